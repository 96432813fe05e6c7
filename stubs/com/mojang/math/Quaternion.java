// Stand-in: keeps the angles, in radians.
package com.mojang.math;

public record Quaternion(float x, float y, float z, boolean degrees) {
}
