/*
 * Registers a ring-type Baubles accessory and a hurt-event listener that, while the ring is worn,
 * gives player attacks a chance to triple damage and call lightning. The constructor puts the
 * listener on the Forge event bus, and initElements queues creation of the item, which reaches the
 * static block field through the registry. On each LivingHurtEvent the listener finds the
 * attacking player, scans their bauble slots for exactly one ring, then rolls the chance.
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
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class ItemSkybreakerRing extends ElementsTeknologyMod.ModElement {
	/**
	 * Forge fills this null final field with the registered ring item once registration runs; the
	 * listener identifies the ring only by comparing stacks against it.
	 */
	@GameRegistry.ObjectHolder("teknology:skybreaker_ring")
	public static final Item block = null;
	public ItemSkybreakerRing(ElementsTeknologyMod instance) {
		super(instance, 1653);
		// Register our custom event handler for storm mechanics
		MinecraftForge.EVENT_BUS.register(new SkybreakerHandler());
	}
	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("teknology:skybreaker_ring", "inventory"));
	}
	// The item sets its Bauble type through the IBauble interface
	public static class ItemCustom extends Item implements IBauble {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("skybreaker_ring");
			setRegistryName("skybreaker_ring");
			func_77637_a(TabTeknology.tab);
		}

		@Override
		public BaubleType getBaubleType(ItemStack itemstack) {
			// Reporting RING tells Baubles which slot type the item fits, which puts it among the
			// handler slots the listener scans.
			return BaubleType.RING;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1f;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add("§6[Ability: Storm Weave §e§lATTACK§r§6]");
			list.add("Attacks have a 5% chance to call lightning and deal §ctriple §7Damage.");
		}
	}
	// Event handler for the storm weave mechanics
	public static class SkybreakerHandler {
		/**
		 * One generator is shared by every event this listener handles.
		 */
		private final Random rand = new Random();
		@SubscribeEvent
		public void onLivingHurt(LivingHurtEvent event) {
			// 1. Only trigger for player attacks
			if (!(event.getSource().func_76346_g() instanceof EntityPlayer))
				return;
			EntityPlayer attacker = (EntityPlayer) event.getSource().func_76346_g();
			// 2. Verify the Skybreaker Ring is equipped (check all slots for safety)
			boolean hasRing = false;
			int ringCount = 0;
			// The handler is fetched again on each pass, and slots are walked in order, with every
			// stack holding the ring counted.
			for(int i = 0; i < BaublesApi.getBaublesHandler(attacker).getSlots(); i++) {
				ItemStack stack = BaublesApi.getBaublesHandler(attacker).getStackInSlot(i);
				if (stack != null && stack.func_77973_b() == ItemSkybreakerRing.block) {
					ringCount++;
					if (ringCount > 1) return; // Extra safety: only trigger if exactly one ring is equipped
					hasRing = true;
				}
			}
			// hasRing is true here only when the scan found exactly one ring; zero rings returns
			// here, and two or more returned inside the loop.
			if (!hasRing) return;
			// 3. 5% Proc Chance
			if (rand.nextFloat() <= 0.05F) {
				// Triple the damage
				event.setAmount(event.getAmount() * 3.0F);
				// Summon Lightning
				World world = event.getEntityLiving().field_70170_p;
				// The damage has already been tripled, so 4 becomes 12, but the bolt is spawned
				// only when the world's field_72995_K is false.
				if (!world.field_72995_K) {
					// The bolt is placed at the hurt entity's position, not the attacker's.
					EntityLightningBolt lightning = new EntityLightningBolt(world,
							event.getEntityLiving().field_70165_t,
							event.getEntityLiving().field_70163_u,
							event.getEntityLiving().field_70161_v, true);
					world.func_72942_c(lightning);
				}
			}
		}
	}
}
