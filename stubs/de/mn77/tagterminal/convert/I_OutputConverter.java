// Stand-in for the de.mn77.tagterminal library: renders an item as text.
package de.mn77.tagterminal.convert;

public interface I_OutputConverter<T> {

	String convert( T item );

}
