/*
 * Counts monster kills made by a player holding the worn dagger in the func_184614_ca slot,
 * storing the count in the dagger stack's own NBT tag. At 256 kills on the side where
 * field_72995_K is false, the dagger is passed to func_174925_a on the inventory and a real knife
 * is added. Particles and a sound mark the change, and the count restarts at 0.
 */
package net.mcreator.teknology.handlers;

import net.mcreator.teknology.item.ItemRealKnife;
import net.mcreator.teknology.item.ItemWornDagger;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class WornDaggerKillHandler {
    @SubscribeEvent
    public static void onMobKilled(LivingDeathEvent event) {
        if (!(event.getSource().func_76346_g() instanceof EntityPlayer))
            return;

        EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
        EntityLivingBase entity = event.getEntityLiving();

        // Non-monster deaths are ignored and do not advance the count.
        if (!entity.isCreatureType(EnumCreatureType.MONSTER, false))
            return;

        ItemStack held = player.func_184614_ca();
        if (held.func_77973_b() != ItemWornDagger.block)
            return;
        // A stack without a tag gets an empty compound before the count is read below.
        if (!held.func_77942_o()) {
            held.func_77982_d(new NBTTagCompound());
        }
        NBTTagCompound tag = held.func_77978_p();
        int kills = tag.func_74762_e("WornDaggerKills");
        kills++;

        // The swap and reset happen only here, so where field_72995_K is true the count keeps
        // climbing past 256.
        if (kills >= 256 && !player.field_70170_p.field_72995_K) {
            player.field_71071_by.func_174925_a(ItemWornDagger.block, -1, 1, null);

            ItemStack realKnife = new ItemStack(ItemRealKnife.block);
            player.field_71071_by.func_70441_a(realKnife);
            if (player.field_70170_p instanceof WorldServer) {
                WorldServer world = (WorldServer) player.field_70170_p;
                // Two bursts of 100 particles each around the player, sent only when the world is
                // a WorldServer.
                world.func_175739_a(EnumParticleTypes.END_ROD, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                        100, 0.5D, 1.0D, 0.5D, 0.1D);

                world.func_175739_a(EnumParticleTypes.DAMAGE_INDICATOR, player.field_70165_t, player.field_70163_u,
                        player.field_70161_v, 100, 1.0D, 1.0D, 1.0D, 0.1D);
            }

            SoundEvent eventSound = (SoundEvent) SoundEvent.field_187505_a
                    .func_82594_a(new ResourceLocation("teknology", "heartsever"));
            // Plays in the MUSIC category at volume 64, not the 1.0 used by the other sounds in
            // these handlers.
            player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, eventSound,
                    SoundCategory.MUSIC, 64.0F, 1.0F);

            kills = 0;
        }

        // Writes the new count, or 0 after a swap, back onto the held stack.
        tag.func_74768_a("WornDaggerKills", kills);
        held.func_77982_d(tag);
    }
}
