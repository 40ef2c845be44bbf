/*
 * Draws a toggle panel for Settings.deleteInsult: the bound view as a background, a knob whose
 * click runs ToggleDeleteInsultTask, and two icons that share the knob's square. Only the icon
 * that matches the current setting is drawn. init must run before drawScreen or mouseClicked,
 * because it builds the knob and icons from the view's bounds. On each frame, hover changes
 * animate the panel and knob scale and spin both icons, and four text lines are drawn under one
 * shared scale.
 */
package pelvoRio;

import net.minecraft.client.renderer.GlStateManager;

class InsultPanel extends OverlayBase{
	final TextInputScreen renderer;
	final ModMenuSecondPage screen;
	final float size;
	InsultPanel(ModMenuSecondPage screen, float size, TextInputScreen renderer) {
		this.screen = screen;
		this.size = size;
		this.renderer = renderer;
	}
	
	TweenRect knob; AnimatedSprite enabledIcon; AnimatedSprite disabledIcon;
	@Override
	public void init(ViewBinding context) {
		TweenRect transform = context.getView();
		// The knob is centred horizontally and sits on the view's bottom edge: x = posX + width/2
		// - size/2 and y = posY + height - size, so a view at x 100, width 80 with size 20 puts it
		// at x 130. It starts at scale 35.
		knob = new TweenRect(transform.getPosX()+transform.getWidth()/2-size/2, transform.getPosY()+transform.getHeight()-size, size, size, new Color2(0, 0, 0), new ToggleDeleteInsultTask(this)).scaleTo(35);
		// Both icons use the knob's exact square so that they overlay it.
		enabledIcon = new AnimatedSprite(transform.getPosX()+transform.getWidth()/2-size/2, transform.getPosY()+transform.getHeight()-size, size, size, Colors.ENABLED);
		disabledIcon = new AnimatedSprite(transform.getPosX()+transform.getWidth()/2-size/2, transform.getPosY()+transform.getHeight()-size, size, size, Colors.DISABLED);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY) {
		TweenRect transform = getContext().getView();
		// Animations start only when updateHovered returns true, not on every frame, and each one
		// targets a moment 200 ms ahead.
		if(transform.updateHovered(mouseX, mouseY))
		{
			long time = System.currentTimeMillis()+200;
			if(transform.contains(mouseX, mouseY))
				transform.animateScaleTo(50, time);
			else transform.animateScaleTo(35, time);
		}
		if(knob.updateHovered(mouseX, mouseY))
		{
			long time = System.currentTimeMillis()+200;
			if(knob.contains(mouseX, mouseY))
				{
				knob.animateScaleTo(70, time);
				// Both icons get the same rotation target, so whichever one is visible always
				// shows the shared angle.
				enabledIcon.animateRotation(360,System.currentTimeMillis()+400);
				disabledIcon.animateRotation(360,System.currentTimeMillis()+400);
				}
			else
				{
				knob.animateScaleTo(40, time);
				enabledIcon.animateRotation(0,System.currentTimeMillis()+400);
				disabledIcon.animateRotation(0,System.currentTimeMillis()+400);
				}
		}
		transform.draw();
		knob.draw();
		// The icon that is not drawn still advances its animations, so its rotation stays in step
		// and matches when the setting flips.
		if(Settings.deleteInsult)
		{
			enabledIcon.draw();
			disabledIcon.advanceAnimations();
		}else {
			enabledIcon.advanceAnimations();
			disabledIcon.draw();
		}
		renderer.drawFittedText(labels[2], (float)transform.getPosX()+(float)transform.getWidth()/2, (float)transform.getPosY()+5, -1, true, (float)transform.getWidth()-10, 25);
		// The scale is fitted to labels[1] alone and then applied to all four lines below.
		float scale = renderer.getFittedScale(labels[1],(float) transform.getWidth()-10, (float)-1);
		
		// the text lines are drawn in a scaled matrix so they fit the knob width
		GlStateManager.func_179094_E();
		GlStateManager.func_179152_a(scale, scale, scale);
		
		// Positions are divided by scale because the matrix is scaled. The lines stack around the
		// vertical centre using the font line height: labels[3] two lines up, labels[4] one up,
		// labels[0] at the centre and labels[1] one down, with small -3/-1/+1/+3 gaps.
		screen.drawCenteredText(labels[3], ((float)transform.getPosX()+(float)transform.getWidth()/2)/scale, ((float)transform.getPosY()+(float)transform.getHeight()/2-3)/scale-screen.field_146297_k.field_71466_p.field_78288_b*2, -1);
		screen.drawCenteredText(labels[4], ((float)transform.getPosX()+(float)transform.getWidth()/2)/scale, ((float)transform.getPosY()+(float)transform.getHeight()/2-1)/scale-screen.field_146297_k.field_71466_p.field_78288_b, -1);
		screen.drawCenteredText(labels[0], ((float)transform.getPosX()+(float)transform.getWidth()/2)/scale, ((float)transform.getPosY()+(float)transform.getHeight()/2+1)/scale, -1);
		screen.drawCenteredText(labels[1], ((float)transform.getPosX()+(float)transform.getWidth()/2)/scale, ((float)transform.getPosY()+(float)transform.getHeight()/2+3)/scale+screen.field_146297_k.field_71466_p.field_78288_b, -1);
		
		GlStateManager.func_179121_F();
	}

	@Override
	public void mouseClicked(int button, int mouseX, int mouseY) {
		// Only the knob receives clicks; the panel body ignores them.
		knob.handleClick(mouseX, mouseY);
	}

	private static final String[] labels;
	static{
		// labels are stored as XOR-masked, length-prefixed segments in two blocks
		String[] decoded = new String[5];
		int count = 0;
		// Each char is XORed with key ^ mask[i % 7], so the mask cycles every seven chars within a
		// segment.
		int[] mask = {169, 136, 47, 174, 75, 7, 118};
		String data = "";
		int dataLength = data.length();
		char segmentLength = 22;
		// Starting at -1 lets the first increment land on 0. After each segment, position points
		// at the next segment's length char, and the increment skips past it.
		int position = -1;
		int key = 6;
		boolean secondBlock = false;
		if (data.isEmpty()) java.util.Arrays.fill(decoded, ""); else
		while(true)
		{
			position++;
			char[] chars = data.substring(position, position+segmentLength).toCharArray();
			for(int i = 0; i < chars.length; i++)
				chars[i] = (char) (chars[i] ^ (key ^ mask[i % 7]));
			// Each segment fills the next slot, so the two blocks together must hold at most five
			// segments.
			decoded[count++] = new String(chars).intern();
			position += segmentLength;
			// When a block is exhausted, decoding moves to the second block with its own first
			// length and key. It stops after that block ends.
			if(position < dataLength)
			{
				segmentLength = data.charAt(position);
				continue;
			}
			if(secondBlock) break;
			data = "";
			dataLength = data.length();
			segmentLength = 21;
			position = -1;
			key = 201;
			secondBlock = true;
		}
		labels = decoded;
	}

}
