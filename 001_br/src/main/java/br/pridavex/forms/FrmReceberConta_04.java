/*
 * Runs a Swing window that takes a payment on a client's open account. It loads the client's
 * unpaid installments into a table and sums debits and credits into an opening balance. The
 * operator can give a discount as a percentage, an amount or a net total, then enter up to nine
 * kinds of tender. Each Enter in a tender field re-sums all tenders and either moves on to the
 * next field or, once the net total is covered, finalizes. Finalizing marks every row paid or
 * spreads the payment over the rows by due date, writes a receipt file and asks for confirmation.
 * On Yes it inserts the payment, logs it for export, writes each row's paid amount back and
 * prints. Query text goes through the shared SQL_GERAL before most DAO calls, and values pass
 * between methods through instance fields and label texts, so the order of calls matters.
 */
package br.pridavex.forms;

import br.pridavex.dao.ChavesLocalDao;
import br.pridavex.dao.OperacoesDao;
import br.pridavex.dao.ParcelamentoDao;
import br.pridavex.dao.PublicaAlteracaoDao;
import br.pridavex.logica.Operacoes;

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

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import static br.pridavex.variaveis.var_publicas.*;
import static utilitarios.LtpUtil.formatarData;
import static utilitarios.LtpUtil.formatarValor;

/**
 * Keeps its working state in instance fields and reads the client, terminal code, printer settings
 * and company data from the statically imported var_publicas members. COD_PC must be non-null when
 * the constructor runs, since equals is called on it.
 */
public class FrmReceberConta_04 extends javax.swing.JFrame {

    /**
     * Amount already paid on the row PreencheJtable is working on, read from that row's VALOR_PAGO
     * cell before anything is written to it.
     */
    private double PagoAntes;
    /**
     * Set by PreencheTabela when the installment query fails and reset to false on each reload;
     * FinalizarPagamentos checks it first and stops while it is true.
     */
    private boolean ParcelasComErro;
    /**
     * Totals fetched by the Calcula_ methods in the constructor; Soma_Creditos has the payment
     * discount total Soma_Desc_Creditos added to it before the opening balance is taken.
     */
    private double Soma_Debitos, Soma_Creditos, Soma_Desc_Debitos, Soma_Desc_Creditos;
    /**
     * ValorPago is the sum of the nine tender fields, SubTotalLiquido the amount due after
     * discount and Troco the change when ValorPago exceeds it. DescontoReais and
     * DescontoPercentual are kept in step with each other by the three discount handlers.
     */
    private double Qtde = 1, Troco, ValorPago, DescontoPercentual, DescontoReais, SubTotalBruto, SubTotalLiquido, Saldo, SaldoAposVenda;
    /**
     * One value per tender field, parsed by CalculaPagamentos on each Enter and again by
     * ConvertePagamentos after confirmation; the values from that second pass are the ones stored
     * in the payment record.
     */
    private double pago_dinheiro, pago_pix, pago_cartaoc, pago_cartaod, pago_tickets, pago_deposito, pago_transferencia, pago_boleto, pago_cheque;
    /**
     * Working values of PreencheJtable: Vbaixar is what is still left to spread, and Vparcela is
     * the part of the current row not yet paid.
     */
    private Double Vparcela, Vbaixar;
    /**
     * Saldo_Inicial is the opening balance computed in the constructor and the base of every
     * discount calculation. Saldo_Final is the balance left after the tenders, shown in
     * jLabelSALDO_DEVEDOR and stored as SALDO_DEVEDOR.
     */
    private Double Debito_Inicial, Pago_Inicial, Desconto_Inicial, Saldo_Inicial, Saldo_Final;
    /**
     * criaTxtTermica prints TxtDescReais, TxtDescPercentual and TxtSubTotalLiquido as last set by
     * a discount handler, and recomputes TxtPago and TxtTroco itself just before printing them.
     */
    private String TxtDescPercentual, TxtDescReais, TxtSubTotalLiquido, TxtPago, TxtTroco;
    private String Tipo_Operacao = "2";
    /**
     * A single right-aligning renderer shared by table columns 1 to 5; alinhaColunas installs it
     * again after every reload.
     */
    private DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer();
    /**
     * Id_Reg is the payment key built by Setar_Codigo_01 or Setar_Codigo_02; it goes into the
     * inserted payment and into the export log row.
     */
    private int LinhaSelecionada, Id_Reg;
    /**
     * Taken once when the form is built, so the receipt time and the date sent with each
     * installment write-off are the time the window opened, not the time of confirmation.
     */
    private Date DataHoje = new Date(System.currentTimeMillis());
    /**
     * Day, month, year and 24-hour time pattern for the receipt header.
     */
    private SimpleDateFormat fmt = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    private List<Operacoes> lista_debitos;

    /**
     * Creates new form FrmReceberConta_04
     */
    public FrmReceberConta_04() {
        // Builds and places all components first, because the rest of the constructor writes to
        // these labels and fields.
        initComponents();

        // Chooses how the payment key is built from the terminal code: code "0" uses
        // Setar_Codigo_01 and any other code uses Setar_Codigo_02. Both overwrite SQL_GERAL, so
        // they run before the installment query is set below.
        if (COD_PC.equals("0")) {
            Setar_Codigo_01();
        }

        if (!COD_PC.equals("0")) {
            Setar_Codigo_02();
        }

        // The client id must be in jLabelCODCLIENTE before any query runs, because PreencheTabela
        // and the three Calcula_ methods all read it from this label.
        jLabelCODCLIENTE.setText(Id_Cliente);
        jLabelNOMECLIENTE.setText(NOMEGERAL + " | " + Id_Cliente);

        // Focus starts on the percentage field with its text selected, so the first keystroke
        // replaces the 0,00.
        jTextFieldDESCONTOPERCENTUAL.requestFocus();
        jTextFieldDESCONTOPERCENTUAL.selectAll();

        // Selects open installments only, those whose PAGO_TOTAL is still below DEBITO, ordered by
        // due date and then id. This is also the order in which PreencheJtable spreads a payment.
        SQL_GERAL = "SELECT ID_REGISTRO, SUBTOTAL, DESCREAL, DEBITO, PAGO_TOTAL, DATA_VENCIMENTO FROM TBL_OPERACOES "
                + "WHERE ID_CLIENTE=? AND PAGO_TOTAL<DEBITO ORDER BY DATA_VENCIMENTO, ID_REGISTRO";

        // The table is loaded before the sums, but the sums come from their own queries and do not
        // read the table rows.
        PreencheTabela();

        Calcula_Debitos();

        Calcula_Creditos();

        Calcula_Descontos();

        // Example: debits of 500, payments of 200 and payment discounts of 20 give credits of 220
        // and an opening balance of 280. The 280 is shown as the current debt, the balance and the
        // net total, the 220 as paid and the 500 as debit.
        Soma_Creditos = Soma_Creditos + Soma_Desc_Creditos;

        Saldo_Inicial = Soma_Debitos - Soma_Creditos;

        // jLabelSUBTOTAL keeps the opening balance, because neither the discount handlers nor the
        // tender handlers write to it. The balance label and the net total field change as the
        // operator works.
        jLabelSUBTOTAL.setText(formatarValor(Saldo_Inicial, "##,##0.00"));
        jLabelPAGO_CONTA.setText(formatarValor(Soma_Creditos, "##,##0.00"));
        jLabelSALDO_DEVEDOR.setText(formatarValor(Saldo_Inicial, "##,##0.00"));
        jTextFieldSUBTOTALLIQUIDO.setText(formatarValor(Saldo_Inicial, "##,##0.00"));
        jLabelDEBITO.setText(formatarValor(Soma_Debitos, "##,##0.00"));
        // Sets SubTotalLiquido and the receipt texts from the "0,00" discount, so a payment typed
        // straight into a tender field is measured against the whole balance.
        DescontoPercentual();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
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

        // Closing the window disposes only this frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("RECEBER CONTA");
        setIconImage(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/icon.png")).getImage());
        setPreferredSize(new java.awt.Dimension(1041, 609));

        jPanel2.setBackground(new java.awt.Color(0, 0, 0));
        // Uses absolute positioning: with a null layout each component's place and size come only
        // from its setBounds call.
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
        // Gaining focus selects the whole text so typing replaces it. Losing focus recalculates
        // the discount from the percentage, so tabbing away updates the amounts as well.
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
        // Losing focus recomputes the percentage and the net total from the typed amount.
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
        // The net total field has no focus-out handler, so a typed net total is applied only when
        // Enter is pressed in it.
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
        // Every tender field has a key handler that runs the same check on Enter;
        // jTextFieldPAGO_DINHEIROKeyPressed shows the pattern.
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
        // Six columns, filled with the strings read from the database. Column 4 (VALOR_PAGO) is
        // the one the payment logic overwrites.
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
            // DESCONTO, VALOR_PAGO and DATA VENCIMENTO can be edited in place. An edit to
            // VALOR_PAGO changes what PreencheJtable treats as already paid and what BaixaParcelas
            // sends. PreencheJtable parses that cell with Double.valueOf, so a value written with
            // a decimal comma throws NumberFormatException there.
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
        // Besides user clicks, this button is pressed from code through doClick after a confirmed
        // payment.
        jButtonIMPRIMIR.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonIMPRIMIRActionPerformed(evt);
            }
        });
        jPanel2.add(jButtonIMPRIMIR);
        jButtonIMPRIMIR.setBounds(660, 515, 80, 42);

        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/Lupa.png"))); // NOI18N
        // Opens a new history window on every click, and this form stays open.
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

        // pack sizes the frame from the layout's preferred sizes, and passing null to
        // setLocationRelativeTo centers it on the screen.
        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void jTextFieldDESCONTOPERCENTUALFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPERCENTUALFocusGained
        jTextFieldDESCONTOPERCENTUAL.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOPERCENTUALFocusGained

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
     * Enter in the amount field only moves focus. The focus-out handler recalculates as focus
     * leaves, so the amounts are still updated.
     */
    private void jTextFieldDESCONTOREAISActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOREAISActionPerformed
        jTextFieldSUBTOTALLIQUIDO.requestFocus();
        jTextFieldSUBTOTALLIQUIDO.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOREAISActionPerformed

    private void jTextFieldSUBTOTALLIQUIDOFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALLIQUIDOFocusGained
        jTextFieldSUBTOTALLIQUIDO.selectAll();
    }//GEN-LAST:event_jTextFieldSUBTOTALLIQUIDOFocusGained

    /**
     * Applies the typed net total, then puts the cursor on the cash field, whose focus handler
     * selects its text.
     */
    private void jTextFieldSUBTOTALLIQUIDOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALLIQUIDOActionPerformed
        DescontoSubtotal();
        jTextFieldPAGO_DINHEIRO.requestFocus();
    }//GEN-LAST:event_jTextFieldSUBTOTALLIQUIDOActionPerformed

    private void jTextFieldPAGO_DINHEIROFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DINHEIROFocusGained
        jTextFieldPAGO_DINHEIRO.selectAll();
    }//GEN-LAST:event_jTextFieldPAGO_DINHEIROFocusGained

    /**
     * Each Enter re-sums all nine tenders, not just this one. Example: with a net total of 280 and
     * cash of 100, ValorPago is 100, so focus moves to Pix. Typing 180 there and pressing Enter
     * makes 280, which is not below the net total, so FinalizarPagamentos runs. The fields are
     * chained in screen order: cash, Pix, credit card, debit card, tickets, deposit, transfer,
     * boleto and cheque.
     */
    private void jTextFieldPAGO_DINHEIROKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DINHEIROKeyPressed
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {
            CalculaPagamentos();
            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_PIX.requestFocus();
                jTextFieldPAGO_PIX.selectAll();
                return;
            } else {
                FinalizarPagamentos();
            }
        }
    }//GEN-LAST:event_jTextFieldPAGO_DINHEIROKeyPressed

    /**
     * Nothing to do here, because the Enter handler of the previous field calls selectAll right
     * after moving focus to this one.
     */
    private void jTextFieldPAGO_PIXFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_PIXFocusGained

    }//GEN-LAST:event_jTextFieldPAGO_PIXFocusGained

    private void jTextFieldPAGO_PIXKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_PIXKeyPressed
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {
            CalculaPagamentos();
            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_CARTAOC.requestFocus();
                jTextFieldPAGO_CARTAOC.selectAll();
                return;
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
            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_CARTAOD.requestFocus();
                jTextFieldPAGO_CARTAOD.selectAll();
                return;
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
            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_TICKETS.requestFocus();
                jTextFieldPAGO_TICKETS.selectAll();
                return;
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
            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_DEPOSITO.requestFocus();
                jTextFieldPAGO_DEPOSITO.selectAll();
                return;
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
            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_TRANSFER.requestFocus();
                jTextFieldPAGO_TRANSFER.selectAll();
                return;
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
            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_BOLETO.requestFocus();
                jTextFieldPAGO_BOLETO.selectAll();
                return;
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
            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_CHEQUE.requestFocus();
                jTextFieldPAGO_CHEQUE.selectAll();
                return;
            } else {
                FinalizarPagamentos();
            }
        }
    }//GEN-LAST:event_jTextFieldPAGO_BOLETOKeyPressed

    private void jTextFieldPAGO_CHEQUEFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CHEQUEFocusGained

    }//GEN-LAST:event_jTextFieldPAGO_CHEQUEFocusGained

    /**
     * Cheque is the last field, so Enter finalizes whatever the total is; FinalizarPagamentos
     * itself rejects a total of zero.
     */
    private void jTextFieldPAGO_CHEQUEKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CHEQUEKeyPressed
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {
            CalculaPagamentos();

            FinalizarPagamentos();
        }
    }//GEN-LAST:event_jTextFieldPAGO_CHEQUEKeyPressed

    /**
     * Applies the percentage, then moves to the amount field. The focus-out handler then runs
     * DescontoPercentual again on the same text and gets the same result.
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
     * Chooses the print path from modelo_impressora. "0" copies the receipt file to the printer
     * port, "1" sends the file to the desktop print action and "2" runs a batch file; any other
     * value prints nothing.
     */
    private void jButtonIMPRIMIRActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonIMPRIMIRActionPerformed
        if (modelo_impressora.equals("0")) {
            ImprimirTermica();
        }
        if (modelo_impressora.equals("1")) {
            ImprimirBlocoNotas();
        }
        if (modelo_impressora.equals("2")) {
            Executa_Cmd_Bat();
        }
    }//GEN-LAST:event_jButtonIMPRIMIRActionPerformed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        new FrmHistOperacoes2().setVisible(true);
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Builds the payment key for terminal code "0". Id_Reg is the text of COD_PC followed by the
     * new sequence, read as a number, so sequence 15 gives the text "015" and the value 15. The
     * shared Sequencia set here is also what LancaOperacao_05 stores as SEQUENCIA.
     */
    private void Setar_Codigo_01() {

        SQL_GERAL = "SELECT MAX(ID_REGISTRO) ULTIMO FROM TBL_PAGAMENTOS";

        ChavesLocalDao dao = new ChavesLocalDao();

        Sequencia = dao.ProximoRegistro() + 1;
        Id_Reg = Integer.valueOf(COD_PC + Sequencia);
    }

    /**
     * Builds the key the same way, but after setting SQL_GERAL to the highest SEQUENCIA instead.
     * Example: COD_PC "3" and next sequence 15 give "315", so Id_Reg is 315. A joined text beyond
     * the int range makes Integer.valueOf throw NumberFormatException.
     */
    private void Setar_Codigo_02() {

        SQL_GERAL = "SELECT MAX(SEQUENCIA) ULTIMO FROM TBL_PAGAMENTOS";

        ChavesLocalDao dao = new ChavesLocalDao();

        Sequencia = dao.ProximoRegistro() + 1;
        Id_Reg = Integer.valueOf(COD_PC + Sequencia);
    }

    /**
     * Marks every row fully paid by copying its DEBITO into VALOR_PAGO. It is used when payment
     * plus discount covers the whole balance, so that BaixaParcelas then writes each installment's
     * full debit.
     */
    private void ZeraDebitos() {
        for (int i = 0; i < jTableParcelas.getRowCount(); i++) {

            jTableParcelas.setValueAt(jTableParcelas.getValueAt(i, 3), i, 4);

        }
    }

    // distribui o valor pago (mais o desconto) pelas parcelas, na ordem da tabela
    private void PreencheJtable() {

        int qtlinhas = jTableParcelas.getRowCount();

        DecimalFormat formatador = new DecimalFormat("0.00");

        if (qtlinhas >= 0) {

            // PreencheTabela always leaves at least one row, a zero placeholder when nothing is
            // found. Each row's earlier payment is read in the loop; it is the database text with
            // a dot decimal, which Double.valueOf accepts.

            // Each row is compared with what is still open on it, and its earlier payment is kept.
            // Example: row 0 has DEBITO 100 with 30 paid, row 1 has DEBITO 80 with 10 paid, the
            // payment is 120 and there is no discount. Row 0 gets 100 and uses 70, 50 is left,
            // row 1 gets 60,00, and Vbaixar ends at -20.
            Vbaixar = ValorPago + DescontoReais;

            formatador.format(Vbaixar);

            for (int i = 0; i < jTableParcelas.getRowCount(); i++) {

                PagoAntes = Double.valueOf(jTableParcelas.getValueAt(i, 4) + "");

                Vparcela = Double.valueOf(jTableParcelas.getValueAt(i, 3) + "") - PagoAntes;

                formatador.format(Vparcela);

                formatador.format(Vbaixar);

                // Enough is left for this row's open part, so VALOR_PAGO takes the full DEBITO
                // text.
                if (Vbaixar >= Vparcela) {

                    jTableParcelas.setValueAt(jTableParcelas.getValueAt(i, 3), i, 4);
                }

                // The earlier payment plus a partial remainder goes into VALOR_PAGO rounded to two
                // places. Rows reached after Vbaixar drops to zero or below keep the PAGO_TOTAL
                // loaded from the database.
                if ((Vbaixar < Vparcela) && (Vbaixar > 0)) {

                    String valor_arredondado = formatador.format(PagoAntes + Vbaixar);
                    jTableParcelas.setValueAt(valor_arredondado, i, 4);
                }

                // Vbaixar drops by the row's open part even when the row was not fully covered. It
                // is therefore zero or negative after the first partly paid row, and no later row
                // is changed.
                Vbaixar = Vbaixar - Vparcela;

                formatador.format(Vbaixar);

            }

        }

    }

    /**
     * Reads the tender fields and the change and balance labels back into fields after the
     * operator confirms, so the stored record matches the screen at that moment. Text such as
     * "1.234,56" loses its dots and has its comma turned into a point, giving 1234.56. Text that
     * cannot be parsed counts as 0, but unlike in CalculaPagamentos the field text is left as it
     * is. ValorPago is not recomputed here.
     */
    private void ConvertePagamentos() {

        try {
            pago_dinheiro = Double.parseDouble(jTextFieldPAGO_DINHEIRO.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_dinheiro = 0.0;
        }
        try {
            pago_pix = Double.parseDouble(jTextFieldPAGO_PIX.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_pix = 0.0;
        }

        try {
            pago_cartaoc = Double.parseDouble(jTextFieldPAGO_CARTAOC.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {

            pago_cartaoc = 0.0;
        }
        try {
            pago_cartaod = Double.parseDouble(jTextFieldPAGO_CARTAOD.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_cartaod = 0.0;
        }

        try {
            pago_tickets = Double.parseDouble(jTextFieldPAGO_TICKETS.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_tickets = 0.0;
        }
        try {
            pago_deposito = Double.parseDouble(jTextFieldPAGO_DEPOSITO.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_deposito = 0.0;
        }

        try {
            pago_transferencia = Double.parseDouble(jTextFieldPAGO_TRANSFER.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_transferencia = 0.0;
        }
        try {
            pago_boleto = Double.parseDouble(jTextFieldPAGO_BOLETO.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_boleto = 0.0;
        }
        try {
            pago_cheque = Double.parseDouble(jTextFieldPAGO_CHEQUE.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_cheque = 0.0;
        }
        try {
            // After CalculaTroco has found change, the balance label reads "0,00", so Saldo_Final
            // is read back as 0 in that case.
            Troco = Double.valueOf(jLabelTROCO.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            Troco = 0.0;
        }
        try {
            Saldo_Final = Double.valueOf(jLabelSALDO_DEVEDOR.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            Saldo_Final = 0.0;
        }

    }

    /**
     * Writes the receipt file before asking, so the file matches the screen the operator confirms.
     * On Yes the steps run in a fixed order: the tenders are read back, the payment is inserted
     * and logged, each row's paid amount is written, the receipt is printed through the print
     * button and the window closes.
     */
    private void FinalizarOperacao() {
        String nome = "Confirma Finalizar Pagamentos para >>>>> " + jLabelNOMECLIENTE.getText();
        criaTxtTermica();
        int opcao_escolhida = JOptionPane.showConfirmDialog(null, nome, "SGC - Confirmação ", JOptionPane.YES_NO_OPTION);
        if (opcao_escolhida == JOptionPane.YES_OPTION) {
            ConvertePagamentos();
            LancaOperacao_05();
            BaixaParcelas();
            // doClick runs the print button's handler before returning, so printing finishes
            // before dispose.
            jButtonIMPRIMIR.doClick();
            this.dispose();
        }
        // On "No", or when the dialog is closed, the table is reloaded from the database, which
        // undoes the amounts PreencheJtable or ZeraDebitos put in VALOR_PAGO, and every input
        // goes back to zero.
        if (opcao_escolhida != JOptionPane.YES_OPTION) {
            SQL_GERAL = "SELECT ID_REGISTRO, SUBTOTAL, DESCREAL, DEBITO, PAGO_TOTAL, DATA_VENCIMENTO FROM TBL_OPERACOES "
                    + "WHERE ID_CLIENTE=? AND PAGO_TOTAL<DEBITO ORDER BY DATA_VENCIMENTO, ID_REGISTRO";
            PreencheTabela();
            jTextFieldDESCONTOPERCENTUAL.setText("0,00");
            jTextFieldDESCONTOPERCENTUAL.requestFocus();
            jTextFieldDESCONTOPERCENTUAL.selectAll();
            jTextFieldDESCONTOREAIS.setText("0,00");
            // Only the texts are reset here. Numeric fields such as SubTotalLiquido and
            // DescontoReais keep their last values until a handler recalculates them.
            jTextFieldSUBTOTALLIQUIDO.setText(jLabelSUBTOTAL.getText());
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
        }

    }

    /**
     * Each of the three Calcula_ methods overwrites SQL_GERAL with its own sum query, so none of
     * them may run between another method setting SQL_GERAL and the DAO call that follows it.
     */
    private void Calcula_Debitos() {
        SQL_GERAL = "SELECT SUM(SUBTOTAL),SUM(DESCREAL) FROM TBL_OPERACOES WHERE ID_CLIENTE=?";

        OperacoesDao dao = new OperacoesDao();
        Soma_Debitos = dao.Calcula_Saldo(jLabelCODCLIENTE.getText());

    }

    /**
     * Credit side, taken from the payments table; the constructor adds the payment discounts from
     * Calcula_Descontos to this total.
     */
    private void Calcula_Creditos() {
        SQL_GERAL = "SELECT SUM(PAGO_TOTAL),SUM(TROCO) FROM TBL_PAGAMENTOS WHERE ID_CLIENTE=?";

        OperacoesDao dao = new OperacoesDao();
        Soma_Creditos = dao.Calcula_Saldo(jLabelCODCLIENTE.getText());

    }

    /**
     * Uses SomaDescontos instead of Calcula_Saldo, and stores the result in Soma_Desc_Creditos.
     */
    private void Calcula_Descontos() {
        SQL_GERAL = "SELECT SUM(DESCREAL) FROM TBL_PAGAMENTOS WHERE ID_CLIENTE=?";

        OperacoesDao dao = new OperacoesDao();
        Soma_Desc_Creditos = dao.SomaDescontos(jLabelCODCLIENTE.getText());

    }

    /**
     * Reloads the table from scratch: rows are cleared, the error flag is reset, and rows come
     * from LancParcelasMenor for the client id in jLabelCODCLIENTE. Both callers set SQL_GERAL to
     * the open-installments query just before calling.
     */
    private void PreencheTabela() {

        DefaultTableModel tabela_parcelas = (DefaultTableModel) jTableParcelas.getModel();
        tabela_parcelas.setNumRows(0);
        ParcelasComErro = false;
        ResultSet rs = null;

        try {

            ParcelamentoDao dao = new ParcelamentoDao();
            rs = dao.LancParcelasMenor(jLabelCODCLIENTE.getText());
            // The DAO has already shown its error and returns null when the query fails.
            if (rs == null) {
                throw new SQLException("Nao foi possivel consultar as parcelas");
            }

            // preenche a JTable com as parcelas do cliente
            while (rs.next()) {
                // The due date is shown as dd/MM/yyyy, while the numeric columns keep the text
                // that getString returns.
                String datavenc = formatarData(rs.getDate("DATA_VENCIMENTO"), "dd/MM/yyyy");

                tabela_parcelas.addRow(new String[]{
                    rs.getString("ID_REGISTRO"),
                    rs.getString("SUBTOTAL"),
                    rs.getString("DESCREAL"),
                    rs.getString("DEBITO"),
                    rs.getString("PAGO_TOTAL"),
                    datavenc});
            }

        } catch (SQLException erro) {
            // If the query fails, the operator is told, the table gets a single zero row and
            // FinalizarPagamentos refuses the payment.
            ParcelasComErro = true;
            JOptionPane.showMessageDialog(null, "Erro ao carregar parcelas: " + erro);
            tabela_parcelas.addRow(new String[]{
                "0",
                "0",
                "0",
                "0",
                "0",
                "00/00/0000"});
        } finally {
            // Closes the result set and then the connection behind its statement, whether or not
            // reading failed; errors while closing are ignored.
            if (rs != null) {
                try {
                    java.sql.Statement st = rs.getStatement();
                    rs.close();
                    st.getConnection().close();
                } catch (SQLException erro) {
                }
            }
        }
        int qtde_registros = tabela_parcelas.getRowCount();

        if (qtde_registros == 0) {
            tabela_parcelas.addRow(new String[]{
                "0",
                "0",
                "0",
                "0",
                "0",
                "00/00/0000"});
        }
        alinhaColunas();

    }

    /**
     * Right-aligns every column except ID. One renderer instance serves all five columns, so
     * changing its alignment affects all of them.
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
     * Recomputes the totals from the rows in the table, not from the database sums: column 1 is
     * summed as debit, column 2 as discount and column 4 as paid. Example: rows of (100, 0, 30)
     * and (80, 5, 10) give a debit of 180, a discount of 5, paid 40 and a balance of 135, which
     * becomes the new opening balance and SubTotalBruto.
     */
    private void CalculaLadoEsquerdo() {

        Debito_Inicial = Double.valueOf(0);
        Desconto_Inicial = Double.valueOf(0);
        Pago_Inicial = Double.valueOf(0);

        for (int i = 0; i < jTableParcelas.getRowCount(); i++) {

            // Only a comma is turned into a point here, so each cell must hold a plain number such
            // as 100.00 or 100,00, with no thousands separator.
            Double v1 = new Double(String.valueOf(jTableParcelas.getValueAt(i, 1)).replace(",", "."));
            Double v2 = new Double(String.valueOf(jTableParcelas.getValueAt(i, 2)).replace(",", "."));
            Double v3 = new Double(String.valueOf(jTableParcelas.getValueAt(i, 4)).replace(",", "."));

            Debito_Inicial = Debito_Inicial + v1;
            Desconto_Inicial = Desconto_Inicial + v2;
            Pago_Inicial = Pago_Inicial + v3;

        }

        Saldo_Inicial = Debito_Inicial - (Pago_Inicial + Desconto_Inicial);

        jLabelDEBITO.setText(formatarValor(Debito_Inicial, "##,##0.00"));
        jLabelDESCONTOS.setText(formatarValor(Desconto_Inicial, "##,##0.00"));
        jLabelPAGO_CONTA.setText(formatarValor(Pago_Inicial, "##,##0.00"));
        jLabelSALDO_DEVEDOR.setText(formatarValor(Saldo_Inicial, "##,##0.00"));

        jLabelSUBTOTAL.setText(formatarValor(Saldo_Inicial, "##,##0.00"));

        // Reading the label back rounds Saldo_Inicial to the two places shown, so later
        // comparisons with typed amounts use the same value the operator sees.
        Saldo_Inicial = Double.parseDouble(jLabelSALDO_DEVEDOR.getText().replaceAll("\\.", "").replace(",", "."));

        SubTotalBruto = Saldo_Inicial;

    }

    /**
     * Runs on Enter in any tender field. Each field is parsed from the 1.234,56 form, and a field
     * that cannot be parsed counts as 0; most such fields are also rewritten as "0,00".
     */
    private void CalculaPagamentos() {

        try {
            pago_dinheiro = Double.parseDouble(jTextFieldPAGO_DINHEIRO.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {

            pago_dinheiro = 0.0;
            jTextFieldPAGO_DINHEIRO.setText("0,00");
        }
        try {
            pago_pix = Double.parseDouble(jTextFieldPAGO_PIX.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_pix = 0.0;
            jTextFieldPAGO_PIX.setText("0,00");
        }

        try {
            pago_cartaoc = Double.parseDouble(jTextFieldPAGO_CARTAOC.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {

            pago_cartaoc = 0.0;
            jTextFieldPAGO_CARTAOC.setText("0,00");
        }
        try {
            pago_cartaod = Double.parseDouble(jTextFieldPAGO_CARTAOD.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_cartaod = 0.0;
            jTextFieldPAGO_CARTAOD.setText("0,00");
        }

        try {
            pago_tickets = Double.parseDouble(jTextFieldPAGO_TICKETS.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_tickets = 0.0;
            jTextFieldPAGO_TICKETS.setText("0,00");
        }
        try {
            pago_deposito = Double.parseDouble(jTextFieldPAGO_DEPOSITO.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_deposito = 0.0;
            jTextFieldPAGO_DEPOSITO.setText("0,00");
        }

        try {
            pago_transferencia = Double.parseDouble(jTextFieldPAGO_TRANSFER.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_transferencia = 0.0;
            jTextFieldPAGO_TRANSFER.setText("0,00");
        }
        try {
            pago_boleto = Double.parseDouble(jTextFieldPAGO_BOLETO.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_boleto = 0.0;
            jTextFieldPAGO_BOLETO.setText("0,00");
        }
        try {
            pago_cheque = Double.parseDouble(jTextFieldPAGO_CHEQUE.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_cheque = 0.0;
        }

        ValorPago = (pago_dinheiro + pago_pix + pago_cartaoc + pago_cartaod + pago_tickets + pago_deposito + pago_transferencia + pago_boleto + pago_cheque);

        // SubTotalLiquido is the balance set by the constructor, or the net total the discount
        // handlers DescontoPercentual, DescontoReais and DescontoSubtotal last set.
        Saldo_Final = SubTotalLiquido - ValorPago;

        // Example: a net total of 280 and tenders of 300 give -20 here, which CalculaTroco then
        // turns into change of 20 and a shown balance of 0,00. Tenders of 200 show a balance of 80
        // and no change.
        jLabelSALDO_DEVEDOR.setText(formatarValor(Saldo_Final, "##,##0.00"));

        // Change is cleared first so that an earlier overpayment does not linger after a tender is
        // lowered.
        Troco = 0;
        jLabelTROCO.setText("0,00");

        CalculaTroco();

    }

    /**
     * Turns the typed percentage into an amount of the opening balance and updates the amount
     * field, the net total field and the balance label. Example: 10 on a balance of 280 gives
     * 28,00 and a net total of 252,00. The percent field keeps the text as typed. Text that does
     * not parse throws NumberFormatException, which is not caught here.
     */
    private void DescontoPercentual() {

        DescontoPercentual = Double.parseDouble(jTextFieldDESCONTOPERCENTUAL.getText().replaceAll("\\.", "").replace(",", "."));

        DescontoReais = DescontoPercentual / 100 * Saldo_Inicial;

        TxtDescReais = formatarValor(DescontoReais, "##,##0.00");

        TxtDescPercentual = formatarValor(DescontoPercentual, "##,##0.00");
        jTextFieldDESCONTOREAIS.setText(TxtDescReais);

        SubTotalLiquido = Saldo_Inicial - DescontoReais;
        TxtSubTotalLiquido = formatarValor(SubTotalLiquido, "##,##0.00");
        jTextFieldSUBTOTALLIQUIDO.setText(TxtSubTotalLiquido);

        jLabelSALDO_DEVEDOR.setText(TxtSubTotalLiquido);
    }

    /**
     * Works the other way round from DescontoPercentual: the typed amount sets the net total, and
     * the percentage is derived from it. Example: 28 on a balance of 280 gives a net total of
     * 252,00 and 10,00 %. The amount field is rewritten in the standard format, and text that
     * cannot be parsed throws out of the handler.
     */
    private void DescontoReais() {
        DescontoReais = Double.parseDouble(jTextFieldDESCONTOREAIS.getText().replaceAll("\\.", "").replace(",", "."));
        TxtDescReais = formatarValor(DescontoReais, "##,##0.00");
        jTextFieldDESCONTOREAIS.setText(TxtDescReais);

        SubTotalLiquido = Saldo_Inicial - DescontoReais;
        TxtSubTotalLiquido = formatarValor(SubTotalLiquido, "##,##0.00");
        jTextFieldSUBTOTALLIQUIDO.setText(TxtSubTotalLiquido);

        jLabelSALDO_DEVEDOR.setText(TxtSubTotalLiquido);

        DescontoPercentual = DescontoReais / Saldo_Inicial * 100;

        TxtDescPercentual = formatarValor(DescontoPercentual, "##,##0.00");
        jTextFieldDESCONTOPERCENTUAL.setText(TxtDescPercentual);

    }

    /**
     * Works backwards from a typed net total. If it equals the opening balance, both discounts
     * become 0 and the method returns. Otherwise the discount is the difference, so 250 typed on
     * 280 gives 30,00 and 10,71 %. A value above the balance gives a negative discount, such as
     * -20 for 300.
     */
    private void DescontoSubtotal() {

        SubTotalLiquido = Double.parseDouble(jTextFieldSUBTOTALLIQUIDO.getText().replaceAll("\\.", "").replace(",", "."));

        if (SubTotalLiquido == Saldo_Inicial) {
            DescontoReais = 0;
            DescontoPercentual = 0;

            TxtDescReais = formatarValor(DescontoReais, "##,##0.00");
            jTextFieldDESCONTOREAIS.setText(TxtDescReais);

            TxtDescPercentual = formatarValor(DescontoPercentual, "##,##0.00");
            jTextFieldDESCONTOPERCENTUAL.setText(TxtDescPercentual);

            jLabelSALDO_DEVEDOR.setText(formatarValor(Saldo_Inicial, "##,##0.00"));
            return;
        }

        DescontoReais = Saldo_Inicial - SubTotalLiquido;
        TxtDescReais = formatarValor(DescontoReais, "##,##0.00");
        jTextFieldDESCONTOREAIS.setText(TxtDescReais);

        TxtSubTotalLiquido = formatarValor(SubTotalLiquido, "##,##0.00");
        jTextFieldSUBTOTALLIQUIDO.setText(TxtSubTotalLiquido);

        jLabelSALDO_DEVEDOR.setText(TxtSubTotalLiquido);

        DescontoPercentual = DescontoReais / Saldo_Inicial * 100;

        TxtDescPercentual = formatarValor(DescontoPercentual, "##,##0.00");
        jTextFieldDESCONTOPERCENTUAL.setText(TxtDescPercentual);

    }

    /**
     * Only an amount above the net total gives change. In that case the balance label and
     * Saldo_Final are set to zero instead of the negative value CalculaPagamentos left.
     */
    private void CalculaTroco() {

        Troco = 0;
        if (ValorPago > SubTotalLiquido) {
            Troco = ValorPago - SubTotalLiquido;
            TxtTroco = formatarValor(Troco, "##,##0.00");

            jLabelTROCO.setText(TxtTroco);
            jLabelSALDO_DEVEDOR.setText("0,00");
            Saldo_Final = 0.0;
        }

    }

    /**
     * Runs four guards in order, each showing a message, putting focus back and returning: a
     * failed installment load, no debt (the opening balance label reads exactly "0,00"), a total
     * of zero or less, and client id "1", which the message treats as paid at the sale. After that
     * the payment either clears the whole balance or is spread over the rows, and
     * FinalizarOperacao asks for confirmation.
     */
    private void FinalizarPagamentos() {
        if (ParcelasComErro) {
            JOptionPane.showMessageDialog(null, "Não foi possível carregar as parcelas do cliente !");
            jTextFieldDESCONTOPERCENTUAL.requestFocus();
            jTextFieldDESCONTOPERCENTUAL.selectAll();
            return;
        }

        if (jLabelSUBTOTAL.getText().equals("0,00")) {
            JOptionPane.showMessageDialog(null, "Cliente não possui débitos !");
            jTextFieldDESCONTOPERCENTUAL.requestFocus();
            jTextFieldDESCONTOPERCENTUAL.selectAll();
            return;
        }

        if (ValorPago <= 0) {
            JOptionPane.showMessageDialog(null, "Total dos Pagamentos deve ser maior que Zero !");
            jTextFieldPAGO_DINHEIRO.requestFocus();
            jTextFieldPAGO_DINHEIRO.selectAll();
            return;
        }

        if (jLabelCODCLIENTE.getText().equals("1")) {
            JOptionPane.showMessageDialog(null, "Este Cliente já pagou no ato da venda");
            jTextFieldDESCONTOPERCENTUAL.requestFocus();
            jTextFieldDESCONTOPERCENTUAL.selectAll();
            return;
        }

        // The discount counts toward covering the debt. Example: a balance of 280, a discount of
        // 28 and tenders of 252 reach 280, so every row is marked paid. Tenders of 200 with the
        // same discount reach only 228 and go to PreencheJtable instead.
        if (ValorPago + DescontoReais >= Saldo_Inicial) {
            System.out.println("VALOR PAGO " + ValorPago);
            System.out.println("SALDO FINAL " + Saldo_Final);

            ZeraDebitos();
            JOptionPane.showMessageDialog(null, "DEBITO DO CLIENTE FOI LIQUIDADO");
            FinalizarOperacao();

            return;
        }

        // Spreads ValorPago plus DescontoReais over the rows; the VALOR_PAGO cells this leaves are
        // what BaixaParcelas writes after confirmation.
        PreencheJtable();

        FinalizarOperacao();

    }

    /**
     * Reads label texts back into numeric fields, expecting the same 1.234,56 form the handlers
     * write; any other text makes Double.valueOf throw.
     */
    private void CalculaCampos() {

        Debito_Inicial = Double.valueOf(jLabelSUBTOTAL.getText().replaceAll("\\.", "").replace(",", "."));
        DescontoReais = Double.valueOf(jLabelTROCO.getText().replaceAll("\\.", "").replace(",", "."));
        Troco = Double.valueOf(jLabelTROCO.getText().replaceAll("\\.", "").replace(",", "."));

    }

    /**
     * Builds the payment record from the fields left by ConvertePagamentos, passes it to
     * uppRegistro_05 and then logs the change. The SQL lists 21 columns with 21 placeholders, and
     * the setters below are called in the same order as the columns. SUBTOTAL carries the opening
     * balance and DEBITO carries the net total after discount.
     */
    private void LancaOperacao_05() {

        SQL_GERAL = "INSERT INTO TBL_PAGAMENTOS (ID_PC, SEQUENCIA, ID_CLIENTE,"
                + "DEBITO_TOTAL, DESCPERC, DESCREAL, DEBITO_LIQUIDO,"
                + " PAGO_DINHEIRO, PAGO_PIX, PAGO_CARTAOC, PAGO_CARTAOD, PAGO_TICKETS,"
                + " PAGO_DEPOSITO, PAGO_TRANSFER, PAGO_BOLETO, PAGO_CHEQUE,"
                + " PAGO_TOTAL, TROCO, SALDO_DEVEDOR, USUARIO, ID_REGISTRO)"
                + " VALUES(?,?,?,?,?,?,?,?,?,?,  ?,?,?,?,?,?,?,?,?,?, ?)";

        Operacoes obj = new Operacoes();

        obj.setID_PC(COD_PC);
        obj.setSEQUENCIA(Sequencia);
        obj.setID_CLIENTE(jLabelCODCLIENTE.getText());
        obj.setSUBTOTAL(Saldo_Inicial); // DEBITO_TOTAL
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
        obj.setTROCO(Troco);
        obj.setSALDO_DEVEDOR(Saldo_Final);
        obj.setUSUARIO(cod_operador + "");
        obj.setID_REGISTRO(Id_Reg);

        OperacoesDao dao = new OperacoesDao();
        dao.uppRegistro_05(obj);

        // The export log row is written only after the insert call has returned.
        PublicaAlteracao();
    }

    /**
     * Writes a row for Id_Reg into TBL_EXPORTAR, naming TBL_PAGAMENTOS with edit type 1 and the
     * database's current date and time. The values are joined into the SQL text; Id_Reg is an int,
     * so it adds only digits.
     */
    private void PublicaAlteracao() {

        String sql_valores = null;

        sql_valores = Id_Reg + ", 'TBL_PAGAMENTOS', 1, CURRENT_DATE, CURRENT_TIME ";

        SQL_GERAL = "UPDATE OR INSERT INTO TBL_EXPORTAR (ID_REGISTRO, TABELA_EDITADA, TIPO_EDICAO, DATA_EDICAO, HORA_EDICAO) "
                + "VALUES ("
                + sql_valores + ")";

        PublicaAlteracaoDao dao = new PublicaAlteracaoDao();
        dao.Executa_Sql();

    }

    /**
     * Sends every row, changed or not, to BaixaParcela with its VALOR_PAGO and ID, the operator
     * and the date the window opened. The cell's comma becomes a point, so "60,00" from
     * PreencheJtable goes out as "60.00". Rows left untouched send again the PAGO_TOTAL they were
     * loaded with.
     */
    private void BaixaParcelas() {
        for (int i = 0; i < jTableParcelas.getRowCount(); i++) {

            String credito = String.valueOf(jTableParcelas.getValueAt(i, 4)).replace(",", ".");
            String cod = String.valueOf(jTableParcelas.getValueAt(i, 0));

            ParcelamentoDao dao = new ParcelamentoDao();

            dao.BaixaParcela(credito, cod_operador, DataHoje, cod);

        }

    }

    /**
     * Rewrites the receipt at the path in arquivotxt. An existing file is deleted and written
     * anew. A missing file is created empty and the method calls itself, and that second call
     * finds the file and writes it. The text uses the shared company fields, the time the window
     * opened, the client label and the last computed amount texts.
     */
    private void criaTxtTermica() {

        try {

            File arquivo = new File(arquivotxt);

            if (arquivo.exists()) {
                arquivo.delete();

                FileWriter arquivoTxt = new FileWriter(arquivo, false);
                PrintWriter linhasTxt = new PrintWriter(arquivoTxt);

                linhasTxt.println("===========================================");
                linhasTxt.println(" " + nomefantasia);
                linhasTxt.println(" " + endereco);
                linhasTxt.println(" Bairro: " + bairro);
                linhasTxt.println(" " + cidade);
                linhasTxt.println(" Fone: " + telefone);
                linhasTxt.println(" e-mail: " + email);
                linhasTxt.println(" Organizacao: " + organizacao);

                String TxtData = fmt.format(DataHoje);

                linhasTxt.println("          " + TxtData);
                linhasTxt.println(" Cliente: " + jLabelNOMECLIENTE.getText());
                linhasTxt.println("===========================================");
                linhasTxt.println("          COMPROVANTE DE PAGAMENTO         ");
                linhasTxt.println("===========================================");
                linhasTxt.println("___________________________________________");

                // Each amount line pads its value so that label and value together take 43
                // characters, which puts the end of every amount in the same column. For example,
                // " Valor pago " is 12 characters, followed by a value padded to 31.
                linhasTxt.print(String.format(" Debito %35s  ", jLabelSUBTOTAL.getText()));
                linhasTxt.println();
                linhasTxt.print(String.format(" Desconto R$ %30s  ", TxtDescReais));
                linhasTxt.println();
                linhasTxt.println(" Desconto percentual " + TxtDescPercentual + " % ");
                linhasTxt.println();
                linhasTxt.print(String.format(" Debito c/desconto %24s  ", TxtSubTotalLiquido));
                linhasTxt.println();
                // The amount paid and the change are formatted here from the current fields, so
                // they reflect the last CalculaPagamentos run.
                TxtPago = formatarValor(ValorPago, "##,##0.00");
                linhasTxt.print(String.format(" Valor pago %31s  ", TxtPago));
                linhasTxt.println();
                TxtTroco = formatarValor(Troco, "##,##0.00");
                linhasTxt.print(String.format(" Troco %36s  ", TxtTroco));
                linhasTxt.println();
                linhasTxt.println("*******************************************");
                linhasTxt.print(String.format(" Saldo devedor %28s ", jLabelSALDO_DEVEDOR.getText()));
                linhasTxt.println();
                linhasTxt.println("*******************************************");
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

                // Closing the FileWriter flushes the text to disk; the PrintWriter writes straight
                // through to it.
                arquivoTxt.close();

            } else {
                // cria o arquivo e gera o comprovante novamente
                arquivo.createNewFile();
                criaTxtTermica();
            }
        } catch (IOException error) {
            // Write errors are printed to the console and shown to the operator before the
            // confirmation. Printing then uses whatever the file holds.
            System.out.println("nao encontrei arquivo");
            JOptionPane.showMessageDialog(null, "Erro ao gerar comprovante: " + error);

        }
    }

    /**
     * Copies the receipt file line by line to the path in porta_impressora, which is opened as an
     * output file, and ends each line with the platform line separator. try-with-resources closes
     * all four streams in reverse order, even on error. A missing receipt or a port that cannot be
     * opened leads to the error dialog, but PrintStream swallows write errors after opening and
     * only sets its error flag.
     */
    private void ImprimirTermica() {

        try (InputStream is = new FileInputStream(arquivotxt);
                Scanner sc = new Scanner(is);
                FileOutputStream fs = new FileOutputStream(porta_impressora);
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
     * Hands the receipt file to the desktop print action, which prints it through the application
     * the system associates with the file. A missing file or an unsupported desktop throws a
     * runtime exception rather than IOException, and that exception is not caught here.
     */
    private void ImprimirBlocoNotas() {

        File arquivo = new File(arquivotxt);

        try {
            Desktop.getDesktop().print(arquivo);
        } catch (IOException erro) {
            JOptionPane.showMessageDialog(null, "Erro ao imprimir..." + erro);
        }

    }

    /**
     * Runs the fixed batch file through the shell32 ShellExec_RunDLL entry point. exec returns at
     * once without waiting for the batch, and a failure to start only prints the stack trace.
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
     * Standalone start: applies the Nimbus look and feel when it is installed, logs any failure
     * and keeps the default, then creates and shows the form on the event dispatch thread.
     */
    public static void main(String args[]) {

        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(FrmReceberConta_04.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FrmReceberConta_04.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FrmReceberConta_04.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmReceberConta_04.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FrmReceberConta_04().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButtonIMPRIMIR;
    private javax.swing.JLabel jLabel2;
    /**
     * Holds the client id. Every query in this class takes the id from this label's text, and
     * FinalizarPagamentos refuses id "1".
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
     * Shows the balance left. The discount and tender handlers rewrite it, ConvertePagamentos
     * reads it back into Saldo_Final and the receipt prints it.
     */
    private javax.swing.JLabel jLabelSALDO_DEVEDOR;
    /**
     * Shows the opening balance. FinalizarPagamentos treats its exact text "0,00" as no debt, and
     * the reset after a declined confirmation copies it into the net total field.
     */
    private javax.swing.JLabel jLabelSUBTOTAL;
    private javax.swing.JLabel jLabelSUBTOTALLIQUIDO;
    /**
     * Shows the change; CalculaTroco writes it and ConvertePagamentos reads it back into Troco.
     */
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
     * Installment grid. Column 4 (VALOR_PAGO) is written by ZeraDebitos or PreencheJtable and read
     * by BaixaParcelas.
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
    /**
     * Net total field; pressing Enter here applies its value through DescontoSubtotal.
     */
    private javax.swing.JTextField jTextFieldSUBTOTALLIQUIDO;
    // End of variables declaration//GEN-END:variables
}
