/*
 * Runs a Swing window for registering products. Text typed in the search box fills a product list
 * from the database. That list feeds both a table and a first/previous/next/last navigator, and
 * the current record is copied into the edit fields. The New, Edit, Save and Delete buttons move
 * the form between browsing and editing through the edita mode flag, and every save or delete also
 * writes a row to TBL_EXPORTAR. Each SQL statement is placed in the shared static
 * var_publicas.SQL_GERAL just before the DAO call that follows. Dates and prices are converted
 * between screen form and database form on the way in and out.
 */
package br.pridavex.forms;

import br.pridavex.dao.ChavesLocalDao;
import br.pridavex.dao.ProdutosFreeNfeDao;
import br.pridavex.dao.ProdutosNfeDao;
import br.pridavex.dao.PublicaAlteracaoDao;
import br.pridavex.logica.Produtos_Nfe;
import br.pridavex.logica.TableModelProdutos;
import br.pridavex.variaveis.var_publicas;

import componentes.UJComboBox;

import java.awt.AWTKeyStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * One window holds both the search-and-browse view and the edit form. State lives in the fields
 * below and is read and written by several handlers, so the order in which each handler calls its
 * helpers matters.
 */
public class FrmCadastroProd extends JFrame {

    /**
     * Holds the result of the latest PreencheLista search, and the navigation methods, row
     * selection and mostra_dados all index into it with atual. It stays null until the first
     * search runs, so navigating, counting or showing a record needs a search first.
     */
    private List<Produtos_Nfe> lista;
    /**
     * Rebuilt from lista on every search, so the table always shows the list the navigator is
     * walking.
     */
    private TableModelProdutos tabela_produtos;
    /**
     * The product table's selection model. It is kept so that the listener added in initComponents
     * can load the record whose row the user clicks.
     */
    ListSelectionModel lsmProdutos = null;
    /**
     * The product key as an integer. It is parsed from the ID label before a delete and in
     * PublicaAlteracao, or built from the machine code and the next sequence number in the
     * Setar_Codigo methods.
     */
    private Integer Id_Reg;
    /**
     * Copied from lista.size() by ContarRegistros. AvancarReg uses it as its upper bound, so it
     * must be refreshed after each PreencheLista, or stepping forward works against the previous
     * search's count.
     */
    private Integer qtde_registros = 0;
    /**
     * Mode of the pending write: 0 after Novo, 1 after Editar, 3 while deleting. PublicaAlteracao
     * turns these into TIPO_EDICAO 1, 2 and 3. The field stays null until one of those paths runs,
     * and Salvar is only enabled by Novo or Editar.
     */
    private Integer edita;
    /**
     * Index into lista of the record on screen, valid from 0 to lista.size() - 1. The navigation
     * buttons and table row selection move it.
     */
    private Integer atual = 0;
    /**
     * DataCadastro, DataFabricacao and DataVencimento carry dates as yyyy-MM-dd text, and null
     * means no date. mostra_dados loads them from the record, DataTela turns them into dd/MM/yyyy
     * for the masked fields, and DataBanco rebuilds them from those fields just before a save.
     */
    private String DataCadastro;
    private String DataFabricacao;
    private String DataVencimento;
    /**
     * These outgoing tax values have no field on screen. mostra_dados loads them from the current
     * record, and VerificaCST recomputes them when the CST field loses focus. editaRegistro saves
     * whatever they hold at that moment, so they can carry over from the previously shown record.
     */
    private String cst_saida;
    private String cfop_saida;
    private String csosn_saida;
    private String aliq_icms;
    private String valor_icms;

    /**
     * Builds the widgets, makes Enter work as a focus-forward key, then asks for focus on the
     * search field. No query runs here: lista stays null until the search text changes or the
     * search field loses focus.
     */
    public FrmCadastroProd() {
        initComponents();
        entertab();
        jTextFieldBUSCAR.requestFocus();

    }

    /**
     * Creates every widget, connects each event to its handler method, and lays out the window
     * with fixed pixel sizes. The defaults set here are what the form shows before any record is
     * loaded: 0,00 prices, stock 0, CST 00, CSOSN 102, wholesale quantity 100 at price 1.
     * LimpaCampos applies its own, partly different defaults for a new product.
     */
    private void initComponents() {

        jLabelNOME = new JLabel();
        jTextFieldNOME = new JTextField();
        jTextFieldCODBARRAS = new JTextField();
        jLabelCODBARRAS = new JLabel();
        jTextFieldNOMEGENERICO = new JTextField();
        jLabelNOMEGENERICO = new JLabel();
        jLabelMARCA = new JLabel();
        jTextFieldINDICACAO = new JTextField();
        jLabelINDICACAO = new JLabel();
        jTextFieldCONTRA_INDICACAO = new JTextField();
        jLabelCONTRA_INDICACAO = new JLabel();
        jComboBoxUND = new UJComboBox();
        jLabel1 = new JLabel();
        jLabelDATACAD1 = new JLabel();
        jLabelDATAFAB = new JLabel();
        jLabelDATAVENC = new JLabel();
        jTextFieldLOTE = new JTextField();
        jLabelLOTE = new JLabel();
        jTextFieldREFERENCIA = new JTextField();
        jLabelREFERENCIA = new JLabel();
        jTextFieldMARCA = new JTextField();
        jComboBoxCOR = new UJComboBox();
        jLabelCOR = new JLabel();
        jTextFieldTAMANHO = new JTextField();
        jLabelTAMANHO = new JLabel();
        jTextFieldPRECOVENDA = new JTextField();
        jLabelPRECOVENDA = new JLabel();
        jLabelPRECOCOMPRA = new JLabel();
        jTextFieldPRECOCOMPRA = new JTextField();
        jLabelESTOQUEMIN = new JLabel();
        jTextFieldESTOQUEMIN = new JTextField();
        jLabelESTOQUE = new JLabel();
        jTextFieldESTOQUE = new JTextField();
        jLabelCEST = new JLabel();
        jTextFieldCEST = new JTextField();
        jLabelNCM = new JLabel();
        jTextFieldNCM = new JTextField();
        jLabelCSOSN = new JLabel();
        jLabelCST = new JLabel();
        jTextFieldCSOSN = new JTextField();
        jTextFieldCST_ENTRADA = new JTextField();
        jScrollPaneTabelaTBLALUNOS = new JScrollPane();
        jTableTBLPRODUTOS = new JTable();
        jTextFieldBUSCAR = new JTextField();
        jLPai1 = new JLabel();
        jLTotalRegistros = new JLabel();
        botao_primeiro = new JButton();
        botao_anterior = new JButton();
        botao_proximo = new JButton();
        botao_ultimo = new JButton();
        jButtonNovo = new JButton();
        jButtonSalvar = new JButton();
        jButtonEditar = new JButton();
        jButtonExcluir = new JButton();
        jButtonImprimir = new JButton();
        jButton1 = new JButton();
        jLabel_IDREGISTRO = new JLabel();
        jFormattedTextFieldDATACAD = new JFormattedTextField();
        jFormattedTextFieldDATAFAB = new JFormattedTextField();
        jFormattedTextFieldDATAVENC = new JFormattedTextField();
        jLabelFISCAL = new JLabel();
        jComboBoxFISCAL = new UJComboBox();
        jComboBoxOpcao = new UJComboBox();
        jTextFieldPRECO_ATACADO = new JTextField();
        jTextFieldQTDE_ATACADO = new JTextField();
        jLabelQTDE_ATACADO = new JLabel();
        jLabelPRECO_ATACADO = new JLabel();

        // Closing disposes only this frame instead of ending the JVM, so other open windows keep
        // running.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("CDASTRO DE PRODUTOS");

        jLabelNOME.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabelNOME.setText("Descrição");

        jTextFieldNOME.setColumns(20);
        jTextFieldNOME.setFont(new Font("Calibri", 0, 18)); // NOI18N

        jTextFieldCODBARRAS.setColumns(20);
        jTextFieldCODBARRAS.setFont(new Font("Calibri", 0, 18)); // NOI18N

        jLabelCODBARRAS.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabelCODBARRAS.setText("Código de Barras");

        jTextFieldNOMEGENERICO.setColumns(20);
        jTextFieldNOMEGENERICO.setFont(new Font("Calibri", 0, 18)); // NOI18N

        jLabelNOMEGENERICO.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabelNOMEGENERICO.setText("Nome Genérico/Atacado");

        jLabelMARCA.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabelMARCA.setText("Fabricante/Marca");

        jTextFieldINDICACAO.setColumns(20);
        jTextFieldINDICACAO.setFont(new Font("Calibri", 0, 18)); // NOI18N

        jLabelINDICACAO.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabelINDICACAO.setText("Indicação");

        jTextFieldCONTRA_INDICACAO.setColumns(20);
        jTextFieldCONTRA_INDICACAO.setFont(new Font("Calibri", 0, 18)); // NOI18N

        jLabelCONTRA_INDICACAO.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabelCONTRA_INDICACAO.setText("Contra Indicação");

        // Unit choices. LimpaCampos selects UN for a new product, mostra_dados selects the stored
        // unit text, and editaRegistro saves the selected item as text.
        jComboBoxUND.setModel(new DefaultComboBoxModel<>(new String[] {"UN", "KG", "PCT"}));
        jComboBoxUND.setAutocompletar(true);
        jComboBoxUND.setFont(new Font("Calibri", 0, 18));
        jComboBoxUND.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBoxUNDActionPerformed(evt);
            }
        });

        jLabel1.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabel1.setText("Und");

        jLabelDATACAD1.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabelDATACAD1.setText("Data Cadastro");

        jLabelDATAFAB.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabelDATAFAB.setText("Fabricação");

        jLabelDATAVENC.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabelDATAVENC.setText("Vencimento");

        jTextFieldLOTE.setColumns(20);
        jTextFieldLOTE.setFont(new Font("Calibri", 0, 18)); // NOI18N

        jLabelLOTE.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabelLOTE.setText("Lote");

        jTextFieldREFERENCIA.setColumns(20);
        jTextFieldREFERENCIA.setFont(new Font("Calibri", 0, 18)); // NOI18N

        jLabelREFERENCIA.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabelREFERENCIA.setText("Código Referência");

        jTextFieldMARCA.setColumns(20);
        jTextFieldMARCA.setFont(new Font("Calibri", 0, 18)); // NOI18N

        // Fixed colour list. editaRegistro stores the selection through string concatenation, so
        // with nothing selected the saved colour would be the word null.
        jComboBoxCOR.setModel(new DefaultComboBoxModel<>(new String[] {"Abóbora", "Açafrão", "Amarelo", "Amarelo-avermelhado", "Amarelo-canário", "Amarelo-cinzento", "Amarelo-claro", "Amarelo-enxofre", "Amarelo-escuro", "Amarelo-esverdeado", "Amarelo-fosco", "Amarelo-gualdo", "Amarelo-limão", "Amarelo-ocre", "Amarelo-ouro", "Amarelo-palha", "Amarelo-torrado", "Âmbar", "Ameixa", "Amêndoa", "Ametista", "Anil", "Areia", "Azul", "Azul / Rosa", "Azul /branco", "Azul Bb", "Azul Claro", "Azul Marinho", "Azul Royal", "Azul Turquesa", "Azul-ardósia", "Azul-celeste", "Azul-claro", "Azul-cobalto", "Azul-escuro", "Azul-ferrete", "Azul-marinho", "Azul-pavão", "Azul-petróleo", "Azul-piscina", "Azul-turquesa", "Azul-violeta", "Bege", "Bordô", "Branca", "Branco", "Branco / Ouro", "Branco C/ Rosa", "Branco-sujo", "Bronze", "Café", "Café/onãa", "Cáqui", "Caramelo", "Carmesim", "Carmim", "Castanho", "Castanho-avermelhado", "Castanho-claro", "Castanho-escuro", "Cereja", "Chocolate", "Ciano ", "Cidreira/bronze", "Cinza", "Cinza/ Branco", "Cinza-ardósia", "Cinza-claro", "Cinza-escuro", "Cinzento", "Cinzento-azulado", "Cinzento-pérola", "Cobre", "Coloridas", "Coral", "Creme", "Damasco", "Dourado", "Escarlate", "Esmeralda", "Estampada", "Ferrugem", "Fúcsia", "Gelo", "Gelo/marinho/vermelh", "Grená", "Gris", "Incolor", "Índigo", "Jade", "Jambo", "Jeans", "Laranja", "Laranja-claro", "Laranja-escuro", "Lavanda", "Lilás ", "Limão", "Listrada", "Loiro", "Magenta", "Malva", "Marfim", "Marinho", "Marinho /colorido", "Marinho/ Branco", "Marrom", "Marrom-claro", "Marrom-escuro", "Morango", "Mostarda", "Negro", "Nenhuma", "Nube", "Nude", "Ocre", "Oliva", "Oncinha", "Ouro", "Pêssego", "Pink", "Prata", "Preto", "Preto/dourado", "Púrpura", "Rosa", "Rosa / Bordè", "Rosa Pë/ Bronze", "Rosa-bebê", "Rosa-choque", "Rosa-claro", "Rosa-escuro", "Roxo", "Rubro", "Salmão", "Sépia", "Taupe", "Terracota", "Tijolo", "Turquesa", "Uva", "Variadas", "Variads", "Verde", "Verde Limao", "Verde-abacate", "Verde-água", "Verde-alface", "Verde-amarelo", "Verde-azul", "Verde-bandeira", "Verde-bronze", "Verde-cinza", "Verde-claro", "Verde-escuro", "Verde-esmeralda", "Verde-garrafa", "Verde-mar", "Verde-militar", "Verde-musgo", "Verde-oliva", "Vermelho", "Vermelho Queimado", "Vermelho-alaranjado", "Vermelho-cereja", "Vermelho-púrpura", "Vermelho-tostado", "Vinho", "Violeta", "Xadrez"}));
        jComboBoxCOR.setAutocompletar(true);
        jComboBoxCOR.setFont(new Font("Calibri", 0, 18));
        jComboBoxCOR.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBoxCORActionPerformed(evt);
            }
        });

        jLabelCOR.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabelCOR.setText("Cor");

        jTextFieldTAMANHO.setColumns(20);
        jTextFieldTAMANHO.setFont(new Font("Calibri", 0, 18)); // NOI18N

        jLabelTAMANHO.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabelTAMANHO.setText("Tamanho");

        jTextFieldPRECOVENDA.setColumns(20);
        jTextFieldPRECOVENDA.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jTextFieldPRECOVENDA.setHorizontalAlignment(SwingConstants.RIGHT);
        jTextFieldPRECOVENDA.setText("0,00");

        jLabelPRECOVENDA.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabelPRECOVENDA.setText("Preço Venda");

        jLabelPRECOCOMPRA.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabelPRECOCOMPRA.setText("Preço Compra");

        jTextFieldPRECOCOMPRA.setColumns(20);
        jTextFieldPRECOCOMPRA.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jTextFieldPRECOCOMPRA.setHorizontalAlignment(SwingConstants.RIGHT);
        jTextFieldPRECOCOMPRA.setText("0,00");

        jLabelESTOQUEMIN.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabelESTOQUEMIN.setText("Est Min");

        jTextFieldESTOQUEMIN.setColumns(20);
        jTextFieldESTOQUEMIN.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jTextFieldESTOQUEMIN.setHorizontalAlignment(SwingConstants.RIGHT);
        jTextFieldESTOQUEMIN.setText("0");

        jLabelESTOQUE.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabelESTOQUE.setText("Est Atual");

        jTextFieldESTOQUE.setColumns(20);
        jTextFieldESTOQUE.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jTextFieldESTOQUE.setHorizontalAlignment(SwingConstants.RIGHT);
        jTextFieldESTOQUE.setText("0");

        jLabelCEST.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabelCEST.setText("CEST");

        jTextFieldCEST.setColumns(20);
        jTextFieldCEST.setFont(new Font("Calibri", 0, 18)); // NOI18N

        jLabelNCM.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabelNCM.setText("NCM");

        jTextFieldNCM.setColumns(20);
        jTextFieldNCM.setFont(new Font("Calibri", 0, 18)); // NOI18N

        jLabelCSOSN.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabelCSOSN.setText("CSOSN");

        jLabelCST.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabelCST.setText("CST");

        jTextFieldCSOSN.setColumns(20);
        jTextFieldCSOSN.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jTextFieldCSOSN.setHorizontalAlignment(SwingConstants.CENTER);
        jTextFieldCSOSN.setText("102");

        jTextFieldCST_ENTRADA.setColumns(20);
        jTextFieldCST_ENTRADA.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jTextFieldCST_ENTRADA.setHorizontalAlignment(SwingConstants.CENTER);
        jTextFieldCST_ENTRADA.setText("00");
        // Leaving the CST field recomputes the hidden outgoing tax values through VerificaCST. The
        // key listener below limits which characters can be typed there.
        jTextFieldCST_ENTRADA.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                jTextFieldCST_ENTRADAFocusLost(evt);
            }
        });
        jTextFieldCST_ENTRADA.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jTextFieldCST_ENTRADAKeyTyped(evt);
            }
        });

        jTableTBLPRODUTOS.setToolTipText("");
        // Single selection keeps atual pointing at exactly one record.
        jTableTBLPRODUTOS.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        lsmProdutos = jTableTBLPRODUTOS.getSelectionModel();
        // Only the final selection event is handled, the one where getValueIsAdjusting is false. A
        // drag across several rows therefore loads one record instead of one per intermediate row.
        lsmProdutos.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                if (!e.getValueIsAdjusting()) {
                    selLinhaTab(jTableTBLPRODUTOS);
                }
            }
        });
        jScrollPaneTabelaTBLALUNOS.setViewportView(jTableTBLPRODUTOS);

        jTextFieldBUSCAR.setFont(new Font("Calibri", 0, 14));
        // Every caret move, including each typed or deleted character, reruns the query and the
        // recount, so the table follows the search text as it is typed. Losing focus, handled
        // below, additionally jumps to the first match.
        jTextFieldBUSCAR.addCaretListener(new CaretListener() {
            public void caretUpdate(CaretEvent evt) {
                jTextFieldBUSCARCaretUpdate(evt);
            }
        });
        jTextFieldBUSCAR.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                jTextFieldBUSCARFocusLost(evt);
            }
        });

        jLPai1.setFont(new Font("Tahoma", 1, 14));
        jLPai1.setForeground(new Color(255, 0, 0));
        jLPai1.setHorizontalAlignment(SwingConstants.LEFT);
        jLPai1.setText("Localizar");
        jLPai1.setHorizontalTextPosition(SwingConstants.LEFT);

        // <editor-fold defaultstate="collapsed" desc="-----------Controles Barra e Botoes das Tabs"> 
        jLTotalRegistros.setFont(new Font("Calibri", 1, 18));
        jLTotalRegistros.setForeground(new Color(102, 0, 0));
        jLTotalRegistros.setHorizontalAlignment(SwingConstants.RIGHT);
        jLTotalRegistros.setText("Total de Registros");

        // Icons are loaded from the classpath. A missing image makes getResource return null, and
        // building the ImageIcon then fails while the form is being constructed.
        botao_primeiro.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/seta_esquerda_dupla.png"))); // NOI18N
        botao_primeiro.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botao_primeiroActionPerformed(evt);
            }
        });

        botao_anterior.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/seta_esquerda.png"))); // NOI18N
        botao_anterior.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botao_anteriorActionPerformed(evt);
            }
        });

        botao_proximo.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/seta_direita.png"))); // NOI18N
        botao_proximo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botao_proximoActionPerformed(evt);
            }
        });

        botao_ultimo.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/seta_direita_dupla.png")));
        botao_ultimo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botao_ultimoActionPerformed(evt);
            }
        });

        jButtonNovo.setFont(new Font("Tahoma", 0, 14));
        jButtonNovo.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/novo.png"))); // NOI18N
        jButtonNovo.setText("Novo");
        jButtonNovo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonNovoActionPerformed(evt);
            }
        });

        jButtonSalvar.setFont(new Font("Tahoma", 0, 14));
        jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/salvar.png"))); // NOI18N
        jButtonSalvar.setText("Salvar");
        // Salvar starts disabled, and only Novo and Editar turn it on. This guarantees edita has
        // been set before a save reaches PublicaAlteracao.
        jButtonSalvar.setEnabled(false);
        jButtonSalvar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonSalvarActionPerformed(evt);
            }
        });

        jButtonEditar.setFont(new Font("Tahoma", 0, 14));
        jButtonEditar.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/editar.png"))); // NOI18N
        jButtonEditar.setText("Editar");
        jButtonEditar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonEditarActionPerformed(evt);
            }
        });

        jButtonExcluir.setFont(new Font("Tahoma", 0, 14));
        jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/excluir.png"))); // NOI18N
        jButtonExcluir.setText("Excluir");
        jButtonExcluir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonExcluirActionPerformed(evt);
            }
        });

        jButtonImprimir.setFont(new Font("Tahoma", 0, 14));
        jButtonImprimir.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/impressora.jpg"))); // NOI18N
        jButtonImprimir.setText("Iprimir");
        jButtonImprimir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonImprimirActionPerformed(evt);
            }
        });
        // </editor-fold>     
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        // <editor-fold defaultstate="collapsed" desc="Controles Campos Editaveis">           
        jLabel_IDREGISTRO.setFont(new Font("Calibri", 0, 14));
        jLabel_IDREGISTRO.setForeground(new Color(255, 0, 0));

        jFormattedTextFieldDATACAD.setColumns(10);
        try {
            // The mask takes two digits, two digits and four digits separated by slashes. An
            // untouched field reads back as the placeholder spaces and slashes, which DataBanco
            // treats as no date. A ParseException comes only from an invalid mask pattern, so here
            // it is just printed.
            jFormattedTextFieldDATACAD.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("##/##/####")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        // With COMMIT, text that does not form a valid value stays on screen when focus leaves.
        // DataBanco reads that text through getText, not the committed value.
        jFormattedTextFieldDATACAD.setFocusLostBehavior(JFormattedTextField.COMMIT);
        jFormattedTextFieldDATACAD.setFont(new Font("Calibri", 0, 14));
        jFormattedTextFieldDATACAD.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                jFormattedTextFieldDATACADFocusLost(evt);
            }
        });

        jFormattedTextFieldDATAFAB.setColumns(10);
        try {
            jFormattedTextFieldDATAFAB.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("##/##/####")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        jFormattedTextFieldDATAFAB.setFocusLostBehavior(JFormattedTextField.COMMIT);
        jFormattedTextFieldDATAFAB.setFont(new Font("Calibri", 0, 14));
        jFormattedTextFieldDATAFAB.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                jFormattedTextFieldDATAFABFocusLost(evt);
            }
        });

        jFormattedTextFieldDATAVENC.setColumns(10);
        try {
            jFormattedTextFieldDATAVENC.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("##/##/####")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        jFormattedTextFieldDATAVENC.setFocusLostBehavior(JFormattedTextField.COMMIT);
        jFormattedTextFieldDATAVENC.setFont(new Font("Calibri", 0, 14));
        jFormattedTextFieldDATAVENC.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                jFormattedTextFieldDATAVENCFocusLost(evt);
            }
        });

        jLabelFISCAL.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabelFISCAL.setText("Fiscal");

        // Item order matters. Index 0 (Não) and 1 (Sim) are saved as FISCAL "0" and "1", and
        // mostra_dados selects the item by parsing FISCAL back into an index.
        jComboBoxFISCAL.setModel(new DefaultComboBoxModel<>(new String[]{"Não", "Sim"}));
        jComboBoxFISCAL.setAutocompletar(true);
        jComboBoxFISCAL.setFont(new Font("Calibri", 0, 18));
        jComboBoxFISCAL.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBoxFISCALActionPerformed(evt);
            }
        });

        // Search mode. PreencheLista picks its query by selected index (0 barcode, 1 description,
        // 2 reference), so reordering these items changes which column is searched. Description,
        // index 1, is preselected.
        jComboBoxOpcao.setMaximumRowCount(3);
        jComboBoxOpcao.setModel(new DefaultComboBoxModel<>(new String[]{"Código de Barras", "Descrição", "Referência"}));
        jComboBoxOpcao.setSelectedIndex(1);
        jComboBoxOpcao.setAutocompletar(true);
        jComboBoxOpcao.setFont(new Font("Calibri", 0, 14));
        jComboBoxOpcao.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBoxOpcaoActionPerformed(evt);
            }
        });

        jTextFieldPRECO_ATACADO.setColumns(20);
        jTextFieldPRECO_ATACADO.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jTextFieldPRECO_ATACADO.setHorizontalAlignment(SwingConstants.RIGHT);
        jTextFieldPRECO_ATACADO.setText("1");

        jTextFieldQTDE_ATACADO.setColumns(20);
        jTextFieldQTDE_ATACADO.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jTextFieldQTDE_ATACADO.setHorizontalAlignment(SwingConstants.RIGHT);
        jTextFieldQTDE_ATACADO.setText("100");

        jLabelQTDE_ATACADO.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabelQTDE_ATACADO.setText("Qt/Ataca");

        jLabelPRECO_ATACADO.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jLabelPRECO_ATACADO.setText("R$/Atacado");
        // </editor-fold>     

        // <editor-fold defaultstate="collapsed" desc="Montagem da Janela">   
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Each sequential group is one visual row read left to right. Widths are pinned with
        // PREFERRED_SIZE and fixed gaps, so resizing the window does not stretch the fields.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(jLabel_IDREGISTRO, GroupLayout.PREFERRED_SIZE, 117, GroupLayout.PREFERRED_SIZE)
                .addGap(40, 40, 40)
                .addComponent(jButtonNovo)
                .addGap(6, 6, 6)
                .addComponent(jButtonSalvar)
                .addGap(6, 6, 6)
                .addComponent(jButtonEditar)
                .addGap(6, 6, 6)
                .addComponent(jButtonExcluir)
                .addGap(6, 6, 6)
                .addComponent(jButtonImprimir)
                .addGap(26, 26, 26)
                .addComponent(botao_primeiro, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(botao_anterior, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(botao_proximo, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(botao_ultimo, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
            )
            .addGroup(layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(jLabelCODBARRAS, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                .addGap(42, 42, 42)
                .addComponent(jLabelNOME, GroupLayout.PREFERRED_SIZE, 148, GroupLayout.PREFERRED_SIZE)
            )
            .addGroup(layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(jTextFieldCODBARRAS, GroupLayout.PREFERRED_SIZE, 166, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6)
                .addComponent(jTextFieldNOME, GroupLayout.PREFERRED_SIZE, 790, GroupLayout.PREFERRED_SIZE)
            )
            .addGroup(layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(jLabelNOMEGENERICO, GroupLayout.PREFERRED_SIZE, 191, GroupLayout.PREFERRED_SIZE)
                .addGap(380, 380, 380)
                .addComponent(jLabelINDICACAO, GroupLayout.PREFERRED_SIZE, 148, GroupLayout.PREFERRED_SIZE)
            )
            .addGroup(layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(jTextFieldNOMEGENERICO, GroupLayout.PREFERRED_SIZE, 459, GroupLayout.PREFERRED_SIZE)
                .addGap(53, 53, 53)
                .addComponent(jTextFieldINDICACAO, GroupLayout.PREFERRED_SIZE, 450, GroupLayout.PREFERRED_SIZE)
            )
            .addGroup(layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(jLabelCONTRA_INDICACAO, GroupLayout.PREFERRED_SIZE, 148, GroupLayout.PREFERRED_SIZE)
                .addGap(248, 248, 248)
                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
                .addGap(53, 53, 53)
                .addComponent(jLabelDATACAD1, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6)
                .addComponent(jLabelDATAFAB, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6)
                .addComponent(jLabelDATAVENC, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
            )
            .addGroup(layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(jTextFieldCONTRA_INDICACAO, GroupLayout.PREFERRED_SIZE, 390, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6)
                .addComponent(jComboBoxUND, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
                .addGap(53, 53, 53)
                .addComponent(jFormattedTextFieldDATACAD, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                .addGap(42, 42, 42)
                .addComponent(jFormattedTextFieldDATAFAB, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                .addGap(42, 42, 42)
                .addComponent(jFormattedTextFieldDATAVENC, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
            )
            .addGroup(layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(jLabelLOTE, GroupLayout.PREFERRED_SIZE, 212, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6)
                .addComponent(jLabelREFERENCIA, GroupLayout.PREFERRED_SIZE, 208, GroupLayout.PREFERRED_SIZE)
                .addGap(17, 17, 17)
                .addComponent(jLabelMARCA, GroupLayout.PREFERRED_SIZE, 193, GroupLayout.PREFERRED_SIZE)
                .addGap(54, 54, 54)
                .addComponent(jLabelCOR, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)
                .addGap(137, 137, 137)
                .addComponent(jLabelTAMANHO, GroupLayout.PREFERRED_SIZE, 81, GroupLayout.PREFERRED_SIZE)
            )
            .addGroup(layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(jTextFieldLOTE, GroupLayout.PREFERRED_SIZE, 212, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6)
                .addComponent(jTextFieldREFERENCIA, GroupLayout.PREFERRED_SIZE, 219, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6)
                .addComponent(jTextFieldMARCA, GroupLayout.PREFERRED_SIZE, 241, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6)
                .addComponent(jComboBoxCOR, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6)
                .addComponent(jTextFieldTAMANHO, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
            )
            .addGroup(layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(jLabelPRECOCOMPRA)
                .addGap(16, 16, 16)
                .addComponent(jLabelPRECOVENDA)
                .addGap(12, 12, 12)
                .addComponent(jLabelQTDE_ATACADO)
                .addGap(19, 19, 19)
                .addComponent(jLabelPRECO_ATACADO, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(jLabelESTOQUE)
                .addGap(16, 16, 16)
                .addComponent(jLabelESTOQUEMIN, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(jLabelNCM, GroupLayout.PREFERRED_SIZE, 104, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6)
                .addComponent(jLabelCEST, GroupLayout.PREFERRED_SIZE, 92, GroupLayout.PREFERRED_SIZE)
                .addGap(8, 8, 8)
                .addComponent(jLabelCST, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE)
                .addGap(11, 11, 11)
                .addComponent(jLabelCSOSN, GroupLayout.PREFERRED_SIZE, 59, GroupLayout.PREFERRED_SIZE)
                .addGap(15, 15, 15)
                .addComponent(jLabelFISCAL, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
            )
            .addGroup(layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(jTextFieldPRECOCOMPRA, GroupLayout.PREFERRED_SIZE, 104, GroupLayout.PREFERRED_SIZE)
                .addGap(16, 16, 16)
                .addComponent(jTextFieldPRECOVENDA, GroupLayout.PREFERRED_SIZE, 92, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6)
                .addComponent(jTextFieldQTDE_ATACADO, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addGap(12, 12, 12)
                .addComponent(jTextFieldPRECO_ATACADO, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(jTextFieldESTOQUE, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(jTextFieldESTOQUEMIN, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(jTextFieldNCM, GroupLayout.PREFERRED_SIZE, 104, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6)
                .addComponent(jTextFieldCEST, GroupLayout.PREFERRED_SIZE, 92, GroupLayout.PREFERRED_SIZE)
                .addGap(8, 8, 8)
                .addComponent(jTextFieldCST_ENTRADA, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE)
                .addGap(9, 9, 9)
                .addComponent(jTextFieldCSOSN, GroupLayout.PREFERRED_SIZE, 57, GroupLayout.PREFERRED_SIZE)
                .addGap(15, 15, 15)
                .addComponent(jComboBoxFISCAL, GroupLayout.PREFERRED_SIZE, 62, GroupLayout.PREFERRED_SIZE)
            )
            .addGroup(layout.createSequentialGroup()
                .addGap(112, 112, 112)
                .addComponent(jLPai1, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
                .addGap(4, 4, 4)
                .addComponent(jTextFieldBUSCAR, GroupLayout.PREFERRED_SIZE, 377, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6)
                .addComponent(jComboBoxOpcao, GroupLayout.PREFERRED_SIZE, 109, GroupLayout.PREFERRED_SIZE)
                .addGap(268, 268, 268)
                .addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
            )
            .addGroup(layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(jScrollPaneTabelaTBLALUNOS, GroupLayout.PREFERRED_SIZE, 966, GroupLayout.PREFERRED_SIZE)
            )
            .addGroup(layout.createSequentialGroup()
                .addGap(742, 742, 742)
                .addComponent(jLTotalRegistros, GroupLayout.PREFERRED_SIZE, 244, GroupLayout.PREFERRED_SIZE)
            )
        );
        // Rows are stacked top to bottom in the same order as the horizontal groups. The small
        // nested gaps of 1 to 7 pixels shift single fields so they line up with their neighbours.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
               .addGap(11, 11, 11)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel_IDREGISTRO, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButtonNovo)
                    .addComponent(jButtonSalvar)
                    .addComponent(jButtonEditar)
                    .addComponent(jButtonExcluir)
                    .addComponent(jButtonImprimir)
                    .addComponent(botao_primeiro, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addComponent(botao_anterior, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addComponent(botao_proximo, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addComponent(botao_ultimo, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(13, 13, 13)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelCODBARRAS, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelNOME, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(2, 2, 2)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jTextFieldCODBARRAS, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTextFieldNOME, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(5, 5, 5)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(1, 1, 1)
                        .addComponent(jLabelNOMEGENERICO, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                    )
                    .addComponent(jLabelINDICACAO, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(5, 5, 5)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jTextFieldNOMEGENERICO, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTextFieldINDICACAO, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(6, 6, 6)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelCONTRA_INDICACAO, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelDATACAD1, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelDATAFAB, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelDATAVENC, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(3, 3, 3)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(3, 3, 3)
                        .addComponent(jTextFieldCONTRA_INDICACAO, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    )
                    .addGroup(layout.createSequentialGroup()
                        .addGap(7, 7, 7)
                        .addComponent(jComboBoxUND, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
                    )
                    .addGroup(layout.createSequentialGroup()
                        .addGap(3, 3, 3)
                        .addComponent(jFormattedTextFieldDATACAD, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    )
                    .addGroup(layout.createSequentialGroup()
                        .addGap(3, 3, 3)
                        .addComponent(jFormattedTextFieldDATAFAB, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    )
                    .addComponent(jFormattedTextFieldDATAVENC, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(6, 6, 6)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelLOTE, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelREFERENCIA, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelMARCA, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelCOR, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelTAMANHO, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(5, 5, 5)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(1, 1, 1)
                        .addComponent(jTextFieldLOTE, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    )
                    .addComponent(jTextFieldREFERENCIA, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTextFieldMARCA, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboBoxCOR, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTextFieldTAMANHO, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                )
                .addGap(6, 6, 6)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelPRECOCOMPRA, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelPRECOVENDA, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelQTDE_ATACADO, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelCSOSN, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelFISCAL, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(2, 2, 2)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabelPRECO_ATACADO, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabelESTOQUE, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabelESTOQUEMIN, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabelNCM, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabelCEST, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabelCST, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                        )
                    )
                )
                .addGap(4, 4, 4)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jTextFieldPRECOCOMPRA, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTextFieldPRECOVENDA, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTextFieldQTDE_ATACADO, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTextFieldCSOSN, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboBoxFISCAL, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(1, 1, 1)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jTextFieldPRECO_ATACADO, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jTextFieldESTOQUE, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jTextFieldESTOQUEMIN, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jTextFieldNCM, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jTextFieldCEST, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jTextFieldCST_ENTRADA, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        )
                    )
                )
                .addGap(34, 34, 34)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLPai1, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(2, 2, 2)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jTextFieldBUSCAR, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jComboBoxOpcao, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        )
                    )
                )
                .addGap(6, 6, 6)
                .addComponent(jScrollPaneTabelaTBLALUNOS, GroupLayout.PREFERRED_SIZE, 127, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6)
                .addComponent(jLTotalRegistros)
            )
        );
        // pack sizes the window to the layout's preferred size, and centring relative to null
        // places it in the middle of the screen.
        pack();
        setLocationRelativeTo(null);
    // </editor-fold>             
    }

    private void jComboBoxUNDActionPerformed(ActionEvent evt) {
    }

    private void jComboBoxCORActionPerformed(ActionEvent evt) {
    }

    /**
     * Leaving the search box runs the full refresh: query, recount, then show the first match.
     * ContarRegistros has to follow PreencheLista so that AvancarReg later uses the new size as
     * its bound.
     */
    private void jTextFieldBUSCARFocusLost(FocusEvent evt) {
        PreencheLista();
        ContarRegistros();
        primeiroReg();
    }

    private void botao_primeiroActionPerformed(ActionEvent evt) {
        primeiroReg();
    }

    private void botao_anteriorActionPerformed(ActionEvent evt) {
        RetornarReg();
    }

    private void botao_proximoActionPerformed(ActionEvent evt) {
        AvancarReg();
    }

    private void botao_ultimoActionPerformed(ActionEvent evt) {
        ultimoReg();
    }

    /**
     * Switches to insert mode. Every action button except Salvar is disabled, edita becomes 0, and
     * the fields are cleared to new-product defaults. The barcode is prefilled with SEM GTIN and
     * selected, so typing replaces it. A new key is then reserved and shown in the ID label.
     */
    private void jButtonNovoActionPerformed(ActionEvent evt) {
        jButtonNovo.setEnabled(false);
        jButtonExcluir.setEnabled(false);
        jButtonImprimir.setEnabled(false);
        jButtonEditar.setEnabled(false);
        jButtonSalvar.setEnabled(true);
        edita = 0;
        LimpaCampos();
        jTextFieldCODBARRAS.setText("SEM GTIN");
        jTextFieldCODBARRAS.requestFocus();
        jTextFieldCODBARRAS.selectAll();
        // Exactly one key generator runs. Setar_Codigo_01 runs when COD_PC is "0"; otherwise
        // Setar_Codigo_02 runs and puts COD_PC in front of a sequence number.
        if (var_publicas.COD_PC.equals("0")) {
            Setar_Codigo_01();
        }
        if (!var_publicas.COD_PC.equals("0")) {
            Setar_Codigo_02();
        }
    }

    /**
     * Writes the product, then the fiscal copy when that option is on, then reloads the list and
     * count with the current search text. editaRegistro also logs the change and puts the buttons
     * back in browse mode. atual is not moved, so the saved values stay on screen.
     */
    private void jButtonSalvarActionPerformed(ActionEvent evt) {
        editaRegistro();
        editaRegistroFiscal();
        PreencheLista();
        ContarRegistros();
    }

    private void jButtonEditarActionPerformed(ActionEvent evt) {
        // Only access level "1" may edit. Other users get a message, and the buttons and edita
        // stay unchanged.
        if (!FrmLogin.Nivel.equals("1")) {
            JOptionPane.showMessageDialog(null, "Você não tem permissão para essa função!!! ");
            return;
        }
        // Looks up the highest SEQUENCIA stored under the loaded COD. The value ProximoRegistro
        // returns is kept without adding 1, unlike the Setar_Codigo methods, and editaRegistro
        // saves it as SEQUENCIA. The label text goes straight into the SQL, so it must hold the
        // numeric key of a loaded record.
        var_publicas.SQL_GERAL = "SELECT MAX(SEQUENCIA) ULTIMO FROM TBL_PRODUTOS WHERE COD=" + jLabel_IDREGISTRO.getText();
        var_publicas.Sequencia = new ChavesLocalDao().ProximoRegistro();
        jButtonNovo.setEnabled(false);
        jButtonExcluir.setEnabled(false);
        jButtonImprimir.setEnabled(false);
        jButtonEditar.setEnabled(false);
        jButtonSalvar.setEnabled(true);
        edita = 1;
    }

    private void jButtonExcluirActionPerformed(ActionEvent evt) {
        // Nothing is deleted while the ID label is blank, for example right after a previous
        // delete, which clears it.
        if (jLabel_IDREGISTRO.getText().trim().isEmpty()) {
            return;
        }
        // Integer.valueOf throws NumberFormatException on text that is not numeric. The check
        // above only rules out blank text.
        Id_Reg = Integer.valueOf(jLabel_IDREGISTRO.getText());
        ExcluiRegistro();
    }

    private void jButtonImprimirActionPerformed(ActionEvent evt) {
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        PreencheLista();
        ContarRegistros();
        primeiroReg();
    }

    /**
     * Leaving the registration-date field only refreshes the record-count label. The date itself
     * is not examined here.
     */
    private void jFormattedTextFieldDATACADFocusLost(FocusEvent evt) {
        ContarRegistros();
    }

    private void jFormattedTextFieldDATAFABFocusLost(FocusEvent evt) {
    }

    private void jFormattedTextFieldDATAVENCFocusLost(FocusEvent evt) {
    }

    private void jTextFieldCST_ENTRADAFocusLost(FocusEvent evt) {
        VerificaCST();
    }

    private void jComboBoxFISCALActionPerformed(ActionEvent evt) {
    }

    /**
     * Consumes every typed character outside the digits 0 to 6. Letters and the digits 7, 8 and 9
     * therefore never reach the CST field.
     */
    private void jTextFieldCST_ENTRADAKeyTyped(KeyEvent evt) {
        String caracteres = "0654321";
        if (!caracteres.contains(evt.getKeyChar() + "")) {
            evt.consume();
        }
    }

    /**
     * Unlike the focus-lost handler, this does not call primeiroReg. The edit fields keep showing
     * the previous record while the table changes under the typed text.
     */
    private void jTextFieldBUSCARCaretUpdate(CaretEvent evt) {
        PreencheLista();
        ContarRegistros();
    }

    private void jComboBoxOpcaoActionPerformed(ActionEvent evt) {
    }

    /**
     * Asks for confirmation, showing the product name. On Yes it logs a type-3 change, deletes the
     * row by Id_Reg, and leaves a notice in the name field. lista is not reloaded, so the deleted
     * row stays in the table until the next search.
     */
    private void ExcluiRegistro() {
        int resp;
        resp = JOptionPane.showConfirmDialog(this, "Confirma exclusão do registro? >>>>>> " + jTextFieldNOME.getText(), "Confirmação", JOptionPane.YES_NO_OPTION);
        if (resp == JOptionPane.YES_OPTION) {
            edita = 3; // 0 novo reg, 1 edição, 3 excluir reg
            // PUBLICA ALTERACAO
            PublicaAlteracao();
            // The DELETE is built only after PublicaAlteracao has finished with SQL_GERAL, because
            // both use that one shared field. PublicaAlteracao also reads the key from the ID
            // label, so it must run before the label is cleared below, or Integer.valueOf would
            // fail on empty text.
            var_publicas.SQL_GERAL = "DELETE FROM TBL_PRODUTOS WHERE COD=" + Id_Reg;
            ChavesLocalDao dao = new ChavesLocalDao();
            dao.Executa_Sql_Avisando();
            jTextFieldNOME.setText("REGISTRO EXCLUÍDO!");
            jLabel_IDREGISTRO.setText("");
            // Edit and Delete stay off until another record is shown, because only the navigation
            // methods and a save call ativaBotoes.
            jButtonEditar.setEnabled(false);
            jButtonExcluir.setEnabled(false);
        }
    }

    /**
     * Records one change in TBL_EXPORTAR: the product key, the table name, a change type taken
     * from edita, and the current date and time. edita 0, 1 and 3 give types 1, 2 and 3. For
     * example, COD 216 saved after Editar gives the values 216, 'TBL_PRODUTOS', 2, CURRENT_DATE,
     * CURRENT_TIME.
     */
    private void PublicaAlteracao() {
        // PUBLICA ALTERACAO
        Id_Reg = Integer.valueOf(jLabel_IDREGISTRO.getText());
        String sql_valores = null;
        if (edita == 0) {
            // VALORES TABELA TBL_EXPORTAR
            // 1 PARAM ID_REGISTRO, 2 PARAM TABELA_EDITADA,3 PARAM TIPO_EDICAO, 4 PARAM DATA_EDICAO, 5 PARAM HORA_EDICAO
            sql_valores = Id_Reg + ", 'TBL_PRODUTOS', 1, CURRENT_DATE, CURRENT_TIME ";
        }
        if (edita == 1) {
            // VALORES TABELA TBL_EXPORTAR
            // 1 PARAM ID_REGISTRO, 2 PARAM TABELA_EDITADA,3 PARAM TIPO_EDICAO, 4 PARAM DATA_EDICAO, 5 PARAM HORA_EDICAO
            sql_valores = Id_Reg + ", 'TBL_PRODUTOS', 2, CURRENT_DATE, CURRENT_TIME ";
        }
        if (edita == 3) {
            // VALORES TABELA TBL_EXPORTAR
            // 1 PARAM ID_REGISTRO, 2 PARAM TABELA_EDITADA,3 PARAM TIPO_EDICAO, 4 PARAM DATA_EDICAO, 5 PARAM HORA_EDICAO
            sql_valores = Id_Reg + ", 'TBL_PRODUTOS', 3, CURRENT_DATE, CURRENT_TIME ";
        }
        var_publicas.SQL_GERAL = "UPDATE OR INSERT INTO TBL_EXPORTAR (ID_REGISTRO, TABELA_EDITADA, TIPO_EDICAO, DATA_EDICAO, HORA_EDICAO) VALUES (" + sql_valores + ")";
        PublicaAlteracaoDao dao = new PublicaAlteracaoDao();
        dao.Executa_Sql();
    }

    /**
     * Derives the hidden outgoing tax values from the entry CST. The ICMS value is 18% of the sale
     * price. The price text has its decimal comma changed to a point before parsing, and text that
     * does not parse gives 0. For example, "100,00" becomes 100.0, times 0.18 is 18.0, stored as
     * "18.0".
     */
    private void VerificaCST() {
        cst_saida = jTextFieldCST_ENTRADA.getText().trim();
        float v_icms = 0f;
        try {
            v_icms = Float.parseFloat(jTextFieldPRECOVENDA.getText().replace(',', '.')) * 0.18f;
        } catch (NumberFormatException e) {
            v_icms = 0f;
        }
        System.out.println(v_icms);
        // Only the exact three-character codes 010 and 060 take the first branch: CFOP 5405, CSOSN
        // 500, no ICMS. A two-digit entry, such as the default 00 or 10, goes to the other branch:
        // CFOP 5102, CSOSN 102, rate 18 and the computed value, with cst_saida rewritten as 000.
        if (cst_saida.equals("010") || cst_saida.equals("060")) { // Saida ST
            cfop_saida = "5405";
            csosn_saida = "500";
            aliq_icms = "0";
            valor_icms = "0";
        } else { // Saida Mono / Normal
            cfop_saida = "5102";
            csosn_saida = "102";
            aliq_icms = "18";
            valor_icms = String.valueOf(v_icms);
            cst_saida = "000";
        }
        System.out.println("xxxxxxxxxxxxx");
        System.out.println(cst_saida);
        System.out.println(cfop_saida);
        System.out.println(csosn_saida);
        System.out.println(aliq_icms);
        System.out.println(valor_icms);
    }

    /**
     * Builds the SELECT for the chosen search mode and fetches the matches for the search box
     * text. All three modes call lista_Nome with the same argument, so only the SQL_GERAL text
     * differs between them. The result replaces both lista and the table model.
     */
    private void PreencheLista() {
        ProdutosNfeDao dao = new ProdutosNfeDao();
        // Barcode and reference searches compare with =, so only a complete value matches. The
        // description search uses CONTAINING, which matches the typed text anywhere in NOME,
        // sorted by name.
        if (jComboBoxOpcao.getSelectedIndex() == 0) { // CODIGO BARRA
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME, NOMEGENERICO, INDICACAO, CONTRA_INDICACAO, UND, DATACAD, DATAFAB, DATAVENC, LOTE, CODREF, MARCA, COR, TAMANHO, PRECOCUSTO, PRECOVENDA, ESTOQUE, ESTOQUEMINIMO, NCM, CEST, CST_ENTRADA, CST_SAIDA, CSOSN, ALIQUOTA, VALOR_ICMS, FISCAL, QTDE_ATACADO, PRECO_ATACADO FROM TBL_PRODUTOS WHERE CODBARRA=?";
            lista = dao.lista_Nome(jTextFieldBUSCAR.getText());
        }
        if (jComboBoxOpcao.getSelectedIndex() == 1) { // NOME
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME, NOMEGENERICO, INDICACAO, CONTRA_INDICACAO, UND, DATACAD, DATAFAB, DATAVENC, LOTE, CODREF, MARCA, COR, TAMANHO, PRECOCUSTO, PRECOVENDA, ESTOQUE, ESTOQUEMINIMO, NCM, CEST, CST_ENTRADA, CST_SAIDA, CSOSN, ALIQUOTA, VALOR_ICMS, FISCAL FROM TBL_PRODUTOS WHERE NOME like ? ORDER BY NOME ";
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME, NOMEGENERICO, INDICACAO, CONTRA_INDICACAO, UND, DATACAD, DATAFAB, DATAVENC, LOTE, CODREF, MARCA, COR, TAMANHO, PRECOCUSTO, PRECOVENDA, ESTOQUE, ESTOQUEMINIMO, NCM, CEST, CST_ENTRADA, CST_SAIDA, CSOSN, ALIQUOTA, VALOR_ICMS, FISCAL, QTDE_ATACADO, PRECO_ATACADO FROM TBL_PRODUTOS WHERE NOME CONTAINING ? ORDER BY NOME ";
            lista = dao.lista_Nome(jTextFieldBUSCAR.getText());
        }
        if (jComboBoxOpcao.getSelectedIndex() == 2) { // REFERENCIA
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME, NOMEGENERICO, INDICACAO, CONTRA_INDICACAO, UND, DATACAD, DATAFAB, DATAVENC, LOTE, CODREF, MARCA, COR, TAMANHO, PRECOCUSTO, PRECOVENDA, ESTOQUE, ESTOQUEMINIMO, NCM, CEST, CST_ENTRADA, CST_SAIDA, CSOSN, ALIQUOTA, VALOR_ICMS, FISCAL, QTDE_ATACADO, PRECO_ATACADO FROM TBL_PRODUTOS WHERE CODREF=?";
            lista = dao.lista_Nome(jTextFieldBUSCAR.getText());
        }
        // selLinhaTab uses the selected row number directly as an index into lista, so the model
        // built here must list rows in lista's order.
        tabela_produtos = new TableModelProdutos(lista);
        // ATUALIZA TABELA
        jTableTBLPRODUTOS.setModel(tabela_produtos);
    }

    /**
     * Moves to index 0. With at least one match, it shows that record and sets the navigator so
     * only next and last are enabled. On an empty list nothing is shown and the buttons keep their
     * previous state. lista must be non-null, meaning a search has run.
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
     * Sets atual to the last index before checking the size, then shows that record with only
     * first and previous enabled. With an empty list atual becomes -1 and mostra_dados is skipped.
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
     * Steps forward only while atual is below qtde_registros - 1, so the bound comes from the last
     * ContarRegistros, not from lista. Example: with 3 matches, clicks move 0 to 1 to 2 and then
     * stop. Next and last are not disabled at the end; further clicks do nothing.
     */
    private void AvancarReg() {
        if ((lista.size() > 0) && (atual < qtde_registros - 1)) {
            atual++;
            mostra_dados();
            botao_anterior.setEnabled(true);
            botao_primeiro.setEnabled(true);
            ativaBotoes();
        }
    }

    /**
     * Mirrors AvancarReg with a lower bound of 0. At the first record, clicks are ignored even
     * though first and previous may still be enabled.
     */
    private void RetornarReg() {
        if ((lista.size() > 0) && (atual > 0)) {
            atual--;
            mostra_dados();
            botao_proximo.setEnabled(true);
            botao_ultimo.setEnabled(true);
            ativaBotoes();
        }
    }

    /**
     * Puts the action buttons back in browse mode: everything on except Salvar. Navigating while
     * in Novo or Editar mode therefore turns off Salvar without resetting edita.
     */
    private void ativaBotoes() {
        jButtonSalvar.setEnabled(false);
        jButtonNovo.setEnabled(true);
        jButtonExcluir.setEnabled(true);
        jButtonImprimir.setEnabled(true);
        jButtonEditar.setEnabled(true);
    }

    /**
     * Makes the selected row the current record. getSelectedRow returns -1 when nothing is
     * selected, for example after the model has been replaced. Unlike the navigation methods, it
     * leaves all button states as they are.
     */
    private void selLinhaTab(JTable tabela) {
        if (jTableTBLPRODUTOS.getSelectedRow() != -1) {
            atual = jTableTBLPRODUTOS.getSelectedRow();
            mostra_dados();
        }
    }

    /**
     * Copies every column of the record at atual into the form and into the hidden date and tax
     * fields, then DataTela reformats prices and dates for display. atual must be a valid index
     * into lista. FISCAL is parsed with Integer.valueOf and used as the combo index, so it must be
     * numeric text that is valid for a two-item list.
     */
    private void mostra_dados() {
        jLabel_IDREGISTRO.setText(lista.get(atual).getCOD());
        jTextFieldCODBARRAS.setText(lista.get(atual).getCODBARRA());
        jTextFieldNOME.setText(lista.get(atual).getNOME());
        jTextFieldNOMEGENERICO.setText(lista.get(atual).getNOMEGENERICO());
        jTextFieldINDICACAO.setText(lista.get(atual).getINDICACAO());
        jTextFieldCONTRA_INDICACAO.setText(lista.get(atual).getCONTRA_INDICACAO());
        jComboBoxUND.setSelectedItem(lista.get(atual).getUND());
        // DataTela overwrites this raw text at the end, rebuilding all three date fields from the
        // yyyy-MM-dd values stored just below.
        jFormattedTextFieldDATACAD.setText("" + lista.get(atual).getDATACAD());
        DataCadastro = lista.get(atual).getDATACAD();
        DataFabricacao = lista.get(atual).getDATAFAB();
        DataVencimento = lista.get(atual).getDATAVENC();
        jTextFieldLOTE.setText(lista.get(atual).getLOTE());
        jTextFieldREFERENCIA.setText(lista.get(atual).getCODREF());
        jTextFieldMARCA.setText(lista.get(atual).getMARCA());
        jComboBoxCOR.setSelectedItem(lista.get(atual).getCOR());
        jTextFieldTAMANHO.setText(lista.get(atual).getTAMANHO());
        jTextFieldPRECOCOMPRA.setText(lista.get(atual).getPRECOCUSTO());
        jTextFieldPRECOVENDA.setText(lista.get(atual).getPRECOVENDA());
        jTextFieldESTOQUE.setText(lista.get(atual).getESTOQUE());
        jTextFieldESTOQUEMIN.setText(lista.get(atual).getESTOQUEMINIMO());
        jTextFieldNCM.setText(lista.get(atual).getNCM());
        jTextFieldCEST.setText(lista.get(atual).getCEST());
        jTextFieldCST_ENTRADA.setText(lista.get(atual).getCST_ENTRADA());
        jTextFieldCSOSN.setText(lista.get(atual).getCSOSN());
        // These four values go only into fields, not onto the screen. A later save writes them
        // back unchanged unless VerificaCST runs first.
        csosn_saida = lista.get(atual).getCSOSN();
        aliq_icms = lista.get(atual).getALIQUOTA_ICMS();
        valor_icms = lista.get(atual).getVALOR_ICMS();
        cst_saida = lista.get(atual).getCST_SAIDA();
        jComboBoxFISCAL.setSelectedIndex(Integer.valueOf(lista.get(atual).getFISCAL()));
        jTextFieldQTDE_ATACADO.setText(lista.get(atual).getQTDE_ATACADO());
        jTextFieldPRECO_ATACADO.setText(lista.get(atual).getPRECO_ATACADO());
        
        DataTela();
    }
    
    /**
     * Copies lista.size() into qtde_registros and into the total label. lista must not be null.
     */
    private void ContarRegistros() {
        qtde_registros = lista.size();
        jLTotalRegistros.setText("Total de Registros : " + qtde_registros);
    }

    /**
     * Copies the frame's forward focus-traversal keys and adds plain Enter to the copy, so Enter
     * moves focus to the next component the way Tab does. Child components use the frame's keys
     * unless they set their own.
     */
    private void entertab() {
        // Transfere o foco para o próximo componente, semelhante ao TAB
        HashSet backup = new HashSet(getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
        HashSet conj = (HashSet) backup.clone();
        conj.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_ENTER, 0));
        setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conj);
    }

    /**
     * Resets the fields for a new product: empty texts, unit UN, purchase and sale price, stock
     * and minimum all 1, NCM 00000000, CST 00, CSOSN 102, wholesale 100 at 1, and today as the
     * registration date. The fabrication and expiry fields and the hidden tax values keep whatever
     * they held.
     */
    private void LimpaCampos() {
        jLabel_IDREGISTRO.setText("");
        jTextFieldCODBARRAS.setText("");
        jTextFieldNOME.setText("");
        jTextFieldNOMEGENERICO.setText("");
        jTextFieldINDICACAO.setText("");
        jTextFieldCONTRA_INDICACAO.setText("");
        jComboBoxUND.setSelectedItem("UN");
        jTextFieldLOTE.setText("");
        jTextFieldREFERENCIA.setText("");
        jTextFieldMARCA.setText("");
        jComboBoxCOR.setSelectedItem("");
        jTextFieldTAMANHO.setText("");
        jTextFieldPRECOCOMPRA.setText("1");
        jTextFieldPRECOVENDA.setText("1");
        jTextFieldESTOQUE.setText("1");
        jTextFieldESTOQUEMIN.setText("1");
        jTextFieldNCM.setText("00000000");
        jTextFieldCEST.setText("");
        jTextFieldCST_ENTRADA.setText("00");
        jTextFieldCSOSN.setText("102");
        jTextFieldQTDE_ATACADO.setText("100");
        jTextFieldPRECO_ATACADO.setText("1");
        jFormattedTextFieldDATACAD.setText(getDateTime());
    }

    /**
     * Returns today in dd/MM/yyyy, the same layout as the ##/##/#### mask, so the text fits the
     * field as it is. java.sql.Date is used here only as a java.util.Date to format.
     */
    private String getDateTime() {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date data_hoje = new Date(System.currentTimeMillis());
        return dateFormat.format(data_hoje);
    }

    /**
     * Puts prices and dates into screen form. Each price is first parsed as a float, only to check
     * it; the parsed value is discarded. If parsing works, the point becomes a comma, so "12.5"
     * becomes "12,5". If not, the field becomes 0,00, which also replaces text that already has a
     * comma, such as "12,50".
     */
    private void DataTela() {
        try {
            Float.parseFloat(jTextFieldPRECOCOMPRA.getText());
            jTextFieldPRECOCOMPRA.setText(jTextFieldPRECOCOMPRA.getText().replace('.', ','));
        } catch (NumberFormatException e) {
            jTextFieldPRECOCOMPRA.setText("0,00");
        }
        try {
            Float.parseFloat(jTextFieldPRECOVENDA.getText());
            jTextFieldPRECOVENDA.setText(jTextFieldPRECOVENDA.getText().replace('.', ','));
        } catch (NumberFormatException e) {
            jTextFieldPRECOVENDA.setText("0,00");
        }
        // All three date fields are cleared first, so a record with no date does not keep the
        // previous record's date on screen.
        jFormattedTextFieldDATACAD.setText(null);
        jFormattedTextFieldDATAFAB.setText(null);
        jFormattedTextFieldDATAVENC.setText(null);
        // The stored date is read by position: year from characters 0 to 3, month from 5 to 6, day
        // from 8 to 9. These are joined as dd/MM/yyyy. A value shorter than 10 characters makes
        // substring throw.
        if (DataCadastro != null) {
            String dia = DataCadastro.substring(8, 10);
            String mes = DataCadastro.substring(5, 7);
            String ano = DataCadastro.substring(0, 4);
            jFormattedTextFieldDATACAD.setText(dia + "/" + mes + "/" + ano);
        }
        if (DataFabricacao != null) {
            String dia = DataFabricacao.substring(8, 10);
            String mes = DataFabricacao.substring(5, 7);
            String ano = DataFabricacao.substring(0, 4);
            jFormattedTextFieldDATAFAB.setText(dia + "/" + mes + "/" + ano);
        }
        if (DataVencimento != null) {
            String dia = DataVencimento.substring(8, 10);
            String mes = DataVencimento.substring(5, 7);
            String ano = DataVencimento.substring(0, 4);
            jFormattedTextFieldDATAVENC.setText(dia + "/" + mes + "/" + ano);
        }
    }
    
    /**
     * Reverses DataTela for dates. It reads the masked texts, takes the day from characters 0 to
     * 1, the month from 3 to 4 and the year from 6 to 9, and rebuilds yyyy-MM-dd. All three fields
     * are set to null first, so a blank mask saves as null instead of keeping a loaded date.
     */
    private void DataBanco() {
        String data = jFormattedTextFieldDATACAD.getText();
        DataCadastro = null;
        DataFabricacao = null;
        DataVencimento = null;
        // Only the fully blank placeholder counts as no date. A partly typed date is still cut at
        // the same positions and saved, spaces included.
        if (!data.equals("  /  /    ")) {
            String dia         = data.substring(0, 2);
            String mes         = data.substring(3, 5);
            String ano         = data.substring(6, 10);
            DataCadastro = ano + "-" + mes + "-" + dia;
        }            
        data = jFormattedTextFieldDATAFAB.getText();
        if (!data.equals("  /  /    ")) {
            String dia         = data.substring(0, 2);
            String mes         = data.substring(3, 5);
            String ano         = data.substring(6, 10);
            DataFabricacao = ano + "-" + mes + "-" + dia;
        }            
        data = jFormattedTextFieldDATAVENC.getText();
        if (!data.equals("  /  /    ")) {
            String dia         = data.substring(0, 2);
            String mes         = data.substring(3, 5);
            String ano         = data.substring(6, 10);
            DataVencimento = ano + "-" + mes + "-" + dia;
        }
    }

    /**
     * Saves the form as one product row. DataBanco runs first so the dates are in yyyy-MM-dd.
     * Prices, stock and wholesale values have their decimal comma turned into a point ("12,50"
     * becomes "12.50"). ID_PC and SEQUENCIA come from var_publicas, as set by Novo or Editar.
     */
    private void editaRegistro() {
        DataBanco();
        // The statement has 31 placeholders for 31 listed columns, with COD last. The UPDATE OR
        // INSERT form lets one statement serve both new and edited products.
        var_publicas.SQL_GERAL = "UPDATE OR INSERT INTO TBL_PRODUTOS (ID_PC, SEQUENCIA, CODBARRA, NOME, NOMEGENERICO, INDICACAO, CONTRA_INDICACAO, UND, DATACAD, DATAFAB, DATAVENC, LOTE, CODREF, MARCA, COR, TAMANHO, PRECOCUSTO, PRECOVENDA, ESTOQUE, ESTOQUEMINIMO, NCM, CEST, CST_ENTRADA, CST_SAIDA, CSOSN, ALIQUOTA, VALOR_ICMS, FISCAL, QTDE_ATACADO, PRECO_ATACADO, COD )VALUES (?,?,?,?,?,?,?,?,?,?, ?,?,?,?,?,?,?,?,?,?, ?,?,?,?,?,?,?,?,?,?, ?)";
        Produtos_Nfe obj = new Produtos_Nfe();
        obj.setID_PC(var_publicas.COD_PC);
        obj.setSEQUENCIA(var_publicas.Sequencia);
        obj.setCODBARRA(jTextFieldCODBARRAS.getText());
        obj.setNOME(jTextFieldNOME.getText());
        obj.setNOMEGENERICO(jTextFieldNOMEGENERICO.getText());
        obj.setINDICACAO(jTextFieldINDICACAO.getText());
        obj.setCONTRA_INDICACAO(jTextFieldCONTRA_INDICACAO.getText());
        obj.setUND("" + jComboBoxUND.getSelectedItem());
        obj.setDATACAD(DataCadastro);
        obj.setDATAFAB(DataFabricacao);
        obj.setDATAVENC(DataVencimento);
        obj.setLOTE(jTextFieldLOTE.getText());
        obj.setCODREF(jTextFieldREFERENCIA.getText());
        obj.setMARCA(jTextFieldMARCA.getText());
        obj.setCOR("" + jComboBoxCOR.getSelectedItem());
        obj.setTAMANHO(jTextFieldTAMANHO.getText());
        obj.setPRECOCUSTO(jTextFieldPRECOCOMPRA.getText().replace(',', '.'));
        obj.setPRECOVENDA(jTextFieldPRECOVENDA.getText().replace(',', '.'));
        obj.setESTOQUE(jTextFieldESTOQUE.getText().replace(',', '.'));
        obj.setESTOQUEMINIMO(jTextFieldESTOQUEMIN.getText().replace(',', '.'));
        obj.setNCM(jTextFieldNCM.getText().trim());
        obj.setCEST(jTextFieldCEST.getText().trim());
        obj.setCST_ENTRADA(jTextFieldCST_ENTRADA.getText().trim());
        obj.setCST_SAIDA(cst_saida);
        obj.setCSOSN(jTextFieldCSOSN.getText().trim());
        obj.setALIQUOTA_ICMS(aliq_icms);
        obj.setVALOR_ICMS(valor_icms);
        // FISCAL is saved as the combo index in text ("0" or "1"), which mostra_dados parses back
        // into the selection.
        obj.setFISCAL("" + jComboBoxFISCAL.getSelectedIndex());
        obj.setQTDE_ATACADO(jTextFieldQTDE_ATACADO.getText().replace(',', '.'));
        obj.setPRECO_ATACADO(jTextFieldPRECO_ATACADO.getText().replace(',', '.'));
        // COD comes from the ID label: the key reserved by Novo, or the loaded record's key when
        // editing.
        obj.setCOD(jLabel_IDREGISTRO.getText());
        ProdutosNfeDao dao = new ProdutosNfeDao();
        // The change log is written after the row itself, using the same edita mode. ativaBotoes
        // then returns the buttons to browse mode.
        dao.uppRegistro(obj);
        // PUBLICA ALTERACAO
        PublicaAlteracao();
        ativaBotoes();
    }

    /**
     * Writes a reduced copy of the product through a second DAO, only when SistemaFiscal is
     * exactly "sim" in lowercase. Group, subgroup and tax class are fixed at "1". The other values
     * repeat what editaRegistro saved, with the same comma-to-point conversion for prices.
     */
    private void editaRegistroFiscal() {
        if (var_publicas.SistemaFiscal.equals("sim")) {
            Produtos_Nfe obj = new Produtos_Nfe();
            obj.setID_GRUPO("1");
            obj.setID_SUBGRUPO("1");
            obj.setID_TRIBUTACAO("1");
            obj.setNCM(jTextFieldNCM.getText()); // NCM
            obj.setCODREF(jTextFieldREFERENCIA.getText());
            obj.setCODBARRA(jTextFieldCODBARRAS.getText());
            obj.setNOME(jTextFieldNOME.getText());
            obj.setNOMEGENERICO(jTextFieldNOMEGENERICO.getText());
            obj.setMARCA(jTextFieldMARCA.getText());
            obj.setUND("" + jComboBoxUND.getSelectedItem());
            obj.setPRECOCUSTO(jTextFieldPRECOCOMPRA.getText().replace(',', '.'));
            obj.setPRECOVENDA(jTextFieldPRECOVENDA.getText().replace(',', '.'));
            obj.setCOD(jLabel_IDREGISTRO.getText());
            ProdutosFreeNfeDao dao = new ProdutosFreeNfeDao();
            dao.uppRegistroFiscal(obj);
        }
    }

    /**
     * Key generation when COD_PC is "0". It takes the number after the one ProximoRegistro returns
     * for MAX(COD), puts COD_PC in front of it as text, and parses the result. Example: if
     * ProximoRegistro returns 15, Sequencia becomes 16, the text is "016", and Id_Reg is 16, which
     * is shown in the ID label.
     */
    private void Setar_Codigo_01() {
        var_publicas.SQL_GERAL = "SELECT MAX(COD) ULTIMO FROM TBL_PRODUTOS";
        ChavesLocalDao dao = new ChavesLocalDao();
        var_publicas.Sequencia = dao.ProximoRegistro() + 1;
        Id_Reg = Integer.valueOf(var_publicas.COD_PC + var_publicas.Sequencia);
        jLabel_IDREGISTRO.setText("" + Id_Reg);
    }

    /**
     * Same steps as Setar_Codigo_01, but based on MAX(SEQUENCIA) with a non-zero COD_PC as prefix.
     * Example: COD_PC "2" and a ProximoRegistro result of 15 give Sequencia 16, the text "216",
     * and Id_Reg 216. Integer.valueOf throws if the joined digits exceed the int range.
     */
    private void Setar_Codigo_02() {
        var_publicas.SQL_GERAL = "SELECT MAX(SEQUENCIA) ULTIMO FROM TBL_PRODUTOS";
        ChavesLocalDao dao = new ChavesLocalDao();
        var_publicas.Sequencia = dao.ProximoRegistro() + 1;
        Id_Reg = Integer.valueOf(var_publicas.COD_PC + var_publicas.Sequencia);
        jLabel_IDREGISTRO.setText("" + Id_Reg);
    }
    
    // <editor-fold defaultstate="collapsed" desc="App Main">                          
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Switches to Nimbus when it is installed; otherwise the default look and feel stays.
            // Any failure is only logged, and the form still opens.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(FrmCadastroProd.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FrmCadastroProd.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FrmCadastroProd.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmCadastroProd.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is created and shown on the event dispatch thread, as Swing requires.
            public void run() {
                new FrmCadastroProd().setVisible(true);
            }
        });
    }
    // </editor-fold>  
    
    // Variables declaration - do not modify                     
    private javax.swing.JButton botao_anterior;
    /**
     * Navigator buttons. Their enabled states are set only by primeiroReg, ultimoReg, AvancarReg
     * and RetornarReg.
     */
    private javax.swing.JButton botao_primeiro;
    private javax.swing.JButton botao_proximo;
    private javax.swing.JButton botao_ultimo;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButtonEditar;
    private javax.swing.JButton jButtonExcluir;
    private javax.swing.JButton jButtonImprimir;
    private javax.swing.JButton jButtonNovo;
    private javax.swing.JButton jButtonSalvar;
    private componentes.UJComboBox jComboBoxCOR;
    private componentes.UJComboBox jComboBoxFISCAL;
    private componentes.UJComboBox jComboBoxOpcao;
    private componentes.UJComboBox jComboBoxUND;
    /**
     * The three masked date fields are converted to and from yyyy-MM-dd only by DataTela and
     * DataBanco.
     */
    private javax.swing.JFormattedTextField jFormattedTextFieldDATACAD;
    private javax.swing.JFormattedTextField jFormattedTextFieldDATAFAB;
    private javax.swing.JFormattedTextField jFormattedTextFieldDATAVENC;
    private javax.swing.JLabel jLPai1;
    private javax.swing.JLabel jLTotalRegistros;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabelCEST;
    private javax.swing.JLabel jLabelCODBARRAS;
    private javax.swing.JLabel jLabelCONTRA_INDICACAO;
    private javax.swing.JLabel jLabelCOR;
    private javax.swing.JLabel jLabelCSOSN;
    private javax.swing.JLabel jLabelCST;
    private javax.swing.JLabel jLabelDATACAD1;
    private javax.swing.JLabel jLabelDATAFAB;
    private javax.swing.JLabel jLabelDATAVENC;
    private javax.swing.JLabel jLabelESTOQUE;
    private javax.swing.JLabel jLabelESTOQUEMIN;
    private javax.swing.JLabel jLabelFISCAL;
    private javax.swing.JLabel jLabelINDICACAO;
    private javax.swing.JLabel jLabelLOTE;
    private javax.swing.JLabel jLabelMARCA;
    private javax.swing.JLabel jLabelNCM;
    private javax.swing.JLabel jLabelNOME;
    private javax.swing.JLabel jLabelNOMEGENERICO;
    private javax.swing.JLabel jLabelPRECOCOMPRA;
    private javax.swing.JLabel jLabelPRECOVENDA;
    private javax.swing.JLabel jLabelPRECO_ATACADO;
    private javax.swing.JLabel jLabelQTDE_ATACADO;
    private javax.swing.JLabel jLabelREFERENCIA;
    private javax.swing.JLabel jLabelTAMANHO;
    /**
     * Shows the current COD. PublicaAlteracao, Editar, Excluir and editaRegistro all read the key
     * from this label's text.
     */
    private javax.swing.JLabel jLabel_IDREGISTRO;
    private javax.swing.JScrollPane jScrollPaneTabelaTBLALUNOS;
    private javax.swing.JTable jTableTBLPRODUTOS;
    /**
     * Its text is the search argument for every query PreencheLista builds.
     */
    private javax.swing.JTextField jTextFieldBUSCAR;
    private javax.swing.JTextField jTextFieldCEST;
    private javax.swing.JTextField jTextFieldCODBARRAS;
    private javax.swing.JTextField jTextFieldCONTRA_INDICACAO;
    private javax.swing.JTextField jTextFieldCSOSN;
    /**
     * Filtered to the digits 0 to 6 on typing. VerificaCST runs when it loses focus, and
     * editaRegistro saves its trimmed text as CST_ENTRADA.
     */
    private javax.swing.JTextField jTextFieldCST_ENTRADA;
    private javax.swing.JTextField jTextFieldESTOQUE;
    private javax.swing.JTextField jTextFieldESTOQUEMIN;
    private javax.swing.JTextField jTextFieldINDICACAO;
    private javax.swing.JTextField jTextFieldLOTE;
    private javax.swing.JTextField jTextFieldMARCA;
    private javax.swing.JTextField jTextFieldNCM;
    private javax.swing.JTextField jTextFieldNOME;
    private javax.swing.JTextField jTextFieldNOMEGENERICO;
    private javax.swing.JTextField jTextFieldPRECOCOMPRA;
    private javax.swing.JTextField jTextFieldPRECOVENDA;
    private javax.swing.JTextField jTextFieldPRECO_ATACADO;
    private javax.swing.JTextField jTextFieldQTDE_ATACADO;
    private javax.swing.JTextField jTextFieldREFERENCIA;
    private javax.swing.JTextField jTextFieldTAMANHO;
    // End of variables declaration                   
}
