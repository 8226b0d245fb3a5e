/*
 * Reads and writes sale items and products over one local connection, which the constructor opens
 * and every method shares. Product lookups search the product table by barcode and keep only rows
 * with a positive sale price. Item lookups join sale items with products, and sometimes clients,
 * by sale code and map each row into an item object. Write methods insert single items, copy rows
 * between the sale tables, clear those tables or reset a generator, and the sum methods total the
 * subtotals of one sale. listaProdutos2 and listaProdutos3 close the shared connection, so any
 * later call on the same instance needs a fresh ItensVendaDao.
 */
package br.pridavex.dao;

import pelleria.ItensVenda;
import pelleria.ProdutosPDV;

import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.logica.Itens_Venda;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class ItensVendaDao {

	/**
	 * Opened once in the constructor and used by every method, so closing it ends the usefulness
	 * of this instance.
	 */
	private Connection conexao_local = null;

	/**
	 * Concatenated into the query only by buscaProduto; the other methods write their table names
	 * inline.
	 */
	private String Tabela = "TBLPRODUTOS";

	public ItensVendaDao() {
		this.conexao_local = Conexao_Local.AbreConexao();
	}

	/**
	 * Método para trazer uma lista de produtos por meio do código de barras
	 * como Referência.
	 * 
	 * @param codBarras
	 * @return lista de produtos
	 */

	public List<ProdutosPDV> listaProdutos(String codBarras) throws SQLException {
		// Rows with a zero or negative PRECOVENDA are left out, so an unpriced barcode gives an
		// empty list rather than an error, and products sharing one barcode all appear.
		String sql = "select * from tblprodutos Where CODBARRA =? AND PRECOVENDA>0";
		PreparedStatement prstm = conexao_local.prepareStatement(sql);
		prstm.setString(1, codBarras);
		ResultSet resultSet = prstm.executeQuery();
		List<ProdutosPDV> listaProdutos = new ArrayList<>();
		while (resultSet.next()) {
			ProdutosPDV pd = new ProdutosPDV();
			pd.setCODPROD(resultSet.getInt("CODIGO"));
			pd.setDESCRICAO(resultSet.getString("NOMEPROD"));
			pd.setPRECO(resultSet.getDouble("PRECOVENDA"));
			pd.setUND(resultSet.getString("UND"));
			pd.setESTOQUE(resultSet.getDouble("ESTOQUE"));
			listaProdutos.add(pd);
		}
		resultSet.close();
		prstm.close();
		return listaProdutos;
	}

	/**
	 * Returns the open result set itself, so the caller must iterate it and close it; because of
	 * closeOnCompletion, closing it also closes the statement.
	 */
	public ResultSet buscaProduto(String codbarra) throws SQLException {
		String consultaSQL = "SELECT * FROM " + Tabela + " WHERE CODBARRA=? AND PRECOVENDA>0";
		// Scrollable so the existence check below can look at the first row and then rewind; held
		// cursors stay open across a commit.
		PreparedStatement prstm = conexao_local.prepareStatement(consultaSQL, ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY, ResultSet.HOLD_CURSORS_OVER_COMMIT);
		prstm.setString(1, codbarra);
		ResultSet rs;
		rs = prstm.executeQuery();
		// An empty result frees its resources and becomes an SQLException, so callers get either
		// at least one row or an exception.
		if (!rs.next()) {
			rs.close();
			prstm.close();
			throw new SQLException("Nao foi possivel localizar produto");
		}
		// Rewinds to before the first row, so the caller's first next() returns the row that the
		// check above consumed.
		rs.beforeFirst();
		prstm.closeOnCompletion();

		return rs;
	}
	/**
	 * Same pattern as buscaProduto, but the barcode is fixed to '1200' and only CODIGO is
	 * selected.
	 */
	public ResultSet buscaProduto_1200() throws SQLException {
		String consultaSQL = "SELECT CODIGO FROM TBLPRODUTOS" + " WHERE CODBARRA='1200'";
		PreparedStatement prstm = conexao_local.prepareStatement(consultaSQL, ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY, ResultSet.HOLD_CURSORS_OVER_COMMIT);
		ResultSet rs;
		rs = prstm.executeQuery();
		if (!rs.next()) {
			rs.close();
			prstm.close();
			throw new SQLException("Nao foi possivel localizar produto");
		}
		rs.beforeFirst();
		prstm.closeOnCompletion();

		return rs;
	}

	/**
	 * The codBarras argument is bound to CODVENDA, so it selects the items of one sale rather than
	 * a barcode.
	 */
	public List<ItensVenda> listaProdutos2(String codBarras) {
		try {
		// The inner join drops any item whose CODPROD has no matching row in TBL_PRODUTOS.
		String sql = "SELECT a.CODVENDA, a.CODCLI, a.CODPROD, b.NOME, a.QTDE, a.UND, a.PRECO, a.SUBTOTAL FROM TBLITENSVENDA a "
					+ "INNER JOIN TBL_PRODUTOS b on (b.COD = a.CODPROD) WHERE CODVENDA =?";
		PreparedStatement prstm = conexao_local.prepareStatement(sql);
		prstm.setString(1, codBarras);
		ResultSet resultSet = prstm.executeQuery();
		List<ItensVenda> listaProdutos = new ArrayList<>();
		while (resultSet.next()) {
			ItensVenda pd = new ItensVenda();
			pd.setCODVENDA(resultSet.getInt("CODVENDA"));
			pd.setCODCLI(resultSet.getString("CODCLI"));
			pd.setCODPROD(resultSet.getInt("CODPROD"));
			pd.setDESCRICAO(resultSet.getString("NOME"));
			pd.setQTDE(resultSet.getDouble("QTDE"));
			pd.setUND(resultSet.getString("UND"));
			pd.setPRECO(resultSet.getDouble("PRECO"));
			pd.setSUBTOTAL(resultSet.getDouble("SUBTOTAL"));
			listaProdutos.add(pd);
		}
		resultSet.close();
		prstm.close();
		// Closing the shared connection here makes every later call on this instance fail, so
		// create a new ItensVendaDao afterwards.
		this.conexao_local.close();
		return listaProdutos;
	}catch (SQLException e) {
		// The message is shown first, then the error is rethrown unchecked. On this path the
		// connection is closed as well, which also closes its statement and result set.
		Conexao_Local.FechaRecursos(this.conexao_local);
		JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + e.getMessage());
		throw new RuntimeException(e);}
}
	public List<Itens_Venda> listaProdutos3(String cod) {
		try {
		// Same query as listaProdutos2 plus the item key a.cod; every column except SUBTOTAL is
		// read as a string into Itens_Venda.
		String sql = "SELECT a.cod, a.CODVENDA, a.CODCLI, a.CODPROD, b.NOME, a.QTDE, a.UND, a.PRECO, a.SUBTOTAL FROM TBLITENSVENDA a "
					+ "INNER JOIN TBL_PRODUTOS b on (b.COD = a.CODPROD) WHERE CODVENDA =?";
		PreparedStatement prstm = conexao_local.prepareStatement(sql);
		prstm.setString(1, cod);
		ResultSet resultSet = prstm.executeQuery();
		List<Itens_Venda> listaProdutos = new ArrayList<>();
		while (resultSet.next()) {
			Itens_Venda pd = new Itens_Venda();
			pd.setCOD(resultSet.getString("COD"));
			pd.setCODVENDA(resultSet.getString("CODVENDA"));
			pd.setCODCLI(resultSet.getString("CODCLI"));
			pd.setCODPROD(resultSet.getString("CODPROD"));
			pd.setNOMEPROD(resultSet.getString("NOME"));
			pd.setQTDE(resultSet.getString("QTDE"));
			pd.setUND(resultSet.getString("UND"));
			pd.setPRECO(resultSet.getString("PRECO"));
			pd.setSUBTOTAL(resultSet.getDouble("SUBTOTAL"));
			listaProdutos.add(pd);
		}
		resultSet.close();
		prstm.close();
		this.conexao_local.close();
		return listaProdutos;
	}catch (SQLException e) {
		// Here the dialog appears before the connection is released, the reverse of the order in
		// listaProdutos2.
		JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + e.getMessage());
		Conexao_Local.FechaRecursos(this.conexao_local);
		throw new RuntimeException(e);}
}
	/**
	 * Reads the TBLITENSVENDAAT and TBLPRODUTOSAT tables and also joins TBLCLIENTES, so an item
	 * drops out if its product or its client is missing; the connection stays open.
	 */
	public List<ItensVenda> listaProdutosAT(String codBarras) throws SQLException {
		String sql = "SELECT f.CODVENDA, f.CODCLI, f.CODPROD, g.NOME, d.NOMEPROD, "
					+" f.QTDE, f.UND, f.PRECO, f.SUBTOTAL FROM TBLITENSVENDAAT f "
					+ "INNER JOIN TBLPRODUTOSAT d on (d.CODIGO = f.CODPROD) "
					+"INNER JOIN TBLCLIENTES g on (g.CODIGO = f.CODCLI) WHERE CODVENDA =?";
		PreparedStatement prstm = conexao_local.prepareStatement(sql);
		prstm.setString(1, codBarras);
		ResultSet resultSet = prstm.executeQuery();
		List<ItensVenda> listaProdutos = new ArrayList<>();
		while (resultSet.next()) {
			ItensVenda pd = new ItensVenda();
			pd.setCODVENDA(resultSet.getInt("CODVENDA"));
			pd.setCODCLI(resultSet.getString("CODCLI"));
			pd.setCODPROD(resultSet.getInt("CODPROD"));
			// Here NOMEPROD holds the product description and NOME the client name, unlike
			// listaProdutos2, where NOME is the product name.
			pd.setDESCRICAO(resultSet.getString("NOMEPROD"));
			pd.setQTDE(resultSet.getDouble("QTDE"));
			pd.setUND(resultSet.getString("UND"));
			pd.setPRECO(resultSet.getDouble("PRECO"));
			pd.setSUBTOTAL(resultSet.getDouble("SUBTOTAL"));
			pd.setNOMECLI(resultSet.getString("NOME"));
			listaProdutos.add(pd);
		}
		resultSet.close();
		prstm.close();
		return listaProdutos;
	}
	
	public void addItensVendaTemp(ItensVenda item) throws SQLException {
		// Copies every column of every row of the sale in bulk, so both tables need the same
		// column count and order; only the sale code of item is used.
		String sql = "INSERT into TBLITENSVENDATEMP SELECT * from TBLITENSVENDA WHERE CODVENDA = ?";
		PreparedStatement prstm =  conexao_local.prepareStatement(sql);
		prstm.setInt(1, item.getCODVENDA());
		prstm.execute();
		prstm.close();
	}
	/**
	 * Appends one line to TBLVENDAS with the CODITEM supplied by the caller, a value
	 * DELUltimoCodigo can compute.
	 */
	public void DELaddProdutoVenda(ProdutosPDV pv) throws SQLException{
		String sql = "insert into TBLVENDAS (CODITEM,CODPROD, DESCRICAO, UND, QTDE, PRECO, TOTAL,CODVENDA)values (?,?,?,?,?,?,?,?)";
		PreparedStatement prstm =  conexao_local.prepareStatement(sql);
		prstm.setInt(1, pv.getCODITEM());
		prstm.setInt(2, pv.getCODPROD());
		prstm.setString(3, pv.getDESCRICAO());
		prstm.setString(4, pv.getUND());
		prstm.setDouble(5, pv.getQTDE());
		prstm.setDouble(6, pv.getPRECO());
		prstm.setDouble(7, pv.getTOTAL());
		prstm.setInt(8, pv.getCODVENDA());
		prstm.execute();
		prstm.close();
	}
	public List<ProdutosPDV> DELgetItensVendidos(String Item) throws SQLException{
		// Returns all of TBLVENDAS ordered by CODITEM, with no filter.
		String sql = "select * from TBLVENDAS ORDER BY CODITEM";
		PreparedStatement prstm = conexao_local.prepareStatement(sql);
		ResultSet resultSet = prstm.executeQuery();		
		List<ProdutosPDV> listaItem = new ArrayList<>();
		while(resultSet.next()) {
			ProdutosPDV pv = new ProdutosPDV();
			// CODITEM is read as text and parsed, so a null or non-numeric value throws
			// NumberFormatException.
			pv.setCODITEM(Integer.valueOf(resultSet.getString("CODITEM")));
			pv.setCODPROD(resultSet.getInt("CODPROD"));			
			pv.setDESCRICAO(resultSet.getString("DESCRICAO"));
			pv.setUND(resultSet.getString("UND"));
			pv.setQTDE(resultSet.getDouble("QTDE"));
			pv.setPRECO(resultSet.getDouble("PRECO"));
			pv.setTOTAL(resultSet.getDouble("TOTAL"));
			listaItem.add(pv);
		}
		resultSet.close();
		prstm.close();
		return listaItem;
		}
	
	/**
	 * Matches the row by CODITEM and writes the item's SUBTOTAL into the TOTAL column.
	 */
	public void DELalteraItemVenda(ItensVenda item) throws SQLException {
        String sql = " UPDATE TBLVENDAS SET  QTDE=?, PRECO=?, TOTAL=?"
                   + "WHERE CODITEM=?";
        PreparedStatement prstm = conexao_local.prepareStatement(sql);
        prstm.setDouble(1, item.getQTDE());
        prstm.setDouble(2, item.getPRECO());
        prstm.setDouble(3, item.getSUBTOTAL());        
        prstm.setInt(4, item.getCODITEM());        
        prstm.execute();
        prstm.close();
    }
	
	public void DELremoveProd(ProdutosPDV pv) throws SQLException {
		String sql = " delete from TBLVENDAS where coditem = ?";
		PreparedStatement prstm = conexao_local.prepareStatement(sql);
		prstm.setInt(1, pv.getCODITEM());
		prstm.execute();
		prstm.close();
	}
	public int UltimoCod() throws SQLException {
		int cod=0;
		// Takes the highest CODVENDA in TBLITENSVENDA and subtracts 150: a maximum of 500 returns
		// 350, and an empty table returns 0 because the loop never runs.
		String sql = " SELECT CODVENDA FROM TBLITENSVENDA WHERE CODVENDA = (SELECT MAX(CODVENDA) FROM TBLITENSVENDA) ";
		PreparedStatement prstm = conexao_local.prepareStatement(sql);
		ResultSet resultSet = prstm.executeQuery();
		while(resultSet.next()) {
			 cod = resultSet.getInt("CODVENDA")-150;
			}
		resultSet.close();
		prstm.close();
		return cod;
		}
	public void removeItensAvista(int codigovenda) {
		try {
			// Removes only rows with CODCLI equal to 1 and a sale code strictly below codigovenda,
			// so the given sale itself stays; errors go to a dialog and the caller cannot tell.
			String sql = " DELETE FROM TBLITENSVENDA WHERE CODCLI = 1 AND CODVENDA<? ";
			PreparedStatement prstm = conexao_local.prepareStatement(sql);
			prstm.setInt(1, codigovenda);
			prstm.execute();
			prstm.close();}
			catch (SQLException erro) {
				JOptionPane.showMessageDialog(null, "Erro ao tentar organizar banco..."+erro);
				}
		}
	public void DELpassarvenda() {
		try {
			// Copies all of TBLVENDAS into TBLITENSVENDA, mapping TOTAL to SUBTOTAL and dropping
			// CODITEM and DESCRICAO; the source is kept, so a second run inserts the same rows
			// again unless DELLimpaTblVendas runs first.
			String sql = 
		" INSERT INTO TBLITENSVENDA (CODVENDA,CODCLI,CODPROD,QTDE,UND,PRECO,SUBTOTAL)"
		+" SELECT CODVENDA,CODCLI,CODPROD,QTDE,UND,PRECO,TOTAL FROM TBLVENDAS";
			PreparedStatement prstm = conexao_local.prepareStatement(sql);
			prstm.execute();
			prstm.close();}
			catch (SQLException erro) {
				JOptionPane.showMessageDialog(null, "Erro ao tentar passar tabela..."+erro);
				}			
	}
	public void DELpassarvendaPDV2() {
		try {
			// Copies lines with CODITEM above zero from TBLVENDAS to TBLVENDAS2 without CODVENDA;
			// DELpassarvendaPDV does the reverse, and neither clears its source or its target.
			String sql = 
					" INSERT INTO TBLVENDAS2 (CODITEM,CODPROD,DESCRICAO,UND,QTDE,PRECO,TOTAL)"
					+" SELECT CODITEM,CODPROD,DESCRICAO,UND,QTDE,PRECO,TOTAL FROM TBLVENDAS"
					+" WHERE CODITEM>0";
			PreparedStatement prstm = conexao_local.prepareStatement(sql);
			prstm.execute();
			prstm.close();}
			catch (SQLException erro) {
				JOptionPane.showMessageDialog(null, "Erro ao tentar passar tabela..."+erro);
				}			
	}
	public void DELpassarvendaPDV() {
		try {
			String sql = 
					" INSERT INTO TBLVENDAS (CODITEM,CODPROD,DESCRICAO,UND,QTDE,PRECO,TOTAL)"
					+" SELECT CODITEM,CODPROD,DESCRICAO,UND,QTDE,PRECO,TOTAL FROM TBLVENDAS2"
					+" WHERE CODITEM>0";
			PreparedStatement prstm = conexao_local.prepareStatement(sql);
			prstm.execute();
			prstm.close();}
			catch (SQLException erro) {
				JOptionPane.showMessageDialog(null, "Erro ao tentar passar tabela..."+erro);
				}			
	}

	public void DELLimpaTblVendas() {
		try {
			String sql = 
					" DELETE FROM TBLVENDAS ";					
			PreparedStatement prstm = conexao_local.prepareStatement(sql);
			prstm.execute();
			prstm.close();}
			catch (SQLException erro) {
				JOptionPane.showMessageDialog(null, "Erro ao tentar limpar tabela..."+erro);
				}			
	}
	public void DELLimpaTblVendas2() {
		try {
			String sql = 
					" DELETE FROM TBLVENDAS2 ";					
			PreparedStatement prstm = conexao_local.prepareStatement(sql);
			prstm.execute();
			prstm.close();}
			catch (SQLException erro) {
				JOptionPane.showMessageDialog(null, "Erro ao tentar limpar tabela..."+erro);
				}			
	}
	public int DELUltimoCodigo() throws SQLException {
		int cod=0;
		// Returns the highest CODITEM plus one, so a maximum of 7 gives 8; an empty table gives 0,
		// not 1, because the loop never runs.
		String sql = " Select coditem from TBLVENDAS where coditem = (select max(coditem) from TBLVENDAS) ";
		PreparedStatement prstm = conexao_local.prepareStatement(sql);
		ResultSet resultSet = prstm.executeQuery();
		while(resultSet.next()) {
			 cod = resultSet.getInt("coditem")+1;
			}
		resultSet.close();
		prstm.close();
		return cod;
		}
	public void DELZerarGenerator987() {
		try {
			// Resets the generator GEN_TBLVENDAS_ID to 0, so the values it hands out start over.
			String sql = 
			" SET GENERATOR GEN_TBLVENDAS_ID TO 0  "
			;
			PreparedStatement prstm = conexao_local.prepareStatement(sql);
			prstm.execute();
			prstm.close();}
			catch (SQLException erro) {
				JOptionPane.showMessageDialog(null, "Erro ao tentar ZERAR tabela..."+erro);
				}			
	}
	public double DELgetSomaTotal() throws SQLException {		
		// SUM always returns one row; over an empty table it is SQL NULL, which getDouble reads as
		// 0.
		String sql = "SELECT SUM(TOTAL) FROM TBLVENDAS";
		PreparedStatement prstm = conexao_local.prepareStatement(sql);
		ResultSet resultset = prstm.executeQuery();
		double total;
		if(resultset.next()) {
			total = resultset.getDouble(1);
		}else {
			total = 0;
		}
		resultset.close();
		prstm.close();
		return total;
	}
	public double getSomaTotal(String codVenda) throws SQLException {		
		// With no matching items the sum is SQL NULL and getDouble reads it as 0, so an empty sale
		// totals 0.
		String sql = "SELECT SUM(SUBTOTAL) FROM TBLITENSVENDA WHERE CODVENDA=?";
		PreparedStatement prstm = conexao_local.prepareStatement(sql);
		prstm.setString(1, codVenda);
		ResultSet resultset = prstm.executeQuery();
		double total;
		if(resultset.next()) {
			total = resultset.getDouble(1);
		}else {
			total = 0;
		}
		resultset.close();
		prstm.close();
		return total;
	}
	public double getSomaTotalAT(String codVenda) throws SQLException {		
		String sql = "SELECT SUM(SUBTOTAL) FROM TBLITENSVENDAAT WHERE CODVENDA=?";
		PreparedStatement prstm = conexao_local.prepareStatement(sql);
		prstm.setString(1, codVenda);
		ResultSet resultset = prstm.executeQuery();
		double total;
		if(resultset.next()) {
			total = resultset.getDouble(1);
		}else {
			total = 0;
		}
		resultset.close();
		prstm.close();
		return total;
	}
	/**
	 * Inserts one item into TBLITENSVENDA; only the product code is stored, not the item's
	 * DESCRICAO.
	 */
	public void MandaVenda(ItensVenda pv) throws SQLException{
		String sql = "INSERT INTO TBLITENSVENDA (CODVENDA,CODCLI,CODPROD,QTDE,UND,PRECO,SUBTOTAL)"
				+ "values (?,?,?,?,?,?,?)";
		PreparedStatement prstm =  conexao_local.prepareStatement(sql);
		prstm.setInt(1, pv.getCODVENDA());
		prstm.setString(2, pv.getCODCLI());
		prstm.setInt(3, pv.getCODPROD());
		prstm.setDouble(4, pv.getQTDE());		
		prstm.setString(5, pv.getUND());
		prstm.setDouble(6, pv.getPRECO());
		prstm.setDouble(7, pv.getSUBTOTAL());
		prstm.execute();
		prstm.close();
	}

	/**
	 * Same insert, aimed at TBLITENSVENDAAT, the table that listaProdutosAT and getSomaTotalAT
	 * read.
	 */
	public void MandaVendaAT(ItensVenda pv) throws SQLException{
		String sql = "INSERT INTO TBLITENSVENDAAT (CODVENDA,CODCLI,CODPROD,QTDE,UND,PRECO,SUBTOTAL)"
				+ "values (?,?,?,?,?,?,?)";
		PreparedStatement prstm =  conexao_local.prepareStatement(sql);
		prstm.setInt(1, pv.getCODVENDA());
		prstm.setString(2, pv.getCODCLI());
		prstm.setInt(3, pv.getCODPROD());
		prstm.setDouble(4, pv.getQTDE());		
		prstm.setString(5, pv.getUND());
		prstm.setDouble(6, pv.getPRECO());
		prstm.setDouble(7, pv.getSUBTOTAL());
		prstm.execute();
		prstm.close();
	}
}
