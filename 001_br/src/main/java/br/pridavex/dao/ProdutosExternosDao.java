/*
 * Reads and updates product prices in an external database through one connection opened when the
 * instance is created, with the statement text taken from the shared var_publicas.SQL_GERAL that
 * the caller sets before each call. listaPrecosExternos closes that connection after reading, so
 * AlteraPrecoVenda must run before the listing or on a different instance.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Externa;
import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.logica.Produtos_Externos;
import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class ProdutosExternosDao {
		
	private Connection conexao_externa = Conexao_Externa.AbreConexao();
	
	public List<Produtos_Externos> listaPrecosExternos(Date criterio) {
		try {
			List<Produtos_Externos> lista = new ArrayList<Produtos_Externos>();
			// SQL_GERAL must hold one date placeholder and return barcode, name and sale price as
			// its first three columns, read by position.
			PreparedStatement prstm = conexao_externa.prepareStatement(var_publicas.SQL_GERAL);
			prstm.setDate(1, criterio);
			ResultSet resultSet = prstm.executeQuery();
			while (resultSet.next()) {
				Produtos_Externos obj = new Produtos_Externos();
				obj.setCODBARRA(resultSet.getString(1));
				obj.setNOME(resultSet.getString(2));
				obj.setPRECOVENDA(resultSet.getDouble(3));
				lista.add(obj);
			}
			resultSet.close();
			prstm.close();
			conexao_externa.close();
			return lista;
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + erro.getMessage());
			Conexao_Local.FechaRecursos(conexao_externa);
			throw new RuntimeException(erro);
		}
	}
	
	public void AlteraPrecoVenda(Produtos_Externos obj) {
		try {
			PreparedStatement prstm = conexao_externa.prepareStatement(var_publicas.SQL_GERAL);
			// The price goes to placeholder 1 and the barcode to 2; the connection stays open, and
			// an error only shows a dialog.
			prstm.setDouble(1, obj.getPRECOVENDA());
			prstm.setString(2, obj.getCODBARRA());
			prstm.execute();
			prstm.close();
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "Erro ao tentar alterar Preços..." + erro);
		}
	}
	
}
