// Stand-in for Minecraft 1.12.2 / Forge 14.23 (net.minecraft.potion): only the members Teknology calls.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public class PotionEffect implements Comparable<PotionEffect> {
	private final Potion potion;
	private int duration;
	private int amplifier;
	private boolean isAmbient;
	private boolean showParticles;

	public PotionEffect(Potion potionIn) {
		this(potionIn, 0, 0);
	}

	public PotionEffect(Potion potionIn, int durationIn) {
		this(potionIn, durationIn, 0);
	}

	public PotionEffect(Potion potionIn, int durationIn, int amplifierIn) {
		this(potionIn, durationIn, amplifierIn, false, true);
	}

	public PotionEffect(Potion potionIn, int durationIn, int amplifierIn, boolean ambientIn, boolean showParticlesIn) {
		this.potion = potionIn;
		this.duration = durationIn;
		this.amplifier = amplifierIn;
		this.isAmbient = ambientIn;
		this.showParticles = showParticlesIn;
	}

	public PotionEffect(PotionEffect other) {
		this(other.potion, other.duration, other.amplifier, other.isAmbient, other.showParticles);
	}

	public void func_76452_a(PotionEffect other) {
		if (other.amplifier > this.amplifier) {
			this.amplifier = other.amplifier;
			this.duration = other.duration;
		} else if (other.amplifier == this.amplifier && this.duration < other.duration) {
			this.duration = other.duration;
		} else if (!other.isAmbient && this.isAmbient) {
			this.isAmbient = other.isAmbient;
		}
		this.showParticles = other.showParticles;
	}

	public Potion func_188419_a() {
		return potion;
	}

	public int func_76459_b() {
		return duration;
	}

	public int func_76458_c() {
		return amplifier;
	}

	public boolean func_82720_e() {
		return isAmbient;
	}

	public boolean func_188418_e() {
		return showParticles;
	}

	public boolean func_76455_a(EntityLivingBase entityIn) {
		if (this.duration > 0) {
			if (this.potion.func_76397_a(this.duration, this.amplifier))
				this.potion.func_76394_a(entityIn, this.amplifier);
			--this.duration;
		}
		return this.duration > 0;
	}

	/**
	 * Id is written as the registry name and Amplifier as an int; Minecraft writes both as bytes.
	 */
	public NBTTagCompound func_82719_a(NBTTagCompound nbt) {
		nbt.func_74778_a("Id", String.valueOf(potion.getRegistryName()));
		nbt.func_74768_a("Amplifier", amplifier);
		nbt.func_74768_a("Duration", duration);
		nbt.func_74757_a("Ambient", isAmbient);
		nbt.func_74757_a("ShowParticles", showParticles);
		return nbt;
	}

	/**
	 * Reads Id as a name string; Minecraft reads a numeric byte id.
	 */
	public static PotionEffect func_82722_b(NBTTagCompound nbt) {
		Potion potion = Potion.func_180142_b(nbt.func_74779_i("Id"));
		if (potion == null)
			return null;
		return new PotionEffect(potion, nbt.func_74762_e("Duration"), nbt.func_74762_e("Amplifier"), nbt.func_74767_n("Ambient"),
				nbt.func_74767_n("ShowParticles"));
	}

	/**
	 * Duration only, longest first; Minecraft also orders by the ambient flag.
	 */
	@Override
	public int compareTo(PotionEffect o) {
		return Integer.compare(o.duration, duration);
	}

	@Override
	public String toString() {
		return potion + " x " + (amplifier + 1) + ", Duration: " + duration;
	}
}
