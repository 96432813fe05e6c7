/*
 * A gun item holding a gun id and the one bullet type it accepts, which is returned for any stack.
 */
package com.jg.oldguns.guns;

import net.minecraft.world.item.*;

public class ItemGun extends Item {
	private final String gunId;
	private final String bulletType;

	public ItemGun(String gunId, String bulletType) {
		super(new Properties());
		this.gunId = gunId;
		this.bulletType = bulletType;
	}

	public String getGunId() {
		return gunId;
	}

	public String getAcceptedBulletType(ItemStack stack) {
		return bulletType;
	}
}
