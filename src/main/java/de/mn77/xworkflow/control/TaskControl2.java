/*
 * Maps command names to this program's tasks. b or board lists the newest items, B or Board lists
 * all of them, and g or go steps through an item's lines. Any other name yields null.
 */
package de.mn77.xworkflow.control;

import de.mn77.tagterminal.control.I_TaskControl;
import de.mn77.tagterminal.control.TASK_DEFAULT;
import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.tagterminal.data.container.IdMap;

public class TaskControl2 implements I_TaskControl {

	@Override
	public TASK_DEFAULT defaultTask() {
		return TASK_DEFAULT.SHOW;
	}


	@Override
	public IdMap runEmpty( final I_DataStoreManager dsm, final IdMap idMap ) {
		// With no command, a board runs with null input and without the all flag, so it is limited
		// like a plain board.
		return new Task_Board( dsm, idMap, null, false ).exec();
	}


	@Override
	public IdMap runOpen( final I_DataStoreManager dsm, final IdMap idMap, final String[] args ) {
		return null;
	}


	@Override
	public IdMap runTask( final String task, final I_DataStoreManager dsm, final IdMap idMap, final String[] args ) {

		switch( task ) {
			case "b":
			case "board":
				return new Task_Board( dsm, idMap, args, false ).exec();
			case "B":
			case "Board":
				return new Task_Board( dsm, idMap, args, true ).exec();
			case "g":
			case "go":
				return new Task_Go( dsm, idMap, args ).exec();
		}
		return null;
	}

}
