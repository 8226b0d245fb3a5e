/*
 * Shows expense records one at a time in a Swing window and lets the user create, edit, delete and
 * step through them. The constructor fills two preset combos, loads every expense row into lista
 * and shows the last one; the arrows move the index atual, and mostra_dados copies that row into
 * the fields. Novo clears the fields and builds a new code, while Salvar packs the fields into a
 * Despesas object for DespesasDao.uppRegistro and reloads the list. Each data access stores its
 * statement in the shared var_publicas.SQL_GERAL just before calling a DAO method that takes no
 * query text, so that order must be kept.
 */
package br.pridavex.forms;

import br.pridavex.dao.ChavesLocalDao;
import br.pridavex.dao.ComboxDao;
import br.pridavex.dao.DespesasDao;
import br.pridavex.logica.Combox;
import br.pridavex.logica.ComboxGeral;
import br.pridavex.logica.Despesas;
import br.pridavex.logica.TableModelBairros;
import br.pridavex.logica.TableModelClientes;
import br.pridavex.logica.TableModelRuas;
import br.pridavex.variaveis.var_publicas;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.text.MaskFormatter;

/**
 * Closing disposes the frame, which fires windowClosed and clears FrmTelaPrincipal.frmcli. The
 * fields below carry state between the button handlers, and the buttons switch between a browsing
 * state set by ativaBotoes and an editing state in which only Salvar is enabled.
 */
public class FrmDespesas_02 extends javax.swing.JFrame {

//=================================================================================	
	private int qtde_registros = 0;//Vai receber a quantidade de registros da lista
	/**
	 * Mode marker written by the handlers: Novo sets 0, Editar 1, Excluir 3, and a finished save
	 * 99.
	 */
	private int edita;
	/**
	 * Position in lista of the record on screen, from 0 to lista.size()-1. ultimoReg sets it to
	 * lista.size()-1, which is -1 for an empty list, and Editar reads lista.get(atual) with it
	 * directly.
	 */
	private int atual = 0;
	/**
	 * Code built by Setar_Codigo_01 or Setar_Codigo_02 for a new record: the machine code text
	 * followed by the sequence number, parsed as an int and then shown in the code label.
	 */
	private int Id_Reg;
	private int sequencia;
	private int ativo = 0;
	
	/**
	 * Every expense row, ordered by COD. It is replaced as a whole each time PreencheLista runs,
	 * and navigation and mostra_dados index into it through atual.
	 */
	private List<Despesas> lista;
	/**
	 * Both combo fillers assign this field, so after the constructor it holds the rows of the
	 * second preset list, the one loaded last.
	 */
	private List<Combox> lista_combox;
	
	private TableModelClientes tabela_clientes;
	private TableModelRuas tabela_ruas;
	private TableModelBairros tabela_bairros;
	
    private ListSelectionModel lsmClientes;
    private ListSelectionModel lsmPessoas;

    /**
     * Date text in the database layout year-month-day. mostra_dados takes it from the row for
     * FormataDataTela, and FormataDataBanco rebuilds it from the field before a save; null means
     * no date.
     */
    private String DataCadastro;
    private String Dia;
    private String Mes;
    private String Ano;
    private String TxtMaiusculo;
    
    Date dataAtual = new Date(System.currentTimeMillis());
    java.sql.Date sql_data_atual = new java.sql.Date(dataAtual.getTime());
    
//============================================================
    private double Subtotal;
    private java.sql.Date DataOperacao;
//============================================================
  	
//=================================================================================	
  	
    public FrmDespesas_02() {    
        // Components must exist before the steps below, which fill combos, labels and fields.
        initComponents();
		//======================================
        jButtonSalvar.setEnabled(false); 
        
        // Combos are filled before any row is shown because mostra_dados selects TIPO and SUBTIPO
        // by position, and JComboBox.setSelectedIndex throws for a position at or beyond the items
        // present.
        PreencheCombox();
        PreencheCombox_02();
        // The list must be loaded before ContarRegistros and ultimoReg, both of which read lista.
        PreencheLista();

        ContarRegistros();//Vai contar o total
        ultimoReg();//Inicia o processo de preenchimento dos campos com os dados do último registro.
	//===========================================
    }// FIM DO CONSTRUTOR

//=================================================================================	

	    private void initComponents() {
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
        jLTotalRegistros = new javax.swing.JLabel();
        jComboBoxFILTRO = new componentes.UJComboBox();
        jButtonFILTRO = new javax.swing.JButton();
        jButtonBUSCAR = new javax.swing.JButton();
        jLabel_IDREGISTRO = new javax.swing.JLabel();
        jLabelDESPESAS = new javax.swing.JLabel();
        jTextFieldVALOR = new javax.swing.JTextField();
        jLabelVALOR = new javax.swing.JLabel();
        jTextFieldNOME = new javax.swing.JTextField();
        jComboBoxDESPESAS = new componentes.UJComboBox();
        // A plain field is created first; it is what remains if building the masked field below
        // fails.
        jTextFieldDATACAD = new javax.swing.JTextField();
        // The plain field is replaced by a masked field that accepts digits in a day/month/year
        // pattern. If the mask text fails to parse, the exception is swallowed and the plain field
        // stays. The mask shows empty slots as spaces, which gives the blank text FormataDataBanco
        // compares against.
        try{
            MaskFormatter campoformatado = new MaskFormatter("##/##/####");
            jTextFieldDATACAD = new JFormattedTextField(campoformatado);
        }catch(Exception e){}
        jLabelNOME = new javax.swing.JLabel();
        jLabelDATACAD = new javax.swing.JLabel();
        jComboBoxTIPO = new componentes.UJComboBox();
        jComboBoxDESCRICAO = new componentes.UJComboBox();
        jLabelTIPO = new javax.swing.JLabel();
        jLabelDESCRICAO = new javax.swing.JLabel();
        jButtonCADDESPESAS = new javax.swing.JButton();
        jButtonLISTA_02 = new javax.swing.JButton();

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
        // Layout choices offered in the print dialog.
        jComboBoxModelo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Modelo_01", "Modelo_02", "Modelo_03", "Modelo_04" }));

        jButtonVisualizar_02.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jButtonVisualizar_02.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/impressora.jpg"))); // NOI18N
        jButtonVisualizar_02.setText("Imprimir");
        jButtonVisualizar_02.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonVisualizar_02ActionPerformed(evt);
            }
        });

        // The dialog contents are stacked vertically: the view button, the print button, then the
        // model combo, all stretched to the same width.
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

        // Disposing rather than hiding is what makes windowClosed fire, so formWindowClosed runs
        // each time this window is shut.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("CAIXA DIÁRIO / PERÍODO");
        setIconImage(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/icon.png")).getImage());
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
        });

        jPanelBOTOES.setBackground(new java.awt.Color(102, 102, 102));
        // Toolbar grid: the five action buttons sit in columns 0 to 4 and span both rows, while
        // the four arrows form a two-by-two block in columns 5 and 6.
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
        // Previous arrow at column 5, row 0; the first-record arrow goes below it in row 1.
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
        // Next arrow at column 6, row 0, with the last-record arrow below it. The right inset of
        // 10 keeps a margin at the toolbar's right edge.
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
        // With a null layout every child below is placed with fixed setBounds pixel coordinates,
        // so moving or resizing a field means editing its bounds numbers.
        jPanel1.setLayout(null);

        jLTotalRegistros.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLTotalRegistros.setForeground(new java.awt.Color(51, 255, 51));
        jLTotalRegistros.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLTotalRegistros.setText("Total de Registros");
        jPanel1.add(jLTotalRegistros);
        // The total label sits at the right end of the bottom row, to the right of the filter
        // combo and the Filtrar and Localizar buttons.
        jLTotalRegistros.setBounds(640, 390, 360, 39);

        jComboBoxFILTRO.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Todos", "Filtrar pelo Tipo" }));
        jComboBoxFILTRO.setAutocompletar(true);
        jComboBoxFILTRO.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jPanel1.add(jComboBoxFILTRO);
        jComboBoxFILTRO.setBounds(360, 390, 267, 40);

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

        jLabel_IDREGISTRO.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabel_IDREGISTRO.setForeground(new java.awt.Color(255, 0, 0));
        jLabel_IDREGISTRO.setText("Código");
        jPanel1.add(jLabel_IDREGISTRO);
        jLabel_IDREGISTRO.setBounds(40, 20, 180, 20);

        jLabelDESPESAS.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelDESPESAS.setForeground(new java.awt.Color(51, 255, 51));
        jLabelDESPESAS.setText("Despesas pré Cadastradas");
        jPanel1.add(jLabelDESPESAS);
        jLabelDESPESAS.setBounds(30, 120, 260, 20);

        jTextFieldVALOR.setColumns(20);
        jTextFieldVALOR.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jTextFieldVALOR.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        // The initial value uses a decimal comma. EditaRegistro swaps the comma for a dot before
        // saving, and mostra_dados writes PRECO back as the row gives it.
        jTextFieldVALOR.setText("0,00");
        jPanel1.add(jTextFieldVALOR);
        jTextFieldVALOR.setBounds(860, 140, 150, 34);

        jLabelVALOR.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelVALOR.setForeground(new java.awt.Color(51, 255, 51));
        jLabelVALOR.setText("Valor R$");
        jPanel1.add(jLabelVALOR);
        jLabelVALOR.setBounds(860, 120, 150, 20);

        jTextFieldNOME.setColumns(20);
        jTextFieldNOME.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jPanel1.add(jTextFieldNOME);
        // The description field spans the rest of the first row, to the right of the date field.
        jTextFieldNOME.setBounds(180, 70, 830, 34);

        jComboBoxDESPESAS.setAutocompletar(true);
        jComboBoxDESPESAS.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jPanel1.add(jComboBoxDESPESAS);
        jComboBoxDESPESAS.setBounds(30, 140, 720, 34);

        jTextFieldDATACAD.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jPanel1.add(jTextFieldDATACAD);
        jTextFieldDATACAD.setBounds(30, 70, 142, 34);

        jLabelNOME.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelNOME.setForeground(new java.awt.Color(51, 255, 51));
        jLabelNOME.setText("Descrição");
        jPanel1.add(jLabelNOME);
        jLabelNOME.setBounds(180, 50, 140, 20);

        jLabelDATACAD.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelDATACAD.setForeground(new java.awt.Color(51, 255, 51));
        jLabelDATACAD.setText("Data Cadastro");
        jPanel1.add(jLabelDATACAD);
        jLabelDATACAD.setBounds(30, 50, 140, 20);

        // Position 0 is a placeholder. The record stores the selected position, so 1 and 2 are the
        // two real types, and -1 is saved when nothing is chosen.
        jComboBoxTIPO.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "...... Tipo", "Despesa Fixa", "Despesa Variável" }));
        jComboBoxTIPO.setAutocompletar(true);
        jComboBoxTIPO.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jPanel1.add(jComboBoxTIPO);
        jComboBoxTIPO.setBounds(30, 210, 160, 34);

        jComboBoxDESCRICAO.setAutocompletar(true);
        jComboBoxDESCRICAO.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jPanel1.add(jComboBoxDESCRICAO);
        // Its position is saved as SUBTIPO, so the item order filled by PreencheCombox_02 decides
        // what a stored number means.
        jComboBoxDESCRICAO.setBounds(210, 210, 740, 34);

        jLabelTIPO.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelTIPO.setForeground(new java.awt.Color(51, 255, 51));
        jLabelTIPO.setText("Tipo");
        jPanel1.add(jLabelTIPO);
        jLabelTIPO.setBounds(30, 190, 160, 20);

        jLabelDESCRICAO.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jLabelDESCRICAO.setForeground(new java.awt.Color(51, 255, 51));
        jLabelDESCRICAO.setText("Item com o qual o valor foi gasto");
        jPanel1.add(jLabelDESCRICAO);
        jLabelDESCRICAO.setBounds(210, 190, 330, 20);

        jButtonCADDESPESAS.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/incluir_foto.png"))); // NOI18N
        jButtonCADDESPESAS.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonCADDESPESASActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonCADDESPESAS);
        jButtonCADDESPESAS.setBounds(770, 140, 51, 34);

        jButtonLISTA_02.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/incluir_foto.png"))); // NOI18N
        jButtonLISTA_02.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonLISTA_02ActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonLISTA_02);
        jButtonLISTA_02.setBounds(960, 210, 50, 34);

        // The content pane stacks the toolbar at its preferred height above the black field panel,
        // which takes the remaining height.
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

        // pack sizes the frame to its layouts, and a null reference component then centres it on
        // the screen.
        pack();
        setLocationRelativeTo(null);
    }
//============================================================================================
//============================================================================================
    
    private void botao_ultimoActionPerformed(java.awt.event.ActionEvent evt) {
        //===========================
        ultimoReg();
        //===========================
    }

    /**
     * The single arrows move one row at a time through AvancarReg and RetornarReg; the double
     * arrows jump to either end.
     */
    private void botao_proximoActionPerformed(java.awt.event.ActionEvent evt) {
        //===========================
        AvancarReg();
        //===========================
    }

    private void botao_anteriorActionPerformed(java.awt.event.ActionEvent evt) {
        //===========================
        RetornarReg();
        //===========================
    }

    /**
     * Jumps to index 0. With an empty list atual still becomes 0, but nothing is displayed and no
     * button changes.
     */
    private void botao_primeiroActionPerformed(java.awt.event.ActionEvent evt) {
        //===========================
        primeiroReg();
        //===========================
    }

    /**
     * Enters the editing state for a new record: only Salvar stays enabled until a save or a move
     * calls ativaBotoes.
     */
    private void jButtonNovoActionPerformed(java.awt.event.ActionEvent evt) {
        //========================================================================
        // Limpa a tela e prepara o usuario para um novo cadastro
        jButtonNovo.setEnabled(false);            
        jButtonExcluir.setEnabled(false);
        jButtonImprimir.setEnabled(false);
        jButtonEditar.setEnabled(false);
        jButtonSalvar.setEnabled(true);
        //------------------------------------------------
        edita = 0;
        //------------------------------------------------
        LimparCampos();
        //------------------------------------------------
        jTextFieldNOME.requestFocus();
        //------------------------------------------------
        //====================================================       
        if(var_publicas.COD_PC.equals("0")){
            // With machine code "0", the sequence is one more than what
            // ChavesLocalDao.ProximoRegistro returns for MAX(COD); otherwise it is one more than
            // the result for MAX(SEQUENCIA). Either way Id_Reg joins the machine code text and the
            // sequence. Code "2" with sequence 15 gives "215", so 215. Code "0" with sequence 42
            // gives "042", which Integer.valueOf reads as 42.
            Setar_Codigo_01();// Vai ler a tabela e definir o próximo código disponível.
        }
        // 1° Numero da maquina :: util no caso de se ter vários computadores usando
        // 2° Numero do Registro
        //====================================================
        if(!var_publicas.COD_PC.equals("0")){
            // The two tests are exact opposites, so exactly one of the code setters runs per
            // click.
            Setar_Codigo_02();// Vai ler a tabela e definir o próximo código disponível.
        }
        // The label carries the key onward: EditaRegistro reads COD from this text, not from
        // Id_Reg.
        jLabel_IDREGISTRO.setText("" + Id_Reg);
    }

    /**
     * Saves and then reloads through the Filtrar handler, so the list, the count and the display
     * match the database again. The reload shows the row with the highest COD, which after an edit
     * may not be the one just saved.
     */
    private void jButtonSalvarActionPerformed(java.awt.event.ActionEvent evt) {
        // Relies on the code label and var_publicas.Sequencia already having been set by Novo or
        // Editar.
        EditaRegistro();//Inicia o processo de inserir o registro.
        //=======================================================
        jButtonFILTROActionPerformed(evt);
        // EditaRegistro already calls ativaBotoes, and ultimoReg does when rows exist. Calling it
        // here also restores the browse buttons when the reload finds no rows, because ultimoReg
        // skips ativaBotoes for an empty list.
        ativaBotoes();// Ativa os botões
        //=======================================================
    }

    /**
     * Editar leaves the code label as shown, so the next save writes over the displayed row
     * instead of adding a new one. It reads lista.get(atual) directly, so it needs at least one
     * loaded row.
     */
    private void jButtonEditarActionPerformed(java.awt.event.ActionEvent evt) {
        //========================================================================
        // Prepara os dados para serem editados
        // Salvar writes Sequencia, so the record shown keeps its own.
        var_publicas.Sequencia = lista.get(atual).getSEQUENCIA();
        // Same editing state as Novo, but the fields keep the shown values so the user changes
        // them in place.
        jButtonNovo.setEnabled(false);            
        jButtonExcluir.setEnabled(false);
        jButtonImprimir.setEnabled(false);
        jButtonEditar.setEnabled(false);
        jButtonSalvar.setEnabled(true);
        //-------------------------------------------
        edita = 1;
    }

    private void jButtonExcluirActionPerformed(java.awt.event.ActionEvent evt) {
        // The mode is set before the confirmation, so it stays 3 even when the user answers No.
        edita = 3;
        int resp = javax.swing.JOptionPane.showConfirmDialog(this, "Confirma exclusão do registro? >>>>>> " + jTextFieldNOME.getText(), "Confirmação", javax.swing.JOptionPane.YES_NO_OPTION);
        if (resp == javax.swing.JOptionPane.YES_OPTION) {
            // One-parameter statement. The code passed is the label text, which is the record
            // currently shown.
            var_publicas.SQL_GERAL = "DELETE FROM TBL_DESPESAS WHERE COD=?";
            new br.pridavex.dao.DeletarLocalDao().Del_registro(jLabel_IDREGISTRO.getText());
            // Reloads only after Yes; the display then moves to the last row in COD order.
            jButtonFILTROActionPerformed(evt);
        }
    }

    private void jButtonImprimirActionPerformed(java.awt.event.ActionEvent evt) {
        //=======================================
        jDImpressao.setVisible(true);
        // A JDialog built with no owner or modality is modeless, so setVisible returns at once and
        // this size and position are applied to a dialog that is already on screen.
        jDImpressao.setSize(350, 300);
        jDImpressao.setLocation(400, 250);
        //=======================================
    }

    private void jButtonBUSCARActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Reloads all rows, recounts and shows the last one. Salvar and Excluir reuse this handler as
     * their refresh step.
     */
    private void jButtonFILTROActionPerformed(java.awt.event.ActionEvent evt) {
        // PreencheLista fetches every row with COD greater than the parameter "0", in COD order,
        // so the last index holds the highest code.
        PreencheLista();// PEGA TODOS O DESPESAS
        ContarRegistros();
        //========================================
        ultimoReg();//Inicia o processo de preenchimento dos campos com os dados do último registro.
        //========================================
    }

    private void jButtonVisualizarActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void jButtonVisualizar_02ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void formWindowClosed(java.awt.event.WindowEvent evt) {
        // Clears the main screen's marker for this window when the frame is disposed.
        FrmTelaPrincipal.frmcli=0;
    }

    private void jButtonCADDESPESASActionPerformed(java.awt.event.ActionEvent evt) {
        // Opens the preset editor. The preset combos here are filled only in the constructor, so
        // changes made there appear the next time this window is created.
        new FrmCadLista_01().setVisible(true);
    }

    private void jButtonLISTA_02ActionPerformed(java.awt.event.ActionEvent evt) {
        // Opens the editor for the second preset list, the one that feeds jComboBoxDESCRICAO; the
        // same refresh timing applies.
        new FrmCadLista_02().setVisible(true);
    }
//======================================================================================
//======================================================================================

    private void PreencheCombox(){           
        // Loads the presets whose CLASSE is DESPESAS, sorted by name. The statement has no
        // parameters, and ComboxDao.listaGeral is called without arguments.
        var_publicas.SQL_GERAL="SELECT COD, NOME FROM TBL_LISTA " +
                        "WHERE CLASSE='DESPESAS' ORDER BY NOME"; 
        // The combo is cleared first so that refilling it does not duplicate entries.
        jComboBoxDESPESAS.removeAllItems();
        //--------------------------------------
        ComboxDao dao = new ComboxDao();
        lista_combox = dao.listaGeral();  	//Buscando as informações no CLASSE ComboxDao        
        //======================================
        for(int i = 0; i < lista_combox.size(); i++){       
        	// Each row becomes a ComboxGeral holding code and name. EditaRegistro later turns the
        	// selected one into text through string concatenation.
        	String codigo = lista_combox.get(i).getCOD();
        	String nome = lista_combox.get(i).getNOME();
            //==================================
            jComboBoxDESPESAS.addItem(new ComboxGeral(codigo, nome));
        }
    //======================================
    }

    private void PreencheCombox_02(){           
        // Second preset list: every row, sorted by name.
        var_publicas.SQL_GERAL="SELECT COD, NOME FROM TBL_LISTA_02 " +
                        "ORDER BY NOME"; 
        jComboBoxDESCRICAO.removeAllItems();
        // The blank entry takes position 0, so row i of lista_combox lands at position i+1.
        // SUBTIPO is saved and restored as a position in this combo, so a stored number selects
        // whatever item sits at that position when the form is opened.
        jComboBoxDESCRICAO.addItem(""); // inicia com vazio

        //--------------------------------------
        ComboxDao dao = new ComboxDao();
        lista_combox = dao.listaGeral();  	//Buscando as informações no CLASSE ComboxDao        
        //======================================
        for(int i = 0; i < lista_combox.size(); i++){       
        	String codigo = lista_combox.get(i).getCOD();
        	String nome = lista_combox.get(i).getNOME();
            //==================================
            jComboBoxDESCRICAO.addItem(new ComboxGeral(codigo, nome));
        }
        //======================================
    }
        
	//============================================================	    
    private void PreencheLista(){        
    //=============================================================
    //inicialmente pegar todos os registros
        var_publicas.SQL_GERAL=
			"SELECT COD, NOME, PRECO, DATA, TIPO, SUBTIPO, PLACA, DESCRICAO, SEQUENCIA " +
			"FROM TBL_DESPESAS WHERE COD>? ORDER BY COD;";
        //=============================================================
		DespesasDao dao = new DespesasDao();
		//============================================		
		lista = dao.listaGeral("0");
		//============================================================
    }
    
    private void selLinhaTabClientes(JTable tabela){
    }
//===================================================================================================================
//===================================================================================================================

	// Para setar o Id_Registro
	private void Setar_Codigo_01(){//Vai ler a tabela e definir o próximo código disponível.
	//============================================================
        //Busca o último código gerado na tabela do sistema.
        var_publicas.SQL_GERAL="SELECT MAX(COD) ULTIMO FROM TBL_DESPESAS";
        //---------------------------------------------	        
        ChavesLocalDao dao = new ChavesLocalDao();
        //---------------------------------------------	        
        var_publicas.Sequencia = dao.ProximoRegistro()+1;
        //---------------------------------------------	        
        Id_Reg = Integer.valueOf(var_publicas.COD_PC+var_publicas.Sequencia);
	//============================================================
    }

    // Para setar o Id_Registro
    private void Setar_Codigo_02(){//Vai ler a tabela e definir o próximo código disponível.
    //============================================================
        //Busca o próxima chave na tabela do sistema.
        var_publicas.SQL_GERAL="SELECT MAX(SEQUENCIA) ULTIMO FROM TBL_DESPESAS";
        //---------------------------------------------	        
        ChavesLocalDao dao = new ChavesLocalDao();
        //---------------------------------------------	        
        var_publicas.Sequencia = dao.ProximoRegistro()+1;
        //---------------------------------------------	        
        Id_Reg = Integer.valueOf(var_publicas.COD_PC+var_publicas.Sequencia);
    //============================================================
    }
//========================================================================
    //Vai contar o total de registros da lista de despesas
    private void ContarRegistros(){
        // AvancarReg takes its upper bound from this count rather than from lista.size(), so it
        // runs again whenever lista is reloaded.
        qtde_registros = lista.size();
        // Shows the count, for example "Total de Registros : 12" after twelve rows are loaded.
        jLTotalRegistros.setText("Total de Registros : "+qtde_registros);
	}

    // Vai para o primeiro registro e ajusta os botoes de navegação
    private void primeiroReg(){
        //========================================================       
        atual=0;//Começa no zero que representa o primeiro registro.
        //========================================================
        if (lista.size()>0){
        //--------------------------------------Inicia o processo de preenchimento dos campos com os dados do primeiro registro.
            mostra_dados();
        //-------------------------------------------------------
            botao_proximo.setEnabled(true);
            botao_ultimo.setEnabled(true);
            // At index 0 the back arrows are switched off and the forward arrows on. RetornarReg
            // could not go lower anyway, because it requires atual > 0.
            botao_primeiro.setEnabled(false);
            botao_anterior.setEnabled(false);
        //*********************************
            ativaBotoes();
        //*********************************
        }
    }

    // Vai setar os botoes ao chegar no último
    private void ultimoReg(){
        //========================================================        
        atual=lista.size()-1;//Pega o último registro
        //========================================================
        if (lista.size()>0){
            //----------------------------------------------------------
            mostra_dados();
            //----------------------------------------------------------
            botao_proximo.setEnabled(false);
            // Mirror of primeiroReg: at the last row the forward arrows are off. When lista is
            // empty, atual becomes -1, nothing is shown and the arrows keep their previous state.
            botao_ultimo.setEnabled(false);
            botao_primeiro.setEnabled(true);
            botao_anterior.setEnabled(true);
            //==========================
            ativaBotoes();
            //==========================	
        }
    }

    // Incrementa o valor de atual se ainda não estiver no último registro.
    private void AvancarReg(){
            // The upper bound comes from qtde_registros. The forward arrows are not switched off
            // at the end: with 3 rows and atual 2, the test 2 < 2 fails and the click does
            // nothing. Stepping forward re-enables the back arrows in case primeiroReg turned them
            // off.
            if (lista.size()>0 && atual < qtde_registros-1) {
                atual++;
                //-----------------------------------
                mostra_dados();
                //-----------------------------------
                botao_anterior.setEnabled(true);
                botao_primeiro.setEnabled(true);
                //==================================
                ativaBotoes();
                //==================================
            }
    }

    // Decrementa o valor de atual se ainda não estiver no primeiro registro.
    private void RetornarReg(){
        // The lower bound is 0, so at atual 0 a click does nothing. Stepping back re-enables the
        // forward arrows that ultimoReg may have turned off.
        if (lista.size()>0 && atual > 0){
            atual--;
            //-----------------------------------
            mostra_dados();//Atualiza os dados visíveis no form de acordo com o valor de atual.
            //-------------------------------------------------------------------------------
            botao_proximo.setEnabled(true);
            botao_ultimo.setEnabled(true);
            //==================================
            ativaBotoes();
            //==================================
        }
    }

    // Ativando botões
    private void ativaBotoes(){
        //--------------------------------------------------------
        jButtonSalvar.setEnabled(false);
        //--------------------------------------------------------      	
        jButtonNovo.setEnabled(true);            
        // Browse state: Salvar off and every other action on. Each move runs this, so moving to
        // another row while editing returns to browse state with Salvar disabled.
        jButtonExcluir.setEnabled(true);
        jButtonImprimir.setEnabled(true);
        jButtonEditar.setEnabled(true);
    }
    
    // Limpa os campos visíveis
    private void LimparCampos(){
        //******************************************************

        jTextFieldDATACAD.setText(null);//Limpa a data
        // Clearing the description leaves EditaRegistro free to fill it from a chosen preset if
        // the user types nothing.
        jTextFieldNOME.setText(null);   // descrição
        // Position -1 leaves a combo with no selection. If TIPO and DESCRICAO stay that way,
        // EditaRegistro saves -1 for TIPO and SUBTIPO.
        jComboBoxDESPESAS.setSelectedIndex(-1);
        jTextFieldVALOR.setText("0,00");// Valor
        jComboBoxTIPO.setSelectedIndex(-1);
        // After the selections are cleared, the date field is refilled with today's date from
        // getDateTime, so a new record starts dated today.
        jComboBoxDESCRICAO.setSelectedIndex(-1);
        //******************************************************
        jTextFieldDATACAD.setText(getDateTime());
    }
	//===========================================================================
    // Pegar a data do sistema
    private String getDateTime() {
        // The pattern matches the date field's mask: two-digit day and month and a four-digit year
        // separated by slashes, so the text fills the mask exactly.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        java.sql.Date data_hoje = new java.sql.Date(System.currentTimeMillis());
        return dateFormat.format(data_hoje);
    }
	//===========================================================================

    //Atualiza os dados dos campos do formulário com os valores do registro correspondente à posição atual.
	private void mostra_dados(){
	//=========================================================================
        jLabel_IDREGISTRO.setText(lista.get(atual).getCOD());
        // Code, description and value take the row's text unchanged. Only the date is reformatted,
        // by FormataDataTela.
        jTextFieldNOME.setText(lista.get(atual).getNOME());// DESCRICAO
        jTextFieldVALOR.setText(lista.get(atual).getPRECO());// VALOR
        //-------------------------------------------------------------------------
        DataCadastro = lista.get(atual).getDATA();
        //-------------------------------------------------------------------------
        //-------------------------------------------------------------------------
        jComboBoxTIPO.setSelectedIndex(lista.get(atual).getTIPO());
        // TIPO and SUBTIPO are positions. setSelectedIndex throws IllegalArgumentException for
        // anything below -1 or at or beyond the item count, so stored values must fit the combos
        // as filled.
        jComboBoxDESCRICAO.setSelectedIndex(lista.get(atual).getSUBTIPO());
        // The preset combo is not stored with the row, so its selection is cleared for each
        // displayed record.
        jComboBoxDESPESAS.setSelectedIndex(-1);
        //-------------------------------------------------------------------------
        FormataDataTela();
        //-------------------------------------------------------------------------
	//=========================================================================
	}
	    
    //===========================================================================
    private void FormataDataTela(){// Essa formatação é necessária por que jtextfied não recebe a data do banco no formato certo.

        //Formata a data para colocar na tela
        jTextFieldDATACAD.setText(null);
        // The row date is expected as YYYY-MM-DD: characters 8-9 hold the day, 5-6 the month and
        // 0-3 the year, and they are rearranged as DD/MM/YYYY. A text shorter than ten characters
        // makes substring throw, and a null date leaves the field empty.
        if (DataCadastro!=null){//Somente fazer a formatação se existir uma data para ser formatada.
            // Aqui vamos mudar o formato da data que está (AAAA-MM-DD)
            //Vou cortar a string da data e acrescentarei na variável data na ordem correta
            // DIA
            String dia = DataCadastro.substring(8, 10);
            //MES
            String mes = DataCadastro.substring(5, 7);
            //ANO
            String ano = DataCadastro.substring(0, 4);		        
            jTextFieldDATACAD.setText(dia+"/"+mes+"/"+ano);
        }
    }

    //===========================================================================
    private void FormataDataBanco(){// Vou pegar a data como estiver na tela e transformá-la para o padrão AAAA-MM-DD do banco
        // Works on the field text as typed. The slicing below relies on the mask keeping it
        // exactly ten characters long.
        String data = jTextFieldDATACAD.getText();
        // Reset so that a blank field gives null rather than the date of the row shown earlier.
        DataCadastro=null;// Limpa o campo data.

        // This is the literal text of an empty mask: two spaces, a slash, two spaces, a slash and
        // four spaces. A partly typed date does not match it and is sliced as it stands, spaces
        // included.
        if(!data.equals("  /  /    ")){
            //--------------------------------------------------------------------
            // Aqui vamos mudar o formato da data que está DD/MM/AAAA
            //Vou cortar a string da data e acrescentarei na variável data na ordem correta
            // DIA
            String dia = data.substring(0, 2);
            //MES
            String mes = data.substring(3, 5);
            //ANO
            String ano = data.substring(6, 10);
            // For example, a field holding DD/MM/YYYY becomes YYYY-MM-DD, read from characters
            // 0-1, 3-4 and 6-9.
            DataCadastro=ano+"-"+mes+"-"+dia;
        }
    }

    // Vai gravar o registro (atualiza ou insere)
    private void EditaRegistro(){
        //=====================================================================
            FormataDataBanco();
        //=====================================================================
            int tamanho = jTextFieldNOME.getText().trim().length();
            // FormataDataBanco has already run above, so DataCadastro reflects the field and not
            // the row last displayed. A blank description falls back to the chosen preset's text.
            // With no preset selected, the description stays blank.
            if (tamanho==0 && jComboBoxDESPESAS.getSelectedItem()!=null){
                // Concatenating with "" turns the selected ComboxGeral into its toString text.
                jTextFieldNOME.setText(""+jComboBoxDESPESAS.getSelectedItem());
            }
        //========================================================
            var_publicas.SQL_GERAL =
            "UPDATE OR INSERT INTO TBL_DESPESAS (COD, NOME, PRECO, DATA, TIPO, SUBTIPO, PLACA, DESCRICAO, SEQUENCIA) VALUES(?,?,?,?,?,?,?,?,?);";
        //========================================================
            Despesas obj = new Despesas();
        //========================================================		        
            obj.setCOD(jLabel_IDREGISTRO.getText());
        //====================================
            obj.setNOME(jTextFieldNOME.getText());//DESCRICAO
        //====================================
            obj.setPRECO(jTextFieldVALOR.getText().replace(',', '.'));//VALOR
        //====================================
            obj.setDATA(DataCadastro);
        //====================================
            obj.setTIPO(jComboBoxTIPO.getSelectedIndex());
        //====================================
            obj.setSUBTIPO(jComboBoxDESCRICAO.getSelectedIndex());
        //====================================
            obj.setPLACA(""+jComboBoxDESCRICAO.getSelectedIndex());
        //====================================
            obj.setDESCRICAO(""+jComboBoxDESCRICAO.getSelectedItem());
        //====================================
            obj.setSEQUENCIA(var_publicas.Sequencia);
        //====================================
            DespesasDao dao = new DespesasDao();
            // The object is filled from the screen. COD comes from the code label, holding Novo's
            // fresh code or the shown row's code. PRECO has its comma swapped for a dot, so
            // "12,50" becomes "12.50". DATA comes from DataCadastro. TIPO and SUBTIPO are combo
            // positions, and PLACA is the SUBTIPO position as text. DESCRICAO is the selected
            // item's text, or the word null when nothing is selected. SEQUENCIA comes from
            // var_publicas.Sequencia. The statement is an update-or-insert over all nine columns,
            // so one path serves both new and edited records.
            dao.uppRegistro(obj);//obtem os dados do OBJETO obj e insere na tabela.
        //=====================================================================
            ativaBotoes();
        //=====================================================================
            edita=99;
        //=====================================================================	
    }

    /**
    * @param args the command line arguments
    */
    public static void main(String args[]) {
    /* Set the Nimbus look and feel */
    //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
    /* If Nimbus is not available, stay with the default look and feel.
     */
    try {
        // Picks Nimbus when it is installed. Otherwise the loop ends without a change and the
        // default look and feel stays.
        for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
            if ("Nimbus".equals(info.getName())) {
                javax.swing.UIManager.setLookAndFeel(info.getClassName());
                break;
            }
        }
    } catch (ClassNotFoundException ex) {
        // A failure to apply the look and feel is logged, and the form still opens.
        java.util.logging.Logger.getLogger(FrmDespesas_02.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
    } catch (InstantiationException ex) {
        java.util.logging.Logger.getLogger(FrmDespesas_02.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
    } catch (IllegalAccessException ex) {
        java.util.logging.Logger.getLogger(FrmDespesas_02.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
    } catch (javax.swing.UnsupportedLookAndFeelException ex) {
        java.util.logging.Logger.getLogger(FrmDespesas_02.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
    }
    //</editor-fold>

    /* Create and display the form */
    java.awt.EventQueue.invokeLater(new Runnable() {
        public void run() {
        // The frame is built on the event dispatch thread, where Swing components are meant to be
        // created.
        new FrmDespesas_02().setVisible(true);
        }
    });
    }
	//=========================================================
    //Variáveis utilizadas 
    private javax.swing.JButton botao_anterior;
    private javax.swing.JButton botao_primeiro;
    private javax.swing.JButton botao_proximo;
    private javax.swing.JButton botao_ultimo;
    private javax.swing.JButton jButtonBUSCAR;
    private javax.swing.JButton jButtonCADDESPESAS;
    private javax.swing.JButton jButtonEditar;
    private javax.swing.JButton jButtonExcluir;
    private javax.swing.JButton jButtonFILTRO;
    private javax.swing.JButton jButtonImprimir;
    private javax.swing.JButton jButtonLISTA_02;
    private javax.swing.JButton jButtonNovo;
    private javax.swing.JButton jButtonSalvar;
    private javax.swing.JButton jButtonVisualizar;
    private javax.swing.JButton jButtonVisualizar_02;
    private componentes.UJComboBox jComboBoxDESCRICAO;
    private componentes.UJComboBox jComboBoxDESPESAS;
    private componentes.UJComboBox jComboBoxFILTRO;
    private javax.swing.JComboBox<String> jComboBoxModelo;
    private componentes.UJComboBox jComboBoxTIPO;
    /**
     * Print dialog opened by Imprimir, holding the view and print buttons and the model combo.
     */
    private javax.swing.JDialog jDImpressao;
    private javax.swing.JLabel jLTotalRegistros;
    private javax.swing.JLabel jLabelDATACAD;
    private javax.swing.JLabel jLabelDESCRICAO;
    private javax.swing.JLabel jLabelDESPESAS;
    private javax.swing.JLabel jLabelNOME;
    private javax.swing.JLabel jLabelTIPO;
    private javax.swing.JLabel jLabelVALOR;
    private javax.swing.JLabel jLabel_IDREGISTRO;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanelBOTOES;
    /**
     * Declared as JTextField but normally holds the JFormattedTextField with the date mask created
     * in initComponents; the plain field remains only if the mask could not be built.
     */
    private javax.swing.JTextField jTextFieldDATACAD;
    private javax.swing.JTextField jTextFieldNOME;
    private javax.swing.JTextField jTextFieldVALOR;
    // End of variables declaration//GEN-END:variables
}
