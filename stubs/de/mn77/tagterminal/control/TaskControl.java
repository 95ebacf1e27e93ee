// Stand-in for the de.mn77.tagterminal library: runs one command, the program's own or a built-in one.
package de.mn77.tagterminal.control;

import de.mn77.base.data.group.Group2;
import de.mn77.base.data.util.U_StringArray;
import de.mn77.base.sys.MOut;
import de.mn77.base.sys.file.MDir;
import de.mn77.tagterminal.data.EDIT_RESULT;
import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.tagterminal.data.I_TaskTool;
import de.mn77.tagterminal.data.OUTPUT_FORMAT;
import de.mn77.tagterminal.data.container.I_ItemData;
import de.mn77.tagterminal.data.container.IdMap;
import de.mn77.tagterminal.data.container.ItemAccess;
import de.mn77.tagterminal.data.container.ItemID;
import de.mn77.tagterminal.exception.TagTerminalException;
import de.mn77.tagterminal.store.I_Store_Items;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings( { "unchecked", "rawtypes" } )
public class TaskControl {

	private final I_TaskControl tasks;


	public TaskControl( final I_TaskControl tasks ) {
		this.tasks = tasks;
	}

	/**
	 * One command per run: it starts from the numbering that the previous run left in the temp
	 * folder, and leaves its own there.
	 */
	public void exec( final I_DataStoreManager dsm, final String[] args ) {
		final Path file = Path.of( System.getProperty( "java.io.tmpdir" ), dsm.getTaskTool().getPrefix() + "numbers" );
		final IdMap map = new IdMap();
		try {
			if( Files.exists( file ) )
				for( final String id : Files.readAllLines( file ) )
					map.add( new ItemID( Integer.parseInt( id.split( ":" )[0] ), Integer.parseInt( id.split( ":" )[1] ) ) );
			Files.write( file, this.exec( dsm, map, args ).stream().map( ItemID::getAbsolute ).toList() );
		}
		catch( final IOException e ) {
			throw new UncheckedIOException( e );
		}
	}

	/**
	 * Runs one command with the current numbering and returns the new one.
	 */
	public IdMap exec( final I_DataStoreManager dsm, final IdMap map, final String[] args ) {
		if( args.length == 0 )
			return this.tasks.runEmpty( dsm, map );
		if( args[0].matches( "\\d+" ) )
			return this.tasks.defaultTask() == TASK_DEFAULT.SHOW
				? this.exec( dsm, map, new String[] { "show", args[0] } )
				: this.tasks.runOpen( dsm, map, args );
		final IdMap result = this.tasks.runTask( args[0], dsm, map, U_StringArray.cutFrom( args, 1 ) );
		if( result != null )
			return result;

		final I_TaskTool tool = dsm.getTaskTool();
		// A capitalised command works with the window.
		final boolean gui = Character.isUpperCase( args[0].charAt( 0 ) );
		switch( args[0].toLowerCase() ) {
			case "show":
				MOut.echo( tool.convert( this.iItem( dsm, map, args, 1 ), OUTPUT_FORMAT.TEXT ) );
				break;
			case "new":
				this.iAdd( this.iFirstStore( dsm ), tool.newItem( gui ) );
				break;
			case "edit":
			case "rename": {
				final ItemAccess access = this.iAccess( dsm, map, args, 1 );
				final I_Store_Items items = access.getStore().items();
				final I_ItemData item = items.getItem( access.getID(), true );
				final Group2<EDIT_RESULT, I_ItemData> edited = args[0].equalsIgnoreCase( "edit" ) ? tool.edit( item, gui ) : tool.rename( item, gui );
				if( edited.get1() == EDIT_RESULT.CHANGED )
					items.update( edited.get2() );
				if( edited.get1() == EDIT_RESULT.DELETED )
					items.delete( access.getID() );
				MOut.print( edited.get1() == EDIT_RESULT.SAME ? "No change." : edited.get1() == EDIT_RESULT.CHANGED ? "Saved." : "Deleted." );
				break;
			}
			case "clone": {
				final ItemAccess access = this.iAccess( dsm, map, args, 1 );
				this.iAdd( access.getStore().items(), tool.clone( access.getStore().items().getItem( access.getID(), true ) ) );
				break;
			}
			case "combine": {
				final List<I_ItemData> items = new ArrayList<>();
				// Two items at least.
				for( int i = 1; i < Math.max( 3, args.length ); i++ )
					items.add( this.iItem( dsm, map, args, i ) );
				this.iAdd( this.iFirstStore( dsm ), tool.combine( items ) );
				break;
			}
			case "diff":
				tool.diff( this.iItem( dsm, map, args, 1 ), this.iItem( dsm, map, args, 2 ), gui );
				break;
			case "export":
				tool.export( new MDir( this.iArg( args, 2 ) ), this.iItem( dsm, map, args, 1 ) );
				break;
			case "import":
				this.iAdd( this.iFirstStore( dsm ), tool.importItem( new File( this.iArg( args, 1 ) ) ) );
				break;
			case "manual":
				try {
					MOut.echo( new String( TaskControl.class.getResourceAsStream( "/manual.txt" ).readAllBytes(), StandardCharsets.UTF_8 ) );
				}
				catch( final IOException e ) {
					throw new UncheckedIOException( e );
				}
				break;
			default:
				throw new TagTerminalException( "Unknown command: " + args[0] );
		}
		return map;
	}

	private String iArg( final String[] args, final int index ) {
		if( index >= args.length )
			throw new TagTerminalException( "Too few arguments for: " + args[0] );
		return args[index];
	}

	private ItemAccess iAccess( final I_DataStoreManager dsm, final IdMap map, final String[] args, final int index ) {
		return new ItemAccess( dsm, map, this.iArg( args, index ), false );
	}

	private I_ItemData iItem( final I_DataStoreManager dsm, final IdMap map, final String[] args, final int index ) {
		final ItemAccess access = this.iAccess( dsm, map, args, index );
		return access.getStore().items().getItem( access.getID(), true );
	}

	/**
	 * New items go into the lowest-numbered store.
	 */
	private I_Store_Items iFirstStore( final I_DataStoreManager dsm ) {
		return dsm.getDataStoreMap().get( dsm.getDataStoreMap().firstKey() ).items();
	}

	private void iAdd( final I_Store_Items items, final I_ItemData item ) {
		items.add( item );
		MOut.print( "Added: " + item.getTitle() );
	}

}
