/*
 * Holds a list of Itens_Venda objects and shows them in a Swing table as nine text columns, one
 * row per item in list order. Callers change rows through adiciona, adicionaLista, addRow, remove
 * and limpaLista, and each of these edits the list first and then fires the matching table event
 * so an attached view repaints.
 */
package br.pridavex.logica;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class TableModelItens extends AbstractTableModel {
	
	/**
	 * Row index n in the table is element n of this list, and every mutator below keeps that
	 * mapping by firing events with the same indices.
	 */
	private List<Itens_Venda>comp = new ArrayList<Itens_Venda>();
	
	public TableModelItens(){
		
	}
	
	/**
	 * addAll copies the references into this model's own list, so later adds or removes on the
	 * caller's list do not change the rows, though the item objects themselves are shared.
	 */
	public TableModelItens(List<Itens_Venda> lista){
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
			return "Cod";
		case 1:
			return "Fatura";
		case 2:
			return "Cod_Cliente";
		case 3:
			return "Cod_Produto";
		case 4:
			return "Descrição";
		case 5:
			return "Qtde";
		case 6:
			return "Und";
		case 7:
			return "Preço";
		case 8:
			return "Subtotal";
		}
		return "";
	}

	@Override
	public int getRowCount() {
		return comp.size();
	}

	@Override
	public Object getValueAt(int linha, int coluna) {
		Itens_Venda cb = comp.get(linha);
		switch (coluna) {
		case 0:
			return cb.getCOD();
		case 1:
			return cb.getCODVENDA();
		case 2:
			return cb.getCODCLI();
		case 3:
			return cb.getCODPROD();
		case 4:
			return cb.getNOMEPROD();
		case 5:
			return cb.getQTDE();
		case 6:
			return cb.getUND();
		case 7:
			return cb.getPRECO();
		case 8:
			return cb.getSUBTOTAL();
		}
		return null;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return true;
	}

	@Override
	public void setValueAt(Object valor, int linha, int coluna) {
		Itens_Venda cb = comp.get(linha);
		// Only columns 0 and 1 are written back, as text; edits to other columns leave the item
		// unchanged, yet the whole table is still refreshed.
		switch (coluna) {
		case 0:
			cb.setCOD(valor.toString());
			break;
		case 1:
			cb.setCODVENDA(valor.toString());
			break;
		}
		this.fireTableDataChanged();
	}

	public void adiciona(Itens_Venda cb) {
		comp.add(cb);
		// The new item is now last, so adding a third item fires rows 2 to 2.
		this.fireTableRowsInserted(comp.size() - 1, comp.size() - 1);
	}

	public void remove(int indice) {
		comp.remove(indice);
		this.fireTableRowsDeleted(indice, indice);
	}

	public int getIndice(Itens_Venda cb) {
		return comp.indexOf(cb);
	}

	public void adicionaLista(List<Itens_Venda> lista) {
		int i = comp.size();
		comp.addAll(lista);
		if (!lista.isEmpty()) {
			// Appended rows start at the old size, so 4 existing plus 3 new fires rows 4 to 6; an
			// empty list is skipped because it would give the range 4 to 3.
			this.fireTableRowsInserted(i, i + lista.size() - 1);
		}
	}

	public void limpaLista() {
		int i = comp.size();
		comp.clear();
		this.fireTableRowsDeleted(0, i - 1);
	}
	public void addRow(Itens_Venda p){
		this.comp.add(p);
		this.fireTableDataChanged();
	}
}
