/*
 * Lists Produtos_Nfe records in a five-column Swing table headed COD, CODBARRAS, NOME, PREÇO and
 * ESTOQUE. Only edits to COD and CODBARRAS reach the record, and the list mutators keep the list
 * and the table's row events in step.
 */
package br.pridavex.logica;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class TableModelProdutos extends AbstractTableModel {

	/**
	 * The list position of each record is its table row, and every mutator fires events with those
	 * same indices.
	 */
	private List<Produtos_Nfe> comp = new ArrayList<Produtos_Nfe>();

	public TableModelProdutos() {

	}

	public TableModelProdutos(List<Produtos_Nfe> lista) {
		this();
		comp.addAll(lista);
	}

	@Override
	public Class<?> getColumnClass(int coluna) {
		return String.class;
	}

	@Override
	public int getColumnCount() {
		return 5;
	}

	@Override
	public String getColumnName(int coluna) {
		switch (coluna) {
		case 0:
			return "COD";
		case 1:
			return "CODBARRAS";
		case 2:
			return "NOME";
		case 3:
			return "PREÇO";
		case 4:
			return "ESTOQUE";
		}
		return "";
	}

	@Override
	public int getRowCount() {
		return comp.size();
	}

	@Override
	public Object getValueAt(int linha, int coluna) {
		Produtos_Nfe cb = comp.get(linha);
		switch (coluna) {
		case 0:
			return cb.getCOD();
		case 1:
			return cb.getCODBARRA();
		case 2:
			return cb.getNOME();
		case 3:
			// The PREÇO column is filled from PRECOVENDA.
			return cb.getPRECOVENDA();
		case 4:
			return cb.getESTOQUE();
		}
		return null;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return true;
	}

	@Override
	public void setValueAt(Object valor, int linha, int coluna) {
		Produtos_Nfe cb = comp.get(linha);
		// Columns 2 to 4 are editable according to isCellEditable but have no case here, so their
		// edits are dropped and the refresh redraws the old values.
		switch (coluna) {
		case 0:
			cb.setCOD(valor.toString());
			break;
		case 1:
			cb.setCODBARRA(valor.toString());
			break;
		}
		this.fireTableDataChanged();
	}

	public void adiciona(Produtos_Nfe cb) {
		comp.add(cb);
		// The new record is last, so adding to a list of 7 fires rows 7 to 7.
		this.fireTableRowsInserted(comp.size() - 1, comp.size() - 1);
	}

	public void remove(int indice) {
		comp.remove(indice);
		this.fireTableRowsDeleted(indice, indice);
	}

	public int getIndice(Produtos_Nfe cb) {
		return comp.indexOf(cb);
	}

	public void adicionaLista(List<Produtos_Nfe> lista) {
		int i = comp.size();
		comp.addAll(lista);
		if (!lista.isEmpty()) {
			this.fireTableRowsInserted(i, i + lista.size() - 1);
		}
	}

	public void limpaLista() {
		int i = comp.size();
		comp.clear();
		// The size is read before clearing so that the event covers every former row, from 0 to
		// size-1.
		this.fireTableRowsDeleted(0, i - 1);
	}
}
