package br.pridavex.forms;
import br.pridavex.logica.TableModelPDV2;
import br.pridavex.variaveis.var_publicas;

import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Keyboard-driven retail sale form. Item entry, the client and product lookup frames, discounts
 * and the chain of payment fields all share the state fields below, so each handler depends on
 * values left by earlier ones.
 */
public class FrmPDV_VAREJO_AUX extends javax.swing.JFrame {
    private TableModelPDV2 tabela_itens = new TableModelPDV2();
    /**
     * Starts at 1 and is shared by the quantity field, the arrow keys and every subtotal
     * calculation.
     */
    private double Qtde = 1;
    private double PrecoLiquido;
    private double PrecoVarejo;
    private double SubtotalProduto;

    private double ValorPago;
    private double SubTotalLiquido;

    /**
     * Set to 1 only around adding a code "1200" item; 0 the rest of the time.
     */
    private int dados = 0;
    private int Id_Reg;
    private int Tipo_Busca = 0;


    private String CodProduto;
    private String CodBarras;
    private String CodRef;

    private void jTextFieldBUSCARKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldBUSCARKeyPressed
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {
            VerificaCodigo();
        }
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            // Escape in the search field only hides this form. Escape in the discount and subtotal
            // fields disposes it.
            setVisible(false);
        }
        if (KeyEvent.VK_F3 == evt.getKeyCode()) {
            jButtonPRODUTOS.doClick();

        }
        if (KeyEvent.VK_F4 == evt.getKeyCode()) {

            jButtonCLIENTES.doClick();

        }

        if (KeyEvent.VK_F5 == evt.getKeyCode()) {
            // Each F5 opens a new history window; earlier ones are not reused.
            FrmHistOperacoes2 phf = new FrmHistOperacoes2(); //historico
            phf.setVisible(true);
        }
        if (KeyEvent.VK_F2 == evt.getKeyCode()) {
            jButtonFINALIZAR.doClick();

        }
        if (KeyEvent.VK_DELETE == evt.getKeyCode()) {
            jButtonEXCLUIR.doClick();

        }
        if (KeyEvent.VK_F11 == evt.getKeyCode()) {//IMPRIMIR
            jButtonIMPRIMIR.doClick();
        }
        if (KeyEvent.VK_F10 == evt.getKeyCode()) {
        }
        // Key codes 38 and 40 are the up and down arrows, which step the quantity by one.
        if (evt.getKeyCode() == 38) {
            Qtde++;
            jTextFieldQTDE.setText(utilitarios.LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }
        // The down arrow decrements only while Qtde is above 1. Whole quantities therefore stop at
        // 1, but 1.5 still steps down to 0.5.
        if (evt.getKeyCode() == 40 && Qtde > 1) {
            Qtde--;
            jTextFieldQTDE.setText(utilitarios.LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }

    }

    private void jTextFieldQTDEActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldQTDEActionPerformed
        // Focus always moves to the price field. Only discount type index 2 also recalculates the
        // item subtotal from the typed quantity.
        jTextFieldPRECOVENDA.requestFocus();
        jTextFieldPRECOVENDA.selectAll();
        if (jComboBoxTIPO_DESCONTO.getSelectedIndex() == 2) {
            // Only the comma is converted here, so the quantity text is read with a comma as the
            // decimal point. For example, quantity 3 at 2.50 gives a subtotal of 7.50.
            Qtde = Double.parseDouble(jTextFieldQTDE.getText().replace(',', '.'));
            SubtotalProduto = Qtde * PrecoVarejo;

            jTextFieldSUBTOTALPROD.setText(utilitarios.LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));

            jTextFieldPRECOVENDA.requestFocus();
            jTextFieldPRECOVENDA.selectAll();
        }
    }//GEN-LAST:event_jTextFieldQTDEActionPerformed

    private void jTextFieldQTDEFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldQTDEFocusLost
        // Leaving the quantity field stores whatever was typed, so the arrow keys later step from
        // the typed value.
        Qtde = Double.parseDouble(jTextFieldQTDE.getText().replace(',', '.'));
    }//GEN-LAST:event_jTextFieldQTDEFocusLost

    private void jButtonCLIENTESActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonCLIENTESActionPerformed

        jFrameClientes.setVisible(true);
        jFrameClientes.setSize(1206, 623);
        // Both fields are cleared each time the client frame opens, so an earlier search or
        // responsible name does not carry over.
        jTextFieldBUSCA_CLIENTE.setText("");
        jTextFieldRESPONSAVEL.setText("");

        // Only login level "1" can edit the limit; for any other level the field is made
        // read-only.
        if (!FrmLogin.Nivel.equals("1")) {
            jTextFieldLIMITE.setEditable(false);

        }
    }//GEN-LAST:event_jButtonCLIENTESActionPerformed

    private void jButtonPRODUTOSActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonPRODUTOSActionPerformed
        jFrameProdutos.setVisible(true);
        jFrameProdutos.setSize(1206, 623);
        // The search type saved in var_publicas.pesquisa is restored each time the product frame
        // opens.
        jComboBoxBUSCA_PRODUTO.setSelectedIndex(var_publicas.pesquisa);

    }//GEN-LAST:event_jButtonPRODUTOSActionPerformed

    private void jButtonINCLUIRActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonINCLUIRActionPerformed
        jTextFieldBUSCAR.requestFocus();
    }//GEN-LAST:event_jButtonINCLUIRActionPerformed

    private void jButtonEXCLUIRActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonEXCLUIRActionPerformed
        ExcluiUltimoItem();
        jTextFieldBUSCAR.requestFocus();

    }//GEN-LAST:event_jButtonEXCLUIRActionPerformed

    private int linha;
    private void jTableItensVendaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTableItensVendaKeyPressed

        if (KeyEvent.VK_DELETE == evt.getKeyCode()) {
            linha = jTableItensVenda.getSelectedRow();
            // Consuming the key keeps JTable's default key bindings from also acting on it.
            evt.consume();
            tabela_itens.remove(linha);
            // Totals are summed again after every removal.
            somaTabela();
        }

    }//GEN-LAST:event_jTableItensVendaKeyPressed

    private void jTextFieldPRECOVENDAActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldPRECOVENDAActionPerformed

        // Code "1200" is a price-on-the-spot item: the typed price is used as is and the item is
        // added at once, whatever the discount type.
        if (CodBarras.equals("1200")) {
            CodBarras = "1200";
            PrecoVarejo = Double.parseDouble(jTextFieldPRECOVENDA.getText().replace(",", "."));
            SubtotalProduto = Qtde * PrecoVarejo;
            jTextFieldSUBTOTALPROD.setText(utilitarios.LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));

            // dados is 1 only for the length of this PopulaJtable call. It goes back to 0 right
            // after, so other item additions see 0.
            dados = 1;
            CodProduto = "1200";
            PopulaJtable();
            jTextFieldBUSCAR.requestFocus();
            dados = 0;
            // The return keeps this item from being added a second time by the discount-type
            // branch below.
            return;
        }

        // Apart from code "1200", Enter in the price field adds the item only when discount type
        // index 2 is selected. With any other type it does nothing.
        if (jComboBoxTIPO_DESCONTO.getSelectedIndex() == 2) {
            PrecoVarejo = Double.parseDouble(jTextFieldPRECOVENDA.getText().replace(",", "."));
            SubtotalProduto = Qtde * PrecoVarejo;
            jTextFieldSUBTOTALPROD.setText(utilitarios.LtpUtil.formatarValor(SubtotalProduto, "##,##0.00"));
            PopulaJtable();
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();
        }
    }//GEN-LAST:event_jTextFieldPRECOVENDAActionPerformed

    private void jTextFieldBUSCA_CLIENTECaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_CLIENTECaretUpdate
        // Caret updates also fire on clicks and cursor moves, so the client list is rebuilt even
        // when the text has not changed.
        PreencheListaClientes();

    }//GEN-LAST:event_jTextFieldBUSCA_CLIENTECaretUpdate

    private void jTextFieldBUSCA_CLIENTEActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_CLIENTEActionPerformed
        // Row 0 is selected only when there are results, since setRowSelectionInterval(0, 0) on an
        // empty table throws.
        if (jTableTBLCLIENTES.getRowCount() > 0) {
            jTableTBLCLIENTES.requestFocus();
            jTableTBLCLIENTES.setRowSelectionInterval(0, 0);
        }
    }//GEN-LAST:event_jTextFieldBUSCA_CLIENTEActionPerformed

    private void jTableTBLCLIENTESKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTableTBLCLIENTESKeyPressed

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            int linha = jTableTBLCLIENTES.getSelectedRow();
            // Consuming Enter stops JTable's own Enter action from moving the selection to the
            // next row before the frame closes.
            evt.consume();

            jFrameClientes.dispose();

            AtualizaSaldo();
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();
        }
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            jFrameClientes.dispose();
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();

        }
    }//GEN-LAST:event_jTableTBLCLIENTESKeyPressed

    private void jTextFieldBUSCA_PRODUTOCaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_PRODUTOCaretUpdate
        Busca_Lista();
    }//GEN-LAST:event_jTextFieldBUSCA_PRODUTOCaretUpdate

    private void jTextFieldBUSCA_PRODUTOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_PRODUTOActionPerformed

        if (jTableTBLPRODUTOS.getRowCount() > 0) {
            jTableTBLPRODUTOS.requestFocus();
            jTableTBLPRODUTOS.setRowSelectionInterval(0, 0);
        }
    }//GEN-LAST:event_jTextFieldBUSCA_PRODUTOActionPerformed

    private void jTextFieldBUSCA_PRODUTOKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_PRODUTOKeyPressed
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            // Hidden rather than disposed, so the next F3 can show it again with its state.
            jFrameProdutos.setVisible(false);

        }
    }//GEN-LAST:event_jTextFieldBUSCA_PRODUTOKeyPressed

    private void jComboBoxBUSCA_PRODUTOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxBUSCA_PRODUTOActionPerformed
        // Index 0 sets Tipo_Busca to 1 and index 1 sets it to 0. Any other index leaves it
        // unchanged.
        if (jComboBoxBUSCA_PRODUTO.getSelectedIndex() == 0) {
            Tipo_Busca = 1;
        }
        if (jComboBoxBUSCA_PRODUTO.getSelectedIndex() == 1) {
            Tipo_Busca = 0;
        }
    }//GEN-LAST:event_jComboBoxBUSCA_PRODUTOActionPerformed

    private void jTableTBLPRODUTOSKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTableTBLPRODUTOSKeyPressed

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            int linha = jTableTBLPRODUTOS.getSelectedRow();
            evt.consume();
            // Column 0 feeds both CodProduto and CodRef. Column 1 goes to the search field, column
            // 2 to the description and column 3 to the price.
            CodProduto = "" + jTableTBLPRODUTOS.getValueAt(linha, 0);
            jTextFieldBUSCAR.setText("" + jTableTBLPRODUTOS.getValueAt(linha, 1));
            CodRef = "" + jTableTBLPRODUTOS.getValueAt(linha, 0);
            jLabelDESCRICAO.setText("" + jTableTBLPRODUTOS.getValueAt(linha, 2));
            jTextFieldPRECOVENDA.setText("" + jTableTBLPRODUTOS.getValueAt(linha, 3));

            // All the selected row's values are copied before the frame is disposed and the item
            // is added.
            jFrameProdutos.dispose();

            PopulaJtable();


        }
        // Escape here disposes this sale form itself, not just the product frame. Escape in the
        // product search field only hides the product frame.
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            dispose();

        }
    }//GEN-LAST:event_jTableTBLPRODUTOSKeyPressed

    private void jButtonFINALIZARActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonFINALIZARActionPerformed
        // Totals are recalculated first, then the limit check runs.
        Recalcula();
        VerificaLimite();

    }//GEN-LAST:event_jButtonFINALIZARActionPerformed

    /**
     * Moving focus to the reais field fires the focus-lost handler below, so the percentage
     * discount runs twice per Enter.
     */
    private void jTextFieldDESCONTOPERCENTUALActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPERCENTUALActionPerformed
        DescontoPercentualGlobal();
        jTextFieldDESCONTOREAIS.requestFocus();
        jTextFieldDESCONTOREAIS.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOPERCENTUALActionPerformed

    private void jTextFieldDESCONTOREAISActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOREAISActionPerformed
        // Moving focus away fires the reais focus-lost handler, which is what applies the reais
        // discount after Enter.
        jTextFieldSUBTOTALLIQUIDO.requestFocus();
        jTextFieldSUBTOTALLIQUIDO.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOREAISActionPerformed

    private void jTextFieldSUBTOTALLIQUIDOActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALLIQUIDOActionPerformed
        // Discounts are settled before the cash field takes focus, so payments are compared
        // against the final net subtotal.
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

        // Payment chain: cash, PIX, credit card, debit card, tickets, deposit, transfer. Each
        // Enter recomputes the amount paid. If it is still short, focus moves to the next field;
        // otherwise the sale is finalized.
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {

            CalculaPagamentos();

            // A payment exactly equal to the net subtotal finalizes the sale, just like an
            // overpayment.
            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_PIX.requestFocus();
                jTextFieldPAGO_PIX.selectAll();
            } else {
                FinalizaVenda();
            }

        }


    }//GEN-LAST:event_jTextFieldPAGO_DINHEIROKeyPressed

    private void jTextFieldBUSCA_CLIENTEKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldBUSCA_CLIENTEKeyPressed

        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            jFrameClientes.dispose();
            jTextFieldBUSCAR.requestFocus();
            jTextFieldBUSCAR.selectAll();

        }
    }//GEN-LAST:event_jTextFieldBUSCA_CLIENTEKeyPressed

    private void jTextFieldDESCONTOPRODActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPRODActionPerformed
        // The product discount is applied before focus moves to the subtotal, where Enter adds the
        // item.
        PrecoNovo2();
        jTextFieldSUBTOTALPROD.requestFocus();
        jTextFieldSUBTOTALPROD.selectAll();
    }//GEN-LAST:event_jTextFieldDESCONTOPRODActionPerformed

    private void jTextFieldDESCONTOPRODFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPRODFocusLost
    }//GEN-LAST:event_jTextFieldDESCONTOPRODFocusLost

    private void jTextFieldSUBTOTALPRODFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALPRODFocusLost
    }//GEN-LAST:event_jTextFieldSUBTOTALPRODFocusLost

    private void jTextFieldSUBTOTALPRODActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALPRODActionPerformed
        // The subtotal is typed in the displayed format. Dots are thousands separators and are
        // removed before the comma becomes the decimal point. For example, "1.234,56" becomes
        // "1234,56" and then "1234.56".
        SubtotalProduto = Double.parseDouble(jTextFieldSUBTOTALPROD.getText().replaceAll("\\.", "").replace(",", "."));
        // The unit price is derived from the typed subtotal and rounded to cents. For example,
        // 10.00 / 3 = 3.3333 gives 3.33, so 3 × 3.33 no longer adds up to the typed 10.00.
        PrecoLiquido = SubtotalProduto / Qtde;
        // new BigDecimal(double) takes the exact binary value, so HALF_EVEN only rounds to even
        // when the double is an exact tie.
        BigDecimal bd = new BigDecimal(PrecoLiquido).setScale(2, RoundingMode.HALF_EVEN);
        PrecoLiquido = bd.doubleValue();

        PopulaJtable();

        jTextFieldBUSCAR.requestFocus();
    }//GEN-LAST:event_jTextFieldSUBTOTALPRODActionPerformed

    private void jButtonIMPRIMIRActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonIMPRIMIRActionPerformed
        // modelo_impressora selects the print path: "0" thermal, "1" text file, "2" batch command.
        // Any other value prints nothing, but focus still returns to the search field.
        if (var_publicas.modelo_impressora.equals("0")) {
            ImprimirTermica();
        }
        if (var_publicas.modelo_impressora.equals("1")) {
            ImprimirBlocoNotas();
        }

        if (var_publicas.modelo_impressora.equals("2")) {
            Executa_Cmd_Bat();

        }
        jTextFieldBUSCAR.requestFocus();
    }//GEN-LAST:event_jButtonIMPRIMIRActionPerformed

    private void jButtonRECUPERAR_VENDAActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonRECUPERAR_VENDAActionPerformed
        jDialogRECUPERARVENDA.setVisible(true);
        jDialogRECUPERARVENDA.setSize(572, 210);
        jDialogRECUPERARVENDA.setLocationRelativeTo(null);
        // The dialog is prefilled with the current sale id and selected, so typing a different
        // code replaces it.
        jTextFieldCODVENDA.setText("" + Id_Reg);
        jTextFieldCODVENDA.selectAll();
    }//GEN-LAST:event_jButtonRECUPERAR_VENDAActionPerformed

    /**
     * Whenever the product table loses focus, focus returns to the item search field ready for the
     * next code.
     */
    private void jTableTBLPRODUTOSFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTableTBLPRODUTOSFocusLost
        jTextFieldBUSCAR.requestFocus();
        jTextFieldBUSCAR.selectAll();
    }//GEN-LAST:event_jTableTBLPRODUTOSFocusLost

    private void jTextFieldDESCONTOPRODKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldDESCONTOPRODKeyPressed
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            dispose();
        }
        if (KeyEvent.VK_F3 == evt.getKeyCode()) {
            jButtonPRODUTOS.doClick();

        }
        if (KeyEvent.VK_F4 == evt.getKeyCode()) {

            jButtonCLIENTES.doClick();

        }

        if (KeyEvent.VK_F5 == evt.getKeyCode()) {
            FrmHistOperacoes2 phf = new FrmHistOperacoes2();
            phf.setVisible(true);
        }
        if (KeyEvent.VK_F2 == evt.getKeyCode()) {
            jButtonFINALIZAR.doClick();

        }
        if (KeyEvent.VK_F8 == evt.getKeyCode()) {
        }
        if (KeyEvent.VK_DELETE == evt.getKeyCode()) {
            jButtonEXCLUIR.doClick();

        }
        if (KeyEvent.VK_F11 == evt.getKeyCode()) {
            jButtonIMPRIMIR.doClick();

        }
        if (KeyEvent.VK_F10 == evt.getKeyCode()) {
        }
        if (evt.getKeyCode() == 38) {
            Qtde++;
            jTextFieldQTDE.setText(utilitarios.LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }
        if (evt.getKeyCode() == 40 && Qtde > 1) {
            Qtde--;
            jTextFieldQTDE.setText(utilitarios.LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }

    }//GEN-LAST:event_jTextFieldDESCONTOPRODKeyPressed

    private void jTextFieldSUBTOTALPRODKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldSUBTOTALPRODKeyPressed
        if (KeyEvent.VK_ESCAPE == evt.getKeyCode()) {
            dispose();

        }
        if (KeyEvent.VK_F3 == evt.getKeyCode()) {
            jButtonPRODUTOS.doClick();

        }
        if (KeyEvent.VK_F4 == evt.getKeyCode()) {

            jButtonCLIENTES.doClick();

        }

        if (KeyEvent.VK_F5 == evt.getKeyCode()) {
            FrmHistOperacoes2 phf = new FrmHistOperacoes2();
            phf.setVisible(true);
        }
        if (KeyEvent.VK_F2 == evt.getKeyCode()) {
            jButtonFINALIZAR.doClick();

        }
        if (KeyEvent.VK_F8 == evt.getKeyCode()) {
        }
        if (KeyEvent.VK_DELETE == evt.getKeyCode()) {
            jButtonEXCLUIR.doClick();

        }
        if (KeyEvent.VK_F11 == evt.getKeyCode()) {
            jButtonIMPRIMIR.doClick();

        }
        if (KeyEvent.VK_F10 == evt.getKeyCode()) {
        }
        if (evt.getKeyCode() == 38) {
            Qtde++;
            jTextFieldQTDE.setText(utilitarios.LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }
        if (evt.getKeyCode() == 40 && Qtde > 1) {
            Qtde--;
            jTextFieldQTDE.setText(utilitarios.LtpUtil.formatarValor(Qtde, "##,##0.00"));
        }

    }//GEN-LAST:event_jTextFieldSUBTOTALPRODKeyPressed

    private void jTextFieldPAGO_PIXFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_PIXFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_PIXFocusGained

    private void jTextFieldPAGO_PIXKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_PIXKeyPressed
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {

            CalculaPagamentos();

            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_CARTAOC.requestFocus();
                jTextFieldPAGO_CARTAOC.selectAll();
            } else {
                FinalizaVenda();
            }

        }
    }//GEN-LAST:event_jTextFieldPAGO_PIXKeyPressed

    private void jTextFieldPAGO_CARTAOCFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAOCFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_CARTAOCFocusGained

    private void jTextFieldPAGO_CARTAOCKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAOCKeyPressed
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {

            CalculaPagamentos();

            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_CARTAOD.requestFocus();
                jTextFieldPAGO_CARTAOD.selectAll();
            } else {
                FinalizaVenda();
            }

        }
    }//GEN-LAST:event_jTextFieldPAGO_CARTAOCKeyPressed

    private void jTextFieldPAGO_CARTAODFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAODFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_CARTAODFocusGained

    private void jTextFieldPAGO_CARTAODKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_CARTAODKeyPressed
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {

            CalculaPagamentos();

            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_TICKETS.requestFocus();
                jTextFieldPAGO_TICKETS.selectAll();
            } else {
                FinalizaVenda();
            }

        }
    }//GEN-LAST:event_jTextFieldPAGO_CARTAODKeyPressed

    private void jTextFieldPAGO_TICKETSFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_TICKETSFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_TICKETSFocusGained

    private void jTextFieldPAGO_TICKETSKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_TICKETSKeyPressed
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {

            CalculaPagamentos();

            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_DEPOSITO.requestFocus();
                jTextFieldPAGO_DEPOSITO.selectAll();
            } else {
                FinalizaVenda();
            }

        }
    }//GEN-LAST:event_jTextFieldPAGO_TICKETSKeyPressed

    private void jTextFieldPAGO_DEPOSITOFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DEPOSITOFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_DEPOSITOFocusGained

    private void jTextFieldPAGO_DEPOSITOKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_DEPOSITOKeyPressed
        if (KeyEvent.VK_ENTER == evt.getKeyCode()) {

            CalculaPagamentos();

            if (ValorPago < SubTotalLiquido) {
                jTextFieldPAGO_TRANSFER.requestFocus();
                jTextFieldPAGO_TRANSFER.selectAll();
            } else {
                FinalizaVenda();
            }

        }
    }//GEN-LAST:event_jTextFieldPAGO_DEPOSITOKeyPressed

    private void jTextFieldPAGO_TRANSFERFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextFieldPAGO_TRANSFERFocusGained
    }//GEN-LAST:event_jTextFieldPAGO_TRANSFERFocusGained

    // Variables declaration - do not modify//GEN-BEGIN:variables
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
    private javax.swing.JTextField jTextFieldPAGO_CARTAOC;
    private javax.swing.JTextField jTextFieldPAGO_CARTAOD;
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
    // End of variables declaration//GEN-END:variables
}
