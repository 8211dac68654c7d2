// Stand-in for Minecraft 1.12.2 / Forge 14.23: only the members Teknology calls.
package net.minecraft.block;


public class BlockWall extends BlockConnected {

	public BlockWall(Block modelBlock) {
		super(modelBlock.field_149764_J, modelBlock.field_181083_K);
		this.func_149711_c(modelBlock.field_149782_v);
		this.func_149752_b(modelBlock.field_149781_w / 3.0F);
		this.func_149672_a(modelBlock.field_149762_H);
	}
}
