/*
 * When lightning appears in a server world, each titanium block in the 3x3x3 cube around the bolt
 * has a 10 percent chance to turn into shocked titanium. Each converted block also gets particle
 * effects. The conversion happens when the bolt entity joins the world.
 */
package net.mcreator.teknology.handlers;

import net.mcreator.teknology.block.BlockShockedTitaniumBlock;
import net.mcreator.teknology.block.BlockTitaniumBlock;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class TitaniumLightningConversionHandler {
    @SubscribeEvent
    public void onLightningStrikes(EntityJoinWorldEvent event) {
        // 检查是否是服务端世界，避免客户端重复处理
        if (event.getWorld().field_72995_K) return;

        // 检查是否是闪电实体
        if (!(event.getEntity() instanceof EntityLightningBolt)) return;

        EntityLightningBolt lightning = (EntityLightningBolt) event.getEntity();
        World world = event.getWorld();
        // The bolt's coordinates are rounded down to a block, so the cube is centred on the block
        // that holds the bolt.
        BlockPos pos = new BlockPos(lightning.field_70165_t, lightning.field_70163_u, lightning.field_70161_v);

        // 检查闪电周围的3x3x3范围
        for (BlockPos checkPos : BlockPos.func_177980_a(
                pos.func_177982_a(-1, -1, -1),
                pos.func_177982_a(1, 1, 1))) {

            // 检查方块是否是钛块
            IBlockState state = world.func_180495_p(checkPos);
            // Non-titanium blocks are skipped. Each titanium block then rolls on its own, so one
            // strike can convert several blocks or none.
            if (state.func_177230_c() != BlockTitaniumBlock.block) continue;

            // 10%概率转换
            if (world.field_73012_v.nextFloat() < 0.1f) {
                // Flag 3 causes a block update and sends the change to clients.
                world.func_180501_a(checkPos, BlockShockedTitaniumBlock.block.func_176223_P(), 3);

                // 播放粒子效果
                world.func_175718_b(2005, checkPos, 0);

                // 添加光点粒子效果
                for (int i = 0; i < 6; ++i) {
                    // Each particle starts 0.3 to 0.7 across the block in x and z and 0.8 to 1.2
                    // up, drifting upward at 0.1.
                    world.func_175688_a(EnumParticleTypes.END_ROD,
                            checkPos.func_177958_n() + 0.3 + world.field_73012_v.nextDouble() * 0.4,
                            checkPos.func_177956_o() + 0.8 + world.field_73012_v.nextDouble() * 0.4,
                            checkPos.func_177952_p() + 0.3 + world.field_73012_v.nextDouble() * 0.4,
                            0, 0.1, 0);
                }
            }
        }
    }
}
