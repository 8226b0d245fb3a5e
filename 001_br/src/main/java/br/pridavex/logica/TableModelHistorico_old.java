/*
 * Shows ItensPDV item lines in a seven-column Swing table. It formats the date, quantity, price
 * and subtotal as text each time a cell is read. Rows sit in an internal list, and every mutator
 * updates the list before firing its table event. All cells report as editable, but setValueAt
 * stores only the sale code in column 0.
 */
package br.pridavex.logica;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class TableModelHistorico_old extends AbstractTableModel {
	
	private List<ItensPDV> comp;
	/**
	 * Two-decimal format with grouping, in the default locale. A quantity of 2 shows as 2.00, and
	 * in a US locale 1500 shows as 1,500.00. The one instance is reused for every cell.
	 */
	private DecimalFormat numero_formatado = new DecimalFormat("#,##0.00");
	/**
	 * A day/month/year pattern, held per model and reused on every getDATA call.
	 */
	private SimpleDateFormat data_formatada = new SimpleDateFormat("dd/MM/yyyy");

	public TableModelHistorico_old(){
		// Creates the backing list, so the list constructor can call this() and then add to it.
		comp = new ArrayList<ItensPDV>();
	}
	public TableModelHistorico_old(List<ItensPDV> lista){
    	this();
    	comp.addAll(lista);
	}
	@Override
	public Class<?> getColumnClass(int coluna){
		return String.class;
	}
	
	@Override
	public int getColumnCount(){
        return 7;
	}

	@Override
	public String getColumnName(int coluna){
		switch (coluna){
			case 0: return "COD";
			case 1: return "DATA";
			case 2: return "HORA";
			case 3: return "DESCRIÇÃO";
			case 4: return "QTDE";
			case 5: return "PREÇO";		
			case 6: return "SUBTOTAL";
			}
		return "";
	}

	@Override
	public int getRowCount(){
        return comp.size();
	}
  
	@Override
	public Object getValueAt(int linha, int coluna){
        ItensPDV cb = comp.get(linha);
        switch (coluna){
        	// The COD column shows the sale code, CODVENDA, rather than an item code.
        	case 0: return cb.getCODVENDA();
        	case 1: return data_formatada.format(cb.getDATA());
        	case 2: return cb.getHORA();
            case 3: return cb.getDESCRICAO();
            // Quantity, price and subtotal are each formatted separately. The subtotal shown is
            // whatever getSUBTOTAL returns and is not recomputed from quantity times price.
            case 4: return numero_formatado.format(cb.getQTDE());
            case 5: return numero_formatado.format(cb.getPRECO());
            case 6: return numero_formatado.format(cb.getSUBTOTAL());
            }
        return null;
    } 
  
	@Override
  	public boolean isCellEditable(int rowIndex, int columnIndex){
    	return true;
  	}
  	
	@Override
  	public void setValueAt(Object valor, int linha, int coluna){
    	ItensPDV cb = comp.get(linha);
    	switch (coluna){
    		// Only CODVENDA can be written back, and valor must hold an integer value. Edits to other
    		// columns change nothing, but listeners are still notified.
    		case 0: cb.setCODVENDA(Integer.parseInt(valor.toString())); break;
            }
    	fireTableDataChanged();
  	}  

	public void adiciona(ItensPDV cb) {
		comp.add(cb);
		fireTableRowsInserted(comp.size() -1, comp.size() -1);
  	}
  	
	public void remove(int indice){
    	comp.remove(indice);
    	fireTableRowsDeleted(indice, indice);
  	}
  	
	public int getIndice(ItensPDV cb){
    	return comp.indexOf(cb);
  	}
  	
	public void adicionaLista(List<ItensPDV> lista){
    	int i = comp.size();
    	comp.addAll(lista);
    	// The event is fired only when items were added. For example, with 6 rows and 1 added, row
    	// 6 alone is reported.
    	if (!lista.isEmpty()) fireTableRowsInserted(i, i + lista.size() - 1);
  	}
  	public void limpaLista(){
    	int i = comp.size();
    	comp.clear();
    	// The row count is taken before clear so that the deletion event spans the former rows.
    	fireTableRowsDeleted(0,i-1);
  	}
    /**
     * Appends at the end like adiciona, but tells listeners that all data changed, so the whole
     * table is redrawn.
     */
    public void addRow(ItensPDV p){
      comp.add(p);
      fireTableDataChanged();
    }
}
