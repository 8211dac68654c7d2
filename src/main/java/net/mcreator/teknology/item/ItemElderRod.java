/*
 * Fishing rod whose use casts three hooks at once and reels all of them in together. When at least
 * one hook in water catches something, it rolls the vanilla fishing loot table two extra times.
 * The shared state is the static weak-keyed HOOKS map from player to hook list: a cast stores the
 * list, and a later use that finds the player there reels in, so map membership decides whether a
 * use casts or reels. Entries leave the map on reel-in or when pruning finds their player dead.
 * Spawning, loot and durability happen only on the server, while both sides swing the arm.
 */
package net.mcreator.teknology.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityFishHook;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFishingRod;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemElderRod extends ElementsTeknologyMod.ModElement {
    /**
     * Typed as ItemFishingRod, so Forge can inject the ItemCustom registered as
     * teknology:elder_rod here.
     */
    @GameRegistry.ObjectHolder("teknology:elder_rod")
    public static final ItemFishingRod block = null;

    public ItemElderRod(ElementsTeknologyMod instance) {
        super(instance, 1355);
    }

    @Override
    public void initElements() {
        // The constructor reference is the factory; the rod is built only when the element
        // framework calls it.
        elements.items.add(ItemCustom::new);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("teknology:elder_rod", "inventory"));
    }

    public static class ItemCustom extends ItemFishingRod {
        public ItemCustom() {
            func_77656_e(0); // no durability
            func_77655_b("elder_rod");
            setRegistryName("elder_rod");
            func_77637_a(TabTeknology.tab);
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
            ItemStack stack = player.func_184586_b(hand);
            if(!world.field_72995_K) { // Drop entries of players that logged out or respawned
                // Pruning runs before the lookup below, so an entry whose player entity is no
                // longer alive is not mistaken for an active cast.
                HOOKS.keySet().removeIf(p -> !p.func_70089_S());
            }
            // Entries are only put on the server, so the client's own player entity is never a key
            // and client calls always take the cast branch, which there only swings the arm.
            if(HOOKS.containsKey(player)) { // If player is already fishing, reel in instead of cast
                if(!world.field_72995_K) { // Server side
                    int i = 0;
                    boolean caughtFish = false;
                    // Removing the entry up front means the next use casts again, whatever happens
                    // to the hooks below.
                    List<EntityFishHook> hooks = HOOKS.remove(player);
                    // Retract hook entities and grab how much durability the rod loses
                    for(EntityFishHook hook : hooks) {
                        if(hook != null && hook.func_70089_S()) { // Hook isn't null or dead yet
                            // Tests the material of the block at the hook's position in the hook's
                            // own world; this is the in-water check for the catch.
                            boolean inWater = hook.field_70170_p.func_180495_p(new BlockPos(hook.field_70165_t, hook.field_70163_u, hook.field_70161_v))
                                    .func_185904_a() == Material.field_151586_h;
                            // Each call retracts that hook and returns its damage; a positive
                            // result from a hook in water counts as a catch. Example: results 1, 0
                            // and 1, with the first and third hooks in water, give i = 2 and
                            // caughtFish true.
                            int result = hook.func_146034_e();
                            i += Math.max(0, result); // If damage somehow is negative, ignore it.
                            if(inWater && result > 0) {
                                caughtFish = true;
                            }
                        }
                    }
                    // Extra loot if any hook in water caught something
                    if(caughtFish) {
                        // The cast to WorldServer relies on this code running only when
                        // field_72995_K is false.
                        LootTable table = ((WorldServer)world).func_184146_ak()
                                .func_186521_a(new ResourceLocation("minecraft", "gameplay/fishing"));
                        // Luck is the player's func_184817_da() value plus 7, matching the
                        // tooltip's +7; a player with 1 rolls at 8.
                        LootContext.Builder builder = new LootContext.Builder((WorldServer)world)
                                .func_186469_a(player.func_184817_da() + 7F)
                                .func_186470_a(player);
                        // Roll the fishing loot table twice
                        for(int reel = 0; reel < 2; reel++) {
                            // A new context is built for each roll, and each generated stack is
                            // copied into an item entity half a block above the player's position.
                            for(ItemStack bait : table.func_186462_a(world.field_73012_v, builder.func_186471_a())) {
                                world.func_72838_d(new EntityItem(world, player.field_70165_t, player.field_70163_u + 0.5D,
                                        player.field_70161_v, bait.func_77946_l()));
                            }
                            // A catch always adds exactly 2 here, so the example above ends with i
                            // = 4.
                            i++; // Add 1 damage for each loot roll.
                        }
                    }
                    // Take durability
                    stack.func_77972_a(i, player);

                    // Actually remove all the hooks
                    for(EntityFishHook hook : hooks) {
                        if(hook != null && hook.func_70089_S()) {
                            hook.func_70106_y();
                        }
                    }
                }
                player.func_184609_a(hand);
                // Clears the main-hook reference that the cast branch set, on both sides.
                player.field_71104_cf = null;
            } else { // If player isn't fishing, cast the rods instead of reeling
                if(!world.field_72995_K) { // Server
                    List<EntityFishHook> hooks = new ArrayList<>();
                    // Spawn 3 lines
                    // Calculate offsets for side-by-side placement
                    float spread = 0.2F; // Horizontal spacing
                    // Player yaw is in degrees; Math.sin and Math.cos need radians.
                    double yaw = Math.toRadians(player.field_70177_z);

                    for (int i = 0; i < 3; i++) {
                        EntityFishHook hook = new EntityFishHook(world, player);
                        // Apply spread perpendicular to facing direction
                        float offset = (i - 1) * spread; // -spread, 0, +spread
                        // Example: at yaw 0, sideX is 0 and sideZ equals the offset; at yaw 90
                        // degrees, sideX is minus the offset and sideZ is about 0.
                        double sideX = -Math.sin(yaw) * offset;
                        double sideZ = Math.cos(yaw) * offset;

                        // The offset is added to both motion and position, so each hook starts
                        // shifted and keeps drifting the same way.
                        hook.field_70159_w += sideX;
                        hook.field_70179_y += sideZ;
                        hook.func_70107_b(hook.field_70165_t + sideX, hook.field_70163_u, hook.field_70161_v + sideZ);

                        world.func_72838_d(hook);
                        hooks.add(hook);
                    }
                    // Save all hooks
                    HOOKS.put(player, hooks);
                    // Keep first one as the player's main hook
                    player.field_71104_cf = hooks.get(0);
                }
                player.func_184609_a(hand);
            }
            // Both branches, on both sides, return SUCCESS with the held stack.
            return new ActionResult(EnumActionResult.SUCCESS, stack);
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
            // Client-only, with no superclass call, so only these two lines are shown.
            tooltip.add("§6[Multicast 2: Casts 3 lines!]");
            tooltip.add("§a+7§7 Fishing Luck.");
        }
    }

    // Active hooks per player, with weak keys
    private static final Map<EntityPlayer, List<EntityFishHook>> HOOKS = new WeakHashMap<>();
}
