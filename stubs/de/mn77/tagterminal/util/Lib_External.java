// Stand-in for the de.mn77.tagterminal library: runs external programs.
package de.mn77.tagterminal.util;

import de.mn77.tagterminal.data.I_DataStoreManager;

import java.io.IOException;

public class Lib_External {

	/**
	 * Runs the configured editor on the file, with the terminal, and waits for it.
	 */
	public static void editFile( final I_DataStoreManager dsm, final String path, final boolean gui ) throws IOException, InterruptedException {
		new ProcessBuilder( "sh", "-c", dsm.getEditor( gui ) + " \"$0\"", path ).inheritIO().start().waitFor();
	}

}
