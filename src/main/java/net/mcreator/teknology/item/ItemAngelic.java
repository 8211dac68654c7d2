/*
 * Registers one boots armor item that cancels fall damage for players wearing it and renders it
 * with a custom two-part model. initElements queues a supplier that builds the item from a new
 * armor material, and the registry later fills the static boots holder that registerModels and the
 * fall handler both read. On the client, getArmorModel grafts the shared ModelAngelic_Boots shoe
 * parts onto a fresh biped, so only the shoes come from the boot model. The fall handler is a
 * static method picked up through the class-level event bus subscription.
 */
package net.mcreator.teknology.item;

import java.util.List;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
@Mod.EventBusSubscriber
public class ItemAngelic extends ElementsTeknologyMod.ModElement {
	/**
	 * Stays null until the registry injects the item registered as teknology:angelicboots, so code
	 * reading it before registration sees null.
	 */
	@GameRegistry.ObjectHolder("teknology:angelicboots")
	public static final Item boots = null;
	public ItemAngelic(ElementsTeknologyMod instance) {
		super(instance, 1165);
	}

	@Override
	public void initElements() {
		// Forge adds a new ArmorMaterial constant with texture name, durability 0, one reduction
		// value per armor slot, enchantability 12, an equip sound and toughness 2.0.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("ANGELIC", "teknology:angelic_boots", 0, new int[]{3, 5, 6, 2}, 12,
				SoundEvents.field_187719_p, 2.0F);
		// The item is built lazily inside the supplier, so the material must already exist; the
		// registry name here must match the ObjectHolder string for boots to be filled.
		elements.items.add(() -> new AngelicBoots( enuma, EntityEquipmentSlot.FEET).func_77655_b("angelicboots").setRegistryName("angelicboots")
				.func_77637_a(TabTeknology.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of the injected boots item to its inventory model and needs boots to be
		// populated already.
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("teknology:angelicboots", "inventory"));
	}
	public static class AngelicBoots extends ItemArmor {
		/**
		 * One model instance shared by every boots stack, so getArmorModel reuses its parts
		 * instead of rebuilding geometry each call.
		 */
		private static final ModelAngelic_Boots MODEL = new ModelAngelic_Boots();
		public AngelicBoots(ItemArmor.ArmorMaterial materialIn, EntityEquipmentSlot slot) {
			// The 0 is the render index passed to ItemArmor, and the slot decides where the armor
			// can be worn.
			super(materialIn, 0, slot);
		}
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) 
		{
			super.func_77624_a(itemstack, world, list, flag);
			// The § sequences are Minecraft formatting codes that color and bold the text.
			list.add("§6[Ability: Angelic Descent §e§lPASSIVE§r§6]");
			list.add("Grants immunity to fall damage.");	
		}
		@Override
		@SideOnly(Side.CLIENT)
		public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default) 
		{
			// A new biped is built on every call, so the pose flags below are set for the entity
			// currently being rendered.
			ModelBiped b =  new ModelBiped();

			// Replace the biped's legs with the boot model parts
			b.field_178722_k = MODEL.left_shoe;
			b.field_178721_j = MODEL.right_shoe;

			// Apply pose states
			b.field_78117_n = entityLiving.func_70093_af();
			b.field_78093_q = entityLiving.func_184218_aH();
			b.field_78091_s = entityLiving.func_70631_g_();

			return b;
		}

		@Override
		public String getArmorTexture(ItemStack itemstack, Entity entity, EntityEquipmentSlot slot, String type) {
			// The same texture is returned regardless of slot or layer type.
			return "teknology:textures/angelic_boots.png";
		}
	}
	@SubscribeEvent
	public static void onEntityFall(LivingFallEvent event) {
		// Only players are protected, and other living entities wearing the boots still take fall
		// damage.
		if (!(event.getEntityLiving() instanceof EntityPlayer)) return;
		EntityPlayer player = (EntityPlayer) event.getEntityLiving();
		ItemStack boots = player.func_184582_a(EntityEquipmentSlot.FEET);
		// Compares item identity with the injected holder, and an empty feet slot holds an empty
		// stack whose item differs, so nothing is canceled.
		if (boots.func_77973_b() == ItemAngelic.boots) {
			// Canceling the event skips the fall damage entirely, whatever the distance fallen.
			event.setCanceled(true);
		}
	}
	/**
	 * Geometry for the two boots, where each shoe is a leg-sized box with a flat, angled fin
	 * attached as a child part.
	 */
	public static class ModelAngelic_Boots extends ModelBase {
		public final ModelRenderer right_shoe;
		public final ModelRenderer right_shoe_r1;
		public final ModelRenderer left_shoe;
		public final ModelRenderer left_shoe_r1;

		public ModelAngelic_Boots() {
			// The texture is 32 by 32 pixels, and the UV offsets below (0,0), (0,16), (16,0) and
			// (16,12) all fall inside it.
			field_78090_t = 32;
			field_78089_u = 32;

			right_shoe = new ModelRenderer(this);
			right_shoe.func_78793_a(-1.9F, 12.0F, 0.0F);
			// The box spans 4x12x4 from the pivot, inflated by 0.75 on every side.
			right_shoe.field_78804_l.add(new ModelBox(right_shoe, 0, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.75F, false));

			right_shoe_r1 = new ModelRenderer(this);
			right_shoe_r1.func_78793_a(-3.5F, 9.0F, 1.0F);
			// Added as a child, so the fin is drawn and moved together with right_shoe and needs
			// no render call of its own.
			right_shoe.func_78792_a(right_shoe_r1);
			setRotationAngle(right_shoe_r1, 0.3672F, -0.1613F, -0.3323F);
			// Zero width makes this a flat 6x6 plane rather than a solid box.
			right_shoe_r1.field_78804_l.add(new ModelBox(right_shoe_r1, 16, 0, 0.0F, -3.0F, -3.0F, 0, 6, 6, 0.0F, false));

			left_shoe = new ModelRenderer(this);
			left_shoe.func_78793_a(1.9F, 12.0F, 0.0F);
			left_shoe.field_78804_l.add(new ModelBox(left_shoe, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.75F, false));

			left_shoe_r1 = new ModelRenderer(this);
			left_shoe_r1.func_78793_a(3.5F, 9.0F, 1.0F);
			left_shoe.func_78792_a(left_shoe_r1);
			// The Y and Z angles are the right fin's values negated, which mirrors the fin onto
			// the left side.
			setRotationAngle(left_shoe_r1, 0.3672F, 0.1613F, 0.3323F);
			left_shoe_r1.field_78804_l.add(new ModelBox(left_shoe_r1, 16, 12, 0.0F, -3.0F, -3.0F, 0, 6, 6, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the two parents are rendered with the passed scale f5, and the fins follow
			// through their parents.
			right_shoe.func_78785_a(f5);
			left_shoe.func_78785_a(f5);
		}
		/**
		 * Writes the x, y and z rotation, in radians, onto the given part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
