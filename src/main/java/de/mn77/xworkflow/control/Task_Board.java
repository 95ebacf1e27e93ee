/*
 * Builds the board listing. It searches every data store, or one chosen store, for all items or
 * for items carrying the given tags. It then prints the most recently changed hits, each with a
 * number, its change date and its title. Each store's hits are sorted newest first and registered
 * in a new IdMap. That map supplies the printed numbers and is returned for later commands. One
 * shared table collects items from all stores, so the output is ordered by change date across
 * stores.
 */
package de.mn77.xworkflow.control;

import de.mn77.base.data.datetime.I_DateTime;
import de.mn77.base.data.struct.I_List;
import de.mn77.base.data.struct.table.ArrayTable;
import de.mn77.base.data.struct.table.I_Table;
import de.mn77.base.data.struct.table.type.TypeTable2;
import de.mn77.base.data.util.U_StringArray;
import de.mn77.base.sys.MOut;
import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.tagterminal.data.container.IdMap;
import de.mn77.tagterminal.data.container.ItemID;
import de.mn77.tagterminal.data.container.SearchResult;
import de.mn77.tagterminal.data.container.SearchResultItem;
import de.mn77.tagterminal.store.I_Store;
import de.mn77.tagterminal.task.A_Task;
import de.mn77.tagterminal.util.Lib_Comply;
import de.mn77.xworkflow.data.container.WorkflowItem;

import java.util.Map;

public class Task_Board extends A_Task {

	private final static int MAX = 14;
	private final boolean all;


	public Task_Board( final I_DataStoreManager dsm, final IdMap idMap, final String[] input, final boolean all ) {
		super( dsm, idMap, input, 0, null );
		this.all = all;
	}


	@Override
	public void showResult( final IdMap map, final Iterable<Object> items ) {
		final StringBuilder sb = new StringBuilder();

		final Map<String, Integer> numbers = map.computeMap();

		for( final Object i : items ) {
			final WorkflowItem item = (WorkflowItem)i;
			this.iCell( sb, numbers.get( item.getID().getAbsolute() ), item.getChanged(), item.getTitle() );
		}

		MOut.print( sb.toString() );
	}


	@Override
	protected IdMap exec( final I_DataStoreManager dsm, final IdMap idMap, final String[] args ) {
		Integer storeID = null;
		String[] search = args;

		// A leading single digit from 1 to 9 selects a store. For example, board 2 urgent searches
		// only store 2 for the tag urgent. The digit is then dropped from the search words.
		if( search.length >= 1 && search[0].matches( "[1-9]" ) ) {
			storeID = Lib_Comply.checkStoreID( dsm, search[0] );
			search = U_StringArray.cutFrom( search, 1 );
		}

		// Lowercasing happens in place, so when no digit was cut off this also changes the
		// caller's args array.
		for( int i = 0; i < search.length; i++ )
			search[i] = search[i].toLowerCase();

		final IdMap newMap = new IdMap();
		final I_Table<Object> table = new ArrayTable( 2 );

		for( final Map.Entry<Integer, I_Store> store : dsm.getDataStoreMap().entrySet() ) {
			// A tag search skips any store that cannot hold tags.
			if( search.length != 0 && !store.getValue().canTags() )
				continue;
			if( storeID != null && store.getKey() != storeID )
				continue;

			final SearchResult result = search.length == 0
				? store.getValue().items().searchAll()
				: store.getValue().items().searchTags( search, true );

			final TypeTable2<SearchResultItem, I_DateTime> items = new TypeTable2<>( SearchResultItem.class, I_DateTime.class );

			for( final SearchResultItem sri : result ) {
				final ItemID id = sri.getID();
				final WorkflowItem item = (WorkflowItem)store.getValue().items().getItem( id, false );
				table.addRow( new Object[] { item, item.getChanged() } );
				items.add( new Object[] { sri, item.getChanged() } );
			}

			// The per-store list is sorted on its date column in reverse, newest first, before it
			// is handed to the IdMap that assigns the numbers.
			items.sort( new int[] { -2 } );
			newMap.put( store.getKey(), items.getColumn0(), result.hasTags() );
		}

		table.sort( new int[] { 2 } );
		// Without all, only the newest MAX items, the last rows, are shown.
		final I_List<Object> rows = table.getColumn( 0 );
		// For example, with 20 rows the 6 oldest are removed from the front and 14 remain, printed
		// from oldest to newest.
		while( !this.all && rows.size() > Task_Board.MAX )
			rows.removeIndex( 0 );
		this.showResult( newMap, rows );

		return newMap;
	}


	private void iCell( final StringBuilder sb, final Integer number, final I_DateTime changed, final String title ) {
		sb.append( "  " );
		sb.append( number );
		sb.append( " |  " );

		final String dateString = changed.getDate().toStringDE();
		sb.append( dateString );

		sb.append( "  " );
		sb.append( title );
		sb.append( "\n" );
	}

}
