// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper.
package xyz.pixelatedw.mineminenomi.api.helpers;

import org.apache.commons.lang3.tuple.Pair;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult;
import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.protection.BlockProtectionRule;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.items.weapons.AbilitySwordItem;
import xyz.pixelatedw.mineminenomi.items.weapons.ModSwordItem;

public class AbilityHelper {
    /** Files each text under "ability.<modid>.<key>.description", numbered from the second on, and returns the lines. */
    @SafeVarargs
    public static ITextComponent[] registerDescriptionText(String modid, String key, Pair<String, ?>... pairs) {
        ITextComponent[] lines = new ITextComponent[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            String langKey = "ability." + modid + "." + key + ".description" + (i > 0 ? "." + i : "");
            Object args = pairs[i].getRight();
            lines[i] = args instanceof Object[] ? new TranslationTextComponent(langKey, (Object[]) args) : new TranslationTextComponent(langKey);
        }
        return lines;
    }

    /** Dashes and grabs need the body free to move: not held in place, not riding. */
    public static boolean canUseMomentumAbilities(LivingEntity entity) {
        return !entity.func_70644_a(ModEffects.MOVEMENT_BLOCKED.get()) && entity.func_184187_bx() == null;
    }

    public static AbilityUseResult canUseMomentumAbilities(LivingEntity entity, IAbility ability) {
        return canUseMomentumAbilities(entity) ? AbilityUseResult.success() : AbilityUseResult.fail("cannot move");
    }

    public static AbilityUseResult requiresOnGround(LivingEntity entity, IAbility ability) {
        return entity.func_233570_aj_() ? AbilityUseResult.success() : AbilityUseResult.fail("must be on the ground");
    }

    public static AbilityUseResult canUseSwordsmanAbilities(LivingEntity entity, IAbility ability) {
        Item held = entity.func_184614_ca().func_77973_b();
        return held instanceof AbilitySwordItem || held instanceof ModSwordItem ? AbilityUseResult.success() : AbilityUseResult.fail("needs a sword");
    }

    public static AbilityUseResult canUseBrawlerAbilities(LivingEntity entity, IAbility ability) {
        return entity.func_184614_ca().func_190926_b() ? AbilityUseResult.success() : AbilityUseResult.fail("needs empty hands");
    }

    public static boolean placeBlockIfAllowed(LivingEntity entity, BlockPos pos, BlockState state, BlockProtectionRule rule) {
        if (!rule.isPresent(entity.field_70170_p.func_180495_p(pos)))
            return false;
        return entity.field_70170_p.func_175656_a(pos, state);
    }

    /** Fills a sphere of the radius with the block, wherever the rule allows. */
    public static void createFilledSphere(World world, int x, int y, int z, int size, Block block, BlockProtectionRule rule) {
        for (int dx = -size; dx <= size; dx++) {
            for (int dy = -size; dy <= size; dy++) {
                for (int dz = -size; dz <= size; dz++) {
                    BlockPos pos = new BlockPos(x + dx, y + dy, z + dz);
                    if (dx * dx + dy * dy + dz * dz <= size * size && rule.isPresent(world.func_180495_p(pos)))
                        world.func_175656_a(pos, block.func_176223_P());
                }
            }
        }
    }

    public static void setSecondsOnFireBy(LivingEntity target, int seconds, LivingEntity attacker) {
        target.func_70015_d(seconds);
    }

    public static void reduceEffect(EffectInstance instance, int amount) {
        if (instance != null)
            instance.setDuration(Math.max(0, instance.func_76459_b() - amount));
    }

    public static ExplosionAbility newExplosion(LivingEntity entity, World world, double x, double y, double z, float size) {
        return new ExplosionAbility(entity, world, x, y, z, size);
    }

    public static void setDeltaMovement(LivingEntity entity, double x, double y, double z) {
        entity.func_213293_j(x, y, z);
    }

    public static void setDeltaMovement(LivingEntity entity, Vector3d motion) {
        entity.func_213317_d(motion);
    }

    /** Nothing in this host makes an entity dodge. */
    public static boolean isDodging(LivingEntity entity) {
        return false;
    }

    /** Each stack is one level of frostbite; the hit renews it for 5 seconds. */
    public static void addFrostbiteStacks(LivingEntity target, LivingEntity thrower, int stacks) {
        EffectInstance current = target.func_70660_b(ModEffects.FROSTBITE.get());
        int total = (current == null ? 0 : current.func_76458_c() + 1) + stacks;
        target.func_195064_c(new EffectInstance(ModEffects.FROSTBITE.get(), 100, total - 1));
    }
}
