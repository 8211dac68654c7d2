/*
 * Builds a pickaxe-based weapon as one anonymous subclass on a new tool material, with right-click
 * and melee-hit hooks that forward context maps to two external procedures. Right-click runs the
 * superclass behaviour first and passes the player and the resulting stack. A hit passes the
 * target's truncated coordinates and world. The tooltip describes three abilities, and
 * enchanting-table rules are widened to accept any enchantment whose type fits a diamond sword.
 * registerModels reads the ObjectHolder field, which Forge fills after the supplier's item is
 * registered.
 */
package net.mcreator.teknology.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.procedure.ProcedureAncientAbyssAnchorLivingEntityIsHitWithTool;
import net.mcreator.teknology.procedure.ProcedureAncientAbyssAnchorRightClickedInAir;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag

public class ItemAncientAbyssAnchor extends ElementsTeknologyMod.ModElement {

    /**
     * Injected by Forge from the registry id and null until then; registerModels reads it, so it
     * relies on registration having run.
     */
    @GameRegistry.ObjectHolder("teknology:ancient_abyss_anchor")
    public static final Item block = null;
    public ItemAncientAbyssAnchor(ElementsTeknologyMod instance) {
        super(instance, 832);
    }

    @Override
    public void initElements() {
        // Material values in Forge's order are harvest level 1, 0 max uses, efficiency 9, damage
        // 254 and enchantability 40. The anonymous class and its names are built only when the
        // supplier runs.
        elements.items.add(() -> new ItemPickaxe(EnumHelper.addToolMaterial("ANCIENT_ABYSS_ANCHOR", 1, 0, 9f, 254f, 40)) {
            {
                // An instance initializer runs after the ItemPickaxe constructor, so this value
                // replaces whatever the superclass constructor put in that field.
                field_185065_c = -3.2f;
            }

            // Only the key set is returned, so callers see a one-element set holding "pickaxe",
            // with no level attached.
            public Set<String> getToolClasses(ItemStack stack) {
                HashMap<String, Integer> ret = new HashMap<>();
                ret.put("pickaxe", 1);
                return ret.keySet();
            }

            @Override
            public int func_77619_b() {
                return 36;
            }

            @Override
            public boolean func_77616_k(ItemStack stack) {
                return true;
            }

            @Override
            public boolean func_77645_m() {
                return false;
            }

            @Override
            public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
                // Super runs first, and its result's stack is what the procedure receives; the
                // same result is returned, so the procedure cannot replace the action result.
                ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
                ItemStack itemstack = retval.func_188398_b();
                int x = (int) entity.field_70165_t;
                int y = (int) entity.field_70163_u;
                int z = (int) entity.field_70161_v;
                Map<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("entity", entity);
                // The procedure gets only the player and the stack, not the world or a position.
                $_dependencies.put("itemstack", itemstack);
                
                ProcedureAncientAbyssAnchorRightClickedInAir.executeProcedure($_dependencies);
                return retval;
            }
            @Override
            public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
                super.func_77624_a(itemstack, world, list, flag);
                // The § codes set color and bold. The 25 second figure is only text; no timing is
                // kept in this class.
                list.add("\u00a76[Ability: Unbound Ascension \u00A7e\u00A7lRIGHT CLICK\u00A7r\u00A76]");
                list.add("Launches you into the air highlighting and debuffing entities beneath you.");
                list.add("\u00A76[Ability: Abyssal Riptide \u00A7e\u00A7lSHIFT-RIGHT CLICK\u00A7r\u00A76]");
                list.add("Launches you in the direction you're facing, granting buffs but greatly reducing your damage.");
                list.add("\u00A76[Ability: Ensnarement \u00A7e\u00A7l[Default Key: Z]\u00A7r\u00A76]");
                list.add("Fires a projectile in the direction you're facing, marking the target and increasing critical damage dealt to them.");
                list.add("(25 second cooldown)");
            }

            @Override
            public boolean func_77644_a(ItemStack itemstack, EntityLivingBase target, EntityLivingBase attacker) {
                // The superclass result is ignored, and true is always returned.
                super.func_77644_a(itemstack, target, attacker);
                // The int cast truncates toward zero, so a target at x -3.7 yields -3, while one
                // at 3.7 yields 3.
                int x = (int) target.field_70165_t;
                int y = (int) target.field_70163_u;
                int z = (int) target.field_70161_v;
                World world = target.field_70170_p;
                Map<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("x", x);
                $_dependencies.put("y", y);
                $_dependencies.put("z", z);
                $_dependencies.put("world", world);
                
                ProcedureAncientAbyssAnchorLivingEntityIsHitWithTool.executeProcedure($_dependencies);
                return true;
            }
            @Override
            public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
                // Looks up the diamond sword by id and asks the enchantment's field_77351_y
                // whether it accepts that item. If it does, the enchantment is allowed at the
                // table; otherwise the default pickaxe rule decides. A new ItemStack is built on
                // every call.
                if (enchantment.field_77351_y.func_77557_a(new ItemStack(Item.func_111206_d("minecraft:diamond_sword")).func_77973_b()))
                    return true;
                return super.canApplyAtEnchantingTable(stack, enchantment);
            }
        }.func_77655_b("ancient_abyss_anchor").setRegistryName("ancient_abyss_anchor").func_77637_a(TabTeknology.tab));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Metadata 0 maps to the inventory variant of the same id; a null block here means
        // ObjectHolder injection has not happened yet.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:ancient_abyss_anchor", "inventory"));
    }
}
