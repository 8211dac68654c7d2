/*
 * Registers a Baubles accessory that fits the ring slot. It sets a stack size of 1 and adds
 * tooltip lines describing two abilities, and on the client it binds the item to its inventory
 * model. The class itself only registers the item, sets these properties and fills the tooltip.
 */
package net.mcreator.teknology.item;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemToxicWasteGauntlet extends ElementsTeknologyMod.ModElement
{
    @GameRegistry.ObjectHolder("teknology:toxic_waste_gauntlet")
    public static final Item block = null;

    public ItemToxicWasteGauntlet(ElementsTeknologyMod instance)
    {
        super(instance, 786);
    }

    @Override
    public void initElements()
    {
        this.elements.items.add(() -> new ItemCustom());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event)
    {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("teknology:toxic_waste_gauntlet", "inventory"));
    }

    public static class ItemCustom extends Item implements IBauble
    {
        public ItemCustom()
        {
            this.func_77656_e(0);
            this.field_77777_bU = 1;
            this.func_77655_b("toxic_waste_gauntlet");
            this.setRegistryName("toxic_waste_gauntlet");
            this.func_77637_a(TabTeknology.tab);
        }

        /**
         * Each of these three overrides returns a constant for every stack or block state: 0, 0
         * and 1.0F.
         */
        public int func_77619_b()
        {
            return 0;
        }

        public int func_77626_a(ItemStack itemstack)
        {
            return 0;
        }

        public float func_150893_a(ItemStack itemstack, IBlockState state)
        {
            return 1.0F;
        }

        @Override
        public BaubleType getBaubleType(ItemStack itemstack)
        {
            // RING limits the item to the ring slots of the Baubles inventory.
            return BaubleType.RING;
        }

        @Override
        public void func_77624_a(ItemStack itemstack, World world,
                                 List<String> list, ITooltipFlag flag)
        {
            // The base tooltip lines come first, and the ability lines are added after them.
            super.func_77624_a(itemstack, world, list, flag);

            list.add("§6[Ability: Contagion §e§lATTACK§r§6]");
            list.add("Enemies you hit have a 25% chance to be inflicted with §2Poison §7II for 10 seconds.");
            list.add("§6[Ability: Contagious Fervor §e§lPASSIVE§r§6]");
            list.add("Enemies with §2Poison §7take §c10% §7more Damage.");
        }
    }
}
