/*
 * Defines a four-piece armor set that shares one armor material, an optional cosmetic skin stored
 * in each stack's NBT, and a custom helmet model. initElements builds the material and queues one
 * deferred supplier per slot. Registration fills the four static holders, which registerModels
 * then binds to inventory models, so it must run after the items are registered. At render time
 * ArmorCustom picks textures from the Skin tag and, for the head slot only, wraps ModelAAH's root
 * renderer in a ModelBiped.
 */
package net.mcreator.teknology.item;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemAstralAegis extends ElementsTeknologyMod.ModElement {

    /**
     * Forge fills these holders after the items below are registered under matching ids; they stay
     * null until then.
     */
    @GameRegistry.ObjectHolder("teknology:astral_aegishelmet")
    public static final Item helmet = null;

    @GameRegistry.ObjectHolder("teknology:astral_aegisbody")
    public static final Item body = null;

    @GameRegistry.ObjectHolder("teknology:astral_aegislegs")
    public static final Item legs = null;

    @GameRegistry.ObjectHolder("teknology:astral_aegisboots")
    public static final Item boots = null;

    /**
     * Read by getArmorTexture and the tooltip. Only the value angelic, in any letter case, changes
     * anything; a missing key reads as an empty string, so the default look is used.
     */
    public static final String NBT_SKIN = "Skin"; // cosmetic only

    public ItemAstralAegis(ElementsTeknologyMod instance) {

        super(instance, 26);
    }

    @Override
    public void initElements() {

        // Durability 0 gives every piece a max damage of 0. The reduction array is indexed by slot
        // index with feet first: boots 176, leggings 256, chestplate 256, helmet 192. 36 is the
        // material's enchantability and 88 its toughness. The equip sound is looked up in the
        // sound registry by id.
        ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial(

                "ASTRAL_AEGIS",

                "teknology:astral_aegis",

                0,

                new int[]{ 176, 256, 256, 192 },

                36,

                (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(
                        new ResourceLocation("teknology:astral_aegis_equip")
                ),

                88f

        );

        // Each supplier runs later, when the element registry builds its items. The four blocks
        // differ only in slot and in the name used as both translation key and registry name,
        // which must match the holder ids above.
        elements.items.add(() -> ((Item) (Object)

                new ArmorCustom(
                        armormaterial,
                        EntityEquipmentSlot.HEAD)
                        .func_77655_b("astral_aegishelmet")
                        .setRegistryName("astral_aegishelmet"))
                .func_77637_a(TabTeknology.tab));

        elements.items.add(() -> ((Item) (Object)

                new ArmorCustom(
                        armormaterial,
                        EntityEquipmentSlot.CHEST)
                        .func_77655_b("astral_aegisbody")
                        .setRegistryName("astral_aegisbody"))
                .func_77637_a(TabTeknology.tab));

        elements.items.add(() -> ((Item) (Object)

                new ArmorCustom(
                        armormaterial,
                        EntityEquipmentSlot.LEGS)
                        .func_77655_b("astral_aegislegs")
                        .setRegistryName("astral_aegislegs"))
                .func_77637_a(TabTeknology.tab));

        elements.items.add(() -> ((Item) (Object)

                new ArmorCustom(
                        armormaterial,
                        EntityEquipmentSlot.FEET)
                        .func_77655_b("astral_aegisboots")
                        .setRegistryName("astral_aegisboots"))
                .func_77637_a(TabTeknology.tab));

    }

    public static class ArmorCustom extends ItemArmor {

        public ArmorCustom(ItemArmor.ArmorMaterial material, EntityEquipmentSlot slot) {

            super(material, 0, slot);
        }

        /**
         * Overrides the material's enchantability of 36, so enchanting uses 20.
         */
        @Override
        public int func_77619_b() {

            return 20;
        }

        /**
         * Reports the piece as not damageable, matching the zero durability of the material.
         */
        @Override
        public boolean func_77645_m() {

            return false;
        }

        // enchant glint
        @Override
        public boolean func_77616_k(ItemStack stack) {

            return true;
        }

        // Cosmetic Skins (No stats)

        @Override
        public String getArmorTexture(ItemStack stack,
                                      Entity entity,
                                      EntityEquipmentSlot slot,
                                      String type) {

            // Stacks without a tag get the empty string, which never matches; for example, a
            // chestplate tagged Skin=ANGELIC passes the case-insensitive test below.
            String skin = stack.func_77942_o() ? stack.func_77978_p().func_74779_i(NBT_SKIN) : "";

            // The helmet is drawn by the custom model from getArmorModel, so it uses its own flat
            // texture instead of the layered armor sheets.
            if (slot == EntityEquipmentSlot.HEAD) {
                return "angelic".equalsIgnoreCase(skin)
                        ? "teknology:textures/aah_angelic.png"
                        : "teknology:textures/aah.png";
            }

            // Leggings use the second layer sheet and the other body slots the first; for example,
            // angelic boots resolve to astral_aegis_angelic_layer_1.png and plain leggings to
            // astral_aegis_layer_2.png.
            String layer = (slot == EntityEquipmentSlot.LEGS) ? "2" : "1";

            return "angelic".equalsIgnoreCase(skin)
                    ? "teknology:textures/models/armor/astral_aegis_angelic_layer_" + layer + ".png"
                    : "teknology:textures/models/armor/astral_aegis_layer_" + layer + ".png";
        }

        @SideOnly(Side.CLIENT)
        @Override
        public ModelBiped getArmorModel(EntityLivingBase living,
                                        ItemStack stack,
                                        EntityEquipmentSlot slot,
                                        ModelBiped defaultModel) {

            // A new ModelBiped and ModelAAH are built on every head-slot call, and only the
            // biped's head part is replaced.
            if (slot == EntityEquipmentSlot.HEAD) {

                ModelBiped armorModel = new ModelBiped();
                armorModel.field_78116_c = new ModelAAH().bb_main;

                // Copying the wearer's sneaking, riding and child state keeps the helmet posed and
                // scaled like the wearer's head.
                armorModel.field_78117_n = living.func_70093_af();
                armorModel.field_78093_q = living.func_184218_aH();
                armorModel.field_78091_s = living.func_70631_g_();

                return armorModel;
            }

            // Null makes the other slots render with the default armor model and the layered
            // textures.
            return null;
        }

        @Override
        public void func_77624_a(ItemStack itemstack,
                                 World world,
                                 List<String> tooltip,
                                 ITooltipFlag flag) {

            // Vanilla tooltip lines come first. The skin line is appended only for an
            // angelic-tagged stack, with section-sign codes coloring the label gray and the value
            // yellow.
            super.func_77624_a(itemstack, world, tooltip, flag);

            if (itemstack.func_77942_o()
                    && "angelic".equalsIgnoreCase(itemstack.func_77978_p().func_74779_i(NBT_SKIN))) {

                tooltip.add("§7Skin: §eAngelic");
            }
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {

        ModelLoader.setCustomModelResourceLocation(helmet, 0,
                new ModelResourceLocation("teknology:astral_aegishelmet", "inventory"));

        ModelLoader.setCustomModelResourceLocation(body, 0,
                new ModelResourceLocation("teknology:astral_aegisbody", "inventory"));

        ModelLoader.setCustomModelResourceLocation(legs, 0,
                new ModelResourceLocation("teknology:astral_aegislegs", "inventory"));

        ModelLoader.setCustomModelResourceLocation(boots, 0,
                new ModelResourceLocation("teknology:astral_aegisboots", "inventory"));
    }

    /**
     * Helmet geometry on a 128x128 texture. The halo groups are children of bb_main, so rendering
     * or moving bb_main carries them along.
     */
    public static class ModelAAH extends ModelBase {

        private final ModelRenderer bb_main;

        private final ModelRenderer Halo;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;

        private final ModelRenderer Halo2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;

        public ModelAAH() {

            field_78090_t = 128;
            field_78089_u = 128;

            bb_main = new ModelRenderer(this);
            bb_main.func_78793_a(0.0F, 22.0F, 0.0F);

            // Two 8x8x8 head cubes share a position but are inflated by 0.75 and 1.0, forming an
            // inner and an outer shell textured from UV origins (0,0) and (0,16).
            bb_main.field_78804_l.add(
                    new ModelBox(bb_main, 0, 0,
                            -4.0F, -7.75F, -4.0F,
                            8, 8, 8, 0.75F, false)
            );

            bb_main.field_78804_l.add(
                    new ModelBox(bb_main, 0, 16,
                            -4.0F, -7.75F, -4.0F,
                            8, 8, 8, 1.0F, false)
            );

            // Each halo is an empty pivot whose Y rotation is set in func_78087_a. The bars hang
            // off rotated children, so the pivot's spin keeps their tilt.
            Halo = new ModelRenderer(this);
            Halo.func_78793_a(0.0F, 0.0F, 0.0F);
            bb_main.func_78792_a(Halo);

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, -6.9199F, 0.0F);
            Halo.func_78792_a(cube_r1);
            // A quarter turn about Y places these bars on the sides that cube_r2 leaves open. Both
            // share the -0.2182 rad Z tilt, so the four bars form one tilted square ring.
            setRotationAngle(cube_r1, 0.0F, 1.5708F, -0.2182F);

            cube_r1.field_78804_l.add(
                    new ModelBox(cube_r1, 32, 2,
                            -8.0F, -1.7986F, 8.2879F,
                            16, 1, 1, 0.0F, false)
            );

            cube_r1.field_78804_l.add(
                    new ModelBox(cube_r1, 32, 4,
                            -8.0F, -1.7986F, -8.7121F,
                            16, 1, 1, 0.0F, false)
            );

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, -6.9199F, 0.0F);
            Halo.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0F, 0.0F, -0.2182F);

            cube_r2.field_78804_l.add(
                    new ModelBox(cube_r2, 0, 32,
                            -8.7121F, -1.7986F, 8.0F,
                            18, 1, 1, 0.0F, false)
            );

            cube_r2.field_78804_l.add(
                    new ModelBox(cube_r2, 32, 0,
                            -8.7121F, -1.7986F, -9.0F,
                            18, 1, 1, 0.0F, false)
            );

            Halo2 = new ModelRenderer(this);
            Halo2.func_78793_a(0.0F, 0.0F, 0.0F);
            bb_main.func_78792_a(Halo2);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, -6.9199F, 0.0F);
            Halo2.func_78792_a(cube_r3);
            // The second halo tilts the other way, by 0.2618 rad, and uses shorter 14- and 12-long
            // bars, making a smaller ring that crosses the first.
            setRotationAngle(cube_r3, 0.0F, 0.0F, 0.2618F);

            cube_r3.field_78804_l.add(
                    new ModelBox(cube_r3, 32, 6,
                            -7.3443F, -1.7848F, 6.0F,
                            14, 1, 1, 0.0F, false)
            );

            cube_r3.field_78804_l.add(
                    new ModelBox(cube_r3, 32, 8,
                            -7.3443F, -1.7848F, -7.0F,
                            14, 1, 1, 0.0F, false)
            );

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, -6.9199F, 0.0F);
            Halo2.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.0F, -1.5708F, 0.2618F);

            cube_r4.field_78804_l.add(
                    new ModelBox(cube_r4, 32, 10,
                            -6.0F, -1.7848F, -6.6557F,
                            12, 1, 1, 0.0F, false)
            );

            cube_r4.field_78804_l.add(
                    new ModelBox(cube_r4, 32, 12,
                            -6.0F, -1.7848F, 6.3443F,
                            12, 1, 1, 0.0F, false)
            );
        }

        @Override
        public void func_78088_a(Entity entity,
                                 float f,
                                 float f1,
                                 float f2,
                                 float f3,
                                 float f4,
                                 float f5) {

            // Rendering only the root draws the shells and both halos through the renderer tree;
            // f5 is the scale applied to every box.
            bb_main.func_78785_a(f5);
        }

        public void setRotationAngle(ModelRenderer modelRenderer,
                                     float x,
                                     float y,
                                     float z) {

            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float limbSwing,
                                 float limbSwingAmount,
                                 float ageInTicks,
                                 float netHeadYaw,
                                 float headPitch,
                                 float scaleFactor,
                                 Entity entityIn) {

            super.func_78087_a(limbSwing,
                    limbSwingAmount,
                    ageInTicks,
                    netHeadYaw,
                    headPitch,
                    scaleFactor,
                    entityIn);

            // Both halos get the same yaw of ageInTicks / 20 radians. After 20 ticks they have
            // turned 1 rad, and a full turn takes about 126 ticks.
            Halo2.field_78796_g = ageInTicks / 20.0F;
            Halo.field_78796_g = ageInTicks / 20.0F;
        }
    }
}
