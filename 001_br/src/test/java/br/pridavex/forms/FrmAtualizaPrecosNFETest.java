/*
 * Tests the price update window, opened from a menu item of the main window. The window compares
 * this program's products with the external PRODUTO table for changes since a chosen date. Setup
 * makes two products. 960301 has an external change dated DIA, at 9.99 against 5.00 here. 960302
 * has a local edit logged in TBL_EXPORTAR on DIA, at 7.00 here against 3.00 outside. Origin 0
 * lists external changes and copies them in, and origin 1 lists local edits and sends them out.
 * The same cleanup runs before and after each test, so rows left by a failed run are removed too.
 */
package br.pridavex.forms;

import static br.pridavex.TestSupport.*;
import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.sql.Date;

import javax.swing.JComboBox;
import javax.swing.JTable;

import org.jdesktop.swingx.JXDatePicker;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Price update between this program and the FreeNFe stand-in (HMNFE.FDB), opened with the F12
 * menu item of the main window. Only this test's products carry changes dated DIA.
 */
public class FrmAtualizaPrecosNFETest {

    /**
     * The product rows here are dated DIA, so a search from DIA lists exactly one of them, and a
     * search from the next day lists none.
     */
    private static final Date DIA = Date.valueOf("2093-05-01");
    private FrmAtualizaPrecosNFE tela;

    @Before
    public void abre() {
        inicia("1");
        // Clearing before the inserts keeps them from hitting rows a failed run left behind.
        apaga();
        // 960301 changed in FreeNFe on DIA; 960302 edited here on DIA
        sql("INSERT INTO TBL_PRODUTOS (COD, CODBARRA, NOME, PRECOVENDA) VALUES (960301, '7896960301', 'H6 CAFE', 5.00)");
        sql("INSERT INTO TBL_PRODUTOS (COD, CODBARRA, NOME, PRECOVENDA) VALUES (960302, '7896960302', 'H6 CHA', 7.00)");
        sql("INSERT INTO TBL_EXPORTAR (ID_REGISTRO, TABELA_EDITADA, TIPO_EDICAO, DATA_EDICAO) VALUES (960302, 'TBL_PRODUTOS', 2, ?)", DIA);
        externo("INSERT INTO PRODUTO (ID, CODBAR, DESCRICAO, PRECO, DATA_ALTERACAO) VALUES (960301, '7896960301', 'H6 CAFE', 9.99, ?)", DIA);
        // This external row is dated long before DIA, so the external search skips 960302 even
        // though its price differs.
        externo("INSERT INTO PRODUTO (ID, CODBAR, DESCRICAO, PRECO, DATA_ALTERACAO) VALUES (960302, '7896960302', 'H6 CHA', 3.00, '2000-01-01')");
        FrmTelaPrincipal principal = cria(FrmTelaPrincipal::new);
        clica(principal, "jMAtualizar");
        tela = janela(FrmAtualizaPrecosNFE.class);
        data(DIA);
    }

    @After
    public void fecha() {
        fechaTudo();
        apaga();
    }

    private static void apaga() {
        sql("DELETE FROM TBL_PRODUTOS WHERE COD IN (960301, 960302)");
        sql("DELETE FROM TBL_EXPORTAR WHERE ID_REGISTRO=960302 AND TABELA_EDITADA='TBL_PRODUTOS'");
        externo("DELETE FROM PRODUTO WHERE ID IN (960301, 960302)");
    }

    private void data(Date d) {
        // The date picker is a Swing component, so it is set on the event thread.
        noEdt(() -> ((JXDatePicker) campo(tela, "jXData")).setDate(d));
    }

    /**
     * Picks the direction, runs the search, and returns the table the search filled.
     */
    private JTable lista(int origem) {
        noEdt(() -> ((JComboBox<?>) campo(tela, "jComboBoxORIGEM")).setSelectedIndex(origem));
        clica(tela, "jButtonBUSCAR");
        return campo(tela, "jTablePRODUTOS");
    }

    @Test
    public void trazPrecosDoFreeNFe() {
        JTable t = lista(0);
        assertEquals(1, t.getRowCount());
        assertEquals("7896960301", t.getValueAt(0, 0));
        assertEquals("H6 CAFE", t.getValueAt(0, 1));
        clica(tela, "jButtonATUALIZAR");
        assertEquals("Preços atualizados: 1", ultimaMensagem());
        // BigDecimal.equals also compares scale, so the column must come back as 9.99 with two
        // decimals.
        assertEquals(new BigDecimal("9.99"), valor("SELECT PRECOVENDA FROM TBL_PRODUTOS WHERE COD=960301"));
        // 960302 had no external change on DIA, so its local price must stay at 7.00.
        assertEquals(new BigDecimal("7.00"), valor("SELECT PRECOVENDA FROM TBL_PRODUTOS WHERE COD=960302"));
    }

    @Test
    public void levaPrecosParaFreeNFe() {
        JTable t = lista(1);
        assertEquals(1, t.getRowCount());
        assertEquals("7896960302", t.getValueAt(0, 0));
        clica(tela, "jButtonATUALIZAR");
        // The local edit of 960302 goes out at 7.00, while the external 960301, which was not
        // listed, keeps 9.99.
        assertEquals(0, new BigDecimal("7.00").compareTo((BigDecimal) externo("SELECT PRECO FROM PRODUTO WHERE ID=960302")));
        assertEquals(0, new BigDecimal("9.99").compareTo((BigDecimal) externo("SELECT PRECO FROM PRODUTO WHERE ID=960301")));
    }

    @Test
    public void entradasErradas() {
        // Updating before any search must refuse and ask for a list first.
        clica(tela, "jButtonATUALIZAR");
        assertEquals("Liste os preços alterados antes de atualizar!", ultimaMensagem());
        data(null);
        clica(tela, "jButtonBUSCAR");
        assertEquals("Informe a data!", ultimaMensagem());
        // One day after DIA, neither product has a change, so the search returns no rows and a
        // message.
        data(Date.valueOf("2093-05-02"));
        assertEquals(0, lista(0).getRowCount());
        assertEquals("Nenhum preço alterado desde essa data!", ultimaMensagem());
    }
}
