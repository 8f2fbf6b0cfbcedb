// Stand-in for the host class net.minecraftforge.eventbus.api.Event.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCancelable() {
        return this.getClass().isAnnotationPresent(Cancelable.class);
    }

    public boolean isCanceled() {
        return this.canceled;
    }

    public void setCanceled(boolean cancel) {
        if (!this.isCancelable())
            throw new UnsupportedOperationException("Attempted to cancel an uncancelable event " + this.getClass().getName());
        this.canceled = cancel;
    }
}
