/*
 * Defines a single-stack Baubles trinket registered as teknology:cube_of_the_false_reality. It
 * gives a worn player a chance to cancel incoming damage. The element registers itself on the
 * Forge event bus in its constructor, so onLivingHurt sees every LivingHurtEvent. The handler
 * scans the player's bauble slots for this item and rolls once per matching slot, stopping at the
 * first success. The item class itself holds only registration values and the tooltip.
 */
package net.mcreator.teknology.item;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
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
public class ItemCubeOfTheFalseReality extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:cube_of_the_false_reality")
	public static final Item block = null;

	public ItemCubeOfTheFalseReality(ElementsTeknologyMod instance) {
		super(instance, 1500);
		// Without this registration the @SubscribeEvent handler below would never be called.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:cube_of_the_false_reality", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			func_77656_e(0);
			// Stack size 1, so a slot holds one cube; several cubes can still sit in separate
			// trinket slots.
			this.field_77777_bU = 1;
			this.func_77655_b("cube_of_the_false_reality");
			setRegistryName("cube_of_the_false_reality");
			func_77637_a(TabTeknology.tab);
		}

		public int func_77619_b() {
			return 0;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}

		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			// TRINKET lets Baubles place it in any bauble slot type.
			return BaubleType.TRINKET;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// No super call, so these two lines are the whole added tooltip.
			list.add("§6[Ability: Illusions §e§lPASSIVE§r§6]");
			list.add("Grants a 7.5% chance to negate incoming damage.");
		}
	}

	@SubscribeEvent
	public void onLivingHurt(LivingHurtEvent event) {
		// Only player damage is considered, since the bauble handler lookup below is per player.
		if (!(event.getEntityLiving() instanceof EntityPlayer)) {
			return;
		}
		
		EntityPlayer player = (EntityPlayer) event.getEntityLiving();

		IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);

		// Every slot is scanned, and each slot holding the cube gets its own roll. With two cubes
		// a hit is cancelled with probability 1 - 0.925², about 14.4%, not 7.5%.
		for (int i = 0; i < handler.getSlots(); i++) {
			ItemStack stack = handler.getStackInSlot(i);
			if (!stack.func_190926_b() && stack.func_77973_b() == block) {
				// 7.5% chance
				if (player.field_70170_p.field_73012_v.nextFloat() < 0.075F) {
					// Cancelling the event discards the hurt, so the damage is not applied.
					event.setCanceled(true);

					// Play dodge sound
					SoundEvent sound = SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("teknology:illusion_dodge"));
					// The registry lookup returns null when no sound is registered under that id;
					// then the dodge still happens, silently.
					if (sound != null) {
						// A null player argument plays the sound for all nearby listeners at the
						// player's position, in the PLAYERS category, at volume 1 and pitch 1.
						player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, sound, SoundCategory.PLAYERS,
								1.0F, 1.0F);
					}

					// Returning here stops further rolls and sounds once one roll has succeeded.
					return;
				}
			}
		}
	}
}
