package pelvoRio;

import java.io.IOException;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.GlStateManager.DestFactor;
import net.minecraft.client.renderer.GlStateManager.SourceFactor;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.math.MathHelper;

public class LoadingScreen extends TextInputScreen
{
	ModResourceLocation iconTexture = new ModResourceLocation(texturePaths[0]);
	AnimatedSprite spinner;
	long startTime = 0;
	boolean timedOut = false;
	boolean running = false;
	float rotation = 0;
	ProfileData statusPanel;
	
	private DataListPacket packet;

	private static final String texturePaths[];
	
	//new LoadingScreen(DataListPacket)
	public LoadingScreen(DataListPacket packet)
	{
		this.packet = packet;
	}
	
	//initGUI
	public void func_73866_w_()
	{
		this.spinner = new AnimatedSprite(this.field_146294_l/2 - 20, this.field_146295_m/2 - 20, 40, 40, LoadingScreen.spinnerTexture);
		this.startTime = System.currentTimeMillis();
		this.timedOut = false;
		this.running = false;	
	}
	
	public DataListPacket getPacket() {return packet;}
	
	//Mouse click
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
		throws IOException
	{
		
	}
	
	//Compute the point of the circle from the angle and radius
	public float[] computeCirclePoint(float angle, float radius) {
		return new float[] {MathHelper.func_76126_a(90 - angle) * radius, MathHelper.func_76134_b(90 - angle) * radius};
	}
	//Draw screen
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();

		int[] flags = StateFlags.getFlags();
		this.setupRenderState();
		if(this.spinner.getOpacity() <= 0)
		{
			if(Colors.getInstance().isActive() && Colors.getInstance().getSession().isReady())
				Colors.getInstance().getSession().getHandler().handle(this.getPacket());
			this.field_146297_k.func_147108_a(new MenuScreen());
		}
		Tessellator t = Tessellator.func_178181_a();
		VertexBuffer b = t.func_178180_c();
		
		GlStateManager.func_179147_l();
		GlStateManager.func_179090_x();
		GlStateManager.func_187428_a(SourceFactor.SRC_ALPHA, DestFactor.ONE_MINUS_SRC_ALPHA, SourceFactor.ONE, DestFactor.ZERO);
		GlStateManager.func_179131_c(0.2F, 0.8F, 0.2F, (float)this.spinner.getOpacity()/100F);
		
		b.func_181668_a(7, DefaultVertexFormats.field_181705_e);
		float increment = 0.5F;
		//Draw the spinner
		long currentTime = System.currentTimeMillis();
		spinner:
		{
			for(float i = 0; i < (currentTime - this.startTime) / 3L; i+=increment) {
				float[] point = new float[] {MathHelper.func_76126_a((float) ((360F - i) / 180F * Math.PI)), MathHelper.func_76134_b((float) ((360F - i) / 180F * Math.PI))};
				// A set flag table skips the rest of the spinner, including the final draw
				if(flags != null) break spinner;
				for(float radius = 25 + 30f; radius >= 25f + (30f - 2); radius--) {
					b.func_181662_b((double) (this.spinner.getX()+this.spinner.getWidth() /2F - point[0] * radius), (double) (this.spinner.getY()+this.spinner.getHeight()/2F - point[1] * radius) + 1, 0.0D).func_181675_d();
					b.func_181662_b((double) (this.spinner.getX()+this.spinner.getWidth() /2F - point[0] * radius) + 1.0, (double) (this.spinner.getY()+this.spinner.getHeight()/2F - point[1] * radius) + 1, 0.0D).func_181675_d();
					b.func_181662_b((double) (this.spinner.getX()+this.spinner.getWidth() /2F - point[0] * radius) + 1.0, (double) (this.spinner.getY()+this.spinner.getHeight()/2F - point[1] * radius), 0.0D).func_181675_d();
					b.func_181662_b((double) (this.spinner.getX()+this.spinner.getWidth() /2F - point[0] * radius), (double) (this.spinner.getY()+this.spinner.getHeight()/2F - point[1] * radius), 0.0D).func_181675_d();
				}
			}
			t.func_78381_a();
			GlStateManager.func_179098_w();
			GlStateManager.func_179084_k();
		}
		if(currentTime - this.startTime > 18 * 60) {
			if(!this.timedOut) {
				spinner.scaleTo(120F, 200L);
				new Thread(new SpinnerFadeTask(this)).start();
			}
			this.timedOut = true;
			this.startTime = currentTime - 18 * 60;
		}
		this.spinner.draw();
	}
	
	// Decodes the texture path table from length-prefixed chunks of one encoded blob
	static
	{
		String[] str = new String[2];
		int count = 0;
		String blob = "";
		int blobLength = "".length();
		int chunkLength = '\u000e';
		int pos = -1;
		if (blob.isEmpty()) java.util.Arrays.fill(str, ""); else
		while(true)
		{
			pos++;
			char[] ch = blob.substring(pos, pos + chunkLength).toCharArray();
			for(int k = 0; ch.length > k; k++)
				ch[k] ^= 242^((k%7)<1?81:(k%7)<2?137:(k%7)<3?182:(k%7)<4?182:(k%7)<5?78:(k%7)<6?246:118);
			str[count++] = new String(ch).intern();
			if((pos += chunkLength) < blobLength)
			{
				chunkLength = blob.charAt(pos);
				continue;
			}
			break;
		}
		texturePaths = str;
	}
	
	static ModResourceLocation spinnerTexture = new ModResourceLocation(texturePaths[1]);
}
