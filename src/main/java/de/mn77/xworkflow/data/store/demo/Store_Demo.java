package de.mn77.xworkflow.data.store.demo;

import de.mn77.tagterminal.store.I_Store;

/**
 * A store that keeps its items in memory, starting with the demo items.
 */
public class Store_Demo implements I_Store {

	private final Store_Demo_Data items;


	public Store_Demo(final int storeID) {
		this.items = new Store_Demo_Data(storeID);
	}

	@Override
	public boolean canTags() {
		// The demo data keeps no tags.
		return false;
	}

	@Override
	public Store_Demo_Data items() {
		return this.items;
	}

}
