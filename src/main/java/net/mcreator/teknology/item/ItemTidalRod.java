/*
 * A fishing rod that casts three hooks at once and reels all of them in together. Each right-click
 * checks whether the player has an entry in the static HOOKS map. Without one, the server spawns
 * three offset hooks and records them. With one, the server reels each hook, adds the results into
 * item damage and, if a hook in water caught something, drops two extra rolls of the vanilla
 * fishing loot table; it then removes any remaining hooks. HOOKS is the only state shared between
 * the cast and the reel.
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
public class ItemTidalRod extends ElementsTeknologyMod.ModElement {
    @GameRegistry.ObjectHolder("teknology:tidal_rod")
    public static final ItemFishingRod block = null;

    // Active hooks per player; weak keys so logged-out players are released
    private static final Map<EntityPlayer, List<EntityFishHook>> HOOKS =
            new WeakHashMap<EntityPlayer, List<EntityFishHook>>();

    public ItemTidalRod(ElementsTeknologyMod instance) {
        super(instance, 1354);
    }

    @Override
    public void initElements() {
        elements.items.add(ItemCustom::new);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(
                block, 0,
                new ModelResourceLocation("teknology:tidal_rod", "inventory"));
    }

    public static class ItemCustom extends ItemFishingRod {
        public ItemCustom() {
            this.func_77656_e(0);
            this.func_77655_b("tidal_rod");
            this.setRegistryName("tidal_rod");
            this.func_77637_a(TabTeknology.tab);
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
            ItemStack stack = player.func_184586_b(hand);

            if (!world.field_72995_K) {
                // Entries for players that are no longer alive are dropped first, so a player who
                // died mid-cast starts a fresh cast on their next use.
                HOOKS.entrySet().removeIf(e -> !e.getKey().func_70089_S());
            }

            if (HOOKS.containsKey(player)) {
                if (!world.field_72995_K) {

                    int damage = 0;
                    boolean caughtFish = false;

                    // Removing the entry up front means the next use casts again, however the reel
                    // below turns out.
                    List<EntityFishHook> hooks = HOOKS.remove(player);

                    for (EntityFishHook hook : hooks) {
                        if (hook == null || !hook.func_70089_S()) continue;

                        // The hook counts as in water only if the block at its position has water
                        // material.
                        boolean inWater = hook.field_70170_p.func_180495_p(
                                new BlockPos(hook.field_70165_t, hook.field_70163_u, hook.field_70161_v)
                        ).func_185904_a() == Material.field_151586_h;

                        // Each hook's own reel result is added, with negative values treated as 0;
                        // results of 1, 0 and 2 give 3 damage.
                        int result = hook.func_146034_e();
                        damage += Math.max(0, result);

                        // The bonus loot needs at least one hook that was in water and also
                        // returned a positive result.
                        if (inWater && result > 0) {
                            caughtFish = true;
                        }
                    }

                    if (caughtFish) {
                        LootTable table = ((WorldServer) world).func_184146_ak()
                                .func_186521_a(
                                        new ResourceLocation("minecraft", "gameplay/fishing")
                                );
                        // Loot luck is the player's own luck plus 5, and the player is added to
                        // the context.
                        LootContext.Builder builder = new LootContext.Builder((WorldServer) world)
                                .func_186469_a(player.func_184817_da() + 5.0f)
                                .func_186470_a(player);
                        // Two rolls, each building a fresh context and adding 1 damage. With hook
                        // results summing to 2 and a catch, the stack takes 4 damage.
                        for (int i = 0; i < 2; i++) {
                            for (ItemStack loot : table.func_186462_a(world.field_73012_v, builder.func_186471_a())) {
                                // Each dropped stack is a copy, spawned 0.5 above the player's
                                // position.
                                world.func_72838_d(new EntityItem(
                                        world,
                                        player.field_70165_t,
                                        player.field_70163_u + 0.5,
                                        player.field_70161_v,
                                        loot.func_77946_l()
                                ));
                            }
                            damage++;
                        }
                    }

                    stack.func_77972_a(damage, player);

                    // Hooks still alive after reeling are removed so none stay in the world.
                    for (EntityFishHook hook : hooks) {
                        if (hook != null && hook.func_70089_S()) {
                            hook.func_70106_y();
                        }
                    }
                }

                player.func_184609_a(hand);
                // Cleared on both sides so the player no longer points at any hook after the reel.
                player.field_71104_cf = null;

            } else {
                if (!world.field_72995_K) {

                    List<EntityFishHook> hooks = new ArrayList<EntityFishHook>();
                    float spread = 0.2f;
                    double yaw = Math.toRadians(player.field_70177_z);

                    // Offsets are -0.2, 0 and 0.2 for i = 0, 1 and 2; with yaw 0, sideX is 0 and
                    // sideZ takes those three values.
                    for (int i = 0; i < 3; i++) {
                        EntityFishHook hook = new EntityFishHook(world, player);

                        float offset = (i - 1) * spread;
                        double sideX = -Math.sin(yaw) * offset;
                        double sideZ = Math.cos(yaw) * offset;

                        hook.field_70159_w += sideX;
                        hook.field_70179_y += sideZ;

                        // The spawn position is shifted by the same offset that was added to the
                        // velocity.
                        hook.func_70107_b(
                                hook.field_70165_t + sideX,
                                hook.field_70163_u,
                                hook.field_70161_v + sideZ
                        );

                        world.func_72838_d(hook);
                        hooks.add(hook);
                    }

                    HOOKS.put(player, hooks);
                    // Only the first hook goes into the player's field_71104_cf; all three are
                    // kept in HOOKS for the reel.
                    player.field_71104_cf = hooks.get(0);
                }

                player.func_184609_a(hand);
            }

            return new ActionResult<>(EnumActionResult.SUCCESS, stack);
        }

        @Override
        public int func_77619_b() {
            // Returns 24 for every stack; the override below returns true for every stack.
            return 24;
        }

        @Override
        public boolean func_77616_k(ItemStack stack) {
            return true;
        }

        @Override
        public boolean func_77645_m() {
            return false;
        }

        @Override
        @SideOnly(Side.CLIENT)
        public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
            // Tooltip lines are fixed text and do not depend on the stack or the flag.
            list.add("§6[Multicast 2: Casts 3 lines!]");
            list.add("§a+5§7 Fishing Luck.");
        }
    }
}
