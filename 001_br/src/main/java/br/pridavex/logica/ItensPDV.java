/*
 * Carries one line of a record through getter and setter pairs, with no checks. The stored
 * SUBTOTAL is not computed from QTDE, PRECO or DESCONTO, so whatever fills the object decides
 * whether they agree: QTDE 2.0 and PRECO 3.5 give a SUBTOTAL of 7.0 only if 7.0 was set.
 */
package br.pridavex.logica;

import java.sql.Date;

public class ItensPDV {
	/**
	 * Both keys are int, so they read 0 before being set.
	 */
	private int CODVENDA;
	private int CODITEM;
	private String CODCLI;
	private String CODPROD;
	private String CODBARRA;
	private String DESCRICAO;
	private String NOMECLIENTE;
	/**
	 * Boxed Double values may be null, and unboxing a null one in arithmetic throws
	 * NullPointerException.
	 */
	private Double QTDE;
	private String UND;
	private Double PRECO;
	private Double SUBTOTAL;
	private Double DESCONTO;
	/**
	 * The date is a mutable java.sql.Date kept by reference, while HORA holds the time as a plain
	 * String.
	 */
	private Date DATA;
	private String HORA;
	
	public int getCODVENDA() {
		return CODVENDA;
	}
	public void setCODVENDA(int cODVENDA) {
		CODVENDA = cODVENDA;
	}
	public int getCODITEM() {
		return CODITEM;
	}
	public void setCODITEM(int cODITEM) {
		CODITEM = cODITEM;
	}
	public String getCODCLI() {
		return CODCLI;
	}
	public void setCODCLI(String cODCLI) {
		CODCLI = cODCLI;
	}
	public String getCODPROD() {
		return CODPROD;
	}
	public void setCODPROD(String cODPROD) {
		CODPROD = cODPROD;
	}
	public String getCODBARRA() {
		return CODBARRA;
	}
	public void setCODBARRA(String cODBARRA) {
		CODBARRA = cODBARRA;
	}
	public String getDESCRICAO() {
		return DESCRICAO;
	}
	public void setDESCRICAO(String dESCRICAO) {
		DESCRICAO = dESCRICAO;
	}
	public String getNOMECLIENTE() {
		return NOMECLIENTE;
	}
	public void setNOMECLIENTE(String nOMECLIENTE) {
		NOMECLIENTE = nOMECLIENTE;
	}
	public Double getQTDE() {
		return QTDE;
	}
	public void setQTDE(Double qTDE) {
		QTDE = qTDE;
	}
	public String getUND() {
		return UND;
	}
	public void setUND(String uND) {
		UND = uND;
	}
	public Double getPRECO() {
		return PRECO;
	}
	public void setPRECO(Double pRECO) {
		PRECO = pRECO;
	}
	public Double getSUBTOTAL() {
		return SUBTOTAL;
	}
	public void setSUBTOTAL(Double sUBTOTAL) {
		SUBTOTAL = sUBTOTAL;
	}
	public Double getDESCONTO() {
		return DESCONTO;
	}
	public void setDESCONTO(Double dESCONTO) {
		DESCONTO = dESCONTO;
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

	
	
	
}
