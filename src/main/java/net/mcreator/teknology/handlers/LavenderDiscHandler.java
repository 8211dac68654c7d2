/*
 * Gives a player a strange item some time after they right-click a jukebox on a beach at night
 * while holding ItemLavender. Each check returns early on the first failure. The gift is handed to
 * SimpleScheduler, so it arrives after a delay and not during the click.
 */
package net.mcreator.teknology.handlers;

import net.mcreator.teknology.item.ItemLavender;
import net.mcreator.teknology.item.ItemMissingno;
import net.mcreator.teknology.util.SimpleScheduler;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class LavenderDiscHandler {
    @SubscribeEvent
    public static void onDiscPlayed(PlayerInteractEvent.RightClickBlock event) {
        EntityPlayer player = event.getEntityPlayer();
        if (player == null) return;

        // 检查右键的方块是否是唱片机
        IBlockState state = event.getWorld().func_180495_p(event.getPos());
        if (state.func_177230_c() != Blocks.field_150421_aI) return;

        // 检查玩家手中的物品是否是 ItemLavender 的 block
        ItemStack held = player.func_184586_b(EnumHand.MAIN_HAND);
        if (held.func_77973_b() != ItemLavender.block) return;

        // 检查生物群系是否是 BEACH
        Biome biome = event.getWorld().func_180494_b(event.getPos());
        // The biome comes from the clicked jukebox's position, not from where the player stands.
        if (!BiomeDictionary.hasType(biome, BiomeDictionary.Type.BEACH)) return;

        // The event fires on both sides, so the server-only check stops the gift from being
        // scheduled twice. Each qualifying click schedules one gift of its own.
        if (!event.getWorld().func_72935_r() && !event.getWorld().field_72995_K) {
            SimpleScheduler.schedule(200, () -> {
                // The task holds the player, so death during the wait is checked when the task
                // runs.
                if (!player.field_70128_L) {
                    player.func_191521_c(new ItemStack(ItemMissingno.block));
                    player.func_145747_a(new TextComponentString("The sea breeze of Lavender gifts you something strange..."));
                    // A null player here leaves nobody out, so the holder hears the sound too.
                    player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:missingnocry")), SoundCategory.PLAYERS, 1.0f, 1.0f);
                }
            });
        }
    }
}
