/*
 * Registers a hostile humanoid entity named illusion, and supplies its client renderer, box model
 * and behaviour. initElements queues the entity entry. preInit, on the client only, binds a
 * renderer that draws the model only while the local player has the dream state effect. The model
 * builds a head carrying two tilted rings of flat panels and three crossing planes, and it
 * animates the limbs and rings in coarse steps for a jerky look. The entity accepts damage only
 * from players who have that same effect, apart from one source that passes straight through, so
 * one potion decides both who can see the entity and who can hurt it.
 */
package net.mcreator.teknology.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.potion.PotionDreamState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class EntityIllusion extends ElementsTeknologyMod.ModElement {

    /**
     * Numeric id given to the entity entry together with the teknology:illusion name.
     */
    public static final int ENTITYID = 145;
    public static final int ENTITYID_RANGED = 146;

    public EntityIllusion(ElementsTeknologyMod instance) {
        super(instance, 1324);
    }

    @Override
    public void initElements() {
        // The entry is added as a supplier, so it is built only when the collected entities list
        // is read. The tracker arguments are a range of 64, an update interval of 3 and velocity
        // updates on. The two egg numbers are the spawn egg's two colours.
        elements.entities
                .add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
                        .id(new ResourceLocation("teknology", "illusion"), ENTITYID)
                        .name("illusion").tracker(64, 3, true).egg(255, 16777215).build());
    }

    /**
     * Copies every biome from the registry's iterator into a list, then returns an array sized
     * exactly to the count. An empty registry yields a zero-length array.
     */
    private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
        Iterator<Biome> itr = in.iterator();
        ArrayList<Biome> ls = new ArrayList();
        while (itr.hasNext()) {
            ls.add(itr.next());
        }
        return ls.toArray(new Biome[ls.size()]);
    }

    /**
     * Registering a renderer needs client classes, so the annotation keeps this method off a
     * dedicated server.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
            // Uses a shadow size of 0 and a fresh model for this renderer. The anonymous subclass
            // wraps the draw call in a visibility check.
            return new RenderLiving(renderManager, new Modelillusion(), 0f) {
                @Override
                public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
                    // Only visible to a local player under the dream state effect
                    EntityPlayer viewer = Minecraft.func_71410_x().field_71439_g;
                    // When there is no local player, nothing is drawn, which avoids dereferencing
                    // null on the next line.
                    if (viewer == null) return;
                    // The test is on the viewer, not on the rendered entity, so each client
                    // decides visibility for itself while the entity stays in the world
                    // regardless.
                    if (!viewer.func_70644_a(PotionDreamState.potion)) return;
                    super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
                }

                // Builds a new location for the same fixed texture on every call.
                protected ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("teknology:textures/entity/illusion.png");
                }
            };
        });
    }

    /**
     * Its root parts are Head, Body, the two arms and the two legs. The rings and planes are
     * children of Head, so they follow its yaw and pitch and are drawn whenever Head is drawn.
     */
    public static class Modelillusion extends ModelBase {
        private final ModelRenderer Head;
        /**
         * ring1 holds two panels, at z -17.5 and +17.5, and each of its fourteen rN children holds
         * one more. That makes sixteen panels spaced 0.3927 radians (an eighth of a half turn)
         * apart around the vertical axis.
         */
        private final ModelRenderer ring1;
        private final ModelRenderer ring1_r1;
        private final ModelRenderer ring1_r2;
        private final ModelRenderer ring1_r3;
        private final ModelRenderer ring1_r4;
        private final ModelRenderer ring1_r5;
        private final ModelRenderer ring1_r6;
        private final ModelRenderer ring1_r7;
        private final ModelRenderer ring1_r8;
        private final ModelRenderer ring1_r9;
        private final ModelRenderer ring1_r10;
        private final ModelRenderer ring1_r11;
        private final ModelRenderer ring1_r12;
        private final ModelRenderer ring1_r13;
        private final ModelRenderer ring1_r14;
        /**
         * ring2 repeats the same layout with 5-wide panels on a 12.5 radius. Its children's boxes
         * sit 17.5 out and are pulled back in by their pivot offsets.
         */
        private final ModelRenderer ring2;
        private final ModelRenderer ring2_r1;
        private final ModelRenderer ring2_r2;
        private final ModelRenderer ring2_r3;
        private final ModelRenderer ring2_r4;
        private final ModelRenderer ring2_r5;
        private final ModelRenderer ring2_r6;
        private final ModelRenderer ring2_r7;
        private final ModelRenderer ring2_r8;
        private final ModelRenderer ring2_r9;
        private final ModelRenderer ring2_r10;
        private final ModelRenderer ring2_r11;
        private final ModelRenderer ring2_r12;
        private final ModelRenderer ring2_r13;
        private final ModelRenderer ring2_r14;
        /**
         * shine and its two children are three 35 by 35 planes with no depth, one plane per axis
         * pair, crossing at the shared pivot.
         */
        private final ModelRenderer shine;
        private final ModelRenderer shine_r1;
        private final ModelRenderer shine_r2;
        private final ModelRenderer Body;
        private final ModelRenderer RightArm;
        private final ModelRenderer LeftArm;
        private final ModelRenderer RightLeg;
        private final ModelRenderer LeftLeg;

        public Modelillusion() {
            field_78090_t = 128;
            field_78089_u = 128;

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 0.0F, 0.0F);
            Head.field_78804_l.add(new ModelBox(Head, 70, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
            // This is the same box grown by 0.5 on every side, an outer layer over the plain head.
            // Body, arms and legs do the same with 0.25.
            Head.field_78804_l.add(new ModelBox(Head, 70, 16, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, false));

            ring1 = new ModelRenderer(this);
            // The pivot sits about mid-head (y -4.5 within the head box's -8..0), so the roll
            // tilts the ring around the head rather than around the neck.
            ring1.func_78793_a(-0.25F, -4.5F, 0.0F);
            Head.func_78792_a(ring1);
            // 0.2182 is the resting roll. The animation method writes this same number back on
            // every call, so changing it here means changing it there as well.
            setRotationAngle(ring1, 0.0F, 0.0F, 0.2182F);
            ring1.field_78804_l.add(new ModelBox(ring1, 102, 0, -3.5F, -1.5F, -17.5F, 7, 3, 0, 0.0F, false));
            ring1.field_78804_l.add(new ModelBox(ring1, 102, 3, -3.5F, -1.5F, 17.5F, 7, 3, 0, 0.0F, false));

            ring1_r1 = new ModelRenderer(this);
            ring1_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            ring1.func_78792_a(ring1_r1);
            // An angle triple of (-π, a, π) amounts to a yaw of π minus a. That puts the panel on
            // the opposite half of the circle from a plain yaw of a. r1, r2, r4, r5, r7 and r8 use
            // this form, and the plain-yaw children cover the other half.
            setRotationAngle(ring1_r1, -3.1416F, -1.1781F, 3.1416F);
            ring1_r1.field_78804_l.add(new ModelBox(ring1_r1, 102, 6, -3.4824F, -1.5F, -17.5962F, 7, 3, 0, 0.0F, false));

            ring1_r2 = new ModelRenderer(this);
            ring1_r2.func_78793_a(0.0F, 0.0F, 0.0F);
            ring1.func_78792_a(ring1_r2);
            setRotationAngle(ring1_r2, -3.1416F, 1.1781F, 3.1416F);
            ring1_r2.field_78804_l.add(new ModelBox(ring1_r2, 102, 9, -3.5176F, -1.5F, -17.5962F, 7, 3, 0, 0.0F, false));

            ring1_r3 = new ModelRenderer(this);
            ring1_r3.func_78793_a(0.0F, 0.0F, 0.0F);
            ring1.func_78792_a(ring1_r3);
            setRotationAngle(ring1_r3, 0.0F, 1.5708F, 0.0F);
            ring1_r3.field_78804_l.add(new ModelBox(ring1_r3, 102, 12, -3.5F, -1.5F, -17.5F, 7, 3, 0, 0.0F, false));

            ring1_r4 = new ModelRenderer(this);
            ring1_r4.func_78793_a(0.0F, 0.0F, 0.0F);
            ring1.func_78792_a(ring1_r4);
            setRotationAngle(ring1_r4, -3.1416F, 0.7854F, 3.1416F);
            ring1_r4.field_78804_l.add(new ModelBox(ring1_r4, 102, 15, -3.5F, -1.5F, -17.6777F, 7, 3, 0, 0.0F, false));

            ring1_r5 = new ModelRenderer(this);
            ring1_r5.func_78793_a(0.0F, 0.0F, 0.0F);
            ring1.func_78792_a(ring1_r5);
            setRotationAngle(ring1_r5, -3.1416F, 0.3927F, 3.1416F);
            ring1_r5.field_78804_l.add(new ModelBox(ring1_r5, 102, 18, -3.4824F, -1.5F, -17.5962F, 7, 3, 0, 0.0F, false));

            ring1_r6 = new ModelRenderer(this);
            ring1_r6.func_78793_a(0.0F, 0.0F, 0.0F);
            ring1.func_78792_a(ring1_r6);
            setRotationAngle(ring1_r6, 0.0F, 1.1781F, 0.0F);
            ring1_r6.field_78804_l.add(new ModelBox(ring1_r6, 102, 21, -3.4824F, -1.5F, -17.5962F, 7, 3, 0, 0.0F, false));

            ring1_r7 = new ModelRenderer(this);
            ring1_r7.func_78793_a(0.0F, 0.0F, 0.0F);
            ring1.func_78792_a(ring1_r7);
            setRotationAngle(ring1_r7, -3.1416F, -0.3927F, 3.1416F);
            ring1_r7.field_78804_l.add(new ModelBox(ring1_r7, 102, 24, -3.5176F, -1.5F, -17.5962F, 7, 3, 0, 0.0F, false));

            ring1_r8 = new ModelRenderer(this);
            ring1_r8.func_78793_a(0.0F, 0.0F, 0.0F);
            ring1.func_78792_a(ring1_r8);
            setRotationAngle(ring1_r8, -3.1416F, -0.7854F, 3.1416F);
            ring1_r8.field_78804_l.add(new ModelBox(ring1_r8, 102, 27, -3.5F, -1.5F, -17.6777F, 7, 3, 0, 0.0F, false));

            ring1_r9 = new ModelRenderer(this);
            ring1_r9.func_78793_a(0.0F, 0.0F, 0.0F);
            ring1.func_78792_a(ring1_r9);
            setRotationAngle(ring1_r9, 0.0F, -1.5708F, 0.0F);
            ring1_r9.field_78804_l.add(new ModelBox(ring1_r9, 102, 64, -3.5F, -1.5F, -17.5F, 7, 3, 0, 0.0F, false));

            ring1_r10 = new ModelRenderer(this);
            ring1_r10.func_78793_a(0.0F, 0.0F, 0.0F);
            ring1.func_78792_a(ring1_r10);
            setRotationAngle(ring1_r10, 0.0F, -0.7854F, 0.0F);
            ring1_r10.field_78804_l.add(new ModelBox(ring1_r10, 102, 67, -3.5F, -1.5F, -17.6777F, 7, 3, 0, 0.0F, false));

            ring1_r11 = new ModelRenderer(this);
            ring1_r11.func_78793_a(0.0F, 0.0F, 0.0F);
            ring1.func_78792_a(ring1_r11);
            setRotationAngle(ring1_r11, 0.0F, -1.1781F, 0.0F);
            ring1_r11.field_78804_l.add(new ModelBox(ring1_r11, 102, 70, -3.5176F, -1.5F, -17.5962F, 7, 3, 0, 0.0F, false));

            ring1_r12 = new ModelRenderer(this);
            ring1_r12.func_78793_a(0.0F, 0.0F, 0.0F);
            ring1.func_78792_a(ring1_r12);
            setRotationAngle(ring1_r12, 0.0F, -0.3927F, 0.0F);
            ring1_r12.field_78804_l.add(new ModelBox(ring1_r12, 102, 73, -3.4824F, -1.5F, -17.5962F, 7, 3, 0, 0.0F, false));

            ring1_r13 = new ModelRenderer(this);
            ring1_r13.func_78793_a(0.0F, 0.0F, 0.0F);
            ring1.func_78792_a(ring1_r13);
            setRotationAngle(ring1_r13, 0.0F, 0.7854F, 0.0F);
            ring1_r13.field_78804_l.add(new ModelBox(ring1_r13, 102, 76, -3.5F, -1.5F, -17.6777F, 7, 3, 0, 0.0F, false));

            ring1_r14 = new ModelRenderer(this);
            ring1_r14.func_78793_a(0.0F, 0.0F, 0.0F);
            ring1.func_78792_a(ring1_r14);
            setRotationAngle(ring1_r14, 0.0F, 0.3927F, 0.0F);
            ring1_r14.field_78804_l.add(new ModelBox(ring1_r14, 102, 79, -3.5176F, -1.5F, -17.5962F, 7, 3, 0, 0.0F, false));

            ring2 = new ModelRenderer(this);
            ring2.func_78793_a(-0.25F, -4.5F, 0.0F);
            Head.func_78792_a(ring2);
            // Rolled the opposite way from ring1. The animation method also restores -0.2618 on
            // every call.
            setRotationAngle(ring2, 0.0F, 0.0F, -0.2618F);
            ring2.field_78804_l.add(new ModelBox(ring2, 102, 82, -2.5F, -1.5F, -12.5F, 5, 3, 0, 0.0F, false));
            ring2.field_78804_l.add(new ModelBox(ring2, 102, 85, -2.5F, -1.5F, 12.5F, 5, 3, 0, 0.0F, false));

            ring2_r1 = new ModelRenderer(this);
            ring2_r1.func_78793_a(-4.75F, 0.0F, -2.0F);
            ring2.func_78792_a(ring2_r1);
            setRotationAngle(ring2_r1, -3.1416F, -1.1781F, 3.1416F);
            ring2_r1.field_78804_l.add(new ModelBox(ring2_r1, 102, 88, -2.4824F, -1.5F, -17.5962F, 5, 3, 0, 0.0F, false));

            ring2_r2 = new ModelRenderer(this);
            ring2_r2.func_78793_a(4.75F, 0.0F, -2.0F);
            ring2.func_78792_a(ring2_r2);
            setRotationAngle(ring2_r2, -3.1416F, 1.1781F, 3.1416F);
            ring2_r2.field_78804_l.add(new ModelBox(ring2_r2, 102, 91, -2.5176F, -1.5F, -17.5962F, 5, 3, 0, 0.0F, false));

            ring2_r3 = new ModelRenderer(this);
            // Example of the pivot offsets: a quarter-turn yaw carries the box at local z -17.5 to
            // 17.5 along x, and the 5-unit pivot brings it back to 12.5. That matches the base
            // panels at ±12.5, and the other pivots do the same along their own angles.
            ring2_r3.func_78793_a(5.0F, 0.0F, 0.0F);
            ring2.func_78792_a(ring2_r3);
            setRotationAngle(ring2_r3, 0.0F, 1.5708F, 0.0F);
            ring2_r3.field_78804_l.add(new ModelBox(ring2_r3, 102, 94, -2.5F, -1.5F, -17.5F, 5, 3, 0, 0.0F, false));

            ring2_r4 = new ModelRenderer(this);
            ring2_r4.func_78793_a(3.75F, 0.0F, -3.75F);
            ring2.func_78792_a(ring2_r4);
            setRotationAngle(ring2_r4, -3.1416F, 0.7854F, 3.1416F);
            ring2_r4.field_78804_l.add(new ModelBox(ring2_r4, 102, 97, -2.5F, -1.5F, -17.6777F, 5, 3, 0, 0.0F, false));

            ring2_r5 = new ModelRenderer(this);
            ring2_r5.func_78793_a(2.0F, 0.0F, -4.75F);
            ring2.func_78792_a(ring2_r5);
            setRotationAngle(ring2_r5, -3.1416F, 0.3927F, 3.1416F);
            ring2_r5.field_78804_l.add(new ModelBox(ring2_r5, 102, 100, -2.4824F, -1.5F, -17.5962F, 5, 3, 0, 0.0F, false));

            ring2_r6 = new ModelRenderer(this);
            ring2_r6.func_78793_a(4.75F, 0.0F, 2.0F);
            ring2.func_78792_a(ring2_r6);
            setRotationAngle(ring2_r6, 0.0F, 1.1781F, 0.0F);
            ring2_r6.field_78804_l.add(new ModelBox(ring2_r6, 102, 103, -2.4824F, -1.5F, -17.5962F, 5, 3, 0, 0.0F, false));

            ring2_r7 = new ModelRenderer(this);
            ring2_r7.func_78793_a(-2.0F, 0.0F, -4.75F);
            ring2.func_78792_a(ring2_r7);
            setRotationAngle(ring2_r7, -3.1416F, -0.3927F, 3.1416F);
            ring2_r7.field_78804_l.add(new ModelBox(ring2_r7, 0, 105, -2.5176F, -1.5F, -17.5962F, 5, 3, 0, 0.0F, false));

            ring2_r8 = new ModelRenderer(this);
            ring2_r8.func_78793_a(-3.75F, 0.0F, -3.75F);
            ring2.func_78792_a(ring2_r8);
            setRotationAngle(ring2_r8, -3.1416F, -0.7854F, 3.1416F);
            ring2_r8.field_78804_l.add(new ModelBox(ring2_r8, 10, 105, -2.5F, -1.5F, -17.6777F, 5, 3, 0, 0.0F, false));

            ring2_r9 = new ModelRenderer(this);
            ring2_r9.func_78793_a(-5.0F, 0.0F, 0.0F);
            ring2.func_78792_a(ring2_r9);
            setRotationAngle(ring2_r9, 0.0F, -1.5708F, 0.0F);
            ring2_r9.field_78804_l.add(new ModelBox(ring2_r9, 20, 105, -2.5F, -1.5F, -17.5F, 5, 3, 0, 0.0F, false));

            ring2_r10 = new ModelRenderer(this);
            ring2_r10.func_78793_a(-3.75F, 0.0F, 3.75F);
            ring2.func_78792_a(ring2_r10);
            setRotationAngle(ring2_r10, 0.0F, -0.7854F, 0.0F);
            ring2_r10.field_78804_l.add(new ModelBox(ring2_r10, 30, 105, -2.5F, -1.5F, -17.6777F, 5, 3, 0, 0.0F, false));

            ring2_r11 = new ModelRenderer(this);
            ring2_r11.func_78793_a(-4.75F, 0.0F, 2.0F);
            ring2.func_78792_a(ring2_r11);
            setRotationAngle(ring2_r11, 0.0F, -1.1781F, 0.0F);
            ring2_r11.field_78804_l.add(new ModelBox(ring2_r11, 40, 105, -2.5176F, -1.5F, -17.5962F, 5, 3, 0, 0.0F, false));

            ring2_r12 = new ModelRenderer(this);
            ring2_r12.func_78793_a(-2.0F, 0.0F, 4.75F);
            ring2.func_78792_a(ring2_r12);
            setRotationAngle(ring2_r12, 0.0F, -0.3927F, 0.0F);
            ring2_r12.field_78804_l.add(new ModelBox(ring2_r12, 50, 105, -2.4824F, -1.5F, -17.5962F, 5, 3, 0, 0.0F, false));

            ring2_r13 = new ModelRenderer(this);
            ring2_r13.func_78793_a(3.75F, 0.0F, 3.75F);
            ring2.func_78792_a(ring2_r13);
            setRotationAngle(ring2_r13, 0.0F, 0.7854F, 0.0F);
            ring2_r13.field_78804_l.add(new ModelBox(ring2_r13, 60, 105, -2.5F, -1.5F, -17.6777F, 5, 3, 0, 0.0F, false));

            ring2_r14 = new ModelRenderer(this);
            ring2_r14.func_78793_a(2.0F, 0.0F, 4.75F);
            ring2.func_78792_a(ring2_r14);
            setRotationAngle(ring2_r14, 0.0F, 0.3927F, 0.0F);
            ring2_r14.field_78804_l.add(new ModelBox(ring2_r14, 102, 106, -2.5176F, -1.5F, -17.5962F, 5, 3, 0, 0.0F, false));

            shine = new ModelRenderer(this);
            shine.func_78793_a(0.0F, -3.75F, 0.0F);
            Head.func_78792_a(shine);
            // The box spans -17.5..17.5 on both axes, so the plane is centred on the pivot.
            shine.field_78804_l.add(new ModelBox(shine, 0, 0, -17.5F, -17.5F, 0.0F, 35, 35, 0, 0.0F, false));

            shine_r1 = new ModelRenderer(this);
            shine_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            shine.func_78792_a(shine_r1);
            setRotationAngle(shine_r1, 0.0F, -1.5708F, 0.0F);
            shine_r1.field_78804_l.add(new ModelBox(shine_r1, 0, 35, -17.5F, -17.5F, 0.0F, 35, 35, 0, 0.0F, false));

            shine_r2 = new ModelRenderer(this);
            shine_r2.func_78793_a(0.0F, 0.0F, 0.0F);
            shine.func_78792_a(shine_r2);
            setRotationAngle(shine_r2, -1.5708F, 0.0F, 0.0F);
            shine_r2.field_78804_l.add(new ModelBox(shine_r2, 0, 70, -17.5F, -17.5F, 0.0F, 35, 35, 0, 0.0F, false));

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 0.0F, 0.0F);
            Body.field_78804_l.add(new ModelBox(Body, 70, 32, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
            Body.field_78804_l.add(new ModelBox(Body, 70, 48, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F, false));

            RightArm = new ModelRenderer(this);
            RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
            RightArm.field_78804_l.add(new ModelBox(RightArm, 70, 64, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
            RightArm.field_78804_l.add(new ModelBox(RightArm, 70, 80, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));

            LeftArm = new ModelRenderer(this);
            LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
            LeftArm.field_78804_l.add(new ModelBox(LeftArm, 86, 64, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
            LeftArm.field_78804_l.add(new ModelBox(LeftArm, 86, 80, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));

            RightLeg = new ModelRenderer(this);
            RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
            RightLeg.field_78804_l.add(new ModelBox(RightLeg, 94, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
            RightLeg.field_78804_l.add(new ModelBox(RightLeg, 94, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));

            LeftLeg = new ModelRenderer(this);
            LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
            LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 70, 96, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
            LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 86, 96, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));
        }

        /**
         * Only the six root parts are drawn here; every child attached under Head is drawn along
         * with it, so a new root part needs its own call. f5 is passed unchanged to each part as
         * its scale.
         */
        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            Head.func_78785_a(f5);
            Body.func_78785_a(f5);
            RightArm.func_78785_a(f5);
            LeftArm.func_78785_a(f5);
            RightLeg.func_78785_a(f5);
            LeftLeg.func_78785_a(f5);
        }

        /**
         * Writes the three angles onto the part as radians. The animation method rewrites only
         * Head, the limbs and the two rings' roll, so every other pose set here stays fixed.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
            // 0.017453292 is π/180, which turns the degree inputs into radians. These plain
            // assignments also wipe out any head jerk added on the previous call.
            this.Head.field_78796_g = (netHeadYaw * 0.017453292F);
		this.Head.field_78795_f = (headPitch * 0.017453292F);


		// Quantized limb swing for a choppy walk
		float hi = (float)Math.floor(limbSwing*2f)/2f;

		// hi is limbSwing rounded down to a multiple of 0.5, so the swing holds still between
		// steps: 1.7 becomes floor(3.4)/2 = 1.5. Adding π flips the cosine, so the right arm
		// swings opposite the left. The factors 2.0 * 0.5 leave an amplitude of limbSwingAmount.
		this.RightArm.field_78795_f = (MathHelper.func_76134_b(hi * 0.6662F + 3.1415927F) * 2.0F * limbSwingAmount * 0.5F);
		this.LeftArm.field_78795_f = (MathHelper.func_76134_b(hi * 0.6662F) * 2.0F * limbSwingAmount * 0.5F);

		// The legs swing wider, at 1.4 times limbSwingAmount, and each leg moves in phase with the
		// opposite arm.
		this.RightLeg.field_78795_f = (MathHelper.func_76134_b(hi * 0.6662F) * 1.4F * limbSwingAmount);
		this.LeftLeg.field_78795_f = (MathHelper.func_76134_b(hi * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount);

		 // About one call in 30 adds a head jerk. Because nextFloat lies in [0, 1), yaw shifts by
		 // up to ±0.3 radians and pitch by up to ±0.15. The next call overwrites both angles, so
		 // the jerk lasts only until then.
		 if (entity.field_70170_p.field_73012_v.nextInt(30) == 0) {
             this.Head.field_78796_g += (entity.field_70170_p.field_73012_v.nextFloat() - 0.5f) * 0.6f;
             this.Head.field_78795_f += (entity.field_70170_p.field_73012_v.nextFloat() - 0.5f) * 0.3f;
         }

			// Snaps the age to a multiple of 3 by truncating toward zero, so the rings move only
			// in 3-tick steps. For example, 7.9 gives (int)2.63 = 2, and then 6.
			ageInTicks = (int)(ageInTicks/3f)*3;

			// ring1 gets an extra 0.15 roll when the snapped age is a multiple of 6, so it is
			// bumped for 3 ticks and at rest for the next 3. ring2 needs a multiple of 8 among
			// multiples of 3, which means a multiple of 24, so it jerks for 3 ticks in every 24:
			// 24 qualifies, but 6 and 12 do not.
			this.ring1.field_78808_h = 0.2182F + (ageInTicks%6f==0 ? 0.15f : 0f);
			this.ring2.field_78808_h = -0.2618F - (ageInTicks%8f==0 ? 0.15f : 0f);
        }
    }

    /**
     * The mob behind the model. Its overrides either return fixed values or filter incoming
     * damage.
     */
    public static class EntityCustom extends EntityMob {
        public EntityCustom(World world) {
            super(world);
            // These calls run after the superclass constructor and replace whatever it set for the
            // same values.
            this.func_70105_a(0.6F, 1.8F);
            this.field_70728_aV = 0;
            this.field_70178_ae = true;
            this.func_94061_f(false);
            this.func_110163_bv();
        }

        @Override
        protected void func_184651_r() {
            // Keeps the superclass tasks and then adds this entity's own. When tasks compete, the
            // lower number wins, and the numbering 1 to 5 runs across both task lists used here.
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, false) {
                protected double func_179512_a(EntityLivingBase entity) {
                    // The attacker's value squared plus the target's value unsquared. For example,
                    // 0.6 and 0.6 give 0.36 + 0.6 = 0.96.
                    return (double) (this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + entity.field_70130_N);
                }
            });
            this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
            this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8D));
            this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
            // Only players are sought out on sight. Any other mob becomes a target only through
            // the hurt-by-target task at priority 2.
            this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
        }

        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEFINED;
        }

        protected boolean func_70692_ba() {
            return false;
        }

        protected Item func_146068_u() {
            return null;
        }

        public SoundEvent func_184639_G() {
            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        public SoundEvent func_184601_bQ(DamageSource ds) {
            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        public SoundEvent func_184615_bR() {
            return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        protected float func_70599_aP() {
            return 1.0F;
        }

        /**
         * Builds the teknology:entities/illusion location anew on each call.
         */
        protected ResourceLocation func_184647_J() {
            return new ResourceLocation("teknology", "entities/illusion");
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // The attacker can be null when a source has no entity behind it. The instanceof test
            // below then returns false for it.
            Entity attacker = source.func_76346_g();
            // This test comes before the attacker test, so this one source reaches the superclass
            // even with no player behind it. Moving it lower would make the entity ignore that
            // source as well.
            if (source == DamageSource.field_76380_i) return super.func_70097_a(source, amount);
            if (!(attacker instanceof EntityPlayer)) return false;
            EntityPlayer player = (EntityPlayer) attacker;
            // Even a player does no damage without the dream state effect, which is the same rule
            // the renderer uses for who can see the entity.
            if (!player.func_70644_a(PotionDreamState.potion)) return false;
            // A player with the effect still cannot do damage through a thrown potion, where the
            // direct source is the potion entity, or through the four sources listed next.
            // Everything else is passed to the superclass.
            if (source.func_76364_f() instanceof EntityPotion) return false;
            else if (source == DamageSource.field_76379_h) return false;
            else if (source == DamageSource.field_76367_g) return false;
            else if (source == DamageSource.field_76369_e) return false;
            else if (source == DamageSource.field_180137_b) return false;
            else return super.func_70097_a(source, amount);
        }

        @Override
        protected void func_110147_ax() {
            // The superclass runs first so that the attributes it registers exist. Each lookup is
            // null-checked, so an attribute missing on this entity is skipped instead of throwing.
            // The base values set are 0, 0.2, 256, 20 and 1, in that order.
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(256D);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(20D);
            if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1D);
        }
    }
}
