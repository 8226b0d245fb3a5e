/*
 * Tests the login window and the startup main. Setup calls TestSupport.inicia("1") and then sets
 * FrmLogin.Usuario, FrmLogin.Nivel and the operator code back to null or 0, so each assertion sees
 * only what login itself sets. abreLogin builds, shows and fills the window on the event thread
 * and hands it back through a one-element array. A correct password must close the login and open
 * the main window with user, level and operator code filled in. A wrong or empty password must
 * keep the login showing and leave the statics null.
 */
package br.pridavex.forms;

import static br.pridavex.TestSupport.campo;
import static br.pridavex.TestSupport.clica;
import static br.pridavex.TestSupport.fechaTudo;
import static br.pridavex.TestSupport.janela;
import static br.pridavex.TestSupport.mensagens;
import static br.pridavex.TestSupport.noEdt;
import static br.pridavex.TestSupport.texto;
import static br.pridavex.TestSupport.ultimaMensagem;
import static br.pridavex.TestSupport.valor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.pridavex.TestSupport;
import br.pridavex.variaveis.var_publicas;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The start: main loads config.apj and shows the login window; the seeded user (ADMIN / 123,
 * sql/banco.sql) reaches the main window, a wrong or empty password does not.
 */
public class FrmLoginTest {

    @Before
    public void inicia() {
        TestSupport.inicia("1");
        FrmLogin.Usuario = null;
        FrmLogin.Nivel = null;
        var_publicas.cod_operador = 0;
    }

    @After
    public void fecha() {
        fechaTudo();
    }

    private FrmLogin abreLogin(String usuario, String senha) {
        // A one-element array lets the lambda run by noEdt hand the created window back to this
        // method.
        FrmLogin[] login = new FrmLogin[1];
        noEdt(() -> {
            login[0] = new FrmLogin();
            login[0].setVisible(true);
            ((JTextField) campo(login[0], "jTextFieldUSUARIO")).setText(usuario);
            ((JPasswordField) campo(login[0], "jPasswordFieldSENHA")).setText(senha);
        });
        return login[0];
    }

    @Test
    public void senhaCertaAbreTelaPrincipal() {
        FrmLogin login = abreLogin("ADMIN", "123");
        clica(login, "jButtonCONFIRMAR");

        FrmTelaPrincipal principal = janela(FrmTelaPrincipal.class);
        assertNotNull(principal);
        assertFalse(login.isDisplayable());
        assertEquals("ADMIN", FrmLogin.Usuario);
        assertEquals("1", FrmLogin.Nivel);
        // The operator code is compared with ADMIN's COD read from TBL_USUARIOS, so the test does
        // not depend on the seeded number.
        assertEquals(((Number) valor("SELECT COD FROM TBL_USUARIOS WHERE NOME = ?", "ADMIN")).intValue(),
                var_publicas.cod_operador);
        assertEquals("ADMIN", texto(principal, "jTUsuario"));
    }

    @Test
    public void senhaErradaOuVaziaFicaNoLogin() {
        for (String senha : new String[] {"999", ""}) {
            // Cleared each round, so ultimaMensagem reflects only this attempt.
            mensagens.clear();
            FrmLogin login = abreLogin("ADMIN", senha);
            clica(login, "jButtonCONFIRMAR");

            assertEquals("Usuário ou senha inválidos!", ultimaMensagem());
            assertTrue(login.isShowing());
            assertNull(FrmLogin.Usuario);
            assertNull(FrmLogin.Nivel);
            // The click runs the whole login on the EDT, so a main window would be showing now.
            for (Window w : Window.getWindows()) {
                assertFalse(w instanceof FrmTelaPrincipal && w.isShowing());
            }
            // The login is disposed before the next round, so that round's window is the only one
            // left.
            noEdt(login::dispose);
        }
    }

    @Test
    public void mainCarregaConfiguracoesEMostraLogin() throws Exception {
        // Set to null first, so the asserts below prove that main filled them in.
        var_publicas.COD_PC = null;
        var_publicas.backup_final = null;
        FrmLogin.main(new String[0]);

        assertNotNull(janela(FrmLogin.class));
        assertEquals("0", var_publicas.COD_PC);
        assertEquals("TBL_VENDAS", var_publicas.TABELAS_VENDAS);
        assertEquals("C:\\SGC_NFE\\BCDADOS\\BANCO.fdb", var_publicas.origem_backup);
        assertNotNull(var_publicas.backup_final);

        // A key the file leaves out keeps the field's value.
        File pasta = Files.createTempDirectory("h7_config").toFile();
        // The temporary config.apj sets only COD_PC and password.
        Files.writeString(new File(pasta, "config.apj").toPath(), "COD_PC=7\npassword=outra\n");
        String dir = System.getProperty("user.dir");
        try {
            // carregaConfiguracoes finds config.apj through user.dir, so pointing it at the
            // temporary folder loads the two-key file. The finally block puts the old value back
            // so later loads read the project's file.
            System.setProperty("user.dir", pasta.getPath());
            FrmLogin.carregaConfiguracoes();
        } finally {
            System.setProperty("user.dir", dir);
        }
        assertEquals("7", var_publicas.COD_PC);
        assertEquals("outra", var_publicas.password);
        assertEquals("TBL_VENDAS", var_publicas.TABELAS_VENDAS);
        // With user.dir restored, loading again brings back the project file's values for both
        // keys.
        FrmLogin.carregaConfiguracoes();
        assertEquals("0", var_publicas.COD_PC);
        assertEquals("masterkey", var_publicas.password);
    }
}
