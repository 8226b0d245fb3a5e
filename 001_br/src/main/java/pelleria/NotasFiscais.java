package pelleria;

/**
 * The local notes' row (NFE_LocalDao, pelleria.TableModelNotasFiscais): the same bean as
 * br.pridavex.logica.NotasFiscais.
 */
public class NotasFiscais extends br.pridavex.logica.NotasFiscais {
}
