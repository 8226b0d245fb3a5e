/*
 * Fills the quick product register (FrmCadProdutosRapido) field by field with the preenche helper,
 * which types and presses Enter in form order, and checks what is stored in TBL_PRODUTOS. Products
 * are read back by barcode through produto, whose column order fixes the row indexes that the
 * tests assert on. Products named "H9 " are deleted before and after each test. The tests cover a
 * new product entered from an unknown barcode and then found in the full register, an edit after
 * inicia("2") in which the stock field is disabled for an existing product, and a name search
 * followed by a delete.
 */
package br.pridavex.forms;

import static br.pridavex.TestSupport.*;
import static org.junit.Assert.*;

import java.math.BigDecimal;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The quick product register (FrmCadProdutosRapido, "Produtos2" on the main window), filled field
 * by field with Enter.
 */
public class FrmCadProdutosRapidoTest {

    /**
     * Kept as a field so a test can open further windows from the same main window, including
     * after inicia("2").
     */
    private FrmTelaPrincipal principal;
    private FrmCadProdutosRapido frm;

    @Before
    public void abre() {
        inicia("1");
        sql("DELETE FROM TBL_PRODUTOS WHERE NOME STARTING WITH 'H9 '");
        principal = cria(FrmTelaPrincipal::new);
        clica(principal, "jButtonPODUTOS2");
        frm = janela(FrmCadProdutosRapido.class);
    }

    @After
    public void fecha() {
        fechaTudo();
        sql("DELETE FROM TBL_PRODUTOS WHERE NOME STARTING WITH 'H9 '");
    }

    /** Types into each field and presses Enter there, in the form's order. */
    private void preenche(String... camposEValores) {
        // Arguments come in pairs: a field name at an even index and its text right after it. An
        // odd count makes camposEValores[i + 1] throw.
        for (int i = 0; i < camposEValores.length; i += 2) {
            // A null text presses Enter without typing, which accepts whatever the field already
            // holds.
            if (camposEValores[i + 1] != null) {
                digita(frm, camposEValores[i], camposEValores[i + 1]);
            }
            enter(frm, camposEValores[i]);
        }
    }

    /**
     * Columns come back as 0 COD, 1 NOME, 2 ESTOQUE, 3 ESTOQUEMINIMO, 4 QTDE_ATACADO, 5
     * PRECO_ATACADO, 6 PRECOCUSTO and 7 PRECOVENDA. get(0) throws if no product has the barcode.
     */
    private Object[] produto(String barra) {
        return linhas("SELECT COD, NOME, ESTOQUE, ESTOQUEMINIMO, QTDE_ATACADO, PRECO_ATACADO, PRECOCUSTO, PRECOVENDA"
                + " FROM TBL_PRODUTOS WHERE CODBARRA=?", barra).get(0);
    }

    @Test
    public void novoPeloCodigoDeBarrasCampoACampoEVistoNoCadastroCompleto() {
        preenche("jTextFieldPESQUISA", "7899990900011");
        // An unknown barcode leaves this message in the name field, and the form then expects the
        // product to be entered.
        assertEquals("Produto Não Cadastrado!  CADASTRE AGORA !!!", texto(frm, "jTextFieldNOME"));
        preenche("jTextFieldNOME", "H9 SABAO EM PO", "jTextFieldESTOQUE", "30", "jTextFieldESTOQUEMINIMO", "5",
                "jTextFieldQTDE_ATACADO", "12", "jTextFieldPRECO_01", "4,00", "jTextFieldPRECOCUSTO", "5,00");
        // the sale price (default 1) is raised to the cost
        assertEquals("5,00", texto(frm, "jTextFieldPRECO_02"));
        // Enter on the sale price is the last step. After it the product is stored, because
        // produto finds the row straight away.
        preenche("jTextFieldPRECO_02", null);

        Object[] row = produto("7899990900011");
        assertEquals("H9 SABAO EM PO", row[1]);
        assertEquals(0, new BigDecimal("30").compareTo((BigDecimal) row[2]));
        assertEquals(0, new BigDecimal("5").compareTo((BigDecimal) row[3]));
        assertEquals(0, new BigDecimal("12").compareTo((BigDecimal) row[4]));
        // The "4,00" typed in PRECO_01 is stored as PRECO_ATACADO, and PRECO_02 becomes
        // PRECOVENDA.
        assertEquals(0, new BigDecimal("4").compareTo((BigDecimal) row[5]));
        assertEquals(0, new BigDecimal("5").compareTo((BigDecimal) row[7]));

        // the full register can show it although the quick one writes no FISCAL
        clica(principal, "jButtonPODUTOS");
        FrmCadastroProd cadastro = janela(FrmCadastroProd.class);
        digita(cadastro, "jTextFieldBUSCAR", "H9 SABAO");
        clica(cadastro, "botao_primeiro");
        assertEquals("" + row[0], codigo(cadastro));
        // The full register shows the wholesale quantity as "12.00" with a decimal point, while
        // the quick register takes decimals with a comma.
        assertEquals("12.00", texto(cadastro, "jTextFieldQTDE_ATACADO"));
    }

    @Test
    public void nivelDoisNaoAlteraEstoqueAoEditar() {
        preenche("jTextFieldPESQUISA", "7899990900028", "jTextFieldNOME", "H9 DETERGENTE", "jTextFieldESTOQUE", "40",
                "jTextFieldESTOQUEMINIMO", null, "jTextFieldQTDE_ATACADO", null, "jTextFieldPRECO_01", null,
                "jTextFieldPRECOCUSTO", "2", "jTextFieldPRECO_02", "2,50");
        // The form is disposed on the event thread before inicia changes the setting and a new
        // copy is opened.
        noEdt(frm::dispose);

        inicia("2");
        clica(principal, "jButtonPODUTOS2");
        frm = janela(FrmCadProdutosRapido.class);
        preenche("jTextFieldPESQUISA", "7899990900028", "jTextFieldNOME", "H9 DETERGENTE NEUTRO");
        // With inicia("2") and an existing barcode, the stock field is disabled, so the stored
        // ESTOQUE stays 40.
        assertFalse(((JTextField) campo(frm, "jTextFieldESTOQUE")).isEnabled());
        preenche("jTextFieldESTOQUEMINIMO", "3", "jTextFieldQTDE_ATACADO", null, "jTextFieldPRECO_01", null,
                "jTextFieldPRECOCUSTO", null, "jTextFieldPRECO_02", "2,90");
        Object[] row = produto("7899990900028");
        assertEquals("H9 DETERGENTE NEUTRO", row[1]);
        assertEquals(0, new BigDecimal("40").compareTo((BigDecimal) row[2]));
        // The "2,90" typed with a comma is stored as 2.9.
        assertEquals(0, new BigDecimal("2.9").compareTo((BigDecimal) row[7]));

        // a new product at level 2 does take its stock
        preenche("jTextFieldPESQUISA", "7899990900035", "jTextFieldNOME", "H9 ESPONJA");
        // Under the same setting, a barcode not yet stored leaves the stock field enabled.
        assertTrue(((JTextField) campo(frm, "jTextFieldESTOQUE")).isEnabled());
        preenche("jTextFieldESTOQUE", "7", "jTextFieldESTOQUEMINIMO", null, "jTextFieldQTDE_ATACADO", null,
                "jTextFieldPRECO_01", null, "jTextFieldPRECOCUSTO", null, "jTextFieldPRECO_02", null);
        assertEquals(0, new BigDecimal("7").compareTo((BigDecimal) produto("7899990900035")[2]));
    }

    @Test
    public void buscaPeloNomeEExclui() {
        // Each INSERT takes COD as MAX(COD)+1 in a subquery, so the two products get consecutive
        // codes.
        sql("INSERT INTO TBL_PRODUTOS (COD, CODBARRA, NOME, UND, PRECOVENDA, ESTOQUE) VALUES"
                + " ((SELECT COALESCE(MAX(COD),0)+1 FROM TBL_PRODUTOS), '7899990900042', 'H9 VASSOURA PELO', 'UN', 15, 3)");
        sql("INSERT INTO TBL_PRODUTOS (COD, CODBARRA, NOME, UND, PRECOVENDA, ESTOQUE) VALUES"
                + " ((SELECT COALESCE(MAX(COD),0)+1 FROM TBL_PRODUTOS), '7899990900059', 'H9 VASSOURA PIACAVA', 'UN', 12, 3)");
        // The lower-case text matches both brooms. The grid lists two rows, and the first row's
        // name is loaded into the form.
        preenche("jTextFieldPESQUISA", "h9 vassoura");
        JTable tabela = campo(frm, "jTableTBLPRODUTOS");
        assertEquals(2, tabela.getRowCount());
        assertEquals("H9 VASSOURA PELO", texto(frm, "jTextFieldNOME"));
        // a name typed in the grid becomes the product's name, not its code
        noEdt(() -> tabela.setValueAt("H9 VASSOURA PELO MACIO", 0, 0));
        noEdt(() -> tabela.setRowSelectionInterval(0, 0));
        assertEquals("H9 VASSOURA PELO MACIO", texto(frm, "jTextFieldNOME"));
        noEdt(() -> tabela.setRowSelectionInterval(1, 1));
        assertEquals("H9 VASSOURA PIACAVA", texto(frm, "jTextFieldNOME"));
        Object cod = produto("7899990900059")[0];

        // Excluir acts on the row selected last, PIACAVA, so the PELO broom must remain.
        clica(frm, "jButtonExcluir");
        assertNull(valor("SELECT COD FROM TBL_PRODUTOS WHERE COD=?", cod));
        // A delete records TIPO_EDICAO 3 in TBL_EXPORTAR for the removed code.
        assertEquals(3, ((Number) valor("SELECT TIPO_EDICAO FROM TBL_EXPORTAR WHERE ID_REGISTRO=?"
                + " AND TABELA_EDITADA='TBL_PRODUTOS'", cod)).intValue());
        assertNotNull(valor("SELECT COD FROM TBL_PRODUTOS WHERE CODBARRA='7899990900042'"));
    }
}
