/*
 * Registers one head-slot armor item and ties a passive stat bonus to wearing it. While the item
 * is worn, the server-side armor tick adds movement-speed and attack-damage modifiers under two
 * fixed UUIDs. The static equipment-change handler removes those same UUIDs once the head slot
 * stops holding the item, so both paths must keep using the same constants. A string tag on the
 * stack selects alternate textures and tooltip lines. For one tag value, the client swaps the head
 * part of the worn model for a crown model that is built once, kept in a static field and shared
 * by every wearer.
 */
package net.mcreator.teknology.item;

import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import javax.annotation.Nullable;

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
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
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
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
@Mod.EventBusSubscriber
public class ItemSovereign extends ElementsTeknologyMod.ModElement {
	/**
	 * Forge injects the registered item here once registration completes, and the field reads null
	 * before that. The equipment handler compares stacks against this reference, and model
	 * registration passes it to the loader.
	 */
	@GameRegistry.ObjectHolder("teknology:sovereignhelmet")
	public static final Item helmet = null;
	/**
	 * Fixed identifiers let the tick code see that its modifier is already present and let
	 * onArmorChange remove exactly these modifiers. Changing either constant leaves any modifier
	 * already added under the old value out of reach of this code.
	 */
	private static final UUID SPEED_UUID = UUID.fromString("9d88a5c4-6a44-4a5f-9c6f-51e3b0b8b111");
	private static final UUID DAMAGE_UUID = UUID.fromString("c2f55a4e-8a3f-4e2b-9c1e-4f7c9a7d2222");
	/**
	 * Tag key read by the texture, model and tooltip code. A stack without it matches none of the
	 * skin names and gets the default look.
	 */
	public static final String NBT_SKIN = "Skin";


	public ItemSovereign(ElementsTeknologyMod instance) {
		super(instance, 1259);
	}

	@Override
	public void initElements() {
		// Durability is 0. The reduction array is ordered feet, legs, chest, head, so only the
		// head slot gets its 32 points. Enchantability is 9, which the helmet later overrides with
		// 20, and toughness is 20.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("SOVEREIGN", "teknology:sovereign_crown",
				0, new int[] { 0, 0, 0, 32 }, 9, (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")),
				20.0F);
		// A supplier is added rather than an item, so construction waits until the mod registers
		// its element list. The registry name matches the path in the object holder id above.
		elements.items.add(() -> new SovereignHelmet(armormaterial)
				.func_77655_b("sovereignhelmet").setRegistryName("sovereignhelmet")
				.func_77637_a(TabTeknology.tab));
	}

	public static class SovereignHelmet extends ItemArmor {
		public SovereignHelmet(ArmorMaterial material) {
			// Render index 0 and the HEAD slot bind this armor to the helmet position only.
			super(material, 0, EntityEquipmentSlot.HEAD);
			// With a max damage of 0, the stack is not treated as damageable, so wearing it or
			// taking hits never wears it down.
			this.func_77656_e(0);
		}

		@Override
		public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack) {
		  // Attributes are changed only on the server. On the client the method returns before
		  // touching them.
		  if (world.field_72995_K) return;
		  // This runs every tick while worn, but applyModifier exits once the UUID is present, so
		  // each attribute carries at most one bonus. If the handler has removed it, the bonus
		  // returns on the next tick the helmet is worn.
		  applyModifier(player.func_110148_a(SharedMonsterAttributes.field_111263_d), SPEED_UUID,  "Sovereign speed", 0.50);
		  applyModifier(player.func_110148_a(SharedMonsterAttributes.field_111264_e), DAMAGE_UUID, "Sovereign damage", 0.50);
		}
		/**
		 * Adds the modifier only if none with this UUID exists, which keeps repeated ticks from
		 * stacking. Operation 1 scales the base value: with a base speed of 0.1 and an amount of
		 * 0.5, the result is 0.1 × 1.5 = 0.15 before other modifiers.
		 */
		private void applyModifier(IAttributeInstance attr, java.util.UUID uuid, String name, double amount) {
		  // An attribute missing from the entity yields null, and the bonus is then skipped
		  // without error.
		  if (attr == null) return;
		  if (attr.func_111127_a(uuid) == null) {
		    attr.func_111121_a(new AttributeModifier(uuid, name, amount, 1)); // 1 = multiply base
		  }
		}

		@Override
		public String getArmorTexture(ItemStack itemstack, Entity entity, EntityEquipmentSlot slot, String type) {
			// Without a tag compound, the method skips straight to the default texture. Skin names
			// are compared case-insensitively, so "Astral" and "ASTRAL" both pick the astral
			// layer, and any other value falls through to the default.
			if (itemstack.func_77942_o()) {
				String skin = itemstack.func_77978_p().func_74779_i(NBT_SKIN);
				// This path sits directly under textures, not under models/armor like the other
				// three.
				if ("illusionary".equalsIgnoreCase(skin)) return "teknology:textures/illusionary.png";
				if ("voidbound".equalsIgnoreCase(skin))   return "teknology:textures/models/armor/sovereign_crown_voidbound_layer_1.png";
				if ("astral".equalsIgnoreCase(skin))      return "teknology:textures/models/armor/sovereign_crown_astral_layer_1.png";
			}
				return "teknology:textures/models/armor/sovereign_crown_layer_1.png";
		}

		@SideOnly(Side.CLIENT)
		@Override
		public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
			// Only the head slot with a tagged stack can get the custom model. Every other case
			// returns the default model passed in.
			if (slot == EntityEquipmentSlot.HEAD && stack.func_77942_o()) {
				String skin = stack.func_77978_p().func_74779_i(NBT_SKIN);
					if ("illusionary".equalsIgnoreCase(skin)) {
						// The crown geometry is built on first use and then reused for every call
						// and every wearer.
						if (ILLUSIONARY_MODEL == null) ILLUSIONARY_MODEL = new Modelillusionary();
						// A fresh biped is made on each call, and its head part is replaced by the
						// crown root. Its other body parts come from this plain biped, not from
						// the default model.
						ModelBiped m = new ModelBiped();
						m.field_78116_c = ILLUSIONARY_MODEL.helmet;
						// Copying the child, sneaking and riding states from the wearer lets the
						// biped's own pose logic place the head, and with it the crown, the same
						// way it places a normal helmet.
						m.field_78091_s = entity.func_70631_g_();
						m.field_78117_n = entity.func_70093_af();
						m.field_78093_q = entity.func_184218_aH();
						return m;
					}
				}
			return defaultModel;
		}
		
		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
		  // The three ability lines are added for every stack. The § sequences are the game's
		  // colour and style codes.
		  tooltip.add("§6[Ability: Peace and Order §e§lPASSIVE§r§6]");
		  tooltip.add("Grants §a+50% §7Movement Speed");
		  tooltip.add("Grants §c+50% §7Attack Damage");
	      if (stack.func_77942_o()) {
	          String skin = stack.func_77978_p().func_74779_i(NBT_SKIN);
	          // A skin line appears only for the three known names. Unknown or absent names add
	          // nothing.
	          if ("illusionary".equalsIgnoreCase(skin)) tooltip.add("Skin: §1illusionary");
	          else if ("voidbound".equalsIgnoreCase(skin)) tooltip.add("Skin: §dVoidbound");
	          else if ("astral".equalsIgnoreCase(skin)) tooltip.add("Skin: §dAstral");
	      }
		}

		@Override
		public int func_77619_b() {
			// This value replaces the material's enchantability of 9 whenever enchanting asks this
			// item.
			return 20;
		}
	}
	
	@SubscribeEvent
	public static void onArmorChange(LivingEquipmentChangeEvent e) {
	  // Only players get the bonus from the armor tick, so other entities need no cleanup.
	  if (!(e.getEntityLiving() instanceof EntityPlayer)) return;
	  if (e.getSlot() != EntityEquipmentSlot.HEAD) return;

	  EntityPlayer player = (EntityPlayer) e.getEntityLiving();
	  // The bonus is removed only when the head slot changes from this helmet to something else.
	  // Swapping one of these helmets for another keeps it. Equipping the helmet needs nothing
	  // here, because the next armor tick adds the modifiers.
	  if (e.getFrom().func_77973_b() == helmet && e.getTo().func_77973_b() != helmet) {
	    remove(player, SharedMonsterAttributes.field_111263_d, SPEED_UUID);
	    remove(player, SharedMonsterAttributes.field_111264_e, DAMAGE_UUID);
	  }
	}

	/**
	 * The presence check means a second equipment change, or a player who never had the bonus,
	 * passes through without error.
	 */
	private static void remove(EntityPlayer player, IAttribute attr, java.util.UUID uuid) {
	  IAttributeInstance inst = player.func_110148_a(attr);
	  if (inst != null && inst.func_111127_a(uuid) != null) inst.func_188479_b(uuid);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of the helmet to the inventory variant of its model resource. This runs
		// on the client during model registration, after the object holder has been filled.
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("teknology:sovereignhelmet", "inventory"));
	}

	
	/**
	 * Stays null until the first illusionary render, then holds the one shared instance.
	 */
	@SideOnly(Side.CLIENT)
	private static Modelillusionary ILLUSIONARY_MODEL;
	@SideOnly(Side.CLIENT)
	public static class Modelillusionary extends ModelBase {
		private final ModelRenderer helmet;
		private final ModelRenderer shine;
		private final ModelRenderer shine_r1;
		private final ModelRenderer shine_r2;
		private final ModelRenderer ring1;
		private final ModelRenderer ring1_r1;
		private final ModelRenderer ring1_r2;
		private final ModelRenderer ring1_r3;
		private final ModelRenderer ring1_r4;
		private final ModelRenderer ring1_r5;
		private final ModelRenderer ring1_r6;
		private final ModelRenderer ring1_r7;
		private final ModelRenderer ring1_r8;
		private final ModelRenderer ring1_r9;
		private final ModelRenderer ring1_r10;
		private final ModelRenderer ring1_r11;
		private final ModelRenderer ring1_r12;
		private final ModelRenderer ring1_r13;
		private final ModelRenderer ring1_r14;
		private final ModelRenderer ring2;
		private final ModelRenderer ring2_r1;
		private final ModelRenderer ring2_r2;
		private final ModelRenderer ring2_r3;
		private final ModelRenderer ring2_r4;
		private final ModelRenderer ring2_r5;
		private final ModelRenderer ring2_r6;
		private final ModelRenderer ring2_r7;
		private final ModelRenderer ring2_r8;
		private final ModelRenderer ring2_r9;
		private final ModelRenderer ring2_r10;
		private final ModelRenderer ring2_r11;
		private final ModelRenderer ring2_r12;
		private final ModelRenderer ring2_r13;
		private final ModelRenderer ring2_r14;

		public Modelillusionary() {
			// A 128 by 128 texture sheet leaves room for the UV offsets used below, which reach
			// columns 70 and 84.
			this.field_78090_t = 128;
			this.field_78089_u = 128;

			helmet = new ModelRenderer(this);
			helmet.func_78793_a(-0.25F, 24.0F, 0.0F);
			// Two 8-unit cubes of the same size with inflation 1.0 and 0.75 make two nested
			// shells, each drawn from its own UV region.
			helmet.field_78804_l.add(new ModelBox(helmet, 70, 0, -4.0F, -8.25F, -4.0F, 8, 8, 8, 1.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 70, 16, -4.0F, -8.25F, -4.0F, 8, 8, 8, 0.75F, false));

			shine = new ModelRenderer(this);
			shine.func_78793_a(0.25F, -12.75F, 0.0F);
			helmet.func_78792_a(shine);
			// A 35 by 35 plane with zero depth, centred on the shine pivot above the head.
			shine.field_78804_l.add(new ModelBox(shine, 0, 0, -17.5F, -17.5F, 0.0F, 35, 35, 0, 0.0F, false));

			shine_r1 = new ModelRenderer(this);
			shine_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			shine.func_78792_a(shine_r1);
			// Turned 90 degrees about Y, this second plane stands crosswise to the first.
			// shine_r2, turned about X, lies flat, so the three planes are mutually perpendicular.
			setRotationAngle(shine_r1, 0.0F, -1.5708F, 0.0F);
			shine_r1.field_78804_l.add(new ModelBox(shine_r1, 0, 35, -17.5F, -17.5F, 0.0F, 35, 35, 0, 0.0F, false));

			shine_r2 = new ModelRenderer(this);
			shine_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			shine.func_78792_a(shine_r2);
			setRotationAngle(shine_r2, -1.5708F, 0.0F, 0.0F);
			shine_r2.field_78804_l.add(new ModelBox(shine_r2, 0, 70, -17.5F, -17.5F, 0.0F, 35, 35, 0, 0.0F, false));

			ring1 = new ModelRenderer(this);
			ring1.func_78793_a(0.0F, -12.5F, 0.0F);
			helmet.func_78792_a(ring1);
			// The first ring shares the pivot 12.5 units above the root and is tilted about 0.22
			// radians around Z.
			setRotationAngle(ring1, 0.0F, 0.0F, 0.2182F);
			// The front and back segments sit at z = -17.5 and z = +17.5. Each is 7 wide, 3 tall
			// and zero deep.
			ring1.field_78804_l.add(new ModelBox(ring1, 70, 35, -3.5F, -1.5F, -17.5F, 7, 3, 0, 0.0F, false));
			ring1.field_78804_l.add(new ModelBox(ring1, 70, 77, -3.5F, -1.5F, 17.5F, 7, 3, 0, 0.0F, false));

			// Each child repeats a segment rotated about Y in steps of 0.3927 radians, an eighth
			// of π. The 14 children plus the 2 base boxes make 16 segments around the ring.
			// Children that also carry pitch and roll of about π end up on the far half of the
			// circle.
			ring1_r1 = new ModelRenderer(this);
			ring1_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			ring1.func_78792_a(ring1_r1);
			setRotationAngle(ring1_r1, -3.1416F, -1.1781F, 3.1416F);
			ring1_r1.field_78804_l.add(new ModelBox(ring1_r1, 70, 59, -3.4824F, -1.5F, -17.5962F, 7, 3, 0, 0.0F, false));

			ring1_r2 = new ModelRenderer(this);
			ring1_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			ring1.func_78792_a(ring1_r2);
			setRotationAngle(ring1_r2, -3.1416F, 1.1781F, 3.1416F);
			ring1_r2.field_78804_l.add(new ModelBox(ring1_r2, 70, 71, -3.5176F, -1.5F, -17.5962F, 7, 3, 0, 0.0F, false));

			ring1_r3 = new ModelRenderer(this);
			ring1_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			ring1.func_78792_a(ring1_r3);
			setRotationAngle(ring1_r3, 0.0F, 1.5708F, 0.0F);
			ring1_r3.field_78804_l.add(new ModelBox(ring1_r3, 70, 68, -3.5F, -1.5F, -17.5F, 7, 3, 0, 0.0F, false));

			ring1_r4 = new ModelRenderer(this);
			ring1_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			ring1.func_78792_a(ring1_r4);
			setRotationAngle(ring1_r4, -3.1416F, 0.7854F, 3.1416F);
			ring1_r4.field_78804_l.add(new ModelBox(ring1_r4, 70, 65, -3.5F, -1.5F, -17.6777F, 7, 3, 0, 0.0F, false));

			ring1_r5 = new ModelRenderer(this);
			ring1_r5.func_78793_a(0.0F, 0.0F, 0.0F);
			ring1.func_78792_a(ring1_r5);
			setRotationAngle(ring1_r5, -3.1416F, 0.3927F, 3.1416F);
			ring1_r5.field_78804_l.add(new ModelBox(ring1_r5, 70, 74, -3.4824F, -1.5F, -17.5962F, 7, 3, 0, 0.0F, false));

			ring1_r6 = new ModelRenderer(this);
			ring1_r6.func_78793_a(0.0F, 0.0F, 0.0F);
			ring1.func_78792_a(ring1_r6);
			setRotationAngle(ring1_r6, 0.0F, 1.1781F, 0.0F);
			ring1_r6.field_78804_l.add(new ModelBox(ring1_r6, 70, 50, -3.4824F, -1.5F, -17.5962F, 7, 3, 0, 0.0F, false));

			ring1_r7 = new ModelRenderer(this);
			ring1_r7.func_78793_a(0.0F, 0.0F, 0.0F);
			ring1.func_78792_a(ring1_r7);
			setRotationAngle(ring1_r7, -3.1416F, -0.3927F, 3.1416F);
			ring1_r7.field_78804_l.add(new ModelBox(ring1_r7, 70, 53, -3.5176F, -1.5F, -17.5962F, 7, 3, 0, 0.0F, false));

			ring1_r8 = new ModelRenderer(this);
			ring1_r8.func_78793_a(0.0F, 0.0F, 0.0F);
			ring1.func_78792_a(ring1_r8);
			setRotationAngle(ring1_r8, -3.1416F, -0.7854F, 3.1416F);
			ring1_r8.field_78804_l.add(new ModelBox(ring1_r8, 70, 56, -3.5F, -1.5F, -17.6777F, 7, 3, 0, 0.0F, false));

			ring1_r9 = new ModelRenderer(this);
			ring1_r9.func_78793_a(0.0F, 0.0F, 0.0F);
			ring1.func_78792_a(ring1_r9);
			setRotationAngle(ring1_r9, 0.0F, -1.5708F, 0.0F);
			ring1_r9.field_78804_l.add(new ModelBox(ring1_r9, 70, 62, -3.5F, -1.5F, -17.5F, 7, 3, 0, 0.0F, false));

			ring1_r10 = new ModelRenderer(this);
			ring1_r10.func_78793_a(0.0F, 0.0F, 0.0F);
			ring1.func_78792_a(ring1_r10);
			setRotationAngle(ring1_r10, 0.0F, -0.7854F, 0.0F);
			ring1_r10.field_78804_l.add(new ModelBox(ring1_r10, 70, 44, -3.5F, -1.5F, -17.6777F, 7, 3, 0, 0.0F, false));

			ring1_r11 = new ModelRenderer(this);
			ring1_r11.func_78793_a(0.0F, 0.0F, 0.0F);
			ring1.func_78792_a(ring1_r11);
			setRotationAngle(ring1_r11, 0.0F, -1.1781F, 0.0F);
			ring1_r11.field_78804_l.add(new ModelBox(ring1_r11, 70, 47, -3.5176F, -1.5F, -17.5962F, 7, 3, 0, 0.0F, false));

			ring1_r12 = new ModelRenderer(this);
			ring1_r12.func_78793_a(0.0F, 0.0F, 0.0F);
			ring1.func_78792_a(ring1_r12);
			setRotationAngle(ring1_r12, 0.0F, -0.3927F, 0.0F);
			ring1_r12.field_78804_l.add(new ModelBox(ring1_r12, 70, 38, -3.4824F, -1.5F, -17.5962F, 7, 3, 0, 0.0F, false));

			ring1_r13 = new ModelRenderer(this);
			ring1_r13.func_78793_a(0.0F, 0.0F, 0.0F);
			ring1.func_78792_a(ring1_r13);
			setRotationAngle(ring1_r13, 0.0F, 0.7854F, 0.0F);
			ring1_r13.field_78804_l.add(new ModelBox(ring1_r13, 70, 41, -3.5F, -1.5F, -17.6777F, 7, 3, 0, 0.0F, false));

			ring1_r14 = new ModelRenderer(this);
			ring1_r14.func_78793_a(0.0F, 0.0F, 0.0F);
			ring1.func_78792_a(ring1_r14);
			setRotationAngle(ring1_r14, 0.0F, 0.3927F, 0.0F);
			ring1_r14.field_78804_l.add(new ModelBox(ring1_r14, 70, 32, -3.5176F, -1.5F, -17.5962F, 7, 3, 0, 0.0F, false));

			ring2 = new ModelRenderer(this);
			ring2.func_78793_a(0.0F, -12.5F, 0.0F);
			helmet.func_78792_a(ring2);
			// The second ring uses the same pivot but tilts the opposite way, about -0.26 radians
			// around Z. Its 5-wide segments sit at z = ±12.5.
			setRotationAngle(ring2, 0.0F, 0.0F, -0.2618F);
			ring2.field_78804_l.add(new ModelBox(ring2, 70, 83, -2.5F, -1.5F, -12.5F, 5, 3, 0, 0.0F, false));
			ring2.field_78804_l.add(new ModelBox(ring2, 80, 83, -2.5F, -1.5F, 12.5F, 5, 3, 0, 0.0F, false));

			ring2_r1 = new ModelRenderer(this);
			// Child pivots are offset about 5 units from the centre, pulling their segments
			// inward. For ring2_r3, the box at z = -17.5 turned 90 degrees about Y lands at x =
			// -17.5, and its pivot at x = 5 moves it to x = -12.5, the base segments' radius.
			ring2_r1.func_78793_a(-4.75F, 0.0F, -2.0F);
			ring2.func_78792_a(ring2_r1);
			setRotationAngle(ring2_r1, -3.1416F, -1.1781F, 3.1416F);
			ring2_r1.field_78804_l.add(new ModelBox(ring2_r1, 84, 65, -2.4824F, -1.5F, -17.5962F, 5, 3, 0, 0.0F, false));

			ring2_r2 = new ModelRenderer(this);
			ring2_r2.func_78793_a(4.75F, 0.0F, -2.0F);
			ring2.func_78792_a(ring2_r2);
			setRotationAngle(ring2_r2, -3.1416F, 1.1781F, 3.1416F);
			ring2_r2.field_78804_l.add(new ModelBox(ring2_r2, 84, 62, -2.5176F, -1.5F, -17.5962F, 5, 3, 0, 0.0F, false));

			ring2_r3 = new ModelRenderer(this);
			ring2_r3.func_78793_a(5.0F, 0.0F, 0.0F);
			ring2.func_78792_a(ring2_r3);
			setRotationAngle(ring2_r3, 0.0F, 1.5708F, 0.0F);
			ring2_r3.field_78804_l.add(new ModelBox(ring2_r3, 84, 59, -2.5F, -1.5F, -17.5F, 5, 3, 0, 0.0F, false));

			ring2_r4 = new ModelRenderer(this);
			ring2_r4.func_78793_a(3.75F, 0.0F, -3.75F);
			ring2.func_78792_a(ring2_r4);
			setRotationAngle(ring2_r4, -3.1416F, 0.7854F, 3.1416F);
			ring2_r4.field_78804_l.add(new ModelBox(ring2_r4, 84, 56, -2.5F, -1.5F, -17.6777F, 5, 3, 0, 0.0F, false));

			ring2_r5 = new ModelRenderer(this);
			ring2_r5.func_78793_a(2.0F, 0.0F, -4.75F);
			ring2.func_78792_a(ring2_r5);
			setRotationAngle(ring2_r5, -3.1416F, 0.3927F, 3.1416F);
			ring2_r5.field_78804_l.add(new ModelBox(ring2_r5, 84, 53, -2.4824F, -1.5F, -17.5962F, 5, 3, 0, 0.0F, false));

			ring2_r6 = new ModelRenderer(this);
			ring2_r6.func_78793_a(4.75F, 0.0F, 2.0F);
			ring2.func_78792_a(ring2_r6);
			setRotationAngle(ring2_r6, 0.0F, 1.1781F, 0.0F);
			ring2_r6.field_78804_l.add(new ModelBox(ring2_r6, 84, 50, -2.4824F, -1.5F, -17.5962F, 5, 3, 0, 0.0F, false));

			ring2_r7 = new ModelRenderer(this);
			ring2_r7.func_78793_a(-2.0F, 0.0F, -4.75F);
			ring2.func_78792_a(ring2_r7);
			setRotationAngle(ring2_r7, -3.1416F, -0.3927F, 3.1416F);
			ring2_r7.field_78804_l.add(new ModelBox(ring2_r7, 84, 47, -2.5176F, -1.5F, -17.5962F, 5, 3, 0, 0.0F, false));

			ring2_r8 = new ModelRenderer(this);
			ring2_r8.func_78793_a(-3.75F, 0.0F, -3.75F);
			ring2.func_78792_a(ring2_r8);
			setRotationAngle(ring2_r8, -3.1416F, -0.7854F, 3.1416F);
			ring2_r8.field_78804_l.add(new ModelBox(ring2_r8, 84, 44, -2.5F, -1.5F, -17.6777F, 5, 3, 0, 0.0F, false));

			ring2_r9 = new ModelRenderer(this);
			ring2_r9.func_78793_a(-5.0F, 0.0F, 0.0F);
			ring2.func_78792_a(ring2_r9);
			setRotationAngle(ring2_r9, 0.0F, -1.5708F, 0.0F);
			ring2_r9.field_78804_l.add(new ModelBox(ring2_r9, 84, 41, -2.5F, -1.5F, -17.5F, 5, 3, 0, 0.0F, false));

			ring2_r10 = new ModelRenderer(this);
			ring2_r10.func_78793_a(-3.75F, 0.0F, 3.75F);
			ring2.func_78792_a(ring2_r10);
			setRotationAngle(ring2_r10, 0.0F, -0.7854F, 0.0F);
			ring2_r10.field_78804_l.add(new ModelBox(ring2_r10, 84, 38, -2.5F, -1.5F, -17.6777F, 5, 3, 0, 0.0F, false));

			ring2_r11 = new ModelRenderer(this);
			ring2_r11.func_78793_a(-4.75F, 0.0F, 2.0F);
			ring2.func_78792_a(ring2_r11);
			setRotationAngle(ring2_r11, 0.0F, -1.1781F, 0.0F);
			ring2_r11.field_78804_l.add(new ModelBox(ring2_r11, 84, 35, -2.5176F, -1.5F, -17.5962F, 5, 3, 0, 0.0F, false));

			ring2_r12 = new ModelRenderer(this);
			ring2_r12.func_78793_a(-2.0F, 0.0F, 4.75F);
			ring2.func_78792_a(ring2_r12);
			setRotationAngle(ring2_r12, 0.0F, -0.3927F, 0.0F);
			ring2_r12.field_78804_l.add(new ModelBox(ring2_r12, 84, 32, -2.4824F, -1.5F, -17.5962F, 5, 3, 0, 0.0F, false));

			ring2_r13 = new ModelRenderer(this);
			ring2_r13.func_78793_a(3.75F, 0.0F, 3.75F);
			ring2.func_78792_a(ring2_r13);
			setRotationAngle(ring2_r13, 0.0F, 0.7854F, 0.0F);
			ring2_r13.field_78804_l.add(new ModelBox(ring2_r13, 80, 80, -2.5F, -1.5F, -17.6777F, 5, 3, 0, 0.0F, false));

			ring2_r14 = new ModelRenderer(this);
			ring2_r14.func_78793_a(2.0F, 0.0F, 4.75F);
			ring2.func_78792_a(ring2_r14);
			setRotationAngle(ring2_r14, 0.0F, 0.3927F, 0.0F);
			ring2_r14.field_78804_l.add(new ModelBox(ring2_r14, 70, 80, -2.5176F, -1.5F, -17.5962F, 5, 3, 0, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the root is drawn here, and the renderer tree draws all the shine and ring
			// children with it. The other arguments are ignored, and f5 is the scale applied to
			// every box.
			this.helmet.func_78785_a(f5);
		}

		/**
		 * Angles are in radians. All three are overwritten together, so a call fully replaces the
		 * renderer's previous rotation.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		  // Adds no animation of its own. When the crown is used through the biped in
		  // getArmorModel, the biped's pose logic, not this method, moves the head part.
		  super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		}
	}
}
