/*
 * Updates a PRODUTO row in the external database opened by Conexao_Externa, using a fixed UPDATE
 * with thirteen placeholders. The last placeholder, ID, receives the client's COD. The constructor
 * opens the connection, and the single method hands it to Conexao_Local.FechaRecursos in finally,
 * so each instance serves one call.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Externa;
import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.logica.Clientes;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class ClientesFreeNfeDao {
	
    private Connection conexao_externa = null;
	
    public ClientesFreeNfeDao() {
        conexao_externa = Conexao_Externa.AbreConexao();
    }
    
    public void uppRegistroFiscal(Clientes obj) {
        
    	PreparedStatement prstm = null;
    	try {
			prstm = conexao_externa.prepareStatement("UPDATE PRODUTO SET ID_GRUPO=?, ID_SUBGRUPO=?, ID_TRIBUTACAO=?, NCM=?, COD=?, CODBAR=?, DESCRICAO=?, INFOCOMPLEMENTAR=?, MARCA=?, UNIDADE=?, CUSTO=?, PRECO=? WHERE ID=? ");
			prstm.setString(13, obj.getCOD());
			prstm.execute();
		} catch (SQLException sQLException) {
			
			System.out.println("Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
			throw new RuntimeException(sQLException);
		} finally {
			Conexao_Local.FechaRecursos(prstm, conexao_externa);
		}
    }
    
}
