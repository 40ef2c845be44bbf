/*
 * Draws a sliding, stacked HUD panel. Pages are pushed onto a stack, and the panel's size is
 * animated toward the top page's renderer size. Each frame, drawMenu advances that animation,
 * places the panel through drawPanel, lays out every visible page, and draws a toggle sprite and a
 * remove sprite. Mouse and key input goes to the top page's renderer. writeTo and readFrom
 * serialize the class index, margins and scale in one fixed order, and the title and string table
 * are static, shared by all instances.
 */
package pelvoRio;

import io.netty.buffer.ByteBuf;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.GlStateManager.DestFactor;
import net.minecraft.client.renderer.GlStateManager.SourceFactor;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

import org.lwjgl.opengl.GL11;

public class HudElement {
	/**
	 * These three values are the only per-instance state that writeTo writes and readFrom
	 * restores, in the order marginX, marginY, scale.
	 */
	private float marginX = 5, marginY = 5, scale = 1;
	
	private static ModResourceLocation texture;
	/**
	 * Set to 200 by the static initializer and used as milliseconds: push divides by it and adds
	 * it to the current time.
	 */
	private static float animDuration;
	/**
	 * Pages drawn this frame. push trims the list to one entry before adding, so it holds at most
	 * two, and drawMenu drops the lower one once the top page has slid over it.
	 */
	private ArrayList levels = new ArrayList();
	private TextInputScreen screen;
	/**
	 * Every pushed page, oldest first; history.get(0) decides whether the top page is the bottom
	 * one.
	 */
	private List history = new ArrayList();
	/**
	 * offsetX and offsetY are the current animated panel width and height. They start at 10 and
	 * move toward the top page's renderer size.
	 */
	float offsetX = 10;
	float offsetY = 10;
	/**
	 * Timestamp of the last animation step, so each frame advances by elapsed milliseconds rather
	 * than by frame count.
	 */
	long lastTime = 0;
	float velocityX = 0;
	float velocityY = 0;
	long animEnd = 0;
	/**
	 * Content origin returned by drawPanel in the last drawMenu call, read by isInside.
	 */
	float boxX, boxY;
	AnimatedSprite toggleButton;
	AnimatedSprite removeButton;
	boolean needsReset = false;
	/**
	 * Set when a press lands inside the panel so that the matching mouseDragged call is still
	 * forwarded if the pointer has left the box.
	 */
	private boolean dragging = false;
	public float getMarginX() {
		return marginX;
	}
	public float getMarginY() {
		return marginY;
	}
	public float getScale() {
		return scale;
	}
	public void setMarginX(float marginX) {
		this.marginX = marginX;
	}
	public void setMarginY(float marginY) {
		this.marginY = marginY;
	}
	public void setScale(float scale) {
		this.scale = scale;
	}
	Color2 background = new Color2(0, 0, 0, 0.6f);
	/**
	 * Switching screens drops every page and shrinks the panel back to 10 by 10, so the next push
	 * animates from scratch.
	 */
	public void setScreen(TextInputScreen screen) {
		this.screen = screen;
		levels.clear();
		history.clear();
		needsReset = true;
		offsetX = 10;
		offsetY = 10;
		if (toggleButton != null) toggleButton.setOpacity(0);
	}
	/**
	 * Drops the current page and re-pushes the one under it, since push appends it to history
	 * again; history [A,B,C] gives [A,B] with B on top.
	 */
	public void pop() {
		history.remove(history.size() - 1);
		push((PanelPage)history.remove(history.size() - 1));
		if (history.size() == 0) needsReset = true;
	}
	protected ArrayList getStack() {
		return levels;
	}
	/**
	 * Starts a slide to page d. The per-millisecond velocity makes offsetX reach the page width
	 * exactly at animEnd: width 110, offsetX 10, duration 200 gives 0.5 px per ms.
	 */
	public void push(PanelPage d) {
		
		if (levels.size() > 1) levels.remove(0);
		if (history.size() == 1 && screen != null) {
		}
		if (history.size() == 0) {
			needsReset = true;
			if (getTitle() == null) 
				toggleButton.animateOpacity(100, System.currentTimeMillis()+200);
		} else toggleButton.animateOpacity(100, System.currentTimeMillis()+200);
		history.add(d);
		levels.add(new SlidingPage(d, screen, offsetX));
		lastTime = System.currentTimeMillis();
		animEnd = lastTime+(long)animDuration;
		velocityX = (d.getWidth()-offsetX)/animDuration;
		velocityY = (d.getHeight()-offsetY)/animDuration;
	}
	public void init(Minecraft mc, FontRenderer renderer) {}
	
	/**
	 * Per-frame draw: advances the size animation, places the panel, slides and draws each page,
	 * then updates the toggle and remove sprites.
	 */
	public void drawMenu(TextInputScreen s, int mouseX, int mouseY) {
		String t = getTitle();
		if (getStack().size() == 0) return;
		SlidingPage proj = ((SlidingPage)(getStack().get(getStack().size() - 1)));
		float projWidth = proj.getRenderer().getWidth();
		float projHeight = proj.getRenderer().getHeight();
		long currentTime = System.currentTimeMillis();
		boolean between = false;
		// Moves the size by elapsed milliseconds times velocity, so a 16 ms frame at 0.5 px per ms
		// adds 8 px.
		if (currentTime <= animEnd) {
			offsetX += (currentTime - lastTime) * velocityX;
			offsetY += (currentTime - lastTime) * velocityY;
			lastTime = currentTime;
			between = true;
		}
		// Snaps to the exact page size once the animation has ended, discarding the overshoot from
		// uneven frame timing; with no title the animation is skipped entirely.
		if (currentTime > animEnd || t == null) {
			offsetX = projWidth;
			offsetY = projHeight;
		}
		FloatPair basePos = drawPanel(offsetX, offsetY, s.field_146294_l, s.field_146295_m);
		boxX = basePos.getX();
		boxY = basePos.getY();
		// Horizontal slide of the top page: stored speed plus elapsed time times fall speed,
		// clamped at zero. For example speed 20, 16 ms and fall speed -0.5 give 12.
		float actualSpeed = proj.getSpeed() + ((currentTime - proj.getStartTime()) * proj.getFallSpeed());
		if (actualSpeed < 0) actualSpeed = 0;
		// Resetting the start time each frame makes the fall speed act only on time since the
		// previous frame, and setSpeed truncates the result to an int.
		proj.setStartTime(currentTime);
		proj.setSpeed((int) actualSpeed);
		proj.getPosition().setX(actualSpeed + basePos.getX());
		// Width runs from the slid x to the panel's right edge at basePos x plus offsetX.
		proj.getPosition().setWidth(basePos.getX() + offsetX - proj.getPosition().getX());
		ArrayList toRemove = new ArrayList();
		boolean notBottom = false;
		if (t != null) {
			for(int i = 0; i < getStack().size(); i++) {
				SlidingPage p = (SlidingPage)getStack().get(i);
				// every level except the top one slides along with the top level
				if (i != getStack().size()-1) {
					// Once the top page is within 1 px of the panel's left edge, it covers the
					// lower pages, so they are queued for removal after the loop instead of being
					// removed while indexing.
					if (proj.getPosition().getX()-basePos.getX() <= 1f) toRemove.add(p);
					else {
						p.getPosition().setX(basePos.getX());
						p.getPosition().setWidth(proj.getPosition().getX() - basePos.getX());
					}
				}
				p.getPosition().setY(basePos.getY());
				p.getPosition().setHeight(offsetY-11);
				// Mouse coordinates are passed relative to the page's own position.
				p.getRenderer().drawSlot(s, mouseX - (int)p.getPosition().getX(), mouseY - (int)p.getPosition().getY(), p.getPosition());
			}
			for(Object p : toRemove) getStack().remove(p);
			// Compares the top page's renderer with the first pushed page; the back toggle is
			// shown only when they differ.
			notBottom = !proj.getRenderer().equals(history.get(0));
			if (toggleButton == null) {
				toggleButton = new AnimatedSprite(0, 0, 0, 0, texture, new PanelBackTask(this));
				if (needsReset) {
					toggleButton.animateOpacity(0, System.currentTimeMillis()+200);
					needsReset = false;
					// Puts the toggle 26.00889 wide and 7 high at the panel's right edge, 4 px
					// inset, and 9 px above the content origin.
					toggleButton.setOriginX(basePos.getX()-26.00889f+4+offsetX);
					toggleButton.setOriginY(basePos.getY()-9);
					toggleButton.setX(toggleButton.getOriginX());
					toggleButton.setY(toggleButton.getOriginY());
					toggleButton.setOriginWidth(26.00889f);
					toggleButton.setOriginHeight(7);
				}
			}
		}
		// Repositioning every frame keeps the toggle on the right edge while the width animates;
		// hovering fades it to 70 and leaving restores 100.
		if (notBottom && !needsReset) {
				toggleButton.setOriginX(basePos.getX()-26.00889f+4+offsetX);
				toggleButton.setOriginY(basePos.getY()-9);
				toggleButton.setX(toggleButton.getOriginX());
				toggleButton.setY(toggleButton.getOriginY());
				toggleButton.setOriginWidth(26.00889f);
				toggleButton.setOriginHeight(7);
				toggleButton.setWidth(toggleButton.getOriginWidth());
				toggleButton.setHeight(toggleButton.getOriginHeight());
			if (toggleButton.updateHover(mouseX, mouseY)) {
				if (toggleButton.contains(mouseX, mouseY)) 
					toggleButton.animateOpacity(70, System.currentTimeMillis()+200);
				else toggleButton.animateOpacity(100, System.currentTimeMillis()+200);
			}
			s.setupRenderState();
		}
		if (needsReset) {
			toggleButton.animateOpacity(0, System.currentTimeMillis()+200);
			needsReset = false;
		}
		GlStateManager.func_179094_E();
		// Translate to the sprite's centre, rotate 180 degrees about z, and translate back, so the
		// texture is drawn flipped in place.
		GL11.glTranslatef(toggleButton.getX() + toggleButton.getWidth() / 2f, toggleButton.getY() + toggleButton.getHeight() / 2f, 0);
		GL11.glRotatef(180, 0, 0, 1);
		GL11.glTranslatef(-toggleButton.getX() - toggleButton.getWidth() / 2f, -toggleButton.getY() - toggleButton.getHeight() / 2f, 0);
		toggleButton.draw();
		GlStateManager.func_179121_F();
		// The remove sprite only exists on the bottom page.
		if(notBottom) return;
		if (removeButton == null) 
			removeButton = new AnimatedSprite(basePos.getX() + 3, basePos.getY() - 9, 8.0, 8.0, new ModResourceLocation(strings[3]), new EntryRemovalTask(this));
		// Follows both the slide and the right edge, sitting 10 px in from it.
		removeButton.setX(actualSpeed+offsetX-10+basePos.getX());
		removeButton.setY(basePos.getY()-9);
		// Drawn only while its 8 px right edge stays left of the panel's right edge, which hides
		// it during the slide.
		if (removeButton.getX()+8 < basePos.getX() + offsetX) {
			if (removeButton.updateHover(mouseX, mouseY)) {
				if (removeButton.contains(mouseX, mouseY)) {
					removeButton.animateRotation(30, System.currentTimeMillis()+200);
					if (t == null) removeButton.animateRotation(0, System.currentTimeMillis()+200);
				}
				else removeButton.animateRotation(0, System.currentTimeMillis()+200);
			}
			removeButton.draw();
		}
	}
	/**
	 * Handles a mouse press. On the bottom page it offers the click to removeButton, which
	 * drawMenu must already have created. A press inside the box starts a drag and goes to the top
	 * page.
	 */
	public void drawSelectedMenu(TextInputScreen s, int mouseX, int mouseY, int mouseButton) {
		if (getStack().size() == 0) return;
		SlidingPage proj = ((SlidingPage)(getStack().get(getStack().size() - 1)));
		if (proj.getRenderer().equals(history.get(0))) removeButton.handleClick(mouseX, mouseY);
		if(isInside(mouseX, mouseY)) {
			dragging = true;
			proj.getRenderer().drawSlotAt(s, mouseX - (int)proj.getPosition().getX(), mouseY - (int)proj.getPosition().getY(), mouseButton, proj.getPosition());
		}
	}
	/**
	 * Handles the release. A click on the back toggle is consumed there. Otherwise a release
	 * inside, or one ending a drag, clears dragging and is forwarded.
	 */
	public void mouseDragged(TextInputScreen s, int mouseX, int mouseY, int mouseButton) {
		if (getStack().size() == 0) return;
		SlidingPage proj = ((SlidingPage)(getStack().get(getStack().size() - 1)));
		boolean notBottom = !proj.getRenderer().equals(history.get(0));
		if (notBottom && toggleButton.contains(mouseX, mouseY)) {
			toggleButton.handleClick(mouseX, mouseY);
			return;
		}
		if(isInside(mouseX, mouseY) || dragging) {
			dragging = false;
			proj.getRenderer().drawSlotIndexed(s, mouseX - (int)proj.getPosition().getX(), mouseY - (int)proj.getPosition().getY(), mouseButton, proj.getPosition());
		}
	}
	/**
	 * Inclusive box from boxX to boxX plus offsetX and from 10 px above boxY to boxY plus offsetY;
	 * with boxX 50 and offsetX 100, x from 50 to 150 matches.
	 */
	public boolean isInside(int mouseX, int mouseY) {
		if(mouseX >= boxX && mouseX <= boxX + offsetX) 
			if(mouseY >= boxY - 10 && mouseY <= boxY + offsetY) return true;
		return false;
	}
	public void updateSelected(TextInputScreen s) {
		if (getStack().size() == 0) return;
		SlidingPage proj = ((SlidingPage)(getStack().get(getStack().size() - 1)));
		proj.getRenderer().drawBackground(s, proj.getPosition());
	}
	public void drawSelected(TextInputScreen s) {
		if (getStack().size() == 0) return;
		SlidingPage proj = ((SlidingPage)(getStack().get(getStack().size() - 1)));
		proj.getRenderer().drawOverlay(s, proj.getPosition());
	}
	public void keyTyped(char typedChar, int keyCode) {
		if (getStack().size() == 0) return;
		SlidingPage proj = ((SlidingPage)(getStack().get(getStack().size() - 1)));
		// Uses the stored screen rather than a parameter, so setScreen must have run first.
		proj.getRenderer().typeKey(screen, keyCode, typedChar, proj.getPosition());
	}
	static Charset charset;
	private static String title;
	private static final String[] strings;
	public String getLabel() {
		return strings[2];
	}
	/**
	 * Chooses the side and direction of the panel from the margins and the top page's size, draws
	 * the translucent body, arrow and title strip as one quad batch, and returns the content
	 * origin.
	 */
	public FloatPair drawPanel(float width, float height, int maxWidth, int maxHeight) {
		SlidingPage p = (SlidingPage) getStack().get(getStack().size() - 1);
		float projWidth = p.getRenderer().getWidth();
		float projHeight = p.getRenderer().getHeight();
		String t = getTitle();
		boolean left = false;
		boolean bottom = false;
		boolean titleLeft = false;
		float x = getMarginX();
		float y = getMarginY();
		y-=10;
		// With marginX 5, page width 100 and maxWidth 300, 5 + 100 + 4 = 109 fits, so titleLeft is
		// set and x becomes 3 below.
		if (x + projWidth + 4 > maxWidth && x + 4 + getGap() - projWidth < 0) {
			left = true;
			if(t == null) TextInputScreen.setStrings(new String[3]);
		}else if (x + projWidth + 4 <= maxWidth) {
			titleLeft = true;
		}
		// The panel goes above the anchor only if the whole page height plus 4 fits above y.
		if (y - projHeight - 4 >= 0) {
			bottom = true;
		}
		if (left) x = 2;
		if (!left || t == null) {
			if (titleLeft) x -= 2;
			else {
				x -= (projWidth - getGap() - 2);
				if (t == null) x -= 2;
			}
		}
		// With marginY 5 and the base getArrowSize of -1, y goes from -5 to 8, then to 18 after
		// the later +10.
		if (!bottom) {
			y += getArrowSize() + 4 + 10;
		}else {
			y -= projHeight + 10 + 4;
			if (t == null) y += getArrowSize() + 4 + 10;
		}
		
		Minecraft mc = Minecraft.func_71410_x();
		float alpha = 0.6F;
        float b = 0F, g = 0F, r = 0F;
        Tessellator tessellator = Tessellator.func_178181_a();  
        VertexBuffer vertexBuffer = tessellator.func_178180_c();
        GlStateManager.func_179147_l();  
        GlStateManager.func_179090_x();  
        GlStateManager.func_187428_a(SourceFactor.SRC_ALPHA, DestFactor.ONE_MINUS_SRC_ALPHA, SourceFactor.ONE, DestFactor.ZERO);
        // Mode 7 is GL_QUADS, so the vertices emitted below are consumed in groups of four.
        vertexBuffer.func_181668_a(7, DefaultVertexFormats.field_181705_e); 
        y+=10;
        // arrow pointing up (panel below the anchor) or down (panel above it)
        if(!bottom) {
        	if (t != null) {
	        	for(int i = 0; i < 2; i++) {
	        		vertexBuffer.func_181662_b((double) x + (left ? getMarginX() + getGap() / 2 - 10 : (titleLeft ? 0 : (width - 10))), y, 0).func_181675_d();
	        		vertexBuffer.func_181662_b(x + 10.0 + (left ? getMarginX() + getGap() / 2 - 10 : (titleLeft ? 0 : (width - 10))), y, 0).func_181675_d();
	        		for(int a = 0; a < 2; a++) {
	        			vertexBuffer.func_181662_b((double) x + (left ? 5 : (titleLeft ? 0 : 10)) + (left ? getMarginX() + getGap() / 2 - 10 : (titleLeft ? 0 : (width - 10))), y - 10.0, 0).func_181675_d();
	        		}
	        	}
        	}
        }else {
        	vertexBuffer.func_181662_b((double) x + (left ? 5 : (titleLeft ? 0 : 10)) + (left ? getMarginX() + getGap() / 2 - 10 : (titleLeft ? 0 : (width - 10))), y + 10.0 + height, 0).func_181675_d();
        	for(int i = 0; i < 2; i++) {
        		vertexBuffer.func_181662_b(x + 10.0 + (left ? getMarginX() + getGap() / 2 - 10 : (titleLeft ? 0 : (width - 10))), (double) y + height, 0).func_181675_d();
        		if (t == null) break;
        	}
        	if (t != null) vertexBuffer.func_181662_b((double) x + (left ? getMarginX() + getGap() / 2 - 10 : (titleLeft ? 0 : (width - 10))), (double) y + height, 0).func_181675_d();
        }
        
        // Emits the panel body rectangle, then the title strip, which is the font height plus 2
        // tall.
        if (bottom || t != null) {
	        vertexBuffer.func_181662_b(x, (double) y + height, 0).func_181675_d();
	        
	        vertexBuffer.func_181662_b((double) x + width, (double) y + height, 0).func_181675_d();
	        vertexBuffer.func_181662_b((double) x + width, y, 0).func_181675_d();
	        vertexBuffer.func_181662_b(x, y, 0).func_181675_d();
	        
	        vertexBuffer.func_181662_b(x, (double) y + mc.field_71466_p.field_78288_b + 2.0, 0).func_181675_d();
	        vertexBuffer.func_181662_b((double) x + width, (double) y + mc.field_71466_p.field_78288_b + 2.0, 0).func_181675_d();
	        vertexBuffer.func_181662_b((double) x + width, y, 0).func_181675_d();
        }
        
        vertexBuffer.func_181662_b(x, y, 0).func_181675_d();
        // Every vertex is tinted black at 0.6 alpha with textures off, so the batch draws as a
        // translucent dark shape.
        GlStateManager.func_179131_c(r, g, b, alpha);
        tessellator.func_78381_a();
        GlStateManager.func_179098_w();
        GlStateManager.func_179084_k();

        ScaledTextRenderer renderer = new ScaledTextRenderer(this.screen, x, y, offsetX, offsetY);
		// Centres the title horizontally: half the panel width minus half the string width, 1 px
		// below the top, in colour -1, which has all bits set.
		renderer.drawString(strings[0] + getLabel(), x + width / 2f - mc.field_71466_p.func_78256_a(strings[0] + getLabel()) / 2, y + 1, -1);
		// The content origin lies just below the title strip, so pages start under it.
		return new FloatPair(x, y + mc.field_71466_p.field_78288_b + 2);
	}
	/**
	 * The base value of -1 feeds the placement arithmetic in drawPanel; an override shifts the
	 * panel and arrow.
	 */
	public float getGap() {
		return -1;
	}
	public float getArrowSize() {
		return -1;
	}
	// decodes the string table
	static {
		String[] decoded = new String[5];
		int count = 0;
		String encoded = "";
		int encodedLength = "".length();
		char chunkLength = '\n';
		setTitle("");
		int pos = -1;
		// With empty input, all five entries become empty strings, entry 1 names the texture,
		// animDuration is 200, and charset is not assigned.
		if (encoded.isEmpty()) { java.util.Arrays.fill(decoded, ""); strings = decoded; texture = new ModResourceLocation(strings[1]); animDuration = 200; } else
		outer: while (true) {
			int seed = 158;
			pos++;
			String chunk = encoded.substring(pos, pos + chunkLength);
			int nextMode = -1;
			while (true) {
				int mode = nextMode;
				char[] chars = chunk.toCharArray();
				int charCount = chars.length;
				int currentSeed = seed;
				int index = 0;
				while (true) {
					if (charCount <= index) {
						String value = new String(chars).intern();
						switch (mode) {
						case 0:
							decoded[count++] = value;
							// Each chunk's length is read from the character that follows the
							// previous chunk.
							if ((pos += chunkLength) < encodedLength) {
								chunkLength = encoded.charAt(pos);
								break;
							}
							strings = decoded;
							texture = new ModResourceLocation(strings[1]);
							animDuration = 200;
							charset = Charset.forName(strings[4]);
							break outer;
						default:
							decoded[count++] = value;
							if ((pos += chunkLength) < encodedLength) {
								chunkLength = encoded.charAt(pos);
								continue outer;
							}
							encoded = "";
							encodedLength = "".length();
							chunkLength = '\u0012';
							pos = -1;
							break;
						}
						seed = 206;
						pos++;
						chunk = encoded.substring(pos, pos + chunkLength);
						nextMode = 0;
						break;
					}
					int mix;
					switch (index % 7) {
					case 0:
						mix = 171;
						break;
					case 1:
						mix = 104;
						break;
					case 2:
						mix = 202;
						break;
					case 3:
						mix = 177;
						break;
					case 4:
						mix = 73;
						break;
					case 5:
						mix = 163;
						break;
					default:
						mix = 145;
						break;
					}
					// Each character is XORed with seed XOR mix, with mix chosen by index modulo
					// 7; index 9 uses 9 % 7 = 2, so mix 202.
					chars[index] = (char) (chars[index] ^ (currentSeed ^ mix));
					index++;
				}
			}
		}
	}
 
	/**
	 * Called last by readFrom, after margins and scale; the base reads nothing, so an override
	 * must read exactly what its writer added after writeTo's fields.
	 */
	public void readSettings(ByteBuf in) {
		
	}
	
	public void writeTo(ByteBuf out) {
		// Layout: a short class index, then three floats, 14 bytes in all, which readFrom reads
		// back in the same order.
		out.writeShort(HudModuleRegistry.indexOfClass(getClass()));
		out.writeFloat(getMarginX());
		out.writeFloat(getMarginY());
		out.writeFloat(getScale());
	}
	public static HudElement readFrom(ByteBuf in) {
		HudElement menu = null;
		try {
			// Needs a public no-argument constructor. Any exception is printed, and the result is
			// null, or a partly restored instance if a later read failed.
			menu = (HudElement) HudModuleRegistry.getRegisteredClass(in.readShort()).getConstructor().newInstance();
			menu.setMarginX(in.readFloat());
			menu.setMarginY(in.readFloat());
			menu.setScale(in.readFloat());
			menu.readSettings(in);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return menu;
	}
	/**
	 * Writes a 4-byte length, then the encoded bytes; the length counts bytes, not characters.
	 */
	protected static void writeString(String str, ByteBuf out) {
		byte[] b = str.getBytes(charset);
		out.writeInt(b.length);
		out.writeBytes(b);	
	}
	protected static String readString(ByteBuf in) {
		int length = in.readInt();
		// Rejects a negative length or one beyond the readable bytes before allocating, though the
		// int itself has already been consumed.
		if (length < 0 || length > in.readableBytes())
			throw new IndexOutOfBoundsException("length " + length + " exceeds readable bytes " + in.readableBytes());
		byte[] b = new byte[length];
		in.readBytes(b);
		return new String(b, charset);
	}
	/**
	 * Static, so one title is shared by all instances; a null title skips the animation and
	 * changes the arrow and placement in drawPanel.
	 */
	public static void setTitle(String title) {
		HudElement.title = title;
	}
	public static String getTitle() {
		return title;
	}
}
