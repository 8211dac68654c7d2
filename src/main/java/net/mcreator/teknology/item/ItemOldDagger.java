/*
 * Registers a one-per-stack melee item with 13340 durability and fixed main-hand attribute
 * modifiers. It borrows its enchantment table options from the diamond sword and has a random
 * bonus hit. A hit costs 2 durability and a broken block costs 1. Each hit has a 10% chance to
 * deal 15 extra damage and play a sound at the target.
 */
package net.mcreator.teknology.item;

import com.google.common.collect.Multimap;

import java.util.List;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemOldDagger extends ElementsTeknologyMod.ModElement {
    @GameRegistry.ObjectHolder("teknology:old_dagger")
    public static final Item block = null;

    public ItemOldDagger(ElementsTeknologyMod instance) {
        super(instance, 735);
    }

    @Override
    public void initElements() {
        // Each chained setter returns the item, so the supplier yields the fully configured
        // instance.
        elements.items.add((Supplier<Item>) () -> new ItemToolCustom() {}.func_77655_b("old_dagger").setRegistryName("old_dagger").func_77637_a(TabTeknology.tab));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:old_dagger", "inventory"));
    }

    private static class ItemToolCustom extends Item {
        protected ItemToolCustom() {
            func_77656_e(13340);
            func_77625_d(1);
        }

        @Override
        public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
            // The main-hand slot adds two modifiers to the parent's map with operation 0: 95 on
            // field_111264_e and -1.6 on field_188790_f. Other slots get the parent's map
            // unchanged.
            Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
            if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
                multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                        new AttributeModifier(field_111210_e, "Tool modifier", 95, 0));
                multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
                        new AttributeModifier(field_185050_h, "Tool modifier", -1.6, 0));
            }
            return multimap;
        }

        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            super.func_77624_a(itemstack, world, list, flag);
            list.add("§c[Attacks are imbued with Ferocity.]");
            list.add("§7+10 §c⫽Ferocity");
            list.add("§6[Ability: Backstab §e§lATTACK§r§6]");
            list.add("Deal 100% more damage when attacking from behind.");
        }
        @Override
        public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
            // Returns 0 for every block state.
            return 0F;
        }

        @Override
        public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
            // An enchantment is allowed if its field_77351_y accepts the diamond sword item,
            // looked up by name on every call. Otherwise the parent's rule decides.
            return enchantment.field_77351_y.func_77557_a(new ItemStack(Item.func_111206_d("minecraft:diamond_sword")).func_77973_b())
                    || super.canApplyAtEnchantingTable(stack, enchantment);
        }

        @Override
        public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
            // Every block broken costs 1 durability, whatever the block state.
            stack.func_77972_a(1, entityLiving);
            return true;
        }

        @Override
        public boolean func_77644_a(ItemStack itemstack, EntityLivingBase target, EntityLivingBase attacker) {
            // The 2 durability is charged on every hit, before and regardless of the bonus roll.
            itemstack.func_77972_a(2, attacker);
            World world = target.field_70170_p;

            // nextFloat is below 0.10 on about one hit in ten.
            if (world.field_73012_v.nextFloat() < 0.10F) {
                // field_70172_ad is zeroed only for the bonus damage call and then restored, so
                // the target keeps the value it had before the bonus.
                int prevHurtResistant = target.field_70172_ad;
                target.field_70172_ad = 0;
                target.func_70097_a(DamageSource.func_76358_a(attacker), 15.0F);
                target.field_70172_ad = prevHurtResistant;
                // A null player argument is passed, and the sound is centred on the target.
                world.func_184148_a(null, target.field_70165_t, target.field_70163_u, target.field_70161_v,
                        SoundEvents.field_187718_dS, SoundCategory.PLAYERS, 1.0F, 1.0F);
            }

            return true;
        }

        @Override
        public boolean func_77662_d() {
            return true;
        }

        @Override
        public int func_77619_b() {
            return 2;
        }
    }
}
