// Stand-in for the de.mn77.base library: a table of rows.
package de.mn77.base.data.struct.table;

import de.mn77.base.data.struct.I_List;

public interface I_Table<T> {

	void addRow( T[] row );

	void sort( int[] columns );

	I_List<T> getColumn( int index );

}
