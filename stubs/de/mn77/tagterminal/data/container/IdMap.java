// Stand-in for the de.mn77.tagterminal library: the board's numbering; number n is the item at index n-1.
package de.mn77.tagterminal.data.container;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IdMap extends ArrayList<ItemID> {

	private static final long serialVersionUID = 1L;


	public IdMap() {}

	/**
	 * Keeps the old numbers after a task that used the item the reference names.
	 */
	public IdMap( final IdMap old, final String reference ) {
		super( old );
	}

	/**
	 * Numbers the items on, in the given order.
	 */
	public void put( final int store, final Iterable<SearchResultItem> items, final boolean hasTags ) {
		for( final SearchResultItem item : items )
			this.add( item.getID() );
	}

	/**
	 * Absolute ID to number.
	 */
	public Map<String, Integer> computeMap() {
		final Map<String, Integer> result = new HashMap<>();
		for( int i = 0; i < this.size(); i++ )
			result.put( this.get( i ).getAbsolute(), i + 1 );
		return result;
	}

}
