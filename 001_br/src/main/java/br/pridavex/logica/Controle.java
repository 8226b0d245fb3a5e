/*
 * Holds a single int, ID_VERSAO, set through its only accessor.
 */
package br.pridavex.logica;

public class Controle {

	private int ID_VERSAO;
	
	public void setID_VERSAO(int iD_VERSAO) {
		ID_VERSAO = iD_VERSAO;
	}
}
