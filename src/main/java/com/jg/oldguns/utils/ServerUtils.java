/*
 * Returns the first inventory slot holding a mag whose gun id and bullet type both match, or -1 if
 * none does. For example, with a bizon .32acp mag in slot 0 and a bizon 9x18mm mag in slot 1,
 * asking for bizon 9x18mm gives 1.
 */
package com.jg.oldguns.utils;

import com.jg.oldguns.guns.ItemMag;

import net.minecraft.world.entity.player.Inventory;

public class ServerUtils {
	public static int getIndexForCorrectMag(Inventory inventory, String gunId, String bulletType) {
		for (int i = 0; i < inventory.m_6643_(); i++) {
			if (inventory.m_8020_(i).m_41720_() instanceof ItemMag mag && mag.getGunId().equals(gunId) && mag.getBulletType().equals(bulletType))
				return i;
		}
		return -1;
	}
}
