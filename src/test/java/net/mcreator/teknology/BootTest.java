/*
 * Boots the mod once and checks what loading leaves behind. It expects no recorded errors, the
 * expected mod instance and client proxy, and one element per Tag-annotated class, ordered by sort
 * id. It also checks that the listed sounds are in the sound registry and that world data is
 * synced when a player logs in.
 */
package net.mcreator.teknology;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.fml.HostLauncher;

/** The mod loads through the host's launcher as the game loads it at start-up. */
public class BootTest {
	@BeforeClass
	public static void boot() {
		HostLauncher.boot();
	}

	@Test
	public void loadsWithoutErrors() {
		// Comparing the list's text with "[]" puts any recorded errors into the failure message.
		assertEquals("[]", HostLauncher.errors().toString());
		assertTrue(HostLauncher.modInstance() instanceof TeknologyMod);
		assertSame(HostLauncher.modInstance(), TeknologyMod.instance);
		assertTrue(TeknologyMod.proxy instanceof ClientProxyTeknologyMod);
	}

	@Test
	public void taggedElementsAreFoundAndSorted() {
		List<ElementsTeknologyMod.ModElement> elements = TeknologyMod.instance.elements.getElements();
		// Counts annotated classes from the scanned annotation data, so each tagged class must
		// yield exactly one element.
		int tagged = HostLauncher.asmData().getAll(ElementsTeknologyMod.ModElement.Tag.class.getName()).size();
		assertEquals(tagged, elements.size());
		assertTrue(elements.size() > 400);
		// Neighbouring elements must be non-decreasing in sortid; equal ids are allowed.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);
	}

	@Test
	public void soundsAreInTheSoundRegistry() {
		for (String name : new String[] {"star_gifter", "astral_aegis_equip", "despair_syndrme", "bhopping", "endfall_slash"}) {
			SoundEvent sound = SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology", name));
			assertNotNull(name, sound);
			assertSame(sound, ElementsTeknologyMod.sounds.get(new ResourceLocation("teknology", name)));
		}
	}

	@Test
	public void loginSyncMessageReachesItsHandler() {
		// Read before the player joins, so a copy stored during login shows up as a different
		// object.
		WorldSavedData before = TeknologyModVariables.MapVariables.get(HostLauncher.overworld());
		EntityPlayerMP player = HostLauncher.newPlayer("BootSync");
		WorldSavedData after = TeknologyModVariables.MapVariables.get(player.field_70170_p);
		assertNotSame("the client handler stores the synced copy", before, after);
	}
}
