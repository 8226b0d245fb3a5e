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

/**
 * The sales window. It holds the item grid, client and product lookup frames, a per-item discount,
 * a global discount, and one paid amount per payment method. Change is shown from the amount paid.
 */
public class FrmPDV_ORCAMENTO extends JFrame {
    
    private Connection conexao_local = null;
    
    //Início das variáveis do programa
    private double Qtde=1.0;
    private double QtdeAtacado;
    private double PrecoVenda_01;
    private double PrecoVenda_02;
    private double PrecoBruto;
    private double PrecoLiquido;
    private double PrecoVarejo;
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
    
    /**
     * These hold one amount for each payment method, so a sale can be split across methods.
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
    
    private double Soma_Creditos;
    private double Soma_Debitos;
    private double Soma_Desc_Creditos;
    
    private int Modalidade=0;
    
    private int dados=0;
    private int atual=0;
    private int Id_Reg;
    private int ID_VendaAnterior;
    private int Cod_Parcela;
    
    private int linha;
    private int item=0;
    private int Tipo_Busca=0;
    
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
    //Fim das variáveis do programa
    
    private TableModelPDV2 tabela_itens = new TableModelPDV2();
    private TableModelClientes tabela_clientes; //AQUI VAI BUSCAR O MODELO DA TABELA DE CLIENTES
    private TableModelProdutos tabela_produtos; //AQUI VAI BUSCAR O MODELO DA TABELA DE PRODUTOS
    private DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer();
    private ListSelectionModel lsmClientes; //AQUI É PARA PEGAR A LINHA SELECIONADA NA TABELA DE CLIENTES
    private JScrollPane scrollPainel; //AQUI É O TERMINADOR PARA A TABELA PERCORRER ATRAVES DO SCROLL DO MOUSE E ELE JANELAR O REGISTROS DA TABELA
    private List<ItensPDV> lista_itens; //AQUI É DADO COMANDO PARA LISTAR OS ITENS NAS TABELAS
    private List<Clientes> listaClientes;
    private List<Produtos_Nfe> listaProdutos;
    
    
    private JTable tabela;
    //fim da declaração de variáveis da JTable
 
    private final DecimalFormat formato = new DecimalFormat("#.##"); //FORMATO COM ATÉ DUAS CASAS DECIMAIS
    
    /**
     * Uses the 24-hour clock with seconds, so a quarter past two in the afternoon prints as
     * "14:15:00".
     */
    private SimpleDateFormat hora_tela = new SimpleDateFormat ("HH:mm:ss");
    

            
    // Creates new form FrmPDV_ORCAMENTO
    public FrmPDV_ORCAMENTO() {
        
        // This must run first: the widget fields below start as null, and every line after this
        // call uses them.
        initComponents();
        
        // Maps tipo_desc "0", "1" and "2" to the same combo index. Any other value leaves the
        // combo's selection as initComponents set it. tipo_desc must not be null, or equals throws
        // a NullPointerException.
        if (var_publicas.tipo_desc.equals("0")) {
            
            jComboBoxTIPO_DESCONTO.setSelectedIndex(0);
        }
        
        if (var_publicas.tipo_desc.equals("1")) {
            
            jComboBoxTIPO_DESCONTO.setSelectedIndex(1);
        }
        
        if (var_publicas.tipo_desc.equals("2")) {
            
            jComboBoxTIPO_DESCONTO.setSelectedIndex(2);
        }
        
        // The sale starts with the "A Vista" client and code "1", so a sale has a client even if
        // none is picked.
        jLabelNOMECLIENTE.setText("A Vista");
        jLabelCODCLIENTE.setText("1");
        
        // The code label stays hidden. It carries the client code while the visible label shows
        // only the name.
        jLabelCODCLIENTE.setVisible(false);
        jLabelPRECO_ATACADO.setVisible(false);
        
        // The table shows the tabela_itens instance created with the form, so item changes made
        // through that field appear in the grid.
        jTableItensVenda.setModel(tabela_itens);
        
        jTextFieldBUSCAR.requestFocus();
        jTextFieldBUSCAR.selectAll();
        
        datahora();
        alinhaColunas();
        
        // The two checks are exclusive, so exactly one Setar_Codigo method runs: 01 when COD_PC is
        // "0", 02 for any other value. COD_PC must not be null.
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
    
}
