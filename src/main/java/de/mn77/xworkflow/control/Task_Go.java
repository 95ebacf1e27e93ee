/*
 * Walks through the text of one item as a checklist. The item named by the single argument is
 * resolved through the current IdMap. Each non-blank line is then printed, trimmed, behind an
 * empty box.
 */
package de.mn77.xworkflow.control;

import de.mn77.base.data.convert.ConvertString;
import de.mn77.base.data.struct.I_List;
import de.mn77.base.sys.MInput;
import de.mn77.base.sys.MOut;
import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.tagterminal.data.container.IdMap;
import de.mn77.tagterminal.data.container.ItemAccess;
import de.mn77.tagterminal.task.A_Task_Item;
import de.mn77.tagterminal.util.Lib_TTOut;
import de.mn77.xworkflow.data.container.WorkflowItem;

public class Task_Go extends A_Task_Item {

	public Task_Go( final I_DataStoreManager dsm, final IdMap map, final String[] input ) {
		super( dsm, map, input, 1, 1, false );
	}


	@Override
	protected IdMap exec( final I_DataStoreManager dsm, final IdMap idMap, final String[] args ) {
		final ItemAccess source = new ItemAccess( dsm, idMap, args[0], false );
		final WorkflowItem item = (WorkflowItem)source.getStore().items().getItem( source.getID(), true );

		final I_List<String> lines = ConvertString.toLines( item.text );
		for( String line : lines ) {
			line = line.trim();
			if( line.length() > 0 ) {
				Lib_TTOut.echoIndent();
				MOut.echo( "[ ] " );
				MOut.echo( line );
				// Waits for a line of input before printing the next entry, so the lines appear
				// one at a time.
				MInput.readString();
			}
		}
		Lib_TTOut.print();

		// Builds the next IdMap from the current one and the item reference given as the argument.
		return new IdMap( idMap, args[0] );
	}

}
