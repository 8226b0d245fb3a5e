/*
 * Shows a list of Listas_Div entries in a four-column Swing table of COD, TIPO, NOME and BAIRRO.
 * Every column is editable and is written back as text. List order is row order, and each mutator
 * changes the list before firing the event that tells the table which rows changed.
 */
package br.pridavex.logica;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class TableModelRuas extends AbstractTableModel {

	private List<Listas_Div> comp = new ArrayList<Listas_Div>();

	public TableModelRuas() {

	}

	public TableModelRuas(List<Listas_Div> lista) {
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
			return "COD";
		case 1:
			return "TIPO";
		case 2:
			return "NOME";
		case 3:
			return "BAIRRO";
		}
		return "";
	}

	@Override
	public int getRowCount() {
		return comp.size();
	}

	@Override
	public Object getValueAt(int linha, int coluna) {
		Listas_Div cb = comp.get(linha);
		switch (coluna) {
		case 0:
			return cb.getCOD();
		case 1:
			return cb.getTIPO();
		case 2:
			return cb.getNOME();
		case 3:
			return cb.getBAIRRO();
		}
		return null;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return true;
	}

	@Override
	public void setValueAt(Object valor, int linha, int coluna) {
		Listas_Div cb = comp.get(linha);
		// Each column writes to the same field it displays, so an edit round-trips: typing into
		// NOME calls setNOME with the cell value's toString text.
		switch (coluna) {
		case 0:
			cb.setCOD(valor.toString());
			break;
		case 1:
			cb.setTIPO(valor.toString());
			break;
		case 2:
			cb.setNOME(valor.toString());
			break;
		case 3:
			cb.setBAIRRO(valor.toString());
			break;
		}
		this.fireTableDataChanged();
	}

	public void adiciona(Listas_Div cb) {
		comp.add(cb);
		// The new entry is last, so adding to a list of 2 fires rows 2 to 2.
		this.fireTableRowsInserted(comp.size() - 1, comp.size() - 1);
	}

	public void remove(int indice) {
		comp.remove(indice);
		// An index outside the list throws from List.remove before any deletion event fires.
		this.fireTableRowsDeleted(indice, indice);
	}

	public int getIndice(Listas_Div cb) {
		return comp.indexOf(cb);
	}

	public void adicionaLista(List<Listas_Div> lista) {
		int i = comp.size();
		comp.addAll(lista);
		if (!lista.isEmpty()) {
			// With 5 rows and 3 new entries this fires rows 5 to 7; an empty list is skipped
			// because it would give the range 5 to 4.
			this.fireTableRowsInserted(i, i + lista.size() - 1);
		}
	}

	public void limpaLista() {
		int i = comp.size();
		comp.clear();
		// Uses the size captured before clear, so the event spans rows 0 to size-1.
		this.fireTableRowsDeleted(0, i - 1);
	}
}
