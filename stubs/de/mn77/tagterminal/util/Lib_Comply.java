// Stand-in for the de.mn77.tagterminal library: checks what the user typed.
package de.mn77.tagterminal.util;

import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.tagterminal.exception.TagTerminalException;

public class Lib_Comply {

	public static Integer checkStoreID( final I_DataStoreManager dsm, final String id ) {
		final Integer store = Integer.valueOf( id );
		if( !dsm.getDataStoreMap().containsKey( store ) )
			throw new TagTerminalException( "Store " + id + " does not exist" );
		return store;
	}

}
