// Stand-in for net.minecraft.advancements (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerAdvancements {
	private final EntityPlayerMP player;
	private final Map<Advancement, AdvancementProgress> progress = new LinkedHashMap<>();

	public PlayerAdvancements(EntityPlayerMP player) {
		this.player = player;
	}

	public AdvancementProgress func_192747_a(Advancement adv) {
		AdvancementProgress p = progress.get(adv);
		if (p == null) {
			p = new AdvancementProgress();
			p.func_192099_a(adv.func_192073_f(), adv.func_192074_h());
			progress.put(adv, p);
		}
		return p;
	}

	public boolean func_192750_a(Advancement adv, String criterion) {
		if (adv == null)
			return false;
		AdvancementProgress p = func_192747_a(adv);
		boolean wasDone = p.func_192105_a();
		if (!p.func_192109_a(criterion))
			return false;
		// Completion only grants the experience reward here; Minecraft also applies the other
		// rewards and announces the advancement.
		if (!wasDone && p.func_192105_a() && adv.rewardExperience() > 0 && player != null)
			player.func_71023_q(adv.rewardExperience());
		return true;
	}
}
