/*
 * Registers a fishing rod whose use alternates between casting a fan of five hooks and reeling
 * them all in. The static HOOKS map links the two branches: a cast stores the new hooks under the
 * player, and the next use removes that entry and reels in. Reeling sums a value from each live
 * hook into stack damage. If any hook in water returns a positive value, four loot rolls drop at
 * the player's feet. The End dimension can draw from a mod loot table.
 */
package net.mcreator.teknology.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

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
public class ItemMasterRod extends ElementsTeknologyMod.ModElement {
    /**
     * Forge fills this holder by registry name, so it must match the name set in ItemCustom and
     * the model path in registerModels.
     */
    @GameRegistry.ObjectHolder("teknology:master_rod")
    public static final ItemFishingRod block = null;

    // Hooks currently cast by each player; all of them are reeled in together on the next use
    private static final Map<EntityPlayer, List<EntityFishHook>> HOOKS = new WeakHashMap<>();

    public ItemMasterRod(ElementsTeknologyMod instance) {
        super(instance, 1356);
    }

    @Override
    public void initElements() {
        // The supplier delays building the item until the element registry calls it.
        elements.items.add((Supplier<Item>) ItemCustom::new);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:master_rod", "inventory"));
    }

    public static class ItemCustom extends ItemFishingRod {

        public ItemCustom() {
            func_77656_e(0);
            func_77655_b("master_rod");
            setRegistryName("master_rod");
            func_77637_a(TabTeknology.tab);
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
            ItemStack stack = player.func_184586_b(hand);

            // An entry means hooks from an earlier cast are still tracked, so this use reels in;
            // otherwise it casts.
            if (HOOKS.containsKey(player)) {
                if (!world.field_72995_K) {
                    int damage = 0;
                    boolean caughtFish = false;
                    // The entry is removed before the hooks are checked, so the next use casts
                    // again even if every hook has already died.
                    List<EntityFishHook> hooks = HOOKS.remove(player);

                    for (EntityFishHook hook : hooks) {
                        // Null or dead hooks are skipped, so they add no damage and cannot set
                        // caughtFish.
                        if (hook != null && hook.func_70089_S()) {
                            boolean inWater = hook.field_70170_p.func_180495_p(
                                    new BlockPos(hook.field_70165_t, hook.field_70163_u, hook.field_70161_v)
                            ).func_185904_a() == Material.field_151586_h;

                            // Negative results are clamped to zero, so results 2, -1 and 1 give
                            // damage 3. Only a positive result from a hook whose block is
                            // Material.field_151586_h sets caughtFish.
                            int result = hook.func_146034_e();
                            damage += Math.max(0, result);
                            if (inWater && result > 0) caughtFish = true;
                        }
                    }

                    if (caughtFish) {
                        // The cast relies on being inside the server-only branch guarded by
                        // field_72995_K.
                        WorldServer ws = (WorldServer) world;
                        // Luck is the player's own value plus 10, which matches the "+10 Fishing
                        // Luck" tooltip line.
                        LootContext context = new LootContext.Builder(ws)
                                .func_186469_a(player.func_184817_da() + 10.0F)
                                .func_186470_a(player)
                                .func_186471_a();

                        // There are always four rolls, however many hooks caught something: one
                        // catching hook or five both give four rolls.
                        for (int i = 0; i < 4; i++) {
                            LootTable table;
                            // When field_71093_bK is 1, each roll picks one of the two tables at
                            // even odds; in every other dimension it uses only the vanilla fishing
                            // table.
                            if (player.field_71093_bK == 1) {
                                if (world.field_73012_v.nextBoolean()) {
                                    table = ws.func_184146_ak().func_186521_a(new ResourceLocation("minecraft", "gameplay/fishing"));
                                } else {
                                    table = ws.func_184146_ak().func_186521_a(new ResourceLocation("teknology", "gameplay/fishing/end_fishing"));
                                }
                            } else {
                                table = ws.func_184146_ak().func_186521_a(new ResourceLocation("minecraft", "gameplay/fishing"));
                            }
                            for (ItemStack loot : table.func_186462_a(world.field_73012_v, context)) {
                                // Each stack is copied before it is spawned, 0.5 above the
                                // player's feet.
                                world.func_72838_d(new EntityItem(world, player.field_70165_t, player.field_70163_u + 0.5, player.field_70161_v, loot.func_77946_l()));
                            }
                        }
                    }

                    // Damage is applied even when the sum is zero.
                    stack.func_77972_a(damage, player);
                    // Hooks are removed only after their results are read, so the loot decision
                    // above still saw them.
                    for (EntityFishHook hook : hooks) {
                        if (hook != null && hook.func_70089_S()) {
                            hook.func_70106_y();
                        }
                    }
                }
                player.func_184609_a(hand);
                // The player's hook field is cleared because it pointed at the first hook of the
                // cast that was just reeled in.
                player.field_71104_cf = null;
            } else {
                if (!world.field_72995_K) {
                    List<EntityFishHook> hooks = new ArrayList<>();
                    // Offset (i - 1) * 0.2 gives -0.2, 0, 0.2, 0.4 and 0.6 for the five hooks, so
                    // only the second hook flies straight. The other four sit one left and three
                    // right along the sideways vector (-sin yaw, cos yaw).
                    float spread = 0.2f;
                    double yaw = Math.toRadians(player.field_70177_z);

                    for (int i = 0; i < 5; i++) {
                        EntityFishHook hook = new EntityFishHook(world, player);
                        float offset = (i - 1) * spread;
                        double sideX = -Math.sin(yaw) * offset;
                        double sideZ = Math.cos(yaw) * offset;
                        // The offset is added to both motion and position, so the hooks start
                        // apart and keep drifting apart.
                        hook.field_70159_w += sideX;
                        hook.field_70179_y += sideZ;
                        hook.func_70107_b(hook.field_70165_t + sideX, hook.field_70163_u, hook.field_70161_v + sideZ);
                        world.func_72838_d(hook);
                        hooks.add(hook);
                    }
                    HOOKS.put(player, hooks);
                    // Only the first hook goes into the player's single hook field; the others are
                    // tracked only through HOOKS.
                    player.field_71104_cf = hooks.get(0);
                }
                player.func_184609_a(hand);
            }

            // Both branches return SUCCESS with the same held stack.
            return new ActionResult<>(EnumActionResult.SUCCESS, stack);
        }

        @Override
        public int func_77619_b() {
            return 32;
        }

        @Override
        public boolean func_77616_k(ItemStack stack) {
            return true;
        }

        @Override
        public boolean func_77645_m() {
            return false;
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
            tooltip.add("§6[Multicast 4: Casts 5 lines!]");
            tooltip.add("§6[Ability: Enderic Hook §e§lPASSIVE§r§6]");
            tooltip.add("Grants the ability to catch special fish in the End.");
            tooltip.add("§a+10\u00A77 Fishing Luck.");
        }
    }
}
