/*
 * Defines a helmet that raises a player's movement speed and attack damage while worn, and
 * registers it with the mod. While the helmet is worn, onArmorTick adds two attribute modifiers,
 * each keyed by a fixed UUID. When the head slot changes away from this helmet, onArmorChange
 * removes them by those UUIDs, so both paths must use the same keys. An optional "Skin" string in
 * the stack's NBT picks between two armor textures and adds a tooltip line.
 */
package net.mcreator.teknology.item;

import java.util.List;
import java.util.UUID;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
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
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
@Mod.EventBusSubscriber
public class ItemSovereign extends ElementsTeknologyMod.ModElement {

    /**
     * Declared null but filled in by Forge once the item registered as "sovereignhelmet" in the
     * teknology domain exists; onArmorChange and registerModels compare against and use this
     * filled-in instance.
     */
    @GameRegistry.ObjectHolder("teknology:sovereignhelmet")
    public static final Item helmet = null;

    /**
     * Fixed UUIDs let the modifiers be found and removed later; a random UUID per tick would stack
     * modifiers instead.
     */
    private static final UUID SPEED_UUID =
            UUID.fromString("9d88a5c4-6a44-4a5f-9c6f-51e3b0b8b111");

    private static final UUID DAMAGE_UUID =
            UUID.fromString("c2f55a4e-8a3f-4e2b-9c1e-4f7c9a7d2222");

    // NBT Skin Tag
    public static final String NBT_SKIN = "Skin";

    public ItemSovereign(ElementsTeknologyMod instance) {
        super(instance, 1259);
    }

    @Override
    public void initElements() {

        // Only the last protection slot is non-zero; in ItemArmor's slot order (feet, legs, chest,
        // head) that gives the helmet 32 points, with durability factor 0, enchantability 9 and
        // toughness 16.
        ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial(
                "SOVEREIGN",
                "teknology:sovereign_crown",
                0,
                new int[]{0, 0, 0, 32},
                9,
                (SoundEvent)
                        SoundEvent.field_187505_a.func_82594_a(
                                new ResourceLocation("")
                        ),
                16.0F
        );

        // The supplier delays building the item until the element list is processed; the registry
        // name must match the ObjectHolder id above or the helmet field stays null.
        elements.items.add(() ->
                new SovereignHelmet(enuma)
                        .func_77655_b("sovereignhelmet")
                        .setRegistryName("sovereignhelmet")
                        .func_77637_a(TabTeknology.tab)
        );
    }

    /* ======================================================
                           HELMET
    ====================================================== */

    public static class SovereignHelmet extends ItemArmor {

        public SovereignHelmet(ArmorMaterial material) {
            super(material, 0, EntityEquipmentSlot.HEAD);
        }

        @Override
        public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack) {

            // This runs every tick while the helmet is worn, so checking for the existing UUID
            // first keeps the modifier from being added again on every tick.
            if (player.func_110148_a(SharedMonsterAttributes.field_111263_d)
                    .func_111127_a(SPEED_UUID) == null) {

                // Operation 1 scales the base value: with a player's usual base speed of 0.1, the
                // amount 0.5 adds 0.05, giving 0.15 before other modifiers.
                player.func_110148_a(SharedMonsterAttributes.field_111263_d)
                        .func_111121_a(
                                new AttributeModifier(
                                        SPEED_UUID,
                                        "Sovereign speed",
                                        0.5,
                                        1
                                )
                        );
            }

            // Same pattern for attack damage; a base of 1.0 gains 0.5 from this modifier.
            if (player.func_110148_a(SharedMonsterAttributes.field_111264_e)
                    .func_111127_a(DAMAGE_UUID) == null) {

                player.func_110148_a(SharedMonsterAttributes.field_111264_e)
                        .func_111121_a(
                                new AttributeModifier(
                                        DAMAGE_UUID,
                                        "Sovereign damage",
                                        0.5,
                                        1
                                )
                        );
            }
        }

        @Override
        public String getArmorTexture(
                ItemStack stack,
                Entity entity,
                EntityEquipmentSlot slot,
                String type
        ) {

            String base = "teknology:textures/models/armor/sovereign_crown_layer_1.png";

            // Without a tag compound, the base texture is used.
            if (stack.func_77942_o()) {

                // A missing "Skin" key reads as an empty string, so the comparison below just
                // fails rather than throwing.
                String skin = stack.func_77978_p().func_74779_i(NBT_SKIN);

                // The match ignores case, so "VoidBound" also selects the alternate texture.
                if ("voidbound".equalsIgnoreCase(skin)) {
                    return "teknology:textures/models/armor/sovereign_crown_voidbound_layer_1.png";
                }
            }

            return base;
        }

        // Tooltip
        @SideOnly(Side.CLIENT)
        @Override
        public void func_77624_a(ItemStack stack,
                                 World world,
                                 List<String> tooltip,
                                 ITooltipFlag flagIn) {

            // The § codes set colours and bold in the client tooltip; these lines always appear,
            // whatever the stack's NBT.
            tooltip.add("§6[Ability: Peace and Order §e§lPASSIVE§r§6]");
            tooltip.add("Grants §a+50% §7Movement Speed");
            tooltip.add("Grants §c+50% §7Attack Damage");

            // show skin tooltip
            if (stack.func_77942_o()) {
                String skin = stack.func_77978_p().func_74779_i(NBT_SKIN);
                // Uses the same case-insensitive check as getArmorTexture, so the tooltip and the
                // worn texture agree.
                if ("voidbound".equalsIgnoreCase(skin)) {
                    tooltip.add("Skin: §dVoidbound");
                }
            }
        }
    }

    /* ======================================================
                      REMOVE BUFF WHEN UNEQUIPPED
    ====================================================== */

    @SubscribeEvent
    public static void onArmorChange(LivingEquipmentChangeEvent event) {

        // Only players get the bonuses, so other entities' equipment changes are ignored.
        if (!(event.getEntityLiving() instanceof EntityPlayer))
            return;

        if (event.getSlot() != EntityEquipmentSlot.HEAD)
            return;

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();

        // Removal only happens when the helmet leaves the slot for a different item. Swapping one
        // Sovereign helmet for another keeps the modifiers, which the next armor tick would re-add
        // anyway.
        if (event.getFrom().func_77973_b() == helmet &&
                event.getTo().func_77973_b() != helmet) {

            player.func_110148_a(SharedMonsterAttributes.field_111263_d)
                    .func_188479_b(SPEED_UUID);

            player.func_110148_a(SharedMonsterAttributes.field_111264_e)
                    .func_188479_b(DAMAGE_UUID);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {

        // Maps metadata 0 of the helmet to its inventory model; this runs only on the client.
        ModelLoader.setCustomModelResourceLocation(helmet, 0,
                new ModelResourceLocation("teknology:sovereignhelmet", "inventory"));
    }
}
