/*
 * Builds and runs a settings screen: setup creates two option buttons, stacks them in a column,
 * pairs each with a help icon showing its tooltip, and puts a save button in the header. Each
 * frame draws a header bar with the title and two right-aligned footer lines, then every widget in
 * hoverLines, then the base screen. Clicks go to each widget whose bounds contain the pointer. All
 * labels come from a table filled once by the static initializer.
 */
package pelvoRio;

import java.io.IOException;

public class ModSettingsScreen extends ListOverlayScreen
{
	/**
	 * Sits at the top-right, inside the 25-pixel header bar drawn each frame.
	 */
	private HighlightedButton saveButton;
	private HighlightedButton resetButton;
	private HighlightedButton applyButton;
	private String title;
	private static final String[] strings;

	public ModSettingsScreen() {
	}
	
	@Override
	public void func_73866_w_() {
		this.hoverLines.clear();
		this.hoverLines.add(resetButton = new LinkButton(this, this, 2, strings[0], 0, 0, 150, 15));
		resetButton.getTooltip().add(strings[7]);
		resetButton.getTooltip().add(strings[6]);
		// Control flag supplied by the base screen; the regular path runs while it is null.
		final String[] flag = ListOverlayScreen.getStrings();
		this.hoverLines.add(applyButton = new MenuButton(this, this, 3, strings[5], 0, 0, 135, 15));
		applyButton.getTooltip().add(strings[1]);
		applyButton.getTooltip().add(strings[6]);
		int y = 32;
		int count = 0;
		int start;
		while (true) {
			// With a null flag this loop places each widget at x 21, starting at y 32 and moving
			// down by the previous widget's height plus 6, so two 15-high buttons land at y 32 and
			// 53.
			if (count < this.hoverLines.size()) {
				start = count;
				if (flag != null) {
					break;
				}
				if (start > 0) {
					y += this.hoverLines.get(count - 1).getHeight() + 6;
				}
				this.hoverLines.get(count).setPosition(21, y);
				count++;
				if (flag == null) {
					continue;
				}
			}
			// Reached once the column is laid out. Resetting y and start lets the icon loop
			// retrace the same rows, with count fixed at the number of option widgets before any
			// icons are appended.
			y = 32;
			count = this.hoverLines.size();
			start = 0;
			break;
		}
		// Add a tooltip entry next to each widget added above.
		int index = start;
		while (index < count) {
			this.hoverLines.add(new HelpIcon(this, this.hoverLines.get(index).getTooltip()));
			if (index > 0) {
				y += this.hoverLines.get(index - 1).getHeight() + 6;
			}
			// Icons are appended in order after the count option widgets, so the icon for widget
			// index is at count + index, at x 5 on that widget's row.
			this.hoverLines.get(count + index).setPosition(5, y);
			index++;
			if (flag != null) {
				break;
			}
		}
		final int[] scaledSize = RenderUtils.getScaledSize();
		// It starts 56 pixels in from the right, so the 55-wide button ends at width minus 1, the
		// same right edge as the header rectangle.
		this.hoverLines.add(saveButton = new CrosshairOptionsButton(this, this, 0, strings[8], scaledSize[0] - 56, 0, 55, 25));
		this.title = strings[3];
	}
	
	@Override
	public void func_73863_a(final int mouseX, final int mouseY, final float partialTicks) {
		final String[] flag = ListOverlayScreen.getStrings();
		final int[] scaledSize = RenderUtils.getScaledSize();
		this.func_146276_q_();
		RenderUtils.drawBorderedRect(0, 0, scaledSize[0] - 1, 25, ColorPalette.background, ColorPalette.border);
		RenderUtils.drawStringShadow(title, 5, 10, 16777215);
		String text = strings[2];
		// Both footer lines are right-aligned 5 pixels from the edge, 28 and 15 pixels above the
		// bottom. 16777215 is 0xFFFFFF, white.
		RenderUtils.drawStringShadow(text, scaledSize[0] - RenderUtils.getStringWidth(text) - 5, scaledSize[1] - 28, 16777215);
		text = strings[4];
		RenderUtils.drawStringShadow(text, scaledSize[0] - RenderUtils.getStringWidth(text) - 5, scaledSize[1] - 15, 16777215);
		this.lines = null;
		int i = 0;
		while (i < this.hoverLines.size()) {
			final Widget widget = this.hoverLines.get(i);
			widget.drawButton(mouseX, mouseY);
			i++;
			if (flag != null) {
				return;
			}
		}
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
	
	@Override
	protected void func_73864_a(final int mouseX, final int mouseY, final int button) throws IOException {
		final String[] flag = ListOverlayScreen.getStrings();
		int i = 0;
		while (i < this.hoverLines.size()) {
			final Widget widget = this.hoverLines.get(i);
			// Bounds are inclusive on every edge and each widget hit gets the click, so
			// overlapping widgets all receive it. The button number is not consulted.
			if (mouseX >= widget.getX() && mouseX <= widget.getX() + widget.getWidth()
					&& mouseY >= widget.getY() && mouseY <= widget.getY() + widget.getHeight()) {
				widget.mouseClicked(mouseX, mouseY);
			}
			i++;
			if (flag != null) {
				break;
			}
		}
	}
	
	// Decodes the string table from two packed parts, each chunk XORed with a position-dependent key.
	static {
		String[] decoded = new String[9];
		int index = 0;
		String packed = "";
		int packedLength = "".length();
		char chunkLength = ' ';
		int position = -1;
		int seed = 210;
		boolean secondPart = false;
		if (packed.isEmpty()) java.util.Arrays.fill(decoded, ""); else
		while (true) {
			position++;
			char[] chars = packed.substring(position, position + chunkLength).toCharArray();
			for (int k = 0; k < chars.length; k++) {
				int key;
				switch (k % 7) {
					case 0:
						key = 230;
						break;
					case 1:
						key = 124;
						break;
					case 2:
						key = 240;
						break;
					case 3:
						key = 57;
						break;
					case 4:
						key = 216;
						break;
					case 5:
						key = 78;
						break;
					default:
						key = 200;
						break;
				}
				chars[k] = (char) (chars[k] ^ (seed ^ key));
			}
			decoded[index++] = new String(chars).intern();
			// The char after each chunk gives the next chunk's length. When the first part runs
			// out, the loop restarts on the second part with a new seed and stops after it.
			if ((position += chunkLength) < packedLength) {
				chunkLength = packed.charAt(position);
				continue;
			}
			if (secondPart) {
				break;
			}
			packed = "";
			packedLength = "".length();
			chunkLength = '!';
			position = -1;
			seed = 191;
			secondPart = true;
		}
		strings = decoded;
	}
}
