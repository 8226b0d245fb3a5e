/*
 * Swing window that turns a client's debt into a schedule of monthly instalments, shows it in a
 * table and, on confirmation, replaces that client's rows in TBLPARCELAS. The debt, down payment
 * and instalment count come from the input fields. SubtraiEntrada derives the value of each
 * instalment and enables one of the two generate buttons, and it must run before either button can
 * be used. Each button recomputes that value and builds the rows twice: display-formatted into
 * jTableParcelas and storage-formatted into tmParcelas. GeraParcelamento then writes tmParcelas.
 * CodCli, set when a client is picked, links the delete, the inserted rows and the printed booklet
 * reports, and one further button opens a web page in the default browser.
 */
package br.pridavex.forms;

import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.dao.ChavesLocalDao;
import br.pridavex.dao.ParcelamentoDao;
import br.pridavex.logica.Item;
import br.pridavex.logica.Parcelamento;
import br.pridavex.variaveis.var_publicas;

import java.awt.AWTKeyStroke;
import java.awt.Desktop;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.URI;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import utilitarios.LtpUtil;

/*
 * 1 - ParcelasSimples
 * 2 - ParcelasEntrada
 * 4 - SubtraiEntrada
 * 5 - ParcelaDebito
 */
public class FrmCadastrarParcelas extends javax.swing.JFrame {

    /**
     * Set by Imprimir to the connection that both report calls receive.
     */
    private java.sql.Connection conexao_local = null;
    /**
     * Id of the chosen client, taken from the selected Item, and null until a client is picked. It
     * keys the DELETE in LimpaTabela, prefixes each stored COD and is the COD parameter of the
     * printed reports.
     */
    private String CodCli;
    /**
     * Copied unchanged into CODOPERACAO of every stored parcel row.
     */
    private String CodigoOperacao;
    /**
     * Target address for AbrePaginaWeb, which reads it from this field; the button handler assigns
     * it right before the call.
     */
    private String endereco;

    /**
     * Storage copy of the schedule, kept in parallel with the on-screen table. Column 0 holds the
     * parcel number as "e / n" ("0" for a down payment), column 1 the due date as yyyy-MM-dd and
     * column 2 the value with a dot decimal. ParcelasSimples and ParcelasEntrada refill it and
     * GeraParcelamento reads it; its headers are only labels.
     */
    DefaultTableModel tmParcelas = new DefaultTableModel(null, new String[]{
        "Tipo.", "Vencimento", "Valor"});

    /**
     * Creates new form FrmCadastrarParcelas
     */
    public FrmCadastrarParcelas() {
        // The components must exist before the client list, the date and the Enter-as-Tab keys are
        // set up on them.
        initComponents();
        PreencheComboxClientes();
        // The due date defaults to today and is the base from which every instalment date is
        // counted.
        Date dataAtual = new Date(System.currentTimeMillis());
        jXDataVenc.setDate(dataAtual);
        // Fills the parcels field from the default debt of 0, so it starts at zero. Neither
        // generate button is enabled here; that happens only once SubtraiEntrada runs, for example
        // when the entry field loses focus.
        ParcelaDebito();
        entertab();
    }

    
    private void initComponents() {

        jInternalFrame1 = new javax.swing.JInternalFrame();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTableParcelas = new javax.swing.JTable();
        jButtonImprimir = new javax.swing.JButton();
        jBSemEntrada = new javax.swing.JButton();
        jBComEntrada = new javax.swing.JButton();
        jComboBoxParcelas = new javax.swing.JComboBox<>();
        jTextFieldDEBITO = new javax.swing.JTextField();
        jTextFieldENTRADA = new javax.swing.JTextField();
        jTextFieldPARCELAS = new javax.swing.JTextField();
        jXDataVenc = new org.jdesktop.swingx.JXDatePicker();
        jLabel6 = new javax.swing.JLabel();
        jLdatavenc = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jComboBoxRESPONSAVEL = new componentes.UJComboBox();
        jLabelRESPONSAVEL = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();

        jInternalFrame1.setVisible(true);

        javax.swing.GroupLayout jInternalFrame1Layout = new javax.swing.GroupLayout(jInternalFrame1.getContentPane());
        jInternalFrame1.getContentPane().setLayout(jInternalFrame1Layout);
        jInternalFrame1Layout.setHorizontalGroup(
            jInternalFrame1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        jInternalFrame1Layout.setVerticalGroup(
            jInternalFrame1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Parcelamentos");

        jPanel1.setBackground(new java.awt.Color(0, 0, 0));
        // Null layout: every component below is placed only by its setBounds call, so moving one
        // means editing its coordinates.
        jPanel1.setLayout(null);

        // Placeholder model with four empty rows; ParcelasSimples and ParcelasEntrada clear it
        // with setNumRows(0) before adding their rows.
        jTableParcelas.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null},
                {null, null, null},
                {null, null, null},
                {null, null, null}
            },
            new String [] {
                "Tipo", "Vencimento", "Valor"
            }
        ));
        jScrollPane3.setViewportView(jTableParcelas);

        jPanel1.add(jScrollPane3);
        jScrollPane3.setBounds(30, 210, 670, 220);

        jButtonImprimir.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jButtonImprimir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/impressora.jpg"))); // NOI18N
        jButtonImprimir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonImprimirActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonImprimir);
        jButtonImprimir.setBounds(213, 150, 120, 40);

        jBSemEntrada.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBSemEntrada.setText("Parcelas sem Entrada");
        // Stays disabled until SubtraiEntrada finds an entry of zero or less.
        jBSemEntrada.setEnabled(false);
        jBSemEntrada.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBSemEntradaActionPerformed(evt);
            }
        });
        jPanel1.add(jBSemEntrada);
        jBSemEntrada.setBounds(30, 150, 163, 40);

        jBComEntrada.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jBComEntrada.setText("Parcelas com Entrada");
        // Stays disabled until SubtraiEntrada finds an entry above zero.
        jBComEntrada.setEnabled(false);
        jBComEntrada.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBComEntradaActionPerformed(evt);
            }
        });
        jPanel1.add(jBComEntrada);
        jBComEntrada.setBounds(535, 150, 165, 40);

        jComboBoxParcelas.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        // Index i stands for i + 1 instalments, and index 4 preselects "05". Every count
        // calculation in this class uses the selected index, not the item text.
        jComboBoxParcelas.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12" }));
        jComboBoxParcelas.setSelectedIndex(4);
        jPanel1.add(jComboBoxParcelas);
        jComboBoxParcelas.setBounds(30, 100, 100, 30);

        jTextFieldDEBITO.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jTextFieldDEBITO.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldDEBITO.setText("0");
        // Selecting all text on focus lets a typed value replace the old one instead of being
        // appended to it.
        jTextFieldDEBITO.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextFieldDEBITOFocusGained(evt);
            }
        });
        jPanel1.add(jTextFieldDEBITO);
        jTextFieldDEBITO.setBounds(150, 100, 100, 30);

        jTextFieldENTRADA.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jTextFieldENTRADA.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldENTRADA.setText("0");
        // Leaving the entry field recalculates the parcel value and chooses which generate button
        // is enabled.
        jTextFieldENTRADA.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextFieldENTRADAFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextFieldENTRADAFocusLost(evt);
            }
        });
        jPanel1.add(jTextFieldENTRADA);
        jTextFieldENTRADA.setBounds(270, 100, 100, 30);

        jTextFieldPARCELAS.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jTextFieldPARCELAS.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldPARCELAS.setText("0");
        jTextFieldPARCELAS.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextFieldPARCELASFocusGained(evt);
            }
        });
        jPanel1.add(jTextFieldPARCELAS);
        jTextFieldPARCELAS.setBounds(390, 100, 100, 30);

        jXDataVenc.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jPanel1.add(jXDataVenc);
        jXDataVenc.setBounds(510, 100, 190, 30);

        jLabel6.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(0, 204, 0));
        jLabel6.setText("Débito");
        jPanel1.add(jLabel6);
        jLabel6.setBounds(150, 85, 100, 14);

        jLdatavenc.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jLdatavenc.setForeground(new java.awt.Color(0, 255, 0));
        jLdatavenc.setText("Data de Vencimento");
        jPanel1.add(jLdatavenc);
        jLdatavenc.setBounds(510, 85, 160, 14);

        jLabel19.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(0, 255, 0));
        jLabel19.setText("Parcelas");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(390, 85, 100, 14);

        jLabel11.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(0, 255, 0));
        jLabel11.setText("Entrada");
        jPanel1.add(jLabel11);
        jLabel11.setBounds(270, 85, 100, 14);

        jLabel7.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(0, 255, 0));
        jLabel7.setText("Nº Parcelas");
        jPanel1.add(jLabel7);
        jLabel7.setBounds(30, 85, 100, 14);

        jComboBoxRESPONSAVEL.setAutocompletar(true);
        jComboBoxRESPONSAVEL.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        // Picking a client sets CodCli, which the save and print actions depend on.
        jComboBoxRESPONSAVEL.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxRESPONSAVELActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBoxRESPONSAVEL);
        jComboBoxRESPONSAVEL.setBounds(30, 35, 670, 40);

        jLabelRESPONSAVEL.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jLabelRESPONSAVEL.setForeground(new java.awt.Color(0, 255, 0));
        jLabelRESPONSAVEL.setText("Cliente");
        jPanel1.add(jLabelRESPONSAVEL);
        jLabelRESPONSAVEL.setBounds(30, 20, 51, 14);

        jButton1.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jButton1.setForeground(new java.awt.Color(0, 0, 255));
        jButton1.setText("Gerar Qr Code");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1);
        jButton1.setBounds(350, 150, 140, 40);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 726, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 457, Short.MAX_VALUE)
                .addContainerGap())
        );

        pack();
    }

    private void jBSemEntradaActionPerformed(java.awt.event.ActionEvent evt) {                                             
        // Clearing TBLPARCELAS happens in GeraParcelamento, only after the confirmation.
        SubtraiEntrada();
        // ParcelasSimples copies the value that SubtraiEntrada has just written to the parcels
        // field, so this order is needed for the rows to reflect the current debt, entry and
        // count.
        ParcelasSimples();
        GeraParcelamento();
    }                                            

    private void jBComEntradaActionPerformed(java.awt.event.ActionEvent evt) {                                             
        // Same sequence as the no-entry button, except the first row holds the down payment.
        // SubtraiEntrada must run first because ParcelasEntrada copies the parcel value it writes.
        SubtraiEntrada();
        ParcelasEntrada();
        GeraParcelamento();
    }                                            

    private void jComboBoxRESPONSAVELActionPerformed(java.awt.event.ActionEvent evt) {                                                     
        // The index check skips the empty state (-1), for example while the list is being cleared,
        // and leaves CodCli as it was.
        if (jComboBoxRESPONSAVEL.getSelectedIndex() >= 0) {
            Item it = (Item) jComboBoxRESPONSAVEL.getSelectedItem();
            CodCli = it.getId();
        }
    }                                                    

    private void jTextFieldDEBITOFocusGained(java.awt.event.FocusEvent evt) {                                             
        jTextFieldDEBITO.selectAll();
    }                                            

    private void jTextFieldENTRADAFocusGained(java.awt.event.FocusEvent evt) {                                              
        jTextFieldENTRADA.selectAll();
    }                                             

    private void jTextFieldPARCELASFocusGained(java.awt.event.FocusEvent evt) {                                               
        jTextFieldPARCELAS.selectAll();
    }                                              

    private void jTextFieldENTRADAFocusLost(java.awt.event.FocusEvent evt) {                                            
        // Recomputes the parcel value from the debt and the entry and switches which generate
        // button is enabled.
        SubtraiEntrada();
    }                                           

    private void jButtonImprimirActionPerformed(java.awt.event.ActionEvent evt) {
        Imprimir();
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        endereco = "https://www.gerarpix.com.br/";
        AbrePaginaWeb();
    }

    private void AbrePaginaWeb() {
        // If the desktop or its browse action is unsupported, an IllegalStateException is thrown
        // out of the button handler. A malformed address or a failed launch is swallowed without
        // any message.
        if (!Desktop.isDesktopSupported()) {
            throw new java.lang.IllegalStateException("Desktop resources not supported!");
        }
        Desktop desktop = Desktop.getDesktop();
        if (!desktop.isSupported(Desktop.Action.BROWSE)) {
            throw new java.lang.IllegalStateException("No default browser set!");
        }
        try {
            URI paginaweb = new URI(endereco);
            desktop.browse(paginaweb);
        } catch (IOException | java.net.URISyntaxException ex) {
        }

    }
    
    private void Imprimir() {
        // Prints two reports, the booklet and then its cover, with the selected client as the COD
        // parameter. Both load from the relatorios folder next to this class on the classpath. If
        // the first one fails, the second is skipped and the error is shown in a dialog.
        java.util.HashMap<String, Object> parametro = new java.util.HashMap<>();
        parametro.put("COD", CodCli);
        try {
            conexao_local = Conexao_Local.AbreConexao();
            LtpUtil.gerarRelatorio(2,
                    conexao_local,
                    parametro,
                    this.getClass().getResource("relatorios/Rel_CarneCliente.jasper").openStream(),
                    "Carnê");

            LtpUtil.gerarRelatorio(2,
                    conexao_local,
                    parametro,
                    this.getClass().getResource("relatorios/Rel_CapaCarne.jasper").openStream(),
                    "Carnê");
        } catch (Exception errObj) {
            javax.swing.JOptionPane.showMessageDialog(
                    null, errObj.getMessage(), "Relatório Carnê", javax.swing.JOptionPane.ERROR_MESSAGE);
        }
        // Runs whether or not the reports succeeded.
        Conexao_Local.FechaConexao();
    }

    private void PreencheComboxClientes() {
        // Reloads the client list from the ParcelamentoDao query: column 1 becomes the Item id
        // later stored in CodCli, and column 2 is the name shown. The ResultSet is closed by
        // try-with-resources. A database error keeps whatever items were added so far and shows a
        // dialog.
        jComboBoxRESPONSAVEL.removeAllItems();
        try {
            ParcelamentoDao dao = new ParcelamentoDao();
            try (ResultSet rst = dao.buscarDependentesTodas()) {
                while (rst.next()) {
                    String id = rst.getString(1);
                    String nome = rst.getString(2);
                    jComboBoxRESPONSAVEL.addItem(new Item(id, nome));
                }
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage(), "Clientes", JOptionPane.ERROR_MESSAGE);
        }
    }

    /*
     * Cria o layout de parcelamento simples
     */
    @SuppressWarnings("static-access")
    private void ParcelasSimples001() {

        // Fills only the screen table, with the value and date columns swapped compared to
        // ParcelasSimples. It uses roll instead of add, and roll changes the month without
        // carrying into the year, so a November due date rolled by two months lands in January of
        // the same year.
        DefaultTableModel model = (DefaultTableModel) jTableParcelas.getModel();
        model.setNumRows(0);
        GregorianCalendar gc = new GregorianCalendar();
        int numPar = jComboBoxParcelas.getSelectedIndex() + 2;
        String valorparcela = jTextFieldPARCELAS.getText();
        Date diaAtual = jXDataVenc.getDate();
        for (int e = 1; e < numPar; e++) {
            gc.setTime(diaAtual);
            gc.roll(gc.MONTH, e);
            DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
            Date d = gc.getTime();
            model.addRow(new Object[]{"Parcela " + e + ": ", valorparcela, df.format(d)});
        }
    }

    private void LimpaTabela() {
        // Only the selected client's rows go; the other clients' parcels stay.
        var_publicas.SQL_GERAL = "DELETE FROM TBLPARCELAS WHERE CODCLI=?";
        // The statement text is left in the shared static var_publicas.SQL_GERAL just before this
        // call, which receives CodCli as its only argument.
        new ChavesLocalDao().Seta_Id(CodCli);
    }

    /*
     * Cria o layout de parcelamento simples
     */
    @SuppressWarnings("static-access")
    private void ParcelasSimples() {

        // Builds one row per chosen instalment with no down payment. numPar is the count plus one
        // because the loop runs from 1 to numPar - 1. With "05" selected, numPar is 6 and rows 1 /
        // 5 to 5 / 5 are made.
        DefaultTableModel model = (DefaultTableModel) jTableParcelas.getModel();
        model.setNumRows(0);
        tmParcelas.setNumRows(0);
        GregorianCalendar gc = new GregorianCalendar();
        int numPar = jComboBoxParcelas.getSelectedIndex() + 2;
        // The parcel field is shown as "1.500,00", so the thousands dots are dropped and the comma
        // is swapped for a dot before the value is kept for storage.
        String valorparcela = jTextFieldPARCELAS.getText().replace(".", "").replace(',', '.');
        Date diaAtual = jXDataVenc.getDate();
        for (int e = 1; e < numPar; e++) {
            // Each date is counted again from the chosen date, not from the previous row, and add
            // clamps the day to the length of the month. From day 31, a following 30-day month
            // gives day 30 for parcel 1, while parcel 2 can land on day 31 again.
            gc.setTime(diaAtual);
            gc.add(gc.MONTH, e);
            DateFormat df_tela = new SimpleDateFormat("dd/MM/yyyy");
            DateFormat df_banco = new SimpleDateFormat("yyyy-MM-dd");
            Date d = gc.getTime();
            // Every row carries the same parcel value string. The display row uses dd/MM/yyyy and
            // the storage row uses yyyy-MM-dd.
            model.addRow(new Object[]{"Parcela " + e + " / " + (numPar - 1), df_tela.format(d), valorparcela});
            tmParcelas.addRow(new Object[]{e + " / " + (numPar - 1), df_banco.format(d), valorparcela});
        }
    }

    /*
     * Cria o layout de parcelamento com entrada
     */
    @SuppressWarnings("static-access")
    private void ParcelasEntrada() {

        // Builds the schedule with a down payment as row 0, dated on the chosen date, followed by
        // monthly parcels counted from that same date.
        DefaultTableModel model = (DefaultTableModel) jTableParcelas.getModel();
        model.setNumRows(0);
        tmParcelas.setNumRows(0);
        GregorianCalendar gc = new GregorianCalendar();
        // Holds selectedIndex + 1 rows, at least two: row 0 is the down payment and the rest are
        // parcels. With "05" selected this gives 5 rows: the entry plus parcels 1 / 4 to 4 / 4. This matches the
        // divisor SubtraiEntrada uses when the entry is above zero.
        int numPar = Math.max(jComboBoxParcelas.getSelectedIndex() + 1, 2);
        String valorentrada = jTextFieldENTRADA.getText().replace(".", "").replace(',', '.');
        String valorparcela = jTextFieldPARCELAS.getText().replace(".", "").replace(',', '.');
        Date diaAtual = jXDataVenc.getDate();
        for (int e = 0; e < numPar; e++) {
            gc.setTime(diaAtual);
            gc.add(gc.MONTH, e);
            DateFormat df_tela = new SimpleDateFormat("dd/MM/yyyy");
            DateFormat df_banco = new SimpleDateFormat("yyyy-MM-dd");
            Date d = gc.getTime();
            // Only e = 0 adds zero months, so only that row equals the chosen date and becomes the
            // entry; every later row is at least a month away.
            if (d.equals(diaAtual)) {
                model.addRow(new Object[]{"Entrada: ", df_tela.format(d), valorentrada});
                // The entry is stored with parcel number "0" and the entry value, while the other
                // rows carry the common parcel value.
                tmParcelas.addRow(new Object[]{"0", df_banco.format(d), valorentrada});
            } else {
                model.addRow(new Object[]{"Parcela " + e + " / " + (numPar - 1), df_tela.format(d), valorparcela});
                tmParcelas.addRow(new Object[]{e + " / " + (numPar - 1), df_banco.format(d), valorparcela});
            }
        }
    }

    private void SubtraiEntrada() {
        // Divides what remains after the entry over the instalments and writes the result to the
        // parcels field. For example, with "05" selected, a debt of 1.000,00 and an entry of
        // 100,00 give qtde 4 and (1000 - 100) / 4 = 225; with entry 0, the divisor is 5 and 1000 /
        // 5 = 200.
        String debito = jTextFieldDEBITO.getText().replace(".", "").replace(',', '.');
        String entrada = jTextFieldENTRADA.getText().replace(".", "").replace(',', '.');
        int qtde = 1;
        try {
            // An empty or non-numeric debt or entry throws NumberFormatException. The parcels
            // field is then set to 0,00 and both buttons keep their previous state.
            Double debit = new Double(debito);
            Double entrad = new Double(entrada);
            if (entrad > 0) {
                // With an entry, the rest of the debt is split over one parcel fewer than the
                // number chosen, but at least one. This matches ParcelasEntrada, where the first
                // row is the entry.
                qtde = Math.max(jComboBoxParcelas.getSelectedIndex(), 1);
                jBComEntrada.setEnabled(true);
                jBSemEntrada.setEnabled(false);
            } else {
                qtde = jComboBoxParcelas.getSelectedIndex() + 1;
                jBComEntrada.setEnabled(false);
                jBSemEntrada.setEnabled(true);
            }
            jTextFieldPARCELAS.setText(LtpUtil.formatarValor((debit - entrad) / qtde, "##,##0.00"));
        } catch (NumberFormatException erro) {
            jTextFieldPARCELAS.setText("0,00");
        }
    }

    /*
     * Informa o valor das parcelas
     */
    private void ParcelaDebito() {
        // Splits the whole debt over the chosen count, index + 1, ignoring the entry and leaving
        // the buttons untouched. Text that cannot be read gives 0,00.
        String var = jTextFieldDEBITO.getText().replace(".", "").replace(',', '.');
        int qtde = jComboBoxParcelas.getSelectedIndex() + 1;
        try {
            Double ValorParcelas = new Double(var);
            jTextFieldPARCELAS.setText(LtpUtil.formatarValor((ValorParcelas / qtde), "##,##0.00"));
        } catch (NumberFormatException erro) {
            jTextFieldPARCELAS.setText("0,00");
        }
    }
   
    /*
    * Gerar parcelamento
    */
    private void GeraParcelamento() {
        String nome = "Confirma Parcelamento ? ";
        // Only a Yes answer leads to any database change.
        int opcao_escolhida = JOptionPane.showConfirmDialog(null, nome, "SGCJAVA - Confirmação ", JOptionPane.YES_NO_OPTION);
        // Answering No or closing the dialog writes nothing and leaves TBLPARCELAS as it was.
        if (opcao_escolhida == JOptionPane.YES_OPTION) {
            // The client's old rows are deleted only after Yes, right before the new rows are
            // added in table order.
            LimpaTabela();
            for (int i = 0; i < tmParcelas.getRowCount(); i++) {
                Parcelamento obj = new Parcelamento();
                // COD is built below as CodCli followed by this 1-based row number as text, so
                // client 12 and row 3 give "123".
                int linha = i + 1;
                // SETTERS
                obj.setCOD(CodCli + "" + linha);
                obj.setCODCLI(CodCli);
                obj.setCODOPERACAO(CodigoOperacao);
                // The date, value and parcel number are copied as strings in the storage formats
                // of tmParcelas: yyyy-MM-dd, a dot decimal, and "e / n" or "0".
                obj.setDATA_VENCIMENTO(tmParcelas.getValueAt(i, 1) + "");
                obj.setDEBITO(tmParcelas.getValueAt(i, 2) + "");
                obj.setNUMPARCELA(tmParcelas.getValueAt(i, 0) + "");
                // A new ParcelamentoDao is created for every row.
                ParcelamentoDao dao = new ParcelamentoDao();
                dao.addParcelas(obj);
            }
        }
    }

    /*
    * Enter funciona como Tab no formulário, exceto no JTable
    */
    private void entertab() {
        // Key code 10 is Enter with no modifiers; adding it to a copy of the frame's forward
        // traversal keys makes Enter move focus as Tab does. The table is given the untouched copy
        // explicitly because a component without its own set uses its parent's, and this keeps
        // Enter's usual behaviour inside the table.
        Set backup = new HashSet(getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
        Set conj = new HashSet(backup);
        conj.add(AWTKeyStroke.getAWTKeyStroke(10, 0));
        setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conj);
        jTableParcelas.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, backup);
    }
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Switches to Nimbus when it is installed and otherwise keeps the default look and
            // feel; any failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(FrmCadastrarParcelas.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FrmCadastrarParcelas.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FrmCadastrarParcelas.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmCadastrarParcelas.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The form is built and shown on the event dispatch thread.
                new FrmCadastrarParcelas().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jBComEntrada;
    private javax.swing.JButton jBSemEntrada;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButtonImprimir;
    private javax.swing.JComboBox<String> jComboBoxParcelas;
    /**
     * Holds Item objects, so the selected entry is cast back to Item to read its id.
     */
    private componentes.UJComboBox jComboBoxRESPONSAVEL;
    private javax.swing.JInternalFrame jInternalFrame1;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabelRESPONSAVEL;
    private javax.swing.JLabel jLdatavenc;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTable jTableParcelas;
    private javax.swing.JTextField jTextFieldDEBITO;
    private javax.swing.JTextField jTextFieldENTRADA;
    private javax.swing.JTextField jTextFieldPARCELAS;
    private org.jdesktop.swingx.JXDatePicker jXDataVenc;
    // End of variables declaration                   
}
