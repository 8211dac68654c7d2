// Stand-in for Minecraft 1.12.2 / Forge 14.23 (net.minecraft.entity.EntityLiving): only the members Teknology calls.
package net.minecraft.entity;

import java.util.List;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootTable;

public abstract class EntityLiving extends EntityLivingBase {
	public int field_70728_aV;
	protected EntityLookHelper field_70749_g;
	protected EntityMoveHelper field_70765_h;
	protected PathNavigate field_70699_by;
	public final EntityAITasks field_70714_bg;
	public final EntityAITasks field_70715_bh;
	private EntityLivingBase attackTarget;
	private boolean persistenceRequired;
	private boolean noAI;

	public EntityLiving(World worldIn) {
		super(worldIn);
		this.field_70714_bg = new EntityAITasks();
		this.field_70715_bh = new EntityAITasks();
		this.field_70749_g = new EntityLookHelper(this);
		this.field_70765_h = new EntityMoveHelper(this);
		this.field_70699_by = func_175447_b(worldIn);
		if (worldIn != null && !worldIn.field_72995_K)
			func_184651_r();
	}

	protected void func_184651_r() {
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
	}

	protected PathNavigate func_175447_b(World worldIn) {
		return new PathNavigate(this, worldIn);
	}

	public PathNavigate func_70661_as() {
		return field_70699_by;
	}

	public EntityLookHelper func_70671_ap() {
		return field_70749_g;
	}

	public EntityMoveHelper func_70605_aq() {
		return field_70765_h;
	}

	public EntityLivingBase func_70638_az() {
		return attackTarget;
	}

	public void func_70624_b(EntityLivingBase entitylivingbaseIn) {
		this.attackTarget = entitylivingbaseIn;
	}

	public void func_94061_f(boolean disable) {
		this.noAI = disable;
	}

	public void func_110163_bv() {
		this.persistenceRequired = true;
	}

	protected boolean func_70692_ba() {
		return true;
	}

	public boolean func_70601_bi() {
		// Always true here; Minecraft checks the block below the entity.
		return true;
	}

	/**
	 * Returns the data untouched; Minecraft also adds a random follow-range modifier and may make
	 * the entity left-handed.
	 */
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
		return livingdata;
	}

	protected SoundEvent func_184639_G() {
		return null;
	}

	public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		return false;
	}

	@Override
	protected int func_70693_a(EntityPlayer player) {
		// No equipment bonus here; Minecraft adds 1 to 3 points per droppable carried item when
		// the base is positive.
		return this.field_70728_aV > 0 ? this.field_70728_aV : 0;
	}

	// ---- drops
	protected Item func_146068_u() {
		return null;
	}

	protected ResourceLocation func_184647_J() {
		return null;
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		Item item = func_146068_u();
		if (item != null) {
			int i = this.field_70146_Z.nextInt(3);
			if (lootingModifier > 0)
				i += this.field_70146_Z.nextInt(lootingModifier + 1);
			for (int j = 0; j < i; ++j)
				func_145779_a(item, 1);
		}
	}

	@Override
	protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {
		ResourceLocation table = func_184647_J();
		if (table == null || !(field_70170_p instanceof WorldServer)) {
			super.func_184610_a(wasRecentlyHit, lootingModifier, source);
			return;
		}
		LootTable loottable = field_70170_p.func_184146_ak().func_186521_a(table);
		// No looted entity or damage source is set here, unlike Minecraft, so loot conditions
		// reading them lack that input.
		LootContext.Builder builder = new LootContext.Builder((WorldServer) field_70170_p);
		if (wasRecentlyHit && this.field_70717_bb != null)
			builder = builder.func_186470_a(this.field_70717_bb).func_186469_a(this.field_70717_bb.func_184817_da());
		List<ItemStack> stacks = loottable.func_186462_a(this.field_70146_Z, builder.func_186471_a());
		for (ItemStack stack : stacks)
			func_70099_a(stack, 0.0F);
	}

	// ---- NBT
	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		// Only these flags are saved here; Minecraft also saves equipment, drop chances, leash and
		// loot table.
		compound.func_74757_a("PersistenceRequired", persistenceRequired);
		if (noAI)
			compound.func_74757_a("NoAI", true);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.persistenceRequired = compound.func_74767_n("PersistenceRequired");
		this.noAI = compound.func_74767_n("NoAI");
	}
}
