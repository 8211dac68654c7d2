/*
 * When an attacker under the Plasmatic effect hurts a living entity, deals 16 extra damage to
 * every other living entity in a cube around the target.
 */
package net.mcreator.teknology.events;

import java.util.List;

import net.mcreator.teknology.potion.PotionPlasmatic;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class PlasmaticAttackHandler {

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {

        if (!(event.getSource().func_76346_g() instanceof EntityLivingBase))
            return;

        EntityLivingBase attacker =
                (EntityLivingBase) event.getSource().func_76346_g();

        if (!attacker.func_70644_a(PotionPlasmatic.potion))
            return;

        EntityLivingBase target = event.getEntityLiving();
        World world = target.field_70170_p;

        // The box spans 5 blocks each way from the target's position, forming a 10-block cube.
        AxisAlignedBB aoe =
                new AxisAlignedBB(
                        target.field_70165_t - 5, target.field_70163_u - 5, target.field_70161_v - 5,
                        target.field_70165_t + 5, target.field_70163_u + 5, target.field_70161_v + 5
                );

        List<EntityLivingBase> entities =
                world.func_72872_a(EntityLivingBase.class, aoe);

        for (EntityLivingBase entity : entities) {

            // Skipping the attacker and the target keeps the splash off the entity swinging and
            // off the one already being hurt by this event.
            if (entity == attacker || entity == target)
                continue;

            entity.func_70097_a(DamageSource.field_180137_b, 16F);
        }
    }
}
