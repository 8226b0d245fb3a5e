package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.logica.Despesas;
import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Reads and updates expenses through var_publicas.SQL_GERAL on the local connection.
 */
public class DespesasDao {
	
	private Connection conexao_local = null;

	public DespesasDao() {
		conexao_local = Conexao_Local.AbreConexao();
	}

	// INICIO DO COMANDO PARA LISTAR INFORMAÇÕES DO BANCO.
	public List<Despesas> listaGeral(String criterio) {
		PreparedStatement prstm = null;
		ResultSet resultSet = null;
		try {
			List<Despesas> lista = new ArrayList<Despesas>();
			// SQL_GERAL must have one placeholder for criterio and return, in this order: COD,
			// NOME, PRECO, DATA, TIPO, SUBTIPO, PLACA, DESCRICAO, SEQUENCIA. Columns 5, 6 and 9 are
			// read as int.
			prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
			prstm.setString(1, criterio);
			resultSet = prstm.executeQuery();
			while (resultSet.next()) {// enquanto houver dados
				Despesas obj = new Despesas();
				obj.setCOD(resultSet.getString(1));
				obj.setNOME(resultSet.getString(2));
				obj.setPRECO(resultSet.getString(3));
				obj.setDATA(resultSet.getString(4));
				obj.setTIPO(resultSet.getInt(5));
				obj.setSUBTIPO(resultSet.getInt(6));
				obj.setPLACA(resultSet.getString(7));
				obj.setDESCRICAO(resultSet.getString(8));
				obj.setSEQUENCIA(resultSet.getInt(9));
				lista.add(obj);
			}
			return lista;
		} catch (SQLException sQLException) {
			JOptionPane.showMessageDialog(null,
					"Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
			throw new RuntimeException(sQLException);
		} finally {
			try {
				if (resultSet != null) {
					resultSet.close();
				}
				if (prstm != null) {
					prstm.close();
				}
				// This closes the connection opened in the constructor, so each DespesasDao
				// instance serves a single call. Create a new instance for the next one.
				if (conexao_local != null) {
					conexao_local.close();
				}
			} catch (SQLException e) {
				/** ignored **/
			}
		}
	}// FIM DO COMANDO PARA LISTAR INFORMAÇÕES DO BANCO.

	// INICIO DO COMANDO PARA ATUALIZAR INFORMAÇÕES DO BANCO.
	public void uppRegistro(Despesas obj) {
		PreparedStatement prstm = null;
		try {
			// SQL_GERAL must take nine placeholders in exactly the bind order below, starting
			// with COD.
			prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
			prstm.setString(1, obj.getCOD());
			prstm.setString(2, obj.getNOME());
			prstm.setString(3, obj.getPRECO());
			prstm.setString(4, obj.getDATA());
			prstm.setInt(5, obj.getTIPO());
			prstm.setInt(6, obj.getSUBTIPO());
			prstm.setString(7, obj.getPLACA());
			prstm.setString(8, obj.getDESCRICAO());
			prstm.setInt(9, obj.getSEQUENCIA());
			prstm.execute();
			JOptionPane.showMessageDialog(null, " Registro Alterado com Sucesso!");
		} catch (SQLException sQLException) {
			// Unlike the listing, this error goes to the console rather than a dialog before being
			// rethrown.
			System.out.println("Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
			throw new RuntimeException(sQLException);
		} finally {
			try {
				if (prstm != null) {
					prstm.close();
				}
				// This closes the instance's connection as well, so the instance cannot be reused
				// after the update.
				if (conexao_local != null) {
					conexao_local.close();
				}
			} catch (SQLException e) {
				// ignored
			}
		}
	}// FIM DO COMANDO PARA ATUALIZAR INFORMAÇÕES DO BANCO.

}
