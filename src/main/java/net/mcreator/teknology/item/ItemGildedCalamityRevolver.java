/*
 * Adds a revolver item, a bullet projectile entity registered with id 166, and a client renderer
 * that draws a fading trail behind each bullet. A shot fires when use is released: the server
 * spawns a bullet with fixed speed and damage and counts shots in the stack's "shots" tag. After
 * each shot the item goes on a 20-tick cooldown, and after the sixth a 40-tick cooldown with the
 * counter reset to 0. Each bullet ticks by recording its last ten positions, which the renderer
 * reads, and by running a procedure with its block coordinates. It is removed once it is older
 * than 600 ticks.
 */
package net.mcreator.teknology.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.TeknologyConfig;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.procedure.ProcedureGildedCalamityRevolverWhileBulletFlyingTick;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemGildedCalamityRevolver extends ElementsTeknologyMod.ModElement {
    @GameRegistry.ObjectHolder("teknology:gilded_calamity_revolver")
    public static final Item block = null;
    /**
     * Network id passed to the entity builder; it must not collide with other entity ids
     * registered by this mod.
     */
    public static final int ENTITYID = 166;

    public ItemGildedCalamityRevolver(ElementsTeknologyMod instance) {
        super(instance, 1547);
    }

    @Override
    public void initElements() {
        elements.items.add(RangedItem::new);
        // The tracker values are range 64, update frequency 1 and velocity updates on, so clients
        // receive bullet position every tick within 64 blocks.
        elements.entities.add(() -> EntityEntryBuilder.create()
                .entity(EntityArrowCustom.class)
                .id(new ResourceLocation("teknology", "entitybulletgilded_calamity_revolver"), ENTITYID)
                .name("entitybulletgilded_calamity_revolver")
                .tracker(64, 1, true)
                .build());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:gilded_calamity_revolver", "inventory"));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void preInit(FMLPreInitializationEvent event) {
        // Binds the bullet class to RenderGildedBullet through a constructor reference; it runs
        // only on the client.
        RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, RenderGildedBullet::new);
    }

    public static class RangedItem extends Item {
        public RangedItem() {
            func_77656_e(0);
            func_77664_n();
            func_77655_b("gilded_calamity_revolver");
            setRegistryName("gilded_calamity_revolver");
            this.field_77777_bU = 1;
            func_77637_a(TabTeknology.tab);
        }

        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            super.func_77624_a(itemstack, world, list, flag);
            list.add("Reloads after 6 shots");
        }

        @Override
        public void func_77615_a(ItemStack itemstack, World world, EntityLivingBase entityLivingBase, int timeLeft) {
            // All firing logic runs only on the server and only for EntityPlayerMP users; other
            // users release without any effect.
            if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
                EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
                // While the item's cooldown is active, the release is ignored, so neither a bullet
                // nor a shot count is produced.
                if (entity.func_184811_cZ().func_185141_a(this)) {
                    return;
                }
                NBTTagCompound tag = itemstack.func_77978_p();
                // Stacks without a tag get a new one attached, so the shot counter persists on the
                // stack from the first shot.
                if (tag == null) {
                    tag = new NBTTagCompound();
                    itemstack.func_77982_d(tag);
                }
                // A missing "shots" key reads as 0, so a fresh stack starts at zero shots.
                int shots = tag.func_74762_e("shots");
                float power = 3.0F;
                EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
                // The bullet travels along the player's look vector with velocity power * 2 = 6.0
                // and an inaccuracy argument of 0.
                entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
                        entity.func_70040_Z().field_72449_c, power * 2, 0F);
                entityarrow.func_174810_b(true);
                entityarrow.func_70243_d(false);
                // Fixed damage value of 96 for every bullet; nothing here scales it with
                // enchantments.
                entityarrow.func_70239_b(96);
                entityarrow.func_70240_a(0);
                itemstack.func_77972_a(1, entity);
                world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
                        (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:gilded_calamity_revolver_fired")),
                        SoundCategory.NEUTRAL, 1F, 1F / (field_77697_d.nextFloat() * 0.5F + 1F) + (power / 2));
                if (!world.field_72995_K)
                    world.func_72838_d(entityarrow);
                shots++;
                tag.func_74768_a("shots", shots);
                // Trace: the stored counts 0 through 4 become 1 through 5 and take the 20-tick
                // branch; stored 5 becomes 6, triggers the 40-tick reload and resets the counter
                // to 0.
                if (shots >= 6) {
                    entity.func_184811_cZ().func_185145_a(this, 40);
                    world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
                            (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:gilded_calamity_revolver_reload")),
                            SoundCategory.NEUTRAL, 1F, 1F);
                    tag.func_74768_a("shots", 0);
                } else {
                    entity.func_184811_cZ().func_185145_a(this, 20);
                }
            }
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
            // Use starts whatever the player carries; the revolver needs no ammo item.
            entity.func_184598_c(hand);
            return new ActionResult<>(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
        }

        @Override
        public EnumAction func_77661_b(ItemStack itemstack) {
            return EnumAction.BOW;
        }

        @Override
        public int func_77626_a(ItemStack itemstack) {
            // Long use duration, so the item stays in use until release triggers the shot.
            return 72000;
        }
    }

    @SideOnly(Side.CLIENT)
    public static class RenderGildedBullet extends Render<EntityArrowCustom> {
        public RenderGildedBullet(RenderManager manager) {
            super(manager);
        }

        @Override
        public void func_76986_a(EntityArrowCustom entity, double x, double y, double z, float yaw, float partialTicks) {
            super.func_76986_a(entity, x, y, z, yaw, partialTicks);
            if (net.mcreator.teknology.TeknologyConfig.shaders.disableBulletTrails)
                return;
            GlStateManager.func_179094_E();
            // The matrix is moved to the bullet's render position, so trail points below are given
            // relative to the bullet.
            GlStateManager.func_179137_b(x, y, z);
            GlStateManager.func_179090_x();
            GlStateManager.func_179140_f();
            GlStateManager.func_179147_l();
            GlStateManager.func_179112_b(770, 771);
            GlStateManager.func_187441_d(2.0F);
            Tessellator tessellator = Tessellator.func_178181_a();
            BufferBuilder buffer = tessellator.func_178180_c();
            buffer.func_181668_a(3, DefaultVertexFormats.field_181706_f);
            // Reads the entity's live list, which holds at most MAX_TRAIL points, ordered oldest
            // first.
            List<Vec3d> trail = entity.getTrailPositions();
            int count = trail.size();
            for (int i = 0; i < count; i++) {
                Vec3d pos = trail.get(i);
                // Alpha grows with index: with 10 points, the oldest is drawn at 0.0 and the
                // newest at 0.9, so the line fades out behind the bullet.
                float fade = (float) i / count;
                buffer.func_181662_b(pos.field_72450_a - entity.field_70165_t,
                        pos.field_72448_b - entity.field_70163_u,
                        pos.field_72449_c - entity.field_70161_v)
                        .func_181666_a(1.0F, 0.0F, 0.0F, fade)
                        .func_181675_d();
            }
            // Draws the buffered line strip in one call before the GL state is restored.
            tessellator.func_78381_a();
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240, 240);
            // These calls pair with the setup calls made before drawing and pop the pushed matrix,
            // so later entity rendering starts from the same state.
            GlStateManager.func_179084_k();
            GlStateManager.func_179145_e();
            GlStateManager.func_179098_w();
            GlStateManager.func_179121_F();
        }

        @Override
        protected ResourceLocation func_110775_a(EntityArrowCustom entity) {
            // Returns no texture; the bullet's look comes from the trail drawing above.
            return null;
        }
    }

    public static class EntityArrowCustom extends EntityTippedArrow {
        /**
         * Per-bullet ring of recent positions, filled on whichever side ticks the entity; the
         * client copy is what the renderer reads.
         */
        private final List<Vec3d> trailPositions = new ArrayList<>();
        private static final int MAX_TRAIL = 10;

        public EntityArrowCustom(World worldIn) {
            super(worldIn);
            // All three constructors set the same flag, so bullets built through any path behave
            // alike.
            func_189654_d(true);
        }

        public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
            super(worldIn, shooter);
            func_189654_d(true);
        }

        public EntityArrowCustom(World worldIn, double x, double y, double z) {
            super(worldIn, x, y, z);
            func_189654_d(true);
        }

        @Override
        protected void func_184548_a(EntityLivingBase entity) {
            super.func_184548_a(entity);
            // After the inherited hit handling, the value read by func_85035_bI on the hit entity
            // is lowered by one.
            entity.func_85034_r(entity.func_85035_bI() - 1);
        }

        @Override
        public void func_70071_h_() {
            super.func_70071_h_();
            // Appended after the inherited tick, so each stored point is the position after this
            // tick's move.
            trailPositions.add(new Vec3d(field_70165_t, field_70163_u, field_70161_v));
            if (trailPositions.size() > MAX_TRAIL) {
                // Dropping index 0 keeps only the newest MAX_TRAIL points, so the list never grows
                // beyond 10.
                trailPositions.remove(0);
            }
            {
                Map<String, Object> deps = new HashMap<>();
                // Coordinates are cast to int, which truncates toward zero, so -3.7 becomes -3
                // rather than -4.
                deps.put("x", (int) this.field_70165_t);
                deps.put("y", (int) this.field_70163_u);
                deps.put("z", (int) this.field_70161_v);
                deps.put("world", this.field_70170_p);
                net.mcreator.teknology.procedure.ProcedureGildedCalamityRevolverWhileBulletFlyingTick.executeProcedure(deps);
            }
            // Bullets older than 600 ticks are removed whether or not they hit anything.
            if (this.field_70173_aa > 600)
                this.func_70106_y();
            if (this.field_70254_i)
                field_70170_p.func_72900_e(this);
        }

        public List<Vec3d> getTrailPositions() {
            // Returns the live list, not a copy, so callers see every later change.
            return trailPositions;
        }
    }
}
