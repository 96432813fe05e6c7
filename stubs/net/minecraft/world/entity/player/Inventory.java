// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
	public int f_35977_;

	public int m_6643_() {
		return items.size();
	}

	public ItemStack m_8020_(int slot) {
		return items.get(slot);
	}

	/**
	 * Unlike Minecraft, this stub never merges stacks or reports success, and drops the stack when
	 * no slot is empty.
	 */
	public void m_36054_(ItemStack stack) {
		int free = items.indexOf(ItemStack.f_41583_);
		if (free >= 0)
			items.set(free, stack);
	}
}
