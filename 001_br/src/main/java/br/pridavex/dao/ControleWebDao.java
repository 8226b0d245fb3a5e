/*
 * Reads and updates notice records held as AvisosWeb objects, using the connection from
 * Conexao_Web opened in the constructor. Every method prepares the same text,
 * var_publicas.SQL_GERAL, and binds a different number of parameters: two, one, seven and three.
 * So the SQL in that field has to match each method's bindings at the moment of the call. Reads
 * copy columns by position into new AvisosWeb objects. Every method wraps an SQLException in a
 * RuntimeException, after a dialog for reads and a console message for writes. Only listaAvisos
 * closes the connection, so it must be the last call on an instance.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Web;
import br.pridavex.logica.AvisosWeb;
import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class ControleWebDao {
    
    private Connection conexao_web = null;

    public ControleWebDao() {
                                        conexao_web = Conexao_Web.AbreConexao();
    }

     /**
      * Binds cod and lido as parameters one and two. It maps seven columns by position, so the
      * query must select COD, CNPJ_CPF, DIOCESE, AVISO, LIDO, DATALEITURA and BLOQUEIO in that
      * order. Returns an empty list when nothing matches.
      */
     public List<AvisosWeb> listaAvisos(String cod,String lido) {
        List<AvisosWeb> lista = null;
        PreparedStatement prstm = null;
        ResultSet resultSet = null;

        try {
            lista = new ArrayList<>();
            prstm = conexao_web.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setString(1,cod);
            prstm.setString(2,lido);
            
            resultSet = prstm.executeQuery();                           
            
            while(resultSet.next()) {                                
                AvisosWeb obj = new AvisosWeb();  
                obj.setCOD(resultSet.getString(1));
                obj.setCNPJ_CPF(resultSet.getString(2));
                obj.setDIOCESE(resultSet.getString(3));
                obj.setAVISO(resultSet.getString(4));
                obj.setLIDO(resultSet.getString(5));
                obj.setDATALEITURA(resultSet.getString(6));
                obj.setBLOQUEIO(resultSet.getString(7));
                lista.add(obj);
            }                        
        } catch (SQLException sQLException) {
            JOptionPane.showMessageDialog(null,"Erro ao executar comando no banco de dados!\n"+ sQLException.getMessage());
            throw new RuntimeException(sQLException);
        } finally {
            // Errors while closing are swallowed, so they cannot replace the returned list or the
            // RuntimeException already being thrown; closing the connection ends use of this
            // instance.
            try{
             if (resultSet != null) { resultSet.close(); }
             if (prstm != null) { prstm.close(); }
             if (conexao_web != null) { conexao_web.close(); }
            }catch (SQLException e) {   }       
        }    
        return lista;
    }
    
      /**
       * Expects one parameter and reads three columns by position as COD, CNPJ_CPF and DATAV; the
       * connection stays open for further calls.
       */
      public List<AvisosWeb> listaDatav(String criterio) {   
        try {
            List<AvisosWeb> lista = new ArrayList<>();
            PreparedStatement prstm = conexao_web.prepareStatement(var_publicas.SQL_GERAL);       
            prstm.setString(1,criterio);
            ResultSet resultSet = prstm.executeQuery();   
            while(resultSet.next()) {                
                AvisosWeb obj = new AvisosWeb();
                obj.setCOD(resultSet.getString(1));
                obj.setCNPJ_CPF(resultSet.getString(2));
                obj.setDATAV(resultSet.getString(3));
                lista.add(obj);                
            }
            resultSet.close();
            prstm.close();              
            return lista;
        } catch (SQLException sQLException) {
            JOptionPane.showMessageDialog(null,"Erro ao executar comando no banco de dados!\n"+ sQLException.getMessage());
            throw new RuntimeException(sQLException);
        }     
         
    }
    

     /**
      * Binds six fields, then COD as the seventh parameter, so the statement's key placeholder
      * must come last.
      */
     public void uppRegistro(AvisosWeb obj) {
        try {
            PreparedStatement prstm = conexao_web.prepareStatement(var_publicas.SQL_GERAL);       
            prstm.setString(1, obj.getCNPJ_CPF());         
            prstm.setString(2, obj.getDIOCESE()); 
            prstm.setString(3, obj.getAVISO()); 
            prstm.setString(4, obj.getLIDO());
            prstm.setString(5, obj.getDATALEITURA());           
            prstm.setString(6, obj.getBLOQUEIO());
            prstm.setString(7, obj.getCOD());                             
            prstm.execute();
            prstm.close();
           JOptionPane.showMessageDialog(null," Registro Alterado com Sucesso!"); 
        } catch (SQLException sQLException) {
            System.out.println("Erro ao executar comando no banco de dados!\n"+ sQLException.getMessage());
            throw new RuntimeException(sQLException);
         
            
        }
    
    }
     
      /**
       * Binds LIDO and DATALEITURA, then CNPJ_CPF as the third parameter; unlike uppRegistro, it
       * shows no success dialog.
       */
      public void uppDataLeitura(AvisosWeb obj) {
        try {
            PreparedStatement prstm = conexao_web.prepareStatement(var_publicas.SQL_GERAL);       
            prstm.setString(1, obj.getLIDO()); 
            prstm.setString(2, obj.getDATALEITURA());    
            prstm.setString(3, obj.getCNPJ_CPF());             
            prstm.execute();
            prstm.close();
        } catch (SQLException sQLException) {
            System.out.println("Erro ao executar comando no banco de dados!\n"+ sQLException.getMessage());
            throw new RuntimeException(sQLException);
         
            
        }
    
    }
      

}
