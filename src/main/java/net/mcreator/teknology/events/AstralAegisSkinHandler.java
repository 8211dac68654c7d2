package net.mcreator.teknology.events;

import net.mcreator.teknology.item.ItemAngelicSkin;
import net.mcreator.teknology.item.ItemAstralAegis;
import net.mcreator.teknology.item.ItemPlainSkin;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class AstralAegisSkinHandler {
	/**
	 * Registering in the constructor means every new instance subscribes again. Create only one,
	 * or the anvil output is worked out once per instance.
	 */
	public AstralAegisSkinHandler() {
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onAnvilUpdate(AnvilUpdateEvent event) {
		ItemStack left = event.getLeft();
		ItemStack right = event.getRight();

		// On vérifie que les deux items ne sont pas vides
		if (left.func_190926_b() || right.func_190926_b()) {
			return;
		}

		// On ne traite que si l'item de gauche est une pièce d'armure Astral AEGiS
		boolean isArmor = left.func_77973_b() == ItemAstralAegis.helmet || left.func_77973_b() == ItemAstralAegis.body
				|| left.func_77973_b() == ItemAstralAegis.legs || left.func_77973_b() == ItemAstralAegis.boots;

		if (!isArmor) {
			return;
		}

		// The change is made on a copy, so the stack in the left slot keeps its current skin until
		// the output is taken.
		ItemStack result = left.func_77946_l();
		// A stack with no tag compound would give nothing to write the "Skin" string into.
		if (!result.func_77942_o()) {
			result.func_77982_d(new NBTTagCompound());
		}

		// On détermine le skin à appliquer
		String skin = null;
		if (right.func_77973_b() == ItemAngelicSkin.block) {
			skin = "angelic";
		} else if (right.func_77973_b() == ItemPlainSkin.block) {
			skin = "plain";
		}

		// Si on a trouvé un skin valide
		if (skin != null) {
			// On applique le skin
			result.func_77978_p().func_74778_a("Skin", skin);
			
			// On définit le résultat
			event.setOutput(result);
			
			// Coût d'un niveau, un seul skin consommé
			event.setCost(1);
			event.setMaterialCost(1);
		}
	}
}
