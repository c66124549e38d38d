// Stand-in for BlockState.
package net.minecraft;

public class class_2680 extends class_2688<Object, class_2680> {
	static final class_2680 AIR = new class_2680(new class_265(null) {});
	private final class_265 shape;

	public class_2680() { this(new class_265(new class_238(0, 0, 0, 1, 1, 1)) {}); }
	public class_2680(class_265 pShape) { shape = pShape; }
	public boolean method_26215() { return this == AIR; }
	/**
	 * Ignores both arguments here, unlike the real, block-dependent shape.
	 */
	public class_265 method_26220(class_1922 pWorld, class_2338 pPos) { return shape; }
}
