/*
 * Registers one helmet item with three looks, chosen by metadata, and ties a movement penalty to a
 * damage bonus for whoever wears it. While it is worn, the server armor tick keeps one speed
 * modifier, with a fixed id, on the player. Two other paths, the player tick event and the item's
 * inventory update, remove that modifier once the head slot holds something else. A hurt-event
 * handler scales damage dealt by a wearer using their current speed, and client code picks a
 * texture per variant and a custom head model for one of them.
 */
package net.mcreator.teknology.item;

import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemWarden extends ElementsTeknologyMod.ModElement {
    /**
     * Filled by the registry after the item created in initElements is registered, so it stays
     * null until then; registerModels relies on it being set.
     */
    @GameRegistry.ObjectHolder("teknology:wardenhelmet")
    public static final ItemArmor helmet = null;
    
    /**
     * Protection is indexed by slot with head last, so only the head slot gets armor (256).
     * Durability 0 matches the helmet never taking wear.
     */
    public static final ItemArmor.ArmorMaterial WARDEN_MATERIAL = EnumHelper.addArmorMaterial(
            "WARDEN",
            "teknology:warden_helmet",
            0,
            new int[]{0, 0, 0, 256},
            15,
            null,
            128.0F
    );
    
    public ItemWarden(ElementsTeknologyMod instance) {
        super(instance, 56);
        // The two @SubscribeEvent methods are instance methods, so this instance must be on the
        // bus for either handler to run.
        MinecraftForge.EVENT_BUS.register(this);
    }
    
    @Override
    public void initElements() {
        elements.items.add(() -> new WardenHelmet(EntityEquipmentSlot.HEAD)
                .func_77655_b("wardenhelmet")
                .setRegistryName("wardenhelmet")
                .func_77637_a(TabTeknology.tab)
        );
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Metadata 0 to 2 match DEFAULT, SILVER and TRUE, so all three variants share one
        // inventory model.
        for (int meta = 0; meta <= 2; meta++) {
            ModelLoader.setCustomModelResourceLocation(
                    helmet, meta,
                    new ModelResourceLocation("teknology:wardenhelmet", "inventory")
            );
        }
    }
    
    @SubscribeEvent
    public void onPlayerDamage(LivingHurtEvent event) {
        // Only hits whose true source is a player wearing the helmet are boosted.
        if (event.getSource() == null) return;
        
        Entity trueSource = event.getSource().func_76346_g();
        if (!(trueSource instanceof EntityPlayer)) return;
        
        EntityPlayer player = (EntityPlayer) trueSource;
        
        ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
        if (helmet == null || !(helmet.func_77973_b() instanceof WardenHelmet)) return;
        
        String src = event.getSource().func_76355_l();
        // Any other damage type, such as fire or fall damage credited to a player, keeps its
        // normal amount.
        if (!(src.equals("player") || src.equals("arrow") || src.equals("thrown")
                || src.equals("magic") || src.equals("indirectMagic"))) {
            return;
        }
        
        IAttributeInstance speedAttr = player.func_110148_a(SharedMonsterAttributes.field_111263_d);
        if (speedAttr == null) return;
        
        // Bonus damage scales with the movement speed the helmet takes away
        double currentSpeed = speedAttr.func_111126_e();
        // The speed read here is the final value with all modifiers, including the helmet's own
        // halving. With 0.1 the loss is 0.05, the bonus is 0.2 and the damage is multiplied by
        // 1.2; with 0.05 the multiplier is 1.1.
        double reducedSpeed = currentSpeed * 0.5;
        double lostSpeed = currentSpeed - reducedSpeed;
        double bonusPercent = (lostSpeed / 0.05) * 0.2;
        float multiplier = 1.0F + (float) bonusPercent;
        
        event.setAmount(event.getAmount() * multiplier);
    }
    
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Runs once per tick on the server only, and only when the helmet is not on the head. This
        // strips the modifier even when the helmet has left the inventory, where the item's own
        // update no longer runs.
        if (event.phase != TickEvent.Phase.END || event.side != Side.SERVER) return;
        EntityPlayer player = event.player;
        if (player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() instanceof WardenHelmet) return;
        IAttributeInstance speed = player.func_110148_a(SharedMonsterAttributes.field_111263_d);
        if (speed != null && speed.func_111127_a(WardenHelmet.SPEED_MODIFIER_ID) != null) {
            speed.func_188479_b(WardenHelmet.SPEED_MODIFIER_ID);
        }
    }
    
    public static class WardenHelmet extends ItemArmor {
        /**
         * One fixed id lets each path find and remove the same modifier instead of stacking
         * copies.
         */
        private static final UUID SPEED_MODIFIER_ID = UUID.fromString("b1c21b4e-1234-42df-9e5a-abcdef123456");
        
        public static final int DEFAULT = 0;
        public static final int SILVER = 1;
        public static final int TRUE = 2;
        
        public WardenHelmet(EntityEquipmentSlot slot) {
            super(WARDEN_MATERIAL, 0, slot);
            // Max damage 0 with subtypes on makes the stack's damage value act as the variant
            // number, not wear.
            func_77656_e(0);
            func_77627_a(true);
        }
        
        public int getMetadata(ItemStack stack) {
            return stack.func_77952_i();
        }
        
        @Override
        @SideOnly(Side.CLIENT)
        public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
            switch (stack.func_77952_i()) {
                case SILVER:
                    // The section-sign codes set tooltip colours; DEFAULT adds no skin line.
                    tooltip.add("\u00A77Skin: \u00A7fSilver");
                    break;
                case TRUE:
                    tooltip.add("\u00A77Skin: \u00A7bTrue Warden");
                    break;
                default:
                    break;
            }
            tooltip.add("\u00A7cSPECIAL");
            tooltip.add("\u00A76[Ability: Brute Force \u00A7e\u00A7lPASSIVE\u00A7r\u00A76]");
            tooltip.add("Halves movement \u00A7fSpeed \u00A77and grants \u00A7c+20% \u00A77damage per 0.5 \u00A7fSpeed \u00A77lost.");
        }
        
        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
            // Any metadata other than 1 or 2 falls back to the default texture.
            switch (stack.func_77952_i()) {
                case SILVER:
                    return "teknology:textures/models/armor/warden_helmet_silver_layer_1.png";
                case TRUE:
                    return "teknology:textures/true_warden_helmet_mt.png";
                default:
                    return "teknology:textures/models/armor/warden_helmet_layer_1.png";
            }
		}
        @Override
        public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
            // Modifiers are changed only on the server, where attributes are authoritative.
            if (world.field_72995_K) return;
            
            IAttributeInstance speedAttr = player.func_110148_a(SharedMonsterAttributes.field_111263_d);
            if (speedAttr == null) return;
            
            // It is removed and added again each tick because applying a modifier whose id is
            // already present throws.
            if (speedAttr.func_111127_a(SPEED_MODIFIER_ID) != null) {
                speedAttr.func_188479_b(SPEED_MODIFIER_ID);
            }
            
            // Operation 2 multiplies the final speed by 1 + amount, so -0.5 halves it, for example
            // 0.1 to 0.05.
            if (player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == this) {
                AttributeModifier slow = new AttributeModifier(
                        SPEED_MODIFIER_ID,
                        "warden_helmet_slow",
                        -0.5,
                        2
                );
                speedAttr.func_111121_a(slow);
            }
        }
        
        @Override
        public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
            // Runs while the stack sits in the player's inventory and clears the slowdown once the
            // helmet is taken off but still carried.
            if (world.field_72995_K) return;
            
            if (entity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) entity;
                if (player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() != this) {
                    IAttributeInstance speed = player.func_110148_a(SharedMonsterAttributes.field_111263_d);
                    if (speed != null && speed.func_111127_a(SPEED_MODIFIER_ID) != null) {
                        speed.func_188479_b(SPEED_MODIFIER_ID);
                    }
                }
            }
        }
        
        @SideOnly(Side.CLIENT)
        @Override
        public net.minecraft.client.model.ModelBiped getArmorModel(
                net.minecraft.entity.EntityLivingBase entity,
                ItemStack stack,
                EntityEquipmentSlot slot,
                net.minecraft.client.model.ModelBiped defaultModel
        ) {
            // A new biped is built per call and its head part is swapped for the custom geometry.
            // The pose flags are copied from the entity so child, riding and sneaking placement
            // matches; other variants use the default model with their texture.
            if (stack.func_77952_i() == TRUE) {
                net.minecraft.client.model.ModelBiped model = new net.minecraft.client.model.ModelBiped();

                model.field_78116_c = new ModelTrueWardenHelmet().bb_main;
                model.field_78091_s = entity.func_70631_g_();
                model.field_78093_q = entity.func_184218_aH();
                model.field_78117_n = entity.func_70093_af();

                return model;
            }
            return defaultModel;
        }
    }
    @SideOnly(Side.CLIENT)
    public static class ModelTrueWardenHelmet extends ModelBase {
        public final ModelRenderer bb_main;

        public ModelTrueWardenHelmet() {
            // UVs below index into a 64 by 64 texture.
            field_78090_t = 64;
            field_78089_u = 64;

            bb_main = new ModelRenderer(this);
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);

            // Two 8-unit cubes share one position but grow by 0.75 and 1.0 and read separate
            // texture rows, drawing one shell inside the other.
            bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0,
                    -4.0F, -7.75F, -4.0F, 8, 8, 8, 0.75F, false));

            bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 16,
                    -4.0F, -7.75F, -4.0F, 8, 8, 8, 1.0F, false));

            // Zero-depth 6 by 7 panels sit on either side of the head, at x -11 and x 5.
            bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 32,
                    -11.0F, -11.0F, 0.0F, 6, 7, 0, 0.0F, false));

            bb_main.field_78804_l.add(new ModelBox(bb_main, 32, 0,
                    5.0F, -11.0F, 0.0F, 6, 7, 0, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                                  float netHeadYaw, float headPitch, float scale) {
            // Animation arguments are ignored; the single part is drawn as built.
            bb_main.func_78785_a(scale);
        }
    }
}
