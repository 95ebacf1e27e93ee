// Stand-in for the de.mn77.base library: reads standard input through one shared reader.
package de.mn77.base.sys;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class MInput {

	private static InputStream		source	= null;
	private static BufferedReader	reader	= null;


	/**
	 * One line, or null at the end of the input.
	 */
	public static String readString() {
		try {
			return MInput.reader().readLine();
		}
		catch( final IOException e ) {
			throw new UncheckedIOException( e );
		}
	}

	/**
	 * One character, or -1 at the end of the input.
	 */
	public static int read() {
		try {
			return MInput.reader().read();
		}
		catch( final IOException e ) {
			throw new UncheckedIOException( e );
		}
	}

	private static BufferedReader reader() {
		// A new System.in (System.setIn) gets a new reader.
		if( MInput.source != System.in ) {
			MInput.source = System.in;
			MInput.reader = new BufferedReader( new InputStreamReader( System.in, StandardCharsets.UTF_8 ) );
		}
		return MInput.reader;
	}

}
