// Stand-in.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Quaternion;
import java.util.*;

public class PoseStack {
	private final Deque<double[]> saved = new ArrayDeque<>();
	public double[] pose = new double[6];

	public void m_85836_() {
		saved.push(pose.clone());
	}

	public void m_85849_() {
		pose = saved.pop();
	}

	public void m_85837_(double x, double y, double z) {
		pose[0] += x;
		pose[1] += y;
		pose[2] += z;
	}

	/**
	 * This stub adds the angles; Minecraft multiplies the pose matrix by the quaternion.
	 */
	public void m_85845_(Quaternion rotation) {
		pose[3] += rotation.x();
		pose[4] += rotation.y();
		pose[5] += rotation.z();
	}
}
