/*
 * Collects block collision shapes around an entity and drops those whose method_1105 value on the
 * context's axis is at or below the matching field of the entity's bounding box (field_1323,
 * field_1322 or field_1321). The first overload scans the block grid itself, using the context's
 * world and box. The second filters shapes produced by a getter the caller supplies. Both read
 * axis and entityBoundingBox from an OFEMContext, which the two factory methods build without
 * setting the axis.
 */
package com.sysalix.brokenstarsmpmod.helpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;

/**
 * This is used for separating the axis and creating OFEMContexts.
 * It also provides methods for retrieving block collisions for a specific axis.
 */

public class OFEMUtil {
	/**
	 * Delegates to the two-argument constructor, so the box comes from pEntity rather than from an
	 * argument.
	 */
	public static OFEMContext createContext(class_1937 pWorld, class_1297 pEntity, class_243 pMovement) {
		return new OFEMContext(pWorld, pEntity);
	}
	/**
	 * Uses the given box instead of reading one from the entity.
	 */
	public static OFEMContext checkAndCreateContext(class_1937 pWorld, class_1297 pEntity, class_238 pEntityBox) {
		return new OFEMContext(pWorld, pEntity, pEntityBox);
	}


	/**
	 * Returns an empty list for a null context or a context with no axis set. Otherwise it returns
	 * a new list of shapes from every block cell in the scanned range that passes the checks
	 * below.
	 */
	public static List<class_265> getAxisOnlyBlockCollision(OFEMContext pOFEMContext) {
		if (pOFEMContext == null || pOFEMContext.axis == null) {
			return Collections.emptyList();
		} else {
			List<class_265> collisionList = new ArrayList<>();
			class_238 entityBoundingBox = pOFEMContext.entityBoundingBox;
			class_238 entityBox = entityBoundingBox.method_1014(0.001D);
			// Both corners are floored to integer block coordinates and the loops below are
			// inclusive, so a box spanning x 0.5 to 1.5 visits cells 0 and 1.
			class_2338 minBlockPos = new class_2338((int)Math.floor(entityBox.field_1323), (int)Math.floor(entityBox.field_1322), (int)Math.floor(entityBox.field_1321));
			class_2338 maxBlockPos = new class_2338((int)Math.floor(entityBox.field_1320), (int)Math.floor(entityBox.field_1325), (int)Math.floor(entityBox.field_1324));

			for (int i = minBlockPos.method_10263(); i <= maxBlockPos.method_10263(); ++i) {
				for (int j = minBlockPos.method_10264(); j <= maxBlockPos.method_10264(); ++j) {
					for (int k = minBlockPos.method_10260(); k <= maxBlockPos.method_10260(); ++k) {
						class_2338 currentBlockPos = new class_2338(i, j, k);
						class_2680 blockState = pOFEMContext.world.method_8320(currentBlockPos);
						// Cells whose state reports method_26215 are skipped before any shape is
						// fetched. Shapes reporting method_1110 are skipped too.
						if (!blockState.method_26215()) {
							class_265 voxelShape = blockState.method_26220(pOFEMContext.world, currentBlockPos).method_1096(i, j, k);
							if (!voxelShape.method_1110()) {
								// Skip shapes lying entirely behind the entity on the active axis
								if(pOFEMContext.axis == class_2350.class_2351.field_11048 && voxelShape.method_1105(class_2350.class_2351.field_11048) <= entityBoundingBox.field_1323){
									continue;
								}
								if(pOFEMContext.axis == class_2350.class_2351.field_11052 && voxelShape.method_1105(class_2350.class_2351.field_11052) <= entityBoundingBox.field_1322){
									continue;
								}
								if(pOFEMContext.axis == class_2350.class_2351.field_11051 && voxelShape.method_1105(class_2350.class_2351.field_11051) <= entityBoundingBox.field_1321){
									continue;
								}
								collisionList.add(voxelShape);
							}
						}
					}
				}
			}
			return collisionList;
		}
	}

	/**
	 * Applies the same per-axis filter to the shapes the getter returns for the context's world
	 * and entity, and copies the ones that pass into a new list. With a null axis no branch
	 * matches, so every shape is kept.
	 */
	public static Iterable<class_265> getAxisOnlyBlockCollision(OFEMContext pOFEMContext, BiFunction<class_1937, class_1297, Iterable<class_265>> pBlockCollisionGetter) {
		List<class_265> list = new ArrayList<>();

		for (class_265 shape : pBlockCollisionGetter.apply(pOFEMContext.world, pOFEMContext.entity)) {
			if (pOFEMContext.axis == class_2350.class_2351.field_11048 && shape.method_1105(class_2350.class_2351.field_11048) <= pOFEMContext.entityBoundingBox.field_1323
					|| pOFEMContext.axis == class_2350.class_2351.field_11052 && shape.method_1105(class_2350.class_2351.field_11052) <= pOFEMContext.entityBoundingBox.field_1322
					|| pOFEMContext.axis == class_2350.class_2351.field_11051 && shape.method_1105(class_2350.class_2351.field_11051) <= pOFEMContext.entityBoundingBox.field_1321) {
					continue;
			}

			list.add(shape);
		}

		return list;
	}
}
