// Stand-in for Minecraft 1.12.2 / Forge 14.23 (net.minecraft.entity.item.EntityXPOrb): only the members Teknology calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerPickupXpEvent;

public class EntityXPOrb extends Entity {
	public int field_70531_b;
	public int field_70532_c;
	public int field_70530_e;

	public EntityXPOrb(World worldIn) {
		super(worldIn);
		func_70105_a(0.5F, 0.5F);
	}

	public EntityXPOrb(World worldIn, double x, double y, double z, int expValue) {
		this(worldIn);
		func_70107_b(x, y, z);
		this.field_70177_z = (float) (Math.random() * 360.0D);
		this.field_70530_e = expValue;
	}

	@Override
	public void func_70071_h_() {
		// Unlike Minecraft, an orb here neither moves nor drifts toward nearby players; only its
		// age advances.
		super.func_70071_h_();
		if (field_70532_c > 0)
			--field_70532_c;
		++field_70531_b;
		if (field_70531_b >= 6000)
			func_70106_y();
	}

	@Override
	public void func_70100_b_(EntityPlayer entityIn) {
		if (field_70170_p == null || field_70170_p.field_72995_K)
			return;
		if (field_70532_c == 0 && entityIn.field_71090_bL == 0) {
			if (MinecraftForge.EVENT_BUS.post(new PlayerPickupXpEvent(entityIn, this)))
				return;
			entityIn.field_71090_bL = 2;
			// Minecraft first spends the value repairing Mending items; this stub adds all of it
			// as experience.
			if (field_70530_e > 0)
				entityIn.func_71023_q(field_70530_e);
			func_70106_y();
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		compound.func_74768_a("Age", field_70531_b);
		compound.func_74768_a("Value", field_70530_e);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		field_70531_b = compound.func_74762_e("Age");
		field_70530_e = compound.func_74762_e("Value");
	}
}
