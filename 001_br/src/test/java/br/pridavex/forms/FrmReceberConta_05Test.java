/*
 * Tests editing a stored payment through the main window's operations flow, opened from the
 * client's history. The setup gives one client two sales and two payments. The test picks the
 * second payment in the history and edits it in FrmReceberConta_05. A zero tender must leave the
 * stored PAGO_TOTAL at the seeded 100. A tender equal to the net total rewrites the row, keeps its
 * discount, and records the former amount and an edit date.
 */
package br.pridavex.forms;

import static br.pridavex.TestSupport.*;
import static br.pridavex.forms.DadosContas.*;
import static org.junit.Assert.*;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Editing a payment (Operações → client → payments → Editar).
 */
public class FrmReceberConta_05Test {

    private static final int CLI = 9100003, PROD = 9100031;
    private int pag;

    @Before
    public void inicio() {
        prepara("1");
        produto(PROD, "H10 EDITA SABAO", "100");
        cliente(CLI, "H10 EDITA CAIO");
        venda(CLI, "2026-01-10", PROD, "10", "10.00", "100.00");
        venda(CLI, "2026-02-10", PROD, "5", "10.00", "0");
        pagamento(CLI, "150.00", "0", "0", "150.00", "0", "0", "150.00");
        // A balance of 150,00 with 10% off (15,00): 100,00 of the net 135,00 was paid.
        pag = pagamento(CLI, "150.00", "10", "15.00", "135.00", "100.00", "0", "35.00");
    }

    @After
    public void fecha() {
        fechaTudo();
    }

    /** An empty tender is refused; paying the net total keeps discount and former amounts. */
    @Test
    public void editaPagamento() throws Exception {
        FrmTelaPrincipal principal = cria(FrmTelaPrincipal::new);
        clica(principal, "jButtonOPERACOES");
        escolheCliente(CLI);
        FrmHistOperacoes2 historico = abre(FrmHistOperacoes2.class);
        // Row 2 of the history table is taken to be pag's row; every later check on
        // ID_REGISTRO=pag depends on that choice.
        escolheLinha(historico, 2, 1);
        clica(historico, "jButtonEditar");
        FrmReceberConta_05 tela = abre(FrmReceberConta_05.class);

        digita(tela, "jTextFieldPAGO_DINHEIRO", "0,00");
        enterEspera(tela, "jTextFieldPAGO_CHEQUE");
        assertEquals("Total dos Pagamentos deve ser maior que Zero !", ultimaMensagem());
        // The refused edit left the seeded PAGO_TOTAL of 100,00 untouched.
        assertEquals(100, num("SELECT PAGO_TOTAL FROM TBL_PAGAMENTOS WHERE ID_REGISTRO=?", pag), 0.001);

        // 135,00 is the net: 150,00 minus 10% (15,00).
        digita(tela, "jTextFieldPAGO_DINHEIRO", "135,00");
        enterEspera(tela, "jTextFieldPAGO_DINHEIRO");
        assertEquals(" Registro Alterado com Sucesso!", ultimaMensagem());
        Object[] p = linhas("SELECT DESCPERC, DESCREAL, DEBITO_LIQUIDO, PAGO_DINHEIRO, PAGO_TOTAL, TROCO, SALDO_DEVEDOR,"
                + " VALOR_EDITADO, TROCO_EDITADO, DATA_EDICAO FROM TBL_PAGAMENTOS WHERE ID_REGISTRO=?", pag).get(0);
        // SALDO_DEVEDOR is 135 - 135 = 0, and VALOR_EDITADO keeps the former PAGO_TOTAL of 100;
        // DATA_EDICAO is only checked for being set.
        double[] esperado = {10, 15, 135, 135, 135, 0, 0, 100, 0};
        for (int i = 0; i < esperado.length; i++) {
            assertEquals(esperado[i], ((Number) p[i]).doubleValue(), 0.001);
        }
        assertNotNull(p[9]);
        String recibo = impresso();
        // %31s pads "135,00" on the left to 31 characters, so the receipt line has to match that
        // width exactly.
        assertTrue(recibo, recibo.contains("Desconto percentual 10,00 %") && recibo.contains(String.format(" Valor pago %31s", "135,00")));
        assertFalse(tela.isDisplayable());
    }
}
