package net.alrilor.mod.abilities.zumu;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.abilities.goro.ElThorAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.entities.projectiles.goro.LightningEntity;

/**
 * Fires a bolt of friction lightning from the user's eyes along their look. The bolt hurts every
 * living entity on its line; the core's LIGHTNING element is carried by its damage source.
 */
public class FrictionBoltAbility extends Ability
{
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "friction_bolt",
            ImmutablePair.of("The user vibrates their arm so fast that the friction fires off a bolt of lightning.", null));

    private static final float COOLDOWN = 160F;
    private static final float DAMAGE = 25F;
    private static final float LENGTH = 30F;

    public static final AbilityCore<FrictionBoltAbility> INSTANCE = new AbilityCore.Builder<>("Friction Bolt", AbilityCategory.DEVIL_FRUITS, FrictionBoltAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(
                    AbilityDescriptionLine.NEW_LINE,
                    CooldownComponent.getTooltip(COOLDOWN),
                    DealDamageComponent.getTooltip(DAMAGE),
                    RangeComponent.getTooltip(LENGTH, RangeComponent.RangeType.LINE)
                )
            .setSourceElement(SourceElement.LIGHTNING)
            .setSourceHakiNature(SourceHakiNature.SPECIAL)
            .build();

    public FrictionBoltAbility(AbilityCore<FrictionBoltAbility> core)
    {
        super(core);
        this.isNew = true;

        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability)
    {
        // Starts at eye height with the user's yaw and pitch, so the bolt follows the look.
        LightningEntity bolt = new LightningEntity(entity, entity.func_226277_ct_(), entity.func_226280_cw_(), entity.func_226281_cx_(), entity.field_70177_z, entity.field_70125_A, LENGTH, 5.0F, this.getCore());
        bolt.setDamage(DAMAGE);
        bolt.setMaxLife(20);
        bolt.setSize(0.2F);
        bolt.setColor(ElThorAbility.YELLOW_THUNDER);
        bolt.setAngle(30);
        bolt.setBranches(2);
        bolt.setSegments(8);

        entity.field_70170_p.func_217376_c(bolt);

        // The cooldown starts with every shot, whether or not the bolt meets anything.
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }
}
