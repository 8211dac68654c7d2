/*
 * Given an entity, its item stack and a point, this applies an area debuff and then buffs the
 * user. A player user first gets the stack's item registered for 2400 ticks on its
 * func_184811_cZ() tracker. On the server, every living entity in a cube around x, y, z then
 * receives 15 seconds of effects, and players get three more. Smoke bursts follow only on a
 * WorldServer, and last the user gets PotionDusksGrace for 600 ticks.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.potion.PotionDusksGrace;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

@ElementsTeknologyMod.ModElement.Tag
public class ProcedureDuskDuskWrathRightClick extends ElementsTeknologyMod.ModElement {
public ProcedureDuskDuskWrathRightClick(ElementsTeknologyMod instance) {
super(instance, 337);
}

public static void executeProcedure(Map<String, Object> dependencies) {
// All six keys must be present; if any is missing, the whole procedure returns silently and logs
// nothing.
if (dependencies.get("entity") == null || dependencies.get("itemstack") == null
|| dependencies.get("x") == null || dependencies.get("y") == null
|| dependencies.get("z") == null || dependencies.get("world") == null) {
return;
}
Entity entity = (Entity) dependencies.get("entity");
ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
double x = ((Number) dependencies.get("x")).doubleValue();
double y = ((Number) dependencies.get("y")).doubleValue();
double z = ((Number) dependencies.get("z")).doubleValue();
World world = (World) dependencies.get("world");
if (entity instanceof EntityPlayer) {
    ((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 2400);
}
if (!world.field_72995_K) {
    // The box reaches 12 blocks each way, a 24-block cube, and it also catches the user whenever
    // the user stands inside it.
    AxisAlignedBB area = new AxisAlignedBB(x - 12.0D, y - 12.0D, z - 12.0D, x + 12.0D, y + 12.0D, z + 12.0D);
    for (Entity e : world.func_72872_a(Entity.class, area)) {
        if (e instanceof EntityLivingBase) {
            EntityLivingBase living = (EntityLivingBase) e;
            // Amplifier 1 means level II, and 300 ticks is 15 seconds at 20 ticks per second.
            living.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 300, 1));
            if (e instanceof EntityPlayer) {
                living.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 300, 0));
                living.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 300, 3));
                living.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 300, 33));
            }
        }
    }
}
// Both bursts are centred 1.5 blocks above the user rather than on x, y, z, and each has 500
// particles spread 5 blocks per axis.
if (world instanceof WorldServer)
    ((WorldServer) world).func_175739_a(EnumParticleTypes.SMOKE_NORMAL, entity.field_70165_t,
            entity.field_70163_u + 1.5D, entity.field_70161_v, 500, 5.0D, 5.0D, 5.0D, 0.1D);
if (world instanceof WorldServer)
    ((WorldServer) world).func_175739_a(EnumParticleTypes.SMOKE_LARGE, entity.field_70165_t,
            entity.field_70163_u + 1.5D, entity.field_70161_v, 500, 5.0D, 5.0D, 5.0D, 0.1D);
if (entity instanceof EntityLivingBase)
     ((EntityLivingBase) entity).func_70690_d(new PotionEffect(PotionDusksGrace.potion, 600, 0, true, true));
}
}
