// Stand-in for the host class xyz.pixelatedw.mineminenomi.init.ModDamageSource: a damage source with the base mod's element.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.entity.Entity;
import net.minecraft.util.EntityDamageSource;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;

public class ModDamageSource extends EntityDamageSource {
    private SourceElement element = SourceElement.NONE;

    public ModDamageSource(String id, Entity entity) {
        super(id, entity);
    }

    public SourceElement getElement() {
        return this.element;
    }

    public ModDamageSource setSourceElement(SourceElement element) {
        this.element = element;
        if (element == SourceElement.FIRE || element == SourceElement.MAGMA)
            this.func_76361_j();
        return this;
    }
}
