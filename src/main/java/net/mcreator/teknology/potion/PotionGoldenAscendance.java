/*
 * Adds a "golden ascendance" potion effect and a matching potion type, a client-side overlay and
 * an arrow damage bonus for players who have the effect. The element supplies the potion during
 * element setup and registers the potion type during init. On the client, VisionHandler rebuilds a
 * list of nearby entities at the end of each client tick and draws it during world rendering: red
 * see-through boxes and labels with each entity's name and distance. The class itself listens for
 * hurt events and scales arrow damage when the arrow's shooter has the effect.
 */
package net.mcreator.teknology.potion;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class PotionGoldenAscendance extends ElementsTeknologyMod.ModElement {

    @GameRegistry.ObjectHolder("teknology:golden_ascendance")
    public static final Potion potion = null;
    @GameRegistry.ObjectHolder("teknology:golden_ascendance")
    public static final PotionType potionType = null;

    public PotionGoldenAscendance(ElementsTeknologyMod instance) {
        super(instance, 1544);
        // Enregistre le handler pour le rendu du vision
        if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
            MinecraftForge.EVENT_BUS.register(new VisionHandler());
        // Registering this instance is what lets onProjectileDamage receive LivingHurtEvent.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void initElements() {
        // The supplier defers construction, so a PotionCustom is only created when the element
        // framework asks for it.
        elements.potions.add((Supplier<Potion>) () -> new PotionCustom());
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // PotionTypeCustom's constructor reads the static potion holder, so it relies on the
        // potion already being registered and injected by the time init runs.
        ForgeRegistries.POTION_TYPES.register(new PotionTypeCustom());
    }

    public static class PotionTypeCustom extends PotionType {

        public PotionTypeCustom() {
            // 3600 ticks is three minutes at 20 ticks per second.
            super(new PotionEffect[]{new PotionEffect(potion, 3600)});
            setRegistryName("golden_ascendance");
        }

    }

    public static class PotionCustom extends Potion {

        private final ResourceLocation potionIcon;

        public PotionCustom() {
            super(false, -16103);
            func_188413_j();
            setRegistryName("golden_ascendance");
            func_76390_b("effect.golden_ascendance");
            potionIcon = new ResourceLocation("teknology:textures/mob_effect/golden_ascendance.png");
        }

        @Override
        public boolean func_76403_b() {
            // Returns false, so the standard icon path is off and the icon is drawn by the two
            // render methods below.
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
        public void renderInventoryEffect(int x, int y,
                                          PotionEffect effect, Minecraft mc) {
            // In the inventory view, the icon is drawn only while a screen is open.
            if (mc.field_71462_r != null) {
                mc.func_110434_K().func_110577_a(potionIcon);
                Gui.func_146110_a(x + 6, y + 7, 0f, 0f,
                        18, 18, 18f, 18f);
            }
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void renderHUDEffect(int x, int y,
                                    PotionEffect effect,
                                    Minecraft mc, float alpha) {
            mc.func_110434_K().func_110577_a(potionIcon);
            Gui.func_146110_a(x + 3, y + 3, 0f, 0f,
                    18, 18, 18f, 18f);
        }

        @Override
        public boolean func_76397_a(int duration, int amplifier) {
            // Returns true for every duration and amplifier, so the effect is treated as ready on
            // each tick.
            return true; // Applique à chaque tick
        }

    }

    // Handler personnalisé pour gérer le vision améliorée
    public static class VisionHandler {

        /**
         * Shared between the tick and render handlers. It is rebuilt at the end of each client
         * tick and read on every frame in between.
         */
        private final List<Entity> tracked = new ArrayList<>();

        @SubscribeEvent
        public void onClientTick(TickEvent.ClientTickEvent event) {
            // Runs only in the END phase, so the list is rebuilt once per tick rather than twice.
            if (event.phase != TickEvent.Phase.END) return;

            Minecraft mc = Minecraft.func_71410_x();
            EntityPlayer player = mc.field_71439_g;
            
            if (player == null) return;
            
            // The list is cleared before the effect check, so the boxes and labels disappear on
            // the first tick after the effect ends.
            tracked.clear();
            
            // Vérifie si le joueur a l'effet golden_ascendance
            if (!player.func_70644_a(potion)) return;

            // Cherche toutes les entités dans un rayon de 16 blocs
            double radius = 16.0;
            // The player's box is grown by 16 blocks on every side, so the search area is a cube:
            // an entity near a corner can be about 28 blocks away. The player and dead entities
            // are excluded.
            List<Entity> near = player.field_70170_p.func_175647_a(
                    Entity.class,
                    player.func_174813_aQ().func_186662_g(radius),
                    ent -> ent != player && !ent.field_70128_L
            );
            tracked.addAll(near);
        }

        @SubscribeEvent
        public void onRenderWorld(RenderWorldLastEvent event) {
            Minecraft mc = Minecraft.func_71410_x();
            EntityPlayer player = mc.field_71439_g;

            // An empty list means nothing to draw, so the GL state is left untouched.
            if (player == null || tracked.isEmpty()) return;

            // Vérifie si le joueur a l'effet golden_ascendance
            if (!player.func_70644_a(potion)) return;

            // The fraction of a tick elapsed since the last update, used to interpolate entity
            // positions smoothly between ticks.
            float pt = event.getPartialTicks();

            // 1) Dessiner les cadres rouges à travers les murs
            GlStateManager.func_179094_E();
            GlStateManager.func_179090_x(); // Désactive la texture
            GlStateManager.func_179140_f(); // Désactive l'éclairage
            GlStateManager.func_179097_i(); // GL_DEPTH_TEST off (pour voir à travers les murs)
            GlStateManager.func_187441_d(2.0F); // Épaisseur de ligne

            // Boxes come in world coordinates, but drawing happens relative to the camera, so each
            // one is shifted by minus the render manager's view position.
            for (Entity ent : tracked) {
                // Obtenir la boîte de collision de l'entité
                AxisAlignedBB bb = ent.func_174813_aQ()
                        .func_72317_d(-mc.func_175598_ae().field_78730_l,
                                -mc.func_175598_ae().field_78731_m,
                                -mc.func_175598_ae().field_78728_n);

                // Arguments are the box followed by red, green, blue and alpha, so the outline is
                // opaque red.
                RenderGlobal.func_189697_a(
                        bb,
                        1.0F, 0.0F, 0.0F, 1.0F // Rouge
                );
            }

            GlStateManager.func_179126_j(); // Réactive le test de profondeur
            GlStateManager.func_179098_w(); // Réactive la texture
            GlStateManager.func_179121_F();

            // 2) Dessiner les labels (nom + distance) au-dessus des têtes
            for (Entity ent : tracked) {
                // Calcul de la position interpolée de l'entité
                double x = ent.field_70142_S + (ent.field_70165_t - ent.field_70142_S) * pt;
                // Linear interpolation between the previous and current positions. With pt 0.25, a
                // previous y of 64 and a current y of 68, the result is 65.
                double y = ent.field_70137_T + (ent.field_70163_u - ent.field_70137_T) * pt;
                double z = ent.field_70136_U + (ent.field_70161_v - ent.field_70136_U) * pt;

                // Converts to camera-relative coordinates, matching the space used for the boxes
                // above.
                double rx = x - mc.func_175598_ae().field_78730_l;
                double ry = y - mc.func_175598_ae().field_78731_m;
                double rz = z - mc.func_175598_ae().field_78728_n;

                GlStateManager.func_179094_E();
                // Moves the origin to half a block above the top of the entity, using its height.
                GlStateManager.func_179137_b(rx, ry + ent.field_70131_O + 0.5, rz);
                // These two rotations undo the camera's yaw and pitch, so the text always faces
                // the viewer.
                GlStateManager.func_179114_b(-mc.func_175598_ae().field_78735_i, 0, 1, 0);
                GlStateManager.func_179114_b(mc.func_175598_ae().field_78732_j, 1, 0, 0);
                // Makes one font pixel 0.025 blocks. The negative x and y flip the text so it
                // reads upright and left to right.
                GlStateManager.func_179152_a(-0.025F, -0.025F, 0.025F);

                GlStateManager.func_179097_i(); // GL_DEPTH_TEST off
                GlStateManager.func_179098_w(); // GL_TEXTURE_2D on

                // Distance is measured from the player entity, not from the camera position.
                double dist = player.func_70032_d(ent);
                String name = ent.func_145748_c_().func_150254_d();
                String dText = String.format(" %.1fm", dist);

                // Gradient rouge->vert selon la distance
                float ratio = MathHelper.func_76131_a((float) (dist / 16.0), 0, 1);
                // At 8 blocks the ratio is 0.5, giving r = 127 and g = 127 (0x7F7F00). At 0 blocks
                // the color is pure green, and at 16 blocks or more, where the clamp holds the
                // ratio at 1, it is pure red.
                int r = (int) (255 * ratio);
                int g = (int) (255 * (1 - ratio));
                // Packs red and green into 0xRRGG00, with blue and alpha bits left at zero.
                int distColor = (r << 16) | (g << 8);

                // Calcule largeurs pour centrer
                int w1 = mc.field_71466_p.func_78256_a(name);
                int w2 = mc.field_71466_p.func_78256_a(dText);
                // With a name 30 pixels wide and a distance text 20 pixels wide, half is 25: the
                // name spans -25 to 5 and the distance starts at 5, so the whole label is
                // centered.
                int half = (w1 + w2) / 2;

                // Dessin du nom en rouge, puis distance en gradient
                mc.field_71466_p.func_78276_b(name, -half, 0, 0xFF0000);
                mc.field_71466_p.func_78276_b(dText, -half + w1, 0, distColor);

                // Depth testing is restored and the matrix popped for each entity, so each label
                // starts from the same state.
                GlStateManager.func_179126_j(); // GL_DEPTH_TEST on
                GlStateManager.func_179121_F();
            }
        }
    }

    // Handler global pour ajouter le bonus de dégâts
    @SubscribeEvent
    public void onProjectileDamage(LivingHurtEvent event) {
        // Only damage whose direct source entity is an arrow is considered. Melee and other
        // projectiles are unaffected.
        if (event.getSource().func_76364_f() instanceof EntityArrow) {
            EntityArrow arrow = (EntityArrow) event.getSource().func_76364_f();
            // The arrow's shooter must be a player, so arrows from dispensers or mobs get no
            // bonus.
            if (arrow.field_70250_c instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) arrow.field_70250_c;
                // The effect is checked when the hit lands, not when the arrow was fired. With the
                // effect active, 4 damage becomes 6.
                if (player.func_70644_a(potion)) {
                    // +50% de dégâts
                    event.setAmount(event.getAmount() * 1.5f);
                }
            }
        }
    }

}
