/*
 * Returns false on every call and reads no entity, world or state.
 */
package net.obvibex.ebonite.procedures;

public class PyrocastOverlayDisplayOverlayIngameProcedure {
	public static boolean execute() {
		return false;
	}
}
