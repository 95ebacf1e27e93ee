// Stand-in for the de.mn77.tagterminal library: a command failed, with a message for the user.
package de.mn77.tagterminal.exception;

public class TagTerminalException extends RuntimeException {

	private static final long serialVersionUID = 1L;


	public TagTerminalException( final String message ) {
		super( message );
	}

}
