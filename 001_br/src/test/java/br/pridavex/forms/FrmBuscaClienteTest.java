/*
 * Tests the client search window that the main window's "Receber" button opens. Each search picks
 * an option in jComboBoxOPCAO, types text and presses Enter, and then the result table is read.
 * Setup deletes every client whose name starts with "H9 ", so the two clients made by the test are
 * the only ones that match.
 */
package br.pridavex.forms;

import static br.pridavex.TestSupport.*;
import static br.pridavex.forms.FrmCadClientesTest.cliente;
import static org.junit.Assert.*;

import br.pridavex.variaveis.var_publicas;

import java.awt.event.KeyEvent;

import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Client search (FrmBuscaCliente) opened by the main window's "Receber" button.
 */
public class FrmBuscaClienteTest {

    private FrmBuscaCliente busca;
    private JTable tabela;

    @Before
    public void abre() {
        inicia("1");
        sql("DELETE FROM TBL_CLIENTES WHERE NOME STARTING WITH 'H9 '");
        FrmTelaPrincipal principal = cria(FrmTelaPrincipal::new);
        clica(principal, "jButtonRECEBER");
        busca = janela(FrmBuscaCliente.class);
        tabela = campo(busca, "jTableTBLCLIENTES");
    }

    @After
    public void fecha() {
        fechaTudo();
    }

    /**
     * Option 0 searches by code, 1 by part of the name, 2 by the start of the name, and 3 by part
     * of the nickname, as the test uses them.
     */
    private void procura(int opcao, String texto) {
        JComboBox<?> combo = campo(busca, "jComboBoxOPCAO");
        noEdt(() -> combo.setSelectedIndex(opcao));
        digita(busca, "jTextFieldBUSCA_CLIENTE", texto);
        enter(busca, "jTextFieldBUSCA_CLIENTE");
    }

    @Test
    public void buscaPorCodigoNomeEApelidoMostraStatusELimite() {
        // cliente returns the new client's code, and the code search uses it.
        int carla = cliente("H9 Carla Souza", "CACAU");
        cliente("H9 Davi Souza", "DAVIZINHO");

        procura(0, "" + carla);
        assertEquals(1, tabela.getRowCount());
        assertEquals("H9 Carla Souza", tabela.getValueAt(0, 1));
        assertEquals("Ativo", tabela.getValueAt(0, 3));
        // The limit is parsed from its text, so both a number and a string in the cell compare as
        // 500.
        assertEquals(500.0, Double.parseDouble("" + tabela.getValueAt(0, 4)), 0.001);

        procura(1, "9 Carla Sou");
        assertEquals(1, tabela.getRowCount());
        // The lowercase "h9 " finds both clients, so this search ignores case, and the rows come
        // back with Carla before Davi.
        procura(2, "h9 ");
        assertEquals(2, tabela.getRowCount());
        assertEquals("H9 Carla Souza", tabela.getValueAt(0, 1));
        assertEquals("H9 Davi Souza", tabela.getValueAt(1, 1));
        assertEquals("DAVIZINHO", tabela.getValueAt(1, 2));
        assertEquals("Ativo", tabela.getValueAt(1, 3));
        // "vizin" is found inside DAVIZINHO, so the nickname search matches text in the middle of
        // the field.
        procura(3, "vizin");
        assertEquals(1, tabela.getRowCount());
        assertEquals("H9 Davi Souza", tabela.getValueAt(0, 1));

        // Enter on the chosen row hands the client to the receipt screen
        procura(0, "" + carla);
        // Enter on the selected row puts the code and name into the globals, closes the search
        // window and opens the receipt window.
        tecla(tabela, KeyEvent.VK_ENTER);
        assertEquals("" + carla, var_publicas.Id_Cliente);
        assertEquals("H9 Carla Souza", var_publicas.NOMEGERAL);
        assertFalse(busca.isShowing());
        assertNotNull(janela(FrmReceberConta_04.class));
    }
}
