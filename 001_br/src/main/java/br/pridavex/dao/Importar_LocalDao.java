package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class Importar_LocalDao {

	private Connection conexao_local = null;

	public Importar_LocalDao() {
		conexao_local = Conexao_Local.AbreConexao();
	}

	public ResultSet BuscarDadosLocal() {
		ResultSet rs = null;
		PreparedStatement prstm = null;
		try {
			// Scroll-insensitive so the caller can reposition the cursor. HOLD_CURSORS_OVER_COMMIT
			// keeps it open across commits. The statement closes itself once the caller closes
			// rs.
			prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL,
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY,
					ResultSet.HOLD_CURSORS_OVER_COMMIT);
			prstm.closeOnCompletion();
			rs = prstm.executeQuery();
			// Puts the cursor before row 1 so the caller's next() loop starts at the first row.
			// Returns null if the query fails.
			rs.beforeFirst();
		} catch (SQLException erro) {
			Conexao_Local.FechaRecursos(prstm);
			rs = null;
			JOptionPane.showMessageDialog(null, "Erro ao tentar buscar dados na web..." + erro);
		}
		return rs;
	}
}
