/*
 * Works with the CHAVE table on the external connection, where each row holds a named integer
 * counter in VALOR. NumeroChave reads a counter and altera_chave raises it by one. The two are
 * separate statements made through separate instances, because every method passes the statement
 * and connection to Conexao_Local.FechaRecursos in its finally block. The remaining methods run
 * the shared text in var_publicas.SQL_GERAL, so the caller sets that field first; they differ only
 * in what they bind, what they read back and whether they show a dialog.
 */
package br.pridavex.dao;

import br.pridavex.conexoes.Conexao_Externa;
import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.variaveis.var_publicas;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class ChavesExternaDao {

      private Connection conexao_externa = null;

    public ChavesExternaDao() {
        conexao_externa = Conexao_Externa.AbreConexao();
    }

//FUNÇÃO QUE RETORNA O VALOR ATUAL DA CHAVE
 public int NumeroChave(String chav) {
        PreparedStatement prstm = null;
        try {
        int coditem = 0;
        String sql ="SELECT VALOR FROM CHAVE WHERE CHAVE=?";
        prstm = conexao_externa.prepareStatement(sql);
        prstm.setString(1, chav);
        ResultSet rs = prstm.executeQuery();
        // A key with no row returns 0, as does a NULL VALOR, since getInt maps NULL to 0.
        if (rs.next()) {  coditem = rs.getInt(1); }
        return coditem ;
        } catch (SQLException sQLException) {
        JOptionPane.showMessageDialog(null,"Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
        throw new RuntimeException(sQLException);
     } finally {
            Conexao_Local.FechaRecursos(prstm, conexao_externa);
     } }

    public void altera_chave(String chav) {
        PreparedStatement prstm = null;
        try {
            // The increment is done inside the database expression VALOR+1 rather than by writing
            // back a value read earlier; a key with no row is updated zero times without error.
            String sql = " UPDATE CHAVE SET VALOR=VALOR+1 WHERE CHAVE=?";
            prstm = conexao_externa.prepareStatement(sql);
            prstm.setString(1, chav);
            prstm.execute();
        } catch (SQLException erro) {
            JOptionPane.showMessageDialog(null, "Erro ao tentar alterar dados..." + erro);
            throw new RuntimeException(erro);
        } finally {
            Conexao_Local.FechaRecursos(prstm, conexao_externa);
        }
    }

        public void Seta_Id(String criterio) {
        PreparedStatement prstm = null;
        try {
        prstm = conexao_externa.prepareStatement(var_publicas.SQL_GERAL);
        // SQL_GERAL must contain exactly one placeholder, which receives criterio as a string.
        prstm.setString(1, criterio);
        prstm.execute();
        } catch (SQLException erro) {
        JOptionPane.showMessageDialog(null, "Erro ao tentar alterar dados..." + erro);
        throw new RuntimeException(erro);
    } finally {
            Conexao_Local.FechaRecursos(prstm, conexao_externa);
    } }

            public int Ultimo_Id() {
        PreparedStatement prstm = null;
        try {
        String sql = var_publicas.SQL_GERAL;
        prstm = conexao_externa.prepareStatement(sql);
        ResultSet rs = prstm.executeQuery();
        rs.next();
        // Reads the column labelled ULTIMO from the first row and adds one: ULTIMO 41 gives 42,
        // and a NULL ULTIMO gives 1.
        int proximoId  = rs.getInt("ULTIMO")+1;
        return proximoId;
        } catch (SQLException sQLException) {
        System.out.println("Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
        throw new RuntimeException(sQLException);
    } finally {
            Conexao_Local.FechaRecursos(prstm, conexao_externa);
    } }

      public void Executa_Sql_Silenciosa() {
        PreparedStatement prstm = null;
        try {
            prstm = conexao_externa.prepareStatement(var_publicas.SQL_GERAL);
            // Runs SQL_GERAL with no bindings; failures are printed to standard output and
            // rethrown, and nothing is shown on success.
            prstm.execute();
        } catch (SQLException sQLException) {
            System.out.println("Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
            throw new RuntimeException(sQLException);
        } finally {
            Conexao_Local.FechaRecursos(prstm, conexao_externa);
        }
    }

      public void Executa_Sql_Avisando() {
        PreparedStatement prstm = null;
        try {
            prstm = conexao_externa.prepareStatement(var_publicas.SQL_GERAL);
            prstm.execute();
            // Same as Executa_Sql_Silenciosa except that a confirmation dialog is shown after
            // execute returns.
            JOptionPane.showMessageDialog(null," Comando executado com Sucesso!");
        } catch (SQLException sQLException) {
            System.out.println("Erro ao executar comando no banco de dados!\n" + sQLException.getMessage());
            throw new RuntimeException(sQLException);
        } finally {
            Conexao_Local.FechaRecursos(prstm, conexao_externa);
        }
    }


}
