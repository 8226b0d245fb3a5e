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

/**
 * Sales window whose items grid is backed by one TableModelPDV2 per frame.
 */
public class FrmPDV_VAREJO_AUX extends javax.swing.JFrame {

  private TableModelPDV2 tabela_itens = new TableModelPDV2();
  private javax.swing.JTable jTableItensVenda;
  private DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer();

  /**
   * Field initializers run before this body wherever they are declared. So conexao_local, Qtde,
   * the formats and the table models already hold their starting values when initComponents()
   * runs.
   */
  public FrmPDV_VAREJO_AUX() {

    initComponents();
      
    // Only "0", "1" and "2" select an index. Any other value leaves the combo's initial selection,
    // and a null tipo_desc throws NullPointerException here.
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
 // The client code is kept as text in a hidden label, so a sale starts with code "1" without
 // showing it.
 jLabelCODCLIENTE.setText("1");
 jLabelCODCLIENTE.setVisible(false);
 jLabelPRECO_ATACADO.setVisible(false);

 // jTableItensVenda has no initializer, so the model can only be attached after initComponents()
 // has run.
 jTableItensVenda.setModel(tabela_itens);
 // Focusing and selecting the search field lets the first keystroke replace any text it holds.
 jTextFieldBUSCAR.requestFocus();
 jTextFieldBUSCAR.selectAll();
 datahora();
 alinhaColunas();
  }

  private Connection conexao_local = null;

  /**
   * Starts at 1, so an item added without a typed quantity counts as one unit.
   */
  private double Qtde = 1.000; // qtde digitada
  private double  QtdeAtacado; // digitada para testar se é atacado
  private double PrecoVenda_01; // valor modificado
  private double PrecoVenda_02; // valor do jtable
  private double PrecoBruto;
  private double PrecoLiquido;
  private double PrecoVarejo; // Preco Original
  private double PrecoAtacado; // caso seja atacado
  private double SubtotalProduto;
  private double Limite;
  private double Troco;
  private double ValorPago;
  private double DescontoProd; // digitado por produto
  private double DescontoPercentual; // calculo nos descontos percentual
  private double DescontoGlobal;
  private double SubTotalBruto;
  private double TotalBruto;
  private double SubTotalLiquido;
  private double Soma_Desconto; // por produto
  private double Saldo;
  private double SaldoPreVenda;
  private double SaldoPosVenda;
  private double pago_dinheiro;
  private double pago_pix;
  private double pago_cartaoc;
  private double pago_cartaod;
  private double pago_tickets;
  private double pago_deposito;
  private double pago_transferencia;
  private double pago_boleto;
  private double pago_cheque;
  private double Soma_Creditos;
  private double Soma_Debitos;
  private double Soma_Desc_Creditos;

  private int Modalidade = 0;
  private int dados = 0;
  private int atual = 0;
  private int Id_Reg;
  private int ID_VendaAnterior;
  private int Cod_Parcela;
  private int linha;
  private int item = 0;
  private int Tipo_Busca = 0;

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
  private String DataVencParcela;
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

  private ListSelectionModel lsmClientes;
  private List<Clientes> listaClientes;

  private javax.swing.JTable jTableTBLPRODUTOS;
  private javax.swing.JScrollPane scrollPainel;
  private TableModelProdutos tabela_produtos;

  private JFrame jFrameProdutos;

  private JScrollPane jScrollPaneTabelaTBLALUNOS2;

  private List<Produtos_Nfe> listaProdutos;

  /**
   * SimpleDateFormat keeps mutable state, so use this instance from one thread only, such as the
   * Swing event thread.
   */
  private SimpleDateFormat hora_tela = new SimpleDateFormat("HH:mm:ss");

  /**
   * Shows up to two decimals with no trailing zeros, rounded HALF_EVEN, and the decimal separator
   * follows the default locale. For example, 10.0 gives "10", 1.236 gives "1.24", and under a
   * comma locale 2.5 gives "2,5".
   */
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

}
