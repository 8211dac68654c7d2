/*
 * Defines a Baubles trinket that grants a tiered movement-speed bonus and keeps PotionGlitched off
 * its wearer. Each equip, unequip and worn tick calls updateBuffs, which first strips all three
 * speed modifiers and then adds at most one. The modifier it adds depends on a TK700 being
 * equipped and on which partner items sit in the bauble slots. Immunity works in two ways:
 * onPotionApplicable denies new applications, and onWornTick clears the effect if it is already
 * present.
 */
package net.mcreator.teknology.item;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;

import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.potion.PotionGlitched;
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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemAEX5090 extends ElementsTeknologyMod.ModElement {

    @GameRegistry.ObjectHolder("teknology:aex_5090")
    public static final Item block = null;

    public ItemAEX5090(ElementsTeknologyMod instance) {
        super(instance, 933);
        // The element registers itself on the event bus so that onPotionApplicable receives potion
        // events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void initElements() {
        // The item is built lazily, only when the elements framework invokes the supplier.
        elements.items.add((Supplier<Item>) () -> new ItemCustom());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:aex_5090", "inventory"));
    }

    public static class ItemCustom extends Item implements IBauble {
        public ItemCustom() {
            setRegistryName("aex_5090");
            func_77655_b("aex_5090");
            func_77637_a(TabTeknology.tab);
            // The stack size is capped at 1, so each bauble slot holds a single copy.
            func_77625_d(1);
        }

        @Override
        public BaubleType getBaubleType(ItemStack itemstack) {
            return BaubleType.TRINKET;
        }

        @Override
        public void onEquipped(ItemStack stack, EntityLivingBase player) {
            if (player instanceof EntityPlayer)
                updateBuffs((EntityPlayer) player);
        }

        @Override
        public void onUnequipped(ItemStack stack, EntityLivingBase player) {
            if (player instanceof EntityPlayer)
                updateBuffs((EntityPlayer) player);
        }

        @Override
        public void onWornTick(ItemStack stack, EntityLivingBase player) {
            if (!(player instanceof EntityPlayer))
                return;
            EntityPlayer p = (EntityPlayer) player;
            // The potion is cleared every tick as a fallback for effects that were applied before
            // this item was worn.
            if (p.func_70644_a(PotionGlitched.potion)) {
                p.func_184589_d(PotionGlitched.potion);
            }
            // Rebuilding the buffs on every tick means that partner items added or removed later
            // are picked up without a separate equip event.
            updateBuffs(p);
        }

        private void updateBuffs(EntityPlayer player) {
            IAttributeInstance moveSpeed = player.func_110148_a(SharedMonsterAttributes.field_111263_d);

            // All three tiers are removed before one is added, so two tiers never stack and an
            // unchanged tier is not added twice. The early returns below leave none of them in
            // place.
            removeModifier(moveSpeed, MOVE_SPEED_BASE);
            removeModifier(moveSpeed, MOVE_SPEED_PARTIAL);
            removeModifier(moveSpeed, MOVE_SPEED_FULL);

            // Only applies if a TK700 is equipped
            if (!ItemTK700.hasTK700Equipped(player)) return;
            // Only applies if this AEX 5090 is worn
            if (!isWearing(player, this)) return;

            // One pass over every bauble slot compares the registry name of each stack that passes
            // the func_190926_b test against the two partner items.
            boolean hasMotherboard = false;
            boolean hasRykon = false;
            IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);
            for (int i = 0; i < handler.getSlots(); i++) {
                ItemStack stack = handler.getStackInSlot(i);
                if (!stack.func_190926_b()) {
                    String reg = stack.func_77973_b().getRegistryName().toString();
                    if (reg.equals("teknology:motherboard")) hasMotherboard = true;
                    if (reg.equals("teknology:rykon_59600x")) hasRykon = true;
                }
            }

            // Operation 2 multiplies the final speed by one plus the amount. With both partners
            // the speed is ×1.5, with exactly one (the XOR) it is ×1.25, and with neither it is
            // ×1.15.
            if (hasMotherboard && hasRykon) {
                moveSpeed.func_111121_a(new AttributeModifier(MOVE_SPEED_FULL, "AEX full synergy", 0.5, 2));
            } else if (hasMotherboard ^ hasRykon) {
                moveSpeed.func_111121_a(new AttributeModifier(MOVE_SPEED_PARTIAL, "AEX partial synergy", 0.25, 2));
            } else {
                moveSpeed.func_111121_a(new AttributeModifier(MOVE_SPEED_BASE, "AEX base speed", 0.15, 2));
            }
        }

        /**
         * The item is matched by reference, so any worn stack of this item counts, whichever slot
         * it is in.
         */
        private boolean isWearing(EntityPlayer player, Item item) {
            IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);
            for (int i = 0; i < handler.getSlots(); i++) {
                ItemStack stack = handler.getStackInSlot(i);
                if (!stack.func_190926_b() && stack.func_77973_b() == item) return true;
            }
            return false;
        }

        /**
         * Removal is only attempted when func_111127_a finds a modifier with this id.
         */
        private void removeModifier(IAttributeInstance attr, UUID id) {
            if (attr.func_111127_a(id) != null)
                attr.func_188479_b(id);
        }

        @Override
        public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
            super.func_77624_a(stack, world, tooltip, flag);
            // The § codes set the text colour and style. The percentages shown match the amounts
            // used in updateBuffs.
            tooltip.add("§6[Ability: Overclock §e§lPASSIVE§r§6]");
            tooltip.add("Grants a base §a+15% §7Movement Speed.");
            tooltip.add("Wearing Motherboard or Rykon 5 9600X: Grants §a+25% §7Movement Speed.");
            tooltip.add("Wearing both Motherboard and Rykon 5 9600X: Grants §a+50% §7Movement Speed.");
            tooltip.add("Grants immunity to §aGlitched§7.");
        }

        @SideOnly(Side.CLIENT)
        @Override
        public String func_77653_i(ItemStack stack) {
            String baseName = "AEX 5090";
            TextFormatting[] colors = {
                    TextFormatting.RED, TextFormatting.GOLD, TextFormatting.YELLOW,
                    TextFormatting.GREEN, TextFormatting.AQUA, TextFormatting.BLUE,
                    TextFormatting.LIGHT_PURPLE
            };

            // Speed of color cycle (lower = faster)
            long time = Minecraft.func_71386_F() / 100L;
            int offset = (int) (time % colors.length);

            StringBuilder name = new StringBuilder();
            for (int i = 0; i < baseName.length(); i++) {
                // Adding colors.length keeps the index non-negative, since i - offset can be as
                // low as -6. For example, with offset 2 and i 0 the index is (0-2+7)%7 = 5, which
                // is BLUE, and each later character takes the next colour.
                TextFormatting color = colors[(i - offset + colors.length) % colors.length];
                name.append(color).append(baseName.charAt(i));
            }
            // RESET keeps the last colour from spilling into any text shown after the name.
            name.append(TextFormatting.RESET);
            return name.toString();
        }
    }

    // -------------------------------------------------------------------------
    // Glitched potion immunity
    // -------------------------------------------------------------------------

    @SubscribeEvent
    public void onPotionApplicable(PotionEvent.PotionApplicableEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        // The veto only applies to PotionGlitched, and only when any bauble slot holds this item.
        // Setting DENY stops the effect from being applied, and the handler returns at the first
        // match.
        if (event.getPotionEffect().func_188419_a() == PotionGlitched.potion) {
            IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);
            for (int i = 0; i < handler.getSlots(); i++) {
                ItemStack stack = handler.getStackInSlot(i);
                if (!stack.func_190926_b() && stack.func_77973_b() == block) {
                    event.setResult(Event.Result.DENY);
                    return;
                }
            }
        }
    }

    /**
     * Each tier has a fixed UUID so that updateBuffs can find and remove its own modifier on later
     * calls without touching modifiers from other sources.
     */
    private static final UUID MOVE_SPEED_BASE = UUID.fromString("a5b6c7d0-25ad-4b16-83cf-1aab64a4a15");
    private static final UUID MOVE_SPEED_PARTIAL = UUID.fromString("b6c7d8e0-25ad-4b16-83cf-1aab64a4a16");
    private static final UUID MOVE_SPEED_FULL = UUID.fromString("c7d8e9f0-25ad-4b16-83cf-1aab64a4a17");
}
