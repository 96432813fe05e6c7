/*
 * Mod entry point: its constructor registers the deferred items on the mod event bus, subscribes
 * the model registration and bake handlers there, and puts the static tick, key and hand-render
 * handlers on Forge's game bus.
 */
package com.jg.oldguns;

import com.jg.oldguns.client.ClientEventHandler;
import com.jg.oldguns.registries.ItemRegistries;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(OldGuns.MODID)
public class OldGuns {
	public static final String MODID = "oldguns";

	public OldGuns() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ItemRegistries.ITEMS.register(bus);
		bus.register(ClientEventHandler.ModEvents.class);
		MinecraftForge.EVENT_BUS.register(ClientEventHandler.class);
	}
}
