// Stand-in for the de.mn77.tagterminal library: a program's error, shown with its label.
package de.mn77.tagterminal.exception;

import de.mn77.base.error.Err;
import de.mn77.base.sys.MOut;

public abstract class A_TT_Error extends RuntimeException {

	private static final long	serialVersionUID	= 1L;
	private final String		label;


	public A_TT_Error( final String label ) {
		this.label = label;
	}

	public A_TT_Error( final String label, final String message ) {
		super( message );
		this.label = label;
	}

	public A_TT_Error( final String label, final Throwable cause ) {
		super( cause.getMessage(), cause );
		this.label = label;
	}

	public void show() {
		this.show( this );
	}

	public void show( final Throwable t ) {
		MOut.echo( this.label + ": " );
		Err.show( t );
	}

}
