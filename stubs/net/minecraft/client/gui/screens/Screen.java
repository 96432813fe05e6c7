// Stand-in.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
	public final List<AbstractWidget> widgets = new ArrayList<>();
	protected final Font f_96547_ = new Font();

	protected Screen(Component title) {
	}

	public void m_6575_(Minecraft minecraft, int width, int height) {
		widgets.clear();
		m_7856_();
	}

	protected void m_7856_() {
	}

	protected void m_142416_(AbstractWidget widget) {
		widgets.add(widget);
	}

	public boolean m_6050_(double x, double y, double amount) {
		return false;
	}

	public boolean m_7979_(double x, double y, int button, double dx, double dy) {
		return false;
	}

	public boolean m_6375_(double x, double y, int button) {
		return false;
	}

	/**
	 * Minecraft passes keys to widgets; this stub ignores them.
	 */
	public boolean m_7933_(int key, int scancode, int modifiers) {
		return false;
	}

	/**
	 * Minecraft draws the widgets; this stub prints them.
	 */
	public void m_6305_(PoseStack stack, int x, int y, float partialTick) {
		widgets.forEach(widget -> System.out.println("[widget] " + widget));
	}

	public void m_7333_(PoseStack stack) {
	}
}
