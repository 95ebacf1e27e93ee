// Stand-in for the de.mn77.base library: a list.
package de.mn77.base.data.struct;

public interface I_List<T> extends Iterable<T> {

	T get( int index );

	int size();

	T removeIndex( int index );

}
