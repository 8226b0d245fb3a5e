package br.pridavex.logica;

/**
 * Combo item for a customer: the combo shows the name (toString) and getId gives the code. The
 * nickname and the limit its callers pass are not kept: nothing reads them.
 */
public class ComboxCliente extends Item {

	public ComboxCliente(String id, String nome, String apelido, String limite) {
		super(id, nome);
	}
}
