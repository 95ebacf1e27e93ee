// Stand-in for the de.mn77.tagterminal library: an item with its content.
package de.mn77.tagterminal.data.container;

public interface I_ItemData {

	String getTitle();

	String[] getTags();

}
