// Stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.*;

public record DeferredRegister<T extends Item>(String modid, Map<ResourceLocation, Supplier<T>> entries) {
	/**
	 * The registry argument is ignored; entries always go to ForgeRegistries.ITEMS, unlike Forge.
	 */
	public static <T extends Item> DeferredRegister<T> create(Map<ResourceLocation, Item> registry, String modid) {
		return new DeferredRegister<>(modid, new LinkedHashMap<>());
	}

	public RegistryObject<T> register(String name, Supplier<T> supplier) {
		ResourceLocation id = new ResourceLocation(modid, name);
		entries.put(id, supplier);
		return new RegistryObject<>(id);
	}

	public void register(IEventBus bus) {
		bus.register(this);
	}

	@SubscribeEvent
	public void onRegister(RegistryEvent.Register event) {
		entries.forEach((id, supplier) -> {
			T item = supplier.get();
			item.registryName = id;
			ForgeRegistries.ITEMS.put(id, item);
		});
	}
}
