/*
 * Runs a full-screen wholesale checkout: a typed code is looked up, priced and added as a row to
 * the item model and to a local sales table, and a picked client is checked against a credit limit
 * before payment. Handlers share mutable fields (Qtde, PrecoAtacado, SubtotalProduto, dados, the
 * totals, nine payment amounts, a client code in a hidden label), so each step relies on earlier
 * ones having set them. Most queries are written into var_publicas.SQL_GERAL just before the DAO
 * call, which then gets only bind values. Confirming a sale numbers it, writes a receipt file, and
 * stores the operation, its items and stock decrements.
 */
package br.pridavex.forms;
import br.pridavex.logica.Clientes;
import br.pridavex.logica.ItensPDV;
import br.pridavex.logica.Produtos_Nfe;
import br.pridavex.logica.TableModelClientes;
import br.pridavex.logica.TableModelPDV2;
import br.pridavex.logica.TableModelProdutos;

import componentes.UJComboBox;
import java.sql.Connection;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import br.pridavex.variaveis.var_publicas;
import java.awt.Color;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;
import utilitarios.LtpUtil;
import br.pridavex.dao.ChavesLocalDao;
import br.pridavex.dao.Clientes002Dao;
import br.pridavex.dao.ItensVendaPDVDao;
import br.pridavex.dao.ProdutosPDVDao;
import javax.swing.SwingConstants;
import br.pridavex.dao.HistoricoDao;
import br.pridavex.dao.OperacoesDao;
import br.pridavex.dao.ProdutosNfeDao;
import java.awt.Toolkit;
import javax.swing.JOptionPane;
import pelleria.ItensVenda;
import br.pridavex.dao.ParcelamentoDao;
import br.pridavex.dao.PublicaAlteracaoDao;
import br.pridavex.logica.Operacoes;
import br.pridavex.logica.Parcelamento;
import java.awt.Desktop;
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
import java.util.Scanner;

/**
 * The frame itself is the sale screen. The client and product pickers are separate JFrames, and
 * payment, error and sale recovery are JDialogs. All of them are built once in initComponents and
 * then shown, hidden or disposed. Disposing a Swing window releases only its native peer, so the
 * same instance, with its fields and listeners, can be shown again later.
 */
public class FrmPDV_ATACADO extends javax.swing.JFrame {
    
    private Connection conexao_local = null;

    /**
     * Quantity for the next item. It starts at 1 and goes back to 1 after each row is added or the
     * screen is cleared. Typed text reaches it through the quantity field's Enter and focus-lost
     * handlers, and the arrow keys in the search, discount and subtotal fields change it by whole
     * units.
     */
    private double Qtde = 1;
    /**
     * Filled from the product's QTDE_ATACADO by mostra_dados with Double.parseDouble, so that
     * value must be dot-decimal text.
     */
    private double QtdeAtacado;
    
    private double PrecoVenda_01;
    private double PrecoVenda_02;
    private double PrecoBruto;
    /**
     * Net unit price of the pending item. PopulaJtable stores it in the row's DESCONTO field,
     * which the rest of the class reads back as column 6. It equals PrecoAtacado unless the
     * subtotal field is edited; then it becomes subtotal divided by quantity.
     */
    private double PrecoLiquido;
    /**
     * Unit price of the pending item. It comes from the product's PRECO_ATACADO in mostra_dados,
     * from PRECOVENDA for 13-digit codes starting with "20", or from the number typed in the price
     * field. PopulaJtable and EditaRegistro store it as the row's PRECO.
     */
    private double PrecoAtacado;
    /**
     * Line total of the pending item. Each entry path recomputes it from Qtde and PrecoAtacado.
     * PrecoNovo2 subtracts the per-item discount, and the subtotal field's Enter handler takes it
     * from typed text.
     */
    private double SubtotalProduto;
    /**
     * Credit limit of the picked client. selLinhaTab parses it from the client row, and
     * VerificaLimite parses it again from jTextFieldLIMITE, so an edit in that field wins.
     */
    private double Limite;
    /**
     * Change owed. It is zeroed by CalculaPagamentos, set by FinalizaVenda only when payments
     * exceed the net total, and forced back to 0 when any pix or card amount is present.
     */
    private double Troco;
    /**
     * Sum of the nine payment fields as last parsed by CalculaPagamentos. Every payment field's
     * Enter handler compares it with SubTotalLiquido to decide between moving on and finishing.
     */
    private double ValorPago;
    /**
     * Holds different things at different moments. PrecoNovo2 sets it to the per-item discount,
     * somaTabela to the sum of column 6, and the item export loops to price minus net price of one
     * row. Read it only right after the method that set it.
     */
    private double DescontoProd;
    private double DescontoPercentual;
    /**
     * Sale-wide discount in money. The three discount fields of the payment dialog keep it,
     * DescontoPercentual and SubTotalLiquido consistent with SubTotalBruto whichever field was
     * edited last.
     */
    private double DescontoGlobal;
    /**
     * Gross total of the sale. somaTabela sets it to the sum of column 5, and Recalcula to the sum
     * of quantity times column 5. criaTxtTermica overwrites it with each row's gross amount while
     * printing, which is why LancaOperacao reads the gross total back from the dialog label
     * instead.
     */
    private double SubTotalBruto;
    private double TotalBruto;
    /**
     * Net total the customer owes for this sale. It is the target every payment step is compared
     * against and the DEBITO written by LancaOperacao.
     */
    private double SubTotalLiquido;
    private double Soma_Desconto;
    private double Saldo;
    /**
     * Client balance before this sale and after adding the gross total. VerificaLimite computes
     * both. Only their text forms reach the receipt.
     */
    private double SaldoPreVenda;
    private double SaldoPosVenda;
    
    /**
     * The nine per-method amounts are parsed by CalculaPagamentos and written by LancaOperacao
     * into the matching PAGO_ columns. A positive pix or card amount also cancels change in
     * FinalizaVenda.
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
     * Client credits and debits as returned by OperacoesDao for the payments and operations
     * tables. VerificaLimite adds Soma_Desc_Creditos into Soma_Creditos before subtracting.
     */
    private double Soma_Creditos;
    private double Soma_Debitos;
    
    private double Soma_Desc_Creditos;
    
    /**
     * Gate for PopulaJtable. It is set to 1 once a product has been priced (mostra_dados, the
     * weighed-code path, the "1200" path) and back to 0 after the row is added, so a second Enter
     * on the same product adds nothing.
     */
    private int dados = 0;
    /**
     * Index into listaProdutos. It is only ever 0 in this class, so every lookup uses the first
     * row the query returns.
     */
    private int atual = 0;
    /**
     * Operation number. Setar_Codigo_01 or Setar_Codigo_02 set it when a sale is confirmed.
     * EditaRegistro and the F12 banner read whatever value it holds at that moment.
     */
    private int Id_Reg;
    private int ID_VendaAnterior;
 
    private int Cod_Parcela;
    /**
     * Scratch row index shared by the delete handlers, selLinhaTab and the three export loops. In
     * the loops it holds the 1-based item number.
     */
    private int linha;
    /**
     * Running item number used as CODITEM. It is incremented before each row is added and not
     * reset anywhere in this class, so numbers keep rising across sales in the same window. The
     * delete handlers match database rows by it.
     */
    private int item = 0;
    private int Tipo_Busca = 0;
    
    /**
     * Operation type written by LancaOperacao. AbreFecharVenda sets "0" for client "1" and "1" for
     * any other client, and FinalizaVenda sets "0" when change is due.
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
     * Due date in yyyy-MM-dd form, 30 days after the last datahora call. GeraParcelamento uses it
     * for the single installment.
     */
    private String DataVencParcela;
    
    /**
     * Formatted copies of prices and totals, filled by the calculation methods and read by the
     * receipt writers.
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
    
    /**
     * Model behind jTableItensVenda. Rows are read back by index: 0 product code, 1 item number, 2
     * description, 3 quantity, 4 unit, 5 price, 6 net unit price, 7 line total. The (double) casts
     * used elsewhere require columns 3, 5, 6 and 7 to hold Double values.
     */
    private TableModelPDV2 tabela_itens = new TableModelPDV2();
    private TableModelClientes tabela_clientes;
    private TableModelProdutos tabela_produtos;
    
    /**
     * One right-aligned renderer shared by the item, client and product tables. Every
     * alinhaColunas method sets its alignment again before use.
     */
    private DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer();
    private ListSelectionModel lsmClientes;
    private JScrollPane scrollPainel;
    
    /**
     * Rows returned by ItensVendaPDVDao.VendasEspera when a held sale is reloaded.
     */
    private List<ItensPDV> lista_itens;
    private List<Clientes> listaClientes;
    /**
     * Result of the latest product query. BuscaCodigo, BuscaCodigoBalanca and Busca_Lista each
     * replace it, and mostra_dados and the weighed-code path read entry atual from it.
     */
    private List<Produtos_Nfe> listaProdutos;
    
    private JTable tabela;
    
    private final DecimalFormat formato = new DecimalFormat("#.##");
    
    private SimpleDateFormat hora_tela = new SimpleDateFormat("HH:mm:ss");
    
    private JButton jButtonCLIENTES;
    private JButton jButtonEXCLUIR;
    private JButton jButtonFINALIZAR;
    private JButton jButtonIMPRIMIR;
    private JButton jButtonINCLUIR;
    private JButton jButtonPRODUTOS;
    private JButton jButtonRECUPERAR_VENDA;
    private JButton jButtonRECUPERAR_VENDA_02;
    private UJComboBox jComboBoxBUSCA_CLIENTE;
    private UJComboBox jComboBoxBUSCA_PRODUTO;
    private UJComboBox jComboBoxTIPO_DESCONTO;
    private JDialog jDialogErroProduto;
    private JDialog jDialogFECHARCUPOM;
    private JDialog jDialogRECUPERARVENDA;
    private JFrame jFrameClientes;
    private JFrame jFrameProdutos;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabelBUSCACLIENTE;
    private JLabel jLabelCODCLIENTE;
    private JLabel jLabelDESCONTOPERCENTUAL;
    private JLabel jLabelDESCONTOREAIS1;
    private JLabel jLabelDESCRICAO;
    private JLabel jLabelData;
    private JLabel jLabelESCAPAR;
    private JLabel jLabelF11;
    private JLabel jLabelF12;
    private JLabel jLabelF2;
    private JLabel jLabelF3;
    private JLabel jLabelHISTORICO;
    private JLabel jLabelHora;
    private JLabel jLabelLIMITE;
    private JLabel jLabelNOMECLIENTE;
    private JLabel jLabelPAGO_BOLETO;
    private JLabel jLabelPAGO_BOLETO1;
    private JLabel jLabelPAGO_CARTAOC;
    private JLabel jLabelPAGO_CARTAOD;
    private JLabel jLabelPAGO_DEPOSITO;
    private JLabel jLabelPAGO_DINHEIRO;
    private JLabel jLabelPAGO_PIX;
    private JLabel jLabelPAGO_TICKETS;
    private JLabel jLabelPAGO_TRANSFER;
    private JLabel jLabelPRECO_ATACADO;
    private JLabel jLabelRESPONSAVEL;
    private JLabel jLabelSUBTOTAL;
    private JLabel jLabelSUBTOTALLIQUIDO;
    private JLabel jLabelTOTAL;
    private JLabel jLabelTROCO;
    private JLabel jLabelTROCO2;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPaneTabelaTBLALUNOS1;
    private JScrollPane jScrollPaneTabelaTBLALUNOS2;
    private JTable jTableItensVenda;
    private JTable jTableTBLCLIENTES;
    private JTable jTableTBLPRODUTOS;
    private JTextField jTextFieldBUSCAR;
    private JTextField jTextFieldBUSCA_CLIENTE;
    private JTextField jTextFieldBUSCA_PRODUTO;
    private JTextField jTextFieldCODVENDA;
    private JTextField jTextFieldDESCONTOPERCENTUAL;
    private JTextField jTextFieldDESCONTOPROD;
    private JTextField jTextFieldDESCONTOREAIS;
    private JTextField jTextFieldLIMITE;
    private JTextField jTextFieldPAGO_BOLETO;
    private JTextField jTextFieldPAGO_CARTAOC;
    private JTextField jTextFieldPAGO_CARTAOD;
    private JTextField jTextFieldPAGO_CHEQUE;
    private JTextField jTextFieldPAGO_DEPOSITO;
    private JTextField jTextFieldPAGO_DINHEIRO;
    private JTextField jTextFieldPAGO_PIX;
    private JTextField jTextFieldPAGO_TICKETS;
    private JTextField jTextFieldPAGO_TRANSFER;
    private JTextField jTextFieldPRECOVENDA;
    private JTextField jTextFieldQTDE;
    private JTextField jTextFieldRESPONSAVEL;
    private JTextField jTextFieldSUBTOTALLIQUIDO;
    private JTextField jTextFieldSUBTOTALPROD;
    
    
    /**
     * Creates new form FrmPDV_ATACADO
     */
    public FrmPDV_ATACADO() {
        
        // Creates every component, so it must run before any line below touches a field.
        initComponents();
        
        
        // Default walk-in client. Code "1" is what VerificaLimite, AbreFecharVenda, FinalizaVenda
        // and the receipt test to skip limit checks and debt lines.
        jLabelNOMECLIENTE.setText("A Vista");
      
        jLabelCODCLIENTE.setText("1");
        
        // The client code is state, not display. It stays in this hidden label, and the methods
        // compare its text with "1".
        jLabelCODCLIENTE.setVisible(false);
        
        // Hidden too. mostra_dados writes the product's PRECOVENDA here while the visible price
        // field shows the wholesale price.
        jLabelPRECO_ATACADO.setVisible(false);

        // Replaces the empty designer model with tabela_itens. This must come before
        // alinhaColunas, which addresses columns 0 to 7 of this model.
        jTableItensVenda.setModel(tabela_itens);
        
        
        // Coloca foco no TxtField Busca
        jTextFieldBUSCAR.requestFocus();
        jTextFieldBUSCAR.selectAll();
        
         //Envia data e hora para a tela
        datahora();
        
      //Alinha colunas
        alinhaColunas();
	}

    /**
     * Builds and wires all windows: the client picker and product picker frames, the not-found
     * dialog, the payment dialog with its nine payment fields, the recovery dialog, and the main
     * screen. Each listener only forwards to a named handler, so behaviour lives in those methods
     * and not here.
     */
    private void initComponents() {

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
        jLabelF12 = new javax.swing.JLabel();

        jFrameClientes.setTitle("BUSCA DE CLIENTES");

        jTextFieldBUSCA_CLIENTE.setBackground(new java.awt.Color(255, 255, 0));
        jTextFieldBUSCA_CLIENTE.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        // A caret listener fires on every text change and on plain caret moves, so each keystroke
        // or arrow press in this box runs a client query through PreencheListaClientes.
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

        // The order of these four entries is the index BuscaTexto tests: 0 code, 1 name contains,
        // 2 name starts with, 3 nickname contains.
        jComboBoxBUSCA_CLIENTE.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Código.....   (Número)", "Nome  .....   (Contém a Palavra)", "Nome  .....   (Começa com a Palavra)", "Apelido.....   (Contém a Palavra)" }));
        jComboBoxBUSCA_CLIENTE.setAutocompletar(true);
        jComboBoxBUSCA_CLIENTE.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N

        jTableTBLCLIENTES.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jTableTBLCLIENTES.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jTableTBLCLIENTES.setToolTipText("");
        jTableTBLCLIENTES.setRowHeight(32);
        jTableTBLCLIENTES.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // Kept in a field so the listener stays attached to this selection model. setModel in the
        // search methods swaps the table model but keeps the same selection model.
        lsmClientes = jTableTBLCLIENTES.getSelectionModel();
        lsmClientes.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                //Ignorar extra messages.
                if (e.getValueIsAdjusting()) {
                    return;
                }
                // Selecting a row is enough to change the sale's client. The picked code, name and
                // limit are copied at once, before Enter or ESC is pressed.
                selLinhaTab(jTableTBLCLIENTES);
            }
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

        // Shows the picked client's limit. VerificaLimite parses this field again, so an editable
        // field lets a level-1 user override the stored limit for this sale.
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
        // Same as the client box: each caret event runs Busca_Lista, replacing the product table
        // model each time.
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

        // Index order matters: Busca_Lista maps 0 to exact barcode, 1 to name contains and 2 to
        // name prefix. var_publicas.pesquisa selects one of them when the picker opens.
        jComboBoxBUSCA_PRODUTO.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Código Barras", "Nome  .....   (Contém a Palavra)", "Nome  .....   (Começa com a Palavra)" }));
        jComboBoxBUSCA_PRODUTO.setAutocompletar(true);
        jComboBoxBUSCA_PRODUTO.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jComboBoxBUSCA_PRODUTO.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxBUSCA_PRODUTOActionPerformed(evt);
            }
        });

        jTableTBLPRODUTOS.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jTableTBLPRODUTOS.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jTableTBLPRODUTOS.setToolTipText("");
        jTableTBLPRODUTOS.setRowHeight(32);
        jTableTBLPRODUTOS.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // Leaving the product table sends focus back to the main search field, so the chosen code
        // is ready for Enter.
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

        jDialogFECHARCUPOM.setTitle("Finalizar Venda");

        jPanel2.setBackground(new java.awt.Color(0, 0, 0));
        // Absolute layout: every child below is placed with setBounds, so the dialog does not
        // reflow. Moving a field means editing its setBounds values.
        jPanel2.setLayout(null);

        jLabelSUBTOTAL.setBackground(new java.awt.Color(51, 51, 51));
        jLabelSUBTOTAL.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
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
        jTextFieldDESCONTOPERCENTUAL.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldDESCONTOPERCENTUAL.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldDESCONTOPERCENTUAL.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jTextFieldDESCONTOPERCENTUAL.setText("0,00");
        jTextFieldDESCONTOPERCENTUAL.setAlignmentX(1.0F);
        jTextFieldDESCONTOPERCENTUAL.setAlignmentY(1.0F);
        jTextFieldDESCONTOPERCENTUAL.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldDESCONTOPERCENTUAL.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldDESCONTOPERCENTUAL.setOpaque(false);
        jTextFieldDESCONTOPERCENTUAL.setSelectionColor(new java.awt.Color(255, 0, 0));
        // Leaving either discount field recomputes the other two from SubTotalBruto, so tabbing
        // away keeps percent, amount and net total consistent.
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
        jTextFieldDESCONTOREAIS.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldDESCONTOREAIS.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldDESCONTOREAIS.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jTextFieldDESCONTOREAIS.setText("0,00");
        jTextFieldDESCONTOREAIS.setAlignmentX(1.0F);
        jTextFieldDESCONTOREAIS.setAlignmentY(1.0F);
        jTextFieldDESCONTOREAIS.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldDESCONTOREAIS.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldDESCONTOREAIS.setOpaque(false);
        jTextFieldDESCONTOREAIS.setSelectionColor(new java.awt.Color(255, 0, 0));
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
        jTextFieldSUBTOTALLIQUIDO.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldSUBTOTALLIQUIDO.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldSUBTOTALLIQUIDO.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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
        jTextFieldPAGO_DINHEIRO.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldPAGO_DINHEIRO.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_DINHEIRO.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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
        // Each payment field gets a key listener whose Enter continues the payment chain described
        // in the handlers.
        jTextFieldPAGO_DINHEIRO.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextFieldPAGO_DINHEIROKeyPressed(evt);
            }
        });
        jPanel2.add(jTextFieldPAGO_DINHEIRO);
        jTextFieldPAGO_DINHEIRO.setBounds(80, 292, 200, 60);

        jLabelTROCO.setBackground(new java.awt.Color(51, 51, 51));
        jLabelTROCO.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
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

        jLabelTROCO2.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jLabelTROCO2.setForeground(new java.awt.Color(0, 255, 0));
        jLabelTROCO2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelTROCO2.setText("Troco:");
        jPanel2.add(jLabelTROCO2);
        jLabelTROCO2.setBounds(80, 620, 270, 60);

        jTextFieldPAGO_PIX.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldPAGO_PIX.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldPAGO_PIX.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_PIX.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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
        jTextFieldPAGO_CARTAOC.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldPAGO_CARTAOC.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_CARTAOC.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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
        jTextFieldPAGO_CARTAOD.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldPAGO_CARTAOD.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_CARTAOD.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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
        jTextFieldPAGO_TICKETS.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldPAGO_TICKETS.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_TICKETS.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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
        jTextFieldPAGO_DEPOSITO.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldPAGO_DEPOSITO.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_DEPOSITO.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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
        jTextFieldPAGO_TRANSFER.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldPAGO_TRANSFER.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_TRANSFER.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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
        jTextFieldPAGO_BOLETO.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldPAGO_BOLETO.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_BOLETO.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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
        jTextFieldPAGO_CHEQUE.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldPAGO_CHEQUE.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_CHEQUE.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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

        // DISPOSE_ON_CLOSE releases only this window and leaves any other open frames running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setExtendedState(MAXIMIZED_BOTH);
        // Frame.setUndecorated throws IllegalComponentStateException once the frame is
        // displayable, so this must stay ahead of the pack() call at the end of this method.
        setUndecorated(true);

        jPanel1.setBackground(new java.awt.Color(0, 0, 0));
        // The main screen uses absolute positions too. Maximizing the window enlarges the black
        // panel but leaves every control at its fixed pixel spot.
        jPanel1.setLayout(null);

        jTextFieldBUSCAR.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldBUSCAR.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jTextFieldBUSCAR.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldBUSCAR.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jTextFieldBUSCAR.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldBUSCAR.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldBUSCAR.setOpaque(false);
        jTextFieldBUSCAR.setSelectionColor(new java.awt.Color(255, 0, 0));
        // All shortcuts of the sale screen arrive through this listener while the search field has
        // focus.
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
        jTextFieldQTDE.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // The starting text matches Qtde's initial value of 1. The comma is the decimal separator
        // the parsers in this class expect.
        jTextFieldQTDE.setText("1,00");
        jTextFieldQTDE.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldQTDE.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldQTDE.setOpaque(false);
        jTextFieldQTDE.setSelectionColor(new java.awt.Color(255, 0, 0));
        // Parsing on focus loss keeps Qtde in step with the text even when the user leaves without
        // pressing Enter.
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

        jLabelDESCRICAO.setBackground(new java.awt.Color(51, 51, 51));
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
        jTextFieldPRECOVENDA.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldPRECOVENDA.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPRECOVENDA.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jTextFieldPRECOVENDA.setText("0,00");
        jTextFieldPRECOVENDA.setAlignmentX(1.0F);
        jTextFieldPRECOVENDA.setAlignmentY(1.0F);
        jTextFieldPRECOVENDA.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldPRECOVENDA.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldPRECOVENDA.setOpaque(false);
        jTextFieldPRECOVENDA.setSelectionColor(new java.awt.Color(255, 0, 0));
        jTextFieldPRECOVENDA.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldPRECOVENDAActionPerformed(evt);
            }
        });
        jPanel1.add(jTextFieldPRECOVENDA);
        jTextFieldPRECOVENDA.setBounds(57, 357, 190, 55);

        jLabelTOTAL.setBackground(new java.awt.Color(51, 51, 51));
        jLabelTOTAL.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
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
        jLabelCODCLIENTE.setBounds(650, 590, 90, 15);

        jLabelPRECO_ATACADO.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabelPRECO_ATACADO.setForeground(new java.awt.Color(51, 255, 0));
        jLabelPRECO_ATACADO.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelPRECO_ATACADO.setText("Atacado");
        jPanel1.add(jLabelPRECO_ATACADO);
        jLabelPRECO_ATACADO.setBounds(430, 630, 73, 15);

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
        jTextFieldDESCONTOPROD.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldDESCONTOPROD.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldDESCONTOPROD.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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
        jTextFieldSUBTOTALPROD.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldSUBTOTALPROD.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldSUBTOTALPROD.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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

        jComboBoxTIPO_DESCONTO.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Desc/Global", "Desc/Parcial", "Desc/Global + Qtde", "Preço Atacado" }));
        // Index 2, "Desc/Global + Qtde", is the starting mode. In it mostra_dados sends focus to
        // the quantity field, and the price field's Enter adds the item. Options 0 and 3 add a
        // found product at once, and option 1 goes through the per-item discount field.
        jComboBoxTIPO_DESCONTO.setSelectedIndex(2);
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

        jLabelF12.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jLabelF12.setForeground(new java.awt.Color(255, 255, 255));
        jLabelF12.setText("F12 - Venda em Espera");
        jPanel1.add(jLabelF12);
        jLabelF12.setBounds(450, 590, 170, 14);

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

        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Keyboard hub of the sale screen. Each key code matches at most one of these ifs. Most
     * function keys call doClick so the button handlers remain the single place where each action
     * is coded.
     */
    private void jTextFieldBUSCARKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldBUSCARKeyPressed
               
        if (KeyEvent.VK_ENTER==evt.getKeyCode())
        {
            // Enter starts the lookup chain: VerificaCodigo handles "1200" and 13-digit "20" codes
            // itself and passes the rest to BuscaCodigo.
            VerificaCodigo();
        }
        if (KeyEvent.VK_ESCAPE==evt.getKeyCode())
        {
            // ESC only hides the window here. The same key in the discount and subtotal fields
            // disposes it.
            this.setVisible(false);
        }
        if (KeyEvent.VK_F3==evt.getKeyCode())
        {
            jButtonPRODUTOS.doClick();
        }
        if (KeyEvent.VK_F4==evt.getKeyCode())
        {
            jButtonCLIENTES.doClick();
        }
        if (KeyEvent.VK_F5==evt.getKeyCode())
        {
           // A new history window is created on every F5 press, so pressing it twice opens two
           // windows.
           FrmHistOperacoes2 histo = new FrmHistOperacoes2();
          histo.setVisible(true);
        }
        if (KeyEvent.VK_F2==evt.getKeyCode())
        {
            jButtonFINALIZAR.doClick();
        }
        if (KeyEvent.VK_F8==evt.getKeyCode())
        {
        }
        if (KeyEvent.VK_DELETE==evt.getKeyCode())
        {
            jButtonEXCLUIR.doClick();
        }
        if (KeyEvent.VK_F11==evt.getKeyCode())
        {
            jButtonIMPRIMIR.doClick();
        }
        if (KeyEvent.VK_F10==evt.getKeyCode())
        {
        }
        if (KeyEvent.VK_F12==evt.getKeyCode()) //F12
        { 
               // F12 holds the current sale. With the flag at 1, EditaRegistro stops writing
               // items, and the UPDATE without WHERE marks every row already in the local sales
               // table VENDA_ABERTA=1. LimpaTabela deletes only rows at 0, so those held rows
               // survive the next sale until FinalizaVenda reloads them.
               var_publicas.venda_aberta=1;
         Aleterar_Aberta();
                 
        // Id_Reg still holds the number of the last confirmed sale, or 0 before the first one,
        // because a new number is only drawn at confirmation.
        jLabelDESCRICAO.setText("N O V A  I N S T Â N C I A D E / Operação Nº: "+Id_Reg);  
        jLabelDESCRICAO.setBackground(Color.red);
        jTextFieldCODVENDA.setText(""+Id_Reg);              
        // Clears only the on-screen rows. Their database copies stay, now flagged 1.
        tabela_itens.limpaLista();                    
        somaTabela();
        alinhaColunas();
        jTableItensVenda.scrollRectToVisible(jTableItensVenda.getCellRect(jTableItensVenda.getRowCount() -1, 0, true));               
        jTextFieldBUSCAR.setText("");
        Qtde=1;
        jTextFieldQTDE.setText("1");      
        dados=0; 
        }        
        if(evt.getKeyCode() == (KeyEvent.VK_UP))
        {           
            // Up adds one unit and rewrites the field. SubtotalProduto is not recomputed here; the
            // entry paths recompute it later from Qtde.
            Qtde+=1;
            jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }
        if(evt.getKeyCode() == (KeyEvent.VK_DOWN))
        {           
            // Down subtracts only while Qtde is above 1, so 1,00 stays 1,00, but a typed 1,50 goes
            // to 0,50.
            if(Qtde>1)
            {
            Qtde-=1;
            jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
            }
        }
        
         
    }//GEN-LAST:event_jTextFieldBUSCARKeyPressed

    /**
     * Enter in the quantity field. In every mode focus moves to the price field. In mode 2 the
     * typed quantity is also parsed and the line total redrawn. With Qtde 3 and PrecoAtacado 12,50
     * the subtotal field shows 37,50.
     */
    private void jTextFieldQTDEActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldQTDEActionPerformed
        
         jTextFieldPRECOVENDA.requestFocus();
         jTextFieldPRECOVENDA.selectAll();
         if (jComboBoxTIPO_DESCONTO.getSelectedIndex()==2)
         {          
             // Thousands dots are stripped before the comma becomes a decimal point, so "1.234,50"
             // parses as 1234.50. Text that is still not a number throws NumberFormatException out
             // of the handler.
             Qtde=Double.parseDouble(jTextFieldQTDE.getText().replaceAll("\\.", "").replace(',', '.'));
             SubtotalProduto = (Qtde*PrecoAtacado);
             jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));
             jTextFieldPRECOVENDA.requestFocus();
             jTextFieldPRECOVENDA.selectAll();
         }               
    }//GEN-LAST:event_jTextFieldQTDEActionPerformed

    private void jTextFieldQTDEFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldQTDEFocusLost
        
        Qtde=Double.parseDouble(jTextFieldQTDE.getText().replaceAll("\\.", "").replace(',', '.'));
    }//GEN-LAST:event_jTextFieldQTDEFocusLost

    /**
     * Opens the client picker with empty search and responsible fields. The limit field becomes
     * read-only for any access level other than "1", and nothing in this class makes it editable
     * again afterwards.
     */
    private void jButtonCLIENTESActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonCLIENTESActionPerformed
        
         jFrameClientes.setVisible(true);
         jFrameClientes.setSize(1206, 623);
         jTextFieldBUSCA_CLIENTE.setText("");
         jTextFieldRESPONSAVEL.setText("");
         if(!FrmLogin.Nivel.equals("1"))
         {
             jTextFieldLIMITE.setEditable(false);
         }
         
    }//GEN-LAST:event_jButtonCLIENTESActionPerformed

    private void jButtonPRODUTOSActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonPRODUTOSActionPerformed
        
        jFrameProdutos.setVisible(true);
        jFrameProdutos.setSize(1206, 623);
        // Preselects the search mode stored in var_publicas.pesquisa, which must be 0, 1 or 2 for
        // this combo.
        jComboBoxBUSCA_PRODUTO.setSelectedIndex(var_publicas.pesquisa);
        
    }//GEN-LAST:event_jButtonPRODUTOSActionPerformed

    private void jButtonINCLUIRActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonINCLUIRActionPerformed
        
        // Items are added by the Enter chain of the search, quantity, price and subtotal fields.
        // This button only returns focus to that chain.
        jTextFieldBUSCAR.requestFocus();
        
    }//GEN-LAST:event_jButtonINCLUIRActionPerformed

    private void jButtonEXCLUIRActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonEXCLUIRActionPerformed
        
        ExcluiUltimoItem();
        jTextFieldBUSCAR.requestFocus();
        
    }//GEN-LAST:event_jButtonEXCLUIRActionPerformed

    /**
     * Delete on the item table removes the selected row from the screen and, through the DELETE
     * set here, from the local sales table. The VENDA_ABERTA=0 condition leaves rows of a held
     * sale untouched.
     */
    private void jTableItensVendaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTableItensVendaKeyPressed
        
        if(KeyEvent.VK_DELETE==evt.getKeyCode()) 
        {
        linha = jTableItensVenda.getSelectedRow();
        evt.consume();
        var_publicas.SQL_GERAL = "DELETE FROM " + var_publicas.TABELAS_VENDAS + " WHERE CODITEM=? AND VENDA_ABERTA=0";
        // The item number in column 1 is read before remove(linha), since after removal the same
        // index points at another row or past the end.
        new ChavesLocalDao().Seta_Id("" + tabela_itens.getValueAt(linha, 1));
        tabela_itens.remove(linha);
        // Only the on-screen totals are refreshed. Recalcula runs again when the sale is
        // finalized.
        somaTabela();
        }
    }//GEN-LAST:event_jTableItensVendaKeyPressed

    private void jTextFieldPRECOVENDAActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldPRECOVENDAActionPerformed
        
        // CodBarras is still null before the first product is read. Barcode "1200" takes its own
        // path, where the typed price becomes
        // PrecoAtacado and the item is added at once whatever the discount type.
        if("1200".equals(CodBarras))
        {
            CodBarras="1200";
            // Only the comma is converted here, so the price must be typed without a thousands
            // dot: "12,50" parses, "1.234,50" does not.
            PrecoAtacado=Double.parseDouble(jTextFieldPRECOVENDA.getText().replace(",", "."));
            SubtotalProduto = (Qtde*PrecoAtacado); 
            PrecoLiquido = PrecoAtacado;
            jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor(SubtotalProduto, "##,##0.00")); 
            // dados is set by hand because this code never passes through mostra_dados, and
            // PopulaJtable adds nothing while the flag is 0.
            dados=1;
            CodProduto="1200";
            PopulaJtable();
            jTextFieldBUSCAR.requestFocus();
            dados=0;
            return;
        }
         // In mode 2 the typed price replaces the wholesale price for this item and is also its
         // net price. PopulaJtable then adds the row, but only if mostra_dados set dados earlier.
         // With Qtde 2 and 8,90 typed the row total is 17,80.
         if (jComboBoxTIPO_DESCONTO.getSelectedIndex()==2)
         {
             
                PrecoAtacado=Double.parseDouble(jTextFieldPRECOVENDA.getText().replace(",", "."));
                SubtotalProduto = (Qtde*PrecoAtacado); 
                PrecoLiquido = PrecoAtacado;
                jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));
                PopulaJtable();
                jTextFieldBUSCAR.requestFocus();
                jTextFieldBUSCAR.selectAll();  
         }
    }//GEN-LAST:event_jTextFieldPRECOVENDAActionPerformed

    private void jTextFieldBUSCA_CLIENTECaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_CLIENTECaretUpdate
        
        // Runs a client query for every caret event. See PreencheListaClientes for how numeric
        // text is told apart from names.
        PreencheListaClientes();
        
    }//GEN-LAST:event_jTextFieldBUSCA_CLIENTECaretUpdate

    private void jTextFieldBUSCA_CLIENTEActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_CLIENTEActionPerformed
        
        // Selecting row 0 fires the selection listener, so the first result becomes the sale's
        // client even before Enter is pressed in the table.
        if(jTableTBLCLIENTES.getRowCount()>0)
        {
                jTableTBLCLIENTES.requestFocus();
                jTableTBLCLIENTES.setRowSelectionInterval(0, 0);
        }
    }//GEN-LAST:event_jTextFieldBUSCA_CLIENTEActionPerformed

    private void jTableTBLCLIENTESKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTableTBLCLIENTESKeyPressed
        
        // The selection listener has already copied the client. Enter only closes the picker and
        // refreshes the shown name and balance through AtualizaSaldo.
        if(evt.getKeyCode() ==KeyEvent.VK_ENTER) //ENTER
        {
            jTableTBLCLIENTES.getSelectedRow();
            evt.consume();
            jFrameClientes.dispose();
            AtualizaSaldo();
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();
        }
        // ESC does not undo the choice: whatever row the selection listener last copied remains
        // the sale's client.
        if (KeyEvent.VK_ESCAPE==evt.getKeyCode())
        {
            jFrameClientes.dispose();  
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();
        }
    }//GEN-LAST:event_jTableTBLCLIENTESKeyPressed

    private void jTextFieldBUSCA_PRODUTOCaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_PRODUTOCaretUpdate
        
        // Every caret event rebuilds the product table through Busca_Lista.
        Busca_Lista();
        
    }//GEN-LAST:event_jTextFieldBUSCA_PRODUTOCaretUpdate

    private void jTextFieldBUSCA_PRODUTOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_PRODUTOActionPerformed
        
        if(jTableTBLPRODUTOS.getRowCount()>0)
        {
            jTableTBLPRODUTOS.requestFocus();
            jTableTBLPRODUTOS.setRowSelectionInterval(0, 0);
        }
        
    }//GEN-LAST:event_jTextFieldBUSCA_PRODUTOActionPerformed

    private void jTextFieldBUSCA_PRODUTOKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_PRODUTOKeyPressed
        
        if(KeyEvent.VK_ESCAPE==evt.getKeyCode())//ESC
        {
            jFrameProdutos.setVisible(false);
        }
        
    }//GEN-LAST:event_jTextFieldBUSCA_PRODUTOKeyPressed

    private void jComboBoxBUSCA_PRODUTOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxBUSCA_PRODUTOActionPerformed

        // Only indices 0 and 1 change Tipo_Busca. Choosing index 2 leaves its previous value.
        if(jComboBoxBUSCA_PRODUTO.getSelectedIndex()==0)
        {
            Tipo_Busca=1;
        }
         if(jComboBoxBUSCA_PRODUTO.getSelectedIndex()==1)
        {
            Tipo_Busca=0;
        }
                
    }//GEN-LAST:event_jComboBoxBUSCA_PRODUTOActionPerformed

    private void jTableTBLPRODUTOSKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTableTBLPRODUTOSKeyPressed
        
        if(evt.getKeyCode() ==KeyEvent.VK_ENTER) //ENTER
        {
            // Enter copies the chosen product into the main screen. Column 0 becomes both
            // CodProduto and CodRef, column 1 goes into the search field, column 2 into the
            // description and column 3 into the price field. dados is reset, so nothing is added
            // until Enter in the search field runs the normal lookup. If column 1 is "SEM GTIN",
            // BuscaCodigo then searches by CodRef instead.
            int linha= jTableTBLPRODUTOS.getSelectedRow();
            evt.consume();
            CodProduto=""+jTableTBLPRODUTOS.getValueAt(linha, 0);
            jTextFieldBUSCAR.setText(""+jTableTBLPRODUTOS.getValueAt(linha, 1));
            CodRef=""+jTableTBLPRODUTOS.getValueAt(linha, 0);
            jLabelDESCRICAO.setText(""+jTableTBLPRODUTOS.getValueAt(linha, 2));
            jTextFieldPRECOVENDA.setText(""+jTableTBLPRODUTOS.getValueAt(linha, 3));
            jFrameProdutos.dispose();
            dados = 0;
        }
         if(KeyEvent.VK_ESCAPE==evt.getKeyCode())//ESC
        {
            jFrameProdutos.dispose();
        }
        
    }//GEN-LAST:event_jTableTBLPRODUTOSKeyPressed

    private void jButtonFINALIZARActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonFINALIZARActionPerformed
        
       // Totals are rebuilt from the rows first, because VerificaLimite and AbreFecharVenda read
       // SubTotalBruto, SubTotalLiquido and the discount fields that Recalcula sets.
       Recalcula();
       VerificaLimite();
    }//GEN-LAST:event_jButtonFINALIZARActionPerformed

    private void jTextFieldDESCONTOPERCENTUALActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPERCENTUALActionPerformed
        
         // The percentage is applied before focus moves, so the money field already shows the
         // derived amount. Leaving that field then recomputes from the amount, which yields the
         // same figures unless it was edited.
         DescontoPercentualGlobal();
         jTextFieldDESCONTOREAIS.requestFocus();
         jTextFieldDESCONTOREAIS.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOPERCENTUALActionPerformed

    private void jTextFieldDESCONTOREAISActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOREAISActionPerformed
        
        // The net-total field is the last discount step. Its Enter derives the discount back from
        // whatever total was typed.
        jTextFieldSUBTOTALLIQUIDO.requestFocus();
        jTextFieldSUBTOTALLIQUIDO.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOREAISActionPerformed

    private void jTextFieldSUBTOTALLIQUIDOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALLIQUIDOActionPerformed
        
        // Recomputes the discount from the typed total before the payment chain starts at the cash
        // field.
        FinalizaDescontos();
        jTextFieldPAGO_DINHEIRO.requestFocus();
    }//GEN-LAST:event_jTextFieldSUBTOTALLIQUIDOActionPerformed

    private void jTextFieldDESCONTOPERCENTUALFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPERCENTUALFocusLost
        
         // Focus loss gives the same result as Enter, so clicking away also applies the
         // percentage.
         DescontoPercentualGlobal();
    }//GEN-LAST:event_jTextFieldDESCONTOPERCENTUALFocusLost

    private void jTextFieldDESCONTOREAISFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOREAISFocusLost
       
        // Leaving the money field treats its text as the discount and derives the percentage from
        // it.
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
     * First step of the payment chain: dinheiro, pix, credit card, debit card, tickets, deposit,
     * transfer, boleto, cheque. On Enter each field re-sums all nine amounts. While they fall
     * short of SubTotalLiquido, focus moves to the next field; otherwise FinalizaVenda runs.
     */
    private void jTextFieldPAGO_DINHEIROKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DINHEIROKeyPressed
       
        if(KeyEvent.VK_ENTER==evt.getKeyCode())
        {
            CalculaPagamentos();
            if (ValorPago < SubTotalLiquido)
            {
               jTextFieldPAGO_PIX.requestFocus();
               jTextFieldPAGO_PIX.selectAll();
               return;
            }
            else
            {
                FinalizaVenda();          
            }
        }
    }//GEN-LAST:event_jTextFieldPAGO_DINHEIROKeyPressed

    /**
     * ESC in the client search box closes the picker, but the last selected row has already set
     * the client.
     */
    private void jTextFieldBUSCA_CLIENTEKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_CLIENTEKeyPressed
        
        if (KeyEvent.VK_ESCAPE==evt.getKeyCode())
        {
            jFrameClientes.dispose();
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();
        } 
    }//GEN-LAST:event_jTextFieldBUSCA_CLIENTEKeyPressed

    private void jTextFieldDESCONTOPRODActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPRODActionPerformed
        
         // Mode 1 step: the percentage is applied to the line total, then focus moves to the
         // subtotal field. The item is added only when Enter is pressed there.
         PrecoNovo2();
         jTextFieldSUBTOTALPROD.requestFocus();
         jTextFieldSUBTOTALPROD.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOPRODActionPerformed

    private void jTextFieldDESCONTOPRODFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPRODFocusLost
        
    }//GEN-LAST:event_jTextFieldDESCONTOPRODFocusLost

    private void jTextFieldSUBTOTALPRODFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALPRODFocusLost
       
       
    }//GEN-LAST:event_jTextFieldSUBTOTALPRODFocusLost

    private void jTextFieldSUBTOTALPRODActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALPRODActionPerformed
        
         // The typed line total becomes authoritative, and the net unit price is derived from it.
         // With 100,00 over Qtde 3 the price is 33.333..., rounded to 33.33.
         SubtotalProduto = Double.parseDouble(jTextFieldSUBTOTALPROD.getText().replaceAll("\\."
                ,"").replace(",","."));    
         PrecoLiquido=SubtotalProduto / Qtde; //atribui preço unitario para todas as atualizacoes se tiver !!!
         
         //arredonda preco liquido com 2 casas decimais ......
         BigDecimal bd = new BigDecimal(PrecoLiquido).setScale(2, RoundingMode.HALF_EVEN);
         // HALF_EVEN rounds ties to the even cent: a total of 1,00 over Qtde 8 gives exactly
         // 0.125, which becomes 0.12, not 0.13. With Qtde 0 the division yields Infinity, which
         // the BigDecimal constructor rejects with NumberFormatException.
         PrecoLiquido = bd.doubleValue();
          
         // Adds the row only if dados was set by an earlier lookup. The row's SUBTOTAL is this
         // typed value, not quantity times PrecoLiquido.
         PopulaJtable();
         jTextFieldBUSCAR.requestFocus();
    }//GEN-LAST:event_jTextFieldSUBTOTALPRODActionPerformed

    private void jButtonIMPRIMIRActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonIMPRIMIRActionPerformed
        
        // The printer model picks how the receipt file is output: "0" copies it to the printer
        // port, "1" hands it to the desktop print action, "2" runs the batch file. Any other value
        // prints nothing. The file is written only when a sale is confirmed, so this prints the
        // last confirmed sale.
        if(var_publicas.modelo_impressora.equals("0"))
       {
                 ImprimirTermica();
       }
       if(var_publicas.modelo_impressora.equals("1"))
       {
           ImprimirBlocoNotas();
       }
       if(var_publicas.modelo_impressora.equals("2"))
       {
                Executa_Cmd_Bat();
       }
        jTextFieldBUSCAR.requestFocus();
    }//GEN-LAST:event_jButtonIMPRIMIRActionPerformed

    private void jButtonRECUPERAR_VENDAActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonRECUPERAR_VENDAActionPerformed
          
         // Reloads every row of the local sales table into the screen and marks them all
         // VENDA_ABERTA=0, replacing any rows currently shown.
         RecuperaItensVenda();
         jTextFieldBUSCAR.requestFocus();
         jDialogRECUPERARVENDA.dispose();
    }//GEN-LAST:event_jButtonRECUPERAR_VENDAActionPerformed

    private void jTableTBLPRODUTOSFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTableTBLPRODUTOSFocusLost
         // Keeps keyboard entry on the main search field after the picker loses focus, for example
         // when it is disposed after Enter.
         jTextFieldBUSCAR.requestFocus();
         jTextFieldBUSCAR.selectAll();
    }//GEN-LAST:event_jTableTBLPRODUTOSFocusLost

    /**
     * Same shortcut map as the search field, with two differences: ESC disposes the whole sale
     * window, and F12 does nothing here.
     */
    private void jTextFieldDESCONTOPRODKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPRODKeyPressed
       
         if (KeyEvent.VK_ESCAPE == evt.getKeyCode())
        {
            // dispose() closes the sale window outright. Unsaved on-screen rows are lost, although
            // their copies in the local sales table remain.
            dispose();
            
        }
        if (KeyEvent.VK_F3 == evt.getKeyCode())
        {
            jButtonPRODUTOS.doClick();
        }
        if (KeyEvent.VK_F4 == evt.getKeyCode())
        {
           jButtonCLIENTES.doClick();
        }
        if (KeyEvent.VK_F5 == evt.getKeyCode())
        {                             
             new FrmHistOperacoes2().setVisible(true);
        }
        if (KeyEvent.VK_F2 == evt.getKeyCode())
        {
            jButtonFINALIZAR.doClick();
        }
        if (KeyEvent.VK_F8 == evt.getKeyCode())
        {
           
        }
        if (KeyEvent.VK_DELETE == evt.getKeyCode())
        {
            jButtonEXCLUIR.doClick();
        }
        if (KeyEvent.VK_F11 == evt.getKeyCode())
        {
            jButtonIMPRIMIR.doClick();
        }
        if (KeyEvent.VK_F10 == evt.getKeyCode())
        {
           
        }
         if (KeyEvent.VK_F12 == evt.getKeyCode()) 
        {               
            
        }
         if(evt.getKeyCode() == (KeyEvent.VK_UP))
        {           
            Qtde+=1;
            jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }
        if(evt.getKeyCode() == (KeyEvent.VK_DOWN))
        {           
            if(Qtde>1)
            {
            Qtde-=1;
            jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
            }
        }
    }//GEN-LAST:event_jTextFieldDESCONTOPRODKeyPressed

    /**
     * Mirrors the discount field's key map so the shortcuts keep working while the line total is
     * being edited. Enter itself is handled by the action listener.
     */
    private void jTextFieldSUBTOTALPRODKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALPRODKeyPressed
        
         if (KeyEvent.VK_ESCAPE == evt.getKeyCode())
        {
            // Disposes the sale window, the same as ESC in the discount field.
            dispose();
            
        }
        if (KeyEvent.VK_F3 == evt.getKeyCode())
        {
            jButtonPRODUTOS.doClick();
            
        }
        if (KeyEvent.VK_F4 == evt.getKeyCode())
        {
           jButtonCLIENTES.doClick();
        }
        if (KeyEvent.VK_F5 == evt.getKeyCode())
        {
            new FrmHistOperacoes2().setVisible(true);
        }
        if (KeyEvent.VK_F2 == evt.getKeyCode())
        {
            jButtonFINALIZAR.doClick();
        }
        if (KeyEvent.VK_F8 == evt.getKeyCode())
        {
           
        }
        if (KeyEvent.VK_DELETE == evt.getKeyCode())
        {
            jButtonEXCLUIR.doClick();
        }
        if (KeyEvent.VK_F11 == evt.getKeyCode())
        {
            jButtonIMPRIMIR.doClick();
        }
        if (KeyEvent.VK_F10 == evt.getKeyCode())
        {
           
        }
         if (KeyEvent.VK_F12 == evt.getKeyCode()) 
        {                                          
            
        }
          if(evt.getKeyCode() == (KeyEvent.VK_UP))
        {           
            Qtde+=1;
            jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }
        if(evt.getKeyCode() == (KeyEvent.VK_DOWN))
        {           
            if(Qtde>1)
            {
            Qtde-=1;
            jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
            }        
        } 
    }//GEN-LAST:event_jTextFieldSUBTOTALPRODKeyPressed

    private void jTextFieldPAGO_PIXFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_PIXFocusGained
        

    }//GEN-LAST:event_jTextFieldPAGO_PIXFocusGained

    /**
     * Second step of the chain. Pix amounts count toward ValorPago like cash, but FinalizaVenda
     * cancels change whenever pix is positive.
     */
    private void jTextFieldPAGO_PIXKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_PIXKeyPressed
        
        if(KeyEvent.VK_ENTER==evt.getKeyCode())
        {
            CalculaPagamentos();
            
            if (ValorPago < SubTotalLiquido)
            {
               jTextFieldPAGO_CARTAOC.requestFocus();
               jTextFieldPAGO_CARTAOC.selectAll();
               return;
            }
            else
            {
                FinalizaVenda();          
            }
        }
    }//GEN-LAST:event_jTextFieldPAGO_PIXKeyPressed

    private void jTextFieldPAGO_CARTAOCFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAOCFocusGained
       
    }//GEN-LAST:event_jTextFieldPAGO_CARTAOCFocusGained

    /**
     * Third step. A positive credit-card amount also forces change to 0 in FinalizaVenda.
     */
    private void jTextFieldPAGO_CARTAOCKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAOCKeyPressed
        
        if(KeyEvent.VK_ENTER==evt.getKeyCode())
        {
           CalculaPagamentos();
            
            if (ValorPago < SubTotalLiquido)
            {
               jTextFieldPAGO_CARTAOD.requestFocus();
               jTextFieldPAGO_CARTAOD.selectAll();
               return;
            }
            else
            {
                FinalizaVenda();          
            }
        }
    }//GEN-LAST:event_jTextFieldPAGO_CARTAOCKeyPressed

    private void jTextFieldPAGO_CARTAODFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAODFocusGained
       
    }//GEN-LAST:event_jTextFieldPAGO_CARTAODFocusGained

    /**
     * Fourth step. Debit card is the last of the three methods that cancel change.
     */
    private void jTextFieldPAGO_CARTAODKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAODKeyPressed
        
        if(KeyEvent.VK_ENTER==evt.getKeyCode())
        {
           CalculaPagamentos();
            
            if (ValorPago < SubTotalLiquido)
            {
               jTextFieldPAGO_TICKETS.requestFocus();
               jTextFieldPAGO_TICKETS.selectAll();
               return;
            }
            else
            {
                FinalizaVenda();          
            }
        }
    }//GEN-LAST:event_jTextFieldPAGO_CARTAODKeyPressed     

    private void jTextFieldPAGO_TICKETSFocusGained(java.awt.event.FocusEvent evt) {
        
    }

    /**
     * Fifth step. Tickets, like the later methods, still allow change to be computed.
     */
    private void jTextFieldPAGO_TICKETSKeyPressed(java.awt.event.KeyEvent evt) {
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) { // Quando a tecla ENTER for pressionada.

            CalculaPagamentos();
            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_DEPOSITO.requestFocus();
                jTextFieldPAGO_DEPOSITO.selectAll();
            } else {
                FinalizaVenda();
            }
        }
    }

    private void jTextFieldPAGO_DEPOSITOFocusGained(java.awt.event.FocusEvent evt) {
    }

    /**
     * Sixth step: deposit, then transfer.
     */
    private void jTextFieldPAGO_DEPOSITOKeyPressed(java.awt.event.KeyEvent evt) {
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {
            CalculaPagamentos();
            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_TRANSFER.requestFocus();
                jTextFieldPAGO_TRANSFER.selectAll();
            } else {
                FinalizaVenda();
            }
        }
    }

    private void jTextFieldPAGO_TRANSFERFocusGained(java.awt.event.FocusEvent evt) {
    }

    /**
     * Seventh step: transfer, then boleto.
     */
    private void jTextFieldPAGO_TRANSFERKeyPressed(java.awt.event.KeyEvent evt) {
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {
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
     * Eighth step: boleto, then cheque.
     */
    private void jTextFieldPAGO_BOLETOKeyPressed(java.awt.event.KeyEvent evt) {
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {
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

    private void jTextFieldPAGO_CHEQUEKeyPressed(java.awt.event.KeyEvent evt) {
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) { // Quando a tecla ENTER for pressionada.
            CalculaPagamentos();
            // Last field: FinalizaVenda runs even when payments are short. It rejects a shortfall
            // only for client "1", so for other clients an underpaid balance goes through as debt.
            FinalizaVenda();
        }
    }

    private void jTextFieldPAGO_DEPOSITOActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jTextFieldRESPONSAVELKeyPressed(java.awt.event.KeyEvent evt) {
        // ESC closes the client window and puts focus back on the product search.
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            jFrameClientes.dispose();
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();
        }
    }

    /**
     * Enter in the responsible field moves to the client table and selects row 0, which the
     * selection listener copies as the client.
     */
    private void jTextFieldRESPONSAVELActionPerformed(java.awt.event.ActionEvent evt) {
        if (jTableTBLCLIENTES.getRowCount() > 0) {
            jTableTBLCLIENTES.requestFocus();
            jTableTBLCLIENTES.setRowSelectionInterval(0, 0);
        }
    }

    private void jTextFieldCODVENDAActionPerformed(java.awt.event.ActionEvent evt) {
        //Coloca os itens que estavam em espera de volta pra tabela
        RecuperaItensVenda();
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
     * Applies the percentage to the unit wholesale price, then multiplies by quantity. With
     * PrecoAtacado 20,00, 10% and Qtde 3 the discount is 6,00 and the subtotal goes from 60,00 to
     * 54,00. SubtotalProduto is recomputed from quantity and price, so repeated calls do not stack.
     */
    private void PrecoNovo2() {
        // Only the per-item discount is computed here. PrecoLiquido is left as it was until the
        // subtotal field's Enter derives it from the line total.
        DescontoPercentual = Double.parseDouble(jTextFieldDESCONTOPROD.getText().replaceAll("\\.", "").replace(",", "."));
        DescontoProd = (DescontoPercentual / 100) * PrecoAtacado;
        DescontoProd = DescontoProd * Qtde;
        SubtotalProduto = ((Qtde * PrecoAtacado) - DescontoProd);
        jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));

    }

    /**
     * Reloads items held by F12 or left in the local sales table. The on-screen rows are replaced,
     * and quantity and the search field are reset for the next entry.
     */
    private void RecuperaItensVenda() {  
    //Carrega na tabela_itens os itens da venda em espera
        if (tabela_itens.getRowCount() > 0) {
            tabela_itens.limpaLista();
        }
        
        // The SELECT set here has no WHERE, so rows flagged both 0 and 1 come back.
        var_publicas.SQL_GERAL = "SELECT CODPROD, CODITEM, DESCRICAO, UND, "
        + "QTDE, PRECO, TOTAL/QTDE, TOTAL FROM "+var_publicas.TABELAS_VENDAS+"";

        ItensVendaPDVDao obj = new ItensVendaPDVDao();
        lista_itens = obj.VendasEspera();
        
        // The loaded rows keep their stored CODITEM, while the item counter continues from its own
        // value, so numbers from both sources can coexist.
        tabela_itens.adicionaLista(lista_itens);
        somaTabela();
        alinhaColunas();
        jTableItensVenda.scrollRectToVisible(jTableItensVenda.getCellRect(jTableItensVenda.getRowCount() - 1, 0, true));
        jTextFieldBUSCAR.setText("");
        Qtde = 1;
        jTextFieldQTDE.setText("1");
        dados = 0;
        // Flags every row 0 again, so the next confirmed sale's LimpaTabela deletes them together
        // with the sale they now belong to.
        Aleterar_Fechada();
    }

    private void LimpaTabela() {
        // Deletes only rows at VENDA_ABERTA=0. Rows held by F12 stay until they are reloaded and
        // flagged 0.
        var_publicas.SQL_GERAL="DELETE FROM "+var_publicas.TABELAS_VENDAS+" WHERE VENDA_ABERTA=0";
        Sql_Silenciosa();
       
    }

    private void Aleterar_Aberta() {
      //Marca os itens da venda como aberta (VENDA_ABERTA=1)
        var_publicas.SQL_GERAL="UPDATE "+var_publicas.TABELAS_VENDAS+" SET VENDA_ABERTA=1";
        Sql_Silenciosa();
       
    }

    private void Aleterar_Fechada() {
      //Altera a venda para fechada
        var_publicas.SQL_GERAL="UPDATE "+var_publicas.TABELAS_VENDAS+" SET VENDA_ABERTA=0";
        Sql_Silenciosa();
        
    }

    private void Sql_Silenciosa() {
        // Runs whatever statement is in var_publicas.SQL_GERAL, so it must be called right after
        // that field is assigned.
        ChavesLocalDao dao = new ChavesLocalDao();
        dao.Executa_Sql_Silenciosa();    
    }

    /**
     * The dados guard makes repeated Enter presses after a row was added do nothing until a new
     * product is priced.
     */
    private void PopulaJtable() {
        //Responsável por jogar os dados na Jtable assim que chamado o método.
        if (dados > 0) {
            item++; // Conta os itens lidos.
            ItensPDV obj = new ItensPDV();
            obj.setCODPROD(CodProduto);
            obj.setCODITEM(item);
            obj.setDESCRICAO(jLabelDESCRICAO.getText());
            obj.setQTDE(Qtde);
            obj.setUND(Und_medida);
            obj.setPRECO(PrecoAtacado);
            obj.setDESCONTO(PrecoLiquido); // Preço c/ desconto unid.
            // The row gets the line total rounded to cents by Math.round: 33.333 becomes 3333.3
            // cents, then 3333, then 33.33. EditaRegistro writes SubtotalProduto without this
            // rounding.
            obj.setSUBTOTAL(Math.round(SubtotalProduto * 100.0) / 100.0); //Preço c/ desconto total.
            tabela_itens.addRow(obj);
            // Must run before the search field is cleared below, because EditaRegistro stores that
            // field's text as CODBARRAS.
            EditaRegistro();
            somaTabela();
            alinhaColunas();
            // Keeps the newest row visible. getRowCount() - 1 is the row just added.
            jTableItensVenda.scrollRectToVisible(jTableItensVenda.getCellRect(jTableItensVenda.getRowCount()
                    - 1, 0, true));
            // Resets for the next item. Qtde goes back to 1 even if the item was entered with a
            // larger quantity.
            jTextFieldBUSCAR.setText("");
            Qtde = 1;
            jTextFieldQTDE.setText("1");
            dados = 0;
        }
    }

    /*
     O usuário informa o desconto em PORCENTAGEM (ex.: "15,23"), que é
     aplicado sobre o subtotal bruto e mostrado em "Desconto $".
     */
    private void DescontoPercentualGlobal() {
       
        // Worked case: with SubTotalBruto 200,00 and "15,23" typed, the discount is 30,46 and the
        // net total 169,54. Thousands dots are stripped first, as in the other money parsers.
        DescontoPercentual = Double.parseDouble(jTextFieldDESCONTOPERCENTUAL.
                getText().replaceAll("\\.", "").replace(",", "."));
        DescontoGlobal = (DescontoPercentual / 100) * SubTotalBruto;
        TxtDescReais = LtpUtil.formatarValor(DescontoGlobal, "##,##0.00");
        TxtDescReais = LtpUtil.formatarValor(DescontoGlobal, "##,##0.00");
        jTextFieldDESCONTOREAIS.setText(TxtDescReais);
        SubTotalLiquido = (SubTotalBruto - DescontoGlobal);
        TxtSubTotalLiquido = LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00");
        jTextFieldSUBTOTALLIQUIDO.setText(TxtSubTotalLiquido);

    }

    private void DescontoReaisGlobal() {
        //Usado quando aplicado "desconto em Reais"
       
        DescontoGlobal = Double.parseDouble(jTextFieldDESCONTOREAIS.
                getText().replaceAll("\\.", "").replace(",", "."));
        TxtDescReais = LtpUtil.formatarValor(DescontoGlobal, "##,##0.00");
        jTextFieldDESCONTOREAIS.setText(TxtDescReais);
        // The net total follows from the typed amount: 30,00 off 200,00 leaves 170,00.
        SubTotalLiquido = (SubTotalBruto - DescontoGlobal);
        TxtSubTotalLiquido = LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00");
        jTextFieldSUBTOTALLIQUIDO.setText(TxtSubTotalLiquido);
        // The percentage is derived back: 30,00 over 200,00 gives 15,00. With SubTotalBruto at 0
        // this double division gives NaN or Infinity.
        DescontoPercentual = ((DescontoGlobal / SubTotalBruto) * 100);
        TxtDescPercentual = LtpUtil.formatarValor(DescontoPercentual, "##,##0.00");
        jTextFieldDESCONTOPERCENTUAL.setText(TxtDescPercentual);
    }

    private void FinalizaDescontos() {
        //Calcula o desconto a partir do subtotal líquido digitado.
        SubTotalLiquido = Double.parseDouble(jTextFieldSUBTOTALLIQUIDO.
                getText().replaceAll("\\.", "").replace(",", "."));
        // The typed net total is reformatted in place, so "180" becomes the formatted 180,00.
        TxtSubTotalLiquido = LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00");
        jTextFieldSUBTOTALLIQUIDO.setText(TxtSubTotalLiquido);
        // Discount is gross minus typed net: 200,00 - 180,00 = 20,00, and the line below gives
        // 10,00%. A typed total above the gross yields a negative discount.
        DescontoGlobal = SubTotalBruto - SubTotalLiquido;
        TxtDescReais = LtpUtil.formatarValor(DescontoGlobal, "##,##0.00");
        jTextFieldDESCONTOREAIS.setText(TxtDescReais);
        DescontoPercentual = ((DescontoGlobal / SubTotalBruto) * 100);
        TxtDescPercentual = LtpUtil.formatarValor(DescontoPercentual, "##,##0.00");
        jTextFieldDESCONTOPERCENTUAL.setText(TxtDescPercentual);
    }

    /**
     * Writes the pending item into the local sales table with the same item number as the
     * on-screen row. The delete handlers depend on that match.
     */
    private void EditaRegistro() { //Insere o item na tabela de vendas
        if (var_publicas.venda_aberta == 1) {
            return; // Se for uma venda aberta não grava os itens
        }

        // Only the exact text "0,00" clears the discount. Any other text keeps the value
        // PrecoNovo2 or the last somaTabela left in DescontoProd.
        if (jTextFieldDESCONTOPROD.getText().equals("0,00")) {
            DescontoProd = 0;
        }

        // Ten placeholders in the column order listed, filled by ProdutosPDVDao.uppRegistro from
        // the object built below.
        var_publicas.SQL_GERAL = "INSERT INTO "+var_publicas.TABELAS_VENDAS+" (CODITEM, "
        + "CODPROD, DESCRICAO, UND, QTDE, PRECO, TOTAL,DESCONTO,CODVENDA,CODBARRAS) VALUES(?,?,?,?,?,?,?,?,?,?)";
        ItensPDV obj = new ItensPDV();
        obj.setCODITEM(item);
        obj.setCODPROD(CodProduto);
        obj.setDESCRICAO(jLabelDESCRICAO.getText());
        obj.setQTDE(Qtde);
        obj.setUND(Und_medida);
        obj.setPRECO(PrecoAtacado);
        obj.setSUBTOTAL(SubtotalProduto);
        obj.setDESCONTO(DescontoProd);
        // CODVENDA is Id_Reg as it stands now, which was drawn when the previous sale was
        // confirmed.
        obj.setCODVENDA(Id_Reg);
        obj.setCODBARRA(jTextFieldBUSCAR.getText());

        ProdutosPDVDao dao = new ProdutosPDVDao();
        dao.uppRegistro(obj);

    }

    private void alinhaColunas() {
       // Column 0 gets width 0 while the description takes most space. Columns 3 to 7 share the
       // right-aligned renderer.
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
        // Assumes an eight-column model. getColumn(7) throws if the model has fewer columns.
        jTableItensVenda.getColumnModel().getColumn(7).setCellRenderer(cellRenderer);
        
    }

    /**
     * Text that parses as an int is treated as a client code and anything else as a search word.
     * "123" looks up code 123, "Ana" goes to the name search. Empty text or a number beyond int
     * range, such as eleven digits, also fails parseInt and falls to BuscaTexto.
     */
    private void PreencheListaClientes() {
        
        try {
            Integer.parseInt(jTextFieldBUSCA_CLIENTE.getText().trim());
            BuscaCodigoCliente();
        } catch (NumberFormatException e) {
            BuscaTexto();
        }
    }

    private void BuscaCodigoCliente() {

        Clientes002Dao dao = new Clientes002Dao();
        // Exact code match with the code as the only bind value.
        var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, "
        + "ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, "
        + "SALDO_DEV, SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE COD=?";

        // A fresh model per query, so the selection listener sees the old selection cleared.
        listaClientes = dao.BuscaRegistros(jTextFieldBUSCA_CLIENTE.getText().trim());
        tabela_clientes = new TableModelClientes(listaClientes);
        jTableTBLCLIENTES.setModel(tabela_clientes);
    }

    private void BuscaTexto() {

        Clientes002Dao dao = new Clientes002Dao();

        // A non-numeric text cannot be a code, so mode 0 is switched to mode 1 and the combo
        // visibly changes to the name search.
        if (jComboBoxBUSCA_CLIENTE.getSelectedIndex() == 0) {
            jComboBoxBUSCA_CLIENTE.setSelectedIndex(1);
        }
        if (jComboBoxBUSCA_CLIENTE.getSelectedIndex() == 1) { // Nome
            var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, "
            + "ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, "
            + "SALDO_DEV, SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE NOME CONTAINING? "
            + "ORDER BY NOME";
        }
        // UPPER on both sides makes the prefix match ignore case.
        if (jComboBoxBUSCA_CLIENTE.getSelectedIndex() == 2) { // Nome (começa com)

            var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, "
            + "ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, "
            + "SALDO_DEV, SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE "
            + "(UPPER(NOME) STARTING WITH UPPER(?)) ORDER BY NOME";
        }
        if (jComboBoxBUSCA_CLIENTE.getSelectedIndex() == 3) { // Apelido.

            var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, "
            + "ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, "
            + "SALDO_DEV, SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE APELIDO CONTAINING? "
            + "ORDER BY NOME";
        }
        // The trimmed text is the single bind value for whichever of the three statements was
        // chosen.
        listaClientes = dao.BuscaRegistros(jTextFieldBUSCA_CLIENTE.getText().trim());
        tabela_clientes = new TableModelClientes(listaClientes);
        jTableTBLCLIENTES.setModel(tabela_clientes);
        alinhaColunasClientes();
    }

    /**
     * Column 4 is right-aligned here and is also the column selLinhaTab parses as the credit
     * limit.
     */
    private void alinhaColunasClientes() {
        cellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
        jTableTBLCLIENTES.getColumnModel().getColumn(0).setPreferredWidth(40);
        jTableTBLCLIENTES.getColumnModel().getColumn(1).setPreferredWidth(600);
        jTableTBLCLIENTES.getColumnModel().getColumn(2).setPreferredWidth(200);
        jTableTBLCLIENTES.getColumnModel().getColumn(3).setCellRenderer(cellRenderer);
        jTableTBLCLIENTES.getColumnModel().getColumn(4).setCellRenderer(cellRenderer);
    }

    /**
     * Minimum widths only. Columns 0 and 1 may shrink to nothing while the name column keeps at
     * least 900 pixels.
     */
    private void alinhaColunasProd() {

        cellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
        jTableTBLPRODUTOS.getColumnModel().getColumn(0).setMinWidth(0);
        jTableTBLPRODUTOS.getColumnModel().getColumn(1).setMinWidth(0);
        jTableTBLPRODUTOS.getColumnModel().getColumn(2).setMinWidth(900);
        jTableTBLPRODUTOS.getColumnModel().getColumn(3).setMinWidth(100);
        jTableTBLPRODUTOS.getColumnModel().getColumn(4).setMinWidth(100);

    }

    //</editor-fold>

    private void selLinhaTab(JTable tabela) { //Seleciona os campos de acordo com a linha da tabela clicada
        // Replacing the model clears the selection and fires an event with no row, which this
        // guard skips.
        if (jTableTBLCLIENTES.getSelectedRow() != -1) {
            linha = jTableTBLCLIENTES.getSelectedRow();
            jLabelCODCLIENTE.setText(jTableTBLCLIENTES.getValueAt(linha, 0) + "");
            jLabelNOMECLIENTE.setText(jTableTBLCLIENTES.getValueAt(linha, 1) + "");
            // Double.parseDouble needs dot-decimal text, so column 4 must hold a value such as
            // 1500.0. The same text goes into the limit field, which VerificaLimite parses after
            // turning commas into dots.
            Limite = Double.parseDouble(jTableTBLCLIENTES.getValueAt(linha, 4) + "");
            jTextFieldLIMITE.setText(jTableTBLCLIENTES.getValueAt(linha, 4) + "");
            Nome_Cliente = jTableTBLCLIENTES.getValueAt(linha, 1) + "";

        }
    }

    private void Busca_Lista() {
        ProdutosNfeDao dao = new ProdutosNfeDao();
        //Por Codigo de Barras
        if (jComboBoxBUSCA_PRODUTO.getSelectedIndex() == 0) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME, NOME_ATACADO, INDICACAO, CONTRA_INDICACAO, UND, DATACAD,"
                    + " DATAFAB, DATAVENC, LOTE, CODREF, MARCA, COR, TAMANHO, PRECOCUSTO, PRECOVENDA,"
                    + " ESTOQUE, ESTOQUEMINIMO, NCM, CEST, CST_ENTRADA, CST_SAIDA, CSOSN, ALIQUOTA, VALOR_ICMS, FISCAL FROM TBL_PRODUTOS WHERE CODBARRA=?";
            // Exact barcode match. The typed text is trimmed and used as is.
            listaProdutos = dao.lista_Nome(jTextFieldBUSCA_PRODUTO.getText().trim());

        }
        //LIKE NO MEIO
        if (jComboBoxBUSCA_PRODUTO.getSelectedIndex() == 1) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME, NOME_ATACADO, INDICACAO, CONTRA_INDICACAO,"
                    + " UND, DATACAD, DATAFAB, DATAVENC, LOTE, CODREF, MARCA, COR, TAMANHO, PRECOCUSTO, PRECOVENDA, ESTOQUE,"
                    + " ESTOQUEMINIMO, NCM, CEST, CST_ENTRADA, CST_SAIDA, CSOSN, ALIQUOTA, VALOR_ICMS, FISCAL FROM TBL_PRODUTOS"
                    + " WHERE ATIVO=1 AND NOME CONTAINING ? ORDER BY NOME ";
            listaProdutos = dao.lista_Nome(jTextFieldBUSCA_PRODUTO.getText().trim());

        }
        //LIKE NO INICIO
        if (jComboBoxBUSCA_PRODUTO.getSelectedIndex() == 2) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME, NOME_ATACADO, INDICACAO, CONTRA_INDICACAO, UND, DATACAD,"
                    + " DATAFAB, DATAVENC, LOTE, CODREF, MARCA, COR, TAMANHO, PRECOCUSTO,"
                    + " PRECOVENDA, ESTOQUE, ESTOQUEMINIMO, NCM, CEST, CST_ENTRADA, CST_SAIDA, CSOSN, ALIQUOTA, VALOR_ICMS, FISCAL FROM TBL_PRODUTOS WHERE ATIVO=1"
                    + " AND NOME like ? ORDER BY NOME ";
            // Mode 2 turns the text into a LIKE prefix by appending %, so "CAF" becomes "CAF%".
            listaProdutos = dao.lista_Nome(jTextFieldBUSCA_PRODUTO.getText().trim() + "%");

        }

        // Runs after every branch. If no index matched, the previous list is shown again.
        tabela_produtos = new TableModelProdutos(listaProdutos);
        jTableTBLPRODUTOS.setModel(tabela_produtos);
        alinhaColunasProd();
    }

    /**
     * Called when a client is confirmed. It adds the responsible person to the displayed name and,
     * for any client other than "1", fetches the current balance.
     */
    private void AtualizaSaldo() { //Atualiza Saldo ao add produto

        // With "Maria" picked and "Joao" typed as responsible, the label reads "Maria / Joao".
        if (jTextFieldRESPONSAVEL.getText().trim().length() > 0) {
            jLabelNOMECLIENTE.setText(Nome_Cliente + " / " + jTextFieldRESPONSAVEL.getText().trim());
        }
        if (!jLabelCODCLIENTE.getText().equals("1")) {

            HistoricoDao dao = new HistoricoDao();
            // The balance shown on the receipt is recomputed later by VerificaLimite, which
            // overwrites TxtSaldoPreVenda and TxtSaldoPosVenda.
            Saldo = dao.getSomaTotal(jLabelCODCLIENTE.getText());
            TxtSaldoPreVenda = LtpUtil.formatarValor(Saldo, "##,##0.00");
            TxtSaldoPosVenda = LtpUtil.formatarValor(Saldo + SubTotalLiquido, "##,##0.00");
            SaldoPosVenda = Saldo + SubTotalLiquido;

        }

    }

    /**
     * Blocks a credit sale whose post-sale balance would exceed the client's limit. The walk-in
     * client "1" skips the check and goes straight to the payment dialog.
     */
    private void VerificaLimite() { //Verifica se Consumidor Pode Comprar acima do Limite

        if (jLabelCODCLIENTE.getText().equals("1")) {
            AbreFecharVenda();
            return;
        }

        // Three separate sums: operations as debits, payments as credits, and payment discounts as
        // extra credits.
        Calcula_Debitos();
        Calcula_Creditos();
        Calcula_Descontos();

        // Commas become dots, but thousands dots are not stripped, so the limit field must not
        // contain one.
        Limite = Double.parseDouble(jTextFieldLIMITE.getText().replace(',', '.'));
        // Must follow Calcula_Creditos, which assigns Soma_Creditos from scratch.
        Soma_Creditos += Soma_Desc_Creditos;
        SaldoPreVenda = Soma_Debitos - Soma_Creditos;
        TxtSaldoPreVenda = LtpUtil.formatarValor(SaldoPreVenda, "##,##0.00");
        // Worked case: debits 1.000,00 minus credits 700,00 and discounts 50,00 gives 250,00
        // before the sale. A gross sale of 300,00 brings it to 550,00, so a limit of 500,00 stops
        // the sale.
        SaldoPosVenda = SubTotalBruto + SaldoPreVenda;
        TxtSaldoPosVenda = LtpUtil.formatarValor(SaldoPosVenda, "##,##0.00");
        TxtLimite = LtpUtil.formatarValor(Limite, "##,##0.00");

        // Refusing leaves the sale on screen. Removing items or raising the limit field and
        // pressing Finalizar again retries.
        if (Limite < SaldoPosVenda) {
            JOptionPane.showMessageDialog(null, "Limite do Cliente Insuficiente! "
                    + TxtLimite + "  Saldo Após esta transação " + TxtSaldoPosVenda);
            return;
        } else {
            AbreFecharVenda();
        }
    }

    private void Calcula_Debitos() {
        // Sets the statement for OperacoesDao.Calcula_Saldo, which gets the client code as its
        // only argument.
        var_publicas.SQL_GERAL = "SELECT SUM(SUBTOTAL),SUM(DESCREAL) FROM TBL_OPERACOES WHERE ID_CLIENTE=?";
        OperacoesDao dao = new OperacoesDao();
        Soma_Debitos = dao.Calcula_Saldo(jLabelCODCLIENTE.getText());

    }

    private void Calcula_Creditos() {
        // The same DAO method reads a different table here, because only SQL_GERAL changed.
        var_publicas.SQL_GERAL = "SELECT SUM(PAGO_TOTAL),SUM(TROCO) FROM TBL_PAGAMENTOS WHERE ID_CLIENTE=?";
        OperacoesDao dao = new OperacoesDao();
        Soma_Creditos = dao.Calcula_Saldo(jLabelCODCLIENTE.getText());

    }

    private void Calcula_Descontos() {
        // Discounts on payments, later added to the credits in VerificaLimite.
        var_publicas.SQL_GERAL = "SELECT SUM(DESCREAL) FROM TBL_PAGAMENTOS WHERE ID_CLIENTE=?";
        OperacoesDao dao = new OperacoesDao();
        Soma_Desc_Creditos = dao.SomaDescontos(jLabelCODCLIENTE.getText());

    }

    /**
     * Rebuilds the sale totals from the rows. Gross is quantity times price per row, net is the
     * sum of the line totals, and the discount is their difference.
     */
    private void Recalcula() { //Recalcula quando for deletado produto
        SubTotalBruto = 0.00;
        SubTotalLiquido = 0.00;

        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            // Worked case: rows 3 x 20,00 with net 54,00 and 2 x 10,00 with net 20,00 give gross
            // 80,00, net 74,00 and discount 6,00.
            SubTotalBruto += ((double) tabela_itens.getValueAt(i, 3))
                    * (double) tabela_itens.getValueAt(i, 5); //Resultado do valor Bruto

            SubTotalLiquido += (double) tabela_itens.getValueAt(i, 7); //Resultado do valor Liquido
        }

        DescontoGlobal = (SubTotalBruto - SubTotalLiquido); //Resultado do desconto total
        // 6,00 over 80,00 gives 7.5. With no rows this is 0/0 and yields NaN.
        DescontoPercentual = (DescontoGlobal / SubTotalBruto) * 100; //Resultado do percentual de desconto

    }

    /**
     * Fills the payment dialog with the totals and then branches on the client. The walk-in client
     * pays here; any other client skips the dialog and goes straight to confirmation as a credit
     * sale.
     */
    private void AbreFecharVenda() { //Abrir dialog de pagamentos
        jLabelSUBTOTAL.setText(LtpUtil.formatarValor(SubTotalBruto, "##,##0.00"));
        jTextFieldDESCONTOREAIS.setText(LtpUtil.formatarValor(DescontoGlobal, "##,##0.00"));
        jTextFieldDESCONTOPERCENTUAL.setText(LtpUtil.formatarValor(DescontoPercentual, "##,##0.00"));
        jTextFieldSUBTOTALLIQUIDO.setText(LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00"));

        // A JDialog built with no owner and no modality does not block, so the lines below run
        // immediately after it appears.
        jDialogFECHARCUPOM.setVisible(true);
        jDialogFECHARCUPOM.setSize(780, 750); //Habilita o DialogFechamento
        jDialogFECHARCUPOM.setLocationRelativeTo(null);

        // Walk-in sale: focus starts at the discount percentage and the user works down through
        // discounts and payments.
        if (jLabelCODCLIENTE.getText().equals("1")) {
            jTextFieldDESCONTOPERCENTUAL.requestFocus();
            TipoVenda = "0";
            return;
        }
        // Credit sale: every payment field and amount is zeroed, the dialog is closed and
        // FinalizaVenda runs with ValorPago 0. FinalizaVenda rejects a shortfall only for client
        // "1", so the whole net total goes to the client's debt.
        if (!jLabelCODCLIENTE.getText().equals("1")) {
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
            DescontoPercentual = 0.00;
            pago_dinheiro = 0.00;
            pago_pix = 0.00;
            pago_cartaoc = 0.00;
            pago_cartaod = 0.00;
            pago_tickets = 0.00;
            pago_deposito = 0.00;
            pago_transferencia = 0.00;
            pago_boleto = 0.00;
            pago_cheque = 0.00;
            ValorPago = 0.00;
            Troco = 0.00;
            TipoVenda = "1";
            jDialogFECHARCUPOM.dispose();
            FinalizaVenda();
        }

    }

     /**
      * First stop for a code entered in the search field. Empty input opens the product picker,
      * "1200" starts a manual item, and 13-digit codes starting with "20" are priced from the code
      * itself. Everything else goes to BuscaCodigo.
      */
     private void VerificaCodigo() {

        CodBarras = jTextFieldBUSCAR.getText().trim();
        float totbalanca = 0;
        // Because Balanca is assigned just above, only the length and the "20" prefix decide the
        // weighed-code branch below.
        var_publicas.Balanca = "Toledo";
        if (CodBarras.length() == 0) {
            //Abre frame de pesquisa
            jFrameProdutos.setVisible(true);
            jFrameProdutos.setSize(1206, 623);
            jTextFieldBUSCA_PRODUTO.setText(CodBarras);
            return;
        }

        // Manual item: unit and description are fixed, and the user types a quantity and then a
        // price. The price field's "1200" branch adds the row.
        if (CodBarras.equals("1200")) {
            Und_medida = "div";
            jLabelDESCRICAO.setText("Diversos");
            jTextFieldQTDE.requestFocus();
            jTextFieldQTDE.selectAll();
            return;
        }

        // Worked trace for "2001230045007": characters 2 to 4 give the reference "012" for
        // BuscaCodigoBalanca, and characters 6 to 11 give "004500", that is 45,00. At a price of
        // 18,00 the quantity is 2.500 and the row total 45,00. If no product matches, the code
        // falls through to BuscaCodigo.
        if (CodBarras.length() == 13 && CodBarras.substring(0, 2).equals("20") && var_publicas.Balanca.equals("Toledo")) {
            BuscaCodigoBalanca();

            if (listaProdutos.size() > 0) {
                PrecoAtacado = Double.parseDouble(listaProdutos.get(atual).getPRECOVENDA());
                // The float keeps the six digits exactly, since any value up to 999999 fits the
                // float mantissa.
                totbalanca = Float.parseFloat(CodBarras.substring(6, 12));
                SubtotalProduto = totbalanca / 100;
                Qtde = SubtotalProduto / PrecoAtacado;
                jTextFieldQTDE.setText(LtpUtil.formatarValor(SubtotalProduto / PrecoAtacado, "##,##0.00"));

                // Quantity is kept to three decimals. 10,00 over a price of 3,00 gives 3.3333...,
                // rounded to 3.333.
                BigDecimal bd = new BigDecimal(Qtde).setScale(3, RoundingMode.HALF_EVEN); //Arredondamento para 3 casas decimais da quantidade
                Qtde = bd.doubleValue();
                // The total is recomputed from the rounded quantity, so it can differ from the
                // amount in the code: 3.333 x 3,00 = 9.999 instead of 10,00.
                SubtotalProduto = Qtde * PrecoAtacado;

                CodProduto = listaProdutos.get(atual).getCOD();
                jLabelDESCRICAO.setText(listaProdutos.get(atual).getNOME());
                Und_medida = listaProdutos.get(atual).getUND();
                jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
                jTextFieldPRECOVENDA.setText(LtpUtil.formatarValor(PrecoAtacado, "##,##0.00"));
                jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));
                dados = 1;
                PrecoLiquido = PrecoAtacado;//Com Preco de Balanca descontos nao(pois sao vendidos diretamente sem varios produtos)
                PopulaJtable();
                jTextFieldBUSCAR.requestFocus();
                return;
            }

        }
        BuscaCodigo();

    }

    /**
     * Looks up the product by the three-digit reference taken from the code, restricted to
     * products flagged for the scale with BALANCA "1".
     */
    private void BuscaCodigoBalanca() {
        CodRef = CodBarras.substring(2, 5);

        // Keeps the twelve-column shape of BuscaCodigo's query, with the constant 999 in the last
        // two positions instead of the wholesale columns.
        var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME,  NOME_ATACADO, UND, CODREF, ESTOQUE,"
                + " ESTOQUEMINIMO, PRECOCUSTO, PRECOVENDA, 999, 999 FROM TBL_PRODUTOS WHERE BALANCA=? AND CODREF=?;";

        ProdutosPDVDao dao = new ProdutosPDVDao();
        listaProdutos = dao.BuscaCodigo("1", CodRef);

    }

    /**
     * Second-stage lookup. The search text is matched against both CODBARRA and CODREF, and there
     * are three outcomes: digits with no match, any match, or non-numeric text with no match.
     */
    private void BuscaCodigo() {

        // Re-reads the field because VerificaCodigo may have been bypassed or the text changed
        // since.
        CodBarras = jTextFieldBUSCAR.getText().trim();
        if (CodBarras.length() == 0) {
            //Abre frame de pesquisa
            jFrameProdutos.setVisible(true);
            jFrameProdutos.setSize(1206, 623);
            jTextFieldBUSCA_PRODUTO.setText(CodBarras);
            return;
        }
        // A product copied from the picker whose barcode column reads "SEM GTIN" is searched by
        // the reference the picker stored in CodRef.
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

        var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME, NOME_ATACADO,  UND, CODREF, ESTOQUE,"
                + " ESTOQUEMINIMO, PRECOCUSTO, PRECOVENDA, QTDE_ATACADO, PRECO_ATACADO FROM TBL_PRODUTOS WHERE CODBARRA=? OR CODREF=? ";

        ProdutosPDVDao dao = new ProdutosPDVDao();
        // The same text is bound to both placeholders, so a match on either column returns the
        // product.
        listaProdutos = dao.BuscaCodigo(CodBarras, CodBarras);

        //Verifica se o campo da barra contém VALOR NUMERICO, POREM NÃO FOI LOCALIZADO
        if (CodBarras.matches("^[0-9]*$") && listaProdutos.size() == 0) {
            // Digits that match nothing sound a beep and show the not-found dialog. The text is
            // selected so the next scan replaces it.
            Toolkit.getDefaultToolkit().beep();
            jTextFieldBUSCAR.selectAll();
            jDialogErroProduto.setVisible(true);
            jDialogErroProduto.setSize(680, 300);
            jDialogErroProduto.setLocationRelativeTo(null);

        } else if (listaProdutos.size() > 0) {
            // At least one product matched, and mostra_dados uses the first one.
            mostra_dados();

        } else {
            //Abre frame de pesquisa
            jFrameProdutos.setVisible(true);
            jFrameProdutos.setSize(1206, 623);
            // Non-numeric text opens the picker with the text preset. Setting the text fires the
            // caret listener, which runs the search at once.
            jComboBoxBUSCA_PRODUTO.setSelectedIndex(var_publicas.pesquisa);
            jTextFieldBUSCA_PRODUTO.setText(CodBarras);

        }

    }

    /**
     * Loads the matched product into the screen with its wholesale name and price, marks it ready
     * with dados = 1, and lets TipoDesconto decide whether it is added now or after more input.
     */
    private void mostra_dados() { //busca dados do produto
        if (listaProdutos.size() > 0) {
            jLabelDESCRICAO.setText(listaProdutos.get(atual).getNOME_ATACADO());
            jTextFieldPRECOVENDA.setText(listaProdutos.get(atual).getPRECO_ATACADO());
            // The hidden label keeps the retail price beside the wholesale price shown in the
            // visible field.
            jLabelPRECO_ATACADO.setText(listaProdutos.get(atual).getPRECOVENDA());
            Und_medida = listaProdutos.get(atual).getUND();
            CodProduto = listaProdutos.get(atual).getCOD();
            CodBarras = listaProdutos.get(atual).getCODBARRA();
            // Both wholesale values must be dot-decimal text; an empty or non-numeric value throws
            // NumberFormatException here.
            QtdeAtacado = Double.parseDouble(listaProdutos.get(atual).getQTDE_ATACADO());
            PrecoAtacado = Double.parseDouble(listaProdutos.get(atual).getPRECO_ATACADO());
            // Uses whatever Qtde holds now, so arrow presses before Enter count: Qtde 2 and a
            // wholesale price of 12.50 give 25,00.
            SubtotalProduto = Qtde * PrecoAtacado;
            dados = 1;
            jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));
            // The discount mode decides the next step. Modes 0 and 3 add the row immediately;
            // modes 1 and 2 wait for more input.
            TipoDesconto(); //Verifica desconto via subform

        }

    }

    private void TipoDesconto() {
        // Options 0 and 3 restore the wholesale price as the net price and redraw the table. Options 1
        // and 2 only move focus to the field to edit next.
        if (jComboBoxTIPO_DESCONTO.getSelectedIndex() == 0 || jComboBoxTIPO_DESCONTO.getSelectedIndex() == 3) {
            PrecoLiquido = PrecoAtacado;
            PopulaJtable();
        }
        if (jComboBoxTIPO_DESCONTO.getSelectedIndex() == 1) {
            // Mode 1 continues in the discount field, whose Enter runs PrecoNovo2 and moves on to
            // the subtotal field. That field's Enter adds the row.
            jTextFieldDESCONTOPROD.requestFocus();
            jTextFieldDESCONTOPROD.selectAll();
        }
        if (jComboBoxTIPO_DESCONTO.getSelectedIndex() == 2) {
            // Mode 2 continues in the quantity field, then the price field, whose Enter adds the
            // row.
            jTextFieldQTDE.requestFocus();
            jTextFieldQTDE.selectAll();
        }
    }

    private void ExcluiUltimoItem() {
        // Removes the selected row, or the last one when nothing is selected
        linha = jTableItensVenda.getSelectedRow();
        // With nothing selected the last row is used. With an empty table linha becomes -1.
        if (linha == -1) {
            linha = tabela_itens.getRowCount() - 1;
        }
        // Same delete as the Delete key on the table: matched by item number and limited to rows
        // not held by F12.
        var_publicas.SQL_GERAL = "DELETE FROM " + var_publicas.TABELAS_VENDAS + " WHERE CODITEM=? AND VENDA_ABERTA=0";
        new ChavesLocalDao().Seta_Id("" + tabela_itens.getValueAt(linha, 1));
        tabela_itens.remove(linha);
        somaTabela();
    }

    /**
     * Running totals shown on the main screen after each add or delete: the sums of columns 5, 6
     * and 7. Recalcula replaces SubTotalBruto with quantity times price before the sale is
     * finished.
     */
    private void somaTabela() {
        SubTotalBruto = 0;
        SubTotalLiquido = 0;
        DescontoProd = 0;
        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            SubTotalBruto += (double) (tabela_itens.getValueAt(i, 5));
            DescontoProd += (double) (tabela_itens.getValueAt(i, 6));
            SubTotalLiquido += (double) (tabela_itens.getValueAt(i, 7));
        }
        TxtSubTotalBruto = LtpUtil.formatarValor(SubTotalBruto, "##,##0.00");
        TxtSubTotalLiquido = LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00");
        TxtDescReais = LtpUtil.formatarValor(DescontoProd, "##,##0.00");

        // The big total on the main screen shows the net sum of the line totals.
        jLabelTOTAL.setText(TxtSubTotalLiquido);
    }

    /**
     * Numbering for the station with COD_PC "0": the next number follows the highest ID_REGISTRO.
     * The next value is appended to the COD_PC text and parsed, so a maximum of 41 gives "042",
     * that is 42.
     */
    private void Setar_Codigo_01() {
        var_publicas.SQL_GERAL = "SELECT MAX(ID_REGISTRO) ULTIMO FROM TBL_OPERACOES";
        ChavesLocalDao dao = new ChavesLocalDao();
        var_publicas.Sequencia = (dao.ProximoRegistro() + 1);
        // For COD_PC "3" and a next sequence of 57 the text is "357" and Id_Reg 357.
        // Integer.valueOf throws NumberFormatException once the joined digits exceed the int
        // range.
        Id_Reg = Integer.valueOf(var_publicas.COD_PC + var_publicas.Sequencia);
        jLabelDESCRICAO.setText("C A I X A   L I V R E" + " / " + "Operação Nº: " + Id_Reg);
        jTextFieldCODVENDA.setText("" + Id_Reg);
    }

    private void Setar_Codigo_02() {
        // Numbering for any other station follows the highest SEQUENCIA instead of ID_REGISTRO,
        // then joins it with COD_PC the same way.
        var_publicas.SQL_GERAL = "SELECT MAX(SEQUENCIA) ULTIMO FROM TBL_OPERACOES";
        ChavesLocalDao dao = new ChavesLocalDao();
        var_publicas.Sequencia = (dao.ProximoRegistro() + 1);
        Id_Reg = Integer.valueOf(var_publicas.COD_PC + var_publicas.Sequencia);
        jLabelDESCRICAO.setText("C A I X A   L I V R E" + " / " + "Operação Nº: " + Id_Reg);
        jTextFieldCODVENDA.setText("" + Id_Reg);
    }

    /**
     * Reads the nine payment fields into their amounts and sums them into ValorPago. Text that
     * fails to parse counts as 0.
     */
    private void CalculaPagamentos() {
        try {
            // "1.234,50" becomes 1234.50. Letters fall into the catch, which writes 0 and resets
            // the field to 0,00.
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

        // Worked case: 50,00 cash and 30,00 pix give ValorPago 80,00.
        ValorPago = (pago_dinheiro + pago_pix + pago_cartaoc + pago_cartaod + pago_tickets + pago_deposito + pago_transferencia + pago_boleto + pago_cheque);
        // Change is cleared here and recomputed only in FinalizaVenda.
        Troco = 0;
        jLabelTROCO.setText("0,00");
    }

    /**
     * Validates totals and payment, computes change, asks for confirmation, then persists the
     * sale. The persistence order matters: the receipt and operation read the dialog and label
     * values before they are reset, and every item export reads tabela_itens before limpaLista
     * empties it.
     */
    private void FinalizaVenda() {
        // An empty sale or one discounted to zero or below is refused before anything is written.
        if (SubTotalBruto <= 0) {
            JOptionPane.showMessageDialog(null, "Total Bruto da Venda deve ser maior que Zero !");
            return;
        }
        if (SubTotalLiquido <= 0) {
            JOptionPane.showMessageDialog(null, "Total Líquido da Venda deve ser maior que Zero !");
            return;
        }
        // Only the walk-in client must pay in full. For other clients a shortfall becomes debt.
        if ((ValorPago < SubTotalLiquido) && (jLabelCODCLIENTE.getText().equals("1"))) {
            JOptionPane.showMessageDialog(null, "Pagamentos Insuficientes!");
            jTextFieldDESCONTOPERCENTUAL.requestFocus();
            jTextFieldDESCONTOPERCENTUAL.selectAll();
            return;
        }
        // Worked case: net 100,00 paid with 120,00 cash shows change 20,00 and sets TipoVenda "0".
        if (ValorPago > SubTotalLiquido) {
            Troco = ValorPago - SubTotalLiquido;
            TxtTroco = LtpUtil.formatarValor(Troco, "##,##0.00");
            jLabelTROCO.setText(TxtTroco);
            TipoVenda = "0";
        }
        // With any pix or card amount the stored change is 0, while the label set above keeps
        // showing the computed figure.
        if (pago_pix > 0 || pago_cartaoc > 0 || pago_cartaod > 0) {
            Troco = 0;
        }
        String nome = "Confirma Finalizar Venda para >>>>> " + jLabelNOMECLIENTE.getText();
        // Answering No leaves the sale and dialog as they are, with nothing written.
        int opcao_escolhida = JOptionPane.showConfirmDialog(null, nome, "SGC - Confirmação ", JOptionPane.YES_NO_OPTION);
        if (opcao_escolhida == JOptionPane.YES_OPTION) {
            // The net total is handed to other screens through this shared field.
            var_publicas.valorop = "" + SubTotalLiquido;

            // The new operation number is drawn only now, so held or unfinished sales do not
            // consume numbers.
            if (var_publicas.COD_PC.equals("0")) {
                Setar_Codigo_01();
            }
            if (!var_publicas.COD_PC.equals("0")) {
                Setar_Codigo_02();
            }
            // Refreshes the date and time labels that the receipt prints.
            datahora();
            // Written before the dialog fields are reset below, because the receipt reads
            // discount, change and subtotal from them.
            criaTxt();
            // Inserts the operation row with totals, payments and client, then records the change
            // for export.
            LancaOperacao();
            jDialogFECHARCUPOM.dispose();
            // The two temp exports return at once for COD_PC "0"; the item export below runs for
            // every station.
            PassaProdutosTemp();
            PassaItensVendaTemp();
            PassaItensVenda();
            // Decrements stock once per row, so a product entered on two rows is reduced twice.
            SubtraiEstoque();
            // Clears this sale's rows from the local sales table, leaving any held rows.
            LimpaTabela();
            jLabelDESCRICAO.setText("C A I X A   L I V R E");
            jLabelNOMECLIENTE.setText("A Vista");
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
            // Only now is the on-screen list emptied; every export above has read it.
            tabela_itens.limpaLista();
            // Shows the number of the sale just finished on the idle banner.
            jLabelDESCRICAO.setText("C A I X A   L I V R E" + " / " + "Operação Nº: " + Id_Reg);
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();

            // If this sale was started after F12, the held items are reloaded and become the
            // current sale.
            if (var_publicas.venda_aberta == 1) {
                var_publicas.venda_aberta = 0;
                jLabelDESCRICAO.setBackground(Color.darkGray);
                RecuperaItensVenda();
            }
        }
    }

    /**
     * Builds one ItensVenda per row and sends it through MandaVenda, with the per-unit discount
     * taken as price minus net price.
     */
    private void PassaItensVenda_001() {
        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            ItensVenda obj = new ItensVenda();
            obj.setCODVENDA(Id_Reg);
            obj.setCODCLI(jLabelCODCLIENTE.getText());
            obj.setCODPROD(Integer.valueOf(String.valueOf(tabela_itens.getValueAt(i, 0))));
            obj.setQTDE((double) tabela_itens.getValueAt(i, 3));
            obj.setUND(String.valueOf(tabela_itens.getValueAt(i, 4)).trim());
            // Worked case: price 20,00 and net 18,00 give a discount of 2,00 per unit.
            DescontoProd = ((double) tabela_itens.getValueAt(i, 5) - (double) tabela_itens.getValueAt(i, 6));
            obj.setPRECO((double) tabela_itens.getValueAt(i, 5));
            obj.setSUBTOTAL((double) tabela_itens.getValueAt(i, 7));
            obj.setDESCONTO(DescontoProd);
            ItensVendaPDVDao dao = new ItensVendaPDVDao();
            dao.MandaVenda(obj);
        }
    }

    /**
     * Copies product and quantity per row to TBL_TEMP_PROD for stations other than "0".
     */
    private void PassaProdutosTemp() {
        if (var_publicas.COD_PC.equals("0")) {
            return;
        }
        var_publicas.SQL_GERAL = "INSERT INTO TBL_TEMP_PROD (COD, ID_PC, CODVENDA, CODITEM, CODPROD, QTDE) VALUES (?,?,?,?,?,?);";

        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            ItensVenda obj = new ItensVenda();
            linha = i + 1;
            // The record key is the text of Id_Reg followed by the 1-based item number: sale 357,
            // item 2 gives "3572".
            obj.setID_REGISTRO("" + Id_Reg + linha);
            obj.setID_PC(var_publicas.COD_PC);
            obj.setCODVENDA(Id_Reg);
            obj.setCODITEM(linha);
            obj.setCODPROD(Integer.valueOf(String.valueOf(tabela_itens.getValueAt(i, 0))));
            obj.setQTDE((double) tabela_itens.getValueAt(i, 3));

            ItensVendaPDVDao dao = new ItensVendaPDVDao();
            dao.EnviaProdutosTemp(obj);
        }

    }

    /**
     * Same rows as PassaItensVenda, sent to TBL_TEMP_ITENSVENDA and only for stations other than
     * "0".
     */
    private void PassaItensVendaTemp() {
        if (var_publicas.COD_PC.equals("0")) {
            return;
        }
        var_publicas.SQL_GERAL = "INSERT INTO TBL_TEMP_ITENSVENDA (COD,ID_PC,SEQUENCIA,CODVENDA,CODITEM,CODCLI,CODPROD,QTDE,UND,PRECO,SUBTOTAL,DESCONTO) values (?,?,?,?,?,?,?,?,?,?, ?,?)";

        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            ItensVenda obj = new ItensVenda();
            linha = i + 1;
            obj.setID_REGISTRO("" + Id_Reg + linha);
            obj.setID_PC(var_publicas.COD_PC);
            // Carries the sequence drawn by Setar_Codigo_0x for this sale.
            obj.setSEQUENCIA(var_publicas.Sequencia);
            obj.setCODVENDA(Id_Reg);
            obj.setCODITEM(linha);
            obj.setCODCLI(jLabelCODCLIENTE.getText());
            obj.setCODPROD(Integer.valueOf(String.valueOf(tabela_itens.getValueAt(i, 0))));
            obj.setQTDE((double) tabela_itens.getValueAt(i, 3));
            obj.setUND(String.valueOf(tabela_itens.getValueAt(i, 4)).trim());
            DescontoProd = ((double) tabela_itens.getValueAt(i, 5) - (double) tabela_itens.getValueAt(i, 6));
            obj.setPRECO((double) tabela_itens.getValueAt(i, 5));
            obj.setSUBTOTAL((double) tabela_itens.getValueAt(i, 7));
            obj.setDESCONTO(DescontoProd);
            ItensVendaPDVDao dao = new ItensVendaPDVDao();
            dao.EnviaItensVenda(obj);

        }

    }

    /**
     * Writes the sale's items for every station. Item numbers here restart at 1 for each sale,
     * unlike the running counter used in the local sales table.
     */
    private void PassaItensVenda() {
        var_publicas.SQL_GERAL = "INSERT INTO TBLITENSVENDA (COD,ID_PC,SEQUENCIA,CODVENDA,CODITEM,CODCLI,CODPROD,QTDE,UND,PRECO,SUBTOTAL,DESCONTO) values (?,?,?,?,?,?,?,?,?,?, ?,?)";

        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            ItensVenda obj = new ItensVenda();
            linha = i + 1;
            obj.setID_REGISTRO("" + Id_Reg + linha);
            obj.setID_PC(var_publicas.COD_PC);
            obj.setSEQUENCIA(var_publicas.Sequencia);
            obj.setCODVENDA(Id_Reg);
            obj.setCODITEM(linha);
            obj.setCODCLI(jLabelCODCLIENTE.getText());
            obj.setCODPROD(Integer.valueOf(String.valueOf(tabela_itens.getValueAt(i, 0))));
            obj.setQTDE((double) tabela_itens.getValueAt(i, 3));
            obj.setUND(String.valueOf(tabela_itens.getValueAt(i, 4)).trim());
            DescontoProd = ((double) tabela_itens.getValueAt(i, 5) - (double) tabela_itens.getValueAt(i, 6));
            obj.setPRECO((double) tabela_itens.getValueAt(i, 5));
            obj.setSUBTOTAL((double) tabela_itens.getValueAt(i, 7));
            obj.setDESCONTO(DescontoProd);
            ItensVendaPDVDao dao = new ItensVendaPDVDao();
            dao.EnviaItensVenda(obj);

        }

    }

    /**
     * Subtracts each row's quantity from ESTOQUE, with the quantity passed as its text form, for
     * example "2.5".
     */
    private void SubtraiEstoque() {
        var_publicas.SQL_GERAL = " UPDATE TBL_PRODUTOS SET ESTOQUE = ESTOQUE-? WHERE COD=?";
        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            Produtos_Nfe obj = new Produtos_Nfe();
            // String.valueOf of a Double cell gives Java's format with a dot, not the comma format
            // shown on screen.
            obj.setESTOQUE(String.valueOf(tabela_itens.getValueAt(i, 3)));
            obj.setCOD(String.valueOf(tabela_itens.getValueAt(i, 0)));
            ProdutosNfeDao dao = new ProdutosNfeDao();
            dao.AlteraEstoque(obj);
        }
    }

    private void Soma_Estoque() {
        // Aggregates quantities sold per product from TBLITENSVENDA rows with COD above 1 into
        // TBL_ESTOQUE.
        var_publicas.SQL_GERAL = "INSERT INTO TBL_ESTOQUE (COD, QTDE) SELECT CODPROD, SUM(QTDE) AS TOTAL FROM TBLITENSVENDA WHERE TBLITENSVENDA.COD>1 GROUP BY TBLITENSVENDA.CODPROD;";
        Sql_Silenciosa();
    }

    /**
     * Creates a single installment "1/1" for the whole net total, due on DataVencParcela.
     */
    private void GeraParcelamento(){
        System.out.println("ID DA VENDA " + Id_Reg);
        ParcelamentoDao dao = new ParcelamentoDao();
        Parcelamento obj = new Parcelamento();

        obj.setCODCLI(jLabelCODCLIENTE.getText());
        obj.setCODOPERACAO(""+Id_Reg);
        // DataVencParcela is 30 days from the last datahora call, so datahora must have run for
        // the current date.
        obj.setDATA_VENCIMENTO(DataVencParcela);
        obj.setDEBITO(""+SubTotalLiquido);
        obj.setNUMPARCELA("1/1");
        obj.setCOD(""+Cod_Parcela);
        dao.addParcelas(obj);

    }

    /**
     * Updates the date and time labels and computes a due date 30 days ahead. Calendar rolls over
     * month and year ends, so the 30 days are always calendar days.
     */
    private void datahora(){
        
        java.util.GregorianCalendar gc = new java.util.GregorianCalendar();
        // Date and time labels are taken from the same instant, so they cannot disagree across
        // midnight.
        gc.setTime(new Date());
        
        SimpleDateFormat hora_tela = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat data_tela = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat data_bcdados = new SimpleDateFormat("yyyy-MM-dd");
        jLabelData.setText(data_tela.format(gc.getTime()));
        jLabelHora.setText(hora_tela.format(gc.getTime()));

        //Adicionando 30 dias a data atual
        gc.add(Calendar.DATE, 30);
        
        // yyyy-MM-dd is the form stored for the installment due date.
        DataVencParcela = data_bcdados.format(gc.getTime());

    }

    /**
     * Receipts are always written in the narrow layout of criaTxtTermica.
     */
    private void criaTxt(){
    
       criaTxtTermica();
    
    }

    /**
     * Wide receipt layout with a 26-space left margin. If the file is missing, it is created and
     * the narrow layout is written instead.
     */
    private void criaTxtLaser(){
    
        TxtDescPercentual = jTextFieldDESCONTOPERCENTUAL.getText();
        TxtDescReais = jTextFieldDESCONTOREAIS.getText();
        
         try{
        //Verificando com o arquivo existe
        // se não, cria o arquivo    
        File arquivo = new File(var_publicas.arquivotxt);
            // An existing file is overwritten because the FileWriter is opened with append false.
            if(arquivo.exists()){

        FileWriter arquivoTxt = new FileWriter( arquivo, false );
        PrintWriter linhasTxt = new PrintWriter( arquivoTxt );
        
        //gravando dados no arquivo
        linhasTxt.println("                         ===========================================");
        linhasTxt.println("                          " + var_publicas.nomefantasia);
        linhasTxt.println("                          " + var_publicas.endereco);
        linhasTxt.println("                          Bairro: "+ var_publicas.bairro);
        linhasTxt.println("                          " + var_publicas.cidade);
        linhasTxt.println("                          Fone: " + var_publicas.Telefone);
        linhasTxt.println(" ");
        linhasTxt.println("                          Cliente: " + jLabelNOMECLIENTE.getText());
        linhasTxt.println("                          " + jLabelData.getText() + "  " + jLabelHora.getText());
        linhasTxt.println("                          ===========================================");
        linhasTxt.println("                          PRODUTO              QTDE    PRECO    TOTAL");
        linhasTxt.println("                          ___________________________________________");
        for (int x=0 ; x < jTableItensVenda.getRowCount(); x++)
        {
            linhasTxt.print( String.format("%-19.19s", jTableItensVenda.getModel().getValueAt(x, 2)));
            linhasTxt.print( String.format("%8s", jTableItensVenda.getModel().getValueAt(x, 4)));
            linhasTxt.print( String.format("%10s", jTableItensVenda.getModel().getValueAt(x, 5)));
            linhasTxt.println();
        }
        linhasTxt.println("                          ===========================================");
        linhasTxt.print( String.format("                           Subtotal %33s  ", TxtSubTotalBruto) );
        linhasTxt.println();
        linhasTxt.print( String.format("                           Desconto %33s  ", TxtDescReais) );
        linhasTxt.println();
        linhasTxt.println("                                    " + TxtDescPercentual + "%");
        linhasTxt.println();
        linhasTxt.print( String.format("                           Total c/desconto %25s  ", TxtSubTotalLiquido ) );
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
        
        
        //Fechando o Arquivo...
        arquivoTxt.close();
                    }else{
                                 
                            // The new empty file exists after createNewFile, so the narrow writer
                            // finds it and writes normally.
                            arquivo.createNewFile();
                            this.criaTxtTermica();
                        
                                        }    
            }catch(IOException error){System.out.println("nao encontrei arquivo"); JOptionPane.showMessageDialog(null, "Erro ao gerar comprovante: " + error);}
    
    
    
    }

    /**
     * Writes the receipt of the current sale to var_publicas.arquivotxt: header, one block per
     * item, totals, payment, change and, for credit clients, the balances.
     */
    private void criaTxtTermica(){
    
        TxtDescPercentual = jTextFieldDESCONTOPERCENTUAL.getText();
        TxtDescReais = jTextFieldDESCONTOREAIS.getText();
        TxtTroco = jLabelTROCO.getText();

        try{
        //Verificando com o arquivo existe
        // se não, cria o arquivo
        File arquivo = new File(var_publicas.arquivotxt);
            // An existing file is deleted and rewritten. A missing file is created and the method
            // calls itself once, which then takes this branch.
            if(arquivo.exists()){
                arquivo.delete();

        FileWriter arquivoTxt = new FileWriter( arquivo, false );
        PrintWriter linhasTxt = new PrintWriter( arquivoTxt );

        
        //gravando dados no arquivo
        linhasTxt.println(" ===========================================");
        linhasTxt.println(" " + var_publicas.nomefantasia);
        linhasTxt.println(" " + var_publicas.endereco);
        linhasTxt.println(" Bairro: "+ var_publicas.bairro);
        linhasTxt.println(" " + var_publicas.cidade);
        linhasTxt.println(" Fone: " + var_publicas.telefone);
        linhasTxt.println(" e-mail: " + var_publicas.email);
        linhasTxt.println(" Organizacao: " + var_publicas.organizacao);
        linhasTxt.println(" ");
        linhasTxt.println(" Cliente: " + jLabelNOMECLIENTE.getText());
        linhasTxt.println("          " + jLabelData.getText() + "  " + jLabelHora.getText());
        linhasTxt.println(" ==========================================");
        linhasTxt.println(" PRODUTO     QTDE        PRECO        TOTAL");
        linhasTxt.println(" ==========================================");
        for (int i=0 ; i < jTableItensVenda.getRowCount(); i++)
        {
            // Each description is cut or padded to 43 characters. Quantity and price follow on the
            // next line with their Double toString form, for example 3.0 and 12.5.
            linhasTxt.print( String.format(" %-43.43s", jTableItensVenda.getModel().getValueAt(i, 2)));
            linhasTxt.println();
            linhasTxt.print( String.format("%16s  ", jTableItensVenda.getModel().getValueAt(i, 3)));
            linhasTxt.print( String.format("%12s  ", jTableItensVenda.getModel().getValueAt(i, 5)));
            // Line gross is quantity times price. Assigning it to SubTotalBruto leaves that field
            // holding the last row's gross after the loop.
            SubTotalBruto = (double) tabela_itens.getValueAt(i, 3) * (double) tabela_itens.getValueAt(i, 5);
            TxtPrecoBruto = LtpUtil.formatarValor(SubTotalBruto,"##,##0.00");
            linhasTxt.print( String.format("%11s", TxtPrecoBruto));            
            linhasTxt.println();
       
            
        }

        linhasTxt.println("___________________________________________");
        // The subtotal comes from the dialog label, which AbreFecharVenda filled from Recalcula's
        // gross total.
        linhasTxt.print( String.format(" Subtotal %33s  ", jLabelSUBTOTAL.getText() ) );
        linhasTxt.println();
        linhasTxt.print( String.format(" Desconto %33s  ", TxtDescReais) );
        linhasTxt.println();
        linhasTxt.println("          " + TxtDescPercentual + "%");
        linhasTxt.println();
        linhasTxt.print( String.format(" Total c/desconto %25s  ", TxtSubTotalLiquido ) );
        linhasTxt.println();
        TxtPago = LtpUtil.formatarValor(ValorPago, "##,##0.00");
        linhasTxt.print( String.format(" Valor pago %31s  ", TxtPago) );
        linhasTxt.println();
        TxtTroco = LtpUtil.formatarValor(Troco, "##,##0.00");
        linhasTxt.print( String.format(" Troco %36s  ", TxtTroco ) );
        // Debt lines are printed only for credit clients, from the values VerificaLimite computed.
        if(!jLabelCODCLIENTE.getText().equals("1")){
            linhasTxt.println();
            linhasTxt.print( String.format(" Debito Anterior %26s ", TxtSaldoPreVenda ) );
            linhasTxt.println();
            linhasTxt.print( String.format(" Debito apos essa compra %18s ", TxtSaldoPosVenda ) );
       
        }
        
        linhasTxt.println();
        linhasTxt.println("===========================================");
        linhasTxt.println("********** NAO E DOCUMENTO FISCAL *********");
        linhasTxt.println("           GRATO PELA PREFERENCIA          ");
        linhasTxt.println("               VOLTE SEMPRE !              ");
        // Ten blank lines so the printed text clears the printer's tear-off point.
        int i = 0;
        while (i < 10) {
            i++;
            linhasTxt.println();
        }

        

        //Fechando o Arquivo...
        arquivoTxt.close();
            }
            else {
                // After creation the file exists, so the recursive call writes the receipt and
                // returns.
                arquivo.createNewFile();
                this.criaTxtTermica();
            }

        }catch(IOException error){System.out.println("nao encontrei arquivo"); JOptionPane.showMessageDialog(null, "Erro ao gerar comprovante: " + error);}
    
    }

    /**
     * Inserts the operation row for the confirmed sale with date, time, totals, discounts, nine
     * payment amounts, change, responsible person and operator, then records the change for
     * export.
     */
    private void LancaOperacao(){

          // Obtém a data e a hora do sistema
          LocalDate dataSystem = LocalDate.now();
          LocalTime horaSystem = LocalTime.now();

          // Define o formato da hora
          DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss");

          // Converte a hora para string
          TxtHora = horaSystem.format(formatter);

        // java.sql.Date.valueOf keeps only the calendar day, which is what the DATA_ columns
        // receive.
        java.sql.Date DataHoje = java.sql.Date.valueOf( dataSystem ); // Tenho que formatar para o Banco
        // The operation's due date is 31 days ahead, computed independently of DataVencParcela.
        java.sql.Date DataVencimento = java.sql.Date.valueOf( dataSystem.plusDays(31) ); // Tenho que formatar para o Banco
        java.sql.Date DataPagamento = java.sql.Date.valueOf( dataSystem ); // Tenho que formatar para o Banco
        // The payment date is written as null.
        DataPagamento = null;

        // Dados principais que serao gravados a cada operacao
            TotalBruto = Double.parseDouble(jLabelSUBTOTAL.getText().replaceAll("\\.", "").replace(",", "."));

        // The 27 placeholders follow the column order, and uppRegistro_02 fills them from the
        // Operacoes object. TotalBruto was read from the dialog label just above, thousands dots
        // stripped, so "1.234,50" becomes 1234.50.
        var_publicas.SQL_GERAL = "INSERT INTO TBL_OPERACOES ("
                                 + "ID_PC, SEQUENCIA, ID_CLIENTE, DATA_OPERACAO, HORA_OPERACAO, TIPOVENDA, MODALIDADE, SUBTOTAL, DESCPERC, DESCREAL, DEBITO, DATA_VENCIMENTO, "
                                 + "PAGO_DINHEIRO, PAGO_PIX, PAGO_CARTAOC, PAGO_CARTAOD, PAGO_TICKETS, PAGO_DEPOSITO, PAGO_TRANSFER, PAGO_BOLETO, PAGO_CHEQUE, PAGO_TOTAL, DATA_PAGAMENTO, TROCO, "
                                 + "RESPONSAVEL, USUARIO, ID_REGISTRO"
                                 + ") "
                                 + "VALUES("
                                 + "?,?,?,?,?,?,?,?,?,?,  ?,?,?,?,?,?,?,?,?,?,  ?,?,?,?,?,?,?"
                                 + ")";

        Operacoes obj = new Operacoes();

        obj.setID_PC(var_publicas.COD_PC);
        obj.setSEQUENCIA(var_publicas.Sequencia);
        obj.setID_CLIENTE(jLabelCODCLIENTE.getText());
        obj.setDATA_OPERACAO(DataHoje);
        obj.setHORA_OPERACAO(TxtHora);
        obj.setTIPOVENDA(TipoVenda);
        obj.setMODALIDADE(1);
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
        // Responsible stays null unless the picker's responsible field has text.
        obj.setRESPONSAVEL(null);
        if (jTextFieldRESPONSAVEL.getText().trim().length() > 0)
            obj.setRESPONSAVEL(jTextFieldRESPONSAVEL.getText());
        // The operator code is stored as text.
        obj.setUSUARIO("" + var_publicas.cod_operador);
        obj.setID_REGISTRO(Id_Reg);

        OperacoesDao dao = new OperacoesDao();
        dao.uppRegistro_02(obj);

        // Follows the insert so the export table only names operations that were written.
        this.PublicaAlteracao();
    
    }

    /**
     * Records in TBL_EXPORTAR that this operation was added: its id, the table name, type 1, and
     * the database's current date and time.
     */
    private void  PublicaAlteracao(){

        String sql_valores = null;

            // The id is placed in the statement text directly, not as a bind value, so it must be
            // numeric.
            sql_valores = Id_Reg +  ", 'TBL_OPERACOES', 1, CURRENT_DATE, CURRENT_TIME ";
            var_publicas.SQL_GERAL = "UPDATE OR INSERT INTO TBL_EXPORTAR (ID_REGISTRO, TABELA_EDITADA, TIPO_EDICAO, DATA_EDICAO, HORA_EDICAO) "
                                         + "VALUES ("+sql_valores+")";

                PublicaAlteracaoDao dao = new PublicaAlteracaoDao();
                dao.Executa_Sql();
    
    }

    private void ImprimirTermica(){    
        // Copies the receipt file line by line to the printer port path, opened as a file.
        // try-with-resources closes all four streams in reverse order even on error.
        try(
            //localizando o arquivo
            InputStream is = new FileInputStream(var_publicas.arquivotxt);
            //lendo o arquivo
            Scanner sc = new Scanner(is);
            //configurando a porta da impressora
            FileOutputStream fs = new FileOutputStream(var_publicas.porta_impressora);
            PrintStream ps = new PrintStream(fs)){
            //
            while(sc.hasNextLine()){
                // Lines go to the port unchanged, with the platform line separator that println
                // adds.
                String linhas = sc.nextLine();
                ps.println(linhas);
            
            }
            }catch(IOException ex){
                JOptionPane.showMessageDialog(null, "Erro encontrado ao imprimir comprovante.");
            }        
    }

    /**
     * Sends the receipt file to the operating system's print action for its file type.
     */
    private void ImprimirBlocoNotas(){  
        
        File arquivo = new File(var_publicas.arquivotxt);
        try {
            // Desktop.print throws UnsupportedOperationException where the desktop print action is
            // not supported, and that exception is not caught here.
            Desktop.getDesktop().print(arquivo);
            } catch (IOException erro) {
                JOptionPane.showMessageDialog(null, "Erro ao imprimir..."+erro);
            }
        
    }

    /**
     * Launches a fixed batch file through the Windows shell. Its output and exit status are not
     * read.
     */
    private void Executa_Cmd_Bat(){
    
    String comando;
    comando = "C:\\SGC_NFE\\Imprimir.bat";

        try {
            // exec with a single string splits it on spaces, so the batch path must contain none.
            Runtime.getRuntime().exec("rundll32 SHELL32.DLL,ShellExec_RunDLL " + comando);
        } catch (IOException e) {
            e.printStackTrace();

            }
    
    }

    /**
     * The same key map as the discount and subtotal fields: ESC disposes the window, function keys
     * click the buttons, and Up and Down change Qtde.
     */
    private void TeclaPressionadakkk(KeyEvent evt) {
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode())
        {
            this.dispose();
        }
        if (KeyEvent.VK_F3 == evt.getKeyCode())
        {
            jButtonPRODUTOS.doClick();
        }
        if (KeyEvent.VK_F4 == evt.getKeyCode())
        {
            jButtonCLIENTES.doClick();
        }
        if (KeyEvent.VK_F5 == evt.getKeyCode())
        {
 
            //tela de historico de vendas
            FrmHistOperacoes2 frmhistoperacoes = new FrmHistOperacoes2();
            frmhistoperacoes.setVisible(true);
        }
        if (KeyEvent.VK_F2 == evt.getKeyCode())
        {
            jButtonFINALIZAR.doClick();
        }
        if (KeyEvent.VK_F8 == evt.getKeyCode())
        {

        }
        if (KeyEvent.VK_DELETE == evt.getKeyCode())
        {
            jButtonEXCLUIR.doClick();
        }        
        if (KeyEvent.VK_F11 == evt.getKeyCode())
        {
            jButtonIMPRIMIR.doClick();
        }
        if (KeyEvent.VK_F10 == evt.getKeyCode())
        {

        }
        if (KeyEvent.VK_F12 == evt.getKeyCode())
        {

        }        
        if(evt.getKeyCode() == java.awt.event.KeyEvent.VK_UP)
        {
            Qtde += 1;
            jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
            
        }
        if(evt.getKeyCode() == java.awt.event.KeyEvent.VK_DOWN)
        {
            if(Qtde>1){
                Qtde -= 1;
                jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
            }
        }

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Picks Nimbus if installed. If it is not installed the loop ends without a match and
            // the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(FrmPDV_ATACADO.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FrmPDV_ATACADO.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FrmPDV_ATACADO.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmPDV_ATACADO.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>
        
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The window is created on the event dispatch thread, as Swing requires for
                // building and showing components.
                new FrmPDV_ATACADO().setVisible(true);
            }
        });
    
    }
}
