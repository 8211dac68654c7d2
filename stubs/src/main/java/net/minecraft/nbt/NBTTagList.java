// Stand-in for net.minecraft.nbt (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NBTTagList extends NBTBase implements Iterable<NBTBase> {
	private final List<NBTBase> list = new ArrayList<>();
	private byte tagType = 0;

	@Override
	public byte func_74732_a() {
		return 9;
	}

	@Override
	public NBTTagList func_74737_b() {
		NBTTagList l = new NBTTagList();
		l.tagType = tagType;
		for (NBTBase b : list)
			l.list.add(b.func_74737_b());
		return l;
	}

	@Override
	public boolean func_82582_d() {
		return list.isEmpty();
	}

	/**
	 * End tags and mismatched types are dropped silently; Minecraft logs a warning for each.
	 */
	public void func_74742_a(NBTBase tag) {
		if (tag.func_74732_a() == 0)
			return;
		if (tagType == 0)
			tagType = tag.func_74732_a();
		else if (tagType != tag.func_74732_a())
			return;
		list.add(tag);
	}

	public NBTTagCompound func_150305_b(int idx) {
		NBTBase b = idx >= 0 && idx < list.size() ? list.get(idx) : null;
		return b instanceof NBTTagCompound ? (NBTTagCompound) b : new NBTTagCompound();
	}

	/**
	 * Non-string elements give an empty string; Minecraft returns their toString.
	 */
	public String func_150307_f(int idx) {
		NBTBase b = idx >= 0 && idx < list.size() ? list.get(idx) : null;
		return b instanceof NBTTagString ? ((NBTTagString) b).func_150285_a_() : "";
	}

	public int func_74745_c() {
		return list.size();
	}

	public int func_150303_d() {
		return tagType;
	}

	@Override
	public Iterator<NBTBase> iterator() {
		return list.iterator();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagList && ((NBTTagList) o).list.equals(list);
	}

	@Override
	public int hashCode() {
		return list.hashCode();
	}

	@Override
	public String toString() {
		return list.toString();
	}
}
