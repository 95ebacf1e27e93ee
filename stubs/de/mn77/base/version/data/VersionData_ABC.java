// Stand-in for the de.mn77.base library: a version number with the date of its build.
package de.mn77.base.version.data;

import de.mn77.base.data.datetime.I_DateTime;
import de.mn77.base.data.datetime.MDateTime;

import java.io.IOException;
import java.io.UncheckedIOException;

public class VersionData_ABC {

	private final int		major;
	private final int		minor;
	private final int		patch;
	private final Class<?>	owner;


	public VersionData_ABC( final int major, final int minor, final int patch ) {
		this.major = major;
		this.minor = minor;
		this.patch = patch;
		this.owner = StackWalker.getInstance( StackWalker.Option.RETAIN_CLASS_REFERENCE ).getCallerClass();
	}

	/**
	 * The build's date: when the class that holds this version was written.
	 */
	public I_DateTime getDateTime() {
		try {
			return new MDateTime( this.owner.getResource( this.owner.getSimpleName() + ".class" ).openConnection().getLastModified() );
		}
		catch( final IOException e ) {
			throw new UncheckedIOException( e );
		}
	}

	public String toStringShort() {
		return this.major + "." + this.minor + "." + this.patch;
	}

	public String toStringFull() {
		return this.toStringShort() + " (" + this.getDateTime().getDate() + ")";
	}

}
