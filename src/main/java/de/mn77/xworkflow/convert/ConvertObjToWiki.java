/*
 * Turns a WorkflowItem into the wiki form that ConvertWikiToObj parses back: a title line starting
 * with "=", a blank line, then the body; tags and metadata are not written.
 */
package de.mn77.xworkflow.convert;

import de.mn77.base.error.Err;
import de.mn77.tagterminal.convert.I_OutputConverter;
import de.mn77.xworkflow.data.container.WorkflowItem;

public class ConvertObjToWiki implements I_OutputConverter<WorkflowItem> {

    @Override
    public String convert(final WorkflowItem item) {
        Err.ifNull(item);
        final StringBuilder sb = new StringBuilder();

        sb.append("= ");
        sb.append(item.getTitle());
        sb.append("\n");
        sb.append("\n");
        sb.append(item.text);
        sb.append("\n");
        return sb.toString();
    }
}
