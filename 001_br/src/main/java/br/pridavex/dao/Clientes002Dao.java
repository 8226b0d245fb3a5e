/*
 * Reads and updates client records in the local database through SQL held in
 * var_publicas.SQL_GERAL. The constructor opens one connection, and all three methods close it
 * with Connection.close in finally, so each instance supports one call; a second call fails in
 * prepareStatement. BuscaRegistros maps 22 columns to a Clientes object by position, and the
 * update methods bind Clientes fields by position, so the column and placeholder order in
 * SQL_GERAL must match those indexes. Updates set var_publicas.evento to 1 and show a dialog on
 * success, and set it to 0 before rethrowing on failure.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.logica.Clientes;
import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class Clientes002Dao {
	
	/**
	 * Opened by the constructor and closed at the end of whichever method runs first.
	 */
	private Connection conexao_local = null;
	
	public Clientes002Dao() {
		conexao_local = Conexao_Local.AbreConexao();
	}
	
       /**
        * SQL_GERAL must have one ? for criterio and must select at least 22 columns in the order
        * read below. No matching rows gives an empty list, and each row becomes a new Clientes
        * object.
        */
       public List<Clientes> BuscaRegistros(String criterio) {
                
                PreparedStatement prstm = null;
		ResultSet resultSet = null;
            
		try {
			List<Clientes> lista = new ArrayList<Clientes>();

                        prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
                        prstm.setString(1, criterio);
			resultSet = prstm.executeQuery();

			while (resultSet.next()) {
				
                  	        Clientes obj = new Clientes();
                                obj.setCOD(resultSet.getString(1));
                                obj.setNOME(resultSet.getString(2));
                                obj.setAPELIDO(resultSet.getString(3));
                                obj.setDATANASC(resultSet.getString(4));
                                obj.setRG(resultSet.getString(5));
                                obj.setCPF(resultSet.getString(6));
                                obj.setPAI(resultSet.getString(7));
                                obj.setMAE(resultSet.getString(8));
                                obj.setCONJUGE(resultSet.getString(9));
                                obj.setENDERECO(resultSet.getString(10));
                                obj.setBAIRRO(resultSet.getString(11));
                                obj.setNUMERO(resultSet.getString(12));
                                obj.setCIDADE(resultSet.getString(13));
                                obj.setUF(resultSet.getString(14));
                                obj.setCEP(resultSet.getString(15));
                                obj.setFONE(resultSet.getString(16));                
                                obj.setCELULAR(resultSet.getString(17));
                                obj.setLIMITE_CREDITO(resultSet.getString(18));
                                obj.setSALDO_DEV(resultSet.getString(19));
                                obj.setSITUACAO(resultSet.getString(20));
                                obj.setOBS(resultSet.getString(21));
                                // getInt turns a NULL SEQUENCIA into 0, while the string columns
                                // above keep NULL as null.
                                obj.setSEQUENCIA(resultSet.getInt(22));
                                
				lista.add(obj);
			}
			return lista;

		} catch (SQLException sQLException) {
			JOptionPane.showMessageDialog(null,
					"Erro ao executar comando no banco de dados!\n"
							+ sQLException.getMessage());
			throw new RuntimeException(sQLException);
		}

		finally {

			// Close errors are swallowed so they cannot mask the rethrown exception or block the
			// return of the list.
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

			} catch (SQLException sQLException) {
			}

		}
    
    }       
    
        /**
         * Binds NOME, BAIRRO and COD to placeholders 2, 3 and 4 of SQL_GERAL and runs the
         * statement. The success dialog appears only after execute returns, and evento then reads
         * 1.
         */
        public void uppRegistroRua(Clientes obj) {

		PreparedStatement prstm = null;
		try {
			prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
                        prstm.setString(2, obj.getNOME());
                        prstm.setString(3, obj.getBAIRRO());
                        prstm.setString(4, obj.getCOD());
                        prstm.execute();
                        var_publicas.evento = 1;
                        JOptionPane.showMessageDialog(null, " Registro Alterado com Sucesso!");

		} catch (SQLException sQLException) {
                        var_publicas.evento = 0;
			System.out.println("Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
			throw new RuntimeException(sQLException);
		}
                
                finally {

                    try {      
                    
                        if (prstm != null) {
                        prstm.close();
                        }
                        
                         
                        if (conexao_local != null) {
                        conexao_local.close();
                        }

                } catch (SQLException sQLException) {
                }

            }
    
            
    }
    
        /**
         * Binds 19 string fields and SEQUENCIA to placeholders 1 through 20, with SEQUENCIA as an
         * int at 20, and COD last at 21. SALDO_DEV, which BuscaRegistros reads, is not bound here.
         */
        public void uppRegistro(Clientes obj) {

		PreparedStatement prstm = null;
		try {
			prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
                        prstm.setString(1, obj.getNOME());
                        prstm.setString(2, obj.getAPELIDO());
                        prstm.setString(3, obj.getDATANASC());
                        prstm.setString(4, obj.getRG());
                        prstm.setString(5, obj.getCPF());
                        prstm.setString(6, obj.getPAI());
                        prstm.setString(7, obj.getMAE());
                        prstm.setString(8, obj.getCONJUGE());
                        prstm.setString(9, obj.getENDERECO());
                        prstm.setString(10, obj.getNUMERO());
                        prstm.setString(11, obj.getBAIRRO());
                        prstm.setString(12, obj.getCIDADE());
                        prstm.setString(13, obj.getUF());
                        prstm.setString(14, obj.getCEP());
                        prstm.setString(15, obj.getFONE());                
                        prstm.setString(16, obj.getCELULAR());
                        prstm.setString(17, obj.getLIMITE_CREDITO());
                        prstm.setString(18, obj.getSITUACAO());
                        prstm.setString(19, obj.getOBS());
                        prstm.setInt(20, obj.getSEQUENCIA());
                        prstm.setString(21, obj.getCOD());
                        prstm.execute();
                        var_publicas.evento = 1;
                        JOptionPane.showMessageDialog(null, " Registro Alterado com Sucesso!");

		} catch (SQLException sQLException) {
                        var_publicas.evento = 0;
			System.out.println("Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
			throw new RuntimeException(sQLException);
		}
                
                finally {

                    // Closing the connection here ends this instance's use: later calls on the
                    // same object fail in prepareStatement.
                    try {      
                    
                        if (prstm != null) {
                        prstm.close();
                        }
                        
                         
                        if (conexao_local != null) {
                        conexao_local.close();
                        }

                } catch (SQLException sQLException) {
                }

            }
    
            
    }
}
