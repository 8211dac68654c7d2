/*
 * Defines a Baubles charm item and a damage listener that gives its wearer a chance to avoid hits.
 * The constructor subscribes the element to the Forge event bus, so onLivingHurt runs on every
 * LivingHurtEvent. The listener only acts for players whose Baubles slot 6 holds the exact item in
 * the static block field. On a successful 10% roll the event is canceled and a sound is played at
 * the player's position. The tooltip states the same chance, so the two must be kept in step.
 */
package net.mcreator.teknology.item;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;

import java.util.List;
import java.util.Random;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemIllusionaryOrb extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:illusionary_orb")
	public static final Item block = null;

	public ItemIllusionaryOrb(ElementsTeknologyMod instance) {
		super(instance, 723);
		// Without this registration the @SubscribeEvent method below is never called and the orb
		// has no effect.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		this.elements.items.add(() -> (new ItemIllusionaryOrb.ItemCustom()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("teknology:illusionary_orb", "inventory"));
	}

	public static class ItemCustom extends Item implements IBauble {

		private static final Random random = new Random();
		public ItemCustom() {
			super();
			func_77656_e(0);
    		field_77777_bU = 1;
			func_77655_b("illusionary_orb");
			setRegistryName("illusionary_orb");
			func_77637_a(TabTeknology.tab);
			
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		public int func_77626_a(ItemStack stack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack stack, IBlockState state) {
			return 1;
		}

		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			return BaubleType.CHARM;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// The § sequences are Minecraft formatting codes; §r clears the bold and colour before
			// the final colour is applied again.
			list.add("§6[Ability: Illusions §e§lPASSIVE§r§6]");
			list.add("Grants a 10% chance to negate incoming damage.");
		}
	}
	@SubscribeEvent
	public void onLivingHurt(LivingHurtEvent event) {
		// Non-player entities are skipped because the Baubles inventory lookup below takes a
		// player.
		if (!(event.getEntityLiving() instanceof EntityPlayer)) {
			return;
		}

		EntityPlayer player = (EntityPlayer) event.getEntityLiving();
		// Slot 6 is the Baubles charm slot
		ItemStack charm = BaublesApi.getBaublesHandler(player).getStackInSlot(6);
		if (charm == null || charm.func_77973_b() != ItemIllusionaryOrb.block) {
			return;
		}

		// nextFloat returns a value in [0, 1), so only values below 0.1 pass: a roll of 0.07
		// cancels the hit, while 0.35 returns early and the damage is applied.
		if (!(player.field_70170_p.field_73012_v.nextFloat() < 0.1f)) {
			return;
		}

		event.setCanceled(true);
		player.field_70170_p.func_184148_a((EntityPlayer)null, player.field_70165_t, player.field_70163_u, player.field_70161_v, (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:judgement_ambient")), SoundCategory.PLAYERS, 1.0f, 1.0f);
	}
}
