/*
 * Declares three methods for an implementer: one mapping a class_1937, class_2338 and class_2680
 * to a class_2680, and a boolean setter and getter pair.
 */
package com.sysalix.brokenstarsmpmod.fakes;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public interface RedstoneWireBlockInterface {
	class_2680 updateLogicPublic(class_1937 world, class_2338 pos, class_2680 state);

	void setWiresGivePower(boolean value);
	boolean getWiresGivePower();
}
