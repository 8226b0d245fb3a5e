/*
 * Runs whatever SQL var_publicas.SQL_GERAL holds against the web database, either as a command or
 * as a query read into one int or a list of Controle objects. Each method opens its own connection
 * with Conexao_Web.AbreConexao, so the instance holds no state between calls. Every method except
 * Executa_Sql_Rapida closes its result set and statement and calls Conexao_Web.FechaConexao in
 * finally. Several methods report the outcome through the shared flag var_publicas.evento: it is
 * set to 1 after execute succeeds, and set to 0 in the catch before the rethrow. Callers must set
 * SQL_GERAL right before each call.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Web;
import br.pridavex.logica.Controle;
import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class ChavesWebDao {
	
	
	/**
	 * Keeps no fields; every method obtains its connection itself.
	 */
	public ChavesWebDao() {
            
		
            
	}
        
        /**
         * Executes SQL_GERAL with no parameters, with no dialog and no change to evento; a failure
         * is printed and rethrown.
         */
        public void Executa_Sql_Rapida() {          
                                    
            PreparedStatement prstm = null;
            Connection conexao = null;
            conexao = Conexao_Web.AbreConexao();
            
		try {
                    
                    prstm = conexao.prepareStatement(var_publicas.SQL_GERAL);
                    prstm.execute();
                
		} catch (SQLException sQLException) {
			System.out.println("Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
			throw new RuntimeException(sQLException);
		}
                

            }
    
        /**
         * Runs SQL_GERAL silently. evento becomes 1 only once execute returns and 0 when it
         * throws, so callers can read the flag afterwards to learn the outcome.
         */
        public void Executa_Sql_Silenciosa() {          
                                    
            PreparedStatement prstm = null;
            Connection conexao = null;
            conexao = Conexao_Web.AbreConexao();
            
		try {
                    
                    prstm = conexao.prepareStatement(var_publicas.SQL_GERAL);
                    prstm.execute();
                    var_publicas.evento = 1;
                
		} catch (SQLException sQLException) {
                    var_publicas.evento = 0;
			System.out.println("Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
			throw new RuntimeException(sQLException);
		}
                finally {

                    // Close errors are swallowed here, so a failure while releasing resources
                    // cannot replace the exception rethrown above.
                    try {
                        
                        if (prstm != null) {
                        prstm.close();
                        }
                        
                         
                        // Only this null check uses the local reference; FechaConexao itself is
                        // called without any argument.
                        if (conexao != null) {
                        Conexao_Web.FechaConexao();
                        }

                } catch (SQLException sQLException) {
                }

            }
        }
        
        /**
         * Returns column 1 of the first row of the SQL_GERAL query, or 0 when there are no rows.
         * IdRegistro is declared outside the try so the return after the finally block can see it.
         */
        public int ProximoRegitro() {          
                                    
            PreparedStatement prstm = null;
            ResultSet resultSet = null;
            Connection conexao = null;
            conexao = Conexao_Web.AbreConexao();
            
            int IdRegistro = 0;
            
		try {
                    
                    prstm = conexao.prepareStatement(var_publicas.SQL_GERAL);
                    resultSet = prstm.executeQuery();
                     
                    
                    if(resultSet.next()){
                    
                        IdRegistro = resultSet.getInt(1);
                        
                     }
                
                
		} catch (SQLException sQLException) {
			JOptionPane.showMessageDialog(null,
					"Erro ao executar comando no banco de dados!\n"
							+ sQLException.getMessage());
			throw new RuntimeException(sQLException);
		}
                finally {

                    // Releases in the reverse order of opening: result set, then statement, then
                    // connection.
                    try {
                        
                        if (resultSet != null) {
                        resultSet.close();
                        }
                        
                        if (prstm != null) {
                        prstm.close();
                        }
                        
                         
                        if (conexao != null) {
                        Conexao_Web.FechaConexao();
                        }

                } catch (SQLException sQLException) {
                }

            }
        return IdRegistro;
        }
 
        /**
         * Same steps as Executa_Sql_Silenciosa, plus a success dialog shown after evento has been
         * set to 1.
         */
        public void Executa_Sql_Avisando() {          
                                    
            PreparedStatement prstm = null;
            Connection conexao = null;
            conexao = Conexao_Web.AbreConexao();
            
		try {
                    
                    prstm = conexao.prepareStatement(var_publicas.SQL_GERAL);
                    prstm.execute();
                    var_publicas.evento = 1;
                    JOptionPane.showMessageDialog(null, " Comando Executado no Servidor Web com Sucesso!");
                
                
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
                        
                         
                        if (conexao != null) {
                        Conexao_Web.FechaConexao();
                        }

                } catch (SQLException sQLException) {
                }

            }
        }
       
        /**
         * Builds one Controle per row with only ID_VERSAO set, taken from column 1; an empty
         * result yields an empty list, never null.
         */
        public List<Controle> Parametros() {
                                    
            PreparedStatement prstm = null;
            ResultSet resultSet = null;
            Connection conexao = null;
            conexao = Conexao_Web.AbreConexao();
            
		try {
                    
                    List<Controle>lista = new ArrayList<Controle>();
                    prstm = conexao.prepareStatement(var_publicas.SQL_GERAL);
                    resultSet = prstm.executeQuery();
                     
                    
                    while(resultSet.next()){
                    
                    Controle obj = new Controle();
                    obj.setID_VERSAO(resultSet.getInt(1));
                    lista.add(obj);
                    }
                
                    // The list is returned from inside the try, and the finally block still closes
                    // everything before control reaches the caller.
                    return lista;
                    
		} catch (SQLException sQLException) {
			JOptionPane.showMessageDialog(null,
					"Erro ao executar comando no banco de dados!\n"
							+ sQLException.getMessage());
			throw new RuntimeException(sQLException);
		}
                finally {

                    try {
                        
                        if (resultSet != null) {
                        resultSet.close();
                        }
                        
                        if (prstm != null) {
                        prstm.close();
                        }
                        
                         
                        if (conexao != null) {
                        Conexao_Web.FechaConexao();
                        }

                } catch (SQLException sQLException) {
                }

            }
        }
        
        /**
         * Despite its name, this uses the web connection, with the same steps, flag and messages
         * as Executa_Sql_Avisando.
         */
        public void Executa_Sql_Local() {          
                                    
            PreparedStatement prstm = null;
            Connection conexao = null;
            conexao = Conexao_Web.AbreConexao();
            
		try {
                    
                    prstm = conexao.prepareStatement(var_publicas.SQL_GERAL);
                    prstm.execute();
                    var_publicas.evento = 1;
                    JOptionPane.showMessageDialog(null, " Comando Executado no Servidor Web com Sucesso!");
                
                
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
                        
                         
                        if (conexao != null) {
                        Conexao_Web.FechaConexao();
                        }

                } catch (SQLException sQLException) {
                }

            }
        }
        
         
         /**
          * Reads column 1 of the first row as an int, or 0 when there is no row. On failure evento
          * is set to 0 before the rethrow; on success evento is left unchanged.
          */
         public int ContarRegistros() {

            int qtde = 0;
            PreparedStatement prstm = null;
            ResultSet rs = null;
            Connection conexao = null;
            conexao = Conexao_Web.AbreConexao();
            
            try {
                    

                    prstm = conexao.prepareStatement(var_publicas.SQL_GERAL);
                    rs = prstm.executeQuery();
                    
                    if (rs.next()) {
                    qtde = rs.getInt(1);
                    
                    }
                    
                    return qtde;

            } catch (SQLException sQLException) {
                var_publicas.evento = 0;
                    System.out.println("Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
                    throw new RuntimeException(sQLException);
            }
            finally {

                    try {

                    if (rs != null) {
                    rs.close();
                    }

                    if (prstm != null) {
                    prstm.close();
                    }

                    if (conexao != null) {
                    Conexao_Web.FechaConexao();
                    }
                    
                    } catch (SQLException sQLException) {
                
                    }
            }
        }
 
}
