// Stand-in for BeehiveBlock.
package net.minecraft;

public class class_4481 {
	public static final class_2758 field_20420 = new class_2758();
}
