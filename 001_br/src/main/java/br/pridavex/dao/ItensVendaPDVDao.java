/*
 * Reads and writes sale item rows. The two queries map each result row, by column position, into
 * an ItensPDV list, and the four inserts bind an ItensVenda's getters to numbered placeholders.
 * Every method runs the same steps: prepare, bind, execute, show a dialog and rethrow unchecked on
 * SQLException, then close everything in finally. A caller sets var_publicas.SQL_GERAL, builds a
 * fresh instance and calls one method, because the connection this instance holds is closed after
 * that call.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.logica.ItensPDV;
import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import pelleria.ItensVenda;

/**
 * The connection is opened at construction and every method closes it in finally, so each instance
 * runs one statement. All methods but MandaVenda run the statement the caller put in
 * var_publicas.SQL_GERAL.
 */
public class ItensVendaPDVDao {

	/**
	 * Initialized on construction. If the open fails, this is null and the first prepareStatement
	 * throws NullPointerException, which the SQLException handlers do not catch.
	 */
	private Connection conexao_local = Conexao_Local.AbreConexao();

	/**
	 * SQL_GERAL must return CODPROD, CODITEM, DESCRICAO, UND, QTDE, PRECO, DESCONTO, TOTAL.
	 */
	public List<ItensPDV> VendasEspera() {
		PreparedStatement prstm = null;
		ResultSet resultSet = null;
		try {
			List<ItensPDV> lista = new ArrayList<ItensPDV>();
			// Columns are read by position, not by name, so the column order of the select decides
			// what lands in each setter.
			prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
			resultSet = prstm.executeQuery();
			while (resultSet.next()) {
				ItensPDV obj = new ItensPDV();
				obj.setCODPROD(resultSet.getString(1));
				obj.setCODITEM(resultSet.getInt(2));
				obj.setDESCRICAO(resultSet.getString(3));
				obj.setUND(resultSet.getString(4));
				obj.setQTDE(resultSet.getDouble(5));
				obj.setPRECO(resultSet.getDouble(6));
				obj.setDESCONTO(resultSet.getDouble(7));
				// The eighth column, TOTAL, is stored through setSUBTOTAL.
				obj.setSUBTOTAL(resultSet.getDouble(8));
				lista.add(obj);
			}
			return lista;
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + erro.getMessage());
			// The caller's work stops here, after the user has seen the message. The finally block
			// still runs and closes the resources.
			throw new RuntimeException(erro);
		} finally {
			// Closes in the reverse of opening order. Entries still null, because prepare or
			// execute failed, are skipped.
			Conexao_Local.FechaRecursos(resultSet, prstm, conexao_local);
		}
	}

	/**
	 * SQL_GERAL must take the sale code and return CODPROD, QTDE.
	 */
	public List<ItensPDV> listaBaixaEstoque(String criterio) {
		PreparedStatement prstm = null;
		ResultSet resultSet = null;
		try {
			List<ItensPDV> lista = new ArrayList<ItensPDV>();
			prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
			// The sale code is bound as a string to the only placeholder.
			prstm.setString(1, criterio);
			resultSet = prstm.executeQuery();
			while (resultSet.next()) {
				ItensPDV obj = new ItensPDV();
				obj.setCODPROD(resultSet.getString(1));
				obj.setQTDE(resultSet.getDouble(2));
				lista.add(obj);
			}
			return lista;
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + erro.getMessage());
			throw new RuntimeException(erro);
		} finally {
			Conexao_Local.FechaRecursos(resultSet, prstm, conexao_local);
		}
	}

	/**
	 * SQL_GERAL must insert (COD,ID_PC,SEQUENCIA,CODVENDA,CODITEM,CODCLI,CODPROD,QTDE,UND,PRECO,
	 * SUBTOTAL,DESCONTO) in this order.
	 */
	public void EnviaItensVenda(ItensVenda obj) {
		PreparedStatement prstm = null;
		try {
			prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
			// ID_REGISTRO fills the COD column, the first in the insert list.
			prstm.setString(1, obj.getID_REGISTRO());
			prstm.setString(2, obj.getID_PC());
			prstm.setInt(3, obj.getSEQUENCIA());
			prstm.setInt(4, obj.getCODVENDA());
			prstm.setInt(5, obj.getCODITEM());
			prstm.setString(6, obj.getCODCLI());
			// CODPROD is bound as an int here, while VendasEspera reads it back as a string.
			prstm.setInt(7, obj.getCODPROD());
			prstm.setDouble(8, obj.getQTDE());
			prstm.setString(9, obj.getUND());
			prstm.setDouble(10, obj.getPRECO());
			prstm.setDouble(11, obj.getSUBTOTAL());
			prstm.setDouble(12, obj.getDESCONTO());
			prstm.execute();
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + erro.getMessage());
			throw new RuntimeException(erro);
		} finally {
			// There is no result set, so only the statement and the connection are closed.
			Conexao_Local.FechaRecursos(prstm, conexao_local);
		}
	}

	/**
	 * SQL_GERAL must insert (COD, ID_PC, CODVENDA, CODITEM, CODPROD, QTDE) in this order.
	 */
	public void EnviaProdutosTemp(ItensVenda obj) {
		PreparedStatement prstm = null;
		try {
			prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
			prstm.setString(1, obj.getID_REGISTRO());
			prstm.setString(2, obj.getID_PC());
			// Unlike EnviaItensVenda, no SEQUENCIA is bound, so the six placeholders shift by one
			// from the third on.
			prstm.setInt(3, obj.getCODVENDA());
			prstm.setInt(4, obj.getCODITEM());
			prstm.setInt(5, obj.getCODPROD());
			prstm.setDouble(6, obj.getQTDE());
			prstm.execute();
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + erro.getMessage());
			throw new RuntimeException(erro);
		} finally {
			Conexao_Local.FechaRecursos(prstm, conexao_local);
		}
	}

	/**
	 * SQL_GERAL must insert (ID_PC,SEQUENCIA,CODVENDA,CODITEM,CODCLI,CODPROD,QTDE,UND,PRECO,SUBTOTAL,
	 * DESCONTO,TOTALBRUTO) in this order.
	 */
	public void GravaItensVenda(ItensVenda obj) {
		PreparedStatement prstm = null;
		try {
			prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
			prstm.setString(1, obj.getID_PC());
			prstm.setInt(2, obj.getSEQUENCIA());
			prstm.setInt(3, obj.getCODVENDA());
			prstm.setInt(4, obj.getCODITEM());
			prstm.setString(5, obj.getCODCLI());
			prstm.setInt(6, obj.getCODPROD());
			prstm.setDouble(7, obj.getQTDE());
			prstm.setString(8, obj.getUND());
			prstm.setDouble(9, obj.getPRECO());
			prstm.setDouble(10, obj.getSUBTOTAL());
			prstm.setDouble(11, obj.getDESCONTO());
			// SUBTOTALBRUTO fills the TOTALBRUTO column, the twelfth placeholder.
			prstm.setDouble(12, obj.getSUBTOTALBRUTO());
			prstm.execute();
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + erro.getMessage());
			throw new RuntimeException(erro);
		} finally {
			Conexao_Local.FechaRecursos(prstm, conexao_local);
		}
	}

	/**
	 * Its callers set no statement, so it carries its own insert.
	 */
	public void MandaVenda(ItensVenda obj) {
		PreparedStatement prstm = null;
		try {
			// This method neither reads nor changes SQL_GERAL, so a statement a caller has left
			// there stays in place for the next DAO.
			prstm = conexao_local.prepareStatement("INSERT INTO TBLITENSVENDA (CODVENDA,CODCLI,CODPROD,QTDE,UND,PRECO,SUBTOTAL,DESCONTO) values (?,?,?,?,?,?,?,?)");
			prstm.setInt(1, obj.getCODVENDA());
			prstm.setString(2, obj.getCODCLI());
			prstm.setInt(3, obj.getCODPROD());
			prstm.setDouble(4, obj.getQTDE());
			prstm.setString(5, obj.getUND());
			prstm.setDouble(6, obj.getPRECO());
			prstm.setDouble(7, obj.getSUBTOTAL());
			prstm.setDouble(8, obj.getDESCONTO());
			prstm.execute();
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + erro.getMessage());
			throw new RuntimeException(erro);
		} finally {
			Conexao_Local.FechaRecursos(prstm, conexao_local);
		}
	}
}
