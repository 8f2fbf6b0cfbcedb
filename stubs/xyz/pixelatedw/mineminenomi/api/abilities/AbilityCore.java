// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore: an ability's name, type, element and factory.
package xyz.pixelatedw.mineminenomi.api.abilities;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class AbilityCore<A extends Ability> {
    private final String name;
    private final AbilityType type;
    private final AbilityCore.IFactory<A> factory;
    private final SourceElement sourceElement;

    private AbilityCore(AbilityCore.Builder<A> builder) {
        this.name = builder.name;
        this.type = builder.type;
        this.factory = builder.factory;
        this.sourceElement = builder.sourceElement;
    }

    public A createAbility() {
        return this.factory.create(this);
    }

    public String getName() {
        return this.name;
    }

    public String getUnlocalizedName() {
        return WyHelper.getResourceName(this.name);
    }

    public AbilityType getType() {
        return this.type;
    }

    public SourceElement getSourceElement() {
        return this.sourceElement;
    }

    @Override
    public String toString() {
        return this.name;
    }

    @FunctionalInterface
    public interface IFactory<A extends Ability> {
        A create(AbilityCore<A> core);
    }

    public static class Builder<A extends Ability> {
        private final String name;
        private final AbilityType type;
        private final AbilityCore.IFactory<A> factory;
        private SourceElement sourceElement = SourceElement.NONE;

        public Builder(String name, AbilityCategory category, AbilityCore.IFactory<A> factory) {
            this(name, category, AbilityType.ACTION, factory);
        }

        /**
         * The category argument is ignored in this stub, so the built core keeps only the name,
         * type, factory and source element, unlike the mod's builder, which also records the
         * category.
         */
        public Builder(String name, AbilityCategory category, AbilityType type, AbilityCore.IFactory<A> factory) {
            this.name = name;
            this.type = type;
            this.factory = factory;
        }

        /**
         * These description, haki nature, source type, hidden flag and icon setters drop their
         * arguments in this stub and only return the builder, unlike the mod's builder, which
         * stores them on the core it builds.
         */
        public AbilityCore.Builder<A> addDescriptionLine(ITextComponent[] lines) {
            return this;
        }

        public AbilityCore.Builder<A> addDescriptionLine(String line) {
            return this;
        }

        public AbilityCore.Builder<A> addDescriptionLine(AbilityDescriptionLine.IDescriptionLine... lines) {
            return this;
        }

        public AbilityCore.Builder<A> addAdvancedDescriptionLine(AbilityDescriptionLine.IDescriptionLine... lines) {
            return this.addDescriptionLine(lines);
        }

        public AbilityCore.Builder<A> setSourceHakiNature(SourceHakiNature nature) {
            return this;
        }

        public AbilityCore.Builder<A> setSourceElement(SourceElement element) {
            this.sourceElement = element;
            return this;
        }

        public AbilityCore.Builder<A> setSourceType(SourceType... types) {
            return this;
        }

        public AbilityCore.Builder<A> setHidden() {
            return this;
        }

        public AbilityCore.Builder<A> setIcon(ResourceLocation icon) {
            return this;
        }

        public AbilityCore<A> build() {
            return new AbilityCore<>(this);
        }
    }
}
