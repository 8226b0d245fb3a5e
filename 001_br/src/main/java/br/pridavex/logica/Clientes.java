/*
 * Holds one Clientes record for the forms and the data code: personal data, address and contacts,
 * LIMITE_CREDITO, SALDO_DEV, SITUACAO and OBS, plus a SEQUENCIA and DATAPAGAMENTO. Every accessor
 * stores or returns its field unchanged, with no checks. Most fields are String, so dates, amounts
 * and numbers such as CPF keep whatever formatting the caller gives them.
 */
package br.pridavex.logica;

import java.sql.Date;

public class Clientes {

	private String COD;
	private String NOME;
	private String APELIDO;
	/**
	 * DATANASC is text while DATAPAGAMENTO is a java.sql.Date, so the two dates need different
	 * handling when read or written.
	 */
	private String DATANASC;
	private String RG;
	private String CPF;
	private String PAI;
	private String MAE;
	private String CONJUGE;
	private String ENDERECO;
	private String BAIRRO;
	private String NUMERO;
	private String CIDADE;
	private String UF;
	private String CEP;
	private String FONE;
	private String CELULAR;
	/**
	 * LIMITE_CREDITO and SALDO_DEV are text, so comparing one with the other needs both parsed
	 * first, since as strings "900" is greater than "1000".
	 */
	private String LIMITE_CREDITO;
	private String SALDO_DEV;
	private String SITUACAO;
	private String OBS;
	/**
	 * A primitive int, so it reads 0 when never set.
	 */
	private int SEQUENCIA;
	private Date DATAPAGAMENTO;
	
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
	public String getDATANASC() {
		return DATANASC;
	}
	public void setDATANASC(String dATANASC) {
		DATANASC = dATANASC;
	}
	public String getRG() {
		return RG;
	}
	public void setRG(String rG) {
		RG = rG;
	}
	public String getCPF() {
		return CPF;
	}
	public void setCPF(String cPF) {
		CPF = cPF;
	}
	public String getPAI() {
		return PAI;
	}
	public void setPAI(String pAI) {
		PAI = pAI;
	}
	public String getMAE() {
		return MAE;
	}
	public void setMAE(String mAE) {
		MAE = mAE;
	}
	public String getCONJUGE() {
		return CONJUGE;
	}
	public void setCONJUGE(String cONJUGE) {
		CONJUGE = cONJUGE;
	}
	public String getENDERECO() {
		return ENDERECO;
	}
	public void setENDERECO(String eNDERECO) {
		ENDERECO = eNDERECO;
	}
	public String getBAIRRO() {
		return BAIRRO;
	}
	public void setBAIRRO(String bAIRRO) {
		BAIRRO = bAIRRO;
	}
	public String getNUMERO() {
		return NUMERO;
	}
	public void setNUMERO(String nUMERO) {
		NUMERO = nUMERO;
	}
	public String getCIDADE() {
		return CIDADE;
	}
	public void setCIDADE(String cIDADE) {
		CIDADE = cIDADE;
	}
	public String getUF() {
		return UF;
	}
	public void setUF(String uF) {
		UF = uF;
	}
	public String getCEP() {
		return CEP;
	}
	public void setCEP(String cEP) {
		CEP = cEP;
	}
	public String getFONE() {
		return FONE;
	}
	public void setFONE(String fONE) {
		FONE = fONE;
	}
	public String getCELULAR() {
		return CELULAR;
	}
	public void setCELULAR(String cELULAR) {
		CELULAR = cELULAR;
	}
	public String getLIMITE_CREDITO() {
		return LIMITE_CREDITO;
	}
	public void setLIMITE_CREDITO(String lIMITE_CREDITO) {
		LIMITE_CREDITO = lIMITE_CREDITO;
	}
	public String getSALDO_DEV() {
		return SALDO_DEV;
	}
	public void setSALDO_DEV(String sALDO_DEV) {
		SALDO_DEV = sALDO_DEV;
	}
	public String getSITUACAO() {
		return SITUACAO;
	}
	public void setSITUACAO(String sITUACAO) {
		SITUACAO = sITUACAO;
	}
	public String getOBS() {
		return OBS;
	}
	public void setOBS(String oBS) {
		OBS = oBS;
	}
	public int getSEQUENCIA() {
		return SEQUENCIA;
	}
	public void setSEQUENCIA(int sEQUENCIA) {
		SEQUENCIA = sEQUENCIA;
	}
	public Date getDATAPAGAMENTO() {
		return DATAPAGAMENTO;
	}
}
