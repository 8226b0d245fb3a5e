/*
 * Holds one Parcelamento row as six String fields, COD, CODCLI, CODOPERACAO, DATA_VENCIMENTO,
 * DEBITO and NUMPARCELA, each stored and returned unchanged.
 */
package br.pridavex.logica;

public class Parcelamento {

	private String COD;
	private String CODCLI;
	private String CODOPERACAO;
	private String DATA_VENCIMENTO;
	/**
	 * DEBITO and NUMPARCELA are text, so sorting by NUMPARCELA as a string puts "10" before "2".
	 */
	private String DEBITO;
	private String NUMPARCELA;
	
	public String getCOD() {
		return COD;
	}
	public void setCOD(String cOD) {
		COD = cOD;
	}
	public String getCODCLI() {
		return CODCLI;
	}
	public void setCODCLI(String cODCLI) {
		CODCLI = cODCLI;
	}
	public String getCODOPERACAO() {
		return CODOPERACAO;
	}
	public void setCODOPERACAO(String cODOPERACAO) {
		CODOPERACAO = cODOPERACAO;
	}
	public String getDATA_VENCIMENTO() {
		return DATA_VENCIMENTO;
	}
	public void setDATA_VENCIMENTO(String dATA_VENCIMENTO) {
		DATA_VENCIMENTO = dATA_VENCIMENTO;
	}
	public String getDEBITO() {
		return DEBITO;
	}
	public void setDEBITO(String dEBITO) {
		DEBITO = dEBITO;
	}
	public String getNUMPARCELA() {
		return NUMPARCELA;
	}
	public void setNUMPARCELA(String nUMPARCELA) {
		NUMPARCELA = nUMPARCELA;
	}
}
