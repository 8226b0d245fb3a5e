package br.pridavex.forms;

import pelleria.ItensVenda;

import br.pridavex.dao.ChavesLocalDao;
import br.pridavex.dao.ItensVendaPDVDao;
import br.pridavex.dao.ProdutosNfeDao;
import br.pridavex.logica.Produtos_Nfe;
import br.pridavex.logica.TableModelPDV2;
import br.pridavex.variaveis.var_publicas;

import componentes.UJComboBox;

import java.awt.Color;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import utilitarios.LtpUtil;

/*SISTEMA DE GESTÃO COMERCIAL*/
public class FrmPDV_ATACADO extends JFrame {

    private TableModelPDV2 tabela_itens = new TableModelPDV2();

    private String TxtSubTotalBruto;
    private String TxtSubTotalLiquido;
    private String TxtDescReais;
    private String TxtTroco;
    private double PrecoLiquido, PrecoAtacado;
    private String TipoVenda;
    private double SubTotalBruto;
    private double SubTotalLiquido;
    private double DescontoProd;
    private double Troco, ValorPago;
    private double pago_dinheiro, pago_pix, pago_cartaoc, pago_cartaod, pago_tickets, pago_deposito, pago_transferencia,
            pago_boleto, pago_cheque;

    private int Id_Reg, linha;

    private UJComboBox jComboBoxTIPO_DESCONTO;
    private JDialog jDialogFECHARCUPOM;
    private JLabel jLabelCODCLIENTE;
    private JLabel jLabelDESCRICAO;
    private JLabel jLabelNOMECLIENTE;
    private JLabel jLabelSUBTOTAL;
    private JLabel jLabelTOTAL;
    private JLabel jLabelTROCO;
    private JTable jTableItensVenda;
    private JTextField jTextFieldBUSCAR;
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

    private void TipoDesconto() {
        // Option 0 restores the wholesale price as the net price and redraws the table. Options 1
        // and 2 only move focus to the field to edit next.
        if (jComboBoxTIPO_DESCONTO.getSelectedIndex() == 0) {
            PrecoLiquido = PrecoAtacado;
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
        // Removes the selected row, or the last one when nothing is selected
        linha = jTableItensVenda.getSelectedRow();
        if (linha == -1) {
            linha = tabela_itens.getRowCount() - 1;
        }
        tabela_itens.remove(linha);
        // Totals are recomputed so the displayed total matches the remaining rows.
        somaTabela();
    }

    private void somaTabela() {
        // The three totals restart at zero, so they always reflect only the rows present now.
        SubTotalBruto = 0;
        SubTotalLiquido = 0;
        DescontoProd = 0;
        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            // Columns 5, 6 and 7 are summed as gross, discount and net. The cast unboxes, so these
            // cells must hold Double values.
            SubTotalBruto += (double) (tabela_itens.getValueAt(i, 5));
            DescontoProd += (double) (tabela_itens.getValueAt(i, 6));
            SubTotalLiquido += (double) (tabela_itens.getValueAt(i, 7));
        }
        TxtSubTotalBruto = LtpUtil.formatarValor(SubTotalBruto, "##,##0.00");
        TxtSubTotalLiquido = LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00");
        TxtDescReais = LtpUtil.formatarValor(DescontoProd, "##,##0.00");

        // Only the net total is shown. The gross and discount texts are kept for the receipt and
        // closing screens.
        jLabelTOTAL.setText(TxtSubTotalLiquido);
    }

    private void Setar_Codigo_01() {
        // Station "0" numbers sales from the highest ID_REGISTRO, plus one.
        var_publicas.SQL_GERAL = "SELECT MAX(ID_REGISTRO) ULTIMO FROM TBL_OPERACOES";
        ChavesLocalDao dao = new ChavesLocalDao();
        var_publicas.Sequencia = (dao.ProximoRegistro() + 1);
        // The station code is prefixed as text before parsing, so code "3" with sequence 57 gives
        // 357, and code "0" with 58 gives "058", that is 58. A long prefix plus sequence beyond
        // the int range makes Integer.valueOf throw NumberFormatException.
        Id_Reg = Integer.valueOf(var_publicas.COD_PC + var_publicas.Sequencia);
        jLabelDESCRICAO.setText("C A I X A   L I V R E" + " / " + "Operação Nº: " + Id_Reg);
        jTextFieldCODVENDA.setText("" + Id_Reg);
    }

    private void Setar_Codigo_02() {
        // Other stations number from the highest SEQUENCIA, plus one. The same value is later
        // stored as SEQUENCIA on each item.
        var_publicas.SQL_GERAL = "SELECT MAX(SEQUENCIA) ULTIMO FROM TBL_OPERACOES";
        ChavesLocalDao dao = new ChavesLocalDao();
        var_publicas.Sequencia = (dao.ProximoRegistro() + 1);
        Id_Reg = Integer.valueOf(var_publicas.COD_PC + var_publicas.Sequencia);
        jLabelDESCRICAO.setText("C A I X A   L I V R E" + " / " + "Operação Nº: " + Id_Reg);
        jTextFieldCODVENDA.setText("" + Id_Reg);
    }

    private void CalculaPagamentos() {
        try {
            // Converts Brazilian notation: "1.234,56" loses the thousands dots, giving "1234,56",
            // then the comma becomes a decimal point, giving 1234.56. The dot is escaped because
            // replaceAll takes a regex, and a bare "." would strip every character.
            pago_dinheiro = Double.parseDouble(jTextFieldPAGO_DINHEIRO.getText().replaceAll("\\.", "").replace(",", "."));
        } catch (NumberFormatException e) {
            // Text that cannot be parsed counts as zero and the field is reset, so the total below
            // never fails on bad input.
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

        // Change is cleared here and worked out again only in FinalizaVenda.
        ValorPago = (pago_dinheiro + pago_pix + pago_cartaoc + pago_cartaod + pago_tickets + pago_deposito + pago_transferencia + pago_boleto + pago_cheque);
        Troco = 0;
        jLabelTROCO.setText("0,00");
    }

    private void FinalizaVenda() {
        if (SubTotalBruto <= 0) {
            JOptionPane.showMessageDialog(null, "Total Bruto da Venda deve ser maior que Zero !");
            return;
        }
        if (SubTotalLiquido <= 0) {
            JOptionPane.showMessageDialog(null, "Total Líquido da Venda deve ser maior que Zero !");
            return;
        }
        // A shortfall is refused only for client code "1", the default walk-in client set after
        // each sale. Any other client may finish with less than the total paid.
        if ((ValorPago < SubTotalLiquido) && (jLabelCODCLIENTE.getText().equals("1"))) {
            JOptionPane.showMessageDialog(null, "Pagamentos Insuficientes!");
            jTextFieldDESCONTOPERCENTUAL.requestFocus();
            jTextFieldDESCONTOPERCENTUAL.selectAll();
            return;
        }
        // Example: 100,00 paid on a 87,50 total shows 12,50 change and marks the sale type "0".
        if (ValorPago > SubTotalLiquido) {
            Troco = ValorPago - SubTotalLiquido;
            TxtTroco = LtpUtil.formatarValor(Troco, "##,##0.00");
            jLabelTROCO.setText(TxtTroco);
            TipoVenda = "0";
        }
        // Any PIX or card amount zeroes the stored change even when the sale is overpaid. The
        // label set above is left as it is.
        if (pago_pix > 0 || pago_cartaoc > 0 || pago_cartaod > 0) {
            Troco = 0;
        }
        String nome = "Confirma Finalizar Venda para >>>>> " + jLabelNOMECLIENTE.getText();
        int opcao_escolhida = JOptionPane.showConfirmDialog(null, nome, "SGC - Confirmação ", JOptionPane.YES_NO_OPTION);
        if (opcao_escolhida == JOptionPane.YES_OPTION) {
            var_publicas.valorop = "" + SubTotalLiquido;

            // The two checks exclude each other, so exactly one numbering scheme runs. The sale
            // number is assigned before anything is written, because every step below stores
            // Id_Reg.
            if (var_publicas.COD_PC.equals("0")) {
                Setar_Codigo_01();
            }
            if (!var_publicas.COD_PC.equals("0")) {
                Setar_Codigo_02();
            }
            criaTxt();
            LancaOperacao();
            jDialogFECHARCUPOM.dispose();
            // These steps all loop over tabela_itens, so they must run before LimpaTabela and
            // limpaLista empty it.
            PassaProdutosTemp();
            PassaItensVendaTemp();
            PassaItensVenda();
            SubtraiEstoque();
            LimpaTabela();
            jLabelDESCRICAO.setText("C A I X A   L I V R E");
            jLabelNOMECLIENTE.setText("A Vista");
            jLabelCODCLIENTE.setText("1");
            jTextFieldBUSCAR.requestFocus();
            jTextFieldPRECOVENDA.setText("0,00");
            jTextFieldDESCONTOPROD.setText("0,00");
            jTextFieldSUBTOTALPROD.setText("0,00");
            jLabelTOTAL.setText("0,00");
            jLabelSUBTOTAL.setText("0,00");
            jTextFieldDESCONTOPERCENTUAL.setText("0,00");
            jTextFieldDESCONTOREAIS.setText("0,00");
            jTextFieldSUBTOTALLIQUIDO.setText("0,00");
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
            jDialogFECHARCUPOM.setVisible(false);
            tabela_itens.limpaLista();
            jLabelDESCRICAO.setText("C A I X A   L I V R E" + " / " + "Operação Nº: " + Id_Reg);
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();

            // If another sale was left open, it is loaded back into the screen right after this
            // one closes.
            if (var_publicas.venda_aberta == 1) {
                var_publicas.venda_aberta = 0;
                jLabelDESCRICAO.setBackground(Color.darkGray);
                RecuperaItensVenda();
            }
        }
    }

    /**
     * Sends items without station, sequence or item number. FinalizaVenda calls PassaItensVenda
     * instead.
     */
    private void PassaItensVenda_001() {
        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            ItensVenda obj = new ItensVenda();
            obj.setCODVENDA(Id_Reg);
            obj.setCODCLI(jLabelCODCLIENTE.getText());
            obj.setCODPROD(Integer.valueOf(String.valueOf(tabela_itens.getValueAt(i, 0))));
            obj.setQTDE((double) tabela_itens.getValueAt(i, 3));
            obj.setUND(String.valueOf(tabela_itens.getValueAt(i, 4)).trim());
            // Writes over the field that somaTabela set, so after any item loop it holds the last
            // row's value instead of the table total.
            DescontoProd = ((double) tabela_itens.getValueAt(i, 5) - (double) tabela_itens.getValueAt(i, 6));
            obj.setPRECO((double) tabela_itens.getValueAt(i, 5));
            obj.setSUBTOTAL((double) tabela_itens.getValueAt(i, 7));
            obj.setDESCONTO(DescontoProd);
            ItensVendaPDVDao dao = new ItensVendaPDVDao();
            dao.MandaVenda(obj);
        }
    }

    private void PassaProdutosTemp() {
        // Station "0" writes no temporary rows. Other stations send products and items to the
        // TBL_TEMP tables as well as the final ones.
        if (var_publicas.COD_PC.equals("0")) {
            return;
        }
        var_publicas.SQL_GERAL = "INSERT INTO TBL_TEMP_PROD (COD, ID_PC, CODVENDA, CODITEM, CODPROD, QTDE) VALUES (?,?,?,?,?,?);";

        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            ItensVenda obj = new ItensVenda();
            // Item numbers are 1-based and reuse the shared linha field, which ExcluiUltimoItem
            // also uses.
            linha = i + 1;
            // The key is the sale number and the 1-based item number joined as text, so sale 357
            // item 2 gives "3572" and item 12 gives "35712".
            obj.setID_REGISTRO("" + Id_Reg + linha);
            obj.setID_PC(var_publicas.COD_PC);
            obj.setCODVENDA(Id_Reg);
            obj.setCODITEM(linha);
            obj.setCODPROD(Integer.valueOf(String.valueOf(tabela_itens.getValueAt(i, 0))));
            obj.setQTDE((double) tabela_itens.getValueAt(i, 3));

            ItensVendaPDVDao dao = new ItensVendaPDVDao();
            dao.EnviaProdutosTemp(obj);
        }

    }

    private void PassaItensVendaTemp() {
        if (var_publicas.COD_PC.equals("0")) {
            return;
        }
        var_publicas.SQL_GERAL = "INSERT INTO TBL_TEMP_ITENSVENDA (COD,ID_PC,SEQUENCIA,CODVENDA,CODITEM,CODCLI,CODPROD,QTDE,UND,PRECO,SUBTOTAL,DESCONTO) values (?,?,?,?,?,?,?,?,?,?, ?,?)";

        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            ItensVenda obj = new ItensVenda();
            linha = i + 1;
            obj.setID_REGISTRO("" + Id_Reg + linha);
            obj.setID_PC(var_publicas.COD_PC);
            obj.setSEQUENCIA(var_publicas.Sequencia);
            obj.setCODVENDA(Id_Reg);
            obj.setCODITEM(linha);
            obj.setCODCLI(jLabelCODCLIENTE.getText());
            obj.setCODPROD(Integer.valueOf(String.valueOf(tabela_itens.getValueAt(i, 0))));
            obj.setQTDE((double) tabela_itens.getValueAt(i, 3));
            obj.setUND(String.valueOf(tabela_itens.getValueAt(i, 4)).trim());
            DescontoProd = ((double) tabela_itens.getValueAt(i, 5) - (double) tabela_itens.getValueAt(i, 6));
            obj.setPRECO((double) tabela_itens.getValueAt(i, 5));
            obj.setSUBTOTAL((double) tabela_itens.getValueAt(i, 7));
            obj.setDESCONTO(DescontoProd);
            ItensVendaPDVDao dao = new ItensVendaPDVDao();
            dao.EnviaItensVenda(obj);

        }

    }

    private void PassaItensVenda() {
        var_publicas.SQL_GERAL = "INSERT INTO TBLITENSVENDA (COD,ID_PC,SEQUENCIA,CODVENDA,CODITEM,CODCLI,CODPROD,QTDE,UND,PRECO,SUBTOTAL,DESCONTO) values (?,?,?,?,?,?,?,?,?,?, ?,?)";

        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            ItensVenda obj = new ItensVenda();
            linha = i + 1;
            obj.setID_REGISTRO("" + Id_Reg + linha);
            obj.setID_PC(var_publicas.COD_PC);
            obj.setSEQUENCIA(var_publicas.Sequencia);
            obj.setCODVENDA(Id_Reg);
            obj.setCODITEM(linha);
            obj.setCODCLI(jLabelCODCLIENTE.getText());
            obj.setCODPROD(Integer.valueOf(String.valueOf(tabela_itens.getValueAt(i, 0))));
            obj.setQTDE((double) tabela_itens.getValueAt(i, 3));
            obj.setUND(String.valueOf(tabela_itens.getValueAt(i, 4)).trim());
            DescontoProd = ((double) tabela_itens.getValueAt(i, 5) - (double) tabela_itens.getValueAt(i, 6));
            obj.setPRECO((double) tabela_itens.getValueAt(i, 5));
            obj.setSUBTOTAL((double) tabela_itens.getValueAt(i, 7));
            obj.setDESCONTO(DescontoProd);
            ItensVendaPDVDao dao = new ItensVendaPDVDao();
            dao.EnviaItensVenda(obj);

        }

    }

    private void SubtraiEstoque() {
        // Each row subtracts its column 3 quantity, so two rows of the same product lower stock
        // twice. The quantity is passed as text, so 2.0 becomes "2.0".
        var_publicas.SQL_GERAL = " UPDATE TBL_PRODUTOS SET ESTOQUE = ESTOQUE-? WHERE COD=?";
        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            Produtos_Nfe obj = new Produtos_Nfe();
            obj.setESTOQUE(String.valueOf(tabela_itens.getValueAt(i, 3)));
            obj.setCOD(String.valueOf(tabela_itens.getValueAt(i, 0)));
            ProdutosNfeDao dao = new ProdutosNfeDao();
            dao.AlteraEstoque(obj);
        }
    }

    private void Soma_Estoque() {
        // Adds one row per product with the total quantity sold in items whose COD is above 1. It
        // inserts rows, so every run appends more of them.
        var_publicas.SQL_GERAL = "INSERT INTO TBL_ESTOQUE (COD, QTDE) SELECT CODPROD, SUM(QTDE) AS TOTAL FROM TBLITENSVENDA WHERE TBLITENSVENDA.COD>1 GROUP BY TBLITENSVENDA.CODPROD;";
        Sql_Silenciosa();
    }

}
