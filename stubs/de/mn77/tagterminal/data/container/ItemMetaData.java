// Stand-in for the de.mn77.tagterminal library: what is known of an item beside its content.
package de.mn77.tagterminal.data.container;

import de.mn77.base.data.datetime.I_DateTime;

public class ItemMetaData {

	private final ItemID		id;
	private String				title;
	private final String[]		tags;
	private final int			hits;
	private final I_DateTime	created;
	private final I_DateTime	changed;
	private final boolean		trash;


	public ItemMetaData( final ItemID id, final String title, final String[] tags, final int hits, final I_DateTime created, final I_DateTime changed, final boolean trash, final int length ) {
		this.id = id;
		this.title = title;
		this.tags = tags;
		this.hits = hits;
		this.created = created;
		this.changed = changed;
		this.trash = trash;
	}

	public ItemMetaData( final ItemMetaData item ) {
		this( item.id, item.title, item.tags, item.hits, item.created, item.changed, item.trash, 0 );
	}

	public ItemID getID() {
		return this.id;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle( final String title ) {
		this.title = title;
	}

	public String[] getTags() {
		return this.tags;
	}

	public int getHits() {
		return this.hits;
	}

	public I_DateTime getCreated() {
		return this.created;
	}

	public I_DateTime getChanged() {
		return this.changed;
	}

	public boolean getTrash() {
		return this.trash;
	}

}
