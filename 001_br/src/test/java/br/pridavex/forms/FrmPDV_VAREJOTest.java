/*
 * Tests the retail sale screen and supplies the package-level helpers that the wholesale and
 * quotation tests import statically. Setup logs in at level "1", upserts four products (one marked
 * for scale sale), opens the screen from the main window and sets the discount type to its first
 * entry. The first test builds a sale through each input path, pays cash, and checks the stored
 * operation, items, stock, export row and receipt. It then reopens the screen and reprints with
 * F11. The second test checks that a credit sale is refused for a client whose limit is below the
 * total and stored for one whose limit covers it.
 */
package br.pridavex.forms;

import static br.pridavex.TestSupport.*;
import static org.junit.Assert.*;

import br.pridavex.variaveis.var_publicas;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Retail sale (PDV Varejo) opened from the main window, on the program's database.
 */
public class FrmPDV_VAREJOTest {

    private FrmTelaPrincipal principal;
    private FrmPDV_VAREJO pdv;

    @Before
    public void abre() {
        inicia("1");
        principal = cria(FrmTelaPrincipal::new);
        produto(940101, "7890000940101", "H4V1", "H4 VAREJO ARROZ", "10.00", 0);
        produto(940102, "7890000940102", "H4V2", "H4 VAREJO FEIJAO", "4.50", 0);
        produto(940103, "7890000940103", "947", "H4 VAREJO QUEIJO KG", "20.00", 1);
        produto(940104, "7890000940104", "H4V4", "H4 VAREJO BUSCA SAL", "3.00", 0);
        clica(principal, "jButtonPDV_VAREJO");
        pdv = janela(FrmPDV_VAREJO.class);
        JComboBox<?> tipo = campo(pdv, "jComboBoxTIPO_DESCONTO");
        noEdt(() -> tipo.setSelectedIndex(0));
    }

    @After
    public void fecha() {
        fechaTudo();
    }

    /**
     * Insert-or-update on COD. The wholesale name is nome + " CX" and the wholesale price is preco
     * - 1, so "12.00" gives 11,00. Wholesale quantity is 10, stock is 100 and ATIVO is 1.
     */
    static void produto(int cod, String barra, String ref, String nome, String preco, int balanca) {
        sql("UPDATE OR INSERT INTO TBL_PRODUTOS (COD, CODBARRA, CODREF, NOME, NOME_ATACADO, UND, PRECOVENDA,"
                + " PRECO_ATACADO, QTDE_ATACADO, ESTOQUE, BALANCA, ATIVO) VALUES (?,?,?,?,?,'UN',?,?,10,100,?,1)"
                + " MATCHING (COD)", cod, barra, ref, nome, nome + " CX", new BigDecimal(preco),
                new BigDecimal(preco).subtract(BigDecimal.ONE), balanca);
    }

    /**
     * Types the code into the search field and presses Enter, the same way a scanner or keyboard
     * entry adds an item.
     */
    static void busca(Object form, String codigo) {
        digita(form, "jTextFieldBUSCAR", codigo);
        tecla(campo(form, "jTextFieldBUSCAR"), KeyEvent.VK_ENTER);
    }

    /**
     * Stock read from TBL_PRODUTOS as a double, for asserts with a tolerance.
     */
    static double estoque(int cod) {
        return ((Number) valor("SELECT ESTOQUE FROM TBL_PRODUTOS WHERE COD=?", cod)).doubleValue();
    }

    /**
     * Reads the receipt file as ISO-8859-1, one byte per character.
     */
    static String texto(String arquivo) throws Exception {
        return new String(Files.readAllBytes(Paths.get(arquivo)), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void vendaVarejoComTrocoEImpressao() throws Exception {
        JTextField buscar = campo(pdv, "jTextFieldBUSCAR");
        tecla(buscar, KeyEvent.VK_UP);
        tecla(buscar, KeyEvent.VK_UP);
        tecla(buscar, KeyEvent.VK_DOWN);
        busca(pdv, "7890000940101");                  // barcode, quantity 2 from Up/Down
        busca(pdv, "H4V2");                           // reference
        busca(pdv, "1200");                           // "Diversos": quantity, then the price
        enter(pdv, "jTextFieldQTDE");
        digita(pdv, "jTextFieldPRECOVENDA", "7,00");
        enter(pdv, "jTextFieldPRECOVENDA");
        busca(pdv, "2094700025002");                  // scale label: 25,00 at 20,00 = 1,25
        tecla(buscar, KeyEvent.VK_F3);                // product search
        digita(pdv, "jTextFieldBUSCA_PRODUTO", "H4 VAREJO BUSCA");
        enter(pdv, "jTextFieldBUSCA_PRODUTO");
        tecla(campo(pdv, "jTableTBLPRODUTOS"), KeyEvent.VK_ESCAPE);   // closes only the product list
        assertTrue(pdv.isDisplayable());
        assertFalse(((Window) campo(pdv, "jFrameProdutos")).isVisible());
        tecla(buscar, KeyEvent.VK_F3);
        digita(pdv, "jTextFieldBUSCA_PRODUTO", "H4 VAREJO BUSCA");
        enter(pdv, "jTextFieldBUSCA_PRODUTO");
        // Enter on the list picks BUSCA SAL, and Enter in the search field adds it as the fifth
        // line, code "940104".
        tecla(campo(pdv, "jTableTBLPRODUTOS"), KeyEvent.VK_ENTER);
        tecla(buscar, KeyEvent.VK_ENTER);
        JTable itens = campo(pdv, "jTableItensVenda");
        assertEquals(5, itens.getRowCount());
        assertEquals("940104", itens.getValueAt(4, 0));
        tecla(buscar, KeyEvent.VK_DELETE);            // removes the last item
        assertEquals(4, itens.getRowCount());

        tecla(buscar, KeyEvent.VK_F2);
        digita(pdv, "jTextFieldPAGO_DINHEIRO", "100,00");
        tecla(campo(pdv, "jTextFieldPAGO_DINHEIRO"), KeyEvent.VK_ENTER);

        int id = campo(pdv, "Id_Reg");
        Object[] op = linhas("SELECT ID_CLIENTE, TIPOVENDA, SUBTOTAL, DEBITO, PAGO_DINHEIRO, PAGO_TOTAL, TROCO"
                + " FROM TBL_OPERACOES WHERE ID_REGISTRO=?", id).get(0);
        // No client was chosen, and the sale stores client 1 and TIPOVENDA 0. The credit sale in
        // the other test stores 1.
        assertEquals(1, ((Number) op[0]).intValue());
        assertEquals(0, ((Number) op[1]).intValue());
        // 2 x 10,00 + 4,50 + 7,00 + 25,00 = 56,50. Change is 100,00 - 56,50 = 43,50.
        assertEquals(56.50, ((Number) op[2]).doubleValue(), 0.001);
        assertEquals(56.50, ((Number) op[3]).doubleValue(), 0.001);
        assertEquals(100.00, ((Number) op[4]).doubleValue(), 0.001);
        assertEquals(43.50, ((Number) op[6]).doubleValue(), 0.001);
        List<Object[]> gravados = linhas("SELECT CODPROD, QTDE, PRECO, SUBTOTAL, DESCONTO FROM TBLITENSVENDA"
                + " WHERE CODVENDA=? ORDER BY CODITEM", id);
        assertEquals(4, gravados.size());
        int[] prods = {940101, 940102, 1200, 940103};
        double[] qtdes = {2, 1, 1, 1.25};
        double[] subtotais = {20, 4.5, 7, 25};
        for (int i = 0; i < 4; i++) {
            assertEquals(prods[i], ((Number) gravados.get(i)[0]).intValue());
            assertEquals(qtdes[i], ((Number) gravados.get(i)[1]).doubleValue(), 0.001);
            assertEquals(subtotais[i], ((Number) gravados.get(i)[3]).doubleValue(), 0.001);
            assertEquals(0, ((Number) gravados.get(i)[4]).doubleValue(), 0.001);
        }
        // 100 - 2 = 98, 100 - 1 = 99, 100 - 1.25 = 98.75. 940104 stays at 100 because its line was
        // deleted.
        assertEquals(98, estoque(940101), 0.001);
        assertEquals(99, estoque(940102), 0.001);
        assertEquals(98.75, estoque(940103), 0.001);
        assertEquals(100, estoque(940104), 0.001);
        assertEquals(1, ((Number) valor("SELECT COUNT(*) FROM TBL_EXPORTAR WHERE ID_REGISTRO=?"
                + " AND TABELA_EDITADA='TBL_OPERACOES'", id)).intValue());
        String recibo = texto(var_publicas.arquivotxt);
        assertTrue(recibo.contains("O P E R A C A O   Num. " + id));
        assertTrue(recibo.contains("H4 VAREJO QUEIJO KG"));
        assertTrue(recibo.matches("(?s).* Troco +43,50.*"));
        assertFalse(pdv.isShowing());

        clica(principal, "jButtonPDV_VAREJO");        // the same screen again: F11 prints, Esc leaves
        // Deleting the printer-port file first makes the comparison see only what F11 wrote.
        Files.deleteIfExists(Paths.get(var_publicas.porta_impressora));
        tecla(buscar, KeyEvent.VK_F11);
        assertEquals(recibo.trim(), texto(var_publicas.porta_impressora).trim());
        tecla(buscar, KeyEvent.VK_ESCAPE);
        assertFalse(pdv.isShowing());
    }

    @Test
    public void clienteComLimiteVendeAPrazoESemLimiteNaoVende() {
        // The first item costs 10,00, which is over the limit of 5 and within the limit of 100.
        sql("UPDATE OR INSERT INTO TBL_CLIENTES (COD, NOME, LIMITE_CREDITO, SITUACAO) VALUES (94011, 'H4 CLIENTE COM LIMITE', 100, 'Ativo') MATCHING (COD)");
        sql("UPDATE OR INSERT INTO TBL_CLIENTES (COD, NOME, LIMITE_CREDITO, SITUACAO) VALUES (94012, 'H4 CLIENTE SEM LIMITE', 5, 'Ativo') MATCHING (COD)");
        // the items too, or a later sale that takes a freed ID_REGISTRO again would list them
        sql("DELETE FROM TBLITENSVENDA WHERE CODCLI IN (94011, 94012)");
        sql("DELETE FROM TBL_OPERACOES WHERE ID_CLIENTE IN (94011, 94012)");

        escolheCliente("94012");
        busca(pdv, "7890000940101");
        tecla(campo(pdv, "jTextFieldBUSCAR"), KeyEvent.VK_F2);
        // The refused client gets no operation row.
        assertTrue(ultimaMensagem().startsWith("Limite do Cliente Insuficiente!"));
        assertEquals(0, ((Number) valor("SELECT COUNT(*) FROM TBL_OPERACOES WHERE ID_CLIENTE=94012")).intValue());

        escolheCliente("94011");
        // The item is still in the sale after the refusal, so F2 stores it on credit: TIPOVENDA 1,
        // DEBITO 10,00, PAGO_TOTAL 0.
        tecla(campo(pdv, "jTextFieldBUSCAR"), KeyEvent.VK_F2);
        Object[] op = linhas("SELECT TIPOVENDA, DEBITO, PAGO_TOTAL FROM TBL_OPERACOES WHERE ID_CLIENTE=94011").get(0);
        assertEquals(1, ((Number) op[0]).intValue());
        assertEquals(10.0, ((Number) op[1]).doubleValue(), 0.001);
        assertEquals(0.0, ((Number) op[2]).doubleValue(), 0.001);
    }

    /**
     * F4 opens the client search. The typed code and Enter filter the list, and Enter on the table
     * picks the client.
     */
    private void escolheCliente(String cod) {
        tecla(campo(pdv, "jTextFieldBUSCAR"), KeyEvent.VK_F4);
        digita(pdv, "jTextFieldBUSCA_CLIENTE", cod);
        enter(pdv, "jTextFieldBUSCA_CLIENTE");
        tecla(campo(pdv, "jTableTBLCLIENTES"), KeyEvent.VK_ENTER);
    }
}
