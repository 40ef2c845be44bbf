package pelvoRio;

import net.minecraft.client.model.ModelPlayer;
import net.minecraft.entity.Entity;

public class PlayerArmPoseModel extends ModelPlayer{

    public PlayerArmPoseModel(float modelSize, boolean smallArmsIn) {
        super(modelSize, smallArmsIn);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
    boolean isDisabled= TntTimerRenderer.isDisabled(); super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
        String name = ClientState.uuidToName.getIfPresent(entity.func_110124_au().toString());
        if(name != null && entity.func_70005_c_().equals(name)) {
            if (ClientState.alternatePoses.getIfPresent(entity.func_145782_y()) != null ) {
                this.field_178723_h.field_78795_f = -0.261799f;
                this.field_178723_h.field_78796_g = -0.261799f;
                this.field_178723_h.field_78808_h = 1.91986f;
                this.field_178732_b.field_78795_f = -0.261799f;
                this.field_178732_b.field_78796_g = -0.261799f;
                this.field_178732_b.field_78808_h = 1.91986f;

                this.field_178724_i.field_78795_f = -1.570796f;
                this.field_178724_i.field_78796_g = 0.610865f;
                this.field_178734_a.field_78795_f = -1.570796f;
                this.field_178734_a.field_78796_g = 0.610865f;
                this.field_78116_c.field_78795_f = 0.785398f;
                this.field_78116_c.field_78796_g = -0.610865f;
                this.field_178720_f.field_78795_f = 0.785398f;
                this.field_178720_f.field_78796_g = -0.610865f;
                // Without the flag the second pose is applied on top of the first
                if (isDisabled) {
                    return;
                }
            }
            this.field_178723_h.field_78795_f = -1.570796f;
            this.field_178723_h.field_78796_g = -0.610865f;
            this.field_178732_b.field_78795_f = -1.570796f;
            this.field_178732_b.field_78796_g = -0.610865f;

            this.field_178724_i.field_78795_f = 0.261799f;
            this.field_178724_i.field_78796_g = 0.261799f;
            this.field_178724_i.field_78808_h = -1.91986f;
            this.field_178734_a.field_78795_f = 0.261799f;
            this.field_178734_a.field_78796_g = 0.261799f;
            this.field_178734_a.field_78808_h = -1.91986f;
            this.field_78116_c.field_78795_f = 0.785398f;
            this.field_78116_c.field_78796_g = 0.610865f;
            this.field_178720_f.field_78795_f = 0.785398f;
            this.field_178720_f.field_78796_g = 0.610865f;
        }
    }

}
