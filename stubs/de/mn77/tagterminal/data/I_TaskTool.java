// Stand-in for the de.mn77.tagterminal library: what the commands do with the program's items.
package de.mn77.tagterminal.data;

import de.mn77.base.data.group.Group2;
import de.mn77.base.sys.file.MDir;
import de.mn77.tagterminal.data.container.I_ItemData;

import java.io.File;
import java.util.List;

public interface I_TaskTool<T extends I_ItemData> {

	T clone( T item );

	T combine( List<I_ItemData> items );

	String convert( T item, OUTPUT_FORMAT format );

	void diff( T item1, T item2, boolean gui );

	Group2<EDIT_RESULT, T> edit( T item, boolean gui );

	void export( MDir dir, T item );

	String getPrefix();

	T importItem( File file );

	T newItem( boolean gui );

	Group2<EDIT_RESULT, I_ItemData> rename( T item, boolean gui );

}
