/*
 * Exercises the instalment plan (FrmCadastrarParcelas) for one client, created in @Before with
 * FrmCadClientesTest.cliente and chosen as the responsible party. Each test types a debt, an entry
 * and a count through plano, which fires the entry field's focus-lost listeners so the form works
 * out the instalment value. It then saves with the button for a plan without entry (jBSemEntrada)
 * or with one (jBComEntrada) and reads TBLPARCELAS back in COD order. @After deletes the plans of
 * every "H9 " client, and the clients themselves are removed at the next @Before.
 */
package br.pridavex.forms;

import static br.pridavex.TestSupport.*;
import static br.pridavex.forms.FrmCadClientesTest.cliente;
import static org.junit.Assert.*;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.math.BigDecimal;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

import net.sf.jasperreports.view.JasperViewer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A client's instalment plan (FrmCadastrarParcelas) opened from the main window.
 */
public class FrmCadastrarParcelasTest {

    private FrmCadastrarParcelas frm;
    /**
     * Code of the test's own client, used both to choose the plan's owner and to read its rows
     * back.
     */
    private int cod;

    @Before
    public void abre() {
        inicia("1");
        // Old "H9 " clients are deleted first, so choosing "H9 Parcelado" in the combo finds only
        // this test's client.
        sql("DELETE FROM TBL_CLIENTES WHERE NOME STARTING WITH 'H9 '");
        cod = cliente("H9 Parcelado", "");
        FrmTelaPrincipal principal = cria(FrmTelaPrincipal::new);
        clica(principal, "jButtonPARCELAS");
        frm = janela(FrmCadastrarParcelas.class);
        escolhe(frm, "jComboBoxRESPONSAVEL", "H9 Parcelado");
    }

    @After
    public void fecha() {
        fechaTudo();
        sql("DELETE FROM TBLPARCELAS WHERE CODCLI IN (SELECT COD FROM TBL_CLIENTES WHERE NOME STARTING WITH 'H9 ')");
    }

    /** Types the debt, the entry and the count, then leaves the entry field. */
    private void plano(String debito, String entrada, String parcelas) {
        digita(frm, "jTextFieldDEBITO", debito);
        digita(frm, "jTextFieldENTRADA", entrada);
        escolhe(frm, "jComboBoxParcelas", parcelas);
        JTextField f = campo(frm, "jTextFieldENTRADA");
        // Every focus-lost listener of the entry field is called by hand on the event thread, as
        // happens when the user leaves the field, so the form recomputes the instalment.
        noEdt(() -> {
            for (FocusListener l : f.getFocusListeners()) {
                l.focusLost(new FocusEvent(f, FocusEvent.FOCUS_LOST));
            }
        });
    }

    private List<Object[]> parcelas() {
        // Ordering by COD puts the plan's rows in the order they were stored, with the entry row
        // first when there is one.
        return linhas("SELECT NUMPARCELA, DEBITO, DATA_VENCIMENTO FROM TBLPARCELAS WHERE CODCLI=? ORDER BY COD", cod);
    }

    @Test
    public void semEntradaGravaParcelasDeMilOuMais() {
        plano("3000", "0", "02");
        // A debt of 3000 with no entry over "02" gives 3000 / 2 = 1500, shown as "1.500,00".
        assertEquals("1.500,00", texto(frm, "jTextFieldPARCELAS"));
        clica(frm, "jBSemEntrada");
        List<Object[]> rows = parcelas();
        assertEquals(2, rows.size());
        assertEquals("1 / 2", rows.get(0)[0]);
        assertEquals("2 / 2", rows.get(1)[0]);
        assertEquals(0, new BigDecimal("1500").compareTo((BigDecimal) rows.get(1)[1]));
        // The first instalment falls due one month after today.
        assertEquals(java.time.LocalDate.now().plusMonths(1).toString(), "" + rows.get(0)[2]);

        // Answering No to a new plan keeps the one already stored.
        plano("3000", "0", "03");
        responde(JOptionPane.NO_OPTION);
        clica(frm, "jBSemEntrada");
        assertEquals(2, parcelas().size());
    }

    @Test
    public void comEntradaGravaAEntradaEAsParcelas() {
        int outro = cliente("H9 Outro", "");
        // The other client's row gets COD outro * 10 + 1, a value tied to that client's own code.
        sql("INSERT INTO TBLPARCELAS (COD, CODCLI, NUMPARCELA, DEBITO) VALUES (?, ?, '1 / 1', 10)", outro * 10 + 1, outro);
        plano("3000", "500", "03");
        clica(frm, "jBComEntrada");
        // another client's plan stays
        assertEquals(1, linhas("SELECT COD FROM TBLPARCELAS WHERE CODCLI=?", outro).size());
        List<Object[]> rows = parcelas();
        // The count "03" includes the entry. The entry row is stored with NUMPARCELA "0", and two
        // instalments of (3000 - 500) / 2 = 1250 follow, numbered up to "2 / 2".
        assertEquals(3, rows.size());
        assertEquals("0", rows.get(0)[0]);
        assertEquals(0, new BigDecimal("500").compareTo((BigDecimal) rows.get(0)[1]));
        assertEquals("2 / 2", rows.get(2)[0]);
        assertEquals(0, new BigDecimal("1250").compareTo((BigDecimal) rows.get(2)[1]));

        // amounts typed with thousands dots
        plano("3.000,00", "1.000,00", "03");
        clica(frm, "jBComEntrada");
        rows = parcelas();
        assertEquals(0, new BigDecimal("1000").compareTo((BigDecimal) rows.get(0)[1]));
        // Entry 1000 and (3000 - 1000) / 2 = 1000 for each instalment, so the dot-grouped text
        // must be read as 3000 and 1000.
        assertEquals(0, new BigDecimal("1000").compareTo((BigDecimal) rows.get(2)[1]));
    }

    @Test
    public void imprimirMostraCarneECapa() {
        plano("200", "0", "02");
        clica(frm, "jBSemEntrada");
        int antes = mensagens.size();
        clica(frm, "jButtonImprimir");
        // Printing opens two JasperViewer windows and adds no message.
        assertEquals(2, quantas(JasperViewer.class));
        assertEquals(antes, mensagens.size());
    }
}
