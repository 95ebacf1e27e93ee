// Stand-in for the de.mn77.base library: a folder given by its path.
package de.mn77.base.sys.file;

import java.io.File;

public class MDir extends File {

	private static final long serialVersionUID = 1L;


	public MDir( final String path ) {
		super( path );
	}

}
