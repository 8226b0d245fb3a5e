/*
 * Runs statements against the local database, both for a numbered-key table and for arbitrary SQL
 * that the caller puts in var_publicas.SQL_GERAL before each call. The constructor opens one
 * connection from Conexao_Local. Each method passes that same connection to
 * Conexao_Local.FechaRecursos in its finally block, so an instance serves one call and the next
 * call needs a fresh instance. Reads return column 1 of the first row as an int, or 0 when no row
 * comes back. The three update methods only show a dialog on error; the others rethrow the error
 * wrapped in RuntimeException.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import javax.swing.JOptionPane;

public class ChavesLocalDao {
	
        /**
         * Opened once in the constructor and shared by every method; after the first method
         * finishes, it has already been handed to FechaRecursos.
         */
        private Connection conexao_local = null;
	
	public ChavesLocalDao() {
            
            this.conexao_local = Conexao_Local.AbreConexao();
            
	}
        
        /**
         * Runs the query in SQL_GERAL, which must take no parameters, and returns column 1 of the
         * first row; extra rows are ignored and an empty result returns 0.
         */
        public int Numero_Chave() {          
                                    
            PreparedStatement prstm = null;
            ResultSet resultSet = null;
            
		try {
                    
                    prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
                    resultSet = prstm.executeQuery();
                    int IdRegistro = 0;   
                    
                    if(resultSet.next()){
                    
                        IdRegistro = resultSet.getInt(1);
                        
                     }
                
                return IdRegistro;
			
		} catch (SQLException sQLException) {
			JOptionPane.showMessageDialog(null,
					"Erro ao executar comando no banco de dados!\n"
							+ sQLException.getMessage());
			// The dialog is shown first, then the exception is rethrown, so a failed query is
			// never confused with the 0 returned for an empty result.
			throw new RuntimeException(sQLException);
		}
                finally {

                    // Runs after both the return and the throw, so the connection reaches
                    // FechaRecursos whether or not the query succeeded.
                    Conexao_Local.FechaRecursos(resultSet, prstm, conexao_local);

            }
        }
        
    /**
     * Looks up VALOR for the row whose CHAVE equals chav, using a fixed query instead of
     * SQL_GERAL. A missing key returns 0, and a NULL VALOR also returns 0 because getInt maps SQL
     * NULL to 0.
     */
    public int NumeroChave(String chav) {

            PreparedStatement pstm = null;
            ResultSet rs1 = null;
            
            int coditem = 0; 
           
            try {
                    String sql
                            = "SELECT VALOR FROM CHAVE WHERE CHAVE=?";
                    pstm = conexao_local.prepareStatement(sql);
                    pstm.setString(1, chav);
                    rs1 = pstm.executeQuery();
                    
                    if (rs1.next()) {
                    coditem = rs1.getInt(1);
                    
                    }
                    

            } catch (SQLException sQLException) {
                    JOptionPane.showMessageDialog(null,
                                    "Erro ao executar comando no banco de dados!\n"
                                                    + sQLException.getMessage());
                    throw new RuntimeException(sQLException);
            } finally {
                    Conexao_Local.FechaRecursos(rs1, pstm, conexao_local);
            }
        
        // Reached only when no exception was thrown, since the catch always rethrows.
        return coditem;
        
    }
        
        /**
         * Adds one to VALOR for the row whose CHAVE equals chav; an unknown key matches no row and
         * raises no error. A failure is only shown in a dialog and is not rethrown, so the caller
         * carries on normally.
         */
        public void altera_chave(String chav) {
        PreparedStatement prstm = null;

        try {

            // The addition happens inside the UPDATE, so the value is not read and written back in
            // two separate round trips.
            String sql = " UPDATE CHAVE SET VALOR=VALOR+1 WHERE CHAVE=?";
            
            prstm = conexao_local.prepareStatement(sql);
            prstm.setString(1, chav);
            prstm.execute();

        } catch (SQLException erro) {
            JOptionPane.showMessageDialog(null,"Erro ao tentar alterar dados..." + erro);
        } finally {
            Conexao_Local.FechaRecursos(prstm, conexao_local);
        }
        }
    
     /* medoto usado para alterar a chave */
            
        public void Altera_Chave(String criterio) {

            // SQL_GERAL must hold a statement with exactly one ? placeholder, which receives
            // criterio. execute accepts any statement type, and failures only show a dialog.
            PreparedStatement prstm = null;
            try {
            prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
            
                prstm.setString(1, criterio);
                prstm.execute();

		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null,"Erro ao tentar alterar dados..." + erro);
		} finally {
			Conexao_Local.FechaRecursos(prstm, conexao_local);
		}
	}
        
     /* medoto usado para alterar o id  */
     
     	public void Seta_Id(String criterio) {

		// Same steps as Altera_Chave: one string is bound into SQL_GERAL and run, and errors are
		// shown but not rethrown.
		PreparedStatement prstm = null;
		try {
			prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
                        prstm.setString(1, criterio);         
			prstm.execute();

		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null,"Erro ao tentar alterar dados..." + erro);
		} finally {
			Conexao_Local.FechaRecursos(prstm, conexao_local);
		}
	}
        /**
         * Same steps as Numero_Chave; the result depends only on what SQL_GERAL holds at the
         * moment of the call.
         */
        public int ProximoRegistro() {          
                                    
            PreparedStatement prstm = null;
            ResultSet resultSet = null;
            
		try {
                    
                    prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
                    resultSet = prstm.executeQuery();
                    int IdRegistro = 0;   
                    
                    if(resultSet.next()){
                    
                        IdRegistro = resultSet.getInt(1);
                        
                     }
                
                return IdRegistro;
			
		} catch (SQLException sQLException) {
			JOptionPane.showMessageDialog(null,
					"Erro ao executar comando no banco de dados!\n"
							+ sQLException.getMessage());
			throw new RuntimeException(sQLException);
		}
                finally {

                    Conexao_Local.FechaRecursos(resultSet, prstm, conexao_local);

            }
        }
        
        /**
         * Runs SQL_GERAL with no parameters and shows nothing on success; a failure is printed to
         * standard output and rethrown.
         */
        public void Executa_Sql_Silenciosa() {          
                                    
            PreparedStatement prstm = null;
            
		try {
                    
                    prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
                    prstm.execute();
                
                
		} catch (SQLException sQLException) {
			System.out.println("Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
			throw new RuntimeException(sQLException);
		}
                finally {

                    Conexao_Local.FechaRecursos(prstm, conexao_local);

            }
        }
        
        /**
         * Like Executa_Sql_Silenciosa, but a success dialog follows execute; when execute throws,
         * the dialog is skipped.
         */
        public void Executa_Sql_Avisando() {          
                                    
            PreparedStatement prstm = null;
            
		try {
                    
                    prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
                    prstm.execute();
                    JOptionPane.showMessageDialog(null, " Comando executado com Sucesso!");
                
                
		} catch (SQLException sQLException) {
			System.out.println("Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
			throw new RuntimeException(sQLException);
		}
                finally {

                    Conexao_Local.FechaRecursos(prstm, conexao_local);

            }
        }
        
        /**
         * SQL_GERAL must have two ? placeholders, for the start date and the end date. The
         * arguments are cast to java.sql.Date, so callers must pass java.sql.Date instances; a
         * plain java.util.Date causes a ClassCastException before the statement executes, and the
         * finally block still runs.
         */
        public void Executa_Sql_Criterio(Date Data_Inicial, Date Data_Final) {          
                                    
            PreparedStatement prstm = null;
            
		try {
                    
                    prstm = conexao_local.prepareStatement(var_publicas.SQL_GERAL);
                    prstm.setDate(1,(java.sql.Date) Data_Inicial);
                    prstm.setDate(2,(java.sql.Date) Data_Final);
                    prstm.execute();
                
                
		} catch (SQLException sQLException) {
			System.out.println("Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
			throw new RuntimeException(sQLException);
		}
                finally {

                    Conexao_Local.FechaRecursos(prstm, conexao_local);

            }
        }
        
        
}
