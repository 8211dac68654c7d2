/*
 * Responds to an entity being hurt. If the entity, coordinates or world are missing from the map,
 * it prints an error and returns. Otherwise it scans the entity's active potion effects and acts
 * only when both MobEffects.field_188423_x and PotionCutscene.potion are present. It then plays
 * teknology:dusk_parry at x, y, z. If a sourceentity is given, it also pushes that attacker away
 * and lifts it, gives it a 40-tick effect at amplifier 2, and spawns 15 particles around the hurt
 * entity.
 */
package net.mcreator.teknology.procedure;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.potion.PotionCutscene;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * The constructor only passes the mod instance and the fixed value 1016 to the base class.
 */
@ElementsTeknologyMod.ModElement.Tag public class ProcedureDuskFirstEntityIsHurt extends ElementsTeknologyMod.ModElement{public ProcedureDuskFirstEntityIsHurt(ElementsTeknologyMod instance){super(instance,1016);}
/**
 * x, y and z are unboxed with an int cast, so they must be Integer values. The push direction is
 * the attacker's horizontal offset from the entity divided by its length. For example, offsets 3
 * and 4 give length 5, so 1.2 and 1.6 are added horizontally and 0.6 upward. A zero offset skips
 * the push, effect and particles, but the sound has already played.
 */
public static void executeProcedure(Map<String,Object> dependencies){if(dependencies.get("entity")==null){System.err.println("Failed to load dependency entity for procedure DuskFirstEntityIsHurt!");return;}if(dependencies.get("x")==null||dependencies.get("y")==null||dependencies.get("z")==null||dependencies.get("world")==null){System.err.println("Failed to load dependency coordinates/world for procedure DuskFirstEntityIsHurt!");return;}Entity entity=(Entity)dependencies.get("entity");int x=(int)dependencies.get("x");int y=(int)dependencies.get("y");int z=(int)dependencies.get("z");World world=(World)dependencies.get("world");SoundEvent duskParry=(SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:dusk_parry"));boolean hasGlowing=false;boolean hasCutscene=false;if(entity instanceof EntityLivingBase){Collection<PotionEffect> effects=((EntityLivingBase)entity).func_70651_bq();for(PotionEffect effect:effects){if(effect.func_188419_a()==MobEffects.field_188423_x)hasGlowing=true;if(effect.func_188419_a()==PotionCutscene.potion)hasCutscene=true;}}if(hasGlowing&&hasCutscene){world.func_184148_a(null,x,y,z,duskParry,SoundCategory.HOSTILE,5,1);if(dependencies.get("sourceentity")!=null){Entity attacker=(Entity)dependencies.get("sourceentity");double dx=attacker.field_70165_t-entity.field_70165_t;double dz=attacker.field_70161_v-entity.field_70161_v;double dist=Math.sqrt(dx*dx+dz*dz);if(dist>0.0){dx/=dist;dz/=dist;double strength=2.0;attacker.field_70159_w+=dx*strength;attacker.field_70181_x+=0.6;attacker.field_70179_y+=dz*strength;attacker.field_70133_I=true;if(attacker instanceof EntityPlayerMP){((EntityPlayerMP)attacker).field_71135_a.func_175089_a(attacker.field_70165_t,attacker.field_70163_u,attacker.field_70161_v,attacker.field_70177_z,attacker.field_70125_A,Collections.emptySet());}if(attacker instanceof EntityLivingBase){((EntityLivingBase)attacker).func_70690_d(new PotionEffect(MobEffects.field_76421_d,40,2,false,true));}for(int i=0;i<15;i++){world.func_175688_a(EnumParticleTypes.CRIT_MAGIC,entity.field_70165_t+(world.field_73012_v.nextDouble()-0.5)*2.0,entity.field_70163_u+1.0+(world.field_73012_v.nextDouble()-0.5),entity.field_70161_v+(world.field_73012_v.nextDouble()-0.5)*2.0,0,0.1,0);}}}}}}
