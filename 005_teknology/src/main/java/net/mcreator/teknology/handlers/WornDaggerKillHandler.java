/*
 * Counts monster kills made by a player holding the worn dagger in the main hand, storing the
 * tally in that stack's NBT under "WornDaggerKills". Each death event reads the tally, adds one
 * and writes it back. When the tally reaches 256 on the server side, a worn dagger is removed from
 * the inventory and a real knife is added. Particles and a sound mark the change, and the tally
 * restarts at 0.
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
        // 检查击杀者是否是玩家
        if (!(event.getSource().func_76346_g() instanceof EntityPlayer)) return;
        // The cast depends on the instanceof test above, which has already returned for every
        // non-player killer.
        EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
        EntityLivingBase entity = event.getEntityLiving();

        // 检查被击杀的是否是怪物
        if (!entity.isCreatureType(EnumCreatureType.MONSTER, false)) return;

        // 获取玩家主手持有的钝刀
        ItemStack held = player.func_184614_ca();
        if (held.func_77973_b() != ItemWornDagger.block) return;

        // 初始化或更新击杀计数
        if (!held.func_77942_o()) {
            // A stack without a tag gets an empty compound, so the read below finds no key and the
            // count starts from 0.
            held.func_77982_d(new NBTTagCompound());
        }
        NBTTagCompound tag = held.func_77978_p();
        int kills = tag.func_74762_e("WornDaggerKills");
        kills++;

        // The 256th kill moves the tally from 255 to 256 and triggers the swap; the field_72995_K
        // test keeps removal and the new item to one side only.
        if (kills >= 256 && !player.field_70170_p.field_72995_K) {
            // 清除钝刀并给予一个 ItemRealKnife
            player.field_71071_by.func_174925_a(ItemWornDagger.block, -1, 1, null);
            ItemStack realKnife = new ItemStack(ItemRealKnife.block);
            player.field_71071_by.func_70441_a(realKnife);

            // 播放粒子音效
            if (player.field_70170_p instanceof WorldServer) {
                WorldServer world = (WorldServer) player.field_70170_p;
                world.func_175739_a(EnumParticleTypes.END_ROD, player.field_70165_t, player.field_70163_u, player.field_70161_v, 100, 0.5, 1, 0.5, 0.1);
                world.func_175739_a(EnumParticleTypes.DAMAGE_INDICATOR, player.field_70165_t, player.field_70163_u, player.field_70161_v, 100, 1, 1, 1, 0.1);
            }
            // The sound is resolved from the "teknology:heartsever" resource location and played
            // at the player's position in the music category at volume 64.
            player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology","heartsever")), SoundCategory.MUSIC, 64f, 1F);

            // 重置计数
            kills = 0;
        }

        // 更新 NBT 数据
        tag.func_74768_a("WornDaggerKills", kills);
        held.func_77982_d(tag);
    }
}
