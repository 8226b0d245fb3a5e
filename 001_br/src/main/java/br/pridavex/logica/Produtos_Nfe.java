/*
 * A plain data holder for one product line, with one private field per attribute and a public
 * getter and setter for each. Values move in and out only through those accessors, and nothing is
 * computed, parsed or checked along the way. Every field except SEQUENCIA is a String, so a field
 * that was never set reads as null. SEQUENCIA reads as 0 until it is set.
 */
package br.pridavex.logica;

/**
 * No equals or hashCode is declared, so two instances count as equal only when they are the same
 * object, for example in List.indexOf.
 */
public class Produtos_Nfe { 
  
	
	/**
	 * Held as text, like every other field except SEQUENCIA. Setters store exactly what they are
	 * given, with no trimming or format check.
	 */
	private String COD;
	private String ID_PC;
	/**
	 * The only primitive field, so it can never be null and defaults to 0 when no setter has been
	 * called.
	 */
	private int SEQUENCIA;
	private String CODBARRA;
	private String NOME;
	private String NOMEGENERICO;
	private String NOME_ATACADO;
	private String INDICACAO;
	private String CONTRA_INDICACAO;
	private String UND;
	/**
	 * The three date fields are plain Strings, so the class imposes no date format and does no
	 * ordering or range check between them.
	 */
	private String DATACAD;
	private String DATAFAB;
	private String DATAVENC;
	private String LOTE;
	private String CODREF;
	private String MARCA;
	private String COR;
	private String TAMANHO;
	/**
	 * Prices are kept as text, so a caller must parse them before doing any arithmetic. Malformed
	 * values are accepted here without complaint.
	 */
	private String PRECOCUSTO;
	private String PRECOVENDA;
	/**
	 * Stock and minimum stock are independent strings, and no comparison between them is made
	 * inside this class.
	 */
	private String ESTOQUE;
	private String ESTOQUEMINIMO;
	private String NCM;
	private String CEST;
	private String CST_ENTRADA;
	private String CST_SAIDA;
	private String CSOSN;
	/**
	 * The rate and the amount are set separately, so nothing keeps VALOR_ICMS consistent with
	 * ALIQUOTA_ICMS or with any price field.
	 */
	private String ALIQUOTA_ICMS;
	private String VALOR_ICMS;
	private String FISCAL;
	private String ID_GRUPO;
	private String ID_SUBGRUPO;
	private String ID_TRIBUTACAO;
	private String CODITEM;
	private String CODVENDA;
	/**
	 * Quantity, discount and both totals are stored as given.
	 */
	private String QTDE;
	private String DESCONTO;
	private String SUBTOTAL;
	/**
	 * This total is not derived from SUBTOTAL and DESCONTO. Whoever fills the object must set it,
	 * or it stays null.
	 */
	private String TOTAL_COM_DESCONTO;
	private String QTDE_ATACADO;
	private String PRECO_ATACADO;

	
	public String getCOD() {
		return COD;
	}
	/**
	 * Stores the reference as is, and null is accepted.
	 */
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
	/**
	 * Takes an int, so a caller holding text must convert it first.
	 */
	public void setSEQUENCIA(int sEQUENCIA) {
		SEQUENCIA = sEQUENCIA;
	}
	public String getCODBARRA() {
		return CODBARRA;
	}
	public void setCODBARRA(String cODBARRA) {
		CODBARRA = cODBARRA;
	}
	public String getNOME() {
		return NOME;
	}
	public void setNOME(String nOME) {
		NOME = nOME;
	}
	public String getNOMEGENERICO() {
		return NOMEGENERICO;
	}
	public void setNOMEGENERICO(String nOMEGENERICO) {
		NOMEGENERICO = nOMEGENERICO;
	}
	public String getNOME_ATACADO() {
		return NOME_ATACADO;
	}
	public void setNOME_ATACADO(String nOME_ATACADO) {
		NOME_ATACADO = nOME_ATACADO;
	}
	public String getINDICACAO() {
		return INDICACAO;
	}
	public void setINDICACAO(String iNDICACAO) {
		INDICACAO = iNDICACAO;
	}
	public String getCONTRA_INDICACAO() {
		return CONTRA_INDICACAO;
	}
	public void setCONTRA_INDICACAO(String cONTRA_INDICACAO) {
		CONTRA_INDICACAO = cONTRA_INDICACAO;
	}
	public String getUND() {
		return UND;
	}
	public void setUND(String uND) {
		UND = uND;
	}
	public String getDATACAD() {
		return DATACAD;
	}
	public void setDATACAD(String dATACAD) {
		DATACAD = dATACAD;
	}
	public String getDATAFAB() {
		return DATAFAB;
	}
	public void setDATAFAB(String dATAFAB) {
		DATAFAB = dATAFAB;
	}
	public String getDATAVENC() {
		return DATAVENC;
	}
	public void setDATAVENC(String dATAVENC) {
		DATAVENC = dATAVENC;
	}
	public String getLOTE() {
		return LOTE;
	}
	public void setLOTE(String lOTE) {
		LOTE = lOTE;
	}
	public String getCODREF() {
		return CODREF;
	}
	public void setCODREF(String cODREF) {
		CODREF = cODREF;
	}
	public String getMARCA() {
		return MARCA;
	}
	public void setMARCA(String mARCA) {
		MARCA = mARCA;
	}
	public String getCOR() {
		return COR;
	}
	public void setCOR(String cOR) {
		COR = cOR;
	}
	public String getTAMANHO() {
		return TAMANHO;
	}
	public void setTAMANHO(String tAMANHO) {
		TAMANHO = tAMANHO;
	}
	public String getPRECOCUSTO() {
		return PRECOCUSTO;
	}
	public void setPRECOCUSTO(String pRECOCUSTO) {
		PRECOCUSTO = pRECOCUSTO;
	}
	public String getPRECOVENDA() {
		return PRECOVENDA;
	}
	public void setPRECOVENDA(String pRECOVENDA) {
		PRECOVENDA = pRECOVENDA;
	}
	public String getESTOQUE() {
		return ESTOQUE;
	}
	public void setESTOQUE(String eSTOQUE) {
		ESTOQUE = eSTOQUE;
	}
	public String getESTOQUEMINIMO() {
		return ESTOQUEMINIMO;
	}
	public void setESTOQUEMINIMO(String eSTOQUEMINIMO) {
		ESTOQUEMINIMO = eSTOQUEMINIMO;
	}
	public String getNCM() {
		return NCM;
	}
	public void setNCM(String nCM) {
		NCM = nCM;
	}
	public String getCEST() {
		return CEST;
	}
	public void setCEST(String cEST) {
		CEST = cEST;
	}
	public String getCST_ENTRADA() {
		return CST_ENTRADA;
	}
	public void setCST_ENTRADA(String cST_ENTRADA) {
		CST_ENTRADA = cST_ENTRADA;
	}
	public String getCST_SAIDA() {
		return CST_SAIDA;
	}
	public void setCST_SAIDA(String cST_SAIDA) {
		CST_SAIDA = cST_SAIDA;
	}
	public String getCSOSN() {
		return CSOSN;
	}
	public void setCSOSN(String cSOSN) {
		CSOSN = cSOSN;
	}
	public String getALIQUOTA_ICMS() {
		return ALIQUOTA_ICMS;
	}
	public void setALIQUOTA_ICMS(String aLIQUOTA_ICMS) {
		ALIQUOTA_ICMS = aLIQUOTA_ICMS;
	}
	public String getVALOR_ICMS() {
		return VALOR_ICMS;
	}
	public void setVALOR_ICMS(String vALOR_ICMS) {
		VALOR_ICMS = vALOR_ICMS;
	}
	public String getFISCAL() {
		return FISCAL;
	}
	public void setFISCAL(String fISCAL) {
		FISCAL = fISCAL;
	}
	public String getID_GRUPO() {
		return ID_GRUPO;
	}
	public void setID_GRUPO(String iD_GRUPO) {
		ID_GRUPO = iD_GRUPO;
	}
	public String getID_SUBGRUPO() {
		return ID_SUBGRUPO;
	}
	public void setID_SUBGRUPO(String iD_SUBGRUPO) {
		ID_SUBGRUPO = iD_SUBGRUPO;
	}
	public String getID_TRIBUTACAO() {
		return ID_TRIBUTACAO;
	}
	public void setID_TRIBUTACAO(String iD_TRIBUTACAO) {
		ID_TRIBUTACAO = iD_TRIBUTACAO;
	}
	public String getCODITEM() {
		return CODITEM;
	}
	public void setCODITEM(String cODITEM) {
		CODITEM = cODITEM;
	}
	public String getCODVENDA() {
		return CODVENDA;
	}
	public void setCODVENDA(String cODVENDA) {
		CODVENDA = cODVENDA;
	}
	public String getQTDE() {
		return QTDE;
	}
	public void setQTDE(String qTDE) {
		QTDE = qTDE;
	}
	public String getDESCONTO() {
		return DESCONTO;
	}
	public void setDESCONTO(String dESCONTO) {
		DESCONTO = dESCONTO;
	}
	public String getSUBTOTAL() {
		return SUBTOTAL;
	}
	public void setSUBTOTAL(String sUBTOTAL) {
		SUBTOTAL = sUBTOTAL;
	}
	public String getTOTAL_COM_DESCONTO() {
		return TOTAL_COM_DESCONTO;
	}
	public void setTOTAL_COM_DESCONTO(String tOTAL_COM_DESCONTO) {
		TOTAL_COM_DESCONTO = tOTAL_COM_DESCONTO;
	}
	public String getQTDE_ATACADO() {
		return QTDE_ATACADO;
	}
	public void setQTDE_ATACADO(String qTDE_ATACADO) {
		QTDE_ATACADO = qTDE_ATACADO;
	}
	public String getPRECO_ATACADO() {
		return PRECO_ATACADO;
	}
	public void setPRECO_ATACADO(String pRECO_ATACADO) {
		PRECO_ATACADO = pRECO_ATACADO;
	}

}
