// Stand-in for the de.mn77.base library: string helpers.
package de.mn77.base.data.util;

public class Lib_String {

	public static String sequence( final char c, final int length ) {
		return String.valueOf( c ).repeat( length );
	}

}
