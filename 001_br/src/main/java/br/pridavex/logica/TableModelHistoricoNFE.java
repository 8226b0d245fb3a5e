/*
 * Shows Historico records in a two-column Swing table holding the code and the subtotal. It keeps
 * its rows in an internal list and notifies listeners after each change. Unlike
 * TableModelHistorico, the subtotal comes out exactly as getSUBTOTAL returns it, with no number
 * formatting.
 */
package br.pridavex.logica;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class TableModelHistoricoNFE extends AbstractTableModel  {

	/**
	 * The backing rows, in display order.
	 */
	private List<Historico> comp = new ArrayList<>();

	
	public TableModelHistoricoNFE(){
		
	}
	/**
	 * Copies the references, so later changes to lista itself do not affect the table.
	 */
	public TableModelHistoricoNFE(List<Historico> lista){
    	this();
    	comp.addAll(lista);
	}
	@Override
	public Class<?> getColumnClass(int coluna){
		return String.class;
	}
	
	@Override
	public int getColumnCount(){
        return 2;
	}

	@Override
	public String getColumnName(int coluna){
		switch (coluna){
			case 0: return "COD";
			case 1: return "SUBTOTAL";
			}
		return "";
	}

	@Override
	public int getRowCount(){
        return comp.size();
	}
  
	@Override
	public Object getValueAt(int linha, int coluna){
        Historico cb = comp.get(linha);
        switch (coluna){
        	case 0: return cb.getCOD();
            // Returns the raw subtotal value, even though getColumnClass reports String for every
            // column.
            case 1: return cb.getSUBTOTAL();
            }
        return null;
    } 
  
	@Override
  	public boolean isCellEditable(int rowIndex, int columnIndex){
    	return true;
  	}
  	
	@Override
  	public void setValueAt(Object valor, int linha, int coluna){
    	Historico cb = comp.get(linha);
    	switch (coluna){
    		// Only the code column is written back, and its value must read as an integer. Any other
    		// column is left unchanged, but listeners are still notified.
    		case 0: cb.setCOD(Integer.parseInt(valor.toString().trim())); break;
            }
    	fireTableDataChanged();
  	}  

	public void adiciona(Historico cb) {
		comp.add(cb);
		fireTableRowsInserted(comp.size() -1, comp.size() -1);
  	}
  	
	public void remove(int indice){
    	comp.remove(indice);
    	fireTableRowsDeleted(indice, indice);
  	}
  	
	public int getIndice(Historico cb){
    	return comp.indexOf(cb);
  	}
  	
	public void adicionaLista(List<Historico> lista){
    	int i = comp.size();
    	comp.addAll(lista);
    	// The event is skipped for an empty list. For example, with 2 rows and 3 added, rows 2 to
    	// 4 are announced.
    	if (!lista.isEmpty()) fireTableRowsInserted(i, i + lista.size() - 1);
  	}
  	public void limpaLista(){
    	int i = comp.size();
    	comp.clear();
    	// The old size is kept in i because clear resets it to 0 before the event is built.
    	fireTableRowsDeleted(0,i-1);
  	}
    /**
     * Appends like adiciona, but triggers a full table refresh instead of a single-row insert
     * event.
     */
    public void addRow(Historico p){
      comp.add(p);
      fireTableDataChanged();
    }
}
