/*
 * Defines a fishing rod whose right-click toggles between casting four hooks at once and
 * retracting all of them together, with fishing loot rolled directly by the rod. A static map from
 * each player to that player's hook list is the shared state. The cast branch fills it on the
 * server, and the next right-click by the same player object removes the entry and retracts every
 * live hook. While lines are out, the player's own hook field points at the first hook, and it is
 * cleared on reel-in. Retraction results and loot rolls add up to one damage amount applied to the
 * held stack.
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

/**
 * Trojan Rod — Multicast 3 fishing rod.
 * Right-click while empty to cast 4 lines. Right-click while casting to reel in ALL lines at once.
 * If any line caught something in water, fishing loot is rolled three times.
 * Durability is consumed by the sum of the lines' retraction results plus one per loot roll.
 */
@ElementsTeknologyMod.ModElement.Tag
public class ItemTrojanRod extends ElementsTeknologyMod.ModElement
{
    /**
     * Filled by Forge's object-holder injection for this id; registerModels relies on it being set
     * before models are registered.
     */
    @GameRegistry.ObjectHolder("teknology:trojan_rod")
    public static final ItemFishingRod block = null;

    // Track all active hooks per player (weak so they don't keep players alive)
    private static final Map<EntityPlayer, List<EntityFishHook>> HOOKS = new WeakHashMap<>();

    public ItemTrojanRod(ElementsTeknologyMod instance)
    {
        super(instance, 1355);
    }

    @Override
    public void initElements()
    {
        // The constructor reference defers creating the rod until the element list is processed.
        elements.items.add((Supplier<Item>) ItemCustom::new);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event)
    {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("teknology:trojan_rod", "inventory"));
    }

    public static class ItemCustom extends ItemFishingRod
    {
        public ItemCustom()
        {
            this.func_77656_e(0);
            this.func_77655_b("trojan_rod");
            this.setRegistryName("trojan_rod");
            this.func_77637_a(TabTeknology.tab);
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
        {
            ItemStack stack = player.func_184586_b(hand);

            // An entry exists only after a server-side cast by this same player object, so the
            // presence of an entry alone decides between reeling and casting.
            if (HOOKS.containsKey(player))
            {
                // --- REEL IN ALL LINES ---
                if (!world.field_72995_K)
                {
                    int totalDamage = 0;
                    boolean anyInWater = false;
                    // Removing the entry up front means the next right-click casts again, even
                    // when some hooks had already died.
                    List<EntityFishHook> hooks = HOOKS.remove(player);

                    for (EntityFishHook hook : hooks)
                    {
                        // Null or dead hooks are skipped and add neither damage nor a water hit.
                        if (hook != null && hook.func_70089_S())
                        {
                            // Water is tested at the block holding the hook's position, in the
                            // hook's own world.
                            boolean inWater = hook.field_70170_p.func_180495_p(
                                    new BlockPos(hook.field_70165_t, hook.field_70163_u, hook.field_70161_v)
                            ).func_185904_a() == Material.field_151586_h;

                            // The retraction result is clamped at zero before it is added, and a
                            // hook counts as a catch only when it sat in water and returned a
                            // positive value.
                            int rodDmg = hook.func_146034_e();
                            totalDamage += Math.max(0, rodDmg);
                            if (inWater && rodDmg > 0) anyInWater = true;
                        }
                    }

                    // With no qualifying hook no loot is rolled, and the damage is just the summed
                    // retraction results.
                    if (anyInWater)
                    {
                        // The cast to WorldServer holds because this whole branch runs only when
                        // the world is not remote.
                        LootTable table = ((WorldServer) world).func_184146_ak()
                                .func_186521_a(new ResourceLocation("minecraft", "gameplay/fishing"));

                        // The context carries the player's luck and the player, and a new context
                        // is built from it for each roll.
                        LootContext.Builder lootContext =
                                new LootContext.Builder((WorldServer) world)
                                        .func_186469_a(player.func_184817_da())
                                        .func_186470_a(player);

                        // Three loot rolls, each costing one extra durability
                        for (int i = 0; i < 3; i++)
                        {
                            // One roll can yield several stacks, and each is copied into its own
                            // item entity half a block above the player's position.
                            for (ItemStack loot : table.func_186462_a(
                                    world.field_73012_v, lootContext.func_186471_a()))
                            {
                                world.func_72838_d(new EntityItem(
                                        world,
                                        player.field_70165_t,
                                        player.field_70163_u + 0.5D,
                                        player.field_70161_v,
                                        loot.func_77946_l()
                                ));
                            }
                            // Example: three live hooks returning 1, 0 and 2, with the first of
                            // them in water, sum to 3, and the three rolls add 3 more, so 6.
                            totalDamage++;
                        }
                    }

                    // The whole total goes to the held stack in one damage call, after the loot
                    // has spawned.
                    stack.func_77972_a(totalDamage, player);

                    // Any hook still alive after retraction is removed here, so none outlives the
                    // map entry that was just dropped.
                    for (EntityFishHook hook : hooks)
                    {
                        if (hook != null && hook.func_70089_S())
                            hook.func_70106_y();
                    }
                }

                // The arm swing and clearing the player's hook field run on both sides, outside
                // the server check.
                player.func_184609_a(hand);
                player.field_71104_cf = null;
            }
            else
            {
                // --- CAST 4 LINES (Multicast 3: base + 3 = 4) ---
                if (!world.field_72995_K)
                {
                    List<EntityFishHook> hooks = new ArrayList<>();
                    float spread = 0.2F;
                    double rad = Math.toRadians(player.field_70177_z);

                    // Example: lateralOffset runs -0.2, 0, 0.2 and 0.4 for i from 0 to 3; at yaw
                    // 0, sin is 0 and cos is 1, so each offset lands on Z and X is unchanged.
                    for (int i = 0; i < 4; i++)
                    {
                        // Each hook is built with the player as its owner before the offset is
                        // applied.
                        EntityFishHook hook = new EntityFishHook(world, player);

                        float lateralOffset = (i - 1) * spread;
                        double offsetX = -Math.sin(rad) * lateralOffset;
                        double offsetZ = Math.cos(rad) * lateralOffset;

                        // The same offset is added to velocity and to position, so the hooks start
                        // apart and move on diverging paths.
                        hook.field_70159_w += offsetX;
                        hook.field_70179_y += offsetZ;

                        hook.func_70107_b(
                                hook.field_70165_t + offsetX,
                                hook.field_70163_u,
                                hook.field_70161_v + offsetZ
                        );

                        world.func_72838_d(hook);
                        hooks.add(hook);
                    }

                    // This branch runs only when the player had no entry, so the put never
                    // replaces a live list.
                    HOOKS.put(player, hooks);
                    player.field_71104_cf = hooks.get(0); // vanilla tracking for the first hook
                }

                player.func_184609_a(hand);
            }

            return new ActionResult<>(EnumActionResult.SUCCESS, stack);
        }

        /**
         * An enchantability of 24, together with the isEnchantable override returning true, lets
         * the rod take enchantments.
         */
        public int func_77619_b()
        {
            return 24;
        }

        public boolean func_77616_k(ItemStack stack)
        {
            return true;
        }

        public boolean func_77645_m()
        {
            return false;
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void func_77624_a(ItemStack stack, World world,
                                 List<String> tooltip, ITooltipFlag flag)
        {
            tooltip.add("§6[Multicast 3: Casts 4 lines!]");
        }
    }
}
