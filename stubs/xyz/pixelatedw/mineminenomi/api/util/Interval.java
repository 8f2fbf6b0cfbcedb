// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.util.Interval: true once every so many calls.
package xyz.pixelatedw.mineminenomi.api.util;

public class Interval {
    private final int interval;
    private int count;

    public Interval(int interval) {
        this.interval = interval;
    }

    public boolean canTick() {
        if (++this.count >= this.interval) {
            this.count = 0;
            return true;
        }
        return false;
    }
}
