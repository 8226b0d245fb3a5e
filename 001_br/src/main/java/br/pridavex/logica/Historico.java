/*
 * Holds one record of mixed values through getter and setter pairs, with no computation. No field
 * is derived from another, so SUBTOTAL, SALDO and the discount values agree only if the caller
 * sets them that way. The amounts are boxed Double, so each can be null until set, while the int
 * fields start at 0.
 */
package br.pridavex.logica;

import java.sql.Date;

public class Historico {

	private int COD;
	/**
	 * A mutable java.sql.Date, returned by reference; the time of day is kept separately in HORA
	 * as text.
	 */
	private Date DATA;
	private String HORA;
	private String CODCLI;
	private String NOME;
	/**
	 * Boxed Double, so a getter returns null when the field was never set. Unboxing that null into
	 * a double throws NullPointerException, so arithmetic on these values needs a null check
	 * first.
	 */
	private Double CREDITO;
	private Double DESCONTO;
	private Double DEBITO;
	private Double SALDO;
	private Double SUBTOTAL;
	private Double DESCPERC;
	private Double DESCREAL;
	private int TIPOVENDA;
	private int USUARIO;
	private int FORMAPAG;
	private String RESPONSAVEL;
	
	
	public int getCOD() {
		return COD;
	}
	public void setCOD(int cOD) {
		COD = cOD;
	}
	public Date getDATA() {
		return DATA;
	}
	public void setDATA(Date dATA) {
		DATA = dATA;
	}
	public String getHORA() {
		return HORA;
	}
	public void setHORA(String hORA) {
		HORA = hORA;
	}
	public String getCODCLI() {
		return CODCLI;
	}
	public void setCODCLI(String cODCLI) {
		CODCLI = cODCLI;
	}
	public String getNOME() {
		return NOME;
	}
	public void setNOME(String nOME) {
		NOME = nOME;
	}
	public Double getCREDITO() {
		return CREDITO;
	}
	public void setCREDITO(Double cREDITO) {
		CREDITO = cREDITO;
	}
	public Double getDESCONTO() {
		return DESCONTO;
	}
	public void setDESCONTO(Double dESCONTO) {
		DESCONTO = dESCONTO;
	}
	public Double getDEBITO() {
		return DEBITO;
	}
	public void setDEBITO(Double dEBITO) {
		DEBITO = dEBITO;
	}
	public Double getSALDO() {
		return SALDO;
	}
	public void setSALDO(Double sALDO) {
		SALDO = sALDO;
	}
	public Double getSUBTOTAL() {
		return SUBTOTAL;
	}
	public void setSUBTOTAL(Double sUBTOTAL) {
		SUBTOTAL = sUBTOTAL;
	}
	public Double getDESCPERC() {
		return DESCPERC;
	}
	public void setDESCPERC(Double dESCPERC) {
		DESCPERC = dESCPERC;
	}
	public Double getDESCREAL() {
		return DESCREAL;
	}
	public void setDESCREAL(Double dESCREAL) {
		DESCREAL = dESCREAL;
	}
	public int getTIPOVENDA() {
		return TIPOVENDA;
	}
	public void setTIPOVENDA(int tIPOVENDA) {
		TIPOVENDA = tIPOVENDA;
	}
	public int getUSUARIO() {
		return USUARIO;
	}
	public void setUSUARIO(int uSUARIO) {
		USUARIO = uSUARIO;
	}
	public int getFORMAPAG() {
		return FORMAPAG;
	}
	public void setFORMAPAG(int fORMAPAG) {
		FORMAPAG = fORMAPAG;
	}
	public String getRESPONSAVEL() {
		return RESPONSAVEL;
	}
	public void setRESPONSAVEL(String rESPONSAVEL) {
		RESPONSAVEL = rESPONSAVEL;
	}

	

}
