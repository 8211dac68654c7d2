/*
 * Defines a Baubles charm item, teknology:hippo, that stacks to one, has no durability, can be put
 * on or taken off at any time, and plays its own sound when crafted. Its tooltip advertises a
 * passive damage-reduction ability. As with the mod's other items, initElements queues a supplier
 * for the item, and registerModels binds its inventory model once Forge has filled the holder.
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
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemHippo extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:hippo")
	public static final Item block = null;

	public ItemHippo(ElementsTeknologyMod instance) {
		super(instance, 794);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:hippo", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			// A maximum damage of 0 gives the item no durability bar, and a stack size of 1 keeps
			// each charm in its own slot.
			this.func_77656_e(0);
			this.field_77777_bU = 1;
			this.func_77655_b("hippo");
			setRegistryName("hippo");
			func_77637_a(TabTeknology.tab);
		}

		/**
		 * Enchantability 0 keeps it out of the enchanting table.
		 */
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
		public boolean canEquip(ItemStack itemstack, EntityLivingBase player) {
			return true;
		}

		@Override
		public boolean canUnequip(ItemStack itemstack, EntityLivingBase player) {
			return true;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// The section-sign codes colour the line: gold text, yellow bold PASSIVE, then a reset
			// before gold resumes.
			list.add("\u00A76[Ability: Sheltering Presence \u00A7e\u00A7lPASSIVE\u00A7r\u00A76]");
			list.add("Grants \u00A7a+15% \u00A77Damage Reduction to all sources.");
		}

		@Override
		public void func_77622_d(ItemStack itemstack, World world, EntityPlayer entity) {
			super.func_77622_d(itemstack, world, entity);
			// Plays only on the server. A null player argument makes the sound reach everyone
			// nearby, the crafter included, at volume 1 and pitch 1. The teknology:hippo sound is
			// looked up in the sound registry each time the item is crafted.
			if (!world.field_72995_K) {
				world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
						(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:hippo")), SoundCategory.PLAYERS, 1,
						1);
			}
		}
	}
}
