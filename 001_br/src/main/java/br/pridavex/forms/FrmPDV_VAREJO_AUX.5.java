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

public class FrmPDV_VAREJO_AUX extends javax.swing.JFrame {

    // Variáveis:
    private double Qtde = 1, QtdeAtacado, PrecoLiquido, PrecoVarejo, PrecoAtacado,
            SubtotalProduto, Limite, Troco, ValorPago, DescontoPercentual, DescontoGlobal,
            SubTotalBruto, SubTotalLiquido, Saldo, SaldoPreVenda, SaldoPosVenda,
            pago_dinheiro, pago_pix, pago_cartaoc, pago_cartaod, pago_tickets, pago_deposito,
            pago_transferencia, pago_boleto, pago_cheque, Soma_Creditos, Soma_Debitos, Soma_Desc_Creditos;
    /**
     * atual picks the row of listaProdutos; the methods here only read it.
     */
    private int dados = 0, atual = 0;
    private String TipoVenda, Nome_Cliente, CodProduto, CodBarras, CodRef, Und_medida, TxtLimite, TxtSaldoPreVenda, TxtSaldoPosVenda;

    private TableModelPDV2 tabela_itens = new TableModelPDV2();
    private TableModelProdutos tabela_produtos;

    private List<Produtos_Nfe> listaProdutos;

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

    private void Busca_Lista() {
        ProdutosNfeDao dao = new ProdutosNfeDao();
        // SQL_GERAL is shared static text, set right before each DAO call. If the combo index is
        // not 0 to 2, listaProdutos keeps the previous result.
        if (jComboBoxBUSCA_PRODUTO.getSelectedIndex() == 0) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME, NOMEGENERICO, INDICACAO, CONTRA_INDICACAO, UND, DATACAD, DATAFAB, DATAVENC, LOTE, CODREF, MARCA, COR, TAMANHO, PRECOCUSTO, PRECOVENDA, ESTOQUE, ESTOQUEMINIMO, NCM, CEST, CST_ENTRADA, CST_SAIDA, CSOSN, ALIQUOTA, VALOR_ICMS, FISCAL FROM TBL_PRODUTOS WHERE CODBARRA=?";
            listaProdutos = dao.lista_Nome(jTextFieldBUSCA_PRODUTO.getText().trim());
        }
        if (jComboBoxBUSCA_PRODUTO.getSelectedIndex() == 1) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME, NOMEGENERICO, INDICACAO, CONTRA_INDICACAO, UND, DATACAD, DATAFAB, DATAVENC, LOTE, CODREF, MARCA, COR, TAMANHO, PRECOCUSTO, PRECOVENDA, ESTOQUE, ESTOQUEMINIMO, NCM, CEST, CST_ENTRADA, CST_SAIDA, CSOSN, ALIQUOTA, VALOR_ICMS, FISCAL FROM TBL_PRODUTOS WHERE ATIVO=1 AND NOME CONTAINING ? ORDER BY NOME ";
            listaProdutos = dao.lista_Nome(jTextFieldBUSCA_PRODUTO.getText().trim());
        }
        if (jComboBoxBUSCA_PRODUTO.getSelectedIndex() == 2) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME, NOMEGENERICO, INDICACAO, CONTRA_INDICACAO, UND, DATACAD, DATAFAB, DATAVENC, LOTE, CODREF, MARCA, COR, TAMANHO, PRECOCUSTO, PRECOVENDA, ESTOQUE, ESTOQUEMINIMO, NCM, CEST, CST_ENTRADA, CST_SAIDA, CSOSN, ALIQUOTA, VALOR_ICMS, FISCAL FROM TBL_PRODUTOS WHERE ATIVO=1 AND NOME like ? ORDER BY NOME ";
            // Appending % makes LIKE a prefix match. Index 1 uses CONTAINING to match anywhere in
            // the name.
            listaProdutos = dao.lista_Nome(jTextFieldBUSCA_PRODUTO.getText().trim() + "%");
        }
        tabela_produtos = new TableModelProdutos(listaProdutos);
        jTableTBLPRODUTOS.setModel(tabela_produtos);
        alinhaColunasProd();
    }

    // Janela '-FECHAR CUPOM-'
    private void AtualizaSaldo() {
        if (jTextFieldRESPONSAVEL.getText().trim().length() > 0) {
            jLabelNOMECLIENTE.setText(Nome_Cliente + " / " + jTextFieldRESPONSAVEL.getText().trim());
        }
        // Client code "1" skips the balance lookup, so the balance texts keep their previous
        // values.
        if (!jLabelCODCLIENTE.getText().equals("1")) {
            HistoricoDao dao = new HistoricoDao();
            Saldo = dao.getSomaTotal(jLabelCODCLIENTE.getText());

            TxtSaldoPreVenda = LtpUtil.formatarValor(Saldo, "##,##0.00");
            // Unlike VerificaLimite, this adds the net subtotal to the balance.
            TxtSaldoPosVenda = LtpUtil.formatarValor(Saldo + SubTotalLiquido, "##,##0.00");
            SaldoPosVenda = Saldo + SubTotalLiquido;
        }
    }

    private void VerificaLimite() {

        // Client "1" closes the sale without any limit check.
        if (jLabelCODCLIENTE.getText().equals("1")) {
            AbreFecharVenda();
            return;
        }

        Calcula_Debitos();
        Calcula_Creditos();
        Calcula_Descontos();
        // Only a comma decimal is converted. A value with a thousands dot, such as 1.234,56,
        // becomes 1.234.56 and parseDouble throws.
        Limite = Double.parseDouble(jTextFieldLIMITE.getText().replace(',', '.'));
        // This must run after Calcula_Creditos, which overwrites Soma_Creditos. Discounts on
        // payments count as credit.
        Soma_Creditos += Soma_Desc_Creditos;
        SaldoPreVenda = Soma_Debitos - Soma_Creditos; //== Saldo Anterior
        TxtSaldoPreVenda = LtpUtil.formatarValor(SaldoPreVenda, "##,##0.00");
        // The limit check adds SubTotalBruto, not SubTotalLiquido. Debits 800, credits 500 plus
        // discounts 50 give a previous balance of 250. A sale of 300 brings it to 550, so a limit
        // of 500 blocks the sale.
        SaldoPosVenda = SubTotalBruto + SaldoPreVenda;
        TxtSaldoPosVenda = LtpUtil.formatarValor(SaldoPosVenda, "##,##0.00");
        TxtLimite = LtpUtil.formatarValor(Limite, "##,##0.00");

        // The comparison is strict, so a balance after the sale equal to the limit still passes.
        if (Limite < (SaldoPosVenda)) {
            JOptionPane.showMessageDialog(null, "Limite do Cliente Insuficiente! " + TxtLimite + "  Saldo Após esta transação " + TxtSaldoPosVenda);
            return;
        }

        AbreFecharVenda();
    }

    private void Calcula_Debitos() {
        //Soma total dos Débitos:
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

    private void Recalcula() {
        SubTotalBruto = 0;
        SubTotalLiquido = 0;

        for (int i = 0; i < tabela_itens.getRowCount(); i++) {
            // The cells must hold Double, or the cast throws. Columns 3 and 5 are multiplied and
            // column 7 is summed.
            SubTotalBruto += (double) tabela_itens.getValueAt(i, 3) * (double) tabela_itens.getValueAt(i, 5);
            SubTotalLiquido += (double) tabela_itens.getValueAt(i, 7);
        }
        DescontoGlobal = SubTotalBruto - SubTotalLiquido;
        // An empty item table gives 0/0, so DescontoPercentual becomes NaN. Gross 200 and net 180
        // give a discount of 20, which is 10%.
        DescontoPercentual = DescontoGlobal / SubTotalBruto * 100;
    }

    //Janela '-FECHAR CUPOM-'
    private void AbreFecharVenda() {
        jLabelSUBTOTAL.setText(LtpUtil.formatarValor(SubTotalBruto, "##,##0.00"));
        jTextFieldDESCONTOREAIS.setText(LtpUtil.formatarValor(DescontoGlobal, "##,##0.00"));
        jTextFieldDESCONTOPERCENTUAL.setText(LtpUtil.formatarValor(DescontoPercentual, "##,##0.00"));
        jTextFieldSUBTOTALLIQUIDO.setText(LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00"));

        jDialogFECHARCUPOM.setVisible(true);
        jDialogFECHARCUPOM.setSize(780, 750);
        jDialogFECHARCUPOM.setLocationRelativeTo(null);

        // Client "1" stays in the dialog to enter discount and payments. Any other client gets
        // zeroed payments, a credit sale (TipoVenda "1") and immediate finalization.
        if (jLabelCODCLIENTE.getText().equals("1")) {
            jTextFieldDESCONTOPERCENTUAL.requestFocus();
            TipoVenda = "0";
        } else if (!jLabelCODCLIENTE.getText().equals("1")) {
            //Zera desconto e valores:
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
            DescontoPercentual = 0;
            pago_dinheiro = 0;
            pago_pix = 0;
            pago_cartaoc = 0;
            pago_cartaod = 0;
            pago_tickets = 0;
            pago_deposito = 0;
            pago_transferencia = 0;
            pago_boleto = 0;
            pago_cheque = 0;
            ValorPago = 0;
            Troco = 0;

            TipoVenda = "1"; //Venda a Prazo

            jDialogFECHARCUPOM.dispose();
            FinalizaVenda();
        }
    }
    // Funções Gerais:

    private void VerificaCodigo() {
        CodBarras = jTextFieldBUSCAR.getText().trim();
        float totbalanca = 0;

        // Balanca is forced here, so the scale-label test below depends only on length and the
        // "20" prefix.
        var_publicas.Balanca = "Toledo";

        // Se código estiver em branco Abre tela de Catálogo produtos:
        if (CodBarras.length() == 0) {
            jFrameProdutos.setVisible(true);
            jFrameProdutos.setSize(1206, 623);
            jTextFieldBUSCA_PRODUTO.setText(CodBarras);
        } else if (CodBarras.equals("1200")) {
            Und_medida = "div";
            jLabelDESCRICAO.setText("Diversos");
            jTextFieldQTDE.requestFocus();
            jTextFieldQTDE.selectAll();

        } else if (CodBarras.length() == 13 && CodBarras.substring(0, 2).equals("20") && var_publicas.Balanca.equals("Toledo")) {

            //Código de 13 dígitos iniciado com '20' é etiqueta da balança Toledo:
            BuscaCodigoBalanca();
            if (listaProdutos.size() > 0) {
                PrecoVarejo = Double.parseDouble(listaProdutos.get(atual).getPRECOVENDA());
                // Digits 6 to 11 of the label are the total price in cents. For 2001230012508 that
                // is 001250, so 12.50; at a price of 5.00 the quantity is 2.5.
                totbalanca = Float.parseFloat((CodBarras.substring(6, 12)));
                SubtotalProduto = totbalanca / 100; //Calcula quanto é o subtotal.

                // A price of zero gives an infinite quantity.
                Qtde = SubtotalProduto / PrecoVarejo;
                jTextFieldQTDE.setText(LtpUtil.formatarValor((SubtotalProduto / PrecoVarejo), "##,##0.00"));

                // The quantity is rounded to 3 decimals (HALF_EVEN) and the subtotal is recomputed
                // from it. Total 10.00 at 3.00 gives 3.3333, then 3.333, then 9.999, so the shown
                // subtotal can differ from the label by a cent.
                BigDecimal bd = new BigDecimal(Qtde).setScale(3, RoundingMode.HALF_EVEN);
                Qtde = bd.doubleValue();
                SubtotalProduto = Qtde * PrecoVarejo;

                //Joga os dados na função de Contabilizar os dados.
                CodProduto = listaProdutos.get(atual).getCOD();
                jLabelDESCRICAO.setText(listaProdutos.get(atual).getNOME());
                Und_medida = listaProdutos.get(atual).getUND();
                // This overwrites the quantity text set a few lines above with the rounded value.
                jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
                jTextFieldPRECOVENDA.setText(LtpUtil.formatarValor(PrecoVarejo, "##,##0.00"));
                jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));

                dados = 1;//Ativa permissão para inserir os dados no jTable

                PrecoLiquido = PrecoVarejo;
                PopulaJtable();
                jTextFieldBUSCAR.requestFocus();
            } else {
                // A scale label with no matching product falls back to the ordinary
                // barcode/reference lookup.
                BuscaCodigo();
            }

        } else {
            BuscaCodigo();
        }

    }

    private void BuscaCodigoBalanca() {
        // Digits 2 to 4 of the label are the CODREF looked up among products with BALANCA=1.
        CodRef = CodBarras.substring(2, 5);

        var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME,  UND, CODREF, ESTOQUE, ESTOQUEMINIMO, PRECOCUSTO, PRECOVENDA, 999, 999 FROM TBL_PRODUTOS WHERE BALANCA=? AND CODREF=?;";
        ProdutosPDVDao dao = new ProdutosPDVDao();
        listaProdutos = dao.BuscaCodigo("1", CodRef);
    }

    private void BuscaCodigo() {
        //Busca o código no banco de dados.
        CodBarras = jTextFieldBUSCAR.getText().trim();

        if (CodBarras.length() == 0) {
            //Se código estiver em branco Abre tela de Catálogo produtos:
            jFrameProdutos.setVisible(true);
            jFrameProdutos.setSize(1206, 623);
            jTextFieldBUSCA_PRODUTO.setText(CodBarras);
            return;
        }
        // This uses whatever CodRef still holds from the last scale lookup. It is null if none has
        // run.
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

        ProdutosPDVDao dao = new ProdutosPDVDao();
        // The query is set only for TipoPDV "Varejo" or "Varejo_Atacado". Otherwise SQL_GERAL
        // keeps the text of the previous query.
        DefineSqlCOM_GTIN();
        //Busca no banco de dados: o 1º parâmetro SQL é o código de barras e o 2º o código de referência.
        listaProdutos = dao.BuscaCodigo(CodBarras, CodBarras);

        // A purely numeric code with no match shows the error dialog. Any other text with no match
        // opens the catalog with that text as the search.
        if (CodBarras.matches("^[0-9]*$")) {
            if (listaProdutos.size() == 0) {
                Toolkit.getDefaultToolkit().beep();
                jTextFieldBUSCAR.selectAll();
                jDialogErroProduto.setVisible(true);
                jDialogErroProduto.setSize(680, 300);
                jDialogErroProduto.setLocationRelativeTo(null);
                return;
            }
        }
        if (listaProdutos.size() > 0) {
            mostra_dados(); //Mostra os dados do produto no Jtextfield principal.
        } else {
            //Abre a tela de catálogo para busca parcial do produto.
            jFrameProdutos.setVisible(true);
            jFrameProdutos.setSize(1206, 623);
            jComboBoxBUSCA_PRODUTO.setSelectedIndex(var_publicas.pesquisa);
            jTextFieldBUSCA_PRODUTO.setText(CodBarras);
        }

    }

    private void DefineSqlSEM_GTIN() {
        // Define a consulta para produto SEM GTIN:
        if (var_publicas.TipoPDV.equals("Varejo")) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME,  NOME_ATACADO, UND, CODREF, PRECOVENDA, 999, 999 FROM TBL_PRODUTOS WHERE COD=? AND CODBARRA=?";
        }
        if (var_publicas.TipoPDV.equals("Varejo_Atacado")) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME,  NOME_ATACADO, UND, CODREF, PRECOVENDA, QTDE_ATACADO, PRECO_ATACADO FROM TBL_PRODUTOS WHERE COD=? AND CODBARRA=?";
        }
    }

    private void DefineSqlCOM_GTIN() {
        // Define a consulta para produto COM GTIN:
        if (var_publicas.TipoPDV.equals("Varejo")) {
            // Retail mode selects the constant 999 in the last two columns. The row then has the
            // same shape as in Varejo_Atacado, and mostra_dados parses them as the wholesale
            // quantity and price.
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME,  NOME_ATACADO, UND, CODREF, ESTOQUE, ESTOQUEMINIMO, PRECOCUSTO, PRECOVENDA, 999, 999 FROM TBL_PRODUTOS WHERE CODBARRA=? OR CODREF=? ";
        }
        if (var_publicas.TipoPDV.equals("Varejo_Atacado")) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME,  NOME_ATACADO, UND, CODREF, ESTOQUE, ESTOQUEMINIMO, PRECOCUSTO, PRECOVENDA, QTDE_ATACADO, PRECO_ATACADO FROM TBL_PRODUTOS WHERE CODBARRA=? OR CODREF=? ";
        }
    }

    private void mostra_dados() {
        if (listaProdutos.size() > 0) {
            jLabelDESCRICAO.setText(listaProdutos.get(atual).getNOME());
            jTextFieldPRECOVENDA.setText(listaProdutos.get(atual).getPRECOVENDA());
            jLabelPRECO_ATACADO.setText(listaProdutos.get(atual).getPRECO_ATACADO());
            Und_medida = listaProdutos.get(atual).getUND();

            //Joga os dados caso queira adicionar no Jtable de Itens.
            CodProduto = listaProdutos.get(atual).getCOD();
            CodBarras = listaProdutos.get(atual).getCODBARRA();

            // These strings go through parseDouble, so a null or non-numeric value throws.
            QtdeAtacado = Double.parseDouble(listaProdutos.get(atual).getQTDE_ATACADO());
            PrecoVarejo = Double.parseDouble(listaProdutos.get(atual).getPRECOVENDA());
            PrecoAtacado = Double.parseDouble(listaProdutos.get(atual).getPRECO_ATACADO());

            // The subtotal below uses PrecoVarejo as it stands after this call.
            Decide_Varejo_Atacado();

            // Qtde is not reset here. It keeps the last value set (1 at start, or a scale
            // quantity).
            SubtotalProduto = Qtde * PrecoVarejo;
            dados = 1;

            jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));
            TipoDesconto();
        }

    }

}
