/*
 * Reads and writes product, sale-item and NFE item rows through one JDBC connection opened when
 * the object is created. Most statements are not written here: they come from the shared
 * var_publicas.SQL_GERAL, so the caller sets that text first, and the method only binds parameters
 * by position and maps result columns by index into Produtos_Nfe, Produtos_Externos, Historico or
 * ItensNfe. Several methods copy TBLITENSVENDA rows into TBL_TEMP_ESTOQUE, NFE_ITENS_TEMP or
 * NFE_ITENS with INSERT ... SELECT, and later statements work on those totals. Most methods close
 * the connection before returning, so one instance usually serves one call.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.logica.Historico;
import br.pridavex.logica.ItensNfe;
import br.pridavex.logica.Produtos_Externos;
import br.pridavex.logica.Produtos_Nfe;
import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class ProdutosNfeDao {

    /**
     * Opened once per instance, when the object is created. Most methods close it on exit, so
     * after such a call this instance cannot run another statement and a new ProdutosNfeDao is
     * needed.
     */
    private Connection conexao_local = Conexao_Local.AbreConexao();

    /**
     * Returns every TBL_VENDAS row ordered by CODITEM. All eight columns are read as Strings,
     * including quantity, price, discount and subtotal; an empty table gives an empty list.
     */
    public List<Produtos_Nfe> listaTblvendas() {
        try {
            List<Produtos_Nfe> lista = new ArrayList<>();
            String sql = "SELECT CODITEM, CODPROD, DESCRICAO, UND, QTDE, PRECO, DESCONTO, SUBTOTAL FROM TBL_VENDAS ORDER BY CODITEM";
            PreparedStatement prstm = this.conexao_local.prepareStatement(sql);
            ResultSet resultSet = prstm.executeQuery();

            while (resultSet.next()) {
                Produtos_Nfe obj = new Produtos_Nfe();
                obj.setCODITEM(resultSet.getString(1));
                obj.setCOD(resultSet.getString(2));
                obj.setNOME(resultSet.getString(3));
                obj.setUND(resultSet.getString(4));
                obj.setQTDE(resultSet.getString(5));
                obj.setPRECOVENDA(resultSet.getString(6));
                obj.setDESCONTO(resultSet.getString(7));
                obj.setTOTAL_COM_DESCONTO(resultSet.getString(8));
                lista.add(obj);
            }
            resultSet.close();
            prstm.close();
            // The connection is closed only when the query succeeds; on SQLException the catch
            // releases it through FechaRecursos instead.
            this.conexao_local.close();
            return lista;
        } catch (SQLException e) {
            // The error is shown to the user and then rethrown wrapped in RuntimeException, so
            // callers get an unchecked exception, not null.
            JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + e.getMessage());
            Conexao_Local.FechaRecursos(this.conexao_local);
            throw new RuntimeException(e);
        }
    }

    /**
     * Lists every product in TBL_PRODUTOS sorted by NOME and fills only the name and code of each
     * object.
     */
    public List<Produtos_Nfe> listaGeral(String cod) {
        try {
            List<Produtos_Nfe> lista = new ArrayList<>();
            String sql = "SELECT NOME, COD FROM TBL_PRODUTOS ORDER BY NOME ";
            PreparedStatement prstm = this.conexao_local.prepareStatement(sql);
            ResultSet resultSet = prstm.executeQuery();

            while (resultSet.next()) {
                Produtos_Nfe obj = new Produtos_Nfe();
                obj.setNOME(resultSet.getString(1));
                obj.setCOD(resultSet.getString(2));
                lista.add(obj);
            }
            resultSet.close();
            // Unlike most readers here, this one leaves the connection open, so the same instance
            // can still run another statement afterwards.
            prstm.close();
            return lista;
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the caller-set SQL_GERAL with three string parameters. The statement must return at
     * least 29 columns in the fixed order mapped below: codes, names, dates, prices, stock, tax
     * codes and wholesale values.
     */
    public List<Produtos_Nfe> BuscaProduto(String criterio01, String criterio02, String criterio03) {
        PreparedStatement prstm = null;
        ResultSet resultSet = null;

        try {
            List<Produtos_Nfe> lista = new ArrayList<>();
            // SQL_GERAL must contain three placeholders in the order criterio01, criterio02,
            // criterio03, because they are bound by position.
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setString(1, criterio01);
            prstm.setString(2, criterio02);
            prstm.setString(3, criterio03);
            resultSet = prstm.executeQuery();

            while (resultSet.next()) {
                Produtos_Nfe obj = new Produtos_Nfe();
                obj.setCOD(resultSet.getString(1));
                obj.setCODBARRA(resultSet.getString(2));
                obj.setNOME(resultSet.getString(3));
                obj.setNOMEGENERICO(resultSet.getString(4));
                obj.setINDICACAO(resultSet.getString(5));
                obj.setCONTRA_INDICACAO(resultSet.getString(6));
                obj.setUND(resultSet.getString(7));
                obj.setDATACAD(resultSet.getString(8));
                obj.setDATAFAB(resultSet.getString(9));
                obj.setDATAVENC(resultSet.getString(10));
                obj.setLOTE(resultSet.getString(11));
                obj.setCODREF(resultSet.getString(12));
                obj.setMARCA(resultSet.getString(13));
                obj.setCOR(resultSet.getString(14));
                obj.setTAMANHO(resultSet.getString(15));
                obj.setPRECOCUSTO(resultSet.getString(16));
                obj.setPRECOVENDA(resultSet.getString(17));
                obj.setESTOQUE(resultSet.getString(18));
                obj.setESTOQUEMINIMO(resultSet.getString(19));
                obj.setNCM(resultSet.getString(20));
                obj.setCEST(resultSet.getString(21));
                obj.setCST_ENTRADA(resultSet.getString(22));
                obj.setCST_SAIDA(resultSet.getString(23));
                obj.setCSOSN(resultSet.getString(24));
                obj.setALIQUOTA_ICMS(resultSet.getString(25));
                obj.setVALOR_ICMS(resultSet.getString(26));
                obj.setFISCAL(resultSet.getString(27));
                // Columns 28 and 29 are read on every row, unlike lista_Nome, so a statement
                // returning only 27 columns makes getString throw SQLException.
                obj.setQTDE_ATACADO(resultSet.getString(28));
                obj.setPRECO_ATACADO(resultSet.getString(29));
                lista.add(obj);

            }

            // The finally block still runs after this return and closes the result set, the
            // statement and the shared connection.
            return lista;
        } catch (SQLException erro) {

            JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + erro.getMessage());
            throw new RuntimeException(erro);

        } finally {

            // Close errors are swallowed here so they cannot replace the returned list or the
            // SQLException already being rethrown.
            try {
                if (resultSet != null) {
                    resultSet.close();
                }
                if (prstm != null) {
                    prstm.close();
                }
                if (conexao_local != null) {
                    conexao_local.close();
                }
            } catch (SQLException e) {
            }
        }
    }

    /**
     * Takes one parameter and reads the first 27 columns of the BuscaProduto layout, and the
     * wholesale quantity and price when the statement returns them (FrmCadastroProd).
     */
    public List<Produtos_Nfe> lista_Nome(String criterio) {
        PreparedStatement prstm = null;
        ResultSet resultSet = null;

        try {
            List<Produtos_Nfe> lista = new ArrayList<>();
            // SQL_GERAL must contain exactly one placeholder here; the same column layout as
            // BuscaProduto is expected.
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setString(1, criterio);
            resultSet = prstm.executeQuery();
            // The column count is checked once, before the loop. With 29 columns the wholesale
            // fields are filled from 28 and 29; with 27 they keep whatever default Produtos_Nfe
            // gives them.
            boolean comAtacado = resultSet.getMetaData().getColumnCount() > 27;

            while (resultSet.next()) {
                Produtos_Nfe obj = new Produtos_Nfe();
                obj.setCOD(resultSet.getString(1));
                obj.setCODBARRA(resultSet.getString(2));
                obj.setNOME(resultSet.getString(3));
                obj.setNOMEGENERICO(resultSet.getString(4));
                obj.setINDICACAO(resultSet.getString(5));
                obj.setCONTRA_INDICACAO(resultSet.getString(6));
                obj.setUND(resultSet.getString(7));
                obj.setDATACAD(resultSet.getString(8));
                obj.setDATAFAB(resultSet.getString(9));
                obj.setDATAVENC(resultSet.getString(10));
                obj.setLOTE(resultSet.getString(11));
                obj.setCODREF(resultSet.getString(12));
                obj.setMARCA(resultSet.getString(13));
                obj.setCOR(resultSet.getString(14));
                obj.setTAMANHO(resultSet.getString(15));
                obj.setPRECOCUSTO(resultSet.getString(16));
                obj.setPRECOVENDA(resultSet.getString(17));
                obj.setESTOQUE(resultSet.getString(18));
                obj.setESTOQUEMINIMO(resultSet.getString(19));
                obj.setNCM(resultSet.getString(20));
                obj.setCEST(resultSet.getString(21));
                obj.setCST_ENTRADA(resultSet.getString(22));
                obj.setCST_SAIDA(resultSet.getString(23));
                obj.setCSOSN(resultSet.getString(24));
                obj.setALIQUOTA_ICMS(resultSet.getString(25));
                obj.setVALOR_ICMS(resultSet.getString(26));
                obj.setFISCAL(resultSet.getString(27));
                if (comAtacado) {
                    obj.setQTDE_ATACADO(resultSet.getString(28));
                    obj.setPRECO_ATACADO(resultSet.getString(29));
                }
                lista.add(obj);

            }

            return lista;
        } catch (SQLException erro) {

            JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + erro.getMessage());
            throw new RuntimeException(erro);

        } finally {

            try {
                if (resultSet != null) {
                    resultSet.close();
                }
                if (prstm != null) {
                    prstm.close();
                }
                if (conexao_local != null) {
                    conexao_local.close();
                }
            } catch (SQLException e) {
            }
        }
    }

    /**
     * Reads a shorter 12-column layout that differs from BuscaProduto: the reference code comes
     * third, NOME_ATACADO sixth, and prices last, so SQL_GERAL must return columns in that order.
     */
    public List<Produtos_Nfe> BuscaRegistros(String criterio) {
        PreparedStatement prstm = null;
        ResultSet resultSet = null;

        try {
            List<Produtos_Nfe> lista = new ArrayList<>();
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setString(1, criterio);
            resultSet = prstm.executeQuery();

            while (resultSet.next()) {
                Produtos_Nfe obj = new Produtos_Nfe();
                obj.setCOD(resultSet.getString(1));
                obj.setCODBARRA(resultSet.getString(2));
                obj.setCODREF(resultSet.getString(3));
                obj.setUND(resultSet.getString(4));
                obj.setNOME(resultSet.getString(5));
                obj.setNOME_ATACADO(resultSet.getString(6));
                obj.setESTOQUE(resultSet.getString(7));
                obj.setESTOQUEMINIMO(resultSet.getString(8));
                obj.setQTDE_ATACADO(resultSet.getString(9));
                obj.setPRECO_ATACADO(resultSet.getString(10));
                obj.setPRECOCUSTO(resultSet.getString(11));
                obj.setPRECOVENDA(resultSet.getString(12));
                lista.add(obj);

            }

            return lista;
        } catch (SQLException erro) {

            JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + erro.getMessage());
            throw new RuntimeException(erro);

        } finally {

            try {
                if (resultSet != null) {
                    resultSet.close();
                }
                if (prstm != null) {
                    prstm.close();
                }
                if (conexao_local != null) {
                    conexao_local.close();
                }
            } catch (SQLException e) {
            }
        }
    }

    /**
     * Binds 31 parameters into SQL_GERAL: contact id and sequence first, then the product fields
     * in the same order BuscaProduto reads them (minus COD), and COD last as parameter 31.
     */
    public void uppRegistro(Produtos_Nfe obj) {
        PreparedStatement prstm = null;
        try {
            prstm = this.conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setString(1, obj.getID_PC()); //id pessoa contato
            // SEQUENCIA is the only value bound as an int; every other field, prices and stock
            // included, is sent as a String.
            prstm.setInt(2, obj.getSEQUENCIA()); // sequencia
            prstm.setString(3, obj.getCODBARRA());
            prstm.setString(4, obj.getNOME());
            prstm.setString(5, obj.getNOMEGENERICO());
            prstm.setString(6, obj.getINDICACAO());
            prstm.setString(7, obj.getCONTRA_INDICACAO());
            prstm.setString(8, obj.getUND());
            prstm.setString(9, obj.getDATACAD());
            prstm.setString(10, obj.getDATAFAB());
            prstm.setString(11, obj.getDATAVENC());
            prstm.setString(12, obj.getLOTE());
            prstm.setString(13, obj.getCODREF());
            prstm.setString(14, obj.getMARCA());
            prstm.setString(15, obj.getCOR());
            prstm.setString(16, obj.getTAMANHO());
            prstm.setString(17, obj.getPRECOCUSTO());
            prstm.setString(18, obj.getPRECOVENDA());
            prstm.setString(19, obj.getESTOQUE());
            prstm.setString(20, obj.getESTOQUEMINIMO());
            prstm.setString(21, obj.getNCM());
            prstm.setString(22, obj.getCEST());
            prstm.setString(23, obj.getCST_ENTRADA());
            prstm.setString(24, obj.getCST_SAIDA());
            prstm.setString(25, obj.getCSOSN());
            prstm.setString(26, obj.getALIQUOTA_ICMS());
            prstm.setString(27, obj.getVALOR_ICMS());
            prstm.setString(28, obj.getFISCAL());
            prstm.setString(29, obj.getQTDE_ATACADO());
            prstm.setString(30, obj.getPRECO_ATACADO());
            prstm.setString(31, obj.getCOD());
            prstm.execute();
            // Statement and connection are closed here and again by FechaRecursos in finally.
            // Closing a closed JDBC object does nothing, so the finally call matters only when an
            // exception skipped these lines.
            prstm.close();
            this.conexao_local.close();
            // The success dialog is shown only after execute returned without an exception.
            JOptionPane.showMessageDialog(null, " Registro Alterado com Sucesso!");

        } catch (SQLException erro) {
            // Failures are printed to standard output, not shown in a dialog, before being
            // rethrown as RuntimeException.
            System.out.println("Erro ao executar comando no banco de dados!\n" + erro.getMessage());

            throw new RuntimeException(erro);

        } finally {
            Conexao_Local.FechaRecursos(prstm, conexao_local);
        }
    }

    /**
     * Writes the 15-parameter layout that matches the fields BuscaRegistros reads, with contact id
     * and sequence first and COD bound last.
     */
    public void uppRegistro3(Produtos_Nfe obj) {
        PreparedStatement prstm = null;

        try {
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            //atualizando produtos
            prstm.setString(1, obj.getID_PC()); //id pessoa contato
            prstm.setInt(2, obj.getSEQUENCIA()); // sequencia
            prstm.setString(3, obj.getCODBARRA());
            prstm.setString(4, obj.getCODREF());
            prstm.setString(5, obj.getNOME());
            prstm.setString(6, obj.getNOME_ATACADO());
            prstm.setString(7, obj.getUND());
            prstm.setString(8, obj.getDATACAD());
            prstm.setString(9, obj.getPRECOCUSTO());
            prstm.setString(10, obj.getPRECOVENDA());
            prstm.setString(11, obj.getESTOQUE());
            prstm.setString(12, obj.getESTOQUEMINIMO());
            prstm.setString(13, obj.getQTDE_ATACADO());
            prstm.setString(14, obj.getPRECO_ATACADO());
            prstm.setString(15, obj.getCOD());
            // Unlike uppRegistro, nothing is closed inside the try; FechaRecursos in finally
            // releases statement and connection on both paths.
            prstm.execute();

            JOptionPane.showMessageDialog(null, " Registro Alterado com Sucesso!");

        } catch (SQLException erro) {

            System.out.println("Erro ao executar comando no banco de dados!\n" + erro.getMessage());

            throw new RuntimeException(erro);

        } finally {
            Conexao_Local.FechaRecursos(prstm, conexao_local);
        }
    }

    /**
     * Sends only barcode, name and sale price, with COD as the fourth parameter, so SQL_GERAL must
     * hold a statement with exactly those four placeholders in that order.
     */
    public void uppRegistro_04(Produtos_Nfe obj) {
        PreparedStatement prstm = null;

        try {
            prstm = this.conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setString(1, obj.getCODBARRA());
            prstm.setString(2, obj.getNOME());
            prstm.setString(3, obj.getPRECOVENDA());
            prstm.setString(4, obj.getCOD());
            prstm.execute();

            JOptionPane.showMessageDialog(null, " Registro Alterado com Sucesso!");

        } catch (SQLException erro) {

            System.out.println("Erro ao executar comando no banco de dados!\n" + erro.getMessage());

            throw new RuntimeException(erro);

        } finally {
            Conexao_Local.FechaRecursos(prstm, conexao_local);
        }
    }

    /**
     * Returns the highest COD in TBL_PRODUTOS; for codes 3, 7 and 12 it returns 12.
     */
    public int Ultimo_Id(){
        
        try{
            
            String sql = "SELECT MAX(COD) ULTIMO FROM TBL_PRODUTOS";
            PreparedStatement prstm = conexao_local.prepareStatement(sql);
            ResultSet rs = prstm.executeQuery();
            // An aggregate without GROUP BY always yields exactly one row, so next() is called
            // without checking its result.
            rs.next();
            // On an empty table MAX gives SQL NULL, and getInt turns NULL into 0, so the method
            // returns 0 then.
            int lastId = rs.getInt("ULTIMO");           
            
            rs.close();
            prstm.close();
            conexao_local.close();
            
            return lastId;
        }catch(SQLException e){
            System.out.println("Erro ao executar comando no banco de dados!\n" + e.getMessage());
             Conexao_Local.FechaRecursos(conexao_local);
             throw new RuntimeException(e);
        }
    }
    
    /**
     * Writes the stock value exactly as given, as a String, with COD as the second parameter; it
     * shows no dialog on success.
     */
    public void AlteraEstoque(Produtos_Nfe obj) {
        PreparedStatement prstm = null;
        try {
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setString(1, obj.getESTOQUE());
            prstm.setString(2, obj.getCOD());
            prstm.execute();

        } catch (SQLException erro) {

            System.out.println("Erro ao executar comando no banco de dados!\n" + erro.getMessage());

            throw new RuntimeException(erro);

        } finally {
            Conexao_Local.FechaRecursos(prstm, conexao_local);
        }

    }

    /**
     * Copies into TBL_TEMP_ESTOQUE one row per sale and product for sales whose CODVENDA is
     * greater than criterio, with quantities summed. Two rows of sale 10, product 5, with QTDE 2
     * and 3 and criterio "9" become one row (10, 5, 5).
     */
    public void PopulaTabela(String criterio) {
        try {

            String sql_temp = "INSERT INTO TBL_TEMP_ESTOQUE ( "
                    + "CODVENDA, "
                    + "CODPROD, "
                    + "QTDE ) "
                    + "SELECT TBLITENSVENDA.CODVENDA, TBLITENSVENDA.CODPROD, Sum(TBLITENSVENDA.QTDE) AS QUANTIDADE "
                    + "FROM TBLITENSVENDA "
                    + "WHERE TBLITENSVENDA.CODVENDA>? "
                    + "GROUP BY TBLITENSVENDA.CODVENDA, TBLITENSVENDA.CODPROD ";

            PreparedStatement prstm = this.conexao_local.prepareStatement(sql_temp);

            prstm.setString(1, criterio);

            prstm.execute();
            // The connection stays open here, so kkkkAlteraEstoque can follow on the same
            // instance.
            prstm.close();

            JOptionPane.showMessageDialog(null, "deucertoooo...");
        } catch (SQLException erro) {
            JOptionPane.showMessageDialog(null, "Erro ao tentar passar tabela..." + erro);
            throw new RuntimeException(erro);
        }
    }

    /**
     * Adds the quantities gathered in TBL_TEMP_ESTOQUE to ESTOQUE of every product in one UPDATE;
     * a product with ESTOQUE 10 and temporary rows of 5 and 2 ends with 17.
     */
    public void kkkkAlteraEstoque() {
        try {

            // The subquery matches on CODPROD alone and sums every row of that product in the
            // temporary table, adding nothing when the product has no row there.
            String sql_01 = " UPDATE TBL_PRODUTOS PROD SET ESTOQUE = ESTOQUE + (SELECT COALESCE(SUM(QTDE), 0) FROM TBL_TEMP_ESTOQUE ITEM WHERE ITEM.CODPROD = PROD.COD)";

            // Each run adds the current contents of TBL_TEMP_ESTOQUE again; this method does not
            // empty that table.
            PreparedStatement prstm = conexao_local.prepareStatement(sql_01);
            prstm.execute();
            prstm.close();
            conexao_local.close();
            JOptionPane.showMessageDialog(null, "Dados Alterados com Sucesso..");
        } catch (SQLException erro) {
            JOptionPane.showMessageDialog(null, "xxxxxErro ao tentar alterar tabela..." + erro);
            throw new RuntimeException(erro);
        } finally {
            // Runs after the explicit close on success too; the second close has no effect on an
            // already closed connection.
            Conexao_Local.FechaRecursos(conexao_local);
        }
    }

    /**
     * Stores one item of the current sale. On failure it shows a dialog and throws a RuntimeException.
     */
    public void addProdutoVenda(Produtos_Nfe obj) {
        // Thirteen values are inserted; TOTAL takes TOTAL_COM_DESCONTO, CST takes CST_SAIDA, and
        // the DESCONTO column that listaTblvendas reads is not written here.
        String sql = "INSERT INTO TBL_VENDAS (CODITEM,CODPROD, DESCRICAO, UND, QTDE, PRECO, SUBTOTAL, TOTAL, CODVENDA,CODBARRAS,NCM,CEST,CST)values (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        try {
            PreparedStatement prstm = this.conexao_local.prepareStatement(sql);
            prstm.setString(1, obj.getCODITEM());
            prstm.setString(2, obj.getCOD());
            prstm.setString(3, obj.getNOME());
            prstm.setString(4, obj.getUND());
            prstm.setString(5, obj.getQTDE());
            prstm.setString(6, obj.getPRECOVENDA());
            prstm.setString(7, obj.getSUBTOTAL());
            prstm.setString(8, obj.getTOTAL_COM_DESCONTO());
            prstm.setString(9, obj.getCODVENDA());
            prstm.setString(10, obj.getCODBARRA());
            prstm.setString(11, obj.getNCM());
            prstm.setString(12, obj.getCEST());
            prstm.setString(13, obj.getCST_SAIDA());
            prstm.execute();
            prstm.close();
            // The connection is closed only on success; after an SQLException it is left open
            // while the exception propagates.
            conexao_local.close();
        } catch (SQLException erro) {
            JOptionPane.showMessageDialog(null, "Erro ao tentar gravar item..." + erro);
            throw new RuntimeException(erro);
        }
    }

    /**
     * Binds a java.sql.Date as the only parameter and reads, per row, the sale price as a double
     * and the barcode.
     */
    public List<Produtos_Externos> listaPrecos(Date criterio) {
        try {

            List<Produtos_Externos> lista = new ArrayList<>();
            PreparedStatement prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setDate(1, criterio);
            ResultSet resultSet = prstm.executeQuery();

            while (resultSet.next()) {
                Produtos_Externos obj = new Produtos_Externos();
                // getDouble returns 0.0 when the price is SQL NULL, so a missing price and a zero
                // price look the same.
                obj.setPRECOVENDA(resultSet.getDouble(1));
                obj.setCODBARRA(resultSet.getString(2));
                lista.add(obj);
            }
            resultSet.close();
            prstm.close();
            conexao_local.close();
            return lista;
        } catch (SQLException erro) {
            JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + erro.getMessage());
            Conexao_Local.FechaRecursos(conexao_local);
            throw new RuntimeException(erro);
        }
    }

    /**
     * Inserts into NFE_ITENS one row per product over the sales whose CODVENDA lies between the
     * two bounds, both included, with quantity and subtotal summed. Product 7 sold as 1 for 5.0 in
     * sale 100 and 2 for 10.0 in sale 102, with bounds 100 and 102, becomes (7, 3, 15.0).
     */
    public void PreparaCupom(String criterio_01, String criterio_02) {
        try {

            String sql_temp = "INSERT INTO NFE_ITENS ( ID_PRODUTO, QCOM, VPROD ) SELECT TBLITENSVENDA.CODPROD, Sum(TBLITENSVENDA.QTDE) AS SOMA_QTDE, Sum(TBLITENSVENDA.SUBTOTAL) AS SOMA_SUBTOTAL  FROM TBLITENSVENDA WHERE (TBLITENSVENDA.CODVENDA BETWEEN ? AND ?) GROUP BY TBLITENSVENDA.CODPROD";

            PreparedStatement prstm = this.conexao_local.prepareStatement(sql_temp);
            prstm.setString(1, criterio_01);
            prstm.setString(2, criterio_02);
            prstm.execute();
            prstm.close();
            conexao_local.close();

        } catch (SQLException erro) {
            // The error is only shown, not rethrown, so the caller cannot tell from the return
            // that nothing was inserted.
            JOptionPane.showMessageDialog(null, "Erro ao tentar passar tabela..." + erro);
        }
    }

    /**
     * Same aggregation as PreparaCupom, but reads NFE_ITENS_TEMP, which addItensNfeTemp fills;
     * that copy has to run first, on its own instance, since it closes the connection.
     */
    public void PreparaCupom2(String criterio_01, String criterio_02) {
        try {

            String sql_temp = "INSERT INTO NFE_ITENS ( ID_PRODUTO, QCOM, VPROD ) SELECT NFE_ITENS_TEMP.CODPROD, Sum(NFE_ITENS_TEMP.QTDE) AS SOMA_QTDE, Sum(NFE_ITENS_TEMP.SUBTOTAL) AS SOMA_SUBTOTAL  FROM NFE_ITENS_TEMP WHERE (NFE_ITENS_TEMP.CODVENDA BETWEEN ? AND ?) GROUP BY NFE_ITENS_TEMP.CODPROD";

            PreparedStatement prstm = this.conexao_local.prepareStatement(sql_temp);
            prstm.setString(1, criterio_01);
            prstm.setString(2, criterio_02);
            prstm.execute();
            prstm.close();
            conexao_local.close();

        } catch (SQLException erro) {
            JOptionPane.showMessageDialog(null, "Erro ao tentar passar tabela..." + erro);
        }
    }

    /**
     * Runs SQL_GERAL without binding any parameter, so the statement must have no placeholders.
     */
    public void AlteraNfe_Itens() {
        try {

            PreparedStatement prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.execute();
            prstm.close();
            conexao_local.close();
        } catch (SQLException erro) {
            // Errors are only shown in a dialog; nothing is rethrown.
            JOptionPane.showMessageDialog(null, "FULANO Erro ao tentar alterar tabela..." + erro);
        }
    }
    
     /**
      * Copies the sale item rows in the CODVENDA range one by one, without summing; ORDER BY only
      * sets the insertion order of the copied rows.
      */
     public void addItensNfeTemp(String criterio_01, String criterio_02) {
        try {

            String sql_temp = "INSERT INTO NFE_ITENS_TEMP (CODVENDA, CODPROD, QTDE, SUBTOTAL) SELECT TBLITENSVENDA.CODVENDA, TBLITENSVENDA.CODPROD, TBLITENSVENDA.QTDE, TBLITENSVENDA.SUBTOTAL FROM TBLITENSVENDA WHERE (TBLITENSVENDA.CODVENDA BETWEEN ? AND ?) ORDER BY CODVENDA";

            PreparedStatement prstm = this.conexao_local.prepareStatement(sql_temp);
            prstm.setString(1, criterio_01);
            prstm.setString(2, criterio_02);
            prstm.execute();
            prstm.close();
            conexao_local.close();

        } catch (SQLException erro) {
            JOptionPane.showMessageDialog(null, "Erro ao tentar passar tabela..." + erro);
        }
    }

    /**
     * Reads two columns per row, an int code and a double subtotal, with the single parameter
     * bound as a String; SQL NULL becomes 0 and 0.0.
     */
    public List<Historico> BuscaHistorico(String criterio_01) {
        PreparedStatement prstm = null;
        ResultSet resultSet = null;

        try {
            List<Historico> lista = new ArrayList<>();
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setString(1, criterio_01);
            resultSet = prstm.executeQuery();
            while (resultSet.next()) {
                Historico obj = new Historico();
                obj.setCOD(resultSet.getInt(1));
                obj.setSUBTOTAL(resultSet.getDouble(2));
                lista.add(obj);

            }
            return lista;
        } catch (SQLException erro) {

            JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + erro.getMessage());
            throw new RuntimeException(erro);

        } finally {

            try {
                if (resultSet != null) {
                    resultSet.close();
                }
                if (prstm != null) {
                    prstm.close();
                }
                if (conexao_local != null) {
                    conexao_local.close();
                }
            } catch (SQLException e) {
            }
        }
    }

    /**
     * Returns the NFE item rows given by the parameterless SQL_GERAL, numbering them itself
     * instead of reading a number from the database.
     */
    public List<ItensNfe> BuscaItensNfe() {
        PreparedStatement prstm = null;
        ResultSet resultSet = null;
        // The counter starts at 1 and rises once per row in result order, so three rows get NITEM
        // 1, 2 and 3; column 2 of the result is never read.
        int sequencia = 1;
        try {
            List<ItensNfe> lista = new ArrayList<>();
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            resultSet = prstm.executeQuery();
            while (resultSet.next()) {
                ItensNfe obj = new ItensNfe();
                obj.setID(resultSet.getInt(1));//NFE_ITENS
                obj.setNITEM(sequencia++);
                obj.setID_PRODUTO(resultSet.getInt(3));
                lista.add(obj);
            }
            return lista;
        } catch (SQLException erro) {
            JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + erro.getMessage());
            throw new RuntimeException(erro);
        } finally {
            try {
                if (resultSet != null) {
                    resultSet.close();
                }
                if (prstm != null) {
                    prstm.close();
                }
                if (conexao_local != null) {
                    conexao_local.close();
                }
            } catch (SQLException e) {
            }
        }
    }

    /**
     * Binds five int values in the order ID, ID_NFE, ID_FILIAL, NITEM, ID_PRODUTO, so SQL_GERAL's
     * placeholders must follow that order.
     */
    public void NumeraItens(ItensNfe obj) {
        PreparedStatement prstm = null;
        try {
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setInt(1, obj.getID());
            prstm.setInt(2, obj.getID_NFE());
            prstm.setInt(3, obj.getID_FILIAL());
            prstm.setInt(4, obj.getNITEM());
            prstm.setInt(5, obj.getID_PRODUTO());
            prstm.execute();
        } catch (SQLException erro) {
            System.out.println("Erro ao executar comando no banco de dados!\n" + erro.getMessage());
            throw new RuntimeException(erro);
        } finally {
            // Statement and connection are released here on success and on failure.
            Conexao_Local.FechaRecursos(prstm, conexao_local);
        }
    }

    /**
     * Writes a double sale price with the barcode as the second parameter, the same two fields
     * listaPrecos fills in each Produtos_Externos.
     */
    public void AlteraPrecoVenda(Produtos_Externos obj) {
        try {
            PreparedStatement prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setDouble(1, obj.getPRECOVENDA());
            prstm.setString(2, obj.getCODBARRA());
            prstm.execute();
            // Only the statement is closed; the connection stays open, so the same instance can
            // update further prices in a loop.
            prstm.close();
        } catch (SQLException erro) {
            // Errors are shown but not rethrown, so a failed price update does not stop the
            // caller.
            JOptionPane.showMessageDialog(null, "Erro ao tentar alterar Preços..." + erro);
        }
    }
    
    

}
