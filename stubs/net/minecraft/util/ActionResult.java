// Stand-in for the host class net.minecraft.util.ActionResult.
package net.minecraft.util;

public class ActionResult<T> {
    private final ActionResultType result;

    public ActionResult(ActionResultType result, T object) {
        // The object is dropped; the host class keeps it for callers to read back.
        this.result = result;
    }

    public static <T> ActionResult<T> func_226248_a_(T object) {
        return new ActionResult<>(ActionResultType.SUCCESS, object);
    }

    public static <T> ActionResult<T> func_226250_c_(T object) {
        return new ActionResult<>(ActionResultType.PASS, object);
    }

    public static <T> ActionResult<T> func_226251_d_(T object) {
        return new ActionResult<>(ActionResultType.FAIL, object);
    }

    public ActionResultType func_188397_a() {
        return this.result;
    }
}
