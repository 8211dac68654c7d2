// Stand-in for Minecraft 1.12.2 / Forge 14.23 (net.minecraft.entity.EntityLivingBase): only the members Teknology calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.google.common.collect.Multimap;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

public abstract class EntityLivingBase extends Entity {
	private static final EntityEquipmentSlot[] SLOTS = { EntityEquipmentSlot.MAINHAND, EntityEquipmentSlot.OFFHAND, EntityEquipmentSlot.FEET,
			EntityEquipmentSlot.LEGS, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.HEAD };

	private AbstractAttributeMap attributeMap;
	private final Map<Potion, PotionEffect> activePotionsMap = new LinkedHashMap<Potion, PotionEffect>();
	private final NonNullList<ItemStack> handInventory = NonNullList.<ItemStack>func_191197_a(2, ItemStack.field_190927_a);
	private final NonNullList<ItemStack> armorArray = NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);
	private final Map<EntityEquipmentSlot, ItemStack> lastEquipment = new LinkedHashMap<EntityEquipmentSlot, ItemStack>();
	private float health;
	private float absorptionAmount;
	private int arrowCount;
	public boolean field_82175_bq;
	public EnumHand field_184622_au;
	public int field_110158_av;
	public int field_70737_aN;
	public int field_70738_aO;
	public int field_70725_aQ;
	public float field_70733_aJ;
	public float field_70732_aI;
	public float field_70721_aZ;
	public float field_184619_aG;
	public int field_70771_an = 20;
	public float field_70761_aq;
	public float field_70760_ar;
	public float field_70759_as;
	public float field_70758_at;
	public float field_70702_br;
	public float field_191988_bg;
	protected boolean field_70729_aU;
	protected int field_70718_bc;
	protected EntityPlayer field_70717_bb;
	protected float field_110153_bc;
	protected int field_70708_bq;
	private EntityLivingBase revengeTarget;
	private int revengeTimer;
	private EntityLivingBase lastAttackedEntity;
	protected ItemStack field_184627_bm = ItemStack.field_190927_a;
	protected int field_184628_bn;
	private EnumHand activeHand = EnumHand.MAIN_HAND;

	public EntityLivingBase(World worldIn) {
		super(worldIn);
		func_110147_ax();
		func_70606_j(func_110138_aP());
		this.field_70759_as = this.field_70177_z;
		this.field_70138_W = 0.6F;
	}

	protected void func_110147_ax() {
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188791_g);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_189429_h);
	}

	// ---- attributes, health
	public AbstractAttributeMap func_110140_aT() {
		if (attributeMap == null)
			attributeMap = new AttributeMap();
		return attributeMap;
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return func_110140_aT().func_111151_a(attribute);
	}

	public final float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float h) {
		this.health = Math.max(0.0F, Math.min(h, func_110138_aP()));
	}

	public final float func_110138_aP() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	/**
	 * No LivingHealEvent is posted here, unlike Forge, which lets handlers change the amount or
	 * cancel the heal before health rises.
	 */
	public void func_70691_i(float healAmount) {
		if (func_110143_aJ() > 0.0F)
			func_70606_j(func_110143_aJ() + healAmount);
	}

	public float func_110139_bk() {
		return absorptionAmount;
	}

	public void func_110149_m(float amount) {
		this.absorptionAmount = Math.max(0.0F, amount);
	}

	public int func_70658_aO() {
		return (int) Math.floor(func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e());
	}

	@Override
	public boolean func_70089_S() {
		return !this.field_70128_L && func_110143_aJ() > 0.0F;
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	public boolean func_70631_g_() {
		return false;
	}

	/**
	 * Always false in this stub, unlike the game, which gives true when the entity stands in a
	 * ladder or vine block.
	 */
	public boolean func_70617_f_() {
		return false;
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		this.arrowCount = count;
	}

	public EntityLivingBase func_70643_av() {
		return revengeTarget;
	}

	public void func_70604_c(EntityLivingBase livingBase) {
		this.revengeTarget = livingBase;
		this.revengeTimer = this.field_70173_aa;
	}

	public void func_130011_c(Entity entityIn) {
		this.lastAttackedEntity = entityIn instanceof EntityLivingBase ? (EntityLivingBase) entityIn : null;
	}

	@Override
	public boolean func_70067_L() {
		return !this.field_70128_L;
	}

	@Override
	public boolean func_70104_M() {
		return func_70089_S() && !func_70617_f_();
	}

	// ---- potions
	public Collection<PotionEffect> func_70651_bq() {
		return activePotionsMap.values();
	}

	public boolean func_70644_a(Potion potionIn) {
		return activePotionsMap.containsKey(potionIn);
	}

	public PotionEffect func_70660_b(Potion potionIn) {
		return activePotionsMap.get(potionIn);
	}

	public void func_70690_d(PotionEffect effect) {
		if (effect == null || effect.func_188419_a() == null || !func_70687_e(effect))
			return;
		PotionEffect old = activePotionsMap.get(effect.func_188419_a());
		MinecraftForge.EVENT_BUS.post(new PotionEvent.PotionAddedEvent(this, old, effect));
		if (old == null) {
			activePotionsMap.put(effect.func_188419_a(), effect);
			func_70670_a(effect);
		} else {
			old.func_76452_a(effect);
			func_70695_b(old, true);
		}
	}

	public boolean func_70687_e(PotionEffect effect) {
		PotionEvent.PotionApplicableEvent event = new PotionEvent.PotionApplicableEvent(this, effect);
		MinecraftForge.EVENT_BUS.post(event);
		if (event.getResult() != Event.Result.DEFAULT)
			return event.getResult() == Event.Result.ALLOW;
		if (func_70668_bt() == EnumCreatureAttribute.UNDEAD && effect.func_188419_a().getRegistryName() != null) {
			String n = effect.func_188419_a().getRegistryName().toString();
			if (n.equals("minecraft:regeneration") || n.equals("minecraft:poison"))
				return false;
		}
		return true;
	}

	public PotionEffect func_184596_c(Potion potioneffectin) {
		return activePotionsMap.remove(potioneffectin);
	}

	public void func_184589_d(Potion potionIn) {
		if (MinecraftForge.EVENT_BUS.post(new PotionEvent.PotionRemoveEvent(this, potionIn)))
			return;
		PotionEffect effect = func_184596_c(potionIn);
		if (effect != null)
			func_70688_c(effect);
	}

	public boolean func_70674_bp() {
		if (field_70170_p != null && field_70170_p.field_72995_K)
			return false;
		boolean flag = false;
		for (Iterator<PotionEffect> it = activePotionsMap.values().iterator(); it.hasNext();) {
			PotionEffect effect = it.next();
			if (MinecraftForge.EVENT_BUS.post(new PotionEvent.PotionRemoveEvent(this, effect)))
				continue;
			func_70688_c(effect);
			it.remove();
			flag = true;
		}
		return flag;
	}

	protected void func_70670_a(PotionEffect id) {
		if (field_70170_p == null || !field_70170_p.field_72995_K)
			id.func_188419_a().func_111185_a(this, func_110140_aT(), id.func_76458_c());
	}

	protected void func_70695_b(PotionEffect id, boolean reapply) {
		if (reapply && (field_70170_p == null || !field_70170_p.field_72995_K)) {
			Potion potion = id.func_188419_a();
			potion.func_111187_a(this, func_110140_aT(), id.func_76458_c());
			potion.func_111185_a(this, func_110140_aT(), id.func_76458_c());
		}
	}

	protected void func_70688_c(PotionEffect effect) {
		if (field_70170_p == null || !field_70170_p.field_72995_K)
			effect.func_188419_a().func_111187_a(this, func_110140_aT(), effect.func_76458_c());
	}

	protected void func_70679_bo() {
		for (Potion potion : new ArrayList<Potion>(activePotionsMap.keySet())) {
			PotionEffect effect = activePotionsMap.get(potion);
			if (effect == null)
				continue;
			if (!effect.func_76455_a(this)) {
				if (field_70170_p == null || !field_70170_p.field_72995_K) {
					MinecraftForge.EVENT_BUS.post(new PotionEvent.PotionExpiryEvent(this, effect));
					if (activePotionsMap.get(potion) == effect) {
						activePotionsMap.remove(potion);
						func_70688_c(effect);
					}
				}
			} else if (effect.func_76459_b() % 600 == 0) {
				func_70695_b(effect, false);
			}
		}
	}

	// ---- equipment
	public Iterable<ItemStack> func_184193_aE() {
		return armorArray;
	}

	public ItemStack func_184582_a(EntityEquipmentSlot slotIn) {
		switch (slotIn) {
		case MAINHAND:
			return handInventory.get(0);
		case OFFHAND:
			return handInventory.get(1);
		case FEET:
			return armorArray.get(0);
		case LEGS:
			return armorArray.get(1);
		case CHEST:
			return armorArray.get(2);
		default:
			return armorArray.get(3);
		}
	}

	public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
		if (stack == null)
			stack = ItemStack.field_190927_a;
		switch (slotIn) {
		case MAINHAND:
			handInventory.set(0, stack);
			break;
		case OFFHAND:
			handInventory.set(1, stack);
			break;
		case FEET:
			armorArray.set(0, stack);
			break;
		case LEGS:
			armorArray.set(1, stack);
			break;
		case CHEST:
			armorArray.set(2, stack);
			break;
		default:
			armorArray.set(3, stack);
		}
	}

	public ItemStack func_184614_ca() {
		return func_184582_a(EntityEquipmentSlot.MAINHAND);
	}

	public ItemStack func_184592_cb() {
		return func_184582_a(EntityEquipmentSlot.OFFHAND);
	}

	public ItemStack func_184586_b(EnumHand hand) {
		return hand == EnumHand.OFF_HAND ? func_184592_cb() : func_184614_ca();
	}

	public void func_184611_a(EnumHand hand, ItemStack stack) {
		func_184201_a(hand == EnumHand.OFF_HAND ? EntityEquipmentSlot.OFFHAND : EntityEquipmentSlot.MAINHAND, stack);
	}

	/** Applies the attribute modifiers of changed equipment and posts LivingEquipmentChangeEvent, as the game does each tick. */
	protected void updateEquipmentModifiers() {
		for (EntityEquipmentSlot slot : SLOTS) {
			ItemStack previous = lastEquipment.containsKey(slot) ? lastEquipment.get(slot) : ItemStack.field_190927_a;
			ItemStack current = func_184582_a(slot);
			// Change is tested by reference, so an equal but different stack counts as a change,
			// whereas the game compares stack contents.
			if (current != previous) {
				MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, previous, current));
				if (!previous.func_190926_b())
					func_110140_aT().func_111148_a(modifiersOf(previous, slot));
				if (!current.func_190926_b())
					func_110140_aT().func_111147_b(modifiersOf(current, slot));
				lastEquipment.put(slot, current);
			}
		}
	}

	private static Multimap<String, AttributeModifier> modifiersOf(ItemStack stack, EntityEquipmentSlot slot) {
		// Reads the item's own modifiers, so modifiers stored in the stack's NBT are ignored,
		// unlike Forge, which asks the stack and includes them.
		return stack.func_77973_b().func_111205_h(slot);
	}

	// ---- using items, swinging
	public void func_184609_a(EnumHand hand) {
		// A new swing starts only when none is running, whereas the game also restarts a swing
		// that is already past half its length.
		if (!this.field_82175_bq || this.field_110158_av < 0) {
			this.field_110158_av = -1;
			this.field_82175_bq = true;
			this.field_184622_au = hand;
		}
	}

	protected float func_175134_bD() {
		return 0.42F;
	}

	public boolean func_70685_l(Entity entityIn) {
		if (field_70170_p == null)
			return true;
		net.minecraft.util.math.Vec3d from = new net.minecraft.util.math.Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
		net.minecraft.util.math.Vec3d to = new net.minecraft.util.math.Vec3d(entityIn.field_70165_t, entityIn.field_70163_u + entityIn.func_70047_e(),
				entityIn.field_70161_v);
		return field_70170_p.func_147447_a(from, to, false, true, false) == null;
	}

	/**
	 * Always moves and returns true, unlike the game, which fails and stays put when no ground
	 * lies below the target or the spot is blocked.
	 */
	public boolean func_184595_k(double x, double y, double z) {
		func_70634_a(x, y, z);
		return true;
	}

	/**
	 * No LivingEntityUseItemEvent.Start is posted, unlike Forge, where handlers may change the use
	 * duration or cancel the use.
	 */
	public void func_184598_c(EnumHand hand) {
		ItemStack itemstack = func_184586_b(hand);
		if (!itemstack.func_190926_b() && !func_184587_cr()) {
			this.field_184627_bm = itemstack;
			this.field_184628_bn = itemstack.func_77988_m();
			this.activeHand = hand;
		}
	}

	public boolean func_184587_cr() {
		return !field_184627_bm.func_190926_b();
	}

	public EnumHand func_184600_cs() {
		return activeHand;
	}

	public ItemStack func_184607_cu() {
		return field_184627_bm;
	}

	public int func_184605_cv() {
		return field_184628_bn;
	}

	public void func_184597_cx() {
		// No Stop event is posted, so the item's release callback always runs, whereas Forge skips
		// it when a handler cancels.
		if (!field_184627_bm.func_190926_b())
			field_184627_bm.func_77973_b().func_77615_a(field_184627_bm, field_70170_p, this, field_184628_bn);
		func_184602_cy();
	}

	public void func_184602_cy() {
		this.field_184627_bm = ItemStack.field_190927_a;
		this.field_184628_bn = 0;
	}

	protected void func_184608_ct() {
		if (!func_184587_cr())
			return;
		ItemStack itemstack = func_184586_b(activeHand);
		if (itemstack != field_184627_bm) {
			func_184602_cy();
			return;
		}
		// No Tick or Finish use event is posted, unlike Forge, whose handlers can change the
		// remaining ticks or the resulting stack.
		if (!field_184627_bm.func_190926_b())
			field_184627_bm.func_77973_b().onUsingTick(field_184627_bm, this, field_184628_bn);
		if (--field_184628_bn <= 0 && func_184587_cr() && (field_70170_p == null || !field_70170_p.field_72995_K)) { // still in use (onUsingTick may stop it)
			ItemStack result = field_184627_bm.func_77973_b().func_77654_b(field_184627_bm, field_70170_p, this);
			func_184611_a(activeHand, result);
			func_184602_cy();
		}
	}

	// ---- sounds (held, not played)
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		// Both sounds are null in this stub, where the game gives its generic hurt and death
		// sounds.
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	protected float func_70599_aP() {
		return 1.0F;
	}

	// ---- ticking
	@Override
	public void func_70071_h_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)))
			return;
		super.func_70071_h_();
		if (field_70170_p == null || !field_70170_p.field_72995_K)
			updateEquipmentModifiers();
		func_184608_ct();
		func_70636_d();
		if (field_82175_bq) {
			++field_110158_av;
			// The swing lasts a fixed 6 ticks, whereas the game shortens it under Haste and
			// lengthens it under Mining Fatigue.
			if (field_110158_av >= 6) {
				field_110158_av = 0;
				field_82175_bq = false;
			}
		} else {
			field_110158_av = 0;
		}
		this.field_70733_aJ = field_110158_av / 6.0F;
	}

	@Override
	public void func_70030_z() {
		this.field_70732_aI = this.field_70733_aJ;
		this.field_70760_ar = this.field_70761_aq;
		this.field_70758_at = this.field_70759_as;
		super.func_70030_z();
		if (this.field_70737_aN > 0)
			--this.field_70737_aN;
		if (this.field_70718_bc > 0)
			--this.field_70718_bc;
		else
			this.field_70717_bb = null;
		if (func_110143_aJ() <= 0.0F)
			func_70609_aI();
		func_70679_bo();
	}

	protected void func_70609_aI() {
		++this.field_70725_aQ;
		if (this.field_70725_aQ >= 20 && !this.field_70128_L) {
			// Spawns one orb holding all the experience and ignores doMobLoot, whereas the game
			// posts LivingExperienceDropEvent, checks that rule and splits the amount into several
			// orbs.
			if (field_70170_p != null && !field_70170_p.field_72995_K && (this.field_70718_bc > 0 || func_70684_aJ()) && func_146066_aG()) {
				int xp = func_70693_a(this.field_70717_bb);
				if (xp > 0)
					field_70170_p.func_72838_d(new net.minecraft.entity.item.EntityXPOrb(field_70170_p, field_70165_t, field_70163_u, field_70161_v, xp));
			}
			func_70106_y();
		}
	}

	protected int func_70693_a(EntityPlayer player) {
		return 0;
	}

	protected boolean func_70684_aJ() {
		return false;
	}

	protected boolean func_146066_aG() {
		return !func_70631_g_();
	}

	public void func_70636_d() {
		if (Math.abs(field_70159_w) < 0.003D)
			field_70159_w = 0.0D;
		if (Math.abs(field_70181_x) < 0.003D)
			field_70181_x = 0.0D;
		if (Math.abs(field_70179_y) < 0.003D)
			field_70179_y = 0.0D;
		if (field_70159_w != 0.0D || field_70181_x != 0.0D || field_70179_y != 0.0D) {
			// No gravity or walls: moving down stops on the first solid block below, which is a landing.
			double y = field_70163_u + field_70181_x;
			BlockPos ground = null;
			if (field_70181_x < 0.0D && field_70170_p != null)
				for (int by = (int) Math.floor(field_70163_u - 1.0E-7D); ground == null && by >= (int) Math.floor(y); by--) {
					BlockPos pos = new BlockPos(field_70165_t + field_70159_w, by, field_70161_v + field_70179_y);
					if (field_70170_p.func_180495_p(pos).func_185904_a().func_76230_c())
						ground = pos;
				}
			double dy = ground == null ? field_70181_x : ground.func_177956_o() + 1.0D - field_70163_u;
			if (ground != null)
				field_70181_x = 0.0D;
			if (dy != 0.0D)
				field_70122_E = ground != null;
			func_70107_b(field_70165_t + field_70159_w, field_70163_u + dy, field_70161_v + field_70179_y);
			if (dy != 0.0D)
				func_184231_a(dy, field_70122_E, ground == null ? null : field_70170_p.func_180495_p(ground), ground);
			// Motion only decays here, whereas the game also subtracts 0.08 from vertical motion
			// each tick and, on the ground, scales horizontal motion by the slipperiness of the
			// block below.
			field_70159_w *= 0.91D;
			field_70181_x *= 0.98D;
			field_70179_y *= 0.91D;
		}
	}

	// ---- damage and death
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		if (func_180431_b(source))
			return false;
		if (field_70170_p != null && field_70170_p.field_72995_K)
			return false;
		this.field_70708_bq = 0;
		if (func_110143_aJ() <= 0.0F)
			return false;
		if (this.field_70172_ad > this.field_70771_an / 2.0F) { // within the hurt-resistance frames: only what exceeds the last hit counts
			if (amount <= this.field_110153_bc)
				return false;
			func_70665_d(source, amount - this.field_110153_bc);
			this.field_110153_bc = amount;
		} else {
			this.field_110153_bc = amount;
			this.field_70172_ad = this.field_70771_an;
			func_70665_d(source, amount);
			this.field_70738_aO = 10;
			this.field_70737_aN = this.field_70738_aO;
		}
		// No shield blocking, Fire Resistance check, knockback or hurt sound happens here, all of
		// which the game applies in this method.
		Entity entity1 = source.func_76346_g();
		if (entity1 != null) {
			if (entity1 instanceof EntityLivingBase)
				func_70604_c((EntityLivingBase) entity1);
			if (entity1 instanceof EntityPlayer) {
				this.field_70718_bc = 100;
				this.field_70717_bb = (EntityPlayer) entity1;
			}
		}
		if (func_110143_aJ() <= 0.0F)
			func_70645_a(source);
		return true;
	}

	protected void func_70665_d(DamageSource damageSrc, float damageAmount) {
		if (func_180431_b(damageSrc))
			return;
		LivingHurtEvent hurt = new LivingHurtEvent(this, damageSrc, damageAmount);
		damageAmount = MinecraftForge.EVENT_BUS.post(hurt) ? 0.0F : hurt.getAmount();
		if (damageAmount <= 0.0F)
			return;
		damageAmount = func_70655_b(damageSrc, damageAmount);
		damageAmount = func_70672_c(damageSrc, damageAmount);
		float f = damageAmount;
		damageAmount = Math.max(damageAmount - func_110139_bk(), 0.0F);
		func_110149_m(func_110139_bk() - (f - damageAmount));
		LivingDamageEvent dmg = new LivingDamageEvent(this, damageSrc, damageAmount);
		damageAmount = MinecraftForge.EVENT_BUS.post(dmg) ? 0.0F : dmg.getAmount();
		if (damageAmount != 0.0F)
			func_70606_j(func_110143_aJ() - damageAmount);
	}

	protected float func_70655_b(DamageSource source, float damage) {
		// Worn armor loses no durability here, unlike the game, which damages it before the
		// reduction is worked out.
		if (!source.func_76363_c()) {
			float armor = (float) func_70658_aO();
			float toughness = (float) func_110148_a(SharedMonsterAttributes.field_189429_h).func_111126_e();
			float f = 2.0F + toughness / 4.0F;
			float f1 = Math.max(armor * 0.2F, Math.min(armor - damage / f, 20.0F));
			damage = damage * (1.0F - f1 / 25.0F);
		}
		return damage;
	}

	protected float func_70672_c(DamageSource source, float damage) {
		if (source.func_151517_h())
			return damage;
		// Protection enchantments reduce nothing here, and Resistance also cuts void damage,
		// whereas the game applies enchantment protection in this step and leaves void damage out
		// of Resistance.
		Potion resistance = Potion.func_180142_b("minecraft:resistance");
		if (resistance != null && func_70644_a(resistance)) {
			int i = (func_70660_b(resistance).func_76458_c() + 1) * 5;
			damage = damage * (float) (25 - i) / 25.0F;
		}
		return damage <= 0.0F ? 0.0F : damage;
	}

	public void func_70645_a(DamageSource cause) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause)))
			return;
		if (this.field_70729_aU)
			return;
		Entity entity = cause.func_76346_g();
		if (entity != null)
			entity.func_70074_a(this);
		this.field_70729_aU = true;
		if (field_70170_p != null && !field_70170_p.field_72995_K) {
			// The looting level comes straight from the killer's main-hand enchantment with no
			// LootingLevelEvent, and the doMobLoot rule is not checked below, unlike Forge.
			int looting = entity instanceof EntityLivingBase ? EnchantmentHelper.func_77506_a(Enchantments.field_185304_p, ((EntityLivingBase) entity).func_184614_ca()) : 0;
			this.captureDrops = true;
			this.capturedDrops.clear();
			if (func_146066_aG())
				func_184610_a(this.field_70718_bc > 0, looting, cause);
			this.captureDrops = false;
			List<EntityItem> drops = new ArrayList<EntityItem>(this.capturedDrops);
			if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, cause, this.capturedDrops, looting, this.field_70718_bc > 0))) {
				for (EntityItem item : this.capturedDrops)
					field_70170_p.func_72838_d(item);
			}
			drops.clear();
		}
	}

	protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {
		func_70628_a(wasRecentlyHit, lootingModifier);
	}

	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
	}

	public boolean func_70652_k(Entity entityIn) {
		func_130011_c(entityIn);
		return false;
	}

	@Override
	public void func_180430_e(float distance, float damageMultiplier) {
		LivingFallEvent event = new LivingFallEvent(this, distance, damageMultiplier);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
		distance = event.getDistance();
		damageMultiplier = event.getDamageMultiplier();
		super.func_180430_e(distance, damageMultiplier);
		Potion jump = Potion.func_180142_b("minecraft:jump_boost");
		float f = jump != null && func_70644_a(jump) ? (float) (func_70660_b(jump).func_76458_c() + 1) : 0.0F;
		int i = (int) Math.ceil((distance - 3.0F - f) * damageMultiplier);
		if (i > 0)
			func_70097_a(DamageSource.field_76379_h, (float) i);
	}

	// ---- NBT
	@Override
	public void func_70014_b(NBTTagCompound compound) {
		compound.func_74776_a("Health", func_110143_aJ());
		compound.func_74776_a("AbsorptionAmount", func_110139_bk());
		compound.func_74768_a("HurtTime", field_70737_aN);
		compound.func_74768_a("DeathTime", field_70725_aQ);
		NBTTagList attrs = new NBTTagList();
		// Equipment modifiers stay on while attributes are written, whereas the game removes the
		// worn items' modifiers before saving and adds them back after.
		for (IAttributeInstance inst : func_110140_aT().func_111146_a()) {
			NBTTagCompound a = new NBTTagCompound();
			a.func_74778_a("Name", inst.func_111123_a().func_111108_a());
			a.func_74780_a("Base", inst.func_111125_b());
			NBTTagList mods = new NBTTagList();
			for (AttributeModifier m : inst.func_111122_c()) {
				if (!m.func_111165_e())
					continue;
				NBTTagCompound mc = new NBTTagCompound();
				mc.func_74778_a("Name", m.func_111166_b());
				mc.func_74780_a("Amount", m.func_111164_d());
				mc.func_74768_a("Operation", m.func_111169_c());
				mc.func_186854_a("UUID", m.func_111167_a());
				mods.func_74742_a(mc);
			}
			a.func_74782_a("Modifiers", mods);
			attrs.func_74742_a(a);
		}
		compound.func_74782_a("Attributes", attrs);
		NBTTagList effects = new NBTTagList();
		for (PotionEffect e : activePotionsMap.values())
			effects.func_74742_a(e.func_82719_a(new NBTTagCompound()));
		compound.func_74782_a("ActiveEffects", effects);
		NBTTagList hands = new NBTTagList();
		for (ItemStack s : handInventory)
			hands.func_74742_a(s.func_77955_b(new NBTTagCompound()));
		compound.func_74782_a("HandItems", hands);
		NBTTagList armor = new NBTTagList();
		for (ItemStack s : armorArray)
			armor.func_74742_a(s.func_77955_b(new NBTTagCompound()));
		compound.func_74782_a("ArmorItems", armor);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		if (compound.func_74764_b("Attributes")) {
			NBTTagList attrs = compound.func_150295_c("Attributes", 10);
			for (int i = 0; i < attrs.func_74745_c(); ++i) {
				NBTTagCompound a = attrs.func_150305_b(i);
				IAttributeInstance inst = func_110140_aT().func_111152_a(a.func_74779_i("Name"));
				if (inst == null)
					continue;
				inst.func_111128_a(a.func_74769_h("Base"));
				NBTTagList mods = a.func_150295_c("Modifiers", 10);
				for (int j = 0; j < mods.func_74745_c(); ++j) {
					NBTTagCompound mc = mods.func_150305_b(j);
					AttributeModifier m = new AttributeModifier(mc.func_186857_a("UUID"), mc.func_74779_i("Name"), mc.func_74769_h("Amount"),
							mc.func_74762_e("Operation"));
					inst.func_188479_b(m.func_111167_a());
					inst.func_111121_a(m);
				}
			}
		}
		this.absorptionAmount = compound.func_74760_g("AbsorptionAmount");
		if (compound.func_74764_b("ActiveEffects")) {
			NBTTagList effects = compound.func_150295_c("ActiveEffects", 10);
			for (int i = 0; i < effects.func_74745_c(); ++i) {
				PotionEffect e = PotionEffect.func_82722_b(effects.func_150305_b(i));
				if (e != null)
					activePotionsMap.put(e.func_188419_a(), e);
			}
		}
		if (compound.func_74764_b("HandItems")) {
			NBTTagList hands = compound.func_150295_c("HandItems", 10);
			for (int i = 0; i < handInventory.size() && i < hands.func_74745_c(); ++i)
				handInventory.set(i, new ItemStack(hands.func_150305_b(i)));
		}
		if (compound.func_74764_b("ArmorItems")) {
			NBTTagList armor = compound.func_150295_c("ArmorItems", 10);
			for (int i = 0; i < armorArray.size() && i < armor.func_74745_c(); ++i)
				armorArray.set(i, new ItemStack(armor.func_150305_b(i)));
		}
		if (compound.func_74764_b("Health"))
			func_70606_j(compound.func_74760_g("Health"));
		this.field_70737_aN = compound.func_74762_e("HurtTime");
		this.field_70725_aQ = compound.func_74762_e("DeathTime");
	}
}
