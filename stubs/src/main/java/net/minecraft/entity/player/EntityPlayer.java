// Stand-in for Minecraft 1.12.2 / Forge 14.23 (net.minecraft.entity.player.EntityPlayer): only the members Teknology calls.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.projectile.EntityFishHook;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.FoodStats;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase {
	/** Forge: the key, inside getEntityData(), of the data kept across deaths. */
	public static final String PERSISTED_NBT_TAG = "PlayerPersisted";

	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public Container field_71069_bz;
	public Container field_71070_bA;
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	protected FoodStats field_71100_bB = new FoodStats();
	private final CooldownTracker cooldownTracker = new CooldownTracker();
	public int field_71068_ca;
	public int field_71067_cb;
	public float field_71106_cc;
	public int field_71090_bL;
	public EntityFishHook field_71104_cf;
	private final String name;
	/** Host: chat messages sent to this player (sendMessage), in order. */
	public final List<ITextComponent> receivedMessages = Collections.synchronizedList(new ArrayList<ITextComponent>());
	/** Host: status messages (sendStatusMessage), in order. */
	public final List<ITextComponent> statusMessages = Collections.synchronizedList(new ArrayList<ITextComponent>());

	public EntityPlayer(World worldIn, String name) {
		super(worldIn);
		this.name = name;
		func_184221_a(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
		this.field_71069_bz = new Container() {
			public boolean func_75145_c(EntityPlayer playerIn) {
				return true;
			}
		};
		this.field_71070_bA = this.field_71069_bz;
		func_70105_a(0.6F, 1.8F);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.10000000149011612D);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188790_f);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188792_h);
	}

	@Override
	public String func_70005_c_() {
		return name;
	}

	@Override
	public float func_70047_e() {
		return func_70093_af() ? 1.54F : 1.62F;
	}

	public CooldownTracker func_184811_cZ() {
		return cooldownTracker;
	}

	public FoodStats func_71024_bL() {
		return field_71100_bB;
	}

	public float func_184817_da() {
		return (float) func_110148_a(SharedMonsterAttributes.field_188792_h).func_111126_e();
	}

	public boolean func_71043_e(boolean ignoreHunger) {
		return (ignoreHunger || field_71100_bB.func_75121_c()) && !field_71075_bZ.field_75102_a;
	}

	/** Forge: the bed (spawn) position for a dimension, or null. */
	public net.minecraft.util.math.BlockPos getBedLocation(int dimension) {
		// Nothing fills this map in the stub, so the result is always null, while Forge returns
		// the bed position recorded for that dimension.
		return bedLocations.get(dimension);
	}

	private final java.util.Map<Integer, net.minecraft.util.math.BlockPos> bedLocations = new java.util.HashMap<Integer, net.minecraft.util.math.BlockPos>();

	public boolean func_184812_l_() {
		return field_71075_bZ.field_75098_d;
	}

	public boolean func_175149_v() {
		// Always false in this stub; in Minecraft the answer follows the player's game mode.
		return false;
	}

	@Override
	public void func_145747_a(ITextComponent component) {
		receivedMessages.add(component);
	}

	public void func_146105_b(ITextComponent chatComponent, boolean actionBar) {
		// The actionBar flag is ignored here: both kinds of status message go into the same list,
		// while Minecraft sends them to different places.
		statusMessages.add(chatComponent);
	}

	// ---- ticking
	@Override
	public void func_70071_h_() {
		if (field_70170_p == null || !field_70170_p.field_72995_K)
			cooldownTracker.func_185144_a();
		if (field_71090_bL > 0)
			--field_71090_bL;
		super.func_70071_h_();
	}

	@Override
	public void func_70636_d() {
		field_71071_by.func_70429_k();
		super.func_70636_d();
		if (func_110143_aJ() > 0.0F && !func_175149_v() && field_70170_p != null && func_174813_aQ() != null) {
			for (Entity entity : field_70170_p.func_72839_b(this, func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D)))
				if (!entity.field_70128_L)
					entity.func_70100_b_(this);
		}
	}

	// interactOn, a right click on an entity: Forge's EntityInteract event (canceled: its result), the entity's own
	// processInteract, then the held item's itemInteractionForEntity on a living entity.
	public EnumActionResult func_190775_a(Entity entity, EnumHand hand) {
		PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this, hand, entity);
		if (MinecraftForge.EVENT_BUS.post(event))
			return event.getCancellationResult();
		// Only living entities get their own interaction here; Minecraft first asks any entity,
		// such as an item frame or a minecart.
		if (entity instanceof EntityLiving && ((EntityLiving) entity).func_184645_a(this, hand))
			return EnumActionResult.SUCCESS;
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && entity instanceof EntityLivingBase && stack.func_77973_b().func_111207_a(stack, this, (EntityLivingBase) entity, hand)) {
			if (stack.func_190926_b())
				func_184611_a(hand, ItemStack.field_190927_a);
			return EnumActionResult.SUCCESS;
		}
		return EnumActionResult.PASS;
	}

	// ---- damage
	@Override
	public boolean func_180431_b(DamageSource source) {
		return field_71075_bZ.field_75102_a && !source.func_76357_e();
	}

	@Override
	protected boolean func_70684_aJ() {
		return true;
	}

	@Override
	protected int func_70693_a(EntityPlayer player) {
		// Unlike Minecraft, the keepInventory game rule is not checked, so a player always drops
		// experience.
		return Math.min(this.field_71068_ca * 7, 100);
	}

	@Override
	public void func_180430_e(float distance, float damageMultiplier) {
		if (!field_71075_bZ.field_75101_c)
			super.func_180430_e(distance, damageMultiplier);
	}

	// ---- equipment, inventory
	@Override
	public Iterable<ItemStack> func_184193_aE() {
		return field_71071_by.field_70460_b;
	}

	@Override
	public ItemStack func_184582_a(EntityEquipmentSlot slotIn) {
		switch (slotIn) {
		case MAINHAND:
			return field_71071_by.func_70448_g();
		case OFFHAND:
			return field_71071_by.field_184439_c.get(0);
		case FEET:
			return field_71071_by.field_70460_b.get(0);
		case LEGS:
			return field_71071_by.field_70460_b.get(1);
		case CHEST:
			return field_71071_by.field_70460_b.get(2);
		default:
			return field_71071_by.field_70460_b.get(3);
		}
	}

	@Override
	public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
		if (stack == null)
			stack = ItemStack.field_190927_a;
		switch (slotIn) {
		case MAINHAND:
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
			break;
		case OFFHAND:
			field_71071_by.field_184439_c.set(0, stack);
			break;
		case FEET:
			field_71071_by.field_70460_b.set(0, stack);
			break;
		case LEGS:
			field_71071_by.field_70460_b.set(1, stack);
			break;
		case CHEST:
			field_71071_by.field_70460_b.set(2, stack);
			break;
		default:
			field_71071_by.field_70460_b.set(3, stack);
		}
	}

	public boolean func_191521_c(ItemStack stack) {
		return field_71071_by.func_70441_a(stack);
	}

	public EntityItem func_71019_a(ItemStack itemStackIn, boolean unused) {
		// Unlike Forge, no ItemTossEvent is posted; the stack is thrown straight ahead.
		return func_146097_a(itemStackIn, false, unused);
	}

	public EntityItem func_146097_a(ItemStack droppedItem, boolean dropAround, boolean traceItem) {
		if (droppedItem == null || droppedItem.func_190926_b())
			return null;
		double d0 = this.field_70163_u - 0.30000001192092896D + (double) func_70047_e();
		EntityItem entityitem = new EntityItem(this.field_70170_p, this.field_70165_t, d0, this.field_70161_v, droppedItem);
		entityitem.func_174867_a(40);
		if (traceItem)
			entityitem.func_145799_b(func_70005_c_());
		if (dropAround) {
			float f = this.field_70146_Z.nextFloat() * 0.5F;
			float f1 = this.field_70146_Z.nextFloat() * ((float) Math.PI * 2F);
			entityitem.field_70159_w = -Math.sin(f1) * f;
			entityitem.field_70179_y = Math.cos(f1) * f;
			entityitem.field_70181_x = 0.20000000298023224D;
		} else {
			float yaw = this.field_70177_z * 0.017453292F, pitch = this.field_70125_A * 0.017453292F;
			// Minecraft adds a small random spread to this aimed throw; here the direction is
			// exact.
			entityitem.field_70159_w = -Math.sin(yaw) * Math.cos(pitch) * 0.3F;
			entityitem.field_70179_y = Math.cos(yaw) * Math.cos(pitch) * 0.3F;
			entityitem.field_70181_x = -Math.sin(pitch) * 0.3F + 0.1F;
		}
		if (captureDrops)
			capturedDrops.add(entityitem);
		else if (field_70170_p != null)
			field_70170_p.func_72838_d(entityitem);
		return entityitem;
	}

	// ---- experience
	public int func_71050_bK() {
		if (this.field_71068_ca >= 30)
			return 112 + (this.field_71068_ca - 30) * 9;
		return this.field_71068_ca >= 15 ? 37 + (this.field_71068_ca - 15) * 5 : 7 + this.field_71068_ca * 2;
	}

	public void func_71023_q(int amount) {
		int i = Integer.MAX_VALUE - this.field_71067_cb;
		if (amount > i)
			amount = i;
		this.field_71106_cc += (float) amount / (float) func_71050_bK();
		for (this.field_71067_cb += amount; this.field_71106_cc >= 1.0F; this.field_71106_cc /= (float) func_71050_bK()) {
			this.field_71106_cc = (this.field_71106_cc - 1.0F) * (float) func_71050_bK();
			func_82242_a(1);
		}
	}

	public void func_82242_a(int levels) {
		this.field_71068_ca += levels;
		if (this.field_71068_ca < 0) {
			this.field_71068_ca = 0;
			this.field_71106_cc = 0.0F;
			this.field_71067_cb = 0;
		}
	}

	// ---- GUI
	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if (handler == null)
			return;
		// Forge builds only the element for the side it runs on; this stub asks the handler for
		// both and uses whichever it gets.
		Object server = handler.getServerGuiElement(modGuiId, this, world, x, y, z);
		if (server instanceof Container)
			this.field_71070_bA = (Container) server;
		Object client = handler.getClientGuiElement(modGuiId, this, world, x, y, z);
		if (client instanceof GuiScreen)
			Minecraft.func_71410_x().func_147108_a((GuiScreen) client);
	}

	// ---- NBT
	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74782_a("Inventory", field_71071_by.func_70442_a(new net.minecraft.nbt.NBTTagList()));
		compound.func_74768_a("SelectedItemSlot", field_71071_by.field_70461_c);
		compound.func_74776_a("XpP", field_71106_cc);
		compound.func_74768_a("XpLevel", field_71068_ca);
		compound.func_74768_a("XpTotal", field_71067_cb);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		field_71071_by.func_70443_b(compound.func_150295_c("Inventory", 10));
		field_71071_by.field_70461_c = compound.func_74762_e("SelectedItemSlot");
		field_71106_cc = compound.func_74760_g("XpP");
		field_71068_ca = compound.func_74762_e("XpLevel");
		field_71067_cb = compound.func_74762_e("XpTotal");
	}
}
