/*
 * Tests marking a client's operations paid and deleting one, on FrmEditaOperacoes started through
 * its main method. inicio uses the DadosContas helpers to create a product, a client, three sales
 * and two payments. It sets NOMEGERAL to the client's name before calling main, then takes the
 * window that opened. The look and feel is saved before main and put back in fecha, so whatever
 * main sets is not carried into other tests.
 */
package br.pridavex.forms;

import static br.pridavex.TestSupport.*;
import static br.pridavex.forms.DadosContas.*;
import static org.junit.Assert.*;

import br.pridavex.variaveis.var_publicas;

import java.awt.event.KeyEvent;

import javax.swing.JTable;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Marking a client's operations paid and deleting one, on the screen started by its own main.
 */
public class FrmEditaOperacoesTest {

    private static final int CLI = 9100005, PROD = 9100051;
    private LookAndFeel aparencia;
    private FrmEditaOperacoes tela;
    private int venda1, venda2, venda3;

    @Before
    public void inicio() {
        prepara("1");
        aparencia = UIManager.getLookAndFeel();
        produto(PROD, "H10 EDITA OVO", "10");
        cliente(CLI, "H10 EDITA ELIS");
        // The amounts are 10, 2 and 3 units at 10.00, which gives the totals of 100, 20 and 30
        // seen in the PAGO_TOTAL checks.
        venda1 = venda(CLI, "2026-01-10", PROD, "10", "10.00", "0");
        venda2 = venda(CLI, "2026-02-10", PROD, "2", "10.00", "0");
        venda3 = venda(CLI, "2026-03-10", PROD, "3", "10.00", "0");
        pagamento(CLI, "150.00", "0", "0", "150.00", "0", "0", "150.00");
        pagamento(CLI, "150.00", "0", "0", "150.00", "0", "0", "150.00");
        var_publicas.NOMEGERAL = "H10 EDITA ELIS";
        FrmEditaOperacoes.main(new String[0]);
        tela = abre(FrmEditaOperacoes.class);
    }

    @After
    public void fecha() throws Exception {
        fechaTudo();
        UIManager.setLookAndFeel(aparencia);
    }

    /** Quitar sets the typed amount and date; Quitar_Anteriores settles the earlier ones. */
    @Test
    public void quita() {
        assertEquals(3, ((JTable) campo(tela, "jTableOPERACOES")).getRowCount());
        // The table gets focus before a row is selected, and focus then moves to the paid field;
        // the ID field holds the selected operation once that happens.
        foca(tela, "jTableOPERACOES");
        seleciona(tela, venda1);
        foca(tela, "jTextFieldPAGO");
        assertEquals("" + venda1, texto(tela, "jTextFieldID"));
        // "60,00" is stored as PAGO_TOTAL 60, and "05/03/2026" is day/month/year, so it becomes
        // 2026-03-05.
        digita(tela, "jTextFieldPAGO", "60,00");
        digita(tela, "jTextFieldDATA", "05/03/2026");
        clica(tela, "jButton1");
        assertEquals(" Registro Alterado com Sucesso!", ultimaMensagem());
        assertEquals(60, num("SELECT PAGO_TOTAL FROM TBL_OPERACOES WHERE ID_REGISTRO=?", venda1), 0.001);
        assertEquals(java.sql.Date.valueOf("2026-03-05"), valor("SELECT DATA_PAGAMENTO FROM TBL_OPERACOES WHERE ID_REGISTRO=?", venda1));

        // With the third sale's ID typed, jButton2 pays the earlier sales in full: venda1 goes
        // from 60 to 100 and venda2 to 20, both with ID_PC 999, while venda3 stays at 0 with ID_PC
        // 0.
        digita(tela, "jTextFieldID", "" + venda3);
        clica(tela, "jButton2");
        assertEquals(100, num("SELECT PAGO_TOTAL FROM TBL_OPERACOES WHERE ID_REGISTRO=? AND ID_PC=999", venda1), 0.001);
        assertEquals(20, num("SELECT PAGO_TOTAL FROM TBL_OPERACOES WHERE ID_REGISTRO=? AND ID_PC=999", venda2), 0.001);
        assertEquals(0, num("SELECT PAGO_TOTAL FROM TBL_OPERACOES WHERE ID_REGISTRO=? AND ID_PC=0", venda3), 0.001);
    }

    /** Delete on the selected operation removes it and its items and returns them to stock. */
    @Test
    public void excluiSelecionada() {
        seleciona(tela, venda2);
        // The Delete key on the table deletes the selected operation.
        tecla(campo(tela, "jTableOPERACOES"), KeyEvent.VK_DELETE);
        assertTrue(mensagens.contains("Registro Local foi excluído com sucesso"));
        assertEquals(0, num("SELECT COUNT(*) FROM TBL_OPERACOES WHERE ID_REGISTRO=?", venda2), 0);
        assertEquals(0, num("SELECT COUNT(*) FROM TBLITENSVENDA WHERE CODVENDA=?", venda2), 0);
        assertEquals(2, num("SELECT COUNT(*) FROM TBL_OPERACOES WHERE ID_CLIENTE=?", CLI), 0);
        // 12 is 10 plus the 2 units of venda2 put back into stock.
        assertEquals(12, num("SELECT ESTOQUE FROM TBL_PRODUTOS WHERE COD=?", PROD), 0.001);
    }
}
