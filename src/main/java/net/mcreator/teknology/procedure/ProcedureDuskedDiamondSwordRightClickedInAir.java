/*
 * Runs when the dusked diamond sword is used in the air. On the server it summons a custom entity
 * a few blocks ahead, weighs down every living thing around the user with heavy effects, and swaps
 * the music for a new track. Afterwards it removes one such sword from a player's inventory, and
 * that step is not limited to the server. Both the summoned entity and the track depend on whether
 * the local date is 1 April. The music changes through two server commands issued by throwaway
 * senders placed at the passed-in x, y, z, and the stop runs before the play so the new track is
 * not cut off.
 */
package net.mcreator.teknology.procedure;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.entity.EntityDuskFirst;
import net.mcreator.teknology.entity.EntityJohnDoe;
import net.mcreator.teknology.item.ItemDuskedDiamondSword;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureDuskedDiamondSwordRightClickedInAir extends ElementsTeknologyMod.ModElement {

    public ProcedureDuskedDiamondSwordRightClickedInAir(ElementsTeknologyMod instance) {
        super(instance, 742);
    }

    public static void executeProcedure(Map<String, Object> dependencies) {
        // Any missing key aborts everything, including consuming the sword.
        if (dependencies.get("entity") == null || dependencies.get("x") == null || dependencies.get("y") == null || dependencies.get("z") == null || dependencies.get("world") == null) {
            System.err.println("Failed to load dependencies for DuskedDiamondSwordRightClickedInAir!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        int x = (int) dependencies.get("x");
        int y = (int) dependencies.get("y");
        int z = (int) dependencies.get("z");
        World world = (World) dependencies.get("world");

        // Uses the machine's default time zone. The flag is read once and shared by the spawn and
        // music choices, so both always agree.
        final Calendar cal = Calendar.getInstance();
        final boolean isAprilFools = (cal.get(Calendar.MONTH) == Calendar.APRIL)
                && (cal.get(Calendar.DAY_OF_MONTH) == 1);

        // Spawning and area effects happen only on the server copy of the world.
        if (!world.field_72995_K) {
            // choose entity based on date
            Entity entityToSpawn;
            if (isAprilFools) {
                entityToSpawn = new EntityJohnDoe.EntityCustom(world);
            } else {
                entityToSpawn = new EntityDuskFirst.EntityCustom(world);
            }

            // raytrace up to 5 blocks ahead from eyes
            Vec3d eyePos = entity.func_174824_e(1.0F);
            // The look vector is scaled to 5 blocks, so the ray runs from the eyes to a point 5
            // blocks ahead.
            Vec3d lookVec = entity.func_70676_i(1.0F).func_186678_a(5.0D);
            Vec3d targetVec = eyePos.func_178787_e(lookVec);
            // Only the x and z of the hit block are used below. The height comes from the
            // passed-in y, and the facing is a random yaw from 0 to 360 degrees.
            BlockPos spawnPos = world.func_147447_a(eyePos, targetVec, false, false, true).func_178782_a();

            // random facing; spawn at hit location
            entityToSpawn.func_70012_b(
                    spawnPos.func_177958_n(),
                    y,
                    spawnPos.func_177952_p(),
                    world.field_73012_v.nextFloat() * 360F,
                    0.0F
            );
            // From here on the entity is in the world, so the entity scan below may include it.
            world.func_72838_d(entityToSpawn);

            // The user's bounding box, grown by 25 on every side, sets the area for both scans.
            List<EntityPlayer> nearbyPlayers = world.func_72872_a(
                    EntityPlayer.class,
                    entity.func_174813_aQ().func_186662_g(25.0D)
            );
            for (EntityPlayer e : nearbyPlayers) {
                // 300 ticks is 15 seconds; amplifier 1 is level II slowness.
                e.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 300, 1));
            }

            // This scan covers every living entity, players and the user included. Players
            // therefore also get the amplifier-10 slowness, which is stronger than the one above.
            List<Entity> nearbyEntities = world.func_72872_a(
                    Entity.class,
                    entity.func_174813_aQ().func_186662_g(25.0D)
            );
            for (Entity e : nearbyEntities) {
                if (e instanceof EntityLivingBase) {
                    EntityLivingBase living = (EntityLivingBase) e;
                    living.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 300, 10));
                    // Amplifier 10 is level XI for each effect. Blindness lasts 160 ticks, the
                    // other two 300.
                    living.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 300, 10));
                    living.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 160, 10));
                }
            }
        }

        // --- MUSIC / SOUND SELECTION ---
        if (!world.field_72995_K && world.func_73046_m() != null) {
            final String soundToPlay = isAprilFools ? "teknology:faiths_answer"
                    : "teknology:scatteredashes";

            // Stops whatever is playing in the music category for every entity, so the old track
            // ends before the new one starts.
            world.func_73046_m().func_71187_D().func_71556_a(
                    new ICommandSender() {
                        @Override
                        public String func_70005_c_() {
                            return "";
                        }

                        // Grants every command at any permission level, so both commands run
                        // regardless of who used the sword.
                        @Override
                        public boolean func_70003_b(int permission, String command) {
                            return true;
                        }

                        @Override
                        public World func_130014_f_() {
                            return world;
                        }

                        @Override
                        public MinecraftServer func_184102_h() {
                            return world.func_73046_m();
                        }

                        // Command feedback is off, so nothing is echoed to chat.
                        @Override
                        public boolean func_174792_t_() {
                            return false;
                        }

                        // The ~ ~ ~ in the play command resolves against this position, which is
                        // the passed-in x, y, z.
                        @Override
                        public BlockPos func_180425_c() {
                            return new BlockPos(x, y, z);
                        }

                        @Override
                        public Vec3d func_174791_d() {
                            return new Vec3d(x, y, z);
                        }
                    },
                    "/stopsound @e music"
            );

            // Plays the chosen track in the music category to all players at volume 10 and pitch
            // 1.
            world.func_73046_m().func_71187_D().func_71556_a(
                    new ICommandSender() {
                        @Override
                        public String func_70005_c_() {
                            return "";
                        }

                        @Override
                        public boolean func_70003_b(int permission, String command) {
                            return true;
                        }

                        @Override
                        public World func_130014_f_() {
                            return world;
                        }

                        @Override
                        public MinecraftServer func_184102_h() {
                            return world.func_73046_m();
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
                    },
                    "/playsound " + soundToPlay + " music @a ~ ~ ~ 10 1"
            );
        }

        // consume sword
        if (entity instanceof EntityPlayer)
            ((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemDuskedDiamondSword.block, (int) (1)).func_77973_b(), -1, 1, null);
    }
}
