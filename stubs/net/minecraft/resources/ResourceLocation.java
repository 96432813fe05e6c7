// Stand-in.
package net.minecraft.resources;

public class ResourceLocation {
	private final String name;

	public ResourceLocation(String namespace, String path) {
		this(namespace + ":" + path);
	}

	/**
	 * No namespace default or character check here, unlike Minecraft.
	 */
	public ResourceLocation(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation && o.toString().equals(name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}
}
