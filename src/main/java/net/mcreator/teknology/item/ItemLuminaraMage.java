/*
 * Defines a four-piece armor set that shares one armor material. It queues one item supplier per
 * slot for registration, binds each item to an inventory model on the client, and builds custom 3D
 * models and textures for head, chest and feet, while legs use the default armor model. The four
 * static fields are filled by the registry, then read both by the model binding and by the
 * per-tick handler. That handler is registered on the event bus in the constructor. On every
 * living update it checks whether a player wears all four pieces, records the result in the
 * player's entity data and keeps a Plasmatic effect running while the set is worn.
 */
package net.mcreator.teknology.item;

import java.util.List;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.potion.PotionPlasmatic;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Holds the set's registration, client model binding and full-set tick handler together as one
 * element; the armor items themselves are ArmorCustom instances.
 */
@ElementsTeknologyMod.ModElement.Tag
public class ItemLuminaraMage extends ElementsTeknologyMod.ModElement {
	/**
	 * Forge's object-holder injection fills these after registration, so they are null until then.
	 * The path after the colon must match the name given to setRegistryName in initElements, or
	 * the field is never filled. registerModels and onPlayerTick both depend on these fields.
	 */
	@GameRegistry.ObjectHolder("teknology:luminara_magehelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("teknology:luminara_magebody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("teknology:luminara_magelegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("teknology:luminara_mageboots")
	public static final Item boots = null;
	public ItemLuminaraMage(ElementsTeknologyMod instance) {
		super(instance, 1412);
		// Subscribes this instance so that onPlayerTick receives LivingUpdateEvent; without this
		// line the full-set check never runs.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// One material is shared by all four pieces. With Forge's addArmorMaterial the arguments
		// are name, texture name, durability 0, per-slot reduction values, enchantability 24,
		// equip sound and toughness 24f. The array runs from feet to head, so boots and helmet get
		// 56 and legs and chest get 64.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("LUMINARA_MAGE", "teknology:luminara_mage", 0, new int[]{56, 64, 64, 56}, 24,
				(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 24f);
		// Each entry is a supplier, so the ArmorCustom instances are created only when the element
		// list is consumed, not here. The registry name set here is the same path used by the
		// matching ObjectHolder field and by the inventory model location; renaming one without
		// the others breaks the link.
		elements.items.add(() -> new ArmorCustom(enuma, EntityEquipmentSlot.HEAD).func_77655_b("luminara_magehelmet").setRegistryName("luminara_magehelmet").func_77637_a(TabTeknology.tab));
		elements.items.add(() -> new ArmorCustom(enuma, EntityEquipmentSlot.CHEST).func_77655_b("luminara_magebody").setRegistryName("luminara_magebody").func_77637_a(TabTeknology.tab));
		elements.items.add(() -> new ArmorCustom(enuma, EntityEquipmentSlot.LEGS).func_77655_b("luminara_magelegs").setRegistryName("luminara_magelegs").func_77637_a(TabTeknology.tab));
		elements.items.add(() -> new ArmorCustom(enuma, EntityEquipmentSlot.FEET).func_77655_b("luminara_mageboots").setRegistryName("luminara_mageboots").func_77637_a(TabTeknology.tab));
	}

	/**
	 * One class serves all four slots; the slot passed in decides which model and texture branch
	 * applies at render time.
	 */
	public static class ArmorCustom extends ItemArmor {
		/**
		 * ItemArmor receives 0 here as its render index, and the shared material from
		 * initElements.
		 */
		public ArmorCustom(ItemArmor.ArmorMaterial material, EntityEquipmentSlot slot) {
			super(material, 0, slot);
		}
		/**
		 * Builds render models, so it is client-only. Each call makes a new ModelBiped and a new
		 * nested model, then moves one or more ModelRenderer roots from the nested model into the
		 * biped's part fields, so only those parts show the custom geometry. The nested models'
		 * private fields are reachable here because nested classes share access within the outer
		 * class.
		 */
		@SideOnly(Side.CLIENT)
		public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
			// For the helmet, the whole tree hangs from a single root: five boxes of its own plus
			// 49 attached children. That root goes into one biped field.
			if (armorSlot == EntityEquipmentSlot.HEAD) {
				ModelBiped head = new ModelBiped();
				head.field_78116_c = new ItemLuminaraMage.Modelluminara_helmet().helmet;
				// The same three values read from the wearer are copied in every branch, so each
				// returned biped carries the same wearer state.
				head.field_78117_n = entityLiving.func_70093_af();
				head.field_78093_q = entityLiving.func_184218_aH();
				head.field_78091_s = entityLiving.func_70631_g_();
				return head;
			} else if (armorSlot == EntityEquipmentSlot.CHEST) {
				ModelBiped body = new ModelBiped();
				ItemLuminaraMage.Modelluminara_chestplate c = new Modelluminara_chestplate();
				body.field_78115_e = c.main;
				body.field_178724_i = c.left;
				body.field_178723_h = c.right;
				body.field_78117_n = entityLiving.func_70093_af();
				body.field_78093_q = entityLiving.func_184218_aH();
				body.field_78091_s = entityLiving.func_70631_g_();
				return body;
			} else if (armorSlot == EntityEquipmentSlot.FEET) {
				ModelBiped feet = new ModelBiped();
				ItemLuminaraMage.Modelluminara_boots b = new Modelluminara_boots();
				feet.field_178722_k = b.left_shoe;
				feet.field_178721_j = b.right_shoe;
				feet.field_78117_n = entityLiving.func_70093_af();
				feet.field_78093_q = entityLiving.func_184218_aH();
				feet.field_78091_s = entityLiving.func_70631_g_();
				return feet;
			}
			// LEGS, and any slot not matched above, returns null, which under Forge's armor
			// rendering means the default model is used, textured by the LEGS path in
			// getArmorTexture.
			return null;
		}

		/**
		 * Picks the texture by slot alone and ignores the stack, entity and type arguments. The
		 * CHEST, FEET and HEAD files pair with the custom models' UV layouts (128, 32 and 128
		 * pixels square), while LEGS uses an armor layer file for the default model. Any slot not
		 * matched, HEAD included, falls through to the helmet texture.
		 */
		public String getArmorTexture(ItemStack itemstack, Entity entity, EntityEquipmentSlot slot, String type) {
			if (slot == EntityEquipmentSlot.CHEST)
				return "teknology:textures/luminara_chestplate.png";
			else if (slot == EntityEquipmentSlot.FEET)
				return "teknology:textures/luminara_boots.png";
			else if (slot == EntityEquipmentSlot.LEGS)
				return "teknology:textures/models/armor/luminara_mage_layer_2.png";
			else
				return "teknology:textures/luminara_helmet.png";
		}

		/**
		 * Fixed to false for every stack of these pieces, whatever its contents.
		 */
		@Override
		public boolean func_77645_m() {
			return false;
		}

		/**
		 * Builds the tooltip from fixed lines added in order on every call, whatever the world or
		 * flag. The § codes set colour and bold for the text after them, and §r resets formatting
		 * back to plain.
		 */
		@Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			list.add("§cSPECIAL");
			list.add("§6[Ability: Attunement §e§lPASSIVE§r§6]");
			list.add("Decreases the cooldown for Spell Casting Items by 10% per-piece worn.");
			list.add("(Excluding the §eVectorite §aConduit§7.)");
			list.add("§6[Ability: Aetherflow §e§lPASSIVE§r§6]");
			list.add("Grants §c+10% §7Magic Damage per-piece worn.");
			// This ability text describes the effect that onPlayerTick below grants when all four
			// pieces are worn.
			list.add("§6[Ability: Lumenpool §e§lPASSIVE§r§6]");
			list.add("Grants §dPlasmatic §7when the full set is worn.");
		}

		/**
		 * Returns 24, the same number given as enchantability to the material in initElements.
		 */
		@Override
		public int func_77619_b() {
			return 24;
		}
		/**
		 * True for every stack, independent of its contents.
		 */
		@Override
		public boolean func_77616_k(ItemStack stack) {
			return true;
		}
		/**
		 * Does nothing per tick; the set check is done by onPlayerTick, which reads all four slots
		 * together.
		 */
		@Override
		public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
		}
	}


	/**
	 * Binds metadata 0 of each item to an inventory model named after its registry path. It reads
	 * the ObjectHolder fields, so the items must already be registered when model registration
	 * runs.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("teknology:luminara_magehelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("teknology:luminara_magebody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("teknology:luminara_magelegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("teknology:luminara_mageboots", "inventory"));
	}
	
	
	/**
	 * Runs on every living entity's update, not just players, so the instanceof test filters
	 * first. For a player, it reads all four armor slots, compares each item by identity with the
	 * registered pieces, writes the result to the entity data and tops up the effect.
	 */
	@SubscribeEvent
    public void onPlayerTick(LivingEvent.LivingUpdateEvent event) {
        if (event.getEntityLiving() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();
            // Proceeds only when the world's field_72995_K flag is false; otherwise the tick does
            // nothing.
            if (!player.field_70170_p.field_72995_K) {
                ItemStack helmetStack = player.func_184582_a(EntityEquipmentSlot.HEAD);
                ItemStack chestStack = player.func_184582_a(EntityEquipmentSlot.CHEST);
                ItemStack legsStack = player.func_184582_a(EntityEquipmentSlot.LEGS);
                ItemStack bootsStack = player.func_184582_a(EntityEquipmentSlot.FEET);

                // Identity comparison against the registered instances. An empty slot or a
                // different item in any one slot makes this false, so all four must match.
                boolean hasFullSet = helmetStack.func_77973_b() == ItemLuminaraMage.helmet &&
                                     chestStack.func_77973_b() == ItemLuminaraMage.body &&
                                     legsStack.func_77973_b() == ItemLuminaraMage.legs &&
                                     bootsStack.func_77973_b() == ItemLuminaraMage.boots;

                // Written every tick, true or false, under the key luminaraFullSet, so the stored
                // value reflects the latest update. Taking one piece off flips it to false on the
                // next update.
                player.getEntityData().func_74757_a("luminaraFullSet", hasFullSet);
                // Adds the effect only when func_70644_a reports it absent, so an active effect is
                // never reset. At 220 ticks and the game's 20 ticks per second, the effect lasts
                // 11 seconds. While the set stays on, a new one is added on the first update after
                // the old one runs out. Removing a piece leaves the current effect to expire on
                // its own.
                if (hasFullSet && !player.func_70644_a(PotionPlasmatic.potion)) {
                    // Amplifier 0 is the first level; the two false arguments are PotionEffect's
                    // ambient and particle options.
                    player.func_70690_d(new PotionEffect(PotionPlasmatic.potion, 220, 0, false, false));
                }
            }
        }
    }
	
	/**
	 * Builds the helmet geometry on a 128-by-128 texture: one root holding five boxes plus 49
	 * child parts. Each child has its own point and angles and carries one box. Only the root is
	 * read by getArmorModel, so the children render through it.
	 */
	public static class Modelluminara_helmet extends ModelBase {
		/**
		 * Root of the tree and the only part drawn directly by render.
		 */
		private final ModelRenderer helmet;
		/**
		 * These fields only hold the children built in the constructor; at render time each is
		 * reached through helmet.
		 */
		private final ModelRenderer helmet_r1;
		private final ModelRenderer helmet_r2;
		private final ModelRenderer helmet_r3;
		private final ModelRenderer helmet_r4;
		private final ModelRenderer helmet_r5;
		private final ModelRenderer helmet_r6;
		private final ModelRenderer helmet_r7;
		private final ModelRenderer helmet_r8;
		private final ModelRenderer helmet_r9;
		private final ModelRenderer helmet_r10;
		private final ModelRenderer helmet_r11;
		private final ModelRenderer helmet_r12;
		private final ModelRenderer helmet_r13;
		private final ModelRenderer helmet_r14;
		private final ModelRenderer helmet_r15;
		private final ModelRenderer helmet_r16;
		private final ModelRenderer helmet_r17;
		private final ModelRenderer helmet_r18;
		private final ModelRenderer helmet_r19;
		private final ModelRenderer helmet_r20;
		private final ModelRenderer helmet_r21;
		private final ModelRenderer helmet_r22;
		private final ModelRenderer helmet_r23;
		private final ModelRenderer helmet_r24;
		private final ModelRenderer helmet_r25;
		private final ModelRenderer helmet_r26;
		private final ModelRenderer helmet_r27;
		private final ModelRenderer helmet_r28;
		private final ModelRenderer helmet_r29;
		private final ModelRenderer helmet_r30;
		private final ModelRenderer helmet_r31;
		private final ModelRenderer helmet_r32;
		private final ModelRenderer helmet_r33;
		private final ModelRenderer helmet_r34;
		private final ModelRenderer helmet_r35;
		private final ModelRenderer helmet_r36;
		private final ModelRenderer helmet_r37;
		private final ModelRenderer helmet_r38;
		private final ModelRenderer helmet_r39;
		private final ModelRenderer helmet_r40;
		private final ModelRenderer helmet_r41;
		private final ModelRenderer helmet_r42;
		private final ModelRenderer helmet_r43;
		private final ModelRenderer helmet_r44;
		private final ModelRenderer helmet_r45;
		private final ModelRenderer helmet_r46;
		private final ModelRenderer helmet_r47;
		private final ModelRenderer helmet_r48;
		private final ModelRenderer helmet_r49;

		public Modelluminara_helmet() {
			// UV offsets in the boxes below, such as 42,33 or 0,45, are laid out within this 128
			// by 128 texture space.
			field_78090_t = 128;
			field_78089_u = 128;

			// func_78793_a receives (0, 24, 0) for the root. The root's boxes use negative y
			// offsets, so the first cube spans y -8.25 to -0.25 relative to that point.
			helmet = new ModelRenderer(this);
			helmet.func_78793_a(0.0F, 24.0F, 0.0F);
			// ModelBox arguments are owner, texture U and V, corner offset x y z, size in whole
			// pixels, an inflation amount and a mirror flag. These two cubes share a corner and an
			// 8-pixel size but inflate by 1.0 and 0.75, giving two nested shells over the same
			// space.
			helmet.field_78804_l.add(new ModelBox(helmet, 42, 33, -4.0F, -8.25F, -4.0F, 8, 8, 8, 1.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 0, 45, -4.0F, -8.25F, -4.0F, 8, 8, 8, 0.75F, false));
			// The next three boxes widen as they go down: 12 by 9 at y -13.5, 15 by 12 at y -10.5,
			// and 18 by 16 at y -7.5. Each is centred on x and z because its offset is minus half
			// its size; for example x -9 with width 18.
			helmet.field_78804_l.add(new ModelBox(helmet, 0, 33, -6.0F, -13.5F, -4.5F, 12, 3, 9, 0.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 0, 18, -7.5F, -10.5F, -6.0F, 15, 3, 12, 0.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 0, 0, -9.0F, -7.5F, -8.0F, 18, 2, 16, 0.0F, false));

			// Every child follows the same steps: create it, give it a point with func_78793_a,
			// attach it to helmet with func_78792_a, set its angles, then add one box. Since
			// render draws only helmet, a child reaches the screen only through this link.
			helmet_r1 = new ModelRenderer(this);
			helmet_r1.func_78793_a(0.0F, -4.0F, -4.75F);
			helmet.func_78792_a(helmet_r1);
			setRotationAngle(helmet_r1, -0.2182F, 0.0F, 0.0F);
			helmet_r1.field_78804_l.add(new ModelBox(helmet_r1, 18, 61, -1.5F, -2.0F, -1.5F, 3, 4, 3, 0.0F, false));

			// r2 and r3 are a mirror pair. Their points differ only in the sign of x (0.2481 and
			// -0.2519), and their y and z angles flip sign (0.0869 and -0.0869, -0.0076 and
			// 0.0076).
			helmet_r2 = new ModelRenderer(this);
			helmet_r2.func_78793_a(0.2481F, -4.0F, -4.4981F);
			helmet.func_78792_a(helmet_r2);
			setRotationAngle(helmet_r2, -0.0876F, 0.0869F, -0.0076F);
			helmet_r2.field_78804_l.add(new ModelBox(helmet_r2, 30, 62, -4.5282F, -2.0F, -1.8087F, 3, 4, 3, 0.0F, false));

			helmet_r3 = new ModelRenderer(this);
			helmet_r3.func_78793_a(-0.2519F, -4.0F, -4.4981F);
			helmet.func_78792_a(helmet_r3);
			setRotationAngle(helmet_r3, -0.0876F, -0.0869F, 0.0076F);
			helmet_r3.field_78804_l.add(new ModelBox(helmet_r3, 42, 62, 1.5358F, -2.0F, -1.7219F, 3, 4, 3, 0.0F, false));

			// r4 and r5 share one point and differ only in x angle (2.7925 against 1.789) and in
			// their box, forming two pieces joined at that point. The z angle 3.1416 is about pi
			// radians, a half turn.
			helmet_r4 = new ModelRenderer(this);
			helmet_r4.func_78793_a(0.4962F, -0.8138F, 7.2565F);
			helmet.func_78792_a(helmet_r4);
			setRotationAngle(helmet_r4, 2.7925F, 0.0F, 3.1416F);
			helmet_r4.field_78804_l.add(new ModelBox(helmet_r4, 56, 60, -2.0F, -5.1862F, -0.539F, 5, 7, 2, 0.0F, false));

			helmet_r5 = new ModelRenderer(this);
			helmet_r5.func_78793_a(0.4962F, -0.8138F, 7.2565F);
			helmet.func_78792_a(helmet_r5);
			setRotationAngle(helmet_r5, 1.789F, 0.0F, 3.1416F);
			helmet_r5.field_78804_l.add(new ModelBox(helmet_r5, 66, 25, -2.0F, -0.2052F, 0.1744F, 5, 3, 2, 0.0F, false));

			// r6 to r13 repeat the r4/r5 pairing at four side points: x 4.9962 and 6.9962 on one
			// side, -5.0038 and -7.0038 on the other, with y angles of opposite sign. The outer
			// pairs differ in size, -1.0472 against 1.1345.
			helmet_r6 = new ModelRenderer(this);
			helmet_r6.func_78793_a(4.9962F, -1.4987F, 5.996F);
			helmet.func_78792_a(helmet_r6);
			setRotationAngle(helmet_r6, 2.7925F, -0.48F, 3.1416F);
			helmet_r6.field_78804_l.add(new ModelBox(helmet_r6, 68, 0, -1.5F, -4.4535F, -0.5495F, 3, 6, 2, 0.0F, false));

			helmet_r7 = new ModelRenderer(this);
			helmet_r7.func_78793_a(4.9962F, -1.4987F, 5.996F);
			helmet.func_78792_a(helmet_r7);
			setRotationAngle(helmet_r7, 1.789F, -0.48F, 3.1416F);
			helmet_r7.field_78804_l.add(new ModelBox(helmet_r7, 52, 69, -1.5F, -0.3391F, -0.0162F, 3, 3, 2, 0.0F, false));

			helmet_r8 = new ModelRenderer(this);
			helmet_r8.func_78793_a(6.9962F, -1.4987F, 2.996F);
			helmet.func_78792_a(helmet_r8);
			setRotationAngle(helmet_r8, 1.789F, -1.0472F, 3.1416F);
			helmet_r8.field_78804_l.add(new ModelBox(helmet_r8, 70, 57, -1.5F, -0.3391F, -0.0162F, 3, 3, 2, 0.0F, false));

			helmet_r9 = new ModelRenderer(this);
			helmet_r9.func_78793_a(6.9962F, -1.4987F, 2.996F);
			helmet.func_78792_a(helmet_r9);
			setRotationAngle(helmet_r9, 2.7925F, -1.0472F, 3.1416F);
			helmet_r9.field_78804_l.add(new ModelBox(helmet_r9, 12, 68, -1.5F, -4.4535F, -0.5495F, 3, 6, 2, 0.0F, false));

			helmet_r10 = new ModelRenderer(this);
			helmet_r10.func_78793_a(-5.0038F, -1.4987F, 5.996F);
			helmet.func_78792_a(helmet_r10);
			setRotationAngle(helmet_r10, 2.7925F, 0.48F, 3.1416F);
			helmet_r10.field_78804_l.add(new ModelBox(helmet_r10, 68, 8, -1.5F, -4.4535F, -0.5495F, 3, 6, 2, 0.0F, false));

			helmet_r11 = new ModelRenderer(this);
			helmet_r11.func_78793_a(-5.0038F, -1.4987F, 5.996F);
			helmet.func_78792_a(helmet_r11);
			setRotationAngle(helmet_r11, 1.789F, 0.48F, 3.1416F);
			helmet_r11.field_78804_l.add(new ModelBox(helmet_r11, 62, 69, -1.5F, -0.3391F, -0.0162F, 3, 3, 2, 0.0F, false));

			helmet_r12 = new ModelRenderer(this);
			helmet_r12.func_78793_a(-7.0038F, -1.4987F, 2.996F);
			helmet.func_78792_a(helmet_r12);
			setRotationAngle(helmet_r12, 1.789F, 1.1345F, 3.1416F);
			helmet_r12.field_78804_l.add(new ModelBox(helmet_r12, 70, 62, -1.5F, -0.3391F, -0.0162F, 3, 3, 2, 0.0F, false));

			helmet_r13 = new ModelRenderer(this);
			helmet_r13.func_78793_a(-7.0038F, -1.4987F, 2.996F);
			helmet.func_78792_a(helmet_r13);
			setRotationAngle(helmet_r13, 2.7925F, 1.1345F, 3.1416F);
			helmet_r13.field_78804_l.add(new ModelBox(helmet_r13, 68, 49, -1.5F, -4.4535F, -0.5495F, 3, 6, 2, 0.0F, false));

			// r14/r17 and r15/r16 mirror across x (4.6517 against -5.0983), with y angles of
			// -0.5236 and 0.5236, about 30 degrees each way. Within each side, the long 10-high
			// part and the short part have points that differ by 0.75 in y.
			helmet_r14 = new ModelRenderer(this);
			helmet_r14.func_78793_a(4.6517F, 1.0838F, -5.0187F);
			helmet.func_78792_a(helmet_r14);
			setRotationAngle(helmet_r14, -0.1309F, -0.5236F, 0.0F);
			helmet_r14.field_78804_l.add(new ModelBox(helmet_r14, 32, 49, -1.5076F, -7.2539F, -1.041F, 3, 10, 3, 0.0F, false));

			helmet_r15 = new ModelRenderer(this);
			helmet_r15.func_78793_a(4.6517F, 1.8338F, -5.0187F);
			helmet.func_78792_a(helmet_r15);
			setRotationAngle(helmet_r15, -1.309F, -0.5236F, 0.0F);
			helmet_r15.field_78804_l.add(new ModelBox(helmet_r15, 22, 69, -1.4924F, -0.7134F, 0.4067F, 3, 4, 2, 0.0F, false));

			helmet_r16 = new ModelRenderer(this);
			helmet_r16.func_78793_a(-5.0983F, 1.8338F, -5.0187F);
			helmet.func_78792_a(helmet_r16);
			setRotationAngle(helmet_r16, -1.309F, 0.5236F, 0.0F);
			helmet_r16.field_78804_l.add(new ModelBox(helmet_r16, 32, 69, -1.4924F, -0.7134F, 0.4067F, 3, 4, 2, 0.0F, false));

			helmet_r17 = new ModelRenderer(this);
			helmet_r17.func_78793_a(-5.0983F, 1.0838F, -5.0187F);
			helmet.func_78792_a(helmet_r17);
			setRotationAngle(helmet_r17, -0.1309F, 0.5236F, 0.0F);
			helmet_r17.field_78804_l.add(new ModelBox(helmet_r17, 44, 49, -1.5076F, -7.2539F, -1.041F, 3, 10, 3, 0.0F, false));

			// r18 to r29 form four clusters of three thin parts, each cluster sharing one point:
			// two clusters at x -8.5484 and -7.5484, two at 8.4516 and 7.4516. Each cluster has
			// one 1x4x1 box and two 1x2x1 boxes, one of the short ones inflated by 0.1.
			helmet_r18 = new ModelRenderer(this);
			helmet_r18.func_78793_a(-8.5484F, -2.9719F, -3.6683F);
			helmet.func_78792_a(helmet_r18);
			setRotationAngle(helmet_r18, -0.1238F, -0.3272F, 0.675F);
			helmet_r18.field_78804_l.add(new ModelBox(helmet_r18, 72, 72, 0.1436F, -3.9628F, -0.5F, 1, 4, 1, 0.0F, false));

			helmet_r19 = new ModelRenderer(this);
			helmet_r19.func_78793_a(-8.5484F, -2.9719F, -3.6683F);
			helmet.func_78792_a(helmet_r19);
			setRotationAngle(helmet_r19, -0.2298F, -0.2651F, 1.0343F);
			helmet_r19.field_78804_l.add(new ModelBox(helmet_r19, 32, 45, 0.0555F, -0.4286F, -0.5F, 1, 2, 1, 0.0F, false));

			helmet_r20 = new ModelRenderer(this);
			helmet_r20.func_78793_a(-8.5484F, -2.9719F, -3.6683F);
			helmet.func_78792_a(helmet_r20);
			setRotationAngle(helmet_r20, -0.3244F, -0.1313F, 1.505F);
			helmet_r20.field_78804_l.add(new ModelBox(helmet_r20, 36, 45, 0.5123F, 0.8006F, -0.5F, 1, 2, 1, 0.1F, false));

			helmet_r21 = new ModelRenderer(this);
			helmet_r21.func_78793_a(-7.5484F, -2.9719F, -6.6683F);
			helmet.func_78792_a(helmet_r21);
			setRotationAngle(helmet_r21, -0.7207F, -0.1464F, 1.5606F);
			helmet_r21.field_78804_l.add(new ModelBox(helmet_r21, 50, 74, 0.5123F, 0.8006F, -0.5F, 1, 2, 1, 0.1F, false));

			helmet_r22 = new ModelRenderer(this);
			helmet_r22.func_78793_a(-7.5484F, -2.9719F, -6.6683F);
			helmet.func_78792_a(helmet_r22);
			setRotationAngle(helmet_r22, -0.4217F, -0.6185F, 0.8129F);
			helmet_r22.field_78804_l.add(new ModelBox(helmet_r22, 74, 30, 0.1436F, -3.9628F, -0.5F, 1, 4, 1, 0.0F, false));

			helmet_r23 = new ModelRenderer(this);
			helmet_r23.func_78793_a(-7.5484F, -2.9719F, -6.6683F);
			helmet.func_78792_a(helmet_r23);
			setRotationAngle(helmet_r23, -0.6029F, -0.4454F, 1.166F);
			helmet_r23.field_78804_l.add(new ModelBox(helmet_r23, 46, 74, 0.0555F, -0.4286F, -0.5F, 1, 2, 1, 0.0F, false));

			helmet_r24 = new ModelRenderer(this);
			helmet_r24.func_78793_a(8.4516F, -2.9719F, -3.6683F);
			helmet.func_78792_a(helmet_r24);
			setRotationAngle(helmet_r24, -2.9834F, -0.4084F, 2.4543F);
			helmet_r24.field_78804_l.add(new ModelBox(helmet_r24, 0, 73, 0.1436F, -3.9628F, -0.5F, 1, 4, 1, 0.0F, false));

			helmet_r25 = new ModelRenderer(this);
			helmet_r25.func_78793_a(8.4516F, -2.9719F, -3.6683F);
			helmet.func_78792_a(helmet_r25);
			setRotationAngle(helmet_r25, -2.7348F, -0.1624F, 1.6245F);
			helmet_r25.field_78804_l.add(new ModelBox(helmet_r25, 58, 29, 0.5123F, 0.8006F, -0.5F, 1, 2, 1, 0.1F, false));

			helmet_r26 = new ModelRenderer(this);
			helmet_r26.func_78793_a(8.4516F, -2.9719F, -3.6683F);
			helmet.func_78792_a(helmet_r26);
			setRotationAngle(helmet_r26, -2.8504F, -0.3297F, 2.0892F);
			helmet_r26.field_78804_l.add(new ModelBox(helmet_r26, 54, 29, 0.0555F, -0.4286F, -0.5F, 1, 2, 1, 0.0F, false));

			helmet_r27 = new ModelRenderer(this);
			helmet_r27.func_78793_a(7.4516F, -2.9719F, -6.6683F);
			helmet.func_78792_a(helmet_r27);
			setRotationAngle(helmet_r27, -2.3366F, -0.1705F, 1.5576F);
			helmet_r27.field_78804_l.add(new ModelBox(helmet_r27, 58, 74, 0.5123F, 0.8006F, -0.5F, 1, 2, 1, 0.1F, false));

			helmet_r28 = new ModelRenderer(this);
			helmet_r28.func_78793_a(7.4516F, -2.9719F, -6.6683F);
			helmet.func_78792_a(helmet_r28);
			setRotationAngle(helmet_r28, -2.6625F, -0.6924F, 2.2837F);
			helmet_r28.field_78804_l.add(new ModelBox(helmet_r28, 74, 35, 0.1436F, -3.9628F, -0.5F, 1, 4, 1, 0.0F, false));

			helmet_r29 = new ModelRenderer(this);
			helmet_r29.func_78793_a(7.4516F, -2.9719F, -6.6683F);
			helmet.func_78792_a(helmet_r29);
			setRotationAngle(helmet_r29, -2.4622F, -0.499F, 1.9307F);
			helmet_r29.field_78804_l.add(new ModelBox(helmet_r29, 54, 74, 0.0555F, -0.4286F, -0.5F, 1, 2, 1, 0.0F, false));

			// r30 to r41 use two shared points near the back, z 7.3317 and 5.3317, each holding
			// six parts of the same 1x4x1 and 1x2x1 shapes. Here the boxes carry large corner
			// offsets, so they sit well away from the point they turn about.
			helmet_r30 = new ModelRenderer(this);
			helmet_r30.func_78793_a(-0.0868F, -2.9719F, 7.3317F);
			helmet.func_78792_a(helmet_r30);
			setRotationAngle(helmet_r30, 0.805F, 0.1705F, 1.5839F);
			helmet_r30.field_78804_l.add(new ModelBox(helmet_r30, 26, 75, 0.61F, 6.0374F, -5.9217F, 1, 2, 1, 0.1F, false));

			helmet_r31 = new ModelRenderer(this);
			helmet_r31.func_78793_a(-0.0868F, -2.9719F, 7.3317F);
			helmet.func_78792_a(helmet_r31);
			setRotationAngle(helmet_r31, 0.4791F, 0.6924F, 0.8579F);
			helmet_r31.field_78804_l.add(new ModelBox(helmet_r31, 42, 74, -3.6513F, -0.3528F, -5.9217F, 1, 4, 1, 0.0F, false));

			helmet_r32 = new ModelRenderer(this);
			helmet_r32.func_78793_a(-0.0868F, -2.9719F, 7.3317F);
			helmet.func_78792_a(helmet_r32);
			setRotationAngle(helmet_r32, 0.6794F, 0.499F, 1.2109F);
			helmet_r32.field_78804_l.add(new ModelBox(helmet_r32, 22, 75, -2.2759F, 4.2615F, -5.9217F, 1, 2, 1, 0.0F, false));

			helmet_r33 = new ModelRenderer(this);
			helmet_r33.func_78793_a(-0.0868F, -2.9719F, 7.3317F);
			helmet.func_78792_a(helmet_r33);
			setRotationAngle(helmet_r33, 2.4209F, 0.1464F, 1.581F);
			helmet_r33.field_78804_l.add(new ModelBox(helmet_r33, 66, 74, 0.4369F, 6.3993F, 4.4318F, 1, 2, 1, 0.1F, false));

			helmet_r34 = new ModelRenderer(this);
			helmet_r34.func_78793_a(-0.0868F, -2.9719F, 7.3317F);
			helmet.func_78792_a(helmet_r34);
			setRotationAngle(helmet_r34, 2.7198F, 0.6185F, 2.3287F);
			helmet_r34.field_78804_l.add(new ModelBox(helmet_r34, 74, 40, -4.0351F, -0.2359F, 4.4318F, 1, 4, 1, 0.0F, false));

			helmet_r35 = new ModelRenderer(this);
			helmet_r35.func_78793_a(-0.0868F, -2.9719F, 7.3317F);
			helmet.func_78792_a(helmet_r35);
			setRotationAngle(helmet_r35, 2.5387F, 0.4454F, 1.9756F);
			helmet_r35.field_78804_l.add(new ModelBox(helmet_r35, 62, 74, -2.5965F, 4.5027F, 4.4318F, 1, 2, 1, 0.0F, false));

			helmet_r36 = new ModelRenderer(this);
			helmet_r36.func_78793_a(-0.0687F, -2.9719F, 5.3317F);
			helmet.func_78792_a(helmet_r36);
			setRotationAngle(helmet_r36, 0.4068F, 0.1624F, 1.5171F);
			helmet_r36.field_78804_l.add(new ModelBox(helmet_r36, 74, 45, 0.061F, 8.5851F, -3.9342F, 1, 2, 1, 0.1F, false));

			helmet_r37 = new ModelRenderer(this);
			helmet_r37.func_78793_a(-0.0687F, -2.9719F, 5.3317F);
			helmet.func_78792_a(helmet_r37);
			setRotationAngle(helmet_r37, 0.1582F, 0.4084F, 0.6873F);
			helmet_r37.field_78804_l.add(new ModelBox(helmet_r37, 8, 73, -5.9006F, 0.9637F, -3.9342F, 1, 4, 1, 0.0F, false));

			helmet_r38 = new ModelRenderer(this);
			helmet_r38.func_78793_a(-0.0687F, -2.9719F, 5.3317F);
			helmet.func_78792_a(helmet_r38);
			setRotationAngle(helmet_r38, 0.2912F, 0.3297F, 1.0523F);
			helmet_r38.field_78804_l.add(new ModelBox(helmet_r38, 70, 30, -3.9392F, 6.2679F, -3.9342F, 1, 2, 1, 0.0F, false));

			helmet_r39 = new ModelRenderer(this);
			helmet_r39.func_78793_a(-0.0687F, -2.9719F, 5.3317F);
			helmet.func_78792_a(helmet_r39);
			setRotationAngle(helmet_r39, 2.8172F, 0.1313F, 1.6366F);
			helmet_r39.field_78804_l.add(new ModelBox(helmet_r39, 66, 30, -0.0401F, 8.7974F, 2.266F, 1, 2, 1, 0.1F, false));

			helmet_r40 = new ModelRenderer(this);
			helmet_r40.func_78793_a(-0.0687F, -2.9719F, 5.3317F);
			helmet.func_78792_a(helmet_r40);
			setRotationAngle(helmet_r40, 2.9118F, 0.2651F, 2.1073F);
			helmet_r40.field_78804_l.add(new ModelBox(helmet_r40, 62, 29, -4.127F, 6.4095F, 2.266F, 1, 2, 1, 0.0F, false));

			helmet_r41 = new ModelRenderer(this);
			helmet_r41.func_78793_a(-0.0687F, -2.9719F, 5.3317F);
			helmet.func_78792_a(helmet_r41);
			setRotationAngle(helmet_r41, 3.0177F, 0.3272F, 2.4666F);
			helmet_r41.field_78804_l.add(new ModelBox(helmet_r41, 4, 73, -6.1254F, 1.0325F, 2.266F, 1, 4, 1, 0.0F, false));

			// r42 to r45 are two side pairs at x -7.4696 and 7.5304. Each pair is a 2x7x4 box and
			// a 2x3x4 box at the same point but with different angles.
			helmet_r42 = new ModelRenderer(this);
			helmet_r42.func_78793_a(-7.4696F, -1.7089F, -0.25F);
			helmet.func_78792_a(helmet_r42);
			setRotationAngle(helmet_r42, 0.1745F, 0.0F, 0.5236F);
			helmet_r42.field_78804_l.add(new ModelBox(helmet_r42, 54, 18, -0.5304F, -5.2911F, -2.0F, 2, 7, 4, 0.0F, false));

			helmet_r43 = new ModelRenderer(this);
			helmet_r43.func_78793_a(-7.4696F, -1.7089F, -0.25F);
			helmet.func_78792_a(helmet_r43);
			setRotationAngle(helmet_r43, 0.0621F, -0.1632F, 1.7286F);
			helmet_r43.field_78804_l.add(new ModelBox(helmet_r43, 0, 66, 0.0423F, -0.605F, -2.0F, 2, 3, 4, 0.0F, false));

			helmet_r44 = new ModelRenderer(this);
			helmet_r44.func_78793_a(7.5304F, -1.7089F, -0.25F);
			helmet.func_78792_a(helmet_r44);
			setRotationAngle(helmet_r44, 2.9671F, 0.0F, 2.618F);
			helmet_r44.field_78804_l.add(new ModelBox(helmet_r44, 56, 49, -0.5304F, -5.2911F, -2.0F, 2, 7, 4, 0.0F, false));

			helmet_r45 = new ModelRenderer(this);
			helmet_r45.func_78793_a(7.5304F, -1.7089F, -0.25F);
			helmet.func_78792_a(helmet_r45);
			setRotationAngle(helmet_r45, 3.0794F, -0.1632F, 1.413F);
			helmet_r45.field_78804_l.add(new ModelBox(helmet_r45, 66, 18, 0.0423F, -0.605F, -2.0F, 2, 3, 4, 0.0F, false));

			// The last four parts carry flat boxes with zero depth (9x5x0, 1x5x0 and two 5x5x0),
			// so each is a single plane. r46, r48 and r49 share one point, while r47 has its own.
			helmet_r46 = new ModelRenderer(this);
			helmet_r46.func_78793_a(-0.0409F, -13.2736F, -5.372F);
			helmet.func_78792_a(helmet_r46);
			setRotationAngle(helmet_r46, -0.5672F, 0.0F, 0.0F);
			helmet_r46.field_78804_l.add(new ModelBox(helmet_r46, 0, 61, -4.4591F, -2.507F, -0.4755F, 9, 5, 0, 0.0F, false));

			helmet_r47 = new ModelRenderer(this);
			helmet_r47.func_78793_a(-4.0409F, -13.5236F, -3.622F);
			helmet.func_78792_a(helmet_r47);
			setRotationAngle(helmet_r47, -0.5672F, 0.0F, 0.0F);
			helmet_r47.field_78804_l.add(new ModelBox(helmet_r47, 54, 62, 3.5409F, 1.493F, -0.4755F, 1, 5, 0, 0.0F, false));

			helmet_r48 = new ModelRenderer(this);
			helmet_r48.func_78793_a(-0.0409F, -13.2736F, -5.372F);
			helmet.func_78792_a(helmet_r48);
			setRotationAngle(helmet_r48, -0.6037F, -0.3286F, 0.219F);
			helmet_r48.field_78804_l.add(new ModelBox(helmet_r48, 42, 69, 3.9449F, -2.493F, -2.1549F, 5, 5, 0, 0.0F, false));

			helmet_r49 = new ModelRenderer(this);
			helmet_r49.func_78793_a(-0.0409F, -13.2736F, -5.372F);
			helmet.func_78792_a(helmet_r49);
			setRotationAngle(helmet_r49, -0.5958F, 0.2926F, -0.1931F);
			helmet_r49.field_78804_l.add(new ModelBox(helmet_r49, 72, 67, -9.0041F, -2.5247F, -1.9504F, 5, 5, 0, 0.0F, false));
		}

		/**
		 * Draws only the root at scale f5, and every child attached in the constructor comes along
		 * with it. The other arguments are not read.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			helmet.func_78785_a(f5);
		}

		/**
		 * Adds nothing beyond the ModelBase behaviour it calls.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		}

		/**
		 * Writes the three angles straight into field_78795_f, field_78796_g and field_78808_h, in
		 * x, y, z order. The constructor calls it after attaching each child and before adding
		 * that child's box.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * Builds the boot geometry on a 32-by-32 texture: two independent roots, one per shoe. Render
	 * draws both, and getArmorModel hands them to separate biped fields.
	 */
	public static class Modelluminara_boots extends ModelBase {
		private final ModelRenderer right_shoe;
		private final ModelRenderer left_shoe;

		public Modelluminara_boots() {
			field_78090_t = 32;
			field_78089_u = 32;

			// The shoes sit at x -1.9 and 1.9, y 12. Each box starts at x -2 with width 4, so it
			// spans 2 pixels either side of its shoe's point.
			right_shoe = new ModelRenderer(this);
			right_shoe.func_78793_a(-1.9F, 12.0F, 0.0F);
			// Each shoe has two full 4x12x4 boxes at the same corner, inflated by 0.75 and 1.0,
			// giving two layers. On the 32-pixel texture the four boxes use the UV corners 0,0 and
			// 16,16 (right) and 0,16 and 16,0 (left), one quadrant each.
			right_shoe.field_78804_l.add(new ModelBox(right_shoe, 0, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.75F, false));
			right_shoe.field_78804_l.add(new ModelBox(right_shoe, 16, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 1.0F, false));

			left_shoe = new ModelRenderer(this);
			left_shoe.func_78793_a(1.9F, 12.0F, 0.0F);
			left_shoe.field_78804_l.add(new ModelBox(left_shoe, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.75F, false));
			left_shoe.field_78804_l.add(new ModelBox(left_shoe, 16, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 1.0F, false));
		}

		/**
		 * Renders both shoes at the same scale; each must be drawn here because neither is
		 * attached to the other.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			right_shoe.func_78785_a(f5);
			left_shoe.func_78785_a(f5);
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * Builds the chest geometry on a 128-by-128 texture: a body root carrying two rotated pads,
	 * plus separate left and right arm roots. Render draws all three, and getArmorModel places
	 * them in three biped fields.
	 */
	public static class Modelluminara_chestplate extends ModelBase {
		private final ModelRenderer main;
		private final ModelRenderer main_r1;
		private final ModelRenderer main_r2;
		private final ModelRenderer left;
		private final ModelRenderer right;

		public Modelluminara_chestplate() {
			field_78090_t = 128;
			field_78089_u = 128;

			main = new ModelRenderer(this);
			main.func_78793_a(0.0F, 0.0F, 0.0F);
			// The three torso layers share the corner -4,0,-2, width 8 and depth 4. The first two
			// are 17 high and inflate by 0.75 and 1.0; the outermost is 18 high with 1.2, so each
			// layer encloses the one before it.
			main.field_78804_l.add(new ModelBox(main, 0, 22, -4.0F, 0.0F, -2.0F, 8, 17, 4, 0.75F, false));
			main.field_78804_l.add(new ModelBox(main, 24, 0, -4.0F, 0.0F, -2.0F, 8, 17, 4, 1.0F, false));
			main.field_78804_l.add(new ModelBox(main, 0, 0, -4.0F, 0.0F, -2.0F, 8, 18, 4, 1.2F, false));

			// The two pads mirror each other: points at x -2.25 and 2.25, y -2.15, with z angles
			// of 0.1745 and -0.1745, about 10 degrees tilted in opposite directions. Each is
			// attached to main and renders with it.
			main_r1 = new ModelRenderer(this);
			main_r1.func_78793_a(-2.25F, -2.15F, 0.0F);
			main.func_78792_a(main_r1);
			setRotationAngle(main_r1, 0.0F, 0.0F, 0.1745F);
			main_r1.field_78804_l.add(new ModelBox(main_r1, 24, 31, -2.0F, -1.0F, -4.0F, 4, 2, 8, 0.7F, false));

			main_r2 = new ModelRenderer(this);
			main_r2.func_78793_a(2.25F, -2.15F, 0.0F);
			main.func_78792_a(main_r2);
			setRotationAngle(main_r2, 0.0F, 0.0F, -0.1745F);
			main_r2.field_78804_l.add(new ModelBox(main_r2, 24, 21, -2.0F, -1.0F, -4.0F, 4, 2, 8, 0.7F, false));

			// The arm roots sit at x 5 and -5, y 2. Left boxes start at x -1 and right boxes at x
			// -3, each 4 wide, so relative to the body centre the left arm covers x 4 to 8 and the
			// right arm -8 to -4, mirror images.
			left = new ModelRenderer(this);
			left.func_78793_a(5.0F, 2.0F, 0.0F);
			// Each arm repeats the torso's three inflations (0.75, 1.0, 1.2) on a 4x12x4 box, each
			// with its own UV corner.
			left.field_78804_l.add(new ModelBox(left, 24, 41, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.75F, false));
			left.field_78804_l.add(new ModelBox(left, 40, 41, -1.0F, -2.0F, -2.0F, 4, 12, 4, 1.0F, false));
			left.field_78804_l.add(new ModelBox(left, 56, 32, -1.0F, -2.0F, -2.0F, 4, 12, 4, 1.2F, false));

			right = new ModelRenderer(this);
			right.func_78793_a(-5.0F, 2.0F, 0.0F);
			right.field_78804_l.add(new ModelBox(right, 0, 43, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.75F, false));
			right.field_78804_l.add(new ModelBox(right, 48, 0, -3.0F, -2.0F, -2.0F, 4, 12, 4, 1.0F, false));
			right.field_78804_l.add(new ModelBox(right, 48, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 1.2F, false));
		}

		/**
		 * Draws all three roots; the pads are drawn along with main because they are attached to
		 * it.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			main.func_78785_a(f5);
			left.func_78785_a(f5);
			right.func_78785_a(f5);
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}


}
