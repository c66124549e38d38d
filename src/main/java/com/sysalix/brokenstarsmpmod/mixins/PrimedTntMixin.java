/*
 * Changes class_1541 entities through two Mixin injections. Each tick lowers their velocity by a
 * per-instance amount, and the explode call is replaced by a method_8437 call with a configurable
 * radius, followed by direct damage to nearby class_1309 entities. Radius, damage, down force and
 * per-entity-type damage overrides live in unique per-instance fields. These start at defaults and
 * change only through the public setters. explode reads these fields when it runs, so setters only
 * affect explosions that come after them.
 */
package com.sysalix.brokenstarsmpmod.mixins;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1541.class)
public abstract class PrimedTntMixin {

	/**
	 * Damage used for any entity type without an entry in palorder$entitySpecificDamage.
	 */
	@Unique
	private float palorder$damage = 4.0f;
	/**
	 * Passed as a float to method_8437 and also used as the method_1014 argument that sizes the
	 * damage search box.
	 */
	@Unique
	private double palorder$explosionRadius = 10.0;
	/**
	 * Subtracted from the velocity's field_1351 on every tick, so 0.04 over 25 ticks totals 1.0.
	 */
	@Unique
	private float palorder$downForce = 0.04f;

	//Add a map for entity-specific damage overrides
	@Unique
	private final Map<class_1299<?>, Float> palorder$entitySpecificDamage = new HashMap<>();

	@Shadow
	public abstract int method_6969();

	/**
	 * Runs at HEAD, before the original tick body, and only where world.method_8608() is false.
	 * The other two velocity components are passed through unchanged.
	 */
	@Inject(method = "tick", at = @At("HEAD"))
	private void palorder$applyDownForce(CallbackInfo ci) {
		class_1541 tntEntity = (class_1541)(Object)this;
		class_1937 world = tntEntity.method_73183();

		if (!world.method_8608()) {
			class_243 velocity = tntEntity.method_18798();
			tntEntity.method_18800(velocity.field_1352, velocity.field_1351 - this.palorder$downForce, velocity.field_1350);
		}
	}

	/**
	 * This cancellable HEAD injection always ends in ci.cancel(), so the original explode body
	 * never runs and this method replaces it entirely.
	 */
	@Inject(method = "explode", at = @At("HEAD"), cancellable = true)
	private void palorder$customExplosion(CallbackInfo ci) {
		class_1541 tntEntity = (class_1541)(Object)this;
		class_1937 world = tntEntity.method_73183();

		if (!world.method_8608()) {
			world.method_8437(
					tntEntity,
					tntEntity.method_23317(),
					tntEntity.method_23318(),
					tntEntity.method_23321(),
					(float)this.palorder$explosionRadius,
					class_1937.class_7867.field_40891
			);

			class_1282 damageSource = class_1927.method_55108(world, tntEntity);
			class_238 explosionBox = tntEntity.method_5829().method_1014(this.palorder$explosionRadius);

			for (class_1297 entity : world.method_18467(class_1297.class, explosionBox)) {
				if (entity != tntEntity) {
					// A per-type override takes priority over palorder$damage. For example, after
					// palorder$setDamageForEntityType(t, 1.5f), entities of type t take 1.5 while
					// others take the 4.0 default. Only class_1309 instances are actually damaged.
					float appliedDamage = palorder$entitySpecificDamage.getOrDefault(entity.method_5864(), this.palorder$damage);
					if (entity instanceof class_1309) {
						entity.method_64397((class_3218) world, damageSource, appliedDamage);
					}
				}
			}
		}

		// Removal and cancellation sit outside the method_8608 check, so they happen on both
		// sides. Without the cancel, the original explode body would also run.
		tntEntity.method_5650(class_1297.class_5529.field_26999);
		ci.cancel();
	}

	@Unique
	public void palorder$setDamage(float pDamage) {
		this.palorder$damage = pDamage;
	}

	@Unique
	public void palorder$setExplosionRadius(double pExplosionRadius) {
		this.palorder$explosionRadius = pExplosionRadius;
	}

	@Unique
	public void palorder$setDownForce(float downForce) {
		this.palorder$downForce = downForce;
	}

	@Unique
	public void palorder$setDamageForEntityType(class_1299<?> entityType, float damage) {
		this.palorder$entitySpecificDamage.put(entityType, damage);
	}

}
