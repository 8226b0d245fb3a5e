package br.pridavex.logica;

/**
 * Combo item for a customer: the combo shows the name (toString) and getId gives the code.
 */
public class ComboxCliente {

	private String id;
	private String nome;
	private String apelido;
	private String limite;

	public ComboxCliente(String id, String nome, String apelido, String limite) {
		this.id = id;
		this.nome = nome;
		this.apelido = apelido;
		this.limite = limite;
	}

	public String getId() {
		return id;
	}

	@Override
	public String toString() {
		return nome;
	}
}
