/*
 * Builds and registers a pickaxe tool named mithril_drill on its own tool material, placed in
 * TabTeknology, and binds its inventory model on the client.
 */
package net.mcreator.teknology.item;

import java.util.HashMap;
import java.util.Set;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemMithrilDrill extends ElementsTeknologyMod.ModElement {
    /**
     * Forge fills this holder with the registered teknology:mithril_drill item; registerModels
     * reads it after registration.
     */
    @GameRegistry.ObjectHolder("teknology:mithril_drill")
    public static final Item block = null;

    public ItemMithrilDrill(ElementsTeknologyMod instance) {
        super(instance, 1077);
    }

    @Override
    public void initElements() {
        // Forge's addToolMaterial arguments are name, harvest level, max uses, efficiency, damage
        // and enchantability: here 13, 0, 22.0, 16.0 and 16. The anonymous pickaxe is then named
        // and tabbed in a single chain.
        elements.items.add(() -> new ItemPickaxe(EnumHelper.addToolMaterial(
                "MITHRIL_DRILL", 13, 0, 22.0F, 16.0F, 16)) {
            {
                // The instance initializer runs after ItemPickaxe's constructor, so this -3.0F
                // replaces whatever value that constructor stored.
                this.field_185065_c = -3.0F;
            }

            @Override
            public Set<String> getToolClasses(ItemStack stack) {
                // Only the key set is returned, so callers see the single class "pickaxe"; the 13
                // stored with it never leaves the method.
                HashMap<String, Integer> ret = new HashMap<>();
                ret.put("pickaxe", 13);
                return ret.keySet();
            }
        }.func_77655_b("mithril_drill").setRegistryName("mithril_drill").func_77637_a(TabTeknology.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("teknology:mithril_drill", "inventory"));
    }
}
