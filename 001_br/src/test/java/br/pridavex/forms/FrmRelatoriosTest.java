/*
 * Checks that the sold-products button of the reports window opens a JasperViewer titled "Relação
 * Produtos Vendidos". The viewer's filled pages must list a seeded product with its code and
 * total. The setup inserts one product and one sale item (2 x 1,50 = 3,00). apaga removes both
 * rows before the insert and again after the test, so a rerun starts without leftovers. The
 * viewer's JRViewerController is reached through its private fields with campo, to read the
 * JasperPrint texts.
 */
package br.pridavex.forms;

import static br.pridavex.TestSupport.campo;
import static br.pridavex.TestSupport.clica;
import static br.pridavex.TestSupport.fechaTudo;
import static br.pridavex.TestSupport.inicia;
import static br.pridavex.TestSupport.janela;
import static br.pridavex.TestSupport.mensagens;
import static br.pridavex.TestSupport.mostra;
import static br.pridavex.TestSupport.sql;
import static br.pridavex.TestSupport.textos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FrmRelatoriosTest {

    private static final int PROD = 9050001;

    @Before
    public void antes() {
        inicia("1");
        apaga();
        sql("INSERT INTO TBL_PRODUTOS (COD, NOME) VALUES (?, ?)", PROD, "H5 PRODUTO VENDIDO");
        sql("INSERT INTO TBLITENSVENDA (COD, CODVENDA, CODPROD, QTDE, PRECO, SUBTOTAL) VALUES (?, ?, ?, ?, ?, ?)",
                9050001, 9050001, PROD, new BigDecimal("2"), new BigDecimal("1.50"), new BigDecimal("3.00"));
    }

    @After
    public void depois() {
        fechaTudo();
        apaga();
    }

    private static void apaga() {
        sql("DELETE FROM TBLITENSVENDA WHERE CODPROD = ?", PROD);
        sql("DELETE FROM TBL_PRODUTOS WHERE COD = ?", PROD);
    }

    @Test
    public void mostraOsProdutosVendidos() {
        FrmTelaPrincipal tela = mostra(FrmTelaPrincipal::new);
        clica(tela, "jButtonETIQUETAS1");
        FrmRelatorios f = janela(FrmRelatorios.class);

        clica(f, "jButtonRelVenda");

        JasperViewer visualizador = janela(JasperViewer.class);
        // mensagens is the failure message, so any dialog raised instead of the viewer shows up.
        assertEquals(mensagens.toString(), "Relação Produtos Vendidos", visualizador.getTitle());
        JRViewerController contexto = campo(campo(visualizador, "viewer"), "viewerContext");
        List<String> textos = textos(contexto.getJasperPrint());
        int i = textos.indexOf("H5 PRODUTO VENDIDO");
        // i > 0 also guarantees a text before the name, where the product code sits.
        assertTrue(textos.toString(), i > 0);
        assertEquals("" + PROD, textos.get(i - 1));
        // Two texts after the name comes the subtotal, 3,00, formatted with the default locale's
        // #,##0.00.
        assertEquals(new DecimalFormat("#,##0.00").format(3.0), textos.get(i + 2));
    }
}
