/*
 * Holds one Produtos_Externos row: CODBARRA and NOME as text and PRECOVENDA as a double, each set
 * and returned unchanged.
 */
package br.pridavex.logica;

public class Produtos_Externos {

	private String CODBARRA;
	private String NOME;
	/**
	 * A double, so a price like 0.1 is not held exactly; round it before showing it.
	 */
	private double PRECOVENDA;
	
	public String getCODBARRA() {
		return CODBARRA;
	}
	public void setCODBARRA(String cODBARRA) {
		CODBARRA = cODBARRA;
	}
	public String getNOME() {
		return NOME;
	}
	public void setNOME(String nOME) {
		NOME = nOME;
	}
	public double getPRECOVENDA() {
		return PRECOVENDA;
	}
	public void setPRECOVENDA(double pRECOVENDA) {
		PRECOVENDA = pRECOVENDA;
	}
}
