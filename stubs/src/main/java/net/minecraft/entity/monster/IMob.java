// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.monster.IMob): only the members Teknology calls.
package net.minecraft.entity.monster;

public interface IMob {
}
