/*
 * Defines a charm-slot Baubles item that gives a player wearing it two potion effects when
 * applyLightningEffect is called. initElements adds an ItemCustom supplier to the shared items
 * list, Forge later injects the registered item into the block holder, and registerModels binds
 * its inventory model on the client. applyLightningEffect compares each worn bauble with that
 * injected holder, so it only finds a match after registration has filled it.
 */
package net.mcreator.teknology.item;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemPlasmaEngine extends ElementsTeknologyMod.ModElement {
	/**
	 * Forge fills this with the item registered under this id; until then it is null, so
	 * registerModels and applyLightningEffect rely on registration having run first.
	 */
	@GameRegistry.ObjectHolder("teknology:plasma_engine")
	public static final Item block = null;

	public ItemPlasmaEngine(ElementsTeknologyMod instance) {
		super(instance, 1336);
	}

	@Override
	public void initElements() {
		// A supplier is added rather than an instance, so the item is built whenever the shared
		// list invokes it, not here.
		this.elements.items.add(() -> new ItemCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("teknology:plasma_engine", "inventory"));
	}

	/**
	 * The item itself holds no state; the only behaviour beyond slot type and tooltip lives in the
	 * outer static method.
	 */
	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			this.func_77656_e(0);
			this.field_77777_bU = 1;
			this.func_77655_b("plasma_engine");
			this.setRegistryName("plasma_engine");
			this.func_77637_a(TabTeknology.tab);
		}

		@Override
		public BaubleType getBaubleType(ItemStack itemStack) {
			return BaubleType.CHARM;
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack itemstack, IBlockState state) {
			return 1F;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// The § sequences are the game's formatting codes that colour and bold tooltip text;
			// §r resets formatting before §6 colours the closing bracket again.
			list.add("§6[Ability: Conversion §e§lPASSIVE§r§6]");
			list.add("Converts lightning into plasma granting buffs.");
			list.add("§8Effects granted:");
			list.add("§d§lPlasmatic");
			list.add("§9§lResistance");
		}
	}

	public static void applyLightningEffect(EntityPlayer player) {
		// Walks every bauble slot from 0 and stops at the first one holding this item, so wearing
		// two copies still applies each effect once per call.
		for (int i = 0; i < baubles.api.BaublesApi.getBaublesHandler(player).getSlots(); ++i) {
			ItemStack stack = baubles.api.BaublesApi.getBaublesHandler(player).getStackInSlot(i);
			// Empty stacks are skipped first, and identity comparison against the injected holder
			// works because a registered item is a single shared instance; both effects last 400
			// ticks (20 seconds at 20 ticks per second) at amplifier 0, which is level I.
			if (!stack.func_190926_b() && stack.func_77973_b() == block) {
				// Add Plasmatic Effect
				player.func_70690_d(new net.minecraft.potion.PotionEffect(
						net.mcreator.teknology.potion.PotionPlasmatic.potion, 400, 0));
				// Add Resistance Effect
				player.func_70690_d(new net.minecraft.potion.PotionEffect(
						net.minecraft.init.MobEffects.field_76429_m, 400, 0));
				break;
			}
		}
	}
}
