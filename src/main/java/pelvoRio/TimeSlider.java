/*
 * Draws a time-of-day slider that edits Settings.time between 18000 and 30000 and saves the
 * settings on every change. init paints a solid swatch into the texture and builds a bar
 * (sunBounds) between a sun icon and a moon icon. drawScreen fills the bar in proportion to the
 * time. mouseClicked starts a drag inside the bar, tick follows the mouse while dragging, and
 * mouseReleased ends it. Settings.ciel_isActivated is true whenever the time differs from 18000.
 */
package pelvoRio;

import java.awt.Color;

class TimeSlider extends OverlayBase{
	final TextInputScreen renderer;
	final GameScreen screen;
	final float size;
	/**
	 * labels is filled by the static block before any instance exists, so labels[0] is ready here.
	 */
	ModResourceLocation texture = new ModResourceLocation(labels[0]); TweenRect sunBounds;
	TimeSlider(GameScreen screen, float size, TextInputScreen renderer) {
		this.screen = screen;
		this.size = size;
		this.renderer = renderer;
	}

	@Override
	public void init(ViewBinding context) {
		// The texture receives a solid image of colour (25, 25, 26), which later draws the filled
		// part of the bar.
		TextInputScreen.applyImage(texture, TextInputScreen.createSwatchImage(new Color(25, 25, 26)));
		TweenRect transform = getContext().getView();
		// The bar is inset size*1.1 from each side and sits on the bottom edge. For example, width
		// 200 and size 20 give an offset of 22 and a bar width of 156.
		sunBounds = new TweenRect(transform.getPosX()+size*1.1, transform.getPosY() - size + transform.getHeight(), transform.getWidth()-size*2.2, size, Color2.BLACK).scaleTo(40);
	}
	/**
	 * Set by a click inside the bar, read by tick, and cleared on release.
	 */
	boolean dragging = false;
	@Override
	public void drawScreen(int mouseX, int mouseY) {
		TweenRect transform = getContext().getView();
		if(transform.updateHovered(mouseX, mouseY))
		{
			long time = System.currentTimeMillis()+200;
			if(transform.contains(mouseX, mouseY))
				transform.animateScaleTo(50, time);
			else transform.animateScaleTo(35, time);
		}
		if(sunBounds.updateHovered(mouseX, mouseY))
		{
			long time = System.currentTimeMillis()+200;
			if(sunBounds.contains(mouseX, mouseY))
				sunBounds.animateScaleTo(55, time);
			else sunBounds.animateScaleTo(40, time);
		}
		transform.draw();
		sunBounds.draw();
		renderer.setupRenderState();
		renderer.bindTexture(texture);
		// The fill width is (time - 18000) / 12000 of the bar, so time 24000 fills half the bar
		// and 18000 draws nothing.
		renderer.drawScaledTexture((float)sunBounds.getPosX(), (float)sunBounds.getPosY(), 0, 0, (Settings.time-18000)/12000f*sunBounds.getWidth(), size);
		renderer.setupRenderState();
		renderer.bindTexture(screen.sunTexture);
		// The sun sits at the left end and the moon at the right, each 0.8*size square and inset
		// 0.1*size, beside the bar's margins.
		renderer.drawScaledTexture((float)transform.getPosX()+size*0.1f, (float)transform.getPosY()+(float)transform.getHeight()-size*0.9f, 0, 0, size*0.8f, size*0.8f);
		renderer.setupRenderState();
		renderer.bindTexture(screen.moonTexture);
		renderer.drawScaledTexture((float)transform.getPosX()+(float)transform.getWidth()-size*0.9f, (float)transform.getPosY()+(float)transform.getHeight()-size*0.9f, 0, 0, size*0.8f, size*0.8f);
		renderer.setupRenderState();
		// The returned scale places labels[3] just below this title, one scaled line height lower.
		float scale = renderer.drawFittedLabelCentered(labels[4], (float)transform.getPosX()+(float)transform.getWidth()/2, (float)transform.getPosY()+5, -1, true, (float)transform.getWidth()-10, 25, labels[3]);
		renderer.drawFittedTextCentered(labels[3], (float)transform.getPosX()+(float)transform.getWidth()/2, (float)transform.getPosY()+10+scale*screen.field_146297_k.field_71466_p.field_78288_b, -1, true, (float)transform.getWidth()-10, 25);
		// labels[1] is fitted to height 10 and lifted by half its scaled line height above the
		// centre. labels[5] then goes just below the centre.
		scale = renderer.getFittedScale(labels[1], (float)transform.getWidth()-10, 10);
		renderer.drawFittedText(labels[1], (float)transform.getPosX()+(float)transform.getWidth()/2, (float)transform.getPosY()+(float)transform.getHeight()/2-2-0.5f*scale*renderer.field_146297_k.field_71466_p.field_78288_b, -1, true, (float)transform.getWidth()-10, 10);
		renderer.drawFittedLabelCentered(labels[5], (float)transform.getPosX()+(float)transform.getWidth()/2, (float)transform.getPosY()+(float)transform.getHeight()/2+2, -1, true, (float)transform.getWidth()-10, 10, labels[1]);
		// This text overlays the bar only at the minimum time, when the fill is empty.
		if(Settings.time == 18000)
			renderer.drawFittedTextCentered(labels[2], (float) sunBounds.getPosX()+(float)sunBounds.getWidth()/2, (float) sunBounds.getPosY()+(float)sunBounds.getHeight()/2, -1, true, (float)sunBounds.getWidth()*0.8f, (float)sunBounds.getHeight()*0.8f);
	}

	@Override
	public void mouseClicked(int button, int mouseX, int mouseY) {
		// A click outside the bar neither starts a drag nor changes the time.
		if(!sunBounds.contains(mouseX, mouseY)) return;
		dragging = true;
		// The time maps linearly from the click position: a click 25% across the bar gives
		// 0.25*12000 + 18000 = 21000.
		Settings.time = (int) ((mouseX-sunBounds.getPosX())/sunBounds.getWidth()*12000f)+18000;
		// Any position other than the leftmost turns the flag on.
		Settings.ciel_isActivated = Settings.time != 18000;
		GameScreen.saveSettings(screen);
	}
	
	@Override
	public void tick(int mouseX, int mouseY) {
		// While dragging, the mouse may leave the bar, so the result is clamped. For example, 5%
		// left of the bar gives (int)(-600) + 18000 = 17400, which becomes 18000.
		if(!dragging) return;
		int time = (int) ((mouseX-sunBounds.getPosX())/sunBounds.getWidth()*12000f)+18000;
		if(time < 18000)
			time = 18000;
		if(time > 30000)
			time = 30000;
		Settings.time = time;
		Settings.ciel_isActivated = Settings.time != 18000;
		GameScreen.saveSettings(screen);
	}
	
	@Override
	public void mouseReleased(int mouseX, int mouseY) {
		// Releasing anywhere ends the drag, even outside the bar.
		dragging = false;
	}

	private static final String[] labels;
	static{
		// labels are stored as XOR-masked, length-prefixed segments in two blocks
		String[] decoded = new String[6];
		int count = 0;
		// Each char is XORed with key ^ mask[i % 7], so the mask cycles every seven chars within a
		// segment.
		int[] mask = {190, 189, 13, 237, 191, 171, 83};
		String data = "";
		int dataLength = data.length();
		char segmentLength = 16;
		// Starting at -1 lets the first increment reach 0. After each segment, position lands on
		// the next length char, and the increment skips it.
		int position = -1;
		int key = 49;
		boolean secondBlock = false;
		if (data.isEmpty()) java.util.Arrays.fill(decoded, ""); else
		while(true)
		{
			position++;
			char[] chars = data.substring(position, position+segmentLength).toCharArray();
			for(int i = 0; i < chars.length; i++)
				chars[i] = (char) (chars[i] ^ (key ^ mask[i % 7]));
			// Each segment takes the next of six slots, so the two blocks together must hold at
			// most six segments.
			decoded[count++] = new String(chars).intern();
			position += segmentLength;
			// When the first block runs out, decoding switches to the second block with length 15
			// and key 99. The loop stops after that block.
			if(position < dataLength)
			{
				segmentLength = data.charAt(position);
				continue;
			}
			if(secondBlock) break;
			data = "";
			dataLength = data.length();
			segmentLength = 15;
			position = -1;
			key = 99;
			secondBlock = true;
		}
		labels = decoded;
	}

}
