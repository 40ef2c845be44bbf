/*
 * A Minecraft GuiScreen that holds a chat input buffer in text, with a cursor index, and adds a
 * set of text, texture, rectangle and BufferedImage drawing helpers. Key presses go through
 * func_73869_a into handleTyping, which inserts, deletes or pastes characters, moves the cursor,
 * or hands the buffer to sendMessage; sendMessage writes a SendMessagePacket to the Colors session
 * channel. drawWrappedText reads the same text, cursorPosition, showError and errorTime fields to
 * draw the buffer word-wrapped in a box, with a blinking cursor bar. The scaled-text helpers all
 * push the matrix, scale uniformly, draw at x/scale and y/scale so the result lands at x, y on
 * screen, and then pop. The static state (strings and lookupStrings) is set up once in the static
 * initializer; trimToWidth and applyImage read from lookupStrings.
 */
package pelvoRio;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ChatAllowedCharacters;
import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;

public class TextInputScreen extends GuiScreen {
	/**
	 * The blink cycle runs on these fields: the cursor shows while blinkEndTime is in the future,
	 * and blinkStartTime marks when the next visible phase may begin.
	 */
	Long blinkEndTime = 0l,
			blinkStartTime = 0l;
	boolean blinkToggled = false;
	/**
	 * -1 means the cursor sits after the last character; any other value is the index of the
	 * character the cursor stands before.
	 */
	int cursorPosition = -1;
	/**
	 * Typing is only forwarded while this is true, and it switches the text colour from gray to
	 * white or red; a successful send clears it.
	 */
	public boolean showError = false;
	/**
	 * Capped by handleTyping so that no character is added once the buffer holds 250 chars.
	 */
	public String text = "";
	/**
	 * While this time lies in the future and showError is set, the text is drawn red; handleTyping
	 * sets it 300 ms ahead when the buffer is full.
	 */
	Long errorTime = 0L;
	/**
	 * A send on key code 28 is accepted only once this time has passed, which gives at least 1100
	 * ms between sends.
	 */
	Long nextSendTime = 0L;
	int pendingCount = 0;
	
	/**
	 * Draws the box, wraps text to maxwidth minus 10, scrolls it so the cursor line stays inside
	 * maxheight, and draws the lines with a 5 px inset, plus a bar under the cursor character.
	 */
	public void drawWrappedText(float x, float y, float maxwidth, float maxheight) {
		GlStateManager.func_179131_c(1,1,1,1);
		GlStateManager.func_179147_l();
		GlStateManager.func_179120_a(770, 771, 1, 0);
		GlStateManager.func_179112_b(770, 771);
		drawRect(x, y, x + maxwidth, y + maxheight, Color2.SHADOW);
		// The blink gives about 400 ms on and 400 ms off: on the first frame after blinkEndTime
		// passes, blinkStartTime is set 400 ms ahead, and once that passes, blinkEndTime is set
		// 400 ms ahead again.
		boolean cursorVisible = this.blinkEndTime > System.currentTimeMillis();
		if (cursorVisible) {
			this.blinkToggled = true;
		} else {
			if (this.blinkToggled) {
				this.blinkStartTime = System.currentTimeMillis() + 400L;
				this.blinkToggled = false;
			}
			if (this.blinkStartTime < System.currentTimeMillis()) {
				this.blinkEndTime = System.currentTimeMillis() + 400L;
			}
		}
		String cursor = cursorVisible && this.cursorPosition == -1 ? "" : "";
		
		String fullText = this.text;
		String word = "";
		char [] chars = fullText.toCharArray();
		int offset = 0;
		
		// Words are appended to the pending string word one at a time, and full lines are cut off
		// its front while it is too wide, so a single long word is also broken by characters.
		String[] split = fullText.split(" ");
		ArrayList<String> arrayList = new ArrayList<String>();
		for(String word2 : split) {
			word = word + (word.equals("") ? "" : " ") + word2;
			// break the text into lines that fit the width
			while (fontRendererRef().func_78256_a(word) > maxwidth - 10) {
				char[] chars2 = word.toCharArray();
				String s2 = "";
				int g = 0;
				float width = 0f;
				for (char c : chars2) {
					int charWidth = fontRendererRef().func_78263_a(c);
					// Takes the longest prefix that stays strictly under the limit; e.g. with 6 px
					// characters and a limit of 50, eight characters (48 px) fit, and "hello
					// world" gives "hello wo".
					if (width + charWidth < maxwidth - 10) {
						s2 = s2 + c;
						g++;
						width += charWidth;
					} else {
						break;
					}
				}
				boolean flag = s2.startsWith(" ");
				if (flag) {
					s2 = s2.substring(1);
				}
				// When the prefix holds a space, s3 ends as the text from the last space on and
				// offset2 as that space's index; if s3 fits, the line is cut just after the space,
				// so "hello wo" becomes "hello " with g = 6, and "world" moves to the next line.
				if (s2.contains(" ")) {
					chars2 = s2.toCharArray();
					String s3 = "";
					int offset2 = 0;
					int g2 = 0;
					for (char c2 : chars2) {
						if (c2 == ' ') {
							s3 = "";
							offset2 = g2;
						}
						s3 = s3 + c2;
						g2++;
					}
					if (fontRendererRef().func_78256_a(s3) < maxwidth - 10) {
						s2 = s2.substring(0, offset2 + 1);
						g = offset2 + 1;
					}
				}
				arrayList.add(s2);
				// g counts how many characters of word this line used up; the rest stays pending
				// for the next pass of the while loop.
				word = word.substring(g);
			}
		}
		boolean flag2 = word.startsWith(" ");
		if (flag2) {
			word = word.substring(1);
		}
		// split drops trailing empty strings, so a trailing space of the buffer is put back here,
		// which keeps the cursor index and the typed space visible.
		boolean flag3 = fullText.endsWith(" ");
		if (flag3) {
			word = word + " ";
		}
		if (!word.equals("")) {
			arrayList.add(word);
		}
		int charIndex = 0;
		int linesAfterCursor = 0;
		// linesAfterCursor restarts at 0 on the line whose char range holds cursorPosition, so it
		// ends as the number of lines below the cursor line; with the cursor at the end (-1) it
		// stays 0.
		if (this.cursorPosition != -1) {
			for(String s7 : arrayList) {
				charIndex += s7.length();
				linesAfterCursor++;
				// restart the count on the line that holds the cursor
				if(charIndex >= cursorPosition && charIndex - s7.length() < cursorPosition) {
					linesAfterCursor = 0;
				}
			}
		}
		int maxLines = 0;
		// maxLines is the largest n with n*9 < maxheight - 10; e.g. maxheight 50 gives 9, 18, 27,
		// 36 < 40, so 4 lines.
		while ((maxLines + 1) * 9 < maxheight - 10) {
			maxLines++;
		}
		linesAfterCursor -= maxLines - 1;
		// drop the lines below the visible part around the cursor
		for(int z = 0; z < linesAfterCursor; z++) {
			arrayList.remove(arrayList.size() - 1);
		}
		charIndex = 0;
		
		while (arrayList.size() * 9 > maxheight - 10) {
			charIndex += ((String) arrayList.get(0)).length();
			arrayList.remove(0);
		}
		
		// The text is red while errorTime is ahead and showError is set, white (-1) once it has
		// passed, and gray whenever showError is false.
		long now = System.currentTimeMillis();
		int lineNumber = 0;
		for(String l : arrayList) {
			lineNumber++;
			int widthOffset = 0;
			
			if(cursorPosition != -1) {
				char[] charArray2 = l.toCharArray();
				for(char c2 : charArray2) {
					// The cursor is a 1 px high white bar as wide as the character at
					// cursorPosition, placed just under that character's baseline row.
					if(charIndex == cursorPosition && cursorVisible) {
						drawRectColor(5 + widthOffset+x, y + 5+offset + fontRendererRef().field_78288_b - 1.5f, widthOffset+5 + x + fontRendererRef().func_78263_a(c2), y + 5+offset + fontRendererRef().field_78288_b - 0.5f, 1f, 1f, 1f, 1f);
					}
					widthOffset += fontRendererRef().func_78263_a(c2);
					charIndex++;
				}
			}
			
			// draw the line, the cursor follows the last one
			fontRendererRef().func_175065_a(l + (lineNumber == arrayList.size() ? cursor : ""), x + 5, y + 5 + offset, this.showError ? (this.errorTime > now ? Color.RED.getRGB() : -1) : Color.GRAY.getRGB(), false);
			offset += fontRendererRef().field_78288_b;
		}
		// With an empty buffer, the cursor string is still drawn at the first line position.
		if (arrayList.size() == 0) {
			fontRendererRef().func_175065_a(cursor, x + 5, y + 5 + offset, this.showError ? (this.errorTime > now ? Color.RED.getRGB() : -1) : Color.GRAY.getRGB(), false);
		}
	}
	
	/**
	 * Every text helper measures and draws through this inherited renderer field.
	 */
	private FontRenderer fontRendererRef()
    {
        return this.field_146289_q;
    }
	
	/**
	 * Keys are forwarded only while showError is set, and a space is refused when the buffer is
	 * empty or already ends in a space, so there are no leading or doubled trailing spaces; super
	 * still gets every key.
	 */
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		if(!(text.equals("") && Character.isSpace(typedChar))
				&& !(text.endsWith(" ") && Character.isSpace(typedChar))
				&& showError)
			handleTyping(typedChar, keyCode);
		super.func_73869_a(typedChar, keyCode);
	}
	
	/**
	 * Does nothing when Colors reports no connection; otherwise the string is sent as one
	 * SendMessagePacket and flushed at once.
	 */
	public void sendMessage(String s) {
		if(!Colors.getInstance().isConnected()) return;
		
		if(Colors.getInstance().isConnected()) {
			Colors.getInstance().getSession().getChannel().writeAndFlush(new SendMessagePacket(s));
		}
	}
	
	public void handleTyping(char typedChar, int keyCode) {
		// Key code 28 sends a non-empty buffer if the throttle allows it and clears showError; the
		// buffer itself is kept, and the method returns either way, so this key never edits text.
		if(keyCode == 28)
		{
			if(text != null && !text.equals("")) {
				Long time = System.currentTimeMillis();
				if(nextSendTime <= time) {
					nextSendTime = time + 1100;
					String s = text;
					showError = false;
					sendMessage(s);
				}
			}
			return;
		}
		int maxwidth = (this.field_146294_l - 150 - 30 - this.field_146294_l / 50);
		if(keyCode == 203) {
			// From the end (-1) the cursor jumps before the last character; it stops at 0. With an
			// empty buffer, length - 1 is -1, so it stays at the end.
			this.cursorPosition = (this.cursorPosition != -1 ? (this.cursorPosition > 0 ? this.cursorPosition - 1 : this.cursorPosition) : text.length() - 1);
		}
		else if(keyCode == 205) {
			// Moving right from the last index returns to the end state -1, and at -1 the cursor
			// stays put.
			this.cursorPosition = (this.cursorPosition == text.length() - 1 ? -1 : (this.cursorPosition != -1 ? (this.cursorPosition + 1) : this.cursorPosition));
		}
		// Each allowed character of the func_146277_j string goes back through handleTyping with
		// key code 0, so the 250 cap and cursor insertion apply to every pasted character and none
		// of the key-code branches fire.
		if(GuiScreen.func_175279_e(keyCode)) {
			char[] charArray = GuiScreen.func_146277_j().toCharArray();
			for(char c : charArray) {
				if(ChatAllowedCharacters.func_71566_a(c)) {
					handleTyping(c, 0);
				}
			}
			return;
		}
		if(ChatAllowedCharacters.func_71566_a(typedChar)) {
			char[] charArray = text.toCharArray();
			// The check is on the length before insertion, so the buffer can reach 250 but never
			// more.
			if(charArray.length < 250) {
				if(cursorPosition == -1) text += typedChar;
				else {
					String s = "";
					int iterator = 0;
					// Rebuilds the string, putting the typed character in front of index
					// cursorPosition; e.g. "abc" with cursor 1 and 'x' gives "axbc".
					for (int n = 0; n < charArray.length; n++) {
						s = s + (iterator == cursorPosition ? String.valueOf(typedChar) : "") + charArray[n];
						iterator++;
					}
					text = s;
				}
				// Moves the cursor one step right so it stays before the same character; in the
				// example it goes from 1 to 2, still before 'b'.
				cursorPosition = text.length() - 1 == cursorPosition ? -1 : (cursorPosition != -1 ? cursorPosition+1 : cursorPosition);
				if(text.length() == 1) {}
			}
			else {
				
				// A full buffer makes the text flash red for 300 ms in drawWrappedText, when
				// showError is set.
				errorTime = System.currentTimeMillis() + 300;
			}
			return;
		}
		// Key code 14 removes the character just before the cursor, or the last character at the
		// end; with cursor 0 the target index is -1, so nothing is removed.
		if(keyCode == 14) {
			char[] charArray = text.toCharArray();
			int i2 = 0;
			String s = "";
			// keep every char except the one before the cursor
			for(char c : charArray) {
				if(i2 == (cursorPosition != -1 ? cursorPosition - 1 : charArray.length - 1))
				{
				}
				else {
					s+=c;
				}
				i2++;
			}
			text = s;
			// The cursor moves left with the removed character; at 0 or -1 it stays where it is.
			cursorPosition = cursorPosition != -1 ? cursorPosition > 0 ? cursorPosition - 1 : cursorPosition : -1;
			maxwidth = text.length();
		}
	}
	
	/**
	 * The scale is the smaller of the width fit and the height fit; -1 turns a limit off, and with
	 * both off the scale is 1. Empty text has zero width, so only a height limit keeps the scale
	 * finite.
	 */
	public float drawScaledShadowText(String text, float x, float y, int color, boolean center, float maxwidth, float maxheight) {
		float scaleXY = 1;
		if(maxwidth != -1) {
			scaleXY = maxwidth / fontRendererRef().func_78256_a(text);
		}
		if(maxheight != -1) {
			float scaleHeight = maxheight / fontRendererRef().field_78288_b;
			if(maxwidth == -1 || scaleHeight < scaleXY)
				scaleXY = scaleHeight;
		}
		if(scaleXY != 1) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179152_a(scaleXY, scaleXY, scaleXY);
		}
		// The left edge is moved back by half the scaled width, so x becomes the horizontal centre
		// whatever center says; center only chooses which renderer draw call is used. The integer
		// half width is taken before scaling.
		x = (x - fontRendererRef().func_78256_a(text) / 2 * scaleXY);
		if(center)
			fontRendererRef().func_175063_a(text, (x / scaleXY), (y / scaleXY), color);
		else
			fontRendererRef().func_175065_a(text, (x / scaleXY), (y / scaleXY), color, false);
		if(scaleXY != 1)
			GlStateManager.func_179121_F();
		return scaleXY;
	}
	
	/**
	 * Same fitting and horizontal centring as drawScaledShadowText, but the text is also raised by
	 * half of field_78288_b in scaled space.
	 */
	public float drawFittedTextCentered(String text, float x, float y, int color, boolean center, float scale, float maxheight) {
		float scaleXY = 1;
		if(scale != -1) {
			scaleXY = scale / fontRendererRef().func_78256_a(text);
		}
		if(maxheight != -1) {
			float scaleWidth = maxheight / fontRendererRef().field_78288_b;
			if(scale == -1 || scaleWidth < scaleXY)
				scaleXY = scaleWidth;
		}
		if(scaleXY != 1) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179152_a(scaleXY, scaleXY, scaleXY);
		}
		x = (x - fontRendererRef().func_78256_a(text) / 2 * scaleXY);
		if(center)
			fontRendererRef().func_175063_a(text, (x / scaleXY), (y / scaleXY) - fontRendererRef().field_78288_b/2, color);
		else
			fontRendererRef().func_175065_a(text, (x / scaleXY), (y / scaleXY) - fontRendererRef().field_78288_b/2, color, false);
		if(scaleXY != 1)
			GlStateManager.func_179121_F();
		return scaleXY;
	}
	
	/**
	 * The width fit is measured on end instead of text, so labels can share one scale set by a
	 * reference string; centring still uses the width of text.
	 */
	public float drawFittedLabel(String text, float x, float y, int color, boolean center, float scale, float maxheight, String end) {
		float scaleXY = 1;
		if(scale != -1) {
			scaleXY = scale / fontRendererRef().func_78256_a(end);
		}
		if(maxheight != -1) {
			float scaleHeight = maxheight / fontRendererRef().field_78288_b;
			if(scale == -1 || scaleHeight < scaleXY)
				scaleXY = scaleHeight;
		}
		if(scaleXY != 1) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179152_a(scaleXY, scaleXY, scaleXY);
		}
		x = (x - fontRendererRef().func_78256_a(text) / 2 * scaleXY);
		if(center)
			fontRendererRef().func_175063_a(text, (x / scaleXY), (y / scaleXY) - fontRendererRef().field_78288_b/2, color);
		else
			fontRendererRef().func_175065_a(text, (x / scaleXY), (y / scaleXY) - fontRendererRef().field_78288_b/2, color, false);
		if(scaleXY != 1)
			GlStateManager.func_179121_F();
		return scaleXY;
	}
	
	/**
	 * Same as drawFittedLabel but without the vertical half-height shift.
	 */
	public float drawFittedLabelCentered(String text, float x, float y, int color, boolean center, float scale, float maxheight, String end) {
		float scaleXY = 1;
		if(scale != -1) {
			scaleXY = scale / fontRendererRef().func_78256_a(end);
		}
		if(maxheight != -1) {
			float scaleHeight = maxheight / fontRendererRef().field_78288_b;
			if(scale == -1 || scaleHeight < scaleXY)
				scaleXY = scaleHeight;
		}
		if(scaleXY != 1) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179152_a(scaleXY, scaleXY, scaleXY);
		}
		x = (x - fontRendererRef().func_78256_a(text) / 2 * scaleXY);
		if(center)
			fontRendererRef().func_175063_a(text, (x / scaleXY), (y / scaleXY), color);
		else
			fontRendererRef().func_175065_a(text, (x / scaleXY), (y / scaleXY), color, false);
		if(scaleXY != 1)
			GlStateManager.func_179121_F();
		return scaleXY;
	}
	
	/**
	 * Works out the same scale as the fitted draw helpers without drawing, for layout done ahead
	 * of time.
	 */
	public float getFittedScale(String text, float maxwidth, float maxheight) {
		float scaleXY = 1;
		if(maxwidth != -1) {
			scaleXY = maxwidth / fontRendererRef().func_78256_a(text);
		}
		if(maxheight != -1) {
			float scaleHeight = maxheight / fontRendererRef().field_78288_b;
			if(maxwidth == -1 || scaleHeight < scaleXY)
				scaleXY = scaleHeight;
		}
		return scaleXY;
	}
	
	/**
	 * Uses the given scale as is, with horizontal centring and a half-height vertical shift; scale
	 * 1 skips the matrix push and pop.
	 */
	public double drawScaledCentered(String text, float x, float y, int color, boolean shadow, float scale) {
		if(scale != 1) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179152_a(scale, scale, scale);
		}
		x = (x - fontRendererRef().func_78256_a(text) / 2 * scale);
		if(shadow)
			fontRendererRef().func_175063_a(text, (x / scale), (y / scale) - fontRendererRef().field_78288_b/2, color);
		else
			fontRendererRef().func_175065_a(text, (x / scale), (y / scale) - fontRendererRef().field_78288_b/2, color, false);
		if(scale != 1)
			GlStateManager.func_179121_F();
		return scale;
	}
	
	/**
	 * No horizontal centring here: x is the left edge, and the text is raised 5 units in scaled
	 * space, which is 5 * scale on screen.
	 */
	public float drawScaledText(String text, float x, float y, int color, boolean shadow, float maxwidth, float maxheight) {
		float scaleXY = 1;
		if(maxwidth != -1) {
			scaleXY = maxwidth / fontRendererRef().func_78256_a(text);
		}
		if(maxheight != -1) {
			float scaleHeight = maxheight / fontRendererRef().field_78288_b;
			if(maxwidth == -1 || scaleHeight < scaleXY)
				scaleXY = scaleHeight;
		}
		if(scaleXY != 1) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179152_a(scaleXY, scaleXY, scaleXY);
		}
		if(shadow)
			fontRendererRef().func_175063_a(text, (x / scaleXY), (y / scaleXY)-5, color);
		else
			fontRendererRef().func_175065_a(text, (x / scaleXY), (y / scaleXY)-5, color, false);
		if(scaleXY != 1)
			GlStateManager.func_179121_F();
		return scaleXY;
	}
	
	/**
	 * Fits like drawScaledShadowText and centres only horizontally, with no vertical shift.
	 */
	public float drawFittedText(String text, float x, float y, int color, boolean shadow, float scale, float maxheight) {
		float scaleXY = 1;
		if(scale != -1) {
			scaleXY = scale / fontRendererRef().func_78256_a(text);
		}
		if(maxheight != -1) {
			float scaleHeight = maxheight / fontRendererRef().field_78288_b;
			if(scale == -1 || scaleHeight < scaleXY)
				scaleXY = scaleHeight;
		}
		if(scaleXY != 1) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179152_a(scaleXY, scaleXY, scaleXY);
		}
		x = (x - fontRendererRef().func_78256_a(text) / 2 * scaleXY);
		if(shadow)
			fontRendererRef().func_175063_a(text, (x / scaleXY), (y / scaleXY), color);
		else
			fontRendererRef().func_175065_a(text, (x / scaleXY), (y / scaleXY), color, false);
		if(scaleXY != 1)
			GlStateManager.func_179121_F();
		return scaleXY;
	}
	
	
	/**
	 * Sets the colour to opaque white and turns on alpha blending with the same factors as the
	 * start of drawWrappedText.
	 */
	public void setupRenderState() {
		GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
		GlStateManager.func_179147_l();
		GlStateManager.func_179120_a(770, 771, 1, 0);
		GlStateManager.func_179112_b(770, 771);
	}
	
	/**
	 * If the text is too wide, keeps the longest prefix that, with lookupStrings[0] added, still
	 * fits, then adds that suffix; when nothing fits, only the suffix is returned.
	 */
	public String trimToWidth(int width, String text)
    {
		String part = text;
        if (fontRendererRef().func_78256_a(part) > width) {
        	part = "";
            char[] parts_array = text.toCharArray();
            for (char child_char : parts_array) {
                if (fontRendererRef().func_78256_a(child_char + part + lookupStrings[0]) > width)
                    break;
                part += child_char;
            }
            part += lookupStrings[0]; 
        }
        return part;
    }
	
	
	/**
	 * Passes scale_x as the quad width too, so the quad is scale_x by scale_y and spans one
	 * texture unit starting at width/scale_x, height/scale_y.
	 */
	public void drawScaledTexture(float x, float y, int width, int height, float scale_x, float scale_y) {
		drawTexturedRect(x, y, width, height, scale_x, scale_y, scale_x);
	}
	
	public void bindTexture(ResourceLocation resource) {
		this.field_146297_k.func_110434_K().func_110577_a(resource);
	}
	
	/**
	 * Draws one quad (mode 7) from x to x + zLevel and from y to y + scale_y. width and height act
	 * as texture offsets, divided by scale_x and scale_y; e.g. drawScaledTexture(0, 0, 0, 0, 32,
	 * 16) maps u and v over 0..1.
	 */
	public void drawTexturedRect(float x, float y, int width, int height, float scale_x, float scale_y, float zLevel) {
		// A quad whose bottom edge is above the top of the screen is skipped.
		if (y + scale_y < 0) return;
        float f = 1.0F / scale_x;
        float f1 = 1.0F / scale_y;
        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer worldrenderer = tessellator.func_178180_c();
        worldrenderer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        worldrenderer.func_181662_b(x + 0, y + scale_y, this.field_73735_i).func_187315_a((float)(width + 0) * f, (float)(height + scale_y) * f1).func_181675_d();
        worldrenderer.func_181662_b(x + zLevel, y + scale_y, this.field_73735_i).func_187315_a((float)(width + zLevel) * f, (float)(height + scale_y) * f1).func_181675_d();
        worldrenderer.func_181662_b(x + zLevel, y + 0, this.field_73735_i).func_187315_a((float)(width + zLevel) * f, (float)(height + 0) * f1).func_181675_d();
        worldrenderer.func_181662_b(x + 0, y + 0, this.field_73735_i).func_187315_a((float)(width + 0) * f, (float)(height + 0) * f1).func_181675_d();
        tessellator.func_78381_a();
    }
	
	/**
	 * With the arc sizes equal to the full width and height, the mask is an ellipse inscribed in
	 * the image.
	 */
	public static BufferedImage roundCorners(BufferedImage image) {
        return roundCornersWithRadius(image, image.getWidth(), image.getHeight());
    }
	
	public static BufferedImage roundCornersWithRadius(BufferedImage img, int radiusX, int radiusY) {
		int width = img.getWidth();
		int height = img.getHeight();
		BufferedImage maskImage = new BufferedImage(width, height,
				BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = maskImage.createGraphics();
		// Src writes the antialiased mask alpha as is; SrcAtop then paints the image only where
		// the mask is covered, so the outside corners stay transparent.
		g.setComposite(AlphaComposite.Src);
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		g.fill(new RoundRectangle2D.Float(0, 0, width, height, radiusX,
				radiusY));
		g.setComposite(AlphaComposite.SrcAtop);
		g.drawImage(img, 0, 0, null);
		g.dispose();
		return maskImage;
	}
	
	public BufferedImage createSwatch(int red, int green, int blue) {
		Color color = new Color(red, green, blue);
        return createSwatchImage(color);
	}
	
	/**
	 * Always gives a 10x10 ARGB image filled with the colour.
	 */
	public static BufferedImage createSwatchImage(Color color) {
		return createFilledImage(color, 10, 10);
	}
	
	public static BufferedImage createFilledImage(Color color, int width,
			int height) {
		BufferedImage image = new BufferedImage(width, height,
				BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics = image.createGraphics();
		graphics.setPaint(color);
		graphics.fillRect(0, 0, width, height);
		graphics.dispose();
		return image;
	}
	
	public static BufferedImage setOpacity(BufferedImage img, float opacity) {
		// Opacity is taken as a percentage, e.g. 50 becomes alpha 0.5; AlphaComposite.getInstance
		// throws for results outside 0..1, so inputs must be within 0..100.
		opacity = opacity/100;
		BufferedImage renderedImage = new BufferedImage(img.getWidth(),
				img.getHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics = renderedImage.createGraphics();
		graphics.setComposite(AlphaComposite.getInstance(
				AlphaComposite.SRC_OVER, opacity));
		graphics.drawImage(img, 0, 0, img.getWidth(), img.getHeight(), null);
		graphics.dispose();
		return renderedImage;
	}
	
	/**
	 * Rotates around the image centre into a canvas of the same size, so corners that turn outside
	 * the original bounds are clipped.
	 */
	public static BufferedImage rotateImage(BufferedImage image, float degrees) {
		BufferedImage rotatedImage = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
		AffineTransform at = new AffineTransform();
		at.translate(rotatedImage.getWidth() / 2, rotatedImage.getHeight() / 2);
		at.rotate(Math.PI * degrees / 180.0D);
		at.translate(-rotatedImage.getWidth() / 2, -rotatedImage.getHeight() / 2);
		Graphics2D g2d = (Graphics2D)rotatedImage.getGraphics();
		g2d.drawImage(image, at, null);
		g2d.dispose();
		return rotatedImage;
	}
	
	public static ModResourceLocation applyImage(ModResourceLocation resource, BufferedImage image) {
		// A null image with a resource path of more than 50 chars is logged and gives null;
		// otherwise an ImageTexture is registered under the resource, and the same resource is
		// returned.
		if(image == null && resource.func_110623_a().length() > 50) {
			LogManager.getLogger(lookupStrings[2]).info(lookupStrings[1]);
			return null;
		}
		new ImageTexture(image, resource).registerTexture();
		return resource;
	}

	/**
	 * Fills a rectangle with a packed ARGB colour, with texturing off during the draw; afterwards
	 * texturing is turned back on and blending is turned off.
	 */
	public static void drawColorRect(float left, float top, float right, float bottom, int color) {
		// The corners are swapped so that left >= right and top >= bottom, which gives the same
		// vertex order whatever order the arguments come in.
		if (left < right)
		{
			float i = left;
			left = right;
			right = i;
		}
		if (top < bottom)
		{
			float j = top;
			top = bottom;
			bottom = j;
		}
		// Unpacks ARGB into 0..1 floats; e.g. 0x80FF0000 gives alpha 128/255, about 0.5, red 1 and
		// green and blue 0.
		float f3 = (float)(color >> 24 & 255) / 255.0F;
		float f = (float)(color >> 16 & 255) / 255.0F;
		float f1 = (float)(color >> 8 & 255) / 255.0F;
		float f2 = (float)(color & 255) / 255.0F;
		Tessellator tessellator = Tessellator.func_178181_a();
		VertexBuffer vertexbuffer = tessellator.func_178180_c();
		GlStateManager.func_179147_l();
		GlStateManager.func_179090_x();
		GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		GlStateManager.func_179131_c(f, f1, f2, f3);
		vertexbuffer.func_181668_a(7, DefaultVertexFormats.field_181705_e);
		vertexbuffer.func_181662_b((double)left, (double)bottom, 0.0D).func_181675_d();
		vertexbuffer.func_181662_b((double)right, (double)bottom, 0.0D).func_181675_d();
		vertexbuffer.func_181662_b((double)right, (double)top, 0.0D).func_181675_d();
		vertexbuffer.func_181662_b((double)left, (double)top, 0.0D).func_181675_d();
		tessellator.func_78381_a();
		GlStateManager.func_179098_w();
		GlStateManager.func_179084_k();
		if(getStrings() == null)
			Color2.setBuffers(new TextInputScreen[2]);
	}
	
	/**
	 * Same quad and GL state handling as drawColorRect, but it takes separate colour components in
	 * the 0..1 range that the GL colour call expects.
	 */
	public static void drawRectColor(float left, float top, float right, float bottom, float r, float g, float b, float a) {
		
		
		if (left < right)
		{
			float i = left;
			left = right;
			right = i;
		}
		if (top < bottom)
		{
			float j = top;
			top = bottom;
			bottom = j;
		}
		float f3 = a;
		float f = r;
		float f1 = g;
		float f2 = b;
		Tessellator tessellator = Tessellator.func_178181_a();
		VertexBuffer vertexbuffer = tessellator.func_178180_c();
		GlStateManager.func_179147_l();
		GlStateManager.func_179090_x();
		GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		GlStateManager.func_179131_c(f, f1, f2, f3);
		vertexbuffer.func_181668_a(7, DefaultVertexFormats.field_181705_e);
		vertexbuffer.func_181662_b((double)left, (double)bottom, 0.0D).func_181675_d();
		vertexbuffer.func_181662_b((double)right, (double)bottom, 0.0D).func_181675_d();
		vertexbuffer.func_181662_b((double)right, (double)top, 0.0D).func_181675_d();
		vertexbuffer.func_181662_b((double)left, (double)top, 0.0D).func_181675_d();
		tessellator.func_78381_a();
		GlStateManager.func_179098_w();
		GlStateManager.func_179084_k();
	}

	/**
	 * Forwards the Color2 components unchanged, so they must already be in the range drawRectColor
	 * expects.
	 */
	public static void drawRect(float left, float top, float right, float bottom, Color2 c) {
		drawRectColor(left, top, right, bottom, c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha());
	}
	private static String s20 = "";
	/**
	 * Shared static array; the static initializer sets it to a fresh three-element array.
	 */
	private static String[] strings;
	public static void setStrings(String[] strings) {
		TextInputScreen.strings = strings;
	}
	
	public static String[] getStrings() {
		return strings;
	}

	/**
	 * Three entries built in the static initializer, read by trimToWidth and applyImage.
	 */
	private static final String[] lookupStrings;
	
	static {
		String[] decoded = new String[3];
		setStrings(new String[3]);
		int length1 = s20.length();
		int length2 = 0;
		char b = (char) 3;
		// each chunk is preceded by its length, except the first one
		if (s20.isEmpty()) { java.util.Arrays.fill(decoded, ""); lookupStrings = decoded; } else
		for(int i = 0;;) {
			String s = s20.substring(i, i+b);
			char[] a2 = s.toCharArray();
			// Each char is XORed with 14 combined with one of seven constants picked by its
			// position modulo 7, and the result is interned.
			for(int j = 0, length3 = a2.length, b4 = 14;j < length3;j++) {
				int b3 = j % 7;
				a2[j] = ((char) (a2[j] ^ (b4 ^ (b3 == 0 ? 214 : b3 == 1 ? 76 : b3 == 2 ? 115 : b3 == 3 ? 209 : b3 == 4 ? 208 : b3 == 5 ? 67 : 86))));
			}
			
			decoded[length2++] = new String(a2).intern();
			if((i+=b) < length1) {
				b = s20.charAt(i++);
			} else {
				lookupStrings = decoded;
				break;
			}
		}
	}
}
