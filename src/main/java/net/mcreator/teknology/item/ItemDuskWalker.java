/*
 * Defines a four-piece armour set plus two Forge event handlers whose bonuses scale with the
 * number of pieces worn. getPieces counts matching items in the four armour slots. applySpeed
 * replaces a single speed modifier sized to that count, and it runs on every equipment change and
 * on each armour tick. onLivingHurt raises damage dealt by a player who passes func_70093_af and
 * wears at least one piece. All four items share one armour material and differ only in slot and
 * names.
 */
package net.mcreator.teknology.item;

import java.util.List;
import java.util.UUID;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
@Mod.EventBusSubscriber
public class ItemDuskWalker extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:dusk_walkerhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("teknology:dusk_walkerbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("teknology:dusk_walkerlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("teknology:dusk_walkerboots")
	public static final Item boots = null;
	/**
	 * One fixed ID, rather than one per stack, lets applySpeed find and replace the modifier
	 * whichever piece added it.
	 */
	private static final UUID SPEED_UUID = UUID.fromString("d9b7d0d6-7f7f-4db4-a4c0-9c0f65c7a222");
	public ItemDuskWalker(ElementsTeknologyMod instance) {
		super(instance, 47);
	}

	@Override
	public void initElements() {
		// One material is built once and shared by all four suppliers below.
		ItemArmor.ArmorMaterial enumarmormaterial = EnumHelper.addArmorMaterial("DUSK_WALKER",
				"teknology:dusk_walker", 1024, new int[]{56, 58, 60, 56}, 15,
				(SoundEvent) SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("")),
				28f);
		elements.items.add(() -> new DuskWalkerArmor(enumarmormaterial, EntityEquipmentSlot.HEAD)
				.func_77655_b("dusk_walkerhelmet").setRegistryName("dusk_walkerhelmet").func_77637_a(TabTeknology.tab));
		elements.items.add(() -> new DuskWalkerArmor(enumarmormaterial, EntityEquipmentSlot.CHEST)
				.func_77655_b("dusk_walkerbody").setRegistryName("dusk_walkerbody").func_77637_a(TabTeknology.tab));
		elements.items.add(() -> new DuskWalkerArmor(enumarmormaterial, EntityEquipmentSlot.LEGS)
				.func_77655_b("dusk_walkerlegs").setRegistryName("dusk_walkerlegs").func_77637_a(TabTeknology.tab));
		elements.items.add(() -> new DuskWalkerArmor(enumarmormaterial, EntityEquipmentSlot.FEET)
				.func_77655_b("dusk_walkerboots").setRegistryName("dusk_walkerboots").func_77637_a(TabTeknology.tab));
	}
	/**
	 * Compares each slot's item by identity with the holder fields, giving 0 to 4 with each slot
	 * counted at most once.
	 */
	private static int getPieces(EntityPlayer player) {
		int n = 0;
		if (player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == helmet) n++;
		if (player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == body) n++;
		if (player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == legs) n++;
		if (player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == boots) n++;
		return n;
	}
	private static void applySpeed(EntityPlayer player) {
		int pieces = getPieces(player);
		// Removing before adding keeps at most one modifier under SPEED_UUID, so repeated per-tick
		// calls never stack it.
		player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_188479_b(SPEED_UUID);
		if (pieces > 0) {
			// For 3 pieces the bonus is 0.375, i.e. the tooltip's 12.5% per piece. With 0 pieces
			// the modifier simply stays removed.
			double bonus = 0.125D * pieces;
			player.func_110148_a(SharedMonsterAttributes.field_111263_d)
					.func_111121_a(new AttributeModifier(SPEED_UUID, "Dusk speed", bonus, 1));
		}
	}
	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		// Only hits whose func_76346_g result is a player are changed. The victim can be any
		// living entity.
		if (!(event.getSource().func_76346_g() instanceof EntityPlayer)) return;
		EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
		if (!player.func_70093_af()) return;
		int pieces = getPieces(player);
		if (pieces <= 0) return;
		// Each piece adds 0.15, so with 4 pieces a 10-damage hit becomes 10 * 1.6 = 16.
		float multiplier = 1.0f + (0.15f * pieces);
		event.setAmount(event.getAmount() * multiplier);
	}
	@SubscribeEvent
	public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
		// Needed for removal: once no piece is worn, no armour tick runs that could clear the
		// speed bonus.
		if (event.getEntityLiving() instanceof EntityPlayer)
			applySpeed((EntityPlayer) event.getEntityLiving());
	}
	private static class DuskWalkerArmor extends ItemArmor {
		public DuskWalkerArmor(ItemArmor.ArmorMaterial enumArmorMaterial, EntityEquipmentSlot equipmentSlotType) {
			super(enumArmorMaterial, 0, equipmentSlotType);
		}
		@Override
		public void onArmorTick(World world, EntityPlayer player, ItemStack armorStack) {
			// Runs for each worn piece, so with four pieces applySpeed runs four times a tick. The
			// remove-then-add step gives the same result each time.
			applySpeed(player);
		}
		@Override
		@SideOnly(Side.CLIENT)
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			list.add("\u00A76[Ability: Shadow Assassin \u00A7e\u00A7lPASSIVE\u00A7r\u00A76]");
			list.add("Grants \u00A7c+15% \u00A77Damage while sneaking per-piece worn.");
			list.add("Grants \u00A7a+12.5% \u00A77Movement Speed per-piece worn.");
		}
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only: binds each piece's inventory model at metadata 0, using the same names as
		// its registry entry.
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("teknology:dusk_walkerhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("teknology:dusk_walkerbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("teknology:dusk_walkerlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("teknology:dusk_walkerboots", "inventory"));
	}
}
