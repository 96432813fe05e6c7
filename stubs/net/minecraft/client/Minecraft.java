// Stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.ModelManager;
import java.util.*;
import net.minecraft.world.entity.player.*;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	private final ModelManager modelManager = new ModelManager(new HashMap<>());
	public final Player f_91074_ = new Player(UUID.randomUUID(), new Inventory());
	public Screen f_91080_;

	public static Minecraft m_91087_() {
		return instance;
	}

	public void m_91152_(Screen screen) {
		f_91080_ = screen;
		screen.m_6575_(this, 0, 0);
	}

	public ModelManager m_91304_() {
		return modelManager;
	}

	/**
	 * Minecraft returns its one item renderer; this stub builds a new one on every call.
	 */
	public ItemRenderer m_91291_() {
		return new ItemRenderer();
	}
}
