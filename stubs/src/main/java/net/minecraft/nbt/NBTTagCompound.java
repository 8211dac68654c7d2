// Stand-in for net.minecraft.nbt (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class NBTTagCompound extends NBTBase {
	/**
	 * A LinkedHashMap keeps insertion order for iteration, copy and toString, whereas Minecraft's
	 * HashMap gives no fixed order.
	 */
	private final Map<String, NBTBase> tags = new LinkedHashMap<>();

	@Override
	public byte func_74732_a() {
		return 10;
	}

	@Override
	public NBTTagCompound func_74737_b() {
		NBTTagCompound c = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : tags.entrySet())
			c.tags.put(e.getKey(), e.getValue().func_74737_b());
		return c;
	}

	@Override
	public boolean func_82582_d() {
		return tags.isEmpty();
	}

	public int size() {
		return tags.size();
	}

	// setters
	public void func_74782_a(String key, NBTBase value) {
		if (value == null)
			throw new IllegalArgumentException("Invalid null NBT value with key " + key);
		tags.put(key, value);
	}

	public void func_74774_a(String key, byte v) {
		tags.put(key, new NBTTagByte(v));
	}

	public void func_74777_a(String key, short v) {
		tags.put(key, new NBTTagShort(v));
	}

	public void func_74768_a(String key, int v) {
		tags.put(key, new NBTTagInt(v));
	}

	public void func_74772_a(String key, long v) {
		tags.put(key, new NBTTagLong(v));
	}

	public void func_74776_a(String key, float v) {
		tags.put(key, new NBTTagFloat(v));
	}

	public void func_74780_a(String key, double v) {
		tags.put(key, new NBTTagDouble(v));
	}

	public void func_74778_a(String key, String v) {
		tags.put(key, new NBTTagString(v));
	}

	public void func_74757_a(String key, boolean v) {
		func_74774_a(key, (byte) (v ? 1 : 0));
	}

	public void func_186854_a(String key, UUID id) {
		func_74772_a(key + "Most", id.getMostSignificantBits());
		func_74772_a(key + "Least", id.getLeastSignificantBits());
	}

	public UUID func_186857_a(String key) {
		return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least"));
	}

	public boolean func_186855_b(String key) {
		return func_150297_b(key + "Most", 99) && func_150297_b(key + "Least", 99);
	}

	// queries
	public NBTBase func_74781_a(String key) {
		return tags.get(key);
	}

	public byte func_150299_b(String key) {
		NBTBase b = tags.get(key);
		return b == null ? 0 : b.func_74732_a();
	}

	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}

	public boolean func_150297_b(String key, int type) {
		int id = func_150299_b(key);
		if (id == type)
			return true;
		return type == 99 && id >= 1 && id <= 6;
	}

	private NBTPrimitive num(String key) {
		NBTBase b = tags.get(key);
		return b instanceof NBTPrimitive ? (NBTPrimitive) b : null;
	}

	public byte func_74771_c(String key) {
		NBTPrimitive p = num(key);
		return p == null ? 0 : p.func_150290_f();
	}

	public short func_74765_d(String key) {
		NBTPrimitive p = num(key);
		return p == null ? 0 : p.func_150289_e();
	}

	public int func_74762_e(String key) {
		NBTPrimitive p = num(key);
		return p == null ? 0 : p.func_150287_d();
	}

	public long func_74763_f(String key) {
		NBTPrimitive p = num(key);
		return p == null ? 0L : p.func_150291_c();
	}

	public float func_74760_g(String key) {
		NBTPrimitive p = num(key);
		return p == null ? 0F : p.func_150288_h();
	}

	public double func_74769_h(String key) {
		NBTPrimitive p = num(key);
		return p == null ? 0D : p.func_150286_g();
	}

	public String func_74779_i(String key) {
		NBTBase b = tags.get(key);
		return b instanceof NBTTagString ? ((NBTTagString) b).func_150285_a_() : "";
	}

	public NBTTagCompound func_74775_l(String key) {
		NBTBase b = tags.get(key);
		return b instanceof NBTTagCompound ? (NBTTagCompound) b : new NBTTagCompound();
	}

	public NBTTagList func_150295_c(String key, int type) {
		NBTBase b = tags.get(key);
		if (b instanceof NBTTagList) {
			NBTTagList l = (NBTTagList) b;
			if (l.func_82582_d() || l.func_150303_d() == type)
				return l;
		}
		return new NBTTagList();
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	public void func_82580_o(String key) {
		tags.remove(key);
	}

	public void func_179237_a(NBTTagCompound other) {
		for (String key : other.tags.keySet()) {
			NBTBase v = other.tags.get(key);
			if (v instanceof NBTTagCompound && tags.get(key) instanceof NBTTagCompound)
				((NBTTagCompound) tags.get(key)).func_179237_a((NBTTagCompound) v);
			else
				tags.put(key, v.func_74737_b());
		}
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagCompound && ((NBTTagCompound) o).tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	/**
	 * Keys are written bare, without the quoting and escaping Minecraft applies to keys that need
	 * it.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
			if (sb.length() > 1)
				sb.append(',');
			sb.append(e.getKey()).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}
}
