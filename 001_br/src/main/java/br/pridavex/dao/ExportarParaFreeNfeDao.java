/*
 * Copies item rows from a caller-supplied ResultSet into the NFE_ITENS table of an external
 * database reached through Conexao_Externa. The first 80 columns of each row are bound in order to
 * an 80-placeholder INSERT and queued as a batch. The batch is flushed every 1000 rows, all inside
 * one transaction committed at the end. On success a dialog confirms and the external connection
 * is closed. On a SQL error the transaction is rolled back, the connection is passed to
 * Conexao_Local.FechaRecursos and the error is shown.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Externa;
import br.pridavex.conexoes.Conexao_Local;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class ExportarParaFreeNfeDao {
	
	private ResultSet rs;
	private PreparedStatement prstm;
	private Connection conexao_externa = null;

	/**
	 * The external connection is opened once here and used by ExportaItensFreeNfe.
	 */
	public ExportarParaFreeNfeDao() {

		conexao_externa = Conexao_Externa.AbreConexao();
	}



@SuppressWarnings("resource")
public void ExportaItensFreeNfe(ResultSet rs) {

	int contador = 0;
	try {
		// Turning off auto-commit makes every batch part of one transaction. Either all rows land
		// at the commit, or the rollback in the catch discards them.
		conexao_externa.setAutoCommit(false);

		// The column list holds 80 names and the VALUES clause holds 80 placeholders. The incoming
		// rs must supply its columns in this same order, since column n of rs is bound to
		// placeholder n.
		String sql = "INSERT INTO NFE_ITENS " + "(ID, ID_NFE, ID_FILIAL, ID_PRODUTO, NITEM, CPROD, CEAN, "
				+ "XPROD, NCM, CFOP, UCOM, QCOM, VUNCOM, VPROD, CEANTRIB, UTRIB, QTRIB, VUNTRIB, VDESC, "
				+ "VEICPROD_TPOP, VEICPROD_CONDVEIC, COMB_CIDE_QBCPROD, COMB_CIDE_VALIQPROD, "
				+ "COMB_ICMS_VBCICMS, COMB_ICMS_VBCICMSST, COMB_ICMS_VICMS, COMB_ICMSCONS_UFCONS, "
				+ "ICMS_CST, ICMS_ORIG, ICMS_MODBC, ICMS_VBC, ICMS_PICMS, ICMS_VICMS, "
				+ "ICMS_MODBCST, ICMS_PMVAST, ICMS_PREDBCST, ICMS_VBCST, ICMS_PICMSST, "
				+ "ICMS_VICMSST, ICMS_PREDBC, IPI_CST, IPI_QSELO, IPI_VBC, IPI_QUNID, "
				+ "IPI_VUNID, IPI_PIPI, IPI_VIPI, II_VBC, PIS_CST, PIS_VBC, PIS_PPIS, "
				+ "PIS_VPIS, PIS_QBCPROD, PIS_VALIQPROD, PISST_VBC, PISST_PPIS, "
				+ "PISST_QBCPROD, PISST_VALIQPROD, PISST_VPIS, COFINS_CST, COFINS_VBC, "
				+ "COFINS_PCOFINS, COFINS_VCOFINS, COFINS_QBCPROD, COFINS_VALIQPROD, COFINSST_VBC, " 
				+ "COFINSST_PCOFINS, COFINSST_QBCPROD, COFINSST_VALIQPROD, COFINSST_VCOFINS, " 
				+ "ISSQN_VBC, ISSQN_VALIQ, ISSQN_VISSQN, CEST, PCREDSN, VCREDICMSSN, TIPOITEM, DANFE_CALCULARVALSIMPLES, DANFE_CALCULARTRIBSIMPLES, MOTDESICMS)"
				+ " VALUES (?,?,?,?,?,?,?,?,?,?, " 
				+ "?,?,?,?,?,?,?,?,?,?, "
				+ "?,?,?,?,?,?,?,?,?,?, " 
				+ "?,?,?,?,?,?,?,?,?,?, " 
				+ "?,?,?,?,?,?,?,?,?,?, " 
				+ "?,?,?,?,?,?,?,?,?,?, "
				+ "?,?,?,?,?,?,?,?,?,?,  " 
				+ "?,?,?,?,?,?,?,?,?,?)";


		// Prepared once and reused for every row. Each pass overwrites all 80 parameters before
		// addBatch, so no value carries over from the previous row.
		PreparedStatement pst = conexao_externa.prepareStatement(sql);

		while (rs.next()) {
			
			// Every value, numeric ones included, is read and bound as a String. getString returns
			// null for SQL NULL, and that null is passed straight through.
			pst.setString(1, rs.getString(1));
			pst.setString(2, rs.getString(2));
			pst.setString(3, rs.getString(3));
			pst.setString(4, rs.getString(4));
			pst.setString(5, rs.getString(5));
			pst.setString(6, rs.getString(6));
			pst.setString(7, rs.getString(7));
			pst.setString(8, rs.getString(8));
			pst.setString(9, rs.getString(9));
			pst.setString(10, rs.getString(10));
			pst.setString(11, rs.getString(11));
			pst.setString(12, rs.getString(12));
			pst.setString(13, rs.getString(13));
			pst.setString(14, rs.getString(14));
			pst.setString(15, rs.getString(15));
			pst.setString(16, rs.getString(16));
			pst.setString(17, rs.getString(17));
			pst.setString(18, rs.getString(18));
			pst.setString(19, rs.getString(19));
			pst.setString(20, rs.getString(20));
			pst.setString(21, rs.getString(21));
			pst.setString(22, rs.getString(22));
			pst.setString(23, rs.getString(23));
			pst.setString(24, rs.getString(24));
			pst.setString(25, rs.getString(25));
			pst.setString(26, rs.getString(26));
			pst.setString(27, rs.getString(27));
			pst.setString(28, rs.getString(28));
			pst.setString(29, rs.getString(29));
			pst.setString(30, rs.getString(30));
			pst.setString(31, rs.getString(31));
			pst.setString(32, rs.getString(32));
			pst.setString(33, rs.getString(33));
			pst.setString(34, rs.getString(34));
			pst.setString(35, rs.getString(35));
			pst.setString(36, rs.getString(36));
			pst.setString(37, rs.getString(37));
			pst.setString(38, rs.getString(38));
			pst.setString(39, rs.getString(39));
			pst.setString(40, rs.getString(40));
			pst.setString(41, rs.getString(41));
			pst.setString(42, rs.getString(42));
			pst.setString(43, rs.getString(43));
			pst.setString(44, rs.getString(44));
			pst.setString(45, rs.getString(45));
			pst.setString(46, rs.getString(46));
			pst.setString(47, rs.getString(47));
			pst.setString(48, rs.getString(48));
			pst.setString(49, rs.getString(49));
			pst.setString(50, rs.getString(50));
			pst.setString(51, rs.getString(51));
			pst.setString(52, rs.getString(52));
			pst.setString(53, rs.getString(53));
			pst.setString(54, rs.getString(54));
			pst.setString(55, rs.getString(55));
			pst.setString(56, rs.getString(56));
			pst.setString(57, rs.getString(57));
			pst.setString(58, rs.getString(58));
			pst.setString(59, rs.getString(59));
			pst.setString(60, rs.getString(60));
			pst.setString(61, rs.getString(61));
			pst.setString(62, rs.getString(62));
			pst.setString(63, rs.getString(63));
			pst.setString(64, rs.getString(64));
			pst.setString(65, rs.getString(65));
			pst.setString(66, rs.getString(66));
			pst.setString(67, rs.getString(67));
			pst.setString(68, rs.getString(68));
			pst.setString(69, rs.getString(69));
			pst.setString(70, rs.getString(70));
			pst.setString(71, rs.getString(71));
			pst.setString(72, rs.getString(72));
			pst.setString(73, rs.getString(73));
			pst.setString(74, rs.getString(74));
			pst.setString(75, rs.getString(75));
			pst.setString(76, rs.getString(76));
			pst.setString(77, rs.getString(77));
			pst.setString(78, rs.getString(78));
			pst.setString(79, rs.getString(79));
			pst.setString(80, rs.getString(80));

			pst.addBatch();
			contador++;
			// For example, 2500 rows send batches after rows 1000 and 2000, and the final
			// executeBatch after the loop sends the remaining 500.
			if (contador % 1000 == 0) {
				pst.executeBatch();// executando a cada 1000 Querys
			}

		}
		pst.executeBatch();
		// Nothing is committed until here, after the last batch has been sent.
		conexao_externa.commit();

		JOptionPane.showMessageDialog(null, "Dados Transferidos com sucesso");

		// On the success path the connection is closed after the dialog. The incoming result
		// set is left for the caller to close.
		conexao_externa.close();

	} catch (SQLException erro) {
		try {
			// A failure in rollback itself is ignored, so the error dialog below still appears.
			conexao_externa.rollback();
		} catch (SQLException e) {
		}
		Conexao_Local.FechaRecursos(conexao_externa);
		JOptionPane.showMessageDialog(null, "Erro ao tentar inserir dados..." + erro);
	}

}
}
