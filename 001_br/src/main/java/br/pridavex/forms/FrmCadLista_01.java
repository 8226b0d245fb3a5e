/*
 * Swing form for keeping rows of TBL_LISTA (code, name, type, class). One record at a time is
 * shown in the lower panel, walked with first/previous/next/last arrows, and created, edited,
 * saved or deleted from the button strip, while a separate search window lists matches in a table.
 * Each query is placed in the shared var_publicas.SQL_GERAL right before the DAO call that takes
 * no query of its own, so those two steps must stay together and in that order. The field lista
 * holds whichever result set was loaded last, from the filter or from the search, and the table,
 * the record counter and the navigation index atual all read those same rows. New codes come from
 * the highest COD or SEQUENCIA plus one, prefixed by var_publicas.COD_PC, and saves and deletes
 * also log a row in TBL_EXPORTAR.
 */
package br.pridavex.forms;

import br.pridavex.dao.ChavesLocalDao;
import br.pridavex.dao.Listas_DivDao;
import br.pridavex.dao.PublicaAlteracaoDao;
import br.pridavex.logica.Listas_Div;
import br.pridavex.logica.TableModelBairros;
import br.pridavex.variaveis.var_publicas;

import componentes.UJComboBox;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * Each instance owns its search frame and print dialog, which are separate top-level windows built
 * hidden in initComponents and shown only by the Localizar and Imprimir buttons.
 */
public class FrmCadLista_01 extends JFrame {

    /**
     * Cached size of lista, refreshed by ContarRegistros after each reload; AvancarReg uses it as
     * its upper bound instead of lista.size(), so it has to be refreshed whenever lista is
     * replaced.
     */
    private int qtde_registros = 0;
    /**
     * Mode read by PublicaAlteracao: 0 after Novo, 1 after Editar, 3 while deleting, mapped there
     * to TIPO_EDICAO 1, 2 and 3.
     */
    private int edita;
    private int atual = 0;   // irá percorrer a lista
    /**
     * Numeric code of the record, set by the Setar_Codigo methods and re-read from the ID label by
     * PublicaAlteracao; the DELETE statement takes its value from here.
     */
    private int Id_Reg;
    private int ativo = 0;
    /**
     * Because the table model wraps this same list, a table row number is also a valid index into
     * it, which is what lets selLinhaTab hand a row straight to atual.
     */
    private List<Listas_Div> lista;
    private ListSelectionModel lsmPessoas;
    /**
     * Rebuilt around the new lista on every reload and installed in the search table.
     */
    private TableModelBairros tabela_bairros;
    private String sql_texto;
    FrmCadClientes v;
    private JButton botao_anterior;
    private JButton botao_primeiro;
    private JButton botao_proximo;
    private JButton botao_ultimo;
    private JButton jButtonBUSCAR;
    private JButton jButtonEditar;
    private JButton jButtonExcluir;
    private JButton jButtonFILTRO;
    private JButton jButtonImprimir;
    private JButton jButtonNovo;
    private JButton jButtonSalvar;
    private JButton jButtonVisualizar;
    private JButton jButtonVisualizar_02;
    private UJComboBox jComboBoxCLASSE;
    private UJComboBox jComboBoxFILTRO;
    private JComboBox jComboBoxModelo;
    private UJComboBox jComboBoxOpcao;
    private UJComboBox jComboBoxTIPO;
    private JDialog jDImpressao;
    private JFrame jFrameBusca;
    private JLabel jLTotalRegistros;
    private JLabel jLabel_BAIRRO;
    private JLabel jLabel_IDREGISTRO;
    private JPanel jPanel1;
    private JPanel jPanelBOTOES;
    private JScrollPane jScrollPaneTabelaTBLALUNOS1;
    private JTable jTableTBLBAIRRO;
    private JTextField jTextFieldNOME;
    private JTextField jTextFieldPesquisa;

    /**
     * Salvar starts off because no code or sequence has been prepared yet. The list must be loaded
     * before ultimoReg, which indexes it; on an empty table nothing is shown and the fields stay
     * blank.
     */
    public FrmCadLista_01() {
        initComponents();
        jButtonSalvar.setEnabled(false);
        PreencheListaGeral();
        ultimoReg();
    }

    /**
     * Builds three windows: the search frame (query field, option combo, results table), the print
     * dialog, and this form with its button strip and a data panel placed by absolute bounds.
     */
    private void initComponents() {

        jFrameBusca = new JFrame();
        jTextFieldPesquisa = new JTextField();
        jComboBoxOpcao = new UJComboBox();
        jScrollPaneTabelaTBLALUNOS1 = new JScrollPane();
        jTableTBLBAIRRO = new JTable();
        jDImpressao = new JDialog();
        jButtonVisualizar = new JButton();
        jComboBoxModelo = new JComboBox<>();
        jButtonVisualizar_02 = new JButton();
        jPanelBOTOES = new JPanel();
        jButtonNovo = new JButton();
        jButtonSalvar = new JButton();
        jButtonEditar = new JButton();
        jButtonExcluir = new JButton();
        jButtonImprimir = new JButton();
        botao_anterior = new JButton();
        botao_primeiro = new JButton();
        botao_proximo = new JButton();
        botao_ultimo = new JButton();
        jPanel1 = new JPanel();
        jTextFieldNOME = new JTextField();
        jLabel_IDREGISTRO = new JLabel();
        jLTotalRegistros = new JLabel();
        jComboBoxFILTRO = new UJComboBox();
        jButtonFILTRO = new JButton();
        jButtonBUSCAR = new JButton();
        jLabel_BAIRRO = new JLabel();
        jComboBoxTIPO = new UJComboBox();
        jComboBoxCLASSE = new UJComboBox();

        jTextFieldPesquisa.setFont(new Font("Calibri", 0, 30));
        // Fires on every caret move, so each keystroke reruns the search query and replaces both
        // lista and the table contents.
        jTextFieldPesquisa.addCaretListener(new CaretListener() {
            public void caretUpdate(CaretEvent evt) {
                jTextFieldPesquisaCaretUpdate(evt);
            }
        });
        // Enter in the search field hands focus to the results table.
        jTextFieldPesquisa.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextFieldPesquisaActionPerformed(evt);
            }
        });

        // PreencheListaNome picks its query by this index: 0 searches NOME, 1 the TIPO column, 2
        // the COD column.
        jComboBoxOpcao.setModel(new DefaultComboBoxModel<>(new String[]{"Nome", "Apelido", "Código"}));
        jComboBoxOpcao.setAutocompletar(true);
        jComboBoxOpcao.setFont(new Font("Calibri", 0, 30));

        jTableTBLBAIRRO.setFont(new Font("Calibri", 0, 30));
        // Empty starting model; PreencheListaGeral replaces it with a TableModelBairros during
        // construction.
        jTableTBLBAIRRO.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jTableTBLBAIRRO.setToolTipText("");
        jTableTBLBAIRRO.setRowHeight(32);
        // Single selection keeps getSelectedRow equal to the only chosen row, which selLinhaTab
        // uses as the record index.
        jTableTBLBAIRRO.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Listening on the selection model rather than on mouse clicks means arrow keys and the
        // programmatic selection from the search field also load the record; JTable keeps this
        // selection model across setModel calls, so the listener survives every reload.
        lsmPessoas = jTableTBLBAIRRO.getSelectionModel();
        lsmPessoas.addListSelectionListener(
            new ListSelectionListener(){
                public void valueChanged(ListSelectionEvent e){
                    // Skips the intermediate events of a mouse drag so the record is loaded once,
                    // when the selection settles.
                    if(!e.getValueIsAdjusting()){
                        selLinhaTab(jTableTBLBAIRRO);
                    }
                }
        });
        jTableTBLBAIRRO.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTableTBLBAIRROKeyPressed(evt);
            }
        });
        jScrollPaneTabelaTBLALUNOS1.setViewportView(jTableTBLBAIRRO);

        // Search window layout: text field and option combo share the top row, and the table takes
        // the remaining height and width.
        GroupLayout jFrameBuscaLayout = new GroupLayout(jFrameBusca.getContentPane());
        jFrameBusca.getContentPane().setLayout(jFrameBuscaLayout);
        jFrameBuscaLayout.setHorizontalGroup(
            jFrameBuscaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jFrameBuscaLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jFrameBuscaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jFrameBuscaLayout.createSequentialGroup()
                        .addComponent(jTextFieldPesquisa, GroupLayout.DEFAULT_SIZE, 105, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jComboBoxOpcao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jScrollPaneTabelaTBLALUNOS1, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE))
                .addContainerGap())
        );
        jFrameBuscaLayout.setVerticalGroup(
            jFrameBuscaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jFrameBuscaLayout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addGroup(jFrameBuscaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldPesquisa, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboBoxOpcao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPaneTabelaTBLALUNOS1, GroupLayout.DEFAULT_SIZE, 214, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Print dialog with a view button and a print button above a choice of four templates.
        jDImpressao.setTitle("Visualização / Impressão");

        jButtonVisualizar.setFont(new Font("Calibri", 0, 24));
        jButtonVisualizar.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/Lupa.png")));
        jButtonVisualizar.setText("Visualizar PDF");
        jButtonVisualizar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonVisualizarActionPerformed(evt);
            }
        });

        jComboBoxModelo.setFont(new Font("Tahoma", 0, 14));
        jComboBoxModelo.setModel(new DefaultComboBoxModel<>(new String[]{"Modelo_01", "Modelo_02", "Modelo_03", "Modelo_04"}));

        jButtonVisualizar_02.setFont(new Font("Calibri", 0, 24));
        jButtonVisualizar_02.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/impressora.jpg")));
        jButtonVisualizar_02.setText("Imprimir");
        jButtonVisualizar_02.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonVisualizar_02ActionPerformed(evt);
            }
        });

        GroupLayout jDImpressaoLayout = new GroupLayout(jDImpressao.getContentPane());
        jDImpressao.getContentPane().setLayout(jDImpressaoLayout);
        jDImpressaoLayout.setHorizontalGroup(
            jDImpressaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jDImpressaoLayout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addGroup(jDImpressaoLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jButtonVisualizar, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jComboBoxModelo, 0, 337, Short.MAX_VALUE)
                    .addComponent(jButtonVisualizar_02, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(22, 22, 22))
        );
        jDImpressaoLayout.setVerticalGroup(
            jDImpressaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jDImpressaoLayout.createSequentialGroup()
                .addGap(27, 27, 27)
                .addComponent(jButtonVisualizar)
                .addGap(18, 18, 18)
                .addComponent(jButtonVisualizar_02)
                .addGap(31, 31, 31)
                .addComponent(jComboBoxModelo, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(90, Short.MAX_VALUE))
        );

        // Closing disposes only this frame instead of ending the program with System.exit.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("CADASTRO DE DESPESAS");
        setIconImage(new ImageIcon(getClass().getResource("/br/pridavex/imagens/icon.png")).getImage());

        jPanelBOTOES.setBackground(new Color(102, 102, 102));
        jPanelBOTOES.setLayout(new GridBagLayout());

        jButtonNovo.setFont(new Font("Calibri", 0, 24));
        jButtonNovo.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/novo.png")));
        jButtonNovo.setText("Novo");
        jButtonNovo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonNovoActionPerformed(evt);
            }
        });

        // Action buttons span two grid rows so they stand level with the two-by-two block of arrow
        // buttons in columns 5 and 6.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 28;
        gridBagConstraints.ipady = 19;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(11, 20, 11, 0);
        jPanelBOTOES.add(jButtonNovo, gridBagConstraints);

        jButtonSalvar.setFont(new Font("Calibri", 0, 24));
        jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/salvar.png")));
        jButtonSalvar.setText("Salvar");
        jButtonSalvar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonSalvarActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 24;
        gridBagConstraints.ipady = 19;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(11, 10, 11, 0);
        jPanelBOTOES.add(jButtonSalvar, gridBagConstraints);

        jButtonEditar.setFont(new Font("Calibri", 0, 24));
        jButtonEditar.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/editar.png")));
        jButtonEditar.setText("Editar");
        jButtonEditar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonEditarActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 24;
        gridBagConstraints.ipady = 19;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(11, 10, 11, 0);
        jPanelBOTOES.add(jButtonEditar, gridBagConstraints);

        jButtonExcluir.setFont(new Font("Calibri", 0, 24));
        jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/excluir.png")));
        jButtonExcluir.setText("Excluir");
        jButtonExcluir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonExcluirActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 24;
        gridBagConstraints.ipady = 19;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(11, 10, 11, 0);
        jPanelBOTOES.add(jButtonExcluir, gridBagConstraints);

        jButtonImprimir.setFont(new Font("Calibri", 0, 24));
        jButtonImprimir.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/impressora.png")));
        jButtonImprimir.setText("Imprimir");
        jButtonImprimir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonImprimirActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 16;
        gridBagConstraints.ipady = 19;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(11, 6, 11, 0);
        jPanelBOTOES.add(jButtonImprimir, gridBagConstraints);

        botao_anterior.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/seta_esquerda.png")));
        botao_anterior.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botao_anteriorActionPerformed(evt);
            }
        });

        // Arrow block: previous and first in column 5, next and last in column 6, single steps on
        // row 0 and jumps to the ends on row 1.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(11, 10, 0, 0);
        jPanelBOTOES.add(botao_anterior, gridBagConstraints);

        botao_primeiro.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/seta_esquerda_dupla.png")));
        botao_primeiro.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botao_primeiroActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(6, 10, 11, 0);
        jPanelBOTOES.add(botao_primeiro, gridBagConstraints);

        botao_proximo.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/seta_direita.png")));
        botao_proximo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botao_proximoActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(11, 6, 0, 10);
        jPanelBOTOES.add(botao_proximo, gridBagConstraints);

        botao_ultimo.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/seta_direita_dupla.png")));
        botao_ultimo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botao_ultimoActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(6, 6, 11, 10);
        jPanelBOTOES.add(botao_ultimo, gridBagConstraints);

        jPanel1.setBackground(new Color(0, 0, 0));
        // Null layout: each child below is positioned with setBounds, so a control added without
        // explicit bounds keeps a zero size and does not appear.
        jPanel1.setLayout(null);

        jTextFieldNOME.setFont(new Font("Calibri", 0, 18));
        jTextFieldNOME.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                jTextFieldNOMEFocusLost(evt);
            }
        });
        jPanel1.add(jTextFieldNOME);
        jTextFieldNOME.setBounds(30, 80, 650, 30);

        jLabel_IDREGISTRO.setFont(new Font("Calibri", 0, 24));
        jLabel_IDREGISTRO.setForeground(new Color(255, 0, 0));
        jLabel_IDREGISTRO.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel_IDREGISTRO.setText("ID");
        jPanel1.add(jLabel_IDREGISTRO);
        jLabel_IDREGISTRO.setBounds(30, 20, 142, 20);

        jLTotalRegistros.setFont(new Font("Calibri", 0, 24));
        jLTotalRegistros.setForeground(new Color(51, 255, 51));
        jLTotalRegistros.setHorizontalAlignment(SwingConstants.RIGHT);
        jLTotalRegistros.setText("Total de Registros");
        jPanel1.add(jLTotalRegistros);
        jLTotalRegistros.setBounds(697, 180, 230, 40);

        // Read by PreencheListaGeral: index 0 loads every record, index 1 only those whose TIPO
        // equals the text in the type combo of this panel.
        jComboBoxFILTRO.setModel(new DefaultComboBoxModel<>(new String[]{"Todos", "Filtrar pelo Tipo"}));
        jComboBoxFILTRO.setAutocompletar(true);
        jComboBoxFILTRO.setFont(new Font("Calibri", 0, 24));
        jPanel1.add(jComboBoxFILTRO);
        jComboBoxFILTRO.setBounds(360, 180, 267, 40);

        jButtonFILTRO.setFont(new Font("Calibri", 0, 24));
        jButtonFILTRO.setForeground(new Color(51, 0, 255));
        jButtonFILTRO.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/Filtrar_Registro.png")));
        jButtonFILTRO.setText("Filtrar");
        jButtonFILTRO.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonFILTROActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonFILTRO);
        jButtonFILTRO.setBounds(220, 180, 129, 40);

        jButtonBUSCAR.setFont(new Font("Calibri", 0, 24));
        jButtonBUSCAR.setForeground(new Color(51, 0, 255));
        jButtonBUSCAR.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/Lupa.png")));
        jButtonBUSCAR.setText("Localizar");
        jButtonBUSCAR.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonBUSCARActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonBUSCAR);
        jButtonBUSCAR.setBounds(30, 180, 175, 40);

        jLabel_BAIRRO.setFont(new Font("Calibri", 0, 24));
        jLabel_BAIRRO.setForeground(new Color(51, 255, 51));
        jLabel_BAIRRO.setText("Nome");
        jPanel1.add(jLabel_BAIRRO);
        jLabel_BAIRRO.setBounds(30, 60, 105, 20);

        // Index 0 is a placeholder; LimparCampos resets to it and EditaRegistro stores whatever
        // text is selected, placeholder included.
        jComboBoxTIPO.setModel(new DefaultComboBoxModel<>(new String[]{"...... Tipo", "Fixa", "Variável"}));
        jComboBoxTIPO.setAutocompletar(true);
        jComboBoxTIPO.setFont(new Font("Calibri", 0, 18));
        jPanel1.add(jComboBoxTIPO);
        jComboBoxTIPO.setBounds(690, 80, 110, 30);

        // Same placeholder rule as the type combo: index 0 is the prompt text and is saved
        // literally if left selected.
        jComboBoxCLASSE.setModel(new DefaultComboBoxModel<>(new String[]{"...... Classe", "RECEITAS", "DESPESAS"}));
        jComboBoxCLASSE.setAutocompletar(true);
        jComboBoxCLASSE.setFont(new Font("Calibri", 0, 18));
        jPanel1.add(jComboBoxCLASSE);
        jComboBoxCLASSE.setBounds(810, 80, 120, 30);

        // Button strip on top at its preferred height, data panel stretching below it in both
        // directions.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanelBOTOES, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanelBOTOES, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, 254, Short.MAX_VALUE))
        );

        // Centering with a null parent needs the final size, so it has to follow pack.
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * The four arrow handlers only delegate; the navigation methods below keep atual and the arrow
     * enable states.
     */
    private void botao_ultimoActionPerformed(ActionEvent evt) {
        ultimoReg();
    }

    private void botao_proximoActionPerformed(ActionEvent evt) {
        AvancarReg();
    }

    private void botao_anteriorActionPerformed(ActionEvent evt) {
        RetornarReg();
    }

    private void botao_primeiroActionPerformed(ActionEvent evt) {
        primeiroReg();
    }

    /**
     * Enters new-record mode: only Salvar stays active, edita 0 makes the later log entry an
     * insert, and a fresh code is generated.
     */
    private void jButtonNovoActionPerformed(ActionEvent evt) {
        jButtonNovo.setEnabled(false);
        jButtonExcluir.setEnabled(false);
        jButtonImprimir.setEnabled(false);
        jButtonEditar.setEnabled(false);

        jButtonSalvar.setEnabled(true);

        edita = 0;
        // Clearing comes first because it blanks the ID label, which the Setar_Codigo call below
        // then fills with the new code.
        LimparCampos();
        jTextFieldNOME.requestFocus();

        // The two tests are exclusive, so exactly one generator runs: COD_PC "0" continues from
        // COD, any other value from SEQUENCIA; a null COD_PC would throw NullPointerException
        // here.
        if (var_publicas.COD_PC.equals("0")) {
            Setar_Codigo_01();
        }

        if (!var_publicas.COD_PC.equals("0")) {
            Setar_Codigo_02();
        }
    }

    private void jButtonSalvarActionPerformed(ActionEvent evt) {
        EditaRegistro();
        ativaBotoes();
    }

    private void jButtonEditarActionPerformed(ActionEvent evt) {
        // Reads the current SEQUENCIA of the shown code without adding one, so the save keeps the
        // record's existing sequence in var_publicas.Sequencia.
        var_publicas.SQL_GERAL = "SELECT MAX(SEQUENCIA) ULTIMO FROM TBL_LISTA WHERE COD=" + jLabel_IDREGISTRO.getText();
        var_publicas.Sequencia = new ChavesLocalDao().ProximoRegistro();
        jButtonNovo.setEnabled(false);
        jButtonExcluir.setEnabled(false);
        jButtonImprimir.setEnabled(false);
        jButtonEditar.setEnabled(false);

        jButtonSalvar.setEnabled(true);

        // With edita 1, PublicaAlteracao logs TIPO_EDICAO 2 when the record is saved.
        edita = 1;
    }

    private void jButtonExcluirActionPerformed(ActionEvent evt) {
        ExcluiRegistro();
    }

    /**
     * A JDialog is non-modal by default, so this returns at once; size and screen position are
     * fixed values.
     */
    private void jButtonImprimirActionPerformed(ActionEvent evt) {
        jDImpressao.setVisible(true);
        jDImpressao.setSize(350, 300);
        jDImpressao.setLocation(400, 250);
    }

    /**
     * Selecting the previous text lets the first keystroke replace the old search.
     */
    private void jButtonBUSCARActionPerformed(ActionEvent evt) {
        jFrameBusca.setVisible(true);
        jFrameBusca.setSize(900, 600);
        jTextFieldPesquisa.requestFocus();
        jTextFieldPesquisa.selectAll();
    }

    /**
     * Reloads with the current filter choice, then ultimoReg re-points atual at the last row of
     * the new list.
     */
    private void jButtonFILTROActionPerformed(ActionEvent evt) {
        PreencheListaGeral();
        ultimoReg();
    }

    private void jTextFieldNOMEFocusLost(FocusEvent evt) {
    }

    private void jTextFieldPesquisaCaretUpdate(CaretEvent evt) {
        PreencheListaNome();
    }

    /**
     * Selecting row 0 fires the selection listener, which shows that record on the main form; with
     * no results nothing happens.
     */
    private void jTextFieldPesquisaActionPerformed(ActionEvent evt) {
        if (jTableTBLBAIRRO.getRowCount() > 0) {
            jTableTBLBAIRRO.requestFocus();
            jTableTBLBAIRRO.setRowSelectionInterval(0, 0);
        }
    }

    private void jTableTBLBAIRROKeyPressed(KeyEvent evt) {
        // Consuming Enter stops JTable's own Enter binding from moving the selection to the next
        // row, so the record already shown by the selection listener stays; the search window is
        // then hidden, not disposed, and reopens with its last results.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTableTBLBAIRRO.getSelectedRow();
            evt.consume();
            jFrameBusca.setVisible(false);
        }
        // Escape closes this whole form, not only the search window.
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            jFrameBusca.dispose();
            dispose();
        }
    }

    private void jButtonVisualizarActionPerformed(ActionEvent evt) {
    }

    private void jButtonVisualizar_02ActionPerformed(ActionEvent evt) {
    }

    /**
     * Only a Yes answer deletes; No or closing the confirmation leaves everything unchanged.
     */
    private void ExcluiRegistro() {
        int resp = JOptionPane.showConfirmDialog(this, "Confirma exclusão do registro? >>>>>> " + jTextFieldNOME.getText(), "Confirmação", JOptionPane.YES_NO_OPTION);
        if (resp == JOptionPane.YES_OPTION) {
            edita = 3;                  //DELETA REGISTRO
            // Must run before the DELETE and before the label is cleared: it parses the ID label
            // into Id_Reg, which the DELETE below uses, and logs TIPO_EDICAO 3 for that code.
            PublicaAlteracao();

            var_publicas.SQL_GERAL = "DELETE FROM TBL_LISTA WHERE COD=" + (Id_Reg);
            ChavesLocalDao dao = new ChavesLocalDao();
            dao.Executa_Sql_Avisando();

            // The name field shows a notice and the ID label is cleared, so the form no longer
            // displays the deleted code; the list is reloaded without it.
            jTextFieldNOME.setText("REGISTRO EXCLUÍDO!");
            jLabel_IDREGISTRO.setText("");
            jButtonExcluir.setEnabled(false);
            jButtonEditar.setEnabled(false);
            PreencheListaGeral();
        }
    }

    /**
     * Loads lista for the filter choice, wraps it in a new table model and refreshes the counter.
     * Filter 0 binds "0" to COD<>?, keeping every code except 0; filter 1 binds the type combo's
     * text, e.g. "Fixa" keeps only fixed entries, and while that combo shows its placeholder the
     * placeholder text is the value matched.
     */
    private void PreencheListaGeral() {
        Listas_DivDao dao = new Listas_DivDao();
        if (jComboBoxFILTRO.getSelectedIndex() == 0) {
            var_publicas.SQL_GERAL = "SELECT COD, NOME, TIPO, CLASSE FROM TBL_LISTA WHERE COD<>?";
            lista = dao.BuscaLista_01("0");
        }
        if (jComboBoxFILTRO.getSelectedIndex() == 1) {
            var_publicas.SQL_GERAL = "SELECT COD, NOME, TIPO, CLASSE FROM TBL_LISTA WHERE TIPO=?";
            lista = dao.BuscaLista_01("" + jComboBoxTIPO.getSelectedItem());
        }

        // atual is left as it was; the constructor and the filter button follow this with
        // ultimoReg to point it at the new last row.
        tabela_bairros = new TableModelBairros(lista);
        jTableTBLBAIRRO.setModel(tabela_bairros);
        ContarRegistros();
    }

    /**
     * Runs the search chosen in jComboBoxOpcao with the trimmed field text. Index 0 matches names
     * containing the text; 1 and 2 apply LIKE to TIPO and COD with the text as the whole pattern,
     * so unless % or _ is typed they act as an exact match. The result replaces lista, so the
     * arrows afterwards walk the search results.
     */
    private void PreencheListaNome() {
        Listas_DivDao dao = new Listas_DivDao();
        if (jComboBoxOpcao.getSelectedIndex() == 0) {
            var_publicas.SQL_GERAL = "SELECT COD, NOME, TIPO, CLASSE FROM TBL_LISTA WHERE NOME CONTAINING? ";
            lista = dao.BuscaLista_01(jTextFieldPesquisa.getText().trim());
        }
        if (jComboBoxOpcao.getSelectedIndex() == 1) {
            var_publicas.SQL_GERAL = "SELECT COD, NOME, TIPO, CLASSE FROM TBL_LISTA WHERE TIPO like ? ORDER BY NOME";
            lista = dao.BuscaLista_01(jTextFieldPesquisa.getText().trim());
        }
        if (jComboBoxOpcao.getSelectedIndex() == 2) {
            var_publicas.SQL_GERAL = "SELECT COD, NOME, TIPO, CLASSE FROM TBL_LISTA WHERE COD like ? ORDER BY NOME";
            lista = dao.BuscaLista_01(jTextFieldPesquisa.getText().trim());
        }

        tabela_bairros = new TableModelBairros(lista);
        jTableTBLBAIRRO.setModel(tabela_bairros);
        ContarRegistros();
    }

    /**
     * getSelectedRow is -1 when the selection is cleared, as happens when a new table model is
     * installed, so a reload does not try to show a row; otherwise the row number becomes atual.
     */
    private void selLinhaTab(JTable tabela) {
        if (jTableTBLBAIRRO.getSelectedRow() != -1) {
            atual = jTableTBLBAIRRO.getSelectedRow();
            mostra_dados();
        }
    }

    /**
     * Used when COD_PC is "0": MAX(COD) plus one, prefixed by "0" and parsed back, so the leading
     * zero vanishes; with MAX(COD) 41, Sequencia becomes 42, the string "042" and Id_Reg 42.
     * Sequencia stays in var_publicas for EditaRegistro to store.
     */
    private void Setar_Codigo_01() {
        var_publicas.SQL_GERAL = "SELECT MAX(COD) ULTIMO FROM TBL_LISTA";
        ChavesLocalDao dao = new ChavesLocalDao();
        var_publicas.Sequencia = dao.ProximoRegistro();
        var_publicas.Sequencia = (var_publicas.Sequencia + 1);
        Id_Reg = Integer.valueOf(var_publicas.COD_PC + var_publicas.Sequencia);
        jLabel_IDREGISTRO.setText("" + Id_Reg);
    }

    /**
     * Used for any other COD_PC: MAX(SEQUENCIA) over the whole table plus one, with COD_PC as a
     * textual prefix; with COD_PC "3" and MAX 7, Id_Reg is 38, and with MAX 9 it is 310.
     * Integer.valueOf throws NumberFormatException if the joined digits pass the int range.
     */
    private void Setar_Codigo_02() {
        var_publicas.SQL_GERAL = "SELECT MAX(SEQUENCIA) ULTIMO FROM TBL_LISTA";
        ChavesLocalDao dao = new ChavesLocalDao();
        var_publicas.Sequencia = dao.ProximoRegistro();
        var_publicas.Sequencia = (var_publicas.Sequencia + 1);
        Id_Reg = Integer.valueOf(var_publicas.COD_PC + var_publicas.Sequencia);
        jLabel_IDREGISTRO.setText("" + Id_Reg);
    }

    /**
     * Called at the end of both loaders, keeping qtde_registros and the counter label in step with
     * lista.
     */
    private void ContarRegistros() {
        qtde_registros = lista.size();
        jLTotalRegistros.setText("Total de Registros : " + qtde_registros);
    }

    /**
     * At index 0 only the forward arrows stay usable; on an empty list atual is still set to 0 but
     * nothing is shown and no button changes.
     */
    private void primeiroReg() {
        atual = 0;
        if (lista.size() > 0) {
            mostra_dados();
            botao_proximo.setEnabled(true);
            botao_ultimo.setEnabled(true);
            botao_primeiro.setEnabled(false);
            botao_anterior.setEnabled(false);
            ativaBotoes();
        }
    }

    /**
     * With 5 records atual becomes 4; with none it becomes -1 and the size check keeps
     * mostra_dados from reading it. After a move only the backward arrows stay enabled.
     */
    private void ultimoReg() {
        atual = lista.size() - 1; // ÚLTIMA POSIÇÃO DA LISTA
        if (lista.size() > 0) {
            mostra_dados();
            botao_proximo.setEnabled(false);
            botao_ultimo.setEnabled(false);
            botao_primeiro.setEnabled(true);
            botao_anterior.setEnabled(true);
            ativaBotoes();
        }
    }

    /**
     * Steps only while another record follows: with 3 records, atual 1 goes to 2, and at 2 the
     * test 2 < 2 fails and nothing changes. The bound check is what stops movement at the end.
     */
    private void AvancarReg() {
        if (lista.size() > 0) {
            if (atual < qtde_registros - 1) {
                // mostrar o proximo registro
                atual = atual + 1;
                mostra_dados();
                botao_anterior.setEnabled(true);
                botao_primeiro.setEnabled(true);
                ativaBotoes();
            }
        }
    }

    /**
     * Mirror of AvancarReg with 0 as the bound; stepping back re-enables next and last, which
     * ultimoReg turns off.
     */
    private void RetornarReg() {
        if (lista.size() > 0) {
            if (atual > 0) {
                // mostrar o registro anterior
                atual = atual - 1;
                mostra_dados();
                botao_proximo.setEnabled(true);
                botao_ultimo.setEnabled(true);
                ativaBotoes();
            }
        }
    }

    /**
     * Normal browsing state: every action but Salvar, which stays off until Novo or Editar
     * prepares a code and a sequence.
     */
    private void ativaBotoes() {
        jButtonSalvar.setEnabled(false);
        jButtonNovo.setEnabled(true);
        jButtonExcluir.setEnabled(true);
        jButtonImprimir.setEnabled(true);
        jButtonEditar.setEnabled(true);
    }

    /**
     * Returns the form to a blank state with both combos on their placeholder entries.
     */
    private void LimparCampos() {
        jTextFieldNOME.setText("");
        jLabel_IDREGISTRO.setText("");
        jComboBoxTIPO.setSelectedIndex(0);
        jComboBoxCLASSE.setSelectedIndex(0);
    }

    /**
     * Copies the record at atual into the form; callers keep atual within 0 to size-1, since
     * List.get throws IndexOutOfBoundsException otherwise. The combos are matched by the stored
     * TIPO and CLASSE text.
     */
    private void mostra_dados() {
        jLabel_IDREGISTRO.setText(lista.get(atual).getCOD());
        jTextFieldNOME.setText(lista.get(atual).getNOME());
        jComboBoxTIPO.setSelectedItem(lista.get(atual).getTIPO());
        jComboBoxCLASSE.setSelectedItem(lista.get(atual).getCLASSE());
    }

    /**
     * One statement serves both new and edited records: it updates the matching row or inserts a
     * new one. COD comes from the ID label, SEQUENCIA from var_publicas.Sequencia as set by Novo
     * or Editar, and ID_PC from COD_PC.
     */
    private void EditaRegistro() {
        var_publicas.SQL_GERAL = "UPDATE OR INSERT INTO TBL_LISTA (COD, ID_PC, SEQUENCIA, NOME, TIPO, CLASSE) VALUES(?,?,?,?,?,?)";
        var_publicas.NOMEGERAL = jTextFieldNOME.getText();
        Listas_Div obj = new Listas_Div();
        obj.setCOD(jLabel_IDREGISTRO.getText());
        obj.setID_PC(var_publicas.COD_PC);
        obj.setSEQUENCIA(var_publicas.Sequencia);
        obj.setNOME(jTextFieldNOME.getText());
        // Concatenating with "" turns the selected item into text, so a placeholder entry is
        // stored as its literal wording.
        obj.setTIPO("" + jComboBoxTIPO.getSelectedItem());
        obj.setCLASSE("" + jComboBoxCLASSE.getSelectedItem());
        Listas_DivDao dao = new Listas_DivDao();
        dao.uppRegLista_01(obj);
        // Logged before the reload; edita still holds the mode set by Novo or Editar, so the entry
        // records an insert or an update.
        PublicaAlteracao();
        PreencheListaGeral();
    }

    /**
     * Writes one TBL_EXPORTAR row for the code in the ID label with a mode number and the
     * database's current date and time; label 38 after Editar gives VALUES (38, 'TBL_LISTA', 2,
     * CURRENT_DATE, CURRENT_TIME ). The label is parsed first, so a blank or non-numeric label
     * throws NumberFormatException before anything is written.
     */
    private void PublicaAlteracao() {
        Id_Reg = Integer.valueOf(jLabel_IDREGISTRO.getText());

        String sql_valores = null;
        // edita is only ever 0, 1 or 3 in this form, its starting value included, so one of these
        // three branches always fills sql_valores.
        if (edita == 0) {
            sql_valores = jLabel_IDREGISTRO.getText() + ", 'TBL_LISTA', 1, CURRENT_DATE, CURRENT_TIME ";
        }
        if (edita == 1) {
            sql_valores = jLabel_IDREGISTRO.getText() + ", 'TBL_LISTA', 2, CURRENT_DATE, CURRENT_TIME ";
        }
        if (edita == 3) {
            sql_valores = jLabel_IDREGISTRO.getText() + ", 'TBL_LISTA', 3, CURRENT_DATE, CURRENT_TIME ";
        }
        var_publicas.SQL_GERAL = "UPDATE OR INSERT INTO TBL_EXPORTAR (ID_REGISTRO, TABELA_EDITADA, TIPO_EDICAO, DATA_EDICAO, HORA_EDICAO) VALUES (" + sql_valores + ")";
        PublicaAlteracaoDao dao = new PublicaAlteracaoDao();
        dao.Executa_Sql();
    }

    /**
     * Switches to Nimbus when installed; if loading it fails the exception is logged and the
     * default look and feel stays. The form itself is then built and shown on the event dispatch
     * thread.
     */
    public static void main(String[] args) {
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(FrmCadLista_01.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(FrmCadLista_01.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(FrmCadLista_01.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(FrmCadLista_01.class.getName()).log(Level.SEVERE, null, ex);
        }
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FrmCadLista_01().setVisible(true);
            }
        });
    }
}
