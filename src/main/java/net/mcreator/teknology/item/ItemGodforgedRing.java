/*
 * Defines a ring for the Baubles accessory API that gives one player four attribute bonuses while
 * it is worn and takes them away when it is removed. Each modifier has its own UUID, which is
 * created on first use and kept in the stack's tag. Because of this, equipping, the per-tick check
 * and unequipping all refer to the same four modifiers. Equipping and wearing both pass a name
 * check and then add any modifier that is missing, and equipping also heals to the new maximum.
 * Unequipping reads the stored UUIDs back, removes the modifiers and lowers health to the reduced
 * maximum.
 */
package net.mcreator.teknology.item;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;
import java.util.UUID;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemGodforgedRing extends ElementsTeknologyMod.ModElement {
    @GameRegistry.ObjectHolder("teknology:godforged_ring")
    public static final Item block = null;

    public ItemGodforgedRing(ElementsTeknologyMod instance) {
        super(instance, 1424);
    }

    @Override
    public void initElements() {
        // The constructor reference is the supplier, so the ring is built only when the element
        // list calls it.
        elements.items.add(ItemCustom::new);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("teknology:godforged_ring", "inventory"));
    }

    public static class ItemCustom extends Item implements IBauble {
        public ItemCustom() {
            func_77656_e(0);
            // A stack size of 1 keeps each ring's tag, and so its own modifier UUIDs, on a single
            // item.
            field_77777_bU = 1;
            func_77655_b("godforged_ring");
            setRegistryName("godforged_ring");
            // Passing null leaves the ring out of every creative tab.
            func_77637_a(null);
        }

        @Override
        public BaubleType getBaubleType(ItemStack itemstack) {
            return BaubleType.RING;
        }

        // Only the player with this username can use the ring.
        // Any other player who has it equipped gets nothing.
        private boolean isAuthorized(EntityLivingBase entity) {
            // An exact, case-sensitive string match against one fixed name.
            return entity.func_70005_c_().equals("ExampleDev");
        }

        // ── NBT UUID helpers ────────────────────────────────────────────────────────
        // Each modifier gets its own UUID, generated once per ring stack and saved
        // as two longs (MSB + LSB) in NBT so it can be removed again later.
        private UUID getOrCreateUUID(ItemStack stack, String key) {
            // A stack with no tag gets an empty one first, so the reads and writes below always
            // have a compound to use.
            if (!stack.func_77942_o())
                stack.func_77982_d(new NBTTagCompound());
            NBTTagCompound tag = stack.func_77978_p();
            // Only the _msb key is tested; the two halves are always written together here, so its
            // presence implies the _lsb key.
            if (!tag.func_74764_b(key + "_msb")) {
                UUID id = UUID.randomUUID();
                tag.func_74772_a(key + "_msb", id.getMostSignificantBits());
                tag.func_74772_a(key + "_lsb", id.getLeastSignificantBits());
                return id;
            }
            // Rebuilds the stored UUID from its halves; for example, key hp_uuid reads hp_uuid_msb
            // and hp_uuid_lsb.
            return new UUID(tag.func_74763_f(key + "_msb"), tag.func_74763_f(key + "_lsb"));
        }

        // ── Attribute modifier application ──────────────────────────────────────────
        // Called on equip and each worn-tick. The null-check ensures we never
        // add the same modifier twice.
        private void applyModifiers(ItemStack stack, EntityLivingBase player) {
            // On first use these calls write new keys into the stack's tag, so equipping or
            // wearing the ring changes its tag.
            UUID hpUUID = getOrCreateUUID(stack, "hp_uuid");
            UUID asUUID = getOrCreateUUID(stack, "as_uuid");
            UUID adUUID = getOrCreateUUID(stack, "ad_uuid");
            UUID msUUID = getOrCreateUUID(stack, "ms_uuid");

            // +50% Max Health — operation 1 = multiply base
            if (player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111127_a(hpUUID) == null) {
                player.func_110148_a(SharedMonsterAttributes.field_111267_a)
                        .func_111121_a(new AttributeModifier(hpUUID, "godforged_ring_hp", 0.5, 1));
            }
            // +50% Attack Speed — operation 1 = multiply base
            if (player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111127_a(asUUID) == null) {
                player.func_110148_a(SharedMonsterAttributes.field_188790_f)
                        .func_111121_a(new AttributeModifier(asUUID, "godforged_ring_as", 0.5, 1));
            }
            // +50% Attack Damage — operation 1 = multiply base
            if (player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111127_a(adUUID) == null) {
                player.func_110148_a(SharedMonsterAttributes.field_111264_e)
                        .func_111121_a(new AttributeModifier(adUUID, "godforged_ring_ad", 0.5, 1));
            }
            // +50% Movement Speed — operation 1 = multiply base
            if (player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111127_a(msUUID) == null) {
                player.func_110148_a(SharedMonsterAttributes.field_111263_d)
                        .func_111121_a(new AttributeModifier(msUUID, "godforged_ring_ms", 0.5, 1));
            }
        }

        // ── Bauble event hooks ──────────────────────────────────────────────────────

        // Heal to the new maximum immediately on equip.
        @Override
        public void onEquipped(ItemStack stack, EntityLivingBase player) {
            // A wearer who fails the check gets neither the modifiers nor the heal.
            if (!isAuthorized(player))
                return;
            applyModifiers(stack, player);
            // Heals by the maximum that already includes the bonus, so health reaches the raised
            // cap.
            player.func_70691_i(player.func_110138_aP());
        }

        // Remove all four modifiers on unequip, then clamp health back down
        // to the non-ring maximum so the player doesn't keep the bonus HP.
        @Override
        public void onUnequipped(ItemStack stack, EntityLivingBase player) {
            // Without a tag no UUIDs were stored, so there is nothing to remove; no name check is
            // made here, so removal runs for any wearer.
            if (!stack.func_77942_o())
                return;
            NBTTagCompound tag = stack.func_77978_p();
            UUID hpUUID = new UUID(tag.func_74763_f("hp_uuid_msb"), tag.func_74763_f("hp_uuid_lsb"));
            UUID asUUID = new UUID(tag.func_74763_f("as_uuid_msb"), tag.func_74763_f("as_uuid_lsb"));
            UUID adUUID = new UUID(tag.func_74763_f("ad_uuid_msb"), tag.func_74763_f("ad_uuid_lsb"));
            UUID msUUID = new UUID(tag.func_74763_f("ms_uuid_msb"), tag.func_74763_f("ms_uuid_lsb"));
            // Modifiers are removed by UUID, so only the ones this stack added are taken off.
            player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_188479_b(hpUUID);
            player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_188479_b(asUUID);
            player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_188479_b(adUUID);
            player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_188479_b(msUUID);
            // Example: at 30 of 30 health, the maximum falls back to 20 and health is set to 20.
            if (player.func_110143_aJ() > player.func_110138_aP())
                player.func_70606_j(player.func_110138_aP());
        }

        // Re-apply any missing modifier every tick.
        @Override
        public void onWornTick(ItemStack stack, EntityLivingBase player) {
            // If a modifier is stripped elsewhere while the ring stays on, this call restores it
            // on the next tick.
            if (!isAuthorized(player))
                return;
            applyModifiers(stack, player);
        }

        // ── Tooltip ─────────────────────────────────────────────────────────────────
        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            // The lines are fixed text with section-sign colour codes, and every viewer sees them,
            // whoever is wearing the ring.
            list.add("§4[Developer Exclusive]");
            list.add("§c+50% §7Max Health");
            list.add("§a+50% §7Movement Speed");
            list.add("§e+50% §7Attack Speed");
            list.add("§c+50% §7Damage");
        }
    }
}
