// Stand-in for the de.mn77.tagterminal library: what metadata is sorted by; this program asks by none.
package de.mn77.tagterminal.data;

public enum ITEM_META_TYPE {
}
