package br.pridavex.forms;

import static br.pridavex.TestSupport.*;
import static br.pridavex.forms.DadosContas.*;
import static org.junit.Assert.*;

import br.pridavex.variaveis.var_publicas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Receiving a payment (Receber): two credit sales, one of them partly paid by an earlier payment.
 */
public class FrmReceberConta_04Test {

    private static final int CLI = 9100001, PROD = 9100001;
    private FrmTelaPrincipal principal;
    private int venda1, venda2;

    @Before
    public void inicio() {
        prepara("1");
        produto(PROD, "H10 RECEBER CAFE", "100");
        cliente(CLI, "H10 RECEBER ANA");
        // 100,00 due first with 30,00 paid, then 50,00: a balance of 120,00.
        venda1 = venda(CLI, "2026-01-10", PROD, "10", "10.00", "30.00");
        venda2 = venda(CLI, "2026-02-10", PROD, "5", "10.00", "0");
        pagamento(CLI, "150.00", "0", "0", "150.00", "30.00", "0", "120.00");
        principal = cria(FrmTelaPrincipal::new);
    }

    @After
    public void fecha() {
        fechaTudo();
    }

    /** Receber → client → 10% off, cash and Pix settle the balance; rows, export mark, receipt. */
    @Test
    public void recebeComDescontoELiquida() throws Exception {
        clica(principal, "jButtonRECEBER");
        escolheCliente(CLI);
        FrmReceberConta_04 tela = abre(FrmReceberConta_04.class);
        assertEquals("120,00", texto(tela, "jLabelSUBTOTAL"));
        // The percent typed, then a click into cash: only the percent handler runs.
        digita(tela, "jTextFieldDESCONTOPERCENTUAL", "10,00");
        foca(tela, "jTextFieldPAGO_DINHEIRO");
        digita(tela, "jTextFieldPAGO_DINHEIRO", "100,00");
        enterEspera(tela, "jTextFieldPAGO_DINHEIRO");
        digita(tela, "jTextFieldPAGO_PIX", "8,00");
        enterEspera(tela, "jTextFieldPAGO_PIX");

        assertTrue(mensagens.contains("DEBITO DO CLIENTE FOI LIQUIDADO"));
        Object[] p = linhas("SELECT ID_REGISTRO, DEBITO_TOTAL, DESCPERC, DESCREAL, DEBITO_LIQUIDO, PAGO_DINHEIRO, PAGO_PIX,"
                + " PAGO_TOTAL, TROCO, SALDO_DEVEDOR FROM TBL_PAGAMENTOS WHERE ID_CLIENTE=? ORDER BY ID_REGISTRO DESC", CLI).get(0);
        double[] esperado = {120, 10, 12, 108, 100, 8, 108, 0, 0};
        for (int i = 0; i < esperado.length; i++) {
            assertEquals(esperado[i], ((Number) p[i + 1]).doubleValue(), 0.001);
        }
        assertEquals(1, num("SELECT COUNT(*) FROM TBL_EXPORTAR WHERE ID_REGISTRO=? AND TABELA_EDITADA='TBL_PAGAMENTOS'", p[0]), 0);
        assertEquals(100, num("SELECT PAGO_TOTAL FROM TBL_OPERACOES WHERE ID_REGISTRO=?", venda1), 0.001);
        assertEquals(50, num("SELECT PAGO_TOTAL FROM TBL_OPERACOES WHERE ID_REGISTRO=?", venda2), 0.001);
        String recibo = impresso();
        assertTrue(recibo, recibo.contains("COMPROVANTE DE PAGAMENTO") && recibo.contains("Desconto percentual 10,00 %"));
        assertFalse(tela.isDisplayable());
    }

    /**
     * Menu "Receber Parcelas" with the client last chosen; cash typed straight in, no discount
     * handler run: a part payment, not change, spread from the first instalment.
     */
    @Test
    public void recebeParcialSemDesconto() throws Exception {
        var_publicas.Id_Cliente = "" + CLI;
        var_publicas.NOMEGERAL = "H10 RECEBER ANA";
        FrmReceberConta_04[] tela = new FrmReceberConta_04[1];
        noEdt(() -> {
            clica(principal, "jMenuItem2");
            tela[0] = ultima(FrmReceberConta_04.class);
            digita(tela[0], "jTextFieldPAGO_DINHEIRO", "50,00");
            enterJa(tela[0], "jTextFieldPAGO_DINHEIRO");
            enterJa(tela[0], "jTextFieldPAGO_CHEQUE");
        });

        Object[] p = linhas("SELECT DEBITO_LIQUIDO, PAGO_TOTAL, TROCO, SALDO_DEVEDOR, DESCREAL FROM TBL_PAGAMENTOS"
                + " WHERE ID_CLIENTE=? ORDER BY ID_REGISTRO DESC", CLI).get(0);
        double[] esperado = {120, 50, 0, 70, 0};
        for (int i = 0; i < esperado.length; i++) {
            assertEquals(esperado[i], ((Number) p[i]).doubleValue(), 0.001);
        }
        assertEquals(80, num("SELECT PAGO_TOTAL FROM TBL_OPERACOES WHERE ID_REGISTRO=?", venda1), 0.001);
        assertEquals(0, num("SELECT PAGO_TOTAL FROM TBL_OPERACOES WHERE ID_REGISTRO=?", venda2), 0.001);
        String recibo = impresso();
        assertTrue(recibo, recibo.contains("Desconto percentual 0,00 %") && !recibo.contains("null"));
    }

    /**
     * No client chosen (menu at start) and an empty tender get their messages; nothing stored.
     * Then the magnifier.
     */
    @Test
    public void recusaSemClienteESemPagamento() {
        var_publicas.Id_Cliente = null;
        var_publicas.NOMEGERAL = "";
        clica(principal, "jMenuItem2");
        FrmReceberConta_04 tela = abre(FrmReceberConta_04.class);
        enterEspera(tela, "jTextFieldPAGO_CHEQUE");
        assertEquals("Cliente não possui débitos !", ultimaMensagem());
        noEdt(tela::dispose);

        var_publicas.Id_Cliente = "" + CLI;
        clica(principal, "jMenuItem2");
        FrmReceberConta_04 tela2 = abre(FrmReceberConta_04.class);
        enterEspera(tela2, "jTextFieldPAGO_CHEQUE");
        assertEquals("Total dos Pagamentos deve ser maior que Zero !", ultimaMensagem());
        assertEquals(1, num("SELECT COUNT(*) FROM TBL_PAGAMENTOS WHERE ID_CLIENTE=?", CLI), 0);

        // The magnifier opens the client's history beside this screen.
        clica(tela2, "jButton1");
        assertEquals(2, ((javax.swing.JTable) campo(janela(FrmHistOperacoes2.class), "jTableOPERACOES")).getRowCount());
    }
}
