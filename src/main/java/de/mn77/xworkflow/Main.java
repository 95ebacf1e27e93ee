/*
 * Parses the command line and picks one of two front ends: with no plain arguments it opens the
 * interactive Main_CLI, otherwise it passes them to Main_Cmd as a single command. Both receive the
 * config file name, which defaults to default.conf and can be replaced by a config property. The
 * version library is set up before parsing. Any Err_Workflow is shown through its own show method,
 * and every other throwable is wrapped in a fresh Err_Workflow.
 */
package de.mn77.xworkflow;

import de.mn77.base.error.Err;
import de.mn77.base.error.Err_FileSys;
import de.mn77.base.sys.ArgumentParser;
import de.mn77.base.sys.MOut;
import de.mn77.base.version.Lib_Version;
import de.mn77.base.version.data.VersionData_ABC;
import de.mn77.xworkflow.error.Err_Workflow;

import java.io.IOException;
import java.util.Map;

public class Main {

	public static final boolean	DEBUG				= false;
	public static final String	NAME				= "Xemy-Workflow";
	public static final String	PREFIX				= "xworkflow_";
	public static final String	DB_IDENT			= "xemy-workflow";							// The value, which is used to identify the storage example
	public static final String[]	DB_IDENT_OLD		= new String[] {};
	public static final String	USER_CONFIG_DIR		= "workflow";
	public static final VersionData_ABC	VERSION				= new VersionData_ABC( 0, 1, 0 );
	public static final int		LIST_DEFAULT_LENGTH	= 10;
	public static final Integer	TIMEOUT_MSEC		= 5000;


	public static void main( final String[] args ) {
		try {
			Lib_Version.init( Main.VERSION, false );
			final ArgumentParser arguments = new ArgumentParser( true, true, true );

			arguments.parse( args );
			final Main main = new Main();
			main.start( arguments );
		}
		catch( final Err_Workflow u ) {
			u.show();
		}
		catch( final Throwable t ) {
			new Err_Workflow().show( t );
		}
	}

	public static String versionString() {
		return Main.NAME + " " + Main.VERSION.toStringFull();
	}


	public void start( final ArgumentParser arguments ) throws Err_FileSys, IOException {
		/**
		 * ARGUMENTS
		 */
		String config = "default.conf";
		// Switches are read before properties, so help and version return before any config
		// property is applied, and help runs the manual command against default.conf.
		for( final String sw : arguments.getSwitches() )
			switch( sw ) {
				case "d":
				case "debug":
					MOut.setDeveloper( true );
					break;
				case "help":
					final Main_Cmd cmd = new Main_Cmd();
					cmd.start( config, new String[] { "manual" } );
					return;
				case "version":
					MOut.print( Main.versionString() );
					return;
				default:
					// Any switch or property name not listed here is handed to Err.invalid, with
					// its dash prefix added for the message.
					Err.invalid( "Unknown switch: -" + sw );
			}
		for( final Map.Entry<String, String> e : arguments.getPropertys().entrySet() )
			switch( e.getKey() ) {
				case "config":
					config = e.getValue();
					break;
				default:
					Err.invalid( "Unknown property: --" + e.getKey() );
			}

		/**
		 * ACTION
		 */
		if( arguments.getOthers().length == 0 ) {
			final Main_CLI cli = new Main_CLI();
			cli.start( config );
		}
		else {
			final Main_Cmd cmd = new Main_Cmd();
			cmd.start( config, arguments.getOthers() );
		}
	}

}
