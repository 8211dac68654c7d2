/*
 * Registers one chest armor item made from a custom armor material and gives it a custom 3D
 * chestplate model. initElements builds the material and queues a factory for the item. On the
 * client, the item's getArmorModel swaps the body and arm parts of a fresh biped model for parts
 * built by the nested ModelScarlet_Chestplate_Locketed. Its onArmorTick hands the wearing player
 * to a procedure on every tick it is worn. registerModels binds the registered item, read back
 * through the body object holder, to its inventory model.
 */
package net.mcreator.teknology.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.procedure.ProcedureLocketedScarletBodyTickEvent;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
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
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemLocketedScarlet extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:locketed_scarlethelmet")
	public static final Item helmet = null;
	/**
	 * body matches the registry name given to the item built below, and registerModels reads it,
	 * so the holder must be filled before models are registered.
	 */
	@GameRegistry.ObjectHolder("teknology:locketed_scarletbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("teknology:locketed_scarletlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("teknology:locketed_scarletboots")
	public static final Item boots = null;
	public ItemLocketedScarlet(ElementsTeknologyMod instance) {
		super(instance, 471);
	}

	@Override
	public void initElements() {
		// The arguments are a durability factor of 25, protection per slot {2, 5, 9, 2} indexed
		// feet, legs, chest, head, enchantability 17, an equip sound and toughness 3. The chest
		// piece therefore gives 9 protection points, and with the vanilla chest durability
		// multiplier of 16 it lasts 25 × 16 = 400 damage.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("LOCKETED_SCARLET", "teknology:scarlet", 25,
				new int[]{2, 5, 9, 2}, 17, (SoundEvent) (SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""))), 3f);
		
		
		
		
		
		
		
		// The queued supplier creates the item only when registration runs; render index 0 and the
		// CHEST slot make it a chestplate.
		elements.items.add(() -> (Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST) {
			@SideOnly(Side.CLIENT)
			@Override
			public net.minecraft.client.model.ModelBiped getArmorModel(EntityLivingBase entity, ItemStack itemstack, EntityEquipmentSlot armorSlot,
					net.minecraft.client.model.ModelBiped _default) {
				// A new biped is built on each call and the passed default model is ignored; only
				// its body and both arms receive the custom parts.
				net.minecraft.client.model.ModelBiped armorModel = new net.minecraft.client.model.ModelBiped();
				// Each part comes from its own new model instance, so three full models are built
				// per call. Because the parts now sit in the biped's own fields, the biped's
				// animation code poses them like its standard parts.
				armorModel.field_78115_e = new ModelScarlet_Chestplate_Locketed().main;
				armorModel.field_178724_i = new ModelScarlet_Chestplate_Locketed().left;
				armorModel.field_178723_h = new ModelScarlet_Chestplate_Locketed().right;
				// Copying the crouching, riding and child state from the wearer lets the biped
				// apply the matching pose and child scaling.
				armorModel.field_78117_n = entity.func_70093_af();
				armorModel.field_78093_q = entity.func_184218_aH();
				armorModel.field_78091_s = entity.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				// The same texture path is returned for every slot and layer type.
				return "teknology:textures/scarlet_chestplate_locketed.png";
			}

			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					// The map is the procedure's only input, and it holds just the wearing player
					// under the key "entity".
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureLocketedScarletBodyTickEvent.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("locketed_scarletbody").setRegistryName("locketed_scarletbody").func_77637_a(TabTeknology.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of the registered chest item to its inventory item model, on the client
		// only.
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("teknology:locketed_scarletbody", "inventory"));
	}

	/**
	 * Textures are laid out on a 64 by 64 sheet. Each ModelBox gives a texture offset, a box
	 * corner relative to its renderer's pivot, a size in pixels, an inflation and a mirror flag.
	 */
	public static class ModelScarlet_Chestplate_Locketed extends ModelBase {
		private final ModelRenderer main;
		private final ModelRenderer locket;
		private final ModelRenderer cube_r1;
		private final ModelRenderer left;
		private final ModelRenderer right;

		public ModelScarlet_Chestplate_Locketed() {
			field_78090_t = 64;
			field_78089_u = 64;

			// The torso box is 8 × 12 × 4, starting at (-4, 0, -2) so it is centred on the pivot,
			// and grown by 0.75 on each side so it covers the player's own body; the arm boxes
			// below use the same inflation.
			main = new ModelRenderer(this);
			main.func_78793_a(0.0F, 0.0F, 0.0F);
			main.field_78804_l.add(new ModelBox(main, 0, 0, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.75F, false));

			// The locket is a child of main, pivoted 1 unit lower, so it moves and rotates with
			// the torso. Its boxes sit at z from -3.25 to -3.75, in front of the inflated torso
			// face at -2 - 0.75 = -2.75.
			locket = new ModelRenderer(this);
			locket.func_78793_a(0.0F, 1.0F, 0.0F);
			main.func_78792_a(locket);
			locket.field_78804_l.add(new ModelBox(locket, 24, 10, -1.5F, 2.0F, -3.75F, 3, 2, 1, 0.0F, false));
			locket.field_78804_l.add(new ModelBox(locket, 0, 32, -0.5F, 4.0F, -3.75F, 1, 1, 1, 0.0F, false));
			locket.field_78804_l.add(new ModelBox(locket, 24, 13, -2.5F, 1.0F, -3.75F, 2, 2, 1, 0.0F, false));
			locket.field_78804_l.add(new ModelBox(locket, 24, 4, -2.5F, 1.0F, -3.25F, 5, 3, 0, 0.0F, false));
			locket.field_78804_l.add(new ModelBox(locket, 32, 12, -1.5F, 4.0F, -3.25F, 1, 1, 0, 0.0F, false));
			locket.field_78804_l.add(new ModelBox(locket, 14, 32, -0.5F, 5.0F, -3.25F, 1, 1, 0, 0.0F, false));
			locket.field_78804_l.add(new ModelBox(locket, 4, 32, -2.5F, 0.0F, -3.25F, 2, 1, 0, 0.0F, false));
			locket.field_78804_l.add(new ModelBox(locket, 8, 32, 0.5F, 0.0F, -3.25F, 2, 1, 0, 0.0F, false));
			locket.field_78804_l.add(new ModelBox(locket, 24, 7, -2.5F, -2.0F, -3.0F, 5, 3, 0, 0.0F, false));
			locket.field_78804_l.add(new ModelBox(locket, 32, 10, 2.5F, 1.0F, -3.25F, 1, 2, 0, 0.0F, false));
			locket.field_78804_l.add(new ModelBox(locket, 12, 32, -3.5F, 1.0F, -3.25F, 1, 2, 0, 0.0F, false));
			locket.field_78804_l.add(new ModelBox(locket, 16, 32, 0.5F, 4.0F, -3.25F, 1, 1, 0, 0.0F, false));
			locket.field_78804_l.add(new ModelBox(locket, 30, 13, 0.5F, 1.0F, -3.75F, 2, 2, 1, 0.0F, false));

			// cube_r1 hangs off the locket at (0, -2, -2) and is turned by -1.5708 radians, a
			// quarter turn about X, so its flat 5 × 4 × 0 box lies horizontal instead of upright.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -2.0F, -2.0F);
			locket.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -1.5708F, 0.0F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 24, 0, -2.5F, -3.0F, 0.0F, 5, 4, 0, 0.0F, false));

			// The arm pivots at x = ±5, y = 2 place each inflated 4 × 12 × 4 sleeve around its
			// arm. The left box spans x 4 to 8 and the right box spans x -8 to -4, so both extend
			// outward from the body.
			left = new ModelRenderer(this);
			left.func_78793_a(5.0F, 2.0F, 0.0F);
			left.field_78804_l.add(new ModelBox(left, 0, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.75F, false));

			right = new ModelRenderer(this);
			right.func_78793_a(-5.0F, 2.0F, 0.0F);
			right.field_78804_l.add(new ModelBox(right, 16, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.75F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Rendering main also draws the locket and cube_r1, because they are its children; f5
			// is the scale applied to every part.
			main.func_78785_a(f5);
			left.func_78785_a(f5);
			right.func_78785_a(f5);
		}
		/**
		 * Sets the three rotation angles of the given part, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			// Only the base pose logic runs here; none of this model's own parts are rotated.
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
		}
	}
}
