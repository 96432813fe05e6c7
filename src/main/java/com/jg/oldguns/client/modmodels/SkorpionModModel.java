/*
 * Passes the original baked model and the Skorpion item to WrapperModel, gives
 * "oldguns:special/skorpion_hammer" as the hammer path, and returns null from getExtraStuff and
 * from getScope for any scope type.
 */
package com.jg.oldguns.client.modmodels;

import com.jg.oldguns.client.models.wrapper.WrapperModel;
import com.jg.oldguns.registries.ItemRegistries;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.Item;

public class SkorpionModModel extends WrapperModel {

	public SkorpionModModel(BakedModel origin) {
		super(origin, ItemRegistries.Skorpion.get());
	}

	@Override
	public String[] getExtraStuff() {
		return null;
	}

	@Override
	public String getHammerPath() {
		return "oldguns:special/skorpion_hammer";
	}

	@Override
	public Item getScope(int scopetype) {
		return null;
	}
}
