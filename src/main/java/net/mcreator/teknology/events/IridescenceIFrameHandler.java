/*
 * Sets field_70172_ad, derived from field_70771_an, on each hurt entity that has the
 * PotionIridescence effect. Entities without it are skipped, and the damage amount is never
 * changed.
 */
package net.mcreator.teknology.events;

import net.mcreator.teknology.potion.PotionIridescence;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class IridescenceIFrameHandler {
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        EntityLivingBase target = event.getEntityLiving();
        DamageSource source = event.getSource();

        // Vérifie si l'entité a l'effet "Iridescence"
        if (!target.func_70644_a(PotionIridescence.potion)) {
            return;
        }

        // Fixe le temps d'invulnérabilité aux dégâts
        target.field_70172_ad = target.field_70771_an / 2 + 15; // 15 ticks d'invulnérabilité
    }
}
