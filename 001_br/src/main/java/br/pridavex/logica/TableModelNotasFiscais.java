/*
 * Shows a list of NotasFiscais records as a four-column Swing table and renders the IDE_DEMI
 * column as formatted date text. Columns 0 to 2 can be edited back into the record as text, while
 * the date column is read-only. The list mutators fire row events after each change.
 */
package br.pridavex.logica;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class TableModelNotasFiscais extends AbstractTableModel {

	private List<NotasFiscais>comp;
	/**
	 * One formatter serves every getValueAt call, and SimpleDateFormat holds internal state, so
	 * reads rely on coming from one thread at a time.
	 */
	private SimpleDateFormat data_formatada = new SimpleDateFormat("dd/MM/yyyy");
	
	public TableModelNotasFiscais(){
		this.comp = new ArrayList<NotasFiscais>();
	}
	
	public TableModelNotasFiscais(List<NotasFiscais> lista){
		this();
		comp.addAll(lista);
	}

	@Override
	public Class<?> getColumnClass(int coluna) {
		return String.class;
	}

	@Override
	public int getColumnCount() {
		return 4;
	}

	@Override
	public String getColumnName(int coluna) {
		switch (coluna) {
		case 0:
			return "ID";
		case 1:
			return "IDE_MODELO";
		case 2:
			return "IDE_NNF";
		case 3:
			return "IDE_DEMI";
		}
		return "";
	}

	@Override
	public int getRowCount() {
		return comp.size();
	}

	@Override
	public Object getValueAt(int linha, int coluna) {
		NotasFiscais cb = comp.get(linha);
		switch (coluna) {
		case 0:
			return cb.getID();
		case 1:
			return cb.getIDE_MODELO();
		case 2:
			return cb.getIDE_NNF();
		case 3:
			// Gives zero-padded dd/MM/yyyy text, so a single-digit day or month gains a leading
			// zero.
			return data_formatada.format(cb.getIDE_DEMI());
		}
		return null;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// The date column is read-only, and setValueAt has no case for it either.
		return columnIndex != 3;
	}

	@Override
	public void setValueAt(Object valor, int linha, int coluna) {
		// Columns 0 to 2 store the edited value's toString text into the matching field.
		NotasFiscais cb = comp.get(linha);
		switch (coluna) {
		case 0:
			cb.setID(valor.toString());
			break;
		case 1:
			cb.setIDE_MODELO(valor.toString());
			break;
		case 2:
			cb.setIDE_NNF(valor.toString());
			break;
		}
		this.fireTableDataChanged();
	}

	public void adiciona(NotasFiscais cb) {
		comp.add(cb);
		this.fireTableRowsInserted(comp.size() - 1, comp.size() - 1);
	}

	public void remove(int indice) {
		comp.remove(indice);
		this.fireTableRowsDeleted(indice, indice);
	}

	public int getIndice(NotasFiscais cb) {
		return comp.indexOf(cb);
	}

	public void adicionaLista(List<NotasFiscais> lista) {
		int i = comp.size();
		comp.addAll(lista);
		if (!lista.isEmpty()) {
			// Appended rows begin at the old size, so 2 existing plus 5 new fires rows 2 to 6; an
			// empty list would give an inverted range and is skipped.
			this.fireTableRowsInserted(i, i + lista.size() - 1);
		}
	}

	public void limpaLista() {
		int i = comp.size();
		comp.clear();
		this.fireTableRowsDeleted(0, i - 1);
	}
}
