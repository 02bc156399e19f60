/*
 * Provides a static check whose execute method always returns false, ignoring any game state.
 */
package net.obvibex.ebonite.procedures;

public class FireboltOverlayDisplayOverlayIngameProcedure {
	public static boolean execute() {
		return false;
	}
}
