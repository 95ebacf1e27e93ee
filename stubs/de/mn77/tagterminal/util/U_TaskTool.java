// Stand-in for the de.mn77.tagterminal library: work that the program's task tool hands on.
package de.mn77.tagterminal.util;

import de.mn77.base.data.group.Group2;
import de.mn77.base.sys.MOut;
import de.mn77.base.sys.file.Lib_TextFile;
import de.mn77.base.sys.file.MDir;
import de.mn77.tagterminal.data.EDIT_RESULT;
import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.tagterminal.data.container.I_ItemData;
import de.mn77.tagterminal.data.container.ItemMetaData;
import de.mn77.tagterminal.exception.TagTerminalException;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class U_TaskTool {

	public static String combineTitles( final List<I_ItemData> items ) {
		return String.join( " + ", items.stream().map( I_ItemData::getTitle ).toList() );
	}

	public static String[] combineTags( final List<I_ItemData> items ) {
		final Set<String> tags = new LinkedHashSet<>();
		for( final I_ItemData item : items )
			if( item.getTags() != null )
				tags.addAll( Arrays.asList( item.getTags() ) );
		return tags.toArray( new String[0] );
	}

	public static String combineContent( final List<String> parts ) {
		return String.join( "\n", parts );
	}

	/**
	 * Writes the text to "<dir>/<title>.txt".
	 */
	public static void exportToTxtFile( final MDir dir, final I_ItemData item, final String text ) {
		final File file = new File( dir, item.getTitle() + ".txt" );
		try {
			Lib_TextFile.set( file, text );
			MOut.print( "Exported: " + file );
		}
		catch( final Exception e ) {
			throw new TagTerminalException( e.getMessage() );
		}
	}

	/**
	 * Edits the title alone in the editor.
	 */
	public static <T extends ItemMetaData & I_ItemData> Group2<EDIT_RESULT, I_ItemData> rename( final T item, final boolean gui, final String prefix, final I_DataStoreManager dsm ) {
		try {
			final File file = File.createTempFile( prefix, ".txt" );
			final String title;
			try {
				Lib_TextFile.set( file, item.getTitle() + "\n" );
				Lib_External.editFile( dsm, file.getAbsolutePath(), gui );
				title = Lib_TextFile.read( file ).trim();
			}
			finally {
				file.delete();
			}
			if( title.isEmpty() || title.equals( item.getTitle() ) )
				return new Group2<>( EDIT_RESULT.SAME, item );
			item.setTitle( title );
			return new Group2<>( EDIT_RESULT.CHANGED, item );
		}
		catch( final Exception e ) {
			throw new TagTerminalException( e.getMessage() );
		}
	}

}
