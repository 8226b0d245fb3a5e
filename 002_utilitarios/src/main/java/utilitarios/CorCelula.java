package utilitarios;

import javax.swing.JTable;

/**
 * 
 * Interface com método para tratamento de cor de linha que satisfaz uma condição.
 * 
 *
 */
public interface CorCelula {
	
	/**
	 * Método que deve retornar true ou false se a cor da linha for diferente da padrão.  
	 *@param objTabela JTable a qual o método se refere
	 * @param linha int  linha no JTable a qual o método se refere  
	 * @return boolean TRUE  se deve usar a cor  
	 */
	public boolean corCelulaLinha(JTable objTabela, int linha);

}
