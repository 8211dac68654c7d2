/*
 * Magazine item that keeps a bullet count, from 0 to MAX_BULLETS, under the "Bullets" key in its
 * stack NBT. initNBT creates the tag on first use, and getBullets and setBullets both call it
 * before reading or writing. setBullets also clamps the value into range. Each right-click on the
 * side where the world flag is false runs reloadOneBullet once, moving a single Angelic Round from
 * the player's main inventory into the count. The tooltip shows the current count.
 */
package net.mcreator.teknology.item;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknologyMaterials;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemSVMag extends ElementsTeknologyMod.ModElement {
    @GameRegistry.ObjectHolder("teknology:sv_mag")
    public static final Item block = null;
    /**
     * Key shared by getBullets and setBullets; changing it makes existing magazines read as empty.
     */
    public static final String TAG_BULLETS = "Bullets";
    public static final int MAX_BULLETS = 6;

    public ItemSVMag(ElementsTeknologyMod instance) {
        super(instance, 1223);
    }

    @Override
    public void initElements() {
        elements.items.add(ItemCustom::new);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:sv_mag", "inventory"));
    }

    public static class ItemCustom extends Item {

        public ItemCustom() {
            setRegistryName("sv_mag");
            func_77655_b("sv_mag");
            func_77637_a(TabTeknologyMaterials.tab);
            // Stack size 1 keeps each magazine's count in its own tag.
            func_77625_d(1);
        }

        private void initNBT(ItemStack stack) {
            // Only a stack with no tag at all is initialised; a tag without the key still reads 0,
            // because integer reads of missing keys default to 0.
            if (!stack.func_77942_o()) {
                stack.func_77982_d(new NBTTagCompound());
                stack.func_77978_p().func_74768_a(TAG_BULLETS, 0);
            }
        }

        public int getBullets(ItemStack stack) {
            initNBT(stack);
            return stack.func_77978_p().func_74762_e(TAG_BULLETS);
        }

        public void setBullets(ItemStack stack, int amount) {
            initNBT(stack);
            // Clamped into range: 9 is stored as 6 and -2 as 0.
            stack.func_77978_p().func_74768_a(TAG_BULLETS, Math.max(0, Math.min(MAX_BULLETS, amount)));
        }

        // takes one Angelic Round from the main inventory and loads it
        public void reloadOneBullet(ItemStack stack, EntityPlayer player) {
            // A full magazine returns before the scan, so no round is used up.
            if (getBullets(stack) >= MAX_BULLETS) return;

            // Only the main inventory list is scanned, from slot 0, and the first matching stack
            // pays for the round.
            for (int i = 0; i < player.field_71071_by.field_70462_a.size(); i++) {
                ItemStack ammo = player.field_71071_by.field_70462_a.get(i);
                if (!ammo.func_190926_b() && ammo.func_77973_b() instanceof ItemAngelicRound.ItemCustom) {
                    // Shrinking a one-item stack leaves an empty stack in that slot.
                    ammo.func_190918_g(1);
                    setBullets(stack, getBullets(stack) + 1);

                    player.field_70170_p.func_184148_a(null,
                            player.field_70165_t, player.field_70163_u, player.field_70161_v,
                            SoundEvents.field_187725_r, SoundCategory.PLAYERS, 0.5F, 1.0F);

                    return;
                }
            }
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
            // Loading only where the world flag is false stops the round being taken twice, once
            // on each side.
            if (!world.field_72995_K)
                reloadOneBullet(player.func_184586_b(hand), player);
            return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
            tooltip.add("§e[Ammo: §lAngelic §f§lRound§r§e]");
            // getBullets calls initNBT, so just showing the tooltip can attach a tag to an
            // untagged stack.
            tooltip.add("§e[Magazine: " + getBullets(stack) + "/" + MAX_BULLETS + "]");
        }
    }
}
