/*
 * Handles the Celestial Edge use. After a cooldown gate, it sets a new cooldown reduced by worn
 * armor, then applies up to three upgrades stored as boolean flags in the item stack's NBT. The
 * resistance flag grants a timed effect, implosion deals heavy magic damage to nearby non-player
 * mobs, and teleportation moves the player along the look direction, stopping short of blocks.
 * Whenever the gate is passed, a sound plays at the player's final position.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemLuminaraMage;
import net.mcreator.teknology.item.ItemPestilence;
import net.mcreator.teknology.item.ItemTempestuousRegalia;
import net.mcreator.teknology.item.ItemVectoriteMage;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureCelestialEdgeRightClickedInAir extends ElementsTeknologyMod.ModElement {
	public ProcedureCelestialEdgeRightClickedInAir(ElementsTeknologyMod instance) {
		super(instance, 229);
	}

	/**
	 * Counts armor-slot matches by item identity against a template array, skipping empty or null
	 * slots. A slot adds one for every template entry with the same item, so a duplicated entry
	 * would count a piece twice.
	 */
	private static int countArmorPieces(EntityPlayer player, ItemStack[] items) {
		int count = 0;
		for (ItemStack armor : player.func_184193_aE()) {
			if (armor != null && !armor.func_190926_b()) {
				for (ItemStack item : items) {
					if (armor.func_77973_b() == item.func_77973_b()) {
						count++;
					}
				}
			}
		}
		return count;
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null || dependencies.get("itemstack") == null || dependencies.get("world") == null)
			return;
		EntityPlayer player = (EntityPlayer) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		ItemStack stack = (ItemStack) dependencies.get("itemstack");
		if (player.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
			return;
		}
		int vectoritePieces = 0;
		// Vectorite Mage, Pestilence and Luminara Mage pieces share the 10% reduction per piece;
		// only Tempestuous Regalia gets the 15% reduction.
		ItemStack[] vectoriteItems = {new ItemStack(ItemVectoriteMage.helmet), new ItemStack(ItemVectoriteMage.body),
				new ItemStack(ItemVectoriteMage.legs), new ItemStack(ItemVectoriteMage.boots), new ItemStack(ItemPestilence.helmet),
				new ItemStack(ItemPestilence.body), new ItemStack(ItemPestilence.legs), new ItemStack(ItemPestilence.boots),
				new ItemStack(ItemLuminaraMage.helmet), new ItemStack(ItemLuminaraMage.body), new ItemStack(ItemLuminaraMage.legs),
				new ItemStack(ItemLuminaraMage.boots)};
		vectoritePieces += countArmorPieces(player, vectoriteItems);
		int tempestPieces = 0;
		ItemStack[] tempestItems = {new ItemStack(ItemTempestuousRegalia.helmet), new ItemStack(ItemTempestuousRegalia.body),
				new ItemStack(ItemTempestuousRegalia.legs), new ItemStack(ItemTempestuousRegalia.boots)};
		tempestPieces += countArmorPieces(player, tempestItems);
		double reduction = Math.pow(0.9, vectoritePieces) * Math.pow(0.85, tempestPieces);
		int baseCooldown = 80;
		// Starts from a base of 80 ticks. Two pieces from each group give 80 × 0.81 × 0.7225 ≈
		// 46.8, truncated to 46. The result is then floored at 5.
		int finalCooldown = (int) (baseCooldown * reduction);
		if (finalCooldown < 5) {
			finalCooldown = 5;
		}
		player.func_184811_cZ().func_185145_a(stack.func_77973_b(), finalCooldown);
		// A missing tag or key reads as false, so an untagged stack only gets the cooldown and the
		// sound.
		boolean hasImplosion = stack.func_77942_o() && stack.func_77978_p().func_74767_n("implosion");
		boolean hasResistance = stack.func_77942_o() && stack.func_77978_p().func_74767_n("resistance");
		boolean hasTeleportation = stack.func_77942_o() && stack.func_77978_p().func_74767_n("teleportation");
		// Grants the effect for 200 ticks at amplifier 0.
		if (hasResistance) {
			player.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 200, 0));
		}
		if (hasImplosion) {
			// The anonymous damage source reports the player as the attacker, and is marked as
			// magic and as bypassing armor before use.
			DamageSource magic = new DamageSource("celestial_edge") {
				@Override
				public Entity func_76346_g() {
					return player;
				}
			}.func_82726_p().func_76348_h();
			// Builds a 12-block cube centered on the player's feet. All players, the user
			// included, are excluded from the 256 damage.
			AxisAlignedBB box = new AxisAlignedBB(player.field_70165_t - 6, player.field_70163_u - 6, player.field_70161_v - 6,
					player.field_70165_t + 6, player.field_70163_u + 6, player.field_70161_v + 6);
			for (EntityLivingBase e : world.func_72872_a(EntityLivingBase.class, box)) {
				if (!(e instanceof EntityPlayer) && e != player) {
					e.func_70097_a(magic, 256f);
				}
			}
		}
		if (hasTeleportation) {
			double reach = 10.0D;
			Vec3d lookVec = player.func_70040_Z();
			// The target is 10 blocks along the look vector measured from the feet, but the ray
			// starts at eye height. The traced segment therefore drops by the eye height over its
			// length.
			Vec3d targetVec = player.func_174791_d().func_178787_e(new Vec3d(lookVec.field_72450_a * reach, lookVec.field_72448_b * reach, lookVec.field_72449_c * reach));
			RayTraceResult ray = world.func_72933_a(player.func_174791_d().func_72441_c(0, player.func_70047_e(), 0), targetVec);
			// On a hit, the player lands one block back from the hit point along the unit look
			// vector rather than on the hit point itself. With no hit, the full target is used.
			Vec3d finalPos = (ray == null || ray.field_72307_f == null) ? targetVec : ray.field_72307_f.func_178788_d(lookVec);
			player.func_70634_a(finalPos.field_72450_a, finalPos.field_72448_b, finalPos.field_72449_c);
		}
		world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.PLAYERS, 1.0F, 1.0F);
	}
}
