/*
 * Defines an amulet-slot bauble that shields its wearer from an "electrocuted" potion and from one
 * damage source. Baubles calls onWornTick each tick while the pendant is worn; it looks up the
 * "teknology:electrocuted" potion by registry name and removes it whenever the wearer has it.
 * Separately, every ItemCustom instance subscribes itself to the Forge bus. Its onLivingHurt
 * cancels hurt events whose source is DamageSource.field_180137_b, but only for players whose
 * baubles slot 0 holds an ItemCustom.
 */
package net.mcreator.teknology.item;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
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
public class ItemElectrasteelPendant extends ElementsTeknologyMod.ModElement {

    @GameRegistry.ObjectHolder("teknology:electrasteel_pendant")
    public static final Item block = null;

    public ItemElectrasteelPendant(ElementsTeknologyMod instance) {
        super(instance, 856);
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("teknology:electrasteel_pendant", "inventory"));
    }

    public static class ItemCustom extends Item implements IBauble {

        public ItemCustom() {
            func_77656_e(0);
            field_77777_bU = 1;
            func_77655_b("electrasteel_pendant");
            setRegistryName("electrasteel_pendant");
            func_77637_a(TabTeknology.tab);
            // The lightning handler below belongs to the item, so the item listens on the bus
            MinecraftForge.EVENT_BUS.register(this);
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
        public float func_150893_a(ItemStack stack, IBlockState state) {
            return 1F;
        }

        // Determine bauble slot type
        @Override
        public BaubleType getBaubleType(ItemStack itemstack) {
            // AMULET picks the Baubles slot that accepts the pendant. onLivingHurt only inspects
            // slot 0 of the baubles handler, the slot it expects the amulet to occupy.
            return BaubleType.AMULET;
        }

        // Called every tick while equipped; remove Electrocuted if present
        @Override
        public void onWornTick(ItemStack itemstack, EntityLivingBase entity) {
            // The potion is resolved by name on every tick. A null result, when no such potion is
            // registered, simply skips the removal.
            Potion electrocuted = Potion.func_180142_b("teknology:electrocuted");
            // Checking presence first means the removal call is only made when the wearer actually
            // has the effect.
            if (electrocuted != null && entity.func_70644_a(electrocuted)) {
                entity.func_184589_d(electrocuted);
            }
        }

        // Optional lifecycle hooks
        @Override public void onEquipped(ItemStack itemstack, EntityLivingBase entity) {}
        @Override public void onUnequipped(ItemStack itemstack, EntityLivingBase entity) {}
        /**
         * Both checks return true, so the pendant can always be put on and taken off.
         */
        @Override public boolean canEquip(ItemStack itemstack, EntityLivingBase entity) { return true; }
        @Override public boolean canUnequip(ItemStack itemstack, EntityLivingBase entity) { return true; }

        // Tooltip
        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            list.add("§6[Ability: Shock Immunity §e§lPASSIVE§r§6]");
            list.add("Grants immunity to §bElectrocuted §7and Lightning Damage.");
        }

        // Block lightning damage while the pendant is worn in the amulet slot
        @SubscribeEvent
        public void onLivingHurt(LivingHurtEvent event) {
            // The source is matched by identity with ==, so only that exact DamageSource instance
            // is blocked. Non-players are skipped because the baubles handler is only asked for a
            // player.
            if (event.getSource() == DamageSource.field_180137_b && event.getEntityLiving() instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) event.getEntityLiving();
                ItemStack pendant = BaublesApi.getBaublesHandler(player).getStackInSlot(0);

                // An empty slot or a different amulet leaves the event untouched. Cancelling it
                // stops this hurt event from dealing its damage.
                if (!pendant.func_190926_b() && pendant.func_77973_b() instanceof ItemCustom) {
                    event.setCanceled(true);
                }
            }
        }
    }
}
