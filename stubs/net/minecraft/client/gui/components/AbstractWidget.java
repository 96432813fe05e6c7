// Stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class AbstractWidget {
	private final int x, y;
	public final Component message;

	protected AbstractWidget(int x, int y, Component message) {
		this.x = x;
		this.y = y;
		this.message = message;
	}

	public void onClick() {
	}

	protected String value() {
		return "";
	}

	@Override
	public String toString() {
		return message.m_6111_() + " at " + x + "," + y + " = " + value();
	}
}
