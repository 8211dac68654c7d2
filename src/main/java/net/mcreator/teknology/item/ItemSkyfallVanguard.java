/*
 * Defines a magazine-fed gun item, its bullet entity, and a client renderer that draws the
 * bullet's recent path as a fading line. The item keeps its round count and a magazine flag in the
 * stack's NBT. While use is held, onUsingTick on the server does one of three things: it reloads
 * from an SV magazine in the main inventory, plays a dry-fire sound, or spawns a bullet, spends a
 * round, starts a cooldown and pushes the shooter backwards. Each bullet records its last ten
 * positions every tick, and the renderer reads that same list to draw the trail.
 */
package net.mcreator.teknology.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.TeknologyConfig;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.procedure.ProcedureRedeemerWhileBulletFlyingTick;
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
import net.minecraft.init.SoundEvents;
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
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemSkyfallVanguard extends ElementsTeknologyMod.ModElement {
    @GameRegistry.ObjectHolder("teknology:skyfall_vanguard")
    public static final Item block = null;
    public static final int ENTITYID = 141;

    public ItemSkyfallVanguard(ElementsTeknologyMod instance) {
        super(instance, 1222);
    }

    @Override
    public void initElements() {
        this.elements.items.add(RangedItem::new);
        // The bullet is registered as teknology:skyfall_bullet with network id 141. It is tracked
        // for players within 64 blocks and updated every tick, with velocity updates sent.
        this.elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityBullet.class)
                .id(new ResourceLocation("teknology", "skyfall_bullet"), 141).name("skyfall_bullet")
                .tracker(64, 1, true).build());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:skyfall_vanguard", "inventory"));
        RenderingRegistry.registerEntityRenderingHandler(EntityBullet.class, RenderSkyfallBullet::new);
    }

    public static class RangedItem extends Item {

        /**
         * Stack NBT keys: the round count, kept within 0..MAX_BULLETS, and whether a magazine is
         * loaded.
         */
        private static final String TAG_BULLETS = "Bullets";
        private static final String TAG_HAS_MAG = "HasMag";
        private static final int MAX_BULLETS = 6;

        public RangedItem() {
            this.setRegistryName("skyfall_vanguard");
            this.func_77655_b("skyfall_vanguard");
            this.func_77637_a(TabTeknology.tab);

            this.func_77625_d(1);
            this.func_77664_n();
        }

        /* ================= NBT ================= */

        private void initNBT(ItemStack stack) {
            // Only a stack with no tag at all gets the defaults of 0 rounds and no magazine; an
            // existing tag is left untouched.
            if (!stack.func_77942_o()) {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74768_a(TAG_BULLETS, 0);
                tag.func_74757_a(TAG_HAS_MAG, false);
                stack.func_77982_d(tag);
            }
        }

        public int getBullets(ItemStack stack) {
            // Every accessor calls initNBT first so the tag lookup that follows never runs on a
            // stack without a tag.
            initNBT(stack);
            return stack.func_77978_p().func_74762_e(TAG_BULLETS);
        }

        private void setBullets(ItemStack stack, int value) {
            initNBT(stack);
            // The value is clamped to 0..6, so setBullets(stack, 9) stores 6 and setBullets(stack,
            // -1) stores 0; a magazine reporting more than six rounds loads only six.
            stack.func_77978_p().func_74768_a(TAG_BULLETS, Math.max(0, Math.min(MAX_BULLETS, value)));
        }

        public boolean hasMag(ItemStack stack) {
            initNBT(stack);
            return stack.func_77978_p().func_74767_n(TAG_HAS_MAG);
        }

        private void setHasMag(ItemStack stack, boolean value) {
            initNBT(stack);
            stack.func_77978_p().func_74757_a(TAG_HAS_MAG, value);
        }

        /* ================= Tooltip ================= */

        @Override
        public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
            initNBT(stack);

            int bullets = getBullets(stack);

            tooltip.add("   [The Control]");
            tooltip.add("§e[Ammo: §lSV Mag§r§e]");
            tooltip.add("§e[Ammo: " + bullets + "/" + MAX_BULLETS + "]");
        }

        /* ================= Reloading ================= */

        public void reload(ItemStack gun, EntityPlayer player) {
            // With the magazine flag already set, nothing happens; onUsingTick clears the flag
            // when the last round is fired, which is what lets a later reload proceed.
            if (hasMag(gun)) return;

            // Main-inventory slots are searched from index 0 upward, and the first SV magazine
            // with at least one round wins; empty magazines are passed over.
            for (int i = 0; i < player.field_71071_by.field_70462_a.size(); i++) {
                ItemStack mag = player.field_71071_by.field_70462_a.get(i);

                if (!mag.func_190926_b() && mag.func_77973_b() instanceof ItemSVMag.ItemCustom) {
                    ItemSVMag.ItemCustom magItem = (ItemSVMag.ItemCustom) mag.func_77973_b();
                    int magAmmo = magItem.getBullets(mag);

                    if (magAmmo > 0) {
                        // One magazine is taken from slot i, and its whole count moves into the
                        // gun, clamped to six by setBullets.
                        player.field_71071_by.func_70298_a(i, 1);
                        setBullets(gun, magAmmo);
                        setHasMag(gun, true);

                        player.field_70170_p.func_184148_a(
                                null,
                                player.field_70165_t, player.field_70163_u, player.field_70161_v,
                                SoundEvents.field_187725_r,
                                SoundCategory.PLAYERS,
                                1.0f, 1.0f
                        );

                        // Starts a 20-tick wait on this item, passing the same kind of value as
                        // the 30-tick delay set after a shot.
                        player.func_184811_cZ().func_185145_a(this, 20);
                        return;
                    }
                }
            }
        }

        /* ================= Shooting ================= */

        @Override
        public void onUsingTick(ItemStack stack, EntityLivingBase entity, int count) {
            // Only server-side players act; any other living user returns at once, so ammo, sounds
            // and bullet spawning all happen on the server.
            if (!(entity instanceof EntityPlayerMP)) return;
            EntityPlayerMP player = (EntityPlayerMP) entity;
            World world = player.field_70170_p;

            // When func_185141_a reports true for this item, the use is stopped with no shot,
            // sound or reload.
            if (player.func_184811_cZ().func_185141_a(this)) {
                player.func_184597_cx();
                return;
            }

            // An empty or unloaded gun first tries a reload. A successful reload stops the use on
            // that tick without firing, so the next shot needs a new use.
            if (!hasMag(stack) || getBullets(stack) <= 0) {
                reload(stack, player);
                if (hasMag(stack)) {
                    player.func_184597_cx();
                    return;
                }
                // Reached only when the inventory held no SV magazine with rounds in it.
                world.func_184148_a(
                        null,
                        player.field_70165_t, player.field_70163_u, player.field_70161_v,
                        (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:dryfire")),
                        SoundCategory.PLAYERS,
                        1.0f, 1.0f
                );
                player.func_184597_cx();
                return;
            }

            // power * 2 gives the 20 passed below, along with the look vector components and a
            // final 0.
            float power = 10.0f;

            EntityBullet bullet = new EntityBullet(world, player);
            bullet.func_70186_c(
                    entity.func_70040_Z().field_72450_a,
                    entity.func_70040_Z().field_72448_b,
                    entity.func_70040_Z().field_72449_c,
                    power * 2,
                    0
            );

            bullet.func_174810_b(true);
            bullet.func_70239_b(72);
            bullet.func_70240_a(0);
            world.func_72838_d(bullet);

            // The count is read again after the decrement, so 1 becomes 0 and triggers the
            // magazine swap; setBullets never lets it go below 0.
            setBullets(stack, getBullets(stack) - 1);
            if (getBullets(stack) <= 0) {
                setHasMag(stack, false);
                // The spent magazine comes back as a new SV magazine stack set to 0 rounds; if
                // func_70441_a reports it could not be added, func_70099_a drops it at the player.
                ItemStack emptyMag = new ItemStack(ItemSVMag.block);
                ((ItemSVMag.ItemCustom) emptyMag.func_77973_b()).setBullets(emptyMag, 0);
                if (!player.field_71071_by.func_70441_a(emptyMag)) {
                    player.func_70099_a(emptyMag, 0.0F);
                }
            }

            // Positional sound + 30-tick cooldown
            world.func_184148_a(
                    null,
                    player.field_70165_t, player.field_70163_u, player.field_70161_v,
                    (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:skyfall_vanguard_fired")),
                    SoundCategory.PLAYERS,
                    1.0f,
                    1.0f
            );
            player.func_184811_cZ().func_185145_a(this, 30);

            player.func_184597_cx();

            double strength = 1.75;
            // Recoil pushes against the look direction at half strength vertically. Looking
            // straight along +x changes x motion by -1.75, and looking straight down adds 0.875
            // upward.
            entity.field_70159_w += -entity.func_70040_Z().field_72450_a * strength;
            entity.field_70181_x += -entity.func_70040_Z().field_72448_b * strength * 0.5;
            entity.field_70179_y += -entity.func_70040_Z().field_72449_c * strength;
            entity.field_70133_I = true;
        }

        /* ================= Right Click ================= */

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
            // Off-hand use is passed on untouched, so only the main hand starts using the gun.
            if (hand == EnumHand.OFF_HAND) {
                return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
            }

            player.func_184598_c(hand);
            return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
        }

        @Override
        public EnumAction func_77661_b(ItemStack stack) {
            return EnumAction.BOW;
        }

        @Override
        public int func_77626_a(ItemStack stack) {
            // With the BOW action and a 72000 duration, a held use outlasts any cooldown. Each
            // path a server player takes through onUsingTick ends the use itself with
            // func_184597_cx.
            return 72000;
        }
    }

    // --- Bullet Entity ---
    public static class EntityBullet extends EntityTippedArrow {

        /**
         * Holds recent positions, oldest first, capped at MAX_TRAIL; the renderer reads this list
         * directly through getTrailPositions.
         */
        private final List<Vec3d> trailPositions = new ArrayList<>();
        private static final int MAX_TRAIL = 10; // maximum number of trail segments

        public EntityBullet(World world) {
            super(world);
            // Both constructors call func_189654_d(true), so bullets built with or without a
            // shooter start alike.
            this.func_189654_d(true);
        }

        public EntityBullet(World world, EntityLivingBase shooter) {
            super(world, shooter);
            this.func_189654_d(true);
        }

        @Override
        protected void func_184548_a(EntityLivingBase target) {
            super.func_184548_a(target);
            // After the parent hit handling, the target's func_85035_bI value is lowered by one.
            target.func_85034_r(target.func_85035_bI() - 1);
        }

        @Override
        public void func_70071_h_() {
            super.func_70071_h_();

            // Update trail positions
            trailPositions.add(new Vec3d(field_70165_t, field_70163_u, field_70161_v));
            // Keeps the last ten positions: the eleventh add drops index 0.
            if (trailPositions.size() > MAX_TRAIL) {
                trailPositions.remove(0);
            }

            // Once field_70173_aa passes 200 or field_70254_i is set, the bullet is removed, yet
            // the procedure below still runs for this tick.
            if (this.field_70173_aa > 200 || this.field_70254_i) {
                this.func_70106_y();
            }

            // Call the flying-tick procedure
            Map<String, Object> $_dependencies = new HashMap<>();
            // Coordinates are cast to int, which truncates toward zero, so an x of -3.7 is passed
            // as -3.
            $_dependencies.put("x", (int) field_70165_t);
            $_dependencies.put("y", (int) field_70163_u);
            $_dependencies.put("z", (int) field_70161_v);
            $_dependencies.put("world", field_70170_p);
            ProcedureRedeemerWhileBulletFlyingTick.executeProcedure($_dependencies);
        }

        public List<Vec3d> getTrailPositions() {
            // Returns the live list, not a copy, so the renderer sees each tick's updates.
            return trailPositions;
        }
    }

    // --- Bullet Renderer ---
    @SideOnly(Side.CLIENT)
    public static class RenderSkyfallBullet extends Render<EntityBullet> {

        public RenderSkyfallBullet(RenderManager manager) {
            super(manager);
        }

        @Override
        public void func_76986_a(EntityBullet entity, double x, double y, double z, float yaw, float partialTicks) {
            // The parent render runs first; when the config disables trails, nothing else is
            // drawn.
            super.func_76986_a(entity, x, y, z, yaw, partialTicks);

            if(TeknologyConfig.shaders.disableBulletTrails) {
                return;
            }
            GlStateManager.func_179094_E();
            GlStateManager.func_179137_b(x, y, z);
            GlStateManager.func_179090_x();
            GlStateManager.func_179140_f();
            GlStateManager.func_179147_l();
            GlStateManager.func_179112_b(770, 771);
            GlStateManager.func_187441_d(2.0F);

            Tessellator tessellator = Tessellator.func_178181_a();
            BufferBuilder buffer = tessellator.func_178180_c();
            buffer.func_181668_a(3, DefaultVertexFormats.field_181706_f);

            List<Vec3d> trail = entity.getTrailPositions();
            int count = trail.size();
            for (int i = 0; i < count; i++) {
                Vec3d pos = trail.get(i);
                // Alpha rises with list order: for ten points, index 0 gets 0.0 and index 9 gets
                // 0.9, so the oldest point is invisible and the newest nearly opaque.
                float fade = (float) i / count;
                // Points are stored in world space and offset by the bullet's current position.
                // Added to the translation to x, y, z, this puts each point at its world place
                // relative to the view.
                buffer.func_181662_b(pos.field_72450_a - entity.field_70165_t, pos.field_72448_b - entity.field_70163_u, pos.field_72449_c - entity.field_70161_v)
                        .func_181666_a(1.0F, 1.0F, 1.0F, fade)
                        .func_181675_d();
            }

            tessellator.func_78381_a();
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240f, 240f);
            GlStateManager.func_179084_k();
            GlStateManager.func_179145_e();
            GlStateManager.func_179098_w();
            // The matrix pushed at the start is popped last, so later renders start from the same
            // transform.
            GlStateManager.func_179121_F();
        }

        @Override
        protected ResourceLocation func_110775_a(EntityBullet entity) {
            return null;
        }
    }
}
