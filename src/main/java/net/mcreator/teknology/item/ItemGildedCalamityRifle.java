/*
 * Registers a rifle item and its bullet entity, and on the client the item model and the bullet
 * renderer. While the item is in use, onUsingTick runs for an EntityPlayerMP on the server. Each
 * call checks the wait in func_184811_cZ, reloads once 16 shots are stored, looks for an
 * ammunition stack, then fires one EntityArrowCustom, bumps the stack's "shots" tag and passes a
 * wait of 5. Each path through that server branch ends with func_184597_cx. The bullet and
 * renderer repeat the revolver's trail logic but call the rifle's own flying-tick procedure.
 */
package net.mcreator.teknology.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lwjgl.opengl.GL11;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.procedure.ProcedureGildedCalamityRifleWhileBulletFlyingTick;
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
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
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
public class ItemGildedCalamityRifle extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:gilded_calamity_rifle")
	public static final Item block = null;
	public static final int ENTITYID = 167;

	public ItemGildedCalamityRifle(ElementsTeknologyMod instance) {
		super(instance, 1553);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());
		// The rifle's bullet class is registered under ENTITYID 167 and its own name, separate
		// from the revolver's class of the same simple name.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("teknology", "entitybulletgilded_calamity_rifle"), ENTITYID)
				.name("entitybulletgilded_calamity_rifle").tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("teknology:gilded_calamity_rifle", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, RenderGildedBullet::new);
	}

	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(100);
			func_77664_n();
			this.func_77655_b("gilded_calamity_rifle");
			setRegistryName("gilded_calamity_rifle");
			this.field_77777_bU = 1;
			this.func_77637_a(TabTeknology.tab);
		}
		
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// The tooltip is fixed text; the actual reload threshold is the check in onUsingTick.
			list.add("Reloads after 6 shots");
		}

		/**
		 * Attaches an empty tag when func_77942_o is false, so callers always read and write the
		 * stack's own tag.
		 */
		private NBTTagCompound getOrCreateTag(ItemStack stack) {
			if (!stack.func_77942_o()) {
				stack.func_77982_d(new NBTTagCompound());
			}
			return stack.func_77978_p();
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			// Nothing happens on the client side or for non-player users.
			if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				// While waiting, use is ended at once and the shot count stays unchanged.
				if (entity.func_184811_cZ().func_185141_a(this)) {
					entity.func_184597_cx();
					return;
				}
				NBTTagCompound tag = getOrCreateTag(itemstack);
				int shots = tag.func_74762_e("shots");
				// Example: a stored 15 fires and stores 16. The next call then enters this branch,
				// stores 0, passes 40 and plays the reload sound, and fires nothing on that call.
				if (shots >= 16) {
					tag.func_74768_a("shots", 0);
					entity.func_184811_cZ().func_185145_a(this, 40);
					world.func_184148_a((EntityPlayer) null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
							(SoundEvent) SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("teknology:gilded_calamity_rifle_reload")),
							SoundCategory.NEUTRAL, 1f, 1f);
					entity.func_184597_cx();
					return;
				}
				// -1 means no match. The loop keeps the first slot whose item and func_77960_j
				// both equal those of a fresh ItemStack built from Blocks.field_150350_a.
				int slotID = -1;
				for (int i = 0; i < (entity.field_71071_by.field_70462_a).size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					if (stack != null && stack.func_77973_b() == new ItemStack(Blocks.field_150350_a, (int) (1)).func_77973_b() && stack
							.func_77960_j() == new ItemStack(Blocks.field_150350_a, (int) (1)).func_77960_j()) {
						slotID = i;
						break;
					}
				}
				// Firing needs any one of four checks. The player flag field_75098_d, an
				// enchantment level above 0, a found slot, or func_190926_b on the fresh stack
				// each qualify, and || stops at the first that holds.
				if (entity.field_71075_bZ.field_75098_d
						|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0
						|| (slotID != -1) || new ItemStack(Blocks.field_150350_a, (int) (1)).func_190926_b()) {
					float power = 3f;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, (EntityLivingBase) entity);
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
							entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					// 24 here against 64d in the revolver; the rest of the bullet setup matches.
					entityarrow.func_70239_b(24);
					entityarrow.func_70240_a(0);
					itemstack.func_77972_a(1, entity);
					world.func_184148_a((EntityPlayer) null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
							(SoundEvent) SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("teknology:gilded_calamity_rifle_fired")),
							SoundCategory.NEUTRAL, 1f, 1 / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
					// Three ammunition paths. The player flag only changes the bullet's pickup
					// status. If func_77984_f holds, the stack at slotID gets func_96631_a and,
					// when that returns true, shrinks by one and is set to 0. Otherwise
					// func_174925_a removes one matching item.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else if (new ItemStack(Blocks.field_150350_a, (int) (1)).func_77984_f()) {
						ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_77964_b(0);
						}
					} else {
						entity.field_71071_by.func_174925_a(new ItemStack(Blocks.field_150350_a, (int) (1)).func_77973_b(), -1, 1, null);
					}
					if (!world.field_72995_K) {
						world.func_72838_d(entityarrow);
					}
					// Writes the count read at the start plus one, and the 5 passed next sets the
					// spacing between shots.
					tag.func_74768_a("shots", shots + 1);
					entity.func_184811_cZ().func_185145_a(this, 5);
				}
				// Reached both after a shot and when none of the four checks held.
				entity.func_184597_cx();
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}
	}
	public static class EntityArrowCustom extends EntityTippedArrow {
		/**
		 * Bounded to MAX_TRAIL positions, oldest first, and read live by the renderer.
		 */
		private final List<Vec3d> trailPositions = new ArrayList<>();
		private static final int MAX_TRAIL = 10;

		public EntityArrowCustom(World worldIn) {
			super(worldIn);
			// All three constructors make this same call, so every bullet gets the setting.
			this.func_189654_d(true);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
			this.func_189654_d(true);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
			this.func_189654_d(true);
		}

		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			super.func_184548_a(entity);
			// the bullet does not stay stuck in the target
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// super runs first, so the recorded position is the one left after it.
			super.func_70071_h_();

			trailPositions.add(new Vec3d(field_70165_t, field_70163_u, field_70161_v));
			// The oldest entry drops once the size reaches eleven, keeping at most ten.
			if (trailPositions.size() > MAX_TRAIL)
				trailPositions.remove(0);
			
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				// The casts truncate toward zero, so -2.7 becomes -2, not -3.
				$_dependencies.put("x", (int) this.field_70165_t);
				$_dependencies.put("y", (int) this.field_70163_u);
				$_dependencies.put("z", (int) this.field_70161_v);
				$_dependencies.put("world", this.field_70170_p);
				ProcedureGildedCalamityRifleWhileBulletFlyingTick.executeProcedure($_dependencies);
			}
			// Removes the bullet once field_70173_aa passes 600, hit or not.
			if (this.field_70173_aa > 600)
				this.func_70106_y();
		}

		/**
		 * Returns the live list, not a copy.
		 */
		public List<Vec3d> getTrailPositions() {
			return trailPositions;
		}
	}

	@SideOnly(Side.CLIENT)
	public static class RenderGildedBullet extends Render<EntityArrowCustom> {
		public RenderGildedBullet(RenderManager manager) {
			super(manager);
		}

		@Override
		public void func_76986_a(EntityArrowCustom entity, double x, double y, double z, float yaw, float partialTicks) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179137_b(x, y, z);

			GlStateManager.func_179090_x();
			GlStateManager.func_179140_f();
			GlStateManager.func_179147_l();
			// src alpha, one minus src alpha
			GlStateManager.func_179112_b(770, 771);
			GlStateManager.func_187441_d(2.0F);

			Tessellator tessellator = Tessellator.func_178181_a();
			BufferBuilder buffer = tessellator.func_178180_c();

			// One vertex per trail point in a line strip, so ten points give nine segments.
			buffer.func_181668_a(GL11.GL_LINE_STRIP, DefaultVertexFormats.field_181706_f);
			List<Vec3d> trail = entity.getTrailPositions();
			int count = trail.size();
			for (int i = 0; i < count; i++) {
				Vec3d pos = trail.get(i);
				// With ten points, alpha runs from 0.0 for the oldest to 0.9 for the newest.
				float fade = (float) i / (float) count;
				// Points are made relative to the bullet to match the translation by x, y, z.
				buffer.func_181662_b(pos.field_72450_a - entity.field_70165_t, pos.field_72448_b - entity.field_70163_u,
						pos.field_72449_c - entity.field_70161_v).func_181666_a(1.0f, 0.0f, 0.0f, fade).func_181675_d();
			}
			tessellator.func_78381_a();

			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240f, 240f);
			GlStateManager.func_179084_k();
			GlStateManager.func_179145_e();
			GlStateManager.func_179098_w();
			GlStateManager.func_179121_F();

			// super runs after the trail is drawn and the matrix popped.
			super.func_76986_a(entity, x, y, z, yaw, partialTicks);
		}

		@Override
		protected ResourceLocation func_110775_a(EntityArrowCustom entity) {
			return null;
		}
	}
}
