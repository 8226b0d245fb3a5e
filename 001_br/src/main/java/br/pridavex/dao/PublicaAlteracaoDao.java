/*
 * Runs whatever statement var_publicas.SQL_GERAL holds, with no parameters, on a local connection
 * opened by the constructor. The connection is closed afterwards even on success, so each instance
 * runs one statement, and SQL errors are rethrown as RuntimeException.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class PublicaAlteracaoDao {

	private Connection conexao_local = null;

	public PublicaAlteracaoDao() {

			conexao_local = Conexao_Local.AbreConexao();
	}
	
	public void Executa_Sql() {
		
		PreparedStatement prstm = null;
		try {
			prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);		
			prstm.execute();
		} catch (SQLException erro) {
			System.out.println("Erro ao executar comando no banco de dados!\n" + erro.getMessage());
			throw new RuntimeException(erro);
		} finally{
				try {
					  if(prstm != null) {
						  prstm.close();
					  }
					   
					  if(conexao_local != null) {
					  	  conexao_local.close();
					  }
					   
				} catch(SQLException erro) {}
			}
	}
}
