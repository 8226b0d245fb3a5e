package br.pridavex.forms;

import br.pridavex.dao.ChavesLocalDao;
import br.pridavex.dao.DeletarLocalDao;
import br.pridavex.dao.Listas_DivDao;
import br.pridavex.logica.Listas_Div;
import br.pridavex.logica.TableModelRuas;
import br.pridavex.variaveis.var_publicas;

import componentes.UJComboBox;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * Register of streets (TBLRUAS), read by the street search of FrmCadClientes. Same layout as
 * FrmCadBairros; the bairro is picked from the neighbourhoods registered in TBLBAIRROS.
 */
public class FrmCadRuas extends JFrame {

    private int qtde_registros = 0;
    private int atual = 0;   // irá percorrer a lista
    private int Id_Reg;
    private List<Listas_Div> lista;
    private ListSelectionModel lsmRuas;
    private TableModelRuas tabela_ruas;
    private JButton botao_anterior;
    private JButton botao_primeiro;
    private JButton botao_proximo;
    private JButton botao_ultimo;
    private JButton jButtonBUSCAR;
    private JButton jButtonEditar;
    private JButton jButtonExcluir;
    private JButton jButtonFILTRO;
    private JButton jButtonNovo;
    private JButton jButtonSalvar;
    private UJComboBox jComboBoxBAIRRO;
    private UJComboBox jComboBoxOpcao;
    private UJComboBox jComboBoxTIPO;
    private JFrame jFrameBusca;
    private JLabel jLTotalRegistros;
    private JLabel jLabel_BAIRRO;
    private JLabel jLabel_NOME;
    private JLabel jLabel_TIPO;
    private JLabel jLabel_IDREGISTRO;
    private JPanel jPanel1;
    private JPanel jPanelBOTOES;
    private JScrollPane jScrollPaneTabelaTBLRUAS;
    private JTable jTableTBLRUAS;
    private JTextField jTextFieldNOME;
    private JTextField jTextFieldPesquisa;

    public FrmCadRuas() {
        initComponents();
        jButtonSalvar.setEnabled(false);
        PreencheBairros();
        PreencheListaGeral();
        ultimoReg();
    }

    private void initComponents() {

        jFrameBusca = new JFrame();
        jTextFieldPesquisa = new JTextField();
        jComboBoxOpcao = new UJComboBox();
        jScrollPaneTabelaTBLRUAS = new JScrollPane();
        jTableTBLRUAS = new JTable();
        jPanelBOTOES = new JPanel();
        jButtonNovo = new JButton();
        jButtonSalvar = new JButton();
        jButtonEditar = new JButton();
        jButtonExcluir = new JButton();
        botao_anterior = new JButton();
        botao_primeiro = new JButton();
        botao_proximo = new JButton();
        botao_ultimo = new JButton();
        jPanel1 = new JPanel();
        jTextFieldNOME = new JTextField();
        jLabel_IDREGISTRO = new JLabel();
        jLTotalRegistros = new JLabel();
        jButtonFILTRO = new JButton();
        jButtonBUSCAR = new JButton();
        jLabel_BAIRRO = new JLabel();
        jLabel_NOME = new JLabel();
        jLabel_TIPO = new JLabel();
        jComboBoxTIPO = new UJComboBox();
        jComboBoxBAIRRO = new UJComboBox();

        jFrameBusca.setTitle("LOCALIZAR RUA");

        jTextFieldPesquisa.setFont(new Font("Calibri", 0, 30));
        jTextFieldPesquisa.addCaretListener(new CaretListener() {
            public void caretUpdate(CaretEvent evt) {
                jTextFieldPesquisaCaretUpdate(evt);
            }
        });
        jTextFieldPesquisa.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextFieldPesquisaActionPerformed(evt);
            }
        });

        jComboBoxOpcao.setModel(new DefaultComboBoxModel<>(new String[]{"Nome", "Tipo", "Bairro"}));
        jComboBoxOpcao.setAutocompletar(true);
        jComboBoxOpcao.setFont(new Font("Calibri", 0, 30));

        jTableTBLRUAS.setFont(new Font("Calibri", 0, 30));
        jTableTBLRUAS.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jTableTBLRUAS.setRowHeight(32);
        jTableTBLRUAS.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        lsmRuas = jTableTBLRUAS.getSelectionModel();
        lsmRuas.addListSelectionListener(
            new ListSelectionListener(){
                public void valueChanged(ListSelectionEvent e){
                    if(!e.getValueIsAdjusting()){
                        selLinhaTab(jTableTBLRUAS);
                    }
                }
        });
        jTableTBLRUAS.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTableTBLRUASKeyPressed(evt);
            }
        });
        jScrollPaneTabelaTBLRUAS.setViewportView(jTableTBLRUAS);

        GroupLayout jFrameBuscaLayout = new GroupLayout(jFrameBusca.getContentPane());
        jFrameBusca.getContentPane().setLayout(jFrameBuscaLayout);
        jFrameBuscaLayout.setHorizontalGroup(
            jFrameBuscaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jFrameBuscaLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jFrameBuscaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jFrameBuscaLayout.createSequentialGroup()
                        .addComponent(jTextFieldPesquisa, GroupLayout.DEFAULT_SIZE, 105, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jComboBoxOpcao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jScrollPaneTabelaTBLRUAS, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE))
                .addContainerGap())
        );
        jFrameBuscaLayout.setVerticalGroup(
            jFrameBuscaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jFrameBuscaLayout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addGroup(jFrameBuscaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldPesquisa, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboBoxOpcao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPaneTabelaTBLRUAS, GroupLayout.DEFAULT_SIZE, 214, Short.MAX_VALUE)
                .addContainerGap())
        );

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("CADASTRO DE RUAS");
        setIconImage(new ImageIcon(getClass().getResource("/br/pridavex/imagens/icon.png")).getImage());

        jPanelBOTOES.setBackground(new Color(102, 102, 102));
        jPanelBOTOES.setLayout(new GridBagLayout());

        jButtonNovo.setFont(new Font("Calibri", 0, 24));
        jButtonNovo.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/novo.png")));
        jButtonNovo.setText("Novo");
        jButtonNovo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonNovoActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 28;
        gridBagConstraints.ipady = 19;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(11, 20, 11, 0);
        jPanelBOTOES.add(jButtonNovo, gridBagConstraints);

        jButtonSalvar.setFont(new Font("Calibri", 0, 24));
        jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/salvar.png")));
        jButtonSalvar.setText("Salvar");
        jButtonSalvar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonSalvarActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 24;
        gridBagConstraints.ipady = 19;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(11, 10, 11, 0);
        jPanelBOTOES.add(jButtonSalvar, gridBagConstraints);

        jButtonEditar.setFont(new Font("Calibri", 0, 24));
        jButtonEditar.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/editar.png")));
        jButtonEditar.setText("Editar");
        jButtonEditar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonEditarActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 24;
        gridBagConstraints.ipady = 19;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(11, 10, 11, 0);
        jPanelBOTOES.add(jButtonEditar, gridBagConstraints);

        jButtonExcluir.setFont(new Font("Calibri", 0, 24));
        jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/excluir.png")));
        jButtonExcluir.setText("Excluir");
        jButtonExcluir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonExcluirActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 24;
        gridBagConstraints.ipady = 19;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(11, 10, 11, 0);
        jPanelBOTOES.add(jButtonExcluir, gridBagConstraints);

        botao_anterior.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/seta_esquerda.png")));
        botao_anterior.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botao_anteriorActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(11, 10, 0, 0);
        jPanelBOTOES.add(botao_anterior, gridBagConstraints);

        botao_primeiro.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/seta_esquerda_dupla.png")));
        botao_primeiro.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botao_primeiroActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(6, 10, 11, 0);
        jPanelBOTOES.add(botao_primeiro, gridBagConstraints);

        botao_proximo.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/seta_direita.png")));
        botao_proximo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botao_proximoActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(11, 6, 0, 10);
        jPanelBOTOES.add(botao_proximo, gridBagConstraints);

        botao_ultimo.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/seta_direita_dupla.png")));
        botao_ultimo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botao_ultimoActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(6, 6, 11, 10);
        jPanelBOTOES.add(botao_ultimo, gridBagConstraints);

        jPanel1.setBackground(new Color(0, 0, 0));
        jPanel1.setLayout(null);

        jComboBoxTIPO.setModel(new DefaultComboBoxModel<>(new String[]{"Av.", "Avenida", "Beco", "Boulevard", "Cais", "Caminho", "Campo", "Conj.", "Distrito", "Escada", "Estrada", "Favela", "Fazenda", "Floresta", "Ilha", "Jardim", "Ladeira", "Largo", "Lot.", "Loteamento", "Lugar", "Morro", "Parque", "Passeio", "Povoado", "Praça", "Praia", "Quadra", "Recanto", "Rodovia", "Rua", "Servidao", "Sítio", "Trav.", "Travessa", "Via", "Vila", " "}));
        jComboBoxTIPO.setAutocompletar(true);
        jComboBoxTIPO.setFont(new Font("Calibri", 0, 18));
        jPanel1.add(jComboBoxTIPO);
        jComboBoxTIPO.setBounds(30, 80, 140, 30);

        jTextFieldNOME.setFont(new Font("Calibri", 0, 18));
        jPanel1.add(jTextFieldNOME);
        jTextFieldNOME.setBounds(180, 80, 500, 30);

        jComboBoxBAIRRO.setAutocompletar(true);
        jComboBoxBAIRRO.setFont(new Font("Calibri", 0, 18));
        jPanel1.add(jComboBoxBAIRRO);
        jComboBoxBAIRRO.setBounds(690, 80, 240, 30);

        jLabel_IDREGISTRO.setFont(new Font("Calibri", 0, 24));
        jLabel_IDREGISTRO.setForeground(new Color(255, 0, 0));
        jLabel_IDREGISTRO.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel_IDREGISTRO.setText("ID");
        jPanel1.add(jLabel_IDREGISTRO);
        jLabel_IDREGISTRO.setBounds(30, 20, 142, 20);

        jLTotalRegistros.setFont(new Font("Calibri", 0, 24));
        jLTotalRegistros.setForeground(new Color(51, 255, 51));
        jLTotalRegistros.setHorizontalAlignment(SwingConstants.RIGHT);
        jLTotalRegistros.setText("Total de Registros");
        jPanel1.add(jLTotalRegistros);
        jLTotalRegistros.setBounds(700, 180, 230, 40);

        jButtonFILTRO.setFont(new Font("Calibri", 0, 24));
        jButtonFILTRO.setForeground(new Color(51, 0, 255));
        jButtonFILTRO.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/Filtrar_Registro.png")));
        jButtonFILTRO.setText("Filtrar");
        jButtonFILTRO.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonFILTROActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonFILTRO);
        jButtonFILTRO.setBounds(220, 180, 129, 40);

        jButtonBUSCAR.setFont(new Font("Calibri", 0, 24));
        jButtonBUSCAR.setForeground(new Color(51, 0, 255));
        jButtonBUSCAR.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/Lupa.png")));
        jButtonBUSCAR.setText("Localizar");
        jButtonBUSCAR.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonBUSCARActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonBUSCAR);
        jButtonBUSCAR.setBounds(30, 180, 175, 40);

        jLabel_BAIRRO.setFont(new Font("Calibri", 0, 24));
        jLabel_BAIRRO.setForeground(new Color(51, 255, 51));
        jLabel_BAIRRO.setText("Bairro");
        jPanel1.add(jLabel_BAIRRO);
        jLabel_BAIRRO.setBounds(690, 60, 105, 20);

        jLabel_NOME.setFont(new Font("Calibri", 0, 24));
        jLabel_NOME.setForeground(new Color(51, 255, 51));
        jLabel_NOME.setText("Nome");
        jPanel1.add(jLabel_NOME);
        jLabel_NOME.setBounds(180, 60, 105, 20);

        jLabel_TIPO.setFont(new Font("Calibri", 0, 24));
        jLabel_TIPO.setForeground(new Color(51, 255, 51));
        jLabel_TIPO.setText("Tipo");
        jPanel1.add(jLabel_TIPO);
        jLabel_TIPO.setBounds(30, 60, 105, 20);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanelBOTOES, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, 960, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanelBOTOES, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, 254, Short.MAX_VALUE))
        );

        pack();
        setLocationRelativeTo(null);
    }

    private void botao_ultimoActionPerformed(ActionEvent evt) {
        ultimoReg();
    }

    private void botao_proximoActionPerformed(ActionEvent evt) {
        AvancarReg();
    }

    private void botao_anteriorActionPerformed(ActionEvent evt) {
        RetornarReg();
    }

    private void botao_primeiroActionPerformed(ActionEvent evt) {
        primeiroReg();
    }

    private void jButtonNovoActionPerformed(ActionEvent evt) {
        jButtonNovo.setEnabled(false);
        jButtonExcluir.setEnabled(false);
        jButtonEditar.setEnabled(false);

        jButtonSalvar.setEnabled(true);

        LimparCampos();
        jTextFieldNOME.requestFocus();

        if (var_publicas.COD_PC.equals("0")) {
            Setar_Codigo_01();
        }

        if (!var_publicas.COD_PC.equals("0")) {
            Setar_Codigo_02();
        }
    }

    private void jButtonSalvarActionPerformed(ActionEvent evt) {
        EditaRegistro();
        ativaBotoes();
    }

    private void jButtonEditarActionPerformed(ActionEvent evt) {
        var_publicas.SQL_GERAL = "SELECT MAX(SEQUENCIA) ULTIMO FROM TBLRUAS WHERE COD=" + jLabel_IDREGISTRO.getText();
        var_publicas.Sequencia = new ChavesLocalDao().ProximoRegistro();
        jButtonNovo.setEnabled(false);
        jButtonExcluir.setEnabled(false);
        jButtonEditar.setEnabled(false);

        jButtonSalvar.setEnabled(true);
    }

    private void jButtonExcluirActionPerformed(ActionEvent evt) {
        ExcluiRegistro();
    }

    private void jButtonBUSCARActionPerformed(ActionEvent evt) {
        jFrameBusca.setVisible(true);
        jFrameBusca.setSize(900, 600);
        jTextFieldPesquisa.requestFocus();
        jTextFieldPesquisa.selectAll();
    }

    private void jButtonFILTROActionPerformed(ActionEvent evt) {
        PreencheListaGeral();
        ultimoReg();
    }

    private void jTextFieldPesquisaCaretUpdate(CaretEvent evt) {
        PreencheListaNome();
    }

    private void jTextFieldPesquisaActionPerformed(ActionEvent evt) {
        if (jTableTBLRUAS.getRowCount() > 0) {
            jTableTBLRUAS.requestFocus();
            jTableTBLRUAS.setRowSelectionInterval(0, 0);
        }
    }

    private void jTableTBLRUASKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            evt.consume();
            jFrameBusca.setVisible(false);
        }
    }

    private void ExcluiRegistro() {
        int resp = JOptionPane.showConfirmDialog(this, "Confirma exclusão do registro? >>>>>> " + jTextFieldNOME.getText(), "Confirmação", JOptionPane.YES_NO_OPTION);
        if (resp == JOptionPane.YES_OPTION) {
            var_publicas.SQL_GERAL = "DELETE FROM TBLRUAS WHERE COD=?";
            DeletarLocalDao dao = new DeletarLocalDao();
            dao.Del_registro(jLabel_IDREGISTRO.getText());

            jTextFieldNOME.setText("REGISTRO EXCLUÍDO!");
            jLabel_IDREGISTRO.setText("");
            jButtonEditar.setEnabled(false);
            jButtonExcluir.setEnabled(false);
            PreencheListaGeral();
        }
    }

    private void PreencheBairros() {
        Listas_DivDao dao = new Listas_DivDao();
        var_publicas.SQL_GERAL = "SELECT NOME, COD FROM TBLBAIRROS WHERE COD<>? ORDER BY NOME";
        List<Listas_Div> bairros = dao.BuscaReg("0");
        jComboBoxBAIRRO.removeAllItems();
        for (Listas_Div bairro : bairros) {
            jComboBoxBAIRRO.addItem(bairro.getNOME());
        }
    }

    private void PreencheListaGeral() {
        Listas_DivDao dao = new Listas_DivDao();
        var_publicas.SQL_GERAL = "SELECT TIPO, NOME, BAIRRO, COD FROM TBLRUAS WHERE COD<>? ORDER BY COD";
        lista = dao.BuscaRegistros("0");

        tabela_ruas = new TableModelRuas(lista);
        jTableTBLRUAS.setModel(tabela_ruas);
        ContarRegistros();
    }

    private void PreencheListaNome() {
        Listas_DivDao dao = new Listas_DivDao();
        if (jComboBoxOpcao.getSelectedIndex() == 0) {
            var_publicas.SQL_GERAL = "SELECT TIPO, NOME, BAIRRO, COD FROM TBLRUAS WHERE NOME CONTAINING ? ORDER BY NOME";
        }
        if (jComboBoxOpcao.getSelectedIndex() == 1) {
            var_publicas.SQL_GERAL = "SELECT TIPO, NOME, BAIRRO, COD FROM TBLRUAS WHERE TIPO like ? ORDER BY NOME";
        }
        if (jComboBoxOpcao.getSelectedIndex() == 2) {
            var_publicas.SQL_GERAL = "SELECT TIPO, NOME, BAIRRO, COD FROM TBLRUAS WHERE BAIRRO like ? ORDER BY NOME";
        }
        lista = dao.BuscaRegistros(jTextFieldPesquisa.getText().trim());

        tabela_ruas = new TableModelRuas(lista);
        jTableTBLRUAS.setModel(tabela_ruas);
        ContarRegistros();
    }

    private void selLinhaTab(JTable tabela) {
        if (jTableTBLRUAS.getSelectedRow() != -1) {
            atual = jTableTBLRUAS.getSelectedRow();
            mostra_dados();
        }
    }

    private void Setar_Codigo_01() {
        // COD_PC "0": the next code follows MAX(COD).
        var_publicas.SQL_GERAL = "SELECT MAX(COD) ULTIMO FROM TBLRUAS";
        ChavesLocalDao dao = new ChavesLocalDao();
        var_publicas.Sequencia = dao.ProximoRegistro();
        var_publicas.Sequencia = (var_publicas.Sequencia + 1);
        Id_Reg = Integer.valueOf(var_publicas.COD_PC + var_publicas.Sequencia);
        jLabel_IDREGISTRO.setText("" + Id_Reg);
    }

    private void Setar_Codigo_02() {
        // Any other COD_PC: the code is COD_PC followed by MAX(SEQUENCIA)+1.
        var_publicas.SQL_GERAL = "SELECT MAX(SEQUENCIA) ULTIMO FROM TBLRUAS";
        ChavesLocalDao dao = new ChavesLocalDao();
        var_publicas.Sequencia = dao.ProximoRegistro();
        var_publicas.Sequencia = (var_publicas.Sequencia + 1);
        Id_Reg = Integer.valueOf(var_publicas.COD_PC + var_publicas.Sequencia);
        jLabel_IDREGISTRO.setText("" + Id_Reg);
    }

    private void ContarRegistros() {
        qtde_registros = lista.size();
        jLTotalRegistros.setText("Total de Registros : " + qtde_registros);
    }

    private void primeiroReg() {
        atual = 0;
        if (lista.size() > 0) {
            mostra_dados();
            botao_proximo.setEnabled(true);
            botao_ultimo.setEnabled(true);
            botao_primeiro.setEnabled(false);
            botao_anterior.setEnabled(false);
            ativaBotoes();
        }
    }

    private void ultimoReg() {
        atual = lista.size() - 1; // ÚLTIMA POSIÇÃO DA LISTA
        if (lista.size() > 0) {
            mostra_dados();
            botao_proximo.setEnabled(false);
            botao_ultimo.setEnabled(false);
            botao_primeiro.setEnabled(true);
            botao_anterior.setEnabled(true);
            ativaBotoes();
        }
    }

    private void AvancarReg() {
        if (lista.size() > 0) {
            if (atual < qtde_registros - 1) {
                atual = atual + 1;
                mostra_dados();
                botao_anterior.setEnabled(true);
                botao_primeiro.setEnabled(true);
                ativaBotoes();
            }
        }
    }

    private void RetornarReg() {
        if (lista.size() > 0) {
            if (atual > 0) {
                atual = atual - 1;
                mostra_dados();
                botao_proximo.setEnabled(true);
                botao_ultimo.setEnabled(true);
                ativaBotoes();
            }
        }
    }

    private void ativaBotoes() {
        jButtonSalvar.setEnabled(false);
        jButtonNovo.setEnabled(true);
        jButtonExcluir.setEnabled(true);
        jButtonEditar.setEnabled(true);
    }

    private void LimparCampos() {
        jTextFieldNOME.setText("");
        jLabel_IDREGISTRO.setText("");
    }

    private void mostra_dados() {
        jLabel_IDREGISTRO.setText(lista.get(atual).getCOD());
        jComboBoxTIPO.setSelectedItem(lista.get(atual).getTIPO());
        jTextFieldNOME.setText(lista.get(atual).getNOME());
        // A bairro that is not (or no longer) registered shows as none, not as the previous one.
        jComboBoxBAIRRO.setSelectedIndex(-1);
        jComboBoxBAIRRO.setSelectedItem(lista.get(atual).getBAIRRO());
    }

    private void EditaRegistro() {
        // UPDATE OR INSERT serves both Novo and Editar, matching on COD (the ID label).
        var_publicas.SQL_GERAL = "UPDATE OR INSERT INTO TBLRUAS (ID_PC, SEQUENCIA, TIPO, NOME, BAIRRO, COD) VALUES(?,?,?,?,?,?)";
        Listas_Div obj = new Listas_Div();
        obj.setID_PC(var_publicas.COD_PC);
        obj.setSEQUENCIA(var_publicas.Sequencia);
        obj.setTIPO((String) jComboBoxTIPO.getSelectedItem());
        obj.setNOME(jTextFieldNOME.getText());
        obj.setBAIRRO((String) jComboBoxBAIRRO.getSelectedItem());
        obj.setCOD(jLabel_IDREGISTRO.getText());
        Listas_DivDao dao = new Listas_DivDao();
        dao.uppRegistroRua(obj);
        PreencheListaGeral();
    }
}
