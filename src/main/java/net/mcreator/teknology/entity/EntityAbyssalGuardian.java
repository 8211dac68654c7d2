/*
 * Registers the teknology:abyssal_guardian entity under id 177 and, on the client, a Guardian
 * renderer that draws it with its own texture. initElements queues a supplier that the mod's
 * element list later calls to build the entry, with tracking values 64, 3 and true and a
 * two-colour spawn egg. preInit binds the renderer to the same EntityCustom class, so both
 * registrations must name that class. EntityCustom adds no behaviour of its own to EntityGuardian.
 */
package net.mcreator.teknology.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.client.renderer.entity.RenderGuardian;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class EntityAbyssalGuardian extends ElementsTeknologyMod.ModElement {
	public static final int ENTITYID = 177;

	public EntityAbyssalGuardian(ElementsTeknologyMod instance) {
		super(instance, 6002);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("teknology", "abyssal_guardian"), ENTITYID).name("abyssal_guardian").tracker(64, 3, true)
				.egg(0x0b1e3a, 0x2fd3c8).build());
	}

	/**
	 * Copies every biome the registry's iterator yields into an array, in iteration order; an
	 * empty registry gives an empty array.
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
		// The factory gets a render manager and returns a RenderGuardian whose texture lookup
		// returns the abyssal guardian PNG for any entity passed to it.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderGuardian(renderManager) {
				@Override
				protected ResourceLocation func_110775_a(EntityGuardian entity) {
					return new ResourceLocation("teknology:textures/entity/abyssal_guardian.png");
				}
			};
		});
	}

	// The Guardian an Abyssarine Core was used on (ItemAbyssarineCore): a Guardian under its own name
	public static class EntityCustom extends EntityGuardian {
		public EntityCustom(World world) {
			super(world);
		}
	}
}
