// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.model;

public class ModelPlayer extends ModelBiped {
	private final boolean smallArms;

	public ModelPlayer(float modelSize, boolean smallArms) {
		super(modelSize, 0.0F, 64, 64);
		this.smallArms = smallArms;
	}
}
