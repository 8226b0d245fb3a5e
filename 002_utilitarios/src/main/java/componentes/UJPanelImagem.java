package componentes;

import java.awt.Graphics;
import java.awt.Image;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * 
 * JPanel que desenha uma imagem de fundo no tamanho do painel.
 * 
 *
 */
public class UJPanelImagem extends JPanel {

	private Image imagem;

	/**
	 * Método que define a imagem de fundo.
	 * @param arquivo File da imagem; se o arquivo não existe nada é desenhado
	 */
	public void setImagem(File arquivo) {
		imagem = arquivo.exists() ? new ImageIcon(arquivo.getPath()).getImage() : null;
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (imagem != null) {
			g.drawImage(imagem, 0, 0, getWidth(), getHeight(), this);
		}
	}
}
