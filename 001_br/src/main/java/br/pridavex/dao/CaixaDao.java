/*
 * Reads and writes TBL_CAIXA rows through the local connection, and turns result rows into Caixa
 * objects or numeric totals. Most methods do not hold their own SQL: they prepare whatever text is
 * in the shared static var_publicas.SQL_GERAL. The caller must therefore put a statement there
 * whose placeholders and column order match the method before calling it. SQL errors are reported
 * through a dialog or standard output, then rethrown as RuntimeException. SomaOperacoes also
 * leaves its per-column totals in static fields of var_publicas, which other code can read after
 * the call.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.logica.Caixa;
import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Data access for cash register records on the local connection. The connection is opened once in
 * the constructor. Every method closes it when done, so an instance serves one call, and the next
 * call needs a new CaixaDao.
 */
public class CaixaDao {

      /**
       * The one connection every method uses; the constructor sets it and the finally block of
       * whichever method runs first releases it.
       */
      private Connection conexao_local = null;

    public CaixaDao() {
        conexao_local = Conexao_Local.AbreConexao();
    }

    // Lista para preenchimento de jTable
    public List<Caixa> listaGeral() {

       // Runs SQL_GERAL without binding anything, so the statement must have no placeholders and
       // return its 18 columns in exactly the order read below (COD, date, ABRE_CAIXA … OBS).
       // Columns are mapped by position, not by name. A query with no rows yields an empty list.
       PreparedStatement prstm = null; ResultSet resultSet = null;
        try {
            List<Caixa> lista = new ArrayList<Caixa>();
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            resultSet = prstm.executeQuery();
            while (resultSet.next()) {
                Caixa obj = new Caixa();
                obj.setCOD(resultSet.getString(1));
                obj.setDATAOP(resultSet.getDate(2));
                obj.setABRE_CAIXA(resultSet.getString(3));
                obj.setFIADO(resultSet.getString(4));
                obj.setVENDA_DINHEIRO(resultSet.getString(5));
                obj.setVENDA_PIX(resultSet.getString(6));
                obj.setVENDA_CARTAOC(resultSet.getString(7));
                obj.setVENDA_CARTAOD(resultSet.getString(8));
                obj.setVENDA_SUBTOTAL(resultSet.getString(9));
                obj.setRECEBE_DINHEIRO(resultSet.getString(10));
                obj.setRECEBE_PIX(resultSet.getString(11));
                obj.setRECEBE_CARTAOC(resultSet.getString(12));
                obj.setRECEBE_CARTAOD(resultSet.getString(13));
                obj.setRECEBE_SUBTOTAL(resultSet.getString(14));
                obj.setSANGRIA_CAIXA(resultSet.getString(15));
                obj.setDESPESAS(resultSet.getString(16));
                obj.setFECHA_CAIXA(resultSet.getString(17));
                obj.setOBS(resultSet.getString(18));
                lista.add(obj);
            }
            return lista;
        } catch (SQLException sQLException) {
            // The dialog blocks until dismissed, and the caller then receives the SQLException
            // wrapped in a RuntimeException, so no partial list is returned.
            JOptionPane.showMessageDialog(null,"Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
            throw new RuntimeException(sQLException);
        } finally {
            // Resources are closed in reverse order of opening, and a failure while closing is
            // swallowed so it cannot replace the returned list or the exception already in flight.
            try {
                if (resultSet != null) {resultSet.close();}
                if (prstm != null) {prstm.close();}
                if (conexao_local != null) {conexao_local.close();}
            } catch (SQLException sQLException) {}
        }
    }

    // Lista para preenchimento de jTable
    public List<Caixa> listaCodigo(String cod) {
        PreparedStatement prstm = null; ResultSet resultSet = null;
        try {
            List<Caixa> lista = new ArrayList<Caixa>();
            // Unlike the other queries this SQL is fixed, and only COD, AVISTA and FIADO are
            // filled, so every other Caixa field keeps whatever the Caixa constructor gives it. An
            // unknown cod gives an empty list.
            prstm = conexao_local.prepareStatement("SELECT   COD, AVISTA, FIADO FROM TBL_CAIXA WHERE COD=?");
            prstm.setString(1, cod);
            resultSet = prstm.executeQuery();
            while (resultSet.next()) {
                Caixa obj = new Caixa();
                obj.setCOD(resultSet.getString(1));
                obj.setAVISTA(resultSet.getString(2));
                obj.setFIADO(resultSet.getString(3));
                lista.add(obj);
            }
            return lista;
        } catch (SQLException sQLException) {
            JOptionPane.showMessageDialog(null,"Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
            throw new RuntimeException(sQLException);
        } finally {
            // Cleanup here is handed to Conexao_Local.FechaRecursos with all three resources
            // instead of closing them inline.
            Conexao_Local.FechaRecursos(resultSet, prstm, conexao_local);
        }
    }

     public void uppRegistro(Caixa obj) {
        PreparedStatement prstm = null;
        try {
            // SQL_GERAL must contain exactly 20 placeholders in this order: COD, ID_PC, SEQUENCIA,
            // DATAOP, then the string columns down to OBS. The success dialog appears whenever
            // execute returns without an exception, whatever the number of rows changed.
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setString(1, obj.getCOD());
            prstm.setString(2, obj.getID_PC());
            prstm.setInt(3, obj.getSEQUENCIA());
            prstm.setDate(4, obj.getDATAOP());
            prstm.setString(5, obj.getABRE_CAIXA());
            prstm.setString(6, obj.getFIADO());
            prstm.setString(7, obj.getVENDA_DINHEIRO());
            prstm.setString(8, obj.getVENDA_PIX());
            prstm.setString(9, obj.getVENDA_CARTAOC());
            prstm.setString(10, obj.getVENDA_CARTAOD());
            prstm.setString(11, obj.getVENDA_SUBTOTAL());
            prstm.setString(12, obj.getRECEBE_DINHEIRO());
            prstm.setString(13, obj.getRECEBE_PIX());
            prstm.setString(14, obj.getRECEBE_CARTAOC());
            prstm.setString(15, obj.getRECEBE_CARTAOD());
            prstm.setString(16, obj.getRECEBE_SUBTOTAL());
            prstm.setString(17, obj.getSANGRIA_CAIXA());
            prstm.setString(18, obj.getDESPESAS());
            prstm.setString(19, obj.getFECHA_CAIXA());
            prstm.setString(20, obj.getOBS());
            prstm.execute();
            JOptionPane.showMessageDialog(null," Registro Alterado com Sucesso!");
        } catch (SQLException sQLException) {
            // On failure this method only prints to standard output before rethrowing; no dialog
            // is shown.
            System.out.println("Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
            throw new RuntimeException(sQLException);
        } finally {
            try {
                if (prstm != null) {prstm.close();}
                if (conexao_local != null) {conexao_local.close();}
            } catch (SQLException sQLException) {}
        }  }

      public double SomaOperacoes(Date data, int tpvenda) { //// DADOS RELATORIO VENDAS
        PreparedStatement prstm = null; ResultSet resultSet = null;

        double SUBTOTAL = 0;
        // The static totals are zeroed before the query, so if no row comes back they read 0
        // rather than the previous call's values.
        var_publicas.DINHEIRO=0;
        var_publicas.PIX=0;
        var_publicas.DINHEIRO=0;
        var_publicas.CARTAO_CREDITO=0;
        var_publicas.CARTAO_DEBITO=0;
        var_publicas.TROCO=0;
        try {
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setDate  (1, data);
            // Placeholder 1 takes the date and placeholder 2 takes tpvenda, so SQL_GERAL must be
            // written with them in that order.
            prstm.setInt   (2, tpvenda);
            resultSet = prstm.executeQuery();
            // Only the first row is read; the statement is expected to return one aggregate row
            // with five columns.
            if(resultSet.next()) {
            var_publicas.DINHEIRO = resultSet.getDouble (1);
            var_publicas.PIX = resultSet.getDouble (2);
            var_publicas.CARTAO_CREDITO = resultSet.getDouble (3);
            var_publicas.CARTAO_DEBITO = resultSet.getDouble (4);
            var_publicas.TROCO = resultSet.getDouble (5);
            // DINHEIRO is reduced by TROCO before the sum. Example: columns 100, 50, 30, 20, 10
            // give DINHEIRO 90 and a returned subtotal of 90+50+30+20 = 190; TROCO itself is not
            // added.
            var_publicas.DINHEIRO -= var_publicas.TROCO;

            SUBTOTAL =  var_publicas.DINHEIRO +  var_publicas.PIX + var_publicas.CARTAO_CREDITO +  var_publicas.CARTAO_DEBITO ;
            }
            return SUBTOTAL;
        } catch (SQLException sQLException) {
            JOptionPane.showMessageDialog(null,"Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
            throw new RuntimeException(sQLException);
        }  finally {
            try {
                if (resultSet != null) {resultSet.close();}
                if (prstm != null) {prstm.close();}
                if (conexao_local != null) {conexao_local.close();}
            } catch (SQLException sQLException) {} }    }

      /**
       * Same two bindings as SomaOperacoes, but only column 1 of the first row is returned; no row
       * gives 0, and an SQL NULL also gives 0 because getDouble maps NULL to 0.
       */
      public double SomaDiversos(Date Criterio_01, int Criterio_02) { //// DADOS RELATORIO VENDAS
        PreparedStatement prstm = null; ResultSet resultSet = null;
        double SUBTOTAL = 0;
        try {
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setDate  (1, Criterio_01);
            prstm.setInt   (2, Criterio_02);
            resultSet = prstm.executeQuery();
            if(resultSet.next()) {
            SUBTOTAL = resultSet.getDouble (1);
            }
            return SUBTOTAL;
        } catch (SQLException sQLException) {
            JOptionPane.showMessageDialog(null,"Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
            throw new RuntimeException(sQLException);
        }  finally {
            try {
                if (resultSet != null) {resultSet.close();}
                if (prstm != null) {prstm.close();}
                if (conexao_local != null) {conexao_local.close();}
            } catch (SQLException sQLException) {} }    }

     /**
      * Binds the start and end dates as placeholders 1 and 2 and returns column 1 of the first row
      * as a float; no row or an SQL NULL both give 0.
      */
     public float Soma_Valores(Date Data_Inicial, Date Data_Final) {
        PreparedStatement prstm = null; ResultSet resultSet = null;
        float total=0;
        try {
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setDate(1, Data_Inicial);
            prstm.setDate(2, Data_Final);
            resultSet= prstm.executeQuery();
             if(resultSet.next()) {
              total =  resultSet.getFloat (1);
              }
            else
            {total = 0; }
            return total;
        } catch (SQLException sQLException) {
            JOptionPane.showMessageDialog(null,"Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
            throw new RuntimeException(sQLException);        }
        finally {
            try {
                if (resultSet != null) {resultSet.close();}
                if (prstm != null) {prstm.close();}
                if (conexao_local != null) {conexao_local.close();}
            } catch (SQLException sQLException) {}
        }
    }

    // Lista para preenchimento de jTable
    public List<Caixa> listaSangria() {
       // Expects SQL_GERAL to return five columns in the order COD, SANGRIA_CAIXA, date,
       // HORA_OPERACAO, OBS; the other Caixa fields are left unset.
       PreparedStatement prstm = null; ResultSet resultSet = null;
        try {
            List<Caixa> lista = new ArrayList<Caixa>();
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            resultSet = prstm.executeQuery();
            while (resultSet.next()) {
                Caixa obj = new Caixa();
                obj.setCOD(resultSet.getString(1));
                obj.setSANGRIA_CAIXA(resultSet.getString(2));
                obj.setDATAOP(resultSet.getDate(3));
                obj.setHORA_OPERACAO(resultSet.getString(4));
                obj.setOBS(resultSet.getString(5));
                lista.add(obj);
            }
            return lista;
        } catch (SQLException sQLException) {
            JOptionPane.showMessageDialog(null,"Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
            throw new RuntimeException(sQLException);
        } finally {
            try {
                if (resultSet != null) {resultSet.close();}
                if (prstm != null) {prstm.close();}
                if (conexao_local != null) {conexao_local.close();}
            } catch (SQLException sQLException) {}
        }
    }
}
