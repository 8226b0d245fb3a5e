/*
 * Holds one record, nearly all of it String, through getter and setter pairs. QTDE and PRECO are
 * text while SUBTOTAL is a Double, and nothing here parses the first two or relates them to
 * SUBTOTAL.
 */
package br.pridavex.logica;

public class Itens_Venda {
	/**
	 * These fields have no access modifier, so any class in this package can read or write them
	 * directly and bypass the setters.
	 */
	String COD, CODVENDA, CODCLI, CODPROD, NOMEPROD, QTDE, UND, PRECO;
	Double SUBTOTAL;

	public String getCOD() {
		return COD;
	}

	public void setCOD(String cOD) {
		COD = cOD;
	}

	public String getCODVENDA() {
		return CODVENDA;
	}

	public void setCODVENDA(String cODVENDA) {
		CODVENDA = cODVENDA;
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

	public String getNOMEPROD() {
		return NOMEPROD;
	}

	public void setNOMEPROD(String nOMEPROD) {
		NOMEPROD = nOMEPROD;
	}

	public String getQTDE() {
		return QTDE;
	}

	public void setQTDE(String qTDE) {
		QTDE = qTDE;
	}

	public String getUND() {
		return UND;
	}

	public void setUND(String uND) {
		UND = uND;
	}

	public String getPRECO() {
		return PRECO;
	}

	public void setPRECO(String pRECO) {
		PRECO = pRECO;
	}

	public Double getSUBTOTAL() {
		return SUBTOTAL;
	}

	public void setSUBTOTAL(Double sUBTOTAL) {
		SUBTOTAL = sUBTOTAL;
	}

}
