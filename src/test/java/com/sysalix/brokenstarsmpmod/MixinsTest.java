/*
 * Checks what the woven classes do to the hive and to primed TNT. Each test gets a fresh server
 * world, with the TNT at the origin and one living entity at x=5. Tests tick or detonate, then
 * read velocity, recorded explosions, health and removal reason. TNT settings change only through
 * call, which reaches the palorder$-prefixed methods added to the TNT.
 */
package com.sysalix.brokenstarsmpmod;

import static net.minecraft.class_1297.class_5529.field_26999;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class MixinsTest {
	final class_1299<?> type = new class_1299<>();
	final class_3218 world = new class_3218();
	final class_1541 tnt = new class_1541(type, world);
	final class_1309 near = living(type, 5);

	class_1309 living(class_1299<?> pType, double pX) { class_1309 entity = new class_1309(pType, world) {}; entity.method_5814(pX, 0, 0); world.method_8649(entity); return entity; }
	/**
	 * Invokes every public TNT method named palorder$ plus pName, so same-named overloads all run;
	 * if none matches, nothing happens and only the assertions can fail.
	 */
	void call(String pName, Object... pArgs) throws Exception { for (var m : tnt.getClass().getMethods()) if (m.getName().equals("palorder$" + pName)) m.invoke(tnt, pArgs); }

	@Test
	void hiveGainsOneLevelPerTickUpToFive() {
		class_2338 pos = new class_2338(0, 0, 0);
		world.method_8652(pos, new class_2680().method_11657(class_4481.field_20420, 3), 3);
		for (int level : new int[] { 4, 5, 5 }) {
			class_4482.method_31656(world, pos, world.method_8320(pos), new class_4482());
			assertEquals(level, world.method_8320(pos).method_11654(class_4481.field_20420));
		}
	}

	@Test
	void tntOnClientOnlyFallsAndIsRemoved() {
		class_1937 client = new class_1937(true) {};
		class_1541 clientTnt = new class_1541(type, client);
		tnt.method_5773();
		clientTnt.method_5773();
		// The server TNT should drop 0.08 in one tick, twice the 0.04 that the stub's gravity
		// gives the client TNT.
		assertArrayEquals(new double[] { -0.08, -0.04 }, new double[] { tnt.method_18798().field_1351, clientTnt.method_18798().field_1351 }, 1e-6);
		clientTnt.method_6971();
		assertEquals(List.of(), client.explosions);
		assertEquals(field_26999, clientTnt.method_35049());
	}

	@Test
	void tntExplosionIsReplacedOnServer() throws Exception {
		class_1299<?> overridden = new class_1299<>();
		call("setDamageForEntityType", overridden, 7F);
		class_1309 special = living(overridden, -5);
		int[] nonLivingHits = { 0 };
		world.method_8649(new class_1297(type, world) { public boolean method_64397(class_3218 pWorld, class_1282 pSource, float pAmount) { return ++nonLivingHits[0] > 0; } });
		tnt.method_6971();
		assertEquals(List.of(new class_1937.Explosion(tnt, 0, 0, 0, 10, class_1937.class_7867.field_40891)), world.explosions);
		// The entity at x=5 goes from 20 to 16 and the overridden type from 20 to 13 (its set 7);
		// the non-living entity is never hit.
		assertEquals(List.of(16F, 13F, 0), List.of(near.method_6032(), special.method_6032(), nonLivingHits[0]));
		assertEquals(field_26999, tnt.method_35049());
	}

	@Test
	void settersChangeTheNextTickAndExplosion() throws Exception {
		call("setDamage", 2F);
		call("setExplosionRadius", 6.0);
		call("setDownForce", 0.1F);
		class_1309 outside = living(type, 8);
		tnt.method_5773();
		tnt.method_6971();
		// Stub gravity 0.04 plus down force 0.1 gives -0.14; with radius 6 the entity at x=8 keeps
		// 20, while the near one takes 2.
		assertEquals(-0.14, tnt.method_18798().field_1351, 1e-6);
		assertEquals(6F, world.explosions.get(0).power());
		assertEquals(List.of(18F, 20F), List.of(near.method_6032(), outside.method_6032()));
	}
}
