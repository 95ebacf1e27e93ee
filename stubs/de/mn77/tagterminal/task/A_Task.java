// Stand-in for the de.mn77.tagterminal library: a command with a checked number of arguments.
package de.mn77.tagterminal.task;

import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.tagterminal.data.container.IdMap;
import de.mn77.tagterminal.exception.TagTerminalException;

public abstract class A_Task {

	private final I_DataStoreManager	dsm;
	private final IdMap					idMap;
	private final String[]				args;
	private final int					minArgs;
	private final Integer				maxArgs;


	public A_Task( final I_DataStoreManager dsm, final IdMap idMap, final String[] input, final int minArgs, final Integer maxArgs ) {
		this.dsm = dsm;
		this.idMap = idMap;
		this.args = input == null ? new String[0] : input;
		this.minArgs = minArgs;
		this.maxArgs = maxArgs;
	}

	/**
	 * Checks the number of arguments (null: no upper limit), then runs the task.
	 */
	public IdMap exec() {
		if( this.args.length < this.minArgs || this.maxArgs != null && this.args.length > this.maxArgs )
			throw new TagTerminalException( "Wrong number of arguments: " + this.args.length + ", expected " + this.minArgs + ".." + (this.maxArgs == null ? "" : this.maxArgs) );
		return this.exec( this.dsm, this.idMap, this.args );
	}

	/**
	 * A task that lists items shows them here.
	 */
	public void showResult( final IdMap map, final Iterable<Object> items ) {}

	protected abstract IdMap exec( I_DataStoreManager dsm, IdMap idMap, String[] args );

}
