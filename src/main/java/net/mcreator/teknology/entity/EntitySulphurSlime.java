/*
 * Registers a slime-like entity with a spawn egg, adds it to the monster spawns of every End-type
 * biome and, on the client, binds a slime renderer that picks one of four textures from a synced
 * variant number. EntityCustom picks that variant when it first spawns, saves it in NBT and passes
 * it to each child it splits into, so the renderer, save data and children all read the same
 * value. It passes its spawn check only in dimension 1 on sulphur or hematite, and it takes no
 * fall damage and deals no contact damage.
 */
package net.mcreator.teknology.entity;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.block.BlockHematite;
import net.mcreator.teknology.block.BlockSulphur;
import net.mcreator.teknology.item.ItemSulphurSlimeBall;
import net.minecraft.client.renderer.entity.RenderSlime;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class EntitySulphurSlime extends ElementsTeknologyMod.ModElement {
	public static final int ENTITYID = 174;
public static final int ENTITYID_RANGED = 175;

public EntitySulphurSlime(ElementsTeknologyMod instance) {
super(instance, 1649);
}

@Override
public void initElements() {
// The tracker settings give a tracking range of 64 blocks, an update every 3 ticks and velocity
// updates on.
elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
.id(new ResourceLocation("teknology", "sulphur_slime"), ENTITYID).name("sulphur_slime").tracker(64, 3, true)
.egg(-3035254, -1180993).build());
}

@Override
public void init(FMLInitializationEvent event) {
// The dictionary returns a collection, so it is copied into an array for the varargs addSpawn,
// which uses weight 50 and groups of 1 to 3.
Biome[] endBiomes = (Biome[]) BiomeDictionary.getBiomes(BiomeDictionary.Type.END).toArray(new Biome[0]);
EntityRegistry.addSpawn(EntityCustom.class, 50, 1, 3, EnumCreatureType.MONSTER, endBiomes);
}

@SideOnly(Side.CLIENT)
@Override
public void preInit(FMLPreInitializationEvent event) {
RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
return new RenderSlime(renderManager) {
private final ResourceLocation TEXTURE_0 = new ResourceLocation("teknology:textures/entity/sulphur_slime_0.png");
private final ResourceLocation TEXTURE_1 = new ResourceLocation("teknology:textures/entity/sulphur_slime_1.png");
private final ResourceLocation TEXTURE_2 = new ResourceLocation("teknology:textures/entity/sulphur_slime_2.png");
private final ResourceLocation TEXTURE_3 = new ResourceLocation("teknology:textures/entity/sulphur_slime_3.png");

@Override
protected ResourceLocation func_110775_a(EntitySlime entity) {
// Any slime that is not an EntityCustom, and any variant outside 1 to 3, falls back to TEXTURE_0.
if (entity instanceof EntityCustom) {
int textureVariant = ((EntityCustom) entity).getTextureVariant();
switch (textureVariant) {
case 1:
return this.TEXTURE_1;
case 2:
return this.TEXTURE_2;
case 3:
return this.TEXTURE_3;
default:
return this.TEXTURE_0;
}
}
return this.TEXTURE_0;
}
};
});
}
public static class EntityCustom extends EntitySlime {
/**
 * Registering the key on EntityCustom makes the variant part of the entity's synced data, which is
 * how the renderer sees a value chosen on the server.
 */
private static final DataParameter<Integer> TEXTURE_VARIANT = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187192_b);

public EntityCustom(World worldIn) {
super(worldIn);
// Through the func_70799_a override below, each new instance starts at size 2 with 4 health; the
// split code then sets a new size on children.
this.func_70799_a(2, true);
}

@Override
protected void func_70088_a() {
super.func_70088_a();
// The key gets its default of 0 here, and getTextureVariant and setTextureVariant depend on this
// registration having run.
this.field_70180_af.func_187214_a(TEXTURE_VARIANT, 0);
}

@Override
public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
// The parent runs first, then one roll from 0 to 99 picks the variant: 0 gives variant 3 (1 in
// 100), 1 to 60 give variant 0 (60 in 100), 61 to 80 give variant 1 (20 in 100) and 81 to 99 give
// variant 2 (19 in 100).
livingdata = super.func_180482_a(difficulty, livingdata);
// Toute petite chance d'avoir la variante spéciale
int roll = this.field_70146_Z.nextInt(100); // 100 lances un nombre entre 0 et 99 (100 chiffres possibles)
if (roll == 0) { // Seulement si roll vaut 0 (1 chance sur 100)
this.setTextureVariant(3);
} else {
// Sinon, on répartit parmi les autres variantes normales
if (roll < 61) { // 0-60 (61 chances soit 61%)
this.setTextureVariant(0);
} else if (roll < 81) { // 61-80 (20 chances soit 20%)
this.setTextureVariant(1);
} else { // 81-99 (19 chances soit 19%)
this.setTextureVariant(2);
}
}
return livingdata;
}

public void setTextureVariant(int variant) {
this.field_70180_af.func_187227_b(TEXTURE_VARIANT, variant);
}

public int getTextureVariant() {
return this.field_70180_af.func_187225_a(TEXTURE_VARIANT);
}

@Override
public void func_70014_b(NBTTagCompound compound) {
super.func_70014_b(compound);
compound.func_74768_a("TextureVariant", this.getTextureVariant());
}

@Override
public void func_70037_a(NBTTagCompound compound) {
super.func_70037_a(compound);
// A compound without this key keeps the registered default of 0.
if (compound.func_74764_b("TextureVariant")) {
this.setTextureVariant(compound.func_74762_e("TextureVariant"));
}
}

/**
 * All three must hold: dimension 1, a BlockSulphur or BlockHematite block directly under the
 * entity's position, and func_72855_b accepting the entity's bounding box.
 */
public boolean func_70601_bi() {
// Apparaît seulement dans l'End, sur du soufre ou de l'hématite
if (this.field_70170_p.field_73011_w.getDimension() != 1) {
return false;
}
BlockPos posBelow = new BlockPos(this.field_70165_t, this.field_70163_u - 1, this.field_70161_v);
return (this.field_70170_p.func_180495_p(posBelow).func_177230_c() == BlockSulphur.block
|| this.field_70170_p.func_180495_p(posBelow).func_177230_c() == BlockHematite.block)
&& this.field_70170_p.func_72855_b(this.func_174813_aQ());
}

@Override
public void func_70071_h_() {
super.func_70071_h_();
this.func_70624_b(null);
// Effet de particules pour la variante spéciale
if (this.field_70170_p.field_72995_K && this.getTextureVariant() == 3) {
int size = this.func_70809_q();
if (this.field_70146_Z.nextInt(4) == 0) { // Une chance sur 4 par tick
// On one tick in four this spawns max(1, size / 2) particles, so size 2 gives 1 and size 4 gives
// 2. Each lands within 0.4 × size of the centre on x and z and up to 0.6 × size above the y
// coordinate, so a size 2 slime spreads them over ±0.8 blocks and 1.2 blocks of height.
for (int i = 0; i < Math.max(1, size / 2); i++) {
double radius = 0.40D * size;
double x = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * radius * 2;
double y = this.field_70163_u + this.field_70146_Z.nextDouble() * (0.6D * size);
double z = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * radius * 2;
// Particules lentes
double motionX = (this.field_70146_Z.nextDouble() - 0.5D) * 0.02D;
double motionY = this.field_70146_Z.nextDouble() * 0.03D;
double motionZ = (this.field_70146_Z.nextDouble() - 0.5D) * 0.02D;
this.field_70170_p.func_175688_a(EnumParticleTypes.END_ROD, x, y, z, motionX, motionY, motionZ);
}
}
}
}

@Override
protected float func_175134_bD() {
return super.func_175134_bD() * 1.5F;
}

@Override
public void func_180430_e(float distance, float damageMultiplier) {
// Annule les dégâts de chute
}

@Override
public boolean func_70097_a(DamageSource source, float amount) {
// Immunisé aux dégâts de chute
if (source == DamageSource.field_76379_h) {
return false;
}
return super.func_70097_a(source, amount);
}

@Override
public void func_70108_f(Entity entityIn) {
// Pas de dégâts de contact
}

@Override
protected boolean func_70800_cj() {
// Ne blesse jamais le joueur au contact
return false;
}

@Override
public void func_70624_b(EntityLivingBase target) {
// Ignore toutes les cibles
}

@Override
public boolean func_70652_k(Entity entityIn) {
// Ne fait jamais de dégâts
return false;
}

@Override
protected void func_184651_r() {
super.func_184651_r();
// The parent fills the task list first. Clearing field_75782_a afterwards drops whatever it put in
// field_70715_bh, so these two lines must stay in this order.
this.field_70715_bh.field_75782_a.clear();
}
	public boolean isCreatureType(EnumCreatureType type, boolean forSpawnCount) {
		return (type == EnumCreatureType.CREATURE);
	}
@Override
protected Item func_146068_u() {
// Only size 1 returns ItemSulphurSlimeBall; every larger size returns null.
return this.func_70809_q() == 1 ? ItemSulphurSlimeBall.block : null;
}

@Override
protected ResourceLocation func_184647_J() {
return null;
}

@Override
protected void func_70799_a(int size, boolean resetHealth) {
super.func_70799_a(size, resetHealth);
// Max health is size squared, so size 2 has 4 and size 4 has 16. When resetHealth is true, current
// health is filled to that new maximum.
double hp = size * size;
this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(hp);
if (resetHealth) {
this.func_70606_j(this.func_110138_aP());
}
}

@Override
public void func_70106_y() {
int i = this.func_70809_q();
// Splitting happens only where field_72995_K is false, only above size 1 and only once health is
// at or below 0. Removing a living slime in any other way never spawns children.
if (!this.field_70170_p.field_72995_K && i > 1 && this.func_110143_aJ() <= 0.0F) {
// This makes 2 to 4 children, each of size i / 2 at full health with the parent's variant. A size
// 2 parent yields size 1 children, the only size that returns slime balls.
int j = 2 + this.field_70146_Z.nextInt(3);
for (int k = 0; k < j; ++k) {
// k % 2 and the integer k / 2 place children on a 2 by 2 grid. For i = 2 the offsets for k = 0 to
// 3 are (-0.25, -0.25), (0.25, -0.25), (-0.25, 0.25) and (0.25, 0.25).
float f = (k % 2 - 0.5F) * i / 4.0F;
float f1 = (k / 2 - 0.5F) * i / 4.0F;
EntityCustom child = new EntityCustom(this.field_70170_p);
child.func_70799_a(i / 2, true);
child.setTextureVariant(this.getTextureVariant());
child.func_70012_b(this.field_70165_t + f,
this.field_70163_u + 0.5D,
this.field_70161_v + f1,
this.field_70146_Z.nextFloat() * 360.0F,
0.0F);
this.field_70170_p.func_72838_d(child);
}
}
// The flag is set directly in every case; the parent's func_70106_y is not called.
this.field_70128_L = true;
}
}
}
