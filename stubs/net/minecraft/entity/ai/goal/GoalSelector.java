// Stand-in for the host class net.minecraft.entity.ai.goal.GoalSelector: starts, ticks and stops goals in priority order.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    private final List<Object[]> goals = new ArrayList<>();
    private final Set<Goal> running = new LinkedHashSet<>();

    public void func_75776_a(int priority, Goal goal) {
        this.goals.add(new Object[] { priority, goal });
        this.goals.sort(Comparator.comparingInt(entry -> (Integer) entry[0]));
    }

    public void func_75774_a() {
        for (Goal goal : new ArrayList<>(this.running)) {
            if (!goal.func_75253_b()) {
                goal.func_75251_c();
                this.running.remove(goal);
            }
        }
        for (Object[] entry : this.goals) {
            Goal goal = (Goal) entry[1];
            // Every goal that can start is started here, with no flag or priority checks, unlike
            // the host class, where goals sharing a control flag exclude each other.
            if (!this.running.contains(goal) && goal.func_75250_a()) {
                goal.func_75249_e();
                this.running.add(goal);
            }
        }
        for (Goal goal : new ArrayList<>(this.running))
            goal.func_75246_d();
    }
}
