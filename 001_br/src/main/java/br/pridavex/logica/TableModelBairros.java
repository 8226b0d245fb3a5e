/*
 * Shows a list of Listas_Div objects in a Swing table with two editable text columns, code and
 * name. Rows are held in an internal list. Each mutator changes that list first and then fires the
 * matching table event, so any attached JTable re-reads rows through getRowCount and getValueAt.
 */
package br.pridavex.logica;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class TableModelBairros extends AbstractTableModel {
	/**
	 * The rows behind the table. Its order is the display order, and row index i is element i.
	 */
	private List<Listas_Div> comp = new ArrayList<>();

	
	public TableModelBairros(){
		
	}
	/**
	 * Copies the element references into the model's own list. Changes made later to the passed
	 * list are not seen, but changes to the shared objects are.
	 */
	public TableModelBairros(List<Listas_Div> lista){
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
			case 1: return "NOME";
			}
		return "";
	}

	@Override
	public int getRowCount(){
        return comp.size();
	}
  
	@Override
	public Object getValueAt(int linha, int coluna){
        Listas_Div cb = comp.get(linha);
        switch (coluna){
        	case 0: return cb.getCOD();
            case 1: return cb.getNOME();
            }
        return null;
    } 
  
	@Override
  	public boolean isCellEditable(int rowIndex, int columnIndex){
    	return true;
  	}
  	
	@Override
  	public void setValueAt(Object valor, int linha, int coluna){
    	Listas_Div cb = comp.get(linha);
    	switch (coluna){
    		// Cell edits are written back by calling toString on the value, so a null value throws
    		// NullPointerException.
    		case 0: cb.setCOD(valor.toString()); break;
            case 1: cb.setNOME(valor.toString()); break;
            }
    	// Fires a full refresh rather than a single-cell update, so listeners reload every row.
    	fireTableDataChanged();
  	}  

	public void adiciona(Listas_Div cb){
    	comp.add(cb);
    	fireTableRowsInserted(comp.size() -1, comp.size() -1);
  	}
  	
	public void remove(int indice){
    	comp.remove(indice);
    	fireTableRowsDeleted(indice, indice);
  	}
  	
	public int getIndice(Listas_Div cb){
    	return comp.indexOf(cb);
  	}
  	
	public void adicionaLista(List<Listas_Div> lista){
    	int i = comp.size();
    	comp.addAll(lista);
    	// The empty check skips the event, because an empty list would otherwise give a last index
    	// one below the first. For example, with 3 rows and 2 added, rows 3 to 4 are reported.
    	if (!lista.isEmpty()) fireTableRowsInserted(i, i + lista.size() - 1);
  	}
  	public void limpaLista(){
    	int i = comp.size();
    	comp.clear();
    	// Reports rows 0 to the old size minus one. The size is read before clear, because
    	// afterwards it would be 0.
    	fireTableRowsDeleted(0,i-1);
  	}

}
