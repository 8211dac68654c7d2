/*
 * Registers a hostile biped mob with the mod's element system and defines its entity logic, client
 * renderer, glow layer and model. initElements queues an entity entry, init adds spawns in
 * End-tagged biomes, and preInit (client only) installs a renderer that combines the
 * errnulltexture model with an armour layer and the glow layer. The one state shared across these
 * classes is the synced gifted flag, which is saved to and loaded from NBT. Both the base texture
 * and the glow texture switch on that flag. The model quantises limb swing and adds random
 * twitches each time its angles are set.
 */
package net.mcreator.teknology.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.client.particle.ParticleErrMissing;
import net.mcreator.teknology.item.ItemFofFracture;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class EntityErrNullTexture extends ElementsTeknologyMod.ModElement {
    /**
     * Numeric id passed with the resource location when the entry is built, so it must not clash
     * with ids of the mod's other entities.
     */
    public static final int ENTITYID = 121;
    public static final int ENTITYID_RANGED = 122;

    public EntityErrNullTexture(ElementsTeknologyMod instance) {
        super(instance, 820);
    }

    @Override
    public void initElements() {
        // A supplier is queued rather than a built entry. The chain sets the registry name and id,
        // tracks the mob at range 64 with updates every 3 ticks and velocity updates on, and gives
        // the spawn egg magenta and black colours.
        elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
                .id(new ResourceLocation("teknology", "err_null_texture"), ENTITYID).name("err_null_texture")
                .tracker(64, 3, true).egg(0xFF00FF, 0x000000).build());
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // Spawn only in the End.
        Biome[] endBiomes = BiomeDictionary.getBiomes(BiomeDictionary.Type.END).toArray(new Biome[0]);
        // Spawn weight 1 in groups of 1 to 4. If no biome carries the END tag, the array is empty
        // and no spawn entry is added anywhere.
        EntityRegistry.addSpawn(EntityCustom.class, 1, 1, 4, EnumCreatureType.MONSTER, endBiomes);
    }

    /**
     * Walks the registry's iterator and copies every biome, in iteration order, into a new array.
     */
    private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
        Iterator<Biome> itr = in.iterator();
        ArrayList<Biome> ls = new ArrayList();
        while (itr.hasNext())
            ls.add(itr.next());
        return ls.toArray(new Biome[0]);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // The factory builds one renderer per render manager. The armour layer is added before the
        // glow layer, so the glow is drawn over any armour.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
            renderManager -> {
                RenderBiped<EntityCustom> customRender = new RenderBiped<EntityCustom>(renderManager, new errnulltexture(),
                    0.5f) {
                    @Override
                    protected ResourceLocation func_110775_a(EntityCustom entity) {
                        // The texture is chosen on every render from the synced flag, so the skin
                        // changes as soon as the client sees the flag change.
                        return entity.isGifted() ?
                            new ResourceLocation("teknology:textures/entity/notexturefound_272.png") :
                            new ResourceLocation("teknology:textures/entity/notexturefound.png");
                    }
                };
                customRender.func_177094_a(new LayerBipedArmor(customRender) {
                    @Override
                    protected void func_177177_a() {
                        // Armour models associated with this entity
                        field_177189_c = new errnulltexture();
                        field_177186_d = new errnulltexture();
                    }
                });
                customRender.func_177094_a(new LayerErrNullTextureGlow(customRender));
                return customRender;
            });
    }

    /**
     * Hostile mob with one synced boolean, immunity to fall damage, retaliation shared with nearby
     * mobs of its kind, and client-side particles.
     */
    public static class EntityCustom extends EntityMob {
        /**
         * The key is created against EntityCustom.class, so its index comes after the parent
         * classes' keys. It carries the gifted flag to clients, where the renderer and glow layer
         * read it.
         */
        private static final DataParameter<Boolean> GIFTED = EntityDataManager
                .func_187226_a(EntityCustom.class, DataSerializers.field_187198_h);
        private static final String TAG_GIFTED = "gifted";

        public EntityCustom(World world) {
            super(world);
            func_70105_a(0.6f, 1.8f); // The width and height of our mob
            field_70728_aV = 0; // How much xp we drop when killed by a player
            field_70178_ae = false;
            func_94061_f(false);
        }

        @Override
        protected void func_70088_a() {
            super.func_70088_a();
            // The key must be registered here, with a default of false, before isGifted or
            // setGifted are first used; reading a key that was never registered throws.
            field_70180_af.func_187214_a(GIFTED, false);
        }

        public boolean isGifted() {
            // The cast unboxes the stored value, which cannot be null because the key was
            // registered with false.
            return (Boolean) field_70180_af.func_187225_a(GIFTED);
        }

        public void setGifted(boolean value) {
            field_70180_af.func_187227_b(GIFTED, value);
        }

        @Override
        public void func_70014_b(NBTTagCompound compound) {
            super.func_70014_b(compound);
            compound.func_74757_a(TAG_GIFTED, isGifted());
        }

        @Override
        public void func_70037_a(NBTTagCompound compound) {
            super.func_70037_a(compound);
            // A save compound without the "gifted" key reads as false, so such a mob loads as not
            // gifted.
            setGifted(compound.func_74767_n(TAG_GIFTED));
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // Lower numbers are higher priority. Melee attack runs at 1.2 times base speed and
            // comes before wandering, looking and swimming.
            field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2d, false) {
                @Override
                protected double func_179512_a(EntityLivingBase entity) {
                    // Squared reach is this mob's width squared plus the target's width. With
                    // width 0.6 and a target 0.6 wide that is 0.36 + 0.6 = 0.96, so it hits within
                    // about 0.98 blocks.
                    return (double) (field_75441_b.field_70130_N * field_75441_b.field_70130_N + entity.field_70130_N);
                }
            });
            field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0d));
            field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
            field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
            // Revenge targeting runs on its own target list. When it starts, it also spreads this
            // mob's attacker to others of its kind nearby.
            field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true, new Class[0]) {
                @Override
                public void func_75249_e() {
                    super.func_75249_e();
                    // The box is grown by 20 in each direction on every axis, giving about 40.6
                    // blocks across. The list includes this mob itself.
                    List<EntityCustom> allies = field_75299_d.field_70170_p.func_72872_a(EntityCustom.class,
                            field_75299_d.func_174813_aQ().func_186662_g(20.0d));
                    for (EntityCustom ally : allies) {
                        // Only allies with no current target are redirected; those already
                        // fighting keep their target.
                        if (ally.func_70638_az() == null) {
                            ally.func_70624_b(field_75299_d.func_70643_av());
                        }
                    }
                }
            });
        }

        @Override
        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEFINED;
        }

        @Override
        protected Item func_146068_u() {
            // Builds a stack only to read its item back, so the stack size has no effect on the
            // drop.
            return new ItemStack(ItemFofFracture.block, (int) (1)).func_77973_b();
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return null; // No hurt sound
        }

        @Override
        public SoundEvent func_184615_bR() {
            return null; // No death sound
        }

        @Override
        protected float func_70599_aP() {
            return 1.0f;
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // An identity compare is enough here because the fall source is a single shared
            // instance. Any other damage type goes through the normal handling.
            if (source == DamageSource.field_76379_h) {
                return false; // No fall damage
            }
            return super.func_70097_a(source, amount);
        }

        @Override
        protected void func_180429_a(BlockPos pos, Block blockIn) {
            // Played on every step at volume 0.15 and pitch 1. The sound is looked up in the
            // registry by its id each time.
            func_184185_a((SoundEvent) SoundEvent.field_187505_a
                    .func_82594_a(new ResourceLocation("teknology", "generic.glitchy.footstep")), 0.15f, 1f);
        }

        public SoundEvent func_184639_G() {
            // Looked up by id in the sound registry on each call, like the footstep sound.
            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology", "generic.glitchy.breath")); // The breathing sound
        }

        @Override
        public void func_70071_h_() {
            super.func_70071_h_();

            // Update particles
            if (field_70170_p.field_72995_K) {
                double x = field_70165_t;
                double y = field_70163_u + 0.2;
                double z = field_70161_v;
                // Offsets lie in [-0.1, 0.1). For example, nextDouble 0.8 gives (0.8 - 0.5) * 0.2
                // = 0.06 blocks.
                double offsetX = (field_70146_Z.nextDouble() - 0.5) * 0.2;
                double offsetZ = (field_70146_Z.nextDouble() - 0.5) * 0.2;
                Minecraft.func_71410_x().field_71452_i.func_78873_a(new ParticleErrMissing(field_70170_p, x + offsetX, y, z + offsetZ, 0, 0, 0));
            }
        }

        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            // Each base value is set only if the attribute is registered on this entity.
            // Attributes that are missing are skipped rather than created.
            if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
                func_110148_a(SharedMonsterAttributes.field_188791_g)
                        .func_111128_a(0D); // Armor
            }
            if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
                func_110148_a(SharedMonsterAttributes.field_111263_d)
                        .func_111128_a(0.375D); // Movement speed
            }
            if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
                func_110148_a(SharedMonsterAttributes.field_111267_a)
                        .func_111128_a(20D); //Max Health
            }
            if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
                func_110148_a(SharedMonsterAttributes.field_111264_e)
                        .func_111128_a(5D); // Damage/Melee Attack Strength

            }
        }
    }

    @SideOnly(Side.CLIENT)
    public static class LayerErrNullTextureGlow implements LayerRenderer<EntityCustom> {
        private final RenderBiped<EntityCustom> renderer;

        public LayerErrNullTextureGlow(RenderBiped<EntityCustom> renderer) {
            this.renderer = renderer;
        }

        @Override
        public void func_177141_a(EntityCustom entity, float limbSwing, float limbSwingAmount, float partialTicks,
                                  float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            // Set the texture for the glow layer
            ResourceLocation glowTexture = entity.isGifted() ?
                new ResourceLocation("teknology:textures/entity/notexturefound_272_glow.png") :
                new ResourceLocation("teknology:textures/entity/notexturefound_glow.png");
            renderer.func_110776_a(glowTexture);

            // Enable blending for the glow effect
            GlStateManager.func_179147_l();
            GlStateManager.func_179118_c();
            // ONE, ONE blending adds the layer's colour onto what is already drawn, so black
            // texels in the glow texture leave the base skin unchanged.
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
            // Depth writes are turned off while the mob is invisible and kept on otherwise.
            GlStateManager.func_179132_a(!entity.func_82150_aj());

            // Set max brightness for the glow
            int i = 15728880;
            // 15728880 = 240 * 65536 + 240, so j = 240 and k = 240. These are the two lightmap
            // coordinates set next, at full brightness.
            int j = i % 65536;
            int k = i / 65536;
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) j, (float) k);

            // Reset color to white for the glow layer
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

            // Render the model with the same parameters as the main model
            renderer.func_177087_b().func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

            // Restore GL state
            GlStateManager.func_179132_a(true);
            // Turns blending off and re-enables the alpha test, undoing the two changes made at
            // the top of this method.
            GlStateManager.func_179084_k();
            GlStateManager.func_179141_d();
        }

        @Override
        public boolean func_177142_b() {
            return false;
        }
    }

    /**
     * Six-part biped model on a 64 by 64 texture. It draws its own parts instead of the parent's,
     * which still exist but are never rendered here.
     */
    public static class errnulltexture extends ModelBiped {
        private final ModelRenderer Head;
        private final ModelRenderer Body;
        private final ModelRenderer RightArm;
        private final ModelRenderer LeftArm;
        private final ModelRenderer RightLeg;
        private final ModelRenderer LeftLeg;

        public errnulltexture() {
            // No size inflation and a 64 by 64 texture. The explicit width and height assignments
            // below set the same 64 by 64 again.
            super(0.0f, 0.0f, 64, 64);
            this.field_78090_t = 64;
            this.field_78089_u = 64;

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 0.0F, 0.0F);
            // Texture offset (0,0), corner at (-4,-8,-4) and an 8x8x8 size place the head cube
            // entirely above its pivot.
            Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 0.0F, 0.0F);
            Body.field_78804_l.add(new ModelBox(Body, 0, 32, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));

            RightArm = new ModelRenderer(this);
            // Arm pivots sit 5 units either side of centre and 2 down, so the arms rotate about
            // the shoulder.
            RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
            RightArm.field_78804_l.add(new ModelBox(RightArm, 32, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

            LeftArm = new ModelRenderer(this);
            LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
            LeftArm.field_78804_l.add(new ModelBox(LeftArm, 40, 32, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

            RightLeg = new ModelRenderer(this);
            // Leg pivots sit 12 units below the origin at x = ±1.9, where the 12-tall body box
            // ends.
            RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
            RightLeg.field_78804_l.add(new ModelBox(RightLeg, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

            LeftLeg = new ModelRenderer(this);
            LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
            LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 32, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            // No angles are set in this method. The parts keep the angles from the last update,
            // which is how the glow layer's second draw matches the pose of the main pass.
            Head.func_78785_a(scale);
            Body.func_78785_a(scale);
            RightArm.func_78785_a(scale);
            LeftArm.func_78785_a(scale);
            RightLeg.func_78785_a(scale);
            LeftLeg.func_78785_a(scale);
        }

        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
            // Head rotation
            Head.field_78796_g = netHeadYaw * 0.017453292F;
            Head.field_78795_f = headPitch * 0.017453292F;

            // Stepped animation: limb swing is quantised to whole steps
            int stepSize = 2;
            // The cast truncates toward zero. For example, 5.3 / 2 = 2.65 becomes 2, giving 4,
            // while -3 / 2 = -1.5 becomes -1, giving -2. The phase therefore advances in jumps of
            // 2.
            float stepSwing = (int)(limbSwing / stepSize) * stepSize;

            // Arms
            RightArm.field_78795_f = (float) Math.cos(stepSwing * 0.6662F + Math.PI) * 2.0F * limbSwingAmount * 0.5F;
            LeftArm.field_78795_f = (float) Math.cos(stepSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;

            // Legs
            RightLeg.field_78795_f = (float) Math.cos(stepSwing * 0.6662F) * 1.4F * limbSwingAmount;
            LeftLeg.field_78795_f = (float) Math.cos(stepSwing * 0.6662F + Math.PI) * 1.4F * limbSwingAmount;

            // Random glitch twitches
            if (entityIn.field_70170_p.field_73012_v.nextInt(20) == 0) {
                Head.field_78796_g += (entityIn.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 1.0F;
                Head.field_78795_f += (entityIn.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.5F;
            }

            // A 1 in 50 chance. Each arm then shifts by up to ±1 radian on top of its stepped
            // swing. These draws use the world's shared random generator.
            if (entityIn.field_70170_p.field_73012_v.nextInt(50) == 0) {
                RightArm.field_78795_f += (entityIn.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 2.0F;
                LeftArm.field_78795_f += (entityIn.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 2.0F;
            }
        }
    }
}
