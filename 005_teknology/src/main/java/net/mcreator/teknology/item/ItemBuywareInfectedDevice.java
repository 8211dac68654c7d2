/*
 * Turns a single-use device item into a random reward roll when a player right-clicks it. On the
 * server the click picks one of 27 reward stacks, gives a copy to the player, records the chosen
 * index and world time in the held stack's NBT, and, outside creative mode, shrinks the stack by
 * one on the next server tick. The sound procedure then runs on both sides with the world, rounded
 * player position, player and stack.
 */
package net.mcreator.teknology.item;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.procedure.ProcedureBuywareInfectedDeviceSounds;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;

@ElementsTeknologyMod.ModElement.Tag
public class ItemBuywareInfectedDevice extends ElementsTeknologyMod.ModElement {
    /**
     * Filled in by the registry with the item registered under this name, so it stays null until
     * registration has run; registerModels relies on it being set by then.
     */
    @GameRegistry.ObjectHolder("teknology:buyware_infected_device")
    public static final Item block = null;

    public ItemBuywareInfectedDevice(ElementsTeknologyMod instance) {
        super(instance, 945);
    }

    @Override
    public void initElements() {
        // Passed as a supplier, so ItemCustom is built only when the elements list is consumed,
        // not when this element is constructed.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("teknology:buyware_infected_device", "inventory"));
    }

    public static class ItemCustom extends Item {
        public ItemCustom() {
            func_77656_e(0);
            this.field_77777_bU = 1;
            this.func_77655_b("buyware_infected_device");
            // This registry name must match the path in the ObjectHolder string above, or the
            // block field is never filled.
            setRegistryName("buyware_infected_device");
            this.func_77637_a(TabTeknology.tab);
        }

        /**
         * Zero from this and the next override, with 1F for any block, keeps the device from being
         * enchanted, held as a timed use, or mining faster than a bare hand.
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

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
            ItemStack stack = entity.func_184586_b(hand);
            // Only the server rolls and gives rewards, so the client never makes its own random
            // pick that could differ.
            if (!world.field_72995_K) {
                List<ItemStack> rewards = Arrays.asList(
                        new ItemStack(Items.field_151156_bN),                   // Nether Star
                        new ItemStack(ItemEnderDragonScale.block),
                        new ItemStack(Blocks.field_150484_ah),                 // Diamond Block
                        new ItemStack(Blocks.field_150340_R),                  // Gold Block
                        new ItemStack(ItemGiftedVectorite.block),
                        new ItemStack(ItemScarlet.block),
                        new ItemStack(ItemExoticGem.block),
                        new ItemStack(ItemAdamantineIngot.block),
                        new ItemStack(ItemTeknologium.block),
                        new ItemStack(ItemTeknium.block),
                        new ItemStack(ItemOgylium.block),
                        new ItemStack(ItemNolarium.block),
                        new ItemStack(ItemAuroraAlloy.block),
                        new ItemStack(ItemExoticAlloy.block),
                        new ItemStack(ItemUltimateAlloy.block),
                        new ItemStack(ItemCelestialIngot.block),
                        new ItemStack(ItemAngelicSteelIngot.block),
                        new ItemStack(ItemElectrasteel.block),
                        new ItemStack(ItemLotusVurdera.block),
                        new ItemStack(ItemTungstenTitaniumAlloy.block),
                        new ItemStack(ItemQuantumSlimeBall.block),
                        new ItemStack(ItemEnrichedQuantumSlime.block),
                        new ItemStack(ItemEnrichedQuantumSlime.block),
                        new ItemStack(ItemEssenceOfDuality.block),
                        new ItemStack(ItemAtomoftheVoid.block),
                        new ItemStack(ItemMysteryPotion.block),
                        new ItemStack(ItemGoldenCookie.block)
                );

                // Each entry is equally likely: nextInt(27) returns 0 to 26, and an item listed
                // twice gets two of those slots.
                int resultIndex = world.field_73012_v.nextInt(rewards.size());
                // A copy is handed out so the list's own stack is never moved into the inventory.
                ItemStack reward = rewards.get(resultIndex).func_77946_l();

                // Give the reward
                ItemHandlerHelper.giveItemToPlayer(entity, reward);

                // Store the result on the stack
                NBTTagCompound tag = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
                // The index is saved, not the item, so it only means something against this list's
                // order; reordering or inserting entries changes what older stored values refer
                // to.
                tag.func_74782_a("BuywareResult", new NBTTagInt(resultIndex));
                // Stored as a long through setLong, since the world's total time does not fit in
                // an int.
                tag.func_74772_a("BuywareSpinTime", world.func_82737_E());
                stack.func_77982_d(tag);

                // Consume the item on the next server tick
                if(!entity.field_71075_bZ.field_75098_d) {
                    // A new listener is added for each use and captures this stack; the shrink
                    // happens on that object one tick later rather than during the click.
                    MinecraftForge.EVENT_BUS.register(new Object() {
                        int tickCount = 0;
                        @SubscribeEvent
                        public void onServerTick(TickEvent.ServerTickEvent event) {
                            // Server ticks fire a START and an END phase, so without this check
                            // the counter would step twice per tick.
                            if (event.phase != TickEvent.Phase.END)
                                return;
                            tickCount++;
                            // The counter reaches 1 on the first END phase, so the stack loses one
                            // item at the end of the first server tick after the click, and the
                            // listener then removes itself so it never fires again.
                            if (tickCount >= 1) {
                                stack.func_190918_g(1);
                                MinecraftForge.EVENT_BUS.unregister(this);
                            }
                        }
                    });
                }
            }
            Map<String, Object> $_dependencies = new HashMap<>();
            $_dependencies.put("world", world);
            // The casts cut toward zero, so a player at x = -0.5 is passed as 0, not -1.
            $_dependencies.put("x", (int) entity.field_70165_t);
            $_dependencies.put("y", (int) entity.field_70163_u);
            $_dependencies.put("z", (int) entity.field_70161_v);
            $_dependencies.put("entity", entity);
            $_dependencies.put("itemstack", stack);
            ProcedureBuywareInfectedDeviceSounds.executeProcedure($_dependencies);

            // SUCCESS is returned on both sides with the same held stack, including the client
            // branch where no roll ran.
            return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
        }
    }
}
