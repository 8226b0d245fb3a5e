/*
 * Tests the return screen on a sale seeded directly in SQL. The seed is a client, two products
 * with stock 10 and 5, an operation with SUBTOTAL 26, DESCREAL 1 and DEBITO 25, and its two items.
 * apaga is the @After cleanup and is also called at the start of setup, so leftovers from an
 * earlier run are removed before inserting. The first test reaches the screen through the
 * history's Editar, removes the FEIJAO line and saves. The second creates the screen directly and
 * checks the messages for deleting with no row selected and for saving with nothing removed.
 */
package br.pridavex.forms;

import static br.pridavex.TestSupport.*;
import static org.junit.Assert.*;

import br.pridavex.variaveis.var_publicas;

import java.math.BigDecimal;
import java.util.List;

import javax.swing.JTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Return on a sale, opened with Editar in the client's history (sales view, level "1"). Sale
 * VENDA holds 2 x 5,00 of product 960401 and 4 x 4,00 of product 960402 less 1,00 of discount.
 */
public class FrmPDV_DEVOLUCAOTest {

    private static final int CLI = 960401, VENDA = 960401;

    @Before
    public void insere() {
        inicia("1");
        apaga();
        sql("INSERT INTO TBL_CLIENTES (COD, NOME) VALUES (?, 'H6 CLIENTE')", CLI);
        sql("INSERT INTO TBL_PRODUTOS (COD, NOME, ESTOQUE) VALUES (960401, 'H6 ARROZ', 10)");
        sql("INSERT INTO TBL_PRODUTOS (COD, NOME, ESTOQUE) VALUES (960402, 'H6 FEIJAO', 5)");
        sql("INSERT INTO TBL_OPERACOES (ID_REGISTRO, ID_CLIENTE, TIPOVENDA, SUBTOTAL, DESCREAL, DESCPERC, DEBITO) VALUES (?, ?, 1, 26, 1, 3.85, 25)", VENDA, CLI);
        sql("INSERT INTO TBLITENSVENDA (CODVENDA, CODITEM, CODCLI, CODPROD, QTDE, PRECO, SUBTOTAL) VALUES (?, 1, ?, 960401, 2, 5, 10)", VENDA, CLI);
        sql("INSERT INTO TBLITENSVENDA (CODVENDA, CODITEM, CODCLI, CODPROD, QTDE, PRECO, SUBTOTAL) VALUES (?, 2, ?, 960402, 4, 4, 15)", VENDA, CLI);
    }

    @After
    public void apaga() {
        fechaTudo();
        sql("DELETE FROM TBLITENSVENDA WHERE CODVENDA=?", VENDA);
        sql("DELETE FROM TBL_OPERACOES WHERE ID_REGISTRO=?", VENDA);
        sql("DELETE FROM TBL_PRODUTOS WHERE COD IN (960401, 960402)");
        sql("DELETE FROM TBL_CLIENTES WHERE COD=?", CLI);
    }

    /**
     * Selects a row on the event thread, taking the table itself rather than a form and a code.
     */
    private static void seleciona(JTable t, int linha) {
        noEdt(() -> t.setRowSelectionInterval(linha, linha));
    }

    @Test
    public void devolveItemDaVenda() {
        // Id_Cliente makes the history list this client's sales. Operator 7 is expected later in
        // USUARIO.
        var_publicas.Id_Cliente = "" + CLI;
        var_publicas.cod_operador = 7;
        FrmHistOperacoes2 hist = cria(FrmHistOperacoes2::new);
        seleciona(campo(hist, "jTableOPERACOES"), 0);
        clica(hist, "jButtonEditar");
        FrmPDV_DEVOLUCAO tela = janela(FrmPDV_DEVOLUCAO.class);

        JTable itens = campo(tela, "jTableITENS");
        assertEquals(2, itens.getRowCount());
        assertEquals("H6 FEIJAO", itens.getValueAt(1, 0));
        seleciona(itens, 1);
        clica(tela, "jButtonEXCLUIR");
        assertEquals(1, itens.getRowCount());
        clica(tela, "jButtonSalvar");
        assertEquals(" Registro Alterado com Sucesso!", ultimaMensagem());

        List<Object[]> resto = linhas("SELECT CODPROD FROM TBLITENSVENDA WHERE CODVENDA=?", VENDA);
        assertEquals(1, resto.size());
        assertEquals(960401, ((Number) resto.get(0)[0]).intValue());
        // FEIJAO gets its 4 units back: 5 + 4 = 9. ARROZ stays at 10.
        assertEquals(new BigDecimal("9.00"), valor("SELECT ESTOQUE FROM TBL_PRODUTOS WHERE COD=960402"));
        assertEquals(new BigDecimal("10.00"), valor("SELECT ESTOQUE FROM TBL_PRODUTOS WHERE COD=960401"));
        Object[] op = linhas("SELECT VALOR_EDITADO, SUBTOTAL, DEBITO, USUARIO, DESCREAL, DESCPERC FROM TBL_OPERACOES"
                + " WHERE ID_REGISTRO=?", VENDA).get(0);
        // VALOR_EDITADO keeps the debit from before the edit, 25,00. SUBTOTAL and DEBITO become
        // ARROZ's 2 x 5,00 = 10,00.
        assertEquals(new BigDecimal("25.00"), op[0]);
        assertEquals(new BigDecimal("10.00"), op[1]);
        assertEquals(new BigDecimal("10.00"), op[2]);
        assertEquals(7, ((Number) op[3]).intValue());
        // the discount went with the item: SUBTOTAL - DESCREAL is DEBITO again
        assertEquals(0, BigDecimal.ZERO.compareTo((BigDecimal) op[4]));
        assertEquals(0, BigDecimal.ZERO.compareTo((BigDecimal) op[5]));
    }

    @Test
    public void entradasErradas() {
        var_publicas.Id_Operacao = "" + VENDA;
        FrmPDV_DEVOLUCAO tela = cria(FrmPDV_DEVOLUCAO::new);
        clica(tela, "jButtonEXCLUIR");
        assertEquals("Selecione o item devolvido!", ultimaMensagem());
        clica(tela, "jButtonSalvar");
        assertEquals("Nenhum item devolvido!", ultimaMensagem());
        // SUBTOTAL still at 26,00 shows that the refused save wrote nothing.
        assertEquals(new BigDecimal("26.00"), valor("SELECT SUBTOTAL FROM TBL_OPERACOES WHERE ID_REGISTRO=?", VENDA));
    }
}
