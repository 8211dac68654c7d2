/*
 * Defines a four-piece armor set whose full set grants a cure potion effect and a movement speed
 * boost. initElements builds one shared armor material and queues all four pieces; the registry
 * then fills the holders that hasFullSet compares against. Each worn piece calls applySetEffects
 * on its armor tick. That method adds the speed modifier keyed by SPEED_UUID only when it is
 * absent, and removes it when the set is incomplete. onArmorChange, found statically through
 * @Mod.EventBusSubscriber, also removes the modifier as soon as an armor slot changes and breaks
 * the set. Only the helmet swaps in a custom model and texture.
 */
package net.mcreator.teknology.item;

import java.util.List;
import java.util.UUID;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.potion.PotionCure;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
@Mod.EventBusSubscriber

public class ItemEmpyreus extends ElementsTeknologyMod.ModElement {

    /**
     * The four holders stay null until the registry injects the items. hasFullSet compares the
     * worn items against them by reference.
     */
    @GameRegistry.ObjectHolder("teknology:empyreushelmet")
    public static final Item helmet = null;
    @GameRegistry.ObjectHolder("teknology:empyreusbody")
    public static final Item body = null;
    @GameRegistry.ObjectHolder("teknology:empyreuslegs")
    public static final Item legs = null;
    @GameRegistry.ObjectHolder("teknology:empyreusboots")
    public static final Item boots = null;

    // Movement speed modifier UUID
    private static final UUID SPEED_UUID = UUID.fromString("c1b7d0d6-7f7f-4db4-a4c0-9c0f65c7a111");

    public ItemEmpyreus(ElementsTeknologyMod instance) {
        super(instance, 1263);
    }

    @Override
    public void initElements() {
        // One material is shared by all four pieces: durability 0, per-slot reduction values 56,
        // 64, 64, 56 in the material's slot order, enchantability 24 and toughness 32.
        ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial("EMPYREUS", "teknology:empyreus", 0,
                new int[]{56, 64, 64, 56}, 24, (SoundEvent)
                        SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 32f);

        // Only the helmet passes true. That flag later selects the custom helmet model and
        // texture.
        elements.items.add(() -> new EmpyreusArmor(armorMaterial, EntityEquipmentSlot.HEAD, true)
                .func_77655_b("empyreushelmet").setRegistryName("empyreushelmet")
                .func_77637_a(TabTeknology.tab));

        elements.items.add(() -> new EmpyreusArmor(armorMaterial, EntityEquipmentSlot.CHEST, false)
                .func_77655_b("empyreusbody").setRegistryName("empyreusbody")
                .func_77637_a(TabTeknology.tab));

        elements.items.add(() -> new EmpyreusArmor(armorMaterial, EntityEquipmentSlot.LEGS, false)
                .func_77655_b("empyreuslegs").setRegistryName("empyreuslegs")
                .func_77637_a(TabTeknology.tab));

        elements.items.add(() -> new EmpyreusArmor(armorMaterial, EntityEquipmentSlot.FEET, false)
                .func_77655_b("empyreusboots").setRegistryName("empyreusboots")
                .func_77637_a(TabTeknology.tab));
    }

    // Utility: check if full set is worn
    private static boolean hasFullSet(EntityPlayer player) {
        // Each slot's item is compared by reference to the injected holders, so an empty slot or
        // any other item fails the check.
        return player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == helmet
                && player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == body
                && player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == legs
                && player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == boots;
    }

    // Grants/removes effects for full set
    private static void applySetEffects(EntityPlayer player) {
        // Called on every tick by each worn piece, so a full set runs this up to four times per
        // tick. The guards below keep the effect and the modifier from stacking.
        if (hasFullSet(player)) {
            // Cure effect
            if (!player.func_70644_a(PotionCure.potion)) {
                // The 220-tick effect is only added when it is absent, so it is re-added after it
                // runs out while the set stays on. The true and false arguments are the ambient
                // and particle flags.
                player.func_70690_d(new PotionEffect(PotionCure.potion, 220, 0, true, false));
            }

            // Movement speed (+50% while wearing full set)
            AttributeModifier speedModifier = new AttributeModifier(SPEED_UUID, "Empyreus speed", 0.5D, 1 );
            // Looking up the UUID first stops the same modifier from being added on every tick.
            if (player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111127_a(SPEED_UUID) == null) {
                player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111121_a(speedModifier);
            }
        } else {
            // Remove the modifier if set broken
            player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_188479_b(SPEED_UUID);
        }
    }

    @SubscribeEvent
    public static void onArmorChange(LivingEquipmentChangeEvent event) {
        // Only players can carry the speed modifier, so other entities are ignored.
        if (!(event.getEntityLiving() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.getEntityLiving();

        // Remove modifier immediately when a piece is broken or taken off
        if ((event.getSlot() == EntityEquipmentSlot.HEAD
                || event.getSlot() == EntityEquipmentSlot.CHEST
                || event.getSlot() == EntityEquipmentSlot.LEGS
                || event.getSlot() == EntityEquipmentSlot.FEET)) {
            // Needed because applySetEffects only runs from a worn piece's tick. Once the last
            // piece comes off, nothing else would strip the speed.
            if (!hasFullSet(player)) {
                player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_188479_b(SPEED_UUID);
            }
        }
    }

    // Each piece recasts the effects every tick while worn
    private static class EmpyreusArmor extends ItemArmor {
        /**
         * Selects the custom helmet model and the helmet texture path; it is true only for the
         * HEAD piece.
         */
        private final boolean isHelmet;

        public EmpyreusArmor(ArmorMaterial material, EntityEquipmentSlot slot, boolean isHelmet) {
            // The 0 is the render index passed to ItemArmor. The actual texture path comes from
            // getArmorTexture.
            super(material, 0, slot);
            this.isHelmet = isHelmet;
        }

        @Override
        public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
            // Runs for partial sets too, which is how the else branch in applySetEffects removes
            // the boost while any piece is still worn.
            applySetEffects(player);
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
            tooltip.add("§6[Ability: Empyrean §e§lPASSIVE§r§6]");
            tooltip.add("Grants §a+50% §7Movement Speed.");
            tooltip.add("Grants immunity to negative effects.");
            tooltip.add("(Excluding the §bGhostblossom Corruption§7.)");
        }

        @Override
        public int func_77619_b() {
            return 20;
        }

        @Override
        public boolean func_77616_k(ItemStack stack) {
            return true;
        }

        @Override
        public boolean func_77645_m() {
            return false;
        }

        @SideOnly(Side.CLIENT)
        @Override
        public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack itemStack,
                                        EntityEquipmentSlot armorSlot, ModelBiped _default) {
            // Builds a fresh ModelBiped on each call, with the custom helmet as its head part and
            // three pose values copied from the entity. Every other case returns the default
            // model.
            if (this.isHelmet && armorSlot == EntityEquipmentSlot.HEAD) {
                ModelBiped armorModel = new ModelBiped();
                // Only this one part is replaced; the rest of the new ModelBiped keeps its default
                // parts.
                armorModel.field_78116_c = new Modelempyreus_helmet().helmet;
                armorModel.field_78117_n = entity.func_70093_af();
                armorModel.field_78093_q = entity.func_184218_aH();
                armorModel.field_78091_s = entity.func_70631_g_();
                return armorModel;
            }
            return _default;
        }

        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
            // The helmet uses its own texture under textures/. The other pieces pick layer 2 for
            // LEGS and layer 1 otherwise, e.g. boots resolve to empyreus_layer_1.png.
            if (this.isHelmet) {
                return "teknology:textures/empyreus_helmet.png";
            }
            return "teknology:textures/models/armor/empyreus_layer_" + (slot == EntityEquipmentSlot.LEGS ? "2" : "1") + ".png";
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Each holder must already be filled by registration, or there is no item to bind the
        // model to.
        ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("teknology:empyreushelmet", "inventory"));
        ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("teknology:empyreusbody", "inventory"));
        ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("teknology:empyreuslegs", "inventory"));
        ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("teknology:empyreusboots", "inventory"));
    }

    // ====================
    // Helmet Model
    // ====================
    public static class Modelempyreus_helmet extends ModelBase {
        public final ModelRenderer helmet;
        private final ModelRenderer helmet_r1;

        public Modelempyreus_helmet() {
            field_78090_t = 64;
            field_78089_u = 64;

            helmet = new ModelRenderer(this);
            // The pivot sits 24 units down, and the boxes extend upward from it in negative Y.
            helmet.func_78793_a(0.0F, 24.0F, 0.0F);
            // Two 8x8x8 boxes at the same position, inflated by 1.0 and 0.75 and textured from
            // offsets (0,14) and (0,30).
            helmet.field_78804_l.add(new ModelBox(helmet, 0, 14, -4.0F, -8.25F, -4.0F, 8, 8, 8, 1.0F, false));
            helmet.field_78804_l.add(new ModelBox(helmet, 0, 30, -4.0F, -8.25F, -4.0F, 8, 8, 8, 0.75F, false));

            helmet_r1 = new ModelRenderer(this);
            helmet_r1.func_78793_a(0.0F, -6.5F, -1.5F);
            // Attaching helmet_r1 as a child makes it draw whenever helmet draws. Its own 11x5x9
            // box uses texture offset (0,0) and is tilted by -0.6545.
            helmet.func_78792_a(helmet_r1);
            helmet_r1.field_78795_f = -0.6545F;
            helmet_r1.field_78804_l.add(new ModelBox(helmet_r1, 0, 0, -5.5F, -2.5F, -4.5F, 11, 5, 9, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale) {
            // Only helmet is rendered here; helmet_r1 is drawn through it as a child.
            helmet.func_78785_a(scale);
        }
    }
}
