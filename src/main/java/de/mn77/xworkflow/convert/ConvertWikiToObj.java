/*
 * Parses wiki text back into a WorkflowItem, the reverse of ConvertObjToWiki. A first line
 * starting with "=" becomes the title and the remaining lines become the body. ID, dates, hit
 * count and trash flag come unchanged from the caller.
 */
package de.mn77.xworkflow.convert;

import de.mn77.base.data.convert.ConvertSequence;
import de.mn77.base.data.convert.ConvertString;
import de.mn77.base.data.datetime.I_DateTime;
import de.mn77.base.data.struct.I_List;
import de.mn77.tagterminal.data.container.ItemID;
import de.mn77.tagterminal.util.U_Convert;
import de.mn77.xworkflow.data.container.WorkflowItem;

public class ConvertWikiToObj {

	public static WorkflowItem convert(final ItemID pid, final String wiki, final String alternateTitle, final I_DateTime created, final I_DateTime changed, final int clicks, final boolean trash) {
		String[] tags = null;
		String title = null;
		String text = "";

		final I_List<String> lines = ConvertString.toLines(wiki);
		// After this pass the title is looked for on whichever line then comes first.
		U_Convert.removeEmptyLines(lines);

		if(lines.size() > 0) {
			final String titleLine = lines.get(0);

			if(titleLine.startsWith("=")) {
				title = titleLine.substring(1).trim(); // = Titel des Artikels
				lines.removeIndex(0);
			}
		}

		// The fallback covers both a missing "=" line and a bare one such as "=   ", which trims
		// to an empty title.
		if(title == null || title.length() == 0) title = alternateTitle;
		// Needed a second time because taking out the title line can leave the blank line that
		// followed it at the top of the body.
		U_Convert.removeEmptyLines(lines);
		text = ConvertSequence.linesToString(lines, false, false);
		return new WorkflowItem(pid, title, text, created, changed, clicks, trash, tags);
	}

}
