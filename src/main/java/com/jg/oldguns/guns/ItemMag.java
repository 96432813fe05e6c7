/*
 * A magazine item naming the gun id it fits, its bullet type and its capacity; ServerUtils matches
 * mags to a gun by id and bullet type together.
 */
package com.jg.oldguns.guns;

import net.minecraft.world.item.Item;

public class ItemMag extends Item {
	private final String gunId;
	private final String bulletType;
	private final int maxAmmo;

	public ItemMag(String gunId, String bulletType, int maxAmmo) {
		super(new Properties());
		this.gunId = gunId;
		this.bulletType = bulletType;
		this.maxAmmo = maxAmmo;
	}

	public String getGunId() {
		return gunId;
	}

	public String getBulletType() {
		return bulletType;
	}

	public int getMaxAmmo() {
		return maxAmmo;
	}
}
