/*
 * Loads notes matched by a date from the local database into pelleria.NotasFiscais objects, using
 * the shared SQL_GERAL query. The constructor opens the connection and BuscaNotas closes it, so an
 * instance handles one search.
 */
package br.pridavex.dao;

import pelleria.NotasFiscais;

import br.pridavex.conexoes.Conexao_Local;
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
 * Same query shape as NFE_ExternosDao but on the local database. It builds pelleria.NotasFiscais,
 * a different type from the br.pridavex.logica one the other DAOs return.
 */
public class NFE_LocalDao {

    private Connection conexao_local = null;	
    
	/**
	 * Each instance gets its own connection, which lasts until the finally block of BuscaNotas
	 * closes it.
	 */
	public NFE_LocalDao() {
        this.conexao_local = Conexao_Local.AbreConexao();
    }
    
  //LISTA NOTAS para exportar
    public List <NotasFiscais> BuscaNotas(Date criterio){
        PreparedStatement prstm = null;
        ResultSet resultSet = null;
        
        try {
            List <NotasFiscais> lista = new ArrayList(); 
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            
            prstm.setDate(1, criterio);
            resultSet = prstm.executeQuery();
            
            // Columns are read by position as ID, model, number and issue date, and a query with
            // no matching rows gives an empty list.
            while (resultSet.next()) {
            	NotasFiscais obj = new NotasFiscais();
            	obj.setID(resultSet.getString(1));
            	obj.setIDE_MODELO(resultSet.getString(2));
            	obj.setIDE_NNF(resultSet.getString(3));
            	obj.setIDE_DEMI(resultSet.getDate(4));
                
            	lista.add(obj);
            }
            return lista;
        } catch (SQLException sQLException) {
            // The database message is shown to the user and then rethrown as an unchecked
            // exception, so the caller never receives a partial list.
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
}
