/*
 * Tests the quotation screen opened from the main window, using the product and lookup helpers
 * from FrmPDV_VAREJOTest. abreOrcamento clicks the button, waits for the window and sets the
 * discount-type combo to its first entry. The first test saves a two-item quotation and then opens
 * a second screen to load it back by its number. The second test checks the product search by
 * barcode and an item read from a scale label.
 */
package br.pridavex.forms;

import static br.pridavex.TestSupport.*;
import static br.pridavex.forms.FrmPDV_VAREJOTest.*;
import static org.junit.Assert.*;

import br.pridavex.variaveis.var_publicas;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Quotation (Orçamento) opened from the main window: saved, then loaded back by its number.
 */
public class FrmPDV_ORCAMENTOTest {

    private FrmTelaPrincipal principal;

    @Before
    public void abre() {
        inicia("1");
        principal = cria(FrmTelaPrincipal::new);
        produto(940301, "7890000940301", "H4O1", "H4 ORCAMENTO TINTA", "35.00", 0);
        produto(940302, "7890000940302", "H4O2", "H4 ORCAMENTO PINCEL", "8.00", 0);
    }

    @After
    public void fecha() {
        fechaTudo();
    }

    private FrmPDV_ORCAMENTO abreOrcamento() {
        clica(principal, "jButtonPDV_ORCAMENTO");
        FrmPDV_ORCAMENTO orc = janela(FrmPDV_ORCAMENTO.class);
        JComboBox<?> tipo = campo(orc, "jComboBoxTIPO_DESCONTO");
        noEdt(() -> tipo.setSelectedIndex(0));
        return orc;
    }

    @Test
    public void orcamentoGravadoERecuperado() throws Exception {
        FrmPDV_ORCAMENTO orc = abreOrcamento();
        Component buscar = campo(orc, "jTextFieldBUSCAR");
        // One Up arrow raises the quantity of the next item to 2.
        tecla(buscar, KeyEvent.VK_UP);
        busca(orc, "7890000940301");                  // 2 x 35,00
        busca(orc, "H4O2");                           // 1 x 8,00
        tecla(buscar, KeyEvent.VK_F2);
        digita(orc, "jTextFieldPAGO_DINHEIRO", "78,00");
        tecla(campo(orc, "jTextFieldPAGO_DINHEIRO"), KeyEvent.VK_ENTER);

        int id = campo(orc, "Id_Reg");
        assertFalse(orc.isShowing());
        // 2 x 35,00 + 1 x 8,00 = 78,00, which is also the amount paid.
        assertEquals(78.00, ((Number) valor("SELECT DEBITO FROM TBL_ORCAMENTOS WHERE ID_REGISTRO=?", id))
                .doubleValue(), 0.001);
        List<Object[]> gravados = linhas("SELECT CODPROD, QTDE, PRECO, SUBTOTAL, DESCONTO FROM TBL_ITENS_ORCAMENTO"
                + " WHERE CODVENDA=? ORDER BY CODITEM", id);
        assertEquals(2, gravados.size());
        assertEquals(940301, ((Number) gravados.get(0)[0]).intValue());
        assertEquals(2, ((Number) gravados.get(0)[1]).doubleValue(), 0.001);
        assertEquals(70.00, ((Number) gravados.get(0)[3]).doubleValue(), 0.001);
        assertEquals(8.00, ((Number) gravados.get(1)[3]).doubleValue(), 0.001);
        // Both products stay at the seeded 100, so saving the quotation does not move stock.
        assertEquals(100, estoque(940301), 0.001);
        assertEquals(100, estoque(940302), 0.001);
        assertEquals(1, ((Number) valor("SELECT COUNT(*) FROM TBL_EXPORTAR WHERE ID_REGISTRO=?"
                + " AND TABELA_EDITADA='TBL_ORCAMENTOS'", id)).intValue());
        assertTrue(texto(var_publicas.arquivotxt).contains("O R C A M E N T O Num. 000" + id));

        FrmPDV_ORCAMENTO outro = abreOrcamento();
        // The recover button, then the number typed in jTextFieldCODVENDA followed by Enter, loads
        // the saved lines.
        clica(outro, "jButtonRECUPERAR_VENDA");
        digita(outro, "jTextFieldCODVENDA", "" + id);
        enter(outro, "jTextFieldCODVENDA");
        JTable itens = campo(outro, "jTableItensVenda");
        assertEquals(2, itens.getRowCount());
        assertEquals("H4 ORCAMENTO TINTA", itens.getValueAt(0, 2));
        // Column 7 is the line subtotal, 70,00, and column 6 the unit price, 35,00.
        assertEquals(70.00, (Double) itens.getValueAt(0, 7), 0.001);
        assertEquals(35.00, (Double) itens.getValueAt(0, 6), 0.001);
        assertEquals("H4 ORCAMENTO PINCEL", itens.getValueAt(1, 2));
        assertEquals(8.00, (Double) itens.getValueAt(1, 7), 0.001);
    }

    @Test
    public void buscaDeProdutoPorCodigoDeBarrasEEtiquetaDeBalanca() {
        // A scale product (balanca 1) with reference "948" for the label below.
        produto(940303, "7890000940303", "948", "H4 ORCAMENTO MASSA KG", "16.00", 1);
        FrmPDV_ORCAMENTO orc = abreOrcamento();
        tecla(campo(orc, "jTextFieldBUSCAR"), KeyEvent.VK_F3);
        JComboBox<?> modo = campo(orc, "jComboBoxBUSCA_PRODUTO");
        // In mode 0, the barcode typed below matches only PINCEL.
        noEdt(() -> modo.setSelectedIndex(0));
        digita(orc, "jTextFieldBUSCA_PRODUTO", "7890000940302");
        JTable produtos = campo(orc, "jTableTBLPRODUTOS");
        assertEquals(1, produtos.getRowCount());
        assertEquals("H4 ORCAMENTO PINCEL", produtos.getValueAt(0, 2));

        busca(orc, "2094800008000");                  // 8,00 at 16,00 a kilo
        JTable itens = campo(orc, "jTableItensVenda");
        assertEquals(1, itens.getRowCount());
        // The quantity is derived from the label value: 8,00 / 16,00 = 0.5 kg.
        assertEquals(0.5, (Double) itens.getValueAt(0, 3), 0.001);
    }
}
