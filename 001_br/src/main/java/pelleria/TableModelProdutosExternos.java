/*
 * Shows a list of Produtos_Externos in a three-column JTable: CODBARRA, NOME and PRECOVENDA. The
 * list is built when the model is created and changes through adiciona, remove, adicionaLista and
 * limpaLista, each firing the row event that keeps the view in step. Every cell reports itself
 * editable, but setValueAt stores a value only for column 0.
 */
package pelleria;

import br.pridavex.logica.Produtos_Externos;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class TableModelProdutosExternos extends AbstractTableModel {

    /**
     * Created at declaration so both constructors start from an empty list; the list constructor
     * then copies the given elements into it.
     */
    private List<Produtos_Externos> comp = new ArrayList<Produtos_Externos>();

    public TableModelProdutosExternos() {}

    public TableModelProdutosExternos(List<Produtos_Externos> lista) {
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
                return "CODBARRAS";
            case 1:
                return "DESCRIÇÃO";
            case 2:
                return "PREÇO";
            default: return "";
        }
    }

    @Override
    public int getRowCount() {
        return comp.size();
    }

    @Override
    public Object getValueAt(int linha, int coluna) {
        Produtos_Externos cb = comp.get(linha);
        switch (coluna) {
            case 0:
                return cb.getCODBARRA();
            case 1:
                return cb.getNOME();
            case 2:
                return cb.getPRECOVENDA();
            default: return null;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // All cells, including description and price, open an editor.
        return true;
    }

    @Override
    public void setValueAt(Object valor, int linha, int coluna) {
        Produtos_Externos cb = comp.get(linha);
        switch (coluna) {
            case 0:
                // Only the CODBARRA column is written back; for columns 1 and 2 the value is
                // dropped and the table is just refreshed.
                cb.setCODBARRA(valor.toString());
        }
        fireTableDataChanged();
    }

    public void adiciona(Produtos_Externos cb) {
        comp.add(cb);
        fireTableRowsInserted(comp.size() - 1, comp.size() - 1);
    }

    public void remove(int indice) {
        comp.remove(indice);
        fireTableRowsDeleted(indice, indice);
    }

    public int getIndice(Produtos_Externos cb) {
        return comp.indexOf(cb);
    }

    public void adicionaLista(List<Produtos_Externos> lista) {
        int i = comp.size();
        comp.addAll(lista);
        if (!lista.isEmpty()) {
            // Row range starts at the pre-insert size: 2 existing rows plus 4 new ones reports
            // rows 2 to 5. An empty list fires nothing.
            fireTableRowsInserted(i, i + lista.size() - 1);
        }
    }

    public void limpaLista() {
        int i = comp.size();
        comp.clear();
        // Rows 0 to size minus one are reported as deleted after the list is cleared.
        fireTableRowsDeleted(0, i - 1);
    }

}
