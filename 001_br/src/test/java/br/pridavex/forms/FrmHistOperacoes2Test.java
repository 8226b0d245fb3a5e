/*
 * Exercises the client's operations history screen on a client seeded through the DadosContas
 * helpers. Setup logs in at level "1", creates two products, the client, two sales and two
 * payments. It then builds the main window and opens the history through its Operações button and
 * the client picker. Rows are picked with escolheLinha: in these tests options 0 and 1 list sales
 * and option 2 lists payments, and the last argument is the table row. The field tela always holds
 * the history window currently open, and @After closes every window.
 */
package br.pridavex.forms;

import static br.pridavex.TestSupport.*;
import static br.pridavex.forms.DadosContas.*;
import static org.junit.Assert.*;

import br.pridavex.variaveis.var_publicas;

import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import net.sf.jasperreports.view.JasperViewer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A client's history (Operações): two sales and two payments.
 */
public class FrmHistOperacoes2Test {

    /**
     * ARROZ is sold only in venda1 and FEIJAO only in venda2, so receipt text and stock show which
     * sale was touched.
     */
    private static final int CLI = 9100002, ARROZ = 9100021, FEIJAO = 9100022;
    private FrmTelaPrincipal principal;
    private FrmHistOperacoes2 tela;
    private int venda1, venda2, pag1, pag2;

    @Before
    public void inicio() {
        prepara("1");
        produto(ARROZ, "H10 HIST ARROZ", "100");
        produto(FEIJAO, "H10 HIST FEIJAO", "100");
        cliente(CLI, "H10 HIST BETO");
        // The last argument is what the thermal receipt prints as Valor pago: 50,00 for venda1 and
        // 0,00 for venda2.
        venda1 = venda(CLI, "2026-01-10", ARROZ, "10", "10.00", "50.00");
        venda2 = venda(CLI, "2026-02-10", FEIJAO, "5", "10.00", "0");
        // The fifth argument is the paid amount that the receipt and the payment editor show
        // (30,00 for pag1, 20,00 for pag2). The figures chain: pag1 goes from 150,00 to 120,00,
        // and pag2 from 120,00 to 100,00.
        pag1 = pagamento(CLI, "150.00", "0", "0", "150.00", "30.00", "0", "120.00");
        pag2 = pagamento(CLI, "120.00", "0", "0", "120.00", "20.00", "0", "100.00");
        principal = cria(FrmTelaPrincipal::new);
        tela = abreHistorico();
    }

    @After
    public void fecha() {
        fechaTudo();
    }

    /**
     * Used again in editar, because a refused Editar closes the history and a new one has to be
     * opened.
     */
    private FrmHistOperacoes2 abreHistorico() {
        clica(principal, "jButtonOPERACOES");
        escolheCliente(CLI);
        return abre(FrmHistOperacoes2.class);
    }

    private JTable tabela() {
        return campo(tela, "jTableOPERACOES");
    }

    /** Sales listed; thermal receipts of one sale, of the sales from one on, and of a payment. */
    @Test
    public void listaEImprimeComprovantes() throws Exception {
        // Sales appear in the order they were seeded: venda1 in row 0, venda2 in row 1.
        assertEquals(2, tabela().getRowCount());
        assertEquals(venda1, tabela().getValueAt(0, 0));
        assertEquals(venda2, tabela().getValueAt(1, 0));

        // Option 1 on row 1 prints venda2 alone, so FEIJAO is present, ARROZ is absent and the
        // paid amount is 0,00.
        escolheLinha(tela, 1, 1);
        clica(tela, "jButtonIMPRIMIR_TERMICA");
        String recibo = impresso();
        assertTrue(recibo, recibo.contains("H10 HIST FEIJAO") && !recibo.contains("H10 HIST ARROZ"));
        assertTrue(recibo, recibo.contains(String.format(" Valor pago %31s", "0,00")));

        // Option 0 on row 0 covers both sales: both products appear, and the paid amount is 50,00
        // + 0,00.
        escolheLinha(tela, 0, 0);
        clica(tela, "jButtonIMPRIMIR_TERMICA");
        recibo = impresso();
        assertTrue(recibo, recibo.contains("H10 HIST FEIJAO") && recibo.contains("H10 HIST ARROZ"));
        assertTrue(recibo, recibo.contains(String.format(" Valor pago %31s", "50,00")));

        // Switching to option 2 reloads the table with the two payments, pag2 in row 1.
        escolheLinha(tela, 2, 1);
        assertEquals(2, tabela().getRowCount());
        assertEquals(pag2, tabela().getValueAt(1, 0));
        clica(tela, "jButtonIMPRIMIR_TERMICA");
        recibo = impresso();
        assertTrue(recibo, recibo.contains("COMPROVANTE DE PAGAMENTO") && recibo.contains(String.format(" Valor pago %31s", "20,00")));
    }

    /** The three statements reach the report viewer. */
    @Test
    public void extratos() {
        String[] titulos = {"RESUMOS DAS COMPRAS", "RESUMOS DAS COMPRAS", "COMPROVANTE DE PAGAMENTO"};
        for (int opcao = 0; opcao < 3; opcao++) {
            escolheLinha(tela, opcao, 0);
            // Cleared on every pass, so the failure text of assertNotNull shows only this option's
            // messages.
            mensagens.clear();
            clica(tela, "jButtonIMPRIMIR_JATO");
            JasperViewer relatorio = janela(JasperViewer.class);
            assertNotNull("opção " + opcao + ": " + mensagens, relatorio);
            assertEquals(titulos[opcao], relatorio.getTitle());
            // The viewer is disposed on the event thread before the next option opens its own.
            noEdt(relatorio::dispose);
        }
    }

    /**
     * Delete on a sale (No, then Yes) removes it and its items, whose quantity goes back to stock;
     * on a payment, the payment.
     */
    @Test
    public void excluiVendaEPagamento() {
        escolheLinha(tela, 0, 1);
        // Only the first confirmation is answered No, so the first Delete leaves venda2 in place.
        // The second Delete is confirmed.
        responde(JOptionPane.NO_OPTION);
        tecla(tabela(), KeyEvent.VK_DELETE);
        assertEquals(1, num("SELECT COUNT(*) FROM TBL_OPERACOES WHERE ID_REGISTRO=?", venda2), 0);

        tecla(tabela(), KeyEvent.VK_DELETE);
        assertTrue(mensagens.contains("Registro Local foi excluído com sucesso"));
        assertEquals(0, num("SELECT COUNT(*) FROM TBL_OPERACOES WHERE ID_REGISTRO=?", venda2), 0);
        assertEquals(0, num("SELECT COUNT(*) FROM TBLITENSVENDA WHERE CODVENDA=?", venda2), 0);
        assertEquals(1, num("SELECT COUNT(*) FROM TBLITENSVENDA WHERE CODVENDA=?", venda1), 0);
        assertEquals(1, tabela().getRowCount());
        // The seeded sales did not lower stock, so FEIJAO goes from 100 to 100 + 5 returned = 105.
        // ARROZ stays at 100 because venda1 was not touched.
        assertEquals(105, num("SELECT ESTOQUE FROM TBL_PRODUTOS WHERE COD=?", FEIJAO), 0.001);
        assertEquals(100, num("SELECT ESTOQUE FROM TBL_PRODUTOS WHERE COD=?", ARROZ), 0.001);

        // Option 2, row 0 is pag1. After deleting it, only pag2 remains.
        escolheLinha(tela, 2, 0);
        tecla(tabela(), KeyEvent.VK_DELETE);
        assertEquals(0, num("SELECT COUNT(*) FROM TBL_PAGAMENTOS WHERE ID_REGISTRO=?", pag1), 0);
        assertEquals(1, num("SELECT COUNT(*) FROM TBL_PAGAMENTOS WHERE ID_REGISTRO=?", pag2), 0);
        assertEquals(1, tabela().getRowCount());
    }

    /** Editar: refused below level "1"; a sale opens the return screen, a payment its editor. */
    @Test
    public void editar() {
        // Level "2" is refused, and the refusal also closes the history window, which is why it is
        // reopened below.
        FrmLogin.Nivel = "2";
        escolheLinha(tela, 2, 0);
        clica(tela, "jButtonEditar");
        assertEquals("Você não tem permissão para essa função!!! ", ultimaMensagem());
        assertFalse(tela.isDisplayable());

        FrmLogin.Nivel = "1";
        tela = abreHistorico();
        escolheLinha(tela, 0, 0);
        clica(tela, "jButtonEditar");
        // Editar on a sale stores its id as text in Id_Operacao, which the return screen reads.
        assertEquals("" + venda1, var_publicas.Id_Operacao);
        assertNotNull(janela(FrmPDV_DEVOLUCAO.class));

        // Row 1 in the payments view is pag2. Its editor shows the 20,00 paid, in comma-decimal
        // format.
        escolheLinha(tela, 2, 1);
        clica(tela, "jButtonEditar");
        FrmReceberConta_05 edicao = janela(FrmReceberConta_05.class);
        assertEquals("" + pag2, var_publicas.Id_Operacao);
        assertEquals("20,00", texto(edicao, "jTextFieldPAGO_DINHEIRO"));
    }
}
