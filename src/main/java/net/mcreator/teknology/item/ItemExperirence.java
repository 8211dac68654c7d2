/*
 * Registers a four-piece armor set whose pieces call a shared procedure on every armor tick and
 * can show an alternate texture chosen by a stack tag. initElements creates one material and four
 * ArmorCustom suppliers. ArmorCustom passes the wearer to ProcedureExperirenceArmorTick, picks the
 * texture path from the tag and slot, and adds tooltip lines. registerModels binds each holder
 * field to its inventory model on the client once Forge has filled the fields.
 */
package net.mcreator.teknology.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.procedure.ProcedureExperirenceArmorTick;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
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
public class ItemExperirence extends ElementsTeknologyMod.ModElement {

    @GameRegistry.ObjectHolder("teknology:experiencehelmet")
    public static final Item helmet = null;
    @GameRegistry.ObjectHolder("teknology:experiencebody")
    public static final Item body = null;
    @GameRegistry.ObjectHolder("teknology:experiencelegs")
    public static final Item legs = null;
    @GameRegistry.ObjectHolder("teknology:experienceboots")
    public static final Item boots = null;
    /**
     * Used both as the tag key and as the value that selects the alternate skin.
     */
    public static final String NBT_SKIN = "circuitry";

    public ItemExperirence(ElementsTeknologyMod instance) {
        super(instance, 788);
    }

    @Override
    public void initElements() {
        // Durability factor 80, protection {3, 6, 8, 3} for feet, legs, chest and head,
        // enchantability 34 and toughness 3. Vanilla scales durability per slot, so the chest gets
        // 16 × 80 = 1280.
        ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial("EXPERIENCE", "teknology:experience", 80,
                new int[]{3, 6, 8, 3}, 34, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 3f);
        elements.items.add(() -> new ArmorCustom(armorMaterial, EntityEquipmentSlot.HEAD).func_77655_b("experiencehelmet")
                .setRegistryName("experiencehelmet").func_77637_a(TabTeknology.tab));
        elements.items.add(() -> new ArmorCustom(armorMaterial, EntityEquipmentSlot.CHEST).func_77655_b("experiencebody")
                .setRegistryName("experiencebody").func_77637_a(TabTeknology.tab));
        elements.items.add(() -> new ArmorCustom(armorMaterial, EntityEquipmentSlot.LEGS).func_77655_b("experiencelegs")
                .setRegistryName("experiencelegs").func_77637_a(TabTeknology.tab));
        elements.items.add(() -> new ArmorCustom(armorMaterial, EntityEquipmentSlot.FEET).func_77655_b("experienceboots")
                .setRegistryName("experienceboots").func_77637_a(TabTeknology.tab));
    }

    /**
     * The render index is fixed at 0, and every piece of the set uses this one class.
     */
    public static class ArmorCustom extends ItemArmor {

        public ArmorCustom(ArmorMaterial material, EntityEquipmentSlot slot) {
            super(material, 0, slot);
        }

        @Override
        public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
            Map<String, Object> $_dependencies = new HashMap<>();
            $_dependencies.put("entity", entity);
            ProcedureExperirenceArmorTick.executeProcedure($_dependencies);
        }

        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
            // A stack without a tag takes the default skin; only the exact stored value
            // "circuitry" switches it.
            String skin = stack.func_77942_o() ? stack.func_77978_p().func_74779_i(NBT_SKIN) : "";
            boolean circuitry = NBT_SKIN.equals(skin);
            // Leggings use layer 2 and every other slot uses layer 1. For example, a chest piece
            // with the skin gives experience_circuitry_layer_1.png, and leggings without it give
            // experience_layer_2.png.
            return circuitry
                    ? "teknology:textures/models/armor/experience_circuitry_layer_" + ((slot == EntityEquipmentSlot.LEGS) ? "2" : "1") + ".png"
                    : "teknology:textures/models/armor/experience_layer_" + ((slot == EntityEquipmentSlot.LEGS) ? "2" : "1") + ".png";
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
            super.func_77624_a(stack, world, list, flag);
            list.add("§cSPECIAL");
            list.add("§6[Ability: Experience Boost §e§lPASSIVE§r§6]");
            list.add("Grants 25% more experience per-piece worn.");
            String skin = stack.func_77942_o() ? stack.func_77978_p().func_74779_i(NBT_SKIN) : "";
            if (NBT_SKIN.equals(skin))
                list.add("§7Skin: §eCircuitry");
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("teknology:experiencehelmet", "inventory"));
        ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("teknology:experiencebody", "inventory"));
        ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("teknology:experiencelegs", "inventory"));
        ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("teknology:experienceboots", "inventory"));
    }
}
