/*
 * Tests the bills-to-pay screen: adding, editing, deleting, paying and reopening bills, and the
 * four list filters. Bills whose descriptions start with "H6 " are deleted before and after each
 * test. conta inserts a bill straight into TBL_CONTASAPAGAR. filtra runs a filter and reads the
 * descriptions back from the table, and seleciona selects a bill by finding its description in
 * that list. Buttons that act on a bill, such as Editar, Excluir, Quitar and Reabrir, therefore
 * need seleciona to have run first.
 */
package br.pridavex.forms;

import static br.pridavex.TestSupport.*;
import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

import org.jdesktop.swingx.JXDatePicker;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Bills to pay, opened with the "Boletos" button of the main window.
 */
public class FrmContasPagarTest {

    private FrmContasPagar tela;

    @Before
    public void abre() {
        inicia("1");
        sql("DELETE FROM TBL_CONTASAPAGAR WHERE DESCRICAO STARTING WITH 'H6 '");
        FrmTelaPrincipal principal = cria(FrmTelaPrincipal::new);
        clica(principal, "jButtonBOLETOS");
        tela = janela(FrmContasPagar.class);
    }

    @After
    public void fecha() {
        fechaTudo();
        sql("DELETE FROM TBL_CONTASAPAGAR WHERE DESCRICAO STARTING WITH 'H6 '");
    }

    /**
     * Every bill is worth 50.00 with bank "H6 BANCO" and agency "0001"; a paid one (status 1) gets
     * its due date as the payment date, an open one gets a null payment date.
     */
    private static void conta(int cod, String descricao, String vencimento, int status) {
        sql("INSERT INTO TBL_CONTASAPAGAR (COD, DESCRICAO, TIPODOC, VALOR, DATAVENC, DATAPAG, STATUS, BANCO, AGENCIA)"
                + " VALUES (?, ?, 'Boleto', 50.00, ?, ?, ?, 'H6 BANCO', '0001')",
                cod, descricao, Date.valueOf(vencimento), status == 1 ? Date.valueOf(vencimento) : null, status);
    }

    /**
     * A null value clears the picker, which entradasErradas uses to trigger the missing-date
     * messages.
     */
    private void data(String campo, String valor) {
        noEdt(() -> ((JXDatePicker) campo(tela, campo)).setDate(valor == null ? null : Date.valueOf(valor)));
    }

    /** Runs the filter of that combo index and returns the descriptions listed. */
    private List<String> filtra(int filtro) {
        noEdt(() -> ((javax.swing.JComboBox<?>) campo(tela, "jComboBoxFILTRO")).setSelectedIndex(filtro));
        clica(tela, "jButtonFILTRO");
        JTable t = campo(tela, "jTableCONTAS");
        List<String> nomes = new ArrayList<>();
        // Column 2 of the table holds the description.
        for (int i = 0; i < t.getRowCount(); i++) {
            nomes.add((String) t.getValueAt(i, 2));
        }
        return nomes;
    }

    private void seleciona(int filtro, String descricao) {
        // The row index comes from the list the filter just built, so the description must appear
        // under that filter.
        int linha = filtra(filtro).indexOf(descricao);
        JTable t = campo(tela, "jTableCONTAS");
        noEdt(() -> t.setRowSelectionInterval(linha, linha));
    }

    private Object coluna(String coluna, int cod) {
        // The tests read a null result as the row no longer existing.
        return valor("SELECT " + coluna + " FROM TBL_CONTASAPAGAR WHERE COD=?", cod);
    }

    @Test
    public void lancaConta() {
        clica(tela, "jButtonNovo");
        int cod = campo(tela, "Id_Reg");
        digita(tela, "jTextFieldDESCRICAO", "H6 ENERGIA");
        digita(tela, "jTextFieldNUMERODOC", "4471");
        // "1.234,56" uses a dot for thousands and a comma for decimals and must be stored as
        // 1234.56.
        digita(tela, "jTextFieldVALOR", "1.234,56");
        digita(tela, "jTextFieldBANCO", "H6 BANCO");
        data("jXDataVenc", "2091-03-10");
        clica(tela, "jButtonSalvar");
        assertEquals("Dados Salvos com Sucesso!", ultimaMensagem());
        Object[] c = linhas("SELECT DESCRICAO, NUMERODOC, VALOR, DATAVENC, STATUS, BANCO FROM TBL_CONTASAPAGAR WHERE COD=?", cod).get(0);
        assertEquals("H6 ENERGIA", c[0]);
        assertEquals("4471", c[1]);
        assertEquals(new BigDecimal("1234.56"), c[2]);
        assertEquals(Date.valueOf("2091-03-10"), c[3]);
        // A new bill is saved with STATUS 0, the open state, and so shows up under filter 1.
        assertEquals(0, ((Number) c[4]).intValue());
        assertEquals("H6 BANCO", c[5]);
        assertTrue(filtra(1).contains("H6 ENERGIA"));
    }

    @Test
    public void editaContaMantendoDadosBancarios() {
        conta(960001, "H6 ALUGUEL", "2091-03-10", 0);
        seleciona(1, "H6 ALUGUEL");
        clica(tela, "jButtonEditar");
        digita(tela, "jTextFieldVALOR", "99,90");
        clica(tela, "jButtonSalvar");
        // Only the value is retyped; bank and agency must come through the edit unchanged.
        assertEquals(new BigDecimal("99.90"), coluna("VALOR", 960001));
        assertEquals("H6 BANCO", coluna("BANCO", 960001));
        assertEquals("0001", coluna("AGENCIA", 960001));
    }

    @Test
    public void excluiConta() {
        conta(960002, "H6 AGUA", "2091-03-10", 0);
        seleciona(1, "H6 AGUA");
        clica(tela, "jButtonExcluir");
        assertNull(coluna("COD", 960002));
    }

    @Test
    public void quitaEReabreConta() {
        conta(960003, "H6 TELEFONE", "2091-03-10", 0);
        seleciona(1, "H6 TELEFONE");
        // Quitar takes the payment date from jXDataPag and sets STATUS to 1.
        data("jXDataPag", "2091-03-08");
        clica(tela, "jButtonQUITAR");
        assertEquals(1, ((Number) coluna("STATUS", 960003)).intValue());
        assertEquals(Date.valueOf("2091-03-08"), coluna("DATAPAG", 960003));
        // Once paid, the bill drops out of filter 1, the open bills.
        assertFalse(filtra(1).contains("H6 TELEFONE"));

        // The period is set before filter 2 is used to find the paid bill.
        data("jXDataInicial", "2091-03-01");
        data("jXDataFinal", "2091-03-31");
        seleciona(2, "H6 TELEFONE");
        clica(tela, "jButtonREABRIR");
        assertEquals(0, ((Number) coluna("STATUS", 960003)).intValue());
    }

    @Test
    public void listaContasPorFiltro() {
        conta(960004, "H6 MARCO", "2091-03-10", 0);
        conta(960005, "H6 ABRIL", "2091-04-10", 0);
        conta(960006, "H6 PAGA", "2091-03-15", 1);
        data("jXDataInicial", "2091-03-01");
        data("jXDataFinal", "2091-03-31");
        // Filter 0 lists open bills due within the period, so "H6 ABRIL" (due in April) and "H6
        // PAGA" (paid) are left out.
        List<String> periodo = filtra(0);
        assertTrue(periodo.contains("H6 MARCO") && !periodo.contains("H6 ABRIL") && !periodo.contains("H6 PAGA"));
        List<String> quitadas = filtra(2);
        assertTrue(quitadas.contains("H6 PAGA") && !quitadas.contains("H6 MARCO"));
        // Filter 1 takes no account of dates: it lists April's open bill as well.
        List<String> abertas = filtra(1);
        assertTrue(abertas.contains("H6 MARCO") && abertas.contains("H6 ABRIL") && !abertas.contains("H6 PAGA"));
        // Vencendo: open bills due before the final date, not on it
        data("jXDataFinal", "2091-04-10");
        List<String> vencendo = filtra(3);
        // "H6 ABRIL" is due exactly on the new final date and is therefore not listed.
        assertTrue(vencendo.contains("H6 MARCO") && !vencendo.contains("H6 ABRIL"));
    }

    @Test
    public void entradasErradas() {
        // Editar and Quitar both refuse to act when no row is selected.
        clica(tela, "jButtonEditar");
        assertEquals("Selecione uma conta na lista!", ultimaMensagem());
        clica(tela, "jButtonQUITAR");
        assertEquals("Selecione uma conta na lista!", ultimaMensagem());

        clica(tela, "jButtonNovo");
        int cod = campo(tela, "Id_Reg");
        // The checks run in order: description, then value, then due date, and each failure stops
        // the save.
        clica(tela, "jButtonSalvar");
        assertEquals("Informe a descrição da conta!", ultimaMensagem());
        digita(tela, "jTextFieldDESCRICAO", "H6 ERRADA");
        digita(tela, "jTextFieldVALOR", "");
        clica(tela, "jButtonSalvar");
        assertEquals("Valor inválido!", ultimaMensagem());
        digita(tela, "jTextFieldVALOR", "10,00");
        data("jXDataVenc", null);
        clica(tela, "jButtonSalvar");
        assertEquals("Informe a data de vencimento!", ultimaMensagem());
        // None of the three failed saves may write the bill.
        assertNull(coluna("COD", cod));

        // Filter 0 needs both ends of the period.
        data("jXDataFinal", null);
        filtra(0);
        assertEquals("Informe o período!", ultimaMensagem());
    }
}
