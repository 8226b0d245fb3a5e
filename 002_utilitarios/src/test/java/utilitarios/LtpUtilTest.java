/*
 * Tests LtpUtil's number formatting, date formatting and report viewing. The report test fills a
 * compiled report from a live Firebird connection. It then finds the open viewer window and
 * inspects its private fields through reflection. Shared global state, the default locale and the
 * opened window, is restored or disposed in finally blocks.
 */
package utilitarios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;

import javax.swing.SwingUtilities;

import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.view.JasperViewer;

import org.junit.Test;

public class LtpUtilTest {

	@Test
	public void formatarValorUsaPadraoBrasileiroEmQualquerIdioma() {
		Locale idioma = Locale.getDefault();
		// The US default proves that the pt-BR symbols come from the formatter, not the machine.
		// The finally block restores the locale for other tests.
		Locale.setDefault(Locale.US);
		try {
			assertEquals("1.234,50", LtpUtil.formatarValor(1234.5, "##,##0.00"));
			// 1234567.891 is rounded to two decimals, giving ",89".
			assertEquals("1.234.567,89", LtpUtil.formatarValor(1234567.891, "##,##0.00"));
			assertEquals("0,00", LtpUtil.formatarValor(0, "##,##0.00"));
			assertEquals("-5,50", LtpUtil.formatarValor(Double.valueOf(-5.5), "##,##0.00"));
			// os formulários leem o texto de volta assim
			String texto = LtpUtil.formatarValor(98765.4, "##,##0.00");
			// Dropping the thousands dots and swapping the comma for a dot turns "98.765,40" back
			// into 98765.40.
			assertEquals(98765.4, Double.parseDouble(texto.replaceAll("\\.", "").replace(",", ".")), 0.001);
		} finally {
			Locale.setDefault(idioma);
		}
	}

	@Test
	public void formatarDataAplicaMascaraEDevolveVazioParaNulo() {
		// GregorianCalendar months start at zero, so 0 is January.
		assertEquals("05/01/2024", LtpUtil.formatarData(new GregorianCalendar(2024, 0, 5).getTime(), "dd/MM/yyyy"));
		assertEquals("31/12/2024", LtpUtil.formatarData(java.sql.Date.valueOf("2024-12-31"), "dd/MM/yyyy"));
		assertEquals("", LtpUtil.formatarData(null, "dd/MM/yyyy"));
	}

	@Test
	public void gerarRelatorioPreencheComABaseEMostraNoVisualizador() throws Exception {
		ByteArrayOutputStream jasper = new ByteArrayOutputStream();
		// The jrxml resource is compiled in memory because gerarRelatorio takes an already
		// compiled stream.
		JasperCompileManager.compileReportToStream(getClass().getResourceAsStream("RelatorioTeste.jrxml"), jasper);
		HashMap<String, Object> parametros = new HashMap<>();
		parametros.put("TEXTO", "H1 relatório");
		Connection conexao = DriverManager.getConnection(
				"jdbc:firebirdsql:localhost/3050:C:\\SGC_NFE\\BCDADOS\\BANCO.fdb?encoding=WIN1252", "sysdba", "masterkey");
		try {
			LtpUtil.gerarRelatorio(2, conexao, parametros, new ByteArrayInputStream(jasper.toByteArray()), "Relatório H1");
		} finally {
			// Closing here is possible because the report is filled inside gerarRelatorio before
			// it returns.
			conexao.close();
		}
		JasperViewer janela = null;
		// gerarRelatorio returns nothing, so the window is found by the title passed to it.
		for (Window w : Window.getWindows()) {
			if (w instanceof JasperViewer && w.isShowing() && "Relatório H1".equals(((JasperViewer) w).getTitle())) {
				janela = (JasperViewer) w;
			}
		}
		assertNotNull("janela do relatório", janela);
		try {
			// fechar o relatório não encerra o programa
			assertEquals(false, campo(janela, JasperViewer.class, "isExitOnClose"));
			// The filled JasperPrint is reached by reading private fields by name.
			Object controlador = campo(campo(janela, JasperViewer.class, "viewer"), JRViewer.class, "viewerContext");
			JasperPrint relatorio = (JasperPrint) controlador.getClass().getMethod("getJasperPrint").invoke(controlador);
			assertEquals(1, relatorio.getPages().size());
			assertEquals("H1 relatório", ((JRPrintText) relatorio.getPages().get(0).getElements().get(0)).getFullText());
		} finally {
			final Window fechar = janela;
			// dispose runs on the event thread and the test waits for it.
			SwingUtilities.invokeAndWait(() -> fechar.dispose());
		}
	}

	/**
	 * getDeclaredField sees only fields declared by the given class, so the caller must pass the
	 * declaring class, not a subclass.
	 */
	private static Object campo(Object objeto, Class<?> classe, String nome) throws Exception {
		Field campo = classe.getDeclaredField(nome);
		campo.setAccessible(true);
		return campo.get(objeto);
	}
}
