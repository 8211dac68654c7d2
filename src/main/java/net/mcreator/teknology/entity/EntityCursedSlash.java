/*
 * A throwable slash projectile, with its client renderer and model. Created with a thrower, it
 * keeps that thrower's normalized look vector and reuses it as its velocity. On the server, each
 * entity hit takes 896 damage and the slash continues for up to five hits; a block hit, the fifth
 * entity hit, or 200 ticks of life removes it. The renderer orients a flat single-plane model by
 * yaw and interpolated pitch, and draws it twice: once with the base texture and once additively
 * with a glow texture.
 */
package net.mcreator.teknology.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import org.lwjgl.opengl.GL11;

public class EntityCursedSlash extends EntityThrowable {
    /**
     * Counts entity hits on the server; the fifth hit removes the slash.
     */
    private int hitCount = 0;
    /**
     * Incremented once per tick; reaching 200 removes the slash.
     */
    private int lifetimeTicks = 0;
    /**
     * Replaced in every constructor. The two constructors without a thrower use (0, 0, 1).
     */
    private Vec3d storedDirection = Vec3d.field_186680_a;

    public EntityCursedSlash(World worldIn) {
        super(worldIn);
        // The size is 3.0 by 1.0, repeated in all three constructors.
        this.func_70105_a(3.0F, 1.0F);
        this.func_189654_d(true);
        this.storedDirection = new Vec3d(0, 0, 1);
    }

    public EntityCursedSlash(World worldIn, EntityLivingBase throwerIn) {
        super(worldIn, throwerIn);
        this.func_70105_a(3.0F, 1.0F);
        this.func_189654_d(true);
        
        // Store the initial direction the thrower was facing
        Vec3d lookVec = throwerIn.func_70040_Z();
        // Normalized, so the velocity set below has length 1. The vector is kept to restore the
        // same heading after each hit.
        this.storedDirection = lookVec.func_72432_b();
        
        // Set velocity for movement
        this.field_70159_w = storedDirection.field_72450_a;
        this.field_70181_x = storedDirection.field_72448_b;
        this.field_70179_y = storedDirection.field_72449_c;
    }

    public EntityCursedSlash(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
        this.func_70105_a(3.0F, 1.0F);
        this.func_189654_d(true);
        this.storedDirection = new Vec3d(0, 0, 1);
    }

    @Override
    protected void func_70184_a(RayTraceResult result) {
        // Only the server side applies hits; on the client this method does nothing.
        if (!this.field_70170_p.field_72995_K) {
            if (result.field_72313_a == RayTraceResult.Type.BLOCK) {
                this.func_70106_y();
            } else if (result.field_72308_g != null) {
                // Each struck entity takes 896 damage from a source built from this slash and its
                // thrower.
                result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 896.0F);
                hitCount++;
                
                // Add particles along the horizontal slash
                for (int i = -5; i <= 5; i++) {
                    // The offset (z, -x) is perpendicular to the stored direction in the
                    // horizontal plane. For direction (1, 0, 0), the eleven points share x and run
                    // from z + 2.5 down to z - 2.5 in steps of 0.5.
                    double offsetX = i * 0.5 * storedDirection.field_72449_c;  // Spread horizontally
                    double offsetZ = i * 0.5 * (-storedDirection.field_72450_a); // Spread perpendicular to direction
                    this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_WITCH, 
                        this.field_70165_t + offsetX, this.field_70163_u, this.field_70161_v + offsetZ, 
                        0, 0, 0);
                }
                
                // Hits 1 to 4 continue and the fifth removes the slash. Continuing resets the
                // velocity to the original heading and moves the slash half a block further along
                // it.
                if (hitCount < 5) {
                    // Continue the slash in the same direction
                    this.field_70159_w = storedDirection.field_72450_a;
                    this.field_70181_x = storedDirection.field_72448_b;
                    this.field_70179_y = storedDirection.field_72449_c;
                    // Move slightly forward
                    this.func_70107_b(
                        this.field_70165_t + storedDirection.field_72450_a * 0.5,
                        this.field_70163_u + storedDirection.field_72448_b * 0.5,
                        this.field_70161_v + storedDirection.field_72449_c * 0.5
                    );
                } else {
                    this.func_70106_y();
                }
            }
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        lifetimeTicks++;
        
        // Removes the slash 200 ticks after spawning even if it never hits anything. The counter
        // exists only in memory.
        if (lifetimeTicks >= 200) {
            this.func_70106_y();
        }
    }

    @Override
    public AxisAlignedBB func_70046_E() {
        // The slash is not solid; hits come from the throwable's own bounding box
        return null;
    }

    /**
     * Registers the renderer factory; RenderCursedSlash::new receives the RenderManager.
     */
    public static void registerRender() {
        RenderingRegistry.registerEntityRenderingHandler(EntityCursedSlash.class, RenderCursedSlash::new);
    }

    public static class RenderCursedSlash extends Render<EntityCursedSlash> {
        private static final ResourceLocation TEXTURE = new ResourceLocation("teknology:textures/entity/cursed_slash.png");
        private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("teknology:textures/entity/cursed_slash_glow.png");
        private final ModelCursedSlash model;

        public RenderCursedSlash(RenderManager renderManager) {
            super(renderManager);
            this.field_76989_e = 0.0F;
            this.model = new ModelCursedSlash();
        }

        @Override
        public void func_76986_a(EntityCursedSlash entity, double x, double y, double z, float entityYaw, float partialTicks) {
            // Everything between push and pop stays local to this slash, so the translation and
            // rotations do not carry over to other entities.
            GL11.glPushMatrix();
            GL11.glTranslated(x, y, z);
            GL11.glRotatef(entityYaw, 0.0F, 1.0F, 0.0F);
            
            // Tilt by the interpolated pitch so the slash lies flat
            float pitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
            GL11.glRotatef(90.0F - pitch, 1.0F, 0.0F, 0.0F);
            // Binds the texture returned by func_110775_a, so the first pass draws TEXTURE.
            this.func_180548_c(entity);
            model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            
            // Render glow
            this.func_110776_a(GLOW_TEXTURE);
            GL11.glEnable(GL11.GL_BLEND);
            // Source alpha is added onto the first pass, so the glow brightens it rather than
            // covering it.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            // Only one lightmap coordinate is raised: 240 % 65536 = 240 and 240 / 65536 = 0.
            int brightness = 240;
            int j = brightness % 65536;
            int k = brightness / 65536;
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) j, (float) k);
            
            model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();
        }

        @Override
        protected ResourceLocation func_110775_a(EntityCursedSlash entity) {
            return TEXTURE;
        }
    }

    public static class ModelCursedSlash extends ModelBase {
        private final ModelRenderer bb_main;
        private final ModelRenderer cube_r1;

        public ModelCursedSlash() {
            // The 256 by 256 texture size is what the box's texture coordinates are measured
            // against.
            field_78090_t = 256;
            field_78089_u = 256;

            bb_main = new ModelRenderer(this);
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);

            cube_r1 = new ModelRenderer(this);
            // The child's pivot sits 10.25 along z from bb_main, whose own pivot is at y = 24.
            cube_r1.func_78793_a(0.0F, 0.0F, 10.25F);
            bb_main.func_78792_a(cube_r1);
            // 1.5708 radians is about 90 degrees, applied positively about X and negatively about
            // Z.
            setRotationAngle(cube_r1, 1.5708F, 0.0F, -1.5708F);
            // The box has zero height, so it is a single flat 25 by 48 plane; the 10.0 argument
            // inflates it on every side.
            cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 0, -12.5F, 0.0F, -24.0F, 25, 0, 48, 10.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            // Only the root is rendered; cube_r1 is drawn because it was added as bb_main's child.
            // Every argument except the scale is ignored.
            bb_main.func_78785_a(f5);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
}
