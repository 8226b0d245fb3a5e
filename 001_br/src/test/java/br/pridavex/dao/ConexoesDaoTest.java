/*
 * Tests that rows written through one DAO come back unchanged through another DAO or a plain
 * query, over the local connection and the external one. Each data test first deletes any row with
 * the code COD, then fills a model object, writes it, puts the read statement into the shared
 * var_publicas.SQL_GERAL and searches the list for that code. Accented text is compared exactly on
 * the way back. The last test checks that every AbreConexao call gives a new connection, and that
 * a bad URL gives null and a message.
 */
package br.pridavex.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.pridavex.TestSupport;
import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.logica.Clientes;
import br.pridavex.logica.Combox;
import br.pridavex.logica.Produtos_Externos;
import br.pridavex.logica.Produtos_Nfe;
import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * A row written through one DAO is read back through another, over each connection; accented
 * names must come back unchanged.
 */
public class ConexoesDaoTest {

    /**
     * One code serves as both the client COD and the product ID, and every data test deletes it
     * first, so a rerun starts with no such row.
     */
    private static final int COD = 8200001;

    @Before
    public void inicia() {
        TestSupport.inicia("1");
    }

    @Test
    public void clienteGravadoPeloCadastroVoltaNoComboPelaConexaoLocal() {
        TestSupport.sql("DELETE FROM TBL_CLIENTES WHERE COD=?", COD);
        // The statement FrmCadClientes.EditaRegistro sets before Clientes002Dao.uppRegistro.
        var_publicas.SQL_GERAL = "UPDATE OR INSERT INTO TBL_CLIENTES (NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, ENDERECO, NUMERO, BAIRRO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, SITUACAO, OBS, SEQUENCIA, COD) VALUES(?,?,?,?,?,?,?,?,?,?,  ?,?,?,?,?,?,?,?,?,?,?);";
        Clientes obj = new Clientes();
        obj.setNOME("H2 JOÃO DA CONCEIÇÃO");
        obj.setAPELIDO("H2 Zé");
        obj.setCIDADE("São Paulo");
        obj.setUF("SP");
        // The credit limit goes in as text and must read back as the same text "150.00".
        obj.setLIMITE_CREDITO("150.00");
        obj.setSITUACAO("Normal");
        obj.setCOD("" + COD);
        new Clientes002Dao().uppRegistro(obj);

        // The statement FrmEditaOperacoes.PreencheComboxClientes sets before ComboxDao.listaClientes.
        var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, LIMITE_CREDITO FROM TBL_CLIENTES ORDER BY NOME";
        Combox achado = null;
        // The combo list holds every client ordered by NOME, so the loop searches it for this
        // test's code.
        for (Combox c : new ComboxDao().listaClientes()) {
            if (c.getCOD().equals("" + COD)) {
                achado = c;
            }
        }
        assertNotNull(achado);
        assertEquals("H2 JOÃO DA CONCEIÇÃO", achado.getNOME());
        assertEquals("H2 Zé", achado.getAPELIDO());
        assertEquals("150.00", achado.getLIMITE());
        // CIDADE is not among the combo's columns, so it is read straight from the table.
        assertEquals("São Paulo", TestSupport.valor("SELECT CIDADE FROM TBL_CLIENTES WHERE COD=?", COD));
    }

    @Test
    public void produtoFiscalGravadoVoltaNaListaDePrecosPelaConexaoExterna() {
        TestSupport.externo("DELETE FROM PRODUTO WHERE ID=?", COD);
        Produtos_Nfe obj = new Produtos_Nfe();
        obj.setCOD("" + COD);
        obj.setID_GRUPO("1");
        obj.setID_SUBGRUPO("1");
        obj.setID_TRIBUTACAO("1");
        obj.setCODBARRA("H2-7891000");
        obj.setNOME("H2 AÇÚCAR CRISTAL PÃO");
        obj.setUND("KG");
        obj.setPRECOCUSTO("3.10");
        obj.setPRECOVENDA("4.75");
        new ProdutosFreeNfeDao().addRegistroFiscal(obj);

        // listaPrecosExternos binds the date as the one parameter, and this predicate accepts it
        // while still returning every product.
        var_publicas.SQL_GERAL = "SELECT CODBAR, DESCRICAO, PRECO FROM PRODUTO WHERE CAST(? AS DATE) IS NOT NULL";
        Produtos_Externos achado = null;
        List<Produtos_Externos> lista = new ProdutosExternosDao().listaPrecosExternos(new java.sql.Date(System.currentTimeMillis()));
        for (Produtos_Externos p : lista) {
            if ("H2-7891000".equals(p.getCODBARRA())) {
                achado = p;
            }
        }
        assertNotNull(achado);
        assertEquals("H2 AÇÚCAR CRISTAL PÃO", achado.getNOME());
        // The sale price comes back as a double, so 4.75 is compared within 0.001.
        assertEquals(4.75, achado.getPRECOVENDA(), 0.001);
    }

    @Test
    public void cadaAberturaDaUmaConexaoNovaEFalhaDaNuloComAviso() throws Exception {
        Connection primeira = Conexao_Local.AbreConexao();
        Connection segunda = Conexao_Local.AbreConexao();
        assertNotNull(primeira);
        assertNotSame(primeira, segunda);
        // FechaConexao closes only the last one opened; the DAOs close their own.
        Conexao_Local.FechaConexao();
        assertTrue(segunda.isClosed());
        assertFalse(primeira.isClosed());
        primeira.close();

        // The URL is global state, and the finally block puts it back so later tests can still
        // connect.
        String url = var_publicas.URL_BANCO_01;
        try {
            var_publicas.URL_BANCO_01 = "jdbc:firebirdsql:localhost/3050:H2_NAO_EXISTE.fdb";
            // The failure dialog opens on the EDT, where the watcher answers it.
            Connection[] falha = {primeira};
            TestSupport.noEdt(() -> falha[0] = Conexao_Local.AbreConexao());
            assertNull(falha[0]);
            assertTrue(TestSupport.ultimaMensagem().startsWith("Erro ao conectar ao banco de dados!"));
        } finally {
            var_publicas.URL_BANCO_01 = url;
        }
    }
}
