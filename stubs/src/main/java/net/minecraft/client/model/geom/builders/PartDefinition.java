// Stand-in for Minecraft's PartDefinition.
package net.minecraft.client.model.geom.builders;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    private final Map<String, PartDefinition> children = new HashMap<>();
    private final PartPose pose;
    PartDefinition(PartPose pose) { this.pose = pose; }
    /**
     * Drops the cube list; only the pose reaches baking.
     */
    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(pose);
        children.put(name, child);
        return child;
    }
    public PartDefinition m_171597_(String name) { return children.get(name); }
    public ModelPart m_171583_(int texWidth, int texHeight) {
        Map<String, ModelPart> baked = new HashMap<>();
        children.forEach((name, child) -> baked.put(name, child.m_171583_(texWidth, texHeight)));
        return new ModelPart(baked, pose);
    }
}
