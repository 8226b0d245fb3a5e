/*
 * Installs the Substance look and feel and builds a menu for choosing among Substance skins.
 * substanceLtpUtil adds one check-box item per skin name from listaTemasSubstance to the given
 * menu. Choosing an item checks only that item, applies the skin through aplicarTemaSustance, and
 * saves the item's menu index under key "tema" in config.apj in the working directory. When that
 * file exists at menu setup, the saved index is read back, and the same item is applied and
 * checked. The saved value is a menu position, so it picks the same skin only while the menu keeps
 * its items in the same order.
 */
package utilitarios;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.pushingpixels.substance.api.SubstanceLookAndFeel;
import org.pushingpixels.substance.api.SubstanceSkin;
import org.pushingpixels.substance.api.skin.SubstanceBusinessLookAndFeel;
import org.pushingpixels.substance.internal.fonts.DefaultGnomeFontPolicy;

/**
 * 
 * Classe com métodos para uso de temas na biblioteca LtpUtil.
 * 
 *
 */
public class UsarSustance {

	/**
	 *   Método que carrega tema e outras configurações 
	 */
	public static void confAmbienteSubstance() {
		// Everything below runs later on the event dispatch thread, so this method returns before
		// the look and feel is installed.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				LtpUtil.traduzirSwing();
				// These flags are set before the look and feel is installed, so frames and dialogs
				// created afterwards get decorations drawn by the look and feel.
				JDialog.setDefaultLookAndFeelDecorated(true);
		        JFrame.setDefaultLookAndFeelDecorated(true);
			    try {
			    	UIManager.setLookAndFeel((new SubstanceBusinessLookAndFeel()));
			    } catch (UnsupportedLookAndFeelException e) {
			        e.printStackTrace();
			    }
			    // Swing loads UI delegate classes with the loader stored under "ClassLoader", here
			    // the one that loaded Substance.
			    UIManager
		        .put("ClassLoader", SubstanceLookAndFeel.class
		                .getClassLoader());
			    
				try {
					// The skin is loaded by class name; any failure is only printed, and the
					// Business look and feel installed above stays in place.
					SubstanceLookAndFeel.setSkin((SubstanceSkin)Class.forName(
					        "org.pushingpixels.substance.api.skin.OfficeBlue2007Skin").
					        newInstance());
				} catch (InstantiationException e1) {
					e1.printStackTrace();
				} catch (IllegalAccessException e1) {
					e1.printStackTrace();
				} catch (ClassNotFoundException e1) {
					e1.printStackTrace();
				}
				
 			    
			    SubstanceLookAndFeel.setToUseConstantThemesOnDialogs(true);
			    SubstanceLookAndFeel.setFontPolicy(new DefaultGnomeFontPolicy());
		
			}
		});
	}
	/**
	 * Método que retorna um vetor de string lista dos temas da lib substance existentes. 
	 *  
	 */
	private static Vector<String> listaTemasSubstance() {
		
		// The skin names are the keys of getAllSkins, so the menu order follows that map's
		// iteration order.
		Set chaves = SubstanceBusinessLookAndFeel.getAllSkins().keySet();
		Iterator iChaves = chaves.iterator();
		
		Vector<String> resposta = new Vector();
		while (iChaves.hasNext()) {
			resposta.add(iChaves.next().toString());
		}
		return resposta;
	}
	
	private static void aplicarTemaSustance(String tema) throws Exception{
 		
 		String nomeClasse = LtpUtil.padronizarTexto(tema); 		
  		// replaceAll already removes every space in one pass, so this loop runs at most once; for
  		// example "Office Blue 2007" becomes "OfficeBlue2007", then "OfficeBlue2007Skin".
  		while (nomeClasse.indexOf(" ")!=-1){
 			nomeClasse = nomeClasse.replaceAll(" "  , "");
		}
		nomeClasse = nomeClasse + "Skin";	
  		try {
 			SubstanceLookAndFeel.setSkin((SubstanceSkin)Class.forName(
			        "org.pushingpixels.substance.api.skin."+nomeClasse).
			        newInstance());
		} catch (Exception e) {
			// skins que não estão na api são procurados no skinpack
 			if (nomeClasse.equals("FieldofWheatSkin")){
				// The class in the skin pack is spelled with a capital O, so the name is corrected
				// before the second lookup; if that lookup fails, the exception reaches the
				// caller.
				nomeClasse = "FieldOfWheatSkin";
			}
			SubstanceLookAndFeel.setSkin((SubstanceSkin)Class.forName(
			        "org.pushingpixels.substance.skinpack."+nomeClasse).
			        newInstance());
		}
		
  	}
	
	/**
	 * Método que adiciona eventos e lista itens do menu de skins substance 
	 */
	public static void substanceLtpUtil(JMenu jMenuTemas){
		for(Object obj:listaTemasSubstance() ){
			final JCheckBoxMenuItem objItem = new JCheckBoxMenuItem(obj.toString());
			jMenuTemas.add(objItem);
			// pos is this item's index in the whole menu, and both the listener and the saved
			// config rely on it.
			final int pos = jMenuTemas.getItemCount()-1;
			objItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Clearing every item and then checking pos makes the items act as a
					// single-choice group.
					for (int i=0; i<jMenuTemas.getItemCount();i++){
						((JCheckBoxMenuItem)jMenuTemas.getItem(i)).setSelected(false);
					};
					((JCheckBoxMenuItem)jMenuTemas.getItem(pos)).setSelected(true);
					
					try {
						aplicarTemaSustance(((JCheckBoxMenuItem)jMenuTemas.getItem(pos)).getText());
													
						// The index is saved as text under "tema", and any other keys already in
						// config.apj are kept.
						ArquivoPropriedades.gravarPropriedades(
								 System.getProperty("user.dir") + "/config.apj",null,"tema",pos + "");
					} catch (Exception ex) {
						JOptionPane.showMessageDialog(null, ex.getMessage());
					}
				}
				
			});
		}
		if (new File(System.getProperty("user.dir") + "/config.apj").exists()){
			try {
				String tema = ArquivoPropriedades.lerArqPropriedades(
						 System.getProperty("user.dir") + "/config.apj","tema");	
				
				// The saved text is parsed as an int and used as a menu position; a value that is
				// not a number or is out of range ends in the catch below.
				aplicarTemaSustance(((JCheckBoxMenuItem)jMenuTemas.getItem(Integer.parseInt(tema))).getText());
						
				for (int i=0; i<jMenuTemas.getItemCount();i++){
					((JCheckBoxMenuItem)jMenuTemas.getItem(i)).setSelected(false);
				};
				((JCheckBoxMenuItem)jMenuTemas.getItem(Integer.parseInt(tema))).setSelected(true); 
	
			} catch (Exception e) {
				// This also covers a missing "tema" key, whose exception message names the
				// property.
				JOptionPane.showMessageDialog(null, e.getMessage());
			}
		}
	
    }
	
}
