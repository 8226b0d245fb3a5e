/*
 * Swing window for quick product lookup and registration. Enter in the yellow search box first
 * looks the text up as a barcode or reference and, if nothing matches a text that contains a
 * non-digit, runs a name search whose results fill the table. A match loads the record into the
 * edit fields with edita 1. An unmatched numeric code prepares a new record with edita 0 and
 * default values. Excluir deletes the record and sets edita to 3. Enter moves through the fields
 * toward the sale price, where Enter or Salvar runs an upsert and logs the change in TBL_EXPORTAR.
 * Each database step first writes its SQL into the static var_publicas.SQL_GERAL and then calls a
 * DAO that receives only parameters, so that assignment must come directly before each call.
 */
package br.pridavex.forms;

import br.pridavex.dao.ChavesLocalDao;
import br.pridavex.dao.DeletarLocalDao;
import br.pridavex.dao.ProdutosNfeDao;
import br.pridavex.dao.ProdutosPDVDao;
import br.pridavex.dao.PublicaAlteracaoDao;
import br.pridavex.logica.Produtos_Nfe;
import br.pridavex.logica.TableModelProdutos_02;
import br.pridavex.variaveis.var_publicas;

import componentes.UJComboBox;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.Date;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public class FrmCadProdutosRapido extends JFrame {

    /**
     * Rows of the latest search. BuscaCodigo and BuscaTexto replace this list, and mostra_dados
     * reads the entry at index linha, so linha must stay within its size.
     */
    private List<Produtos_Nfe> lista;
    /**
     * Model shown in the table, rebuilt from lista on every name search.
     */
    private TableModelProdutos_02 tabela_produtos;
    /**
     * Selection model of the table; its listener loads the chosen row into the edit fields.
     */
    private ListSelectionModel lsmProdutos;
    /**
     * linha indexes lista for mostra_dados, and Id_Reg holds the numeric key parsed from the ID
     * label. edita is the form mode: 0 for a new record (an unmatched numeric code in
     * BuscaCodigo), 1 for a loaded record and 3 after a deletion. In mode 3 salvar does nothing
     * until the next search sets the mode again.
     */
    private int linha, Id_Reg, edita = 0;
    /**
     * Captured once when the form is built and saved as DATACAD on every save through
     * Date.toString, which gives yyyy-mm-dd. A form left open past midnight keeps the earlier
     * date.
     */
    private Date DataHoje = new Date(System.currentTimeMillis());
    /**
     * Trimmed search text, passed to the lookup as both the barcode parameter and the reference
     * parameter.
     */
    private String CodBarras;

    private JButton jBSalvar;
    private JButton jButtonExcluir;
    private UJComboBox jComboBoxOPCAO;
    private UJComboBox jComboBoxUND;
    private JLabel jLabelCODBARRAS;
    private JLabel jLabelCODREF;
    private JLabel jLabelESTOQUE;
    private JLabel jLabelESTOQUEMINIMO;
    private JLabel jLabelNOME;
    private JLabel jLabelNOME_ATACADO;
    private JLabel jLabelPRECO_01;
    private JLabel jLabelPRECO_02;
    private JLabel jLabelPRECO_CUSTO;
    private JLabel jLabelQTDE_ATACADO;
    private JLabel jLabelUND;
    private JLabel jLabel_IDREGISTRO;
    private JPanel jPanel1;
    private JScrollPane jScrollPaneTabelaTBLALUNOS2;
    private JTable jTableTBLPRODUTOS;
    private JTextField jTextFieldCODBARRAS;
    private JTextField jTextFieldCODREF;
    private JTextField jTextFieldESTOQUE;
    private JTextField jTextFieldESTOQUEMINIMO;
    private JTextField jTextFieldNOME;
    private JTextField jTextFieldNOME_ATACADO;
    private JTextField jTextFieldPESQUISA;
    private JTextField jTextFieldPRECOCUSTO;
    private JTextField jTextFieldPRECO_01;
    private JTextField jTextFieldPRECO_02;
    private JTextField jTextFieldQTDE_ATACADO;

    /**
     * Creates all components and listeners. The form opens with an empty table and the ID label
     * showing the placeholder text "ID" until a search fills it.
     */
    public FrmCadProdutosRapido() {
        initComponents();
    }

    /**
     * Builds the whole screen in absolute coordinates and wires every listener to the private
     * handler methods below. Positions come only from setBounds, so moving a field means editing
     * its bounds rather than a layout constraint.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new JPanel();
        jScrollPaneTabelaTBLALUNOS2 = new JScrollPane();
        jTableTBLPRODUTOS = new JTable();
        jTextFieldPESQUISA = new JTextField();
        jComboBoxOPCAO = new UJComboBox();
        jLabel_IDREGISTRO = new JLabel();
        jTextFieldCODBARRAS = new JTextField();
        jComboBoxUND = new UJComboBox();
        jTextFieldNOME = new JTextField();
        jTextFieldESTOQUE = new JTextField();
        jTextFieldESTOQUEMINIMO = new JTextField();
        jTextFieldQTDE_ATACADO = new JTextField();
        jTextFieldPRECO_01 = new JTextField();
        jTextFieldPRECOCUSTO = new JTextField();
        jTextFieldPRECO_02 = new JTextField();
        jBSalvar = new JButton();
        jLabelCODBARRAS = new JLabel();
        jLabelNOME = new JLabel();
        jLabelPRECO_01 = new JLabel();
        jLabelQTDE_ATACADO = new JLabel();
        jLabelESTOQUE = new JLabel();
        jLabelESTOQUEMINIMO = new JLabel();
        jLabelPRECO_02 = new JLabel();
        jLabelPRECO_CUSTO = new JLabel();
        jLabelUND = new JLabel();
        jTextFieldCODREF = new JTextField();
        jLabelCODREF = new JLabel();
        jButtonExcluir = new JButton();
        jTextFieldNOME_ATACADO = new JTextField();
        jLabelNOME_ATACADO = new JLabel();

        // Closing disposes only this window instead of exiting the application.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setIconImage(new ImageIcon(getClass().getResource("/br/pridavex/imagens/icon.png")).getImage());

        jPanel1.setBackground(new Color(0, 0, 0));
        // A null layout places each child of jPanel1 exactly at the rectangle given in its
        // setBounds call.
        jPanel1.setLayout(null);

        jTableTBLPRODUTOS.setFont(new Font("Calibri", 0, 24)); // NOI18N
        // Starts with no rows and no columns. The real column set arrives only when BuscaTexto
        // installs a TableModelProdutos_02, and until then no row can be selected.
        jTableTBLPRODUTOS.setModel(new DefaultTableModel(
             new Object [][] {

             },
             new String [] {}));
        jTableTBLPRODUTOS.setToolTipText("");
        jTableTBLPRODUTOS.setRowHeight(32);
        // Single selection matches the single linha index that the selection listener fills.
        jTableTBLPRODUTOS.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        lsmProdutos = jTableTBLPRODUTOS.getSelectionModel();
        lsmProdutos.addListSelectionListener(new ListSelectionListener() {
         public void valueChanged(ListSelectionEvent e) {
             // Skipping adjusting events means a mouse drag loads the fields once, for the final
             // row, instead of once per intermediate row.
             if (!e.getValueIsAdjusting()) {
                 selLinhaTab(jTableTBLPRODUTOS);
                }
            }
        });

        jTableTBLPRODUTOS.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                jTableTBLPRODUTOSFocusLost(evt);
            }
        });
        jTableTBLPRODUTOS.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTableTBLPRODUTOSKeyPressed(evt);
            }
        });
        jScrollPaneTabelaTBLALUNOS2.setViewportView(jTableTBLPRODUTOS);

        jPanel1.add(jScrollPaneTabelaTBLALUNOS2);
        jScrollPaneTabelaTBLALUNOS2.setBounds(43, 105, 970, 190);

        jTextFieldPESQUISA.setBackground(new Color(255, 255, 0));
        jTextFieldPESQUISA.setFont(new Font("Calibri", 0, 24)); // NOI18N
        jTextFieldPESQUISA.setSelectionColor(new Color(255, 0, 0));
        // Enter in this box is the entry point of every lookup.
        jTextFieldPESQUISA.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextFieldPESQUISAActionPerformed(evt);
            }
        });
        jPanel1.add(jTextFieldPESQUISA);
        jTextFieldPESQUISA.setBounds(40, 40, 460, 50);

        // The order of these three items matters, because BuscaTexto tests selected index 0, 1 and
        // 2. Inserting or reordering entries changes which query runs.
        jComboBoxOPCAO.setModel(new DefaultComboBoxModel<String>(new String[] { "Código.....   (Número)", "Nome  .....   (Contém a Palavra)", "Nome  .....   (Começa com a Palavra)" }));
        jComboBoxOPCAO.setAutocompletar(true);
        jComboBoxOPCAO.setFont(new Font("Calibri", 0, 24)); // NOI18N
        jPanel1.add(jComboBoxOPCAO);
        jComboBoxOPCAO.setBounds(730, 40, 280, 50);

        jLabel_IDREGISTRO.setFont(new Font("Calibri", 0, 36)); // NOI18N
        jLabel_IDREGISTRO.setForeground(new Color(51, 255, 51));
        jLabel_IDREGISTRO.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel_IDREGISTRO.setText("ID");
        jPanel1.add(jLabel_IDREGISTRO);
        jLabel_IDREGISTRO.setBounds(520, 40, 200, 50);

        jTextFieldCODBARRAS.setFont(new Font("Calibri", 0, 30)); // NOI18N
        jTextFieldCODBARRAS.setHorizontalAlignment(JTextField.RIGHT);
        jTextFieldCODBARRAS.setToolTipText("Digite o nome da Cidade");
        jTextFieldCODBARRAS.setSelectionColor(new Color(255, 0, 0));
        jTextFieldCODBARRAS.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextFieldCODBARRASActionPerformed(evt);
            }
        });
        jTextFieldCODBARRAS.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTextFieldCODBARRASKeyPressed(evt);
            }
        });
        jPanel1.add(jTextFieldCODBARRAS);
        jTextFieldCODBARRAS.setBounds(40, 330, 350, 35);

        // The unit is saved as the selected item's text, so these strings are what ends up in the
        // UND column. The trailing entry is a single space and is saved as such when chosen.
        // BuscaCodigo selects index 0 for every new record.
        jComboBoxUND.setModel(new DefaultComboBoxModel<String>(new String[] { "UN", "PC", "KG", "TON", "BD", "PCT", "CX", "HR", "CM", "M", "JG", "M²", "M³", "KM"," ", }));
        jComboBoxUND.setAutocompletar(true);jComboBoxUND.setFont(new Font("Calibri", 0, 24)); // NOI18N
        jComboBoxUND.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBoxUNDActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBoxUND);
        jComboBoxUND.setBounds(870, 340, 140, 30);

        jTextFieldNOME.setFont(new Font("Calibri", 0, 24)); // NOI18N
        jTextFieldNOME.setToolTipText("Nome do Produto");
        jTextFieldNOME.setSelectionColor(new Color(255, 0, 0));
        jTextFieldNOME.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextFieldNOMEActionPerformed(evt);
            }
        });
        jTextFieldNOME.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTextFieldNOMEKeyPressed(evt);
            }
        });
        jPanel1.add(jTextFieldNOME);
        jTextFieldNOME.setBounds(40, 390, 970, 35);

        jTextFieldESTOQUE.setFont(new Font("Calibri", 0, 24)); // NOI18N
        jTextFieldESTOQUE.setHorizontalAlignment(JTextField.RIGHT);
        jTextFieldESTOQUE.setSelectionColor(new Color(255, 0, 0));
        jTextFieldESTOQUE.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextFieldESTOQUEActionPerformed(evt);
            }
        });
        jTextFieldESTOQUE.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTextFieldESTOQUEKeyPressed(evt);
            }
        });
        jPanel1.add(jTextFieldESTOQUE);
        jTextFieldESTOQUE.setBounds(40, 540, 150, 35);

        jTextFieldESTOQUEMINIMO.setFont(new Font("Calibri", 0, 24)); // NOI18N
        jTextFieldESTOQUEMINIMO.setHorizontalAlignment(JTextField.RIGHT);
        jTextFieldESTOQUEMINIMO.setSelectionColor(new Color(255, 0, 0));
        jTextFieldESTOQUEMINIMO.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextFieldESTOQUEMINIMOActionPerformed(evt);
            }
        });
        jTextFieldESTOQUEMINIMO.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTextFieldESTOQUEMINIMOKeyPressed(evt);
            }
        });
        jPanel1.add(jTextFieldESTOQUEMINIMO);
        jTextFieldESTOQUEMINIMO.setBounds(195, 540, 150, 35);

        jTextFieldQTDE_ATACADO.setFont(new Font("Calibri", 0, 24)); // NOI18N
        jTextFieldQTDE_ATACADO.setHorizontalAlignment(JTextField.RIGHT);
        jTextFieldQTDE_ATACADO.setSelectionColor(new Color(255, 0, 0));
        jTextFieldQTDE_ATACADO.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextFieldQTDE_ATACADOActionPerformed(evt);
            }
        });
        jTextFieldQTDE_ATACADO.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTextFieldQTDE_ATACADOKeyPressed(evt);
            }
        });
        jPanel1.add(jTextFieldQTDE_ATACADO);
        jTextFieldQTDE_ATACADO.setBounds(350, 540, 150, 35);

        jTextFieldPRECO_01.setBackground(new Color(102, 255, 102));
        jTextFieldPRECO_01.setFont(new Font("Calibri", 0, 24)); // NOI18N
        jTextFieldPRECO_01.setHorizontalAlignment(JTextField.RIGHT);
        jTextFieldPRECO_01.setToolTipText("Digite o preço de venda");
        jTextFieldPRECO_01.setSelectionColor(new Color(255, 0, 0));
        jTextFieldPRECO_01.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextFieldPRECO_01ActionPerformed(evt);
            }
        });
        jTextFieldPRECO_01.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTextFieldPRECO_01KeyPressed(evt);
            }
        });
        jPanel1.add(jTextFieldPRECO_01);
        jTextFieldPRECO_01.setBounds(510, 540, 160, 35);

        jTextFieldPRECOCUSTO.setBackground(new Color(102, 255, 102));
        jTextFieldPRECOCUSTO.setFont(new Font("Calibri", 0, 24)); // NOI18N
        jTextFieldPRECOCUSTO.setHorizontalAlignment(JTextField.RIGHT);
        jTextFieldPRECOCUSTO.setToolTipText("Digite o preço de venda");
        jTextFieldPRECOCUSTO.setSelectionColor(new Color(255, 0, 0));
        jTextFieldPRECOCUSTO.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextFieldPRECOCUSTOActionPerformed(evt);
            }
        });
        jTextFieldPRECOCUSTO.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTextFieldPRECOCUSTOKeyPressed(evt);
            }
        });
        jPanel1.add(jTextFieldPRECOCUSTO);
        jTextFieldPRECOCUSTO.setBounds(680, 540, 160, 35);

        jTextFieldPRECO_02.setBackground(new Color(102, 255, 102));
        jTextFieldPRECO_02.setFont(new Font("Calibri", 0, 24)); // NOI18N
        jTextFieldPRECO_02.setHorizontalAlignment(JTextField.RIGHT);
        jTextFieldPRECO_02.setToolTipText("Digite o preço de venda");
        jTextFieldPRECO_02.setSelectionColor(new Color(255, 0, 0));
        jTextFieldPRECO_02.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextFieldPRECO_02ActionPerformed(evt);
            }
        });
        jTextFieldPRECO_02.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTextFieldPRECO_02KeyPressed(evt);
            }
        });
        jPanel1.add(jTextFieldPRECO_02);
        jTextFieldPRECO_02.setBounds(850, 540, 160, 35);

        jBSalvar.setFont(new Font("Calibri", 0, 36)); // NOI18N
        jBSalvar.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/salvar.png")));
        jBSalvar.setText("Salvar");
        jBSalvar.setToolTipText("Salvar");
        // Clicking Salvar and pressing Enter in Preço_02 both reach salvar, so the two paths save
        // the same way.
        jBSalvar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBSalvarActionPerformed(evt);
            }
        });
        jBSalvar.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBSalvarKeyPressed(evt);
            }
        });
        jPanel1.add(jBSalvar);
        jBSalvar.setBounds(840, 590, 170, 60);

        jLabelCODBARRAS.setFont(new Font("Calibri", 0, 24)); // NOI18N
        jLabelCODBARRAS.setForeground(new Color(51, 255, 51));
        jLabelCODBARRAS.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelCODBARRAS.setText("Código de Barras");
        jPanel1.add(jLabelCODBARRAS);
        jLabelCODBARRAS.setBounds(40, 310, 260, 20);

        jLabelNOME.setFont(new Font("Calibri", 0, 24)); // NOI18N
        jLabelNOME.setForeground(new Color(51, 255, 51));
        jLabelNOME.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelNOME.setText("Nome/Descrição(Varejo)");
        jPanel1.add(jLabelNOME);
        jLabelNOME.setBounds(40, 370, 280, 20);

        jLabelPRECO_01.setFont(new Font("Calibri", 0, 24)); // NOI18N
        jLabelPRECO_01.setForeground(new Color(51, 255, 51));
        jLabelPRECO_01.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPRECO_01.setText("Preço_01");
        jPanel1.add(jLabelPRECO_01);
        jLabelPRECO_01.setBounds(510, 520, 160, 20);

        jLabelQTDE_ATACADO.setFont(new Font("Calibri", 0, 24)); // NOI18N
        jLabelQTDE_ATACADO.setForeground(new Color(51, 255, 51));
        jLabelQTDE_ATACADO.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelQTDE_ATACADO.setText("Qtde/Atac");
        jPanel1.add(jLabelQTDE_ATACADO);
        jLabelQTDE_ATACADO.setBounds(350, 520, 150, 20);

        jLabelESTOQUE.setFont(new Font("Calibri", 0, 24)); // NOI18N
        jLabelESTOQUE.setForeground(new Color(51, 255, 51));
        jLabelESTOQUE.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelESTOQUE.setText("Estoque");
        jPanel1.add(jLabelESTOQUE);
        jLabelESTOQUE.setBounds(40, 520, 150, 20);

        jLabelESTOQUEMINIMO.setFont(new Font("Calibri", 0, 24)); // NOI18N
        jLabelESTOQUEMINIMO.setForeground(new Color(51, 255, 51));
        jLabelESTOQUEMINIMO.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelESTOQUEMINIMO.setText("Est/Minimo");
        jPanel1.add(jLabelESTOQUEMINIMO);
        jLabelESTOQUEMINIMO.setBounds(195, 520, 150, 20);

        jLabelPRECO_02.setFont(new Font("Calibri", 0, 24)); // NOI18N
        jLabelPRECO_02.setForeground(new Color(51, 255, 51));
        jLabelPRECO_02.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPRECO_02.setText("Preço_02");
        jPanel1.add(jLabelPRECO_02);
        jLabelPRECO_02.setBounds(850, 520, 160, 20);

        jLabelPRECO_CUSTO.setFont(new Font("Calibri", 0, 24)); // NOI18N
        jLabelPRECO_CUSTO.setForeground(new Color(51, 255, 51));
        jLabelPRECO_CUSTO.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPRECO_CUSTO.setText("Custo");
        jPanel1.add(jLabelPRECO_CUSTO);
        jLabelPRECO_CUSTO.setBounds(680, 520, 160, 20);

        jLabelUND.setFont(new Font("Calibri", 0, 24)); // NOI18N
        jLabelUND.setForeground(new Color(51, 255, 51));
        jLabelUND.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelUND.setText("Unidade");
        jPanel1.add(jLabelUND);
        jLabelUND.setBounds(870, 310, 140, 20);

        jTextFieldCODREF.setFont(new Font("Calibri", 0, 30)); // NOI18N
        jTextFieldCODREF.setHorizontalAlignment(JTextField.RIGHT);
        jTextFieldCODREF.setToolTipText("Digite o nome da Cidade");
        jTextFieldCODREF.setSelectionColor(new Color(255, 0, 0));
        jTextFieldCODREF.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextFieldCODREFActionPerformed(evt);
            }
        });
        jTextFieldCODREF.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTextFieldCODREFKeyPressed(evt);
            }
        });
        jPanel1.add(jTextFieldCODREF);
        jTextFieldCODREF.setBounds(400, 330, 320, 35);

        jLabelCODREF.setFont(new Font("Calibri", 0, 24)); // NOI18N
        jLabelCODREF.setForeground(new Color(51, 255, 51));
        jLabelCODREF.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelCODREF.setText("Código de Referência");
        jPanel1.add(jLabelCODREF);
        jLabelCODREF.setBounds(400, 310, 320, 20);

        jButtonExcluir.setFont(new Font("Calibri", 0, 36)); // NOI18N
        jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/excluir.png")));
        jButtonExcluir.setText("Excluir");
        jButtonExcluir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonExcluirActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonExcluir);
        jButtonExcluir.setBounds(650, 590, 170, 60);

        jTextFieldNOME_ATACADO.setFont(new Font("Calibri", 0, 24)); // NOI18N
        jTextFieldNOME_ATACADO.setToolTipText("Nome do Produto");
        jTextFieldNOME_ATACADO.setSelectionColor(new Color(255, 0, 0));
        jTextFieldNOME_ATACADO.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextFieldNOME_ATACADOActionPerformed(evt);
            }
        });
        jTextFieldNOME_ATACADO.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTextFieldNOME_ATACADOKeyPressed(evt);
            }
        });
        jPanel1.add(jTextFieldNOME_ATACADO);
        jTextFieldNOME_ATACADO.setBounds(40, 450, 970, 35);

        jLabelNOME_ATACADO.setFont(new Font("Calibri", 0, 24)); // NOI18N
        jLabelNOME_ATACADO.setForeground(new Color(51, 255, 51));
        jLabelNOME_ATACADO.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelNOME_ATACADO.setText("Nome/Descrição(Atacado)");
        jPanel1.add(jLabelNOME_ATACADO);
        jLabelNOME_ATACADO.setBounds(40, 430, 290, 20);

        // The content pane uses GroupLayout only to hold jPanel1 at a fixed 1087 by 671 preferred
        // size, with a gap below it that can stretch from 0 up to 44. pack then sizes the frame
        // from these preferred sizes.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
         layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 1087, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
         layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, 671, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 44, Short.MAX_VALUE))
        );

        pack();
        // Passing null centres the window on the screen.
        setLocationRelativeTo(null);
    }

    private void jTableTBLPRODUTOSFocusLost(FocusEvent evt) {

    }

    /**
     * Enter in the table hands focus to the barcode field so the row already loaded by the
     * selection listener can be edited. Escape closes the form.
     */
    private void jTableTBLPRODUTOSKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTableTBLPRODUTOS.getSelectedRow();

            // Consuming the event stops JTable's own Enter binding, which runs only for unconsumed
            // events. That binding would move the selection to the next row and, through the
            // selection listener, load that row instead.
            evt.consume();
            jTextFieldCODBARRAS.requestFocus();
            jTextFieldCODBARRAS.selectAll();

        }
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            dispose();
        }
    }

    /**
     * Enter in the search box starts BuscaCodigo, which may continue into a name search.
     */
    private void jTextFieldPESQUISAActionPerformed(ActionEvent evt) {
        BuscaCodigo();

    }

    /**
     * Enter here only moves on to the name field; the barcode is not looked up from this field.
     */
    private void jTextFieldCODBARRASActionPerformed(ActionEvent evt) {
        jTextFieldNOME.requestFocus();

    }
    /**
     * Escape closes the form from this field. The table, the name, stock and Preço_02 fields and
     * the Salvar button handle Escape the same way.
     */
    private void jTextFieldCODBARRASKeyPressed(KeyEvent evt) {
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            dispose();
        }
    }

    private void jComboBoxUNDActionPerformed(ActionEvent evt) {
    }

    /**
     * Picks the next field from FrmLogin.Nivel and edita. Level "1" always goes to the stock
     * field. Level "2" may type the stock of a new record (edita 0), but for a loaded record
     * (edita 1) the stock field is disabled and skipped. For any other level, or for level "2"
     * with edita 3, focus stays on the name field.
     */
    private void jTextFieldNOMEActionPerformed(ActionEvent evt) {
        if (FrmLogin.Nivel.equals("1")) {
            jTextFieldESTOQUE.requestFocus();
            jTextFieldESTOQUE.selectAll();

        } else {
            if (FrmLogin.Nivel.equals("2") && edita == 0) {
                jTextFieldESTOQUE.setEnabled(true);
                jTextFieldESTOQUE.requestFocus();
                jTextFieldESTOQUE.selectAll();
               
            } else {
                if (FrmLogin.Nivel.equals("2") && edita == 1) {
                    // A disabled field cannot be focused or edited, so the loaded stock value is
                    // saved back unchanged. It is enabled again only by the new-record branch
                    // above or the one in BuscaCodigo.
                    jTextFieldESTOQUE.setEnabled(false);
                    jTextFieldESTOQUEMINIMO.requestFocus();
                    jTextFieldESTOQUEMINIMO.selectAll();

                }
            }
        }
    }
    private void jTextFieldNOMEKeyPressed(KeyEvent evt) {
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            dispose();
        }
    }

    /**
     * Part of the Enter chain: stock, then minimum stock, then wholesale quantity, then Preço_01,
     * then cost, then Preço_02, then save.
     */
    private void jTextFieldESTOQUEActionPerformed(ActionEvent evt) {

        jTextFieldESTOQUEMINIMO.requestFocus();
        // Selecting the whole text lets the next typed value replace the old one instead of being
        // appended to it.
        jTextFieldESTOQUEMINIMO.selectAll();

    }
    private void jTextFieldESTOQUEKeyPressed(KeyEvent evt) {
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            dispose();
        }
    }

    private void jTextFieldESTOQUEMINIMOActionPerformed(ActionEvent evt) {

        jTextFieldQTDE_ATACADO.requestFocus();
        jTextFieldQTDE_ATACADO.selectAll();

    }
    private void jTextFieldESTOQUEMINIMOKeyPressed(KeyEvent evt) {

    }

    private void jTextFieldQTDE_ATACADOActionPerformed(ActionEvent evt) {

        jTextFieldPRECO_01.requestFocus();
        jTextFieldPRECO_01.selectAll();

    }
    private void jTextFieldQTDE_ATACADOKeyPressed(KeyEvent evt) {

    }

    private void jTextFieldPRECO_01ActionPerformed(ActionEvent evt) {

        jTextFieldPRECOCUSTO.requestFocus();
        jTextFieldPRECOCUSTO.selectAll();


    }

    private void jTextFieldPRECO_01KeyPressed(KeyEvent evt) {

    }
    /**
     * Runs when Enter leaves the cost field. Both prices are parsed after a decimal comma is
     * turned into a point, and a Preço_02 below the cost is raised to the cost. Example: Preço_02
     * "4,50" and cost "5" give 4.5 < 5, so Preço_02 becomes "5"; with a cost of "4" it stays
     * "4,50". A blank or non-numeric value in either field makes Float.valueOf throw
     * NumberFormatException, and focus then does not move.
     */
    private void jTextFieldPRECOCUSTOActionPerformed(ActionEvent evt) {
        float vl = 0, cst = 0;
        vl=Float.valueOf(jTextFieldPRECO_02.getText().replace(',', '.'));
        cst=Float.valueOf(jTextFieldPRECOCUSTO.getText().replace(',', '.'));
        // Preço de venda nunca fica abaixo do custo
        if(vl<cst){
            // The cost is copied as typed, comma included; editaRegistro converts the comma when
            // saving.
            jTextFieldPRECO_02.setText(jTextFieldPRECOCUSTO.getText());
        }

        jTextFieldPRECO_02.requestFocus();
        jTextFieldPRECO_02.selectAll();

    }

    private void jTextFieldPRECOCUSTOKeyPressed(KeyEvent evt) {

    }

    /**
     * Enter on the last price field saves directly, ending the Enter chain.
     */
    private void jTextFieldPRECO_02ActionPerformed(ActionEvent evt) {
        salvar();
        
    }

    private void jTextFieldPRECO_02KeyPressed(KeyEvent evt) {
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            dispose();
        }
    }

    private void jBSalvarActionPerformed(ActionEvent evt) {
        salvar();

    }

    /**
     * Enter on the focused Salvar button becomes a click, so keyboard and mouse reach salvar
     * through the same actionPerformed path.
     */
    private void jBSalvarKeyPressed(KeyEvent evt) {
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {
            jBSalvar.doClick();
        }
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            dispose();
        }
    }

    private void jTextFieldCODREFActionPerformed(ActionEvent evt) {
    }

    private void jTextFieldCODREFKeyPressed(KeyEvent evt) {
    }

    private void jButtonExcluirActionPerformed(ActionEvent evt) {
        ExcluiRegistro();
    }

    private void jTextFieldNOME_ATACADOActionPerformed(ActionEvent evt) {
                
    }

    private void jTextFieldNOME_ATACADOKeyPressed(KeyEvent evt) {
    }

    /**
     * Asks for confirmation, showing the current name, then deletes by the key in the ID label and
     * records the deletion for export.
     */
    private void ExcluiRegistro() {
        int resp;
        resp = JOptionPane.showConfirmDialog(this, "Confirma exclusão do registro? >>>>>> " + jTextFieldNOME.getText(),
                "Confirmação", JOptionPane.YES_NO_OPTION);
        // "No" and closing the dialog leave the record untouched.
        if (resp == JOptionPane.YES_OPTION) {
            // The DELETE text must be in SQL_GERAL before Del_registro runs, because the DAO
            // receives only the key text from the ID label.
            var_publicas.SQL_GERAL = "DELETE FROM TBL_PRODUTOS WHERE COD=? ";
            DeletarLocalDao dao_local_01=new DeletarLocalDao();
            dao_local_01.Del_registro(jLabel_IDREGISTRO.getText());
            DeletarLocalDao dao_local_02=new DeletarLocalDao();
            dao_local_02.Del_registro(jLabel_IDREGISTRO.getText());
            // edita 3 has two effects. PublicaAlteracao logs edit type 3, and salvar returns at
            // once, so pressing Salvar after a deletion cannot write the shown fields back until a
            // new search sets edita to 0 or 1.
            edita=3;
            // This must run before the ID label is cleared, because PublicaAlteracao parses that
            // label into Id_Reg and would throw NumberFormatException on an empty string.
            PublicaAlteracao();
            // Only the name field gets the notice and only the label is emptied; the other fields
            // still show the deleted record's data.
            jTextFieldNOME.setText("REGISTRO EXCLUÍDO!");
            jLabel_IDREGISTRO.setText("");

        }
    }

    /**
     * Looks the text up as a barcode or reference, and the outcome sets the mode. A numeric text
     * with no match starts a new record, and any match loads the first row. A text containing a
     * non-digit with no match goes on to a name search. Example: an unmatched "7891234" takes the
     * new-record branch, while an unmatched "arroz" goes to BuscaTexto.
     */
    private void BuscaCodigo() {
        CodBarras = jTextFieldPESQUISA.getText().trim();
        ProdutosPDVDao dao = new ProdutosPDVDao();
       
        // The lookup query must be in SQL_GERAL before dao.BuscaCodigo runs.
        DefineSqlCOM_GTIN();
        lista = dao.BuscaCodigo(CodBarras, CodBarras);

        // The pattern uses *, so an empty search text also counts as numeric. Enter on an empty
        // box with no match therefore opens the new-record branch with an empty barcode.
        if( CodBarras.matches("^[0-9]*$") &&  lista.size() == 0 ){
            edita = 0;
            // The typed code becomes the new record's barcode, and the ID label keeps whatever it
            // showed before. salvar replaces it with a freshly generated key because edita is 0.
            jTextFieldCODBARRAS.setText(jTextFieldPESQUISA.getText().trim());
            jTextFieldCODREF.setText("");
            jTextFieldNOME_ATACADO.setText("");
            jTextFieldNOME.setText("Produto Não Cadastrado!  CADASTRE AGORA !!!");
            jTextFieldESTOQUE.setEnabled(true);
            jComboBoxUND.setSelectedIndex(0);
            // Defaults for a new record are stock and minimum stock 1, wholesale quantity 999 and
            // every price 1. Each can be overwritten while moving through the fields with Enter.
            jTextFieldESTOQUE.setText("1");
            jTextFieldESTOQUEMINIMO.setText("1");
            jTextFieldQTDE_ATACADO.setText("999");
            jTextFieldPRECO_01.setText("1");
            jTextFieldPRECOCUSTO.setText("1");
            jTextFieldPRECO_02.setText("1");
            jTextFieldNOME.requestFocus();
            jTextFieldNOME.selectAll();
            // Hiding the table keeps the rows of an earlier name search out of view while a single
            // record is edited.
            jTableTBLPRODUTOS.setVisible(false);

        }else{
            // Only the first match is loaded, even if barcode and reference together match several
            // rows.
            if (lista.size() > 0) {
                edita = 1;
                jTextFieldCODBARRAS.setText(lista.get(0).getCODBARRA());
                jLabel_IDREGISTRO.setText(lista.get(0).getCOD());
                // The COD column must be numeric, or Integer.valueOf throws NumberFormatException
                // here.
                Id_Reg = (Integer.valueOf(jLabel_IDREGISTRO.getText()));
                jTextFieldCODREF.setText(lista.get(0).getCODREF());
                jComboBoxUND.setSelectedItem(lista.get(0).getUND());
                jTextFieldNOME.setText(lista.get(0).getNOME());
                jTextFieldNOME_ATACADO.setText(lista.get(0).getNOME_ATACADO());
                
                jTextFieldESTOQUE.setText(lista.get(0).getESTOQUE());
                jTextFieldESTOQUEMINIMO.setText(lista.get(0).getESTOQUEMINIMO());
                jTextFieldQTDE_ATACADO.setText(lista.get(0).getQTDE_ATACADO());
                jTextFieldESTOQUE.setText(lista.get(0).getESTOQUE());
                // Preço_01 shows PRECO_ATACADO and Preço_02 shows PRECOVENDA, here and in
                // mostra_dados. editaRegistro writes them back to the same columns, so the pairing
                // must be changed in all three places together.
                jTextFieldPRECO_01.setText(lista.get(0).getPRECO_ATACADO());
                jTextFieldPRECOCUSTO.setText(lista.get(0).getPRECOCUSTO());
                
                jTextFieldPRECO_02.setText(lista.get(0).getPRECOVENDA());
                jTextFieldNOME.requestFocus();
                jTextFieldNOME.selectAll();
                jTableTBLPRODUTOS.setVisible(false);

            } else {
                // Reached only for a text containing a non-digit that matched no barcode or
                // reference.
                jTableTBLPRODUTOS.setVisible(true);
                BuscaTexto();
            }
        }
    }

    /**
     * Stores the barcode-or-reference query in SQL_GERAL. Both recognised TipoPDV values use the
     * same statement, and any other value leaves SQL_GERAL holding whatever the previous step
     * stored.
     */
    private void DefineSqlCOM_GTIN() {
        if (var_publicas.TipoPDV.equals("Varejo")) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME,  NOME_ATACADO, UND, CODREF, ESTOQUE, ESTOQUEMINIMO, PRECOCUSTO, PRECOVENDA, QTDE_ATACADO, PRECO_ATACADO FROM TBL_PRODUTOS WHERE CODBARRA=? OR CODREF=? ";
        }
        if (var_publicas.TipoPDV.equals("Varejo_Atacado")) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME,  NOME_ATACADO, UND, CODREF, ESTOQUE, ESTOQUEMINIMO, PRECOCUSTO, PRECOVENDA, QTDE_ATACADO, PRECO_ATACADO FROM TBL_PRODUTOS WHERE CODBARRA=? OR CODREF=? ";
        }
    }

    /**
     * Runs a name search with the option chosen in jComboBoxOPCAO and shows the results in the
     * table. Option 0 is switched to option 1 first, so a name search always uses either the
     * contains query or the starts-with query.
     */
    private void BuscaTexto() {
        ProdutosNfeDao dao = new ProdutosNfeDao();
        if (jComboBoxOPCAO.getSelectedIndex()==0) {
            jComboBoxOPCAO.setSelectedIndex(1);
        }
        if (jComboBoxOPCAO.getSelectedIndex()==1) {
            var_publicas.SQL_GERAL ="SELECT COD, CODBARRA, CODREF, UND, NOME, NOME_ATACADO, ESTOQUE, ESTOQUEMINIMO, QTDE_ATACADO, PRECO_ATACADO, PRECOCUSTO, PRECOVENDA FROM TBL_PRODUTOS WHERE NOME CONTAINING? ORDER BY NOME";
        }
        if (jComboBoxOPCAO.getSelectedIndex()==2) {
            // UPPER on both sides makes the prefix match ignore case.
            var_publicas.SQL_GERAL ="SELECT COD, CODBARRA, CODREF, UND, NOME, NOME_ATACADO, ESTOQUE, ESTOQUEMINIMO, QTDE_ATACADO, PRECO_ATACADO, PRECOCUSTO, PRECOVENDA FROM TBL_PRODUTOS WHERE (UPPER(NOME) STARTING WITH UPPER(?)) ORDER BY NOME";
        }

        // The chosen statement must already be in SQL_GERAL here; the DAO receives only the
        // trimmed search text.
        lista = dao.BuscaRegistros(jTextFieldPESQUISA.getText().trim());
        tabela_produtos = new TableModelProdutos_02(lista);
        // Installing a new model clears the selection. The resulting selection event finds no
        // selected row, and selLinhaTab ignores it.
        jTableTBLPRODUTOS.setModel(tabela_produtos);
        if (lista.size() == 1) {
                // With exactly one hit no row is selected, so no selection event fires and linha
                // and edita are set here instead of in selLinhaTab. Focus then jumps to the stock
                // field.
                linha = 0;
                edita = 1;
                mostra_dados();
                alinhaColunas();
                jTextFieldESTOQUE.requestFocus();
                jTextFieldESTOQUE.selectAll();

        } else {
            // With no hits the table is empty and the edit fields keep their previous values.
            if (lista.size() > 1) {
                jTableTBLPRODUTOS.requestFocus();
                // Selecting row 0 fires the selection listener, which loads that row. Focus stays
                // in the table so the arrow keys can pick another row and Enter moves on to the
                // barcode field.
                jTableTBLPRODUTOS.setRowSelectionInterval(0, 0);
            }
        }
    }

    /**
     * Loads the selected table row into the fields as an existing record, using the row index
     * directly as the index into lista. getSelectedRow returns -1 when the selection is cleared,
     * for example when a new model is installed, and that case is skipped.
     */
    private void selLinhaTab(JTable tabela) {
        if (jTableTBLPRODUTOS.getSelectedRow() != -1) {
            edita = 1;
            linha = jTableTBLPRODUTOS.getSelectedRow();
            mostra_dados();
            alinhaColunas();
        }
    }

    /**
     * Copies lista entry linha into the edit fields and the ID label; linha must be a valid index
     * of the current lista.
     */
    private void mostra_dados() {
        jLabel_IDREGISTRO.setText(lista.get(linha).getCOD());
        // Id_Reg is parsed from the label, so a non-numeric COD throws NumberFormatException here.
        Id_Reg = (Integer.valueOf(jLabel_IDREGISTRO.getText()));
        jTextFieldNOME.setText(lista.get(linha).getNOME());
        jTextFieldNOME_ATACADO.setText(lista.get(linha).getNOME_ATACADO());
        jTextFieldCODBARRAS.setText(lista.get(linha).getCODBARRA());
        jTextFieldCODREF.setText(lista.get(linha).getCODREF());
        jComboBoxUND.setSelectedItem(lista.get(linha).getUND());
        jTextFieldESTOQUE.setText(lista.get(linha).getESTOQUE());
        jTextFieldESTOQUEMINIMO.setText(lista.get(linha).getESTOQUEMINIMO());
        jTextFieldQTDE_ATACADO.setText(lista.get(linha).getQTDE_ATACADO());

        jTextFieldPRECO_01.setText(lista.get(linha).getPRECO_ATACADO());
        jTextFieldPRECOCUSTO.setText(lista.get(linha).getPRECOCUSTO());
        jTextFieldPRECO_02.setText(lista.get(linha).getPRECOVENDA());
    }

    /**
     * Widens column 0 and narrows columns 1 and 2. The current table model must have at least
     * three columns, or getColumn throws ArrayIndexOutOfBoundsException.
     */
    private void alinhaColunas() {
        jTableTBLPRODUTOS.getColumnModel().getColumn(0).setPreferredWidth(500);
        jTableTBLPRODUTOS.getColumnModel().getColumn(1).setPreferredWidth(20);
        jTableTBLPRODUTOS.getColumnModel().getColumn(2).setPreferredWidth(20);
    }
    
    /**
     * Saves the fields. After a deletion (edita 3) nothing happens. A new record first gets a
     * generated key in the ID label. The upsert then runs for new and loaded records alike, and
     * focus returns to the search box for the next product.
     */
    private void salvar() {
        if (edita == 3) {
            return;
        }
        if (edita == 0) {
            // Only one of the two key generators runs, chosen by whether COD_PC is "0"; neither of
            // them changes COD_PC.
            if(var_publicas.COD_PC.equals("0")){
                Setar_Codigo_01();
            }
            if(!var_publicas.COD_PC.equals("0")){
                Setar_Codigo_02();
            }
        }

        // Without a MATCHING clause, UPDATE OR INSERT matches rows on the table's primary key. The
        // 15 columns listed here are the order in which the values are bound, with COD last.
        var_publicas.SQL_GERAL = "UPDATE OR INSERT INTO TBL_PRODUTOS (ID_PC, SEQUENCIA, CODBARRA, CODREF, NOME,  NOME_ATACADO, UND, DATACAD, PRECOCUSTO, PRECOVENDA, ESTOQUE, ESTOQUEMINIMO, QTDE_ATACADO, PRECO_ATACADO, COD )VALUES (?,?,?,?,?,?,?,?,?,?, ?,?,?,?,?)";
        editaRegistro();
        jTextFieldPESQUISA.requestFocus();
        jTextFieldPESQUISA.selectAll();

    }

    /**
     * Builds a Produtos_Nfe from the fields and the shared var_publicas state and hands it to
     * uppRegistro3, with the upsert already in SQL_GERAL. Afterwards the change is logged for
     * export.
     */
    private void editaRegistro() {
        Produtos_Nfe obj = new Produtos_Nfe();
        // ID_PC and SEQUENCIA come from var_publicas, not from the loaded record. For a new
        // record, Setar_Codigo_01 or Setar_Codigo_02 has just set Sequencia.
        obj.setID_PC(var_publicas.COD_PC);
        obj.setSEQUENCIA(var_publicas.Sequencia);

        obj.setCODBARRA(jTextFieldCODBARRAS.getText());
        obj.setCODREF(jTextFieldCODREF.getText());
        obj.setNOME(jTextFieldNOME.getText());
        obj.setNOME_ATACADO(jTextFieldNOME_ATACADO.getText());
        // Concatenating with "" turns the selected item into its text, and a null selection into
        // the text "null".
        obj.setUND("" + jComboBoxUND.getSelectedItem());
        obj.setDATACAD("" + DataHoje);
        // A decimal comma becomes a point: "12,50" is stored as "12.50". The same conversion is
        // applied to every numeric field below.
        obj.setPRECOCUSTO(jTextFieldPRECOCUSTO.getText().replace(',', '.'));
        obj.setPRECOVENDA(jTextFieldPRECO_02.getText().replace(',', '.'));

        obj.setESTOQUE(jTextFieldESTOQUE.getText().replace(',', '.'));
        obj.setESTOQUEMINIMO(jTextFieldESTOQUEMINIMO.getText().replace(',', '.'));
        obj.setQTDE_ATACADO(jTextFieldQTDE_ATACADO.getText().replace(',', '.'));
        obj.setPRECO_ATACADO(jTextFieldPRECO_01.getText().replace(',', '.'));

        // Holds the existing COD for a loaded record, or the key generated in salvar for a new
        // one.
        obj.setCOD(jLabel_IDREGISTRO.getText());

        ProdutosNfeDao dao = new ProdutosNfeDao();
        dao.uppRegistro3(obj);
        // Runs after the save while the ID label still holds the key; edita decides whether an
        // inclusion or an alteration is logged.
        PublicaAlteracao();
        jTextFieldPESQUISA.requestFocus();
        
    }

    /**
     * Generates a key when COD_PC is "0". Sequencia becomes the value ProximoRegistro returns plus
     * one, and the key is COD_PC and Sequencia joined as text, then parsed. Example:
     * ProximoRegistro returns 41, so Sequencia is 42, "0" + 42 gives "042", and that parses to 42.
     */
    private void Setar_Codigo_01() {
        //Captura o último registro gravado ...
        var_publicas.SQL_GERAL="SELECT MAX(COD) ULTIMO FROM TBL_PRODUTOS";
        ChavesLocalDao dao = new ChavesLocalDao();
        var_publicas.Sequencia = dao.ProximoRegistro() + 1; //Incrementa uma valor.
        // A joined text beyond Integer.MAX_VALUE makes Integer.valueOf throw
        // NumberFormatException.
        Id_Reg = (Integer.valueOf(var_publicas.COD_PC + var_publicas.Sequencia)); //Concatena o código do PC com a sequência
        jLabel_IDREGISTRO.setText("" + Id_Reg);
    }
    /**
     * Used when COD_PC is anything other than "0"; here the sequence comes from MAX(SEQUENCIA)
     * instead of MAX(COD). Example: COD_PC "7" and ProximoRegistro returning 41 give Sequencia 42,
     * then "742", so the key is 742.
     */
    private void Setar_Codigo_02() {
        //Captura o último registro gravado ...
        var_publicas.SQL_GERAL="SELECT MAX(SEQUENCIA) ULTIMO FROM TBL_PRODUTOS";
        ChavesLocalDao dao = new ChavesLocalDao();
        var_publicas.Sequencia = dao.ProximoRegistro() + 1; //Incrementa uma valor.
        Id_Reg = (Integer.valueOf(var_publicas.COD_PC + var_publicas.Sequencia)); //Concatena o código do PC com a sequência
        jLabel_IDREGISTRO.setText("" + Id_Reg);
    }
    
    /**
     * Writes one row to TBL_EXPORTAR describing the last change. The row holds the key parsed from
     * the ID label, the table name, the edit type taken from edita, and the database's current
     * date and time. Example: saving a loaded record with key 742 produces VALUES (742,
     * 'TBL_PRODUTOS', 2, CURRENT_DATE, CURRENT_TIME ).
     */
    private void PublicaAlteracao() {
        // The label must hold a number. An empty label or the initial "ID" text makes
        // Integer.valueOf throw NumberFormatException before anything is written.
        Id_Reg = (Integer.valueOf(jLabel_IDREGISTRO.getText()));
        String sql_valores = null;

        // TIPO_EDICAO: 1 = inclusão, 2 = alteração, 3 = exclusão
        if (edita == 0) {
            sql_valores = Id_Reg + ", 'TBL_PRODUTOS', 1, CURRENT_DATE, CURRENT_TIME ";
        }
        if (edita == 1) {
              sql_valores = Id_Reg + ", 'TBL_PRODUTOS', 2, CURRENT_DATE, CURRENT_TIME ";
        }
       
        if (edita == 3) {
            sql_valores = Id_Reg + ", 'TBL_PRODUTOS', 3, CURRENT_DATE, CURRENT_TIME "; //EXCLUI REGISTRO
        }
        
        var_publicas.SQL_GERAL = "UPDATE OR INSERT INTO TBL_EXPORTAR "
                + "(ID_REGISTRO, TABELA_EDITADA, TIPO_EDICAO, DATA_EDICAO, HORA_EDICAO) "
                + "VALUES (" + sql_valores + ")";
        PublicaAlteracaoDao dao=new PublicaAlteracaoDao();
        // Executa_Sql takes no arguments, so it must run right after SQL_GERAL is set.
        dao.Executa_Sql();
   
    }
    
   /**
    * Empties the ID label, name, barcode, cost, Preço_02, stock and minimum stock. The reference,
    * wholesale name, wholesale quantity, Preço_01 and unit keep their values.
    */
   private void limpaCampos(){
       jLabel_IDREGISTRO.setText("");
       jTextFieldNOME.setText("");
       jTextFieldCODBARRAS.setText("");
       jTextFieldPRECOCUSTO.setText("");
       jTextFieldPRECO_02.setText("");
       jTextFieldESTOQUE.setText("");
       jTextFieldESTOQUEMINIMO.setText("");
       
   }
   /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
            // Nimbus is applied when it is installed; otherwise the default look and feel stays.
            // Each failure is logged and the form still opens.
            try
            {
                    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels())
                    {
                            if ("Nimbus".equals(info.getName()))
                            {
                                    UIManager.setLookAndFeel(info.getClassName());
                                    break;
                            }
                    }
            } catch (ClassNotFoundException ex)
            {
                    java.util.logging.Logger.getLogger(FrmCadProdutosRapido.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            } catch (InstantiationException ex)
            {
                    java.util.logging.Logger.getLogger(FrmCadProdutosRapido.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            } catch (IllegalAccessException ex)
            {
                    java.util.logging.Logger.getLogger(FrmCadProdutosRapido.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            } catch (UnsupportedLookAndFeelException ex)
            {
                    java.util.logging.Logger.getLogger(FrmCadProdutosRapido.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            }

            // The form is created and shown on the event dispatch thread, where Swing components
            // must be built.
            EventQueue.invokeLater(new Runnable()
            {
                    public void run()
                    {
                            new FrmCadProdutosRapido().setVisible(true);
                    }
            });

    }
   
}
