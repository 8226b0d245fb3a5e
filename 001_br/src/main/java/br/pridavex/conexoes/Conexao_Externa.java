package br.pridavex.conexoes;

import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;

/**
 * Each call opens a new connection to var_publicas.URL_BANCO_02, read at call time; the caller
 * closes it. On failure the error is shown and null is returned.
 */
public class Conexao_Externa {

	public static Connection AbreConexao() {
		return Conexao_Local.AbreConexao(var_publicas.URL_BANCO_02);
	}
}
