/*
 * Registers one main-hand weapon item in the Teknology creative tab and gives it a client
 * inventory model. initElements queues a supplier that builds the nested item class. After
 * registration, the ObjectHolder fills the static field that registerModels reads, so model setup
 * depends on that order. The nested class adds two main-hand attribute modifiers, a blinking
 * tooltip, wear on block breaks and hits, and a chance to apply Polarity on each hit.
 */
package net.mcreator.teknology.item;

import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.potion.PotionPolarity;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemEquinoxGreatblade extends ElementsTeknologyMod.ModElement
{
	@GameRegistry.ObjectHolder("teknology:equinox_greatblade")
    public static final Item block = null;
	public ItemEquinoxGreatblade(ElementsTeknologyMod instance)
	{
		super(instance, 1256);
	}

	@Override
	public void initElements()
	{
		// The item is built only when the supplier is called, not here. The chained calls
		// configure the new instance, including its registry name and the tab.
		elements.items.add(() -> 
				new ItemToolCustom().func_77655_b("equinox_greatblade").setRegistryName("equinox_greatblade").func_77637_a(TabTeknology.tab));
				
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event)
	{
		// block stays null until the ObjectHolder injection has run, so this must come after item
		// registration.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:equinox_greatblade", "inventory"));
	}

	private static class ItemToolCustom extends Item
	{
		protected ItemToolCustom() {
			this.func_77656_e(0);
			this.func_77625_d(1);
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
			// Starts from the superclass's map and adds to it only for the main hand, so other
			// slots keep the inherited modifiers unchanged.
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
				// Adds 159 to the first attribute and -3 to the second; operation 0 adds each
				// amount directly.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", 159, 0));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -3, 0));
			}
			return multimap;
		}
		
		@Override
		public void func_77624_a(ItemStack itemstack, @Nullable World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// White is the fallback when no world is passed, so the tooltip still renders without
			// a time source.
			String text = "§f";
			// Alternate the "Polarity" colour between white and black every 5 ticks
			if (world != null) {
				long t = world.func_82737_E();
				// Integer division groups ticks in blocks of five: t=7 gives 7/5=1, which is odd,
				// so black; t=12 gives 2, which is even, so white.
				text = t / 5 % 2 == 0 ? "§f" : "§0";
			}
			list.add("§f[Attacks are imbued with " + text + "Polarity§f.]");
		}

		@Override
		public float func_150893_a(ItemStack stack, IBlockState state) {
			return 0F;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving)
		{
			// Each block broken with it costs one point of wear.
			stack.func_77972_a(1, entityLiving);
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
			// A hit costs two points of wear, applied before the Polarity roll and on both sides
			// of the check below.
			stack.func_77972_a(2, attacker);
			if (!attacker.field_70170_p.field_72995_K) {
				// nextFloat returns a value in [0,1), so the effect lands on roughly 33% of
				// qualifying hits, with duration 100 and amplifier 0.
				if(attacker.func_70681_au().nextFloat() <= 0.33f) {
					target.func_70690_d(new PotionEffect(PotionPolarity.potion, 100, 0, false, true));
				}
			}
			return true;
		}

		@Override
		public boolean func_77662_d() {
			return true;
		}

		@Override
		public int func_77619_b() {
			return 24;
		}

		@Override
		public boolean func_77616_k(ItemStack stack) {	
			return true;
		}

		@Override
		public boolean func_77645_m() {
			return false;
		}

		@Override
		public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
			// Accepts any enchantment whose type takes a diamond sword, plus whatever the
			// superclass allows, so sword enchantments work at the table.
			return enchantment.field_77351_y.func_77557_a(
					new ItemStack(Item.func_111206_d("minecraft:diamond_sword")).func_77973_b()) 
					|| super.canApplyAtEnchantingTable(stack, enchantment);
		}
			
	}
}
