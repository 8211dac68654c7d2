/*
 * Defines a wearable belt item: the element hands a supplier of ItemCustom to the mod's item list,
 * and Forge injects the registered item into the static field under "teknology:fofbelt". On the
 * client, registerModels binds that field to its inventory model, so it must run after injection.
 * ItemCustom implements the Baubles interface and adds two tooltip lines.
 */
package net.mcreator.teknology.item;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemFofbelt extends ElementsTeknologyMod.ModElement {
    
    /**
     * Forge fills this field after registration; the null initializer only satisfies final, so any
     * earlier read sees null.
     */
    @GameRegistry.ObjectHolder("teknology:fofbelt")
    public static final Item block = null;
    
    public ItemFofbelt(ElementsTeknologyMod instance) {
        super(instance, 831);
    }
    
    @Override
    public void initElements() {
        // The supplier defers building the item until the element list creates items.
        elements.items.add((Supplier<Item>) () -> new ItemCustom());
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Binds metadata 0 of the injected item to the "inventory" variant.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:fofbelt", "inventory"));
    }
    
    public static class ItemCustom extends Item implements IBauble {
        
        public ItemCustom() {
            func_77656_e(0);
            field_77777_bU = 1;
            func_77655_b("fofbelt");
            // Must match the path in the ObjectHolder string, or the static field is never filled.
            setRegistryName("fofbelt");
            func_77637_a(TabTeknology.tab);
        }
        
        public int func_77619_b() {
            return 0;
        }
        
        public int func_77626_a(ItemStack stack) {
            return 0;
        }
        
        public float func_150893_a(ItemStack stack, IBlockState state) {
            return 1F;
        }
        
        /**
         * The Baubles API reads this to accept the stack only in belt slots.
         */
        public BaubleType getBaubleType(ItemStack itemstack) {
            return BaubleType.BELT;
        }
        
        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            // The superclass lines come first, then the two fixed lines below.
            super.func_77624_a(itemstack, world, list, flag);
            list.add("§6[Ability: 404:DAMAGE++ §e§lATTACK§r§6]");
            list.add("Increases all ranged damage by 25% while worn.");
        }
    }
}
