// Stand-in for net.minecraft.world.storage.loot (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.world.storage.loot;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;

public class LootContext {
	private final float luck;
	private final WorldServer world;
	private final LootTableManager lootTableManager;
	private final Entity lootedEntity;
	private final EntityPlayer player;
	private final DamageSource damageSource;

	public LootContext(float luck, WorldServer world, LootTableManager manager, Entity lootedEntity, EntityPlayer player, DamageSource damageSource) {
		this.luck = luck;
		this.world = world;
		this.lootTableManager = manager;
		this.lootedEntity = lootedEntity;
		this.player = player;
		this.damageSource = damageSource;
	}

	public Entity func_186494_c() {
		return player;
	}

	public LootTableManager func_186497_e() {
		return lootTableManager;
	}

	public float func_186491_f() {
		return luck;
	}

	public WorldServer getWorld() {
		return world;
	}

	public static class Builder {
		private final WorldServer world;
		private float luck;
		private Entity lootedEntity;
		private EntityPlayer player;
		private DamageSource damageSource;

		public Builder(WorldServer world) {
			this.world = world;
		}

		public Builder func_186469_a(float luckIn) {
			this.luck = luckIn;
			return this;
		}

		public Builder func_186470_a(EntityPlayer playerIn) {
			this.player = playerIn;
			return this;
		}

		public LootContext func_186471_a() {
			// A null world gets a fresh manager here; Minecraft calls the world's getter, which
			// fails with a NullPointerException.
			return new LootContext(luck, world, world == null ? new LootTableManager() : world.func_184146_ak(), lootedEntity, player, damageSource);
		}
	}
}
