/*
 * Runs a full-screen quote counter: products found by barcode, scale label, the code 1200 or a
 * search frame become rows of tabela_itens, and a closing dialog takes discounts and payments
 * before the quote is saved and the frame is disposed. An item passes through VerificaCodigo or
 * BuscaCodigo, then mostra_dados and TipoDesconto, and ends in PopulaJtable, which adds the row,
 * saves it through EditaRegistro and totals it with somaTabela. Finishing runs Recalcula,
 * VerificaLimite and AbreFecharVenda and, once confirmed, criaTxt, LancaOperacao and
 * PassaItensVenda in that order. The methods share many fields and var_publicas.SQL_GERAL, which
 * is set just before most DAO calls, so the order of calls matters.
 */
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
import javax.swing.JButton;
import javax.swing.JCheckBox;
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
import java.math.BigDecimal;
import java.math.RoundingMode;
import utilitarios.LtpUtil;
import br.pridavex.dao.ChavesLocalDao;
import br.pridavex.dao.Clientes002Dao;
import br.pridavex.dao.HistoricoDao;
import br.pridavex.dao.ItensVendaPDVDao;
import br.pridavex.dao.OperacoesDao;
import br.pridavex.dao.ProdutosNfeDao;
import br.pridavex.dao.ProdutosPDVDao;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import java.awt.Toolkit;
import pelleria.ItensVenda;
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
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * One instance holds one quote. Id_Reg is fixed in the constructor, and FinalizaVenda disposes the
 * frame after saving, so the next quote needs a new instance. The customer search frame, product
 * search frame, not-found dialog, closing dialog and recovery dialog all belong to this frame and
 * read and write its fields directly.
 */
public class FrmPDV_ORCAMENTO extends JFrame {
    
    private Connection conexao_local = null;
    
    //Início das variáveis do programa
    private double Qtde=1.0;
    /**
     * Quantity from which the wholesale price applies, read for each product in mostra_dados. In
     * Varejo mode the product query returns the literal 999 in this column.
     */
    private double QtdeAtacado;
    private double PrecoVenda_01;
    private double PrecoVenda_02;
    private double PrecoBruto;
    /**
     * Net unit price of the item being added. PopulaJtable stores it through setDESCONTO, so the
     * row keeps a net price at that position, not a discount. PassaItensVenda turns it back into a
     * discount as price minus net.
     */
    private double PrecoLiquido;
    /**
     * Unit price used for the current item. It may hold the wholesale price after
     * Decide_Varejo_Atacado or discount mode 3. In mode 2 and for code 1200 it holds whatever was
     * typed in the price field.
     */
    private double PrecoVarejo;
    private double PrecoAtacado;
    /**
     * Total of the current item: quantity times price, less any item discount. PopulaJtable rounds
     * it to cents for the table row, while EditaRegistro saves the unrounded value.
     */
    private double SubtotalProduto;
    /**
     * Customer credit limit. selLinhaTab first takes it from the chosen customer row, and
     * VerificaLimite reads it again from jTextFieldLIMITE, so an edit in that field counts in the
     * check.
     */
    private double Limite;
    
    /**
     * Change due. It is ValorPago minus SubTotalLiquido when the customer overpays, is set back to
     * 0 when any Pix or card amount is present, and is saved as TROCO.
     */
    private double Troco;
    /**
     * Sum of the nine payment amounts. CalculaPagamentos rebuilds it from the fields on every
     * Enter in a payment field.
     */
    private double ValorPago;
    /**
     * Holds different values in turn: the current item's discount in reais from PrecoNovo2, the
     * sum of column 6 in somaTabela, and the per-unit discount of each row in PassaItensVenda.
     */
    private double DescontoProd;
    
    /**
     * Percentage used both for the item discount in PrecoNovo2 and for the global discount on the
     * closing dialog. LancaOperacao saves it as DESCPERC.
     */
    private double DescontoPercentual;
    /**
     * Discount in reais over the whole quote. The closing-dialog methods keep it equal to
     * SubTotalBruto minus SubTotalLiquido, and it is saved as DESCREAL.
     */
    private double DescontoGlobal;
    /**
     * Gross total. Recalcula sets it to the sum of quantity times price, somaTabela to the sum of
     * column 5, and criaTxtTermica reuses it for each row, so its value depends on which of them
     * ran last.
     */
    private double SubTotalBruto;
    /**
     * Gross total parsed back from the jLabelSUBTOTAL text in LancaOperacao and saved as SUBTOTAL.
     */
    private double TotalBruto;
    /**
     * Total after discounts. Payments are compared with it, and it is saved as DEBITO.
     */
    private double SubTotalLiquido;
    private double Soma_Desconto;
    /**
     * Customer balance loaded by AtualizaSaldo through HistoricoDao.getSomaTotal.
     */
    private double Saldo;
    /**
     * Debt before this quote, computed in VerificaLimite as debits minus credits and discounts.
     */
    private double SaldoPreVenda;
    /**
     * Debt expected after this quote. AtualizaSaldo adds the net total to Saldo; VerificaLimite
     * adds the gross total to SaldoPreVenda.
     */
    private double SaldoPosVenda;
    
    /**
     * Amount entered per payment form. CalculaPagamentos fills these nine fields, and any field
     * that does not parse counts as 0.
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
     * Customer totals from the operations and payments tables. The Calcula_* methods load them for
     * the credit check in VerificaLimite.
     */
    private double Soma_Creditos;
    private double Soma_Debitos;
    private double Soma_Desc_Creditos;
    
    /**
     * Saved as MODALIDADE. It starts at 0, and LancaOperacao sets it to 1 when the wholesale
     * checkbox is ticked.
     */
    private int Modalidade=0;
    
    /**
     * Ready flag for the loaded product. PopulaJtable adds a row only while it is above 0 and then
     * resets it to 0, so a repeated Enter cannot add the same item twice.
     */
    private int dados=0;
    /**
     * Index into listaProdutos. Nothing in this class changes it from 0, so every lookup uses its
     * first match.
     */
    private int atual=0;
    /**
     * Number of this quote, fixed by Setar_Codigo_01 or Setar_Codigo_02 at construction. It
     * becomes the CODVENDA of the saved items, the ID_REGISTRO of the header and the prefix of
     * each item's ID_REGISTRO.
     */
    private int Id_Reg;
    private int ID_VendaAnterior;
    private int Cod_Parcela;
    
    /**
     * Row index shared by several handlers: the selected customer row, the selected item row, and
     * the 1-based item number in PassaItensVenda.
     */
    private int linha;
    /**
     * Running item counter used for CODITEM. It only grows in this frame, even when rows are
     * removed or a saved quote is recovered.
     */
    private int item=0;
    /**
     * Set from the product search combo: 1 for barcode, 0 for name contains. Index 2 leaves it
     * unchanged.
     */
    private int Tipo_Busca=0;
    
    /**
     * Saved as TIPOVENDA. AbreFecharVenda sets "0" for the walk-in customer and "1" for others,
     * and FinalizaVenda sets "0" whenever change is due.
     */
    private String TipoVenda;
    
    private String ID_ClienteAnterior;
    private String Nome_ClienteAnterior;
    private String Valor_VendaAnterior;
    
    /**
     * Name from the chosen customer row. AtualizaSaldo uses it to build the label that includes
     * the responsible person.
     */
    private String Nome_Cliente;
    private String preco;
    private String estoque;
    /**
     * Product code written to column 0 and to CODPROD. PassaItensVenda parses it with
     * Integer.valueOf, so it must be numeric, such as "1200" for the hand-priced item.
     */
    private String CodProduto;
    /**
     * Code typed in the search field. mostra_dados replaces it with the product's stored barcode.
     * The value "1200" starts the hand-priced item labelled Diversos.
     */
    private String CodBarras;
    /**
     * Reference used in lookups. It holds either three characters cut from a scale label or column
     * 0 of the row chosen in the product search. BuscaCodigo uses it in place of a "SEM GTIN"
     * barcode.
     */
    private String CodRef;
    private String CodBalanca;
    /**
     * Unit of the current item, copied into the row and into the saved item.
     */
    private String Und_medida;
    /**
     * Today plus 30 days as yyyy-MM-dd, set by datahora.
     */
    private String DataVencParcela;
    
    
    
    /**
     * Formatted gross of one receipt row, written by criaTxtTermica.
     */
    private String TxtPrecoBruto;
    private String TxtDescProd;
    
    /**
     * Formatted gross and net totals. somaTabela and the discount methods set them, and the
     * receipts print TxtSubTotalLiquido as the total after discount.
     */
    private String TxtSubTotalBruto;
    private String TxtSubTotalLiquido;
    
    /**
     * Formatted discount texts. Both receipt methods reload them from the closing-dialog fields
     * before writing.
     */
    private String TxtDescPercentual;
    private String TxtDescReais;
    
    private String TxtLimite;
    /**
     * Formatted balances from AtualizaSaldo or VerificaLimite. Only criaTxtLaser prints them.
     */
    private String TxtSaldoPreVenda;
    private String TxtSaldoPosVenda;
    
    /**
     * Formatted change, read back from jLabelTROCO by criaTxtTermica.
     */
    private String TxtPago;
    private String TxtTroco;
    
    
        
    /**
     * Time of confirmation, formatted HH:mm:ss by LancaOperacao and saved as HORA_OPERACAO.
     */
    private String TxtData;
    private String TxtHora;
    //Fim das variáveis do programa
    
    private TableModelPDV2 tabela_itens = new TableModelPDV2();
    private TableModelClientes tabela_clientes; //AQUI VAI BUSCAR O MODELO DA TABELA DE CLIENTES
    private TableModelProdutos tabela_produtos; //AQUI VAI BUSCAR O MODELO DA TABELA DE PRODUTOS
    /**
     * One right-aligning renderer shared by the item and customer tables. Setting its alignment
     * affects every column it is attached to in both tables.
     */
    private DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer();
    private ListSelectionModel lsmClientes; //AQUI É PARA PEGAR A LINHA SELECIONADA NA TABELA DE CLIENTES
    private JScrollPane scrollPainel; //AQUI É O TERMINADOR PARA A TABELA PERCORRER ATRAVES DO SCROLL DO MOUSE E ELE JANELAR O REGISTROS DA TABELA
    private List<ItensPDV> lista_itens; //AQUI É DADO COMANDO PARA LISTAR OS ITENS NAS TABELAS
    /**
     * Result of the last customer search, wrapped in a new TableModelClientes each time.
     */
    private List<Clientes> listaClientes;
    /**
     * Result of the last product lookup. The scale path, BuscaCodigo and the product search frame
     * all overwrite it, and mostra_dados reads entry atual from it.
     */
    private List<Produtos_Nfe> listaProdutos;
    
    
    private JTable tabela;
    //fim da declaração de variáveis da JTable
 
    private final DecimalFormat formato = new DecimalFormat("#.##"); //FORMATO COM ATÉ DUAS CASAS DECIMAIS
    
    private SimpleDateFormat hora_tela = new SimpleDateFormat ("HH:mm:ss");
    

            
    // Creates new form FrmPDV_ORCAMENTO
    public FrmPDV_ORCAMENTO() {
        
        // Every line below uses components created here, so this call must come first.
        initComponents();
        
        // var_publicas.tipo_desc picks the starting discount mode. Values other than "0", "1" and
        // "2" leave the combo on its first entry, and index 3 (wholesale price) is never
        // preselected.
        if (var_publicas.tipo_desc.equals("0")) {
            
            jComboBoxTIPO_DESCONTO.setSelectedIndex(0);
        }
        
        if (var_publicas.tipo_desc.equals("1")) {
            
            jComboBoxTIPO_DESCONTO.setSelectedIndex(1);
        }
        
        if (var_publicas.tipo_desc.equals("2")) {
            
            jComboBoxTIPO_DESCONTO.setSelectedIndex(2);
        }
        
        // Each quote starts on the walk-in customer, code "1". VerificaLimite, AbreFecharVenda,
        // FinalizaVenda and AtualizaSaldo all branch on that code.
        jLabelNOMECLIENTE.setText("A Vista");
        jLabelCODCLIENTE.setText("1");
        
        // The code label stays hidden but holds the customer code that every later step reads.
        jLabelCODCLIENTE.setVisible(false);
        jLabelPRECO_ATACADO.setVisible(false);
        
        // Replaces the empty model set in initComponents. alinhaColunas below needs the eight
        // columns of this model.
        jTableItensVenda.setModel(tabela_itens);
        
        jTextFieldBUSCAR.requestFocus();
        jTextFieldBUSCAR.selectAll();
        
        // Fills the date and time labels once. They are refreshed again only in FinalizaVenda,
        // just before the receipt is written.
        datahora();
        alinhaColunas();
        
        // A COD_PC of "0" numbers quotes from MAX(ID_REGISTRO) and any other value from
        // MAX(SEQUENCIA). Both paths store the new sequence in var_publicas.Sequencia.
        if(var_publicas.COD_PC.equals("0")){
            Setar_Codigo_01();
        }  
        
        if(!var_publicas.COD_PC.equals("0")){
            Setar_Codigo_02();
        } 
        
    }
    
    private JButton jButtonCLIENTES;
    private JButton jButtonEXCLUIR;
    private JButton jButtonFINALIZAR;
    private JButton jButtonIMPRIMIR;
    private JButton jButtonINCLUIR;
    private JButton jButtonPRODUTOS;
    private JButton jButtonRECUPERAR_VENDA;
    private JButton jButtonRECUPERAR_VENDA_02;
    private JCheckBox jCheckBoxATACADO;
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
     * Builds the dialogs, panels and controls of the form, sets their looks and
     * positions, wires their listeners and lays them out.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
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
        jCheckBoxATACADO = new javax.swing.JCheckBox();

        jFrameClientes.setTitle("BUSCA DE CLIENTES");

        jTextFieldBUSCA_CLIENTE.setBackground(new java.awt.Color(255, 255, 0));
        jTextFieldBUSCA_CLIENTE.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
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

        // The index order matters. BuscaTexto reads 1, 2 and 3 as name contains, name starts with
        // and nickname contains, and moves index 0 to 1 when the typed text is not a number.
        jComboBoxBUSCA_CLIENTE.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "C\u00f3digo.....   (N\u00famero)", "Nome  .....   (Cont\u00e9m a Palavra)", "Nome  .....   (Come\u00e7a com a Palavra)", "Apelido.....   (Cont\u00e9m a Palavra)" }));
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
        // The listener sits on the table's selection model, which setModel keeps. It therefore
        // survives the new result models that BuscaCodigoCliente and BuscaTexto install, and it
        // takes the customer as soon as a row is selected.
        lsmClientes = jTableTBLCLIENTES.getSelectionModel();
        lsmClientes.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                //Ignora as mensagens extras que são geradas internamente.
                if (e.getValueIsAdjusting())
                        return;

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
        jLabelRESPONSAVEL.setText("Respons\u00e1vel pela compra");

        // Shows the chosen customer's limit. jButtonCLIENTESActionPerformed decides whether it
        // stays editable, and VerificaLimite parses its text.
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

        // Index 0 searches by exact barcode, 1 by name containing the text and 2 by name prefix.
        // Busca_Lista and jComboBoxBUSCA_PRODUTOActionPerformed depend on this order, and
        // var_publicas.pesquisa is applied as an index into it.
        jComboBoxBUSCA_PRODUTO.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "C\u00f3digo Barras", "Nome  .....   (Cont\u00e9m a Palavra)", "Nome  .....   (Come\u00e7a com a Palavra)" }));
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
        // When the product table loses focus, for example because its frame closes, the cursor
        // returns to the main search field.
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

        jDialogErroProduto.setTitle("Produto n\u00e3o localizado");

        jLabel1.setBackground(new java.awt.Color(0, 0, 0));
        jLabel1.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 0, 0));
        jLabel1.setText("   Produto n\u00e3o est\u00e1 Cadastrado!");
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
        // Null layout: each control of the closing dialog is placed by the setBounds call after it
        // is added.
        jPanel2.setLayout(null);

        jLabelSUBTOTAL.setBackground(new java.awt.Color(51, 51, 51));
        jLabelSUBTOTAL.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jLabelSUBTOTAL.setForeground(new java.awt.Color(255, 255, 255));
        jLabelSUBTOTAL.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabelSUBTOTAL.setText("0,00");
        jLabelSUBTOTAL.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jLabelSUBTOTAL.setOpaque(true);
        jPanel2.add(jLabelSUBTOTAL);
        jLabelSUBTOTAL.setBounds(80, 80, 200, 60);

        jLabel2.setFont(new java.awt.Font("Calibri", 0, 36)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(0, 255, 0));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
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
        // Both focus handlers matter. Gaining focus selects the text; losing focus recomputes the
        // discount in reais and the net total from the percentage.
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
        jLabelDESCONTOPERCENTUAL.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabelDESCONTOPERCENTUAL.setText("Descont - %:");
        jPanel2.add(jLabelDESCONTOPERCENTUAL);
        jLabelDESCONTOPERCENTUAL.setBounds(290, 40, 200, 40);

        jLabelSUBTOTALLIQUIDO.setFont(new java.awt.Font("Calibri", 0, 36)); // NOI18N
        jLabelSUBTOTALLIQUIDO.setForeground(new java.awt.Color(0, 255, 0));
        jLabelSUBTOTALLIQUIDO.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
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
        // Losing focus here recomputes the net total and the percentage from the amount in reais,
        // so whichever discount field was left last decides the values.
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
        jTextFieldSUBTOTALLIQUIDO.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldSUBTOTALLIQUIDOActionPerformed(evt);
            }
        });
        jPanel2.add(jTextFieldSUBTOTALLIQUIDO);
        jTextFieldSUBTOTALLIQUIDO.setBounds(400, 160, 300, 60);

        jLabelDESCONTOREAIS1.setFont(new java.awt.Font("Calibri", 0, 36)); // NOI18N
        jLabelDESCONTOREAIS1.setForeground(new java.awt.Color(0, 255, 0));
        jLabelDESCONTOREAIS1.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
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
        // Enter in each payment field either moves to the next field or finishes the quote. The
        // order is cash, Pix, credit card, debit card, tickets, deposit, transfer, boleto and
        // cheque.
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
        jLabelTROCO.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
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
        jLabelTROCO2.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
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
        jLabelPAGO_CARTAOC.setText("Cart\u00e3o Cred");
        jPanel2.add(jLabelPAGO_CARTAOC);
        jLabelPAGO_CARTAOC.setBounds(500, 260, 200, 40);

        jLabelPAGO_CARTAOD.setFont(new java.awt.Font("Calibri", 0, 36)); // NOI18N
        jLabelPAGO_CARTAOD.setForeground(new java.awt.Color(0, 255, 0));
        jLabelPAGO_CARTAOD.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelPAGO_CARTAOD.setText("Cart\u00e3o D\u00e9b");
        jPanel2.add(jLabelPAGO_CARTAOD);
        jLabelPAGO_CARTAOD.setBounds(80, 370, 200, 40);

        jLabelPAGO_DEPOSITO.setFont(new java.awt.Font("Calibri", 0, 36)); // NOI18N
        jLabelPAGO_DEPOSITO.setForeground(new java.awt.Color(0, 255, 0));
        jLabelPAGO_DEPOSITO.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelPAGO_DEPOSITO.setText("Dep\u00f3sito");
        jPanel2.add(jLabelPAGO_DEPOSITO);
        jLabelPAGO_DEPOSITO.setBounds(500, 370, 200, 40);

        jLabelPAGO_TRANSFER.setFont(new java.awt.Font("Calibri", 0, 36)); // NOI18N
        jLabelPAGO_TRANSFER.setForeground(new java.awt.Color(0, 255, 0));
        jLabelPAGO_TRANSFER.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelPAGO_TRANSFER.setText("Transfer\u00eancia");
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
        jLabel3.setText("Digite o n\u00ba da Opera\u00e7\u00e3o");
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

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setExtendedState(MAXIMIZED_BOTH);
        // setUndecorated is only allowed before the frame becomes displayable, so it must stay
        // ahead of the pack call at the end of this method.
        setUndecorated(true);

        jPanel1.setBackground(new java.awt.Color(0, 0, 0));
        // Null layout, as on the closing dialog: each main-screen control is placed by the
        // setBounds call after its add.
        jPanel1.setLayout(null);

        jTextFieldBUSCAR.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldBUSCAR.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jTextFieldBUSCAR.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldBUSCAR.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextFieldBUSCAR.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldBUSCAR.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldBUSCAR.setOpaque(false);
        jTextFieldBUSCAR.setSelectionColor(new java.awt.Color(255, 0, 0));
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
        // Matches the starting Qtde of 1.0. The quantity handlers parse this text back after
        // dropping thousands dots and swapping the comma.
        jTextFieldQTDE.setText("1,00");
        jTextFieldQTDE.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldQTDE.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldQTDE.setOpaque(false);
        jTextFieldQTDE.setSelectionColor(new java.awt.Color(255, 0, 0));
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

        // The description label is more than a display. PopulaJtable and EditaRegistro copy its
        // text into the item, so whatever it shows when the row is added becomes the item name.
        jLabelDESCRICAO.setBackground(new java.awt.Color(255, 153, 0));
        jLabelDESCRICAO.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jLabelDESCRICAO.setForeground(new java.awt.Color(255, 255, 255));
        jLabelDESCRICAO.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelDESCRICAO.setText("O R \u00c7 A M E N T O");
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
        jLabelTOTAL.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabelTOTAL.setText("0,00");
        jLabelTOTAL.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jLabelTOTAL.setOpaque(true);
        jPanel1.add(jLabelTOTAL);
        jLabelTOTAL.setBounds(800, 560, 428, 60);

        jLabelCODCLIENTE.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabelCODCLIENTE.setForeground(new java.awt.Color(51, 255, 0));
        jLabelCODCLIENTE.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabelCODCLIENTE.setText("ID_CLIENTE");
        jPanel1.add(jLabelCODCLIENTE);
        jLabelCODCLIENTE.setBounds(650, 590, 90, 15);

        // Hidden by the constructor. mostra_dados writes the loaded product's wholesale price text
        // here.
        jLabelPRECO_ATACADO.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabelPRECO_ATACADO.setForeground(new java.awt.Color(51, 255, 0));
        jLabelPRECO_ATACADO.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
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
        jLabelData.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabelData.setText("Data");
        jPanel1.add(jLabelData);
        jLabelData.setBounds(1020, 630, 130, 23);

        jLabelHora.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jLabelHora.setForeground(new java.awt.Color(255, 255, 255));
        jLabelHora.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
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

        // The index is the discount mode read by TipoDesconto and the quantity and price handlers.
        // 0 adds the item at once, 1 asks for an item discount percentage, 2 asks for quantity and
        // price, and 3 adds the item at the wholesale price.
        jComboBoxTIPO_DESCONTO.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Desc/Global", "Desc/Parcial", "Desc/Global + Qtde", "Pre\u00e7o Atacado" }));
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

        // When ticked, Decide_Varejo_Atacado uses the wholesale price for every item whatever the
        // quantity, and LancaOperacao saves MODALIDADE 1.
        jCheckBoxATACADO.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jCheckBoxATACADO.setForeground(new java.awt.Color(255, 0, 0));
        jCheckBoxATACADO.setText("Pre\u00e7o Atacado / A vista");
        jPanel1.add(jCheckBoxATACADO);
        jCheckBoxATACADO.setBounds(977, 220, 255, 25);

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
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Main keyboard hub of the screen. Enter looks up the typed code, the F-keys and Delete click
     * the toolbar buttons so the same actions run as with the mouse, and the arrow keys change the
     * quantity for the next item.
     */
    private void jTextFieldBUSCARKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldBUSCARKeyPressed
        if(evt.VK_ENTER==evt.getKeyCode()){
            VerificaCodigo();
        }
        // Escape only hides the frame, so the window and its rows stay in memory. In the item
        // discount and subtotal fields Escape disposes the frame instead.
        if (evt.VK_ESCAPE==evt.getKeyCode()){
            this.setVisible(false);
        }
        if(evt.VK_F3==evt.getKeyCode()){
            jButtonPRODUTOS.doClick();
        }
        if(evt.VK_F4==evt.getKeyCode()){
            jButtonCLIENTES.doClick();
        }
        if(evt.VK_F5==evt.getKeyCode()){
            // F5 opens a new history frame on each press. This handler passes it no customer.
            new FrmHistOperacoes2().setVisible(true);
        }
        if(evt.VK_F2==evt.getKeyCode()){
            jButtonFINALIZAR.doClick();
        }
        if(evt.VK_F8==evt.getKeyCode()){

        }
        if(evt.VK_DELETE==evt.getKeyCode()){
            jButtonEXCLUIR.doClick();            
        }
        if(evt.VK_F11==evt.getKeyCode()){
            jButtonIMPRIMIR.doClick();
        }
        if(evt.VK_F10==evt.getKeyCode()){

        }
// ATALHOS UP E DOWN PARA MUDANÇA DE QUANTIDADE>>>       
        if (evt.getKeyCode() == evt.VK_UP) {
             // Up adds one unit to Qtde and shows the result with two decimals. mostra_dados and
             // the scale path use this Qtde for the next item.
             Qtde = Qtde + 1;
             jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }
        // Down subtracts 1 only while Qtde is above 1: 3 becomes 2 and 1 stays 1, but 1.5 becomes
        // 0.5.
        if (evt.getKeyCode() == evt.VK_DOWN && Qtde > 1) {
             Qtde = Qtde - 1;
             jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }        
    }//GEN-LAST:event_jTextFieldBUSCARKeyPressed

    /**
     * Enter on the quantity always moves to the price field. Only in mode 2 does it also parse the
     * quantity and show it times the loaded price, e.g. 3 × 2.50 = 7.50. In the other modes the
     * focus-lost handler sets Qtde when the cursor leaves.
     */
    private void jTextFieldQTDEActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldQTDEActionPerformed
        jTextFieldPRECOVENDA.requestFocus();
        jTextFieldPRECOVENDA.selectAll();
        
        if (jComboBoxTIPO_DESCONTO.getSelectedIndex()== 2){
            // Thousands dots are dropped before the comma becomes a point, so "1.234,5" gives
            // 1234.5. An empty field throws NumberFormatException.
            Qtde = Double.parseDouble(jTextFieldQTDE.getText().replaceAll("\\.", "").replace(',', '.'));
            SubtotalProduto = Qtde * PrecoVarejo;
            jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));
            jTextFieldPRECOVENDA.requestFocus();
            jTextFieldPRECOVENDA.selectAll();
        }     
    }//GEN-LAST:event_jTextFieldQTDEActionPerformed

    private void jTextFieldQTDEFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldQTDEFocusLost
        // Every focus loss re-reads the quantity, so the arrows and price handlers continue from
        // the typed value. Thousands dots are dropped and the comma is swapped: "1.002,5" parses
        // as 1002.5, while an empty field throws NumberFormatException.
        Qtde = Double.parseDouble(jTextFieldQTDE.getText().replaceAll("\\.", "").replace(',', '.'));
    }//GEN-LAST:event_jTextFieldQTDEFocusLost

    /**
     * Rows are added by the Enter chain, so this button only returns the cursor to the search
     * field.
     */
    private void jButtonINCLUIRActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonINCLUIRActionPerformed
        jTextFieldBUSCAR.requestFocus();
    }//GEN-LAST:event_jButtonINCLUIRActionPerformed

    /**
     * Removes the selected row, or the last row when none is selected, and returns to the search
     * field for the next code.
     */
    private void jButtonEXCLUIRActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonEXCLUIRActionPerformed
        this.ExcluiUltimoItem();
        jTextFieldBUSCAR.requestFocus();
    }//GEN-LAST:event_jButtonEXCLUIRActionPerformed

    /**
     * Delete removes the selected row from the model and recomputes the totals. Consuming the
     * event keeps JTable from handling the key as well. No DAO is called, so a row already saved
     * by EditaRegistro stays saved.
     */
    private void jTableItensVendaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTableItensVendaKeyPressed
        if (evt.VK_DELETE == evt.getKeyCode()) {
            linha = jTableItensVenda.getSelectedRow();
            evt.consume();
            tabela_itens.remove(linha);
            this.somaTabela();
        }
    }//GEN-LAST:event_jTableItensVendaKeyPressed

    /**
     * Enter on the price field completes an item in only two cases: the hand-priced code 1200 and
     * discount mode 2. In modes 0, 1 and 3 it does nothing.
     */
    private void jTextFieldPRECOVENDAActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldPRECOVENDAActionPerformed
        // The 1200 item never passes through mostra_dados, so this branch sets dados and
        // CodProduto itself before adding the row. For example, quantity 3 and price "2,50" give a
        // subtotal of 7.50.
        if ("1200".equals(CodBarras)){
            CodBarras = "1200";
            // Only the comma is replaced here. "2,50" parses, but "1.234,50" becomes "1.234.50"
            // and throws NumberFormatException.
            PrecoVarejo = Double.parseDouble(jTextFieldPRECOVENDA.getText().replace(",", "."));
            SubtotalProduto = Qtde * PrecoVarejo;
            PrecoLiquido = PrecoVarejo;
            jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));
            dados = 1;
            CodProduto = "1200";
            this.PopulaJtable();
            jTextFieldBUSCAR.requestFocus();
            dados = 0;
            return;
        }
        // Mode 2: the typed price replaces the loaded one, including a wholesale price chosen
        // earlier. Qtde comes from the quantity step. dados is still 1 from mostra_dados, which
        // lets PopulaJtable add the row.
        if (jComboBoxTIPO_DESCONTO.getSelectedIndex()== 2){
            PrecoVarejo = Double.parseDouble(jTextFieldPRECOVENDA.getText().replace(",", "."));
            SubtotalProduto = Qtde * PrecoVarejo;
            PrecoLiquido = PrecoVarejo;
            jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));
            this.PopulaJtable();
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();
        }
    }//GEN-LAST:event_jTextFieldPRECOVENDAActionPerformed

    /**
     * selLinhaTab copied the customer as soon as the row was selected. Enter only closes the
     * frame, adds the responsible person to the label and loads the balance.
     */
    private void jTableTBLCLIENTESKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTableTBLCLIENTESKeyPressed
        if(evt.getKeyCode()==evt.VK_ENTER){
            int linha = jTableTBLCLIENTES.getSelectedRow();
            evt.consume();

            jFrameClientes.dispose();
            this.AtualizaSaldo();
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();
        }
        if (evt.VK_ESCAPE==evt.getKeyCode()){
            jFrameClientes.dispose();
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();
        }
    }//GEN-LAST:event_jTableTBLCLIENTESKeyPressed

    /**
     * Enter moves into the results and selects row 0. Through the selection listener that makes
     * the first result the customer even before another key is pressed.
     */
    private void jTextFieldBUSCA_CLIENTEActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_CLIENTEActionPerformed
        if (jTableTBLCLIENTES.getRowCount() > 0){//*permite o mov p/a JTable so o resultado da consulta for > q zero
            jTableTBLCLIENTES.requestFocus();//*seta o foco p/a tabela
            jTableTBLCLIENTES.setRowSelectionInterval(0, 0);//*seta a linha default p/ ser linha zero
        }
    }//GEN-LAST:event_jTextFieldBUSCA_CLIENTEActionPerformed

    /**
     * Enter moves into the product results with row 0 selected, ready for Enter to pick it.
     */
    private void jTextFieldBUSCA_PRODUTOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_PRODUTOActionPerformed
    	if (jTableTBLPRODUTOS.getRowCount() > 0){//*permite o mov p/a JTable so o resultado da consulta for > q zero
        	jTableTBLPRODUTOS.requestFocus();//*seta o foco p/a tabela
            jTableTBLPRODUTOS.setRowSelectionInterval(0, 0);//*seta a linha default p/ ser linha zero
        }
    }//GEN-LAST:event_jTextFieldBUSCA_PRODUTOActionPerformed

    private void jTableTBLPRODUTOSKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTableTBLPRODUTOSKeyPressed
        if(evt.getKeyCode()==evt.VK_ENTER){
            // Columns are read as follows: 0 into both CodProduto and CodRef, 1 into the search
            // field, 2 into the description label, 3 into the price field. Concatenating with ""
            // turns a null cell into the text "null". An item still pending from the previous
            // product is dropped; Enter in the search field then adds the chosen product.
            int linha = jTableTBLPRODUTOS.getSelectedRow();
            evt.consume();

            this.CodProduto = ""+jTableTBLPRODUTOS.getValueAt(linha, 0);
            jTextFieldBUSCAR.setText(""+jTableTBLPRODUTOS.getValueAt(linha, 1));
            this.CodRef     = ""+jTableTBLPRODUTOS.getValueAt(linha, 0);
            jLabelDESCRICAO.setText(""+jTableTBLPRODUTOS.getValueAt(linha, 2));
            jTextFieldPRECOVENDA.setText(""+ jTableTBLPRODUTOS.getValueAt(linha, 3));
            jFrameProdutos.dispose();

            dados = 0;
        }
        // Escape here closes only the product frame, as Escape in the product search field does.
        if (evt.VK_ESCAPE==evt.getKeyCode()){
            jFrameProdutos.setVisible(false);
        }
    }//GEN-LAST:event_jTableTBLPRODUTOSKeyPressed

    /**
     * The totals are rebuilt from the rows first, so the credit check and the closing dialog both
     * see the current gross, discount and net values.
     */
    private void jButtonFINALIZARActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonFINALIZARActionPerformed
        this.Recalcula();
        this.VerificaLimite();
    }//GEN-LAST:event_jButtonFINALIZARActionPerformed

    /**
     * Applies the percentage and moves to the amount in reais. The focus loss that follows runs
     * the same calculation again with the same result.
     */
    private void jTextFieldDESCONTOPERCENTUALActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPERCENTUALActionPerformed
        DescontoPercentualGlobal();
        jTextFieldDESCONTOREAIS.requestFocus();
        jTextFieldDESCONTOREAIS.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOPERCENTUALActionPerformed

    /**
     * Only moves focus. Leaving this field runs DescontoReaisGlobal through the focus-lost
     * handler.
     */
    private void jTextFieldDESCONTOREAISActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOREAISActionPerformed
        jTextFieldSUBTOTALLIQUIDO.requestFocus();
        jTextFieldSUBTOTALLIQUIDO.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOREAISActionPerformed

    /**
     * The net total in this field is final. FinalizaDescontos derives both discount fields from
     * it, and payment entry then starts with cash.
     */
    private void jTextFieldSUBTOTALLIQUIDOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALLIQUIDOActionPerformed
        this.FinalizaDescontos();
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
     * CalculaPagamentos re-reads all nine fields, so amounts typed in any of them are summed. When
     * they reach the net total the quote is finished here; otherwise the cursor moves to Pix. For
     * a net of 33.00, cash 20,00 moves on, while cash 40,00 finishes with 7.00 change.
     */
    private void jTextFieldPAGO_DINHEIROKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DINHEIROKeyPressed
        if(evt.VK_ENTER == evt.getKeyCode()){
            CalculaPagamentos();
            
                if(this.ValorPago < this.SubTotalLiquido){
                    jTextFieldPAGO_PIX.requestFocus();
                    jTextFieldPAGO_PIX.selectAll();
                }else{
                this.FinalizaVenda();
                }
        }
    }//GEN-LAST:event_jTextFieldPAGO_DINHEIROKeyPressed

    /**
     * Escape closes the customer search without changing the customer already selected.
     */
    private void jTextFieldBUSCA_CLIENTEKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_CLIENTEKeyPressed
        if (evt.VK_ESCAPE==evt.getKeyCode()){
            jFrameClientes.dispose();
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();
        }
    }//GEN-LAST:event_jTextFieldBUSCA_CLIENTEKeyPressed

    /**
     * Mode 1: the typed percentage becomes the item discount, and the subtotal field opens for a
     * final check or override.
     */
    private void jTextFieldDESCONTOPRODActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPRODActionPerformed
        this.PrecoNovo2();
        jTextFieldSUBTOTALPROD.requestFocus();
        jTextFieldSUBTOTALPROD.selectAll();
        
    }//GEN-LAST:event_jTextFieldDESCONTOPRODActionPerformed

    private void jTextFieldDESCONTOPRODFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPRODFocusLost
        
    }//GEN-LAST:event_jTextFieldDESCONTOPRODFocusLost

    private void jTextFieldSUBTOTALPRODFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALPRODFocusLost
        
    }//GEN-LAST:event_jTextFieldSUBTOTALPRODFocusLost

    /**
     * Mode 1 ends here. The subtotal, as computed or typed over, sets the net unit price as
     * subtotal divided by quantity, rounded to cents half-even: 18,00 over 2 gives 9.00, and 10,00
     * over 3 gives 3.33.
     */
    private void jTextFieldSUBTOTALPRODActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALPRODActionPerformed
        
        SubtotalProduto = Double.parseDouble(jTextFieldSUBTOTALPROD.getText().replaceAll("\\.","").replace(",", "."));
        // With Qtde 0 this division gives infinity, and new BigDecimal then throws
        // NumberFormatException.
        PrecoLiquido = SubtotalProduto / Qtde;

        BigDecimal bd = new BigDecimal(PrecoLiquido);
            bd = bd.setScale(2, RoundingMode.HALF_EVEN);
        PrecoLiquido = bd.doubleValue();       
        this.PopulaJtable();
        jTextFieldBUSCAR.requestFocus();
    }//GEN-LAST:event_jTextFieldSUBTOTALPRODActionPerformed

    /**
     * Opens the recovery dialog with this quote's own number filled in and selected, so typing
     * replaces it.
     */
    private void jButtonRECUPERAR_VENDAActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonRECUPERAR_VENDAActionPerformed
        jDialogRECUPERARVENDA.setVisible(true);
        jDialogRECUPERARVENDA.setSize(572,210);
        jDialogRECUPERARVENDA.setLocationRelativeTo(null);
        jTextFieldCODVENDA.setText(""+Id_Reg);
        jTextFieldCODVENDA.selectAll();
    }//GEN-LAST:event_jButtonRECUPERAR_VENDAActionPerformed

    private void jTableTBLPRODUTOSFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTableTBLPRODUTOSFocusLost
        jTextFieldBUSCAR.requestFocus();
        jTextFieldBUSCAR.selectAll();
    }//GEN-LAST:event_jTableTBLPRODUTOSFocusLost

    /**
     * Same shortcuts as the search field, except that Escape disposes the whole frame here instead
     * of hiding it.
     */
    private void jTextFieldDESCONTOPRODKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPRODKeyPressed
        if (evt.VK_ESCAPE==evt.getKeyCode()){
        this.dispose();
        }
        if(evt.VK_F3==evt.getKeyCode()){
           jButtonPRODUTOS.doClick();
        }
        if(evt.VK_F4==evt.getKeyCode()){
            jButtonCLIENTES.doClick();
        }
        if(evt.VK_F5==evt.getKeyCode()){
            new FrmHistOperacoes2().setVisible(true);
        }
        if(evt.VK_F2==evt.getKeyCode()){
            jButtonFINALIZAR.doClick();
        }
        if(evt.VK_F8==evt.getKeyCode()){

        }
        if(evt.VK_DELETE==evt.getKeyCode()){
            jButtonEXCLUIR.doClick();
        }
        if(evt.VK_F11==evt.getKeyCode()){
            jButtonIMPRIMIR.doClick();
        }
        if(evt.VK_F10==evt.getKeyCode()){

        }
        if(evt.VK_F12==evt.getKeyCode() ){

        }
// ATALHOS UP E DOWN PARA MUDANÇA DE QUANTIDADE>>>       
        if (evt.getKeyCode() == evt.VK_UP) {
             Qtde = Qtde + 1;
             jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }
        if (evt.getKeyCode() == evt.VK_DOWN && Qtde > 1) {
             Qtde = Qtde - 1;
             jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }        
    }//GEN-LAST:event_jTextFieldDESCONTOPRODKeyPressed

    /**
     * Same shortcuts as the item discount field, Escape included. Up and Down change Qtde, but the
     * subtotal is only re-read when Enter is pressed.
     */
    private void jTextFieldSUBTOTALPRODKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALPRODKeyPressed
        if (evt.VK_ESCAPE==evt.getKeyCode()){
        this.dispose();
        }
        if(evt.VK_F3==evt.getKeyCode()){
           jButtonPRODUTOS.doClick();
        }
        if(evt.VK_F4==evt.getKeyCode()){
            jButtonCLIENTES.doClick();
        }
        if(evt.VK_F5==evt.getKeyCode()){
            new FrmHistOperacoes2().setVisible(true);
        }
        if(evt.VK_F2==evt.getKeyCode()){
            jButtonFINALIZAR.doClick();
        }
        if(evt.VK_F8==evt.getKeyCode()){

        }
        if(evt.VK_DELETE==evt.getKeyCode()){
            jButtonEXCLUIR.doClick();
        }
        if(evt.VK_F11==evt.getKeyCode()){
            jButtonIMPRIMIR.doClick();
        }
        if(evt.VK_F10==evt.getKeyCode()){

        }
        if(evt.VK_F12==evt.getKeyCode() ){

        }
// ATALHOS UP E DOWN PARA MUDANÇA DE QUANTIDADE>>>       
        if (evt.getKeyCode() == evt.VK_UP) {
             Qtde = Qtde + 1;
             jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }
        if (evt.getKeyCode() == evt.VK_DOWN && Qtde > 1) {
             Qtde = Qtde - 1;
             jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }        
    }//GEN-LAST:event_jTextFieldSUBTOTALPRODKeyPressed

    /**
     * Same step as the cash field. While payments are still short, the cursor moves to credit
     * card.
     */
    private void jTextFieldPAGO_PIXKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_PIXKeyPressed
        if(evt.VK_ENTER == evt.getKeyCode()){
            CalculaPagamentos();
            
                if(this.ValorPago < this.SubTotalLiquido){
                    jTextFieldPAGO_CARTAOC.requestFocus();
                    jTextFieldPAGO_CARTAOC.selectAll();
                }else{
                this.FinalizaVenda();
                }
        }
    }//GEN-LAST:event_jTextFieldPAGO_PIXKeyPressed

    private void jTextFieldPAGO_PIXFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_PIXFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_PIXFocusGained

    private void jTextFieldPAGO_CARTAOCFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAOCFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_CARTAOCFocusGained

    /**
     * Same step as the cash field. While payments are still short, the cursor moves to debit card.
     */
    private void jTextFieldPAGO_CARTAOCKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAOCKeyPressed
        if(evt.VK_ENTER == evt.getKeyCode()){
            CalculaPagamentos();
            
                if(this.ValorPago < this.SubTotalLiquido){
                    jTextFieldPAGO_CARTAOD.requestFocus();
                    jTextFieldPAGO_CARTAOD.selectAll();
                }else{
                this.FinalizaVenda();
                }
        }
    }//GEN-LAST:event_jTextFieldPAGO_CARTAOCKeyPressed

    private void jTextFieldPAGO_CARTAODFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAODFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_CARTAODFocusGained

    /**
     * Same step as the cash field. While payments are still short, the cursor moves to tickets.
     */
    private void jTextFieldPAGO_CARTAODKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAODKeyPressed
        if(evt.VK_ENTER == evt.getKeyCode()){
            CalculaPagamentos();
            
                if(this.ValorPago < this.SubTotalLiquido){
                    jTextFieldPAGO_TICKETS.requestFocus();
                    jTextFieldPAGO_TICKETS.selectAll();
                }else{
                this.FinalizaVenda();
                }
        }
    }//GEN-LAST:event_jTextFieldPAGO_CARTAODKeyPressed

    private void jTextFieldPAGO_TICKETSFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_TICKETSFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_TICKETSFocusGained

    /**
     * Same step as the cash field. While payments are still short, the cursor moves to deposit.
     */
    private void jTextFieldPAGO_TICKETSKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_TICKETSKeyPressed
        if(evt.VK_ENTER == evt.getKeyCode()){
            CalculaPagamentos();
            
                if(this.ValorPago < this.SubTotalLiquido){
                    jTextFieldPAGO_DEPOSITO.requestFocus();
                    jTextFieldPAGO_DEPOSITO.selectAll();
                }else{
                this.FinalizaVenda();
                }
        }
    }//GEN-LAST:event_jTextFieldPAGO_TICKETSKeyPressed

    private void jTextFieldPAGO_DEPOSITOFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DEPOSITOFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_DEPOSITOFocusGained

    /**
     * Same step as the cash field. While payments are still short, the cursor moves to transfer.
     */
    private void jTextFieldPAGO_DEPOSITOKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DEPOSITOKeyPressed
        if(evt.VK_ENTER == evt.getKeyCode()){
            CalculaPagamentos();
            
                if(this.ValorPago < this.SubTotalLiquido){
                    jTextFieldPAGO_TRANSFER.requestFocus();
                    jTextFieldPAGO_TRANSFER.selectAll();
                }else{
                this.FinalizaVenda();
                }
        }
    }//GEN-LAST:event_jTextFieldPAGO_DEPOSITOKeyPressed

    private void jTextFieldPAGO_TRANSFERFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_TRANSFERFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_TRANSFERFocusGained

    /**
     * Same step as the cash field. While payments are still short, the cursor moves to boleto.
     */
    private void jTextFieldPAGO_TRANSFERKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_TRANSFERKeyPressed
        if(evt.VK_ENTER == evt.getKeyCode()){
            CalculaPagamentos();
            
                if(this.ValorPago < this.SubTotalLiquido){
                    jTextFieldPAGO_BOLETO.requestFocus();
                    jTextFieldPAGO_BOLETO.selectAll();
                }else{
                this.FinalizaVenda();
                }
        }
    }//GEN-LAST:event_jTextFieldPAGO_TRANSFERKeyPressed

    private void jTextFieldPAGO_BOLETOFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_BOLETOFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_BOLETOFocusGained

    /**
     * Same step as the cash field. While payments are still short, the cursor moves to cheque.
     */
    private void jTextFieldPAGO_BOLETOKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_BOLETOKeyPressed
        if(evt.VK_ENTER == evt.getKeyCode()){
            CalculaPagamentos();
            
                if(this.ValorPago < this.SubTotalLiquido){
                    jTextFieldPAGO_CHEQUE.requestFocus();
                    jTextFieldPAGO_CHEQUE.selectAll();
                }else{
                this.FinalizaVenda();
                }
        }
    }//GEN-LAST:event_jTextFieldPAGO_BOLETOKeyPressed

    private void jTextFieldPAGO_CHEQUEFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CHEQUEFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_CHEQUEFocusGained

    /**
     * Cheque is the last field, so Enter always calls FinalizaVenda. That method still refuses a
     * short payment from the walk-in customer.
     */
    private void jTextFieldPAGO_CHEQUEKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CHEQUEKeyPressed
        if(evt.VK_ENTER == evt.getKeyCode()){
            CalculaPagamentos();
                this.FinalizaVenda();
        }
    }//GEN-LAST:event_jTextFieldPAGO_CHEQUEKeyPressed

    private void jTextFieldPAGO_DEPOSITOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DEPOSITOActionPerformed
    }//GEN-LAST:event_jTextFieldPAGO_DEPOSITOActionPerformed

    /**
     * Opens the product search at a fixed size and preselects the search type from
     * var_publicas.pesquisa.
     */
    private void jButtonPRODUTOSActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonPRODUTOSActionPerformed
        jFrameProdutos.setVisible(true);
        jFrameProdutos.setSize(1206,623);
        jComboBoxBUSCA_PRODUTO.setSelectedIndex(var_publicas.pesquisa);
    }//GEN-LAST:event_jButtonPRODUTOSActionPerformed

    /**
     * Opens the customer search with empty search and responsible-person fields.
     */
    private void jButtonCLIENTESActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonCLIENTESActionPerformed
        jFrameClientes.setVisible(true);
        jFrameClientes.setSize(1206,623);
        jTextFieldBUSCA_CLIENTE.setText("");
        jTextFieldRESPONSAVEL.setText("");

        // Only FrmLogin.Nivel "1" leaves the limit field editable. For any other level it is made
        // read-only, and nothing in this class makes it editable again.
        if (!FrmLogin.Nivel.equals("1")){jTextFieldLIMITE.setEditable(false);}
    }//GEN-LAST:event_jButtonCLIENTESActionPerformed

    /**
     * Caret events fire on each typed or deleted character, so a customer query runs while typing.
     */
    private void jTextFieldBUSCA_CLIENTECaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_CLIENTECaretUpdate
        this.PreencheListaClientes();
    }//GEN-LAST:event_jTextFieldBUSCA_CLIENTECaretUpdate

    /**
     * Same live search for products: each caret move runs Busca_Lista and rebuilds the result
     * table.
     */
    private void jTextFieldBUSCA_PRODUTOCaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_PRODUTOCaretUpdate
        this.Busca_Lista();
    }//GEN-LAST:event_jTextFieldBUSCA_PRODUTOCaretUpdate

    private void jTextFieldBUSCA_PRODUTOKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_PRODUTOKeyPressed
        if (evt.VK_ESCAPE==evt.getKeyCode()){
            jFrameProdutos.setVisible(false);
        }
    }//GEN-LAST:event_jTextFieldBUSCA_PRODUTOKeyPressed

    private void jTextFieldRESPONSAVELKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldRESPONSAVELKeyPressed
        if (evt.VK_ESCAPE==evt.getKeyCode()){
            jFrameClientes.dispose();
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();
        }
    }//GEN-LAST:event_jTextFieldRESPONSAVELKeyPressed

    /**
     * Enter in the responsible-person field behaves like Enter in the customer search: it moves to
     * row 0 of the results and selects that customer.
     */
    private void jTextFieldRESPONSAVELActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldRESPONSAVELActionPerformed
        if (jTableTBLCLIENTES.getRowCount() > 0){//*permite o mov p/a JTable so o resultado da consulta for > q zero
            jTableTBLCLIENTES.requestFocus();//*seta o foco p/a tabela
            jTableTBLCLIENTES.setRowSelectionInterval(0, 0);//*seta a linha default p/ ser linha zero
        }
    }//GEN-LAST:event_jTextFieldRESPONSAVELActionPerformed

    /**
     * Prints the receipt file var_publicas.arquivotxt as it stands, using thermal port, desktop
     * print or batch file according to var_publicas.modelo_impressora. Any other value prints
     * nothing. In this class the file is written only by criaTxt during FinalizaVenda.
     */
    private void jButtonIMPRIMIRActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonIMPRIMIRActionPerformed
        if (var_publicas.modelo_impressora.equals("0")) {      ImprimirTermica();    }
        if (var_publicas.modelo_impressora.equals("1")) {      ImprimirBlocoNotas(); }
        if (var_publicas.modelo_impressora.equals("2")) {      Executa_Cmd_Bat();    }
    
        jTextFieldBUSCAR.requestFocus();
    }//GEN-LAST:event_jButtonIMPRIMIRActionPerformed

    /**
     * Sets Tipo_Busca to 1 for the barcode search and 0 for name contains. Busca_Lista chooses its
     * query from the combo index itself.
     */
    private void jComboBoxBUSCA_PRODUTOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxBUSCA_PRODUTOActionPerformed
        if(jComboBoxBUSCA_PRODUTO.getSelectedIndex()==0){Tipo_Busca=1;}
        if(jComboBoxBUSCA_PRODUTO.getSelectedIndex()==1){Tipo_Busca=0;}           
    }//GEN-LAST:event_jComboBoxBUSCA_PRODUTOActionPerformed

    /**
     * Enter loads the items of the typed quote into this screen, returns to the search field and
     * closes the dialog.
     */
    private void jTextFieldCODVENDAActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldCODVENDAActionPerformed
        this.RecuperaItensVenda();
        jTextFieldBUSCAR.requestFocus();
        jDialogRECUPERARVENDA.dispose();
    }//GEN-LAST:event_jTextFieldCODVENDAActionPerformed

    private void jTextFieldLIMITECaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_jTextFieldLIMITECaretUpdate
    }//GEN-LAST:event_jTextFieldLIMITECaretUpdate

    private void jTextFieldLIMITEActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldLIMITEActionPerformed
    }//GEN-LAST:event_jTextFieldLIMITEActionPerformed

    private void jTextFieldLIMITEKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jTextFieldLIMITEKeyPressed
    }//GEN-LAST:event_jTextFieldLIMITEKeyPressed

    private void jButtonRECUPERAR_VENDA_02ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButtonRECUPERAR_VENDA_02ActionPerformed
    }//GEN-LAST:event_jButtonRECUPERAR_VENDA_02ActionPerformed

    /**
     * Computes the mode 1 item discount from the percentage in jTextFieldDESCONTOPROD, applied to
     * retail price times quantity. For example, 10,00% on 2 × 10.00 gives a discount of 2.00 and a
     * subtotal of 18,00.
     */
    private void PrecoNovo2() {

        // Thousands dots are dropped and the comma swapped, so "12,5" is 12.5%. Text that does not
        // parse throws NumberFormatException.
        DescontoPercentual = Double.parseDouble(jTextFieldDESCONTOPROD.getText().replaceAll("\\.", "").replace(",", "."));

        DescontoProd = (DescontoPercentual / 100) * PrecoVarejo;
        DescontoProd *= Qtde;
        // Each call starts again from quantity times retail price, so a corrected entry replaces
        // the earlier discount.
        SubtotalProduto = Qtde * PrecoVarejo - DescontoProd;
        jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));// transforma setText em currency
    }

    /**
     * Replaces the current rows with the saved items of the quote number in jTextFieldCODVENDA,
     * read from TBL_ITENS_ORCAMENTO, then recomputes totals and resets the entry fields. Id_Reg
     * and the item counter are unchanged, so the items are saved again under this frame's own
     * quote number when it is finished.
     */
    private void RecuperaItensVenda() {

        // limpaLista runs only when there are rows to clear.
        if (tabela_itens.getRowCount() > 0) {
            tabela_itens.limpaLista();
        }
        // only digits of the sale code go into the SQL text
        var_publicas.SQL_GERAL = "SELECT I.CODPROD, I.CODITEM, P.NOME, I.UND, I.QTDE, I.PRECO, I.PRECO - I.DESCONTO, I.SUBTOTAL FROM TBL_ITENS_ORCAMENTO I LEFT JOIN TBL_PRODUTOS P ON P.COD=I.CODPROD WHERE I.CODVENDA=" + jTextFieldCODVENDA.getText().replaceAll("[^0-9]", "");

        // PassaItensVenda saved DESCONTO as price minus net unit price, so I.PRECO - I.DESCONTO in
        // the query gives back the net unit price, next to the price as in rows added on screen.
        ItensVendaPDVDao obj = new ItensVendaPDVDao();
        lista_itens = obj.VendasEspera();
        tabela_itens.adicionaLista(lista_itens);

        somaTabela();
        alinhaColunas();
        // Scrolls so the last recovered row is visible.
        jTableItensVenda.scrollRectToVisible(jTableItensVenda.getCellRect(jTableItensVenda.getRowCount() - 1, 0, true));
        jTextFieldBUSCAR.setText("");
        Qtde = 1;
        jTextFieldQTDE.setText("1");
        dados = 0;

    }

    private void Sql_Silenciosa() {
        ChavesLocalDao dao = new ChavesLocalDao();
        dao.Executa_Sql_Silenciosa();
    }

    /**
     * Turns the loaded product into a row and saves it. The order matters: the row is added,
     * EditaRegistro saves it while jTextFieldBUSCAR still holds the scanned code, totals and
     * columns are refreshed, and only then are the search text, quantity and dados reset for the
     * next item.
     */
    private void PopulaJtable() {
        // dados is 0 when no product is loaded, so a call without one adds nothing.
        if (dados > 0) {
            // The counter is increased before use, so the first item of the frame is 1.
            this.item++;
            ItensPDV obj = new ItensPDV();
            obj.setCODPROD(CodProduto);
            obj.setCODITEM(item);
            // The row name is whatever the description label shows at this moment, for example
            // "Diversos" for code 1200.
            obj.setDESCRICAO(this.jLabelDESCRICAO.getText());
            obj.setQTDE(Qtde);
            obj.setUND(Und_medida);
            obj.setPRECO(PrecoVarejo);
            // setDESCONTO receives the net unit price, not a discount amount. PassaItensVenda
            // later saves price minus this value as the discount.
            obj.setDESCONTO(PrecoLiquido);
            // Rounds to cents: 15.00498 × 100 = 1500.498, which rounds to 1500 and divides back to
            // 15.0.
            obj.setSUBTOTAL(Math.round(SubtotalProduto * 100.00) / 100.00);
            tabela_itens.addRow(obj);
            // EditaRegistro must run before jTextFieldBUSCAR is cleared below, because it saves
            // that text as the barcode.
            EditaRegistro();
            somaTabela();
            alinhaColunas();
            jTableItensVenda.scrollRectToVisible(jTableItensVenda.getCellRect(jTableItensVenda.getRowCount() - 1, 0, true));
            jTextFieldBUSCAR.setText("");
            // The quantity returns to 1 for the next item, whatever was used for this one.
            Qtde = 1;
            jTextFieldQTDE.setText("1");
            dados = 0;

        }
    }

    /**
     * Turns the percentage on the closing dialog into an amount in reais and a net total. For
     * example, a gross of 35.00 with 10,00% gives 3,50 off and 31,50 net.
     */
    private void DescontoPercentualGlobal() {
        DescontoPercentual = Double.parseDouble(jTextFieldDESCONTOPERCENTUAL.getText().replaceAll("\\.", "").replace(",", "."));

        // Based on SubTotalBruto, so the net total is rebuilt from the gross total and item
        // discounts already inside the row subtotals are not added on top.
        DescontoGlobal = (DescontoPercentual / 100) * SubTotalBruto;
        TxtDescReais = LtpUtil.formatarValor(DescontoGlobal, "##,##0.00");
        TxtDescReais = LtpUtil.formatarValor(DescontoGlobal, "##,##0.00");// transforma setText em currency

        jTextFieldDESCONTOREAIS.setText(TxtDescReais);
        SubTotalLiquido = SubTotalBruto - DescontoGlobal;
        TxtSubTotalLiquido = LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00");
        jTextFieldSUBTOTALLIQUIDO.setText(TxtSubTotalLiquido);
    }

    /**
     * Starts from the amount in reais and derives the net total and the percentage. For example, a
     * gross of 35.00 with 5,00 off gives 30,00 net and 14,29%.
     */
    private void DescontoReaisGlobal() {

        DescontoGlobal = Double.parseDouble(jTextFieldDESCONTOREAIS.getText().replaceAll("\\.", "").replace(",", "."));

        TxtDescReais = LtpUtil.formatarValor(DescontoGlobal, "##,##0.00");

        jTextFieldDESCONTOREAIS.setText(TxtDescReais);
        SubTotalLiquido = SubTotalBruto - DescontoGlobal;
        TxtSubTotalLiquido = LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00");
        jTextFieldSUBTOTALLIQUIDO.setText(TxtSubTotalLiquido);
        // Division of doubles: with a gross of 0 the percentage becomes NaN or infinity instead of
        // throwing.
        DescontoPercentual = (DescontoGlobal / SubTotalBruto) * 100;
        TxtDescPercentual = LtpUtil.formatarValor(DescontoPercentual, "##,##0.00");// transforma setText em currency

        jTextFieldDESCONTOPERCENTUAL.setText(TxtDescPercentual);
    }

    /**
     * Treats the typed net total as given and derives both discount fields from it. For example, a
     * gross of 35.00 and a net of 30,00 give 5,00 off and 14,29%.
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
     * Saves the newly added row right away into the table named by var_publicas.TABELAS_VENDAS,
     * tagged with Id_Reg as CODVENDA. Nothing is saved while var_publicas.venda_aberta is 1.
     */
    private void EditaRegistro() {

        if (var_publicas.venda_aberta == 1) {
            return;
        }

        // Only the exact text "0,00" counts as no item discount and forces 0. Any other text
        // leaves DescontoProd as the last calculation set it.
        if (jTextFieldDESCONTOPROD.getText().equals("0,00")) {
            DescontoProd = 0.00;
        }

        // The statement is left in var_publicas.SQL_GERAL for ProdutosPDVDao.uppRegistro below,
        // with ten placeholders for the fields set on obj.
        var_publicas.SQL_GERAL = "INSERT INTO " + var_publicas.TABELAS_VENDAS + " (CODITEM, CODPROD, DESCRICAO, UND, QTDE, PRECO, TOTAL,DESCONTO,CODVENDA,CODBARRAS) VALUES(?,?,?,?,?,?,?,?,?,?)";

        ItensPDV obj = new ItensPDV();

        obj.setCODITEM(item);
        obj.setCODPROD(CodProduto);
        obj.setDESCRICAO(jLabelDESCRICAO.getText());
        obj.setQTDE(Qtde);
        obj.setUND(Und_medida);
        obj.setPRECO(PrecoVarejo);
        // The subtotal saved here is the unrounded SubtotalProduto, while the table row holds the
        // value rounded to cents.
        obj.setSUBTOTAL(SubtotalProduto);
        obj.setDESCONTO(DescontoProd);
        obj.setCODVENDA(this.Id_Reg);
        // The barcode is the text still in the search field, which for a scale label is the full
        // 13-digit code. It is empty for a product picked in the search frame only if the field
        // was cleared.
        obj.setCODBARRA(this.jTextFieldBUSCAR.getText());

        ProdutosPDVDao dao = new ProdutosPDVDao();
        dao.uppRegistro(obj);
    }

    /**
     * Sets preferred widths for columns 0 to 6 and right-aligns columns 3 to 7. The model must
     * have at least eight columns or getColumn fails.
     */
    private void alinhaColunas() {

        cellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
        jTableItensVenda.getColumnModel().getColumn(0).setPreferredWidth(0);//CODPROD
        jTableItensVenda.getColumnModel().getColumn(1).setPreferredWidth(20);
        jTableItensVenda.getColumnModel().getColumn(2).setPreferredWidth(380);
        jTableItensVenda.getColumnModel().getColumn(3).setPreferredWidth(20);//UND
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
     * Chooses the lookup from the text itself. If the trimmed text parses as an int it is treated
     * as a customer code; otherwise a text search runs. "42" and " 42 " search by code, "-5" also
     * does, and "Ana" or an empty field go to the text search.
     */
    private void PreencheListaClientes() {

        try {
            Integer.parseInt(jTextFieldBUSCA_CLIENTE.getText().trim());
            BuscaCodigoCliente();
        } catch (NumberFormatException e) {
            BuscaTexto();
        }
    }

    /**
     * Looks up one customer by exact code and shows the result in a new model. The selection
     * listener stays attached, because setModel keeps the table's selection model.
     */
    private void BuscaCodigoCliente() {

        Clientes002Dao dao = new Clientes002Dao();
        var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, SALDO_DEV, SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE COD=?";
        listaClientes = dao.BuscaRegistros(jTextFieldBUSCA_CLIENTE.getText().trim());
        tabela_clientes = new TableModelClientes(listaClientes);
        jTableTBLCLIENTES.setModel(tabela_clientes);
    }

    /**
     * Searches customers by name or nickname according to the combo. A text that is not a number
     * cannot be a code, so index 0 is switched to name contains before the query is chosen.
     */
    private void BuscaTexto() {

        Clientes002Dao dao = new Clientes002Dao();

        if (jComboBoxBUSCA_CLIENTE.getSelectedIndex() == 0) {
            jComboBoxBUSCA_CLIENTE.setSelectedIndex(1);
        }

        if (jComboBoxBUSCA_CLIENTE.getSelectedIndex() == 1) {
            var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, SALDO_DEV, SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE NOME CONTAINING? ORDER BY NOME";
        }
        // Prefix search compares both sides in upper case, so "ana" finds "ANA MARIA".
        if (jComboBoxBUSCA_CLIENTE.getSelectedIndex() == 2) {
            var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, SALDO_DEV, SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE (UPPER(NOME) STARTING WITH UPPER(?)) ORDER BY NOME";
        }
        if (jComboBoxBUSCA_CLIENTE.getSelectedIndex() == 3) {
            var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, SALDO_DEV, SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE APELIDO CONTAINING? ORDER BY NOME";
        }

        listaClientes = dao.BuscaRegistros(jTextFieldBUSCA_CLIENTE.getText().trim());
        tabela_clientes = new TableModelClientes(listaClientes);
        jTableTBLCLIENTES.setModel(tabela_clientes);
        alinhaColunasClientes();
    }

    /**
     * Sets widths for the first three customer columns and right-aligns columns 3 and 4, so the
     * model needs at least five columns.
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
     * Sets minimum widths only: columns 0 and 1 may shrink to nothing, and the name column keeps
     * at least 900 pixels.
     */
    private void alinhaColunasProd() {

        cellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
        jTableTBLPRODUTOS.getColumnModel().getColumn(0).setMinWidth(0);
        jTableTBLPRODUTOS.getColumnModel().getColumn(1).setMinWidth(0);
        jTableTBLPRODUTOS.getColumnModel().getColumn(2).setMinWidth(900);
        jTableTBLPRODUTOS.getColumnModel().getColumn(3).setMinWidth(100);
        jTableTBLPRODUTOS.getColumnModel().getColumn(4).setMinWidth(100);
    }

    /**
     * Copies code, name and limit from the selected customer row into the labels and fields that
     * the rest of the quote reads. The -1 check skips selection events that leave no row selected.
     */
    private void selLinhaTab(JTable tabela) {

        if (jTableTBLCLIENTES.getSelectedRow() != -1) {
            linha = jTableTBLCLIENTES.getSelectedRow();
            jLabelCODCLIENTE.setText("" + jTableTBLCLIENTES.getValueAt(linha, 0));
            jLabelNOMECLIENTE.setText("" + jTableTBLCLIENTES.getValueAt(linha, 1));
            // Column 4 is parsed with Double.parseDouble, so it must be a dot-decimal number. A
            // null cell becomes the text "null" and throws NumberFormatException.
            Limite = Double.parseDouble("" + jTableTBLCLIENTES.getValueAt(linha, 4));
            jTextFieldLIMITE.setText("" + jTableTBLCLIENTES.getValueAt(linha, 4));
            Nome_Cliente = "" + jTableTBLCLIENTES.getValueAt(linha, 1);
        }

    }

    /**
     * Refills the product search table on every caret move, using the combo index. Index 0 matches
     * the barcode exactly with inactive products included, 1 matches active names containing the
     * text, and 2 matches active names starting with it, for which "%" is appended. The result
     * replaces listaProdutos, the list mostra_dados reads.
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
            listaProdutos = dao.lista_Nome(jTextFieldBUSCA_PRODUTO.getText().trim() + "%");
        }

        tabela_produtos = new TableModelProdutos(listaProdutos);
        jTableTBLPRODUTOS.setModel(tabela_produtos);

        alinhaColunasProd();
    }

    /**
     * Adds the responsible person to the customer label and, for any customer other than "1",
     * loads the balance and the formatted before and after values. For example, a balance of
     * 120.00 and a net total of 33.00 give 153.00 after the quote.
     */
    private void AtualizaSaldo() {
        if (jTextFieldRESPONSAVEL.getText().trim().length() > 0) {
            jLabelNOMECLIENTE.setText(Nome_Cliente + " / " + jTextFieldRESPONSAVEL.getText().trim());
        }

        // The walk-in customer has no account, so no balance is loaded.
        if (this.jLabelCODCLIENTE.getText().equals("1")) {
            return;
        } else {
            HistoricoDao dao = new HistoricoDao();
            Saldo = dao.getSomaTotal(this.jLabelCODCLIENTE.getText());
            TxtSaldoPreVenda = LtpUtil.formatarValor(Saldo, "##,##0.00");
            TxtSaldoPosVenda = LtpUtil.formatarValor(Saldo + SubTotalLiquido, "##,##0.00");
            SaldoPosVenda = Saldo + SubTotalLiquido;
        }

    }

    /**
     * Credit check before the closing dialog. The walk-in customer skips it. For others, previous
     * debt is debits minus credits and payment discounts, the quote's gross total is added, and
     * the result must not exceed the limit field. For example, with debits 500, credits 300 and
     * discounts 20, the previous debt is 180; a gross of 35 gives 215, so a limit of 200 blocks
     * the quote and 250 lets it through.
     */
    private void VerificaLimite() {

        if (this.jLabelCODCLIENTE.getText().equals("1")) {
            AbreFecharVenda();
            return;
        }

        Calcula_Debitos();//somar subtotal de operacoes
        Calcula_Creditos();//somar pago_total de pagamentos
        Calcula_Descontos();//somar descontos de pagamentos
        // Only the comma is swapped, so a limit such as "200,00" parses but "1.500,00" does not.
        Limite = Double.parseDouble(jTextFieldLIMITE.getText().replace(',', '.'));
        Soma_Creditos = Soma_Creditos + Soma_Desc_Creditos;//soma somente descontos para efeito da pos venda
        SaldoPreVenda = Soma_Debitos - Soma_Creditos;
        TxtSaldoPreVenda = LtpUtil.formatarValor(SaldoPreVenda, "##,##0.00");
        // The check uses the gross total, before any global discount is entered on the closing
        // dialog.
        SaldoPosVenda = SubTotalBruto + SaldoPreVenda;
        TxtSaldoPosVenda = LtpUtil.formatarValor(SaldoPosVenda, "##,##0.00");
        TxtLimite = LtpUtil.formatarValor(Limite, "##,##0.00");
        if (Limite < SaldoPosVenda) {
            JOptionPane.showMessageDialog(null, "Limite do Cliente Insuficiente! " + TxtLimite + "  Saldo Após esta transação " + TxtSaldoPosVenda);
            return;
        }
        AbreFecharVenda();
    }

    /**
     * Sums SUBTOTAL and DESCREAL of the customer's operations. OperacoesDao.Calcula_Saldo turns
     * them into the single Soma_Debitos value.
     */
    private void Calcula_Debitos() {
        var_publicas.SQL_GERAL = "SELECT SUM(SUBTOTAL),SUM(DESCREAL) FROM TBL_OPERACOES WHERE ID_CLIENTE=?";
        OperacoesDao dao = new OperacoesDao();
        Soma_Debitos = dao.Calcula_Saldo(this.jLabelCODCLIENTE.getText());
    }

    /**
     * Sums PAGO_TOTAL and TROCO of the customer's payments. OperacoesDao.Calcula_Saldo turns them
     * into Soma_Creditos.
     */
    private void Calcula_Creditos() {
        var_publicas.SQL_GERAL = "SELECT SUM(PAGO_TOTAL),SUM(TROCO) FROM TBL_PAGAMENTOS WHERE ID_CLIENTE=?";//somar pago_total de pagamentos
        OperacoesDao dao = new OperacoesDao();
        Soma_Creditos = dao.Calcula_Saldo(this.jLabelCODCLIENTE.getText());
    }

    /**
     * Sums DESCREAL of the customer's payments. VerificaLimite adds this to the credits.
     */
    private void Calcula_Descontos() {
        var_publicas.SQL_GERAL = "SELECT SUM(DESCREAL) FROM TBL_PAGAMENTOS WHERE ID_CLIENTE=?";//somar descontos de pagamentos
        OperacoesDao dao = new OperacoesDao();
        Soma_Desc_Creditos = dao.SomaDescontos(this.jLabelCODCLIENTE.getText());
    }

    /**
     * Rebuilds gross, net, discount and percentage from the rows, with gross as quantity times
     * price and net as the row subtotals. For example, rows 2 × 10.00 (subtotal 18.00) and 1.5 ×
     * 10.00 (subtotal 15.00) give a gross of 35.00, a net of 33.00, 2.00 off and 5.71%. With no
     * rows the percentage is 0/0 = NaN, and FinalizaVenda later refuses the zero gross.
     */
    private void Recalcula() {
        SubTotalBruto = 0;
        SubTotalLiquido = 0;
        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            // The (Double) casts require the model to return Double values in columns 3, 5 and 7.
            SubTotalBruto = SubTotalBruto + (Double) tabela_itens.getValueAt(i, 3) *  (Double) tabela_itens.getValueAt(i, 5);
            SubTotalLiquido = SubTotalLiquido + (Double) tabela_itens.getValueAt(i, 7); 
        }
        DescontoGlobal = SubTotalBruto - SubTotalLiquido;
        DescontoPercentual = (DescontoGlobal / SubTotalBruto) * 100;
    }

    /**
     * Fills the closing dialog from the totals that Recalcula left and shows it at 780×750,
     * centred.
     */
    private void AbreFecharVenda() {

        jLabelSUBTOTAL.setText(LtpUtil.formatarValor(SubTotalBruto, "##,##0.00"));
        jTextFieldDESCONTOREAIS.setText(LtpUtil.formatarValor(DescontoGlobal, "##,##0.00"));
        jTextFieldDESCONTOPERCENTUAL.setText(LtpUtil.formatarValor(DescontoPercentual, "##,##0.00"));
        jTextFieldSUBTOTALLIQUIDO.setText(LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00"));
        // The dialog is modeless, so setVisible returns at once and the branch below still runs.
        jDialogFECHARCUPOM.setVisible(true);
        jDialogFECHARCUPOM.setSize(780, 750);
        jDialogFECHARCUPOM.setLocationRelativeTo(null);
        // Walk-in customer: the cursor goes to the discount percentage, and the Enter chain of the
        // dialog takes over from there.
        if (jLabelCODCLIENTE.getText().equals("1")) {

            jTextFieldDESCONTOPERCENTUAL.requestFocus();
            TipoVenda = "0";
        } else if (!jLabelCODCLIENTE.getText().equals("1")) {

            // Any other customer: all payment values and fields are zeroed, the dialog is closed
            // again at once and FinalizaVenda asks for confirmation. The quote is therefore saved
            // with nothing paid and TipoVenda "1".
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
            DescontoPercentual=0;
            pago_dinheiro = 0;
            pago_pix = 0;
            pago_cartaoc = 0;
            pago_cartaod = 0;
            pago_tickets = 0;
            pago_deposito = 0;
            pago_transferencia = 0;
            pago_boleto = 0;
            pago_cheque = 0;
            ValorPago=0;
            Troco=0;            
            TipoVenda = "1";
            jDialogFECHARCUPOM.dispose();
            FinalizaVenda();
        }
    }

    /**
     * Sorts the scanned text. An empty field opens the product search, "1200" starts a hand-priced
     * item labelled Diversos, a 13-digit code starting with "20" is read as a scale label, and
     * anything else goes to BuscaCodigo.
     */
    private void VerificaCodigo() {
        CodBarras = jTextFieldBUSCAR.getText().trim();
        float totbalanca = 0;
        // The scale setting is fixed right here, so the scale branch below depends only on length
        // and prefix.
        var_publicas.Balanca = "Toledo";
        if (CodBarras.length() == 0) {
            jFrameProdutos.setVisible(true);
            jFrameProdutos.setSize(1206, 623);
            jTextFieldBUSCA_PRODUTO.setText(CodBarras);
        } else if (CodBarras.equals("1200")) {            
            // The hand-priced item has no product record. Unit and description are set here, and
            // the quantity and price fields complete it.
            Und_medida = "div"; 
            jLabelDESCRICAO.setText("Diversos");
            jTextFieldQTDE.requestFocus();
            jTextFieldQTDE.selectAll();
        } else if ((CodBarras.length() == 13) && (CodBarras.substring(0, 2).equals("20") && (var_publicas.Balanca.equals("Toledo")))) {

            // Scale label: product reference at positions 2-5, total price in cents at positions 6-12
            BuscaCodigoBalanca();
            // When no scale product matches the reference, the full code goes through the normal
            // lookup in BuscaCodigo.
            if(listaProdutos.size()>0){
            PrecoVarejo = Double.parseDouble(listaProdutos.get(atual).getPRECOVENDA());
            // Characters 6 to 11 carry the price in cents. For "2001200015007" they are "001500",
            // which gives 15.00. At 10.00 per unit that makes a quantity of 1.5.
            totbalanca = (Float.parseFloat(CodBarras.substring(6, 12)));
            SubtotalProduto = totbalanca / 100;
            Qtde = SubtotalProduto / PrecoVarejo;
            jTextFieldQTDE.setText(LtpUtil.formatarValor((SubtotalProduto / PrecoVarejo), "##,##0.00"));
            // The quantity is rounded to three decimals half-even and the subtotal is recomputed
            // from it. At 9.99 per unit, 15.00 / 9.99 = 1.5015… becomes 1.502, giving 15.00498,
            // which PopulaJtable stores as 15.0.
            BigDecimal bd = new BigDecimal(Qtde).setScale(3, RoundingMode.HALF_EVEN);
            Qtde = bd.doubleValue();
            SubtotalProduto = Qtde * PrecoVarejo;
            CodProduto = listaProdutos.get(atual).getCOD();
            jLabelDESCRICAO.setText(listaProdutos.get(atual).getNOME());
            Und_medida = listaProdutos.get(atual).getUND(); 
            jTextFieldQTDE.setText(LtpUtil.formatarValor((Qtde), "##,##0.00"));
            jTextFieldPRECOVENDA.setText(LtpUtil.formatarValor((PrecoVarejo), "##,##0.00"));
            jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor((SubtotalProduto), "##,##0.00"));
            // This path sets dados itself and adds the row directly, skipping mostra_dados and
            // TipoDesconto, whatever discount mode is selected.
            dados = 1;
            PrecoLiquido = PrecoVarejo;
            PopulaJtable();
            jTextFieldBUSCAR.requestFocus();
            }else {
            BuscaCodigo();
            }
        } else {
            BuscaCodigo();
        }
    }

    /**
     * Finds the scale product by its three-character reference, CodBarras.substring(2, 5); for
     * "2001200015007" that is "012". The DAO is called with "1" and the reference for the BALANCA
     * and CODREF placeholders.
     */
    private void BuscaCodigoBalanca() {
        CodRef = CodBarras.substring(2, 5);
        var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME,  NOME_ATACADO, UND, CODREF, ESTOQUE, ESTOQUEMINIMO, PRECOCUSTO, PRECOVENDA, 999, 999 FROM TBL_PRODUTOS WHERE BALANCA=? AND CODREF=?;";
        ProdutosPDVDao dao = new ProdutosPDVDao();
        listaProdutos = dao.BuscaCodigo("1", CodRef);
    }

    /**
     * Looks up the search field text by barcode or reference. It re-reads the field, so any
     * CodBarras left by VerificaCodigo is replaced.
     */
    private void BuscaCodigo() {
        CodBarras = jTextFieldBUSCAR.getText().trim();
        if (CodBarras.length() == 0) {
            jFrameProdutos.setVisible(true);
            jFrameProdutos.setSize(1206, 623);
           jTextFieldBUSCA_PRODUTO.setText(CodBarras);
        } else {
            // A "SEM GTIN" barcode is replaced by CodRef, which the product search frame fills
            // from column 0 of the chosen row.
            if (CodBarras.equals("SEM GTIN")) {
                CodBarras = CodRef;
            }
            if (CodBarras.equals("1200")) {
            
                Und_medida = "div"; 
                jLabelDESCRICAO.setText("Diversos");
                jTextFieldQTDE.requestFocus();
                jTextFieldQTDE.selectAll();
            } else {
            
                ProdutosPDVDao dao = new ProdutosPDVDao();
                // DefineSqlCOM_GTIN must run first. It stores the query that matches CODBARRA or
                // CODREF, and the code is passed for both.
                DefineSqlCOM_GTIN();
                listaProdutos = dao.BuscaCodigo(CodBarras, CodBarras);
                // An all-digit code with no match counts as an unknown barcode: a beep sounds, the
                // text is selected for retyping and the error dialog opens. Other text with no
                // match opens the product search filled with that text.
                if (CodBarras.matches("^[0-9]*$") && listaProdutos.size() == 0) { 
                    Toolkit.getDefaultToolkit().beep();
                    jTextFieldBUSCAR.selectAll();
                    jDialogErroProduto.setVisible(true);
                    jDialogErroProduto.setSize(680, 300);
                    jDialogErroProduto.setLocationRelativeTo(null);
                } else if (listaProdutos.size() > 0) {

                    mostra_dados();
                } else {
                    jFrameProdutos.setVisible(true);
                    jFrameProdutos.setSize(1206, 623);
                    jComboBoxBUSCA_PRODUTO.setSelectedIndex(var_publicas.pesquisa);
                    jTextFieldBUSCA_PRODUTO.setText(CodBarras);
                }
            }
        }
    }

    /**
     * Prepares the lookup by product code and barcode together. Varejo selects the literal 999 for
     * both wholesale columns, while Varejo_Atacado reads QTDE_ATACADO and PRECO_ATACADO.
     */
    private void DefineSqlSEM_GTIN() {
        
        if (var_publicas.TipoPDV.equals("Varejo")) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME,  NOME_ATACADO, UND, CODREF, PRECOVENDA, 999, 999 FROM TBL_PRODUTOS WHERE COD=? AND CODBARRA=?";
        }
        if (var_publicas.TipoPDV.equals("Varejo_Atacado")) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME,  NOME_ATACADO, UND, CODREF, PRECOVENDA, QTDE_ATACADO, PRECO_ATACADO FROM TBL_PRODUTOS WHERE COD=? AND CODBARRA=?";
        }
    }

    /**
     * Prepares the lookup used by BuscaCodigo. Varejo selects the literal 999 for the wholesale
     * quantity and price, and Decide_Varejo_Atacado returns in Varejo mode before comparing with
     * that threshold.
     */
    private void DefineSqlCOM_GTIN() {
       
        if (var_publicas.TipoPDV.equals("Varejo")) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME,  NOME_ATACADO, UND, CODREF, ESTOQUE, ESTOQUEMINIMO, PRECOCUSTO, PRECOVENDA, 999, 999 FROM TBL_PRODUTOS WHERE CODBARRA=? OR CODREF=? ";
        }
        if (var_publicas.TipoPDV.equals("Varejo_Atacado")) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME,  NOME_ATACADO, UND, CODREF, ESTOQUE, ESTOQUEMINIMO, PRECOCUSTO, PRECOVENDA, QTDE_ATACADO, PRECO_ATACADO FROM TBL_PRODUTOS WHERE CODBARRA=? OR CODREF=? ";
        }
    }

    /**
     * Loads entry atual of listaProdutos into the screen and the price fields, chooses the retail
     * or wholesale price, computes the item subtotal and hands over to TipoDesconto, which adds
     * the row or asks for more input depending on the mode.
     */
    private void mostra_dados() {

        if (listaProdutos.size() > 0) {
            jLabelDESCRICAO.setText(listaProdutos.get(atual).getNOME());
            jTextFieldPRECOVENDA.setText(listaProdutos.get(atual).getPRECOVENDA());
            jLabelPRECO_ATACADO.setText(listaProdutos.get(atual).getPRECO_ATACADO());
            Und_medida = listaProdutos.get(atual).getUND();
      
            CodProduto = listaProdutos.get(atual).getCOD();
            // From here CodBarras holds the product's stored barcode, not the typed text.
            CodBarras = listaProdutos.get(atual).getCODBARRA();
            // QTDE_ATACADO, PRECOVENDA and PRECO_ATACADO arrive as text and go through
            // Double.parseDouble, so they must use a dot decimal. A null or empty value throws.
            QtdeAtacado = Double.parseDouble(listaProdutos.get(atual).getQTDE_ATACADO());
            PrecoVarejo = Double.parseDouble(listaProdutos.get(atual).getPRECOVENDA());
            PrecoAtacado = Double.parseDouble(listaProdutos.get(atual).getPRECO_ATACADO());
            // Must come after the three parses and before the subtotal, which uses the price it
            // chooses.
            Decide_Varejo_Atacado();           
            // Qtde is the quantity set before the scan, from the arrow keys, the quantity field or
            // the default of 1.
            SubtotalProduto = Qtde * PrecoVarejo;
            
            dados = 1;
            jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor((SubtotalProduto), "##,##0.00"));
            TipoDesconto();
        }
    }

    /**
     * Switches PrecoVarejo to the wholesale price when the checkbox is ticked, or in
     * Varejo_Atacado mode when the quantity reaches the product's threshold. With threshold 10,
     * retail 5.00 and wholesale 4.50, a quantity of 12 uses 4.50 and a quantity of 9 keeps 5.00.
     * In Varejo mode only the checkbox counts.
     */
    private void Decide_Varejo_Atacado() {
        if (jCheckBoxATACADO.isSelected()) {
            PrecoVarejo = PrecoAtacado;
        } else if (var_publicas.TipoPDV.equals("Varejo")) {
            return;
        } else if (Qtde >= QtdeAtacado) {
            PrecoVarejo = PrecoAtacado;
        }
    }

    /**
     * Index 0 adds the row at once with no discount. Indexes 1 and 2 only move focus, so the row
     * is not added here. Index 3 adds the row at once at the wholesale price.
     */
    private void TipoDesconto() {
        // Mode 3 overrides the choice made by Decide_Varejo_Atacado and always uses the wholesale
        // price, whatever the quantity.
        if (jComboBoxTIPO_DESCONTO.getSelectedIndex() == 3) {
            PrecoVarejo = PrecoAtacado;
            SubtotalProduto = Qtde * PrecoVarejo;
            jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor((SubtotalProduto), "##,##0.00"));
            PrecoLiquido = PrecoVarejo;
            PopulaJtable();
        }
        if (jComboBoxTIPO_DESCONTO.getSelectedIndex() == 0) {
            PrecoLiquido = PrecoVarejo;
            PopulaJtable();
        }
        if (jComboBoxTIPO_DESCONTO.getSelectedIndex() == 1) {
            // Mode 1 leaves dados at 1; the row is added later, when Enter is pressed in the
            // subtotal field.
            jTextFieldDESCONTOPROD.requestFocus();
            jTextFieldDESCONTOPROD.selectAll();        
        }
        if (jComboBoxTIPO_DESCONTO.getSelectedIndex() == 2) {
            // Mode 2 leaves dados at 1; the row is added later, when Enter is pressed in the price
            // field.
            jTextFieldQTDE.requestFocus();
            jTextFieldQTDE.selectAll();        
            }
    }

    /**
     * Removes the selected row, or the last row when none is selected, then recomputes the totals.
     * Only the in-memory model changes.
     */
    private void ExcluiUltimoItem() {
        linha = jTableItensVenda.getSelectedRow();

        // No row selected: remove the last item
        if (linha == -1) {

            // With four rows and none selected, index 3 is removed.
            linha = tabela_itens.getRowCount() - 1;
        }
        {

            tabela_itens.remove(linha);
        }

        somaTabela();
    }

    /**
     * Recomputes the on-screen total from the rows: column 5 is summed into SubTotalBruto, column
     * 6 into DescontoProd and column 7 into SubTotalLiquido, and the sums are formatted. Only the
     * net sum is shown, in jLabelTOTAL; rows with subtotals 18.00 and 15.00 show 33.00.
     */
    private void somaTabela() {

        SubTotalBruto = 0;
        SubTotalLiquido = 0;
        DescontoProd = 0;
        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            SubTotalBruto = SubTotalBruto + (Double) tabela_itens.getValueAt(i, 5);
            DescontoProd = DescontoProd + (Double) tabela_itens.getValueAt(i, 6);
            SubTotalLiquido = SubTotalLiquido + (Double) tabela_itens.getValueAt(i, 7);
        }

        TxtSubTotalBruto = LtpUtil.formatarValor((SubTotalBruto), "##,##0.00");
        TxtSubTotalLiquido = LtpUtil.formatarValor((SubTotalLiquido), "##,##0.00");
        TxtDescReais = LtpUtil.formatarValor((DescontoProd), "##,##0.00");
        
        jLabelTOTAL.setText(TxtSubTotalLiquido); 
        
    }

    /**
     * Numbers the quote as MAX(ID_REGISTRO) of TBL_ORCAMENTOS plus one, joined to COD_PC as text.
     * With COD_PC "0" and a maximum of 40 the sequence is 41, and the label and recovery field
     * show "00041".
     */
    private void Setar_Codigo_01() {
        var_publicas.SQL_GERAL = "SELECT MAX(ID_REGISTRO) ULTIMO FROM TBL_ORCAMENTOS";
        ChavesLocalDao dao = new ChavesLocalDao();
        var_publicas.Sequencia = dao.ProximoRegistro() + 1;
        
        // String concatenation, not addition. With COD_PC "0" the leading zero disappears in
        // Integer.valueOf, so Id_Reg equals the sequence.
        Id_Reg = Integer.valueOf(var_publicas.COD_PC + var_publicas.Sequencia);
        jLabelDESCRICAO.setText("O R Ç A M E N T O / Operação Nº: 000" + Id_Reg);
        jTextFieldCODVENDA.setText("000" + Id_Reg);
    }

    /**
     * Same as Setar_Codigo_01, except that the next sequence is MAX(SEQUENCIA) plus one, taken
     * over all rows of TBL_ORCAMENTOS.
     */
    private void Setar_Codigo_02() {
        var_publicas.SQL_GERAL = "SELECT MAX(SEQUENCIA) ULTIMO FROM TBL_ORCAMENTOS"; 
        ChavesLocalDao dao = new ChavesLocalDao();
        var_publicas.Sequencia = dao.ProximoRegistro() + 1;
        
        // COD_PC "3" and sequence 41 give the text "341" and Id_Reg 341. Integer.valueOf throws
        // NumberFormatException once the joined digits exceed 2147483647.
        Id_Reg = Integer.valueOf(var_publicas.COD_PC + var_publicas.Sequencia);
        jLabelDESCRICAO.setText("O R Ç A M E N T O / Operação Nº: 000" + Id_Reg);
        jTextFieldCODVENDA.setText("000" + Id_Reg);
    }

    /**
     * Re-reads all nine payment fields, dropping thousands dots and swapping the comma, and sums
     * them into ValorPago. A field that does not parse counts as 0 and is reset to "0,00"; the
     * cheque field keeps its text. For example, "1.000,00" in cash and "15,50" in Pix give
     * 1015.50.
     */
    private void CalculaPagamentos() {

        try {              //DINHEIRO
            pago_dinheiro = Double.parseDouble(jTextFieldPAGO_DINHEIRO.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_dinheiro = 0;
            jTextFieldPAGO_DINHEIRO.setText("0,00");
        }
        try {  //PIX
            pago_pix = Double.parseDouble(jTextFieldPAGO_PIX.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_pix = 0;
            jTextFieldPAGO_PIX.setText("0,00");
        }
        try {  //CARTAO C
            pago_cartaoc = Double.parseDouble(jTextFieldPAGO_CARTAOC.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_cartaoc = 0;
            jTextFieldPAGO_CARTAOC.setText("0,00");
        }
        try {                 //CARTAO D
            pago_cartaod = Double.parseDouble(jTextFieldPAGO_CARTAOD.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_cartaod = 0;
            jTextFieldPAGO_CARTAOD.setText("0,00");
        }
        try {                //TICKETS
            pago_tickets = Double.parseDouble(jTextFieldPAGO_TICKETS.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_tickets = 0;
            jTextFieldPAGO_TICKETS.setText("0,00");
        }
        try {               //DEPÓSITO
            pago_deposito = Double.parseDouble(jTextFieldPAGO_DEPOSITO.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_deposito = 0;
            jTextFieldPAGO_DEPOSITO.setText("0,00");
        }
        try {              //TRANSFERÊNCIA
            pago_transferencia = Double.parseDouble(jTextFieldPAGO_TRANSFER.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_transferencia = 0;
            jTextFieldPAGO_TRANSFER.setText("0,00");
        }
        try {            //BOLETO
            pago_boleto = Double.parseDouble(jTextFieldPAGO_BOLETO.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_boleto = 0;
            jTextFieldPAGO_BOLETO.setText("0,00");
        }
        try {           //CHEQUE
            pago_cheque = Double.parseDouble(jTextFieldPAGO_CHEQUE.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_cheque = 0;
        }
        ValorPago = pago_dinheiro + pago_pix + pago_cartaoc + pago_cartaod + pago_tickets + pago_deposito + pago_transferencia + pago_boleto + pago_cheque;

        // Change is cleared on every pass and worked out again in FinalizaVenda.
        Troco = 0;
        jLabelTROCO.setText("0,00");
    }

    /**
     * Validates and saves the quote. Gross and net totals must be above 0, and the walk-in
     * customer must have paid at least the net total; otherwise a message is shown and nothing is
     * saved.
     */
    private void FinalizaVenda() {

        if (SubTotalBruto <= 0) {
            JOptionPane.showMessageDialog(null, "Total Bruto da Venda deve ser maior que Zero !");
        } else if (SubTotalLiquido <= 0) {
            JOptionPane.showMessageDialog(null, "Total Líquido da Venda deve ser maior que Zero !");
        } else {
            // Only the walk-in customer must pay in full. For any other customer code a short or
            // zero payment is accepted.
            if (ValorPago < SubTotalLiquido && jLabelCODCLIENTE.getText().equals("1")) {

                JOptionPane.showMessageDialog(null, "Pagamentos Insuficientes!");
                // After the warning the cursor returns to the start of the dialog chain, so
                // discounts and payments can be corrected.
                jTextFieldDESCONTOPERCENTUAL.requestFocus();
                jTextFieldDESCONTOPERCENTUAL.selectAll();
            } else {

                // Overpayment becomes change: a net of 33.00 paid with 50.00 in cash gives 17.00,
                // and TipoVenda switches to "0".
                if (ValorPago > SubTotalLiquido) {
                    Troco = ValorPago - SubTotalLiquido;
                    TxtTroco = LtpUtil.formatarValor((Troco), "##,##0.00");
                    jLabelTROCO.setText(TxtTroco);
                    TipoVenda = "0";
                }
                // Any Pix or card amount resets the saved change to 0, so only pure cash-type
                // payments keep it.
                if (pago_pix > 0 || pago_cartaoc > 0 || pago_cartaod > 0) {
                    Troco = 0;
                }
                String nome = "Confirma Finalizar Orçamento para >>>>> " + jLabelNOMECLIENTE.getText();
                int opcao_escolhida = JOptionPane.showConfirmDialog(null, nome, "SGC - Confirmação ", JOptionPane.YES_NO_OPTION);
                // After YES the steps run in a fixed order. The receipt is written while the rows
                // are still in the table, LancaOperacao saves the header, PassaItensVenda saves
                // one item per row, and only then is the list cleared and the frame disposed. NO
                // leaves the rows and values as they are.
                if (opcao_escolhida == JOptionPane.YES_OPTION) {
                    // The net total is passed on as text, e.g. 33.0 becomes "33.0".
                    var_publicas.valorop="" + SubTotalLiquido;
                    // Refreshes the date and time labels so the receipt shows the time of
                    // confirmation.
                    datahora();
                    criaTxt();
                    LancaOperacao();
                    jDialogFECHARCUPOM.dispose();
                    PassaItensVenda();
                    jDialogFECHARCUPOM.setVisible(false);
                    tabela_itens.limpaLista();
                    FrmPDV_ORCAMENTO.this.dispose();
                } 
            }
        }

    }

    /**
     * Sends each row through ItensVendaPDVDao.MandaVenda with quote number, customer, product,
     * quantity, unit, price, subtotal and per-unit discount. Unlike PassaItensVenda, it sets no
     * PC, sequence or per-row registry id.
     */
    private void PassaItensVenda_001() {

        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            ItensVenda obj = new ItensVenda();

            obj.setCODVENDA(Id_Reg);
            obj.setCODCLI(jLabelCODCLIENTE.getText()); // pega COD do Cliente selecionado
            obj.setCODPROD(Integer.valueOf(String.valueOf(tabela_itens.getValueAt(i, 0)))); // Pega COD do PRODUTO
            obj.setQTDE((double) tabela_itens.getValueAt(i, 3));
            obj.setUND(String.valueOf(tabela_itens.getValueAt(i, 4)).trim());
            DescontoProd = (double) tabela_itens.getValueAt(i, 5) - (double) tabela_itens.getValueAt(i, 6);
            obj.setPRECO((double) tabela_itens.getValueAt(i, 5));
            obj.setSUBTOTAL((double) tabela_itens.getValueAt(i, 7));
            obj.setDESCONTO(DescontoProd);

            ItensVendaPDVDao dao = new ItensVendaPDVDao();
            dao.MandaVenda(obj);
        }
    }

    /**
     * Saves every row of the table into TBL_ITENS_ORCAMENTO under Id_Reg, numbering items by their
     * position instead of the CODITEM shown. Rows are sent one at a time, so an error stops the
     * loop after the rows already sent.
     */
    private void PassaItensVenda() {

        var_publicas.SQL_GERAL = "INSERT INTO TBL_ITENS_ORCAMENTO (COD,ID_PC,SEQUENCIA,"
                + "CODVENDA,CODITEM,CODCLI,CODPROD,QTDE,UND,PRECO,SUBTOTAL,DESCONTO) values (?,?,?,?,?,?,?,?,?,?, ?,?)";

        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            ItensVenda obj = new ItensVenda();

            linha = i + 1;
            // The registry id is text: Id_Reg 145 and row 3 give "1453", and row 12 gives "14512".
            obj.setID_REGISTRO("" + Id_Reg + linha);
            obj.setID_PC(var_publicas.COD_PC);
            obj.setSEQUENCIA(var_publicas.Sequencia);
            obj.setCODVENDA(Id_Reg);
            obj.setCODITEM(linha);
            obj.setCODCLI(jLabelCODCLIENTE.getText()); // pega COD do Cliente selecionado
            // Column 0 must be an integer string such as "1200"; anything else makes
            // Integer.valueOf throw NumberFormatException.
            obj.setCODPROD(Integer.valueOf(String.valueOf(tabela_itens.getValueAt(i, 0)))); // Pega COD do PRODUTO
            // The (double) casts unbox, so the model must hold Double values in columns 3, 5, 6
            // and 7.
            obj.setQTDE((double) tabela_itens.getValueAt(i, 3));
            obj.setUND(String.valueOf(tabela_itens.getValueAt(i, 4)).trim());
            // Per-unit discount as price minus net unit price: 10.00 − 9.00 = 1.00.
            DescontoProd = (double) tabela_itens.getValueAt(i, 5) - (double) tabela_itens.getValueAt(i, 6);
            obj.setPRECO((double) tabela_itens.getValueAt(i, 5));
            obj.setSUBTOTAL((double) tabela_itens.getValueAt(i, 7));
            obj.setDESCONTO(DescontoProd);

            ItensVendaPDVDao dao = new ItensVendaPDVDao();
            dao.EnviaItensVenda(obj);
        }
    }

    /**
     * Shows the current date as dd/MM/yyyy and the time as HH:mm:ss in the labels, and keeps today
     * plus 30 days as yyyy-MM-dd in DataVencParcela.
     */
    private void datahora() {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(new Date());

        SimpleDateFormat hora_tela = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat data_tela = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat data_bcdados = new SimpleDateFormat("yyyy-MM-dd");

        jLabelData.setText(data_tela.format(gc.getTime()));
        jLabelHora.setText(hora_tela.format(gc.getTime()));

        // gc.add changes the calendar itself, so it must come after the label updates that use
        // today's date.
        gc.add(GregorianCalendar.DATE, 30);
        DataVencParcela = data_bcdados.format(gc.getTime());
    }

    /**
     * The receipt is always written in the thermal layout, to the file named by
     * var_publicas.arquivotxt.
     */
    private void criaTxt() {
        criaTxtTermica();
    }

    /**
     * Writes a wider, indented layout of the receipt that also includes the customer's previous
     * debt and the debt after this quote, from TxtSaldoPreVenda and TxtSaldoPosVenda. An existing
     * file is overwritten in place.
     */
    private void criaTxtLaser() {
        TxtDescPercentual = jTextFieldDESCONTOPERCENTUAL.getText();
        TxtDescReais = jTextFieldDESCONTOREAIS.getText();

        try {
            //setting up txt file
            File arquivo = new File(var_publicas.arquivotxt);
            if (arquivo.exists()) {

                FileWriter arquivoTxt = new FileWriter(arquivo, false);
                PrintWriter linhasTxt = new PrintWriter(arquivoTxt);

                linhasTxt.println("                         ===========================================");
                linhasTxt.println("                          " + var_publicas.nomefantasia);
                linhasTxt.println("                          " + var_publicas.endereco);
                linhasTxt.println("                          Bairro: " + var_publicas.bairro);
                linhasTxt.println("                          " + var_publicas.cidade);
                linhasTxt.println("                          Fone: " + var_publicas.Telefone);
                linhasTxt.println(" ");
                linhasTxt.println("                          Cliente: " + jLabelNOMECLIENTE.getText());
                linhasTxt.println("                          " + jLabelData.getText() + "  " + jLabelHora.getText());
                linhasTxt.println("                          ===========================================");
                linhasTxt.println("                          PRODUTO              QTDE    PRECO    TOTAL");
                linhasTxt.println("                          ___________________________________________");

                // Each item line prints model columns 2, 4 and 5: the description padded or cut to
                // 19 characters, then values right-aligned in widths 8 and 10.
                for (int x = 0; x < jTableItensVenda.getRowCount(); x++) {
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
            } else {
                arquivo.createNewFile();
                criaTxtTermica();
            }
        } catch (IOException error) {
            System.out.println("nao encontrei arquivo");
            JOptionPane.showMessageDialog(null, "Erro ao gerar comprovante: " + error);
        }
    }

    /**
     * Writes the thermal receipt: shop header from var_publicas, customer, date and time, quote
     * number "000" + Id_Reg, item lines, totals and footer. The discount texts and change are read
     * from the closing dialog first, so they match what was confirmed.
     */
    private void criaTxtTermica() {
        TxtDescPercentual = jTextFieldDESCONTOPERCENTUAL.getText();
        TxtDescReais = jTextFieldDESCONTOREAIS.getText();
        TxtTroco = jLabelTROCO.getText();

        try {
            //setting up txt file
            File arquivo = new File(var_publicas.arquivotxt);
            // An existing file is deleted and written from scratch. A missing file is created, and
            // the method calls itself once, which then takes this branch.
            if (arquivo.exists()) {
                arquivo.delete();

                FileWriter arquivoTxt = new FileWriter(arquivo, false);

                PrintWriter linhasTxt = new PrintWriter(arquivoTxt);

                linhasTxt.println(" ===========================================");
                linhasTxt.println(" " + var_publicas.nomefantasia);
                linhasTxt.println(" " + var_publicas.endereco);
                linhasTxt.println(" Bairro: " + var_publicas.bairro);
                linhasTxt.println(" " + var_publicas.cidade);
                linhasTxt.println(" Fone: " + var_publicas.telefone);
                linhasTxt.println(" e-mail: " + var_publicas.email);
                linhasTxt.println(" Organizacao: " + var_publicas.organizacao);
                linhasTxt.println(" ");
                linhasTxt.println(" Cliente: " + jLabelNOMECLIENTE.getText());
                linhasTxt.println("          " + jLabelData.getText() + "  " + jLabelHora.getText());
                linhasTxt.println(" ");
                linhasTxt.println("        O R C A M E N T O Num. " + "000" + Id_Reg);
                linhasTxt.println(" ==========================================");
                linhasTxt.println(" PRODUTO     QTDE        PRECO        TOTAL");
                linhasTxt.println(" ==========================================");

                for (int i = 0; i < jTableItensVenda.getRowCount(); i++) {
                    // The name gets a line of its own, padded or cut to 43 characters. The next
                    // line holds quantity, price and the row gross, right-aligned in widths 16, 12
                    // and 11.
                    linhasTxt.print(String.format(" %-43.43s", jTableItensVenda.getModel().getValueAt(i, 2)));
                    linhasTxt.println();
                    linhasTxt.print(String.format("%16s  ", jTableItensVenda.getModel().getValueAt(i, 3)));
                    linhasTxt.print(String.format("%12s  ", jTableItensVenda.getModel().getValueAt(i, 5)));
                    // SubTotalBruto is overwritten with each row's quantity × price (2 × 10.00
                    // prints 20,00), so after the loop it holds the last row's gross.
                    // LancaOperacao reads the gross from jLabelSUBTOTAL instead.
                    SubTotalBruto = (double) tabela_itens.getValueAt(i, 3) * (double) tabela_itens.getValueAt(i, 5);
                    TxtPrecoBruto = LtpUtil.formatarValor(SubTotalBruto, "##,##0.00");
                    linhasTxt.print(String.format("%11s", TxtPrecoBruto));
                    linhasTxt.println();
                }
                linhasTxt.println("___________________________________________");
                // The subtotal line prints the gross shown on the closing dialog, and the total
                // line prints TxtSubTotalLiquido as the last discount calculation left it.
                linhasTxt.print(String.format(" Subtotal %33s  ", jLabelSUBTOTAL.getText()));
                linhasTxt.println();
                linhasTxt.print(String.format(" Desconto %33s  ", TxtDescReais));
                linhasTxt.println();
                linhasTxt.println("          " + TxtDescPercentual + "%");
                linhasTxt.println();
                linhasTxt.print(String.format(" Total c/desconto %25s  ", TxtSubTotalLiquido));
                linhasTxt.println();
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
            } else {
                arquivo.createNewFile();
                criaTxtTermica();
            }
        } catch (IOException error) {
            // A write failure is printed on the console and shown in a dialog; FinalizaVenda then
            // goes on to save the quote anyway.
            System.out.println("nao encontrei arquivo");
            JOptionPane.showMessageDialog(null, "Erro ao gerar comprovante: " + error);
        }
    }

    /**
     * Saves the quote header into TBL_ORCAMENTOS with customer, date and time, sale type,
     * modality, totals, discounts, all nine payment amounts, change, responsible person, operator
     * and Id_Reg, then records the quote for export.
     */
    private void LancaOperacao() {
        if (jCheckBoxATACADO.isSelected()) {
            Modalidade = 1;
        }
        LocalDate dataSystem = LocalDate.now();
        LocalTime horaSystem = LocalTime.now();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss");
        TxtHora = horaSystem.format(formatter);

        java.sql.Date DataHoje = java.sql.Date.valueOf(dataSystem);
        // The due date is today plus 31 days, and DATA_PAGAMENTO is saved as null.
        java.sql.Date DataVencimento = java.sql.Date.valueOf(dataSystem.plusDays(31));
        java.sql.Date DataPagamento = java.sql.Date.valueOf(dataSystem);
        DataPagamento = null;

        // The gross comes from the label text, so "1.234,56" becomes 1234.56 after the dots are
        // dropped and the comma is swapped.
        TotalBruto = Double.parseDouble(jLabelSUBTOTAL.getText().replaceAll("\\.", "").replace(",", "."));

        // 27 placeholders in column order, one for each Operacoes field set below.
        var_publicas.SQL_GERAL = "INSERT INTO TBL_ORCAMENTOS (ID_PC, SEQUENCIA, ID_CLIENTE, DATA_OPERACAO, HORA_OPERACAO, TIPOVENDA, "
                + "MODALIDADE, SUBTOTAL, DESCPERC, DESCREAL, DEBITO, DATA_VENCIMENTO, PAGO_DINHEIRO, PAGO_PIX, PAGO_CARTAOC, PAGO_CARTAOD, "
                + "PAGO_TICKETS, PAGO_DEPOSITO, PAGO_TRANSFER, PAGO_BOLETO, PAGO_CHEQUE, PAGO_TOTAL, DATA_PAGAMENTO, TROCO, RESPONSAVEL, USUARIO, "
                + "ID_REGISTRO) VALUES(?,?,?,?,?,?,?,?,?,?,  ?,?,?,?,?,?,?,?,?,?,  ?,?,?,?,?,?,?)";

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
        obj.setRESPONSAVEL(null);
        // RESPONSAVEL stays null unless the field has non-blank text, which is then saved
        // untrimmed.
        if (jTextFieldRESPONSAVEL.getText().trim().length() > 0) {
            obj.setRESPONSAVEL(jTextFieldRESPONSAVEL.getText());
        }
        obj.setUSUARIO("" + var_publicas.cod_operador);
        obj.setID_REGISTRO(Id_Reg);

        OperacoesDao dao = new OperacoesDao();
        dao.uppRegistro_02(obj);

        // Runs after the header insert, so the export table names this quote's Id_Reg.
        PublicaAlteracao();

    }

    /**
     * Marks the quote in TBL_EXPORTAR with an UPDATE OR INSERT: table name TBL_ORCAMENTOS, edit
     * type 1, and the database's CURRENT_DATE and CURRENT_TIME. Unlike the other statements here,
     * the values are written into the SQL text, and only Id_Reg, an int, varies.
     */
    private void PublicaAlteracao() {
        String sql_valores = null;

        // Id_Reg is pasted into the SQL as a literal number. For 45 this gives "45,
        // 'TBL_ORCAMENTOS', 1, CURRENT_DATE, CURRENT_TIME".
        sql_valores = Id_Reg + ", 'TBL_ORCAMENTOS', 1, CURRENT_DATE, CURRENT_TIME ";

        var_publicas.SQL_GERAL = "UPDATE OR INSERT INTO TBL_EXPORTAR (ID_REGISTRO, TABELA_EDITADA, TIPO_EDICAO, DATA_EDICAO, HORA_EDICAO) VALUES (" + sql_valores + ")";

        PublicaAlteracaoDao dao = new PublicaAlteracaoDao();
        dao.Executa_Sql();
    }

    /**
     * Copies the receipt file line by line to var_publicas.porta_impressora, opened as an ordinary
     * output file, so the text goes to whatever device or file that path names. try-with-resources
     * closes the scanner and both streams even on error, and any IOException, including a missing
     * receipt or port, ends in one message.
     */
    private void ImprimirTermica() {
        try (InputStream is = new FileInputStream(var_publicas.arquivotxt);
             Scanner sc = new Scanner(is);
             FileOutputStream fs = new FileOutputStream(var_publicas.porta_impressora);
             PrintStream ps = new PrintStream(fs)) {

            while (sc.hasNextLine()) {
                String linhas = sc.nextLine();
                ps.println(linhas);
            }
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(null, "Erro encontrado ao imprimir comprovante.");
        }
    }

    /**
     * Asks the desktop's associated application to print the receipt file. Only an IOException,
     * such as a missing file, leads to the message.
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
     * Hands a fixed batch file to rundll32's ShellExec_RunDLL, which opens it as the Windows shell
     * would. Runtime.exec splits the command at spaces, so the path must contain none. The call
     * does not wait for the batch to finish, and a failure to start is only printed.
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
     * The same shortcut set as the search field's key handler: Escape disposes the frame, F2, F3,
     * F4, F11 and Delete click the toolbar buttons, F5 opens a new history frame, and the arrow
     * keys change Qtde.
     */
    private void TeclaPressionadakkk(KeyEvent evt) {

        // Each key is tested on its own with no else.
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) { //ESC
            dispose();
        }

        //teclas de atalho
        if (KeyEvent.VK_F3 == evt.getKeyCode()) { //F3
            jButtonPRODUTOS.doClick();
        }
        if (KeyEvent.VK_F4 == evt.getKeyCode()) { //F4
            jButtonCLIENTES.doClick();
        }
        if (KeyEvent.VK_F5 == evt.getKeyCode()) { //F5
            new FrmHistOperacoes2().setVisible(true);
        }
        if (KeyEvent.VK_F2 == evt.getKeyCode()) { //F2
            jButtonFINALIZAR.doClick();
        }
        if (KeyEvent.VK_F8 == evt.getKeyCode()) { //F8

        }
        if (KeyEvent.VK_DELETE == evt.getKeyCode()) { //DELETE
            jButtonEXCLUIR.doClick();
        }
        if (KeyEvent.VK_F11 == evt.getKeyCode()) { //F11
            jButtonIMPRIMIR.doClick();
        }
        if (KeyEvent.VK_F10 == evt.getKeyCode()) { //F10

        }
        if (KeyEvent.VK_F12 == evt.getKeyCode()) { //F12

        }
        if (evt.getKeyCode() == KeyEvent.VK_UP) {
            Qtde = Qtde + 1;
            jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }
        // As in the other handlers, Down stops at 1 only from whole numbers: 2 becomes 1, but 1.5
        // becomes 0.5.
        if (evt.getKeyCode() == KeyEvent.VK_DOWN && Qtde > 1) {
            Qtde = Qtde - 1;
            jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }
    }

    /**
     * Launches the screen on its own. It tries the Nimbus look and feel, logs any failure to set
     * it and keeps the default, then builds the frame on the event dispatch thread.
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
            Logger.getLogger(FrmPDV_ORCAMENTO.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(FrmPDV_ORCAMENTO.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(FrmPDV_ORCAMENTO.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(FrmPDV_ORCAMENTO.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Swing components are created and shown through invokeLater so they run on the event
        // dispatch thread.
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new FrmPDV_ORCAMENTO().setVisible(true);
            }
        });
    }
}
