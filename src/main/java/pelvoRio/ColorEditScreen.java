/*
 * Lets the user edit a CrosshairColor with four 0–255 sliders for red, green, blue and alpha, plus
 * a back button. The setup method builds the widgets. The draw method shows a header, the title
 * and a preview swatch, and copies each slider's value into the settings object every frame.
 * Changes go straight into the CrosshairColor passed in.
 */
package pelvoRio;

import java.io.IOException;

public class ColorEditScreen extends ListOverlayScreen
{
	private CrosshairColor settings;
	private SliderButton redButton;
	private SliderButton greenButton;
	private SliderButton blueButton;
	private SliderButton plainButton;
	private String title;
	private static final String[] strings;
	
	static {
		String[] decoded = new String[11];
		// The first call's returned count is where the second call starts writing, so both batches
		// fill one 11-slot table in order.
		int count = decodeStrings("", 5, 103, decoded, 0);
		decodeStrings("", 41, 177, decoded, count);
		strings = decoded;
	}
	
	public ColorEditScreen(CrosshairColor settings) {
		this(settings, strings[8]);
	}
	
	public ColorEditScreen(CrosshairColor settings, String title) {
		this.settings = settings;
		this.title = title;
	}
	
	// Every chunk after the first is preceded by its length; each char is XORed with the key and a rotating table
	private static int decodeStrings(String data, int length, int key, String[] out, int count)
	{
		int[] table = {183, 86, 223, 242, 121, 39, 119};
		int pos = 0;
		// With no data, every slot from count onward is filled and out.length is returned, so any
		// later call writes nothing.
		if (data.isEmpty()) { java.util.Arrays.fill(out, count, out.length, ""); return out.length; }
		while(true) {
			char[] chars = data.substring(pos, pos + length).toCharArray();
			// The table index restarts at 0 in every chunk, because j counts from the chunk start.
			for(int j = 0; j < chars.length; j ++) chars[j] ^= key ^ table[j % 7];
			out[count++] = new String(chars).intern();
			pos += length;
			if(pos >= data.length()) return count;
			length = data.charAt(pos++);
		}
	}
	
	@Override
	public void func_73866_w_()
	{
		int[] scaledSize = RenderUtils.getScaledSize();
		
		this.hoverLines.clear();
		
		// Ids 1 to 4 are what the draw loop switches on to send each slider back to its channel.
		hoverLines.add(redButton = new SliderButton(this, 1, strings[4], 0, 0, 255, 10, 0, 255));
		redButton.setValue(settings.getRed());
		redButton.setColor(new Color2(255, 0, 0, 128));
		redButton.getTooltip().add(strings[9]);
		
		hoverLines.add(greenButton = new SliderButton(this, 2, strings[0], 0, 0, 255, 10, 0, 255));
		greenButton.setValue(settings.getGreen());
		String[] flag = ListOverlayScreen.getStrings();
		greenButton.setColor(new Color2(0, 255, 0, 128));
		greenButton.getTooltip().add(strings[1]);
		
		hoverLines.add(blueButton = new SliderButton(this, 3, strings[3], 0, 0, 255, 10, 0, 255));
		blueButton.setValue(settings.getBlue());
		blueButton.setColor(new Color2(0, 0, 255, 128));
		blueButton.getTooltip().add(strings[6]);
		
		hoverLines.add(plainButton = new SliderButton(this, 4, strings[2], 0, 0, 255, 10, 0, 255));
		plainButton.setValue(settings.getAlpha());
		plainButton.getTooltip().add(strings[7]);

		if(flag == null) {
			// Sliders stack from y 71 at x 21, each 6 below the previous one's bottom; with
			// heights of 20 the rows would be 71, 97, 123, 149.
			int realY = 71;
			for(int i = 0; i < hoverLines.size(); i ++) {
				if(i > 0) realY += hoverLines.get(i-1).getHeight()+6;
				hoverLines.get(i).setPosition(21, realY);
			}
			realY = 71;
			// size is read before icons are added, so the loop covers only the sliders, and
			// get(i-1) still reads a slider, giving each icon at x 5 its slider's row.
			int size = hoverLines.size();
			for(int i = 0; i < size; i ++) {
				hoverLines.add(new HelpIcon(this, hoverLines.get(i).getTooltip()));
				if(i > 0) realY += hoverLines.get(i-1).getHeight()+6;
				hoverLines.get(size+i).setPosition(5, realY);
			}
		}
		
		// x of width-56 with width 55 ends the button at width-1, the header bar's right edge, and
		// height 25 matches that bar.
		hoverLines.add(new BackToEditorButton(this, this, 0, strings[5], scaledSize[0] - 56, 0, 55, 25));
		
		if(TextInputScreen.getStrings() == null) ListOverlayScreen.setStrings(new String[1]);
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float particleTicks)
	{
		int[] scaledSize = RenderUtils.getScaledSize();
		String[] flag = ListOverlayScreen.getStrings();
		
		this.func_146276_q_();
		
		String text = strings[10];
		
		RenderUtils.drawBorderedRect(0, 0, scaledSize[0]-1, 25, Colors.background, Colors.border);
		
		RenderUtils.drawStringShadow(text, 5, 10, 0xFFFFFF);
		RenderUtils.drawStringShadow(title, 5, 32, 0xFFFFFF);
		// The swatch is drawn before this frame's slider values are copied below, so it shows the
		// previous frame's color.
		RenderUtils.drawBorderedRect(5, 44, 55, 64, settings, new CrosshairColor(255, 255, 255, 255));
		this.lines = null;
		
		for(int i = 0; i < hoverLines.size(); i ++) {
			Widget b = hoverLines.get(i);
			b.drawButton(mouseX, mouseY);
			if(flag != null) return;
			switch(b.getId()) {
			case 1:
				settings.setRed(redButton.getValue());
				break;
			case 2:
				settings.setGreen(greenButton.getValue());
				break;
			case 3:
				settings.setBlue(blueButton.getValue());
				break;
			case 4:
				settings.setAlpha(plainButton.getValue());
				break;
			}
		}

		super.func_73863_a(mouseX, mouseY, particleTicks);
	}
	
	@Override
	public void func_73864_a(int x, int y, int button) throws IOException
	{
		String[] flag = ListOverlayScreen.getStrings();
		
		for(int i = 0; i < hoverLines.size(); i ++) {
			Widget b = hoverLines.get(i);
			if(flag != null) return;
			// The bounds are inclusive, so a click exactly on x+width or y+height still counts.
			if(!(x < b.getX() || x > b.getX()+b.getWidth() || y < b.getY() || y > b.getY()+b.getHeight()))
				b.mouseClicked(x, y);
			
		}

		super.func_73864_a(x, y, button);
	}
	
	@Override
	protected void func_146286_b(int x, int y, int button)
	{
		String[] flag = ListOverlayScreen.getStrings();
		
		for(int i = 0; i < hoverLines.size(); i ++) {
			Widget b = hoverLines.get(i);
			// Every widget gets the release, wherever the pointer is.
			b.mouseReleased(x, y);
			if(flag != null) return;
		}

		super.func_146286_b(x, y, button);
	}
}
