/*
 * A server command grants, removes, lists or clears four named permanent buffs on the player who
 * runs it. Each buff is recorded twice: as a boolean flag in the PlayerPersisted compound of the
 * entity data, and as an attribute modifier with a fixed UUID. Three buffs add 4.0 to the
 * attribute used by applyHealth, and trojan adds 0.025 to the one used by applySpeed.
 * func_184881_a dispatches on the first argument, and grant and remove pair setFlag with the
 * matching apply or remove helper. listBuffs reads only the flags, and func_184883_a offers action
 * names, then buff names, for tab completion.
 */
package net.mcreator.teknology.commands;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class CommandPermabuffs extends CommandBase {

    /**
     * Fixed UUIDs identify each buff's modifier, so granting again finds the existing one and
     * removal can target it by id alone.
     */
    private static final UUID ELDERBERRY = UUID.fromString("c6f95e42-828e-4a0d-ae32-e44a8bbcc2bd");
    private static final UUID STAR_COOKIE = UUID.fromString("b8f96f44-b8d4-4a17-91a1-3bb7afbc1d11");
    private static final UUID STREAMLINE = UUID.fromString("9d4e6f52-3c1a-4f2a-9e3a-7b8c1d2e5f90");
    private static final UUID TROJAN = UUID.fromString("8e7b4d5c-2f91-4f62-a3f5-1e8a9b76c123");

    /**
     * These lists only feed tab completion; the dispatch compares the strings directly.
     */
    private static final List<String> ACTIONS = Arrays.asList("grant", "remove", "list", "removeall", "grantall");
    private static final List<String> BUFFS = Arrays.asList("elderberry", "starcookie", "streamline", "trojan");

    @Override
    public String func_71517_b() {
        return "permabuffs";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/permabuffs <grant|remove|grantall|list|removeall> [buff]";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {

        // If the sender's entity is not a player, the command returns silently with no message.
        if (!(sender.func_174793_f() instanceof EntityPlayer))
            return;

        EntityPlayer player = (EntityPlayer) sender.func_174793_f();

        if (args.length == 0)
            return;

        // Lower-casing makes "GRANT" behave like "grant". An unknown action with a second argument
        // matches neither grant nor remove, so nothing happens and no message is sent.
        String action = args[0].toLowerCase();

        // Handle list
        if (action.equals("list")) {
            listBuffs(player);
            return;
        }

        // Handle removeall
        if (action.equals("removeall")) {
            removeAll(player);
            return;
        }

        // Handle grantall
        if (action.equals("grantall")) {
            grantAll(player);
            return;
        }

        // Require buff argument for grant/remove
        if (args.length < 2)
            return;

        // Buff names are lower-cased too. An unknown name passes through grant or remove without
        // matching any branch and changes nothing.
        String buff = args[1].toLowerCase();

        if (action.equals("grant"))
            grant(player, buff);

        else if (action.equals("remove"))
            remove(player, buff);
    }

    /**
     * Because applyHealth and applySpeed skip an id that is already present, running grantall
     * again does not stack modifiers.
     */
    private void grantAll(EntityPlayer player) {
        grant(player, "elderberry");
        grant(player, "starcookie");
        grant(player, "streamline");
        grant(player, "trojan");
    }

    /**
     * The list reflects the saved flags, not whether the matching modifiers are actually on the
     * attributes.
     */
    private void listBuffs(EntityPlayer player) {

        player.func_145747_a(new TextComponentString(TextFormatting.GOLD + "Active Permanent Buffs:"));

        if (playerHasFlag(player, "ElderberryHPGiven"))
            player.func_145747_a(new TextComponentString(TextFormatting.GREEN + "- Elderberry"));

        if (playerHasFlag(player, "StarCookieHealthGiven"))
            player.func_145747_a(new TextComponentString(TextFormatting.GREEN + "- Star Cookie"));

        if (playerHasFlag(player, "StreamlineHPGiven"))
            player.func_145747_a(new TextComponentString(TextFormatting.GREEN + "- Streamline Syntax"));

        if (playerHasFlag(player, "TrojanSpeedGiven"))
            player.func_145747_a(new TextComponentString(TextFormatting.GREEN + "- Trojan Implant"));
    }

    /**
     * The confirmation is always printed, even when no buff was active.
     */
    private void removeAll(EntityPlayer player) {

        remove(player, "elderberry");
        remove(player, "starcookie");
        remove(player, "streamline");
        remove(player, "trojan");

        player.func_145747_a(new TextComponentString(TextFormatting.RED + "All Permanent Buffs cleared."));
    }

    /**
     * The checks are separate ifs, but the names differ, so at most one branch runs. Repeating a
     * grant is harmless: the flag is just overwritten and the modifier is only added when absent.
     */
    private void grant(EntityPlayer player, String buff) {

        if (buff.equals("elderberry")) {
            setFlag(player, "ElderberryHPGiven", true);
            applyHealth(player, ELDERBERRY, 4.0D, "elderberry_health");
        }

        if (buff.equals("starcookie")) {
            setFlag(player, "StarCookieHealthGiven", true);
            applyHealth(player, STAR_COOKIE, 4.0D, "star_cookie_health");
        }

        if (buff.equals("streamline")) {
            setFlag(player, "StreamlineHPGiven", true);
            applyHealth(player, STREAMLINE, 4.0D, "streamline_syntax_health");
        }

        if (buff.equals("trojan")) {
            setFlag(player, "TrojanSpeedGiven", true);
            applySpeed(player, TROJAN, 0.025D, "trojan_speed");
        }

    }

    /**
     * Mirrors grant: clears the flag and drops the modifier by its UUID.
     */
    private void remove(EntityPlayer player, String buff) {

        if (buff.equals("elderberry")) {
            setFlag(player, "ElderberryHPGiven", false);
            removeHealth(player, ELDERBERRY);
        }

        if (buff.equals("starcookie")) {
            setFlag(player, "StarCookieHealthGiven", false);
            removeHealth(player, STAR_COOKIE);
        }

        if (buff.equals("streamline")) {
            setFlag(player, "StreamlineHPGiven", false);
            removeHealth(player, STREAMLINE);
        }

        if (buff.equals("trojan")) {
            setFlag(player, "TrojanSpeedGiven", false);
            removeSpeed(player, TROJAN);
        }

    }

    private boolean playerHasFlag(EntityPlayer player, String key) {

        NBTTagCompound data = player.getEntityData().func_74775_l("PlayerPersisted");

        return data.func_74767_n(key);
    }

    private void applyHealth(EntityPlayer player, UUID id, double amount, String name) {

        // The modifier is added only when none with this id exists on the attribute, so one buff
        // never contributes its 4.0 twice.
        if (player.func_110148_a(SharedMonsterAttributes.field_111267_a)
                .func_111127_a(id) == null) {

            player.func_110148_a(SharedMonsterAttributes.field_111267_a)
                    .func_111121_a(new AttributeModifier(
                            id,
                            name,
                            amount,
                            0
                    ));

        }

    }

    private void removeHealth(EntityPlayer player, UUID id) {

        player.func_110148_a(SharedMonsterAttributes.field_111267_a)
                .func_188479_b(id);

    }

    private void applySpeed(EntityPlayer player, UUID id, double amount, String name) {

        // Applies the same absent-only guard as applyHealth, on the speed attribute; trojan passes
        // 0.025.
        if (player.func_110148_a(SharedMonsterAttributes.field_111263_d)
                .func_111127_a(id) == null) {

            player.func_110148_a(SharedMonsterAttributes.field_111263_d)
                    .func_111121_a(new AttributeModifier(
                            id,
                            name,
                            amount,
                            0
                    ));

        }

    }

    private void removeSpeed(EntityPlayer player, UUID id) {

        player.func_110148_a(SharedMonsterAttributes.field_111263_d)
                .func_188479_b(id);

    }

    /**
     * Putting the compound back ensures it is stored in the entity data even if the fetch returned
     * a compound the entity data did not already hold.
     */
    private void setFlag(EntityPlayer player, String key, boolean value) {

        NBTTagCompound data = player.getEntityData().func_74775_l("PlayerPersisted");

        data.func_74757_a(key, value);

        player.getEntityData().func_74782_a("PlayerPersisted", data);
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos) {
        // args counts the word being typed: one argument completes an action, two complete a buff
        // name, and more offer nothing.
        if (args.length == 1) {
            return func_175762_a(args, ACTIONS);
        } else if (args.length == 2) {
            return func_175762_a(args, BUFFS);
        }
        return Collections.emptyList();
    }
}
