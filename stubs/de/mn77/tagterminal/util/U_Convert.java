// Stand-in for the de.mn77.tagterminal library: converts text.
package de.mn77.tagterminal.util;

import de.mn77.base.data.struct.I_List;

public class U_Convert {

	/**
	 * Removes the blank lines at the start and at the end.
	 */
	public static void removeEmptyLines( final I_List<String> lines ) {
		while( lines.size() > 0 && lines.get( 0 ).isBlank() )
			lines.removeIndex( 0 );
		while( lines.size() > 0 && lines.get( lines.size() - 1 ).isBlank() )
			lines.removeIndex( lines.size() - 1 );
	}

}
