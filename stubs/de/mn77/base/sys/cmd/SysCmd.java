// Stand-in for the de.mn77.base library: runs a shell command.
package de.mn77.base.sys.cmd;

import java.io.IOException;

public class SysCmd {

	/**
	 * Runs the parts, joined by spaces, through "sh -c"; its output goes on to System.out.
	 */
	public static void exec( final boolean wait, final boolean output, final String... parts ) throws IOException, InterruptedException {
		final Process process = new ProcessBuilder( "sh", "-c", String.join( " ", parts ) ).redirectErrorStream( true ).redirectInput( ProcessBuilder.Redirect.INHERIT ).start();
		if( output )
			process.getInputStream().transferTo( System.out );
		if( wait )
			process.waitFor();
	}

}
