/*
 * Registers a Baubles amulet that, while worn, removes the "teknology:electrocuted" potion from
 * its wearer on each worn tick. The item also listens to hurt events. Damage from the
 * field_180137_b source to a player with the pendant in any bauble slot is cancelled. A player
 * with the pendant who hurts an entity puts a 200-tick electrocuted effect on that entity. The
 * potion is looked up by name each time and skipped if it is not found.
 */
package net.mcreator.teknology.item;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemStormPendant extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:storm_pendant")
	public static final Item block = null;

	public ItemStormPendant(ElementsTeknologyMod instance) {
		super(instance, 1164);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("teknology:storm_pendant", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("storm_pendant");
			setRegistryName("storm_pendant");
			func_77637_a(TabTeknology.tab);
			// Each instance registers itself on the bus, so onLivingHurt runs once for every
			// ItemCustom that is constructed.
			MinecraftForge.EVENT_BUS.register(this);
		}

		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			return BaubleType.AMULET;
		}

		@Override
		public void onWornTick(ItemStack itemstack, EntityLivingBase entity) {
			Potion electrocuted = Potion.func_180142_b("teknology:electrocuted");
			// The null check covers no potion being registered under that name.
			if (electrocuted != null && entity.func_70644_a(electrocuted)) {
				entity.func_184589_d(electrocuted);
			}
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
		public float func_150893_a(ItemStack stack, IBlockState state) {
			return 1f;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			list.add("§6[Ability: Shock Immunity §e§lPASSIVE§r§6]");
			list.add("Grants immunity to §bElectrocuted §7and Lightning Damage.");
			list.add("§6[Ability: Tempestuous §e§lPASSIVE§r§6]");
			list.add("Enemies you hit will be inflicted with §bElectrocuted §7I for 10 seconds.");
		}

		@SubscribeEvent
		public void onLivingHurt(LivingHurtEvent event) {
			// LIGHTNING IMMUNITY
			if (event.getSource() == DamageSource.field_180137_b && event.getEntityLiving() instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) event.getEntityLiving();

				IInventory baubles = BaublesApi.getBaubles(player);
				for (int i = 0; i < baubles.func_70302_i_(); i++) {
					ItemStack stack = baubles.func_70301_a(i);
					if (!stack.func_190926_b() && stack.func_77973_b() instanceof ItemCustom) {
						event.setCanceled(true);
						return;
					}
				}
			}

			// ELECTROCUTED APPLICATION
			if (event.getSource().func_76346_g() instanceof EntityPlayer) {
				EntityPlayer attacker = (EntityPlayer) event.getSource().func_76346_g();

				IInventory baubles = BaublesApi.getBaubles(attacker);
				for (int i = 0; i < baubles.func_70302_i_(); i++) {
					ItemStack stack = baubles.func_70301_a(i);
					if (!stack.func_190926_b() && stack.func_77973_b() instanceof ItemCustom) {
						Potion electrocuted = Potion.func_180142_b("teknology:electrocuted");
						if (electrocuted != null) {
							event.getEntityLiving().func_70690_d(new PotionEffect(electrocuted, 200, 0));
						}
						// Returns at the first pendant found, so several pendants still apply only
						// one effect per hit.
						return;
					}
				}
			}
		}
	}
}
