package de.mn77.xworkflow.error;

import de.mn77.tagterminal.exception.A_TT_Error;

/**
 * Every constructor passes the same fixed "Xemy-Workflow" label to the superclass.
 */
public class Err_Workflow extends A_TT_Error {

	private static final long serialVersionUID = -5038056445451302522L;


	public Err_Workflow() {
		super( "Xemy-Workflow" );
	}

	public Err_Workflow( final String message ) {
		super( "Xemy-Workflow", message );
	}

	public Err_Workflow( final Throwable t ) {
		super( "Xemy-Workflow", t );
	}

}
