// Stand-in for the de.mn77.base library: reads and writes text files in UTF-8.
package de.mn77.base.sys.file;

import de.mn77.base.error.Err_FileSys;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class Lib_TextFile {

	public static void set( final File file, final String text ) throws Err_FileSys {
		try {
			Files.writeString( file.toPath(), text, StandardCharsets.UTF_8 );
		}
		catch( final IOException e ) {
			throw new Err_FileSys( "File not writable: " + file );
		}
	}

	public static String read( final File file ) throws Err_FileSys {
		try {
			return Files.readString( file.toPath(), StandardCharsets.UTF_8 );
		}
		catch( final IOException e ) {
			throw new Err_FileSys( "File not readable: " + file );
		}
	}

}
