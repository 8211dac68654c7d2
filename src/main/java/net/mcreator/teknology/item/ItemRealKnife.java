/*
 * Registers a sword whose item stack keeps a Blood meter from 0 to 99 in its NBT tag under
 * rk_meter, along with a death handler that spends a full meter to revive the holder. Each kill
 * made while the attacking player lacks Rage adds 9 to the meter, up to a cap of 99, and the
 * tooltip shows the same value. When a player dies holding the knife in the main hand with the
 * meter at 99, the handler cancels the death, sets health to 1, applies effects, pushes the player
 * back, resets the meter to 0 and slows nearby creatures. Hits and right-clicks also pass the
 * entities, position and world to separate procedures through maps of named values.
 */
package net.mcreator.teknology.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.procedure.ProcedureRealKnifeLivingEntityIsHitWithTool;
import net.mcreator.teknology.procedure.ProcedureRealKnifeRageAbility;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemRealKnife extends ElementsTeknologyMod.ModElement {
	/**
	 * Forge fills this from the registry under teknology:real_knife once the item is registered,
	 * and it is null before then; the death handler compares held items against it and model
	 * registration uses it.
	 */
	@GameRegistry.ObjectHolder("teknology:real_knife")
	public static final Item block = null;

	public ItemRealKnife(ElementsTeknologyMod instance) {
		super(instance, 530);
		// Register the event handler for player death
		MinecraftForge.EVENT_BUS.register(ReviveHandler.class);
	}

	@Override
	public void initElements() {
		// Add item to items list
		elements.items.add(() -> (new ItemSword(EnumHelper.addToolMaterial("REAL_KNIFE", 1, 0, 4f, 95f, 2)) {

			// Internal helpers to get/set/add meter (max 99)
			private int getMeter(ItemStack stack) {
				// An empty tag is created on first access so the read below has a compound to read
				// from, and a stack without the rk_meter key reads as 0.
				if (!stack.func_77942_o()) {
					stack.func_77982_d(new NBTTagCompound());
				}
				return stack.func_77978_p().func_74762_e("rk_meter");
			}

			// This uses the same lazy tag creation as getMeter, so writing to a fresh stack works.
			private void setMeter(ItemStack stack, int value) {
				if (!stack.func_77942_o()) {
					stack.func_77982_d(new NBTTagCompound());
				}
				stack.func_77978_p().func_74768_a("rk_meter", value);
			}

			private void addMeter(ItemStack stack, int value) {
				int meter = getMeter(stack);
				meter += value;
				// The meter is capped at 99 but has no lower bound, and the only caller passes a
				// positive amount; for example, 95 + 9 = 104 is stored as 99.
				if (meter > 99)
					meter = 99;
				setMeter(stack, meter);
			}

			@Override
			public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
				Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
				// Only the main hand gets these modifiers, and removing the existing attack speed
				// entries before adding -3 leaves a single speed modifier, so the base speed of 4
				// becomes 1 attack per second.
				if (slot == EntityEquipmentSlot.MAINHAND) {
					multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
							new AttributeModifier(field_111210_e, "Weapon modifier", func_150931_i(), 0));
					multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
					multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
							new AttributeModifier(field_185050_h, "Weapon modifier", -3d, 0));
				}
				return multimap;
			}

			@Override
			public Set<String> getToolClasses(ItemStack stack) {
				HashMap<String, Integer> ret = new HashMap();
				ret.put("sword", 1);
				return ret.keySet();
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, EntityLivingBase entity, EntityLivingBase sourceentity) {
				// The parent sword behavior runs first, then the attacker, the target, the
				// target's position truncated to ints and the world go to the hit procedure, all
				// before any meter logic.
				super.func_77644_a(itemstack, entity, sourceentity);
				{
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("sourceentity", sourceentity);
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", (int) entity.field_70165_t);
					$_dependencies.put("y", (int) entity.field_70163_u);
					$_dependencies.put("z", (int) entity.field_70161_v);
					$_dependencies.put("world", entity.field_70170_p);
					ProcedureRealKnifeLivingEntityIsHitWithTool.executeProcedure($_dependencies);
				}

				// Server-side: if the attacker is a player without Rage and the target died,
				// add blood up to 99
				if (!entity.field_70170_p.field_72995_K && sourceentity instanceof EntityPlayer) {
					net.minecraft.entity.player.EntityPlayer player = (net.minecraft.entity.player.EntityPlayer) sourceentity;
					// Only count kills made while Rage is not active
					if (!player.func_70644_a(net.mcreator.teknology.potion.PotionRage.potion)
							&& entity.func_110143_aJ() <= 0.0F) {
						// A kill here is a target whose health is at or below zero when this
						// method runs; starting from an empty meter, 11 counted kills reach
						// exactly 99.
						final int perKill = 9;
						int before = getMeter(itemstack);
						// With a full meter both the add and the message are skipped.
						if (before < 99) {
							addMeter(itemstack, perKill);
							// Feedback on actual gain only
							int after = getMeter(itemstack);
							// The gain is measured rather than assumed so that a clamped add
							// reports the real amount: at 95 the message reads +4 Blood, not +9.
							int gained = after - before;
							if (gained > 0) {
								net.minecraft.util.text.TextComponentString msg = new net.minecraft.util.text.TextComponentString(
										"+" + gained + " Blood");
								msg.func_150256_b().func_150238_a(net.minecraft.util.text.TextFormatting.RED);
								// The second argument, true, puts the text in the action bar
								// instead of chat.
								player.func_146105_b(msg, true);
							}
						}
					}
				}

				// The hit is always reported as handled, whatever the parent returned.
				return true;
			}

			@Override
			public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				// The procedure gets the stack from the parent's result, which is the same result
				// this method returns.
				ItemStack itemstack = retval.func_188398_b();
				{
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("x", (int) entity.field_70165_t);
					$_dependencies.put("y", (int) entity.field_70163_u);
					$_dependencies.put("z", (int) entity.field_70161_v);
					$_dependencies.put("world", world);
					ProcedureRealKnifeRageAbility.executeProcedure($_dependencies);
				}
				return retval;
			}

			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// Because this reads through getMeter, hovering over a stack with no tag gives it
				// an empty one and shows 0/99.
				int meter = getMeter(itemstack);
				// The § codes are Minecraft formatting codes that set the color and bold style of
				// each line.
				list.add("§cSPECIAL");
				list.add("§4(= FINISH THE JOB =)");
				list.add("");
				list.add("§cBlood Meter§7: §4" + meter + "§7/§499");
				list.add("");
				list.add("§6[Ability: Cursed Remedy §e§lRIGHT CLICK§r§6]");
				list.add("Dash foward dealing §c99 §7Damage to all entities in the way.");
				list.add("(Only during Rage.)");
			}
		}.func_77655_b("real_knife").setRegistryName("real_knife")).func_77637_a(TabTeknology.tab));
	}

	// Event handler for player death + blood meter reset
	public static class ReviveHandler {
		/**
		 * This fires for every living death, but non-players, other held items, untagged stacks
		 * and meters below 99 all return early, so only a full knife in the main hand triggers the
		 * revive.
		 */
		@SubscribeEvent
		public static void onPlayerDeath(LivingDeathEvent event) {
			if (!(event.getEntity() instanceof EntityPlayer))
				return;
			EntityPlayer player = (EntityPlayer) event.getEntity();
			ItemStack held = player.func_184614_ca();
			if (held == null || held.func_77973_b() != block)
				return;
			if (!held.func_77942_o())
				return;
			int meter = held.func_77978_p().func_74762_e("rk_meter");
			// Since addMeter caps at 99, this check passes only at the cap.
			if (meter < 99)
				return;

			// Cancel death
			event.setCanceled(true);

			// Revive with one health
			player.func_70606_j(1.0f);
			// Effects must be cleared before the new ones are added below, or the clearing would
			// remove them as well.
			player.func_70674_bp(); // clear potion effects
			player.func_70066_B(); // clear fire

			// Apply Rage potion for 1000 ticks
			player.func_70690_d(
					new PotionEffect(net.mcreator.teknology.potion.PotionRage.potion, 1000, 0));

			// Resistance II for 1000 ticks
			player.func_70690_d(new PotionEffect(net.minecraft.init.MobEffects.field_76429_m, 1000, 1));

			// Amplifier 9 is level X, and 200 ticks is 10 seconds at 20 ticks per second, compared
			// with 50 seconds for the 1000-tick Rage and Resistance.
			player.func_70690_d(new PotionEffect(net.minecraft.init.MobEffects.field_76428_l, 200, 9)); // Regen
			player.func_70690_d(new PotionEffect(net.minecraft.init.MobEffects.field_76421_d, 200, 9)); // Slowness
			player.func_70690_d(new PotionEffect(net.minecraft.init.MobEffects.field_76440_q, 200, 9)); // Blindness

			// Push the player against the look direction
			double dashPower = 2.0; // Strength of the push
			// Subtracting the scaled look vector pushes the player away from where they face:
			// looking straight along +x with power 2 gives an x motion of -2, and vertical motion
			// uses half the power.
			player.field_70159_w -= player.func_70040_Z().field_72450_a * dashPower;
			player.field_70181_x -= player.func_70040_Z().field_72448_b * dashPower * 0.5;
			player.field_70179_y -= player.func_70040_Z().field_72449_c * dashPower;
			// Flagging the velocity as changed makes the new motion reach the client.
			player.field_70133_I = true; // Force update

			// Reset meter
			held.func_77978_p().func_74768_a("rk_meter", 0);

			// Revive sound
			player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
					net.minecraft.util.SoundEvent.field_187505_a
							.func_82594_a(new net.minecraft.util.ResourceLocation("teknology:bloodsonata")),
					net.minecraft.util.SoundCategory.MUSIC, 15.0F, 1.0F);

			// AoE Slowness X for nearby living entities (except the player)
			double radius = 5.0d;
			// The box reaches 5 blocks each way, forming a 10-block cube centered on the player,
			// so its corners lie farther than 5 blocks away in a straight line.
			net.minecraft.util.math.AxisAlignedBB area = new net.minecraft.util.math.AxisAlignedBB(
					player.field_70165_t - radius, player.field_70163_u - radius, player.field_70161_v - radius,
					player.field_70165_t + radius, player.field_70163_u + radius, player.field_70161_v + radius);

			for (net.minecraft.entity.Entity entity : player.field_70170_p.func_72872_a(
					net.minecraft.entity.Entity.class, area)) {
				// Only living entities can take potion effects, and the revived player is left out
				// of this pass.
				if (entity != player && entity instanceof net.minecraft.entity.EntityLivingBase) {
					((net.minecraft.entity.EntityLivingBase) entity)
							.func_70690_d(new PotionEffect(net.minecraft.init.MobEffects.field_76421_d, 200, 9));
				}
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// This binds metadata 0 of the registered item to its inventory model and runs only on the
		// client.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("teknology:real_knife", "inventory"));
	}

}
