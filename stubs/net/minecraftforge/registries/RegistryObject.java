// Stand-in.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public record RegistryObject<T>(ResourceLocation name) {
	@SuppressWarnings("unchecked")
	public T get() {
		// Gives null when nothing is registered under the name, where Forge throws.
		return (T) ForgeRegistries.ITEMS.get(name);
	}
}
