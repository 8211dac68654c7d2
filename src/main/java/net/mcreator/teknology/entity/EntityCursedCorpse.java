/*
 * Registers a second hostile mob with a spawn egg, a hand-built seven-part humanoid model and the
 * same additive glow pass. initElements queues the entry supplier under ENTITYID. On the client,
 * preInit wraps Modelcursed_corpse in a RenderLiving and attaches LayerCorpseGlow. The model's
 * render method sets the part rotations from the animation inputs before drawing each part.
 * EntityCustom sets fixed attributes, AI tasks and sounds, and refuses one damage source.
 */
package net.mcreator.teknology.entity;

import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class EntityCursedCorpse extends ElementsTeknologyMod.ModElement {
	/**
	 * Id passed with the resource location when the entry is built.
	 */
	public static final int ENTITYID = 164;
	

  public EntityCursedCorpse(ElementsTeknologyMod instance) {
    super(instance, 1515);
  }

  @Override
  public void initElements() {
    // Deferred like the other entity's entry; egg receives the two ints exactly as given.
    elements.entities.add(() -> {
      return EntityEntryBuilder.create().entity(EntityCustom.class)
          .id(new ResourceLocation("teknology", "cursed_corpse"), ENTITYID).name("cursed_corpse")
          .tracker(64, 3, true).egg(-16580593, -14876051).build();
    });
  }

  @SideOnly(Side.CLIENT)
  @Override
  public void preInit(FMLPreInitializationEvent event) {
    RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
      // The anonymous RenderLiving returns the same texture for every instance, whatever entity is
      // passed.
      RenderLiving<EntityCustom> render = new RenderLiving<EntityCustom>(renderManager,
          new Modelcursed_corpse(), 0.5f) {
        @Override
        protected ResourceLocation func_110775_a(EntityCustom entity) {
          return new ResourceLocation("teknology:textures/entity/cursed_corpse.png");
        }   
      };
      render.func_177094_a(new LayerCorpseGlow(render));
      return render;
    });
  }

  @SideOnly(Side.CLIENT)
  public static class LayerCorpseGlow implements LayerRenderer<EntityCustom> {
    private final RenderLiving<EntityCustom> renderer;

    public LayerCorpseGlow(RenderLiving<EntityCustom> rendererIn) {
      this.renderer = rendererIn;
    }

    @Override
    public void func_177141_a(EntityCustom entitylivingbaseIn, float limbSwing, float limbSwingAmount,
        float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      this.renderer.func_110776_a(
          new ResourceLocation("teknology:textures/entity/cursed_corpse_glow.png"));
      GlStateManager.func_179147_l();
      GlStateManager.func_179118_c();
      GlStateManager.func_187401_a(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
      GlStateManager.func_179132_a(!entitylivingbaseIn.func_82150_aj());
      // j and k both come out as 240, because 15728880 = 240 * 65536 + 240.
      int i = 15728880;
      int j = i % 65536;
      int k = i / 65536;
      OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) j, (float) k);
      GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
      this.renderer.func_177087_b().func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount,
          ageInTicks, netHeadYaw, headPitch, scale);
      GlStateManager.func_179132_a(true);
      GlStateManager.func_179084_k();
      GlStateManager.func_179141_d();
    }

    public boolean func_177142_b() {
      return false;
    }
  }

  public static class Modelcursed_corpse extends ModelBase {
	    public ModelRenderer head;
	    public ModelRenderer headwear;
	    public ModelRenderer body;
	    public ModelRenderer left_arm;
	    public ModelRenderer right_arm;
	    public ModelRenderer left_leg;
	    public ModelRenderer right_leg;

	    public Modelcursed_corpse() {
	        // Set first, before the parts below take their texture offsets, for example body at 0,
	        // 32.
	        field_78090_t = 64;
	        field_78089_u = 64;

	        head = new ModelRenderer(this, 0, 0);
	        head.func_78789_a(-4.0F, -8.0F, -4.0F, 8, 8, 8);

	        headwear = new ModelRenderer(this, 0, 16);
	        // headwear uses the same 8 x 8 x 8 box as head plus a 0.5 argument, and func_78087_a
	        // keeps its rotation equal to head's.
	        headwear.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F);

	        body = new ModelRenderer(this, 0, 32);
	        body.func_78789_a(-4.0F, 0.0F, -2.0F, 8, 12, 4);

	        right_arm = new ModelRenderer(this, 32, 14);
	        // Arms and legs get a pivot from func_78793_a before their box is added; head and body
	        // have no such call.
	        right_arm.func_78793_a(-5.0F, 2.0F, 0.0F);
	        right_arm.func_78789_a(-1.0F, -2.0F, -1.0F, 2, 12, 2);

	        left_arm = new ModelRenderer(this, 32, 0);
	        left_arm.func_78793_a(5.0F, 2.0F, 0.0F);
	        left_arm.func_78789_a(-1.0F, -2.0F, -1.0F, 2, 12, 2);

	        right_leg = new ModelRenderer(this, 32, 28);
	        right_leg.func_78793_a(-2.0F, 12.0F, 0.1F);
	        right_leg.func_78789_a(-1.0F, 0.0F, -1.0F, 2, 12, 2);

	        left_leg = new ModelRenderer(this, 24, 32);
	        left_leg.func_78793_a(2.0F, 12.0F, 0.1F);
	        left_leg.func_78789_a(-1.0F, 0.0F, -1.0F, 2, 12, 2);
	    }

	    @Override
	    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
	        // Rotations are computed before any part is drawn, so every part in the frame uses the
	        // fresh pose. All seven parts share the scale f5.
	        this.func_78087_a(f, f1, f2, f3, f4, f5, entity);

	        head.func_78785_a(f5);
	        headwear.func_78785_a(f5);
	        body.func_78785_a(f5);
	        right_arm.func_78785_a(f5);
	        left_arm.func_78785_a(f5);
	        right_leg.func_78785_a(f5);
	        left_leg.func_78785_a(f5);
	    }

	    @Override
	    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
	            float headPitch, float scaleFactor, Entity entity) {

	        // Subtle idle twitch
	        float twitch = MathHelper.func_76126_a(ageInTicks * 0.25F) * 0.05F
	                + MathHelper.func_76126_a(ageInTicks * 0.9F) * 0.02F;

	        // 0.017453292 is π / 180, converting the degree inputs. The twitch, which stays
	        // between -0.07 and 0.07, is added in full to yaw and at half weight to pitch.
	        head.field_78796_g = netHeadYaw * 0.017453292F + twitch;
	        head.field_78795_f = headPitch * 0.017453292F + twitch * 0.5F;
	        // Copied only after head is set, so the overlay never drifts from it.
	        headwear.field_78796_g = head.field_78796_g;
	        headwear.field_78795_f = head.field_78795_f;

	        // Standard walking animation
	        float walk = limbSwing * 0.6662F;
	        // Right leg and left arm share the phase walk, and left leg and right arm are shifted
	        // by π, so opposite limbs swing together. A limbSwingAmount of 0 puts all four at 0.
	        right_leg.field_78795_f = MathHelper.func_76134_b(walk) * 1.4F * limbSwingAmount;
	        left_leg.field_78795_f = MathHelper.func_76134_b(walk + 3.1415927F) * 1.4F * limbSwingAmount;
	        right_arm.field_78795_f = MathHelper.func_76134_b(walk + 3.1415927F) * 1.4F * limbSwingAmount;
	        left_arm.field_78795_f = MathHelper.func_76134_b(walk) * 1.4F * limbSwingAmount;

	        // Neutral arms (no forward zombie reach / outward pose)
	        right_arm.field_78808_h = 0.0F;
	        // Written on every call, so no value from an earlier frame carries over.
	        left_arm.field_78808_h = 0.0F;

	        // Attack swing only (no idle raising)
	        if (entity instanceof EntityLivingBase) {
	            // A field_78095_p above 0 tilts only the right arm. At 0.5 the sine is 1 and
	            // field_78795_f drops by 2.0; at 1 the sine is 0 and the walk value is left as is.
	            float swing = this.field_78095_p;
	            if (swing > 0.0F) {
	                float swingSin = MathHelper.func_76126_a(swing * 3.1415927F);
	                right_arm.field_78795_f -= swingSin * 2.0F;
	            }
	        }
	    }
  }

  public static class EntityCustom extends EntityMob {
	    public EntityCustom(World world) {
	        super(world);
	        this.func_70105_a(0.6F, 1.8F);
	        this.field_70728_aV = 0;
	        // Unlike the other entity, no item is equipped and the two flags set there are left
	        // untouched.
	        this.func_110163_bv();
	    }

	    @Override
	    protected void func_184651_r() {
	        // No super call comes first here. field_70714_bg gets four tasks at priorities 1 to 4,
	        // and field_70715_bh gets two at 1 and 2.
	        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
	        // Stock melee task with 1.2 and false, with no custom reach or cooldown.
	        this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2D, false));
	        this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8D));
	        this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
	        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
	        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, false));
	    }

	    protected boolean func_70692_ba() {
	        return false;
	    }

	    protected Item func_146068_u() {
	        return null;
	    }

	    public EnumCreatureAttribute func_70668_bt() {
	        return EnumCreatureAttribute.UNDEFINED;
	    }

	    protected SoundEvent func_184639_G() {
	        // The three sound overrides return fixed SoundEvents fields, and func_184601_bQ
	        // ignores its damage source.
	        return SoundEvents.field_190036_ha;
	    }

	    protected SoundEvent func_184601_bQ(DamageSource ds) {
	        return SoundEvents.field_190038_hc;
	    }

	    protected SoundEvent func_184615_bR() {
	        return SoundEvents.field_190037_hb;
	    }

	    protected float func_70599_aP() {
	        // Fixed value returned whatever the entity's state.
	        return 0.8F;
	    }

	    @Override
	    public boolean func_70097_a(DamageSource source, float amount) {
	        // Only this one source is refused; everything else, projectiles included, reaches
	        // super unchanged.
	        if (source == DamageSource.field_76369_e)
	            return false;
	        return super.func_70097_a(source, amount);
	    }

	    @Override
	    protected void func_110147_ax() {
	        super.func_110147_ax();

	        // Set directly after super with no null checks: 0.25, 666 and 66.
	        this.func_110148_a(SharedMonsterAttributes.field_111263_d)
	            .func_111128_a(0.25D);

	        this.func_110148_a(SharedMonsterAttributes.field_111267_a)
	            .func_111128_a(666D);

	        this.func_110148_a(SharedMonsterAttributes.field_111264_e)
	            .func_111128_a(66D);
	    }
	}
}
