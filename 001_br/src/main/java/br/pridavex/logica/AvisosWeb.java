/*
 * Holds one AvisosWeb row as eight String fields, each stored and returned unchanged with no
 * checks or conversion.
 */
package br.pridavex.logica;

public class AvisosWeb {

	private String COD;
	private String CNPJ_CPF;
	private String DIOCESE;
	private String AVISO;
	/**
	 * LIDO, DATALEITURA and BLOQUEIO are text, so a caller compares or parses any flag or date in
	 * them itself, and a field never set reads null.
	 */
	private String LIDO;
	private String DATALEITURA;
	private String BLOQUEIO;
	private String DATAV;
	
	public String getCOD() {
		return COD;
	}
	public void setCOD(String cOD) {
		COD = cOD;
	}
	public String getCNPJ_CPF() {
		return CNPJ_CPF;
	}
	public void setCNPJ_CPF(String cNPJ_CPF) {
		CNPJ_CPF = cNPJ_CPF;
	}
	public String getDIOCESE() {
		return DIOCESE;
	}
	public void setDIOCESE(String dIOCESE) {
		DIOCESE = dIOCESE;
	}
	public String getAVISO() {
		return AVISO;
	}
	public void setAVISO(String aVISO) {
		AVISO = aVISO;
	}
	public String getLIDO() {
		return LIDO;
	}
	public void setLIDO(String lIDO) {
		LIDO = lIDO;
	}
	public String getDATALEITURA() {
		return DATALEITURA;
	}
	public void setDATALEITURA(String dATALEITURA) {
		DATALEITURA = dATALEITURA;
	}
	public String getBLOQUEIO() {
		return BLOQUEIO;
	}
	public void setBLOQUEIO(String bLOQUEIO) {
		BLOQUEIO = bLOQUEIO;
	}
	public void setDATAV(String dATAV) {
		DATAV = dATAV;
	}
}
