/*
 * Adds a food item that raises a player's max health by 4 the first time they eat it and gives
 * nausea on every serving. The one-time rule rests on a FloralHPGiven flag in the player's
 * persisted entity data. The bonus itself is an attribute modifier with a fixed UUID. The element
 * registers itself on the Forge event bus so that onPlayerClone can carry the flag over to the new
 * player object and restore the modifier when it is missing.
 */
package net.mcreator.teknology.item;

import java.util.List;
import java.util.UUID;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemFloralApple extends ElementsTeknologyMod.ModElement {
	
	@GameRegistry.ObjectHolder("teknology:floral_apple")
	public static final Item block = null;
	
	public ItemFloralApple(ElementsTeknologyMod instance) {
		super(instance, 1107);
		// Needed because onPlayerClone is an instance method; without this, the flag and the bonus
		// would not be carried over when the player object is replaced.
		MinecraftForge.EVENT_BUS.register(this);
	}
	
	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:floral_apple", "inventory"));
	}
	
	public static class ItemFoodCustom extends net.minecraft.item.ItemFood {
		
		/**
		 * A fixed UUID lets both the eat handler and onPlayerClone find an existing modifier and
		 * avoid stacking a second one.
		 */
		private static final UUID HEALTH_BOOST_ID = UUID.fromString("c6f95e42-828e-4a0d-ae32-e44a8bbcc2bd");
		
		public ItemFoodCustom() {
			// heal = 4, saturation = 9.6, not meat
			super(4, 9.6f, false);
			
			func_77655_b("floral_apple");
			setRegistryName("floral_apple");
			func_77637_a(TabTeknology.tab);
			func_77848_i(); // always edible
			func_77625_d(64); // stack size
		}
		
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// Keeps whatever lines the parent class adds before appending these.
			super.func_77624_a(itemstack, world, list, flag);
			
			list.add("Grants §c+4 §7max health when eaten.");
			list.add("(Only works once.)");
		}
		
		@Override
		public net.minecraft.item.EnumAction func_77661_b(ItemStack stack) {
			return net.minecraft.item.EnumAction.EAT;
		}
		
		@Override
		protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
			super.func_77849_c(stack, world, player);
			
			if (!world.field_72995_K) {
				// 10 seconds of Nausea I
				player.func_70690_d(new net.minecraft.potion.PotionEffect(net.minecraft.init.MobEffects.field_76431_k, 200, 0));
				
				// One-time +4 max health
				NBTTagCompound persistent = player.getEntityData();
				// The flag lives in the PERSISTED_NBT_TAG sub-compound of the entity data, which
				// is the part onPlayerClone reads from the original player.
				NBTTagCompound data = persistent.func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
				
				// Once the flag is set, later apples still feed the player and cause nausea but
				// add no health.
				if (!data.func_74767_n("FloralHPGiven")) {
					data.func_74757_a("FloralHPGiven", true);
					// Putting data back makes sure persistent holds it even if the lookup produced
					// a new compound.
					persistent.func_74782_a(EntityPlayer.PERSISTED_NBT_TAG, data);
					
					// avoid duplicate modifier if already present
					if (player.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a).func_111127_a(HEALTH_BOOST_ID) == null) {
						// Operation 0 adds the amount directly, so a base of 20 becomes 24.
						net.minecraft.entity.ai.attributes.AttributeModifier modifier = new net.minecraft.entity.ai.attributes.AttributeModifier(HEALTH_BOOST_ID, "floral_apple_health", 4.0D, 0);
						player.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a).func_111121_a(modifier);
					}
				}
			}
		}
	}
	
	@SubscribeEvent
	public void onPlayerClone(net.minecraftforge.event.entity.player.PlayerEvent.Clone event) {
		// Copies data only when field_72995_K is false, the same guard the eat handler uses.
		if (!event.getEntityPlayer().field_70170_p.field_72995_K) {
			NBTTagCompound oldData = event.getOriginal().getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
			NBTTagCompound newData = event.getEntityPlayer().getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
			
			// Only players who already received the bonus are handled here; all others are cloned
			// without the flag.
			if (oldData.func_74767_n("FloralHPGiven")) {
				newData.func_74757_a("FloralHPGiven", true);
				
				// Re-apply the attribute if it's missing
				if (event.getEntityPlayer().func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a).func_111127_a(ItemFoodCustom.HEALTH_BOOST_ID) == null) {
					net.minecraft.entity.ai.attributes.AttributeModifier modifier = new net.minecraft.entity.ai.attributes.AttributeModifier(ItemFoodCustom.HEALTH_BOOST_ID, "floral_apple_health", 4.0D, 0);
					event.getEntityPlayer().func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a).func_111121_a(modifier);
				}
			}
		}
	}
}
