/*
 * Handles the aftermath of a death at x, y, z in two halves, split by world.field_72995_K. The
 * server half rolls loot and runs commands that swap the music. It then spawns the
 * teknology:dusk_2 entity, debuffs everything living nearby, and teleports each player on the
 * server's player list, sending each a chat line and title packets. The client half plays two
 * registry sounds and, unless the config disables it, triggers the eye cutscene overlay. The
 * coordinates are kept as ints, so the command sender, the spawn and the sounds all use
 * block-aligned positions.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.TeknologyConfig;
import net.mcreator.teknology.gui.overlay.OverlayEyeCutscene;
import net.mcreator.teknology.item.ItemDuskforgeIngot;
import net.mcreator.teknology.item.ItemDuskweaveCloth;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketTitle;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureDuskEntityDies extends ElementsTeknologyMod.ModElement {

    public ProcedureDuskEntityDies(ElementsTeknologyMod instance) {
        super(instance, 324);
    }

    public static void executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("x") == null || dependencies.get("y") == null
                || dependencies.get("z") == null || dependencies.get("world") == null) {
            System.err.println("Failed to load dependencies for ProcedureDuskEntityDies!");
            return;
        }

        // A direct cast from Object to int unboxes only an Integer, so a Double or Long stored
        // under these keys throws ClassCastException.
        int x = (int) dependencies.get("x");
        int y = (int) dependencies.get("y");
        int z = (int) dependencies.get("z");
        World world = (World) dependencies.get("world");


        // Loot drop chances
        if (!world.field_72995_K) {
            // Each chance gets two independent rolls, one per item, so each item drops zero to
            // five times. The expected count per item is 0.99 + 0.66 + 3 × 0.33 = 2.64.
            for (double chance : new double[] { 0.99, 0.66, 0.33, 0.33, 0.33 }) {
                if (Math.random() <= chance) {
                    world.func_72838_d(new EntityItem(world, x, y, z, new ItemStack(ItemDuskforgeIngot.block)));
                }
                if (Math.random() <= chance) {
                    world.func_72838_d(new EntityItem(world, x, y, z, new ItemStack(ItemDuskweaveCloth.block)));
                }
            }
        }


        if ((!world.field_72995_K) && world.func_73046_m() != null) {
            final MinecraftServer server = world.func_73046_m();
            // This sender sits at the death point, so ~ ~ ~ in the commands resolves there. Its
            // func_70003_b returns true for every level and command name, so each command below
            // passes its permission check.
            ICommandSender sender = new ICommandSender() {
                @Override
                public String func_70005_c_() {
                    return "";
                }

                @Override
                public boolean func_70003_b(int permLevel, String commandName) {
                    return true;
                }

                @Override
                public World func_130014_f_() {
                    return world;
                }

                @Override
                public MinecraftServer func_184102_h() {
                    return server;
                }

                @Override
                public boolean func_174792_t_() {
                    return false;
                }

                @Override
                public BlockPos func_180425_c() {
                    return new BlockPos(x, y, z);
                }

                @Override
                public Vec3d func_174791_d() {
                    return new Vec3d(x, y, z);
                }
            };

            // The order matters: output is muted first, then both stopsound calls cut the old
            // music, and only then does the new track start.
            server.func_71187_D().func_71556_a(sender, "/gamerule commandBlockOutput false");
            server.func_71187_D().func_71556_a(sender, "/stopsound @e music");
            server.func_71187_D().func_71556_a(sender, "/stopsound @e music teknology:dusk_p1");
            server.func_71187_D().func_71556_a(sender, "/playsound teknology:dusk_p2 music @a ~ ~ ~ 10 1");

            // Dusk 2 Entity
            Entity dusk = EntityList.func_188429_b(new ResourceLocation("teknology:dusk_2"), world);
            // EntityList gives null for an unregistered id, and instanceof rejects null, so an
            // unknown entity skips the spawn and the rest still runs.
            if (dusk instanceof EntityLivingBase) {
                // The entity spawns one block above the death point. Its two effects last 19999980
                // ticks, about 277 hours at 20 ticks per second.
                dusk.func_70107_b(x, y + 1, z);
                ((EntityLivingBase) dusk).func_70690_d(new PotionEffect(MobEffects.field_76428_l, 19999980, 2));
                ((EntityLivingBase) dusk).func_70690_d(new PotionEffect(MobEffects.field_76429_m, 19999980, 1));
                world.func_72838_d(dusk);
            }

            // The box reaches 25 blocks each way, a 50-block cube. Everything living in it gets
            // 400 ticks (20 seconds) of three effects at amplifier 10, which is level XI.
            AxisAlignedBB box = new AxisAlignedBB(x - 25, y - 25, z - 25, x + 25, y + 25, z + 25);
            for (Entity e : world.func_72872_a(Entity.class, box)) {
                if (e instanceof EntityLivingBase) {
                    ((EntityLivingBase) e).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 400, 10));
                    ((EntityLivingBase) e).func_70690_d(new PotionEffect(MobEffects.field_76429_m, 400, 10));
                    ((EntityLivingBase) e).func_70690_d(new PotionEffect(MobEffects.field_76440_q, 400, 10));
                }
                if (e instanceof EntityPlayer) {
                    ((EntityPlayer) e).func_70690_d(new PotionEffect(Potion.func_180142_b("teknology:true_slowness"), 400, 1));
                }
            }

            world.func_175688_a(EnumParticleTypes.SPELL_WITCH, x, y + 0.5, z, 10, 0, 10, 0, 2000);

            // Each listed player moves 10 blocks toward negative X and 1 block up from their own
            // position, not from the death point.
            for (EntityPlayerMP player : server.func_184103_al().func_181057_v()) {
                player.func_70634_a(player.field_70165_t - 10, player.field_70163_u + 1, player.field_70161_v);

                TextComponentString msg = new TextComponentString("<Dusk> You're gonna regret that.");
                msg.func_150256_b().func_150238_a(TextFormatting.RED);
                player.func_145747_a(msg);

                // The title, subtitle and action bar are parsed from JSON text and sent as three
                // separate packets on each player's connection.
                ITextComponent title = ITextComponent.Serializer
                        .func_150699_a("{\"text\":\"Dusk is no longer holding back.\",\"bold\":true,\"color\":\"light_purple\"}");
                ITextComponent subtitle = ITextComponent.Serializer
                        .func_150699_a("{\"text\":\"Is he in a rush?\",\"color\":\"red\"}");
                ITextComponent actionbar = ITextComponent.Serializer
                        .func_150699_a("{\"text\":\"Something's wrong.\",\"color\":\"white\"}");

                player.field_71135_a.func_147359_a(new SPacketTitle(SPacketTitle.Type.TITLE, title));
                player.field_71135_a.func_147359_a(new SPacketTitle(SPacketTitle.Type.SUBTITLE, subtitle));
                player.field_71135_a.func_147359_a(new SPacketTitle(SPacketTitle.Type.ACTIONBAR, actionbar));
            }
        }

        // Client-only visuals & overlay logic
        if (world.field_72995_K) {
            // These are client-side sounds at volume 100, played through the helper below.
            playSound(world, x, y, z, "entity.item.break");
            playSound(world, x, y, z, "teknology:judgement_ambient");

            if (!TeknologyConfig.bosses.dusk.disableEyeCutsceneOverlay) {
                OverlayEyeCutscene.GUIRenderEventClass.triggerOverlay();
            }
        }
    }

    /**
     * Looks up the name in the SoundEvent registry and plays it at the block position with pitch
     * 1. An unregistered name yields null, and the sound is skipped without error.
     */
    private static void playSound(World world, int x, int y, int z, String soundName) {
        SoundEvent soundEvent = SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(soundName));
        if (soundEvent != null) {
            world.func_184134_a(x, y, z, soundEvent, SoundCategory.NEUTRAL, 100.0f, 1.0f, false);
        }
    }
}
