// Stand-in for the de.mn77.lib.terminal library: background colours as ANSI escape sequences.
package de.mn77.lib.terminal;

public enum CSI_COLOR_BG {

	BLUE( 44 ), DEFAULT( 49 );


	private final int code;


	CSI_COLOR_BG( final int code ) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\033[" + this.code + "m";
	}

}
