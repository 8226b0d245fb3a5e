package br.pridavex.conexoes;

import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import javax.swing.JOptionPane;

/**
 * Each call opens a new connection to var_publicas.URL_BANCO_01, read at call time; the caller
 * closes it. On failure the error is shown and null is returned.
 */
public class Conexao_Local {

	private static Connection conexao = null;

	public static Connection AbreConexao() {
		conexao = AbreConexao(var_publicas.URL_BANCO_01);
		return conexao;
	}

	/**
	 * Opens a new connection to that database of the server, for this class, Conexao_Web and
	 * Conexao_Externa. On failure the error is shown and null is returned.
	 */
	static Connection AbreConexao(String url) {
		try {
			Class.forName(var_publicas.JDBC_DRIVER);
			Properties propriedades = new Properties();
			propriedades.setProperty("user", var_publicas.login);
			propriedades.setProperty("password", var_publicas.password);
			// The databases use WIN1252, so accented names are sent and read in that set.
			propriedades.setProperty("encoding", "WIN1252");
			return DriverManager.getConnection(url, propriedades);
		} catch (ClassNotFoundException | SQLException erro) {
			JOptionPane.showMessageDialog(null, "Erro ao conectar ao banco de dados!\n" + erro.getMessage());
			return null;
		}
	}

	/**
	 * Closes what a DAO call opened, in the order given: result set, statement, connection. Null
	 * entries are skipped and a failed close is ignored, so it can run in finally or catch blocks.
	 */
	public static void FechaRecursos(AutoCloseable... recursos) {
		for (AutoCloseable recurso : recursos) {
			try {
				if (recurso != null)
					recurso.close();
			} catch (Exception erro) {}
		}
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
