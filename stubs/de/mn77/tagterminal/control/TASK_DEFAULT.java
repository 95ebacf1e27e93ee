// Stand-in for the de.mn77.tagterminal library: what a bare item number does.
package de.mn77.tagterminal.control;

public enum TASK_DEFAULT {
	SHOW
}
