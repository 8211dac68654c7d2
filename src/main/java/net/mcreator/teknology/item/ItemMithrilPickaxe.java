/*
 * Builds and registers a pickaxe named mithril_pickaxe with its own tool material, gives it
 * uncommon rarity and a fixed tool class, and binds its inventory model on the client.
 */
package net.mcreator.teknology.item;

import java.util.HashMap;
import java.util.Set;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumRarity;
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
public class ItemMithrilPickaxe extends ElementsTeknologyMod.ModElement {
    @GameRegistry.ObjectHolder("teknology:mithril_pickaxe")
    public static final Item block = null;
    public ItemMithrilPickaxe(ElementsTeknologyMod instance) {
        super(instance, 1045);
    }

    @Override
    public void initElements() {
        // Material values are harvest level 12, 13350 uses, efficiency 18.0, damage 14.0 and
        // enchantability 16, so it ranks one harvest level below the drill's 13.
        elements.items.add(() -> new ItemPickaxe(EnumHelper.addToolMaterial("MITHRIL_PICKAXE", 12, 13350, 18.0F, 14.0F, 16)) {
            {
                // Set in an instance initializer so it overrides the value ItemPickaxe's
                // constructor assigned.
                this.field_185065_c = -3.0F;
            }

            public Set<String> getToolClasses(ItemStack stack) {
                // A fresh map is built on each call, and only its key set is returned, so the 12
                // placed here does not reach the caller.
                HashMap<String, Integer> ret = new HashMap<String, Integer>();
                ret.put("pickaxe", 12);
                return ret.keySet();
            }

            // UNCOMMON for every stack, regardless of its contents.
            public EnumRarity func_77613_e(ItemStack stack) {
                return EnumRarity.UNCOMMON;
            }
        }.func_77655_b("mithril_pickaxe").setRegistryName("mithril_pickaxe").func_77637_a(TabTeknology.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:mithril_pickaxe", "inventory"));
    }
}
