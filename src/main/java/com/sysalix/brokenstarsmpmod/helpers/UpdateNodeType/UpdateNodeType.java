package com.sysalix.brokenstarsmpmod.helpers.UpdateNodeType;

public class UpdateNodeType {

	/**
	 * The three kinds of update node, nested in an otherwise empty holder class.
	 */
	public enum UpdateNodeTypes {
		UNKNOWN,
		REDSTONE,
		OTHER
	}

}
