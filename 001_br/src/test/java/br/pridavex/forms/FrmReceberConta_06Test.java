/*
 * Tests FrmReceberConta_06 started through its static main, with the client created under the code
 * that screen opens on. The setup leaves a settled earlier sale and payment, then two open sales
 * of 100,00 and 50,00. Each test types tenders, then asserts how PAGO_TOTAL spreads over the
 * sales, oldest first, and which payment rows are stored. The look and feel is saved before each
 * test and put back in fecha, so one set while the screen runs does not carry into later tests.
 */
package br.pridavex.forms;

import static br.pridavex.TestSupport.*;
import static br.pridavex.forms.DadosContas.*;
import static org.junit.Assert.*;

import java.util.List;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The copy of the receipt screen started by its own main, on its fixed client 1282.
 */
public class FrmReceberConta_06Test {

    private static final int CLI = 1282, PROD = 9100061;
    private LookAndFeel aparencia;
    private int venda1, venda2;

    @Before
    public void inicio() {
        prepara("1");
        aparencia = UIManager.getLookAndFeel();
        produto(PROD, "H10 COPIA LEITE", "100");
        cliente(CLI, "Joana Exemplo Teste");
        // An earlier sale settled by an earlier payment, then two open ones: 150,00 due.
        venda(CLI, "2025-12-10", PROD, "4", "10.00", "40.00");
        pagamento(CLI, "40.00", "0", "0", "40.00", "40.00", "0", "0");
        venda1 = venda(CLI, "2026-01-10", PROD, "10", "10.00", "0");
        venda2 = venda(CLI, "2026-02-10", PROD, "5", "10.00", "0");
    }

    @After
    public void fecha() throws Exception {
        fechaTudo();
        UIManager.setLookAndFeel(aparencia);
    }

    /**
     * Each call opens a new screen through main and returns the window abre finds, so the screen
     * reads the balance as it stands after earlier payments.
     */
    private FrmReceberConta_06 abreMain() {
        FrmReceberConta_06.main(new String[0]);
        return abre(FrmReceberConta_06.class);
    }

    /** A second part payment adds to what the first one left on the oldest sale. */
    @Test
    public void segundoRecebimentoParcialSomaAoPago() throws Exception {
        FrmReceberConta_06 tela = abreMain();
        digita(tela, "jTextFieldPAGO_DINHEIRO", "60,00");
        enterEspera(tela, "jTextFieldPAGO_DINHEIRO");
        // A part payment also takes an Enter on the cheque field before it is stored; the settling
        // payment below stops after the cash field.
        enterEspera(tela, "jTextFieldPAGO_CHEQUE");
        tela = abreMain();
        digita(tela, "jTextFieldPAGO_DINHEIRO", "20,00");
        enterEspera(tela, "jTextFieldPAGO_DINHEIRO");
        enterEspera(tela, "jTextFieldPAGO_CHEQUE");
        // 60,00 + 20,00 = 80,00, all on the oldest open sale of 100,00; nothing reaches the
        // second.
        assertEquals(80, num("SELECT PAGO_TOTAL FROM TBL_OPERACOES WHERE ID_REGISTRO=?", venda1), 0.001);
        assertEquals(0, num("SELECT PAGO_TOTAL FROM TBL_OPERACOES WHERE ID_REGISTRO=?", venda2), 0.001);
    }

    /** A part payment with 10% off, then one settling the rest: two rows, two ids. */
    @Test
    public void recebeDuasVezes() throws Exception {
        FrmReceberConta_06 tela = abreMain();
        digita(tela, "jTextFieldDESCONTOPERCENTUAL", "10,00");
        foca(tela, "jTextFieldPAGO_DINHEIRO");
        digita(tela, "jTextFieldPAGO_DINHEIRO", "50,00");
        enterEspera(tela, "jTextFieldPAGO_DINHEIRO");
        enterEspera(tela, "jTextFieldPAGO_CHEQUE");
        assertTrue(impresso().contains("Desconto percentual 10,00 %"));
        // 10% of 150,00 is 15,00, and 50,00 was paid, yet the oldest sale shows 65,00: the
        // discount is counted as paid on it too.
        assertEquals(65, num("SELECT PAGO_TOTAL FROM TBL_OPERACOES WHERE ID_REGISTRO=?", venda1), 0.001);

        tela = abreMain();
        // 85,00 is what the discounted payment left (135,00 - 50,00); it brings the first sale to
        // 100,00 and pays the 50,00 sale in full.
        digita(tela, "jTextFieldPAGO_DINHEIRO", "85,00");
        enterEspera(tela, "jTextFieldPAGO_DINHEIRO");
        assertTrue(mensagens.contains("DEBITO DO CLIENTE FOI LIQUIDADO"));
        assertEquals(100, num("SELECT PAGO_TOTAL FROM TBL_OPERACOES WHERE ID_REGISTRO=?", venda1), 0.001);
        assertEquals(50, num("SELECT PAGO_TOTAL FROM TBL_OPERACOES WHERE ID_REGISTRO=?", venda2), 0.001);

        // DEBITO_TOTAL>40 keeps out the setup's own 40,00 payment row.
        List<Object[]> p = linhas("SELECT ID_REGISTRO, DEBITO_TOTAL, DESCREAL, DEBITO_LIQUIDO, PAGO_TOTAL, TROCO, SALDO_DEVEDOR"
                + " FROM TBL_PAGAMENTOS WHERE ID_CLIENTE=? AND DEBITO_TOTAL>40 ORDER BY ID_REGISTRO", CLI);
        assertEquals(2, p.size());
        // The second row starts from the 85,00 left and has no discount.
        double[][] esperado = {{150, 15, 135, 50, 0, 85}, {85, 0, 85, 85, 0, 0}};
        for (int r = 0; r < 2; r++) {
            for (int i = 0; i < 6; i++) {
                assertEquals(esperado[r][i], ((Number) p.get(r)[i + 1]).doubleValue(), 0.001);
            }
            assertEquals(1, num("SELECT COUNT(*) FROM TBL_EXPORTAR WHERE ID_REGISTRO=? AND TABELA_EDITADA='TBL_PAGAMENTOS'", p.get(r)[0]), 0);
        }
    }
}
