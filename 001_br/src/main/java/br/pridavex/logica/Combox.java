/*
 * Holds the columns a combo-filling query can return, COD, NOME, APELIDO, LIMITE, CODBARRA, UND,
 * PRECO and ESTOQUE, all as String and stored without checks.
 */
package br.pridavex.logica;

public class Combox {

	private String COD;
	private String NOME;
	private String APELIDO;
	/**
	 * LIMITE and PRECO are text, so they reach a caller exactly as set, with no number formatting
	 * applied.
	 */
	private String LIMITE;
	private String CODBARRA;
	private String UND;
	private String PRECO;
	private String ESTOQUE;
	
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
	public String getAPELIDO() {
		return APELIDO;
	}
	public void setAPELIDO(String aPELIDO) {
		APELIDO = aPELIDO;
	}
	public String getLIMITE() {
		return LIMITE;
	}
	public void setLIMITE(String lIMITE) {
		LIMITE = lIMITE;
	}
	public void setCODBARRA(String cODBARRA) {
		CODBARRA = cODBARRA;
	}
	public void setUND(String uND) {
		UND = uND;
	}
	public void setPRECO(String pRECO) {
		PRECO = pRECO;
	}
	public void setESTOQUE(String eSTOQUE) {
		ESTOQUE = eSTOQUE;
	}
}
