/*
 * Scales damage dealt by a player who wears any of four dice items in Baubles slots. Each dice
 * type may first shrink the damage by a capped share. It then rolls once per die, with a
 * one-in-six chance to multiply the result, and the value passes through the greed, sin, fate and
 * backdoored stages in that order. The count of lucky rolls feeds a streak tracker, which on the
 * server grants an advancement after three consecutive lucky events. The backdoored miss counter
 * and the streak persist in the player's entity data between events.
 */
package net.mcreator.teknology.handlers;

import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;

import net.mcreator.teknology.item.ItemBackdooredDice;
import net.mcreator.teknology.item.ItemDiceOfFate;
import net.mcreator.teknology.item.ItemDiceOfGreed;
import net.mcreator.teknology.item.ItemDiceOfSin;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class DiceHandler {
    /**
     * Static because the class-level subscriber annotation registers the class itself, and only
     * static handlers are invoked that way.
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (!(event.getSource().func_76346_g() instanceof EntityPlayer))
            return;

        EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();

        int fate = getCount(player, ItemDiceOfFate.block);
        int greed = getCount(player, ItemDiceOfGreed.block);
        int sin = getCount(player, ItemDiceOfSin.block);
        int backdoored = getCount(player, ItemBackdooredDice.block);

        // Returning here also skips the streak update, so hits made without any dice leave the
        // jackpot streak unchanged.
        if (fate <= 0 && greed <= 0 && sin <= 0 && backdoored <= 0)
            return;

        float damage = event.getAmount();
        int luckyHits = 0;

        if (greed > 0) {
            // greed reduces base damage by 25% per die
            damage *= (1.0F - Math.min(0.25F * greed, 0.90F));

            for (int i = 0; i < greed; i++) {
                if (player.field_70170_p.field_73012_v.nextInt(6) == 0) {
                    damage *= 3.0F;
                    play(player, true);
                    luckyHits++;
                }
            }
        }

        if (sin > 0) {
            // sin reduces base damage by 35% per die
            damage *= (1.0F - Math.min(0.35F * sin, 0.90F));

            for (int i = 0; i < sin; i++) {
                if (player.field_70170_p.field_73012_v.nextInt(6) == 0) {
                    damage *= 4.0F;
                    play(player, true);
                    luckyHits++;
                }
            }
        }

        if (fate > 0) {
            // Fate applies no upfront cut. Each die that hits its 1-in-6 roll then flips a coin,
            // doubling damage or cutting it to 75%, and only the doubling counts as lucky.
            for (int i = 0; i < fate; i++) {
                if (player.field_70170_p.field_73012_v.nextInt(6) == 0) {
                    boolean good = player.field_70170_p.field_73012_v.nextBoolean();
                    if (good) {
                        damage *= 2.0F;
                        play(player, true);
                        luckyHits++;
                    } else {
                        damage *= 0.75F;
                        play(player, false);
                    }
                }
            }
        }

        if (backdoored > 0) {
            // Get persistent counter for consecutive hits
            NBTTagCompound data = player.getEntityData();
            // Reads 0 when the key is absent. The counter advances per die roll, not per hit:
            // after five straight failed rolls the next roll procs, which with two dice happens on
            // the second die of the third event.
            int hits = data.func_74762_e("backdoored_hits");

            // total damage reduction proportional to number of dice (cap it at 90%)
            float reduction = Math.min(0.35F * backdoored, 0.90F);
            damage *= (1.0F - reduction);

            for (int i = 0; i < backdoored; i++) {
                boolean proc = false;
                if (hits >= 5) {
                    proc = true; // guarantee proc after 5 consecutive hits without crit
                } else if (player.field_70170_p.field_73012_v.nextInt(6) == 0) {
                    proc = true;
                }

                if (proc) {
                    damage *= 3.0F; // triple damage
                    play(player, true);
                    hits = 0; // reset counter after proc
                    luckyHits++;
                } else {
                    hits++;
                }
            }

            // save back counter
            data.func_74768_a("backdoored_hits", hits);
        }

        // luckyHits sums good rolls across all dice types, but the streak only checks whether it
        // is above zero, so one event counts once however many rolls were lucky.
        handleJackpot(player, luckyHits);
        event.setAmount(damage);
    }

    /**
     * On a non-server player only the counter moves, and adding -streak sets it to 0 after an
     * unlucky event. On the server, an advancement that is already done holds the streak at 0.
     * Otherwise three consecutive lucky events play the jackpot sound and award every remaining
     * criterion.
     */
    private static void handleJackpot(EntityPlayer player, int luckyHits) {
        NBTTagCompound data = player.getEntityData();
        int streak = data.func_74762_e("diceLuckyStreak");

        if (!(player instanceof EntityPlayerMP)) {
            data.func_74768_a("diceLuckyStreak", streak + (luckyHits > 0 ? 1 : -streak));
            return;
        }

        EntityPlayerMP mp = (EntityPlayerMP) player;

        Advancement adv = mp.func_184102_h().func_191949_aK().func_192778_a(new ResourceLocation("teknology:i_just_hit_the_jackpot"));
        // If the advancement is not loaded, the method returns before saving, so the streak value
        // stays as it was.
        if (adv == null) return; // advancement missing

        AdvancementProgress progress = mp.func_192039_O().func_192747_a(adv);

        // If already earned — never award again and clear streak
        if (progress.func_192105_a()) {
            data.func_74757_a("diceJackpotGiven", true);
            data.func_74768_a("diceLuckyStreak", 0);
            return;
        }

        // not earned yet: manage lucky hit streak
        if (luckyHits > 0) streak++;
        else streak = 0;

        if (streak >= 3) {
            // first-time grant (safe because we checked progress above)
            mp.field_70170_p.func_184148_a(null, mp.field_70165_t, mp.field_70163_u, mp.field_70161_v,
                    SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:i_just_hit_the_jackpot")),
                    SoundCategory.PLAYERS, 1.0F, 1.0F);

            // Awarding each remaining criterion completes the advancement in one step.
            for (String criterion : progress.func_192107_d()) {
                mp.func_192039_O().func_192750_a(adv, criterion);
            }

            data.func_74757_a("diceJackpotGiven", true); // marker
            streak = 0; // reset streak after granting
        }

        data.func_74768_a("diceLuckyStreak", streak);
    }

    private static int getCount(EntityPlayer player, Item item) {
        // Each non-empty slot holding the exact item instance counts once, so wearing two
        // identical dice gives 2.
        IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
        int c = 0;

        for (int i = 0; i < baubles.getSlots(); i++) {
            ItemStack s = baubles.getStackInSlot(i);
            if (!s.func_190926_b() && s.func_77973_b() == item)
                c++;
        }
        return c;
    }

    private static void play(EntityPlayer p, boolean good) {
        // Passing null as the player excludes no listener from the sound, so the player hears it
        // too; the sound is looked up by id in the sound registry.
        p.field_70170_p.func_184148_a(
                null,
                p.field_70165_t, p.field_70163_u, p.field_70161_v,
                SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(good ? "teknology:dicerollgood" : "teknology:dicerollbad")),
                SoundCategory.PLAYERS,
                1.0F,
                1.0F
        );
    }
}
