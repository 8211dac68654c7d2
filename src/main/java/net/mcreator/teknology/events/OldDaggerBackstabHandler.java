/*
 * Doubles the damage from any living attacker holding an Old Dagger in its main hand when it
 * strikes from behind the target, judged by which way the target is facing.
 */
package net.mcreator.teknology.events;

import net.mcreator.teknology.item.ItemOldDagger;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class OldDaggerBackstabHandler {

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (!(event.getSource().func_76346_g() instanceof EntityLivingBase)) {
            return;
        }

        EntityLivingBase attacker = (EntityLivingBase) event.getSource().func_76346_g();
        EntityLivingBase target = event.getEntityLiving();

        ItemStack held = attacker.func_184614_ca();
        if (held.func_190926_b() || held.func_77973_b() != ItemOldDagger.block) {
            return;
        }

        // Both vectors are unit length, so their dot product is the cosine of the angle between
        // where the target looks and where the attacker stands.
        Vec3d targetLook = target.func_70040_Z().func_72432_b();
        Vec3d toAttacker = attacker.func_174791_d()
                .func_178788_d(target.func_174791_d())
                .func_72432_b();

        double dot = targetLook.func_72430_b(toAttacker);

        // Damage doubles only at -0.02 or below: directly behind gives -1 and doubles, while
        // square to the side gives 0 and does not.
        if (dot > -0.02) {
            return;
        }

        event.setAmount(event.getAmount() * 2.0F);
    }
}
