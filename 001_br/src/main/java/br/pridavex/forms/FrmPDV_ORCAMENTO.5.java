package br.pridavex.forms;

import br.pridavex.dao.ChavesLocalDao;
import br.pridavex.dao.ProdutosPDVDao;
import br.pridavex.logica.Produtos_Nfe;
import br.pridavex.logica.TableModelPDV2;
import br.pridavex.variaveis.var_publicas;

import componentes.UJComboBox;
import java.awt.Toolkit;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import utilitarios.LtpUtil;

/**
 * Point-of-sale window that closes a sale as an orçamento in TBL_ORCAMENTOS. Totals, prices and
 * quantity live in shared fields, so the order in which methods run decides their values.
 */
public class FrmPDV_ORCAMENTO extends JFrame {

    private List<Produtos_Nfe> listaProdutos;
    private double Qtde = 1, QtdeAtacado, PrecoLiquido, PrecoVarejo, PrecoAtacado, SubtotalProduto;
    private double Troco, ValorPago, DescontoProd, DescontoPercentual,DescontoGlobal,
            SubTotalBruto, SubTotalLiquido;
    private double pago_dinheiro,  pago_pix,  pago_cartaoc,  pago_cartaod,  pago_tickets,pago_deposito,
            pago_transferencia,  pago_boleto,  pago_cheque ;
    private int dados = 0, atual = 0, Id_Reg, linha;
    private String TipoVenda, CodProduto, CodBarras, CodRef, Und_medida, TxtSubTotalBruto, TxtSubTotalLiquido, TxtDescReais,  TxtTroco;
    private TableModelPDV2 tabela_itens = new TableModelPDV2();
    private JCheckBox jCheckBoxATACADO;
    private UJComboBox jComboBoxBUSCA_PRODUTO;
    private UJComboBox jComboBoxTIPO_DESCONTO;
    private JDialog jDialogErroProduto;
    private JDialog jDialogFECHARCUPOM;
    private JFrame jFrameProdutos;
    private JLabel jLabelCODCLIENTE;
    private JLabel jLabelDESCRICAO;
    private JLabel jLabelNOMECLIENTE;
    private JLabel jLabelPRECO_ATACADO;
    private JLabel jLabelSUBTOTAL;
    private JLabel jLabelTOTAL;
    private JLabel jLabelTROCO;
    private JTable jTableItensVenda;
    private JTextField jTextFieldBUSCAR;
    private JTextField jTextFieldBUSCA_PRODUTO;
    private JTextField jTextFieldCODVENDA;
    private JTextField jTextFieldDESCONTOPERCENTUAL;
    private JTextField jTextFieldDESCONTOPROD;
    private JTextField jTextFieldDESCONTOREAIS;
    private JTextField jTextFieldPAGO_BOLETO;
    private JTextField jTextFieldPAGO_CARTAOC;
    private JTextField jTextFieldPAGO_CARTAOD;
    private JTextField jTextFieldPAGO_CHEQUE;
    private JTextField jTextFieldPAGO_DEPOSITO;
    private JTextField jTextFieldPAGO_DINHEIRO;
    private JTextField jTextFieldPAGO_PIX;
    private JTextField jTextFieldPAGO_TICKETS;
    private JTextField jTextFieldPAGO_TRANSFER;
    private JTextField jTextFieldPRECOVENDA;
    private JTextField jTextFieldQTDE;
    private JTextField jTextFieldSUBTOTALLIQUIDO;
    private JTextField jTextFieldSUBTOTALPROD;
    
    
    /**
     * For each row, gross adds column 3 times column 5 and net adds column 7. The difference
     * between them is taken as the overall discount.
     */
    private void Recalcula() {
        SubTotalBruto = 0;
        SubTotalLiquido = 0;
        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            SubTotalBruto = SubTotalBruto + (Double) tabela_itens.getValueAt(i, 3) *  (Double) tabela_itens.getValueAt(i, 5);
            SubTotalLiquido = SubTotalLiquido + (Double) tabela_itens.getValueAt(i, 7); 
        }
        DescontoGlobal = SubTotalBruto - SubTotalLiquido;
        // With an empty table both sums are 0, and 0.0 / 0.0 yields NaN. Example: gross 100.00 and
        // net 90.00 give a discount of 10.00, which is 10%.
        DescontoPercentual = (DescontoGlobal / SubTotalBruto) * 100;
    }

    private void AbreFecharVenda() {

        jLabelSUBTOTAL.setText(LtpUtil.formatarValor(SubTotalBruto, "##,##0.00"));
        jTextFieldDESCONTOREAIS.setText(LtpUtil.formatarValor(DescontoGlobal, "##,##0.00"));
        jTextFieldDESCONTOPERCENTUAL.setText(LtpUtil.formatarValor(DescontoPercentual, "##,##0.00"));
        jTextFieldSUBTOTALLIQUIDO.setText(LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00"));
        jDialogFECHARCUPOM.setVisible(true);
        jDialogFECHARCUPOM.setSize(780, 750);
        jDialogFECHARCUPOM.setLocationRelativeTo(null);
        // Client "1" keeps the dialog open for payment entry. Any other client has its payments
        // zeroed and is finalized at once, and FinalizaVenda skips its payment check for such
        // clients.
        if (jLabelCODCLIENTE.getText().equals("1")) {

            jTextFieldDESCONTOPERCENTUAL.requestFocus();
            TipoVenda = "0";
        } else if (!jLabelCODCLIENTE.getText().equals("1")) {

            jTextFieldDESCONTOPERCENTUAL.setText("0,00");
            jTextFieldDESCONTOREAIS.setText("0,00");
            jTextFieldPAGO_DINHEIRO.setText("0,00");
            jTextFieldPAGO_PIX.setText("0,00");
            jTextFieldPAGO_CARTAOC.setText("0,00");
            jTextFieldPAGO_CARTAOD.setText("0,00");
            jTextFieldPAGO_TICKETS.setText("0,00");
            jTextFieldPAGO_DEPOSITO.setText("0,00");
            jTextFieldPAGO_TRANSFER.setText("0,00");
            jTextFieldPAGO_BOLETO.setText("0,00");
            jTextFieldPAGO_CHEQUE.setText("0,00");
            jLabelTROCO.setText("0,00");
            // Only the percentage is cleared. SubTotalLiquido keeps the discounts already in the
            // table rows.
            DescontoPercentual=0;
            pago_dinheiro = 0;
            pago_pix = 0;
            pago_cartaoc = 0;
            pago_cartaod = 0;
            pago_tickets = 0;
            pago_deposito = 0;
            pago_transferencia = 0;
            pago_boleto = 0;
            pago_cheque = 0;
            ValorPago=0;
            Troco=0;            
            TipoVenda = "1";
            jDialogFECHARCUPOM.dispose();
            FinalizaVenda();
        }
    }

    private void VerificaCodigo() {
        CodBarras = jTextFieldBUSCAR.getText().trim();
        float totbalanca = 0;
        // Balanca is set just before the test below, so a 13-character code starting with "20"
        // always takes the scale branch.
        var_publicas.Balanca = "Toledo";
        if (CodBarras.length() == 0) {
            jFrameProdutos.setVisible(true);
            jFrameProdutos.setSize(1206, 623);
            jTextFieldBUSCA_PRODUTO.setText(CodBarras);
        } else if (CodBarras.equals("1200")) {            
            Und_medida = "div"; 
            jLabelDESCRICAO.setText("Diversos");
            jTextFieldQTDE.requestFocus();
            jTextFieldQTDE.selectAll();
        } else if ((CodBarras.length() == 13) && (CodBarras.substring(0, 2).equals("20") && (var_publicas.Balanca.equals("Toledo")))) {

            // Scale label: product reference at positions 2-5, total price in cents at positions 6-12
            BuscaCodigoBalanca();
            if(listaProdutos.size()>0){
            // atual picks which match is used. It starts at 0.
            PrecoVarejo = Double.parseDouble(listaProdutos.get(atual).getPRECOVENDA());
            // The end index of substring is exclusive, so the price is read from the six
            // characters 6 to 11 and the reference from the three characters 2 to 4. Characters 5
            // and 12 are never read. Six digits fit a float exactly.
            totbalanca = (Float.parseFloat(CodBarras.substring(6, 12)));
            SubtotalProduto = totbalanca / 100;
            // Example: price digits "001000" give 10.00. At a price of 3.00 the quantity is
            // 3.3333, which is rounded below to 3.333, so the recomputed subtotal is 9.999 rather
            // than the 10.00 on the label.
            Qtde = SubtotalProduto / PrecoVarejo;
            jTextFieldQTDE.setText(LtpUtil.formatarValor((SubtotalProduto / PrecoVarejo), "##,##0.00"));
            // A PRECOVENDA of zero makes Qtde infinite, and new BigDecimal then throws
            // NumberFormatException.
            BigDecimal bd = new BigDecimal(Qtde).setScale(3, RoundingMode.HALF_EVEN);
            Qtde = bd.doubleValue();
            SubtotalProduto = Qtde * PrecoVarejo;
            CodProduto = listaProdutos.get(atual).getCOD();
            jLabelDESCRICAO.setText(listaProdutos.get(atual).getNOME());
            Und_medida = listaProdutos.get(atual).getUND(); 
            jTextFieldQTDE.setText(LtpUtil.formatarValor((Qtde), "##,##0.00"));
            jTextFieldPRECOVENDA.setText(LtpUtil.formatarValor((PrecoVarejo), "##,##0.00"));
            jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor((SubtotalProduto), "##,##0.00"));
            // Scale items go straight into the table at the retail price. Decide_Varejo_Atacado
            // and TipoDesconto are not applied here.
            dados = 1;
            PrecoLiquido = PrecoVarejo;
            PopulaJtable();
            jTextFieldBUSCAR.requestFocus();
            }else {
            // No product matches the scale reference, so the code is looked up as an ordinary
            // barcode or reference.
            BuscaCodigo();
            }
        } else {
            BuscaCodigo();
        }
    }

    private void BuscaCodigoBalanca() {
        CodRef = CodBarras.substring(2, 5);
        var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME,  UND, CODREF, ESTOQUE, ESTOQUEMINIMO, PRECOCUSTO, PRECOVENDA, 999, 999 FROM TBL_PRODUTOS WHERE BALANCA=? AND CODREF=?;";
        ProdutosPDVDao dao = new ProdutosPDVDao();
        // The arguments follow the placeholder order: "1" for BALANCA, then the reference.
        listaProdutos = dao.BuscaCodigo("1", CodRef);
    }

    private void BuscaCodigo() {
        CodBarras = jTextFieldBUSCAR.getText().trim();
        if (CodBarras.length() == 0) {
            jFrameProdutos.setVisible(true);
            jFrameProdutos.setSize(1206, 623);
           jTextFieldBUSCA_PRODUTO.setText(CodBarras);
        } else {
            if (CodBarras.equals("SEM GTIN")) {
                // CodRef is assigned only in BuscaCodigoBalanca, so this reuses the reference from
                // the last scale lookup.
                CodBarras = CodRef;
            }
            if (CodBarras.equals("1200")) {
            
                Und_medida = "div"; 
                jLabelDESCRICAO.setText("Diversos");
                jTextFieldQTDE.requestFocus();
                jTextFieldQTDE.selectAll();
            } else {
            
                ProdutosPDVDao dao = new ProdutosPDVDao();
                DefineSqlCOM_GTIN();
                // The same text is bound to both placeholders, so it matches either CODBARRA or
                // CODREF.
                listaProdutos = dao.BuscaCodigo(CodBarras, CodBarras);
                // An all-digit code with no match is treated as an unknown barcode. Any other text
                // opens the product search prefilled with it.
                if (CodBarras.matches("^[0-9]*$") && listaProdutos.size() == 0) { 
                    Toolkit.getDefaultToolkit().beep();
                    jTextFieldBUSCAR.selectAll();
                    jDialogErroProduto.setVisible(true);
                    jDialogErroProduto.setSize(680, 300);
                    jDialogErroProduto.setLocationRelativeTo(null);
                } else if (listaProdutos.size() > 0) {

                    mostra_dados();
                } else {
                    jFrameProdutos.setVisible(true);
                    jFrameProdutos.setSize(1206, 623);
                    jComboBoxBUSCA_PRODUTO.setSelectedIndex(var_publicas.pesquisa);
                    jTextFieldBUSCA_PRODUTO.setText(CodBarras);
                }
            }
        }
    }

    private void DefineSqlSEM_GTIN() {
        
        if (var_publicas.TipoPDV.equals("Varejo")) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME,  NOME_ATACADO, UND, CODREF, PRECOVENDA, 999, 999 FROM TBL_PRODUTOS WHERE COD=? AND CODBARRA=?";
        }
        if (var_publicas.TipoPDV.equals("Varejo_Atacado")) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME,  NOME_ATACADO, UND, CODREF, PRECOVENDA, QTDE_ATACADO, PRECO_ATACADO FROM TBL_PRODUTOS WHERE COD=? AND CODBARRA=?";
        }
    }

    private void DefineSqlCOM_GTIN() {
       
        // If TipoPDV is neither value, SQL_GERAL keeps whatever statement was set before.
        if (var_publicas.TipoPDV.equals("Varejo")) {
            // The literal 999 columns sit where QTDE_ATACADO and PRECO_ATACADO are in the
            // wholesale query, so mostra_dados can parse both in either mode.
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME,  NOME_ATACADO, UND, CODREF, ESTOQUE, ESTOQUEMINIMO, PRECOCUSTO, PRECOVENDA, 999, 999 FROM TBL_PRODUTOS WHERE CODBARRA=? OR CODREF=? ";
        }
        if (var_publicas.TipoPDV.equals("Varejo_Atacado")) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME,  NOME_ATACADO, UND, CODREF, ESTOQUE, ESTOQUEMINIMO, PRECOCUSTO, PRECOVENDA, QTDE_ATACADO, PRECO_ATACADO FROM TBL_PRODUTOS WHERE CODBARRA=? OR CODREF=? ";
        }
    }

    private void mostra_dados() {

        if (listaProdutos.size() > 0) {
            jLabelDESCRICAO.setText(listaProdutos.get(atual).getNOME());
            // The field shows the PRECOVENDA text even when Decide_Varejo_Atacado below switches
            // to the wholesale price. Only the subtotal reflects that switch.
            jTextFieldPRECOVENDA.setText(listaProdutos.get(atual).getPRECOVENDA());
            jLabelPRECO_ATACADO.setText(listaProdutos.get(atual).getPRECO_ATACADO());
            Und_medida = listaProdutos.get(atual).getUND();
      
            CodProduto = listaProdutos.get(atual).getCOD();
            CodBarras = listaProdutos.get(atual).getCODBARRA();
            QtdeAtacado = Double.parseDouble(listaProdutos.get(atual).getQTDE_ATACADO());
            PrecoVarejo = Double.parseDouble(listaProdutos.get(atual).getPRECOVENDA());
            PrecoAtacado = Double.parseDouble(listaProdutos.get(atual).getPRECO_ATACADO());
            // Must run after QtdeAtacado and PrecoAtacado are parsed and before the subtotal. It
            // overwrites PrecoVarejo with the chosen price.
            Decide_Varejo_Atacado();           
            SubtotalProduto = Qtde * PrecoVarejo;
            
            dados = 1;
            jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor((SubtotalProduto), "##,##0.00"));
            TipoDesconto();
        }
    }

    /**
     * A checked wholesale box wins over TipoPDV. Otherwise wholesale applies from the threshold
     * on: with QtdeAtacado 12, a quantity of 12 gets PRECO_ATACADO and 11 does not.
     */
    private void Decide_Varejo_Atacado() {
        if (jCheckBoxATACADO.isSelected()) {
            PrecoVarejo = PrecoAtacado;
        } else if (var_publicas.TipoPDV.equals("Varejo")) {
            return;
        } else if (Qtde >= QtdeAtacado) {
            PrecoVarejo = PrecoAtacado;
        }
    }

    /**
     * Index 0 adds the row at once with no discount. Indexes 1 and 2 only move focus, so the row
     * is not added here.
     */
    private void TipoDesconto() {
        if (jComboBoxTIPO_DESCONTO.getSelectedIndex() == 0) {
            PrecoLiquido = PrecoVarejo;
            PopulaJtable();
        }
        if (jComboBoxTIPO_DESCONTO.getSelectedIndex() == 1) {
            jTextFieldDESCONTOPROD.requestFocus();
            jTextFieldDESCONTOPROD.selectAll();        
        }
        if (jComboBoxTIPO_DESCONTO.getSelectedIndex() == 2) {
            jTextFieldQTDE.requestFocus();
            jTextFieldQTDE.selectAll();        
            }
    }

     

    private void ExcluiUltimoItem() {
        linha = jTableItensVenda.getSelectedRow();

        // No row selected: remove the last item
        if (linha == -1) {

            // With an empty table this gives -1, which is still passed to remove.
            linha = tabela_itens.getRowCount() - 1;
        }
        {

            tabela_itens.remove(linha);
        }

        somaTabela();
    }

    private void somaTabela() {

        SubTotalBruto = 0;
        SubTotalLiquido = 0;
        DescontoProd = 0;
        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            // Unlike Recalcula, column 5 is added here without multiplying by column 3, so
            // SubTotalBruto depends on which of the two ran last.
            SubTotalBruto = SubTotalBruto + (Double) tabela_itens.getValueAt(i, 5);
            DescontoProd = DescontoProd + (Double) tabela_itens.getValueAt(i, 6);
            SubTotalLiquido = SubTotalLiquido + (Double) tabela_itens.getValueAt(i, 7);
        }

        TxtSubTotalBruto = LtpUtil.formatarValor((SubTotalBruto), "##,##0.00");
        TxtSubTotalLiquido = LtpUtil.formatarValor((SubTotalLiquido), "##,##0.00");
        TxtDescReais = LtpUtil.formatarValor((DescontoProd), "##,##0.00");
        
        // Only the total label is updated. The other formatted texts are kept in fields.
        jLabelTOTAL.setText(TxtSubTotalLiquido); 
        
    }

 

    private void Setar_Codigo_01() {
        var_publicas.SQL_GERAL = "SELECT MAX(ID_REGISTRO) ULTIMO FROM TBL_ORCAMENTOS";
        ChavesLocalDao dao = new ChavesLocalDao();
        var_publicas.Sequencia = dao.ProximoRegistro() + 1;
        
        Id_Reg = Integer.valueOf(var_publicas.COD_PC + var_publicas.Sequencia);
        jLabelDESCRICAO.setText("O R Ç A M E N T O / Operação Nº: 000" + Id_Reg);
        jTextFieldCODVENDA.setText("000" + Id_Reg);
    }

    /**
     * Same as Setar_Codigo_01, except the next number comes from MAX(SEQUENCIA) rather than
     * MAX(ID_REGISTRO).
     */
    private void Setar_Codigo_02() {
        var_publicas.SQL_GERAL = "SELECT MAX(SEQUENCIA) ULTIMO FROM TBL_ORCAMENTOS"; 
        ChavesLocalDao dao = new ChavesLocalDao();
        var_publicas.Sequencia = dao.ProximoRegistro() + 1;
        
        Id_Reg = Integer.valueOf(var_publicas.COD_PC + var_publicas.Sequencia);
        jLabelDESCRICAO.setText("O R Ç A M E N T O / Operação Nº: 000" + Id_Reg);
        jTextFieldCODVENDA.setText("000" + Id_Reg);
    }

    private void CalculaPagamentos() {

        try {              //DINHEIRO
            // Converts the displayed format: "1.234,56" loses its thousands dots to become
            // "1234,56", then the comma becomes a decimal point, giving 1234.56. The dot is
            // escaped because replaceAll takes a regular expression.
            pago_dinheiro = Double.parseDouble(jTextFieldPAGO_DINHEIRO.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_dinheiro = 0;
            jTextFieldPAGO_DINHEIRO.setText("0,00");
        }
        try {  //PIX
            pago_pix = Double.parseDouble(jTextFieldPAGO_PIX.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_pix = 0;
            jTextFieldPAGO_PIX.setText("0,00");
        }
        try {  //CARTAO C
            pago_cartaoc = Double.parseDouble(jTextFieldPAGO_CARTAOC.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_cartaoc = 0;
            jTextFieldPAGO_CARTAOC.setText("0,00");
        }
        try {                 //CARTAO D
            pago_cartaod = Double.parseDouble(jTextFieldPAGO_CARTAOD.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_cartaod = 0;
            jTextFieldPAGO_CARTAOD.setText("0,00");
        }
        try {                //TICKETS
            pago_tickets = Double.parseDouble(jTextFieldPAGO_TICKETS.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_tickets = 0;
            jTextFieldPAGO_TICKETS.setText("0,00");
        }
        try {               //DEPÓSITO
            pago_deposito = Double.parseDouble(jTextFieldPAGO_DEPOSITO.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_deposito = 0;
            jTextFieldPAGO_DEPOSITO.setText("0,00");
        }
        try {              //TRANSFERÊNCIA
            pago_transferencia = Double.parseDouble(jTextFieldPAGO_TRANSFER.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_transferencia = 0;
            jTextFieldPAGO_TRANSFER.setText("0,00");
        }
        try {            //BOLETO
            pago_boleto = Double.parseDouble(jTextFieldPAGO_BOLETO.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            pago_boleto = 0;
            jTextFieldPAGO_BOLETO.setText("0,00");
        }
        try {           //CHEQUE
            pago_cheque = Double.parseDouble(jTextFieldPAGO_CHEQUE.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            // Unlike the other fields, the cheque field text is left as typed.
            pago_cheque = 0;
        }
        ValorPago = pago_dinheiro + pago_pix + pago_cartaoc + pago_cartaod + pago_tickets + pago_deposito + pago_transferencia + pago_boleto + pago_cheque;

        // Change is worked out later in FinalizaVenda. Here it is only cleared.
        Troco = 0;
        jLabelTROCO.setText("0,00");
    }

    private void FinalizaVenda() {

        if (SubTotalBruto <= 0) {
            JOptionPane.showMessageDialog(null, "Total Bruto da Venda deve ser maior que Zero !");
        } else if (SubTotalLiquido <= 0) {
            JOptionPane.showMessageDialog(null, "Total Líquido da Venda deve ser maior que Zero !");
        } else {
            // The sufficiency check applies only to client "1". Other clients can finalize with a
            // ValorPago of zero.
            if (ValorPago < SubTotalLiquido && jLabelCODCLIENTE.getText().equals("1")) {

                JOptionPane.showMessageDialog(null, "Pagamentos Insuficientes!");
                jTextFieldDESCONTOPERCENTUAL.requestFocus();
                jTextFieldDESCONTOPERCENTUAL.selectAll();
            } else {

                if (ValorPago > SubTotalLiquido) {
                    Troco = ValorPago - SubTotalLiquido;
                    TxtTroco = LtpUtil.formatarValor((Troco), "##,##0.00");
                    jLabelTROCO.setText(TxtTroco);
                    TipoVenda = "0";
                }
                // Any pix or card amount zeroes Troco, but the change label set above keeps its
                // text.
                if (pago_pix > 0 || pago_cartaoc > 0 || pago_cartaod > 0) {
                    Troco = 0;
                }
                String nome = "Confirma Finalizar Orçamento para >>>>> " + jLabelNOMECLIENTE.getText();
                int opcao_escolhida = JOptionPane.showConfirmDialog(null, nome, "SGC - Confirmação ", JOptionPane.YES_NO_OPTION);
                if (opcao_escolhida == JOptionPane.YES_OPTION) {
                    // String concatenation uses Double.toString, so 90 is stored as "90.0" with a
                    // dot, not in the comma format used on screen.
                    var_publicas.valorop="" + SubTotalLiquido;
                    criaTxt();
                    LancaOperacao();
                    jDialogFECHARCUPOM.dispose();
                    PassaItensVenda();
                    jDialogFECHARCUPOM.setVisible(false);
                    // The item table is cleared only after LancaOperacao and PassaItensVenda have
                    // run.
                    tabela_itens.limpaLista();
                    FrmPDV_ORCAMENTO.this.dispose();
                } 
            }
        }

    }

     

}
