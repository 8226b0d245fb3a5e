package pelleria;

import java.sql.Date;

public class NotasFiscais {

	private String ID;
	private String IDE_MODELO;
	private String IDE_NNF;
	private Date IDE_DEMI;
	
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getIDE_MODELO() {
		return IDE_MODELO;
	}
	public void setIDE_MODELO(String iDE_MODELO) {
		IDE_MODELO = iDE_MODELO;
	}
	public String getIDE_NNF() {
		return IDE_NNF;
	}
	public void setIDE_NNF(String iDE_NNF) {
		IDE_NNF = iDE_NNF;
	}
	public Date getIDE_DEMI() {
		return IDE_DEMI;
	}
	public void setIDE_DEMI(Date iDE_DEMI) {
		IDE_DEMI = iDE_DEMI;
	}
}
