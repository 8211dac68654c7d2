/*
 * Defines a single-use item that turns a guardian into an abyssal guardian when a player uses it
 * on one. On the server it spawns the new abyssal guardian at the target's position and facing,
 * marks the original dead and removes one core from the stack. On the client, or against any other
 * entity, it does nothing and reports no interaction. The remaining methods register the item
 * supplier and inventory model and set its rarity and tooltip.
 */
package net.mcreator.teknology.item;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.entity.EntityAbyssalGuardian;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemAbyssarineCore extends ElementsTeknologyMod.ModElement {
	/**
	 * Forge fills this with the item registered as abyssarine_core; before that it is null, so
	 * registerModels must run after item registration.
	 */
	@GameRegistry.ObjectHolder("teknology:abyssarine_core")
	public static final Item block = null;

	public ItemAbyssarineCore(ElementsTeknologyMod instance) {
		super(instance, 1401);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:abyssarine_core", "inventory"));
	}

	public static class ItemCustom extends Item {

		public ItemCustom() {
			func_77656_e(0);
			// A stack size of 1 means each conversion empties the held stack.
			field_77777_bU = 1; 
			func_77655_b("abyssarine_core");
			setRegistryName("abyssarine_core");
			func_77637_a(TabTeknology.tab);
		}
		 @Override
		    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand) {
		        World world = player.field_70170_p;
		        // The instanceof also accepts subclasses of EntityGuardian, such as the elder
		        // guardian. On the client the isRemote check fails and false is returned, which
		        // leaves the spawn to the server.
		        if (!world.field_72995_K && target instanceof EntityGuardian){
		            // Converts the guardian to an Abyssal Guardian
		            EntityAbyssalGuardian.EntityCustom abyssal = new EntityAbyssalGuardian.EntityCustom(world);
		            // Only position, yaw and pitch are passed to the new entity; the old
		            // guardian's health, name and other state are not handed over here.
		            abyssal.func_70012_b(
		                target.field_70165_t, target.field_70163_u, target.field_70161_v,
		                target.field_70177_z, target.field_70125_A
		            );

		            // The new entity is spawned before the original is marked dead, so the new one
		            // is already in the world when the old one is removed in a later update.
		            world.func_72838_d(abyssal);

		            // Removes the original entity
		            target.func_70106_y();
		            stack.func_190918_g(1);
		            // Returning true reports the interaction as handled for this hand.
		            return true;
		        }

		        return false;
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
			return 1F;
		}

		@Override
		public EnumRarity func_77613_e(ItemStack itemstack) {
			return EnumRarity.UNCOMMON;
		}
		
		@Override
		public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
		    super.func_77624_a(stack, world, tooltip, flag);
		    // The usage hint is appended after any lines the parent adds.
		    tooltip.add("Right Click on a Guardian to convert it into an Abyssal Guardian.");
		}
	}
}
