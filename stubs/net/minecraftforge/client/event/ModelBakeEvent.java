// Stand-in.
package net.minecraftforge.client.event;

import java.util.Map;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's event also carries the model manager and loader; this one carries only the model map.
 */
public record ModelBakeEvent(Map<ResourceLocation, BakedModel> getModelRegistry) implements Event {
}
