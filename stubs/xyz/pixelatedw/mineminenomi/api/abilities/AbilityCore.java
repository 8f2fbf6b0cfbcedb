// Stand-in for the host class xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore: an ability's registered description and its factory.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class AbilityCore<A extends Ability> {
    private final String name;
    private final AbilityCategory category;
    private final AbilityType type;
    private final AbilityCore.IFactory<A> factory;
    private final List<String> description;
    private final boolean hidden;
    private final ResourceLocation icon;
    private final SourceElement sourceElement;
    private final SourceHakiNature sourceHakiNature;
    private final List<SourceType> sourceTypes;

    private AbilityCore(AbilityCore.Builder<A> builder) {
        this.name = builder.name;
        this.category = builder.category;
        this.type = builder.type;
        this.factory = builder.factory;
        this.description = Collections.unmodifiableList(builder.description);
        this.hidden = builder.hidden;
        this.icon = builder.icon;
        this.sourceElement = builder.sourceElement;
        this.sourceHakiNature = builder.sourceHakiNature;
        this.sourceTypes = Collections.unmodifiableList(builder.sourceTypes);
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

    public AbilityCategory getCategory() {
        return this.category;
    }

    public AbilityType getType() {
        return this.type;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public ResourceLocation getIcon() {
        return this.icon;
    }

    public SourceElement getSourceElement() {
        return this.sourceElement;
    }

    public SourceHakiNature getSourceHakiNature() {
        return this.sourceHakiNature;
    }

    public List<SourceType> getSourceTypes() {
        return this.sourceTypes;
    }

    /** The tooltip text, translated, one entry per line. */
    public List<String> getDescription() {
        return this.description;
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
        private final AbilityCategory category;
        private final AbilityType type;
        private final AbilityCore.IFactory<A> factory;
        private final List<String> description = new ArrayList<>();
        private boolean hidden;
        private ResourceLocation icon;
        private SourceElement sourceElement = SourceElement.NONE;
        private SourceHakiNature sourceHakiNature = SourceHakiNature.UNKNOWN;
        private final List<SourceType> sourceTypes = new ArrayList<>();

        public Builder(String name, AbilityCategory category, AbilityCore.IFactory<A> factory) {
            this(name, category, AbilityType.ACTION, factory);
        }

        public Builder(String name, AbilityCategory category, AbilityType type, AbilityCore.IFactory<A> factory) {
            this.name = name;
            this.category = category;
            this.type = type;
            this.factory = factory;
        }

        public AbilityCore.Builder<A> addDescriptionLine(ITextComponent[] lines) {
            for (ITextComponent line : lines)
                this.description.add(line.getString());
            return this;
        }

        public AbilityCore.Builder<A> addDescriptionLine(String line) {
            this.description.add(line);
            return this;
        }

        public AbilityCore.Builder<A> addDescriptionLine(AbilityDescriptionLine.IDescriptionLine... lines) {
            for (AbilityDescriptionLine.IDescriptionLine line : lines)
                this.description.add(line.getText());
            return this;
        }

        public AbilityCore.Builder<A> addAdvancedDescriptionLine(AbilityDescriptionLine.IDescriptionLine... lines) {
            return this.addDescriptionLine(lines);
        }

        public AbilityCore.Builder<A> setSourceHakiNature(SourceHakiNature nature) {
            this.sourceHakiNature = nature;
            return this;
        }

        public AbilityCore.Builder<A> setSourceElement(SourceElement element) {
            this.sourceElement = element;
            return this;
        }

        public AbilityCore.Builder<A> setSourceType(SourceType... types) {
            this.sourceTypes.addAll(Arrays.asList(types));
            return this;
        }

        public AbilityCore.Builder<A> setHidden() {
            this.hidden = true;
            return this;
        }

        public AbilityCore.Builder<A> setIcon(ResourceLocation icon) {
            this.icon = icon;
            return this;
        }

        public AbilityCore<A> build() {
            return new AbilityCore<>(this);
        }
    }
}
