/*
 * Checks that UsarSustance.confAmbienteSubstance sets the expected Substance skin and the
 * Portuguese Swing button texts.
 */
package utilitarios;

import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.Test;
import org.pushingpixels.substance.api.SubstanceLookAndFeel;

public class UsarSustanceTest {

	@Test
	public void confAmbienteSubstanceAplicaOTemaOfficeBlue2007() throws Exception {
		UsarSustance.confAmbienteSubstance();
		// The empty task waits for event-thread tasks queued before it, so their effects are
		// visible to the assertions.
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals("Office Blue 2007", SubstanceLookAndFeel.getCurrentSkin().getDisplayName());
		assertEquals("Sim", UIManager.getString("OptionPane.yesButtonText"));
	}
}
