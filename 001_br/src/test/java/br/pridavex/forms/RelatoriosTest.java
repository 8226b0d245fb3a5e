/*
 * Fills compiled Jasper reports directly, without the forms, over rows that insereDados seeds once
 * per class. apagaDados deletes those rows and also runs first, clearing leftovers from a run that
 * stopped early. preenche loads relatorios/NAME.jasper relative to this class and fills it over
 * Conexao_Local's connection. extrato builds the parameter map of the history screens. v formats
 * numbers with the default locale's #,##0.00, so expected texts match the report's. The tests
 * check order, filters and totals through the positions of texts relative to one another.
 */
package br.pridavex.forms;

import static br.pridavex.TestSupport.sql;
import static br.pridavex.TestSupport.textos;
import static br.pridavex.TestSupport.valor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.logica.ComboxCliente;

import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import net.sf.jasperreports.engine.JasperFillManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Fills each compiled report from the classpath over the program's database, with the parameters
 * its caller passes, and reads the texts of the filled pages.
 */
public class RelatoriosTest {

    // Codes of this test's own rows (clients, product, sales, payment, history).
    private static final int CLI = 9080001, CLI_B = 9080002, CLI_ZERO = 9080003, PROD = 9080001;
    private static final int VENDA1 = 9080101, VENDA2 = 9080102, PAGTO = 9080201;

    @BeforeClass
    public static void insereDados() {
        // Clears rows left by an earlier run that ended before @AfterClass.
        apagaDados();
        sql("INSERT INTO TBL_CLIENTES (COD, NOME, ENDERECO, NUMERO, CIDADE, SALDO_DEV) VALUES (?, ?, ?, ?, ?, ?)",
                CLI, "H8 ANA RELATORIO", "RUA H8", "10", "CIDADE H8", new BigDecimal("12.50"));
        sql("INSERT INTO TBL_CLIENTES (COD, NOME, SALDO_DEV) VALUES (?, ?, ?)", CLI_B, "H8 BETO RELATORIO", new BigDecimal("7.25"));
        // A zero balance, used to check that the balance reports leave out clients with nothing
        // due.
        sql("INSERT INTO TBL_CLIENTES (COD, NOME, SALDO_DEV) VALUES (?, ?, ?)", CLI_ZERO, "H8 ZECA RELATORIO", BigDecimal.ZERO);
        sql("INSERT INTO TBL_PRODUTOS (COD, NOME) VALUES (?, ?)", PROD, "H8 PRODUTO RELATORIO");
        // Sale 1: 2 x 3.00; sale 2: 1 x 4.50 and 1 x 0.50 (the second item without a product row).
        item(9080001, VENDA1, PROD, "2", "3.00", "6.00");
        item(9080002, VENDA2, PROD, "1", "4.50", "4.50");
        // This 0,50 counts in the grand total of relVenda but not on PROD's line.
        item(9080003, VENDA2, 9089999, "1", "0.50", "0.50");
        // DEBITO_TOTAL 11, DESCREAL 1, PAGO_TOTAL 20 and TROCO 10 are each asserted on the
        // receipt.
        sql("INSERT INTO TBL_PAGAMENTOS (ID_REGISTRO, ID_CLIENTE, DATA_OPERACAO, DEBITO_TOTAL, DESCREAL, PAGO_TOTAL, TROCO)"
                + " VALUES (?, ?, '2026-03-05', 11.00, 1.00, 20.00, 10.00)", PAGTO, CLI);
        // Instalments: the first one is paid (CREDITO set), so the booklet holds the other two.
        parcela(1, "2026-01-10", "30.00", "30.00");
        parcela(2, "2026-02-10", "30.00", null);
        parcela(3, "2026-03-10", "25.00", null);
        // CREDITO 15 is below DEBITO 40, so this row stays open; the next one, fully credited, is
        // settled, and Rel_Extrato must leave it out.
        sql("INSERT INTO TBLHISTORICO (COD, DATAOP, CODCLI, SUBTOTAL, DESCREAL, DEBITO, CREDITO) VALUES (?, '2026-04-01', ?, 40.00, 0, 40.00, 15.00)", VENDA1, CLI);
        sql("INSERT INTO TBLHISTORICO (COD, DATAOP, CODCLI, SUBTOTAL, DESCREAL, DEBITO, CREDITO) VALUES (?, '2026-04-02', ?, 9.00, 0, 9.00, 9.00)", VENDA2, CLI);
    }

    @AfterClass
    public static void apagaDados() {
        sql("DELETE FROM TBL_CLIENTES WHERE COD IN (?, ?, ?)", CLI, CLI_B, CLI_ZERO);
        sql("DELETE FROM TBL_PRODUTOS WHERE COD = ?", PROD);
        // Every item() row has CODCLI=CLI, so this removes all three items, the one without a
        // product included.
        sql("DELETE FROM TBLITENSVENDA WHERE CODCLI = ?", CLI);
        sql("DELETE FROM TBL_PAGAMENTOS WHERE ID_REGISTRO = ?", PAGTO);
        sql("DELETE FROM TBLPARCELAS WHERE CODCLI = ?", CLI);
        sql("DELETE FROM TBLHISTORICO WHERE CODCLI = ?", CLI);
    }

    private static void item(int cod, int venda, int prod, String qtde, String preco, String subtotal) {
        sql("INSERT INTO TBLITENSVENDA (COD, CODVENDA, CODCLI, CODPROD, QTDE, PRECO, SUBTOTAL) VALUES (?, ?, ?, ?, ?, ?, ?)",
                cod, venda, CLI, prod, new BigDecimal(qtde), new BigDecimal(preco), new BigDecimal(subtotal));
    }

    private static void parcela(int n, String vencimento, String debito, String credito) {
        // COD joins CLI and n as text, e.g. 9080001 and 2 give 90800012, still below
        // Integer.MAX_VALUE; NUMPARCELA reads like "2 / 3".
        sql("INSERT INTO TBLPARCELAS (COD, CODCLI, DATA_VENCIMENTO, DEBITO, CREDITO, NUMPARCELA) VALUES (?, ?, ?, ?, ?, ?)",
                Integer.valueOf(CLI + "" + n), CLI, vencimento, new BigDecimal(debito),
                credito == null ? null : new BigDecimal(credito), n + " / 3");
    }

    /** Fills relatorios/NOME.jasper, found as the forms of this package find it, and returns the texts of every page. */
    private static List<String> preenche(String nome, HashMap<String, Object> parametro) throws Exception {
        try (InputStream jasper = RelatoriosTest.class.getResource("relatorios/" + nome + ".jasper").openStream()) {
            return textos(JasperFillManager.fillReport(jasper, parametro, Conexao_Local.AbreConexao()));
        } finally {
            // In finally, so it runs whether or not the fill succeeds.
            Conexao_Local.FechaConexao();
        }
    }

    private static String v(double valor) {
        // Uses the default locale, as the report does; under a comma-decimal locale 10.5 gives
        // "10,50".
        return new DecimalFormat("#,##0.00").format(valor);
    }

    /** The parameters FrmHistOperacoes2/3.Imprimir put, with NOME as the caller gives it. */
    private static HashMap<String, Object> extrato(int cod, Object nome, String somaTotal, Double saldo) {
        HashMap<String, Object> parametro = new HashMap<>();
        // COD and CODCLI go in as Strings and SALDO_DEVEDOR as a Double.
        parametro.put("COD", "" + cod);
        parametro.put("CODCLI", "" + CLI);
        parametro.put("NOME", nome);
        parametro.put("SOMA_TOTAL", somaTotal);
        parametro.put("SALDO_DEVEDOR", saldo);
        return parametro;
    }

    @Test
    public void saldosDosClientesNasTresOrdensComTotal() throws Exception {
        String[] relatorios = {"Rel_Saldo_Afabetico", "Rel_Saldo_Crescente", "Rel_Saldo_Decrescente"};
        // The total covers every client with a positive balance, not only this class's, because
        // the report's total does.
        Object total = valor("SELECT SUM(SALDO_DEV) FROM TBL_CLIENTES WHERE SALDO_DEV > 0");
        for (String relatorio : relatorios) {
            List<String> t = preenche(relatorio, new HashMap<>());
            int ana = t.indexOf("H8 ANA RELATORIO"), beto = t.indexOf("H8 BETO RELATORIO");
            assertTrue(relatorio, ana >= 0 && beto >= 0);
            // The balance sits two texts after the name.
            assertEquals(relatorio, v(12.50), t.get(ana + 2));
            assertFalse(relatorio, t.contains("H8 ZECA RELATORIO"));
            // By name and by balance descending ANA (12.50) comes first; ascending BETO (7.25).
            assertEquals(relatorio, !relatorio.equals("Rel_Saldo_Crescente"), ana < beto);
            // The last text of the filled pages is the grand total.
            assertEquals(relatorio, v(((BigDecimal) total).doubleValue()), t.get(t.size() - 1));
        }
    }

    @Test
    public void carneUmaFolhaPorParcelaEmAbertoECapa() throws Exception {
        HashMap<String, Object> parametro = new HashMap<>();
        parametro.put("COD", "" + CLI);
        List<String> carne = preenche("Rel_CarneCliente", parametro);
        // Instalment 1 has CREDITO set, so it gets no leaf.
        assertFalse(carne.contains("Parcela: 1 / 3"));
        int p2 = carne.indexOf("Parcela: 2 / 3"), p3 = carne.indexOf("Parcela: 3 / 3");
        assertTrue(p2 >= 0 && p3 > p2);
        // Two texts after the instalment label comes its due date, and four after it the amount.
        assertEquals("10/02/2026", carne.get(p2 + 2));
        assertEquals(v(30), carne.get(p2 + 4));
        assertTrue(carne.contains("Cliente: " + CLI + " - H8 ANA RELATORIO"));

        List<String> capa = preenche("Rel_CapaCarne", parametro);
        assertTrue(capa.contains("Cliente: " + CLI + " - H8 ANA RELATORIO"));
        assertTrue(capa.contains("RUA H8, 10"));
        assertTrue(capa.contains("Parcelas: 2"));
        // Two open instalments, 30,00 + 25,00 = 55,00.
        assertTrue(capa.contains(v(55)));
    }

    @Test
    public void extratosDoHistoricoDeOperacoes() throws Exception {
        // FrmHistOperacoes2: from the chosen sale on, with the caller's total and balance.
        List<String> t = preenche("Rel_ExtratoVendaCliente", extrato(VENDA2, "H8 ANA RELATORIO", "5,00", 33.5));
        assertTrue(t.contains("Cliente: " + CLI + " - H8 ANA RELATORIO"));
        // VENDA1's code is below VENDA2's, so it falls outside a statement starting at VENDA2.
        assertFalse(t.contains("" + VENDA1));
        // VENDA2 has two items, and its code is expected twice.
        assertEquals(2, t.stream().filter(("" + VENDA2)::equals).count());
        assertTrue(t.contains("H8 PRODUTO RELATORIO"));
        // "5,00" is the SOMA_TOTAL passed in, printed as given.
        assertTrue(t.contains("5,00"));
        assertEquals(v(33.5), t.get(t.size() - 1));

        // One sale with its total (the same layout in FrmHistOperacoes3, NOME being the combo item).
        ComboxCliente combo = new ComboxCliente("" + CLI, "H8 ANA RELATORIO", "", "0");
        for (Object nome : new Object[] {"H8 ANA RELATORIO", combo}) {
            // The combo item goes to Rel_ExtratoVenda and the plain name to Rel_ExtratoVenda02;
            // both must print the same header.
            t = preenche(nome == combo ? "Rel_ExtratoVenda" : "Rel_ExtratoVenda02", extrato(VENDA1, nome, "0,00", 33.5));
            assertTrue(t.contains("Venda: " + VENDA1 + "   Cliente: " + CLI + " - H8 ANA RELATORIO"));
            assertEquals(1, t.stream().filter(("" + VENDA1)::equals).count());
            assertFalse(t.contains("" + VENDA2));
            // 2 x 3,00 = 6,00, third text from the end.
            assertEquals(v(6), t.get(t.size() - 3));
        }

        // The payment receipt, from both screens.
        for (Object nome : new Object[] {"H8 ANA RELATORIO", combo}) {
            t = preenche("Rel_ExtratoPago", extrato(PAGTO, nome, "0,00", 2.0));
            assertTrue(t.contains("Cliente: " + CLI + " - H8 ANA RELATORIO"));
            assertTrue(t.contains("05/03/2026"));
            assertTrue(t.containsAll(List.of(v(11), v(1), v(20), v(10))));
            // The last text is the SALDO_DEVEDOR passed in, 2.0.
            assertEquals(v(2), t.get(t.size() - 1));
        }

        // FrmHistOperacoes3's statement: the open history rows only.
        t = preenche("Rel_Extrato", extrato(VENDA1, combo, "0,00", 25.0));
        assertTrue(t.contains("Cliente: " + CLI + " - H8 ANA RELATORIO"));
        assertTrue(t.contains("" + VENDA1) && t.contains("01/04/2026") && t.contains(v(15)));
        // VENDA2's history row is fully credited, so it is not open and is left out.
        assertFalse(t.contains("" + VENDA2));
        assertEquals(v(25), t.get(t.size() - 1));
    }

    @Test
    public void produtosVendidosSomadosPorProduto() throws Exception {
        List<String> t = preenche("relVenda", new HashMap<>());
        int i = t.indexOf("H8 PRODUTO RELATORIO");
        // The code comes just before the name, the summed quantity 2 + 1 = 3 just after it, and
        // then 6,00 + 4,50 = 10,50.
        assertEquals("" + PROD, t.get(i - 1));
        assertEquals(v(3), t.get(i + 1));
        assertEquals(v(10.5), t.get(i + 2));
        // The sum is over the whole table, rows of other tests included, as the report's total is.
        Object total = valor("SELECT SUM(SUBTOTAL) FROM TBLITENSVENDA");
        assertEquals(v(((BigDecimal) total).doubleValue()), t.get(t.size() - 1));
    }
}
