// Stand-in for Minecraft 1.12.2 commands: only the members Teknology calls.
package net.minecraft.command;

public class CommandException extends Exception {
	private final Object[] errorObjects;

	public CommandException(String message, Object... objects) {
		super(message);
		this.errorObjects = objects;
	}
}
