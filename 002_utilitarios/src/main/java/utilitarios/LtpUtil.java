package utilitarios;

import java.io.InputStream;
import java.sql.Connection;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.swing.UIManager;

import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

/**
 * 
 * Classe com métodos utilitários da biblioteca LtpUtil.
 * 
 *
 */
public class LtpUtil {

	/**
	 * Constante que indica a visualização do relatório na janela do JasperViewer
	 */
	private static final int VISUALIZAR_RELATORIO = 2;

	/**
	 * Método que formata um valor no padrão brasileiro, qualquer que seja o idioma da máquina.
	 * @param valor double valor a ser formatado
	 * @param mascara String máscara do DecimalFormat, ex.: "##,##0.00" (1234.5 gera "1.234,50")
	 * @return String com o valor formatado
	 */
	public static String formatarValor(double valor, String mascara) {
		DecimalFormat formato = new DecimalFormat(mascara, new DecimalFormatSymbols(new Locale("pt", "BR")));
		return formato.format(valor);
	}

	/**
	 * Método que formata uma data.
	 * @param data Date data a ser formatada (null gera "")
	 * @param mascara String máscara do SimpleDateFormat, ex.: "dd/MM/yyyy"
	 * @return String com a data formatada
	 */
	public static String formatarData(Date data, String mascara) {
		if (data == null) {
			return "";
		}
		return new SimpleDateFormat(mascara).format(data);
	}

	/**
	 * Método que gera um relatório compilado (.jasper) com os dados da conexão.
	 * @param tipo int 2 mostra o relatório na janela do JasperViewer
	 * @param conexao Connection usada pelas consultas do relatório
	 * @param parametros HashMap com os parâmetros do relatório
	 * @param arquivoJasper InputStream do relatório compilado
	 * @param titulo String título da janela
	 * @throws Exception Caso o tipo não exista ou haja erro ao preencher o relatório.
	 */
	public static void gerarRelatorio(int tipo, Connection conexao, HashMap<String, Object> parametros,
			InputStream arquivoJasper, String titulo) throws Exception {
		if (tipo != VISUALIZAR_RELATORIO) {
			throw new LtpUtilException("Tipo de relatório inválido: " + tipo);
		}
		JasperPrint relatorio = JasperFillManager.fillReport(arquivoJasper, parametros, conexao);
		// false: fechar a janela do relatório não encerra o programa
		JasperViewer visualizador = new JasperViewer(relatorio, false);
		visualizador.setTitle(titulo);
		visualizador.setVisible(true);
	}

	/**
	 * Método que padroniza um texto: tira os acentos e os espaços repetidos, sem mudar maiúsculas e minúsculas.
	 * @param texto String texto a ser padronizado
	 * @return String com o texto padronizado
	 */
	public static String padronizarTexto(String texto) {
		String semAcentos = Normalizer.normalize(texto, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
		return semAcentos.trim().replaceAll("\\s+", " ");
	}

	/**
	 * Método que traduz para o português os textos dos diálogos padrão do Swing (JOptionPane e JFileChooser).
	 */
	public static void traduzirSwing() {
		UIManager.put("OptionPane.yesButtonText", "Sim");
		UIManager.put("OptionPane.noButtonText", "Não");
		UIManager.put("OptionPane.cancelButtonText", "Cancelar");
		UIManager.put("OptionPane.okButtonText", "OK");
		UIManager.put("OptionPane.titleText", "Selecione uma opção");
		UIManager.put("OptionPane.messageDialogTitle", "Mensagem");
		UIManager.put("OptionPane.inputDialogTitle", "Entrada");

		UIManager.put("FileChooser.openButtonText", "Abrir");
		UIManager.put("FileChooser.saveButtonText", "Salvar");
		UIManager.put("FileChooser.cancelButtonText", "Cancelar");
		UIManager.put("FileChooser.openDialogTitleText", "Abrir");
		UIManager.put("FileChooser.saveDialogTitleText", "Salvar");
		UIManager.put("FileChooser.openButtonToolTipText", "Abrir o arquivo selecionado");
		UIManager.put("FileChooser.saveButtonToolTipText", "Salvar o arquivo selecionado");
		UIManager.put("FileChooser.cancelButtonToolTipText", "Cancelar");
		UIManager.put("FileChooser.lookInLabelText", "Procurar em:");
		UIManager.put("FileChooser.saveInLabelText", "Salvar em:");
		UIManager.put("FileChooser.fileNameLabelText", "Nome do arquivo:");
		UIManager.put("FileChooser.folderNameLabelText", "Nome da pasta:");
		UIManager.put("FileChooser.filesOfTypeLabelText", "Arquivos do tipo:");
		UIManager.put("FileChooser.acceptAllFileFilterText", "Todos os arquivos");
		UIManager.put("FileChooser.upFolderToolTipText", "Um nível acima");
		UIManager.put("FileChooser.homeFolderToolTipText", "Início");
		UIManager.put("FileChooser.newFolderToolTipText", "Criar nova pasta");
		UIManager.put("FileChooser.listViewButtonToolTipText", "Lista");
		UIManager.put("FileChooser.detailsViewButtonToolTipText", "Detalhes");
		UIManager.put("FileChooser.fileNameHeaderText", "Nome");
		UIManager.put("FileChooser.fileSizeHeaderText", "Tamanho");
		UIManager.put("FileChooser.fileTypeHeaderText", "Tipo");
		UIManager.put("FileChooser.fileDateHeaderText", "Modificado em");
	}
}
