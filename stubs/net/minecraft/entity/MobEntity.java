// Stand-in for the host class net.minecraft.entity.MobEntity: goals and a target.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    public final GoalSelector field_70714_bg = new GoalSelector();
    public final GoalSelector field_70715_bh = new GoalSelector();
    private LivingEntity target;

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        // Runs on the client too; the real constructor registers goals only on the server.
        this.func_184651_r();
    }

    public static AttributeModifierMap.MutableAttribute func_233666_p_() {
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233819_b_, 16.0D).func_233814_a_(Attributes.field_233824_g_);
    }

    /** Adds the mob's goals. */
    protected void func_184651_r() {
    }

    public LivingEntity func_70638_az() {
        return this.target;
    }

    public void func_70624_b(LivingEntity target) {
        // Posts no set-target event, unlike the Forge class.
        this.target = target;
    }

    @Override
    public void func_70636_d() {
        if (!this.field_70170_p.field_72995_K) {
            this.field_70715_bh.func_75774_a();
            this.field_70714_bg.func_75774_a();
        }
        super.func_70636_d();
    }
}
