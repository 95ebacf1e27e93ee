// Stand-in for the de.mn77.tagterminal library: the form an item is shown in.
package de.mn77.tagterminal.data;

public enum OUTPUT_FORMAT {
	TEXT
}
