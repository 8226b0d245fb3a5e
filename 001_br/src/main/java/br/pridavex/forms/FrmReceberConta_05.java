/*
 * Lets an operator edit a client's recorded payment in a Swing window, then save it back through
 * OperacoesDao. The window loads one payment row by var_publicas.Id_Operacao and allows the
 * discount to be changed as a percentage, an amount or a net total. It also allows the amount for
 * each of nine payment methods to be changed. The discount methods share Saldo_Inicial,
 * DescontoReais, DescontoPercentual and SubTotalLiquido. CalculaPagamentos sums the payment fields
 * into ValorPago and derives Saldo_Final and Troco. Pressing Enter in a payment field moves to the
 * next field while the total is short, and otherwise goes to FinalizarPagamentos, which checks,
 * writes the receipt text, confirms, updates the row, prints and closes.
 */
package br.pridavex.forms;

import br.pridavex.dao.OperacoesDao;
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
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Scanner;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableCellRenderer;

import utilitarios.LtpUtil;

/**
 * Methods here return nothing and pass results through the instance fields below. A value such as
 * SubTotalLiquido or ValorPago is therefore whatever the most recent discount or payment
 * calculation left in it, and a handler must run those calculations before reading the fields.
 */
public class FrmReceberConta_05 extends javax.swing.JFrame {   
   
    
 /**
  * These are working values in reais. DescontoReais, DescontoPercentual and SubTotalLiquido hold
  * the current discount and net debt. The pago_ fields hold each method's amount as last parsed,
  * ValorPago holds their sum and Troco holds the change. Valor_Editado and Troco_Editado keep the
  * amounts stored before this edit.
  */
 private double  Soma_Debitos, Soma_Creditos, Soma_Desc_Debitos, Soma_Desc_Creditos, 
                 Qtde=1, Troco, ValorPago, DescontoPercentual, DescontoReais,
                 SubTotalBruto, SubTotalLiquido, Saldo, SaldoAposVenda, 
                 pago_dinheiro, pago_pix, pago_cartaoc, pago_cartaod, 
                 pago_tickets, pago_deposito, pago_transferencia, pago_boleto, 
                 pago_cheque, Valor_Editado, Troco_Editado;
          /**
           * Saldo_Inicial is the loaded debt before discount and the base of every discount
           * formula. Saldo_Final is the balance left after payments, and it is forced to zero on
           * overpayment. Both are boxed Double and unbox in arithmetic.
           */
          private  Double Vparcela, Vbaixar, Debito_Inicial, Pago_Inicial, 
                          Desconto_Inicial, Saldo_Inicial, Saldo_Final;
       

/**
 * TxtDescPercentual, TxtDescReais and TxtSubTotalLiquido are filled by the discount methods and
 * read by the receipt writer. mostra_dados calls DescontoReais, so they hold a value even if no
 * discount field is touched. TxtPago and TxtTroco are filled inside the receipt writer itself.
 */
private String TxtDescPercentual, TxtDescReais, TxtSubTotalLiquido, TxtPago, TxtTroco, Tipo_Operacao="2";

private DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer();
private int LinhaSelecionada, Id_Reg;

/**
 * Captured once when the window is built, so the receipt shows the moment the form opened, not the
 * moment of printing. The database edit time is set separately by CURRENT_TIMESTAMP in the update.
 */
private Date DataHoje = new Date(System.currentTimeMillis());
/**
 * Day/month/year with 24-hour time, used for the date line of the receipt.
 */
private SimpleDateFormat fmt = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss"); 
/**
 * Result of the payment lookup; only its first element is ever read.
 */
private List<Operacoes> lista_pagamentos;
    
   
    /**
     * The order matters: the components must exist before their labels are filled. mostra_dados
     * runs last so that the loaded values replace the "0,00" defaults set in initComponents. The
     * client id and name come from the shared var_publicas fields, which must hold the intended
     * client before this window is built.
     */
    public FrmReceberConta_05() {
        initComponents();        
        // This label's text is later compared with "1" in FinalizarPagamentos, which refuses to
        // finalize for that client code.
        jLabelCODCLIENTE.setText(var_publicas.Id_Cliente);
        jLabelNOMECLIENTE.setText(var_publicas.NOMEGERAL+" | "+var_publicas.Id_Cliente);        
        jTextFieldDESCONTOPERCENTUAL.requestFocus();
        jTextFieldDESCONTOPERCENTUAL.selectAll();        
         mostra_dados();
    }

    
    /**
     * Builds every component on one black panel placed by absolute bounds. It also wires each
     * field's focus, Enter and key events to the handlers further down.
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
        jLabelSALDO_DEVEDOR = new javax.swing.JLabel();
        jLabelTXTSALDO_DEVEDOR = new javax.swing.JLabel();
        jLabelCODCLIENTE = new javax.swing.JLabel();
        jButtonIMPRIMIR = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();

        // Closing the window disposes only this frame, leaving the rest of the application
        // running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EDITAR PAGAMENTO");
        setIconImage(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/icon.png")).getImage());

        jPanel2.setBackground(new java.awt.Color(0, 0, 0));
        // Null layout: each component below is placed by its own setBounds call in pixels. Moving
        // one means editing its coordinates, not a layout constraint.
        jPanel2.setLayout(null);

        jLabelSUBTOTAL.setBackground(new java.awt.Color(51, 51, 51));
        jLabelSUBTOTAL.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelSUBTOTAL.setForeground(new java.awt.Color(255, 255, 255));
        jLabelSUBTOTAL.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Gross debt display, filled by mostra_dados and copied as text into the receipt's debt
        // line.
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
        // Starts as "0,00", in the comma-decimal format every parse in this class expects.
        // mostra_dados replaces it with the stored percentage.
        jTextFieldDESCONTOPERCENTUAL.setText("0,00");
        jTextFieldDESCONTOPERCENTUAL.setAlignmentX(1.0F);
        jTextFieldDESCONTOPERCENTUAL.setAlignmentY(1.0F);
        jTextFieldDESCONTOPERCENTUAL.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldDESCONTOPERCENTUAL.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldDESCONTOPERCENTUAL.setOpaque(false);
        jTextFieldDESCONTOPERCENTUAL.setSelectionColor(new java.awt.Color(255, 0, 0));
        // Gaining focus selects the text so that typing replaces it. Losing focus recomputes the
        // discount from the percentage, which also happens when focus leaves by mouse or Tab, not
        // only by Enter.
        jTextFieldDESCONTOPERCENTUAL.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextFieldDESCONTOPERCENTUALFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextFieldDESCONTOPERCENTUALFocusLost(evt);
            }
        });
        // Enter applies the percentage and moves on to the reais field.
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
        // Leaving the reais field recomputes the net and the percentage from the amount. Whichever
        // discount field was left last therefore decides the discount.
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
        // This field has no focus-lost listener, so a net total typed here takes effect only when
        // Enter is pressed. Leaving with Tab or the mouse leaves the discount values unchanged.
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
        // Payment fields react to Enter through key-pressed events, and each handler checks the
        // key code itself.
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
        // The deposit field also has an action listener, which fires on Enter alongside the key
        // listener. Its handler has an empty body, so the key handler alone drives the flow.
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

        // A red strip 940 pixels wide acts as a divider below the second payment row; jPanel4 is
        // the same strip between the discount row and the payment labels.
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
        // Client name label. Its text also heads the confirmation message and fills the receipt's
        // client line.
        jLabelNOMECLIENTE.setBounds(30, 20, 860, 60);

        jLabelSALDO_DEVEDOR.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelSALDO_DEVEDOR.setForeground(new java.awt.Color(0, 255, 0));
        jLabelSALDO_DEVEDOR.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelSALDO_DEVEDOR.setText("0,00");
        jLabelSALDO_DEVEDOR.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jPanel2.add(jLabelSALDO_DEVEDOR);
        // Balance label. Several methods write it, and the receipt copies its current text, so the
        // receipt shows the last value displayed here.
        jLabelSALDO_DEVEDOR.setBounds(750, 395, 220, 45);

        jLabelTXTSALDO_DEVEDOR.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jLabelTXTSALDO_DEVEDOR.setForeground(new java.awt.Color(0, 255, 0));
        jLabelTXTSALDO_DEVEDOR.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelTXTSALDO_DEVEDOR.setText("Saldo Devedor");
        jPanel2.add(jLabelTXTSALDO_DEVEDOR);
        jLabelTXTSALDO_DEVEDOR.setBounds(750, 370, 220, 25);

        jLabelCODCLIENTE.setFont(new java.awt.Font("Calibri", 0, 20)); // NOI18N
        jLabelCODCLIENTE.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelCODCLIENTE.setText("ID_CLIENTE");
        jPanel2.add(jLabelCODCLIENTE);
        jLabelCODCLIENTE.setBounds(570, 400, 80, 20);

        jButtonIMPRIMIR.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jButtonIMPRIMIR.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/impressora.jpg"))); // NOI18N
        // FinalizarOperacao also presses this button in code after the update, so its handler runs
        // both on a click and at the end of a confirmed edit.
        jButtonIMPRIMIR.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonIMPRIMIRActionPerformed(evt);
            }
        });
        jPanel2.add(jButtonIMPRIMIR);
        jButtonIMPRIMIR.setBounds(660, 395, 80, 42);

        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/Lupa.png"))); // NOI18N
        // Opens the operations history window.
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1);
        jButton1.setBounds(900, 23, 60, 60);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The content pane is sized to the panel's preferred 1007 by 482 pixels.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, 1007, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, 482, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        // pack sizes the frame before setLocationRelativeTo(null) centres it on screen. In the
        // reverse order the centring would use the unpacked size.
        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Selecting all on focus lets a typed value replace the current one instead of being appended
     * to it.
     */
    private void jTextFieldDESCONTOPERCENTUALFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPERCENTUALFocusGained
        jTextFieldDESCONTOPERCENTUAL.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOPERCENTUALFocusGained

    /**
     * Runs each time focus leaves, including right after the Enter handler moves focus away, so
     * the percentage is applied twice in a row. The second run gives the same result, because
     * neither the input text nor Saldo_Inicial changed in between.
     */
    private void jTextFieldDESCONTOPERCENTUALFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPERCENTUALFocusLost
       DescontoPercentual();
    }//GEN-LAST:event_jTextFieldDESCONTOPERCENTUALFocusLost

    private void jTextFieldDESCONTOREAISFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOREAISFocusGained
      jTextFieldDESCONTOREAIS.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOREAISFocusGained

    /**
     * Recomputes the net and the percentage from the amount. Because this also rewrites the
     * percentage field, an amount left here overrides any earlier percentage. For example, on a
     * 200.00 debt, leaving "30,00" here sets the percentage to 15.
     */
    private void jTextFieldDESCONTOREAISFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOREAISFocusLost
       DescontoReais();
    }//GEN-LAST:event_jTextFieldDESCONTOREAISFocusLost

    /**
     * Only moves focus. The typed amount is applied by the focus-lost handler that this focus
     * change triggers.
     */
    private void jTextFieldDESCONTOREAISActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOREAISActionPerformed
      jTextFieldSUBTOTALLIQUIDO.requestFocus();
      jTextFieldSUBTOTALLIQUIDO.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOREAISActionPerformed

    private void jTextFieldSUBTOTALLIQUIDOFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALLIQUIDOFocusGained
       jTextFieldSUBTOTALLIQUIDO.selectAll();
    }//GEN-LAST:event_jTextFieldSUBTOTALLIQUIDOFocusGained

    /**
     * Applies the typed net total, deriving the discount amount and percentage from it. It then
     * hands over to the cash field, which starts the payment chain.
     */
    private void jTextFieldSUBTOTALLIQUIDOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALLIQUIDOActionPerformed
          DescontoSubtotal();   
          jTextFieldPAGO_DINHEIRO.requestFocus();            
    }//GEN-LAST:event_jTextFieldSUBTOTALLIQUIDOActionPerformed

    private void jTextFieldPAGO_DINHEIROFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DINHEIROFocusGained
     jTextFieldPAGO_DINHEIRO.selectAll();
    }//GEN-LAST:event_jTextFieldPAGO_DINHEIROFocusGained

    /**
     * Enter recomputes the totals from every payment field, not just this one. While the sum stays
     * below the net debt, focus moves to the Pix field; once it reaches or exceeds the net debt,
     * finalizing starts. For example, with a net of 180.00 and "200,00" typed here, the other
     * fields are skipped and finalizing begins with 20.00 change.
     */
    private void jTextFieldPAGO_DINHEIROKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DINHEIROKeyPressed
     if(KeyEvent.VK_ENTER == evt.getKeyCode()){
        CalculaPagamentos();
        if(ValorPago < SubTotalLiquido){
            // Selects explicitly, because the Pix field's own focus handler does nothing.
            jTextFieldPAGO_PIX.requestFocus();
            jTextFieldPAGO_PIX.selectAll();
        } else {
        FinalizarPagamentos(); 
        }       
    } 
    }//GEN-LAST:event_jTextFieldPAGO_DINHEIROKeyPressed

    /**
     * The body is empty, so the field is selected only when it is reached through the cash field's
     * Enter handler, which calls selectAll. Reaching it by mouse or Tab leaves the text
     * unselected.
     */
    private void jTextFieldPAGO_PIXFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_PIXFocusGained
       
    }//GEN-LAST:event_jTextFieldPAGO_PIXFocusGained

    /**
     * Same pattern as the cash field: recompute, then go on to the credit card field while short,
     * or finalize.
     */
    private void jTextFieldPAGO_PIXKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_PIXKeyPressed
       if(KeyEvent.VK_ENTER == evt.getKeyCode()){
        CalculaPagamentos();
        if(ValorPago < SubTotalLiquido){
            jTextFieldPAGO_CARTAOC.requestFocus();
            jTextFieldPAGO_CARTAOC.selectAll();
        } else {
        FinalizarPagamentos(); 
        }       
      } 
    }//GEN-LAST:event_jTextFieldPAGO_PIXKeyPressed

    private void jTextFieldPAGO_CARTAOCFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAOCFocusGained
      
    }//GEN-LAST:event_jTextFieldPAGO_CARTAOCFocusGained

    /**
     * Recompute, then go on to the debit card field while short, or finalize.
     */
    private void jTextFieldPAGO_CARTAOCKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAOCKeyPressed
        if(KeyEvent.VK_ENTER == evt.getKeyCode()){
        CalculaPagamentos();
        if(ValorPago < SubTotalLiquido){
            jTextFieldPAGO_CARTAOD.requestFocus();
            jTextFieldPAGO_CARTAOD.selectAll();
        } else {
        FinalizarPagamentos(); 
        }       
      } 
    }//GEN-LAST:event_jTextFieldPAGO_CARTAOCKeyPressed

    private void jTextFieldPAGO_CARTAODFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAODFocusGained
       
    }//GEN-LAST:event_jTextFieldPAGO_CARTAODFocusGained

    /**
     * Recompute, then go on to the tickets field while short, or finalize.
     */
    private void jTextFieldPAGO_CARTAODKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAODKeyPressed
       if(KeyEvent.VK_ENTER == evt.getKeyCode()){
        CalculaPagamentos();
        if(ValorPago < SubTotalLiquido){
            jTextFieldPAGO_TICKETS.requestFocus();
            jTextFieldPAGO_TICKETS.selectAll();
        } else {
        FinalizarPagamentos(); 
        }       
      } 
    }//GEN-LAST:event_jTextFieldPAGO_CARTAODKeyPressed

    private void jTextFieldPAGO_TICKETSFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_TICKETSFocusGained
       
    }//GEN-LAST:event_jTextFieldPAGO_TICKETSFocusGained

    /**
     * Recompute, then go on to the deposit field while short, or finalize.
     */
    private void jTextFieldPAGO_TICKETSKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_TICKETSKeyPressed
        if(KeyEvent.VK_ENTER == evt.getKeyCode()){
        CalculaPagamentos();
        if(ValorPago < SubTotalLiquido){
            jTextFieldPAGO_DEPOSITO.requestFocus();
            jTextFieldPAGO_DEPOSITO.selectAll();
        } else {
        FinalizarPagamentos(); 
        }       
      } 
    }//GEN-LAST:event_jTextFieldPAGO_TICKETSKeyPressed

    private void jTextFieldPAGO_DEPOSITOFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DEPOSITOFocusGained
       
    }//GEN-LAST:event_jTextFieldPAGO_DEPOSITOFocusGained

    /**
     * Empty body: Enter in this field is handled by the key-pressed handler below.
     */
    private void jTextFieldPAGO_DEPOSITOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DEPOSITOActionPerformed
       
    }//GEN-LAST:event_jTextFieldPAGO_DEPOSITOActionPerformed

    /**
     * Recompute, then go on to the transfer field while short, or finalize.
     */
    private void jTextFieldPAGO_DEPOSITOKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DEPOSITOKeyPressed
       if(KeyEvent.VK_ENTER == evt.getKeyCode()){
        CalculaPagamentos();
        if(ValorPago < SubTotalLiquido){
            jTextFieldPAGO_TRANSFER.requestFocus();
            jTextFieldPAGO_TRANSFER.selectAll();
        } else {
        FinalizarPagamentos(); 
        }       
      } 
    }//GEN-LAST:event_jTextFieldPAGO_DEPOSITOKeyPressed

    private void jTextFieldPAGO_TRANSFERFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_TRANSFERFocusGained
       
    }//GEN-LAST:event_jTextFieldPAGO_TRANSFERFocusGained

    /**
     * Recompute, then go on to the boleto field while short, or finalize.
     */
    private void jTextFieldPAGO_TRANSFERKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_TRANSFERKeyPressed
       if(KeyEvent.VK_ENTER == evt.getKeyCode()){
        CalculaPagamentos();
        if(ValorPago < SubTotalLiquido){
            jTextFieldPAGO_BOLETO.requestFocus();
            jTextFieldPAGO_BOLETO.selectAll();
        } else {
        FinalizarPagamentos(); 
        }       
      } 
    }//GEN-LAST:event_jTextFieldPAGO_TRANSFERKeyPressed

    private void jTextFieldPAGO_BOLETOFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_BOLETOFocusGained
       
    }//GEN-LAST:event_jTextFieldPAGO_BOLETOFocusGained

    /**
     * Recompute, then go on to the cheque field while short, or finalize.
     */
    private void jTextFieldPAGO_BOLETOKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_BOLETOKeyPressed
        if(KeyEvent.VK_ENTER == evt.getKeyCode()){
        CalculaPagamentos();
        if(ValorPago < SubTotalLiquido){
            jTextFieldPAGO_CHEQUE.requestFocus();
            jTextFieldPAGO_CHEQUE.selectAll();
        } else {
        FinalizarPagamentos(); 
        }       
      } 
    }//GEN-LAST:event_jTextFieldPAGO_BOLETOKeyPressed

    private void jTextFieldPAGO_CHEQUEFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CHEQUEFocusGained
       
    }//GEN-LAST:event_jTextFieldPAGO_CHEQUEFocusGained

    /**
     * Last field in the chain: Enter recomputes and always proceeds to finalizing, even with the
     * total still short, and the remainder is kept as balance owed. FinalizarPagamentos still
     * refuses a total of zero or less.
     */
    private void jTextFieldPAGO_CHEQUEKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CHEQUEKeyPressed
        if(KeyEvent.VK_ENTER == evt.getKeyCode()){
        CalculaPagamentos();
           FinalizarPagamentos();       
      } 
    }//GEN-LAST:event_jTextFieldPAGO_CHEQUEKeyPressed

    /**
     * Applies the percentage before moving on, so the reais field already shows the derived amount
     * when it gains focus and selects it.
     */
    private void jTextFieldDESCONTOPERCENTUALActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPERCENTUALActionPerformed
       DescontoPercentual();
       jTextFieldDESCONTOREAIS.requestFocus();
       jTextFieldDESCONTOREAIS.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOPERCENTUALActionPerformed

    /**
     * The shared modelo_impressora code picks the print route. "0" sends the receipt file to the
     * printer port, "1" prints it through the desktop's default application and "2" runs a batch
     * file. Any other code prints nothing, and one value can match only one of the three checks.
     */
    private void jButtonIMPRIMIRActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonIMPRIMIRActionPerformed
         if(var_publicas.modelo_impressora.equals("0")){
            ImprimirTermica();              
        }         
        if(var_publicas.modelo_impressora.equals("1")){
            ImprimirBlocoNotas();              
        }  
        if(var_publicas.modelo_impressora.equals("2")){
           Executa_Cmd_Bat();               
        }
    }//GEN-LAST:event_jButtonIMPRIMIRActionPerformed

    /**
     * Each click opens a new history window, and this form stays open beside it.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
     new FrmHistOperacoes2().setVisible(true);
    }//GEN-LAST:event_jButton1ActionPerformed

  /**
   * Loads the payment row chosen by var_publicas.Id_Operacao into the fields and records the
   * pre-edit amounts. The constructor is its only caller, so a later change to the stored row is
   * not shown until the window is reopened.
   */
  private void mostra_dados(){
   // The lookup query text is placed in the shared SQL_GERAL field. The DAO call below receives
   // only the operation id.
   var_publicas.SQL_GERAL ="SELECT ID_REGISTRO, DEBITO_TOTAL, DESCPERC, DESCREAL, DEBITO_LIQUIDO, PAGO_DINHEIRO, " +
           "PAGO_PIX, PAGO_CARTAOC, PAGO_CARTAOD, PAGO_TICKETS, PAGO_DEPOSITO, PAGO_TRANSFER, PAGO_BOLETO, PAGO_CHEQUE," +
           " PAGO_TOTAL, TROCO, SALDO_DEVEDOR" +
          " FROM TBL_PAGAMENTOS WHERE ID_REGISTRO=?;";        
        OperacoesDao dao = new OperacoesDao();      
        // Only the first row is used. If the returned list is empty, get(0) throws
        // IndexOutOfBoundsException out of the constructor.
        lista_pagamentos = dao.BuscaPagEdicao(var_publicas.Id_Operacao);       
               
         // Each stored value is shown with the ##,##0.00 pattern, which the parse code later reads
         // back with dots stripped and the comma taken as the decimal point.
         jLabelSUBTOTAL.setText(LtpUtil.formatarValor(lista_pagamentos.get(0).getSUBTOTAL(), "##,##0.00"));
         // The stored gross debt becomes the base of all discount math. Nothing in this window
         // changes it afterwards.
         Saldo_Inicial = lista_pagamentos.get(0).getSUBTOTAL();
         jTextFieldDESCONTOPERCENTUAL.setText(LtpUtil.formatarValor(lista_pagamentos.get(0).getDESCPERC(), "##,##0.00"));
         jTextFieldDESCONTOREAIS.setText(LtpUtil.formatarValor(lista_pagamentos.get(0).getDESCREAL(), "##,##0.00"));
         // This stored net total shows only briefly: the DescontoReais call right below rewrites
         // the field as Saldo_Inicial minus the stored discount amount.
         jTextFieldSUBTOTALLIQUIDO.setText(LtpUtil.formatarValor(lista_pagamentos.get(0).getDEBITO(), "##,##0.00"));
         // Takes the loaded discount into DescontoReais, DescontoPercentual, SubTotalLiquido and
         // their receipt texts, which the update and the receipt use.
         DescontoReais();
         jTextFieldPAGO_DINHEIRO.setText(LtpUtil.formatarValor(lista_pagamentos.get(0).getPAGO_DINHEIRO(), "##,##0.00"));
         jTextFieldPAGO_PIX.setText(LtpUtil.formatarValor(lista_pagamentos.get(0).getPAGO_PIX(), "##,##0.00"));
         jTextFieldPAGO_CARTAOC.setText(LtpUtil.formatarValor(lista_pagamentos.get(0).getPAGO_CARTAOC(), "##,##0.00"));         
         jTextFieldPAGO_CARTAOD.setText(LtpUtil.formatarValor(lista_pagamentos.get(0).getPAGO_CARTAOD(), "##,##0.00"));         
         jTextFieldPAGO_TICKETS.setText(LtpUtil.formatarValor(lista_pagamentos.get(0).getPAGO_TICKETS(), "##,##0.00"));         
         jTextFieldPAGO_DEPOSITO.setText(LtpUtil.formatarValor(lista_pagamentos.get(0).getPAGO_DEPOSITO(), "##,##0.00"));   
         jTextFieldPAGO_TRANSFER.setText(LtpUtil.formatarValor(lista_pagamentos.get(0).getPAGO_TRANSFER(), "##,##0.00"));    
         jTextFieldPAGO_BOLETO.setText(LtpUtil.formatarValor(lista_pagamentos.get(0).getPAGO_BOLETO(), "##,##0.00"));   
         jTextFieldPAGO_CHEQUE.setText(LtpUtil.formatarValor(lista_pagamentos.get(0).getPAGO_CHEQUE(), "##,##0.00"));   
         // The stored change stays on screen until the first Enter in a payment field, when
         // CalculaPagamentos resets the label.
         jLabelTROCO.setText(LtpUtil.formatarValor(lista_pagamentos.get(0).getTROCO(), "##,##0.00"));
         
         // Dados para Auditoria
        pago_dinheiro = lista_pagamentos.get(0).getPAGO_DINHEIRO();
        pago_pix = lista_pagamentos.get(0).getPAGO_PIX();
        pago_cartaoc = lista_pagamentos.get(0).getPAGO_CARTAOC(); 
        pago_cartaod = lista_pagamentos.get(0).getPAGO_CARTAOD(); 
        pago_tickets = lista_pagamentos.get(0).getPAGO_TICKETS(); 
        pago_deposito = lista_pagamentos.get(0).getPAGO_DEPOSITO(); 
        pago_transferencia = lista_pagamentos.get(0).getPAGO_TRANSFER(); 
        pago_boleto = lista_pagamentos.get(0).getPAGO_BOLETO();  
        pago_cheque = lista_pagamentos.get(0).getPAGO_CHEQUE();  
        // Troco_Editado keeps the stored change. Nothing else assigns it, so the update writes
        // this pre-edit value into TROCO_EDITADO.
        Troco_Editado = lista_pagamentos.get(0).getTROCO();
        
        // Sum of the stored payment amounts before editing; for example, 100.00 cash plus 80.00
        // Pix gives 180.00. CalculaPagamentos later overwrites the pago_ fields but not this
        // total, which goes to VALOR_EDITADO.
        Valor_Editado = pago_dinheiro+pago_pix+pago_cartaoc+pago_cartaod+pago_tickets+
                 pago_deposito+pago_transferencia+pago_boleto+pago_cheque;
  }
    
    /**
     * Writes the receipt text first and then asks for confirmation, so the file is rewritten even
     * when the operator answers No. On Yes the row is updated, the print button's handler prints
     * the file just written, and then the window is disposed. On No the window stays open with the
     * values as typed.
     */
    private void FinalizarOperacao() {
        // Finaliza Transacao e fecha a tela
        String nome = "Confirma Finalizar Pagamentos para >>>>> " + jLabelNOMECLIENTE.getText();
        criaTxtTermica();
        // Modal dialog with no parent frame. It blocks until answered, and closing it counts as
        // not Yes.
        int opcao_escolhida = JOptionPane.showConfirmDialog(null, nome, "SGC - Confirmação ", JOptionPane.YES_NO_OPTION);

        if (opcao_escolhida == JOptionPane.YES_OPTION) {
          // The row is saved before printing starts, so an error reported by a print route
          // afterwards does not undo the saved edit.
          EditaPagamento();          // atualiza base TBL_PAGAMENTOS
          jButtonIMPRIMIR.doClick();               
          dispose();    
        }
    }
    
    /**
     * Reads all nine payment fields, sums them into ValorPago, and sets Saldo_Final and the
     * balance label; it then resets and recomputes the change. Each field is read as comma-decimal
     * text: dots are removed as thousand separators and the comma becomes the decimal point. So
     * "1.500,50" reads as 1500.5, while "12.50" loses its dot and reads as 1250.
     */
    private void CalculaPagamentos(){
        // Recebe valor digitado nos campos de pagamentos
        try{
            pago_dinheiro=Double.parseDouble(jTextFieldPAGO_DINHEIRO.getText().replaceAll("\\.","").replace(",", "."));
        } catch (NumberFormatException e) {
               // Empty or non-numeric text counts as zero, and the field is reset to "0,00" so the
               // screen matches the value summed.
               pago_dinheiro=0.0;
               jTextFieldPAGO_DINHEIRO.setText("0,00");
        } 
        
        try{
            pago_pix=Double.parseDouble(jTextFieldPAGO_PIX.getText().replaceAll("\\.","").replace(",", "."));
        } catch (NumberFormatException e) {
               pago_pix=0.0;
               jTextFieldPAGO_PIX.setText("0,00");
        } 
        
        try{
            pago_cartaoc=Double.parseDouble(jTextFieldPAGO_CARTAOC.getText().replaceAll("\\.","").replace(",", "."));
        } catch (NumberFormatException e) {
               pago_cartaoc=0.0;
               jTextFieldPAGO_CARTAOC.setText("0,00");
        } 
        
        try{
            pago_cartaod=Double.parseDouble(jTextFieldPAGO_CARTAOD.getText().replaceAll("\\.","").replace(",", "."));
        } catch (NumberFormatException e) {
               pago_cartaod=0.0;
               jTextFieldPAGO_CARTAOD.setText("0,00");
        } 
        
        try{
            pago_tickets=Double.parseDouble(jTextFieldPAGO_TICKETS.getText().replaceAll("\\.","").replace(",", "."));
        } catch (NumberFormatException e) {
               pago_tickets=0.0;
               jTextFieldPAGO_TICKETS.setText("0,00");
        }  
        try{
            pago_deposito=Double.parseDouble(jTextFieldPAGO_DEPOSITO.getText().replaceAll("\\.","").replace(",", "."));
        } catch (NumberFormatException e) {
               pago_deposito=0.0;
               jTextFieldPAGO_DEPOSITO.setText("0,00");
        }  
        try{
            pago_transferencia=Double.parseDouble(jTextFieldPAGO_TRANSFER.getText().replaceAll("\\.","").replace(",", "."));
        } catch (NumberFormatException e) {
               pago_transferencia=0.0;
               jTextFieldPAGO_TRANSFER.setText("0,00");
        }
        try{
            pago_boleto=Double.parseDouble(jTextFieldPAGO_BOLETO.getText().replaceAll("\\.","").replace(",", "."));
        } catch (NumberFormatException e) {
               pago_boleto=0.0;
               jTextFieldPAGO_BOLETO.setText("0,00");
        }
        try{
            pago_cheque=Double.parseDouble(jTextFieldPAGO_CHEQUE.getText().replaceAll("\\.","").replace(",", "."));
        } catch (NumberFormatException e) {
               // For the cheque field only the value is set to zero; its text is left as typed.
               pago_cheque=0.0;
        }      
         // Somar totais informados nos pagamentos         
           ValorPago=pago_dinheiro+pago_pix+pago_cartaoc+pago_cartaod+
                 pago_tickets+pago_deposito+pago_transferencia+pago_boleto+pago_cheque;         
          
        // CALCULA SALDO DEVEDOR 
           
           Saldo_Final=SubTotalLiquido-ValorPago;
           // The balance is net minus paid; for example, 180.00 net and 100.00 paid shows 80.00.
           // An overpayment gives a negative value here, which CalculaTroco then replaces with
           // zero.
           jLabelSALDO_DEVEDOR.setText(LtpUtil.formatarValor(Saldo_Final, "##,##0.00"));
        
       // The change is cleared first because CalculaTroco assigns it only on overpayment. Without
       // this reset, change from an earlier overpayment would survive a later correction to an
       // exact or short payment.
       Troco=0.0;
       jLabelTROCO.setText("0,00");
       CalculaTroco();  
             
    }  
    

    /**
     * Percent discount applied to the original debt. For example, 10% of 200.00 gives 20.00 off
     * and 180.00 net. The parse is not wrapped in a try, so non-numeric text raises
     * NumberFormatException out of the focus or Enter handler.
     */
    private void DescontoPercentual(){
        // Desconto em %   
          DescontoPercentual=Double.parseDouble(jTextFieldDESCONTOPERCENTUAL.getText().replaceAll("\\.","").replace(",", ".")); 
          // The amount is taken from Saldo_Inicial, the stored gross debt, not from the current
          // net. Applying the same percentage again therefore gives the same result instead of
          // discounting twice.
          DescontoReais=((DescontoPercentual/100)*Saldo_Inicial);
          TxtDescReais=LtpUtil.formatarValor(DescontoReais, "##,##0.00");; 
          TxtDescPercentual=LtpUtil.formatarValor(DescontoPercentual, "##,##0.00");
          // Only the amount field is rewritten here. The percentage field keeps its text as typed
          // until DescontoReais rewrites it when the reais field loses focus.
          jTextFieldDESCONTOREAIS.setText(TxtDescReais);                            
          SubTotalLiquido=Saldo_Inicial-DescontoReais;
          TxtSubTotalLiquido=LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00");;
          jTextFieldSUBTOTALLIQUIDO.setText(TxtSubTotalLiquido);
          // Until the payments are recalculated, the balance label shows the whole net debt as
          // owed.
          jLabelSALDO_DEVEDOR.setText(TxtSubTotalLiquido); 
    } 
    
    /**
     * Turns the amount in the reais field into the net total and the percentage; for example, a
     * 200.00 debt and "30,00" typed give 170.00 net and 15 percent. The parse is not guarded, so
     * non-numeric text throws NumberFormatException out of the caller. With a zero stored debt,
     * the floating-point percentage division yields NaN or infinity rather than an exception.
     */
    private void DescontoReais(){
        // Desconto em R$
        DescontoReais=Double.parseDouble(jTextFieldDESCONTOREAIS.getText().replaceAll("\\.","").replace(",", ".")); 
        TxtDescReais=LtpUtil.formatarValor(DescontoReais, "##,##0.00");; 
        jTextFieldDESCONTOREAIS.setText(TxtDescReais); 
        SubTotalLiquido=Saldo_Inicial-DescontoReais; 
        TxtSubTotalLiquido=LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00");;
        jTextFieldSUBTOTALLIQUIDO.setText(TxtSubTotalLiquido);
        jLabelSALDO_DEVEDOR.setText(TxtSubTotalLiquido);
        // The percentage is derived from the amount, so after this method the two discount fields
        // agree with each other and with the net total.
        DescontoPercentual=(DescontoReais/Saldo_Inicial*100);
        TxtDescPercentual=LtpUtil.formatarValor(DescontoPercentual, "##,##0.00");
        jTextFieldDESCONTOPERCENTUAL.setText(TxtDescPercentual);                        
     }
    /**
     * Treats the typed net total as the deciding value and derives the discount from it; for
     * example, a 200.00 debt and "150,00" typed give a 50.00 discount and 25 percent. A net above
     * the debt gives a negative discount: "220,00" gives -20.00 and -10 percent. The parse is not
     * guarded, so non-numeric text throws NumberFormatException.
     */
    private void DescontoSubtotal(){
        // Subtotal Liquido recebido do teclado
          SubTotalLiquido=Double.parseDouble(jTextFieldSUBTOTALLIQUIDO.getText().replaceAll("\\.","").replace(",", "."));
          // Exact double comparison with the unboxed stored debt. When they are equal, both
          // discounts become zero and the balance label shows the full debt, while the net field
          // keeps its text as typed.
          if(SubTotalLiquido == Saldo_Inicial){
              DescontoReais=0.0;    
              DescontoPercentual=0.0; 
              TxtDescReais=LtpUtil.formatarValor(DescontoReais, "##,##0.00");; 
              jTextFieldDESCONTOREAIS.setText(TxtDescReais); 
              TxtDescPercentual=LtpUtil.formatarValor(DescontoPercentual, "##,##0.00"); 
              jTextFieldDESCONTOPERCENTUAL.setText(TxtDescPercentual);
              jLabelSALDO_DEVEDOR.setText(LtpUtil.formatarValor(Saldo_Inicial, "##,##0.00"));
          } else {          
              // Otherwise the discount is the gap between the stored debt and the typed net. The
              // net field is rewritten in the display pattern, and so are both discount fields and
              // the balance label.
              DescontoReais=(Saldo_Inicial-SubTotalLiquido);
              TxtDescReais=LtpUtil.formatarValor(DescontoReais, "##,##0.00");; 
              jTextFieldDESCONTOREAIS.setText(TxtDescReais);              
              TxtSubTotalLiquido=LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00");;
              jTextFieldSUBTOTALLIQUIDO.setText(TxtSubTotalLiquido);
              jLabelSALDO_DEVEDOR.setText(TxtSubTotalLiquido);
              DescontoPercentual=(DescontoReais/Saldo_Inicial*100);
              TxtDescPercentual=LtpUtil.formatarValor(DescontoPercentual, "##,##0.00");
              jTextFieldDESCONTOPERCENTUAL.setText(TxtDescPercentual);         
          } 
    } 
    /**
     * Acts only on overpayment: with 180.00 net and 200.00 paid, the change becomes 20.00 and the
     * balance is forced to zero. An exact payment leaves the change at the zero set by the caller,
     * and Saldo_Final is already zero.
     */
    private void CalculaTroco(){ 
        if(ValorPago > SubTotalLiquido){
            Troco=(ValorPago-SubTotalLiquido);
            TxtTroco=LtpUtil.formatarValor(Troco, "##,##0.00");
            jLabelTROCO.setText(TxtTroco);
            jLabelSALDO_DEVEDOR.setText("0,00");  
            Saldo_Final=0.0;
        }       
    }
    
     /**
      * Every caller runs CalculaPagamentos first, so ValorPago and Saldo_Final are current here.
      * The checks run in order, and each rejection returns without saving. Past them, both
      * remaining paths reach FinalizarOperacao; a full payment only adds the settlement message
      * first.
      */
     private void FinalizarPagamentos(){ 
        if(ValorPago <= 0){
           // A zero total also results when every payment field is empty or non-numeric, since
           // those parse as zero.
           JOptionPane.showMessageDialog(null, "Total dos Pagamentos deve ser maior que Zero !");
           jTextFieldPAGO_DINHEIRO.requestFocus();
           jTextFieldPAGO_DINHEIRO.selectAll();
           return;
        }
        // Compares the label text, which the constructor filled from var_publicas.Id_Cliente.
        // Focus then goes back to the percentage field.
        if(jLabelCODCLIENTE.getText().equals("1")){
           JOptionPane.showMessageDialog(null, "Este Cliente já pagou no ato da venda");
           jTextFieldDESCONTOPERCENTUAL.requestFocus();
           jTextFieldDESCONTOPERCENTUAL.selectAll();
           return;
        }
        // Compares against SubTotalLiquido, the debt after discount. With a 200.00 debt, a 10%
        // discount and 180.00 paid, this message is shown, and the balance label reads 0,00.
        if(ValorPago>=SubTotalLiquido){
           // Shown before the confirmation dialog; answering No there still leaves the row
           // unchanged.
           JOptionPane.showMessageDialog(null, "DEBITO DO CLIENTE FOI LIQUIDADO"); 
           FinalizarOperacao(); 
           return;
        }          
        FinalizarOperacao();                      
    }
       
   
     /**
      * Copies the working fields into an Operacoes object and passes it to uppRegistro_06. The
      * setter calls follow the placeholder order of the UPDATE text stored in SQL_GERAL. No edit
      * time is sent, because the statement itself uses CURRENT_TIMESTAMP.
      */
     private void EditaPagamento(){
        var_publicas.SQL_GERAL = "UPDATE TBL_PAGAMENTOS SET DESCPERC=?, DESCREAL=?, DEBITO_LIQUIDO=?, " +
                "PAGO_DINHEIRO=?, PAGO_PIX=?, PAGO_CARTAOC=?, PAGO_CARTAOD=?, PAGO_TICKETS=?, " +
                "PAGO_DEPOSITO=?, PAGO_TRANSFER=?, PAGO_BOLETO=?, PAGO_CHEQUE=?, PAGO_TOTAL=?, " +
                "TROCO=?, SALDO_DEVEDOR=?, VALOR_EDITADO=?, TROCO_EDITADO=?, DATA_EDICAO=CURRENT_TIMESTAMP, " +
                "RESP_EDICAO=? WHERE ID_REGISTRO=?;";
          Operacoes obj = new Operacoes();
          // Both discount values come from whichever discount method ran last; each of the three
          // sets both.
          obj.setDESCPERC(DescontoPercentual);
          obj.setDESCREAL(DescontoReais);
          // The net total after discount is passed through setDEBITO.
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
          // ValorPago, Troco and Saldo_Final come from the last CalculaPagamentos run, which
          // always precedes this method through FinalizarPagamentos.
          obj.setPAGO_TOTAL(ValorPago);
          obj.setTROCO(Troco);
          obj.setSALDO_DEVEDOR(Saldo_Final);
          // The pre-edit totals come from mostra_dados, so the row keeps both the old and the new
          // amounts.
          obj.setVALOR_EDITADO(Valor_Editado);
          obj.setTROCO_EDITADO(Troco_Editado);
          // The operator code is turned into text by concatenation with an empty string.
          obj.setUSUARIO(""+var_publicas.cod_operador);
          // Uses the same shared Id_Operacao as the lookup, so the row read and the row updated
          // are the same one.
          obj.setID_REGISTRO(Integer.valueOf(var_publicas.Id_Operacao));
          OperacoesDao dao = new OperacoesDao();
          dao.uppRegistro_06(obj);
    } 
   
   //######################### GERA TXT DA NOTA TERMICA
    private void criaTxtTermica() {
            try {       
                File arquivo = new File(var_publicas.arquivotxt);
                if (arquivo.exists()) {
                    // The old file is deleted and a non-appending writer reopens it, so no earlier
                    // receipt text remains.
                    arquivo.delete();
                    FileWriter arquivoTxt = new FileWriter(arquivo, false);
                    PrintWriter linhasTxt = new PrintWriter(arquivoTxt);
                            linhasTxt.println("===========================================");
                            linhasTxt.println(" "+var_publicas.nomefantasia);
                            linhasTxt.println(" "+var_publicas.endereco);
                            linhasTxt.println(" Bairro: "+var_publicas.bairro);
                            linhasTxt.println(" "+var_publicas.cidade);
                            linhasTxt.println(" Fone: "+var_publicas.telefone);
                            linhasTxt.println(" e-mail: "+var_publicas.email);
                            linhasTxt.println(" Organizacao: "+var_publicas.organizacao);
                            // Uses DataHoje, fixed when the window opened.
                            String TxtData = fmt.format(DataHoje);
                            linhasTxt.println("          "+TxtData);
                            linhasTxt.println(" Cliente: "+jLabelNOMECLIENTE.getText());
                            linhasTxt.println("===========================================");
                            linhasTxt.println("          COMPROVANTE DE PAGAMENTO         ");                        
                            linhasTxt.println("===========================================");
                            linhasTxt.println("___________________________________________");
                            // Each value is right-aligned so that the label plus the field width
                            // is 43 columns, the width of the centred title lines. " Debito " is 8
                            // characters plus 35, " Desconto R$ " is 13 plus 30, and " Troco " is
                            // 7 plus 36.
                            linhasTxt.print (String.format(" Debito %35s  ", jLabelSUBTOTAL.getText())); 
                            linhasTxt.println();
                            // TxtDescReais holds the text from the last discount method;
                            // mostra_dados guarantees it has one.
                            linhasTxt.print (String.format(" Desconto R$ %30s  ", TxtDescReais));     
                            linhasTxt.println();
                            linhasTxt.println(" Desconto percentual "+TxtDescPercentual+" % ");
                            linhasTxt.println();
                            linhasTxt.print (String.format(" Debito c/desconto %24s  ", TxtSubTotalLiquido));
                            linhasTxt.println();  
                            // The paid and change texts are formatted here from the last payment
                            // calculation rather than read from the form.
                            TxtPago = LtpUtil.formatarValor(ValorPago, "##,##0.00");
                            linhasTxt.print (String.format(" Valor pago %31s  ", TxtPago));
                            linhasTxt.println();
                            TxtTroco = LtpUtil.formatarValor(Troco, "##,##0.00");
                            linhasTxt.print (String.format(" Troco %36s  ", TxtTroco));
                            linhasTxt.println(); 
                            linhasTxt.println("*******************************************");
                            // The balance is copied from the label, so it shows whatever the last
                            // discount or payment calculation displayed.
                            linhasTxt.print (String.format(" Saldo devedor %28s ", jLabelSALDO_DEVEDOR.getText()));
                            linhasTxt.println();
                            linhasTxt.println("*******************************************");                         
                            linhasTxt.println();
                            linhasTxt.println();
                            linhasTxt.println("===========================================");
                            linhasTxt.println("********** NAO E DOCUMENTO FISCAL *********"); 
                            linhasTxt.println("           GRATO PELA PREFERENCIA          ");
                            linhasTxt.println("               VOLTE SEMPRE !              ");
                            // Ten blank lines follow the footer.
                            int i=0;
                            while (i<10) {
                                i++;
                                linhasTxt.println(); 
                            }                         
                    // Closing the FileWriter writes its buffered text to disk before the file is
                    // printed.
                    arquivoTxt.close();
                } else {
                     // createNewFile throws IOException when the parent folder does not exist, and
                     // that case lands in the catch below.
                     arquivo.createNewFile();
                     criaTxtTermica();
                }
            } catch (IOException error) {
                System.out.println("nao encontrei arquivo");
                JOptionPane.showMessageDialog(null, "Erro ao gerar comprovante: " + error);
            }
        }
    
    /**
     * Copies the receipt file line by line to porta_impressora, which is opened as an output file,
     * so that setting must name a path or device this process can write to. println ends each line
     * with the platform line separator. The try-with-resources closes the scanner, the input and
     * the output even on error.
     */
    private void ImprimirTermica(){
        try (InputStream is = new FileInputStream(var_publicas.arquivotxt);
             Scanner sc = new Scanner(is);
             FileOutputStream fs = new FileOutputStream(var_publicas.porta_impressora)) {
            
            PrintStream ps = new PrintStream(fs);      
            
            while(sc.hasNextLine()){  
                String linhas = sc.nextLine();
                ps.println(linhas);
            } 
            fs.close();
            
        } catch (IOException ex) {
            // A failure to open either file is reported in a generic dialog that does not include
            // the cause.
            JOptionPane.showMessageDialog(null, "Erro encontrado ao imprimir comprovante.");
        }
    }   
            
    /**
     * Asks the desktop to print the file with the application registered for its type. Only
     * IOException is caught; Desktop.getDesktop throws UnsupportedOperationException on platforms
     * without desktop support.
     */
    private void ImprimirBlocoNotas(){
        File arquivo = new File (var_publicas.arquivotxt);
        try {
            Desktop.getDesktop().print(arquivo);
        } catch (IOException erro) {
            JOptionPane.showMessageDialog(null, "Erro ao imprimir..."+erro);
        }  
    }
    
     /**
      * Starts the fixed batch file through rundll32's ShellExec_RunDLL, a Windows route, passing
      * it no argument. exec returns without waiting for the process, and a launch failure only
      * prints a stack trace.
      */
     private void Executa_Cmd_Bat(){        
        String comando = ("C:\\SGC_NFE\\Imprimir.bat");       
        try {
            Runtime.getRuntime().exec("rundll32 SHELL32.DLL,ShellExec_RunDLL "+comando );
        } catch (IOException e) {
            e.printStackTrace();
        }        
    }
    

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Switches to Nimbus if it is installed; otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Any of these failures is logged at SEVERE, and the window still opens with the
            // current look and feel.
            java.util.logging.Logger.getLogger(FrmReceberConta_05.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FrmReceberConta_05.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FrmReceberConta_05.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmReceberConta_05.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Built on the event dispatch thread. Run this way, the form reads whatever
                // var_publicas holds, so the lookup in mostra_dados depends on those fields being
                // set.
                new FrmReceberConta_05().setVisible(true);
            }
        });
    }      
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButtonIMPRIMIR;
    private javax.swing.JLabel jLabel2;
    /**
     * Holds the client id text that FinalizarPagamentos checks against "1".
     */
    private javax.swing.JLabel jLabelCODCLIENTE;
    private javax.swing.JLabel jLabelDESCONTOPERCENTUAL;
    private javax.swing.JLabel jLabelDESCONTOREAIS1;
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
    /**
     * Balance label written by the discount and payment methods and copied into the receipt.
     */
    private javax.swing.JLabel jLabelSALDO_DEVEDOR;
    /**
     * Gross debt label, copied into the receipt's debt line.
     */
    private javax.swing.JLabel jLabelSUBTOTAL;
    private javax.swing.JLabel jLabelSUBTOTALLIQUIDO;
    /**
     * Change label, reset by each payment calculation and set only on overpayment.
     */
    private javax.swing.JLabel jLabelTROCO;
    private javax.swing.JLabel jLabelTROCO2;
    private javax.swing.JLabel jLabelTXTSALDO_DEVEDOR;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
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

    
}
