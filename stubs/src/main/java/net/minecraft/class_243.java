// Stand-in for Vec3d.
package net.minecraft;

public class class_243 {
	public final double field_1352, field_1351, field_1350;

	public class_243(double pX, double pY, double pZ) { field_1352 = pX; field_1351 = pY; field_1350 = pZ; }
}
