/*
 * Lists one customer's sales or payments in a table and lets the user delete, edit or print the
 * selected record. The customer code comes from var_publicas.Id_Cliente when the window is built,
 * and the option combo sets the mode: indexes 0 and 1 show sales from TBL_OPERACOES, index 2 shows
 * payments from TBL_PAGAMENTOS, and most handlers branch on that index. Clicking a row stores its
 * code, operation name and row index in fields that later handlers read, so printing and editing
 * depend on a prior selection. Each DAO call is preceded by writing its SQL text into the shared
 * static var_publicas.SQL_GERAL. Printing either fills a compiled .jasper report through LtpUtil
 * or writes a plain-text receipt to var_publicas.arquivotxt and sends it on according to
 * var_publicas.modelo_impressora.
 */
package br.pridavex.forms;

import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.dao.ChavesLocalDao;
import br.pridavex.dao.DeletarLocalDao;
import br.pridavex.dao.HistoricoDao;
import br.pridavex.dao.ItensVendaPDVDao;
import br.pridavex.dao.OperacoesDao;
import br.pridavex.dao.ProdutosNfeDao;
import br.pridavex.logica.Combox;
import br.pridavex.logica.Historico;
import br.pridavex.logica.ItensPDV;
import br.pridavex.logica.Operacoes;
import br.pridavex.logica.Produtos_Nfe;
import br.pridavex.logica.TableModelHistorico;
import br.pridavex.logica.TableModelPDV;
import br.pridavex.variaveis.var_publicas;

import componentes.UJComboBox;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import utilitarios.LtpUtil;

public class FrmHistOperacoes2 extends JFrame {
    /**
     * Model behind jTableOPERACOES; each reload builds a new one from lista and installs it, and
     * SomaTodasCompras sums column 5 of whichever model is current.
     */
    private TableModelHistorico tabela_operacoes = new TableModelHistorico();
    /**
     * Item rows of the sale about to be deleted; PreencheListaItens fills it before the delete, so
     * SomaEstoque can still read the quantities after the database rows are gone.
     */
    private TableModelPDV tabela_itens = new TableModelPDV();
    /**
     * Rows shown in jTableOPERACOES, in table order; criaTxtVenda indexes it with atual, so it
     * must be the list the current table model was built from.
     */
    private List<Historico> lista;
    /**
     * lista_pagamentos is filled by BuscaPagamento with the rows of one payment, and only its
     * first element is read.
     */
    private List<Operacoes> lista_operacoes, lista_pagamentos;
    private List<ItensPDV> lista_produtos;
    private ListSelectionModel lsmOperacoes;
    /**
     * Shared by two loaders: PreencheListaItens stores the rows used for restocking,
     * PreencheTabelaItens the rows printed on the receipt. Whichever ran last is what the next
     * reader sees, so each caller loads it right before use.
     */
    private List<ItensPDV> lista_itens;
    private List<Combox> lista_clientes;
    /**
     * Balance passed to the report as SALDO_DEVEDOR; set only in
     * jButtonIMPRIMIR_JATOActionPerformed from the three sums declared below it.
     */
    private double Saldo_Final = 0.0;
    /**
     * Total of column 5 of the table, stored by SomaTodasCompras alongside the same value shown
     * formatted in jTSaldoAtual.
     */
    private double Debito = 0.0;
    private double Soma_Debitos = 0.0;
    private double Soma_Creditos = 0.0;
    /**
     * Sum of DESCREAL over the customer's payments, set by Calcula_Descontos and subtracted from
     * the debits together with Soma_Creditos.
     */
    private double Soma_Desc_Creditos;
    /**
     * Set by Calcula_Debitos_01 from the sales counted from the selected one onward, and formatted
     * into TxtSubtotal for the report's SOMA_TOTAL.
     */
    private double Soma_Vendas;
    /**
     * Opened by Imprimir for the report; it is closed through the static
     * Conexao_Local.FechaConexao rather than through this reference.
     */
    private Connection conexao_local = null;
    /**
     * Both hold text taken from the selected row, columns 0 and 2, and stay null until a row is
     * first selected. Cod_Venda is the record ID used by every query, delete and edit in this
     * window.
     */
    private String Cod_Venda, Nome_Operação;
    /**
     * Receipt strings: TxtSubtotal feeds the report, the payment amounts are set by
     * BuscaPagamento, and TxtPago is also rewritten by criaTxtVenda with its own sum.
     */
    private String TxtPago, TxtTroco, TxtDebito, TxtCredito, TxtDesconto, TxtSaldo, TxtQtde, TxtPreco, TxtSubtotal, TxtNomeProd;
    /**
     * Index of the selected table row, 0 before any selection; criaTxtVenda uses it as the first
     * element of lista to count.
     */
    private int atual = 0;
    /**
     * Taken once when the window is built, so the payment receipt shows that moment rather than
     * the moment it is printed.
     */
    private Date DataHoje = new Date(System.currentTimeMillis());
    /**
     * Day first, then month, four-digit year and 24-hour hours, minutes and seconds; used only for
     * the date line of the payment receipt.
     */
    private SimpleDateFormat fmt = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

    /**
     * initComponents must run first because it creates the labels written next; the list is loaded
     * last, after the labels hold the customer data that later methods read back.
     */
    public FrmHistOperacoes2() {
        initComponents();
        // This label must keep the customer code, since PreencheListaPagamentos and the Calcula_
        // methods read their customer argument back from its text.
        jLabelCODCLIENTE.setText(var_publicas.Id_Cliente);
        jLabelCLIENTE.setText(var_publicas.NOMEGERAL);
        PreencheListaVendas();
    }

    // Variables declaration
    private javax.swing.JButton jButtonANTIGAS;
    private javax.swing.JButton jButtonEditar;
    private javax.swing.JButton jButtonIMPRIMIR_JATO;
    private javax.swing.JButton jButtonIMPRIMIR_TERMICA;
    private javax.swing.JButton jButtonPRODUTOS;
    private javax.swing.JButton jButtonSalvar;
    private componentes.UJComboBox jComboBoxOPCAO;
    private javax.swing.JDialog jDialogFECHARCUPOM;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabelCLIENTE;
    private javax.swing.JLabel jLabelCODCLIENTE;
    private javax.swing.JLabel jLabelDESCONTOPERCENTUAL;
    private javax.swing.JLabel jLabelDESCONTOREAIS1;
    private javax.swing.JLabel jLabelPAGO_BOLETO;
    private javax.swing.JLabel jLabelPAGO_BOLETO1;
    private javax.swing.JLabel jLabelPAGO_CARTAOC;
    private javax.swing.JLabel jLabelPAGO_CARTAOD;
    private javax.swing.JLabel jLabelPAGO_DEPOSITO;
    private javax.swing.JLabel jLabelPAGO_DINHEIRO;
    private javax.swing.JLabel jLabelPAGO_PIX;
    private javax.swing.JLabel jLabelPAGO_TICKETS;
    private javax.swing.JLabel jLabelPAGO_TOTAL;
    private javax.swing.JLabel jLabelPAGO_TRANSFER;
    private javax.swing.JLabel jLabelPAGO_TROCO;
    private javax.swing.JLabel jLabelRESPONSAVEL;
    private javax.swing.JLabel jLabelSOMAPARCIAL;
    private javax.swing.JLabel jLabelSUBTOTALLIQUIDO;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextField jTSaldoAtual;
    private javax.swing.JTable jTableOPERACOES;
    private javax.swing.JTextField jTextFieldCODCLIENTE;
    private javax.swing.JTextField jTextFieldDESCONTOPERCENTUAL;
    private javax.swing.JTextField jTextFieldDESCONTOREAIS;
    private javax.swing.JTextField jTextFieldPAGO_BOLETO;
    private javax.swing.JTextField jTextFieldPAGO_CARTAOC;
    private javax.swing.JTextField jTextFieldPAGO_CARTAOD;
    private javax.swing.JTextField jTextFieldPAGO_CHEQUE;
    private javax.swing.JTextField jTextFieldPAGO_DEPOSITO;
    private javax.swing.JTextField jTextFieldPAGO_DINHEIRO;
    private javax.swing.JTextField jTextFieldPAGO_PIX;
    private javax.swing.JTextField jTextFieldPAGO_TICKETS;
    private javax.swing.JTextField jTextFieldPAGO_TOTAL;
    private javax.swing.JTextField jTextFieldPAGO_TRANSFER;
    private javax.swing.JTextField jTextFieldRESPONSAVEL;
    private javax.swing.JTextField jTextFieldSUBTOTAL;
    private javax.swing.JTextField jTextFieldSUBTOTALLIQUIDO;
    private javax.swing.JTextField jTextFieldTROCO;
    // End of variables declaration

    private void initComponents() {
        // Builds the finalize-sale dialog first: a black panel with absolute positioning holding
        // subtotal, discount, payment-method, total and change fields, each preset to "0,00".
        // EditaOperacao reads all of these fields when saving.
        jDialogFECHARCUPOM = new JDialog();
        jPanel2 = new JPanel();
        jLabel2 = new JLabel();
        jTextFieldDESCONTOPERCENTUAL = new JTextField();
        jLabelDESCONTOPERCENTUAL = new JLabel();
        jLabelSUBTOTALLIQUIDO = new JLabel();
        jTextFieldDESCONTOREAIS = new JTextField();
        jTextFieldSUBTOTALLIQUIDO = new JTextField();
        jLabelDESCONTOREAIS1 = new JLabel();
        jTextFieldPAGO_DINHEIRO = new JTextField();
        jLabelPAGO_DINHEIRO = new JLabel();
        jTextFieldPAGO_PIX = new JTextField();
        jLabelPAGO_PIX = new JLabel();
        jTextFieldPAGO_CARTAOC = new JTextField();
        jTextFieldPAGO_CARTAOD = new JTextField();
        jTextFieldPAGO_TICKETS = new JTextField();
        jTextFieldPAGO_DEPOSITO = new JTextField();
        jTextFieldPAGO_TRANSFER = new JTextField();
        jLabelPAGO_CARTAOC = new JLabel();
        jLabelPAGO_CARTAOD = new JLabel();
        jLabelPAGO_DEPOSITO = new JLabel();
        jLabelPAGO_TRANSFER = new JLabel();
        jLabelPAGO_TICKETS = new JLabel();
        jTextFieldPAGO_BOLETO = new JTextField();
        jTextFieldPAGO_CHEQUE = new JTextField();
        jLabelPAGO_BOLETO = new JLabel();
        jLabelPAGO_BOLETO1 = new JLabel();
        jPanel3 = new JPanel();
        jPanel4 = new JPanel();
        jTextFieldSUBTOTAL = new JTextField();
        jTextFieldTROCO = new JTextField();
        jTextFieldPAGO_TOTAL = new JTextField();
        jLabelPAGO_TOTAL = new JLabel();
        jLabelPAGO_TROCO = new JLabel();
        jPanel1 = new JPanel();
        jLabelCLIENTE = new JLabel();
        jLabelCODCLIENTE = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTableOPERACOES = new JTable();
        jTSaldoAtual = new JTextField();
        jButtonIMPRIMIR_JATO = new JButton();
        jComboBoxOPCAO = new UJComboBox();
        jLabelSOMAPARCIAL = new JLabel();
        jButtonIMPRIMIR_TERMICA = new JButton();
        jButtonPRODUTOS = new JButton();
        jButtonEditar = new JButton();
        jButtonSalvar = new JButton();
        jTextFieldRESPONSAVEL = new JTextField();
        jTextFieldCODCLIENTE = new JTextField();
        jLabelRESPONSAVEL = new JLabel();
        jButtonANTIGAS = new JButton();
        jDialogFECHARCUPOM.setTitle("Finalizar Venda");

        // With a null layout each child needs its own setBounds call after add; without it the
        // child keeps a zero size and is not seen.
        jPanel2.setBackground(new Color(0, 0, 0));
        jPanel2.setLayout(null);

        jLabel2.setFont(new Font("Calibri", 0, 36)); // NOI18N
        jLabel2.setForeground(new Color(0, 255, 0));
        jLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2.setText("SubTotal");
        jPanel2.add(jLabel2);
        jLabel2.setBounds(80, 40, 200, 40);

        jTextFieldDESCONTOPERCENTUAL.setBackground(new Color(51, 51, 51));
        jTextFieldDESCONTOPERCENTUAL.setFont(new Font("Calibri", 0, 48)); // NOI18N
        jTextFieldDESCONTOPERCENTUAL.setForeground(new Color(255, 255, 255));
        jTextFieldDESCONTOPERCENTUAL.setHorizontalAlignment(JTextField.RIGHT);
        jTextFieldDESCONTOPERCENTUAL.setText("0,00");
        jTextFieldDESCONTOPERCENTUAL.setAlignmentX(1.0F);
        jTextFieldDESCONTOPERCENTUAL.setAlignmentY(1.0F);
        jTextFieldDESCONTOPERCENTUAL.setBorder(new LineBorder(new Color(204, 204, 204), 5, true));
        jTextFieldDESCONTOPERCENTUAL.setCaretColor(new Color(255, 255, 255));
        jTextFieldDESCONTOPERCENTUAL.setOpaque(false);
        jTextFieldDESCONTOPERCENTUAL.setSelectionColor(new Color(255, 0, 0));
        jPanel2.add(jTextFieldDESCONTOPERCENTUAL);
        jTextFieldDESCONTOPERCENTUAL.setBounds(290, 80, 200, 60);

        jLabelDESCONTOPERCENTUAL.setFont(new Font("Calibri", 0, 36)); // NOI18N
        jLabelDESCONTOPERCENTUAL.setForeground(new Color(0, 255, 0));
        jLabelDESCONTOPERCENTUAL.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelDESCONTOPERCENTUAL.setText("Descont - %:");
        jPanel2.add(jLabelDESCONTOPERCENTUAL);
        jLabelDESCONTOPERCENTUAL.setBounds(290, 40, 200, 40);

        jLabelSUBTOTALLIQUIDO.setFont(new Font("Calibri", 0, 36)); // NOI18N
        jLabelSUBTOTALLIQUIDO.setForeground(new Color(0, 255, 0));
        jLabelSUBTOTALLIQUIDO.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelSUBTOTALLIQUIDO.setText("Total com descontos");
        jPanel2.add(jLabelSUBTOTALLIQUIDO);
        jLabelSUBTOTALLIQUIDO.setBounds(80, 170, 310, 40);

        jTextFieldDESCONTOREAIS.setBackground(new Color(51, 51, 51));
        jTextFieldDESCONTOREAIS.setFont(new Font("Calibri", 0, 48)); // NOI18N
        jTextFieldDESCONTOREAIS.setForeground(new Color(255, 255, 255));
        jTextFieldDESCONTOREAIS.setHorizontalAlignment(JTextField.RIGHT);
        jTextFieldDESCONTOREAIS.setText("0,00");
        jTextFieldDESCONTOREAIS.setAlignmentX(1.0F);
        jTextFieldDESCONTOREAIS.setAlignmentY(1.0F);
        jTextFieldDESCONTOREAIS.setBorder(new LineBorder(new Color(204, 204, 204), 5, true));
        jTextFieldDESCONTOREAIS.setCaretColor(new Color(255, 255, 255));
        jTextFieldDESCONTOREAIS.setOpaque(false);
        jTextFieldDESCONTOREAIS.setSelectionColor(new Color(255, 0, 0));
        jPanel2.add(jTextFieldDESCONTOREAIS);
        jTextFieldDESCONTOREAIS.setBounds(500, 80, 200, 60);

        jTextFieldSUBTOTALLIQUIDO.setBackground(new Color(51, 51, 51));
        jTextFieldSUBTOTALLIQUIDO.setFont(new Font("Calibri", 0, 48)); // NOI18N
        jTextFieldSUBTOTALLIQUIDO.setForeground(new Color(255, 255, 255));
        jTextFieldSUBTOTALLIQUIDO.setHorizontalAlignment(JTextField.RIGHT);
        jTextFieldSUBTOTALLIQUIDO.setText("0,00");
        jTextFieldSUBTOTALLIQUIDO.setAlignmentX(1.0F);
        jTextFieldSUBTOTALLIQUIDO.setAlignmentY(1.0F);
        jTextFieldSUBTOTALLIQUIDO.setBorder(new LineBorder(new Color(204, 204, 204), 5, true));
        jTextFieldSUBTOTALLIQUIDO.setCaretColor(new Color(255, 255, 255));
        jTextFieldSUBTOTALLIQUIDO.setOpaque(false);
        jTextFieldSUBTOTALLIQUIDO.setSelectionColor(new Color(255, 0, 0));
        jPanel2.add(jTextFieldSUBTOTALLIQUIDO);
        jTextFieldSUBTOTALLIQUIDO.setBounds(400, 160, 300, 60);

        jLabelDESCONTOREAIS1.setFont(new Font("Calibri", 0, 36)); // NOI18N
        jLabelDESCONTOREAIS1.setForeground(new Color(0, 255, 0));
        jLabelDESCONTOREAIS1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelDESCONTOREAIS1.setText("Descont - R$:");
        jPanel2.add(jLabelDESCONTOREAIS1);
        jLabelDESCONTOREAIS1.setBounds(500, 40, 200, 40);

        jTextFieldPAGO_DINHEIRO.setBackground(new Color(51, 51, 51));
        jTextFieldPAGO_DINHEIRO.setFont(new Font("Calibri", 0, 48)); // NOI18N
        jTextFieldPAGO_DINHEIRO.setForeground(new Color(255, 255, 255));
        jTextFieldPAGO_DINHEIRO.setHorizontalAlignment(JTextField.RIGHT);
        jTextFieldPAGO_DINHEIRO.setText("0,00");
        jTextFieldPAGO_DINHEIRO.setAlignmentX(1.0F);
        jTextFieldPAGO_DINHEIRO.setAlignmentY(1.0F);
        jTextFieldPAGO_DINHEIRO.setBorder(new LineBorder(new Color(204, 204, 204), 5, true));
        jTextFieldPAGO_DINHEIRO.setCaretColor(new Color(255, 255, 255));
        jTextFieldPAGO_DINHEIRO.setOpaque(false);
        jTextFieldPAGO_DINHEIRO.setSelectionColor(new Color(255, 0, 0));
        jPanel2.add(jTextFieldPAGO_DINHEIRO);
        jTextFieldPAGO_DINHEIRO.setBounds(80, 292, 200, 60);

        jLabelPAGO_DINHEIRO.setFont(new Font("Calibri", 0, 36)); // NOI18N
        jLabelPAGO_DINHEIRO.setForeground(new Color(0, 255, 0));
        jLabelPAGO_DINHEIRO.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPAGO_DINHEIRO.setText("Dinheiro");
        jPanel2.add(jLabelPAGO_DINHEIRO);
        jLabelPAGO_DINHEIRO.setBounds(80, 260, 200, 40);

        jTextFieldPAGO_PIX.setBackground(new Color(51, 51, 51));
        jTextFieldPAGO_PIX.setFont(new Font("Calibri", 0, 48)); // NOI18N
        jTextFieldPAGO_PIX.setForeground(new Color(255, 255, 255));
        jTextFieldPAGO_PIX.setHorizontalAlignment(JTextField.RIGHT);
        jTextFieldPAGO_PIX.setText("0,00");
        jTextFieldPAGO_PIX.setAlignmentX(1.0F);
        jTextFieldPAGO_PIX.setAlignmentY(1.0F);
        jTextFieldPAGO_PIX.setBorder(new LineBorder(new Color(204, 204, 204), 5, true));
        jTextFieldPAGO_PIX.setCaretColor(new Color(255, 255, 255));
        jTextFieldPAGO_PIX.setOpaque(false);
        jTextFieldPAGO_PIX.setSelectionColor(new Color(255, 0, 0));
        jPanel2.add(jTextFieldPAGO_PIX);
        jTextFieldPAGO_PIX.setBounds(290, 292, 200, 60);

        jLabelPAGO_PIX.setFont(new Font("Calibri", 0, 36)); // NOI18N
        jLabelPAGO_PIX.setForeground(new Color(0, 255, 0));
        jLabelPAGO_PIX.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPAGO_PIX.setText("Pix");
        jPanel2.add(jLabelPAGO_PIX);
        jLabelPAGO_PIX.setBounds(290, 260, 200, 40);

        jTextFieldPAGO_CARTAOC.setBackground(new Color(51, 51, 51));
        jTextFieldPAGO_CARTAOC.setFont(new Font("Calibri", 0, 48)); // NOI18N
        jTextFieldPAGO_CARTAOC.setForeground(new Color(255, 255, 255));
        jTextFieldPAGO_CARTAOC.setHorizontalAlignment(JTextField.RIGHT);
        jTextFieldPAGO_CARTAOC.setText("0,00");
        jTextFieldPAGO_CARTAOC.setAlignmentX(1.0F);
        jTextFieldPAGO_CARTAOC.setAlignmentY(1.0F);
        jTextFieldPAGO_CARTAOC.setBorder(new LineBorder(new Color(204, 204, 204), 5, true));
        jTextFieldPAGO_CARTAOC.setCaretColor(new Color(255, 255, 255));
        jTextFieldPAGO_CARTAOC.setOpaque(false);
        jTextFieldPAGO_CARTAOC.setSelectionColor(new Color(255, 0, 0));
        jPanel2.add(jTextFieldPAGO_CARTAOC);
        jTextFieldPAGO_CARTAOC.setBounds(500, 292, 200, 60);

        jTextFieldPAGO_CARTAOD.setBackground(new Color(51, 51, 51));
        jTextFieldPAGO_CARTAOD.setFont(new Font("Calibri", 0, 48)); // NOI18N
        jTextFieldPAGO_CARTAOD.setForeground(new Color(255, 255, 255));
        jTextFieldPAGO_CARTAOD.setHorizontalAlignment(JTextField.RIGHT);
        jTextFieldPAGO_CARTAOD.setText("0,00");
        jTextFieldPAGO_CARTAOD.setAlignmentX(1.0F);
        jTextFieldPAGO_CARTAOD.setAlignmentY(1.0F);
        jTextFieldPAGO_CARTAOD.setBorder(new LineBorder(new Color(204, 204, 204), 5, true));
        jTextFieldPAGO_CARTAOD.setCaretColor(new Color(255, 255, 255));
        jTextFieldPAGO_CARTAOD.setOpaque(false);
        jTextFieldPAGO_CARTAOD.setSelectionColor(new Color(255, 0, 0));
        jPanel2.add(jTextFieldPAGO_CARTAOD);
        jTextFieldPAGO_CARTAOD.setBounds(80, 390, 200, 60);

        jTextFieldPAGO_TICKETS.setBackground(new Color(51, 51, 51));
        jTextFieldPAGO_TICKETS.setFont(new Font("Calibri", 0, 48)); // NOI18N
        jTextFieldPAGO_TICKETS.setForeground(new Color(255, 255, 255));
        jTextFieldPAGO_TICKETS.setHorizontalAlignment(JTextField.RIGHT);
        jTextFieldPAGO_TICKETS.setText("0,00");
        jTextFieldPAGO_TICKETS.setAlignmentX(1.0F);
        jTextFieldPAGO_TICKETS.setAlignmentY(1.0F);
        jTextFieldPAGO_TICKETS.setBorder(new LineBorder(new Color(204, 204, 204), 5, true));
        jTextFieldPAGO_TICKETS.setCaretColor(new Color(255, 255, 255));
        jTextFieldPAGO_TICKETS.setOpaque(false);
        jTextFieldPAGO_TICKETS.setSelectionColor(new Color(255, 0, 0));
        jPanel2.add(jTextFieldPAGO_TICKETS);
        jTextFieldPAGO_TICKETS.setBounds(290, 390, 200, 60);

        jTextFieldPAGO_DEPOSITO.setBackground(new Color(51, 51, 51));
        jTextFieldPAGO_DEPOSITO.setFont(new Font("Calibri", 0, 48)); // NOI18N
        jTextFieldPAGO_DEPOSITO.setForeground(new Color(255, 255, 255));
        jTextFieldPAGO_DEPOSITO.setHorizontalAlignment(JTextField.RIGHT);
        jTextFieldPAGO_DEPOSITO.setText("0,00");
        jTextFieldPAGO_DEPOSITO.setAlignmentX(1.0F);
        jTextFieldPAGO_DEPOSITO.setAlignmentY(1.0F);
        jTextFieldPAGO_DEPOSITO.setBorder(new LineBorder(new Color(204, 204, 204), 5, true));
        jTextFieldPAGO_DEPOSITO.setCaretColor(new Color(255, 255, 255));
        jTextFieldPAGO_DEPOSITO.setOpaque(false);
        jTextFieldPAGO_DEPOSITO.setSelectionColor(new Color(255, 0, 0));
        jPanel2.add(jTextFieldPAGO_DEPOSITO);
        jTextFieldPAGO_DEPOSITO.setBounds(500, 390, 200, 60);

        jTextFieldPAGO_TRANSFER.setBackground(new Color(51, 51, 51));
        jTextFieldPAGO_TRANSFER.setFont(new Font("Calibri", 0, 48)); // NOI18N
        jTextFieldPAGO_TRANSFER.setForeground(new Color(255, 255, 255));
        jTextFieldPAGO_TRANSFER.setHorizontalAlignment(JTextField.RIGHT);
        jTextFieldPAGO_TRANSFER.setText("0,00");
        jTextFieldPAGO_TRANSFER.setAlignmentX(1.0F);
        jTextFieldPAGO_TRANSFER.setAlignmentY(1.0F);
        jTextFieldPAGO_TRANSFER.setBorder(new LineBorder(new Color(204, 204, 204), 5, true));
        jTextFieldPAGO_TRANSFER.setCaretColor(new Color(255, 255, 255));
        jTextFieldPAGO_TRANSFER.setOpaque(false);
        jTextFieldPAGO_TRANSFER.setSelectionColor(new Color(255, 0, 0));
        jPanel2.add(jTextFieldPAGO_TRANSFER);
        jTextFieldPAGO_TRANSFER.setBounds(80, 490, 200, 60);

        jLabelPAGO_CARTAOC.setFont(new Font("Calibri", 0, 36)); // NOI18N
        jLabelPAGO_CARTAOC.setForeground(new Color(0, 255, 0));
        jLabelPAGO_CARTAOC.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPAGO_CARTAOC.setText("Cartão Cred");
        jPanel2.add(jLabelPAGO_CARTAOC);
        jLabelPAGO_CARTAOC.setBounds(500, 260, 200, 40);

        jLabelPAGO_CARTAOD.setFont(new Font("Calibri", 0, 36)); // NOI18N
        jLabelPAGO_CARTAOD.setForeground(new Color(0, 255, 0));
        jLabelPAGO_CARTAOD.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPAGO_CARTAOD.setText("Cartão Déb");
        jPanel2.add(jLabelPAGO_CARTAOD);
        jLabelPAGO_CARTAOD.setBounds(80, 355, 200, 40);

        jLabelPAGO_DEPOSITO.setFont(new Font("Calibri", 0, 36)); // NOI18N
        jLabelPAGO_DEPOSITO.setForeground(new Color(0, 255, 0));
        jLabelPAGO_DEPOSITO.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPAGO_DEPOSITO.setText("Depósito");
        jPanel2.add(jLabelPAGO_DEPOSITO);
        jLabelPAGO_DEPOSITO.setBounds(500, 355, 200, 40);

        jLabelPAGO_TRANSFER.setFont(new Font("Calibri", 0, 36)); // NOI18N
        jLabelPAGO_TRANSFER.setForeground(new Color(0, 255, 0));
        jLabelPAGO_TRANSFER.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPAGO_TRANSFER.setText("Transferência");
        jPanel2.add(jLabelPAGO_TRANSFER);
        jLabelPAGO_TRANSFER.setBounds(80, 455, 200, 40);

        jLabelPAGO_TICKETS.setFont(new Font("Calibri", 0, 36)); // NOI18N
        jLabelPAGO_TICKETS.setForeground(new Color(0, 255, 0));
        jLabelPAGO_TICKETS.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPAGO_TICKETS.setText("Tickets");
        jPanel2.add(jLabelPAGO_TICKETS);
        jLabelPAGO_TICKETS.setBounds(290, 355, 200, 40);

        jTextFieldPAGO_BOLETO.setBackground(new Color(51, 51, 51));
        jTextFieldPAGO_BOLETO.setFont(new Font("Calibri", 0, 48)); // NOI18N
        jTextFieldPAGO_BOLETO.setForeground(new Color(255, 255, 255));
        jTextFieldPAGO_BOLETO.setHorizontalAlignment(JTextField.RIGHT);
        jTextFieldPAGO_BOLETO.setText("0,00");
        jTextFieldPAGO_BOLETO.setAlignmentX(1.0F);
        jTextFieldPAGO_BOLETO.setAlignmentY(1.0F);
        jTextFieldPAGO_BOLETO.setBorder(new LineBorder(new Color(204, 204, 204), 5, true));
        jTextFieldPAGO_BOLETO.setCaretColor(new Color(255, 255, 255));
        jTextFieldPAGO_BOLETO.setOpaque(false);
        jTextFieldPAGO_BOLETO.setSelectionColor(new Color(255, 0, 0));
        jPanel2.add(jTextFieldPAGO_BOLETO);
        jTextFieldPAGO_BOLETO.setBounds(290, 490, 200, 60);

        jTextFieldPAGO_CHEQUE.setBackground(new Color(51, 51, 51));
        jTextFieldPAGO_CHEQUE.setFont(new Font("Calibri", 0, 48)); // NOI18N
        jTextFieldPAGO_CHEQUE.setForeground(new Color(255, 255, 255));
        jTextFieldPAGO_CHEQUE.setHorizontalAlignment(JTextField.RIGHT);
        jTextFieldPAGO_CHEQUE.setText("0,00");
        jTextFieldPAGO_CHEQUE.setAlignmentX(1.0F);
        jTextFieldPAGO_CHEQUE.setAlignmentY(1.0F);
        jTextFieldPAGO_CHEQUE.setBorder(new LineBorder(new Color(204, 204, 204), 5, true));
        jTextFieldPAGO_CHEQUE.setCaretColor(new Color(255, 255, 255));
        jTextFieldPAGO_CHEQUE.setOpaque(false);
        jTextFieldPAGO_CHEQUE.setSelectionColor(new Color(255, 0, 0));
        jPanel2.add(jTextFieldPAGO_CHEQUE);
        jTextFieldPAGO_CHEQUE.setBounds(500, 490, 200, 60);

        jLabelPAGO_BOLETO.setFont(new Font("Calibri", 0, 36)); // NOI18N
        jLabelPAGO_BOLETO.setForeground(new Color(0, 255, 0));
        jLabelPAGO_BOLETO.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPAGO_BOLETO.setText("Boleto");
        jPanel2.add(jLabelPAGO_BOLETO);
        jLabelPAGO_BOLETO.setBounds(290, 455, 200, 40);

        jLabelPAGO_BOLETO1.setFont(new Font("Calibri", 0, 36)); // NOI18N
        jLabelPAGO_BOLETO1.setForeground(new Color(0, 255, 0));
        jLabelPAGO_BOLETO1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPAGO_BOLETO1.setText("Cheque");
        jPanel2.add(jLabelPAGO_BOLETO1);
        jLabelPAGO_BOLETO1.setBounds(500, 455, 200, 40);

        // jPanel3 and jPanel4 are red bars 620 by 10, placed between the rows of the dialog as
        // separators above the totals and above the payment fields.
        jPanel3.setBackground(new Color(255, 0, 0));

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 620, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        jPanel2.add(jPanel3);
        jPanel3.setBounds(80, 560, 620, 10);

        jPanel4.setBackground(new Color(255, 0, 0));

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 620, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        jPanel2.add(jPanel4);
        jPanel4.setBounds(80, 240, 620, 10);

        jTextFieldSUBTOTAL.setBackground(new Color(51, 51, 51));
        jTextFieldSUBTOTAL.setFont(new Font("Calibri", 0, 48)); // NOI18N
        jTextFieldSUBTOTAL.setForeground(new Color(255, 255, 255));
        jTextFieldSUBTOTAL.setHorizontalAlignment(JTextField.RIGHT);
        jTextFieldSUBTOTAL.setText("0,00");
        jTextFieldSUBTOTAL.setAlignmentX(1.0F);
        jTextFieldSUBTOTAL.setAlignmentY(1.0F);
        jTextFieldSUBTOTAL.setBorder(new LineBorder(new Color(204, 204, 204), 5, true));
        jTextFieldSUBTOTAL.setCaretColor(new Color(255, 255, 255));
        jTextFieldSUBTOTAL.setOpaque(false);
        jTextFieldSUBTOTAL.setSelectionColor(new Color(255, 0, 0));
        jPanel2.add(jTextFieldSUBTOTAL);
        jTextFieldSUBTOTAL.setBounds(80, 80, 200, 60);

        jTextFieldTROCO.setBackground(new Color(51, 51, 51));
        jTextFieldTROCO.setFont(new Font("Calibri", 0, 48)); // NOI18N
        jTextFieldTROCO.setForeground(new Color(255, 255, 255));
        jTextFieldTROCO.setHorizontalAlignment(JTextField.RIGHT);
        jTextFieldTROCO.setText("0,00");
        jTextFieldTROCO.setAlignmentX(1.0F);
        jTextFieldTROCO.setAlignmentY(1.0F);
        jTextFieldTROCO.setBorder(new LineBorder(new Color(204, 204, 204), 5, true));
        jTextFieldTROCO.setCaretColor(new Color(255, 255, 255));
        jTextFieldTROCO.setOpaque(false);
        jTextFieldTROCO.setSelectionColor(new Color(255, 0, 0));
        jPanel2.add(jTextFieldTROCO);
        jTextFieldTROCO.setBounds(500, 605, 200, 60);

        jTextFieldPAGO_TOTAL.setBackground(new Color(51, 51, 51));
        jTextFieldPAGO_TOTAL.setFont(new Font("Calibri", 0, 48)); // NOI18N
        jTextFieldPAGO_TOTAL.setForeground(new Color(255, 255, 255));
        jTextFieldPAGO_TOTAL.setHorizontalAlignment(JTextField.RIGHT);
        jTextFieldPAGO_TOTAL.setText("0,00");
        jTextFieldPAGO_TOTAL.setAlignmentX(1.0F);
        jTextFieldPAGO_TOTAL.setAlignmentY(1.0F);
        jTextFieldPAGO_TOTAL.setBorder(new LineBorder(new Color(204, 204, 204), 5, true));
        jTextFieldPAGO_TOTAL.setCaretColor(new Color(255, 255, 255));
        jTextFieldPAGO_TOTAL.setOpaque(false);
        jTextFieldPAGO_TOTAL.setSelectionColor(new Color(255, 0, 0));
        jPanel2.add(jTextFieldPAGO_TOTAL);
        jTextFieldPAGO_TOTAL.setBounds(80, 605, 200, 60);

        jLabelPAGO_TOTAL.setFont(new Font("Calibri", 0, 36)); // NOI18N
        jLabelPAGO_TOTAL.setForeground(new Color(0, 255, 0));
        jLabelPAGO_TOTAL.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPAGO_TOTAL.setText("Total Pago");
        jPanel2.add(jLabelPAGO_TOTAL);
        jLabelPAGO_TOTAL.setBounds(80, 575, 200, 30);

        jLabelPAGO_TROCO.setFont(new Font("Calibri", 0, 36)); // NOI18N
        jLabelPAGO_TROCO.setForeground(new Color(0, 255, 0));
        jLabelPAGO_TROCO.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPAGO_TROCO.setText("Troco");
        jPanel2.add(jLabelPAGO_TROCO);
        jLabelPAGO_TROCO.setBounds(500, 575, 200, 30);

        // The dialog's content pane uses GroupLayout only to size jPanel2: -2 is PREFERRED_SIZE,
        // so it stays 766 wide, and -1 is DEFAULT_SIZE, so it starts 781 tall and may grow
        // vertically.
        GroupLayout jDialogFECHARCUPOMLayout = new GroupLayout(jDialogFECHARCUPOM.getContentPane());
        jDialogFECHARCUPOM.getContentPane().setLayout(jDialogFECHARCUPOMLayout);
        jDialogFECHARCUPOMLayout.setHorizontalGroup(
            jDialogFECHARCUPOMLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jDialogFECHARCUPOMLayout.createSequentialGroup()
                .addComponent(jPanel2, -2, 766, -2)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        jDialogFECHARCUPOMLayout.setVerticalGroup(
            jDialogFECHARCUPOMLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(jPanel2, -1, 781, Short.MAX_VALUE)
        );

        // Closing only disposes this window, leaving the rest of the application running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new Dimension(1024, 620));

        // The main panel also uses absolute positioning, with bounds laid out for the 1024 by 620
        // size fixed here and on the frame.
        jPanel1.setBackground(new Color(0, 0, 0));
        jPanel1.setMaximumSize(new Dimension(1024, 620));
        jPanel1.setMinimumSize(new Dimension(1024, 620));
        jPanel1.setLayout(null);

        jLabelCLIENTE.setFont(new Font("Calibri", 0, 30)); // NOI18N
        jLabelCLIENTE.setForeground(new Color(0, 255, 0));
        jLabelCLIENTE.setText("Cliente");
        jPanel1.add(jLabelCLIENTE);
        jLabelCLIENTE.setBounds(50, 40, 390, 40);

        jLabelCODCLIENTE.setFont(new Font("Calibri", 0, 30)); // NOI18N
        jLabelCODCLIENTE.setForeground(new Color(0, 255, 0));
        jLabelCODCLIENTE.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelCODCLIENTE.setText("Código");
        jPanel1.add(jLabelCODCLIENTE);
        jLabelCODCLIENTE.setBounds(860, 10, 119, 30);

        jTableOPERACOES.setFont(new Font("Calibri", 0, 24)); // NOI18N
        // Empty model with no columns; the constructor replaces it through PreencheListaVendas,
        // and alinhaColunas only runs after such a replacement because it needs at least eight
        // columns.
        jTableOPERACOES.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jTableOPERACOES.setRowHeight(24);
        // Single selection makes getSelectedRow the one chosen row, which selLinhaTab turns into
        // Cod_Venda and atual.
        jTableOPERACOES.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
// cria lsmOperacoes
        lsmOperacoes = jTableOPERACOES.getSelectionModel();
// ouvinte da lsm
        lsmOperacoes.addListSelectionListener(new ListSelectionListener() {
            // While the user drags across rows the model sends events with getValueIsAdjusting
            // true; only the final event reaches selLinhaTab, so the fields are set once per
            // selection.
            public void valueChanged(ListSelectionEvent e) {
                if (!e.getValueIsAdjusting()) {
                    selLinhaTab(jTableOPERACOES);
                }
            }
        });
        // Only the Delete key acts here, through jTableOPERACOESKeyPressed; other keys keep the
        // table's normal behaviour.
        jTableOPERACOES.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTableOPERACOESKeyPressed(evt);
            }
        });
        // The table sits in jScrollPane1, whose vertical bar rolarScroll moves to the bottom after
        // each reload.
        jScrollPane1.setViewportView(jTableOPERACOES);

        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(40, 186, 940, 307);

        // Display of the total computed by SomaTodasCompras; it cannot take focus, so keyboard
        // navigation skips it.
        jTSaldoAtual.setBackground(new Color(51, 51, 51));
        jTSaldoAtual.setFont(new Font("Tahoma", 0, 36)); // NOI18N
        jTSaldoAtual.setForeground(new Color(255, 255, 255));
        jTSaldoAtual.setHorizontalAlignment(JTextField.RIGHT);
        jTSaldoAtual.setText("                ");
        jTSaldoAtual.setBorder(null);
        jTSaldoAtual.setFocusable(false);
        jPanel1.add(jTSaldoAtual);
        jTSaldoAtual.setBounds(780, 510, 197, 44);

        jButtonIMPRIMIR_JATO.setFont(new Font("Calibri", 0, 18)); // NOI18N
        // getResource returns null for a missing image and ImageIcon then throws a
        // NullPointerException while the window is built, so every image named in this method must
        // be on the class path.
        jButtonIMPRIMIR_JATO.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/impressora.jpg"))); // NOI18N
        jButtonIMPRIMIR_JATO.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonIMPRIMIR_JATOActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonIMPRIMIR_JATO);
        jButtonIMPRIMIR_JATO.setBounds(432, 510, 140, 45);

        // The index of these three options is the mode switch read across the window: 0 prints
        // every sale from the selected one onward, 1 only the selected sale, 2 works on payments
        // instead of sales.
        jComboBoxOPCAO.setModel(new DefaultComboBoxModel<>(new String[] { "Todas a partir desta", "Somente a Selecionada", "Comprovante de Pagamento" }));
        jComboBoxOPCAO.setAutocompletar(true);
        jComboBoxOPCAO.setFont(new Font("Calibri", 0, 30)); // NOI18N
        // The listener also fires when code changes the selection, as Imprimir does, so the table
        // reloads in that case as well.
        jComboBoxOPCAO.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBoxOPCAOActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBoxOPCAO);
        jComboBoxOPCAO.setBounds(40, 511, 372, 43);

        jLabelSOMAPARCIAL.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabelSOMAPARCIAL.setForeground(new Color(255, 0, 0));
        jLabelSOMAPARCIAL.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelSOMAPARCIAL.setText("0,00");
        jPanel1.add(jLabelSOMAPARCIAL);
        jLabelSOMAPARCIAL.setBounds(880, 560, 98, 17);

        jButtonIMPRIMIR_TERMICA.setFont(new Font("Calibri", 0, 18)); // NOI18N
        jButtonIMPRIMIR_TERMICA.setText("Imprimir Térmica");
        jButtonIMPRIMIR_TERMICA.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonIMPRIMIR_TERMICAActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonIMPRIMIR_TERMICA);
        jButtonIMPRIMIR_TERMICA.setBounds(592, 510, 160, 45);

        jButtonPRODUTOS.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/Lupa.png"))); // NOI18N
        jButtonPRODUTOS.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonPRODUTOSActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonPRODUTOS);
        jButtonPRODUTOS.setBounds(450, 40, 80, 43);

        jButtonEditar.setFont(new Font("Calibri", 0, 24)); // NOI18N
        jButtonEditar.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/editar.png"))); // NOI18N
        jButtonEditar.setText("Editar");
        jButtonEditar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonEditarActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonEditar);
        jButtonEditar.setBounds(40, 105, 151, 60);

        jButtonSalvar.setFont(new Font("Calibri", 0, 24)); // NOI18N
        jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/salvar.png"))); // NOI18N
        jButtonSalvar.setText("Salvar");
        // Starts disabled; jButtonSalvarActionPerformed disables it again after saving and
        // re-enables Editar.
        jButtonSalvar.setEnabled(false);
        jButtonSalvar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonSalvarActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonSalvar);
        jButtonSalvar.setBounds(357, 105, 153, 60);

        // This field and jTextFieldCODCLIENTE feed EditaOperacao as RESPONSAVEL and ID_CLIENTE of
        // the record being saved.
        jTextFieldRESPONSAVEL.setBackground(new Color(102, 255, 102));
        jTextFieldRESPONSAVEL.setFont(new Font("Calibri", 0, 30)); // NOI18N
        jPanel1.add(jTextFieldRESPONSAVEL);
        jTextFieldRESPONSAVEL.setBounds(540, 40, 317, 43);

        jTextFieldCODCLIENTE.setBackground(new Color(102, 255, 102));
        jTextFieldCODCLIENTE.setFont(new Font("Calibri", 0, 30)); // NOI18N
        jPanel1.add(jTextFieldCODCLIENTE);
        jTextFieldCODCLIENTE.setBounds(860, 40, 119, 43);

        jLabelRESPONSAVEL.setFont(new Font("Calibri", 0, 30)); // NOI18N
        jLabelRESPONSAVEL.setForeground(new Color(0, 255, 0));
        jLabelRESPONSAVEL.setText("Responsável pela compra");
        jPanel1.add(jLabelRESPONSAVEL);
        jLabelRESPONSAVEL.setBounds(540, 10, 312, 30);

        jButtonANTIGAS.setFont(new Font("Calibri", 0, 24)); // NOI18N
        jButtonANTIGAS.setForeground(new Color(255, 0, 255));
        jButtonANTIGAS.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/Lupa.png"))); // NOI18N
        jButtonANTIGAS.setText("Antigas");
        jButtonANTIGAS.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonANTIGASActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonANTIGAS);
        jButtonANTIGAS.setBounds(800, 105, 180, 60);

        // The frame's content pane stretches jPanel1 in both directions with no gap; -1 is
        // GroupLayout.DEFAULT_SIZE.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, -1, -1, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING)
            .addComponent(jPanel1, -1, -1, Short.MAX_VALUE)
        );

        // pack sizes the frame from its content's preferred size, bounded below by the 1024 by 620
        // minimum set earlier, and the null argument centers the window on the screen.
        pack();
        setLocationRelativeTo(null);
    }

    private void jTableOPERACOESKeyPressed(KeyEvent evt) {// GEN-FIRST:event_jTableOPERACOESKeyPressed
        // The selected sale's items are loaded into lista_itens and tabela_itens before
        // ExcluiOperacao deletes their rows, so they are still in memory afterwards.
        if (KeyEvent.VK_DELETE == evt.getKeyCode() && jTableOPERACOES.getSelectedRow() >= 0) {
            PreencheListaItens();
            // ExcluiOperacao still asks for confirmation; if the user declines, the items just
            // loaded are left in memory and nothing is deleted.
            ExcluiOperacao();
        }
    }//GEN-LAST:event_jTableOPERACOESKeyPressed

    /**
     * Every sum is refreshed here because each comes from its own query. Calcula_Debitos_01 builds
     * its SQL from Cod_Venda, so a row must already be selected, and Imprimir then reads
     * TxtSubtotal and Saldo_Final set by these steps.
     */
    private void jButtonIMPRIMIR_JATOActionPerformed(ActionEvent evt) {// GEN-FIRST:event_jButtonIMPRIMIR_JATOActionPerformed
        Calcula_Debitos_01();
        Calcula_Debitos();
        Calcula_Creditos();
        Calcula_Descontos();
        // For example, with Soma_Debitos 500.00, Soma_Creditos 300.00 and Soma_Desc_Creditos
        // 20.00, the balance is 500 − (300 + 20) = 180.00.
        Saldo_Final = Soma_Debitos - (Soma_Creditos + Soma_Desc_Creditos);
        Imprimir();
    }//GEN-LAST:event_jButtonIMPRIMIR_JATOActionPerformed

    /**
     * Writes a receipt text file for the chosen option, then sends it on in the way chosen by
     * var_publicas.modelo_impressora.
     */
    private void jButtonIMPRIMIR_TERMICAActionPerformed(ActionEvent evt) {// GEN-FIRST:event_jButtonIMPRIMIR_TERMICAActionPerformed
        if (jComboBoxOPCAO.getSelectedIndex() == 0) {
            // The customer code is placed into the text through numero, while the single ? is
            // paired with Cod_Venda, the one argument PreencheTabelaItens passes, so items of the
            // selected sale and every later sale of the customer are listed.
            var_publicas.SQL_GERAL = "SELECT a.CODVENDA, a.QTDE, a.PRECO, a.SUBTOTAL, b.NOME "
                    + "FROM TBLITENSVENDA AS a "
                    + "LEFT OUTER JOIN TBL_PRODUTOS AS b on a.CODPROD = b.COD "
                    + "WHERE a.CODVENDA>=? AND a.CODCLI=" + numero(var_publicas.Id_Cliente) + " ORDER BY a.CODVENDA, b.NOME";
            // The SQL must be set before this call, and the items loaded before criaTxtVenda,
            // which prints lista_itens.
            PreencheTabelaItens();
            criaTxtVenda();
        }
        if (jComboBoxOPCAO.getSelectedIndex() == 1) {
            // Same columns limited to the selected sale alone, with no customer filter.
            var_publicas.SQL_GERAL = "SELECT a.CODVENDA, a.QTDE, a.PRECO, a.SUBTOTAL, b.NOME "
                    + "FROM TBLITENSVENDA AS a "
                    + "LEFT OUTER JOIN TBL_PRODUTOS AS b on a.CODPROD = b.COD "
                    + "WHERE a.CODVENDA=?;";
            PreencheTabelaItens();
            criaTxtVenda();
        }
        if (jComboBoxOPCAO.getSelectedIndex() == 2) {
            // BuscaPagamento fills the Txt strings that criaTxtPagamento prints, so the two run in
            // this order.
            BuscaPagamento();
            criaTxtPagamento();
        }
        // The three checks are independent; a value other than "0", "1" or "2" leaves the receipt
        // written to the file but not sent anywhere.
        if (var_publicas.modelo_impressora.equals("0")) {
            ImprimirTermica();
        }
        if (var_publicas.modelo_impressora.equals("1")) {
            ImprimirBlocoNotas();
        }
        if (var_publicas.modelo_impressora.equals("2")) {
            Executa_Cmd_Bat();
        }
    }//GEN-LAST:event_jButtonIMPRIMIR_TERMICAActionPerformed

    /**
     * Marks this form as the caller through var_publicas.TipoFormulario, hands control to the
     * customer search form and closes this window.
     */
    private void jButtonPRODUTOSActionPerformed(ActionEvent evt) {// GEN-FIRST:event_jButtonPRODUTOSActionPerformed
        var_publicas.TipoFormulario = "FrmHistoricoOperacoes";
        new FrmBuscaCliente().setVisible(true);
        dispose();
    }//GEN-LAST:event_jButtonPRODUTOSActionPerformed

    /**
     * Row -1 arrives when the selection is cleared; the check keeps the previous Cod_Venda,
     * Nome_Operação and atual in that case. Cell values are turned into text by string
     * concatenation, so a null cell becomes the text "null".
     */
    private void selLinhaTab(JTable tabela) {
        if (jTableOPERACOES.getSelectedRow() != -1) {
            atual = jTableOPERACOES.getSelectedRow();
            Cod_Venda = "" + jTableOPERACOES.getValueAt(atual, 0);
            Nome_Operação = ("" + jTableOPERACOES.getValueAt(atual, 2));
        }
    }

    /**
     * Only users whose FrmLogin.Nivel is "1" get past the check; any other user sees a message and
     * this window closes. The selected code is then handed over through var_publicas.Id_Operacao,
     * and FrmPDV_DEVOLUCAO opens for indexes 0 and 1, FrmReceberConta_05 for index 2.
     */
    private void jButtonEditarActionPerformed(java.awt.event.ActionEvent evt) {
        if (!FrmLogin.Nivel.equals("1")) {
            JOptionPane.showMessageDialog(null, "Você não tem permissão para essa função!!! ");
            dispose();
            return;
        }
        // Set before the next form is created, so it must hold the selected code by then; with no
        // row selected it is null.
        var_publicas.Id_Operacao = Cod_Venda;
        if (jComboBoxOPCAO.getSelectedIndex() < 2) {
            new FrmPDV_DEVOLUCAO().setVisible(true);
        }
        if (jComboBoxOPCAO.getSelectedIndex() == 2) {
            new FrmReceberConta_05().setVisible(true);
        }
    }

    /**
     * Saves the dialog fields into the selected operation, then swaps the button states so Editar
     * is the enabled one again.
     */
    private void jButtonSalvarActionPerformed(java.awt.event.ActionEvent evt) {
        EditaOperacao();
        jButtonEditar.setEnabled(true);
        jButtonSalvar.setEnabled(false);
    }

    /**
     * Reloads the table for the chosen mode; indexes 0 and 1 share the sales list, and only the
     * printing methods tell them apart.
     */
    private void jComboBoxOPCAOActionPerformed(java.awt.event.ActionEvent evt) {
        if (jComboBoxOPCAO.getSelectedIndex() < 2) {
            PreencheListaVendas();
        }
        if (jComboBoxOPCAO.getSelectedIndex() == 2) {
            PreencheListaPagamentos();
        }
    }

    /**
     * Opens the jar with the program the desktop associates with it; an IOException is caught and
     * the click then has no effect.
     */
    private void jButtonANTIGASActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Desktop.getDesktop().open(new File("C:\\SGC_NFE\\dist\\CONTAS_ANTIGAS.jar"));
        } catch (IOException e) {
        }
    }

    /**
     * The SQL has one ? for the customer code, passed as var_publicas.Id_Cliente. After the model
     * is replaced, alinhaColunas aligns the columns and scrolls to the last row, then
     * SomaTodasCompras refreshes the total from the new model.
     */
    private void PreencheListaVendas() {
        var_publicas.SQL_GERAL = "SELECT ID_REGISTRO, DATA_OPERACAO, HORA_OPERACAO, SUBTOTAL, DESCREAL, DEBITO, PAGO_TOTAL, RESPONSAVEL FROM TBL_OPERACOES WHERE ID_CLIENTE=? ORDER BY ID_REGISTRO";
        HistoricoDao dao = new HistoricoDao();
        lista = dao.listaGeral(var_publicas.Id_Cliente);
        tabela_operacoes = new TableModelHistorico(lista);
        jTableOPERACOES.setModel(tabela_operacoes);
        alinhaColunas();
        SomaTodasCompras();
    }

    /**
     * Same steps as PreencheListaVendas, with payment columns; the customer code is read from
     * jLabelCODCLIENTE, which the constructor set from var_publicas.Id_Cliente. Both queries
     * select eight columns, so alinhaColunas finds columns 3 to 7 in either mode.
     */
    private void PreencheListaPagamentos() {
        var_publicas.SQL_GERAL = "SELECT ID_REGISTRO, DATA_OPERACAO, HORA_OPERACAO, DEBITO_TOTAL, DESCREAL, DEBITO_LIQUIDO, PAGO_TOTAL, USUARIO FROM TBL_PAGAMENTOS WHERE ID_CLIENTE=? ORDER BY ID_REGISTRO";
        HistoricoDao dao = new HistoricoDao();
        lista = dao.listaGeral(jLabelCODCLIENTE.getText());
        tabela_operacoes = new TableModelHistorico(lista);
        jTableOPERACOES.setModel(tabela_operacoes);
        alinhaColunas();
        SomaTodasCompras();
    }

    /**
     * Loads the payment whose ID_REGISTRO equals Cod_Venda. At least one row is expected, since
     * the values below are read from element 0 with no size check, and each is formatted with the
     * pattern ##,##0.00, grouped thousands and two decimals.
     */
    private void BuscaPagamento() {
        var_publicas.SQL_GERAL = "SELECT ID_REGISTRO, DEBITO_TOTAL, DESCREAL, PAGO_TOTAL, TROCO, SALDO_DEVEDOR FROM TBL_PAGAMENTOS WHERE ID_REGISTRO=?";
        OperacoesDao dao = new OperacoesDao();
        lista_pagamentos = dao.BuscaPagamentos(Cod_Venda);
        // All five receipt strings come from the first row of the result.
        TxtDebito = (LtpUtil.formatarValor(lista_pagamentos.get(0).getDEBITO(), "##,##0.00"));
        TxtDesconto = (LtpUtil.formatarValor(lista_pagamentos.get(0).getDESCREAL(), "##,##0.00"));
        TxtPago = (LtpUtil.formatarValor(lista_pagamentos.get(0).getPAGO_TOTAL(), "##,##0.00"));
        TxtTroco = (LtpUtil.formatarValor(lista_pagamentos.get(0).getTROCO(), "##,##0.00"));
        TxtSaldo = (LtpUtil.formatarValor(lista_pagamentos.get(0).getSALDO_DEVEDOR(), "##,##0.00"));
    }

    /**
     * Uses whichever SQL the caller last put in var_publicas.SQL_GERAL, with Cod_Venda as its
     * argument, and replaces lista_itens with the result.
     */
    private void PreencheTabelaItens() {
        OperacoesDao dao = new OperacoesDao();
        lista_itens = dao.BuscaProdutos(Cod_Venda);
    }

    /**
     * Builds the sale receipt at var_publicas.arquivotxt: shop header, one block per item in
     * lista_itens, the amount paid, and a closing footer followed by blank lines.
     */
    private void criaTxtVenda() {
        try {
            File arquivo = new File(var_publicas.arquivotxt);
            // An existing file is deleted and rewritten; a missing one is created empty and the
            // method calls itself once, this time taking the existing-file branch.
            if (arquivo.exists()) {
                arquivo.delete();
                // The false argument opens the writer in overwrite mode, so no earlier receipt
                // text survives.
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
                linhasTxt.println(" ==========================================");
                linhasTxt.println(" PRODUTO     QTDE        PRECO        TOTAL");
                linhasTxt.println(" ==========================================");
                // Each item takes two lines: the name after one space, padded or cut to exactly 43
                // characters, then quantity, price and subtotal right-aligned in widths 16, 12 and
                // 11, each followed by two spaces.
                for (int linha = 0; linha < lista_itens.size(); linha++) {//percorre ate o ultimo item da lista
                    //Imprime o Produto   
                    linhasTxt.print(String.format(" %-43.43s", lista_itens.get(linha).getDESCRICAO()));

                    linhasTxt.println();
                    //Imprime a quantidades                   
                    linhasTxt.print(String.format("%16s  ", lista_itens.get(linha).getQTDE()));
                    //Imprime os precos                   
                    linhasTxt.print(String.format("%12s  ", lista_itens.get(linha).getPRECO()));
                    //Imprime o subtotal                     
                    linhasTxt.print(String.format("%11s  ", lista_itens.get(linha).getSUBTOTAL()));
                    //Pula linha                    
                    linhasTxt.println();
                    // The second line break leaves a blank line between item blocks.
                    linhasTxt.println();
                }
                linhasTxt.println("___________________________________________");
                linhasTxt.println();
                linhasTxt.println();
                linhasTxt.println();
                linhasTxt.println();
                // " Valor pago " is 12 characters, and with the 31-wide field the line is 43 wide.
                // The value therefore ends at the right edge of the receipt. It is the PAGO of the
                // sales printed: the selected one, or with index 0 every one listed from it on.
                double pago = 0;
                // For example, with five rows in lista and atual 2, index 0 adds rows 2, 3 and 4;
                // any other index stops after row 2, because the second test fails once i passes
                // atual.
                for (int i = atual; i < lista.size() && (i == atual || jComboBoxOPCAO.getSelectedIndex() == 0); i++) {
                    pago += lista.get(i).getCREDITO();
                }
                // Overwrites the field that BuscaPagamento also sets; here it holds the sum just
                // computed.
                TxtPago = LtpUtil.formatarValor(pago, "##,##0.00");
                linhasTxt.print(String.format(" Valor pago %31s  ", TxtPago));
                linhasTxt.println();
                // The customer with code "1" gets two fewer blank lines before the footer than
                // every other customer.
                if (!jLabelCODCLIENTE.getText().equals("1")) {
                    linhasTxt.println();
                    linhasTxt.println();
                }
                linhasTxt.println();
                linhasTxt.println("===========================================");
                linhasTxt.println("********** NAO E DOCUMENTO FISCAL *********");
                linhasTxt.println("           GRATO PELA PREFERENCIA          ");
                linhasTxt.println("               VOLTE SEMPRE !              ");
                for (int i = 0; i < 10; i++) {
                    linhasTxt.println();
                }
                arquivoTxt.close();
            } else {
                arquivo.createNewFile();
                criaTxtVenda();
            }
        } catch (IOException error) {
            System.out.println("nao encontrei arquivo");
            JOptionPane.showMessageDialog(null, "Erro ao gerar comprovante: " + error);
        }
    }

    /**
     * Builds the payment receipt in the same file, with the same delete-and-recreate handling as
     * criaTxtVenda. The amounts come from the Txt strings set by BuscaPagamento, so that call must
     * come first.
     */
    private void criaTxtPagamento() {
        try {
            File arquivo = new File(var_publicas.arquivotxt);
            if (arquivo.exists()) {
                arquivo.delete();
                FileWriter arquivoTxt = new FileWriter(arquivo, false);
                PrintWriter linhasTxt = new PrintWriter(arquivoTxt);
                linhasTxt.println("===========================================");
                linhasTxt.println(" " + var_publicas.nomefantasia);
                linhasTxt.println(" " + var_publicas.endereco);
                linhasTxt.println(" Bairro: " + var_publicas.bairro);
                linhasTxt.println(" " + var_publicas.cidade);
                linhasTxt.println(" Fone: " + var_publicas.telefone);
                linhasTxt.println(" e-mail: " + var_publicas.email);
                linhasTxt.println(" Organizacao: " + var_publicas.organizacao);
                // Formatted from DataHoje, the moment the window was built, using fmt's pattern.
                String TxtData = fmt.format(DataHoje);
                linhasTxt.println("          " + TxtData);
                linhasTxt.println(" Cliente: " + jLabelCLIENTE.getText());
                linhasTxt.println("===========================================");
                linhasTxt.println("          COMPROVANTE DE PAGAMENTO         ");
                linhasTxt.println("===========================================");
                linhasTxt.println("___________________________________________");
                // Each label plus field width comes to 43 characters, so every value ends in the
                // same column: " Debito " is 8 plus 35, " Desconto R$ " 13 plus 30, " Troco " 7
                // plus 36 and " Saldo devedor " 15 plus 28.
                linhasTxt.print(String.format(" Debito %35s  ", TxtDebito));
                linhasTxt.println();
                linhasTxt.print(String.format(" Desconto R$ %30s  ", TxtDesconto));
                linhasTxt.println();
                linhasTxt.print(String.format(" Valor pago %31s  ", TxtPago));
                linhasTxt.println();
                linhasTxt.print(String.format(" Troco %36s  ", TxtTroco));
                linhasTxt.println();
                linhasTxt.println("*******************************************");
                linhasTxt.print(String.format(" Saldo devedor %28s ", TxtSaldo));
                linhasTxt.println();
                linhasTxt.println("*******************************************");
                linhasTxt.println();
                linhasTxt.println();
                linhasTxt.println("===========================================");
                linhasTxt.println("********** NAO E DOCUMENTO FISCAL *********");
                linhasTxt.println("           GRATO PELA PREFERENCIA          ");
                linhasTxt.println("               VOLTE SEMPRE !              ");
                for (int i = 0; i < 10; i++) {
                    linhasTxt.println();
                }
                arquivoTxt.close();
            } else {
                arquivo.createNewFile();
                criaTxtPagamento();
            }
        } catch (IOException error) {
            System.out.println("nao encontrei arquivo");
            JOptionPane.showMessageDialog(null, "Erro ao gerar comprovante: " + error);
        }
    }

    /**
     * Right-aligns columns 3 to 7 and then scrolls to the bottom. The model must have at least
     * eight columns; for a lower index getColumn throws ArrayIndexOutOfBoundsException.
     */
    private void alinhaColunas() {
        DefaultTableCellRenderer esquerda = new DefaultTableCellRenderer();
        DefaultTableCellRenderer centralizado = new DefaultTableCellRenderer();
        DefaultTableCellRenderer direita = new DefaultTableCellRenderer();
        esquerda.setHorizontalAlignment(SwingConstants.LEFT);
        centralizado.setHorizontalAlignment(SwingConstants.CENTER);
        direita.setHorizontalAlignment(SwingConstants.RIGHT);
        jTableOPERACOES.getColumnModel().getColumn(3).setCellRenderer(direita);
        jTableOPERACOES.getColumnModel().getColumn(4).setCellRenderer(direita);
        jTableOPERACOES.getColumnModel().getColumn(5).setCellRenderer(direita);
        jTableOPERACOES.getColumnModel().getColumn(6).setCellRenderer(direita);
        jTableOPERACOES.getColumnModel().getColumn(7).setCellRenderer(direita);
        rolarScroll();
    }

    /**
     * Deferred with invokeLater so the scroll bar is read after the table has laid out the new
     * rows; read at once, its maximum could still reflect the previous model.
     */
    private void rolarScroll() {
        /*rola a tabela até a última linha*/
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Setting the value to the maximum shows the last rows, those with the highest
                // ID_REGISTRO under the ORDER BY of both lists.
                JScrollBar temp = jScrollPane1.getVerticalScrollBar();
                temp.setValue(temp.getMaximum());
            }
        });
    }

    /**
     * Adds up column 5 of the current model and shows the result. An empty table leaves the total
     * at 0, and a cell that does not parse as a number throws NumberFormatException.
     */
    private void SomaTodasCompras() {
        Double tot = 0.0;
        for (int i = 0; i < tabela_operacoes.getRowCount(); i++) {
            // Each cell is read in the dot-thousands, comma-decimal form: "1.234,56" loses its
            // dots to "1234,56", the comma becomes a point, and 1234.56 is added to the total.
            Double valor = new Double(String.valueOf(tabela_operacoes.getValueAt(i, 5)).replaceAll("\\.", "").replace(",", "."));
            tot = valor + tot;
        }
        jTSaldoAtual.setText(LtpUtil.formatarValor(tot, "##,##0.00"));
        // Debito keeps the number itself, while jTSaldoAtual shows its formatted text.
        Debito = tot;
    }

    /**
     * Cod_Venda goes into the text through numero, while the ? is paired with the customer code
     * from the label, so only that customer's sales from the selected one onward are summed.
     */
    private void Calcula_Debitos_01() { // soma os debitos para gerar o extrato a partir DESSA VENDA
        var_publicas.SQL_GERAL = "SELECT SUM(SUBTOTAL),SUM(DESCREAL) FROM TBL_OPERACOES WHERE ID_CLIENTE=? AND ID_REGISTRO>=" + numero(Cod_Venda);
        OperacoesDao dao = new OperacoesDao();
        Soma_Vendas = dao.Calcula_Saldo(jLabelCODCLIENTE.getText());
        TxtSubtotal = (LtpUtil.formatarValor(Soma_Vendas, "##,##0.00"));
    }

    /**
     * Same sums over all of the customer's sales, giving the debit side of Saldo_Final.
     */
    private void Calcula_Debitos() { // soma os debitos para gerar o extrato a partir da primeira compra
        var_publicas.SQL_GERAL = "SELECT SUM(SUBTOTAL),SUM(DESCREAL) FROM TBL_OPERACOES WHERE ID_CLIENTE=?";
        OperacoesDao dao = new OperacoesDao();
        Soma_Debitos = dao.Calcula_Saldo(jLabelCODCLIENTE.getText());
    }

    /**
     * Sums over all of the customer's payments, giving the credit side of Saldo_Final.
     */
    private void Calcula_Creditos() {
        var_publicas.SQL_GERAL = "SELECT SUM(PAGO_TOTAL),SUM(TROCO) FROM TBL_PAGAMENTOS WHERE ID_CLIENTE=?";
        OperacoesDao dao = new OperacoesDao();
        Soma_Creditos = dao.Calcula_Saldo(jLabelCODCLIENTE.getText());
    }

    /**
     * Discounts granted on the customer's payments, subtracted in Saldo_Final together with the
     * credits.
     */
    private void Calcula_Descontos() {
        var_publicas.SQL_GERAL = "SELECT SUM(DESCREAL) FROM TBL_PAGAMENTOS WHERE ID_CLIENTE=?";
        OperacoesDao dao = new OperacoesDao();
        Soma_Desc_Creditos = dao.SomaDescontos(jLabelCODCLIENTE.getText());
    }

    /**
     * Copies the receipt file line by line to var_publicas.porta_impressora, which is opened as an
     * ordinary output file. The four resources close in reverse order when the block ends, even
     * after an error.
     */
    private void ImprimirTermica() {
        try {
            try (InputStream is = new FileInputStream(var_publicas.arquivotxt);
                    java.util.Scanner sc = new java.util.Scanner(is);
                    FileOutputStream fs = new FileOutputStream(var_publicas.porta_impressora);
                    java.io.PrintStream ps = new java.io.PrintStream(fs)) {
                // println ends each line again, so the output gets the platform's line separator
                // whatever separators the file held.
                while (sc.hasNextLine()) {
                    String linhas = sc.nextLine();
                    ps.println(linhas);
                }
            }
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(null, "Erro encontrado ao imprimir comprovante.");
        }
    }

    /**
     * Hands the file to the desktop's print action for its file type; an IOException is reported
     * in a dialog.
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
     * Starts the batch file through rundll32's ShellExec_RunDLL, which opens it with its
     * associated program; exec returns without waiting for it to finish. Only an IOException is
     * handled, by printing its stack trace.
     */
    private void Executa_Cmd_Bat() {
        String comando = "C:\\SGC_NFE\\Imprimir.bat";
        try {
            //Executa o arquivo .bat de impressão
            Runtime.getRuntime().exec("rundll32 SHELL32.DLL,ShellExec_RunDLL " + comando);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the report parameters from the current selection and the sums, opens a local
     * connection and fills the report for the current combo index. Any exception, including a
     * missing report resource, shows its message in an error dialog.
     */
    private void Imprimir() {
        // Nome_Operação comes from column 2 of the selected row and is null before any selection,
        // so a row must be chosen first. When it equals "Pago por conta", the combo switches to
        // payments; that fires its action listener and reloads the table with payments before the
        // report is chosen.
        if (Nome_Operação.equals("Pago por conta")) {
            jComboBoxOPCAO.setSelectedIndex(2);
        }

        // Coleta de parâmetros
        HashMap<String, Object> parametro = new HashMap<>();
        // The keys must match the report's parameter names; SALDO_DEVEDOR goes in as a Double, the
        // other four as text.
        parametro.put("COD", Cod_Venda);
        parametro.put("CODCLI", jLabelCODCLIENTE.getText());
        parametro.put("NOME", jLabelCLIENTE.getText());
        parametro.put("SOMA_TOTAL", TxtSubtotal);
        parametro.put("SALDO_DEVEDOR", Saldo_Final);
        try {
            // The connection is passed to LtpUtil.gerarRelatorio together with the parameters and
            // the report stream.
            conexao_local = Conexao_Local.AbreConexao();
            // Index 0 uses the statement from the selected sale onward, 1 the single sale and 2
            // the payment receipt, each read as a stream from the relatorios folder beside this
            // class.
            if (jComboBoxOPCAO.getSelectedIndex() == 0) {
                LtpUtil.gerarRelatorio(2, this.conexao_local, parametro, getClass().getResource("relatorios/Rel_ExtratoVendaCliente.jasper").openStream(), "RESUMOS DAS COMPRAS");
            }
            if (jComboBoxOPCAO.getSelectedIndex() == 1) {
                LtpUtil.gerarRelatorio(2, this.conexao_local, parametro, getClass().getResource("relatorios/Rel_ExtratoVenda02.jasper").openStream(), "RESUMOS DAS COMPRAS");
            }
            if (jComboBoxOPCAO.getSelectedIndex() == 2) {
                LtpUtil.gerarRelatorio(2, this.conexao_local, parametro, getClass().getResource("relatorios/Rel_ExtratoPago.jasper").openStream(), "COMPROVANTE DE PAGAMENTO");
            }
        } catch (Exception errObj) {
            // Mensagem de erro
            JOptionPane.showMessageDialog(null, errObj.getMessage(), "RESUMO DAS COMPRAS", JOptionPane.ERROR_MESSAGE);
        }
        // Placed after the try rather than in a finally, but the catch takes every Exception, so
        // it is still reached after a failed report.
        Conexao_Local.FechaConexao();
    }

    /**
     * Loads product code and quantity for each item of the selected sale into lista_itens and
     * wraps them in tabela_itens for SomaEstoque.
     */
    private void PreencheListaItens() {
        var_publicas.SQL_GERAL = "SELECT CODPROD, QTDE FROM TBLITENSVENDA WHERE CODVENDA=?";
        ItensVendaPDVDao dao = new ItensVendaPDVDao();
        lista_itens = dao.listaBaixaEstoque(Cod_Venda);
        tabela_itens = new TableModelPDV(lista_itens);
    }

    /**
     * After a yes, the mode decides what is removed. In the sales modes, the sale's items, then
     * the sale itself, then the stock is restored and the list reloaded; in payment mode only the
     * payment row is deleted and the payment list reloaded. Answering no or closing the dialog
     * does nothing.
     */
    private void ExcluiOperacao() {//exclui a operação ou o pagamento selecionado
        // The question ends with the record code, so the user can see which record will be
        // removed.
        int resp = JOptionPane.showConfirmDialog(this, "Confirma exclusão do registro? >>>>>>" + " " + Cod_Venda, "Confirmação", JOptionPane.YES_NO_OPTION);
        if (resp == JOptionPane.YES_OPTION) {
            if (jComboBoxOPCAO.getSelectedIndex() < 2) {
                // The items go first, built into the text through numero, so a code that is not a
                // whole number throws NumberFormatException before anything is deleted.
                var_publicas.SQL_GERAL = "DELETE FROM TBLITENSVENDA WHERE CODVENDA=" + numero(Cod_Venda);
                Sql_Silenciosa();
                // The sale row uses a ? instead, paired with Cod_Venda in the Del_registro call.
                var_publicas.SQL_GERAL = "DELETE FROM TBL_OPERACOES WHERE ID_REGISTRO=? ";
                DeletarLocalDao dao_local = new DeletarLocalDao();
                dao_local.Del_registro(Cod_Venda);
                // Adds the quantities back from tabela_itens, which was loaded before these
                // deletes.
                SomaEstoque();
                // Reloads after restocking, so the table and the total no longer include the
                // deleted sale.
                PreencheListaVendas();
            }
            if (jComboBoxOPCAO.getSelectedIndex() == 2) {
                // Runs through Sql_Aviso, while the item delete above goes through Sql_Silenciosa;
                // both use ChavesLocalDao.
                var_publicas.SQL_GERAL = "DELETE FROM TBL_PAGAMENTOS WHERE ID_REGISTRO=" + numero(Cod_Venda);
                Sql_Aviso();
                PreencheListaPagamentos();
            }
        }
    }

    /**
     * Trims, parses to long and writes the number back in plain decimal, dropping leading zeros
     * and a plus sign: " +0042 " gives "42". Null input throws NullPointerException, and text that
     * is not a whole number within long range throws NumberFormatException.
     */
    private static String numero(String valor) {
        return String.valueOf(Long.parseLong(valor.trim()));
    }

    private void Sql_Silenciosa() {
        ChavesLocalDao dao = new ChavesLocalDao();
        dao.Executa_Sql_Silenciosa();
    }

    private void Sql_Aviso() {
        ChavesLocalDao dao = new ChavesLocalDao();
        dao.Executa_Sql_Avisando();
    }

    /**
     * The statement is set once before the loop and reused for every row. For each row of
     * tabela_itens, column 4 is stored as ESTOQUE and column 1 as COD of a new Produtos_Nfe, which
     * AlteraEstoque receives; an empty table changes nothing.
     */
    private void SomaEstoque() {
        var_publicas.SQL_GERAL = " UPDATE TBL_PRODUTOS SET ESTOQUE = ESTOQUE+? WHERE COD=?";
        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            Produtos_Nfe obj = new Produtos_Nfe();
            obj.setESTOQUE(String.valueOf(tabela_itens.getValueAt(i, 4)));
            obj.setCOD(String.valueOf(tabela_itens.getValueAt(i, 1)));
            ProdutosNfeDao dao = new ProdutosNfeDao();
            dao.AlteraEstoque(obj);
        }
    }

    /**
     * Copies every field of the finalize-sale dialog into an Operacoes and updates the selected
     * record by ID_REGISTRO. Each amount is converted from the dot-thousands, comma-decimal form,
     * so "1.250,00" becomes 1250.00; an empty or non-numeric field throws NumberFormatException
     * before the update, so nothing is written.
     */
    private void EditaOperacao() {//atualiza a operação com os valores dos campos
        // Nineteen placeholders, one for each setter called below, with the record ID last.
        var_publicas.SQL_GERAL = "UPDATE TBL_OPERACOES SET ID_CLIENTE=?, SUBTOTAL=?, DESCPERC=?, DESCREAL=?, DEBITO=?, PAGO_DINHEIRO=?, PAGO_PIX=?, PAGO_CARTAOC=?, PAGO_CARTAOD=?, PAGO_TICKETS=?, PAGO_DEPOSITO=?, PAGO_TRANSFER=?, PAGO_BOLETO=?, PAGO_CHEQUE=?, PAGO_TOTAL=?, TROCO=?, RESPONSAVEL=?, USUARIO=? WHERE ID_REGISTRO=?";
        Operacoes obj = new Operacoes();
        obj.setID_CLIENTE(jTextFieldCODCLIENTE.getText());
        obj.setSUBTOTAL(Double.valueOf(jTextFieldSUBTOTAL.getText().replaceAll("\\.", "").replace(",", ".")));
        obj.setDESCPERC(Double.valueOf(jTextFieldDESCONTOPERCENTUAL.getText().replaceAll("\\.", "").replace(",", ".")));
        obj.setDESCREAL(Double.valueOf(jTextFieldDESCONTOREAIS.getText().replaceAll("\\.", "").replace(",", ".")));
        obj.setDEBITO(Double.valueOf(jTextFieldSUBTOTALLIQUIDO.getText().replaceAll("\\.", "").replace(",", ".")));
        obj.setPAGO_DINHEIRO(Double.valueOf(jTextFieldPAGO_DINHEIRO.getText().replaceAll("\\.", "").replace(",", ".")));
        obj.setPAGO_PIX(Double.valueOf(jTextFieldPAGO_PIX.getText().replaceAll("\\.", "").replace(",", ".")));
        obj.setPAGO_CARTAOC(Double.valueOf(jTextFieldPAGO_CARTAOC.getText().replaceAll("\\.", "").replace(",", ".")));
        obj.setPAGO_CARTAOD(Double.valueOf(jTextFieldPAGO_CARTAOD.getText().replaceAll("\\.", "").replace(",", ".")));
        obj.setPAGO_TICKETS(Double.valueOf(jTextFieldPAGO_TICKETS.getText().replaceAll("\\.", "").replace(",", ".")));
        obj.setPAGO_DEPOSITO(Double.valueOf(jTextFieldPAGO_DEPOSITO.getText().replaceAll("\\.", "").replace(",", ".")));
        obj.setPAGO_TRANSFER(Double.valueOf(jTextFieldPAGO_TRANSFER.getText().replaceAll("\\.", "").replace(",", ".")));
        obj.setPAGO_BOLETO(Double.valueOf(jTextFieldPAGO_BOLETO.getText().replaceAll("\\.", "").replace(",", ".")));
        obj.setPAGO_CHEQUE(Double.valueOf(jTextFieldPAGO_CHEQUE.getText().replaceAll("\\.", "").replace(",", ".")));
        obj.setPAGO_TOTAL(Double.valueOf(jTextFieldPAGO_TOTAL.getText().replaceAll("\\.", "").replace(",", ".")));
        obj.setTROCO(Double.valueOf(jTextFieldTROCO.getText().replaceAll("\\.", "").replace(",", ".")));
        // A blank RESPONSAVEL field is saved as null; any other text is saved as typed, without
        // trimming.
        obj.setRESPONSAVEL(null);
        if (jTextFieldRESPONSAVEL.getText().trim().length() > 0) {
            obj.setRESPONSAVEL(jTextFieldRESPONSAVEL.getText());
        }
        // USUARIO is var_publicas.cod_operador turned into text by concatenation.
        obj.setUSUARIO("" + var_publicas.cod_operador);
        // Cod_Venda must hold an int; otherwise Integer.valueOf throws NumberFormatException here,
        // after all the amount fields have already been parsed.
        obj.setID_REGISTRO(Integer.valueOf(Cod_Venda));
        OperacoesDao dao = new OperacoesDao();
        // uppRegistro_03 receives the filled object and writes it with the statement placed in
        // SQL_GERAL above.
        dao.uppRegistro_03(obj);

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Picks Nimbus when it is installed; if it is not found, the default look and feel stays,
        // and any failure while setting it is logged at SEVERE.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(FrmHistOperacoes2.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FrmHistOperacoes2.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FrmHistOperacoes2.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmHistOperacoes2.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The window is created on the event dispatch thread, as Swing requires.
            public void run() {
                new FrmHistOperacoes2().setVisible(true);
            }
        });
    }
}
