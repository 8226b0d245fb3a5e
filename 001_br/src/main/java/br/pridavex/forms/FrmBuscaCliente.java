/*
 * Swing window for finding a client by numeric code or by text, showing the matches in a table and
 * handing the chosen client to a follow-up step. Pressing Enter in the search field runs
 * PreencheLista, which calls BuscaCodigo or BuscaTexto, refills the table through
 * TableModelClientes, and then updates the total label. Each DAO call comes right after its SQL
 * text is written into var_publicas.SQL_GERAL, and the DAO receives only the search value, so that
 * order must be kept. Enter on a table row copies the code and name into var_publicas, closes the
 * window, and runs ExecutaAcao.
 */
package br.pridavex.forms;

import br.pridavex.dao.Clientes002Dao;
import br.pridavex.dao.HistoricoDao;
import br.pridavex.logica.Clientes;
import br.pridavex.logica.TableModelClientes;
import br.pridavex.variaveis.var_publicas;

import componentes.UJComboBox;

import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

public class FrmBuscaCliente extends JFrame {

    /**
     * Results of the last search; ContarRegistros reads its size, so a search must run before the
     * count is shown.
     */
    private List<Clientes> lista;
    private TableModelClientes tabela_clientes;
    /**
     * One shared renderer, set to right alignment in alinhaColunas and used by columns 3 and 4.
     */
    private DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer();
    private ListSelectionModel lsmClientes;
    private Integer qtde_registros = 0;
    private Integer edita;
    /**
     * Index of the last selected row, kept by selLinhaTab; it keeps its old value when the
     * selection is cleared.
     */
    private Integer atual = 0;
    private UJComboBox jComboBoxOPCAO;
    private JLabel jLTotalRegistros;
    private JScrollPane jScrollPaneTabelaTBLALUNOS;
    private JTable jTableTBLCLIENTES;
    private JTextField jTextFieldBUSCA_CLIENTE;

    public FrmBuscaCliente() {
        initComponents();
    }

    private void initComponents() {

        jTextFieldBUSCA_CLIENTE = new javax.swing.JTextField();
        jComboBoxOPCAO = new componentes.UJComboBox();
        jScrollPaneTabelaTBLALUNOS = new javax.swing.JScrollPane();
        jTableTBLCLIENTES = new javax.swing.JTable();
        jLTotalRegistros = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("BUSCAR CLIENTE");
        setExtendedState(javax.swing.JFrame.MAXIMIZED_BOTH);

        jTextFieldBUSCA_CLIENTE.setBackground(new java.awt.Color(255, 255, 0));
        jTextFieldBUSCA_CLIENTE.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        jTextFieldBUSCA_CLIENTE.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldBUSCA_CLIENTEActionPerformed(evt);
            }
        });

        // BuscaTexto depends on this index order: 0 is code, 1 is name containing, 2 is name
        // starting with, 3 is nickname containing.
        jComboBoxOPCAO.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Código.....   (Número)", "Nome  .....   (Contém a Palavra)", "Nome  .....   (Começa com a Palavra)", "Apelido.....   (Contém a Palavra)"}));
        jComboBoxOPCAO.setAutocompletar(true);
        jComboBoxOPCAO.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N

        jTableTBLCLIENTES.setFont(new java.awt.Font("Calibri", 0, 30)); // NOI18N
        // Empty model with no columns until the first search replaces it with a
        // TableModelClientes.
        jTableTBLCLIENTES.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{}
        ));
        jTableTBLCLIENTES.setToolTipText("");
        jTableTBLCLIENTES.setRowHeight(32);
        // Single selection makes getSelectedRow point to the one client that Enter will pick.
        jTableTBLCLIENTES.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);

        lsmClientes = jTableTBLCLIENTES.getSelectionModel();
        lsmClientes.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                // Skips the in-between events sent while a selection is still being dragged, so
                // selLinhaTab runs once per settled change.
                if (!e.getValueIsAdjusting()) {
                    selLinhaTab(jTableTBLCLIENTES);
                }
            }
        });
        jTableTBLCLIENTES.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTableTBLCLIENTESKeyPressed(evt);
            }
        });
        jScrollPaneTabelaTBLALUNOS.setViewportView(jTableTBLCLIENTES);

        jLTotalRegistros.setFont(new java.awt.Font("Calibri", 1, 36)); // NOI18N
        jLTotalRegistros.setForeground(new java.awt.Color(102, 0, 0));
        jLTotalRegistros.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLTotalRegistros.setText("Total de Registros");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(jLTotalRegistros, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(layout.createSequentialGroup()
                                        .addContainerGap()
                                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                .addGroup(layout.createSequentialGroup()
                                                        .addComponent(jTextFieldBUSCA_CLIENTE)
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                        .addComponent(jComboBoxOPCAO, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addComponent(jScrollPaneTabelaTBLALUNOS, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1186, Short.MAX_VALUE)))).addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addGap(31, 31, 31)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(jTextFieldBUSCA_CLIENTE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(jComboBoxOPCAO, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addComponent(jScrollPaneTabelaTBLALUNOS, javax.swing.GroupLayout.DEFAULT_SIZE, 465, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jLTotalRegistros)
                        .addContainerGap())
        );

        pack();
        setLocationRelativeTo(null);
    }

    private void jTextFieldBUSCA_CLIENTEActionPerformed(java.awt.event.ActionEvent evt) {
        PreencheLista();
        // When the search finds rows, focus moves to the table and the first row is selected, so a
        // second Enter picks it; with zero rows the focus stays in the field.
        if (jTableTBLCLIENTES.getRowCount() > 0) {
            jTableTBLCLIENTES.requestFocus();
            jTableTBLCLIENTES.setRowSelectionInterval(0, 0);
        }
    }

    private void jTableTBLCLIENTESKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            int linha = jTableTBLCLIENTES.getSelectedRow();
            // Consuming Enter before any return stops the table's own Enter handling, which would
            // otherwise move the selection to the next row.
            evt.consume();
            if (linha == -1) {
                return;
            }
            // Column 0 holds the code and column 1 the name; concatenating with an empty string
            // turns the cell into text, giving "null" for a null cell.
            var_publicas.Id_Cliente = jTableTBLCLIENTES.getValueAt(linha, 0) + "";
            var_publicas.NOMEGERAL = jTableTBLCLIENTES.getValueAt(linha, 1) + "";
            // The search window is disposed first, so any window opened by ExecutaAcao appears
            // after this one has closed.
            this.dispose();
            ExecutaAcao();
        }
        // Escape closes the window without setting Id_Cliente or NOMEGERAL.
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            this.dispose();
        }
    }

    private void ExecutaAcao() {
        // The three checks are independent; a TipoFormulario matching none of them only closes the
        // search.
        if (var_publicas.TipoFormulario.equals("FrmReceberConta")) {
            FrmReceberConta_04 com = new FrmReceberConta_04();
            com.setVisible(true);
        }
        if (var_publicas.TipoFormulario.equals("FrmHistoricoOperacoes")) {
            FrmHistOperacoes2 com = new FrmHistOperacoes2();
            com.setVisible(true);
        }
        if (var_publicas.TipoFormulario.equals("FrmOrcamento")) {
            String nome = "Deseja transferir orçamento para >>>>> " + var_publicas.NOMEGERAL;
            int opcao_escolhida;
            // The confirmation has no parent window and shows the chosen client's name; only YES
            // reassigns the sale.
            opcao_escolhida = JOptionPane.showConfirmDialog(null, nome, "SGC - Confirmação ", JOptionPane.YES_NO_OPTION);
            if (opcao_escolhida == JOptionPane.YES_OPTION) {
                AlterarVenda();
            }
        }
    }

    private void AlterarVenda() {
        // The sale header and then its items are moved to the chosen client; both statements take
        // Id_Cliente as the first parameter and Id_Operacao as the second.
        var_publicas.SQL_GERAL = "UPDATE TBLHISTORICO SET CODCLI=? WHERE COD=? ";
        HistoricoDao dao = new HistoricoDao();
        dao.AlteraClienteVenda(var_publicas.Id_Cliente, var_publicas.Id_Operacao);
        var_publicas.SQL_GERAL = "UPDATE TBLITENSVENDA SET CODCLI=? WHERE CODVENDA=? ";
        HistoricoDao dao2 = new HistoricoDao();
        // A separate DAO instance runs the same method again after SQL_GERAL is replaced with the
        // items statement.
        dao2.AlteraClienteVenda(var_publicas.Id_Cliente, var_publicas.Id_Operacao);
    }

    //<editor-fold defaultstate="collapsed" desc="Método que recebe o valor da busca">
    private void PreencheLista() {
        try {
            // The parsed value is thrown away and only the outcome counts: "123" or "-5" goes to
            // BuscaCodigo, while "silva", an empty field or "99999999999" (beyond int range) fails
            // to parse and goes to BuscaTexto.
            Integer.parseInt(jTextFieldBUSCA_CLIENTE.getText().trim());
            BuscaCodigo();
        } catch (NumberFormatException n) {
            BuscaTexto();
        }
        // Runs after either branch, so the label always reflects the list just loaded.
        ContarRegistros();
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Metodos que montam a pesquisa de acordo com o tipo de busca">
    private void BuscaCodigo() {
        Clientes002Dao dao = new Clientes002Dao();
        // Exact match on COD, so at most the rows with that code come back.
        var_publicas.SQL_GERAL = """
                                 SELECT   COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, SALDO_DEV, SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE COD=?;""";
        lista = dao.BuscaRegistros(jTextFieldBUSCA_CLIENTE.getText().trim());
        tabela_clientes = new TableModelClientes(lista);
        // alinhaColunas is not called here, so a code search keeps the table's default column
        // widths and alignment.
        jTableTBLCLIENTES.setModel(tabela_clientes);
    }

    private void BuscaTexto() {
        Clientes002Dao dao = new Clientes002Dao();

        // Index 0 is the code mode, which a non-numeric text cannot use, so the combo switches to
        // the mode in var_publicas.pesquisa; if that value is also 0, none of the three queries
        // below is set and SQL_GERAL keeps whatever it held before.
        if (jComboBoxOPCAO.getSelectedIndex() == 0) {
            jComboBoxOPCAO.setSelectedIndex(var_publicas.pesquisa);
        }

        if (jComboBoxOPCAO.getSelectedIndex() == 1) {
            // CONTAINING matches the text anywhere in NOME; results are sorted by name.
            var_publicas.SQL_GERAL = """
                                     SELECT   COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, SALDO_DEV, SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE NOME CONTAINING? ORDER BY NOME""";
        }
        if (jComboBoxOPCAO.getSelectedIndex() == 2) {
            // UPPER on both sides makes the prefix test ignore case, so "sil" matches "SILVA".
            var_publicas.SQL_GERAL = """
                                     SELECT   COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, SALDO_DEV, SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE (UPPER(NOME) STARTING WITH UPPER(?)) ORDER BY NOME""";
        }
        if (jComboBoxOPCAO.getSelectedIndex() == 3) {
            // Same substring search as mode 1 but on APELIDO, still ordered by NOME.
            var_publicas.SQL_GERAL = """
                                     SELECT   COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, SALDO_DEV, SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE APELIDO CONTAINING? ORDER BY NOME""";
        }
        // The trimmed search text is the only parameter passed; the query chosen above supplies
        // the filter.
        lista = dao.BuscaRegistros(jTextFieldBUSCA_CLIENTE.getText().trim());
        tabela_clientes = new TableModelClientes(lista);
        jTableTBLCLIENTES.setModel(tabela_clientes);
        // seta o alinhamento do texto das células a direita
        alinhaColunas();
    }

    private void alinhaColunas() {
        // Column indexes 0 through 4 are used, so the model must have at least five columns or
        // getColumn fails.
        cellRenderer.setHorizontalAlignment(JLabel.RIGHT);
        // Preferred widths of 40, 600 and 200 favour the name column; columns 3 and 4 get the
        // right-aligned renderer.
        jTableTBLCLIENTES.getColumnModel().getColumn(0).setPreferredWidth(40); //Codigo
        jTableTBLCLIENTES.getColumnModel().getColumn(1).setPreferredWidth(600); //Nome
        jTableTBLCLIENTES.getColumnModel().getColumn(2).setPreferredWidth(200); //Apelido
        jTableTBLCLIENTES.getColumnModel().getColumn(3).setCellRenderer(cellRenderer);
        jTableTBLCLIENTES.getColumnModel().getColumn(4).setCellRenderer(cellRenderer);
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Métodos de acão para os campos">
    private void ContarRegistros() {
        // lista is set by either search branch before this runs, so it is not null when the count
        // is taken.
        qtde_registros = lista.size();
        jLTotalRegistros.setText("Total de Registros : " + qtde_registros);
    }

    private void selLinhaTab(javax.swing.JTable tabela) {
        // A cleared selection (-1) leaves atual unchanged, so it holds the last real row.
        if (jTableTBLCLIENTES.getSelectedRow() != -1) {
            atual = jTableTBLCLIENTES.getSelectedRow();
        }
    }
    //</editor-fold>

    public static void main(String args[]) {
        try {
            // Nimbus is applied only if installed; otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each look-and-feel failure is only logged, and the window still opens.
            java.util.logging.Logger.getLogger(FrmBuscaCliente.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FrmBuscaCliente.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FrmBuscaCliente.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmBuscaCliente.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        // The window is built and shown on the event dispatch thread, as Swing requires.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FrmBuscaCliente().setVisible(true);
            }
        });
    }
}
