// Stand-in.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
	/**
	 * Minecraft has several more transform types; only one exists here.
	 */
	public enum TransformType {
		FIRST_PERSON_RIGHT_HAND
	}
}
