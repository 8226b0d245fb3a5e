package br.pridavex.forms;

import br.pridavex.dao.ChavesLocalDao;
import br.pridavex.dao.Clientes002Dao;
import br.pridavex.dao.ItensVendaPDVDao;
import br.pridavex.dao.ProdutosPDVDao;
import br.pridavex.logica.Clientes;
import br.pridavex.logica.ItensPDV;
import br.pridavex.logica.TableModelClientes;
import br.pridavex.logica.TableModelPDV2;
import br.pridavex.variaveis.var_publicas;

import componentes.UJComboBox;
import java.util.List;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import utilitarios.LtpUtil;

public class FrmPDV_ATACADO extends javax.swing.JFrame {

    private double Qtde = 1; // Armazenará a quantidade digitada pelo usuário.
    private double PrecoLiquido;
    private double PrecoAtacado;
    private double SubtotalProduto;
    private double ValorPago;
    private double DescontoProd;
    private double DescontoPercentual;
    private double DescontoGlobal;
    private double SubTotalBruto;
    private double SubTotalLiquido;
    

    private int dados = 0; // Caso haja dados.
    private int Id_Reg;    // Código da venda (CODVENDA).
    private int item = 0;   // Controla os itens vendidos.

    private String CodProduto;
    private String Und_medida;
    private String TxtSubTotalLiquido;
    private String TxtDescPercentual;
    private String TxtDescReais;
    
    private TableModelPDV2 tabela_itens = new TableModelPDV2();
    private TableModelClientes tabela_clientes;
    private DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer();

    private List<ItensPDV> lista_itens;
    private List<Clientes> listaClientes;

    private UJComboBox jComboBoxBUSCA_CLIENTE;
    private javax.swing.JDialog jDialogRECUPERARVENDA;
    private javax.swing.JFrame jFrameClientes;

    private javax.swing.JLabel jLabelDESCRICAO;

    private javax.swing.JTable jTableItensVenda;
    private javax.swing.JTable jTableTBLCLIENTES;
    private javax.swing.JTable jTableTBLPRODUTOS;

    private javax.swing.JTextField jTextFieldBUSCAR;
    private javax.swing.JTextField jTextFieldBUSCA_CLIENTE;
    private javax.swing.JTextField jTextFieldDESCONTOPERCENTUAL;
    private javax.swing.JTextField jTextFieldDESCONTOPROD;
    private javax.swing.JTextField jTextFieldDESCONTOREAIS;
    private javax.swing.JTextField jTextFieldPAGO_BOLETO;
    private javax.swing.JTextField jTextFieldPAGO_CHEQUE;
    private javax.swing.JTextField jTextFieldPAGO_DEPOSITO;
    private javax.swing.JTextField jTextFieldPAGO_TRANSFER;
   
    private javax.swing.JTextField jTextFieldQTDE;
    
    private javax.swing.JTextField jTextFieldSUBTOTALLIQUIDO;
    private javax.swing.JTextField jTextFieldSUBTOTALPROD;


    private void jTextFieldPAGO_TICKETSFocusGained(java.awt.event.FocusEvent evt) {
        
    }

    private void jTextFieldPAGO_TICKETSKeyPressed(java.awt.event.KeyEvent evt) {
        // Key code 10 is ENTER. Each payment field recalculates the total paid; while it is still
        // short of SubTotalLiquido, focus moves on in the order tickets, deposit, transfer,
        // boleto, cheque, otherwise the sale is finalized.
        if (10 == evt.getKeyCode()) { // Quando a tecla ENTER for pressionada.

            CalculaPagamentos();
            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_DEPOSITO.requestFocus();
                jTextFieldPAGO_DEPOSITO.selectAll();
            } else {
                FinalizaVenda();
            }
        }
    }

    private void jTextFieldPAGO_DEPOSITOFocusGained(java.awt.event.FocusEvent evt) {
    }

    private void jTextFieldPAGO_DEPOSITOKeyPressed(java.awt.event.KeyEvent evt) {
        if (10 == evt.getKeyCode()) {
            CalculaPagamentos();
            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_TRANSFER.requestFocus();
                jTextFieldPAGO_TRANSFER.selectAll();
            } else {
                FinalizaVenda();
            }
        }
    }

    private void jTextFieldPAGO_TRANSFERFocusGained(java.awt.event.FocusEvent evt) {
    }

    private void jTextFieldPAGO_TRANSFERKeyPressed(java.awt.event.KeyEvent evt) {
        if (10 == evt.getKeyCode()) {
            CalculaPagamentos();
            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_BOLETO.requestFocus();
                jTextFieldPAGO_BOLETO.selectAll();
            } else {
                FinalizaVenda();
            }
        }
    }

    private void jTextFieldPAGO_BOLETOFocusGained(java.awt.event.FocusEvent evt) {
    }

    private void jTextFieldPAGO_BOLETOKeyPressed(java.awt.event.KeyEvent evt) {
        if (10 == evt.getKeyCode()) {
            CalculaPagamentos();
            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_CHEQUE.requestFocus();
                jTextFieldPAGO_CHEQUE.selectAll();
            } else {
                FinalizaVenda();
            }
        }
    }

    private void jTextFieldPAGO_CHEQUEFocusGained(java.awt.event.FocusEvent evt) {
    }

    /**
     * Cheque is the last field in the chain, so ENTER here finalizes even if the amount paid is
     * still short.
     */
    private void jTextFieldPAGO_CHEQUEKeyPressed(java.awt.event.KeyEvent evt) {
        if (10 == evt.getKeyCode()) { // Quando a tecla ENTER for pressionada.
            CalculaPagamentos();
            FinalizaVenda();
        }
    }

    private void jTextFieldPAGO_DEPOSITOActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jTextFieldRESPONSAVELKeyPressed(java.awt.event.KeyEvent evt) {
        // Key code 27 is ESC. It closes the client window and puts focus back on the product
        // search.
        if (27 == evt.getKeyCode()) {
            jFrameClientes.dispose();
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();
        }
    }

    private void jTextFieldRESPONSAVELActionPerformed(java.awt.event.ActionEvent evt) {
        // The guard is needed because setRowSelectionInterval(0, 0) throws
        // IllegalArgumentException on an empty table.
        if (jTableTBLCLIENTES.getRowCount() > 0) {
            jTableTBLCLIENTES.requestFocus();
            jTableTBLCLIENTES.setRowSelectionInterval(0, 0);
        }
    }

    private void jTextFieldCODVENDAActionPerformed(java.awt.event.ActionEvent evt) {
        //Coloca os itens que estavam em espera de volta pra tabela
        RecuperaItensVenda();
        jTextFieldBUSCAR.requestFocus();
        jDialogRECUPERARVENDA.dispose();
    }

    private void jTextFieldLIMITECaretUpdate(javax.swing.event.CaretEvent evt) {

    }

    private void jTextFieldLIMITEActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void jTextFieldLIMITEKeyPressed(java.awt.event.KeyEvent evt) {

    }

    private void jButtonRECUPERAR_VENDA_02ActionPerformed(java.awt.event.ActionEvent evt) {

    }
    
    /**
     * Applies the percentage to the unit wholesale price, then multiplies by quantity. With
     * PrecoAtacado 20,00, 10% and Qtde 3 the discount is 6,00 and the subtotal goes from 60,00 to
     * 54,00. SubtotalProduto is reduced in place, so every call takes the discount off again.
     */
    private void PrecoNovo2() {
        // "1.234,56" becomes "1234.56". Empty or non-numeric text throws NumberFormatException,
        // which is not caught here.
        DescontoPercentual = Double.parseDouble(jTextFieldDESCONTOPROD.getText().replaceAll("\\.", "").replace(",", "."));
        DescontoProd = (DescontoPercentual / 100) * PrecoAtacado;
        DescontoProd = DescontoProd * Qtde;
        jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor((SubtotalProduto - DescontoProd), "##,##0.00"));
        SubtotalProduto = (SubtotalProduto - DescontoProd);

    }
    
    private void RecuperaItensVenda() {  
    //Carrega na tabela_itens os itens da venda em espera
        if (tabela_itens.getRowCount() > 0) {
            tabela_itens.limpaLista();
        }
        
        // VendasEspera takes no query argument and SQL_GERAL is set just before it, so nothing may
        // overwrite SQL_GERAL in between.
        var_publicas.SQL_GERAL = "SELECT CODPROD, CODITEM, DESCRICAO, UND, "
        + "QTDE, PRECO, DESCONTO, TOTAL FROM "+var_publicas.TABELAS_VENDAS+"";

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
        // After reloading, the stored rows go back to VENDA_ABERTA=0.
        Aleterar_Fechada();
    }
    
    private void LimpaTabela() {
        // Only closed rows are deleted, so rows marked open by Aleterar_Aberta survive this call.
        var_publicas.SQL_GERAL="DELETE FROM "+var_publicas.TABELAS_VENDAS+" WHERE VENDA_ABERTA=0";
        Sql_Silenciosa();
       
    }
    
    private void Aleterar_Aberta() {
      //Marca os itens da venda como aberta (VENDA_ABERTA=1)
        var_publicas.SQL_GERAL="UPDATE "+var_publicas.TABELAS_VENDAS+" SET VENDA_ABERTA=1";
        Sql_Silenciosa();
       
    }
    
    private void Aleterar_Fechada() {
      //Altera a venda para fechada
        var_publicas.SQL_GERAL="UPDATE "+var_publicas.TABELAS_VENDAS+" SET VENDA_ABERTA=0";
        Sql_Silenciosa();
        
    }
        
    private void Sql_Silenciosa() {
        ChavesLocalDao dao = new ChavesLocalDao();
        dao.Executa_Sql_Silenciosa();    
    }
    
    private void PopulaJtable() {
        //Responsável por jogar os dados na Jtable assim que chamado o método.
        if (dados > 0) {
            // Incremented before use, so item codes start at 1 and the grid and the insert in
            // EditaRegistro get the same code.
            item++; // Conta os itens lidos.
            ItensPDV obj = new ItensPDV();
            obj.setCODPROD(CodProduto);
            obj.setCODITEM(item);
            obj.setDESCRICAO(jLabelDESCRICAO.getText());
            obj.setQTDE(Qtde);
            obj.setUND(Und_medida);
            obj.setPRECO(PrecoAtacado);
            obj.setDESCONTO(PrecoLiquido); // Preço c/ desconto unid.
            // Only the grid value is rounded to cents, e.g. 10,456 shows as 10,46. EditaRegistro
            // stores SubtotalProduto as is.
            obj.setSUBTOTAL(Math.round(SubtotalProduto * 100.0) / 100.0); //Preço c/ desconto total.
            tabela_itens.addRow(obj);
            // Must run before the search text, Qtde and dados are reset below, because
            // EditaRegistro reads the barcode from jTextFieldBUSCAR and uses the current Qtde.
            EditaRegistro();
            somaTabela();
            alinhaColunas();
            jTableItensVenda.scrollRectToVisible(jTableItensVenda.getCellRect(jTableItensVenda.getRowCount()
                    - 1, 0, true));
            jTextFieldBUSCAR.setText("");
            Qtde = 1;
            jTextFieldQTDE.setText("1");
            dados = 0;
        }
    }
    
    /*
     O usuário informa o desconto em PORCENTAGEM (ex.: "15,23"), que é
     aplicado sobre o subtotal bruto e mostrado em "Desconto $".
     */
    private void DescontoPercentualGlobal() {
       
        DescontoPercentual = Double.parseDouble(jTextFieldDESCONTOPERCENTUAL.
                getText().replaceAll("\\.", "").replace(",", "."));
        // 15,23% of a 1.000,00 gross subtotal gives 152,30 off and 847,70 net.
        DescontoGlobal = (DescontoPercentual / 100) * SubTotalBruto;
        TxtDescReais = LtpUtil.formatarValor(DescontoGlobal, "##,##0.00");
        TxtDescReais = LtpUtil.formatarValor(DescontoGlobal, "##,##0.00");
        jTextFieldDESCONTOREAIS.setText(TxtDescReais);
        SubTotalLiquido = (SubTotalBruto - DescontoGlobal);
        TxtSubTotalLiquido = LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00");
        jTextFieldSUBTOTALLIQUIDO.setText(TxtSubTotalLiquido);

    }
    
    private void DescontoReaisGlobal() {
        //Usado quando aplicado "desconto em Reais"
       
        DescontoGlobal = Double.parseDouble(jTextFieldDESCONTOREAIS.
                getText().replaceAll("\\.", "").replace(",", "."));
        TxtDescReais = LtpUtil.formatarValor(DescontoGlobal, "##,##0.00");
        jTextFieldDESCONTOREAIS.setText(TxtDescReais);
        // The net total follows the amount typed in Reais, and the percentage field is then
        // recomputed from it.
        SubTotalLiquido = (SubTotalBruto - DescontoGlobal);
        TxtSubTotalLiquido = LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00");
        jTextFieldSUBTOTALLIQUIDO.setText(TxtSubTotalLiquido);
        // 50,00 off 400,00 gives 12,50%. With SubTotalBruto at zero the double division yields NaN
        // or infinity and does not throw.
        DescontoPercentual = ((DescontoGlobal / SubTotalBruto) * 100);
        TxtDescPercentual = LtpUtil.formatarValor(DescontoPercentual, "##,##0.00");
        jTextFieldDESCONTOPERCENTUAL.setText(TxtDescPercentual);
    }
    
    private void FinalizaDescontos() {
        //Calcula o desconto a partir do subtotal líquido digitado.
        SubTotalLiquido = Double.parseDouble(jTextFieldSUBTOTALLIQUIDO.
                getText().replaceAll("\\.", "").replace(",", "."));
        TxtSubTotalLiquido = LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00");
        jTextFieldSUBTOTALLIQUIDO.setText(TxtSubTotalLiquido);
        // The discount is whatever separates gross from the typed net. A net of 900,00 on 1.000,00
        // gives 100,00 and 10,00%. A net above gross gives a negative discount.
        DescontoGlobal = SubTotalBruto - SubTotalLiquido;
        TxtDescReais = LtpUtil.formatarValor(DescontoGlobal, "##,##0.00");
        jTextFieldDESCONTOREAIS.setText(TxtDescReais);
        DescontoPercentual = ((DescontoGlobal / SubTotalBruto) * 100);
        TxtDescPercentual = LtpUtil.formatarValor(DescontoPercentual, "##,##0.00");
        jTextFieldDESCONTOPERCENTUAL.setText(TxtDescPercentual);
    }
    
    private void EditaRegistro() { //Insere o item na tabela de vendas
        // The items of a held sale are already in the table. Inserting them again would store each
        // one twice.
        if (var_publicas.venda_aberta == 1) {
            return; // Se for uma venda aberta não grava os itens
        }

        // A zero product discount clears any DescontoProd left from an earlier item, so it is not
        // stored with this one.
        if (jTextFieldDESCONTOPROD.getText().equals("0,00")) {
            DescontoProd = 0;
        }

        var_publicas.SQL_GERAL = "INSERT INTO "+var_publicas.TABELAS_VENDAS+" (CODITEM, "
        + "CODPROD, DESCRICAO, UND, QTDE, PRECO, TOTAL,DESCONTO,CODVENDA,CODBARRAS) VALUES(?,?,?,?,?,?,?,?,?,?)";
        ItensPDV obj = new ItensPDV();
        obj.setCODITEM(item);
        obj.setCODPROD(CodProduto);
        obj.setDESCRICAO(jLabelDESCRICAO.getText());
        obj.setQTDE(Qtde);
        obj.setUND(Und_medida);
        obj.setPRECO(PrecoAtacado);
        obj.setSUBTOTAL(SubtotalProduto);
        obj.setDESCONTO(DescontoProd);
        obj.setCODVENDA(Id_Reg);
        obj.setCODBARRA(jTextFieldBUSCAR.getText());

        ProdutosPDVDao dao = new ProdutosPDVDao();
        dao.uppRegistro(obj);

    }
    
    private void alinhaColunas() {
       // A single right-aligning renderer is shared by all the tables on this form. The indices
       // here assume the item grid has at least eight columns.
       cellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
        // A preferred width of 0 keeps the first column as narrow as the table allows.
        jTableItensVenda.getColumnModel().getColumn(0).setPreferredWidth(0);
        jTableItensVenda.getColumnModel().getColumn(1).setPreferredWidth(20);
        jTableItensVenda.getColumnModel().getColumn(2).setPreferredWidth(380);
        jTableItensVenda.getColumnModel().getColumn(3).setPreferredWidth(20);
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
        
        // Input that parses as an integer is searched by client code, anything else as text. Blank
        // input fails to parse and so becomes a text search.
        try {
            Integer.parseInt(jTextFieldBUSCA_CLIENTE.getText().trim());
            BuscaCodigoCliente();
        } catch (NumberFormatException e) {
            BuscaTexto();
        }
    }
    
    private void BuscaCodigoCliente() {

        Clientes002Dao dao = new Clientes002Dao();
        var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, "
        + "ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, "
        + "SALDO_DEV, SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE COD=?";

        listaClientes = dao.BuscaRegistros(jTextFieldBUSCA_CLIENTE.getText().trim());
        tabela_clientes = new TableModelClientes(listaClientes);
        jTableTBLCLIENTES.setModel(tabela_clientes);
    }
    
    private void BuscaTexto() {

        Clientes002Dao dao = new Clientes002Dao();

        // Index 0 is not a search mode, so it falls back to searching by name.
        if (jComboBoxBUSCA_CLIENTE.getSelectedIndex() == 0) {
            jComboBoxBUSCA_CLIENTE.setSelectedIndex(1);
        }
        if (jComboBoxBUSCA_CLIENTE.getSelectedIndex() == 1) { // Nome
            // CONTAINING is a Firebird operator that matches a substring without regard to case.
            var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, "
            + "ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, "
            + "SALDO_DEV, SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE NOME CONTAINING? "
            + "ORDER BY NOME";
        }
        if (jComboBoxBUSCA_CLIENTE.getSelectedIndex() == 2) { // Nome (começa com)

            var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, "
            + "ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, "
            + "SALDO_DEV, SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE "
            + "(UPPER(NOME) STARTING WITH UPPER(?)) ORDER BY NOME";
        }
        if (jComboBoxBUSCA_CLIENTE.getSelectedIndex() == 3) { // Apelido.

            var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, "
            + "ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, "
            + "SALDO_DEV, SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE APELIDO CONTAINING? "
            + "ORDER BY NOME";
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
        // A minimum width of 0 lets these two columns be shrunk until they disappear.
        jTableTBLPRODUTOS.getColumnModel().getColumn(0).setMinWidth(0);
        jTableTBLPRODUTOS.getColumnModel().getColumn(1).setMinWidth(0);
        jTableTBLPRODUTOS.getColumnModel().getColumn(2).setMinWidth(900);
        jTableTBLPRODUTOS.getColumnModel().getColumn(3).setMinWidth(100);
        jTableTBLPRODUTOS.getColumnModel().getColumn(4).setMinWidth(100);

    }
}
