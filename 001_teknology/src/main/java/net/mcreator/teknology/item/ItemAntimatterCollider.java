/*
 * Defines an axe-like tool plus a hurt-event listener that scales the wielder's damage by a combo
 * stored in the attacker's persistent entity data. Each qualifying hit updates both the combo and
 * the UUID of the last target. Consecutive hits on one target therefore raise the multiplier,
 * while switching targets restarts it. The listener is this element instance, registered on the
 * Forge event bus in the constructor. It matches the held item against the registry-injected
 * field, so it only takes effect once registration has filled that field.
 */
package net.mcreator.teknology.item;

import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemAntimatterCollider extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:antimatter_collider")
	public static final Item block = null;

	public ItemAntimatterCollider(ElementsTeknologyMod instance) {
		super(instance, 787);
		// Without this call the instance method below would receive no hurt events, because it is
		// not static and is not picked up by any class-level subscription.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add("§6[Ability: Anti-material §e§lATTACK§r§6]");
				list.add("Each consecutive hit deals §c5% §7more damage up to 75%, for each §c15% §7you take self-damage");
			}
		}.func_77655_b("antimatter_collider").setRegistryName("antimatter_collider")
				.func_77637_a(TabTeknology.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:antimatter_collider", "inventory"));
	}

	private static class ItemToolCustom extends ItemTool {
		/**
		 * Blocks in this set get the material's full speed from the base tool class.
		 */
		private static final Set<Block> effective_items_set = Sets.newHashSet(Blocks.field_150344_f, Blocks.field_150342_X, Blocks.field_150364_r,
				Blocks.field_150363_s, Blocks.field_150486_ae, Blocks.field_150423_aK, Blocks.field_150428_aP, Blocks.field_150440_ba,
				Blocks.field_150468_ap, Blocks.field_150471_bO, Blocks.field_150452_aw);

		protected ItemToolCustom() {
			// The material arguments are harvest level 10, zero uses, efficiency 16, damage 127
			// and enchantability 1. The attack damage field is then set to 127 explicitly.
			super(EnumHelper.addToolMaterial("ANTIMATTER_COLLIDER", 10, 0, 16f, 127f, 1), effective_items_set);
			field_77865_bY = 127f;
			this.field_185065_c = -3f;
		}

		@Override
		public float func_150893_a(ItemStack stack, IBlockState state) {
			Material material = state.func_185904_a();
			// Blocks of the three listed materials mine at full tool speed regardless of block
			// type. Every other block falls back to the base rule, which checks the effective set
			// above.
			return material != Material.field_151575_d && material != Material.field_151585_k && material != Material.field_151582_l
					? super.func_150893_a(stack, state) : this.field_77864_a;
		}
	}

	// === Antimatter Collider: +5% dmg per hit up to 15 stacks; resets if target changes; self-damage on every 3rd stack
	@SubscribeEvent
	public void onLivingHurt(LivingHurtEvent event) {
		// Ranged damage also passes this check, because the true source of a projectile is its
		// shooter; it then counts only if the shooter's main hand holds this item when the hit
		// lands.
		if (!(event.getSource().func_76346_g() instanceof EntityLivingBase)) return;
		EntityLivingBase attacker = (EntityLivingBase) event.getSource().func_76346_g();
		EntityLivingBase target = event.getEntityLiving();

		ItemStack held = attacker.func_184614_ca();
		if (held == null || held.func_77973_b() != block) return;

		NBTTagCompound nbt = attacker.getEntityData();
		final String LAST_KEY = "amc_last_target";
		final String COMBO_KEY = "amc_combo";

		// A missing last-target key never equals a UUID string, so the first recorded hit starts
		// from 0 and becomes combo 1.
		int combo = nbt.func_74762_e(COMBO_KEY);
		String last = nbt.func_74779_i(LAST_KEY);
		String cur = target.func_110124_au().toString();

		if (!cur.equals(last)) combo = 0; // target change resets combo

		int prevCombo = combo;
		combo++;
		// The cap at 15 limits the multiplier below to 1.75. For example, the 4th straight hit on
		// one target gives combo 4 and multiplies damage by 1.2.
		if (combo > 15) combo = 15;

		// persist
		nbt.func_74768_a(COMBO_KEY, combo);
		nbt.func_74778_a(LAST_KEY, cur);

		float inc = 1.0F + (combo * 0.05F);
		event.setAmount(event.getAmount() * inc);

		// self-damage whenever the stack count is a multiple of 3
		if (combo % 3 == 0 && combo != prevCombo) { // 3rd, 6th, 9th, 12th, 15th
			attacker.func_70097_a(DamageSource.field_76377_j, 1.0F);
		}
	}

}
