/*
 * Defines a four-piece armor set that raises the arrow damage its wearer deals, scaled by how many
 * pieces are worn. initElements builds one shared armor material and queues a supplier for each
 * slot, and Forge fills the four static Item fields from the registry names those suppliers set.
 * While a piece is worn, onArmorTick recounts the set and writes count × 0.125 into the player's
 * entity data under fofterrorBonus. onProjectileDamage, registered on the event bus by the
 * constructor, reads that value when a player's arrow hurts something and scales the damage. A
 * Skin tag of "273" switches textures and adds a tooltip line, and only the helmet gets the custom
 * Modelterror geometry.
 */
package net.mcreator.teknology.item;

import java.util.List;
import java.util.function.Supplier;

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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemFofterror extends ElementsTeknologyMod.ModElement {

    /**
     * Forge injects the registered item into each of these fields. Each holder id must match a
     * registry name set in initElements, or the field stays null and the set checks below never
     * match.
     */
    @GameRegistry.ObjectHolder("teknology:fofterrorhelmet")
    public static final Item helmet = null;
    @GameRegistry.ObjectHolder("teknology:fofterrorbody")
    public static final Item body = null;
    @GameRegistry.ObjectHolder("teknology:fofterrorlegs")
    public static final Item legs = null;
    @GameRegistry.ObjectHolder("teknology:fofterrorboots")
    public static final Item boots = null;

    /**
     * NBT key read by both getArmorTexture and the tooltip. The value "273", compared ignoring
     * case, selects the alternate skin.
     */
    public static final String NBT_SKIN = "Skin";

    /**
     * Registering on the event bus is what lets onProjectileDamage receive LivingHurtEvent.
     * Without it the bonus would be stored but never applied.
     */
    public ItemFofterror(ElementsTeknologyMod instance) {
        super(instance, 763);
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * One material is created here and captured by all four suppliers, so every piece shares its
     * reduction array, enchantability 50 and toughness 26.
     */
    @Override
    public void initElements() {
        // Armor Material: name, texture, durability, reduction-array, enchantability, sound, toughness
        ItemArmor.ArmorMaterial material = EnumHelper.addArmorMaterial(
                "FOFTERROR",
                "teknology:404_terror",
                0,
                new int[] { 52, 54, 56, 52 },
                50,
                (SoundEvent) SoundEvent.field_187505_a
                        .func_82594_a(new ResourceLocation("")),
                26.0F
        );

        // Items are queued as suppliers rather than built here. Each passes the same string to
        // func_77655_b and setRegistryName, and that registry name must equal the ObjectHolder id
        // and the model name used in registerModels.
        elements.items.add(() ->
                new ArmorCustom(material, EntityEquipmentSlot.HEAD)
                        .func_77655_b("fofterrorhelmet")
                        .setRegistryName("fofterrorhelmet")
                        .func_77637_a(TabTeknology.tab)
        );
        elements.items.add(() ->
                new ArmorCustom(material, EntityEquipmentSlot.CHEST)
                        .func_77655_b("fofterrorbody")
                        .setRegistryName("fofterrorbody")
                        .func_77637_a(TabTeknology.tab)
        );
        elements.items.add(() ->
                new ArmorCustom(material, EntityEquipmentSlot.LEGS)
                        .func_77655_b("fofterrorlegs")
                        .setRegistryName("fofterrorlegs")
                        .func_77637_a(TabTeknology.tab)
        );
        elements.items.add(() ->
                new ArmorCustom(material, EntityEquipmentSlot.FEET)
                        .func_77655_b("fofterrorboots")
                        .setRegistryName("fofterrorboots")
                        .func_77637_a(TabTeknology.tab)
        );
    }

    /**
     * Every piece of the set is this class. The slot given to the constructor decides which
     * texture path is returned and whether the custom model applies.
     */
    public static class ArmorCustom extends ItemArmor {
        public ArmorCustom(ItemArmor.ArmorMaterial material, EntityEquipmentSlot slot) {
            super(material, 0, slot);
        }

        /**
         * Skin falls back to an empty string when func_77942_o is false, so stacks without tag
         * data get the default textures.
         */
        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
            String skin = stack.func_77942_o()
                    ? stack.func_77978_p().func_74779_i(NBT_SKIN)
                    : "";

            if (slot == EntityEquipmentSlot.HEAD) {
                if ("273".equalsIgnoreCase(skin)) {
                    return "teknology:textures/404_terror_helmet_273.png";
                }
                return "teknology:textures/404_terror_helmet.png";
            } else {
                // Leggings use layer 2, while chest and boots use layer 1. For example, FEET with
                // skin "273" yields 404_terror_273_layer_1.png.
                String layer = (slot == EntityEquipmentSlot.LEGS) ? "2" : "1";
                if ("273".equalsIgnoreCase(skin)) {
                    return "teknology:textures/models/armor/404_terror_273_layer_" + layer + ".png";
                }
                return "teknology:textures/models/armor/404_terror_layer_" + layer + ".png";
            }
        }

        /**
         * Only HEAD gets a replacement: a fresh ModelBiped, built anew on every call, whose
         * field_78116_c is swapped for the Modelterror helmet part. Returning null for the other
         * slots leaves them on the default model.
         */
        @SideOnly(Side.CLIENT)
        public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack,
                                        EntityEquipmentSlot slot, ModelBiped defaultModel) {
            if (slot == EntityEquipmentSlot.HEAD) {
                ModelBiped armorModel = new ModelBiped();
                armorModel.field_78116_c = new Modelterror().helmet;
                // Standard biped flags
                armorModel.field_78117_n = living.func_70093_af();
                armorModel.field_78093_q = living.func_184218_aH();
                armorModel.field_78091_s = living.func_70631_g_();
                return armorModel;
            }
            return null;
        }

        @Override
        public void func_77624_a(ItemStack stack,
                                        World world,
                                        List<String> list,
                                        ITooltipFlag flag) {
            // Calls super first so the base lines come before the ability text. The skin line is
            // appended only for the "273" tag, using the same case-insensitive check as
            // getArmorTexture.
            super.func_77624_a(stack, world, list, flag);
            list.add("§6[Ability: FATAL_ERROR §e§lPASSIVE§r§6]");
            list.add("Grants 12.5% ranged damage per-piece worn.");
            if (stack.func_77942_o()
                    && "273".equalsIgnoreCase(
                            stack.func_77978_p().func_74779_i(NBT_SKIN))) {
                list.add(
                        "§7Skin: §12§f7§13");
            }
        }

        /**
         * Forge calls this every tick for each worn piece, so a full set recomputes the same value
         * several times per tick. Each run recounts all four slots, so the stored value reflects
         * the whole set; for example, helmet plus boots gives 2 × 0.125 = 0.25.
         */
        @Override
        public void onArmorTick(World world, EntityPlayer player, ItemStack stack1) {
            // count how many of the set's pieces are worn
            int count = 0;
            if (player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b()  == ItemFofterror.helmet)  count++;
            if (player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ItemFofterror.body)    count++;
            if (player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b()  == ItemFofterror.legs)    count++;
            if (player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b()  == ItemFofterror.boots)   count++;
            // store the ranged damage bonus (0.125 per piece) in their persistent data for later reading
            player.getEntityData().func_74776_a("fofterrorBonus", count * 0.125f);
        }
    }
    /**
     * Only arrows whose field_70250_c is a player are scaled. Melee hits, other projectiles and
     * arrows from non-players pass through unchanged. Worked example: with three pieces stored as
     * 0.375, an 8-point hit becomes 8 × 1.375 = 11.
     */
    @SubscribeEvent
    public void onProjectileDamage(LivingHurtEvent event) {
        // check the immediate damage source
        if (event.getSource().func_76364_f() instanceof EntityArrow) {
            EntityArrow arrow = (EntityArrow)event.getSource().func_76364_f();

            if (arrow.field_70250_c instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer)arrow.field_70250_c;
                float bonus = player.getEntityData().func_74760_g("fofterrorBonus");
                // the stored bonus is only refreshed while a piece is worn, so drop it once none is
                if (player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() != ItemFofterror.helmet
                        && player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() != ItemFofterror.body
                        && player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() != ItemFofterror.legs
                        && player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() != ItemFofterror.boots) {
                    bonus = 0.0F;
                }

                // scale that incoming damage
                event.setAmount(event.getAmount() * (1.0F + bonus));
            }
        }
    }

    /**
     * Binds each item to the inventory model of the same name. It relies on the ObjectHolder
     * fields already being filled, so it has to run after the items are registered.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(
                helmet, 0, new ModelResourceLocation("teknology" + ":" + "fofterrorhelmet", "inventory"));
        ModelLoader.setCustomModelResourceLocation(
                body,   0, new ModelResourceLocation("teknology" + ":" + "fofterrorbody",   "inventory"));
        ModelLoader.setCustomModelResourceLocation(
                legs,   0, new ModelResourceLocation("teknology" + ":" + "fofterrorlegs",   "inventory"));
        ModelLoader.setCustomModelResourceLocation(
                boots,  0, new ModelResourceLocation("teknology" + ":" + "fofterrorboots",  "inventory"));
    }

    // Custom helmet-only model
    public static class Modelterror extends ModelBase {
        /**
         * Root part handed to getArmorModel. Rendering it also draws cube_r1, cube_r2 and
         * cube_r2_r1, because they are attached beneath it.
         */
        private final ModelRenderer helmet;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r2_r1;

        public Modelterror() {
            // The texture sheet is 64 by 64, and every UV offset used below falls inside it.
            field_78090_t = 64;
            field_78089_u = 64;

            helmet = new ModelRenderer(this);
            // The two overlapping 8×8×8 boxes share one origin. They differ only in inflation (1.0
            // and 0.75) and texture offset (0,0 and 0,16), giving an outer and an inner shell.
            helmet.func_78793_a(0.0F, 24.0F, 0.0F);
            helmet.field_78804_l.add(
                    new ModelBox(helmet, 0, 0, -4.0F, -8.25F, -4.0F, 8, 8, 8, 1.0F, false));
            helmet.field_78804_l.add(
                    new ModelBox(helmet, 0, 16, -4.0F, -8.25F, -4.0F, 8, 8, 8, 0.75F, false));

            cube_r1 = new ModelRenderer(this);
            // Side piece on the +x side, turned 0.2618 radians about y. cube_r2 mirrors it at -4.4
            // with the opposite angle.
            cube_r1.func_78793_a(4.4F, -6.0F, 1.5F);
            helmet.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.0F, 0.2618F, 0.0F);
            cube_r1.field_78804_l.add(
                    new ModelBox(cube_r1, 0, 32, -0.4F, -2.65F, -3.0F, 1, 5, 6, 0.75F, false));

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(-4.4F, -6.0F, 1.5F);
            helmet.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0F, -0.2618F, 0.0F);

            // cube_r2 carries no box of its own; its geometry sits in this child. The child is
            // offset and turned a further 0.0436 radians, so its final placement combines both
            // rotations.
            cube_r2_r1 = new ModelRenderer(this);
            cube_r2_r1.func_78793_a(4.3F, 5.75F, -1.8F);
            cube_r2.func_78792_a(cube_r2_r1);
            setRotationAngle(cube_r2_r1, 0.0F, 0.0436F, 0.0F);
            cube_r2_r1.field_78804_l.add(
                    new ModelBox(cube_r2_r1, 32, 0, -4.9F, -8.5F, -1.5F, 1, 5, 6, 0.75F, false));
        }

        @Override
        public void func_78088_a(Entity entity,
                            float limbSwing, float limbSwingAmount,
                            float ageInTicks, float netHeadYaw, float headPitch,
                            float scale) {
            // Only the root is rendered, and the attached parts follow through it. The entity and
            // animation arguments are ignored.
            helmet.func_78785_a(scale);
        }

        /**
         * Writes the three rotation angles, in radians, straight into the part's fields.
         */
        public void setRotationAngle(ModelRenderer modelRenderer,
                                     float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Only delegates to the superclass, so Modelterror adds no animation of its own.
         */
        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount,
                                 float ageInTicks, float netHeadYaw, float headPitch,
                                 float scale, Entity entity) {
            super.func_78087_a(limbSwing, limbSwingAmount,
                    ageInTicks, netHeadYaw, headPitch, scale, entity);
        }
    }
}
