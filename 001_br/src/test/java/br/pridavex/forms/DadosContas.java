package br.pridavex.forms;

import static br.pridavex.TestSupport.*;

import br.pridavex.variaveis.var_publicas;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.io.File;
import java.math.BigDecimal;

import javax.swing.JComboBox;
import javax.swing.JTable;

/**
 * Rows of the receivables tests (clients 9100001..., named "H10 ..."): sales stored as the PDV
 * stores a credit sale, payments as FrmReceberConta_04 stores them, and the printer file.
 */
final class DadosContas {

    static final File IMPRESSORA = new File("/tmp/h10-impressora.txt");

    private DadosContas() {
    }

    /** Logs in with the level, sends the receipt and the printer to files of these tests. */
    static void prepara(String nivel) {
        inicia(nivel);
        var_publicas.arquivotxt = "/tmp/h10-comprovante.txt";
        var_publicas.porta_impressora = IMPRESSORA.getPath();
        IMPRESSORA.delete();
    }

    /**
     * The client, with no sales, payments or history left from an earlier run. The row is written
     * anew: another test's client may have taken this code as MAX(COD) + 1.
     */
    static void cliente(int cod, String nome) {
        sql("DELETE FROM TBLITENSVENDA WHERE CODCLI=?", cod);
        sql("DELETE FROM TBL_OPERACOES WHERE ID_CLIENTE=?", cod);
        sql("DELETE FROM TBL_PAGAMENTOS WHERE ID_CLIENTE=?", cod);
        sql("DELETE FROM TBLHISTORICO WHERE CODCLI=?", cod);
        sql("DELETE FROM TBL_CLIENTES WHERE COD=?", cod);
        sql("INSERT INTO TBL_CLIENTES (COD, NOME, LIMITE_CREDITO) VALUES (?, ?, 9000)", cod, nome);
    }

    static void produto(int cod, String nome, String estoque) {
        sql("UPDATE OR INSERT INTO TBL_PRODUTOS (COD, NOME, UND, PRECOVENDA, ESTOQUE) VALUES (?, ?, 'UN', 10, ?) MATCHING (COD)",
                cod, nome, new BigDecimal(estoque));
    }

    /**
     * A credit sale (TIPOVENDA 1) of one item as FrmPDV_VAREJO.LancaOperacao and GravaItensVenda
     * write it, with PAGO_TOTAL already settled by earlier payments. Returns its ID_REGISTRO.
     */
    static int venda(int cli, String vencimento, int prod, String qtde, String preco, String pago) {
        int id = ((Number) valor("SELECT COALESCE(MAX(ID_REGISTRO), 0) + 1 FROM TBL_OPERACOES")).intValue();
        BigDecimal total = new BigDecimal(qtde).multiply(new BigDecimal(preco));
        sql("INSERT INTO TBL_OPERACOES (ID_PC, SEQUENCIA, ID_CLIENTE, DATA_OPERACAO, HORA_OPERACAO, TIPOVENDA, MODALIDADE,"
                + " SUBTOTAL, DESCPERC, DESCREAL, DEBITO, DATA_VENCIMENTO, PAGO_DINHEIRO, PAGO_PIX, PAGO_CARTAOC, PAGO_CARTAOD,"
                + " PAGO_TICKETS, PAGO_DEPOSITO, PAGO_TRANSFER, PAGO_BOLETO, PAGO_CHEQUE, PAGO_TOTAL, DATA_PAGAMENTO, TROCO,"
                + " RESPONSAVEL, USUARIO, ID_REGISTRO) VALUES (0, ?, ?, CURRENT_DATE, '10:00:00', 1, 0, ?, 0, 0, ?, ?,"
                + " 0, 0, 0, 0, 0, 0, 0, 0, 0, ?, NULL, 0, NULL, 1, ?)",
                id, cli, total, total, java.sql.Date.valueOf(vencimento), new BigDecimal(pago), id);
        sql("INSERT INTO TBLITENSVENDA (ID_PC, SEQUENCIA, CODVENDA, CODITEM, CODCLI, CODPROD, QTDE, UND, PRECO, SUBTOTAL,"
                + " DESCONTO, TOTALBRUTO) VALUES (0, ?, ?, 1, ?, ?, ?, 'UN', ?, ?, 0, ?)",
                id, id, cli, prod, new BigDecimal(qtde), new BigDecimal(preco), total, total);
        return id;
    }

    /**
     * A payment as FrmReceberConta_04.LancaOperacao_05 writes it: balance, discount, net total,
     * cash, change and balance left. Returns its ID_REGISTRO.
     */
    static int pagamento(int cli, String debito, String descPerc, String descReal, String liquido, String dinheiro,
            String troco, String saldo) {
        int id = ((Number) valor("SELECT COALESCE(MAX(ID_REGISTRO), 0) + 1 FROM TBL_PAGAMENTOS")).intValue();
        sql("INSERT INTO TBL_PAGAMENTOS (ID_PC, SEQUENCIA, ID_CLIENTE, DEBITO_TOTAL, DESCPERC, DESCREAL, DEBITO_LIQUIDO,"
                + " PAGO_DINHEIRO, PAGO_PIX, PAGO_CARTAOC, PAGO_CARTAOD, PAGO_TICKETS, PAGO_DEPOSITO, PAGO_TRANSFER,"
                + " PAGO_BOLETO, PAGO_CHEQUE, PAGO_TOTAL, TROCO, SALDO_DEVEDOR, USUARIO, ID_REGISTRO)"
                + " VALUES (0, ?, ?, ?, ?, ?, ?, ?, 0, 0, 0, 0, 0, 0, 0, 0, ?, ?, ?, 1, ?)",
                id, cli, new BigDecimal(debito), new BigDecimal(descPerc), new BigDecimal(descReal), new BigDecimal(liquido),
                new BigDecimal(dinheiro), new BigDecimal(dinheiro), new BigDecimal(troco), new BigDecimal(saldo), id);
        return id;
    }

    static double num(String sql, Object... params) {
        return ((Number) valor(sql, params)).doubleValue();
    }

    /**
     * The Enter key in the field, then the pause an operator takes, so that focus moves settle
     * (TestSupport.enter fires the field's action instead, with no key and no pause).
     */
    static void enterEspera(Object form, String campo) {
        tecla(campo(form, campo), KeyEvent.VK_ENTER);
        espera();
    }

    /**
     * Enter handled by the field's own key listeners at once, before any focus change the opening
     * of its window queued: a field reached with no focus handler of the form having run.
     */
    static void enterJa(Object form, String campo) {
        Component c = campo(form, campo);
        noEdt(() -> {
            KeyEvent e = new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER,
                    KeyEvent.CHAR_UNDEFINED);
            for (java.awt.event.KeyListener l : c.getKeyListeners()) {
                l.keyPressed(e);
            }
        });
    }

    /** Clicks into the field, as the operator moving to it with the mouse. */
    static void foca(Object form, String campo) {
        Component c = campo(form, campo);
        noEdt(c::requestFocusInWindow);
        espera();
    }

    static void espera() {
        try {
            Thread.sleep(250);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        noEdt(() -> {
        });
    }

    /** The window once shown and given focus, so that keys typed next reach it. */
    static <T extends java.awt.Window> T abre(Class<T> tipo) {
        T janela = janela(tipo);
        espera();
        return janela;
    }

    /** Picks the client in FrmBuscaCliente by its code, as typing it and Enter twice does. */
    static void escolheCliente(int cod) {
        FrmBuscaCliente busca = abre(FrmBuscaCliente.class);
        digita(busca, "jTextFieldBUSCA_CLIENTE", "" + cod);
        enterEspera(busca, "jTextFieldBUSCA_CLIENTE");
        enterEspera(busca, "jTableTBLCLIENTES");
    }

    static String impresso() throws Exception {
        return FrmPDV_VAREJOTest.texto(IMPRESSORA.getPath());
    }

    /** Selects the row of jTableOPERACOES whose first column is that ID_REGISTRO. */
    static void seleciona(Object form, int id) {
        JTable tabela = campo(form, "jTableOPERACOES");
        noEdt(() -> {
            for (int i = 0; i < tabela.getRowCount(); i++) {
                if (Integer.valueOf(id).equals(tabela.getValueAt(i, 0))) {
                    tabela.setRowSelectionInterval(i, i);
                }
            }
        });
    }

    /** Shows the list of that jComboBoxOPCAO index in jTableOPERACOES and selects the row. */
    static void escolheLinha(Object form, int opcao, int linha) {
        JComboBox<?> combo = campo(form, "jComboBoxOPCAO");
        JTable tabela = campo(form, "jTableOPERACOES");
        noEdt(() -> {
            combo.setSelectedIndex(opcao);
            tabela.setRowSelectionInterval(linha, linha);
        });
    }
}
