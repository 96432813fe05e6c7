// Stand-in.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public interface RegistryEvent extends Event {
	class Register implements RegistryEvent {
	}
}
