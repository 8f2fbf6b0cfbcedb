// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.animations.Animation: an angles callback for the model and a setup callback for the stack.
package xyz.pixelatedw.mineminenomi.api.animations;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.LivingEntity;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public abstract class Animation<E, M> {
    private final AnimationId<?> id;
    private IAnimationAngles<E, M> angles;
    private IAnimationSetup<E> setup;
    private float time;

    protected Animation(AnimationId<?> id) {
        this.id = id;
    }

    public AnimationId<?> getId() {
        return this.id;
    }

    public void setAnimationAngles(IAnimationAngles<E, M> angles) {
        this.angles = angles;
    }

    public void setAnimationSetup(IAnimationSetup<E> setup) {
        this.setup = setup;
    }

    /** Ticks since the animation started, with the partial tick of the frame. */
    public float getTime() {
        return this.time;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void runSetup(LivingEntity entity, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, float rotationYaw, float partialTicks) {
        if (this.setup != null)
            ((IAnimationSetup) this.setup).setup(entity, matrixStack, buffer, packedLight, rotationYaw, partialTicks);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void runAngles(LivingEntity entity, Object model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        if (this.angles != null)
            ((IAnimationAngles) this.angles).angles(entity, model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
    }

    /**
     * The registered animations that the entity's abilities are playing, each set to the time of
     * its component; the renderers run them on every frame.
     */
    public static List<Animation<?, ?>> playing(LivingEntity entity, float partialTicks) {
        List<Animation<?, ?>> playing = new ArrayList<>();
        IAbilityData data = AbilityDataCapability.get(entity);
        if (data == null)
            return playing;
        List<Ability> abilities = new ArrayList<>(data.getEquippedAbilities());
        abilities.addAll(data.getPassiveAbilities());
        for (Ability ability : abilities) {
            AnimationComponent component = ability == null ? null : ability.getComponent(ModAbilityKeys.ANIMATION).orElse(null);
            if (component == null || component.isStopped() || component.getAnimationId() == null)
                continue;
            Animation<?, ?> animation = AnimationId.getAnimation(component.getAnimationId());
            if (animation != null) {
                animation.time = component.getAnimationTime() + partialTicks;
                playing.add(animation);
            }
        }
        return playing;
    }

    @FunctionalInterface
    public interface IAnimationAngles<E, M> {
        void angles(E entity, M model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
    }

    @FunctionalInterface
    public interface IAnimationSetup<E> {
        void setup(E entity, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, float rotationYaw, float partialTicks);
    }
}
