/*
 * Defines a devil-fruit ability that charges briefly and then fires one IsotopeJavelinProjectile.
 * Using it starts a CHARGE_TIME charge. When the charge ends, the end event shoots through the
 * projectile component, which builds each projectile with createProjectile. Only after the shot
 * does the cooldown start, so the cooldown clock begins when the charge completes, not at the
 * moment of use.
 */
package net.alrilor.mod.abilities.kaku;

import net.alrilor.mod.entities.projectiles.kaku.IsotopeJavelinProjectile;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class IsotopeJavelinAbility extends Ability {
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "yarinami",
			ImmutablePair.of("The user fires a densely compressed spear-shaped waterbullet at the opponent", null));
    private static final float COOLDOWN = 240F;
    private static final float CHARGE_TIME = 20F;
    /**
     * The second description line is String.valueOf(COOLDOWN). Because COOLDOWN is a float, that
     * line reads "240.0" rather than "240".
     */
    public static final AbilityCore<IsotopeJavelinAbility> INSTANCE = new AbilityCore.Builder<IsotopeJavelinAbility>("Isotope Javelin", AbilityCategory.DEVIL_FRUITS, IsotopeJavelinAbility::new)
			.addDescriptionLine(DESCRIPTION)
			.addDescriptionLine(String.valueOf(COOLDOWN))
			.setSourceHakiNature(SourceHakiNature.SPECIAL)
			.setSourceElement(SourceElement.LIGHT)
			.build();
    /**
     * The shot is tied to the end of the charge, not to the use event.
     */
    private final ChargeComponent chargeComponent = new ChargeComponent(this).addEndEvent(100, this::onEndChargeEvent);
    private final ProjectileComponent projectileComponent = new ProjectileComponent(this, this::createProjectile);
    
    public IsotopeJavelinAbility(AbilityCore<IsotopeJavelinAbility> core) {
        super(core);
        this.isNew = true;
        this.addComponents(this.chargeComponent, this.projectileComponent);
        this.addUseEvent(this::onUseEvent);
    }
    
    /**
     * Using the ability only begins charging; nothing is fired and no cooldown starts here.
     */
    private void onUseEvent(LivingEntity entity, IAbility ability) {
        this.chargeComponent.startCharging(entity, CHARGE_TIME);
    }
    
    private void onEndChargeEvent(LivingEntity entity, IAbility ability) {
        // Fires through projectileComponent with the arguments 3.5 and 0.0, then starts the
        // COOLDOWN.
        this.projectileComponent.shoot(entity, 3.5F, 0.0F);
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }
    
    private IsotopeJavelinProjectile createProjectile(LivingEntity entity) {
        // A new projectile is built for every shot, in the user's world.
        return new IsotopeJavelinProjectile(entity.field_70170_p, entity);
    }
}
