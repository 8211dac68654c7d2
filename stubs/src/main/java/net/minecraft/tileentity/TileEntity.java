// Stand-in for Minecraft 1.12.2 / Forge 14.23: only the members Teknology calls.
package net.minecraft.tileentity;

import java.util.Map;


import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public abstract class TileEntity {
	protected World field_145850_b;
	protected BlockPos field_174879_c = BlockPos.field_177992_a;
	protected boolean field_145846_f;
	private int blockMetadata = -1;
	private NBTTagCompound customTileData;

	public static ResourceLocation func_190559_a(Class<? extends TileEntity> clazz) {
		for (Map.Entry<ResourceLocation, Class<? extends TileEntity>> e : GameRegistry.getTileEntities().entrySet())
			if (e.getValue() == clazz) return e.getKey();
		return null;
	}

	public World func_145831_w() { return field_145850_b; }
	public void func_145834_a(World world) { this.field_145850_b = world; }
	public BlockPos func_174877_v() { return field_174879_c; }
	public void func_174878_a(BlockPos pos) { this.field_174879_c = pos.func_185334_h(); }

	public void func_145839_a(NBTTagCompound compound) {
		this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
		if (compound.func_74764_b("ForgeData")) this.customTileData = compound.func_74775_l("ForgeData");
	}

	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		ResourceLocation id = func_190559_a(this.getClass());
		// A class with no registered id is written without "id" here; Minecraft throws a
		// RuntimeException for a missing mapping.
		if (id != null) compound.func_74778_a("id", id.toString());
		compound.func_74768_a("x", this.field_174879_c.func_177958_n());
		compound.func_74768_a("y", this.field_174879_c.func_177956_o());
		compound.func_74768_a("z", this.field_174879_c.func_177952_p());
		if (this.customTileData != null) compound.func_74782_a("ForgeData", this.customTileData);
		return compound;
	}

	public NBTTagCompound getTileData() {
		if (this.customTileData == null) this.customTileData = new NBTTagCompound();
		return this.customTileData;
	}

	/**
	 * Only refreshes the cached metadata; Minecraft's markDirty also marks the chunk dirty and
	 * updates comparators next to the block.
	 */
	public void func_70296_d() {
		if (this.field_145850_b != null) {
			IBlockState state = field_145850_b.func_180495_p(field_174879_c);
			this.blockMetadata = state.func_177230_c().func_176201_c(state);
		}
	}

	public SPacketUpdateTileEntity func_189518_D_() { return null; }

	public NBTTagCompound func_189517_E_() { return this.func_189515_b(new NBTTagCompound()); }

	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {}

	public void handleUpdateTag(NBTTagCompound tag) { this.func_145839_a(tag); }

	public boolean func_145842_c(int id, int type) { return false; }

	public boolean func_145837_r() { return field_145846_f; }
	public void func_145843_s() { this.field_145846_f = true; }
	public void func_145829_t() { this.field_145846_f = false; }

	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		return oldState.func_177230_c() != newState.func_177230_c();
	}

	public void onLoad() {}
}
