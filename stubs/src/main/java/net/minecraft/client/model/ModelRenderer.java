// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

// Holds the parts as the models build them; nothing is drawn.
public class ModelRenderer {
	private int textureOffsetX;
	private int textureOffsetY;
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78806_j = true;
	public List<ModelBox> field_78804_l = new ArrayList<ModelBox>();
	public List<ModelRenderer> field_78805_m;

	/**
	 * Both constructors ignore the model, where Minecraft adds the part to the model's box list
	 * and copies its texture size.
	 */
	public ModelRenderer(ModelBase model) {
	}

	public ModelRenderer(ModelBase model, int texOffX, int texOffY) {
		this.textureOffsetX = texOffX;
		this.textureOffsetY = texOffY;
	}

	public void func_78792_a(ModelRenderer child) {
		if (this.field_78805_m == null)
			this.field_78805_m = new ArrayList<ModelRenderer>();
		this.field_78805_m.add(child);
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
		this.field_78804_l.add(new ModelBox(this, textureOffsetX, textureOffsetY, x, y, z, width, height, depth, 0.0F));
		return this;
	}

	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float scale) {
		this.field_78804_l.add(new ModelBox(this, textureOffsetX, textureOffsetY, x, y, z, width, height, depth, scale));
	}

	public void func_78793_a(float x, float y, float z) {
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	/**
	 * Draws nothing, unlike Minecraft.
	 */
	public void func_78785_a(float scale) {
	}
}
