/*
 * Drives the SQL execution window through the shared test helpers, with each test logged in at
 * level "1". One test opens the window from the main window's menu and types an INSERT. It then
 * checks the success message and the stored row. The other opens the window directly with an
 * UPDATE on a table that does not exist and expects the database's error text instead of the
 * success message.
 */
package br.pridavex.forms;

import static br.pridavex.TestSupport.clica;
import static br.pridavex.TestSupport.digita;
import static br.pridavex.TestSupport.fechaTudo;
import static br.pridavex.TestSupport.inicia;
import static br.pridavex.TestSupport.janela;
import static br.pridavex.TestSupport.mensagens;
import static br.pridavex.TestSupport.mostra;
import static br.pridavex.TestSupport.proximoCodigo;
import static br.pridavex.TestSupport.sql;
import static br.pridavex.TestSupport.ultimaMensagem;
import static br.pridavex.TestSupport.valor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FrmExecutaSQLTest {

    @Before
    public void antes() {
        inicia("1");
    }

    @After
    public void depois() {
        fechaTudo();
        // Runs after every test, even a failed one, and removes the rows the first test inserts,
        // all of which carry the 'H5 ' name prefix.
        sql("DELETE FROM TBLBAIRROS WHERE NOME STARTING WITH 'H5 '");
    }

    @Test
    public void comandoDigitadoAlteraOBanco() {
        FrmTelaPrincipal tela = mostra(FrmTelaPrincipal::new);
        clica(tela, "jMExecutarSQL");
        FrmExecutaSQL f = janela(FrmExecutaSQL.class);
        // The code is fetched before the INSERT is typed, so the same number can be used to read
        // the row back afterwards.
        int cod = proximoCodigo("TBLBAIRROS");

        digita(f, "jTextAreaSQL", "INSERT INTO TBLBAIRROS (COD, NOME) VALUES (" + cod + ", 'H5 SQL')");
        clica(f, "jButtonExecutar");

        assertEquals(" Comando executado com Sucesso!", ultimaMensagem());
        assertEquals("H5 SQL", valor("SELECT NOME FROM TBLBAIRROS WHERE COD=?", cod));
    }

    @Test
    public void comandoErradoMostraOErroDoBanco() {
        FrmExecutaSQL f = mostra(FrmExecutaSQL::new);

        digita(f, "jTextAreaSQL", "UPDATE H5_TABELA_INEXISTENTE SET X = 1");
        clica(f, "jButtonExecutar");

        assertTrue(ultimaMensagem(), ultimaMensagem().contains("Table unknown"));
        assertTrue(ultimaMensagem().contains("H5_TABELA_INEXISTENTE"));
        assertFalse(mensagens.contains(" Comando executado com Sucesso!"));
    }
}
