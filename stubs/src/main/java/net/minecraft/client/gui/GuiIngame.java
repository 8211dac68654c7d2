// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiIngame extends Gui {
	public GuiIngame(Minecraft mc) {
	}
}
