/*
 * Base for a gun's replacement baked model. It keeps the original model and the gun item, and
 * subclasses give the hammer model path, extra part paths (null is allowed and means none in
 * GunModel) and a scope lookup.
 */
package com.jg.oldguns.client.models.wrapper;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.Item;

public abstract class WrapperModel implements BakedModel {
	public final BakedModel origin;
	public final Item gun;

	public WrapperModel(BakedModel origin, Item gun) {
		this.origin = origin;
		this.gun = gun;
	}

	public abstract String[] getExtraStuff();

	public abstract String getHammerPath();

	public abstract Item getScope(int scopetype);
}
