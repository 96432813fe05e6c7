// Stand-in.
package net.minecraft.client.resources.model;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public record ModelManager(Map<ResourceLocation, BakedModel> models) {
	/**
	 * Returns null for an unknown location, where Minecraft returns its missing model.
	 */
	public BakedModel getModel(ResourceLocation location) {
		return models.get(location);
	}
}
