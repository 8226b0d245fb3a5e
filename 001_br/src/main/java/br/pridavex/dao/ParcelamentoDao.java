/*
 * Reads and updates installment rows in TBLPARCELAS and payment fields of TBL_OPERACOES, plus a
 * client list from TBL_CLIENTES, all over one local connection opened in the constructor. Only
 * addParcelas closes that connection, so any call made after it on the same instance fails. The
 * query methods return open, scrollable result sets whose statements also stay open, for the
 * caller to close. Except in addParcelas and the queries that declare SQLException, SQL errors are
 * shown in a dialog and the method returns normally.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.logica.Parcelamento;
import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class ParcelamentoDao {
	
	private Connection conexao_local = null;
	private Connection conexao_externa;

	public ParcelamentoDao() {

		conexao_local = Conexao_Local.AbreConexao();
	}
	
	/**
	 * All six values are bound as strings in column-list order, and the finally block closes the
	 * connection even after a successful insert.
	 */
	public void addParcelas(Parcelamento obj) {
		PreparedStatement prstm = null;
		try {
			String sql = "INSERT INTO TBLPARCELAS (CODCLI, CODOPERACAO, DATA_VENCIMENTO, DEBITO, NUMPARCELA, COD)"
					+ "values (?,?,?,?,?,?)";
			prstm = conexao_local.prepareStatement(sql);
			prstm.setString(1, obj.getCODCLI());
			prstm.setString(2, obj.getCODOPERACAO());
			prstm.setString(3, obj.getDATA_VENCIMENTO());
			prstm.setString(4, obj.getDEBITO());
			prstm.setString(5, obj.getNUMPARCELA());
			prstm.setString(6, obj.getCOD());
			prstm.execute();

		} catch (SQLException erro) {
			System.out.println("Erro ao executar comando no banco de dados!\n" + erro.getMessage());
			throw new RuntimeException(erro);
		} finally {
			try {
				if (prstm != null) {
					prstm.close();
				}
				if (conexao_local != null) {
					conexao_local.close();
				}
			} catch (SQLException erro) {
			}
		}
	}
	
	/**
	 * Setting CREDITO back to NULL makes the row match LancParcelas again, since that query
	 * selects only installments whose CREDITO is null.
	 */
	public void uppParcela(String cod) {

		String sql = "UPDATE TBLPARCELAS SET CREDITO=NULL WHERE COD=?";
		try {
			PreparedStatement prstm = conexao_local.prepareStatement(sql);
			prstm.setString(1, cod);
			prstm.executeUpdate();
			prstm.close();
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "ERRO AO ALTERAR PARCELAS " + erro);
		}
	}
	
	public void BaixaParcela(String valor, int codusuario, java.sql.Date datahoje, String cod) {
		try {
			String sql = "UPDATE TBL_OPERACOES SET PAGO_TOTAL=?, USUARIO=?, DATA_PAGAMENTO=? WHERE ID_REGISTRO=?";
			PreparedStatement prstm = conexao_local.prepareStatement(sql);
			prstm.setString(1, valor);
			prstm.setInt(2, codusuario);
			prstm.setDate(3, datahoje);
			prstm.setString(4, cod);
			prstm.execute();
			prstm.close();
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "Erro ao tentar excluir operação..." + erro);
		}
	}

	public void DeletarParcela(String cod) {
		try {
			String sql = "DELETE FROM TBLPARCELAS WHERE COD=?";
			PreparedStatement prstm = conexao_local.prepareStatement(sql);
			prstm.setString(1, cod);
			prstm.execute();
			prstm.close();
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "Erro ao tentar excluir operação..." + erro);
		}
	}
	
	public ResultSet buscarDependentesTodas() throws SQLException {

		String consultaSQL = "SELECT COD, NOME FROM TBL_CLIENTES WHERE COD > 1 ORDER BY NOME";

		// A scroll-insensitive cursor is needed because rs.beforeFirst, used to rewind after the
		// rs.next emptiness probe, is not allowed on a forward-only cursor.
		PreparedStatement prstm = conexao_local.prepareStatement(consultaSQL, ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY, ResultSet.HOLD_CURSORS_OVER_COMMIT);

		ResultSet rs = prstm.executeQuery();

		if (rs.next() == false) {
			rs.close();
			prstm.close();
			// An empty client list comes back as null rather than as an empty result set, so
			// callers must test for null.
			return null;
		} else {
			rs.beforeFirst();
		}

		return rs;
	}

	public ResultSet LancParcelas(String cod) throws SQLException {

		String consultaSQL = "SELECT * FROM TBLPARCELAS WHERE CODCLI=? AND CREDITO IS NULL ORDER BY DATA_VENCIMENTO";

		PreparedStatement prstm = conexao_local.prepareStatement(consultaSQL, ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY, ResultSet.HOLD_CURSORS_OVER_COMMIT);

		prstm.setString(1, cod);

		ResultSet rs = prstm.executeQuery();

		// Probe then rewind: one open installment is enough to return the rewound set, while none
		// throws an SQLException instead of returning an empty set.
		if (!rs.next()) {
			rs.close();
			prstm.close();
			throw new SQLException("Nao foi possivel localizar Dizimista");
		} else {
			rs.beforeFirst();
		}
		return rs;

	}
	
	public ResultSet LancParcelasMenor000(String cod) throws SQLException {

		// Unlike LancParcelas this also keeps partly paid rows: DEBITO 100 with CREDITO 40 matches
		// because 40 < 100, while CREDITO 100 does not.
		String consultaSQL = "SELECT * FROM TBLPARCELAS WHERE CODCLI=? AND (CREDITO IS NULL OR CREDITO < DEBITO)"
									   + " ORDER BY DATA_VENCIMENTO";

		PreparedStatement prstm = conexao_local.prepareStatement(consultaSQL, ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY, ResultSet.HOLD_CURSORS_OVER_COMMIT);

		prstm.setString(1, cod);

		ResultSet rs = prstm.executeQuery();

		if (!rs.next()) {
			rs.close();
			prstm.close();
			throw new SQLException("Nao foi possivel localizar Dados");
		} else {
			rs.beforeFirst();
		}
		return rs;

	}
	
	public ResultSet LancParcelasMenor(String criterio) {

		ResultSet rs = null;
		try {
			// The statement text comes from the shared var_publicas.SQL_GERAL, which the caller
			// must set beforehand with exactly one placeholder for criterio.
			PreparedStatement prstm = conexao_local.prepareStatement(
					var_publicas.SQL_GERAL, ResultSet.TYPE_SCROLL_INSENSITIVE, 
									ResultSet.CONCUR_READ_ONLY, ResultSet.HOLD_CURSORS_OVER_COMMIT);		
			prstm.setString(1, criterio);
			rs = prstm.executeQuery();

			rs.beforeFirst();

		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "Erro ao tentar inserir dados..." + erro);
		}
		// If preparing or running the query fails, null is returned after the dialog; with no
		// emptiness probe here, no matches give an empty set rather than null.
		return rs;
	}
	
}
