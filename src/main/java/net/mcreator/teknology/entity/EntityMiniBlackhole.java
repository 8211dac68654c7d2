/*
 * Registers a companion entity for the teknology mod and, on the client, its renderer and box
 * model. initElements adds the entity entry, and preInit binds EntityCustom to a RenderLiving that
 * draws Modelmini_blackhole with one fixed texture. EntityCustom keeps an owner (a live player
 * reference plus a UUID saved to NBT) and follows that owner every tick. It accumulates the
 * amounts passed to addDamage, and at 1280 it damages nearby non-owner, non-player entities,
 * updates the owner's tracker for ItemSupernovaTome.block and removes itself. setOwner, or a saved
 * UUID that still resolves to a player, must supply the owner before the first server tick, or the
 * entity is removed on that tick.
 */
package net.mcreator.teknology.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemSupernovaTome;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class EntityMiniBlackhole extends ElementsTeknologyMod.ModElement {
   /**
    * initElements passes the literal 156 rather than this constant, so the two must be changed
    * together.
    */
   public static final int ENTITYID = 156;
   public static final int ENTITYID_RANGED = 157;

   public EntityMiniBlackhole(ElementsTeknologyMod instance) {
      super(instance, 1476);
   }

   @Override
   public void initElements() {
      // Registers under teknology:mini_blackhole with network id 156; the Forge tracker settings
      // are a 64-block range, an update every 3 ticks, and velocity updates enabled.
      this.elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)
              .id(new ResourceLocation("teknology", "mini_blackhole"), 156).name("mini_blackhole").tracker(64, 3, true).build());
   }

   /**
    * Copies the registry's biomes into an array in iterator order; an empty registry gives an
    * empty array.
    */
   private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
      Iterator<Biome> itr = in.iterator();
      ArrayList<Biome> ls = new ArrayList();

      while(itr.hasNext()) {
         ls.add(itr.next());
      }

      return ls.toArray(new Biome[ls.size()]);
   }

   @Override
   @SideOnly(Side.CLIENT)
   public void preInit(FMLPreInitializationEvent event) {
      // RenderLiving's third argument, 0.5F, is the shadow size; the overridden texture method
      // returns the same path for every entity.
      RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
         return new RenderLiving(renderManager, new EntityMiniBlackhole.Modelmini_blackhole(), 0.5F) {
            protected ResourceLocation func_110775_a(Entity entity) {
               return new ResourceLocation("teknology:textures/entity/mini_blackhole.png");
            }
         };
      });
   }

   public static class Modelmini_blackhole extends ModelBase {
      private final ModelRenderer blackhole;
      private final ModelRenderer ring1;
      private final ModelRenderer ring2;
      private final ModelRenderer cube_r1;
      private final ModelRenderer ring3;
      private final ModelRenderer cube_r2;
      private final ModelRenderer ring4;
      private final ModelRenderer cube_r3;

      public Modelmini_blackhole() {
         this.field_78090_t = 32;
         this.field_78089_u = 32;
         // Every top-level part is pivoted at y = 22, so the cube and all four rings share one
         // centre.
         this.blackhole = new ModelRenderer(this);
         this.blackhole.func_78793_a(0.0F, 22.0F, 0.0F);
         // A 4x4x4 cube spanning -2 to 2 on each axis around the pivot.
         this.blackhole.field_78804_l.add(new ModelBox(this.blackhole, 0, 16, -2.0F, -2.0F, -2.0F, 4, 4, 4, 0.0F, false));
         this.ring1 = new ModelRenderer(this);
         this.ring1.func_78793_a(0.0F, 22.0F, 0.0F);
         // Each ring is a flat 6x6 plane with zero depth spanning -3 to 3, drawn from its own UV
         // region.
         this.ring1.field_78804_l.add(new ModelBox(this.ring1, 16, 16, -3.0F, -3.0F, 0.0F, 6, 6, 0, 0.0F, false));
         this.ring2 = new ModelRenderer(this);
         this.ring2.func_78793_a(0.0F, 22.0F, 0.0F);
         this.cube_r1 = new ModelRenderer(this);
         this.cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
         // The rendering method draws only the five top-level parts, so cube_r1 must be attached
         // to ring2 here to be drawn at all; ring2's spin then turns the pre-rotated plane.
         this.ring2.func_78792_a(this.cube_r1);
         // 1.5708 radians is a quarter turn, which stands this plane on a different axis from
         // ring1.
         this.setRotationAngle(this.cube_r1, 0.0F, 1.5708F, 0.0F);
         this.cube_r1.field_78804_l.add(new ModelBox(this.cube_r1, 16, 22, -3.0F, -3.0F, 0.0F, 6, 6, 0, 0.0F, false));
         this.ring3 = new ModelRenderer(this);
         this.ring3.func_78793_a(0.0F, 22.0F, 0.0F);
         this.cube_r2 = new ModelRenderer(this);
         this.cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
         this.ring3.func_78792_a(this.cube_r2);
         this.setRotationAngle(this.cube_r2, 0.0F, 1.5708F, 1.5708F);
         this.cube_r2.field_78804_l.add(new ModelBox(this.cube_r2, 0, 24, -3.0F, -3.0F, 0.0F, 6, 6, 0, 0.0F, false));
         this.ring4 = new ModelRenderer(this);
         this.ring4.func_78793_a(0.0F, 22.0F, 0.0F);
         this.cube_r3 = new ModelRenderer(this);
         this.cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
         this.ring4.func_78792_a(this.cube_r3);
         this.setRotationAngle(this.cube_r3, 0.0F, 1.5708F, 1.5708F);
         // ring4's plane is 16x16, spanning -8 to 8, much wider than the other rings.
         this.cube_r3.field_78804_l.add(new ModelBox(this.cube_r3, 0, 0, -8.0F, -8.0F, 0.0F, 16, 16, 0, 0.0F, false));
      }

      @Override
      public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
         // f5 is the scale passed through to each part; the cube_r children are reached through
         // their parents.
         this.blackhole.func_78785_a(f5);
         this.ring1.func_78785_a(f5);
         this.ring2.func_78785_a(f5);
         this.ring3.func_78785_a(f5);
         this.ring4.func_78785_a(f5);
      }

      /**
       * Writes the three angle fields in x, y, z order; the same fields are animated in the method
       * below.
       */
      public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
         modelRenderer.field_78795_f = x;
         modelRenderer.field_78796_g = y;
         modelRenderer.field_78808_h = z;
      }

      @Override
      public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
         super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
         // f2 is the age in ticks, so each angle grows without bound: at f2 = 200, rings 1 to 3
         // sit at 10 radians about x, y and z respectively, and ring4 at 20 radians about y, twice
         // as fast.
         this.ring1.field_78795_f = f2 / 20.0F;
         this.ring2.field_78796_g = f2 / 20.0F;
         this.ring3.field_78808_h = f2 / 20.0F;
         this.ring4.field_78796_g = f2 / 10.0F;
      }
   }

   public static class EntityCustom extends EntityCreature {
      /**
       * Saved to NBT, and used to find the owner again after loading.
       */
      private UUID ownerUUID;
      /**
       * Not saved; it is rebuilt from ownerUUID on the server while it is null.
       */
      private EntityPlayer owner;
      /**
       * Running total from addDamage; it is saved and restored so growth survives a reload.
       */
      private float storedDamage = 0.0F;

      public EntityCustom(World world) {
         super(world);
         // 0.6 and 1.8 are the base values that addDamage multiplies by its scale.
         this.func_70105_a(0.6F, 1.8F);
         this.field_70728_aV = 0;
         this.field_70178_ae = true;
         this.func_94061_f(true);
         this.func_110163_bv();
      }

      /**
       * The player must be non-null, since its UUID is read immediately.
       */
      public void setOwner(EntityPlayer player) {
         this.owner = player;
         this.ownerUUID = player.func_110124_au();
      }

      public EntityPlayer getOwner() {
         return this.owner;
      }

      public UUID getOwnerUUID() {
         return this.ownerUUID;
      }

      @Override
      public void func_70014_b(NBTTagCompound compound) {
         super.func_70014_b(compound);
         // The UUID is written only when set, and on reading it is restored only when present, so
         // an ownerless saved entity is removed on its first server tick.
         if (this.ownerUUID != null) {
            compound.func_186854_a("OwnerUUID", this.ownerUUID);
         }
         compound.func_74776_a("StoredDamage", this.storedDamage);
      }

      @Override
      public void func_70037_a(NBTTagCompound compound) {
         super.func_70037_a(compound);
         if (compound.func_186855_b("OwnerUUID")) {
            this.ownerUUID = compound.func_186857_a("OwnerUUID");
         }
         this.storedDamage = compound.func_74760_g("StoredDamage");
      }

      // Grows with absorbed damage and detonates once the threshold is reached
      public void addDamage(float amount) {
         this.storedDamage += amount;
         // Each 128 stored adds 10% to both dimensions: at 640 the scale is 1.5, giving 0.9 by
         // 2.7, and at 1280 it is 2.0, giving 1.2 by 3.6, just before detonation.
         float scale = 1.0F + this.storedDamage / 128.0F * 0.1F;
         this.func_70105_a(0.6F * scale, 1.8F * scale);
         // Resizing happens before the check, so the detonating call still applies the final size.
         if (this.storedDamage >= 1280.0F) {
            this.explode();
         }
      }

      private void explode() {
         // On the client side this returns at once; only the server plays the sound, deals damage,
         // updates the owner and removes the entity.
         if (this.field_70170_p.field_72995_K) return;

         double radius = 16.0D;

         // The sound is looked up by name in the registry and played at the entity's position with
         // volume 4.0 and pitch 1.0.
         this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:supernova")), SoundCategory.PLAYERS, 4.0F, 1.0F);

         // The search area is derived from this entity's current box and the radius, so a grown
         // entity reaches further.
         for (Entity entity : this.field_70170_p.func_72872_a(Entity.class, this.func_174813_aQ().func_186662_g(radius))) {
            if (entity == this.owner) continue;
            if (entity instanceof EntityPlayer) continue;
            // The damage dealt equals the detonation threshold, 1280.
            entity.func_70097_a(DamageSource.field_76376_m, 1280.0F);
         }

         if (this.owner != null) {
            // This step runs only while the owner reference is known; an owner still being
            // resolved from its UUID is skipped.
            this.owner.func_184811_cZ().func_185145_a(ItemSupernovaTome.block, 900);
         }

         this.func_70106_y();
      }

      @Override
      public void func_70071_h_() {
         super.func_70071_h_();
         
         // If the lookup yields no player, owner stays null and the branch below removes the
         // entity on this same tick.
         if (this.owner == null && this.ownerUUID != null && this.field_70170_p instanceof WorldServer) {
            this.owner = (EntityPlayer)((WorldServer)this.field_70170_p).func_152378_a(this.ownerUUID);
         }

         // Hover above the living owner; without one the entity is removed on the server
         if (this.owner != null && !this.owner.field_70128_L) {
            // Motion is zeroed after the superclass tick so no velocity carries over between the
            // forced position updates.
            this.field_70159_w = 0.0D;
            this.field_70181_x = 0.0D;
            this.field_70179_y = 0.0D;
            // The entity is placed 2.5 blocks above the owner's position each tick.
            this.func_70107_b(this.owner.field_70165_t, this.owner.field_70163_u + 2.5D, this.owner.field_70161_v);
         } else if (!this.field_70170_p.field_72995_K) {
            this.func_70106_y();
         }
      }

      public EnumCreatureAttribute func_70668_bt() {
         return EnumCreatureAttribute.UNDEFINED;
      }

      protected boolean func_70692_ba() {
         return false;
      }

      protected Item func_146068_u() {
         return null;
      }

      public SoundEvent func_184639_G() {
         return null;
      }

      public SoundEvent func_184601_bQ(DamageSource ds) {
         return null;
      }

      public SoundEvent func_184615_bR() {
         return null;
      }

      protected float func_70599_aP() {
         return 1.0F;
      }

      @Override
      public boolean func_70097_a(DamageSource source, float amount) {
         // Hits whose source is an arrow, a player or a potion are refused with false, and so are
         // the four fixed DamageSource constants below; everything else goes through the
         // superclass.
         if (source.func_76364_f() instanceof EntityArrow) {
            return false;
         }
         if (source.func_76364_f() instanceof EntityPlayer) {
            return false;
         }
         if (source.func_76364_f() instanceof EntityPotion) {
            return false;
         }
         if (source == DamageSource.field_76379_h) {
            return false;
         }
         if (source == DamageSource.field_76367_g) {
            return false;
         }
         if (source == DamageSource.field_76369_e) {
            return false;
         }
         if (source == DamageSource.field_180137_b) {
            return false;
         }
         // Damage accepted here does not add to storedDamage; only addDamage grows the entity and
         // triggers detonation.
         return super.func_70097_a(source, amount);
      }

      @Override
      protected void func_110147_ax() {
         super.func_110147_ax();
         // Each attribute is changed only if present: three are set to 0 and the one below to 999.
         if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
         }
         if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
         }
         if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(999.0D);
         }
         if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0D);
         }
      }
   }
}
