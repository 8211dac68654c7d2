/*
 * Makes a scepter whose right click on the server, when off cooldown, plays a sound and acts on a
 * 24-block cube centred on the user. Sneaking gives 20 seconds of Speed, Haste and True Sight to
 * every player in the cube. Otherwise it deals armor-bypassing magic damage to every non-player
 * living entity in the cube. Four counters of equipped armor pieces set both the cooldown and the
 * damage multiplier. The cooldown is applied before the effect runs, and on the client the click
 * just returns SUCCESS.
 */
package net.mcreator.teknology.item;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.potion.PotionTrueSight;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemScepterOfFalseReality extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:scepter_of_false_reality")
	public static final Item block = null;
	public ItemScepterOfFalseReality(ElementsTeknologyMod instance) {
		super(instance, 1326);
	}

	@Override
	public void initElements() {
		elements.items.add(ItemCustom::new);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("teknology:scepter_of_false_reality", "inventory"));
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("scepter_of_false_reality");
			setRegistryName("scepter_of_false_reality");
			func_77637_a(TabTeknology.tab);
		}

		/**
		 * Enchantability 0 keeps the scepter out of table enchanting.
		 */
		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			list.add("§d[4§00§d4]");
			list.add("§6[Ability: Reality Rend §e§lRIGHT CLICK§r§6]");
			list.add("Deals §c192 §7Magic Damage in a large AOE.");
			list.add("§6[Ability: Reality Repair §e§lSHIFT-RIGHT CLICK§r§6]");
			list.add("Buffs all nearby players.");
			list.add("Effects granted:");
			list.add("§b§lSpeed");
			list.add("§e§lHaste");
			list.add("§d§lTrue §b§lSight");
		}

		// Count equipped armor pieces of each set
		private static int countVectorite(EntityPlayer p) {
			int c = 0;
			for (ItemStack s : p.func_184193_aE()) {
				if (s.func_190926_b()) continue;
				Item it = s.func_77973_b();
				if (it == ItemVectoriteMage.helmet || it == ItemVectoriteMage.body
						|| it == ItemVectoriteMage.legs || it == ItemVectoriteMage.boots) c++;
			}
			return c;
		}
		private static int countLuminaraMage(EntityPlayer p) {
			int c = 0;
			for (ItemStack s : p.func_184193_aE()) {
				if (s.func_190926_b()) continue;
				Item it = s.func_77973_b();
				if (it == ItemLuminaraMage.helmet || it == ItemLuminaraMage.body
						|| it == ItemLuminaraMage.legs || it == ItemLuminaraMage.boots) c++;
			}
			return c;
		}
		private static int countVoidweaveArcana(EntityPlayer p) {
			int c = 0;
			for (ItemStack s : p.func_184193_aE()) {
				if (s.func_190926_b()) continue;
				Item it = s.func_77973_b();
				if (it == ItemVoidweaveArcana.helmet || it == ItemVoidweaveArcana.body
						|| it == ItemVoidweaveArcana.legs || it == ItemVoidweaveArcana.boots) c++;
			}
			return c;
		}
		/**
		 * Two sets count toward this one, but there are still only four slots, so it tops out at
		 * 4.
		 */
		private static int countTempest(EntityPlayer p) {
			int c = 0;
			for (ItemStack s : p.func_184193_aE()) {
				if (s.func_190926_b()) continue;
				Item it = s.func_77973_b();
				if (it == ItemTempestuousRegalia.helmet || it == ItemTempestuousRegalia.body
						|| it == ItemTempestuousRegalia.legs || it == ItemTempestuousRegalia.boots
						|| it == ItemTempestAegis.helmet || it == ItemTempestAegis.body || it == ItemTempestAegis.legs || it == ItemTempestAegis.boots) c++;
			}
			return c;
		}
		/**
		 * Magic and armor-bypassing flags are set on the source, and it reports the caster as the
		 * true source of the damage.
		 */
		private static DamageSource falseRealityDamage(EntityPlayer p) {
			return new DamageSource("false_reality") {
				@Override
				public Entity func_76346_g() {
					return p;
				}
			}.func_82726_p().func_76348_h();
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			ItemStack stack = player.func_184586_b(hand);

			if (world.field_72995_K) {
				return new ActionResult(EnumActionResult.SUCCESS, stack);
			}

			if (player.func_184811_cZ().func_185141_a(this)) {
				return new ActionResult(EnumActionResult.FAIL, stack); // On cooldown
			}

			int vm = countVectorite(player);
			int lm = countLuminaraMage(player);
			int vwa = countVoidweaveArcana(player);
			int ta = countTempest(player);
			// Each Tempest piece cuts the cooldown by 15% and each other counted piece by 10%,
			// compounding. Example: 2 Tempest and 2 Vectorite give 0.7225 * 0.81 = 0.585, so 320 *
			// 0.585 = 187 ticks. The damage multiplier is 1 + 0.3 + 0.5 = 1.8.
			double cdMult = Math.pow(0.90, vm) * Math.pow(0.85, ta) * Math.pow(0.90, lm) * Math.pow(0.90, vwa);
			// The cast truncates, and the floor of 40 ticks caps how short the cooldown can get;
			// with no counted armor it is the full 320 ticks.
			int cooldown = Math.max(40, (int) (320.0 * cdMult));
			double dmgMult = 1.0 + vm * 0.15 + ta * 0.25;

			player.func_184811_cZ().func_185145_a(this, cooldown);

			SoundEvent soundEvent = (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:dream_state"));
			if (soundEvent != null) {
				world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, soundEvent, SoundCategory.PLAYERS, 1.0F, 1.0F);
			}

			// The box spans 12 blocks each way from the player's feet position on every axis.
			AxisAlignedBB box = new AxisAlignedBB(player.field_70165_t - 12, player.field_70163_u - 12, player.field_70161_v - 12, player.field_70165_t + 12, player.field_70163_u + 12, player.field_70161_v + 12);

			if (player.func_70093_af()) {
				// Reality Repair: Buff all nearby players (Speed, Haste, True Sight)
				int amplifier = 0;
				int duration = 20 * 20; // 20 seconds

				for (EntityPlayer other : world.func_72872_a(EntityPlayer.class, box)) {
					other.func_70690_d(new PotionEffect(MobEffects.field_76424_c, duration, amplifier));
					other.func_70690_d(new PotionEffect(MobEffects.field_76422_e, duration, amplifier));
					other.func_70690_d(new PotionEffect(PotionTrueSight.potion, duration, amplifier));
				}
			} else {
				// Reality Rend: Deal Magic AOE damage
				DamageSource magic = falseRealityDamage(player);
				for (EntityLivingBase target : world.func_72872_a(EntityLivingBase.class, box)) {
					// All players, the caster included, are skipped, so the damage branch only
					// hits mobs and other non-player living entities.
					if (target instanceof EntityPlayer || target == player) continue;
					float base = (float) (192.0 * dmgMult);
					// Example: a target with 200 max health adds 0.5, so at multiplier 1.0 the hit
					// is 192.5.
					float bonus = (float) (target.func_110138_aP() * 0.0025f); // +0.25% max HP
					target.func_70097_a(magic, base + bonus);
				}
			}

			// Swings the arm only after the effect has been applied.
			player.func_184609_a(hand);
			return new ActionResult(EnumActionResult.SUCCESS, stack);
		}
	}
}
