/*
 * Defines a four-piece armor set on one shared material, queues its items for later construction,
 * and maps each one to an inventory model. At render time, getArmorTexture and the tooltip both
 * read the stack's NBT_SKIN tag, so the value "sinful" swaps the texture of every piece and adds a
 * tooltip line. getArmorModel builds a fresh biped on each call. It fills the head from
 * ModelAdamantine_Helmet, or the body and arms from ModelAdamantine_Chestplate, while the leg and
 * foot pieces keep the default model. Forge fills the static item fields after registration, and
 * registerModels depends on that.
 */
package net.mcreator.teknology.item;

import java.util.List;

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

/// item adamantine armour
@ElementsTeknologyMod.ModElement.Tag
public class ItemAdamantine extends ElementsTeknologyMod.ModElement {

    /**
     * Forge's ObjectHolder injects the item registered under this id; the null initializer only
     * satisfies Java for a final field, so any read before injection sees null.
     */
    @GameRegistry.ObjectHolder("teknology:adamantinehelmet")
    public static final Item helmet = null;
    @GameRegistry.ObjectHolder("teknology:adamantinebody")
    public static final Item body = null;
    @GameRegistry.ObjectHolder("teknology:adamantinelegs")
    public static final Item legs = null;
    @GameRegistry.ObjectHolder("teknology:adamantineboots")
    public static final Item boots = null;

    /**
     * NBT string key read by both getArmorTexture and the tooltip; only the value "sinful" changes
     * anything, and a missing tag or any other value gives the default look.
     */
    public static final String NBT_SKIN = "adamantine_skin";

    public ItemAdamantine(ElementsTeknologyMod instance) {
        super(instance, 512);
    }

    @Override
    public void initElements() {
        // One material is shared by all four pieces. Reduction values are indexed by slot index,
        // feet first, so boots get 6, leggings 12, chestplate 16 and helmet 6. The 80 is the
        // durability factor, 34 is enchantability and 6F is toughness.
        ItemArmor.ArmorMaterial armormaterialADAMANTINE = EnumHelper.addArmorMaterial("ADAMANTINE", "teknology:adamantine", 80, new int[]{6, 12, 16, 6}, 34, (SoundEvent) (SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""))), 6F);
        // Each lambda defers building its item until the consumer of elements.items calls it; each
        // registry name here must match the ObjectHolder ids above, or those fields stay null.
        elements.items.add(() -> new ArmorCustom(armormaterialADAMANTINE, EntityEquipmentSlot.HEAD).func_77655_b("adamantinehelmet").setRegistryName("adamantinehelmet").func_77637_a(TabTeknology.tab));
        elements.items.add(() -> new ArmorCustom(armormaterialADAMANTINE, EntityEquipmentSlot.CHEST).func_77655_b("adamantinebody").setRegistryName("adamantinebody").func_77637_a(TabTeknology.tab));
        elements.items.add(() -> new ArmorCustom(armormaterialADAMANTINE, EntityEquipmentSlot.LEGS).func_77655_b("adamantinelegs").setRegistryName("adamantinelegs").func_77637_a(TabTeknology.tab));
        elements.items.add(() -> new ArmorCustom(armormaterialADAMANTINE, EntityEquipmentSlot.FEET).func_77655_b("adamantineboots").setRegistryName("adamantineboots").func_77637_a(TabTeknology.tab));
    }

    public static class ArmorCustom extends ItemArmor {
        public ArmorCustom(ItemArmor.ArmorMaterial material, EntityEquipmentSlot slot) {
            // Passes 0 as the ItemArmor render index; the texture actually drawn comes from
            // getArmorTexture.
            super(material, 0, slot);
        }

        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
            // A stack without a tag skips the lookup and gets an empty skin, which never equals
            // "sinful", so it falls through to the default texture in every branch.
            String skin = stack.func_77942_o() ? stack.func_77978_p().func_74779_i(NBT_SKIN) : "";
            // Head and chest point at plain texture paths used by the custom models from
            // getArmorModel, while legs use a layer_2 sheet and feet a layer_1 sheet; for example,
            // a chestplate tagged "sinful" returns adamantine_chestplate_sinful.png.
            if (slot == EntityEquipmentSlot.HEAD) {
                return "sinful".equals(skin)
                        ? "teknology:textures/adamantine_helmet_sinful.png"
                        : "teknology:textures/adamantine_helmet.png";
            }
            else if (slot == EntityEquipmentSlot.CHEST) {
                return "sinful".equals(skin)
                        ? "teknology:textures/adamantine_chestplate_sinful.png"
                        : "teknology:textures/adamantine_chestplate.png";
            }
            else if (slot == EntityEquipmentSlot.LEGS) {
                return "sinful".equals(skin)
                        ? "teknology:textures/models/armor/adamantine_sinful_layer_2.png"
                        : "teknology:textures/models/armor/adamantine_layer_2.png";
            }
            else if (slot == EntityEquipmentSlot.FEET) {
                return "sinful".equals(skin)
                        ? "teknology:textures/models/armor/adamantine_sinful_layer_1.png"
                        : "teknology:textures/models/armor/adamantine_layer_1.png";
            }
            // Reached only for slots outside the four armor slots, such as the hands.
            return null;
        }

        @SideOnly(Side.CLIENT)
        @Override
        public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
            // A new ModelBiped per call means no state carries over between wearers, at the cost
            // of rebuilding the custom parts each time.
            ModelBiped model = new ModelBiped();
            if (slot == EntityEquipmentSlot.HEAD) {
                model.field_78116_c = new ModelAdamantine_Helmet().helmet;
            } else if (slot == EntityEquipmentSlot.CHEST) {
                ModelAdamantine_Chestplate chest = new ModelAdamantine_Chestplate();
                model.field_78115_e = chest.main;
                model.field_178724_i = chest.left;
                model.field_178723_h = chest.right;
            } else {
                // Legs and feet return null, which leaves the default armor model in place; their
                // textures still come from getArmorTexture.
                return null;
            }
            // The fresh model starts with default flags, so these three states are copied from the
            // wearer on every call before the model is returned.
            model.field_78117_n = living.func_70093_af();
            model.field_78093_q = living.func_184218_aH();
            model.field_78091_s = living.func_70631_g_();
            return model;
        }

        @Override
        public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
            // The skin line is appended after the default tooltip lines, and only for the "sinful"
            // value; the § codes are Minecraft text formatting.
            super.func_77624_a(stack, world, tooltip, flag);
            String skin = stack.func_77942_o() ? stack.func_77978_p().func_74779_i(NBT_SKIN) : "";
            if ("sinful".equals(skin)) tooltip.add("§7Skin: §4Sinful");
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Metadata 0 of each item maps to the inventory variant of its own id; these fields are
        // null until ObjectHolder injection has run.
        ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("teknology:adamantinehelmet", "inventory"));
        ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("teknology:adamantinebody", "inventory"));
        ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("teknology:adamantinelegs", "inventory"));
        ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("teknology:adamantineboots", "inventory"));
    }
	public static class ModelAdamantine_Helmet extends ModelBase {
		public final ModelRenderer helmet;
		public ModelAdamantine_Helmet() {
			field_78090_t = 128;
			field_78089_u = 128;
			helmet = new ModelRenderer(this);
			helmet.func_78793_a(0.0F, 24.0F, 0.0F);
			// Two 8x8x8 boxes share one origin but grow by 1.0 and 0.75, giving two nested shells
			// around the head.
			helmet.field_78804_l.add(new ModelBox(helmet, 0, 17, -4.0F, -8.25F, -4.0F, 8, 8, 8, 1.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 32, 17, -4.0F, -8.25F, -4.0F, 8, 8, 8, 0.75F, false));
			// A 17 by 17 box with zero height is a flat sheet from -8.5 to 8.5 on both axes,
			// placed 3 units above the shells' uninflated top at -8.25.
			helmet.field_78804_l.add(new ModelBox(helmet, 0, 0, -8.5F, -11.25F, -8.5F, 17, 0, 17, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the last float reaches the part; the entity and the other arguments are
			// ignored.
			helmet.func_78785_a(f5);
		}
	}
	public static class ModelAdamantine_Chestplate extends ModelBase {
		public final ModelRenderer main;
		public final ModelRenderer left;
		public final ModelRenderer right;
		public ModelAdamantine_Chestplate() {
			field_78090_t = 64;
			field_78089_u = 64;
			main = new ModelRenderer(this);
			main.func_78793_a(0.0F, 0.0F, 0.0F);
			// The torso box is 8x12x4 grown by 0.75; the second box covers its lower 4 units, from
			// y 8 to 12, grown by 0.6.
			main.field_78804_l.add(new ModelBox(main, 0, 0, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.75F, false));
			main.field_78804_l.add(new ModelBox(main, 0, 16, -4.0F, 8.0F, -2.0F, 8, 4, 4, 0.6F, false));
			left = new ModelRenderer(this);
			// The left arm pivots at x 5 and the right at x -5, and their boxes mirror each other:
			// the left arm spans x -1 to 3 with a shoulder piece from 0 to 3, and the right spans
			// -3 to 1 with a piece from -3 to 0.
			left.func_78793_a(5.0F, 2.0F, 0.0F);
			left.field_78804_l.add(new ModelBox(left, 0, 24, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.75F, false));
			left.field_78804_l.add(new ModelBox(left, 16, 24, 0.0F, -2.0F, -2.0F, 3, 6, 4, 1.0F, false));
			right = new ModelRenderer(this);
			right.func_78793_a(-5.0F, 2.0F, 0.0F);
			right.field_78804_l.add(new ModelBox(right, 30, 16, -3.0F, -2.0F, -2.0F, 3, 6, 4, 1.0F, false));
			right.field_78804_l.add(new ModelBox(right, 24, 0, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.75F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// getArmorModel takes these three parts by field into a ModelBiped, so changes to
			// their boxes carry over there as well.
			main.func_78785_a(f5);
			left.func_78785_a(f5);
			right.func_78785_a(f5);
		}
	}
}
