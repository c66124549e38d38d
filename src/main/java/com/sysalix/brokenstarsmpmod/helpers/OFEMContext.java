/*
 * Holds the inputs for one collision query: the world, the entity, a bounding box, and an axis
 * plus a movement amount for that axis. The two constructors differ only in where the box comes
 * from, and neither sets axis or movementOnAxis, so callers assign those afterwards.
 */
package com.sysalix.brokenstarsmpmod.helpers;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_238;

public class OFEMContext {

	/**
	 * Stays null until assigned, and OFEMUtil.getAxisOnlyBlockCollision(OFEMContext) returns an
	 * empty list while it is null.
	 */
	public class_2350.class_2351 axis;
	public double movementOnAxis;
	public class_238 entityBoundingBox;
	public class_1297 entity;
	public class_1937 world;

	public OFEMContext(class_1937 pWorld, class_1297 pEntity){
		this.world = pWorld;
		this.entity = pEntity;
		// The box is read from the entity through method_5829 when the context is built.
		this.entityBoundingBox = pEntity.method_5829();
	}
	public OFEMContext(class_1937 pWorld, class_1297 pEntity, class_238 pEntityBoundingBox){
		this.world = pWorld;
		this.entity = pEntity;
		this.entityBoundingBox = pEntityBoundingBox;
	}

}
