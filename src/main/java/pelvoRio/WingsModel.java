/*
 * Draws a pair of animated, color-cycling wings on a player. The model is a wing part with a
 * thinner wingTip attached, built once in the constructor and posed and drawn twice per render
 * call, the second time mirrored on X. The flap runs on a one-second cycle offset by the entity's
 * hash code. interpolateAngle smooths the body yaw between ticks.
 */
package pelvoRio;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.MathHelper;

class WingsModel extends net.minecraft.client.model.ModelBase
{
    private ModelRenderer wing;
    private ModelRenderer wingTip;
    /**
     * These are base angles in radians; render adds flap swings of ±0.2 to pitch and ±0.4 to yaw,
     * while roll stays fixed.
     */
    float rollAngle = (float) Math.toRadians(20);
    float yawAngle = (float) Math.toRadians(25);
    float pitchAngle = (float) Math.toRadians(80);
    private static final String[] strings;
    
    static {
    	String[] decoded = new String[9];
    	int count = decodeStrings("", 12, 71, decoded, 0);
    	decodeStrings("", 7, 112, decoded, count);
    	strings = decoded;
    }
    
    // Every chunk after the first is preceded by its length; each char is XORed with the key and a rotating table
    private static int decodeStrings(String data, int length, int key, String[] out, int count)
    {
    	int[] table = {166, 193, 173, 132, 218, 221, 120};
    	int pos = 0;
    	if (data.isEmpty()) { java.util.Arrays.fill(out, count, out.length, ""); return out.length; }
    	while(true) {
    		char[] chars = data.substring(pos, pos + length).toCharArray();
    		for(int j = 0; j < chars.length; j ++) chars[j] ^= key ^ table[j % 7];
    		out[count++] = new String(chars).intern();
    		pos += length;
    		if(pos >= data.length()) return count;
    		length = data.charAt(pos++);
    	}
    }
    
    public WingsModel() {
		field_78090_t = 256;
		field_78089_u = 256;
		func_78085_a(strings[3], 112, 88);
		func_78085_a(strings[6], -56, 88);
		func_78085_a(strings[8], -56, 144);
		func_78085_a(strings[0], 112, 136);
		
		(this.wing = new ModelRenderer(this, strings[1]))
            .func_78793_a(0.0f, 0.0f, 0.0f);
		this.wing.func_78786_a(strings[4], (float) -56, (float) -4, (float) -4, 56, 8, 8);
		this.wing.func_78786_a(strings[5], (float) -56, 0, 2, 56, 0, 56);
		(this.wingTip = new ModelRenderer(this, strings[7]))
            .func_78793_a(-56, 0, 0);
		this.wingTip.func_78786_a(strings[4], (float) -56, (float) -2, (float) -2, 56, 4, 4);
		this.wingTip.func_78786_a(strings[5], (float) -56, 0, 2, 56, 0, 56);
		// Only wing is drawn in render; wingTip is reached through it after this call.
		this.wing.func_78792_a(this.wingTip);
	}
    
	public void render(Entity entity, float partialTicks, double x, double y, double z) {
		// This is the fraction of the current second, shifted by hashCode; a time difference
		// ending in 250 gives 0.25, a quarter of the way through the flap.
		float flap = ((int)(System.currentTimeMillis() - entity.hashCode())%1000)/1000f; 
		double offset = 0; 
		EntityPlayer player = (EntityPlayer) entity;
		GlStateManager.func_179094_E();//push()
	    float yaw = 180+interpolateAngle(player.field_70760_ar, player.field_70761_aq, partialTicks);
	    float angle = (float) Math.toRadians(yaw);
	    String __OBFID = WingsMarker.getMarker();
	    MathHelper.func_76134_b(angle);
	    MathHelper.func_76126_a(angle);
	    if(player.func_70093_af()) offset+=0.2;
		// Lowers the wings by 0.2 when func_70093_af is true.
		GlStateManager.func_179137_b(x, 1.35-offset+y, z);
		GlStateManager.func_179114_b(yaw, 0, -1, 0);//rotate the object as the player
		GlStateManager.func_179109_b(0.1f, 0, 0.15f);
		GlStateManager.func_179152_a(0.01f, -0.01f, 0.01f);//scale the model down and flip its Y axis
		GlStateManager.func_179140_f();
		// Hue runs from 0 to 1 each second, so the tint circles the color wheel once a second;
		// channels are divided by 255 to get 0–1.
		java.awt.Color c = new java.awt.Color(java.awt.Color.HSBtoRGB(System.currentTimeMillis()%1000/1000f, 0.8f, 0.8f));
		GlStateManager.func_179131_c(c.getRed()/255f, c.getGreen()/255f, c.getBlue()/255f, 1);
		GlStateManager.func_179147_l();
		GlStateManager.func_179120_a(770, 771, 1, 0); 
		GlStateManager.func_179112_b(770, 771); 
		for(int i = 0; i < 2; i ++) {
			
			// Origin x goes from 0 to -20 for the first wing; after the -1 X scale, the next -20
			// lands back at 0, drawing the second wing mirrored there.
			GlStateManager.func_179109_b(-20, 0, 0);
			float age = flap*(float)Math.PI*2;
			this.wing.field_78795_f = -(pitchAngle+MathHelper.func_76134_b(age) * 0.2f);
			this.wing.field_78796_g = yawAngle+MathHelper.func_76126_a(age) * 0.4f;
			this.wing.field_78808_h = rollAngle;
			// sin plus 0.5 spans -0.5 to 1.5, so tip roll ranges from -1.125 to 0.375 radians.
			this.wingTip.field_78808_h = -(float)(MathHelper.func_76126_a(age + 2) + 0.5)*0.75f;
			this.wing.func_78785_a(1);
			GlStateManager.func_179152_a(-1f, 1f, 1f);
			if(__OBFID == null) return;
		}
		// what is drawn after gets lighting again, and no blending or tint
		GlStateManager.func_179145_e();
		GlStateManager.func_179084_k();
		GlStateManager.func_179131_c(1, 1, 1, 1);
		GlStateManager.func_179121_F();
	}
	
	
    protected float interpolateAngle(float prevAngle, float angle, float partialTicks)
    {
    	String __OBFID = WingsMarker.getMarker();
    	float delta = angle - prevAngle;
    	boolean interpolate = true;

        // Wraps delta into [-180, 180) so turns take the short way: from 350 to 10, -340 becomes
        // 20, giving 360 at partialTicks 0.5.
        while (delta < -180.0F)
        {
        	delta += 360F;
        	if(__OBFID == null) break;
        }

        while (delta >= 180.0F)
        {
            delta -= 360.0F;
            
            if(__OBFID == null) {
            	interpolate = false;
            	break;
            }
        }

        float result = interpolate ? prevAngle + partialTicks * delta : delta;

        if(TextInputScreen.getStrings() == null) WingsMarker.setMarker(strings[2]);

        return result;
    }
}
