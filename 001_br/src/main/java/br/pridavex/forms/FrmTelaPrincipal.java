/*
 * Main window of a Swing desktop sales program backed by a Firebird database, reached after login.
 * The constructor builds the screen, shows the logged-in user and a one-time date stamp, then runs
 * a fixed series of schema statements whose failures are ignored. Buttons and menu items open
 * other forms: the customer, product, retail and wholesale screens are kept in fields and brought
 * back to the front on later clicks, while the other forms are created anew on each click.
 * Statements, the external program path and the form-type flag are handed on through shared static
 * or instance fields set just before the call that uses them. Every exit goes through a Yes/No
 * confirmation before the JVM ends, and a backup runs through the Jaybird service manager.
 */
package br.pridavex.forms;

import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.dao.ChavesLocalDao;
import br.pridavex.variaveis.var_publicas;

import java.awt.Desktop;
import java.awt.Frame;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;

import javax.swing.JOptionPane;

import org.firebirdsql.management.FBBackupManager;

import utilitarios.LtpUtil;

/**
 * Top-level frame: construction runs on the caller's thread, so when started from main the schema
 * statements below run on the event thread before the window first appears.
 */
public class FrmTelaPrincipal extends javax.swing.JFrame {

    /**
     * Holds the connection last opened by ImprimeRelatorio; each report run replaces it with a
     * fresh one from Conexao_Local.
     */
    private Connection conexao_local = null;
    private java.sql.Connection conexao_externa;

    /**
     * Builds the window and then prepares the database. The components must exist before the user
     * and date fields can be filled, and the schema statements come last, so a slow database
     * delays the first display of the frame.
     */
    public FrmTelaPrincipal() {
        // Must run first: every component field is null until this call, and the lines below write
        // into jTUsuario and jTdata.
        initComponents();

        // The icon name has no leading slash, so it is looked up next to this class in the
        // br/pridavex/forms package of the classpath.
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("icon.png")));

        setExtendedState(MAXIMIZED_BOTH);

        // Overwrites the "Usuário" placeholder set in initComponents with the name the login form
        // left in its static field.
        jTUsuario.setText(FrmLogin.Usuario);

        // The date and time are written once here; nothing in this class refreshes them later, so
        // the field shows the moment the window was built.
        SetaDataHora();

        // Executa_Sql_Silenciosa takes no argument, so each statement is handed over by assigning
        // the shared static SQL_GERAL immediately before the call. The order of assignment and
        // call in each pair must be kept.
        var_publicas.SQL_GERAL = "ALTER TABLE TBL_PRODUTOS ADD BALANCA INTEGER DEFAULT 0;";
        // On a second start the column already exists and Firebird rejects the ALTER.
        // ExecutaSqlSilenciosa swallows every exception, so that failure passes without a message,
        // and these statements can run on every start.
        ExecutaSqlSilenciosa();
        
        var_publicas.SQL_GERAL = "ALTER TABLE TBL_PRODUTOS ADD NOME_ATACADO VARCHAR(120) COLLATE WIN_PTBR;";
        ExecutaSqlSilenciosa();
        
        // The sequence must be created before the trigger below, because the trigger body calls
        // gen_id on it and cannot be compiled while it is missing.
        var_publicas.SQL_GERAL = "CREATE SEQUENCE GEN_ITENSVENDA;";
        ExecutaSqlSilenciosa();
        
        // The trigger assigns new.cod on every insert without checking it, so any COD supplied by
        // the inserting code is replaced. For example, if the sequence stands at 41, the next row
        // gets COD 42 and the sequence moves to 42.
        var_publicas.SQL_GERAL = "CREATE trigger tw_itensvenda for TBLITENSVENDA "
                + "active before insert position 0 AS begin new.cod = gen_id(gen_itensvenda,1); end;";
        ExecutaSqlSilenciosa();
        
        // New item table with the same trigger-numbered COD scheme as TBLITENSVENDA. It has to
        // exist before the primary key and trigger statements that follow, which otherwise fail
        // silently.
        var_publicas.SQL_GERAL = "CREATE TABLE TBLITENSVENDA_02 ("
        + "COD         INTEGER NOT NULL, "
        + "ID_PC       INTEGER, "
        + "SEQUENCIA   INTEGER, "
        + "CODVENDA    INTEGER, "
        + "CODITEM     INTEGER, "
        + "CODCLI      INTEGER, "
        + "CODPROD     INTEGER, "
        + "CODBARRA    VARCHAR(15), "
        + "QTDE        NUMERIC(15,2), "
        + "UND         CHAR(4), "
        + "PRECO       NUMERIC(15,2), "
        + "SUBTOTAL    NUMERIC(15,2), "
        + "DESCONTO    NUMERIC(15,2), "
        + "TOTALBRUTO  NUMERIC(15,2), "
        + "MODALIDADE  INTEGER DEFAULT 0 "
        + ");";
        ExecutaSqlSilenciosa();
        
        // COD is declared NOT NULL above because Firebird requires primary-key columns to be
        // non-null. If the table creation failed, this statement fails too and the error is
        // swallowed.
        var_publicas.SQL_GERAL = "ALTER TABLE TBLITENSVENDA_02 ADD CONSTRAINT PK_TBLITENSVENDA_02 PRIMARY KEY (COD);";
        ExecutaSqlSilenciosa();
        
        var_publicas.SQL_GERAL = "CREATE SEQUENCE GEN_ITENSVENDA_02;";
        ExecutaSqlSilenciosa();
        
        // Same unconditional numbering as tw_itensvenda, using its own sequence, so the two item
        // tables draw COD values independently.
        var_publicas.SQL_GERAL = "CREATE trigger tw_itensvenda_02 for TBLITENSVENDA_02 "
                + "active before insert position 0 AS begin new.cod = gen_id(gen_itensvenda_02,1); end;";
        ExecutaSqlSilenciosa();
    }

    /**
     * Creates every component, wires each to its handler, and lays them out. Menus appear in the
     * order of the jMPrincipal.add calls, and items in the order they are added to their menu.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        uJPanelImagem1 = new componentes.UJPanelImagem();
        jTUsuario = new javax.swing.JTextField();
        jButtonCLIENTES = new javax.swing.JButton();
        jButtonPODUTOS = new javax.swing.JButton();
        jButtonPDV_VAREJO = new javax.swing.JButton();
        jButtonRECEBER = new javax.swing.JButton();
        jButtonBOLETOS = new javax.swing.JButton();
        jButtonOPCOES_NFE = new javax.swing.JButton();
        jButtonSAIR = new javax.swing.JButton();
        jTdata = new javax.swing.JTextField();
        jButtonPODUTOS2 = new javax.swing.JButton();
        jButtonCAIXA = new javax.swing.JButton();
        jButtonOPERACOES = new javax.swing.JButton();
        jButtonDESPESAS = new javax.swing.JButton();
        jButtonETIQUETAS = new javax.swing.JButton();
        jButtonETIQUETAS1 = new javax.swing.JButton();
        jButtonSANGRIA = new javax.swing.JButton();
        jButtonPARCELAS = new javax.swing.JButton();
        jButtonPDV_ATACADO = new javax.swing.JButton();
        jButtonPDV_ORCAMENTO = new javax.swing.JButton();
        jMPrincipal = new javax.swing.JMenuBar();
        jMCadastro = new javax.swing.JMenu();
        jMClientes = new javax.swing.JMenuItem();
        jMenuItem3 = new javax.swing.JMenuItem();
        jMenuItem7 = new javax.swing.JMenuItem();
        jMEstoque = new javax.swing.JMenu();
        jMProdutos = new javax.swing.JMenuItem();
        jMVender = new javax.swing.JMenu();
        jMCodBarra = new javax.swing.JMenuItem();
        jMSemCodBarra = new javax.swing.JMenuItem();
        jMRecuperarVenda = new javax.swing.JMenuItem();
        jMenuItem4 = new javax.swing.JMenuItem();
        jMenuItem5 = new javax.swing.JMenuItem();
        jMHistoric = new javax.swing.JMenu();
        jMHistorico = new javax.swing.JMenuItem();
        jMenuItem2 = new javax.swing.JMenuItem();
        jMenuItem6 = new javax.swing.JMenuItem();
        jMRelatorios = new javax.swing.JMenu();
        jMRelat = new javax.swing.JMenuItem();
        jMImprimirVenda = new javax.swing.JMenu();
        jMAtualizarPreco = new javax.swing.JMenu();
        jMAtualizar = new javax.swing.JMenuItem();
        jMContas = new javax.swing.JMenu();
        jMContasPag = new javax.swing.JMenuItem();
        jMSair = new javax.swing.JMenu();
        jMFecharTudo = new javax.swing.JMenuItem();
        jMBackup = new javax.swing.JMenuItem();
        jMenuItem1 = new javax.swing.JMenuItem();
        jMExecutarSQL = new javax.swing.JMenuItem();

        // Closing with the window's X does nothing by itself; the window listener below sends it
        // to Encerrar, so the frame stays open when the user answers No. With the default
        // HIDE_ON_CLOSE the frame would vanish even after No.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("SGC - SISTEMA DE GERENCIAMENTO COMERCIAL >>>>  VERSÃO 1.5");
        setType(java.awt.Window.Type.POPUP);
        // Routes the window's close request to the same confirmation used by the Sair button and
        // menu item.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });
        addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                formKeyPressed(evt);
            }
        });

        // The background picture is read from a fixed absolute Windows path rather than the
        // classpath, so it depends on that file being present on the machine.
        uJPanelImagem1.setImagem(new java.io.File("C:\\SGC_NFE\\Imagens\\TelaPrincipal.jpg"));
        uJPanelImagem1.setPreferredSize(new java.awt.Dimension(1020, 740));
        // The null layout means every child is placed by the explicit setBounds calls below;
        // resizing the frame does not move them.
        uJPanelImagem1.setLayout(null);

        jTUsuario.setFont(new java.awt.Font("Tahoma", 0, 24)); // NOI18N
        jTUsuario.setForeground(new java.awt.Color(255, 255, 255));
        jTUsuario.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTUsuario.setText("Usuário");
        jTUsuario.setBorder(null);
        jTUsuario.setOpaque(false);
        jTUsuario.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTUsuarioMouseClicked(evt);
            }
        });
        uJPanelImagem1.add(jTUsuario);
        // The user name sits directly below the date field (y 400), both centred in wide
        // transparent fields over the background image.
        jTUsuario.setBounds(140, 440, 840, 29);

        jButtonCLIENTES.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/Clientes04.png"))); // NOI18N
        jButtonCLIENTES.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonCLIENTESActionPerformed(evt);
            }
        });
        uJPanelImagem1.add(jButtonCLIENTES);
        // The picture buttons form one row of 120 by 120 squares starting at x 10 and stepping 125
        // (120 plus a 5 pixel gap): 10, 135, 260, 385, 510, 635, 760, 885.
        jButtonCLIENTES.setBounds(10, 11, 120, 120);

        jButtonPODUTOS.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/Produtos555.png"))); // NOI18N
        jButtonPODUTOS.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonPODUTOSActionPerformed(evt);
            }
        });
        uJPanelImagem1.add(jButtonPODUTOS);
        jButtonPODUTOS.setBounds(135, 11, 120, 120);

        jButtonPDV_VAREJO.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/Carrinho999.jpg"))); // NOI18N
        jButtonPDV_VAREJO.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonPDV_VAREJOActionPerformed(evt);
            }
        });
        uJPanelImagem1.add(jButtonPDV_VAREJO);
        jButtonPDV_VAREJO.setBounds(260, 10, 120, 120);

        jButtonRECEBER.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/Contas55555.png"))); // NOI18N
        jButtonRECEBER.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonRECEBERActionPerformed(evt);
            }
        });
        uJPanelImagem1.add(jButtonRECEBER);
        jButtonRECEBER.setBounds(385, 10, 120, 120);

        jButtonBOLETOS.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/Boleto4444.png"))); // NOI18N
        jButtonBOLETOS.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonBOLETOSActionPerformed(evt);
            }
        });
        uJPanelImagem1.add(jButtonBOLETOS);
        jButtonBOLETOS.setBounds(510, 10, 120, 120);

        jButtonOPCOES_NFE.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/NFE.jpg"))); // NOI18N
        jButtonOPCOES_NFE.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonOPCOES_NFEActionPerformed(evt);
            }
        });
        uJPanelImagem1.add(jButtonOPCOES_NFE);
        jButtonOPCOES_NFE.setBounds(635, 10, 120, 120);

        jButtonSAIR.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/Sair.jpg"))); // NOI18N
        jButtonSAIR.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonSAIRActionPerformed(evt);
            }
        });
        uJPanelImagem1.add(jButtonSAIR);
        jButtonSAIR.setBounds(885, 11, 120, 120);

        jTdata.setBackground(new java.awt.Color(102, 102, 102));
        jTdata.setFont(new java.awt.Font("Tahoma", 0, 24)); // NOI18N
        jTdata.setForeground(new java.awt.Color(255, 255, 255));
        jTdata.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTdata.setText("Data");
        jTdata.setBorder(null);
        jTdata.setOpaque(false);
        jTdata.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTdataMouseClicked(evt);
            }
        });
        uJPanelImagem1.add(jTdata);
        jTdata.setBounds(140, 400, 850, 29);

        jButtonPODUTOS2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/Produtos2.jpg"))); // NOI18N
        jButtonPODUTOS2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonPODUTOS2ActionPerformed(evt);
            }
        });
        uJPanelImagem1.add(jButtonPODUTOS2);
        jButtonPODUTOS2.setBounds(760, 11, 120, 120);

        jButtonCAIXA.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jButtonCAIXA.setText("Caixa");
        jButtonCAIXA.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonCAIXAActionPerformed(evt);
            }
        });
        uJPanelImagem1.add(jButtonCAIXA);
        // The text buttons form a column at x 10, each 30 high and stepping 40 from y 170 (Caixa)
        // to y 450 (Orçamento), with Relatórios one step further at 490.
        jButtonCAIXA.setBounds(10, 170, 120, 30);

        jButtonOPERACOES.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jButtonOPERACOES.setText("Operações");
        jButtonOPERACOES.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonOPERACOESActionPerformed(evt);
            }
        });
        uJPanelImagem1.add(jButtonOPERACOES);
        jButtonOPERACOES.setBounds(10, 210, 120, 30);

        jButtonDESPESAS.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jButtonDESPESAS.setText("Despesas");
        jButtonDESPESAS.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonDESPESASActionPerformed(evt);
            }
        });
        uJPanelImagem1.add(jButtonDESPESAS);
        jButtonDESPESAS.setBounds(10, 250, 120, 30);

        jButtonETIQUETAS.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jButtonETIQUETAS.setText("Etiquetas");
        jButtonETIQUETAS.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonETIQUETASActionPerformed(evt);
            }
        });
        uJPanelImagem1.add(jButtonETIQUETAS);
        jButtonETIQUETAS.setBounds(10, 290, 120, 30);

        jButtonETIQUETAS1.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jButtonETIQUETAS1.setText("Relatórios");
        jButtonETIQUETAS1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonETIQUETAS1ActionPerformed(evt);
            }
        });
        uJPanelImagem1.add(jButtonETIQUETAS1);
        jButtonETIQUETAS1.setBounds(10, 490, 120, 30);

        jButtonSANGRIA.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jButtonSANGRIA.setText("Sangria");
        jButtonSANGRIA.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonSANGRIAActionPerformed(evt);
            }
        });
        uJPanelImagem1.add(jButtonSANGRIA);
        jButtonSANGRIA.setBounds(10, 330, 120, 30);

        jButtonPARCELAS.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jButtonPARCELAS.setText("Parcelas");
        jButtonPARCELAS.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonPARCELASActionPerformed(evt);
            }
        });
        uJPanelImagem1.add(jButtonPARCELAS);
        jButtonPARCELAS.setBounds(10, 370, 120, 30);

        jButtonPDV_ATACADO.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jButtonPDV_ATACADO.setText("Atacado");
        jButtonPDV_ATACADO.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonPDV_ATACADOActionPerformed(evt);
            }
        });
        uJPanelImagem1.add(jButtonPDV_ATACADO);
        jButtonPDV_ATACADO.setBounds(10, 410, 120, 30);

        jButtonPDV_ORCAMENTO.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jButtonPDV_ORCAMENTO.setText("Orçamento");
        jButtonPDV_ORCAMENTO.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonPDV_ORCAMENTOActionPerformed(evt);
            }
        });
        uJPanelImagem1.add(jButtonPDV_ORCAMENTO);
        jButtonPDV_ORCAMENTO.setBounds(10, 450, 120, 30);

        jMPrincipal.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N

        jMCadastro.setText("Cadastro");
        jMCadastro.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N

        // Function-key accelerators fire the item without opening its menu: F3 Clientes, F4
        // Produtos, F5 Histórico, F6 Usar Leitor, F7 Relatórios, F9 Contas à Pagar, F11 Sair, F12
        // Atualizar Preço.
        jMClientes.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F3, 0));
        jMClientes.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N
        jMClientes.setText("Clientes");
        jMClientes.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMClientesActionPerformed(evt);
            }
        });
        jMCadastro.add(jMClientes);

        jMenuItem3.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N
        jMenuItem3.setText("Bairros");
        jMenuItem3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem3ActionPerformed(evt);
            }
        });
        jMCadastro.add(jMenuItem3);

        jMenuItem7.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N
        jMenuItem7.setText("Ruas");
        jMenuItem7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem7ActionPerformed(evt);
            }
        });
        jMCadastro.add(jMenuItem7);

        jMPrincipal.add(jMCadastro);

        jMEstoque.setText("Estoque");
        jMEstoque.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N

        jMProdutos.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F4, 0));
        jMProdutos.setText("Produtos");
        jMProdutos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMProdutosActionPerformed(evt);
            }
        });
        jMEstoque.add(jMProdutos);

        jMPrincipal.add(jMEstoque);

        jMVender.setText("Vender");
        jMVender.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N

        jMCodBarra.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F6, 0));
        jMCodBarra.setText("Usar Leitor");
        jMCodBarra.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMCodBarraActionPerformed(evt);
            }
        });
        jMVender.add(jMCodBarra);

        jMSemCodBarra.setText("Sem Leitor");
        jMSemCodBarra.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMSemCodBarraActionPerformed(evt);
            }
        });
        jMVender.add(jMSemCodBarra);

        jMRecuperarVenda.setText("Recuperar Venda");
        jMRecuperarVenda.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMRecuperarVendaActionPerformed(evt);
            }
        });
        jMVender.add(jMRecuperarVenda);

        jMenuItem4.setText("PDV");
        jMenuItem4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem4ActionPerformed(evt);
            }
        });
        jMVender.add(jMenuItem4);

        jMenuItem5.setText("PDV2");
        jMenuItem5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem5ActionPerformed(evt);
            }
        });
        jMVender.add(jMenuItem5);

        jMPrincipal.add(jMVender);

        jMHistoric.setText("Histórico");
        jMHistoric.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N

        jMHistorico.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F5, 0));
        jMHistorico.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N
        jMHistorico.setText("Histórico e Pagamento");
        jMHistorico.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMHistoricoActionPerformed(evt);
            }
        });
        jMHistoric.add(jMHistorico);

        jMenuItem2.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N
        jMenuItem2.setText("Receber Parcelas");
        jMenuItem2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem2ActionPerformed(evt);
            }
        });
        jMHistoric.add(jMenuItem2);

        jMenuItem6.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N
        jMenuItem6.setText("Contas Antigas (produtos)");
        jMenuItem6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem6ActionPerformed(evt);
            }
        });
        jMHistoric.add(jMenuItem6);

        jMPrincipal.add(jMHistoric);

        jMRelatorios.setText("Relatórios");
        jMRelatorios.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N

        jMRelat.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F7, 0));
        jMRelat.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N
        jMRelat.setText("Relatórios");
        jMRelat.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMRelatActionPerformed(evt);
            }
        });
        jMRelatorios.add(jMRelat);

        jMPrincipal.add(jMRelatorios);

        jMImprimirVenda.setText("Imprimir Ultima Venda");
        jMImprimirVenda.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N
        jMPrincipal.add(jMImprimirVenda);

        jMAtualizarPreco.setText("Atualizar Preço");
        jMAtualizarPreco.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N

        jMAtualizar.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F12, 0));
        jMAtualizar.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N
        jMAtualizar.setText("Atualizar Preço");
        jMAtualizar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMAtualizarActionPerformed(evt);
            }
        });
        jMAtualizarPreco.add(jMAtualizar);

        jMPrincipal.add(jMAtualizarPreco);

        jMContas.setText("Contas");
        jMContas.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N

        jMContasPag.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F9, 0));
        jMContasPag.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N
        jMContasPag.setText("Contas à Pagar");
        jMContasPag.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMContasPagActionPerformed(evt);
            }
        });
        jMContas.add(jMContasPag);

        jMPrincipal.add(jMContas);

        jMSair.setText("Adm. Sistema");
        jMSair.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N

        jMFecharTudo.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F11, 0));
        jMFecharTudo.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N
        jMFecharTudo.setText("Sair");
        jMFecharTudo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMFecharTudoActionPerformed(evt);
            }
        });
        jMSair.add(jMFecharTudo);

        jMBackup.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N
        jMBackup.setText("Backup");
        jMBackup.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMBackupActionPerformed(evt);
            }
        });
        jMSair.add(jMBackup);

        jMenuItem1.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N
        jMenuItem1.setText("Backup_PenDrive2");
        jMenuItem1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });
        jMSair.add(jMenuItem1);

        jMExecutarSQL.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N
        jMExecutarSQL.setText("Executar SQL");
        jMExecutarSQL.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMExecutarSQLActionPerformed(evt);
            }
        });
        jMSair.add(jMExecutarSQL);

        jMPrincipal.add(jMSair);

        setJMenuBar(jMPrincipal);

        // The image panel fills the content pane in both directions, preferring 1281 by 734 and
        // stretching up to Short.MAX_VALUE, so the maximized window is covered by the background.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(uJPanelImagem1, javax.swing.GroupLayout.DEFAULT_SIZE, 1281, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(uJPanelImagem1, javax.swing.GroupLayout.DEFAULT_SIZE, 734, Short.MAX_VALUE)
        );

        // Sizes the frame to the preferred layout before the constructor maximizes it.
        pack();
    }

    private void jMClientesActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void jMProdutosActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Shares the pdv_varejo field with the retail button, so the menu item and the button open the
     * same single instance instead of two.
     */
    private void jMCodBarraActionPerformed(java.awt.event.ActionEvent evt) {
        if (pdv_varejo == null) {
            pdv_varejo = new FrmPDV_VAREJO();
            pdv_varejo.setVisible(true);
        } else {
            pdv_varejo.setVisible(true);
            pdv_varejo.setState(Frame.NORMAL);
            pdv_varejo.toFront();
        }

    }

    private void jMSemCodBarraActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void formKeyPressed(java.awt.event.KeyEvent evt) {
        if (java.awt.event.KeyEvent.VK_F9 == evt.getKeyCode()) {
            JOptionPane.showConfirmDialog(this, "Confirmar exclusão?");
        }
    }

    private void jMHistoricoActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void jMRelatActionPerformed(java.awt.event.ActionEvent evt) {
        // A new report window is created on each selection, so repeated clicks leave several
        // copies open; the Relatórios button does the same.
        new FrmRelatorios().setVisible(true);
    }

    private void jMFecharTudoActionPerformed(java.awt.event.ActionEvent evt) {
        Encerrar();
    }

    private void jMAtualizarActionPerformed(java.awt.event.ActionEvent evt) {
        // Opens a fresh price-update form on each selection.
        new FrmAtualizaPrecosNFE().setVisible(true);
    }

    private void jMRecuperarVendaActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void jMContasPagActionPerformed(java.awt.event.ActionEvent evt) {
        // Also reached from the BOLETOS button; both create a new accounts-payable form each time.
        new FrmContasPagar().setVisible(true);
    }

    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        Encerrar();
    }

    private void jMBackupActionPerformed(java.awt.event.ActionEvent evt) {
        // Runs the backup on the event thread, so the window stops responding until the backup
        // ends and its message is shown.
        Backup();
    }

    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void jMenuItem2ActionPerformed(java.awt.event.ActionEvent evt) {
        // Opens a fresh instalment-receiving form on each selection.
        new FrmReceberConta_04().setVisible(true);
    }

    private void jMenuItem4ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void jMenuItem5ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void jButtonOPERACOESActionPerformed(java.awt.event.ActionEvent evt) {
        // The flag is written before the search form is built, so that form finds the right value
        // in the shared static. The RECEBER button reuses the same search form with
        // "FrmReceberConta" instead.
        var_publicas.TipoFormulario = "FrmHistoricoOperacoes";
        new FrmBuscaCliente().setVisible(true);
    }

    private void jButtonCAIXAActionPerformed(java.awt.event.ActionEvent evt) {
        // Opens a fresh cash-register form on each click.
        new FrmCaixa_02().setVisible(true);
    }

    private void jButtonPODUTOS2ActionPerformed(java.awt.event.ActionEvent evt) {
        // Opens a fresh quick product-registration form on each click.
        new FrmCadProdutosRapido().setVisible(true);
    }

    private void jTdataMouseClicked(java.awt.event.MouseEvent evt) {

    }

    private void jButtonSAIRActionPerformed(java.awt.event.ActionEvent evt) {
        Encerrar();
    }

    private void jButtonOPCOES_NFEActionPerformed(java.awt.event.ActionEvent evt) {
        // The path must be stored in Programa_Externo before AbrirPrograma runs, because that
        // method reads only this field.
        Programa_Externo = "C:\\Program Files (x86)\\HK-Software\\IBExpert\\IBExpert.exe";
        AbrirPrograma();
    }

    private void jButtonBOLETOSActionPerformed(java.awt.event.ActionEvent evt) {
        new FrmContasPagar().setVisible(true);
    }

    private void jButtonRECEBERActionPerformed(java.awt.event.ActionEvent evt) {
        // Same search form as the Operações button; only the value written to TipoFormulario
        // differs, so these two lines must stay in this order.
        var_publicas.TipoFormulario = "FrmReceberConta";
        new FrmBuscaCliente().setVisible(true);
    }

    private void jButtonPDV_VAREJOActionPerformed(java.awt.event.ActionEvent evt) {
        // Creates the retail sale window on the first click only. Later clicks reuse the cached
        // instance: setVisible shows it again if it was hidden, setState(NORMAL) restores it if
        // minimized, and toFront raises it. The field is never set back to null here, so the same
        // window and its state come back for the life of this frame.
        if (pdv_varejo == null) {
            pdv_varejo = new FrmPDV_VAREJO();
            pdv_varejo.setVisible(true);
        } else {
            pdv_varejo.setVisible(true);
            pdv_varejo.setState(Frame.NORMAL);
            pdv_varejo.toFront();
        }
    }

    private void jButtonPODUTOSActionPerformed(java.awt.event.ActionEvent evt) {
        // Same reuse scheme as the retail window, applied to the product registration form.
        if (janela_produtos == null) {
            janela_produtos = new FrmCadastroProd();
            janela_produtos.setVisible(true);
        } else {
            janela_produtos.setVisible(true);
            janela_produtos.setState(Frame.NORMAL);
            janela_produtos.toFront();
        }
    }

    private void jButtonCLIENTESActionPerformed(java.awt.event.ActionEvent evt) {
        // Same reuse scheme as the retail window, applied to the customer registration form.
        if (janela_clientes == null) {
            janela_clientes = new FrmCadClientes();
            janela_clientes.setVisible(true);
        } else {
            janela_clientes.setVisible(true);
            janela_clientes.setState(Frame.NORMAL);
            janela_clientes.toFront();
        }
    }

    private void jTUsuarioMouseClicked(java.awt.event.MouseEvent evt) {
        // Clicking the user name switches user: this frame is released and a new login form is
        // shown. Windows opened from here are separate frames and are not closed by this dispose.
        dispose();
        new FrmLogin().setVisible(true);
    }

    private void jButtonDESPESASActionPerformed(java.awt.event.ActionEvent evt) {
        new FrmDespesas_02().setVisible(true);
    }

    private void jButtonETIQUETASActionPerformed(java.awt.event.ActionEvent evt) {
        // Hands a jar path to AbrirPrograma, which opens it through whatever program the operating
        // system associates with .jar files.
        Programa_Externo = "C:\\SGC_NFE\\dist\\INTEGRA_NFE.JAR";
        AbrirPrograma();
    }

    private void jMenuItem6ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void jMenuItem3ActionPerformed(java.awt.event.ActionEvent evt) {
        // Opens a fresh neighbourhood registration form on each selection.
        new FrmCadBairros().setVisible(true);
    }

    private void jMenuItem7ActionPerformed(java.awt.event.ActionEvent evt) {
        // Opens a fresh street registration form on each selection.
        new FrmCadRuas().setVisible(true);
    }

    private void jMExecutarSQLActionPerformed(java.awt.event.ActionEvent evt) {
        // Opens a fresh SQL execution form on each selection.
        new FrmExecutaSQL().setVisible(true);
    }

    private void jButtonETIQUETAS1ActionPerformed(java.awt.event.ActionEvent evt) {
        new FrmRelatorios().setVisible(true);
    }

    private void jButtonSANGRIAActionPerformed(java.awt.event.ActionEvent evt) {
        // Opens a fresh cash withdrawal form on each click.
        new FrmCadSangria().setVisible(true);
    }

    private void jButtonPARCELASActionPerformed(java.awt.event.ActionEvent evt) {
        // Opens a fresh instalment registration form on each click.
        new FrmCadastrarParcelas().setVisible(true);
    }

    private void jButtonPDV_ATACADOActionPerformed(java.awt.event.ActionEvent evt) {
        // Same reuse scheme as the retail window, using the separate pdv_atacado field, so the
        // retail and wholesale windows can both be open at once.
        if (pdv_atacado == null) {
            pdv_atacado = new FrmPDV_ATACADO();
            pdv_atacado.setVisible(true);
        } else {
            pdv_atacado.setVisible(true);
            pdv_atacado.setState(Frame.NORMAL);
            pdv_atacado.toFront();
        }
    }

    private void jButtonPDV_ORCAMENTOActionPerformed(java.awt.event.ActionEvent evt) {
        // Unlike the retail and wholesale windows, the quote window is not cached: each click
        // opens another one.
        new FrmPDV_ORCAMENTO().setVisible(true);
    }

    /**
     * Runs the statement currently held in var_publicas.SQL_GERAL and discards any exception, with
     * no message and no log. This is what lets the constructor repeat its schema changes on every
     * start.
     */
    private void ExecutaSqlSilenciosa() {
        try {
            // A new DAO object is made for each statement; nothing is kept between calls.
            ChavesLocalDao dao = new ChavesLocalDao();
            dao.Executa_Sql_Silenciosa();
        } catch (Exception errObj) {
        }
    }

    /**
     * Opens the file named in Programa_Externo with the operating system's associated application.
     */
    private void AbrirPrograma() {
        try {
            // Only IOException is caught and ignored. A path that does not exist makes
            // Desktop.open throw IllegalArgumentException, which is not caught here and reaches
            // the event thread.
            Desktop.getDesktop().open(new File(Programa_Externo));
        } catch (IOException errObj) {
        }
    }

    private void AbrePDV() {
        if (var_publicas.TipoPDV.equals("1")) {
        }
        if (var_publicas.TipoPDV.equals("2")) {
        }
        if (var_publicas.TipoPDV.equals("3")) {
        }
        if (var_publicas.TipoPDV.equals("4")) {
        }
        if (var_publicas.TipoPDV.equals("5")) {
        }
        if (var_publicas.TipoPDV.equals("FULANO")) {
        }
        if (var_publicas.TipoPDV.equals("Varejo_Atacado")) {
            new FrmPDV_VAREJO().setVisible(true);
        }
        if (var_publicas.TipoPDV.equals("Varejo")) {
            new FrmPDV_VAREJO().setVisible(true);
        }
    }

    /**
     * Shared exit path for the Sair button, the Sair menu item (F11) and the window's close
     * button.
     */
    private void Encerrar() {
        // Only No cancels. Yes and closing the dialog both go on to exit.
        if (JOptionPane.showConfirmDialog(this, "Deseja Finalizar o Programa ?", "SGC - Confirmação", JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION) {
            return;
        }
        // System.exit(0) ends the whole JVM, so every other form opened from this window closes
        // with it, including the cached sale and registration windows.
        dispose();
        System.exit(0);
    }

    /**
     * Prints the sold-products report from the compiled relVenda.jasper on a newly opened local
     * connection. No parameters are passed, since the map stays empty.
     */
    public void ImprimeRelatorio() {
        HashMap<String, Object> parametro = new HashMap<>();
        try {
            // The connection is stored in the conexao_local field, replacing any earlier one,
            // before the report is generated.
            conexao_local = Conexao_Local.AbreConexao();
            // The report path has no leading slash, so it resolves under
            // br/pridavex/forms/relatorios on the classpath. If the resource is missing,
            // getResource returns null and the openStream call throws, which lands in the catch
            // below.
            LtpUtil.gerarRelatorio(2, conexao_local, parametro,
                    getClass().getResource("relatorios/relVenda.jasper").openStream(),
                    "Relação Produtos Vendidos");
        } catch (Exception errObj) {
            // Any failure, whether opening the connection, finding the report or generating it,
            // ends up in this one error dialog showing the exception's message.
            JOptionPane.showMessageDialog(null, errObj.getMessage(), "Relatório Produtos", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void fecharkkk() {
        if (JOptionPane.showConfirmDialog(this, "Deseja Finalizar o Programa ?", "SGC - Confirmação", JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION) {
            return;
        }
        dispose();
        Backup();
        System.exit(0);
    }

    /**
     * Firebird backup through the Jaybird service manager on the local server at port 3050, as the
     * settings' database user (login, password). A destino_backup of "0" skips it. The condition
     * reads destino_backup, while the source is origem_backup and the file written is
     * backup_final. Only SQLException is reported here; any other exception propagates to the
     * caller.
     */
    private void Backup() {

        if (!var_publicas.destino_backup.equals("0")) {
            try {
                FBBackupManager backup = new FBBackupManager();
                backup.setUser(var_publicas.login);
                backup.setPassword(var_publicas.password);
                backup.setDatabase(var_publicas.origem_backup);
                backup.setPort(3050);
                backup.setHost("localhost");
                backup.setBackupPath(var_publicas.backup_final);
                backup.setVerbose(true);
                // The call blocks until the server finishes writing the backup file; verbose mode
                // was switched on just above.
                backup.backupDatabase();
                // The success message appears only when backupDatabase returns without throwing.
                JOptionPane.showMessageDialog(null, "Backup Realizado Com Sucesso");

            } catch (SQLException ex) {
                JOptionPane.showMessageDialog(null, "Erro Construindo Backup:\n" + ex.getMessage());

            }
        }

    }

    /**
     * Writes the current local time into jTdata with a two-digit day and month, a four-digit year
     * and a 24-hour clock; for example, 9 seconds past 14:07 shows as 14:07:09 after the date.
     */
    private void SetaDataHora() {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
        LocalDateTime agora = LocalDateTime.now();
        String agoraFormatado = agora.format(formatter);
        jTdata.setText(agoraFormatado);
    }

    /**
     * Builds the frame inside invokeLater, so the constructor, including its schema statements,
     * runs on the Swing event thread.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FrmTelaPrincipal().setVisible(true);
            }
        });
    }

    /**
     * Component fields are assigned in initComponents and stay null until it runs.
     */
    private componentes.UJPanelImagem uJPanelImagem1;
    private javax.swing.JButton jButtonCAIXA;
    private javax.swing.JButton jButtonCLIENTES;
    private javax.swing.JButton jButtonDESPESAS;
    private javax.swing.JButton jButtonETIQUETAS;
    private javax.swing.JButton jButtonETIQUETAS1;
    private javax.swing.JButton jButtonOPCOES_NFE;
    private javax.swing.JButton jButtonOPERACOES;
    private javax.swing.JButton jButtonPARCELAS;
    private javax.swing.JButton jButtonPDV_ATACADO;
    private javax.swing.JButton jButtonPDV_ORCAMENTO;
    private javax.swing.JButton jButtonPDV_VAREJO;
    private javax.swing.JButton jButtonPODUTOS;
    private javax.swing.JButton jButtonPODUTOS2;
    private javax.swing.JButton jButtonRECEBER;
    private javax.swing.JButton jButtonSAIR;
    private javax.swing.JButton jButtonSANGRIA;
    private javax.swing.JButton jButtonBOLETOS;
    private javax.swing.JMenu jMAtualizarPreco;
    private javax.swing.JMenu jMCadastro;
    private javax.swing.JMenu jMContas;
    private javax.swing.JMenu jMEstoque;
    private javax.swing.JMenu jMHistoric;
    private javax.swing.JMenu jMImprimirVenda;
    private javax.swing.JMenuBar jMPrincipal;
    private javax.swing.JMenu jMRelatorios;
    private javax.swing.JMenu jMSair;
    private javax.swing.JMenu jMVender;
    private javax.swing.JMenuItem jMAtualizar;
    private javax.swing.JMenuItem jMBackup;
    private javax.swing.JMenuItem jMClientes;
    private javax.swing.JMenuItem jMCodBarra;
    private javax.swing.JMenuItem jMContasPag;
    private javax.swing.JMenuItem jMExecutarSQL;
    private javax.swing.JMenuItem jMFecharTudo;
    private javax.swing.JMenuItem jMHistorico;
    private javax.swing.JMenuItem jMProdutos;
    private javax.swing.JMenuItem jMRecuperarVenda;
    private javax.swing.JMenuItem jMRelat;
    private javax.swing.JMenuItem jMSemCodBarra;
    private javax.swing.JMenuItem jMenuItem1;
    private javax.swing.JMenuItem jMenuItem2;
    private javax.swing.JMenuItem jMenuItem3;
    private javax.swing.JMenuItem jMenuItem4;
    private javax.swing.JMenuItem jMenuItem5;
    private javax.swing.JMenuItem jMenuItem6;
    private javax.swing.JMenuItem jMenuItem7;
    private javax.swing.JTextField jTUsuario;
    private javax.swing.JTextField jTdata;

    public static int frmcli = 0;
    public static int frmprod = 0;
    public static int frmcaixa = 0;
    /**
     * Cached child windows: each starts null, is created on the first click of its button, and is
     * then reused as described in the button handlers.
     */
    private FrmCadClientes janela_clientes;
    private FrmCadastroProd janela_produtos;
    /**
     * Shared by the Usar Leitor menu item and the retail button, so both open the same retail
     * window.
     */
    private FrmPDV_VAREJO pdv_varejo;
    private FrmPDV_ATACADO pdv_atacado;
    /**
     * Path of the file AbrirPrograma opens; each caller sets it immediately before calling, and it
     * keeps the last value set.
     */
    private String Programa_Externo;

}
