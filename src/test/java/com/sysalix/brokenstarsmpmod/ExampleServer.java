/*
 * Runs a server world through six hive ticks from honey level 0, printing the level after each
 * tick. It then ticks a primed TNT, with one living and one non-living entity at the origin, and
 * prints its velocity after one tick, the recorded explosions, the living entity's health and the
 * TNT's removal reason.
 */
package com.sysalix.brokenstarsmpmod;

import net.minecraft.*;

// Plays the game's part: a server world ticks a hive, then a primed TNT.
public class ExampleServer {
	public static void main(String[] pArgs) {
		class_3218 world = new class_3218();
		class_2338 pos = new class_2338(0, 0, 0);
		world.method_8652(pos, new class_2680().method_11657(class_4481.field_20420, 0), 3);
		for (int tick = 1; tick <= 6; tick++) {
			class_4482.method_31656(world, pos, world.method_8320(pos), new class_4482());
			System.out.println("hive tick " + tick + ": honey " + world.method_8320(pos).method_11654(class_4481.field_20420));
		}
		class_1541 tnt = new class_1541(new class_1299<>(), world);
		class_1309 living = new class_1309(new class_1299<>(), world) {};
		world.method_8649(living);
		world.method_8649(new class_1297(new class_1299<>(), world) {});
		tnt.method_5773();
		System.out.println("TNT y velocity after one tick: " + tnt.method_18798().field_1351);
		while (!tnt.method_31481()) tnt.method_5773();
		System.out.println(world.explosions + "\nliving health: " + living.method_6032() + ", TNT removed: " + tnt.method_35049());
	}
}
