/*
 * Shows, for a chosen client, the history operations whose credit is still below their debit, with
 * the client's balance, and lets the user delete an operation or print a report for it. Choosing a
 * client in the combo, or typing a code in the hidden field, writes the code into
 * jLabelCODCLIENTE, which then serves as the current-client key for the queries and reports.
 * Selecting a row and leaving the table, or pressing Delete, captures Cod_Venda and Nome_Operação.
 * Deletion reads the sale's items first, removes the operation's history, item and TBLPARCELAS
 * rows, then adds the item quantities back to stock. Printing first computes the running balance
 * up to the selected row into Saldo and then fills one of three .jasper reports, while each DAO
 * call is preceded by writing its statement into the shared var_publicas.SQL_GERAL.
 */
package br.pridavex.forms;

import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.dao.ChavesLocalDao;
import br.pridavex.dao.ComboxDao;
import br.pridavex.dao.DeletarLocalDao;
import br.pridavex.dao.HistoricoDao;
import br.pridavex.dao.ItensVendaPDVDao;
import br.pridavex.dao.ProdutosNfeDao;
import br.pridavex.logica.Combox;
import br.pridavex.logica.ComboxCliente;
import br.pridavex.logica.Historico;
import br.pridavex.logica.ItensPDV;
import br.pridavex.logica.Produtos_Nfe;
import br.pridavex.logica.TableModelHistorico;
import br.pridavex.logica.TableModelPDV;
import br.pridavex.variaveis.var_publicas;

import componentes.UJComboBox;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import utilitarios.LtpUtil;

/**
 * The listeners run on the Swing event thread, so the DAO and report calls made from them hold up
 * the window until they return.
 */
public class FrmHistOperacoes3 extends JFrame {

    /**
     * Replaced by a new model on every PreencheLista and installed into jTableOPERACOES, so
     * CalculaSoma, which reads this field, sums the same rows the table shows.
     */
    private TableModelHistorico tabela_operacoes = new TableModelHistorico();
    /**
     * Holds the items read by PreencheListaItens for SomaEstoque to walk; it starts as an empty
     * model, so a restore before any read adds nothing.
     */
    private TableModelPDV tabela_itens = new TableModelPDV();
    private List<Historico> lista;
    private List<ItensPDV> lista_itens;
    private List<Combox> lista_clientes;
    /**
     * Balance sent to the reports and to uppDebito, written by AtualizaSaldo for clients other
     * than "1", by CalculoParcial and by Calcula_Coluna; the last writer wins, which is why the
     * print path recomputes it right before use.
     */
    private Double Saldo = 0.00;
    /**
     * Set by CalculaSoma to the debit column total when the client is "1".
     */
    private Double Debito = 0.00;
    /**
     * Opened in Imprimir for the report fill; Conexao_Local.FechaConexao is called afterwards
     * without it being passed.
     */
    private Connection conexao_local = null;
    /**
     * Both stay null until a row has been captured, so printing before any selection sends a null
     * COD parameter.
     */
    private String Cod_Venda, Nome_Operação;
    /**
     * Follows the typed code in jTextFieldID_CLEINTE and is advanced by one in uppDebito; choosing
     * a client in the combo does not update it.
     */
    private int id_cliente;

    /**
     * initComponents must run first, because PreencheComboxClientes fills a combo that it creates.
     * The code field and the Lançar button are built but hidden at the end.
     */
    public FrmHistOperacoes3() {
        this.id_cliente = 1;
        initComponents();
        // Publishes client "1" in the shared variables, matching id_cliente and the field's
        // default text.
        var_publicas.Id_Cliente = "1";
        PreencheComboxClientes();
        jComboBoxCLIENTES.setSelectedIndex(0);
        jComboBoxCLIENTES.setSelectedItem(var_publicas.NOMEGERAL);
        jTextFieldID_CLEINTE.setVisible(false);
        jButtonLANCAR.setVisible(false);

    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabelPRODUTO1 = new JLabel();
        jComboBoxCLIENTES = new UJComboBox();
        jLabelCODCLIENTE = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTableOPERACOES = new JTable();
        jTSaldoAtual = new JTextField();
        jButtonIMPRIMIR = new JButton();
        jComboBoxOPCAO = new UJComboBox();
        jLabelSOMAPARCIAL = new JLabel();
        jButtonLANCAR = new JButton();
        jTextFieldID_CLEINTE = new JTextField();

        // Closing disposes of this window rather than exiting the application.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        jPanel1.setBackground(new Color(0, 0, 0));

        jLabelPRODUTO1.setFont(new Font("Calibri", 0, 30)); 
        jLabelPRODUTO1.setForeground(new Color(0, 255, 0));
        jLabelPRODUTO1.setText("Cliente");

        jComboBoxCLIENTES.setAutocompletar(true);
        jComboBoxCLIENTES.setFont(new Font("Calibri", 0, 30)); 
        jComboBoxCLIENTES.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBoxCLIENTESActionPerformed(evt);
            }
        });

        jLabelCODCLIENTE.setFont(new Font("Calibri", 0, 30)); 
        jLabelCODCLIENTE.setForeground(new Color(0, 255, 0));
        jLabelCODCLIENTE.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelCODCLIENTE.setText("Código");

        jTableOPERACOES.setFont(new Font("Calibri", 0, 24)); 
        // Empty placeholder model; PreencheLista swaps in a TableModelHistorico, and the column
        // renderers are applied only after that swap.
        jTableOPERACOES.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jTableOPERACOES.setRowHeight(24);
        // Leaving the table records the selected row's code and operation name; clicking a
        // focusable control such as the print button normally moves focus and fires this before
        // the button's action.
        jTableOPERACOES.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                jTableOPERACOESFocusLost(evt);
            }
        });
        jTableOPERACOES.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTableOPERACOESKeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTableOPERACOES);

        jTSaldoAtual.setBackground(new Color(51, 51, 51));
        jTSaldoAtual.setFont(new Font("Tahoma", 0, 36)); 
        jTSaldoAtual.setForeground(new Color(255, 255, 255));
        jTSaldoAtual.setHorizontalAlignment(SwingConstants.RIGHT);
        // Blank until AtualizaSaldo or CalculaSoma writes the balance.
        jTSaldoAtual.setText("                ");
        jTSaldoAtual.setBorder(null);
        jTSaldoAtual.setFocusable(false);

        jButtonIMPRIMIR.setFont(new Font("Calibri", 0, 18)); 
        jButtonIMPRIMIR.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/impressora.jpg"))); 
        jButtonIMPRIMIR.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonIMPRIMIRActionPerformed(evt);
            }
        });

        // The option order matters: Imprimir maps index 0, 1 and 2 to Rel_Extrato,
        // Rel_ExtratoVenda and Rel_ExtratoPago.
        jComboBoxOPCAO.setModel(new DefaultComboBoxModel<>(new String[] { "Todas a partir desta", "Somente a Selecionada", "Comprovante de Pagamento" }));
        jComboBoxOPCAO.setAutocompletar(true);
        jComboBoxOPCAO.setFont(new Font("Calibri", 0, 30)); 

        jLabelSOMAPARCIAL.setFont(new Font("Tahoma", 1, 14)); 
        jLabelSOMAPARCIAL.setForeground(new Color(255, 0, 0));
        jLabelSOMAPARCIAL.setHorizontalAlignment(SwingConstants.RIGHT);
        // Overwritten by CalculoParcial with Double's own text, such as "140.0", not this comma
        // format.
        jLabelSOMAPARCIAL.setText("0,00");

        jButtonLANCAR.setFont(new Font("Calibri", 0, 18)); 
        jButtonLANCAR.setForeground(new Color(255, 0, 0));
        jButtonLANCAR.setText("Lançar");
        jButtonLANCAR.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonLANCARActionPerformed(evt);
            }
        });

        jTextFieldID_CLEINTE.setFont(new Font("Calibri", 0, 18)); 
        jTextFieldID_CLEINTE.setHorizontalAlignment(JTextField.CENTER);
        // Default matches id_cliente = 1 set in the constructor.
        jTextFieldID_CLEINTE.setText("1");
        jTextFieldID_CLEINTE.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextFieldID_CLEINTEActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                            .addComponent(jLabelPRODUTO1, GroupLayout.PREFERRED_SIZE, 260, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                            .addComponent(jLabelCODCLIENTE, GroupLayout.PREFERRED_SIZE, 142, GroupLayout.PREFERRED_SIZE))
                        .addComponent(jScrollPane1, -1, 994, Short.MAX_VALUE)
                        .addComponent(jComboBoxCLIENTES, -1, -1, Short.MAX_VALUE))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jComboBoxOPCAO, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonIMPRIMIR, GroupLayout.PREFERRED_SIZE, 122, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jTextFieldID_CLEINTE, GroupLayout.PREFERRED_SIZE, 74, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonLANCAR, GroupLayout.PREFERRED_SIZE, 122, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGap(99, 99, 99)
                                .addComponent(jLabelSOMAPARCIAL, -1, -1, Short.MAX_VALUE))
                            .addComponent(jTSaldoAtual, -1, 197, Short.MAX_VALUE))))
                .addContainerGap(32, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelPRODUTO1, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelCODCLIENTE, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                .addGap(10, 10, 10)
                .addComponent(jComboBoxCLIENTES, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 341, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(1, 1, 1)
                        .addComponent(jButtonIMPRIMIR, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addComponent(jTextFieldID_CLEINTE, GroupLayout.Alignment.LEADING)
                            .addGroup(GroupLayout.Alignment.LEADING, jPanel1Layout.createSequentialGroup()
                                .addGap(1, 1, 1)
                                .addComponent(jTSaldoAtual, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                            .addComponent(jComboBoxOPCAO, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jButtonLANCAR, GroupLayout.Alignment.LEADING, -1, -1, Short.MAX_VALUE))
                        .addGap(18, 18, 18)
                        .addComponent(jLabelSOMAPARCIAL)))
                .addContainerGap(63, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, -1, -1, Short.MAX_VALUE)
        );

        // pack sizes the window from the preferred sizes before it is centred on screen, so
        // centring uses the final size.
        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void jTableOPERACOESKeyPressed(KeyEvent evt) {
        // Verifica se a tecla é DELETE
        if (KeyEvent.VK_DELETE == evt.getKeyCode() && jTableOPERACOES.getSelectedRow() >= 0) {
            // Items must be read before ExcluiOperacao deletes the TBLITENSVENDA rows, because
            // SomaEstoque restores stock from this saved copy. The read also happens if the user
            // then answers No. The selected row is taken first, as losing focus would take it.
            jTableOPERACOESFocusLost(null);
            PreencheListaItens();
            ExcluiOperacao();
            // Runs even after the user answers No, so the table is rebuilt and its selection
            // cleared either way.
            PreencheLista();
        }
    }

    private void jComboBoxCLIENTESActionPerformed(ActionEvent evt) {
        // Se o COMBOBOX estiver com o cursor num item preenche as lista
        if (jComboBoxCLIENTES.getSelectedIndex() >= 0) {
            // The items added by PreencheComboxClientes are ComboxCliente, which this cast relies
            // on.
            ComboxCliente it = (ComboxCliente) jComboBoxCLIENTES.getSelectedItem();
            // The label holds the current client code; PreencheLista, AtualizaSaldo, Imprimir,
            // Calcula_Coluna and uppDebito all read it from here.
            jLabelCODCLIENTE.setText(it.getId());
            PreencheLista();
        }
    }

    private void jTableOPERACOESFocusLost(FocusEvent evt) {
        // guarda o código e o nome da operação da linha selecionada
        if (jTableOPERACOES.getSelectedRow() >= 0) {
            // Cod_Venda and Nome_Operação change when the table loses focus and on Delete.
            // Printing and the report parameters use the values captured at that moment.
            Cod_Venda = jTableOPERACOES.getModel().getValueAt(jTableOPERACOES.getSelectedRow(), 0).toString();
            Nome_Operação = jTableOPERACOES.getModel().getValueAt(jTableOPERACOES.getSelectedRow(), 3).toString();
        }
    }

    private void jButtonIMPRIMIRActionPerformed(ActionEvent evt) {
        //      verifica qual relatório deve ser chamado
        CalculoParcial();
        // CalculoParcial must run first, because Imprimir sends Saldo as SALDO_DEVEDOR and as
        // SOMA_TOTAL.
        Imprimir();
    }

    private void jButtonLANCARActionPerformed(ActionEvent evt) {

    }

    private void jTextFieldID_CLEINTEActionPerformed(ActionEvent evt) {
        // The code must be a whole number; other text makes Integer.valueOf throw
        // NumberFormatException and nothing is reloaded. Surrounding spaces are removed first, so
        // " 12 " gives 12.
        id_cliente = (Integer.valueOf(jTextFieldID_CLEINTE.getText().trim()));
        // The trimmed text, not id_cliente, becomes the key, so "012" is queried as "012" while
        // id_cliente holds 12.
        jLabelCODCLIENTE.setText(jTextFieldID_CLEINTE.getText().trim());
        PreencheLista();
    }

    //            ##  #########################
    //            ##  # AGUI COMEÇA OS METODOS #
    //            ######### ######################
    private void PreencheComboxClientes() {
        // Clients are listed in NOME order with their code, name, APELIDO and credit limit.
        var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, LIMITE_CREDITO FROM TBL_CLIENTES ORDER BY NOME";
        // Clearing first keeps a repeated call from listing each client twice.
        jComboBoxCLIENTES.removeAllItems();
        ComboxDao dao = new ComboxDao();
        lista_clientes = dao.listaClientes();
        for (int i = 0; i < lista_clientes.size(); i++) {
            String codigo = lista_clientes.get(i).getCOD();
            String nome = lista_clientes.get(i).getNOME();
            String apelido = lista_clientes.get(i).getAPELIDO();
            String limite = lista_clientes.get(i).getLIMITE();
            jComboBoxCLIENTES.addItem(new ComboxCliente(codigo, nome, apelido, limite));
        }
    }

    private void PreencheLista() {
        // Only operations with CREDITO below DEBITO, that is with an unpaid remainder, are listed;
        // the one parameter is the client code from the label, and the eighth column is the
        // literal 'XXX'.
        var_publicas.SQL_GERAL = "SELECT COD, DATAOP, HORAOP, SUBTOTAL, DESCREAL, DEBITO, CREDITO, 'XXX' FROM TBLHISTORICO WHERE CODCLI=? AND CREDITO<DEBITO";
        HistoricoDao dao = new HistoricoDao();
        lista = dao.listaGeral(jLabelCODCLIENTE.getText());
        // With JTable's default automatic column creation, setModel rebuilds the columns and drops
        // earlier renderers, so alinhaColunas has to run after it.
        tabela_operacoes = new TableModelHistorico(lista);
        jTableOPERACOES.setModel(tabela_operacoes);
        alinhaColunas();
        // Runs after the model is installed because for client "1" the balance is summed from
        // these rows.
        AtualizaSaldo();
    }

    /**
     * Right-aligns the value columns 4 to 7; the table must have at least eight columns, or
     * getColumn throws ArrayIndexOutOfBoundsException.
     */
    private void alinhaColunas() {
        DefaultTableCellRenderer esquerda = new DefaultTableCellRenderer();
        DefaultTableCellRenderer centralizado = new DefaultTableCellRenderer();
        DefaultTableCellRenderer direita = new DefaultTableCellRenderer();
        esquerda.setHorizontalAlignment(SwingConstants.LEFT);
        centralizado.setHorizontalAlignment(SwingConstants.CENTER);
        direita.setHorizontalAlignment(SwingConstants.RIGHT);
        //configura o alinhamento a direita nas colunas
        jTableOPERACOES.getColumnModel().getColumn(4).setCellRenderer(direita);
        jTableOPERACOES.getColumnModel().getColumn(5).setCellRenderer(direita);
        jTableOPERACOES.getColumnModel().getColumn(6).setCellRenderer(direita);
        jTableOPERACOES.getColumnModel().getColumn(7).setCellRenderer(direita);

        // rola o ScrollPanel para a ultima linha
        rolarScroll();
    }

    /**
     * The scroll is deferred with invokeLater so it runs after the pending layout of the new rows;
     * read earlier, getMaximum would still reflect the old row count.
     */
    private void rolarScroll() {
        // rola o ScrollPanel para a ultima linha
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                JScrollBar temp;
                temp = jScrollPane1.getVerticalScrollBar();
                // Setting the maximum clamps to the last reachable position, which brings the
                // newest rows into view.
                temp.setValue(temp.getMaximum());
            }
        });
    }

    /**
     * Client "1" gets its balance from the listed rows through CalculaSoma and leaves Saldo
     * unchanged. Every other client gets a database total in Saldo, shown in the default locale's
     * currency format.
     */
    private void AtualizaSaldo() {
        HistoricoDao dao = new HistoricoDao();
        if (jLabelCODCLIENTE.getText().equals("1")) {
            CalculaSoma();
        } else {
            Saldo = dao.getSomaTotal(jLabelCODCLIENTE.getText());
            jTSaldoAtual.setText(NumberFormat.getCurrencyInstance().format(Saldo));
        }
    }

    /**
     * Each cell is text in the 1.234,56 style: removing the dots gives 1234,56, and turning the
     * comma into a dot gives 1234.56, which Double parses. An empty or non-numeric cell throws
     * NumberFormatException. The total is shown with the ##,##0.00 pattern and kept in Debito.
     */
    private void CalculaSoma() {
        Double tot = 0d;
        Double valor;
        for (int i = 0; i < tabela_operacoes.getRowCount(); i++) {
            // soma a coluna de débito da tabela
            valor = new Double(String.valueOf(tabela_operacoes.getValueAt(i, 5)).replaceAll("\\.", "").replace(",", "."));
            tot = valor + tot;
        }
        jTSaldoAtual.setText(LtpUtil.formatarValor(tot, "##,##0.00"));
        Debito = tot;

    }

    // AO ABRIR O RECIBO EM UM LOTE PAGA UMA PORÇÃO DE ITEM
    // NO AREIBO TEMOS QUE CALCULAR O VALOR PROPORCIONAL 
    private void CalculoParcial() {
        // saldo até a linha selecionada: soma da coluna 5 (DEBITO) menos soma da coluna 6 (PAGO)
        Double t1, t2, cred, debi;
        t1 = 0.00;
        t2 = 0.00;
        int i = 0;
        // Sums rows 0 through the selected row, inclusive. With rows holding 100,00 and 50,00 in
        // column 5 and 10,00 and 0,00 in column 6, selecting row 1 gives Saldo = 150.00 - 10.00 =
        // 140.00. With no selection, getSelectedRow is -1, the loop never runs and Saldo becomes
        // 0.0.
        while (i <= jTableOPERACOES.getSelectedRow()) {
            // Reads through the table view, so the indexes follow the rows as displayed, the same
            // indexes getSelectedRow returns.
            cred = new Double(String.valueOf(jTableOPERACOES.getValueAt(i, 6)).replaceAll("\\.", "").replace(",", "."));
            debi = new Double(String.valueOf(jTableOPERACOES.getValueAt(i, 5)).replaceAll("\\.", "").replace(",", "."));
            t1 = cred + t1;
            t2 = debi + t2;
            i++;
        }
        // Debit minus paid: a row paid in full adds nothing, and an overpaid row lowers the total.
        Saldo = t2 - t1;
        // Shows Double's own text, for example 140.0, which Imprimir forwards unchanged as
        // SOMA_TOTAL.
        jLabelSOMAPARCIAL.setText("" + Saldo);
    }

    /**
     * Gets a partial balance from the database instead of the table: the statement sums DEBITO,
     * CREDITO and DESCREAL for the client over operations with COD up to Cod_Venda, and
     * SomaColuna's result becomes Saldo. Cod_Venda must have been captured from a row first.
     */
    private void Calcula_Coluna() {
        Double vl = 0.00;
        var_publicas.SQL_GERAL = "SELECT SUM(DEBITO), SUM(CREDITO), SUM(DESCREAL) FROM TBLHISTORICO WHERE CODCLI=? AND COD<=?";
        HistoricoDao dao = new HistoricoDao();
        Saldo = dao.SomaColuna(jLabelCODCLIENTE.getText(), Cod_Venda);
        jLabelSOMAPARCIAL.setText("" + Saldo);
    }

    /**
     * Sends the text report to the thermal printer by opening var_publicas.porta_impressora as an
     * ordinary output file. Lines are rewritten with println, so each ends with the platform line
     * separator whatever the source used. The resources close in reverse order of opening when the
     * block ends.
     */
    private void ImprimirTermica() {
        // envia o arquivo do relatorio linha a linha para a porta da impressora termica
        try (InputStream is = new FileInputStream(var_publicas.arquivotxt);
                // cria o ponteiro e associa ao InputStream
                Scanner sc = new Scanner(is);
                // cria o meio de transporte para a impressora termica
                FileOutputStream fs = new FileOutputStream(var_publicas.porta_impressora);
                // associa a classe fs p/ imprimir
                PrintStream ps = new PrintStream(fs)) {
            // faz um loop da 1ª linha até a ultima
            while (sc.hasNextLine()) {
                String linhas = sc.nextLine();
                ps.println(linhas);
            }
        } catch (IOException ex) {
            // Only failures to open the file or the port reach this dialog, because PrintStream
            // does not throw on write errors.
            JOptionPane.showMessageDialog(null, "Erro encontrado ao imprimir comprovante.");
        }

    }

    /**
     * Hands the same text file to the operating system's print action for its type through
     * java.awt.Desktop.
     */
    private void ImprimirBlocoNotas() {
        // imprime o arquivo do relatorio pela aplicação padrão do sistema
        File arquivo = new File(var_publicas.arquivotxt);
        try {
            Desktop.getDesktop().print(arquivo);
        } catch (IOException erro) {
            JOptionPane.showMessageDialog(null, "Erro ao imprimir..." + erro);
        }
    }

    // FUNÇÃO PARA IMPRIMIR RELATORIO
    private void Imprimir() {
        // An operation named "Pago por conta" forces the payment-receipt option, and the combo
        // stays on it for later prints.
        if ("Pago por conta".equals(Nome_Operação)) {
            jComboBoxOPCAO.setSelectedIndex(2);
        }
        // Values keep their Java types: NOME is the selected ComboxCliente object, SOMA_TOTAL the
        // label's String and SALDO_DEVEDOR the Double.
        HashMap<String, Object> parametro = new HashMap<String, Object>();
        parametro.put("COD", Cod_Venda);
        parametro.put("CODCLI", jLabelCODCLIENTE.getText());
        parametro.put("NOME", jComboBoxCLIENTES.getSelectedItem());
        parametro.put("SOMA_TOTAL", jLabelSOMAPARCIAL.getText());
        parametro.put("SALDO_DEVEDOR", Saldo);

        try {
            conexao_local = Conexao_Local.AbreConexao();
            // The three tests are exclusive; each loads a .jasper file through a relative name,
            // resolved on the classpath under br/pridavex/forms/relatorios beside this class.
            if ((jComboBoxOPCAO.getSelectedIndex() == 0)) {
                LtpUtil.gerarRelatorio(2, conexao_local, parametro,
                        this.getClass().getResource("relatorios/Rel_Extrato.jasper").openStream(),
                        "RESUMOS DAS COMPRAS");
            }
            if ((jComboBoxOPCAO.getSelectedIndex() == 1)) {
                LtpUtil.gerarRelatorio(2, conexao_local, parametro,
                        this.getClass().getResource("relatorios/Rel_ExtratoVenda.jasper").openStream(),
                        "RESUMOS DAS COMPRAS");
            }
            if ((jComboBoxOPCAO.getSelectedIndex() == 2)) {
                LtpUtil.gerarRelatorio(2, conexao_local, parametro,
                        this.getClass().getResource("relatorios/Rel_ExtratoPago.jasper").openStream(),
                        "COMPROVANTE DE PAGAMENTO");
            }
        } catch (Exception errObj) {
            // Any exception from opening the connection or filling the report is shown here, and
            // execution goes on to close the connection.
            JOptionPane.showMessageDialog(null, errObj.getMessage(), "RESUMO DAS COMPRAS", JOptionPane.ERROR_MESSAGE);
        }
        // Reached after success and after a handled failure alike, since the catch takes every
        // Exception.
        Conexao_Local.FechaConexao();
    }

    private void PreencheListaItens() {
        // pr(eenche a lista da tabela ITENSPDV de acordo com o código da venda
        var_publicas.SQL_GERAL = "SELECT CODPROD, QTDE FROM TBLITENSVENDA WHERE CODVENDA=?";
        ItensVendaPDVDao dao = new ItensVendaPDVDao();
        lista_itens = dao.listaBaixaEstoque(Cod_Venda);
        // SomaEstoque reads column 1 of this model as the product code and column 4 as the
        // quantity.
        tabela_itens = new TableModelPDV(lista_itens);
    }

    private void ExcluiOperacao() {
        // Nothing changes unless the user answers Yes; the dialog shows Cod_Venda so the user can
        // check which operation is removed.
        int resp = JOptionPane.showConfirmDialog(this, "Confirma exclusão do registro? >>>>>> " + Cod_Venda, "Confirmação",
                JOptionPane.YES_NO_OPTION);
        if (resp == JOptionPane.YES_OPTION) {
            // deleta o histórico, os itens da venda e as parcelas da operação
            var_publicas.SQL_GERAL = "DELETE FROM TBLHISTORICO WHERE COD=? ";
            DeletarLocalDao dao_local = new DeletarLocalDao();
            dao_local.Del_registro(Cod_Venda);
            var_publicas.SQL_GERAL = "DELETE FROM TBLITENSVENDA WHERE CODVENDA=? ";
            dao_local.Excluir_registro(Cod_Venda);
            var_publicas.SQL_GERAL = "DELETE FROM TBLPARCELAS WHERE CODOPERACAO=? ";
            dao_local.Excluir_registro(Cod_Venda);

            // cria a consulta para somar estoque com base nos itensPDV da tabela do select
            SomaEstoque();
        }
    }

    /**
     * Adds each saved item's quantity back to its product: an item with quantity 3 for product 10
     * runs ESTOQUE = ESTOQUE+3 WHERE COD=10. The quantity travels in the ESTOQUE field of
     * Produtos_Nfe. The statement is set once, before the loop, and with no saved items no update
     * runs.
     */
    private void SomaEstoque() {
        // cria o SQL para somar o estoque
        var_publicas.SQL_GERAL = " UPDATE TBL_PRODUTOS SET ESTOQUE = ESTOQUE+? WHERE COD=?";
        //cria o objeto dado para preencher os campos da função
        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            // preenche para o obj dado todos os valores necessários para efetuar alteração
            Produtos_Nfe obj = new Produtos_Nfe();
            obj.setESTOQUE(String.valueOf(tabela_itens.getValueAt(i, 4)));
            obj.setCOD(String.valueOf(tabela_itens.getValueAt(i, 1)));
            //Instancia o conector no banco para a função abaixo    
            ProdutosNfeDao dao = new ProdutosNfeDao();
            dao.AlteraEstoque(obj);
        }
    }

    /**
     * Writes Saldo into SALDO_DEV of the client in the label, with both values placed in the
     * statement text: Saldo 140.0 for client 7 gives SET SALDO_DEV=140.0 WHERE COD=7. It then
     * moves to client id_cliente + 1 and reloads, so it lands on the next code only when
     * id_cliente matches the label.
     */
    private void uppDebito() {
        // atualiza o campo debito do cliente na venda individual
        var_publicas.SQL_GERAL = "UPDATE TBL_CLIENTES SET SALDO_DEV=" + Saldo + " WHERE COD=" + jLabelCODCLIENTE.getText();
        ChavesLocalDao dao = new ChavesLocalDao();
        dao.Executa_Sql_Silenciosa();
        id_cliente++;
        jLabelCODCLIENTE.setText("" + id_cliente);
        PreencheLista();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Nimbus is applied only if installed; a failure is logged and the default look and
            // feel stays.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(FrmHistOperacoes3.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(FrmHistOperacoes3.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(FrmHistOperacoes3.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(FrmHistOperacoes3.class.getName()).log(Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The window is built and shown on the event thread, as Swing requires.
                new FrmHistOperacoes3().setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jButtonIMPRIMIR;
    private JButton jButtonLANCAR;
    private UJComboBox jComboBoxCLIENTES;
    private UJComboBox jComboBoxOPCAO;
    private JLabel jLabelCODCLIENTE;
    private JLabel jLabelPRODUTO1;
    private JLabel jLabelSOMAPARCIAL;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    /**
     * Not focusable, so it works as a display and the user cannot tab into it.
     */
    private JTextField jTSaldoAtual;
    /**
     * Its selected row decides Cod_Venda, Nome_Operação and the range CalculoParcial sums, and it
     * is shared by the focus, Delete and print paths.
     */
    private JTable jTableOPERACOES;
    private JTextField jTextFieldID_CLEINTE;
    // End of variables declaration//GEN-END:variables
}
