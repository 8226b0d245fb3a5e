/*
 * Tests the expenses screen and its two list screens, which are opened from its own buttons. limpa
 * deletes every "H9 " row from the three tables before and after each test. despesas presses the
 * main window's expenses button and returns the newest FrmDespesas_02. novaDespesa saves an
 * expense and returns its code. The tests cover saving, navigating, editing and deleting on each
 * screen, and show that names saved in the lists feed the expense screen's combo boxes once that
 * screen is opened again.
 */
package br.pridavex.forms;

import static br.pridavex.TestSupport.*;
import static org.junit.Assert.*;

import br.pridavex.variaveis.var_publicas;

import java.math.BigDecimal;
import java.util.List;

import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Expenses (FrmDespesas_02) and its two lists (FrmCadLista_01, FrmCadLista_02), opened from the
 * main window.
 */
public class FrmDespesas_02Test {

    private FrmTelaPrincipal principal;
    private FrmDespesas_02 frm;

    @Before
    public void abre() {
        inicia("1");
        limpa();
        principal = cria(FrmTelaPrincipal::new);
        frm = despesas();
    }

    @After
    public void fecha() {
        fechaTudo();
        limpa();
    }

    private static void limpa() {
        // expenses first: they point at TBL_LISTA_02 by position
        sql("DELETE FROM TBL_DESPESAS WHERE NOME STARTING WITH 'H9 '");
        sql("DELETE FROM TBL_LISTA WHERE NOME STARTING WITH 'H9 '");
        sql("DELETE FROM TBL_LISTA_02 WHERE NOME STARTING WITH 'H9 '");
    }

    /**
     * Uses ultima, not janela, because the last test disposes the first expenses window and opens
     * a second one.
     */
    private FrmDespesas_02 despesas() {
        clica(principal, "jButtonDESPESAS");
        return ultima(FrmDespesas_02.class);
    }

    /**
     * Here the code is read after the save, so it is the code of the saved record.
     */
    private String novaDespesa(String nome, String valor) {
        clica(frm, "jButtonNovo");
        digita(frm, "jTextFieldNOME", nome);
        digita(frm, "jTextFieldVALOR", valor);
        escolhe(frm, "jComboBoxTIPO", "Despesa Fixa");
        clica(frm, "jButtonSalvar");
        return codigo(frm);
    }

    @Test
    public void novaDespesaNaoSobrescreveAOutraEditaENavega() {
        // Two saves in a row must produce two rows with different codes; the second must not
        // overwrite the first.
        String luz = novaDespesa("H9 Luz", "1234,50");
        String agua = novaDespesa("H9 Agua", "80,00");
        assertNotEquals(luz, agua);
        List<Object[]> rows = linhas("SELECT COD, NOME, PRECO, TIPO, DATA FROM TBL_DESPESAS"
                + " WHERE NOME STARTING WITH 'H9 ' ORDER BY COD");
        assertEquals(2, rows.size());
        assertEquals(luz, "" + rows.get(0)[0]);
        assertEquals("H9 Luz", rows.get(0)[1]);
        assertEquals(0, new BigDecimal("1234.50").compareTo((BigDecimal) rows.get(0)[2]));
        // "Despesa Fixa" is stored as TIPO 1.
        assertEquals(1, rows.get(0)[3]);
        // DATA defaults to today's date.
        assertEquals(java.time.LocalDate.now().toString(), "" + rows.get(1)[4]);

        // The filter shows the newest record, "H9 Agua", and botao_anterior goes back to "H9 Luz".
        clica(frm, "jButtonFILTRO");
        assertEquals(agua, codigo(frm));
        clica(frm, "botao_anterior");
        assertEquals(luz, codigo(frm));
        clica(frm, "botao_proximo");
        assertEquals(agua, codigo(frm));

        clica(frm, "jButtonEditar");
        digita(frm, "jTextFieldVALOR", "95,10");
        clica(frm, "jButtonSalvar");
        assertEquals(0, new BigDecimal("95.10").compareTo(
                (BigDecimal) valor("SELECT PRECO FROM TBL_DESPESAS WHERE COD=?", Integer.valueOf(agua))));
        // The edit updates the existing row and adds no new one.
        assertEquals(2, linhas("SELECT COD FROM TBL_DESPESAS WHERE NOME STARTING WITH 'H9 '").size());

        // NO_OPTION on the confirmation keeps the row; the second click deletes it.
        responde(JOptionPane.NO_OPTION);
        clica(frm, "jButtonExcluir");
        assertEquals(2, linhas("SELECT COD FROM TBL_DESPESAS WHERE NOME STARTING WITH 'H9 '").size());
        clica(frm, "jButtonExcluir");
        assertNull(valor("SELECT COD FROM TBL_DESPESAS WHERE COD=?", Integer.valueOf(agua)));
        // After a delete the form shows the previous record.
        assertEquals(luz, codigo(frm));

        // On PC 7 each code is 7 followed by the next SEQUENCIA, which the save stores.
        var_publicas.COD_PC = "7";
        String gas = novaDespesa("H9 Gas", "30,00");
        String luz2 = novaDespesa("H9 Luz 2", "40,00");
        assertNotEquals(gas, luz2);
        // If the save stored SEQUENCIA 12, the code shown would be "712".
        assertEquals(luz2, "7" + valor("SELECT SEQUENCIA FROM TBL_DESPESAS WHERE COD=?", Integer.valueOf(luz2)));
        assertEquals(3, linhas("SELECT COD FROM TBL_DESPESAS WHERE NOME STARTING WITH 'H9 '").size());
    }

    @Test
    public void cadastroDeNomesDeDespesas() {
        // The button for expense names opens FrmCadLista_01, whose rows go to TBL_LISTA.
        clica(frm, "jButtonCADDESPESAS");
        FrmCadLista_01 lista = janela(FrmCadLista_01.class);
        for (String nome : new String[] {"H9 Aluguel", "H9 Internet"}) {
            clica(lista, "jButtonNovo");
            digita(lista, "jTextFieldNOME", nome);
            escolhe(lista, "jComboBoxTIPO", "Fixa");
            escolhe(lista, "jComboBoxCLASSE", "DESPESAS");
            clica(lista, "jButtonSalvar");
        }
        List<Object[]> rows = linhas("SELECT COD, TIPO, CLASSE FROM TBL_LISTA WHERE NOME STARTING WITH 'H9 ' ORDER BY COD");
        assertEquals(2, rows.size());
        assertEquals("Fixa", rows.get(1)[1]);
        assertEquals("DESPESAS", rows.get(1)[2]);
        // Kept to check later that deleting "H9 Aluguel" removed no other record.
        Object internet = rows.get(1)[0];

        // search by code, then edit and delete the record found
        clica(lista, "jButtonBUSCAR");
        // The search looks up by code, and pressing Enter in the search field runs it.
        escolhe(lista, "jComboBoxOpcao", "Código");
        digita(lista, "jTextFieldPesquisa", "" + rows.get(0)[0]);
        enter(lista, "jTextFieldPesquisa");
        assertEquals("H9 Aluguel", texto(lista, "jTextFieldNOME"));
        clica(lista, "jButtonEditar");
        escolhe(lista, "jComboBoxTIPO", "Variável");
        clica(lista, "jButtonSalvar");
        assertEquals("Variável", valor("SELECT TIPO FROM TBL_LISTA WHERE COD=?", rows.get(0)[0]));
        // the edit keeps the record's own SEQUENCIA (on PC 0, its code)
        assertEquals(rows.get(0)[0], valor("SELECT SEQUENCIA FROM TBL_LISTA WHERE COD=?", rows.get(0)[0]));
        clica(lista, "jButtonExcluir");
        // Excluir here asks for no confirmation: one click removes the row.
        assertNull(valor("SELECT COD FROM TBL_LISTA WHERE COD=?", rows.get(0)[0]));

        clica(lista, "jButtonFILTRO");
        clica(lista, "botao_ultimo");
        // The other list entry, "H9 Internet", must still exist.
        assertNotNull(valor("SELECT COD FROM TBL_LISTA WHERE COD=?", internet));
    }

    @Test
    public void cadastroDeVeiculosEFuncionarios() {
        // The second list screen saves to TBL_LISTA_02; the second item has an empty plate.
        clica(frm, "jButtonLISTA_02");
        FrmCadLista_02 lista = janela(FrmCadLista_02.class);
        String[][] itens = {{"H9 Moto Entrega", "H9A1234", "MOTO"}, {"H9 Joao Balcao", "", "FUNCIONÁRIO"}};
        for (String[] item : itens) {
            clica(lista, "jButtonNovo");
            digita(lista, "jTextFieldNOME", item[0]);
            digita(lista, "jTextFieldPLACA", item[1]);
            escolhe(lista, "jComboBoxTIPO", item[2]);
            clica(lista, "jButtonSalvar");
        }
        List<Object[]> rows = linhas("SELECT COD, PLACA, TIPO FROM TBL_LISTA_02 WHERE NOME STARTING WITH 'H9 ' ORDER BY COD");
        assertEquals(2, rows.size());
        assertEquals("H9A1234", rows.get(0)[1]);
        assertEquals("FUNCIONÁRIO", rows.get(1)[2]);
        // With "Filtrar pelo Tipo", the type combo supplies the value the filter uses, so only the
        // MOTO entry is shown.
        escolhe(lista, "jComboBoxFILTRO", "Filtrar pelo Tipo");
        escolhe(lista, "jComboBoxTIPO", "MOTO");
        clica(lista, "jButtonFILTRO");
        assertEquals("H9 Moto Entrega", texto(lista, "jTextFieldNOME"));

        clica(lista, "jButtonBUSCAR");
        escolhe(lista, "jComboBoxOpcao", "Código");
        digita(lista, "jTextFieldPesquisa", "" + rows.get(0)[0]);
        enter(lista, "jTextFieldPesquisa");
        assertEquals("H9 Moto Entrega", texto(lista, "jTextFieldNOME"));
        clica(lista, "jButtonEditar");
        digita(lista, "jTextFieldPLACA", "H9B9999");
        clica(lista, "jButtonSalvar");
        assertEquals("H9B9999", valor("SELECT PLACA FROM TBL_LISTA_02 WHERE COD=?", rows.get(0)[0]));
        // As in TBL_LISTA, the edit keeps SEQUENCIA equal to the record's code.
        assertEquals(rows.get(0)[0], valor("SELECT SEQUENCIA FROM TBL_LISTA_02 WHERE COD=?", rows.get(0)[0]));
        clica(lista, "jButtonExcluir");
        assertNull(valor("SELECT COD FROM TBL_LISTA_02 WHERE COD=?", rows.get(0)[0]));
    }

    /**
     * The lists and the expense window are disposed, and despesas opens a new expense window so
     * its combos are filled again with the new names.
     */
    @Test
    public void entradasDasListasAparecemNosCombosDaDespesa() {
        clica(frm, "jButtonCADDESPESAS");
        FrmCadLista_01 l1 = janela(FrmCadLista_01.class);
        clica(l1, "jButtonNovo");
        digita(l1, "jTextFieldNOME", "H9 Combustivel");
        escolhe(l1, "jComboBoxCLASSE", "DESPESAS");
        clica(l1, "jButtonSalvar");
        noEdt(l1::dispose);
        clica(frm, "jButtonLISTA_02");
        FrmCadLista_02 l2 = janela(FrmCadLista_02.class);
        clica(l2, "jButtonNovo");
        digita(l2, "jTextFieldNOME", "H9 Carro Fiat");
        escolhe(l2, "jComboBoxTIPO", "CARRO");
        clica(l2, "jButtonSalvar");
        noEdt(l2::dispose);
        noEdt(frm::dispose);

        frm = despesas();
        clica(frm, "jButtonNovo");
        // The names saved a moment ago in each list must be selectable here.
        escolhe(frm, "jComboBoxDESPESAS", "H9 Combustivel");
        escolhe(frm, "jComboBoxDESCRICAO", "H9 Carro Fiat");
        digita(frm, "jTextFieldVALOR", "150,00");
        clica(frm, "jButtonSalvar");
        String cod = codigo(frm);
        // The chosen expense name goes to NOME and the chosen list entry to DESCRICAO.
        Object[] row = linhas("SELECT NOME, DESCRICAO FROM TBL_DESPESAS WHERE COD=?", Integer.valueOf(cod)).get(0);
        assertEquals("H9 Combustivel", row[0]);
        assertEquals("H9 Carro Fiat", row[1]);
        // Saving must leave the expense window open.
        assertTrue(frm.isShowing());
    }
}
