/*
 * Passes the original baked model and the Bizon item to WrapperModel, gives
 * "oldguns:special/bizon_hammer" as the hammer path, and returns null from getExtraStuff and from
 * getScope for any scope type.
 */
package com.jg.oldguns.client.modmodels;

import com.jg.oldguns.client.models.wrapper.WrapperModel;
import com.jg.oldguns.registries.ItemRegistries;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.Item;

public class BizonModModel extends WrapperModel {

	public BizonModModel(BakedModel origin) {
		super(origin, ItemRegistries.Bizon.get());
	}

	@Override
	public String[] getExtraStuff() {
		return null;
	}

	@Override
	public String getHammerPath() {
		return "oldguns:special/bizon_hammer";
	}

	@Override
	public Item getScope(int scopetype) {
		return null;
	}
}
