// Stand-in.
package net.minecraftforge.client.model;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ForgeModelBakery {
	public static final List<ResourceLocation> specialModels = new ArrayList<>();

	public static void addSpecialModel(ResourceLocation location) {
		specialModels.add(location);
	}
}
