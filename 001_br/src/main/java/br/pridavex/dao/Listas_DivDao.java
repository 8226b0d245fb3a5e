/*
 * Reads and updates Listas_Div records on the local database through one connection opened when
 * the object is built. Every method prepares whatever statement text is in the shared
 * var_publicas.SQL_GERAL, so the caller must load the matching SQL before each call. The methods
 * differ only in which parameters they bind and which result columns fill which Listas_Div fields.
 * Each method closes the connection in its finally block, so an instance serves a single call and
 * a new one is needed for the next. Updates report their outcome through var_publicas.evento.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.logica.Listas_Div;
import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class Listas_DivDao {

    /**
     * Set once by the constructor and closed at the end of whichever method runs first; nothing in
     * this class reopens it.
     */
    private Connection conexao_local = null;	
    
	public Listas_DivDao() {
        this.conexao_local = Conexao_Local.AbreConexao();
    }
    
    //LISTA LOCAIS
    public List <Listas_Div> BuscaRegistros(String criterio){
        // Both resources start as null so the finally block can tell which ones were actually
        // opened before a failure.
        PreparedStatement prstm = null;
        ResultSet resultSet = null;
        
        try {
            List <Listas_Div> lista = new ArrayList(); 
            // SQL_GERAL must hold a query with one parameter and at least four result columns in
            // the order TIPO, NOME, BAIRRO, COD; with fewer parameters or columns the binding or a
            // getString call throws.
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            
            prstm.setString(1, criterio);
            resultSet = prstm.executeQuery();
            
            // Each row becomes one new Listas_Div, so a query that matches nothing returns an
            // empty list rather than null.
            while (resultSet.next()) {
            	Listas_Div obj = new Listas_Div();
            	obj.setTIPO(resultSet.getString(1));
            	obj.setNOME(resultSet.getString(2));
            	obj.setBAIRRO(resultSet.getString(3));
            	obj.setCOD(resultSet.getString(4));
                
            	lista.add(obj);
            }
            return lista;
        } catch (SQLException sQLException) {
            // The dialog shows the database message to the user, and the caller still gets an
            // unchecked exception instead of a partial list.
            JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
            throw new RuntimeException(sQLException);
        } finally {
            // Errors while closing are swallowed so they cannot replace the list being returned or
            // the exception already on its way out.
            try{
                if (resultSet != null) {resultSet.close();}            
                if (prstm != null) {prstm.close();}
                if (conexao_local != null) {conexao_local.close();}
            } catch (SQLException e){}
        }
    }
    
  //LISTA Locais
    public List <Listas_Div> BuscaReg(String criterio){
        PreparedStatement prstm = null;
        ResultSet resultSet = null;
        
        try {
            List <Listas_Div> lista = new ArrayList(); 
            // Same flow as BuscaRegistros, but here the query returns two columns, read as NOME
            // then COD; TIPO and BAIRRO stay unset on each object.
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            
            prstm.setString(1, criterio);
            resultSet = prstm.executeQuery();
            
            while (resultSet.next()) {
            	Listas_Div obj = new Listas_Div();
            	obj.setNOME(resultSet.getString(1));
            	obj.setCOD(resultSet.getString(2));
                
            	lista.add(obj);
            }
            return lista;
        } catch (SQLException sQLException) {
            JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
            throw new RuntimeException(sQLException);
        } finally {
            try{
                if (resultSet != null) {resultSet.close();}            
                if (prstm != null) {prstm.close();}
                if (conexao_local != null) {conexao_local.close();}
            } catch (SQLException e){}
        }
    }
    
    //LISTA_01
    public List <Listas_Div> BuscaLista_01(String criterio){
        PreparedStatement prstm = null;
        ResultSet resultSet = null;
        
        try {
            List <Listas_Div> lista = new ArrayList(); 
            // Expects four columns in the order COD, NOME, TIPO, CLASSE; COD comes first here,
            // unlike BuscaRegistros where it is fourth.
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            
            prstm.setString(1, criterio);
            resultSet = prstm.executeQuery();
            
            while (resultSet.next()) {
            	Listas_Div obj = new Listas_Div();
            	obj.setCOD(resultSet.getString(1));
            	obj.setNOME(resultSet.getString(2));
            	obj.setTIPO(resultSet.getString(3));
            	obj.setCLASSE(resultSet.getString(4));
                
            	lista.add(obj);
            }
            return lista;
        } catch (SQLException sQLException) {
            JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
            throw new RuntimeException(sQLException);
        } finally {
            try{
                if (resultSet != null) {resultSet.close();}            
                if (prstm != null) {prstm.close();}
                if (conexao_local != null) {conexao_local.close();}
            } catch (SQLException e){}
        }
    }
    
    //LISTA_02
    public List <Listas_Div> BuscaLista_02(String criterio){
        PreparedStatement prstm = null;
        ResultSet resultSet = null;
        
        try {
            List <Listas_Div> lista = new ArrayList(); 
            // Expects COD, NOME, PLACA, TIPO, so TIPO is read from the fourth column rather than
            // the third as in BuscaLista_01.
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            
            prstm.setString(1, criterio);
            resultSet = prstm.executeQuery();
            
            while (resultSet.next()) {
            	Listas_Div obj = new Listas_Div();
            	obj.setCOD(resultSet.getString(1));
            	obj.setNOME(resultSet.getString(2));
            	obj.setPLACA(resultSet.getString(3));
            	obj.setTIPO(resultSet.getString(4));
                
            	lista.add(obj);
            }
            return lista;
        } catch (SQLException sQLException) {
            JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
            throw new RuntimeException(sQLException);
        } finally {
            try{
                if (resultSet != null) {resultSet.close();}            
                if (prstm != null) {prstm.close();}
                if (conexao_local != null) {conexao_local.close();}
            } catch (SQLException e){}
        }
    }
    
    //ALTERA DADOS RUAS
    public void uppRegistroRua(Listas_Div obj){
        PreparedStatement prstm = null;        
        try {
        		
            // SQL_GERAL must be a statement with six placeholders filled in this order: ID_PC,
            // SEQUENCIA, TIPO, NOME, BAIRRO, COD. Reordering these lines without changing the SQL
            // would write values into the wrong columns.
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setString(1, obj.getID_PC());
            // SEQUENCIA is the only value bound as a number; the other five go in as text.
            prstm.setInt(2, obj.getSEQUENCIA());
            prstm.setString(3, obj.getTIPO());
            prstm.setString(4, obj.getNOME());
            prstm.setString(5, obj.getBAIRRO());
            prstm.setString(6, obj.getCOD());
            prstm.execute();
            
            // evento becomes 1 only after execute returns without error, so callers can read it to
            // learn the change went through.
            var_publicas.evento =1;
            JOptionPane.showMessageDialog(null, " Registro Alterado com Sucesso!" );
        } catch (SQLException sQLException) {
        	// On failure evento is reset to 0 and the message goes to standard output rather than
        	// a dialog before the exception is rethrown.
        	var_publicas.evento = 0;
            System.out.println("Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
            throw new RuntimeException(sQLException);
        } finally {
            try{                
                if (prstm != null) {prstm.close();}
                if (conexao_local != null) {conexao_local.close();}
            } catch (SQLException e){}
        }
    }
    
  //ALTERA DADOS BAIRRO
    public void uppRegistroBairro(Listas_Div obj){
        PreparedStatement prstm = null;        
        try {
        		
            // Four placeholders here, in the order COD, ID_PC, SEQUENCIA, NOME; COD comes first,
            // unlike the street update where it is bound last.
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setString(1, obj.getCOD());
            prstm.setString(2, obj.getID_PC());
            prstm.setInt(3, obj.getSEQUENCIA());
            prstm.setString(4, obj.getNOME());
            prstm.execute();
            
            var_publicas.evento =1;
            JOptionPane.showMessageDialog(null, " Registro Alterado com Sucesso!" );
        } catch (SQLException sQLException) {
        	var_publicas.evento = 0;
            System.out.println("Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
            throw new RuntimeException(sQLException);
        } finally {
            try{                
                if (prstm != null) {prstm.close();}
                if (conexao_local != null) {conexao_local.close();}
            } catch (SQLException e){}
        }
    }
    
    //ALTERA DADOS LISTA_01
    public void uppRegLista_01(Listas_Div obj){
        PreparedStatement prstm = null;        
        try {
        		
            // Six placeholders: COD, ID_PC, SEQUENCIA, NOME, TIPO, CLASSE, covering the same
            // fields BuscaLista_01 reads back.
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setString(1, obj.getCOD());
            prstm.setString(2, obj.getID_PC());
            prstm.setInt(3, obj.getSEQUENCIA());
            prstm.setString(4, obj.getNOME());
            prstm.setString(5, obj.getTIPO());
            prstm.setString(6, obj.getCLASSE());
            prstm.execute();
            
            var_publicas.evento =1;
            JOptionPane.showMessageDialog(null, " Registro Alterado com Sucesso!" );
        } catch (SQLException sQLException) {
        	var_publicas.evento = 0;
            System.out.println("Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
            throw new RuntimeException(sQLException);
        } finally {
            try{                
                if (prstm != null) {prstm.close();}
                if (conexao_local != null) {conexao_local.close();}
            } catch (SQLException e){}
        }
    }
    
  //ALTERA DADOS LISTA_02
    public void uppRegLista_02(Listas_Div obj){
        PreparedStatement prstm = null;        
        try {
        		
            // Six placeholders: COD, ID_PC, SEQUENCIA, NOME, PLACA, TIPO, covering the same fields
            // BuscaLista_02 returns.
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setString(1, obj.getCOD());
            prstm.setString(2, obj.getID_PC());
            prstm.setInt(3, obj.getSEQUENCIA());
            prstm.setString(4, obj.getNOME());
            prstm.setString(5, obj.getPLACA());
            prstm.setString(6, obj.getTIPO());
            prstm.execute();
            
            var_publicas.evento =1;
            JOptionPane.showMessageDialog(null, " Registro Alterado com Sucesso!" );
        } catch (SQLException sQLException) {
        	var_publicas.evento = 0;
            System.out.println("Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
            throw new RuntimeException(sQLException);
        } finally {
            // As in the queries, the connection is closed here, so this instance cannot run a
            // second update.
            try{                
                if (prstm != null) {prstm.close();}
                if (conexao_local != null) {conexao_local.close();}
            } catch (SQLException e){}
        }
    }
}
