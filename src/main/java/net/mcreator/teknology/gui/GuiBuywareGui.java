/*
 * Defines the Buyware screen: a container holding only the player's 36 inventory slots, and a
 * client window that draws a 176 by 166 background with a title. GuiWindow builds its own
 * GuiContainerMod from the same world, position and player, so the slot layout set up there is
 * what the window shows. The container has no internal slots, so customSlots stays empty.
 * Shift-clicking only moves stacks between the main inventory and the hotbar.
 */
package net.mcreator.teknology.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class GuiBuywareGui extends ElementsTeknologyMod.ModElement {
	public static int GUIID = 3;
	public static HashMap guistate = new HashMap();

	public GuiBuywareGui(ElementsTeknologyMod instance) {
		super(instance, 6032);
	}

	// Opened by its id through the GUI handler; no block or tile entity stands behind it

	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		private World world;
		private EntityPlayer entity;
		private int x, y, z;
		private IInventory internal;
		private Map<Integer, Slot> customSlots = new HashMap<>();

		public GuiContainerMod(World world, int x, int y, int z, EntityPlayer player) {
			this.world = world;
			this.entity = player;
			this.x = x;
			this.y = y;
			this.z = z;
			// no block inventory behind this GUI: only the player's slots
			this.internal = new InventoryBasic("", true, 0);
			int si;
			int sj;
			// Container indices 0-26 are player slots 9-35, laid out in three rows of nine at
			// 18-pixel spacing from (8, 84). For example, si=1, sj=2 is player slot 20 at (44,
			// 102). Indices 27-35 are the hotbar, player slots 0-8, along y = 142.
			for (si = 0; si < 3; ++si)
				for (sj = 0; sj < 9; ++sj)
					this.func_75146_a(new Slot(player.field_71071_by, sj + (si + 1) * 9, 0 + 8 + sj * 18, 0 + 84 + si * 18));
			for (si = 0; si < 9; ++si)
				this.func_75146_a(new Slot(player.field_71071_by, si, 0 + 8 + si * 18, 0 + 142));
		}

		public Map<Integer, Slot> get() {
			return customSlots;
		}

		@Override
		public boolean func_75145_c(EntityPlayer player) {
			// Usability is delegated to the empty placeholder inventory, so whether the screen
			// stays open depends only on that inventory's check, not on any block at x, y, z.
			return internal.func_70300_a(player);
		}

		@Override
		public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
			// Returns an empty stack to tell the caller to stop repeating the transfer, or a copy
			// of the original stack when something moved.
			ItemStack itemstack = ItemStack.field_190927_a;
			Slot slot = (Slot) this.field_75151_b.get(index);
			if (slot != null && slot.func_75216_d()) {
				ItemStack itemstack1 = slot.func_75211_c();
				itemstack = itemstack1.func_77946_l();
				// no block slots: shift-click moves between the main inventory and the hotbar
				if (index < 27) {
					// The true flag makes the merge fill the hotbar starting from its last slot.
					if (!this.func_75135_a(itemstack1, 27, this.field_75151_b.size(), true))
						return ItemStack.field_190927_a;
				} else {
					if (!this.func_75135_a(itemstack1, 0, 27, false))
						return ItemStack.field_190927_a;
				}
				// An emptied source slot is cleared; otherwise the slot is only marked changed.
				if (itemstack1.func_190916_E() == 0)
					slot.func_75215_d(ItemStack.field_190927_a);
				else
					slot.func_75218_e();
				// If the count did not change, nothing moved, so an empty stack is returned and
				// the transfer stops.
				if (itemstack1.func_190916_E() == itemstack.func_190916_E())
					return ItemStack.field_190927_a;
				slot.func_190901_a(playerIn, itemstack1);
			}
			return itemstack;
		}
	}

	@SideOnly(Side.CLIENT)
	public static class GuiWindow extends GuiContainer {
		private World world;
		private int x, y, z;
		private EntityPlayer entity;
		private static final ResourceLocation texture = new ResourceLocation("teknology:textures/buyware_gui.png");

		public GuiWindow(World world, int x, int y, int z, EntityPlayer entity) {
			super(new GuiContainerMod(world, x, y, z, entity));
			this.world = world;
			this.x = x;
			this.y = y;
			this.z = z;
			this.entity = entity;
			this.field_146999_f = 176;
			this.field_147000_g = 166;
		}

		@Override
		protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			this.field_146297_k.func_110434_K().func_110577_a(texture);
			// Centres the background: on a 480-wide screen the left edge is (480 - 176) / 2 = 152.
			int k = (this.field_146294_l - this.field_146999_f) / 2;
			int l = (this.field_146295_m - this.field_147000_g) / 2;
			Gui.func_146110_a(k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		}

		@Override
		protected void func_146979_b(int mouseX, int mouseY) {
			this.field_146289_q.func_78276_b("Buyware", 7, 7, -12829636);
		}

		@Override
		public boolean func_73868_f() {
			return false;
		}
	}
}
