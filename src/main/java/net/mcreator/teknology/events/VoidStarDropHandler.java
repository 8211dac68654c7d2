/*
 * Watches End worlds at the end of every world tick for three kinds of dropped item entities. When
 * one falls below height zero, it deletes the item and gives the player who threw it something in
 * return. The handler registers itself on the Forge event bus when constructed, so an instance
 * must be created for any of this to run. A shared weak map keeps each item's thrower name from
 * the first tick a thrower is known. This lets the reward still reach that player once the item is
 * in the void.
 */
package net.mcreator.teknology.events;

import java.util.Map;
import java.util.WeakHashMap;

import net.mcreator.teknology.item.ItemAtomoftheVoid;
import net.mcreator.teknology.item.ItemIntegrity;
import net.mcreator.teknology.item.ItemPearlOfCorruption;
import net.mcreator.teknology.item.ItemTeknologiumGreatblade;
import net.mcreator.teknology.item.ItemVoidStarSkin;
import net.mcreator.teknology.util.SimpleScheduler;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class VoidStarDropHandler {

    /**
     * Weak keys let entries disappear along with entities that are collected without ever reaching
     * the void. Values are player names that are resolved in the current world later, so a thrower
     * not found there by that name gets nothing, though the item is still removed.
     */
    private static final Map<EntityItem,String> throwers = new WeakHashMap<>();

    public VoidStarDropHandler() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        // Tick events arrive in both phases; acting only in END runs each scan once per tick.
        if (event.phase != TickEvent.Phase.END) return;

        World world = event.world;
        // Only End worlds are scanned; in every other dimension the items fall as usual.
        if (world.field_73011_w.func_186058_p() != DimensionType.THE_END) return;

        // 1) nether star into the void → delayed void star skin
        for (EntityItem entity : world.func_175644_a(EntityItem.class, item -> item.func_92059_d().func_77973_b() == Items.field_151156_bN)) {
            // The thrower is recorded the first time it is known, and later ticks never overwrite
            // it.
            if (!throwers.containsKey(entity) && entity.func_145800_j() != null) {
                throwers.put(entity, entity.func_145800_j());
            }
            // Below height zero counts as fallen into the void; the entity is killed further down,
            // so each item is handled only once.
            if (entity.field_70163_u < 0) {
                String name = throwers.get(entity);
                EntityPlayer player = name != null ? world.func_72924_a(name) : null;
                // Rewards are given only when the name resolves to a player and the world is not
                // the client side.
                if (player != null && !world.field_72995_K) {
                    EntityPlayer fPlayer = player;
                    World fWorld = world;
                    // Two delayed tasks with delays of 50 and 100 passed to the scheduler, so the
                    // message arrives before the item.
                    SimpleScheduler.schedule(50, () -> {
                        fPlayer.func_145747_a(new TextComponentString("§5The void stirs..."));
                    });
                    SimpleScheduler.schedule(100, () -> {
                        ItemStack skin = new ItemStack(ItemVoidStarSkin.block);
                        // With no inventory room, the skin is dropped at the player instead of
                        // being lost.
                        if (!fPlayer.field_71071_by.func_70441_a(skin)) {
                            fPlayer.func_71019_a(skin, false);
                        }
                        fPlayer.func_145747_a(new TextComponentString("§dThe void grants you something for your gratitude"));
                        // The sound is looked up by name and skipped when the registry has no
                        // entry; the other two branches pass the lookup result straight to
                        // playSound.
                        SoundEvent snd = SoundEvent.field_187505_a
                                .func_82594_a(new ResourceLocation("entity.evocation_illager.cast_spell"));
                        if (snd != null) {
                            fWorld.func_184148_a(null,
                                    fPlayer.field_70165_t, fPlayer.field_70163_u, fPlayer.field_70161_v,
                                    snd,
                                    fPlayer.func_184176_by(),
                                    1.0F, 0.1F);
                        }
                    });
                }
                // Forgetting and killing the item happen even when no reward was given, so it is
                // never processed again.
                throwers.remove(entity);

                entity.func_70106_y();
            }
        }

        // 2) Pearl of Corruption into the void → atoms of the void
        for (EntityItem entity : world.func_175644_a(EntityItem.class, item -> item.func_92059_d().func_77973_b() == ItemPearlOfCorruption.block)) {
            if (!throwers.containsKey(entity) && entity.func_145800_j() != null) {
                throwers.put(entity, entity.func_145800_j());
            }
            if (entity.field_70163_u < 0) {
                String name = throwers.get(entity);
                EntityPlayer player = name != null ? world.func_72924_a(name) : null;
                if (player != null && !world.field_72995_K) {
                    world.func_184148_a(null,
                            player.field_70165_t, player.field_70163_u, player.field_70161_v,
                            SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:boom")),
                            SoundCategory.AMBIENT,
                            1.0F, 1.0F);
                    // A 40-tick effect at amplifier 0, with both flag arguments false.
                    player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 40, 0, false, false));

                    // 1 plus nextInt(3) gives 1, 2 or 3 atoms.
                    int amount = 1 + world.field_73012_v.nextInt(3);
                    ItemStack stack = new ItemStack(ItemAtomoftheVoid.block, amount);
                    if (!player.field_71071_by.func_70441_a(stack)) {
                        player.func_71019_a(stack, false);
                    }

                    // 150 portal particles are placed within a box 2 wide around the player, from
                    // the feet to 2 above, each with a random velocity between -1 and 1 on every
                    // axis.
                    for (int i = 0; i < 150; i++) {
                        world.func_175688_a(
                                EnumParticleTypes.PORTAL,
                                player.field_70165_t + (world.field_73012_v.nextDouble() - 0.5D) * 2.0D,
                                player.field_70163_u + world.field_73012_v.nextDouble() * 2.0D,
                                player.field_70161_v + (world.field_73012_v.nextDouble() - 0.5D) * 2.0D,
                                (world.field_73012_v.nextDouble() - 0.5D) * 2.0D,
                                (world.field_73012_v.nextDouble() - 0.5D) * 2.0D,
                                (world.field_73012_v.nextDouble() - 0.5D) * 2.0D
                        );
                    }
                }
                throwers.remove(entity);
                entity.func_70106_y();
            }
        }

        // 3) Teknologium greatblade into the void → integrity, keeping its nbt
        for (EntityItem entity : world.func_175644_a(EntityItem.class, item -> item.func_92059_d().func_77973_b() == ItemTeknologiumGreatblade.block)) {
            if (!throwers.containsKey(entity) && entity.func_145800_j() != null) {
                throwers.put(entity, entity.func_145800_j());
            }
            if (entity.field_70163_u < 0) {
                String name = throwers.get(entity);
                EntityPlayer player = name != null ? world.func_72924_a(name) : null;
                if (player != null && !world.field_72995_K) {
                    world.func_184148_a(null,
                            player.field_70165_t, player.field_70163_u, player.field_70161_v,
                            SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:justcloseyoureyes")),
                            SoundCategory.AMBIENT,
                            1.0F, 1.0F);
                    player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 40, 0, false, false));
                    // The blade's stack is read before the entity is killed so its tag compound
                    // can carry over; a blade with no tag yields a plain item.
                    ItemStack old = entity.func_92059_d();
                    ItemStack stack = new ItemStack(ItemIntegrity.block);
                    if (old.func_77942_o()) {
                        stack.func_77982_d(old.func_77978_p());
                    }

                    if (!player.field_71071_by.func_70441_a(stack)) {
                        player.func_71019_a(stack, false);
                    }
                }
                throwers.remove(entity);
                entity.func_70106_y();
            }
        }
    }
}
