/*
 * Registers a single-stack charm bauble and, through a Forge event subscriber, gives it its effect
 * when a player wearing it hurts a living target. initElements queues construction of ItemCustom,
 * and registerModels binds its inventory model through the injected block holder. The handler
 * finds the charm by scanning the attacker's Baubles slots for this file's ItemCustom. It then
 * raises the target's matching potion effects and moves the attacker's own matching effects onto
 * the target, in that order. The tooltip picks its ability label from wall-clock time, so the
 * label changes between redraws without any stored state.
 */
package net.mcreator.teknology.item;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemMissingno extends ElementsTeknologyMod.ModElement {
	/**
	 * Starts null and is filled in by Forge's object-holder injection for teknology:missingno;
	 * registerModels passes it straight to ModelLoader, so it relies on that injection having
	 * happened first.
	 */
	@GameRegistry.ObjectHolder("teknology:missingno")
	public static final Item block = null;
	public ItemMissingno(ElementsTeknologyMod instance) {
		super(instance, 857);
	}

	@Override
	public void initElements() {
		// Adds a supplier rather than an instance, so the item is built only when the element list
		// is consumed.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:missingno", "inventory"));
	}

	/**
	 * Both equip checks return true and the three wear callbacks are empty, so wearing it does
	 * nothing by itself; every effect runs in MissingnoEffectTransferHandler, which recognises it
	 * by this exact nested class.
	 */
	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("missingno");
			setRegistryName("missingno");
			func_77637_a(TabTeknology.tab);
		}
		
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}
		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			return BaubleType.CHARM;
		}
		@Override
		public void onWornTick(ItemStack itemstack, EntityLivingBase entity) {
		}
		@Override
		public void onEquipped(ItemStack itemstack, EntityLivingBase entity) {
		}
		@Override
		public void onUnequipped(ItemStack itemstack, EntityLivingBase entity) {
		}
		@Override
		public boolean canEquip(ItemStack itemstack, EntityLivingBase entity) {
			return true;
		}
		@Override
		public boolean canUnequip(ItemStack itemstack, EntityLivingBase entity) {
			return true;
		}
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			String[] abilityNames = {"0x43", "0x45", "0x4F", "0x51", "0x5E", "0x5F", "0x7F", "0xB5"};
			// Cycle the shown ability name every half second
			long time = System.currentTimeMillis() / 500L;
			// Integer division by 500 gives a counter that advances every half second, and the
			// modulo by 8 keeps it inside the array: at 1,250 ms the counter is 2, so the third
			// entry is shown, and at 4,000 ms the counter of 8 wraps back to index 0.
			int index = (int) (time % abilityNames.length);
			String abilityName = abilityNames[index];
			list.add("\u00a7cSPECIAL");
			list.add("\u00a76[Ability: " + abilityName + " \u00a7e\u00a7lPASSIVE\u00a7r\u00a76]");
			list.add("Amplifies all negative effects on any entity you hit, and transfers your own negative effects.");
		}
	}

	/**
	 * The annotation registers the static methods of this class on the Forge event bus, so no
	 * instance is ever created.
	 */
	@Mod.EventBusSubscriber
	public static class MissingnoEffectTransferHandler {
		@SubscribeEvent
		public static void onEntityAttack(LivingHurtEvent event) {
			// Only hurts whose source returns an EntityPlayer from func_76346_g are handled; any
			// other result, including null, fails instanceof and returns early.
			if (!(event.getSource().func_76346_g() instanceof EntityPlayer))
				return;
			EntityPlayer attacker = (EntityPlayer) event.getSource().func_76346_g();
			EntityLivingBase target = event.getEntityLiving();

			// BaublesApi.getBaubles is called again on every pass rather than held in a local;
			// each slot is read by index and skipped unless it holds this file's ItemCustom, not
			// the same-named classes of other items.
			for (int i = 0; i < BaublesApi.getBaubles(attacker).func_70302_i_(); i++) {
				ItemStack stack = BaublesApi.getBaubles(attacker).func_70301_a(i);
				if (!(stack.func_77973_b() instanceof ItemCustom))
					continue;

				// STEP 1: Amplify all negative effects on the target
				for (PotionEffect effect : new ArrayList<>(target.func_70651_bq())) {
					// The enclosing loop walks a copy of the target's effects, because each match
					// is removed and re-added below, which changes the live collection.
					if (effect.func_188419_a().func_76398_f()) {
						// This one effect is capped at amplifier 2
						int newAmplifier = Math.min(effect.func_76458_c() + 1, 255);
						// Amplifier 0 becomes 1 and 254 becomes 255; for the effect matched here,
						// an amplifier already at 2 stays 2, and one at 5 drops to 2, because the
						// cap applies to the raised value.
						if (effect.func_188419_a() == MobEffects.field_76421_d)
							newAmplifier = Math.min(newAmplifier, 2);
						else
							newAmplifier = Math.min(newAmplifier, 255);
						int duration = effect.func_76459_b();
						// Remove and re-add with increased amplifier, keep duration
						target.func_184589_d(effect.func_188419_a());
						// Duration and the two flags from func_82720_e and func_188418_e are
						// carried over from the old effect, so only the amplifier differs.
						target.func_70690_d(new PotionEffect(effect.func_188419_a(), duration, newAmplifier, effect.func_82720_e(), effect.func_188418_e()));
					}
				}

				// STEP 2: Transfer all negative effects from player to the mob
				List<PotionEffect> toTransfer = new ArrayList<>();
				// Matches are gathered first and removed in a second loop, so the attacker's live
				// effect collection is not changed while it is being walked.
				for (PotionEffect effect : attacker.func_70651_bq()) {
					if (effect.func_188419_a().func_76398_f())
						toTransfer.add(effect);
				}
				// Step 1 has already run, so transferred effects land unraised on this hit: an
				// effect at amplifier 1 arrives at 1 and only rises to 2 if the player hits the
				// same target again while still wearing the charm.
				for (PotionEffect effect : toTransfer) {
					attacker.func_184589_d(effect.func_188419_a());
					target.func_70690_d(new PotionEffect(effect.func_188419_a(), effect.func_76459_b(), effect.func_76458_c(), effect.func_82720_e(), effect.func_188418_e()));
				}
				// Stops after the first matching slot, so wearing more than one copy still applies
				// the effect once per hit.
				break;
			}
		}
	}
}
