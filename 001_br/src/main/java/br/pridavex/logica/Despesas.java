/*
 * Carries one record of ten values through getter and setter pairs, with no checks or conversion.
 * Most values are strings, PRECO and DATA among them, so nothing here parses amounts or dates.
 */
package br.pridavex.logica;

public class Despesas {
	private String COD;
	private String NOME;
	private String CLASSE;
	/**
	 * Kept as text, so a value such as "12,50" or "12.50" is stored unchanged, and nothing here
	 * rejects a non-numeric string.
	 */
	private String PRECO;
	private String DATA;
	private int TIPO;
	private int SUBTIPO;
	private String PLACA;
	private String DESCRICAO;
	private int SEQUENCIA;
	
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
	public String getCLASSE() {
		return CLASSE;
	}
	public void setCLASSE(String cLASSE) {
		CLASSE = cLASSE;
	}
	public String getPRECO() {
		return PRECO;
	}
	public void setPRECO(String pRECO) {
		PRECO = pRECO;
	}
	public String getDATA() {
		return DATA;
	}
	public void setDATA(String dATA) {
		DATA = dATA;
	}
	public int getTIPO() {
		return TIPO;
	}
	public void setTIPO(int tIPO) {
		TIPO = tIPO;
	}
	public int getSUBTIPO() {
		return SUBTIPO;
	}
	public void setSUBTIPO(int sUBTIPO) {
		SUBTIPO = sUBTIPO;
	}
	public String getPLACA() {
		return PLACA;
	}
	public void setPLACA(String pLACA) {
		PLACA = pLACA;
	}
	public String getDESCRICAO() {
		return DESCRICAO;
	}
	public void setDESCRICAO(String dESCRICAO) {
		DESCRICAO = dESCRICAO;
	}
	public int getSEQUENCIA() {
		return SEQUENCIA;
	}
	public void setSEQUENCIA(int sEQUENCIA) {
		SEQUENCIA = sEQUENCIA;
	}
	

}
