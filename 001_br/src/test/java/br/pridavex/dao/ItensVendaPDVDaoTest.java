/*
 * Tests that ItensVendaPDVDao writes a sale item with each of its insert methods and reads it
 * back. Each method binds the fields of one ItensVenda in a fixed order, and the test checks that
 * order against the column list of the statement in var_publicas.SQL_GERAL. Setup deletes this
 * sale's rows from both item tables, so each test sees only its own rows.
 */
package br.pridavex.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import br.pridavex.TestSupport;
import br.pridavex.logica.ItensPDV;
import br.pridavex.variaveis.var_publicas;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import pelleria.ItensVenda;

public class ItensVendaPDVDaoTest {

    private static final int VENDA = 8200002;

    @Before
    public void inicia() {
        TestSupport.inicia("1");
        TestSupport.sql("DELETE FROM TBLITENSVENDA WHERE CODVENDA=?", VENDA);
        TestSupport.sql("DELETE FROM TBL_TEMP_ITENSVENDA WHERE CODVENDA=?", VENDA);
    }

    private ItensVenda item() {
        ItensVenda obj = new ItensVenda();
        // This is string concatenation, so the value is "82000021", not 8200003. That is the COD
        // expected back at the assertion below.
        obj.setID_REGISTRO("" + VENDA + 1);
        obj.setID_PC("3");
        obj.setSEQUENCIA(7);
        obj.setCODVENDA(VENDA);
        obj.setCODITEM(1);
        obj.setCODCLI("1");
        obj.setCODPROD(555);
        obj.setQTDE(2.0);
        obj.setUND("KG");
        obj.setPRECO(10.0);
        obj.setSUBTOTAL(18.0);
        obj.setDESCONTO(2.0);
        obj.setSUBTOTALBRUTO(20.0);
        return obj;
    }

    @Test
    public void mandaVendaGravaComSeuProprioInsertEListaBaixaEstoqueLe() {
        // SQL_GERAL is cleared, so MandaVenda can store the row only with the insert it builds
        // itself, not with a statement left by another test.
        var_publicas.SQL_GERAL = "";
        new ItensVendaPDVDao().MandaVenda(item());

        // The statement FrmEditaOperacoes.PreencheListaItens sets.
        var_publicas.SQL_GERAL = "SELECT CODPROD, QTDE FROM TBLITENSVENDA WHERE CODVENDA=?";
        List<ItensPDV> lista = new ItensVendaPDVDao().listaBaixaEstoque("" + VENDA);
        assertEquals(1, lista.size());
        assertEquals("555", lista.get(0).getCODPROD());
        assertEquals(2.0, lista.get(0).getQTDE(), 0.001);
        // compareTo ignores scale, so the 2.00 stored as DESCONTO matches whatever scale the
        // driver returns.
        assertEquals(0, new BigDecimal("2.00").compareTo(
                (BigDecimal) TestSupport.valor("SELECT DESCONTO FROM TBLITENSVENDA WHERE CODVENDA=?", VENDA)));
    }

    @Test
    public void enviaEGravaLigamOsCamposNaOrdemDasColunasDoComando() {
        // The statements FrmPDV_ATACADO (PassaItensVendaTemp) and FrmPDV_VAREJO (GravaItensVenda) set.
        var_publicas.SQL_GERAL = "INSERT INTO TBL_TEMP_ITENSVENDA (COD,ID_PC,SEQUENCIA,CODVENDA,CODITEM,CODCLI,CODPROD,QTDE,UND,PRECO,SUBTOTAL,DESCONTO) values (?,?,?,?,?,?,?,?,?,?, ?,?)";
        new ItensVendaPDVDao().EnviaItensVenda(item());
        // This table has no COD column but ends with TOTALBRUTO, which is filled from
        // SUBTOTALBRUTO (20.0).
        var_publicas.SQL_GERAL = "INSERT INTO TBLITENSVENDA (ID_PC,SEQUENCIA,CODVENDA,CODITEM,CODCLI,CODPROD,QTDE,UND,PRECO,SUBTOTAL,DESCONTO,TOTALBRUTO) values (?,?,?,?,?,?,?,?,?,?, ?,?)";
        new ItensVendaPDVDao().GravaItensVenda(item());

        // The columns are joined with slashes in the insert's order, so any two swapped bindings
        // change the string. From item(): ID_PC 3, SEQUENCIA 7, CODITEM 1, CODCLI 1, CODPROD 555,
        // QTDE 2.00, KG, PRECO 10.00, SUBTOTAL 18.00, DESCONTO 2.00.
        String colunas = "CAST(ID_PC AS VARCHAR(9)) || '/' || SEQUENCIA || '/' || CODITEM || '/' || CODCLI || '/' || CODPROD"
                + " || '/' || QTDE || '/' || TRIM(UND) || '/' || PRECO || '/' || SUBTOTAL || '/' || DESCONTO";
        assertArrayEquals(new Object[] {"" + VENDA + 1, "3/7/1/1/555/2.00/KG/10.00/18.00/2.00"},
                TestSupport.linhas("SELECT CAST(COD AS VARCHAR(12)), " + colunas + " FROM TBL_TEMP_ITENSVENDA WHERE CODVENDA=?", VENDA).get(0));
        assertEquals("3/7/1/1/555/2.00/KG/10.00/18.00/2.00/20.00",
                TestSupport.valor("SELECT " + colunas + " || '/' || TOTALBRUTO FROM TBLITENSVENDA WHERE CODVENDA=?", VENDA));
    }
}
