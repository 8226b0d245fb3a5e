/*
 * Shows a list of Clientes objects in a Swing table with five editable text columns. Rows live in
 * an internal list. Mutators update that list and then fire the matching AbstractTableModel event,
 * so a bound JTable re-reads cells through getValueAt. Column 3 reads and writes SITUACAO, and
 * column 4 reads and writes LIMITE_CREDITO.
 */
package br.pridavex.logica;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class TableModelClientes extends AbstractTableModel {
	/**
	 * The backing rows, in display order. Table row i is element i.
	 */
	private List<Clientes> comp = new ArrayList<>();

	
	public TableModelClientes(){
		
	}
	/**
	 * Copies the references from lista. Later additions to lista do not reach the table, but edits
	 * to the Clientes objects are visible in both.
	 */
	public TableModelClientes(List<Clientes> lista){
    	this();
    	comp.addAll(lista);
	
	}
	@Override
	public Class<?> getColumnClass(int coluna){
		return String.class;
	}
	
	@Override
	public int getColumnCount(){
        return 5;
	}

	@Override
	public String getColumnName(int coluna){
		switch (coluna){
			case 0: return "COD";
			case 1: return "NOME";
			case 2: return "APELIDO";
			case 3: return "STATUS";
			case 4: return "LIMITE";
			}
		// Any index outside 0 to 4 gets an empty header, and getValueAt returns null for it.
		return "";
	}

	@Override
	public int getRowCount(){
        return comp.size();
	}
  
	@Override
	public Object getValueAt(int linha, int coluna){
        Clientes cb = comp.get(linha);
        switch (coluna){
        	case 0: return cb.getCOD();
            case 1: return cb.getNOME();
            case 2: return cb.getAPELIDO();
            // The STATUS header is backed by SITUACAO, and the LIMITE header by LIMITE_CREDITO.
            case 3: return cb.getSITUACAO();
            case 4: return cb.getLIMITE_CREDITO();
            }
        return null;
    } 
  
	@Override
  	public boolean isCellEditable(int rowIndex, int columnIndex){
    	return true;
  	}
  	
	@Override
  	public void setValueAt(Object valor, int linha, int coluna){
    	Clientes cb = comp.get(linha);
    	switch (coluna){
    		// Each column writes the value's toString into the matching setter. A null value
    		// throws NullPointerException before anything is changed.
    		case 0: cb.setCOD(valor.toString()); break;
    		case 1: cb.setNOME(valor.toString()); break;
    		case 2: cb.setAPELIDO(valor.toString()); break;
    		case 3: cb.setSITUACAO(valor.toString()); break;
    		case 4: cb.setLIMITE_CREDITO(valor.toString()); break;
            }
    	// Notifies listeners that all data may have changed, which makes the table redraw every
    	// row after a single-cell edit.
    	fireTableDataChanged();
  	}  

	public void adiciona(Clientes cb){
    	comp.add(cb);
    	fireTableRowsInserted(comp.size() -1, comp.size() -1);
  	}
  	
	public void remove(int indice){
    	comp.remove(indice);
    	fireTableRowsDeleted(indice, indice);
  	}
  	
	public int getIndice(Clientes cb){
    	// Returns -1 when the object is not in the list. The match uses the equals method of
    	// Clientes.
    	return comp.indexOf(cb);
  	}
  	
	public void adicionaLista(List<Clientes> lista){
    	int i = comp.size();
    	comp.addAll(lista);
    	// The event is fired only when something was added. For example, with 4 rows and 3 new
    	// ones, rows 4 to 6 are reported as inserted.
    	if (!lista.isEmpty()) fireTableRowsInserted(i, i + lista.size() - 1);
  	}
  	public void limpaLista(){
    	int i = comp.size();
    	comp.clear();
    	// The size is captured before clear so that the deleted range covers the old rows.
    	fireTableRowsDeleted(0,i-1);
  	}

}
