/*
 * Reads and writes rows of TBL_CONTASAPAGAR over the single JDBC connection opened by the
 * constructor. The insert and the three update methods bind a ContasPag's fields to a prepared
 * statement. On SQLException they show the error in a Swing dialog and pass the connection to
 * Conexao_Local.FechaRecursos instead of throwing. The List readers filter by STATUS (0 open, 1
 * paid) and usually by due date, copy each row into a new ContasPag in DATAVENC order, and close
 * the connection before returning. The ResultSet readers return scrollable read-only cursors and
 * leave the statement and connection open, so the caller reads and closes them.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.logica.ContasPag;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class ContasPagDao { 
                        
                        /*               1 = pagas;  
                                           0 = abertas        */
    
    private Connection conexao_local = null;

    /**
     * Each instance opens its own connection. Every method except those returning a ResultSet
     * closes it when it completes normally, so create a new instance for each call.
     */
    public ContasPagDao() throws SQLException {
        this.conexao_local = Conexao_Local.AbreConexao();
    }

    /**
     * Inserts one row with all thirteen columns, COD included, so the key is supplied by the
     * caller in cont and not generated here. The success dialog appears only after execute and
     * both closes succeed; an SQLException at any step skips it and shows the error dialog
     * instead, and the method still returns normally.
     */
    public void addContasPag(ContasPag cont) {
      
    try {
        // The column list, the placeholder list and the setX indexes below must stay in the same
        // order; index 13 is COD because COD is the last column named.
        String sql = "INSERT INTO TBL_CONTASAPAGAR " +
         "(DESCRICAO,TIPODOC,NUMERODOC,VALOR,DATAVENC,DATAPAG,STATUS,OBS,BANCO,AGENCIA,CONTA,SERIE,COD)" +        
         "values (?,?,?,?,?,?,?,?,?,?,?,?,?)";    
        
// prepared statement para inserção
       PreparedStatement prstm = conexao_local.prepareStatement(sql);

        prstm.setString(1, cont.getDESCRICAO());
        prstm.setString(2, cont.getTIPODOC());
        prstm.setString(3, cont.getNUMERODOC());
        prstm.setDouble(4, cont.getVALOR());
        prstm.setDate(5, cont.getDATAVENC());  
        prstm.setDate(6, cont.getDATAPAG()); 
        // STATUS is stored as given; the filtered readers below only ever match 0 or 1, so a row
        // saved with any other value is returned only by listaContasTodas.
        prstm.setInt(7, cont.getSTATUS());
        prstm.setString(8, cont.getOBS());
        prstm.setString(9, cont.getBANCO());
        prstm.setString(10, cont.getAGENCIA());
        prstm.setString(11, cont.getCONTA());
        prstm.setString(12, cont.getSERIE());
        prstm.setInt(13, cont.getCOD());        
        
        prstm.execute();
		
        // Statement and connection are closed before the modal dialog, so they are released while
        // the dialog waits for the user to dismiss it.
        prstm.close();
        conexao_local.close();        
        JOptionPane.showMessageDialog(null,"Dados Salvos com Sucesso!");
        
    } catch (SQLException erro) {  
    JOptionPane.showMessageDialog(null,"Erro ao tentar inserir dados..."+erro);
    // Only the caller's view of the failure is the dialog, because the exception is not rethrown;
    // a failed insert and a successful one look the same to code calling this method.
    Conexao_Local.FechaRecursos(conexao_local);
    }   
    }  
      
            /**
             * Same query as listaContasAbertas. BETWEEN includes both ends, so
             * entries due on Data_Inicial or Data_Final are returned.
             */
            public List<ContasPag> listaContasAbertaskk(Date Data_Inicial, Date Data_Final) throws SQLException {      
                String sql =
                "SELECT * FROM TBL_CONTASAPAGAR WHERE STATUS=0 AND (DATAVENC BETWEEN ? AND ?) ORDER BY DATAVENC";
                PreparedStatement prstm = conexao_local.prepareStatement(sql); 
                prstm.setDate(1, Data_Inicial);        
                prstm.setDate(2, Data_Final);
                ResultSet resultSet = prstm.executeQuery();
                List<ContasPag> listaOperacao = new ArrayList<>();
                while (resultSet.next()) {
                  ContasPag op = new ContasPag();
                 // This loop reads nine columns, so BANCO, AGENCIA, CONTA and SERIE are not set on
                 // the returned objects, unlike in listaContasAbertas.
                 op.setCOD(resultSet.getInt("COD"));
                 op.setDESCRICAO(resultSet.getString("DESCRICAO"));
                 op.setDATAVENC(resultSet.getDate("DATAVENC"));
                 op.setDATAPAG(resultSet.getDate("DATAPAG"));
                 op.setNUMERODOC(resultSet.getString("NUMERODOC"));
                 op.setVALOR(resultSet.getDouble("VALOR"));
                 op.setOBS(resultSet.getString("OBS"));
                 op.setSTATUS(resultSet.getInt("STATUS"));
                 op.setTIPODOC(resultSet.getString("TIPODOC"));
                 listaOperacao.add(op); }
                // These closes run only when the loop finishes; an SQLException from executeQuery
                // or a getter propagates to the caller without reaching them.
                resultSet.close();
                prstm.close();
                conexao_local.close(); 
                return listaOperacao;
           }
            
            /**
             * Returns every open row whatever its due date, earliest due date first, mapping all
             * thirteen columns; an empty table gives an empty list, never null.
             */
            public List<ContasPag> listaContasAbertasGeral() throws SQLException {      
                String sql =
                "SELECT * FROM TBL_CONTASAPAGAR WHERE STATUS=0 ORDER BY DATAVENC";
                PreparedStatement prstm = conexao_local.prepareStatement(sql);                    
                
                ResultSet resultSet = prstm.executeQuery();
                List<ContasPag> listaOperacao = new ArrayList<>();
                while (resultSet.next()) {
                  ContasPag op = new ContasPag();
                 op.setCOD(resultSet.getInt("COD"));
                 op.setDESCRICAO(resultSet.getString("DESCRICAO"));
                 op.setDATAVENC(resultSet.getDate("DATAVENC"));
                 op.setDATAPAG(resultSet.getDate("DATAPAG"));
                 op.setNUMERODOC(resultSet.getString("NUMERODOC"));
                 op.setVALOR(resultSet.getDouble("VALOR"));
                 op.setOBS(resultSet.getString("OBS"));
                 op.setSTATUS(resultSet.getInt("STATUS"));
                 op.setTIPODOC(resultSet.getString("TIPODOC"));
                 op.setBANCO(resultSet.getString("BANCO"));
                 op.setAGENCIA(resultSet.getString("AGENCIA"));
                 op.setCONTA(resultSet.getString("CONTA"));
                 op.setSERIE(resultSet.getString("SERIE"));
                 listaOperacao.add(op); }
                resultSet.close();
                prstm.close();
                conexao_local.close(); 
                return listaOperacao;
           }
            
              /**
               * Open rows whose due date falls in the range with both ends included. Example: for
               * a range from the 1st to the 10th, a bill due on the 10th is returned and one due
               * on the 11th is not. If Data_Inicial is later than Data_Final, BETWEEN matches
               * nothing and the list is empty.
               */
              public List<ContasPag> listaContasAbertas(Date Data_Inicial, Date Data_Final) throws SQLException {      
                String sql =
                "SELECT * FROM TBL_CONTASAPAGAR WHERE STATUS=0 AND (DATAVENC BETWEEN ? AND ?) ORDER BY DATAVENC";
                PreparedStatement prstm = conexao_local.prepareStatement(sql); 
                prstm.setDate(1, Data_Inicial);        
                prstm.setDate(2, Data_Final);
                ResultSet resultSet = prstm.executeQuery();
                List<ContasPag> listaOperacao = new ArrayList<>();
                while (resultSet.next()) {
                  ContasPag op = new ContasPag();
                 op.setCOD(resultSet.getInt("COD"));
                 op.setDESCRICAO(resultSet.getString("DESCRICAO"));
                 op.setDATAVENC(resultSet.getDate("DATAVENC"));
                 op.setDATAPAG(resultSet.getDate("DATAPAG"));
                 op.setNUMERODOC(resultSet.getString("NUMERODOC"));
                 op.setVALOR(resultSet.getDouble("VALOR"));
                 op.setOBS(resultSet.getString("OBS"));
                 op.setSTATUS(resultSet.getInt("STATUS"));
                 op.setTIPODOC(resultSet.getString("TIPODOC"));
                 op.setBANCO(resultSet.getString("BANCO"));
                 op.setAGENCIA(resultSet.getString("AGENCIA"));
                 op.setCONTA(resultSet.getString("CONTA"));
                 op.setSERIE(resultSet.getString("SERIE"));
                 listaOperacao.add(op); }
                resultSet.close();
                prstm.close();
                conexao_local.close(); 
                return listaOperacao;
           }
              
            /**
             * Paid rows chosen by due date, not by payment date DATAPAG, so a bill due inside the
             * range but paid after it is still included.
             */
            public List<ContasPag> listaContasQuitadas(Date Data_Inicial, Date Data_Final) throws SQLException {   
                                           /*       0=abertas; 1=fechadas  */
                String sql =
                "SELECT * FROM TBL_CONTASAPAGAR WHERE STATUS=1 AND (DATAVENC BETWEEN ? AND ?) ORDER BY DATAVENC";
                PreparedStatement prstm = conexao_local.prepareStatement(sql); 
                prstm.setDate(1, Data_Inicial);        
                prstm.setDate(2, Data_Final);
                ResultSet resultSet = prstm.executeQuery();
                List<ContasPag> listaOperacao = new ArrayList<>();
                while (resultSet.next()) {
                  ContasPag op = new ContasPag();
                 op.setCOD(resultSet.getInt("COD"));
                 op.setDESCRICAO(resultSet.getString("DESCRICAO"));
                 op.setDATAVENC(resultSet.getDate("DATAVENC"));
                 op.setDATAPAG(resultSet.getDate("DATAPAG"));
                 op.setNUMERODOC(resultSet.getString("NUMERODOC"));
                 op.setVALOR(resultSet.getDouble("VALOR"));
                 op.setOBS(resultSet.getString("OBS"));
                 op.setSTATUS(resultSet.getInt("STATUS"));
                 op.setTIPODOC(resultSet.getString("TIPODOC"));
                 op.setBANCO(resultSet.getString("BANCO"));
                 op.setAGENCIA(resultSet.getString("AGENCIA"));
                 op.setCONTA(resultSet.getString("CONTA"));
                 op.setSERIE(resultSet.getString("SERIE"));
                 listaOperacao.add(op); }
                resultSet.close();
                prstm.close();
                conexao_local.close(); 
                return listaOperacao;
           }
              
              /**
               * Open rows due strictly before Data_Final, so a bill due on Data_Final itself is
               * left out, unlike in the BETWEEN queries. There is no lower bound, so overdue bills
               * of any age are included.
               */
              public List<ContasPag> listaContasVencendo(Date Data_Final) throws SQLException {   
                                           /*       0=abertas; 1=fechadas  */
                String sql =
                "SELECT * FROM TBL_CONTASAPAGAR WHERE STATUS=0 AND (DATAVENC < ? ) ORDER BY DATAVENC";
                PreparedStatement prstm = conexao_local.prepareStatement(sql); 
                prstm.setDate(1, Data_Final);
                ResultSet resultSet = prstm.executeQuery();
                List<ContasPag> listaOperacao = new ArrayList<>();
                while (resultSet.next()) {
                  ContasPag op = new ContasPag();
                 op.setCOD(resultSet.getInt("COD"));
                 op.setDESCRICAO(resultSet.getString("DESCRICAO"));
                 op.setDATAVENC(resultSet.getDate("DATAVENC"));
                 op.setDATAPAG(resultSet.getDate("DATAPAG"));
                 op.setNUMERODOC(resultSet.getString("NUMERODOC"));
                 op.setVALOR(resultSet.getDouble("VALOR"));
                 op.setOBS(resultSet.getString("OBS"));
                 op.setSTATUS(resultSet.getInt("STATUS"));
                 op.setTIPODOC(resultSet.getString("TIPODOC"));
                 op.setBANCO(resultSet.getString("BANCO"));
                 op.setAGENCIA(resultSet.getString("AGENCIA"));
                 op.setCONTA(resultSet.getString("CONTA"));
                 op.setSERIE(resultSet.getString("SERIE"));
                 listaOperacao.add(op); }
                resultSet.close();
                prstm.close();
                conexao_local.close(); 
                return listaOperacao;
           }
            /**
             * Every paid row whatever its due date, in DATAVENC order, with only the same nine
             * columns as listaContasAbertaskk filled in.
             */
            public List<ContasPag> listaContasFechadas(String codCliente) throws SQLException {   
                                           /*       0=abertas; 1=fechadas  */
                String sql =
                "SELECT * FROM TBL_CONTASAPAGAR WHERE STATUS=1 ORDER BY DATAVENC";
                PreparedStatement prstm = conexao_local.prepareStatement(sql);
                
                ResultSet resultSet = prstm.executeQuery();
                List<ContasPag> listaOperacao = new ArrayList<>();
                while (resultSet.next()) {
                  ContasPag op = new ContasPag();
                 op.setCOD(resultSet.getInt("COD"));
                 op.setDESCRICAO(resultSet.getString("DESCRICAO"));
                 op.setDATAVENC(resultSet.getDate("DATAVENC"));
                 op.setDATAPAG(resultSet.getDate("DATAPAG"));
                 op.setNUMERODOC(resultSet.getString("NUMERODOC"));
                 op.setVALOR(resultSet.getDouble("VALOR"));
                 op.setOBS(resultSet.getString("OBS"));
                 op.setSTATUS(resultSet.getInt("STATUS"));
                 op.setTIPODOC(resultSet.getString("TIPODOC"));
                 listaOperacao.add(op); }
                resultSet.close();
                prstm.close();
                conexao_local.close(); 
                return listaOperacao;
           }
            
               /**
                * Every row whatever its STATUS, in DATAVENC order, with the nine-column mapping.
                */
               public List<ContasPag> listaContasTodas(String codCliente) throws SQLException {  
              
                String sql =
                "SELECT * FROM TBL_CONTASAPAGAR ORDER BY DATAVENC";
                PreparedStatement prstm = conexao_local.prepareStatement(sql);                            
                ResultSet resultSet = prstm.executeQuery();
                List<ContasPag> listaOperacao = new ArrayList<>();
                while (resultSet.next()) {
                  ContasPag op = new ContasPag();
                 op.setCOD(resultSet.getInt("COD"));
                 op.setDESCRICAO(resultSet.getString("DESCRICAO"));
                 op.setDATAVENC(resultSet.getDate("DATAVENC"));
                 op.setDATAPAG(resultSet.getDate("DATAPAG"));
                 op.setNUMERODOC(resultSet.getString("NUMERODOC"));
                 op.setVALOR(resultSet.getDouble("VALOR"));
                 op.setOBS(resultSet.getString("OBS"));
                 op.setSTATUS(resultSet.getInt("STATUS"));
                 op.setTIPODOC(resultSet.getString("TIPODOC"));
                 listaOperacao.add(op); }
                
                resultSet.close();
                prstm.close();
                conexao_local.close(); 
                return listaOperacao;
           }
            
          /**
           * Marks the row with cont's COD as paid and stores cont's DATAPAG; no other field of
           * cont is read. A COD that matches no row changes nothing and raises no error, since the
           * update count is not checked.
           */
          public void alteraContasStatus1(ContasPag cont) {
        try {
        String sql = " UPDATE TBL_CONTASAPAGAR SET DATAPAG=?, STATUS=1 " +        
             "WHERE COD=?"; 
			PreparedStatement prstm = conexao_local.prepareStatement(sql);
	prstm.setDate(1, cont.getDATAPAG());           
        prstm.setInt(2, cont.getCOD());              
	prstm.execute();           
 	prstm.close();
	conexao_local.close();
	
       } catch (SQLException erro) {
		JOptionPane.showMessageDialog(null, "Erro ao tentar alterar dados..." + erro);     
		Conexao_Local.FechaRecursos(conexao_local);
       }
    }
          
                /**
                 * Reopens the row with cont's COD by setting STATUS to 0. DATAPAG is not touched,
                 * so a reopened row keeps the payment date it had.
                 */
                public void alteraContasStatus0(ContasPag cont) {
        try {
        String sql = " UPDATE TBL_CONTASAPAGAR SET STATUS=0 " +        
             "WHERE COD=?"; 
			PreparedStatement prstm = conexao_local.prepareStatement(sql);
	
        prstm.setInt(1, cont.getCOD());              
	prstm.execute();           
 	prstm.close();
	conexao_local.close();
	
       } catch (SQLException erro) {
		JOptionPane.showMessageDialog(null, "Erro ao tentar alterar dados..." + erro);     
		Conexao_Local.FechaRecursos(conexao_local);
       }
    }
          
          
                /**
                 * Overwrites all twelve non-key columns of the row matching cont's COD. COD is
                 * bound only in the WHERE clause, so the key itself cannot be changed here. Index
                 * 13 must remain the COD bind because the WHERE placeholder comes last.
                 */
                public void alteraContasPag(ContasPag cont) {
        try {
        String sql = " UPDATE TBL_CONTASAPAGAR SET DESCRICAO=?, TIPODOC=?, NUMERODOC=?,"+
             "VALOR=?, DATAVENC=?, DATAPAG=?, STATUS=?, OBS=?, BANCO=?, AGENCIA=?, CONTA=?, SERIE=? "+ 
             " WHERE COD=?"; 
         
			PreparedStatement prstm = conexao_local.prepareStatement(sql);
        prstm.setString(1, cont.getDESCRICAO());        
        prstm.setString(2, cont.getTIPODOC());
        prstm.setString(3, cont.getNUMERODOC());
        prstm.setDouble(4, cont.getVALOR());
        prstm.setDate(5, cont.getDATAVENC());
        prstm.setDate(6, cont.getDATAPAG());
        prstm.setInt(7, cont.getSTATUS());
        prstm.setString(8, cont.getOBS());  
        prstm.setString(9, cont.getBANCO());
        prstm.setString(10, cont.getAGENCIA());
        prstm.setString(11, cont.getCONTA());
        prstm.setString(12, cont.getSERIE());       
        prstm.setInt(13, cont.getCOD());         
        
        
		prstm.execute();           
 		prstm.close();
		conexao_local.close();
	
       } catch (SQLException erro) {
		JOptionPane.showMessageDialog(null, "Erro ao tentar alterar dados..." + erro);     
		Conexao_Local.FechaRecursos(conexao_local);
      }
    }
    
       /**
        * Unlike the other writers, this one shows no dialog and lets SQLException reach the
        * caller. The finally block closes the connection on success and on failure alike.
        */
       public void removeContaspag(String cod) throws SQLException {
	String sql = " delete from TBL_CONTASAPAGAR where COD = ?";
        try {
        PreparedStatement prstm = conexao_local.prepareStatement(sql);
	prstm.setString(1, cod);             
	prstm.execute();          
	prstm.close();
        } finally {
	conexao_local.close();
        }
	
    }   
            
    /**
     * Same open-in-range query as listaContasAbertas, but it returns the live cursor. The first
     * next() tests for at least one row. An empty result closes the cursor, statement and
     * connection and throws. Otherwise beforeFirst() rewinds, so the caller's first next() lands
     * on row one, and the caller then owns the cursor, its statement and the connection.
     */
    public ResultSet LancContasTodos(Date Data_Inicial, Date Data_Final) throws SQLException {    
        String sql = "SELECT * FROM TBL_CONTASAPAGAR WHERE STATUS=0 AND (DATAVENC BETWEEN ? AND ?) ORDER BY DATAVENC";
        // TYPE_SCROLL_INSENSITIVE is what lets beforeFirst() move back after next(); a
        // forward-only cursor would throw there. HOLD_CURSORS_OVER_COMMIT keeps the cursor open if
        // a commit happens on this connection while the caller is reading.
        PreparedStatement prstm = conexao_local.prepareStatement(sql,ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY,ResultSet.HOLD_CURSORS_OVER_COMMIT);
        prstm.setDate(1, Data_Inicial);               
        prstm.setDate(2, Data_Final);
        ResultSet rs = prstm.executeQuery();
        if (!rs.next()) 
        {
            rs.close();
            prstm.close();
            conexao_local.close();
            throw new SQLException("Nao foi possivel localizar Dados");
        }
        else
            rs.beforeFirst();
        return rs;
        }     
     
        /**
         * Cursor over all open rows in due-date order. After a failed query it returns null once
         * the error dialog is shown, so callers must check for null. An empty result comes back as
         * a cursor with no rows rather than an exception. Nothing is closed here.
         */
        public ResultSet ContasAbertasGeral(){    
        ResultSet rs = null;   
        try {
          String sql = "SELECT * FROM TBL_CONTASAPAGAR WHERE STATUS=0 ORDER BY DATAVENC";
          PreparedStatement prstm = conexao_local.prepareStatement(sql,ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY,ResultSet.HOLD_CURSORS_OVER_COMMIT);
          rs = prstm.executeQuery();
          rs.beforeFirst();
            } catch (SQLException erro) {  
              JOptionPane.showMessageDialog(null,"Erro ao tentar buscar dados..."+erro);
              }            
        return rs;   
    }  
        
         /**
          * Cursor form of listaContasAbertas, with the same null-on-error and no-close behaviour
          * as ContasAbertasGeral. An empty period gives an empty cursor where LancContasTodos
          * would throw.
          */
         public ResultSet ContasAbertasPeriodo(Date Data_Inicial, Date Data_Final){    
        ResultSet rs = null;   
        try {
          String sql = "SELECT * FROM TBL_CONTASAPAGAR WHERE STATUS=0 AND (DATAVENC BETWEEN ? AND ?) ORDER BY DATAVENC";
          PreparedStatement prstm = conexao_local.prepareStatement(sql,ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY,ResultSet.HOLD_CURSORS_OVER_COMMIT);
          prstm.setDate(1, Data_Inicial);               
          prstm.setDate(2, Data_Final);
          rs = prstm.executeQuery();
          rs.beforeFirst();
            } catch (SQLException erro) {  
              JOptionPane.showMessageDialog(null,"Erro ao tentar buscar dados..."+erro);
              }            
        return rs;   
    } 
         
    /**
     * Cursor over paid rows whose due date is in the range, both ends included. It returns null
     * after a failure, as ContasAbertasGeral does.
     */
    public ResultSet ContasFechadasPeriodo(Date Data_Inicial, Date Data_Final){    
        ResultSet rs = null;   
        try {
          String sql = "SELECT * FROM TBL_CONTASAPAGAR WHERE STATUS=1 AND (DATAVENC BETWEEN ? AND ?) ORDER BY DATAVENC";
          PreparedStatement prstm = conexao_local.prepareStatement(sql,ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY,ResultSet.HOLD_CURSORS_OVER_COMMIT);
          prstm.setDate(1, Data_Inicial);               
          prstm.setDate(2, Data_Final);
          rs = prstm.executeQuery();
          rs.beforeFirst();
            } catch (SQLException erro) {  
              JOptionPane.showMessageDialog(null,"Erro ao tentar buscar dados..."+erro);
              }            
        return rs;   
    }    
            
          /**
           * Open rows in the range whose TIPODOC equals the literal 'Cheque'. Because this is an
           * SQL equality, another spelling such as 'cheque' matches only if the database collation
           * ignores case.
           */
          public ResultSet ChequesCompensarPeriodo(Date Data_Inicial, Date Data_Final){    
        ResultSet rs = null;   
        try {
          String sql = "SELECT * FROM TBL_CONTASAPAGAR WHERE TIPODOC='Cheque' AND STATUS=0 AND (DATAVENC BETWEEN ? AND ?) ORDER BY DATAVENC";
          PreparedStatement prstm = conexao_local.prepareStatement(sql,ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY,ResultSet.HOLD_CURSORS_OVER_COMMIT);
          prstm.setDate(1, Data_Inicial);               
          prstm.setDate(2, Data_Final);
          rs = prstm.executeQuery();
          rs.beforeFirst();
            } catch (SQLException erro) {  
              JOptionPane.showMessageDialog(null,"Erro ao tentar buscar dados..."+erro);
              }            
        return rs;   
    }  

}
