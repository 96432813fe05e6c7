// Stand-in.
package net.minecraft.network.chat;

/**
 * Minecraft treats the argument as a translation key; this stub shows it as given.
 */
public record TranslatableComponent(String m_6111_) implements Component {
}
