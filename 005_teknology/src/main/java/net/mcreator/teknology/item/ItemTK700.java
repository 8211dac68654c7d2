/*
 * Defines the TK-700 charm bauble and a static check for whether a player wears it. While the
 * charm is worn by a player, ItemCustom renews a night vision effect on every worn tick. It lists
 * its abilities in the tooltip and, on the client, builds a display name whose letters cycle
 * through seven colours over time. hasTK700Equipped scans a player's bauble handler for a stack
 * whose item is the registry-injected block field, so it relies on Forge having filled that field.
 */
package net.mcreator.teknology.item;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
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
public class ItemTK700 extends ElementsTeknologyMod.ModElement {
	/**
	 * Filled by Forge after item registration and null before then; both registerModels and
	 * hasTK700Equipped read it.
	 */
	@GameRegistry.ObjectHolder("teknology:tk_700")
	public static final Item block = null;
	public ItemTK700(ElementsTeknologyMod instance) {
		super(instance, 936);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:tk_700", "inventory"));
	}
	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			setRegistryName("tk_700");
			func_77655_b("tk_700");
			func_77637_a(TabTeknology.tab);
			func_77625_d(1);
		}
		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			return BaubleType.CHARM;
		}
		@Override
		public void onWornTick(ItemStack itemstack, EntityLivingBase entity) {
			// Wearers that are not players get no effect.
			if (!(entity instanceof EntityPlayer))
				return;
			EntityPlayer player = (EntityPlayer) entity;
			// The 300-tick duration (15 seconds at 20 ticks per second) is renewed on every worn
			// tick, so it does not run out while the charm is worn; the true and false arguments
			// mark the effect ambient and hide its particles.
			player.func_70690_d(new net.minecraft.potion.PotionEffect(net.minecraft.init.MobEffects.field_76439_r, 300, 0, true, false));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> tooltip, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, tooltip, flag);
			// The fixed lines come after the parent's; the section-sign codes set colour and bold
			// for each line.
			tooltip.add("§6[Ability: Codec §e§lPASSIVE§r§6]");
			tooltip.add("Grants the ability to use the AEX 5090, the Motherboard, and the Rykon 5 9600");
			tooltip.add("Grants Night Vision.");
			tooltip.add("§8Effects granted:");
			tooltip.add("§1§lNight Vision");

		}

		@SideOnly(Side.CLIENT)
		@Override
		public String func_77653_i(ItemStack stack) {
			String base = "TK-700";
			net.minecraft.util.text.TextFormatting[] colors = new net.minecraft.util.text.TextFormatting[]{
				net.minecraft.util.text.TextFormatting.RED,
				net.minecraft.util.text.TextFormatting.GOLD,
				net.minecraft.util.text.TextFormatting.YELLOW,
				net.minecraft.util.text.TextFormatting.GREEN,
				net.minecraft.util.text.TextFormatting.AQUA,
				net.minecraft.util.text.TextFormatting.BLUE,
				net.minecraft.util.text.TextFormatting.LIGHT_PURPLE
			};
			long time = net.minecraft.client.Minecraft.func_71386_F() / 100; // shift speed
			// Dividing the time value by 100 moves offset one step per 100 units, cycling through
			// 0 to 6.
			int offset = (int)(time % colors.length);

			StringBuilder coloredName = new StringBuilder();
			for (int i = 0; i < base.length(); i++) {
				// Adding colors.length keeps the index non-negative, since i - offset can fall to
				// -6. Example with offset 2: 'T' (i=0) takes colors[5] BLUE, 'K' takes colors[6]
				// LIGHT_PURPLE, '-' takes colors[0] RED. As offset grows, each letter steps back
				// one colour, so the bands seem to slide along the name. Six letters against seven
				// colours means no colour repeats within one frame.
				net.minecraft.util.text.TextFormatting color = colors[(i - offset + colors.length) % colors.length];
				coloredName.append(color).append(base.charAt(i));
			}
			// RESET keeps the last colour from spilling into text that follows the name.
			coloredName.append(net.minecraft.util.text.TextFormatting.RESET);

			return coloredName.toString();
		}

	}

	/**
	 * Returns true at the first matching slot, and false when no slot matches or the handler has
	 * no slots. Only the item is compared against block, so any such stack counts whatever its
	 * size or data.
	 */
	public static boolean hasTK700Equipped(net.minecraft.entity.player.EntityPlayer player) {
		baubles.api.cap.IBaublesItemHandler handler = baubles.api.BaublesApi.getBaublesHandler(player);
		for (int i = 0; i < handler.getSlots(); i++) {
			net.minecraft.item.ItemStack stack = handler.getStackInSlot(i);
			if (!stack.func_190926_b() && stack.func_77973_b() == net.mcreator.teknology.item.ItemTK700.block) {
				return true;
			}
		}
		return false;
	}
}
