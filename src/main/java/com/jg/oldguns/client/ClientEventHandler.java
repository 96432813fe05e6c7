/*
 * Connects game events to per-gun models on the client. At model bake, each gun's inventory model
 * is replaced by a wrapper and a GunModel is built for it. Tick, key and hand-render events then
 * look up the GunModel for the item the local player holds and drive it. Per-player state lives in
 * handlers, keyed by player UUID and created on first use. gunModels is filled once per bake and
 * read back through ClientHandler.getGunModel.
 */
package com.jg.oldguns.client;

import com.jg.oldguns.client.modmodels.*;
import com.jg.oldguns.client.models.GunModel;
import com.jg.oldguns.client.models.wrapper.WrapperModel;
import com.jg.oldguns.client.screens.AnimationScreen;
import com.jg.oldguns.registries.ItemRegistries;

import java.util.*;
import java.util.function.Function;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.*;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.model.ForgeModelBakery;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ClientEventHandler {
	public static final Map<UUID, ClientHandler> handlers = new HashMap<>();
	static final Map<Item, GunModel> gunModels = new HashMap<>();
	public static float stepT = 0.1f, stepR = 0.1f;

	public static Player getPlayer() {
		return Minecraft.m_91087_().f_91074_;
	}

	private static ClientHandler handler() {
		// Entries are created lazily here. AnimWriter.add reads the same map with a plain get, so
		// this must have run for the local player before keyframes are added.
		return handlers.computeIfAbsent(getPlayer().m_142081_(), id -> new ClientHandler());
	}

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		// Only the END phase advances the model, so a model ticks once per game tick even though
		// the event fires for both phases.
		GunModel model = event.phase == TickEvent.Phase.END ? handler().getGunModel() : null;
		if (model != null)
			model.tick();
	}

	@SubscribeEvent
	public static void onKeyInput(InputEvent.KeyInputEvent event) {
		GunModel model = handler().getGunModel();
		// Nothing happens while any screen is open, or when the held item has no GunModel.
		if (Minecraft.m_91087_().f_91080_ != null || model == null)
			return;
		switch (event.getKey()) {
			case GLFW.GLFW_KEY_O -> Minecraft.m_91087_().m_91152_(new AnimationScreen());
			case GLFW.GLFW_KEY_R -> handler().toggleRotation();
			case GLFW.GLFW_KEY_P -> {
				// Advances the selection with wraparound and reports the part name in chat. With
				// only gun, hammer and mag, three presses return to gun.
				model.selectNextPart();
				getPlayer().m_6352_(new TranslatableComponent("Selected part " + model.getPart().name), null);
			}
		}
	}

	@SubscribeEvent
	public static void onRenderHand(RenderHandEvent event) {
		GunModel model = handler().getGunModel();
		if (model != null)
			model.render(event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight());
	}

	public static class ModEvents {
		@SubscribeEvent
		public static void onModelRegistry(ModelRegistryEvent event) {
			// These models belong to no item, so they are registered here to get baked;
			// GunModel.render later fetches them from the model manager by ResourceLocation.
			for (String path : new String[] { "oldguns:special/bizon_hammer", "oldguns:special/skorpion_hammer", GunModel.MUZZLE_FLASH })
				ForgeModelBakery.addSpecialModel(new ResourceLocation(path));
		}

		@SubscribeEvent
		public static void onModelBake(ModelBakeEvent event) {
			// Only these two guns get wrappers and GunModels, so any other held item gives a null
			// model in the handlers above.
			wrap(event, ItemRegistries.Bizon.get(), BizonModModel::new);
			wrap(event, ItemRegistries.Skorpion.get(), SkorpionModModel::new);
		}

		/**
		 * Takes the baked inventory model of gun, wraps it, and puts the wrapper back under the
		 * same key so the game renders it. It then records a GunModel for the gun. If no model was
		 * baked under that key, the wrapper receives null as its origin.
		 */
		private static void wrap(ModelBakeEvent event, Item gun, Function<BakedModel, WrapperModel> wrapper) {
			ModelResourceLocation location = new ModelResourceLocation(gun.getRegistryName().toString(), "inventory");
			WrapperModel model = wrapper.apply(event.getModelRegistry().get(location));
			event.getModelRegistry().put(location, model);
			gunModels.put(gun, new GunModel(model));
		}
	}
}
