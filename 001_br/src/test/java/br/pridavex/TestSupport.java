package br.pridavex;

import br.pridavex.conexoes.Conexao_Externa;
import br.pridavex.conexoes.Conexao_Local;
import br.pridavex.forms.FrmLogin;
import br.pridavex.forms.FrmTelaPrincipal;

import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;

/**
 * Shared test helpers: drives forms on the EDT, answers the modal JOptionPanes they open and reads
 * the program's database and the fiscal program's.
 */
public final class TestSupport {

    /** Texts of every JOptionPane closed by the watcher, in order. */
    public static final List<String> mensagens = Collections.synchronizedList(new ArrayList<>());
    private static final LinkedList<Object> respostas = new LinkedList<>();
    private static Thread vigia;
    private static boolean iniciado;

    private TestSupport() {
    }

    /**
     * Loads config.apj the way the start does and logs in with the given level. The first call
     * also opens the main window once, as the login does, so that its schema steps have run.
     */
    public static synchronized void inicia(String nivel) {
        FrmLogin.carregaConfiguracoes();
        FrmLogin.Usuario = "ADMIN";
        FrmLogin.Nivel = nivel;
        mensagens.clear();
        synchronized (respostas) {
            respostas.clear();
        }
        if (vigia == null) {
            vigia = new Thread(TestSupport::vigia, "dialogs");
            vigia.setDaemon(true);
            vigia.start();
        }
        if (!iniciado) {
            iniciado = true;
            noEdt(() -> new FrmTelaPrincipal().dispose());
        }
    }

    /**
     * Queues answers for the next dialogs: an Integer option (JOptionPane.YES_OPTION, NO_OPTION, or
     * an index into custom options) or a String (typed into an input dialog, or the custom option
     * with that text). With the queue empty a dialog is answered with option 0 (OK / Yes).
     */
    public static void responde(Object... valores) {
        synchronized (respostas) {
            Collections.addAll(respostas, valores);
        }
    }

    public static String ultimaMensagem() {
        return mensagens.isEmpty() ? null : mensagens.get(mensagens.size() - 1);
    }

    private static void vigia() {
        while (true) {
            try {
                Thread.sleep(50);
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        JOptionPane pane = procura((JDialog) w, JOptionPane.class);
                        if (pane != null) {
                            SwingUtilities.invokeLater(() -> fecha(pane));
                        }
                    }
                }
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void fecha(JOptionPane pane) {
        if (pane.getValue() != JOptionPane.UNINITIALIZED_VALUE) {
            return;
        }
        Object r;
        synchronized (respostas) {
            r = respostas.isEmpty() ? Integer.valueOf(0) : respostas.removeFirst();
        }
        mensagens.add(String.valueOf(pane.getMessage()));
        Object[] opcoes = pane.getOptions();
        if (r instanceof String && pane.getWantsInput()) {
            pane.setInputValue(r);
            pane.setValue(JOptionPane.OK_OPTION);
        } else if (opcoes != null && r instanceof Integer) {
            pane.setValue(opcoes[(Integer) r]);
        } else if (pane.getWantsInput() && pane.getSelectionValues() != null && r instanceof Integer) {
            pane.setInputValue(pane.getSelectionValues()[(Integer) r]);
            pane.setValue(JOptionPane.OK_OPTION);
        } else {
            pane.setValue(r);
        }
    }

    /** Runs on the EDT and waits; dialogs it opens are answered by the watcher. */
    public static void noEdt(Runnable r) {
        try {
            if (SwingUtilities.isEventDispatchThread()) {
                r.run();
            } else {
                SwingUtilities.invokeAndWait(r);
            }
        } catch (Exception e) {
            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
        }
    }

    /** A private field of a form (its components are private, as the GUI builder writes them). */
    @SuppressWarnings("unchecked")
    public static <T> T campo(Object dono, String nome) {
        for (Class<?> c = dono.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(nome);
                f.setAccessible(true);
                return (T) f.get(dono);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        throw new IllegalArgumentException("no field " + nome + " in " + dono.getClass());
    }

    /**
     * Clicks a button as the mouse does: the focus moves to it first, so that the field that held
     * it acts on losing it before the button's action runs.
     */
    public static void clica(Object dono, String botao) {
        AbstractButton b = campo(dono, botao);
        Window w = SwingUtilities.getWindowAncestor(b);
        boolean[] pedido = new boolean[1];
        noEdt(() -> pedido[0] = w != null && w.isFocused() && b.requestFocusInWindow());
        if (pedido[0]) {
            aguarda(b::isFocusOwner);
        }
        noEdt(b::doClick);
    }

    /** Puts the text in a text field or area of a form, replacing what it held. */
    public static void digita(Object form, String nome, String texto) {
        JTextComponent f = campo(form, nome);
        noEdt(() -> f.setText(texto));
    }

    /** Enter in a field that acts on it: its action, as Enter fires it in the focused field. */
    public static void enter(Object form, String nome) {
        JTextField f = campo(form, nome);
        noEdt(f::postActionEvent);
    }

    /** The text of a label or a text field of a form. */
    public static String texto(Object form, String nome) {
        Object c = campo(form, nome);
        return c instanceof JLabel ? ((JLabel) c).getText() : ((JTextField) c).getText();
    }

    /** The record number a register form shows in its jLabel_IDREGISTRO. */
    public static String codigo(Object form) {
        return ((JLabel) campo(form, "jLabel_IDREGISTRO")).getText();
    }

    /** Selects the combo item whose text is that of item; fails when the combo has none. */
    public static void escolhe(Object form, String combo, Object item) {
        JComboBox<?> c = campo(form, combo);
        noEdt(() -> {
            for (int i = 0; i < c.getItemCount(); i++) {
                if (String.valueOf(c.getItemAt(i)).equals(String.valueOf(item))) {
                    c.setSelectedIndex(i);
                    return;
                }
            }
            throw new AssertionError(item + " not in " + combo);
        });
    }

    /** Sends a key press and release to a component, as typing it would. */
    public static void tecla(Component c, int keyCode) {
        noEdt(() -> {
            long t = System.currentTimeMillis();
            c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, t, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
            c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_RELEASED, t, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
        });
    }

    /** The first showing window of that class, waiting up to five seconds, once it is ready. */
    public static <T extends Window> T janela(Class<T> tipo) {
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (tipo.isInstance(w) && w.isShowing()) {
                    return pronta(tipo.cast(w));
                }
            }
            espera(50);
        }
        return null;
    }

    /** The newest showing window of that class (each click opens a new one). */
    public static <T extends Window> T ultima(Class<T> tipo) {
        T achada = null;
        for (Window w : Window.getWindows()) {
            if (tipo.isInstance(w) && w.isShowing()) {
                achada = tipo.cast(w);
            }
        }
        return achada;
    }

    /** How many windows of that class are showing. */
    public static int quantas(Class<? extends Window> tipo) {
        int n = 0;
        for (Window w : Window.getWindows()) {
            if (tipo.isInstance(w) && w.isShowing()) {
                n++;
            }
        }
        return n;
    }

    /** Builds a form on the EDT, as the program builds it, without showing it. */
    public static <T> T cria(Supplier<T> construtor) {
        Object[] criado = new Object[1];
        noEdt(() -> criado[0] = construtor.get());
        @SuppressWarnings("unchecked")
        T t = (T) criado[0];
        return t;
    }

    /** Builds a window on the EDT and shows it; returns once it is ready. */
    @SuppressWarnings("unchecked")
    public static <T extends Window> T mostra(Supplier<T> cria) {
        Object[] janela = new Object[1];
        noEdt(() -> {
            T w = cria.get();
            w.setVisible(true);
            janela[0] = w;
        });
        return pronta((T) janela[0]);
    }

    /**
     * Waits, up to five seconds, until a component of the window holds the focus, as a person
     * sees it before acting on it: the focus reaches a new window some time after it shows, and
     * the field it lands on acts when it loses it again.
     */
    private static <T extends Window> T pronta(T w) {
        aguarda(() -> !w.isShowing() || w.getFocusOwner() != null);
        noEdt(() -> {
        });
        return w;
    }

    /** Waits up to five seconds for the condition to hold. */
    private static void aguarda(BooleanSupplier condicao) {
        for (int i = 0; i < 100 && !condicao.getAsBoolean(); i++) {
            espera(50);
        }
    }

    private static void espera(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Disposes every window, so that the next test starts with none, and waits until the focus
     * has left them: the field that held it acts on losing it, and must not do so in the next test.
     */
    public static void fechaTudo() {
        noEdt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
        aguarda(() -> KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() == null);
        noEdt(() -> {
        });
    }

    public static <T extends Component> T procura(Container raiz, Class<T> tipo) {
        for (Component c : raiz.getComponents()) {
            if (tipo.isInstance(c)) {
                return tipo.cast(c);
            }
            if (c instanceof Container) {
                T achado = procura((Container) c, tipo);
                if (achado != null) {
                    return achado;
                }
            }
        }
        return null;
    }

    /** The texts of every page of a filled report, in order. */
    public static List<String> textos(JasperPrint impresso) {
        List<String> textos = new ArrayList<>();
        for (JRPrintPage pagina : impresso.getPages()) {
            for (JRPrintElement e : pagina.getElements()) {
                if (e instanceof JRPrintText) {
                    textos.add(((JRPrintText) e).getFullText());
                }
            }
        }
        return textos;
    }

    /** Runs a statement with parameters on the program's database. */
    public static int sql(String sql, Object... params) {
        try (Connection con = Conexao_Local.AbreConexao(); PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            return ps.executeUpdate();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The first column of the first row, or null. */
    public static Object valor(String sql, Object... params) {
        List<Object[]> linhas = linhas(sql, params);
        return linhas.isEmpty() ? null : linhas.get(0)[0];
    }

    /** MAX(COD) + 1 of a table of the program's database. */
    public static int proximoCodigo(String tabela) {
        return ((Number) valor("SELECT COALESCE(MAX(COD), 0) + 1 FROM " + tabela)).intValue();
    }

    public static List<Object[]> linhas(String sql, Object... params) {
        try (Connection con = Conexao_Local.AbreConexao(); PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            List<Object[]> lista = new ArrayList<>();
            try (ResultSet rs = ps.executeQuery()) {
                int n = rs.getMetaData().getColumnCount();
                while (rs.next()) {
                    Object[] linha = new Object[n];
                    for (int i = 0; i < n; i++) {
                        linha[i] = rs.getObject(i + 1);
                    }
                    lista.add(linha);
                }
            }
            return lista;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs a statement on the fiscal program's database (Conexao_Externa); for a query, returns
     * the first column of the first row, or null.
     */
    public static Object externo(String sql, Object... params) {
        try (Connection con = Conexao_Externa.AbreConexao(); PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            if (!ps.execute()) {
                return null;
            }
            try (ResultSet rs = ps.getResultSet()) {
                return rs.next() ? rs.getObject(1) : null;
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
