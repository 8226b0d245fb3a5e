/*
 * Declares a public class with no fields, methods or behaviour.
 */
package br.pridavex.logica;

public class Frequencia {

}
