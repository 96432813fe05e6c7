// Stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> values = new HashMap<>();

	public boolean m_128471_(String key) {
		return values.get(key) instanceof Boolean b && b;
	}

	/**
	 * Any stored value comes back as its text here; Minecraft reads only string tags.
	 */
	public String m_128461_(String key) {
		return values.getOrDefault(key, "").toString();
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}
}
