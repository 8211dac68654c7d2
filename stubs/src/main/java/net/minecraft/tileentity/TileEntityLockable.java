// Stand-in for Minecraft 1.12.2 / Forge 14.23: only the members Teknology calls.
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.IInteractionObject;

public abstract class TileEntityLockable extends TileEntity implements IInventory, IInteractionObject {
	/**
	 * Always untranslated, unlike Minecraft without custom names.
	 */
	public ITextComponent func_145748_c_() { return new TextComponentString(this.func_70005_c_()); }
}
