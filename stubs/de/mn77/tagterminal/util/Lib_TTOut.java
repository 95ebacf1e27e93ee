// Stand-in for the de.mn77.tagterminal library: indented output.
package de.mn77.tagterminal.util;

import de.mn77.base.sys.MOut;

public class Lib_TTOut {

	public static void echoIndent() {
		MOut.echo( "  " );
	}

	public static void print() {
		MOut.print( "" );
	}

}
