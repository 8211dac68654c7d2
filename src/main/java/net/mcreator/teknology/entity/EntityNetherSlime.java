/*
 * Registers a slime entity with an id, name, tracking settings and spawn egg, and on the client
 * gives it the slime renderer with its own texture. Its health scales with size. On the server it
 * counts consecutive updates in dimension 1 and, at 200, replaces itself with an
 * EntityEndSlime.EntityCustom of the same size and pose. When removed at size above 1 with no
 * health left, it spawns two to four half-size copies.
 */
package net.mcreator.teknology.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.client.renderer.entity.RenderSlime;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class EntityNetherSlime extends ElementsTeknologyMod.ModElement {
	public static final int ENTITYID = 133;

	public EntityNetherSlime(ElementsTeknologyMod instance) {
		super(instance, 909);
	}

	@Override
	public void initElements() {
		// The supplier defers building the entry until the element list is read; registry name and
		// numeric id both come from here.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("teknology", "nether_slime"), ENTITYID).name("nether_slime").tracker(64, 3, true)
				.egg(0xff0000, 0x800000).build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		Iterator<Biome> itr = registry.iterator();
		ArrayList<Biome> biomes = new ArrayList<>();
		while (itr.hasNext())
			biomes.add(itr.next());
		return biomes.toArray(new Biome[biomes.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderSlime(renderManager) {
				@Override
				protected ResourceLocation func_110775_a(EntitySlime entity) {
					return new ResourceLocation("teknology:textures/entity/nether_slime.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntitySlime {
		private int ticksInEnd = 0;

		public EntityCustom(World worldIn) {
			super(worldIn);
			// Each instance starts at size 2; the split and the End conversion call the sizing
			// method again after construction.
			this.func_70799_a(2, true);
		}

		@Override
		protected ResourceLocation func_184647_J() {
			return null;
		}

		@Override
		protected void func_70799_a(int size, boolean resetHealth) {
			super.func_70799_a(size, resetHealth);
			double baseHP = 6.0;
			// Max health is 6 per size unit, so size 2 gets 12 and size 4 gets 24; the next line
			// fills health to that maximum.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(baseHP * size);
			this.func_70606_j(this.func_110138_aP());
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			if (this.field_70170_p.field_72995_K)
				return;
			// after 200 ticks in the End the slime turns into an End slime
			if (this.field_70170_p.field_73011_w.getDimension() == 1) {
				// Counts only on server calls in dimension 1 and resets on any call elsewhere, so
				// the 200 must be consecutive.
				this.ticksInEnd++;
				if (this.ticksInEnd >= 200)
					this.convertToEndSlime();
			} else {
				this.ticksInEnd = 0;
			}
		}

		private void convertToEndSlime() {
			if (!this.field_70170_p.field_72995_K) {
				EntityEndSlime.EntityCustom endSlime = new EntityEndSlime.EntityCustom(this.field_70170_p);
				endSlime.func_70799_a(this.func_70809_q(), true);
				endSlime.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, this.field_70125_A);
				this.field_70170_p.func_72838_d(endSlime);
				// Health is still above zero here, so the removal override marks this slime
				// without splitting it.
				this.func_70106_y();
			}
		}

		@Override
		public void func_70106_y() {
			int size = this.func_70809_q();
			if (!this.field_70170_p.field_72995_K && size > 1 && this.func_110143_aJ() <= 0.0F) {
				// nextInt(3) yields 0 to 2, giving two to four children.
				int childCount = 2 + this.field_70146_Z.nextInt(3);
				for (int i = 0; i < childCount; i++) {
					// i%2 and i/2 place children on a 2x2 grid: for size 4, i=3 gives offsets
					// (+0.5, +0.5).
					float offsetX = ((i % 2) - 0.5F) * size / 4.0F;
					float offsetZ = ((i / 2) - 0.5F) * size / 4.0F;
					EntityCustom child = new EntityCustom(this.field_70170_p);
					// Integer halving: size 3 gives size-1 children, which cannot split again.
					child.func_70799_a(size / 2, true);
					child.func_70012_b(this.field_70165_t + offsetX, this.field_70163_u + 0.5, this.field_70161_v + offsetZ, this.field_70146_Z.nextFloat() * 360.0F,
							0.0F);
					this.field_70170_p.func_72838_d(child);
				}
			}
			// Set in every case, whether or not children spawned; the parent method is not called.
			this.field_70128_L = true;
		}
	}
}
