/*
 * Reads a client's outstanding balance from TBL_CLIENTES and writes debit entries to TBLHISTORICO
 * over one local connection opened in the constructor. Both methods show SQL errors in a dialog
 * and then rethrow them wrapped in a RuntimeException.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.logica.Clientes;
import br.pridavex.logica.Historico;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class DebitoDao {

	private Connection conexao_local = null;

	public DebitoDao() {
		conexao_local = Conexao_Local.AbreConexao();
	}

	public List<Clientes> listaDebito(String cod) {
		try {
			List<Clientes> lista = new ArrayList<Clientes>();
			// try-with-resources closes the statement and the result set even when a read fails.
			// COD is bound as a string, and a code with no match returns an empty list.
			try (PreparedStatement prstm = conexao_local.prepareStatement("SELECT COD, SALDO_DEV FROM TBL_CLIENTES WHERE COD=?")) {
			prstm.setString(1, cod);
			try (ResultSet resultSet = prstm.executeQuery()) {
			while (resultSet.next()) {// enquanto houver dados
				Clientes obj = new Clientes();
				obj.setCOD(resultSet.getString(1));
				obj.setSALDO_DEV(resultSet.getString(2));
				lista.add(obj);
			}
			resultSet.close();
			prstm.close();
			return lista;
			}
			}
		} catch (SQLException sQLException) {
			JOptionPane.showMessageDialog(null,
					"Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
			throw new RuntimeException(sQLException);
		}
	}

	public void addDebito_del(Historico op) {
		try {
			String sql = "insert into TBLHISTORICO (DATAOP, HORAOP, CODCLI, DESCRICAO, DEBITO,"
					+ "SALDO,TIPOVENDA,USUARIO, CREDITO, SUBTOTAL, DESCPERC, DESCREAL)"
					+ "values (?,?,?,?,?,?,?,?, ?,?,?,?)";

			PreparedStatement prstm = conexao_local.prepareStatement(sql);
			prstm.setDate(1, op.getDATA() );
			prstm.setString(2, op.getHORA());
			prstm.setString(3, op.getCODCLI());
			// The DESCRICAO column receives the value of getNOME.
			prstm.setString(4, op.getNOME());
			prstm.setDouble(5, op.getDEBITO());
			prstm.setDouble(6, op.getSALDO());
			
			prstm.setInt(7, op.getTIPOVENDA());
			prstm.setInt(8, op.getUSUARIO());
			
			// This insert always writes CREDITO, SUBTOTAL, DESCPERC and DESCREAL as zero.
			prstm.setDouble(9, 0);
			prstm.setDouble(10, 0);
			prstm.setDouble(11, 0);
			prstm.setDouble(12, 0);
			
			prstm.execute();
			prstm.close();
		} catch (SQLException sQLException) {
			JOptionPane.showMessageDialog(null,
					"Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
			// The connection is passed to Conexao_Local.FechaRecursos before the exception is
			// rethrown.
			Conexao_Local.FechaRecursos(conexao_local);
			throw new RuntimeException(sQLException);
		}

	}

}
