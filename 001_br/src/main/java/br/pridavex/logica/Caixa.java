/*
 * Carries one Caixa row between the database code and the forms. It holds the pair ID_PC and
 * SEQUENCIA, DATAOP with HORA_OPERACAO, and the ABRE_CAIXA, VENDA_*, RECEBE_*, SANGRIA_CAIXA,
 * DESPESAS and FECHA_CAIXA values. It does no arithmetic and no validation; each accessor stores
 * or returns its field as given. The amounts are String, so a caller must parse them before adding
 * and format them before storing.
 */
package br.pridavex.logica;

import java.sql.Date;

public class Caixa {

	/**
	 * COD is text, unlike the int COD of ContasPag, so codes compare as strings: "10" sorts before
	 * "9".
	 */
	private String COD;
	private String ID_PC;
	/**
	 * A primitive int, so a Caixa never filled reads 0 here, not null.
	 */
	private int SEQUENCIA;
	/**
	 * A java.sql.Date is meant for the day only, and the time travels separately as text in
	 * HORA_OPERACAO.
	 */
	private Date DATAOP;
	private String ABRE_CAIXA;
	private String FIADO;
	private String VENDA_DINHEIRO;
	private String VENDA_PIX;
	private String VENDA_CARTAOC;
	private String VENDA_CARTAOD;
	/**
	 * VENDA_SUBTOTAL is not computed from the four VENDA_* fields above; it holds whatever the
	 * caller sets, so the caller keeps the parts and the subtotal in step.
	 */
	private String VENDA_SUBTOTAL;
	private String RECEBE_DINHEIRO;
	private String RECEBE_PIX;
	private String RECEBE_CARTAOC;
	private String RECEBE_CARTAOD;
	/**
	 * The same rule holds for RECEBE_SUBTOTAL: it is stored as set, not summed from the RECEBE_*
	 * fields.
	 */
	private String RECEBE_SUBTOTAL;
	private String SANGRIA_CAIXA;
	private String DESPESAS;
	private String FECHA_CAIXA;
	private String OBS;
	private String AVISTA;
	private String HORA_OPERACAO;
	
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
	public Date getDATAOP() {
		return DATAOP;
	}
	public void setDATAOP(Date dATAOP) {
		DATAOP = dATAOP;
	}
	public String getABRE_CAIXA() {
		return ABRE_CAIXA;
	}
	public void setABRE_CAIXA(String aBRE_CAIXA) {
		ABRE_CAIXA = aBRE_CAIXA;
	}
	public String getFIADO() {
		return FIADO;
	}
	public void setFIADO(String fIADO) {
		FIADO = fIADO;
	}
	public String getVENDA_DINHEIRO() {
		return VENDA_DINHEIRO;
	}
	public void setVENDA_DINHEIRO(String vENDA_DINHEIRO) {
		VENDA_DINHEIRO = vENDA_DINHEIRO;
	}
	public String getVENDA_PIX() {
		return VENDA_PIX;
	}
	public void setVENDA_PIX(String vENDA_PIX) {
		VENDA_PIX = vENDA_PIX;
	}
	public String getVENDA_CARTAOC() {
		return VENDA_CARTAOC;
	}
	public void setVENDA_CARTAOC(String vENDA_CARTAOC) {
		VENDA_CARTAOC = vENDA_CARTAOC;
	}
	public String getVENDA_CARTAOD() {
		return VENDA_CARTAOD;
	}
	public void setVENDA_CARTAOD(String vENDA_CARTAOD) {
		VENDA_CARTAOD = vENDA_CARTAOD;
	}
	public String getVENDA_SUBTOTAL() {
		return VENDA_SUBTOTAL;
	}
	public void setVENDA_SUBTOTAL(String vENDA_SUBTOTAL) {
		VENDA_SUBTOTAL = vENDA_SUBTOTAL;
	}
	public String getRECEBE_DINHEIRO() {
		return RECEBE_DINHEIRO;
	}
	public void setRECEBE_DINHEIRO(String rECEBE_DINHEIRO) {
		RECEBE_DINHEIRO = rECEBE_DINHEIRO;
	}
	public String getRECEBE_PIX() {
		return RECEBE_PIX;
	}
	public void setRECEBE_PIX(String rECEBE_PIX) {
		RECEBE_PIX = rECEBE_PIX;
	}
	public String getRECEBE_CARTAOC() {
		return RECEBE_CARTAOC;
	}
	public void setRECEBE_CARTAOC(String rECEBE_CARTAOC) {
		RECEBE_CARTAOC = rECEBE_CARTAOC;
	}
	public String getRECEBE_CARTAOD() {
		return RECEBE_CARTAOD;
	}
	public void setRECEBE_CARTAOD(String rECEBE_CARTAOD) {
		RECEBE_CARTAOD = rECEBE_CARTAOD;
	}
	public String getRECEBE_SUBTOTAL() {
		return RECEBE_SUBTOTAL;
	}
	public void setRECEBE_SUBTOTAL(String rECEBE_SUBTOTAL) {
		RECEBE_SUBTOTAL = rECEBE_SUBTOTAL;
	}
	public String getSANGRIA_CAIXA() {
		return SANGRIA_CAIXA;
	}
	public void setSANGRIA_CAIXA(String sANGRIA_CAIXA) {
		SANGRIA_CAIXA = sANGRIA_CAIXA;
	}
	public String getDESPESAS() {
		return DESPESAS;
	}
	public void setDESPESAS(String dESPESAS) {
		DESPESAS = dESPESAS;
	}
	public String getFECHA_CAIXA() {
		return FECHA_CAIXA;
	}
	public void setFECHA_CAIXA(String fECHA_CAIXA) {
		FECHA_CAIXA = fECHA_CAIXA;
	}
	public String getOBS() {
		return OBS;
	}
	public void setOBS(String oBS) {
		OBS = oBS;
	}
	public void setAVISTA(String aVISTA) {
		AVISTA = aVISTA;
	}
	public String getHORA_OPERACAO() {
		return HORA_OPERACAO;
	}
	public void setHORA_OPERACAO(String hORA_OPERACAO) {
		HORA_OPERACAO = hORA_OPERACAO;
	}
}
