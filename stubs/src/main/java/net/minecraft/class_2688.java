// Stand-in for State.
package net.minecraft;

import java.util.*;

public abstract class class_2688<O, S> implements Cloneable {
	private Map<class_2769<?>, Comparable<?>> values = new HashMap<>();

	/**
	 * A missing property gives null here; the real method throws.
	 */
	public <T extends Comparable<T>> T method_11654(class_2769<T> pProperty) { return (T) values.get(pProperty); }
	public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> pProperty, V pValue) {
		try { class_2688<O, S> state = (class_2688<O, S>) clone(); state.values = new HashMap<>(values); state.values.put(pProperty, pValue); return (S) state; } catch (CloneNotSupportedException e) { throw new IllegalStateException(e); }
	}
}
