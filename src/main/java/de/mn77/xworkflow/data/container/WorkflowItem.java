/*
 * A workflow item: the metadata kept by ItemMetaData plus a body text that cannot be reassigned
 * after construction. The text length is passed to the superclass as its last argument, so a null
 * text throws NullPointerException. toDescribe lays out ID, creation time, title, trash flag and
 * content between two 70-dash rules.
 */
package de.mn77.xworkflow.data.container;

import de.mn77.base.data.datetime.I_DateTime;
import de.mn77.base.data.util.Lib_String;
import de.mn77.tagterminal.data.container.I_ItemData;
import de.mn77.tagterminal.data.container.ItemID;
import de.mn77.tagterminal.data.container.ItemMetaData;

public class WorkflowItem extends ItemMetaData implements I_ItemData {

	public final String text;


	public WorkflowItem(final ItemID id,
		final String title,
		final String text,
		final I_DateTime created,
		final I_DateTime changed,
		final int hits,
		final boolean trash,
		final String[] tags) {
		// text.length() is evaluated before the field is set, so the superclass gets the body
		// length, e.g. 24 for a 24-character body.
		super(id, title, tags, hits, created, changed, trash, text.length());
		this.text = text;
	}

	public String toDescribe() {
		final StringBuilder sb = new StringBuilder();
		sb.append(Lib_String.sequence('-', 70));
		sb.append('\n');
		sb.append("ID: ");
		sb.append(this.getID());
		sb.append('\n');
		sb.append("Created: ");
		sb.append(this.getCreated().toString());
		sb.append('\n');
		sb.append("Title: ");
		sb.append(this.getTitle());
		sb.append('\n');
		sb.append("Trash: ");
		sb.append(this.getTrash());
		sb.append('\n');
		sb.append("Content:");
		sb.append('\n');
		sb.append(this.text);
		sb.append('\n');
		sb.append(Lib_String.sequence('-', 70));
		return sb.toString();
	}

}
