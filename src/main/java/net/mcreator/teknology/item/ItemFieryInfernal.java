/*
 * Registers a four-piece armor set built from one shared material, with no behavior beyond the
 * vanilla ItemArmor it creates. initElements adds one supplier per slot to the shared elements
 * list. Forge then fills the four holder fields by registry name, and registerModels binds each to
 * its inventory model on the client. Worn textures come from the material's texture name.
 */
package net.mcreator.teknology.item;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemFieryInfernal extends ElementsTeknologyMod.ModElement {

    /**
     * Null until Forge injects the item registered as fiery_infernalhelmet; the same pattern holds
     * for the three fields below.
     */
    @GameRegistry.ObjectHolder("teknology:fiery_infernalhelmet")
    public static final Item helmet = null;
    @GameRegistry.ObjectHolder("teknology:fiery_infernalbody")
    public static final Item body = null;
    @GameRegistry.ObjectHolder("teknology:fiery_infernallegs")
    public static final Item legs = null;
    @GameRegistry.ObjectHolder("teknology:fiery_infernalboots")
    public static final Item boots = null;

    public ItemFieryInfernal(ElementsTeknologyMod instance) {
        super(instance, 44);
    }

    @Override
    public void initElements() {
        // Durability factor 1024, protection {76, 78, 80, 76} for feet, legs, chest and head,
        // enchantability 25 and toughness 38. With vanilla's base value per slot, the boots reach
        // 13 × 1024 = 13312 durability.
        ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial("FIERY_INFERNAL", "teknology:fiery_infernal_armor", 1024,
                new int[]{76, 78, 80, 76}, 25, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 38f);
        // The 0 is the render index, and each registry name here must match its holder string
        // above for that field to be filled.
        elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.HEAD)
                .func_77655_b("fiery_infernalhelmet").setRegistryName("fiery_infernalhelmet").func_77637_a(TabTeknology.tab));
        elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.CHEST)
                .func_77655_b("fiery_infernalbody").setRegistryName("fiery_infernalbody").func_77637_a(TabTeknology.tab));
        elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.LEGS)
                .func_77655_b("fiery_infernallegs").setRegistryName("fiery_infernallegs").func_77637_a(TabTeknology.tab));
        elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.FEET)
                .func_77655_b("fiery_infernalboots").setRegistryName("fiery_infernalboots").func_77637_a(TabTeknology.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Must run after registration has filled the holder fields it reads.
        ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("teknology:fiery_infernalhelmet", "inventory"));
        ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("teknology:fiery_infernalbody", "inventory"));
        ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("teknology:fiery_infernallegs", "inventory"));
        ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("teknology:fiery_infernalboots", "inventory"));
    }
}
