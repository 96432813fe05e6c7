// Stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class Item {
	public ResourceLocation registryName;

	public Item(Properties properties) {
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}

	public static class Properties {
	}
}
