// Stand-in for the de.mn77.base library: a point in time.
package de.mn77.base.data.datetime;

public interface I_DateTime extends Comparable<I_DateTime> {

	MDate getDate();

}
