/*
 * Loads code and name lists from the local database for combo boxes, reading each row of the SQL
 * in var_publicas.SQL_GERAL into a Combox object by column position. The connection opens in the
 * constructor. listaProdutos and listaClientes close it on success, while the other methods leave
 * it open, so listaGeral can run repeatedly but any call after a closing method fails. The
 * statement and result set fields are shared by the list methods and uppRegistro, so an instance
 * should not be used from two threads at once.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.logica.Combox;
import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class ComboxDao {
	
	private Connection conexao_local = null;
	/**
	 * These fields are overwritten by each list method; ComboProdutos declares locals with the
	 * same names and leaves these fields alone.
	 */
	private ResultSet rs = null;
        private PreparedStatement prstm = null;
	
	public ComboxDao() {
		conexao_local = Conexao_Local.AbreConexao();
	}
	
       
    /**
     * Maps column 1 to COD and column 2 to NOME, then closes the statement and result set but
     * keeps the connection open for further calls.
     */
    public List<Combox> listaGeral() {

        try {
			List<Combox> lista = new ArrayList<Combox>();

                        prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
			rs = prstm.executeQuery();

			while (rs.next()) {
                                
				Combox obj = new Combox();
                                obj.setCOD(rs.getString(1));
                                obj.setNOME(rs.getString(2));
                                lista.add(obj);
                                       
                         }
                        rs.close();
			prstm.close();
                        return lista;
                       
		} catch (SQLException sQLException) {
			JOptionPane.showMessageDialog(null,
					"Erro ao executar comando no banco de dados!\n"
							+ sQLException.getMessage());
			throw new RuntimeException(sQLException);
		}
    }
    
    /**
     * Reads six string columns in order: code, barcode, name, unit, price, stock. It also closes
     * the connection, so this instance cannot run another query afterwards.
     */
    public List<Combox> listaProdutos() {

        try {
			List<Combox> lista = new ArrayList<Combox>();

                        prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
			rs = prstm.executeQuery();

			while (rs.next()) {
				
				Combox obj = new Combox();
                                obj.setCOD(rs.getString(1));
                                obj.setCODBARRA(rs.getString(2)); 
                                obj.setNOME(rs.getString(3));
                                obj.setUND(rs.getString(4));
                                obj.setPRECO(rs.getString(5));
                                obj.setESTOQUE(rs.getString(6));
                                lista.add(obj);
                               
                         }
                        rs.close();
			prstm.close();
                        conexao_local.close();
                        return lista;
                       
		} catch (SQLException sQLException) {
			JOptionPane.showMessageDialog(null,
					"Erro ao executar comando no banco de dados!\n"
							+ sQLException.getMessage());
			throw new RuntimeException(sQLException);
		}
    }
    
    /**
     * Reads COD, NOME, APELIDO and LIMITE from columns 1 to 4, then closes the connection just as
     * listaProdutos does.
     */
    public List<Combox> listaClientes() {

        try {
			List<Combox> lista = new ArrayList<Combox>();

                        prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
			rs = prstm.executeQuery();

			while (rs.next()) {
				
				Combox obj = new Combox();
                                obj.setCOD(rs.getString(1));
                                obj.setNOME(rs.getString(2));
                                obj.setAPELIDO(rs.getString(3));
                                obj.setLIMITE(rs.getString(4));
                                lista.add(obj);
                                
                         }
                        rs.close();
			prstm.close();
                        conexao_local.close();
                        return lista;
               
		} catch (SQLException sQLException) {
			JOptionPane.showMessageDialog(null,
					"Erro ao executar comando no banco de dados!\n"
							+ sQLException.getMessage());
			throw new RuntimeException(sQLException);
		}
    }
    
	/**
	 * Returns a live, scrollable, read-only result set with its cursor before the first row, which
	 * the caller iterates and owns. On SQLException it shows a dialog and returns null, so callers
	 * must check for null.
	 */
	public ResultSet ComboProdutos(String criterio) {

		ResultSet rs = null;

		try {
			// HOLD_CURSORS_OVER_COMMIT keeps the returned cursor open across a commit on this
			// connection, and scroll-insensitive lets the caller move backwards.
			PreparedStatement prstm = conexao_local
					.prepareStatement(
							var_publicas.SQL_GERAL,
							java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
							java.sql.ResultSet.CONCUR_READ_ONLY,
				java.sql.ResultSet.HOLD_CURSORS_OVER_COMMIT);
			
			prstm.setString(1, criterio);
			rs = prstm.executeQuery();
			rs.beforeFirst();
			// Makes the statement close itself once the caller closes the result set, because the
			// statement is not kept anywhere else.
			prstm.closeOnCompletion();
                        
                        

		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null,
					"Erro ao tentar inserir dados..." + erro);
		}
		return rs;
	}
	
       

	
        /**
         * Binds NOME to placeholder 1 and COD to placeholder 2, runs SQL_GERAL and shows a success
         * dialog. Errors show a dialog without being rethrown, and the connection stays open in
         * either case.
         */
        public void uppRegistro(Combox obj) {

		
		try {
			prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
                        prstm.setString(1, obj.getNOME());
                        prstm.setString(2, obj.getCOD());
                        prstm.execute();
			prstm.close();
			
			JOptionPane.showMessageDialog(null,
					"dados alterados ou inseridos com sucesso...");

			
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null,
					"Erro ao tentar alterar ou inserir dados..." + erro);
		}
	}

	
}
