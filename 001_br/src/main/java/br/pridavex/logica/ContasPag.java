/*
 * Holds one ContasPag record: DESCRICAO, TIPODOC, NUMERODOC, VALOR, the two dates, STATUS, OBS and
 * the bank fields. Accessors store and return each field unchanged.
 */
package br.pridavex.logica;

import java.sql.Date;

public class ContasPag {

	/**
	 * COD is an int here, while most other beans in this package keep COD as text.
	 */
	private int COD;
	private String DESCRICAO;
	private String TIPODOC;
	private String NUMERODOC;
	/**
	 * VALOR is a double, so sums carry binary rounding; for example, 0.1 + 0.2 gives
	 * 0.30000000000000004, so round before comparing or displaying.
	 */
	private double VALOR;
	private Date DATAVENC;
	/**
	 * DATAPAG is an object and can stay null while DATAVENC is set.
	 */
	private Date DATAPAG;
	/**
	 * A bare int whose values are defined by the code that sets it; an unset bean reads 0.
	 */
	private int STATUS;
	private String OBS;
	private String BANCO;
	private String AGENCIA;
	private String CONTA;
	private String SERIE;
	
	public int getCOD() {
		return COD;
	}
	public void setCOD(int cOD) {
		COD = cOD;
	}
	public String getDESCRICAO() {
		return DESCRICAO;
	}
	public void setDESCRICAO(String dESCRICAO) {
		DESCRICAO = dESCRICAO;
	}
	public String getTIPODOC() {
		return TIPODOC;
	}
	public void setTIPODOC(String tIPODOC) {
		TIPODOC = tIPODOC;
	}
	public String getNUMERODOC() {
		return NUMERODOC;
	}
	public void setNUMERODOC(String nUMERODOC) {
		NUMERODOC = nUMERODOC;
	}
	public double getVALOR() {
		return VALOR;
	}
	public void setVALOR(double vALOR) {
		VALOR = vALOR;
	}
	public Date getDATAVENC() {
		return DATAVENC;
	}
	public void setDATAVENC(Date dATAVENC) {
		DATAVENC = dATAVENC;
	}
	public Date getDATAPAG() {
		return DATAPAG;
	}
	public void setDATAPAG(Date dATAPAG) {
		DATAPAG = dATAPAG;
	}
	public int getSTATUS() {
		return STATUS;
	}
	public void setSTATUS(int sTATUS) {
		STATUS = sTATUS;
	}
	public String getOBS() {
		return OBS;
	}
	public void setOBS(String oBS) {
		OBS = oBS;
	}
	public String getBANCO() {
		return BANCO;
	}
	public void setBANCO(String bANCO) {
		BANCO = bANCO;
	}
	public String getAGENCIA() {
		return AGENCIA;
	}
	public void setAGENCIA(String aGENCIA) {
		AGENCIA = aGENCIA;
	}
	public String getCONTA() {
		return CONTA;
	}
	public void setCONTA(String cONTA) {
		CONTA = cONTA;
	}
	public String getSERIE() {
		return SERIE;
	}
	public void setSERIE(String sERIE) {
		SERIE = sERIE;
	}
}
