// Stand-in for Entity.
package net.minecraft;

public abstract class class_1297 {
	public enum class_5529 { field_26998, field_26999 }

	private final class_1299<?> type;
	private final class_1937 world;
	private class_238 box;
	private class_243 velocity = new class_243(0, 0, 0);
	private class_5529 removalReason;

	public class_1297(class_1299<?> pType, class_1937 pWorld) { type = pType; world = pWorld; method_5814(0, 0, 0); }
	public class_238 method_5829() { return box; }
	public class_1937 method_73183() { return world; }
	public class_243 method_18798() { return velocity; }
	public void method_18800(double pX, double pY, double pZ) { velocity = new class_243(pX, pY, pZ); }
	public double method_23317() { return (box.field_1323 + box.field_1320) / 2; }
	public double method_23318() { return box.field_1322; }
	public double method_23321() { return (box.field_1321 + box.field_1324) / 2; }
	public class_1299<?> method_5864() { return type; }
	public boolean method_64397(class_3218 pWorld, class_1282 pSource, float pAmount) { return false; }
	public void method_5650(class_5529 pReason) { removalReason = pReason; }
	public void method_5773() {}
	/**
	 * A fixed 1x1x1 box here; the real one uses the type's dimensions.
	 */
	public void method_5814(double pX, double pY, double pZ) { box = new class_238(pX - 0.5, pY, pZ - 0.5, pX + 0.5, pY + 1, pZ + 0.5); }
	public boolean method_31481() { return removalReason != null; }
	public class_5529 method_35049() { return removalReason; }
}
