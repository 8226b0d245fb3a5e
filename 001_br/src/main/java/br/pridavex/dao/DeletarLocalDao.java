package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Every statement here comes from var_publicas.SQL_GERAL, which the caller must set before each
 * call.
 */
public class DeletarLocalDao {
	
	private Connection conexao_local = null;

	public DeletarLocalDao() {
		conexao_local = Conexao_Local.AbreConexao();
	}

	// inicio da rotina para limpar a tabela local
	public void LimpaTabela() {
		try {
			// No parameters are bound, so the SQL must contain no placeholders.
			PreparedStatement prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
			prstm.execute();
			prstm.close();
		} catch (SQLException sQLException) {
			JOptionPane.showMessageDialog(null,
					"Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
			throw new RuntimeException(sQLException);
		}
	}// fim da rotina para limpar a tabela local

	// inicio da rotina para excluir o registro local
	public void Del_registro(Object ID) {
		try {
			PreparedStatement prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
			// The SQL must have exactly one placeholder. setObject leaves the type mapping of ID
			// to the driver.
			prstm.setObject(1, ID);

			prstm.execute();
			prstm.close();
			// Success is reported only here. Excluir_registro runs the same way but stays silent.
			JOptionPane.showMessageDialog(null, "Registro Local foi excluído com sucesso");
		} catch (SQLException sQLException) {
			JOptionPane.showMessageDialog(null,
					"Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
			throw new RuntimeException(sQLException);
		}
	}// fim da rotina para excluir o registro local

	// inicio da rotina para excluir o registro local
	public void Excluir_registro(Object ID) {
		try {
			PreparedStatement prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
			prstm.setObject(1, ID);
			prstm.execute();
			prstm.close();
		} catch (SQLException sQLException) {
			JOptionPane.showMessageDialog(null,
					"Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
			throw new RuntimeException(sQLException);
		}
	}// fim da rotina para excluir o registro local
}
