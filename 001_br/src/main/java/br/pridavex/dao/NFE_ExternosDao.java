/*
 * Fetches notes from the external database by matching them against a date, and turns each row
 * into a NotasFiscais with ID, model, number and issue date. The field initializer opens the
 * connection as soon as the object is created, and the query closes it afterwards. Each instance
 * therefore supports a single BuscaNotas call.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Externa;
import br.pridavex.logica.NotasFiscais;
import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class NFE_ExternosDao {

    private Connection conexao_externa = Conexao_Externa.AbreConexao();
  
  //LISTA NOTAS para exportar
    public List <NotasFiscais> BuscaNotas(Date criterio){
        PreparedStatement prstm = null;
        ResultSet resultSet = null;
        
        try {
            List <NotasFiscais> lista = new ArrayList(); 
            prstm = conexao_externa.prepareStatement(var_publicas.SQL_GERAL);
            
            // The date is bound with setDate, so SQL_GERAL must hold a query with one date
            // parameter that returns ID, model, number and issue date in that order.
            prstm.setDate(1, criterio);
            resultSet = prstm.executeQuery();
            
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
            JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
            throw new RuntimeException(sQLException);
        } finally {
            try{
                if (resultSet != null) {resultSet.close();}            
                if (prstm != null) {prstm.close();}
                if (conexao_externa != null) {conexao_externa.close();}
            } catch (SQLException e){}
        }
    }
}
