// Stand-in for Minecraft's ModelPart.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

/**
 * Holds no cubes and cannot render, so only the part tree and poses act like Minecraft's.
 */
public final class ModelPart {
    public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_, f_233553_, f_233554_, f_233555_;
    public boolean f_104207_ = true;
    private final Map<String, ModelPart> children;
    private final PartPose initial;
    public ModelPart(Map<String, ModelPart> children, PartPose pose) { this.children = children; initial = pose; m_233569_(); }
    public ModelPart m_171324_(String name) {
        ModelPart part = children.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }
    public Stream<ModelPart> m_171331_() { return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_)); }
    public void m_233569_() {
        PartPose p = initial;
        f_104200_ = p.x(); f_104201_ = p.y(); f_104202_ = p.z(); f_104203_ = p.xRot(); f_104204_ = p.yRot(); f_104205_ = p.zRot();
        f_233553_ = f_233554_ = f_233555_ = 1;
    }
}
