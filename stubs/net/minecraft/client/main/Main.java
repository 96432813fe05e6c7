// Stand-in: loads the mod named by args[0], then plays one command a line from standard input.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;
import java.io.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.model.ForgeModelBakery;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	/**
	 * Unlike Minecraft's main, which parses launch options and runs the game loop, this one posts
	 * the registration, model registry and model bake events once each, in that order.
	 */
	public static void main(String[] args) throws Exception {
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Class.forName(args[0]).getConstructor().newInstance();
		modBus.post(new RegistryEvent.Register());
		modBus.post(new ModelRegistryEvent());
		ForgeRegistries.ITEMS.keySet().forEach(id -> ForgeModelBakery.specialModels.add(new ModelResourceLocation(id.toString(), "inventory")));
		// These baked models hold no geometry; printing one gives only its location, which is what
		// the render lines show.
		ForgeModelBakery.specialModels.forEach(location -> Minecraft.m_91087_().m_91304_().models().put(location, new BakedModel() {
			@Override
			public String toString() {
				return location.toString();
			}
		}));
		modBus.post(new ModelBakeEvent(Minecraft.m_91087_().m_91304_().models()));
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> run(line.split(" ", 2)));
	}

	private static void run(String[] command) {
		Minecraft minecraft = Minecraft.m_91087_();
		Screen screen = minecraft.f_91080_;
		String arg = command.length > 1 ? command[1] : "";
		switch (command[0]) {
			case "give" -> minecraft.f_91074_.m_150109_().m_36054_(new ItemStack(ForgeRegistries.ITEMS.get(new ResourceLocation(arg))));
			case "key" -> {
				if (screen != null)
					screen.m_7933_(arg.charAt(0), 0, 0);
				else
					MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(arg.charAt(0)));
			}
			case "click" -> screen.widgets.stream().filter(w -> w.message.m_6111_().equals(arg)).findFirst().get().onClick();
			case "type" -> {
				String[] words = (arg + " ").split(" ", 2);
				((EditBox) screen.widgets.stream().filter(w -> w instanceof EditBox).toList().get(Integer.parseInt(words[0]))).m_94144_(words[1].trim());
			}
			case "scroll" -> screen.m_6050_(0, 0, Double.parseDouble(arg));
			case "tick" -> {
				for (int i = arg.isEmpty() ? 1 : Integer.parseInt(arg); i > 0; i--) {
					for (TickEvent.Phase phase : TickEvent.Phase.values())
						MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
				}
			}
			case "frame" -> {
				MinecraftForge.EVENT_BUS.post(new RenderHandEvent(new PoseStack(), null, 0xF000F0));
				if (screen != null)
					screen.m_6305_(new PoseStack(), 0, 0, 0);
			}
		}
	}
}
