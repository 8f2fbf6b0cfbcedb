// Stand-in for the host class xyz.pixelatedw.mineminenomi.init.ModAbilityKeys: the typed keys of ability components.
package xyz.pixelatedw.mineminenomi.init;

import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponentKey;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.GaugeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.GrabEntityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.HitTrackerComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ItemSpawnComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.MorphComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.PoolComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.SkinOverlayComponent;

public class ModAbilityKeys {
    public static final AbilityComponentKey<AnimationComponent> ANIMATION = new AbilityComponentKey<>("animation");
    public static final AbilityComponentKey<ChangeStatsComponent> STATS = new AbilityComponentKey<>("stats");
    public static final AbilityComponentKey<ChargeComponent> CHARGE = new AbilityComponentKey<>("charge");
    public static final AbilityComponentKey<ContinuousComponent> CONTINUOUS = new AbilityComponentKey<>("continuous");
    public static final AbilityComponentKey<CooldownComponent> COOLDOWN = new AbilityComponentKey<>("cooldown");
    public static final AbilityComponentKey<DamageTakenComponent> DAMAGE_TAKEN = new AbilityComponentKey<>("damage_taken");
    public static final AbilityComponentKey<DealDamageComponent> DEAL_DAMAGE = new AbilityComponentKey<>("deal_damage");
    public static final AbilityComponentKey<GaugeComponent> GAUGE = new AbilityComponentKey<>("gauge");
    public static final AbilityComponentKey<GrabEntityComponent> GRAB = new AbilityComponentKey<>("grab");
    public static final AbilityComponentKey<HitTrackerComponent> HIT_TRACKER = new AbilityComponentKey<>("hit_tracker");
    public static final AbilityComponentKey<ItemSpawnComponent> ITEM_SPAWN = new AbilityComponentKey<>("item_spawn");
    public static final AbilityComponentKey<MorphComponent> MORPH = new AbilityComponentKey<>("morph");
    public static final AbilityComponentKey<PoolComponent> POOL = new AbilityComponentKey<>("pool");
    public static final AbilityComponentKey<ProjectileComponent> PROJECTILE = new AbilityComponentKey<>("projectile");
    public static final AbilityComponentKey<RangeComponent> RANGE = new AbilityComponentKey<>("range");
    public static final AbilityComponentKey<RequireMorphComponent> REQUIRE_MORPH = new AbilityComponentKey<>("require_morph");
    public static final AbilityComponentKey<SkinOverlayComponent> SKIN_OVERLAY = new AbilityComponentKey<>("skin_overlay");
}
