// Stand-in for Minecraft 1.12.2 / Forge 14.23 (net.minecraft.entity.Entity): only the members Teknology calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;

public abstract class Entity implements ICommandSender {
	private static final AtomicInteger NEXT_ENTITY_ID = new AtomicInteger();

	private int entityId;
	public World field_70170_p;
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	public float field_70127_C;
	public double field_70142_S;
	public double field_70137_T;
	public double field_70136_U;
	public boolean field_70122_E;
	public boolean field_70133_I;
	public boolean field_70160_al;
	public boolean field_70128_L;
	public boolean field_70145_X;
	public boolean field_70178_ae;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public float field_70143_R;
	public float field_70138_W;
	public int field_70173_aa;
	public int field_70172_ad;
	public int field_71093_bK;
	protected Random field_70146_Z = new Random();
	protected boolean field_70134_J;
	protected boolean field_70171_ac;
	protected EntityDataManager field_70180_af;
	/** Forge: drops collected while an entity dies. */
	public boolean captureDrops;
	public ArrayList<EntityItem> capturedDrops = new ArrayList<EntityItem>();

	private AxisAlignedBB boundingBox;
	protected UUID field_96093_i;
	private int fire;
	private String customName = "";
	private boolean alwaysRenderNameTag;
	private boolean invisible;
	private boolean silent;
	private boolean noGravity;
	private boolean sneaking;
	private boolean sprinting;
	private Entity ridingEntity;
	private final List<Entity> riddenByEntities = new ArrayList<Entity>();
	private NBTTagCompound customEntityData;

	public Entity(World worldIn) {
		this.entityId = NEXT_ENTITY_ID.incrementAndGet();
		this.field_70170_p = worldIn;
		this.field_96093_i = UUID.randomUUID();
		this.field_70180_af = new EntityDataManager(this);
		if (worldIn != null && worldIn.field_73011_w != null)
			this.field_71093_bK = worldIn.field_73011_w.getDimension();
		func_70107_b(0.0D, 0.0D, 0.0D);
		func_70088_a();
	}

	protected void func_70088_a() {
	}

	public int func_145782_y() {
		return entityId;
	}

	public UUID func_110124_au() {
		return field_96093_i;
	}

	public void func_184221_a(UUID uuid) {
		this.field_96093_i = uuid;
	}

	// ---- position, size, box
	protected void func_70105_a(float width, float height) {
		// The box is recentred on the position here, unlike Minecraft, which keeps the box's
		// minimum corner when the entity grows.
		if (width != this.field_70130_N || height != this.field_70131_O) {
			this.field_70130_N = width;
			this.field_70131_O = height;
			func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		}
	}

	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		float w = field_70130_N / 2.0F;
		this.boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}

	public AxisAlignedBB func_174813_aQ() {
		return boundingBox;
	}

	public AxisAlignedBB func_70046_E() {
		return null;
	}

	public AxisAlignedBB func_70114_g(Entity entityIn) {
		return null;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		this.field_70169_q = this.field_70142_S = x;
		this.field_70167_r = this.field_70137_T = y;
		this.field_70166_s = this.field_70136_U = z;
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	public void func_70634_a(double x, double y, double z) {
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	public void func_70016_h(double x, double y, double z) {
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
	}

	public void func_70024_g(double x, double y, double z) {
		this.field_70159_w += x;
		this.field_70181_x += y;
		this.field_70179_y += z;
		this.field_70160_al = true;
	}

	public BlockPos func_180425_c() {
		return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v);
	}

	public Vec3d func_174791_d() {
		return new Vec3d(field_70165_t, field_70163_u, field_70161_v);
	}

	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	/**
	 * partialTicks is ignored, unlike Minecraft, which interpolates from the previous position
	 * when it is not 1.
	 */
	public Vec3d func_174824_e(float partialTicks) {
		return new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
	}

	public Vec3d func_70040_Z() {
		return func_70676_i(1.0F);
	}

	public Vec3d func_70676_i(float partialTicks) {
		return func_174806_f(field_70125_A, field_70177_z);
	}

	protected final Vec3d func_174806_f(float pitch, float yaw) {
		double f = Math.cos(-yaw * 0.017453292F - (float) Math.PI);
		double f1 = Math.sin(-yaw * 0.017453292F - (float) Math.PI);
		double f2 = -Math.cos(-pitch * 0.017453292F);
		double f3 = Math.sin(-pitch * 0.017453292F);
		return new Vec3d(f1 * f2, f3, f * f2);
	}

	public EnumFacing func_174811_aO() {
		int i = (int) Math.floor(field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		return i == 0 ? EnumFacing.SOUTH : i == 1 ? EnumFacing.WEST : i == 2 ? EnumFacing.NORTH : EnumFacing.EAST;
	}

	public float func_70032_d(Entity entityIn) {
		return (float) Math.sqrt(func_70068_e(entityIn));
	}

	public double func_70068_e(Entity entityIn) {
		return func_70092_e(entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v);
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_70011_f(double x, double y, double z) {
		return Math.sqrt(func_70092_e(x, y, z));
	}

	// ---- ticking
	public void func_70071_h_() {
		func_70030_z();
	}

	public void func_70030_z() {
		this.field_70142_S = this.field_70169_q = this.field_70165_t;
		this.field_70137_T = this.field_70167_r = this.field_70163_u;
		this.field_70136_U = this.field_70166_s = this.field_70161_v;
		this.field_70127_C = this.field_70125_A;
		this.field_70126_B = this.field_70177_z;
		++this.field_70173_aa;
		if (this.field_70172_ad > 0)
			--this.field_70172_ad;
		// On a client world the fire is kept here, while Minecraft sets it to 0. Water and lava
		// checks are skipped, so field_70171_ac changes only when set directly.
		if (field_70170_p != null && !field_70170_p.field_72995_K && fire > 0) {
			if (field_70178_ae) {
				fire = Math.max(0, fire - 4);
			} else {
				if (fire % 20 == 0)
					func_70097_a(DamageSource.field_76370_b, 1.0F);
				--fire;
			}
		}
		if (field_70163_u < -64.0D)
			func_70106_y();
	}

	public void func_70106_y() {
		this.field_70128_L = true;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	public void func_70103_a(byte id) {
	}

	// ---- damage, fire
	public boolean func_70097_a(DamageSource source, float amount) {
		// Never sets field_70133_I, unlike Minecraft, which marks the velocity changed for damage
		// it does not ignore.
		if (func_180431_b(source))
			return false;
		return false;
	}

	public boolean func_180431_b(DamageSource source) {
		// Always false, unlike Minecraft, which answers true for an invulnerable entity against
		// most sources.
		return false;
	}

	public void func_70015_d(int seconds) {
		// The fire-protection reduction that Minecraft applies to living entities is skipped here.
		int i = seconds * 20;
		if (fire < i)
			fire = i;
	}

	public void func_70066_B() {
		this.fire = 0;
	}

	public boolean func_70027_ad() {
		return fire > 0 && !field_70178_ae;
	}

	public void func_180430_e(float distance, float damageMultiplier) {
	}

	public void func_70077_a(EntityLightningBolt lightningBolt) {
		if (MinecraftForge.EVENT_BUS.post(new EntityStruckByLightningEvent(this, lightningBolt)))
			return;
		func_70097_a(DamageSource.field_180137_b, 5.0F);
		++fire;
		if (fire == 0)
			func_70015_d(8);
	}

	public void func_70074_a(EntityLivingBase entityLivingIn) {
	}

	// ---- states
	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean func_70051_ag() {
		return sprinting;
	}

	public boolean func_82150_aj() {
		return invisible;
	}

	public void func_82142_c(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean func_174814_R() {
		return silent;
	}

	public void func_174810_b(boolean isSilent) {
		this.silent = isSilent;
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean func_70090_H() {
		return field_70171_ac;
	}

	public boolean func_180799_ab() {
		// Always false, unlike Minecraft, which tests the blocks around the box for lava.
		return false;
	}

	public void func_70110_aj() {
		// Unlike Minecraft, field_70143_R is not reset to 0 here.
		this.field_70134_J = true;
	}

	public boolean func_70067_L() {
		return false;
	}

	public boolean func_70104_M() {
		return false;
	}

	public void func_70108_f(Entity entityIn) {
	}

	public void func_70100_b_(EntityPlayer entityIn) {
	}

	public void func_184178_b(net.minecraft.entity.player.EntityPlayerMP player) {
	}

	public void func_184203_c(net.minecraft.entity.player.EntityPlayerMP player) {
	}

	// updateFallState: landing calls fall(distance), falling adds to the distance.
	protected void func_184231_a(double y, boolean onGroundIn, net.minecraft.block.state.IBlockState state, BlockPos pos) {
		if (onGroundIn) {
			// The block landed on is not consulted, unlike Minecraft, which lets that block handle
			// the fall.
			if (field_70143_R > 0.0F)
				func_180430_e(field_70143_R, 1.0F);
			field_70143_R = 0.0F;
		} else if (y < 0.0D) {
			field_70143_R -= (float) y;
		}
	}

	protected void func_180429_a(BlockPos pos, net.minecraft.block.Block blockIn) {
	}

	/** Forge: whether this entity counts as the given creature type. */
	public boolean isCreatureType(EnumCreatureType type, boolean forSpawnCount) {
		// forSpawnCount is ignored and other types never match. Forge instead tests each type's
		// creature class, and when counting spawns it skips entities that never despawn.
		switch (type) {
		case MONSTER:
			return this instanceof net.minecraft.entity.monster.IMob;
		case CREATURE:
			return this instanceof net.minecraft.entity.passive.EntityAnimal;
		default:
			return false;
		}
	}

	public boolean func_184222_aU() {
		return true;
	}

	// ---- riding
	public boolean func_184205_a(Entity entityIn, boolean force) {
		if (entityIn == this || entityIn == null)
			return false;
		if (ridingEntity != null)
			func_184210_p();
		this.ridingEntity = entityIn;
		entityIn.riddenByEntities.add(this);
		return true;
	}

	public void func_184210_p() {
		if (ridingEntity != null) {
			Entity e = ridingEntity;
			ridingEntity = null;
			e.riddenByEntities.remove(this);
		}
	}

	public boolean func_184218_aH() {
		return ridingEntity != null;
	}

	public boolean func_184207_aI() {
		return !riddenByEntities.isEmpty();
	}

	public Entity func_184187_bx() {
		return ridingEntity;
	}

	// ---- drops
	public EntityItem func_145779_a(Item itemIn, int size) {
		return func_145778_a(itemIn, size, 0.0F);
	}

	public EntityItem func_145778_a(Item itemIn, int size, float offsetY) {
		return func_70099_a(new ItemStack(itemIn, size), offsetY);
	}

	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		if (stack == null || stack.func_190926_b())
			return null;
		EntityItem entityitem = new EntityItem(field_70170_p, field_70165_t, field_70163_u + (double) offsetY, field_70161_v, stack);
		entityitem.func_174869_p();
		if (captureDrops)
			capturedDrops.add(entityitem);
		else
			field_70170_p.func_72838_d(entityitem);
		return entityitem;
	}

	// ---- names, commands
	public String func_70005_c_() {
		if (func_145818_k_())
			return customName;
		// Unlike Minecraft, the entity string is returned untranslated.
		String s = EntityList.func_75621_b(this);
		return s == null ? "generic" : s;
	}

	public ITextComponent func_145748_c_() {
		return new TextComponentString(func_70005_c_());
	}

	public void func_96094_a(String name) {
		this.customName = name == null ? "" : name;
	}

	public boolean func_145818_k_() {
		return !customName.isEmpty();
	}

	public void func_174805_g(boolean alwaysRenderNameTag) {
		this.alwaysRenderNameTag = alwaysRenderNameTag;
	}

	public void func_145747_a(ITextComponent component) {
	}

	public boolean func_70003_b(int permLevel, String commandName) {
		return true;
	}

	public World func_130014_f_() {
		return field_70170_p;
	}

	public Entity func_174793_f() {
		return this;
	}

	public boolean func_174792_t_() {
		return false;
	}

	public MinecraftServer func_184102_h() {
		return field_70170_p == null ? null : field_70170_p.func_73046_m();
	}

	public void func_184185_a(SoundEvent soundIn, float volume, float pitch) {
		if (!func_174814_R() && field_70170_p != null)
			field_70170_p.func_184148_a((EntityPlayer) null, field_70165_t, field_70163_u, field_70161_v, soundIn, func_184176_by(), volume, pitch);
	}

	public net.minecraft.util.SoundCategory func_184176_by() {
		return net.minecraft.util.SoundCategory.NEUTRAL;
	}

	public int func_70070_b() {
		// This and the next method return fixed values, unlike Minecraft, which reads the world's
		// light at the entity.
		return 15728880;
	}

	public float func_70013_c() {
		return 1.0F;
	}

	// ---- NBT
	/** Forge: persistent custom data, saved under "ForgeData". */
	public NBTTagCompound getEntityData() {
		if (customEntityData == null)
			customEntityData = new NBTTagCompound();
		return customEntityData;
	}

	/**
	 * This and the next method are empty here but abstract in Minecraft, where each subclass must
	 * supply them.
	 */
	protected void func_70037_a(NBTTagCompound compound) {
	}

	protected void func_70014_b(NBTTagCompound compound) {
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + func_70005_c_() + "'/" + entityId + ", x=" + field_70165_t + ", y=" + field_70163_u + ", z="
				+ field_70161_v + "]";
	}
}
