/*
 * Adds a bow-style test weapon that fires a projectile with no gravity that leaves a coloured
 * trail. RangedItem starts use on right-click, and when the player releases it on the server it
 * spawns an EntityArrowCustom along the look direction. Each tick the arrow records its position
 * in a bounded trail list and runs a flying-tick procedure, and a hit on a living entity runs a
 * hit procedure. On the client, RenderArrowCustom, registered in preInit, draws that trail list as
 * a fading line in place of an arrow model.
 */
package net.mcreator.teknology.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.procedure.ProcedureMarkedSpamForTestingBulletHitsLivingEntity;
import net.mcreator.teknology.procedure.ProcedureMarkedSpamForTestingWhileBulletFlyingTick;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemMarkedSpamForTesting extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:marked_spam_for_testing")
	public static final Item block = null;
	/**
	 * Network id passed to the entity entry builder together with the "marked_projectile" name.
	 */
	public static final int ENTITYID = 125;
	public ItemMarkedSpamForTesting(ElementsTeknologyMod instance) {
		super(instance, 837);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());
		// The tracker settings send updates to clients within 64 blocks every tick, including
		// velocity.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("teknology", "marked_projectile"), ENTITYID).name("marked_projectile").tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("teknology:marked_spam_for_testing", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, RenderArrowCustom::new);
	}

	
	/**
	 * Trail state lives in each entity instance on each side, and the renderer reads the client
	 * instance's list directly.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {
		// Trail positions storage for rendering.
		private final List<Vec3d> trailPositions = new ArrayList<>();
		/**
		 * Upper bound on trail points: onUpdate trims the list to this size, and the shooter
		 * constructor seeds exactly this many points.
		 */
		private final int maxTrailLength = 12;
		/**
		 * When only a world is supplied, the trail starts empty and onUpdate fills it one point
		 * per tick.
		 */
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
			func_189654_d(true);
		}
		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
			func_189654_d(true);
			// Seed point i is the spawn position minus velocity × 0.5i; for example, the third
			// point (i = 2) lies one full velocity step behind. The shot direction is set only
			// after construction, so the motion read here is whatever the base constructor left.
			Vec3d velocity = new Vec3d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
			// Initialize trail with static positions
			double step = 0.5;
			for (int i = 0; i < maxTrailLength; i++) {

				Vec3d pos = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v)
						.func_178788_d(velocity.func_186678_a(i * step));
				trailPositions.add(pos);
			}
		}
		
		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			super.func_184548_a(entity);
			// Lowers the target's stuck-arrow count by one after the base hit handling, and passes
			// the struck entity to the hit procedure under "entity". The age check below removes
			// the arrow on hits after 70 ticks, which is 3.5 seconds at 20 ticks per second.
			entity.func_85034_r(entity.func_85035_bI() - 1);
    		{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureMarkedSpamForTestingBulletHitsLivingEntity.executeProcedure($_dependencies);
			}
			// Only kill if this arrow is too old.
			if (this.field_70173_aa > 70) this.func_70106_y();
		}
		
		@Override
		public void func_70071_h_() {
			// The base update moves the arrow first, so the point appended below is this tick's
			// new position.
			super.func_70071_h_();
			
			// Add current position to trail.
			Vec3d currentPos = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			trailPositions.add(currentPos);
			
			// Remove oldest position from trail if it is now too long.
			if (trailPositions.size() > maxTrailLength) trailPositions.remove(0);
			
			
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				// Coordinates are truncated to int, so negative positions round toward zero; for
				// example, -3.7 becomes -3.
				$_dependencies.put("x", (int) this.field_70165_t);
				$_dependencies.put("y", (int) this.field_70163_u);
				$_dependencies.put("z", (int) this.field_70161_v);
				$_dependencies.put("world", this.field_70170_p);
				ProcedureMarkedSpamForTestingWhileBulletFlyingTick.executeProcedure($_dependencies);
			}
			// An arrow that has landed in a block is removed on that same update.
			if (this.field_70254_i)  this.func_70106_y();
		}
		
		
		
		/**
		 * Returns the live list rather than a copy, and the renderer walks it from oldest to
		 * newest.
		 */
		public List<Vec3d> getTrailPositions() { return trailPositions; }
	}
	
	public static class RangedItem extends Item {
		/**
		 * The item has no durability, is drawn full 3D in the hand and stacks to one.
		 */
		public RangedItem() {
			func_77656_e(0);
			func_77664_n();
			func_77655_b("marked_spam_for_testing");
			setRegistryName("marked_spam_for_testing");
			field_77777_bU = 1;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, EntityLivingBase entityLivingBase, int timeLeft) {
			// Fires only on the server and only for server-side players. The remaining hold time
			// is ignored, so every release fires at the same speed.
			if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				float power = 2f;
				EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
				// The shot speed is power × 2 = 4 along the look vector, with zero inaccuracy. The
				// arrow is silent, not critical, has base damage 8 and no knockback, and cannot be
				// picked up.
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
				entityarrow.func_174810_b(true);
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(8);
				entityarrow.func_70240_a(0);
				itemstack.func_77972_a(1, entity);
				entityarrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
				if (!world.field_72995_K)
					world.func_72838_d(entityarrow);

			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Starting active use makes the game count the hold time and call func_77615_a when
			// the player lets go.
			entity.func_184598_c(hand);
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Maximum hold time is 72000 ticks, one hour at 20 ticks per second, so in practice
			// use continues until the player releases.
			return 72000;
		}
	}
	@SideOnly(Side.CLIENT)
	public static class RenderArrowCustom extends Render<EntityArrowCustom> {
		public RenderArrowCustom(RenderManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_76986_a(EntityArrowCustom entity, double x, double y, double z, float entityYaw, float partialTicks) {
			// Points are drawn relative to the render offset: each trail point has the arrow's
			// current position subtracted before the translation by x, y, z places it.
			GlStateManager.func_179094_E();
	        GlStateManager.func_179137_b(x, y, z);
	        
	        // Graphics initialization
	        GlStateManager.func_179090_x(); // Disable Texturing
	        GlStateManager.func_179140_f();  // Disable Lighting
	        GlStateManager.func_179147_l(); // Enable Alpha Blending
	        GlStateManager.func_179112_b(770, 771);   // Standard Blend Mode
	        GlStateManager.func_187441_d(3.0f); // Set line width
	        
	        Tessellator tessellator = Tessellator.func_178181_a();
	        BufferBuilder buffer = tessellator.func_178180_c();
	        buffer.func_181668_a(3, DefaultVertexFormats.field_181706_f);
			
			List<Vec3d> trail = entity.getTrailPositions();
			int count = trail.size();
			
			// Opacity is 0.7 × (1 − i / count). With 12 points, the oldest (i = 0) is drawn at 0.7
			// and the newest (i = 11) at about 0.06, so the line is most visible at its far end
			// behind the arrow. An empty trail adds no vertices and never divides by zero.
			for (int i = 0; i < count; i++) {
				Vec3d pos = trail.get(i);
				
				// Fade the trail along its length
				float alpha = (float)i / count;
				buffer.func_181662_b(pos.field_72450_a - entity.field_70165_t, 
						pos.field_72448_b - entity.field_70163_u, 
						pos.field_72449_c - entity.field_70161_v)
				.func_181666_a(0.36f, 0.0f, 1.0f, 0.7f * (1.0f - alpha))
				.func_181675_d();
			}
			
			
			tessellator.func_78381_a();

			// Reset graphics
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
			GlStateManager.func_179084_k(); // Disable Blending
			GlStateManager.func_179145_e(); // Enable Lighting
			GlStateManager.func_179098_w();  // Enable Texturing
			
			GlStateManager.func_179121_F();
			super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
		}

		@Override
		protected ResourceLocation func_110775_a(EntityArrowCustom entity) {
			return null;
		}
	}
}
