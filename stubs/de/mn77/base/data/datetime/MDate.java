// Stand-in for the de.mn77.base library: a date.
package de.mn77.base.data.datetime;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class MDate {

	private final LocalDate date;


	public MDate( final LocalDate date ) {
		this.date = date;
	}

	public String toStringDE() {
		return this.date.format( DateTimeFormatter.ofPattern( "dd.MM.yyyy" ) );
	}

	@Override
	public String toString() {
		return this.date.toString();
	}

}
