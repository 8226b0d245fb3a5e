/*
 * Tests UJComboBox through its public behavior. One test sends key presses to the combo's
 * listeners and checks that typed letters build a case-insensitive prefix that restarts after a
 * pause. The other checks that selecting by a String stores the list's own item whose text matches
 * it.
 */
package componentes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class UJComboBoxTest {

	private static void digitar(UJComboBox combo, char tecla) throws Exception {
		// invokeAndWait runs the listeners on the Swing event thread and waits for them, so the
		// selection has already changed when the assertion reads it.
		SwingUtilities.invokeAndWait(() -> {
			KeyEvent evento = new KeyEvent(combo, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
					KeyEvent.getExtendedKeyCodeForChar(tecla), tecla);
			for (KeyListener ouvinte : combo.getKeyListeners()) {
				ouvinte.keyPressed(evento);
			}
		});
	}

	@Test
	public void digitarSelecionaOPrimeiroItemQueComecaComOTexto() throws Exception {
		UJComboBox combo = new UJComboBox();
		combo.setModel(new DefaultComboBoxModel<>(new String[]{"Banana", "Acerola", "Abacaxi", "Abacate"}));
		combo.setAutocompletar(true);
		// 'a' matches "Acerola" because it is the first item in model order that starts with "a",
		// ahead of "Abacaxi".
		digitar(combo, 'a');
		assertEquals("Acerola", combo.getSelectedItem());
		// The letters are lowercased, so the prefix grows to "abacat". That skips "Abacaxi", which
		// differs at the sixth letter, and matches "Abacate".
		for (char tecla : "BACAT".toCharArray()) {
			digitar(combo, tecla);
		}
		assertEquals("Abacate", combo.getSelectedItem());
		// após uma pausa o texto digitado recomeça
		Thread.sleep(1100);
		// The 1100 ms sleep is longer than the 1000 ms pause, so 'b' starts a fresh prefix.
		digitar(combo, 'b');
		assertEquals("Banana", combo.getSelectedItem());
	}

	@Test
	public void textoSelecionaOItemComEsseTexto() {
		Object cliente = new Object() {
			public String toString() {
				return "H1 Cliente";
			}
		};
		UJComboBox combo = new UJComboBox();
		combo.addItem("");
		combo.addItem(cliente);
		combo.setSelectedItem("H1 Cliente");
		// assertSame proves the stored object is selected, not the String passed in.
		assertSame(cliente, combo.getSelectedItem());
	}
}
