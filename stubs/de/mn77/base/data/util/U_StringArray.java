// Stand-in for the de.mn77.base library: string array helpers.
package de.mn77.base.data.util;

import java.util.Arrays;

public class U_StringArray {

	public static String[] cutFrom( final String[] array, final int from ) {
		return Arrays.copyOfRange( array, from, array.length );
	}

}
