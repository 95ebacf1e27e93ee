// Stand-in for the de.mn77.base library: a list on an ArrayList.
package de.mn77.base.data.struct;

import java.util.ArrayList;

public class SimpleList<T> extends ArrayList<T> implements I_List<T> {

	private static final long serialVersionUID = 1L;


	public SimpleList( final int capacity ) {
		super( capacity );
	}

	@Override
	public T removeIndex( final int index ) {
		return this.remove( index );
	}

}
