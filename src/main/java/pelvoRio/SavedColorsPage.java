/*
 * Shows a grid of round swatches for the saved colours in Settings.colors, plus a rainbow swatch
 * and, while 30 or fewer colours are saved, a leading ring-and-cross swatch. Clicking a swatch
 * applies it to the parent ColoredHudElement, turns on rainbow mode or pushes a ColorPicker. A
 * small animated popup sprite sits above the panel, and while deleteMode is on, clicking a saved
 * swatch removes it. drawSlot must run before drawSlotAt, because drawSlot creates the popup.
 * updateSize rebuilds the circle and ring textures only when the screen size changes.
 */
package pelvoRio;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.opengl.GL11;

public class SavedColorsPage implements PanelPage
{
	private static ModResourceLocation selectorTexture;
	/**
	 * Swatch edge in GUI units; updateSize multiplies it by the scale factor only while it builds
	 * the textures, then divides it back.
	 */
	int cellSize = 15;
	HudElement parent;
	static BufferedImage img;
	
	public SavedColorsPage(HudElement parent)
	{
		this.parent = parent;
	}
	
  	@Override
	public int getWidth()
	{
		return 153;
	}
	@Override
	public int getHeight()
	{
		// Row count comes from where the last swatch wraps at width 152. With 10 colours and
		// cellSize 15: count 11, (2+165+22)/152 = 1, (1+1)*17 = 34, 2+34+10 = 46, plus 2 gives 48,
		// which is also the floor.
		return Math.max(24*2,2+(int)(2+(1+(2+(Settings.colors.size()+(Settings.colors.size()<=30 ? 1:0))*cellSize+(Settings.colors.size()+(Settings.colors.size()<=30 ? 1:0))*2)/(getWidth()-1))*(cellSize+2)+(cellSize/1.5f)));
	}
	float screenWidth, screenHeight;
	ModResourceLocation circleTexture, ringTexture;
	AnimatedSprite popup;
	/**
	 * While true, saved swatches wiggle and clicking one deletes it instead of selecting it.
	 */
	boolean deleteMode = false;
	@Override
	public void drawOverlay(TextInputScreen txtbox, OffsetFontRenderer font)
	{
		// Dropping the popup makes the next drawSlot rebuild it at the current font origin.
		popup = null;
	}
	private void updateSize(TextInputScreen txtbox)
	{
		// Unchanged screen dimensions mean the cached textures still fit, so nothing is rebuilt.
		if(txtbox.field_146294_l == screenWidth && txtbox.field_146295_m == screenHeight)
			return;
		screenWidth = txtbox.field_146294_l;
		screenHeight = txtbox.field_146295_m;
		Minecraft mc = Minecraft.func_71410_x();
		ScaledResolution sr = new ScaledResolution(mc);
		// Textures are drawn at device pixels (15 times the GUI scale) so that swatches stay
		// sharp.
		cellSize = 15 * sr.func_78325_e();
		
		BufferedImage circleColor = new BufferedImage(cellSize, cellSize, BufferedImage.TYPE_INT_ARGB);
		Graphics2D gc = circleColor.createGraphics();
		gc.setPaint(new Color(1f, 1, 1));
		gc.fillRect(0, 0, cellSize, cellSize);
		gc.dispose();
		 
		BufferedImage output = new BufferedImage(cellSize, cellSize, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2 = (Graphics2D) output.getGraphics();
		g2.setComposite(AlphaComposite.Src);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.fill(new Ellipse2D.Float(0, 0, cellSize, cellSize));
		// SrcAtop keeps the disc's antialiased alpha, so the white fill lands only inside the
		// circle and each swatch can be tinted later through the GL colour.
		g2.setComposite(AlphaComposite.SrcAtop);
		AffineTransform af = new AffineTransform();
		af.translate(-cellSize, -cellSize);
		af.scale(cellSize/4, cellSize/4);
		g2.drawImage(circleColor, af, null);
		g2.dispose();
		
		circleTexture = TextInputScreen.applyImage(new ModResourceLocation(strings[2]), output);
		
		if (img == null) createRingImage();
		BufferedImage dinges = new BufferedImage(cellSize, cellSize, BufferedImage.TYPE_INT_ARGB);af = new AffineTransform();
		// Scales the shared 500x500 ring image down to one device-pixel cell, for example 30/500
		// at scale 2.
		af.scale(cellSize/500.0, cellSize/500.0);
		AffineTransformOp ato = new AffineTransformOp(af, AffineTransformOp.TYPE_BILINEAR);
		dinges = ato.filter(img, dinges);
		ringTexture = TextInputScreen.applyImage(new ModResourceLocation(strings[0]), dinges);
		cellSize /= sr.func_78325_e();
	}
	@Override
	public void drawSlot(TextInputScreen txtbox, int mouseX, int mouseY, OffsetFontRenderer font)
	{
		// The popup is rebuilt after drawOverlay clears it, and the toggle task is given this
		// page.
		if(popup == null)
			popup = new AnimatedSprite(font.getX()+1, font.getY()-10, 9, 9, selectorTexture, new DeleteModeToggleTask(this));
		if(popup.getOriginX() != font.getX()+1)
		{
			popup.setOriginX(font.getX()+1);
			// Re-centres X by half the difference between the original and the current scaled
			// width, so hover scaling grows the sprite around its centre.
			popup.setX(font.getX()+1+(popup.getOriginWidth()-popup.getWidth())/2);
		}
		if(popup.getOriginY() != font.getY()+1)
		{
			popup.setOriginY(font.getY()+1-11);
			popup.setY(font.getY()+1+(popup.getOriginHeight()-popup.getHeight())/2-11);
		}
		updateSize(txtbox);
		txtbox.setupRenderState();
		// At 30 or fewer colours the leading ring swatch is shown, which shifts every saved
		// colour's index by 2 instead of 1.
		boolean rainbow = Settings.colors.size()<=30;
		if(popup.updateHover(mouseX+font.getX(), mouseY+font.getY()))
		{
			if(popup.contains(mouseX+font.getX(), mouseY+font.getY()))
				popup.scaleTo(120, 200);
			else
				popup.scaleTo(100, 200);
		}
		
		int rotationNbr = -1;
		boolean plus = false;
		if(deleteMode)
		{
			// rotationNbr runs 0..39 every 200 ms, and plus flips every 200 ms, so the angle
			// sweeps between -20 and 20 degrees and back.
			rotationNbr = (int) (System.currentTimeMillis()/5%40);
			plus = (System.currentTimeMillis()/200&1) == 0;
			if(plus)
				popup.setRotation(rotationNbr-20);
			else
				popup.setRotation(-rotationNbr+20);
		}
		else if(popup.getRotation() != 0)
			popup.setRotation(0);
		popup.draw();
		for(int i=0; i<Settings.colors.size()+(rainbow ? 2:1); i++)
		{
			if(i == 0 && rainbow)
			{
				txtbox.bindTexture(ringTexture);
			}
			else if(i == 1 && rainbow || !rainbow && i == 0)
			{
				txtbox.bindTexture(circleTexture);
				int red = 0;
				int green = 0;
				int blue = 0;
				
				// hue cycles once per second
				float hue = (System.currentTimeMillis()*1)%1000;
				float saturation = 0.8f;
				float value = 0.8f;
				
				float h = hue / 1000f;
				float s = saturation;
				float v = value;
				
				float h2 = (h - (float) Math.floor(h)) * 6f;
				float f = h2 - (float) Math.floor(h2);
				float p = v * (1f - s);
				float q = v * (1f - s * f);
				float t = v * (1f - s * (1f - f));
				// Standard HSV-to-RGB conversion: the integer part of h2 picks one of six
				// 60-degree sectors, and f is the position inside that sector.
				switch ((int)h2) {
				case 0:
					red = (int)(v * 255f + 0.5f);
					green = (int)(t * 255f + 0.5f);
					blue = (int)(p * 255f + 0.5f);
					break;
				
				case 1:
					red = (int)(q * 255f + 0.5f);
					green = (int)(v * 255f + 0.5f);
					blue = (int)(p * 255f + 0.5f);
					break;
				
				case 2:
					red = (int)(p * 255f + 0.5f);
					green = (int)(v * 255f + 0.5f);
					blue = (int)(t * 255f + 0.5f);
					break;
				
				case 3:
					red = (int)(p * 255f + 0.5f);
					green = (int)(q * 255f + 0.5f);
					blue = (int)(v * 255f + 0.5f);
					break;
				
				case 4:
					red = (int)(t * 255f + 0.5f);
					green = (int)(p * 255f + 0.5f);
					blue = (int)(v * 255f + 0.5f);
					break;
				
				case 5:
					red = (int)(v * 255f + 0.5f);
					green = (int)(p * 255f + 0.5f);
					blue = (int)(q * 255f + 0.5f);
					break;
				}
				
				GlStateManager.func_179124_c(red/255f, green/255f, blue/255f);
			}
			else
			{
				Color2 col = Settings.colors.get(i-(rainbow ? 2:1));
				// Saved colours hold components from 0 to 1, which is why drawSlotAt multiplies
				// them by 255.
				GlStateManager.func_179124_c(col.getRed(), col.getGreen(), col.getBlue());
			}
			// Nine cells of 17 units fit a row. For i = 8, x = 2+136-1 = 137 and y = 2. For i = 9,
			// 153 % 153 is 0, giving x = 1, and (2+153)/152 = 1, giving y = 19.
			float x = (2+(i*cellSize+i*2)%getWidth()-1);
			float y = (2+(2+i*cellSize+i*2)/(getWidth()-1)*(cellSize+2));
			
			// A hovered swatch shrinks by 3 units and is offset by 1.5 so that it stays centred.
			float innerPan = mouseX >= x && mouseX <= x+cellSize && mouseY >= y && mouseY <= y+cellSize ? 3f:0f;
			font.drawTexturedRect(x+innerPan/2f, y+innerPan/2f, cellSize-innerPan, cellSize-innerPan);
			
			// Only saved colours get the delete marker; the ring and rainbow swatches never do.
			if(i >= (rainbow ? 2:1) && deleteMode)
			{
				txtbox.bindTexture(selectorTexture);
				txtbox.setupRenderState();
				
				GlStateManager.func_179094_E();
				// The pivot adds the font origin because GL works in absolute coordinates, while
				// drawTexturedRect takes positions relative to the panel.
				GL11.glTranslatef(x+font.getX()+cellSize*0.4444f, y+font.getY()+cellSize*0.4444f, 0);
				GL11.glRotatef((plus?1:-1)*rotationNbr+(plus?-20:20), 0, 0, 1);
				GL11.glTranslatef(-x-font.getX()-cellSize*0.4444f, -y-font.getY()-cellSize*0.4444f, 0);
				font.drawTexturedRect(x+cellSize/1.5f/4, y+cellSize/1.5f/4, cellSize/1.5f, cellSize/1.5f);
				// Pop restores the matrix so that the rotation does not leak into later swatches,
				// and the circle texture is rebound for the next one.
				GlStateManager.func_179121_F();
				txtbox.bindTexture(circleTexture);
			}
		}
	}
	
	@Override
	public void typeKey(TextInputScreen txtbox, int par2, char par1, OffsetFontRenderer font)
	{
	}
	
	@Override
	public void drawSlotAt(TextInputScreen txtbox, int mouseX, int mouseY, int aspect, OffsetFontRenderer font)
	{
		// Relies on drawSlot having created the popup, and uses the same absolute coordinates that
		// drawSlot gave updateHover.
		popup.handleClick(mouseX+font.getX(), mouseY+font.getY());		
		boolean rainbow = Settings.colors.size()<=30;
		for(int i=0; i<Settings.colors.size()+(rainbow ? 2:1); i++)
		{
			// Same grid formula as in drawSlot, so hit boxes match the drawn cells.
			float x = (2+(i*cellSize+i*2)%getWidth()-1);
			float y = (2+(2+i*cellSize+i*2)/(getWidth()-1)*(cellSize+2));

			boolean inner = mouseX >= x && mouseX <= x+cellSize && mouseY >= y && mouseY <= y+cellSize;
			
			if(!inner)
				continue;
			if(i == 0 && rainbow)
			{
				parent.push(new ColorPicker(parent));
				return;
			}
			else if(i == 1 && rainbow || !rainbow && i == 0)
			{
				((ColoredHudElement)parent).setRainbow(true);
				parent.pop();
				// Picking rainbow also leaves delete mode before returning.
				if(!deleteMode)
					return;
				deleteMode = false;
				return;
			}
			if(deleteMode)
			{
				// Removing shifts later swatches down by one on the next frame; the return stops
				// the loop from seeing the shortened list.
				Settings.colors.remove(i-(rainbow ? 2:1));
				return;
			}
			ColoredHudElement col = ((ColoredHudElement)parent);
			col.setRainbow(false);
			Color2 selected = Settings.colors.get(i-(rainbow ? 2:1));
			// Converts the 0-to-1 components into the 0-to-255 integers that the parent setters
			// take, truncating rather than rounding.
			col.setRed((int) (selected.getRed()*255));
			col.setGreen((int) (selected.getGreen()*255));
			col.setBlue((int) (selected.getBlue()*255));
			parent.pop();
			return;
		}
	}
	@Override
	public void drawSlotIndexed(TextInputScreen txtbox, int mouseX, int mouseY, int aspect, OffsetFontRenderer font)
	{
	}
	@Override
	public void drawBackground(TextInputScreen txtbox, OffsetFontRenderer font)
	{
	}
	
	private static final String[] strings;
	
	static 
	{
		// Decodes the class's string table, one length-prefixed chunk at a time
		String[] decoded = new String[3];
		int index = 0;
		String data = "";
		int dataLength = "".length();
		char chunkLength = '\u001f';
		int offset = -1;
		// With no encoded data every table entry is set to an empty string, and selectorTexture is
		// still built from entry 1, so the static fields are set on both paths.
		if (data.isEmpty()) { java.util.Arrays.fill(decoded, ""); strings = decoded; selectorTexture = new ModResourceLocation(strings[1]); } else
		while(true)
		{
			// Each chunk starts one character past the previous end, because the character at that
			// offset holds the next chunk's length.
			char[] chars = data.substring(++offset, offset + chunkLength).toCharArray();
			for(int k = 0; k < chars.length; k++)
			{
				int mask;
				switch(k % 7)
				{
				case 0:
					mask = 239;
					break;
				case 1:
					mask = 8;
					break;
				case 2:
					mask = 45;
					break;
				case 3:
					mask = 101;
					break;
				case 4:
					mask = 53;
					break;
				case 5:
					mask = 72;
					break;
				default:
					mask = 25;
					break;
				}
				// Each character is XORed with a key that depends on its position in the chunk
				// modulo 7.
				chars[k] = (char) (chars[k] ^ (201 ^ mask));
			}
			decoded[index++] = new String(chars).intern();
			// When data remains, the length character for the next chunk is read; otherwise the
			// table is published.
			if((offset += chunkLength) < dataLength)
			{
				chunkLength = data.charAt(offset);
				continue;
			}
			strings = decoded;
			selectorTexture = new ModResourceLocation(strings[1]);
			break;
		}
	}

	public static void createRingImage() {
		String str = OffsetFontRenderer.getTag();
		BufferedImage image = new BufferedImage(500, 500, BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics = image.createGraphics();
		graphics.setComposite(AlphaComposite.Src);
		graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		int tic = 0;
		boolean clay = false;
		graphics.setColor(Color.GRAY);
		for (double precCol = 0; precCol < 360; precCol += 0.4D) {
			float[] matrice = { (float)Math.sin((float)(precCol / 180.0D * Math.PI)), (float)Math.cos((float)(precCol / 180.0D * Math.PI)) };
			// A null tag ends the drawing early, so img stays unset and the next updateSize tries
			// again.
			if (str == null)
				return;
			// draws the ring in dashes, toggling every 55 angle steps
			if (tic > 0) {
				tic--;
				if (clay) {
					// Plots one-pixel points from radius 250 in to 200, filling a band 50 pixels
					// thick around the centre at (250,250).
					for (float distance = 250.0F; distance >= 200.0F; distance--) {
						graphics.drawRect(
						  250 + (int)(matrice[0] * distance),
						  250 + (int)(matrice[1] * distance), 
						  1, 
						  1);
					}
				}
				continue;
			}
			// The step that resets the counter draws nothing, so each dash and each gap covers 55
			// steps of 0.4 degrees, about 22 degrees.
			tic = 55;
			clay = !clay;
		}
		// Two 50-wide bars of length 300, centred on the image, form a cross inside the ring.
		graphics.fillRect(225, 100, 50, 300);
		graphics.fillRect(100, 225, 300, 50);
		graphics.dispose();
		img = image;
	}
}
