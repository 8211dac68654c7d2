/*
 * Adds a food item and records a one-time health gain on each player. Eating it on the server sets
 * a "StarCookieHealthGiven" flag inside the player's "PlayerPersisted" tag and attaches an
 * attribute modifier under a fixed UUID. When a player object is cloned, onPlayerClone copies that
 * flag to the new player and re-applies the modifier. Using the cookie on an
 * EntityErrNullTexture.EntityCustom instead marks that entity as gifted and gives the player four
 * ItemTstSkin items.
 */
package net.mcreator.teknology.item;

import java.util.List;
import java.util.UUID;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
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
public class ItemStarCookie extends ElementsTeknologyMod.ModElement {

    public ItemStarCookie(ElementsTeknologyMod instance) {
        super(instance, 1041);
        // Registering on the Forge event bus here is what lets onPlayerClone receive
        // PlayerEvent.Clone.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Forge fills this field after the item registers as "star_cookie", and registerModels then
     * uses it.
     */
    @GameRegistry.ObjectHolder("teknology:star_cookie")
    public static final Item block = null;

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemFoodCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:star_cookie", "inventory"));
    }

    public static class ItemFoodCustom extends ItemFood {
        /**
         * The eat handler and onPlayerClone both use this fixed UUID, so they look up and add the
         * same modifier rather than stacking separate ones.
         */
        private static final UUID HEALTH_BOOST_ID = UUID.fromString("b8f96f44-b8d4-4a17-91a1-3bb7afbc1d11");

        public ItemFoodCustom() {
            // ItemFood takes the hunger amount (4), a saturation modifier and a wolf-food flag
            // (false).
            super(4, 777f, false);
            func_77655_b("star_cookie");
            setRegistryName("star_cookie");
            func_77637_a(TabTeknology.tab);
            func_77625_d(64); // Allows stacking
        }

        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            // The lines are added after the superclass adds its own, so they appear below any
            // default tooltip text.
            super.func_77624_a(itemstack, world, list, flag);
            list.add("Grants §c+4 §7max health when eaten.");
            list.add("Only works once.");
        }

        @Override
        public EnumRarity func_77613_e(ItemStack stack) {
            return EnumRarity.EPIC;
        }

        @Override
        public EnumAction func_77661_b(ItemStack stack) {
            return EnumAction.EAT;
        }

        @Override
        protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
            // The superclass runs first, so normal food handling happens on every bite, even after
            // the bonus has already been given.
            super.func_77849_c(stack, worldIn, player);

            // The rest runs only when field_72995_K is false, so the flag and modifier are set
            // once, on the server side.
            if (!worldIn.field_72995_K) {
                NBTTagCompound persistent = player.getEntityData();
                NBTTagCompound data = persistent.func_74775_l("PlayerPersisted");

                // Once the flag is true, later cookies give only food, which matches the "Only
                // works once" tooltip.
                if (!data.func_74767_n("StarCookieHealthGiven")) {
                    data.func_74757_a("StarCookieHealthGiven", true);
                    // The updated compound is stored back under "PlayerPersisted" so the flag is
                    // kept in the player's entity data.
                    persistent.func_74782_a("PlayerPersisted", data);

                    // The UUID lookup comes first so a modifier with HEALTH_BOOST_ID is never
                    // added a second time, for example after onPlayerClone has already re-applied
                    // it.
                    if (player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111127_a(HEALTH_BOOST_ID) == null) {
                        // The amount is 4.0 with operation 0, which the tooltip presents as "+4"
                        // max health.
                        AttributeModifier modifier = new AttributeModifier(HEALTH_BOOST_ID, "star_cookie_health", 4.0, 0);
                        player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111121_a(modifier);
                    }
                }
            }
        }

        @Override
        public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand) {
            // This branch is only for server-side use on an EntityErrNullTexture.EntityCustom. Any
            // other target, or the client side, falls through and returns false.
            if (!player.field_70170_p.field_72995_K && target instanceof net.mcreator.teknology.entity.EntityErrNullTexture.EntityCustom) {
                net.mcreator.teknology.entity.EntityErrNullTexture.EntityCustom ent = (net.mcreator.teknology.entity.EntityErrNullTexture.EntityCustom) target;
                ent.setGifted(true);

                // The null first argument plays the sound at the target's coordinates for every
                // nearby player, including the user.
                player.field_70170_p.func_184148_a(null, ent.field_70165_t, ent.field_70163_u, ent.field_70161_v,
                    SoundEvents.field_187802_ec, SoundCategory.PLAYERS, 1.0F, 1.2F);

                // Give 4 Tst Skins
                ItemStack reward = new ItemStack(net.mcreator.teknology.item.ItemTstSkin.block, 4);
                // If func_70441_a returns false, the whole reward stack goes to func_71019_a
                // instead.
                if (!player.field_71071_by.func_70441_a(reward)) {
                    player.func_71019_a(reward, false);
                }

                // Consume the star cookie
                if (!player.func_184812_l_()) {
                    // One cookie is used up unless func_184812_l_ is true for the player.
                    stack.func_190918_g(1);
                }

                // Returning true reports the use as handled.
                return true;
            }
            return false;
        }
    }

    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        // Clone fires when a new player object replaces an old one. Only the server copies the
        // flag.
        if (!event.getEntityPlayer().field_70170_p.field_72995_K) {
            NBTTagCompound original = event.getOriginal().getEntityData().func_74775_l("PlayerPersisted");
            NBTTagCompound newData = event.getEntityPlayer().getEntityData().func_74775_l("PlayerPersisted");

            if (original.func_74767_n("StarCookieHealthGiven")) {
                newData.func_74757_a("StarCookieHealthGiven", true);

                // The new player object does not have the modifier yet, so it is re-added under
                // the same UUID after checking for it.
                if (event.getEntityPlayer().func_110148_a(SharedMonsterAttributes.field_111267_a).func_111127_a(ItemFoodCustom.HEALTH_BOOST_ID) == null) {
                    AttributeModifier modifier = new AttributeModifier(ItemFoodCustom.HEALTH_BOOST_ID, "star_cookie_health", 4.0, 0);
                    event.getEntityPlayer().func_110148_a(SharedMonsterAttributes.field_111267_a).func_111121_a(modifier);
                }
            }
        }
    }
}
