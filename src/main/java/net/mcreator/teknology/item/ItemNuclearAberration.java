/*
 * Registers a single-stack ring bauble that its tooltip describes as having two attack abilities.
 * initElements queues construction of ItemCustom, and registerModels binds its inventory model
 * through the block holder, which Forge fills from the registry name. ItemCustom declares the RING
 * slot, lets any living entity equip and unequip it freely, and writes four fixed tooltip lines
 * after the superclass's lines. ItemCustom keeps no state of its own between calls.
 */
package net.mcreator.teknology.item;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemNuclearAberration extends ElementsTeknologyMod.ModElement {
    /**
     * Null until Forge injects the item registered as teknology:nuclear_aberration; registerModels
     * reads it, so it depends on that injection having run.
     */
    @GameRegistry.ObjectHolder("teknology:nuclear_aberration")
    public static final Item block = null;

    public ItemNuclearAberration(ElementsTeknologyMod instance) {
        super(instance, 1341);
    }

    @Override
    public void initElements() {
        // A supplier is queued so the item is constructed only when the element list is consumed,
        // not when this element is created.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:nuclear_aberration", "inventory"));
    }

    public static class ItemCustom extends Item implements IBauble {
        public ItemCustom() {
            func_77656_e(0);
            field_77777_bU = 1;
            func_77655_b("nuclear_aberration");
            setRegistryName("nuclear_aberration");
            func_77637_a(TabTeknology.tab);
        }

        @Override
        public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
            // The superclass runs first, so its lines come before the four added here; each
            // ability header is followed by its description line, and the § codes format the
            // header text.
            super.func_77624_a(stack, world, tooltip, flag);
            tooltip.add("§6[Ability: Evisceration §e§lATTACK§r§6]");
            tooltip.add("When attacking with an empty hand, you deal §c16 §7base Damage, increasing by 100% per consecutive hit, up to 3600%.");
            tooltip.add("§6[Ability: Supercritical §e§lATTACK§r§6]");
            tooltip.add("Enemies you hit will be inflicted with §3Meltdown §7for 10 seconds.");
        }

        @Override
        public BaubleType getBaubleType(ItemStack itemstack) {
            // RING restricts it to the Baubles ring slots; the same type is used by
            // ItemNuclearWasteGauntlet, so the two compete for those slots.
            return BaubleType.RING;
        }

        @Override
        public boolean canEquip(ItemStack itemstack, EntityLivingBase player) {
            return true;
        }

        @Override
        public boolean canUnequip(ItemStack itemstack, EntityLivingBase player) {
            return true;
        }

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
    }
}
