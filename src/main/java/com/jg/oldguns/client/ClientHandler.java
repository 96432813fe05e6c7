/*
 * Per-player client state: it finds the GunModel for the local player's main-hand item and holds
 * the rotation flag that the R key flips, plus a stored duration.
 */
package com.jg.oldguns.client;

import com.jg.oldguns.client.models.GunModel;

public class ClientHandler {
	private int lastDur = 10;
	private boolean onRotation;

	public GunModel getGunModel() {
		return ClientEventHandler.gunModels.get(ClientEventHandler.getPlayer().m_21205_().m_41720_());
	}

	public int getLastDur() {
		return lastDur;
	}

	public void setLastDur(int lastDur) {
		this.lastDur = lastDur;
	}

	public boolean isOnRotation() {
		return onRotation;
	}

	public void toggleRotation() {
		onRotation = !onRotation;
	}
}
