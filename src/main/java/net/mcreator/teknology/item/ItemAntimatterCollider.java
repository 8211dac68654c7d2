/*
 * Adds a tool item whose hits grow stronger when the same target is struck repeatedly, and which
 * costs the attacker health at set stack counts. A hurt-event handler, registered on the event bus
 * in the constructor, checks the attacker's main-hand item. It keeps the combo count, the last
 * target's UUID and the last hit time in the attacker's entity data, and scales the damage from
 * the count. The tool itself is an ItemTool subclass with a custom material, a set of effective
 * blocks and a speed override for three block materials.
 */
package net.mcreator.teknology.item;

import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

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
	/**
	 * Null until the registry injects teknology:antimatter_collider, and the hurt handler compares
	 * against it.
	 */
	@GameRegistry.ObjectHolder("teknology:antimatter_collider")
	public static final Item block = null;

	public ItemAntimatterCollider(ElementsTeknologyMod instance) {
		super(instance, 787);
		// Registers this instance so that the non-static onLivingHurt receives hurt events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The anonymous subclass only adds tooltip lines, and the supplier runs when the item list
		// is registered.
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag)
			{
				super.func_77624_a(itemstack, world, list, flag);
				list.add("§6[Ability: Anti-material §e§lATTACK§r§6]");
				list.add("Each consecutive hit deals §c5% §7more Damage up to §c75%§7, for each §c15% §7you take §c5 §7Self-Damage.");
				list.add("Stacks reset after 10 seconds.");
			}
		}.func_77655_b("antimatter_collider").setRegistryName("antimatter_collider")
				.func_77637_a(TabTeknology.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("teknology:antimatter_collider", "inventory"));
	}

	@SubscribeEvent
	public void onLivingHurt(LivingHurtEvent event) {
		// Only damage whose source entity is living is counted, and any other source returns
		// early.
		if (!(event.getSource().func_76346_g() instanceof EntityLivingBase)) return;

		EntityLivingBase attacker = (EntityLivingBase) event.getSource().func_76346_g();
		EntityLivingBase target   = event.getEntityLiving();

		ItemStack held = attacker.func_184614_ca();
		// Only the main-hand item counts, and it is compared by identity with the injected holder.
		if (held == null || held.func_77973_b() != block) return;

		// Combo state lives on the attacker, so it carries over between any collider items that
		// attacker swings.
		NBTTagCompound nbt = attacker.getEntityData();
		String lastKey = "amc_last_target";
		String comboKey = "amc_combo";
		String timeKey  = "amc_last_hit_time";

		int combo = nbt.func_74762_e(comboKey);
		String last = nbt.func_74779_i(lastKey);
		// This is world time in ticks, so at 20 ticks per second the 200 below is 10 seconds.
		long currentTime = attacker.field_70170_p.func_82737_E();
		long lastHitTime = nbt.func_74763_f(timeKey);

		// Reset stacks if no hits for 10 seconds
		if (currentTime - lastHitTime > 200) combo = 0;

		String current = target.func_110124_au().toString();
		// Switching targets also drops the combo, so only consecutive hits on one entity stack up.
		if (!current.equals(last)) combo = 0;

		// prevCombo keeps the count from before the increment, which shows whether the cap stopped
		// it from rising.
		int prevCombo = combo;
		combo++;
		// The cap of 15 stacks gives at most 1 + 15 * 0.05 = 1.75, the 75% bonus.
		if (combo > 15) combo = 15;

		nbt.func_74768_a(comboKey, combo);
		nbt.func_74778_a(lastKey, current);
		// The time is rewritten on every counted hit, so the 10-second window restarts with each
		// hit.
		nbt.func_74772_a(timeKey, currentTime);

		// Increase damage by 5% per stack
		float multiplier = 1.0F + (combo * 0.05F);
		// For example, 10 base damage at combo 4 becomes 10 * 1.2 = 12.
		event.setAmount(event.getAmount() * multiplier);

		// Deal 5 self-damage whenever the stack count reaches a multiple of 3
		if (combo % 3 == 0 && combo != prevCombo) {
			// Self-damage fires at stacks 3, 6, 9, 12 and 15, once per 15% bonus; after the cap,
			// combo equals prevCombo, so further hits at 15 cost nothing.
			attacker.func_70097_a(DamageSource.field_76377_j, 5.0F);
		}
	}

	private static class ItemToolCustom extends ItemTool {
		private static final Set<Block> effective_items_set = Sets.<Block>newHashSet(Blocks.field_150344_f,
				Blocks.field_150342_X, Blocks.field_150364_r, Blocks.field_150363_s, Blocks.field_150486_ae, Blocks.field_150423_aK,
				Blocks.field_150428_aP, Blocks.field_150440_ba, Blocks.field_150468_ap, Blocks.field_150471_bO, Blocks.field_150452_aw);

		protected ItemToolCustom() {
			// The tool material has harvest level 10, durability 0, efficiency 16.0, damage 127.0
			// and enchantability 1, and the block set goes to ItemTool.
			super(EnumHelper.addToolMaterial("ANTIMATTER_COLLIDER", 10, 0, 16.0F, 127.0F, 1), effective_items_set);
			// These two inherited values are overwritten after super has set them from the
			// material.
			this.field_77865_bY = 127.0F;
			this.field_185065_c = -3.0F;
		}

		@Override
		public float func_150893_a(ItemStack stack, IBlockState state) {
			// Blocks of the three listed materials get the tool's own speed field directly, and
			// every other block goes to the superclass, which checks the effective set.
			Material material = state.func_185904_a();
			return (material != Material.field_151575_d && material != Material.field_151585_k && material != Material.field_151582_l)
					? super.func_150893_a(stack, state)
					: this.field_77864_a;
		}


	}
}
