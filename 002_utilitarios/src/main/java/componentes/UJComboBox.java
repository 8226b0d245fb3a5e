package componentes;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

/**
 * 
 * JComboBox que, com o autocompletar ligado, seleciona o primeiro item que começa com o texto digitado.
 * 
 *
 */
public class UJComboBox extends JComboBox {

	/**
	 * Tempo (ms) sem digitar após o qual o texto digitado recomeça
	 */
	private static final long PAUSA_DIGITACAO = 1000;

	/**
	 * Método que liga ou desliga o autocompletar.
	 * @param autocompletar boolean true liga o autocompletar
	 */
	public void setAutocompletar(boolean autocompletar) {
		// null volta à seleção por tecla padrão do JComboBox
		setKeySelectionManager(autocompletar ? new Autocompletar() : null);
	}

	/**
	 * Seleciona também pelo texto: um String seleciona o item cujo texto é igual a ele
	 * (ex.: o nome de um cliente numa lista de clientes).
	 */
	@Override
	public void setSelectedItem(Object item) {
		if (item instanceof String) {
			for (int i = 0; i < getItemCount(); i++) {
				if (item.equals(String.valueOf(getItemAt(i)))) {
					item = getItemAt(i);
					break;
				}
			}
		}
		super.setSelectedItem(item);
	}

	/**
	 * Junta as teclas digitadas e procura o primeiro item que começa com elas (sem diferenciar maiúsculas).
	 */
	private static class Autocompletar implements KeySelectionManager {

		private String digitado = "";
		private long ultimaTecla;

		public int selectionForKey(char tecla, ComboBoxModel modelo) {
			long agora = System.currentTimeMillis();
			if (agora - ultimaTecla > PAUSA_DIGITACAO) {
				digitado = "";
			}
			ultimaTecla = agora;
			digitado = digitado + Character.toLowerCase(tecla);
			for (int i = 0; i < modelo.getSize(); i++) {
				if (String.valueOf(modelo.getElementAt(i)).toLowerCase().startsWith(digitado)) {
					return i;
				}
			}
			return -1;
		}
	}
}
