// Stand-in for Explosion.
package net.minecraft;

public interface class_1927 {
	/**
	 * Ignores both arguments, unlike the real explosion source builder.
	 */
	static class_1282 method_55108(class_1937 pWorld, class_1297 pSource) { return new class_1282(); }
}
