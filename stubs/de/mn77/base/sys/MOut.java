// Stand-in for the de.mn77.base library: output to the current System.out.
package de.mn77.base.sys;

public class MOut {

	private static boolean developer = false;


	public static void print( final String s ) {
		System.out.println( s );
	}

	public static void echo( final String s ) {
		System.out.print( s );
		System.out.flush();
	}

	/**
	 * Developer output, shown only in developer mode (-d).
	 */
	public static void temp( final String s ) {
		if( MOut.developer )
			MOut.print( s );
	}

	public static void setDeveloper( final boolean developer ) {
		MOut.developer = developer;
	}

}
