/*
 * Lets the user pick an RGB colour from a 59-pixel square on the left and a 110-pixel, six-segment
 * hue bar to its right, then apply it with a centred button. drawSlotAt takes a mouse position,
 * sets the cursor or hue and raises a drag flag. drawSlot keeps following the mouse while button 0
 * is held and a flag is up, draws both controls and the button, and then calls updateColor.
 * drawSlotIndexed drops both flags. The fields hue, cursorX and cursorY hold the shared state from
 * which updateColor derives red, green, blue and the packed color.
 */
package pelvoRio;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class ColorPicker implements PanelPage
{
	/**
	 * Three entries, used by index: entry 2 is the button label, entry 0 is drawn at (61, 2), and
	 * entry 1 becomes the renderer tag in updateColor.
	 */
	private static final String[] stringTable;
	// Decodes the obfuscated string table
	static
	{
		String[] strings = new String[3];
		int count = 0;
		String encoded = "";
		int encodedLength = encoded.length();
		int chunkLength = 18;
		int position = -1;
		// With no encoded text the decoding loop is skipped and all three slots get the fill
		// value.
		if (encoded.isEmpty()) java.util.Arrays.fill(strings, ""); else
		decode:
		while (true)
		{
			++position;
			// Each pass takes chunkLength chars starting one past position. After a chunk, the
			// char that follows it gives the next chunk's length, and reaching the end of the text
			// ends the outer loop.
			char[] chars = encoded.substring(position, position + chunkLength).toCharArray();
			int charCount = chars.length;
			int seed = 239;
			int index = 0;
			while (true)
			{
				if (charCount <= index)
				{
					String decoded = new String(chars).intern();
					strings[count++] = decoded;

					position += chunkLength;
					if (position < encodedLength)
					{
						chunkLength = encoded.charAt(position);
						break;
					}
					else
					{
						break decode;
					}
				}
				int key;
				// The XOR key cycles through seven constants by character index, each combined
				// with the fixed seed.
				switch (index % 7)
				{
					case 0:
						key = 221;
						break;
					case 1:
						key = 228;
						break;
					case 2:
						key = 55;
						break;
					case 3:
						key = 123;
						break;
					case 4:
						key = 138;
						break;
					case 5:
						key = 251;
						break;
					default:
						key = 173;
						break;
				}
				chars[index] = (char)(chars[index] ^ (seed ^ key));
				index++;
			}
		}
		stringTable = strings;
	}



	/**
	 * Receives the chosen colour; drawSlotAt casts it to ColoredHudElement when the button is
	 * pressed.
	 */
	HudElement parent;
	/**
	 * Drag flags are set by drawSlotAt and cleared by drawSlotIndexed. drawSlot follows the mouse
	 * only while a flag is set and button 0 is down.
	 */
	boolean inSaturationArea=false;
	boolean inHueArea=false;
	int red;
	int green;
	int blue;
	/**
	 * Packed ARGB value with alpha fixed at 255, rebuilt by each setter and by updateColor.
	 */
	int color;
	/**
	 * Hue position in six bands of 255 each; drawSlot keeps it between 0 and 1530. cursorX and
	 * cursorY stay within 0..58 inside the square.
	 */
	float hue=0f;
	float cursorX=0f;
	float cursorY=0f;


	public ColorPicker(HudElement parent)
	{
		this.parent=parent;
	}

	@Override
	public void drawSlot(TextInputScreen chatScreen, int mouseX, int mouseY,OffsetFontRenderer offsetFontRenderer)
	{
		String tag = OffsetFontRenderer.getTag();

		if(Mouse.isButtonDown(0) && inSaturationArea)
		{
			// Clamping to 0..58 keeps the cursor inside the 59-pixel square even when the drag
			// leaves it.
			cursorX=(mouseX>58?58:mouseX<0?0:mouseX);
			cursorY=mouseY>58?58:mouseY<0?0:mouseY;
		}

		if(Mouse.isButtonDown(0) && inHueArea)
		{
			// mouseX is clamped to 60..170, shifted to the start of the bar and scaled by 255*6
			// over the 110-pixel span. For example, mouseX 115 gives 55/110*1530 = 765.
			hue=((((float)((mouseX>getWidth()?getWidth():(mouseX<60?60:mouseX)))-60)/((float)(getWidth())-60f))*255f)*6f;
		}

		Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer worldRenderer = tessellator.func_178180_c();
        
        GlStateManager.func_179090_x();
        GlStateManager.func_179147_l();
        GlStateManager.func_179118_c();
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        // Smooth shading blends the per-corner colours across the square and across each hue
        // segment; it is set back to flat after drawing.
        GlStateManager.func_179103_j(GL11.GL_SMOOTH);
        
        // Every shape below is appended as a quad to this one batch and drawn together by the
        // tessellator call near the end.
        worldRenderer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f);
        int r=0;
        int g=0;
        int b=0;

        // Maps hue to a pure colour in six bands: red to magenta, magenta to blue, blue to cyan,
        // cyan to green, green to yellow, yellow to red. With a tag set, the break stops at the
        // first band whose upper bound hue does not exceed. Hue 300 lands in the second band and
        // gives r = 255 - 45 = 210, g = 0, b = 255.
        hueColor:
        {
        if(hue<=255)
        {
        	r=255;
        	b=(int)(hue);
        	if(tag!=null)
        		break hueColor;
        	TextInputScreen.setStrings(new String[3]);
        }
		if(hue<=255+255)
		{
			r=(int)(255-(hue-255));
			b=255;
			if(tag!=null)
				break hueColor;
		}
		if(hue<=255+255+255)
		{
			g=(int)(hue-255-255);
			b=255;
			if(tag!=null)
				break hueColor;
		}
		if(hue<=255+255+255+255)
		{
			g=255;
			b=(int)(255-(hue-255-255-255));
			if(tag!=null)
				break hueColor;
		}
		if(hue<=255+255+255+255+255)
		{
			r=(int)(hue-255-255-255-255);
			g=255;
			if(tag!=null)
				break hueColor;
		}
		if(hue<=255+255+255+255+255+255)
		{
			g=(int)(255-(hue-255-255-255-255-255));
			r=255;
		}
        }


    	float width=offsetFontRenderer.getWidth();
    	float height=offsetFontRenderer.getHeight();
        // The square's top-right corner takes the hue colour, top-left is white and both bottom
        // corners are black, so shading whitens toward the left and darkens toward the bottom. min
        // caps each side at 59 pixels when the renderer area is smaller.
        worldRenderer.func_181662_b(offsetFontRenderer.getX()+min(width,59), offsetFontRenderer.getY(), 0.0F).func_181669_b(r,g,b, 255).func_181675_d();
        worldRenderer.func_181662_b(offsetFontRenderer.getX(), offsetFontRenderer.getY(), 0.0F).func_181666_a(1f,1f,1f, 1f).func_181675_d();
        worldRenderer.func_181662_b(offsetFontRenderer.getX(), offsetFontRenderer.getY()+min(height,59), 0.0F).func_181666_a(0f, 0f, 0f, 1f).func_181675_d();
        worldRenderer.func_181662_b(offsetFontRenderer.getX()+min(width,59), offsetFontRenderer.getY()+min(height,59), 0.0F).func_181666_a(0f, 0f, 0f, 1f).func_181675_d();


        // The hue bar is 110 pixels split into six segments of about 18.33, running from x 60 and
        // y 40 down to the area's bottom. Each nested check draws the next segment only if the
        // area is wide enough to reach its start, and min trims the last one drawn.
        float hueWidth=110;
        int hueSegmentCount=6;
        float hueSegmentSize=hueWidth/(float)hueSegmentCount;

		if(60<=width && 20<=height)
		{
			// Vertex colours per segment follow the same band order as the hue mapping, so the
			// drawn bar matches the colour each hue value produces.
			worldRenderer.func_181662_b(offsetFontRenderer.getX() + 60 + min(width - 60, hueSegmentSize), offsetFontRenderer.getY() + 40, 0.0F).func_181669_b(255, 0, 255, 255).func_181675_d();
			worldRenderer.func_181662_b(offsetFontRenderer.getX() + 60, offsetFontRenderer.getY() + 40, 0.0F).func_181669_b(255, 0, 0, 255).func_181675_d();
			worldRenderer.func_181662_b(offsetFontRenderer.getX() + 60, offsetFontRenderer.getY() + height, 0.0F).func_181669_b(255, 0, 0, 255).func_181675_d();
			worldRenderer.func_181662_b(offsetFontRenderer.getX() + 60 + min(width - 60, hueSegmentSize), offsetFontRenderer.getY() + height, 0.0F).func_181669_b(255, 0, 255, 255).func_181675_d();

			if(60+hueSegmentSize<=width && 20<=height) {
				worldRenderer.func_181662_b(offsetFontRenderer.getX() + 60 + hueSegmentSize + min(width - 60 - hueSegmentSize, hueSegmentSize), offsetFontRenderer.getY() + 40, 0.0F).func_181669_b(0, 0, 255, 255).func_181675_d();
				worldRenderer.func_181662_b(offsetFontRenderer.getX() + 60 + hueSegmentSize, offsetFontRenderer.getY() + 40, 0.0F).func_181669_b(255, 0, 255, 255).func_181675_d();
				worldRenderer.func_181662_b(offsetFontRenderer.getX() + 60 + hueSegmentSize, offsetFontRenderer.getY() + height, 0.0F).func_181669_b(255, 0, 255, 255).func_181675_d();
				worldRenderer.func_181662_b(offsetFontRenderer.getX() + 60 + hueSegmentSize + min(width - 60 - hueSegmentSize, hueSegmentSize), offsetFontRenderer.getY() + height, 0.0F).func_181669_b(0, 0, 255, 255).func_181675_d();

				if(60+hueSegmentSize*2<=width && 20<=height) {
					worldRenderer.func_181662_b(offsetFontRenderer.getX() + 60 + hueSegmentSize * 2 + min(width - 60 - hueSegmentSize * 2, hueSegmentSize), offsetFontRenderer.getY() + 40, 0.0F).func_181669_b(0, 255, 255, 255).func_181675_d();
					worldRenderer.func_181662_b(offsetFontRenderer.getX() + 60 + hueSegmentSize * 2, offsetFontRenderer.getY() + 40, 0.0F).func_181669_b(0, 0, 255, 255).func_181675_d();
					worldRenderer.func_181662_b(offsetFontRenderer.getX() + 60 + hueSegmentSize * 2, offsetFontRenderer.getY() + height, 0.0F).func_181669_b(0, 0, 255, 255).func_181675_d();
					worldRenderer.func_181662_b(offsetFontRenderer.getX() + 60 + hueSegmentSize * 2 + min(width - 60 - hueSegmentSize * 2, hueSegmentSize), offsetFontRenderer.getY() + height, 0.0F).func_181669_b(0, 255, 255, 255).func_181675_d();

					if(60+hueSegmentSize*3<=width && 20<=height) {
						worldRenderer.func_181662_b(offsetFontRenderer.getX() + 60 + hueSegmentSize * 3 + min(width - 60 - hueSegmentSize * 3, hueSegmentSize), offsetFontRenderer.getY() + 40, 0.0F).func_181669_b(0, 255, 0, 255).func_181675_d();
						worldRenderer.func_181662_b(offsetFontRenderer.getX() + 60 + hueSegmentSize * 3, offsetFontRenderer.getY() + 40, 0.0F).func_181669_b(0, 255, 255, 255).func_181675_d();
						worldRenderer.func_181662_b(offsetFontRenderer.getX() + 60 + hueSegmentSize * 3, offsetFontRenderer.getY() + height, 0.0F).func_181669_b(0, 255, 255, 255).func_181675_d();
						worldRenderer.func_181662_b(offsetFontRenderer.getX() + 60 + hueSegmentSize * 3 + min(width - 60 - hueSegmentSize * 3, hueSegmentSize), offsetFontRenderer.getY() + height, 0.0F).func_181669_b(0, 255, 0, 255).func_181675_d();

						if(60+hueSegmentSize*4<=width && 20<=height) {
							worldRenderer.func_181662_b(offsetFontRenderer.getX() + 60 + hueSegmentSize * 4 + min(width - 60 - hueSegmentSize * 4, hueSegmentSize), offsetFontRenderer.getY() + 40, 0.0F).func_181669_b(255, 255, 0, 255).func_181675_d();
							worldRenderer.func_181662_b(offsetFontRenderer.getX() + 60 + hueSegmentSize * 4, offsetFontRenderer.getY() + 40, 0.0F).func_181669_b(0, 255, 0, 255).func_181675_d();
							worldRenderer.func_181662_b(offsetFontRenderer.getX() + 60 + hueSegmentSize * 4, offsetFontRenderer.getY() + height, 0.0F).func_181669_b(0, 255, 0, 255).func_181675_d();
							worldRenderer.func_181662_b(offsetFontRenderer.getX() + 60 + hueSegmentSize * 4 + min(width - 60 - hueSegmentSize * 4, hueSegmentSize), offsetFontRenderer.getY() + height, 0.0F).func_181669_b(255, 255, 0, 255).func_181675_d();

							if(60+hueSegmentSize*5<=width && 20<=height) {
								worldRenderer.func_181662_b(offsetFontRenderer.getX() + 60 + hueSegmentSize * 5 + min(width - 60 - hueSegmentSize * 5, hueSegmentSize), offsetFontRenderer.getY() + 40, 0.0F).func_181669_b(255, 0, 0, 255).func_181675_d();
								worldRenderer.func_181662_b(offsetFontRenderer.getX() + 60 + hueSegmentSize * 5, offsetFontRenderer.getY() + 40, 0.0F).func_181669_b(255, 255, 0, 255).func_181675_d();
								worldRenderer.func_181662_b(offsetFontRenderer.getX() + 60 + hueSegmentSize * 5, offsetFontRenderer.getY() + height, 0.0F).func_181669_b(255, 255, 0, 255).func_181675_d();
								worldRenderer.func_181662_b(offsetFontRenderer.getX() + 60 + hueSegmentSize * 5 + min(width - 60 - hueSegmentSize * 5, hueSegmentSize), offsetFontRenderer.getY() + height, 0.0F).func_181669_b(255, 0, 0, 255).func_181675_d();
							}
						}
					}
				}
			}
		}


		// Marker position along the bar: hue 765 gives 765/1530*110 = 55 pixels. It is capped at
		// getWidth() - 61 = 109 so the 1-pixel marker stays inside the 170-wide page.
		float windowX=(float)(hue/1530f)*(float)hueWidth;
		if(windowX>getWidth()-61)
			windowX=getWidth()-61;

		// Brightness uses the standard luma weights 0.299, 0.587 and 0.114 and is compared with
		// half of 255. Light colours get a black marker and dark ones a white marker, so the
		// marker stays visible.
		boolean selectedIsLight=(0.299 * r + 0.587 * g + 0.114 * b) > 127.5;

		// The marker is a 1-pixel-wide quad at x 60 + windowX spanning the bar's height.
		if(40+windowX<=width && 20<=height) {
			worldRenderer.func_181662_b(offsetFontRenderer.getX() + 40 + windowX + 1 + 20, offsetFontRenderer.getY() + 40, 0.0F).func_181669_b(selectedIsLight?0:255, selectedIsLight?0:255, selectedIsLight?0:255, 255).func_181675_d();
			worldRenderer.func_181662_b(offsetFontRenderer.getX() + 40 + windowX + 20, offsetFontRenderer.getY() + 40, 0.0F).func_181669_b(selectedIsLight?0:255, selectedIsLight?0:255, selectedIsLight?0:255, 255).func_181675_d();
			worldRenderer.func_181662_b(offsetFontRenderer.getX() + 40 + windowX + 20, offsetFontRenderer.getY() + height, 0.0F).func_181669_b(selectedIsLight?0:255, selectedIsLight?0:255, selectedIsLight?0:255, 255).func_181675_d();
			worldRenderer.func_181662_b(offsetFontRenderer.getX() + 40 + windowX + 1 + 20, offsetFontRenderer.getY() + height, 0.0F).func_181669_b(selectedIsLight?0:255, selectedIsLight?0:255, selectedIsLight?0:255, 255).func_181675_d();
		}

		// Same test on the final picked colour; it sets the contrast of both the square's cursor
		// and the button label.
		boolean selectedIsLight2=(0.299 * getRed() + 0.587 * getGreen() + 0.114 * getBlue()) > 127.5;

		// Capping at 57 keeps the 2-by-2 cursor quad within the 59-pixel square.
		float windowXx=cursorX>57?57:cursorX;
		float windowYy=cursorY>57?57:cursorY;
		worldRenderer.func_181662_b(offsetFontRenderer.getX()+windowXx+2f, offsetFontRenderer.getY()+windowYy, 0.0F).func_181669_b(selectedIsLight2?0:255, selectedIsLight2?0:255, selectedIsLight2?0:255, 255).func_181675_d();
		worldRenderer.func_181662_b(offsetFontRenderer.getX()+windowXx, offsetFontRenderer.getY()+windowYy, 0.0F).func_181669_b(selectedIsLight2?0:255, selectedIsLight2?0:255, selectedIsLight2?0:255, 255).func_181675_d();
		worldRenderer.func_181662_b(offsetFontRenderer.getX()+windowXx, offsetFontRenderer.getY()+windowYy+2f, 0.0F).func_181669_b(selectedIsLight2?0:255, selectedIsLight2?0:255, selectedIsLight2?0:255, 255).func_181675_d();
		worldRenderer.func_181662_b(offsetFontRenderer.getX()+windowXx+2f, offsetFontRenderer.getY()+windowYy+2f, 0.0F).func_181669_b(selectedIsLight2?0:255, selectedIsLight2?0:255, selectedIsLight2?0:255, 255).func_181675_d();



        // Draws every quad queued since the batch began; shading goes back to flat afterwards.
        tessellator.func_78381_a();
        GlStateManager.func_179103_j(GL11.GL_FLAT);

        GlStateManager.func_179084_k();
        GlStateManager.func_179141_d();
        GlStateManager.func_179098_w();

            // The button is 60 by 14 pixels, centred at x (170 - 60)/2 + 60 = 115 and y (70 - 11 -
            // 30)/2 + 11 = 25.5, so it spans x 85..145 and y 18.5..32.5. drawSlotAt uses the same
            // bounds for its press test.
            boolean inButton=mouseX>=(getWidth()-60)/(float)2 + 60 - 30 && mouseX<=(getWidth()-60)/(float)2 + 60 + 30 && mouseY>=(getHeight()-11-30)/(float)2+11 - 7 && mouseY<=(getHeight() - 11 - 30) / (float) 2 + 11+7;

            // Hovering grows the button by one pixel on every side; its fill is the picked colour
            // converted to 0..1 floats.
            offsetFontRenderer.drawRectRgba((getWidth() - 60) / (float) 2 + 60 - 30-(inButton?1:0), (getHeight() - 11 - 30) / (float) 2 + 11 - 7-(inButton?1:0), (getWidth() - 60) / (float) 2 + 60 + 30+(inButton?1:0), (getHeight() - 11 - 30) / (float) 2 + 11 + 7+(inButton?1:0), getRed()/(float)255, getGreen()/(float)255, getBlue()/(float)255, 1f);
            // The label is centred by subtracting half of two sizes read from Minecraft's font
            // renderer, and is drawn black or white by the brightness test.
            offsetFontRenderer.drawString(stringTable[2],(getWidth() - 60) / (float) 2 + 60 - Minecraft.func_71410_x().field_71466_p.func_78256_a(stringTable[2]) / 2,(getHeight() - 11 - 30) / (float) 2 + 11 - Minecraft.func_71410_x().field_71466_p.field_78288_b / 2, selectedIsLight2?0xFF000000:0xFFFFFFFF);

            offsetFontRenderer.drawString(stringTable[0], 61, 2, 0xFFFFFFFF);
        // Runs after drawing, so the red, green and blue used above come from the previous call
        // and the new values show on the next frame.
        updateColor();
	}

	private float min(float a, float b)
	{
		return a < b ? a : b;
	}

	public int getRed()
	{
		return red;
	}

	public int getColor()
	{
		return color;
	}

	/**
	 * Each setter rebuilds color from the new channel and the two current ones. & 0xFF keeps only
	 * the low 8 bits of each channel, so 256 packs as 0.
	 */
	public void setRed(int red)
	{
		this.red = red;
		this.color=(255<<24)| ((getRed() & 0xFF) << 16) |
				((getGreen() & 0xFF) << 8)  |
				((getBlue() & 0xFF) << 0);
	}

	public int getGreen()
	{
		return green;
	}

	public void setGreen(int green)
	{
		this.green = green;
		this.color=(255<<24)| ((getRed() & 0xFF) << 16) |
				((getGreen() & 0xFF) << 8)  |
				((getBlue() & 0xFF) << 0);
	}

	public int getBlue()
	{
		return blue;
	}

	public void setBlue(int blue)
	{
		this.blue = blue;
		this.color=(255<<24)| ((getRed() & 0xFF) << 16) |
				((getGreen() & 0xFF) << 8)  |
				((getBlue() & 0xFF) << 0);
	}

	/**
	 * Recomputes the channels from hue, cursorX and cursorY with the same band mapping drawSlot
	 * uses, then packs them into color.
	 */
	public void updateColor() {
		int r=0;
		String tag = OffsetFontRenderer.getTag();
		int g=0;
		int b=0;

		hueColor:
		{
		if(hue<=255)
		{
			r=255;
			b=(int)(hue);
			if(tag!=null)
				break hueColor;
		}
		if(hue<=255+255)
		{
			r=(int)(255-(hue-255));
			b=255;
			if(tag!=null)
				break hueColor;
		}
		if(hue<=255+255+255)
		{
			g=(int)(hue-255-255);
			b=255;
			if(tag!=null)
				break hueColor;
		}
		if(hue<=255+255+255+255)
		{
			g=255;
			b=(int)(255-(hue-255-255-255));
			if(tag!=null)
				break hueColor;
		}
		if(hue<=255+255+255+255+255)
		{
			r=(int)(hue-255-255-255-255);
			g=255;
			if(tag!=null)
				break hueColor;
		}
		if(hue<=255+255+255+255+255+255)
		{
			g=(int)(255-(hue-255-255-255-255-255));
			r=255;
		}
		}

		// cursorY drives darkening: 0 gives darkenAmount 1 (no change) and 58 gives 1/59. cursorX
		// drives whitening: 0 gives whitenAmount 1 (full white) and 58 gives 1/59.
		float darkenAmount= (1f-(float)cursorY/59f);
		float whitenAmount= ((59f-(float)cursorX)/59f);

		red =(int)(((float)r)*darkenAmount);
		green =(int)(((float)g)*darkenAmount);
		setBlue((int)(((float)b)*darkenAmount));

		red=r;
		green=g;
		blue=b;

		// Each channel moves toward 255 by its distance times whitenAmount. From 210, 0, 255 with
		// cursorX 29 (whitenAmount 30/59, about 0.508), the result is 232, 129, 255.
		if(whitenAmount>0) {
			int rReverse = 255 - r;
			int gReverse = 255 - g;
			int bReverse = 255 - b;

			red+=(int)((float)rReverse*(float)whitenAmount);
			green+=(int)((float)gReverse*(float)whitenAmount);
			blue+=(int)((float)bReverse*(float)whitenAmount);
		}

		// Darkening scales the whitened colour, so at cursorY 58 every channel falls to at most
		// 255/59, truncated to 4.
		if(darkenAmount<1f)
		{
			red=(int)(((float)red)*darkenAmount);
			green=(int)(((float)green)*darkenAmount);
			blue=(int)(((float)blue)*darkenAmount);
		}

		this.color=(255<<24)| ((getRed() & 0xFF) << 16) |
				((getGreen() & 0xFF) << 8)  |
				((getBlue() & 0xFF) << 0);

		// When the screen holds no strings, the renderer tag is set from stringTable[1]. The band
		// mappings above stop at the first matching band only while a tag is present.
		if(TextInputScreen.getStrings()==null)
			OffsetFontRenderer.setTag(stringTable[1]);
	}


	/**
	 * Inside the square (x below 60) the mouse position moves the cursor and starts a saturation
	 * drag. In the bar (x at least 60, y at least 40) it sets hue and starts a hue drag. Inside
	 * the button bounds it applies the colour. With a tag present, the first matching area ends
	 * the call.
	 */
	@Override
	public void drawSlotAt(TextInputScreen chatScreen, int mouseX, int mouseY, int slot, OffsetFontRenderer offsetFontRenderer)
	{
		String tag = OffsetFontRenderer.getTag();
			if (mouseX < 60) {
				this.cursorX = (mouseX > 58 ? 58 : (mouseX < 0 ? 0 : mouseX));
				this.cursorY = (mouseY > 58 ? 58 : (mouseY < 0 ? 0 : mouseY));

				inSaturationArea = true;
				if (tag != null)
					return;
			}
			if(mouseX>=60 && mouseY>=40) {
				this.hue=(((float)(mouseX-60)/((float)(getWidth())-60f))*255f)*6f;
				this.inHueArea=true;
				if (tag != null)
					return;
			}

			if (mouseX >= (getWidth() - 60) / (float) 2 + 60 - 30 && mouseX <= (getWidth() - 60) / (float) 2 + 60 + 30 && mouseY >= (getHeight() - 11 - 30) / (float) 2 + 11 - 7 && mouseY <= (getHeight() - 11 - 30) / (float) 2 + 11 + 7) {
				// Pressing the button stores a new Color2 in Settings.colors and copies the
				// channels into the parent, which must be a ColoredHudElement or the cast throws
				// ClassCastException. pop is then called on the parent twice.
				Settings.colors.add(new Color2(getRed(), getGreen(), getBlue()));
				((ColoredHudElement) parent).setRed(getRed());
				((ColoredHudElement) parent).setGreen(getGreen());
				((ColoredHudElement) parent).setBlue(getBlue());
				parent.pop();
				parent.pop();
			}
	}

	/**
	 * Clears both drag flags so drawSlot stops following the mouse.
	 */
	@Override
	public void drawSlotIndexed(TextInputScreen chatScreen, int mouseX, int mouseY, int slot, OffsetFontRenderer offsetFontRenderer)
	{
		inHueArea=false;
		inSaturationArea=false;
	}

	@Override
	public void drawBackground(TextInputScreen chatScreen, OffsetFontRenderer offsetFontRenderer)
	{
	}

	/**
	 * The page size of 170 by 70 drives the layout: the hue bar spans x 60 to 170, and the button
	 * position and marker cap are derived from these values.
	 */
	@Override
	public int getWidth()
	{
		return 170;
	}

	@Override
	public int getHeight()
	{
		return 70;
	}

	@Override
	public void drawOverlay(TextInputScreen chatScreen, OffsetFontRenderer offsetFontRenderer)
	{
	}

	@Override
	public void typeKey(TextInputScreen chatScreen, int keyCode, char key, OffsetFontRenderer offsetFontRenderer)
	{
	}
}
