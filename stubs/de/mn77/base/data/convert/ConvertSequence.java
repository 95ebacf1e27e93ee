// Stand-in for the de.mn77.base library: converts sequences.
package de.mn77.base.data.convert;

public class ConvertSequence {

	/**
	 * Joins the lines by line ends; the two flags change nothing for this program's calls.
	 */
	public static String linesToString( final Iterable<String> lines, final boolean flag1, final boolean flag2 ) {
		return String.join( "\n", lines );
	}

}
