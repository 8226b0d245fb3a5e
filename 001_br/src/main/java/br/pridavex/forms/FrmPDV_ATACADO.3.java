package br.pridavex.forms;
import br.pridavex.logica.TableModelPDV2;
import br.pridavex.variaveis.var_publicas;

import componentes.UJComboBox;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import utilitarios.LtpUtil;

/*
 * Wholesale point-of-sale window: key, focus, caret and click handlers for its
 * fields, buttons and tables (product lookup, quantity and price entry,
 * discounts and payment).
 */
public class FrmPDV_ATACADO extends javax.swing.JFrame {

    //variaveis proprias java
    private double Qtde = 1, PrecoLiquido;
           
    private int dados=0, Id_Reg, linha, Tipo_Busca=0;
    private String CodProduto, CodBarras, CodRef;
    private double SubtotalProduto,PrecoAtacado, ValorPago, SubTotalLiquido;
   
    private TableModelPDV2 tabela_itens = new TableModelPDV2();

    private JButton jButtonCLIENTES;
    private JButton jButtonEXCLUIR;
    private JButton jButtonFINALIZAR;
    private JButton jButtonIMPRIMIR;
    private JButton jButtonPRODUTOS;
    private UJComboBox jComboBoxBUSCA_PRODUTO;
    private UJComboBox jComboBoxTIPO_DESCONTO;
    private JDialog jDialogRECUPERARVENDA;
    private JFrame jFrameClientes;
    private JFrame jFrameProdutos;
    private JLabel jLabelDESCRICAO;
    private JTable jTableItensVenda;
    private JTable jTableTBLCLIENTES;
    private JTable jTableTBLPRODUTOS;
    private JTextField jTextFieldBUSCAR;
    private JTextField jTextFieldBUSCA_CLIENTE;
    private JTextField jTextFieldCODVENDA;
    private JTextField jTextFieldDESCONTOPERCENTUAL;
    private JTextField jTextFieldDESCONTOREAIS;
    private JTextField jTextFieldLIMITE;
    private JTextField jTextFieldPAGO_CARTAOC;
    private JTextField jTextFieldPAGO_CARTAOD;
    private JTextField jTextFieldPAGO_DINHEIRO;
    private JTextField jTextFieldPAGO_PIX;
    private JTextField jTextFieldPAGO_TICKETS;
    private JTextField jTextFieldPRECOVENDA;
    private JTextField jTextFieldQTDE;
    private JTextField jTextFieldRESPONSAVEL;
    private JTextField jTextFieldSUBTOTALLIQUIDO;
    private JTextField jTextFieldSUBTOTALPROD;
    
    private void jTextFieldBUSCARKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldBUSCARKeyPressed
               
        // Key codes follow the KeyEvent constants: 10 Enter, 27 Escape, 113 to 116 F2 to F5, 119
        // F8, 121 to 123 F10 to F12, 127 Delete. Each check is a separate if, so exactly one
        // branch runs per key.
        if (10==evt.getKeyCode())
        {
            VerificaCodigo();
        }
        if (27==evt.getKeyCode())
        {
            // This only hides the window, so its fields and item list keep their state.
            this.setVisible(false);
        }
        if (114==evt.getKeyCode())
        {
            jButtonPRODUTOS.doClick();
        }
        if (115==evt.getKeyCode())
        {
            jButtonCLIENTES.doClick();
        }
        if (116==evt.getKeyCode())
        {
           // Each F5 press opens a new history window.
           FrmHistOperacoes2 histo = new FrmHistOperacoes2();
          histo.setVisible(true);
        }
        if (113==evt.getKeyCode())
        {
            jButtonFINALIZAR.doClick();
        }
        if (119==evt.getKeyCode())
        {
        }
        if (127==evt.getKeyCode())
        {
            jButtonEXCLUIR.doClick();
        }
        if (122==evt.getKeyCode())
        {
            jButtonIMPRIMIR.doClick();
        }
        if (121==evt.getKeyCode())
        {
        }
        if (123==evt.getKeyCode()) //F12
        { 
               // F12 starts a new sale. The label and sale-code field show Id_Reg as it stands
               // after Aleterar_Aberta returns. The item list is then emptied and retotalled, and
               // quantity and search are reset.
               var_publicas.venda_aberta=1;
         Aleterar_Aberta();
                 
        jLabelDESCRICAO.setText("N O V A  I N S T Â N C I A D E / Operação Nº: "+Id_Reg);  
        jLabelDESCRICAO.setBackground(Color.red);
        jTextFieldCODVENDA.setText(""+Id_Reg);              
        tabela_itens.limpaLista();                    
        somaTabela();
        alinhaColunas();
        jTableItensVenda.scrollRectToVisible(jTableItensVenda.getCellRect(jTableItensVenda.getRowCount() -1, 0, true));               
        jTextFieldBUSCAR.setText("");
        Qtde=1;
        jTextFieldQTDE.setText("1");      
        dados=0; 
        }        
        if(evt.getKeyCode() == (KeyEvent.VK_UP))
        {           
            Qtde+=1;
            jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }
        if(evt.getKeyCode() == (KeyEvent.VK_DOWN))
        {           
            // The arrow keys never take Qtde below 1. Up adds a whole unit each time, so 1.5
            // becomes 2.5.
            if(Qtde>1)
            {
            Qtde-=1;
            jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
            }
        }
        
         
    }//GEN-LAST:event_jTextFieldBUSCARKeyPressed

    private void jTextFieldQTDEActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldQTDEActionPerformed
        
         jTextFieldPRECOVENDA.requestFocus();
         jTextFieldPRECOVENDA.selectAll();
         if (jComboBoxTIPO_DESCONTO.getSelectedIndex()==2)
         {          
             Qtde=Double.parseDouble(jTextFieldQTDE.getText().replace(',', '.'));
             // Example: Qtde 3 at PrecoAtacado 12.50 gives a subtotal of 37.50. Focus always moves
             // to the price field, whatever the discount type.
             SubtotalProduto = (Qtde*PrecoAtacado);
             jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));
             jTextFieldPRECOVENDA.requestFocus();
             jTextFieldPRECOVENDA.selectAll();
         }               
    }//GEN-LAST:event_jTextFieldQTDEActionPerformed

    private void jTextFieldQTDEFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldQTDEFocusLost
        
        // Empty or non-numeric text throws NumberFormatException and leaves Qtde at its previous
        // value.
        Qtde=Double.parseDouble(jTextFieldQTDE.getText().replace(',', '.'));
    }//GEN-LAST:event_jTextFieldQTDEFocusLost

    private void jButtonCLIENTESActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonCLIENTESActionPerformed
        
         jFrameClientes.setVisible(true);
         jFrameClientes.setSize(1206, 623);
         jTextFieldBUSCA_CLIENTE.setText("");
         jTextFieldRESPONSAVEL.setText("");
         // The limit field is made read-only for any access level other than "1".
         if(!FrmLogin.Nivel.equals("1"))
         {
             jTextFieldLIMITE.setEditable(false);
         }
         
    }//GEN-LAST:event_jButtonCLIENTESActionPerformed

    private void jButtonPRODUTOSActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonPRODUTOSActionPerformed
        
        jFrameProdutos.setVisible(true);
        jFrameProdutos.setSize(1206, 623);
        // The product search starts at the combo index stored in var_publicas.pesquisa.
        jComboBoxBUSCA_PRODUTO.setSelectedIndex(var_publicas.pesquisa);
        
    }//GEN-LAST:event_jButtonPRODUTOSActionPerformed

    private void jButtonINCLUIRActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonINCLUIRActionPerformed
        
        jTextFieldBUSCAR.requestFocus();
        
    }//GEN-LAST:event_jButtonINCLUIRActionPerformed

    private void jButtonEXCLUIRActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonEXCLUIRActionPerformed
        
        ExcluiUltimoItem();
        jTextFieldBUSCAR.requestFocus();
        
    }//GEN-LAST:event_jButtonEXCLUIRActionPerformed

    private void jTableItensVendaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTableItensVendaKeyPressed
        
        if(127==evt.getKeyCode()) 
        {
        linha = jTableItensVenda.getSelectedRow();
        // Consuming the event stops JTable's own Delete handling. With no row selected linha is
        // -1, and that value is passed to remove as is.
        evt.consume();
        tabela_itens.remove(linha);
        somaTabela();
        }
    }//GEN-LAST:event_jTableItensVendaKeyPressed

    private void jTextFieldPRECOVENDAActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldPRECOVENDAActionPerformed
        
        // CodBarras must already be set when Enter is pressed here; a null value throws
        // NullPointerException. Barcode "1200" takes its own path, where the typed price becomes
        // PrecoAtacado and the item is added at once whatever the discount type.
        if(CodBarras.equals("1200"))
        {
            CodBarras="1200";
            PrecoAtacado=Double.parseDouble(jTextFieldPRECOVENDA.getText().replace(",", "."));
            SubtotalProduto = (Qtde*PrecoAtacado); 
            jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor(SubtotalProduto, "##,##0.00")); 
            // dados is 1 only while this PopulaJtable call runs and is back to 0 before returning.
            dados=1;
            CodProduto="1200";
            PopulaJtable();
            jTextFieldBUSCAR.requestFocus();
            dados=0;
            return;
        }
         // For other codes, Enter in the price field adds the item only when discount type index 2
         // is selected; otherwise it does nothing.
         if (jComboBoxTIPO_DESCONTO.getSelectedIndex()==2)
         {
             
                PrecoAtacado=Double.parseDouble(jTextFieldPRECOVENDA.getText().replace(",", "."));
                SubtotalProduto = (Qtde*PrecoAtacado); 
                jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));
                PopulaJtable();
                jTextFieldBUSCAR.requestFocus();
                jTextFieldBUSCAR.selectAll();  
         }
    }//GEN-LAST:event_jTextFieldPRECOVENDAActionPerformed

    private void jTextFieldBUSCA_CLIENTECaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_CLIENTECaretUpdate
        
        // Caret events also fire when the caret moves without the text changing, so the list is
        // refetched on every such move.
        PreencheListaClientes();
        
    }//GEN-LAST:event_jTextFieldBUSCA_CLIENTECaretUpdate

    private void jTextFieldBUSCA_CLIENTEActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_CLIENTEActionPerformed
        
        // The row-count check is needed because setRowSelectionInterval(0, 0) throws
        // IllegalArgumentException on an empty table.
        if(jTableTBLCLIENTES.getRowCount()>0)
        {
                jTableTBLCLIENTES.requestFocus();
                jTableTBLCLIENTES.setRowSelectionInterval(0, 0);
        }
    }//GEN-LAST:event_jTextFieldBUSCA_CLIENTEActionPerformed

    private void jTableTBLCLIENTESKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTableTBLCLIENTESKeyPressed
        
        if(evt.getKeyCode() ==KeyEvent.VK_ENTER) //ENTER
        {
            // Enter closes the client frame before AtualizaSaldo runs, then sends focus back to
            // the search field.
            jTableTBLCLIENTES.getSelectedRow();
            evt.consume();
            jFrameClientes.dispose();
            AtualizaSaldo();
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();
        }
        if (27==evt.getKeyCode())
        {
            jFrameClientes.dispose();  
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();
        }
    }//GEN-LAST:event_jTableTBLCLIENTESKeyPressed

    private void jTextFieldBUSCA_PRODUTOCaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_PRODUTOCaretUpdate
        
        Busca_Lista();
        
    }//GEN-LAST:event_jTextFieldBUSCA_PRODUTOCaretUpdate

    private void jTextFieldBUSCA_PRODUTOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_PRODUTOActionPerformed
        
        if(jTableTBLPRODUTOS.getRowCount()>0)
        {
            jTableTBLPRODUTOS.requestFocus();
            jTableTBLPRODUTOS.setRowSelectionInterval(0, 0);
        }
        
    }//GEN-LAST:event_jTextFieldBUSCA_PRODUTOActionPerformed

    private void jTextFieldBUSCA_PRODUTOKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_PRODUTOKeyPressed
        
        if(27==evt.getKeyCode())//ESC
        {
            jFrameProdutos.setVisible(false);
        }
        
    }//GEN-LAST:event_jTextFieldBUSCA_PRODUTOKeyPressed

    private void jComboBoxBUSCA_PRODUTOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxBUSCA_PRODUTOActionPerformed

        // Index 0 sets Tipo_Busca to 1 and index 1 sets it to 0. Any other index leaves it
        // unchanged.
        if(jComboBoxBUSCA_PRODUTO.getSelectedIndex()==0)
        {
            Tipo_Busca=1;
        }
         if(jComboBoxBUSCA_PRODUTO.getSelectedIndex()==1)
        {
            Tipo_Busca=0;
        }
                
    }//GEN-LAST:event_jComboBoxBUSCA_PRODUTOActionPerformed

    private void jTableTBLPRODUTOSKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTableTBLPRODUTOSKeyPressed
        
        if(evt.getKeyCode() ==KeyEvent.VK_ENTER) //ENTER
        {
            int linha= jTableTBLPRODUTOS.getSelectedRow();
            evt.consume();
            // Column 0 feeds both CodProduto and CodRef. Column 1 goes to the search field, column
            // 2 to the description and column 3 to the price. A row is normally selected here,
            // because Enter in the search field selects row 0 first.
            CodProduto=""+jTableTBLPRODUTOS.getValueAt(linha, 0);
            jTextFieldBUSCAR.setText(""+jTableTBLPRODUTOS.getValueAt(linha, 1));
            CodRef=""+jTableTBLPRODUTOS.getValueAt(linha, 0);
            jLabelDESCRICAO.setText(""+jTableTBLPRODUTOS.getValueAt(linha, 2));
            jTextFieldPRECOVENDA.setText(""+jTableTBLPRODUTOS.getValueAt(linha, 3));
            jFrameProdutos.dispose();
            PopulaJtable();            
        }
         if(27==evt.getKeyCode())//ESC
        {
            dispose();
        }
        
    }//GEN-LAST:event_jTableTBLPRODUTOSKeyPressed

    private void jButtonFINALIZARActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonFINALIZARActionPerformed
        
       Recalcula();
       VerificaLimite();
    }//GEN-LAST:event_jButtonFINALIZARActionPerformed

    

    private void jTextFieldDESCONTOPERCENTUALActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPERCENTUALActionPerformed
        
         DescontoPercentualGlobal();
         // Moving focus away fires the focus-lost handler, so DescontoPercentualGlobal runs a
         // second time with the same text.
         jTextFieldDESCONTOREAIS.requestFocus();
         jTextFieldDESCONTOREAIS.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOPERCENTUALActionPerformed

    private void jTextFieldDESCONTOREAISActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOREAISActionPerformed
        
        // The reais discount is applied by the focus-lost handler that this focus change triggers,
        // not by Enter itself.
        jTextFieldSUBTOTALLIQUIDO.requestFocus();
        jTextFieldSUBTOTALLIQUIDO.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOREAISActionPerformed

    private void jTextFieldSUBTOTALLIQUIDOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALLIQUIDOActionPerformed
        
        // Discounts are finalised before payment entry starts at the cash field.
        FinalizaDescontos();
        jTextFieldPAGO_DINHEIRO.requestFocus();
    }//GEN-LAST:event_jTextFieldSUBTOTALLIQUIDOActionPerformed

    private void jTextFieldDESCONTOPERCENTUALFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPERCENTUALFocusLost
        
         DescontoPercentualGlobal();
    }//GEN-LAST:event_jTextFieldDESCONTOPERCENTUALFocusLost

    private void jTextFieldDESCONTOREAISFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOREAISFocusLost
       
        DescontoReaisGlobal();
    }//GEN-LAST:event_jTextFieldDESCONTOREAISFocusLost

    private void jTextFieldDESCONTOPERCENTUALFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPERCENTUALFocusGained
       
        jTextFieldDESCONTOPERCENTUAL.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOPERCENTUALFocusGained

    private void jTextFieldDESCONTOREAISFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOREAISFocusGained
        
        jTextFieldDESCONTOREAIS.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOREAISFocusGained

    private void jTextFieldSUBTOTALLIQUIDOFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALLIQUIDOFocusGained
        
        jTextFieldSUBTOTALLIQUIDO.selectAll();
    }//GEN-LAST:event_jTextFieldSUBTOTALLIQUIDOFocusGained

    private void jTextFieldPAGO_DINHEIROFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DINHEIROFocusGained
       
        jTextFieldPAGO_DINHEIRO.selectAll();
    }//GEN-LAST:event_jTextFieldPAGO_DINHEIROFocusGained

    private void jTextFieldPAGO_DINHEIROKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DINHEIROKeyPressed
       
        // Payment fields form a chain: cash, PIX, credit card, debit card, tickets. In each one,
        // Enter compares ValorPago with SubTotalLiquido after CalculaPagamentos. Paying exactly
        // the net total finalises the sale. Example: a net total of 150,00 with 100,00 in cash
        // moves focus on to PIX.
        if(10==evt.getKeyCode())
        {
            CalculaPagamentos();
            if (ValorPago < SubTotalLiquido)
            {
               jTextFieldPAGO_PIX.requestFocus();
               jTextFieldPAGO_PIX.selectAll();
               return;
            }
            else
            {
                FinalizaVenda();          
            }
        }
    }//GEN-LAST:event_jTextFieldPAGO_DINHEIROKeyPressed

    private void jTextFieldBUSCA_CLIENTEKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_CLIENTEKeyPressed
        
        if (27==evt.getKeyCode())
        {
            jFrameClientes.dispose();
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();
        } 
    }//GEN-LAST:event_jTextFieldBUSCA_CLIENTEKeyPressed

    private void jTextFieldDESCONTOPRODActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPRODActionPerformed
        
         // The new price is computed before focus moves on to the product subtotal, where Enter
         // adds the item.
         PrecoNovo2();
         jTextFieldSUBTOTALPROD.requestFocus();
         jTextFieldSUBTOTALPROD.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOPRODActionPerformed

    private void jTextFieldDESCONTOPRODFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPRODFocusLost
        
    }//GEN-LAST:event_jTextFieldDESCONTOPRODFocusLost

    private void jTextFieldSUBTOTALPRODFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALPRODFocusLost
       
       
    }//GEN-LAST:event_jTextFieldSUBTOTALPRODFocusLost

    private void jTextFieldSUBTOTALPRODActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALPRODActionPerformed
        
         // Strips grouping dots, then turns the decimal comma into a point, so "1.234,56" becomes
         // 1234.56. replaceAll takes a regex, which is why the dot is escaped.
         SubtotalProduto = Double.parseDouble(jTextFieldSUBTOTALPROD.getText().replaceAll("\\."
                ,"").replace(",","."));    
         PrecoLiquido=SubtotalProduto / Qtde; //atribui preço unitario para todas as atualizacoes se tiver !!!
         
         //arredonda preco liquido com 2 casas decimais ......
         BigDecimal bd = new BigDecimal(PrecoLiquido).setScale(2, RoundingMode.HALF_EVEN);
         PrecoLiquido = bd.doubleValue();
          
         PopulaJtable();
         jTextFieldBUSCAR.requestFocus();
    }//GEN-LAST:event_jTextFieldSUBTOTALPRODActionPerformed

    private void jButtonIMPRIMIRActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonIMPRIMIRActionPerformed
        
        // modelo_impressora "0", "1" and "2" each pick a print route. Any other value prints
        // nothing, but focus still returns to the search field.
        if(var_publicas.modelo_impressora.equals("0"))
       {
                 ImprimirTermica();
       }
       if(var_publicas.modelo_impressora.equals("1"))
       {
           ImprimirBlocoNotas();
       }
       if(var_publicas.modelo_impressora.equals("2"))
       {
                Executa_Cmd_Bat();
       }
        jTextFieldBUSCAR.requestFocus();
    }//GEN-LAST:event_jButtonIMPRIMIRActionPerformed

    private void jButtonRECUPERAR_VENDAActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonRECUPERAR_VENDAActionPerformed
          
         // Items are recovered before the dialog is disposed and focus returns to the search
         // field.
         RecuperaItensVenda();
         jTextFieldBUSCAR.requestFocus();
         jDialogRECUPERARVENDA.dispose();
    }//GEN-LAST:event_jButtonRECUPERAR_VENDAActionPerformed

    private void jTableTBLPRODUTOSFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTableTBLPRODUTOSFocusLost
         // Focus returns to the search field whenever the product table loses focus, including
         // when its frame is disposed after Enter.
         jTextFieldBUSCAR.requestFocus();
         jTextFieldBUSCAR.selectAll();
    }//GEN-LAST:event_jTableTBLPRODUTOSFocusLost

    private void jTextFieldDESCONTOPRODKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPRODKeyPressed
       
         // This key map mirrors the search field's, except that Escape disposes the window and F12
         // does nothing. The same holds for the product subtotal field below.
         if (27 == evt.getKeyCode())
        {
            dispose();
            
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
             new FrmHistOperacoes2().setVisible(true);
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
         if(evt.getKeyCode() == (KeyEvent.VK_UP))
        {           
            Qtde+=1;
            jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }
        if(evt.getKeyCode() == (KeyEvent.VK_DOWN))
        {           
            if(Qtde>1)
            {
            Qtde-=1;
            jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
            }
        }
    }//GEN-LAST:event_jTextFieldDESCONTOPRODKeyPressed

    private void jTextFieldSUBTOTALPRODKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALPRODKeyPressed
        
         if (27 == evt.getKeyCode())
        {
            dispose();
            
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
            new FrmHistOperacoes2().setVisible(true);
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
          if(evt.getKeyCode() == (KeyEvent.VK_UP))
        {           
            Qtde+=1;
            jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }
        if(evt.getKeyCode() == (KeyEvent.VK_DOWN))
        {           
            if(Qtde>1)
            {
            Qtde-=1;
            jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
            }        
        } 
    }//GEN-LAST:event_jTextFieldSUBTOTALPRODKeyPressed

    private void jTextFieldPAGO_PIXFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_PIXFocusGained
        

    }//GEN-LAST:event_jTextFieldPAGO_PIXFocusGained

    private void jTextFieldPAGO_PIXKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_PIXKeyPressed
        
        if(10==evt.getKeyCode())
        {
            CalculaPagamentos();
            
            if (ValorPago < SubTotalLiquido)
            {
               jTextFieldPAGO_CARTAOC.requestFocus();
               jTextFieldPAGO_CARTAOC.selectAll();
               return;
            }
            else
            {
                FinalizaVenda();          
            }
        }
    }//GEN-LAST:event_jTextFieldPAGO_PIXKeyPressed

    private void jTextFieldPAGO_CARTAOCFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAOCFocusGained
       
    }//GEN-LAST:event_jTextFieldPAGO_CARTAOCFocusGained

    private void jTextFieldPAGO_CARTAOCKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAOCKeyPressed
        
        if(10==evt.getKeyCode())
        {
           CalculaPagamentos();
            
            if (ValorPago < SubTotalLiquido)
            {
               jTextFieldPAGO_CARTAOD.requestFocus();
               jTextFieldPAGO_CARTAOD.selectAll();
               return;
            }
            else
            {
                FinalizaVenda();          
            }
        }
    }//GEN-LAST:event_jTextFieldPAGO_CARTAOCKeyPressed

    private void jTextFieldPAGO_CARTAODFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAODFocusGained
       
    }//GEN-LAST:event_jTextFieldPAGO_CARTAODFocusGained

    private void jTextFieldPAGO_CARTAODKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAODKeyPressed
        
        if(10==evt.getKeyCode())
        {
           CalculaPagamentos();
            
            if (ValorPago < SubTotalLiquido)
            {
               jTextFieldPAGO_TICKETS.requestFocus();
               jTextFieldPAGO_TICKETS.selectAll();
               return;
            }
            else
            {
                FinalizaVenda();          
            }
        }
    }//GEN-LAST:event_jTextFieldPAGO_CARTAODKeyPressed     

    
}
