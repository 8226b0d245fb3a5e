/*
 * Publishes rows from a caller-supplied ResultSet to an external database in one transaction,
 * using the statement held in var_publicas.SQL_GERAL. The outcome is reported in
 * var_publicas.evento.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Externa;
import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class Exportar_WebDao {
	
	private Connection conexao_web = null;

	public Exportar_WebDao() {
		conexao_web = Conexao_Externa.AbreConexao();

	}

	@SuppressWarnings("resource")
	public void PublicaRegistros_Web(ResultSet rs) {
		PreparedStatement prstm = null;
		int contador = 0;

		try {
			conexao_web.setAutoCommit(false);
			prstm = conexao_web.prepareStatement(var_publicas.SQL_GERAL);			
			while (rs.next()) {
				// The bound index runs from 1 to Qtde_Linhas - 1. With Qtde_Linhas at 5, columns 1
				// to 4 are copied, so SQL_GERAL needs that many placeholders.
				for (int linha = 1; linha <var_publicas.Qtde_Linhas; linha++) {
					prstm.setString(linha, rs.getString(linha));
				}
				prstm.addBatch();
				contador++;
				if (contador % 1000 == 0) {
					prstm.executeBatch();// executando a cada 1000 Querys
				}
			}
			prstm.executeBatch();
			conexao_web.commit();
			// evento becomes 1 only when at least one row was committed. With no rows it keeps its
			// prior value.
			if (contador > 0) {
				var_publicas.evento = 1;
			}

		} catch (SQLException erro) {
			var_publicas.evento = 0;
			try {
				conexao_web.rollback();
			} catch (SQLException e) {
				// ignored
			}
			JOptionPane.showMessageDialog(null, "Erro ao tentar Transferir ou Alterar  dados Local... " + erro);
		} finally {
			// Closes the caller's rs as well as the connection, so each instance publishes once.
			try {
				if (rs != null) {
					rs.close();
				}
				if (prstm != null) {
					prstm.close();
				}
				if (conexao_web != null) {
					conexao_web.close();
				}
			} catch (SQLException e) {
				// ignored
			}
		}
	}// fim do metodo Web

}
