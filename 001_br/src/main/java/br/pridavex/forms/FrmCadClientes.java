/*
 * Swing form for keeping client records. A search, the Filtrar button or the navigation arrows
 * load rows into lista, and mostra_dados copies the row at index atual into the fields. Novo
 * numbers a new record and Editar unlocks saving. Salvar or Excluir then write through DAOs and
 * log the change in TBL_EXPORTAR, with edita telling PublicaAlteracao which kind of change it was.
 * Every DAO call is preceded by storing its SQL in var_publicas.SQL_GERAL, so that assignment must
 * come right before the call. Further buttons rebuild per-client debt balances with batches of SQL
 * and print a balance report.
 */
package br.pridavex.forms;

import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.dao.ChavesExternaDao;
import br.pridavex.dao.ChavesLocalDao;
import br.pridavex.dao.Clientes002Dao;
import br.pridavex.dao.Listas_DivDao;
import br.pridavex.dao.OperacoesDao;
import br.pridavex.dao.PublicaAlteracaoDao;
import br.pridavex.logica.Clientes;
import br.pridavex.logica.Listas_Div;
import br.pridavex.logica.TableModelBairros;
import br.pridavex.logica.TableModelClientes;
import br.pridavex.logica.TableModelRuas;
import br.pridavex.variaveis.var_publicas;

import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.text.MaskFormatter;

import utilitarios.LtpUtil;

/**
 * The window owns four extra windows built in initComponents: a print dialog and search frames for
 * clients, streets and bairros. Choosing a row in the client frame loads that client into this
 * form, while the street and bairro frames only fill address fields.
 */
public class FrmCadClientes extends javax.swing.JFrame {
    // <editor-fold defaultstate="collapsed" desc="DECLARAÇÕES: variáveis, constantes, objetos...">
    private int qtde_registros = 0;
    /**
     * edita holds 0 after Novo, 1 after Editar, 3 while deleting and 99 after saving. Id_Reg holds
     * the client code, and sequencia holds SEQUENCIA of the record shown or of the one Novo numbered.
     */
    private int edita, atual = 0, Id_Reg, sequencia;
    private int ativo = 0;
    /**
     * Holds the clients last loaded by a search or by Filtrar, and atual indexes into it. The
     * client table's model is built from this same list, so a table row number is also its index
     * here. It starts empty, and the navigation methods check its size before reading from it.
     */
    private java.util.List<Clientes> lista = new java.util.ArrayList<>();
    /**
     * Rows of the last street or bairro lookup. Both lookups share this field, and each one
     * replaces it with its own result before building its table model.
     */
    private java.util.List<Listas_Div> lista_enderecos;
    private TableModelClientes tabela_clientes;
    private TableModelRuas tabela_ruas;
    private TableModelBairros tabela_bairros;
    /**
     * Selection model of the client search table, taken from the table once so its listener can be
     * attached in initComponents.
     */
    private ListSelectionModel lsmClientes;
    /**
     * Used only as a handle while listeners are attached in initComponents, where it is assigned
     * twice, first for the street table and then for the bairro table.
     */
    private ListSelectionModel lsmPessoas;
    /**
     * Scratch strings. DataNascimento carries the birth date between the yyyy-MM-dd form used with
     * the database and the dd/MM/yyyy screen form, and Dia, Mes and Ano hold its pieces during
     * each conversion. TxtMaiusculo is both the input and the output of TextoMaiusculo.
     */
    private String DataNascimento, Dia, Mes, Ano, TxtMaiusculo;
    /**
     * Totals set by Calcula_Debitos, Calcula_Creditos and Calcula_Descontos. Saldo_Devedor is the
     * value upp_Debito writes into the shown client's SALDO_DEV.
     */
    private double Soma_Debitos, Soma_Creditos, Soma_Desc_Debitos, Soma_Desc_Creditos, Saldo_Devedor;
    // </editor-fold>

    public FrmCadClientes() {
        // initComponents must run first, because it creates every component the following lines
        // touch.
        initComponents();
        // The older debt button is hidden, which leaves Somar Débitos as the only visible balance
        // calculation.
        jButtonDEBITO_ANTERIOR.setVisible(false);
        jButtonDEBITO_ATUAL.setVisible(true);
        jLabelSALDO_DEVEDOR.setVisible(true);
        // Salvar stays off until Novo or Editar turns it on, so a save always has an edita value
        // set by one of them.
        jButtonSalvar.setEnabled(false);
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Components are created first and configured further down. The masked fields below are
        // each created twice, as described at their masks.
        jDImpressao = new javax.swing.JDialog();
        jButtonVisualizar = new javax.swing.JButton();
        jComboBoxModelo = new javax.swing.JComboBox<>();
        jButtonVisualizar_02 = new javax.swing.JButton();
        jFrameBusca = new javax.swing.JFrame();
        jTextFieldBUSCA_CLIENTE = new javax.swing.JTextField();
        jComboBoxOPCAO = new componentes.UJComboBox();
        jScrollPaneTabelaTBLALUNOS2 = new javax.swing.JScrollPane();
        jTableTBLCLIENTES = new javax.swing.JTable();
        jFrameBusca_Rua = new javax.swing.JFrame();
        jTextFieldBUSCA_RUA = new javax.swing.JTextField();
        jComboBoxOPCAO_RUA = new componentes.UJComboBox();
        jScrollPaneTabelaTBLALUNOS1 = new javax.swing.JScrollPane();
        jTableTBLENDERECOS = new javax.swing.JTable();
        jFrameBusca_Bairro = new javax.swing.JFrame();
        jTextFieldBUSCA_BAIRRO = new javax.swing.JTextField();
        jComboBoxOPCAO_BAIRRO = new componentes.UJComboBox();
        jScrollPaneTabelaTBLALUNOS3 = new javax.swing.JScrollPane();
        jTableTBLBAIRRO = new javax.swing.JTable();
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
        jLTotalRegistros = new javax.swing.JLabel();
        jComboBoxFILTRO = new componentes.UJComboBox();
        jButtonFILTRO = new javax.swing.JButton();
        jButtonBUSCAR = new javax.swing.JButton();
        jLabelNOME = new javax.swing.JLabel();
        jLabel_IDREGISTRO = new javax.swing.JLabel();
        jLabelDATANASC = new javax.swing.JLabel();
        jTextFieldDATANASC = new javax.swing.JTextField();
        // The plain text field created on the line above is replaced by a JFormattedTextField with
        // a day/month/year mask, where each # takes one digit. If MaskFormatter rejects the
        // pattern with a ParseException, the empty catch keeps the plain field. FormataDataBanco
        // relies on this exact ten-character layout.
        try{MaskFormatter campoformatado=new MaskFormatter ("##/##/####");
        jTextFieldDATANASC=new JFormattedTextField(campoformatado);
        }catch(Exception e){}
        jTextFieldNOME = new javax.swing.JTextField();
        jTextFieldCPF = new javax.swing.JTextField();
        // The same replacement is made for the CPF field. The mask takes eleven digits and
        // supplies the dots and the hyphen itself, so the text saved by EditaRegistro includes
        // that punctuation.
        try{MaskFormatter campoformatado=new MaskFormatter ("###.###.###-##");
        jTextFieldCPF=new JFormattedTextField(campoformatado);
        }catch(Exception e){}
        jLabelCPF = new javax.swing.JLabel();
        jLabelRG = new javax.swing.JLabel();
        jTextFieldRG = new javax.swing.JTextField();
        jTextFieldNOMESOCIAL = new javax.swing.JTextField();
        jLabelPAI = new javax.swing.JLabel();
        jTextFieldPAI = new javax.swing.JTextField();
        jLabelPROFMAE1 = new javax.swing.JLabel();
        jTextFieldMAE = new javax.swing.JTextField();
        jLabelNOMESOCIAL = new javax.swing.JLabel();
        jLabelTIPO = new javax.swing.JLabel();
        jComboBoxTIPOEND = new componentes.UJComboBox();
        jLabelENDERECO = new javax.swing.JLabel();
        jTextFieldENDERECO = new javax.swing.JTextField();
        jButtonENDERECO = new javax.swing.JButton();
        jLabelNUMERO = new javax.swing.JLabel();
        jTextFieldNUMERO = new javax.swing.JTextField();
        jLabelBAIRRO = new javax.swing.JLabel();
        jTextFieldBAIRRO = new javax.swing.JTextField();
        jButtonBAIRRO = new javax.swing.JButton();
        jLabelTELEFONE = new javax.swing.JLabel();
        jTextFieldTELEFONE = new javax.swing.JTextField();
        // The landline mask is a two-digit area code in parentheses followed by eight digits, four
        // before the hyphen and four after.
        try{MaskFormatter campoformatado=new MaskFormatter ("(##)####-####");
        jTextFieldTELEFONE=new JFormattedTextField(campoformatado);
        }catch(Exception e){}
        jLabelCELULAR = new javax.swing.JLabel();
        jTextFieldCELULAR = new javax.swing.JTextField();
        // In MaskFormatter a 9 is a literal and not a digit slot, so the cell phone mask shows a
        // fixed 9 after the area code and the user types eight digits, just as in the landline
        // field.
        try{MaskFormatter campoformatado=new MaskFormatter ("(##)9 ####-####");
        jTextFieldCELULAR=new JFormattedTextField(campoformatado);
        }catch(Exception e){}
        jTextFieldCONJUGE = new javax.swing.JTextField();
        jLabelCONJUGE = new javax.swing.JLabel();
        jLabelCIDADE = new javax.swing.JLabel();
        jTextFieldCIDADE = new javax.swing.JTextField();
        jLabelUF = new javax.swing.JLabel();
        jComboBoxUF = new componentes.UJComboBox();
        jTextFieldCEP = new javax.swing.JTextField();
        // The CEP mask takes eight digits, grouped two, three and three, with the dot and the
        // hyphen fixed. LimparCampos writes its default value in this same shape.
        try{MaskFormatter campoformatado=new MaskFormatter ("##.###-###");
        jTextFieldCEP=new JFormattedTextField(campoformatado);
        }catch(Exception e){}
        jLabelCEP = new javax.swing.JLabel();
        jTextFieldLIMITE = new javax.swing.JTextField();
        jLabelLIMITE = new javax.swing.JLabel();
        jComboBoxSTATUS = new componentes.UJComboBox();
        jLabelSTATUS = new javax.swing.JLabel();
        jLabelOBS = new javax.swing.JLabel();
        jTextFieldOBS = new javax.swing.JTextField();
        jButtonDEBITO_ANTERIOR = new javax.swing.JButton();
        jLabelSALDO_DEVEDOR = new javax.swing.JLabel();
        jButtonDEBITO_ATUAL = new javax.swing.JButton();

        // In the print dialog, the model combo's index picks which compiled report Imprimir loads.
        // The Visualizar PDF button is wired to a handler that has no statements.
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
        // The order of these three entries must match the index checks in Imprimir: 0 is
        // alphabetical, 1 is ascending by value and 2 is descending by value.
        jComboBoxModelo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Débitos em Ordem Alfabética", "Débitos em Ordem Valor(Crescente)", "Débitos em Ordem Valor(Decrescente)" }));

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

        // Pressing Enter in this field runs PreencheLista. Text that parses as a whole number
        // searches by code, and anything else searches by name.
        jTextFieldBUSCA_CLIENTE.setBackground(new java.awt.Color(255, 255, 0));
        jTextFieldBUSCA_CLIENTE.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jTextFieldBUSCA_CLIENTE.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldBUSCA_CLIENTEActionPerformed(evt);
            }
        });

        // Index 0 is never used for a name search: BuscaTexto replaces it with
        // var_publicas.pesquisa before it chooses between the index-1 and index-2 queries.
        jComboBoxOPCAO.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Código.....   (Número)", "Nome  .....   (Contém a Palavra)", "Nome  .....   (Começa com a Palavra)" }));
        jComboBoxOPCAO.setAutocompletar(true);
        jComboBoxOPCAO.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N

        jTableTBLCLIENTES.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jTableTBLCLIENTES.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jTableTBLCLIENTES.setToolTipText("");
        jTableTBLCLIENTES.setRowHeight(32);
        // Single selection, because the listener treats the one selected row as the record to
        // show.
        jTableTBLCLIENTES.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        lsmClientes = jTableTBLCLIENTES.getSelectionModel();
        lsmClientes.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent e) {
                // getValueIsAdjusting filters out the intermediate events fired while the mouse
                // drags across rows, so mostra_dados runs once for each final choice and not once
                // per row passed over.
                if (!e.getValueIsAdjusting()) {
                    selLinhaTabClientes(jTableTBLCLIENTES);
                }
            }
        });
        // Keys pressed in the result table go to jTableTBLCLIENTESKeyPressed, which closes the
        // search frame on Enter or Escape.
        jTableTBLCLIENTES.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTableTBLCLIENTESKeyPressed(evt);
            }
        });
        jScrollPaneTabelaTBLALUNOS2.setViewportView(jTableTBLCLIENTES);

        javax.swing.GroupLayout jFrameBuscaLayout = new javax.swing.GroupLayout(jFrameBusca.getContentPane());
        jFrameBusca.getContentPane().setLayout(jFrameBuscaLayout);
        jFrameBuscaLayout.setHorizontalGroup(
            jFrameBuscaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jFrameBuscaLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTextFieldBUSCA_CLIENTE, javax.swing.GroupLayout.DEFAULT_SIZE, 489, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jComboBoxOPCAO, javax.swing.GroupLayout.PREFERRED_SIZE, 448, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addGroup(jFrameBuscaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jFrameBuscaLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jScrollPaneTabelaTBLALUNOS2, javax.swing.GroupLayout.DEFAULT_SIZE, 943, Short.MAX_VALUE)
                    .addContainerGap()))
        );
        jFrameBuscaLayout.setVerticalGroup(
            jFrameBuscaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jFrameBuscaLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jFrameBuscaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldBUSCA_CLIENTE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboBoxOPCAO, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(384, Short.MAX_VALUE))
            .addGroup(jFrameBuscaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jFrameBuscaLayout.createSequentialGroup()
                    .addGap(73, 73, 73)
                    .addComponent(jScrollPaneTabelaTBLALUNOS2, javax.swing.GroupLayout.PREFERRED_SIZE, 317, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(48, Short.MAX_VALUE)))
        );

        jTextFieldBUSCA_RUA.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        // A caret listener is used here, not a document listener, so the street query reruns on
        // every caret move. That includes typing, deleting and the arrow keys, and the table
        // follows the text as it changes.
        jTextFieldBUSCA_RUA.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                jTextFieldBUSCA_RUACaretUpdate(evt);
            }
        });
        // Enter moves focus into the street results and selects their first row. That selection in
        // turn fills the address fields through selLinhaTabEnderecos.
        jTextFieldBUSCA_RUA.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldBUSCA_RUAActionPerformed(evt);
            }
        });

        jComboBoxOPCAO_RUA.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Nome", "Apelido", "Código" }));
        jComboBoxOPCAO_RUA.setAutocompletar(true);
        jComboBoxOPCAO_RUA.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N

        jTableTBLENDERECOS.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jTableTBLENDERECOS.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jTableTBLENDERECOS.setToolTipText("");
        jTableTBLENDERECOS.setRowHeight(32);
        jTableTBLENDERECOS.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        lsmPessoas = jTableTBLENDERECOS.getSelectionModel();
        lsmPessoas.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent e) {
                // This uses the same adjusting filter as the client table, but a street selection
                // copies values into the address fields instead of loading a client.
                if (!e.getValueIsAdjusting()) {
                    selLinhaTabEnderecos(jTableTBLENDERECOS);
                }
            }
        });
        jTableTBLENDERECOS.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTableTBLENDERECOSKeyPressed(evt);
            }
        });
        jScrollPaneTabelaTBLALUNOS1.setViewportView(jTableTBLENDERECOS);

        javax.swing.GroupLayout jFrameBusca_RuaLayout = new javax.swing.GroupLayout(jFrameBusca_Rua.getContentPane());
        jFrameBusca_Rua.getContentPane().setLayout(jFrameBusca_RuaLayout);
        jFrameBusca_RuaLayout.setHorizontalGroup(
            jFrameBusca_RuaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jFrameBusca_RuaLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jFrameBusca_RuaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jFrameBusca_RuaLayout.createSequentialGroup()
                        .addComponent(jTextFieldBUSCA_RUA, javax.swing.GroupLayout.DEFAULT_SIZE, 105, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jComboBoxOPCAO_RUA, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jScrollPaneTabelaTBLALUNOS1, javax.swing.GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE))
                .addContainerGap())
        );
        jFrameBusca_RuaLayout.setVerticalGroup(
            jFrameBusca_RuaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jFrameBusca_RuaLayout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addGroup(jFrameBusca_RuaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldBUSCA_RUA, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboBoxOPCAO_RUA, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPaneTabelaTBLALUNOS1, javax.swing.GroupLayout.DEFAULT_SIZE, 214, Short.MAX_VALUE)
                .addContainerGap())
        );

        jTextFieldBUSCA_BAIRRO.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        // Like the street search, every caret move reruns PreencheListaBairros against the current
        // text.
        jTextFieldBUSCA_BAIRRO.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                jTextFieldBUSCA_BAIRROCaretUpdate(evt);
            }
        });
        jTextFieldBUSCA_BAIRRO.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldBUSCA_BAIRROActionPerformed(evt);
            }
        });

        jComboBoxOPCAO_BAIRRO.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Nome", "Apelido", "Código" }));
        jComboBoxOPCAO_BAIRRO.setAutocompletar(true);
        jComboBoxOPCAO_BAIRRO.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N

        jTableTBLBAIRRO.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jTableTBLBAIRRO.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jTableTBLBAIRRO.setToolTipText("");
        jTableTBLBAIRRO.setRowHeight(32);
        jTableTBLBAIRRO.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // Reassigns lsmPessoas to the bairro table's model. The listener attached earlier stays on
        // the street table's model, so both tables keep reacting to selection.
        lsmPessoas = jTableTBLBAIRRO.getSelectionModel();
        lsmPessoas.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent e) {
                if (!e.getValueIsAdjusting()) {
                    selLinhaTabBairros(jTableTBLBAIRRO);
                }
            }
        });
        jTableTBLBAIRRO.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTableTBLBAIRROKeyPressed(evt);
            }
        });
        jScrollPaneTabelaTBLALUNOS3.setViewportView(jTableTBLBAIRRO);

        javax.swing.GroupLayout jFrameBusca_BairroLayout = new javax.swing.GroupLayout(jFrameBusca_Bairro.getContentPane());
        jFrameBusca_Bairro.getContentPane().setLayout(jFrameBusca_BairroLayout);
        jFrameBusca_BairroLayout.setHorizontalGroup(
            jFrameBusca_BairroLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jFrameBusca_BairroLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jFrameBusca_BairroLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jFrameBusca_BairroLayout.createSequentialGroup()
                        .addComponent(jTextFieldBUSCA_BAIRRO, javax.swing.GroupLayout.DEFAULT_SIZE, 105, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jComboBoxOPCAO_BAIRRO, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jScrollPaneTabelaTBLALUNOS3, javax.swing.GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE))
                .addContainerGap())
        );
        jFrameBusca_BairroLayout.setVerticalGroup(
            jFrameBusca_BairroLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jFrameBusca_BairroLayout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addGroup(jFrameBusca_BairroLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldBUSCA_BAIRRO, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboBoxOPCAO_BAIRRO, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPaneTabelaTBLALUNOS3, javax.swing.GroupLayout.DEFAULT_SIZE, 214, Short.MAX_VALUE)
                .addContainerGap())
        );

        // DISPOSE_ON_CLOSE frees the window when it is closed, and that fires windowClosed and so
        // formWindowClosed.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("CADASTRO DE CLIENTES");
        setIconImage(new ImageIcon(getClass().getResource("/br/pridavex/imagens/icon.png")).getImage());
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
        });

        jPanelBOTOES.setBackground(new java.awt.Color(102, 102, 102));
        // GridBagLayout for the toolbar. The four record actions and Imprimir each span two rows
        // in columns 0 to 4. The arrows form a two-by-two block: previous and first in column 5,
        // next and last in column 6.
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
        // Null layout: every component on this panel is placed by the setBounds call that follows
        // it, so moving or widening a field means editing its bounds by hand.
        jPanel1.setLayout(null);

        jLTotalRegistros.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLTotalRegistros.setForeground(new java.awt.Color(51, 255, 51));
        jLTotalRegistros.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLTotalRegistros.setText("Total de Registros");
        jPanel1.add(jLTotalRegistros);
        jLTotalRegistros.setBounds(640, 390, 360, 39);

        jComboBoxFILTRO.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Todos", "Filtrar pelo Tipo" }));
        jComboBoxFILTRO.setAutocompletar(true);
        jComboBoxFILTRO.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jPanel1.add(jComboBoxFILTRO);
        jComboBoxFILTRO.setBounds(360, 390, 180, 40);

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
        jButtonFILTRO.setBounds(220, 390, 129, 41);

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
        jButtonBUSCAR.setBounds(20, 390, 175, 41);

        jLabelNOME.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelNOME.setForeground(new java.awt.Color(51, 255, 51));
        jLabelNOME.setText("Nome");
        jPanel1.add(jLabelNOME);
        jLabelNOME.setBounds(20, 16, 60, 20);

        jLabel_IDREGISTRO.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabel_IDREGISTRO.setForeground(new java.awt.Color(51, 255, 51));
        jLabel_IDREGISTRO.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel_IDREGISTRO.setText("ID");
        jPanel1.add(jLabel_IDREGISTRO);
        jLabel_IDREGISTRO.setBounds(400, 16, 100, 20);

        jLabelDATANASC.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelDATANASC.setForeground(new java.awt.Color(51, 255, 51));
        jLabelDATANASC.setText("Data Nascimento");
        jPanel1.add(jLabelDATANASC);
        jLabelDATANASC.setBounds(510, 80, 142, 20);

        jTextFieldDATANASC.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jPanel1.add(jTextFieldDATANASC);
        jTextFieldDATANASC.setBounds(510, 100, 142, 35);

        jTextFieldNOME.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jTextFieldNOME.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextFieldNOMEFocusLost(evt);
            }
        });
        jPanel1.add(jTextFieldNOME);
        jTextFieldNOME.setBounds(20, 37, 480, 35);

        jTextFieldCPF.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jPanel1.add(jTextFieldCPF);
        jTextFieldCPF.setBounds(20, 100, 163, 35);

        jLabelCPF.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelCPF.setForeground(new java.awt.Color(51, 255, 51));
        jLabelCPF.setText("CPF");
        jPanel1.add(jLabelCPF);
        jLabelCPF.setBounds(20, 80, 163, 20);

        jLabelRG.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelRG.setForeground(new java.awt.Color(51, 255, 51));
        jLabelRG.setText("RG");
        jPanel1.add(jLabelRG);
        jLabelRG.setBounds(190, 80, 310, 20);

        jTextFieldRG.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jTextFieldRG.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextFieldRGFocusLost(evt);
            }
        });
        jPanel1.add(jTextFieldRG);
        jTextFieldRG.setBounds(190, 100, 310, 35);

        jTextFieldNOMESOCIAL.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jTextFieldNOMESOCIAL.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextFieldNOMESOCIALFocusLost(evt);
            }
        });
        jPanel1.add(jTextFieldNOMESOCIAL);
        jTextFieldNOMESOCIAL.setBounds(510, 37, 500, 35);

        jLabelPAI.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelPAI.setForeground(new java.awt.Color(51, 255, 51));
        jLabelPAI.setText("Pai");
        jPanel1.add(jLabelPAI);
        jLabelPAI.setBounds(20, 140, 480, 20);

        jTextFieldPAI.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jTextFieldPAI.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextFieldPAIFocusLost(evt);
            }
        });
        jPanel1.add(jTextFieldPAI);
        jTextFieldPAI.setBounds(20, 160, 480, 35);

        jLabelPROFMAE1.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelPROFMAE1.setForeground(new java.awt.Color(51, 255, 51));
        jLabelPROFMAE1.setText("Mãe");
        jPanel1.add(jLabelPROFMAE1);
        jLabelPROFMAE1.setBounds(510, 140, 500, 20);

        jTextFieldMAE.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jTextFieldMAE.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextFieldMAEFocusLost(evt);
            }
        });
        jPanel1.add(jTextFieldMAE);
        jTextFieldMAE.setBounds(510, 160, 490, 35);

        jLabelNOMESOCIAL.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelNOMESOCIAL.setForeground(new java.awt.Color(51, 255, 51));
        jLabelNOMESOCIAL.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelNOMESOCIAL.setText("Nome Social");
        jPanel1.add(jLabelNOMESOCIAL);
        jLabelNOMESOCIAL.setBounds(510, 16, 500, 20);

        jLabelTIPO.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelTIPO.setForeground(new java.awt.Color(51, 255, 51));
        jLabelTIPO.setText("Tipo");
        jPanel1.add(jLabelTIPO);
        jLabelTIPO.setBounds(20, 200, 78, 20);

        // The last entry is a single space, which gives a blank choice. selLinhaTabEnderecos
        // selects from this list using the text of a street row.
        jComboBoxTIPOEND.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Av.", "Avenida", "Beco", "Boulevard", "Cais", "Caminho", "Campo", "Conj.", "Distrito", "Escada", "Estrada", "Favela", "Fazenda", "Floresta", "Ilha", "Jardim", "Ladeira", "Largo", "Lot.", "Loteamento", "Lugar", "Morro", "Parque", "Passeio", "Povoado", "Praça", "Praia", "Quadra", "Recanto", "Rodovia", "Rua", "Servidao", "Sítio", "Trav.", "Travessa", "Via", "Vila", " " }));
        jComboBoxTIPOEND.setAutocompletar(true);
        jComboBoxTIPOEND.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jPanel1.add(jComboBoxTIPOEND);
        jComboBoxTIPOEND.setBounds(20, 220, 160, 35);

        jLabelENDERECO.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelENDERECO.setForeground(new java.awt.Color(51, 255, 51));
        jLabelENDERECO.setText("Endereço");
        jPanel1.add(jLabelENDERECO);
        jLabelENDERECO.setBounds(185, 200, 472, 20);

        jTextFieldENDERECO.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jTextFieldENDERECO.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextFieldENDERECOFocusLost(evt);
            }
        });
        jPanel1.add(jTextFieldENDERECO);
        jTextFieldENDERECO.setBounds(185, 220, 418, 35);

        jButtonENDERECO.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/Find.png"))); // NOI18N
        jButtonENDERECO.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonENDERECOActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonENDERECO);
        jButtonENDERECO.setBounds(608, 220, 50, 35);

        jLabelNUMERO.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelNUMERO.setForeground(new java.awt.Color(51, 255, 51));
        jLabelNUMERO.setText("Nº");
        jPanel1.add(jLabelNUMERO);
        jLabelNUMERO.setBounds(662, 200, 80, 20);

        jTextFieldNUMERO.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jTextFieldNUMERO.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextFieldNUMERO.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextFieldNUMEROFocusLost(evt);
            }
        });
        jPanel1.add(jTextFieldNUMERO);
        jTextFieldNUMERO.setBounds(662, 220, 80, 35);

        jLabelBAIRRO.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelBAIRRO.setForeground(new java.awt.Color(51, 255, 51));
        jLabelBAIRRO.setText("Bairro");
        jPanel1.add(jLabelBAIRRO);
        jLabelBAIRRO.setBounds(745, 200, 257, 20);

        jTextFieldBAIRRO.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jTextFieldBAIRRO.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextFieldBAIRROFocusLost(evt);
            }
        });
        jPanel1.add(jTextFieldBAIRRO);
        jTextFieldBAIRRO.setBounds(745, 220, 200, 35);

        jButtonBAIRRO.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/Find.png"))); // NOI18N
        jButtonBAIRRO.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonBAIRROActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonBAIRRO);
        jButtonBAIRRO.setBounds(950, 220, 50, 35);

        jLabelTELEFONE.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelTELEFONE.setForeground(new java.awt.Color(51, 255, 51));
        jLabelTELEFONE.setText("Telefone");
        jPanel1.add(jLabelTELEFONE);
        jLabelTELEFONE.setBounds(660, 80, 170, 20);

        jTextFieldTELEFONE.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jPanel1.add(jTextFieldTELEFONE);
        jTextFieldTELEFONE.setBounds(660, 100, 170, 35);

        jLabelCELULAR.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelCELULAR.setForeground(new java.awt.Color(51, 255, 51));
        jLabelCELULAR.setText("Celular");
        jPanel1.add(jLabelCELULAR);
        jLabelCELULAR.setBounds(835, 80, 170, 20);

        jTextFieldCELULAR.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jPanel1.add(jTextFieldCELULAR);
        jTextFieldCELULAR.setBounds(835, 100, 170, 35);

        jTextFieldCONJUGE.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jTextFieldCONJUGE.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextFieldCONJUGEFocusLost(evt);
            }
        });
        jPanel1.add(jTextFieldCONJUGE);
        jTextFieldCONJUGE.setBounds(500, 280, 280, 35);

        jLabelCONJUGE.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelCONJUGE.setForeground(new java.awt.Color(51, 255, 51));
        jLabelCONJUGE.setText("Conjuge");
        jPanel1.add(jLabelCONJUGE);
        jLabelCONJUGE.setBounds(500, 260, 150, 20);

        jLabelCIDADE.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelCIDADE.setForeground(new java.awt.Color(51, 255, 51));
        jLabelCIDADE.setText("Cidade");
        jPanel1.add(jLabelCIDADE);
        jLabelCIDADE.setBounds(20, 260, 240, 20);

        jTextFieldCIDADE.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jTextFieldCIDADE.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextFieldCIDADEFocusLost(evt);
            }
        });
        jPanel1.add(jTextFieldCIDADE);
        jTextFieldCIDADE.setBounds(20, 280, 240, 35);

        jLabelUF.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelUF.setForeground(new java.awt.Color(51, 255, 51));
        jLabelUF.setText("UF");
        jPanel1.add(jLabelUF);
        jLabelUF.setBounds(270, 260, 60, 20);

        jComboBoxUF.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { " ", "AC", "AL", "AP", "AM", "BA", "CE", "DF", "ES", "GO", "MA", "MT", "MS", "MG", "PR", "PB", "PA", "PE", "PI", "RJ", "RN", "RS", "RO", "RR", "SC", "SE", "SP", "TO" }));
        // Index 17 of the list above is PE, the same UF that LimparCampos selects for a new
        // record.
        jComboBoxUF.setSelectedIndex(17);
        jComboBoxUF.setAutocompletar(true);
        jComboBoxUF.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jPanel1.add(jComboBoxUF);
        jComboBoxUF.setBounds(270, 280, 60, 35);

        jTextFieldCEP.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jPanel1.add(jTextFieldCEP);
        jTextFieldCEP.setBounds(340, 280, 150, 35);

        jLabelCEP.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelCEP.setForeground(new java.awt.Color(51, 255, 51));
        jLabelCEP.setText("CEP");
        jPanel1.add(jLabelCEP);
        jLabelCEP.setBounds(340, 260, 180, 20);

        jTextFieldLIMITE.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jTextFieldLIMITE.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        // The limit starts as 9000,00 with a decimal comma. LimparCampos later writes 9000, and
        // EditaRegistro turns any comma into a dot before saving.
        jTextFieldLIMITE.setText("9000,00");
        jTextFieldLIMITE.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextFieldLIMITEFocusLost(evt);
            }
        });
        jPanel1.add(jTextFieldLIMITE);
        jTextFieldLIMITE.setBounds(900, 280, 100, 35);

        jLabelLIMITE.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelLIMITE.setForeground(new java.awt.Color(51, 255, 51));
        jLabelLIMITE.setText("Limite");
        jPanel1.add(jLabelLIMITE);
        jLabelLIMITE.setBounds(900, 260, 100, 20);

        // SITUACAO is saved as the selected text, so these two strings are what the database
        // column receives.
        jComboBoxSTATUS.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Ativo", "Bloqueio" }));
        jComboBoxSTATUS.setAutocompletar(true);
        jComboBoxSTATUS.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jPanel1.add(jComboBoxSTATUS);
        jComboBoxSTATUS.setBounds(788, 280, 100, 35);

        jLabelSTATUS.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelSTATUS.setForeground(new java.awt.Color(51, 255, 51));
        jLabelSTATUS.setText("Situação");
        jPanel1.add(jLabelSTATUS);
        jLabelSTATUS.setBounds(790, 260, 90, 20);

        jLabelOBS.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelOBS.setForeground(new java.awt.Color(51, 255, 51));
        jLabelOBS.setText("Observações");
        jPanel1.add(jLabelOBS);
        jLabelOBS.setBounds(20, 320, 980, 20);

        jTextFieldOBS.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jTextFieldOBS.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextFieldOBSFocusLost(evt);
            }
        });
        jPanel1.add(jTextFieldOBS);
        jTextFieldOBS.setBounds(20, 340, 980, 35);

        jButtonDEBITO_ANTERIOR.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jButtonDEBITO_ANTERIOR.setText("Débito_Anterior");
        jButtonDEBITO_ANTERIOR.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonDEBITO_ANTERIORActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonDEBITO_ANTERIOR);
        jButtonDEBITO_ANTERIOR.setBounds(23, 440, 170, 30);

        jLabelSALDO_DEVEDOR.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelSALDO_DEVEDOR.setForeground(new java.awt.Color(255, 0, 0));
        jLabelSALDO_DEVEDOR.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Placeholder text that stays until mostra_dados writes the shown row's SALDO_DEV here.
        jLabelSALDO_DEVEDOR.setText("SALDO_DEV");
        jPanel1.add(jLabelSALDO_DEVEDOR);
        jLabelSALDO_DEVEDOR.setBounds(550, 430, 140, 30);

        jButtonDEBITO_ATUAL.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButtonDEBITO_ATUAL.setForeground(new java.awt.Color(255, 0, 0));
        // This runs Seta_Debitos, which recomputes every client's balance in the database. The
        // label above only changes when a record is shown again.
        jButtonDEBITO_ATUAL.setText("Somar Débitos");
        jButtonDEBITO_ATUAL.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonDEBITO_ATUALActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonDEBITO_ATUAL);
        jButtonDEBITO_ATUAL.setBounds(550, 390, 140, 40);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanelBOTOES, javax.swing.GroupLayout.DEFAULT_SIZE, 1041, Short.MAX_VALUE)
            .addComponent(jPanel1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanelBOTOES, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 505, Short.MAX_VALUE)
                .addContainerGap())
        );

        // pack sizes the frame from its layout first, so setLocationRelativeTo(null) can then
        // center that final size on the screen.
        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    //<editor-fold defaultstate="collapsed" desc="PROGRAMAÇÃO BOTÕES: ">
    private void botao_ultimoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_botao_ultimoActionPerformed
        // Each arrow delegates to a navigation method, and that method also decides which arrows
        // stay enabled.
        ultimoReg();
    }//GEN-LAST:event_botao_ultimoActionPerformed

    private void botao_proximoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_botao_proximoActionPerformed
        AvancarReg();
    }//GEN-LAST:event_botao_proximoActionPerformed

    private void botao_anteriorActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_botao_anteriorActionPerformed
        RetornarReg();
    }//GEN-LAST:event_botao_anteriorActionPerformed

    private void botao_primeiroActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_botao_primeiroActionPerformed
        primeiroReg();
    }//GEN-LAST:event_botao_primeiroActionPerformed

    private void jButtonNovoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonNovoActionPerformed
        // Novo locks every action except Salvar until the save, which calls ativaBotoes to restore
        // them.
        jButtonNovo.setEnabled(false);
        jButtonExcluir.setEnabled(false);
        jButtonImprimir.setEnabled(false);
        jButtonEditar.setEnabled(false);
        jButtonSalvar.setEnabled(true);
        // edita 0 makes PublicaAlteracao log the save as an insertion, with type 1.
        edita = 0;
        // The fields are reset before numbering, because LimparCampos blanks the ID label that the
        // Setar_Codigo methods fill in next. Calling them in the other order would erase the new
        // code.
        LimparCampos();
        jTextFieldNOME.requestFocus();
        //PARA CONTROLE MANUAL
        if (var_publicas.COD_PC.equals("0")) {
            Setar_Codigo_01();
        }
        //PARA CONTROLE AUTOMATICO
        if (!var_publicas.COD_PC.equals("0")) {
            Setar_Codigo_02();
        }
    }//GEN-LAST:event_jButtonNovoActionPerformed

    private void jButtonSalvarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonSalvarActionPerformed
        // EditaRegistro both saves the record and logs the change. ativaBotoes then runs once
        // EditaRegistro returns, turning Salvar off and the other actions back on.
        EditaRegistro();
        ativaBotoes();
    }//GEN-LAST:event_jButtonSalvarActionPerformed

    private void jButtonEditarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonEditarActionPerformed
        // Editar doesn't touch the fields. It only enables Salvar and sets edita to 1, so the next
        // save is logged as an update, with type 2.
        jButtonNovo.setEnabled(false);
        jButtonExcluir.setEnabled(false);
        jButtonImprimir.setEnabled(false);
        jButtonEditar.setEnabled(false);
        jButtonSalvar.setEnabled(true);
        edita = 1;
    }//GEN-LAST:event_jButtonEditarActionPerformed

    private void jButtonExcluirActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonExcluirActionPerformed
        // ExcluiRegistro asks for confirmation itself, so this button never deletes without the
        // dialog.
        ExcluiRegistro();
    }//GEN-LAST:event_jButtonExcluirActionPerformed

    private void jButtonImprimirActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonImprimirActionPerformed
        // The dialog is never packed, so these calls give it its size and a fixed screen position
        // after it is shown.
        jDImpressao.setVisible(true);
        jDImpressao.setSize(350, 300);
        jDImpressao.setLocation(400, 250);
    }//GEN-LAST:event_jButtonImprimirActionPerformed

    private void jButtonBUSCARActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonBUSCARActionPerformed
        // The same search frame is reused between searches. selectAll lets a new term typed by the
        // user overwrite the previous one.
        jFrameBusca.setVisible(true);
        jFrameBusca.setSize(900, 600);
        jTextFieldBUSCA_CLIENTE.requestFocus();
        jTextFieldBUSCA_CLIENTE.selectAll();
    }//GEN-LAST:event_jButtonBUSCARActionPerformed

    private void jButtonFILTROActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonFILTROActionPerformed
        // This reloads lista from the database and then jumps to its last record. When the list
        // isn't empty, ultimoReg also re-enables the action buttons.
        PreencheListaGeral();
        ultimoReg();
    }//GEN-LAST:event_jButtonFILTROActionPerformed
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="PROGRAMAÇÃO BOTÕES: ">
    private void jButtonVisualizarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonVisualizarActionPerformed
        //VER IMPLEMENTAÇÃO UTILIZANDO AS linhas_impressao PARA GERAR OS PDFs
    }//GEN-LAST:event_jButtonVisualizarActionPerformed

    private void jButtonVisualizar_02ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonVisualizar_02ActionPerformed
        // Imprimir reads the model combo to choose which report to generate.
        Imprimir();
    }//GEN-LAST:event_jButtonVisualizar_02ActionPerformed
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="PROGRAMAÇÃO BOTÕES: ">
    private void jTextFieldBUSCA_CLIENTEActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_CLIENTEActionPerformed
        // After the search replaces the table model, focus and selection move to the first row.
        // Selecting that row fires the selection listener, which loads the client into the form.
        // An empty result leaves focus in the search field.
        PreencheLista();
        if (jTableTBLCLIENTES.getRowCount() > 0) {
            jTableTBLCLIENTES.requestFocus();
            jTableTBLCLIENTES.setRowSelectionInterval(0, 0);
        }
    }//GEN-LAST:event_jTextFieldBUSCA_CLIENTEActionPerformed

    private void jTableTBLCLIENTESKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTableTBLCLIENTESKeyPressed
        // Enter only hides the search frame, while Escape disposes of it.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // The selected row was already loaded by the selection listener, so Enter only has to
            // close the frame. Consuming the event stops JTable's default Enter action, which
            // would move the selection down one row and load the next client.
            jTableTBLCLIENTES.getSelectedRow();
            evt.consume();
            jFrameBusca.setVisible(false);
        }
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            jFrameBusca.dispose();
        }
    }//GEN-LAST:event_jTableTBLCLIENTESKeyPressed

    private void jTextFieldNOMEFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldNOMEFocusLost
        // Title-cases the name when the field loses focus, passing it through the shared
        // TxtMaiusculo field. These three steps must stay together, because TextoMaiusculo reads
        // that field and then overwrites it.
        TxtMaiusculo = jTextFieldNOME.getText();
        TextoMaiusculo();
        jTextFieldNOME.setText(TxtMaiusculo);
    }//GEN-LAST:event_jTextFieldNOMEFocusLost

    private void jTextFieldRGFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldRGFocusLost
    }//GEN-LAST:event_jTextFieldRGFocusLost

    private void jTextFieldNOMESOCIALFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldNOMESOCIALFocusLost
    }//GEN-LAST:event_jTextFieldNOMESOCIALFocusLost

    private void jTextFieldPAIFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAIFocusLost
        // The father's name gets the same title-casing as the name field.
        TxtMaiusculo = jTextFieldPAI.getText();
        TextoMaiusculo();
        jTextFieldPAI.setText(TxtMaiusculo);
    }//GEN-LAST:event_jTextFieldPAIFocusLost

    private void jTextFieldMAEFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldMAEFocusLost
        // The mother's name gets the same title-casing as the name field.
        TxtMaiusculo = jTextFieldMAE.getText();
        TextoMaiusculo();
        jTextFieldMAE.setText(TxtMaiusculo);
    }//GEN-LAST:event_jTextFieldMAEFocusLost

    private void jTextFieldENDERECOFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldENDERECOFocusLost
    }//GEN-LAST:event_jTextFieldENDERECOFocusLost

    private void jButtonENDERECOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonENDERECOActionPerformed
        // Opens the street lookup. A row chosen there sets the type combo and can fill the street
        // and bairro fields.
        jFrameBusca_Rua.setVisible(true);
        jFrameBusca_Rua.setSize(900, 600);
        jTextFieldBUSCA_RUA.requestFocus();
        jTextFieldBUSCA_RUA.selectAll();
    }//GEN-LAST:event_jButtonENDERECOActionPerformed

    private void jTextFieldNUMEROFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldNUMEROFocusLost
    }//GEN-LAST:event_jTextFieldNUMEROFocusLost

    private void jTextFieldBAIRROFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldBAIRROFocusLost
    }//GEN-LAST:event_jTextFieldBAIRROFocusLost

    private void jButtonBAIRROActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonBAIRROActionPerformed
        jFrameBusca_Bairro.setVisible(true);
        // Opens the bairro lookup at a larger size than the street lookup. A row chosen there
        // always replaces the bairro field.
        jFrameBusca_Bairro.setSize(1206, 623);
        jTextFieldBUSCA_BAIRRO.requestFocus();
        jTextFieldBUSCA_BAIRRO.selectAll();
    }//GEN-LAST:event_jButtonBAIRROActionPerformed

    private void jTextFieldCONJUGEFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldCONJUGEFocusLost
    }//GEN-LAST:event_jTextFieldCONJUGEFocusLost

    private void jTextFieldCIDADEFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldCIDADEFocusLost
        // A single letter i or b, in either case and ignoring spaces, expands to one of two fixed
        // city names. Any other text is left as typed.
        String letra = jTextFieldCIDADE.getText().trim().toLowerCase();
        if (letra.equals("i")) {
            jTextFieldCIDADE.setText("Itapetim");
        }
        if (letra.equals("b")) {
            jTextFieldCIDADE.setText("Brejinho");
        }
    }//GEN-LAST:event_jTextFieldCIDADEFocusLost

    private void jTextFieldLIMITEFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldLIMITEFocusLost
    }//GEN-LAST:event_jTextFieldLIMITEFocusLost

    private void jTextFieldOBSFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldOBSFocusLost
    }//GEN-LAST:event_jTextFieldOBSFocusLost
    //</editor-fold>

    private void jTextFieldBUSCA_RUACaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_RUACaretUpdate
        PreencheListaRuas();
    }//GEN-LAST:event_jTextFieldBUSCA_RUACaretUpdate

    private void jTextFieldBUSCA_RUAActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_RUAActionPerformed
        // Enter moves into the results only when there are any, and setRowSelectionInterval(0, 0)
        // would need at least one row.
        if (jTableTBLENDERECOS.getRowCount() > 0) {
            jTableTBLENDERECOS.requestFocus();
            jTableTBLENDERECOS.setRowSelectionInterval(0, 0);
        }
    }//GEN-LAST:event_jTextFieldBUSCA_RUAActionPerformed

    private void jTableTBLENDERECOSKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTableTBLENDERECOSKeyPressed
        // Enter hides the lookup, since the selection has already been copied into the form, and
        // consuming the key stops the table from moving down a row. Escape disposes of the frame,
        // and the next setVisible call from the lookup button shows it again.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTableTBLENDERECOS.getSelectedRow();
            evt.consume();
            jFrameBusca_Rua.setVisible(false);
        }
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            jFrameBusca_Rua.dispose();
        }
    }//GEN-LAST:event_jTableTBLENDERECOSKeyPressed

    private void jTextFieldBUSCA_BAIRROCaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_BAIRROCaretUpdate
        PreencheListaBairros();
    }//GEN-LAST:event_jTextFieldBUSCA_BAIRROCaretUpdate

    private void jTextFieldBUSCA_BAIRROActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_BAIRROActionPerformed
        // This uses the same empty-result guard as the street lookup before the first row is
        // selected.
        if (jTableTBLBAIRRO.getRowCount() > 0) {
            jTableTBLBAIRRO.requestFocus();
            jTableTBLBAIRRO.setRowSelectionInterval(0, 0);
        }
    }//GEN-LAST:event_jTextFieldBUSCA_BAIRROActionPerformed

    private void jTableTBLBAIRROKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTableTBLBAIRROKeyPressed
        // Enter and Escape are handled the same way as in the street lookup.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTableTBLBAIRRO.getSelectedRow();
            evt.consume();
            jFrameBusca_Bairro.setVisible(false);
        }
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            jFrameBusca_Bairro.dispose();
        }
    }//GEN-LAST:event_jTableTBLBAIRROKeyPressed

    private void formWindowClosed(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosed
        // Runs once the window has been disposed, as set up by DISPOSE_ON_CLOSE, and puts
        // FrmTelaPrincipal.frmcli back to 0.
        FrmTelaPrincipal.frmcli = 0;
    }//GEN-LAST:event_formWindowClosed

    /**
     * The button that calls this is hidden by the constructor, so Calcula_Debitos_old only runs if
     * that button is made visible again.
     */
    private void jButtonDEBITO_ANTERIORActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonDEBITO_ANTERIORActionPerformed
        //Calcula Débitos => três etapas:
        //Cálculo SALDOS_DÉBITOS // SALDOS_DESCONTOS // SALDO_DEVEDOR
        Calcula_Debitos_old();
    }//GEN-LAST:event_jButtonDEBITO_ANTERIORActionPerformed

    private void jButtonDEBITO_ATUALActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonDEBITO_ATUALActionPerformed
        Seta_Debitos();
    }//GEN-LAST:event_jButtonDEBITO_ATUALActionPerformed

    //<editor-fold defaultstate="collapsed" desc="METODOS: ">
    private void ExcluiRegistro() {
        int resp = JOptionPane.showConfirmDialog(this, "Confirma exclusão do registro? >>>>>> " + jTextFieldNOME.getText(), "Confirmação", JOptionPane.YES_NO_OPTION);
        // "No" or closing the dialog leaves the record untouched.
        if (resp == JOptionPane.YES_OPTION) {
            // edita 3 makes PublicaAlteracao log a deletion, with type 3. It runs before the
            // DELETE because it also sets Id_Reg from the ID label, and the statement then uses
            // Id_Reg. An empty label makes Integer.valueOf throw before anything is deleted.
            edita = 3;
            PublicaAlteracao();
            // The code is concatenated into the statement, and only the client row is deleted
            // here. Rows in other tables that carry this client's code are left as they were.
            var_publicas.SQL_GERAL = "DELETE FROM TBL_CLIENTES WHERE COD=" + Id_Reg;
            ChavesLocalDao dao = new ChavesLocalDao();
            dao.Executa_Sql_Avisando();
            // The label is cleared after deleting, so Excluir and Editar stay off until another
            // record is loaded, and the list is reloaded without the deleted one.
            jTextFieldNOME.setText("REGISTRO EXCLUÍDO!");
            jLabel_IDREGISTRO.setText("");
            jButtonExcluir.setEnabled(false);
            jButtonEditar.setEnabled(false);
            PreencheListaGeral();
        }
    }

    private void Seta_Creditos() {
        // PAGO_TOTAL is recomputed for every TBL_PAGAMENTOS row as the sum of its nine
        // payment-method columns. For example, 100 in cash plus 50 by PIX gives 150.
        var_publicas.SQL_GERAL = "UPDATE TBL_PAGAMENTOS SET PAGO_TOTAL=(PAGO_DINHEIRO+PAGO_PIX+PAGO_CARTAOC+PAGO_CARTAOD+PAGO_TICKETS+PAGO_DEPOSITO+PAGO_TRANSFER+PAGO_BOLETO+PAGO_CHEQUE);";
        Sql_Silenciosa();
        // PAGAR-SE TOTAL +DESC        -TROCO
        var_publicas.SQL_GERAL = "UPDATE TBL_PAGAMENTOS SET PAGO_BAIXAR=(DESCREAL+PAGO_TOTAL)-TROCO;";
        // With PAGO_TOTAL 150, DESCREAL 5 and TROCO 10, PAGO_BAIXAR becomes 145. This step must
        // come after PAGO_TOTAL is refreshed above and before TROCO is zeroed below, because both
        // values feed it.
        Sql_Silenciosa();
        // Change equal to or above the total paid is set to zero. Rows changed here keep the
        // PAGO_BAIXAR computed with their old TROCO, because that step has already run.
        var_publicas.SQL_GERAL = "UPDATE TBL_PAGAMENTOS SET TROCO=0 WHERE TROCO>=PAGO_TOTAL;";
        Sql_Silenciosa();
    }
    
    /**
     * This balance calculation runs on the external connection and reads TBLHISTORICO, not the
     * operation and payment tables. TBL_SOMA_DEB and TBL_DEBITOS are emptied first, so each run
     * rebuilds both tables from scratch.
     */
    private void Calcula_Debitos_old(){
        var_publicas.SQL_GERAL = "DELETE FROM TBL_SOMA_DEB;";
        Sql_SilenciosaExt();
        var_publicas.SQL_GERAL = "DELETE FROM TBL_DEBITOS;";
        Sql_SilenciosaExt();
        // Debt totals are summed per client, and CODCLI>1 keeps codes 0 and 1 out of this step and
        // the next.
        var_publicas.SQL_GERAL = "INSERT INTO TBL_SOMA_DEB (COD, DEBITO) SELECT CODCLI, SUM(DEBITO) AS TOTAL FROM TBLHISTORICO WHERE TBLHISTORICO.CODCLI>1 GROUP BY TBLHISTORICO.CODCLI;";
        Sql_SilenciosaExt();
        // Only rows whose TIPOVENDA equals 100 add discounts and credits, and only clients with at
        // least one such row get a TBL_DEBITOS row here. This is the one step in the method that
        // runs through the notifying DAO call.
        var_publicas.SQL_GERAL = "INSERT INTO TBL_DEBITOS (COD, DESC_PAG, PAGO) SELECT CODCLI, SUM(DESCREAL) AS V1, SUM(CREDITO) AS V2 FROM TBLHISTORICO WHERE TBLHISTORICO.TIPOVENDA=100 AND TBLHISTORICO.CODCLI>1 GROUP BY TBLHISTORICO.CODCLI;";
        Sql_AvisoExt();
        // A correlated subquery copies each client's debt total from TBL_SOMA_DEB into that
        // client's TBL_DEBITOS row.
        var_publicas.SQL_GERAL = "UPDATE TBL_DEBITOS AS TAB_DESTINO SET DEBITO=(SELECT DEBITO FROM TBL_SOMA_DEB AS TAB_ORIGEM WHERE TAB_DESTINO.COD=TAB_ORIGEM.COD);";
        Sql_SilenciosaExt();
        // This balance leaves DESC_PAG out: a debit of 500 with 300 paid gives 200.
        var_publicas.SQL_GERAL = "UPDATE TBL_DEBITOS SET SALDO_DEV=DEBITO-PAGO;";
        Sql_SilenciosaExt();
    }
    
    /**
     * Rebuilds per-client balances from TBL_OPERACOES and TBL_PAGAMENTOS on the local connection,
     * and ends by writing SALDO_DEV into TBL_CLIENTES. Each step reads what the one before it
     * wrote, so the order can't change: clear, sum debts, sum payments, add clients with debts
     * only, copy debts, compute, publish.
     */
    private void Seta_Debitos() {
        var_publicas.SQL_GERAL = "DELETE FROM TBL_SOMA_DEB;";
        Sql_Silenciosa();
        var_publicas.SQL_GERAL = "DELETE FROM TBL_DEBITOS;";
        Sql_Silenciosa();
        // SOMA DOS DÉBITOS POR CLIENTE
        var_publicas.SQL_GERAL = "INSERT INTO TBL_SOMA_DEB (COD, DEBITO) SELECT ID_CLIENTE, SUM(DEBITO) AS TOTAL FROM TBL_OPERACOES WHERE TBL_OPERACOES.ID_CLIENTE>1 GROUP BY TBL_OPERACOES.ID_CLIENTE;";
        Sql_Silenciosa();
        //JÁ FAZENDO O CÁLCULO DO TOTAL PAGO E DO TROCO
        var_publicas.SQL_GERAL = "INSERT INTO TBL_DEBITOS (COD, DESC_PAG, PAGO, TROCO) SELECT ID_CLIENTE, SUM(DESCREAL) AS V1, SUM(PAGO_TOTAL) AS V2, SUM(TROCO) AS V3 FROM TBL_PAGAMENTOS WHERE TBL_PAGAMENTOS.ID_CLIENTE>1 GROUP BY ID_CLIENTE;";
        Sql_Aviso();
        // CLIENTES COM DÉBITOS E SEM PAGAMENTOS
        var_publicas.SQL_GERAL = "INSERT INTO TBL_DEBITOS (COD, DESC_PAG, PAGO, TROCO) SELECT COD, 0, 0, 0 FROM TBL_SOMA_DEB WHERE NOT EXISTS (SELECT 1 FROM TBL_DEBITOS WHERE TBL_DEBITOS.COD=TBL_SOMA_DEB.COD);";
        Sql_Silenciosa();
        // This copies the debt total into each row. A TBL_DEBITOS row with no matching
        // TBL_SOMA_DEB row gets NULL, because the subquery returns nothing for it.
        var_publicas.SQL_GERAL = "UPDATE TBL_DEBITOS AS TAB_DESTINO SET DEBITO=(SELECT DEBITO FROM TBL_SOMA_DEB AS TAB_ORIGEM WHERE TAB_DESTINO.COD=TAB_ORIGEM.COD);";
        Sql_Silenciosa();
        // CALCULA O SALDO DEVEDOR PARA O CLIENTE
        var_publicas.SQL_GERAL = "UPDATE TBL_DEBITOS SET SALDO_DEV=DEBITO-((PAGO+DESC_PAG)-TROCO);";
        Sql_Silenciosa();
        //ATUALIZA TABELA DE CLIENTES -> CAMPO DE SALDO DEVEDOR
        var_publicas.SQL_GERAL = "UPDATE TBL_CLIENTES AS TAB_DESTINO SET SALDO_DEV=(SELECT SALDO_DEV FROM TBL_DEBITOS AS TAB_ORIGEM WHERE TAB_DESTINO.COD=TAB_ORIGEM.COD);";
        Sql_Silenciosa();
    }

    /**
     * The four helpers differ only in connection and call. The Ext versions use ChavesExternaDao
     * and the others ChavesLocalDao, while Silenciosa or Aviso picks Executa_Sql_Silenciosa or
     * Executa_Sql_Avisando. Each one runs whatever is in SQL_GERAL at that moment, on a new DAO
     * each time.
     */
    private void Sql_SilenciosaExt() {
        ChavesExternaDao dao_ext = new ChavesExternaDao();
        dao_ext.Executa_Sql_Silenciosa();
    }

    private void Sql_AvisoExt() {
        ChavesExternaDao dao_ext = new ChavesExternaDao();
        dao_ext.Executa_Sql_Avisando();
    }

    private void Sql_Silenciosa() {
        ChavesLocalDao dao_local = new ChavesLocalDao();
        dao_local.Executa_Sql_Silenciosa();
    }

    private void Sql_Aviso() {
        ChavesLocalDao dao_local = new ChavesLocalDao();
        dao_local.Executa_Sql_Avisando();
    }

    private void Calcula_Debitos() {
        // The query is placed in SQL_GERAL for Calcula_Saldo, which receives the client code from
        // the ID label. That label must therefore hold the shown record's code when this runs.
        var_publicas.SQL_GERAL = "SELECT SUM(SUBTOTAL),SUM(DESCREAL) FROM TBL_OPERACOES WHERE ID_CLIENTE=?";
        OperacoesDao dao = new OperacoesDao();
        Soma_Debitos = dao.Calcula_Saldo(jLabel_IDREGISTRO.getText());
    }

    private void Calcula_Creditos() {
        // Payments follow the same pattern: the query sums PAGO_TOTAL and TROCO for the client,
        // and Calcula_Saldo decides how those two sums become Soma_Creditos.
        var_publicas.SQL_GERAL = "SELECT SUM(PAGO_TOTAL),SUM(TROCO) FROM TBL_PAGAMENTOS WHERE ID_CLIENTE=?";
        OperacoesDao dao = new OperacoesDao();
        Soma_Creditos = dao.Calcula_Saldo(jLabel_IDREGISTRO.getText());
    }

    private void Calcula_Descontos() {
        // The discounts given on payments go through SomaDescontos, which is handed a query with a
        // single sum column.
        var_publicas.SQL_GERAL = "SELECT SUM(DESCREAL) FROM TBL_PAGAMENTOS WHERE ID_CLIENTE=?";
        OperacoesDao dao = new OperacoesDao();
        Soma_Desc_Creditos = dao.SomaDescontos(jLabel_IDREGISTRO.getText());
    }

    private void upp_Debito() {
        // The balance and the code are concatenated into the statement, so Saldo_Devedor appears
        // in Java's double form, for example 190.0.
        var_publicas.SQL_GERAL = "UPDATE TBL_CLIENTES SET SALDO_DEV=" + Saldo_Devedor + " WHERE COD=" + jLabel_IDREGISTRO.getText();
        ChavesLocalDao dao = new ChavesLocalDao();
        dao.Executa_Sql_Silenciosa();
    }

    private void PreencheLista() {
        try {
            // parseInt is used only as a test. Whole-number text such as 12 goes to BuscaCodigo.
            // Anything else, such as ana or an empty field, throws NumberFormatException and goes
            // to BuscaTexto, and so does a number beyond int range, such as 9999999999.
            int v1 = Integer.parseInt(jTextFieldBUSCA_CLIENTE.getText().trim());
            BuscaCodigo();
        } catch (NumberFormatException er) {
            BuscaTexto();
        }
    }

    private void BuscaCodigo() {
        //FAZ A BUSCA PELO CÓDIGO DO REGISTRO
        Clientes002Dao dao = new Clientes002Dao();
        // This is an exact match on COD. The DAO receives the trimmed search text as the query
        // parameter.
        var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, SALDO_DEV, SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE COD=?";
        lista = dao.BuscaRegistros(jTextFieldBUSCA_CLIENTE.getText().trim());
        // Each search builds a new model from the list that has just replaced lista, so table rows
        // and atual index the same records.
        tabela_clientes = new TableModelClientes(lista);
        // setModel keeps the table's existing selection model, so the listener attached in
        // initComponents keeps working after every search.
        jTableTBLCLIENTES.setModel(tabela_clientes);
    }

    private void BuscaTexto() {
        //FAZ A BUSCA PELO NOME DO CLIENTE
        Clientes002Dao dao = new Clientes002Dao();
        // Index 0 is the code option, which can't apply to text that didn't parse as a number, so
        // the combo is switched to var_publicas.pesquisa.
        if (jComboBoxOPCAO.getSelectedIndex() == 0) {
            jComboBoxOPCAO.setSelectedIndex(var_publicas.pesquisa);
        }
        if (jComboBoxOPCAO.getSelectedIndex() == 1) {
            // CONTAINING matches the text anywhere in NOME, so ana matches Mariana as well as
            // names that start with it.
            var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, SALDO_DEV, SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE NOME CONTAINING? ORDER BY NOME";
        }
        if (jComboBoxOPCAO.getSelectedIndex() == 2) {
            // This is a prefix match with both sides upper-cased, so ana finds Ana Paula and ANA
            // but not Mariana.
            var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, SALDO_DEV, SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE (UPPER(NOME) STARTING WITH UPPER(?)) ORDER BY NOME";
        }
        lista = dao.BuscaRegistros(jTextFieldBUSCA_CLIENTE.getText().trim());
        tabela_clientes = new TableModelClientes(lista);
        jTableTBLCLIENTES.setModel(tabela_clientes);
    }

    private void PreencheListaGeral() {
        Clientes002Dao dao = new Clientes002Dao();
        if (jComboBoxFILTRO.getSelectedIndex() == 0) {
            // COD>? with parameter 0 loads every client with a positive code, ordered by code, so
            // the ultimoReg call that follows lands on the highest code.
            var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, SALDO_DEV, SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE COD>? ORDER BY COD";
            lista = dao.BuscaRegistros("0");
        }
        tabela_clientes = new TableModelClientes(lista);
        jTableTBLCLIENTES.setModel(tabela_clientes);
        // Updates the total shown at the bottom of the form from the size of lista.
        ContarRegistros();
    }

    private void PreencheListaRuas() {
        //FAZ A BUSCA PELO NOME DA RUA
        Listas_DivDao dao = new Listas_DivDao();
        //OBSERVAÇÃO:
        //AS classes TableModelRuas e TableModelBairros têm a mesma estrutura.
        if (jComboBoxOPCAO_RUA.getSelectedIndex() == 0) {
            // Each option index has its own WHERE clause: 0 searches NOME with CONTAINING, 1
            // searches TIPO with LIKE and 2 searches BAIRRO with LIKE.
            var_publicas.SQL_GERAL = "SELECT TIPO, NOME, BAIRRO, COD FROM TBLRUAS WHERE NOME CONTAINING? ";
            lista_enderecos = dao.BuscaRegistros(jTextFieldBUSCA_RUA.getText().trim());
        }
        if (jComboBoxOPCAO_RUA.getSelectedIndex() == 1) {
            // LIKE receives the text exactly as typed, so without a % wildcard it matches only
            // values that are entirely equal to it.
            var_publicas.SQL_GERAL = "SELECT TIPO, NOME, BAIRRO, COD FROM TBLRUAS WHERE TIPO like ? ORDER BY NOME";
            lista_enderecos = dao.BuscaRegistros(jTextFieldBUSCA_RUA.getText().trim());
        }
        if (jComboBoxOPCAO_RUA.getSelectedIndex() == 2) {
            var_publicas.SQL_GERAL = "SELECT TIPO, NOME, BAIRRO, COD FROM TBLRUAS WHERE BAIRRO like ? ORDER BY NOME";
            lista_enderecos = dao.BuscaRegistros(jTextFieldBUSCA_RUA.getText().trim());
        }
        tabela_ruas = new TableModelRuas(lista_enderecos);
        jTableTBLENDERECOS.setModel(tabela_ruas);
        ContarRegistros();
    }

    private void PreencheListaBairros() {
        //FAZ A BUSCA PELO NOME DO BAIRRO
        Listas_DivDao dao = new Listas_DivDao();
        //OBSERVAÇÃO:
        //AS classes TableModelRuas e TableModelBairros têm a mesma estrutura.
        if (jComboBoxOPCAO_BAIRRO.getSelectedIndex() == 0) {
            // The bairro queries return two columns and go through BuscaReg, while the street
            // queries return four and use BuscaRegistros.
            var_publicas.SQL_GERAL = "SELECT NOME, COD FROM TBLBAIRROS WHERE NOME CONTAINING? ";
            lista_enderecos = dao.BuscaReg(jTextFieldBUSCA_BAIRRO.getText().trim());
        }
        if (jComboBoxOPCAO_BAIRRO.getSelectedIndex() == 1) {
            // Options 1 and 2 compare with LIKE, so the typed text needs a % to match part of a
            // name or part of a code.
            var_publicas.SQL_GERAL = "SELECT NOME, COD FROM TBLBAIRROS WHERE NOME like ? ORDER BY NOME";
            lista_enderecos = dao.BuscaReg(jTextFieldBUSCA_BAIRRO.getText().trim());
        }
        if (jComboBoxOPCAO_BAIRRO.getSelectedIndex() == 2) {
            var_publicas.SQL_GERAL = "SELECT NOME, COD FROM TBLBAIRROS WHERE COD like ? ORDER BY NOME";
            lista_enderecos = dao.BuscaReg(jTextFieldBUSCA_BAIRRO.getText().trim());
        }
        tabela_bairros = new TableModelBairros(lista_enderecos);
        jTableTBLBAIRRO.setModel(tabela_bairros);
        ContarRegistros();
    }

    /**
     * Title-cases each word of TxtMaiusculo and leaves the connectors de, da, do, dos, das and e
     * in lower case. Runs of spaces collapse to one, so '  maria DA  silva ' becomes 'Maria da
     * Silva'. Blank input yields an empty string.
     */
    private void TextoMaiusculo() {
        String texto_errado = TxtMaiusculo;
        StringBuilder texto_corrigido = new StringBuilder();
        if (!TxtMaiusculo.trim().isEmpty()) {
            // Splitting the trimmed text on ' +' never yields an empty word, so the charAt(0)
            // below always has a character to read.
            for (String s : texto_errado.toLowerCase().trim().split(" +")) {
                if ((!s.equals("de")) && (!s.equals("da")) && (!s.equals("do")) && (!s.equals("dos")) && (!s.equals("e")) && (!s.equals("das"))) {
                    texto_corrigido.append(Character.toUpperCase(s.charAt(0))).append(s.substring(1, s.length()));
                } else {
                    texto_corrigido.append(s);
                }
                texto_corrigido.append(" ");
            }
        }
        TxtMaiusculo = texto_corrigido.toString().trim();
    }

    private void selLinhaTabClientes(JTable tabela) {
        // -1 means no row is selected, for example after a new model clears the selection, and
        // nothing is shown in that case.
        if (jTableTBLCLIENTES.getSelectedRow() == -1) {
        } else {
            // The row number is used directly as the index into lista. That works because the
            // table was built from lista and has no sorter.
            atual = jTableTBLCLIENTES.getSelectedRow();
            mostra_dados();
        }
    }

    /**
     * The selected row is kept in a local, apart from the record navigation's atual. The type
     * combo always follows the selected street, but street and bairro are only filled when empty,
     * so text already typed is kept.
     */
    private void selLinhaTabEnderecos(JTable tabela) {
        if (jTableTBLENDERECOS.getSelectedRow() == -1) {
            return;
        }
        int linha = jTableTBLENDERECOS.getSelectedRow();
        // Column 1 is matched against the type combo, and columns 2 and 3 fill the street and
        // bairro fields. These numbers follow TableModelRuas' column order, so changing that model
        // means changing these indexes too.
        jComboBoxTIPOEND.setSelectedItem("" + jTableTBLENDERECOS.getValueAt(linha, 1));
        if (jTextFieldENDERECO.getText().trim().length() == 0) {
            jTextFieldENDERECO.setText("" + jTableTBLENDERECOS.getValueAt(linha, 2));
        }
        if (jTextFieldBAIRRO.getText().trim().length() == 0) {
            jTextFieldBAIRRO.setText("" + jTableTBLENDERECOS.getValueAt(linha, 3));
        }
    }

    private void selLinhaTabBairros(JTable tabela) {
        if (jTableTBLBAIRRO.getSelectedRow() == -1) {
            return;
        }
        int linha = jTableTBLBAIRRO.getSelectedRow();
        // This reads column 1 of the bairro model. Unlike the street lookup, it always overwrites
        // the bairro field.
        jTextFieldBAIRRO.setText("" + jTableTBLBAIRRO.getValueAt(linha, 1));
    }

    //SEQUENCIA NUMERICA SEPARADA POR DÁGITO (0 A 9)
    private void Setar_Codigo_01() {
        var_publicas.SQL_GERAL = "SELECT MAX(COD) ULTIMO FROM TBL_CLIENTES";
        ChavesLocalDao dao = new ChavesLocalDao();
        // Manual numbering adds one to what ProximoRegistro returns for MAX(COD). If that result
        // is 57, Sequencia is 58, the code string becomes "058" and Id_Reg parses to 58. The value
        // becomes both sequencia and the new COD.
        sequencia = var_publicas.Sequencia = (dao.ProximoRegistro() + 1);
        // This is string concatenation, not addition: Sequencia is appended to the PC code and the
        // result is parsed. A result beyond int range makes Integer.valueOf throw.
        Id_Reg = Integer.valueOf(var_publicas.COD_PC + var_publicas.Sequencia);
        jLabel_IDREGISTRO.setText("" + Id_Reg);
    }

    //SEQUENCIA NUMERICA DO BANCO => APENAS 1 DÁGITO PARA IDENTIFICAR DE UMA MÁQUINA
    private void Setar_Codigo_02() {
        var_publicas.SQL_GERAL = "SELECT MAX(SEQUENCIA) ULTIMO FROM TBL_CLIENTES";
        ChavesLocalDao dao = new ChavesLocalDao();
        // Automatic numbering counts from MAX(SEQUENCIA) and uses the PC code as a prefix. With PC
        // code "2" and a returned 41, SEQUENCIA stores 42 while the new COD is 242.
        sequencia = var_publicas.Sequencia = (dao.ProximoRegistro() + 1);
        Id_Reg = Integer.valueOf(var_publicas.COD_PC + var_publicas.Sequencia);
        jLabel_IDREGISTRO.setText("" + Id_Reg);
    }

    private void ContarRegistros() {
        qtde_registros = lista.size();
        jLTotalRegistros.setText("Total de Registros : " + qtde_registros);
    }

    /**
     * lista starts empty until a search or Filtrar loads it. On an empty list nothing is shown and
     * the buttons stay as they were.
     */
    private void primeiroReg() {
        // atual is reset even when the list is empty. The size check below then keeps mostra_dados
        // from reading it.
        atual = 0;
        if (lista.size() > 0) {
            mostra_dados();
            // At the first record only forward moves are possible, so the back arrows are disabled
            // and the forward arrows enabled.
            botao_proximo.setEnabled(true);
            botao_ultimo.setEnabled(true);
            botao_primeiro.setEnabled(false);
            botao_anterior.setEnabled(false);
            ativaBotoes();
        }
    }

    private void ultimoReg() {
        // On an empty list atual becomes -1, and the size check below keeps that value from being
        // read.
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

    private void AvancarReg() {
        //um de cada vez
        if (lista.size() > 0) {
            // The upper bound is the size of lista, so it follows whatever the last search or
            // Filtrar loaded.
            if (atual < (lista.size() - 1)) {
                atual++;
                mostra_dados();
                // Moving forward enables only the back arrows. The forward arrows stay enabled
                // even on the last record, where the bound check above makes further clicks do
                // nothing.
                botao_anterior.setEnabled(true);
                botao_primeiro.setEnabled(true);
                ativaBotoes();
            }
        }
    }

    private void RetornarReg() {
        if (lista.size() > 0) {
            if (atual > 0) {
                atual--;
                mostra_dados();
                // Moving back enables only the forward arrows. At index 0 the check above stops
                // any further move.
                botao_proximo.setEnabled(true);
                botao_ultimo.setEnabled(true);
                ativaBotoes();
            }
        }
    }

    private void ativaBotoes() {
        // Restores the idle state shared by saving and navigation: Salvar is off and every other
        // record action is on.
        jButtonSalvar.setEnabled(false);
        jButtonNovo.setEnabled(true);
        jButtonExcluir.setEnabled(true);
        jButtonImprimir.setEnabled(true);
        jButtonEditar.setEnabled(true);
    }

    private void LimparCampos() {
        // Resets every field for Novo. A few fields get defaults instead of blanks: a fixed CEP
        // and city, PE as UF, a limit of 9000 and Ativo as status.
        jLabel_IDREGISTRO.setText("");
        jTextFieldNOME.setText("");
        jTextFieldNOMESOCIAL.setText("");
        jTextFieldRG.setText("");
        jTextFieldCPF.setText("");
        jTextFieldDATANASC.setText("");
        jTextFieldPAI.setText("");
        jTextFieldMAE.setText("");
        jTextFieldCONJUGE.setText("");
        jTextFieldENDERECO.setText("");
        jTextFieldNUMERO.setText("");
        jTextFieldBAIRRO.setText("");
        jTextFieldCEP.setText("56.720-000");
        jTextFieldCIDADE.setText("Itapetim");
        jComboBoxUF.setSelectedItem("PE");
        jTextFieldTELEFONE.setText("");
        jTextFieldCELULAR.setText("");
        jTextFieldLIMITE.setText("9000");
        jComboBoxSTATUS.setSelectedItem("Ativo");
        jTextFieldOBS.setText("");
    }

    private void mostra_dados() {
        // Reads the row at atual, so callers must keep atual between 0 and lista.size() - 1, as
        // the navigation methods and the table listener do. The date is blanked here because
        // FormataDataTela writes it only when the row has a date, so a client without one shows an
        // empty field and not the previous client's date.
        jTextFieldCPF.setText("");
        jTextFieldTELEFONE.setText("");
        jTextFieldCELULAR.setText("");
        jTextFieldDATANASC.setText("");
        jLabel_IDREGISTRO.setText(lista.get(atual).getCOD());
        // sequencia is taken from the row, so saving an existing client writes back the same
        // SEQUENCIA.
        sequencia = lista.get(atual).getSEQUENCIA();
        jTextFieldNOME.setText(lista.get(atual).getNOME());
        jTextFieldNOMESOCIAL.setText(lista.get(atual).getAPELIDO());
        jTextFieldRG.setText(lista.get(atual).getRG());
        jTextFieldCPF.setText(lista.get(atual).getCPF());
        DataNascimento = (lista.get(atual).getDATANASC());
        jTextFieldPAI.setText(lista.get(atual).getPAI());
        jTextFieldMAE.setText(lista.get(atual).getMAE());
        jTextFieldCONJUGE.setText(lista.get(atual).getCONJUGE());
        jTextFieldENDERECO.setText(lista.get(atual).getENDERECO());
        jTextFieldNUMERO.setText(lista.get(atual).getNUMERO());
        jTextFieldBAIRRO.setText(lista.get(atual).getBAIRRO());
        jTextFieldCEP.setText(lista.get(atual).getCEP());
        jTextFieldCIDADE.setText(lista.get(atual).getCIDADE());
        jComboBoxUF.setSelectedItem(lista.get(atual).getUF());
        jTextFieldTELEFONE.setText(lista.get(atual).getFONE());
        jTextFieldCELULAR.setText(lista.get(atual).getCELULAR());
        jTextFieldLIMITE.setText(lista.get(atual).getLIMITE_CREDITO());
        // The balance goes to the red label, not to a field, and EditaRegistro doesn't save it. In
        // this form SALDO_DEV is written only by Seta_Debitos and upp_Debito.
        jLabelSALDO_DEVEDOR.setText(lista.get(atual).getSALDO_DEV());
        jComboBoxSTATUS.setSelectedItem(lista.get(atual).getSITUACAO());
        jTextFieldOBS.setText(lista.get(atual).getOBS());
        // Must run after DataNascimento is set above.
        FormataDataTela();
    }

    private void FormataDataTela() {

        if (DataNascimento != null) {
            // Expects the database form yyyy-MM-dd: for 1990-05-17 it takes 17, 05 and 1990 and
            // shows 17/05/1990. A non-null string shorter than ten characters makes substring
            // throw.
            Dia = DataNascimento.substring(8, 10);
            Mes = DataNascimento.substring(5, 7);
            Ano = DataNascimento.substring(0, 4);
            jTextFieldDATANASC.setText(Dia + "/" + Mes + "/" + Ano);
        }
    }

    private void FormataDataBanco() {
        // The date is reset to null first, so an incomplete date is saved as null and not as the
        // previous record's date.
        DataNascimento = null;// Anula a variável.
        String data = jTextFieldDATANASC.getText().trim();
        // Only a full ten-character text is converted, for example 17/05/1990 into 1990-05-17. The
        // parts are not checked for digits, so the field's mask is what keeps them numeric.
        if (data.length() == 10) {
            Dia = data.substring(0, 2);
            Mes = data.substring(3, 5);
            Ano = data.substring(6, 10);
            DataNascimento = (Ano + "-" + Mes + "-" + Dia);
        }
    }

    private void EditaRegistro() {
        // The screen date is converted first, because obj takes DataNascimento further down.
        FormataDataBanco();
        // One statement serves both Novo and Editar. UPDATE OR INSERT without a MATCHING clause
        // matches on the table's primary key, and COD is passed as the last value, taken from the
        // ID label.
        var_publicas.SQL_GERAL = "UPDATE OR INSERT INTO TBL_CLIENTES (NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, ENDERECO, NUMERO, BAIRRO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, SITUACAO, OBS, SEQUENCIA, COD) VALUES(?,?,?,?,?,?,?,?,?,?,  ?,?,?,?,?,?,?,?,?,?,?);";
        var_publicas.NOMEGERAL = jTextFieldNOME.getText();
        Clientes obj = new Clientes();
        obj.setNOME(jTextFieldNOME.getText());
        obj.setAPELIDO(jTextFieldNOMESOCIAL.getText());
        obj.setDATANASC(DataNascimento);
        obj.setRG(jTextFieldRG.getText());
        obj.setCPF(jTextFieldCPF.getText());
        obj.setPAI(jTextFieldPAI.getText());
        obj.setMAE(jTextFieldMAE.getText());
        obj.setCONJUGE(jTextFieldCONJUGE.getText());
        obj.setENDERECO(jTextFieldENDERECO.getText());
        obj.setNUMERO(jTextFieldNUMERO.getText());
        obj.setBAIRRO(jTextFieldBAIRRO.getText());
        obj.setCIDADE(jTextFieldCIDADE.getText());
        obj.setUF("" + jComboBoxUF.getSelectedItem());
        obj.setCEP(jTextFieldCEP.getText());
        obj.setFONE(jTextFieldTELEFONE.getText());
        obj.setCELULAR(jTextFieldCELULAR.getText());
        // A decimal comma becomes a dot, so 9000,00 becomes 9000.00.
        obj.setLIMITE_CREDITO(jTextFieldLIMITE.getText().replace(',', '.'));
        obj.setSITUACAO("" + jComboBoxSTATUS.getSelectedItem());
        obj.setOBS(jTextFieldOBS.getText());
        // SEQUENCIA and COD come from the last Setar_Codigo call for a new client, or from
        // mostra_dados for a loaded one.
        obj.setSEQUENCIA(sequencia);
        obj.setCOD(jLabel_IDREGISTRO.getText());
        //CHAMANDO DAO LOCAL
        Clientes002Dao dao = new Clientes002Dao();
        dao.uppRegistro(obj);
        //REPETINDO CONSULTA
        Clientes002Dao dao_02 = new Clientes002Dao();
        dao_02.uppRegistro(obj);
        //CHAMA AVISO PARA INCLUIR NA TABELA DE ALTERAÇÕES A SER EXPORTADA
        PublicaAlteracao();
        edita = 99;
    }

    private void PublicaAlteracao() {
        // The code comes from the ID label, so the label must hold a number. An empty label throws
        // NumberFormatException before any SQL is built.
        Id_Reg = Integer.valueOf(jLabel_IDREGISTRO.getText());
        String sql_valores = null;
        // edita picks TIPO_EDICAO: 0 from Novo logs 1, 1 from Editar logs 2, and 3 from Excluir
        // logs 3. Each entry also carries the record code, the table name and the database's
        // current date and time.
        if (edita == 0) {
            sql_valores = Id_Reg + ", 'TBL_CLIENTES', 1, CURRENT_DATE, CURRENT_TIME ";
        }
        if (edita == 1) {
            sql_valores = Id_Reg + ", 'TBL_CLIENTES', 2, CURRENT_DATE, CURRENT_TIME ";
        }
        if (edita == 3) {
            sql_valores = Id_Reg + ", 'TBL_CLIENTES', 3, CURRENT_DATE, CURRENT_TIME ";
        }
        var_publicas.SQL_GERAL = "UPDATE OR INSERT INTO TBL_EXPORTAR (ID_REGISTRO, TABELA_EDITADA, TIPO_EDICAO, DATA_EDICAO, HORA_EDICAO) VALUES (" + sql_valores + ")";
        PublicaAlteracaoDao dao = new PublicaAlteracaoDao();
        dao.Executa_Sql();
    }

    private void Imprimir() {
        Connection conexao = null;
        // The report uses the local connection opened here, which is closed afterwards through
        // Conexao_Local's static FechaConexao.
        conexao = Conexao_Local.AbreConexao();
        String Arquivo_Jasper = null;
        // The combo index picks the compiled report, which is looked up relative to this class's
        // package. The three ifs cover indexes 0 to 2, one for each of the combo's three entries.
        if (jComboBoxModelo.getSelectedIndex() == 0) {
            Arquivo_Jasper = "relatorios/Rel_Saldo_Afabetico.jasper";
        }
        if (jComboBoxModelo.getSelectedIndex() == 1) {
            Arquivo_Jasper = "relatorios/Rel_Saldo_Crescente.jasper";
        }
        if (jComboBoxModelo.getSelectedIndex() == 2) {
            Arquivo_Jasper = "relatorios/Rel_Saldo_Decrescente.jasper";
        }
        HashMap<String, Object> parametro = new HashMap<>();
        try {
            // Any failure, including a missing report file (getResource then returns null and
            // openStream fails), lands in the catch and is shown in an error dialog instead of
            // propagating.
            LtpUtil.gerarRelatorio(2, conexao, parametro, this.getClass().getResource(Arquivo_Jasper).openStream(), "Relação das Transações por Período");
        } catch (Exception errObj) {
            JOptionPane.showMessageDialog(null, errObj.getMessage(), "Relatório Transações", JOptionPane.ERROR_MESSAGE);
        }
        // The close comes after the try, so it runs whether the report succeeded or failed.
        if (conexao != null) {
            Conexao_Local.FechaConexao();
        }
    }
    // </editor-fold>

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        try {
            // Nimbus is set if it is installed. Otherwise the loop ends and the default look
            // stays, and any failure to set Nimbus is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(FrmCadClientes.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FrmCadClientes.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FrmCadClientes.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmCadClientes.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        // The frame is built and shown on the event dispatch thread, where Swing components must
        // be created.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FrmCadClientes().setVisible(true);
            }
        });
    }
    // <editor-fold defaultstate="collapsed" desc="Variables declaration">//GEN-BEGIN:variables
    private javax.swing.JButton botao_anterior;
    private javax.swing.JButton botao_primeiro;
    private javax.swing.JButton botao_proximo;
    private javax.swing.JButton botao_ultimo;
    private javax.swing.JButton jButtonBAIRRO;
    private javax.swing.JButton jButtonBUSCAR;
    private javax.swing.JButton jButtonDEBITO_ANTERIOR;
    private javax.swing.JButton jButtonDEBITO_ATUAL;
    private javax.swing.JButton jButtonENDERECO;
    private javax.swing.JButton jButtonEditar;
    private javax.swing.JButton jButtonExcluir;
    private javax.swing.JButton jButtonFILTRO;
    private javax.swing.JButton jButtonImprimir;
    private javax.swing.JButton jButtonNovo;
    private javax.swing.JButton jButtonSalvar;
    private javax.swing.JButton jButtonVisualizar;
    private javax.swing.JButton jButtonVisualizar_02;
    private componentes.UJComboBox jComboBoxFILTRO;
    /**
     * The only plain JComboBox among the combos, since it lives in the print dialog and only its
     * selected index is read.
     */
    private javax.swing.JComboBox<String> jComboBoxModelo;
    private componentes.UJComboBox jComboBoxOPCAO;
    private componentes.UJComboBox jComboBoxOPCAO_BAIRRO;
    private componentes.UJComboBox jComboBoxOPCAO_RUA;
    private componentes.UJComboBox jComboBoxSTATUS;
    private componentes.UJComboBox jComboBoxTIPOEND;
    private componentes.UJComboBox jComboBoxUF;
    private javax.swing.JDialog jDImpressao;
    private javax.swing.JFrame jFrameBusca;
    private javax.swing.JFrame jFrameBusca_Bairro;
    private javax.swing.JFrame jFrameBusca_Rua;
    private javax.swing.JLabel jLTotalRegistros;
    private javax.swing.JLabel jLabelBAIRRO;
    private javax.swing.JLabel jLabelCELULAR;
    private javax.swing.JLabel jLabelCEP;
    private javax.swing.JLabel jLabelCIDADE;
    private javax.swing.JLabel jLabelCONJUGE;
    private javax.swing.JLabel jLabelCPF;
    private javax.swing.JLabel jLabelDATANASC;
    private javax.swing.JLabel jLabelENDERECO;
    private javax.swing.JLabel jLabelLIMITE;
    private javax.swing.JLabel jLabelNOME;
    private javax.swing.JLabel jLabelNOMESOCIAL;
    private javax.swing.JLabel jLabelNUMERO;
    private javax.swing.JLabel jLabelOBS;
    private javax.swing.JLabel jLabelPAI;
    private javax.swing.JLabel jLabelPROFMAE1;
    private javax.swing.JLabel jLabelRG;
    private javax.swing.JLabel jLabelSALDO_DEVEDOR;
    private javax.swing.JLabel jLabelSTATUS;
    private javax.swing.JLabel jLabelTELEFONE;
    private javax.swing.JLabel jLabelTIPO;
    private javax.swing.JLabel jLabelUF;
    /**
     * The ID label also serves as storage: saving, deleting, logging and the balance queries all
     * read the client code from its text.
     */
    private javax.swing.JLabel jLabel_IDREGISTRO;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanelBOTOES;
    private javax.swing.JScrollPane jScrollPaneTabelaTBLALUNOS1;
    private javax.swing.JScrollPane jScrollPaneTabelaTBLALUNOS2;
    private javax.swing.JScrollPane jScrollPaneTabelaTBLALUNOS3;
    private javax.swing.JTable jTableTBLBAIRRO;
    /**
     * Its model is replaced on every search, while its selection model stays the same, which is
     * why the listener set in initComponents keeps firing.
     */
    private javax.swing.JTable jTableTBLCLIENTES;
    private javax.swing.JTable jTableTBLENDERECOS;
    private javax.swing.JTextField jTextFieldBAIRRO;
    private javax.swing.JTextField jTextFieldBUSCA_BAIRRO;
    private javax.swing.JTextField jTextFieldBUSCA_CLIENTE;
    private javax.swing.JTextField jTextFieldBUSCA_RUA;
    private javax.swing.JTextField jTextFieldCELULAR;
    private javax.swing.JTextField jTextFieldCEP;
    private javax.swing.JTextField jTextFieldCIDADE;
    private javax.swing.JTextField jTextFieldCONJUGE;
    private javax.swing.JTextField jTextFieldCPF;
    /**
     * Declared as JTextField, but initComponents normally assigns a JFormattedTextField, a
     * subclass, so the getText and setText calls work either way.
     */
    private javax.swing.JTextField jTextFieldDATANASC;
    private javax.swing.JTextField jTextFieldENDERECO;
    private javax.swing.JTextField jTextFieldLIMITE;
    private javax.swing.JTextField jTextFieldMAE;
    private javax.swing.JTextField jTextFieldNOME;
    private javax.swing.JTextField jTextFieldNOMESOCIAL;
    private javax.swing.JTextField jTextFieldNUMERO;
    private javax.swing.JTextField jTextFieldOBS;
    private javax.swing.JTextField jTextFieldPAI;
    private javax.swing.JTextField jTextFieldRG;
    private javax.swing.JTextField jTextFieldTELEFONE;
    // End of variables declaration//GEN-END:variables
    //</editor-fold>
}
