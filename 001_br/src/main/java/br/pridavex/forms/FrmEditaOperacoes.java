/*
 * A Swing window that lists one client's rows from TBL_OPERACOES and lets the user record a
 * payment on one row, mark that client's earlier rows as paid, or delete a row and add its item
 * quantities back to TBL_PRODUTOS stock. Choosing a client in the combo writes its code into
 * jLabelCODCLIENTE, and that label text is the key for the listing and balance queries. Selecting
 * a row and then leaving the table, or pressing Delete, copies that row's ID, date and paid amount
 * into the text fields and into Cod_Venda. The two buttons first turn the typed date into
 * Data_Pagamento and then issue their UPDATE. Database steps put their statement in the shared
 * static var_publicas.SQL_GERAL just before the DAO call, so each assignment replaces the one
 * before it.
 */
package br.pridavex.forms;

import br.pridavex.dao.ComboxDao;
import br.pridavex.dao.DeletarLocalDao;
import br.pridavex.dao.HistoricoDao;
import br.pridavex.dao.ItensVendaPDVDao;
import br.pridavex.dao.OperacoesDao;
import br.pridavex.dao.ProdutosNfeDao;
import br.pridavex.logica.Combox;
import br.pridavex.logica.ComboxCliente;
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
import java.util.List;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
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
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import utilitarios.LtpUtil;

/**
 * State carried between events lives in fields: button and key handlers act on whichever row the
 * table last copied into Cod_Venda and the text fields, not on the current selection.
 */
public class FrmEditaOperacoes extends javax.swing.JFrame {

    /**
     * Replaced with a new model on each PreencheLista; CalculaSoma reads its rows to total column
     * 5.
     */
    private TableModelHistorico tabela_operacoes = new TableModelHistorico();
    /**
     * Filled by PreencheListaItens before a deletion and read by SomaEstoque afterwards, so it
     * still holds the items after their TBLITENSVENDA rows are gone.
     */
    private TableModelPDV tabela_itens = new TableModelPDV();

    private List<Historico> lista;
    private List<Operacoes> lista_operacoes;
    private ListSelectionModel lsmOperacoes;
    private List<ItensPDV> lista_itens;

    private List<Combox> lista_clientes;

    /**
     * Saldo is overwritten by AtualizaSaldo (clients other than "1"), CalculoParcial and
     * Calcula_Coluna; Debito is set only by CalculaSoma.
     */
    private Double Saldo = 0.00;
    private Double Debito = 0.00;

    private Connection conexao_local = null;

    /**
     * Cod_Venda and Nome_Operação are set only by jTableOPERACOESFocusLost, Data_Pagamento only by
     * DataBanco; all stay null until those run.
     */
    private String Cod_Venda, Nome_Operação, Data_Pagamento;

    /**
     * Builds the widgets, loads every client into the combo, then tries to preselect the name held
     * in var_publicas.NOMEGERAL.
     */
    public FrmEditaOperacoes() {
        initComponents();
        PreencheComboxClientes();
        jComboBoxCLIENTES.setSelectedItem(var_publicas.NOMEGERAL);
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        jLabelPRODUTO1 = new JLabel();
        jComboBoxCLIENTES = new UJComboBox();
        jLabelCODCLIENTE = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTableOPERACOES = new JTable();
        jTSaldoAtual = new JTextField();
        jLabelSOMAPARCIAL = new JLabel();
        jButtonPRODUTOS = new JButton();
        jTextFieldRESPONSAVEL = new JTextField();
        jTextFieldCODCLIENTE = new JTextField();
        jLabelRESPONSAVEL = new JLabel();
        jTextFieldDATA = new JTextField();
        jTextFieldPAGO = new JTextField();
        jTextFieldID = new JTextField();
        jButton1 = new JButton();
        jButton2 = new JButton();

        // Closing disposes only this frame and leaves the rest of the application running.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        jPanel1.setBackground(new Color(0, 0, 0));
        // A null layout means every child is placed by its own setBounds call below, so moving or
        // resizing a widget means editing its coordinates.
        jPanel1.setLayout(null);

        jLabelPRODUTO1.setFont(new Font("Calibri", 0, 30)); // NOI18N
        jLabelPRODUTO1.setForeground(new Color(0, 255, 0));
        jLabelPRODUTO1.setText("Cliente");
        jPanel1.add(jLabelPRODUTO1);
        jLabelPRODUTO1.setBounds(47, 11, 226, 30);

        jComboBoxCLIENTES.setAutocompletar(true);
        jComboBoxCLIENTES.setFont(new Font("Calibri", 0, 30)); // NOI18N
        jComboBoxCLIENTES.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBoxCLIENTESActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBoxCLIENTES);
        jComboBoxCLIENTES.setBounds(40, 42, 470, 42);

        jLabelCODCLIENTE.setFont(new Font("Calibri", 0, 30)); // NOI18N
        jLabelCODCLIENTE.setForeground(new Color(0, 255, 0));
        jLabelCODCLIENTE.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelCODCLIENTE.setText("C\u00f3digo");
        jPanel1.add(jLabelCODCLIENTE);
        jLabelCODCLIENTE.setBounds(925, 11, 119, 30);

        jTableOPERACOES.setFont(new Font("Calibri", 0, 24)); // NOI18N
        // Starts with no rows and no columns; PreencheLista swaps in a TableModelHistorico once a
        // client is chosen.
        jTableOPERACOES.setModel(new DefaultTableModel(
                new Object[][] {

                },
                new String[] {

                }
        ));
        jTableOPERACOES.setRowHeight(24);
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

        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(40, 116, 1004, 310);

        jTSaldoAtual.setBackground(new Color(51, 51, 51));
        jTSaldoAtual.setFont(new Font("Tahoma", 0, 36)); // NOI18N
        jTSaldoAtual.setForeground(new Color(255, 255, 255));
        jTSaldoAtual.setHorizontalAlignment(SwingConstants.RIGHT);
        jTSaldoAtual.setText("                ");
        jTSaldoAtual.setBorder(null);
        // Display only: the balance is written by AtualizaSaldo and CalculaSoma and cannot take
        // focus or typing.
        jTSaldoAtual.setFocusable(false);
        jPanel1.add(jTSaldoAtual);
        jTSaldoAtual.setBounds(850, 450, 197, 44);

        jLabelSOMAPARCIAL.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabelSOMAPARCIAL.setForeground(new Color(255, 0, 0));
        jLabelSOMAPARCIAL.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelSOMAPARCIAL.setText("0,00");
        jPanel1.add(jLabelSOMAPARCIAL);
        // Receives the partial sum written by Calcula_Coluna.
        jLabelSOMAPARCIAL.setBounds(950, 500, 98, 17);

        jButtonPRODUTOS.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/Lupa.png"))); // NOI18N
        jButtonPRODUTOS.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonPRODUTOSActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonPRODUTOS);
        jButtonPRODUTOS.setBounds(516, 42, 80, 42);

        jTextFieldRESPONSAVEL.setBackground(new Color(102, 255, 102));
        jTextFieldRESPONSAVEL.setFont(new Font("Calibri", 0, 30)); // NOI18N
        jPanel1.add(jTextFieldRESPONSAVEL);
        jTextFieldRESPONSAVEL.setBounds(602, 42, 317, 42);

        jTextFieldCODCLIENTE.setBackground(new Color(102, 255, 102));
        jTextFieldCODCLIENTE.setFont(new Font("Calibri", 0, 30)); // NOI18N
        jPanel1.add(jTextFieldCODCLIENTE);
        jTextFieldCODCLIENTE.setBounds(925, 42, 119, 42);

        jLabelRESPONSAVEL.setFont(new Font("Calibri", 0, 30)); // NOI18N
        jLabelRESPONSAVEL.setForeground(new Color(0, 255, 0));
        jLabelRESPONSAVEL.setText("Respons\u00e1vel pela compra");
        jPanel1.add(jLabelRESPONSAVEL);
        jLabelRESPONSAVEL.setBounds(602, 11, 312, 30);

        jTextFieldDATA.setFont(new Font("Calibri", 0, 30)); // NOI18N
        jPanel1.add(jTextFieldDATA);
        jTextFieldDATA.setBounds(180, 450, 170, 43);

        jTextFieldPAGO.setFont(new Font("Calibri", 0, 30)); // NOI18N
        jTextFieldPAGO.setHorizontalAlignment(SwingConstants.RIGHT);
        jPanel1.add(jTextFieldPAGO);
        jTextFieldPAGO.setBounds(360, 450, 120, 43);

        jTextFieldID.setFont(new Font("Calibri", 0, 30)); // NOI18N
        jPanel1.add(jTextFieldID);
        jTextFieldID.setBounds(40, 450, 124, 43);

        jButton1.setFont(new Font("Tahoma", 0, 18)); // NOI18N
        jButton1.setText("Quitar");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1);
        jButton1.setBounds(180, 510, 110, 43);

        jButton2.setFont(new Font("Tahoma", 0, 18)); // NOI18N
        jButton2.setText("Quitar_Anteriores");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2);
        jButton2.setBounds(550, 450, 190, 43);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, 1132, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, 626, Short.MAX_VALUE)
        );

        pack();
        setLocationRelativeTo(null);
    }

    private void jTableOPERACOESKeyPressed(KeyEvent evt) {
        // The deletion acts on the selected row, taken into Cod_Venda first, as losing focus would
        // take it.
        if (KeyEvent.VK_DELETE == evt.getKeyCode() && jTableOPERACOES.getSelectedRow() >= 0) {
            jTableOPERACOESFocusLost(null);
            // Items must be read while their TBLITENSVENDA rows still exist, because
            // ExcluiOperacao deletes them and SomaEstoque then works from this earlier copy;
            // PreencheLista afterwards reloads the table without the deleted row and recomputes
            // the balance.
            PreencheListaItens();
            ExcluiOperacao();
            PreencheLista();
        }
    }

    private void jComboBoxCLIENTESActionPerformed(ActionEvent evt) {
        // The index is -1 when nothing is selected; the cast relies on PreencheComboxClientes
        // adding only ComboxCliente items.
        if (jComboBoxCLIENTES.getSelectedIndex() >= 0) {
            ComboxCliente it = (ComboxCliente) jComboBoxCLIENTES.getSelectedItem();
            // This label, not jTextFieldCODCLIENTE, is the client key read by PreencheLista,
            // AtualizaSaldo, Calcula_Coluna and EditaBaixaAnteriores.
            jLabelCODCLIENTE.setText(it.getId());
            PreencheLista();
        }
    }

    private void jTableOPERACOESFocusLost(FocusEvent evt) {
        // Sem linha selecionada não há operação a carregar
        if (jTableOPERACOES.getSelectedRow() < 0) {
            return;
        }
        // The view row index is used directly on the model; both agree because the table is given
        // no sorter. Model column 0 is the record ID, 1 the date and 6 the paid amount copied into
        // the edit fields.
        Cod_Venda = jTableOPERACOES.getModel().getValueAt(jTableOPERACOES.getSelectedRow(), 0).toString();
        Nome_Operação = jTableOPERACOES.getModel().getValueAt(jTableOPERACOES.getSelectedRow(), 3).toString();
        jTextFieldID.setText(jTableOPERACOES.getModel().getValueAt(jTableOPERACOES.getSelectedRow(), 0).toString());
        jTextFieldDATA.setText(jTableOPERACOES.getModel().getValueAt(jTableOPERACOES.getSelectedRow(), 1).toString());
        jTextFieldPAGO.setText(jTableOPERACOES.getModel().getValueAt(jTableOPERACOES.getSelectedRow(), 6).toString());
    }

    private void jButtonPRODUTOSActionPerformed(ActionEvent evt) {
        // Sets the shared TipoFormulario marker before opening the client search form, then
        // disposes this window.
        var_publicas.TipoFormulario = "FrmHistoricoOperacoes";
        new FrmBuscaCliente().setVisible(true);
        this.dispose();
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        // DataBanco must run first, since EditaPagamento reads the Data_Pagamento it produces.
        DataBanco();
        EditaPagamento();
    }

    private void jButton2ActionPerformed(ActionEvent evt) {
        // Same order as the Quitar button: the date is converted before the bulk update reads it.
        DataBanco();
        EditaBaixaAnteriores();
    }

    private void PreencheComboxClientes() {
        // ORDER BY NOME gives the combo alphabetical order, which the autocompleting combo then
        // searches.
        var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, LIMITE_CREDITO FROM TBL_CLIENTES ORDER BY NOME";
        jComboBoxCLIENTES.removeAllItems();
        ComboxDao dao = new ComboxDao();
        lista_clientes = dao.listaClientes();
        // Each row becomes a ComboxCliente carrying code, name, nickname and credit limit; the
        // combo action later reads the code back through getId.
        for (int i = 0; i < lista_clientes.size(); i++) {
            String codigo = lista_clientes.get(i).getCOD();
            String nome = lista_clientes.get(i).getNOME();
            String apelido = lista_clientes.get(i).getAPELIDO();
            String limite = lista_clientes.get(i).getLIMITE();
            jComboBoxCLIENTES.addItem(new ComboxCliente(codigo, nome, apelido, limite));
        }

    }
//=======================LISTAR OPERACOES POR PESSOA========================//

    private void PreencheLista() {
        // The single placeholder is bound to the client code taken from jLabelCODCLIENTE.
        var_publicas.SQL_GERAL = "SELECT ID_REGISTRO, DATA_OPERACAO, HORA_OPERACAO, SUBTOTAL, DESCREAL, DEBITO, PAGO_TOTAL, RESPONSAVEL FROM TBL_OPERACOES WHERE ID_CLIENTE=?";
        HistoricoDao dao = new HistoricoDao();
        lista = dao.listaGeral(jLabelCODCLIENTE.getText());
        tabela_operacoes = new TableModelHistorico(lista);
        jTableOPERACOES.setModel(tabela_operacoes);
        // Renderers and scrolling are reapplied after each reload because setModel rebuilds the
        // table's columns, dropping renderers set on the old ones.
        alinhaColunas();
        AtualizaSaldo();
    }

    private void alinhaColunas() {
        DefaultTableCellRenderer esquerda = new DefaultTableCellRenderer();
        DefaultTableCellRenderer centralizado = new DefaultTableCellRenderer();
        DefaultTableCellRenderer direita = new DefaultTableCellRenderer();
        esquerda.setHorizontalAlignment(SwingConstants.LEFT);
        centralizado.setHorizontalAlignment(SwingConstants.CENTER);
        direita.setHorizontalAlignment(SwingConstants.RIGHT);
        // Right-aligns columns 3 to 7; the new model must have at least eight columns or getColumn
        // throws.
        jTableOPERACOES.getColumnModel().getColumn(3).setCellRenderer(direita);
        jTableOPERACOES.getColumnModel().getColumn(4).setCellRenderer(direita);
        jTableOPERACOES.getColumnModel().getColumn(5).setCellRenderer(direita);
        jTableOPERACOES.getColumnModel().getColumn(6).setCellRenderer(direita);
        jTableOPERACOES.getColumnModel().getColumn(7).setCellRenderer(direita);
        rolarScroll();
    }

    private void rolarScroll() {
        // Deferred with invokeLater so the scroll runs after the table has been laid out with the
        // new rows; reading the maximum at once would use the old height.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                JScrollBar temp = jScrollPane1.getVerticalScrollBar();
                temp.setValue(temp.getMaximum());
            }
        });
    }

    private void AtualizaSaldo() {
        HistoricoDao dao = new HistoricoDao();
        // For client code "1" the balance is summed locally from the loaded rows; for any other
        // code the DAO total is used.
        if (jLabelCODCLIENTE.getText().equals("1")) {
            CalculaSoma();
        } else {
            Saldo = dao.getSomaTotal(jLabelCODCLIENTE.getText());
            // getCurrencyInstance formats with the JVM's default locale, so the symbol and
            // separators follow that machine's settings.
            jTSaldoAtual.setText(NumberFormat.getCurrencyInstance().format(Saldo));
        }
    }

    private void CalculaSoma() {
        Double valor;
        Double tot = 0.0;
        for (int i = 0; i < tabela_operacoes.getRowCount(); i++) {
            // Cells hold Brazilian-style numbers: "1.234,56" loses its thousands dots to become
            // "1234,56", then the comma turns into a decimal point, giving 1234.56. A blank or
            // non-numeric cell throws NumberFormatException.
            valor = new Double(String.valueOf(tabela_operacoes.getValueAt(i, 5)).replaceAll("\\.", "").replace(",", "."));
            tot = valor + tot;
        }
        // The total is shown with a fixed pattern rather than the currency format used in
        // AtualizaSaldo.
        jTSaldoAtual.setText(LtpUtil.formatarValor(tot, "##,##0.00"));
        Debito = tot;
    }

    private void CalculoParcial() {
        Double cred;
        Double debi;
        Double t1 = 0.0, t2 = 0.0;
        // The loop runs from the first row up to and including the selected one; with no selection
        // (-1) it does not run and Saldo ends as 0.
        for (int i = 0; i <= jTableOPERACOES.getSelectedRow(); i++) {
            cred = new Double(String.valueOf(jTableOPERACOES.getValueAt(i, 4)).replaceAll("\\.", "").replace(",", "."));
            debi = new Double(String.valueOf(jTableOPERACOES.getValueAt(i, 6)).replaceAll("\\.", "").replace(",", "."));;
            t1 = cred + t1;
            t2 = debi + t2;

        }
        // Example: rows with column 4 "10,00" and column 6 "50,00", then "0,00" and "20,00", with
        // the second selected, give t1 = 10 and t2 = 70, so Saldo = 60.
        Saldo = t2 - t1;
    }

    private void Calcula_Coluna() {
        Double TotalDebito = 0.0;
        // Sums up to and including Cod_Venda for the chosen client, so the operation must be
        // selected first or the second parameter is null.
        var_publicas.SQL_GERAL = "SELECT SUM(DEBITO), SUM(CREDITO), SUM(DESCREAL) FROM TBLHISTORICO WHERE CODCLI=? AND COD<=?";
        HistoricoDao dao = new HistoricoDao();
        Saldo = dao.SomaColuna(jLabelCODCLIENTE.getText(), Cod_Venda);
        // String concatenation shows the Double in its default form, such as 60.0, not the 0,00
        // style used elsewhere.
        jLabelSOMAPARCIAL.setText(Saldo + "");
    }

    private void ImprimirTermica() {
        // Try-with-resources closes the print stream, output file, scanner and input in reverse
        // order even if copying fails.
        try (InputStream is = new FileInputStream(var_publicas.arquivotxt);
                Scanner sc = new Scanner(is);
                FileOutputStream fs = new FileOutputStream(var_publicas.porta_impressora);
                PrintStream ps = new PrintStream(fs)) {
            // Copies the text file line by line to the printer port path; println ends each line
            // with the platform line separator.
            while (sc.hasNextLine()) {
                String linhas = sc.nextLine();
                ps.println(linhas);
            }
        } catch (IOException ex) {
            // A missing text file or an unopenable port also lands here, because
            // FileNotFoundException is an IOException.
            JOptionPane.showMessageDialog(null, "Erro encontrado ao imprimir comprovante.");
        }
    }

    private void ImprimirBlocoNotas() {
        File arquivo = new File(var_publicas.arquivotxt);
        try {
            // Hands the file to the desktop's registered print action for that file type.
            Desktop.getDesktop().print(arquivo);
        } catch (IOException erro) {
            JOptionPane.showMessageDialog(null, "Erro ao imprimir..." + erro);
        }
    }

    private void PreencheListaItens() {
        var_publicas.SQL_GERAL = "SELECT CODPROD, QTDE FROM TBLITENSVENDA WHERE CODVENDA=?";
        ItensVendaPDVDao dao = new ItensVendaPDVDao();
        // Loads product code and quantity for Cod_Venda; the list is wrapped in a TableModelPDV so
        // SomaEstoque can read it by row and column.
        lista_itens = dao.listaBaixaEstoque(Cod_Venda);
        tabela_itens = new TableModelPDV(lista_itens);
    }

    private void ExcluiOperacao() {
        // Cod_Venda is shown in the prompt so the user sees which record will be removed.
        int resp = JOptionPane.showConfirmDialog(this, "Confirma exclusão do registro? >>>>>> " + Cod_Venda, "Confirmação", JOptionPane.YES_NO_OPTION);
        // Closing the dialog returns CLOSED_OPTION and, like No, deletes nothing.
        if (resp == JOptionPane.YES_OPTION) {
            // Three deletes run in turn on the same DAO, with SQL_GERAL reassigned before each:
            // the operation row, its sale items and its instalments, all keyed by Cod_Venda.
            var_publicas.SQL_GERAL = "DELETE FROM TBL_OPERACOES WHERE ID_REGISTRO=? ";
            DeletarLocalDao dao_local = new DeletarLocalDao();
            dao_local.Del_registro(Cod_Venda);
            var_publicas.SQL_GERAL = "DELETE FROM TBLITENSVENDA WHERE CODVENDA=? ";
            dao_local.Excluir_registro(Cod_Venda);
            var_publicas.SQL_GERAL = "DELETE FROM TBLPARCELAS WHERE CODOPERACAO=? ";
            dao_local.Excluir_registro(Cod_Venda);
            // Stock is restored only after a confirmed deletion, from the items captured before
            // the deletes ran.
            SomaEstoque();
        }
    }

    private void SomaEstoque() {
        // ESTOQUE+? adds the quantity back instead of replacing the stored stock.
        var_publicas.SQL_GERAL = " UPDATE TBL_PRODUTOS SET ESTOQUE = ESTOQUE+? WHERE COD=?";
        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            Produtos_Nfe obj = new Produtos_Nfe();
            // Column 4 of the item model supplies the quantity and column 1 the product code; one
            // UPDATE is issued per item row.
            obj.setESTOQUE(String.valueOf(tabela_itens.getValueAt(i, 4)));
            obj.setCOD(String.valueOf(tabela_itens.getValueAt(i, 1)));
            ProdutosNfeDao dao = new ProdutosNfeDao();
            dao.AlteraEstoque(obj);
        }
    }

    private void EditaPagamento() {
        var_publicas.SQL_GERAL = "UPDATE TBL_OPERACOES SET PAGO_TOTAL=?, DATA_PAGAMENTO=? WHERE ID_REGISTRO=?";
        Operacoes obj = new Operacoes();
        // The paid text is parsed like the table cells: "1.234,56" becomes 1234.56; an empty or
        // non-numeric entry throws before any update.
        obj.setPAGO_TOTAL(Double.valueOf(jTextFieldPAGO.getText().replaceAll("\\.", "").replace(",", ".")));
        obj.setDATATXT(Data_Pagamento);
        // The ID comes from the text field, so editing it by hand updates a different record than
        // the selected row.
        obj.setID_REGISTRO(Integer.valueOf(jTextFieldID.getText()));
        OperacoesDao dao = new OperacoesDao();
        dao.uppRegistro_Pago(obj);
    }

    private void EditaBaixaAnteriores() {
        // Sets PAGO_TOTAL to DEBITO and ID_PC to 999 for this client's rows whose ID_REGISTRO is
        // below the one in jTextFieldID and whose TIPOVENDA is under 100; rows already holding
        // ID_PC 999 are skipped, so repeating the action leaves them unchanged.
        var_publicas.SQL_GERAL = "UPDATE TBL_OPERACOES SET PAGO_TOTAL=DEBITO, ID_PC=999, DATA_PAGAMENTO=? WHERE ID_PC<>999 AND TIPOVENDA<100 AND ID_CLIENTE=? AND ID_REGISTRO<?";
        Operacoes obj = new Operacoes();
        obj.setDATATXT(Data_Pagamento);
        obj.setID_CLIENTE(jLabelCODCLIENTE.getText());
        // The comparison is strictly less than, so the operation in the ID field itself is not
        // marked.
        obj.setID_REGISTRO(Integer.valueOf(jTextFieldID.getText()));
        OperacoesDao dao = new OperacoesDao();
        dao.uppRegistro_PagoAnt(obj);
    }

    private void DataBanco() {
        // Expects the date in day/month/year layout with two-digit day and month and a four-digit
        // year; the separators at positions 2 and 5 are not checked, and text shorter than ten
        // characters throws StringIndexOutOfBoundsException before either update runs.
        String data = jTextFieldDATA.getText();
        String dia = data.substring(0, 2);
        String mes = data.substring(3, 5);
        String ano = data.substring(6, 10);
        // Rebuilt as year-month-day with hyphens, the order the UPDATE statements receive in
        // DATA_PAGAMENTO.
        Data_Pagamento = ano + "-" + mes + "-" + dia;
    }

    public static void main(String args[]) {
        try {
            // Uses Nimbus when it is installed; otherwise the default look and feel stays, and any
            // failure is only logged.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(FrmEditaOperacoes.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(FrmEditaOperacoes.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(FrmEditaOperacoes.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(FrmEditaOperacoes.class.getName()).log(Level.SEVERE, null, ex);
        }

        // The frame is created and shown on the event dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                new FrmEditaOperacoes().setVisible(true);
            }
        });
    }

    private JButton jButton1;
    private JButton jButton2;
    private JButton jButtonPRODUTOS;
    /**
     * Holds ComboxCliente items and autocompletes typed text; its action listener drives reloading
     * the table.
     */
    private UJComboBox jComboBoxCLIENTES;
    /**
     * Its text doubles as the current client code used by the queries.
     */
    private JLabel jLabelCODCLIENTE;
    private JLabel jLabelPRODUTO1;
    private JLabel jLabelRESPONSAVEL;
    private JLabel jLabelSOMAPARCIAL;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    /**
     * Shows the balance, either the DAO total in currency format or the local sum from
     * CalculaSoma.
     */
    private JTextField jTSaldoAtual;
    private JTable jTableOPERACOES;
    private JTextField jTextFieldCODCLIENTE;
    private JTextField jTextFieldDATA;
    private JTextField jTextFieldID;
    private JTextField jTextFieldPAGO;
    private JTextField jTextFieldRESPONSAVEL;
}
