/*
 * Defines a single crafting material that hands back a container item when a recipe consumes it. A
 * supplier queued in initElements builds ItemCustom at registration time, Forge fills the static
 * holder from the registry name, and registerModels binds the inventory model on the client.
 * Everything the item needs is set in its constructor, and the overrides below only return fixed
 * values or the leftover stack.
 */
package net.mcreator.teknology.item;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknologyMaterials;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemBottledLightning extends ElementsTeknologyMod.ModElement {
    @GameRegistry.ObjectHolder("teknology:bottled_lightning")
    public static final Item block = null;

    public ItemBottledLightning(ElementsTeknologyMod instance) {
        super(instance, 775);
    }

    @Override
    public void initElements() {
        // Construction is deferred to the supplier, so the constructor's setup runs only when the
        // shared item list is processed.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("teknology:bottled_lightning", "inventory"));
    }

    public static class ItemCustom extends Item {
        public ItemCustom() {
            func_77656_e(0);
            this.field_77777_bU = 64;
            this.func_77655_b("bottled_lightning");
            setRegistryName("bottled_lightning");
            this.func_77637_a(TabTeknologyMaterials.tab);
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
        public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
            return 1F;
        }

        @Override
        public boolean hasContainerItem(ItemStack stack) {
            // Always true, so crafting consults getContainerItem and leaves its stack in the grid
            // rather than consuming the item outright.
            return true;
        }

        @Override
        public ItemStack getContainerItem(ItemStack itemStack) {
            // A fresh stack per call keeps each craft's leftover independent of any other.
            return new ItemStack(Items.field_151069_bo);
        }
    }
}
