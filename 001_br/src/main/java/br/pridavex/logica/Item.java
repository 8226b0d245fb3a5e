package br.pridavex.logica;

/**
 * Combo item: the combo shows the name (toString) and getId gives the code.
 */
public class Item {

	private String id;
	private String nome;

	public Item(String id, String nome) {
		this.id = id;
		this.nome = nome;
	}

	public String getId() {
		return id;
	}

	@Override
	public String toString() {
		return nome;
	}
}
