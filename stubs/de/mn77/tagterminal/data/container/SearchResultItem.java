// Stand-in for the de.mn77.tagterminal library: one item a search found.
package de.mn77.tagterminal.data.container;

public class SearchResultItem {

	private final ItemID id;


	public SearchResultItem( final ItemID id, final String title, final String[] tags ) {
		this.id = id;
	}

	public ItemID getID() {
		return this.id;
	}

}
