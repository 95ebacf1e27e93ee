// Stand-in for the de.mn77.base library: converts strings.
package de.mn77.base.data.convert;

import de.mn77.base.data.struct.I_List;
import de.mn77.base.data.struct.SimpleList;

import java.util.Arrays;

public class ConvertString {

	public static I_List<String> toLines( final String s ) {
		final String[] lines = s.split( "\r?\n", -1 );
		final SimpleList<String> result = new SimpleList<>( lines.length );
		result.addAll( Arrays.asList( lines ) );
		return result;
	}

}
