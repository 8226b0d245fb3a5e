package br.pridavex.forms;
import br.pridavex.logica.Clientes;
import br.pridavex.logica.ItensPDV;
import br.pridavex.logica.Produtos_Nfe;
import br.pridavex.logica.TableModelClientes;
import br.pridavex.logica.TableModelPDV2;
import br.pridavex.logica.TableModelProdutos;
import br.pridavex.variaveis.var_publicas;

import componentes.UJComboBox;
import java.sql.Connection;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;
import br.pridavex.dao.ChavesLocalDao;
import br.pridavex.dao.Clientes002Dao;
import javax.swing.SwingConstants;
import utilitarios.LtpUtil;
import br.pridavex.dao.HistoricoDao;
import br.pridavex.dao.OperacoesDao;
import br.pridavex.dao.ProdutosNfeDao;
import br.pridavex.dao.ProdutosPDVDao;
import java.awt.Toolkit;
import javax.swing.JOptionPane;
import pelleria.ItensVenda;
import br.pridavex.dao.ItensVendaPDVDao;
import br.pridavex.dao.ParcelamentoDao;
import br.pridavex.logica.Parcelamento;
import br.pridavex.dao.PublicaAlteracaoDao;
import br.pridavex.logica.Operacoes;
import java.awt.Desktop;
import java.awt.EventQueue;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * Holds one sale at a time: CancelaVenda resets the item rows, client labels and amount fields
 * after a cancelled or confirmed sale, and a confirmed sale also disposes the frame, so a new sale
 * in a fresh window starts from the constructor's defaults.
 */
public class FrmPDV_VAREJO extends javax.swing.JFrame {

  /**
   * Model behind the items table; every total, receipt and database write loops over its rows. The
   * code reads its columns by index: 0 as product code, 2 as description, 3 as quantity, 4 as
   * unit, 5 as unit price and 7 as the net line total. The item transfers subtract column 6 from
   * column 5 to get a per-unit discount.
   */
  private TableModelPDV2 tabela_itens = new TableModelPDV2();
  private javax.swing.JTable jTableItensVenda;
  /**
   * One renderer instance is shared by the items table and the client table; alinhaColunas and
   * alinhaColunasClientes both set it to right alignment, so a change of alignment for one table
   * applies to every column it is attached to.
   */
  private DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer();

  public FrmPDV_VAREJO() {

    initComponents();
      
    // Only "0", "1" and "2" select an entry here; any other value leaves the combo on its first
    // entry, Desc/Global, and index 3, the wholesale price, is never chosen from this setting.
    if (var_publicas.tipo_desc.equals("0")) {
     jComboBoxTIPO_DESCONTO.setSelectedIndex(0);
    }
    if (var_publicas.tipo_desc.equals("1")) {
     jComboBoxTIPO_DESCONTO.setSelectedIndex(1);
    }
    if (var_publicas.tipo_desc.equals("2")) {
     jComboBoxTIPO_DESCONTO.setSelectedIndex(2);
    }

 // cliente padrão: venda à vista (código 1)
 jLabelNOMECLIENTE.setText("A Vista");
 jLabelCODCLIENTE.setText("1");
 // The client code lives in a hidden label; VerificaLimite, AbreFecharVenda, FinalizaVenda,
 // AtualizaSaldo and the receipt all branch on whether its text equals "1", and the item writes
 // store it as CODCLI.
 jLabelCODCLIENTE.setVisible(false);
 // Hidden, but mostra_dados still writes each product's wholesale price into it.
 jLabelPRECO_ATACADO.setVisible(false);

 // The empty model set up in initComponents is replaced here; alinhaColunas, called below, indexes
 // columns 0 to 7, so it needs this model's columns to exist before it runs.
 jTableItensVenda.setModel(tabela_itens);
 jTextFieldBUSCAR.requestFocus();
 jTextFieldBUSCAR.selectAll();
 // Besides the date and time labels, datahora sets DataVencParcela thirty days ahead.
 datahora();
 alinhaColunas();
  }

  private Connection conexao_local = null;

  private double Qtde = 1.000; // qtde digitada
  private double  QtdeAtacado; // digitada para testar se é atacado
  private double PrecoVenda_01; // valor modificado
  private double PrecoVenda_02; // valor do jtable
  private double PrecoBruto;
  private double PrecoLiquido;
  private double PrecoVarejo; // Preco Original
  private double PrecoAtacado; // caso seja atacado
  /**
   * Line total of the product being entered; different paths set it as quantity times price, as a
   * typed subtotal, after a per-item discount, or from the amount on a weighed-item label, and
   * PopulaJtable rounds it to cents when the row is added.
   */
  private double SubtotalProduto;
  /**
   * Credit limit of the chosen client; selLinhaTab takes it from the client table, and
   * VerificaLimite reads it again from jTextFieldLIMITE, so an edited field value is what is
   * checked.
   */
  private double Limite;
  /**
   * Change: CalculaPagamentos clears it, FinalizaVenda sets it when more is paid than the net
   * total, and LancaOperacao stores it and the receipt prints it.
   */
  private double Troco;
  /**
   * Sum of the nine payment fields as last parsed by CalculaPagamentos; the Enter handler of each
   * payment field compares it with SubTotalLiquido to decide whether to move on or finalize.
   */
  private double ValorPago;
  private double DescontoProd; // digitado por produto
  private double DescontoPercentual; // calculo nos descontos percentual
  /**
   * Global discount in currency; the closing dialog sets it from the percentage, from a typed
   * amount or from a typed net total, and LancaOperacao stores it as DESCREAL.
   */
  private double DescontoGlobal;
  /**
   * Gross total; somaTabela and Recalcula compute it from the rows in different ways and
   * criaTxtTermica reuses it per row while printing, so its value depends on which of them ran
   * last.
   */
  private double SubTotalBruto;
  /**
   * Gross total as stored with the operation, parsed in LancaOperacao from the text of
   * jLabelSUBTOTAL.
   */
  private double TotalBruto;
  /**
   * Net total to be paid; every payment check compares ValorPago with it, and LancaOperacao stores
   * it as DEBITO.
   */
  private double SubTotalLiquido;
  private double Soma_Desconto; // por produto
  /**
   * Client balance read from HistoricoDao in AtualizaSaldo.
   */
  private double Saldo;
  /**
   * Client balance before this sale (debits minus credits and payment discounts) and after adding
   * this sale; VerificaLimite compares the second with Limite and the receipt prints both as text.
   */
  private double SaldoPreVenda;
  private double SaldoPosVenda;
  /**
   * Amounts parsed from the nine payment fields of the closing dialog; a field whose text does not
   * parse counts as 0.
   */
  private double pago_dinheiro;
  private double pago_pix;
  private double pago_cartaoc;
  private double pago_cartaod;
  private double pago_tickets;
  private double pago_deposito;
  private double pago_transferencia;
  private double pago_boleto;
  private double pago_cheque;
  /**
   * Sums read from the client's operations, payments and payment discounts by the Calcula_
   * methods; only VerificaLimite uses them.
   */
  private double Soma_Creditos;
  private double Soma_Debitos;
  private double Soma_Desc_Creditos;

  /**
   * Stored as MODALIDADE with the operation; LancaOperacao sets it to 1 when the wholesale box is
   * ticked.
   */
  private int Modalidade = 0;
  /**
   * Pending-item flag: 1 means a product's data are loaded into the shared fields and PopulaJtable
   * may add it as a row; PopulaJtable does nothing while it is 0 and sets it back to 0 after
   * adding.
   */
  private int dados = 0;
  /**
   * Index into listaProdutos; nothing in this class reassigns it, so the first product of each
   * result is the one used.
   */
  private int atual = 0;
  /**
   * Operation number built by Setar_Codigo_01 or Setar_Codigo_02 from COD_PC and the next
   * sequence; it is CODVENDA of every item row, part of their record keys, and printed on the
   * receipt.
   */
  private int Id_Reg;
  private int ID_VendaAnterior;
  private int Cod_Parcela;
  /**
   * Row index shared by the handlers and by every write loop, which all assign it; its value only
   * holds until the next assignment.
   */
  private int linha;
  /**
   * Counter given to each new row as its item number; PopulaJtable increments it before each add,
   * while the database writes number items by row position instead.
   */
  private int item = 0;
  /**
   * Set by the product-search combo: index 0 gives 1, index 1 gives 0, and index 2 leaves the
   * previous value.
   */
  private int Tipo_Busca = 0;

  /**
   * "0" for a walk-in sale or an overpaid one and "1" for a sale to a registered client;
   * LancaOperacao stores it as TIPOVENDA.
   */
  private String TipoVenda;
  private String ID_ClienteAnterior;
  private String Nome_ClienteAnterior;
  private String Valor_VendaAnterior;
  private String Nome_Cliente;
  private String preco;
  private String estoque;
  private String CodProduto;
  private String CodBarras;
  private String CodRef;
  private String CodBalanca;
  private String Und_medida;
  /**
   * Due date thirty days ahead in yyyy-MM-dd form, set by datahora and used by GeraParcelamento.
   */
  private String DataVencParcela;
  /**
   * The Txt fields hold values formatted with the pattern ##,##0.00 for the receipt; each keeps
   * the text from whichever calculation set it last.
   */
  private String TxtPrecoBruto;
  private String TxtDescProd;
  private String TxtSubTotalBruto;
  private String TxtSubTotalLiquido;
  private String TxtDescPercentual;
  private String TxtDescReais;
  private String TxtLimite;
  private String TxtSaldoPreVenda;
  private String TxtSaldoPosVenda;
  private String TxtPago;
  private String TxtTroco;
  private String TxtData;
  private String TxtHora;

  private javax.swing.JTable tabela;
  private TableModelClientes tabela_clientes;

  private List<ItensPDV> lista_itens;

  private javax.swing.JTable jTableTBLCLIENTES;

  private JFrame jFrameClientes;

  private JScrollPane jScrollPaneTabelaTBLALUNOS1;

  /**
   * Selection model of the client table; its listener copies the client of each newly selected row
   * into the sale.
   */
  private ListSelectionModel lsmClientes;
  private List<Clientes> listaClientes;

  private javax.swing.JTable jTableTBLPRODUTOS;
  private javax.swing.JScrollPane scrollPainel;
  private TableModelProdutos tabela_produtos;

  private JFrame jFrameProdutos;

  private JScrollPane jScrollPaneTabelaTBLALUNOS2;

  /**
   * Last product query result; the catalog search, the barcode lookup and the weighed-item lookup
   * all replace it, and mostra_dados and VerificaCodigo read entry atual.
   */
  private List<Produtos_Nfe> listaProdutos;

  private SimpleDateFormat hora_tela = new SimpleDateFormat("HH:mm:ss");

  private final DecimalFormat formato = new DecimalFormat("#.##");

  private javax.swing.JButton jButtonCANCELAR_VENDA;
  private javax.swing.JButton jButtonCLIENTES;
  private javax.swing.JButton jButtonEXCLUIR;
  private javax.swing.JButton jButtonFINALIZAR;
  private javax.swing.JButton jButtonIMPRIMIR;
  private javax.swing.JButton jButtonINCLUIR;
  private javax.swing.JButton jButtonPRODUTOS;
  private javax.swing.JButton jButtonRECUPERAR_VENDA_02;
  private javax.swing.JButton jButtonRECUPERAR_VENDA;
  private javax.swing.JCheckBox jCheckBoxATACADO;
  private UJComboBox jComboBoxTIPO_DESCONTO;
  private UJComboBox jComboBoxBUSCA_PRODUTO;
  private UJComboBox jComboBoxBUSCA_CLIENTE;
  private javax.swing.JDialog jDialogErroProduto;
  private javax.swing.JDialog jDialogFECHARCUPOM;
  private javax.swing.JDialog jDialogRECUPERARVENDA;
  private javax.swing.JLabel jLabel1;
  private javax.swing.JLabel jLabel2;
  private javax.swing.JLabel jLabel3;
  private javax.swing.JLabel jLabel4;
  private javax.swing.JLabel jLabelBUSCACLIENTE;
  private javax.swing.JLabel jLabelCODCLIENTE;
  private javax.swing.JLabel jLabelDESCONTOPERCENTUAL;
  private javax.swing.JLabel jLabelDESCONTOREAIS1;
  private javax.swing.JLabel jLabelDESCRICAO;
  private javax.swing.JLabel jLabelData;
  private javax.swing.JLabel jLabelESCAPAR;
  private javax.swing.JLabel jLabelF11;
  private javax.swing.JLabel jLabelF2;
  private javax.swing.JLabel jLabelF3;
  private javax.swing.JLabel jLabelHISTORICO;
  private javax.swing.JLabel jLabelHora;
  private javax.swing.JLabel jLabelLIMITE;
  private javax.swing.JLabel jLabelNOMECLIENTE;
  private javax.swing.JLabel jLabelPAGO_BOLETO;
  private javax.swing.JLabel jLabelPAGO_BOLETO1;
  private javax.swing.JLabel jLabelPAGO_CARTAOC;
  private javax.swing.JLabel jLabelPAGO_CARTAOD;
  private javax.swing.JLabel jLabelPAGO_DEPOSITO;
  private javax.swing.JLabel jLabelPAGO_DINHEIRO;
  private javax.swing.JLabel jLabelPAGO_PIX;
  private javax.swing.JLabel jLabelPAGO_TICKETS;
  private javax.swing.JLabel jLabelPAGO_TRANSFER;
  private javax.swing.JLabel jLabelPRECO_ATACADO;
  private javax.swing.JLabel jLabelRESPONSAVEL;
  private javax.swing.JLabel jLabelSUBTOTAL;
  private javax.swing.JLabel jLabelSUBTOTALLIQUIDO;
  private javax.swing.JLabel jLabelTOTAL;
  private javax.swing.JLabel jLabelTROCO;
  private javax.swing.JLabel jLabelTROCO2;
  private javax.swing.JPanel jPanel1;
  private javax.swing.JPanel jPanel2;
  private javax.swing.JPanel jPanel3;
  private javax.swing.JPanel jPanel4;
  private javax.swing.JPanel jPanel5;
  private javax.swing.JScrollPane jScrollPane1;
  private javax.swing.JTextField jTextFieldBUSCAR;
  private javax.swing.JTextField jTextFieldBUSCA_CLIENTE;
  private javax.swing.JTextField jTextFieldBUSCA_PRODUTO;
  private javax.swing.JTextField jTextFieldCODVENDA;
  private javax.swing.JTextField jTextFieldDESCONTOPERCENTUAL;
  private javax.swing.JTextField jTextFieldDESCONTOPROD;
  private javax.swing.JTextField jTextFieldDESCONTOREAIS;
  private javax.swing.JTextField jTextFieldLIMITE;
  private javax.swing.JTextField jTextFieldPAGO_BOLETO;
  private javax.swing.JTextField jTextFieldPAGO_CARTAOC;
  private javax.swing.JTextField jTextFieldPAGO_CARTAOD;
  private javax.swing.JTextField jTextFieldPAGO_CHEQUE;
  private javax.swing.JTextField jTextFieldPAGO_DEPOSITO;
  private javax.swing.JTextField jTextFieldPAGO_DINHEIRO;
  private javax.swing.JTextField jTextFieldPAGO_PIX;
  private javax.swing.JTextField jTextFieldPAGO_TICKETS;
  private javax.swing.JTextField jTextFieldPAGO_TRANSFER;
  private javax.swing.JTextField jTextFieldPRECOVENDA;
  private javax.swing.JTextField jTextFieldQTDE;
  private javax.swing.JTextField jTextFieldRESPONSAVEL;
  private javax.swing.JTextField jTextFieldSUBTOTALLIQUIDO;
  private javax.swing.JTextField jTextFieldSUBTOTALPROD;

    /** Creates, configures and lays out the form's components and wires their listeners. */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        // Two secondary frames for client and product search and three dialogs are created here
        // with the main panel; the handlers show and hide these same instances.
        jFrameClientes = new javax.swing.JFrame();
        jTextFieldBUSCA_CLIENTE = new javax.swing.JTextField();
        jComboBoxBUSCA_CLIENTE = new componentes.UJComboBox();
        jScrollPaneTabelaTBLALUNOS1 = new javax.swing.JScrollPane();
        jTableTBLCLIENTES = new javax.swing.JTable();
        jTextFieldRESPONSAVEL = new javax.swing.JTextField();
        jLabelRESPONSAVEL = new javax.swing.JLabel();
        jTextFieldLIMITE = new javax.swing.JTextField();
        jLabelLIMITE = new javax.swing.JLabel();
        jFrameProdutos = new javax.swing.JFrame();
        jTextFieldBUSCA_PRODUTO = new javax.swing.JTextField();
        jComboBoxBUSCA_PRODUTO = new componentes.UJComboBox();
        jScrollPaneTabelaTBLALUNOS2 = new javax.swing.JScrollPane();
        jTableTBLPRODUTOS = new javax.swing.JTable();
        jDialogErroProduto = new javax.swing.JDialog();
        jLabel1 = new javax.swing.JLabel();
        jDialogFECHARCUPOM = new javax.swing.JDialog();
        jPanel2 = new javax.swing.JPanel();
        jLabelSUBTOTAL = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jTextFieldDESCONTOPERCENTUAL = new javax.swing.JTextField();
        jLabelDESCONTOPERCENTUAL = new javax.swing.JLabel();
        jLabelSUBTOTALLIQUIDO = new javax.swing.JLabel();
        jTextFieldDESCONTOREAIS = new javax.swing.JTextField();
        jTextFieldSUBTOTALLIQUIDO = new javax.swing.JTextField();
        jLabelDESCONTOREAIS1 = new javax.swing.JLabel();
        jTextFieldPAGO_DINHEIRO = new javax.swing.JTextField();
        jLabelTROCO = new javax.swing.JLabel();
        jLabelPAGO_DINHEIRO = new javax.swing.JLabel();
        jLabelTROCO2 = new javax.swing.JLabel();
        jTextFieldPAGO_PIX = new javax.swing.JTextField();
        jLabelPAGO_PIX = new javax.swing.JLabel();
        jTextFieldPAGO_CARTAOC = new javax.swing.JTextField();
        jTextFieldPAGO_CARTAOD = new javax.swing.JTextField();
        jTextFieldPAGO_TICKETS = new javax.swing.JTextField();
        jTextFieldPAGO_DEPOSITO = new javax.swing.JTextField();
        jTextFieldPAGO_TRANSFER = new javax.swing.JTextField();
        jLabelPAGO_CARTAOC = new javax.swing.JLabel();
        jLabelPAGO_CARTAOD = new javax.swing.JLabel();
        jLabelPAGO_DEPOSITO = new javax.swing.JLabel();
        jLabelPAGO_TRANSFER = new javax.swing.JLabel();
        jLabelPAGO_TICKETS = new javax.swing.JLabel();
        jTextFieldPAGO_BOLETO = new javax.swing.JTextField();
        jTextFieldPAGO_CHEQUE = new javax.swing.JTextField();
        jLabelPAGO_BOLETO = new javax.swing.JLabel();
        jLabelPAGO_BOLETO1 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jDialogRECUPERARVENDA = new javax.swing.JDialog();
        jPanel5 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jTextFieldCODVENDA = new javax.swing.JTextField();
        jButtonRECUPERAR_VENDA_02 = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        jTextFieldBUSCAR = new javax.swing.JTextField();
        jTextFieldQTDE = new javax.swing.JTextField();
        jLabelDESCRICAO = new javax.swing.JLabel();
        jLabelNOMECLIENTE = new javax.swing.JLabel();
        jButtonCLIENTES = new javax.swing.JButton();
        jButtonPRODUTOS = new javax.swing.JButton();
        jButtonINCLUIR = new javax.swing.JButton();
        jButtonEXCLUIR = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTableItensVenda = new javax.swing.JTable();
        jTextFieldPRECOVENDA = new javax.swing.JTextField();
        jLabelTOTAL = new javax.swing.JLabel();
        jLabelCODCLIENTE = new javax.swing.JLabel();
        jLabelPRECO_ATACADO = new javax.swing.JLabel();
        jButtonFINALIZAR = new javax.swing.JButton();
        jLabelData = new javax.swing.JLabel();
        jLabelHora = new javax.swing.JLabel();
        jTextFieldDESCONTOPROD = new javax.swing.JTextField();
        jTextFieldSUBTOTALPROD = new javax.swing.JTextField();
        jButtonIMPRIMIR = new javax.swing.JButton();
        jButtonRECUPERAR_VENDA = new javax.swing.JButton();
        jLabelESCAPAR = new javax.swing.JLabel();
        jLabelF11 = new javax.swing.JLabel();
        jLabelHISTORICO = new javax.swing.JLabel();
        jLabelF3 = new javax.swing.JLabel();
        jLabelBUSCACLIENTE = new javax.swing.JLabel();
        jComboBoxTIPO_DESCONTO = new componentes.UJComboBox();
        jLabel4 = new javax.swing.JLabel();
        jLabelF2 = new javax.swing.JLabel();
        jCheckBoxATACADO = new javax.swing.JCheckBox();
        jButtonCANCELAR_VENDA = new javax.swing.JButton();

        jFrameClientes.setTitle("BUSCA DE CLIENTES");

        jTextFieldBUSCA_CLIENTE.setBackground(new java.awt.Color(255, 255, 0));
        jTextFieldBUSCA_CLIENTE.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        // The caret listener reruns the client query on every caret movement, so each character
        // typed issues a new search.
        jTextFieldBUSCA_CLIENTE.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                jTextFieldBUSCA_CLIENTECaretUpdate(evt);
            }
        });
        jTextFieldBUSCA_CLIENTE.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldBUSCA_CLIENTEActionPerformed(evt);
            }
        });
        jTextFieldBUSCA_CLIENTE.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextFieldBUSCA_CLIENTEKeyPressed(evt);
            }
        });

        // The order of these entries is the index BuscaTexto switches on: 0 code, 1 name contains,
        // 2 name starts with, 3 nickname contains.
        jComboBoxBUSCA_CLIENTE.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Código.....   (Número)", "Nome  .....   (Contém a Palavra)", "Nome  .....   (Começa com a Palavra)", "Apelido.....   (Contém a Palavra)" }));
        jComboBoxBUSCA_CLIENTE.setAutocompletar(true);
        jComboBoxBUSCA_CLIENTE.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N

        jTableTBLCLIENTES.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        // Empty model; BuscaCodigoCliente and BuscaTexto set a new TableModelClientes on every
        // search.
        jTableTBLCLIENTES.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jTableTBLCLIENTES.setToolTipText("");
        jTableTBLCLIENTES.setRowHeight(32);
        jTableTBLCLIENTES.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // Selecting a row, by mouse or arrow keys, loads that client into the sale at once through
        // selLinhaTab, so moving through the list changes the client; Enter only closes the frame.
        lsmClientes = jTableTBLCLIENTES.getSelectionModel ();
        lsmClientes.addListSelectionListener ( new ListSelectionListener ()
        {
        public void valueChanged ( ListSelectionEvent e )
        {
        // Events still adjusting are skipped, so a mouse drag over rows loads a client once, when
        // the drag ends.
        if ( !e.getValueIsAdjusting() )
        selLinhaTab ( jTableTBLCLIENTES );
        };
        });
        jTableTBLCLIENTES.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTableTBLCLIENTESKeyPressed(evt);
            }
        });
        jScrollPaneTabelaTBLALUNOS1.setViewportView(jTableTBLCLIENTES);

        jTextFieldRESPONSAVEL.setBackground(new java.awt.Color(102, 255, 102));
        jTextFieldRESPONSAVEL.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jTextFieldRESPONSAVEL.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldRESPONSAVELActionPerformed(evt);
            }
        });
        jTextFieldRESPONSAVEL.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextFieldRESPONSAVELKeyPressed(evt);
            }
        });

        jLabelRESPONSAVEL.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelRESPONSAVEL.setText("Responsável pela compra");

        // Shows the chosen client's limit; VerificaLimite parses this text, and
        // jButtonCLIENTESActionPerformed makes it read-only for any access level other than "1".
        jTextFieldLIMITE.setBackground(new java.awt.Color(255, 0, 0));
        jTextFieldLIMITE.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jTextFieldLIMITE.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                jTextFieldLIMITECaretUpdate(evt);
            }
        });
        jTextFieldLIMITE.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldLIMITEActionPerformed(evt);
            }
        });
        jTextFieldLIMITE.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextFieldLIMITEKeyPressed(evt);
            }
        });

        jLabelLIMITE.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelLIMITE.setText("Limite Atual>>>");

        javax.swing.GroupLayout jFrameClientesLayout = new javax.swing.GroupLayout(jFrameClientes.getContentPane());
        jFrameClientes.getContentPane().setLayout(jFrameClientesLayout);
        jFrameClientesLayout.setHorizontalGroup(
            jFrameClientesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jFrameClientesLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jFrameClientesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPaneTabelaTBLALUNOS1)
                    .addGroup(jFrameClientesLayout.createSequentialGroup()
                        .addComponent(jTextFieldBUSCA_CLIENTE, javax.swing.GroupLayout.DEFAULT_SIZE, 522, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jComboBoxBUSCA_CLIENTE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jFrameClientesLayout.createSequentialGroup()
                        .addComponent(jLabelRESPONSAVEL)
                        .addGap(18, 18, 18)
                        .addComponent(jTextFieldRESPONSAVEL))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jFrameClientesLayout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(jLabelLIMITE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jTextFieldLIMITE, javax.swing.GroupLayout.PREFERRED_SIZE, 180, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jFrameClientesLayout.setVerticalGroup(
            jFrameClientesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jFrameClientesLayout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addGroup(jFrameClientesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldBUSCA_CLIENTE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboBoxBUSCA_CLIENTE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jFrameClientesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelRESPONSAVEL)
                    .addComponent(jTextFieldRESPONSAVEL, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPaneTabelaTBLALUNOS1, javax.swing.GroupLayout.DEFAULT_SIZE, 419, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jFrameClientesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldLIMITE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelLIMITE))
                .addGap(37, 37, 37))
        );

        jFrameProdutos.setTitle("BUSCA DE PRODUTOS");

        jTextFieldBUSCA_PRODUTO.setBackground(new java.awt.Color(102, 255, 102));
        jTextFieldBUSCA_PRODUTO.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        // As in the client search, the product query runs again on every caret move.
        jTextFieldBUSCA_PRODUTO.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                jTextFieldBUSCA_PRODUTOCaretUpdate(evt);
            }
        });
        jTextFieldBUSCA_PRODUTO.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldBUSCA_PRODUTOActionPerformed(evt);
            }
        });
        jTextFieldBUSCA_PRODUTO.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextFieldBUSCA_PRODUTOKeyPressed(evt);
            }
        });

        // Entry order is what Busca_Lista switches on: 0 exact barcode, 1 name contains, 2 name
        // starts with.
        jComboBoxBUSCA_PRODUTO.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Código Barras", "Nome  .....   (Contém a Palavra)", "Nome  .....   (Começa com a Palavra)" }));
        jComboBoxBUSCA_PRODUTO.setAutocompletar(true);
        jComboBoxBUSCA_PRODUTO.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jComboBoxBUSCA_PRODUTO.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxBUSCA_PRODUTOActionPerformed(evt);
            }
        });

        jTableTBLPRODUTOS.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        // Empty model; Busca_Lista sets a TableModelProdutos on every search.
        jTableTBLPRODUTOS.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jTableTBLPRODUTOS.setToolTipText("");
        jTableTBLPRODUTOS.setRowHeight(32);
        jTableTBLPRODUTOS.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // Losing focus sends the cursor back to the main search field, so after a pick Enter there
        // looks the chosen product up.
        jTableTBLPRODUTOS.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTableTBLPRODUTOSFocusLost(evt);
            }
        });
        jTableTBLPRODUTOS.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTableTBLPRODUTOSKeyPressed(evt);
            }
        });
        jScrollPaneTabelaTBLALUNOS2.setViewportView(jTableTBLPRODUTOS);

        javax.swing.GroupLayout jFrameProdutosLayout = new javax.swing.GroupLayout(jFrameProdutos.getContentPane());
        jFrameProdutos.getContentPane().setLayout(jFrameProdutosLayout);
        jFrameProdutosLayout.setHorizontalGroup(
            jFrameProdutosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jFrameProdutosLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jFrameProdutosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jFrameProdutosLayout.createSequentialGroup()
                        .addComponent(jTextFieldBUSCA_PRODUTO, javax.swing.GroupLayout.DEFAULT_SIZE, 515, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jComboBoxBUSCA_PRODUTO, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jScrollPaneTabelaTBLALUNOS2, javax.swing.GroupLayout.DEFAULT_SIZE, 1015, Short.MAX_VALUE))
                .addContainerGap())
        );
        jFrameProdutosLayout.setVerticalGroup(
            jFrameProdutosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jFrameProdutosLayout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addGroup(jFrameProdutosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldBUSCA_PRODUTO, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboBoxBUSCA_PRODUTO, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPaneTabelaTBLALUNOS2, javax.swing.GroupLayout.DEFAULT_SIZE, 450, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Shown by BuscaCodigo when a code made only of digits matches no product.
        jDialogErroProduto.setTitle("Produto não localizado");

        jLabel1.setBackground(new java.awt.Color(0, 0, 0));
        jLabel1.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 0, 0));
        jLabel1.setText("   Produto não está Cadastrado!");
        jLabel1.setOpaque(true);

        javax.swing.GroupLayout jDialogErroProdutoLayout = new javax.swing.GroupLayout(jDialogErroProduto.getContentPane());
        jDialogErroProduto.getContentPane().setLayout(jDialogErroProdutoLayout);
        jDialogErroProdutoLayout.setHorizontalGroup(
            jDialogErroProdutoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, 642, Short.MAX_VALUE)
        );
        jDialogErroProdutoLayout.setVerticalGroup(
            jDialogErroProdutoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jLabel1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 153, Short.MAX_VALUE)
        );

        // Closing dialog, laid out with absolute positions; its payment fields are visited in a
        // fixed chain by their Enter handlers.
        jDialogFECHARCUPOM.setTitle("Finalizar Venda");

        jPanel2.setBackground(new java.awt.Color(0, 0, 0));
        jPanel2.setLayout(null);

        jLabelSUBTOTAL.setBackground(new java.awt.Color(51, 51, 51));
        jLabelSUBTOTAL.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jLabelSUBTOTAL.setForeground(new java.awt.Color(255, 255, 255));
        jLabelSUBTOTAL.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelSUBTOTAL.setText("0,00");
        jLabelSUBTOTAL.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jLabelSUBTOTAL.setOpaque(true);
        jPanel2.add(jLabelSUBTOTAL);
        jLabelSUBTOTAL.setBounds(80, 80, 200, 60);

        jLabel2.setFont(new java.awt.Font("Calibri", 0, 36)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(0, 255, 0));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2.setText("SubTotal");
        jPanel2.add(jLabel2);
        jLabel2.setBounds(80, 40, 200, 40);

        jTextFieldDESCONTOPERCENTUAL.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldDESCONTOPERCENTUAL.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jTextFieldDESCONTOPERCENTUAL.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldDESCONTOPERCENTUAL.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldDESCONTOPERCENTUAL.setText("0,00");
        jTextFieldDESCONTOPERCENTUAL.setAlignmentX(1.0F);
        jTextFieldDESCONTOPERCENTUAL.setAlignmentY(1.0F);
        jTextFieldDESCONTOPERCENTUAL.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldDESCONTOPERCENTUAL.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldDESCONTOPERCENTUAL.setOpaque(false);
        jTextFieldDESCONTOPERCENTUAL.setSelectionColor(new java.awt.Color(255, 0, 0));
        // Leaving the percentage field recalculates the discount from it, as Enter does, so
        // tabbing away also updates the amount and the net total.
        jTextFieldDESCONTOPERCENTUAL.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextFieldDESCONTOPERCENTUALFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextFieldDESCONTOPERCENTUALFocusLost(evt);
            }
        });
        jTextFieldDESCONTOPERCENTUAL.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldDESCONTOPERCENTUALActionPerformed(evt);
            }
        });
        jPanel2.add(jTextFieldDESCONTOPERCENTUAL);
        jTextFieldDESCONTOPERCENTUAL.setBounds(290, 80, 200, 60);

        jLabelDESCONTOPERCENTUAL.setFont(new java.awt.Font("Calibri", 0, 36)); // NOI18N
        jLabelDESCONTOPERCENTUAL.setForeground(new java.awt.Color(0, 255, 0));
        jLabelDESCONTOPERCENTUAL.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelDESCONTOPERCENTUAL.setText("Descont - %:");
        jPanel2.add(jLabelDESCONTOPERCENTUAL);
        jLabelDESCONTOPERCENTUAL.setBounds(290, 40, 200, 40);

        jLabelSUBTOTALLIQUIDO.setFont(new java.awt.Font("Calibri", 0, 36)); // NOI18N
        jLabelSUBTOTALLIQUIDO.setForeground(new java.awt.Color(0, 255, 0));
        jLabelSUBTOTALLIQUIDO.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelSUBTOTALLIQUIDO.setText("Total com descontos");
        jPanel2.add(jLabelSUBTOTALLIQUIDO);
        jLabelSUBTOTALLIQUIDO.setBounds(80, 170, 310, 40);

        jTextFieldDESCONTOREAIS.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldDESCONTOREAIS.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jTextFieldDESCONTOREAIS.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldDESCONTOREAIS.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldDESCONTOREAIS.setText("0,00");
        jTextFieldDESCONTOREAIS.setAlignmentX(1.0F);
        jTextFieldDESCONTOREAIS.setAlignmentY(1.0F);
        jTextFieldDESCONTOREAIS.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldDESCONTOREAIS.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldDESCONTOREAIS.setOpaque(false);
        jTextFieldDESCONTOREAIS.setSelectionColor(new java.awt.Color(255, 0, 0));
        // Enter in the amount field only moves focus, and the focus loss that follows runs
        // DescontoReaisGlobal, so the amount typed here is applied as focus leaves.
        jTextFieldDESCONTOREAIS.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextFieldDESCONTOREAISFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextFieldDESCONTOREAISFocusLost(evt);
            }
        });
        jTextFieldDESCONTOREAIS.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldDESCONTOREAISActionPerformed(evt);
            }
        });
        jPanel2.add(jTextFieldDESCONTOREAIS);
        jTextFieldDESCONTOREAIS.setBounds(500, 80, 200, 60);

        jTextFieldSUBTOTALLIQUIDO.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldSUBTOTALLIQUIDO.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jTextFieldSUBTOTALLIQUIDO.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldSUBTOTALLIQUIDO.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldSUBTOTALLIQUIDO.setText("0,00");
        jTextFieldSUBTOTALLIQUIDO.setAlignmentX(1.0F);
        jTextFieldSUBTOTALLIQUIDO.setAlignmentY(1.0F);
        jTextFieldSUBTOTALLIQUIDO.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldSUBTOTALLIQUIDO.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldSUBTOTALLIQUIDO.setOpaque(false);
        jTextFieldSUBTOTALLIQUIDO.setSelectionColor(new java.awt.Color(255, 0, 0));
        jTextFieldSUBTOTALLIQUIDO.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextFieldSUBTOTALLIQUIDOFocusGained(evt);
            }
        });
        // Enter on the net total runs FinalizaDescontos, which derives the discount from the typed
        // net value, then moves to the cash field.
        jTextFieldSUBTOTALLIQUIDO.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldSUBTOTALLIQUIDOActionPerformed(evt);
            }
        });
        jPanel2.add(jTextFieldSUBTOTALLIQUIDO);
        jTextFieldSUBTOTALLIQUIDO.setBounds(400, 160, 300, 60);

        jLabelDESCONTOREAIS1.setFont(new java.awt.Font("Calibri", 0, 36)); // NOI18N
        jLabelDESCONTOREAIS1.setForeground(new java.awt.Color(0, 255, 0));
        jLabelDESCONTOREAIS1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelDESCONTOREAIS1.setText("Descont - R$:");
        jPanel2.add(jLabelDESCONTOREAIS1);
        jLabelDESCONTOREAIS1.setBounds(500, 40, 200, 40);

        jTextFieldPAGO_DINHEIRO.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldPAGO_DINHEIRO.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jTextFieldPAGO_DINHEIRO.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_DINHEIRO.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldPAGO_DINHEIRO.setText("0,00");
        jTextFieldPAGO_DINHEIRO.setAlignmentX(1.0F);
        jTextFieldPAGO_DINHEIRO.setAlignmentY(1.0F);
        jTextFieldPAGO_DINHEIRO.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldPAGO_DINHEIRO.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_DINHEIRO.setOpaque(false);
        jTextFieldPAGO_DINHEIRO.setSelectionColor(new java.awt.Color(255, 0, 0));
        jTextFieldPAGO_DINHEIRO.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextFieldPAGO_DINHEIROFocusGained(evt);
            }
        });
        // Enter in each payment field is handled separately; the chain runs cash, Pix, credit
        // card, debit card, tickets, deposit, transfer, boleto and cheque.
        jTextFieldPAGO_DINHEIRO.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextFieldPAGO_DINHEIROKeyPressed(evt);
            }
        });
        jPanel2.add(jTextFieldPAGO_DINHEIRO);
        jTextFieldPAGO_DINHEIRO.setBounds(80, 292, 200, 60);

        jLabelTROCO.setBackground(new java.awt.Color(51, 51, 51));
        jLabelTROCO.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jLabelTROCO.setForeground(new java.awt.Color(255, 255, 255));
        jLabelTROCO.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelTROCO.setText("0,00");
        jLabelTROCO.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jLabelTROCO.setOpaque(true);
        jPanel2.add(jLabelTROCO);
        jLabelTROCO.setBounds(360, 620, 340, 60);

        jLabelPAGO_DINHEIRO.setFont(new java.awt.Font("Calibri", 0, 36)); // NOI18N
        jLabelPAGO_DINHEIRO.setForeground(new java.awt.Color(0, 255, 0));
        jLabelPAGO_DINHEIRO.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelPAGO_DINHEIRO.setText("Dinheiro");
        jPanel2.add(jLabelPAGO_DINHEIRO);
        jLabelPAGO_DINHEIRO.setBounds(80, 260, 200, 40);

        jLabelTROCO2.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jLabelTROCO2.setForeground(new java.awt.Color(0, 255, 0));
        jLabelTROCO2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelTROCO2.setText("Troco:");
        jPanel2.add(jLabelTROCO2);
        jLabelTROCO2.setBounds(80, 620, 270, 60);

        jTextFieldPAGO_PIX.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldPAGO_PIX.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jTextFieldPAGO_PIX.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_PIX.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldPAGO_PIX.setText("0,00");
        jTextFieldPAGO_PIX.setAlignmentX(1.0F);
        jTextFieldPAGO_PIX.setAlignmentY(1.0F);
        jTextFieldPAGO_PIX.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldPAGO_PIX.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_PIX.setOpaque(false);
        jTextFieldPAGO_PIX.setSelectionColor(new java.awt.Color(255, 0, 0));
        jTextFieldPAGO_PIX.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextFieldPAGO_PIXFocusGained(evt);
            }
        });
        jTextFieldPAGO_PIX.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextFieldPAGO_PIXKeyPressed(evt);
            }
        });
        jPanel2.add(jTextFieldPAGO_PIX);
        jTextFieldPAGO_PIX.setBounds(290, 292, 200, 60);

        jLabelPAGO_PIX.setFont(new java.awt.Font("Calibri", 0, 36)); // NOI18N
        jLabelPAGO_PIX.setForeground(new java.awt.Color(0, 255, 0));
        jLabelPAGO_PIX.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelPAGO_PIX.setText("Pix");
        jPanel2.add(jLabelPAGO_PIX);
        jLabelPAGO_PIX.setBounds(290, 260, 200, 40);

        jTextFieldPAGO_CARTAOC.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldPAGO_CARTAOC.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jTextFieldPAGO_CARTAOC.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_CARTAOC.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldPAGO_CARTAOC.setText("0,00");
        jTextFieldPAGO_CARTAOC.setAlignmentX(1.0F);
        jTextFieldPAGO_CARTAOC.setAlignmentY(1.0F);
        jTextFieldPAGO_CARTAOC.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldPAGO_CARTAOC.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_CARTAOC.setOpaque(false);
        jTextFieldPAGO_CARTAOC.setSelectionColor(new java.awt.Color(255, 0, 0));
        jTextFieldPAGO_CARTAOC.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextFieldPAGO_CARTAOCFocusGained(evt);
            }
        });
        jTextFieldPAGO_CARTAOC.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextFieldPAGO_CARTAOCKeyPressed(evt);
            }
        });
        jPanel2.add(jTextFieldPAGO_CARTAOC);
        jTextFieldPAGO_CARTAOC.setBounds(500, 292, 200, 60);

        jTextFieldPAGO_CARTAOD.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldPAGO_CARTAOD.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jTextFieldPAGO_CARTAOD.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_CARTAOD.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldPAGO_CARTAOD.setText("0,00");
        jTextFieldPAGO_CARTAOD.setAlignmentX(1.0F);
        jTextFieldPAGO_CARTAOD.setAlignmentY(1.0F);
        jTextFieldPAGO_CARTAOD.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldPAGO_CARTAOD.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_CARTAOD.setOpaque(false);
        jTextFieldPAGO_CARTAOD.setSelectionColor(new java.awt.Color(255, 0, 0));
        jTextFieldPAGO_CARTAOD.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextFieldPAGO_CARTAODFocusGained(evt);
            }
        });
        jTextFieldPAGO_CARTAOD.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextFieldPAGO_CARTAODKeyPressed(evt);
            }
        });
        jPanel2.add(jTextFieldPAGO_CARTAOD);
        jTextFieldPAGO_CARTAOD.setBounds(80, 405, 200, 60);

        jTextFieldPAGO_TICKETS.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldPAGO_TICKETS.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jTextFieldPAGO_TICKETS.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_TICKETS.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldPAGO_TICKETS.setText("0,00");
        jTextFieldPAGO_TICKETS.setAlignmentX(1.0F);
        jTextFieldPAGO_TICKETS.setAlignmentY(1.0F);
        jTextFieldPAGO_TICKETS.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldPAGO_TICKETS.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_TICKETS.setOpaque(false);
        jTextFieldPAGO_TICKETS.setSelectionColor(new java.awt.Color(255, 0, 0));
        jTextFieldPAGO_TICKETS.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextFieldPAGO_TICKETSFocusGained(evt);
            }
        });
        jTextFieldPAGO_TICKETS.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextFieldPAGO_TICKETSKeyPressed(evt);
            }
        });
        jPanel2.add(jTextFieldPAGO_TICKETS);
        jTextFieldPAGO_TICKETS.setBounds(290, 405, 200, 60);

        jTextFieldPAGO_DEPOSITO.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldPAGO_DEPOSITO.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jTextFieldPAGO_DEPOSITO.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_DEPOSITO.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldPAGO_DEPOSITO.setText("0,00");
        jTextFieldPAGO_DEPOSITO.setAlignmentX(1.0F);
        jTextFieldPAGO_DEPOSITO.setAlignmentY(1.0F);
        jTextFieldPAGO_DEPOSITO.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldPAGO_DEPOSITO.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_DEPOSITO.setOpaque(false);
        jTextFieldPAGO_DEPOSITO.setSelectionColor(new java.awt.Color(255, 0, 0));
        jTextFieldPAGO_DEPOSITO.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextFieldPAGO_DEPOSITOFocusGained(evt);
            }
        });
        jTextFieldPAGO_DEPOSITO.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldPAGO_DEPOSITOActionPerformed(evt);
            }
        });
        jTextFieldPAGO_DEPOSITO.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextFieldPAGO_DEPOSITOKeyPressed(evt);
            }
        });
        jPanel2.add(jTextFieldPAGO_DEPOSITO);
        jTextFieldPAGO_DEPOSITO.setBounds(500, 405, 200, 60);

        jTextFieldPAGO_TRANSFER.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldPAGO_TRANSFER.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jTextFieldPAGO_TRANSFER.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_TRANSFER.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldPAGO_TRANSFER.setText("0,00");
        jTextFieldPAGO_TRANSFER.setAlignmentX(1.0F);
        jTextFieldPAGO_TRANSFER.setAlignmentY(1.0F);
        jTextFieldPAGO_TRANSFER.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldPAGO_TRANSFER.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_TRANSFER.setOpaque(false);
        jTextFieldPAGO_TRANSFER.setSelectionColor(new java.awt.Color(255, 0, 0));
        jTextFieldPAGO_TRANSFER.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextFieldPAGO_TRANSFERFocusGained(evt);
            }
        });
        jTextFieldPAGO_TRANSFER.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextFieldPAGO_TRANSFERKeyPressed(evt);
            }
        });
        jPanel2.add(jTextFieldPAGO_TRANSFER);
        jTextFieldPAGO_TRANSFER.setBounds(80, 530, 200, 60);

        jLabelPAGO_CARTAOC.setFont(new java.awt.Font("Calibri", 0, 36)); // NOI18N
        jLabelPAGO_CARTAOC.setForeground(new java.awt.Color(0, 255, 0));
        jLabelPAGO_CARTAOC.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelPAGO_CARTAOC.setText("Cartão Cred");
        jPanel2.add(jLabelPAGO_CARTAOC);
        jLabelPAGO_CARTAOC.setBounds(500, 260, 200, 40);

        jLabelPAGO_CARTAOD.setFont(new java.awt.Font("Calibri", 0, 36)); // NOI18N
        jLabelPAGO_CARTAOD.setForeground(new java.awt.Color(0, 255, 0));
        jLabelPAGO_CARTAOD.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelPAGO_CARTAOD.setText("Cartão Déb");
        jPanel2.add(jLabelPAGO_CARTAOD);
        jLabelPAGO_CARTAOD.setBounds(80, 370, 200, 40);

        jLabelPAGO_DEPOSITO.setFont(new java.awt.Font("Calibri", 0, 36)); // NOI18N
        jLabelPAGO_DEPOSITO.setForeground(new java.awt.Color(0, 255, 0));
        jLabelPAGO_DEPOSITO.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelPAGO_DEPOSITO.setText("Depósito");
        jPanel2.add(jLabelPAGO_DEPOSITO);
        jLabelPAGO_DEPOSITO.setBounds(500, 370, 200, 40);

        jLabelPAGO_TRANSFER.setFont(new java.awt.Font("Calibri", 0, 36)); // NOI18N
        jLabelPAGO_TRANSFER.setForeground(new java.awt.Color(0, 255, 0));
        jLabelPAGO_TRANSFER.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelPAGO_TRANSFER.setText("Transferência");
        jPanel2.add(jLabelPAGO_TRANSFER);
        jLabelPAGO_TRANSFER.setBounds(80, 495, 200, 40);

        jLabelPAGO_TICKETS.setFont(new java.awt.Font("Calibri", 0, 36)); // NOI18N
        jLabelPAGO_TICKETS.setForeground(new java.awt.Color(0, 255, 0));
        jLabelPAGO_TICKETS.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelPAGO_TICKETS.setText("Tickets");
        jPanel2.add(jLabelPAGO_TICKETS);
        jLabelPAGO_TICKETS.setBounds(290, 370, 200, 40);

        jTextFieldPAGO_BOLETO.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldPAGO_BOLETO.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jTextFieldPAGO_BOLETO.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_BOLETO.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldPAGO_BOLETO.setText("0,00");
        jTextFieldPAGO_BOLETO.setAlignmentX(1.0F);
        jTextFieldPAGO_BOLETO.setAlignmentY(1.0F);
        jTextFieldPAGO_BOLETO.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldPAGO_BOLETO.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_BOLETO.setOpaque(false);
        jTextFieldPAGO_BOLETO.setSelectionColor(new java.awt.Color(255, 0, 0));
        jTextFieldPAGO_BOLETO.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextFieldPAGO_BOLETOFocusGained(evt);
            }
        });
        jTextFieldPAGO_BOLETO.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextFieldPAGO_BOLETOKeyPressed(evt);
            }
        });
        jPanel2.add(jTextFieldPAGO_BOLETO);
        jTextFieldPAGO_BOLETO.setBounds(290, 530, 200, 60);

        jTextFieldPAGO_CHEQUE.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldPAGO_CHEQUE.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jTextFieldPAGO_CHEQUE.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_CHEQUE.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldPAGO_CHEQUE.setText("0,00");
        jTextFieldPAGO_CHEQUE.setAlignmentX(1.0F);
        jTextFieldPAGO_CHEQUE.setAlignmentY(1.0F);
        jTextFieldPAGO_CHEQUE.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldPAGO_CHEQUE.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_CHEQUE.setOpaque(false);
        jTextFieldPAGO_CHEQUE.setSelectionColor(new java.awt.Color(255, 0, 0));
        jTextFieldPAGO_CHEQUE.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextFieldPAGO_CHEQUEFocusGained(evt);
            }
        });
        jTextFieldPAGO_CHEQUE.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextFieldPAGO_CHEQUEKeyPressed(evt);
            }
        });
        jPanel2.add(jTextFieldPAGO_CHEQUE);
        jTextFieldPAGO_CHEQUE.setBounds(500, 530, 200, 60);

        jLabelPAGO_BOLETO.setFont(new java.awt.Font("Calibri", 0, 36)); // NOI18N
        jLabelPAGO_BOLETO.setForeground(new java.awt.Color(0, 255, 0));
        jLabelPAGO_BOLETO.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelPAGO_BOLETO.setText("Boleto");
        jPanel2.add(jLabelPAGO_BOLETO);
        jLabelPAGO_BOLETO.setBounds(290, 495, 200, 40);

        jLabelPAGO_BOLETO1.setFont(new java.awt.Font("Calibri", 0, 36)); // NOI18N
        jLabelPAGO_BOLETO1.setForeground(new java.awt.Color(0, 255, 0));
        jLabelPAGO_BOLETO1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelPAGO_BOLETO1.setText("Cheque");
        jPanel2.add(jLabelPAGO_BOLETO1);
        jLabelPAGO_BOLETO1.setBounds(500, 495, 200, 40);

        jPanel3.setBackground(new java.awt.Color(255, 0, 0));

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 620, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        jPanel2.add(jPanel3);
        jPanel3.setBounds(80, 600, 620, 10);

        jPanel4.setBackground(new java.awt.Color(255, 0, 0));

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 620, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        jPanel2.add(jPanel4);
        jPanel4.setBounds(80, 240, 620, 10);

        javax.swing.GroupLayout jDialogFECHARCUPOMLayout = new javax.swing.GroupLayout(jDialogFECHARCUPOM.getContentPane());
        jDialogFECHARCUPOM.getContentPane().setLayout(jDialogFECHARCUPOMLayout);
        jDialogFECHARCUPOMLayout.setHorizontalGroup(
            jDialogFECHARCUPOMLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jDialogFECHARCUPOMLayout.createSequentialGroup()
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, 766, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        jDialogFECHARCUPOMLayout.setVerticalGroup(
            jDialogFECHARCUPOMLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, 693, Short.MAX_VALUE)
        );

        jDialogRECUPERARVENDA.setTitle("Recuperar Venda");

        jPanel5.setBackground(new java.awt.Color(0, 0, 0));

        jLabel3.setBackground(new java.awt.Color(0, 0, 0));
        jLabel3.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 0, 0));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("Digite o nº da Operação");
        jLabel3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jLabel3.setOpaque(true);

        jTextFieldCODVENDA.setBackground(new java.awt.Color(0, 0, 0));
        jTextFieldCODVENDA.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jTextFieldCODVENDA.setForeground(new java.awt.Color(255, 0, 0));
        jTextFieldCODVENDA.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jTextFieldCODVENDA.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldCODVENDAActionPerformed(evt);
            }
        });

        jButtonRECUPERAR_VENDA_02.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jButtonRECUPERAR_VENDA_02.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/recup02.png"))); // NOI18N
        jButtonRECUPERAR_VENDA_02.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonRECUPERAR_VENDA_02ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addGap(37, 37, 37)
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jButtonRECUPERAR_VENDA_02, javax.swing.GroupLayout.PREFERRED_SIZE, 504, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 330, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jTextFieldCODVENDA, javax.swing.GroupLayout.PREFERRED_SIZE, 164, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(31, Short.MAX_VALUE))
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addGap(30, 30, 30)
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTextFieldCODVENDA, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButtonRECUPERAR_VENDA_02, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(33, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout jDialogRECUPERARVENDALayout = new javax.swing.GroupLayout(jDialogRECUPERARVENDA.getContentPane());
        jDialogRECUPERARVENDA.getContentPane().setLayout(jDialogRECUPERARVENDALayout);
        jDialogRECUPERARVENDALayout.setHorizontalGroup(
            jDialogRECUPERARVENDALayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        jDialogRECUPERARVENDALayout.setVerticalGroup(
            jDialogRECUPERARVENDALayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Closing disposes this frame without ending the program; FinalizaVenda also disposes it
        // after a confirmed sale.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setExtendedState(javax.swing.JFrame.MAXIMIZED_BOTH);
        // Undecorated and maximized, the frame has no title bar, so the shortcut keys, and Escape
        // in the search field, which hides the window, are the means to act on or leave it.
        setUndecorated(true);

        jPanel1.setBackground(new java.awt.Color(0, 0, 0));
        jPanel1.setLayout(null);

        jTextFieldBUSCAR.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldBUSCAR.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jTextFieldBUSCAR.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldBUSCAR.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextFieldBUSCAR.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldBUSCAR.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldBUSCAR.setOpaque(false);
        jTextFieldBUSCAR.setSelectionColor(new java.awt.Color(255, 0, 0));
        // Enter, Escape, the function keys and the arrows in this field are all handled by
        // jTextFieldBUSCARKeyPressed.
        jTextFieldBUSCAR.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextFieldBUSCARKeyPressed(evt);
            }
        });
        jPanel1.add(jTextFieldBUSCAR);
        jTextFieldBUSCAR.setBounds(57, 225, 390, 55);

        jTextFieldQTDE.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldQTDE.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jTextFieldQTDE.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldQTDE.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        // Initial quantity text; after each added row PopulaJtable writes "1" without decimals.
        jTextFieldQTDE.setText("1,00");
        jTextFieldQTDE.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldQTDE.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldQTDE.setOpaque(false);
        jTextFieldQTDE.setSelectionColor(new java.awt.Color(255, 0, 0));
        // Losing focus parses the field into Qtde; this is how a typed quantity reaches Qtde when
        // Enter moves focus on to the price field.
        jTextFieldQTDE.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextFieldQTDEFocusLost(evt);
            }
        });
        jTextFieldQTDE.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldQTDEActionPerformed(evt);
            }
        });
        jPanel1.add(jTextFieldQTDE);
        jTextFieldQTDE.setBounds(57, 291, 190, 55);

        jLabelDESCRICAO.setBackground(new java.awt.Color(255, 0, 0));
        jLabelDESCRICAO.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jLabelDESCRICAO.setForeground(new java.awt.Color(255, 255, 255));
        jLabelDESCRICAO.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelDESCRICAO.setText("C A I X A   L I V R E");
        jLabelDESCRICAO.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jLabelDESCRICAO.setOpaque(true);
        jPanel1.add(jLabelDESCRICAO);
        jLabelDESCRICAO.setBounds(57, 18, 1175, 90);

        jLabelNOMECLIENTE.setBackground(new java.awt.Color(51, 51, 51));
        jLabelNOMECLIENTE.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jLabelNOMECLIENTE.setForeground(new java.awt.Color(0, 255, 0));
        jLabelNOMECLIENTE.setText("Cliente");
        jLabelNOMECLIENTE.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jLabelNOMECLIENTE.setOpaque(true);
        jPanel1.add(jLabelNOMECLIENTE);
        jLabelNOMECLIENTE.setBounds(177, 119, 1055, 80);

        // Icons are loaded from the classpath; a missing image makes ImageIcon fail while the form
        // is built.
        jButtonCLIENTES.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/Clientes04.png"))); // NOI18N
        jButtonCLIENTES.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonCLIENTESActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonCLIENTES);
        jButtonCLIENTES.setBounds(57, 119, 116, 80);

        jButtonPRODUTOS.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/Lupa.png"))); // NOI18N
        jButtonPRODUTOS.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonPRODUTOSActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonPRODUTOS);
        jButtonPRODUTOS.setBounds(453, 225, 80, 55);

        jButtonINCLUIR.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jButtonINCLUIR.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/OK.png"))); // NOI18N
        jButtonINCLUIR.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonINCLUIRActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonINCLUIR);
        jButtonINCLUIR.setBounds(539, 225, 90, 55);

        jButtonEXCLUIR.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jButtonEXCLUIR.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/Lixeira.png"))); // NOI18N
        jButtonEXCLUIR.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonEXCLUIRActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonEXCLUIR);
        jButtonEXCLUIR.setBounds(635, 225, 80, 55);

        jTableItensVenda.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // Empty model; the constructor replaces it with tabela_itens.
        jTableItensVenda.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jTableItensVenda.setRowHeight(24);
        jTableItensVenda.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTableItensVendaKeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTableItensVenda);

        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(253, 291, 975, 260);

        jTextFieldPRECOVENDA.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldPRECOVENDA.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jTextFieldPRECOVENDA.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPRECOVENDA.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldPRECOVENDA.setText("0,00");
        jTextFieldPRECOVENDA.setAlignmentX(1.0F);
        jTextFieldPRECOVENDA.setAlignmentY(1.0F);
        jTextFieldPRECOVENDA.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldPRECOVENDA.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldPRECOVENDA.setOpaque(false);
        jTextFieldPRECOVENDA.setSelectionColor(new java.awt.Color(255, 0, 0));
        // Enter on the price adds an item for the "1200" code and for discount type 2.
        jTextFieldPRECOVENDA.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldPRECOVENDAActionPerformed(evt);
            }
        });
        jPanel1.add(jTextFieldPRECOVENDA);
        jTextFieldPRECOVENDA.setBounds(57, 357, 190, 55);

        jLabelTOTAL.setBackground(new java.awt.Color(51, 51, 51));
        jLabelTOTAL.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jLabelTOTAL.setForeground(new java.awt.Color(255, 255, 255));
        jLabelTOTAL.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelTOTAL.setText("0,00");
        jLabelTOTAL.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jLabelTOTAL.setOpaque(true);
        jPanel1.add(jLabelTOTAL);
        jLabelTOTAL.setBounds(800, 560, 428, 60);

        jLabelCODCLIENTE.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabelCODCLIENTE.setForeground(new java.awt.Color(51, 255, 0));
        jLabelCODCLIENTE.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelCODCLIENTE.setText("ID_CLIENTE");
        jPanel1.add(jLabelCODCLIENTE);
        jLabelCODCLIENTE.setBounds(520, 620, 70, 15);

        jLabelPRECO_ATACADO.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabelPRECO_ATACADO.setForeground(new java.awt.Color(51, 255, 0));
        jLabelPRECO_ATACADO.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelPRECO_ATACADO.setText("Atacado");
        jPanel1.add(jLabelPRECO_ATACADO);
        jLabelPRECO_ATACADO.setBounds(420, 620, 73, 15);

        jButtonFINALIZAR.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jButtonFINALIZAR.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/Finalizar.png"))); // NOI18N
        jButtonFINALIZAR.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonFINALIZARActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonFINALIZAR);
        jButtonFINALIZAR.setBounds(804, 225, 81, 55);

        jLabelData.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jLabelData.setForeground(new java.awt.Color(255, 255, 255));
        jLabelData.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelData.setText("Data");
        jPanel1.add(jLabelData);
        jLabelData.setBounds(1020, 630, 130, 23);

        jLabelHora.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jLabelHora.setForeground(new java.awt.Color(255, 255, 255));
        jLabelHora.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelHora.setText("Hora");
        jPanel1.add(jLabelHora);
        jLabelHora.setBounds(1140, 630, 90, 23);

        jTextFieldDESCONTOPROD.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldDESCONTOPROD.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jTextFieldDESCONTOPROD.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldDESCONTOPROD.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldDESCONTOPROD.setText("0,00");
        jTextFieldDESCONTOPROD.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldDESCONTOPROD.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldDESCONTOPROD.setOpaque(false);
        jTextFieldDESCONTOPROD.setSelectionColor(new java.awt.Color(255, 0, 0));
        jTextFieldDESCONTOPROD.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextFieldDESCONTOPRODFocusLost(evt);
            }
        });
        jTextFieldDESCONTOPROD.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldDESCONTOPRODActionPerformed(evt);
            }
        });
        jTextFieldDESCONTOPROD.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextFieldDESCONTOPRODKeyPressed(evt);
            }
        });
        jPanel1.add(jTextFieldDESCONTOPROD);
        jTextFieldDESCONTOPROD.setBounds(57, 430, 190, 55);

        jTextFieldSUBTOTALPROD.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldSUBTOTALPROD.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jTextFieldSUBTOTALPROD.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldSUBTOTALPROD.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldSUBTOTALPROD.setText("0,00");
        jTextFieldSUBTOTALPROD.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldSUBTOTALPROD.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldSUBTOTALPROD.setOpaque(false);
        jTextFieldSUBTOTALPROD.setSelectionColor(new java.awt.Color(255, 0, 0));
        jTextFieldSUBTOTALPROD.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextFieldSUBTOTALPRODFocusLost(evt);
            }
        });
        jTextFieldSUBTOTALPROD.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldSUBTOTALPRODActionPerformed(evt);
            }
        });
        jTextFieldSUBTOTALPROD.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextFieldSUBTOTALPRODKeyPressed(evt);
            }
        });
        jPanel1.add(jTextFieldSUBTOTALPROD);
        jTextFieldSUBTOTALPROD.setBounds(57, 496, 190, 55);

        jButtonIMPRIMIR.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jButtonIMPRIMIR.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/impressora.jpg"))); // NOI18N
        jButtonIMPRIMIR.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonIMPRIMIRActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonIMPRIMIR);
        jButtonIMPRIMIR.setBounds(891, 225, 80, 55);

        jButtonRECUPERAR_VENDA.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jButtonRECUPERAR_VENDA.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/recup.png"))); // NOI18N
        jButtonRECUPERAR_VENDA.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonRECUPERAR_VENDAActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonRECUPERAR_VENDA);
        jButtonRECUPERAR_VENDA.setBounds(721, 225, 77, 55);

        jLabelESCAPAR.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jLabelESCAPAR.setForeground(new java.awt.Color(255, 255, 255));
        jLabelESCAPAR.setText("Esc-Escapar");
        jPanel1.add(jLabelESCAPAR);
        jLabelESCAPAR.setBounds(57, 560, 90, 14);

        jLabelF11.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jLabelF11.setForeground(new java.awt.Color(255, 255, 255));
        jLabelF11.setText("F11 - Imprimir");
        jPanel1.add(jLabelF11);
        jLabelF11.setBounds(280, 590, 110, 14);

        jLabelHISTORICO.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jLabelHISTORICO.setForeground(new java.awt.Color(255, 255, 255));
        jLabelHISTORICO.setText("F5- Historico Cliente");
        jPanel1.add(jLabelHISTORICO);
        jLabelHISTORICO.setBounds(60, 590, 148, 14);

        jLabelF3.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jLabelF3.setForeground(new java.awt.Color(255, 255, 255));
        jLabelF3.setText("F3- Busca Produto");
        jPanel1.add(jLabelF3);
        jLabelF3.setBounds(370, 560, 150, 14);

        jLabelBUSCACLIENTE.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jLabelBUSCACLIENTE.setForeground(new java.awt.Color(255, 255, 255));
        jLabelBUSCACLIENTE.setText("F4- Busca Cliente");
        jPanel1.add(jLabelBUSCACLIENTE);
        jLabelBUSCACLIENTE.setBounds(570, 560, 140, 14);

        // The entry index drives TipoDesconto and the quantity and price handlers: 0 adds with no
        // discount, 1 asks a per-item percentage, 2 asks quantity and price, 3 adds at the
        // wholesale price.
        jComboBoxTIPO_DESCONTO.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Desc/Global", "Desc/Parcial", "Desc/Global + Qtde", "Preço Atacado" }));
        jComboBoxTIPO_DESCONTO.setAutocompletar(true);
        jComboBoxTIPO_DESCONTO.setFont(new java.awt.Font("Calibri", 0, 20)); // NOI18N
        jPanel1.add(jComboBoxTIPO_DESCONTO);
        jComboBoxTIPO_DESCONTO.setBounds(977, 248, 255, 32);

        jLabel4.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("  Localizar        Incluir             Excluir         Recup        Finalizar     Imprimir");
        jPanel1.add(jLabel4);
        jLabel4.setBounds(453, 205, 779, 14);

        jLabelF2.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jLabelF2.setForeground(new java.awt.Color(255, 255, 255));
        jLabelF2.setText("F2-Finalizar Venda");
        jPanel1.add(jLabelF2);
        jLabelF2.setBounds(190, 560, 140, 14);

        jCheckBoxATACADO.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jCheckBoxATACADO.setForeground(new java.awt.Color(255, 0, 0));
        // When ticked, Decide_Varejo_Atacado uses the wholesale price for every product and
        // LancaOperacao stores Modalidade 1.
        jCheckBoxATACADO.setText("Preço Atacado / A vista");
        jPanel1.add(jCheckBoxATACADO);
        jCheckBoxATACADO.setBounds(977, 220, 255, 25);

        jButtonCANCELAR_VENDA.setBackground(new java.awt.Color(255, 0, 0));
        jButtonCANCELAR_VENDA.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jButtonCANCELAR_VENDA.setForeground(new java.awt.Color(255, 255, 255));
        jButtonCANCELAR_VENDA.setText("Cancelar");
        jButtonCANCELAR_VENDA.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonCANCELAR_VENDAActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonCANCELAR_VENDA);
        jButtonCANCELAR_VENDA.setBounds(649, 580, 130, 39);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 1277, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 700, Short.MAX_VALUE)
        );

        // pack sizes the frame from the layout before it is centered; the maximized state set
        // above governs the final size.
        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>                        

    /**
     * Shortcut hub of the search field: Enter resolves the typed code, Escape hides the window, F2
     * finalizes, F3 and F4 open the product and client searches, F5 opens the client history,
     * Delete removes an item, F11 prints, and Up or Down step the quantity by one.
     */
    private void jTextFieldBUSCARKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldBUSCARKeyPressed
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {
            VerificaCodigo();
        }
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            // Escape hides the frame rather than disposing it, so the sale in progress stays in
            // memory.
            setVisible(false);
        }
        if (KeyEvent.VK_F3 == evt.getKeyCode()) {
            jButtonPRODUTOS.doClick();

        }
        if (KeyEvent.VK_F4 == evt.getKeyCode()) {

            jButtonCLIENTES.doClick();

        }

        // A new history window is opened each time F5 is pressed.
        if (KeyEvent.VK_F5 == evt.getKeyCode()) {
            new FrmHistOperacoes2().setVisible(true); //historico
        }
        if (KeyEvent.VK_F2 == evt.getKeyCode()) {
            jButtonFINALIZAR.doClick();

        }
        if (KeyEvent.VK_DELETE == evt.getKeyCode()) {
            jButtonEXCLUIR.doClick();

        }
        if (KeyEvent.VK_F11 == evt.getKeyCode()) {//IMPRIMIR
            jButtonIMPRIMIR.doClick();
        }
        if (KeyEvent.VK_F10 == evt.getKeyCode()) {
        }
        // The arrows change Qtde directly and rewrite the field; the next product entered uses it,
        // since mostra_dados and Decide_Varejo_Atacado read Qtde.
        if (evt.getKeyCode() == KeyEvent.VK_UP) {
            Qtde++;
            jTextFieldQTDE.setText(utilitarios.LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }
        // The check comes before the step, so 1.5 goes down to 0.5 while 1 stays at 1.
        if (evt.getKeyCode() == KeyEvent.VK_DOWN && Qtde > 1) {
            Qtde--;
            jTextFieldQTDE.setText(utilitarios.LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }

    }

    /**
     * Enter on the quantity always moves to the price; only with discount type 2 does it also
     * parse the quantity and show quantity times the retail price.
     */
    private void jTextFieldQTDEActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldQTDEActionPerformed
        jTextFieldPRECOVENDA.requestFocus();
        jTextFieldPRECOVENDA.selectAll();
        if (jComboBoxTIPO_DESCONTO.getSelectedIndex() == 2) {
            // Thousands dots are dropped and the comma is the decimal point. For example,
            // quantity 3 at 2.50 gives a subtotal of 7.50.
            Qtde = Double.parseDouble(jTextFieldQTDE.getText().replaceAll("\\.", "").replace(',', '.'));
            SubtotalProduto = Qtde * PrecoVarejo;

            jTextFieldSUBTOTALPROD.setText(utilitarios.LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));

            jTextFieldPRECOVENDA.requestFocus();
            jTextFieldPRECOVENDA.selectAll();
        }
    }//GEN-LAST:event_jTextFieldQTDEActionPerformed

    private void jTextFieldQTDEFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldQTDEFocusLost
        // Thousands dots are removed first, so "1.000,5" gives 1000.5; text that does not parse
        // throws NumberFormatException out of this handler and Qtde keeps its previous value.
        Qtde = Double.parseDouble(jTextFieldQTDE.getText().replaceAll("\\.", "").replace(',', '.'));
    }//GEN-LAST:event_jTextFieldQTDEFocusLost

    /**
     * Shows the client search with the search and responsible fields cleared; any access level
     * from FrmLogin other than "1" makes the limit field read-only.
     */
    private void jButtonCLIENTESActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonCLIENTESActionPerformed

        jFrameClientes.setVisible(true);
        jFrameClientes.setSize(1206, 623);
        jTextFieldBUSCA_CLIENTE.setText("");
        jTextFieldRESPONSAVEL.setText("");

        if (!FrmLogin.Nivel.equals("1")) {
            jTextFieldLIMITE.setEditable(false);

        }
    }//GEN-LAST:event_jButtonCLIENTESActionPerformed

    /**
     * Opens the product catalog with its search mode preset from var_publicas.pesquisa.
     */
    private void jButtonPRODUTOSActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonPRODUTOSActionPerformed
        jFrameProdutos.setVisible(true);
        jFrameProdutos.setSize(1206, 623);
        jComboBoxBUSCA_PRODUTO.setSelectedIndex(var_publicas.pesquisa);

    }//GEN-LAST:event_jButtonPRODUTOSActionPerformed

    /**
     * Incluir only returns focus to the search field; items are added from there with Enter.
     */
    private void jButtonINCLUIRActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonINCLUIRActionPerformed
        jTextFieldBUSCAR.requestFocus();
    }//GEN-LAST:event_jButtonINCLUIRActionPerformed

    /**
     * Removes the selected row, or the last row when none is selected, and updates the total.
     */
    private void jButtonEXCLUIRActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonEXCLUIRActionPerformed
        ExcluiUltimoItem();
        jTextFieldBUSCAR.requestFocus();

    }//GEN-LAST:event_jButtonEXCLUIRActionPerformed

    /**
     * Delete removes the selected row and recomputes the total; consuming the event keeps the
     * table's own key bindings from also acting on it.
     */
    private void jTableItensVendaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTableItensVendaKeyPressed

        if (KeyEvent.VK_DELETE == evt.getKeyCode()) {
            linha = jTableItensVenda.getSelectedRow();
            evt.consume();
            tabela_itens.remove(linha);
            somaTabela();
        }

    }//GEN-LAST:event_jTableItensVendaKeyPressed

    /**
     * Enter on the price adds an item in two cases, the "1200" code with a typed price and
     * discount type 2; in any other case this handler does nothing.
     */
    private void jTextFieldPRECOVENDAActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldPRECOVENDAActionPerformed

        if ("1200".equals(CodBarras)) {
            CodBarras = "1200";
            // Only the comma is converted here, so the price must be typed without a thousands
            // dot; "12,50" parses to 12.5.
            PrecoVarejo = Double.parseDouble(jTextFieldPRECOVENDA.getText().replace(",", "."));
            SubtotalProduto = Qtde * PrecoVarejo;
            PrecoLiquido = PrecoVarejo;
            jTextFieldSUBTOTALPROD.setText(utilitarios.LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));

            // dados is raised only for this add; PopulaJtable lowers it again after adding the
            // row.
            dados = 1;
            CodProduto = "1200";
            PopulaJtable();
            jTextFieldBUSCAR.requestFocus();
            dados = 0;
            return;
        }

        // For discount type 2, dados was raised by mostra_dados when the product was found and is
        // still 1, so PopulaJtable adds the row with the typed price as both retail and net price.
        if (jComboBoxTIPO_DESCONTO.getSelectedIndex() == 2) {
            PrecoVarejo = Double.parseDouble(jTextFieldPRECOVENDA.getText().replace(",", "."));
            SubtotalProduto = Qtde * PrecoVarejo;
            PrecoLiquido = PrecoVarejo;
            jTextFieldSUBTOTALPROD.setText(utilitarios.LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));
            PopulaJtable();
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();
        }
    }//GEN-LAST:event_jTextFieldPRECOVENDAActionPerformed

    /**
     * Each caret move reruns the client query.
     */
    private void jTextFieldBUSCA_CLIENTECaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_CLIENTECaretUpdate
        PreencheListaClientes();

    }//GEN-LAST:event_jTextFieldBUSCA_CLIENTECaretUpdate

    /**
     * Enter moves into the client table and selects its first row, which loads that client through
     * the selection listener.
     */
    private void jTextFieldBUSCA_CLIENTEActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_CLIENTEActionPerformed
        if (jTableTBLCLIENTES.getRowCount() > 0) {
            jTableTBLCLIENTES.requestFocus();
            jTableTBLCLIENTES.setRowSelectionInterval(0, 0);
        }
    }//GEN-LAST:event_jTextFieldBUSCA_CLIENTEActionPerformed

    /**
     * The selection listener has already copied the highlighted client, so Enter only closes the
     * frame and refreshes the displayed name and balance.
     */
    private void jTableTBLCLIENTESKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTableTBLCLIENTESKeyPressed

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            int linha = jTableTBLCLIENTES.getSelectedRow();
            evt.consume();

            jFrameClientes.dispose();

            // AtualizaSaldo adds the responsible person to the shown name and, for a registered
            // client, reads the balance.
            AtualizaSaldo();
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();
        }
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            jFrameClientes.dispose();
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();

        }
    }//GEN-LAST:event_jTableTBLCLIENTESKeyPressed

    /**
     * Each caret move reruns the product query.
     */
    private void jTextFieldBUSCA_PRODUTOCaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_PRODUTOCaretUpdate
        Busca_Lista();
    }//GEN-LAST:event_jTextFieldBUSCA_PRODUTOCaretUpdate

    /**
     * Enter moves into the product table with its first row selected, ready for Enter there.
     */
    private void jTextFieldBUSCA_PRODUTOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_PRODUTOActionPerformed

        if (jTableTBLPRODUTOS.getRowCount() > 0) {
            jTableTBLPRODUTOS.requestFocus();
            jTableTBLPRODUTOS.setRowSelectionInterval(0, 0);
        }
    }//GEN-LAST:event_jTextFieldBUSCA_PRODUTOActionPerformed

    /**
     * Escape hides the product catalog and leaves the main screen as it was.
     */
    private void jTextFieldBUSCA_PRODUTOKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_PRODUTOKeyPressed
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            jFrameProdutos.setVisible(false);

        }
    }//GEN-LAST:event_jTextFieldBUSCA_PRODUTOKeyPressed

    private void jComboBoxBUSCA_PRODUTOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxBUSCA_PRODUTOActionPerformed
        if (jComboBoxBUSCA_PRODUTO.getSelectedIndex() == 0) {
            Tipo_Busca = 1;
        }
        if (jComboBoxBUSCA_PRODUTO.getSelectedIndex() == 1) {
            Tipo_Busca = 0;
        }
    }//GEN-LAST:event_jComboBoxBUSCA_PRODUTOActionPerformed

    /**
     * Enter copies the chosen row to the main screen: column 0 as product code and reference,
     * column 1 into the search field, column 2 as description and column 3 as price text. Enter in
     * the search field then looks the product up again by that text, and BuscaCodigo replaces the
     * text "SEM GTIN" by the reference copied here.
     */
    private void jTableTBLPRODUTOSKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTableTBLPRODUTOSKeyPressed

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            int linha = jTableTBLPRODUTOS.getSelectedRow();
            evt.consume();
            CodProduto = "" + jTableTBLPRODUTOS.getValueAt(linha, 0);
            jTextFieldBUSCAR.setText("" + jTableTBLPRODUTOS.getValueAt(linha, 1));
            CodRef = "" + jTableTBLPRODUTOS.getValueAt(linha, 0);
            jLabelDESCRICAO.setText("" + jTableTBLPRODUTOS.getValueAt(linha, 2));
            jTextFieldPRECOVENDA.setText("" + jTableTBLPRODUTOS.getValueAt(linha, 3));
            // An item still pending from the previous product is dropped; Enter in the search
            // field then adds the chosen product.
            dados = 0;
            jFrameProdutos.dispose();


        }
        // Escape here closes only the product frame, as Escape in the product search field does.
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            jFrameProdutos.setVisible(false);

        }
    }//GEN-LAST:event_jTableTBLPRODUTOSKeyPressed

    /**
     * Rebuilds the totals from the rows first, since the limit check and the closing dialog use
     * the gross and net totals.
     */
    private void jButtonFINALIZARActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonFINALIZARActionPerformed
        Recalcula();
        VerificaLimite();

    }//GEN-LAST:event_jButtonFINALIZARActionPerformed

    /**
     * Enter applies the percentage and moves to the amount field with its text selected.
     */
    private void jTextFieldDESCONTOPERCENTUALActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPERCENTUALActionPerformed
        DescontoPercentualGlobal();
        jTextFieldDESCONTOREAIS.requestFocus();
        jTextFieldDESCONTOREAIS.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOPERCENTUALActionPerformed

    /**
     * Enter only moves focus on; the focus-lost handler of this field does the calculation.
     */
    private void jTextFieldDESCONTOREAISActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOREAISActionPerformed
        jTextFieldSUBTOTALLIQUIDO.requestFocus();
        jTextFieldSUBTOTALLIQUIDO.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOREAISActionPerformed

    /**
     * The net total typed here becomes final and the discount is derived from it before payments
     * are entered.
     */
    private void jTextFieldSUBTOTALLIQUIDOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALLIQUIDOActionPerformed
        FinalizaDescontos();

        jTextFieldPAGO_DINHEIRO.requestFocus();
    }//GEN-LAST:event_jTextFieldSUBTOTALLIQUIDOActionPerformed

    private void jTextFieldDESCONTOPERCENTUALFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPERCENTUALFocusLost
        DescontoPercentualGlobal();
    }//GEN-LAST:event_jTextFieldDESCONTOPERCENTUALFocusLost

    private void jTextFieldDESCONTOREAISFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOREAISFocusLost
        DescontoReaisGlobal();
    }//GEN-LAST:event_jTextFieldDESCONTOREAISFocusLost

    private void jTextFieldDESCONTOPERCENTUALFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPERCENTUALFocusGained
        jTextFieldDESCONTOPERCENTUAL.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOPERCENTUALFocusGained

    private void jTextFieldDESCONTOREAISFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOREAISFocusGained
        jTextFieldDESCONTOREAIS.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOREAISFocusGained

    private void jTextFieldSUBTOTALLIQUIDOFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALLIQUIDOFocusGained
        jTextFieldSUBTOTALLIQUIDO.selectAll();
    }//GEN-LAST:event_jTextFieldSUBTOTALLIQUIDOFocusGained

    private void jTextFieldPAGO_DINHEIROFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DINHEIROFocusGained
        jTextFieldPAGO_DINHEIRO.selectAll();
    }//GEN-LAST:event_jTextFieldPAGO_DINHEIROFocusGained

    /**
     * Enter parses all nine payment fields; while their sum is below the net total focus moves to
     * Pix, otherwise the sale is finalized. With a net total of 87,50 and 100,00 in cash,
     * FinalizaVenda runs and shows 12,50 change.
     */
    private void jTextFieldPAGO_DINHEIROKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DINHEIROKeyPressed

        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {

            CalculaPagamentos();

            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_PIX.requestFocus();
                jTextFieldPAGO_PIX.selectAll();
            } else {
                FinalizaVenda();
            }

        }


    }//GEN-LAST:event_jTextFieldPAGO_DINHEIROKeyPressed

    /**
     * Escape closes the client search and returns to the main search field with the client chosen
     * so far.
     */
    private void jTextFieldBUSCA_CLIENTEKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_CLIENTEKeyPressed

        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            jFrameClientes.dispose();
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();

        }
    }//GEN-LAST:event_jTextFieldBUSCA_CLIENTEKeyPressed

    /**
     * Applies the percentage typed for this item, then moves to the item subtotal, where Enter
     * adds the row.
     */
    private void jTextFieldDESCONTOPRODActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPRODActionPerformed
        PrecoNovo2();
        jTextFieldSUBTOTALPROD.requestFocus();
        jTextFieldSUBTOTALPROD.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOPRODActionPerformed

    private void jTextFieldDESCONTOPRODFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPRODFocusLost
    }//GEN-LAST:event_jTextFieldDESCONTOPRODFocusLost

    private void jTextFieldSUBTOTALPRODFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALPRODFocusLost
    }//GEN-LAST:event_jTextFieldSUBTOTALPRODFocusLost

    /**
     * Enter on the item subtotal takes it as final: the net unit price is the subtotal divided by
     * the quantity, rounded to two places half-even, and the row is added. 27,00 over 3 units
     * gives 9.00; 10,00 over 3 gives 3.33.
     */
    private void jTextFieldSUBTOTALPRODActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALPRODActionPerformed
        SubtotalProduto = Double.parseDouble(jTextFieldSUBTOTALPROD.getText().replaceAll("\\.", "").replace(",", "."));
        PrecoLiquido = SubtotalProduto / Qtde;
        BigDecimal bd = new BigDecimal(PrecoLiquido).setScale(2, RoundingMode.HALF_EVEN);
        PrecoLiquido = bd.doubleValue();

        PopulaJtable();

        jTextFieldBUSCAR.requestFocus();
    }//GEN-LAST:event_jTextFieldSUBTOTALPRODActionPerformed

    /**
     * Prints the receipt file that criaTxt last wrote, so it prints the last finalized sale.
     * var_publicas.modelo_impressora selects the way: "0" a raw copy to the printer port, "1" the
     * desktop print action, "2" a batch command; any other value prints nothing.
     */
    private void jButtonIMPRIMIRActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonIMPRIMIRActionPerformed
        if (var_publicas.modelo_impressora.equals("0")) {
            ImprimirTermica();
        }
        if (var_publicas.modelo_impressora.equals("1")) {
            ImprimirBlocoNotas();
        }

        if (var_publicas.modelo_impressora.equals("2")) {
            Executa_Cmd_Bat();

        }
        jTextFieldBUSCAR.requestFocus();
    }//GEN-LAST:event_jButtonIMPRIMIRActionPerformed

    /**
     * Opens the recovery dialog with the current operation number selected, so typing replaces it.
     */
    private void jButtonRECUPERAR_VENDAActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonRECUPERAR_VENDAActionPerformed
        jDialogRECUPERARVENDA.setVisible(true);
        jDialogRECUPERARVENDA.setSize(572, 210);
        jDialogRECUPERARVENDA.setLocationRelativeTo(null);
        jTextFieldCODVENDA.setText("" + Id_Reg);
        jTextFieldCODVENDA.selectAll();
    }//GEN-LAST:event_jButtonRECUPERAR_VENDAActionPerformed

    /**
     * The main search field takes focus back whenever the catalog table loses it.
     */
    private void jTableTBLPRODUTOSFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTableTBLPRODUTOSFocusLost
        jTextFieldBUSCAR.requestFocus();
        jTextFieldBUSCAR.selectAll();
    }//GEN-LAST:event_jTableTBLPRODUTOSFocusLost

    /**
     * Same shortcuts as the search field, except that Escape here disposes the whole window
     * instead of hiding it.
     */
    private void jTextFieldDESCONTOPRODKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPRODKeyPressed
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            dispose();
        }
        if (KeyEvent.VK_F3 == evt.getKeyCode()) {
            jButtonPRODUTOS.doClick();

        }
        if (KeyEvent.VK_F4 == evt.getKeyCode()) {

            jButtonCLIENTES.doClick();

        }

        if (KeyEvent.VK_F5 == evt.getKeyCode()) {
            new FrmHistOperacoes2().setVisible(true);
        }
        if (KeyEvent.VK_F2 == evt.getKeyCode()) {
            jButtonFINALIZAR.doClick();

        }
        if (KeyEvent.VK_F8 == evt.getKeyCode()) {
        }
        if (KeyEvent.VK_DELETE == evt.getKeyCode()) {
            jButtonEXCLUIR.doClick();

        }
        if (KeyEvent.VK_F11 == evt.getKeyCode()) {
            jButtonIMPRIMIR.doClick();

        }
        if (KeyEvent.VK_F10 == evt.getKeyCode()) {
        }
        if (evt.getKeyCode() == KeyEvent.VK_UP) {
            Qtde++;
            jTextFieldQTDE.setText(utilitarios.LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }
        if (evt.getKeyCode() == KeyEvent.VK_DOWN && Qtde > 1) {
            Qtde--;
            jTextFieldQTDE.setText(utilitarios.LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }

    }//GEN-LAST:event_jTextFieldDESCONTOPRODKeyPressed

    /**
     * Same shortcuts as the per-item discount field; Escape disposes the window.
     */
    private void jTextFieldSUBTOTALPRODKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALPRODKeyPressed
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            dispose();

        }
        if (KeyEvent.VK_F3 == evt.getKeyCode()) {
            jButtonPRODUTOS.doClick();

        }
        if (KeyEvent.VK_F4 == evt.getKeyCode()) {

            jButtonCLIENTES.doClick();

        }

        if (KeyEvent.VK_F5 == evt.getKeyCode()) {
            new FrmHistOperacoes2().setVisible(true);
        }
        if (KeyEvent.VK_F2 == evt.getKeyCode()) {
            jButtonFINALIZAR.doClick();

        }
        if (KeyEvent.VK_F8 == evt.getKeyCode()) {
        }
        if (KeyEvent.VK_DELETE == evt.getKeyCode()) {
            jButtonEXCLUIR.doClick();

        }
        if (KeyEvent.VK_F11 == evt.getKeyCode()) {
            jButtonIMPRIMIR.doClick();

        }
        if (KeyEvent.VK_F10 == evt.getKeyCode()) {
        }
        if (evt.getKeyCode() == KeyEvent.VK_UP) {
            Qtde++;
            jTextFieldQTDE.setText(utilitarios.LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }
        if (evt.getKeyCode() == KeyEvent.VK_DOWN && Qtde > 1) {
            Qtde--;
            jTextFieldQTDE.setText(utilitarios.LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }

    }//GEN-LAST:event_jTextFieldSUBTOTALPRODKeyPressed

    private void jTextFieldPAGO_PIXFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_PIXFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_PIXFocusGained

    /**
     * Same rule as cash: short of the net total, focus moves to the credit card field; otherwise
     * the sale is finalized.
     */
    private void jTextFieldPAGO_PIXKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_PIXKeyPressed
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {

            CalculaPagamentos();

            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_CARTAOC.requestFocus();
                jTextFieldPAGO_CARTAOC.selectAll();
            } else {
                FinalizaVenda();
            }

        }
    }//GEN-LAST:event_jTextFieldPAGO_PIXKeyPressed

    private void jTextFieldPAGO_CARTAOCFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAOCFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_CARTAOCFocusGained

    /**
     * Short of the net total, focus moves to the debit card field; otherwise the sale is
     * finalized.
     */
    private void jTextFieldPAGO_CARTAOCKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAOCKeyPressed
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {

            CalculaPagamentos();

            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_CARTAOD.requestFocus();
                jTextFieldPAGO_CARTAOD.selectAll();
            } else {
                FinalizaVenda();
            }

        }
    }//GEN-LAST:event_jTextFieldPAGO_CARTAOCKeyPressed

    private void jTextFieldPAGO_CARTAODFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAODFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_CARTAODFocusGained

    /**
     * Short of the net total, focus moves to the tickets field; otherwise the sale is finalized.
     */
    private void jTextFieldPAGO_CARTAODKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAODKeyPressed
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {

            CalculaPagamentos();

            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_TICKETS.requestFocus();
                jTextFieldPAGO_TICKETS.selectAll();
            } else {
                FinalizaVenda();
            }

        }
    }//GEN-LAST:event_jTextFieldPAGO_CARTAODKeyPressed

    private void jTextFieldPAGO_TICKETSFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_TICKETSFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_TICKETSFocusGained

    /**
     * Short of the net total, focus moves to the deposit field; otherwise the sale is finalized.
     */
    private void jTextFieldPAGO_TICKETSKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_TICKETSKeyPressed
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {

            CalculaPagamentos();

            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_DEPOSITO.requestFocus();
                jTextFieldPAGO_DEPOSITO.selectAll();
            } else {
                FinalizaVenda();
            }

        }
    }//GEN-LAST:event_jTextFieldPAGO_TICKETSKeyPressed

    private void jTextFieldPAGO_DEPOSITOFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DEPOSITOFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_DEPOSITOFocusGained

    /**
     * Short of the net total, focus moves to the transfer field; otherwise the sale is finalized.
     */
    private void jTextFieldPAGO_DEPOSITOKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DEPOSITOKeyPressed
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {

            CalculaPagamentos();

            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_TRANSFER.requestFocus();
                jTextFieldPAGO_TRANSFER.selectAll();
            } else {
                FinalizaVenda();
            }

        }
    }//GEN-LAST:event_jTextFieldPAGO_DEPOSITOKeyPressed

    private void jTextFieldPAGO_TRANSFERFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_TRANSFERFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_TRANSFERFocusGained

    /**
     * Short of the net total, focus moves to the boleto field; otherwise the sale is finalized.
     */
    private void jTextFieldPAGO_TRANSFERKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            CalculaPagamentos();
            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_BOLETO.requestFocus();
                jTextFieldPAGO_BOLETO.selectAll();
            } else {
                FinalizaVenda();
            }
        }
    }

    private void jTextFieldPAGO_BOLETOFocusGained(java.awt.event.FocusEvent evt) {
    }

    /**
     * Short of the net total, focus moves to the cheque field, the last in the chain; otherwise
     * the sale is finalized.
     */
    private void jTextFieldPAGO_BOLETOKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            CalculaPagamentos();
            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_CHEQUE.requestFocus();
                jTextFieldPAGO_CHEQUE.selectAll();

            } else {
                FinalizaVenda();
            }
        }
    }

    private void jTextFieldPAGO_CHEQUEFocusGained(java.awt.event.FocusEvent evt) {

    }

    /**
     * Cheque is the last field, so Enter always tries to finalize; FinalizaVenda itself refuses a
     * walk-in sale that is still short.
     */
    private void jTextFieldPAGO_CHEQUEKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            CalculaPagamentos();
            FinalizaVenda();
        }
    }

    private void jTextFieldPAGO_DEPOSITOActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Escape closes the client search and returns to the main search field.
     */
    private void jTextFieldRESPONSAVELKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            jFrameClientes.dispose();
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();
        }
    }

    /**
     * Enter moves into the client table with the first row selected, which loads that client.
     */
    private void jTextFieldRESPONSAVELActionPerformed(java.awt.event.ActionEvent evt) {
        if (jTableTBLCLIENTES.getRowCount() > 0) {
            jTableTBLCLIENTES.requestFocus();
            jTableTBLCLIENTES.setRowSelectionInterval(0, 0);
        }

    }

    private void jTextFieldCODVENDAActionPerformed(java.awt.event.ActionEvent evt) {
        jTextFieldBUSCAR.requestFocus();
        jDialogRECUPERARVENDA.dispose();
    }

    private void jTextFieldLIMITECaretUpdate(javax.swing.event.CaretEvent evt) {
    }

    private void jTextFieldLIMITEActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jTextFieldLIMITEKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void jButtonRECUPERAR_VENDA_02ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Cancels the sale in progress without writing anything.
     */
    private void jButtonCANCELAR_VENDAActionPerformed(java.awt.event.ActionEvent evt) {
        CancelaVenda();
    }

    /**
     * Resets the screen to an empty walk-in sale: default labels, client code 1, every amount
     * field back to 0,00, the closing dialog hidden and all item rows cleared. The numeric fields
     * keep their values until the next calculation overwrites them.
     */
    private void CancelaVenda() {
        jLabelDESCRICAO.setText("C A I X A   L I V R E");
        jLabelNOMECLIENTE.setText("A Vista");
        jTextFieldRESPONSAVEL.setText("");
        jLabelCODCLIENTE.setText("1");
        jTextFieldBUSCAR.requestFocus();
        jTextFieldPRECOVENDA.setText("0,00");
        jTextFieldDESCONTOPROD.setText("0,00");
        jTextFieldSUBTOTALPROD.setText("0,00");
        jLabelTOTAL.setText("0,00");
        jLabelSUBTOTAL.setText("0,00");
        jTextFieldDESCONTOPERCENTUAL.setText("0,00");
        jTextFieldDESCONTOREAIS.setText("0,00");
        jTextFieldSUBTOTALLIQUIDO.setText("0,00");
        jTextFieldPAGO_DINHEIRO.setText("0,00");
        jTextFieldPAGO_PIX.setText("0,00");
        jTextFieldPAGO_CARTAOC.setText("0,00");
        jTextFieldPAGO_CARTAOD.setText("0,00");
        jTextFieldPAGO_TICKETS.setText("0,00");
        jTextFieldPAGO_DEPOSITO.setText("0,00");
        jTextFieldPAGO_TRANSFER.setText("0,00");
        jTextFieldPAGO_BOLETO.setText("0,00");
        jTextFieldPAGO_CHEQUE.setText("0,00");
        jLabelTROCO.setText("0,00");
        jDialogFECHARCUPOM.setVisible(false);
        tabela_itens.limpaLista();
        // The description label is written again with the operation number last assigned by
        // Setar_Codigo_01 or Setar_Codigo_02, which is 0 before any sale in this window.
        jLabelDESCRICAO.setText("C A I X A   L I V R E" + " / " + "Operação Nº: " + Id_Reg);
        jTextFieldBUSCAR.requestFocus();
        jTextFieldBUSCAR.selectAll();
    }

    /**
     * Per-item percentage discount computed on the retail price: DescontoProd is percent / 100 ×
     * price × quantity, and the subtotal is quantity × price minus DescontoProd. 10% on 3 × 10,00
     * gives a discount of 3,00 and a subtotal of 27,00.
     */
    private void PrecoNovo2() {
        // Parsed with thousands dots removed, so "12,5" means 12.5 percent.
        DescontoPercentual = Double.parseDouble(jTextFieldDESCONTOPROD.getText().replaceAll("\\.", "").replace(",", "."));

        DescontoProd = (DescontoPercentual / 100) * PrecoVarejo;

        DescontoProd = DescontoProd * Qtde;

        jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor(Qtde * PrecoVarejo - DescontoProd - 0, "##,##0.00"));
        // Each call starts again from quantity times retail price, so a corrected entry replaces
        // the earlier discount.
        SubtotalProduto = Qtde * PrecoVarejo - DescontoProd;
    }

    /**
     * Hands off to ChavesLocalDao.Executa_Sql_Silenciosa; its caller here, Soma_Estoque, sets
     * var_publicas.SQL_GERAL just before.
     */
    private void Sql_Silenciosa() {
        ChavesLocalDao dao = new ChavesLocalDao();
        dao.Executa_Sql_Silenciosa();
	}

    /**
     * Adds the pending product as one row built from the shared fields (CodProduto, the
     * description label, Qtde, Und_medida, PrecoVarejo, PrecoLiquido and SubtotalProduto), then
     * recomputes the total, scrolls to the new row and resets the entry for the next product.
     * Callers must load those fields and set dados to 1 first; with dados at 0 nothing happens.
     */
    private void PopulaJtable(){
           if (dados>0){     // only when there is a pending item
        item++;
               
        ItensPDV obj = new ItensPDV();
        obj.setCODPROD(CodProduto);
        obj.setCODITEM(item);
        obj.setDESCRICAO(jLabelDESCRICAO.getText());
        obj.setQTDE(Qtde);
        obj.setUND(Und_medida);
        obj.setPRECO(PrecoVarejo);
        obj.setDESCONTO(PrecoLiquido);
        // Rounded to cents: 7.456 becomes 745.6, rounds to 746 and gives 7.46.
        obj.setSUBTOTAL(Math.round(SubtotalProduto * 100) / 100.0d);
        tabela_itens.addRow(obj);

        somaTabela();
        
        
        alinhaColunas();
        // Scrolls so the row just added, the last one, is visible.
        jTableItensVenda.scrollRectToVisible(jTableItensVenda.getCellRect((jTableItensVenda.getRowCount() - 1), 0, true));

        jTextFieldBUSCAR.setText("");
        // Quantity goes back to 1 for the next product, both in Qtde and in the field.
        Qtde=1;
        jTextFieldQTDE.setText("1");
        dados = 0;

    }
       
   }

    /**
     * Applies the percentage typed in the closing dialog to SubTotalBruto and rewrites both the
     * amount and the net total fields: 5% of 200,00 gives a discount of 10,00 and a net total of
     * 190,00.
     */
    private void DescontoPercentualGlobal() {
        DescontoPercentual = Double.parseDouble(jTextFieldDESCONTOPERCENTUAL.getText().replaceAll("\\.", "").replace(",", "."));

        DescontoGlobal = (DescontoPercentual / 100) * SubTotalBruto;
        TxtDescReais = LtpUtil.formatarValor(DescontoGlobal, "##,##0.00");

        TxtDescReais = LtpUtil.formatarValor(DescontoGlobal, "##,##0.00");
        jTextFieldDESCONTOREAIS.setText(TxtDescReais);

        SubTotalLiquido = SubTotalBruto - DescontoGlobal;
        TxtSubTotalLiquido = LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00");

        jTextFieldSUBTOTALLIQUIDO.setText(TxtSubTotalLiquido);
    }

    /**
     * Applies a typed amount to the gross total and derives the percentage back: 15,00 off 200,00
     * gives 185,00 net and 7,50 %. With a gross total of zero, the double division gives NaN or
     * infinity rather than throwing.
     */
    private void DescontoReaisGlobal() {
        DescontoGlobal = Double.parseDouble(jTextFieldDESCONTOREAIS.getText().replaceAll("\\.", "").replace(",", "."));

        TxtDescReais = LtpUtil.formatarValor(DescontoGlobal, "##,##0.00");
        jTextFieldDESCONTOREAIS.setText(TxtDescReais);

        SubTotalLiquido = SubTotalBruto - DescontoGlobal;

        TxtSubTotalLiquido = LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00");
        jTextFieldSUBTOTALLIQUIDO.setText(TxtSubTotalLiquido);

        DescontoPercentual = (DescontoGlobal / SubTotalBruto) * 100;
        TxtDescPercentual = LtpUtil.formatarValor(DescontoPercentual, "##,##0.00");
        jTextFieldDESCONTOPERCENTUAL.setText(TxtDescPercentual);
    }

    /**
     * Works backwards from a typed net total: 180,00 against a gross total of 200,00 gives a
     * discount of 20,00 and 10,00 %.
     */
    private void FinalizaDescontos() {
        SubTotalLiquido = Double.parseDouble(jTextFieldSUBTOTALLIQUIDO.getText().replaceAll("\\.", "").replace(",", "."));
        TxtSubTotalLiquido = LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00");
        jTextFieldSUBTOTALLIQUIDO.setText(TxtSubTotalLiquido);

        DescontoGlobal = SubTotalBruto - SubTotalLiquido;
        TxtDescReais = LtpUtil.formatarValor(DescontoGlobal, "##,##0.00");
        jTextFieldDESCONTOREAIS.setText(TxtDescReais);

        DescontoPercentual = (DescontoGlobal / SubTotalBruto) * 100;
        TxtDescPercentual = LtpUtil.formatarValor(DescontoPercentual, "##,##0.00");
        jTextFieldDESCONTOPERCENTUAL.setText(TxtDescPercentual);
    }

    /**
     * Sets preferred widths for columns 0 to 6 and right-aligns columns 3 to 7 with the shared
     * renderer; the model must have at least eight columns, or getColumn throws.
     */
    private void alinhaColunas() {
        cellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);

        jTableItensVenda.getColumnModel().getColumn(0).setPreferredWidth(0);
        jTableItensVenda.getColumnModel().getColumn(1).setPreferredWidth(20);
        jTableItensVenda.getColumnModel().getColumn(2).setPreferredWidth(380);
        jTableItensVenda.getColumnModel().getColumn(3).setPreferredWidth(20);
        jTableItensVenda.getColumnModel().getColumn(4).setPreferredWidth(10);
        jTableItensVenda.getColumnModel().getColumn(5).setPreferredWidth(70);
        jTableItensVenda.getColumnModel().getColumn(6).setPreferredWidth(70);
        jTableItensVenda.getColumnModel().getColumn(3).setCellRenderer(cellRenderer);
        jTableItensVenda.getColumnModel().getColumn(4).setCellRenderer(cellRenderer);
        jTableItensVenda.getColumnModel().getColumn(5).setCellRenderer(cellRenderer);
        jTableItensVenda.getColumnModel().getColumn(6).setCellRenderer(cellRenderer);
        jTableItensVenda.getColumnModel().getColumn(7).setCellRenderer(cellRenderer);
    }

    /**
     * Empty or non-numeric text fails parseInt and goes to the text search, and so does a number
     * too large for an int.
     */
    private void PreencheListaClientes() {
	try{
	    // a numeric search text is taken as a client code
	    Integer.parseInt(jTextFieldBUSCA_CLIENTE.getText().trim());
            BuscaCodigoCliente();
	} catch(NumberFormatException e){
            BuscaTexto();
	}		
}

    /**
     * Exact lookup by client code with the trimmed text; the result replaces the client table's
     * model, and the column widths set by BuscaTexto are not applied here.
     */
    private void BuscaCodigoCliente(){
	   Clientes002Dao dao = new Clientes002Dao();
           var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, "
                    +"ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, SALDO_DEV,"
                    +" SITUACAO, OBS, SEQUENCIA"
                    +" FROM TBL_CLIENTES WHERE COD=?";
          listaClientes = dao.BuscaRegistros(jTextFieldBUSCA_CLIENTE.getText().trim());
	   tabela_clientes = new TableModelClientes(listaClientes);
	   jTableTBLCLIENTES.setModel(tabela_clientes);
}

    /**
     * Text search for clients in the mode chosen in the combo; a combo still on index 0, code, is
     * switched to 1, name contains, because the text reaching here is not a number.
     */
    private void BuscaTexto(){
	Clientes002Dao dao = new Clientes002Dao();
	if (jComboBoxBUSCA_CLIENTE.getSelectedIndex() == 0){
		jComboBoxBUSCA_CLIENTE.setSelectedIndex(1);               
            }                       
            
            if (jComboBoxBUSCA_CLIENTE.getSelectedIndex() == 1) {
                var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, "
                    +"ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, SALDO_DEV,"
                    +" SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE NOME CONTAINING? ORDER BY NOME";
            }
            // Mode 2 upper-cases both the name and the text, so its prefix match ignores case;
            // modes 1 and 3 use CONTAINING as written.
            if (jComboBoxBUSCA_CLIENTE.getSelectedIndex() == 2) {  
              var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, "
                    +"ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, SALDO_DEV,"
                    +" SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE (UPPER(NOME) STARTING WITH UPPER(?)) ORDER BY NOME";
            }
            if (jComboBoxBUSCA_CLIENTE.getSelectedIndex() == 3) {  
                var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, "
                    +"ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, SALDO_DEV,"
                    +" SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE APELIDO CONTAINING? ORDER BY NOME";
            }           
                        
	// Every mode binds the same trimmed text; mode 2 gets its prefix match from STARTING WITH
	// rather than from a % suffix.
	listaClientes = dao.BuscaRegistros(jTextFieldBUSCA_CLIENTE.getText().trim());
	tabela_clientes = new TableModelClientes(listaClientes);
	jTableTBLCLIENTES.setModel(tabela_clientes);
           
        alinhaColunasClientes(); 
}

    /**
     * Widths for the code, name and nickname columns, and right alignment for columns 3 and 4
     * through the shared renderer.
     */
    private void alinhaColunasClientes(){
         cellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);           
            jTableTBLCLIENTES.getColumnModel().getColumn(0).setPreferredWidth(40); 
            jTableTBLCLIENTES.getColumnModel().getColumn(1).setPreferredWidth(600);   
            jTableTBLCLIENTES.getColumnModel().getColumn(2).setPreferredWidth(200);
            jTableTBLCLIENTES.getColumnModel().getColumn(3).setCellRenderer(cellRenderer);
            jTableTBLCLIENTES.getColumnModel().getColumn(4).setCellRenderer(cellRenderer);
            
            }

  /**
   * Sets minimum widths, at least 900 pixels for the description column; the renderer's alignment
   * is set, but this method attaches it to no column.
   */
  private void alinhaColunasProd(){
        cellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);           
        jTableTBLPRODUTOS.getColumnModel().getColumn(0).setMinWidth(0);  
        jTableTBLPRODUTOS.getColumnModel().getColumn(1).setMinWidth(0);  
        jTableTBLPRODUTOS.getColumnModel().getColumn(2).setMinWidth(900);  
        jTableTBLPRODUTOS.getColumnModel().getColumn(3).setMinWidth(100);
        jTableTBLPRODUTOS.getColumnModel().getColumn(4).setMinWidth(100);
}    

  /**
   * Copies the selected client row into the sale: column 0 as code, column 1 as name, column 4 as
   * limit. The limit goes through Double.parseDouble, so column 4 must read as a dot decimal such
   * as 1500.0.
   */
  private void selLinhaTab(JTable tabela){
    	if (jTableTBLCLIENTES.getSelectedRow() !=-1) { 
	   linha=jTableTBLCLIENTES.getSelectedRow();	 	  
            jLabelCODCLIENTE.setText(""+jTableTBLCLIENTES.getValueAt(linha, 0));
            jLabelNOMECLIENTE.setText(""+jTableTBLCLIENTES.getValueAt(linha, 1));            
            Limite = Double.parseDouble(""+jTableTBLCLIENTES.getValueAt(linha, 4));            
            jTextFieldLIMITE.setText(""+jTableTBLCLIENTES.getValueAt(linha, 4));
            Nome_Cliente = ""+jTableTBLCLIENTES.getValueAt(linha, 1);
    }}

    /**
     * Runs the catalog query for the chosen mode and shows the result. Modes 1 and 2 list only
     * products with ATIVO=1, while mode 0 matches the barcode exactly with no such filter.
     */
    private void Busca_Lista() {
        ProdutosNfeDao dao = new ProdutosNfeDao();
        if (jComboBoxBUSCA_PRODUTO.getSelectedIndex() == 0) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME, NOMEGENERICO, INDICACAO, CONTRA_INDICACAO, UND, DATACAD, DATAFAB, DATAVENC, LOTE, CODREF, MARCA, COR, TAMANHO, PRECOCUSTO, PRECOVENDA, ESTOQUE, ESTOQUEMINIMO, NCM, CEST, CST_ENTRADA, CST_SAIDA, CSOSN, ALIQUOTA, VALOR_ICMS, FISCAL FROM TBL_PRODUTOS WHERE CODBARRA=?";
            listaProdutos = dao.lista_Nome(jTextFieldBUSCA_PRODUTO.getText().trim());
        }
        if (jComboBoxBUSCA_PRODUTO.getSelectedIndex() == 1) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME, NOMEGENERICO, INDICACAO, CONTRA_INDICACAO, UND, DATACAD, DATAFAB, DATAVENC, LOTE, CODREF, MARCA, COR, TAMANHO, PRECOCUSTO, PRECOVENDA, ESTOQUE, ESTOQUEMINIMO, NCM, CEST, CST_ENTRADA, CST_SAIDA, CSOSN, ALIQUOTA, VALOR_ICMS, FISCAL FROM TBL_PRODUTOS WHERE ATIVO=1 AND NOME CONTAINING ? ORDER BY NOME ";
            listaProdutos = dao.lista_Nome(jTextFieldBUSCA_PRODUTO.getText().trim());
        }
        if (jComboBoxBUSCA_PRODUTO.getSelectedIndex() == 2) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME, NOMEGENERICO, INDICACAO, CONTRA_INDICACAO, UND, DATACAD, DATAFAB, DATAVENC, LOTE, CODREF, MARCA, COR, TAMANHO, PRECOCUSTO, PRECOVENDA, ESTOQUE, ESTOQUEMINIMO, NCM, CEST, CST_ENTRADA, CST_SAIDA, CSOSN, ALIQUOTA, VALOR_ICMS, FISCAL FROM TBL_PRODUTOS WHERE ATIVO=1 AND NOME like ? ORDER BY NOME ";
            // The % is appended to the value rather than the statement, so "CAF" becomes the
            // pattern CAF% and matches names starting with CAF.
            listaProdutos = dao.lista_Nome(jTextFieldBUSCA_PRODUTO.getText().trim() + "%");
        }
        tabela_produtos = new TableModelProdutos(listaProdutos);
        jTableTBLPRODUTOS.setModel(tabela_produtos);
        alinhaColunasProd();
    }

    // Janela '-FECHAR CUPOM-'
    private void AtualizaSaldo() {
        // Runs when a client is confirmed: adds the responsible person, if any, to the shown name,
        // and for a registered client reads the balance and formats it before and after the
        // current net total, so a balance of 120,00 and a net total of 80,00 give 200,00.
        // VerificaLimite recomputes both texts later.
        if (jTextFieldRESPONSAVEL.getText().trim().length() > 0) {
            jLabelNOMECLIENTE.setText(Nome_Cliente + " / " + jTextFieldRESPONSAVEL.getText().trim());
        }
        if (!jLabelCODCLIENTE.getText().equals("1")) {
            HistoricoDao dao = new HistoricoDao();
            Saldo = dao.getSomaTotal(jLabelCODCLIENTE.getText());

            TxtSaldoPreVenda = LtpUtil.formatarValor(Saldo, "##,##0.00");
            TxtSaldoPosVenda = LtpUtil.formatarValor(Saldo + SubTotalLiquido, "##,##0.00");
            SaldoPosVenda = Saldo + SubTotalLiquido;
        }
    }

    /**
     * Walk-in sales, client code 1, go straight to the closing dialog. For a registered client the
     * previous balance is debits minus credits minus payment discounts, the balance after this
     * sale adds SubTotalBruto, and the dialog opens only if that does not exceed the limit. Debits
     * 500, credits 300 and discounts 20 give 180; a 150 sale makes 330, which a limit of 300
     * refuses.
     */
    private void VerificaLimite() {

        if (jLabelCODCLIENTE.getText().equals("1")) {
            AbreFecharVenda();
            return;
        }

        Calcula_Debitos();
        Calcula_Creditos();
        Calcula_Descontos();
        // The limit is read again from the field, so a value edited there by a level-1 user is the
        // one that counts; only the comma is converted.
        Limite = Double.parseDouble(jTextFieldLIMITE.getText().replace(',', '.'));
        Soma_Creditos += Soma_Desc_Creditos;
        SaldoPreVenda = Soma_Debitos - Soma_Creditos; //== Saldo Anterior
        TxtSaldoPreVenda = LtpUtil.formatarValor(SaldoPreVenda, "##,##0.00");
        SaldoPosVenda = SubTotalBruto + SaldoPreVenda;
        TxtSaldoPosVenda = LtpUtil.formatarValor(SaldoPosVenda, "##,##0.00");
        TxtLimite = LtpUtil.formatarValor(Limite, "##,##0.00");

        if (Limite < (SaldoPosVenda)) {
            JOptionPane.showMessageDialog(null, "Limite do Cliente Insuficiente! " + TxtLimite + "  Saldo Após esta transação " + TxtSaldoPosVenda);
            return;
        }

        AbreFecharVenda();
    }

    /**
     * Totals the client's operations; the query selects two sums, and OperacoesDao.Calcula_Saldo
     * returns the single value stored in Soma_Debitos.
     */
    private void Calcula_Debitos() {
        //Soma total dos Débitos:
        var_publicas.SQL_GERAL = "SELECT SUM(SUBTOTAL),SUM(DESCREAL) FROM TBL_OPERACOES WHERE ID_CLIENTE=?";

        OperacoesDao dao = new OperacoesDao();
        Soma_Debitos = dao.Calcula_Saldo(jLabelCODCLIENTE.getText());
    }

    /**
     * Same call as Calcula_Debitos, over the client's payments, into Soma_Creditos.
     */
    private void Calcula_Creditos() {
        var_publicas.SQL_GERAL = "SELECT SUM(PAGO_TOTAL),SUM(TROCO) FROM TBL_PAGAMENTOS WHERE ID_CLIENTE=?";

        OperacoesDao dao = new OperacoesDao();
        Soma_Creditos = dao.Calcula_Saldo(jLabelCODCLIENTE.getText());
    }

    /**
     * Sum of the discounts recorded on the client's payments; VerificaLimite adds it to the
     * credits.
     */
    private void Calcula_Descontos() {
        var_publicas.SQL_GERAL = "SELECT SUM(DESCREAL) FROM TBL_PAGAMENTOS WHERE ID_CLIENTE=?";
        OperacoesDao dao = new OperacoesDao();
        Soma_Desc_Creditos = dao.SomaDescontos(jLabelCODCLIENTE.getText());
    }

    /**
     * Rebuilds the totals from the rows before closing: the gross total as quantity, column 3,
     * times unit price, column 5; the net total as the sum of column 7; the discount as their
     * difference, with its percentage. Rows 2 × 10,00 net 18,00 and 1 × 5,00 net 5,00 give a gross
     * total of 25,00, a net total of 23,00, a discount of 2,00 and 8 %. With no rows the
     * percentage is 0/0, which is NaN.
     */
    private void Recalcula() {
        SubTotalBruto = 0;
        SubTotalLiquido = 0;

        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            SubTotalBruto += (double) tabela_itens.getValueAt(i, 3) * (double) tabela_itens.getValueAt(i, 5);
            SubTotalLiquido += (double) tabela_itens.getValueAt(i, 7);
        }
        DescontoGlobal = SubTotalBruto - SubTotalLiquido;
        DescontoPercentual = DescontoGlobal / SubTotalBruto * 100;
    }

    //Janela '-FECHAR CUPOM-'
    private void AbreFecharVenda() {
        // Fills the closing dialog with the totals from Recalcula and shows it. A walk-in sale
        // waits there for discounts and payments; a registered client's sale has its discount and
        // payment fields zeroed, is marked TipoVenda "1", and is finalized at once with nothing
        // paid.
        jLabelSUBTOTAL.setText(LtpUtil.formatarValor(SubTotalBruto, "##,##0.00"));
        jTextFieldDESCONTOREAIS.setText(LtpUtil.formatarValor(DescontoGlobal, "##,##0.00"));
        jTextFieldDESCONTOPERCENTUAL.setText(LtpUtil.formatarValor(DescontoPercentual, "##,##0.00"));
        jTextFieldSUBTOTALLIQUIDO.setText(LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00"));

        // The dialog is built with no owner or modality, so setVisible returns at once and the
        // code below runs while it is shown.
        jDialogFECHARCUPOM.setVisible(true);
        jDialogFECHARCUPOM.setSize(780, 750);
        jDialogFECHARCUPOM.setLocationRelativeTo(null);

        if (jLabelCODCLIENTE.getText().equals("1")) {
            jTextFieldDESCONTOPERCENTUAL.requestFocus();
            TipoVenda = "0";
        } else if (!jLabelCODCLIENTE.getText().equals("1")) {
            //Zera desconto e valores:
            jTextFieldDESCONTOPERCENTUAL.setText("0,00");
            jTextFieldDESCONTOREAIS.setText("0,00");
            jTextFieldPAGO_DINHEIRO.setText("0,00");
            jTextFieldPAGO_PIX.setText("0,00");
            jTextFieldPAGO_CARTAOC.setText("0,00");
            jTextFieldPAGO_CARTAOD.setText("0,00");
            jTextFieldPAGO_TICKETS.setText("0,00");
            jTextFieldPAGO_DEPOSITO.setText("0,00");
            jTextFieldPAGO_TRANSFER.setText("0,00");
            jTextFieldPAGO_BOLETO.setText("0,00");
            jTextFieldPAGO_CHEQUE.setText("0,00");
            jLabelTROCO.setText("0,00");
            DescontoPercentual = 0;
            pago_dinheiro = 0;
            pago_pix = 0;
            pago_cartaoc = 0;
            pago_cartaod = 0;
            pago_tickets = 0;
            pago_deposito = 0;
            pago_transferencia = 0;
            pago_boleto = 0;
            pago_cheque = 0;
            ValorPago = 0;
            Troco = 0;

            TipoVenda = "1"; //Venda a Prazo

            // For a registered client the dialog is closed again before FinalizaVenda asks for
            // confirmation.
            jDialogFECHARCUPOM.dispose();
            FinalizaVenda();
        }
    }

    // Funções Gerais:

    private void VerificaCodigo() {
        // Sorts the typed code: empty opens the catalog, "1200" starts a typed-price item named
        // "Diversos", a 13-digit code starting with 20 is read as a weighed-item label, and
        // anything else goes to BuscaCodigo.
        CodBarras = jTextFieldBUSCAR.getText().trim();
        float totbalanca = 0;

        // Assigned just before the test below, so only the code's length and prefix decide the
        // label branch.
        var_publicas.Balanca = "Toledo";

        // Se código estiver em branco Abre tela de Catálogo produtos:
        if (CodBarras.length() == 0) {
            jFrameProdutos.setVisible(true);
            jFrameProdutos.setSize(1206, 623);
            jTextFieldBUSCA_PRODUTO.setText(CodBarras);
        } else if (CodBarras.equals("1200")) {
            Und_medida = "div";
            jLabelDESCRICAO.setText("Diversos");
            jTextFieldQTDE.requestFocus();
            jTextFieldQTDE.selectAll();

        } else if (CodBarras.length() == 13 && CodBarras.substring(0, 2).equals("20") && var_publicas.Balanca.equals("Toledo")) {

            //Código de 13 dígitos iniciado com '20' é etiqueta da balança Toledo:
            BuscaCodigoBalanca();
            // Label layout as read here: characters 2 to 4 are the product reference, taken in
            // BuscaCodigoBalanca, and characters 6 to 11 the amount in cents. For 2012340012507
            // the reference is 123 and the amount 12,50; at a price of 25,00 the quantity is 0.5
            // and the subtotal 12,50.
            if (listaProdutos.size() > 0) {
                PrecoVarejo = Double.parseDouble(listaProdutos.get(atual).getPRECOVENDA());
                totbalanca = Float.parseFloat((CodBarras.substring(6, 12)));
                SubtotalProduto = totbalanca / 100; //Calcula quanto é o subtotal.

                Qtde = SubtotalProduto / PrecoVarejo;
                jTextFieldQTDE.setText(LtpUtil.formatarValor((SubtotalProduto / PrecoVarejo), "##,##0.00"));

                // The quantity is kept to three places half-even and the subtotal recomputed from
                // it, so it can differ from the label: 10,00 at 3,00 gives 3.333 and 9.999, which
                // PopulaJtable rounds back to 10,00.
                BigDecimal bd = new BigDecimal(Qtde).setScale(3, RoundingMode.HALF_EVEN);
                Qtde = bd.doubleValue();
                SubtotalProduto = Qtde * PrecoVarejo;

                //Joga os dados na função de Contabilizar os dados.
                CodProduto = listaProdutos.get(atual).getCOD();
                jLabelDESCRICAO.setText(listaProdutos.get(atual).getNOME());
                Und_medida = listaProdutos.get(atual).getUND();
                jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
                jTextFieldPRECOVENDA.setText(LtpUtil.formatarValor(PrecoVarejo, "##,##0.00"));
                jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));

                dados = 1;//Ativa permissão para inserir os dados no jTable

                PrecoLiquido = PrecoVarejo;
                PopulaJtable();
                jTextFieldBUSCAR.requestFocus();
            } else {
                // A label whose reference matches no weighed product falls back to the ordinary
                // lookup of the whole 13-digit code.
                BuscaCodigo();
            }

        } else {
            BuscaCodigo();
        }

    }

    /**
     * Looks up products flagged BALANCA with the label's reference; the two parameters are the
     * flag "1" and the three-character reference.
     */
    private void BuscaCodigoBalanca() {
        CodRef = CodBarras.substring(2, 5);

        var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME,  NOME_ATACADO, UND, CODREF, ESTOQUE, ESTOQUEMINIMO, PRECOCUSTO, PRECOVENDA, 999, 999 FROM TBL_PRODUTOS WHERE BALANCA=? AND CODREF=?;";
        ProdutosPDVDao dao = new ProdutosPDVDao();
        listaProdutos = dao.BuscaCodigo("1", CodRef);
    }

    /**
     * Ordinary product lookup: the text is matched against both the barcode and the reference
     * code. An all-digit code with no match beeps and shows the not-registered dialog; text with
     * letters and no match opens the catalog with that text as the search, in the default search
     * mode.
     */
    private void BuscaCodigo() {
        //Busca o código no banco de dados.
        CodBarras = jTextFieldBUSCAR.getText().trim();

        if (CodBarras.length() == 0) {
            //Se código estiver em branco Abre tela de Catálogo produtos:
            jFrameProdutos.setVisible(true);
            jFrameProdutos.setSize(1206, 623);
            jTextFieldBUSCA_PRODUTO.setText(CodBarras);
            return;
        }
        // When the search text is "SEM GTIN", as column 1 of a catalog row may carry, the
        // reference CodRef copied from that row's column 0 is searched instead.
        if (CodBarras.equals("SEM GTIN")) {
            CodBarras = CodRef;
        }

        if (CodBarras.equals("1200")) {
            Und_medida = "div";
            jLabelDESCRICAO.setText("Diversos");
            jTextFieldQTDE.requestFocus();
            jTextFieldQTDE.selectAll();
            return;

        }

        ProdutosPDVDao dao = new ProdutosPDVDao();
        // DefineSqlCOM_GTIN picks the statement by var_publicas.TipoPDV; the Varejo_Atacado form
        // also returns each product's wholesale quantity and price.
        DefineSqlCOM_GTIN();
        //Busca no banco de dados: o 1º parâmetro SQL é o código de barras e o 2º o código de referência.
        listaProdutos = dao.BuscaCodigo(CodBarras, CodBarras);

        // A code made only of digits is taken as scanned, so no match is an error rather than a
        // catalog search.
        if (CodBarras.matches("^[0-9]*$")) {
            if (listaProdutos.size() == 0) {
                Toolkit.getDefaultToolkit().beep();
                jTextFieldBUSCAR.selectAll();
                jDialogErroProduto.setVisible(true);
                jDialogErroProduto.setSize(680, 300);
                jDialogErroProduto.setLocationRelativeTo(null);
                return;
            }
        }
        if (listaProdutos.size() > 0) {
            mostra_dados(); //Mostra os dados do produto no Jtextfield principal.
        } else {
            //Abre a tela de catálogo para busca parcial do produto.
            jFrameProdutos.setVisible(true);
            jFrameProdutos.setSize(1206, 623);
            jComboBoxBUSCA_PRODUTO.setSelectedIndex(var_publicas.pesquisa);
            jTextFieldBUSCA_PRODUTO.setText(CodBarras);
        }

    }

    /**
     * Queries by product code and barcode together, in the same two TipoPDV forms as
     * DefineSqlCOM_GTIN.
     */
    private void DefineSqlSEM_GTIN() {
        // Define a consulta para produto SEM GTIN:
        if (var_publicas.TipoPDV.equals("Varejo")) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME,  NOME_ATACADO, UND, CODREF, PRECOVENDA, 999, 999 FROM TBL_PRODUTOS WHERE COD=? AND CODBARRA=?";
        }
        if (var_publicas.TipoPDV.equals("Varejo_Atacado")) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME,  NOME_ATACADO, UND, CODREF, PRECOVENDA, QTDE_ATACADO, PRECO_ATACADO FROM TBL_PRODUTOS WHERE COD=? AND CODBARRA=?";
        }
    }

    private void DefineSqlCOM_GTIN() {
        // Define a consulta para produto COM GTIN:
        if (var_publicas.TipoPDV.equals("Varejo")) {
            // In Varejo mode the last two selected values are constants instead of wholesale
            // columns, so the result has the same column positions in both modes and mostra_dados
            // can parse them the same way.
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME,  NOME_ATACADO, UND, CODREF, ESTOQUE, ESTOQUEMINIMO, PRECOCUSTO, PRECOVENDA, 999, 999 FROM TBL_PRODUTOS WHERE CODBARRA=? OR CODREF=? ";
        }
        if (var_publicas.TipoPDV.equals("Varejo_Atacado")) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME,  NOME_ATACADO, UND, CODREF, ESTOQUE, ESTOQUEMINIMO, PRECOCUSTO, PRECOVENDA, QTDE_ATACADO, PRECO_ATACADO FROM TBL_PRODUTOS WHERE CODBARRA=? OR CODREF=? ";
        }
    }

    /**
     * Loads the found product into the screen and the shared fields, chooses the retail or
     * wholesale price, computes the line subtotal with the current Qtde and marks the item
     * pending; TipoDesconto then adds it at once or moves focus to the field to edit.
     */
    private void mostra_dados() {
        if (listaProdutos.size() > 0) {
            jLabelDESCRICAO.setText(listaProdutos.get(atual).getNOME());
            jTextFieldPRECOVENDA.setText(listaProdutos.get(atual).getPRECOVENDA());
            jLabelPRECO_ATACADO.setText(listaProdutos.get(atual).getPRECO_ATACADO());
            Und_medida = listaProdutos.get(atual).getUND();

            //Joga os dados caso queira adicionar no Jtable de Itens.
            CodProduto = listaProdutos.get(atual).getCOD();
            // CodBarras is replaced by the product's stored barcode, which the price handler's
            // "1200" check reads later.
            CodBarras = listaProdutos.get(atual).getCODBARRA();

            // These three columns go through Double.parseDouble, so they must come back as
            // dot-decimal text.
            QtdeAtacado = Double.parseDouble(listaProdutos.get(atual).getQTDE_ATACADO());
            PrecoVarejo = Double.parseDouble(listaProdutos.get(atual).getPRECOVENDA());
            PrecoAtacado = Double.parseDouble(listaProdutos.get(atual).getPRECO_ATACADO());

            Decide_Varejo_Atacado();

            // Computed with the price chosen just above; discount types 1 and 2 recompute it in
            // their later handlers.
            SubtotalProduto = Qtde * PrecoVarejo;
            dados = 1;

            jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));
            TipoDesconto();
        }

    }

    /**
     * Inserts into TBL_ESTOQUE one row per product with the summed quantity of its sale items
     * whose COD is above 1, through Sql_Silenciosa.
     */
    private void Soma_Estoque(){
        var_publicas.SQL_GERAL = "INSERT INTO TBL_ESTOQUE (COD, QTDE) SELECT CODPROD, SUM(QTDE) " +
        "AS TOTAL FROM TBLITENSVENDA WHERE TBLITENSVENDA.COD>1 GROUP BY TBLITENSVENDA.CODPROD;";

        Sql_Silenciosa(); 

    }

    /**
     * Decrements stock once per row by that row's quantity, so a product on two rows gets two
     * updates; the quantity goes in as the text of a double, such as "0.5".
     */
    private void SubtraiEstoque() {
        var_publicas.SQL_GERAL = " UPDATE TBL_PRODUTOS SET ESTOQUE = ESTOQUE-? WHERE COD=?";

        for (int i = 0; i < tabela_itens.getRowCount(); i++) {

            Produtos_Nfe obj = new Produtos_Nfe();

            obj.setESTOQUE(String.valueOf(tabela_itens.getValueAt(i, 3)));
            obj.setCOD(String.valueOf(tabela_itens.getValueAt(i, 0)));

            ProdutosNfeDao dao = new ProdutosNfeDao();
            dao.AlteraEstoque(obj);

        }

    }

    /**
     * Inserts one TBLITENSVENDA row per item under the current Id_Reg, 12 columns for 12
     * placeholders. Gross is quantity times price, and the discount is gross minus the net column
     * 7: 2 × 10,00 with a net of 18,00 gives 20,00 gross and 2,00 discount.
     */
    private void GravaItensVenda() {
        var_publicas.SQL_GERAL = "INSERT INTO TBLITENSVENDA (ID_PC,SEQUENCIA,CODVENDA,CODITEM,CODCLI,CODPROD,QTDE,UND,PRECO,SUBTOTAL,DESCONTO,TOTALBRUTO) values (?,?,?,?,?,?,?,?,?,?, ?,?)";

        for (int i = 0; i < tabela_itens.getRowCount(); i++) {

            ItensVenda obj = new ItensVenda();

            // The item number written is the row's position counted from 1, not the counter item
            // used when the row was added.
            linha = i + 1;

            obj.setID_PC(var_publicas.COD_PC);
            obj.setSEQUENCIA(var_publicas.Sequencia);

            obj.setCODVENDA(Id_Reg);
            obj.setCODITEM(linha);
            obj.setCODCLI(jLabelCODCLIENTE.getText());
            obj.setCODPROD(Integer.valueOf(String.valueOf(tabela_itens.getValueAt(i, 0))));
            obj.setQTDE((Double) tabela_itens.getValueAt(i, 3));
            obj.setUND(String.valueOf(tabela_itens.getValueAt(i, 4)).trim());

            PrecoBruto = (Double) tabela_itens.getValueAt(i,3) * (Double) tabela_itens.getValueAt(i,5);
            PrecoLiquido = (Double) tabela_itens.getValueAt(i, 7);

            DescontoProd = PrecoBruto - PrecoLiquido;

            obj.setPRECO((Double) tabela_itens.getValueAt(i, 5));

            obj.setSUBTOTAL(PrecoLiquido);
            obj.setDESCONTO(DescontoProd);
            obj.setSUBTOTALBRUTO(PrecoBruto);

            ItensVendaPDVDao dao = new ItensVendaPDVDao();

            dao.GravaItensVenda(obj);
        }
    }

        /**
         * Same rows as GravaItensVenda, but with a record key of Id_Reg joined with the item
         * number as text, so operation 357, item 2 gives "3572", and a per-unit discount of column
         * 5 minus column 6.
         */
        private void PassaItensVenda() {
        var_publicas.SQL_GERAL = "INSERT INTO TBLITENSVENDA (COD,ID_PC,SEQUENCIA,CODVENDA,CODITEM,CODCLI,CODPROD,QTDE,UND,PRECO,SUBTOTAL,DESCONTO) values (?,?,?,?,?,?,?,?,?,?, ?,?)";

        for (int i = 0; i < tabela_itens.getRowCount(); i++) {

            ItensVenda obj = new ItensVenda();

            linha = i + 1;
            obj.setID_REGISTRO(Id_Reg + "" + linha);
            obj.setID_PC(var_publicas.COD_PC);
            obj.setSEQUENCIA(var_publicas.Sequencia);

            obj.setCODVENDA(Id_Reg);
            obj.setCODITEM(linha);
            obj.setCODCLI(jLabelCODCLIENTE.getText());
            obj.setCODPROD(Integer.valueOf(String.valueOf(tabela_itens.getValueAt(i, 0))));
            obj.setQTDE((Double) tabela_itens.getValueAt(i, 3));
            obj.setUND(String.valueOf(tabela_itens.getValueAt(i, 4)).trim());

            DescontoProd = (Double) tabela_itens.getValueAt(i, 5)- (Double)tabela_itens.getValueAt(i, 6);
            
            obj.setPRECO((Double) tabela_itens.getValueAt(i, 5));
            obj.setSUBTOTAL((Double) tabela_itens.getValueAt(i, 7));
            obj.setDESCONTO(DescontoProd);
            
            ItensVendaPDVDao dao = new ItensVendaPDVDao();

            dao.EnviaItensVenda(obj);
        }
    }

    /**
     * Sends the same rows as PassaItensVenda to TBL_TEMP_ITENSVENDA; it does nothing when COD_PC
     * is "0".
     */
    private void PassaItensVendaTemp() {
        if (var_publicas.COD_PC.equals("0")) {
            return;
        }
        var_publicas.SQL_GERAL = "INSERT INTO TBL_TEMP_ITENSVENDA "+
                "(COD,ID_PC,SEQUENCIA,CODVENDA,CODITEM,CODCLI,CODPROD,QTDE,UND,PRECO,SUBTOTAL,DESCONTO) values (?,?,?,?,?,?,?,?,?,?, ?,?)";

        for (int i = 0; i < tabela_itens.getRowCount(); i++) {

            ItensVenda obj = new ItensVenda();

            linha = i + 1;
            obj.setID_REGISTRO(Id_Reg + "" + linha);
            obj.setID_PC(var_publicas.COD_PC);
            obj.setSEQUENCIA(var_publicas.Sequencia);

            obj.setCODVENDA(Id_Reg);
            obj.setCODITEM(linha);
            obj.setCODCLI(jLabelCODCLIENTE.getText());
            obj.setCODPROD(Integer.valueOf(String.valueOf(tabela_itens.getValueAt(i, 0))));
            obj.setQTDE((Double) tabela_itens.getValueAt(i, 3));
            obj.setUND(String.valueOf(tabela_itens.getValueAt(i, 4)).trim());

            DescontoProd = (Double) tabela_itens.getValueAt(i, 5)- (Double)tabela_itens.getValueAt(i, 6);
            
            obj.setPRECO((Double) tabela_itens.getValueAt(i, 5));
            obj.setSUBTOTAL((Double) tabela_itens.getValueAt(i, 7));
            obj.setDESCONTO(DescontoProd);
            
            ItensVendaPDVDao dao = new ItensVendaPDVDao();

            dao.EnviaItensVenda(obj);
        }
    }

    private void TipoDesconto() {

        // Index 0 resets the net price to the retail price and index 3 to the wholesale price,
        // both adding the item. Indexes 1 and 2 just move focus to the field to edit.
        if (jComboBoxTIPO_DESCONTO.getSelectedIndex() == 0) {
            //---sem descontos 
            PrecoLiquido = PrecoVarejo;
            PopulaJtable();
        }

        if (jComboBoxTIPO_DESCONTO.getSelectedIndex() == 1) {//---percentual 
            jTextFieldDESCONTOPROD.requestFocus();
            jTextFieldDESCONTOPROD.selectAll();
        }

        if (jComboBoxTIPO_DESCONTO.getSelectedIndex() == 2) {
            jTextFieldQTDE.requestFocus();
            jTextFieldQTDE.selectAll();
        }

        if (jComboBoxTIPO_DESCONTO.getSelectedIndex() == 3) {
            // Wholesale replaces PrecoVarejo itself, so the row's unit price column shows the
            // wholesale price.
            PrecoVarejo = PrecoAtacado;
            SubtotalProduto = Qtde * PrecoVarejo;
            PrecoLiquido = PrecoVarejo;
            jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));
            PopulaJtable();
            jTextFieldBUSCAR.requestFocus();
        }

    }

      /**
       * Parses each payment field with thousands dots removed, so "1.250,00" gives 1250.0. A field
       * that fails to parse counts as 0 and is reset to "0,00", except cheque, whose text is left
       * as typed. The sum goes to ValorPago, and the change is cleared for FinalizaVenda to work
       * out.
       */
      private void CalculaPagamentos() {

        try {
            pago_dinheiro = Double.parseDouble(jTextFieldPAGO_DINHEIRO.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_dinheiro = 0;
            jTextFieldPAGO_DINHEIRO.setText("0,00");
        }

        try {
            pago_pix = Double.parseDouble(jTextFieldPAGO_PIX.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_pix = 0;
            jTextFieldPAGO_PIX.setText("0,00");
        }

        try {
            pago_cartaoc = Double.parseDouble(jTextFieldPAGO_CARTAOC.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_cartaoc = 0;
            jTextFieldPAGO_CARTAOC.setText("0,00");
        }
        try {
            pago_cartaod = Double.parseDouble(jTextFieldPAGO_CARTAOD.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_cartaod = 0;
            jTextFieldPAGO_CARTAOD.setText("0,00");
        }
        try {
            pago_tickets = Double.parseDouble(jTextFieldPAGO_TICKETS.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_tickets = 0;
            jTextFieldPAGO_TICKETS.setText("0,00");
        }

        try {
            pago_deposito = Double.parseDouble(jTextFieldPAGO_DEPOSITO.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_deposito = 0;
            jTextFieldPAGO_DEPOSITO.setText("0,00");
        }
        try {
            pago_transferencia = Double.parseDouble(jTextFieldPAGO_TRANSFER.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_transferencia = 0;
            jTextFieldPAGO_TRANSFER.setText("0,00");
        }
        try {
            pago_boleto = Double.parseDouble(jTextFieldPAGO_BOLETO.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_boleto = 0;
            jTextFieldPAGO_BOLETO.setText("0,00");
        }
        try {
            pago_cheque = Double.parseDouble(jTextFieldPAGO_CHEQUE.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_cheque = 0;
        }

        // The nine amounts add up with no rule on which may be used together.
        ValorPago =  pago_dinheiro + pago_pix + pago_cartaoc + pago_cartaod + pago_tickets + pago_deposito
        + pago_transferencia + pago_boleto + pago_cheque; 
        Troco = 0;
        jLabelTROCO.setText("0,00");

    }

  /**
   * The total is recomputed right after the removal.
   */
  private void ExcluiUltimoItem(){
        linha = jTableItensVenda.getSelectedRow();
        //sem linha selecionada: exclui o ultimo item
          if(linha == -1){
            linha = tabela_itens.getRowCount()-1; 
        }
        tabela_itens.remove(linha);
        somaTabela();
    }

    /**
     * Running totals for the main screen: column 5 is added into SubTotalBruto, column 6 into
     * DescontoProd and column 7 into SubTotalLiquido, and the net sum is shown in jLabelTOTAL.
     * Recalcula, run when finalizing, computes the gross total as quantity times price instead.
     */
    private void somaTabela() {
        SubTotalBruto = 0;
        SubTotalLiquido = 0;
        DescontoProd = 0;
        //Subtotal
        for (int i = 0; i < tabela_itens.getRowCount(); i++) {

            SubTotalBruto = SubTotalBruto + (Double) tabela_itens.getValueAt(i, 5);
            DescontoProd = DescontoProd + (Double) tabela_itens.getValueAt(i, 6);
            SubTotalLiquido = SubTotalLiquido + (Double) tabela_itens.getValueAt(i, 7);

        }

        TxtSubTotalBruto = LtpUtil.formatarValor(SubTotalBruto, "##,##0.00");
        TxtSubTotalLiquido = LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00");
        TxtDescReais = LtpUtil.formatarValor(DescontoProd, "##,##0.00");

        jLabelTOTAL.setText(TxtSubTotalLiquido);
    }

    /**
     * Checks the totals and the payment, works out the change, and after a Yes commits the sale:
     * number, receipt, operation row, temporary and final item rows, stock, then the reset and
     * closing of the window. Id_Reg must exist before the receipt and the item rows use it, and
     * CancelaVenda, which empties the rows, must come after every write that reads them.
     */
    private void FinalizaVenda() {
         if (SubTotalBruto <=0) {
            JOptionPane.showMessageDialog(null, "Total Bruto da Venda deve ser maior que Zero !");
            return;
        }
        if (SubTotalLiquido <=0) {
            JOptionPane.showMessageDialog(null, "Total Líquido da Venda deve ser maior que Zero !");
            return;
        }

        // Only a walk-in sale must be fully paid; a registered client's sale may leave a balance.
        if (ValorPago < SubTotalLiquido && jLabelCODCLIENTE.getText().equals("1")) {
            JOptionPane.showMessageDialog(null, "Pagamentos Insuficientes!");
            jTextFieldDESCONTOPERCENTUAL.requestFocus();
            jTextFieldDESCONTOPERCENTUAL.selectAll();
            return;
        }
        // The change is whatever exceeds the net total, so 100,00 paid on 87,50 gives 12,50, and
        // overpaying marks the sale as TipoVenda "0".
        if (ValorPago > SubTotalLiquido) {
            Troco = ValorPago - SubTotalLiquido;
            TxtTroco = LtpUtil.formatarValor(Troco, "##,##0.00");
            jLabelTROCO.setText(TxtTroco);
            TipoVenda = "0";
        }
        // With any Pix or card amount the stored change becomes 0, while the label keeps the
        // amount set above; 20,00 Pix plus 40,00 cash on 50,00 shows 10,00 but stores 0.
        if (pago_pix > 0 || pago_cartaoc > 0 || pago_cartaod > 0) {
            Troco = 0;
        }
        String nome = "Confirma Finalizar Venda para >>>>> " + jLabelNOMECLIENTE.getText();
        int opcao_escolhida = JOptionPane.showConfirmDialog(null, nome, "SGC - Confirmação ", JOptionPane.YES_NO_OPTION);

        if (opcao_escolhida == JOptionPane.YES_OPTION) {


            // The net total is published as the text of a double, such as "87.5".
            var_publicas.valorop = SubTotalLiquido + "";
            //SETA COD AUTOINCREMENTADO
            if (var_publicas.COD_PC.equals("0")) {
                //SETA CODIGO 
                Setar_Codigo_01();
            }
            // Setar_Codigo_01 does not change COD_PC, so exactly one of the two numbering methods
            // runs.
            if (!var_publicas.COD_PC.equals("0")) {
                //SETA CODIGO 
                Setar_Codigo_02();
            }

            // Refreshes the date and time printed on the receipt.
            datahora();
            criaTxt();

            // Inserts the operation row and records it for export, before the dialog closes and
            // the items are written.
            LancaOperacao();
            //--------------
            jDialogFECHARCUPOM.dispose();
            PassaProdutosTemp();
            PassaItensVendaTemp();
            GravaItensVenda();
            SubtraiEstoque();
            // The reset clears tabela_itens, so it stays after every step that reads the rows.
            CancelaVenda();

            if (var_publicas.venda_aberta == 1) {
                var_publicas.venda_aberta = 0;
            }

            // A confirmed sale closes the window; a new PDV window starts the next sale.
            dispose();
        }

    }

    //---TABELA TEMPORARIA pdv
  private void PassaProdutosTemp() {
        // Sends each row's product and quantity to TBL_TEMP_PROD, keyed by operation and item
        // number; it does nothing when COD_PC is "0".
        if (var_publicas.COD_PC.equals("0")) {
            return;
        }
        var_publicas.SQL_GERAL = "INSERT INTO TBL_TEMP_PROD (COD, ID_PC, CODVENDA, CODITEM, CODPROD, QTDE) "
                + "VALUES (?,?,?,?,?,?);";

        for (int i = 0; i < tabela_itens.getRowCount(); i++) {

            ItensVenda obj = new ItensVenda();

            linha = i + 1;

            obj.setID_REGISTRO(Id_Reg + "" + linha);
            obj.setID_PC(var_publicas.COD_PC);
            obj.setCODVENDA(Id_Reg);
            obj.setCODITEM(linha);
            obj.setCODPROD(Integer.valueOf(String.valueOf(tabela_itens.getValueAt(i, 0))));
            obj.setQTDE((Double) tabela_itens.getValueAt(i, 3));

            ItensVendaPDVDao dao = new ItensVendaPDVDao();

            dao.EnviaProdutosTemp(obj);
        }
    }

    //---- CADASTRO DO PARCELAMENTO
    private void GeraParcelamento() {
        System.out.println("ID DA VENDA " + Id_Reg);

        // Records a single installment, numbered "1/1", for the whole net total, due on
        // DataVencParcela, under the client and the operation.
        ParcelamentoDao dao = new ParcelamentoDao();
        Parcelamento obj = new Parcelamento();

        obj.setCODCLI(jLabelCODCLIENTE.getText());
        obj.setCODOPERACAO(Id_Reg + "");
        obj.setDATA_VENCIMENTO(DataVencParcela);
        obj.setDEBITO(SubTotalLiquido + "");
        obj.setNUMPARCELA("1/1");
        obj.setCOD(Cod_Parcela + "");
        dao.addParcelas(obj);

    }

    /**
     * Numbering when COD_PC is "0": if ProximoRegistro returns 57, Sequencia becomes 58 and Id_Reg
     * is parsed from the joined text "058", giving 58.
     */
    private void Setar_Codigo_01() {
        var_publicas.SQL_GERAL = "SELECT MAX(ID_REGISTRO) ULTIMO FROM TBL_OPERACOES";

        ChavesLocalDao dao = new ChavesLocalDao();

        //--SOMA com 1 para obter a proxima sequencia
        var_publicas.Sequencia = dao.ProximoRegistro() +1;
        Id_Reg = Integer.valueOf(var_publicas.COD_PC + var_publicas.Sequencia);//gRAVAR ID_PC + SEQUENCIA

        jLabelDESCRICAO.setText("C A I X A   L I V R E / Operação Nº: " + Id_Reg);
        //---coloca cod no campo
        jTextFieldCODVENDA.setText("" + Id_Reg);
    }

    /**
     * For any other COD_PC the sequence follows the highest SEQUENCIA and the PC code is put in
     * front as text: COD_PC "3" with sequence 58 gives 358. A joined text beyond the int range
     * makes Integer.valueOf throw NumberFormatException.
     */
    private void Setar_Codigo_02() {
        var_publicas.SQL_GERAL = "SELECT MAX(SEQUENCIA) ULTIMO FROM TBL_OPERACOES";

        ChavesLocalDao dao = new ChavesLocalDao();

        //--SOMA com 1 para obter a proxima sequencia
        var_publicas.Sequencia = dao.ProximoRegistro() +1;
        Id_Reg = Integer.valueOf(var_publicas.COD_PC + var_publicas.Sequencia);//gRAVAR ID_PC + SEQUENCIA

        jLabelDESCRICAO.setText("C A I X A   L I V R E / Operação Nº: " + Id_Reg);
        //---coloca cod no campo
        jTextFieldCODVENDA.setText("" + Id_Reg);
    }

    /**
     * Rules in order: the wholesale box wins, then Varejo mode keeps the retail price, then a
     * quantity at or above QtdeAtacado switches to wholesale. With QtdeAtacado 12, a Qtde of 12
     * gets wholesale and 11 stays retail; Qtde must therefore be set before the code is entered.
     */
    private void Decide_Varejo_Atacado() {
        if (jCheckBoxATACADO.isSelected()) {
            PrecoVarejo = PrecoAtacado;
            return;
        }
        if (var_publicas.TipoPDV.equals("Varejo")) {
            return;
        }
        if (Qtde >= QtdeAtacado) {
            PrecoVarejo = PrecoAtacado;
        }
    }

    /**
     * Formats the current time as dd/MM/yyyy and HH:mm:ss for the labels, and thirty days later as
     * yyyy-MM-dd for DataVencParcela; LancaOperacao computes its own due date, 31 days ahead.
     */
    private void datahora() {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(new Date());
        SimpleDateFormat hora_tela = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat data_tela = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat data_bcdados = new SimpleDateFormat("yyyy-MM-dd");
        jLabelData.setText(data_tela.format(gc.getTime()));
        jLabelHora.setText(hora_tela.format(gc.getTime()));
        gc.add(Calendar.DAY_OF_MONTH, 30);
        DataVencParcela = data_bcdados.format(gc.getTime());
    }

    /**
     * The receipt text is always written in the thermal layout.
     */
    private void criaTxt() {
        criaTxtTermica();
    }

    /**
     * Receipt layout with a 19-character product column indented for a wide page; when the file is
     * missing it is created and the thermal layout is written instead.
     */
    private void criaTxtLaser() {
        
        TxtDescPercentual = jTextFieldDESCONTOPERCENTUAL.getText();
        TxtDescReais = jTextFieldDESCONTOREAIS.getText();

        try {

            File arquivo = new File(var_publicas.arquivotxt);
            if(arquivo.exists()) {
                FileWriter arquivoTxt = new FileWriter(arquivo, false);
                PrintWriter linhasTxt = new PrintWriter(arquivoTxt);

                linhasTxt.println("                         ===========================================");
                linhasTxt.println("                          " + var_publicas.nomefantasia);
                linhasTxt.println("                          " + var_publicas.endereco);
                linhasTxt.println("                          Bairro: " + var_publicas.bairro);
                linhasTxt.println("                          " + var_publicas.cidade );
                linhasTxt.println("                          Fone: " + var_publicas.Telefone);
                linhasTxt.println(" ");
                linhasTxt.println("                          Cliente: " + jLabelNOMECLIENTE.getText());
                linhasTxt.println("                          " + jLabelData.getText() + "  " + jLabelHora.getText());
                linhasTxt.println("                          ===========================================");
                linhasTxt.println("                          PRODUTO              QTDE    PRECO    TOTAL");
                linhasTxt.println("                          ___________________________________________");

                for(int x = 0; x < jTableItensVenda.getRowCount(); x++) {
                    // %-19.19s pads or cuts the description to exactly 19 characters, so the
                    // columns stay aligned.
                    linhasTxt.print(String.format("%-19.19s", jTableItensVenda.getModel().getValueAt(x, 2)));
                    linhasTxt.print(String.format("%8s", jTableItensVenda.getModel().getValueAt(x, 4)));
                    linhasTxt.print(String.format("%10s", jTableItensVenda.getModel().getValueAt(x, 5)));
                    linhasTxt.println();
                }
                linhasTxt.println("                          ===========================================");
                linhasTxt.print(String.format("                           Subtotal %33s  ", TxtSubTotalBruto));
                linhasTxt.println();

                linhasTxt.print(String.format("                           Desconto %33s  ", TxtDescReais));
                linhasTxt.println();
                linhasTxt.println("                                    " + TxtDescPercentual + "%");
                linhasTxt.println();

                linhasTxt.print(String.format("                           Total c/desconto %25s  ", TxtSubTotalLiquido));
                linhasTxt.println();
                linhasTxt.println("                          ___________________________________________");
                linhasTxt.println("                          Debito Anterior                    " + TxtSaldoPreVenda);
                linhasTxt.println("                          Debito apos essa compra            " + TxtSaldoPosVenda);
                linhasTxt.println("                          ===========================================");
                linhasTxt.println("                          ********** NAO E DOCUMENTO FISCAL *********");
                linhasTxt.println("                                     GRATO PELA PREFERENCIA          ");
                linhasTxt.println("                                          VOLTE SEMPRE !             ");



                int i = 0;
                while (i < 10) {
                    i++;
                    linhasTxt.println();
                } 
                arquivoTxt.close();
            }
            else {
                    arquivo.createNewFile();
                    criaTxtTermica();
            }
        } 
        catch (IOException error) {
                System.out.println("nao encontrei arquivo");
                JOptionPane.showMessageDialog(null, "Erro ao gerar comprovante: " + error);
               }
    }

    /**
     * Writes the receipt to var_publicas.arquivotxt: header, one two-line entry per item, the
     * totals, the amount paid, the change and, for a registered client, the balances before and
     * after. An existing file is deleted and rewritten; a missing one is created and this method
     * runs again to fill it.
     */
    private void criaTxtTermica() {
        TxtDescPercentual = jTextFieldDESCONTOPERCENTUAL.getText();
        TxtDescReais = jTextFieldDESCONTOREAIS.getText();
        TxtTroco = jLabelTROCO.getText();

        try {
            
            File arquivo = new File(var_publicas.arquivotxt);
            if(arquivo.exists()) {
                arquivo.delete();
                FileWriter arquivoTxt = new FileWriter(arquivo, false);
                PrintWriter linhasTxt = new PrintWriter(arquivoTxt);

                linhasTxt.println(" ===========================================");
                linhasTxt.println(" " + var_publicas.nomefantasia);
                linhasTxt.println(" " + var_publicas.endereco);
                linhasTxt.println(" Bairro: " + var_publicas.bairro);
                linhasTxt.println(" " + var_publicas.cidade );
                linhasTxt.println(" Fone: " + var_publicas.telefone);
                linhasTxt.println(" e-mail: " + var_publicas.email);
                linhasTxt.println(" Organizacao: " + var_publicas.organizacao);
                linhasTxt.println(" ");
                linhasTxt.println(" Cliente: " + jLabelNOMECLIENTE.getText());
                linhasTxt.println("          " + jLabelData.getText() + "  " + jLabelHora.getText());
                linhasTxt.println(" ");
                linhasTxt.println("       O P E R A C A O   Num. " + Id_Reg);
                linhasTxt.println(" ==========================================");
                linhasTxt.println(" PRODUTO     QTDE        PRECO        TOTAL");
                linhasTxt.println(" ==========================================");
                
                for(int i = 0; i < jTableItensVenda.getRowCount(); i++) {
                    // The description, padded or cut to 43 characters, takes its own line; the
                    // quantity, unit price and gross line amount follow right-aligned on the next
                    // line.
                    linhasTxt.print(String.format(" %-43.43s", jTableItensVenda.getModel().getValueAt(i, 2)));
                    linhasTxt.println();
                    linhasTxt.print(String.format("%16s  ", jTableItensVenda.getModel().getValueAt(i, 3)));
                    linhasTxt.print(String.format("%12s  ", jTableItensVenda.getModel().getValueAt(i, 5)));
                    // SubTotalBruto is reused for each row's quantity × price, so after the loop
                    // it holds the last row's amount; LancaOperacao, which runs next, takes the
                    // gross total from jLabelSUBTOTAL.
                    SubTotalBruto = (double)tabela_itens.getValueAt(i, 3) * (double)tabela_itens.getValueAt(i, 5);
                    TxtPrecoBruto = LtpUtil.formatarValor(SubTotalBruto,"##,##0.00");
                    linhasTxt.print(String.format("%11s", TxtPrecoBruto));
                    linhasTxt.println();
                }

                linhasTxt.println("___________________________________________");

                linhasTxt.print(String.format(" Subtotal %33s  ", jLabelSUBTOTAL.getText()));
                linhasTxt.println();

                linhasTxt.print(String.format(" Desconto %33s  ", TxtDescReais));
                linhasTxt.println();
                linhasTxt.println("          " + TxtDescPercentual + "%");
                linhasTxt.println();
                // The net total text is whatever somaTabela or the discount methods set last.
                linhasTxt.print(String.format(" Total c/desconto %25s  ", TxtSubTotalLiquido));
                linhasTxt.println();
                
                TxtPago = LtpUtil.formatarValor(ValorPago,"##,##0.00");
                linhasTxt.print(String.format(" Valor pago %31s  ", TxtPago));
                linhasTxt.println();
                
                TxtTroco = LtpUtil.formatarValor(Troco,"##,##0.00");
                linhasTxt.print(String.format(" Troco %36s  ", TxtTroco));
                // The balances print only for a registered client, since AtualizaSaldo and
                // VerificaLimite compute them only when the client code is not "1".
                if(!jLabelCODCLIENTE.getText().equals("1")) {
                    linhasTxt.println();
                    linhasTxt.print(String.format(" Debito Anterior %26s ", TxtSaldoPreVenda));
                    linhasTxt.println();
                    linhasTxt.print(String.format(" Debito apos essa compra %18s ", TxtSaldoPosVenda));
                }
                linhasTxt.println();
                linhasTxt.println("===========================================");
                linhasTxt.println("********** NAO E DOCUMENTO FISCAL *********");
                linhasTxt.println("           GRATO PELA PREFERENCIA          ");
                linhasTxt.println("               VOLTE SEMPRE !              ");
                int i = 0;
                while (i < 10) {
                    i++;
                    linhasTxt.println();
                } 
                
                arquivoTxt.close();
            }
            else {
                   arquivo.createNewFile();
                   criaTxtTermica();
                 }
        } catch (IOException error) {
                  System.out.println("nao encontrei arquivo");
                  JOptionPane.showMessageDialog(null, "Erro ao gerar comprovante: " + error);
                }
    }

    /**
     * Inserts the operation row, 27 columns for 27 placeholders: client, date and time, sale type,
     * totals, discounts, due date, the nine payment amounts and their sum, change, responsible
     * person, operator and Id_Reg. It then records the operation in TBL_EXPORTAR.
     */
    private void LancaOperacao() {

        if(jCheckBoxATACADO.isSelected()) {
            Modalidade = 1;
        }


        LocalDate dataSystem = LocalDate.now();
        LocalTime horaSystem = LocalTime.now();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss");
        TxtHora = horaSystem.format(formatter);

        java.sql.Date DataHoje = java.sql.Date.valueOf(dataSystem);
        // The due date is 31 days after today, and the payment date is stored as null.
        java.sql.Date DataVencimento = java.sql.Date.valueOf(dataSystem.plusDays(31));

        java.sql.Date DataPagamento = java.sql.Date.valueOf(dataSystem);
        DataPagamento = null;

        // The gross total comes from the label text, so "1.234,50" is parsed as 1234.5.
        TotalBruto = Double.parseDouble(jLabelSUBTOTAL.getText().replaceAll("\\.", "").replace(",", "."));

        var_publicas.SQL_GERAL = "INSERT INTO TBL_OPERACOES (ID_PC, SEQUENCIA, ID_CLIENTE, DATA_OPERACAO, HORA_OPERACAO, TIPOVENDA, MODALIDADE, "
                                + "SUBTOTAL, DESCPERC, DESCREAL, DEBITO, DATA_VENCIMENTO, "
                                + "PAGO_DINHEIRO, PAGO_PIX, PAGO_CARTAOC, PAGO_CARTAOD, PAGO_TICKETS, PAGO_DEPOSITO, PAGO_TRANSFER, PAGO_BOLETO, PAGO_CHEQUE, PAGO_TOTAL, "
                                + "DATA_PAGAMENTO, TROCO, RESPONSAVEL, USUARIO, ID_REGISTRO) VALUES(?,?,?,?,?,?,?,?,?,?,  "
                                + "?,?,?,?,?,?,?,?,?,?,  ?,?,?,?,?,?,?)";
        Operacoes obj = new Operacoes();
        obj.setID_PC(var_publicas.COD_PC);
        obj.setSEQUENCIA(var_publicas.Sequencia);
        obj.setID_CLIENTE(jLabelCODCLIENTE.getText());
        obj.setDATA_OPERACAO(DataHoje);
        obj.setHORA_OPERACAO(TxtHora);
        obj.setTIPOVENDA(TipoVenda);
        obj.setMODALIDADE(Modalidade);
        obj.setSUBTOTAL(TotalBruto);
        obj.setDESCPERC(DescontoPercentual);
        obj.setDESCREAL(DescontoGlobal);
        obj.setDEBITO(SubTotalLiquido);
        obj.setDATA_VENCIMENTO(DataVencimento);
        obj.setPAGO_DINHEIRO(pago_dinheiro);
        obj.setPAGO_PIX(pago_pix);
        obj.setPAGO_CARTAOC(pago_cartaoc);
        obj.setPAGO_CARTAOD(pago_cartaod);
        obj.setPAGO_TICKETS(pago_tickets);
        obj.setPAGO_DEPOSITO(pago_deposito);
        obj.setPAGO_TRANSFER(pago_transferencia);
        obj.setPAGO_BOLETO(pago_boleto);
        obj.setPAGO_CHEQUE(pago_cheque);
        obj.setPAGO_TOTAL(ValorPago);
        obj.setDATA_PAGAMENTO(DataPagamento);
        obj.setTROCO(Troco);
    
        // The responsible person is stored as null unless something was typed.
        obj.setRESPONSAVEL(null);
        if(jTextFieldRESPONSAVEL.getText().trim().length() > 0)
            obj.setRESPONSAVEL(jTextFieldRESPONSAVEL.getText());
        obj.setUSUARIO(""+ var_publicas.cod_operador);
        obj.setID_REGISTRO(Id_Reg);
        OperacoesDao dao = new OperacoesDao();
        dao.uppRegistro_02(obj);

        PublicaAlteracao();
    }

    /**
     * Marks this operation in TBL_EXPORTAR with the table name, edit type 1 and the database's
     * current date and time; the values are written into the statement text, and Id_Reg, an int,
     * contributes only digits.
     */
    private void PublicaAlteracao () {
        String sql_valores = null;
            sql_valores = Id_Reg +", 'TBL_OPERACOES', 1, CURRENT_DATE, CURRENT_TIME ";
        var_publicas.SQL_GERAL = "UPDATE OR INSERT INTO TBL_EXPORTAR (ID_REGISTRO, TABELA_EDITADA, TIPO_EDICAO, DATA_EDICAO, HORA_EDICAO) VALUES ("+sql_valores+")";
        PublicaAlteracaoDao dao = new PublicaAlteracaoDao();
        dao.Executa_Sql();
    }    

    /**
     * Copies the receipt file line by line to var_publicas.porta_impressora, opened as a plain
     * file; try-with-resources closes all four streams, and any IOException becomes a message.
     */
    private void ImprimirTermica() {
        try (InputStream is = new FileInputStream(var_publicas.arquivotxt);
             Scanner sc = new Scanner(is);
             FileOutputStream fs = new FileOutputStream(var_publicas.porta_impressora);
             PrintStream ps = new PrintStream(fs)) {

            while(sc.hasNextLine()) {

                String linhas = sc.nextLine();
                ps.println(linhas);
            }
        }catch(IOException ex) {
            JOptionPane.showMessageDialog(null, "Erro encontrado ao imprimir comprovante.");
        }
    }

    /**
     * Hands the receipt file to the desktop's default print action.
     */
    private void ImprimirBlocoNotas() {
        File arquivo = new File(var_publicas.arquivotxt);
        try {
            Desktop.getDesktop().print(arquivo);
        } catch (IOException erro) {
            JOptionPane.showMessageDialog(null, "Erro ao imprimir..." + erro);
        }
    }

    /**
     * Starts a fixed batch file through rundll32's ShellExec_RunDLL without waiting for it; a
     * failure to start is only printed.
     */
    private void Executa_Cmd_Bat() {
        String comando = "C:\\SGC_NFE\\Imprimir.bat";
        try {
            Runtime.getRuntime().exec("rundll32 SHELL32.DLL,ShellExec_RunDLL " + comando);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shortcuts as the item discount fields: Escape disposes the window, F2 to F11 click the
     * matching buttons, and Up or Down step Qtde by one.
     */
    private void TeclaPressionadakkk(java.awt.event.KeyEvent evt) {
            if(KeyEvent.VK_ESCAPE == evt.getKeyCode()){
                dispose();
            }
            if(KeyEvent.VK_F3 == evt.getKeyCode()){
                jButtonPRODUTOS.doClick();
            }
            if(KeyEvent.VK_F4 == evt.getKeyCode()){
                jButtonCLIENTES.doClick();
            }
            if(KeyEvent.VK_F5 == evt.getKeyCode()){
                new FrmHistOperacoes2().setVisible(true);
            }
            if(KeyEvent.VK_F2 == evt.getKeyCode()){
                jButtonFINALIZAR.doClick();
            }
            if(KeyEvent.VK_F8 == evt.getKeyCode()){
            }
            if(KeyEvent.VK_DELETE == evt.getKeyCode()){
                jButtonEXCLUIR.doClick();
            }
            if(KeyEvent.VK_F11 == evt.getKeyCode()){
                jButtonIMPRIMIR.doClick();
            }
            if(KeyEvent.VK_F10 == evt.getKeyCode()){
            }
            if(evt.getKeyCode() == KeyEvent.VK_UP) {
                Qtde += 1;
                jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde,"##,##0.00"));
            }
            if(evt.getKeyCode() == KeyEvent.VK_DOWN && Qtde > 1) {
                Qtde -= 1;
                jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde,"##,##0.00"));
            }
    }

    /**
     * Standalone entry point: selects the Nimbus look and feel when installed, logs any failure
     * and keeps the default, then builds and shows the window on the event dispatch thread.
     */
    public static void main(String args[]) {
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(FrmPDV_VAREJO.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(FrmPDV_VAREJO.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(FrmPDV_VAREJO.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(FrmPDV_VAREJO.class.getName()).log(Level.SEVERE, null, ex);
        }

        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new FrmPDV_VAREJO().setVisible(true);
            }
        });
    }
}
