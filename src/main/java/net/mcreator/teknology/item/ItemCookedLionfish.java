/*
 * Registers cooked_lionfish, a stackable food with the same values as the other cooked fish plus a
 * one-line tooltip and an on-eat hook. After the base food effect, the hook hands the eater to
 * ProcedureCookedLionfishFoodEaten through a fresh dependency map. There is no side check, so the
 * procedure runs whenever this hook runs.
 */
package net.mcreator.teknology.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.procedure.ProcedureCookedLionfishFoodEaten;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemCookedLionfish extends ElementsTeknologyMod.ModElement {
    @GameRegistry.ObjectHolder(value = "teknology:cooked_lionfish")
    public static final Item block = null;

    public ItemCookedLionfish(ElementsTeknologyMod instance) {
        super(instance, 1440);
    }

    public void initElements() {
        // Adds a supplier, so the element list builds the item itself.
        elements.items.add(() -> new ItemFoodCustom());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Client only: binds metadata 0 to the inventory model of the same name.
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("teknology:cooked_lionfish", "inventory"));
    }

    public static class ItemFoodCustom extends ItemFood {
        public ItemFoodCustom() {
            // 5 hunger, 0.6 saturation modifier, not wolf food.
            super(5, 0.6f, false);
            this.func_77655_b("cooked_lionfish");
            this.setRegistryName("cooked_lionfish");
            this.func_77637_a(TabTeknology.tab);
            // Allows the full stack of 64.
            this.func_77625_d(64);
        }

        @Override
        public EnumAction func_77661_b(ItemStack stack) {
            return EnumAction.EAT;
        }

        @Override
        public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
            // Adds one fixed line whatever the stack holds; the tooltip shows no per-stack data.
            list.add("§cSPECIAL");
        }

        @Override
        protected void func_77849_c(ItemStack itemStack, World world, EntityPlayer entity) {
            // Runs the base food effect before the procedure, so hunger is restored first.
            super.func_77849_c(itemStack, world, entity);
            int x = (int) entity.field_70165_t;
            int y = (int) entity.field_70163_u;
            int z = (int) entity.field_70161_v;
            {
                // Built fresh on each meal, so no entries carry over between eaters.
                Map<String, Object> $_dependencies = new HashMap<>();
                // The procedure receives the eater under the key "entity" and nothing else.
                $_dependencies.put("entity", entity);
                ProcedureCookedLionfishFoodEaten.executeProcedure($_dependencies);
            }
        }
    }
}
