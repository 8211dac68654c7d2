/*
 * Registers a single-stack custom item whose right-click spawns an EntityCalamityRift.EntityCustom
 * three blocks ahead of the player, and refuses when the world's entity list already holds one.
 * initElements queues a supplier that builds the nested ItemToolCustom. registerModels later binds
 * a model to the static block field, which Forge fills in after registration. The nested class
 * adds main-hand attribute modifiers, calls func_77972_a on block breaking and on hitting, and
 * supplies tooltip lines and the rift-spawning use handler.
 */
package net.mcreator.teknology.item;

import com.google.common.collect.Multimap;

import java.util.List;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.entity.EntityCalamityRift;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemRealityRipperDagger extends ElementsTeknologyMod.ModElement {
    /**
     * Declared null; Forge injects the registered item matching this name, so it stays null until
     * registration completes and registerModels must run after that.
     */
    @GameRegistry.ObjectHolder("teknology:reality_ripper_dagger")
    public static final Item block = null;

    public ItemRealityRipperDagger(ElementsTeknologyMod instance) {
        super(instance, 1554);
    }

    @Override
    public void initElements() {
        // Added as a supplier, so the item is built only when the elements collection invokes it,
        // not when this element is constructed.
        elements.items.add(
                (Supplier<Item>) () -> (Item) new ItemToolCustom().func_77655_b("reality_ripper_dagger")
                        .setRegistryName("reality_ripper_dagger")
                        .func_77637_a(TabTeknology.tab)
        );
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Only metadata 0 is mapped; the item defines no variants, so this one inventory model
        // serves every stack.
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("teknology:reality_ripper_dagger", "inventory"));
    }

    private static class ItemToolCustom extends Item {
        protected ItemToolCustom() {
            func_77656_e(0);
            func_77625_d(1);
        }

        @Override
        public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
            Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
            // Only the main hand gets the extra modifiers; every other slot returns the superclass
            // map unchanged. Both modifiers use operation 0, which adds the amount directly: 47 on
            // the first attribute and -1.6 on the second.
            if (slot == EntityEquipmentSlot.MAINHAND) {
                multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                        new AttributeModifier(field_111210_e, "Tool modifier", 47, 0));
                multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
                        new AttributeModifier(field_185050_h, "Tool modifier", -1.6, 0));
            }
            return multimap;
        }

        @Override
        public float func_150893_a(ItemStack stack, IBlockState state) {
            return 0F;
        }

        @Override
        public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
            // Breaking a block passes 1 to func_77972_a, half the 2 passed when hitting an entity
            // below.
            stack.func_77972_a(1, entityLiving);
            return true;
        }

        @Override
        public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
            stack.func_77972_a(2, attacker);
            return true;
        }

        @Override
        public boolean func_77662_d() {
            return true;
        }

        public int func_77619_b() {
            return 2;
        }

        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            // Superclass lines come first, then three fixed lines that use section-sign formatting
            // codes for colour and bold.
            super.func_77624_a(itemstack, world, list, flag);
            list.add("§6[Ability: Fracture the Veil §e§lRIGHT CLICK§r§6]");
            list.add("Opens a §cCalamity Rift§7.");
            list.add("Only one §cCalamity Rift §7can exist in the world at a time. More would cause catastrophic consequences.");
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
            ItemStack stack = player.func_184586_b(hand);

            // A linear scan of every entity in field_72996_f; the first rift found ends the method
            // with FAIL on both sides, which keeps rifts to one per world. The message is sent
            // only where field_72995_K is false, so it appears once.
            for (Entity e : world.field_72996_f) {
                if (e instanceof EntityCalamityRift.EntityCustom) {
                    if (!world.field_72995_K) {
                        player.func_146105_b(new TextComponentString(TextFormatting.RED + "There is already enough Calamity energy in this world."), true);
                    }
                    return new ActionResult<>(EnumActionResult.FAIL, stack);
                }
            }

            if (!world.field_72995_K) {
                // The spawn point is three blocks along the horizontal parts of the look vector,
                // at the player's own height. For example, a player at (10, 64, 20) with look x
                // 0.6 and z 0.8 gives (11.8, 64, 22.4). Looking straight up or down shrinks both
                // parts toward zero, which places the rift at the player.
                Vec3d look = player.func_70040_Z();
                double x = player.field_70165_t + look.field_72450_a * 3.0;
                double y = player.field_70163_u;
                double z = player.field_70161_v + look.field_72449_c * 3.0;

                EntityCalamityRift.EntityCustom rift = new EntityCalamityRift.EntityCustom(world);
                rift.func_70107_b(x, y, z);
                world.func_72838_d(rift);

                // The sound is looked up by name in the sound registry; if it isn't registered,
                // the rift still spawns silently.
                SoundEvent sound = SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:calamity_rift_opened"));
                if (sound != null) {
                    world.func_184148_a(null, x, y, z, sound, SoundCategory.PLAYERS, 1.0F, 1.0F);
                }

                player.func_184609_a(hand);
            }

            // SUCCESS is returned on both sides when no rift existed, even though only the side
            // where field_72995_K is false spawns the entity.
            return new ActionResult<>(EnumActionResult.SUCCESS, stack);
        }
    }
}
