// Stand-in.
package net.minecraft.world.entity.player;

import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public record Player(UUID m_142081_, Inventory m_150109_) {
	/**
	 * Prints to standard output; Minecraft shows the message in chat.
	 */
	public void m_6352_(Component message, UUID sender) {
		System.out.println("[chat] " + message.m_6111_());
	}

	public ItemStack m_21205_() {
		return m_150109_.m_8020_(m_150109_.f_35977_);
	}
}
