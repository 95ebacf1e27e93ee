// Stand-in for the de.mn77.tagterminal library: a command on one item.
package de.mn77.tagterminal.task;

import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.tagterminal.data.container.IdMap;

public abstract class A_Task_Item extends A_Task {

	public A_Task_Item( final I_DataStoreManager dsm, final IdMap idMap, final String[] input, final int minArgs, final Integer maxArgs, final boolean trash ) {
		super( dsm, idMap, input, minArgs, maxArgs );
	}

}
