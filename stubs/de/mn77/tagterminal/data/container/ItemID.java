// Stand-in for the de.mn77.tagterminal library: an item's ID within its store.
package de.mn77.tagterminal.data.container;

public class ItemID {

	public final int	store;
	public final int	internalID;


	public ItemID( final int store, final int internalID ) {
		this.store = store;
		this.internalID = internalID;
	}

	/**
	 * "store:internalID", e.g. "1:3".
	 */
	public String getAbsolute() {
		return this.store + ":" + this.internalID;
	}

	@Override
	public String toString() {
		return this.getAbsolute();
	}

}
