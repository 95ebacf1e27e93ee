// Stand-in for the de.mn77.tagterminal library: the program's own commands.
package de.mn77.tagterminal.control;

import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.tagterminal.data.container.IdMap;

public interface I_TaskControl {

	TASK_DEFAULT defaultTask();

	IdMap runEmpty( I_DataStoreManager dsm, IdMap idMap );

	IdMap runOpen( I_DataStoreManager dsm, IdMap idMap, String[] args );

	/**
	 * Null when the task is not the program's own.
	 */
	IdMap runTask( String task, I_DataStoreManager dsm, IdMap idMap, String[] args );

}
