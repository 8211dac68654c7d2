// Stand-in for Minecraft 1.12.2 (net.minecraft.server.management.PlayerInteractionManager): only what a player breaking a block needs.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class PlayerInteractionManager {
	public EntityPlayerMP field_73090_b;

	// tryHarvestBlock, Forge's way: BreakEvent, with the block's getExpDrop (at the tool's fortune) as its experience when the
	// tool can harvest the block (canceled: nothing happens), removedByPlayer, onBlockDestroyedByPlayer, then harvestBlock with a
	// copy of the held tool when the tool can harvest the block (no drops in creative), and the event's experience as one orb.
	public boolean func_180237_b(BlockPos pos) {
		World world = field_73090_b.field_70170_p;
		IBlockState state = world.func_180495_p(pos);
		Block block = state.func_177230_c();
		if (block.isAir(state, world, pos)) return false;
		ItemStack held = field_73090_b.func_184614_ca();
		boolean canHarvest = !field_73090_b.func_184812_l_() && canHarvest(block, state, held);
		BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(world, pos, state, field_73090_b);
		if (canHarvest) event.setExpToDrop(block.getExpDrop(state, world, pos, EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, held)));
		if (MinecraftForge.EVENT_BUS.post(event)) return false;
		TileEntity te = world.func_175625_s(pos);
		ItemStack tool = held.func_190926_b() ? ItemStack.field_190927_a : held.func_77946_l();
		boolean removed = block.removedByPlayer(state, world, pos, field_73090_b, canHarvest);
		if (removed) block.func_176206_d(world, pos, state);
		if (removed && canHarvest) block.func_180657_a(world, field_73090_b, pos, state, te, tool);
		if (removed && event.getExpToDrop() > 0)
			world.func_72838_d(new EntityXPOrb(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, event.getExpToDrop()));
		return removed;
	}

	// processRightClick (an item used in the air): spectators and items on cooldown do nothing; Forge's RightClickItem
	// event may cancel; otherwise the item's onItemRightClick runs and its resulting stack goes back into the hand.
	public net.minecraft.util.EnumActionResult func_187250_a(net.minecraft.entity.player.EntityPlayer player, World world, ItemStack stack,
			net.minecraft.util.EnumHand hand) {
		if (player.func_175149_v() || player.func_184811_cZ().func_185141_a(stack.func_77973_b()))
			return net.minecraft.util.EnumActionResult.PASS;
		net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickItem event = new net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickItem(player, hand);
		if (MinecraftForge.EVENT_BUS.post(event))
			return event.getCancellationResult();
		net.minecraft.util.ActionResult<ItemStack> result = stack.func_77957_a(world, player, hand);
		if (result.func_188398_b() != stack || result.func_188398_b().func_190926_b())
			player.func_184611_a(hand, result.func_188398_b().func_190926_b() ? ItemStack.field_190927_a : result.func_188398_b());
		return result.func_188397_a();
	}

	// Forge's canHarvestBlock: the block's harvest tool and level against the held item's level for that tool.
	private boolean canHarvest(Block block, IBlockState state, ItemStack held) {
		String toolClass = block.getHarvestTool(state);
		if (toolClass == null) return true;
		if (held.func_190926_b()) return false;
		int level = held.func_77973_b().getHarvestLevel(held, toolClass, field_73090_b, state);
		return level < 0 ? held.func_77973_b().func_150897_b(state) : level >= block.getHarvestLevel(state);
	}
}
