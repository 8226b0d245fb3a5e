/*
 * Drives the neighbourhood register (FrmCadBairros) through its buttons and fields on the
 * program's database and checks the rows written to TBLBAIRROS. The first test also checks that a
 * new neighbourhood then appears in the client register's neighbourhood search. Every name used
 * starts with "H5 " followed by System.nanoTime(), so each run's rows are distinct and the @After
 * step can delete them all by that prefix once the windows are closed. The edit and delete tests
 * insert their own row with the next free code and then reach it through the form's Localizar
 * search, which the localiza helper performs.
 */
package br.pridavex.forms;

import static br.pridavex.TestSupport.campo;
import static br.pridavex.TestSupport.clica;
import static br.pridavex.TestSupport.codigo;
import static br.pridavex.TestSupport.digita;
import static br.pridavex.TestSupport.fechaTudo;
import static br.pridavex.TestSupport.inicia;
import static br.pridavex.TestSupport.janela;
import static br.pridavex.TestSupport.linhas;
import static br.pridavex.TestSupport.mostra;
import static br.pridavex.TestSupport.proximoCodigo;
import static br.pridavex.TestSupport.responde;
import static br.pridavex.TestSupport.sql;
import static br.pridavex.TestSupport.tecla;
import static br.pridavex.TestSupport.texto;
import static br.pridavex.TestSupport.ultimaMensagem;
import static br.pridavex.TestSupport.valor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.pridavex.variaveis.var_publicas;

import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FrmCadBairrosTest {

    @Before
    public void antes() {
        // The same inicia argument is used before every test in this class.
        inicia("1");
    }

    @After
    public void depois() {
        fechaTudo();
        // The prefix match also removes edited rows, because editing only appends " NOVO" to a
        // name that already starts with "H5 ".
        sql("DELETE FROM TBLBAIRROS WHERE NOME STARTING WITH 'H5 '");
    }

    @Test
    public void novoBairroSalvoEAchadoNaBuscaDoCadastroDeClientes() {
        FrmTelaPrincipal tela = mostra(FrmTelaPrincipal::new);
        // The form is opened from the main window's menu item, and janela then picks up the
        // FrmCadBairros window that click opened.
        clica(tela, "jMenuItem3");
        FrmCadBairros f = janela(FrmCadBairros.class);
        // The nanoTime suffix makes the name unique, so each WHERE NOME=? lookup below can match
        // only this test's row.
        String nome = "H5 BAIRRO " + System.nanoTime();

        clica(f, "jButtonNovo");
        digita(f, "jTextFieldNOME", nome);
        clica(f, "jButtonSalvar");

        // The expected message begins with a space, and assertEquals needs an exact match.
        assertEquals(" Registro Alterado com Sucesso!", ultimaMensagem());
        // The code shown on the form must be the COD stored for the saved name. The query's Number
        // is compared as text because codigo returns a String.
        assertEquals(codigo(f), String.valueOf(valor("SELECT COD FROM TBLBAIRROS WHERE NOME=?", nome)));

        // FrmCadClientes' bairro search; Filtrar first loads the client list that search counts.
        FrmCadClientes cli = mostra(FrmCadClientes::new);
        clica(cli, "jButtonFILTRO");
        digita(cli, "jTextFieldBUSCA_BAIRRO", nome);
        JTable bairros = campo(cli, "jTableTBLBAIRRO");
        // Exactly one row is expected because no other neighbourhood can carry this nanoTime-based
        // name.
        assertEquals(1, bairros.getRowCount());
        assertEquals(nome, bairros.getValueAt(0, 1));
    }

    @Test
    public void novoNumeraPeloMaiorCodigoOuPelaSequenciaDoPc() {
        // COD_PC is shared static state that this test changes twice, so the finally block puts
        // back the value it had on entry.
        String codPc = var_publicas.COD_PC;
        try {
            var_publicas.COD_PC = "0";
            int proximo = proximoCodigo("TBLBAIRROS");
            FrmCadBairros f = mostra(FrmCadBairros::new);
            clica(f, "jButtonNovo");
            // With COD_PC "0", Novo proposes the same next code that proximoCodigo computes for
            // TBLBAIRROS.
            assertEquals(String.valueOf(proximo), codigo(f));

            var_publicas.COD_PC = "9";
            Number maxSeq = (Number) valor("SELECT COALESCE(MAX(SEQUENCIA), 0) FROM TBLBAIRROS");
            FrmCadBairros g = mostra(FrmCadBairros::new);
            clica(g, "jButtonNovo");
            // With COD_PC "9", the code is the text "9" followed by MAX(SEQUENCIA)+1. For example,
            // a maximum of 41 gives "942" and not 51, because the concatenation is on strings.
            assertEquals("9" + (maxSeq.intValue() + 1), codigo(g));

            // The saved row carries the PC and the sequence the next number follows.
            String nome = "H5 SEQ " + System.nanoTime();
            digita(g, "jTextFieldNOME", nome);
            clica(g, "jButtonSalvar");
            // get(0) fails the test with an exception if Salvar stored no row under this name.
            Object[] linha = linhas("SELECT COD, ID_PC, SEQUENCIA FROM TBLBAIRROS WHERE NOME=?", nome).get(0);
            assertEquals(codigo(g), String.valueOf(linha[0]));
            assertEquals(9, ((Number) linha[1]).intValue());
            // The stored SEQUENCIA is the same max+1 that was used to build the code.
            assertEquals(maxSeq.intValue() + 1, ((Number) linha[2]).intValue());
        } finally {
            var_publicas.COD_PC = codPc;
        }
    }

    @Test
    public void editaBairroLocalizado() {
        // The code is taken before the insert so that the INSERT and the later asserts use the
        // same value.
        int cod = proximoCodigo("TBLBAIRROS");
        String nome = "H5 ED " + System.nanoTime();
        sql("INSERT INTO TBLBAIRROS (COD, NOME) VALUES (?, ?)", cod, nome);
        FrmCadBairros f = mostra(FrmCadBairros::new);

        // After localiza the form holds the inserted row, which the next assert confirms by its
        // code.
        localiza(f, nome);
        assertEquals(String.valueOf(cod), codigo(f));
        clica(f, "jButtonEditar");
        digita(f, "jTextFieldNOME", nome + " NOVO");
        clica(f, "jButtonSalvar");

        assertEquals(nome + " NOVO", valor("SELECT NOME FROM TBLBAIRROS WHERE COD=?", cod));
        // STARTING WITH the old name also matches the renamed row. A count of 1 shows that the
        // edit updated the row in place instead of adding a second one.
        assertEquals(1, ((Number) valor("SELECT COUNT(*) FROM TBLBAIRROS WHERE NOME STARTING WITH ?", nome)).intValue());
    }

    @Test
    public void excluiBairroSoQuandoConfirmado() {
        int cod = proximoCodigo("TBLBAIRROS");
        String nome = "H5 EX " + System.nanoTime();
        sql("INSERT INTO TBLBAIRROS (COD, NOME) VALUES (?, ?)", cod, nome);
        FrmCadBairros f = mostra(FrmCadBairros::new);
        localiza(f, nome);

        // The No answer is set before clicking, so the confirmation Excluir raises returns it and
        // the row stays.
        responde(JOptionPane.NO_OPTION);
        clica(f, "jButtonExcluir");
        assertEquals(nome, valor("SELECT NOME FROM TBLBAIRROS WHERE COD=?", cod));

        responde(JOptionPane.YES_OPTION);
        clica(f, "jButtonExcluir");
        assertNull(valor("SELECT NOME FROM TBLBAIRROS WHERE COD=?", cod));
        // After a confirmed delete, the name field shows the text "REGISTRO EXCLUÍDO!" in place of
        // the deleted name.
        assertEquals("REGISTRO EXCLUÍDO!", texto(f, "jTextFieldNOME"));
    }

    /** Localizar, type the name, Enter in the field and Enter in the table, as the user does. */
    private static void localiza(FrmCadBairros f, String nome) {
        // Both Enter presses are needed. The first runs the search in the text field, and the
        // second, on the results table, loads the chosen row into the form, which is what makes
        // codigo(f) match the inserted code in the callers.
        clica(f, "jButtonBUSCAR");
        digita(f, "jTextFieldPesquisa", nome);
        tecla(campo(f, "jTextFieldPesquisa"), KeyEvent.VK_ENTER);
        tecla(campo(f, "jTableTBLBAIRRO"), KeyEvent.VK_ENTER);
    }
}
