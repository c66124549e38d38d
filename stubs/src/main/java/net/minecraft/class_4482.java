// Stand-in for BeehiveBlockEntity.
package net.minecraft;

public class class_4482 {
	/**
	 * Empty here; the real server tick manages the hive's bees.
	 */
	public static void method_31656(class_1937 pWorld, class_2338 pPos, class_2680 pState, class_4482 pHive) {}
}
