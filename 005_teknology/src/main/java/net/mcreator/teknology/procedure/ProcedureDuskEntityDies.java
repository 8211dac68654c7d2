/*
 * Handles a death by dropping random single items at x, y, z, then running a fixed list of server
 * commands, then playing sounds and showing an overlay. It logs to stderr and returns if x, y, z
 * or world is missing. Two Runnables share the drop logic and differ only in the item, and each
 * chance roll calls one of them independently. The drops and commands need field_72995_K to be
 * false, while the sounds and overlay need it true, so one call does one group or the other.
 */
package net.mcreator.teknology.procedure;

import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.gui.overlay.OverlayEyeCutscene;
import net.mcreator.teknology.item.ItemDuskforgeIngot;
import net.mcreator.teknology.item.ItemDuskweaveCloth;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

@ElementsTeknologyMod.ModElement.Tag public class ProcedureDuskEntityDies extends ElementsTeknologyMod.ModElement{public ProcedureDuskEntityDies(ElementsTeknologyMod instance){super(instance,324);}
public static void executeProcedure(Map<String,Object> dependencies){if(dependencies.get("x")==null||dependencies.get("y")==null||dependencies.get("z")==null||dependencies.get("world")==null){System.err.println("Failed to load dependencies for ProcedureDuskEntityDies!");return;}int x=(int)dependencies.get("x");int y=(int)dependencies.get("y");int z=(int)dependencies.get("z");World world=(World)dependencies.get("world");
	
	// Each run spawns one EntityItem holding a single item, and only when field_72995_K is false.
	// Both Runnables pass 10 to func_174867_a.
	Runnable spawnDuskforge = () -> {
        if (!world.field_72995_K) {
            ItemStack block = new ItemStack(ItemDuskforgeIngot.block, 1);
            EntityItem entity = new EntityItem(world, x, y, z, block);
            entity.func_174867_a(10);
            world.func_72838_d(entity);
        }
    };

    Runnable spawnDuskweave = () -> {
        if (!world.field_72995_K) {
            ItemStack block = new ItemStack(ItemDuskweaveCloth.block, 1);
            EntityItem entity = new EntityItem(world, x, y, z, block);
            entity.func_174867_a(10);
            world.func_72838_d(entity);
        }
    };
	
	// Spawns items based on chance
    if (Math.random() <= 0.99) {
        // Five independent rolls at 0.99, 0.66, 0.33, 0.33 and 0.33 give zero to five ingots. The
        // expected count is 0.99 + 0.66 + 3 × 0.33 = 2.64.
        spawnDuskforge.run();
    }

    if (Math.random() <= 0.66) {
        spawnDuskforge.run();
    }

	if (Math.random() <= 0.33) {
        spawnDuskforge.run();
    }

	if (Math.random() <= 0.33) {
        spawnDuskforge.run();
    }

	if (Math.random() <= 0.33) {
        spawnDuskforge.run();
    }

    // The cloth uses the same five chances, each rolled separately from the ingot rolls.
    if (Math.random() <= 0.99) {
        spawnDuskweave.run();
    }
	
	    if (Math.random() <= 0.66) {
        spawnDuskweave.run();
    }

	if (Math.random() <= 0.33) {
        spawnDuskweave.run();
    }

	if (Math.random() <= 0.33) {
        spawnDuskweave.run();
    }

	if (Math.random() <= 0.33) {
        spawnDuskweave.run();
    }
	
	// Building the sender also needs a non-null server from func_73046_m.
	if (!world.field_72995_K && world.func_73046_m() != null) {
    final MinecraftServer server = world.func_73046_m();

    // The sender places itself at x, y, z as both a block position and a vector, so the ~
    // coordinates in the commands resolve around the death point.
    ICommandSender sender = new ICommandSender() {
        @Override public String func_70005_c_() { return ""; }
        // Returns true for every permission level and every command name.
        @Override public boolean func_70003_b(int level, String cmd) { return true; }
        @Override public net.minecraft.world.World func_130014_f_() { return world; }
        @Override public net.minecraft.server.MinecraftServer func_184102_h() { return server; }
        @Override public boolean func_174792_t_() { return false; }
        @Override public BlockPos func_180425_c() { return new BlockPos(x, y, z); }
        @Override public Vec3d func_174791_d() { return new Vec3d(x, y, z); }
    };

    // The commands run in array order, each passed with its leading slash. The gamerule line comes
    // first, before any of the other commands run.
    String[] commands = {
		"/gamerule commandBlockOutput false",
        "/stopsound @e music",
        "/stopsound @e music teknology:dusk_p1",
        "/summon teknology:dusk_2 ~ ~1 ~ {ActiveEffects:[{Id:10,Amplifier:3,Duration:999999},{Id:11,Amplifier:1,Duration:999999}]}",
        "/playsound teknology:dusk_p2 music @a ~ ~ ~ 10 1",
        "/tellraw @e {\"text\":\"<Dusk> You're gonna regret that.\",\"color\":\"red\"}",
		"/effect @e[r=25,type=Player] teknology:true_slowness 20 1",
		"/effect @e[r=25] slowness 20 10",
		"/effect @e[r=25] resistance 20 10",
		"/effect @e[r=25] blindness 20 10",
		"/particle witchMagic ~ ~0.5 ~ 10 0 10 0 2000 force",
        "/tp @a ~-10 ~1 ~",
		"/title @a[r=30] title {\"text\":\"Dusk is no longer holding back.\", \"bold\":true, \"color\":\"light_purple\"}",
        "/title @a[r=30] subtitle {\"text\":\"Is he in a rush?\", \"bold\":false, \"color\":\"red\"}",
        "/title @a[r=30] actionbar {\"text\":\"Something's wrong.\", \"color\":\"white\"}"
    };

    // The value returned for each command is discarded, so a command that reports failure does not
    // stop the ones after it.
    for (String cmd : commands) {
        server.func_71187_D().func_71556_a(sender, cmd);
    }
}

// Play sounds client side
if (world.field_72995_K) {playSound(world, x, y, z, "entity.item.break");}
// Sound names are resolved by playSound, so a name missing from the registry is skipped without
// error.
if (world.field_72995_K) {playSound(world, x, y, z, "teknology:judgement_ambient");}

// Add Overlay
if (world.field_72995_K) { OverlayEyeCutscene.GUIRenderEventClass.triggerOverlay();}
}

	/**
	 * Looks up soundName in the SoundEvent registry and plays it at the block coordinates with
	 * volume 100 and pitch 1. If the lookup returns null, nothing plays.
	 */
	private static void playSound(World world, int x, int y, int z, String soundName) {
    SoundEvent soundEvent = (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(soundName));
    if (soundEvent != null) {
        world.func_184134_a((double) x, (double) y, (double) z, soundEvent, SoundCategory.NEUTRAL, 100, 1, false);}

}
}
