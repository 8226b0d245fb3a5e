/*
 * Shows Produtos_Nfe records as a name and two prices in a three-column Swing table, one row per
 * record in list order. The name and the first price are written back as text, and the list
 * mutators fire row events after changing the list.
 */
package br.pridavex.logica;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class TableModelProdutos_02 extends AbstractTableModel {

	private List<Produtos_Nfe> comp = new ArrayList<Produtos_Nfe>();

	public TableModelProdutos_02() {

	}

	public TableModelProdutos_02(List<Produtos_Nfe> lista) {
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
			return "NOME";
		case 1:
			return "PREÇO_01";
		case 2:
			return "PREÇO_02";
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
			return cb.getNOME();
		case 1:
			// Column 1 (PREÇO_01) reads PRECO_ATACADO and column 2 (PREÇO_02) reads PRECOVENDA.
			return cb.getPRECO_ATACADO();
		case 2:
			return cb.getPRECOVENDA();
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
		// Column 1 writes PRECO_ATACADO, the same field it displays; column 2 has no case, so its
		// edits are discarded.
		switch (coluna) {
		case 0:
			cb.setNOME(valor.toString());
			break;
		case 1:
			cb.setPRECO_ATACADO(valor.toString());
			break;
		}
		this.fireTableDataChanged();
	}

	public void adiciona(Produtos_Nfe cb) {
		comp.add(cb);
		this.fireTableRowsInserted(comp.size() - 1, comp.size() - 1);
	}

	public void remove(int indice) {
		comp.remove(indice);
		this.fireTableRowsDeleted(indice, indice);
	}

	public int getIndice(Produtos_Nfe cb) {
		// Matches by equals and returns -1 when the record is absent.
		return comp.indexOf(cb);
	}

	public void adicionaLista(List<Produtos_Nfe> lista) {
		int i = comp.size();
		comp.addAll(lista);
		if (!lista.isEmpty()) {
			// New rows start at the old size, so 3 existing plus 4 new fires rows 3 to 6; an empty
			// list is skipped because it would give the range 3 to 2.
			this.fireTableRowsInserted(i, i + lista.size() - 1);
		}
	}

	public void limpaLista() {
		int i = comp.size();
		comp.clear();
		this.fireTableRowsDeleted(0, i - 1);
	}
}
