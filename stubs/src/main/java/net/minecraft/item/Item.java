// Stand-in for net.minecraft.item (Minecraft 1.12.2 / Forge 14.23): only the members Teknology calls.
package net.minecraft.item;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Bootstrap;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
	public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = RegistryNamespaced.forge(() -> {
		Bootstrap.func_151354_b();
		return ForgeRegistries.ITEMS;
	});
	static final Map<Block, Item> BLOCK_TO_ITEM = new IdentityHashMap<>();
	protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	protected static final UUID field_185050_h = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
	protected static Random field_77697_d = new Random();

	protected int field_77777_bU = 64;
	private int maxDamage;
	protected boolean field_77789_bW;
	protected boolean field_77787_bX;
	private Item containerItem;
	private CreativeTabs tabToDisplayOn;
	private String unlocalizedName;
	private final Map<ResourceLocation, IItemPropertyGetter> properties = new HashMap<>();
	private final Map<String, Integer> toolClasses = new HashMap<>();

	public Item() {
	}

	// ---- registry
	public static Item func_150899_d(int id) {
		return ((net.minecraftforge.registries.ForgeRegistry<Item>) ForgeRegistries.ITEMS).getValue(id);
	}

	/**
	 * Unlike vanilla, which returns air when the block-to-item map has no entry, this stub also
	 * scans the item registry for an ItemBlock wrapping the block.
	 */
	public static Item func_150898_a(Block block) {
		Bootstrap.func_151354_b();
		Item item = BLOCK_TO_ITEM.get(block);
		if (item == null)
			for (Item i : ForgeRegistries.ITEMS.getValuesCollection())
				if (i instanceof ItemBlock && ((ItemBlock) i).func_179223_d() == block)
					return i;
		return item == null ? Items.field_190931_a : item;
	}

	public static Item func_111206_d(String id) {
		Item item = field_150901_e.func_82594_a(new ResourceLocation(id));
		if (item == null) {
			try {
				return func_150899_d(Integer.parseInt(id));
			} catch (NumberFormatException e) {
				return null;
			}
		}
		return item;
	}

	// ---- properties
	public Item func_77655_b(String name) {
		this.unlocalizedName = name;
		return this;
	}

	public String func_77658_a() {
		return "item." + unlocalizedName;
	}

	public String func_77667_c(ItemStack stack) {
		return func_77658_a();
	}

	/**
	 * Returns the untranslated key ending in ".name", where vanilla passes that key through the
	 * localizer before trimming.
	 */
	public String func_77653_i(ItemStack stack) {
		return (func_77667_c(stack) + ".name").trim();
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.tabToDisplayOn = tab;
		return this;
	}

	public Item func_77625_d(int size) {
		this.field_77777_bU = size;
		return this;
	}

	public int func_77639_j() {
		return field_77777_bU;
	}

	public int getItemStackLimit(ItemStack stack) {
		return func_77639_j();
	}

	public Item func_77656_e(int damage) {
		this.maxDamage = damage;
		if (damage > 0)
			this.field_77787_bX = false;
		return this;
	}

	public int func_77612_l() {
		return maxDamage;
	}

	public int getMaxDamage(ItemStack stack) {
		return func_77612_l();
	}

	public boolean func_77645_m() {
		return maxDamage > 0 && (!field_77787_bX || field_77777_bU == 1);
	}

	public boolean isDamaged(ItemStack stack) {
		return stack.func_77952_i() > 0;
	}

	public int getDamage(ItemStack stack) {
		return stack.itemDamage();
	}

	public void setDamage(ItemStack stack, int damage) {
		stack.setItemDamageRaw(Math.max(0, damage));
	}

	public Item func_77627_a(boolean subtypes) {
		this.field_77787_bX = subtypes;
		return this;
	}

	public int func_77647_b(int damage) {
		return 0;
	}

	public int getMetadata(ItemStack stack) {
		return stack.itemDamage();
	}

	public Item func_77642_a(Item container) {
		this.containerItem = container;
		return this;
	}

	public boolean func_77634_r() {
		return containerItem != null;
	}

	public boolean hasContainerItem(ItemStack stack) {
		return func_77634_r();
	}

	public ItemStack getContainerItem(ItemStack stack) {
		return hasContainerItem(stack) && containerItem != null ? new ItemStack(containerItem) : ItemStack.field_190927_a;
	}

	public Item func_77664_n() {
		this.field_77789_bW = true;
		return this;
	}

	public boolean func_77662_d() {
		return field_77789_bW;
	}

	public final void func_185043_a(ResourceLocation key, IItemPropertyGetter getter) {
		properties.put(key, getter);
	}

	public void setHarvestLevel(String toolClass, int level) {
		if (level < 0)
			toolClasses.remove(toolClass);
		else
			toolClasses.put(toolClass, level);
	}

	public Set<String> getToolClasses(ItemStack stack) {
		return Collections.unmodifiableSet(toolClasses.keySet());
	}

	public int getHarvestLevel(ItemStack stack, String toolClass, EntityPlayer player, IBlockState state) {
		Integer l = toolClasses.get(toolClass);
		return l == null ? -1 : l;
	}

	// ---- hooks
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		return new ActionResult<ItemStack>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
	}

	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return EnumActionResult.PASS;
	}

	public EnumActionResult onItemUseFirst(EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, EnumHand hand) {
		return EnumActionResult.PASS;
	}

	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
		return stack;
	}

	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		return false;
	}

	public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
		return false;
	}

	public boolean func_111207_a(ItemStack stack, EntityPlayer playerIn, EntityLivingBase target, EnumHand hand) {
		return false;
	}

	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
	}

	public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn) {
	}

	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
	}

	public void onUsingTick(ItemStack stack, EntityLivingBase player, int count) {
	}

	public int func_77626_a(ItemStack stack) {
		return 0;
	}

	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.NONE;
	}

	public float func_150893_a(ItemStack stack, IBlockState state) {
		return 1.0F;
	}

	public boolean func_150897_b(IBlockState blockIn) {
		return false;
	}

	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
	}

	public boolean func_77636_d(ItemStack stack) {
		return stack.func_77948_v();
	}

	public EnumRarity func_77613_e(ItemStack stack) {
		return stack.func_77948_v() ? EnumRarity.RARE : EnumRarity.COMMON;
	}

	public boolean func_77616_k(ItemStack stack) {
		return func_77639_j() == 1 && func_77645_m();
	}

	public int func_77619_b() {
		return 0;
	}

	public int getItemEnchantability(ItemStack stack) {
		return func_77619_b();
	}

	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		return enchantment.canApplyAtEnchantingTable(stack);
	}

	public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
		return true;
	}

	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return false;
	}

	public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) {
		return false;
	}

	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		return false;
	}

	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
	}

	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
		return null;
	}

	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
		return null;
	}

	public EntityEquipmentSlot getEquipmentSlot(ItemStack stack) {
		return null;
	}

	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
		return HashMultimap.<String, AttributeModifier>create();
	}

	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
		return func_111205_h(slot);
	}

	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (tab == CreativeTabs.field_78027_g || tab == tabToDisplayOn)
			items.add(new ItemStack(this));
	}

	@Override
	public String toString() {
		return getRegistryName() == null ? super.toString() : getRegistryName().toString();
	}

	/**
	 * A plain class with a public constructor here, while vanilla's ToolMaterial is an enum with
	 * fixed constants and Forge adds more through its enum helper.
	 */
	public static class ToolMaterial {
		private final String name;
		private final int harvestLevel;
		private final int maxUses;
		private final float efficiency;
		private final float attackDamage;
		private final int enchantability;
		private ItemStack repairMaterial = ItemStack.field_190927_a;

		public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damageVsEntity, int enchantability) {
			this.name = name;
			this.harvestLevel = harvestLevel;
			this.maxUses = maxUses;
			this.efficiency = efficiency;
			this.attackDamage = damageVsEntity;
			this.enchantability = enchantability;
		}

		public String name() {
			return name;
		}

		public int func_77997_a() {
			return maxUses;
		}

		public float func_77998_b() {
			return efficiency;
		}

		public float func_78000_c() {
			return attackDamage;
		}

		public int func_77996_d() {
			return harvestLevel;
		}

		public int func_77995_e() {
			return enchantability;
		}

		/**
		 * Overwrites silently in this stub; Forge throws if a repair material was already set.
		 */
		public ToolMaterial setRepairItem(ItemStack stack) {
			this.repairMaterial = stack;
			return this;
		}

		/**
		 * Returns only what setRepairItem stored, otherwise empty; Forge derives a wildcard stack
		 * from the material's repair item when none was set.
		 */
		public ItemStack getRepairItemStack() {
			return repairMaterial;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
