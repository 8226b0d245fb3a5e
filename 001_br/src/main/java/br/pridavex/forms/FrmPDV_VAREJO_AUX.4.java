package br.pridavex.forms;

import br.pridavex.dao.ChavesLocalDao;
import br.pridavex.dao.Clientes002Dao;
import br.pridavex.logica.Clientes;
import br.pridavex.logica.ItensPDV;
import br.pridavex.logica.TableModelClientes;
import br.pridavex.logica.TableModelPDV2;
import br.pridavex.variaveis.var_publicas;

import componentes.UJComboBox;
import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import utilitarios.LtpUtil;

public class FrmPDV_VAREJO_AUX extends javax.swing.JFrame {

    private double Qtde = 1;
    private double PrecoLiquido;
    private double PrecoVarejo;
    private double SubtotalProduto;
    private double Limite;
    private double ValorPago;
    private double DescontoProd;
    private double DescontoPercentual;
    private double DescontoGlobal;
    private double SubTotalBruto;
    private double SubTotalLiquido;
    private int dados = 0;
    private int Id_Reg;
    private int linha;
    private int item = 0;
    private String Nome_Cliente;
    private String CodProduto;
    private String Und_medida;
    private String TxtSubTotalLiquido;
    private String TxtDescPercentual;
    private String TxtDescReais;
    private TableModelPDV2 tabela_itens = new TableModelPDV2();
    private TableModelClientes tabela_clientes;
    private DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer();
    private List<Clientes> listaClientes;
    private UJComboBox jComboBoxBUSCA_CLIENTE;
    private JDialog jDialogFECHARCUPOM;
    private JDialog jDialogRECUPERARVENDA;
    private JFrame jFrameClientes;
    private JLabel jLabelCODCLIENTE;
    private JLabel jLabelDESCRICAO;
    private JLabel jLabelNOMECLIENTE;
    private JLabel jLabelSUBTOTAL;
    private JLabel jLabelTOTAL;
    private JLabel jLabelTROCO;
    private JTable jTableItensVenda;
    private JTable jTableTBLCLIENTES;
    private JTable jTableTBLPRODUTOS;
    private JTextField jTextFieldBUSCAR;
    private JTextField jTextFieldBUSCA_CLIENTE;
    private JTextField jTextFieldDESCONTOPERCENTUAL;
    private JTextField jTextFieldDESCONTOPROD;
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
  
    private void jTextFieldPAGO_TRANSFERKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            CalculaPagamentos();
            // Paying at least the net total here closes the sale; otherwise the cursor moves on to
            // the boleto field, so the Enter chain only goes as far as is needed.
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
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            CalculaPagamentos();
            // Same rule as the transfer field: any shortfall moves the cursor on to the cheque
            // field.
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
     * Cheque is the last field in the chain, so Enter always finalizes, whatever the amount paid.
     */
    private void jTextFieldPAGO_CHEQUEKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            CalculaPagamentos();
            FinalizaVenda();
        }
    }

    private void jTextFieldPAGO_DEPOSITOActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void jTextFieldRESPONSAVELKeyPressed(java.awt.event.KeyEvent evt) {
        // Escape closes the client window and sends the cursor back to the product search field.
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            jFrameClientes.dispose();
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();
        }
    }

    private void jTextFieldRESPONSAVELActionPerformed(java.awt.event.ActionEvent evt) {
        // setRowSelectionInterval throws on an empty table, so the selection happens only when the
        // search returned rows.
        if (jTableTBLCLIENTES.getRowCount() > 0) {
            jTableTBLCLIENTES.requestFocus();
            jTableTBLCLIENTES.setRowSelectionInterval(0, 0);
        }

    }

    private void jTextFieldCODVENDAActionPerformed(java.awt.event.ActionEvent evt) {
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

    private void jButtonCANCELAR_VENDAActionPerformed(java.awt.event.ActionEvent evt) {
        CancelaVenda();
    }

    private void CancelaVenda() {
        // The clerk's label and the client go back to the walk-in default, code 1 "A Vista".
        jLabelDESCRICAO.setText("C A I X A   L I V R E");
        jLabelNOMECLIENTE.setText("A Vista");
        jTextFieldRESPONSAVEL.setText("");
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
        // Replaces the text set at the start of the method, adding the operation number.
        jLabelDESCRICAO.setText("C A I X A   L I V R E" + " / " + "Operação Nº: " + Id_Reg);
        jTextFieldBUSCAR.requestFocus();
        jTextFieldBUSCAR.selectAll();
    }

    private void PrecoNovo2() {
        // Amounts are typed in Brazilian format: dots are removed and the comma becomes a decimal
        // point, so "1.234,56" parses as 1234.56. Any other text throws NumberFormatException.
        DescontoPercentual = Double.parseDouble(jTextFieldDESCONTOPROD.getText().replaceAll("\\.", "").replace(",", "."));

        // The product discount field holds a percentage. For example, 10% off a price of 5,00 with
        // a quantity of 3 gives a discount of 0,50 × 3 = 1,50.
        DescontoProd = (DescontoPercentual / 100) * PrecoVarejo;

        DescontoProd = DescontoProd * Qtde;

        jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor(SubtotalProduto - DescontoProd - 0, "##,##0.00"));
        // Each call subtracts again from the value that the previous call left in SubtotalProduto.
        SubtotalProduto = SubtotalProduto - DescontoProd;
    }

    private void Sql_Silenciosa() {
        ChavesLocalDao dao = new ChavesLocalDao();
        dao.Executa_Sql_Silenciosa();
	}
    
    private void PopulaJtable(){
           // The dados flag marks that an item is pending. It is reset at the end of this method,
           // so a second call adds no duplicate row.
           if (dados>0){     // only when there is a pending item
        // Item numbers start at 1, because item starts at 0 and is raised before it is used.
        item++;
               
        ItensPDV obj = new ItensPDV();
        obj.setCODPROD(CodProduto);
        obj.setCODITEM(item);
        obj.setDESCRICAO(jLabelDESCRICAO.getText());
        obj.setQTDE(Qtde);
        obj.setUND(Und_medida);
        obj.setPRECO(PrecoVarejo);
        obj.setDESCONTO(PrecoLiquido);
        // Rounds the subtotal to cents, for example 7.456 → 745.6 → 746 → 7.46.
        obj.setSUBTOTAL(Math.round(SubtotalProduto * 100) / 100.0d);
        tabela_itens.addRow(obj);

        somaTabela();
        
        
        alinhaColunas();
        // Scrolls to the row just added, so there is always at least one row here.
        jTableItensVenda.scrollRectToVisible(jTableItensVenda.getCellRect((jTableItensVenda.getRowCount() - 1), 0, true));

        jTextFieldBUSCAR.setText("");
        // The quantity goes back to 1 for the next item, matching its initial value.
        Qtde=1;
        jTextFieldQTDE.setText("1");
        dados = 0;

    }
       
   }

    /**
     * Turns a percentage into an amount in reais. For example, 10% of 200,00 gives a discount of
     * 20,00 and a net total of 180,00.
     */
    private void DescontoPercentualGlobal() {
        DescontoPercentual = Double.parseDouble(jTextFieldDESCONTOPERCENTUAL.getText().replaceAll("\\.", "").replace(",", "."));

        DescontoGlobal = (DescontoPercentual / 100) * SubTotalBruto;
        TxtDescReais = LtpUtil.formatarValor(DescontoGlobal, "##,##0.00");

        TxtDescReais = LtpUtil.formatarValor(DescontoGlobal, "##,##0.00");
        jTextFieldDESCONTOREAIS.setText(TxtDescReais);

        SubTotalLiquido = SubTotalBruto - DescontoGlobal;
        TxtSubTotalLiquido = LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00");

        jTextFieldSUBTOTALLIQUIDO.setText(TxtSubTotalLiquido);
    }

    /**
     * This is the reverse of the percentage path: 20,00 off 200,00 shows 10,00%. When
     * SubTotalBruto is 0, the double division gives NaN or Infinity and throws nothing.
     */
    private void DescontoReaisGlobal() {
        DescontoGlobal = Double.parseDouble(jTextFieldDESCONTOREAIS.getText().replaceAll("\\.", "").replace(",", "."));

        TxtDescReais = LtpUtil.formatarValor(DescontoGlobal, "##,##0.00");
        jTextFieldDESCONTOREAIS.setText(TxtDescReais);

        SubTotalLiquido = SubTotalBruto - DescontoGlobal;

        TxtSubTotalLiquido = LtpUtil.formatarValor(SubTotalLiquido, "##,##0.00");
        jTextFieldSUBTOTALLIQUIDO.setText(TxtSubTotalLiquido);

        DescontoPercentual = (DescontoGlobal / SubTotalBruto) * 100;
        TxtDescPercentual = LtpUtil.formatarValor(DescontoPercentual, "##,##0.00");
        jTextFieldDESCONTOPERCENTUAL.setText(TxtDescPercentual);
    }

    /**
     * Here the net total is typed in, and the discount is derived from it. For example, 200,00
     * gross with 170,00 net gives 30,00, which is 15,00%.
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

    private void alinhaColunas() {
        cellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);

        // Column widths are only preferred values, which the table may adjust when it lays out its
        // columns.
        jTableItensVenda.getColumnModel().getColumn(0).setPreferredWidth(0);
        jTableItensVenda.getColumnModel().getColumn(1).setPreferredWidth(20);
        jTableItensVenda.getColumnModel().getColumn(2).setPreferredWidth(380);
        jTableItensVenda.getColumnModel().getColumn(3).setPreferredWidth(20);
        jTableItensVenda.getColumnModel().getColumn(4).setPreferredWidth(10);
        jTableItensVenda.getColumnModel().getColumn(5).setPreferredWidth(70);
        jTableItensVenda.getColumnModel().getColumn(6).setPreferredWidth(70);
        // One shared renderer right-aligns all the numeric columns from 3 to 7.
        jTableItensVenda.getColumnModel().getColumn(3).setCellRenderer(cellRenderer);
        jTableItensVenda.getColumnModel().getColumn(4).setCellRenderer(cellRenderer);
        jTableItensVenda.getColumnModel().getColumn(5).setCellRenderer(cellRenderer);
        jTableItensVenda.getColumnModel().getColumn(6).setCellRenderer(cellRenderer);
        jTableItensVenda.getColumnModel().getColumn(7).setCellRenderer(cellRenderer);
    }

    /**
     * A search text that parses as an int is taken as a client code. Empty text, or digits outside
     * the int range, fall through to the text search.
     */
    private void PreencheListaClientes() {
	try{
	    // a numeric search text is taken as a client code
	    Integer.parseInt(jTextFieldBUSCA_CLIENTE.getText().trim());
            BuscaCodigoCliente();
	} catch(NumberFormatException e){
            BuscaTexto();
	}		
}
	
    private void BuscaCodigoCliente(){
	   Clientes002Dao dao = new Clientes002Dao();
           // The query is placed in var_publicas.SQL_GERAL before BuscaRegistros is called, with
           // the trimmed search text passed for the ? parameter.
           var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, "
                    +"ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, SALDO_DEV,"
                    +" SITUACAO, OBS, SEQUENCIA"
                    +" FROM TBL_CLIENTES WHERE COD=?";
          listaClientes = dao.BuscaRegistros(jTextFieldBUSCA_CLIENTE.getText().trim());
	   tabela_clientes = new TableModelClientes(listaClientes);
	   jTableTBLCLIENTES.setModel(tabela_clientes);
}
    
    private void BuscaTexto(){
	Clientes002Dao dao = new Clientes002Dao();
	// Index 0 is switched to 1, so an unset search type defaults to a name search.
	if (jComboBoxBUSCA_CLIENTE.getSelectedIndex() == 0){
		jComboBoxBUSCA_CLIENTE.setSelectedIndex(1);               
            }                       
            
            if (jComboBoxBUSCA_CLIENTE.getSelectedIndex() == 1) {
                var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, "
                    +"ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, SALDO_DEV,"
                    +" SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE NOME CONTAINING? ORDER BY NOME";
            }
            // Prefix match on the name, with both sides upper-cased so case does not matter.
            if (jComboBoxBUSCA_CLIENTE.getSelectedIndex() == 2) {  
              var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, "
                    +"ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, SALDO_DEV,"
                    +" SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE (UPPER(NOME) STARTING WITH UPPER(?)) ORDER BY NOME";
            }
            // Searches the nickname field, but the results are still sorted by name.
            if (jComboBoxBUSCA_CLIENTE.getSelectedIndex() == 3) {  
                var_publicas.SQL_GERAL = "SELECT COD, NOME, APELIDO, DATANASC, RG, CPF, PAI, MAE, CONJUGE, "
                    +"ENDERECO, BAIRRO, NUMERO, CIDADE, UF, CEP, FONE, CELULAR, LIMITE_CREDITO, SALDO_DEV,"
                    +" SITUACAO, OBS, SEQUENCIA FROM TBL_CLIENTES WHERE APELIDO CONTAINING? ORDER BY NOME";
            }           
                        
	listaClientes = dao.BuscaRegistros(jTextFieldBUSCA_CLIENTE.getText().trim());
	tabela_clientes = new TableModelClientes(listaClientes);
	jTableTBLCLIENTES.setModel(tabela_clientes);
           
        alinhaColunas(); 
}
    
    private void alinhaColunasClientes(){
         cellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);           
            jTableTBLCLIENTES.getColumnModel().getColumn(0).setPreferredWidth(40); 
            jTableTBLCLIENTES.getColumnModel().getColumn(1).setPreferredWidth(600);   
            jTableTBLCLIENTES.getColumnModel().getColumn(2).setPreferredWidth(200);
            jTableTBLCLIENTES.getColumnModel().getColumn(3).setCellRenderer(cellRenderer);
            jTableTBLCLIENTES.getColumnModel().getColumn(4).setCellRenderer(cellRenderer);
            
            }
    
  private void alinhaColunasProd(){
        cellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);           
        jTableTBLPRODUTOS.getColumnModel().getColumn(0).setMinWidth(0);  
        jTableTBLPRODUTOS.getColumnModel().getColumn(1).setMinWidth(0);  
        jTableTBLPRODUTOS.getColumnModel().getColumn(2).setMinWidth(900);  
        jTableTBLPRODUTOS.getColumnModel().getColumn(3).setMinWidth(100);
        jTableTBLPRODUTOS.getColumnModel().getColumn(4).setMinWidth(100);
}    
          
  private void selLinhaTab(JTable tabela){
    	// Nothing changes when no client row is selected.
    	if (jTableTBLCLIENTES.getSelectedRow() !=-1) { 
	   linha=jTableTBLCLIENTES.getSelectedRow();	 	  
            jLabelCODCLIENTE.setText(""+jTableTBLCLIENTES.getValueAt(linha, 0));
            jLabelNOMECLIENTE.setText(""+jTableTBLCLIENTES.getValueAt(linha, 1));            
            // Column 4 is read as the credit limit. A null cell becomes the text "null", and
            // parseDouble then throws NumberFormatException.
            Limite = Double.parseDouble(""+jTableTBLCLIENTES.getValueAt(linha, 4));            
            jTextFieldLIMITE.setText(""+jTableTBLCLIENTES.getValueAt(linha, 4));
            Nome_Cliente = ""+jTableTBLCLIENTES.getValueAt(linha, 1);
    }}

}
