// Stand-in: prints each text drawn.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;

public class Font {
	public void m_92889_(PoseStack stack, Component text, float x, float y, int color) {
		System.out.println("[text] " + text.m_6111_() + " at " + x + "," + y);
	}
}
