/*
 * Grappling item that pulls the player toward a block they aim at. A right-click outside cooldown
 * ray-traces blocks up to 40 blocks from the eye. On a block hit it schedules six callbacks
 * through SimpleScheduler, plays the grapple sound and starts a 75-tick cooldown. On the server
 * each callback recomputes the direction from the player's current position and overwrites their
 * velocity toward the hit point. On the client each callback draws END_ROD particles along that
 * line. A miss does nothing and starts no cooldown.
 */
package net.mcreator.teknology.item;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.util.SimpleScheduler;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemQuantumGrappler extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:quantum_grappler")
	public static final Item block = null;

	public ItemQuantumGrappler(ElementsTeknologyMod instance) {
		super(instance, 1125);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:quantum_grappler", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e((int) 0);
			this.field_77777_bU = (int) 1;
			
			func_77655_b("quantum_grappler");
			setRegistryName("quantum_grappler");
			func_77637_a(TabTeknology.tab);
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			ItemStack stack = player.func_184586_b(hand);

			// During cooldown the click is consumed as SUCCESS without tracing or pulling.
			if (player.func_184811_cZ().func_185141_a(this))
				return new ActionResult(EnumActionResult.SUCCESS, stack);

			double maxRange = 40;
			Vec3d start = player.func_174824_e(1.0f);
			// A unit look vector times 40 puts the ray end 40 blocks away, matching the tooltip.
			Vec3d look = player.func_70040_Z();
			Vec3d end = start.func_72441_c(look.field_72450_a * maxRange, look.field_72448_b * maxRange,
					look.field_72449_c * maxRange);

			// Liquids are passed through and blocks without a collision box are ignored, so water
			// or grass won't stop the trace.
			RayTraceResult r = world.func_147447_a(start, end, false, true, false);
			if (r != null && r.field_72313_a == RayTraceResult.Type.BLOCK) {
				Vec3d hit = r.field_72307_f;

				// Six callbacks with delay arguments 1 through 6; each one re-checks the
				// conditions, so an early return skips only that callback.
				int pullTicks = 6;

				// pull the player a little on each of the following ticks
				for (int i = 1; i <= pullTicks; i++) {

					// The lambda captures the player, world and hit point, so later callbacks act
					// on the position at the time they run.
					SimpleScheduler.schedule(i, () -> {
						
						if (player.field_70128_L)
							return;

						if (!world.field_72995_K) {

							Vec3d currentPos = player.func_174791_d();
							// The vector runs from the player's feet to the hit point, so it
							// shrinks as the pull advances.
							Vec3d delta = hit.func_178788_d(currentPos);
							double distance = delta.func_72433_c();

							// Inside 0.75 blocks this callback applies no velocity, which stops
							// the player from overshooting the target.
							if (distance <= 0.75) {
								return;
							} else {

								// stop pulling once the player looks away from the target
								Vec3d lookVec = player.func_70040_Z().func_72432_b();
								Vec3d dir = delta.func_72432_b();
								// A dot product of zero or less means the view is 90 degrees or
								// more away from the target.
								if (lookVec.func_72430_b(dir) <= 0)
									return;

								// Speed is half the remaining distance, capped at 2.2: 10 blocks
								// gives 2.2, 3 gives 1.5 and 1 gives 0.5, so the pull slows near
								// the target.
								double speed = Math.min(2.2, distance * 0.5);
								Vec3d moveVec = dir.func_186678_a(speed);

								// The velocity is replaced, not added to, so earlier momentum and
								// falling speed are discarded while the pull lasts.
								player.field_70159_w = moveVec.field_72450_a;
								player.field_70181_x = moveVec.field_72448_b;
								player.field_70179_y = moveVec.field_72449_c;
								// Marks the velocity as changed so the server sends the new motion
								// to the client.
								player.field_70133_I = true;
							}
						}

						// The client branch has no distance or look checks, so particles appear
						// even on ticks where the server skips the pull.
						if (world.field_72995_K) {
							Vec3d currentPos = player.func_174791_d();
							for (int p = 0; p < 3; p++) {
								// t takes the values 0, 1/3 and 2/3, so the hit point itself gets
								// no particle; y is raised by 1 to draw the line near chest
								// height.
								double t = p / 3.0;
								double x = currentPos.field_72450_a + (hit.field_72450_a - currentPos.field_72450_a)
										* t;
								double y = currentPos.field_72448_b + (hit.field_72448_b - currentPos.field_72448_b)
										* t + 1.0;
								double z = currentPos.field_72449_c + (hit.field_72449_c - currentPos.field_72449_c)
										* t;
								world.func_175688_a(EnumParticleTypes.END_ROD, x, y, z, 0, 0, 0);
							}
						}
					});
				}

				world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:quantum_grapple")), SoundCategory.PLAYERS, 1F,
						1F);
				// Set only after a block hit, so missed shots can be retried at once.
				player.func_184811_cZ().func_185145_a(this, 75);

			}

			return new ActionResult(EnumActionResult.SUCCESS, stack);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1F;
		}

		@Override
		public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
			super.func_77624_a(stack, worldIn, tooltip, flagIn);

            tooltip.add("§6[Ability: Grapple §e§lRIGHT CLICK§r§6]");
            tooltip.add("Right click a block up to 40 blocks away to be swiftly pulled toward it.");
		}
	}
}
