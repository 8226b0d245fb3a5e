package br.pridavex.forms;
import br.pridavex.logica.TableModelPDV2;
import br.pridavex.variaveis.var_publicas;

import java.math.BigDecimal;
import java.math.RoundingMode;

import utilitarios.LtpUtil;

/**
 * Sale entry window run mostly from the keyboard: Enter walks focus from field to field and
 * function keys click the buttons. The fields below carry the item being entered from one handler
 * to the next.
 */
public class FrmPDV_ORCAMENTO extends javax.swing.JFrame{
    private TableModelPDV2 tabela_itens = new TableModelPDV2();

    /**
     * Qtde starts at 1, so an item added without touching the quantity counts once.
     */
    private double Qtde = 1, PrecoLiquido, PrecoVarejo, SubtotalProduto, ValorPago, SubTotalLiquido;

    private int dados = 0, Id_Reg, linha, Tipo_Busca = 0;

    private String CodProduto, CodBarras, CodRef;

    /**
     * The F2, F3, F4, F5, F11, Delete and arrow shortcuts are repeated in the DESCONTOPROD and
     * SUBTOTALPROD key handlers, so they work from any of these fields. A change has to be made in
     * all three. Escape here only hides the window, while those two handlers dispose it.
     */
    private void jTextFieldBUSCARKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldBUSCARKeyPressed
        if(evt.VK_ENTER==evt.getKeyCode()){
            VerificaCodigo();
        }
        if (evt.VK_ESCAPE==evt.getKeyCode()){
            this.setVisible(false);
        }
        if(evt.VK_F3==evt.getKeyCode()){
            jButtonPRODUTOS.doClick();
        }
        if(evt.VK_F4==evt.getKeyCode()){
            jButtonCLIENTES.doClick();
        }
        if(evt.VK_F5==evt.getKeyCode()){
            new FrmHistOperacoes2().setVisible(true);
        }
        if(evt.VK_F2==evt.getKeyCode()){
            jButtonFINALIZAR.doClick();
        }
        if(evt.VK_F8==evt.getKeyCode()){

        }
        if(evt.VK_DELETE==evt.getKeyCode()){
            jButtonEXCLUIR.doClick();            
        }
        if(evt.VK_F11==evt.getKeyCode()){
            jButtonIMPRIMIR.doClick();
        }
        if(evt.VK_F10==evt.getKeyCode()){

        }
// ATALHOS UP E DOWN PARA MUDANÇA DE QUANTIDADE>>>       
        if (evt.getKeyCode() == evt.VK_UP) {
             Qtde = Qtde + 1;
             jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }
        // The arrows step by whole units. Down is refused at 1 or below, so 1 stays 1, but a typed
        // 1.5 drops to 0.5.
        if (evt.getKeyCode() == evt.VK_DOWN && Qtde > 1) {
             Qtde = Qtde - 1;
             jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }        
    }//GEN-LAST:event_jTextFieldBUSCARKeyPressed

    private void jTextFieldQTDEActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldQTDEActionPerformed
        jTextFieldPRECOVENDA.requestFocus();
        jTextFieldPRECOVENDA.selectAll();
        
        // Only with TIPO_DESCONTO at index 2 does Enter on the quantity re-read it and recompute
        // the item subtotal, e.g. 3 × 2.50 = 7.50. In the other modes it only moves focus to the
        // price field.
        if (jComboBoxTIPO_DESCONTO.getSelectedIndex()== 2){
            Qtde = Double.parseDouble(jTextFieldQTDE.getText().replace(',', '.'));
            SubtotalProduto = Qtde * PrecoVarejo;
            jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));
            jTextFieldPRECOVENDA.requestFocus();
            jTextFieldPRECOVENDA.selectAll();
        }     
    }//GEN-LAST:event_jTextFieldQTDEActionPerformed

    private void jTextFieldQTDEFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldQTDEFocusLost
        // Every focus loss re-reads the quantity, so the arrows and price handlers continue from
        // the typed value. Only the comma is swapped: "2,5" parses as 2.5, while an empty field
        // throws NumberFormatException.
        Qtde = Double.parseDouble(jTextFieldQTDE.getText().replace(',', '.'));
    }//GEN-LAST:event_jTextFieldQTDEFocusLost

    private void jButtonINCLUIRActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonINCLUIRActionPerformed
        jTextFieldBUSCAR.requestFocus();
    }//GEN-LAST:event_jButtonINCLUIRActionPerformed

    /**
     * Delete from the search field comes through this button and drops the last item. Delete
     * inside the items table removes the selected row instead.
     */
    private void jButtonEXCLUIRActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonEXCLUIRActionPerformed
        this.ExcluiUltimoItem();
        jTextFieldBUSCAR.requestFocus();
    }//GEN-LAST:event_jButtonEXCLUIRActionPerformed

    private void jTableItensVendaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTableItensVendaKeyPressed
        // getSelectedRow returns -1 when no row is selected, and that value is passed to remove as
        // is. consume keeps the table's own key bindings from also acting on Delete. somaTabela
        // then recomputes the totals once the row is gone.
        if (evt.VK_DELETE == evt.getKeyCode()) {
            linha = jTableItensVenda.getSelectedRow();
            evt.consume();
            tabela_itens.remove(linha);
            this.somaTabela();
        }
    }//GEN-LAST:event_jTableItensVendaKeyPressed

    private void jTextFieldPRECOVENDAActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldPRECOVENDAActionPerformed
        // For code "1200", Enter on the price field adds the item straight away with the typed
        // price, whatever the discount mode. The return keeps the TIPO_DESCONTO index 2 branch
        // below from adding it a second time.
        if (CodBarras.equals("1200")){
            CodBarras = "1200";
            PrecoVarejo = Double.parseDouble(jTextFieldPRECOVENDA.getText().replace(",", "."));
            SubtotalProduto = Qtde * PrecoVarejo;
            jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));
            // dados is 1 only for the duration of this PopulaJtable call and goes back to 0 right
            // after, so every other caller runs with 0.
            dados = 1;
            CodProduto = "1200";
            this.PopulaJtable();
            jTextFieldBUSCAR.requestFocus();
            dados = 0;
            return;
        }
        if (jComboBoxTIPO_DESCONTO.getSelectedIndex()== 2){
            PrecoVarejo = Double.parseDouble(jTextFieldPRECOVENDA.getText().replace(",", "."));
            SubtotalProduto = Qtde * PrecoVarejo;
            jTextFieldSUBTOTALPROD.setText(LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));
            this.PopulaJtable();
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();
        }
    }//GEN-LAST:event_jTextFieldPRECOVENDAActionPerformed

    private void jTableTBLCLIENTESKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTableTBLCLIENTESKeyPressed
        if(evt.getKeyCode()==evt.VK_ENTER){
            int linha = jTableTBLCLIENTES.getSelectedRow();
            evt.consume();

            jFrameClientes.dispose();
            this.AtualizaSaldo();
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();
        }
        if (evt.VK_ESCAPE==evt.getKeyCode()){
            jFrameClientes.dispose();
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();
        }
    }//GEN-LAST:event_jTableTBLCLIENTESKeyPressed

    private void jTextFieldBUSCA_CLIENTEActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_CLIENTEActionPerformed
        // setRowSelectionInterval(0, 0) throws IllegalArgumentException on an empty table, hence
        // the row count check before focus moves.
        if (jTableTBLCLIENTES.getRowCount() > 0){//*permite o mov p/a JTable so o resultado da consulta for > q zero
            jTableTBLCLIENTES.requestFocus();//*seta o foco p/a tabela
            jTableTBLCLIENTES.setRowSelectionInterval(0, 0);//*seta a linha default p/ ser linha zero
        }
    }//GEN-LAST:event_jTextFieldBUSCA_CLIENTEActionPerformed

    private void jTextFieldBUSCA_PRODUTOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_PRODUTOActionPerformed
    	if (jTableTBLPRODUTOS.getRowCount() > 0){//*permite o mov p/a JTable so o resultado da consulta for > q zero
        	jTableTBLPRODUTOS.requestFocus();//*seta o foco p/a tabela
            jTableTBLPRODUTOS.setRowSelectionInterval(0, 0);//*seta a linha default p/ ser linha zero
        }
    }//GEN-LAST:event_jTextFieldBUSCA_PRODUTOActionPerformed

    private void jTableTBLPRODUTOSKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTableTBLPRODUTOSKeyPressed
        if(evt.getKeyCode()==evt.VK_ENTER){
            // Columns are read as follows: 0 into both CodProduto and CodRef, 1 into the search
            // field, 2 into the description label, 3 into the price field. Concatenating with ""
            // turns a null cell into the text "null". The product frame is disposed before
            // PopulaJtable adds the item.
            int linha = jTableTBLPRODUTOS.getSelectedRow();
            evt.consume();

            this.CodProduto = ""+jTableTBLPRODUTOS.getValueAt(linha, 0);
            jTextFieldBUSCAR.setText(""+jTableTBLPRODUTOS.getValueAt(linha, 1));
            this.CodRef     = ""+jTableTBLPRODUTOS.getValueAt(linha, 0);
            jLabelDESCRICAO.setText(""+jTableTBLPRODUTOS.getValueAt(linha, 2));
            jTextFieldPRECOVENDA.setText(""+ jTableTBLPRODUTOS.getValueAt(linha, 3));
            jFrameProdutos.dispose();

            this.PopulaJtable();
        }
        // Escape here disposes the whole sale window, not only the product frame as Escape in the
        // product search field does.
        if (evt.VK_ESCAPE==evt.getKeyCode()){
            this.dispose();            
        }
    }//GEN-LAST:event_jTableTBLPRODUTOSKeyPressed

    private void jButtonFINALIZARActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonFINALIZARActionPerformed
        this.Recalcula();
        this.VerificaLimite();
    }//GEN-LAST:event_jButtonFINALIZARActionPerformed

    private void jTextFieldDESCONTOPERCENTUALActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPERCENTUALActionPerformed
        DescontoPercentualGlobal();
        jTextFieldDESCONTOREAIS.requestFocus();
        jTextFieldDESCONTOREAIS.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOPERCENTUALActionPerformed

    private void jTextFieldDESCONTOREAISActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOREAISActionPerformed
        jTextFieldSUBTOTALLIQUIDO.requestFocus();
        jTextFieldSUBTOTALLIQUIDO.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOREAISActionPerformed

    private void jTextFieldSUBTOTALLIQUIDOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALLIQUIDOActionPerformed
        this.FinalizaDescontos();
        jTextFieldPAGO_DINHEIRO.requestFocus();
    }//GEN-LAST:event_jTextFieldSUBTOTALLIQUIDOActionPerformed

    /**
     * Enter in this field runs DescontoPercentualGlobal and then moves focus, which normally fires
     * this handler as well. The percentage discount is therefore applied twice in a row and must
     * give the same result when repeated.
     */
    private void jTextFieldDESCONTOPERCENTUALFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPERCENTUALFocusLost
    	DescontoPercentualGlobal();
    }//GEN-LAST:event_jTextFieldDESCONTOPERCENTUALFocusLost

    /**
     * The amount discount is applied only here. Enter in the amount field just moves focus, and
     * the resulting focus loss runs this.
     */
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

    /**
     * The payment fields form a chain: DINHEIRO, PIX, CARTAOC, CARTAOD, TICKETS, DEPOSITO,
     * TRANSFER, BOLETO, CHEQUE. Each Enter calls CalculaPagamentos and then reads ValorPago and
     * SubTotalLiquido. While ValorPago is below SubTotalLiquido, focus moves to the next field;
     * otherwise the sale finishes. With 100 due and 60 paid, focus moves on; at exactly 100 the
     * sale finishes. The focus targets are the only link between the fields, so reordering means
     * editing each handler.
     */
    private void jTextFieldPAGO_DINHEIROKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DINHEIROKeyPressed
        if(evt.VK_ENTER == evt.getKeyCode()){
            CalculaPagamentos();
            
                // The comparison is on doubles. If ValorPago is built by adding doubles, 0.7 + 0.1
                // gives 0.7999999999999999, which still counts as below 0.8.
                if(this.ValorPago < this.SubTotalLiquido){
                    jTextFieldPAGO_PIX.requestFocus();
                    jTextFieldPAGO_PIX.selectAll();
                }else{
                this.FinalizaVenda();
                }
        }
    }//GEN-LAST:event_jTextFieldPAGO_DINHEIROKeyPressed

    private void jTextFieldBUSCA_CLIENTEKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_CLIENTEKeyPressed
        if (evt.VK_ESCAPE==evt.getKeyCode()){
            jFrameClientes.dispose();
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();
        }
    }//GEN-LAST:event_jTextFieldBUSCA_CLIENTEKeyPressed

    private void jTextFieldDESCONTOPRODActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPRODActionPerformed
        this.PrecoNovo2();
        jTextFieldSUBTOTALPROD.requestFocus();
        jTextFieldSUBTOTALPROD.selectAll();
        
    }//GEN-LAST:event_jTextFieldDESCONTOPRODActionPerformed

    private void jTextFieldDESCONTOPRODFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPRODFocusLost
        
    }//GEN-LAST:event_jTextFieldDESCONTOPRODFocusLost

    private void jTextFieldSUBTOTALPRODFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALPRODFocusLost
        
    }//GEN-LAST:event_jTextFieldSUBTOTALPRODFocusLost

    private void jTextFieldSUBTOTALPRODActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALPRODActionPerformed
        
        SubtotalProduto = Double.parseDouble(jTextFieldSUBTOTALPROD.getText().replaceAll("\\.","").replace(",", "."));
        // The unit price is derived back from the typed subtotal. For example, 10,00 for a
        // quantity of 3 gives 3.3333…, which is rounded below to 3.33, and 3 × 3.33 = 9.99. With
        // Qtde at 0 the quotient is Infinity or NaN, and the BigDecimal constructor throws
        // NumberFormatException.
        PrecoLiquido = SubtotalProduto / Qtde;

        // Grouping dots are stripped before the decimal comma becomes a point, so "1.234,56"
        // parses as 1234.56. The quantity and price fields only swap the comma, so a grouping dot
        // there, as in "1.234,00", throws NumberFormatException.
        BigDecimal bd = new BigDecimal(PrecoLiquido);
            // new BigDecimal(double) takes the exact binary value of the double. A price that
            // looks like a half cent, such as 2.675, is stored slightly below it and rounds to
            // 2.67 whatever the rounding mode.
            bd = bd.setScale(2, RoundingMode.HALF_EVEN);
        PrecoLiquido = bd.doubleValue();       
        this.PopulaJtable();
        jTextFieldBUSCAR.requestFocus();
    }//GEN-LAST:event_jTextFieldSUBTOTALPRODActionPerformed

    private void jButtonRECUPERAR_VENDAActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonRECUPERAR_VENDAActionPerformed
        jDialogRECUPERARVENDA.setVisible(true);
        jDialogRECUPERARVENDA.setSize(572,210);
        jDialogRECUPERARVENDA.setLocationRelativeTo(null);
        // The current Id_Reg is offered as the default sale code. It is preselected so that typing
        // replaces it.
        jTextFieldCODVENDA.setText(""+Id_Reg);
        jTextFieldCODVENDA.selectAll();
    }//GEN-LAST:event_jButtonRECUPERAR_VENDAActionPerformed

    private void jTableTBLPRODUTOSFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTableTBLPRODUTOSFocusLost
        jTextFieldBUSCAR.requestFocus();
        jTextFieldBUSCAR.selectAll();
    }//GEN-LAST:event_jTableTBLPRODUTOSFocusLost

    private void jTextFieldDESCONTOPRODKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPRODKeyPressed
        if (evt.VK_ESCAPE==evt.getKeyCode()){
        this.dispose();
        }
        if(evt.VK_F3==evt.getKeyCode()){
           jButtonPRODUTOS.doClick();
        }
        if(evt.VK_F4==evt.getKeyCode()){
            jButtonCLIENTES.doClick();
        }
        if(evt.VK_F5==evt.getKeyCode()){
            new FrmHistOperacoes2().setVisible(true);
        }
        if(evt.VK_F2==evt.getKeyCode()){
            jButtonFINALIZAR.doClick();
        }
        if(evt.VK_F8==evt.getKeyCode()){

        }
        if(evt.VK_DELETE==evt.getKeyCode()){
            jButtonEXCLUIR.doClick();
        }
        if(evt.VK_F11==evt.getKeyCode()){
            jButtonIMPRIMIR.doClick();
        }
        if(evt.VK_F10==evt.getKeyCode()){

        }
        if(evt.VK_F12==evt.getKeyCode() ){

        }
// ATALHOS UP E DOWN PARA MUDANÇA DE QUANTIDADE>>>       
        if (evt.getKeyCode() == evt.VK_UP) {
             Qtde = Qtde + 1;
             jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }
        if (evt.getKeyCode() == evt.VK_DOWN && Qtde > 1) {
             Qtde = Qtde - 1;
             jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }        
    }//GEN-LAST:event_jTextFieldDESCONTOPRODKeyPressed

    private void jTextFieldSUBTOTALPRODKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALPRODKeyPressed
        if (evt.VK_ESCAPE==evt.getKeyCode()){
        this.dispose();
        }
        if(evt.VK_F3==evt.getKeyCode()){
           jButtonPRODUTOS.doClick();
        }
        if(evt.VK_F4==evt.getKeyCode()){
            jButtonCLIENTES.doClick();
        }
        if(evt.VK_F5==evt.getKeyCode()){
            new FrmHistOperacoes2().setVisible(true);
        }
        if(evt.VK_F2==evt.getKeyCode()){
            jButtonFINALIZAR.doClick();
        }
        if(evt.VK_F8==evt.getKeyCode()){

        }
        if(evt.VK_DELETE==evt.getKeyCode()){
            jButtonEXCLUIR.doClick();
        }
        if(evt.VK_F11==evt.getKeyCode()){
            jButtonIMPRIMIR.doClick();
        }
        if(evt.VK_F10==evt.getKeyCode()){

        }
        if(evt.VK_F12==evt.getKeyCode() ){

        }
// ATALHOS UP E DOWN PARA MUDANÇA DE QUANTIDADE>>>       
        if (evt.getKeyCode() == evt.VK_UP) {
             Qtde = Qtde + 1;
             jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }
        if (evt.getKeyCode() == evt.VK_DOWN && Qtde > 1) {
             Qtde = Qtde - 1;
             jTextFieldQTDE.setText(LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }        
    }//GEN-LAST:event_jTextFieldSUBTOTALPRODKeyPressed

    private void jTextFieldPAGO_PIXKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_PIXKeyPressed
        if(evt.VK_ENTER == evt.getKeyCode()){
            CalculaPagamentos();
            
                if(this.ValorPago < this.SubTotalLiquido){
                    jTextFieldPAGO_CARTAOC.requestFocus();
                    jTextFieldPAGO_CARTAOC.selectAll();
                }else{
                this.FinalizaVenda();
                }
        }
    }//GEN-LAST:event_jTextFieldPAGO_PIXKeyPressed

    private void jTextFieldPAGO_PIXFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_PIXFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_PIXFocusGained

    private void jTextFieldPAGO_CARTAOCFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAOCFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_CARTAOCFocusGained

    private void jTextFieldPAGO_CARTAOCKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAOCKeyPressed
        if(evt.VK_ENTER == evt.getKeyCode()){
            CalculaPagamentos();
            
                if(this.ValorPago < this.SubTotalLiquido){
                    jTextFieldPAGO_CARTAOD.requestFocus();
                    jTextFieldPAGO_CARTAOD.selectAll();
                }else{
                this.FinalizaVenda();
                }
        }
    }//GEN-LAST:event_jTextFieldPAGO_CARTAOCKeyPressed

    private void jTextFieldPAGO_CARTAODFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAODFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_CARTAODFocusGained

    private void jTextFieldPAGO_CARTAODKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAODKeyPressed
        if(evt.VK_ENTER == evt.getKeyCode()){
            CalculaPagamentos();
            
                if(this.ValorPago < this.SubTotalLiquido){
                    jTextFieldPAGO_TICKETS.requestFocus();
                    jTextFieldPAGO_TICKETS.selectAll();
                }else{
                this.FinalizaVenda();
                }
        }
    }//GEN-LAST:event_jTextFieldPAGO_CARTAODKeyPressed

    private void jTextFieldPAGO_TICKETSFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_TICKETSFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_TICKETSFocusGained

    private void jTextFieldPAGO_TICKETSKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_TICKETSKeyPressed
        if(evt.VK_ENTER == evt.getKeyCode()){
            CalculaPagamentos();
            
                if(this.ValorPago < this.SubTotalLiquido){
                    jTextFieldPAGO_DEPOSITO.requestFocus();
                    jTextFieldPAGO_DEPOSITO.selectAll();
                }else{
                this.FinalizaVenda();
                }
        }
    }//GEN-LAST:event_jTextFieldPAGO_TICKETSKeyPressed

    private void jTextFieldPAGO_DEPOSITOFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DEPOSITOFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_DEPOSITOFocusGained

    private void jTextFieldPAGO_DEPOSITOKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DEPOSITOKeyPressed
        if(evt.VK_ENTER == evt.getKeyCode()){
            CalculaPagamentos();
            
                if(this.ValorPago < this.SubTotalLiquido){
                    jTextFieldPAGO_TRANSFER.requestFocus();
                    jTextFieldPAGO_TRANSFER.selectAll();
                }else{
                this.FinalizaVenda();
                }
        }
    }//GEN-LAST:event_jTextFieldPAGO_DEPOSITOKeyPressed

    private void jTextFieldPAGO_TRANSFERFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_TRANSFERFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_TRANSFERFocusGained

    private void jTextFieldPAGO_TRANSFERKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_TRANSFERKeyPressed
        if(evt.VK_ENTER == evt.getKeyCode()){
            CalculaPagamentos();
            
                if(this.ValorPago < this.SubTotalLiquido){
                    jTextFieldPAGO_BOLETO.requestFocus();
                    jTextFieldPAGO_BOLETO.selectAll();
                }else{
                this.FinalizaVenda();
                }
        }
    }//GEN-LAST:event_jTextFieldPAGO_TRANSFERKeyPressed

    private void jTextFieldPAGO_BOLETOFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_BOLETOFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_BOLETOFocusGained

    private void jTextFieldPAGO_BOLETOKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_BOLETOKeyPressed
        if(evt.VK_ENTER == evt.getKeyCode()){
            CalculaPagamentos();
            
                if(this.ValorPago < this.SubTotalLiquido){
                    jTextFieldPAGO_CHEQUE.requestFocus();
                    jTextFieldPAGO_CHEQUE.selectAll();
                }else{
                this.FinalizaVenda();
                }
        }
    }//GEN-LAST:event_jTextFieldPAGO_BOLETOKeyPressed

    private void jTextFieldPAGO_CHEQUEFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CHEQUEFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_CHEQUEFocusGained

    /**
     * CHEQUE ends the chain. It finishes the sale without comparing ValorPago to SubTotalLiquido.
     */
    private void jTextFieldPAGO_CHEQUEKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CHEQUEKeyPressed
        if(evt.VK_ENTER == evt.getKeyCode()){
            CalculaPagamentos();
                this.FinalizaVenda();
        }
    }//GEN-LAST:event_jTextFieldPAGO_CHEQUEKeyPressed

    private void jTextFieldPAGO_DEPOSITOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DEPOSITOActionPerformed
    }//GEN-LAST:event_jTextFieldPAGO_DEPOSITOActionPerformed

    private void jButtonPRODUTOSActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonPRODUTOSActionPerformed
        jFrameProdutos.setVisible(true);
        jFrameProdutos.setSize(1206,623);
        jComboBoxBUSCA_PRODUTO.setSelectedIndex(var_publicas.pesquisa);
    }//GEN-LAST:event_jButtonPRODUTOSActionPerformed

    private void jButtonCLIENTESActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonCLIENTESActionPerformed
        jFrameClientes.setVisible(true);
        jFrameClientes.setSize(1206,623);
        jTextFieldBUSCA_CLIENTE.setText("");
        jTextFieldRESPONSAVEL.setText("");

        // Below login level "1" the limit field becomes read only. Nothing in this handler turns
        // editing back on.
        if (!FrmLogin.Nivel.equals("1")){jTextFieldLIMITE.setEditable(false);}
    }//GEN-LAST:event_jButtonCLIENTESActionPerformed

    /**
     * Caret updates fire on each keystroke and on text set from code, such as the clear in the
     * clients button handler, so the client list is filled again every time.
     */
    private void jTextFieldBUSCA_CLIENTECaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_CLIENTECaretUpdate
        this.PreencheListaClientes();
    }//GEN-LAST:event_jTextFieldBUSCA_CLIENTECaretUpdate

    private void jTextFieldBUSCA_PRODUTOCaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_PRODUTOCaretUpdate
        this.Busca_Lista();
    }//GEN-LAST:event_jTextFieldBUSCA_PRODUTOCaretUpdate

    private void jTextFieldBUSCA_PRODUTOKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_PRODUTOKeyPressed
        if (evt.VK_ESCAPE==evt.getKeyCode()){
            jFrameProdutos.setVisible(false);
        }
    }//GEN-LAST:event_jTextFieldBUSCA_PRODUTOKeyPressed

    private void jTextFieldRESPONSAVELKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldRESPONSAVELKeyPressed
        if (evt.VK_ESCAPE==evt.getKeyCode()){
            jFrameClientes.dispose();
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();
        }
    }//GEN-LAST:event_jTextFieldRESPONSAVELKeyPressed

    private void jTextFieldRESPONSAVELActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldRESPONSAVELActionPerformed
        if (jTableTBLCLIENTES.getRowCount() > 0){//*permite o mov p/a JTable so o resultado da consulta for > q zero
            jTableTBLCLIENTES.requestFocus();//*seta o foco p/a tabela
            jTableTBLCLIENTES.setRowSelectionInterval(0, 0);//*seta a linha default p/ ser linha zero
        }
    }//GEN-LAST:event_jTextFieldRESPONSAVELActionPerformed

    private void jButtonIMPRIMIRActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonIMPRIMIRActionPerformed
        // Each model code runs one print path. A value other than "0", "1" or "2" prints nothing,
        // and focus still returns to the search field.
        if (var_publicas.modelo_impressora.equals("0")) {      ImprimirTermica();    }
        if (var_publicas.modelo_impressora.equals("1")) {      ImprimirBlocoNotas(); }
        if (var_publicas.modelo_impressora.equals("2")) {      Executa_Cmd_Bat();    }
    
        jTextFieldBUSCAR.requestFocus();
    }//GEN-LAST:event_jButtonIMPRIMIRActionPerformed

    private void jComboBoxBUSCA_PRODUTOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxBUSCA_PRODUTOActionPerformed
        // The mapping is crossed: index 0 sets Tipo_Busca to 1 and index 1 sets it to 0. Any other
        // index leaves the previous value, which starts at 0.
        if(jComboBoxBUSCA_PRODUTO.getSelectedIndex()==0){Tipo_Busca=1;}
        if(jComboBoxBUSCA_PRODUTO.getSelectedIndex()==1){Tipo_Busca=0;}           
    }//GEN-LAST:event_jComboBoxBUSCA_PRODUTOActionPerformed

    private void jTextFieldCODVENDAActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldCODVENDAActionPerformed
        this.RecuperaItensVenda();
        jTextFieldBUSCAR.requestFocus();
        jDialogRECUPERARVENDA.dispose();
    }//GEN-LAST:event_jTextFieldCODVENDAActionPerformed

    private void jTextFieldLIMITECaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_jTextFieldLIMITECaretUpdate
    }//GEN-LAST:event_jTextFieldLIMITECaretUpdate

    private void jTextFieldLIMITEActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldLIMITEActionPerformed
    }//GEN-LAST:event_jTextFieldLIMITEActionPerformed

    private javax.swing.JButton jButtonCLIENTES;
    private javax.swing.JButton jButtonEXCLUIR;
    private javax.swing.JButton jButtonFINALIZAR;
    private javax.swing.JButton jButtonIMPRIMIR;
    private javax.swing.JButton jButtonPRODUTOS;
    private componentes.UJComboBox jComboBoxBUSCA_PRODUTO;
    private componentes.UJComboBox jComboBoxTIPO_DESCONTO;
    private javax.swing.JDialog jDialogRECUPERARVENDA;
    private javax.swing.JFrame jFrameClientes;
    private javax.swing.JFrame jFrameProdutos;
    private javax.swing.JLabel jLabelDESCRICAO;
    private javax.swing.JTable jTableItensVenda;
    private javax.swing.JTable jTableTBLCLIENTES;
    private javax.swing.JTable jTableTBLPRODUTOS;
    private javax.swing.JTextField jTextFieldBUSCAR;
    private javax.swing.JTextField jTextFieldBUSCA_CLIENTE;
    private javax.swing.JTextField jTextFieldCODVENDA;
    private javax.swing.JTextField jTextFieldDESCONTOPERCENTUAL;
    private javax.swing.JTextField jTextFieldDESCONTOREAIS;
    private javax.swing.JTextField jTextFieldLIMITE;
    private javax.swing.JTextField jTextFieldPAGO_BOLETO;
    private javax.swing.JTextField jTextFieldPAGO_CARTAOC;
    private javax.swing.JTextField jTextFieldPAGO_CARTAOD;
    private javax.swing.JTextField jTextFieldPAGO_CHEQUE;
    private javax.swing.JTextField jTextFieldPAGO_DEPOSITO;
    private javax.swing.JTextField jTextFieldPAGO_DINHEIRO;
    private javax.swing.JTextField jTextFieldPAGO_PIX;
    private javax.swing.JTextField jTextFieldPAGO_TICKETS;
    private javax.swing.JTextField jTextFieldPAGO_TRANSFER;
    private javax.swing.JTextField jTextFieldPRECOVENDA;
    private javax.swing.JTextField jTextFieldQTDE;
    private javax.swing.JTextField jTextFieldRESPONSAVEL;
    private javax.swing.JTextField jTextFieldSUBTOTALLIQUIDO;
    private javax.swing.JTextField jTextFieldSUBTOTALPROD;
}
