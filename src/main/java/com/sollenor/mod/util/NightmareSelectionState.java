/*
 * Holds a single static flag shared by every caller in the JVM. It starts false and is not saved
 * with any world. Calling `reset` does the same as `setSelected(false)`.
 */
package com.sollenor.mod.util;

public class NightmareSelectionState {
	private static boolean selected = false;

	public static boolean isSelected() {
		return selected;
	}

	public static void setSelected(boolean value) {
		selected = value;
	}

	public static void reset() {
		selected = false;
	}
}
