// Stand-in for the de.mn77.base library: a file.
package de.mn77.base.sys.file;

import java.io.File;

public class MFile {

	private final File file;


	public MFile( final File file ) {
		this.file = file;
	}

	public String getNameWithoutSuffix() {
		return this.file.getName().replaceFirst( "\\.[^.]*$", "" );
	}

}
