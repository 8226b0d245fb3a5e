/*
 * Settles a client's open installments in a Swing window. It loads the rows of TBL_OPERACOES whose
 * PAGO_TOTAL is below DEBITO and sums them into a balance. The operator sets a discount as a
 * percentage, an amount or a net total, then types up to nine payment amounts. Enter in a payment
 * field recomputes the total paid and either moves to the next field or finalizes. Finalizing
 * marks installments paid in the table (all of them, or oldest first from a pool), writes a
 * receipt file and asks for confirmation; Yes inserts a TBL_PAGAMENTOS row, logs it in
 * TBL_EXPORTAR, updates each installment and prints. Each query text is placed in
 * var_publicas.SQL_GERAL just before the DAO call that follows it.
 */
package br.pridavex.forms;

import br.pridavex.dao.ChavesLocalDao;
import br.pridavex.dao.OperacoesDao;
import br.pridavex.dao.ParcelamentoDao;
import br.pridavex.dao.PublicaAlteracaoDao;
import br.pridavex.logica.Operacoes;
import br.pridavex.variaveis.var_publicas;

import java.awt.Desktop;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Scanner;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import utilitarios.LtpUtil;

/**
 * Holds the whole flow in one frame. The constructor must finish before any handler runs, because
 * Saldo_Inicial, SubTotalLiquido, the receipt texts and Id_Reg are all first set there.
 */
public class FrmReceberConta_06 extends javax.swing.JFrame {

    /**
     * Totals written by Calcula_Debitos, Calcula_Creditos and Calcula_Descontos from per-client
     * SUM queries run through OperacoesDao.
     */
    private double Soma_Debitos;
    private double Soma_Creditos;
    private double Soma_Desc_Debitos;
    private double Soma_Desc_Creditos;
    private double Qtde = 1;

    /**
     * Change due. CalculaPagamentos resets it to 0 on every call, and CalculaTroco sets it only
     * when ValorPago exceeds SubTotalLiquido; it is printed on the receipt and stored with the
     * payment.
     */
    private double Troco;
    /**
     * Sum of the nine payment fields, recomputed from their texts on every Enter in a payment
     * field.
     */
    private double ValorPago;
    /**
     * The percentage and amount discount are kept consistent with each other by whichever discount
     * method ran last, always measured against Saldo_Inicial.
     */
    private double DescontoPercentual;
    private double DescontoReais;
    private double SubTotalBruto;
    /**
     * Net amount due after discount. Every payment field's Enter handler compares ValorPago
     * against it to choose between moving on and finalizing.
     */
    private double SubTotalLiquido;
    private double Saldo;
    private double SaldoAposVenda;

    /**
     * Per-method amounts parsed by CalculaPagamentos, each falling back to 0 when its field does
     * not parse; LancaOperacao_05 stores each one in its own column.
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
     * Working values of PreencheJtable: the open amount of the current row and the pool still left
     * to distribute.
     */
    private Double Vparcela;
    private Double Vbaixar;

    /**
     * Set by CalculaLadoEsquerdo from the loaded rows. Saldo_Inicial is the balance every discount
     * and the full-settlement test are computed against.
     */
    private Double Debito_Inicial;
    private Double Pago_Inicial;
    private Double Desconto_Inicial;
    private Double Saldo_Inicial;
    /**
     * Balance left after this payment. CalculaPagamentos sets it, CalculaTroco forces it to 0 when
     * change is due, and it is stored as the payment's SALDO_DEVEDOR.
     */
    private Double Saldo_Final;

    /**
     * Formatted texts kept for the receipt. criaTxtTermica prints them as the last discount
     * calculation and payment left them.
     */
    private String TxtDescPercentual;
    private String TxtDescReais;
    private String TxtSubTotalLiquido;
    private String TxtPago;
    private String TxtTroco;
    private String Tipo_Operacao = "2";
    /**
     * One right-aligned renderer instance, shared by columns 1 to 5 through alinhaColunas.
     */
    private DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer();

    private int LinhaSelecionada;
    /**
     * Key of the payment being recorded. It is built in the constructor by Setar_Codigo_01 or
     * Setar_Codigo_02 and used for both the TBL_PAGAMENTOS insert and the TBL_EXPORTAR entry.
     */
    private int Id_Reg;
    /**
     * Taken once, when the form is built. The receipt timestamp and the date sent with each
     * installment update both use this instant, not the moment of confirmation.
     */
    private Date DataHoje = new Date(System.currentTimeMillis());
    private SimpleDateFormat fmt = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

    private List<Operacoes> lista_debitos;

    /**
     * Runs setup in a fixed order: shared values, then the installment query and table load, then
     * the sums that depend on the table, then the discount defaults. The payment key comes last
     * because its query replaces the installment query in var_publicas.SQL_GERAL.
     */
    public FrmReceberConta_06() {

        initComponents();
        // Sets the shared connection URL, client code and client name before anything reads
        // var_publicas. jLabelCODCLIENTE then carries the client code that every query in this
        // form passes as ID_CLIENTE.
        var_publicas.URL_BANCO_01 = "jdbc:firebirdsql:localhost/3050:C:\\SGC_NFE\\BCDADOS\\BANCO.FDB";
        var_publicas.Id_Cliente = "1282";
        var_publicas.NOMEGERAL = "Joana Exemplo Teste";
        jLabelCODCLIENTE.setText(var_publicas.Id_Cliente);
        jLabelNOMECLIENTE.setText(var_publicas.NOMEGERAL + " | " + var_publicas.Id_Cliente);
        jTextFieldDESCONTOPERCENTUAL.requestFocus();
        jTextFieldDESCONTOPERCENTUAL.selectAll();
        // Loads only unpaid rows (PAGO_TOTAL below DEBITO), ordered by due date and then ID, so
        // PreencheJtable settles the oldest first. The text is set before PreencheTabela, whose
        // DAO call receives only the client code.
        var_publicas.SQL_GERAL = "SELECT ID_REGISTRO, SUBTOTAL, DESCREAL, DEBITO, PAGO_TOTAL, "
                + "DATA_VENCIMENTO FROM TBL_OPERACOES "
                + "WHERE ID_CLIENTE=? AND PAGO_TOTAL<DEBITO ORDER BY DATA_VENCIMENTO, ID_REGISTRO";
        // Fills the table model that CalculaLadoEsquerdo and the settling methods read back.
        PreencheTabela();
        // Reads the rows just loaded, so it has to follow PreencheTabela; it sets Saldo_Inicial
        // for all later discount math.
        CalculaLadoEsquerdo();
        // The top figure and the net-total field both start at the open balance Saldo_Inicial, not
        // at the gross sum of subtotals shown in jLabelDEBITO.
        jLabelSUBTOTAL.setText(LtpUtil.formatarValor(Saldo_Inicial, "##,##0.00"));
        jLabelPAGO_CONTA.setText(LtpUtil.formatarValor(Pago_Inicial, "##,##0.00"));
        jLabelSALDO_DEVEDOR.setText(LtpUtil.formatarValor(Saldo_Inicial, "##,##0.00"));
        jTextFieldSUBTOTALLIQUIDO.setText(LtpUtil.formatarValor(Saldo_Inicial, "##,##0.00"));
        jLabelDEBITO.setText(LtpUtil.formatarValor(Debito_Inicial, "##,##0.00"));
        // SubTotalLiquido and the receipt texts start from the "0,00" discount, and the payment
        // gets the next free ID_REGISTRO, as in FrmReceberConta_04.
        DescontoPercentual();
        // When COD_PC is "0" the next key comes from MAX(ID_REGISTRO), otherwise from
        // MAX(SEQUENCIA). COD_PC must be non-null here, since equals is called on it.
        if (var_publicas.COD_PC.equals("0")) Setar_Codigo_01(); else Setar_Codigo_02();

    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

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
        jLabelNOMECLIENTE = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTableParcelas = new javax.swing.JTable();
        jLabelDESCONTOS = new javax.swing.JLabel();
        jLabelTXTDESCONTOS = new javax.swing.JLabel();
        jLabelDEBITO = new javax.swing.JLabel();
        jLabelTXTSUBTOTAL = new javax.swing.JLabel();
        jLabelSALDO_DEVEDOR = new javax.swing.JLabel();
        jLabelTXTSALDO_DEVEDOR = new javax.swing.JLabel();
        jLabelPAGO_CONTA = new javax.swing.JLabel();
        jLabelTXTPAGO_CONTA = new javax.swing.JLabel();
        jLabelCODCLIENTE = new javax.swing.JLabel();
        jButtonIMPRIMIR = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();

        // Closing the window disposes only this frame. Nothing is saved unless the confirmation in
        // FinalizarOperacao is answered Yes.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("RECEBER CONTA");
        setIconImage(new ImageIcon(getClass().getResource("/br/pridavex/imagens/icon.png")).getImage());

        jPanel2.setBackground(new java.awt.Color(0, 0, 0));
        // With a null layout, each setBounds call below fixes a component's position and size in
        // pixels.
        jPanel2.setLayout(null);

        jLabelSUBTOTAL.setBackground(new java.awt.Color(51, 51, 51));
        jLabelSUBTOTAL.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelSUBTOTAL.setForeground(new java.awt.Color(255, 255, 255));
        jLabelSUBTOTAL.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelSUBTOTAL.setText("0,00");
        jLabelSUBTOTAL.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jLabelSUBTOTAL.setOpaque(true);
        jPanel2.add(jLabelSUBTOTAL);
        jLabelSUBTOTAL.setBounds(30, 135, 200, 45);

        jLabel2.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(0, 255, 0));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel2.setText("Débito Atual");
        jPanel2.add(jLabel2);
        jLabel2.setBounds(30, 110, 200, 25);

        jTextFieldDESCONTOPERCENTUAL.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldDESCONTOPERCENTUAL.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jTextFieldDESCONTOPERCENTUAL.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldDESCONTOPERCENTUAL.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldDESCONTOPERCENTUAL.setText("0,00");
        jTextFieldDESCONTOPERCENTUAL.setAlignmentX(1.0F);
        jTextFieldDESCONTOPERCENTUAL.setAlignmentY(1.0F);
        jTextFieldDESCONTOPERCENTUAL.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldDESCONTOPERCENTUAL.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldDESCONTOPERCENTUAL.setOpaque(false);
        jTextFieldDESCONTOPERCENTUAL.setSelectionColor(new java.awt.Color(255, 0, 0));
        // Focus gained selects the text, so typing replaces it. Focus lost recomputes the amount
        // discount and net total from the percentage.
        jTextFieldDESCONTOPERCENTUAL.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextFieldDESCONTOPERCENTUALFocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextFieldDESCONTOPERCENTUALFocusLost(evt);
            }
        });
        // Enter applies the percentage and moves to the amount field.
        jTextFieldDESCONTOPERCENTUAL.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldDESCONTOPERCENTUALActionPerformed(evt);
            }
        });
        jPanel2.add(jTextFieldDESCONTOPERCENTUAL);
        jTextFieldDESCONTOPERCENTUAL.setBounds(250, 135, 200, 45);

        jLabelDESCONTOPERCENTUAL.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelDESCONTOPERCENTUAL.setForeground(new java.awt.Color(0, 255, 0));
        jLabelDESCONTOPERCENTUAL.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelDESCONTOPERCENTUAL.setText("Descont - %:");
        jPanel2.add(jLabelDESCONTOPERCENTUAL);
        jLabelDESCONTOPERCENTUAL.setBounds(250, 110, 200, 25);

        jLabelSUBTOTALLIQUIDO.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelSUBTOTALLIQUIDO.setForeground(new java.awt.Color(0, 255, 0));
        jLabelSUBTOTALLIQUIDO.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelSUBTOTALLIQUIDO.setText("Total com descontos");
        jPanel2.add(jLabelSUBTOTALLIQUIDO);
        jLabelSUBTOTALLIQUIDO.setBounds(690, 110, 300, 25);

        jTextFieldDESCONTOREAIS.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldDESCONTOREAIS.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jTextFieldDESCONTOREAIS.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldDESCONTOREAIS.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldDESCONTOREAIS.setText("0,00");
        jTextFieldDESCONTOREAIS.setAlignmentX(1.0F);
        jTextFieldDESCONTOREAIS.setAlignmentY(1.0F);
        jTextFieldDESCONTOREAIS.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldDESCONTOREAIS.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldDESCONTOREAIS.setOpaque(false);
        jTextFieldDESCONTOREAIS.setSelectionColor(new java.awt.Color(255, 0, 0));
        // Leaving the amount field derives the percentage and net total from the typed amount.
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
        jTextFieldDESCONTOREAIS.setBounds(470, 135, 200, 45);

        jTextFieldSUBTOTALLIQUIDO.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldSUBTOTALLIQUIDO.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jTextFieldSUBTOTALLIQUIDO.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldSUBTOTALLIQUIDO.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldSUBTOTALLIQUIDO.setText("0,00");
        jTextFieldSUBTOTALLIQUIDO.setAlignmentX(1.0F);
        jTextFieldSUBTOTALLIQUIDO.setAlignmentY(1.0F);
        jTextFieldSUBTOTALLIQUIDO.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldSUBTOTALLIQUIDO.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldSUBTOTALLIQUIDO.setOpaque(false);
        jTextFieldSUBTOTALLIQUIDO.setSelectionColor(new java.awt.Color(255, 0, 0));
        // The net-total field has no focus-lost handler, so a typed net total is applied only by
        // pressing Enter, through DescontoSubtotal.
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
        jTextFieldSUBTOTALLIQUIDO.setBounds(690, 135, 280, 45);

        jLabelDESCONTOREAIS1.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelDESCONTOREAIS1.setForeground(new java.awt.Color(0, 255, 0));
        jLabelDESCONTOREAIS1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelDESCONTOREAIS1.setText("Descont - R$:");
        jPanel2.add(jLabelDESCONTOREAIS1);
        jLabelDESCONTOREAIS1.setBounds(470, 110, 200, 25);

        jTextFieldPAGO_DINHEIRO.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldPAGO_DINHEIRO.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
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
        // Payment fields react to Enter through key listeners. Together they chain Dinheiro, Pix,
        // credit card, debit card, Tickets, Depósito, Transferência, Boleto and Cheque.
        jTextFieldPAGO_DINHEIRO.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextFieldPAGO_DINHEIROKeyPressed(evt);
            }
        });
        jPanel2.add(jTextFieldPAGO_DINHEIRO);
        jTextFieldPAGO_DINHEIRO.setBounds(30, 225, 150, 45);

        jLabelTROCO.setBackground(new java.awt.Color(51, 51, 51));
        jLabelTROCO.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelTROCO.setForeground(new java.awt.Color(255, 255, 255));
        jLabelTROCO.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelTROCO.setText("0,00");
        jLabelTROCO.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jLabelTROCO.setOpaque(true);
        jPanel2.add(jLabelTROCO);
        jLabelTROCO.setBounds(820, 300, 150, 45);

        jLabelPAGO_DINHEIRO.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelPAGO_DINHEIRO.setForeground(new java.awt.Color(0, 255, 0));
        jLabelPAGO_DINHEIRO.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelPAGO_DINHEIRO.setText("Dinheiro");
        jPanel2.add(jLabelPAGO_DINHEIRO);
        jLabelPAGO_DINHEIRO.setBounds(30, 200, 150, 25);

        jLabelTROCO2.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelTROCO2.setForeground(new java.awt.Color(0, 255, 0));
        jLabelTROCO2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelTROCO2.setText("Troco");
        jPanel2.add(jLabelTROCO2);
        jLabelTROCO2.setBounds(820, 275, 150, 25);

        jTextFieldPAGO_PIX.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldPAGO_PIX.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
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
        jTextFieldPAGO_PIX.setBounds(215, 225, 150, 45);

        jLabelPAGO_PIX.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelPAGO_PIX.setForeground(new java.awt.Color(0, 255, 0));
        jLabelPAGO_PIX.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelPAGO_PIX.setText("Pix");
        jPanel2.add(jLabelPAGO_PIX);
        jLabelPAGO_PIX.setBounds(215, 200, 150, 25);

        jTextFieldPAGO_CARTAOC.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldPAGO_CARTAOC.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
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
        jTextFieldPAGO_CARTAOC.setBounds(420, 225, 150, 45);

        jTextFieldPAGO_CARTAOD.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldPAGO_CARTAOD.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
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
        jTextFieldPAGO_CARTAOD.setBounds(620, 225, 150, 45);

        jTextFieldPAGO_TICKETS.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldPAGO_TICKETS.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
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
        jTextFieldPAGO_TICKETS.setBounds(820, 225, 150, 45);

        jTextFieldPAGO_DEPOSITO.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldPAGO_DEPOSITO.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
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
        jTextFieldPAGO_DEPOSITO.setBounds(30, 300, 150, 45);

        jTextFieldPAGO_TRANSFER.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldPAGO_TRANSFER.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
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
        jTextFieldPAGO_TRANSFER.setBounds(215, 300, 150, 45);

        jLabelPAGO_CARTAOC.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelPAGO_CARTAOC.setForeground(new java.awt.Color(0, 255, 0));
        jLabelPAGO_CARTAOC.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelPAGO_CARTAOC.setText("Cartão Cred");
        jPanel2.add(jLabelPAGO_CARTAOC);
        jLabelPAGO_CARTAOC.setBounds(420, 200, 150, 25);

        jLabelPAGO_CARTAOD.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelPAGO_CARTAOD.setForeground(new java.awt.Color(0, 255, 0));
        jLabelPAGO_CARTAOD.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelPAGO_CARTAOD.setText("Cartão Déb");
        jPanel2.add(jLabelPAGO_CARTAOD);
        jLabelPAGO_CARTAOD.setBounds(620, 200, 150, 25);

        jLabelPAGO_DEPOSITO.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelPAGO_DEPOSITO.setForeground(new java.awt.Color(0, 255, 0));
        jLabelPAGO_DEPOSITO.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelPAGO_DEPOSITO.setText("Depósito");
        jPanel2.add(jLabelPAGO_DEPOSITO);
        jLabelPAGO_DEPOSITO.setBounds(30, 275, 150, 25);

        jLabelPAGO_TRANSFER.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelPAGO_TRANSFER.setForeground(new java.awt.Color(0, 255, 0));
        jLabelPAGO_TRANSFER.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelPAGO_TRANSFER.setText("Transferênc");
        jPanel2.add(jLabelPAGO_TRANSFER);
        jLabelPAGO_TRANSFER.setBounds(215, 275, 150, 25);

        jLabelPAGO_TICKETS.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelPAGO_TICKETS.setForeground(new java.awt.Color(0, 255, 0));
        jLabelPAGO_TICKETS.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelPAGO_TICKETS.setText("Tickets");
        jPanel2.add(jLabelPAGO_TICKETS);
        jLabelPAGO_TICKETS.setBounds(820, 200, 150, 25);

        jTextFieldPAGO_BOLETO.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldPAGO_BOLETO.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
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
        jTextFieldPAGO_BOLETO.setBounds(420, 300, 150, 45);

        jTextFieldPAGO_CHEQUE.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldPAGO_CHEQUE.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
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
        jTextFieldPAGO_CHEQUE.setBounds(620, 300, 150, 45);

        jLabelPAGO_BOLETO.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelPAGO_BOLETO.setForeground(new java.awt.Color(0, 255, 0));
        jLabelPAGO_BOLETO.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelPAGO_BOLETO.setText("Boleto");
        jPanel2.add(jLabelPAGO_BOLETO);
        jLabelPAGO_BOLETO.setBounds(420, 275, 150, 25);

        jLabelPAGO_BOLETO1.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelPAGO_BOLETO1.setForeground(new java.awt.Color(0, 255, 0));
        jLabelPAGO_BOLETO1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelPAGO_BOLETO1.setText("Cheque");
        jPanel2.add(jLabelPAGO_BOLETO1);
        jLabelPAGO_BOLETO1.setBounds(620, 275, 150, 25);

        jPanel3.setBackground(new java.awt.Color(255, 0, 0));

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 940, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        jPanel2.add(jPanel3);
        jPanel3.setBounds(30, 352, 940, 10);

        jPanel4.setBackground(new java.awt.Color(255, 0, 0));

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 940, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        jPanel2.add(jPanel4);
        jPanel4.setBounds(30, 185, 940, 10);

        jLabelNOMECLIENTE.setBackground(new java.awt.Color(51, 51, 51));
        jLabelNOMECLIENTE.setFont(new java.awt.Font("Calibri", 0, 40)); // NOI18N
        jLabelNOMECLIENTE.setForeground(new java.awt.Color(0, 255, 0));
        jLabelNOMECLIENTE.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelNOMECLIENTE.setText("Cliente");
        jLabelNOMECLIENTE.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jLabelNOMECLIENTE.setOpaque(true);
        jPanel2.add(jLabelNOMECLIENTE);
        jLabelNOMECLIENTE.setBounds(30, 20, 860, 60);

        jTableParcelas.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        // Rows are added as six Strings. The model declares column 0 as Object and the rest as
        // String, so amounts are held and read back as text, never as numbers.
        jTableParcelas.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "ID", "SUBTOTAL", "DESCONTO", "DÉBITO", "VALOR_PAGO", "DATA VENCIMENTO"
            }
        ) {
            Class[] types = new Class [] {
                java.lang.Object.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class
            };
            // Only DESCONTO, VALOR_PAGO and DATA VENCIMENTO can be edited in place. A VALOR_PAGO
            // edited by hand is what PreencheJtable and BaixaParcelas later read as text.
            boolean[] canEdit = new boolean [] {
                false, false, true, false, true, true
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTableParcelas.setRowHeight(24);
        jTableParcelas.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTableParcelasFocusLost(evt);
            }
        });
        jTableParcelas.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTableParcelasKeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTableParcelas);

        jPanel2.add(jScrollPane1);
        jScrollPane1.setBounds(30, 370, 940, 110);

        jLabelDESCONTOS.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelDESCONTOS.setForeground(new java.awt.Color(0, 255, 0));
        jLabelDESCONTOS.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelDESCONTOS.setText("0,00");
        jLabelDESCONTOS.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jPanel2.add(jLabelDESCONTOS);
        jLabelDESCONTOS.setBounds(240, 515, 200, 45);

        jLabelTXTDESCONTOS.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelTXTDESCONTOS.setForeground(new java.awt.Color(0, 255, 0));
        jLabelTXTDESCONTOS.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelTXTDESCONTOS.setText("Descontos");
        jPanel2.add(jLabelTXTDESCONTOS);
        jLabelTXTDESCONTOS.setBounds(240, 490, 200, 25);

        jLabelDEBITO.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelDEBITO.setForeground(new java.awt.Color(0, 255, 0));
        jLabelDEBITO.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelDEBITO.setText("0,00");
        jLabelDEBITO.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jPanel2.add(jLabelDEBITO);
        jLabelDEBITO.setBounds(30, 515, 200, 45);

        jLabelTXTSUBTOTAL.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelTXTSUBTOTAL.setForeground(new java.awt.Color(0, 255, 0));
        jLabelTXTSUBTOTAL.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelTXTSUBTOTAL.setText("Subtotal");
        jPanel2.add(jLabelTXTSUBTOTAL);
        jLabelTXTSUBTOTAL.setBounds(30, 490, 200, 25);

        jLabelSALDO_DEVEDOR.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelSALDO_DEVEDOR.setForeground(new java.awt.Color(0, 255, 0));
        jLabelSALDO_DEVEDOR.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelSALDO_DEVEDOR.setText("0,00");
        jLabelSALDO_DEVEDOR.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jPanel2.add(jLabelSALDO_DEVEDOR);
        jLabelSALDO_DEVEDOR.setBounds(750, 515, 220, 45);

        jLabelTXTSALDO_DEVEDOR.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelTXTSALDO_DEVEDOR.setForeground(new java.awt.Color(0, 255, 0));
        jLabelTXTSALDO_DEVEDOR.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelTXTSALDO_DEVEDOR.setText("Saldo Devedor");
        jPanel2.add(jLabelTXTSALDO_DEVEDOR);
        jLabelTXTSALDO_DEVEDOR.setBounds(750, 490, 220, 25);

        jLabelPAGO_CONTA.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelPAGO_CONTA.setForeground(new java.awt.Color(0, 255, 0));
        jLabelPAGO_CONTA.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelPAGO_CONTA.setText("0,00");
        jLabelPAGO_CONTA.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jPanel2.add(jLabelPAGO_CONTA);
        jLabelPAGO_CONTA.setBounds(450, 515, 200, 45);

        jLabelTXTPAGO_CONTA.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelTXTPAGO_CONTA.setForeground(new java.awt.Color(0, 255, 0));
        jLabelTXTPAGO_CONTA.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelTXTPAGO_CONTA.setText("Pago");
        jPanel2.add(jLabelTXTPAGO_CONTA);
        jLabelTXTPAGO_CONTA.setBounds(450, 490, 200, 25);

        jLabelCODCLIENTE.setFont(new java.awt.Font("Calibri", 0, 20)); // NOI18N
        jLabelCODCLIENTE.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelCODCLIENTE.setText("ID_CLIENTE");
        jPanel2.add(jLabelCODCLIENTE);
        jLabelCODCLIENTE.setBounds(660, 490, 80, 20);

        jButtonIMPRIMIR.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jButtonIMPRIMIR.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/impressora.jpg"))); // NOI18N
        // This handler runs when the user clicks the button, and also when FinalizarOperacao calls
        // doClick after saving.
        jButtonIMPRIMIR.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonIMPRIMIRActionPerformed(evt);
            }
        });
        jPanel2.add(jButtonIMPRIMIR);
        jButtonIMPRIMIR.setBounds(660, 515, 80, 42);

        // Opens a new FrmHistOperacoes2 window on each click; this frame stays open.
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/Lupa.png"))); // NOI18N
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1);
        jButton1.setBounds(900, 23, 60, 60);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, 1007, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, 580, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void jTextFieldDESCONTOPERCENTUALFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPERCENTUALFocusGained
        jTextFieldDESCONTOPERCENTUAL.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOPERCENTUALFocusGained

    /**
     * Runs on every focus loss, including the one caused by Enter moving focus on. The percentage
     * is then applied twice, with the same result.
     */
    private void jTextFieldDESCONTOPERCENTUALFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPERCENTUALFocusLost
        DescontoPercentual();
    }//GEN-LAST:event_jTextFieldDESCONTOPERCENTUALFocusLost

    private void jTextFieldDESCONTOREAISFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOREAISFocusGained
        jTextFieldDESCONTOREAIS.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOREAISFocusGained

    private void jTextFieldDESCONTOREAISFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOREAISFocusLost
        DescontoReais();
    }//GEN-LAST:event_jTextFieldDESCONTOREAISFocusLost

    /**
     * Enter only moves focus here. The amount itself is applied by the focus-lost handler that
     * this move triggers.
     */
    private void jTextFieldDESCONTOREAISActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOREAISActionPerformed
        jTextFieldSUBTOTALLIQUIDO.requestFocus();
        jTextFieldSUBTOTALLIQUIDO.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOREAISActionPerformed

    private void jTextFieldSUBTOTALLIQUIDOFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALLIQUIDOFocusGained
        jTextFieldSUBTOTALLIQUIDO.selectAll();
    }//GEN-LAST:event_jTextFieldSUBTOTALLIQUIDOFocusGained

    /**
     * Applies the typed net total before focus moves to the first payment field.
     */
    private void jTextFieldSUBTOTALLIQUIDOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALLIQUIDOActionPerformed
        DescontoSubtotal();
        jTextFieldPAGO_DINHEIRO.requestFocus();
    }//GEN-LAST:event_jTextFieldSUBTOTALLIQUIDOActionPerformed

    private void jTextFieldPAGO_DINHEIROFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DINHEIROFocusGained
        jTextFieldPAGO_DINHEIRO.selectAll();
    }//GEN-LAST:event_jTextFieldPAGO_DINHEIROFocusGained

    /**
     * CalculaPagamentos re-reads all nine fields. An amount typed in any field counts even if
     * Enter was never pressed there. Example: with 108 due, 50 in cash moves on to Pix, while 110
     * finalizes with change of 2.
     */
    private void jTextFieldPAGO_DINHEIROKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DINHEIROKeyPressed
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {
            CalculaPagamentos();
            /// se o que foi pago for menor que o SubTotalLiquido o cursor vai para o proximo campo de recebimento de pagto
            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_PIX.requestFocus();
                jTextFieldPAGO_PIX.selectAll();
            } else {
                // Reached once the running total covers the net amount. FinalizarPagamentos still
                // rejects a zero total and client code "1".
                FinalizarPagamentos();
            }
        }
    }//GEN-LAST:event_jTextFieldPAGO_DINHEIROKeyPressed

    private void jTextFieldPAGO_PIXFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_PIXFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_PIXFocusGained

    private void jTextFieldPAGO_PIXKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_PIXKeyPressed
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {
            CalculaPagamentos();
            /// se o que foi pago for menor que o SubTotalLiquido o cursor vai para o proximo campo de recebimento de pagto
            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_CARTAOC.requestFocus();
                jTextFieldPAGO_CARTAOC.selectAll();
            } else {
                FinalizarPagamentos();
            }
        }
    }//GEN-LAST:event_jTextFieldPAGO_PIXKeyPressed

    private void jTextFieldPAGO_CARTAOCFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAOCFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_CARTAOCFocusGained

    private void jTextFieldPAGO_CARTAOCKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAOCKeyPressed
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {
            CalculaPagamentos();
            /// se o que foi pago for menor que o SubTotalLiquido o cursor vai para o proximo campo de recebimento de pagto
            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_CARTAOD.requestFocus();
                jTextFieldPAGO_CARTAOD.selectAll();
            } else {
                FinalizarPagamentos();
            }
        }
    }//GEN-LAST:event_jTextFieldPAGO_CARTAOCKeyPressed

    private void jTextFieldPAGO_CARTAODFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAODFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_CARTAODFocusGained

    private void jTextFieldPAGO_CARTAODKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAODKeyPressed
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {
            CalculaPagamentos();
            /// se o que foi pago for menor que o SubTotalLiquido o cursor vai para o proximo campo de recebimento de pagto
            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_TICKETS.requestFocus();
                jTextFieldPAGO_TICKETS.selectAll();
            } else {
                FinalizarPagamentos();
            }
        }
    }//GEN-LAST:event_jTextFieldPAGO_CARTAODKeyPressed

    private void jTextFieldPAGO_TICKETSFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_TICKETSFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_TICKETSFocusGained

    private void jTextFieldPAGO_TICKETSKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_TICKETSKeyPressed
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {
            CalculaPagamentos();
            /// se o que foi pago for menor que o SubTotalLiquido o cursor vai para o proximo campo de recebimento de pagto
            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_DEPOSITO.requestFocus();
                jTextFieldPAGO_DEPOSITO.selectAll();
            } else {
                FinalizarPagamentos();
            }
        }
    }//GEN-LAST:event_jTextFieldPAGO_TICKETSKeyPressed

    private void jTextFieldPAGO_DEPOSITOFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DEPOSITOFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_DEPOSITOFocusGained

    private void jTextFieldPAGO_DEPOSITOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DEPOSITOActionPerformed

    }//GEN-LAST:event_jTextFieldPAGO_DEPOSITOActionPerformed

    private void jTextFieldPAGO_DEPOSITOKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DEPOSITOKeyPressed
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {
            CalculaPagamentos();
            /// se o que foi pago for menor que o SubTotalLiquido o cursor vai para o proximo campo de recebimento de pagto
            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_TRANSFER.requestFocus();
                jTextFieldPAGO_TRANSFER.selectAll();
            } else {
                FinalizarPagamentos();
            }
        }
    }//GEN-LAST:event_jTextFieldPAGO_DEPOSITOKeyPressed

    private void jTextFieldPAGO_TRANSFERFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_TRANSFERFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_TRANSFERFocusGained

    private void jTextFieldPAGO_TRANSFERKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_TRANSFERKeyPressed
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {
            CalculaPagamentos();
            /// se o que foi pago for menor que o SubTotalLiquido o cursor vai para o proximo campo de recebimento de pagto
            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_BOLETO.requestFocus();
                jTextFieldPAGO_BOLETO.selectAll();
            } else {
                FinalizarPagamentos();
            }
        }
    }//GEN-LAST:event_jTextFieldPAGO_TRANSFERKeyPressed

    private void jTextFieldPAGO_BOLETOFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_BOLETOFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_BOLETOFocusGained

    private void jTextFieldPAGO_BOLETOKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_BOLETOKeyPressed
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {
            CalculaPagamentos();
            /// se o que foi pago for menor que o SubTotalLiquido o cursor vai para o proximo campo de recebimento de pagto
            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_CHEQUE.requestFocus();
                jTextFieldPAGO_CHEQUE.selectAll();
            } else {
                FinalizarPagamentos();
            }
        }
    }//GEN-LAST:event_jTextFieldPAGO_BOLETOKeyPressed

    private void jTextFieldPAGO_CHEQUEFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CHEQUEFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_CHEQUEFocusGained

    private void jTextFieldPAGO_CHEQUEKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CHEQUEKeyPressed
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {
            // Cheque is the last field, so a total below SubTotalLiquido lands in the
            // partial-settlement branch of FinalizarPagamentos.
            CalculaPagamentos();
            // último campo de pagamento: finaliza direto
            FinalizarPagamentos();
        }
    }//GEN-LAST:event_jTextFieldPAGO_CHEQUEKeyPressed

    /**
     * The discount fields go percentage, then amount, then net total on Enter; each step selects
     * the next field's text so typing replaces it.
     */
    private void jTextFieldDESCONTOPERCENTUALActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPERCENTUALActionPerformed
        DescontoPercentual();
        jTextFieldDESCONTOREAIS.requestFocus();
        jTextFieldDESCONTOREAIS.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOPERCENTUALActionPerformed

    private void jTableParcelasFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTableParcelasFocusLost

    }//GEN-LAST:event_jTableParcelasFocusLost

    private void jTableParcelasKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTableParcelasKeyPressed
        if (KeyEvent.VK_DELETE == evt.getKeyCode()) {
        }
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
        }
    }//GEN-LAST:event_jTableParcelasKeyPressed

    /**
     * The printer mode selects one of three printing paths. The three values are distinct, so at
     * most one branch runs, and any other value prints nothing.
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
    }//GEN-LAST:event_jButtonIMPRIMIRActionPerformed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        new FrmHistOperacoes2().setVisible(true);
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Reserves the next payment key by string concatenation. COD_PC "0" and a next sequence of 57
     * give "057", which parses to 57. The sequence also stays in var_publicas.Sequencia, which
     * LancaOperacao_05 stores as SEQUENCIA.
     */
    private void Setar_Codigo_01() {
        var_publicas.SQL_GERAL = "SELECT MAX(ID_REGISTRO) ULTIMO FROM TBL_PAGAMENTOS";
        ChavesLocalDao dao = new ChavesLocalDao();
        var_publicas.Sequencia = dao.ProximoRegistro() + 1;
        // A concatenation above 2147483647 does not fit an int, and Integer.valueOf then throws
        // NumberFormatException.
        Id_Reg = Integer.valueOf(var_publicas.COD_PC + var_publicas.Sequencia);

    }

    /**
     * With a COD_PC such as "3", keys take the form 357: the prefix followed by the sequence.
     * MAX(ID_REGISTRO) would include that prefix, so the counter is read from MAX(SEQUENCIA), and
     * the prefix is added again below.
     */
    private void Setar_Codigo_02() {
        var_publicas.SQL_GERAL = "SELECT MAX(SEQUENCIA) ULTIMO FROM TBL_PAGAMENTOS";
        ChavesLocalDao dao = new ChavesLocalDao();
        var_publicas.Sequencia = dao.ProximoRegistro() + 1;
        Id_Reg = Integer.valueOf(var_publicas.COD_PC + var_publicas.Sequencia);
    }

    /**
     * Marks every loaded row fully paid by copying DÉBITO (column 3) into VALOR_PAGO (column 4);
     * BaixaParcelas later sends these values. FinalizarPagamentos calls it only when payment plus
     * discount reaches Saldo_Inicial.
     */
    private void ZeraDebitos() {
        for (int i = 0; i < jTableParcelas.getRowCount(); i++) {
            jTableParcelas.setValueAt(jTableParcelas.getValueAt(i, 3), i, 4);
        }
    }

    /**
     * Allocates the payment across the listed installments in table order, oldest due date first
     * from the loading query. The pool Vbaixar is the amount paid now plus the discount, and each
     * row takes what is still open on it, column 3 (DÉBITO) less column 4, keeping its earlier
     * payment. Example with a pool of 70 and open rows of 50, 40 and 30: row 0 gets 50 (20 left),
     * row 1 gets its earlier payment plus "20,00" or "20.00" depending on the default locale (now
     * -20), and row 2 keeps its loaded value.
     */
    private void PreencheJtable() // recebe o valor dos descontos e creditos para baixar as parcelas
    {

        LinhaSelecionada = jTableParcelas.getSelectedRow();
        int qtlinhas = jTableParcelas.getRowCount();
        DecimalFormat formatador = new DecimalFormat("0.00");
        if (qtlinhas >= 0) {
            // DescontoReais is counted as money here, so the discount settles installments as
            // payment does. With Saldo_Inicial 120 and a 10% discount (12), paying 108 leaves a
            // pool of 120, which covers every row.
            Vbaixar = ValorPago + DescontoReais;
            formatador.format(Vbaixar);
            for (int i = 0; i < jTableParcelas.getRowCount(); i++) {
                /// pegamos o valor da parcela na tabela
                double PagoAntes = Double.valueOf("" + jTableParcelas.getValueAt(i, 4));
                Vparcela = Double.valueOf("" + jTableParcelas.getValueAt(i, 3)) - PagoAntes;
                formatador.format(Vparcela);
                formatador.format(Vbaixar);
                System.out.println(">>>>>>>>  " + Vparcela);
                // Equality counts as covered: a pool of exactly 50 on an open 50 settles the row,
                // VALOR_PAGO becomes DÉBITO, and the pool drops to 0.
                if (Vbaixar >= Vparcela) {
                    jTableParcelas.setValueAt(jTableParcelas.getValueAt(i, 3), i, 4);
                }
                // A pool at or below 0 skips both branches, so the row keeps the amount it was
                // loaded with.
                if (Vbaixar < Vparcela && Vbaixar > 0) {
                    String valor_arredondado = formatador.format(PagoAntes + Vbaixar);
                    jTableParcelas.setValueAt(valor_arredondado, i, 4);
                }
                // The whole open amount is subtracted even when the pool was smaller. Once the
                // pool runs short it turns negative, and that is what stops both branches on every
                // later row.
                Vbaixar = Vbaixar - Vparcela;
                formatador.format(Vbaixar);
            }
        }
    }

    /**
     * The receipt file is written before the confirmation, so it exists when the print button is
     * clicked below. Answering No saves nothing, keeps the form open, reloads the installments
     * and leaves the file on disk.
     */
    private void FinalizarOperacao() {
        String nome = "Confirma Finalizar Pagamentos para >>>>> " + jLabelNOMECLIENTE.getText();
        criaTxtTermica();
        int opcao_escolhida = JOptionPane.showConfirmDialog(null, nome, "SGC - Confirmação ", JOptionPane.YES_NO_OPTION);
        // On Yes, the payment row and its TBL_EXPORTAR entry are written first, then each
        // installment, then the receipt is printed; only after that is the frame disposed.
        if (opcao_escolhida == JOptionPane.YES_OPTION) {
            LancaOperacao_05(); // lança o pagamento parcial ou total
            BaixaParcelas();
            // Printing goes through the button's handler, so it follows
            // var_publicas.modelo_impressora like a manual click.
            jButtonIMPRIMIR.doClick();
            dispose();
        } else {
            // The query text is set again because Setar_Codigo_01 or Setar_Codigo_02 replaced it
            // in var_publicas.SQL_GERAL after the first load. Reloading restores column 4 to the
            // stored amounts, discarding what ZeraDebitos or PreencheJtable wrote.
            var_publicas.SQL_GERAL = "SELECT ID_REGISTRO, SUBTOTAL, DESCREAL, DEBITO, PAGO_TOTAL, "
                    + "DATA_VENCIMENTO FROM TBL_OPERACOES "
                    + "WHERE ID_CLIENTE=? AND PAGO_TOTAL<DEBITO ORDER BY DATA_VENCIMENTO, ID_REGISTRO";
            PreencheTabela();
        }
    }

    /**
     * Fills Soma_Debitos through OperacoesDao.Calcula_Saldo, using the SUM over TBL_OPERACOES
     * placed in var_publicas.SQL_GERAL just before.
     */
    private void Calcula_Debitos() {

        var_publicas.SQL_GERAL = "SELECT SUM(SUBTOTAL),SUM(DESCREAL) FROM TBL_OPERACOES WHERE ID_CLIENTE=?";
        OperacoesDao dao = new OperacoesDao();
        Soma_Debitos = dao.Calcula_Saldo(jLabelCODCLIENTE.getText());
    }

    /**
     * Same pattern as Calcula_Debitos, summing the client's rows in TBL_PAGAMENTOS into
     * Soma_Creditos.
     */
    private void Calcula_Creditos() {

        var_publicas.SQL_GERAL = "SELECT SUM(PAGO_TOTAL),SUM(TROCO) FROM TBL_PAGAMENTOS WHERE ID_CLIENTE=?";
        OperacoesDao dao = new OperacoesDao();
        Soma_Creditos = dao.Calcula_Saldo(jLabelCODCLIENTE.getText());
    }

    /**
     * Sums the discounts already recorded in TBL_PAGAMENTOS into Soma_Desc_Creditos through
     * OperacoesDao.SomaDescontos.
     */
    private void Calcula_Descontos() {

        var_publicas.SQL_GERAL = "SELECT SUM(DESCREAL) FROM TBL_PAGAMENTOS WHERE ID_CLIENTE=?";
        OperacoesDao dao = new OperacoesDao();
        Soma_Desc_Creditos = dao.SomaDescontos(jLabelCODCLIENTE.getText());
    }

    private void PreencheTabela() {
        DefaultTableModel tabela_parcelas = (DefaultTableModel) jTableParcelas.getModel();
        // Clears the model first, so a reload replaces the rows instead of appending to them.
        tabela_parcelas.setNumRows(0);
        ResultSet rs = null;
        try {
            ParcelamentoDao dao = new ParcelamentoDao();
            // The caller sets var_publicas.SQL_GERAL to the installment query just before this
            // call; only the client code is passed here.
            rs = dao.LancParcelasMenor(jLabelCODCLIENTE.getText());
            // The DAO has already shown its error and returns null when the query fails.
            if (rs == null) {
                throw new SQLException("Nao foi possivel consultar as parcelas");
            }
            while (rs.next()) {
                // DATA_VENCIMENTO is formatted as dd/MM/yyyy, while the amounts stay in the text
                // ResultSet.getString returns.
                String datavenc = LtpUtil.formatarData(rs.getDate("DATA_VENCIMENTO"), "dd/MM/yyyy");
                tabela_parcelas.addRow(new String[]{
                    rs.getString("ID_REGISTRO"),
                    rs.getString("SUBTOTAL"),
                    rs.getString("DESCREAL"),
                    rs.getString("DEBITO"),
                    rs.getString("PAGO_TOTAL"),
                    datavenc
                });
            }
        } catch (SQLException erro) {
            // The error is shown, and the zero row keeps later loops and sums on a defined,
            // parseable row.
            JOptionPane.showMessageDialog(null, "Erro ao carregar parcelas: " + erro.getMessage());
            tabela_parcelas.addRow(new String[]{"0", "0", "0", "0", "0", "00/00/0000"});
        } finally {
            // The statement is fetched before rs.close(), because it is reached through the result
            // set; its connection is closed after that.
            if (rs != null) {
                try {
                    java.sql.Statement st = rs.getStatement();
                    rs.close();
                    st.getConnection().close();
                } catch (SQLException erro) {
                }
            }
        }
        // A client with no unpaid installment leaves the model empty. A single zero row is added
        // so CalculaLadoEsquerdo sums to 0 and the loops have a row to parse.
        int qtde_registros = tabela_parcelas.getRowCount();
        if (qtde_registros == 0) {
            tabela_parcelas.addRow(new String[]{"0", "0", "0", "0", "0", "00/00/0000"});
        }
        alinhaColunas();
    }

    /**
     * Right-aligns columns 1 to 5 with the shared renderer. Column 0, the ID, keeps the default
     * renderer for its Object class.
     */
    private void alinhaColunas() {
        cellRenderer.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jTableParcelas.getColumnModel().getColumn(1).setCellRenderer(cellRenderer);
        jTableParcelas.getColumnModel().getColumn(2).setCellRenderer(cellRenderer);
        jTableParcelas.getColumnModel().getColumn(3).setCellRenderer(cellRenderer);
        jTableParcelas.getColumnModel().getColumn(4).setCellRenderer(cellRenderer);
        jTableParcelas.getColumnModel().getColumn(5).setCellRenderer(cellRenderer);
    }

    /**
     * Sums SUBTOTAL, DESCONTO and VALOR_PAGO over the rows; DÉBITO is not added. Example: rows of
     * 100/10/20 and 50/0/0 give a debit of 150, discounts of 10, paid 20, and Saldo_Inicial 150 -
     * (20 + 10) = 120.
     */
    private void CalculaLadoEsquerdo() {

        Debito_Inicial = 0.0;
        Desconto_Inicial = 0.0;
        Pago_Inicial = 0.0;
        for (int i = 0; i < jTableParcelas.getRowCount(); i++) {

            // subtotal da parcela
            String valor = String.valueOf(jTableParcelas.getValueAt(i, 1));
            // Turning a comma into a dot accepts both "12,50" and "12.50". Text with a thousands
            // separator, such as "1.234,56", becomes "1.234.56", and new Double throws
            // NumberFormatException on it.
            Double v1 = new Double(valor.replace(",", "."));

            // desconto da parcela
            valor = String.valueOf(jTableParcelas.getValueAt(i, 2));
            Double v2 = new Double(valor.replace(",", "."));

            // valor pago da parcela
            valor = String.valueOf(jTableParcelas.getValueAt(i, 4));
            Double v3 = new Double(valor.replace(",", "."));

            Debito_Inicial = Debito_Inicial + v1;

            Desconto_Inicial = Desconto_Inicial + v2;

            Pago_Inicial = Pago_Inicial + v3;
        }

        Saldo_Inicial = Debito_Inicial - (Pago_Inicial + Desconto_Inicial);

        jLabelDEBITO.setText(LtpUtil.formatarValor(Debito_Inicial, "##,##0.00"));
        jLabelDESCONTOS.setText(LtpUtil.formatarValor(Desconto_Inicial, "##,##0.00"));
        jLabelPAGO_CONTA.setText(LtpUtil.formatarValor(Pago_Inicial, "##,##0.00"));
        jLabelSALDO_DEVEDOR.setText(LtpUtil.formatarValor(Saldo_Inicial, "##,##0.00"));
        jLabelSUBTOTAL.setText(LtpUtil.formatarValor(Saldo_Inicial, "##,##0.00"));

        // Reads the balance back from the label's "1.234,56" form by dropping dots and turning the
        // comma into the decimal point. Saldo_Inicial then holds only the two decimals shown, so
        // 119.999 shown as 120,00 becomes 120.0.
        Saldo_Inicial = Double.parseDouble(jLabelSALDO_DEVEDOR.getText().replaceAll("\\.", "").replace(",", "."));
        SubTotalBruto = Saldo_Inicial;

    }

    /**
     * Re-reads all nine fields on each call, so a change to an earlier field is picked up on the
     * next Enter anywhere.
     */
    private void CalculaPagamentos() {
        // Esta função irá calcular o que está pago analisando os campos dos pagamentos 
        // e verificar se existe troco

        // pagamento em dinheiro
        try {
            // Every field follows this parse rule: dots are dropped as thousands separators and
            // the comma becomes the decimal point, so "1.250,50" reads 1250.5. Text that still
            // fails, an empty field included, counts as 0 and the field is reset to "0,00".
            pago_dinheiro = Double.parseDouble(jTextFieldPAGO_DINHEIRO.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_dinheiro = 0;
            jTextFieldPAGO_DINHEIRO.setText("0,00");
        }
        // pagamento em pix
        try {
            pago_pix = Double.parseDouble(jTextFieldPAGO_PIX.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_pix = 0;
            jTextFieldPAGO_PIX.setText("0,00");
        }
        // pagamento em cartão de crédito
        try {
            pago_cartaoc = Double.parseDouble(jTextFieldPAGO_CARTAOC.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_cartaoc = 0;
            jTextFieldPAGO_CARTAOC.setText("0,00");
        }
        // pagamento em cartão de débito
        try {
            pago_cartaod = Double.parseDouble(jTextFieldPAGO_CARTAOD.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_cartaod = 0;
            jTextFieldPAGO_CARTAOD.setText("0,00");
        }
        // pagamento em tickets
        try {
            pago_tickets = Double.parseDouble(jTextFieldPAGO_TICKETS.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_tickets = 0;
            jTextFieldPAGO_TICKETS.setText("0,00");
        }
        // pagamento em depósito
        try {
            pago_deposito = Double.parseDouble(jTextFieldPAGO_DEPOSITO.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_deposito = 0;
            jTextFieldPAGO_DEPOSITO.setText("0,00");
        }
        // pagamento em transferência
        try {
            pago_transferencia = Double.parseDouble(jTextFieldPAGO_TRANSFER.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_transferencia = 0;
            jTextFieldPAGO_TRANSFER.setText("0,00");
        }
        // pagamento em boleto
        try {
            pago_boleto = Double.parseDouble(jTextFieldPAGO_BOLETO.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_boleto = 0;
            jTextFieldPAGO_BOLETO.setText("0,00");
        }
        // pagamento em cheque
        try {
            // The cheque amount falls back to 0 the same way when its text does not parse.
            pago_cheque = Double.parseDouble(jTextFieldPAGO_CHEQUE.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_cheque = 0;
        }
        // Example: 50,00 in cash and 30,00 by Pix give ValorPago 80. Against a net total of 108,
        // that leaves Saldo_Final 28.
        ValorPago = pago_dinheiro + pago_pix + pago_cartaoc + pago_cartaod + pago_tickets
                + pago_deposito + pago_transferencia + pago_boleto + pago_cheque;

        // SubTotalLiquido is the balance set by the constructor, or the net total DescontoPercentual,
        // DescontoReais or DescontoSubtotal last set.
        Saldo_Final = SubTotalLiquido - ValorPago;

        jLabelSALDO_DEVEDOR.setText(LtpUtil.formatarValor(Saldo_Final, "##,##0.00"));

        // Change is cleared before CalculaTroco, so lowering a payment after an overpayment no
        // longer shows the old change.
        Troco = 0;
        jLabelTROCO.setText("0,00");
        CalculaTroco();
    }

    /**
     * Derives the amount and net total from the percentage, always against Saldo_Inicial: "10,00"
     * on 120 gives DescontoReais 12 and SubTotalLiquido 108. Text that does not parse throws
     * NumberFormatException out of this method; there is no fallback like the payment fields have.
     */
    private void DescontoPercentual() {
        DescontoPercentual = Double.parseDouble(jTextFieldDESCONTOPERCENTUAL.getText().replaceAll("\\.", "").replace(",", "."));

        DescontoReais = (DescontoPercentual / 100) * Saldo_Inicial;
        TxtDescReais = LtpUtil.formatarValor(DescontoReais, "##,##0.00");
        TxtDescPercentual = LtpUtil.formatarValor(DescontoPercentual, "##,##0.00");
        jTextFieldDESCONTOREAIS.setText(TxtDescReais);

        SubTotalLiquido = Saldo_Inicial - DescontoReais;
        TxtSubTotalLiquido = LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00");
        jTextFieldSUBTOTALLIQUIDO.setText(TxtSubTotalLiquido);
        // The balance label shows the net total until CalculaPagamentos subtracts a payment from
        // it.
        jLabelSALDO_DEVEDOR.setText(TxtSubTotalLiquido);

    }

    /**
     * The inverse of DescontoPercentual: a typed 30,00 on a balance of 120 gives SubTotalLiquido
     * 90 and 25 percent. The amount is written back formatted, so the field always shows two
     * decimals.
     */
    private void DescontoReais() {
        DescontoReais = Double.parseDouble(jTextFieldDESCONTOREAIS.getText().replaceAll("\\.", "").replace(",", "."));
        TxtDescReais = LtpUtil.formatarValor(DescontoReais, "##,##0.00");
        jTextFieldDESCONTOREAIS.setText(TxtDescReais);
        SubTotalLiquido = Saldo_Inicial - DescontoReais;
        TxtSubTotalLiquido = LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00");
        jTextFieldSUBTOTALLIQUIDO.setText(TxtSubTotalLiquido);
        jLabelSALDO_DEVEDOR.setText(TxtSubTotalLiquido);
        // With Saldo_Inicial at 0, this double division gives NaN for a zero amount and Infinity
        // for any other, with no exception thrown.
        DescontoPercentual = DescontoReais / Saldo_Inicial * 100;
        TxtDescPercentual = LtpUtil.formatarValor(DescontoPercentual, "##,##0.00");
        jTextFieldDESCONTOPERCENTUAL.setText(TxtDescPercentual);
    }

    /**
     * Derives the discount from a typed net total. Example on a balance of 120: typing 100 gives a
     * discount of 20 and 16.67 percent. A net total above the balance, such as 130, gives a
     * negative discount of -10.
     */
    private void DescontoSubtotal() {
        SubTotalLiquido = Double.parseDouble(jTextFieldSUBTOTALLIQUIDO.getText().replaceAll("\\.", "").replace(",", "."));
        // Exact double equality. It holds when the field is left at the balance text set earlier,
        // because Saldo_Inicial itself was read back from that same formatted text.
        if (SubTotalLiquido == Saldo_Inicial) {
            DescontoReais = 0;
            DescontoPercentual = 0;
            TxtDescReais = LtpUtil.formatarValor(DescontoReais, "##,##0.00");
            jTextFieldDESCONTOREAIS.setText(TxtDescReais);
            TxtDescPercentual = LtpUtil.formatarValor(DescontoPercentual, "##,##0.00");
            jTextFieldDESCONTOPERCENTUAL.setText(TxtDescPercentual);
            jLabelSALDO_DEVEDOR.setText(LtpUtil.formatarValor(Saldo_Inicial, "##,##0.00"));
        } else {
            DescontoReais = Saldo_Inicial - SubTotalLiquido;
            TxtDescReais = LtpUtil.formatarValor(DescontoReais, "##,##0.00");
            jTextFieldDESCONTOREAIS.setText(TxtDescReais);
            TxtSubTotalLiquido = LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00");
            jTextFieldSUBTOTALLIQUIDO.setText(TxtSubTotalLiquido);
            jLabelSALDO_DEVEDOR.setText(TxtSubTotalLiquido);
            DescontoPercentual = DescontoReais / Saldo_Inicial * 100;
            TxtDescPercentual = LtpUtil.formatarValor(DescontoPercentual, "##,##0.00");
            jTextFieldDESCONTOPERCENTUAL.setText(TxtDescPercentual);
        }

    }

    /**
     * Only an overpayment changes anything: 120 paid on 108 gives change of 12, a balance label of
     * 0,00 and Saldo_Final 0. Paying exactly the net total leaves the change at 0.
     */
    private void CalculaTroco() {
        if (ValorPago > SubTotalLiquido) {
            Troco = ValorPago - SubTotalLiquido;
            TxtTroco = LtpUtil.formatarValor(Troco, "##,##0.00");
            jLabelTROCO.setText(TxtTroco);
            jLabelSALDO_DEVEDOR.setText("0,00");
            Saldo_Final = 0.00;
        }

    }

    /**
     * Decides the outcome of a payment. Both settling paths, full and partial, end in
     * FinalizarOperacao, which writes nothing until confirmed.
     */
    private void FinalizarPagamentos() {
        // A total of 0, for example every field left at 0,00, returns the cursor to the cash field
        // without saving.
        if (ValorPago <= 0) {
            JOptionPane.showMessageDialog(null, "Total dos Pagamentos deve ser maior que Zero !");
            jTextFieldPAGO_DINHEIRO.requestFocus();
            jTextFieldPAGO_DINHEIRO.selectAll();
        } else if (jLabelCODCLIENTE.getText().equals("1")) {
            JOptionPane.showMessageDialog(null, "Este Cliente já pagou no ato da venda");
            jTextFieldDESCONTOPERCENTUAL.requestFocus();
            jTextFieldDESCONTOPERCENTUAL.selectAll();
        } else if (ValorPago + DescontoReais >= Saldo_Inicial) // está pagando a conta de uma vez
        {
            // The test compares payment plus discount with Saldo_Inicial, not ValorPago with
            // SubTotalLiquido. With a balance of 120 and a discount of 12, paying 108 gives 120
            // and takes this branch; paying 100 gives 112 and goes to the partial branch.
            System.out.println("VALOR PAGO " + ValorPago);
            System.out.println("SALDO FINAL " + Saldo_Final);
            ZeraDebitos();
            JOptionPane.showMessageDialog(null, "DEBITO DO CLIENTE FOI LIQUIDADO");
            FinalizarOperacao();
        } else {
            // Partial settlement: installments draw on the pool of payment plus discount in
            // due-date order.
            PreencheJtable();
            FinalizarOperacao();
        }
    }

    /**
     * Inserts one TBL_PAGAMENTOS row for this payment and then records it in TBL_EXPORTAR. Only
     * the Yes path of FinalizarOperacao calls it.
     */
    private void LancaOperacao_05() // este código vai baixar o debito do cliente, quando  for finalização de conta
    {
        // The twenty-one named columns match the twenty-one placeholders, written as ten, ten and
        // one. The values travel on the Operacoes object built below.
        var_publicas.SQL_GERAL = "INSERT INTO TBL_PAGAMENTOS "
                + "(ID_PC, SEQUENCIA, ID_CLIENTE,"
                + "DEBITO_TOTAL, DESCPERC, DESCREAL, DEBITO_LIQUIDO, "
                + "PAGO_DINHEIRO, PAGO_PIX, PAGO_CARTAOC, PAGO_CARTAOD, "
                + "PAGO_TICKETS, PAGO_DEPOSITO, PAGO_TRANSFER, PAGO_BOLETO, PAGO_CHEQUE, "
                + "PAGO_TOTAL, TROCO, SALDO_DEVEDOR, USUARIO, ID_REGISTRO) "
                + "VALUES(?,?,?,?,?,?,?,?,?,?,"
                + "  ?,?,?,?,?,?,?,?,?,?, ?)";

        Operacoes obj = new Operacoes();
        obj.setID_PC(var_publicas.COD_PC);
        obj.setSEQUENCIA(var_publicas.Sequencia);  // gravamos a sequencia reservada para este lançamento
        obj.setID_CLIENTE(jLabelCODCLIENTE.getText());
        // SUBTOTAL receives the balance before discount and DEBITO the net total after it, for
        // example 120 and 108.
        obj.setSUBTOTAL(Saldo_Inicial);
        obj.setDESCPERC(DescontoPercentual);
        obj.setDESCREAL(DescontoReais);
        obj.setDEBITO(SubTotalLiquido);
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
        // Troco and Saldo_Final hold whatever CalculaPagamentos and CalculaTroco left; when change
        // is due, the balance stored is 0.
        obj.setTROCO(Troco);
        obj.setSALDO_DEVEDOR(Saldo_Final);
        obj.setUSUARIO("" + var_publicas.cod_operador);
        // This is the same key PublicaAlteracao then writes to TBL_EXPORTAR.
        obj.setID_REGISTRO(Id_Reg);

        OperacoesDao dao = new OperacoesDao();
        dao.uppRegistro_05(obj);
        PublicaAlteracao();
    }

    /**
     * Records the new payment key in TBL_EXPORTAR with table name TBL_PAGAMENTOS, edit type 1, and
     * the database's CURRENT_DATE and CURRENT_TIME.
     */
    private void PublicaAlteracao() {

        String sql_valores = null;

        // The values are spliced into the SQL text. Id_Reg is an int, so it renders as plain
        // digits.
        sql_valores = Id_Reg + ", 'TBL_PAGAMENTOS', " + 1 + ", CURRENT_DATE, CURRENT_TIME ";

        // Firebird's UPDATE OR INSERT updates the row with the same primary key if there is one
        // and inserts a new row otherwise.
        var_publicas.SQL_GERAL = "UPDATE OR INSERT INTO TBL_EXPORTAR (ID_REGISTRO, TABELA_EDITADA, TIPO_EDICAO, DATA_EDICAO, HORA_EDICAO) "
                + "VALUES (" + sql_valores + ")";

        PublicaAlteracaoDao dao = new PublicaAlteracaoDao();

        dao.Executa_Sql();
    }

    /**
     * Sends every table row to ParcelamentoDao.BaixaParcela with its VALOR_PAGO, the operator,
     * DataHoje and the row ID. Rows the partial pool never reached are sent back with their loaded
     * amount.
     */
    private void BaixaParcelas() {
        for (int i = 0; i < jTableParcelas.getRowCount(); i++) {
            // The comma-to-dot swap turns "20,00" from PreencheJtable into "20.00". That formatter
            // writes no grouping, so this single swap is enough.
            String credito = String.valueOf(jTableParcelas.getValueAt(i, 4)).replace(",", ".");
            String cod = String.valueOf(jTableParcelas.getValueAt(i, 0));

            // A new DAO is created for each row, and each installment is updated in its own call.
            ParcelamentoDao dao = new ParcelamentoDao();
            dao.BaixaParcela(credito, var_publicas.cod_operador, DataHoje, cod);
        }
    }

    /**
     * Writes the receipt to var_publicas.arquivotxt, replacing earlier content. The amounts come
     * from the labels and the Txt fields as they stand when FinalizarOperacao calls it.
     */
    private void criaTxtTermica() {
        try {
            File arquivo = new File(var_publicas.arquivotxt);
            // An existing file is deleted and rewritten from scratch, so the receipt never carries
            // lines from an earlier payment.
            if (arquivo.exists()) {
                arquivo.delete();
                FileWriter arquivoTxt = new FileWriter(arquivo, false);
                PrintWriter linhasTxt = new PrintWriter(arquivoTxt);
                //cabeçalho
                linhasTxt.println("===========================================");
                linhasTxt.println(" " + var_publicas.nomefantasia);
                linhasTxt.println(" " + var_publicas.endereco);
                linhasTxt.println(" Bairro: " + var_publicas.bairro);
                linhasTxt.println(" " + var_publicas.cidade);
                linhasTxt.println(" Fone: " + var_publicas.telefone);
                linhasTxt.println(" e-mail: " + var_publicas.email);
                linhasTxt.println(" Organizacao: " + var_publicas.organizacao);
                // fmt includes hours, minutes and seconds, taken from DataHoje, which is the
                // moment the form opened.
                String TxtData = fmt.format(DataHoje);
                linhasTxt.println("          " + TxtData);
                linhasTxt.println(" Cliente: " + jLabelNOMECLIENTE.getText());
                linhasTxt.println("===========================================");
                linhasTxt.println("          COMPROVANTE DE PAGAMENTO         ");
                linhasTxt.println("===========================================");
                linhasTxt.println("___________________________________________");
                // Each amount line totals 43 characters, label plus field width: " Debito " is 8
                // characters and %35s right-aligns the value in 35. This Debito is jLabelSUBTOTAL,
                // the balance before discount.
                linhasTxt.print(String.format(" Debito %35s  ", jLabelSUBTOTAL.getText()));
                linhasTxt.println();
                linhasTxt.print(String.format(" Desconto R$ %30s  ", TxtDescReais));
                linhasTxt.println();
                // The percentage is printed unpadded on its own line, followed by a blank line.
                linhasTxt.println(" Desconto percentual " + TxtDescPercentual + " % ");
                linhasTxt.println();
                linhasTxt.print(String.format(" Debito c/desconto %24s  ", TxtSubTotalLiquido));
                linhasTxt.println();
                // TxtPago and TxtTroco are formatted here from the current totals; the discount
                // texts come from the discount methods.
                TxtPago = LtpUtil.formatarValor(ValorPago, "##,##0.00");
                linhasTxt.print(String.format(" Valor pago %31s  ", TxtPago));
                linhasTxt.println();
                TxtTroco = LtpUtil.formatarValor(Troco, "##,##0.00");
                linhasTxt.print(String.format(" Troco %36s  ", TxtTroco));
                linhasTxt.println();
                linhasTxt.println("*******************************************");
                // Copies the label: the net total minus the payment, or 0,00 when change was due.
                linhasTxt.print(String.format(" Saldo devedor %28s ", jLabelSALDO_DEVEDOR.getText()));
                linhasTxt.println();
                linhasTxt.println("*******************************************");
                linhasTxt.println();
                linhasTxt.println();
                linhasTxt.println("===========================================");
                linhasTxt.println("********** NAO E DOCUMENTO FISCAL *********");
                linhasTxt.println("           GRATO PELA PREFERENCIA          ");
                linhasTxt.println("               VOLTE SEMPRE !              ");
                // criamos 10 linhas vazias para rolar o papel 

                int i = 0;
                while (i < 10) {
                    i++;
                    linhasTxt.println();
                }
                // Closing the underlying FileWriter flushes what the PrintWriter wrote into it.
                arquivoTxt.close();
            } else {
                // A missing file is created empty, and the recursive call then finds it and takes
                // the writing branch.
                arquivo.createNewFile();
                criaTxtTermica();
            }
        } catch (IOException error) {
            System.out.println("nao encontrei arquivo");
            // A failure is shown to the user, and FinalizarOperacao still goes on to the
            // confirmation.
            JOptionPane.showMessageDialog(null, "Erro ao gerar comprovante: " + error);
        }
    }

    /**
     * Copies the receipt line by line to var_publicas.porta_impressora, opened as a file, so the
     * printer receives raw text. println ends each line with the platform separator, and the four
     * resources close in reverse order.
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

    private void ImprimirBlocoNotas() {
        // imprime o txt
        File arquivo = new File(var_publicas.arquivotxt);
        try {
            // Asks the desktop's associated application to print the receipt file written by
            // criaTxtTermica.
            Desktop.getDesktop().print(arquivo);
        } catch (IOException erro) {
            JOptionPane.showMessageDialog(null, "Erro ao imprimir..." + erro);
        }
    }

    //  ********************************    EXECUTAR BAT             *****************************
    private void Executa_Cmd_Bat() {
        // localização e nome do arquivo bat que faz a impressão
        String comando = "C:\\SGC_NFE\\Imprimir.bat";
        // pede ao sistema operacional para executar o arquivo bat
        try {
            // exec starts the batch file through rundll32's ShellExec_RunDLL entry and returns
            // without waiting for it. A failure to start is only printed to the error stream.
            Runtime.getRuntime().exec("rundll32 SHELL32.DLL,ShellExec_RunDLL " + comando);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButtonIMPRIMIR;
    private javax.swing.JLabel jLabel2;
    /**
     * Its text is the client code every query here reads, and FinalizarPagamentos refuses code
     * "1".
     */
    private javax.swing.JLabel jLabelCODCLIENTE;
    private javax.swing.JLabel jLabelDEBITO;
    private javax.swing.JLabel jLabelDESCONTOPERCENTUAL;
    private javax.swing.JLabel jLabelDESCONTOREAIS1;
    private javax.swing.JLabel jLabelDESCONTOS;
    private javax.swing.JLabel jLabelNOMECLIENTE;
    private javax.swing.JLabel jLabelPAGO_BOLETO;
    private javax.swing.JLabel jLabelPAGO_BOLETO1;
    private javax.swing.JLabel jLabelPAGO_CARTAOC;
    private javax.swing.JLabel jLabelPAGO_CARTAOD;
    private javax.swing.JLabel jLabelPAGO_CONTA;
    private javax.swing.JLabel jLabelPAGO_DEPOSITO;
    private javax.swing.JLabel jLabelPAGO_DINHEIRO;
    private javax.swing.JLabel jLabelPAGO_PIX;
    private javax.swing.JLabel jLabelPAGO_TICKETS;
    private javax.swing.JLabel jLabelPAGO_TRANSFER;
    /**
     * The displayed balance, rewritten by the discount methods, CalculaPagamentos and
     * CalculaTroco. The receipt copies its text.
     */
    private javax.swing.JLabel jLabelSALDO_DEVEDOR;
    private javax.swing.JLabel jLabelSUBTOTAL;
    private javax.swing.JLabel jLabelSUBTOTALLIQUIDO;
    private javax.swing.JLabel jLabelTROCO;
    private javax.swing.JLabel jLabelTROCO2;
    private javax.swing.JLabel jLabelTXTDESCONTOS;
    private javax.swing.JLabel jLabelTXTPAGO_CONTA;
    private javax.swing.JLabel jLabelTXTSALDO_DEVEDOR;
    private javax.swing.JLabel jLabelTXTSUBTOTAL;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * Holds the open installments. Column 4 is the working copy of amounts paid, which the
     * settling methods rewrite and BaixaParcelas saves.
     */
    private javax.swing.JTable jTableParcelas;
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
    private javax.swing.JTextField jTextFieldPAGO_TRANSFER;
    private javax.swing.JTextField jTextFieldSUBTOTALLIQUIDO;
    // End of variables declaration//GEN-END:variables

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // The loop stops at the first installed look and feel named Nimbus. If none is
            // installed nothing changes, and a failure to set it is logged at SEVERE.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(FrmReceberConta_06.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FrmReceberConta_06.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FrmReceberConta_06.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmReceberConta_06.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built on the event dispatch thread. Its constructor already loads the
            // installments and reserves the payment key.
            public void run() {
                new FrmReceberConta_06().setVisible(true);
            }
        });
    }
}
