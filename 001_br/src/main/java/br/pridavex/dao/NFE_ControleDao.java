/*
 * Tracks which notes have already been exported. VerificaExportacao reads control rows from the
 * local database through the shared SQL_GERAL query, and addControle inserts a new NFE_CONTROLE
 * row. The connection is opened by the constructor and closed by whichever method runs, so each
 * instance serves one call.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.logica.NotasFiscais;
import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class NFE_ControleDao {
	
    private Connection conexao_local = null;	
    
	public NFE_ControleDao() {
		this.conexao_local = Conexao_Local.AbreConexao();
    }
	
	//LISTA NOTAS
    public List <NotasFiscais> VerificaExportacao(String criterio){
        PreparedStatement prstm = null;
        ResultSet resultSet = null;
        
        try {
            List <NotasFiscais> lista = new ArrayList(); 
            // SQL_GERAL must take one text parameter and return model, number, issue date and ID
            // in that order. This differs from the order NFE_ExternosDao reads.
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            
            prstm.setString(1, criterio);
            resultSet = prstm.executeQuery();
            
            while (resultSet.next()) {
            	NotasFiscais obj = new NotasFiscais();
            	obj.setIDE_MODELO(resultSet.getString(1));
            	obj.setIDE_NNF(resultSet.getString(2));
            	obj.setIDE_DEMI(resultSet.getDate(3));
            	obj.setID(resultSet.getString(4));
                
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
    
    //GRAVA CONTROLE
    public void addControle(String criterio_01, String criterio_02,String criterio_03, String criterio_04){
		PreparedStatement prstm = null;
		try {
			// The four arguments are bound in the column order ID, IDE_MODELO, IDE_NNF, IDE_DEMI,
			// all as text, so the issue date arrives as a string and not as a Date.
			String sql = "INSERT INTO NFE_CONTROLE ( "
					+ "ID, "
					+ "IDE_MODELO, "
					+ "IDE_NNF, IDE_DEMI) VALUES (?, ?, ?, ?)";			
			
			prstm = conexao_local.prepareStatement(sql);			
			
			prstm.setString(1, criterio_01);
			prstm.setString(2, criterio_02);
			prstm.setString(3, criterio_03);
			prstm.setString(4, criterio_04);		
			prstm.execute();
			
			prstm.close();
			conexao_local.close();
		} catch (SQLException erro) {
			// A failure shows a dialog and is then rethrown, so the caller can tell that the
			// row was not written.
			JOptionPane.showMessageDialog(null,"Erro ao tentar passar tabela..."+erro);
			throw new RuntimeException(erro);
		} finally {
			// FechaRecursos also receives the statement and the connection, which the try block
			// has already closed on success.
			Conexao_Local.FechaRecursos(prstm, conexao_local);
		}
    }    
}
