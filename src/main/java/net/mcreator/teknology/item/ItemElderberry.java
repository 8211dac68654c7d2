/*
 * Defines an edible elderberry item and a listener that carries its one-time reward over to cloned
 * players. Eating always applies a 200-tick potion effect. Only the first time, it sets an
 * "ElderberryHPGiven" boolean in the player's persisted entity data and adds a +4 attribute
 * modifier keyed by HEALTH_BOOST_ID. onPlayerClone reads that flag from the original player and,
 * if it is set, copies it to the new player and re-adds the same modifier, because the clone
 * starts without it. Both paths share the fixed UUID, so each can tell whether the modifier is
 * already present.
 */
package net.mcreator.teknology.item;

import java.util.List;
import java.util.UUID;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemElderberry extends ElementsTeknologyMod.ModElement {

    /**
     * Filled in by the registry from the "teknology:elderberry" entry that ItemFoodCustom
     * registers. registerModels reads it, so it must run after registration.
     */
    @GameRegistry.ObjectHolder("teknology:elderberry")
    public static final Item block = null;

    public ItemElderberry(ElementsTeknologyMod instance) {
        super(instance, 1592);
        // Registering this instance is what puts onPlayerClone on the Forge bus. Without it, the
        // boost would not be restored on a clone.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemFoodCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("teknology:elderberry", "inventory"));
    }

    public static class ItemFoodCustom extends ItemFood {

        /**
         * Fixed UUID shared by the eating code and the clone handler. Both look it up before
         * adding, so a player holds at most one of these modifiers.
         */
        private static final UUID HEALTH_BOOST_ID = UUID.fromString("c6f95e42-828e-4a0d-ae32-e44a8bbcc2bd");

        public ItemFoodCustom() {
            // 4 food points and a saturation modifier of 1.2, with false as the third argument.
            super(4, 1.2F, false);
            func_77655_b("elderberry");
            setRegistryName("elderberry");
            func_77637_a(TabTeknology.tab);
            func_77848_i();
            func_77625_d(64);
        }

        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            super.func_77624_a(itemstack, world, list, flag);
            list.add("Grants §c+4 §7max health when eaten.");
            list.add("(Only works once.)");
        }

        @Override
        public EnumAction func_77661_b(ItemStack stack) {
            return EnumAction.EAT;
        }

        @Override
        protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
            super.func_77849_c(stack, world, player);
            // Returns before any effect or flag change whenever world.field_72995_K is true, so
            // everything below runs only when it is false.
            if (world.field_72995_K) return;

            // Always apply the effect (200 ticks = 10s)
            player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 200, 0));

            // One-time max health
            NBTTagCompound persistent = player.getEntityData();
            NBTTagCompound data = persistent.func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);

            // The flag is set before the modifier is added. A second elderberry finds it true and
            // only applies the potion effect above.
            if (!data.func_74767_n("ElderberryHPGiven")) {
                data.func_74757_a("ElderberryHPGiven", true);
                // Stores data back under PERSISTED_NBT_TAG so the flag sits in the player's entity
                // data, where onPlayerClone looks for it.
                persistent.func_74782_a(EntityPlayer.PERSISTED_NBT_TAG, data);

                if (player.func_110148_a(SharedMonsterAttributes.field_111267_a)
                        .func_111127_a(HEALTH_BOOST_ID) == null) {

                    // Operation 0 adds 4.0 straight onto the attribute value, e.g. 20 becomes 24.
                    AttributeModifier modifier = new AttributeModifier(
                            HEALTH_BOOST_ID, "elderberry_health", 4.0D, 0
                    );
                    player.func_110148_a(SharedMonsterAttributes.field_111267_a)
                            .func_111121_a(modifier);
                }
            }
        }
    }

    // Event: handle respawn/death
    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        // Same guard as the eating code: nothing is done while field_72995_K is true on the new
        // player's world.
        if (!event.getEntityPlayer().field_70170_p.field_72995_K) {

            // Fetch persistent data (new player = new clone)
            NBTTagCompound oldData = event.getOriginal().getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
            NBTTagCompound newData = event.getEntityPlayer().getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);

            // A player who never ate an elderberry carries no flag, so neither the flag nor the
            // modifier is given to the clone.
            if (oldData.func_74767_n("ElderberryHPGiven")) {
                // Store the flag again on the new clone
                newData.func_74757_a("ElderberryHPGiven", true);

                // Reapply the attribute modifier
                if (event.getEntityPlayer().func_110148_a(SharedMonsterAttributes.field_111267_a)
                        .func_111127_a(ItemFoodCustom.HEALTH_BOOST_ID) == null) {
                    AttributeModifier modifier = new AttributeModifier(
                            ItemFoodCustom.HEALTH_BOOST_ID, "elderberry_health", 4.0D, 0
                    );
                    event.getEntityPlayer().func_110148_a(SharedMonsterAttributes.field_111267_a)
                            .func_111121_a(modifier);
                }
            }
        }
    }
}
