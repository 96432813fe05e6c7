// Stand-in.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraftforge.eventbus.api.Event;

public record RenderHandEvent(PoseStack getPoseStack, MultiBufferSource getMultiBufferSource, int getPackedLight) implements Event {
}
