/*
 * Checks the day's cash sheet against a fixed set of sales, receipts, a withdrawal and an expense,
 * all dated DIA, plus one sheet already saved for the previous day. abre writes those rows, then
 * opens the main window and the sheet it opens. apaga runs both before and after, so rows from an
 * earlier failed run are gone before the setup inserts again. novoCaixa starts a sheet for DIA
 * with a given opening amount; the tests then save, search or feed in bad input.
 */
package br.pridavex.forms;

import static br.pridavex.TestSupport.*;
import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.sql.Date;

import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The day's cash sheet, opened with the "Caixa" button of the main window, over one day (DIA) that
 * only this test's rows use.
 */
public class FrmCaixa_02Test {

    /**
     * A date far in the future, so no other rows share the day the sheet totals.
     */
    private static final Date DIA = Date.valueOf("2092-03-15");
    private FrmCaixa_02 tela;

    @Before
    public void abre() {
        inicia("1");
        apaga();
        // cash sale: 150 cash (20 change), 50 PIX, 30 debit card; credit sale of 80
        sql("INSERT INTO TBL_OPERACOES (ID_REGISTRO, ID_CLIENTE, DATA_OPERACAO, TIPOVENDA, SUBTOTAL, DEBITO, PAGO_DINHEIRO,"
                + " PAGO_PIX, PAGO_CARTAOC, PAGO_CARTAOD, TROCO) VALUES (960101, 1, ?, 0, 210, 210, 150, 50, 0, 30, 20)", DIA);
        sql("INSERT INTO TBL_OPERACOES (ID_REGISTRO, ID_CLIENTE, DATA_OPERACAO, TIPOVENDA, SUBTOTAL, DEBITO)"
                + " VALUES (960102, 960100, ?, 1, 80, 80)", DIA);
        // receipt: 40 cash, 10 credit card; withdrawal 25; expense 15
        sql("INSERT INTO TBL_PAGAMENTOS (ID_REGISTRO, ID_CLIENTE, DATA_OPERACAO, PAGO_DINHEIRO, PAGO_PIX, PAGO_CARTAOC,"
                + " PAGO_CARTAOD, TROCO) VALUES (960101, 960100, ?, 40, 0, 10, 0, 0)", DIA);
        sql("INSERT INTO TBL_SANGRIA (ID_REGISTRO, SANGRIA, DATA_OPERACAO, OBS) VALUES (960101, 25, ?, 'H6')", DIA);
        sql("INSERT INTO TBL_DESPESAS (COD, NOME, PRECO, DATA) VALUES (960101, 'H6 DESPESA', 15, ?)", DIA);
        // a sheet saved the day before
        sql("INSERT INTO TBL_CAIXA (COD, DATAOP, ABRE_CAIXA, FECHA_CAIXA, OBS) VALUES (960199, '2092-03-14', 10, 1234.5, 'H6 SALVO')");
        FrmTelaPrincipal principal = cria(FrmTelaPrincipal::new);
        clica(principal, "jButtonCAIXA");
        tela = janela(FrmCaixa_02.class);
    }

    @After
    public void fecha() {
        fechaTudo();
        apaga();
    }

    private static void apaga() {
        sql("DELETE FROM TBL_OPERACOES WHERE ID_REGISTRO IN (960101, 960102)");
        sql("DELETE FROM TBL_PAGAMENTOS WHERE ID_REGISTRO=960101");
        sql("DELETE FROM TBL_SANGRIA WHERE ID_REGISTRO=960101");
        sql("DELETE FROM TBL_DESPESAS WHERE COD=960101");
        // The DATAOP condition catches the sheet a test saves, whose code is not known beforehand;
        // COD 960199 is the previous-day sheet.
        sql("DELETE FROM TBL_CAIXA WHERE DATAOP=? OR COD=960199", DIA);
    }

    /**
     * Sets the date picker and the opening field directly inside noEdt instead of through digita.
     */
    private void novoCaixa(String abertura) {
        clica(tela, "jButtonNovo");
        noEdt(() -> {
            ((JXDatePicker) campo(tela, "jXDataOp")).setDate(DIA);
            ((JTextField) campo(tela, "jTextFieldABRE_CAIXA")).setText(abertura);
        });
    }

    @Test
    public void fechaCaixaDoDia() {
        novoCaixa("100,00");
        // The code is read before saving and then used to find the saved sheet.
        int cod = campo(tela, "Id_Reg");
        clica(tela, "jButtonSalvar");
        assertEquals(" Registro Alterado com Sucesso!", ultimaMensagem());
        // 320 is the opening 100 plus sales subtotal 210 plus receipts 50, minus the 25 withdrawal
        // and the 15 expense; the 80 credit sale (FIADO) is not added.
        assertEquals("320,00", texto(tela, "jTextFieldFECHA_CAIXA"));
        Object[] c = linhas("SELECT ABRE_CAIXA, FIADO, VENDA_DINHEIRO, VENDA_PIX, VENDA_CARTAOC, VENDA_CARTAOD, VENDA_SUBTOTAL,"
                + " RECEBE_DINHEIRO, RECEBE_CARTAOC, RECEBE_SUBTOTAL, SANGRIA_CAIXA, DESPESAS, FECHA_CAIXA, DATAOP"
                + " FROM TBL_CAIXA WHERE COD=?", cod).get(0);
        // VENDA_DINHEIRO 130 is 150 paid in cash minus 20 change, and RECEBE_SUBTOTAL 50 is 40
        // cash plus 10 credit card.
        String[] esperado = {"100.00", "80.00", "130.00", "50.00", "0.00", "30.00", "210.00",
            "40.00", "10.00", "50.00", "25.00", "15.00", "320.00"};
        for (int i = 0; i < esperado.length; i++) {
            // BigDecimal.equals compares scale as well as value, so every column must be stored
            // with two decimals.
            assertEquals(new BigDecimal(esperado[i]), c[i]);
        }
        assertEquals(DIA, c[13]);
    }

    @Test
    public void reabreCaixaSalvo() {
        // MON$ATTACHMENTS is Firebird's monitoring table, and a SYSTEM_FLAG of 0 counts only user
        // connections.
        String abertas = "SELECT COUNT(*) FROM MON$ATTACHMENTS WHERE MON$SYSTEM_FLAG = 0";
        long antes = ((Number) valor(abertas)).longValue();
        // The search asks for the code in a dialog, and this queues the answer.
        responde("960199");
        clica(tela, "jButtonBUSCAR");
        assertEquals("960199", codigo(tela));
        // The loaded amount is shown in Brazilian format, with a dot for thousands and a comma for
        // decimals.
        assertEquals("1.234,50", texto(tela, "jTextFieldFECHA_CAIXA"));
        assertEquals("H6 SALVO", texto(tela, "jTextFieldOBS"));
        // the search leaves no connection open (one left open earlier may close meanwhile)
        assertTrue(((Number) valor(abertas)).longValue() <= antes);
    }

    @Test
    public void entradasErradas() {
        responde("abc");
        clica(tela, "jButtonBUSCAR");
        // Text that is not a number is rejected before any lookup, while a well-formed code with
        // no sheet gets the not-found message.
        assertEquals("Código inválido!", ultimaMensagem());
        responde("960198");
        clica(tela, "jButtonBUSCAR");
        assertEquals("Caixa não localizado!", ultimaMensagem());

        novoCaixa("cem");
        clica(tela, "jButtonSalvar");
        assertEquals("Valor de abertura inválido!", ultimaMensagem());
        // The opening value is still "cem", yet the message changes, so the date is checked before
        // the opening value.
        noEdt(() -> ((JXDatePicker) campo(tela, "jXDataOp")).setDate(null));
        clica(tela, "jButtonSalvar");
        assertEquals("Informe a data do caixa!", ultimaMensagem());
        // Neither failed save may leave a sheet for DIA.
        assertNull(valor("SELECT COD FROM TBL_CAIXA WHERE DATAOP=?", DIA));
    }
}
