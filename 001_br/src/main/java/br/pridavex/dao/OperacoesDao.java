/*
 * Reads and writes sale-operation records on the local database through JDBC, moving values
 * between Operacoes or ItensPDV objects and statement parameters or result columns by position.
 * Every method prepares whatever SQL text is in the shared var_publicas.SQL_GERAL at the moment of
 * the call, so the caller must put the matching statement there first, with placeholders in the
 * exact order that method binds them. The connection is opened once in the constructor and closed
 * in the finally block of every method, so one instance serves one call and the next call needs a
 * new instance. Update methods show a success dialog after the statement runs, while query methods
 * return a list or a single number built from the rows.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Local;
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

public class OperacoesDao {

    /**
     * Set by the constructor and used by every method; each method closes it on the way out, so it
     * must not be used for a second statement on the same instance.
     */
    private Connection conexao_local = null;

    public OperacoesDao() {
        // The connection is taken here rather than inside each method, which ties the object's
        // useful life to the first database call made on it.
        this.conexao_local = Conexao_Local.AbreConexao();
    }

    /**
     * Binds 27 parameters covering the identifying fields, the operation's date and time, sale
     * type, modality, totals, each payment amount, payment date, change, responsible and user,
     * with ID_REGISTRO last. This implies SQL_GERAL has ID_REGISTRO as its final placeholder, for
     * example in a trailing key condition.
     */
    public void uppRegistro_02(Operacoes obj) {
        PreparedStatement prstm = null;
        try {
            // The SQL text is read at this moment, so what SQL_GERAL holds now decides which table
            // and columns change. A placeholder count that differs from the 27 bindings makes the
            // driver raise an SQLException, handled below.
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setString(1, obj.getID_PC());
            prstm.setInt(2, obj.getSEQUENCIA());
            prstm.setString(3, obj.getID_CLIENTE());
            // Dates go in through setDate, so these getters hand over java.sql.Date values rather
            // than text, unlike uppRegistro_Pago which sends its date as a string.
            prstm.setDate(4, obj.getDATA_OPERACAO());
            prstm.setString(5, obj.getHORA_OPERACAO());
            prstm.setString(6, obj.getTIPOVENDA());
            prstm.setInt(7, obj.getMODALIDADE());
            prstm.setDouble(8, obj.getSUBTOTAL());
            prstm.setDouble(9, obj.getDESCPERC());
            prstm.setDouble(10, obj.getDESCREAL());
            prstm.setDouble(11, obj.getDEBITO());
            prstm.setDate(12, obj.getDATA_VENCIMENTO());
            prstm.setDouble(13, obj.getPAGO_DINHEIRO());
            prstm.setDouble(14, obj.getPAGO_PIX());
            prstm.setDouble(15, obj.getPAGO_CARTAOC());
            prstm.setDouble(16, obj.getPAGO_CARTAOD());
            prstm.setDouble(17, obj.getPAGO_TICKETS());
            prstm.setDouble(18, obj.getPAGO_DEPOSITO());
            prstm.setDouble(19, obj.getPAGO_TRANSFER());
            prstm.setDouble(20, obj.getPAGO_BOLETO());
            prstm.setDouble(21, obj.getPAGO_CHEQUE());
            prstm.setDouble(22, obj.getPAGO_TOTAL());
            prstm.setDate(23, obj.getDATA_PAGAMENTO());
            prstm.setDouble(24, obj.getTROCO());
            prstm.setString(25, obj.getRESPONSAVEL());
            prstm.setString(26, obj.getUSUARIO());
            prstm.setInt(27, obj.getID_REGISTRO());
            prstm.execute();
            // Reached only when execute did not throw, so the dialog confirms the statement ran,
            // not how many rows it changed.
            JOptionPane.showMessageDialog(null, " Registro Alterado com Sucesso!");
        } catch (SQLException ex) {
            // Update failures are printed to standard output instead of a dialog, then rethrown
            // unchecked so the caller's flow stops. The finally block still runs before the
            // exception leaves.
            System.out.println("Erro ao executar comando no banco de dados!\n" + ex.getMessage());
            throw new RuntimeException(ex);
        } finally {
            // The statement is closed before the connection that owns it. Close errors are
            // swallowed so they cannot replace the result or the exception already on its way out.
            try {
                if (prstm != null) {
                    prstm.close();
                }
                if (conexao_local != null) {
                    conexao_local.close();
                }
            } catch (SQLException ex) {
            }
        }
    }

    /**
     * Rewrites the money fields of one record during editing. It binds 18 parameters: the two
     * discount values, DEBITO, each payment amount, PAGO_TOTAL, TROCO, then VALOR_EDITADO and
     * SUBTOTAL, the user, and ID_REGISTRO last.
     */
    public void uppRegistro_Edita(Operacoes obj) {
        PreparedStatement prstm = null;

        try {
            // The statement must carry these 18 placeholders in this order. Reusing the text meant
            // for another update method would shift every value into the wrong column, or fail on
            // a count mismatch.
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setDouble(1, obj.getDESCPERC());
            prstm.setDouble(2, obj.getDESCREAL());
            prstm.setDouble(3, obj.getDEBITO());
            prstm.setDouble(4, obj.getPAGO_DINHEIRO());
            prstm.setDouble(5, obj.getPAGO_PIX());
            prstm.setDouble(6, obj.getPAGO_CARTAOC());
            prstm.setDouble(7, obj.getPAGO_CARTAOD());
            prstm.setDouble(8, obj.getPAGO_TICKETS());
            prstm.setDouble(9, obj.getPAGO_DEPOSITO());
            prstm.setDouble(10, obj.getPAGO_TRANSFER());
            prstm.setDouble(11, obj.getPAGO_BOLETO());
            prstm.setDouble(12, obj.getPAGO_CHEQUE());
            prstm.setDouble(13, obj.getPAGO_TOTAL());
            prstm.setDouble(14, obj.getTROCO());
            prstm.setDouble(15, obj.getVALOR_EDITADO());
            prstm.setDouble(16, obj.getSUBTOTAL());
            prstm.setString(17, obj.getUSUARIO());
            prstm.setInt(18, obj.getID_REGISTRO());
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
            } catch (SQLException ex) {
            }
        }
    }

    /**
     * The smallest update: five parameters, VALOR_EDITADO, SUBTOTAL, DEBITO and the user, with
     * ID_REGISTRO in fifth place as the key.
     */
    public void uppRegistro_04(Operacoes obj) {
        PreparedStatement prstm = null;

        try {
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setDouble(1, obj.getVALOR_EDITADO());
            prstm.setDouble(2, obj.getSUBTOTAL());
            prstm.setDouble(3, obj.getDEBITO());
            prstm.setString(4, obj.getUSUARIO());
            prstm.setInt(5, obj.getID_REGISTRO());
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
            } catch (SQLException ex) {
            }
        }
    }

    /**
     * Binds 21 parameters: ID_PC, SEQUENCIA and client, then SUBTOTAL through TROCO in the same
     * order as uppRegistro_03, then SALDO_DEVEDOR, the user, and ID_REGISTRO last. It sends no
     * dates, so date columns keep whatever values they had.
     */
    public void uppRegistro_05(Operacoes obj) {
        PreparedStatement prstm = null;

        try {
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setString(1, obj.getID_PC());
            prstm.setInt(2, obj.getSEQUENCIA());
            prstm.setString(3, obj.getID_CLIENTE());
            prstm.setDouble(4, obj.getSUBTOTAL());
            prstm.setDouble(5, obj.getDESCPERC());
            prstm.setDouble(6, obj.getDESCREAL());
            prstm.setDouble(7, obj.getDEBITO());
            prstm.setDouble(8, obj.getPAGO_DINHEIRO());
            prstm.setDouble(9, obj.getPAGO_PIX());
            prstm.setDouble(10, obj.getPAGO_CARTAOC());
            prstm.setDouble(11, obj.getPAGO_CARTAOD());
            prstm.setDouble(12, obj.getPAGO_TICKETS());
            prstm.setDouble(13, obj.getPAGO_DEPOSITO());
            prstm.setDouble(14, obj.getPAGO_TRANSFER());
            prstm.setDouble(15, obj.getPAGO_BOLETO());
            prstm.setDouble(16, obj.getPAGO_CHEQUE());
            prstm.setDouble(17, obj.getPAGO_TOTAL());
            prstm.setDouble(18, obj.getTROCO());
            // SALDO_DEVEDOR sits between TROCO and the user, a position only this method and
            // uppRegistro_06 use for an outstanding balance.
            prstm.setDouble(19, obj.getSALDO_DEVEDOR());
            prstm.setString(20, obj.getUSUARIO());
            prstm.setInt(21, obj.getID_REGISTRO());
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
            } catch (SQLException ex) {
            }
        }
    }

    /**
     * Like uppRegistro_Edita through TROCO, then adds SALDO_DEVEDOR, VALOR_EDITADO and
     * TROCO_EDITADO before the user and ID_REGISTRO, 19 parameters in all.
     */
    public void uppRegistro_06(Operacoes obj) {
        PreparedStatement prstm = null;

        try {
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setDouble(1, obj.getDESCPERC());
            prstm.setDouble(2, obj.getDESCREAL());
            prstm.setDouble(3, obj.getDEBITO());
            prstm.setDouble(4, obj.getPAGO_DINHEIRO());
            prstm.setDouble(5, obj.getPAGO_PIX());
            prstm.setDouble(6, obj.getPAGO_CARTAOC());
            prstm.setDouble(7, obj.getPAGO_CARTAOD());
            prstm.setDouble(8, obj.getPAGO_TICKETS());
            prstm.setDouble(9, obj.getPAGO_DEPOSITO());
            prstm.setDouble(10, obj.getPAGO_TRANSFER());
            prstm.setDouble(11, obj.getPAGO_BOLETO());
            prstm.setDouble(12, obj.getPAGO_CHEQUE());
            prstm.setDouble(13, obj.getPAGO_TOTAL());
            prstm.setDouble(14, obj.getTROCO());
            prstm.setDouble(15, obj.getSALDO_DEVEDOR());
            prstm.setDouble(16, obj.getVALOR_EDITADO());
            prstm.setDouble(17, obj.getTROCO_EDITADO());
            prstm.setString(18, obj.getUSUARIO());
            prstm.setInt(19, obj.getID_REGISTRO());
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
            } catch (SQLException ex) {
            }
        }
    }

    /**
     * Runs a one-parameter query and turns each row into an Operacoes by column position. Column 1
     * is read as the client string, 2 to 16 as amounts in the same order uppRegistro_03 writes
     * them, and 17 and 18 as responsible and user strings.
     */
    public List<Operacoes> listaGeral(String criterio) {
        PreparedStatement prstm = null;
        ResultSet resultSet = null;
        try {
            // The list is created before the query, so a query that matches no rows returns an
            // empty list, not null.
            List<Operacoes> lista = new ArrayList<>();
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setString(1, criterio);   //adiciona o criterio pesquisado.
            resultSet = prstm.executeQuery();   //Recebe um resultado na variavel "resultSet"    
            while (resultSet.next()) {
                Operacoes obj = new Operacoes();
                obj.setID_CLIENTE(resultSet.getString(1));
                // JDBC getDouble returns 0 for an SQL NULL, so a missing amount arrives as 0.0 and
                // cannot be told apart from a stored zero.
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

            // The finally block closes the result set, statement and connection before the caller
            // receives the list. That works because each Operacoes holds plain copied values and
            // no live result set.
            return lista;
        } catch (SQLException ex) {
            // Query failures are shown in a dialog, whereas the update methods print theirs to the
            // console, and in both cases the exception is rethrown.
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
            } catch (SQLException ex) {
            }
        }

    }

    /**
     * Returns the first column minus the second from the first row of a one-parameter query.
     * Further rows are ignored, so the query in SQL_GERAL is expected to give one aggregated row.
     */
    public double Calcula_Saldo(String criterio) {
        PreparedStatement prstm = null;
        ResultSet resultSet = null;

        try {
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setString(1, criterio);
            resultSet = prstm.executeQuery();
            double saldo;

            // Example: a row with 150.00 in column 1 and 20.00 in column 2 gives 150.00 − 20.00 =
            // 130.00. A NULL in either column reads as 0.0, so NULL and 20.00 give −20.00.
            if (resultSet.next()) {
                double credito_debito = (resultSet.getDouble(1));
                double troco = (resultSet.getDouble(2));
                saldo = credito_debito - troco;
            } else {
                double credito_debito = 0.00;
                double troco = 0.00;
                // With no rows at all the balance is 0.00, the same as a row whose two columns are
                // equal.
                saldo = 0.00;
            }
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
            } catch (SQLException ex) {
            }
        }
    }

    /**
     * Returns the first column of the first row of a one-parameter query, or 0.00 when there is no
     * row. With JDBC getDouble, a NULL sum also comes back as 0.0.
     */
    public double SomaDescontos(String criterio) {
        PreparedStatement prstm = null;
        ResultSet resultSet = null;

        try {
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setString(1, criterio);
            resultSet = prstm.executeQuery();
            double descontos;

            if (resultSet.next()) {
                descontos = (resultSet.getDouble(1));
            } else {
                descontos = 0.00;
            }
            return descontos;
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
            } catch (SQLException ex) {
            }
        }
    }

    /**
     * Binds 19 parameters: client, SUBTOTAL, the two discounts, DEBITO, each payment amount,
     * PAGO_TOTAL, TROCO, responsible and user, then ID_REGISTRO. Positions 1 to 18 match the
     * columns listaGeral reads.
     */
    public void uppRegistro_03(Operacoes obj) {
        PreparedStatement prstm = null;
        try {
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setString(1, obj.getID_CLIENTE());
            prstm.setDouble(2, obj.getSUBTOTAL());
            prstm.setDouble(3, obj.getDESCPERC());
            prstm.setDouble(4, obj.getDESCREAL());
            prstm.setDouble(5, obj.getDEBITO());
            prstm.setDouble(6, obj.getPAGO_DINHEIRO());
            prstm.setDouble(7, obj.getPAGO_PIX());
            prstm.setDouble(8, obj.getPAGO_CARTAOC());
            prstm.setDouble(9, obj.getPAGO_CARTAOD());
            prstm.setDouble(10, obj.getPAGO_TICKETS());
            prstm.setDouble(11, obj.getPAGO_DEPOSITO());
            prstm.setDouble(12, obj.getPAGO_TRANSFER());
            prstm.setDouble(13, obj.getPAGO_BOLETO());
            prstm.setDouble(14, obj.getPAGO_CHEQUE());
            prstm.setDouble(15, obj.getPAGO_TOTAL());
            prstm.setDouble(16, obj.getTROCO());
            prstm.setString(17, obj.getRESPONSAVEL());
            prstm.setString(18, obj.getUSUARIO());
            prstm.setInt(19, obj.getID_REGISTRO());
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
            } catch (SQLException ex) {
            }
        }
    }

    /**
     * Records a payment with three parameters, PAGO_TOTAL, the date as text from getDATATXT, and
     * ID_REGISTRO. The date goes through setString, so its format must be one the statement or
     * database accepts as it stands.
     */
    public void uppRegistro_Pago(Operacoes obj) {
        PreparedStatement prstm = null;
        try {
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setDouble(1, obj.getPAGO_TOTAL());
            prstm.setString(2, obj.getDATATXT());
            prstm.setInt(3, obj.getID_REGISTRO());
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
            } catch (SQLException ex) {
            }
        }
    }

    /**
     * Binds the text date, the client ID and ID_REGISTRO, in that order. It sends no amounts, so
     * only the columns named in SQL_GERAL's statement change.
     */
    public void uppRegistro_PagoAnt(Operacoes obj) {
        PreparedStatement prstm = null;

        try {
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setString(1, obj.getDATATXT());
            prstm.setString(2, obj.getID_CLIENTE());
            prstm.setInt(3, obj.getID_REGISTRO());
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
            } catch (SQLException ex) {
            }
        }
    }

    /**
     * Reads six columns per row into Operacoes: ID_REGISTRO as an int, then DEBITO, DESCREAL,
     * PAGO_TOTAL, TROCO and SALDO_DEVEDOR as doubles. All other fields stay at whatever a new
     * Operacoes holds.
     */
    public List<Operacoes> BuscaPagamentos(String criterio) {
        PreparedStatement prstm = null;
        ResultSet resultSet = null;
        try {
            List<Operacoes> lista = new ArrayList<>();
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setString(1, criterio);   //adiciona o criterio pesquisado.
            resultSet = prstm.executeQuery();   //Recebe um resultado na variavel "resultSet"
            while (resultSet.next()) {
                Operacoes obj = new Operacoes();
                // getInt returns 0 for an SQL NULL, so a row without a key yields ID_REGISTRO 0
                // rather than an error.
                obj.setID_REGISTRO(resultSet.getInt(1));
                obj.setDEBITO(resultSet.getDouble(2));
                obj.setDESCREAL(resultSet.getDouble(3));
                obj.setPAGO_TOTAL(resultSet.getDouble(4));
                obj.setTROCO(resultSet.getDouble(5));
                obj.setSALDO_DEVEDOR(resultSet.getDouble(6));
                lista.add(obj);
            }
            return lista;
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
            } catch (SQLException ex) {
            }
        }
    }

    /**
     * Same pattern as the other queries, but it fills ItensPDV objects: CODVENDA as an int, QTDE,
     * PRECO and SUBTOTAL as doubles, and DESCRICAO as a string from column 5.
     */
    public List<ItensPDV> BuscaProdutos(String criterio) {
        PreparedStatement prstm = null;
        ResultSet resultSet = null;
        try {
            List<ItensPDV> lista = new ArrayList<>();
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setString(1, criterio);   //adiciona o criterio pesquisado.
            resultSet = prstm.executeQuery();   //Recebe um resultado na variavel "resultSet"
            while (resultSet.next()) {
                ItensPDV obj = new ItensPDV();
                obj.setCODVENDA(resultSet.getInt(1));
                // Quantity is read as a double, so fractional quantities pass through unchanged.
                obj.setQTDE(resultSet.getDouble(2));
                obj.setPRECO(resultSet.getDouble(3));
                obj.setSUBTOTAL(resultSet.getDouble(4));
                obj.setDESCRICAO(resultSet.getString(5));
                lista.add(obj);
            }
            return lista;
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
            } catch (SQLException ex) {
            }
        }
    }

    /**
     * Reads 17 columns per row: column 1 is the int ID_REGISTRO, columns 2 to 16 follow the same
     * amount order as listaGeral, and column 17 is SALDO_DEVEDOR instead of responsible and user.
     */
    public List<Operacoes> BuscaPagEdicao(String criterio) {
        PreparedStatement prstm = null;
        ResultSet resultSet = null;
        try {
            List<Operacoes> lista = new ArrayList<>();
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            prstm.setString(1, criterio);   //adiciona o criterio pesquisado.
            resultSet = prstm.executeQuery();   //Recebe um resultado na variavel "resultSet"
            while (resultSet.next()) {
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
                // SALDO_DEVEDOR is the only field here that listaGeral does not fill. It also
                // appears in BuscaPagamentos, which reads it from column 6 instead.
                obj.setSALDO_DEVEDOR(resultSet.getDouble(17));
                lista.add(obj);
            }

            return lista;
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
            } catch (SQLException ex) {
            }
        }
    }
}
