/*
 * Lets a player wearing the full Gilded Reaper armour set start a timed ability with a key. On the
 * client, onKeyInput checks the key and the armour, then sends an empty message. On the server,
 * the handler repeats the armour check and enforces a 400-tick cooldown stored in the player's
 * entity data under goldenDominionCooldown. It then plays a sound and grants golden_ascendance for
 * 200 ticks. onPlayerTick counts that cooldown down each server player tick, and nothing else here
 * lowers it.
 */
package net.mcreator.teknology.keybind;

import io.netty.buffer.ByteBuf;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.TeknologyMod;
import net.mcreator.teknology.item.ItemGildedReaper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

@ElementsTeknologyMod.ModElement.Tag
public class KeyBindingGoldenDominion extends ElementsTeknologyMod.ModElement {
	/**
	 * Set only in the client-side init, and read only by onKeyInput, which is also client-only.
	 */
	private KeyBinding keys;

	public KeyBindingGoldenDominion(ElementsTeknologyMod instance) {
		super(instance, 1543);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		elements.addNetworkMessage(KeyBindingPressedMessageHandler.class, KeyBindingPressedMessage.class, Side.SERVER);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void init(FMLInitializationEvent event) {
		// The number 44 is just the default key code given to the binding; onKeyInput reads
		// whatever code the binding currently holds.
		keys = new KeyBinding("key.mcreator.golden_dominion", 44, "key.categories.misc");
		ClientRegistry.registerKeyBinding(keys);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		if (Minecraft.func_71410_x().field_71462_r != null)
			return;
		// Key events fire for any key, so this stops unless the key bound here is held at this
		// moment.
		if (!Keyboard.isKeyDown(keys.func_151463_i()))
			return;
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		if (player == null)
			return;

		// This client-side test only avoids sending messages that would fail. The server handler
		// checks the armour again using its own copy of the slots.
		boolean fullSet = player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemGildedReaper.helmet &&
				player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ItemGildedReaper.body &&
				player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ItemGildedReaper.legs &&
				player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemGildedReaper.boots;
		if (!fullSet)
			return;

		TeknologyMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage());
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;
		// Only server-side player entities count down, once per tick each, so a fresh 400 reaches
		// 0 after 400 ticks.
		if (!(event.player instanceof EntityPlayerMP))
			return;
		EntityPlayer player = event.player;
		int cooldown = player.getEntityData().func_74762_e("goldenDominionCooldown");
		// The positive check keeps the stored value from going below 0.
		if (cooldown > 0) {
			player.getEntityData().func_74768_a("goldenDominionCooldown", cooldown - 1);
		}
	}

	/**
	 * The message carries no data; its arrival alone asks the server to try the ability, so
	 * toBytes and fromBytes have nothing to write or read.
	 */
	public static class KeyBindingPressedMessage implements IMessage {
		public KeyBindingPressedMessage() {
		}

		@Override
		public void toBytes(ByteBuf buf) {
		}

		@Override
		public void fromBytes(ByteBuf buf) {
		}
	}

	public static class KeyBindingPressedMessageHandler
			implements IMessageHandler<KeyBindingPressedMessage, IMessage> {
		@Override
		public IMessage onMessage(KeyBindingPressedMessage message, MessageContext context) {
			EntityPlayerMP entity = context.getServerHandler().field_147369_b;
			// All checks and changes run in the lambda given to func_152344_a. The handler returns
			// null, so no reply message is sent.
			entity.func_71121_q().func_152344_a(() -> {
				boolean fullSet = entity.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemGildedReaper.helmet &&
						entity.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ItemGildedReaper.body &&
						entity.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ItemGildedReaper.legs &&
						entity.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemGildedReaper.boots;
				if (!fullSet)
					return;
				int cooldown = entity.getEntityData().func_74762_e("goldenDominionCooldown");
				if (cooldown > 0) {
					// Rounds up: 35 ticks left gives ceil(1.75) = 2, shown as 2s, while a fresh
					// 400 shows 20s.
					int seconds = (int) Math.ceil(cooldown / 20.0);
					entity.func_146105_b(new TextComponentString("Ability on cooldown: " + seconds + "s"), true);
					return;
				}
				// The cooldown is written before the sound and the effect, so it starts even if
				// the effect lookup below finds nothing.
				entity.getEntityData().func_74768_a("goldenDominionCooldown", 400);
				entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
						(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:golden_dominion")),
						SoundCategory.PLAYERS, 1, 1);
				// The effect is looked up by name each time the ability is used and skipped if it
				// is not found; when found, it lasts 200 ticks at amplifier 0.
				Potion potion = Potion.func_180142_b("teknology:golden_ascendance");
				if (potion != null) {
					entity.func_70690_d(new PotionEffect(potion, 200, 0));
				}
			});
			return null;
		}
	}

}
