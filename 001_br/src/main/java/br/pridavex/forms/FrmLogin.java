/*
 * Starts the program and authenticates the user. main fills the static settings in var_publicas
 * from config.apj, then builds this window on the event thread. A successful login writes the
 * static Usuario and Nivel here and var_publicas.cod_operador, which other windows read later.
 * FrmPDV_VAREJO calls Nivel.equals, so Nivel stays null until a login succeeds, and code that
 * reads it before then gets null.
 */
package br.pridavex.forms;

import br.pridavex.dao.UsuariosDao;
import br.pridavex.logica.Usuarios;
import br.pridavex.variaveis.var_publicas;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Properties;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import utilitarios.ArquivoPropriedades;

/**
 * The program's start: main loads config.apj into var_publicas, then this window checks the user
 * and password against TBL_USUARIOS and opens the main window. FrmTelaPrincipal opens it again
 * when the user name is clicked (log out).
 */
public class FrmLogin extends JFrame {

    /** NOME of the logged-in user, shown by FrmTelaPrincipal. */
    public static String Usuario;
    /** NIVEL of the logged-in user: "1" full rights, "2" restricted. */
    public static String Nivel;

    private JButton jButtonCONFIRMAR;
    private JLabel jLabelSENHA;
    private JLabel jLabelUSUARIO;
    private JPanel jPanel1;
    private JPasswordField jPasswordFieldSENHA;
    private JTextField jTextFieldUSUARIO;

    public FrmLogin() {
        initComponents();
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        jLabelUSUARIO = new JLabel();
        jTextFieldUSUARIO = new JTextField();
        jLabelSENHA = new JLabel();
        jPasswordFieldSENHA = new JPasswordField();
        jButtonCONFIRMAR = new JButton();

        // Disposing releases only this window; once no displayable window remains, the JVM can
        // exit.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("SGC - LOGIN");
        // getResource returns null for a missing image, and ImageIcon then throws
        // NullPointerException, so the window is never built.
        setIconImage(new ImageIcon(getClass().getResource("/br/pridavex/imagens/icon.png")).getImage());
        setResizable(false);

        jPanel1.setBackground(new Color(102, 102, 102));

        jLabelUSUARIO.setFont(new Font("Calibri", 0, 24));
        jLabelUSUARIO.setForeground(new Color(255, 255, 255));
        jLabelUSUARIO.setText("Usuário");

        jTextFieldUSUARIO.setFont(new Font("Calibri", 0, 24));
        // Enter in the user field moves on to the password.
        jTextFieldUSUARIO.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextFieldUSUARIOActionPerformed(evt);
            }
        });

        jLabelSENHA.setFont(new Font("Calibri", 0, 24));
        jLabelSENHA.setForeground(new Color(255, 255, 255));
        jLabelSENHA.setText("Senha");

        jPasswordFieldSENHA.setFont(new Font("Calibri", 0, 24));
        // Enter in the password field confirms, like the button.
        jPasswordFieldSENHA.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonCONFIRMARActionPerformed(evt);
            }
        });

        jButtonCONFIRMAR.setFont(new Font("Calibri", 0, 24));
        jButtonCONFIRMAR.setText("Confirmar");
        jButtonCONFIRMAR.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonCONFIRMARActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The TRAILING group lines the button up with the right edge of the 260 px field column,
        // inside 30 px margins on both sides.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(30, 30, 30)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabelUSUARIO)
                            .addComponent(jLabelSENHA))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jTextFieldUSUARIO, GroupLayout.PREFERRED_SIZE, 260, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jPasswordFieldSENHA, GroupLayout.PREFERRED_SIZE, 260, GroupLayout.PREFERRED_SIZE)))
                    .addComponent(jButtonCONFIRMAR))
                .addGap(30, 30, 30))
        );
        // BASELINE groups keep each label level with the text of its field.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(30, 30, 30)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelUSUARIO)
                    .addComponent(jTextFieldUSUARIO, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelSENHA)
                    .addComponent(jPasswordFieldSENHA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jButtonCONFIRMAR)
                .addGap(30, 30, 30))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // pack() must come first, so that centering uses the frame's final size.
        pack();
        setLocationRelativeTo(null);
    }

    private void jTextFieldUSUARIOActionPerformed(ActionEvent evt) {
        jPasswordFieldSENHA.requestFocus();
    }

    private void jButtonCONFIRMARActionPerformed(ActionEvent evt) {
        Logar();
    }

    /**
     * Looks the typed name up in TBL_USUARIOS (case ignored) and compares the password. On a match
     * the user's name, level and code become the session's, the main window opens and this one
     * closes; otherwise a message is shown and the window stays open with the password cleared.
     */
    private void Logar() {
        // Only the name is trimmed. Spaces around the password count as part of it.
        String nome = jTextFieldUSUARIO.getText().trim();
        // getPassword returns a char array, which is turned into a String for the equals
        // comparison below.
        String senha = new String(jPasswordFieldSENHA.getPassword());
        // An empty password never reaches the lookup and goes straight to the warning. A stored
        // user with an empty password therefore cannot log in.
        if (!senha.isEmpty()) {
            UsuariosDao dao = new UsuariosDao();
            // Every user row is loaded and scanned here rather than filtered by a query. The first
            // row that matches in list order wins.
            List<Usuarios> lista = dao.listaUsuarios();
            for (Usuarios usuario : lista) {
                // equalsIgnoreCase and equals both return false for a null argument, so a row with
                // a null NOME or SENHA never matches.
                if (nome.equalsIgnoreCase(usuario.getNOME()) && senha.equals(usuario.getSENHA())) {
                    Usuario = usuario.getNOME();
                    Nivel = usuario.getNIVEL();
                    // COD must be integer text. Otherwise NumberFormatException escapes from here
                    // after Usuario and Nivel are already set, and the main window does not open.
                    var_publicas.cod_operador = Integer.parseInt(usuario.getCOD());
                    // The main window is shown before this one is disposed. The return then skips
                    // the warning below.
                    new FrmTelaPrincipal().setVisible(true);
                    dispose();
                    return;
                }
            }
        }
        // Reached when the password is empty or no row matches.
        JOptionPane.showMessageDialog(this, "Usuário ou senha inválidos!", "SGC - Login", JOptionPane.WARNING_MESSAGE);
        jPasswordFieldSENHA.setText("");
        jPasswordFieldSENHA.requestFocus();
    }

    /**
     * Reads config.apj from the working directory (the same file UsarSustance keeps "tema" in)
     * into the var_publicas settings. A key the file leaves out keeps the field's current value.
     */
    public static void carregaConfiguracoes() {
        try {
            // The path joins the working directory with "/config.apj", so the file is looked up
            // relative to where the program was started.
            Properties config = ArquivoPropriedades.lerArqPropriedades(
                    System.getProperty("user.dir") + "/config.apj", ArquivoPropriedades.RETORNAR_PROPRIEDADES);
            var_publicas.login = config.getProperty("login", var_publicas.login);
            var_publicas.password = config.getProperty("password", var_publicas.password);
            var_publicas.COD_PC = config.getProperty("COD_PC", var_publicas.COD_PC);
            var_publicas.SistemaFiscal = config.getProperty("SistemaFiscal", var_publicas.SistemaFiscal);
            var_publicas.TipoPDV = config.getProperty("TipoPDV", var_publicas.TipoPDV);
            var_publicas.TABELAS_VENDAS = config.getProperty("TABELAS_VENDAS", var_publicas.TABELAS_VENDAS);
            var_publicas.modelo_impressora = config.getProperty("modelo_impressora", var_publicas.modelo_impressora);
            var_publicas.porta_impressora = config.getProperty("porta_impressora", var_publicas.porta_impressora);
            var_publicas.origem_backup = config.getProperty("origem_backup", var_publicas.origem_backup);
            var_publicas.destino_backup = config.getProperty("destino_backup", var_publicas.destino_backup);
            var_publicas.backup_final = config.getProperty("backup_final", var_publicas.backup_final);
            var_publicas.nomefantasia = config.getProperty("nomefantasia", var_publicas.nomefantasia);
            var_publicas.endereco = config.getProperty("endereco", var_publicas.endereco);
            var_publicas.bairro = config.getProperty("bairro", var_publicas.bairro);
            var_publicas.cidade = config.getProperty("cidade", var_publicas.cidade);
            // Property keys are case-sensitive, so "telefone" and "Telefone" are separate
            // settings. The thermal receipt prints telefone and the laser receipt prints Telefone.
            var_publicas.telefone = config.getProperty("telefone", var_publicas.telefone);
            var_publicas.Telefone = config.getProperty("Telefone", var_publicas.Telefone);
            var_publicas.email = config.getProperty("email", var_publicas.email);
            var_publicas.organizacao = config.getProperty("organizacao", var_publicas.organizacao);
        } catch (Exception erro) {
            // Keys read before the failure keep their new values and the rest keep their old ones.
            // main still goes on to show the login window.
            JOptionPane.showMessageDialog(null, "Erro ao ler config.apj!\n" + erro.getMessage());
        }
    }

    /**
     * The program's start: the settings are loaded before the login window is shown.
     */
    public static void main(String args[]) {
        // This runs on the main thread, so any error dialog appears before the login window is
        // queued.
        carregaConfiguracoes();
        // The window is created on the event dispatch thread, where Swing components must be
        // built.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FrmLogin().setVisible(true);
            }
        });
    }
}
