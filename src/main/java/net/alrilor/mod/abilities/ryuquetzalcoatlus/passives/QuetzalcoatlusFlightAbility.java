/*
 * Provides passive flight for the two quetzalcoatlus morphs by tuning PropelledFlightAbility
 * through its speed, acceleration and height hooks, plus a during-passive handler. Every hook
 * reads the entity's ability data and chooses values by which related abilities are equipped and
 * continuous. The assault point wins over the fly point for speed and acceleration, a continuous
 * Titan Dive switches flight off, and Sky Piercer or Aerial Snatch boost speed. A null from
 * getEquippedAbility is treated as inactive everywhere.
 */
package net.alrilor.mod.abilities.ryuquetzalcoatlus.passives;

import net.alrilor.mod.abilities.ryuquetzalcoatlus.AerialSnatchAbility;
import net.alrilor.mod.abilities.ryuquetzalcoatlus.QuetzalcoatlusAssaultPointAbility;
import net.alrilor.mod.abilities.ryuquetzalcoatlus.QuetzalcoatlusFlyPointAbility;
import net.alrilor.mod.abilities.ryuquetzalcoatlus.SkyPiercerAbility;
import net.alrilor.mod.abilities.ryuquetzalcoatlus.TitanDiveAbility;
import net.alrilor.mod.init.AlriLorMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

import xyz.pixelatedw.mineminenomi.abilities.PropelledFlightAbility;
import xyz.pixelatedw.mineminenomi.api.IPlayerAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.DevilFruitHelper;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class QuetzalcoatlusFlightAbility extends PropelledFlightAbility {
    public QuetzalcoatlusFlightAbility(AbilityCore<QuetzalcoatlusFlightAbility> core) {
        super(core);
        // requireMorphComponent is declared at the end of the class, but instance field
        // initializers run before this constructor body, so it is already set here.
        this.addComponents(this.requireMorphComponent);
        super.addDuringPassiveEvent(this::onDuringPassive);

    }

    private void onDuringPassive(LivingEntity entity) {
        if (entity instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)entity;
            IAbilityData abilityDataProps = AbilityDataCapability.get(player);
            TitanDiveAbility titanDiveAbility = abilityDataProps.getEquippedAbility(TitanDiveAbility.INSTANCE);
            // While Titan Dive is continuous, flight is disabled and the fly-point lift below is
            // skipped.
            if (titanDiveAbility != null && titanDiveAbility.isContinuous()) {
                PropelledFlightAbility.disableFlight(player);
                return;
            }
            QuetzalcoatlusFlyPointAbility quetzalcoatlusFlyPointAbility = abilityDataProps.getEquippedAbility(QuetzalcoatlusFlyPointAbility.INSTANCE);
            // The floor distance is computed every time but is read only in the fly-point branch.
            double difference = DevilFruitHelper.getDifferenceToFloor(player);
            boolean isQuetzalcoatlusFlyPointActive = quetzalcoatlusFlyPointAbility != null && quetzalcoatlusFlyPointAbility.isContinuous();
            if (isQuetzalcoatlusFlyPointActive) {
                // field_75100_b is set only when the IPlayerAbilities view reports custom flight
                // and the flag is currently false. The cast assumes field_71075_bZ implements that
                // interface.
                if (((IPlayerAbilities)player.field_71075_bZ).hasCustomFlight() && !player.field_71075_bZ.field_75100_b) {
                    player.field_71075_bZ.field_75100_b = true;
                }
                // Within 2 of the floor, the code adds 1 to the y velocity and then scales y by
                // 0.25, leaving x and z unchanged. For example, vy 0 becomes 0.25, and vy -0.4
                // becomes 0.15.
                if (difference < 2D) {
                    AbilityHelper.setDeltaMovement(player, player.func_213322_ci().func_72441_c(0D, 1D, 0D).func_216372_d(1.0D, 0.25D, 1.0D));
                }
            }
        }
    }

    /**
     * The assault point is checked first and returns 0.83 when func_70051_ag is true, otherwise
     * 0.425. The fly point gives 0.93 or 0.475. The result is 0 when neither is continuous.
     */
    public float getMaxSpeed(LivingEntity entity) {
        IAbilityData abilityDataProps = AbilityDataCapability.get(entity);
        QuetzalcoatlusAssaultPointAbility quetzalcoatlusAssaultPointAbility = abilityDataProps.getEquippedAbility(QuetzalcoatlusAssaultPointAbility.INSTANCE);
        QuetzalcoatlusFlyPointAbility quetzalcoatlusFlyPointAbility = abilityDataProps.getEquippedAbility(QuetzalcoatlusFlyPointAbility.INSTANCE);
        if (quetzalcoatlusAssaultPointAbility != null
        && quetzalcoatlusAssaultPointAbility.isContinuous()) {
            return entity.func_70051_ag() ? 0.83F : 0.425F;
        }
        if (quetzalcoatlusFlyPointAbility != null
        && quetzalcoatlusFlyPointAbility.isContinuous()) {
            return entity.func_70051_ag() ? 0.93F : 0.475F;
        }
        return 0.0F;
    }

    /**
     * The order matches getMaxSpeed. The assault point gives 0.0048 or 0.002 and the fly point
     * gives 0.0078 or 0.004, so the fly point accelerates faster in both func_70051_ag cases.
     */
    protected float getAcceleration(LivingEntity entity) {
        IAbilityData abilityDataProps = AbilityDataCapability.get(entity);
        QuetzalcoatlusAssaultPointAbility quetzalcoatlusAssaultPointAbility = abilityDataProps.getEquippedAbility(QuetzalcoatlusAssaultPointAbility.INSTANCE);
        QuetzalcoatlusFlyPointAbility quetzalcoatlusFlyPointAbility = abilityDataProps.getEquippedAbility(QuetzalcoatlusFlyPointAbility.INSTANCE);
        if (quetzalcoatlusAssaultPointAbility != null
        && quetzalcoatlusAssaultPointAbility.isContinuous()) {
            return entity.func_70051_ag() ? 0.0048F : 0.002F;
        }
        if (quetzalcoatlusFlyPointAbility != null
        && quetzalcoatlusFlyPointAbility.isContinuous()) {
            return entity.func_70051_ag() ? 0.0078F : 0.004F;
        }
        return 0.0F;
    }

    /**
     * This is a constant 64 for every entity and morph.
     */
    protected int getHeightDifference(LivingEntity entity) {
        return 64;
    }

    /**
     * Sky Piercer is checked before Aerial Snatch, and both branches do the same thing. They set
     * field_191988_bg to 0.8 and add 1.0 to the inherited speed field. Because += stores the sum
     * back, repeated calls keep raising it: 0.5 becomes 1.5, then 2.5. When neither is continuous,
     * the stored speed is returned unchanged.
     */
    public float getSpeed(LivingEntity entity) {
        IAbilityData abilityDataProps = AbilityDataCapability.get(entity);
        SkyPiercerAbility skyPiercerAbility = abilityDataProps.getEquippedAbility(SkyPiercerAbility.INSTANCE);
        AerialSnatchAbility aerialSnatchAbility = abilityDataProps.getEquippedAbility(AerialSnatchAbility.INSTANCE);
        if (skyPiercerAbility != null && skyPiercerAbility.getComponent(ModAbilityKeys.CONTINUOUS).get().isContinuous()) {
            entity.field_191988_bg = 0.8f;
            return super.speed += 1.0f;
        }
        if (aerialSnatchAbility != null && aerialSnatchAbility.getComponent(ModAbilityKeys.CONTINUOUS).get().isContinuous()) {
            entity.field_191988_bg = 0.8f;
            return super.speed += 1.0f;
        }
        return super.speed;
    }
    

    /**
     * Registered as a PASSIVE. Its only tooltip line is the morph requirement.
     */
    public static final AbilityCore<QuetzalcoatlusFlightAbility> INSTANCE = new AbilityCore.Builder<QuetzalcoatlusFlightAbility>("Quetzalcoatlus Flight", 
        AbilityCategory.DEVIL_FRUITS, 
        AbilityType.PASSIVE, 
        QuetzalcoatlusFlightAbility::new)
        .addDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip())
        .build();

    private final RequireMorphComponent requireMorphComponent = new RequireMorphComponent(this,
        AlriLorMorphs.QUETZALCOATLUS_FLY_POINT.get(),
        AlriLorMorphs.QUETZALCOATLUS_ASSAULT_POINT.get());
}
