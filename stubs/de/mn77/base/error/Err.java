// Stand-in for the de.mn77.base library: throws and shows errors.
package de.mn77.base.error;

import de.mn77.base.sys.MOut;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;

public class Err {

	public static void invalid( final String message ) {
		throw new IllegalArgumentException( message );
	}

	public static void ifNull( final Object o ) {
		Objects.requireNonNull( o, "Value is null" );
	}

	public static void ifOutOfBounds( final int min, final int max, final int value ) {
		if( value < min || value > max )
			throw new IndexOutOfBoundsException( value + " is not within " + min + ".." + max );
	}

	public static void show( final Throwable t ) {
		MOut.print( t.getMessage() == null ? t.toString() : t.getMessage() );
		final StringWriter trace = new StringWriter();
		t.printStackTrace( new PrintWriter( trace ) );
		MOut.temp( trace.toString() );
	}

	public static void exit( final Throwable t ) {
		Err.show( t );
		System.exit( 1 );
	}

}
