/*
 * Carries one product line: sale and item codes, product code, description, unit, quantity, price,
 * total, stock, and the CODBARRAS, NCM, CEST and CST strings, each with a plain getter and setter.
 * No setter checks or derives anything. TOTAL is stored as given and is not computed from QTDE and
 * PRECO, so whoever fills the object must keep the three consistent.
 */
package pelleria;

public class ProdutosPDV {

    private int CODVENDA;
    private int CODITEM;
    private int CODPROD;
    private String DESCRICAO;
    private String UND;
    /**
     * The numeric amounts are boxed Double and start as null, unlike the int codes, which start at
     * 0. Unboxing an unset one throws NullPointerException.
     */
    private Double QTDE;
    private Double PRECO;
    private Double TOTAL;
    private Double ESTOQUE;
    private String CODBARRAS;
    private String NCM;
    private String CEST;
    private String CST;

    public int getCODVENDA() {
        return CODVENDA;
    }

    public void setCODVENDA(int CODVENDA) {
        this.CODVENDA = CODVENDA;
    }

    public int getCODITEM() {
        return CODITEM;
    }

    public void setCODITEM(int CODITEM) {
        this.CODITEM = CODITEM;
    }

    public int getCODPROD() {
        return CODPROD;
    }

    public void setCODPROD(int CODPROD) {
        this.CODPROD = CODPROD;
    }

    public String getDESCRICAO() {
        return DESCRICAO;
    }

    public void setDESCRICAO(String DESCRICAO) {
        this.DESCRICAO = DESCRICAO;
    }

    public String getUND() {
        return UND;
    }

    public void setUND(String UND) {
        this.UND = UND;
    }

    public Double getQTDE() {
        return QTDE;
    }

    public void setQTDE(Double QTDE) {
        this.QTDE = QTDE;
    }

    public Double getPRECO() {
        return PRECO;
    }

    public void setPRECO(Double PRECO) {
        this.PRECO = PRECO;
    }

    public Double getTOTAL() {
        return TOTAL;
    }

    public void setTOTAL(Double TOTAL) {
        this.TOTAL = TOTAL;
    }

    public Double getESTOQUE() {
        return ESTOQUE;
    }

    public void setESTOQUE(Double ESTOQUE) {
        this.ESTOQUE = ESTOQUE;
    }

    public String getCODBARRAS() {
        return CODBARRAS;
    }

    public void setCODBARRAS(String CODBARRAS) {
        this.CODBARRAS = CODBARRAS;
    }

    public String getNCM() {
        return NCM;
    }

    public void setNCM(String NCM) {
        this.NCM = NCM;
    }

    public String getCEST() {
        return CEST;
    }

    public void setCEST(String CEST) {
        this.CEST = CEST;
    }
    public String getCST() {
        return CST;
    }

    public void setCST(String CST) {
        this.CST = CST;
    }

}
