// Stand-in for Forge 14.23 (Minecraft 1.12.2) registries: only the members Teknology calls.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Each field here builds a new ForgeRegistry in this stub, unlike Forge, which fetches the
 * registries the game created, so these share nothing with the game's own.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class, new ResourceLocation("minecraft", "blocks"));
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class, new ResourceLocation("minecraft", "items"));
	public static final IForgeRegistry<Potion> POTIONS = new ForgeRegistry<>(Potion.class, new ResourceLocation("minecraft", "potions"));
	public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biome.class, new ResourceLocation("minecraft", "biomes"));
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class, new ResourceLocation("minecraft", "soundevents"));
	public static final IForgeRegistry<PotionType> POTION_TYPES = new ForgeRegistry<>(PotionType.class, new ResourceLocation("minecraft", "potiontypes"));
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>(Enchantment.class, new ResourceLocation("minecraft", "enchantments"));
	public static final IForgeRegistry<EntityEntry> ENTITIES = new ForgeRegistry<>(EntityEntry.class, new ResourceLocation("minecraft", "entities"));
}
