/*
 * Runs point-of-sale product and item statements against the local database, each taking its SQL
 * from the shared var_publicas.SQL_GERAL, so the caller must load the matching statement text
 * before calling, and the bind order below must line up with its placeholders. The connection is
 * created when the instance is built and every method closes it in its finally block, on success
 * or not, so each instance serves one call. SQL errors are rethrown as RuntimeException; errors
 * while closing are ignored.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.logica.ItensPDV;
import br.pridavex.logica.Produtos_Nfe;
import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class ProdutosPDVDao {

	private Connection conexao_local = Conexao_Local.AbreConexao();

	public List<Produtos_Nfe> BuscaCodigo(String criterio_01, String criterio_02) {
		PreparedStatement prstm = null;
		ResultSet resultSet = null;
		try {
			List<Produtos_Nfe> lista = new ArrayList<Produtos_Nfe>();
			// Two string placeholders are expected, and the query must return at least twelve
			// columns in the order mapped below, all read as strings.
			prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
			prstm.setString(1, criterio_01);
			prstm.setString(2, criterio_02);
			resultSet = prstm.executeQuery();
			while (resultSet.next()) {
				Produtos_Nfe obj = new Produtos_Nfe();
				obj.setCOD(resultSet.getString(1));
				obj.setCODBARRA(resultSet.getString(2));
				obj.setNOME(resultSet.getString(3));
				obj.setNOME_ATACADO(resultSet.getString(4));
				obj.setUND(resultSet.getString(5));
				obj.setCODREF(resultSet.getString(6));
				obj.setESTOQUE(resultSet.getString(7));
				obj.setESTOQUEMINIMO(resultSet.getString(8));
				obj.setPRECOCUSTO(resultSet.getString(9));
				obj.setPRECOVENDA(resultSet.getString(10));
				obj.setQTDE_ATACADO(resultSet.getString(11));
				obj.setPRECO_ATACADO(resultSet.getString(12));
				lista.add(obj);
			}
			// Returning from inside try still runs the finally block, so the list reaches the
			// caller only after the result set, statement and connection are closed; it holds
			// copied strings and stays usable.
			return lista;
		} catch (SQLException erro) {
			// Only this method shows the error in a dialog before rethrowing; the write methods
			// print it to the console.
			JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + erro.getMessage());
			throw new RuntimeException(erro);
		}finally{
				try {
					  if(resultSet != null)
						  resultSet.close();
					   
					  if(prstm != null)
						  prstm.close();
					   
					  if(conexao_local != null)
					  	  conexao_local.close();
				} catch(SQLException erro) {}
			}
		}
	
	public void uppRegistro(ItensPDV obj) {
		PreparedStatement prstm = null;
		try {
			prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
			// Ten placeholders, with the item code first, the sale code ninth and the barcode
			// last; the statement held in SQL_GERAL must list its placeholders in this same order.
			prstm.setInt(1, obj.getCODITEM());
			prstm.setString(2, obj.getCODPROD());
			prstm.setString(3, obj.getDESCRICAO());
			prstm.setString(4, obj.getUND());
			prstm.setDouble(5, obj.getQTDE());
			prstm.setDouble(6, obj.getPRECO());
			prstm.setDouble(7, obj.getSUBTOTAL());
			prstm.setDouble(8, obj.getDESCONTO());
			prstm.setInt(9, obj.getCODVENDA());
			prstm.setString(10, obj.getCODBARRA());
			prstm.execute();
			
		} catch (SQLException erro) {
			System.out.println("Erro ao executar comando no banco de dados!\n" + erro.getMessage());
			throw new RuntimeException(erro);
		}finally{
				try {
					  if(prstm != null) {
						  prstm.close();
					  }
					   
					  if(conexao_local != null) {
					  	  conexao_local.close();
					  }
					   
				} catch(SQLException erro) {}
			}
	}
	
	public void addRegistro(ItensPDV obj) {
		PreparedStatement prstm = null;
		try {
			prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
			// Nine placeholders, starting with the sale code and client code; quantity, price,
			// subtotal and discount are bound as doubles.
			prstm.setInt(1, obj.getCODVENDA());
			prstm.setString(2, obj.getCODCLI());
			prstm.setString(3, obj.getCODPROD());
			prstm.setString(4, obj.getCODBARRA());
			prstm.setDouble(5, obj.getQTDE());
			prstm.setString(6, obj.getUND());
			prstm.setDouble(7, obj.getPRECO());
			prstm.setDouble(8, obj.getSUBTOTAL());
			prstm.setDouble(9, obj.getDESCONTO());
			prstm.execute();
		} catch (SQLException erro) {
			System.out.println("Erro ao executar comando no banco de dados!\n" + erro.getMessage());
			throw new RuntimeException(erro);
		}finally{
				try {
					  if(prstm != null) {
						  prstm.close();
					  }
					   
					  if(conexao_local != null) {
					  	  conexao_local.close();
					  }
					   
				} catch(SQLException erro) {}
			}
	}

	public void addRegTemp(ItensPDV obj) {
		PreparedStatement prstm = null;
		try {
			prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
			// Only the product code and quantity are bound, as placeholders 1 and 2.
			prstm.setString(1, obj.getCODPROD());
			prstm.setDouble(2, obj.getQTDE());
			prstm.execute();
		} catch (SQLException erro) {
			System.out.println("Erro ao executar comando no banco de dados!\n" + erro.getMessage());
			throw new RuntimeException(erro);
		}finally{
				try {
					  if(prstm != null) {
						  prstm.close();
					  }
					   
					  if(conexao_local != null) {
					  	  conexao_local.close();
					  }
					   
				} catch(SQLException erro) {}
			}
	}
	
}
