/*
 * Checked exception that only passes its message text to Exception.
 */
package utilitarios;

public class LtpUtilException extends Exception{
	
	public LtpUtilException(String motivo){
		super(motivo);
	}
}
