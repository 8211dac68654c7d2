// Stand-in for net.minecraft.item (Minecraft 1.12.2 / Forge 14.23): only the members Teknology calls.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);

	private final Item item;
	private int stackSize;
	private int itemDamage;
	private NBTTagCompound stackTagCompound;
	private boolean isEmpty;

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int amount) {
		this(block, amount, 0);
	}

	public ItemStack(Block block, int amount, int meta) {
		this(Item.func_150898_a(block), amount, meta);
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int amount) {
		this(item, amount, 0);
	}

	public ItemStack(Item item, int amount, int meta) {
		this(item, amount, meta, null);
	}

	/**
	 * capNBT is ignored in this stub; Forge uses it to build the stack's capabilities.
	 */
	public ItemStack(Item item, int amount, int meta, NBTTagCompound capNBT) {
		this.item = item;
		this.stackSize = amount;
		this.itemDamage = Math.max(0, meta);
		updateEmptyState();
	}

	public ItemStack(NBTTagCompound compound) {
		this.item = Item.func_111206_d(compound.func_74779_i("id"));
		this.stackSize = compound.func_74771_c("Count");
		this.itemDamage = Math.max(0, compound.func_74765_d("Damage"));
		if (compound.func_150297_b("tag", 10))
			this.stackTagCompound = compound.func_74775_l("tag").func_74737_b();
		updateEmptyState();
	}

	private void updateEmptyState() {
		this.isEmpty = func_190926_b();
	}

	public boolean func_190926_b() {
		if (this == field_190927_a)
			return true;
		if (item == null || item == Items.field_190931_a)
			return true;
		return stackSize <= 0 || itemDamage < -32768 || itemDamage > 65535;
	}

	public Item func_77973_b() {
		return isEmpty || item == null ? Items.field_190931_a : item;
	}

	// ---- count
	public int func_190916_E() {
		return isEmpty ? 0 : stackSize;
	}

	public void func_190920_e(int size) {
		this.stackSize = size;
		updateEmptyState();
	}

	public void func_190917_f(int quantity) {
		func_190920_e(stackSize + quantity);
	}

	public void func_190918_g(int quantity) {
		func_190917_f(-quantity);
	}

	public ItemStack func_77979_a(int amount) {
		int i = Math.min(amount, stackSize);
		ItemStack copy = func_77946_l();
		copy.func_190920_e(i);
		func_190918_g(i);
		return copy;
	}

	public int func_77976_d() {
		return func_77973_b().getItemStackLimit(this);
	}

	public boolean func_77985_e() {
		return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h());
	}

	// ---- damage / metadata
	int itemDamage() {
		return itemDamage;
	}

	void setItemDamageRaw(int damage) {
		this.itemDamage = damage;
	}

	public int func_77952_i() {
		return func_77973_b().getDamage(this);
	}

	public int func_77960_j() {
		return func_77973_b().getMetadata(this);
	}

	public void func_77964_b(int meta) {
		func_77973_b().setDamage(this, meta);
	}

	public int func_77958_k() {
		return func_77973_b().getMaxDamage(this);
	}

	public boolean func_77984_f() {
		if (isEmpty || func_77973_b().getMaxDamage(this) <= 0)
			return false;
		return !func_77942_o() || !func_77978_p().func_74767_n("Unbreakable");
	}

	public boolean func_77951_h() {
		return func_77984_f() && func_77973_b().isDamaged(this);
	}

	/**
	 * damager is ignored here; Minecraft passes it to the item-durability advancement trigger when
	 * the amount is non-zero.
	 */
	public boolean func_96631_a(int amount, Random random, EntityPlayerMP damager) {
		if (!func_77984_f())
			return false;
		if (amount > 0) {
			int unbreaking = net.minecraft.enchantment.EnchantmentHelper.func_77506_a(net.minecraft.init.Enchantments.field_185307_s, this);
			int reduced = 0;
			for (int k = 0; unbreaking > 0 && k < amount; ++k)
				if (random.nextInt(unbreaking + 1) > 0)
					++reduced;
			amount -= reduced;
			if (amount <= 0)
				return false;
		}
		func_77964_b(func_77952_i() + amount);
		return func_77952_i() > func_77958_k();
	}

	/**
	 * A null entityIn gets a fresh Random here where Minecraft would throw NullPointerException,
	 * and a stack that breaks plays no break effect and records no break statistic, unlike
	 * Minecraft.
	 */
	public void func_77972_a(int amount, EntityLivingBase entityIn) {
		if (entityIn instanceof EntityPlayer && ((EntityPlayer) entityIn).field_71075_bZ.field_75098_d)
			return;
		if (!func_77984_f())
			return;
		Random rand = entityIn == null ? new Random() : entityIn.func_70681_au();
		if (func_96631_a(amount, rand, entityIn instanceof EntityPlayerMP ? (EntityPlayerMP) entityIn : null)) {
			func_190918_g(1);
			this.itemDamage = 0;
		}
	}

	// ---- NBT
	public boolean func_77942_o() {
		return !isEmpty && stackTagCompound != null;
	}

	public NBTTagCompound func_77978_p() {
		return stackTagCompound;
	}

	public void func_77982_d(NBTTagCompound nbt) {
		this.stackTagCompound = nbt;
	}

	public NBTTagCompound func_190925_c(String key) {
		if (stackTagCompound != null && stackTagCompound.func_150297_b(key, 10))
			return stackTagCompound.func_74775_l(key);
		NBTTagCompound sub = new NBTTagCompound();
		func_77983_a(key, sub);
		return sub;
	}

	public NBTTagCompound func_179543_a(String key) {
		return stackTagCompound != null && stackTagCompound.func_150297_b(key, 10) ? stackTagCompound.func_74775_l(key) : null;
	}

	public void func_77983_a(String key, NBTBase value) {
		if (stackTagCompound == null)
			stackTagCompound = new NBTTagCompound();
		stackTagCompound.func_74782_a(key, value);
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		ResourceLocation name = func_77973_b().getRegistryName();
		nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
		nbt.func_74774_a("Count", (byte) stackSize);
		nbt.func_74777_a("Damage", (short) itemDamage);
		if (stackTagCompound != null)
			nbt.func_74782_a("tag", stackTagCompound.func_74737_b());
		return nbt;
	}

	public NBTTagCompound serializeNBT() {
		return func_77955_b(new NBTTagCompound());
	}

	public ItemStack func_77946_l() {
		if (isEmpty)
			return field_190927_a;
		ItemStack copy = new ItemStack(item, stackSize, itemDamage);
		if (stackTagCompound != null)
			copy.stackTagCompound = stackTagCompound.func_74737_b();
		return copy;
	}

	// ---- enchantments
	public NBTTagList func_77986_q() {
		return stackTagCompound != null ? stackTagCompound.func_150295_c("ench", 10) : new NBTTagList();
	}

	public boolean func_77948_v() {
		return stackTagCompound != null && stackTagCompound.func_150297_b("ench", 9) && !stackTagCompound.func_150295_c("ench", 10).func_82582_d();
	}

	public void func_77966_a(Enchantment ench, int level) {
		if (stackTagCompound == null)
			stackTagCompound = new NBTTagCompound();
		if (!stackTagCompound.func_150297_b("ench", 9))
			stackTagCompound.func_74782_a("ench", new NBTTagList());
		NBTTagList list = stackTagCompound.func_150295_c("ench", 10);
		NBTTagCompound e = new NBTTagCompound();
		e.func_74777_a("id", (short) Enchantment.func_185258_b(ench));
		e.func_74777_a("lvl", (short) (byte) level);
		list.func_74742_a(e);
	}

	public boolean func_77956_u() {
		return func_77973_b().func_77616_k(this) && !func_77948_v();
	}

	// ---- display
	public String func_82833_r() {
		NBTTagCompound display = func_179543_a("display");
		if (display != null && display.func_150297_b("Name", 8))
			return display.func_74779_i("Name");
		return func_77973_b().func_77653_i(this);
	}

	// ---- use
	public int func_77988_m() {
		return func_77973_b().func_77626_a(this);
	}

	public ActionResult<ItemStack> func_77957_a(World worldIn, EntityPlayer playerIn, EnumHand hand) {
		return func_77973_b().func_77659_a(worldIn, playerIn, hand);
	}

	public void func_77945_a(World worldIn, net.minecraft.entity.Entity entityIn, int inventorySlot, boolean isCurrentItem) {
		func_77973_b().func_77663_a(this, worldIn, entityIn, inventorySlot, isCurrentItem);
	}

	public void func_77961_a(EntityLivingBase entityIn, EntityPlayer playerIn) {
		func_77973_b().func_77644_a(this, entityIn, playerIn);
	}

	// ---- comparisons
	public boolean func_77969_a(ItemStack other) {
		return !other.func_190926_b() && item == other.item && itemDamage == other.itemDamage;
	}

	public static boolean func_179545_c(ItemStack a, ItemStack b) {
		if (a == b)
			return true;
		return !a.func_190926_b() && !b.func_190926_b() ? a.func_77969_a(b) : false;
	}

	/**
	 * Only tags are compared here; Forge also requires the two stacks' capabilities to be
	 * compatible.
	 */
	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		if (a.func_190926_b() && b.func_190926_b())
			return true;
		if (a.func_190926_b() || b.func_190926_b())
			return false;
		if (a.stackTagCompound == null && b.stackTagCompound != null)
			return false;
		return a.stackTagCompound == null || a.stackTagCompound.equals(b.stackTagCompound);
	}

	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		if (a.func_190926_b() && b.func_190926_b())
			return true;
		if (a.func_190926_b() || b.func_190926_b())
			return false;
		return a.stackSize == b.stackSize && a.item == b.item && a.itemDamage == b.itemDamage && func_77970_a(a, b);
	}

	/**
	 * Prints the item's own toString and the tag, whereas Minecraft prints the item's unlocalized
	 * name and no tag.
	 */
	@Override
	public String toString() {
		return func_190916_E() + "x" + func_77973_b() + "@" + itemDamage + (stackTagCompound != null ? stackTagCompound.toString() : "");
	}
}
