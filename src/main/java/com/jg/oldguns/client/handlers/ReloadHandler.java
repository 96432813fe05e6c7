/*
 * Shows or hides a mag on a gun model and saves the same choice as the hasmag flag on the local
 * player's main-hand item; the ItemMag overload passes the mag's registry name as the model path.
 */
package com.jg.oldguns.client.handlers;

import com.jg.oldguns.client.ClientEventHandler;
import com.jg.oldguns.client.models.GunModel;
import com.jg.oldguns.guns.ItemMag;

public class ReloadHandler {
	public static void setMag(GunModel model, int maxAmmo, boolean mag, String bulletPath, ItemMag item) {
		setMag(model, maxAmmo, mag, bulletPath, item.getRegistryName().toString());
	}

	public static void setMag(GunModel model, int maxAmmo, boolean mag, String bulletPath, String magPath) {
		model.setMag(mag, magPath);
		ClientEventHandler.getPlayer().m_21205_().m_41784_().m_128379_("hasmag", mag);
	}
}
