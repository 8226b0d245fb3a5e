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

/**
 * A sale screen that keeps the customer, item, discount, payment and total values as fields of the
 * frame. It builds and sets up its widgets in the constructor.
 */
public class FrmPDV_ATACADO extends javax.swing.JFrame {
    
    private Connection conexao_local = null;

    /**
     * Starts at 1, unlike the other numeric fields, which start at zero.
     */
    private double Qtde = 1;
    private double QtdeAtacado;
    
    private double PrecoVenda_01;
    private double PrecoVenda_02;
    private double PrecoBruto;
    private double PrecoLiquido;
    private double PrecoAtacado;
    private double SubtotalProduto;
    private double Limite;
    private double Troco;
    private double ValorPago;
    private double DescontoProd;
    private double DescontoPercentual;
    private double DescontoGlobal;
    private double SubTotalBruto;
    private double TotalBruto;
    private double SubTotalLiquido;
    private double Soma_Desconto;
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
    
    /**
     * Created when the field is initialized, so it already exists when the constructor hands it to
     * the items table.
     */
    private TableModelPDV2 tabela_itens = new TableModelPDV2();
    private TableModelClientes tabela_clientes;
    private TableModelProdutos tabela_produtos;
    
    private DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer();
    private ListSelectionModel lsmClientes;
    private JScrollPane scrollPainel;
    
    private List<ItensPDV> lista_itens;
    private List<Clientes> listaClientes;
    private List<Produtos_Nfe> listaProdutos;
    
    private JTable tabela;
    
    /**
     * Keeps at most two decimal places and drops trailing zeros. For example, 12.0 formats as
     * "12", 12.5 as "12.5" and 3.456 as "3.46". The decimal separator comes from the default
     * locale.
     */
    private final DecimalFormat formato = new DecimalFormat("#.##");
    
    /**
     * Uses the 24-hour clock, so 3 PM shows as "15:00:00". SimpleDateFormat keeps mutable state,
     * so this instance belongs to this frame alone.
     */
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
        
        // Must stay the first statement. The widget fields start out null, and every statement
        // after this one dereferences them.
        initComponents();
        
        
        // The display name and the hidden code are set as a pair. Change them together so the
        // shown customer matches the stored code.
        jLabelNOMECLIENTE.setText("A Vista");
      
        jLabelCODCLIENTE.setText("1");
        
        // Hidden but still holds the customer code, so its text stays readable even though the
        // user never sees it.
        jLabelCODCLIENTE.setVisible(false);
        
        // Starts hidden.
        jLabelPRECO_ATACADO.setVisible(false);

        // The items table shows whatever this model holds, so its rows change along with the
        // model.
        jTableItensVenda.setModel(tabela_itens);
        
        
        // Coloca foco no TxtField Busca
        jTextFieldBUSCAR.requestFocus();
        // Selects any text already in the search field, so the next keystrokes replace it instead
        // of appending.
        jTextFieldBUSCAR.selectAll();
        
         //Envia data e hora para a tela
        datahora();
        
      //Alinha colunas
        alinhaColunas();
	}
 
}
