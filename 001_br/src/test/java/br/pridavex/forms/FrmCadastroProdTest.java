/*
 * Drives the product register through the main window's products button and checks what each save
 * writes to TBL_PRODUTOS, TBL_EXPORTAR and, when editing, the PRODUTO table reached through
 * externo. Each test logs in at level "1", deletes leftover "H9 " products, opens the main window
 * and takes the FrmCadastroProd it opened. novo fills one product and saves it, and its returned
 * code becomes the COD in later queries. fecha closes every window and deletes the rows again, so
 * one test's products never show up in another's search.
 */
package br.pridavex.forms;

import static br.pridavex.TestSupport.*;
import static org.junit.Assert.*;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The full product register (FrmCadastroProd) opened from the main window; with SistemaFiscal
 * "sim" (config.apj) a save also updates the fiscal program's PRODUTO.
 */
public class FrmCadastroProdTest {

    private FrmTelaPrincipal principal;
    private FrmCadastroProd frm;

    @Before
    public void abre() {
        // Level "1" is the level allowed to edit; the edit test switches to "2" to get the refusal
        // and then back to "1".
        inicia("1");
        // Runs before the form opens, so rows left by an interrupted run cannot change the order
        // or count of search results.
        limpa();
        principal = cria(FrmTelaPrincipal::new);
        clica(principal, "jButtonPODUTOS");
        frm = janela(FrmCadastroProd.class);
    }

    @After
    public void fecha() {
        fechaTudo();
        limpa();
    }

    /**
     * Both tables are matched on the "H9 " prefix, PRODUTO by DESCRICAO and TBL_PRODUTOS by NOME,
     * because test products carry that prefix in both.
     */
    private static void limpa() {
        externo("DELETE FROM PRODUTO WHERE DESCRICAO STARTING WITH 'H9 '");
        sql("DELETE FROM TBL_PRODUTOS WHERE NOME STARTING WITH 'H9 '");
    }

    /**
     * Types the text and presses the search button; with "H9 BORRACHA" and "H9 LAPIS PRETO" saved,
     * the form shows BORRACHA first and botao_proximo moves to LAPIS.
     */
    private void busca(String texto) {
        digita(frm, "jTextFieldBUSCAR", texto);
        clica(frm, "jButton1");
    }

    private String novo(String nome, String preco, String qtdeAtacado, String precoAtacado) {
        clica(frm, "jButtonNovo");
        digita(frm, "jTextFieldNOME", nome);
        // The reference is characters 3 to 7 of the name: "H9 CADERNO" gives "CADER" and "H9
        // REGUA" gives "REGUA", so every name passed in needs at least 8 characters.
        digita(frm, "jTextFieldREFERENCIA", nome.substring(3, 8));
        digita(frm, "jTextFieldPRECOVENDA", preco);
        // With null wholesale values, those fields keep whatever the form already holds;
        // buscaENavegacao relies on this.
        if (qtdeAtacado != null) {
            digita(frm, "jTextFieldQTDE_ATACADO", qtdeAtacado);
            digita(frm, "jTextFieldPRECO_ATACADO", precoAtacado);
        }
        digita(frm, "jTextFieldCSOSN", "500");
        // The code is read before Salvar is pressed, and the tests then query that COD, so it must
        // be the code the save stores.
        String cod = codigo(frm);
        clica(frm, "jButtonSalvar");
        return cod;
    }

    @Test
    public void novoGravaCsosnEAtacado() {
        // Prices are typed with a decimal comma: "12,50" has to be stored as 12.50.
        String cod = novo("H9 CADERNO", "12,50", "10", "11,00");
        Object[] row = linhas("SELECT NOME, PRECOVENDA, CSOSN, QTDE_ATACADO, PRECO_ATACADO, FISCAL, CODBARRA"
                + " FROM TBL_PRODUTOS WHERE COD=?", Integer.valueOf(cod)).get(0);
        assertEquals("H9 CADERNO", row[0]);
        // compareTo ignores scale, so a stored 11.00 still matches 11.
        assertEquals(0, new BigDecimal("12.50").compareTo((BigDecimal) row[1]));
        assertEquals("500", row[2]);
        assertEquals(0, new BigDecimal("10").compareTo((BigDecimal) row[3]));
        assertEquals(0, new BigDecimal("11").compareTo((BigDecimal) row[4]));
        // FISCAL "0" and CODBARRA "SEM GTIN" are never typed, so they are values the save supplies
        // itself.
        assertEquals("0", row[5]);
        assertEquals("SEM GTIN", row[6]);
        // A new product also leaves a TBL_EXPORTAR row for TBL_PRODUTOS with TIPO_EDICAO 1.
        assertEquals(1, ((Number) valor("SELECT TIPO_EDICAO FROM TBL_EXPORTAR WHERE ID_REGISTRO=?"
                + " AND TABELA_EDITADA='TBL_PRODUTOS'", Integer.valueOf(cod))).intValue());
    }

    @Test
    public void buscaENavegacao() {
        String lapis = novo("H9 LAPIS PRETO", "1,50", "12", "1,20");
        String borracha = novo("H9 BORRACHA", "2,00", "20", "1,80");
        busca("H9 ");
        assertEquals(borracha, codigo(frm));
        // Shown values use a decimal point ("20.00"), unlike the comma typed on entry.
        assertEquals("20.00", texto(frm, "jTextFieldQTDE_ATACADO"));
        assertEquals("1.80", texto(frm, "jTextFieldPRECO_ATACADO"));
        clica(frm, "botao_proximo");
        assertEquals(lapis, codigo(frm));
        assertEquals("H9 LAPIS PRETO", texto(frm, "jTextFieldNOME"));
        clica(frm, "botao_anterior");
        assertEquals(borracha, codigo(frm));
        // botao_ultimo lands on LAPIS, so the "H9 " search holds exactly these two products.
        clica(frm, "botao_ultimo");
        assertEquals(lapis, codigo(frm));

        // a new product made right after another was shown starts at the form's wholesale values
        String cola = novo("H9 COLA BRANCA", "5,00", null, null);
        Object[] row = linhas("SELECT QTDE_ATACADO, PRECO_ATACADO FROM TBL_PRODUTOS WHERE COD=?",
                Integer.valueOf(cola)).get(0);
        assertEquals(0, new BigDecimal("100").compareTo((BigDecimal) row[0]));
        assertEquals(0, BigDecimal.ONE.compareTo((BigDecimal) row[1]));
    }

    @Test
    public void editarExigeNivelUmEAtualizaOProdutoFiscal() {
        String cod = novo("H9 CANETA AZUL", "3,00", "50", "2,50");
        // The PRODUTO row gets the same ID as the new code so that the edit has a fiscal product
        // to update.
        externo("INSERT INTO PRODUTO (ID, DESCRICAO, PRECO) VALUES (?, 'H9 CANETA AZUL', 3)", Integer.valueOf(cod));
        busca("H9 CANETA");

        // Changing the level while the form stays open is enough for Editar to refuse and leave
        // Salvar disabled.
        inicia("2");
        clica(frm, "jButtonEditar");
        assertEquals("Você não tem permissão para essa função!!! ", ultimaMensagem());
        assertFalse(((javax.swing.JButton) campo(frm, "jButtonSalvar")).isEnabled());

        inicia("1");
        clica(frm, "jButtonEditar");
        digita(frm, "jTextFieldNOME", "H9 CANETA AZUL MEDIA");
        digita(frm, "jTextFieldPRECOVENDA", "3,75");
        clica(frm, "jButtonSalvar");
        Object[] row = linhas("SELECT NOME, PRECOVENDA, QTDE_ATACADO, PRECO_ATACADO, CSOSN FROM TBL_PRODUTOS WHERE COD=?",
                Integer.valueOf(cod)).get(0);
        assertEquals("H9 CANETA AZUL MEDIA", row[0]);
        assertEquals(0, new BigDecimal("3.75").compareTo((BigDecimal) row[1]));
        // Wholesale values and CSOSN are not retyped in the edit, so these checks show the save
        // keeps them.
        assertEquals(0, new BigDecimal("50").compareTo((BigDecimal) row[2]));
        assertEquals(0, new BigDecimal("2.5").compareTo((BigDecimal) row[3]));
        assertEquals("500", row[4]);
        // The new name and price must reach PRODUTO as DESCRICAO and PRECO.
        assertEquals("H9 CANETA AZUL MEDIA", externo("SELECT DESCRICAO FROM PRODUTO WHERE ID=?", Integer.valueOf(cod)));
        assertEquals(0, new BigDecimal("3.75").compareTo(
                (BigDecimal) externo("SELECT PRECO FROM PRODUTO WHERE ID=?", Integer.valueOf(cod))));
    }

    @Test
    public void excluirPedeConfirmacao() {
        String cod = novo("H9 REGUA", "4,00", "10", "3,50");
        busca("H9 REGUA");
        // 1 is JOptionPane.NO_OPTION, so the first Excluir is declined and the row must survive
        // it; the second click removes it.
        responde(1);
        clica(frm, "jButtonExcluir");
        assertNotNull(valor("SELECT COD FROM TBL_PRODUTOS WHERE COD=?", Integer.valueOf(cod)));
        clica(frm, "jButtonExcluir");
        assertNull(valor("SELECT COD FROM TBL_PRODUTOS WHERE COD=?", Integer.valueOf(cod)));
    }
}
