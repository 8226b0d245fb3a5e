/*
 * Drives the street register (FrmCadRuas) on the program's database: a new street saved with a
 * type and a registered neighbourhood, an edit, a delete, and the Localizar search by its name,
 * type and neighbourhood options. The new street is also looked up through the client register's
 * street search. Names start with "H5 " plus System.nanoTime(), and @After deletes those rows from
 * both TBLRUAS and TBLBAIRROS after closing every window. The localiza helper chooses the search
 * option by index before typing, and the tests pass 0 for name, 1 for type and 2 for
 * neighbourhood.
 */
package br.pridavex.forms;

import static br.pridavex.TestSupport.campo;
import static br.pridavex.TestSupport.clica;
import static br.pridavex.TestSupport.codigo;
import static br.pridavex.TestSupport.digita;
import static br.pridavex.TestSupport.escolhe;
import static br.pridavex.TestSupport.fechaTudo;
import static br.pridavex.TestSupport.inicia;
import static br.pridavex.TestSupport.janela;
import static br.pridavex.TestSupport.linhas;
import static br.pridavex.TestSupport.mostra;
import static br.pridavex.TestSupport.noEdt;
import static br.pridavex.TestSupport.proximoCodigo;
import static br.pridavex.TestSupport.sql;
import static br.pridavex.TestSupport.tecla;
import static br.pridavex.TestSupport.ultimaMensagem;
import static br.pridavex.TestSupport.valor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.event.KeyEvent;

import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FrmCadRuasTest {

    @Before
    public void antes() {
        inicia("1");
    }

    @After
    public void depois() {
        fechaTudo();
        sql("DELETE FROM TBLRUAS WHERE NOME STARTING WITH 'H5 '");
        // Neighbourhoods are also cleaned, because the first test inserts one so the street's
        // neighbourhood combo can offer it.
        sql("DELETE FROM TBLBAIRROS WHERE NOME STARTING WITH 'H5 '");
    }

    @Test
    public void novaRuaComBairroCadastradoAchadaNaBuscaDoCadastroDeClientes() {
        String bairro = "H5 BR " + System.nanoTime();
        // The neighbourhood is inserted before the form opens, so it is present when the combo's
        // items are loaded.
        sql("INSERT INTO TBLBAIRROS (COD, NOME) VALUES (?, ?)", proximoCodigo("TBLBAIRROS"), bairro);
        FrmTelaPrincipal tela = mostra(FrmTelaPrincipal::new);
        // The street register is reached through the main window's menu, and janela picks up the
        // window that opened.
        clica(tela, "jMenuItem7");
        FrmCadRuas f = janela(FrmCadRuas.class);
        String nome = "H5 RUA " + System.nanoTime();

        clica(f, "jButtonNovo");
        escolhe(f, "jComboBoxTIPO", "Travessa");
        digita(f, "jTextFieldNOME", nome);
        escolhe(f, "jComboBoxBAIRRO", bairro);
        // The combo must actually hold the chosen neighbourhood before saving, which shows the
        // inserted row was among its items.
        assertEquals(bairro, ((JComboBox) campo(f, "jComboBoxBAIRRO")).getSelectedItem());
        clica(f, "jButtonSalvar");

        assertEquals(" Registro Alterado com Sucesso!", ultimaMensagem());
        Object[] linha = linhas("SELECT COD, TIPO, BAIRRO FROM TBLRUAS WHERE NOME=?", nome).get(0);
        // The code is compared as text because codigo returns the form's String.
        assertArrayEquals(new Object[]{codigo(f), "Travessa", bairro},
                new Object[]{String.valueOf(linha[0]), linha[1], linha[2]});
        // the saved street joins the navigation list
        clica(f, "botao_primeiro");
        // Jumping to the first and then the last record shows the saved street is now the last
        // entry in the navigation list.
        clica(f, "botao_ultimo");
        assertEquals(String.valueOf(linha[0]), codigo(f));

        // FrmCadClientes' street search; Filtrar first loads the client list that search counts.
        FrmCadClientes cli = mostra(FrmCadClientes::new);
        clica(cli, "jButtonFILTRO");
        digita(cli, "jTextFieldBUSCA_RUA", nome);
        JTable ruas = campo(cli, "jTableTBLENDERECOS");
        assertEquals(1, ruas.getRowCount());
        // In the client register's street table, column 1 holds the type and column 3 the
        // neighbourhood.
        assertEquals("Travessa", ruas.getValueAt(0, 1));
        assertEquals(bairro, ruas.getValueAt(0, 3));
    }

    @Test
    public void editaRuaLocalizada() {
        int cod = proximoCodigo("TBLRUAS");
        String nome = "H5 ED " + System.nanoTime();
        // SEQUENCIA 4321 and a null BAIRRO are set directly, so the test can check that the edit
        // leaves both alone.
        sql("INSERT INTO TBLRUAS (COD, SEQUENCIA, TIPO, NOME, BAIRRO) VALUES (?, 4321, 'Rua', ?, NULL)", cod, nome);
        FrmCadRuas f = mostra(FrmCadRuas::new);

        // Option 0 searches by name.
        localiza(f, 0, nome);
        assertEquals(String.valueOf(cod), codigo(f));
        assertEquals("Rua", ((JComboBox) campo(f, "jComboBoxTIPO")).getSelectedItem());
        clica(f, "jButtonEditar");
        escolhe(f, "jComboBoxTIPO", "Avenida");
        digita(f, "jTextFieldNOME", nome + " NOVA");
        clica(f, "jButtonSalvar");

        // The street had no bairro and still has none.
        Object[] linha = linhas("SELECT TIPO, NOME, BAIRRO FROM TBLRUAS WHERE COD=?", cod).get(0);
        // A null neighbourhood read back shows that saving with an empty neighbourhood kept the
        // column null.
        assertArrayEquals(new Object[]{"Avenida", nome + " NOVA", null}, linha);
        // the edit keeps the street's own SEQUENCIA
        assertEquals(4321, valor("SELECT SEQUENCIA FROM TBLRUAS WHERE COD=?", cod));
    }

    @Test
    public void excluiRuaLocalizada() {
        int cod = proximoCodigo("TBLRUAS");
        String nome = "H5 EX " + System.nanoTime();
        sql("INSERT INTO TBLRUAS (COD, TIPO, NOME) VALUES (?, 'Rua', ?)", cod, nome);
        FrmCadRuas f = mostra(FrmCadRuas::new);
        localiza(f, 0, nome);

        clica(f, "jButtonExcluir");   // the confirmation is answered Yes

        assertNull(valor("SELECT NOME FROM TBLRUAS WHERE COD=?", cod));
    }

    @Test
    public void localizaPorTipoEPorBairro() {
        String bairro = "H5 BL " + System.nanoTime();
        int cod = proximoCodigo("TBLRUAS");
        // Both streets share one neighbourhood name and take codes cod and cod + 1.
        sql("INSERT INTO TBLRUAS (COD, TIPO, NOME, BAIRRO) VALUES (?, 'Beco', 'H5 BECO', ?)", cod, bairro);
        sql("INSERT INTO TBLRUAS (COD, TIPO, NOME, BAIRRO) VALUES (?, 'Rua', 'H5 RUA', ?)", cod + 1, bairro);
        FrmCadRuas f = mostra(FrmCadRuas::new);
        JTable tabela = campo(f, "jTableTBLRUAS");

        localiza(f, 2, bairro);
        // The neighbourhood name is unique, so the search by neighbourhood returns exactly these
        // two streets.
        assertEquals(2, tabela.getRowCount());

        // Other "Beco" streets may exist, so the loop checks that every row has that type and that
        // this test's code is among them.
        localiza(f, 1, "Beco");
        boolean achou = false;
        for (int i = 0; i < tabela.getRowCount(); i++) {
            assertEquals("Beco", tabela.getValueAt(i, 1));
            // The code in column 0 is compared as a String.
            achou |= String.valueOf(cod).equals(tabela.getValueAt(i, 0));
        }
        assertEquals(true, achou);
    }

    /** Localizar, pick the search option, type the text, Enter in the field and in the table. */
    private static void localiza(FrmCadRuas f, int opcao, String texto) {
        // The search option is set on the event thread after Localizar, and only then is the text
        // typed and both Enter keys pressed.
        clica(f, "jButtonBUSCAR");
        JComboBox combo = campo(f, "jComboBoxOpcao");
        noEdt(() -> combo.setSelectedIndex(opcao));
        digita(f, "jTextFieldPesquisa", texto);
        tecla(campo(f, "jTextFieldPesquisa"), KeyEvent.VK_ENTER);
        tecla(campo(f, "jTableTBLRUAS"), KeyEvent.VK_ENTER);
    }
}
