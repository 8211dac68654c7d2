/*
 * Defines a belt bauble named motherboard that keeps one attack-speed modifier on the wearing
 * player. Equip, unequip and every worn tick all call updateBuffs, which first strips all three
 * motherboard modifiers. It then stops unless ItemTK700.hasTK700Equipped is true and the
 * motherboard is still in a bauble slot. Otherwise it adds the base, partial or full modifier,
 * depending on how many of two named items the bauble slots hold. The tooltip states the same
 * percentages in text, and the display name is recoloured over time on the client.
 */
package net.mcreator.teknology.item;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;

import java.util.List;
import java.util.UUID;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemMotherboard extends ElementsTeknologyMod.ModElement {
    @GameRegistry.ObjectHolder("teknology:motherboard")
    public static final Item block = null;

    // Unique UUIDs for attack speed modifiers
    private static final UUID ATTACK_SPEED_BASE = UUID.fromString("d1e2f3a0-25ad-4b16-83cf-1aab64a4a18");
    /**
     * Three distinct IDs let updateBuffs remove each tier by ID, whichever one was applied last.
     */
    private static final UUID ATTACK_SPEED_PARTIAL = UUID.fromString("e2f3a4b0-25ad-4b16-83cf-1aab64a4a19");
    private static final UUID ATTACK_SPEED_FULL = UUID.fromString("f3a4b5c0-25ad-4b16-83cf-1aab64a4a20");

    public ItemMotherboard(ElementsTeknologyMod instance) {
        // The number passed to the superclass is kept unchanged from the registration pattern used
        // elsewhere.
        super(instance, 934);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("teknology:motherboard", "inventory"));
    }

    public static class ItemCustom extends Item implements IBauble {
        public ItemCustom() {
            this.setRegistryName("motherboard");
            this.func_77655_b("motherboard");
            this.func_77637_a(TabTeknology.tab);
            // The stack size is set through this call rather than by assigning the field, unlike
            // the other items.
            this.func_77625_d(1);
        }

        @Override
        public BaubleType getBaubleType(ItemStack stack) {
            // Worn in a belt slot; the item handler below scans all bauble slots, not only belts.
            return BaubleType.BELT;
        }

        @Override
        public void onEquipped(ItemStack stack, EntityLivingBase entity) {
            // Non-player wearers are ignored by all three hooks, since the modifiers are only
            // handled for players.
            if (entity instanceof EntityPlayer)
                updateBuffs((EntityPlayer) entity);
        }

        @Override
        public void onUnequipped(ItemStack stack, EntityLivingBase entity) {
            if (entity instanceof EntityPlayer)
                updateBuffs((EntityPlayer) entity);
        }

        @Override
        public void onWornTick(ItemStack stack, EntityLivingBase entity) {
            // Recomputing on every tick means adding or removing either partner item changes the
            // tier without re-equipping the motherboard.
            if (entity instanceof EntityPlayer)
                updateBuffs((EntityPlayer) entity);
        }

        private void updateBuffs(EntityPlayer player) {
            // The three motherboard modifiers are added to and removed from this one attribute
            // instance.
            IAttributeInstance attackSpeed = player.func_110148_a(SharedMonsterAttributes.field_188790_f);

            // Remove all existing attack speed modifiers
            removeModifier(attackSpeed, ATTACK_SPEED_BASE);
            // All tiers are cleared before anything else, so each early return below leaves no
            // motherboard modifier behind, and the add at the end never finds one already present.
            removeModifier(attackSpeed, ATTACK_SPEED_PARTIAL);
            removeModifier(attackSpeed, ATTACK_SPEED_FULL);

            // Check if TK-700 is equipped, otherwise do nothing
            if (!ItemTK700.hasTK700Equipped(player))
                return;

            // Check if Motherboard is still equipped in Baubles
            if (!isWearing(player, this))
                return;

            boolean hasAEX = false;
            boolean hasRykon = false;

            // Both flags are set independently while scanning every slot, so duplicates or slot
            // order do not matter.
            IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);
            for (int i = 0; i < handler.getSlots(); i++) {
                ItemStack stack = handler.getStackInSlot(i);
                if (!stack.func_190926_b()) {
                    String reg = stack.func_77973_b().getRegistryName().toString();
                    // Matching is by full registry name string, so the partner items need not be
                    // referenced as classes here.
                    if (reg.equals("teknology:aex_5090"))
                        hasAEX = true;
                    if (reg.equals("teknology:rykon_59600x"))
                        hasRykon = true;
                }
            }

            // Operation 2 multiplies the final value by one plus the amount: a player attack speed
            // of 4.0 becomes 6.0 with both partners, 5.0 with one, and 4.6 with neither.
            if (hasAEX && hasRykon) {
                attackSpeed.func_111121_a(new AttributeModifier(ATTACK_SPEED_FULL, "Motherboard full synergy", 0.5D, 2));
            } else if (hasAEX ^ hasRykon) {
                attackSpeed.func_111121_a(new AttributeModifier(ATTACK_SPEED_PARTIAL, "Motherboard partial synergy", 0.25D, 2));
            } else {
                attackSpeed.func_111121_a(new AttributeModifier(ATTACK_SPEED_BASE, "Motherboard base attack speed", 0.15D, 2));
            }
        }

        /**
         * Compares item identity in each non-empty slot and returns true at the first match, false
         * when none match.
         */
        private boolean isWearing(EntityPlayer player, Item item) {
            IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);
            for (int i = 0; i < handler.getSlots(); i++) {
                ItemStack stack = handler.getStackInSlot(i);
                if (!stack.func_190926_b() && stack.func_77973_b() == item)
                    return true;
            }
            return false;
        }

        private void removeModifier(IAttributeInstance attr, UUID id) {
            // Removal is only attempted when a modifier with this ID is present.
            if (attr.func_111127_a(id) != null) {
                attr.func_188479_b(id);
            }
        }

        @Override
        public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
            super.func_77624_a(stack, world, tooltip, flag);
            tooltip.add("§6[Ability: Optimization §e§lPASSIVE§r§6]");
            // These percentages repeat the 0.15, 0.25 and 0.5 amounts in updateBuffs and have to
            // be changed together with them.
            tooltip.add("Grants a base §e+15% §7Attack Speed.");
            tooltip.add("Wearing AEX 5090 or Rykon 5 9600X: Grants §e+25% §7Attack Speed.");
            tooltip.add("Wearing both AEX 5090 and Rykon 5 9600X: Grants §e+50% §7Attack Speed.");
        }

        @Override
        @SideOnly(Side.CLIENT)
        public String func_77653_i(ItemStack stack) {
            String baseName = "Motherboard";
            TextFormatting[] colors = {
                    TextFormatting.RED,
                    TextFormatting.GOLD,
                    TextFormatting.YELLOW,
                    TextFormatting.GREEN,
                    TextFormatting.AQUA,
                    TextFormatting.BLUE,
                    TextFormatting.LIGHT_PURPLE
            };
            // Example: with offset 2, 'M' at index 0 takes colors[(0 - 2 + 7) % 7], which is BLUE,
            // and 't' at index 2 takes RED; the colours shift along the name as offset grows.
            long time = Minecraft.func_71386_F() / 100; // speed of color change animation
            int offset = (int) (time % colors.length);

            StringBuilder name = new StringBuilder();
            for (int i = 0; i < baseName.length(); i++) {
                // Adding colors.length keeps the index non-negative, because i - offset can be as
                // low as -6.
                TextFormatting color = colors[(i - offset + colors.length) % colors.length];
                name.append(color).append(baseName.charAt(i));
            }
            // The reset stops the last character's colour from carrying over into whatever text
            // follows the name.
            name.append(TextFormatting.RESET);
            return name.toString();
        }
    }
}
