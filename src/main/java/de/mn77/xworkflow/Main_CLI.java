/*
 * Sets up the interactive terminal session by filling in the hooks of A_TT_CLI. TaskControl2
 * supplies the commands, and pConnect opens the DataStoreManager for the given config. The other
 * overrides supply the headline, the prompt parts, the exit text, the debug flag and the command
 * to start with. Its own main starts a session with default.conf, the same as Main with no plain
 * arguments.
 */
package de.mn77.xworkflow;

import de.mn77.base.version.Lib_Version;
import de.mn77.lib.terminal.CSI_COLOR_BG;
import de.mn77.lib.terminal.CSI_COLOR_FG;
import de.mn77.lib.terminal.MTerminal;
import de.mn77.tagterminal.A_TT_CLI;
import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.xworkflow.control.TaskControl2;
import de.mn77.xworkflow.data.DataStoreManager;
import de.mn77.xworkflow.error.Err_Workflow;

public class Main_CLI extends A_TT_CLI {

	private static final String	PROMPT_START	= "Workflow ";
	private static final String	PROMPT_MARK		= "› ";
	private static final String	EXIT_MESSAGE	= "Have a wonderful day!";


	public static void main( final String[] args ) {
		try {
			Lib_Version.init( Main.VERSION, false );
			final Main_CLI cli = new Main_CLI();
			cli.start( "default.conf" );
		}
		catch( final Err_Workflow u ) {
			u.show();
		}
		catch( final Throwable t ) {
			new Err_Workflow().show( t );
		}
	}


	public Main_CLI() {
		super( new TaskControl2() );
	}


	@Override
	protected I_DataStoreManager pConnect( final String config ) {
		final I_DataStoreManager dsm = new DataStoreManager( config );

		try {
			dsm.connect();
			return dsm;
		}
		catch( final Exception e ) {
			// Any connection failure, checked or not, is wrapped, so the caller only ever sees the
			// Err_Workflow type from here.
			throw new Err_Workflow( e );
		}
	}


	@Override
	protected String pExitMessage() {
		return Main_CLI.EXIT_MESSAGE;
	}


	@Override
	protected void pHeadline( final MTerminal terminal ) {
		final String version_cli = Main.VERSION.toStringShort();
		final String version_date = Main.VERSION.getDateTime().getDate().toString();
		final String delimiter = "  /  ";

		// Raw mode gets coloured output and an explicit \r, because a raw-mode terminal does not
		// return to column 0 on \n. Otherwise plain text is printed.
		if( terminal.isInRawMode() ) {
			terminal.print( CSI_COLOR_BG.BLUE, CSI_COLOR_FG.WHITE, Main.NAME, CSI_COLOR_BG.DEFAULT );
			terminal.print( "  ", CSI_COLOR_FG.GREEN, version_cli );
			terminal.print( CSI_COLOR_FG.DARKGRAY, delimiter );
			terminal.print( CSI_COLOR_FG.LIGHTMAGENTA, version_date );
			terminal.print( CSI_COLOR_FG.DEFAULT );
			terminal.print( "\r\n\n" );
		}
		else {
			terminal.print( Main.NAME );
			terminal.print( "  " );
			terminal.print( version_cli );
			terminal.print( delimiter );
			terminal.print( version_date );
			terminal.print( "\n\n" );
		}
	}


	@Override
	protected boolean pIsDebug() {
		return Main.DEBUG;
	}


	@Override
	protected Object pPromptEnd() {
		return Main_CLI.PROMPT_MARK;
	}


	@Override
	protected Object pPromptStart() {
		return Main_CLI.PROMPT_START;
	}


	@Override
	protected String pStartCmd() {
		return "board";
	}

}
