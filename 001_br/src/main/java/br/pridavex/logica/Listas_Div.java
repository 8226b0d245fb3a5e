/*
 * Holds one record of seven String values and one int through getter and setter pairs, with no
 * validation. The strings start as null and SEQUENCIA starts at 0.
 */
package br.pridavex.logica;

public class Listas_Div {
	private String COD;
	private String ID_PC;
	/**
	 * SEQUENCIA is the only primitive here, so it alone cannot be null and reads 0 until set.
	 */
	private int SEQUENCIA;
	private String TIPO;
	private String NOME;
	private String BAIRRO;
	private String CLASSE;
	private String PLACA;
	
	public String getCOD() {
		return COD;
	}
	public void setCOD(String cOD) {
		COD = cOD;
	}
	public String getID_PC() {
		return ID_PC;
	}
	public void setID_PC(String iD_PC) {
		ID_PC = iD_PC;
	}
	public int getSEQUENCIA() {
		return SEQUENCIA;
	}
	public void setSEQUENCIA(int sEQUENCIA) {
		SEQUENCIA = sEQUENCIA;
	}
	public String getTIPO() {
		return TIPO;
	}
	public void setTIPO(String tIPO) {
		TIPO = tIPO;
	}
	public String getNOME() {
		return NOME;
	}
	public void setNOME(String nOME) {
		NOME = nOME;
	}
	public String getBAIRRO() {
		return BAIRRO;
	}
	public void setBAIRRO(String bAIRRO) {
		BAIRRO = bAIRRO;
	}
	public String getCLASSE() {
		return CLASSE;
	}
	public void setCLASSE(String cLASSE) {
		CLASSE = cLASSE;
	}
	public String getPLACA() {
		return PLACA;
	}
	public void setPLACA(String pLACA) {
		PLACA = pLACA;
	}
	

}
