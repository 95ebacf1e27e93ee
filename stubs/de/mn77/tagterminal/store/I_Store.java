// Stand-in for the de.mn77.tagterminal library: a store of items.
package de.mn77.tagterminal.store;

import de.mn77.tagterminal.data.container.I_ItemData;

public interface I_Store {

	boolean canTags();

	I_Store_Items<? extends I_ItemData> items();

}
