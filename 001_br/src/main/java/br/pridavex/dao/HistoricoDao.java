/*
 * Reads and writes a customer ledger. Credit and debit rows go to TBLHISTORICO and its twin
 * TBLHISTORICOAT, print rows to TBLRECEBCLI, summed balances come from TBL_OPERACOES, and balance,
 * last-payment and blocking fields go to TBL_CLIENTES. Each method runs one prepared statement on
 * the connection opened by the constructor, binding fields of a Historico, Operacoes or Clientes
 * and mapping result rows back into Historico objects. Several methods run the shared
 * var_publicas.SQL_GERAL text, so the caller must set it first with placeholders in the order each
 * method binds them. Methods that declare SQLException pass errors up and leave the connection
 * open. The others show or print the error and rethrow it unchecked, and some also close the
 * connection, so the instance cannot run more statements afterwards.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.logica.Clientes;
import br.pridavex.logica.Historico;
import br.pridavex.logica.Operacoes;
import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * One instance wraps one connection, so a caller that reaches a closing method must build a new
 * HistoricoDao for any later call.
 */
public class HistoricoDao {

    /**
     * Opened once in the constructor. Closed only by addPag_Desconto, uppRegistro, uppRegistro_02,
     * AlteraClienteVenda, getSomaTotal, SomaColuna, addObs, BloqueiaInadiplentes and listaGeral.
     */
    private Connection conexao_local = null;

    /**
     * Every method depends on this connection, so a failure inside AbreConexao reaches each
     * method's first prepareStatement call.
     */
    public HistoricoDao() {
        this.conexao_local = Conexao_Local.AbreConexao();
    }

    /**
     * Returns every TBLHISTORICO row for the client, oldest COD first. An unknown client gives an
     * empty list, not null.
     */
    public List<Historico> listaOperacoes(String codCliente) throws SQLException {
        String sql = "select * from TBLHISTORICO Where CODCLI =? ORDER BY COD";
        PreparedStatement prstm = conexao_local.prepareStatement(sql);
        prstm.setString(1, codCliente);
        ResultSet resultSet = prstm.executeQuery();

        List<Historico> listaOperacoes = new ArrayList<Historico>();

        // Only eight columns are mapped, so TIPOVENDA, USUARIO, SUBTOTAL and the discount fields
        // stay at their Historico defaults in the returned objects.
        while (resultSet.next()) {
            Historico op = new Historico();
            op.setCOD(resultSet.getInt("COD"));
            op.setDATA(resultSet.getDate("DATA"));
            op.setHORA(resultSet.getString("HORAOP"));
            op.setCODCLI(resultSet.getString("CODCLI"));
            op.setNOME(resultSet.getString("DESCRICAO"));
            op.setCREDITO(resultSet.getDouble("CREDITO"));
            op.setDEBITO(resultSet.getDouble("DEBITO"));
            op.setSALDO(resultSet.getDouble("SALDO"));

            listaOperacoes.add(op);
        }
        // The result set and statement are closed here but the connection stays open for the next
        // call. An exception thrown before this point skips both closes.
        resultSet.close();
        prstm.close();

        return listaOperacoes;
    }

    /**
     * Inserts a credit row and leaves DEBITO unset. SALDO is stored exactly as the caller computed
     * it; nothing here derives a running balance.
     */
    public void addCredito(Historico op) throws SQLException {
        // COD is not listed, so the database must supply the key for this row.
        String sql = "insert into TBLHISTORICO (DATA, HORAOP, CODCLI, DESCRICAO, CREDITO, SALDO, TIPOVENDA,USUARIO)"
                + "values (?,?,?,?,?,?,?,?)";
        PreparedStatement prstm = conexao_local.prepareStatement(sql);
        prstm.setDate(1, op.getDATA());
        prstm.setString(2, op.getHORA());
        prstm.setString(3, op.getCODCLI());
        prstm.setString(4, op.getNOME());
        prstm.setDouble(5, op.getCREDITO());
        prstm.setDouble(6, op.getSALDO());
        prstm.setInt(7, op.getTIPOVENDA());
        prstm.setInt(8, op.getUSUARIO());

        prstm.execute();
        prstm.close();

    }

    /**
     * Closes the shared connection when it finishes. On failure it shows a dialog and then rethrows
     * the error unchecked, so callers still see it.
     */
    public void addPag_Desconto(Historico op) {
        PreparedStatement prstm = null;
        try {
            // Unlike addCredito and addDebito, this insert writes the date to DATAOP and supplies
            // COD itself, so the caller must pass a key that is not already in use, for example
            // the value from UltimoCodigo.
            String sql = "insert into TBLHISTORICO (DATAOP, HORAOP, CODCLI, DESCRICAO, DEBITO,SALDO,TIPOVENDA,USUARIO, CREDITO, SUBTOTAL, DESCPERC, DESCREAL, FORMA_PAGAMENTO, COD)"
                    + "values (?,?,?,?,?,?,?,?, ?,?,?,?,?,?)";
            prstm = conexao_local.prepareStatement(sql);
            prstm.setDate(1, op.getDATA());
            prstm.setString(2, op.getHORA());
            prstm.setString(3, op.getCODCLI());
            prstm.setString(4, op.getNOME());
            prstm.setDouble(5, op.getDEBITO());
            prstm.setDouble(6, op.getSALDO());
            prstm.setInt(7, op.getTIPOVENDA());
            prstm.setInt(8, op.getUSUARIO());
            prstm.setDouble(9, op.getCREDITO());
            // SUBTOTAL, DESCPERC and DESCREAL are always stored as zero here, whatever the
            // Historico holds.
            prstm.setDouble(10, 0);
            prstm.setDouble(11, 0);
            prstm.setDouble(12, 0);
            // The payment form comes from getFORMAPAG and is stored as an integer code.
            prstm.setInt(13, op.getFORMAPAG());
            prstm.setInt(14, op.getCOD());

            prstm.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + ex.getMessage());
            throw new RuntimeException(ex);
        } finally {
            Conexao_Local.FechaRecursos(prstm, conexao_local);
        }
    }

    /**
     * Same column mapping as addCredito, but the row goes to TBLHISTORICOAT.
     */
    public void addCreditoAT(Historico op) throws SQLException {
        String sql = "insert into TBLHISTORICOAT (DATA, HORAOP, CODCLI, DESCRICAO, CREDITO, SALDO, TIPOVENDA,USUARIO)"
                + "values (?,?,?,?,?,?,?,?)";
        PreparedStatement prstm = conexao_local.prepareStatement(sql);
        prstm.setDate(1, op.getDATA());
        prstm.setString(2, op.getHORA());
        prstm.setString(3, op.getCODCLI());
        prstm.setString(4, op.getNOME());
        prstm.setDouble(5, op.getCREDITO());
        prstm.setDouble(6, op.getSALDO());
        prstm.setInt(7, op.getTIPOVENDA());
        prstm.setInt(8, op.getUSUARIO());

        prstm.execute();
        prstm.close();

    }

    /**
     * Mirror of addCredito: DEBITO is filled and CREDITO is left unset, with the caller's SALDO
     * stored as given.
     */
    public void addDebito(Historico op) throws SQLException {
        String sql = "insert into TBLHISTORICO (DATA, HORAOP, CODCLI, DESCRICAO, DEBITO,SALDO,TIPOVENDA,USUARIO)"
                + "values (?,?,?,?,?,?,?,?)";
        PreparedStatement prstm = conexao_local.prepareStatement(sql);
        prstm.setDate(1, op.getDATA());
        prstm.setString(2, op.getHORA());
        prstm.setString(3, op.getCODCLI());
        prstm.setString(4, op.getNOME());
        prstm.setDouble(5, op.getDEBITO());
        prstm.setDouble(6, op.getSALDO());
        prstm.setInt(7, op.getTIPOVENDA());
        prstm.setInt(8, op.getUSUARIO());

        prstm.execute();
        prstm.close();

    }

    /**
     * Same column mapping as addDebito, but the row goes to TBLHISTORICOAT.
     */
    public void addDebitoAT(Historico op) throws SQLException {
        String sql = "insert into TBLHISTORICOAT (DATA, HORAOP, CODCLI, DESCRICAO, DEBITO,SALDO,TIPOVENDA,USUARIO)"
                + "values (?,?,?,?,?,?,?,?)";
        PreparedStatement prstm = conexao_local.prepareStatement(sql);
        prstm.setDate(1, op.getDATA());
        prstm.setString(2, op.getHORA());
        prstm.setString(3, op.getCODCLI());
        prstm.setString(4, op.getNOME());
        prstm.setDouble(5, op.getDEBITO());
        prstm.setDouble(6, op.getSALDO());
        prstm.setInt(7, op.getTIPOVENDA());
        prstm.setInt(8, op.getUSUARIO());

        prstm.execute();
        prstm.close();

    }

    public void removeImpressao(Historico op) throws SQLException {

        // With no WHERE clause this clears every row of TBLRECEBCLI, not just rows tied to one
        // client.
        String sql = " delete from TBLRECEBCLI ";
        PreparedStatement prstmt = conexao_local.prepareStatement(sql);
        prstmt.execute();
        prstmt.close();
    }

    /**
     * Writes one printable row. The Historico fields are renamed on the way in: CREDITO goes to
     * PAGOPORCONTA and NOME goes to CLIENTE.
     */
    public void addImpressao(Historico op) throws SQLException {
        String sql = "insert into TBLRECEBCLI (DATA, HORA, DEBITO,PAGOPORCONTA, SALDO, CLIENTE)"
                + "values (?,?,?,?,?,?)";
        PreparedStatement prstm = conexao_local.prepareStatement(sql);
        prstm.setDate(1, op.getDATA());
        prstm.setString(2, op.getHORA());
        prstm.setDouble(3, op.getDEBITO());
        prstm.setDouble(4, op.getCREDITO());
        prstm.setDouble(5, op.getSALDO());
        prstm.setString(6, op.getNOME());
        prstm.execute();
        prstm.close();

    }

    /**
     * SQL errors are shown in a dialog and then rethrown unchecked, so the caller can tell the
     * insert failed.
     */
    public void addTransacao_kkk(Historico op) {
        String sql;
        try {
            // DESCRICAO, CREDITO and DESCPERC are not listed, so they take the table defaults. The
            // discount is stored only as the amount from getDESCREAL.
            sql = "INSERT INTO TBLHISTORICO (DATAOP, HORAOP, CODCLI, DEBITO,SALDO,SUBTOTAL, DESCREAL, TIPOVENDA, USUARIO)"
                    + " VALUES(?,?,?,?,?,?,?,?,?)";
            PreparedStatement prstm = conexao_local.prepareStatement(sql);

            prstm.setDate(1, op.getDATA());
            prstm.setString(2, op.getHORA());
            prstm.setString(3, op.getCODCLI());
            prstm.setDouble(4, op.getDEBITO());
            prstm.setDouble(5, op.getSALDO());
            prstm.setDouble(6, op.getSUBTOTAL());
            prstm.setDouble(7, op.getDESCREAL());
            prstm.setInt(8, op.getTIPOVENDA());
            prstm.setInt(9, op.getUSUARIO());

            prstm.execute();
            prstm.close();
        } catch (SQLException erro) {
            JOptionPane.showMessageDialog(null, "Erro ao tentar inserir dados..." + erro);
            throw new RuntimeException(erro);
        }
    }

    /**
     * Runs SQL_GERAL with 14 parameters bound from a Historico, so that statement must declare
     * exactly these placeholders in this order. It shows a success dialog after the statement
     * runs, and it closes the connection in every case.
     */
    public void uppRegistro(Historico obj) {
        PreparedStatement prstm = null;
        try {

            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);

            prstm.setDate(1, obj.getDATA());
            prstm.setString(2, obj.getHORA());
            prstm.setString(3, obj.getCODCLI());
            prstm.setString(4, obj.getNOME());
            prstm.setDouble(5, obj.getCREDITO());
            prstm.setDouble(6, obj.getDEBITO());
            prstm.setDouble(7, obj.getSALDO());
            prstm.setDouble(8, obj.getSUBTOTAL());
            prstm.setDouble(9, obj.getDESCPERC());
            prstm.setDouble(10, obj.getDESCREAL());
            prstm.setInt(11, obj.getTIPOVENDA());
            prstm.setInt(12, obj.getUSUARIO());
            prstm.setInt(13, obj.getFORMAPAG());
            // COD is bound last, so SQL_GERAL must place the row key in the final placeholder.
            prstm.setInt(14, obj.getCOD());

            prstm.execute();
            JOptionPane.showMessageDialog(null, " Registro Alterado com Sucesso!");
        } catch (SQLException ex) {
            // Unlike the insert methods, this one prints the error to the console instead of
            // showing a dialog, then rethrows it unchecked.
            System.out.println("Erro ao executar comando no banco de dados!\n" + ex.getMessage());
            throw new RuntimeException(ex);
        } finally {

            // Errors from closing are swallowed, so the original SQL exception, if any, is the one
            // the caller sees.
            try {
                if (prstm != null) {
                    prstm.close();
                }
                if (conexao_local != null) {
                    conexao_local.close();
                }

            } catch (SQLException e) {
            }

        }
    }

    /**
     * Runs SQL_GERAL with 25 parameters bound from an Operacoes record: the sale fields, one
     * amount per payment form, their total, the change and the registry ID last. It closes the
     * connection in every case.
     */
    public void uppRegistro_02(Operacoes obj) {
        PreparedStatement prstm = null;
        try {

            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);

            prstm.setString(1, obj.getID_PC());
            prstm.setInt(2, obj.getSEQUENCIA());
            prstm.setString(3, obj.getID_CLIENTE());
            prstm.setDate(4, obj.getDATA_OPERACAO());
            prstm.setString(5, obj.getHORA_OPERACAO());
            // Here TIPOVENDA and USUARIO are bound as strings, while the Historico-based methods
            // bind them as integers.
            prstm.setString(6, obj.getTIPOVENDA());
            prstm.setDouble(7, obj.getSUBTOTAL());
            prstm.setDouble(8, obj.getDESCPERC());
            prstm.setDouble(9, obj.getDESCREAL());
            prstm.setDouble(10, obj.getDEBITO());
            prstm.setDate(11, obj.getDATA_VENCIMENTO());
            prstm.setDouble(12, obj.getPAGO_DINHEIRO());
            prstm.setDouble(13, obj.getPAGO_PIX());
            prstm.setDouble(14, obj.getPAGO_CARTAOC());
            prstm.setDouble(15, obj.getPAGO_CARTAOD());
            prstm.setDouble(16, obj.getPAGO_TICKETS());
            prstm.setDouble(17, obj.getPAGO_DEPOSITO());
            prstm.setDouble(18, obj.getPAGO_TRANSFER());
            prstm.setDouble(19, obj.getPAGO_BOLETO());
            prstm.setDouble(20, obj.getPAGO_CHEQUE());
            prstm.setDouble(21, obj.getPAGO_TOTAL());
            prstm.setDate(22, obj.getDATA_PAGAMENTO());
            prstm.setDouble(23, obj.getTROCO());
            prstm.setString(24, obj.getUSUARIO());
            // The record ID is bound last, so SQL_GERAL must use it in its final placeholder.
            prstm.setInt(25, obj.getID_REGISTRO());

            prstm.execute();
            JOptionPane.showMessageDialog(null, " Registro Alterado com Sucesso!");
        } catch (SQLException ex) {
            System.out.println("Erro ao executar comando no banco de dados!\n" + ex.getMessage());
            throw new RuntimeException(ex);
        } finally {

            try {
                if (prstm != null) {
                    prstm.close();
                }
                if (conexao_local != null) {
                    conexao_local.close();
                }

            } catch (SQLException e) {
            }

        }
    }

    /**
     * Errors are rethrown unchecked after the dialog, as in addTransacao_kkk.
     */
    public void addTransacaoAT(Historico op) {
        // TBLHISTORICOAT counterpart of addTransacao_kkk. The date column here is DATA, whereas
        // addTransacao_kkk writes DATAOP.
        String sql;
        try {
            sql = "insert into TBLHISTORICOAT (DATA, HORAOP, CODCLI, DEBITO,SALDO,SUBTOTAL, DESCREAL, TIPOVENDA, USUARIO)"
                    + " values (?,?,?,?,?,?,?,?,?)";
            PreparedStatement prstm = conexao_local.prepareStatement(sql);
            prstm.setDate(1, op.getDATA());
            prstm.setString(2, op.getHORA());
            prstm.setString(3, op.getCODCLI());
            prstm.setDouble(4, op.getDEBITO());
            prstm.setDouble(5, op.getSALDO());
            prstm.setDouble(6, op.getSUBTOTAL());
            prstm.setDouble(7, op.getDESCREAL());
            prstm.setInt(8, op.getTIPOVENDA());
            prstm.setInt(9, op.getUSUARIO());

            prstm.execute();
            prstm.close();
        } catch (SQLException erro) {
            JOptionPane.showMessageDialog(null, "Erro ao tentar inserir dados..." + erro);
            throw new RuntimeException(erro);
        }
    }

    /**
     * Runs the same query and mapping as listaOperacoes; the parameter is the client code.
     */
    public List<Historico> getOperacoes(String oper) throws SQLException {
        String sql = "select * from TBLHISTORICO where CODCLI=? ORDER BY COD";
        PreparedStatement prstm = conexao_local.prepareStatement(sql);
        prstm.setString(1, oper);

        ResultSet resultSet = prstm.executeQuery();

        List<Historico> listaOperacao = new ArrayList<Historico>();

        while (resultSet.next()) {
            Historico op = new Historico();
            op.setCOD(resultSet.getInt("COD"));
            op.setDATA(resultSet.getDate("DATA"));
            op.setHORA(resultSet.getString("HORAOP"));
            op.setCODCLI(resultSet.getString("CODCLI"));
            op.setNOME(resultSet.getString("DESCRICAO"));
            op.setCREDITO(resultSet.getDouble("CREDITO"));
            op.setDEBITO(resultSet.getDouble("DEBITO"));
            op.setSALDO(resultSet.getDouble("SALDO"));

            listaOperacao.add(op);
        }
        resultSet.close();
        prstm.close();

        return listaOperacao;
    }

    /**
     * Filters on DATA by equality, so only rows stored on exactly that calendar date match.
     */
    public List<Historico> getOperacoesData(String codcli, Date data) throws SQLException {
        String sql = "select * from TBLHISTORICO where CODCLI=? AND DATA=? ORDER BY COD";
        PreparedStatement prstm = conexao_local.prepareStatement(sql);
        prstm.setString(1, codcli);
        prstm.setDate(2, data);

        ResultSet resultSet = prstm.executeQuery();

        List<Historico> listaOperacao = new ArrayList<Historico>();

        while (resultSet.next()) {
            Historico op = new Historico();
            op.setCOD(resultSet.getInt("COD"));
            op.setDATA(resultSet.getDate("DATA"));
            op.setHORA(resultSet.getString("HORAOP"));
            op.setCODCLI(resultSet.getString("CODCLI"));
            op.setNOME(resultSet.getString("DESCRICAO"));
            op.setCREDITO(resultSet.getDouble("CREDITO"));
            op.setDEBITO(resultSet.getDouble("DEBITO"));
            op.setSALDO(resultSet.getDouble("SALDO"));

            listaOperacao.add(op);
        }
        resultSet.close();
        prstm.close();

        return listaOperacao;
    }

    /**
     * Same as getOperacoesData, but it reads TBLHISTORICOAT.
     */
    public List<Historico> getOperacoesATData(String codcli, Date data) throws SQLException {
        String sql = "select * from TBLHISTORICOAT where CODCLI=? AND DATA=? ORDER BY COD";
        PreparedStatement prstm = conexao_local.prepareStatement(sql);
        prstm.setString(1, codcli);
        prstm.setDate(2, data);

        ResultSet resultSet = prstm.executeQuery();

        List<Historico> listaOperacao = new ArrayList<Historico>();

        while (resultSet.next()) {
            Historico op = new Historico();
            op.setCOD(resultSet.getInt("COD"));
            op.setDATA(resultSet.getDate("DATA"));
            op.setHORA(resultSet.getString("HORAOP"));
            op.setCODCLI(resultSet.getString("CODCLI"));
            op.setNOME(resultSet.getString("DESCRICAO"));
            op.setCREDITO(resultSet.getDouble("CREDITO"));
            op.setDEBITO(resultSet.getDouble("DEBITO"));
            op.setSALDO(resultSet.getDouble("SALDO"));

            listaOperacao.add(op);
        }
        resultSet.close();
        prstm.close();

        return listaOperacao;
    }

    /**
     * Returns all TBLHISTORICOAT rows for a client in COD order. An unknown client gives an empty
     * list.
     */
    public List<Historico> getOperacoesAT(String codcli) throws SQLException {
        String sql = "select * from TBLHISTORICOAT where CODCLI=? ORDER BY COD";
        PreparedStatement prstm = conexao_local.prepareStatement(sql);
        prstm.setString(1, codcli);

        ResultSet rs = prstm.executeQuery();
        List<Historico> listaOperacao = new ArrayList<Historico>();

        while (rs.next()) {
            Historico op = new Historico();
            op.setCOD(rs.getInt("COD"));
            op.setDATA(rs.getDate("DATA"));
            op.setHORA(rs.getString("HORAOP"));
            op.setCODCLI(rs.getString("CODCLI"));
            op.setNOME(rs.getString("DESCRICAO"));
            op.setCREDITO(rs.getDouble("CREDITO"));
            op.setDEBITO(rs.getDouble("DEBITO"));
            op.setSALDO(rs.getDouble("SALDO"));

            listaOperacao.add(op);
        }
        rs.close();
        prstm.close();

        return listaOperacao;
    }

    /**
     * SQL_GERAL must take codvenda as parameter 1 and codcli as parameter 2.
     */
    public void AlteraClienteVenda(String codvenda, String codcli) {
        PreparedStatement prstm = null;
        try {
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setString(1, codvenda);
            prstm.setString(2, codcli);
            prstm.execute();

        } catch (SQLException ex) {
            // The error is printed and rethrown unchecked, with no dialog, as in uppRegistro.
            System.out.println("Erro ao executar comando no banco de dados!\n" + ex.getMessage());
            throw new RuntimeException(ex);
        } finally {
            Conexao_Local.FechaRecursos(prstm, conexao_local);
        }
    }

    /**
     * Rewrites the date, time, client, description and CREDITO of the row with the given COD.
     * DEBITO and SALDO keep their stored values, and a COD that matches nothing updates zero rows
     * without error.
     */
    public void alteraCredito(Historico op) {
        try {
            //1- Criar SQL para Alterar
            String sql = " UPDATE TBLHISTORICO SET DATA=?, HORAOP=?, CODCLI=?,DESCRICAO=?, CREDITO=? where COD=?";
            //2- Preparar acesso ao banco
            PreparedStatement prstm = conexao_local.prepareStatement(sql);
            //3- setar os valores do update de acordo com a tabela de BD
            prstm.setDate(1, op.getDATA());
            prstm.setString(2, op.getHORA());
            prstm.setString(3, op.getCODCLI());
            prstm.setString(4, op.getNOME());
            prstm.setDouble(5, op.getCREDITO());
            prstm.setInt(6, op.getCOD());

            prstm.execute();
            prstm.close();
        } catch (SQLException erro) {
            // Errors are reported through the dialog and then rethrown unchecked.
            JOptionPane.showMessageDialog(null, "Erro ao tentar alterar Crédito..." + erro);
            throw new RuntimeException(erro);
        }

    }

    /**
     * Mirror of alteraCredito that rewrites DEBITO instead of CREDITO and leaves CREDITO and SALDO
     * as stored.
     */
    public void alteraDebito(Historico op) {
        try {
            //1- Criar SQL para Alterar
            String sql = " UPDATE TBLHISTORICO SET DATA=?, HORAOP=?, CODCLI=?,DESCRICAO=?, DEBITO=? where COD=?";
            //2- Preparar acesso ao banco
            PreparedStatement prstm = conexao_local.prepareStatement(sql);
            //3- setar os valores do update de acordo com a tabela de BD
            prstm.setDate(1, op.getDATA());
            prstm.setString(2, op.getHORA());
            prstm.setString(3, op.getCODCLI());
            prstm.setString(4, op.getNOME());
            prstm.setDouble(5, op.getDEBITO());
            prstm.setInt(6, op.getCOD());

            prstm.execute();
            prstm.close();
        } catch (SQLException erro) {
            JOptionPane.showMessageDialog(null, "Erro ao tentar alterar Crédito..." + erro);
            throw new RuntimeException(erro);
        }

    }

    /**
     * Deletes a single TBLHISTORICOAT row by COD. A missing COD deletes nothing and raises no
     * error.
     */
    public void removeOperacaoAT(Historico op) throws SQLException {
        String sql = " DELETE FROM TBLHISTORICOAT WHERE COD = ?";
        PreparedStatement prstm = conexao_local.prepareStatement(sql);
        prstm.setInt(1, op.getCOD());
        prstm.execute();
        prstm.close();

    }

    /**
     * Returns the next key after the highest COD. For example, if the highest COD is 41 it returns
     * 42.
     */
    public int UltimoCodigo() throws SQLException {

        int cod = 0;
        // On an empty table MAX gives NULL, no row equals it, the loop never runs and the method
        // returns 0.
        String sql = "SELECT COD FROM TBLHISTORICO WHERE COD = (SELECT MAX(COD) FROM TBLHISTORICO) ";
        PreparedStatement prstm = conexao_local.prepareStatement(sql);
        ResultSet resultSet = prstm.executeQuery();
        while (resultSet.next()) {

            // If several rows shared the maximum COD, each pass would write the same value, so the
            // result does not change.
            cod = resultSet.getInt("COD") + 1;
        }
        resultSet.close();
        prstm.close();
        return cod;
    }

    /**
     * TBLHISTORICOAT version of UltimoCodigo, with the same results on empty tables.
     */
    public int UltimoCodigoAt() throws SQLException {

        int cod = 0;
        String sql = "SELECT COD FROM TBLHISTORICOAT WHERE COD = (SELECT MAX(COD) FROM TBLHISTORICOAT) ";
        PreparedStatement prstm = conexao_local.prepareStatement(sql);
        ResultSet resultSet = prstm.executeQuery();
        while (resultSet.next()) {

            cod = resultSet.getInt("COD") + 1;
        }
        resultSet.close();
        prstm.close();
        return cod;
    }

    /**
     * Returns the total debit minus the total paid for one client ID from TBL_OPERACOES, then
     * closes the connection.
     */
    public double getSomaTotal(String criterio) {
        PreparedStatement prstm = null;
        ResultSet resultSet = null;
        double debito = 0;
        double credito = 0;
        double saldo = 0;
        try {
            // The ID_CLIENTE<>1 filter means that passing "1" matches no rows. The sums are then
            // NULL, getDouble reads them as 0, and the method returns 0.
            String sql = ("select sum(debito),sum(pago_total) from TBL_OPERACOES where ID_CLIENTE<>1 and ID_CLIENTE=?");
            prstm = conexao_local.prepareStatement(sql);
            prstm.setString(1, criterio);
            resultSet = prstm.executeQuery();

            // The sums come back NULL when no row matches, and getDouble turns them into 0. For
            // example, debits of 150 and payments of 100 give 50.
            if (resultSet.next()) {
                debito = resultSet.getDouble(1);
                credito = resultSet.getDouble(2);
                saldo = debito - credito;
            } else {
                debito = 0;
                credito = 0;
                saldo = 0;
            }

            // The finally block still runs after this return, so the connection is closed even on
            // success.
            return saldo;
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + ex.getMessage());
            throw new RuntimeException(ex);
        } finally {

            try {
                if (resultSet != null) {
                    resultSet.close();
                }
                if (prstm != null) {
                    prstm.close();
                }
                if (conexao_local != null) {
                    conexao_local.close();
                }

            } catch (SQLException e) {
            }

        }

    }

    /**
     * Computes the same debit-minus-credit balance from TBLHISTORICOAT, using CREDITO instead of
     * pago_total. It leaves the connection open and passes SQLException to the caller.
     */
    public double getSomaTotalAT(String codCliente) throws SQLException {

        double saldo = 0;
        String sql = "select sum(debito),sum(credito) from TBLHISTORICOAT where codcli=?";
        PreparedStatement prstm = conexao_local.prepareStatement(sql);
        prstm.setString(1, codCliente);
        ResultSet resultset = prstm.executeQuery();

        // When the client has no rows, both sums are NULL and read as 0, so the result is 0.
        if (resultset.next()) {
            double debito = resultset.getDouble(1);
            double credito = resultset.getDouble(2);
            saldo = debito - credito;
        } else {
            saldo = 0;
        }
        resultset.close();
        prstm.close();
        return saldo;
    }

    /**
     * Runs SQL_GERAL with two string parameters and reads the first result row. Columns 1, 2 and 3
     * must be a debit, a credit and a discount total. It closes the connection before returning.
     */
    public double SomaColuna(String criterio_01, String criterio_02) {
        double debito = 0;
        double credito = 0;
        double desconto = 0;

        PreparedStatement prstm = null;
        ResultSet rs = null;

        try {
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setString(1, criterio_01);
            prstm.setString(2, criterio_02);
            rs = prstm.executeQuery();
            // If no row is returned, all three values stay 0 and the method returns 0.
            if (rs.next()) {
                debito = rs.getDouble(1);
                credito = rs.getDouble(2);
                desconto = rs.getDouble(3);
            }

        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + ex.getMessage());
            throw new RuntimeException(ex);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (prstm != null) {
                    prstm.close();
                }
                if (conexao_local != null) {
                    conexao_local.close();
                }

            } catch (SQLException ex) {
            }
        }
        // The discount is added back to the balance. For example, 200 debit, 150 credit and 10
        // discount give 200 - 150 + 10 = 60.
        return debito - credito + desconto;
    }


    /**
     * Deletes every TBLHISTORICO row for the client code; the TBLHISTORICOAT rows are left alone.
     */
    public void removeOperacao2(String cli) throws SQLException {
        String sql = " DELETE FROM TBLHISTORICO WHERE CODCLI = ?";
        PreparedStatement prstm = conexao_local.prepareStatement(sql);
        prstm.setString(1, cli);
        prstm.execute();
        prstm.close();

    }

    /**
     * Deletes every TBLITENSVENDA row for the client code, using the connection left open by the
     * other calls.
     */
    public void removeOperacao3(String cli) throws SQLException {
        String sql = " DELETE FROM TBLITENSVENDA WHERE CODCLI = ?";
        PreparedStatement prstm = conexao_local.prepareStatement(sql);
        prstm.setString(1, cli);
        prstm.execute();
        prstm.close();

    }

    public void addObs(Historico obj) {
        PreparedStatement pstmt = null;
        try {

            // The key comes from getCOD and the name from getNOME. How a repeated COD is handled
            // depends on the table's constraints.
            pstmt = this.conexao_local.prepareStatement("INSERT INTO TBLRESPONSAVEL_COMPRA (COD, NOME) VALUES (?, ?)");
            pstmt.setInt(1, obj.getCOD());
            pstmt.setString(2, obj.getNOME());
            pstmt.execute();

        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + ex.getMessage());
            throw new RuntimeException(ex);
        } finally {
            Conexao_Local.FechaRecursos(pstmt, conexao_local);
        }

    }

    public List<Historico> getContasAtraso() throws SQLException {
        // Groups all history by client and returns raw credit and debit totals. The HAVING clause
        // keeps only client codes greater than 1.
        String sql = " SELECT TBLHISTORICO.CODCLI, Sum(TBLHISTORICO.CREDITO) AS SomaDeCREDITO, Sum(TBLHISTORICO.DEBITO) AS SomaDeDEBITO FROM TBLHISTORICO GROUP BY TBLHISTORICO.CODCLI HAVING (((TBLHISTORICO.CODCLI)>1))";
        PreparedStatement prstm = conexao_local.prepareStatement(sql);
        ResultSet resultSet = prstm.executeQuery();

        List<Historico> listaOperacao = new ArrayList<Historico>();

        while (resultSet.next()) {
            Historico op = new Historico();
            // Only CODCLI, CREDITO and DEBITO are set, so the caller must subtract the totals
            // itself to get a balance.
            op.setCODCLI(resultSet.getString("CODCLI"));
            op.setCREDITO(resultSet.getDouble("SomaDeCREDITO"));
            op.setDEBITO(resultSet.getDouble("SomaDeDEBITO"));
            listaOperacao.add(op);
        }
        resultSet.close();
        prstm.close();
        return listaOperacao;
    }

    public List<Historico> getDataUltimoPagamento() throws SQLException {
        // Takes the latest DATA per client among rows whose TIPOVENDA is '100'. Clients with no
        // such row do not appear in the list.
        String sql = " SELECT TBLHISTORICO.CODCLI, Max(TBLHISTORICO.DATA) AS DATA FROM TBLHISTORICO WHERE TIPOVENDA='100' GROUP BY TBLHISTORICO.CODCLI;";
        PreparedStatement prstm = conexao_local.prepareStatement(sql);
        ResultSet resultSet = prstm.executeQuery();

        List<Historico> listaOperacao = new ArrayList<Historico>();

        while (resultSet.next()) {
            Historico op = new Historico();
            op.setCODCLI(resultSet.getString("CODCLI"));
            op.setDATA(resultSet.getDate("DATA"));

            listaOperacao.add(op);
        }
        resultSet.close();
        prstm.close();
        return listaOperacao;
    }

    /**
     * Writes the client's outstanding balance. SALDO_DEV is bound as a string, so its format is
     * whatever the Clientes getter returns.
     */
    public void AtualizaDebito(Clientes obj) throws SQLException {

        String sql = " UPDATE TBL_CLIENTES SET SALDO_DEV=? WHERE COD=?";
        //2- Preparar acesso ao banco
        PreparedStatement prstm = conexao_local.prepareStatement(sql);
        //3- setar os valores do update de acordo com a tabela de BD
        prstm.setString(1, obj.getSALDO_DEV());
        prstm.setString(2, obj.getCOD());

        prstm.execute();
        prstm.close();

    }

    /**
     * Stores the last payment date for the client, which is the date BloqueiaInadiplentes compares
     * against.
     */
    public void AtualizaDatapag(Clientes obj) throws SQLException {

        String sql = " UPDATE TBL_CLIENTES SET ULT_PAGTO=? WHERE COD=?";
        //2- Preparar acesso ao banco
        PreparedStatement prstm = conexao_local.prepareStatement(sql);
        //3- setar os valores do update de acordo com a tabela de BD
        prstm.setDate(1, obj.getDATAPAGAMENTO());
        prstm.setString(2, obj.getCOD());

        prstm.execute();
        prstm.close();

    }


    /**
     * Blocks every client whose SALDO_DEV is above zero and whose ULT_PAGTO falls on or before
     * criterio: the credit limit becomes 0 and SITUACAO becomes 'Bloqueio'. Clients with a zero
     * balance are never touched.
     */
    public void BloqueiaInadiplentes(Date criterio) {
        try {

            // A client with a NULL ULT_PAGTO fails the <= test under SQL comparison rules, so that
            // client is not blocked.
            String sql = " UPDATE TBL_CLIENTES SET LIMITE_CREDITO=0, SITUACAO='Bloqueio' WHERE SALDO_DEV>0 AND ULT_PAGTO<=?";
            PreparedStatement prstm = conexao_local.prepareStatement(sql);
            prstm.setDate(1, criterio);
            prstm.execute();
            prstm.close();
            // The connection is closed before the success dialog, so this instance cannot run more
            // statements afterwards.
            conexao_local.close();
            JOptionPane.showMessageDialog(null, "Clientes Inadiplentes foram Bloqueados! ");
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + ex.getMessage());
            Conexao_Local.FechaRecursos(conexao_local);
            throw new RuntimeException(ex);
        }
    }

    /**
     * Runs SQL_GERAL with one parameter and maps each row by column position into a Historico. It
     * closes the connection afterwards.
     */
    public List<Historico> listaGeral(String criterio) {
        PreparedStatement prstm = null;
        ResultSet resultSet = null;
        try {
            List<Historico> lista = new ArrayList<Historico>();
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setString(1, criterio);

            resultSet = prstm.executeQuery();

            while (resultSet.next()) {
                Historico obj = new Historico();

                // Columns are read by position, so SQL_GERAL's select list must return, in this
                // order: key, date, time, subtotal, discount, debit, credit and responsible name.
                obj.setCOD(resultSet.getInt(1));
                obj.setDATA(resultSet.getDate(2));
                obj.setHORA(resultSet.getString(3));
                obj.setSUBTOTAL(resultSet.getDouble(4));
                obj.setDESCONTO(resultSet.getDouble(5));
                obj.setDEBITO(resultSet.getDouble(6));
                obj.setCREDITO(resultSet.getDouble(7));
                obj.setRESPONSAVEL(resultSet.getString(8));
                lista.add(obj);
            }
            // The list is filled before this return, so the closes in the finally block do not
            // affect the objects it holds.
            return lista;

        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Erro ao executar comando no banco de dados!\n" + ex.getMessage());
            throw new RuntimeException(ex);
        } finally {
            // Errors while closing are ignored, so the list is still returned, or the original
            // exception still propagates.
            try {
                if (resultSet != null) {
                    resultSet.close();
                }
                if (prstm != null) {
                    prstm.close();
                }
                if (conexao_local != null) {
                    conexao_local.close();
                }

            } catch (SQLException e) {
            }
        }

    }

}
