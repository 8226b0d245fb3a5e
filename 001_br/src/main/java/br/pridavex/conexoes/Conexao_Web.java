package br.pridavex.conexoes;

import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Each call opens a new connection to var_publicas.URL_BANCO_03, read at call time; the caller
 * closes it. On failure the error is shown and null is returned.
 */
public class Conexao_Web {

	private static Connection conexao = null;

	public static Connection AbreConexao() {
		conexao = Conexao_Local.AbreConexao(var_publicas.URL_BANCO_03);
		return conexao;
	}

	/**
	 * Closes the connection the last AbreConexao opened.
	 */
	public static void FechaConexao() {
		try {
			if (conexao != null)
				conexao.close();
		} catch (SQLException erro) {}
	}
}
