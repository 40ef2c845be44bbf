package pelvoRio;

import io.netty.buffer.ByteBuf;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

public class ImageWidget extends HudElement {
	
	private BufferedImage image;
	private static int instances = 0;
	private ModResourceLocation texture2 = new ModResourceLocation(strings8[0] + instances);
	
	private static final String[] strings8 = StringObfuscator.deobfuscateStrings("", "", "");
	
	public ImageWidget(BufferedImage imageToRender) {
		instances++;
		setImage(imageToRender);
	}
	public ImageWidget() {
		instances++;
	}
	public BufferedImage getImage() {
		return image;
	}
	@Override
	public String getLabel() {
		return strings8[1];
	}
	public ModResourceLocation getTexture() {
		return this.texture2;
	}
	public void setImage(BufferedImage image) {
		int maxSize = 500;
		int w = image.getWidth(), h = image.getHeight();
		// Only images larger than maxSize in both dimensions are scaled down
		float ratio = (h > maxSize && w > maxSize) ? (w < h ? ((float) maxSize / h) : ((float) maxSize / w)) : 1;
		BufferedImage bi = new BufferedImage((int) (w * ratio), (int) (h * ratio), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2d = (Graphics2D) bi.getGraphics();
		g2d.drawImage(image, 0, 0, bi.getWidth(), bi.getHeight(), null);
		g2d.dispose();
		this.image = bi;
		this.texture2 = TextInputScreen.applyImage(getTexture(), getImage());
	}
	
	@Override
	public void setScreen(TextInputScreen screen) {
		super.setScreen(screen);
		push(new ImageOpenPage(this));
	}
	
	@Override
	public void writeTo(ByteBuf buf) {
		super.writeTo(buf);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			ImageIO.write(getImage(), strings8[2], baos);
		} catch (IOException e) {
			e.printStackTrace();
		}
		byte[] bytes = baos.toByteArray();
		baos.reset();
		baos = null;
		buf.writeInt(bytes.length);
		buf.writeBytes(bytes);
	}
	
	@Override
	public void readSettings(ByteBuf buf) {
		super.readSettings(buf);
		int length = buf.readInt();
		if(length < 0 || length > buf.readableBytes())
			throw new IndexOutOfBoundsException("Image length " + length + " exceeds readable bytes " + buf.readableBytes());
		byte[] bytes = new byte[length];
		buf.readBytes(bytes);
		instances++;
		try {
			setImage(ImageIO.read(new ByteArrayInputStream(bytes)));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	@Override
	public float getGap() {
		return getImage().getWidth() * getScale();
	}
	@Override
	public float getArrowSize() {
		return getImage().getHeight() * getScale();
	}
	
	@Override
	public void init(Minecraft minecraft, FontRenderer fontRenderer) {
		super.init(minecraft, fontRenderer);
		
		GlStateManager.func_179131_c(1, 1, 1, 1);
		
		GlStateManager.func_179147_l();
		GlStateManager.func_179120_a(770, 771, 1, 0);
		GlStateManager.func_179112_b(770, 771);
		
		minecraft.func_110434_K().func_110577_a(getTexture());
		
		drawQuad(getMarginX(), getMarginY(), 0, 0, getGap(), getArrowSize());
	}
	
	public void drawQuad(float x, float y, int u, int v, float width, float height) {
		if(y + height < 0) return;
	    float uScale = 1 / width;
	    float vScale = 1 / height;
	    Tessellator tessellator = Tessellator.func_178181_a();
	    VertexBuffer buffer = tessellator.func_178180_c();
	    buffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
	    buffer.func_181662_b(x + (float) 0, y + height, 0.0D).func_187315_a((u + (float) 0) * uScale, (v + height) * vScale).func_181675_d();
	    buffer.func_181662_b(x + width, y + height, 0.0D).func_187315_a((u + width) * uScale, (v + height) * vScale).func_181675_d();
	    buffer.func_181662_b(x + width, y + (float) 0, 0.0D).func_187315_a((u + width) * uScale, (v + (float) 0) * vScale).func_181675_d();
	    buffer.func_181662_b(x + (float) 0, y + (float) 0, 0.0D).func_187315_a((u + (float) 0) * uScale, (v + (float) 0) * vScale).func_181675_d();
	    tessellator.func_78381_a();
	}
	
	public void scheduleRefresh() {
		SwingUtilities.invokeLater(new ImageOpenAction(this));
	}
	
}
