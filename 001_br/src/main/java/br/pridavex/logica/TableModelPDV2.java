/*
 * Shows ItensPDV entries in an eight-column Swing table that puts the product code before the item
 * number. Edits are converted to the field types: an integer for the item number, doubles for
 * QTDE, PRECO, R$/DESC and SUBTOTAL, and text for the rest. List mutators change the list and then
 * fire the matching row events.
 */
package br.pridavex.logica;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class TableModelPDV2 extends AbstractTableModel {

	private List<ItensPDV>comp;
	private DecimalFormat numero_formatado = new DecimalFormat("#,##0.00");
	
	public TableModelPDV2(){
		this.comp = new ArrayList<ItensPDV>();
	}
	
	public TableModelPDV2(List<ItensPDV> lista){
		this();
		comp.addAll(lista);
	}

	@Override
	public Class<?> getColumnClass(int coluna) {
		return String.class;
	}

	@Override
	public int getColumnCount() {
		return 8;
	}

	@Override
	public String getColumnName(int coluna) {
		switch (coluna) {
		case 0:
			return "COD";
		case 1:
			return "ITEM Nº";
		case 2:
			return "DESCRICAO";
		case 3:
			return "QTDE";
		case 4:
			return "UND";
		case 5:
			return "PRECO";
		case 6:
			return "R$/DESC";
		case 7:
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
		// Column 0 reads CODPROD and column 1 reads CODITEM, and setValueAt uses the same column
		// order when writing back.
		ItensPDV cb = comp.get(linha);
		switch (coluna) {
		case 0:
			return cb.getCODPROD();
		case 1:
			return cb.getCODITEM();
		case 2:
			return cb.getDESCRICAO();
		case 3:
			return cb.getQTDE();
		case 4:
			return cb.getUND();
		case 5:
			return cb.getPRECO();
		case 6:
			return cb.getDESCONTO();
		case 7:
			return cb.getSUBTOTAL();
		}
		return null;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return true;
	}

	/**
	 * Every column is written back. Column 1 is parsed to an Integer and columns 3, 5, 6 and 7 to a Double;
	 * the rest are stored via toString.
	 */
	@Override
	public void setValueAt(Object valor, int linha, int coluna) {
		ItensPDV cb = comp.get(linha);
		switch (coluna) {
		case 0:
			cb.setCODPROD(valor.toString());
			break;
		case 1:
			// Trimming lets a value such as " 3 " parse to 3.
			cb.setCODITEM(Integer.valueOf(valor.toString().trim()));
			break;
		case 2:
			cb.setDESCRICAO(valor.toString());
			break;
		case 3:
			// Double.valueOf expects a dot as the decimal separator, so " 2.5 " stores 2.5 after
			// trimming, while "2,5" throws NumberFormatException and leaves the item as it was.
			cb.setQTDE(Double.valueOf(valor.toString().trim()));
			break;
		case 4:
			cb.setUND(valor.toString());
			break;
		case 5:
			cb.setPRECO(Double.valueOf(valor.toString().trim()));
			break;
		case 6:
			cb.setDESCONTO(Double.valueOf(valor.toString().trim()));
			break;
		case 7:
			cb.setSUBTOTAL(Double.valueOf(valor.toString().trim()));
			break;
		}
		// Runs only after a successful store; a parse failure above skips this event.
		this.fireTableDataChanged();
	}

	public void adiciona(ItensPDV cb) {
		comp.add(cb);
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
			// New rows start at the old size, so 4 existing plus 2 new fires rows 4 to 5; an empty
			// list is skipped because it would give the range 4 to 3.
			this.fireTableRowsInserted(i, i + lista.size() - 1);
		}
	}

	public void limpaLista() {
		int i = comp.size();
		comp.clear();
		// The size is captured before clearing, so 6 rows are reported as deleted from 0 to 5.
		this.fireTableRowsDeleted(0, i - 1);
	}
	public void addRow(ItensPDV p){
		// Fires a full refresh rather than a single-row insert, unlike adiciona.
		this.comp.add(p);
		this.fireTableDataChanged();
	}
}
