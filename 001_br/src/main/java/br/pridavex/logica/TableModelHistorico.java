/*
 * Shows a list of Historico records as an eight-column, read-only-looking text table. Amounts and
 * dates are formatted on each getValueAt call. The model keeps its rows in a list. Its mutators
 * change the list and then fire either row-specific or full-refresh events. Cell editing is
 * allowed everywhere, but setValueAt only stores the code column.
 */
package br.pridavex.logica;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class TableModelHistorico extends AbstractTableModel {
	
	private List<Historico> comp;
	/**
	 * Formats monetary columns with two decimals and grouping. The separators follow the default
	 * locale: in a US locale 1234.5 shows as 1,234.50. It is shared by every getValueAt call on
	 * this model, so concurrent calls would share its state.
	 */
	private DecimalFormat numero_formatado = new DecimalFormat("#,##0.00");
	/**
	 * Renders the date column as day/month/four-digit year. Like the number formatter, it is one
	 * instance reused by every call.
	 */
	private SimpleDateFormat data_formatada = new SimpleDateFormat("dd/MM/yyyy");

	public TableModelHistorico(){
		// The list is created here, and the list constructor chains to this constructor through
		// this() before copying.
		comp = new ArrayList<Historico>();
	}
	public TableModelHistorico(List<Historico> lista){
    	this();
    	comp.addAll(lista);
	}
	@Override
	public Class<?> getColumnClass(int coluna){
		return String.class;
	}
	
	@Override
	public int getColumnCount(){
        return 8;
	}

	@Override
	public String getColumnName(int coluna){
		switch (coluna){
			case 0: return "COD";
			case 1: return "DATA";
			case 2: return "HORA";			
			case 3: return "SUBTOTAL";
			case 4: return "DESCONTO";
			case 5: return "DEBITO";
			case 6: return "PAGO";
			case 7: return "RESPONSAVEL";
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
        	// The value from getDATA goes straight into the formatter, so it must be a value
        	// SimpleDateFormat can format.
        	case 1: return data_formatada.format(cb.getDATA());
        	case 2: return cb.getHORA();
            case 3: return numero_formatado.format(cb.getSUBTOTAL());
            case 4: return numero_formatado.format(cb.getDESCONTO());
            case 5: return numero_formatado.format(cb.getDEBITO());
            // The PAGO column shows getCREDITO, not a field named after the header.
            case 6: return numero_formatado.format(cb.getCREDITO());
            case 7: return cb.getRESPONSAVEL();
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
    		// Only column 0 is written back, parsed from the text of valor. Edits to
    		// other columns leave the row unchanged but still notify listeners.
    		case 0: cb.setCOD(Integer.parseInt(String.valueOf(valor).trim())); break;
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
  	
	/**
	 * Reports the new rows as running from the old size to the new last index. For example, with 5
	 * rows plus 2 added, rows 5 to 6 are reported.
	 */
	public void adicionaLista(List<Historico> lista){
    	int i = comp.size();
    	comp.addAll(lista);
    	if (!lista.isEmpty()) {
    		fireTableRowsInserted(i, comp.size() - 1);
    	}
  	}
  	public void limpaLista(){
    	int i = comp.size();
    	comp.clear();
    	// Uses the size read before clearing, so the range covers every removed row.
    	fireTableRowsDeleted(0,i-1);
  	}
    /**
     * Unlike adiciona, this fires a full data-changed event instead of a single-row insert. Both
     * append at the end.
     */
    public void addRow(Historico p){
      comp.add(p);
      fireTableDataChanged();
    }

}
