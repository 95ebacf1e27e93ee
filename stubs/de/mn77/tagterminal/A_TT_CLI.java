// Stand-in for the de.mn77.tagterminal library: the interactive session.
package de.mn77.tagterminal;

import de.mn77.base.error.Err;
import de.mn77.base.sys.MOut;
import de.mn77.lib.terminal.MTerminal;
import de.mn77.tagterminal.control.I_TaskControl;
import de.mn77.tagterminal.control.TaskControl;
import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.tagterminal.data.container.IdMap;

public abstract class A_TT_CLI {

	private final TaskControl control;


	public A_TT_CLI( final I_TaskControl tasks ) {
		this.control = new TaskControl( tasks );
	}

	/**
	 * Connects, shows the headline and the start command, then runs each line typed until exit,
	 * quit or the end of the input. The terminal is in raw mode only while a line is typed.
	 */
	public void start( final String config ) {
		final I_DataStoreManager dsm = this.pConnect( config );
		final MTerminal terminal = new MTerminal();
		terminal.setRawMode( true );
		this.pHeadline( terminal );
		terminal.setRawMode( false );
		IdMap map = this.iRun( dsm, new IdMap(), this.pStartCmd() );

		while( true ) {
			terminal.setRawMode( true );
			terminal.print( this.pPromptStart(), this.pPromptEnd() );
			final String line = terminal.readLine();
			terminal.setRawMode( false );
			if( line == null )
				MOut.print( "" );
			if( line == null || line.trim().equals( "exit" ) || line.trim().equals( "quit" ) )
				break;
			map = this.iRun( dsm, map, line );
		}
		MOut.print( this.pExitMessage() );
	}

	private IdMap iRun( final I_DataStoreManager dsm, final IdMap map, final String line ) {
		try {
			return this.control.exec( dsm, map, line.isBlank() ? new String[0] : line.trim().split( "\\s+" ) );
		}
		catch( final RuntimeException e ) {
			Err.show( e );
			if( this.pIsDebug() )
				e.printStackTrace( System.out );
			return map;
		}
	}

	protected abstract I_DataStoreManager pConnect( String config );

	protected abstract String pExitMessage();

	protected abstract void pHeadline( MTerminal terminal );

	protected abstract boolean pIsDebug();

	protected abstract Object pPromptEnd();

	protected abstract Object pPromptStart();

	protected abstract String pStartCmd();

}
