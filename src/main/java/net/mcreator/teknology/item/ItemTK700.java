/*
 * Defines the TK-700, a single-stack Baubles charm that keeps MobEffects.field_76439_r on a player
 * who wears it and shows its name in shifting colours. It also adds hasTK700Equipped, a static
 * check of a player's Baubles slots. Registration follows the element pattern: initElements queues
 * ItemCustom, the registry fills block, and registerModels binds the model. hasTK700Equipped
 * compares slot items with that same block holder, so it can only match once registration has
 * filled it.
 */
package net.mcreator.teknology.item;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemTK700 extends ElementsTeknologyMod.ModElement {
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
			// CHARM decides which Baubles slot type accepts this item.
			return BaubleType.CHARM;
		}

		@Override
		public void onWornTick(ItemStack itemstack, EntityLivingBase entity) {
			// Wearers that are not players are skipped, so only players get the effect.
			if (!(entity instanceof EntityPlayer))
				return;
			EntityPlayer player = (EntityPlayer) entity;
			// Each worn tick reapplies a 300-tick effect at amplifier 0, ambient and without
			// particles. While the charm is worn, the effect is refreshed before it can run out.
			player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 300, 0, true, false));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> tooltip, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, tooltip, flag);
			tooltip.add("§6[Ability: Codec §e§lPASSIVE§r§6]");
			tooltip.add("Grants the ability to use the AEX 5090, the Motherboard, and the Rykon 5 9600");
			tooltip.add("§8Effects granted:");
			tooltip.add("\u00A71\u00A7lNight Vision");
		}

		@SideOnly(Side.CLIENT)
		@Override
		public String func_77653_i(ItemStack stack) {
			String baseName = "TK-700";
			TextFormatting[] colors = { TextFormatting.RED, TextFormatting.GOLD, TextFormatting.YELLOW, TextFormatting.GREEN, TextFormatting.AQUA, TextFormatting.BLUE,
					TextFormatting.LIGHT_PURPLE };

			// Rainbow name whose colours shift every 100 ms
			long time = Minecraft.func_71386_F() / 100;
			// time counts 100 ms steps, and offset cycles from 0 to 6 across the seven colours.
			int offset = (int) (time % colors.length);

			StringBuilder name = new StringBuilder();
			for (int i = 0; i < baseName.length(); i++) {
				// Adding colors.length before the modulo keeps the index non-negative when i is
				// below offset. Example: with offset 2, character 0 uses (0-2+7)%7 = 5, which is
				// BLUE, and character 2 uses index 0, which is RED. The pattern slides by one
				// character each step.
				TextFormatting color = colors[(i - offset + colors.length) % colors.length];
				name.append(color).append(baseName.charAt(i));
			}
			// RESET keeps the last colour from spilling into any text shown after the name.
			name.append(TextFormatting.RESET);

			return name.toString();
		}
	}

	public static boolean hasTK700Equipped(EntityPlayer player) {
		// Walks every Baubles slot and returns true on the first non-empty stack whose item is the
		// registered holder. It returns false when nothing matches or when there are no slots.
		IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);
		for (int i = 0; i < handler.getSlots(); i++) {
			ItemStack stack = handler.getStackInSlot(i);
			if (!stack.func_190926_b() && stack.func_77973_b() == block)
				return true;
		}
		return false;
	}
}
