// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.player.EntityPlayerMP): only the members Teknology calls.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
	public NetHandlerPlayServer field_71135_a;
	public final MinecraftServer field_71133_b;
	public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager();
	private PlayerAdvancements advancements;

	public EntityPlayerMP(WorldServer worldIn, String name) {
		super(worldIn, name);
		this.field_71133_b = worldIn == null ? null : worldIn.func_73046_m();
		this.field_71135_a = new NetHandlerPlayServer(this);
		this.field_71134_c.field_73090_b = this;
	}

	// canUseCommand: operators only, for every level above 0.
	@Override
	public boolean func_70003_b(int permLevel, String commandName) {
		// Unlike Minecraft, the command name and the operator's own permission level are ignored,
		// so any operator passes every level.
		return permLevel <= 0 || field_71133_b != null && field_71133_b.func_184103_al().canSendCommands(func_70005_c_());
	}

	public WorldServer func_71121_q() {
		return (WorldServer) this.field_70170_p;
	}

	public PlayerAdvancements func_192039_O() {
		if (advancements == null)
			advancements = new PlayerAdvancements(this);
		return advancements;
	}

	@Override
	public void func_70634_a(double x, double y, double z) {
		this.field_71135_a.func_147364_a(x, y, z, this.field_70177_z, this.field_70125_A);
	}
}
