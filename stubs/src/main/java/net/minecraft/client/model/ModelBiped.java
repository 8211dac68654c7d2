// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
	public ModelRenderer field_78116_c;
	public ModelRenderer field_178720_f;
	public ModelRenderer field_78115_e;
	public ModelRenderer field_178723_h;
	public ModelRenderer field_178724_i;
	public ModelRenderer field_178721_j;
	public ModelRenderer field_178722_k;
	public boolean field_78117_n;

	public ModelBiped() {
		this(0.0F);
	}

	public ModelBiped(float modelSize) {
		this(modelSize, 0.0F, 64, 32);
	}

	/**
	 * Unlike Minecraft, the +x arm and leg are not set to mirror their texture, and no code poses
	 * or draws the parts.
	 */
	public ModelBiped(float modelSize, float yOffset, int textureWidth, int textureHeight) {
		this.field_78090_t = textureWidth;
		this.field_78089_u = textureHeight;
		this.field_78116_c = part(0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize, 0.0F, 0.0F + yOffset, 0.0F);
		this.field_178720_f = part(32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize + 0.5F, 0.0F, 0.0F + yOffset, 0.0F);
		this.field_78115_e = part(16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, modelSize, 0.0F, 0.0F + yOffset, 0.0F);
		this.field_178723_h = part(40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, modelSize, -5.0F, 2.0F + yOffset, 0.0F);
		this.field_178724_i = part(40, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, modelSize, 5.0F, 2.0F + yOffset, 0.0F);
		this.field_178721_j = part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize, -1.9F, 12.0F + yOffset, 0.0F);
		this.field_178722_k = part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize, 1.9F, 12.0F + yOffset, 0.0F);
	}

	private ModelRenderer part(int u, int v, float x, float y, float z, int w, int h, int d, float scale, float px, float py, float pz) {
		ModelRenderer r = new ModelRenderer(this, u, v);
		r.func_78790_a(x, y, z, w, h, d, scale);
		r.func_78793_a(px, py, pz);
		return r;
	}
}
