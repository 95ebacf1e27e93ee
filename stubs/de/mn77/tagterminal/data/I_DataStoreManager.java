// Stand-in for the de.mn77.tagterminal library: the configured stores, the task tool and the editors.
package de.mn77.tagterminal.data;

import de.mn77.tagterminal.store.I_Store;

import java.util.SortedMap;

public interface I_DataStoreManager {

	void connect() throws Exception;

	SortedMap<Integer, I_Store> getDataStoreMap();

	I_TaskTool<?> getTaskTool();

	/**
	 * The command that edits a file: the window editor with gui, else the terminal one.
	 */
	String getEditor( boolean gui );

}
