package br.pridavex.forms;

import br.pridavex.dao.ChavesLocalDao;
import br.pridavex.dao.Clientes002Dao;
import br.pridavex.dao.HistoricoDao;
import br.pridavex.dao.ItensVendaPDVDao;
import br.pridavex.dao.OperacoesDao;
import br.pridavex.dao.ProdutosNfeDao;
import br.pridavex.dao.ProdutosPDVDao;
import br.pridavex.logica.Clientes;
import br.pridavex.logica.ItensPDV;
import br.pridavex.logica.Produtos_Nfe;
import br.pridavex.logica.TableModelClientes;
import br.pridavex.logica.TableModelPDV2;
import br.pridavex.logica.TableModelProdutos;
import br.pridavex.variaveis.var_publicas;

import componentes.UJComboBox;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import utilitarios.LtpUtil;

public class FrmPDV_ORCAMENTO extends JFrame {

    private double Qtde = 1, PrecoLiquido, PrecoVarejo, SubtotalProduto, Limite, DescontoProd, DescontoPercentual,
            DescontoGlobal, SubTotalBruto, SubTotalLiquido, Saldo, SaldoPreVenda, SaldoPosVenda, Soma_Creditos,
            Soma_Debitos, Soma_Desc_Creditos;

    private int dados = 0, Id_Reg, linha, item = 0;
    private String Nome_Cliente, CodProduto, Und_medida, TxtSubTotalLiquido, TxtDescPercentual, TxtDescReais,
            TxtLimite, TxtSaldoPreVenda, TxtSaldoPosVenda;
    private TableModelPDV2 tabela_itens = new TableModelPDV2();
    private TableModelClientes tabela_clientes;
    private TableModelProdutos tabela_produtos;
    private DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer();//ALINHAMENTO DE COLUNAS JTABLE

    //LISTAS GENERICAS
    private List<ItensPDV> lista_itens;
    private List<Clientes> listaClientes;
    private List<Produtos_Nfe> listaProdutos;

    private UJComboBox jComboBoxBUSCA_CLIENTE;
    private UJComboBox jComboBoxBUSCA_PRODUTO;
    private JLabel jLabelCODCLIENTE;
    private JLabel jLabelDESCRICAO;
    private JLabel jLabelNOMECLIENTE;
    private JTable jTableItensVenda;
    private JTable jTableTBLCLIENTES;
    private JTable jTableTBLPRODUTOS;
    private JTextField jTextFieldBUSCAR;
    private JTextField jTextFieldBUSCA_CLIENTE;
    private JTextField jTextFieldBUSCA_PRODUTO;
    private JTextField jTextFieldCODVENDA;
    private JTextField jTextFieldDESCONTOPERCENTUAL;
    private JTextField jTextFieldDESCONTOPROD;
    private JTextField jTextFieldDESCONTOREAIS;
    private JTextField jTextFieldLIMITE;
    private JTextField jTextFieldQTDE;
    private JTextField jTextFieldRESPONSAVEL;
    private JTextField jTextFieldSUBTOTALLIQUIDO;
    private JTextField jTextFieldSUBTOTALPROD;

    private void jTextFieldLIMITEKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jTextFieldLIMITEKeyPressed
    }//GEN-LAST:event_jTextFieldLIMITEKeyPressed

    private void jButtonRECUPERAR_VENDA_02ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButtonRECUPERAR_VENDA_02ActionPerformed
    }//GEN-LAST:event_jButtonRECUPERAR_VENDA_02ActionPerformed

    private void PrecoNovo2() {

        // Brazilian number text is turned into Java form by dropping thousands dots and then
        // making the comma the decimal point, so "1.234,56" becomes "1234.56". An empty field
        // throws NumberFormatException.
        DescontoPercentual = Double.parseDouble(jTextFieldDESCONTOPROD.getText().replaceAll("\\.", "").replace(",", "."));

        // The discount is a percentage of the unit retail price, scaled by quantity. For example,
        // 10% of 5.00 with Qtde 2 gives 0.50 * 2 = 1.00.
        DescontoProd = (DescontoPercentual / 100) * PrecoVarejo;
        DescontoProd *= Qtde;
        // The field shows SubtotalProduto minus the discount before line 86 changes it.
        // SubtotalProduto is reduced in place, so each call subtracts the discount again from the
        // already reduced value.
        jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor(SubtotalProduto - DescontoProd, "##,##0.00"));// transforma setText em currency
        SubtotalProduto -= DescontoProd;
    }

    private void RecuperaItensVenda() {

        // The table is cleared first so reloading a sale does not append its items a second time.
        if (tabela_itens.getRowCount() > 0) {
            tabela_itens.limpaLista();
        }
        // only digits of the sale code go into the SQL text
        var_publicas.SQL_GERAL = "SELECT CODPROD, CODITEM, DESCRICAO, UND, QTDE, PRECO, DESCONTO, TOTAL FROM TBL_ITENS_ORCAMENTO WHERE CODVENDA=" + jTextFieldCODVENDA.getText().replaceAll("[^0-9]", "");

        ItensVendaPDVDao obj = new ItensVendaPDVDao();
        lista_itens = obj.VendasEspera();
        tabela_itens.adicionaLista(lista_itens);

        somaTabela();
        alinhaColunas();
        jTableItensVenda.scrollRectToVisible(jTableItensVenda.getCellRect(jTableItensVenda.getRowCount() - 1, 0, true));
        jTextFieldBUSCAR.setText("");
        Qtde = 1;
        jTextFieldQTDE.setText("1");
        dados = 0;

    }

    private void Sql_Silenciosa() {
        ChavesLocalDao dao = new ChavesLocalDao();
        dao.Executa_Sql_Silenciosa();
    }

    private void PopulaJtable() {
        // dados must be above zero, meaning a product has been loaded. Resetting it to 0 at the
        // end stops the same product being added twice.
        if (dados > 0) {
            // The item number is raised before use, so the first item of the table is 1.
            this.item++;
            ItensPDV obj = new ItensPDV();
            obj.setCODPROD(CodProduto);
            obj.setCODITEM(item);
            obj.setDESCRICAO(this.jLabelDESCRICAO.getText());
            obj.setQTDE(Qtde);
            obj.setUND(Und_medida);
            obj.setPRECO(PrecoVarejo);
            obj.setDESCONTO(PrecoLiquido);
            // The row value is rounded to two decimals, so 12.3456 becomes 1234.56, then 1235,
            // then 12.35. EditaRegistro stores the unrounded SubtotalProduto.
            obj.setSUBTOTAL(Math.round(SubtotalProduto * 100.00) / 100.00);
            tabela_itens.addRow(obj);
            // EditaRegistro must run before line 133 clears jTextFieldBUSCAR, because it stores
            // that text as the barcode. It also runs before somaTabela, so the database row exists
            // before the totals refresh.
            EditaRegistro();
            somaTabela();
            alinhaColunas();
            jTableItensVenda.scrollRectToVisible(jTableItensVenda.getCellRect(jTableItensVenda.getRowCount() - 1, 0, true));
            jTextFieldBUSCAR.setText("");
            Qtde = 1;
            jTextFieldQTDE.setText("1");
            dados = 0;

        }
    }

    private void DescontoPercentualGlobal() {
        DescontoPercentual = Double.parseDouble(jTextFieldDESCONTOPERCENTUAL.getText().replaceAll("\\.", "").replace(",", "."));

        // 10% of a gross subtotal of 200.00 gives a 20.00 discount and a net of 180.00.
        DescontoGlobal = (DescontoPercentual / 100) * SubTotalBruto;
        TxtDescReais = LtpUtil.formatarValor(DescontoGlobal, "##,##0.00");
        TxtDescReais = LtpUtil.formatarValor(DescontoGlobal, "##,##0.00");// transforma setText em currency

        jTextFieldDESCONTOREAIS.setText(TxtDescReais);
        SubTotalLiquido = SubTotalBruto - DescontoGlobal;
        TxtSubTotalLiquido = LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00");
        jTextFieldSUBTOTALLIQUIDO.setText(TxtSubTotalLiquido);
    }

    private void DescontoReaisGlobal() {

        DescontoGlobal = Double.parseDouble(jTextFieldDESCONTOREAIS.getText().replaceAll("\\.", "").replace(",", "."));

        TxtDescReais = LtpUtil.formatarValor(DescontoGlobal, "##,##0.00");

        jTextFieldDESCONTOREAIS.setText(TxtDescReais);
        SubTotalLiquido = SubTotalBruto - DescontoGlobal;
        TxtSubTotalLiquido = LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00");
        jTextFieldSUBTOTALLIQUIDO.setText(TxtSubTotalLiquido);
        // The percentage is derived back from the amount, so 30.00 off 200.00 is 15%. When
        // SubTotalBruto is 0 the division yields NaN or Infinity.
        DescontoPercentual = (DescontoGlobal / SubTotalBruto) * 100;
        TxtDescPercentual = LtpUtil.formatarValor(DescontoPercentual, "##,##0.00");// transforma setText em currency

        jTextFieldDESCONTOPERCENTUAL.setText(TxtDescPercentual);
    }

    /**
     * The user types the net total, and the discount amount and percentage are derived from it.
     * With a gross of 200.00 and a net of 170.00, that gives 30.00 and 15%. A net above the gross
     * gives a negative discount.
     */
    private void FinalizaDescontos() {
        SubTotalLiquido = Double.parseDouble(jTextFieldSUBTOTALLIQUIDO.getText().replaceAll("\\.", "").replace(",", "."));
        TxtSubTotalLiquido = LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00");
        jTextFieldSUBTOTALLIQUIDO.setText(TxtSubTotalLiquido);
        DescontoGlobal = SubTotalBruto - SubTotalLiquido;
        TxtDescReais = LtpUtil.formatarValor(DescontoGlobal, "##,##0.00");
        jTextFieldDESCONTOREAIS.setText(TxtDescReais);
        DescontoPercentual = (DescontoGlobal / SubTotalBruto) * 100;
        TxtDescPercentual = LtpUtil.formatarValor(DescontoPercentual, "##,##0.00");
        jTextFieldDESCONTOPERCENTUAL.setText(TxtDescPercentual);
    }

    private void EditaRegistro() {

        // When venda_aberta is 1, nothing is written to the database; the item only appears in the
        // on-screen table.
        if (var_publicas.venda_aberta == 1) {
            return;
        }

        // Only the exact text "0,00" forces a zero discount; other spellings of zero leave
        // DescontoProd as it was.
        if (jTextFieldDESCONTOPROD.getText().equals("0,00")) {
            DescontoProd = 0.00;
        }

        var_publicas.SQL_GERAL = "INSERT INTO " + var_publicas.TABELAS_VENDAS + " (CODITEM, CODPROD, DESCRICAO, UND, QTDE, PRECO, TOTAL,DESCONTO,CODVENDA,CODBARRAS) VALUES(?,?,?,?,?,?,?,?,?,?)";

        ItensPDV obj = new ItensPDV();

        obj.setCODITEM(item);
        obj.setCODPROD(CodProduto);
        obj.setDESCRICAO(jLabelDESCRICAO.getText());
        obj.setQTDE(Qtde);
        obj.setUND(Und_medida);
        obj.setPRECO(PrecoVarejo);
        obj.setSUBTOTAL(SubtotalProduto);
        obj.setDESCONTO(DescontoProd);
        obj.setCODVENDA(this.Id_Reg);
        obj.setCODBARRA(this.jTextFieldBUSCAR.getText());

        ProdutosPDVDao dao = new ProdutosPDVDao();
        dao.uppRegistro(obj);
    }

    private void alinhaColunas() {

        // One renderer instance is shared by all three tables, so its alignment applies to each of
        // them.
        cellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
        jTableItensVenda.getColumnModel().getColumn(0).setPreferredWidth(0);//CODPROD
        jTableItensVenda.getColumnModel().getColumn(1).setPreferredWidth(20);
        jTableItensVenda.getColumnModel().getColumn(2).setPreferredWidth(380);
        jTableItensVenda.getColumnModel().getColumn(3).setPreferredWidth(20);//UND
        jTableItensVenda.getColumnModel().getColumn(4).setPreferredWidth(10);
        jTableItensVenda.getColumnModel().getColumn(5).setPreferredWidth(70);
        jTableItensVenda.getColumnModel().getColumn(6).setPreferredWidth(70);

        jTableItensVenda.getColumnModel().getColumn(3).setCellRenderer(cellRenderer);
        jTableItensVenda.getColumnModel().getColumn(4).setCellRenderer(cellRenderer);
        jTableItensVenda.getColumnModel().getColumn(5).setCellRenderer(cellRenderer);
        jTableItensVenda.getColumnModel().getColumn(6).setCellRenderer(cellRenderer);
        jTableItensVenda.getColumnModel().getColumn(7).setCellRenderer(cellRenderer);
    }

    private void PreencheListaClientes() {

        try {
            // Any text that parses as an int, including a negative one, searches by code. Empty
            // text, other text, or numbers beyond int range search by text instead.
            Integer.parseInt(jTextFieldBUSCA_CLIENTE.getText().trim());
            BuscaCodigoCliente();
        } catch (NumberFormatException e) {
            BuscaTexto();
        }
    }

    private void BuscaCodigoCliente() {

        Clientes002Dao dao = new Clientes002Dao();
        var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, SALDO_DEV, SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE COD=?";
        listaClientes = dao.BuscaRegistros(jTextFieldBUSCA_CLIENTE.getText().trim());
        tabela_clientes = new TableModelClientes(listaClientes);
        jTableTBLCLIENTES.setModel(tabela_clientes);
    }

    private void BuscaTexto() {

        Clientes002Dao dao = new Clientes002Dao();

        // Index 0 is treated as index 1, a search for names containing the text.
        if (jComboBoxBUSCA_CLIENTE.getSelectedIndex() == 0) {
            jComboBoxBUSCA_CLIENTE.setSelectedIndex(1);
        }

        if (jComboBoxBUSCA_CLIENTE.getSelectedIndex() == 1) {
            var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, SALDO_DEV, SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE NOME CONTAINING? ORDER BY NOME";
        }
        if (jComboBoxBUSCA_CLIENTE.getSelectedIndex() == 2) {
            var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, SALDO_DEV, SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE (UPPER(NOME) STARTING WITH UPPER(?)) ORDER BY NOME";
        }
        if (jComboBoxBUSCA_CLIENTE.getSelectedIndex() == 3) {
            var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, SALDO_DEV, SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE APELIDO CONTAINING? ORDER BY NOME";
        }

        listaClientes = dao.BuscaRegistros(jTextFieldBUSCA_CLIENTE.getText().trim());
        tabela_clientes = new TableModelClientes(listaClientes);
        jTableTBLCLIENTES.setModel(tabela_clientes);
        alinhaColunas();
    }

    private void alinhaColunasClientes() {

        cellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);

        jTableTBLCLIENTES.getColumnModel().getColumn(0).setPreferredWidth(40);
        jTableTBLCLIENTES.getColumnModel().getColumn(1).setPreferredWidth(600);
        jTableTBLCLIENTES.getColumnModel().getColumn(2).setPreferredWidth(200);
        jTableTBLCLIENTES.getColumnModel().getColumn(3).setCellRenderer(cellRenderer);
        jTableTBLCLIENTES.getColumnModel().getColumn(4).setCellRenderer(cellRenderer);
    }

    private void alinhaColunasProd() {

        cellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
        jTableTBLPRODUTOS.getColumnModel().getColumn(0).setMinWidth(0);
        jTableTBLPRODUTOS.getColumnModel().getColumn(1).setMinWidth(0);
        jTableTBLPRODUTOS.getColumnModel().getColumn(2).setMinWidth(900);
        jTableTBLPRODUTOS.getColumnModel().getColumn(3).setMinWidth(100);
        jTableTBLPRODUTOS.getColumnModel().getColumn(4).setMinWidth(100);
    }

    private void selLinhaTab(JTable tabela) {

        if (jTableTBLCLIENTES.getSelectedRow() != -1) {
            linha = jTableTBLCLIENTES.getSelectedRow();
            jLabelCODCLIENTE.setText("" + jTableTBLCLIENTES.getValueAt(linha, 0));
            jLabelNOMECLIENTE.setText("" + jTableTBLCLIENTES.getValueAt(linha, 1));
            // Column 4 must hold text that Double.parseDouble accepts, or a NumberFormatException
            // is thrown.
            Limite = Double.parseDouble("" + jTableTBLCLIENTES.getValueAt(linha, 4));
            jTextFieldLIMITE.setText("" + jTableTBLCLIENTES.getValueAt(linha, 4));
            Nome_Cliente = "" + jTableTBLCLIENTES.getValueAt(linha, 1);
        }

    }

    private void Busca_Lista() {
        ProdutosNfeDao dao = new ProdutosNfeDao();

        // For an index outside 0 to 2, listaProdutos keeps the previous result.
        if (jComboBoxBUSCA_PRODUTO.getSelectedIndex() == 0) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME, NOMEGENERICO, INDICACAO, CONTRA_INDICACAO, UND, DATACAD, DATAFAB, DATAVENC, LOTE, CODREF, MARCA, COR, TAMANHO, PRECOCUSTO, PRECOVENDA, ESTOQUE, ESTOQUEMINIMO, NCM, CEST, CST_ENTRADA, CST_SAIDA, CSOSN, ALIQUOTA, VALOR_ICMS, FISCAL FROM TBL_PRODUTOS WHERE CODBARRAS=?";
            listaProdutos = dao.lista_Nome(jTextFieldBUSCA_PRODUTO.getText().trim());
        }
        if (jComboBoxBUSCA_PRODUTO.getSelectedIndex() == 1) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME, NOMEGENERICO, INDICACAO, CONTRA_INDICACAO, UND, DATACAD, DATAFAB, DATAVENC, LOTE, CODREF, MARCA, COR, TAMANHO, PRECOCUSTO, PRECOVENDA, ESTOQUE, ESTOQUEMINIMO, NCM, CEST, CST_ENTRADA, CST_SAIDA, CSOSN, ALIQUOTA, VALOR_ICMS, FISCAL FROM TBL_PRODUTOS WHERE ATIVO=1 AND NOME CONTAINING ? ORDER BY NOME ";
            listaProdutos = dao.lista_Nome(jTextFieldBUSCA_PRODUTO.getText().trim());
        }
        if (jComboBoxBUSCA_PRODUTO.getSelectedIndex() == 2) {
            var_publicas.SQL_GERAL = "SELECT COD, CODBARRA, NOME, NOMEGENERICO, INDICACAO, CONTRA_INDICACAO, UND, DATACAD, DATAFAB, DATAVENC, LOTE, CODREF, MARCA, COR, TAMANHO, PRECOCUSTO, PRECOVENDA, ESTOQUE, ESTOQUEMINIMO, NCM, CEST, CST_ENTRADA, CST_SAIDA, CSOSN, ALIQUOTA, VALOR_ICMS, FISCAL FROM TBL_PRODUTOS WHERE ATIVO=1 AND NOME like ? ORDER BY NOME ";
            // The appended "%" turns LIKE into a starts-with match.
            listaProdutos = dao.lista_Nome(jTextFieldBUSCA_PRODUTO.getText().trim() + "%");
        }

        tabela_produtos = new TableModelProdutos(listaProdutos);
        jTableTBLPRODUTOS.setModel(tabela_produtos);

        alinhaColunasProd();
    }

    private void AtualizaSaldo() {
        if (jTextFieldRESPONSAVEL.getText().trim().length() > 0) {
            jLabelNOMECLIENTE.setText(Nome_Cliente + " / " + jTextFieldRESPONSAVEL.getText().trim());
        }

        if (this.jLabelCODCLIENTE.getText().equals("1")) {
            return;
        } else {
            HistoricoDao dao = new HistoricoDao();
            Saldo = dao.getSomaTotal(this.jLabelCODCLIENTE.getText());
            TxtSaldoPreVenda = LtpUtil.formatarValor(Saldo, "##,##0.00");
            // The post-sale balance is the current balance plus the net subtotal.
            TxtSaldoPosVenda = LtpUtil.formatarValor(Saldo + SubTotalLiquido, "##,##0.00");
            SaldoPosVenda = Saldo + SubTotalLiquido;
        }

    }

    private void VerificaLimite() {

        // Client code "1" goes straight to AbreFecharVenda with no limit check. AtualizaSaldo
        // likewise skips the balance lookup for it.
        if (this.jLabelCODCLIENTE.getText().equals("1")) {
            AbreFecharVenda();
            return;
        }

        Calcula_Debitos();//somar subtotal de operacoes
        Calcula_Creditos();//somar pago_total de pagamentos
        Calcula_Descontos();//somar descontos de pagamentos
        // This accepts a comma or a dot as the decimal mark, but text with a thousands dot plus a
        // decimal comma fails to parse.
        Limite = Double.parseDouble(jTextFieldLIMITE.getText().replace(',', '.'));
        // Payment discounts count as credits. This line must come after both Calcula_Creditos and
        // Calcula_Descontos, since it combines their results.
        Soma_Creditos = Soma_Creditos + Soma_Desc_Creditos;//soma somente descontos para efeito da pos venda
        // With debits 500.00, payments 300.00 and payment discounts 20.00, the pre-sale balance is
        // 180.00. A gross sale of 100.00 then gives a post-sale balance of 280.00.
        SaldoPreVenda = Soma_Debitos - Soma_Creditos;
        TxtSaldoPreVenda = LtpUtil.formatarValor(SaldoPreVenda, "##,##0.00");
        // The check uses the gross subtotal, so a global discount does not lower the post-sale
        // balance here.
        SaldoPosVenda = SubTotalBruto + SaldoPreVenda;
        TxtSaldoPosVenda = LtpUtil.formatarValor(SaldoPosVenda, "##,##0.00");
        TxtLimite = LtpUtil.formatarValor(Limite, "##,##0.00");
        // A post-sale balance exactly equal to the limit still passes; only a strictly greater
        // balance blocks the sale.
        if (Limite < SaldoPosVenda) {
            JOptionPane.showMessageDialog(null, "Limite do Cliente Insuficiente! " + TxtLimite + "  Saldo Após esta transação " + TxtSaldoPosVenda);
            return;
        }
        AbreFecharVenda();
    }

    private void Calcula_Debitos() {
        var_publicas.SQL_GERAL = "SELECT SUM(SUBTOTAL),SUM(DESCREAL) FROM TBL_OPERACOES WHERE ID_CLIENTE=?";
        OperacoesDao dao = new OperacoesDao();
        Soma_Debitos = dao.Calcula_Saldo(this.jLabelCODCLIENTE.getText());
    }

    private void Calcula_Creditos() {
        var_publicas.SQL_GERAL = "SELECT SUM(PAGO_TOTAL),SUM(TROCO) FROM TBL_PAGAMENTOS WHERE ID_CLIENTE=?";//somar pago_total de pagamentos
        OperacoesDao dao = new OperacoesDao();
        Soma_Creditos = dao.Calcula_Saldo(this.jLabelCODCLIENTE.getText());
    }

    private void Calcula_Descontos() {
        var_publicas.SQL_GERAL = "SELECT SUM(DESCREAL) FROM TBL_PAGAMENTOS WHERE ID_CLIENTE=?";//somar descontos de pagamentos
        OperacoesDao dao = new OperacoesDao();
        Soma_Desc_Creditos = dao.SomaDescontos(this.jLabelCODCLIENTE.getText());
    }

}
