/*
 * Registers a four-piece armor set that shares one armor material and picks its worn texture and
 * tooltip from a string stored on each stack's tag. initElements builds the material once and
 * queues four suppliers, one per slot, onto the mod's shared item list. Forge later fills the four
 * static holders by their registry names. registerModels, which runs client side, reads those
 * holders to bind inventory models, so it depends on the items having been registered first.
 * ArmorCustom reads the same tag key in getArmorTexture and in the tooltip, so the worn look and
 * the tooltip line always agree on a stack's skin.
 */
package net.mcreator.teknology.item;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemBlazingInfernal extends ElementsTeknologyMod.ModElement {
    /**
     * Forge injects the registered item here by the annotated name; the null initializer only
     * holds until registration, and registerModels reads these holders.
     */
    @GameRegistry.ObjectHolder("teknology:blazing_infernalhelmet")
    public static final Item helmet = null;

    @GameRegistry.ObjectHolder("teknology:blazing_infernalbody")
    public static final Item body = null;

    @GameRegistry.ObjectHolder("teknology:blazing_infernallegs")
    public static final Item legs = null;

    @GameRegistry.ObjectHolder("teknology:blazing_infernalboots")
    public static final Item boots = null;

    /**
     * Used both as the tag key and as the value it must hold: a stack shows the alternate skin
     * only when the string stored under "soul" is itself "soul".
     */
    public static final String NBT_SKIN = "soul";

    public ItemBlazingInfernal(ElementsTeknologyMod instance) {
        super(instance, 45);
    }

    @Override
    public void initElements() {
        // One material instance is shared by all four pieces, so any change here affects the whole
        // set; the lambdas below can capture it because it is never reassigned.
        ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("BLAZING_INFERNAL", "teknology:blazing_infernal_armor", 0,
                new int[]{84, 86, 88, 84}, 50, (SoundEvent) SoundEvent.field_187505_a.func_82594_a((new ResourceLocation(""))), 42.0F);

        // Each entry is a supplier, so the piece is built only when the shared item list is
        // processed; the registry name must match the holder name above once the "teknology:"
        // domain is added.
        elements.items.add(() -> new ArmorCustom(enuma, EntityEquipmentSlot.HEAD)
                .func_77655_b("blazing_infernalhelmet").setRegistryName("blazing_infernalhelmet").func_77637_a(TabTeknology.tab));

        elements.items.add(() -> new ArmorCustom(enuma, EntityEquipmentSlot.CHEST)
                .func_77655_b("blazing_infernalbody").setRegistryName("blazing_infernalbody").func_77637_a(TabTeknology.tab));

        elements.items.add(() -> new ArmorCustom(enuma, EntityEquipmentSlot.LEGS)
                .func_77655_b("blazing_infernallegs").setRegistryName("blazing_infernallegs").func_77637_a(TabTeknology.tab));

        elements.items.add(() -> new ArmorCustom(enuma, EntityEquipmentSlot.FEET)
                .func_77655_b("blazing_infernalboots").setRegistryName("blazing_infernalboots").func_77637_a(TabTeknology.tab));
    }

    public static class ArmorCustom extends ItemArmor {
        public ArmorCustom(ItemArmor.ArmorMaterial material, EntityEquipmentSlot slot) {
            super(material, 0, slot);
        }

        // Dynamic armor texture
        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
            // A stack with no tag falls back to the empty string, which never equals the key, so
            // untagged pieces take the default texture and the tag is never read when absent.
            String skin = stack.func_77942_o() ? stack.func_77978_p().func_74779_i(NBT_SKIN) : "";
            if (NBT_SKIN.equals(skin)) {
                // Leggings use layer 2 and every other slot uses layer 1; for example,
                // soul-skinned boots resolve to blazing_infernal_armor_soul_layer_1.png.
                return "teknology:textures/models/armor/blazing_infernal_armor_soul_layer_" + (slot == EntityEquipmentSlot.LEGS ? "2" : "1") + ".png";
            }
            return "teknology:textures/models/armor/blazing_infernal_armor_layer_" + (slot == EntityEquipmentSlot.LEGS ? "2" : "1") + ".png";
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
            // Keeps whatever lines the parent adds, then appends the skin line after them.
            super.func_77624_a(stack, world, list, flag);
            String skin = stack.func_77942_o() ? stack.func_77978_p().func_74779_i(ItemBlazingInfernal.NBT_SKIN) : "";
            if (ItemBlazingInfernal.NBT_SKIN.equals(skin)) {
                // The § codes colour the label grey and the skin name aqua.
                list.add("§7Skin: §bSoul Fire");
            }
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Only metadata 0 is bound, and each piece maps to an inventory model named after its own
        // registry name.
        ModelLoader.setCustomModelResourceLocation(helmet, 0,
                new ModelResourceLocation("teknology:blazing_infernalhelmet", "inventory"));
        ModelLoader.setCustomModelResourceLocation(body, 0,
                new ModelResourceLocation("teknology:blazing_infernalbody", "inventory"));
        ModelLoader.setCustomModelResourceLocation(legs, 0,
                new ModelResourceLocation("teknology:blazing_infernallegs", "inventory"));
        ModelLoader.setCustomModelResourceLocation(boots, 0,
                new ModelResourceLocation("teknology:blazing_infernalboots", "inventory"));
    }
}
