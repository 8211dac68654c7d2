/*
 * Defines a single crafting material that leaves a container item behind when it is used up in a
 * recipe. initElements queues a supplier that constructs ItemCustom on demand, Forge then injects
 * the built item into the static holder by its registry name, and registerModels, on the client
 * only, binds that holder to its inventory model. The constructor does all of the item's setup, so
 * nothing about it is configured after registration.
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
public class ItemBottleOfBlood extends ElementsTeknologyMod.ModElement {
    @GameRegistry.ObjectHolder("teknology:bottle_of_blood")
    public static final Item block = null;

    public ItemBottleOfBlood(ElementsTeknologyMod instance) {
        super(instance, 818);
    }

    @Override
    public void initElements() {
        // The item is created lazily when the shared list is drained, so the constructor's
        // settings take effect at registration time rather than when this element loads.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("teknology:bottle_of_blood", "inventory"));
    }

    public static class ItemCustom extends Item {
        public ItemCustom() {
            func_77656_e(0);
            this.field_77777_bU = 64;
            this.func_77655_b("bottle_of_blood");
            setRegistryName("bottle_of_blood");
            this.func_77637_a(TabTeknologyMaterials.tab);
            func_77642_a(this);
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
            // Returning true tells crafting to leave a leftover in the grid instead of simply
            // consuming the item; getContainerItem decides what that leftover is.
            return true;
        }

        @Override
        public ItemStack getContainerItem(ItemStack itemStack) {
            // Builds a new stack on every call, so separate crafts never share one leftover
            // instance.
            return new ItemStack(Items.field_151069_bo);
        }
    }
}
