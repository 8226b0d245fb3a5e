/*
 * Holds one record of fields, with a getter and setter pair for each field and no logic of its
 * own. Each setter stores its argument as given and each getter returns the stored value, so
 * values pass in and out unchanged. Nothing is validated, so empty strings, nulls and malformed
 * values are kept exactly as passed. Before any setter runs, COD reads 0, and DATAADESAO and every
 * String field read null.
 */
package br.pridavex.logica;

import java.sql.Date;

public class DadosEmpresa {
	/**
	 * Primitive int, so an unset record reports 0 rather than null, and an unset COD can't be told
	 * apart from an explicit 0.
	 */
	private int COD;
	private String DIOCESE;
	private String CIDADEDIOCESE;
	private String NOMEPAROQUIA;
	private String CIDADEPAROQUIA;
	private String ENDERECO;
	private String TELEFONE;
	private String CNPJ;
	private String LOCAL;
	private String PADRE;
	private String PADREAUX;
	private String CEP;
	/**
	 * A java.sql.Date is a mutable object, and getDATAADESAO returns this same reference, so
	 * changing the returned Date through setTime also changes the value held here.
	 */
	private Date DATAADESAO;
	private String SECRETARIO;
	private String TIPO;
	private String PAROCO;
	private String VIGARIO;
	private String BISPO;
	private String BISPO_TRAT01;
	private String BISPO_TRAT02;
	private String FUNCAOSECRET;
	
	/**
	 * The accessors keep the upper-case field spelling, so the JavaBeans property names derived
	 * from them stay in capitals; getBISPO_TRAT01, for example, yields BISPO_TRAT01. Renaming an
	 * accessor changes the name that any reflective lookup must use.
	 */
	public String getBISPO() {
		return BISPO;
	}
	public void setBISPO(String bISPO) {
		BISPO = bISPO;
	}
	public String getBISPO_TRAT01() {
		return BISPO_TRAT01;
	}
	public void setBISPO_TRAT01(String bISPO_TRAT01) {
		BISPO_TRAT01 = bISPO_TRAT01;
	}
	public String getBISPO_TRAT02() {
		return BISPO_TRAT02;
	}
	public void setBISPO_TRAT02(String bISPO_TRAT02) {
		BISPO_TRAT02 = bISPO_TRAT02;
	}
	public String getCEP() {
		return CEP;
	}
	public void setCEP(String cEP) {
		CEP = cEP;
	}
	public String getCIDADEDIOCESE() {
		return CIDADEDIOCESE;
	}
	public void setCIDADEDIOCESE(String cIDADEDIOCESE) {
		CIDADEDIOCESE = cIDADEDIOCESE;
	}
	public String getCIDADEPAROQUIA() {
		return CIDADEPAROQUIA;
	}
	public void setCIDADEPAROQUIA(String cIDADEPAROQUIA) {
		CIDADEPAROQUIA = cIDADEPAROQUIA;
	}
	public String getCNPJ() {
		return CNPJ;
	}
	public void setCNPJ(String cNPJ) {
		CNPJ = cNPJ;
	}
	public int getCOD() {
		return COD;
	}
	public void setCOD(int cOD) {
		COD = cOD;
	}
	public Date getDATAADESAO() {
		return DATAADESAO;
	}
	public void setDATAADESAO(Date dATAADESAO) {
		DATAADESAO = dATAADESAO;
	}
	public String getDIOCESE() {
		return DIOCESE;
	}
	public void setDIOCESE(String dIOCESE) {
		DIOCESE = dIOCESE;
	}
	public String getENDERECO() {
		return ENDERECO;
	}
	public void setENDERECO(String eNDERECO) {
		ENDERECO = eNDERECO;
	}
	public String getFUNCAOSECRET() {
		return FUNCAOSECRET;
	}
	public void setFUNCAOSECRET(String fUNCAOSECRET) {
		FUNCAOSECRET = fUNCAOSECRET;
	}
	public String getLOCAL() {
		return LOCAL;
	}
	public void setLOCAL(String lOCAL) {
		LOCAL = lOCAL;
	}
	public String getNOMEPAROQUIA() {
		return NOMEPAROQUIA;
	}
	public void setNOMEPAROQUIA(String nOMEPAROQUIA) {
		NOMEPAROQUIA = nOMEPAROQUIA;
	}
	public String getPADRE() {
		return PADRE;
	}
	public void setPADRE(String pADRE) {
		PADRE = pADRE;
	}
	public String getPADREAUX() {
		return PADREAUX;
	}
	public void setPADREAUX(String pADREAUX) {
		PADREAUX = pADREAUX;
	}
	public String getPAROCO() {
		return PAROCO;
	}
	public void setPAROCO(String pAROCO) {
		PAROCO = pAROCO;
	}
	public String getSECRETARIO() {
		return SECRETARIO;
	}
	public void setSECRETARIO(String sECRETARIO) {
		SECRETARIO = sECRETARIO;
	}
	public String getTELEFONE() {
		return TELEFONE;
	}
	public void setTELEFONE(String tELEFONE) {
		TELEFONE = tELEFONE;
	}
	public String getTIPO() {
		return TIPO;
	}
	public void setTIPO(String tIPO) {
		TIPO = tIPO;
	}
	public String getVIGARIO() {
		return VIGARIO;
	}
	public void setVIGARIO(String vIGARIO) {
		VIGARIO = vIGARIO;
	}
	
	

}
