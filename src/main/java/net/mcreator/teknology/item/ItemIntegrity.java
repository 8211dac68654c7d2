/*
 * Defines teknology:integrity, a sword that never wears out, adds a flat bonus to its holder's
 * hits and, on the client, outlines every nearby entity through walls with a name and distance
 * label. The constructor registers DamageHandler on the Forge event bus on either side, and
 * VisionHandler only on the client. VisionHandler's tick callback rebuilds the shared tracked list
 * once per client tick, and its render callback reads that list every frame to draw boxes and
 * labels. A right click also runs ProcedureIntegrityRightClickedInAir with the player, stack,
 * position and world.
 */
package net.mcreator.teknology.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.procedure.ProcedureIntegrityRightClickedInAir;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemIntegrity extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:integrity")
	public static final Item block = null;

	public ItemIntegrity(ElementsTeknologyMod instance) {
		super(instance, 684);
		MinecraftForge.EVENT_BUS.register(new DamageHandler());
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
			MinecraftForge.EVENT_BUS.register(new VisionHandler());
	}

	@Override
	public void initElements() {
		// The material has harvest level 1, 0 uses, efficiency 4, damage 7 and enchantability 2.
		// ItemSword adds 3 to the material damage, so the sword's own attack damage is 10.
		elements.items.add(() -> new ItemSword(EnumHelper.addToolMaterial("INTEGRITY", 1, 0, 4f, 7f, 2)) {
			@Override
			public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
				Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
				// Only the main hand gets these entries. The attack speed entry is cleared before
				// the -3 modifier is added, so it replaces the parent's value instead of stacking
				// with it. With the player's base speed of 4, that leaves 1 attack per second.
				if (slot == EntityEquipmentSlot.MAINHAND) {
					multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
							new AttributeModifier(field_111210_e, "Weapon modifier", this.func_150931_i(), 0));
					multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
					multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
							new AttributeModifier(field_185050_h, "Weapon modifier", -3, 0));
				}
				return multimap;
			}

			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add("\u00A7cSPECIAL");
				list.add("\u00A76[Ability: Void's Malevolence \u00A7e\u00A7lPASSIVE\u00A7r\u00A76]");
				list.add("Reveals all entities within 16 blocks.");
				list.add("\u00A76[Ability: Bloody Spectrum \u00A7e\u00A7lPASSIVE\u00A7r\u00A76]");
				list.add("Attacks deal \u00A7c192 \u00A77base Damage.");
			}

			@Override
			public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
				// The parent call decides the result that is returned. The procedure then runs
				// with that result's stack and the player's position cast to int, which truncates
				// toward zero, so -3.7 becomes -3. The result is returned unchanged.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				ItemStack itemstack = retval.func_188398_b();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				$_dependencies.put("x", (int) entity.field_70165_t);
				$_dependencies.put("y", (int) entity.field_70163_u);
				$_dependencies.put("z", (int) entity.field_70161_v);
				$_dependencies.put("world", world);
				ProcedureIntegrityRightClickedInAir.executeProcedure($_dependencies);
				return retval;
			}

			@Override
			public int func_77619_b() {
				// This value of 36, not the material's 2, is what the enchanting table uses.
				return 36;
			}

			@Override
			public boolean func_77616_k(ItemStack par1ItemStack) {
				return true;
			}

			@Override
			public boolean func_77645_m() {
				return false;
			}
		}.func_77655_b("integrity").setRegistryName("integrity").func_77637_a(TabTeknology.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:integrity", "inventory"));
	}

	public static class DamageHandler {
		@SubscribeEvent
		public void onHurt(LivingHurtEvent e) {
			// Only damage whose true source is a player counts. That includes arrows and other
			// indirect hits, so the check below looks at whatever is in the player's main hand
			// when the damage lands.
			if (!(e.getSource().func_76346_g() instanceof EntityPlayer))
				return;

			EntityPlayer p = (EntityPlayer) e.getSource().func_76346_g();

			// An empty main hand is rejected first. The held item is then compared by identity
			// with the registered holder, so only this sword passes.
			if (p.func_184614_ca().func_190926_b() || p.func_184614_ca().func_77973_b() != block)
				return;

			// Adds a flat 181 to the damage the game has already worked out. A plain full-strength
			// hit of 11 (the player's base 1 plus the sword's 10) becomes 192, the figure shown in
			// the tooltip. Criticals and enchantments raise the amount before this point, and the
			// 181 is added on top.
			e.setAmount(e.getAmount() + 181f);
		}
	}

	@SideOnly(Side.CLIENT)
	public static class VisionHandler {
		@SubscribeEvent
		public void onClientTick(TickEvent.ClientTickEvent e) {
			// Only the END phase continues, so the list is rebuilt once per tick.
			if (e.phase != TickEvent.Phase.END)
				return;

			Minecraft mc = Minecraft.func_71410_x();
			EntityPlayer player = mc.field_71439_g;
			if (player == null)
				return;

			// The list is cleared before the held-item check, so switching away from the sword
			// empties it on the next tick and no stale outlines remain.
			tracked.clear();

			if (player.func_184614_ca().func_77973_b() != block)
				return;

			// The search box is the player's own box grown by 16 in every direction, so entities
			// near its corners can be more than 16 blocks away. The player and dead entities are
			// excluded.
			tracked.addAll(player.field_70170_p.func_175647_a(Entity.class, player.func_174813_aQ().func_186662_g(16),
					ent -> ent != player && !ent.field_70128_L));
		}

		@SubscribeEvent
		public void onRenderWorld(RenderWorldLastEvent event) {
			Minecraft mc = Minecraft.func_71410_x();
			EntityPlayer player = mc.field_71439_g;
			if (player == null)
				return;

			// Stops early when nothing is tracked, and again if the sword has left the hand since
			// the last tick.
			if (tracked.isEmpty())
				return;

			if (player.func_184614_ca().func_77973_b() != block)
				return;

			float pt = event.getPartialTicks();

			// Texture, lighting and depth testing are turned off so the 2-pixel red outlines are
			// flat and visible through walls; the calls after the loop restore depth and texture
			// and pop the matrix.
			GlStateManager.func_179094_E();
			GlStateManager.func_179090_x();
			GlStateManager.func_179140_f();
			GlStateManager.func_179097_i();
			GlStateManager.func_187441_d(2f);

			for (Entity ent : tracked) {
				// Each box is shifted by the render manager's viewer position into camera-relative
				// coordinates. The boxes use each entity's current-tick box, while the labels
				// below use interpolated positions.
				AxisAlignedBB bb = ent.func_174813_aQ().func_72317_d(-mc.func_175598_ae().field_78730_l, -mc.func_175598_ae().field_78731_m,
						-mc.func_175598_ae().field_78728_n);
				RenderGlobal.func_189697_a(bb, 1f, 0f, 0f, 1f);
			}

			GlStateManager.func_179126_j();
			GlStateManager.func_179098_w();
			GlStateManager.func_179121_F();

			for (Entity ent : tracked) {
				// Blending the last and current tick positions by the partial tick keeps labels
				// smooth between ticks: a last x of 10, a current x of 11 and a partial tick of
				// 0.25 give 10.25.
				double x = ent.field_70142_S + (ent.field_70165_t - ent.field_70142_S) * pt;
				double y = ent.field_70137_T + (ent.field_70163_u - ent.field_70137_T) * pt;
				double z = ent.field_70136_U + (ent.field_70161_v - ent.field_70136_U) * pt;

				double rx = x - mc.func_175598_ae().field_78730_l;
				double ry = y - mc.func_175598_ae().field_78731_m;
				double rz = z - mc.func_175598_ae().field_78728_n;

				GlStateManager.func_179094_E();
				// The label sits half a block above the entity's top, and the two rotations turn
				// it to face the camera.
				GlStateManager.func_179137_b(rx, ry + ent.field_70131_O + 0.5, rz);
				GlStateManager.func_179114_b(-mc.func_175598_ae().field_78735_i, 0F, 1F, 0F);
				GlStateManager.func_179114_b(mc.func_175598_ae().field_78732_j, 1F, 0F, 0F);
				// The negative x and y scale flips the font's axes into world orientation, and
				// 0.025 makes one font pixel 1/40 of a block.
				GlStateManager.func_179152_a(-0.025f, -0.025f, 0.025f);
				// Depth is turned off for each label so it shows through walls, and texturing is
				// turned on because the font needs it.
				GlStateManager.func_179097_i();
				GlStateManager.func_179098_w();

				double dist = player.func_70032_d(ent);
				// The ratio runs from 0 at the player to 1 at 16 blocks and is clamped, so farther
				// entities stay fully red. At 8 blocks it is 0.5, which gives red 127, green 127
				// and the colour 0x7F7F00.
				float ratio = Math.min(1f, Math.max(0f, (float) (dist / 16.0)));

				int r = (int) (255f * ratio);
				int g = (int) (255f * (1f - ratio));
				int b = 0;
				int distColor = (r << 16) | (g << 8) | b;

				String name = ent.func_145748_c_().func_150254_d();
				String dText = String.format(" %.1fm", dist);
				int w1 = mc.field_71466_p.func_78256_a(name);
				int w2 = mc.field_71466_p.func_78256_a(dText);
				// The two strings are centred as one line. With a name 30 wide and distance text
				// 20 wide, half is 25, so the name spans -25 to 5 and the distance 5 to 25.
				int half = (w1 + w2) / 2;

				// The name is always drawn red; only the distance text takes the distance colour.
				mc.field_71466_p.func_78276_b(name, -half, 0, 0x00FF0000);
				mc.field_71466_p.func_78276_b(dText, -half + w1, 0, distColor);

				GlStateManager.func_179126_j();
				GlStateManager.func_179121_F();
			}
		}
	}

	/**
	 * Shared by both VisionHandler callbacks: the tick callback clears and refills it, and the
	 * render callback only reads it.
	 */
	private static final List<Entity> tracked = new ArrayList<>();
}
