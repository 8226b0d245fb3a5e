/*
 * Holds one Usuarios row, COD, NOME, SENHA and NIVEL, all String and stored and returned exactly
 * as given.
 */
package br.pridavex.logica;

public class Usuarios {

	private String COD;
	private String NOME;
	private String SENHA;
	/**
	 * NIVEL is text, so level checks compare strings.
	 */
	private String NIVEL;
	
	public String getCOD() {
		return COD;
	}
	public void setCOD(String cOD) {
		COD = cOD;
	}
	public String getNOME() {
		return NOME;
	}
	public void setNOME(String nOME) {
		NOME = nOME;
	}
	public String getSENHA() {
		return SENHA;
	}
	public void setSENHA(String sENHA) {
		SENHA = sENHA;
	}
	public String getNIVEL() {
		return NIVEL;
	}
	public void setNIVEL(String nIVEL) {
		NIVEL = nIVEL;
	}
}
