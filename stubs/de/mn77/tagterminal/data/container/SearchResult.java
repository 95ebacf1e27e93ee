// Stand-in for the de.mn77.tagterminal library: the items a search found.
package de.mn77.tagterminal.data.container;

import java.util.ArrayList;

public class SearchResult extends ArrayList<SearchResultItem> {

	private static final long	serialVersionUID	= 1L;
	private final boolean		hasTags;


	public SearchResult( final boolean hasTags ) {
		this.hasTags = hasTags;
	}

	public boolean hasTags() {
		return this.hasTags;
	}

}
