// Stand-in for Minecraft 1.12.2 (net.minecraft.entity): only the members Teknology calls.
package net.minecraft.entity;

public interface IEntityLivingData {
}
