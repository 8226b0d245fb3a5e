/*
 * Inserts or updates a row of the PRODUTO table in the external database from a Produtos_Nfe
 * object, binding every value as a string. The connection is opened in the constructor and closed
 * at the end of either method, so one instance serves a single insert or a single update. On
 * failure both methods hand their resources to Conexao_Local.FechaRecursos and rethrow the
 * SQLException wrapped in a RuntimeException.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Externa;
import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.logica.Produtos_Nfe;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class ProdutosFreeNfeDao {

	private Connection conexao_externa = null;

	public ProdutosFreeNfeDao() {

			conexao_externa = Conexao_Externa.AbreConexao();
	}
	
	/**
	 * The connection is closed after the insert, whether it succeeds or fails, so each instance serves one write.
	 * The ID column takes getCOD, CODIGO takes getCODREF and INFOCOMPLEMENTAR takes
	 * getNOMEGENERICO.
	 */
	public void addRegistroFiscal(Produtos_Nfe obj) {
		
		PreparedStatement prstm = null;
		try {
			prstm = conexao_externa.prepareStatement(
						"INSERT INTO PRODUTO (ID, ID_GRUPO, ID_SUBGRUPO, ID_TRIBUTACAO, NCM, CODIGO, CODBAR, DESCRICAO, INFOCOMPLEMENTAR, "
								+ "MARCA, UNIDADE, CUSTO, PRECO )" + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
			prstm.setString(1, obj.getCOD());
			prstm.setString(2, obj.getID_GRUPO());
			prstm.setString(3, obj.getID_SUBGRUPO());
			prstm.setString(4, obj.getID_TRIBUTACAO());
			prstm.setString(5, obj.getNCM());
			prstm.setString(6, obj.getCODREF());
			prstm.setString(7, obj.getCODBARRA());
			prstm.setString(8, obj.getNOME());
			prstm.setString(9, obj.getNOMEGENERICO());
			prstm.setString(10, obj.getMARCA());
			prstm.setString(11, obj.getUND());
			prstm.setString(12, obj.getPRECOCUSTO());
			prstm.setString(13, obj.getPRECOVENDA());
			prstm.execute();
			
			prstm.close();
			conexao_externa.close();
			
		} catch (SQLException erro) {
			Conexao_Local.FechaRecursos(prstm, conexao_externa);
			JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + erro.getMessage());
			throw new RuntimeException(erro);
		}
	}

	public void uppRegistroFiscal(Produtos_Nfe obj) {

		try {
			// The column mapping matches the insert, except that ID moves from the first
			// placeholder to the WHERE clause as placeholder 13, so every other column shifts down
			// by one.
			PreparedStatement prstm = conexao_externa
					.prepareStatement("UPDATE PRODUTO SET ID_GRUPO=?, ID_SUBGRUPO=?, ID_TRIBUTACAO=?, NCM=?, CODIGO=?, CODBAR=?, " 
									+ "DESCRICAO=?, INFOCOMPLEMENTAR=?, MARCA=?, UNIDADE=?, CUSTO=?, PRECO=? WHERE ID=? ");
			prstm.setString(1, obj.getID_GRUPO());
			prstm.setString(2, obj.getID_SUBGRUPO());
			prstm.setString(3, obj.getID_TRIBUTACAO());
			prstm.setString(4, obj.getNCM());
			prstm.setString(5, obj.getCODREF());
			prstm.setString(6, obj.getCODBARRA());
			prstm.setString(7, obj.getNOME());
			prstm.setString(8, obj.getNOMEGENERICO());
			prstm.setString(9, obj.getMARCA());
			prstm.setString(10, obj.getUND());
			prstm.setString(11, obj.getPRECOCUSTO());
			prstm.setString(12, obj.getPRECOVENDA());
			prstm.setString(13, obj.getCOD());
			prstm.execute();
			
			prstm.close();
			conexao_externa.close();
		} catch (SQLException erro) {
			// Unlike the insert, an error here is printed to the console instead of shown in a
			// dialog, and only the connection is passed to FechaRecursos.
			System.out.println("Erro ao executar comando no banco de dados!\n" + erro.getMessage());
			Conexao_Local.FechaRecursos(conexao_externa);
			throw new RuntimeException(erro);
		}
	}
}
