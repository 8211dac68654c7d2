// Stand-in for Minecraft 1.12.2 / Forge 14.23 (net.minecraft.entity.item.EntityItem): only the members Teknology calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	private ItemStack item = ItemStack.field_190927_a;
	private int age;
	private int pickupDelay;
	private String thrower;
	private String owner;
	public int lifespan = 6000;

	public EntityItem(World worldIn) {
		super(worldIn);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityItem(World worldIn, double x, double y, double z) {
		this(worldIn);
		func_70107_b(x, y, z);
		this.field_70177_z = (float) (Math.random() * 360.0D);
	}

	public EntityItem(World worldIn, double x, double y, double z, ItemStack stack) {
		this(worldIn, x, y, z);
		func_92058_a(stack);
	}

	public ItemStack func_92059_d() {
		return item;
	}

	public void func_92058_a(ItemStack stack) {
		this.item = stack == null ? ItemStack.field_190927_a : stack;
	}

	public void func_174869_p() {
		this.pickupDelay = 10;
	}

	public void func_174868_q() {
		this.pickupDelay = 0;
	}

	public void func_174867_a(int ticks) {
		this.pickupDelay = ticks;
	}

	public String func_145800_j() {
		return thrower;
	}

	public void func_145799_b(String throwerIn) {
		this.thrower = throwerIn;
	}

	@Override
	public void func_70071_h_() {
		if (item.func_190926_b()) {
			func_70106_y();
			return;
		}
		super.func_70071_h_();
		if (pickupDelay > 0 && pickupDelay != 32767)
			--pickupDelay;
		// No gravity, ground friction or merging here; the item only drifts by its motion, slowed
		// by 0.98 each tick.
		if (field_70159_w != 0.0D || field_70181_x != 0.0D || field_70179_y != 0.0D) {
			func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
			field_70159_w *= 0.98D;
			field_70181_x *= 0.98D;
			field_70179_y *= 0.98D;
			if (Math.abs(field_70159_w) + Math.abs(field_70181_x) + Math.abs(field_70179_y) < 0.003D)
				field_70159_w = field_70181_x = field_70179_y = 0.0D;
		}
		if (age != -32768)
			++age;
		if (field_70170_p != null && !field_70170_p.field_72995_K && age >= lifespan)
			func_70106_y();
	}

	@Override
	public void func_70100_b_(EntityPlayer entityIn) {
		if (field_70170_p == null || field_70170_p.field_72995_K || pickupDelay > 0)
			return;
		// Ownership holds for the item's whole life here; Minecraft lets anyone take it in its
		// last 200 ticks.
		if (owner != null && !owner.equals(entityIn.func_70005_c_()))
			return;
		ItemStack stack = func_92059_d();
		// No Forge pickup event, sound or statistic here, unlike Minecraft.
		if (entityIn.field_71071_by.func_70441_a(stack) && stack.func_190926_b())
			func_70106_y();
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		compound.func_74768_a("Age", age);
		compound.func_74768_a("PickupDelay", pickupDelay);
		compound.func_74768_a("Lifespan", lifespan);
		if (thrower != null)
			compound.func_74778_a("Thrower", thrower);
		if (owner != null)
			compound.func_74778_a("Owner", owner);
		if (!item.func_190926_b())
			compound.func_74782_a("Item", item.func_77955_b(new NBTTagCompound()));
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		age = compound.func_74762_e("Age");
		pickupDelay = compound.func_74762_e("PickupDelay");
		if (compound.func_74764_b("Lifespan"))
			lifespan = compound.func_74762_e("Lifespan");
		if (compound.func_74764_b("Thrower"))
			thrower = compound.func_74779_i("Thrower");
		if (compound.func_74764_b("Owner"))
			owner = compound.func_74779_i("Owner");
		if (compound.func_74764_b("Item"))
			func_92058_a(new ItemStack(compound.func_74775_l("Item")));
		if (item.func_190926_b())
			func_70106_y();
	}
}
