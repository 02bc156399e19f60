// Stand-in for Minecraft 1.20.1's Commands: records each performed command on its server's `commands` list (nothing is executed).
package net.minecraft.commands;

public class Commands {
	public int m_230957_(CommandSourceStack source, String command) {
		source.server.commands.add(command.startsWith("/") ? command.substring(1) : command);
		return 0;
	}
}
