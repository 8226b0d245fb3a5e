/*
 * A Swing form that browses and maintains the rows of TBL_LISTA_02 (code, name, plate, type). Rows
 * are loaded into the list lista and walked with the arrow buttons, or picked in a separate search
 * window whose table is built from the same list. Novo computes a fresh code, Editar reads the
 * record's current sequence, and Salvar writes the form with an UPDATE OR INSERT. Each save and
 * each confirmed delete is also logged in TBL_EXPORTAR. The mode field edita, the index atual and
 * the shared statics in var_publicas (SQL text, COD_PC, Sequencia) carry state between these
 * handlers, so Novo or Editar has to run before Salvar, which stays disabled until then.
 */
package br.pridavex.forms;

import br.pridavex.dao.ChavesLocalDao;
import br.pridavex.dao.Listas_DivDao;
import br.pridavex.dao.PublicaAlteracaoDao;
import br.pridavex.logica.Listas_Div;
import br.pridavex.logica.TableModelBairros;
import br.pridavex.variaveis.var_publicas;

import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class FrmCadLista_02 extends javax.swing.JFrame {

    /**
     * Kept equal to lista.size() by ContarRegistros. AvancarReg uses it as its upper bound, so it
     * has to be refreshed whenever lista is replaced.
     */
    private int qtde_registros = 0;
    /**
     * Current mode: 0 after Novo, 1 after Editar, 3 while deleting. PublicaAlteracao turns it into
     * change type 1, 2 or 3. It is 0 by default until a button sets it.
     */
    private int edita;
    /**
     * Index into lista of the record shown in the form. Navigation sets it, and so does selecting
     * a row in the search table, whose rows are in the same order as lista.
     */
    private int atual = 0;
    /**
     * Only Setar_Codigo_01/02 and PublicaAlteracao assign it; browsing does not. The DELETE
     * therefore relies on PublicaAlteracao having just parsed the ID label.
     */
    private int Id_Reg;//PEGA O ID/CODIGO DA EDIÇÃO!!!!
    private int ativo = 0;
    /**
     * Rows currently loaded. PreencheListaGeral replaces the whole list, and so does every search
     * keystroke through PreencheListaNome. After a search the arrows walk the search results until
     * a filter, save or delete reloads the full list.
     */
    private java.util.List<Listas_Div> lista;
    private ListSelectionModel lsmPessoas;
    /**
     * Table model that wraps lista. It is rebuilt each time lista is reloaded, so table row
     * numbers stay equal to list indices.
     */
    private TableModelBairros tabela_bairros;
    private String sql_texto;
    FrmCadClientes frmCadClientes;
    
    /**
     * Creates new form FrmCadLista_02
     */
    public FrmCadLista_02() {
        // Has to run first, because the loads below write into the label, table and combos it
        // creates.
        initComponents();

        // Sets the shared machine code and database URL before the first DAO call. A COD_PC of "0"
        // makes Novo number records from MAX(COD) through Setar_Codigo_01.
        var_publicas.COD_PC = "0";
        var_publicas.URL_BANCO_01 = "jdbc:firebirdsql:localhost/3050:C:\\SGC_NFE\\BCDADOS\\BANCO.fdb";
        // Save stays disabled until Novo or Editar has set edita and the sequence that the save
        // relies on.
        this.jButtonSalvar.setEnabled(false);
        // The filter combo is still on its first entry here, so this loads every row; ultimoReg
        // then shows the last one.
        PreencheListaGeral();       
        this.ultimoReg(); 

    }

    private void initComponents() {

        // The search UI lives in its own JFrame rather than in this window. Localizar shows it,
        // and Enter in its table hides it again.
        jFrameBusca = new javax.swing.JFrame();
        jTextFieldPesquisa = new javax.swing.JTextField();
        jComboBoxOpcao = new componentes.UJComboBox();
        jScrollPaneTabelaTBLALUNOS1 = new javax.swing.JScrollPane();
        jTableTBLBAIRRO = new javax.swing.JTable();
        jDImpressao = new javax.swing.JDialog();
        jButtonVisualizar = new javax.swing.JButton();
        jComboBoxModelo = new javax.swing.JComboBox<>();
        jButtonVisualizar_02 = new javax.swing.JButton();
        jPanelBOTOES = new javax.swing.JPanel();
        jButtonNovo = new javax.swing.JButton();
        jButtonSalvar = new javax.swing.JButton();
        jButtonEditar = new javax.swing.JButton();
        jButtonExcluir = new javax.swing.JButton();
        jButtonImprimir = new javax.swing.JButton();
        botao_anterior = new javax.swing.JButton();
        botao_primeiro = new javax.swing.JButton();
        botao_proximo = new javax.swing.JButton();
        botao_ultimo = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        jTextFieldNOME = new javax.swing.JTextField();
        jLabel_IDREGISTRO = new javax.swing.JLabel();
        jLTotalRegistros = new javax.swing.JLabel();
        jComboBoxFILTRO = new componentes.UJComboBox();
        jButtonFILTRO = new javax.swing.JButton();
        jButtonBUSCAR = new javax.swing.JButton();
        jLabel_BAIRRO = new javax.swing.JLabel();
        jComboBoxTIPO = new componentes.UJComboBox();
        jTextFieldPLACA = new javax.swing.JTextField();
        jLabel_PLACA = new javax.swing.JLabel();
        jLabel_BAIRRO2 = new javax.swing.JLabel();

        jTextFieldPesquisa.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        // A caret move fires on each typed or deleted character, so the result table is queried
        // again as the user types.
        jTextFieldPesquisa.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                jTextFieldPesquisaCaretUpdate(evt);
            }
        });
        // Enter in the search field moves focus to the first row of the table.
        jTextFieldPesquisa.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldPesquisaActionPerformed(evt);
            }
        });

        // PreencheListaNome uses the selected index to pick its query: 0 searches NOME, 1 searches
        // TIPO, 2 searches COD.
        jComboBoxOpcao.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Nome", "Apelido", "Código"}));
        jComboBoxOpcao.setAutocompletar(true);
        jComboBoxOpcao.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N

        jTableTBLBAIRRO.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        // The empty model is only a placeholder; PreencheListaGeral replaces it during
        // construction.
        jTableTBLBAIRRO.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {

                },
                new String [] {

                }
        ));
        jTableTBLBAIRRO.setToolTipText("");
        jTableTBLBAIRRO.setRowHeight(32);
        // With single selection there is only one row, and its index becomes atual.
        jTableTBLBAIRRO.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        lsmPessoas = jTableTBLBAIRRO.getSelectionModel();
        lsmPessoas.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Intermediate events while the selection is still changing are ignored, so the
                // form is filled once per settled choice.
                if (!e.getValueIsAdjusting()) {
                        selLinhaTab(jTableTBLBAIRRO);
                }
            }
        });
        jTableTBLBAIRRO.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTableTBLBAIRROKeyPressed(evt);
            }
        });
        jScrollPaneTabelaTBLALUNOS1.setViewportView(jTableTBLBAIRRO);

        // The search field and option combo share the top row, and the table fills the rest and
        // grows with the frame.
        javax.swing.GroupLayout jFrameBuscaLayout = new javax.swing.GroupLayout(jFrameBusca.getContentPane());
        jFrameBusca.getContentPane().setLayout(jFrameBuscaLayout);
        jFrameBuscaLayout.setHorizontalGroup(
            jFrameBuscaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jFrameBuscaLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jFrameBuscaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jFrameBuscaLayout.createSequentialGroup()
                        .addComponent(jTextFieldPesquisa, javax.swing.GroupLayout.DEFAULT_SIZE, 105, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jComboBoxOpcao, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jScrollPaneTabelaTBLALUNOS1, javax.swing.GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE))
                .addContainerGap())
        );
        jFrameBuscaLayout.setVerticalGroup(
            jFrameBuscaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jFrameBuscaLayout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addGroup(jFrameBuscaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldPesquisa, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboBoxOpcao, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPaneTabelaTBLALUNOS1, javax.swing.GroupLayout.DEFAULT_SIZE, 214, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Print dialog opened by Imprimir, with a combo that lists four layout models.
        jDImpressao.setTitle("Visualização / Impressão");

        jButtonVisualizar.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jButtonVisualizar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/Lupa.png"))); // NOI18N
        jButtonVisualizar.setText("Visualizar PDF");
        jButtonVisualizar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonVisualizarActionPerformed(evt);
            }
        });

        jComboBoxModelo.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jComboBoxModelo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Modelo_01", "Modelo_02", "Modelo_03", "Modelo_04" }));

        jButtonVisualizar_02.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jButtonVisualizar_02.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/impressora.jpg"))); // NOI18N
        jButtonVisualizar_02.setText("Imprimir");
        jButtonVisualizar_02.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonVisualizar_02ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jDImpressaoLayout = new javax.swing.GroupLayout(jDImpressao.getContentPane());
        jDImpressao.getContentPane().setLayout(jDImpressaoLayout);
        jDImpressaoLayout.setHorizontalGroup(
            jDImpressaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jDImpressaoLayout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addGroup(jDImpressaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jButtonVisualizar, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jComboBoxModelo, 0, 337, Short.MAX_VALUE)
                    .addComponent(jButtonVisualizar_02, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(22, 22, 22))
        );
        jDImpressaoLayout.setVerticalGroup(
            jDImpressaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jDImpressaoLayout.createSequentialGroup()
                .addGap(27, 27, 27)
                .addComponent(jButtonVisualizar)
                .addGap(18, 18, 18)
                .addComponent(jButtonVisualizar_02)
                .addGap(31, 31, 31)
                .addComponent(jComboBoxModelo, javax.swing.GroupLayout.PREFERRED_SIZE, 36, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(90, Short.MAX_VALUE))
        );

        // Closing disposes only this frame, so an application that opened it keeps running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("CADASTRO DE ITENS");
        setIconImage(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/icon.png")).getImage());

        jPanelBOTOES.setBackground(new java.awt.Color(102, 102, 102));
        // Each action button spans both grid rows. The four arrows form a 2x2 block in columns 5
        // and 6: previous and next on top, first and last below.
        jPanelBOTOES.setLayout(new java.awt.GridBagLayout());

        jButtonNovo.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jButtonNovo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/novo.png"))); // NOI18N
        jButtonNovo.setText("Novo");
        jButtonNovo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonNovoActionPerformed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 28;
        gridBagConstraints.ipady = 19;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(11, 20, 11, 0);
        jPanelBOTOES.add(jButtonNovo, gridBagConstraints);

        jButtonSalvar.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jButtonSalvar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/salvar.png"))); // NOI18N
        jButtonSalvar.setText("Salvar");
        jButtonSalvar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonSalvarActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 24;
        gridBagConstraints.ipady = 19;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(11, 10, 11, 0);
        jPanelBOTOES.add(jButtonSalvar, gridBagConstraints);

        jButtonEditar.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jButtonEditar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/editar.png"))); // NOI18N
        jButtonEditar.setText("Editar");
        jButtonEditar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonEditarActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 24;
        gridBagConstraints.ipady = 19;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(11, 10, 11, 0);
        jPanelBOTOES.add(jButtonEditar, gridBagConstraints);

        jButtonExcluir.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jButtonExcluir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/excluir.png"))); // NOI18N
        jButtonExcluir.setText("Excluir");
        jButtonExcluir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonExcluirActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 24;
        gridBagConstraints.ipady = 19;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(11, 10, 11, 0);
        jPanelBOTOES.add(jButtonExcluir, gridBagConstraints);

        jButtonImprimir.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jButtonImprimir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/impressora.png"))); // NOI18N
        jButtonImprimir.setText("Imprimir");
        jButtonImprimir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonImprimirActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 16;
        gridBagConstraints.ipady = 19;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(11, 6, 11, 0);
        jPanelBOTOES.add(jButtonImprimir, gridBagConstraints);

        botao_anterior.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/seta_esquerda.png"))); // NOI18N
        botao_anterior.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botao_anteriorActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(11, 10, 0, 0);
        jPanelBOTOES.add(botao_anterior, gridBagConstraints);

        botao_primeiro.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/seta_esquerda_dupla.png"))); // NOI18N
        botao_primeiro.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botao_primeiroActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(6, 10, 11, 0);
        jPanelBOTOES.add(botao_primeiro, gridBagConstraints);

        botao_proximo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/seta_direita.png"))); // NOI18N
        botao_proximo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botao_proximoActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(11, 6, 0, 10);
        jPanelBOTOES.add(botao_proximo, gridBagConstraints);

        botao_ultimo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/seta_direita_dupla.png"))); // NOI18N
        botao_ultimo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botao_ultimoActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(6, 6, 11, 10);
        jPanelBOTOES.add(botao_ultimo, gridBagConstraints);

        jPanel1.setBackground(new java.awt.Color(0, 0, 0));
        // With a null layout, every field and label below is placed by absolute setBounds
        // coordinates, so resizing the window does not move them.
        jPanel1.setLayout(null);

        jTextFieldNOME.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jTextFieldNOME.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextFieldNOMEFocusLost(evt);
            }
        });
        jPanel1.add(jTextFieldNOME);
        jTextFieldNOME.setBounds(30, 80, 640, 30);

        jLabel_IDREGISTRO.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabel_IDREGISTRO.setForeground(new java.awt.Color(255, 0, 0));
        jLabel_IDREGISTRO.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel_IDREGISTRO.setText("ID");
        jPanel1.add(jLabel_IDREGISTRO);
        jLabel_IDREGISTRO.setBounds(30, 20, 142, 20);

        jLTotalRegistros.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLTotalRegistros.setForeground(new java.awt.Color(51, 255, 51));
        jLTotalRegistros.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLTotalRegistros.setText("Total de Registros");
        jPanel1.add(jLTotalRegistros);
        jLTotalRegistros.setBounds(697, 180, 230, 40);

        // Index 0 lists all rows. Index 1 limits them to the type chosen in jComboBoxTIPO.
        // PreencheListaGeral reads the choice only when Filtrar is pressed or a reload happens.
        jComboBoxFILTRO.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Todos", "Filtrar pelo Tipo"}));
        jComboBoxFILTRO.setAutocompletar(true);
        jComboBoxFILTRO.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jPanel1.add(jComboBoxFILTRO);
        jComboBoxFILTRO.setBounds(360, 180, 267, 40);

        jButtonFILTRO.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jButtonFILTRO.setForeground(new java.awt.Color(51, 0, 255));
        jButtonFILTRO.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/Filtrar_Registro.png"))); // NOI18N
        jButtonFILTRO.setText("Filtrar");
        jButtonFILTRO.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonFILTROActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonFILTRO);
        jButtonFILTRO.setBounds(220, 180, 129, 40);

        jButtonBUSCAR.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jButtonBUSCAR.setForeground(new java.awt.Color(51, 0, 255));
        jButtonBUSCAR.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/Lupa.png"))); // NOI18N
        jButtonBUSCAR.setText("Localizar");
        jButtonBUSCAR.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonBUSCARActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonBUSCAR);
        jButtonBUSCAR.setBounds(30, 180, 175, 40);

        jLabel_BAIRRO.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabel_BAIRRO.setForeground(new java.awt.Color(51, 255, 51));
        jLabel_BAIRRO.setText("Nome");
        jPanel1.add(jLabel_BAIRRO);
        jLabel_BAIRRO.setBounds(30, 60, 105, 20);

        // Entry 0 is a placeholder that LimparCampos restores for a new record. Whatever entry is
        // selected is saved as the TIPO text.
        jComboBoxTIPO.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"...... TIPO", "MOTO", "CARRO", "FUNCIONÁRIO", "OUTROS", " "}));
        jComboBoxTIPO.setAutocompletar(true);
        jComboBoxTIPO.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jPanel1.add(jComboBoxTIPO);
        jComboBoxTIPO.setBounds(810, 80, 120, 30);

        jTextFieldPLACA.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jTextFieldPLACA.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextFieldPLACAFocusLost(evt);
            }
        });
        jPanel1.add(jTextFieldPLACA);
        jTextFieldPLACA.setBounds(680, 80, 120, 30);

        jLabel_PLACA.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabel_PLACA.setForeground(new java.awt.Color(51, 255, 51));
        jLabel_PLACA.setText("Placa");
        jPanel1.add(jLabel_PLACA);
        jLabel_PLACA.setBounds(680, 60, 120, 20);

        jLabel_BAIRRO2.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabel_BAIRRO2.setForeground(new java.awt.Color(51, 255, 51));
        jLabel_BAIRRO2.setText("Tipo");
        jPanel1.add(jLabel_BAIRRO2);
        jLabel_BAIRRO2.setBounds(810, 60, 120, 20);

        // The button strip sits on top at its preferred height, and the form panel below takes the
        // remaining height.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanelBOTOES, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanelBOTOES, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 254, Short.MAX_VALUE))
        );

        // pack sizes the window from its layouts before setLocationRelativeTo(null) centers it on
        // the screen.
        pack();
        setLocationRelativeTo(null);
    }

    private void botao_ultimoActionPerformed(java.awt.event.ActionEvent evt) {
        ultimoReg();
    }

    /**
     * Each arrow button only delegates; the bounds checks and button toggling live in the *Reg
     * methods.
     */
    private void botao_proximoActionPerformed(java.awt.event.ActionEvent evt) {
        AvancarReg();
    }

    private void botao_anteriorActionPerformed(java.awt.event.ActionEvent evt) {
        RetornarReg();
    }

    private void botao_primeiroActionPerformed(java.awt.event.ActionEvent evt) {
        primeiroReg();
    }

    /**
     * Switches to entry mode: only Salvar stays enabled until the save returns the buttons to
     * browse state through ativaBotoes.
     */
    private void jButtonNovoActionPerformed(java.awt.event.ActionEvent evt) {
        jButtonNovo.setEnabled(false);
        jButtonExcluir.setEnabled(false);
        jButtonImprimir.setEnabled(false);
        jButtonEditar.setEnabled(false);
        jButtonSalvar.setEnabled(true);

        // Mode 0 makes PublicaAlteracao log the save as a new record (type 1).
        edita = 0;
        LimparCampos();
        jTextFieldNOME.requestFocus();
        // Exactly one branch runs, since neither method changes COD_PC. Machine "0" numbers by
        // MAX(COD); any other machine numbers by MAX(SEQUENCIA) with its own code as prefix.
        if (var_publicas.COD_PC.equals("0")) {
            Setar_Codigo_01();
        }
        if (!var_publicas.COD_PC.equals("0")) {
            Setar_Codigo_02();
        }
    }

    /**
     * Writes and logs the record, then returns the buttons to browse state.
     */
    private void jButtonSalvarActionPerformed(java.awt.event.ActionEvent evt) {
        EditaRegistro();
        ativaBotoes();
    }

    private void jButtonEditarActionPerformed(java.awt.event.ActionEvent evt) {
        // Reads the highest SEQUENCIA of the code shown in the ID label without adding 1. Saving
        // then writes the record back with the sequence it already has.
        var_publicas.SQL_GERAL = "SELECT MAX(SEQUENCIA) ULTIMO FROM TBL_LISTA_02 WHERE COD=" + jLabel_IDREGISTRO.getText();
        var_publicas.Sequencia = new ChavesLocalDao().ProximoRegistro();
        jButtonNovo.setEnabled(false);
        jButtonExcluir.setEnabled(false);
        jButtonImprimir.setEnabled(false);
        jButtonEditar.setEnabled(false);
        jButtonSalvar.setEnabled(true);

        // Mode 1 makes PublicaAlteracao log the save as an edit (type 2).
        edita = 1;
    }

    private void jButtonExcluirActionPerformed(java.awt.event.ActionEvent evt) {
        ExcluiRegistro();
    }

    private void jButtonImprimirActionPerformed(java.awt.event.ActionEvent evt) {
        // Opens the print dialog at the same fixed size and screen position each time.
        jDImpressao.setVisible(true);
        jDImpressao.setSize(350, 300);
        jDImpressao.setLocation(400, 250);
    }

    private void jButtonBUSCARActionPerformed(java.awt.event.ActionEvent evt) {
        // Selecting the old term lets new typing replace it, and the caret listener then runs a
        // fresh query.
        jFrameBusca.setVisible(true);
        jFrameBusca.setSize(900, 600);
        jTextFieldPesquisa.requestFocus();
        jTextFieldPesquisa.selectAll();
    }

    private void jButtonFILTROActionPerformed(java.awt.event.ActionEvent evt) {
        // Reloads with the current filter choice and jumps to the last row of the new list.
        PreencheListaGeral();
        ultimoReg();
    }

    private void jTextFieldNOMEFocusLost(java.awt.event.FocusEvent evt) {

    }

    /**
     * PreencheListaNome reads the option combo on every call, so a change of option takes effect
     * on the next keystroke.
     */
    private void jTextFieldPesquisaCaretUpdate(javax.swing.event.CaretEvent evt) {
        PreencheListaNome();
    }

    private void jTextFieldPesquisaActionPerformed(java.awt.event.ActionEvent evt) {
        // Selecting row 0 fires the table's selection listener, which loads that row into the
        // form. With no results nothing happens.
        if (jTableTBLBAIRRO.getRowCount() > 0) {
            jTableTBLBAIRRO.requestFocus();
            jTableTBLBAIRRO.setRowSelectionInterval(0, 0);
        }
    }

    private void jTableTBLBAIRROKeyPressed(java.awt.event.KeyEvent evt) {
        // Enter keeps the record that the selection already loaded into the form and just hides
        // the search window.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTableTBLBAIRRO.getSelectedRow();
            // Consuming the event stops the JTable's own Enter binding from moving the selection
            // to the next row, which would load a different record.
            evt.consume();
            jFrameBusca.setVisible(false);

        }
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            // dispose() here belongs to this form, so Escape in the search table closes the whole
            // cadastro window, and the search window with it.
            jFrameBusca.dispose();
            dispose();

        }
    }

    private void jButtonVisualizarActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jButtonVisualizar_02ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jTextFieldPLACAFocusLost(java.awt.event.FocusEvent evt) {
       
    }

    private void ExcluiRegistro() {
        // The confirmation shows the name currently in the form.
        int resp = JOptionPane.showConfirmDialog(this, "Confirma exclusão do registro? >>>>>> " + jTextFieldNOME.getText(), "Confirmação", JOptionPane.YES_NO_OPTION);
        // Choosing No or closing the dialog leaves the record untouched.
        if (resp == JOptionPane.YES_OPTION) {
            // Mode 3 must be set before PublicaAlteracao so the log row gets type 3. That call
            // also parses the ID label into Id_Reg, which the DELETE below uses, so the two steps
            // cannot swap.
            edita = 3;
            PublicaAlteracao();
            var_publicas.SQL_GERAL = "DELETE FROM TBL_LISTA_02 WHERE COD=" + Id_Reg;
            ChavesLocalDao dao = new ChavesLocalDao();
            // The DAO call takes no SQL argument; the DELETE text is placed in SQL_GERAL just
            // before it.
            dao.Executa_Sql_Avisando();
            // Reloads so that the deleted row no longer appears in lista, the table or the count.
            PreencheListaGeral();
            jTextFieldNOME.setText("REGISTRO EXCLUÍDO!");
            jLabel_IDREGISTRO.setText("");
            // The ID label is now empty, so Excluir and Editar stay disabled until navigation or a
            // save re-enables them through ativaBotoes.
            jButtonExcluir.setEnabled(false);
            jButtonEditar.setEnabled(false);
        }
    }

    private void PreencheListaGeral() {
        Listas_DivDao dao = new Listas_DivDao();
        // Index 0 passes "0" to COD<>?, so every row except code 0 is returned. The query text is
        // placed in SQL_GERAL before BuscaLista_02 is called.
        if (jComboBoxFILTRO.getSelectedIndex() == 0) {
            var_publicas.SQL_GERAL = "SELECT COD, NOME, PLACA, TIPO FROM TBL_LISTA_02 WHERE COD<>?";
            lista = dao.BuscaLista_02("0");
        }
        if (jComboBoxFILTRO.getSelectedIndex() == 1) {
            // The Tipo combo's current item is the parameter; for example, CARRO lists only rows
            // whose TIPO is 'CARRO'.
            var_publicas.SQL_GERAL = "SELECT COD, NOME, PLACA, TIPO FROM TBL_LISTA_02 WHERE TIPO=?";
            lista = dao.BuscaLista_02("" + jComboBoxTIPO.getSelectedItem());
        }
        // Rebuilding the model and recounting keep the table rows, lista and qtde_registros in
        // step.
        tabela_bairros = new TableModelBairros(lista);
        jTableTBLBAIRRO.setModel(tabela_bairros);
        ContarRegistros();
    }

    /**
     * Runs on every caret move in the search field. The trimmed search text is the one parameter
     * in all three queries.
     */
    private void PreencheListaNome() {
        Listas_DivDao dao = new Listas_DivDao();
        if (jComboBoxOpcao.getSelectedIndex() == 0) {
            // CONTAINING matches the text anywhere in NOME without regard to case; for example,
            // 'silva' finds 'JOAO SILVA'.
            var_publicas.SQL_GERAL = "SELECT COD, NOME, PLACA, TIPO FROM TBL_LISTA_02 WHERE NOME CONTAINING? ";
            lista = dao.BuscaLista_02(jTextFieldPesquisa.getText().trim());
        }

        if (jComboBoxOpcao.getSelectedIndex() == 1) {
            // The text goes into LIKE with no wildcards added, here and for COD below. It
            // therefore matches whole values unless the user types % or _.
            var_publicas.SQL_GERAL = "SELECT COD, NOME, PLACA, TIPO FROM TBL_LISTA_02 WHERE TIPO like ? ORDER BY NOME";
            lista = dao.BuscaLista_02(jTextFieldPesquisa.getText().trim());
        }
        if (jComboBoxOpcao.getSelectedIndex() == 2) {
            var_publicas.SQL_GERAL = "SELECT COD, NOME, PLACA, TIPO FROM TBL_LISTA_02 WHERE COD like ? ORDER BY NOME";
            lista = dao.BuscaLista_02(jTextFieldPesquisa.getText().trim());
        }
        tabela_bairros = new TableModelBairros(lista);
        jTableTBLBAIRRO.setModel(tabela_bairros);
        ContarRegistros();
    }

    private void selLinhaTab(JTable tabela) {
        // A row index of -1 means no selection, which happens for example after the model is
        // replaced; the form is then left as it is. Otherwise the row index is used directly as
        // the index into lista.
        if (jTableTBLBAIRRO.getSelectedRow() != -1) {
            atual = jTableTBLBAIRRO.getSelectedRow();
            mostra_dados();
        }
    }

    /**
     * The next code is MAX(COD)+1, appended as text to COD_PC and parsed back. If ProximoRegistro
     * yields 41, Sequencia is 42 and "0"+"42" gives "042", which parses to 42. The code is shown
     * in the ID label, which EditaRegistro later saves as COD.
     */
    private void Setar_Codigo_01() {
        var_publicas.SQL_GERAL = "SELECT MAX(COD) ULTIMO FROM TBL_LISTA_02";
        ChavesLocalDao dao = new ChavesLocalDao();
        var_publicas.Sequencia = dao.ProximoRegistro() + 1;
        Id_Reg = Integer.valueOf(var_publicas.COD_PC + var_publicas.Sequencia);
        jLabel_IDREGISTRO.setText("" + Id_Reg);
    }

    /**
     * Works the same way but counts by MAX(SEQUENCIA) over the whole table and keeps COD_PC as a
     * leading prefix. With COD_PC "3" and a result of 7, Sequencia is 8 and the code is 38.
     * Integer.valueOf throws NumberFormatException if the joined digits exceed the int range.
     */
    private void Setar_Codigo_02() {
        var_publicas.SQL_GERAL = "SELECT MAX(SEQUENCIA) ULTIMO FROM TBL_LISTA_02";
        ChavesLocalDao dao = new ChavesLocalDao();
        var_publicas.Sequencia = dao.ProximoRegistro() + 1;
        Id_Reg = Integer.valueOf(var_publicas.COD_PC + var_publicas.Sequencia);
        jLabel_IDREGISTRO.setText("" + Id_Reg);
    }

    /**
     * Has to follow every reassignment of lista, since AvancarReg takes its bound from
     * qtde_registros.
     */
    private void ContarRegistros() {
        qtde_registros = lista.size();
        jLTotalRegistros.setText("Total de Registros : " + qtde_registros);
    }

    /**
     * atual is reset even when lista is empty, but nothing is displayed then. At the first record,
     * first and previous are disabled.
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
     * With an empty list, atual becomes -1 and the display and buttons are left untouched.
     * Otherwise the last record is shown and only first and previous stay enabled.
     */
    private void ultimoReg() {
        atual = lista.size() - 1;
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
     * Stops at qtde_registros - 1; with 5 rows, atual climbs no higher than 4. Next and last are
     * not disabled at the end, so extra clicks do nothing.
     */
    private void AvancarReg() {
        if (lista.size() > 0) {
            if (atual < (qtde_registros - 1)) {
                atual++;
                mostra_dados();
                botao_anterior.setEnabled(true);
                botao_primeiro.setEnabled(true);
                ativaBotoes();
            }
        }

    }

    /**
     * Stops at index 0. First and previous stay enabled there, and further clicks do nothing.
     */
    private void RetornarReg() {
        if (lista.size() > 0) {
            if (atual > 0) {
                atual--;
                mostra_dados();
                botao_proximo.setEnabled(true);
                botao_ultimo.setEnabled(true);
                ativaBotoes();
            }
        }

    }

    /**
     * Browse state: every action except Salvar is enabled. Called after navigation and after a
     * save.
     */
    private void ativaBotoes() {
        jButtonSalvar.setEnabled(false);
        jButtonNovo.setEnabled(true);
        jButtonExcluir.setEnabled(true);
        jButtonImprimir.setEnabled(true);
        jButtonEditar.setEnabled(true);
    }

    /**
     * Also clears the ID label, which Novo fills right afterwards with the new code.
     */
    private void LimparCampos() {
        jTextFieldNOME.setText("");
        jLabel_IDREGISTRO.setText("");
        jTextFieldPLACA.setText("");
        jComboBoxTIPO.setSelectedIndex(0);
    }

    /**
     * atual must be a valid index into lista. The callers check the list size or take the index
     * from a selected table row. The TIPO text is matched against the combo's entries.
     */
    private void mostra_dados() {
        jLabel_IDREGISTRO.setText(lista.get(atual).getCOD());
        jTextFieldNOME.setText(lista.get(atual).getNOME());
        jTextFieldPLACA.setText(lista.get(atual).getPLACA());
        jComboBoxTIPO.setSelectedItem(lista.get(atual).getTIPO());
    }

    private void EditaRegistro() {
        // UPDATE OR INSERT serves both new and edited records: Firebird updates the row whose key
        // matches and inserts one otherwise. COD comes from the ID label text, and SEQUENCIA from
        // the shared value set by Novo or Editar.
        var_publicas.SQL_GERAL = "UPDATE OR INSERT INTO TBL_LISTA_02 (COD, ID_PC, SEQUENCIA, NOME, PLACA, TIPO) VALUES(?,?,?,?,?,?)";
        var_publicas.NOMEGERAL = jTextFieldNOME.getText();
        Listas_Div obj = new Listas_Div();
        obj.setCOD(jLabel_IDREGISTRO.getText());
        obj.setID_PC(var_publicas.COD_PC);
        obj.setSEQUENCIA(var_publicas.Sequencia);
        obj.setNOME(jTextFieldNOME.getText());
        obj.setPLACA(jTextFieldPLACA.getText().trim());
        obj.setTIPO("" + jComboBoxTIPO.getSelectedItem());

        Listas_DivDao dao = new Listas_DivDao();
        // The row is written first, then logged, then the list is reloaded so the saved values
        // appear in lista; atual is not moved.
        dao.uppRegLista_02(obj);
        PublicaAlteracao();
        PreencheListaGeral();
    } 

    private void PublicaAlteracao() {
        // Parses the ID label into Id_Reg, so the label must hold a decimal integer when this
        // runs. Modes 0, 1 and 3 become TIPO_EDICAO 1, 2 and 3, and the date and time come from
        // the database's CURRENT_DATE and CURRENT_TIME.
        Id_Reg = Integer.valueOf(jLabel_IDREGISTRO.getText());
        String sql_valores = null;
        if (edita == 0) {
            sql_valores = jLabel_IDREGISTRO.getText() + ", 'TBL_LISTA_02', 1, CURRENT_DATE, CURRENT_TIME ";
        }
        if (edita == 1) {
            sql_valores = jLabel_IDREGISTRO.getText() + ", 'TBL_LISTA_02', 2, CURRENT_DATE, CURRENT_TIME ";
        }
        if (edita == 3) {
            sql_valores = jLabel_IDREGISTRO.getText() + ", 'TBL_LISTA_02', 3, CURRENT_DATE, CURRENT_TIME ";
        }
        var_publicas.SQL_GERAL = "UPDATE OR INSERT INTO TBL_EXPORTAR (ID_REGISTRO, TABELA_EDITADA, TIPO_EDICAO, DATA_EDICAO, HORA_EDICAO) VALUES (" + sql_valores + ")";
        PublicaAlteracaoDao dao = new PublicaAlteracaoDao();
        dao.Executa_Sql();
    }

    /**
     * Standalone entry point that opens this form by itself.
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Uses Nimbus when it is installed. Any failure while setting it is logged, and the
            // default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(FrmCadLista_02.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FrmCadLista_02.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FrmCadLista_02.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmCadLista_02.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The form is built on the event dispatch thread, as Swing requires.
            public void run() {
                new FrmCadLista_02().setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify    
    private javax.swing.JButton botao_anterior;
    private javax.swing.JButton botao_primeiro;
    private javax.swing.JButton botao_proximo;
    private javax.swing.JButton botao_ultimo;
    private javax.swing.JButton jButtonBUSCAR;
    private javax.swing.JButton jButtonEditar;
    private javax.swing.JButton jButtonExcluir;
    private javax.swing.JButton jButtonFILTRO;
    private javax.swing.JButton jButtonImprimir;
    private javax.swing.JButton jButtonNovo;
    private javax.swing.JButton jButtonSalvar;
    private javax.swing.JButton jButtonVisualizar;
    private javax.swing.JButton jButtonVisualizar_02;
    private componentes.UJComboBox jComboBoxFILTRO;
    private javax.swing.JComboBox<String> jComboBoxModelo;
    private componentes.UJComboBox jComboBoxOpcao;
    /**
     * Holds the record's TIPO and also feeds the type filter in PreencheListaGeral.
     */
    private componentes.UJComboBox jComboBoxTIPO;
    private javax.swing.JDialog jDImpressao;
    /**
     * Separate top-level window for searching. Enter hides it, and Escape disposes it along with
     * this form.
     */
    private javax.swing.JFrame jFrameBusca;
    private javax.swing.JLabel jLTotalRegistros;
    private javax.swing.JLabel jLabel_BAIRRO;
    private javax.swing.JLabel jLabel_BAIRRO2;
    private javax.swing.JLabel jLabel_IDREGISTRO;
    private javax.swing.JLabel jLabel_PLACA;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanelBOTOES;
    private javax.swing.JScrollPane jScrollPaneTabelaTBLALUNOS1;
    /**
     * Lives in jFrameBusca. Its row indices line up with lista because both come from the same
     * load.
     */
    private javax.swing.JTable jTableTBLBAIRRO;
    private javax.swing.JTextField jTextFieldNOME;
    private javax.swing.JTextField jTextFieldPLACA;
    private javax.swing.JTextField jTextFieldPesquisa;
    // End of variables declaration                   
}
