// Stand-in for LivingEntity.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
	private float health = 20;

	public class_1309(class_1299<?> pType, class_1937 pWorld) { super(pType, pWorld); }
	public float method_6032() { return health; }
	/**
	 * Raw subtraction; real damage applies armor and death.
	 */
	@Override public boolean method_64397(class_3218 pWorld, class_1282 pSource, float pAmount) { health -= pAmount; return true; }
}
