/*
 * Defines a custom status effect and a brewable potion type that carries it, both registered under
 * the name rage. initElements queues a supplier for the effect, the holder fields are filled from
 * the registries, and init then registers the potion type, whose constructor reads the effect
 * holder, so the effect must be registered before init runs. While the effect is active,
 * func_111185_a adds three attribute modifiers and func_111187_a removes them again by the same
 * fixed UUIDs. Two client-only methods draw the same icon texture in the inventory and on the HUD.
 */
package net.mcreator.teknology.potion;

import java.util.UUID;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class PotionRage extends ElementsTeknologyMod.ModElement {
	/**
	 * Filled by the registry holder after registration and null until then; the effect and the
	 * type live in separate registries, so sharing the name teknology:rage does not clash.
	 */
	@GameRegistry.ObjectHolder("teknology:rage")
	public static final Potion potion = null;
	@GameRegistry.ObjectHolder("teknology:rage")
	public static final PotionType potionType = null;

	public PotionRage(ElementsTeknologyMod instance) {
		super(instance, 1114);
	}

	@Override
	public void initElements() {
		// Only a supplier is queued here, so the effect is built when the element system drains
		// the list, not when this element is constructed.
		elements.potions.add(() -> new PotionCustom());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Must run after the effect holder is populated; before that the PotionEffect built in the
		// type's constructor would wrap a null potion.
		ForgeRegistries.POTION_TYPES.register(new PotionTypeCustom());
	}

	public static class PotionTypeCustom extends PotionType {
		public PotionTypeCustom() {
			// 3600 ticks is 180 seconds at 20 ticks per second; no amplifier is given, so the
			// effect starts at level one.
			super(new PotionEffect[] { new PotionEffect(PotionRage.potion, 3600) });
			setRegistryName("rage");
		}
	}

public static class PotionCustom extends Potion {
    private final ResourceLocation potionIcon;
    
    /**
     * Fixed UUIDs tie each added modifier to its removal: func_111187_a removes by these same
     * values, so changing one would leave that boost attached after the effect ends.
     */
    private static final UUID DAMAGE_MODIFIER = UUID.fromString("a1e5f4c0-0000-0000-0000-000000000001");
    private static final UUID SPEED_MODIFIER = UUID.fromString("b2d6e5f0-0000-0000-0000-000000000002");
    private static final UUID ATTACK_SPEED_MODIFIER = UUID.fromString("c3f7a6b0-0000-0000-0000-000000000003");

    public PotionCustom() {
        super(false, -65536);

        setRegistryName("rage");
        func_76390_b("effect.rage");

        this.potionIcon = new ResourceLocation("teknology:textures/mob_effect/rage.png");
    }

    @Override
    public boolean func_76403_b() {
        return false;
    }

    public boolean shouldRenderInvText(PotionEffect effect) {
        return true;
    }

    public boolean shouldRenderHUD(PotionEffect effect) {
        return true;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
        // The icon is bound before drawing because the draw call uses whichever texture is
        // currently bound; it is offset 6,7 from the slot origin and drawn only while
        // field_71462_r is non-null.
        if (mc.field_71462_r != null) {  // Using field names from SRG mappings
            mc.func_110434_K().func_110577_a(potionIcon);
            Gui.func_146110_a(x + 6, y + 7, 0, 0, 18, 18, 18, 18);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
        // Unlike the inventory version this draws without any check, offset 3,3 inside the HUD
        // slot, and the alpha argument is not used.
        mc.func_110434_K().func_110577_a(potionIcon);
        Gui.func_146110_a(x + 3, y + 3, 0, 0, 18, 18, 18, 18);
    }

    /**
     * Returns true for every duration and amplifier, ignoring both arguments.
     */
    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        return true;
    }

/**
 * Calls the base first, then for each of three attributes present in the map adds a modifier with
 * operation 1, which scales the base value: with a base of 4.0, an amount of 0.25 gives 4.0 + 4.0
 * × 0.25 = 5.0. An attribute missing from the map is skipped rather than failing.
 */
@Override
public void func_111185_a(EntityLivingBase entity, AbstractAttributeMap attributeMapIn, int amplifier) {
    super.func_111185_a(entity, attributeMapIn, amplifier);
    
    // Increase attack damage by 25%
    if (attributeMapIn.func_111151_a(SharedMonsterAttributes.field_111264_e) != null) {
        AttributeModifier damageMod = new AttributeModifier(DAMAGE_MODIFIER, "Rage damage boost", 0.25, 1); // 1 = percentage
        attributeMapIn.func_111151_a(SharedMonsterAttributes.field_111264_e).func_111121_a(damageMod);
    }
    
    // Increase movement speed by 150%
    if (attributeMapIn.func_111151_a(SharedMonsterAttributes.field_111263_d) != null) {
        // Under operation 1 an amount of 1.5 makes the result base × 2.5, so a base of 0.1 becomes
        // 0.25.
        AttributeModifier speedMod = new AttributeModifier(SPEED_MODIFIER, "Rage speed boost", 1.5, 1); // 1 = percentage
        attributeMapIn.func_111151_a(SharedMonsterAttributes.field_111263_d).func_111121_a(speedMod);
    }
    
    // Increase attack speed by 75%
    if (attributeMapIn.func_111151_a(SharedMonsterAttributes.field_188790_f) != null) {
        AttributeModifier attackSpeedMod = new AttributeModifier(ATTACK_SPEED_MODIFIER, "Rage attack speed boost", 0.75, 1); // 1 = percentage
        attributeMapIn.func_111151_a(SharedMonsterAttributes.field_188790_f).func_111121_a(attackSpeedMod);
    }
}

/**
 * Mirrors the apply method, looking each modifier up by the UUID used when it was added, and only
 * on attributes the map actually has.
 */
@Override
public void func_111187_a(EntityLivingBase entity, AbstractAttributeMap attributeMapIn, int amplifier) {
    super.func_111187_a(entity, attributeMapIn, amplifier);
    
    // Remove attack damage boost
    if (attributeMapIn.func_111151_a(SharedMonsterAttributes.field_111264_e) != null) {
        attributeMapIn.func_111151_a(SharedMonsterAttributes.field_111264_e).func_188479_b(DAMAGE_MODIFIER);
    }
    
    // Remove movement speed boost
    if (attributeMapIn.func_111151_a(SharedMonsterAttributes.field_111263_d) != null) {
        attributeMapIn.func_111151_a(SharedMonsterAttributes.field_111263_d).func_188479_b(SPEED_MODIFIER);
    }
    
    // Remove attack speed boost
    if (attributeMapIn.func_111151_a(SharedMonsterAttributes.field_188790_f) != null) {
        attributeMapIn.func_111151_a(SharedMonsterAttributes.field_188790_f).func_188479_b(ATTACK_SPEED_MODIFIER);
    }
}
}
}
