/*
 * Tests OFEMUtil against a stub server world. Contexts must carry either the entity's own box or
 * the box passed in. Collision shapes must be filtered by the context's axis. The block scan
 * returns nothing for a null context or a null axis, while the getter variant then returns every
 * shape.
 */
package com.sysalix.brokenstarsmpmod.helpers;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.class_2350.class_2351.*;

import java.util.*;

import net.minecraft.*;
import net.minecraft.class_2350.class_2351;
import org.junit.jupiter.api.Test;

class OFEMUtilTest {
	final class_3218 world = new class_3218();
	final class_1297 entity = new class_1297(new class_1299<>(), world) {};

	/**
	 * Builds a context for the entity's own box, then sets the axis field directly.
	 */
	OFEMContext context(class_2351 pAxis) { OFEMContext context = OFEMUtil.createContext(world, entity, null); context.axis = pAxis; return context; }
	List<Double> maxX(Iterable<class_265> pShapes) { List<Double> list = new ArrayList<>(); pShapes.forEach(s -> list.add(s.method_1105(field_11048))); return list; }

	@Test
	void contextsTakeTheBoxToTest() {
		OFEMContext context = OFEMUtil.createContext(world, entity, null);
		class_238 grown = entity.method_5829().method_1014(1);
		assertSame(entity.method_5829(), context.entityBoundingBox);
		assertNull(context.axis);
		// checkAndCreateContext keeps the very box instance it is given instead of the entity's
		// box.
		assertSame(grown, OFEMUtil.checkAndCreateContext(world, entity, grown).entityBoundingBox);
	}

	@Test
	void blockScanKeepsShapesAheadOnTheAxis() {
		entity.method_5814(13.5, 10, 0.5);
		for (int[] p : new int[][] { { 12, 10 }, { 13, 9 }, { 14, 10 }, { 20, 10 } }) world.method_8652(new class_2338(p[0], p[1], 0), new class_2680(), 3);
		// The entity box spans x 13..14 and y 10..11, and the four blocks have max x 13, 14, 15
		// and 21. So the X scan should keep (13,9) and (14,10), the Y scan should keep (12,10) and
		// (14,10), and the block at x 20 appears in neither.
		assertEquals(List.of(14.0, 15.0), maxX(OFEMUtil.getAxisOnlyBlockCollision(context(field_11048))));
		assertEquals(List.of(13.0, 15.0), maxX(OFEMUtil.getAxisOnlyBlockCollision(context(field_11052))));
		assertEquals(List.of(), OFEMUtil.getAxisOnlyBlockCollision(null));
		assertEquals(List.of(), OFEMUtil.getAxisOnlyBlockCollision(context(null)));
	}

	@Test
	void getterShapesAreFilteredByTheAxis() {
		List<class_265> shapes = List.of(new class_265(new class_238(-1, 0, 0, -0.5, 1, 1)) {}, new class_265(new class_238(0, 0, 0, 1, 1, 1)) {});
		// On the X axis only the unit box (max 1.0) survives and the box ending at -0.5 is
		// dropped.
		assertEquals(List.of(1.0), maxX(OFEMUtil.getAxisOnlyBlockCollision(context(field_11048), (w, e) -> shapes)));
		assertEquals(List.of(-0.5, 1.0), maxX(OFEMUtil.getAxisOnlyBlockCollision(context(null), (w, e) -> shapes)));
	}
}
