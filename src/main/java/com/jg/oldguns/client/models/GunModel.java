/*
 * Holds the posable parts of one wrapped gun and draws them in first person. The first three parts
 * are gun, hammer and mag, followed by one part per extra model path from the wrapper; render
 * depends on that order. Each part is drawn with its own offset and rotation. tick zeroes all part
 * transforms while setup mode is on, then lets AnimWriter step its animation. ReloadHandler sets
 * the mag, and the key handler moves the selection and reads the selected part.
 */
package com.jg.oldguns.client.models;

import com.jg.oldguns.client.ClientEventHandler;
import com.jg.oldguns.client.models.wrapper.WrapperModel;
import com.jg.oldguns.debug.AnimWriter;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Quaternion;

import java.util.*;
import java.util.function.BiConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GunModel {
	public static final String MUZZLE_FLASH = "oldguns:special/muzzle_flash";
	private final WrapperModel model;
	public final List<GunModelPart> parts = new ArrayList<>();
	/**
	 * Index into parts, advanced with wraparound by selectNextPart.
	 */
	private int selected;
	private boolean debugMuzzleFlash;
	/**
	 * Item path of the mag model to draw, or null for no mag.
	 */
	private String magPath;

	public GunModel(WrapperModel model) {
		this.model = model;
		for (String name : new String[] { "gun", "hammer", "mag" })
			parts.add(new GunModelPart(name));
		// A null extras array means no extras. Extras start at index 3, which matches the subList
		// in render.
		if (model.getExtraStuff() != null) {
			for (String path : model.getExtraStuff())
				parts.add(new GunModelPart(path));
		}
	}

	public GunModelPart getPart() {
		return parts.get(selected);
	}

	public void selectNextPart() {
		// Wraps to 0 after the last part; with four parts, index 3 goes back to 0.
		selected = (selected + 1) % parts.size();
	}

	public boolean getDebugMuzzleFlash() {
		return debugMuzzleFlash;
	}

	public void setDebugMuzzleFlash(boolean debugMuzzleFlash) {
		this.debugMuzzleFlash = debugMuzzleFlash;
	}

	public void setMag(boolean hasMag, String magPath) {
		// The path is dropped when hasMag is false, so render then skips the mag.
		this.magPath = hasMag ? magPath : null;
	}

	public void tick() {
		// While setup mode is on, each tick starts from zeroed transforms, so only a pose that
		// AnimWriter sets in the same tick survives it.
		if (AnimWriter.shouldRunSetupParts())
			parts.forEach(part -> part.transform.reset());
		AnimWriter.tick(this);
	}

	public void render(PoseStack stack, MultiBufferSource buffer, int light) {
		ModelManager models = Minecraft.m_91087_().m_91304_();
		ItemStack held = ClientEventHandler.getPlayer().m_21205_();
		// Each part is drawn between a push and a pop, so one part's offset and rotation never
		// carry into the next part or the caller's stack.
		BiConsumer<GunModelPart, BakedModel> draw = (part, baked) -> {
			GunModelPart.Transform t = part.transform;
			stack.m_85836_();
			stack.m_85837_(t.offsetX, t.offsetY, t.offsetZ);
			// The false flag means the angles are in radians.
			stack.m_85845_(new Quaternion(t.rotationX, t.rotationY, t.rotationZ, false));
			// The held stack is passed for every part; the baked model argument decides what is
			// drawn.
			Minecraft.m_91087_().m_91291_().m_115143_(held, ItemTransforms.TransformType.FIRST_PERSON_RIGHT_HAND, false, stack, buffer, light, OverlayTexture.f_118083_, baked);
			stack.m_85849_();
		};
		GunModelPart gun = parts.get(0);
		// The gun body uses the original baked model, not the wrapper.
		draw.accept(gun, model.origin);
		draw.accept(parts.get(1), models.getModel(new ResourceLocation(model.getHammerPath())));
		for (GunModelPart extra : parts.subList(3, parts.size()))
			draw.accept(extra, models.getModel(new ResourceLocation(extra.name)));
		if (magPath != null)
			draw.accept(parts.get(2), models.getModel(new ModelResourceLocation(magPath, "inventory")));
		if (debugMuzzleFlash)
			draw.accept(gun, models.getModel(new ResourceLocation(MUZZLE_FLASH)));
	}
}
