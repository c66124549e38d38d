// Stand-in for World.
package net.minecraft;

import java.util.*;

public abstract class class_1937 implements class_1922 {
	public enum class_7867 { field_40888, field_40891 }
	public record Explosion(class_1297 source, double x, double y, double z, float power, class_7867 type) {}

	public final List<Explosion> explosions = new ArrayList<>();
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final List<class_1297> entities = new ArrayList<>();
	private final boolean client;

	protected class_1937(boolean pClient) { client = pClient; }
	public class_2680 method_8320(class_2338 pPos) { return blocks.getOrDefault(pPos, class_2680.AIR); }
	public boolean method_8652(class_2338 pPos, class_2680 pState, int pFlags) { blocks.put(pPos, pState); return true; }
	public boolean method_8608() { return client; }
	/**
	 * Only records the call here; the real method also breaks blocks and damages and pushes
	 * entities.
	 */
	public void method_8437(class_1297 pSource, double pX, double pY, double pZ, float pPower, class_7867 pType) { explosions.add(new Explosion(pSource, pX, pY, pZ, pPower, pType)); }
	public boolean method_8649(class_1297 pEntity) { return entities.add(pEntity); }
	public <T extends class_1297> List<T> method_18467(Class<T> pClass, class_238 pBox) {
		return entities.stream().filter(e -> {
			class_238 b = e.method_5829();
			return pClass.isInstance(e) && b.field_1323 < pBox.field_1320 && b.field_1320 > pBox.field_1323 && b.field_1322 < pBox.field_1325 && b.field_1325 > pBox.field_1322 && b.field_1321 < pBox.field_1324 && b.field_1324 > pBox.field_1321;
		}).map(pClass::cast).toList();
	}
}
