/*
 * Deletes every row of FILIALCDS through an external connection opened at construction and closes
 * that connection afterwards, so each instance serves one call; SQL errors appear in a dialog
 * instead of propagating.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Externa;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class LiberaChavesDao {

	private Connection conexao_externa = null;
		
	
	public LiberaChavesDao() {
		this.conexao_externa = Conexao_Externa.AbreConexao();
	}
	

	
	public void LiberaChaves() {
		try {
			String sql = "DELETE FROM FILIALCDS ";
			PreparedStatement prstm = conexao_externa.prepareStatement(sql);
			prstm.execute();
			prstm.close();
			this.conexao_externa.close();
			}catch (SQLException erro) {
				JOptionPane.showMessageDialog(null, "Erro ao tentar alterar valor na tabela..."+erro);			
			}

	}
		
}
