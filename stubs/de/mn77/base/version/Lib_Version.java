// Stand-in for the de.mn77.base library: registers the program's version.
package de.mn77.base.version;

import de.mn77.base.version.data.VersionData_ABC;

public class Lib_Version {

	public static void init( final VersionData_ABC version, final boolean beta ) {
		// Nothing to register: the program reads its version from its own VERSION.
	}

}
