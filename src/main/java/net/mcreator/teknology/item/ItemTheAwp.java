/*
 * Adds a sniper-style ranged item and the gravity-free bullet it fires. While the item is held in
 * the main hand on the client, it also gives bunny-hop movement, a higher step height and a
 * looping sound. The element registers the item and the bullet entity in initElements, and
 * registers the model and bullet renderer on the client. It also joins the Forge event bus, so
 * onPlayerTick can undo the held-item effects. Movement state sits in the player's entity NBT
 * under awpStep, oldStep and bhopMomentum, which func_77663_a and onPlayerTick share. Firing runs
 * only on the server and hands off to procedure classes for use, flight ticks and hits.
 */
package net.mcreator.teknology.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.TeknologyConfig;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.procedure.ProcedureTheAwpBulletHitsLivingEntity;
import net.mcreator.teknology.procedure.ProcedureTheAwpRangedItemUsed;
import net.mcreator.teknology.procedure.ProcedureTheAwpWhileBulletFlyingTick;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.MovingSound;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemTheAwp extends ElementsTeknologyMod.ModElement
{
    /**
     * Forge fills this in from the registry once the RangedItem named the_awp is registered; until
     * then it is null, so onPlayerTick and registerModels depend on registration having happened
     * first.
     */
    @GameRegistry.ObjectHolder("teknology:the_awp")
    public static final Item block = null;
    public static final int ENTITYID = 100;

    public ItemTheAwp(ElementsTeknologyMod instance)
    {
        super(instance, 758);
        // Joining the event bus is what lets onPlayerTick receive player ticks; without it the
        // raised step height could stay after the item leaves the hand.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Acts only in the END phase on the client, matching the client-only work in func_77663_a. It
     * passes an empty stack and slot -1 because the not-selected branch reads neither of them.
     */
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        // dropped or moved away while selected, the AWP gets no update to give the step height back: run its not-selected branch
        if (event.phase == TickEvent.Phase.END && event.side == Side.CLIENT && event.player.func_184614_ca().func_77973_b() != block
                && event.player.getEntityData().func_74767_n("awpStep"))
            block.func_77663_a(ItemStack.field_190927_a, event.player.field_70170_p, event.player, -1, false);
    }

    @Override
    public void initElements()
    {
        elements.items.add(ItemTheAwp.RangedItem::new);
        // The bullet entity gets network id 100 and is tracked within 64 blocks, updated every
        // tick, with velocity updates sent so clients can follow the fast bullet.
        elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class).id(new ResourceLocation("teknology", "entitybulletthe_awp"),
                100).name("entitybulletthe_awp").tracker(64, 1, true).build());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event)
    {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:the_awp", "inventory"));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void preInit(FMLPreInitializationEvent event)
    {
        // Draws the bullet with RenderSnowball as a flat sprite of the item taken from an air
        // stack, using the client's item renderer.
        RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, (renderManager) ->
                new RenderSnowball<>(renderManager, new ItemStack(Blocks.field_150350_a, 1).func_77973_b(),
                        Minecraft.func_71410_x().func_175599_af()));
    }

    /**
     * Sound state lives on this single Item instance; func_77663_a and the anonymous sound read
     * and change bhopSound and playing across ticks.
     */
    public static class RangedItem extends Item
    {
        @SideOnly(Side.CLIENT)
        public ISound bhopSound;
        @SideOnly(Side.CLIENT)
        public boolean playing = false;

        public RangedItem()
        {
            this.func_77656_e(0);
            this.func_77664_n();
            this.func_77655_b("the_awp");
            this.setRegistryName("the_awp");
            // Stack size 1, so each AWP takes its own slot.
            this.field_77777_bU = 1;
            this.func_77637_a(TabTeknology.tab);
        }

        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag)
        {
            list.add("§cSPECIAL");
            list.add("§e[Ammo: §l" + "Full Scarlet Jacket" + "§r§e]");
            list.add("§6[Ability: Source §e§lPASSIVE§r§6]");
            list.add("Grants the ability to Bhop.");

            // Music config status
            boolean musicEnabled = TeknologyConfig.items.awpMusicEnabled;
            // The config is read each time the tooltip is built, so toggling it shows at once.
            if (musicEnabled)
                list.add("§aMusic: Enabled");
            else
                list.add("§cMusic: Disabled (Config)");
        }

        @Override
        public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected)
        {

            // Runs only in the client world, where the local player's motion is worked out; the
            // server-side call returns at once.
            if (!world.field_72995_K) return;
            if (!(entity instanceof EntityPlayer)) return;

            EntityPlayer player = (EntityPlayer) entity;

            // Stops the sound and restores the saved step height. Clearing awpStep makes the
            // restore happen once per switch-away, not every tick.
            if (!selected)
            {
                if (playing && bhopSound != null)
                {
                    Minecraft.func_71410_x().func_147118_V().func_147683_b(bhopSound);
                    playing = false;
                }
                if (player.getEntityData().func_74767_n("awpStep"))
                {
                    player.field_70138_W = player.getEntityData().func_74760_g("oldStep");
                    player.getEntityData().func_74757_a("awpStep", false);
                }
                return;
            }

            // Saves the original step height only on the first selected tick; saving again later
            // would capture the raised value and grow it by 1 each tick.
            if (!player.getEntityData().func_74767_n("awpStep"))
            {
                player.getEntityData().func_74776_a("oldStep", player.field_70138_W);
                player.getEntityData().func_74757_a("awpStep", true);
            }

            // Always derived from the saved value, so repeated ticks hold it at old + 1 (for
            // example 0.6 becomes 1.6) instead of adding up.
            player.field_70138_W = player.getEntityData().func_74760_g("oldStep") + 1f;

            boolean inWater = player.func_70090_H() || player.func_180799_ab();
            float momentum = player.getEntityData().func_74760_g("bhopMomentum");

            float forward = player.field_191988_bg;
            float strafe = player.field_70702_br;

            // Converts yaw from degrees to radians. Example: yaw 0 with forward 1 and strafe 0
            // gives a wish direction of (0, 1), toward +Z; yaw 90 gives (-1, 0).
            float yaw = player.field_70177_z * 0.017453292f;
            double wishX = -Math.sin(yaw) * forward + Math.cos(yaw) * strafe;
            double wishZ = Math.cos(yaw) * forward + Math.sin(yaw) * strafe;
            double wishSpeed = Math.sqrt(wishX * wishX + wishZ * wishZ);

            // Horizontal speed in blocks per tick; times 20 ticks per second gives blocks per
            // second, so the 11 bps threshold is 0.55 blocks per tick.
            double speed = Math.sqrt(player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y);
            double bps = speed * 20.0;

            // Momentum grows slowly while airborne above 11 bps and decays 7.5 times faster
            // otherwise. Going from 0 to the cap of 2 takes 500 fast airborne ticks; falling from
            // 2 back to 0 takes about 67 ticks.
            if (!player.field_70122_E && bps > 11)
                momentum += 0.004f;
            else
                momentum -= 0.03f;

            momentum = Math.max(0f, Math.min(2.0f, momentum));
            // Stored back in NBT so it carries across ticks, including after switching away and
            // back.
            player.getEntityData().func_74776_a("bhopMomentum", momentum);

            // wishSpeed is 0 when there is no input, and this guard avoids dividing by zero.
            // Normalising makes diagonal input push as hard as straight input.
            if (wishSpeed > 0)
            {
                wishX /= wishSpeed;
                wishZ /= wishSpeed;

                // Example: airborne with momentum 1 gives 0.04 × 2 = 0.08 per tick; on the ground
                // with momentum 0 gives 0.12.
                float baseAccel = inWater ? 0.08f : player.field_70122_E ? 0.12f : 0.04f;
                float accel = baseAccel * (1f + momentum);

                player.field_70159_w += wishX * accel;
                player.field_70179_y += wishZ * accel;
            }

            // In water or lava, horizontal motion grows by 20% and vertical motion shrinks by 20%
            // each tick, with a small lift while pressing forward.
            if (inWater)
            {
                player.field_70159_w *= 1.2D;
                player.field_70179_y *= 1.2D;
                player.field_70181_x *= 0.8D;
                if (player.field_191988_bg > 0)
                    player.field_70181_x += 0.02D;
            }
            else
            {
                // Airborne motion gains 1% per tick, while ground motion loses 8% per tick, so
                // speed bleeds away between hops unless the player stays in the air.
                if (!player.field_70122_E)
                {
                    player.field_70159_w *= 1.01;
                    player.field_70179_y *= 1.01;
                }

                if (player.field_70122_E)
                {
                    player.field_70159_w *= 0.92;
                    player.field_70179_y *= 0.92;
                }
            }

            // Recomputed after every change above. Example: momentum 0.5 gives max 1.0; a speed of
            // 1.25 scales both axes by 0.8, keeping the direction.
            speed = Math.sqrt(player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y);
            double max = 0.8 + momentum * 0.4;
            if (speed > max)
            {
                double s = max / speed;
                player.field_70159_w *= s;
                player.field_70179_y *= s;
            }

            // ===== AUDIO HANDLING =====
            Minecraft mc = Minecraft.func_71410_x();

            // CONFIG CHECKED EVERY TICK → LIVE UPDATE
            boolean musicEnabled = TeknologyConfig.items.awpMusicEnabled;

            // Starts at 11 bps or more and stops at 5 bps or less; in between the current state is
            // kept, so a speed hovering near 11 does not toggle the sound every tick.
            if (musicEnabled && bps >= 11 && !playing)
            {
                bhopSound = new MovingSound(
                        SoundEvent.field_187505_a.func_82594_a(
                                new ResourceLocation("teknology:bhopping")
                        ),
                        SoundCategory.PLAYERS
                )
                {
                    {
                        // Loops with no delay at full volume and normal pitch.
                        this.field_147659_g = true;
                        this.field_147665_h = 0;
                        this.field_147662_b = 1f;
                        this.field_147663_c = 1f;
                    }

                    // Follows the player's position each sound update. selected was captured when
                    // the sound was built, where it is true, so a switch-away is handled by the
                    // stop in the not-selected branch.
                    public void func_73660_a()
                    {
                        this.field_147660_d = (float) player.field_70165_t;
                        this.field_147661_e = (float) player.field_70163_u;
                        this.field_147658_f = (float) player.field_70161_v;

                        if (player.field_70128_L || !selected)
                            this.field_147668_j = true;
                    }
                };

                mc.func_147118_V().func_147682_a(bhopSound);
                playing = true;
            }

            // Because the config is read every tick, turning it off stops a sound that is already
            // playing.
            if ((!musicEnabled || bps <= 5) && playing && bhopSound != null)
            {
                mc.func_147118_V().func_147683_b(bhopSound);
                playing = false;
            }
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand)
        {
            // Use from the off hand passes, so the item does nothing there.
            if (hand == EnumHand.OFF_HAND) {
                return new ActionResult(EnumActionResult.PASS, entity.func_184586_b(hand));
            } else {
                int i;
                ItemStack stack;
                int slotID;
                ItemStack itemstack = entity.func_184586_b(hand);
                if (!world.field_72995_K && entity instanceof EntityPlayerMP) {
                    EntityPlayerMP player = (EntityPlayerMP)entity;
                    slotID = -1;

                    // Scans main inventory slots for the first Full Scarlet Jacket stack; slotID
                    // stays -1 if none is found.
                    for(i = 0; i < player.field_71071_by.field_70462_a.size(); ++i) {
                        stack = (ItemStack)player.field_71071_by.field_70462_a.get(i);
                        if (!stack.func_190926_b() && stack.func_77973_b() == ItemFullScarletJacket.block) {
                            slotID = i;
                            break;
                        }
                    }

                    // Fires in creative mode, with Infinity on the stack, or when ammo was found.
                    if (player.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
                        EntityArrowCustom entityarrow = new EntityArrowCustom(world, player);
                        // Aims along the player's look vector at velocity 20 with zero inaccuracy.
                        entityarrow.func_70186_c(player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b, player.func_70040_Z().field_72449_c, 20.0F, 0.0F);
                        // Silences the arrow's own sounds so only the custom fired sound below
                        // plays.
                        entityarrow.func_174810_b(true);
                        entityarrow.func_70239_b(165.0);
                        itemstack.func_77972_a(1, player);
                        world.func_184148_a((EntityPlayer)null, player.field_70165_t, player.field_70163_u, player.field_70161_v, (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:awpfired")), SoundCategory.PLAYERS, 1.0F, 1.0F);
                        world.func_72838_d(entityarrow);
                        // The procedure reads entity, itemstack and world by these keys.
                        Map<String, Object> $_dependencies = new HashMap<>();
                        $_dependencies.put("entity", player);
                        $_dependencies.put("itemstack", itemstack);
                        $_dependencies.put("world", world);
                        ProcedureTheAwpRangedItemUsed.executeProcedure($_dependencies);
                    }

                    // Plays on every server-side main-hand use, whether or not a shot was fired.
                    world.func_184148_a((EntityPlayer)null, player.field_70165_t, player.field_70163_u, player.field_70161_v, (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:letsdothis")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
                }

                return new ActionResult(EnumActionResult.SUCCESS, itemstack);
            }
        }

        public EnumAction func_77661_b(ItemStack itemstack)
        {
            // Shows the bow-drawing pose while the item is in use.
            return EnumAction.BOW;
        }

        public int func_77626_a(ItemStack itemstack)
        {
            // 72000 ticks is one hour at 20 ticks per second, so in practice the use only ends
            // when released.
            return 72000;
        }
    }

    public static class EntityArrowCustom extends EntityTippedArrow
    {
        /**
         * Unlike the other two constructors, this one leaves gravity at its default.
         */
        public EntityArrowCustom(World world)
        {
            super(world);
        }

        public EntityArrowCustom(World world, double x, double y, double z)
        {
            super(world, x, y, z);
            this.func_189654_d(true);
        }

        public EntityArrowCustom(World world, EntityLivingBase entity)
        {
            super(world, entity);
            this.func_189654_d(true);
        }

        @Override
        protected void func_184548_a(EntityLivingBase entity)
        {
            // After the vanilla hit handling, the stuck-arrow count is lowered by one so no arrow
            // stays drawn in the hit body.
            super.func_184548_a(entity);
            entity.func_85034_r(entity.func_85035_bI() - 1);
            Map<String, Object> $_dependencies = new HashMap<>();
            $_dependencies.put("entity", entity);
            ProcedureTheAwpBulletHitsLivingEntity.executeProcedure($_dependencies);
        }

        @Override
        public void func_70071_h_()
        {
            super.func_70071_h_();
            Map<String, Object> $_dependencies = new HashMap<>();
            // The int casts truncate toward zero, so an x of -0.5 becomes 0, not -1.
            $_dependencies.put("x", (int)this.field_70165_t);
            $_dependencies.put("y", (int)this.field_70163_u);
            $_dependencies.put("z", (int)this.field_70161_v);
            $_dependencies.put("world", this.field_70170_p);
            ProcedureTheAwpWhileBulletFlyingTick.executeProcedure($_dependencies);
            // Removed as soon as it sticks in a block, so it never lies around to be picked up.
            if (this.field_70254_i) {
                this.field_70170_p.func_72900_e(this);
            }

        }
    }
}
