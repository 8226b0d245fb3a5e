/*
 * Exercises the cash withdrawal register (FrmCadSangria) opened from the main window: saving
 * withdrawals with a typed amount and an optional date, rejecting an amount that is not a number,
 * then Filtrar, navigation, edit and delete. Each withdrawal's OBS starts with "H9 ", and those
 * rows are deleted both before and after each test. The nova helper returns the code the form
 * shows after saving, which the tests use to find each row.
 */
package br.pridavex.forms;

import static br.pridavex.TestSupport.*;
import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.List;

import org.jdesktop.swingx.JXDatePicker;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Cash withdrawals (FrmCadSangria) opened from the main window.
 */
public class FrmCadSangriaTest {

    private FrmCadSangria frm;

    @Before
    public void abre() {
        inicia("1");
        // Deleting before the test as well keeps the row count in the first test at exactly two.
        sql("DELETE FROM TBL_SANGRIA WHERE OBS STARTING WITH 'H9 '");
        FrmTelaPrincipal principal = cria(FrmTelaPrincipal::new);
        clica(principal, "jButtonSANGRIA");
        frm = janela(FrmCadSangria.class);
    }

    @After
    public void fecha() {
        fechaTudo();
        sql("DELETE FROM TBL_SANGRIA WHERE OBS STARTING WITH 'H9 '");
    }

    /**
     * When data is null the date picker keeps its own value, which the first test expects to be
     * today.
     */
    private String nova(String valor, String obs, String data) {
        clica(frm, "jButtonNovo");
        digita(frm, "jTextFieldSANGRIA", valor);
        digita(frm, "jTextFieldOBS", obs);
        if (data != null) {
            JXDatePicker picker = campo(frm, "jXDataOp");
            // Date.valueOf needs the yyyy-mm-dd form and throws on any other text.
            noEdt(() -> picker.setDate(Date.valueOf(data)));
        }
        clica(frm, "jButtonSalvar");
        return codigo(frm);
    }

    @Test
    public void novaSangriaGravaValorEDataEscolhida() {
        // The amount is typed with a decimal comma, so "150,75" must be stored as 150.75.
        String primeira = nova("150,75", "H9 retirada um", "2026-11-30");
        String segunda = nova("40", "H9 retirada dois", null);
        List<Object[]> rows = linhas("SELECT ID_REGISTRO, SANGRIA, DATA_OPERACAO FROM TBL_SANGRIA"
                + " WHERE OBS STARTING WITH 'H9 ' ORDER BY ID_REGISTRO");
        assertEquals(2, rows.size());
        assertEquals(primeira, "" + rows.get(0)[0]);
        assertEquals(segunda, "" + rows.get(1)[0]);
        assertEquals(0, new BigDecimal("150.75").compareTo((BigDecimal) rows.get(0)[1]));
        assertEquals("2026-11-30", "" + rows.get(0)[2]);
        // The second withdrawal had no date chosen and is stored under today's date.
        assertEquals(java.time.LocalDate.now().toString(), "" + rows.get(1)[2]);
    }

    @Test
    public void valorInvalidoMostraAvisoENaoGrava() {
        nova("abc", "H9 invalida", null);
        // An amount of "abc" raises the warning message, and no row with its OBS is stored.
        assertTrue(mensagens.contains("Valor de sangria inválido."));
        assertNull(valor("SELECT ID_REGISTRO FROM TBL_SANGRIA WHERE OBS='H9 invalida'"));
    }

    @Test
    public void filtrarEditarEExcluir() {
        String um = nova("10", "H9 nav um", null);
        String dois = nova("20", "H9 nav dois", null);
        clica(frm, "jButtonFILTRO");
        // Filtrar opens on the last withdrawal, so the step back reaches the one saved before it.
        assertEquals(dois, codigo(frm));
        clica(frm, "botao_anterior");
        assertEquals(um, codigo(frm));
        assertEquals("H9 nav um", texto(frm, "jTextFieldOBS"));

        clica(frm, "jButtonEditar");
        // "12,5" with a comma is stored as 12.5.
        digita(frm, "jTextFieldSANGRIA", "12,5");
        JXDatePicker picker = campo(frm, "jXDataOp");
        noEdt(() -> picker.setDate(Date.valueOf("2026-10-05")));
        clica(frm, "jButtonSalvar");
        Object[] row = linhas("SELECT SANGRIA, DATA_OPERACAO FROM TBL_SANGRIA WHERE ID_REGISTRO=?",
                Integer.valueOf(um)).get(0);
        assertEquals(0, new BigDecimal("12.5").compareTo((BigDecimal) row[0]));
        assertEquals("2026-10-05", "" + row[1]);

        // Excluir removes only the record on screen, which is um after the edit, while dois stays.
        clica(frm, "jButtonExcluir");
        assertNull(valor("SELECT ID_REGISTRO FROM TBL_SANGRIA WHERE ID_REGISTRO=?", Integer.valueOf(um)));
        assertNotNull(valor("SELECT ID_REGISTRO FROM TBL_SANGRIA WHERE ID_REGISTRO=?", Integer.valueOf(dois)));
    }
}
