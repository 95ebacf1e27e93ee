// Stand-in for the de.mn77.base library: a point in time, to the second.
package de.mn77.base.data.datetime;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

public class MDateTime implements I_DateTime {

	private final LocalDateTime value;


	public MDateTime() {
		this.value = LocalDateTime.now().truncatedTo( ChronoUnit.SECONDS );
	}

	public MDateTime( final long millis ) {
		this.value = LocalDateTime.ofInstant( Instant.ofEpochMilli( millis ), ZoneId.systemDefault() ).truncatedTo( ChronoUnit.SECONDS );
	}

	@Override
	public MDate getDate() {
		return new MDate( this.value.toLocalDate() );
	}

	@Override
	public int compareTo( final I_DateTime other ) {
		return this.value.compareTo( ((MDateTime)other).value );
	}

	@Override
	public String toString() {
		return this.value.toString().replace( 'T', ' ' );
	}

}
