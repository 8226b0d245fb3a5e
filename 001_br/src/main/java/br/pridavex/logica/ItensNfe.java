/*
 * Holds five int values through getter and setter pairs, with no other logic. As primitives they
 * start at 0 and can never be null, so an unset identifier reads 0.
 */
package br.pridavex.logica;

public class ItensNfe {
	private int ID;
	private int ID_NFE;
	private int ID_FILIAL;
	private int NITEM;
	private int ID_PRODUTO;
	
	
	public int getID() {
		return ID;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public int getID_NFE() {
		return ID_NFE;
	}
	public void setID_NFE(int iD_NFE) {
		ID_NFE = iD_NFE;
	}
	public int getID_FILIAL() {
		return ID_FILIAL;
	}
	public void setID_FILIAL(int iD_FILIAL) {
		ID_FILIAL = iD_FILIAL;
	}
	public int getNITEM() {
		return NITEM;
	}
	public void setNITEM(int nITEM) {
		NITEM = nITEM;
	}
	public int getID_PRODUTO() {
		return ID_PRODUTO;
	}
	public void setID_PRODUTO(int iD_PRODUTO) {
		ID_PRODUTO = iD_PRODUTO;
	}
	

}
