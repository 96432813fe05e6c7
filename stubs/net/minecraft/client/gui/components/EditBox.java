// Stand-in.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String text = "";
	private Consumer<String> responder = text -> {
	};

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, message);
	}

	/**
	 * Unlike Minecraft, no filter or length limit is applied before the text is stored.
	 */
	public void m_94144_(String text) {
		this.text = text;
		responder.accept(text);
	}

	public void m_94151_(Consumer<String> responder) {
		this.responder = responder;
	}

	public String m_94155_() {
		return text;
	}

	@Override
	protected String value() {
		return text;
	}
}
