/*
 * Runs when the claymore is used in the air, reading entity, item stack, position and world from
 * the dependency map and returning if any is missing. It puts the used item on a 1200-tick
 * cooldown for players, sprays particles on the server, and grants three timed effects to any
 * living user. It then plays the enchanting-table sound at the given position.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.potion.PotionTrueSight;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureAuroraClaymoreRightClickedInAir extends ElementsTeknologyMod.ModElement {
	public ProcedureAuroraClaymoreRightClickedInAir(ElementsTeknologyMod instance) {
		super(instance, 217);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null || dependencies.get("itemstack") == null || dependencies.get("x") == null
				|| dependencies.get("y") == null || dependencies.get("z") == null || dependencies.get("world") == null)
			return;
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		double x = ((Number) dependencies.get("x")).doubleValue();
		double y = ((Number) dependencies.get("y")).doubleValue();
		double z = ((Number) dependencies.get("z")).doubleValue();
		World world = (World) dependencies.get("world");
		// 1200 ticks is 60 seconds. No existing cooldown is checked, so each use restarts it, and
		// non-player entities get no cooldown.
		if (entity instanceof EntityPlayer)
			((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 1200);
		// Particles are sent only from the server. The first three bursts center on the given
		// position with a spread of 2 on each axis. The last spawns 100 totem particles 2 blocks
		// above the entity, visible from long distance.
		if (world instanceof WorldServer) {
			((WorldServer) world).func_175739_a(EnumParticleTypes.ENCHANTMENT_TABLE, x, y, z, (int) 45, 2, 2, 2, 1.5);
			((WorldServer) world).func_175739_a(EnumParticleTypes.TOTEM, x, y, z, (int) 100, 2, 2, 2, 1);
			((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT_MAGIC, x, y, z, (int) 100, 2, 2, 2, 0.8);
			((WorldServer) world).func_180505_a(EnumParticleTypes.TOTEM, true, (double) entity.field_70165_t, (double) (entity.field_70163_u + 2),
					(double) entity.field_70161_v, (int) 100, (double) 0.75, (double) 0, (double) 0.75, (double) 0, new int[0]);
		}
		// Amplifier 4 means level V, lasting 600 ticks. The other two effects last 800 ticks, and
		// all three are ambient with particles shown.
		if (entity instanceof EntityLivingBase) {
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_180152_w, 600, 4, (true), (true)));
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76439_r, 800, 0, (true), (true)));
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(PotionTrueSight.potion, 800, 0, (true), (true)));
		}
		// The sound is looked up by its registry name and played at volume 3, which widens how far
		// away it can be heard.
		world.func_184148_a(null, x, y, z,
				(SoundEvent) (SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.enchantment_table.use"))), SoundCategory.NEUTRAL,
				(float) 3, (float) 1);
	}
}
