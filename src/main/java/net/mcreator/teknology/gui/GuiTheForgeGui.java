/*
 * Defines The Forge screen and the network message behind its Start button. GuiContainerMod
 * exposes three slots of the inventory at the given position, plus the player's 36 slots, and
 * GuiWindow draws them and adds the button. A click sends GUIButtonPressedMessage, carrying the
 * button id and position, to the server. There, the handler schedules handleButtonAction on the
 * server thread, which checks that the position is loaded before acting. The message handler is
 * registered in the constructor, for the server side.
 */
package net.mcreator.teknology.gui;

import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.TeknologyMod;
import net.mcreator.teknology.block.BlockTheForge;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class GuiTheForgeGui extends ElementsTeknologyMod.ModElement {
	public static int GUIID = 4;
	public static HashMap guistate = new HashMap();

	public GuiTheForgeGui(ElementsTeknologyMod instance) {
		super(instance, 6033);
		// Registered for the server side only, since only the client window sends this message.
		elements.addNetworkMessage(GUIButtonPressedMessageHandler.class, GUIButtonPressedMessage.class, Side.SERVER);
	}

	// BlockTheForge.TileEntityCustom: slots 0 and 1 inputs, 2 output; the Start button runs startProcessing() on the server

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
			// A three-slot placeholder is used when no inventory tile entity stands at x, y, z, so
			// the slots always have a backing inventory.
			this.internal = new InventoryBasic("", true, 3);
			TileEntity ent = world.func_175625_s(new BlockPos(x, y, z));
			if (ent instanceof IInventory)
				this.internal = (IInventory) ent;
			// customSlots maps keys 0-2 to these block slots, which get() returns. Container
			// indices 0-2 are these slots and 3-38 are the player's.
			this.customSlots.put(0, this.func_75146_a(new Slot(internal, 0, 26, 35) {
			}));
			this.customSlots.put(1, this.func_75146_a(new Slot(internal, 1, 48, 35) {
			}));
			this.customSlots.put(2, this.func_75146_a(new Slot(internal, 2, 80, 35) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					// The output slot rejects any stack offered to it, so items can only be taken
					// out of it.
					return false;
				}
			}));
			int si;
			int sj;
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
			// The screen stays open only while the backing inventory accepts the player; with the
			// placeholder, that inventory's own check decides.
			return internal.func_70300_a(player);
		}

		@Override
		public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
			ItemStack itemstack = ItemStack.field_190927_a;
			Slot slot = (Slot) this.field_75151_b.get(index);
			if (slot != null && slot.func_75216_d()) {
				ItemStack itemstack1 = slot.func_75211_c();
				itemstack = itemstack1.func_77946_l();
				// From a forge slot, the stack moves into player slots 3-38, filling from the end.
				// The before and after stacks are then handed to the slot so it can react to the
				// amount taken.
				if (index < 3) {
					if (!this.func_75135_a(itemstack1, 3, this.field_75151_b.size(), true))
						return ItemStack.field_190927_a;
					slot.func_75220_a(itemstack1, itemstack);
				} else if (!this.func_75135_a(itemstack1, 0, 3, false)) {
					if (index < 3 + 27) {
						if (!this.func_75135_a(itemstack1, 3 + 27, this.field_75151_b.size(), true))
							return ItemStack.field_190927_a;
					} else {
						if (!this.func_75135_a(itemstack1, 3, 3 + 27, false))
							return ItemStack.field_190927_a;
					}
					return ItemStack.field_190927_a;
				}
				if (itemstack1.func_190916_E() == 0)
					slot.func_75215_d(ItemStack.field_190927_a);
				else
					slot.func_75218_e();
				// An unchanged count means nothing moved, so an empty stack ends the transfer.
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
		private static final ResourceLocation texture = new ResourceLocation("teknology:textures/the_forge_gui.png");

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
			int k = (this.field_146294_l - this.field_146999_f) / 2;
			int l = (this.field_146295_m - this.field_147000_g) / 2;
			Gui.func_146110_a(k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		}

		@Override
		protected void func_146979_b(int mouseX, int mouseY) {
			this.field_146289_q.func_78276_b("The Forge", 7, 7, -12829636);
		}

		@Override
		public void func_73866_w_() {
			super.func_73866_w_();
			// Recomputes the window's left and top edges from the fixed 176 by 166 size before the
			// button is placed.
			this.field_147003_i = (this.field_146294_l - 176) / 2;
			this.field_147009_r = (this.field_146295_m - 166) / 2;
			this.field_146292_n.clear();
			// Buttons are cleared first so that re-running this setup does not stack duplicate
			// Start buttons. Id 0 is the value handleButtonAction checks for; the button sits at
			// (106, 52) from the window's corner and is 50 by 20.
			this.field_146292_n.add(new GuiButton(0, this.field_147003_i + 106, this.field_147009_r + 52, 50, 20, "Start"));
		}

		@Override
		protected void func_146284_a(GuiButton button) throws IOException {
			// Every button press is sent with the window's stored position; the server decides
			// what the id means.
			TeknologyMod.PACKET_HANDLER.sendToServer(new GUIButtonPressedMessage(button.field_146127_k, x, y, z));
		}

		@Override
		public boolean func_73868_f() {
			return false;
		}
	}

	public static class GUIButtonPressedMessage implements IMessage {
		/**
		 * Field order is the wire order: toBytes writes and fromBytes reads buttonID, x, y and z
		 * as four ints, 16 bytes in all, and the two methods must stay in step.
		 */
		int buttonID, x, y, z;

		/**
		 * The no-argument constructor lets the network layer create an empty message before
		 * fromBytes fills it.
		 */
		public GUIButtonPressedMessage() {
		}

		public GUIButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		@Override
		public void toBytes(ByteBuf buf) {
			buf.writeInt(buttonID);
			buf.writeInt(x);
			buf.writeInt(y);
			buf.writeInt(z);
		}

		@Override
		public void fromBytes(ByteBuf buf) {
			buttonID = buf.readInt();
			x = buf.readInt();
			y = buf.readInt();
			z = buf.readInt();
		}
	}

	public static class GUIButtonPressedMessageHandler implements IMessageHandler<GUIButtonPressedMessage, IMessage> {
		@Override
		public IMessage onMessage(GUIButtonPressedMessage message, MessageContext context) {
			// The acting player comes from the server-side connection; the message carries only
			// the button id and position.
			EntityPlayerMP entity = context.getServerHandler().field_147369_b;
			// Message handlers run off the main thread, so the work is queued on the player's
			// server world to run on the server thread.
			entity.func_71121_q().func_152344_a(() -> {
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			});
			// No reply message is sent.
			return null;
		}
	}

	private static void handleButtonAction(EntityPlayer entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		// security measure to prevent arbitrary chunk generation
		if (!world.func_175667_e(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));
			// Any other tile entity, or none, at the position is ignored, and button ids other
			// than 0 do nothing.
			if (tileEntity instanceof BlockTheForge.TileEntityCustom)
				((BlockTheForge.TileEntityCustom) tileEntity).startProcessing();
		}
	}
}
