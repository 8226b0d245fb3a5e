/*
 * Exercises the client register (FrmCadClientes) opened through the main window's Clientes button.
 * The tests cover saving new clients, search by code and name, edit, delete, Filtrar with record
 * navigation, the street and neighbourhood lookups that fill the address, the report preview and
 * the debt total. Every client made here has a name starting with "H9 ", and @Before deletes such
 * clients first, so counts like the two rows in the first test start clean. The static cliente
 * helper inserts a client directly and is also used by FrmCadastrarParcelasTest. Several checks
 * read TBL_EXPORTAR, where TIPO_EDICAO is 1 after a new client is saved and 2 after an edit.
 */
package br.pridavex.forms;

import static br.pridavex.TestSupport.*;
import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Client register (FrmCadClientes) opened from the main window, on the program's database.
 */
public class FrmCadClientesTest {

    private FrmCadClientes frm;

    @Before
    public void abre() {
        inicia("1");
        // Cleanup of clients runs before each test rather than after. Clients left by one test are
        // therefore removed when the next one starts.
        sql("DELETE FROM TBL_CLIENTES WHERE NOME STARTING WITH 'H9 '");
        FrmTelaPrincipal principal = cria(FrmTelaPrincipal::new);
        clica(principal, "jButtonCLIENTES");
        frm = janela(FrmCadClientes.class);
    }

    @After
    public void fecha() {
        fechaTudo();
    }

    /** A client of its own; never code 1, the counter sale's ("A Vista"), which debts leave out. */
    static int cliente(String nome, String apelido) {
        // Math.max keeps the code at 2 or above, so if proximoCodigo returned 1 the client would
        // still get code 2. The last bound argument sets SEQUENCIA equal to COD.
        int cod = Math.max(2, proximoCodigo("TBL_CLIENTES"));
        sql("INSERT INTO TBL_CLIENTES (COD, NOME, APELIDO, SITUACAO, LIMITE_CREDITO, SEQUENCIA, CIDADE, UF)"
                + " VALUES (?,?,?,'Ativo',500,?,'Itapetim','PE')",
                cod, nome, apelido, cod);
        return cod;
    }

    /**
     * Saves a new client by typing only the name and the social name. Every other field keeps
     * whatever the form sets on Novo.
     */
    private void novo(String nome, String apelido) {
        clica(frm, "jButtonNovo");
        digita(frm, "jTextFieldNOME", nome);
        digita(frm, "jTextFieldNOMESOCIAL", apelido);
        clica(frm, "jButtonSalvar");
    }

    @Test
    public void novoDuasVezesGravaDoisClientesComSuaSequencia() {
        novo("H9 Cliente Um", "UM");
        // The code is read from the form right after each save, before the next Novo replaces it.
        String cod1 = codigo(frm);
        novo("H9 Cliente Dois", "DOIS");
        String cod2 = codigo(frm);

        List<Object[]> rows = linhas("SELECT COD, SEQUENCIA, NOME, CIDADE, LIMITE_CREDITO FROM TBL_CLIENTES"
                + " WHERE NOME STARTING WITH 'H9 Cliente' ORDER BY COD");
        assertEquals(2, rows.size());
        assertEquals(cod1, "" + rows.get(0)[0]);
        assertEquals(cod2, "" + rows.get(1)[0]);
        // For clients saved through the form, SEQUENCIA must equal COD in both rows.
        assertEquals(rows.get(0)[0], rows.get(0)[1]);
        assertEquals(rows.get(1)[0], rows.get(1)[1]);
        assertEquals("H9 Cliente Dois", rows.get(1)[2]);
        // The test typed neither city nor credit limit, so "Itapetim" and 9000 come from the
        // form's own values on Novo. compareTo is used so that the BigDecimal's scale does not
        // matter.
        assertEquals("Itapetim", rows.get(1)[3]);
        assertEquals(0, new BigDecimal("9000").compareTo((BigDecimal) rows.get(1)[4]));
        // cod2 is the form's text, so it is turned into an Integer before being bound to
        // ID_REGISTRO.
        assertEquals(1, ((Number) valor("SELECT TIPO_EDICAO FROM TBL_EXPORTAR WHERE ID_REGISTRO=?"
                + " AND TABELA_EDITADA='TBL_CLIENTES'", Integer.valueOf(cod2))).intValue());
    }

    @Test
    public void buscaPorCodigoENomeEditaEExclui() {
        int ana = cliente("H9 Ana Busca", "ANINHA");
        int bia = cliente("H9 Bia Busca", "BIA");
        clica(frm, "jButtonBUSCAR");

        digita(frm, "jTextFieldBUSCA_CLIENTE", "1");
        enter(frm, "jTextFieldBUSCA_CLIENTE");
        // Code 1 is an existing client that cliente never creates, named "A Vista" in the
        // database.
        assertEquals("A Vista", texto(frm, "jTextFieldNOME"));

        digita(frm, "jTextFieldBUSCA_CLIENTE", "" + bia);
        enter(frm, "jTextFieldBUSCA_CLIENTE");
        assertEquals("H9 Bia Busca", texto(frm, "jTextFieldNOME"));

        // The lower-case "h9 ana" finds "H9 Ana Busca", so the name search ignores case and
        // accepts the start of a name.
        digita(frm, "jTextFieldBUSCA_CLIENTE", "h9 ana");
        enter(frm, "jTextFieldBUSCA_CLIENTE");
        assertEquals("H9 Ana Busca", texto(frm, "jTextFieldNOME"));
        assertEquals("ANINHA", texto(frm, "jTextFieldNOMESOCIAL"));
        assertEquals("" + ana, codigo(frm));

        clica(frm, "jButtonEditar");
        digita(frm, "jTextFieldOBS", "EDITADO");
        clica(frm, "jButtonSalvar");
        assertEquals("EDITADO", valor("SELECT OBS FROM TBL_CLIENTES WHERE COD=?", ana));
        // An edit of the same client records TIPO_EDICAO 2 in TBL_EXPORTAR.
        assertEquals(2, ((Number) valor("SELECT TIPO_EDICAO FROM TBL_EXPORTAR WHERE ID_REGISTRO=?"
                + " AND TABELA_EDITADA='TBL_CLIENTES'", ana)).intValue());

        // JOptionPane.NO_OPTION is 1.
        responde(1); // "No" keeps the client
        clica(frm, "jButtonExcluir");
        assertNotNull(valor("SELECT COD FROM TBL_CLIENTES WHERE COD=?", ana));
        // This second Excluir has no answer set first and deletes ana, while the checks after it
        // show bia is untouched.
        clica(frm, "jButtonExcluir");
        assertNull(valor("SELECT COD FROM TBL_CLIENTES WHERE COD=?", ana));
        assertNotNull(valor("SELECT COD FROM TBL_CLIENTES WHERE COD=?", bia));
    }

    @Test
    public void filtrarENavegacao() {
        int um = cliente("H9 Nav Um", "");
        int dois = cliente("H9 Nav Dois", "");
        // MAX and MIN run over the whole table, not only this test's clients, because Filtrar
        // loads every client.
        int ultimo = ((Number) valor("SELECT MAX(COD) FROM TBL_CLIENTES")).intValue();
        int primeiro = ((Number) valor("SELECT MIN(COD) FROM TBL_CLIENTES")).intValue();
        clica(frm, "jButtonFILTRO");
        assertEquals("" + ultimo, codigo(frm));
        // The step back is checked only when dois holds the highest code, since only then is um
        // known to be the record just before it.
        if (ultimo == dois) {
            clica(frm, "botao_anterior");
            assertEquals("" + um, codigo(frm));
        }
        clica(frm, "botao_primeiro");
        assertEquals("" + primeiro, codigo(frm));
        clica(frm, "botao_proximo");
        // Only the move itself is checked, because the second code depends on clients outside this
        // test.
        assertNotEquals("" + primeiro, codigo(frm));
        clica(frm, "botao_ultimo");
        assertEquals("" + ultimo, codigo(frm));
    }

    @Test
    public void buscasDeRuaEBairroPreenchemOEndereco() {
        sql("DELETE FROM TBLRUAS WHERE NOME STARTING WITH 'H9 '");
        sql("DELETE FROM TBLBAIRROS WHERE NOME STARTING WITH 'H9 '");
        // COD is taken inline as MAX(COD)+1, and the street's BAIRRO "H9 Centro" is text that is
        // not a TBLBAIRROS row.
        sql("INSERT INTO TBLRUAS (COD, TIPO, NOME, BAIRRO) VALUES ((SELECT COALESCE(MAX(COD),0)+1 FROM TBLRUAS),"
                + " 'Rua', 'H9 Rua das Flores', 'H9 Centro')");
        int bairro = proximoCodigo("TBLBAIRROS");
        sql("INSERT INTO TBLBAIRROS (COD, NOME) VALUES (?, 'H9 Alto Bairro')", bairro);
        clica(frm, "jButtonNovo");

        clica(frm, "jButtonENDERECO");
        digita(frm, "jTextFieldBUSCA_RUA", "H9 Rua das");
        enter(frm, "jTextFieldBUSCA_RUA");
        // Enter in the street search fills both the address and the neighbourhood from the found
        // street's row.
        assertEquals("H9 Rua das Flores", texto(frm, "jTextFieldENDERECO"));
        assertEquals("H9 Centro", texto(frm, "jTextFieldBAIRRO"));

        clica(frm, "jButtonBAIRRO");
        digita(frm, "jTextFieldBUSCA_BAIRRO", "H9 Alto");
        enter(frm, "jTextFieldBUSCA_BAIRRO");
        assertEquals("H9 Alto Bairro", texto(frm, "jTextFieldBAIRRO"));

        // the bairro search's other two options: "Apelido" (whole name) and "Código"
        JComboBox<?> opcao = campo(frm, "jComboBoxOPCAO_BAIRRO");
        String[] busca = {"H9 Alto Bairro", "" + bairro};
        // Index 1 is searched with busca[0], the whole name, and index 2 with busca[1], the code.
        // Index 0 was already used by the partial-name search above.
        for (int i = 1; i <= 2; i++) {
            int indice = i;
            // The neighbourhood field is emptied first, so each assert proves that this pass of
            // the search filled it.
            digita(frm, "jTextFieldBAIRRO", "");
            // noEdt runs the combo change on the Swing event thread, and indice is a copy of i
            // because the lambda needs an effectively final value.
            noEdt(() -> opcao.setSelectedIndex(indice));
            digita(frm, "jTextFieldBUSCA_BAIRRO", busca[i - 1]);
            enter(frm, "jTextFieldBUSCA_BAIRRO");
            assertEquals("H9 Alto Bairro", texto(frm, "jTextFieldBAIRRO"));
        }
        tecla(campo(frm, "jTableTBLBAIRRO"), java.awt.event.KeyEvent.VK_ENTER);
        // Enter on the results table must close the neighbourhood search frame.
        assertFalse(((JFrame) campo(frm, "jFrameBusca_Bairro")).isVisible());

        digita(frm, "jTextFieldNOME", "H9 Cliente Endereco");
        clica(frm, "jButtonSalvar");
        // The saved neighbourhood is the last one picked, not the "H9 Centro" copied from the
        // street.
        assertEquals("H9 Alto Bairro", valor("SELECT BAIRRO FROM TBL_CLIENTES WHERE NOME='H9 Cliente Endereco'"));
        assertEquals("H9 Rua das Flores", valor("SELECT ENDERECO FROM TBL_CLIENTES WHERE NOME='H9 Cliente Endereco'"));
    }

    @Test
    public void imprimirMostraOsTresRelatoriosDeSaldo() {
        cliente("H9 Saldo Relatorio", "");
        clica(frm, "jButtonImprimir");
        JComboBox<?> modelo = campo(frm, "jComboBoxModelo");
        // The message count is recorded first. An unchanged count afterwards shows the three
        // previews raised no message.
        int antes = mensagens.size();
        // Each of the three report models is selected in turn and previewed, and each preview is
        // expected to open its own JasperViewer.
        for (int i = 0; i < 3; i++) {
            int indice = i;
            noEdt(() -> modelo.setSelectedIndex(indice));
            clica(frm, "jButtonVisualizar_02");
        }
        assertEquals(3, quantas(net.sf.jasperreports.view.JasperViewer.class));
        assertEquals(antes, mensagens.size());
    }

    @Test
    public void somarDebitosGravaOSaldoDevedor() {
        int cod = cliente("H9 Devedor", "");
        // Operations and payments already stored for this code are removed, so the balance sums
        // only the four rows inserted below.
        sql("DELETE FROM TBL_OPERACOES WHERE ID_CLIENTE=?", cod);
        sql("DELETE FROM TBL_PAGAMENTOS WHERE ID_CLIENTE=?", cod);
        // ID_REGISTRO is computed as max+1, and the second row of each table takes that value plus
        // one.
        int op = ((Number) valor("SELECT COALESCE(MAX(ID_REGISTRO),0)+1 FROM TBL_OPERACOES")).intValue();
        sql("INSERT INTO TBL_OPERACOES (ID_REGISTRO, ID_CLIENTE, DEBITO) VALUES (?,?,300)", op, cod);
        sql("INSERT INTO TBL_OPERACOES (ID_REGISTRO, ID_CLIENTE, DEBITO) VALUES (?,?,200)", op + 1, cod);
        int pg = ((Number) valor("SELECT COALESCE(MAX(ID_REGISTRO),0)+1 FROM TBL_PAGAMENTOS")).intValue();
        sql("INSERT INTO TBL_PAGAMENTOS (ID_REGISTRO, ID_CLIENTE, DESCREAL, PAGO_TOTAL, TROCO) VALUES (?,?,10,150,0)", pg, cod);
        sql("INSERT INTO TBL_PAGAMENTOS (ID_REGISTRO, ID_CLIENTE, DESCREAL, PAGO_TOTAL, TROCO) VALUES (?,?,0,100,20)", pg + 1, cod);

        // The debits add to 300 + 200 = 500 and the paid totals to 150 + 100 = 250. DESCREAL 10
        // and TROCO 20 come from the two payment rows, and the client's credit limit is also 500.
        clica(frm, "jButtonDEBITO_ATUAL");

        // 500 - ((250 + 10) - 20)
        assertEquals(0, new BigDecimal("260").compareTo(
                (BigDecimal) valor("SELECT SALDO_DEV FROM TBL_CLIENTES WHERE COD=?", cod)));
        // The same 260 must also be written to TBL_DEBITOS under the client's code.
        assertEquals(0, new BigDecimal("260").compareTo(
                (BigDecimal) valor("SELECT SALDO_DEV FROM TBL_DEBITOS WHERE COD=?", cod)));
        // These rows are deleted here because @After removes neither operations nor payments.
        sql("DELETE FROM TBL_OPERACOES WHERE ID_CLIENTE=?", cod);
        sql("DELETE FROM TBL_PAGAMENTOS WHERE ID_CLIENTE=?", cod);
    }
}
