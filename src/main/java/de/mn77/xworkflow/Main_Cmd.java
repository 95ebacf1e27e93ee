/*
 * Runs one task command without the interactive loop. It connects a DataStoreManager for the given
 * config, then lets a TaskControl built around TaskControl2 execute the argument array, for
 * example board or go with their parameters.
 */
package de.mn77.xworkflow;

import de.mn77.base.error.Err;
import de.mn77.base.version.Lib_Version;
import de.mn77.tagterminal.control.TaskControl;
import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.xworkflow.control.TaskControl2;
import de.mn77.xworkflow.data.DataStoreManager;
import de.mn77.xworkflow.error.Err_Workflow;

public class Main_Cmd {

	public static void main( final String[] args ) {
		try {
			Lib_Version.init( Main.VERSION, false );
			final Main_Cmd cmd = new Main_Cmd();
			cmd.start( "default.conf", args );
		}
		catch( final Err_Workflow u ) {
			u.show();
		}
		catch( final Throwable t ) {
			new Err_Workflow().show( t );
		}
	}


	public void start( final String config, final String[] args ) throws Err_Workflow {
		final I_DataStoreManager dsm = new DataStoreManager( config );
		try {
			dsm.connect();
		}
		catch( final Exception e ) {
			throw new Err_Workflow( e.getMessage() );
		}
		final TaskControl cc = new TaskControl( new TaskControl2() );
		try {
			cc.exec( dsm, args );
		}
		catch( final RuntimeException re ) {
			Err.show( re );
		}
	}

}
