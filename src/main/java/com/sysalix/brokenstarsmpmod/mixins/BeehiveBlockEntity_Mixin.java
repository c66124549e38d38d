/*
 * At the start of every class_4482 serverTick, reads the integer property class_4481.field_20420
 * from state and writes state back to the world at pos with that value raised by one, stopping
 * once it reaches 5.
 */
package com.sysalix.brokenstarsmpmod.mixins;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4481;
import net.minecraft.class_4482;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4482.class)
public class BeehiveBlockEntity_Mixin {

	@Inject(method = "serverTick", at = @At("HEAD"))
	private static void incrementHoney(class_1937 world, class_2338 pos, class_2680 state, class_4482 blockEntity, CallbackInfo ci) {
		int currentHoneyLevel = state.method_11654(class_4481.field_20420);
		// Capped at 5: a value of 3 takes two ticks to reach 5, after which no write happens.
		if (currentHoneyLevel < 5) {
			world.method_8652(pos, state.method_11657(class_4481.field_20420, currentHoneyLevel + 1), 3);
		}
	}

}
