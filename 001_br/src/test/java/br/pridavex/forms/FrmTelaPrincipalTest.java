/*
 * Tests FrmTelaPrincipal: the schema steps its constructor runs, the user-field click that returns
 * to login, the exit confirmations, and backup. Each test starts with TestSupport.inicia("1") and
 * ends with fechaTudo. The schema test points var_publicas.URL_BANCO_01 at a newly created
 * Firebird database; in finally it restores the URL and drops the file. The exit test installs a
 * SecurityManager that turns System.exit into an exception. The backup test changes
 * var_publicas.password for one click and sets destino_backup to "0".
 */
package br.pridavex.forms;

import static br.pridavex.TestSupport.clica;
import static br.pridavex.TestSupport.campo;
import static br.pridavex.TestSupport.fechaTudo;
import static br.pridavex.TestSupport.janela;
import static br.pridavex.TestSupport.mensagens;
import static br.pridavex.TestSupport.mostra;
import static br.pridavex.TestSupport.noEdt;
import static br.pridavex.TestSupport.responde;
import static br.pridavex.TestSupport.sql;
import static br.pridavex.TestSupport.ultimaMensagem;
import static br.pridavex.TestSupport.valor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.pridavex.TestSupport;
import br.pridavex.variaveis.var_publicas;

import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.security.Permission;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.firebirdsql.management.FBManager;
import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/**
 * The main window's own jobs: the schema steps of its constructor, log out, the three ways out
 * behind the confirm dialog, and Backup.
 */
public class FrmTelaPrincipalTest {

    private static final String PERGUNTA = "Deseja Finalizar o Programa ?";

    @Before
    public void inicia() {
        TestSupport.inicia("1");
    }

    @After
    public void fecha() {
        fechaTudo();
    }

    private static FrmTelaPrincipal abre() {
        return mostra(FrmTelaPrincipal::new);
    }

    @Test
    public void passosDoEsquemaCriamNoPrimeiroInicioEPassamDepois() throws Exception {
        // A new database holding only the two tables the steps alter.
        String arquivo = "/tmp/sgc_h7_" + System.nanoTime() + ".fdb";
        // FBManager talks to the local server on port 3050 with WIN1252; start must come before
        // createDatabase.
        FBManager fb = new FBManager();
        fb.setServer("localhost");
        fb.setPort(3050);
        fb.setDefaultCharacterSet("WIN1252");
        fb.start();
        fb.createDatabase(arquivo, "SYSDBA", "masterkey");
        // Kept so the shared static can be restored in finally for the other tests.
        String url = var_publicas.URL_BANCO_01;
        try {
            var_publicas.URL_BANCO_01 = "jdbc:firebirdsql:localhost/3050:" + arquivo;
            // Run after the URL switch, these create the tables in the new file.
            sql("CREATE TABLE TBL_PRODUTOS (COD INTEGER NOT NULL PRIMARY KEY)");
            sql("CREATE TABLE TBLITENSVENDA (COD INTEGER NOT NULL PRIMARY KEY, CODVENDA INTEGER)");

            // Constructing the window runs the schema steps against this database.
            abre();
            assertEquals(2, conta("SELECT COUNT(*) FROM RDB$RELATION_FIELDS WHERE RDB$RELATION_NAME = 'TBL_PRODUTOS'"
                    + " AND RDB$FIELD_NAME IN ('BALANCA', 'NOME_ATACADO')"));
            assertEquals(2, conta("SELECT COUNT(*) FROM RDB$GENERATORS WHERE RDB$GENERATOR_NAME IN ('GEN_ITENSVENDA', 'GEN_ITENSVENDA_02')"));
            assertEquals(1, conta("SELECT COUNT(*) FROM RDB$RELATION_CONSTRAINTS WHERE RDB$CONSTRAINT_NAME = 'PK_TBLITENSVENDA_02'"));
            // The triggers number COD, whatever the insert gives.
            sql("INSERT INTO TBLITENSVENDA (COD, CODVENDA) VALUES (500, 1)");
            sql("INSERT INTO TBLITENSVENDA_02 (CODVENDA) VALUES (1)");
            // conta reads the single COD value; 1 means the generator replaced the 500 the insert
            // gave.
            assertEquals(1, conta("SELECT COD FROM TBLITENSVENDA"));
            assertEquals(1, conta("SELECT COD FROM TBLITENSVENDA_02"));

            // The next start runs the same 8 statements: each fails without a word.
            mensagens.clear();
            // The second start must not fail, and no dialog appears.
            assertNotNull(abre());
            assertTrue(mensagens.isEmpty());
        } finally {
            fechaTudo();
            var_publicas.URL_BANCO_01 = url;
            fb.dropDatabase(arquivo, "SYSDBA", "masterkey");
            fb.stop();
        }
    }

    /**
     * Returns the first value of the query as an int, which serves both for COUNT(*) and for a
     * one-row COD.
     */
    private static int conta(String sql) {
        return ((Number) valor(sql)).intValue();
    }

    @Test
    public void cliqueNoUsuarioVoltaAoLogin() {
        FrmTelaPrincipal tela = abre();
        JTextField usuario = campo(tela, "jTUsuario");
        // TestSupport.inicia("1") leaves ADMIN in the user field.
        assertEquals("ADMIN", usuario.getText());

        // A single left click at (5,5), delivered on the event thread.
        noEdt(() -> usuario.dispatchEvent(new MouseEvent(usuario, MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1)));

        assertFalse(tela.isDisplayable());
        assertNotNull(janela(FrmLogin.class));
    }

    @Test
    public void sairFecharTudoEFecharJanelaPerguntamAntes() {
        FrmTelaPrincipal tela = abre();
        // Three NO answers are queued, one for each exit route below; afterwards the window must
        // still be showing.
        responde(JOptionPane.NO_OPTION, JOptionPane.NO_OPTION, JOptionPane.NO_OPTION);
        clica(tela, "jButtonSAIR");
        clica(tela, "jMFecharTudo");
        noEdt(() -> tela.dispatchEvent(new WindowEvent(tela, WindowEvent.WINDOW_CLOSING)));

        // Each route asked the question once.
        assertEquals(3, mensagens.size());
        for (String mensagem : mensagens) {
            assertEquals(PERGUNTA, mensagem);
        }
        assertTrue(tela.isShowing());

        // Yes ends the program with status 0.
        try {
            // checkPermission allows everything; only checkExit throws, so System.exit cannot end
            // the test JVM.
            System.setSecurityManager(new SecurityManager() {
                @Override
                public void checkPermission(Permission perm) {
                }

                @Override
                public void checkExit(int status) {
                    throw new SecurityException("exit " + status);
                }
            });
        } catch (UnsupportedOperationException semSecurityManager) {
            Assume.assumeNoException(semSecurityManager);
        }
        try {
            clica(tela, "jButtonSAIR");
            fail("System.exit was not called");
        } catch (RuntimeException saida) {
            // clica hands the SecurityException back wrapped, so its message is read from
            // getCause.
            assertEquals("exit 0", saida.getCause().getMessage());
        } finally {
            // Cleared in finally whatever the outcome, so the exit trap does not outlive this
            // test.
            System.setSecurityManager(null);
        }
        // The window was disposed before System.exit was reached.
        assertFalse(tela.isDisplayable());
    }

    @Test
    public void backupGravaArquivoOndeConfigDiz() {
        File arquivo = new File(var_publicas.backup_final);
        // Deleted first so a non-zero length proves this click wrote the file.
        arquivo.delete();
        FrmTelaPrincipal tela = abre();

        clica(tela, "jMBackup");
        assertEquals("Backup Realizado Com Sucesso", ultimaMensagem());
        assertTrue(arquivo.length() > 0);

        // It signs in with the settings' password.
        String senha = var_publicas.password;
        var_publicas.password = "errada";
        try {
            clica(tela, "jMBackup");
        } finally {
            // Restored in finally even if the click throws.
            var_publicas.password = senha;
        }
        assertTrue(ultimaMensagem().startsWith("Erro Construindo Backup"));

        // destino_backup "0" turns backup off.
        arquivo.delete();
        mensagens.clear();
        var_publicas.destino_backup = "0";
        clica(tela, "jMBackup");
        assertTrue(mensagens.isEmpty());
        assertFalse(arquivo.exists());
    }
}
