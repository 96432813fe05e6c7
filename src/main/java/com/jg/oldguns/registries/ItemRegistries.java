/*
 * Deferred item registry for the mod's namespace; once ITEMS is registered on the mod bus, the two
 * guns and their mags are created when Forge fires registration. Each mag carries its gun's id and
 * bullet type, which ServerUtils needs to find it. Capacities are 64 and 20.
 */
package com.jg.oldguns.registries;

import com.jg.oldguns.OldGuns;
import com.jg.oldguns.guns.*;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.*;

public class ItemRegistries {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, OldGuns.MODID);

	public static final RegistryObject<Item> Bizon = ITEMS.register("bizon", () -> new ItemGun("bizon", "9x18mm"));
	public static final RegistryObject<Item> Skorpion = ITEMS.register("skorpion", () -> new ItemGun("skorpion", ".32acp"));
	public static final RegistryObject<Item> BizonMag = ITEMS.register("bizon_mag", () -> new ItemMag("bizon", "9x18mm", 64));
	public static final RegistryObject<Item> SkorpionMag = ITEMS.register("skorpion_mag", () -> new ItemMag("skorpion", ".32acp", 20));
}
