/*
 * Reads the TBL_USUARIOS table over one local connection opened when the instance is created. Both
 * methods close that connection, through try-with-resources as well as explicitly, so each
 * instance serves one call.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.logica.Usuarios;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class UsuariosDao {

	private Connection conexao_local = Conexao_Local.AbreConexao();

	/**
	 * Columns are copied in query order. The connection is closed whether or not the read succeeds.
	 */
	public List<Usuarios> listaUsuarios() {
		String sql = "SELECT COD, NOME, SENHA, NIVEL FROM TBL_USUARIOS ORDER BY NOME ";
		try (Connection conexao = conexao_local;
				PreparedStatement prstm = conexao_local.prepareStatement(sql);
				ResultSet resultSet = prstm.executeQuery()) {
			List<Usuarios> lista = new ArrayList<Usuarios>();
			while (resultSet.next()) {
				Usuarios obj = new Usuarios();
				obj.setCOD(resultSet.getString(1));
				obj.setNOME(resultSet.getString(2));
				obj.setSENHA(resultSet.getString(3));
				obj.setNIVEL(resultSet.getString(4));
				lista.add(obj);
			}
			resultSet.close();
			prstm.close();
			conexao_local.close();
			return lista;
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + erro.getMessage());
			throw new RuntimeException(erro);
		}
	}
	
	
	/**
	 * Returns the highest COD, read through the ULTIMO alias. MAX over an empty table still yields
	 * one row holding NULL, which getInt turns into 0, so an empty table gives 0, while codes 1, 4
	 * and 7 give 7.
	 */
	public int Ultimo_Id(){
		String sql = "SELECT MAX(COD) ULTIMO FROM TBL_USUARIOS";
		try (Connection conexao = conexao_local;
				PreparedStatement prstm = conexao_local.prepareStatement(sql);
				ResultSet rs = prstm.executeQuery()) {
			rs.next();
			int lastId = rs.getInt("ULTIMO");
			rs.close();
			prstm.close();
			conexao_local.close();
			return lastId;
			}catch(SQLException erro){
				System.out.println("Erro ao executar comando no banco de dados!\n" + erro.getMessage());
				throw new RuntimeException(erro);
			}		
		}
	}
