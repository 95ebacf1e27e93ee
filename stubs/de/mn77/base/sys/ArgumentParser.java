// Stand-in for the de.mn77.base library: splits the command line into switches, properties and the others.
package de.mn77.base.sys;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ArgumentParser {

	private final List<String>			switches	= new ArrayList<>();
	private final Map<String, String>	propertys	= new LinkedHashMap<>();
	private final List<String>			others		= new ArrayList<>();


	/**
	 * Switches, properties and the others are always taken; the three flags change nothing here.
	 */
	public ArgumentParser( final boolean flag1, final boolean flag2, final boolean flag3 ) {}


	/**
	 * "-d" and "--help" are switches, "--key=value" is a property, everything else is kept in order.
	 */
	public void parse( final String[] args ) {
		for( final String arg : args ) {
			final String name = arg.replaceFirst( "^--?", "" );
			if( name.equals( arg ) )
				this.others.add( arg );
			else if( name.contains( "=" ) )
				this.propertys.put( name.substring( 0, name.indexOf( '=' ) ), name.substring( name.indexOf( '=' ) + 1 ) );
			else
				this.switches.add( name );
		}
	}

	public List<String> getSwitches() {
		return this.switches;
	}

	public Map<String, String> getPropertys() {
		return this.propertys;
	}

	public String[] getOthers() {
		return this.others.toArray( new String[0] );
	}

}
