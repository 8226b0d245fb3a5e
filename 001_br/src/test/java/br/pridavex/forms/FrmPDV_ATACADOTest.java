/*
 * Tests the wholesale sale screen opened from the main window, reusing product, busca, estoque and
 * texto from FrmPDV_VAREJOTest. Setup logs in at level "1" and upserts two products, whose
 * wholesale price is one less than retail and whose wholesale name adds " CX". It then empties the
 * held-sales table named by var_publicas.TABELAS_VENDAS and opens the screen. The main test holds
 * a sale with F12, recovers it, and pays with F2. It then checks the operation, items, stock,
 * export row, the emptied hold table and the receipt file.
 */
package br.pridavex.forms;

import static br.pridavex.TestSupport.*;
import static br.pridavex.forms.FrmPDV_VAREJOTest.*;
import static org.junit.Assert.*;

import br.pridavex.variaveis.var_publicas;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Wholesale sale (PDV Atacado) opened from the main window: a sale held with F12 and brought back
 * with the recover button, then paid.
 */
public class FrmPDV_ATACADOTest {

    private FrmTelaPrincipal principal;
    private FrmPDV_ATACADO pdv;

    @Before
    public void abre() {
        inicia("1");
        principal = cria(FrmTelaPrincipal::new);
        produto(940201, "7890000940201", "H4A1", "H4 ATACADO OLEO", "12.00", 0);    // wholesale 11,00
        produto(940202, "7890000940202", "H4A2", "H4 ATACADO ACUCAR", "6.00", 0);   // wholesale 5,00
        // Emptied so the count after F12 sees only this test's held rows.
        sql("DELETE FROM " + var_publicas.TABELAS_VENDAS);
        clica(principal, "jButtonPDV_ATACADO");
        pdv = janela(FrmPDV_ATACADO.class);
    }

    @After
    public void fecha() {
        fechaTudo();
        // venda_aberta is a static, so it is put back to 0 for the next test.
        var_publicas.venda_aberta = 0;
    }

    /** Code, then quantity and price with the form's default "Desc/Global + Qtde". */
    private void item(String codigo, String qtde) {
        busca(pdv, codigo);
        digita(pdv, "jTextFieldQTDE", qtde);
        enter(pdv, "jTextFieldQTDE");
        enter(pdv, "jTextFieldPRECOVENDA");
    }

    @Test
    public void vendaAtacadoEmEsperaRecuperadaEPaga() throws Exception {
        // Three lines are entered: 3 OLEO, 2 ACUCAR and 4 ACUCAR. Delete then drops the last,
        // leaving 3 x 11,00 + 2 x 5,00.
        item("7890000940201", "3");
        item("H4A2", "2");
        item("H4A2", "4");
        JTable itens = campo(pdv, "jTableItensVenda");
        Component buscar = campo(pdv, "jTextFieldBUSCAR");
        tecla(buscar, KeyEvent.VK_DELETE);            // the deleted item stays out of the held sale
        assertEquals(2, itens.getRowCount());

        tecla(buscar, KeyEvent.VK_F12);
        assertEquals(0, itens.getRowCount());
        // One VENDA_ABERTA row per remaining item, so two.
        assertEquals(2, ((Number) valor("SELECT COUNT(*) FROM " + var_publicas.TABELAS_VENDAS
                + " WHERE VENDA_ABERTA=1")).intValue());

        clica(pdv, "jButtonRECUPERAR_VENDA");
        assertEquals(2, itens.getRowCount());
        // The recovered line shows the wholesale name, which carries the " CX" suffix.
        assertEquals("H4 ATACADO OLEO CX", itens.getValueAt(0, 2));

        tecla(buscar, KeyEvent.VK_F2);
        digita(pdv, "jTextFieldPAGO_DINHEIRO", "50,00");
        tecla(campo(pdv, "jTextFieldPAGO_DINHEIRO"), KeyEvent.VK_ENTER);

        int id = campo(pdv, "Id_Reg");
        Object[] op = linhas("SELECT SUBTOTAL, DEBITO, PAGO_DINHEIRO, TROCO, MODALIDADE FROM TBL_OPERACOES"
                + " WHERE ID_REGISTRO=?", id).get(0);
        // 33,00 + 10,00 = 43,00 for SUBTOTAL and DEBITO. Paying 50,00 leaves 7,00 change.
        assertEquals(43.00, ((Number) op[0]).doubleValue(), 0.001);
        assertEquals(43.00, ((Number) op[1]).doubleValue(), 0.001);
        assertEquals(50.00, ((Number) op[2]).doubleValue(), 0.001);
        assertEquals(7.00, ((Number) op[3]).doubleValue(), 0.001);
        assertEquals(1, ((Number) op[4]).intValue());
        List<Object[]> gravados = linhas("SELECT CODPROD, QTDE, PRECO, SUBTOTAL, DESCONTO FROM TBLITENSVENDA"
                + " WHERE CODVENDA=? ORDER BY CODITEM", id);
        assertEquals(2, gravados.size());
        assertEquals(940201, ((Number) gravados.get(0)[0]).intValue());
        assertEquals(3, ((Number) gravados.get(0)[1]).doubleValue(), 0.001);
        assertEquals(11.00, ((Number) gravados.get(0)[2]).doubleValue(), 0.001);
        assertEquals(33.00, ((Number) gravados.get(0)[3]).doubleValue(), 0.001);
        assertEquals(0, ((Number) gravados.get(0)[4]).doubleValue(), 0.001);
        assertEquals(10.00, ((Number) gravados.get(1)[3]).doubleValue(), 0.001);
        assertEquals(0, ((Number) gravados.get(1)[4]).doubleValue(), 0.001);
        // Stock 100 less what was sold: 100 - 3 = 97 OLEO, 100 - 2 = 98 ACUCAR. The deleted 4
        // ACUCAR never left stock.
        assertEquals(97, estoque(940201), 0.001);
        assertEquals(98, estoque(940202), 0.001);
        assertEquals(1, ((Number) valor("SELECT COUNT(*) FROM TBL_EXPORTAR WHERE ID_REGISTRO=?"
                + " AND TABELA_EDITADA='TBL_OPERACOES'", id)).intValue());
        // Paying the recovered sale clears its held rows.
        assertEquals(0, ((Number) valor("SELECT COUNT(*) FROM " + var_publicas.TABELAS_VENDAS)).intValue());
        String recibo = texto(var_publicas.arquivotxt);
        assertTrue(recibo.contains("H4 ATACADO ACUCAR CX"));
        // (?s) lets .* run across the receipt's line breaks.
        assertTrue(recibo.matches("(?s).* Troco +7,00.*"));
        assertEquals(0, itens.getRowCount());
    }

    @Test
    public void itemPeloCampoPrecoNaoHerdaDescontoDoAnterior() {
        // The first item is added from the subtotal field with a discount (net 10,00 each); the
        // second from the price field must be stored without one.
        busca(pdv, "7890000940201");
        digita(pdv, "jTextFieldSUBTOTALPROD", "10,00");
        enter(pdv, "jTextFieldSUBTOTALPROD");
        item("H4A2", "1");
        JTable itens = campo(pdv, "jTableItensVenda");
        // Column 6 holds the net unit price: 10,00 for OLEO after its discount from 11,00, and the
        // plain wholesale 5,00 for ACUCAR.
        assertEquals(10.00, (Double) itens.getValueAt(0, 6), 0.001);
        assertEquals(5.00, (Double) itens.getValueAt(1, 6), 0.001);
    }
}
