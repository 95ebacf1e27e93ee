// Stand-in for the de.mn77.lib.terminal library: foreground colours as ANSI escape sequences.
package de.mn77.lib.terminal;

public enum CSI_COLOR_FG {

	WHITE( 97 ), GREEN( 32 ), DARKGRAY( 90 ), LIGHTMAGENTA( 95 ), DEFAULT( 39 );


	private final int code;


	CSI_COLOR_FG( final int code ) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\033[" + this.code + "m";
	}

}
