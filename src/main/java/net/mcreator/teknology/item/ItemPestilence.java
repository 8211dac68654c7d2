/*
 * Defines a four-piece armor set that shares one armor material, registers each piece through the
 * mod element's item supplier list, and raises arrow damage dealt by a wearer. initElements queues
 * suppliers that build ArmorCustom items, and Forge later fills the static item holders;
 * onArmorTick, the hurt handler and registerModels all compare against or bind to those holders.
 * On the client, getArmorModel replaces the helmet and chest rendering with the two nested
 * ModelBase classes by lifting their root renderers into a fresh ModelBiped. The hurt handler
 * counts the pieces worn by the arrow's shooting player and scales damage by 17.5% per piece.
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
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemPestilence extends ElementsTeknologyMod.ModElement {
   /**
    * Forge injects each registered item into its holder after the registry events run, and the
    * holder reads null until then. The strings must match "teknology:" plus the registry names set
    * in initElements, or injection never fills them.
    */
   @GameRegistry.ObjectHolder("teknology:pestilencehelmet")
   public static final Item helmet = null;
   @GameRegistry.ObjectHolder("teknology:pestilencebody")
   public static final Item body = null;
   @GameRegistry.ObjectHolder("teknology:pestilencelegs")
   public static final Item legs = null;
   @GameRegistry.ObjectHolder("teknology:pestilenceboots")
   public static final Item boots = null;

   /**
    * Registering this instance on the Forge event bus is what makes onProjectileDamage receive
    * LivingHurtEvent.
    */
   public ItemPestilence(ElementsTeknologyMod instance) {
      super(instance, 1342);
      MinecraftForge.EVENT_BUS.register(this);
   }

   public void initElements() {
      // Builds one shared material with durability factor 0, reduction amounts 56, 64, 64 and 56
      // indexed by slot, enchantability 24 and toughness 32. The sound comes from a registry
      // lookup, and all four pieces below reference this same constant.
      ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("PESTILENCE", "teknology:pestilence", 0, new int[]{56, 64, 64, 56}, 24, (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 32.0F);
      // Each item is queued as a supplier, so it is only constructed when the element list invokes
      // it. Each supplier uses the same string for the translation key and the registry name and
      // puts the item on the mod's creative tab.
      this.elements.items.add((Supplier<Item>) () -> {
         return ((Item)(new ItemPestilence.ArmorCustom(enuma, EntityEquipmentSlot.HEAD)).func_77655_b("pestilencehelmet").setRegistryName("pestilencehelmet")).func_77637_a(TabTeknology.tab);
      });
      this.elements.items.add((Supplier<Item>) () -> {
         return ((Item)(new ItemPestilence.ArmorCustom(enuma, EntityEquipmentSlot.CHEST)).func_77655_b("pestilencebody").setRegistryName("pestilencebody")).func_77637_a(TabTeknology.tab);
      });
      this.elements.items.add((Supplier<Item>) () -> {
         return ((Item)(new ItemPestilence.ArmorCustom(enuma, EntityEquipmentSlot.LEGS)).func_77655_b("pestilencelegs").setRegistryName("pestilencelegs")).func_77637_a(TabTeknology.tab);
      });
      this.elements.items.add((Supplier<Item>) () -> {
         return ((Item)(new ItemPestilence.ArmorCustom(enuma, EntityEquipmentSlot.FEET)).func_77655_b("pestilenceboots").setRegistryName("pestilenceboots")).func_77637_a(TabTeknology.tab);
      });
   }

   /**
    * Chest model made of a torso renderer with two tilted child boxes, plus separate left and
    * right arm renderers. getArmorModel takes main, left and right out of it, so this ModelBase
    * mostly serves as a container for those parts.
    */
   public static class Modelpestilence_chestplate extends ModelBase {
      private final ModelRenderer main;
      private final ModelRenderer left_r1;
      private final ModelRenderer right_r1;
      private final ModelRenderer left;
      private final ModelRenderer right;

      public Modelpestilence_chestplate() {
         // The texture is 64 by 64. Each ModelBox below takes U and V offsets, an origin, a size
         // and an inflation, and its UV region must fit within this size.
         this.field_78090_t = 64;
         this.field_78089_u = 64;
         this.main = new ModelRenderer(this);
         this.main.func_78793_a(0.0F, 0.0F, 0.0F);
         // Two identical 8x12x4 torso boxes inflated by 0.75 and 1.0 form a layered shell, and
         // each reads its own UV region, at 0,0 and 0,16.
         this.main.field_78804_l.add(new ModelBox(this.main, 0, 0, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.75F, false));
         this.main.field_78804_l.add(new ModelBox(this.main, 0, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 1.0F, false));
         this.left_r1 = new ModelRenderer(this);
         // This child's pivot sits 19 units below main's origin and is rolled -0.1745 rad, about
         // 10 degrees. right_r1 mirrors it at x -3 with +0.1745.
         this.left_r1.func_78793_a(3.0F, 19.0F, 0.0F);
         // Because it is added as a child, it renders and moves with main rather than on its own.
         this.main.func_78792_a(this.left_r1);
         this.setRotationAngle(this.left_r1, 0.0F, 0.0F, -0.1745F);
         this.left_r1.field_78804_l.add(new ModelBox(this.left_r1, 40, 0, -2.0F, -6.0F, -2.0F, 4, 12, 4, 1.0F, false));
         this.right_r1 = new ModelRenderer(this);
         this.right_r1.func_78793_a(-3.0F, 19.0F, 0.0F);
         this.main.func_78792_a(this.right_r1);
         this.setRotationAngle(this.right_r1, 0.0F, 0.0F, 0.1745F);
         this.right_r1.field_78804_l.add(new ModelBox(this.right_r1, 32, 32, -2.0F, -6.0F, -2.0F, 4, 12, 4, 1.0F, false));
         this.left = new ModelRenderer(this);
         // The arm pivots sit at x 5 and x -5. The box x origins differ, -1 here and -3 on the
         // right, so each 4-wide box spans outward: 4 to 8 on this side and -8 to -4 on the other.
         this.left.func_78793_a(5.0F, 2.0F, 0.0F);
         this.left.field_78804_l.add(new ModelBox(this.left, 24, 0, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.75F, false));
         this.left.field_78804_l.add(new ModelBox(this.left, 24, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, 1.0F, false));
         this.right = new ModelRenderer(this);
         this.right.func_78793_a(-5.0F, 2.0F, 0.0F);
         this.right.field_78804_l.add(new ModelBox(this.right, 0, 32, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.75F, false));
         this.right.field_78804_l.add(new ModelBox(this.right, 16, 32, -3.0F, -2.0F, -2.0F, 4, 12, 4, 1.0F, false));
      }

      /**
       * Renders only the three root renderers, passing the scale argument f5. The tilted r1 pieces
       * are drawn through main.
       */
      public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
         this.main.func_78785_a(f5);
         this.left.func_78785_a(f5);
         this.right.func_78785_a(f5);
      }

      /**
       * Writes the x, y and z rotations in radians directly. The constructor uses it to fix each
       * child's tilt.
       */
      public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
         modelRenderer.field_78795_f = x;
         modelRenderer.field_78796_g = y;
         modelRenderer.field_78808_h = z;
      }

      public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
         super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
      }
   }

   /**
    * Helmet model with one root renderer carrying four direct boxes and seventeen rotated child
    * renderers. Only the root is handed to getArmorModel, so the children reach the screen solely
    * through it.
    */
   public static class Modelpestilencehelmet extends ModelBase {
      private final ModelRenderer helmet;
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

      public Modelpestilencehelmet() {
         // The texture is 128 by 128 because UV offsets used below, such as V 70 and V 83, exceed
         // a 64-pixel sheet.
         this.field_78090_t = 128;
         this.field_78089_u = 128;
         this.helmet = new ModelRenderer(this);
         // Every child pivot below is relative to this root pivot at y 24, so moving this pivot
         // shifts the whole helmet.
         this.helmet.func_78793_a(0.0F, 24.0F, 0.0F);
         // Two 9-cube shells inflated by 0.5 and 0.75 form the hood, and the next two small boxes
         // reach forward to z -10.
         this.helmet.field_78804_l.add(new ModelBox(this.helmet, 0, 0, -4.5F, -8.75F, -4.5F, 9, 9, 9, 0.5F, false));
         this.helmet.field_78804_l.add(new ModelBox(this.helmet, 0, 18, -4.5F, -8.75F, -4.5F, 9, 9, 9, 0.75F, false));
         this.helmet.field_78804_l.add(new ModelBox(this.helmet, 58, 70, -1.5F, -3.25F, -10.0F, 3, 3, 4, 0.0F, false));
         this.helmet.field_78804_l.add(new ModelBox(this.helmet, 0, 83, -2.0F, -3.25F, -6.0F, 4, 3, 1, 0.0F, false));
         this.helmet_r1 = new ModelRenderer(this);
         this.helmet_r1.func_78793_a(0.5188F, 2.7883F, 0.5F);
         this.helmet.func_78792_a(this.helmet_r1);
         // -1.5708 rad is a quarter turn about z, so this slab's 1-wide x dimension ends up lying
         // horizontally. helmet_r2 and helmet_r4 through helmet_r8 use the same roll.
         this.setRotationAngle(this.helmet_r1, 0.0F, 0.0F, -1.5708F);
         this.helmet_r1.field_78804_l.add(new ModelBox(this.helmet_r1, 66, 0, 1.0F, -6.0F, -7.0F, 1, 11, 13, 0.0F, false));
         this.helmet_r2 = new ModelRenderer(this);
         this.helmet_r2.func_78793_a(0.5188F, -5.0367F, 0.5F);
         this.helmet.func_78792_a(this.helmet_r2);
         this.setRotationAngle(this.helmet_r2, 0.0F, 0.0F, -1.5708F);
         this.helmet_r2.field_78804_l.add(new ModelBox(this.helmet_r2, 30, 70, -6.0F, -6.0F, 6.0F, 8, 11, 0, 0.0F, false));
         this.helmet_r3 = new ModelRenderer(this);
         this.helmet_r3.func_78793_a(0.5188F, -1.438F, 9.4928F);
         this.helmet.func_78792_a(this.helmet_r3);
         // With zero rotation, this child only moves its box toward the back, near z 9.5.
         this.setRotationAngle(this.helmet_r3, 0.0F, 0.0F, 0.0F);
         this.helmet_r3.field_78804_l.add(new ModelBox(this.helmet_r3, 30, 81, -2.0F, -1.5F, -0.5F, 3, 3, 3, 0.0F, false));
         this.helmet_r4 = new ModelRenderer(this);
         this.helmet_r4.func_78793_a(-2.9812F, -3.4813F, 7.1831F);
         this.helmet.func_78792_a(this.helmet_r4);
         this.setRotationAngle(this.helmet_r4, 0.0F, -1.1781F, -1.5708F);
         this.helmet_r4.field_78804_l.add(new ModelBox(this.helmet_r4, 66, 36, 0.5F, 0.5F, -2.5F, 4, 5, 5, 0.0F, false));
         this.helmet_r5 = new ModelRenderer(this);
         this.helmet_r5.func_78793_a(0.0188F, -3.9813F, 3.9331F);
         this.helmet.func_78792_a(this.helmet_r5);
         this.setRotationAngle(this.helmet_r5, 0.0F, 0.3491F, -1.5708F);
         this.helmet_r5.field_78804_l.add(new ModelBox(this.helmet_r5, 46, 70, -5.5F, -3.5F, -0.5F, 3, 7, 3, 0.0F, false));
         this.helmet_r6 = new ModelRenderer(this);
         this.helmet_r6.func_78793_a(0.0188F, -4.7313F, 6.1831F);
         this.helmet.func_78792_a(this.helmet_r6);
         this.setRotationAngle(this.helmet_r6, 0.0F, -0.48F, -1.5708F);
         this.helmet_r6.field_78804_l.add(new ModelBox(this.helmet_r6, 66, 24, -5.5F, -3.5F, -2.5F, 10, 7, 5, 0.0F, false));
         this.helmet_r7 = new ModelRenderer(this);
         this.helmet_r7.func_78793_a(0.0188F, -6.0367F, 0.5F);
         this.helmet.func_78792_a(this.helmet_r7);
         this.setRotationAngle(this.helmet_r7, 0.0F, 0.0F, -1.5708F);
         this.helmet_r7.field_78804_l.add(new ModelBox(this.helmet_r7, 60, 47, 0.0F, -5.0F, -7.0F, 2, 10, 13, 0.0F, false));
         this.helmet_r8 = new ModelRenderer(this);
         this.helmet_r8.func_78793_a(0.0188F, -8.0367F, 0.5F);
         this.helmet.func_78792_a(this.helmet_r8);
         this.setRotationAngle(this.helmet_r8, 0.0F, 0.0F, -1.5708F);
         this.helmet_r8.field_78804_l.add(new ModelBox(this.helmet_r8, 0, 60, 0.0F, -5.0F, -7.0F, 2, 10, 13, 0.0F, false));
         this.helmet_r9 = new ModelRenderer(this);
         this.helmet_r9.func_78793_a(2.4938F, -3.5367F, 0.5F);
         this.helmet.func_78792_a(this.helmet_r9);
         // r9 and r10 roll -0.2618 rad (15 degrees) on the positive x side, while r11 and r12 roll
         // +0.2618 on the negative side. This gives paired side slabs tilted in opposite
         // directions.
         this.setRotationAngle(this.helmet_r9, 0.0F, 0.0F, -0.2618F);
         this.helmet_r9.field_78804_l.add(new ModelBox(this.helmet_r9, 36, 0, 0.0F, -6.0F, -7.0F, 2, 11, 13, 0.0F, false));
         this.helmet_r10 = new ModelRenderer(this);
         this.helmet_r10.func_78793_a(4.3938F, -4.0367F, 0.5F);
         this.helmet.func_78792_a(this.helmet_r10);
         this.setRotationAngle(this.helmet_r10, 0.0F, 0.0F, -0.2618F);
         this.helmet_r10.field_78804_l.add(new ModelBox(this.helmet_r10, 30, 47, 0.0F, -5.0F, -7.0F, 2, 10, 13, 0.0F, false));
         this.helmet_r11 = new ModelRenderer(this);
         this.helmet_r11.func_78793_a(-4.975F, 2.0F, -4.5F);
         this.helmet.func_78792_a(this.helmet_r11);
         this.setRotationAngle(this.helmet_r11, 0.0F, 0.0F, 0.2618F);
         this.helmet_r11.field_78804_l.add(new ModelBox(this.helmet_r11, 0, 36, -1.0F, -12.0F, -2.0F, 2, 11, 13, 0.0F, false));
         this.helmet_r12 = new ModelRenderer(this);
         this.helmet_r12.func_78793_a(-6.875F, 1.5F, -4.5F);
         this.helmet.func_78792_a(this.helmet_r12);
         this.setRotationAngle(this.helmet_r12, 0.0F, 0.0F, 0.2618F);
         this.helmet_r12.field_78804_l.add(new ModelBox(this.helmet_r12, 36, 24, -1.0F, -11.0F, -2.0F, 2, 10, 13, 0.0F, false));
         this.helmet_r13 = new ModelRenderer(this);
         this.helmet_r13.func_78793_a(0.0F, 0.0443F, -14.7214F);
         this.helmet.func_78792_a(this.helmet_r13);
         // r13 through r17 are small front pieces between z -7 and -15, pitched or yawed by 0.26
         // to 0.65 rad. r15 and r16 mirror each other with yaw of ±0.2618 at x ±0.675.
         this.setRotationAngle(this.helmet_r13, 0.6545F, 0.0F, 0.0F);
         this.helmet_r13.field_78804_l.add(new ModelBox(this.helmet_r13, 30, 36, -0.5F, -0.5F, -1.5F, 1, 1, 2, 0.25F, false));
         this.helmet_r14 = new ModelRenderer(this);
         this.helmet_r14.func_78793_a(0.5F, -0.6F, -11.75F);
         this.helmet.func_78792_a(this.helmet_r14);
         this.setRotationAngle(this.helmet_r14, 0.3491F, 0.0F, 0.0F);
         this.helmet_r14.field_78804_l.add(new ModelBox(this.helmet_r14, 72, 70, -1.5F, -1.5F, -2.5F, 2, 2, 5, 0.25F, false));
         this.helmet_r15 = new ModelRenderer(this);
         this.helmet_r15.func_78793_a(0.675F, -1.75F, -7.2F);
         this.helmet.func_78792_a(this.helmet_r15);
         this.setRotationAngle(this.helmet_r15, 0.0F, 0.2618F, 0.0F);
         this.helmet_r15.field_78804_l.add(new ModelBox(this.helmet_r15, 46, 80, 0.5F, -1.5F, -2.5F, 1, 3, 5, 0.0F, false));
         this.helmet_r16 = new ModelRenderer(this);
         this.helmet_r16.func_78793_a(-0.675F, -1.75F, -7.175F);
         this.helmet.func_78792_a(this.helmet_r16);
         this.setRotationAngle(this.helmet_r16, 0.0F, -0.2618F, 0.0F);
         this.helmet_r16.field_78804_l.add(new ModelBox(this.helmet_r16, 72, 77, -1.5F, -1.5F, -2.5F, 1, 3, 5, 0.0F, false));
         this.helmet_r17 = new ModelRenderer(this);
         this.helmet_r17.func_78793_a(0.0F, -1.25F, -6.75F);
         this.helmet.func_78792_a(this.helmet_r17);
         this.setRotationAngle(this.helmet_r17, -0.2618F, 0.0F, 0.0F);
         this.helmet_r17.field_78804_l.add(new ModelBox(this.helmet_r17, 58, 77, -1.5F, -1.5F, -2.0F, 3, 3, 4, 0.0F, false));
      }

      /**
       * Renders only the root, and all seventeen children are drawn through it.
       */
      public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
         this.helmet.func_78785_a(f5);
      }

      public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
         modelRenderer.field_78795_f = x;
         modelRenderer.field_78796_g = y;
         modelRenderer.field_78808_h = z;
      }

      public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
         super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
      }
   }

   /**
    * One item class serves all four slots. The slot given at construction fixes which piece an
    * instance is, while the texture and model lookups switch on the slot passed at render time.
    */
   public static class ArmorCustom extends ItemArmor {
      public ArmorCustom(ItemArmor.ArmorMaterial enuma, EntityEquipmentSlot slot) {
         super(enuma, 0, slot);
      }

      /**
       * The helmet and chest point at the textures their custom models are laid out for, and legs
       * and boots use the layer textures. Any other slot yields null.
       */
      public String getArmorTexture(ItemStack itemstack, Entity entity, EntityEquipmentSlot slot, String type) {
         if (slot == EntityEquipmentSlot.HEAD) {
            return "teknology:textures/pestilence_hood.png";
         } else if (slot == EntityEquipmentSlot.CHEST) {
            return "teknology:textures/pestilence_chestplate.png";
         } else if (slot == EntityEquipmentSlot.LEGS) {
            return "teknology:textures/models/armor/pestilence_layer_2.png";
         } else {
            return slot == EntityEquipmentSlot.FEET ? "teknology:textures/models/armor/pestilence_layer_1.png" : null;
         }
      }

      @SideOnly(Side.CLIENT)
      public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
         // A new ModelBiped and nested model are built on every call. HEAD replaces only the head
         // part and CHEST replaces the body and both arms. Any other slot returns null, which
         // Forge treats as keeping the default armor model.
         ModelBiped armorModel = null;
         if (armorSlot == EntityEquipmentSlot.HEAD) {
            armorModel = new ModelBiped();
            armorModel.field_78116_c = (new ItemPestilence.Modelpestilencehelmet()).helmet;
            // Copying the wearer's sneaking, riding and child states keeps the borrowed parts
            // posed in step with the wearer.
            armorModel.field_78117_n = entityLiving.func_70093_af();
            armorModel.field_78093_q = entityLiving.func_184218_aH();
            armorModel.field_78091_s = entityLiving.func_70631_g_();
         }

         if (armorSlot == EntityEquipmentSlot.CHEST) {
            armorModel = new ModelBiped();
            ItemPestilence.Modelpestilence_chestplate chest = new ItemPestilence.Modelpestilence_chestplate();
            // The nested model's private renderers can be read here because both classes are
            // nested inside ItemPestilence.
            armorModel.field_78115_e = chest.main;
            armorModel.field_178724_i = chest.left;
            armorModel.field_178723_h = chest.right;
            armorModel.field_78117_n = entityLiving.func_70093_af();
            armorModel.field_78093_q = entityLiving.func_184218_aH();
            armorModel.field_78091_s = entityLiving.func_70631_g_();
         }

         return armorModel;
      }

      /**
       * Appends four ability lines after the base tooltip. The 17.5% figure matches the 0.175 per
       * piece used in onArmorTick and onProjectileDamage.
       */
      public void func_77624_a(ItemStack stack, World worldIn, List<String> list, ITooltipFlag flagIn) {
         super.func_77624_a(stack, worldIn, list, flagIn);
         list.add("§6[Ability: Pestilential Ruin §e§lPASSIVE§r§6]");
         list.add("Grants 17.5% Ranged Damage per-piece worn.");
         list.add("§6[Ability: Attunement §e§lPASSIVE§r§6]");
         list.add("Decreases the cooldown for Spell Casting Items by 10% per-piece worn.");
         list.add("(Excluding the §eVectorite §aConduit§7.)");
      }

      /**
       * This method and the two below return constants for every stack, replacing the base class
       * behaviour.
       */
      public int func_77619_b() {
         return 20;
      }

      public boolean func_77616_k(ItemStack itemstack) {
         return true;
      }

      public boolean func_77645_m() {
         return false;
      }

      /**
       * Forge calls this once per worn piece each tick, so a full set runs it four times and
       * writes the same value each time. It counts matches in all four slots rather than relying
       * on the stack it was called for.
       */
      public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
         int amount = 0;
         // Each check compares the item in a slot with the injected holder, so armor from another
         // set in that slot adds nothing.
         if (entity.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemPestilence.helmet) {
            ++amount;
         }

         if (entity.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ItemPestilence.body) {
            ++amount;
         }

         if (entity.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ItemPestilence.legs) {
            ++amount;
         }

         if (entity.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemPestilence.boots) {
            ++amount;
         }

         // Stores the count times 0.175 under pestilenceRangedBonus in the player's entity NBT;
         // two pieces, for example, store 0.35. onProjectileDamage recomputes its own count
         // instead of reading this value.
         entity.getEntityData().func_74776_a("pestilenceRangedBonus", (float)amount * 0.175F);
      }
   }

   /**
    * Runs for every LivingHurtEvent posted on the Forge bus. Only damage whose direct source is an
    * arrow fired by a player is changed.
    */
   @SubscribeEvent
   public void onProjectileDamage(LivingHurtEvent event) {
      if (event.getSource().func_76364_f() instanceof EntityArrow) {
         EntityArrow arrow = (EntityArrow)event.getSource().func_76364_f();
         // Arrows with no shooter, or with a shooter that is not a player, fail this test and
         // their damage passes through unchanged.
         if (arrow.field_70250_c instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)arrow.field_70250_c;
            int amount = 0;
            if (player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == helmet) {
               ++amount;
            }

            if (player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == body) {
               ++amount;
            }

            if (player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == legs) {
               ++amount;
            }

            if (player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == boots) {
               ++amount;
            }

            // The multiplier is 1 plus 0.175 per worn piece: three pieces give 1.525, so 10 damage
            // becomes 15.25. Zero pieces leave the amount as it is.
            float bonus = (float)amount * 0.175F;
            event.setAmount(event.getAmount() * (1.0F + bonus));
         }

      }
   }

   /**
    * Binds metadata 0 of each piece to its inventory item model. The holders are passed directly,
    * so they must already be injected when this runs.
    */
   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("teknology:pestilencehelmet", "inventory"));
      ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("teknology:pestilencebody", "inventory"));
      ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("teknology:pestilencelegs", "inventory"));
      ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("teknology:pestilenceboots", "inventory"));
   }
}
