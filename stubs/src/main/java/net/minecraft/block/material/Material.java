// Stand-in for Minecraft 1.12.2: only the members Teknology calls.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(MapColor.field_151660_b).notSolid().replaceable();
	public static final Material field_151577_b = new Material(MapColor.field_151661_c);
	public static final Material field_151578_c = new Material(MapColor.field_151664_l);
	public static final Material field_151575_d = new Material(MapColor.field_151663_o).burning();
	public static final Material field_151576_e = new Material(MapColor.field_151665_m);
	public static final Material field_151573_f = new Material(MapColor.field_151668_h);
	public static final Material field_151574_g = new Material(MapColor.field_151668_h);
	public static final Material field_151586_h = new Material(MapColor.field_151662_n).liquid().replaceable();
	public static final Material field_151587_i = new Material(MapColor.field_151656_f).liquid().replaceable();
	public static final Material field_151584_j = new Material(MapColor.field_151669_i).burning();
	public static final Material field_151585_k = new Material(MapColor.field_151669_i).notSolid();
	public static final Material field_151582_l = new Material(MapColor.field_151669_i).notSolid().burning().replaceable();
	public static final Material field_151583_m = new Material(MapColor.field_151674_s);
	public static final Material field_151580_n = new Material(MapColor.field_151666_j).burning();
	public static final Material field_151595_p = new Material(MapColor.field_151664_l);
	public static final Material field_151594_q = new Material(MapColor.field_151660_b).notSolid();
	public static final Material field_151592_s = new Material(MapColor.field_151660_b);
	public static final Material field_151588_w = new Material(MapColor.field_151659_e);

	private final MapColor color;
	private boolean solid = true;
	private boolean liquid;
	private boolean canBurn;
	private boolean replaceable;

	public Material(MapColor color) {
		this.color = color;
	}

	private Material notSolid() { this.solid = false; return this; }
	private Material liquid() { this.liquid = true; this.solid = false; return this; }
	private Material burning() { this.canBurn = true; return this; }
	private Material replaceable() { this.replaceable = true; return this; }

	public boolean func_76224_d() { return liquid; }
	public boolean func_76220_a() { return solid; }
	public boolean func_76230_c() { return solid; }
	public boolean func_76222_j() { return replaceable; }
	/**
	 * This gives the same answer as solidity; Minecraft's version also answers false for materials
	 * marked translucent, a flag this stub lacks.
	 */
	public boolean func_76218_k() { return solid; }
	public MapColor func_151565_r() { return color; }
}
