/*
 * Defines a single-stack item whose right-click ability slows the living entities around the user
 * and starts a cooldown that worn cryomancer armour shortens. The mod element registers a supplier
 * for the item and binds its inventory model through a static holder field that Forge fills with
 * the item registered as absolute_zero. When the item is used, the cooldown is checked and set on
 * whichever side runs the call, while potion effects and the sound are applied only on the server.
 */
package net.mcreator.teknology.item;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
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
public class ItemAbsoluteZero extends ElementsTeknologyMod.ModElement {

    /**
     * This stays null until Forge injects the registered item, so registerModels depends on item
     * registration having already run.
     */
    @GameRegistry.ObjectHolder("teknology:absolute_zero")
    public static final Item block = null;

    public ItemAbsoluteZero(ElementsTeknologyMod instance) {
        super(instance, 1231);
    }

    @Override
    public void initElements() {
        // A supplier is added, so the item object is built only when the supplier is called, not
        // when this element is constructed.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:absolute_zero", "inventory"));
    }

    public static class ItemCustom extends Item {

        public ItemCustom() {
            // Max damage 0 gives the item no durability, and a stack size of 1 keeps each item
            // separate.
            func_77656_e(0);
            field_77777_bU = 1; 
            func_77655_b("absolute_zero");
            setRegistryName("absolute_zero");
            func_77637_a(TabTeknology.tab);
        }

        /**
         * Enchantability 0 means the enchanting table offers nothing for this item.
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
		public float func_150893_a(ItemStack stack, IBlockState state) {
			return 1F;
		}

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
            ItemStack stack = player.func_184586_b(hand);

            // While the cooldown runs, the whole ability is skipped, yet the method still returns
            // SUCCESS with the unchanged stack.
            if (!player.func_184811_cZ().func_185141_a(this)) {
                int armorPieces = 0;

                // Check for Cryomancer armor
                ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
                ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
                ItemStack legs = player.func_184582_a(EntityEquipmentSlot.LEGS);
                ItemStack boots = player.func_184582_a(EntityEquipmentSlot.FEET);

                // Each slot is matched by full registry name and adds one point, so armorPieces
                // ends between 0 and 4.
                if (helmet != null && helmet.func_77973_b().getRegistryName().toString().equals("teknology:cryomancerhelmet")) armorPieces++;
                if (chest != null && chest.func_77973_b().getRegistryName().toString().equals("teknology:cryomancerbody")) armorPieces++;
                if (legs != null && legs.func_77973_b().getRegistryName().toString().equals("teknology:cryomancerlegs")) armorPieces++;
                if (boots != null && boots.func_77973_b().getRegistryName().toString().equals("teknology:cryomancerboots")) armorPieces++;

                // Adjust cooldown based on armor pieces
                int baseCooldown = 1000; // 50 seconds
                // Each piece removes 10 percent: with two pieces, 1000 * (1.0 - 0.2) gives 800
                // ticks. The int cast truncates toward zero rather than rounding.
                int reducedCooldown = (int)(baseCooldown * (1.0 - 0.1 * armorPieces));
                
                // The cooldown is set before the server-only check, so client and server both
                // record it.
                player.func_184811_cZ().func_185145_a(this, reducedCooldown);

                if (!world.field_72995_K) {
                    double radius = 12.0;
                    // The search area is the player's bounding box grown by 12 blocks on every
                    // axis, which makes it a box rather than a sphere. The predicate leaves out
                    // the user but admits any living entity, other players included.
                    List<Entity> entities = world.func_175647_a(Entity.class, player.func_174813_aQ().func_186662_g(radius),
                        e -> e != player && e instanceof EntityLivingBase);

                    // Amplifier 1 gives Slowness II, which lasts 200 ticks, or 10 seconds at 20
                    // ticks per second.
                    for (Entity entity : entities) {
                        ((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200, 1));
                    }

                    if (armorPieces  == 4) {
                    	player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 200, 0));
                    }

                    // play the sound once
                    world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:zero_hour")), SoundCategory.PLAYERS, 1.0f, 1.0f);

                    //particles
                    if (world.field_72995_K) {
                        for (int i = 0; i < 100; i++) {
                            double offsetX = (world.field_73012_v.nextDouble() - 0.5) * radius * 2.0;
                            double offsetY = world.field_73012_v.nextDouble() * 2.0;
                            double offsetZ = (world.field_73012_v.nextDouble() - 0.5) * radius * 2.0;
                            world.func_175688_a(EnumParticleTypes.SNOW_SHOVEL, player.field_70165_t + offsetX, player.field_70163_u + offsetY, player.field_70161_v + offsetZ, 0, 0.05, 0);
                        }
                    }
                }
            }

            return new ActionResult<>(EnumActionResult.SUCCESS, stack);
        }

        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            // The parent's lines come first, and the three lines below are appended after them
            // using section-sign formatting codes.
            super.func_77624_a(itemstack, world, list, flag);
            list.add("§b[Ice]");
            list.add("§6[Ability: Zero Hour §e§lRIGHT CLICK§r§6]");
            list.add("Slows all surrounding enemies.");
        }
    }
}
