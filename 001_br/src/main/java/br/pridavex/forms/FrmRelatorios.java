/*
 * Builds a small window with one button that fills and shows the relVenda report. initComponents
 * lays the button on a grey panel and wires its click to ImprimeRelatorio. ImprimeRelatorio opens
 * a connection through Conexao_Local and hands it, an empty parameter map and the report stream to
 * LtpUtil.gerarRelatorio. It shows any failure in an error dialog and then asks Conexao_Local to
 * close. Nothing is kept between clicks: each click opens and closes its own connection.
 */
package br.pridavex.forms;

import br.pridavex.conexoes.Conexao_Local;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.util.HashMap;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import utilitarios.LtpUtil;

/**
 * The reports window (Relatórios > Relatórios and the Relatórios button of the main window). It
 * offers relVenda, "Relação Produtos Vendidos".
 */
public class FrmRelatorios extends JFrame {

    /**
     * The only control of the window; its listener is the one path into the report code.
     */
    private JButton jButtonRelVenda;
    private JPanel jPanel1;

    public FrmRelatorios() {
        initComponents();
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        jButtonRelVenda = new JButton();

        // DISPOSE_ON_CLOSE frees only this window, so closing it leaves the rest of the program
        // running, and a new FrmRelatorios must be built to show the reports again.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("RELATÓRIOS");
        // The leading slash makes getResource resolve from the classpath root, so the icon has to
        // exist at exactly that path.
        setIconImage(new ImageIcon(getClass().getResource("/br/pridavex/imagens/icon.png")).getImage());

        jPanel1.setBackground(new Color(102, 102, 102));

        // Style 0 is Font.PLAIN, at 24 points.
        jButtonRelVenda.setFont(new Font("Calibri", 0, 24));
        jButtonRelVenda.setIcon(new ImageIcon(getClass().getResource("/br/pridavex/imagens/impressora.png")));
        jButtonRelVenda.setText("Relação Produtos Vendidos");
        jButtonRelVenda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonRelVendaActionPerformed(evt);
            }
        });

        // The button sits between two fixed 30-pixel gaps with a preferred width of 400 and may
        // grow without limit, so the panel's preferred width is 30 + 400 + 30 = 460.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(30, 30, 30)
                .addComponent(jButtonRelVenda, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
                .addGap(30, 30, 30))
        );
        // A fixed 30-pixel gap goes above the button and a stretchable container gap of at least
        // 30 goes below, so extra height goes under the button rather than into it.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(30, 30, 30)
                .addComponent(jButtonRelVenda)
                .addContainerGap(30, Short.MAX_VALUE))
        );

        // The panel fills the content pane in both directions, so its grey background covers the
        // window at any size.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // pack must come first, because setLocationRelativeTo(null) centers the window using its
        // current size, and that size is only known after pack.
        pack();
        setLocationRelativeTo(null);
    }

    private void jButtonRelVendaActionPerformed(ActionEvent evt) {
        ImprimeRelatorio();
    }

    /**
     * The call FrmTelaPrincipal.ImprimeRelatorio holds: relVenda.jasper from the relatorios folder
     * beside this class, filled over the local database with no parameters.
     */
    private void ImprimeRelatorio() {
        // Opened before the try so that the null check at the end can see it.
        Connection conexao_local = Conexao_Local.AbreConexao();
        HashMap<String, Object> parametro = new HashMap<>();
        try {
            // The path has no leading slash, so it resolves against this class's package, to
            // br/pridavex/forms/relatorios/relVenda.jasper. If that file is absent, getResource
            // yields null, and the call on it throws into the catch below.
            LtpUtil.gerarRelatorio(2, conexao_local, parametro,
                    getClass().getResource("relatorios/relVenda.jasper").openStream(),
                    "Relação Produtos Vendidos");
        } catch (Exception errObj) {
            // Any exception from opening the stream or filling the report ends here as an error
            // dialog, and the method then goes on to the close step.
            JOptionPane.showMessageDialog(null, errObj.getMessage(), "Relatório Produtos", JOptionPane.ERROR_MESSAGE);
        }
        // Runs after both the success path and the failure path. FechaConexao takes no argument,
        // so this variable only decides whether it is called.
        if (conexao_local != null) {
            Conexao_Local.FechaConexao();
        }
    }
}
