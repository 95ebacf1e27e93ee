/*
 * Renders a WorkflowItem as plain text for reading: a title banner framed by "===", an optional
 * tag line, a 40-dash rule, then the body and a blank line.
 */
package de.mn77.xworkflow.convert;

import de.mn77.base.data.convert.ConvertArray;
import de.mn77.base.data.util.Lib_String;
import de.mn77.base.error.Err;
import de.mn77.tagterminal.convert.I_OutputConverter;
import de.mn77.xworkflow.data.container.WorkflowItem;

public class ConvertObjToText implements I_OutputConverter<WorkflowItem> {

	@Override
	public String convert(final WorkflowItem item) {
		Err.ifNull(item);
		final StringBuilder sb = new StringBuilder();
		sb.append("=== ");
		sb.append(item.getTitle());
		sb.append(" ===");
		sb.append("\n");

		// The tag line is written only for a non-null, non-empty tag array, so untagged items go
		// straight from the banner to the rule.
		if(item.getTags() != null && item.getTags().length > 0) {
			sb.append("Tags: " + ConvertArray.toString(", ", item.getTags()));
			sb.append("\n");
		}

		sb.append(Lib_String.sequence('-', 40));
		sb.append("\n");
		sb.append(item.text);
		sb.append("\n");
		sb.append("\n");
		return sb.toString();
	}
}
