/*
 * Registers a stationary creature that cannot be damaged and projects a timed shield field, along
 * with its client renderer, glow layer and two-part model. initElements queues the entity entry,
 * and preInit, on the client only, binds EntityCustom to a RenderLiving built on Modelnano_shield
 * with LayerQuantumShieldGlow stacked on top. On the server, each update drains the creature by 1
 * health every 20 ticks and removes it at 1 health or at age 2400. While it lives, it gives nearby
 * animals and players the field_76444_x effect and draws a ring of END_ROD particles. A blue boss
 * bar follows its health ratio for every player it is sent to.
 */
package net.mcreator.teknology.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class EntityQuantumShield extends ElementsTeknologyMod.ModElement {
    /**
     * Network id given to the entity entry in initElements; it must stay distinct from the other
     * ids the mod registers.
     */
    public static final int ENTITYID = 151;
    public static final int ENTITYID_RANGED = 152;

    public EntityQuantumShield(ElementsTeknologyMod instance) {
        // 1465 is handed to the ModElement base unchanged; nothing else in the shown code reads
        // it.
        super(instance, 1465);
    }

    @Override
    public void initElements() {
        // The lambda is stored and built later by the elements holder, so the entry is created
        // only when the mod collects its entities. The tracker arguments are range 64, update
        // interval 3 and velocity updates on.
        elements.entities.add(() -> EntityEntryBuilder.create()
                .entity(EntityCustom.class)
                .id(new ResourceLocation("teknology", "quantum_shield"), ENTITYID)
                .name("quantum_shield")
                .tracker(64, 3, true)
                .build());
    }

    /**
     * Copies every biome the registry's iterator yields into an array in iteration order; an empty
     * registry gives an empty array.
     */
    private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
        Iterator<Biome> itr = in.iterator();
        ArrayList<Biome> ls = new ArrayList<>();
        while (itr.hasNext())
            ls.add(itr.next());
        return ls.toArray(new Biome[ls.size()]);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // The factory runs once per render manager, so one Modelnano_shield and one glow layer are
        // shared by every EntityCustom drawn.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
            RenderLiving<EntityCustom> render = new RenderLiving<EntityCustom>(renderManager, new Modelnano_shield(), 0.5f) {
                @Override
                protected ResourceLocation func_110775_a(EntityCustom entity) {
                    return new ResourceLocation("teknology:textures/entity/nano_shield.png");
                }
            };

            // The layer renders after the base model with the same renderer, so its glow texture
            // is drawn over the main one.
            render.func_177094_a(new LayerQuantumShieldGlow(render)); // Añadimos el layer de brillo
            return render;
        });
    }

    public static class EntityCustom extends EntityCreature {
        /**
         * Server-side bar; players are added and removed in func_184178_b and func_184203_c, and
         * its progress is set on each update.
         */
        private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.BLUE, BossInfo.Overlay.PROGRESS);

        public EntityCustom(World world) {
            super(world);
            // Passes 1.2 and 4.0, a narrow and tall box that matches the model's tall column.
            func_70105_a(1.2f, 4.0f);

            this.field_70728_aV = 0;
            this.field_70178_ae = true;

            this.func_94061_f(false); // Mantiene la IA activa
            func_110163_bv(); // Persistente, no desaparece
        }

        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEFINED;
        }

        protected boolean func_70692_ba() {
            return false;
        }

        protected Item func_146068_u() {
            return null;
        }

        public SoundEvent func_184639_G() {
            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        public SoundEvent func_184601_bQ(DamageSource ds) {
            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        public SoundEvent func_184615_bR() {
            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        protected float func_70599_aP() {
            return 1;
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // Because every hit returns false, health only changes through the timed drain in
            // func_70071_h_.
            return false; // Inmune a todo el daño
        }


        @Override
        public boolean func_184205_a(Entity entityIn, boolean force) {
            return false; // No podra montar vehiculos
        }

        @Override
        protected void func_110147_ax() {
            // The super call must come first so the attributes exist before they are overwritten
            // below.
            super.func_110147_ax();
            // Each attribute is null-checked, so a missing one is skipped rather than throwing.
            // Three are zeroed and the fourth is set to 120.
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(120);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
        }

        @Override
        public boolean func_184222_aU() {
            return false;
        }

        @Override
        public void func_184178_b(EntityPlayerMP player) {
            super.func_184178_b(player);
            bossInfo.func_186760_a(player);
        }

        @Override
        public void func_184203_c(EntityPlayerMP player) {
            super.func_184203_c(player);
            bossInfo.func_186761_b(player);
        }

        @Override
        public void func_70071_h_() {
            super.func_70071_h_();
            // Runs on both sides, before the server check, so the bar's fraction keeps updating.
            // Example: 60 health out of 120 gives 0.5.
            bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());

            // Everything below runs only on the server, which is also what makes the WorldServer
            // cast in spawnEndRodRing hold.
            if (!field_70170_p.field_72995_K) {
                // An age that is a multiple of 20 costs 1 health. If health starts at 120, it
                // reaches 1 at tick 2380, just before the 2400 cap.
                if (field_70173_aa % 20 == 0) {
                    func_70606_j(func_110143_aJ() - 1.0F);
                }

                if (func_110143_aJ() <= 1.0F || field_70173_aa >= 2400) {
                    // The early return stops a removed entity from applying effects or spawning
                    // particles during its last update.
                    func_70106_y();
                    return;
                }

                // The bounding box grown by 16 on every side forms a cube around the entity, not
                // the particle circle. A player 20 blocks away diagonally in x and z can be inside
                // the cube yet outside the ring.
                List<EntityLivingBase> entities = field_70170_p.func_175647_a(
                        EntityLivingBase.class, this.func_174813_aQ().func_186662_g(16),
                        e -> e instanceof EntityAnimal || e instanceof EntityPlayer
                );
                for (EntityLivingBase entity : entities) {
                    // The effect is added only when missing, so an active one runs out its 400
                    // ticks and is reapplied on a later update. The level stays at amplifier 2
                    // without being refreshed every tick.
                    if (!entity.func_70644_a(MobEffects.field_76444_x)) {
                        entity.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 400, 2, false, false));
                    }
                }

                // Called every server update, not every 20 ticks, so the ring is redrawn
                // continuously.
                spawnEndRodRing();
            }
        }

        private void spawnEndRodRing() {
            // Example: 176 points on a circle of radius 16 span about 100.5 blocks of
            // circumference, which leaves roughly 0.57 blocks between particles.
            int points = 176; // N Particles
            double radius = 16.0D; // 16 bloques (32x32)
            WorldServer worldServer = (WorldServer) field_70170_p;

            for (int i = 0; i < points; i++) {
                // Example: i = 44 gives angle π/2, so dx equals the entity's x and dz is 16 blocks
                // out along z.
                double angle = 2 * Math.PI * i / points;
                double dx = this.field_70165_t + radius * Math.cos(angle);
                double dy = this.field_70163_u + 0.1; // Slight offset
                double dz = this.field_70161_v + radius * Math.sin(angle);

                // Raytrace to check for blocks
                RayTraceResult result = field_70170_p.func_72933_a(
                        new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v),
                        new Vec3d(dx, dy, dz)
                );

                // If block detected, adjust position
                if (result != null && result.field_72313_a == RayTraceResult.Type.BLOCK) {
                    // Moving the point to the hit position keeps the particle on the near face of
                    // a wall. The 0.1 lift stops it from sitting inside the block surface.
                    dx = result.field_72307_f.field_72450_a;
                    dy = result.field_72307_f.field_72448_b + 0.1;
                    dz = result.field_72307_f.field_72449_c;
                }

                // The arguments are one particle with zero spread and zero speed, so each lands
                // exactly on its computed point.
                worldServer.func_180505_a(
                        EnumParticleTypes.END_ROD,
                        false,
                        dx, dy, dz,
                        1, 0.0D, 0.0D, 0.0D, 0.0D
                );
            }
        }
    }

    @SideOnly(Side.CLIENT)
    public static class LayerQuantumShieldGlow implements LayerRenderer<EntityCustom> {
        /**
         * The renderer that owns this layer, used both to bind the glow texture and to reach its
         * main model.
         */
        private final RenderLiving<EntityCustom> renderer;

        public LayerQuantumShieldGlow(RenderLiving<EntityCustom> renderer) {
            this.renderer = renderer;
        }

        @Override
        public void func_177141_a(EntityCustom entity, float limbSwing, float limbSwingAmount,
                                  float partialTicks, float ageInTicks, float netHeadYaw,
                                  float headPitch, float scale) {
            // The texture must be bound before the model renders below, because the model draws
            // with whatever texture is current.
            this.renderer.func_110776_a(new ResourceLocation("teknology:textures/entity/nano_shield_glow.png"));
            GlStateManager.func_179147_l();
            GlStateManager.func_179118_c(); // Deshabilita alpha test
            // ONE/ONE blending adds the glow's color to what is already drawn, so dark texels add
            // nothing and bright ones brighten.
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
            // The depth mask is turned off while the entity is invisible, so the glow does not
            // block what is behind it.
            GlStateManager.func_179132_a(!entity.func_82150_aj());

            // Brillo maximo (240, 240)
            int i = 15728880; // 0xF0 | (0xF0 << 16)
            // Example: 15728880 % 65536 = 240 and 15728880 / 65536 = 240, because 240 × 65536 +
            // 240 = 15728880. These are the two lightmap coordinates passed on.
            int j = i % 65536;
            int k = i / 65536;
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, j, k);

            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            // Reuses the renderer's main model, so the glow follows the same geometry and the same
            // spin as the base pass.
            this.renderer.func_177087_b().func_78088_a(entity, limbSwing, limbSwingAmount,
                    ageInTicks, netHeadYaw, headPitch, scale);

            // Restaurar estado
            GlStateManager.func_179132_a(true);
            // These calls undo the blending and alpha changes made above; without them, later
            // renders would inherit additive blending.
            GlStateManager.func_179084_k();
            GlStateManager.func_179141_d();
        }

        @Override
        public boolean func_177142_b() {
            // Returning false is the value the render code reads from this layer; nothing else
            // here uses it.
            return false;
        }
    }

    public static class Modelnano_shield extends ModelBase {
        /**
         * A flat 48×18 plane with zero depth, turned about its own pivot well above the base.
         */
        private final ModelRenderer spinningthing;
        private final ModelRenderer base;

        public Modelnano_shield() {
            // The atlas is 128×128, which the texture offsets of every box below must fit within.
            field_78090_t = 128;
            field_78089_u = 128;

            spinningthing = new ModelRenderer(this);
            spinningthing.func_78793_a(0.0F, -37.0F, -0.5F);
            spinningthing.field_78804_l.add(new ModelBox(spinningthing, 0, 0, -24.0F, -9.0F, 0.0F, 48, 18, 0, 0.0F, false));

            base = new ModelRenderer(this);
            base.func_78793_a(0.0F, -5.375F, 0.0F);
            base.field_78804_l.add(new ModelBox(base, 0, 36, -6.0F, 17.375F, -6.0F, 12, 10, 12, 0.0F, false));
            base.field_78804_l.add(new ModelBox(base, 0, 18, -8.0F, 27.375F, -8.0F, 16, 2, 16, 0.0F, false));
            // The boxes with 0.25 inflation sit over parts of the thicker boxes, forming raised
            // bands around the column.
            base.field_78804_l.add(new ModelBox(base, 0, 58, -6.0F, 18.375F, -6.0F, 12, 2, 12, 0.25F, false));
            base.field_78804_l.add(new ModelBox(base, 64, 18, -6.0F, 23.375F, -6.0F, 12, 1, 12, 0.25F, false));
            base.field_78804_l.add(new ModelBox(base, 48, 64, -6.0F, 26.375F, -6.0F, 12, 1, 12, 0.25F, false));
            base.field_78804_l.add(new ModelBox(base, 48, 36, -5.0F, -0.625F, -5.0F, 10, 18, 10, 0.0F, false));
            base.field_78804_l.add(new ModelBox(base, 32, 77, -5.0F, 14.375F, -5.0F, 10, 2, 10, 0.25F, false));
            base.field_78804_l.add(new ModelBox(base, 72, 77, -5.0F, 11.375F, -5.0F, 10, 1, 10, 0.25F, false));
            base.field_78804_l.add(new ModelBox(base, 0, 72, -4.0F, -18.625F, -4.0F, 8, 18, 8, 0.0F, false));
            base.field_78804_l.add(new ModelBox(base, 88, 31, -3.0F, -36.625F, -3.0F, 6, 18, 6, 0.0F, false));
            base.field_78804_l.add(new ModelBox(base, 32, 89, -3.0F, -21.625F, -3.0F, 6, 2, 6, 0.25F, false));
            base.field_78804_l.add(new ModelBox(base, 96, 0, -3.0F, -35.625F, -3.0F, 6, 2, 6, 0.25F, false));
            base.field_78804_l.add(new ModelBox(base, 96, 8, -3.0F, -24.625F, -3.0F, 6, 1, 6, 0.25F, false));
            base.field_78804_l.add(new ModelBox(base, 96, 64, -3.0F, -31.625F, -3.0F, 6, 1, 6, 0.25F, false));
            base.field_78804_l.add(new ModelBox(base, 72, 88, -4.0F, -3.625F, -4.0F, 8, 2, 8, 0.25F, false));
            base.field_78804_l.add(new ModelBox(base, 88, 55, -4.0F, -6.625F, -4.0F, 8, 1, 8, 0.25F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                                 float netHeadYaw, float headPitch, float scale) {
            // Renderizar la parte girada
            spinningthing.field_78796_g = (entity.field_70173_aa * 0.1f) + (ageInTicks * 0.1f);
            spinningthing.func_78785_a(scale);

            // Renderizar la base sin rotacion
            base.field_78795_f = 0;
            // The rotations are reset each frame because the model instance is shared by every
            // EntityCustom. This keeps values set elsewhere from carrying over to the base.
            base.field_78796_g = 0;
            base.field_78808_h = 0;
            base.func_78785_a(scale);
        }

        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
            // Only defers to the parent; the spin is set in func_78088_a instead.
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        }
    }
}
