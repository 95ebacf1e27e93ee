// Stand-in for the de.mn77.lib.terminal library: the terminal, in raw mode while a line is typed.
package de.mn77.lib.terminal;

import de.mn77.base.sys.MInput;

import java.io.IOException;
import java.io.UncheckedIOException;

public class MTerminal {

	private boolean raw = false;


	public void print( final Object... parts ) {
		for( final Object part : parts )
			System.out.print( part );
		System.out.flush();
	}

	public boolean isInRawMode() {
		return this.raw;
	}

	/**
	 * Switches raw mode with stty; only when standard input is a terminal.
	 */
	public void setRawMode( final boolean raw ) {
		if( System.console() == null || raw == this.raw )
			return;
		try {
			new ProcessBuilder( "stty", raw ? "raw" : "-raw", raw ? "-echo" : "echo" ).redirectInput( ProcessBuilder.Redirect.INHERIT ).start().waitFor();
			this.raw = raw;
		}
		catch( final IOException e ) {
			throw new UncheckedIOException( e );
		}
		catch( final InterruptedException e ) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * One line, or null at the end of the input (Ctrl-D on an empty line). In raw mode the typed
	 * characters are echoed here, and Backspace removes the last one.
	 */
	public String readLine() {
		if( !this.raw )
			return MInput.readString();
		final StringBuilder line = new StringBuilder();
		while( true ) {
			final int c = MInput.read();
			if( c == -1 || c == 4 && line.length() == 0 )
				return null;
			if( c == '\r' || c == '\n' ) {
				this.print( "\r\n" );
				return line.toString();
			}
			if( (c == 127 || c == 8) && line.length() > 0 ) {
				line.setLength( line.length() - 1 );
				this.print( "\b \b" );
			}
			else if( c >= ' ' ) {
				line.append( (char)c );
				this.print( (char)c );
			}
		}
	}

}
