/*
 * Adapts a list of NotasFiscais to a Swing JTable with four columns: ID, IDE_MODELO, IDE_NNF and
 * the IDE_DEMI date shown as dd/MM/yyyy. Row i of the table is element i of the internal list.
 * Each method that changes the list fires the matching table event so an attached JTable repaints.
 */
package pelleria;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class TableModelNotasFiscais extends AbstractTableModel {

    /**
     * Row order equals list order, so table row indexes passed to remove and getValueAt are list
     * indexes.
     */
    private List<NotasFiscais> comp;
    private SimpleDateFormat data_formatada;

    public TableModelNotasFiscais() {
        // One formatter per model, reused for every date cell that getValueAt renders.
        data_formatada = new SimpleDateFormat("dd/MM/yyyy");
        comp = new ArrayList<NotasFiscais>();
    }

    public TableModelNotasFiscais(List<NotasFiscais> lista) {
        this();
        // The given elements are copied into the model's own list, so adding to or removing from
        // lista afterwards does not change the table.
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
            default:
                return "";
        }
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
                return data_formatada.format(cb.getIDE_DEMI());
            default:
                return null;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Columns 0 to 2 can be edited and are written back through setValueAt; the formatted date
        // column is read-only.
        return columnIndex != 3;
    }

    @Override
    public void setValueAt(Object valor, int linha, int coluna) {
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
        // A whole-table change event is fired even though one cell changed, so the JTable redraws
        // every row.
        fireTableDataChanged();
    }

    public void adiciona(NotasFiscais cb) {
        comp.add(cb);
        fireTableRowsInserted(comp.size() - 1, comp.size() - 1);
    }

    public void remove(int indice) {
        comp.remove(indice);
        fireTableRowsDeleted(indice, indice);
    }

    public int getIndice(NotasFiscais cb) {
        // Relies on NotasFiscais.equals; returns -1 when the object is not in the model.
        return comp.indexOf(cb);
    }

    public void adicionaLista(List<NotasFiscais> lista) {
        int i = comp.size();
        comp.addAll(lista);
        if (!lista.isEmpty()) {
            // The new rows occupy indexes from the old size onward: with 5 rows and 3 added, rows
            // 5 to 7 are reported. An empty list is skipped because it would give an inverted
            // range.
            fireTableRowsInserted(i, i + lista.size() - 1);
        }
    }

    public void limpaLista() {
        int i = comp.size();
        comp.clear();
        fireTableRowsDeleted(0, i - 1);
    }

}
