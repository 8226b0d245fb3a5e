/*
 * Backs a Swing table that lists ItensPDV entries in nine columns, one row per entry in list
 * order. Only the first two columns are written back on edit. Items can be appended one at a time,
 * in bulk, or through addRow, which refreshes the whole table instead of signalling a single
 * inserted row.
 */
package br.pridavex.logica;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class TableModelPDV extends AbstractTableModel {

	/**
	 * Row index n in the table is element n of this list, and the add and remove methods fire
	 * events with those same indices.
	 */
	private List<ItensPDV>comp = new ArrayList<ItensPDV>();
	
	public TableModelPDV(){
		
	}
	public TableModelPDV(List<ItensPDV> lista){
		this();
		comp.addAll(lista);
	}

	@Override
	public Class<?> getColumnClass(int coluna) {
		return String.class;
	}

	@Override
	public int getColumnCount() {
		return 9;
	}

	@Override
	public String getColumnName(int coluna) {
		switch (coluna) {
		case 0:
			return "ITEM Nº";
		case 1:
			return "CODPROD";
		case 2:
			return "CODBARRA";
		case 3:
			return "DESCRICAO";
		case 4:
			return "QTDE";
		case 5:
			return "UND";
		case 6:
			return "PRECO";
		case 7:
			return "DESCONTO";
		case 8:
			return "SUBTOTAL";
		}
		return "";
	}

	@Override
	public int getRowCount() {
		return comp.size();
	}

	@Override
	public Object getValueAt(int linha, int coluna) {
		ItensPDV cb = comp.get(linha);
		switch (coluna) {
		case 0:
			return cb.getCODITEM();
		case 1:
			return cb.getCODPROD();
		case 2:
			return cb.getCODBARRA();
		case 3:
			return cb.getDESCRICAO();
		case 4:
			return cb.getQTDE();
		case 5:
			return cb.getUND();
		case 6:
			return cb.getPRECO();
		case 7:
			return cb.getDESCONTO();
		case 8:
			return cb.getSUBTOTAL();
		}
		return null;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return true;
	}

	/**
	 * Column 0 expects an integer value or its text form; column 1 accepts anything via toString. Other columns
	 * leave the item unchanged.
	 */
	@Override
	public void setValueAt(Object valor, int linha, int coluna) {
		ItensPDV cb = comp.get(linha);
		switch (coluna) {
		case 0:
			// No trim is applied here, so text such as " 7" throws NumberFormatException and the
			// item keeps its old number.
			cb.setCODITEM(Integer.valueOf(valor.toString()));
			break;
		case 1:
			cb.setCODPROD(valor.toString());
			break;
		}
		// Fires even when the column was not stored, so the view repaints and shows the unchanged
		// value again.
		this.fireTableDataChanged();
	}

	public void adiciona(ItensPDV cb) {
		comp.add(cb);
		// The new item sits at size-1, so adding a fifth item fires rows 4 to 4.
		this.fireTableRowsInserted(comp.size() - 1, comp.size() - 1);
	}

	public void remove(int indice) {
		comp.remove(indice);
		this.fireTableRowsDeleted(indice, indice);
	}

	public int getIndice(ItensPDV cb) {
		return comp.indexOf(cb);
	}

	public void adicionaLista(List<ItensPDV> lista) {
		int i = comp.size();
		comp.addAll(lista);
		if (!lista.isEmpty()) {
			// With 3 rows and 2 new items this fires rows 3 to 4; an empty list is skipped because
			// it would give the range 3 to 2.
			this.fireTableRowsInserted(i, i + lista.size() - 1);
		}
	}

	public void limpaLista() {
		int i = comp.size();
		comp.clear();
		this.fireTableRowsDeleted(0, i - 1);
	}
	/**
	 * Unlike adiciona, this fires a full data-changed event, so listeners treat every row as
	 * possibly changed rather than only the new one.
	 */
	public void addRow(ItensPDV p){
		this.comp.add(p);
		this.fireTableDataChanged();
	}
}
