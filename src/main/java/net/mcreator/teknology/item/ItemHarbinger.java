/*
 * Implements a gun that fires fast, gravity-free projectiles which leave a fading line trail.
 * RangedItem starts a use on right-click. On the server, each use tick looks for ammo, spawns an
 * EntityArrowCustom, consumes ammo unless the player is in creative mode, runs a mod procedure and
 * then ends the use. The projectile records its recent positions every tick and passes its block
 * coordinates to a second procedure. On the client, RenderArrowCustom reads that position list and
 * draws it as a line strip. initElements registers both the item and the entity type, and preInit
 * binds the renderer.
 */
package net.mcreator.teknology.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lwjgl.opengl.GL11;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.procedure.ProcedureHarbingerRangedItemUsed;
import net.mcreator.teknology.procedure.ProcedureHarbingerWhileBulletFlyingTick;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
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
public class ItemHarbinger extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:harbinger")
	public static final Item block = null;

	public static final int ENTITYID = 132;

	public ItemHarbinger(ElementsTeknologyMod instance) {
		super(instance, 893);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());

		// Tracked within 64 blocks, updated every tick and sent with its velocity, so clients can
		// follow a fast projectile closely.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("teknology", "entitybulletharbinger"), ENTITYID).name("entitybulletharbinger")
				.tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:harbinger", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Bound in preInit, before any entity is rendered, so each projectile is drawn by
		// RenderArrowCustom.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, RenderArrowCustom::new);
	}
	public static class RangedItem extends Item {
		public RangedItem() {
			super();
			// Max damage 0 makes the stack non-damageable, so the damage call made when firing
			// leaves it unchanged. The gun is also held like a tool in third person and stacks to
			// 1.
			this.func_77656_e(0);
			this.func_77664_n();
			this.func_77655_b("harbinger");
			setRegistryName("harbinger");
			this.field_77777_bU = 1;
			this.func_77637_a(TabTeknology.tab);
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add("\u00A7e[Ammo: \u00A7lAngelic \u00A7f\u00A7lRound\u00A7r\u00A7e]");
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entity, int count) {
			World world = entity.field_70170_p;
			if (world.field_72995_K){
				return;
			}
			if (entity instanceof EntityPlayerMP){
				EntityPlayerMP entityPlayer = (EntityPlayerMP)entity;
				// Linear scan of the main inventory for the first stack whose item and metadata
				// match the ammo; slotID stays -1 when none is found.
				int slotID = -1;
				for (int i = 0; i < ((EntityPlayerMP)entity).field_71071_by.field_70462_a.size(); i++){
					ItemStack stack = ((EntityPlayerMP)entity).field_71071_by.field_70462_a.get(i);
					if (stack != null && stack.func_77973_b() == new ItemStack(ItemAngelicRound.block).func_77973_b() && stack.func_77960_j() == new ItemStack(ItemAngelicRound.block).func_77960_j()) {
						slotID = i;
						break;
					}
				}
				// A shot fires when the player is in creative mode, when the gun has Infinity, or
				// when ammo was found.
				if (entityPlayer.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x,itemstack) > 0 || slotID != -1) {
					float f = 3;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entityPlayer);
					// Shoots along the look vector at speed f × 2 = 6 with zero inaccuracy, so
					// each shot flies straight where the player aims.
					entityarrow.func_70186_c(entityPlayer.func_70040_Z().field_72450_a, entityPlayer.func_70040_Z().field_72448_b, entityPlayer.func_70040_Z().field_72449_c, f * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					// Base damage 56 with no knockback; the shot makes no sound of its own and is
					// never critical.
					entityarrow.func_70239_b(56);
					entityarrow.func_70240_a(0);
					itemstack.func_77972_a(1, entityPlayer);
					// Pitch is 1 / (r × 0.5 + 1) + f / 2 with r in [0,1). For example, r = 0 gives
					// 1 + 1.5 = 2.5, and r near 1 gives about 0.67 + 1.5 = 2.17. Volume is 0.75.
					world.func_184148_a((EntityPlayer) null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:harbingershot")), SoundCategory.PLAYERS, 0.75f,(float) (1 / (field_77697_d.nextFloat() * 0.5f + 1.0f) + (f / 2)));
					// Creative shots can be picked up only by creative players and cost no ammo.
					// Otherwise ammo is consumed, either by damaging a damageable ammo stack or by
					// removing one ammo item.
					if (entityPlayer.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else {
						if (new ItemStack(ItemAngelicRound.block).func_77984_f()) {
							ItemStack stack = ((EntityPlayerMP)entity).field_71071_by.func_70301_a(slotID);
							// When the damage attempt breaks the stack, one item is removed and
							// the next item starts undamaged.
							if (stack.func_96631_a(1, field_77697_d, entityPlayer)) {
								stack.func_190918_g(1);
								stack.func_77964_b(0);
							}
						} else {
							// Metadata -1 matches any damage value; at most one item is removed.
							entityPlayer.field_71071_by.func_174925_a(new ItemStack(ItemAngelicRound.block).func_77973_b(), -1, 1, null);
						}
					}
					if (!world.field_72995_K)
						world.func_72838_d(entityarrow);
					{
						// The mod procedure receives the shooter and the gun stack after the
						// projectile has been spawned.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("itemstack", itemstack);
						ProcedureHarbingerRangedItemUsed.executeProcedure($_dependencies);
					}
				}
				// Ends the use after this single attempt, so the tick handler does not repeat for
				// the same use.
				entityPlayer.func_184597_cx();
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
   			// Right-click only starts using the hand; the shot comes from onUsingTick. The
   			// 72000-tick use time keeps the use from ending on its own before that.
   			entity.func_184598_c(hand);
  			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
 		}
		@Override
		public EnumAction func_77661_b(ItemStack itemstack){
			return EnumAction.BOW;
		}
		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}
	}

	public static class EntityArrowCustom extends EntityTippedArrow {
		/**
		 * Recent positions, oldest first, trimmed to maxTrailLength each tick; the renderer reads
		 * them through getTrailPositions.
		 */
		private final List<Vec3d> trailPositions = new ArrayList<>();
		private final int maxTrailLength = 10;

		public EntityArrowCustom(World worldIn) {
			super(worldIn);
			// With gravity off, the projectile keeps a straight line along its launch direction.
			func_189654_d(true);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
			func_189654_d(true);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
			func_189654_d(true);

			// Seed the trail with points behind the spawn position along the current motion
			Vec3d velocity = new Vec3d(field_70159_w, field_70181_x, field_70179_y);
			double step = 0.5;
			for (int i = 0; i < maxTrailLength; i++) {
				// Point i lies at the position minus motion × 0.5i: i = 0 is the spawn point, and
				// i = 2 sits one full tick of motion behind.
				Vec3d pos = new Vec3d(field_70165_t, field_70163_u, field_70161_v).func_178788_d(velocity.func_186678_a(i * step));
				trailPositions.add(pos);
			}
		}

		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			super.func_184548_a(entity);
			// Remove the arrow that the hit leaves stuck in the target
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			Vec3d currentPos = new Vec3d(field_70165_t, field_70163_u, field_70161_v);

			// Appending and then trimming keeps the list at 10 entries: the 10 seeded points plus
			// one make 11, and the oldest is dropped.
			trailPositions.add(currentPos);
			if (trailPositions.size() > maxTrailLength) {
				trailPositions.remove(0);
			}

			{
				// The casts truncate toward zero, so a position of -0.5 gives block 0 rather than
				// -1.
				final int x = (int) this.field_70165_t;
				final int y = (int) this.field_70163_u;
				final int z = (int) this.field_70161_v;
				World world = this.field_70170_p;

				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureHarbingerWhileBulletFlyingTick.executeProcedure($_dependencies);
			}
			// The projectile despawns after 600 ticks (30 seconds at 20 ticks per second) or as
			// soon as it lands in a block.
			if (this.field_70173_aa > 600) {
				this.func_70106_y();
			}
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}

		public List<Vec3d> getTrailPositions() {
			// Returns the live list, so any change a caller makes alters the trail itself.
			return trailPositions;
		}
	}

	@SideOnly(Side.CLIENT)
	public static class RenderArrowCustom extends Render<EntityArrowCustom> {
		public RenderArrowCustom(RenderManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_76986_a(EntityArrowCustom entity, double x, double y, double z, float entityYaw, float partialTicks) {
			GlStateManager.func_179094_E();
			// Translating to the render offset and then emitting each point minus the entity's
			// position places the trail in camera-relative space.
			GlStateManager.func_179137_b(x, y, z);

			// Texturing and lighting are turned off so the vertex colours draw unlit, and blending
			// lets the alpha fade show. Each setting is undone before popMatrix.
			GlStateManager.func_179090_x();
			GlStateManager.func_179140_f();
			GlStateManager.func_179147_l();
			GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GlStateManager.func_187441_d(2.0F);

			GlStateManager.func_179131_c(0.549F, 1.0F, 1.0F, 0.7F);

			Tessellator tessellator = Tessellator.func_178181_a();
			BufferBuilder buffer = tessellator.func_178180_c();
			buffer.func_181668_a(GL11.GL_LINE_STRIP, DefaultVertexFormats.field_181706_f);

			// Draw the trail as a line strip that fades out towards its oldest point
			List<Vec3d> trail = entity.getTrailPositions();
			int count = trail.size();
			for (int i = 0; i < count; i++) {
				Vec3d pos = trail.get(i);
				// fade = i / count, so with 10 points the oldest gets alpha 0 and the newest gets
				// 0.7 × 0.9 = 0.63.
				float fade = (float) i / count;

				buffer.func_181662_b(pos.field_72450_a - entity.field_70165_t, pos.field_72448_b - entity.field_70163_u, pos.field_72449_c - entity.field_70161_v)
						.func_181666_a(0.549F, 1.0F, 1.0F, 0.7F * fade)
						.func_181675_d();
			}
			tessellator.func_78381_a();

			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240, 240);
			GlStateManager.func_179084_k();
			GlStateManager.func_179145_e();
			GlStateManager.func_179098_w();
			GlStateManager.func_179121_F();
			super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
		}

		@Override
		protected ResourceLocation func_110775_a(EntityArrowCustom entity) {
			// No texture is bound for this renderer; the trail is drawn with texturing off.
			return null;
		}
	}
}
