// Stand-in for VoxelShape.
package net.minecraft;

public abstract class class_265 {
	/**
	 * One box, or null for empty; real shapes can hold many boxes.
	 */
	private final class_238 box;

	protected class_265(class_238 pBox) { box = pBox; }
	public boolean method_1110() { return box == null; }
	public double method_1105(class_2350.class_2351 pAxis) { return new double[] { box.field_1320, box.field_1325, box.field_1324 }[pAxis.ordinal()]; }
	public class_265 method_1096(double pX, double pY, double pZ) { return new class_265(box == null ? null : new class_238(box.field_1323 + pX, box.field_1322 + pY, box.field_1321 + pZ, box.field_1320 + pX, box.field_1325 + pY, box.field_1324 + pZ)) {}; }
}
