/*
 * Carries one Operacoes record between the data code and the forms: the identifiers, date and
 * time, TIPOVENDA and MODALIDADE, the subtotal and discounts, DEBITO, one PAGO_* amount per means
 * and their total, the two dates, change, people and edited values. The class only stores and
 * returns values. No field is derived from another, so the caller keeps totals, discounts and
 * change consistent. The money fields are double, so sums carry binary rounding and should be
 * rounded before display or comparison.
 */
package br.pridavex.logica;

import java.sql.Date;

public class Operacoes {

	/**
	 * The same ID_PC and SEQUENCIA fields exist in Caixa and ItensVenda. ID_PC is text and
	 * SEQUENCIA an int, so equality takes String.equals for one and == for the other.
	 */
	private String ID_PC;
	private int SEQUENCIA;
	private String ID_CLIENTE;
	private Date DATA_OPERACAO;
	private String HORA_OPERACAO;
	private String TIPOVENDA;
	/**
	 * MODALIDADE is a bare int and TIPOVENDA is text; the callers that set them define their
	 * values, and MODALIDADE reads 0 when never set.
	 */
	private int MODALIDADE;
	private double SUBTOTAL;
	/**
	 * DESCPERC and DESCREAL are stored independently. With a SUBTOTAL of 200.0 and a DESCPERC of
	 * 10.0, DESCREAL stays at whatever was set and does not become 20.0.
	 */
	private double DESCPERC;
	private double DESCREAL;
	private double DEBITO;
	private double PAGO_DINHEIRO;
	private double PAGO_PIX;
	private double PAGO_CARTAOC;
	private double PAGO_CARTAOD;
	private double PAGO_TICKETS;
	private double PAGO_DEPOSITO;
	private double PAGO_TRANSFER;
	private double PAGO_BOLETO;
	private double PAGO_CHEQUE;
	/**
	 * Not summed from the PAGO_* fields: with PAGO_DINHEIRO 50.0 and PAGO_PIX 30.0 it still reads
	 * 0.0 until the caller sets 80.0.
	 */
	private double PAGO_TOTAL;
	/**
	 * Both dates are java.sql.Date and may stay null; DATATXT below keeps a date as text alongside
	 * them.
	 */
	private Date DATA_VENCIMENTO;
	private Date DATA_PAGAMENTO;
	/**
	 * Stored as given, not computed from PAGO_TOTAL and SUBTOTAL.
	 */
	private double TROCO;
	private String RESPONSAVEL;
	private String USUARIO;
	private int ID_REGISTRO;
	/**
	 * VALOR_EDITADO and TROCO_EDITADO are separate from SUBTOTAL and TROCO, so setting them leaves
	 * those fields in place; each defaults to 0.0.
	 */
	private double VALOR_EDITADO;
	private double TROCO_EDITADO;
	private double SALDO_DEVEDOR;
	private String DATATXT;
	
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
	public String getID_CLIENTE() {
		return ID_CLIENTE;
	}
	public void setID_CLIENTE(String iD_CLIENTE) {
		ID_CLIENTE = iD_CLIENTE;
	}
	public Date getDATA_OPERACAO() {
		return DATA_OPERACAO;
	}
	public void setDATA_OPERACAO(Date dATA_OPERACAO) {
		DATA_OPERACAO = dATA_OPERACAO;
	}
	public String getHORA_OPERACAO() {
		return HORA_OPERACAO;
	}
	public void setHORA_OPERACAO(String hORA_OPERACAO) {
		HORA_OPERACAO = hORA_OPERACAO;
	}
	public String getTIPOVENDA() {
		return TIPOVENDA;
	}
	public void setTIPOVENDA(String tIPOVENDA) {
		TIPOVENDA = tIPOVENDA;
	}
	public int getMODALIDADE() {
		return MODALIDADE;
	}
	public void setMODALIDADE(int mODALIDADE) {
		MODALIDADE = mODALIDADE;
	}
	public double getSUBTOTAL() {
		return SUBTOTAL;
	}
	public void setSUBTOTAL(double sUBTOTAL) {
		SUBTOTAL = sUBTOTAL;
	}
	public double getDESCPERC() {
		return DESCPERC;
	}
	public void setDESCPERC(double dESCPERC) {
		DESCPERC = dESCPERC;
	}
	public double getDESCREAL() {
		return DESCREAL;
	}
	public void setDESCREAL(double dESCREAL) {
		DESCREAL = dESCREAL;
	}
	public double getDEBITO() {
		return DEBITO;
	}
	public void setDEBITO(double dEBITO) {
		DEBITO = dEBITO;
	}
	public double getPAGO_DINHEIRO() {
		return PAGO_DINHEIRO;
	}
	public void setPAGO_DINHEIRO(double pAGO_DINHEIRO) {
		PAGO_DINHEIRO = pAGO_DINHEIRO;
	}
	public double getPAGO_PIX() {
		return PAGO_PIX;
	}
	public void setPAGO_PIX(double pAGO_PIX) {
		PAGO_PIX = pAGO_PIX;
	}
	public double getPAGO_CARTAOC() {
		return PAGO_CARTAOC;
	}
	public void setPAGO_CARTAOC(double pAGO_CARTAOC) {
		PAGO_CARTAOC = pAGO_CARTAOC;
	}
	public double getPAGO_CARTAOD() {
		return PAGO_CARTAOD;
	}
	public void setPAGO_CARTAOD(double pAGO_CARTAOD) {
		PAGO_CARTAOD = pAGO_CARTAOD;
	}
	public double getPAGO_TICKETS() {
		return PAGO_TICKETS;
	}
	public void setPAGO_TICKETS(double pAGO_TICKETS) {
		PAGO_TICKETS = pAGO_TICKETS;
	}
	public double getPAGO_DEPOSITO() {
		return PAGO_DEPOSITO;
	}
	public void setPAGO_DEPOSITO(double pAGO_DEPOSITO) {
		PAGO_DEPOSITO = pAGO_DEPOSITO;
	}
	public double getPAGO_TRANSFER() {
		return PAGO_TRANSFER;
	}
	public void setPAGO_TRANSFER(double pAGO_TRANSFER) {
		PAGO_TRANSFER = pAGO_TRANSFER;
	}
	public double getPAGO_BOLETO() {
		return PAGO_BOLETO;
	}
	public void setPAGO_BOLETO(double pAGO_BOLETO) {
		PAGO_BOLETO = pAGO_BOLETO;
	}
	public double getPAGO_CHEQUE() {
		return PAGO_CHEQUE;
	}
	public void setPAGO_CHEQUE(double pAGO_CHEQUE) {
		PAGO_CHEQUE = pAGO_CHEQUE;
	}
	public double getPAGO_TOTAL() {
		return PAGO_TOTAL;
	}
	public void setPAGO_TOTAL(double pAGO_TOTAL) {
		PAGO_TOTAL = pAGO_TOTAL;
	}
	public Date getDATA_VENCIMENTO() {
		return DATA_VENCIMENTO;
	}
	public void setDATA_VENCIMENTO(Date dATA_VENCIMENTO) {
		DATA_VENCIMENTO = dATA_VENCIMENTO;
	}
	public Date getDATA_PAGAMENTO() {
		return DATA_PAGAMENTO;
	}
	public void setDATA_PAGAMENTO(Date dATA_PAGAMENTO) {
		DATA_PAGAMENTO = dATA_PAGAMENTO;
	}
	public double getTROCO() {
		return TROCO;
	}
	public void setTROCO(double tROCO) {
		TROCO = tROCO;
	}
	public String getRESPONSAVEL() {
		return RESPONSAVEL;
	}
	public void setRESPONSAVEL(String rESPONSAVEL) {
		RESPONSAVEL = rESPONSAVEL;
	}
	public String getUSUARIO() {
		return USUARIO;
	}
	public void setUSUARIO(String uSUARIO) {
		USUARIO = uSUARIO;
	}
	public int getID_REGISTRO() {
		return ID_REGISTRO;
	}
	public void setID_REGISTRO(int iD_REGISTRO) {
		ID_REGISTRO = iD_REGISTRO;
	}
	public double getVALOR_EDITADO() {
		return VALOR_EDITADO;
	}
	public void setVALOR_EDITADO(double vALOR_EDITADO) {
		VALOR_EDITADO = vALOR_EDITADO;
	}
	public double getTROCO_EDITADO() {
		return TROCO_EDITADO;
	}
	public void setTROCO_EDITADO(double tROCO_EDITADO) {
		TROCO_EDITADO = tROCO_EDITADO;
	}
	public double getSALDO_DEVEDOR() {
		return SALDO_DEVEDOR;
	}
	public void setSALDO_DEVEDOR(double sALDO_DEVEDOR) {
		SALDO_DEVEDOR = sALDO_DEVEDOR;
	}
	public String getDATATXT() {
		return DATATXT;
	}
	public void setDATATXT(String dATATXT) {
		DATATXT = dATATXT;
	}
}
