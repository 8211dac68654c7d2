/*
 * Registers a bow-style item and a custom arrow entity, along with the arrow's renderer and model.
 * The item fires that arrow when world.field_72995_K is false, either from func_77615_a or on each
 * swing through onEntitySwing. initElements queues suppliers for the item and the entity entry,
 * and the client-only registerModels and preInit bind the inventory model and the RenderCustom
 * factory. Both firing paths follow the same steps: find an ammo slot, build an EntityArrowCustom
 * aimed along func_70040_Z, damage the bow, play the shoot sound, take ammo unless field_75098_d
 * is set, then spawn the arrow. RenderCustom draws each arrow with a ModelTwilight_Tempest_Arror.
 */
package net.mcreator.teknology.item;

import java.util.List;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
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
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@ElementsTeknologyMod.ModElement.Tag
public class ItemTwilightTempest extends ElementsTeknologyMod.ModElement {
    /**
     * Forge's object-holder injection fills this after the item registers under this name, and it
     * is null before that, so registerModels must not run any earlier.
     */
    @GameRegistry.ObjectHolder("teknology:twilight_tempest")
    public static final Item block = null;
    /**
     * Numeric id paired with the arrow's resource location in initElements, so it must differ from
     * the ids of this mod's other entity entries.
     */
    public static final int ENTITYID = 9;

    public ItemTwilightTempest(ElementsTeknologyMod instance) {
	super(instance, 30);
    }

    @Override
    public void initElements() {
	// The suppliers defer construction until whoever reads these lists calls get(), so no Item or
	// EntityEntry exists while the element itself is being built.
	elements.items.add((Supplier<Item>) () -> new RangedItem());
	// tracker(64, 1, true) gives a tracking range of 64, an update interval of 1 tick and velocity
	// updates on.
	elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
		.id(new ResourceLocation("teknology", "twilight_tempest_arrow"), ENTITYID).name("twilight_tempest_arrow")
		.tracker(64, 1, true).build());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
	ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:twilight_tempest", "inventory"));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
	// The factory receives the RenderManager, so RenderCustom is built when the registry asks for
	// it rather than at class load.
	RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> new RenderCustom(renderManager));
    }
    public static class RangedItem extends Item {
	/**
	 * Sets the odd-named Item properties, the registry name that the object holder and model
	 * location point at, and the Teknology creative tab.
	 */
	public RangedItem() {
	    func_77656_e(0);
	    func_77664_n();
	    func_77655_b("twilight_tempest");
	    setRegistryName("twilight_tempest");
	    field_77777_bU = 1;
	    func_77637_a(TabTeknology.tab);
	}

	@Override
	public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
	    super.func_77624_a(itemstack, world, list, flag);
	    // Appended after the base tooltip lines, so it always shows last.
	    list.add("\u00A76[Shortbow: Instantly shoots!]");
	}

	@Override
	public void func_77615_a(ItemStack itemstack, World world, EntityLivingBase entityLivingBase, int timeLeft) {
	    // Only runs when world.field_72995_K is false, and the instanceof check drops any user
	    // that is not an EntityPlayerMP.
	    if (!world.field_72995_K) {
	        if (entityLivingBase instanceof EntityPlayerMP) {
	            EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;

		    // slotID stays -1 when no slot matches, yet the fire check can still pass through
		    // field_75098_d or the enchantment level.
		    int slotID = -1;
		    for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
			ItemStack stack = ((ItemStack) entity.field_71071_by.field_70462_a.get(i));
			// Compares both the item and func_77960_j against a fresh one-item stack, so only ammo
			// with that exact metadata counts, and the first match in slot order wins.
			if (stack != null && stack.func_77973_b() == new ItemStack(Items.field_151032_g, (int) (1)).func_77973_b()
				&& stack.func_77960_j() == new ItemStack(Items.field_151032_g, (int) (1)).func_77960_j()) {
			    slotID = i;
			    break;
			}
		    }
		    // Fires if any of three holds: field_75098_d, a positive Enchantments.field_185312_x
		    // level on this bow, or a found ammo slot.
		    if (entity.field_71075_bZ.field_75098_d || (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1)) {
	                // A power of 2 gives a speed argument of 4 to func_70186_c and adds 1 to the
	                // sound pitch below.
	                float power = 2;
	                EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
		        entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		        entityarrow.func_174810_b(true);
		        entityarrow.func_70243_d(true);
			   // Both firing paths give the arrow the same fixed 1584.0 and 0 values, so a change
			   // here must be mirrored in onEntitySwing.
			   entityarrow.func_70239_b(1584.0);
			   entityarrow.func_70240_a(0);
		        itemstack.func_77972_a(1, entity);

			// Casting truncates toward zero, so a player at x = -3.7 plays the sound at -3, not
			// -4.
			int x = (int) entity.field_70165_t;
			int y = (int) entity.field_70163_u;
			int z = (int) entity.field_70161_v;
			// Pitch is 1/(r*0.5+1) + 1 for r in [0,1): r = 0 gives 2.0, and r near 1 gives about
			// 1.67.
			world.func_184148_a((EntityPlayer) null, x, y, z, (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.arrow.shoot")), SoundCategory.NEUTRAL, 1, 1.0F / (field_77697_d.nextFloat() * 0.5F + 1.0F) + power / 2);

			// Ammo handling runs after the sound and before the spawn. In the field_75098_d case
			// no ammo is taken and the pickup status becomes CREATIVE_ONLY.
			if (entity.field_71075_bZ.field_75098_d) {
			    entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
			} else if (new ItemStack(Items.field_151032_g, (int) (1)).func_77984_f()) {
			    ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
			    // When func_96631_a returns true, the slot loses one item and its damage value is
			    // reset to 0.
			    if (stack.func_96631_a(1, field_77697_d, entity)) {
				stack.func_190918_g(1);
				stack.func_77964_b(0);
			    }
			} else {
			    entity.field_71071_by.func_174925_a(new ItemStack(Items.field_151032_g, (int) (1)).func_77973_b(), -1, 1, null);
			}
			if (!world.field_72995_K)
			    world.func_72838_d(entityarrow);
		    }
	        }
	    }
	}

	@Override
	public boolean onEntitySwing(EntityLivingBase entityLivingBase, ItemStack stack) {
	    // Same firing steps as func_77615_a, but started by a swing, so the bow shoots without
	    // being drawn.
	    if (!entityLivingBase.field_70170_p.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
	    	EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;

	    	World world = entity.field_70170_p;

		    int slotID = -1;
		    for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
			ItemStack stackInSlot = entity.field_71071_by.field_70462_a.get(i);
			// Matches on item alone, unlike func_77615_a, so ammo of any metadata counts here.
			if (stackInSlot != null && stackInSlot.func_77973_b() == Items.field_151032_g) {
			    slotID = i;
			    break;
			}
		    }
		    if (entity.field_71075_bZ.field_75098_d || (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0 || slotID != -1)) {
                    float power = 2;
                    EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
	                entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
	                entityarrow.func_174810_b(true);
	                entityarrow.func_70243_d(true);
			   entityarrow.func_70239_b(1584.0);
			   entityarrow.func_70240_a(0);
                // The bow is damaged before ammo is taken, in the same order as the release path.
                stack.func_77972_a(1, entity);

		    int x = (int) entity.field_70165_t;
		    int y = (int) entity.field_70163_u;
		    int z = (int) entity.field_70161_v;
		    world.func_184148_a((EntityPlayer) null, x, y, z, (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.arrow.shoot")), SoundCategory.NEUTRAL, 1, 1.0F / (field_77697_d.nextFloat() * 0.5F + 1.0F) + power / 2);

		    if (entity.field_71075_bZ.field_75098_d) {
			entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
		    } else if (new ItemStack(Items.field_151032_g).func_77984_f()) {
			ItemStack stackInSlot = entity.field_71071_by.func_70301_a(slotID);
			if (stackInSlot.func_96631_a(1, field_77697_d, entity)) {
			    stackInSlot.func_190918_g(1);
			    stackInSlot.func_77964_b(0);
			}
		    } else {
			entity.field_71071_by.func_174925_a(Items.field_151032_g, -1, 1, null);
		    }
		    // Spawned after ammo handling, once for each swing that passes the fire check.
		    world.func_72838_d(entityarrow);
		    }
	    }
	    // The return value comes from super whether or not an arrow was fired.
	    return super.onEntitySwing(entityLivingBase, stack);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
	    // Starts using the item in this hand and reports SUCCESS with the stack currently held
	    // there.
	    entity.func_184598_c(hand);
	    return new ActionResult<>(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
	}

	@Override
	public EnumAction func_77661_b(ItemStack itemstack) {
	    return EnumAction.BOW;
	}

	@Override
	public int func_77626_a(ItemStack itemstack) {
	    // 72000 ticks is one hour at 20 ticks per second, so the draw effectively lasts until the
	    // player releases.
	    return 72000;
	}
    }
    
    
    
    /**
     * Arrow fired by both paths above. The three constructors mirror the parent's, so the entity
     * can be built from a world alone, with a position, or with a shooter.
     */
    public static class EntityArrowCustom extends EntityTippedArrow {
	public EntityArrowCustom(World worldIn) {
	    super(worldIn);
	}
    
	public EntityArrowCustom(World worldIn, double x, double y, double z) {
	    super(worldIn, x, y, z);
	}
    
	public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
	    super(worldIn, shooter);
	}

	@Override
	protected void func_184548_a(final EntityLivingBase entity) {
	    super.func_184548_a(entity);
	    // After the parent's handling, lowers entity.func_85035_bI() by one through func_85034_r.
	    // A count of 0 becomes -1 and is passed on unchecked.
	    entity.func_85034_r(entity.func_85035_bI() - 1);
	}

	@Override
	public void func_70071_h_() {
	    // After the parent tick, the arrow removes itself via func_72900_e once field_70254_i is
	    // true. The x, y, z, world and entity locals are not read afterward.
	    super.func_70071_h_();
	    int x = (int) this.field_70165_t;
	    int y = (int) this.field_70163_u;
	    int z = (int) this.field_70161_v;
	    World world = this.field_70170_p;
	    Entity entity = this.field_70250_c;
	    if (this.field_70254_i) {
		this.field_70170_p.func_72900_e(this);
	    }
	}
    }

    public static class RenderCustom extends Render {


	    /**
	     * Built once per class and returned by func_110775_a for every arrow.
	     */
	    private static final ResourceLocation texture = new ResourceLocation("teknology:textures/entity/twilight_tempest_arrow.png");

        public RenderCustom(RenderManager renderManager) {
	    super(renderManager);
	    this.field_76989_e = 0.1f;
	}

	@Override
	public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
	    // The texture is bound before the matrix push, so the model draws with it.
	    func_180548_c(bullet);
	    GL11.glPushMatrix();
	    GL11.glTranslatef((float) x, (float) y, (float) z);
	    GL11.glRotatef(entityYaw, 0.0F, 1.0F, 0.0F);
	    // Pitch is interpolated from field_70127_C toward field_70125_A and subtracted from 90.
	    // For example, previous 10, current 20 and partialTicks 0.5 give a rotation of 75 degrees
	    // about X.
	    GL11.glRotatef(90 - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1.0F, 0.0F, 0.0F);
	    // A new model is constructed on every call, so its whole box layout is rebuilt per draw.
	    ModelBase model = new ModelTwilight_Tempest_Arror();
	    // Of the arguments, only the scale of 0.0625 is used by the model's func_78088_a; the rest
	    // are zeros.
	    model.func_78088_a(bullet, 0, 0, 0, 0, 0, 0.0625f);
	    GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
	    return texture;
        }
    }

    /**
     * Arrow mesh made only of zero-depth boxes on a 32 by 32 texture. Every part is built once in
     * the constructor.
     */
    public static class ModelTwilight_Tempest_Arror extends ModelBase {
	private final ModelRenderer bb_main;
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer cube_r3;
	private final ModelRenderer cube_r4;

	public ModelTwilight_Tempest_Arror() {
	    field_78090_t = 32;
	    field_78089_u = 32;

	    bb_main = new ModelRenderer(this);
	    // bb_main pivots 24 units down. Each child pivot is an offset along its Y axis, such as
	    // -17 for cube_r4.
	    bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
	    bb_main.field_78804_l.add(new ModelBox(bb_main, 18, 0, -0.5F, -2.0F, 0.0F, 1, 2, 0, 0.0F, false));
	    bb_main.field_78804_l.add(new ModelBox(bb_main, 16, 14, -1.0F, -4.0F, 0.0F, 2, 2, 0, 0.0F, false));
	    bb_main.field_78804_l.add(new ModelBox(bb_main, 16, 10, -1.5F, -6.0F, 0.0F, 3, 2, 0, 0.0F, false));
	    bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -1.0F, -18.0F, 0.0F, 2, 12, 0, 0.0F, false));
	    bb_main.field_78804_l.add(new ModelBox(bb_main, 8, 0, -2.5F, -23.0F, 0.0F, 5, 5, 0, 0.0F, false));

	    cube_r1 = new ModelRenderer(this);
	    cube_r1.func_78793_a(0.0F, -9.0F, 0.0F);
	    bb_main.func_78792_a(cube_r1);
	    // 0.7854 rad is 45 degrees about Y, so these two boxes sit diagonally across the shaft.
	    setRotationAngle(cube_r1, 0.0F, 0.7854F, 0.0F);
	    cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 16, -2.0F, -2.0F, 0.0F, 4, 4, 0, 0.0F, false));
	    cube_r1.field_78804_l.add(new ModelBox(cube_r1, 8, 10, -2.0F, -8.0F, 0.0F, 4, 4, 0, 0.0F, false));

	    cube_r2 = new ModelRenderer(this);
	    cube_r2.func_78793_a(0.0F, -10.0F, 0.0F);
	    bb_main.func_78792_a(cube_r2);
	    // A rotation of pi about both X and Z plus 45 degrees about Y flips the box upside down
	    // while keeping the diagonal.
	    setRotationAngle(cube_r2, -3.1416F, 0.7854F, 3.1416F);
	    cube_r2.field_78804_l.add(new ModelBox(cube_r2, 8, 14, -2.0F, -1.0F, 0.0F, 4, 4, 0, 0.0F, false));

	    cube_r3 = new ModelRenderer(this);
	    cube_r3.func_78793_a(0.0F, -16.0F, 0.0F);
	    bb_main.func_78792_a(cube_r3);
	    setRotationAngle(cube_r3, -3.1416F, 0.7854F, 3.1416F);
	    cube_r3.field_78804_l.add(new ModelBox(cube_r3, 0, 12, -2.0F, -1.0F, 0.0F, 4, 4, 0, 0.0F, false));

	    cube_r4 = new ModelRenderer(this);
	    cube_r4.func_78793_a(0.0F, -17.0F, 0.0F);
	    bb_main.func_78792_a(cube_r4);
	    // A 90-degree turn about Y. The boxes below copy bb_main's: pivot -17 plus offset -6 gives
	    // -23, and -17 plus 15 gives -2, matching bb_main's head and tip rows.
	    setRotationAngle(cube_r4, 0.0F, 1.5708F, 0.0F);
	    cube_r4.field_78804_l.add(new ModelBox(cube_r4, 8, 5, -2.5F, -6.0F, 0.0F, 5, 5, 0, 0.0F, false));
	    cube_r4.field_78804_l.add(new ModelBox(cube_r4, 4, 0, -1.0F, -1.0F, 0.0F, 2, 12, 0, 0.0F, false));
	    cube_r4.field_78804_l.add(new ModelBox(cube_r4, 16, 12, -1.5F, 11.0F, 0.0F, 3, 2, 0, 0.0F, false));
	    cube_r4.field_78804_l.add(new ModelBox(cube_r4, 16, 16, -1.0F, 13.0F, 0.0F, 2, 2, 0, 0.0F, false));
	    cube_r4.field_78804_l.add(new ModelBox(cube_r4, 18, 2, -0.5F, 15.0F, 0.0F, 1, 2, 0, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	    // Only bb_main is passed to func_78785_a. The motion parameters are ignored.
	    bb_main.func_78785_a(scale);
	}

	/**
	 * Writes the X, Y and Z rotation fields in that order. Only the constructor calls it.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
	    modelRenderer.field_78795_f = x;
	    modelRenderer.field_78796_g = y;
	    modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
	    super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
	}
    }
}
