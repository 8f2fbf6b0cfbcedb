package net.alrilor.mod.abilities.kumo;

import java.util.function.Predicate;

import net.alrilor.mod.init.AlriLorEffects;
import net.alrilor.mod.init.AlriLorResources;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityOverlay;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.SkinOverlayComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

/**
 * Punch ability that coats the user in cloud while its continuity runs. The coating is drawn as a
 * textured skin overlay, and every empowered hit leaves the target CLOUDED. Ending it starts a
 * cooldown scaled by how long it ran.
 */
public class CloudedCoatingAbility extends PunchAbility2 {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "clouded_coating",
            ImmutablePair.of("Coats the user's body in cloud, clouding the senses of whoever they hit.", null));

    private static final float HOLD_TIME = 600;
    private static final float MIN_COOLDOWN = 100;
    private static final float MAX_COOLDOWN = 400;
    private static final int CLOUDED_TIME = 100;

    public static final AbilityCore<CloudedCoatingAbility> INSTANCE = new AbilityCore.Builder<>("Clouded Coating", AbilityCategory.DEVIL_FRUITS, CloudedCoatingAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(
                    AbilityDescriptionLine.NEW_LINE,
                    CooldownComponent.getTooltip(MIN_COOLDOWN, MAX_COOLDOWN),
                    ContinuousComponent.getTooltip(HOLD_TIME))
            .setSourceType(SourceType.PHYSICAL)
            .build();
    /**
     * Drawn from the cloud texture rather than a flat colour, as the NORMAL render type.
     */
    private static final AbilityOverlay OVERLAY = new AbilityOverlay.Builder().setTexture(AlriLorResources.CLOUDED_COATING).build();

    private final SkinOverlayComponent skinOverlayComponent = new SkinOverlayComponent(this, OVERLAY);

    public CloudedCoatingAbility(AbilityCore<CloudedCoatingAbility> core) {
        super(core);
        this.isNew = true;

        this.addComponents(this.skinOverlayComponent);

        this.continuousComponent.addStartEvent(this::startContinuityEvent);
        this.continuousComponent.addEndEvent(this::endContinuityEvent);
    }

    private void startContinuityEvent(LivingEntity entity, IAbility ability) {
        this.skinOverlayComponent.showAll(entity);
    }

    private void endContinuityEvent(LivingEntity entity, IAbility ability) {
        this.skinOverlayComponent.hideAll(entity);

        // Cooldown is 100 ticks plus half the time spent coated: 200 ticks gives 200, the full 600
        // gives 400.
        float cooldown = MIN_COOLDOWN + this.continuousComponent.getContinueTime() / 2.0F;
        this.cooldownComponent.startCooldown(entity, cooldown);
    }

    @Override
    public float getPunchDamage() {
        return 6.0F;
    }

    @Override
    public boolean onHitEffect(LivingEntity entity, LivingEntity target, ModDamageSource src) {
        // CLOUDED I for 5 seconds; a Kumo user hit by another one is immune to it.
        target.func_195064_c(new EffectInstance(AlriLorEffects.CLOUDED.get(), CLOUDED_TIME, 0));
        return true;
    }

    @Override
    public boolean isParallel() {
        return true;
    }

    @Override
    public Predicate<LivingEntity> canActivate() {
        // Only bare-handed hits are clouded, and only while coated.
        return (entity) -> this.continuousComponent.isContinuous() && entity.func_184614_ca().func_190926_b();
    }

    @Override
    public int getUseLimit() {
        return -1;
    }

    @Override
    public float getPunchCooldown() {
        return -1.0F;
    }

    /**
     * The coating wears off by itself after HOLD_TIME (600) ticks.
     */
    @Override
    public float getPunchHoldTime() {
        return HOLD_TIME;
    }
}
