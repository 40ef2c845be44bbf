package pelvoRio;

import java.awt.Color;
import java.io.IOException;

import net.minecraft.client.renderer.GlStateManager;

public class InfoScreen extends TextInputScreen
{
	TweenRect button;
	int backgroundColor = 0x59000000;
	private static final String[] labels; 
	
	public void func_73866_w_()
	{
		super.func_73866_w_();
		this.button = new TweenRect(0.0, this.field_146295_m - 30.0, 70.0, 30.0, new Color2(0,0,0), new BackToHubTask(this)).scaleTo(35F);
	}
	
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
		throws IOException
	{
		this.button.handleClick(mouseX, mouseY);
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}
	
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		int[] flags = ControlFlags.getFlags();
		func_146276_q_();
		if(button.updateHovered(mouseX, mouseY))
			if(button.contains(mouseX, mouseY))
			{
				button.animateScaleTo(70F, System.currentTimeMillis() + 250);
				if(flags != null)
					button.animateScaleTo(35F, System.currentTimeMillis() + 250);
			}
			else
				button.animateScaleTo(35F, System.currentTimeMillis() + 250);
		button.draw();
    	
    	drawFittedTextCentered(labels[4], button.getX() + (button.getWidth() / 2F), button.getY() + (button.getHeight() / 2F), Color.red.getRGB(), true, button.getWidth() - 10F, button.getHeight() - 10F);
    	
    	this.func_73734_a(this.field_146294_l / 4, this.field_146295_m / 8, this.field_146294_l / 4 * 3, this.field_146295_m / 8 * 7, backgroundColor);
		
		float scale = getFittedScale(labels[3], (field_146294_l / 2) - 10, 10F);
		
		GlStateManager.func_179094_E();
		
		GlStateManager.func_179152_a(scale, scale, scale);
		
		float padding = 5F;
		padding /= 2F;
		field_146289_q.func_175065_a(labels[3], (this.field_146294_l / 2F) / scale - (this.field_146297_k.field_71466_p.func_78256_a(labels[3])) / 2, ((this.field_146295_m / 2F) - (this.field_146297_k.field_71466_p.field_78288_b * 2F * padding--)) / scale, -1, true);
		field_146289_q.func_175065_a(labels[0], (this.field_146294_l / 2F) / scale - (this.field_146297_k.field_71466_p.func_78256_a(labels[0])) / 2, ((this.field_146295_m / 2F) - (this.field_146297_k.field_71466_p.field_78288_b * 2F * padding--)) / scale, -1, true);
		field_146289_q.func_175065_a(labels[2], (this.field_146294_l / 2F) / scale - (this.field_146297_k.field_71466_p.func_78256_a(labels[2])) / 2, ((this.field_146295_m / 2F) - (this.field_146297_k.field_71466_p.field_78288_b * 2F * padding--)) / scale, -1, true);
		field_146289_q.func_175065_a(labels[1], (this.field_146294_l / 2F) / scale - (this.field_146297_k.field_71466_p.func_78256_a(labels[1])) / 2, ((this.field_146295_m / 2F) - (this.field_146297_k.field_71466_p.field_78288_b * 2F * padding--)) / scale, -1, true);
		field_146289_q.func_175065_a(labels[5], (this.field_146294_l / 2F) / scale - (this.field_146297_k.field_71466_p.func_78256_a(labels[5])) / 2, ((this.field_146295_m / 2F) - (this.field_146297_k.field_71466_p.field_78288_b * 2F * padding--)) / scale, -1, true);
		
		GlStateManager.func_179121_F();
	}
	
	// Decodes the label table: two encoded blobs, each split into length-prefixed chunks
	static
	{
		String[] str = new String[6];
		int count = 0;
		String blob = "";
		int blobLength = "".length();
		int chunkLength = '.';
		int pos = -1;
		int key = 169;
		boolean lastBlob = false;
		if (blob.isEmpty()) java.util.Arrays.fill(str, ""); else
		while(true)
		{
			pos++;
			char[] ch = blob.substring(pos, pos + chunkLength).toCharArray();
			for(int k = 0; ch.length > k; k++)
				ch[k] ^= key^((k%7)<1?93:(k%7)<2?68:(k%7)<3?27:(k%7)<4?226:(k%7)<5?111:(k%7)<6?111:209);
			str[count++] = new String(ch).intern();
			if((pos += chunkLength) < blobLength)
			{
				chunkLength = blob.charAt(pos);
				continue;
			}
			if(lastBlob)
				break;
			blob = "";
			blobLength = "".length();
			chunkLength = '\u0007';
			pos = -1;
			key = 175;
			lastBlob = true;
		}
		labels = str;
	}
}
