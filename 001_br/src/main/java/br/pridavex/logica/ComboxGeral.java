package br.pridavex.logica;

/**
 * Combo item (COD, NOME): the combo shows the name (toString).
 */
public class ComboxGeral {

	private String cod;
	private String nome;

	public ComboxGeral(String cod, String nome) {
		this.cod = cod;
		this.nome = nome;
	}

	@Override
	public String toString() {
		return nome;
	}
}
