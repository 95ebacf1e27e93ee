package de.mn77.xworkflow.error;

import de.mn77.tagterminal.exception.A_TT_Error;
import de.mn77.xworkflow.Main;

/**
 * Every constructor passes the program name, Main.NAME, as the label to the superclass.
 */
public class Err_Workflow extends A_TT_Error {

	private static final long serialVersionUID = -5038056445451302522L;


	public Err_Workflow() {
		super( Main.NAME );
	}

	public Err_Workflow( final String message ) {
		super( Main.NAME, message );
	}

	public Err_Workflow( final Throwable t ) {
		super( Main.NAME, t );
	}

}
