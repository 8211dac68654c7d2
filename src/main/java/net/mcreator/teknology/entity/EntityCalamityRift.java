/*
 * Defines a "calamity_rift" creature together with its registration, its renderer and a flat
 * one-quad model. On the server, each tick the rift takes one Teknium item lying next to it and
 * schedules a Calamity Crystal drop 20 ticks later. That drop sets its hit and pulse timers and
 * sends a status byte so clients set the same timers. The renderer reads openTicks, hitTicks,
 * dropPulseTicks and the health fraction to scale, shake, tint and roll the model. It then draws
 * the model once more as six additive layers. Only a Reality Ripper Dagger held in the attacker's
 * main hand lets damage through.
 */
package net.mcreator.teknology.entity;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemCalamityCrystal;
import net.mcreator.teknology.item.ItemRealityRipperDagger;
import net.mcreator.teknology.item.ItemTeknium;
import net.mcreator.teknology.util.SimpleScheduler;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;

@ElementsTeknologyMod.ModElement.Tag
public class EntityCalamityRift extends ElementsTeknologyMod.ModElement {
    /**
     * Numeric network id passed to the entity entry; it must be unique among this mod's entities.
     */
    public static final int ENTITYID = 168;

    public EntityCalamityRift(ElementsTeknologyMod instance) {
        super(instance, 1555);
    }

    @Override
    public void initElements() {
        // The entry is built lazily through a supplier. tracker(64, 3, true) gives a 64-block
        // tracking range, updates every 3 ticks and velocity updates.
        elements.entities.add(() -> EntityEntryBuilder.create()
                .entity(EntityCustom.class)
                .id(new ResourceLocation("teknology", "calamity_rift"), ENTITYID)
                .name("calamity_rift")
                .tracker(64, 3, true)
                .build()
        );
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Client-only, so the renderer and model classes are never referenced on a dedicated
        // server.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, RenderCustom::new);
    }

    public static class RenderCustom extends RenderLiving<EntityCustom> {
        private static final ResourceLocation TEX =
                new ResourceLocation("teknology:textures/calamity_rift.png");

        public RenderCustom(RenderManager manager) {
            super(manager, new Modelcalamity_rift(), 0f);
        }

        @Override
        protected ResourceLocation func_110775_a(EntityCustom entity) {
            return TEX;
        }

        /**
         * Cubic ease-out that rises fast and settles slowly; for example x = 0.5 gives 1 - 0.125 =
         * 0.875.
         */
        private float easeOut(float x) {
            return 1f - (float)Math.pow(1f - x, 3);
        }

        @Override
        public void func_76986_a(EntityCustom entity, double x, double y, double z, float yaw, float partialTicks) {

            // Age plus partialTicks keeps every sine-driven motion smooth between ticks.
            float t = entity.field_70173_aa + partialTicks;

            // Ramps 0 to 1 over 20 ticks, matching the openTicks cap in the entity tick; for
            // example openTicks 10 gives 0.5, eased to 0.875.
            float open = Math.min(1f, (entity.openTicks + partialTicks) / 20f);
            open = easeOut(open);

            // Instability is 0 at full health and approaches 1 near death; for example 144 of 288
            // health gives 0.5.
            float healthFrac = entity.func_110143_aJ() / entity.func_110138_aP();
            float instability = 1f - healthFrac;

            float pulse = 1f + (float)Math.sin(t * 0.10f) * 0.03f;
            // At full health the amplitude is 0, so warp stays exactly 1; lower health makes it
            // both larger and faster.
            float warp = 1f + (float)Math.sin(t * (0.20f + instability * 0.5f))
                    * (0.05f * instability);

            // Equals 1 on the tick a crystal drops (15/15) and falls to 0 over 15 ticks, giving
            // pulseBoost from 1.6 down to 1.
            float dropPulse = entity.dropPulseTicks > 0
                    ? entity.dropPulseTicks / 15f
                    : 0f;

            float pulseBoost = 1f + dropPulse * 0.6f;

            // The 0.1 term keeps the rift visible while closed; fully open at full health the
            // scale is about 1.1 times the small pulse.
            float baseScale = (0.1f + open) * pulse * warp * pulseBoost;

            float jitterBase = 0.02f * instability;
            // hitTicks counts down, so partialTicks is subtracted; for example hitTicks 3 at
            // partial 0.5 gives 2.5/6 ≈ 0.42 and hit jitter ≈ 0.10.
            float hitTime = entity.hitTicks - partialTicks;
            float hitFrac = Math.max(0f, hitTime / 6f);
            float hitJitter = hitFrac * 0.25f;
            float totalJitter = jitterBase + hitJitter;

            // Outer matrix push; it is matched by the final pop at the end of this method.
            GlStateManager.func_179094_E();

            // Each axis uses a different frequency, so the shake traces a wobble instead of a
            // straight line; the drawing is lifted 2.25 above the entity position.
            GlStateManager.func_179137_b(
                    x + Math.sin(t * 0.5f) * totalJitter,
                    y + 2.25 + Math.cos(t * 0.4f) * totalJitter,
                    z + Math.sin(t * 0.3f) * totalJitter
            );

            // Turns the quad by the render manager's view yaw and pitch so the flat model always
            // faces the camera.
            GlStateManager.func_179114_b(-field_76990_c.field_78735_i, 0f, 1f, 0f);
            GlStateManager.func_179114_b(field_76990_c.field_78732_j, 1f, 0f, 0f);

            // Roll sways with instability and adds up to 45 degrees while a hit is fresh.
            GlStateManager.func_179114_b(
                    (float)Math.sin(t * 0.3f) * 15f * instability + hitFrac * 45f,
                    0f, 0f, 1f
            );

            // Lighting off, blending on and depth writes off, so translucent layers do not hide
            // one another; all three are restored near the end.
            GlStateManager.func_179140_f();
            GlStateManager.func_179147_l();
            GlStateManager.func_179132_a(false);

            // full brightness on the lightmap texture unit
            int i = 15728880;
            // The packed value is split into low and high halves by % and / 65536, which become
            // the two lightmap texture coordinates.
            GL13.glMultiTexCoord2f(
                    GL13.GL_TEXTURE1,
                    (float)(i % 65536),
                    (float)(i / 65536)
            );

            this.func_110776_a(TEX);

            boolean invert = entity.hitTicks > 0;

            if (invert) {
                // While hit, this blend inverts the colours behind the rift instead of drawing it
                // normally.
                GL11.glBlendFunc(GL11.GL_ONE_MINUS_DST_COLOR, GL11.GL_ONE_MINUS_SRC_COLOR);
            } else {
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            }

            float r = invert ? 1.5f : 1.25f;
            float g = invert ? 1.5f : 1.25f;
            float b = invert ? 1.5f : 1.4f;

            GlStateManager.func_179094_E();
            // Height stretches by up to 20% as instability rises.
            GlStateManager.func_179152_a(baseScale,
                    baseScale * (1f + instability * 0.2f),
                    baseScale);

            // Alpha follows the eased opening, so the rift fades in over its first 20 ticks.
            GlStateManager.func_179131_c(r, g, b, 0.9f * open);

            this.field_77045_g.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625f);

            GlStateManager.func_179121_F();

            // Additive blending makes the six outer layers brighten whatever is behind them,
            // producing a glow.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

            // Each layer is slightly larger: p = 0 gives 1.02 and p = 5 gives 1.22 times
            // baseScale.
            for (int p = 0; p < 6; p++) {

                GlStateManager.func_179094_E();

                float scale = (1.02f + p * 0.04f)
                        * baseScale
                        * (1f + instability * 0.1f);

                GlStateManager.func_179152_a(scale,
                        scale * (1f + instability * 0.15f),
                        scale);

                // Outer layers drift further; p = 5, fully open and at full health gives 0.008 × 6
                // = 0.048.
                float drift = 0.008f * (p + 1) * open
                        * (1f + instability + hitFrac);

                GlStateManager.func_179137_b(
                        Math.sin(t * (0.06f + instability * 0.1f) + p) * drift,
                        Math.cos(t * (0.06f + instability * 0.1f) + p) * drift,
                        0
                );

                // The texture matrix is pushed here and popped below, so the UV offset affects
                // only this layer; the mode is switched back to modelview before any more
                // modelview changes.
                GL11.glMatrixMode(GL11.GL_TEXTURE);
                GL11.glPushMatrix();

                float texDrift = 0.02f * open
                        * (1f + instability + hitFrac);

                GL11.glTranslatef(
                        (float)Math.sin(t * 0.03f + p) * texDrift,
                        (float)Math.cos(t * 0.03f + p) * texDrift,
                        0f
                );

                GL11.glMatrixMode(GL11.GL_MODELVIEW);

                float cr = invert ? 1.5f : 1.0f;
                // Green rises from 0.6 to 0.75 across the layers when not inverted.
                float cg = invert ? 1.5f : (0.6f + p * 0.03f);
                float cb = invert ? 1.5f : 1.0f;

                // Layer alpha runs from 0.16 to 0.26, also scaled by the opening.
                float ca = (0.16f + p * 0.02f) * open;

                GlStateManager.func_179131_c(cr, cg, cb, ca);

                this.field_77045_g.func_78088_a(entity, 0f, 0f, 0f, 0f, 0f, 0.0625f);

                GL11.glMatrixMode(GL11.GL_TEXTURE);
                GL11.glPopMatrix();
                GL11.glMatrixMode(GL11.GL_MODELVIEW);

                GlStateManager.func_179121_F();
            }

            // Restores the usual alpha blend before the shared state is switched back.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

            GlStateManager.func_179132_a(true);
            GlStateManager.func_179084_k();
            GlStateManager.func_179145_e();

            GlStateManager.func_179121_F();
        }
    }

/**
 * The timers are public so the renderer can read them; they advance in the tick on both server and
 * client.
 */
public static class EntityCustom extends EntityCreature {

    public int openTicks   = 0;
    public int hitTicks    = 0;
    public int dropPulseTicks = 0;

    public EntityCustom(World world) {
        super(world);

        // 2 wide and 4 tall; fire immunity and persistence are set in the constructor.
        this.func_70105_a(2.0F, 4.0F);
        this.field_70178_ae = true;
        this.func_110163_bv();
    }

    @Override
    public void func_70071_h_() {
        // Counters change after the base tick on both sides, so client animation runs without
        // extra packets.
        super.func_70071_h_();

        if (openTicks < 20)       openTicks++;
        if (hitTicks > 0)         hitTicks--;
        if (dropPulseTicks > 0)   dropPulseTicks--;

        // Only the server consumes items and schedules rewards.
        if (!field_70170_p.field_72995_K) {
            // Searches items within the rift's bounding box grown by 1 block on every side.
            List<EntityItem> items = field_70170_p.func_72872_a(
                    EntityItem.class, this.func_174813_aQ().func_186662_g(1.0D));

            // consume one Tekonium item per tick and drop a Calamity Crystal after a delay
            for (EntityItem itemEntity : items) {

                ItemStack stack = itemEntity.func_92059_d();
                if (stack.func_190926_b())                                continue;
                if (stack.func_77973_b() != ItemTeknium.block)          continue;

                // Takes one item from the stack and removes the item entity once the stack is
                // empty.
                stack.func_190918_g(1);
                if (stack.func_190926_b()) itemEntity.func_70106_y();

                // Position and references are copied into finals for the lambda, so the crystal
                // appears where the rift stood when the item was taken.
                final double sx = this.field_70165_t;
                final double sy = this.field_70163_u + 1.0;
                final double sz = this.field_70161_v;
                final World worldRef = this.field_70170_p;
                final EntityCustom self = this;

                // The delayed task checks again that it is on the server and that the rift is
                // still alive, so a rift destroyed within those 20 ticks drops nothing.
                SimpleScheduler.schedule(20, () -> {
                    if (!worldRef.field_72995_K && self.func_70089_S()) {

                        EntityItem reward = new EntityItem(
                                worldRef,
                                sx, sy, sz,
                                new ItemStack(ItemCalamityCrystal.block)
                        );

                        // Short pickup delay before the crystal can be collected.
                        reward.func_174867_a(10);
                        worldRef.func_72838_d(reward);
                // Sets the timers on the server copy; the status byte sent next makes each client
                // set the same values through the status handler.
                self.hitTicks = 6;
        
                self.dropPulseTicks = 15;
                worldRef.func_72960_a(self, DROP_EFFECT_STATE);

                // The sound is looked up by name; when no sound is registered under that name it
                // is null and the drop stays silent.
                SoundEvent sound = SoundEvent.field_187505_a.func_82594_a(
                        new ResourceLocation("teknology", "calamity_rift_offering"));
                if (sound != null) {
                    worldRef.func_184148_a(null, sx, sy, sz, sound,
                            SoundCategory.HOSTILE, 1.0F, 1.0F);
                }
            }
            });
                // Stops after the first matching stack, so at most one item is consumed per tick.
                break;
            }
        }
    }

    /**
     * With no AI tasks registered, the rift never acts on its own.
     */
    @Override protected void func_184651_r() {}

    /**
     * Status byte sent from the server on a crystal drop; the client handler below must check the
     * same value.
     */
    private static final byte DROP_EFFECT_STATE = (byte) 120;

    @SideOnly(Side.CLIENT)
    @Override
    public void func_70103_a(byte id) {
        // Other ids go to the superclass so standard status effects still play.
        if (id == DROP_EFFECT_STATE) {
            hitTicks = 6;
            dropPulseTicks = 15;
        } else {
            super.func_70103_a(id);
        }
    }

    @Override public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }
    /**
     * It can be targeted and hit but cannot be pushed, and it never despawns.
     */
    @Override public boolean func_70067_L()                 { return true;  }
    @Override public boolean func_70104_M()                 { return false; }
    @Override protected boolean func_70692_ba()             { return false; }

    /**
     * Sources without a living true source, and attackers holding anything else, fall through to
     * false, so no damage is taken.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {

        // only the Reality Ripper Dagger can damage the rift
        if (source.func_76346_g() instanceof EntityLivingBase) {

            EntityLivingBase attacker = (EntityLivingBase) source.func_76346_g();
            ItemStack held = attacker.func_184614_ca();

            if (!held.func_190926_b() &&
                    held.func_77973_b() == ItemRealityRipperDagger.block) {

                hitTicks = 6; 
                return super.func_70097_a(source, amount);
            }
        }

      
        return false;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // 288 max health, which is also the denominator of the renderer's instability; movement
        // speed 0 and knockback resistance 999.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(288D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(999D);
    }
}
      
    /**
     * A single flat 64×64 plane on a 128×128 texture.
     */
    public static class Modelcalamity_rift extends ModelBase {

        private final ModelRenderer calamity_rift;

        public Modelcalamity_rift() {
            field_78090_t = 128;
            field_78089_u = 128;
            calamity_rift = new ModelRenderer(this);
            calamity_rift.func_78793_a(0.0F, 0.0F, 0.0F);
            // Spans -32 to 32 on x and y with zero depth, centred on its pivot.
            calamity_rift.field_78804_l.add(new ModelBox(calamity_rift, 0, 0, -32.0F, -32.0F, 0.0F, 64, 64, 0, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            // f5 is the scale passed by the renderer, 0.0625 in both render passes.
            calamity_rift.func_78785_a(f5);
        }
   
    
}
}
