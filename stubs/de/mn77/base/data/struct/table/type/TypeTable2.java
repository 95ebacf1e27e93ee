// Stand-in for the de.mn77.base library: a table of two typed columns.
package de.mn77.base.data.struct.table.type;

import de.mn77.base.data.struct.I_List;
import de.mn77.base.data.struct.table.ArrayTable;

public class TypeTable2<A, B> extends ArrayTable {

	private static final long serialVersionUID = 1L;


	public TypeTable2( final Class<A> type1, final Class<B> type2 ) {
		super( 2 );
	}

	@SuppressWarnings( "unchecked" )
	public I_List<A> getColumn0() {
		return (I_List<A>)(I_List<?>)this.getColumn( 0 );
	}

}
