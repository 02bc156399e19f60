/*
 * Takes no arguments and does nothing when called.
 */
package net.obvibex.ebonite.procedures;

public class SoulwroughtConstructOnInitialEntitySpawnProcedure {
	public static void execute() {
	}
}
