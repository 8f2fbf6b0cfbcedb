// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class CooldownComponent extends AbilityComponent {
    private float cooldown;

    public CooldownComponent(Ability ability) {
        super(ability, ModAbilityKeys.COOLDOWN);
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip(float cooldown) {
        return () -> "Cooldown: " + cooldown / 20.0F + " seconds";
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip(float min, float max) {
        return () -> "Cooldown: " + min / 20.0F + " - " + max / 20.0F + " seconds";
    }

    public void startCooldown(LivingEntity entity, float ticks) {
        this.cooldown = Math.max(0, ticks);
    }

    public boolean isOnCooldown() {
        return this.cooldown > 0;
    }

    public float getCooldown() {
        return this.cooldown;
    }

    public void setCooldown(float ticks) {
        this.cooldown = ticks;
    }

    @Override
    public AbilityUseResult canUse(LivingEntity entity) {
        return this.isOnCooldown() ? AbilityUseResult.fail("on cooldown for " + (int) Math.ceil(this.cooldown) + " ticks") : AbilityUseResult.success();
    }

    @Override
    public void tick(LivingEntity entity) {
        if (this.cooldown > 0)
            this.cooldown = Math.max(0, this.cooldown - 1);
    }
}
