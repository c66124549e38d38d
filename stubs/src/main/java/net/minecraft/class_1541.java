// Stand-in for TntEntity, primed TNT.
package net.minecraft;

public class class_1541 extends class_1297 {
	private int fuse = 80;

	public class_1541(class_1299<?> pType, class_1937 pWorld) { super(pType, pWorld); }
	public int method_6969() { return fuse; }
	@Override public void method_5773() {
		class_243 v = method_18798();
		// Gravity only; the real tick also moves and applies 0.98 drag.
		method_18800(v.field_1352, v.field_1351 - 0.04, v.field_1350);
		if (--fuse > 0) return;
		method_5650(class_5529.field_26999);
		if (!method_73183().method_8608()) method_6971();
	}
	public void method_6971() { method_73183().method_8437(this, method_23317(), method_23318(), method_23321(), 4.0F, class_1937.class_7867.field_40891); }
}
