/*
 * Shows a list of ItensNfe objects in a Swing table with three columns, one row per item in list
 * order. Edits are parsed back into integers, and every mutator updates the list before firing the
 * table event that matches the change.
 */
package br.pridavex.logica;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class TableModelItensNfe extends AbstractTableModel {
	
	private List<ItensNfe>comp = new ArrayList<ItensNfe>();
	
	public TableModelItensNfe(){
		
	}
	
	public TableModelItensNfe(List<ItensNfe> lista){
		this();
		comp.addAll(lista);
	}

	@Override
	public Class<?> getColumnClass(int coluna) {
		return String.class;
	}

	@Override
	public int getColumnCount() {
		return 3;
	}

	@Override
	public String getColumnName(int coluna) {
		switch (coluna) {
		case 0:
			return "ID";
		case 1:
			return "NITEM";
		case 2:
			return "ID_PRODUTO";
		}
		return "";
	}

	@Override
	public int getRowCount() {
		return comp.size();
	}

	@Override
	public Object getValueAt(int linha, int coluna) {
		ItensNfe cb = comp.get(linha);
		switch (coluna) {
		case 0:
			return cb.getID();
		case 1:
			return cb.getNITEM();
		case 2:
			return cb.getID_PRODUTO();
		}
		return null;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return true;
	}

	/**
	 * Every column is written back as an Integer parsed from the edited value's text.
	 */
	@Override
	public void setValueAt(Object valor, int linha, int coluna) {
		ItensNfe cb = comp.get(linha);
		// Text is trimmed before parsing, so " 12 " stores 12; a non-numeric entry throws
		// NumberFormatException before any setter runs, so the item is unchanged and no event
		// fires.
		switch (coluna) {
		case 0:
			cb.setID(Integer.valueOf(valor.toString().trim()));
			break;
		case 1:
			cb.setNITEM(Integer.valueOf(valor.toString().trim()));
			break;
		case 2:
			cb.setID_PRODUTO(Integer.valueOf(valor.toString().trim()));
			break;
		}
		this.fireTableDataChanged();
	}

	public void adiciona(ItensNfe cb) {
		comp.add(cb);
		this.fireTableRowsInserted(comp.size() - 1, comp.size() - 1);
	}

	public void remove(int indice) {
		// An index outside the list throws from List.remove, so no deletion event fires.
		comp.remove(indice);
		this.fireTableRowsDeleted(indice, indice);
	}

	public int getIndice(ItensNfe cb) {
		// Matches by equals and returns -1 when the item is absent; passing that -1 to remove
		// would throw.
		return comp.indexOf(cb);
	}

	public void adicionaLista(List<ItensNfe> lista) {
		int i = comp.size();
		comp.addAll(lista);
		if (!lista.isEmpty()) {
			this.fireTableRowsInserted(i, i + lista.size() - 1);
		}
	}

	public void limpaLista() {
		int i = comp.size();
		// The size is read before clearing so that the event can name rows 0 to size-1.
		comp.clear();
		this.fireTableRowsDeleted(0, i - 1);
	}
}
