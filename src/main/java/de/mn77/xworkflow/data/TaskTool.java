/*
 * Carries out the item operations the tagterminal framework asks for on WorkflowItems: clone,
 * combine, render, diff, edit, create, import, export and rename. Editing and creating round-trip
 * an item through a temporary .wiki file. ConvertObjToWiki writes the file, Lib_External.editFile
 * opens it with the DataStoreManager, and ConvertWikiToObj parses the result. Temporary files are
 * deleted in finally blocks. In edit and newItem, errors other than TagTerminalException are
 * wrapped into one.
 */
package de.mn77.xworkflow.data;

import de.mn77.base.data.datetime.MDateTime;
import de.mn77.base.data.filter.FilterString;
import de.mn77.base.data.group.Group2;
import de.mn77.base.data.struct.SimpleList;
import de.mn77.base.error.Err;
import de.mn77.base.error.Err_FileSys;
import de.mn77.base.sys.MOut;
import de.mn77.base.sys.cmd.SysCmd;
import de.mn77.base.sys.file.Lib_TextFile;
import de.mn77.base.sys.file.MDir;
import de.mn77.base.sys.file.MFile;
import de.mn77.tagterminal.data.EDIT_RESULT;
import de.mn77.tagterminal.data.I_TaskTool;
import de.mn77.tagterminal.data.OUTPUT_FORMAT;
import de.mn77.tagterminal.data.container.I_ItemData;
import de.mn77.tagterminal.exception.TagTerminalException;
import de.mn77.tagterminal.util.Lib_External;
import de.mn77.tagterminal.util.U_TaskTool;
import de.mn77.xworkflow.Main;
import de.mn77.xworkflow.convert.ConvertObjToText;
import de.mn77.xworkflow.convert.ConvertObjToWiki;
import de.mn77.xworkflow.convert.ConvertWikiToObj;
import de.mn77.xworkflow.data.container.WorkflowItem;

import java.io.File;
import java.util.List;

public class TaskTool implements I_TaskTool<WorkflowItem> {

	/**
	 * External commands for diff: plain diff prints to the terminal, kdiff3 is used when gui is
	 * set.
	 */
	private static final String CMD_RAW = "diff -d";
	private static final String CMD_GUI = "kdiff3";

	private final DataStoreManager dsm;


	public TaskTool(final DataStoreManager dsm) {
		this.dsm = dsm;
	}

	/**
	 * The copy has no ID, fresh created and changed times and zero hits, keeping title, text and
	 * tags; a store's add gives it an ID, as Store_Demo_Data.add does.
	 */
	@Override
	public WorkflowItem clone(final WorkflowItem s) {
		final MDateTime now = new MDateTime();
		return new WorkflowItem(null, s.getTitle(), s.text, now, now, 0, false, s.getTags());
	}

	/**
	 * Title and tags come from U_TaskTool; the bodies are each item's full wiki form, title line
	 * included, joined by combineContent into a new unsaved item.
	 */
	@Override
	public WorkflowItem combine(final List<I_ItemData> items) {
		final MDateTime now = new MDateTime();
		final String title = U_TaskTool.combineTitles(items);
		final String[] tags = U_TaskTool.combineTags(items);

		final ConvertObjToWiki converter = new ConvertObjToWiki();
		final SimpleList<String> content = new SimpleList<String>(items.size());
		// The cast requires every entry in items to be a WorkflowItem, otherwise a
		// ClassCastException ends the combine.
		for(final I_ItemData item : items) content.add(converter.convert((WorkflowItem)item));
		final String textNew = U_TaskTool.combineContent(content);

		return new WorkflowItem(null, title, textNew, now, now, 0, false, tags);
	}

	/**
	 * Every format gives the same plain-text rendering of ConvertObjToText.
	 */
	@Override
	public String convert(final WorkflowItem item, final OUTPUT_FORMAT form) {
		return new ConvertObjToText().convert(item);
	}

	@Override
	public void diff(final WorkflowItem page1, final WorkflowItem page2, final boolean gui) {
		// Both sides are compared in wiki form, so the diff shows title and body differences only,
		// not tags or metadata.
		final String output1 = new ConvertObjToWiki().convert(page1);
		final String output2 = new ConvertObjToWiki().convert(page2);

		try {
			final File tmpFile1 = File.createTempFile(Main.PREFIX, ".txt");
			final File tmpFile2 = File.createTempFile(Main.PREFIX, ".txt");
			try {
				Lib_TextFile.set(tmpFile1, output1);
				Lib_TextFile.set(tmpFile2, output2);

				// Both files are written before the command runs and are removed in the finally
				// block after it, whichever branch is taken.
				if(gui)
					SysCmd.exec(true, true, CMD_GUI, tmpFile1.getAbsolutePath(), tmpFile2.getAbsolutePath(), " >/dev/null 2>/dev/null");
				else SysCmd.exec(true, true, CMD_RAW, tmpFile1.getAbsolutePath(), tmpFile2.getAbsolutePath());
			}
			finally {
				tmpFile1.delete();
				tmpFile2.delete();
			}
		}
		catch(final Exception e) {
			// Any failure, including creating a temporary file, ends the program through Err.exit
			// instead of reaching the caller.
			Err.exit(e);
		}
	}

	@Override
	public Group2<EDIT_RESULT, WorkflowItem> edit(final WorkflowItem s, final boolean gui) {
		// Original content, to detect whether anything was changed
		final String wiki = new ConvertObjToWiki().convert(s) + "\n";

		try {
			final File tmpFile = File.createTempFile(Main.PREFIX, ".wiki");
			final String result;
			try {
				Lib_TextFile.set(tmpFile, wiki);

				Lib_External.editFile(this.dsm, tmpFile.getAbsolutePath(), gui);
				result = Lib_TextFile.read(tmpFile);
			}
			finally {
				tmpFile.delete();
			}

			// The comparison is against the exact text written, trailing newline included. If the
			// editor saves identical text the result is SAME with the original item. Any
			// difference, even whitespace only, leads to parsing.
			if(wiki.equals(result))
				return new Group2<EDIT_RESULT, WorkflowItem>(EDIT_RESULT.SAME, s);

			// A missing title falls back to the old title. ID, dates, hits and trash carry over
			// from s, so changed is not moved forward here.
			WorkflowItem sEdited = ConvertWikiToObj.convert(s.getID(), result, s.getTitle(), s.getCreated(), s.getChanged(), s.getHits(), s.getTrash());
			// An edited file that is blank after trimming counts as DELETED; any other change
			// counts as CHANGED with the parsed item.
			final boolean hasContent = result.trim().length() > 0 && sEdited != null;
			final EDIT_RESULT state = hasContent ? EDIT_RESULT.CHANGED : EDIT_RESULT.DELETED;
			if(sEdited == null) sEdited = s;
			return new Group2<EDIT_RESULT, WorkflowItem>(state, sEdited);
		}
		catch(final TagTerminalException e) {
			// TagTerminalException passes through unchanged, while other exceptions, such as IO
			// errors, are rewrapped keeping only their message.
			throw e;
		}
		catch(final Exception e) {
			throw new TagTerminalException(e.getMessage());
		}
	}

	/**
	 * Writes the same wiki form that edit uses, plus a trailing newline, so an exported file has
	 * the layout importItem parses.
	 */
	@Override
	public void export(final MDir dir, final WorkflowItem page) {
		final String wiki = new ConvertObjToWiki().convert(page) + "\n";
		U_TaskTool.exportToTxtFile(dir, page, wiki);
	}

	public String getPrefix() {
		return Main.PREFIX;
	}

	public Object getVersion() {
		return Main.versionString();
	}

	@Override
	public WorkflowItem importItem(final File file) {
		try {
			String result = Lib_TextFile.read(file);
			result = FilterString.removeNull(result);
			final MDateTime now = new MDateTime();
			final String alternateName = new MFile(file).getNameWithoutSuffix();
			// The file name without suffix is the fallback title, and both dates are set to the
			// current time.
			final WorkflowItem item = ConvertWikiToObj.convert(null, result, alternateName, now, now, 0, false);
			return new WorkflowItem(item.getID(), item.getTitle(), item.text, item.getCreated(), item.getChanged(), item.getHits(), item.getTrash(), new String[] { "todo" });
		}
		catch(final Err_FileSys e) {
			throw new TagTerminalException(e.getMessage());
		}
	}

	@Override
	public WorkflowItem newItem(final boolean gui) {
		try {
			final File tmpFile = File.createTempFile(Main.PREFIX, ".wiki");
			final String result;
			try {
				// The template gives an empty title line and a blank line, so the user starts in
				// the wiki layout that ConvertWikiToObj expects.
				Lib_TextFile.set(tmpFile, "= \n\n");

				Lib_External.editFile(this.dsm, tmpFile.getAbsolutePath(), gui);
				result = Lib_TextFile.read(tmpFile);
			}
			finally {
				tmpFile.delete();
			}

			// Catches an untouched template: "= \n\n" trims to "=", length 1, and is discarded
			// with an exception instead of becoming an item.
			if(result.trim().length() <= 1) throw new TagTerminalException("Blank page discarded.");
			final MDateTime now = new MDateTime();
			// The current timestamp text becomes the title when the user leaves the "=" line
			// empty.
			return ConvertWikiToObj.convert(null, result, now.toString(), now, now, 0, false);
		}
		catch(final TagTerminalException e) {
			throw e;
		}
		catch(final Exception e) {
			throw new TagTerminalException(e.getMessage());
		}
	}


	@Override
	public Group2<EDIT_RESULT, I_ItemData> rename(final WorkflowItem s, final boolean gui) {
		return U_TaskTool.rename(s, gui, Main.PREFIX, this.dsm);
	}

	public void show(final WorkflowItem page) {
		MOut.print("  " + page.text);
	}

}
