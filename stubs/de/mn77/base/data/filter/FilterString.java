// Stand-in for the de.mn77.base library: filters strings.
package de.mn77.base.data.filter;

public class FilterString {

	public static String removeNull( final String s ) {
		return s.replace( "\0", "" );
	}

}
