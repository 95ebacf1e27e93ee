// Stand-in for the de.mn77.base library: a table of rows on an ArrayList.
package de.mn77.base.data.struct.table;

import de.mn77.base.data.struct.I_List;
import de.mn77.base.data.struct.SimpleList;

import java.util.ArrayList;

public class ArrayTable extends ArrayList<Object[]> implements I_Table<Object> {

	private static final long serialVersionUID = 1L;


	public ArrayTable( final int columns ) {
		super();
	}

	@Override
	public void addRow( final Object[] row ) {
		this.add( row );
	}

	/**
	 * Sorts by the given columns, counted from 1; a negative number sorts that column descending.
	 */
	@Override
	@SuppressWarnings( { "unchecked", "rawtypes" } )
	public void sort( final int[] columns ) {
		this.sort( ( a, b ) -> {
			for( final int column : columns ) {
				final int result = ((Comparable)a[Math.abs( column ) - 1]).compareTo( b[Math.abs( column ) - 1] );
				if( result != 0 )
					return column < 0 ? -result : result;
			}
			return 0;
		} );
	}

	/**
	 * The values of one column, counted from 0.
	 */
	@Override
	public I_List<Object> getColumn( final int index ) {
		final SimpleList<Object> result = new SimpleList<>( this.size() );
		for( final Object[] row : this )
			result.add( row[index] );
		return result;
	}

}
