/*
 * Registers one music disc item whose sound comes from the mod's shared sounds map, places it in a
 * vanilla creative tab and binds its inventory model on the client. The disc is created lazily by
 * the supplier queued in initElements. The static holder field read by registerModels is only
 * filled once Forge has registered the item.
 */
package net.mcreator.teknology.item;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemRecord;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemLavaKraken extends ElementsTeknologyMod.ModElement {

	@GameRegistry.ObjectHolder("teknology:lava_kraken")
	public static final Item block = null;

	public ItemLavaKraken(ElementsTeknologyMod instance) {
		super(instance, 550);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemLavaKraken.MusicDiscItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("teknology:lava_kraken", "inventory"));
	}

	public static class MusicDiscItemCustom extends ItemRecord {

	public MusicDiscItemCustom() {
		// Here the record name, the registry name and the sound key all use the same string.
		super("lava_kraken", ElementsTeknologyMod.sounds.get(new ResourceLocation("teknology:lava_kraken")));
		func_77655_b("lava_kraken");
		setRegistryName("lava_kraken");
		func_77637_a(CreativeTabs.field_78026_f);

	}

	/**
	 * A client-only override that answers true for every stack, whatever it holds.
	 */
	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack itemstack) {
		return true;
	}
	}
}
