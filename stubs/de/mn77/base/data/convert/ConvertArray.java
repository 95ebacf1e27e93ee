// Stand-in for the de.mn77.base library: converts arrays.
package de.mn77.base.data.convert;

public class ConvertArray {

	public static String toString( final String delimiter, final String[] array ) {
		return String.join( delimiter, array );
	}

}
