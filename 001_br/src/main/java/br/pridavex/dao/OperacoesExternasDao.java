/*
 * Moves sale and payment records between an external database and Operacoes or ItensPDV objects,
 * binding object fields to positional JDBC parameters for updates and reading result columns by
 * position for queries. Every method prepares whatever SQL text sits at that moment in the static
 * var_publicas.SQL_GERAL, so the caller must store a statement there whose placeholder and column
 * order match that method's bindings just before calling it. The connection is opened once in the
 * constructor and closed in the finally block of every method, so an instance serves one call and
 * the next operation needs a new instance. Update methods show a success dialog and print failures
 * to standard output; query methods show failures in a dialog; both then rethrow as
 * RuntimeException.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Externa;
import br.pridavex.logica.ItensPDV;
import br.pridavex.logica.Operacoes;
import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class OperacoesExternasDao {
 /**
  * Opened by the constructor and shared by all methods; nothing reopens it, and whichever method
  * runs first closes it in its finally block.
  */
 private Connection conexao_externa = null;
//===============================================================================================================
 public OperacoesExternasDao() {
  this.conexao_externa = Conexao_Externa.AbreConexao();
 }
//=================================================================================================================
 public void uppRegistro_02(Operacoes obj) {
  // Binds 26 parameters for the full record: terminal and sequence, client, operation date and
  // time, sale type, subtotal and discounts, debt and due date, one amount per payment channel,
  // total paid, payment date, change, responsible person and user, with the record id bound last
  // at position 26. Positions must follow the placeholder order in SQL_GERAL, so adding a field
  // means renumbering every later setter here and in the SQL.
  PreparedStatement prstm = null;
  try {
   prstm = conexao_externa.prepareStatement(var_publicas.SQL_GERAL);
   prstm.setString(1,obj.getID_PC());
   prstm.setInt(2,obj.getSEQUENCIA());
   prstm.setString(3,obj.getID_CLIENTE());
   prstm.setDate(4,obj.getDATA_OPERACAO());
   prstm.setString(5,obj.getHORA_OPERACAO());
   prstm.setString(6,obj.getTIPOVENDA());
   prstm.setDouble(7,obj.getSUBTOTAL());
   prstm.setDouble(8,obj.getDESCPERC());
   prstm.setDouble(9,obj.getDESCREAL());
   prstm.setDouble(10,obj.getDEBITO());
   prstm.setDate(11,obj.getDATA_VENCIMENTO());
   prstm.setDouble(12,obj.getPAGO_DINHEIRO());
   prstm.setDouble(13,obj.getPAGO_PIX());
   prstm.setDouble(14,obj.getPAGO_CARTAOC());
   prstm.setDouble(15,obj.getPAGO_CARTAOD());
   prstm.setDouble(16,obj.getPAGO_TICKETS());
   prstm.setDouble(17,obj.getPAGO_DEPOSITO());
   prstm.setDouble(18,obj.getPAGO_TRANSFER());
   prstm.setDouble(19,obj.getPAGO_BOLETO());
   prstm.setDouble(20,obj.getPAGO_CHEQUE());
   prstm.setDouble(21,obj.getPAGO_TOTAL());
   prstm.setDate(22,obj.getDATA_PAGAMENTO());
   prstm.setDouble(23,obj.getTROCO());
   prstm.setString(24,obj.getRESPONSAVEL());
   prstm.setString(25,obj.getUSUARIO());
   prstm.setInt(26,obj.getID_REGISTRO());
   // The success dialog below is reached only when execute raises no SQLException, and because it
   // is modal it blocks the calling thread until the user dismisses it.
   prstm.execute();
   JOptionPane.showMessageDialog(null, " Registro Alterado com Sucesso!");
  }catch (SQLException ex) {
   System.out.println("Erro ao executar comando no banco de dados!\n"+ex.getMessage());
   // Rethrowing unchecked keeps the method signature free of SQLException, and the finally block
   // still closes statement and connection before the exception reaches the caller.
   throw new RuntimeException(ex);
  }finally {
   try {
    // prstm stays null when prepareStatement itself fails, which is why the close is guarded.
    if(prstm != null) {
     prstm.close();
    }
    // After this close the shared connection is gone, so a second call on the same object fails at
    // prepareStatement and surfaces as a RuntimeException.
    if(conexao_externa != null) {
     conexao_externa.close();
    }
   }catch (SQLException ex) {}
  }
 }
//=============================================================================================================
 public void uppRegistro_04(Operacoes obj) {
  // Narrow edit of four values, the edited value, subtotal, debt and user, with the record id at
  // position 5; the statement in SQL_GERAL must have exactly this placeholder order.
  PreparedStatement prstm = null;
  try {
   prstm = conexao_externa.prepareStatement(var_publicas.SQL_GERAL);
   prstm.setDouble(1,obj.getVALOR_EDITADO());
   prstm.setDouble(2,obj.getSUBTOTAL());
   prstm.setDouble(3,obj.getDEBITO());
   prstm.setString(4,obj.getUSUARIO());
   prstm.setInt(5,obj.getID_REGISTRO());
   prstm.execute();
   JOptionPane.showMessageDialog(null, " Registro Alterado com Sucesso!");
  }catch (SQLException ex) {
   System.out.println("Erro ao executar comando no banco de dados!\n"+ex.getMessage());
   throw new RuntimeException(ex);
  }finally {
   try {
    if(prstm != null) {
     prstm.close();
    }
    if(conexao_externa != null) {
     conexao_externa.close();
    }
   }catch (SQLException ex) {}
  }
 }
//===============================================================================================================
 public void uppRegistro_05(Operacoes obj) {
  // Same identification and payment fields as uppRegistro_02 but without any dates, sale type or
  // responsible person, and with the outstanding balance added at position 19; 21 parameters in
  // all, record id last.
  PreparedStatement prstm = null;
  try {
   prstm = conexao_externa.prepareStatement(var_publicas.SQL_GERAL);
   prstm.setString(1,obj.getID_PC());
   prstm.setInt(2,obj.getSEQUENCIA());
   prstm.setString(3,obj.getID_CLIENTE());
   prstm.setDouble(4,obj.getSUBTOTAL());
   prstm.setDouble(5,obj.getDESCPERC());
   prstm.setDouble(6,obj.getDESCREAL());
   prstm.setDouble(7,obj.getDEBITO());
   prstm.setDouble(8,obj.getPAGO_DINHEIRO());
   prstm.setDouble(9,obj.getPAGO_PIX());
   prstm.setDouble(10,obj.getPAGO_CARTAOC());
   prstm.setDouble(11,obj.getPAGO_CARTAOD());
   prstm.setDouble(12,obj.getPAGO_TICKETS());
   prstm.setDouble(13,obj.getPAGO_DEPOSITO());
   prstm.setDouble(14,obj.getPAGO_TRANSFER());
   prstm.setDouble(15,obj.getPAGO_BOLETO());
   prstm.setDouble(16,obj.getPAGO_CHEQUE());
   prstm.setDouble(17,obj.getPAGO_TOTAL());
   prstm.setDouble(18,obj.getTROCO());
   prstm.setDouble(19,obj.getSALDO_DEVEDOR());
   prstm.setString(20,obj.getUSUARIO());
   prstm.setInt(21,obj.getID_REGISTRO());
   prstm.execute();
   JOptionPane.showMessageDialog(null, " Registro Alterado com Sucesso!");
  }catch (SQLException ex) {
   System.out.println("Erro ao executar comando no banco de dados!\n"+ex.getMessage());
   throw new RuntimeException(ex);
  }finally {
   try {
    if(prstm != null) {
     prstm.close();
    }
    if(conexao_externa != null) {
     conexao_externa.close();
    }
   }catch (SQLException ex) {}
  }
 }
//====================================================================================================================
  public void uppRegistro_06(Operacoes obj) {
  // Starts at the discount fields, leaving terminal, client and subtotal untouched, and adds the
  // edited value and edited change after the balance; 19 parameters, record id last at position
  // 19.
  PreparedStatement prstm = null;
  try {
   prstm = conexao_externa.prepareStatement(var_publicas.SQL_GERAL);
   prstm.setDouble(1,obj.getDESCPERC());
   prstm.setDouble(2,obj.getDESCREAL());
   prstm.setDouble(3,obj.getDEBITO());
   prstm.setDouble(4,obj.getPAGO_DINHEIRO());
   prstm.setDouble(5,obj.getPAGO_PIX());
   prstm.setDouble(6,obj.getPAGO_CARTAOC());
   prstm.setDouble(7,obj.getPAGO_CARTAOD());
   prstm.setDouble(8,obj.getPAGO_TICKETS());
   prstm.setDouble(9,obj.getPAGO_DEPOSITO());
   prstm.setDouble(10,obj.getPAGO_TRANSFER());
   prstm.setDouble(11,obj.getPAGO_BOLETO());
   prstm.setDouble(12,obj.getPAGO_CHEQUE());
   prstm.setDouble(13,obj.getPAGO_TOTAL());
   prstm.setDouble(14,obj.getTROCO());
   prstm.setDouble(15,obj.getSALDO_DEVEDOR());
   prstm.setDouble(16,obj.getVALOR_EDITADO());
   prstm.setDouble(17,obj.getTROCO_EDITADO());
   prstm.setString(18,obj.getUSUARIO());
   prstm.setInt(19,obj.getID_REGISTRO());
   prstm.execute();
   JOptionPane.showMessageDialog(null, " Registro Alterado com Sucesso!");
  }catch (SQLException ex) {
   System.out.println("Erro ao executar comando no banco de dados!\n"+ex.getMessage());
   throw new RuntimeException(ex);
  }finally {
   try {
    if(prstm != null) {
     prstm.close();
    }
    if(conexao_externa != null) {
     conexao_externa.close();
    }
   }catch (SQLException ex) {}
  }
 }
//============================================================================================================================
 public List<Operacoes> listaGeral(String criterio){
  // Binds the one criterion string as parameter 1 and builds one Operacoes per row from 18 columns
  // read by position: client id, then the money columns 2 to 16 from subtotal through change, then
  // responsible person and user as text. No matching rows give an empty list.
  PreparedStatement prstm = null;
  ResultSet resultSet = null;
  try {
   // The list is built inside the try, so on a database error no partial list is returned; the
   // caller gets the RuntimeException instead.
   List<Operacoes> lista = new ArrayList<>();
   prstm = conexao_externa.prepareStatement(var_publicas.SQL_GERAL);
   prstm.setString(1,criterio);
   resultSet = prstm.executeQuery();
   while(resultSet.next()) {
    Operacoes obj = new Operacoes();
    obj.setID_CLIENTE(resultSet.getString(1));
    obj.setSUBTOTAL(resultSet.getDouble(2));
    obj.setDESCPERC(resultSet.getDouble(3));
    obj.setDESCREAL(resultSet.getDouble(4));
    obj.setDEBITO(resultSet.getDouble(5));
    obj.setPAGO_DINHEIRO(resultSet.getDouble(6));
    obj.setPAGO_PIX(resultSet.getDouble(7));
    obj.setPAGO_CARTAOC(resultSet.getDouble(8));
    obj.setPAGO_CARTAOD(resultSet.getDouble(9));
    obj.setPAGO_TICKETS(resultSet.getDouble(10));
    obj.setPAGO_DEPOSITO(resultSet.getDouble(11));
    obj.setPAGO_TRANSFER(resultSet.getDouble(12));
    obj.setPAGO_BOLETO(resultSet.getDouble(13));
    obj.setPAGO_CHEQUE(resultSet.getDouble(14));
    obj.setPAGO_TOTAL(resultSet.getDouble(15));
    obj.setTROCO(resultSet.getDouble(16));
    obj.setRESPONSAVEL(resultSet.getString(17));
    obj.setUSUARIO(resultSet.getString(18));
    lista.add(obj);
   }
   return lista;
  }catch (SQLException ex) {
    // Query methods report errors in a modal dialog, unlike the update methods, which print to
    // standard output before rethrowing.
    JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n"+ex.getMessage());
    throw new RuntimeException(ex);
  }finally {
   try {
    // Result set, statement and connection are closed in that order, innermost resource first; any
    // close failure is swallowed so it never replaces the returned value or the original
    // exception.
    if(resultSet != null) {
     resultSet.close();
    }
    if(prstm != null) {
     prstm.close();
    }
    if(conexao_externa != null) {
     conexao_externa.close();
    }
   }catch (SQLException ex) {}
  }
 }
//=================================================================================================================
 public double Calcula_Saldo(String criterio){
  // Reads only the first row and returns column 1 minus column 2. For example 150.00 and 20.00
  // give 130.00. With no row the result is 0. JDBC getDouble yields 0 for SQL NULL, so a null
  // column counts as zero in the subtraction.
  PreparedStatement prstm = null;
  ResultSet resultSet = null;
  try {
   prstm = conexao_externa.prepareStatement(var_publicas.SQL_GERAL);
   prstm.setString(1,criterio);
   resultSet = prstm.executeQuery();
   double credito_debito;
   double troco;
   double saldo;
   if (resultSet.next()) {
    credito_debito = resultSet.getDouble(1);
    troco = resultSet.getDouble(2);
	// Any further rows are ignored, so any totalling across records has to be done inside the SQL
	// itself.
	saldo = credito_debito - troco;
   }else {
    credito_debito = 0d;
    troco = 0d;
    saldo = 0d;
   }
   return saldo;
  }catch (SQLException ex) {
    JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n"+ex.getMessage());
    throw new RuntimeException(ex);
  }finally {
   try {
    if(resultSet != null) {
     resultSet.close();
    }
    if(prstm != null) {
     prstm.close();
    }
    if(conexao_externa != null) {
     conexao_externa.close();
    }
   }catch (SQLException ex) {}
  }
 }
//===============================================================================================================
 public double SomaDescontos(String criterio){
  // Returns column 1 of the first row, or 0 when the query yields no row; later rows are ignored
  // and a SQL NULL also comes back as 0, so summing has to happen in the statement.
  PreparedStatement prstm = null;
  ResultSet resultSet = null;
  try {
   prstm = conexao_externa.prepareStatement(var_publicas.SQL_GERAL);
   prstm.setString(1,criterio);
   resultSet = prstm.executeQuery();
   double descontos;
   if (resultSet.next()) {
    descontos = resultSet.getDouble(1);
   }else {
    descontos = 0d;
   }
   return descontos;
  }catch (SQLException ex) {
    JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n"+ex.getMessage());
    throw new RuntimeException(ex);
  }finally {
   try {
    if(resultSet != null) {
     resultSet.close();
    }
    if(prstm != null) {
     prstm.close();
    }
    if(conexao_externa != null) {
     conexao_externa.close();
    }
   }catch (SQLException ex) {}
  }
 }
//=================================================================================================================
 public void uppRegistro_03(Operacoes obj) {
  // Same money fields as uppRegistro_05 minus the balance, plus the responsible person, and it
  // starts at the client id with no terminal or sequence; 19 parameters, record id last.
  PreparedStatement prstm = null;
  try {
   prstm = conexao_externa.prepareStatement(var_publicas.SQL_GERAL);
   prstm.setString(1,obj.getID_CLIENTE());
   prstm.setDouble(2,obj.getSUBTOTAL());
   prstm.setDouble(3,obj.getDESCPERC());
   prstm.setDouble(4,obj.getDESCREAL());
   prstm.setDouble(5,obj.getDEBITO());
   prstm.setDouble(6,obj.getPAGO_DINHEIRO());
   prstm.setDouble(7,obj.getPAGO_PIX());
   prstm.setDouble(8,obj.getPAGO_CARTAOC());
   prstm.setDouble(9,obj.getPAGO_CARTAOD());
   prstm.setDouble(10,obj.getPAGO_TICKETS());
   prstm.setDouble(11,obj.getPAGO_DEPOSITO());
   prstm.setDouble(12,obj.getPAGO_TRANSFER());
   prstm.setDouble(13,obj.getPAGO_BOLETO());
   prstm.setDouble(14,obj.getPAGO_CHEQUE());
   prstm.setDouble(15,obj.getPAGO_TOTAL());
   prstm.setDouble(16,obj.getTROCO());
   prstm.setString(17,obj.getRESPONSAVEL());
   prstm.setString(18,obj.getUSUARIO());
   prstm.setInt(19,obj.getID_REGISTRO());
   prstm.execute();
   JOptionPane.showMessageDialog(null, " Registro Alterado com Sucesso!");
  }catch (SQLException ex) {
   System.out.println("Erro ao executar comando no banco de dados!\n"+ex.getMessage());
   throw new RuntimeException(ex);
  }finally {
   try {
    if(prstm != null) {
     prstm.close();
    }
    if(conexao_externa != null) {
     conexao_externa.close();
    }
   }catch (SQLException ex) {}
  }
 }
//================================================================================================================
 public void uppRegistro_Pago(Operacoes obj) {
  // Three parameters: total paid as a double, the date as text from getDATATXT rather than a SQL
  // date, so its format must match what the statement compares or stores, and the record id.
  PreparedStatement prstm = null;
  try {
   prstm = conexao_externa.prepareStatement(var_publicas.SQL_GERAL);
   prstm.setDouble(1,obj.getPAGO_TOTAL());
   prstm.setString(2,obj.getDATATXT());
   prstm.setInt(3,obj.getID_REGISTRO());
   prstm.execute();
   JOptionPane.showMessageDialog(null, " Registro Alterado com Sucesso!");
  }catch (SQLException ex) {
   System.out.println("Erro ao executar comando no banco de dados!\n"+ex.getMessage());
   throw new RuntimeException(ex);
  }finally {
   try {
    if(prstm != null) {
     prstm.close();
    }
    if(conexao_externa != null) {
     conexao_externa.close();
    }
   }catch (SQLException ex) {}
  }
 }
//===============================================================================================================
 public void uppRegistro_PagoAnt(Operacoes obj) {
  // Writes the date text and client id for one record id; no amount is bound, so only those two
  // values can change through this call.
  PreparedStatement prstm = null;
  try {
   prstm = conexao_externa.prepareStatement(var_publicas.SQL_GERAL);
   prstm.setString(1,obj.getDATATXT());
   prstm.setString(2,obj.getID_CLIENTE());
   prstm.setInt(3,obj.getID_REGISTRO());
   prstm.execute();
   JOptionPane.showMessageDialog(null, " Registro Alterado com Sucesso!");
  }catch (SQLException ex) {
   System.out.println("Erro ao executar comando no banco de dados!\n"+ex.getMessage());
   throw new RuntimeException(ex);
  }finally {
   try {
    if(prstm != null) {
     prstm.close();
    }
    if(conexao_externa != null) {
     conexao_externa.close();
    }
   }catch (SQLException ex) {}
  }
 }
//=========================================================================================================================
 public List<Operacoes> BuscaPagamentos(String criterio){
  // Reads six columns per row, record id, debt, discount amount, total paid, change and
  // outstanding balance, and leaves every other Operacoes field unset; list order is whatever
  // order the SQL returns.
  PreparedStatement prstm = null;
  ResultSet resultSet = null;
  try {
   List<Operacoes> lista = new ArrayList<>();
   prstm = conexao_externa.prepareStatement(var_publicas.SQL_GERAL);
   prstm.setString(1,criterio);
   resultSet = prstm.executeQuery();
   while(resultSet.next()) {
    Operacoes obj = new Operacoes();
    obj.setID_REGISTRO(resultSet.getInt(1));
    obj.setDEBITO(resultSet.getDouble(2));
    obj.setDESCREAL(resultSet.getDouble(3));
    obj.setPAGO_TOTAL(resultSet.getDouble(4));
    obj.setTROCO(resultSet.getDouble(5));
    obj.setSALDO_DEVEDOR(resultSet.getDouble(6));
    lista.add(obj);
   }
   return lista;
  }catch (SQLException ex) {
    JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n"+ex.getMessage());
    throw new RuntimeException(ex);
  }finally {
   try {
    if(resultSet != null) {
     resultSet.close();
    }
    if(prstm != null) {
     prstm.close();
    }
    if(conexao_externa != null) {
     conexao_externa.close();
    }
   }catch (SQLException ex) {}
  }
 }
//======================================================================================================================
 public List<ItensPDV> BuscaProdutos(String criterio){
  // Builds ItensPDV items from five columns: integer code, quantity, unit price, subtotal and
  // description. The subtotal is taken from the query as stored, not recomputed here, so a row
  // with quantity 2, price 3.50 and subtotal 7.00 keeps 7.00 even if the stored numbers disagree.
  PreparedStatement prstm = null;
  ResultSet resultSet = null;
  try {
   List<ItensPDV> lista = new ArrayList<>();
   prstm = conexao_externa.prepareStatement(var_publicas.SQL_GERAL);
   prstm.setString(1,criterio);
   resultSet = prstm.executeQuery();
   while(resultSet.next()) {
    ItensPDV obj = new ItensPDV();
    obj.setCODVENDA(resultSet.getInt(1));
    obj.setQTDE(resultSet.getDouble(2));
    obj.setPRECO(resultSet.getDouble(3));
    obj.setSUBTOTAL(resultSet.getDouble(4));
    obj.setDESCRICAO(resultSet.getString(5));
    lista.add(obj);
   }
   return lista;
  }catch (SQLException ex) {
    JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n"+ex.getMessage());
    throw new RuntimeException(ex);
  }finally {
   try {
    if(resultSet != null) {
     resultSet.close();
    }
    if(prstm != null) {
     prstm.close();
    }
    if(conexao_externa != null) {
     conexao_externa.close();
    }
   }catch (SQLException ex) {}
  }
 }
//===============================================================================================================
 public List<Operacoes> BuscaPagEdicao(String criterio){
  // Reads the full payment breakdown of each record for editing: 17 columns with the integer
  // record id first, the same subtotal-through-change layout as listaGeral in columns 2 to 16, and
  // the outstanding balance in column 17 instead of responsible person and user.
  PreparedStatement prstm = null;
  ResultSet resultSet = null;
  try {
   List<Operacoes> lista = new ArrayList<>();
   prstm = conexao_externa.prepareStatement(var_publicas.SQL_GERAL);
   prstm.setString(1,criterio);
   resultSet = prstm.executeQuery();
   while(resultSet.next()) {
    Operacoes obj = new Operacoes();
    obj.setID_REGISTRO(resultSet.getInt(1));
    obj.setSUBTOTAL(resultSet.getDouble(2));
    obj.setDESCPERC(resultSet.getDouble(3));
    obj.setDESCREAL(resultSet.getDouble(4));
    obj.setDEBITO(resultSet.getDouble(5));
    obj.setPAGO_DINHEIRO(resultSet.getDouble(6));
    obj.setPAGO_PIX(resultSet.getDouble(7));
    obj.setPAGO_CARTAOC(resultSet.getDouble(8));
    obj.setPAGO_CARTAOD(resultSet.getDouble(9));
    obj.setPAGO_TICKETS(resultSet.getDouble(10));
    obj.setPAGO_DEPOSITO(resultSet.getDouble(11));
    obj.setPAGO_TRANSFER(resultSet.getDouble(12));
    obj.setPAGO_BOLETO(resultSet.getDouble(13));
    obj.setPAGO_CHEQUE(resultSet.getDouble(14));
    obj.setPAGO_TOTAL(resultSet.getDouble(15));
    obj.setTROCO(resultSet.getDouble(16));
    obj.setSALDO_DEVEDOR(resultSet.getDouble(17));
    lista.add(obj);
   }
   // The list may be empty when nothing matches; callers must handle that rather than expect at
   // least one record.
   return lista;
  }catch (SQLException ex) {
    JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n"+ex.getMessage());
    throw new RuntimeException(ex);
  }finally {
   try {
    if(resultSet != null) {
     resultSet.close();
    }
    if(prstm != null) {
     prstm.close();
    }
    if(conexao_externa != null) {
     // As in every method here, this closes the connection opened in the constructor, so the
     // instance cannot run another query afterwards.
     conexao_externa.close();
    }
   }catch (SQLException ex) {}
  }
 }
}
