/*
 * Turns items inside voltaic transmuter blocks into charged versions when lightning strikes an
 * entity nearby. For each struck entity, every position in the box around it is tested for a
 * transmuter, and that transmuter's tile entity is scanned slot by slot. Glass bottles become
 * bottled lightning and azure jellyfish become supercharged jellyfish, with the stack count kept.
 * A sound then plays at each transmuter that changed.
 */
package net.mcreator.teknology.handlers;

import net.mcreator.teknology.block.BlockVoltaicTransmuter;
import net.mcreator.teknology.item.ItemAzureJellyFish;
import net.mcreator.teknology.item.ItemBottledLightning;
import net.mcreator.teknology.item.ItemSuperchargedJellyfish;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class VoltaicTransmuterConversionHandler {

    @SubscribeEvent
    public static void onLightningStrike(EntityStruckByLightningEvent event) {
        BlockPos pos = event.getEntity().func_180425_c();
        World world = event.getEntity().field_70170_p;

        // getAllInBox includes both corners, so 27 positions are checked around the block the
        // entity occupies; a transmuter touching that block only diagonally still counts.
        for (BlockPos checkPos : BlockPos.func_177975_b(pos.func_177982_a(-1, -1, -1), pos.func_177982_a(1, 1, 1))) {
            if (world.func_180495_p(checkPos).func_177230_c() == BlockVoltaicTransmuter.block) {
                TileEntity tile = world.func_175625_s(checkPos);
                // The block match alone is not enough: the tile entity must also be the
                // transmuter's own type before the cast.
                if (tile instanceof BlockVoltaicTransmuter.TileEntityCustom) {
                    BlockVoltaicTransmuter.TileEntityCustom transmuter = (BlockVoltaicTransmuter.TileEntityCustom) tile;

                    // Convert input slots (check all slots just in case)
                    boolean converted = false;
                    for (int i = 0; i < transmuter.func_70302_i_(); i++) {
                        ItemStack stack = transmuter.func_70301_a(i);
                        // Both checks read the stack fetched before any replacement, and one item
                        // cannot match both, so a slot converts at most once per strike. For
                        // example, a slot of 16 bottles becomes 16 bottled lightning.
                        if (!stack.func_190926_b() && stack.func_77973_b() == Items.field_151069_bo) {
                            transmuter.func_70299_a(i, new ItemStack(ItemBottledLightning.block, stack.func_190916_E()));
                            converted = true;
                        }
                        if(!stack.func_190926_b() && stack.func_77973_b() == ItemAzureJellyFish.block){
                        	transmuter.func_70299_a(i, new ItemStack(ItemSuperchargedJellyfish.block, stack.func_190916_E()));
                        	converted = true;
                        }
                    }

                    // The sound plays once per transmuter, not once per slot. Converted items no
                    // longer match, so a second strike on the same contents stays silent.
                    if (converted) {
                        world.func_184133_a(null, checkPos, SoundEvents.field_187561_bM, SoundCategory.BLOCKS, 1.0f, 1.0f);
                    }
                }
            }
        }
    }
}
