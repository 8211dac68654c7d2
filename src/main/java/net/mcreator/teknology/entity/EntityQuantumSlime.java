/*
 * Registers a slime variant whose client renderer adds a flickering wireframe-like shell around
 * the normal slime model, and whose entity splits into smaller copies when it dies. Registration
 * in initElements and the renderer in preInit are both keyed to EntityCustom.class. On each render
 * the renderer calls EntityCustom.updateGlitchState, so the on/off timing lives on the client-side
 * entity and advances only while it is being drawn. Health scales with size through the overridden
 * size setter, which the constructor and the split logic both go through.
 */
package net.mcreator.teknology.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemQuantumSlimeBall;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderSlime;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@ElementsTeknologyMod.ModElement.Tag
public class EntityQuantumSlime extends ElementsTeknologyMod.ModElement {
	public static final int ENTITYID = 135;

	public EntityQuantumSlime(ElementsTeknologyMod instance) {
		super(instance, 911);
	}

	@Override
	public void initElements() {
		// Tracker arguments are range 64, update interval 3 and velocity updates on; the two egg
		// colours are packed RGB ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("teknology", "quantum_slime"), ENTITYID).name("quantum_slime").tracker(64, 3, true).egg(50943, 33791).build());
	}

	/**
	 * Copies every biome the registry iterator yields into an array; an empty registry gives a
	 * zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[0]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderSlime(renderManager) {
			private final ResourceLocation SLIME_TEXTURE = new ResourceLocation("teknology:textures/entity/quantum_slime.png");

			private final int LINES = 32;
			private final float SPACING_FACTOR = 1.0F;
			private final float QUAD_THICKNESS = 0.003F;
			private final int SEGMENTS = 64;
			private final int TOP_BOTTOM_LINES = 8;

			@Override
			protected ResourceLocation func_110775_a(EntitySlime entity) {
				return SLIME_TEXTURE;
			}

			@Override
			public void func_76986_a(EntitySlime entity, double x, double y, double z, float entityYaw, float partialTicks) {
				// Other slime types registered to the same handler fall straight through to the
				// vanilla slime render.
				if (!(entity instanceof EntityCustom)) {
					super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
					return;
				}

				EntityCustom slime = (EntityCustom) entity;
				slime.updateGlitchState();
				float size = slime.func_70809_q();
				// Interpolates between the previous and current squish values by partialTicks, so
				// 0.5 lands halfway between the two ticks.
				float squish = slime.field_70812_c + (slime.field_70811_b - slime.field_70812_c) * partialTicks;
				// Each axis gets a fresh offset in [-0.025, 0.025) on every frame, which makes the
				// shell shake.
				double jitterX = (slime.func_70681_au().nextDouble() - 0.5) * 0.05;
				double jitterY = (slime.func_70681_au().nextDouble() - 0.5) * 0.05;
				double jitterZ = (slime.func_70681_au().nextDouble() - 0.5) * 0.05;
				// Adds up to ±0.1 to the squish; X and Z grow by it while Y shrinks, so the shell
				// flattens as it widens.
				float glitchSquish = squish + (float) ((slime.func_70681_au().nextDouble() - 0.5) * 0.2);
				float scaleX = size + glitchSquish;
				float scaleY = size - glitchSquish;
				float scaleZ = size + glitchSquish;

				if (slime.effectActive) {
					// Matrix push is paired with the pop below so the shell's translate and scale
					// don't leak into the vanilla render that follows.
					GlStateManager.func_179094_E();

					GlStateManager.func_179137_b(x + jitterX, y + jitterY, z + jitterZ);

					GlStateManager.func_179152_a(scaleX, scaleY, scaleZ);

					float offsetY = 0.2F;
					GlStateManager.func_179109_b(0, offsetY, 0);

					// Colour writes are switched off while depth writes stay on, so the rings draw
					// nothing visible and only mark depth for the slime drawn afterwards.
					GlStateManager.func_179135_a(false, false, false, false);
					GlStateManager.func_179132_a(true);
					GlStateManager.func_179090_x();

					float half = 0.4F;
					// With half 0.4 and 32 lines, spacing is 0.8 / 32 = 0.025.
					float spacing = (2 * half / LINES) * SPACING_FACTOR;
					// Scroll cycles once per second: at 500 ms into a second the offset is 0.5 ×
					// 0.025 = 0.0125, so the rings drift down by up to one spacing and then jump
					// back.
					float scrollOffset = (float) ((System.currentTimeMillis() % 1000) / 1000.0 * spacing);

					for (int i = 0; i < LINES; i++) {
						float yOffset = half - i * spacing - scrollOffset;
						GL11.glBegin(8);
						// s runs to SEGMENTS inclusive; at s = 64 the angle is 2π, which repeats
						// the first vertex pair and closes the ring.
						for (int s = 0; s <= SEGMENTS; s++) {
							double angle = 2 * Math.PI * s / SEGMENTS;
							double dx = Math.cos(angle) * half;
							double dz = Math.sin(angle) * half;
							GL11.glVertex3d(dx, yOffset - QUAD_THICKNESS, dz);
							GL11.glVertex3d(dx, yOffset + QUAD_THICKNESS, dz);
						}
						GL11.glEnd();
					}

					for (int i = 0; i < TOP_BOTTOM_LINES; i++) {
						// Concentric rings on the top cap shrink by 0.4 / 8 = 0.05 each: radii
						// 0.4, 0.35, … 0.05.
						float radius = half - i * (half / (float) TOP_BOTTOM_LINES);
						GL11.glBegin(8);
						for (int s = 0; s <= SEGMENTS; s++) {
							double angle = 2 * Math.PI * s / SEGMENTS;
							double dx = Math.cos(angle) * radius;
							double dz = Math.sin(angle) * radius;
							GL11.glVertex3d(dx, half - QUAD_THICKNESS, dz);
							GL11.glVertex3d(dx, half + QUAD_THICKNESS, dz);
						}
						GL11.glEnd();
					}

					for (int i = 0; i < TOP_BOTTOM_LINES; i++) {
						float radius = half - i * (half / (float) TOP_BOTTOM_LINES);
						GL11.glBegin(8);
						for (int s = 0; s <= SEGMENTS; s++) {
							double angle = 2 * Math.PI * s / SEGMENTS;
							double dx = Math.cos(angle) * radius;
							double dz = Math.sin(angle) * radius;
							GL11.glVertex3d(dx, -half - QUAD_THICKNESS, dz);
							GL11.glVertex3d(dx, -half + QUAD_THICKNESS, dz);
						}
						GL11.glEnd();
					}

					// Restores colour writes and texturing before the pop, because the super call
					// relies on them.
					GlStateManager.func_179135_a(true, true, true, true);
					GlStateManager.func_179098_w();

					GlStateManager.func_179121_F();
				}

				super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
			}
		});


	}

	public static class EntityCustom extends EntitySlime {
		private long nextToggleTime = 0;
		public boolean effectActive = false;

		public EntityCustom(World worldIn) {
			super(worldIn);
			// Every new instance starts at size 2, which gives 20 max health through the override
			// below.
			this.func_70799_a(2, true);
			this.field_70728_aV = 5;
		}

		/**
		 * Flips the effect flag whenever the deadline has passed and sets the next flip 1, 2 or 3
		 * seconds ahead; with nextToggleTime starting at 0, the first call turns the effect on.
		 */
		public void updateGlitchState() {
			long currentTime = System.currentTimeMillis();
			if (currentTime > nextToggleTime) {
				effectActive = !effectActive;
				long delay = (1 + this.func_70681_au().nextInt(3)) * 1000L;
				nextToggleTime = currentTime + delay;
			}
		}

		protected Item func_146068_u() {
			// Only size-1 slimes drop the slime ball; larger ones drop nothing.
			return this.func_70809_q() == 1 ? ItemQuantumSlimeBall.block : null;
		}

		protected ResourceLocation func_184647_J() {
			return null;
		}

		@Override
		protected void func_70799_a(int size, boolean resetHealth) {
			super.func_70799_a(size, resetHealth);
			double baseHP = 10.0;
			// Max health is 10 per size unit, e.g. size 2 → 20; health is then set to that
			// maximum.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(baseHP * size);
			this.func_70606_j((float) this.func_110138_aP());
		}

		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean isCreatureType(EnumCreatureType type, boolean forSpawnCount) {
			return false;
		}

		@Override
		public void func_70106_y() {
			int size = this.func_70809_q();
			// Splitting happens only server-side, only for size above 1, and only when health is
			// depleted, so other removals just despawn.
			if (!this.field_70170_p.field_72995_K && size > 1 && this.func_110143_aJ() <= 0.0F) {
				// Spawns 2 to 4 children.
				int childCount = 2 + this.field_70146_Z.nextInt(3);
				for (int k = 0; k < childCount; k++) {
					// k % 2 gives −0.5 or +0.5, and integer k / 2 gives 0,0,1,1 →
					// −0.5,−0.5,+0.5,+0.5. For size 2 the four children sit at (±0.25, ±0.25)
					// around the parent.
					float offsetX = (k % 2 - 0.5F) * size / 4.0F;
					float offsetZ = (k / 2 - 0.5F) * size / 4.0F;
					EntityCustom child = new EntityCustom(this.field_70170_p);
					// Integer halving: size 3 or 2 both yield size-1 children.
					child.func_70799_a(size / 2, true);
					child.func_70012_b(this.field_70165_t + offsetX, this.field_70163_u + 0.5D, this.field_70161_v + offsetZ, this.field_70146_Z.nextFloat() * 360.0F, 0.0F);
					this.field_70170_p.func_72838_d(child);
				}
			}
			// The dead flag is set directly rather than through the superclass, so the vanilla
			// slime split never runs alongside this one.
			this.field_70128_L = true;
		}
	}
}
