package br.pridavex.forms;

import pelleria.ItensVenda;

import br.pridavex.dao.ChavesLocalDao;
import br.pridavex.dao.ItensVendaPDVDao;
import br.pridavex.dao.ParcelamentoDao;
import br.pridavex.dao.ProdutosNfeDao;
import br.pridavex.logica.Parcelamento;
import br.pridavex.logica.Produtos_Nfe;
import br.pridavex.logica.TableModelPDV2;
import br.pridavex.variaveis.var_publicas;

import componentes.UJComboBox;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import utilitarios.LtpUtil;

public class FrmPDV_VAREJO_AUX
        extends JFrame {

    //MANIPULA TABELA DE ITENS
    private TableModelPDV2 tabela_itens = new TableModelPDV2();
    //-----------------------
    //GESTAO VENDAS
    private double Qtde = 1;
    private double QtdeAtacado;
    private double PrecoBruto;
    private double PrecoLiquido;
    private double PrecoVarejo;
    private double PrecoAtacado;
    
    private String TxtSubTotalBruto;
    private String TxtSubTotalLiquido;
    private String TxtDescReais;
    private String TxtTroco;
    
    private int Id_Reg; //GRAVA ID DA VENDA
    private int Cod_Parcela; //PARA GERAR CONTAS RECEBER
   
    private double Troco;
    private double ValorPago;
    
    private double DescontoProd;
    private double SubTotalBruto;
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
    private int linha;
    

    private String TipoVenda;
    private String DataVencParcela;

    private JCheckBox jCheckBoxATACADO;
    private UJComboBox jComboBoxTIPO_DESCONTO;
    private JDialog jDialogFECHARCUPOM;
    private JLabel jLabelCODCLIENTE;
    private JLabel jLabelDESCRICAO;
    private JLabel jLabelNOMECLIENTE;
    private JLabel jLabelTOTAL;
    private JLabel jLabelTROCO;
    private JTable jTableItensVenda;
    private JTextField jTextFieldCODVENDA;
    private JTextField jTextFieldDESCONTOPERCENTUAL;
    private JTextField jTextFieldDESCONTOPROD;
    private JTextField jTextFieldPAGO_BOLETO;
    private JTextField jTextFieldPAGO_CARTAOC;
    private JTextField jTextFieldPAGO_CARTAOD;
    private JTextField jTextFieldPAGO_CHEQUE;
    private JTextField jTextFieldPAGO_DEPOSITO;
    private JTextField jTextFieldPAGO_DINHEIRO;
    private JTextField jTextFieldPAGO_PIX;
    private JTextField jTextFieldPAGO_TICKETS;
    private JTextField jTextFieldPAGO_TRANSFER;
    private JTextField jTextFieldQTDE;


    /**
     * Totals the quantities of items with COD above 1, one row per product code, into TBL_ESTOQUE.
     */
    private void Soma_Estoque(){
        var_publicas.SQL_GERAL = "INSERT INTO TBL_ESTOQUE (COD, QTDE) SELECT CODPROD, SUM(QTDE) " +
        "AS TOTAL FROM TBLITENSVENDA WHERE TBLITENSVENDA.COD>1 GROUP BY TBLITENSVENDA.CODPROD;";

        Sql_Silenciosa(); 

    }

    /**
     * Stock drops by the quantity in column 3 for the product code in column 0, once per row. A
     * product that appears in two rows is subtracted twice.
     */
    private void SubtraiEstoque() {
        var_publicas.SQL_GERAL = " UPDATE TBL_PRODUTOS SET ESTOQUE = ESTOQUE-? WHERE COD=?";

        // The statement sits in the shared var_publicas.SQL_GERAL before the DAO calls. Every
        // method here follows this pattern, so any other assignment in between would replace it.
        for (int i = 0; i < tabela_itens.getRowCount(); i++) {

            Produtos_Nfe obj = new Produtos_Nfe();

            obj.setESTOQUE(String.valueOf(tabela_itens.getValueAt(i, 3)));
            obj.setCOD(String.valueOf(tabela_itens.getValueAt(i, 0)));

            ProdutosNfeDao dao = new ProdutosNfeDao();
            dao.AlteraEstoque(obj);

        }

    }

    private void GravaItensVenda() {
        var_publicas.SQL_GERAL = "INSERT INTO TBLITENSVENDA (ID_PC,SEQUENCIA,CODVENDA,CODITEM,CODCLI,CODPROD,QTDE,UND,PRECO,SUBTOTAL,DESCONTO,TOTALBRUTO) values (?,?,?,?,?,?,?,?,?,?, ?,?)";

        for (int i = 0; i < tabela_itens.getRowCount(); i++) {

            ItensVenda obj = new ItensVenda();

            // linha is a field and is left at the last row number after the loop. CODITEM is
            // 1-based.
            linha = i + 1;

            obj.setID_PC(var_publicas.COD_PC);
            obj.setSEQUENCIA(var_publicas.Sequencia);

            obj.setCODVENDA(Id_Reg);
            obj.setCODITEM(linha);
            obj.setCODCLI(jLabelCODCLIENTE.getText());
            // Column 0 must hold an integer product code as text, or Integer.valueOf throws
            // NumberFormatException.
            obj.setCODPROD(Integer.valueOf(String.valueOf(tabela_itens.getValueAt(i, 0))));
            obj.setQTDE((Double) tabela_itens.getValueAt(i, 3));
            obj.setUND(String.valueOf(tabela_itens.getValueAt(i, 4)).trim());

            // The gross value is quantity (column 3) times unit price (column 5). Quantity 2 at
            // 10.00 gives 20.00. Column 7 already holds the net value, so with 18.00 there the
            // discount comes out as 2.00.
            PrecoBruto = (Double) tabela_itens.getValueAt(i,3) * (Double) tabela_itens.getValueAt(i,5);
            PrecoLiquido = (Double) tabela_itens.getValueAt(i, 7);

            DescontoProd = PrecoBruto - PrecoLiquido;

            obj.setPRECO((Double) tabela_itens.getValueAt(i, 5));

            obj.setSUBTOTAL(PrecoLiquido);
            obj.setDESCONTO(DescontoProd);
            obj.setSUBTOTALBRUTO(PrecoBruto);

            ItensVendaPDVDao dao = new ItensVendaPDVDao();

            dao.GravaItensVenda(obj);
        }
    }
    
        private void PassaItensVenda() {
        var_publicas.SQL_GERAL = "INSERT INTO TBLITENSVENDA (COD,ID_PC,SEQUENCIA,CODVENDA,CODITEM,CODCLI,CODPROD,QTDE,UND,PRECO,SUBTOTAL,DESCONTO) values (?,?,?,?,?,?,?,?,?,?, ?,?)";

        for (int i = 0; i < tabela_itens.getRowCount(); i++) {

            ItensVenda obj = new ItensVenda();

            linha = i + 1;
            // The register key is Id_Reg followed by the 1-based line number as text. Id_Reg 345
            // and line 2 give "3452".
            obj.setID_REGISTRO(Id_Reg + "" + linha);
            obj.setID_PC(var_publicas.COD_PC);
            obj.setSEQUENCIA(var_publicas.Sequencia);

            obj.setCODVENDA(Id_Reg);
            obj.setCODITEM(linha);
            obj.setCODCLI(jLabelCODCLIENTE.getText());
            obj.setCODPROD(Integer.valueOf(String.valueOf(tabela_itens.getValueAt(i, 0))));
            obj.setQTDE((Double) tabela_itens.getValueAt(i, 3));
            obj.setUND(String.valueOf(tabela_itens.getValueAt(i, 4)).trim());

            // Here the discount is column 5 minus column 6. GravaItensVenda instead derives it as
            // quantity times price minus column 7.
            DescontoProd = (Double) tabela_itens.getValueAt(i, 5)- (Double)tabela_itens.getValueAt(i, 6);
            
            obj.setPRECO((Double) tabela_itens.getValueAt(i, 5));
            obj.setSUBTOTAL((Double) tabela_itens.getValueAt(i, 7));
            obj.setDESCONTO(DescontoProd);
            
            ItensVendaPDVDao dao = new ItensVendaPDVDao();

            dao.EnviaItensVenda(obj);
        }
    }

    private void PassaItensVendaTemp() {
        if (var_publicas.COD_PC.equals("0")) {
            return;
        }
        var_publicas.SQL_GERAL = "INSERT INTO TBL_TEMP_ITENSVENDA "+
                "(COD,ID_PC,SEQUENCIA,CODVENDA,CODITEM,CODCLI,CODPROD,QTDE,UND,PRECO,SUBTOTAL,DESCONTO) values (?,?,?,?,?,?,?,?,?,?, ?,?)";

        for (int i = 0; i < tabela_itens.getRowCount(); i++) {

            ItensVenda obj = new ItensVenda();

            linha = i + 1;
            obj.setID_REGISTRO(Id_Reg + "" + linha);
            obj.setID_PC(var_publicas.COD_PC);
            obj.setSEQUENCIA(var_publicas.Sequencia);

            obj.setCODVENDA(Id_Reg);
            obj.setCODITEM(linha);
            obj.setCODCLI(jLabelCODCLIENTE.getText());
            obj.setCODPROD(Integer.valueOf(String.valueOf(tabela_itens.getValueAt(i, 0))));
            obj.setQTDE((Double) tabela_itens.getValueAt(i, 3));
            obj.setUND(String.valueOf(tabela_itens.getValueAt(i, 4)).trim());

            DescontoProd = (Double) tabela_itens.getValueAt(i, 5)- (Double)tabela_itens.getValueAt(i, 6);
            
            obj.setPRECO((Double) tabela_itens.getValueAt(i, 5));
            obj.setSUBTOTAL((Double) tabela_itens.getValueAt(i, 7));
            obj.setDESCONTO(DescontoProd);
            
            ItensVendaPDVDao dao = new ItensVendaPDVDao();

            dao.EnviaItensVenda(obj);
        }
    }

    private void TipoDesconto() {

        // Only index 0 recalculates, resetting the net price to the retail price. Indexes 1 and 2
        // just move focus to the field to edit.
        if (jComboBoxTIPO_DESCONTO.getSelectedIndex() == 0) {
            //---sem descontos 
            PrecoLiquido = PrecoVarejo;
            PopulaJtable();
        }

        if (jComboBoxTIPO_DESCONTO.getSelectedIndex() == 1) {//---percentual 
            jTextFieldDESCONTOPROD.requestFocus();
            jTextFieldDESCONTOPROD.selectAll();
        }

        if (jComboBoxTIPO_DESCONTO.getSelectedIndex() == 2) {
            jTextFieldQTDE.requestFocus();
            jTextFieldQTDE.selectAll();
        }

    }

      private void CalculaPagamentos() {

        try {
            // Turns Brazilian-formatted text into a double. "1.234,56" loses its dots and becomes
            // "1234.56". Empty or unparseable text counts as 0 and the field is rewritten to
            // "0,00".
            pago_dinheiro = Double.parseDouble(jTextFieldPAGO_DINHEIRO.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_dinheiro = 0;
            jTextFieldPAGO_DINHEIRO.setText("0,00");
        }

        try {
            pago_pix = Double.parseDouble(jTextFieldPAGO_PIX.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_pix = 0;
            jTextFieldPAGO_PIX.setText("0,00");
        }

        try {
            pago_cartaoc = Double.parseDouble(jTextFieldPAGO_CARTAOC.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_cartaoc = 0;
            jTextFieldPAGO_CARTAOC.setText("0,00");
        }
        try {
            pago_cartaod = Double.parseDouble(jTextFieldPAGO_CARTAOD.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_cartaod = 0;
            jTextFieldPAGO_CARTAOD.setText("0,00");
        }
        try {
            pago_tickets = Double.parseDouble(jTextFieldPAGO_TICKETS.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_tickets = 0;
            jTextFieldPAGO_TICKETS.setText("0,00");
        }

        try {
            pago_deposito = Double.parseDouble(jTextFieldPAGO_DEPOSITO.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_deposito = 0;
            jTextFieldPAGO_DEPOSITO.setText("0,00");
        }
        try {
            pago_transferencia = Double.parseDouble(jTextFieldPAGO_TRANSFER.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_transferencia = 0;
            jTextFieldPAGO_TRANSFER.setText("0,00");
        }
        try {
            pago_boleto = Double.parseDouble(jTextFieldPAGO_BOLETO.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_boleto = 0;
            jTextFieldPAGO_BOLETO.setText("0,00");
        }
        try {
            pago_cheque = Double.parseDouble(jTextFieldPAGO_CHEQUE.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_cheque = 0;
        }

        ValorPago =  pago_dinheiro + pago_pix + pago_cartaoc + pago_cartaod + pago_tickets + pago_deposito
        + pago_transferencia + pago_boleto + pago_cheque; 
        // Change is reset on every recalculation, so only FinalizaVenda sets it again, and only
        // when overpaid.
        Troco = 0;
        jLabelTROCO.setText("0,00");

    }
 
  private void ExcluiUltimoItem(){
        linha = jTableItensVenda.getSelectedRow();
        //sem linha selecionada: exclui o ultimo item
          if(linha == -1){
            linha = tabela_itens.getRowCount()-1; 
        }
        // With no selection and an empty table, linha is -1 here.
        tabela_itens.remove(linha);
        somaTabela();
    }
    private void somaTabela() {
        SubTotalBruto = 0;
        SubTotalLiquido = 0;
        DescontoProd = 0;
        //Subtotal
        for (int i = 0; i < tabela_itens.getRowCount(); i++) {

            // Columns 5, 6 and 7 are summed as gross, discount and net. Each must hold a Double;
            // any other type throws ClassCastException and a null fails on unboxing.
            SubTotalBruto = SubTotalBruto + (Double) tabela_itens.getValueAt(i, 5);
            DescontoProd = DescontoProd + (Double) tabela_itens.getValueAt(i, 6);
            SubTotalLiquido = SubTotalLiquido + (Double) tabela_itens.getValueAt(i, 7);

        }

        TxtSubTotalBruto = LtpUtil.formatarValor(SubTotalBruto, "##,##0.00");
        TxtSubTotalLiquido = LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00");
        TxtDescReais = LtpUtil.formatarValor(DescontoProd, "##,##0.00");

        jLabelTOTAL.setText(TxtSubTotalLiquido);
    }
    

    private void FinalizaVenda() {
         // Both totals must be positive before any payment check runs.
         if (SubTotalBruto <=0) {
            JOptionPane.showMessageDialog(null, "Total Bruto da Venda deve ser maior que Zero !");
            return;
        }
        if (SubTotalLiquido <=0) {
            JOptionPane.showMessageDialog(null, "Total Líquido da Venda deve ser maior que Zero !");
            return;
        }

        // Short payment blocks the sale only for client code "1". Any other client can finish with
        // ValorPago below SubTotalLiquido.
        if (ValorPago < SubTotalLiquido && jLabelCODCLIENTE.getText().equals("1")) {
            JOptionPane.showMessageDialog(null, "Pagamentos Insuficientes!");
            jTextFieldDESCONTOPERCENTUAL.requestFocus();
            jTextFieldDESCONTOPERCENTUAL.selectAll();
            return;
        }
        // Change exists only when the payments exceed the net total. Only then is TipoVenda set to
        // "0".
        if (ValorPago > SubTotalLiquido) {
            Troco = ValorPago - SubTotalLiquido;
            TxtTroco = LtpUtil.formatarValor(Troco, "##,##0.00");
            jLabelTROCO.setText(TxtTroco);
            TipoVenda = "0";
        }
        // Any pix or card amount forces the change to zero, even after it was computed above.
        if (pago_pix > 0 || pago_cartaoc > 0 || pago_cartaod > 0) {
            Troco = 0;
        }
        String nome = "Confirma Finalizar Venda para >>>>> " + jLabelNOMECLIENTE.getText();
        int opcao_escolhida = JOptionPane.showConfirmDialog(null, nome, "SGC - Confirmação ", JOptionPane.YES_NO_OPTION);

        if (opcao_escolhida == JOptionPane.YES_OPTION) {


            var_publicas.valorop = SubTotalLiquido + "";
            //SETA COD AUTOINCREMENTADO
            if (var_publicas.COD_PC.equals("0")) {
                //SETA CODIGO 
                Setar_Codigo_01();
            }
            if (!var_publicas.COD_PC.equals("0")) {
                //SETA CODIGO 
                Setar_Codigo_02();
            }

            // Id_Reg has been assigned just above. Everything from here on writes it as the sale
            // code, so this order must stay.
            criaTxt();

            LancaOperacao();
            //--------------
            jDialogFECHARCUPOM.dispose();
            // Both temp writers return at once when COD_PC is "0". In that case only
            // GravaItensVenda and SubtraiEstoque record the items.
            PassaProdutosTemp();
            PassaItensVendaTemp();
            GravaItensVenda();
            SubtraiEstoque();
            // The item writes and the stock update above read the rows of tabela_itens, so they
            // come before this call.
            CancelaVenda();

            if (var_publicas.venda_aberta == 1) {
                var_publicas.venda_aberta = 0;
            }

            dispose();
        }

    }

    //---TABELA TEMPORARIA pdv
  private void PassaProdutosTemp() {
        if (var_publicas.COD_PC.equals("0")) {
            return;
        }
        var_publicas.SQL_GERAL = "INSERT INTO TBL_TEMP_PROD (COD, ID_PC, CODVENDA, CODITEM, CODPROD, QTDE) "
                + "VALUES (?,?,?,?,?,?);";

        for (int i = 0; i < tabela_itens.getRowCount(); i++) {

            ItensVenda obj = new ItensVenda();

            linha = i + 1;

            obj.setID_REGISTRO(Id_Reg + "" + linha);
            obj.setID_PC(var_publicas.COD_PC);
            obj.setCODVENDA(Id_Reg);
            obj.setCODITEM(linha);
            obj.setCODPROD(Integer.valueOf(String.valueOf(tabela_itens.getValueAt(i, 0))));
            obj.setQTDE((Double) tabela_itens.getValueAt(i, 3));

            ItensVendaPDVDao dao = new ItensVendaPDVDao();

            dao.EnviaProdutosTemp(obj);
        }
    }

    //---- CADASTRO DO PARCELAMENTO
    private void GeraParcelamento() {
        System.out.println("ID DA VENDA " + Id_Reg);

        ParcelamentoDao dao = new ParcelamentoDao();
        Parcelamento obj = new Parcelamento();

        obj.setCODCLI(jLabelCODCLIENTE.getText());
        obj.setCODOPERACAO(Id_Reg + "");
        obj.setDATA_VENCIMENTO(DataVencParcela);
        obj.setDEBITO(SubTotalLiquido + "");
        // Always a single installment carrying the whole net total.
        obj.setNUMPARCELA("1/1");
        obj.setCOD(Cod_Parcela + "");
        dao.addParcelas(obj);

    }

    private void Setar_Codigo_01() {
        var_publicas.SQL_GERAL = "SELECT MAX(ID_REGISTRO) ULTIMO FROM TBL_OPERACOES";

        ChavesLocalDao dao = new ChavesLocalDao();

        //--SOMA com 1 para obter a proxima sequencia
        var_publicas.Sequencia = dao.ProximoRegistro() +1;
        // Concatenates strings, not sums: COD_PC "3" and Sequencia 45 give "345", so Id_Reg is
        // 345. With COD_PC "0" the result is "045", which parses to 45. A result above 2147483647
        // makes Integer.valueOf throw NumberFormatException.
        Id_Reg = Integer.valueOf(var_publicas.COD_PC + var_publicas.Sequencia);//gRAVAR ID_PC + SEQUENCIA

        jLabelDESCRICAO.setText("C A I X A   L I V R E / Operação Nº: " + Id_Reg);
        //---coloca cod no campo
        jTextFieldCODVENDA.setText("" + Id_Reg);
    }

    private void Setar_Codigo_02() {
        var_publicas.SQL_GERAL = "SELECT MAX(SEQUENCIA) ULTIMO FROM TBL_OPERACOES";

        ChavesLocalDao dao = new ChavesLocalDao();

        //--SOMA com 1 para obter a proxima sequencia
        var_publicas.Sequencia = dao.ProximoRegistro() +1;
        // Same rule as Setar_Codigo_01: COD_PC "2" and Sequencia 17 give Id_Reg 217. Unlike that
        // method, the next sequence here comes from MAX(SEQUENCIA), not MAX(ID_REGISTRO).
        Id_Reg = Integer.valueOf(var_publicas.COD_PC + var_publicas.Sequencia);//gRAVAR ID_PC + SEQUENCIA

        jLabelDESCRICAO.setText("C A I X A   L I V R E / Operação Nº: " + Id_Reg);
        //---coloca cod no campo
        jTextFieldCODVENDA.setText("" + Id_Reg);
    }

    private void Decide_Varejo_Atacado() {
        // The checkbox forces the wholesale price. Otherwise a "Varejo" PDV always keeps retail.
        if (jCheckBoxATACADO.isSelected()) {
            PrecoVarejo = PrecoAtacado;
            return;
        }
        if (var_publicas.TipoPDV.equals("Varejo")) {
            return;
        }
        // The quantity threshold is inclusive: with QtdeAtacado 12, a quantity of 12 already takes
        // the wholesale price. If QtdeAtacado is left at 0, every quantity qualifies.
        if (Qtde >= QtdeAtacado) {
            PrecoVarejo = PrecoAtacado;
        }
    }

}
