// Stand-in for the de.mn77.base library: a file could not be read or written.
package de.mn77.base.error;

public class Err_FileSys extends Exception {

	private static final long serialVersionUID = 1L;


	public Err_FileSys( final String message ) {
		super( message );
	}

}
