/*
 * Defines a sword-type item that fills a blood meter stored in the stack's NBT under rk_meter, and
 * spends a full meter to cancel its holder's death. initElements queues a supplier that builds the
 * anonymous ItemSword. Its hit handler adds 9 per qualifying hit, capped at 99, and its hit and
 * right-click handlers also pass a dependency map to external procedures. The constructor
 * registers ReviveHandler on the Forge event bus. On a player's death it reads the same rk_meter
 * key from the held stack and, at 99, cancels the death, applies effects and knockback, and resets
 * the meter to 0.
 */
package net.mcreator.teknology.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.potion.PotionRage;
import net.mcreator.teknology.procedure.ProcedureRealKnifeLivingEntityIsHitWithTool;
import net.mcreator.teknology.procedure.ProcedureRealKnifeRageAbility;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemRealKnife extends ElementsTeknologyMod.ModElement {
	/**
	 * Starts as null and is filled by Forge's object holder injection once an item named
	 * teknology:real_knife is registered; ReviveHandler compares against it and registerModels
	 * binds its model, so both depend on that registration having run.
	 */
	@GameRegistry.ObjectHolder("teknology:real_knife")
	public static final Item block = null;

	public ItemRealKnife(ElementsTeknologyMod instance) {
		super(instance, 530);
		// The class itself is registered rather than an instance, so only static @SubscribeEvent
		// methods such as onPlayerDeath receive events.
		MinecraftForge.EVENT_BUS.register(ReviveHandler.class);
	}

	@Override
	public void initElements() {
		// Each call of the supplier builds a new anonymous ItemSword; in Forge's
		// EnumHelper.addToolMaterial the arguments are harvest level 1, max uses 0, efficiency 4,
		// damage 95 and enchantability 2, in that order.
		elements.items.add(() -> new ItemSword(EnumHelper.addToolMaterial("REAL_KNIFE", 1, 0, 4f, 95f, 2)) {
			// NBT を操作して「血を入れるメーター」として使う
			private int getMeter(ItemStack stack) {
				// Attaches an empty compound when the stack has none, so the read below always has
				// one; a stack that never gained blood reads rk_meter as 0, because NBTTagCompound
				// returns 0 for a missing int key.
				if (!stack.func_77942_o())
					stack.func_77982_d(new NBTTagCompound());
				return stack.func_77978_p().func_74762_e("rk_meter");
			}

			// Uses the same guard as getMeter, so a write to a fresh stack creates its compound
			// first; the value is stored as given, and the clamping is left to addMeter.
			private void setMeter(ItemStack stack, int v) {
				if (!stack.func_77942_o())
					stack.func_77982_d(new NBTTagCompound());
				stack.func_77978_p().func_74768_a("rk_meter", v);
			}

			private void addMeter(ItemStack stack, int amt) {
				int cur = getMeter(stack);
				cur += amt;
				// Clamping to 99 lets the meter land exactly on the value ReviveHandler requires:
				// 95 + 9 = 104 is stored as 99, and eleven hits of 9 from 0 reach 99 exactly.
				if (cur > 99)
					cur = 99; // 上限99
				setMeter(stack, cur);
			}

			@Override
			public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
				// For the main hand, this adds a modifier whose amount comes from func_150931_i()
				// under the first attribute key, and leaves a single -3.0 modifier under the
				// second key; other slots get the superclass map unchanged.
				Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
				if (slot == EntityEquipmentSlot.MAINHAND) {
					multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
							new AttributeModifier(field_111210_e, "Weapon modifier", func_150931_i(), 0));
					// Clearing the key first leaves the -3.0 modifier as the only entry under it,
					// instead of sitting beside whatever the superclass put there.
					multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
					multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
							new AttributeModifier(field_185050_h, "Weapon modifier", -3.0, 0));
				}
				return multimap;
			}

			@Override
			public Set<String> getToolClasses(ItemStack stack) {
				// The map value 1 is discarded and only the key set is returned, so the stack
				// reports just the sword tool class.
				HashMap<String, Integer> ret = new HashMap<>();
				ret.put("sword", 1);
				return ret.keySet();
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, EntityLivingBase entity, EntityLivingBase sourceentity) {
				// The superclass result is ignored and true is returned regardless. The procedure
				// runs on every hit, before the meter logic below and independent of it.
				super.func_77644_a(itemstack, entity, sourceentity);
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("sourceentity", sourceentity);
					$_dependencies.put("entity", entity);
					// The int cast truncates toward zero, so an x of -0.5 becomes 0 rather than
					// -1.
					$_dependencies.put("x", (int) entity.field_70165_t);
					$_dependencies.put("y", (int) entity.field_70163_u);
					$_dependencies.put("z", (int) entity.field_70161_v);
					$_dependencies.put("world", entity.field_70170_p);
					ProcedureRealKnifeLivingEntityIsHitWithTool.executeProcedure($_dependencies);
				}
				// 敵 HP <= 0 なら滴る血が蓄積
				if (!entity.field_70170_p.field_72995_K) {
					// Only a player attacker can fill the meter; any other living attacker skips
					// this block entirely.
					if (sourceentity instanceof EntityPlayer) {
						EntityPlayer player = (EntityPlayer) sourceentity;
						// 狂乱中は無効 / 敵 HP が 0 or 負
						if (!player.func_70644_a(PotionRage.potion) && entity.func_110143_aJ() <= 0.0f) {
							addMeter(itemstack, 9); // 1回の滴る血で9溜まる
							// アクションバー通知
							TextComponentString msg = new TextComponentString("+9 Blood");
							msg.func_150256_b().func_150238_a(TextFormatting.RED);
							player.func_146105_b(msg, true);
						}
					}
				}
				return true;
			}

			@Override
			public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				// The stack comes from the superclass result rather than from the hand, and that
				// same result is returned unchanged. The procedure cannot change the right-click
				// outcome itself, only the stack or world it is given.
				ItemStack itemstack = retval.func_188398_b();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("x", (int) entity.field_70165_t);
					$_dependencies.put("y", (int) entity.field_70163_u);
					$_dependencies.put("z", (int) entity.field_70161_v);
					$_dependencies.put("world", world);
					ProcedureRealKnifeRageAbility.executeProcedure($_dependencies);
				}
				return retval;
			}

			// --- ツールチップ表示 ---
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// getMeter attaches an empty compound to a stack that has none, so just building
				// the tooltip gives the stack a tag.
				int meter = getMeter(itemstack);
				list.add("§cSPECIAL");
				list.add("§4(= FINISH THE JOB =)");
				list.add("");
				// The § codes colour the text; a meter of 45 renders as Blood Meter: 45/99, with
				// the label in red and the numbers in dark red.
				list.add("§cBlood Meter§7: §4" + meter + "§7/§499");
			}
		}.func_77655_b("real_knife").setRegistryName("real_knife").func_77637_a((TabTeknology.tab)));
	}

	// --- 復活処理を受け取る静的クラス ---
	public static class ReviveHandler {
		@SubscribeEvent
		public static void onPlayerDeath(LivingDeathEvent event) {
			if (!(event.getEntity() instanceof EntityPlayer))
				return;
			EntityPlayer player = (EntityPlayer) event.getEntity();
			// Only the stack from func_184614_ca is checked, so a knife kept anywhere else never
			// triggers the revive.
			ItemStack held = player.func_184614_ca();
			if (held == null || held.func_77973_b() != ItemRealKnife.block)
				return;
			// A stack without a compound has never been written by setMeter, so it cannot hold a
			// full meter and is skipped before any read.
			if (!held.func_77942_o())
				return;
			// The key is read directly because getMeter is private to the anonymous sword, so this
			// spelling of rk_meter must stay identical to the one used there.
			int meter = held.func_77978_p().func_74762_e("rk_meter");
			// The threshold equals addMeter's cap, so only a completely full meter triggers; at 98
			// the death goes ahead.
			if (meter < 99)
				return; // 99未満なら無視
			// 死亡キャンセル
			event.setCanceled(true);
			// -------------------------
			// 復活処理
			// -------------------------
			player.func_70606_j(1.0f); // HP を1にする
			// Clearing effects has to come before the five additions below; done afterwards, it
			// would remove the effects just granted.
			player.func_70674_bp(); // 全ポーション効果解除
			player.func_70066_B(); // 燃えてたら鎮火
			// 50秒間の狂乱
			player.func_70690_d(new PotionEffect(PotionRage.potion, 1000, 0));
			// 50秒間の攻撃力上昇
			player.func_70690_d(new PotionEffect(net.minecraft.init.MobEffects.field_76429_m, 1000, 1));
			player.func_70690_d(new PotionEffect(net.minecraft.init.MobEffects.field_76428_l, 200, 9)); // 再生10秒
			player.func_70690_d(new PotionEffect(net.minecraft.init.MobEffects.field_76421_d, 200, 9)); // 鈍化10秒
			player.func_70690_d(new PotionEffect(net.minecraft.init.MobEffects.field_76440_q, 200, 9)); // 盲目10秒
			// プレイヤーを物理的に吹き飛ばす（視線の後方に）
			double strength = 2.0; // 吹き飛ばし強さ
			// Subtracting the look vector pushes the player opposite to where they face. Looking
			// along +x with look (1, 0, 0) lowers x motion by 2.0, and looking straight up lowers
			// y motion by 1.0 because the vertical part is halved.
			player.field_70159_w -= player.func_70040_Z().field_72450_a * strength;
			player.field_70181_x -= player.func_70040_Z().field_72448_b * strength * 0.5;
			player.field_70179_y -= player.func_70040_Z().field_72449_c * strength;
			player.field_70133_I = true;
			// 2. 復活時の血の蓄積リセット
			// -------------------------
			held.func_77978_p().func_74768_a("rk_meter", 0);
			// 5. 復活時にBloodSonataを再生
			player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
					(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:bloodsonata")),
					SoundCategory.MUSIC, 15f, 1.0f);
			// -------------------------
			// 4. 周囲Entityに鈍化をかける
			// -------------------------
			double radius = 5.0;
			// The area is a box 10 blocks wide on each axis, centred on the player, not a sphere.
			// An entity 6 blocks away along x is missed, while one near a corner, up to about 8.66
			// blocks away (5√3), is caught.
			AxisAlignedBB area = new AxisAlignedBB(player.field_70165_t - radius, player.field_70163_u - radius,
					player.field_70161_v - radius, player.field_70165_t + radius, player.field_70163_u + radius,
					player.field_70161_v + radius);
			List<Entity> nearby = player.field_70170_p.func_72872_a(Entity.class, area);
			for (Entity e : nearby) {
				// The reviving player is left out, and entities that are not EntityLivingBase are
				// skipped because only those can receive effects here.
				if (e instanceof EntityLivingBase && e != player) {
					((EntityLivingBase) e).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200, 9));
				}
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Reads the injected field, so item registration must already have filled block; only
		// metadata 0 is bound.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("teknology:real_knife", "inventory"));
	}
	
}
