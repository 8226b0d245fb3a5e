package br.pridavex.forms;

import componentes.UJComboBox;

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
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Point-of-sale screen, with its customer and product search frames and the
 * checkout and sale recovery dialogs.
 */
public class FrmPDV_VAREJO_AUX extends javax.swing.JFrame {

    private ListSelectionModel lsmClientes;
    private JButton jButtonCANCELAR_VENDA;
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
    /**
     * These frames and dialogs are separate top-level windows, not children of this frame's
     * content pane. Showing or disposing this frame does not show them.
     */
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
    /**
     * jTableItensVenda is the only table without a selection listener. It reacts to keys only.
     */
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

    /** Creates, configures and lays out the form's components and wires their listeners. */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        // Every component is created before any is configured, because the listener wiring and
        // layout groups below refer to fields from anywhere in this list. Configuring one before
        // its assignment here would hand null to the layout calls.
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
        jButtonCANCELAR_VENDA = new javax.swing.JButton();

        jFrameClientes.setTitle("BUSCA DE CLIENTES");

        jTextFieldBUSCA_CLIENTE.setBackground(new java.awt.Color(255, 255, 0));
        // Style 0 is Font.PLAIN; 30 is the point size.
        jTextFieldBUSCA_CLIENTE.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        // A caret listener fires on every caret move: each typed character, each deletion and any
        // setText call. This handler runs far more often than the Enter-driven action handler
        // below, so keep it cheap.
        jTextFieldBUSCA_CLIENTE.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                jTextFieldBUSCA_CLIENTECaretUpdate(evt);
            }
        });
        // Enter in a JTextField fires the action listener, while the key listener below sees every
        // key press first.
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

        // The search types are plain strings. Code that compares the selected item must match the
        // text exactly, dots and spaces included. Code that uses the selected index shifts if
        // entries are reordered.
        jComboBoxBUSCA_CLIENTE.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Código.....   (Número)", "Nome  .....   (Contém a Palavra)", "Nome  .....   (Começa com a Palavra)", "Apelido.....   (Contém a Palavra)" }));
        jComboBoxBUSCA_CLIENTE.setAutocompletar(true);
        jComboBoxBUSCA_CLIENTE.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N

        jTableTBLCLIENTES.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        // The model starts with zero columns and zero rows. Any cell read through it fails until a
        // model with data is installed.
        jTableTBLCLIENTES.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jTableTBLCLIENTES.setToolTipText("");
        // JTable does not size rows from its font; the default row is 16 px. The 30-point font
        // therefore needs the explicit 32 px rows.
        jTableTBLCLIENTES.setRowHeight(32);
        // With single selection at most one row is ever selected, so the listener below deals with
        // a single index and never a range.
        jTableTBLCLIENTES.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // The clients table's selection model is kept in lsmClientes; the listener is registered
        // on that model rather than on the table.
        lsmClientes = jTableTBLCLIENTES.getSelectionModel ();
        lsmClientes.addListSelectionListener ( new ListSelectionListener ()
        {
        public void valueChanged ( ListSelectionEvent e )
        {
        // Mouse drags and shift-clicks produce a burst of events with getValueIsAdjusting() true.
        // Skipping those means selLinhaTab runs once per settled selection instead of once per
        // intermediate row.
        if ( !e.getValueIsAdjusting() )
        selLinhaTab ( jTableTBLCLIENTES );
        };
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

        // A GroupLayout must be installed on the same container it was built for; otherwise it
        // throws IllegalArgumentException when laying out.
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

        // Unlike the client combo, this one has an action listener. Changing the product search
        // type runs a handler immediately, not only when a search is typed.
        jComboBoxBUSCA_PRODUTO.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Código Barras", "Nome  .....   (Contém a Palavra)", "Nome  .....   (Começa com a Palavra)" }));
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
        jTableTBLCLIENTES.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        lsmClientes = jTableTBLCLIENTES.getSelectionModel ();
        lsmClientes.addListSelectionListener ( new ListSelectionListener ()
        {
        public void valueChanged ( ListSelectionEvent e )
        {
        if ( !e.getValueIsAdjusting() )
        selLinhaTab ( jTableTBLCLIENTES );
        };
        });
        // focusLost also fires on temporary loss, for example when another window becomes active.
        // FocusEvent.isTemporary() tells the two cases apart.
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
        // The product frame has no responsible-person or limit rows. Only the search row and the
        // table fill it.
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
        // The product table prefers 450 px of height and, like the client table, takes any extra
        // height.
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
        // Without setOpaque(true) the black background would not be painted behind the red
        // 48-point text.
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
        // With a null layout each child is placed only by its setBounds call. A child added
        // without bounds stays 0x0 and never shows. The grid uses three 200 px columns at x = 80,
        // 290 and 500 with 10 px gutters, so the right edge is 80 + 3*200 + 2*10 = 700.
        jPanel2.setLayout(null);

        jLabelSUBTOTAL.setBackground(new java.awt.Color(51, 51, 51));
        jLabelSUBTOTAL.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jLabelSUBTOTAL.setForeground(new java.awt.Color(255, 255, 255));
        jLabelSUBTOTAL.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // The initial value uses a comma as decimal separator. Double.parseDouble rejects "0,00",
        // so any code reading these fields has to handle the comma.
        jLabelSUBTOTAL.setText("0,00");
        // LineBorder(color, 5, true) draws a 5 px rounded line. On a 60 px tall box, 10 px of
        // height go to the border, leaving 50 px for the 48-point text.
        jLabelSUBTOTAL.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        // JLabel is non-opaque by default. Without setOpaque(true) the background colour above
        // would not be painted.
        jLabelSUBTOTAL.setOpaque(true);
        jPanel2.add(jLabelSUBTOTAL);
        // The caption sits at y 40..80 and the value directly beneath it at y 80..140, in the same
        // 200 px column.
        jLabelSUBTOTAL.setBounds(80, 80, 200, 60);

        jLabel2.setFont(new java.awt.Font("Calibri", 0, 36)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(0, 255, 0));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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
        // Both focusGained and focusLost are hooked. Tabbing through the field without typing
        // still runs both handlers.
        jTextFieldDESCONTOPERCENTUAL.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextFieldDESCONTOPERCENTUALFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextFieldDESCONTOPERCENTUALFocusLost(evt);
            }
        });
        // Enter runs the action handler; leaving with Tab or the mouse runs only focusLost. A
        // value typed here can reach the sale through either path.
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
        // This caption spans x 80..390, leaving a 10 px gap before the 300 px field at 400..700.
        // That keeps the row's right edge on the grid's 700.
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
        // The field spans 400..700, matching the right edge of the column grid.
        jTextFieldSUBTOTALLIQUIDO.setBounds(400, 160, 300, 60);

        jLabelDESCONTOREAIS1.setFont(new java.awt.Font("Calibri", 0, 36)); // NOI18N
        jLabelDESCONTOREAIS1.setForeground(new java.awt.Color(0, 255, 0));
        jLabelDESCONTOREAIS1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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
        // keyPressed sees each key before the field inserts the character, so the handler reads
        // the text as it was before that key.
        jTextFieldPAGO_DINHEIRO.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextFieldPAGO_DINHEIROKeyPressed(evt);
            }
        });
        jPanel2.add(jTextFieldPAGO_DINHEIRO);
        // Payment row one holds Dinheiro, Pix and Cartão Cred at x = 80, 290 and 500. Captions
        // start at y 260 and fields at y 292.
        jTextFieldPAGO_DINHEIRO.setBounds(80, 292, 200, 60);

        jLabelTROCO.setBackground(new java.awt.Color(51, 51, 51));
        jLabelTROCO.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jLabelTROCO.setForeground(new java.awt.Color(255, 255, 255));
        jLabelTROCO.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelTROCO.setText("0,00");
        jLabelTROCO.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jLabelTROCO.setOpaque(true);
        jPanel2.add(jLabelTROCO);
        // The change value spans 360..700 next to its caption at 80..350, on the y 620 row below
        // the red bar at 600.
        jLabelTROCO.setBounds(360, 620, 340, 60);

        jLabelPAGO_DINHEIRO.setFont(new java.awt.Font("Calibri", 0, 36)); // NOI18N
        jLabelPAGO_DINHEIRO.setForeground(new java.awt.Color(0, 255, 0));
        jLabelPAGO_DINHEIRO.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelPAGO_DINHEIRO.setText("Dinheiro");
        jPanel2.add(jLabelPAGO_DINHEIRO);
        jLabelPAGO_DINHEIRO.setBounds(80, 260, 200, 40);

        jLabelTROCO2.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jLabelTROCO2.setForeground(new java.awt.Color(0, 255, 0));
        jLabelTROCO2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelTROCO2.setText("Troco:");
        jPanel2.add(jLabelTROCO2);
        // The caption's right edge at 350 leaves a 10 px gap before the change value at 360.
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
        // Payment row two holds Cartão Déb, Tickets and Depósito with fields at y 405. Row three
        // holds Transferência, Boleto and Cheque at y 530.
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
        // Depósito is the only payment field wired to action, key and focus listeners together.
        // Enter on it reaches its action handler as well as its key handler.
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
        // The lone 620x10 gap gives this filler panel its preferred size. Inside jPanel2 the
        // setBounds call below decides its real size.
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 620, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        jPanel2.add(jPanel3);
        // The red bar starts at x 80 and is 620 wide, ending at 700 like the column grid. At y
        // 600..610 it separates the payment rows from the change row.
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
        // This second bar at y 240..250 separates the totals rows from the payment rows.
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
        // The leading slash resolves the image from the classpath root, not from this class's
        // package. getResource returns null for a missing file, and new ImageIcon(null URL) throws
        // NullPointerException, so a missing image stops the form from being built. The same holds
        // for every icon below.
        jButtonRECUPERAR_VENDA_02.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/recup02.png"))); // NOI18N
        jButtonRECUPERAR_VENDA_02.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonRECUPERAR_VENDA_02ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        // UNRELATED gaps depend on the look and feel. With a 10 px gap the row is 330 + 10 + 164 =
        // 504, the same width as the recover button beneath it.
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

        // DISPOSE_ON_CLOSE releases only this frame. The JVM keeps running while other windows are
        // displayable.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // The maximized state applies when the frame is shown. Until then the size computed by
        // pack() below holds.
        setExtendedState(javax.swing.JFrame.MAXIMIZED_BOTH);
        // setUndecorated must be called before pack() makes the frame displayable, otherwise Swing
        // throws IllegalComponentStateException. The frame has no title bar and no close button.
        setUndecorated(true);

        jPanel1.setBackground(new java.awt.Color(0, 0, 0));
        // Coordinates here are fixed pixels. When the frame is maximized, the components keep
        // their positions and the extra screen area stays empty.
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
        // The search field spans x 57..447, and the lookup button starts 6 px later at 453.
        jTextFieldBUSCAR.setBounds(57, 225, 390, 55);

        jTextFieldQTDE.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldQTDE.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jTextFieldQTDE.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldQTDE.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        // Quantity starts at one, written with the comma separator like the price fields.
        jTextFieldQTDE.setText("1,00");
        jTextFieldQTDE.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldQTDE.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldQTDE.setOpaque(false);
        jTextFieldQTDE.setSelectionColor(new java.awt.Color(255, 0, 0));
        // Enter runs the action handler and leaving the field runs focusLost, so both can run for
        // the same edit.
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

        jLabelDESCRICAO.setBackground(new java.awt.Color(255, 0, 0));
        jLabelDESCRICAO.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jLabelDESCRICAO.setForeground(new java.awt.Color(255, 255, 255));
        jLabelDESCRICAO.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelDESCRICAO.setText("C A I X A   L I V R E");
        jLabelDESCRICAO.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jLabelDESCRICAO.setOpaque(true);
        jPanel1.add(jLabelDESCRICAO);
        // The banner spans x 57..1232. The name label (177 + 1055), the discount combo (977 + 255)
        // and the caption row (453 + 779) all end on the same 1232 edge.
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
        // The clients button covers x 57..173, and the name label begins 4 px later at 177.
        jButtonCLIENTES.setBounds(57, 119, 116, 80);

        jButtonPRODUTOS.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/Lupa.png"))); // NOI18N
        jButtonPRODUTOS.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonPRODUTOSActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonPRODUTOS);
        // The button row runs 453-533, 539-629, 635-715, 721-798, 804-885 and 891-971, with 6 px
        // gaps. The wholesale controls follow at 977.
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
        // The 24 px rows fit the 14-point font; JTable would otherwise use 16 px.
        jTableItensVenda.setRowHeight(24);
        jTableItensVenda.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTableItensVendaKeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTableItensVenda);

        jPanel1.add(jScrollPane1);
        // The items table spans x 253..1228 and y 291..551. The left column of 190 px fields ends
        // at 247, 6 px short of it, and its last field ends at 496 + 55 = 551, level with the
        // table's bottom.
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
        jLabelTOTAL.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelTOTAL.setText("0,00");
        jLabelTOTAL.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jLabelTOTAL.setOpaque(true);
        jPanel1.add(jLabelTOTAL);
        // The total sits below the table, starting at y 560 and ending on the 1228 edge shared
        // with the table.
        jLabelTOTAL.setBounds(800, 560, 428, 60);

        jLabelCODCLIENTE.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabelCODCLIENTE.setForeground(new java.awt.Color(51, 255, 0));
        jLabelCODCLIENTE.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelCODCLIENTE.setText("ID_CLIENTE");
        jPanel1.add(jLabelCODCLIENTE);
        jLabelCODCLIENTE.setBounds(520, 620, 70, 15);

        jLabelPRECO_ATACADO.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabelPRECO_ATACADO.setForeground(new java.awt.Color(51, 255, 0));
        jLabelPRECO_ATACADO.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelPRECO_ATACADO.setText("Atacado");
        jPanel1.add(jLabelPRECO_ATACADO);
        jLabelPRECO_ATACADO.setBounds(420, 620, 73, 15);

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
        jTextFieldDESCONTOPROD.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jTextFieldDESCONTOPROD.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldDESCONTOPROD.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldDESCONTOPROD.setText("0,00");
        jTextFieldDESCONTOPROD.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldDESCONTOPROD.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldDESCONTOPROD.setOpaque(false);
        jTextFieldDESCONTOPROD.setSelectionColor(new java.awt.Color(255, 0, 0));
        // Discount, subtotal and quantity in the left column can each be committed by Enter, by
        // leaving the field or through the key handler. Any of these paths can run for one edit.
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
        // Like the discount field, the item subtotal reacts to focus loss, Enter and key presses.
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

        // The four discount modes are raw strings. Code matching on text or index depends on this
        // exact wording and order.
        jComboBoxTIPO_DESCONTO.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Desc/Global", "Desc/Parcial", "Desc/Global + Qtde", "Preço Atacado" }));
        // setAutocompletar(true) is set on all three UJComboBox instances in this form.
        jComboBoxTIPO_DESCONTO.setAutocompletar(true);
        jComboBoxTIPO_DESCONTO.setFont(new java.awt.Font("Calibri", 0, 20)); // NOI18N
        jPanel1.add(jComboBoxTIPO_DESCONTO);
        jComboBoxTIPO_DESCONTO.setBounds(977, 248, 255, 32);

        jLabel4.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        // Spaces position each caption above its button in a proportional font. Moving, resizing
        // or reordering a button means retuning these spaces; the caption order matches the
        // buttons' x order.
        jLabel4.setText("  Localizar        Incluir             Excluir         Recup        Finalizar     Imprimir");
        jPanel1.add(jLabel4);
        jLabel4.setBounds(453, 205, 779, 14);

        jLabelF2.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jLabelF2.setForeground(new java.awt.Color(255, 255, 255));
        jLabelF2.setText("F2-Finalizar Venda");
        jPanel1.add(jLabelF2);
        jLabelF2.setBounds(190, 560, 140, 14);

        jCheckBoxATACADO.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jCheckBoxATACADO.setForeground(new java.awt.Color(255, 0, 0));
        jCheckBoxATACADO.setText("Preço Atacado / A vista");
        jPanel1.add(jCheckBoxATACADO);
        // The checkbox covers y 220..245 and the combo 248..280. Together they span the button
        // row, which ends at 280.
        jCheckBoxATACADO.setBounds(977, 220, 255, 25);

        jButtonCANCELAR_VENDA.setBackground(new java.awt.Color(255, 0, 0));
        jButtonCANCELAR_VENDA.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        jButtonCANCELAR_VENDA.setForeground(new java.awt.Color(255, 255, 255));
        jButtonCANCELAR_VENDA.setText("Cancelar");
        jButtonCANCELAR_VENDA.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonCANCELAR_VENDAActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonCANCELAR_VENDA);
        jButtonCANCELAR_VENDA.setBounds(649, 580, 130, 39);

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
        // Centering uses the frame's current size, so it must follow pack(). The null argument
        // centers on the screen.
        setLocationRelativeTo(null);
    }// </editor-fold>                        
}
