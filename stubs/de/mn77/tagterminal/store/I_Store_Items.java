// Stand-in for the de.mn77.tagterminal library: the items of a store.
package de.mn77.tagterminal.store;

import de.mn77.tagterminal.data.ITEM_META_TYPE;
import de.mn77.tagterminal.data.container.I_ItemData;
import de.mn77.tagterminal.data.container.ItemID;
import de.mn77.tagterminal.data.container.ItemMetaData;
import de.mn77.tagterminal.data.container.SearchResult;

import java.util.Collection;
import java.util.List;

public interface I_Store_Items<T extends I_ItemData> {

	ItemID add( T item );

	void delete( ItemID id );

	Collection<ItemMetaData> getAllMetaData();

	T getItem( ItemID id, boolean count );

	List<ItemMetaData> requestMetaData( ITEM_META_TYPE sort, boolean asc, int requestedAmount );

	SearchResult searchAll();

	SearchResult searchTags( String[] tags, boolean or );

	void update( T item );

}
