/*
 * Defines a drinkable single-stack food that is in no creative tab and gives listed players a +4
 * max-health attribute modifier once. Consuming it on the server sets a flag in the
 * PlayerPersisted compound of the player's entity data and adds a modifier under a fixed UUID. The
 * clone handler, enabled by registering this element on the Forge event bus, copies the flag to
 * the replacement player entity and restores the modifier if the new entity lacks it. Both paths
 * look the modifier up by that UUID, which is how they avoid adding it twice.
 */
package net.mcreator.teknology.item;

import java.util.List;
import java.util.UUID;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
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
public class ItemDivineChalice extends ElementsTeknologyMod.ModElement {
    @GameRegistry.ObjectHolder("teknology:divine_chalice")
    public static final Item block = null;

    public ItemDivineChalice(ElementsTeknologyMod instance) {
        super(instance, 1436);
        // Without this registration onPlayerClone never receives events and the bonus would not be
        // restored on the replacement player entity.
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
                new ModelResourceLocation("teknology:divine_chalice", "inventory"));
    }

    public static class ItemFoodCustom extends ItemFood {
        /**
         * Attribute modifiers are saved with their UUID, so changing this value would stop both
         * checks from finding modifiers that players already carry.
         */
        private static final UUID HEALTH_BOOST_ID = UUID.fromString("2b2d9f5c-7d0c-4f58-8a90-91c4e1d1c5a2");

        public ItemFoodCustom() {
            // Zero hunger and zero saturation: drinking restores nothing, and the only effect
            // comes from the override below.
            super(0, 0f, false);

            func_77655_b("divine_chalice");
            setRegistryName("divine_chalice");

            // A null tab keeps the item out of every creative tab listing.
            func_77637_a(null);
            // Lets the item be consumed even when the player's hunger bar is full.
            func_77848_i(); // alwaysEdible
            func_77625_d(1); // max stack size
        }

        @Override
        public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
            tooltip.add("§4[Contributor Exclusive]");
            tooltip.add("Grants §c+4 §7max health when consumed.");
            tooltip.add("(Only works once.)");
        }

        @Override
        public EnumAction func_77661_b(ItemStack stack) {
            return EnumAction.DRINK;
        }

        @Override
        protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
            // The superclass runs first so consumption behaves as for any food; the grant then
            // runs only when field_72995_K is false, which is the server side.
            super.func_77849_c(stack, world, player);
            if (!world.field_72995_K) {
                // Only allow specific usernames
                if (!player.func_70005_c_().equals("ContributorAlpha") &&
                        !player.func_70005_c_().equals("ContributorBeta") &&
                        !player.func_70005_c_().equals("ContributorGamma") &&
                        !player.func_70005_c_().equals("ContributorDelta") &&
                        !player.func_70005_c_().equals("ContributorEpsilon") &&
                        !player.func_70005_c_().equals("ContributorZeta") &&
                        !player.func_70005_c_().equals("ContributorEta")) {
                    // Other players still consume the item, but receive nothing from it.
                    return;
                }

                NBTTagCompound persistent = player.getEntityData();
                // func_74775_l returns a new empty compound when the key is absent, so a
                // first-time player reads the flag as false; this is also why the compound is
                // written back below.
                NBTTagCompound data = persistent.func_74775_l("PlayerPersisted");
                // The flag is what limits the grant to one per player: later drinks pass this test
                // as false and add nothing.
                if (!data.func_74767_n("DivineChaliceHPGiven")) {
                    data.func_74757_a("DivineChaliceHPGiven", true);
                    persistent.func_74782_a("PlayerPersisted", data);

                    // The UUID lookup is a second guard for a player who already holds the
                    // modifier without the flag.
                    if (player.func_110148_a(SharedMonsterAttributes.field_111267_a)
                            .func_111127_a(HEALTH_BOOST_ID) == null) {

                        // Amount 4.0 with operation 0 adds a flat 4 to max health, which is two
                        // hearts: base 20 becomes 24.
                        AttributeModifier modifier = new AttributeModifier(
                                HEALTH_BOOST_ID,
                                "divine_chalice_health",
                                4.0,
                                0
                        );

                        player.func_110148_a(SharedMonsterAttributes.field_111267_a)
                                .func_111121_a(modifier);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        // Server only; getOriginal is the entity being replaced and getEntityPlayer the new one.
        if (!event.getEntityPlayer().field_70170_p.field_72995_K) {
            NBTTagCompound oldData = event.getOriginal().getEntityData().func_74775_l("PlayerPersisted");
            NBTTagCompound newData = event.getEntityPlayer().getEntityData().func_74775_l("PlayerPersisted");

            // Only this one flag is carried across, not the rest of the old PlayerPersisted
            // compound.
            if (oldData.func_74767_n("DivineChaliceHPGiven")) {
                newData.func_74757_a("DivineChaliceHPGiven", true);

                // The modifier is added only if the new entity lacks it, so the bonus never
                // doubles when attributes were already carried over.
                if (event.getEntityPlayer().func_110148_a(SharedMonsterAttributes.field_111267_a)
                        .func_111127_a(ItemFoodCustom.HEALTH_BOOST_ID) == null) {

                    // Same UUID, name, amount and operation as the eat path, so both paths produce
                    // the same modifier.
                    AttributeModifier modifier = new AttributeModifier(
                            ItemFoodCustom.HEALTH_BOOST_ID,
                            "divine_chalice_health",
                            4.0,
                            0
                    );

                    event.getEntityPlayer().func_110148_a(SharedMonsterAttributes.field_111267_a)
                            .func_111121_a(modifier);
                }
            }
        }
    }
}
