package br.pridavex.forms;

import br.pridavex.dao.HistoricoDao;
import br.pridavex.dao.OperacoesDao;
import br.pridavex.dao.ProdutosNfeDao;
import br.pridavex.dao.ProdutosPDVDao;
import br.pridavex.logica.Produtos_Nfe;
import br.pridavex.logica.TableModelPDV2;
import br.pridavex.logica.TableModelProdutos;
import br.pridavex.variaveis.var_publicas;

import componentes.UJComboBox;
import java.awt.Toolkit;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import utilitarios.LtpUtil;

/**
 * Wholesale point-of-sale screen: client selection, balance and limit checks,
 * totals, and barcode or product lookup.
 */
public class FrmPDV_ATACADO extends JFrame {

    
    //<editor-fold defaultstate="collapsed" desc="VARIAVEIS">
    private TableModelPDV2 tabela_itens = new TableModelPDV2();
    private TableModelProdutos tabela_produtos;   //Produtos
    private List<Produtos_Nfe> listaProdutos;
    private int dados = 0, atual = 0, linha;
    private double Qtde = 1, QtdeAtacado, PrecoLiquido, PrecoAtacado,
            SubtotalProduto, Limite, Troco, ValorPago, DescontoPercentual, DescontoGlobal,
            SubTotalBruto, SubTotalLiquido, Saldo, SaldoPreVenda, SaldoPosVenda;
    private double pago_dinheiro, pago_pix, pago_cartaoc, pago_cartaod,
            pago_tickets, pago_deposito, pago_transferencia, pago_boleto, pago_cheque,
            Soma_Creditos, Soma_Debitos, Soma_Desc_Creditos;
    private String TipoVenda, Nome_Cliente, CodProduto, CodBarras, CodRef, Und_medida, TxtLimite, TxtSaldoPreVenda,
            TxtSaldoPosVenda;

    //</editor-fold>

    private void selLinhaTab(JTable tabela) { //Seleciona os campos de acordo com a linha da tabela clicada
        // Reads the clients table whatever table is passed. Column 0 is the code, 1 the name, 4
        // the limit.
        if (jTableTBLCLIENTES.getSelectedRow() != -1) {
            linha = jTableTBLCLIENTES.getSelectedRow();
            jLabelCODCLIENTE.setText(jTableTBLCLIENTES.getValueAt(linha, 0) + "");
            jLabelNOMECLIENTE.setText(jTableTBLCLIENTES.getValueAt(linha, 1) + "");
            // Parsed with Double.parseDouble, so the cell must use a dot decimal separator.
            Limite = Double.parseDouble(jTableTBLCLIENTES.getValueAt(linha, 4) + "");
            jTextFieldLIMITE.setText(jTableTBLCLIENTES.getValueAt(linha, 4) + "");
            Nome_Cliente = jTableTBLCLIENTES.getValueAt(linha, 1) + "";

        }
    }

    private void Busca_Lista() {
        ProdutosNfeDao dao = new ProdutosNfeDao();
        //Por Codigo de Barras
        if (jComboBoxBUSCA_PRODUTO.getSelectedIndex() == 0) {
            // Index 0 matches the exact barcode and does not filter on ATIVO; indexes 1 and 2 list
            // only active products ordered by name.
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME, NOME_ATACADO, INDICACAO, CONTRA_INDICACAO, UND, DATACAD,"
                    + " DATAFAB, DATAVENC, LOTE, CODREF, MARCA, COR, TAMANHO, PRECOCUSTO, PRECOVENDA,"
                    + " ESTOQUE, ESTOQUEMINIMO, NCM, CEST, CST_ENTRADA, CST_SAIDA, CSOSN, ALIQUOTA, VALOR_ICMS, FISCAL FROM TBL_PRODUTOS WHERE CODBARRA=?";
            listaProdutos = dao.lista_Nome(jTextFieldBUSCA_PRODUTO.getText().trim());

        }
        //LIKE NO MEIO
        if (jComboBoxBUSCA_PRODUTO.getSelectedIndex() == 1) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME, NOME_ATACADO, INDICACAO, CONTRA_INDICACAO,"
                    + " UND, DATACAD, DATAFAB, DATAVENC, LOTE, CODREF, MARCA, COR, TAMANHO, PRECOCUSTO, PRECOVENDA, ESTOQUE,"
                    + " ESTOQUEMINIMO, NCM, CEST, CST_ENTRADA, CST_SAIDA, CSOSN, ALIQUOTA, VALOR_ICMS, FISCAL FROM TBL_PRODUTOS"
                    + " WHERE ATIVO=1 AND NOME CONTAINING ? ORDER BY NOME ";
            listaProdutos = dao.lista_Nome(jTextFieldBUSCA_PRODUTO.getText().trim());

        }
        //LIKE NO INICIO
        if (jComboBoxBUSCA_PRODUTO.getSelectedIndex() == 2) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME, NOME_ATACADO, INDICACAO, CONTRA_INDICACAO, UND, DATACAD,"
                    + " DATAFAB, DATAVENC, LOTE, CODREF, MARCA, COR, TAMANHO, PRECOCUSTO,"
                    + " PRECOVENDA, ESTOQUE, ESTOQUEMINIMO, NCM, CEST, CST_ENTRADA, CST_SAIDA, CSOSN, ALIQUOTA, VALOR_ICMS, FISCAL FROM TBL_PRODUTOS WHERE ATIVO=1"
                    + " AND NOME like ? ORDER BY NOME ";
            // The "%" makes this a prefix match.
            listaProdutos = dao.lista_Nome(jTextFieldBUSCA_PRODUTO.getText().trim() + "%");

        }

        // If the combo index is outside 0–2, the previous listaProdutos is shown again.
        tabela_produtos = new TableModelProdutos(listaProdutos);
        jTableTBLPRODUTOS.setModel(tabela_produtos);
        alinhaColunasProd();
    }

    private void AtualizaSaldo() { //Atualiza Saldo ao add produto

        if (jTextFieldRESPONSAVEL.getText().trim().length() > 0) {
            jLabelNOMECLIENTE.setText(Nome_Cliente + " / " + jTextFieldRESPONSAVEL.getText().trim());
        }
        // For client 1 the balance fields keep their earlier values.
        if (!jLabelCODCLIENTE.getText().equals("1")) {

            HistoricoDao dao = new HistoricoDao();
            Saldo = dao.getSomaTotal(jLabelCODCLIENTE.getText());
            TxtSaldoPreVenda = LtpUtil.formatarValor(Saldo, "##,##0.00");
            // Here the post-sale balance adds the net subtotal.
            TxtSaldoPosVenda = LtpUtil.formatarValor(Saldo + SubTotalLiquido, "##,##0.00");
            SaldoPosVenda = Saldo + SubTotalLiquido;

        }

    }

    private void VerificaLimite() { //Verifica se Consumidor Pode Comprar acima do Limite

        // Client code 1 skips the balance and limit checks entirely.
        if (jLabelCODCLIENTE.getText().equals("1")) {
            AbreFecharVenda();
            return;
        }

        Calcula_Debitos();
        Calcula_Creditos();
        Calcula_Descontos();

        // The three Calcula_ calls must run first; they fill Soma_Debitos, Soma_Creditos and
        // Soma_Desc_Creditos used below.
        Limite = Double.parseDouble(jTextFieldLIMITE.getText().replace(',', '.'));
        Soma_Creditos += Soma_Desc_Creditos;
        // Debits 500, credits 300 and credit discounts 20 give a pre-sale balance of 180.
        SaldoPreVenda = Soma_Debitos - Soma_Creditos;
        TxtSaldoPreVenda = LtpUtil.formatarValor(SaldoPreVenda, "##,##0.00");
        // The gross subtotal is used here, not the net one. With 100 in items the post-sale
        // balance is 280, and a limit of 250 blocks the sale.
        SaldoPosVenda = SubTotalBruto + SaldoPreVenda;
        TxtSaldoPosVenda = LtpUtil.formatarValor(SaldoPosVenda, "##,##0.00");
        TxtLimite = LtpUtil.formatarValor(Limite, "##,##0.00");

        if (Limite < SaldoPosVenda) {
            JOptionPane.showMessageDialog(null, "Limite do Cliente Insuficiente! "
                    + TxtLimite + "  Saldo Após esta transação " + TxtSaldoPosVenda);
            return;
        } else {
            AbreFecharVenda();
        }
    }

    private void Calcula_Debitos() {
        // The DAO call reads the shared var_publicas.SQL_GERAL, so the assignment must stay right
        // before it.
        var_publicas.SQL_GERAL = "SELECT SUM(SUBTOTAL),SUM(DESCREAL) FROM TBL_OPERACOES WHERE ID_CLIENTE=?";
        OperacoesDao dao = new OperacoesDao();
        Soma_Debitos = dao.Calcula_Saldo(jLabelCODCLIENTE.getText());

    }

    private void Calcula_Creditos() {
        var_publicas.SQL_GERAL = "SELECT SUM(PAGO_TOTAL),SUM(TROCO) FROM TBL_PAGAMENTOS WHERE ID_CLIENTE=?";
        OperacoesDao dao = new OperacoesDao();
        Soma_Creditos = dao.Calcula_Saldo(jLabelCODCLIENTE.getText());

    }

    private void Calcula_Descontos() {
        var_publicas.SQL_GERAL = "SELECT SUM(DESCREAL) FROM TBL_PAGAMENTOS WHERE ID_CLIENTE=?";
        OperacoesDao dao = new OperacoesDao();
        Soma_Desc_Creditos = dao.SomaDescontos(jLabelCODCLIENTE.getText());

    }

    private void Recalcula() { //Recalcula quando for deletado produto
        SubTotalBruto = 0.00;
        SubTotalLiquido = 0.00;

        // Cells are cast straight to double, so columns 3, 5 and 7 must hold Double values. Gross
        // is the sum of column 3 × column 5; net is the sum of column 7.
        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            SubTotalBruto += ((double) tabela_itens.getValueAt(i, 3))
                    * (double) tabela_itens.getValueAt(i, 5); //Resultado do valor Bruto

            SubTotalLiquido += (double) tabela_itens.getValueAt(i, 7); //Resultado do valor Liquido
        }

        // Gross 200 and net 180 give a discount of 20, which is 10 percent.
        DescontoGlobal = (SubTotalBruto - SubTotalLiquido); //Resultado do desconto total
        DescontoPercentual = (DescontoGlobal / SubTotalBruto) * 100; //Resultado do percentual de desconto

    }

    private void AbreFecharVenda() { //Abrir dialog de pagamentos
        jLabelSUBTOTAL.setText(LtpUtil.formatarValor(SubTotalBruto, "##,##0.00"));
        jTextFieldDESCONTOREAIS.setText(LtpUtil.formatarValor(DescontoGlobal, "##,##0.00"));
        jTextFieldDESCONTOPERCENTUAL.setText(LtpUtil.formatarValor(DescontoPercentual, "##,##0.00"));
        jTextFieldSUBTOTALLIQUIDO.setText(LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00"));

        jDialogFECHARCUPOM.setVisible(true);
        jDialogFECHARCUPOM.setSize(780, 750); //Habilita o DialogFechamento
        jDialogFECHARCUPOM.setLocationRelativeTo(null);

        // Client 1 keeps the payment dialog open with focus on the discount. Any other client has
        // every payment field and total zeroed, is marked TipoVenda "1", and the sale is finalized
        // without the dialog.
        if (jLabelCODCLIENTE.getText().equals("1")) {
            jTextFieldDESCONTOPERCENTUAL.requestFocus();
            TipoVenda = "0";
            return;
        }
        if (!jLabelCODCLIENTE.getText().equals("1")) {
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
            DescontoPercentual = 0.00;
            pago_dinheiro = 0.00;
            pago_pix = 0.00;
            pago_cartaoc = 0.00;
            pago_cartaod = 0.00;
            pago_tickets = 0.00;
            pago_deposito = 0.00;
            pago_transferencia = 0.00;
            pago_boleto = 0.00;
            pago_cheque = 0.00;
            ValorPago = 0.00;
            Troco = 0.00;
            TipoVenda = "1";
            jDialogFECHARCUPOM.dispose();
            FinalizaVenda();
        }

    }

    
     private void VerificaCodigo() {

        CodBarras = jTextFieldBUSCAR.getText().trim();
        float totbalanca = 0;
        var_publicas.Balanca = "Toledo";
        if (CodBarras.length() == 0) {
            //Abre frame de pesquisa
            jFrameProdutos.setVisible(true);
            jFrameProdutos.setSize(1206, 623);
            jTextFieldBUSCA_PRODUTO.setText(CodBarras);
            return;
        }

        // Code "1200" sets unit "div" and waits for a typed quantity instead of searching.
        if (CodBarras.equals("1200")) {
            Und_medida = "div";
            jLabelDESCRICAO.setText("Diversos");
            jTextFieldQTDE.requestFocus();
            jTextFieldQTDE.selectAll();
            return;
        }

        // Only a 13-digit code starting with "20" counts as a scale label, and Balanca was set to
        // "Toledo" just above. Characters 2–4 pick the product by CODREF. Characters 6–11 are the
        // price in cents. For "2012300024907", CODREF is "123" and the total is 2490 / 100 =
        // 24.90.
        if (CodBarras.length() == 13 && CodBarras.substring(0, 2).equals("20") && var_publicas.Balanca.equals("Toledo")) {
            BuscaCodigoBalanca();

            if (listaProdutos.size() > 0) {
                PrecoAtacado = Double.parseDouble(listaProdutos.get(atual).getPRECOVENDA());
                totbalanca = Float.parseFloat(CodBarras.substring(6, 12));
                SubtotalProduto = totbalanca / 100;
                // Quantity is worked back from the label total. At 24.90 and a PRECOVENDA of 9.96,
                // Qtde is 2.5.
                Qtde = SubtotalProduto / PrecoAtacado;
                jTextFieldQTDE.setText(LtpUtil.formatarValor(SubtotalProduto / PrecoAtacado, "##,##0.00"));

                // Rounded to 3 places and the subtotal recomputed from it, so the line total can
                // differ from the label by a fraction of a cent.
                BigDecimal bd = new BigDecimal(Qtde).setScale(3, RoundingMode.HALF_EVEN); //Arredondamento para 3 casas decimais da quantidade
                Qtde = bd.doubleValue();
                SubtotalProduto = Qtde * PrecoAtacado;

                CodProduto = listaProdutos.get(atual).getCOD();
                jLabelDESCRICAO.setText(listaProdutos.get(atual).getNOME());
                Und_medida = listaProdutos.get(atual).getUND();
                jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
                jTextFieldPRECOVENDA.setText(LtpUtil.formatarValor(PrecoAtacado, "##,##0.00"));
                jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));
                dados = 1;
                PrecoLiquido = PrecoAtacado;//Com Preco de Balanca descontos nao(pois sao vendidos diretamente sem varios produtos)
                PopulaJtable();
                jTextFieldBUSCAR.requestFocus();
                return;
            }

        }
        // Also reached when a scale-shaped code finds no product, so it is retried as a normal
        // barcode or reference.
        BuscaCodigo();

    }

    private void BuscaCodigoBalanca() {
        CodRef = CodBarras.substring(2, 5);

        // The two literal 999 columns keep the row shape of BuscaCodigo's query, where
        // QTDE_ATACADO and PRECO_ATACADO sit.
        var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME,  NOME_ATACADO, UND, CODREF, ESTOQUE,"
                + " ESTOQUEMINIMO, PRECOCUSTO, PRECOVENDA, 999, 999 FROM TBL_PRODUTOS WHERE BALANCA=? AND CODREF=?;";

        ProdutosPDVDao dao = new ProdutosPDVDao();
        listaProdutos = dao.BuscaCodigo("1", CodRef);

    }

    private void BuscaCodigo() {

        CodBarras = jTextFieldBUSCAR.getText().trim();
        if (CodBarras.length() == 0) {
            //Abre frame de pesquisa
            jFrameProdutos.setVisible(true);
            jFrameProdutos.setSize(1206, 623);
            jTextFieldBUSCA_PRODUTO.setText(CodBarras);
            return;
        }
        // "SEM GTIN" is replaced by the CODREF kept from the last scale lookup.
        if (CodBarras.equals("SEM GTIN")) {
            CodBarras = CodRef;
        }

        if (CodBarras.equals("1200")) {
            Und_medida = "div";
            jLabelDESCRICAO.setText("Diversos");
            jTextFieldQTDE.requestFocus();
            jTextFieldQTDE.selectAll();
            return;
        }

        var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME, NOME_ATACADO,  UND, CODREF, ESTOQUE,"
                + " ESTOQUEMINIMO, PRECOCUSTO, PRECOVENDA, QTDE_ATACADO, PRECO_ATACADO FROM TBL_PRODUTOS WHERE CODBARRA=? OR CODREF=? ";

        ProdutosPDVDao dao = new ProdutosPDVDao();
        // The same text is matched against both CODBARRA and CODREF.
        listaProdutos = dao.BuscaCodigo(CodBarras, CodBarras);

        //Verifica se o campo da barra contém VALOR NUMERICO, POREM NÃO FOI LOCALIZADO
        if (CodBarras.matches("^[0-9]*$") && listaProdutos.size() == 0) {
            Toolkit.getDefaultToolkit().beep();
            jTextFieldBUSCAR.selectAll();
            jDialogErroProduto.setVisible(true);
            jDialogErroProduto.setSize(680, 300);
            jDialogErroProduto.setLocationRelativeTo(null);

        } else if (listaProdutos.size() > 0) {
            mostra_dados();

        } else {
            //Abre frame de pesquisa
            jFrameProdutos.setVisible(true);
            jFrameProdutos.setSize(1206, 623);
            jComboBoxBUSCA_PRODUTO.setSelectedIndex(var_publicas.pesquisa);
            jTextFieldBUSCA_PRODUTO.setText(CodBarras);

        }

    }

    private void mostra_dados() { //busca dados do produto
        if (listaProdutos.size() > 0) {
            // Reads the row at atual. The price field gets PRECO_ATACADO while jLabelPRECO_ATACADO
            // gets PRECOVENDA.
            jLabelDESCRICAO.setText(listaProdutos.get(atual).getNOME_ATACADO());
            jTextFieldPRECOVENDA.setText(listaProdutos.get(atual).getPRECO_ATACADO());
            jLabelPRECO_ATACADO.setText(listaProdutos.get(atual).getPRECOVENDA());
            Und_medida = listaProdutos.get(atual).getUND();
            CodProduto = listaProdutos.get(atual).getCOD();
            CodBarras = listaProdutos.get(atual).getCODBARRA();
            QtdeAtacado = Double.parseDouble(listaProdutos.get(atual).getQTDE_ATACADO());
            PrecoAtacado = Double.parseDouble(listaProdutos.get(atual).getPRECO_ATACADO());
            // Uses whatever Qtde holds now, 1 until changed.
            SubtotalProduto = Qtde * PrecoAtacado;
            dados = 1;
            jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));
            TipoDesconto(); //Verifica desconto via subform

        }

    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private UJComboBox jComboBoxBUSCA_PRODUTO;
    private JDialog jDialogErroProduto;
    private JDialog jDialogFECHARCUPOM;
    private JFrame jFrameProdutos;
    private JLabel jLabelCODCLIENTE;
    private JLabel jLabelDESCRICAO;
    private JLabel jLabelNOMECLIENTE;
    private JLabel jLabelPRECO_ATACADO;
    private JLabel jLabelSUBTOTAL;
    private JLabel jLabelTROCO;
    private JTable jTableTBLCLIENTES;
    private JTable jTableTBLPRODUTOS;
    private JTextField jTextFieldBUSCAR;
    private JTextField jTextFieldBUSCA_PRODUTO;
    private JTextField jTextFieldDESCONTOPERCENTUAL;
    private JTextField jTextFieldDESCONTOREAIS;
    private JTextField jTextFieldLIMITE;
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
    private JTextField jTextFieldRESPONSAVEL;
    private JTextField jTextFieldSUBTOTALLIQUIDO;
    private JTextField jTextFieldSUBTOTALPROD;
    // End of variables declaration//GEN-END:variables
}
