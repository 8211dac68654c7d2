/*
 * Registers a plain item under teknology:the_turret together with an arrow entity type,
 * entitybulletthe_turret, built on EntityTippedArrow. Both enter through suppliers in
 * initElements, so neither is constructed until the mod's element list runs them. The item's model
 * is bound through block once Forge has injected it.
 */
package net.mcreator.teknology.item;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemTheTurret extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:the_turret")
	public static final Item block = null;

	/**
	 * Network id paired with the entity's ResourceLocation; it must differ from every other entity
	 * id this mod registers.
	 */
	public static final int ENTITYID = 301;

	public ItemTheTurret(ElementsTeknologyMod instance) {
		super(instance, 3146);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());

		// Per EntityEntryBuilder.tracker: tracking range 64, update interval 1 tick, velocity
		// updates sent.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("teknology", "entitybulletthe_turret"), ENTITYID).name("entitybulletthe_turret")
				.tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:the_turret", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			func_77625_d(1);
			func_77655_b("the_turret");
			setRegistryName("the_turret");
			func_77637_a(TabTeknology.tab);
		}

		/**
		 * Fixed values regardless of stack or block state.
		 */
		@Override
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
	}

	public static class EntityArrowCustom extends EntityTippedArrow {
		/**
		 * The lone World constructor is the form EntityEntryBuilder uses to create the entity from
		 * its class alone.
		 */
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}
	}
}
