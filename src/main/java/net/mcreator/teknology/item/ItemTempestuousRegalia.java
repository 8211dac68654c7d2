/*
 * Defines a four-piece armor set as a mod element. initElements builds one armor material and
 * queues one item supplier per slot, and each supplier creates an ArmorCustom that carries a fixed
 * tooltip. The helmet, chest and leg pieces override getArmorModel and getArmorTexture. On each
 * call, getArmorModel builds a fresh ModelBiped and copies root renderers from one of the three
 * nested model classes into it. After registration, the four ObjectHolder fields receive the
 * registered items, and registerModels reads them to bind inventory models. The nested model
 * classes build all of their boxes once, in their constructors.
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

/**
 * A mod element whose whole job is registering the armor set; its constructor passes instance and
 * 1662 to ModElement unchanged.
 */
@ElementsTeknologyMod.ModElement.Tag
public class ItemTempestuousRegalia extends ElementsTeknologyMod.ModElement {
    /**
     * Each holder string must name the same entry as the matching setRegistryName call in
     * initElements, under the teknology domain. The fields are declared null, and Forge's
     * ObjectHolder injection fills them after the items register, so code that reads them earlier
     * sees null.
     */
    @GameRegistry.ObjectHolder("teknology:tempestuous_regaliahelmet")
    public static final Item helmet = null;
    @GameRegistry.ObjectHolder("teknology:tempestuous_regaliabody")
    public static final Item body = null;
    @GameRegistry.ObjectHolder("teknology:tempestuous_regalialegs")
    public static final Item legs = null;
    @GameRegistry.ObjectHolder("teknology:tempestuous_regaliaboots")
    public static final Item boots = null;

    public ItemTempestuousRegalia(ElementsTeknologyMod instance) {
        super(instance, 1662);
    }

    @Override
    public void initElements() {
        // One material is created here and captured by all four suppliers, so every piece shares
        // it. In EnumHelper's order the arguments are the enum name, texture name, durability 0,
        // the per-slot reduction array, enchantability 24, equip sound and toughness 48.0. The
        // array's first and last entries are 96 and its middle two are 128, so two slots get 96
        // and two get 128.
        ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("TEMPESTUOUS_REGALIA", "teknology:tempestuous_regalia", 0,
                new int[]{96, 128, 128, 96}, 24, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 48.0f);
        // Each add stores a Supplier rather than an Item, so the anonymous ArmorCustom subclass is
        // only constructed when the supplier is invoked. The chain then runs func_77655_b,
        // setRegistryName and func_77637_a on that new item before returning it.
        elements.items.add((Supplier<Item>) () -> ((Item) (Object) new ArmorCustom(enuma, EntityEquipmentSlot.HEAD) {
            @SideOnly(Side.CLIENT)
            @Override
            public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemstack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
                // Each call builds a new ModelBiped and a new hat model, and the hat constructor
                // rebuilds all eighteen of its renderers, of which only the helmet root is kept.
                ModelBiped armorModel = null;
                armorModel = new ModelBiped();
                // helmet is private in the nested model class but readable here, because nested
                // classes share access within the top-level class. Only this one ModelBiped field
                // is replaced, so the other parts keep what ModelBiped's constructor gave them.
                armorModel.field_78116_c = new Modeltempestuous_regalia_hat().helmet; 
                // These three values are read from the entity passed in on every call, so the
                // returned model reflects that wearer at that moment; the same three lines repeat
                // in the chest and leg overrides.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_184218_aH();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
				return armorModel;
            }

            @Override
            public String getArmorTexture(ItemStack stack, Entity entityLiving, EntityEquipmentSlot slot, String type) {
                // The path ignores stack, entity, slot and type, so every layer of this piece uses
                // the one file.
                return "teknology:textures/tempestuous_regalia_hat.png";
            }
        }.func_77655_b("tempestuous_regaliahelmet").setRegistryName("tempestuous_regaliahelmet")).func_77637_a(TabTeknology.tab));
        elements.items.add((Supplier<Item>) () -> ((Item) (Object) new ArmorCustom(enuma, EntityEquipmentSlot.CHEST) {
            @SideOnly(Side.CLIENT)
            @Override
            public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemstack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
                ModelBiped armorModel = null;
                armorModel = new ModelBiped();
                // One chestplate model supplies three roots: main goes to field_78115_e, left to
                // field_178724_i and right to field_178723_h. A part left unassigned would keep
                // its ModelBiped default.
                Modeltempestuous_regalia_chestplate chestplate = new Modeltempestuous_regalia_chestplate();
                armorModel.field_78115_e = chestplate.main; 
                armorModel.field_178724_i = chestplate.left;
                armorModel.field_178723_h = chestplate.right;
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_184218_aH();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
				return armorModel;
            }

            @Override
            public String getArmorTexture(ItemStack stack, Entity entityLiving, EntityEquipmentSlot slot, String type) {
                // Like the helmet, this returns one fixed path whatever the arguments.
                return "teknology:textures/tempestuous_regalia_chestplate.png";
            }
        }.func_77655_b("tempestuous_regaliabody").setRegistryName("tempestuous_regaliabody")).func_77637_a(TabTeknology.tab));
        elements.items.add((Supplier<Item>) () -> ((Item) (Object) new ArmorCustom(enuma, EntityEquipmentSlot.LEGS) {
            @SideOnly(Side.CLIENT)
            @Override
            public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemstack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
                ModelBiped armorModel = null;
                armorModel = new ModelBiped();
                // Only the two leg roots are copied, left_leg into field_178722_k and right_leg
                // into field_178721_j.
                Modeltempestuous_regalia_leggings leggings = new Modeltempestuous_regalia_leggings();
                armorModel.field_178722_k = leggings.left_leg;
                armorModel.field_178721_j = leggings.right_leg;
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_184218_aH();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
				return armorModel;
            }

            @Override
            public String getArmorTexture(ItemStack stack, Entity entityLiving, EntityEquipmentSlot slot, String type) {
                return "teknology:textures/tempestuous_regalia_leggings.png";
            }
        }.func_77655_b("tempestuous_regalialegs").setRegistryName("tempestuous_regalialegs")).func_77637_a(TabTeknology.tab));
        // The boots are a plain ArmorCustom with no anonymous subclass, so they keep ItemArmor's
        // model and texture behaviour while sharing the material and tooltip with the other three
        // pieces.
        elements.items.add((Supplier<Item>) () -> ((Item) (Object) new ArmorCustom(enuma, EntityEquipmentSlot.FEET)
                .func_77655_b("tempestuous_regaliaboots").setRegistryName("tempestuous_regaliaboots")).func_77637_a(TabTeknology.tab));
    }

    /**
     * Reads the four ObjectHolder fields, so it relies on registration and injection having filled
     * them first. Each item's metadata 0 is bound to an inventory variant whose path equals that
     * item's registry name.
     */
    @SideOnly(Side.CLIENT)

    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("teknology:tempestuous_regaliahelmet", "inventory"));
        ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("teknology:tempestuous_regaliabody", "inventory"));
        ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("teknology:tempestuous_regalialegs", "inventory"));
        ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("teknology:tempestuous_regaliaboots", "inventory"));
    }

    /**
     * Shared base for all four pieces. It passes 0 as ItemArmor's middle constructor argument and
     * holds the tooltip and three constant overrides.
     */
    static public class ArmorCustom extends ItemArmor {
        public ArmorCustom(ArmorMaterial materialIn, EntityEquipmentSlot equipmentSlotIn) {
            super(materialIn, 0, equipmentSlotIn);
		}

        /**
         * Appends four fixed lines whatever the stack, world or flag, and any lines already in
         * list stay ahead of them. The § codes are Minecraft formatting: §r clears the bold §e§l
         * used for PASSIVE, so that §6 applies again to the closing bracket.
         */
        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            list.add((String) "§6[Ability: Attunement II §e§lPASSIVE§r§6]"); 
            list.add((String) "Decreases the cooldown for Spell Casting Items by 20% per-piece worn."); 
            list.add((String) "§6[Ability: Tempest's Mastery §e§lPASSIVE§r§6]"); 
            list.add((String) "Grants §c+20% §7Magic Damage per-piece worn."); 
        }
		
        /**
         * Returns 24, the same number given to addArmorMaterial, so both places need editing
         * together to keep them equal.
         */
        @Override
        public int func_77619_b() {
            return 24;
        }

        /**
         * Returns true for any stack without reading it, while the override below returns false
         * unconditionally.
         */
        @Override
        public boolean func_77616_k(ItemStack stack) {
            return true;
        }

        @Override
        public boolean func_77645_m() {
            return false;
        }
    }

    /**
     * Builds a helmet root carrying two stacked cube shells plus seventeen children. Each child
     * follows the same steps: it is created, passed to helmet.func_78792_a, given angles, then
     * filled with boxes.
     */
    public static class Modeltempestuous_regalia_hat extends ModelBase {
        /**
         * The root renderer, and the only one that getArmorModel reads and that func_78088_a
         * passes f5 to.
         */
        private final ModelRenderer helmet;
        private final ModelRenderer helmet_r1;
        private final ModelRenderer helmet_r2;
        private final ModelRenderer helmet_r3;
        private final ModelRenderer helmet_r4;
        private final ModelRenderer helmet_r5;
        private final ModelRenderer helmet_r6;
        private final ModelRenderer helmet_r7;
        private final ModelRenderer helmet_r8;
        private final ModelRenderer helmet_r9;
        private final ModelRenderer helmet_r10;
        private final ModelRenderer helmet_r11;
        private final ModelRenderer helmet_r12;
        private final ModelRenderer helmet_r13;
        private final ModelRenderer helmet_r14;
        private final ModelRenderer helmet_r15;
        private final ModelRenderer helmet_r16;
        private final ModelRenderer helmet_r17;
        public Modeltempestuous_regalia_hat() {
            // These must be set before any ModelRenderer(this) is made, because each renderer
            // takes these values from its owning model at construction. The hat and chestplate use
            // 128 by 128, the leggings 64 by 64.
            field_78090_t = 128;
            field_78089_u = 128;

            helmet = new ModelRenderer(this);
            helmet.func_78793_a(0.0F, 24.0F, 0.0F);
            // Two 8x8x8 cubes at the same origin, inflated by 1.0 and 0.75, with texture origins
            // (56,0) and (56,16). At 1.0 the cube spans x -5 to 5, and at 0.75 it spans -4.75 to
            // 4.75, so the second shell sits just inside the first.
            helmet.field_78804_l.add(new ModelBox(helmet, 56, 0, -4.0F, -8.25F, -4.0F, 8, 8, 8, 1.0F, false));
            helmet.field_78804_l.add(new ModelBox(helmet, 56, 16, -4.0F, -8.25F, -4.0F, 8, 8, 8, 0.75F, false));

            // helmet_r1 and helmet_r7 are a mirrored pair with z angles 0.1745 and -0.1745. Their
            // x values, -5.509 and 5.491, are ±5.5 both shifted by -0.009, the same shift
            // helmet_r8 and helmet_r9 use.
            helmet_r1 = new ModelRenderer(this);
            helmet_r1.func_78793_a(-5.509F, -3.7285F, -2.386F);
            helmet.func_78792_a(helmet_r1);
            setRotationAngle(helmet_r1, 0.0F, -1.5708F, 0.1745F);
            // A depth of 0 makes each box a flat plane, so these are three flat strips stacked at
            // box y -2.5, -1.5 and -0.5.
            helmet_r1.field_78804_l.add(new ModelBox(helmet_r1, 38, 74, -3.5F, -1.5F, 0.0F, 8, 1, 0, 0.0F, false));
            helmet_r1.field_78804_l.add(new ModelBox(helmet_r1, 0, 72, -3.5F, -0.5F, 0.0F, 11, 6, 0, 0.0F, false));
            helmet_r1.field_78804_l.add(new ModelBox(helmet_r1, 22, 72, -3.5F, -2.5F, 0.0F, 3, 1, 0, 0.0F, false));

            // helmet_r2 to helmet_r4 share func_78793_a values and x and z angles, differing only
            // in y angle (0.7854, 0, -0.7854). The one-wide boxes of r2 and r4 span x -4.6183 to
            // -3.6183 and 3.6183 to 4.6183, mirror images across zero.
            helmet_r2 = new ModelRenderer(this);
            helmet_r2.func_78793_a(0.0187F, -3.2512F, -6.1869F);
            helmet.func_78792_a(helmet_r2);
            setRotationAngle(helmet_r2, -2.9671F, 0.7854F, -3.1416F);
            helmet_r2.field_78804_l.add(new ModelBox(helmet_r2, 32, 66, -4.6183F, -2.3337F, 3.8665F, 1, 8, 0, 0.0F, false));

            helmet_r3 = new ModelRenderer(this);
            helmet_r3.func_78793_a(0.0187F, -3.2512F, -6.1869F);
            helmet.func_78792_a(helmet_r3);
            setRotationAngle(helmet_r3, -2.9671F, 0.0F, -3.1416F);
            helmet_r3.field_78804_l.add(new ModelBox(helmet_r3, 58, 64, -5.5277F, -2.9611F, 0.133F, 11, 8, 0, 0.0F, false));

            helmet_r4 = new ModelRenderer(this);
            helmet_r4.func_78793_a(0.0187F, -3.2512F, -6.1869F);
            helmet.func_78792_a(helmet_r4);
            setRotationAngle(helmet_r4, -2.9671F, -0.7854F, -3.1416F);
            helmet_r4.field_78804_l.add(new ModelBox(helmet_r4, 30, 66, 3.6183F, -2.3337F, 3.8665F, 1, 8, 0, 0.0F, false));

            // helmet_r5 and helmet_r6 mirror with y angles ±0.7854. Their x values, 5.6437 and
            // -5.6063, are ±5.625 shifted by the same 0.0187 used for helmet_r2 to helmet_r4.
            helmet_r5 = new ModelRenderer(this);
            helmet_r5.func_78793_a(5.6437F, -1.7588F, 5.364F);
            helmet.func_78792_a(helmet_r5);
            setRotationAngle(helmet_r5, 0.1745F, 0.7854F, 0.0F);
            helmet_r5.field_78804_l.add(new ModelBox(helmet_r5, 36, 57, -0.5F, -2.5F, 0.0F, 1, 6, 0, 0.0F, false));

            helmet_r6 = new ModelRenderer(this);
            helmet_r6.func_78793_a(-5.6063F, -1.7588F, 5.364F);
            helmet.func_78792_a(helmet_r6);
            setRotationAngle(helmet_r6, 0.1745F, -0.7854F, 0.0F);
            helmet_r6.field_78804_l.add(new ModelBox(helmet_r6, 34, 57, -0.5F, -2.5F, 0.0F, 1, 6, 0, 0.0F, false));

            helmet_r7 = new ModelRenderer(this);
            helmet_r7.func_78793_a(5.491F, -3.7285F, -2.386F);
            helmet.func_78792_a(helmet_r7);
            setRotationAngle(helmet_r7, 0.0F, -1.5708F, -0.1745F);
            helmet_r7.field_78804_l.add(new ModelBox(helmet_r7, 22, 71, -3.5F, -2.5F, 0.0F, 3, 1, 0, 0.0F, false));
            helmet_r7.field_78804_l.add(new ModelBox(helmet_r7, 22, 74, -3.5F, -1.5F, 0.0F, 8, 1, 0, 0.0F, false));
            helmet_r7.field_78804_l.add(new ModelBox(helmet_r7, 0, 66, -3.5F, -0.5F, 0.0F, 11, 6, 0, 0.0F, false));

            helmet_r8 = new ModelRenderer(this);
            helmet_r8.func_78793_a(-0.009F, -9.2361F, -5.2992F);
            helmet.func_78792_a(helmet_r8);
            setRotationAngle(helmet_r8, -0.3054F, 0.0F, 0.0F);
            // A 17x9 plane spanning box x -8.5 to 8.5, the widest box in the hat.
            helmet_r8.field_78804_l.add(new ModelBox(helmet_r8, 0, 57, -8.5F, -6.0F, 0.0F, 17, 9, 0, 0.0F, false));

            helmet_r9 = new ModelRenderer(this);
            helmet_r9.func_78793_a(-0.009F, -1.7285F, 5.614F);
            helmet.func_78792_a(helmet_r9);
            setRotationAngle(helmet_r9, 0.1745F, 0.0F, 0.0F);
            helmet_r9.field_78804_l.add(new ModelBox(helmet_r9, 56, 32, -5.5F, -2.5F, 0.0F, 11, 6, 0, 0.0F, false));

            helmet_r10 = new ModelRenderer(this);
            helmet_r10.func_78793_a(4.491F, -5.7285F, -0.136F);
            helmet.func_78792_a(helmet_r10);
            setRotationAngle(helmet_r10, -0.1745F, 0.0F, 0.0F);
            // One bar running 18 units along z, from -9 to 9, with a small 0.05 inflate.
            helmet_r10.field_78804_l.add(new ModelBox(helmet_r10, 0, 38, -5.0F, -0.5F, -9.0F, 1, 1, 18, 0.05F, false));

            // helmet_r11 and helmet_r12 mirror each other: x values ±2.0, y angles ±0.0151, z
            // angles ±0.0859. Their 10-wide boxes span -2 to 8 and -8 to 2, with texture origins
            // (0,19) and (0,0).
            helmet_r11 = new ModelRenderer(this);
            helmet_r11.func_78793_a(2.0F, 0.3478F, -0.0767F);
            helmet.func_78792_a(helmet_r11);
            setRotationAngle(helmet_r11, -0.1738F, 0.0151F, 0.0859F);
            helmet_r11.field_78804_l.add(new ModelBox(helmet_r11, 0, 19, -2.0F, -6.2647F, -10.0265F, 10, 1, 18, 0.0F, false));

            helmet_r12 = new ModelRenderer(this);
            helmet_r12.func_78793_a(-2.0F, 0.3478F, -0.0767F);
            helmet.func_78792_a(helmet_r12);
            setRotationAngle(helmet_r12, -0.1738F, -0.0151F, -0.0859F);
            helmet_r12.field_78804_l.add(new ModelBox(helmet_r12, 0, 0, -8.0F, -6.2647F, -10.0265F, 10, 1, 18, 0.0F, false));

            helmet_r13 = new ModelRenderer(this);
            helmet_r13.func_78793_a(0.0F, 0.6277F, -0.082F);
            helmet.func_78792_a(helmet_r13);
            setRotationAngle(helmet_r13, -0.1745F, 0.0F, 0.0F);
            helmet_r13.field_78804_l.add(new ModelBox(helmet_r13, 38, 51, -5.0F, -9.2799F, -6.2001F, 10, 3, 10, 0.0F, false));

            // Same 10x3x10 size as helmet_r13 but inflated 0.25 and set with three nonzero angles.
            helmet_r14 = new ModelRenderer(this);
            helmet_r14.func_78793_a(0.7695F, 0.0774F, -1.2036F);
            helmet.func_78792_a(helmet_r14);
            setRotationAngle(helmet_r14, -1.5708F, -1.3963F, 1.5708F);
            helmet_r14.field_78804_l.add(new ModelBox(helmet_r14, 38, 38, -5.0F, -8.9327F, -4.2305F, 10, 3, 10, 0.25F, false));

            // The last three children shrink from 6x4x6 to 4x3x4 to 2x3x2. Their large box offsets
            // pair with large func_78793_a values, so editing one triple without the other moves
            // the box.
            helmet_r15 = new ModelRenderer(this);
            helmet_r15.func_78793_a(0.0F, 2.6375F, -1.5718F);
            helmet.func_78792_a(helmet_r15);
            setRotationAngle(helmet_r15, -0.5236F, 0.0F, 0.0F);
            helmet_r15.field_78804_l.add(new ModelBox(helmet_r15, 34, 64, -3.0F, -13.4893F, -7.241F, 6, 4, 6, 0.0F, false));

            helmet_r16 = new ModelRenderer(this);
            helmet_r16.func_78793_a(0.0555F, 4.2012F, -9.832F);
            helmet.func_78792_a(helmet_r16);
            setRotationAngle(helmet_r16, -1.0468F, -0.0175F, -0.0028F);
            helmet_r16.field_78804_l.add(new ModelBox(helmet_r16, 58, 72, -1.8271F, -19.4084F, -9.3276F, 4, 3, 4, 0.0F, false));

            helmet_r17 = new ModelRenderer(this);
            helmet_r17.func_78793_a(-6.4512F, -14.5795F, -21.6789F);
            helmet.func_78792_a(helmet_r17);
            setRotationAngle(helmet_r17, -1.5882F, -0.0004F, 1.568F);
            helmet_r17.field_78804_l.add(new ModelBox(helmet_r17, 22, 66, 1.826F, -27.1984F, -7.8568F, 2, 3, 2, 0.0F, false));
        }
        /**
         * Only helmet receives f5, and the six other arguments are ignored. Each helmet_rN is
         * reachable only through the func_78792_a call that received it.
         */
        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            helmet.func_78785_a(f5);
        }
        /**
         * Writes the three values straight into three fields, replacing earlier values rather than
         * adding to them; each of the three model classes carries an identical copy.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        /**
         * Forwards all seven arguments unchanged to ModelBase, adding nothing of its own.
         */
        @Override
        public void func_78087_a(float f, float f1, float ageInTicks, float headYaw, float headPitch, float scaleFactor, Entity entity) {
            super.func_78087_a(f, f1, ageInTicks, headYaw, headPitch, scaleFactor, entity);
        }
    }

    /**
     * Builds three separate roots, main, left and right, each with its own children and none
     * linked to another. That is why getArmorModel copies all three and func_78088_a passes f5 to
     * each.
     */
    public static class Modeltempestuous_regalia_chestplate extends ModelBase {
        private final ModelRenderer main;
        private final ModelRenderer main_r1;
        private final ModelRenderer main_r2;
        private final ModelRenderer main_r3;
        private final ModelRenderer main_r4;
        private final ModelRenderer main_r5;
        private final ModelRenderer main_r6;
        private final ModelRenderer main_r7;
        private final ModelRenderer main_r8;
        private final ModelRenderer main_r9;
        private final ModelRenderer main_r10;
        private final ModelRenderer main_r11;
        private final ModelRenderer main_r12;
        private final ModelRenderer left;
        private final ModelRenderer left_r1;
        private final ModelRenderer left_r2;
        private final ModelRenderer right;
        private final ModelRenderer right_r1;
        private final ModelRenderer right_r2;
        public Modeltempestuous_regalia_chestplate() {
            field_78090_t = 128;
            field_78089_u = 128;

            main = new ModelRenderer(this);
            main.func_78793_a(0.0F, 0.0F, 0.0F);
            // Seven boxes sit directly on main. The 8x12x4 shell at inflate 0.75 spans x -4.75 to
            // 4.75, and the 8x17x4 shell at 1.25 spans x -5.25 to 5.25 and y -1.25 to 18.25.
            main.field_78804_l.add(new ModelBox(main, 0, 21, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.75F, false));
            main.field_78804_l.add(new ModelBox(main, 42, 28, -1.0F, 1.275F, -3.0F, 2, 1, 1, 0.0F, false));
            main.field_78804_l.add(new ModelBox(main, 42, 30, -1.325F, 3.975F, -3.0F, 2, 1, 1, 0.0F, false));
            main.field_78804_l.add(new ModelBox(main, 42, 32, -0.825F, 3.975F, -3.0F, 2, 1, 1, 0.0F, false));
            main.field_78804_l.add(new ModelBox(main, 0, 0, -4.0F, 0.0F, -2.0F, 8, 17, 4, 1.25F, false));
            main.field_78804_l.add(new ModelBox(main, 0, 37, -2.0F, 7.55F, -1.75F, 4, 15, 4, 1.25F, false));
            main.field_78804_l.add(new ModelBox(main, 16, 37, -0.925F, 4.475F, 1.25F, 2, 1, 1, 1.25F, false));

            main_r1 = new ModelRenderer(this);
            main_r1.func_78793_a(-13.3781F, 21.5112F, 0.0F);
            main.func_78792_a(main_r1);
            setRotationAngle(main_r1, 0.0F, 0.0F, 0.6545F);
            main_r1.field_78804_l.add(new ModelBox(main_r1, 58, 4, -5.5231F, -21.4496F, -3.0F, 5, 1, 1, 0.0F, false));

            main_r2 = new ModelRenderer(this);
            main_r2.func_78793_a(13.3574F, 21.4503F, 0.0F);
            main.func_78792_a(main_r2);
            setRotationAngle(main_r2, 0.0F, 0.0F, -0.6545F);
            main_r2.field_78804_l.add(new ModelBox(main_r2, 58, 6, 0.4231F, -21.4496F, -3.0F, 5, 1, 1, 0.0F, false));

            // A mirrored pair: x values ±7.1191 and z angles ±0.3054, with boxes spanning x -4.75
            // to -0.75 and 0.75 to 4.75.
            main_r3 = new ModelRenderer(this);
            main_r3.func_78793_a(-7.1191F, 24.0586F, 0.0F);
            main.func_78792_a(main_r3);
            setRotationAngle(main_r3, 0.0F, 0.0F, 0.3054F);
            main_r3.field_78804_l.add(new ModelBox(main_r3, 58, 8, -4.75F, -23.6F, -3.0F, 4, 1, 1, 0.0F, false));

            main_r4 = new ModelRenderer(this);
            main_r4.func_78793_a(7.1191F, 24.0586F, 0.0F);
            main.func_78792_a(main_r4);
            setRotationAngle(main_r4, 0.0F, 0.0F, -0.3054F);
            main_r4.field_78804_l.add(new ModelBox(main_r4, 58, 10, 0.75F, -23.6F, -3.0F, 4, 1, 1, 0.0F, false));

            // Mirrored flat 8x8 planes: x values ±0.5234 and y angles ±0.5672, with boxes spanning
            // x 3 to 11 and -11 to -3.
            main_r5 = new ModelRenderer(this);
            main_r5.func_78793_a(-0.5234F, 24.701F, -6.2186F);
            main.func_78792_a(main_r5);
            setRotationAngle(main_r5, -0.1745F, -0.5672F, 0.0F);
            main_r5.field_78804_l.add(new ModelBox(main_r5, 32, 56, 3.0F, -15.0F, -5.0F, 8, 8, 0, 0.0F, false));

            main_r6 = new ModelRenderer(this);
            main_r6.func_78793_a(0.5234F, 24.701F, -6.2186F);
            main.func_78792_a(main_r6);
            setRotationAngle(main_r6, -0.1745F, 0.5672F, 0.0F);
            main_r6.field_78804_l.add(new ModelBox(main_r6, 48, 56, -11.0F, -15.0F, -5.0F, 8, 8, 0, 0.0F, false));

            // Mirrored one-unit cubes. Inflate 1.25 makes each 3.5 units per side, and the boxes
            // start at x 3 and -4, so they span 3 to 4 and -4 to -3 before inflation.
            main_r7 = new ModelRenderer(this);
            main_r7.func_78793_a(3.3953F, 24.3153F, 0.0F);
            main.func_78792_a(main_r7);
            setRotationAngle(main_r7, 0.0F, 0.0F, -0.1745F);
            main_r7.field_78804_l.add(new ModelBox(main_r7, 42, 34, 3.0F, -19.75F, 1.25F, 1, 1, 1, 1.25F, false));

            main_r8 = new ModelRenderer(this);
            main_r8.func_78793_a(-3.3953F, 24.3153F, 0.0F);
            main.func_78792_a(main_r8);
            setRotationAngle(main_r8, 0.0F, 0.0F, 0.1745F);
            main_r8.field_78804_l.add(new ModelBox(main_r8, 42, 36, -4.0F, -19.75F, 1.25F, 1, 1, 1, 1.25F, false));

            // main_r9 to main_r12 form two mirrored pairs at z angles ±0.2618. One pair has 4x10x4
            // boxes at x ±2.5951, the other 4x15x5 boxes at x ±2.8539. The positive-x child takes
            // the negative angle in both pairs.
            main_r9 = new ModelRenderer(this);
            main_r9.func_78793_a(-2.5951F, 24.7116F, 0.0F);
            main.func_78792_a(main_r9);
            setRotationAngle(main_r9, 0.0F, 0.0F, 0.2618F);
            main_r9.field_78804_l.add(new ModelBox(main_r9, 42, 0, -6.0F, -16.0F, -2.0F, 4, 10, 4, 1.25F, false));

            main_r10 = new ModelRenderer(this);
            main_r10.func_78793_a(2.5951F, 24.7116F, 0.0F);
            main.func_78792_a(main_r10);
            setRotationAngle(main_r10, 0.0F, 0.0F, -0.2618F);
            main_r10.field_78804_l.add(new ModelBox(main_r10, 42, 14, 2.0F, -16.0F, -2.0F, 4, 10, 4, 1.25F, false));

            main_r11 = new ModelRenderer(this);
            main_r11.func_78793_a(2.8539F, 24.6775F, 0.0F);
            main.func_78792_a(main_r11);
            setRotationAngle(main_r11, 0.0F, 0.0F, -0.2618F);
            main_r11.field_78804_l.add(new ModelBox(main_r11, 24, 0, 2.0F, -17.0F, -2.75F, 4, 15, 5, 1.25F, false));

            main_r12 = new ModelRenderer(this);
            main_r12.func_78793_a(-2.8539F, 24.6775F, 0.0F);
            main.func_78792_a(main_r12);
            setRotationAngle(main_r12, 0.0F, 0.0F, 0.2618F);
            main_r12.field_78804_l.add(new ModelBox(main_r12, 24, 20, -6.0F, -17.0F, -2.75F, 4, 15, 5, 1.25F, false));

            // left sits at x 5.0 and right at -5.0, each with a 4x12x4 box inflated 0.75. left's
            // box starts at x -2.0 and right's at -3.0, so they span -2 to 2 and -3 to 1 about
            // their own x values.
            left = new ModelRenderer(this);
            left.func_78793_a(5.0F, 2.0F, 0.0F);
            left.field_78804_l.add(new ModelBox(left, 16, 40, -2.0F, -2.0F, -2.0F, 4, 12, 4, 0.75F, false));

            left_r1 = new ModelRenderer(this);
            left_r1.func_78793_a(-15.0F, 25.0F, 0.0F);
            left.func_78792_a(left_r1);
            setRotationAngle(left_r1, 0.0F, 0.0F, -0.2618F);
            // This box spans x 19.3369 to 23.3369, and right_r1's spans -23.3369 to -19.3369, with
            // z angles -0.2618 and 0.2618.
            left_r1.field_78804_l.add(new ModelBox(left_r1, 48, 28, 19.3369F, -23.241F, -2.0F, 4, 10, 4, 1.15F, false));

            left_r2 = new ModelRenderer(this);
            left_r2.func_78793_a(-15.0F, 24.0F, 0.0F);
            left.func_78792_a(left_r2);
            setRotationAngle(left_r2, 0.0F, 0.0F, -0.1745F);
            // A second, less inflated layer at 1.0 with a smaller angle of -0.1745; right_r2 uses
            // 0.1745.
            left_r2.field_78804_l.add(new ModelBox(left_r2, 0, 56, 17.0217F, -21.5266F, -2.0F, 4, 10, 4, 1.0F, false));

            right = new ModelRenderer(this);
            right.func_78793_a(-5.0F, 2.0F, 0.0F);
            right.field_78804_l.add(new ModelBox(right, 32, 40, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.75F, false));

            right_r1 = new ModelRenderer(this);
            right_r1.func_78793_a(14.0F, 25.0F, 0.0F);
            right.func_78792_a(right_r1);
            setRotationAngle(right_r1, 0.0F, 0.0F, 0.2618F);
            right_r1.field_78804_l.add(new ModelBox(right_r1, 16, 56, -23.3369F, -23.241F, -2.0F, 4, 10, 4, 1.15F, false));

            right_r2 = new ModelRenderer(this);
            right_r2.func_78793_a(14.0F, 24.0F, 0.0F);
            right.func_78792_a(right_r2);
            setRotationAngle(right_r2, 0.0F, 0.0F, 0.1745F);
            right_r2.field_78804_l.add(new ModelBox(right_r2, 48, 42, -21.0511F, -21.4767F, -2.0F, 4, 10, 4, 1.0F, false));
        }
        /**
         * Passes the same f5 to all three roots in turn; the other arguments are ignored.
         */
        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            main.func_78785_a(f5);
            left.func_78785_a(f5);
            right.func_78785_a(f5);
        }
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        @Override
        public void func_78087_a(float f, float f1, float ageInTicks, float headYaw, float headPitch, float scaleFactor, Entity entity) {
            super.func_78087_a(f, f1, ageInTicks, headYaw, headPitch, scaleFactor, entity);
        }
    }

    /**
     * Two leg roots at x ±1.9, each with three children, plus a waist root. Textures here are 64
     * by 64, and each box covers 2*(width+depth) by depth+height. For example, right_leg_r2 at
     * (36,32), sized 1x12x4, covers u 36 to 46 and v 32 to 48, inside 64.
     */
    public static class Modeltempestuous_regalia_leggings extends ModelBase {
        private final ModelRenderer waist;
        private final ModelRenderer left_leg;
        private final ModelRenderer left_leg_r1;
        private final ModelRenderer left_leg_r2;
        private final ModelRenderer left_leg_r3;
        private final ModelRenderer right_leg;
        private final ModelRenderer right_leg_r1;
        private final ModelRenderer right_leg_r2;
        private final ModelRenderer right_leg_r3;

        public Modeltempestuous_regalia_leggings() {
            field_78090_t = 64;
            field_78089_u = 64;

            waist = new ModelRenderer(this);
            waist.func_78793_a(0.0F, 0.0F, 0.0F);
            waist.field_78804_l.add(new ModelBox(waist, 0, 0, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.5F, false));

            left_leg = new ModelRenderer(this);
            left_leg.func_78793_a(1.9F, 12.0F, 0.0F);
            left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.5F, false));

            // The leg roots sit at ±1.9 and these children add ±0.1, giving ±2.0 together. The
            // boxes span x 0.65 to 4.65 and -4.65 to -0.65, with z angles -0.1745 and 0.1745.
            left_leg_r1 = new ModelRenderer(this);
            left_leg_r1.func_78793_a(0.1F, 12.0F, 0.0F);
            left_leg.func_78792_a(left_leg_r1);
            setRotationAngle(left_leg_r1, 0.0F, 0.0F, -0.1745F);
            left_leg_r1.field_78804_l.add(new ModelBox(left_leg_r1, 24, 0, 0.65F, -12.0F, -2.0F, 4, 12, 4, 0.75F, false));

            // The r2 and r3 children take x angles -0.0873 and 0.0873, one for each z side. On the
            // left, func_78793_a y is 12.0446 and box y -12.0; on the right they are 13.0446 and
            // -13.0. Both boxes therefore start 0.0446 above the child's reference before
            // rotation, and the two numbers must change together.
            left_leg_r2 = new ModelRenderer(this);
            left_leg_r2.func_78793_a(-2.0942F, 12.0446F, -1.025F);
            left_leg.func_78792_a(left_leg_r2);
            setRotationAngle(left_leg_r2, -0.0873F, 0.0F, 0.0F);
            left_leg_r2.field_78804_l.add(new ModelBox(left_leg_r2, 26, 32, 0.65F, -12.0F, -2.0F, 1, 12, 4, 0.75F, false));

            left_leg_r3 = new ModelRenderer(this);
            left_leg_r3.func_78793_a(-2.0942F, 12.0446F, 1.0F);
            left_leg.func_78792_a(left_leg_r3);
            setRotationAngle(left_leg_r3, 0.0873F, 0.0F, 0.0F);
            left_leg_r3.field_78804_l.add(new ModelBox(left_leg_r3, 16, 32, 0.65F, -12.0F, -2.0F, 1, 12, 4, 0.75F, false));

            right_leg = new ModelRenderer(this);
            right_leg.func_78793_a(-1.9F, 12.0F, 0.0F);
            right_leg.field_78804_l.add(new ModelBox(right_leg, 16, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.5F, false));

            right_leg_r1 = new ModelRenderer(this);
            right_leg_r1.func_78793_a(-0.1F, 12.0F, 0.0F);
            right_leg.func_78792_a(right_leg_r1);
            setRotationAngle(right_leg_r1, 0.0F, 0.0F, 0.1745F);
            right_leg_r1.field_78804_l.add(new ModelBox(right_leg_r1, 0, 32, -4.65F, -12.0F, -2.0F, 4, 12, 4, 0.75F, false));

            right_leg_r2 = new ModelRenderer(this);
            right_leg_r2.func_78793_a(2.0942F, 13.0446F, -1.1F);
            right_leg.func_78792_a(right_leg_r2);
            setRotationAngle(right_leg_r2, -0.0873F, 0.0F, 0.0F);
            right_leg_r2.field_78804_l.add(new ModelBox(right_leg_r2, 36, 32, -1.65F, -13.0F, -2.0F, 1, 12, 4, 0.75F, false));

            right_leg_r3 = new ModelRenderer(this);
            right_leg_r3.func_78793_a(2.0942F, 13.0446F, 1.075F);
            right_leg.func_78792_a(right_leg_r3);
            setRotationAngle(right_leg_r3, 0.0873F, 0.0F, 0.0F);
            right_leg_r3.field_78804_l.add(new ModelBox(right_leg_r3, 32, 16, -1.65F, -13.0F, -2.0F, 1, 12, 4, 0.75F, false));
        }

        /**
         * Passes f5 to all three roots, including waist, which getArmorModel does not copy.
         */
        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            waist.func_78785_a(f5);
            left_leg.func_78785_a(f5);
            right_leg.func_78785_a(f5);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float f, float f1, float ageInTicks, float headYaw, float headPitch, float scaleFactor, Entity entity) {
            super.func_78087_a(f, f1, ageInTicks, headYaw, headPitch, scaleFactor, entity);
        }
    }
}
