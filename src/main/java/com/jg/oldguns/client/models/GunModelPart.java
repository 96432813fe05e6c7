/*
 * A named part with a mutable pose of three offsets and three rotations. Transform.get and set
 * move it as six floats, offsets x, y, z first and then rotations; AnimWriter stores keyframes in
 * this form.
 */
package com.jg.oldguns.client.models;

public class GunModelPart {
	public final String name;
	public final Transform transform = new Transform();

	public GunModelPart(String name) {
		this.name = name;
	}

	public static class Transform {
		public float offsetX, offsetY, offsetZ, rotationX, rotationY, rotationZ;

		public float[] get() {
			return new float[] { offsetX, offsetY, offsetZ, rotationX, rotationY, rotationZ };
		}

		public void set(float[] v) {
			offsetX = v[0];
			offsetY = v[1];
			offsetZ = v[2];
			rotationX = v[3];
			rotationY = v[4];
			rotationZ = v[5];
		}

		public void reset() {
			set(new float[6]);
		}
	}
}
