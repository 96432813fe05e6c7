// Stand-in.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public interface InputEvent extends Event {
	/**
	 * Forge's event also carries scan code, action and modifiers; this one carries only the key.
	 */
	record KeyInputEvent(int getKey) implements InputEvent {
	}
}
