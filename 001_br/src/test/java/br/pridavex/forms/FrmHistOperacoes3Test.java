/*
 * Tests the older history screen, which reads TBLHISTORICO. The screen is started through its own
 * main after seeding two operations with one item each for a client, and after setting
 * var_publicas.NOMEGERAL to that client's name. Setup saves the current look and feel, and @After
 * restores it after closing all windows. Rows are selected by operation code with seleciona.
 */
package br.pridavex.forms;

import static br.pridavex.TestSupport.*;
import static br.pridavex.forms.DadosContas.*;
import static org.junit.Assert.*;

import br.pridavex.variaveis.var_publicas;

import java.awt.event.KeyEvent;
import java.math.BigDecimal;

import javax.swing.JTable;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

import net.sf.jasperreports.view.JasperViewer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The older history screen on TBLHISTORICO, started by its own main.
 */
public class FrmHistOperacoes3Test {

    private static final int CLI = 9100004, PROD = 9100041, OP1 = 9100101, OP2 = 9100102;
    private LookAndFeel aparencia;
    private FrmHistOperacoes3 tela;

    @Before
    public void inicio() {
        prepara("1");
        aparencia = UIManager.getLookAndFeel();
        produto(PROD, "H10 HIST3 SAL", "10");
        cliente(CLI, "H10 HIST3 DORA");
        // Leftovers of the two codes are removed before inserting, because @After does not clean
        // TBLHISTORICO.
        sql("DELETE FROM TBLHISTORICO WHERE COD IN (?, ?)", OP1, OP2);
        historico(OP1, "40.00", "0", "2");
        historico(OP2, "25.00", "10.00", "3");
        var_publicas.NOMEGERAL = "H10 HIST3 DORA";
        FrmHistOperacoes3.main(new String[0]);
        tela = abre(FrmHistOperacoes3.class);
    }

    /**
     * Inserts one header with the debit as both SUBTOTAL and DEBITO, and one item of qtde units of
     * PROD at price 1, so the item subtotal equals qtde.
     */
    private static void historico(int cod, String debito, String credito, String qtde) {
        sql("INSERT INTO TBLHISTORICO (COD, DATAOP, HORAOP, CODCLI, SUBTOTAL, DESCREAL, DEBITO, CREDITO)"
                + " VALUES (?, CURRENT_DATE, '10:00:00', ?, ?, 0, ?, ?)", cod, CLI, new BigDecimal(debito),
                new BigDecimal(debito), new BigDecimal(credito));
        sql("INSERT INTO TBLITENSVENDA (ID_PC, SEQUENCIA, CODVENDA, CODITEM, CODCLI, CODPROD, QTDE, UND, PRECO, SUBTOTAL)"
                + " VALUES (0, 0, ?, 1, ?, ?, ?, 'UN', 1, ?)", cod, CLI, PROD, new BigDecimal(qtde), new BigDecimal(qtde));
    }

    @After
    public void fecha() throws Exception {
        fechaTudo();
        UIManager.setLookAndFeel(aparencia);
    }

    /** Delete on the selected row removes it, its items and returns them to stock. */
    @Test
    public void excluiSelecionada() {
        assertEquals(2, ((JTable) campo(tela, "jTableOPERACOES")).getRowCount());
        seleciona(tela, OP2);
        tecla(campo(tela, "jTableOPERACOES"), KeyEvent.VK_DELETE);
        assertTrue(mensagens.contains("Registro Local foi excluído com sucesso"));
        assertEquals(0, num("SELECT COUNT(*) FROM TBLHISTORICO WHERE COD=?", OP2), 0);
        assertEquals(0, num("SELECT COUNT(*) FROM TBLITENSVENDA WHERE CODVENDA=?", OP2), 0);
        assertEquals(1, num("SELECT COUNT(*) FROM TBLHISTORICO WHERE COD=?", OP1), 0);
        // Inserting the history did not lower stock. Deleting OP2 returns its 3 units: 10 + 3 =
        // 13.
        assertEquals(13, num("SELECT ESTOQUE FROM TBL_PRODUTOS WHERE COD=?", PROD), 0.001);
    }

    /** The statement of the selected operation reaches the report viewer. */
    @Test
    public void extrato() {
        seleciona(tela, OP1);
        foca(tela, "jButtonIMPRIMIR");
        clica(tela, "jButtonIMPRIMIR");
        JasperViewer relatorio = janela(JasperViewer.class);
        assertNotNull(mensagens.toString(), relatorio);
        assertEquals("RESUMOS DAS COMPRAS", relatorio.getTitle());
        // the partial sum sent as SOMA_TOTAL: OP1's debit less its credit
        assertEquals("40.0", texto(tela, "jLabelSOMAPARCIAL"));
    }
}
