// Stand-in: prints each model drawn with its pose.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemStack;

public class ItemRenderer {
	/**
	 * Transform type, hand, buffer, light and overlay are ignored here.
	 */
	public void m_115143_(ItemStack stack, ItemTransforms.TransformType type, boolean leftHand, PoseStack pose, MultiBufferSource buffer, int light, int overlay, BakedModel model) {
		double[] p = pose.pose;
		System.out.printf("[render] %s at %.3f %.3f %.3f rotation %.3f %.3f %.3f%n", model, p[0], p[1], p[2], p[3], p[4], p[5]);
	}
}
