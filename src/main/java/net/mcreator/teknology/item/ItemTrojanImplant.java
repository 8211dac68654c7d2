/*
 * Registers a single-use item that permanently adds a flat bonus to the user's movement-speed
 * attribute, plus a listener that restores that bonus when the player entity is cloned. On the
 * server, a right-click checks a boolean flag under the player's PlayerPersisted compound. The
 * first use sets the flag, applies a modifier with a fixed UUID, shows an action-bar message and
 * consumes one item outside creative mode. onPlayerClone reads the same flag from the old entity
 * and, if it is set, copies it to the new entity and reapplies the modifier. Both paths must
 * therefore share the tag name, the flag key and the UUID.
 */
package net.mcreator.teknology.item;

import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;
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
public class ItemTrojanImplant extends ElementsTeknologyMod.ModElement
{
    /**
     * Forge's object-holder injection fills this with the registered item for this id, and
     * registerModels reads it, so it stays null until registry injection has run.
     */
    @GameRegistry.ObjectHolder("teknology:trojan_implant")
    public static final Item block = null;

    public ItemTrojanImplant(ElementsTeknologyMod instance)
    {
        super(instance, 1647);
        // Registering the instance on the Forge event bus is what lets onPlayerClone receive clone
        // events; without it the bonus would not be reapplied to the new player entity.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void initElements()
    {
        // The supplier defers building the item until the element list is processed.
        elements.items.add((Supplier<Item>) () -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event)
    {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("teknology:trojan_implant", "inventory"));
    }

    public static class ItemCustom extends Item
    {
        /**
         * The fixed UUID is both the modifier's identity and the key used to check whether it is
         * already applied, so the use path and the clone path must share this one value.
         */
        private static final UUID SPEED_BOOST_ID =
                UUID.fromString("8e7b4d5c-2f91-4f62-a3f5-1e8a9b76c123");

        public ItemCustom()
        {
            // A max damage of 0 and a stack size of 1 make each implant a single undamageable item
            // per slot.
            this.func_77656_e(0);
            this.field_77777_bU = 1;

            this.func_77655_b("trojan_implant");
            this.setRegistryName("trojan_implant");
            this.func_77637_a(TabTeknology.tab);
        }

        public int func_77619_b()
        {
            return 0;
        }

        public int func_77626_a(ItemStack stack)
        {
            return 0;
        }

        public float func_150893_a(ItemStack stack, IBlockState state)
        {
            return 1.0F;
        }

        @Override
        public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag)
        {
            super.func_77624_a(stack, world, list, flag);

            list.add("Grants §f+25% §7base movement speed when used.");
            list.add("(Only works once.)");
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
        {
            ItemStack stack = player.func_184586_b(hand);

            // All flag and attribute changes happen only on the server; on the client the call
            // falls through to the FAIL result.
            if (!world.field_72995_K)
            {
                // Flag is kept under "PlayerPersisted"; onPlayerClone carries it over respawn
                NBTTagCompound playerData = player.getEntityData();
                // Reading a missing compound yields a fresh empty one that is not attached to
                // playerData, which is why it is written back after the flag is set.
                NBTTagCompound persisted = playerData.func_74775_l("PlayerPersisted");

                // A missing flag reads as false, so a player who has never used an implant takes
                // the first-use branch.
                if (!persisted.func_74767_n("TrojanSpeedGiven"))
                {
                    persisted.func_74757_a("TrojanSpeedGiven", true);
                    playerData.func_74782_a("PlayerPersisted", persisted);

                    // Applying a modifier whose UUID is already present on the attribute throws,
                    // so the attribute is first searched by that UUID.
                    if (player.func_110148_a(SharedMonsterAttributes.field_111263_d)
                            .func_111127_a(SPEED_BOOST_ID) == null)
                    {
                        // Operation 0 adds the amount straight to the base value: with the
                        // player's default base speed of 0.1, adding 0.025 gives 0.125.
                        AttributeModifier modifier =
                                new AttributeModifier(
                                        SPEED_BOOST_ID,
                                        "trojan_speed",
                                        0.025, // 25%
                                        0
                                );

                        player.func_110148_a(SharedMonsterAttributes.field_111263_d)
                                .func_111121_a(modifier);
                    }

                    // Passing true sends the text to the action bar instead of chat.
                    player.func_146105_b(
                            new TextComponentString("§a[OK] §fTrojan injected successfully"),
                            true
                    );

                    // Creative-mode players keep the item; anyone else loses one from the held
                    // stack.
                    if (!player.field_71075_bZ.field_75098_d)
                        stack.func_190918_g(1);

                    return new ActionResult<>(EnumActionResult.SUCCESS, stack);
                }
                else
                {
                    player.func_146105_b(
                            new TextComponentString("§4[ERROR] Trojan already injected"),
                            true
                    );
                }
            }

            // Reached on the client and on any repeat use, so only the first server-side use
            // reports SUCCESS.
            return new ActionResult<>(EnumActionResult.FAIL, stack);
        }
    }

    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event)
    {
        // Clone handling runs only on the server, the same side where the flag was written.
        if (!event.getEntityPlayer().field_70170_p.field_72995_K)
        {
            NBTTagCompound oldData =
                    event.getOriginal().getEntityData().func_74775_l("PlayerPersisted");

            NBTTagCompound newData =
                    event.getEntityPlayer().getEntityData().func_74775_l("PlayerPersisted");

            // If the old entity was flagged, the new one gets the flag and, when its speed
            // attribute lacks the UUID, a fresh copy of the same modifier.
            if (oldData.func_74767_n("TrojanSpeedGiven"))
            {
                newData.func_74757_a("TrojanSpeedGiven", true);

                // The same UUID lookup as in the use path avoids the throw on a duplicate
                // modifier.
                if (event.getEntityPlayer().func_110148_a(SharedMonsterAttributes.field_111263_d)
                        .func_111127_a(ItemCustom.SPEED_BOOST_ID) == null)
                {
                    AttributeModifier modifier =
                            new AttributeModifier(
                                    ItemCustom.SPEED_BOOST_ID,
                                    "trojan_speed",
                                    0.025,
                                    0
                            );

                    event.getEntityPlayer().func_110148_a(SharedMonsterAttributes.field_111263_d)
                            .func_111121_a(modifier);
                }
            }
        }
    }
}
