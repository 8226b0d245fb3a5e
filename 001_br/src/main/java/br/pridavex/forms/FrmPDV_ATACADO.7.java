package br.pridavex.forms;
import br.pridavex.dao.OperacoesDao;
import br.pridavex.dao.ParcelamentoDao;
import br.pridavex.dao.PublicaAlteracaoDao;
import br.pridavex.logica.Operacoes;
import br.pridavex.logica.Parcelamento;
import br.pridavex.logica.TableModelPDV2;
import br.pridavex.variaveis.var_publicas;
import java.awt.Desktop;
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
import java.util.Scanner;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import utilitarios.LtpUtil;

public class FrmPDV_ATACADO extends JFrame {
    // Variaveis

    private double Qtde = 1.0;
    private double Troco;
    private double ValorPago;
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
    private int Id_Reg;
    private int Cod_Parcela;
    private String TipoVenda;
    private String DataVencParcela;
    private String TxtPrecoBruto;
    private String TxtSubTotalBruto;
    private String TxtSubTotalLiquido;
    private String TxtDescPercentual;
    private String TxtDescReais;
    private String TxtSaldoPreVenda;
    private String TxtSaldoPosVenda;
    private String TxtPago;
    private String TxtTroco;
    private String TxtHora;
    private TableModelPDV2 tabela_itens = new TableModelPDV2();
    private JButton jButtonCLIENTES;
    private JButton jButtonEXCLUIR;
    private JButton jButtonFINALIZAR;
    private JButton jButtonIMPRIMIR;
    private JButton jButtonPRODUTOS;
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
     * Writes one installment "1/1" for the whole SubTotalLiquido. DataVencParcela is set only by
     * datahora, so that must run first or the due date is null.
     */
    private void GeraParcelamento(){
        System.out.println("ID DA VENDA " + Id_Reg);
        ParcelamentoDao dao = new ParcelamentoDao();
        Parcelamento obj = new Parcelamento();

        obj.setCODCLI(jLabelCODCLIENTE.getText());
        obj.setCODOPERACAO(""+Id_Reg);
        obj.setDATA_VENCIMENTO(DataVencParcela);
        obj.setDEBITO(""+SubTotalLiquido);
        obj.setNUMPARCELA("1/1");
        obj.setCOD(""+Cod_Parcela);
        dao.addParcelas(obj);

    }
    
    /**
     * The labels are filled before the 30 days are added, so the screen shows today and only
     * DataVencParcela moves forward.
     */
    private void datahora(){
        
        java.util.GregorianCalendar gc = new java.util.GregorianCalendar();
        gc.setTime(new Date());
        
        SimpleDateFormat hora_tela = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat data_tela = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat data_bcdados = new SimpleDateFormat("yyyy-MM-dd");
        jLabelData.setText(data_tela.format(gc.getTime()));
        jLabelHora.setText(hora_tela.format(gc.getTime()));

        //Adicionando 30 dias a data atual
        gc.add(Calendar.DATE, 30);
        
        // Kept as yyyy-MM-dd for the parcel record, unlike the dd/MM/yyyy label.
        DataVencParcela = data_bcdados.format(gc.getTime());

    }

    /**
     * Only the thermal layout is produced from here.
     */
    private void criaTxt(){
    
       criaTxtTermica();
    
    }
    
    private void criaTxtLaser(){
    
        TxtDescPercentual = jTextFieldDESCONTOPERCENTUAL.getText();
        TxtDescReais = jTextFieldDESCONTOREAIS.getText();
        
         try{
        //Verificando com o arquivo existe
        // se não, cria o arquivo    
        File arquivo = new File(var_publicas.arquivotxt);
            if(arquivo.exists()){

        FileWriter arquivoTxt = new FileWriter( arquivo, false );
        PrintWriter linhasTxt = new PrintWriter( arquivoTxt );
        
        //gravando dados no arquivo
        linhasTxt.println("                         ===========================================");
        linhasTxt.println("                          " + var_publicas.nomefantasia);
        linhasTxt.println("                          " + var_publicas.endereco);
        linhasTxt.println("                          Bairro: "+ var_publicas.bairro);
        linhasTxt.println("                          " + var_publicas.cidade);
        linhasTxt.println("                          Fone: " + var_publicas.Telefone);
        linhasTxt.println(" ");
        linhasTxt.println("                          Cliente: " + jLabelNOMECLIENTE.getText());
        linhasTxt.println("                          " + jLabelData.getText() + "  " + jLabelHora.getText());
        linhasTxt.println("                          ===========================================");
        linhasTxt.println("                          PRODUTO              QTDE    PRECO    TOTAL");
        linhasTxt.println("                          ___________________________________________");
        // Item rows here carry no left margin, and the name is cut to 19 characters.
        for (int x=0 ; x < jTableItensVenda.getRowCount(); x++)
        {
            linhasTxt.print( String.format("%-19.19s", jTableItensVenda.getModel().getValueAt(x, 2)));
            linhasTxt.print( String.format("%8s", jTableItensVenda.getModel().getValueAt(x, 4)));
            linhasTxt.print( String.format("%10s", jTableItensVenda.getModel().getValueAt(x, 5)));
            linhasTxt.println();
        }
        linhasTxt.println("                          ===========================================");
        linhasTxt.print( String.format("                           Subtotal %33s  ", TxtSubTotalBruto) );
        linhasTxt.println();
        linhasTxt.print( String.format("                           Desconto %33s  ", TxtDescReais) );
        linhasTxt.println();
        linhasTxt.println("                                    " + TxtDescPercentual + "%");
        linhasTxt.println();
        linhasTxt.print( String.format("                           Total c/desconto %25s  ", TxtSubTotalLiquido ) );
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
        
        
        //Fechando o Arquivo...
        arquivoTxt.close();
                    }else{
                                 
                            // A missing file is created and then filled with the thermal layout,
                            // not this one.
                            arquivo.createNewFile();
                            this.criaTxtTermica();
                        
                                        }    
            }catch(IOException error){System.out.println("nao encontrei arquivo");}
    
    
    
    }
    
    private void criaTxtTermica(){
    
        TxtDescPercentual = jTextFieldDESCONTOPERCENTUAL.getText();
        TxtDescReais = jTextFieldDESCONTOREAIS.getText();
        TxtTroco = jLabelTROCO.getText();

        try{
        //Verificando com o arquivo existe
        // se não, cria o arquivo
        File arquivo = new File(var_publicas.arquivotxt);
            // When the file is missing it is created and this method calls itself once; on that
            // call the file exists, is deleted and is written again from the start.
            if(arquivo.exists()){
                arquivo.delete();

        FileWriter arquivoTxt = new FileWriter( arquivo, false );
        PrintWriter linhasTxt = new PrintWriter( arquivoTxt );

        
        //gravando dados no arquivo
        linhasTxt.println(" ===========================================");
        linhasTxt.println(" " + var_publicas.nomefantasia);
        linhasTxt.println(" " + var_publicas.endereco);
        linhasTxt.println(" Bairro: "+ var_publicas.bairro);
        linhasTxt.println(" " + var_publicas.cidade);
        linhasTxt.println(" Fone: " + var_publicas.telefone);
        linhasTxt.println(" e-mail: " + var_publicas.email);
        linhasTxt.println(" Organizacao: " + var_publicas.organizacao);
        linhasTxt.println(" ");
        linhasTxt.println(" Cliente: " + jLabelNOMECLIENTE.getText());
        linhasTxt.println("          " + jLabelData.getText() + "  " + jLabelHora.getText());
        linhasTxt.println(" ==========================================");
        linhasTxt.println(" PRODUTO     QTDE        PRECO        TOTAL");
        linhasTxt.println(" ==========================================");
        for (int i=0 ; i < jTableItensVenda.getRowCount(); i++)
        {
            // Each item takes two lines: the name padded or cut to 43 characters, then quantity,
            // price and line total.
            linhasTxt.print( String.format(" %-43.43s", jTableItensVenda.getModel().getValueAt(i, 2)));
            linhasTxt.println();
            linhasTxt.print( String.format("%16s  ", jTableItensVenda.getModel().getValueAt(i, 3)));
            linhasTxt.print( String.format("%12s  ", jTableItensVenda.getModel().getValueAt(i, 5)));
            // Columns 3 and 5 must hold Double values or the casts throw ClassCastException. For
            // example, 2.0 × 12.50 gives 25.0. SubTotalBruto is overwritten on each row, so
            // afterwards it holds only the last row's total.
            SubTotalBruto = (double) tabela_itens.getValueAt(i, 3) * (double) tabela_itens.getValueAt(i, 5);
            TxtPrecoBruto = LtpUtil.formatarValor(SubTotalBruto,"##,##0.00");
            linhasTxt.print( String.format("%11s", TxtPrecoBruto));            
            linhasTxt.println();
       
            
        }

        linhasTxt.println("___________________________________________");
        linhasTxt.print( String.format(" Subtotal %33s  ", jLabelSUBTOTAL.getText() ) );
        linhasTxt.println();
        linhasTxt.print( String.format(" Desconto %33s  ", TxtDescReais) );
        linhasTxt.println();
        linhasTxt.println("          " + TxtDescPercentual + "%");
        linhasTxt.println();
        linhasTxt.print( String.format(" Total c/desconto %25s  ", TxtSubTotalLiquido ) );
        linhasTxt.println();
        // Paid and change are printed from the ValorPago and Troco fields, not from the label read
        // into TxtTroco above.
        TxtPago = LtpUtil.formatarValor(ValorPago, "##,##0.00");
        linhasTxt.print( String.format(" Valor pago %31s  ", TxtPago) );
        linhasTxt.println();
        TxtTroco = LtpUtil.formatarValor(Troco, "##,##0.00");
        linhasTxt.print( String.format(" Troco %36s  ", TxtTroco ) );
        // Client "1" gets no debt lines. Every other client gets the debt before and after this
        // sale.
        if(!jLabelCODCLIENTE.getText().equals("1")){
            linhasTxt.println();
            linhasTxt.print( String.format(" Debito Anterior %26s ", TxtSaldoPreVenda ) );
            linhasTxt.println();
            linhasTxt.print( String.format(" Debito apos essa compra %18s ", TxtSaldoPosVenda ) );
       
        }
        
        linhasTxt.println();
        linhasTxt.println("===========================================");
        linhasTxt.println("********** NAO E DOCUMENTO FISCAL *********");
        linhasTxt.println("           GRATO PELA PREFERENCIA          ");
        linhasTxt.println("               VOLTE SEMPRE !              ");
        // Ten blank lines feed the paper past the cutter.
        int i = 0;
        while (i < 10) {
            i++;
            linhasTxt.println();
        }

        

        //Fechando o Arquivo...
        arquivoTxt.close();
            }
            else {
                arquivo.createNewFile();
                this.criaTxtTermica();
            }

        }catch(IOException error){System.out.println("nao encontrei arquivo");}
    
    }

    private void LancaOperacao(){

          // Obtém a data e a hora do sistema
          LocalDate dataSystem = LocalDate.now();
          LocalTime horaSystem = LocalTime.now();

          // Define o formato da hora
          DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss");

          // Converte a hora para string
          TxtHora = horaSystem.format(formatter);

        java.sql.Date DataHoje = java.sql.Date.valueOf( dataSystem ); // Tenho que formatar para o Banco
        // The operation falls due 31 days from today, while the parcel date set in datahora is 30
        // days out.
        java.sql.Date DataVencimento = java.sql.Date.valueOf( dataSystem.plusDays(31) ); // Tenho que formatar para o Banco
        java.sql.Date DataPagamento = java.sql.Date.valueOf( dataSystem ); // Tenho que formatar para o Banco
        // DATA_PAGAMENTO is always stored as null here.
        DataPagamento = null;

        // Dados principais que serao gravados a cada operacao
            TotalBruto = Double.parseDouble(jLabelSUBTOTAL.getText().replaceAll("\\.", "").replace(",", "."));

        // Twenty-seven columns and 27 placeholders; a column added or moved here needs the same
        // change in the count and in the Operacoes fields. The statement is left in
        // var_publicas.SQL_GERAL before the dao call.
        var_publicas.SQL_GERAL = "INSERT INTO TBL_OPERACOES ("
                                 + "ID_PC, SEQUENCIA, ID_CLIENTE, DATA_OPERACAO, HORA_OPERACAO, TIPOVENDA, MODALIDADE, SUBTOTAL, DESCPERC, DESCREAL, DEBITO, DATA_VENCIMENTO, "
                                 + "PAGO_DINHEIRO, PAGO_PIX, PAGO_CARTAOC, PAGO_CARTAOD, PAGO_TICKETS, PAGO_DEPOSITO, PAGO_TRANSFER, PAGO_BOLETO, PAGO_CHEQUE, PAGO_TOTAL, DATA_PAGAMENTO, TROCO, "
                                 + "RESPONSAVEL, USUARIO, ID_REGISTRO"
                                 + ") "
                                 + "VALUES("
                                 + "?,?,?,?,?,?,?,?,?,?,  ?,?,?,?,?,?,?,?,?,?,  ?,?,?,?,?,?,?"
                                 + ")";

        Operacoes obj = new Operacoes();

        obj.setID_PC(var_publicas.COD_PC);
        obj.setSEQUENCIA(var_publicas.Sequencia);
        obj.setID_CLIENTE(jLabelCODCLIENTE.getText());
        obj.setDATA_OPERACAO(DataHoje);
        obj.setHORA_OPERACAO(TxtHora);
        obj.setTIPOVENDA(TipoVenda);
        obj.setMODALIDADE(1);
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
        obj.setRESPONSAVEL(null);
        // Blank or all-space text keeps RESPONSAVEL null; otherwise the text is stored untrimmed.
        if (jTextFieldRESPONSAVEL.getText().trim().length() > 0)
            obj.setRESPONSAVEL(jTextFieldRESPONSAVEL.getText());
        obj.setUSUARIO("" + var_publicas.cod_operador);
        obj.setID_REGISTRO(Id_Reg);

        OperacoesDao dao = new OperacoesDao();
        dao.uppRegistro_02(obj);

        // PublicaAlteracao rewrites var_publicas.SQL_GERAL, so it must run only after the
        // operation has been written.
        this.PublicaAlteracao();
    
    }
    
    private void  PublicaAlteracao(){

        String sql_valores = null;

            // Id_Reg is an int, so it goes into the SQL as a bare number; TIPO_EDICAO is always 1
            // from here.
            sql_valores = Id_Reg +  ", 'TBL_OPERACOES', 1, CURRENT_DATE, CURRENT_TIME ";
            var_publicas.SQL_GERAL = "UPDATE OR INSERT INTO TBL_EXPORTAR (ID_REGISTRO, TABELA_EDITADA, TIPO_EDICAO, DATA_EDICAO, HORA_EDICAO) "
                                         + "VALUES ("+sql_valores+")";

                PublicaAlteracaoDao dao = new PublicaAlteracaoDao();
                dao.Executa_Sql();
    
    }

    /**
     * Copies the receipt line by line to the printer port path, so the port receives plain text
     * ending in the platform line separator. Any IOException ends in one dialog.
     */
    private void ImprimirTermica(){    
        try{
            //localizando o arquivo
            InputStream is = new FileInputStream(var_publicas.arquivotxt);
            //lendo o arquivo
            Scanner sc = new Scanner(is);
            //configurando a porta da impressora
            FileOutputStream fs = new FileOutputStream(var_publicas.porta_impressora);
            PrintStream ps = new PrintStream(fs);
            //
            while(sc.hasNextLine()){
                String linhas = sc.nextLine();
                ps.println(linhas);
            
            }
            fs.close();
            }catch(IOException ex){
                JOptionPane.showMessageDialog(null, "Erro encontrado ao imprimir comprovante.");
            }        
    }

    private void ImprimirBlocoNotas(){  
        
        File arquivo = new File(var_publicas.arquivotxt);
        try {
            // Printing goes through the application the system associates with the file type.
            Desktop.getDesktop().print(arquivo);
            } catch (IOException erro) {
                JOptionPane.showMessageDialog(null, "Erro ao imprimir..."+erro);
            }
        
    }

    private void Executa_Cmd_Bat(){
    
    String comando;
    comando = "C:\\SGC_NFE\\Imprimir.bat";

        try {
            // The batch file is started through the Windows shell. Failures are only printed to
            // the console.
            Runtime.getRuntime().exec("rundll32 SHELL32.DLL,ShellExec_RunDLL " + comando);
        } catch (IOException e) {
            e.printStackTrace();

            }
    
    }

    /**
     * Key codes follow KeyEvent: 27 Escape, 113 F2, 114 F3, 115 F4, 116 F5, 127 Delete, 122 F11.
     * F8, F10 and F12 are caught but do nothing.
     */
    private void TeclaPressionadakkk(KeyEvent evt) {
        if (27 == evt.getKeyCode())
        {
            this.dispose();
        }
        if (114 == evt.getKeyCode())
        {
            jButtonPRODUTOS.doClick();
        }
        if (115 == evt.getKeyCode())
        {
            jButtonCLIENTES.doClick();
        }
        if (116 == evt.getKeyCode())
        {
 
            //tela de historico de vendas
            FrmHistOperacoes2 frmhistoperacoes = new FrmHistOperacoes2();
            // Each F5 press opens a new history window.
            frmhistoperacoes.setVisible(true);
        }
        if (113 == evt.getKeyCode())
        {
            jButtonFINALIZAR.doClick();
        }
        if (119 == evt.getKeyCode())
        {

        }
        if (127 == evt.getKeyCode())
        {
            jButtonEXCLUIR.doClick();
        }        
        if (122 == evt.getKeyCode())
        {
            jButtonIMPRIMIR.doClick();
        }
        if (121 == evt.getKeyCode())
        {

        }
        if (123 == evt.getKeyCode())
        {

        }        
        if(evt.getKeyCode() == java.awt.event.KeyEvent.VK_UP)
        {
            Qtde += 1;
            jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
            
        }
        if(evt.getKeyCode() == java.awt.event.KeyEvent.VK_DOWN)
        {
            // Down subtracts only while Qtde is above 1. Qtde starts at 1.0 and these keys move it
            // in whole steps, so it stops at 1.
            if(Qtde>1){
                Qtde -= 1;
                jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
            }
        }

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // If Nimbus is not installed the default look and feel stays; failures are only
            // logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(FrmPDV_ATACADO.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FrmPDV_ATACADO.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FrmPDV_ATACADO.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmPDV_ATACADO.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>
        
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FrmPDV_ATACADO().setVisible(true);
            }
        });
    
    }

}
