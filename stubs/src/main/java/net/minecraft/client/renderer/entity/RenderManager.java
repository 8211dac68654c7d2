// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.renderer.entity;

// The camera's place and angles (all zero on the host: nothing is drawn).
public class RenderManager {
	public double field_78730_l;
	public double field_78731_m;
	public double field_78728_n;
	public float field_78735_i;
	public float field_78732_j;
}
