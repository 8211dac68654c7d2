/*
 * Client-side tests that post Forge events straight onto the event bus and then read what the
 * FontRenderer, entity renderer and texture manager recorded. The events cover tooltip drawing,
 * FOV updates, client and player ticks, and overlay rendering. The tests share one Minecraft
 * instance, its client player and the static TeknologyConfig flags. So every test that changes the
 * held item, sneaking, an effect or a flag puts it back in a finally block, and the shader tests
 * run one more client tick there so the shader is unloaded for later tests.
 */
package net.mcreator.teknology;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.HashSet;

import org.junit.BeforeClass;
import org.junit.Test;

import net.mcreator.teknology.entity.EntityDusk;
import net.mcreator.teknology.item.ItemDarkheart;
import net.mcreator.teknology.item.ItemRealKnife;
import net.mcreator.teknology.item.ItemSVMag;
import net.mcreator.teknology.item.ItemSkyfallVanguard;
import net.mcreator.teknology.item.ItemTK700;
import net.mcreator.teknology.item.ItemTeknologium;
import net.mcreator.teknology.item.ItemTheAwp;
import net.mcreator.teknology.potion.PotionDreamState;
import net.mcreator.teknology.potion.PotionGlitched;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.shader.ShaderGroup;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.HostLauncher;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/** Client side: tooltip names, FOV zoom and lock, shaders, the ammo overlay, particles, the Dusk eye cutscene. */
public class ClientTest {
	/**
	 * One Minecraft singleton shared by every test and helper here.
	 */
	private static final Minecraft mc = Minecraft.func_71410_x();

	@BeforeClass
	public static void boot() {
		HostLauncher.boot();
		// A client player is created only when none exists, so a player from an earlier boot is
		// reused.
		if (mc.field_71439_g == null)
			HostLauncher.newPlayer("ClientPlayer");
	}

	private static String tooltipName(ItemStack stack, FontRenderer font) {
		// The event carries an empty line list with the tooltip at x 100, y 50, 120 wide and 30
		// high. Whatever the handlers draw through the given font is joined into one string.
		MinecraftForge.EVENT_BUS.post(new RenderTooltipEvent.PostText(stack, new ArrayList<String>(), 100, 50, font, 120, 30));
		return String.join("", font.drawnText);
	}

	@Test
	public void tooltipNamesAreRedrawnInTheirColours() {
		ItemStack tk = new ItemStack(ItemTK700.block);
		FontRenderer rainbow = new FontRenderer();
		// The TK700 name must come out as its plain text, without formatting codes, and be drawn
		// in more than one colour.
		assertEquals(TextFormatting.func_110646_a(tk.func_82833_r()), tooltipName(tk, rainbow));
		assertTrue(new HashSet<>(rainbow.drawnColor).size() > 1);

		ItemStack gem = new ItemStack(ItemTeknologium.block);
		FontRenderer fixed = new FontRenderer();
		assertEquals(TextFormatting.func_110646_a(gem.func_82833_r()), tooltipName(gem, fixed));
		// Teknologium is drawn in the single colour 0x9662E7 for every piece of its text.
		assertEquals(0x9662E7, (int) fixed.drawnColor.get(0));
		assertEquals(1, new HashSet<>(fixed.drawnColor).size());

		for (Item drawnOnce : new Item[] {ItemRealKnife.block, ItemDarkheart.block}) {
			ItemStack stack = new ItemStack(drawnOnce);
			// If two handlers drew the name, the joined text would hold it twice and no longer
			// equal the name.
			assertEquals("one handler draws it", TextFormatting.func_110646_a(stack.func_82833_r()), tooltipName(stack, new FontRenderer()));
		}
	}

	@Test
	public void sneakingWithAScopedGunZoomsUnlessFovChangesAreOff() {
		EntityPlayerSP player = mc.field_71439_g;
		ItemStack held = player.func_184614_ca();
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemSkyfallVanguard.block));
		player.func_70095_a(true);
		try {
			FOVUpdateEvent zoom = new FOVUpdateEvent(player, 1.0F);
			MinecraftForge.EVENT_BUS.post(zoom);
			// Sneaking with the Skyfall Vanguard in hand turns an FOV of 1.0 into 0.2.
			assertEquals(0.2F, zoom.getNewfov(), 1e-6);

			TeknologyConfig.accessibility.disableFovChanges = true;
			FOVUpdateEvent locked = new FOVUpdateEvent(player, 1.0F);
			MinecraftForge.EVENT_BUS.post(locked);
			// With FOV changes disabled the value stays at 1.0.
			assertEquals(1.0F, locked.getNewfov(), 1e-6);
		} finally {
			TeknologyConfig.accessibility.disableFovChanges = false;
			player.func_70095_a(false);
			player.func_184611_a(EnumHand.MAIN_HAND, held);
		}
	}

	@Test
	public void theAwpsStepHeightGoesBackWhenItLeavesTheInventoryWhileHeld() {
		// World is given as an anonymous subclass opened as a client world, so this player exists
		// apart from the shared one.
		EntityPlayerSP player = new EntityPlayerSP(new World(DimensionType.OVERWORLD.func_186070_d(), new WorldInfo(), true) {
		}, "AwpHolder");
		player.field_70138_W = 0.6F;
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemTheAwp.block));
		// Updating the inventory runs the held AWP's inventory tick, which raises the step height
		// from 0.6 to 1.6, one block higher.
		player.field_71071_by.func_70429_k();
		assertEquals(1.6F, player.field_70138_W, 1e-6F);

		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a); // dropped
		player.field_71071_by.func_70429_k();
		// Once the AWP has left the inventory its own tick no longer runs, so the player tick
		// event is what puts the step height back to 0.6.
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		assertEquals(0.6F, player.field_70138_W, 1e-6F);
	}

	/**
	 * Posts the start and end of one client tick, then returns the loaded shader group's name, or
	 * null when none is loaded.
	 */
	private static String shaderAfterClientTick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		ShaderGroup shader = mc.field_71460_t.func_147706_e();
		return shader == null ? null : shader.func_148022_b();
	}

	@Test
	public void dreamStateRequestsItsShaderUnlessTurnedOff() {
		EntityPlayerSP player = mc.field_71439_g;
		player.func_70690_d(new PotionEffect(PotionDreamState.potion, 200, 0));
		try {
			TeknologyConfig.shaders.disableDreamstateShader = true;
			// With the flag set, the dreamstate effect loads no shader. Clearing the flag loads
			// the dreamstate post shader on the next tick.
			assertNull(shaderAfterClientTick());
			TeknologyConfig.shaders.disableDreamstateShader = false;
			assertEquals("teknology:shaders/post/dreamstate.json", shaderAfterClientTick());
		} finally {
			TeknologyConfig.shaders.disableDreamstateShader = false;
			player.func_184589_d(PotionDreamState.potion);
			// One more tick after removing the effect lets the handler unload the shader for later
			// tests.
			shaderAfterClientTick();
		}
	}

	@Test
	public void aMobsGlitchedRunningOutLeavesThePlayersShaderAlone() {
		EntityPlayerSP player = mc.field_71439_g;
		player.func_70690_d(new PotionEffect(PotionGlitched.potion, 200, 0));
		EntityVillager mob = new EntityVillager(HostLauncher.overworld());
		try {
			// Glitched on the player loads the deconverge shader, and that instance is kept to
			// compare against.
			assertEquals("minecraft:shaders/post/deconverge.json", shaderAfterClientTick());
			ShaderGroup shader = mc.field_71460_t.func_147706_e();
			mob.func_70107_b(9000.5, 64, 0.5);
			HostLauncher.overworld().func_72838_d(mob);
			// The villager, far away at x 9000.5, gets Glitched for a single tick, so one server
			// tick makes the effect expire.
			mob.func_70690_d(new PotionEffect(PotionGlitched.potion, 1, 0));
			HostLauncher.tick(1);
			assertFalse(mob.func_70644_a(PotionGlitched.potion));
			// assertSame checks the very same shader object, so the mob's expiry neither cleared
			// nor reloaded the player's shader.
			assertSame(shader, mc.field_71460_t.func_147706_e());
		} finally {
			mob.func_70106_y();
			player.func_184589_d(PotionGlitched.potion);
			shaderAfterClientTick();
		}
	}

	private static void renderHud(ElementType type) {
		// Pre and Post for the element type are both posted from one parent event with partial
		// ticks 1.0.
		RenderGameOverlayEvent frame = new RenderGameOverlayEvent(1.0F, new ScaledResolution(mc));
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(frame, type));
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(frame, type));
	}

	@Test
	public void hudShowsTheSkyfallVanguardsAmmo() {
		EntityPlayerSP player = mc.field_71439_g;
		ItemStack held = player.func_184614_ca();
		ItemStack gun = new ItemStack(ItemSkyfallVanguard.block);
		NBTTagCompound tag = new NBTTagCompound();
		// The gun holds 4 bullets with a magazine fitted and the spare magazine holds 6, which the
		// HUD is expected to show as 4/6.
		tag.func_74768_a("Bullets", 4);
		tag.func_74757_a("HasMag", true);
		gun.func_77982_d(tag);
		ItemStack mag = new ItemStack(ItemSVMag.block);
		((ItemSVMag.ItemCustom) ItemSVMag.block).setBullets(mag, 6);
		player.func_184611_a(EnumHand.MAIN_HAND, gun);
		player.field_71071_by.func_70441_a(mag);
		player.func_70095_a(true);
		try {
			renderHud(ElementType.HELMET);
			renderHud(ElementType.ALL);
			// Only the last string drawn is read, so the ammo text must be drawn after anything
			// else in this frame.
			assertEquals("4/6", mc.field_71466_p.drawnText.get(mc.field_71466_p.drawnText.size() - 1));
		} finally {
			player.func_70095_a(false);
			// Removes every SV magazine from the inventory, whatever its metadata or NBT.
			player.field_71071_by.func_174925_a(ItemSVMag.block, -1, -1, null);
			player.func_184611_a(EnumHand.MAIN_HAND, held);
		}
	}

	/** The client sees Dusk die too (its onDeath runs on the client world): the eye cutscene plays unless turned off. */
	@Test
	public void dusksDeathPlaysTheEyeCutsceneUnlessTurnedOff() {
		World clientWorld = new World(DimensionType.OVERWORLD.func_186070_d(), new WorldInfo(), true) {
		};
		try {
			TeknologyConfig.bosses.dusk.disableEyeCutsceneOverlay = true;
			new EntityDusk.EntityCustom(clientWorld).func_70645_a(DamageSource.field_76377_j);
			// Binding null clears the texture manager's last bound texture, so the disabled case
			// can show that nothing was bound.
			mc.field_71446_o.func_110577_a(null);
			renderHud(ElementType.HELMET);
			assertNull(mc.field_71446_o.lastBound);

			TeknologyConfig.bosses.dusk.disableEyeCutsceneOverlay = false;
			new EntityDusk.EntityCustom(clientWorld).func_70645_a(DamageSource.field_76377_j);
			renderHud(ElementType.HELMET);
			// With the overlay enabled, rendering the helmet layer binds a texture from the eye
			// cutscene set.
			assertTrue(String.valueOf(mc.field_71446_o.lastBound).startsWith("teknology:textures/gui/cutscene/eyecutscene"));
		} finally {
			TeknologyConfig.bosses.dusk.disableEyeCutsceneOverlay = false;
		}
	}
}
