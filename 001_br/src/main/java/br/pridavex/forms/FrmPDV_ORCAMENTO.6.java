package br.pridavex.forms;

import pelleria.ItensVenda;
import br.pridavex.dao.ItensVendaPDVDao;
import br.pridavex.dao.OperacoesDao;
import br.pridavex.dao.PublicaAlteracaoDao;
import br.pridavex.logica.Operacoes;
import br.pridavex.logica.TableModelPDV2;
import br.pridavex.variaveis.var_publicas;
import java.awt.Desktop;
import java.awt.EventQueue;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import utilitarios.LtpUtil;

/*
 * Point-of-sale quote form: saves the quote items and header, builds the
 * receipt text files, sends printing and handles keyboard shortcuts.
 */
public class FrmPDV_ORCAMENTO extends JFrame {

    /**
     * The quantity starts at 1.00 and the arrow keys step it by whole units.
     */
    private double Qtde = 1.00;
    private double Troco;
    private double ValorPago;
    private double DescontoProd;
    private double DescontoPercentual;
    private double DescontoGlobal;
    private double SubTotalBruto;
    private double TotalBruto;
    private double SubTotalLiquido;
    private double pago_dinheiro;
    private double pago_pix;
    private double pago_cartaoc;
    private double pago_cartaod;
    private double pago_tickets;
    private double pago_deposito;
    private double pago_transferencia;
    private double pago_boleto;
    private double pago_cheque;

    /**
     * Sent as MODALIDADE. It starts at 0 and becomes 1 when the wholesale box is checked.
     */
    private int Modalidade = 0;
    private int Id_Reg;
    private int linha;

    private String TipoVenda;
    private String DataVencParcela;
    private String TxtPrecoBruto;
    private String TxtSubTotalBruto;
    private String TxtSubTotalLiquido;
    private String TxtDescPercentual;
    private String TxtDescReais;
    private String TxtSaldoPreVenda;
    private String TxtSaldoPosVenda;
    private String TxtTroco;
    private String TxtHora;

    private TableModelPDV2 tabela_itens = new TableModelPDV2();

    private JButton jButtonCLIENTES;
    private JButton jButtonEXCLUIR;
    private JButton jButtonFINALIZAR;
    private JButton jButtonIMPRIMIR;
    private JButton jButtonPRODUTOS;
    private JCheckBox jCheckBoxATACADO;
    private JLabel jLabelCODCLIENTE;
    private JLabel jLabelData;
    private JLabel jLabelHora;
    private JLabel jLabelNOMECLIENTE;
    private JLabel jLabelSUBTOTAL;
    private JLabel jLabelTROCO;
    private JTable jTableItensVenda;
    private JTextField jTextFieldDESCONTOPERCENTUAL;
    private JTextField jTextFieldDESCONTOREAIS;
    private JTextField jTextFieldQTDE;
    private JTextField jTextFieldRESPONSAVEL;

    /**
     * Sends each table row through MandaVenda with only the sale, client, product and value
     * fields. It sets no ID_REGISTRO, ID_PC, SEQUENCIA or CODITEM. A new DAO is made for every
     * row.
     */
    private void PassaItensVenda_001() {

        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            ItensVenda obj = new ItensVenda();

            obj.setCODVENDA(Id_Reg);
            obj.setCODCLI(jLabelCODCLIENTE.getText()); // pega COD do Cliente selecionado
            obj.setCODPROD(Integer.valueOf(String.valueOf(tabela_itens.getValueAt(i, 0)))); // Pega COD do PRODUTO
            obj.setQTDE((double) tabela_itens.getValueAt(i, 3));
            obj.setUND(String.valueOf(tabela_itens.getValueAt(i, 4)).trim());
            DescontoProd = (double) tabela_itens.getValueAt(i, 5) - (double) tabela_itens.getValueAt(i, 6);
            obj.setPRECO((double) tabela_itens.getValueAt(i, 5));
            obj.setSUBTOTAL((double) tabela_itens.getValueAt(i, 7));
            obj.setDESCONTO(DescontoProd);

            ItensVendaPDVDao dao = new ItensVendaPDVDao();
            dao.MandaVenda(obj);
        }
    }

    private void PassaItensVenda() {

        // Twelve placeholders, one for each listed column and in the same order. The text is set
        // once, before the loop, so every row below goes out with the same statement.
        var_publicas.SQL_GERAL = "INSERT INTO TBL_ITENS_ORCAMENTO (COD,ID_PC,SEQUENCIA,"
                + "CODVENDA,CODITEM,CODCLI,CODPROD,QTDE,UND,PRECO,SUBTOTAL,DESCONTO) values (?,?,?,?,?,?,?,?,?,?, ?,?)";

        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            ItensVenda obj = new ItensVenda();

            linha = i + 1;
            // This is string concatenation, not addition. Id_Reg 45 and row 3 give "453", and the
            // same pair gives CODITEM 3.
            obj.setID_REGISTRO("" + Id_Reg + linha);
            obj.setID_PC(var_publicas.COD_PC);
            obj.setSEQUENCIA(var_publicas.Sequencia);
            obj.setCODVENDA(Id_Reg);
            obj.setCODITEM(linha);
            obj.setCODCLI(jLabelCODCLIENTE.getText()); // pega COD do Cliente selecionado
            // Column 0 goes through its text form, so it must read as a whole number or
            // Integer.valueOf throws NumberFormatException.
            obj.setCODPROD(Integer.valueOf(String.valueOf(tabela_itens.getValueAt(i, 0)))); // Pega COD do PRODUTO
            obj.setQTDE((double) tabela_itens.getValueAt(i, 3));
            obj.setUND(String.valueOf(tabela_itens.getValueAt(i, 4)).trim());
            // This is the per-unit difference between column 5 (PRECO) and column 6, for example
            // 10.00 - 9.00 = 1.00. Columns 3, 5, 6 and 7 are cast straight to double, so those
            // cells must hold Double values or the cast throws.
            DescontoProd = (double) tabela_itens.getValueAt(i, 5) - (double) tabela_itens.getValueAt(i, 6);
            obj.setPRECO((double) tabela_itens.getValueAt(i, 5));
            obj.setSUBTOTAL((double) tabela_itens.getValueAt(i, 7));
            obj.setDESCONTO(DescontoProd);

            ItensVendaPDVDao dao = new ItensVendaPDVDao();
            dao.EnviaItensVenda(obj);
        }
    }

    private void datahora() {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(new Date());

        SimpleDateFormat hora_tela = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat data_tela = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat data_bcdados = new SimpleDateFormat("yyyy-MM-dd");

        jLabelData.setText(data_tela.format(gc.getTime()));
        jLabelHora.setText(hora_tela.format(gc.getTime()));

        // The screen labels are filled before this shift, so they show the current moment. Only
        // DataVencParcela gets the date 30 days ahead, in the yyyy-MM-dd form.
        gc.add(GregorianCalendar.DATE, 30);
        DataVencParcela = data_bcdados.format(gc.getTime());
    }

    /**
     * Only the thermal layout is produced here.
     */
    private void criaTxt() {
        criaTxtTermica();
    }

    private void criaTxtLaser() {
        TxtDescPercentual = jTextFieldDESCONTOPERCENTUAL.getText();
        TxtDescReais = jTextFieldDESCONTOREAIS.getText();

        try {
            //setting up txt file
            File arquivo = new File(var_publicas.arquivotxt);
            // An existing file is overwritten (append is false). A missing file is created and
            // then filled with the thermal layout, not this one.
            if (arquivo.exists()) {

                FileWriter arquivoTxt = new FileWriter(arquivo, false);
                PrintWriter linhasTxt = new PrintWriter(arquivoTxt);

                linhasTxt.println("                         ===========================================");
                linhasTxt.println("                          " + var_publicas.nomefantasia);
                linhasTxt.println("                          " + var_publicas.endereco);
                linhasTxt.println("                          Bairro: " + var_publicas.bairro);
                linhasTxt.println("                          " + var_publicas.cidade);
                linhasTxt.println("                          Fone: " + var_publicas.Telefone);
                linhasTxt.println(" ");
                linhasTxt.println("                          Cliente: " + jLabelNOMECLIENTE.getText());
                linhasTxt.println("                          " + jLabelData.getText() + "  " + jLabelHora.getText());
                linhasTxt.println("                          ===========================================");
                linhasTxt.println("                          PRODUTO              QTDE    PRECO    TOTAL");
                linhasTxt.println("                          ___________________________________________");

                for (int x = 0; x < jTableItensVenda.getRowCount(); x++) {
                    // %-19.19s pads or cuts the product name to exactly 19 characters so the
                    // columns stay aligned.
                    linhasTxt.print(String.format("%-19.19s", jTableItensVenda.getModel().getValueAt(x, 2)));
                    linhasTxt.print(String.format("%8s", jTableItensVenda.getModel().getValueAt(x, 4)));
                    linhasTxt.print(String.format("%10s", jTableItensVenda.getModel().getValueAt(x, 5)));
                    linhasTxt.println();
                }
                linhasTxt.println("                          ===========================================");
                linhasTxt.print(String.format("                           Subtotal %33s  ", TxtSubTotalBruto));
                linhasTxt.println();
                linhasTxt.print(String.format("                           Desconto %33s  ", TxtDescReais));
                linhasTxt.println();
                linhasTxt.println("                                    " + TxtDescPercentual + "%");
                linhasTxt.println();
                linhasTxt.print(String.format("                           Total c/desconto %25s  ", TxtSubTotalLiquido));
                linhasTxt.println();
                linhasTxt.println("                          ___________________________________________");
                linhasTxt.println("                          Debito Anterior                    " + TxtSaldoPreVenda);
                linhasTxt.println("                          Debito apos essa compra            " + TxtSaldoPosVenda);
                linhasTxt.println("                          ===========================================");
                linhasTxt.println("                          ********** NAO E DOCUMENTO FISCAL *********");
                linhasTxt.println("                                     GRATO PELA PREFERENCIA          ");
                linhasTxt.println("                                          VOLTE SEMPRE !             ");
                int i = 0;
                while (i < 10) {
                    i++;
                    linhasTxt.println();
                }
                arquivoTxt.close();
            } else {
                arquivo.createNewFile();
                criaTxtTermica();
            }
        } catch (IOException error) {
            System.out.println("nao encontrei arquivo");
        }
    }

    private void criaTxtTermica() {
        TxtDescPercentual = jTextFieldDESCONTOPERCENTUAL.getText();
        TxtDescReais = jTextFieldDESCONTOREAIS.getText();
        TxtTroco = jLabelTROCO.getText();

        try {
            //setting up txt file
            File arquivo = new File(var_publicas.arquivotxt);
            // Any existing file is deleted and rewritten from scratch, so each receipt holds only
            // the current quote.
            if (arquivo.exists()) {
                arquivo.delete();

                FileWriter arquivoTxt = new FileWriter(arquivo, false);

                PrintWriter linhasTxt = new PrintWriter(arquivoTxt);

                linhasTxt.println(" ===========================================");
                linhasTxt.println(" " + var_publicas.nomefantasia);
                linhasTxt.println(" " + var_publicas.endereco);
                linhasTxt.println(" Bairro: " + var_publicas.bairro);
                linhasTxt.println(" " + var_publicas.cidade);
                linhasTxt.println(" Fone: " + var_publicas.telefone);
                linhasTxt.println(" e-mail: " + var_publicas.email);
                linhasTxt.println(" Organizacao: " + var_publicas.organizacao);
                linhasTxt.println(" ");
                linhasTxt.println(" Cliente: " + jLabelNOMECLIENTE.getText());
                linhasTxt.println("          " + jLabelData.getText() + "  " + jLabelHora.getText());
                linhasTxt.println(" ");
                // The number is a fixed "000" prefix plus Id_Reg, not a fixed-width field. Id_Reg
                // 45 prints "00045" and 1234 prints "0001234".
                linhasTxt.println("        O R C A M E N T O Num. " + "000" + Id_Reg);
                linhasTxt.println(" ==========================================");
                linhasTxt.println(" PRODUTO     QTDE        PRECO        TOTAL");
                linhasTxt.println(" ==========================================");

                for (int i = 0; i < jTableItensVenda.getRowCount(); i++) {
                    // The product name is padded or cut to 43 characters and printed on its own
                    // line. Quantity, price and total follow on the next line.
                    linhasTxt.print(String.format(" %-43.43s", jTableItensVenda.getModel().getValueAt(i, 2)));
                    linhasTxt.println();
                    linhasTxt.print(String.format("%16s  ", jTableItensVenda.getModel().getValueAt(i, 3)));
                    linhasTxt.print(String.format("%12s  ", jTableItensVenda.getModel().getValueAt(i, 5)));
                    // The line total is quantity times unit price from columns 3 and 5, before any
                    // discount. For example 2.0 × 7.50 = 15.00, printed as "15.00" with two
                    // decimals.
                    SubTotalBruto = (double) tabela_itens.getValueAt(i, 3) * (double) tabela_itens.getValueAt(i, 5);
                    TxtPrecoBruto = LtpUtil.formatarValor(SubTotalBruto, "##,##0.00");
                    linhasTxt.print(String.format("%11s", TxtPrecoBruto));
                    linhasTxt.println();
                }
                linhasTxt.println("___________________________________________");
                // The subtotal is taken as the label text, already formatted, not recomputed.
                linhasTxt.print(String.format(" Subtotal %33s  ", jLabelSUBTOTAL.getText()));
                linhasTxt.println();
                linhasTxt.print(String.format(" Desconto %33s  ", TxtDescReais));
                linhasTxt.println();
                linhasTxt.println("          " + TxtDescPercentual + "%");
                linhasTxt.println();
                linhasTxt.print(String.format(" Total c/desconto %25s  ", TxtSubTotalLiquido));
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
                arquivoTxt.close();
            } else {
                arquivo.createNewFile();
                // createNewFile makes the file exist, so this second call takes the writing branch
                // above.
                criaTxtTermica();
            }
        } catch (IOException error) {
            System.out.println("nao encontrei arquivo");
        }
    }

    private void LancaOperacao() {
        // Modalidade is only ever raised to 1 here and is not reset, so once the box has been
        // checked, later calls on this form keep 1.
        if (jCheckBoxATACADO.isSelected()) {
            Modalidade = 1;
        }
        LocalDate dataSystem = LocalDate.now();
        LocalTime horaSystem = LocalTime.now();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss");
        TxtHora = horaSystem.format(formatter);

        java.sql.Date DataHoje = java.sql.Date.valueOf(dataSystem);
        // The due date is 31 days after today. DataVencParcela in datahora uses 30.
        java.sql.Date DataVencimento = java.sql.Date.valueOf(dataSystem.plusDays(31));
        java.sql.Date DataPagamento = java.sql.Date.valueOf(dataSystem);
        // The payment date is always stored as null.
        DataPagamento = null;

        // Turns the displayed subtotal into a number by dropping the thousands dots and making the
        // decimal comma a dot, so "1.234,56" becomes 1234.56. A blank or non-numeric label throws
        // NumberFormatException.
        TotalBruto = Double.parseDouble(jLabelSUBTOTAL.getText().replaceAll("\\.", "").replace(",", "."));

        // There are 27 placeholders for 27 columns. The setters below follow the same column
        // order.
        var_publicas.SQL_GERAL = "INSERT INTO TBL_ORCAMENTOS (ID_PC, SEQUENCIA, ID_CLIENTE, DATA_OPERACAO, HORA_OPERACAO, TIPOVENDA, "
                + "MODALIDADE, SUBTOTAL, DESCPERC, DESCREAL, DEBITO, DATA_VENCIMENTO, PAGO_DINHEIRO, PAGO_PIX, PAGO_CARTAOC, PAGO_CARTAOD, "
                + "PAGO_TICKETS, PAGO_DEPOSITO, PAGO_TRANSFER, PAGO_BOLETO, PAGO_CHEQUE, PAGO_TOTAL, DATA_PAGAMENTO, TROCO, RESPONSAVEL, USUARIO, "
                + "ID_REGISTRO) VALUES(?,?,?,?,?,?,?,?,?,?,  ?,?,?,?,?,?,?,?,?,?,  ?,?,?,?,?,?,?)";

        Operacoes obj = new Operacoes();

        obj.setID_PC(var_publicas.COD_PC);
        obj.setSEQUENCIA(var_publicas.Sequencia);
        obj.setID_CLIENTE(jLabelCODCLIENTE.getText());
        obj.setDATA_OPERACAO(DataHoje);
        obj.setHORA_OPERACAO(TxtHora);
        obj.setTIPOVENDA(TipoVenda);
        obj.setMODALIDADE(Modalidade);
        obj.setSUBTOTAL(TotalBruto);
        obj.setDESCPERC(DescontoPercentual);
        obj.setDESCREAL(DescontoGlobal);
        obj.setDEBITO(SubTotalLiquido);
        obj.setDATA_VENCIMENTO(DataVencimento);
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
        obj.setDATA_PAGAMENTO(DataPagamento);
        obj.setTROCO(Troco);
        // RESPONSAVEL stays null unless the field has non-blank text. When it does, the text is
        // stored untrimmed.
        obj.setRESPONSAVEL(null);
        if (jTextFieldRESPONSAVEL.getText().trim().length() > 0) {
            obj.setRESPONSAVEL(jTextFieldRESPONSAVEL.getText());
        }
        obj.setUSUARIO("" + var_publicas.cod_operador);
        obj.setID_REGISTRO(Id_Reg);

        OperacoesDao dao = new OperacoesDao();
        // The header is saved first. Only after that is the change published to TBL_EXPORTAR.
        dao.uppRegistro_02(obj);

        PublicaAlteracao();

    }

    private void PublicaAlteracao() {
        String sql_valores = null;

        // Id_Reg is pasted into the SQL as a literal number. For 45 this gives "45,
        // 'TBL_OPERACOES', 1, CURRENT_DATE, CURRENT_TIME".
        sql_valores = Id_Reg + ", 'TBL_OPERACOES', 1, CURRENT_DATE, CURRENT_TIME ";

        // UPDATE OR INSERT updates the row when its key already exists and inserts it otherwise,
        // so publishing the same Id_Reg twice does not add a second row.
        var_publicas.SQL_GERAL = "UPDATE OR INSERT INTO TBL_EXPORTAR (ID_REGISTRO, TABELA_EDITADA, TIPO_EDICAO, DATA_EDICAO, HORA_EDICAO) VALUES (" + sql_valores + ")";

        PublicaAlteracaoDao dao = new PublicaAlteracaoDao();
        dao.Executa_Sql();
    }

    /**
     * Copies the receipt file line by line to the path in porta_impressora. println ends each line
     * with the platform line separator. A failure to open either file shows a message box.
     */
    private void ImprimirTermica() {
        try {
            InputStream is = new FileInputStream(var_publicas.arquivotxt);
            Scanner sc = new Scanner(is);
            FileOutputStream fs;
            fs = new FileOutputStream(var_publicas.porta_impressora);
            PrintStream ps = new PrintStream(fs);

            while (sc.hasNextLine()) {
                String linhas = sc.nextLine();
                ps.println(linhas);
            }
            fs.close();
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(null, "Erro encontrado ao imprimir comprovante.");
        }
    }

    /**
     * Hands the file to the operating system's print action for its type.
     */
    private void ImprimirBlocoNotas() {
        File arquivo = new File(var_publicas.arquivotxt);

        try {
            Desktop.getDesktop().print(arquivo);
        } catch (IOException erro) {
            JOptionPane.showMessageDialog(null, "Erro ao imprimir..." + erro);
        }
    }

    /**
     * Runs the batch file through rundll32 ShellExec. An IOException is only printed, so a failed
     * launch gives the user no message.
     */
    private void Executa_Cmd_Bat() {

        String comando = "C:\\SGC_NFE\\Imprimir.bat";
        try {
            Runtime.getRuntime().exec("rundll32 SHELL32.DLL,ShellExec_RunDLL " + comando);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void TeclaPressionadakkk(KeyEvent evt) {

        // These raw codes match the KeyEvent constants: 27 VK_ESCAPE, 113 to 123 VK_F2 to VK_F12,
        // 127 VK_DELETE. Each key is tested on its own with no else.
        if (27 == evt.getKeyCode()) { //ESC
            dispose();
        }

        //teclas de atalho
        if (114 == evt.getKeyCode()) { //F3
            jButtonPRODUTOS.doClick();
        }
        if (115 == evt.getKeyCode()) { //F4
            jButtonCLIENTES.doClick();
        }
        if (116 == evt.getKeyCode()) { //F5
            new FrmHistOperacoes2().setVisible(true);
        }
        if (113 == evt.getKeyCode()) { //F2
            jButtonFINALIZAR.doClick();
        }
        if (119 == evt.getKeyCode()) { //F8

        }
        if (127 == evt.getKeyCode()) { //DELETE
            jButtonEXCLUIR.doClick();
        }
        if (122 == evt.getKeyCode()) { //F11
            jButtonIMPRIMIR.doClick();
        }
        if (121 == evt.getKeyCode()) { //F10

        }
        if (123 == evt.getKeyCode()) { //F12

        }
        // The quantity starts at 1.00 and only moves in whole steps here. Down is refused at 1, so
        // it never drops below 1. It is shown with two decimals, for example 3.00.
        if (evt.getKeyCode() == KeyEvent.VK_UP) {
            Qtde = Qtde + 1;
            jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }
        if (evt.getKeyCode() == KeyEvent.VK_DOWN && Qtde > 1) {
            Qtde = Qtde - 1;
            jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }
    }

    /**
     * Nimbus is used if it is installed, otherwise the default look and feel stays. The form is
     * built on the event dispatch thread.
     */
    public static void main(String[] args) {
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(FrmPDV_ORCAMENTO.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(FrmPDV_ORCAMENTO.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(FrmPDV_ORCAMENTO.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(FrmPDV_ORCAMENTO.class.getName()).log(Level.SEVERE, null, ex);
        }

        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new FrmPDV_ORCAMENTO().setVisible(true);
            }
        });
    }

}
