/*
 * Keeps items in memory for demonstration, seeded with three workflows under IDs 1 to 3 of the
 * given store. All items live in one list indexed by ID. Deleting blanks a slot, and listing and
 * search skip the blanks through getAllItems. Trash operations and tag search do nothing or return
 * empty results, and requestMetaData returns null. Nothing is written anywhere, so changes last
 * only as long as the object.
 */
package de.mn77.xworkflow.data.store.demo;

import de.mn77.base.data.datetime.MDateTime;
import de.mn77.base.error.Err;
import de.mn77.base.sys.MOut;
import de.mn77.tagterminal.data.ITEM_META_TYPE;
import de.mn77.tagterminal.data.container.ItemID;
import de.mn77.tagterminal.data.container.ItemMetaData;
import de.mn77.tagterminal.data.container.SearchResult;
import de.mn77.tagterminal.data.container.SearchResultItem;
import de.mn77.tagterminal.store.I_Store_Items;
import de.mn77.xworkflow.data.container.WorkflowItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class Store_Demo_Data implements I_Store_Items<WorkflowItem> {

	/**
	 * An item's internalID is its 1-based list position, so ID n lives at index n-1. A deleted
	 * item leaves an empty (null) place, so the other IDs stay as they are.
	 */
	private final ArrayList<WorkflowItem> data = new ArrayList<WorkflowItem>();
	/**
	 * Stamped into every ItemID this store creates, both the seeded ones and those from add.
	 */
	private final int storeID;


	public Store_Demo_Data(final int storeID) {
		this.storeID = storeID;

		final WorkflowItem s1 = new WorkflowItem(new ItemID(storeID, 1), "Posteingang", "Öffnen\nLesen\nBeantworten\nArchivieren", new MDateTime(), new MDateTime(), 0, false, null);
		final WorkflowItem s2 = new WorkflowItem(new ItemID(storeID, 2), "Neuer Artikel", "Daten sammeln\nIn DB anlegen\nPrüfen", new MDateTime(), new MDateTime(), 0, false, null);
		final WorkflowItem s3 = new WorkflowItem(new ItemID(storeID, 3), "Artikel löschen", "Alles prüfen\nLager leer\nIn DB löschen\n", new MDateTime(), new MDateTime(), 0, false, null);
		this.data.add(s1);
		this.data.add(s2);
		this.data.add(s3);
	}

	@Override
	public ItemID add(final WorkflowItem s) {
		// The new ID is the new size, i.e. the position the item is appended at; the stored item
		// carries it.
		final ItemID id = new ItemID(this.storeID, this.data.size() + 1);
		// The stored copy gets the new ID while the passed item is left as it is, so callers must
		// use the returned ID.
		this.data.add(new WorkflowItem(id, s.getTitle(), s.text, s.getCreated(), s.getChanged(), s.getHits(), s.getTrash(), s.getTags()));
		return id;
	}

	public void delete(final ItemID id) {
		// Blanking instead of removing keeps positions stable. Deleting ID 2 of three leaves [s1,
		// null, s3], so ID 3 still maps to index 2, and the size stays 3, so the next add gets ID
		// 4.
		this.data.set(id.internalID - 1, null);
	}

	public void deleteAll() {
		// With the list empty the next add starts again at ID 1.
		this.data.clear();
	}

	public List<WorkflowItem> getAllItems() {
		final List<WorkflowItem> result = new ArrayList<WorkflowItem>();
		result.addAll(this.data);
		// Filtering a copy drops the blank slots without shifting the positions that IDs depend
		// on.
		result.removeIf(Objects::isNull);
		return result;
	}

	@Override
	public Collection<ItemMetaData> getAllMetaData() {
		final ArrayList<ItemMetaData> result = new ArrayList<ItemMetaData>();
		for(final WorkflowItem s : this.getAllItems()) {
			// Each item is wrapped in a new ItemMetaData, so callers get metadata objects rather
			// than the stored items.
			final ItemMetaData item = new ItemMetaData(s);
			result.add(item);
		}
		return result;
	}

	public WorkflowItem getItem(final int id) {
		// The range check uses 1 and the list size; a deleted ID inside that range still passes
		// and yields null.
		this.iCheckID(id);
		return this.data.get(id - 1);
	}

	@Override
	public WorkflowItem getItem(final ItemID id, final boolean count) {
		// Reads the slot directly and does not use count; a deleted ID yields null, and an ID
		// beyond the size makes ArrayList throw IndexOutOfBoundsException.
		return this.data.get(id.internalID - 1);
	}

	public int getSize(final boolean trash) {
		// Nothing is ever trashed here, so the trash count is 0; otherwise it counts the items
		// that are not deleted.
		return trash ? 0 : this.getAllItems().size();
	}

	public boolean isIdValid(final ItemID id) {

		// Valid IDs are exactly 1..size, matching the list positions, less the deleted ones.
		if(id.internalID < 1 || id.internalID > this.data.size()) return false;
		return this.data.get(id.internalID - 1) != null;
	}

	public boolean isInTrash(final ItemID id) {
		return false;
	}

	public void moveToTrash(final ItemID id) {
	}

	@Override
	public List requestMetaData(final ITEM_META_TYPE sort, final boolean asc, final int requestedAmount) {
		return null;
	}

	public SearchResult search(final String[] sa, final boolean or, final boolean onlyTitle) {
		final SearchResult result = new SearchResult(false);
		for(final WorkflowItem s : this.getAllItems()) {
			// With onlyTitle the body is swapped for an empty string, so only the title can match.
			final String text = onlyTitle ? "" : s.text;
			if(this.iSearch(sa, s.getTitle(), text, or)) {
				final SearchResultItem item = new SearchResultItem(s.getID(), s.getTitle(), null);
				result.add(item);
			}
		}
		return result;
	}

	@Override
	public SearchResult searchAll() {
		final SearchResult result = new SearchResult(false);
		for(final WorkflowItem s : this.getAllItems()) {
			final SearchResultItem item = new SearchResultItem(s.getID(), s.getTitle(), null);
			result.add(item);
		}
		return result;
	}

	@Override
	public SearchResult searchTags(final String[] searchTags, final boolean or) {
		return new SearchResult(false);
	}

	public SearchResult trash() {
		return new SearchResult(false);
	}

	public void unTrash(final ItemID id) {
	}

	@Override
	public void update(final WorkflowItem s) {
		MOut.temp("Save: ID=" + s.getID() + "  Title=" + s.getTitle());
		// The item goes into the slot of its own ID, so it must come from this store; updating a
		// deleted ID fills its slot again.
		this.data.set(s.getID().internalID - 1, s);
	}

	private void iCheckID(final int id) {
		Err.ifOutOfBounds(1, this.data.size(), id);
	}

	private boolean iSearch(final String[] search, final String title, final String text, final boolean or) {

		// Only title and text are lowercased, so search terms must already be lower case: "lesen"
		// matches the body line "Lesen", but "Lesen" itself never matches.
		if(or) {
			for(final String s : search)
				if(title.toLowerCase().contains(s) || text.toLowerCase().contains(s)) return true;
			return false;
		}
		// In AND mode each term must appear in the title or the body, each term on its own. An
		// empty term array gives true here and false in OR mode.
		for(final String s : search)
			if(!(title.toLowerCase().contains(s) || text.toLowerCase().contains(s))) return false;
		return true;
	}
}
