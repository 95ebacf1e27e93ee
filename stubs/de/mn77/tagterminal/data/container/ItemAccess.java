// Stand-in for the de.mn77.tagterminal library: finds the item that a board number names.
package de.mn77.tagterminal.data.container;

import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.tagterminal.exception.TagTerminalException;
import de.mn77.tagterminal.store.I_Store;

public class ItemAccess {

	private final I_Store	store;
	private final ItemID	id;


	public ItemAccess( final I_DataStoreManager dsm, final IdMap idMap, final String reference, final boolean trash ) {
		if( !reference.matches( "\\d{1,9}" ) || Integer.parseInt( reference ) < 1 || Integer.parseInt( reference ) > idMap.size() )
			throw new TagTerminalException( "Not on the board: " + reference );
		this.id = idMap.get( Integer.parseInt( reference ) - 1 );
		this.store = dsm.getDataStoreMap().get( this.id.store );
	}

	public I_Store getStore() {
		return this.store;
	}

	public ItemID getID() {
		return this.id;
	}

}
