/*
 * Holds one ItensVenda row: record and operation identifiers, CODVENDA, CODITEM, CODCLI, CODPROD,
 * QTDE, UND, PRECO, SUBTOTAL, DESCONTO and SUBTOTALBRUTO. Accessors store and return fields
 * unchanged, and no amount is computed here. The caller therefore keeps SUBTOTAL, DESCONTO and
 * SUBTOTALBRUTO in step with QTDE and PRECO.
 */
package pelleria;

public class ItensVenda {

	/**
	 * ID_REGISTRO is text here but an int in Operacoes, so matching the two needs a conversion.
	 */
	private String ID_REGISTRO;
	private String ID_PC;
	/**
	 * A primitive int, unlike the String ID_PC beside it; unset, it reads 0.
	 */
	private int SEQUENCIA;
	private int CODVENDA;
	private int CODITEM;
	private String CODCLI;
	private String NOMECLI;
	private int CODPROD;
	private String DESCRICAO;
	/**
	 * A double, so it allows fractional quantities. For example, 1.5 times a PRECO of 10.0 gives
	 * exactly 15.0, but products of other decimals can carry rounding error.
	 */
	private double QTDE;
	private String UND;
	private double PRECO;
	private double SUBTOTAL;
	private double DESCONTO;
	private double SUBTOTALBRUTO;
	
	public String getID_REGISTRO() {
		return ID_REGISTRO;
	}
	public void setID_REGISTRO(String iD_REGISTRO) {
		ID_REGISTRO = iD_REGISTRO;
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
	public void setNOMECLI(String nOMECLI) {
		NOMECLI = nOMECLI;
	}
	public int getCODPROD() {
		return CODPROD;
	}
	public void setCODPROD(int cODPROD) {
		CODPROD = cODPROD;
	}
	public void setDESCRICAO(String dESCRICAO) {
		DESCRICAO = dESCRICAO;
	}
	public double getQTDE() {
		return QTDE;
	}
	public void setQTDE(double qTDE) {
		QTDE = qTDE;
	}
	public String getUND() {
		return UND;
	}
	public void setUND(String uND) {
		UND = uND;
	}
	public double getPRECO() {
		return PRECO;
	}
	public void setPRECO(double pRECO) {
		PRECO = pRECO;
	}
	public double getSUBTOTAL() {
		return SUBTOTAL;
	}
	public void setSUBTOTAL(double sUBTOTAL) {
		SUBTOTAL = sUBTOTAL;
	}
	public double getDESCONTO() {
		return DESCONTO;
	}
	public void setDESCONTO(double dESCONTO) {
		DESCONTO = dESCONTO;
	}
	public double getSUBTOTALBRUTO() {
		return SUBTOTALBRUTO;
	}
	public void setSUBTOTALBRUTO(double sUBTOTALBRUTO) {
		SUBTOTALBRUTO = sUBTOTALBRUTO;
	}
}
