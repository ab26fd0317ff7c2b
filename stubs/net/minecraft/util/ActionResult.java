// Stand-in for Minecraft.
package net.minecraft.util;

/**
 * Carries no result type, unlike Minecraft's ActionResult.
 */
public class ActionResult<T> {
	private final T result;

	private ActionResult(T result) {
		this.result = result;
	}

	public static <T> ActionResult<T> func_226250_c_(T result) {
		return new ActionResult<>(result);
	}
}
