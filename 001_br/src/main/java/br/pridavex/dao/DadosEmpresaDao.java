/*
 * Reads and updates the company data kept in TBL_EMPRESA over a local connection opened once in
 * the constructor and shared by every method. alteraDados is the only method that picks a single
 * row by COD. The other updates write a column on every row. The update methods show SQL errors in
 * a dialog and then carry on, while listaDatav shows the dialog and then rethrows.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.logica.AvisosWeb;
import br.pridavex.logica.DadosEmpresa;
import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class DadosEmpresaDao {
	
	private Connection conexao_local = null;

	public DadosEmpresaDao() {
		// The connection comes from Conexao_Local.AbreConexao when the DAO is built and stays in
		// this field for the lifetime of the instance.
		conexao_local = Conexao_Local.AbreConexao();
	}

	public void alteraDados(DadosEmpresa prq) {
		try {
			// The SET list has nineteen placeholders and the WHERE clause one more for COD, twenty
			// in all. The setter calls below must follow this exact column order, so adding a
			// column means renumbering every later index.
			String sql = " UPDATE TBL_EMPRESA set DIOCESE=?, CIDADEDIOCESE=?, NOMEPAROQUIA=?, CIDADEPAROQUIA=?,ENDERECO=?, TELEFONE=?, CNPJ=?,"
					+ " PADRE=?, PADREAUX=?,CEP=?, DATAADESAO=?, SECRETARIO=?, TIPO=?, PAROCO=?,VIGARIO=?, BISPO=?, BISPO_TRAT01=?,"
					+ " BISPO_TRAT02=?, SECRETARIOFUNCAO=? WHERE COD=?";
			PreparedStatement prstm = conexao_local.prepareStatement(sql);
			prstm.setString(1, prq.getDIOCESE());
			prstm.setString(2, prq.getCIDADEDIOCESE());
			prstm.setString(3, prq.getNOMEPAROQUIA());
			prstm.setString(4, prq.getCIDADEPAROQUIA());
			prstm.setString(5, prq.getENDERECO());
			prstm.setString(6, prq.getTELEFONE());
			prstm.setString(7, prq.getCNPJ());
			prstm.setString(8, prq.getPADRE());
			prstm.setString(9, prq.getPADREAUX());
			prstm.setString(10, prq.getCEP());
			prstm.setDate(11, prq.getDATAADESAO());
			prstm.setString(12, prq.getSECRETARIO());
			prstm.setString(13, prq.getTIPO());
			prstm.setString(14, prq.getPAROCO());
			prstm.setString(15, prq.getVIGARIO());
			prstm.setString(16, prq.getBISPO());
			prstm.setString(17, prq.getBISPO_TRAT01());
			prstm.setString(18, prq.getBISPO_TRAT02());
			// SECRETARIOFUNCAO is filled from getFUNCAOSECRET, whose name differs from the column
			// name.
			prstm.setString(19, prq.getFUNCAOSECRET());
			// COD is bound last because it sits in the WHERE clause. A COD that matches no row
			// updates nothing and raises no error.
			prstm.setInt(20, prq.getCOD());
			prstm.execute();
			prstm.close();
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "AEN Erro ao tentar alterar dados..." + erro);
		}

	}

	public void desabilitaTxt() {
		try {
			// There is no WHERE clause, so every row of TBL_EMPRESA gets this fixed TXT value.
			String sql = " UPDATE TBL_EMPRESA SET TXT='00000000000' ";
			PreparedStatement prstm = conexao_local.prepareStatement(sql);
			prstm.execute();
			prstm.close();
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "AEN Erro ao tentar alterar dados..." + erro);

		}

	}

	public void habilitaTxt() {

		try {
			// Has the same shape as desabilitaTxt but writes a different fixed TXT value to every
			// row.
			String sql = " UPDATE TBL_EMPRESA SET TXT='AEN-4109947' ";
			PreparedStatement prstm = conexao_local.prepareStatement(sql);
			prstm.execute();
			prstm.close();
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "AEN Erro ao tentar alterar dados..." + erro);
		}
	}

	public void AlteraAtualizarBanco(String cod) {
		try {
			String sql = " UPDATE TBL_EMPRESA SET ATUALIZAR_BANCO=? ";
			PreparedStatement prstm = conexao_local.prepareStatement(sql);
			prstm.setString(1, cod);
			prstm.execute();
			prstm.close();
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "AEN Erro ao tentar alterar dados..." + erro);
		}

	}

	/*
	 * Atualiza os valores de DATAV e TXT
	 */

	public void SetaDataV(String criterio1, String criterio2) {
		try {
			// Both values go to every row: criterio1 fills DATAV and criterio2 fills TXT, both
			// bound as strings.
			String sql = "UPDATE TBL_EMPRESA SET DATAV=?, TXT=?";
			PreparedStatement prstm = conexao_local.prepareStatement(sql);
			prstm.setString(1, criterio1);
			prstm.setString(2, criterio2);
			prstm.execute();
			prstm.close();
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "AEN Erro ao tentar alterar dados..." + erro);
		}

	}

	public ResultSet buscar() {
		ResultSet rs = null;
		try {

			String consultaSQL = "SELECT COD, CNPJ, TXT, DATAV FROM TBL_EMPRESA";

			PreparedStatement prstm = conexao_local.prepareStatement(consultaSQL, ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY, ResultSet.HOLD_CURSORS_OVER_COMMIT);
			rs = prstm.executeQuery();
			rs.first();
			rs.close();
			prstm.close();
		} catch (SQLException ex) {
		}
		return rs;

	}

		public List<AvisosWeb> listaDatav() {
			try {
				List<AvisosWeb> lista = new ArrayList<AvisosWeb>();
				// Runs whatever query the caller stored in var_publicas.SQL_GERAL beforehand. Only
				// its first column is read, as DATAV, so the query must put that value first. An
				// empty result gives an empty list.
				PreparedStatement prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
				ResultSet resultSet = prstm.executeQuery();
				while (resultSet.next()) {
					AvisosWeb obj = new AvisosWeb();
					obj.setDATAV(resultSet.getString(1));
					lista.add(obj);
				}
				resultSet.close();
				prstm.close();
				return lista;
			} catch (SQLException sQLException) {
				JOptionPane.showMessageDialog(null,
						"Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
				// After the dialog the exception is wrapped and rethrown, so callers get a
				// RuntimeException instead of a list.
				throw new RuntimeException(sQLException);
			}
		}

}
