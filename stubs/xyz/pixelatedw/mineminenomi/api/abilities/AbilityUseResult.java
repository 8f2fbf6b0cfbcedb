// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult: whether a use may go ahead, and why not.
package xyz.pixelatedw.mineminenomi.api.abilities;

public class AbilityUseResult {
    private static final AbilityUseResult SUCCESS = new AbilityUseResult(null);
    private final String message;

    private AbilityUseResult(String message) {
        this.message = message;
    }

    public static AbilityUseResult success() {
        return SUCCESS;
    }

    public static AbilityUseResult fail(String message) {
        return new AbilityUseResult(message);
    }

    public boolean isFail() {
        return this.message != null;
    }

    @Override
    public String toString() {
        return this.isFail() ? "refused: " + this.message : "ok";
    }
}
