/*
 * Registers mob entries with the jeresources API purely through reflection, so this code compiles
 * and loads without that API on the classpath. register looks up the API class by name, reads its
 * static instance field, fetches the mob registry and resolves its three-argument register method
 * once, then calls it for four entities in a fixed order.
 */
package net.mcreator.teknology.integrations;

import java.lang.reflect.Method;

import net.mcreator.teknology.entity.EntityWorldEater;
import net.mcreator.teknology.item.ItemBlazeAshes;
import net.mcreator.teknology.item.ItemBloodyFlesh;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class TNAJERIntegration {

    public static void register() {
        // Every failure lands in the single catch below: a missing class, field or method, or an
        // exception thrown from an invoke. A failure partway through therefore skips every later
        // registration.
        try {
            // Checking for the api class so we can stop the method from running if JER is not installed.
            Class<?> jerAPIClass = Class.forName("jeresources.api.IJERAPI");

            //Initiate a ton of JER stuff.
            Object jerAPI = jerAPIClass.getField("instance").get(null);
            // getMethod only finds public methods, so getMobRegistry and register must both be
            // public. register is looked up on the registry's runtime class rather than on a
            // declared interface.
            Object mobRegistry = jerAPIClass.getMethod("getMobRegistry").invoke(jerAPI);
            Class<?> registryClass = mobRegistry.getClass();

            Method registerMethod = registryClass.getMethod("register", Class.class, ResourceLocation.class, ItemStack[].class);

            // The world eater is registered with an empty stack array, so it gets no extra stacks
            // and only its resource location. The three vanilla mobs below each get one of this
            // mod's items.
            registerMethod.invoke(mobRegistry, EntityWorldEater.class, new ResourceLocation("teknology", "entities/world_eater"), new ItemStack[]{});
            //Register a few drop related things.

            registerMethod.invoke(mobRegistry, EntityVillager.class, new ResourceLocation("minecraft", "villager"),
                    new ItemStack[]{new ItemStack(ItemBloodyFlesh.block)});

            registerMethod.invoke(mobRegistry, EntityWitch.class, new ResourceLocation("minecraft", "witch"),
                    new ItemStack[]{new ItemStack(ItemBloodyFlesh.block)});

            registerMethod.invoke(mobRegistry, EntityBlaze.class, new ResourceLocation("minecraft", "blaze"),
                    new ItemStack[]{new ItemStack(ItemBlazeAshes.block)});
        } catch (Exception e) {
            // Log that JER integration is being skipped.
            System.out.println("JER integration skipped: JER not loaded" + e.getMessage());
        }
    }
}
