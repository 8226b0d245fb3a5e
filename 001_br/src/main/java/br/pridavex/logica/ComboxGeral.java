package br.pridavex.logica;

/**
 * Combo item (COD, NOME): the combo shows the name (toString).
 */
public class ComboxGeral extends Item {

	public ComboxGeral(String cod, String nome) {
		super(cod, nome);
	}
}
