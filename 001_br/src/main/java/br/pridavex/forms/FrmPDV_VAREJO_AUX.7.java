package br.pridavex.forms;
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
import java.util.Calendar;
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

public class FrmPDV_VAREJO_AUX extends JFrame {

    private TableModelPDV2 tabela_itens = new TableModelPDV2();
    
    /**
     * Qtde starts at 1 so the first item added has a quantity.
     */
    private double Qtde = 1,SubTotalBruto, DescontoPercentual, DescontoGlobal;
    private double SubTotalLiquido, TotalBruto, Troco, ValorPago;
    private double pago_dinheiro,pago_pix,pago_cartaoc,pago_cartaod,pago_tickets,pago_deposito,pago_transferencia,pago_boleto,pago_cheque;    
    
    private int Modalidade = 0, Id_Reg;
    private String TipoVenda, DataVencParcela, TxtPrecoBruto,TxtSubTotalBruto, TxtSubTotalLiquido, TxtDescPercentual, TxtDescReais, 
            TxtSaldoPreVenda, TxtSaldoPosVenda, TxtPago, TxtTroco, TxtHora;
    
           
    private void datahora() {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(new Date());
        SimpleDateFormat hora_tela = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat data_tela = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat data_bcdados = new SimpleDateFormat("yyyy-MM-dd");
        jLabelData.setText(data_tela.format(gc.getTime()));
        jLabelHora.setText(hora_tela.format(gc.getTime()));
        // The calendar handles month and year rollover when adding the 30 days, and the result is
        // in the database's yyyy-MM-dd form.
        gc.add(Calendar.DAY_OF_MONTH, 30);
        DataVencParcela = data_bcdados.format(gc.getTime());
    }

    /**
     * Receipts always use the thermal layout; the laser layout is reached only by a direct call.
     */
    private void criaTxt() {
        criaTxtTermica();
    }
    
    private void criaTxtLaser() {
        
        TxtDescPercentual = jTextFieldDESCONTOPERCENTUAL.getText();
        TxtDescReais = jTextFieldDESCONTOREAIS.getText();

        try {

            File arquivo = new File(var_publicas.arquivotxt);
            if(arquivo.exists()) {
                FileWriter arquivoTxt = new FileWriter(arquivo, false);
                PrintWriter linhasTxt = new PrintWriter(arquivoTxt);

                linhasTxt.println("                         ===========================================");
                linhasTxt.println("                          " + var_publicas.nomefantasia);
                linhasTxt.println("                          " + var_publicas.endereco);
                linhasTxt.println("                          Bairro: " + var_publicas.bairro);
                linhasTxt.println("                          " + var_publicas.cidade );
                linhasTxt.println("                          Fone: " + var_publicas.Telefone);
                linhasTxt.println(" ");
                linhasTxt.println("                          Cliente: " + jLabelNOMECLIENTE.getText());
                linhasTxt.println("                          " + jLabelData.getText() + "  " + jLabelHora.getText());
                linhasTxt.println("                          ===========================================");
                linhasTxt.println("                          PRODUTO              QTDE    PRECO    TOTAL");
                linhasTxt.println("                          ___________________________________________");

                for(int x = 0; x < jTableItensVenda.getRowCount(); x++) {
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



                // Ten blank lines follow the footer and go into the file along with the text.
                int i = 0;
                while (i < 10) {
                    i++;
                    linhasTxt.println();
                } 
                arquivoTxt.close();
            }
            else {
                    // When the file is missing it is created and filled with the thermal layout,
                    // not this wide one.
                    arquivo.createNewFile();
                    criaTxtTermica();
            }
        } 
        catch (IOException error) {
                System.out.println("nao encontrei arquivo");
               }
    }

    private void criaTxtTermica() {
        TxtDescPercentual = jTextFieldDESCONTOPERCENTUAL.getText();
        TxtDescReais = jTextFieldDESCONTOREAIS.getText();
        TxtTroco = jLabelTROCO.getText();

        try {
            
            // Any existing file is deleted and rewritten, so each receipt replaces the previous
            // one. A missing file is created empty, and the method then runs once more to fill it.
            File arquivo = new File(var_publicas.arquivotxt);
            if(arquivo.exists()) {
                arquivo.delete();
                FileWriter arquivoTxt = new FileWriter(arquivo, false);
                PrintWriter linhasTxt = new PrintWriter(arquivoTxt);

                linhasTxt.println(" ===========================================");
                linhasTxt.println(" " + var_publicas.nomefantasia);
                linhasTxt.println(" " + var_publicas.endereco);
                linhasTxt.println(" Bairro: " + var_publicas.bairro);
                linhasTxt.println(" " + var_publicas.cidade );
                linhasTxt.println(" Fone: " + var_publicas.telefone);
                linhasTxt.println(" e-mail: " + var_publicas.email);
                linhasTxt.println(" Organizacao: " + var_publicas.organizacao);
                linhasTxt.println(" ");
                linhasTxt.println(" Cliente: " + jLabelNOMECLIENTE.getText());
                linhasTxt.println("          " + jLabelData.getText() + "  " + jLabelHora.getText());
                linhasTxt.println(" ");
                linhasTxt.println("       O P E R A C A O   Num. " + Id_Reg);
                linhasTxt.println(" ==========================================");
                linhasTxt.println(" PRODUTO     QTDE        PRECO        TOTAL");
                linhasTxt.println(" ==========================================");
                
                for(int i = 0; i < jTableItensVenda.getRowCount(); i++) {
                    linhasTxt.print(String.format(" %-43.43s", jTableItensVenda.getModel().getValueAt(i, 2)));
                    linhasTxt.println();
                    // Item line widths add up to the 43-column receipt: 16 + 2 + 12 + 2 + 11 = 43,
                    // under a name line cut to 43 characters.
                    linhasTxt.print(String.format("%16s  ", jTableItensVenda.getModel().getValueAt(i, 3)));
                    linhasTxt.print(String.format("%12s  ", jTableItensVenda.getModel().getValueAt(i, 5)));
                    // Values come from tabela_itens while the row count comes from
                    // jTableItensVenda, so both must hold the same rows in the same order. Columns
                    // 3 and 5 must hold Double values, or the cast throws. Each pass overwrites
                    // the SubTotalBruto field, which is left holding the last item's total, e.g. 3
                    // x 2.50 = 7.50.
                    SubTotalBruto = (double)tabela_itens.getValueAt(i, 3) * (double)tabela_itens.getValueAt(i, 5);
                    TxtPrecoBruto = LtpUtil.formatarValor(SubTotalBruto,"##,##0.00");
                    linhasTxt.print(String.format("%11s", TxtPrecoBruto));
                    linhasTxt.println();
                }

                linhasTxt.println("___________________________________________");

                // Each label plus its field width fills 43 columns, e.g. " Subtotal " (10) + 33, "
                // Total c/desconto " (18) + 25, " Troco " (7) + 36. Changing a label means
                // changing its width by the same amount.
                linhasTxt.print(String.format(" Subtotal %33s  ", jLabelSUBTOTAL.getText()));
                linhasTxt.println();

                linhasTxt.print(String.format(" Desconto %33s  ", TxtDescReais));
                linhasTxt.println();
                linhasTxt.println("          " + TxtDescPercentual + "%");
                linhasTxt.println();
                linhasTxt.print(String.format(" Total c/desconto %25s  ", TxtSubTotalLiquido));
                linhasTxt.println();
                
                TxtPago = LtpUtil.formatarValor(ValorPago,"##,##0.00");
                linhasTxt.print(String.format(" Valor pago %31s  ", TxtPago));
                linhasTxt.println();
                
                TxtTroco = LtpUtil.formatarValor(Troco,"##,##0.00");
                linhasTxt.print(String.format(" Troco %36s  ", TxtTroco));
                // Debt lines are printed for every customer code except "1".
                if(!jLabelCODCLIENTE.getText().equals("1")) {
                    linhasTxt.println();
                    linhasTxt.print(String.format(" Debito Anterior %26s ", TxtSaldoPreVenda));
                    linhasTxt.println();
                    linhasTxt.print(String.format(" Debito apos essa compra %18s ", TxtSaldoPosVenda));
                }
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
            }
            else {
                   arquivo.createNewFile();
                   criaTxtTermica();
                 }
        } catch (IOException error) {
                  System.out.println("nao encontrei arquivo");
                }
    }

    private void LancaOperacao() {

        // Modalidade is only ever set to 1 here and is not reset, so it stays 1 for later calls on
        // this form instance.
        if(jCheckBoxATACADO.isSelected()) {
            Modalidade = 1;
        }


        LocalDate dataSystem = LocalDate.now();
        LocalTime horaSystem = LocalTime.now();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss");
        TxtHora = horaSystem.format(formatter);

        java.sql.Date DataHoje = java.sql.Date.valueOf(dataSystem);
        // The due date stored with the operation is 31 days ahead. datahora sets DataVencParcela
        // 30 days ahead.
        java.sql.Date DataVencimento = java.sql.Date.valueOf(dataSystem.plusDays(31));

        java.sql.Date DataPagamento = java.sql.Date.valueOf(dataSystem);
        // The payment date is always sent as null. The value built on the line above is discarded.
        DataPagamento = null;

        // The label text uses "." for thousands and "," for decimals: "1.234,56" becomes
        // "1234,56", then "1234.56", then 1234.56. Text in any other shape makes parseDouble
        // throw.
        TotalBruto = Double.parseDouble(jLabelSUBTOTAL.getText().replaceAll("\\.", "").replace(",", "."));

        var_publicas.SQL_GERAL = "INSERT INTO TBL_OPERACOES (ID_PC, SEQUENCIA, ID_CLIENTE, DATA_OPERACAO, HORA_OPERACAO, TIPOVENDA, MODALIDADE, "
                                + "SUBTOTAL, DESCPERC, DESCREAL, DEBITO, DATA_VENCIMENTO, "
                                + "PAGO_DINHEIRO, PAGO_PIX, PAGO_CARTAOC, PAGO_CARTAOD, PAGO_TICKETS, PAGO_DEPOSITO, PAGO_TRANSFER, PAGO_BOLETO, PAGO_CHEQUE, PAGO_TOTAL, "
                                + "DATA_PAGAMENTO, TROCO, RESPONSAVEL, USUARIO, ID_REGISTRO) VALUES(?,?,?,?,?,?,?,?,?,?,  "
                                + "?,?,?,?,?,?,?,?,?,?,  ?,?,?,?,?,?,?)";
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
    
        // A blank or whitespace-only field stores null; other input is stored untrimmed.
        obj.setRESPONSAVEL(null);
        if(jTextFieldRESPONSAVEL.getText().trim().length() > 0)
            obj.setRESPONSAVEL(jTextFieldRESPONSAVEL.getText());
        obj.setUSUARIO(""+ var_publicas.cod_operador);
        obj.setID_REGISTRO(Id_Reg);
        OperacoesDao dao = new OperacoesDao();
        dao.uppRegistro_02(obj);

        PublicaAlteracao();
    }
        
    private void PublicaAlteracao () {
        String sql_valores = null;
            // Id_Reg is an int, so only digits are concatenated into this SQL.
            sql_valores = Id_Reg +", 'TBL_OPERACOES', 1, CURRENT_DATE, CURRENT_TIME ";
        // Firebird's UPDATE OR INSERT without a MATCHING clause matches on the primary key, so
        // repeated calls for one record update one row.
        var_publicas.SQL_GERAL = "UPDATE OR INSERT INTO TBL_EXPORTAR (ID_REGISTRO, TABELA_EDITADA, TIPO_EDICAO, DATA_EDICAO, HORA_EDICAO) VALUES ("+sql_valores+")";
        PublicaAlteracaoDao dao = new PublicaAlteracaoDao();
        dao.Executa_Sql();
    }    
    
    private void ImprimirTermica() {
        try{
            // Copies the receipt text line by line to the printer port path. The stream to the
            // port is closed after the last line.
            InputStream is = new FileInputStream(var_publicas.arquivotxt);
            Scanner sc = new Scanner(is);

            FileOutputStream fs = new FileOutputStream(var_publicas.porta_impressora);
            PrintStream ps = new PrintStream(fs);

            while(sc.hasNextLine()) {

                String linhas = sc.nextLine();
                ps.println(linhas);
            }
            fs.close();
        }catch(IOException ex) {
            JOptionPane.showMessageDialog(null, "Erro encontrado ao imprimir comprovante.");
        }
    }
    
    private void ImprimirBlocoNotas() {
        File arquivo = new File(var_publicas.arquivotxt);
        try {
            Desktop.getDesktop().print(arquivo);
        } catch (IOException erro) {
            JOptionPane.showMessageDialog(null, "Erro ao imprimir..." + erro);
        }
    }
    
    private void Executa_Cmd_Bat() {
        String comando = "C:\\SGC_NFE\\Imprimir.bat";
        try {
            // exec returns as soon as the process starts; the batch file is not awaited and its
            // exit status is not checked.
            Runtime.getRuntime().exec("rundll32 SHELL32.DLL,ShellExec_RunDLL " + comando);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    

    /**
     * Raw KeyEvent codes: 27 Escape, 113 F2, 114 F3, 115 F4, 116 F5, 119 F8, 121 F10, 122 F11, 127
     * Delete.
     */
    private void TeclaPressionadakkk(java.awt.event.KeyEvent evt) {
            if(27 == evt.getKeyCode()){
                dispose();
            }
            if(114 == evt.getKeyCode()){
                jButtonPRODUTOS.doClick();
            }
            if(115 == evt.getKeyCode()){
                jButtonCLIENTES.doClick();
            }
            if(116 == evt.getKeyCode()){
                new FrmHistOperacoes2().setVisible(true);
            }
            if(113 == evt.getKeyCode()){
                jButtonFINALIZAR.doClick();
            }
            if(119 == evt.getKeyCode()){
            }
            if(127 == evt.getKeyCode()){
                jButtonEXCLUIR.doClick();
            }
            if(122 == evt.getKeyCode()){
                jButtonIMPRIMIR.doClick();
            }
            if(121 == evt.getKeyCode()){
            }
            if(evt.getKeyCode() == KeyEvent.VK_UP) {
                Qtde += 1;
                jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde,"##,##0.00"));
            }
            // The arrow keys never take the quantity below 1, e.g. 1 stays 1, and there is no
            // upper limit.
            if(evt.getKeyCode() == KeyEvent.VK_DOWN && Qtde > 1) {
                Qtde -= 1;
                jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde,"##,##0.00"));
            }
    }
    
    public static void main(String args[]) {
        try {
            // If Nimbus is not installed, the default look and feel stays in use. Failures are
            // logged and the window still opens.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(FrmPDV_VAREJO_AUX.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(FrmPDV_VAREJO_AUX.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(FrmPDV_VAREJO_AUX.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(FrmPDV_VAREJO_AUX.class.getName()).log(Level.SEVERE, null, ex);
        }

        // The frame is created on the event dispatch thread.
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new FrmPDV_VAREJO_AUX().setVisible(true);
            }
        });
    }

    private javax.swing.JButton jButtonCLIENTES;
    private javax.swing.JButton jButtonEXCLUIR;
    private javax.swing.JButton jButtonFINALIZAR;
    private javax.swing.JButton jButtonIMPRIMIR;
    private javax.swing.JButton jButtonPRODUTOS;
    private javax.swing.JCheckBox jCheckBoxATACADO;
    private javax.swing.JLabel jLabelCODCLIENTE;
    private javax.swing.JLabel jLabelData;
    private javax.swing.JLabel jLabelHora;
    private javax.swing.JLabel jLabelNOMECLIENTE;
    private javax.swing.JLabel jLabelSUBTOTAL;
    private javax.swing.JLabel jLabelTROCO;
    private javax.swing.JTable jTableItensVenda;
    private javax.swing.JTextField jTextFieldDESCONTOPERCENTUAL;
    private javax.swing.JTextField jTextFieldDESCONTOREAIS;
    private javax.swing.JTextField jTextFieldQTDE;
    private javax.swing.JTextField jTextFieldRESPONSAVEL;
}
