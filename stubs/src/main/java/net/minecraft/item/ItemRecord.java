// Stand-in for net.minecraft.item (Minecraft 1.12.2 / Forge 14.23): only the members Teknology calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.SoundEvent;

public class ItemRecord extends Item {
	private static final Map<SoundEvent, ItemRecord> RECORDS = new HashMap<>();
	public final String field_185076_b;
	final SoundEvent field_185077_c;

	/**
	 * Sets no creative tab, unlike vanilla, which puts records in the Misc tab.
	 */
	protected ItemRecord(String recordName, SoundEvent soundIn) {
		this.field_185076_b = "item.record." + recordName + ".desc";
		this.field_185077_c = soundIn;
		this.field_77777_bU = 1;
		RECORDS.put(soundIn, this);
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.RARE;
	}
}
