/*
 * Keeps a per-entity overload value between 0 and MAX_ENERGY and turns it into stat bonuses, with
 * a client gauge that shows the number. Other abilities feed it through the static
 * handleKakuAbilityUse, which adds energy (or resets it on a total detonation) and turns on
 * draining once the value reaches the cap. canUseTotalDetonation reports whether that cap is
 * currently held. On the server, duringPassive drains energy in steps of 10 and then rebuilds the
 * attribute modifiers from the current value on each call. Changes made through addEnergy or the
 * static methods are sent to the owning player as an update packet, and energy and draining are
 * saved to and loaded from NBT.
 */
package net.alrilor.mod.abilities.kaku.passives;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.Color;
import java.text.DecimalFormat;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityAttributeModifier;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.GaugeComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.RendererHelper;
import xyz.pixelatedw.mineminenomi.api.util.Interval;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModResources;
import xyz.pixelatedw.mineminenomi.packets.server.ability.SUpdatePassiveAbilityDataPacket;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;
import xyz.pixelatedw.mineminenomi.wypi.WyNetwork;

public class OverloadMeterAbility extends PassiveAbility2 {
	  /**
	   * Upper bound for energy; reaching it turns on draining and is required by
	   * canUseTotalDetonation.
	   */
	  private static final int MAX_ENERGY = 100;

	    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("alrilor", "overload_meter", ImmutablePair.of("Maintains nuclear overload used by Kaku Kaku no Mi abilities.", null));

	    public static final AbilityCore<OverloadMeterAbility> INSTANCE = new AbilityCore.Builder<OverloadMeterAbility>("Overload Meter", AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE, OverloadMeterAbility::new)
	            .addDescriptionLine(DESCRIPTION)
	            .build();

	    /**
	     * Fixed UUIDs give each bonus modifier the same identity every time the modifiers are
	     * rebuilt.
	     */
	    private static final UUID PUNCH_MODIFIER_UUID = UUID.fromString("f2b5c9da-4b9a-4e5f-9f2b-8c8d4f6a9a10");
	    private static final UUID SPEED_MODIFIER_UUID = UUID.fromString("4a9e0f32-6e7c-4c1d-9a2b-1f3d7b8e9c21");
	    private static final UUID ATTACK_SPEED_MODIFIER_UUID = UUID.fromString("9c7b3e21-2f6a-4d8e-8b1c-5a2f3d4e6b72");

	    private final ChangeStatsComponent changeStatsComponent;

	    
	    /**
	     * Current overload. addEnergy keeps it within 0 to MAX_ENERGY by clamping; it is set
	     * directly only by handleKakuAbilityUse and load.
	     */
	    private double energy = 0;
	    /**
	     * True from the moment energy reaches the cap until it drains back to 0 or a total
	     * detonation resets it; energy gained in the meantime does not clear it.
	     */
	    private boolean draining = false;
	    private final Interval drainInterval = new Interval(40); // every 2 seconds

	    public OverloadMeterAbility(AbilityCore<OverloadMeterAbility> core)
	    {
	        super(core);

	        this.changeStatsComponent = new ChangeStatsComponent(this);

	        this.addComponents(changeStatsComponent);

	        this.addDuringPassiveEvent(this::duringPassive);

	        // Server instances never get a gauge. Since duringPassive does no work on the client,
	        // the value the gauge shows depends on the update packets.
	        if (this.isClientSide()) {
	            // GaugeComponent is client-only
	            GaugeComponent gaugeComponent = new GaugeComponent(this, (player, matrixStack, posX, posY, gaugeAbility) -> renderGauge(player, matrixStack, posX, posY, (OverloadMeterAbility) gaugeAbility));
	            this.addComponents(gaugeComponent);
	        }
	    }

	    private void duringPassive(LivingEntity entity)
	    {
	        if (entity.field_70170_p.field_72995_K) return;

	        // Each drain step removes 10 through addEnergy, which clamps and syncs. With no
	        // further gains, a full 100 reaches 0 after ten interval ticks, and draining switches
	        // off. Energy gained mid-drain makes the drain last longer.
	        if (this.draining && this.energy > 0 && this.drainInterval.canTick()) {
	            this.addEnergy(entity, -10);
	            if (this.energy <= 0) {
	                this.draining = false;
	            }
	        }

	        // Update stat bonuses
	        updateStatModifiers(entity);
	    }

	    /**
	     * Rebuilds the modifier set from scratch on every passive call. Clearing first means
	     * bonuses from an earlier, higher energy level do not stay in the component.
	     */
	    private void updateStatModifiers(LivingEntity entity)
	    {
	        // Every 10 energy adds one bonus step
	        int steps = (int) (this.energy / 10); // 0-10
	        // Example: energy 57 gives 5 steps, so +5 punch damage, +0.25 speed and +0.25 attack
	        // speed, all applied as additions. Energy 9 gives 0 steps.
	        double punchBonus = steps * 1.0;
	        double speedBonus = steps * 0.05;
	        double attackSpeedBonus = steps * 0.05;

	        // Remove old modifiers
	        this.changeStatsComponent.clearAttributeModifiers();

	        // Each modifier is added only when its bonus is positive, so below 10 energy the
	        // component is applied with no modifiers in it.
	        if (punchBonus > 0)
	        {
	            AbilityAttributeModifier punchModifier = new AbilityAttributeModifier(
	                    PUNCH_MODIFIER_UUID,
	                    INSTANCE,
	                    "Overload Meter Punch Bonus",
	                    punchBonus,
	                    AttributeModifier.Operation.ADDITION);
	            this.changeStatsComponent.addAttributeModifier(ModAttributes.PUNCH_DAMAGE, punchModifier);
	        }

	        if (speedBonus > 0)
	        {
	            AbilityAttributeModifier speedModifier = new AbilityAttributeModifier(
	                    SPEED_MODIFIER_UUID,
	                    INSTANCE,
	                    "Overload Meter Speed Bonus",
	                    speedBonus,
	                    AttributeModifier.Operation.ADDITION);
	            this.changeStatsComponent.addAttributeModifier(Attributes.field_233821_d_, speedModifier);
	        }

	        if (attackSpeedBonus > 0)
	        {
	            AbilityAttributeModifier attackSpeedModifier = new AbilityAttributeModifier(
	                    ATTACK_SPEED_MODIFIER_UUID,
	                    INSTANCE,
	                    "Overload Meter Attack Speed Bonus",
	                    attackSpeedBonus,
	                    AttributeModifier.Operation.ADDITION);
	            this.changeStatsComponent.addAttributeModifier(Attributes.field_233825_h_, attackSpeedModifier);
	        }

	        this.changeStatsComponent.applyModifiers(entity);
	    }

	    /**
	     * Client-only drawing: binds the widgets texture, draws the ability icon 38 units above
	     * posY, then writes the energy in green with a border. The "#0" format prints a whole
	     * number, so 57.0 shows as "57". Half the text's measured width is subtracted from posX +
	     * 15 to center the number there; a 12-unit-wide string starts at posX + 9.
	     */
	    @OnlyIn(Dist.CLIENT)
	    private void renderGauge(PlayerEntity player, MatrixStack matrixStack, int posX, int posY, OverloadMeterAbility ability)
	    {
	        Minecraft mc = Minecraft.func_71410_x();
	        mc.func_110434_K().func_110577_a(ModResources.WIDGETS);
	        RendererHelper.drawAbilityIcon(INSTANCE, matrixStack, posX, posY - 38, 0, 32, 32);

	        // Draw only the numeric energy value, centered in the box, styled green
	        DecimalFormat df = new DecimalFormat("#0");
	        String value = df.format(ability.energy);
	        int valueWidth = mc.field_71466_p.func_78256_a(value);
	        int boxCenterX = posX + 15; // horizontal center of the gauge box
	        WyHelper.drawStringWithBorder(mc.field_71466_p, matrixStack, value, boxCenterX - valueWidth / 2, posY - 25, Color.GREEN.getRGB());
	    }

	    /**
	     * Adds a signed amount and clamps the result, so 95 + 20 stores 100 and 5 - 10 stores 0.
	     * For players it then sends the update packet; non-player entities are never sent one.
	     */
	    public void addEnergy(LivingEntity entity, double amount)
	    {
	        this.energy = MathHelper.func_151237_a(this.energy + amount, 0, MAX_ENERGY);
	        if (entity instanceof PlayerEntity)
	        {
	            WyNetwork.sendTo(new SUpdatePassiveAbilityDataPacket(entity, this), (PlayerEntity) entity);
	        }
	    }

	    // Energy gain/total detonation access methods
	    public static void handleKakuAbilityUse(LivingEntity entity, double energyGain, boolean isTotalDetonation) {
	        // Returns without effect when the entity has no ability data, lacks this passive or
	        // has it paused, so callers need no checks of their own.
	        IAbilityData data = AbilityDataCapability.get(entity);
	        if (data == null) return;
	        OverloadMeterAbility ability = data.getPassiveAbility(INSTANCE);
	        if (ability == null || ability.isPaused()) return;

	        // A total detonation empties the meter and cancels any drain, and energyGain is
	        // ignored.
	        if (isTotalDetonation) {
	            ability.energy = 0;
	            ability.draining = false;
	            if (entity instanceof PlayerEntity) {
	                WyNetwork.sendTo(new SUpdatePassiveAbilityDataPacket(entity, ability), (PlayerEntity) entity);
	            }
	            return;
	        }

	        // A gain of zero skips addEnergy and its packet but still reaches the cap check below.
	        if (energyGain != 0) {
	            ability.addEnergy(entity, energyGain);
	        }

	        // Reaching the cap starts the drain. For example, energy 95 plus a gain of 20 clamps
	        // to 100 and sets draining, and a second packet carries the new flag. A call made
	        // while already full sets draining and sends the packet again.
	        if (ability.energy >= MAX_ENERGY) {
	            ability.energy = MAX_ENERGY;
	            ability.draining = true;
	            if (entity instanceof PlayerEntity) {
	                WyNetwork.sendTo(new SUpdatePassiveAbilityDataPacket(entity, ability), (PlayerEntity) entity);
	            }
	        }
	    }

	    /**
	     * True only while energy is at the cap and the passive is not paused. Once the drain takes
	     * away its first 10, this returns false again.
	     */
	    public static boolean canUseTotalDetonation(LivingEntity entity) {
	        IAbilityData data = AbilityDataCapability.get(entity);
	        if (data == null) return false;
	        OverloadMeterAbility ability = data.getPassiveAbility(INSTANCE);
	        return ability != null && ability.energy >= MAX_ENERGY && !ability.isPaused();
	    }

	    @Override
	    public CompoundNBT save(CompoundNBT nbt) {
	        // Energy and draining are written after the base data, under the keys "energy" and
	        // "draining".
	        nbt = super.save(nbt);
	        nbt.func_74780_a("energy", energy);
	        nbt.func_74757_a("draining", draining);
	        return nbt;
	    }

	    @Override
	    public void load(CompoundNBT nbt) {
	        super.load(nbt);
	        // Saved data without these keys loads as 0 energy and no drain, since missing NBT keys
	        // read as 0 and false.
	        energy = nbt.func_74769_h("energy");
	        draining = nbt.func_74767_n("draining");
	    }
}
