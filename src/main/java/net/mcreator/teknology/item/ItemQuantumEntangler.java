/*
 * Defines a single-stack item that captures a slime into its stack NBT and releases it later.
 * Right-clicking without sneaking picks the nearest supported slime along a 5-block look ray,
 * copies its size, health, type and Sulphur texture variant into the tag, sets HasSlime and
 * removes the entity. Sneaking while HasSlime is set spawns a matching slime at the player from
 * those values and then clears them. Both changes happen only where world.field_72995_K is false.
 * The HasSlime flag also drives the "closed" model property, the coloured display name and the
 * tooltip.
 */
package net.mcreator.teknology.item;

import java.lang.reflect.Method;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.entity.EntityEndSlime;
import net.mcreator.teknology.entity.EntityNetherSlime;
import net.mcreator.teknology.entity.EntityQuantumSlime;
import net.mcreator.teknology.entity.EntitySulphurSlime;
import net.mcreator.teknology.potion.PotionQuantumEntanglement;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemQuantumEntangler extends ElementsTeknologyMod.ModElement {

    /**
     * Injected by Forge by registry name. registerModels casts it to ItemCustom, which works
     * because initElements only supplies that class.
     */
    @GameRegistry.ObjectHolder("teknology:quantum_entangler")
    public static final Item block = null;

    public ItemQuantumEntangler(ElementsTeknologyMod instance) {
        super(instance, 914);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemCustom());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("teknology:quantum_entangler", "inventory"));

        ((ItemCustom) block).func_185043_a(new ResourceLocation("closed"), (stack, world, entity) -> {
            if (stack.func_77942_o() && stack.func_77978_p().func_74767_n("HasSlime"))
                return 1.0F;
            return 0.0F;
        });
    }

    public static class ItemCustom extends Item {
        public ItemCustom() {
            func_77656_e(0);
            field_77777_bU = 1;
            func_77655_b("quantum_entangler");
            setRegistryName("quantum_entangler");
            func_77637_a(TabTeknology.tab);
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
            return 1.0F;
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
            ItemStack stack = player.func_184586_b(hand);
            // Makes sure a tag exists before any read or write, so the calls on tag never see null
            // and an untouched stack reads HasSlime as false.
            if (!stack.func_77942_o())
                stack.func_77982_d(new NBTTagCompound());
            NBTTagCompound tag = stack.func_77978_p();

            // Sneaking selects release only. A sneaking click with nothing stored, or on the
            // client side, falls through to PASS without trying a capture.
            if (player.func_70093_af()) {
                if (tag.func_74767_n("HasSlime") && !world.field_72995_K) {
                    int size = tag.func_74762_e("SlimeSize");
                    float health = tag.func_74760_g("SlimeHealth");
                    String type = tag.func_74779_i("SlimeType");
                    int variant = tag.func_74762_e("SlimeVariant");

                    EntitySlime newSlime = null;
                    // The type strings match those written during capture. "Normal", an empty
                    // string or any unknown string spawns a plain EntitySlime.
                    switch (type) {
                        case "Nether":
                            newSlime = new EntityNetherSlime.EntityCustom(world);
                            break;
                        case "End":
                            newSlime = new EntityEndSlime.EntityCustom(world);
                            break;
                        case "Quantum":
                            newSlime = new EntityQuantumSlime.EntityCustom(world);
                            break;
                        case "Sulphur":
                            newSlime = new EntitySulphurSlime.EntityCustom(world);
                            break;
                        default:
                            newSlime = new EntitySlime(world);
                            break;
                    }

                    // Yaw is random between 0 and 360; pitch is 0.
                    newSlime.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, world.field_73012_v.nextFloat() * 360, 0);
                    try {
                        // The size method is looked up by name on EntitySlime and made accessible
                        // so it can be called from here. If the lookup or the call throws, the
                        // exception is ignored and the slime keeps the size it had after
                        // construction.
                        Method m = EntitySlime.class.getDeclaredMethod("func_70799_a", int.class, boolean.class);
                        m.setAccessible(true);
                        m.invoke(newSlime, size, true);
                    } catch (Exception e) {
                    }
                    // Health is applied after the size call so the stored value is the final one.
                    // A slime captured at 3.0 health comes back with 3.0, not whatever the size
                    // call left.
                    newSlime.func_70606_j(health);
                    // The variant only matters for the Sulphur type; other types store 0 and it is
                    // never applied to them.
                    if (newSlime instanceof EntitySulphurSlime.EntityCustom)
                        ((EntitySulphurSlime.EntityCustom) newSlime).setTextureVariant(variant);
                    // Adds a 200-tick effect at amplifier 0.
                    newSlime.func_70690_d(new PotionEffect(PotionQuantumEntanglement.potion, 200, 0, false, false));

                    world.func_72838_d(newSlime);

                    // Resetting every field returns the stack to the state that the display name,
                    // tooltip and "closed" property treat as empty.
                    tag.func_74757_a("HasSlime", false);
                    tag.func_74778_a("SlimeType", "");
                    tag.func_74768_a("SlimeSize", 0);
                    tag.func_74776_a("SlimeHealth", 0);
                    tag.func_74768_a("SlimeVariant", 0);

                    world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187520_aJ, SoundCategory.PLAYERS, 1.0F, 1.0F);
                    player.func_184609_a(hand);
                    return new ActionResult<>(EnumActionResult.SUCCESS, stack);
                }
            } else {
                Vec3d eyePos = player.func_174824_e(1.0F);
                Vec3d lookVec = player.func_70676_i(1.0F);
                // The reach end is 5 blocks along the look vector from the eye, the same length as
                // minDistance, so only hits nearer than that count.
                Vec3d reachVec = eyePos.func_72441_c(lookVec.field_72450_a * 5, lookVec.field_72448_b * 5, lookVec.field_72449_c * 5);

                EntitySlime pointedSlime = null;
                double minDistance = 5.0D;

                // The candidate box is the player's box stretched 5 blocks along the look
                // direction and grown by 1 on every side. It only narrows the list; the exact test
                // is the ray check below.
                List<EntitySlime> entities = world.func_72872_a(EntitySlime.class,
                        player.func_174813_aQ().func_72321_a(lookVec.field_72450_a * 5, lookVec.field_72448_b * 5, lookVec.field_72449_c * 5).func_186662_g(1.0D));

                for (EntitySlime slime : entities) {
                    // Each slime's box is grown by 0.3 before it is intersected with the
                    // eye-to-reach segment.
                    AxisAlignedBB aabb = slime.func_174813_aQ().func_186662_g(0.3D);
                    RayTraceResult mop = aabb.func_72327_a(eyePos, reachVec);

                    if (mop != null) {
                        double dist = eyePos.func_72438_d(mop.field_72307_f);
                        // Keeps the nearest hit. With slimes hit at 2.0 and 3.5 blocks, 2.0
                        // replaces 5.0, then 3.5 fails the test, so the closer slime is taken.
                        if (dist < minDistance) {
                            pointedSlime = slime;
                            minDistance = dist;
                        }
                    }
                }

                // On the client the search still runs but nothing is captured and the method
                // returns PASS. Slimes that isKnownSlime rejects are also left alone.
                if (pointedSlime != null && !world.field_72995_K && isKnownSlime(pointedSlime)) {
                    tag.func_74757_a("HasSlime", true);
                    // Size and health are read before the entity is removed below. The variant
                    // comes only from Sulphur slimes and is 0 for all others.
                    tag.func_74768_a("SlimeSize", pointedSlime.func_70809_q());
                    tag.func_74776_a("SlimeHealth", pointedSlime.func_110143_aJ());
                    tag.func_74768_a("SlimeVariant", pointedSlime instanceof EntitySulphurSlime.EntityCustom ? ((EntitySulphurSlime.EntityCustom) pointedSlime).getTextureVariant() : 0);

                    // These are the same strings the release switch matches. A plain EntitySlime,
                    // the only other class isKnownSlime accepts, is stored as Normal.
                    if (pointedSlime instanceof EntityNetherSlime.EntityCustom)
                        tag.func_74778_a("SlimeType", "Nether");
                    else if (pointedSlime instanceof EntityEndSlime.EntityCustom)
                        tag.func_74778_a("SlimeType", "End");
                    else if (pointedSlime instanceof EntityQuantumSlime.EntityCustom)
                        tag.func_74778_a("SlimeType", "Quantum");
                    else if (pointedSlime instanceof EntitySulphurSlime.EntityCustom)
                        tag.func_74778_a("SlimeType", "Sulphur");
                    else
                        tag.func_74778_a("SlimeType", "Normal");

                    // Capturing a Quantum slime as an EntityPlayerMP grants every remaining
                    // criterion of teknology:slimy_tourist. A null advancement is skipped, and one
                    // that is already complete is left as it is.
                    if (pointedSlime instanceof EntityQuantumSlime.EntityCustom && player instanceof EntityPlayerMP) {
                        EntityPlayerMP mpPlayer = (EntityPlayerMP) player;
                        Advancement adv = mpPlayer.func_71121_q().func_191952_z().func_192778_a(new ResourceLocation("teknology:slimy_tourist"));
                        if (adv != null) {
                            AdvancementProgress progress = mpPlayer.func_192039_O().func_192747_a(adv);
                            if (!progress.func_192105_a())
                                for (String c : progress.func_192107_d())
                                    mpPlayer.func_192039_O().func_192750_a(adv, c);
                        }
                    }

                    // The entity is removed last, after all of its data has been copied into the
                    // tag.
                    pointedSlime.func_70106_y();
                    world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187519_aI, SoundCategory.PLAYERS, 1.0F, 1.0F);
                    player.func_184609_a(hand);
                    return new ActionResult<>(EnumActionResult.SUCCESS, stack);
                }
            }

            // Reached when nothing was captured or released, including every call on the client
            // side.
            return new ActionResult<>(EnumActionResult.PASS, stack);
        }

        /**
         * A vanilla slime is matched by exact class, so any EntitySlime subclass other than the
         * four custom ones listed fails and cannot be captured.
         */
        private static boolean isKnownSlime(EntitySlime slime) {
            return slime.getClass() == EntitySlime.class
                    || slime instanceof EntityNetherSlime.EntityCustom
                    || slime instanceof EntityEndSlime.EntityCustom
                    || slime instanceof EntityQuantumSlime.EntityCustom
                    || slime instanceof EntitySulphurSlime.EntityCustom;
        }

        @Override
        public String func_77653_i(ItemStack stack) {
            // The name colour follows the stored type, and an unmatched type stays WHITE. For
            // example, Nether gives a red "Quantum Entangler [Nether Slime]". Without HasSlime the
            // default name is used.
            if (stack.func_77942_o() && stack.func_77978_p().func_74767_n("HasSlime")) {
                String type = stack.func_77978_p().func_74779_i("SlimeType");
                TextFormatting color = TextFormatting.WHITE;
                switch (type) {
                    case "Normal":
                        color = TextFormatting.GREEN;
                        break;
                    case "Nether":
                        color = TextFormatting.RED;
                        break;
                    case "End":
                        color = TextFormatting.DARK_PURPLE;
                        break;
                    case "Quantum":
                        color = TextFormatting.AQUA;
                        break;
                    case "Sulphur":
                        color = TextFormatting.YELLOW;
                        break;
                }
                return color + "Quantum Entangler [" + type + " Slime]";
            }
            return super.func_77653_i(stack);
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
            if (stack.func_77942_o() && stack.func_77978_p().func_74767_n("HasSlime")) {
                int size = stack.func_77978_p().func_74762_e("SlimeSize");
                float health = stack.func_77978_p().func_74760_g("SlimeHealth");
                String type = stack.func_77978_p().func_74779_i("SlimeType");
                tooltip.add(TextFormatting.GRAY + "Stored: " + type + " Slime");
                tooltip.add(TextFormatting.GRAY + "Size: " + size);
                // Health is printed as a float, for example "Health: 4.0".
                tooltip.add(TextFormatting.GRAY + "Health: " + health);
                if ("Sulphur".equals(type)) {
                    int variant = stack.func_77978_p().func_74762_e("SlimeVariant");
                    // Variants 1, 2 and 3 map to named variants; 0 and any other value show
                    // Sulphuric.
                    tooltip.add("Variant: " + (variant == 1 ? "Nucleic" : variant == 2 ? "Toxic" : variant == 3 ? "Hematitic" : "Sulphuric"));
                }
                tooltip.add(TextFormatting.GRAY + "Maybe you should bring it somewhere else.");
            } else {
                tooltip.add(TextFormatting.DARK_GRAY + "No slime captured.");
            }
        }
    }
}
