package br.pridavex.forms;

import componentes.UJComboBox;

import javax.swing.JButton;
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
 * A full-screen, undecorated frame for entering sale items, with separate windows for client and
 * product search, a product-not-found dialog, a close-sale dialog with one field per payment
 * method, and a recover-sale dialog.
 */
public class FrmPDV_ATACADO extends javax.swing.JFrame {

    /**
     * This builds every component first and then configures them. The listeners and layouts below
     * refer to other fields, which must already exist when they are used. The secondary windows
     * and dialogs are only built here, and pack() and centring apply to this frame alone. This
     * method is meant to run once: running it again would replace every field and attach a second
     * set of listeners.
     */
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
        jLabelF12 = new javax.swing.JLabel();

        jFrameClientes.setTitle("BUSCA DE CLIENTES");

        jTextFieldBUSCA_CLIENTE.setBackground(new java.awt.Color(255, 255, 0));
        // If Calibri is not installed, Java substitutes its default logical font. The text sizes
        // set here then still apply, but widths change, and the fixed bounds used elsewhere may
        // clip the text.
        jTextFieldBUSCA_CLIENTE.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        // A caret update fires on every caret move, including each typed character, deletion and
        // mouse click in the field. The handler therefore runs per keystroke, not only on Enter,
        // and must be cheap enough for that.
        jTextFieldBUSCA_CLIENTE.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                jTextFieldBUSCA_CLIENTECaretUpdate(evt);
            }
        });
        // actionPerformed on a JTextField fires when Enter is pressed in the field. The key
        // listener below also sees that same Enter press, so both handlers can run for one key.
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

        jComboBoxBUSCA_CLIENTE.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Código.....   (Número)", "Nome  .....   (Contém a Palavra)", "Nome  .....   (Começa com a Palavra)", "Apelido.....   (Contém a Palavra)" }));
        jComboBoxBUSCA_CLIENTE.setAutocompletar(true);
        jComboBoxBUSCA_CLIENTE.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N

        jTableTBLCLIENTES.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        // The model starts with no columns and no rows, so the table shows nothing. Columns have
        // to be added, or a new model set, before any client data can appear. Rows added to a
        // zero-column model display no cells.
        jTableTBLCLIENTES.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jTableTBLCLIENTES.setToolTipText("");
        // A 32-pixel row is needed for the 30-point font. At the default row height the text would
        // be clipped vertically.
        jTableTBLCLIENTES.setRowHeight(32);
        // Single selection ensures selLinhaTab only ever sees one chosen client row. With multiple
        // selection, the selection events would cover ranges rather than one row.
        jTableTBLCLIENTES.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // The client table's selection model is kept in a field so the listener below is attached
        // to the model itself. Setting a new selection model on the table later would leave this
        // listener on the old one.
        lsmClientes = jTableTBLCLIENTES.getSelectionModel();
        lsmClientes.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                //Ignorar extra messages.
                if (e.getValueIsAdjusting()) {
                    return;
                }
                // valueChanged also fires when the selection is cleared, for example when the
                // table model is replaced. selLinhaTab can therefore run with no row selected and
                // has to cope with that.
                selLinhaTab(jTableTBLCLIENTES);
            }
        });
        jTableTBLCLIENTES.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTableTBLCLIENTESKeyPressed(evt);
            }
        });
        // A table shows its column headers only inside a scroll pane's viewport, which is why it
        // is set as the viewport view rather than added directly.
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

        // The limit field has a red background, which sets it apart from the yellow search field
        // and the green responsible field in the same window.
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

        // The client search window uses GroupLayout. Each component must appear in both the
        // horizontal and the vertical group, or GroupLayout throws an IllegalStateException when
        // the window is laid out.
        javax.swing.GroupLayout jFrameClientesLayout = new javax.swing.GroupLayout(jFrameClientes.getContentPane());
        jFrameClientes.getContentPane().setLayout(jFrameClientesLayout);
        // The search field starts at 522 pixels wide and takes all extra width, while the combo
        // stays at its preferred size. In the limit row, a zero-to-unbounded gap pushes the label
        // and the fixed 180-pixel limit field to the right edge.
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
        // The client table is the only part that grows vertically, from 419 pixels up. The search
        // row and responsible row keep their preferred heights, and the limit row stays 37 pixels
        // above the bottom.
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

        jComboBoxBUSCA_PRODUTO.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Código Barras", "Nome  .....   (Contém a Palavra)", "Nome  .....   (Começa com a Palavra)" }));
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
        lsmClientes = jTableTBLCLIENTES.getSelectionModel();
        lsmClientes.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                //ignora mensagens extras
                if (e.getValueIsAdjusting()) {
                    return;
                }
                selLinhaTab(jTableTBLCLIENTES);
            }
        });
        // Losing focus on the product table runs a handler. Clicking elsewhere or switching
        // windows triggers it, not only keyboard navigation.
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
        // The product search field starts at 515 pixels and takes the extra width, and the table
        // below spans the full width from 1015 pixels up.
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
        // Only the product table grows vertically, from 450 pixels. The search row keeps its
        // preferred height 21 pixels from the top.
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

        // The black background shows only because the label is made opaque a few lines below. A
        // JLabel is transparent by default and would ignore this colour.
        jLabel1.setBackground(new java.awt.Color(0, 0, 0));
        jLabel1.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 0, 0));
        jLabel1.setText("   Produto não está Cadastrado!");
        jLabel1.setOpaque(true);

        javax.swing.GroupLayout jDialogErroProdutoLayout = new javax.swing.GroupLayout(jDialogErroProduto.getContentPane());
        jDialogErroProduto.getContentPane().setLayout(jDialogErroProdutoLayout);
        // The error label fills the whole dialog. 642 by 153 is its starting size, and it
        // stretches when the dialog is resized.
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
        // With a null layout, nothing sizes or places the children. Every component added to this
        // panel needs its own setBounds, or it stays 0 by 0 and never appears. The panel also
        // reports no preferred size of its own, so the dialog layout below has to give it explicit
        // dimensions.
        jPanel2.setLayout(null);

        jLabelSUBTOTAL.setBackground(new java.awt.Color(51, 51, 51));
        jLabelSUBTOTAL.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jLabelSUBTOTAL.setForeground(new java.awt.Color(255, 255, 255));
        jLabelSUBTOTAL.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // The displayed amounts use a comma as the decimal separator. Strings such as "0,00" are
        // rejected by Double.parseDouble as they stand, so any code reading these fields has to
        // handle the comma.
        jLabelSUBTOTAL.setText("0,00");
        jLabelSUBTOTAL.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jLabelSUBTOTAL.setOpaque(true);
        jPanel2.add(jLabelSUBTOTAL);
        jLabelSUBTOTAL.setBounds(80, 80, 200, 60);

        jLabel2.setFont(new java.awt.Font("Calibri", 0, 36)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(0, 255, 0));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2.setText("SubTotal");
        jPanel2.add(jLabel2);
        jLabel2.setBounds(80, 40, 200, 40);

        jTextFieldDESCONTOPERCENTUAL.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldDESCONTOPERCENTUAL.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldDESCONTOPERCENTUAL.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldDESCONTOPERCENTUAL.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jTextFieldDESCONTOPERCENTUAL.setText("0,00");
        jTextFieldDESCONTOPERCENTUAL.setAlignmentX(1.0F);
        jTextFieldDESCONTOPERCENTUAL.setAlignmentY(1.0F);
        jTextFieldDESCONTOPERCENTUAL.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldDESCONTOPERCENTUAL.setCaretColor(new java.awt.Color(255, 255, 255));
        // With opaque set to false the field does not promise to paint its own background. The
        // gray set above may not show, and the black panel behind it shows through instead. The
        // same pairing repeats on every value field in this form.
        jTextFieldDESCONTOPERCENTUAL.setOpaque(false);
        jTextFieldDESCONTOPERCENTUAL.setSelectionColor(new java.awt.Color(255, 0, 0));
        // Both gaining and losing focus are routed to handlers. Tabbing or clicking into or out of
        // the discount field runs code even when nothing was typed and Enter was never pressed.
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
        jLabelDESCONTOPERCENTUAL.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelDESCONTOPERCENTUAL.setText("Descont - %:");
        jPanel2.add(jLabelDESCONTOPERCENTUAL);
        jLabelDESCONTOPERCENTUAL.setBounds(290, 40, 200, 40);

        jLabelSUBTOTALLIQUIDO.setFont(new java.awt.Font("Calibri", 0, 36)); // NOI18N
        jLabelSUBTOTALLIQUIDO.setForeground(new java.awt.Color(0, 255, 0));
        jLabelSUBTOTALLIQUIDO.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelSUBTOTALLIQUIDO.setText("Total com descontos");
        jPanel2.add(jLabelSUBTOTALLIQUIDO);
        jLabelSUBTOTALLIQUIDO.setBounds(80, 170, 310, 40);

        jTextFieldDESCONTOREAIS.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldDESCONTOREAIS.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldDESCONTOREAIS.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldDESCONTOREAIS.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jTextFieldDESCONTOREAIS.setText("0,00");
        jTextFieldDESCONTOREAIS.setAlignmentX(1.0F);
        jTextFieldDESCONTOREAIS.setAlignmentY(1.0F);
        jTextFieldDESCONTOREAIS.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldDESCONTOREAIS.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldDESCONTOREAIS.setOpaque(false);
        jTextFieldDESCONTOREAIS.setSelectionColor(new java.awt.Color(255, 0, 0));
        // This mirrors the percentage field: the amount discount also reacts to focus entering and
        // leaving, not only to Enter.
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
        jTextFieldSUBTOTALLIQUIDO.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldSUBTOTALLIQUIDO.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldSUBTOTALLIQUIDO.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jTextFieldSUBTOTALLIQUIDO.setText("0,00");
        jTextFieldSUBTOTALLIQUIDO.setAlignmentX(1.0F);
        jTextFieldSUBTOTALLIQUIDO.setAlignmentY(1.0F);
        jTextFieldSUBTOTALLIQUIDO.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jTextFieldSUBTOTALLIQUIDO.setCaretColor(new java.awt.Color(255, 255, 255));
        jTextFieldSUBTOTALLIQUIDO.setOpaque(false);
        jTextFieldSUBTOTALLIQUIDO.setSelectionColor(new java.awt.Color(255, 0, 0));
        // Only gaining focus is handled here. Leaving this field runs no handler, unlike the two
        // discount fields beside it.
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
        jLabelDESCONTOREAIS1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelDESCONTOREAIS1.setText("Descont - R$:");
        jPanel2.add(jLabelDESCONTOREAIS1);
        jLabelDESCONTOREAIS1.setBounds(500, 40, 200, 40);

        // The payment fields form a three-column grid at x 80, 290 and 500, each 200 wide with a
        // 10-pixel gap (80 + 200 + 10 = 290). Field rows are at y 292, 405 and 530, each with a
        // caption about 32 pixels above. A new method needs a free cell, or the grid must be
        // reflowed.
        jTextFieldPAGO_DINHEIRO.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldPAGO_DINHEIRO.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldPAGO_DINHEIRO.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_DINHEIRO.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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
        // The payment fields react to key presses rather than to Enter. The deposit field is the
        // one that gets an action listener as well.
        jTextFieldPAGO_DINHEIRO.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextFieldPAGO_DINHEIROKeyPressed(evt);
            }
        });
        jPanel2.add(jTextFieldPAGO_DINHEIRO);
        jTextFieldPAGO_DINHEIRO.setBounds(80, 292, 200, 60);

        // Unlike the editable fields, the change box is an opaque label, so its gray background is
        // always painted. The user can only read it, never type in it.
        jLabelTROCO.setBackground(new java.awt.Color(51, 51, 51));
        jLabelTROCO.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jLabelTROCO.setForeground(new java.awt.Color(255, 255, 255));
        jLabelTROCO.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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

        jLabelTROCO2.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jLabelTROCO2.setForeground(new java.awt.Color(0, 255, 0));
        jLabelTROCO2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelTROCO2.setText("Troco:");
        jPanel2.add(jLabelTROCO2);
        jLabelTROCO2.setBounds(80, 620, 270, 60);

        jTextFieldPAGO_PIX.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldPAGO_PIX.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldPAGO_PIX.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_PIX.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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
        jTextFieldPAGO_CARTAOC.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldPAGO_CARTAOC.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_CARTAOC.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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
        jTextFieldPAGO_CARTAOD.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldPAGO_CARTAOD.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_CARTAOD.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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
        jTextFieldPAGO_TICKETS.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldPAGO_TICKETS.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_TICKETS.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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
        jTextFieldPAGO_DEPOSITO.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldPAGO_DEPOSITO.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_DEPOSITO.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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
        // Deposit is the only payment field with an Enter handler in addition to its key and focus
        // handlers. Enter here can therefore trigger two handlers for one keystroke.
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
        jTextFieldPAGO_TRANSFER.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldPAGO_TRANSFER.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_TRANSFER.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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
        jTextFieldPAGO_BOLETO.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldPAGO_BOLETO.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_BOLETO.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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
        jTextFieldPAGO_CHEQUE.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldPAGO_CHEQUE.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPAGO_CHEQUE.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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

        // jPanel3 holds no components. Its layout gap only gives it a 620 by 10 size so its red
        // background paints as a bar.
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
        // A second bar at y 600 separates the payment grid from the change row at y 620. Both bars
        // must keep spanning x 80 to 700 if the columns change.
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
        // A red 620 by 10 bar at y 240 separates the subtotal and discount rows from the payment
        // grid. Its 620 width runs from x 80 to 700, the full span of the three columns.
        jPanel4.setBounds(80, 240, 620, 10);

        javax.swing.GroupLayout jDialogFECHARCUPOMLayout = new javax.swing.GroupLayout(jDialogFECHARCUPOM.getContentPane());
        jDialogFECHARCUPOM.getContentPane().setLayout(jDialogFECHARCUPOMLayout);
        // jPanel2 uses a null layout, so these numbers alone decide how big the dialog packs. The
        // widest content ends at x 700 (the last column is 500 + 200), and the lowest ends at y
        // 680 (the change row is 620 + 60). That makes 766 by 693 leave a margin on the right and
        // bottom. Move any child past those edges and the numbers here must grow with it.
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
        // getResource returns null when the image is not on the classpath at this path, and
        // ImageIcon then fails with a NullPointerException while the form is being built. Every
        // icon path in this method has to exist in the packaged resources, or the window cannot
        // open.
        jButtonRECUPERAR_VENDA_02.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/pridavex/imagens/recup02.png"))); // NOI18N
        jButtonRECUPERAR_VENDA_02.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonRECUPERAR_VENDA_02ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        // The recover-sale panel uses a 37-pixel left inset. The button is 504 wide to match the
        // label (330) plus the gap plus the code field (164) on the row above.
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
        // Label, code field and button are each fixed at 60 pixels high. Only the top gap of 30
        // and a bottom gap of at least 33 set the vertical spacing.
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
        // The recover-sale panel fills the dialog in both directions, so the panel's black
        // background covers the whole content area.
        jDialogRECUPERARVENDALayout.setHorizontalGroup(
            jDialogRECUPERARVENDALayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        jDialogRECUPERARVENDALayout.setVerticalGroup(
            jDialogRECUPERARVENDALayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // DISPOSE_ON_CLOSE releases this frame's resources when it closes and does not exit the
        // JVM. Closing this window leaves any other open windows of the program running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Maximizing both ways together with removing decorations makes the window fill the screen
        // with no title bar. The title-bar close button is therefore not available.
        setExtendedState(MAXIMIZED_BOTH);
        // The frame must be made undecorated before it becomes displayable. pack() below makes it
        // displayable, and calling setUndecorated after that throws
        // IllegalComponentStateException, so this line has to stay above pack().
        setUndecorated(true);

        jPanel1.setBackground(new java.awt.Color(0, 0, 0));
        // The main panel is also laid out by absolute coordinates. The positions below assume the
        // 1277 by 700 area the root layout reserves for it, and anything placed beyond that is cut
        // off when the window is smaller.
        jPanel1.setLayout(null);

        jTextFieldBUSCAR.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldBUSCAR.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jTextFieldBUSCAR.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldBUSCAR.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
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
        jTextFieldQTDE.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Quantity starts at "1,00", so an item added without editing this field counts as one
        // unit.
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

        jLabelDESCRICAO.setBackground(new java.awt.Color(51, 51, 51));
        jLabelDESCRICAO.setFont(new java.awt.Font("Calibri", 0, 48)); // NOI18N
        jLabelDESCRICAO.setForeground(new java.awt.Color(255, 255, 255));
        jLabelDESCRICAO.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The letter-spaced text is the description box's idle state, shown before any product is
        // entered.
        jLabelDESCRICAO.setText("C A I X A   L I V R E");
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
        // A 24-pixel row matches the 14-point font used by the sale items table.
        jTableItensVenda.setRowHeight(24);
        jTableItensVenda.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTableItensVendaKeyPressed(evt);
            }
        });
        // The sale items table is placed in its scroll pane for the same reason: its headers then
        // show, and rows beyond the 260-pixel height scroll.
        jScrollPane1.setViewportView(jTableItensVenda);

        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(253, 291, 975, 260);

        jTextFieldPRECOVENDA.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldPRECOVENDA.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldPRECOVENDA.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldPRECOVENDA.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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
        jLabelTOTAL.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jLabelTOTAL.setForeground(new java.awt.Color(255, 255, 255));
        jLabelTOTAL.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelTOTAL.setText("0,00");
        jLabelTOTAL.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 5, true));
        jLabelTOTAL.setOpaque(true);
        jPanel1.add(jLabelTOTAL);
        jLabelTOTAL.setBounds(800, 560, 428, 60);

        jLabelCODCLIENTE.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabelCODCLIENTE.setForeground(new java.awt.Color(51, 255, 0));
        jLabelCODCLIENTE.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // "ID_CLIENTE" is placeholder text shown in a 14-point green label until something
        // replaces it.
        jLabelCODCLIENTE.setText("ID_CLIENTE");
        jPanel1.add(jLabelCODCLIENTE);
        jLabelCODCLIENTE.setBounds(650, 590, 90, 15);

        jLabelPRECO_ATACADO.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabelPRECO_ATACADO.setForeground(new java.awt.Color(51, 255, 0));
        jLabelPRECO_ATACADO.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // "Atacado" is likewise placeholder text in a small 14-point label.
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
        // Finalizar and Imprimir sit at x 804 and 891. The discount-type combo starts at x 977 and
        // sits lower on the row, from y 248, so its top stays clear of the caption text at y 205.
        jButtonFINALIZAR.setBounds(804, 225, 81, 55);

        jLabelData.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jLabelData.setForeground(new java.awt.Color(255, 255, 255));
        jLabelData.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // "Data" and "Hora" below are placeholder texts. Nothing in this method updates them.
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
        jTextFieldDESCONTOPROD.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldDESCONTOPROD.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldDESCONTOPROD.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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
        // The product discount and product subtotal fields each have focus-lost, Enter and key
        // handlers. Leaving either field by Tab or mouse therefore runs code, just as pressing
        // Enter does.
        jTextFieldDESCONTOPROD.setBounds(57, 430, 190, 55);

        jTextFieldSUBTOTALPROD.setBackground(new java.awt.Color(51, 51, 51));
        jTextFieldSUBTOTALPROD.setFont(new java.awt.Font("Calibri",0, 48)); // NOI18N
        jTextFieldSUBTOTALPROD.setForeground(new java.awt.Color(255, 255, 255));
        jTextFieldSUBTOTALPROD.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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

        // The shortcut captions are plain text. This method binds no keys to them, so any key
        // handling lives in the key listeners' handlers.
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

        // The option text is exactly what the combo reports as its selection. Changing the wording
        // or order changes what any code reading the selected item or index receives.
        jComboBoxTIPO_DESCONTO.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Desc/Global", "Desc/Parcial", "Desc/Global + Qtde", "Preço Atacado" }));
        // This index refers to the model set on the line above, so it must come after setModel.
        // Index 2 is "Desc/Global + Qtde". Reordering or inserting entries in that array silently
        // changes which discount type starts out selected.
        jComboBoxTIPO_DESCONTO.setSelectedIndex(2);
        jComboBoxTIPO_DESCONTO.setAutocompletar(true);
        jComboBoxTIPO_DESCONTO.setFont(new java.awt.Font("Calibri", 0, 20)); // NOI18N
        jPanel1.add(jComboBoxTIPO_DESCONTO);
        jComboBoxTIPO_DESCONTO.setBounds(977, 248, 255, 32);

        jLabel4.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        // The runs of spaces line these captions up over the buttons on row y 225. Those buttons
        // sit at x 453, 539, 635, 721, 804 and 891 (Localizar, Incluir, Excluir, Recup, Finalizar,
        // Imprimir). Moving or resizing a button means re-spacing this text, because nothing ties
        // the two together.
        jLabel4.setText("  Localizar        Incluir             Excluir         Recup        Finalizar     Imprimir");
        jPanel1.add(jLabel4);
        jLabel4.setBounds(453, 205, 779, 14);

        jLabelF2.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jLabelF2.setForeground(new java.awt.Color(255, 255, 255));
        jLabelF2.setText("F2-Finalizar Venda");
        jPanel1.add(jLabelF2);
        jLabelF2.setBounds(190, 560, 140, 14);

        jLabelF12.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jLabelF12.setForeground(new java.awt.Color(255, 255, 255));
        jLabelF12.setText("F12 - Venda em Espera");
        jPanel1.add(jLabelF12);
        jLabelF12.setBounds(450, 590, 170, 14);

        // The root layout gives jPanel1 a minimum and preferred size of 1277 by 700 and lets it
        // grow. The absolute positions inside jPanel1 were chosen for that area.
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

        // pack() fixes the frame's size from the layout minimums (1277 by 700, set above) before
        // the next line centres it. Swapping the two lines would centre a zero-sized window. The
        // maximized state set earlier takes over when the frame is shown, so the centred bounds
        // apply only once the frame is restored.
        pack();
        setLocationRelativeTo(null);
    }


    /**
     * This holds the selection model of the client table, taken in initComponents. It stays null
     * until initComponents has run.
     */
    private ListSelectionModel lsmClientes;

    /**
     * Components of the client search window. They are created and laid out in initComponents, but
     * nothing there makes the window visible.
     */
    private JFrame jFrameClientes;
    private JTextField jTextFieldBUSCA_CLIENTE;
    private UJComboBox jComboBoxBUSCA_CLIENTE;
    private JScrollPane jScrollPaneTabelaTBLALUNOS1;
    private JTable jTableTBLCLIENTES;
    private JTextField jTextFieldRESPONSAVEL;
    private JLabel jLabelRESPONSAVEL;
    private JTextField jTextFieldLIMITE;
    private JLabel jLabelLIMITE;

    
    /**
     * Components of the product search window and of the error, close-sale and recover-sale
     * dialogs. initComponents builds them all but shows none of them.
     */
    private JFrame jFrameProdutos;
    private JTextField jTextFieldBUSCA_PRODUTO;
    private componentes.UJComboBox jComboBoxBUSCA_PRODUTO;
    private JScrollPane jScrollPaneTabelaTBLALUNOS2;
    private JTable jTableTBLPRODUTOS;
    private JDialog jDialogErroProduto;
    private JLabel jLabel1;
    private JDialog jDialogFECHARCUPOM;
    private JPanel jPanel2;
    private JLabel jLabelSUBTOTAL;
    private JLabel jLabel2;
    private JTextField jTextFieldDESCONTOPERCENTUAL;
    private JLabel jLabelDESCONTOPERCENTUAL;
    private JLabel jLabelSUBTOTALLIQUIDO;
    private JTextField jTextFieldDESCONTOREAIS;
    private JTextField jTextFieldSUBTOTALLIQUIDO;
    private JLabel jLabelDESCONTOREAIS1;
    private JTextField jTextFieldPAGO_DINHEIRO;
    private JLabel jLabelTROCO;
    private JLabel jLabelPAGO_DINHEIRO;
    private JLabel jLabelTROCO2;
    private JTextField jTextFieldPAGO_PIX;
    private JLabel jLabelPAGO_PIX;
    private JTextField jTextFieldPAGO_CARTAOC;
    private JTextField jTextFieldPAGO_CARTAOD;
    private JTextField jTextFieldPAGO_TICKETS;
    private JTextField jTextFieldPAGO_DEPOSITO;
    private JTextField jTextFieldPAGO_TRANSFER;
    private JLabel jLabelPAGO_CARTAOC;
    private JLabel jLabelPAGO_CARTAOD;
    private JLabel jLabelPAGO_DEPOSITO;
    private JLabel jLabelPAGO_TRANSFER;
    private JLabel jLabelPAGO_TICKETS;
    private JTextField jTextFieldPAGO_BOLETO;
    private JTextField jTextFieldPAGO_CHEQUE;
    private JLabel jLabelPAGO_BOLETO;
    private JLabel jLabelPAGO_BOLETO1;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JDialog jDialogRECUPERARVENDA;
    private JPanel jPanel5;
    private JLabel jLabel3;
    private JTextField jTextFieldCODVENDA;
    private JButton jButtonRECUPERAR_VENDA_02;

    /**
     * Components of the main full-screen window, all placed by absolute bounds on jPanel1.
     */
    private JPanel jPanel1;
    private JTextField jTextFieldBUSCAR;
    private JTextField jTextFieldQTDE;
    private JLabel jLabelDESCRICAO;
    private JLabel jLabelNOMECLIENTE;
    private JButton jButtonCLIENTES;
    private JButton jButtonPRODUTOS;
    private JButton jButtonINCLUIR;
    private JButton jButtonEXCLUIR;
    private JScrollPane jScrollPane1;
    private JTable jTableItensVenda;
    private JTextField jTextFieldPRECOVENDA;
    private JLabel jLabelTOTAL;
    private JLabel jLabelCODCLIENTE;
    private JLabel jLabelPRECO_ATACADO;
    private JButton jButtonFINALIZAR;
    private JLabel jLabelData;
    private JLabel jLabelHora;
    private JTextField jTextFieldDESCONTOPROD;
    private JTextField jTextFieldSUBTOTALPROD;
    private JButton jButtonIMPRIMIR;
    private JButton jButtonRECUPERAR_VENDA;
    private JLabel jLabelESCAPAR;
    private JLabel jLabelF11;
    private JLabel jLabelHISTORICO;
    private JLabel jLabelF3;
    private JLabel jLabelBUSCACLIENTE;
    private UJComboBox jComboBoxTIPO_DESCONTO;
    private JLabel jLabel4;
    private JLabel jLabelF2;
    private JLabel jLabelF12;
}
