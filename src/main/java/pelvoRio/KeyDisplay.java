/*
 * Draws one on-screen key tile for a key binding and fades its fill and label colours over 250 ms
 * after each press or release. Callers report key state through press() and release() and then
 * call render(). render() gets the fill from computeColor(), which also updates renderRgb, the
 * label colour render() uses next, so the colour must be computed before the label is drawn.
 * Movement key codes are static and shared by every tile; loadMovementKeys() fills them so
 * render() can show arrow labels when Settings.key_fleches is on.
 */
package pelvoRio;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.text.ITextComponent;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class KeyDisplay {
	float posX, posY;
	Color color, pressedColor;
	boolean rainbow, rainbowPressed;
	int red, green, blue, alpha, state, offsetX, offsetY, tick, lastTick;
	int cachedWidth;
	float redScale, greenScale, blueScale;
	/**
	 * These hold -1 until loadMovementKeys() runs, and every instance reads the same values.
	 */
	static int forwardKeyCode = -1, backKeyCode = -1, leftKeyCode = -1, rightKeyCode = -1;
	KeyBinding keyBinding;
	private static int sessionFlag = 16;
	private static final String[] labels;
	long pressTime = 0, releaseTime = 0;
	boolean pressed = false;
	/**
	 * Label colour, rewritten on each computeColor() call and read by render() right after it.
	 */
	int renderRgb = 0xFFFFFFFF;

	String keyName;

	static {
		// labels are stored encoded in two blocks, each part prefixed by its length
		String[] strings = new String[6];
		int count = 0;
		String data = "";
		int dataLength = "".length();
		int partLength = 31;
		int index = -1;
		int key = 82;
		boolean lastBlock = false;
		if (data.isEmpty()) java.util.Arrays.fill(strings, ""); else
		while (true) {
			// index starts at -1 and is incremented before each part, which steps over the length
			// character that sits in front of every part after the first.
			index++;
			char[] chars = data.substring(index, index + partLength).toCharArray();
			for (int pos = 0; pos < chars.length; pos++) {
				int mask;
				switch (pos % 7) {
					case 0:
						mask = 253;
						break;
					case 1:
						mask = 109;
						break;
					case 2:
						mask = 65;
						break;
					case 3:
						mask = 158;
						break;
					case 4:
						mask = 6;
						break;
					case 5:
						mask = 133;
						break;
					default:
						mask = 154;
						break;
				}
				// Each character is XORed with the block key combined with one of seven masks,
				// picked by position modulo 7.
				chars[pos] = (char) (chars[pos] ^ (key ^ mask));
			}
			strings[count++] = new String(chars).intern();
			// After a part, index points at the next length character, so reading it gives the
			// size of the following part.
			if ((index += partLength) < dataLength) {
				partLength = data.charAt(index);
				continue;
			}
			if (lastBlock)
				break;
			// the second block uses its own key
			data = "";
			dataLength = "".length();
			partLength = 2;
			index = -1;
			key = 79;
			lastBlock = true;
		}
		// Index use elsewhere: 0 is logged by loadMovementKeys(), 1, 3, 4 and 5 are the left,
		// back, forward and right labels, and 2 is the chat message sent when the key name is
		// unavailable.
		labels = strings;
	}

	public KeyDisplay(
		KeyBinding keyBinding,
		float offsetX,
		float offsetY,
		Color keyColor,
		Color pressedKeyColor,
		boolean rainbow, boolean rainbowPressed) {
		this.keyBinding = keyBinding;
		posX = offsetX;
		posY = offsetY;
		// Any alpha passed in is replaced by 191, so the idle fill is drawn at about 75% opacity
		// (191/255).
		keyColor = new Color(keyColor.getRed(), keyColor.getGreen(), keyColor.getBlue(), 191);
		color = keyColor;
		red = keyColor.getRed();
		green = keyColor.getGreen();
		blue = keyColor.getBlue();
		alpha = keyColor.getAlpha();
		redScale = (255 - getRed()) / 250;
		greenScale = (255 - getGreen()) / 250;
		blueScale = (255 - getBlue()) / 250;
		// state starts at the idle fill, so computeColor()'s first comparison against
		// color.getRGB() can match.
		setState(keyColor.getRGB());
		this.pressedColor = pressedKeyColor;
		this.rainbowPressed = rainbowPressed;
		this.rainbow = rainbow;
		// The label's idle colour is the pressed colour, so text and fill swap roles while the key
		// is held.
		renderRgb = pressedColor.getRGB();
		updateKeyName();
		if (getDefaultOffset() != 0)
			TextInputScreen.setStrings(new String[2]);
	}

	public Color getColor() {
		return color;
	}

	public float getPosX() {
		return posX;
	}

	public float getPosY() {
		return posY;
	}

	public void setPosX(float left) {
		this.posX = left;
	}

	public void setPosY(float top) {
		this.posY = top;
	}

	public KeyBinding getKeyBinding() {
		return keyBinding;
	}

	public void setKeyBinding(KeyBinding binding) {
		this.keyBinding = binding;
	}

	/**
	 * Repeated presses are ignored so pressTime keeps the moment of the first press, which the
	 * fade is timed from.
	 */
	public void press() {
		if (this.pressed) {
			return;
		}
		this.pressTime = System.currentTimeMillis();
		this.pressed = true;
	}

	/**
	 * releaseTime starts the 250 ms fade back to the idle colours.
	 */
	public void release() {
		if (!this.pressed) {
			return;
		}
		this.pressed = false;
		this.pressTime = 0;
		this.releaseTime = System.currentTimeMillis();
	}

	public int getRed() {
		return red;
	}

	public int getGreen() {
		return green;
	}

	public int getBlue() {
		return blue;
	}

	public int getAlpha() {
		return alpha;
	}

	public boolean isPressed() {
		return pressed;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	/**
	 * The scale is maxWidth over the text width, or maxHeight over the font height if that is
	 * smaller; -1 turns a limit off. Example: text 50 wide, maxWidth 40, font height 9, maxHeight
	 * 18 gives 0.8 and 2, so 0.8 is used. Coordinates are divided by the scale because the text is
	 * drawn in scaled space, and the scale is returned.
	 */
	public float drawScaledText(String key, float x, float y, int color, boolean shadow, float maxWidth, float maxHeight) {
		int offset = getDefaultOffset();
		FontRenderer f = Minecraft.func_71410_x().field_71466_p;
		float widthScale = maxWidth == -1 ? 1 : maxWidth / f.func_78256_a(key);
		if (maxHeight != -1) {
			float heightScale = maxHeight / f.field_78288_b;
			if (maxWidth == -1 || heightScale < widthScale)
				widthScale = heightScale;
		}
		if (widthScale != 1) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179152_a(widthScale, widthScale, widthScale);

		}
		// Moves x left by half the scaled text width so the text is centred on the given x.
		x -= widthScale * (f.func_78256_a(key) / 2);
		f.func_175065_a(key, x / widthScale, y / widthScale - f.field_78288_b / 2f, color, false);
		if (widthScale != 1)
			GlStateManager.func_179121_F();
		if (TextInputScreen.getStrings() == null)
			setSessionFlag(offset + 1);
		return widthScale;
	}

	static GameSettings getGameSettings() {
		return Minecraft.func_71410_x().field_71474_y;
	}

	/**
	 * Must run before render() can match a binding against the four movement codes.
	 */
	public static void loadMovementKeys() {
		GameSettings gameSettings = getGameSettings();
		forwardKeyCode = gameSettings.field_74351_w.func_151463_i();
		backKeyCode = gameSettings.field_74368_y.func_151463_i();
		leftKeyCode = gameSettings.field_74370_x.func_151463_i();
		rightKeyCode = gameSettings.field_74366_z.func_151463_i();
		Colors.getLogger(565).info(labels[0]);
	}

	/**
	 * If updateKeyName() failed, render() posts a chat message, turns the display off and draws
	 * nothing. Otherwise it draws a square fill 24 × key_multiplicator wide, and draws the label
	 * only while Settings.key_isActivated is true.
	 */
	public void render(FontRenderer f) {
		if (keyName == null) {
			GuiIngame gui = Minecraft.func_71410_x().field_71456_v;
			if (gui != null && gui.func_146158_b() != null)
				gui.func_146158_b().func_146227_a(ITextComponent.Serializer.func_150699_a(labels[2]));
			Settings.key_isActivated = false;
			return;
		}
		TextInputScreen
			.drawColorRect(getPosX(), getPosY(), getPosX() + 24 * Settings.key_multiplicator, getPosY() + 24 * Settings.key_multiplicator, computeColor());
		if (!Settings.key_isActivated)
			return;
		boolean doPose = false;
		float textX = 0, textY = 0;
		String txt = keyName;
		if (Settings.key_fleches) {
			int code = keyBinding.func_151463_i();
			if (code == backKeyCode) {
				txt = labels[3];
			} else if (code == forwardKeyCode) {
				txt = labels[4];
			} else if (code == leftKeyCode) {
				txt = labels[1];
			} else if (code == rightKeyCode) {
				txt = labels[5];
			}
		}
		// Left and right labels become empty text. Forward and back rotate the drawing by -90 or
		// 90 degrees around the tile centre (pos + 12 × multiplier) and then clear the text.
		if (txt.length() > 1) {
			if (txt.equals(labels[1]))
				txt = "";
			if (txt.equals(labels[5]))
				txt = "";
			if (txt.equals(labels[4])) {
				doPose = true;
				textY = .5f * Settings.key_multiplicator;
				GlStateManager.func_179094_E();
				GL11
					.glTranslatef(getPosX() + 12 * Settings.key_multiplicator, getPosY() + 12 * Settings.key_multiplicator, 0);
				GL11.glRotatef(-90, 0, 0, 1);
				GL11
					.glTranslatef(-(getPosX() + 12 * Settings.key_multiplicator), -(getPosY() + 12 * Settings.key_multiplicator), 0);
				txt = "";
			}
			if (txt.equals(labels[3])) {
				doPose = true;
				textY = .5f * Settings.key_multiplicator;
				textX = 1f / Settings.key_multiplicator / 2;
				GlStateManager.func_179094_E();
				GL11
					.glTranslatef(getPosX() + 12 * Settings.key_multiplicator, getPosY() + 12 * Settings.key_multiplicator, 0);
				GL11.glRotatef(90, 0, 0, 1);
				GL11
					.glTranslatef(-(getPosX() + 12 * Settings.key_multiplicator), -(getPosY() + 12 * Settings.key_multiplicator), 0);
				txt = "";
			}
		}
		textX += getPosX() + 12 * Settings.key_multiplicator;
		textY += getPosY() + 12 * Settings.key_multiplicator;
		// For rotated tiles the text is drawn in space scaled by the multiplier, so positions are
		// divided by it, and x is moved 2 units left.
		if (doPose) {
			GlStateManager.func_179152_a(Settings.key_multiplicator, Settings.key_multiplicator, Settings.key_multiplicator);

			f
				.func_175065_a(txt, (textX - 2) * 1f / Settings.key_multiplicator, textY * 1f / Settings.key_multiplicator - f.field_78288_b / 2, renderRgb, false);
		} else
			drawScaledText(txt, textX, textY, renderRgb, false, 20 * Settings.key_multiplicator, f.field_78288_b * Settings.key_multiplicator);
		if (doPose)
			GlStateManager.func_179121_F();
	}

	/**
	 * Once 250 ms have passed since the last press or release and no rainbow mode is on, this
	 * returns a steady fill: white at alpha 191 with a black label while pressed, or color with a
	 * pressedColor label when released. Rainbow modes skip that early exit so the hue changes
	 * every frame.
	 */
	public int computeColor() {
		long now = System.currentTimeMillis();
		int newColor = getState();
		if ((isPressed() ? pressTime + 250 : releaseTime + 250) < now) {
			if (isPressed()) {
				renderRgb = Color.BLACK.getRGB();
				if (newColor == color.getRGB() || newColor == 0xBFFFFFFF)
					return newColor;
				return isPressed() ? 0xBFFFFFFF : color.getRGB();
			}
			if (!rainbow && !rainbowPressed) {
				renderRgb = pressedColor.getRGB();
				if (newColor == color.getRGB() || newColor == 0xBFFFFFFF)
					return newColor;
				return isPressed() ? 0xBFFFFFFF : color.getRGB();
			}
		}
		if (rainbow || rainbowPressed) {
			if (rainbow) {
				// The hue follows the current millisecond modulo 1000, so it runs through a full
				// cycle each second; 250 ms into a second gives hue 0.25.
				color =
					new Color(Color
						.HSBtoRGB(((System.currentTimeMillis() % 1000) / 1000f), .8f, .8f));
				color = new Color(color.getRed(), color.getGreen(), color.getBlue(), 191);
				red = color.getRed();
				blue = color.getBlue();
				green = color.getGreen();
				alpha = color.getAlpha();
				redScale = 1.02f;
				greenScale = 1.02f;
				blueScale = 1.02f;
			}
			if (rainbowPressed) {
				pressedColor =
					new Color(Color
						.HSBtoRGB(((System.currentTimeMillis() % 1000) / 1000f), .8f, .8f));
				pressedColor =
					new Color(pressedColor.getRed(), pressedColor.getGreen(), pressedColor.getBlue(), 191);
				renderRgb = pressedColor.getRGB();
			}
		}
		long d = (long) (now - (isPressed() ? pressTime : releaseTime));
		if (250 < d) {
			if (isPressed()) {
				renderRgb = Color.BLACK.getRGB();
				return 0xBFFFFFFF;
			}
			renderRgb = pressedColor.getRGB();
			return color.getRGB();
		}
		// fade between the idle and the pressed colours over 250 ms
		float durCoef = (isPressed() ? 250 - d : d) / 250f, r, g, b;
		durCoef = 1f - durCoef + .0001f;
		r = getRed();
		g = getGreen();
		b = getBlue();
		if (r == 0 && g == 0 && b == 0) {
			newColor = new Color(durCoef, durCoef, durCoef, alpha / 255f).getRGB();
		} else {
			if (r > 0 && r < durCoef) {
				r = durCoef;
			}
			if (g > 0 && g < durCoef) {
				g = durCoef;
			}
			if (b > 0 && b < durCoef) {
				b = durCoef;
			}
			// The fill adds 255 × durCoef to each base channel and caps it at 255; red 100 at
			// 0.4001 gives 100 + 102 = 202.
			newColor =
				new Color(Math.min((int) (r + (255) * durCoef), 255), Math
					.min((int) (g + (255) * durCoef), 255), Math
					.min((int) (b + (255) * durCoef), 255), alpha).getRGB();
		}
		r = pressedColor.getRed();
		g = pressedColor.getGreen();
		b = pressedColor.getBlue();
		if (r == 0 && g == 0 && b == 0)
			renderRgb = new Color(0, 0, 0, alpha / 255f).getRGB();
		else {
			if (r > 0 && r < durCoef) {
				r = durCoef;
			}
			if (g > 0 && g < durCoef) {
				g = durCoef;
			}
			if (b > 0 && b < durCoef) {
				b = durCoef;
			}
			// The label subtracts 255 × durCoef from each pressedColor channel and clamps it to
			// 0–255, so it darkens as the fill brightens; 200 at 0.4001 gives 98.
			renderRgb =
				new Color(Math.min(Math.max((int) (r - (255) * durCoef), 0), 255), Math
					.min(Math.max((int) (g - (255) * durCoef), 0), 255), Math
					.min(Math.max((int) (b - (255) * durCoef), 0), 255), alpha).getRGB();
		}
		// The mid-fade colour is stored as state.
		setState(newColor);
		return newColor;
	}

	/**
	 * setKeyBinding() does not refresh keyName, so call this after changing the binding. If the
	 * key name lookup throws, this posts the chat message and turns the display off.
	 */
	public void updateKeyName() {
		try {
			keyName = Keyboard.getKeyName(getKeyBinding().func_151463_i());
		} catch (Exception e) {
			e.printStackTrace();
			GuiIngame gui = Minecraft.func_71410_x().field_71456_v;
			if (gui != null && gui.func_146158_b() != null)
				gui.func_146158_b().func_146227_a(ITextComponent.Serializer.func_150699_a(labels[2]));
			Settings.key_isActivated = false;
		}
	}

	public static void setSessionFlag(int sessionFlag) {
		KeyDisplay.sessionFlag = sessionFlag;
	}

	/**
	 * Returns 70 only while sessionFlag is 0; it starts at 16, and drawScaledText() can set it to
	 * offset + 1.
	 */
	public static int getDefaultOffset() {
		return getSessionFlag() == 0 ? 70 : 0;
	}

	public static int getSessionFlag() {
		return sessionFlag;
	}

	private static Exception wrapException(Exception cause) {
		return cause;
	}
}
