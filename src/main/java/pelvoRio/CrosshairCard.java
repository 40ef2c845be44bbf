package pelvoRio;

import net.minecraft.client.renderer.GlStateManager;

class CrosshairCard extends OverlayBase {
	
			TweenRect openButton;
 final float buttonSize;
	
	
		TweenRect toggle;

	
		AnimatedSprite middleIcon;
 AnimatedSprite bottomIcon;
		AnimatedSprite topIcon;
 private static final String[] labelTexts;

	static
	{
		String[] texts = new String[5];
		int count = decodeTexts(texts, 0, "", '\u000e', 157);
		decodeTexts(texts, count, "", '\u0010', 130);
		labelTexts = texts;
	}

	
	
	final ModMenuScreen parentScreen;

	
	final TextInputScreen fontRenderer;

	CrosshairCard(ModMenuScreen screen, float size, TextInputScreen renderer) {
		this.parentScreen = screen;
		this.buttonSize = size;
		this.fontRenderer = renderer;
	}

	// Reads length-prefixed encoded segments from data into out, returns the next free index
	private static int decodeTexts(String[] out, int index, String data, int firstLength, int key) {
		int length = firstLength;
		int pos = -1;
		if (data.isEmpty()) { java.util.Arrays.fill(out, index, out.length, ""); return out.length; }
		while (true) {
			pos++;
			char[] chars = data.substring(pos, pos + length).toCharArray();
			for (int n = 0; n < chars.length; n++) {
				chars[n] = (char) (chars[n] ^ (key ^ cipherByte(n)));
			}
			out[index++] = new String(chars).intern();
			pos += length;
			if (pos >= data.length()) {
				return index;
			}
			length = data.charAt(pos);
		}
	}

	private static int cipherByte(int position) {
		switch (position % 7) {
			case 0:
				return 207;
			case 1:
				return 50;
			case 2:
				return 185;
			case 3:
				return 173;
			case 4:
				return 183;
			case 5:
				return 75;
			default:
				return 141;
		}
	}
	
	@Override
	public void init(ViewBinding binding)
	{
		TweenRect view = binding.getView();
		toggle = new TweenRect(view.getPosX(), view.getPosY() + view.getHeight() - buttonSize, buttonSize, buttonSize, new Color2(0, 0, 0), new ToggleCrosshairTask(this)).scaleTo(35f);
		openButton = new TweenRect(view.getPosX() + view.getWidth() - buttonSize, view.getPosY() + view.getHeight() - buttonSize, buttonSize, buttonSize, new Color2(0, 0, 0), new OpenCrosshairEditorTask(this)).scaleTo(40f);
		
		topIcon = new AnimatedSprite(view.getPosX(), view.getPosY() + view.getHeight() - buttonSize, buttonSize, buttonSize, Colors.toggleOnIcon);
		middleIcon = new AnimatedSprite(view.getPosX(), view.getPosY() + view.getHeight() - buttonSize, buttonSize, buttonSize, Colors.toggleOffIcon);
		bottomIcon = new AnimatedSprite(view.getPosX() + view.getWidth() - buttonSize, view.getPosY() + view.getHeight() - buttonSize, buttonSize, buttonSize, Colors.openIcon);
	}
	
		@Override
	public void drawScreen(int mouseX, int mouseY) {
		ViewBinding context = getContext();
		TweenRect box = context.getView();

			
		if(box.updateHovered(mouseX, mouseY)) {
			long now = System.currentTimeMillis();
			
			if(box.contains(mouseX, mouseY)) {
				box.animateScaleTo(50f, now + 200L);
			} else {
				box.animateScaleTo(35f, now + 200L);
			}
		}
		
			
		if(toggle.updateHovered(mouseX, mouseY)) {
			long now = System.currentTimeMillis();
			if(toggle.contains(mouseX, mouseY)) {
				toggle.animateScaleTo(70f, now + 200L);
				topIcon.animateRotation(360f, System.currentTimeMillis() + 400L);
				middleIcon.animateRotation(360f, System.currentTimeMillis() + 400L);
			} else {
				toggle.animateScaleTo(40f, now + 200L);
				topIcon.animateRotation(0f, System.currentTimeMillis() + 400L);
				middleIcon.animateRotation(0f, System.currentTimeMillis() + 400L);
			}
		}
		
			
		if(openButton.updateHovered(mouseX, mouseY)) {
			long now = System.currentTimeMillis();
			if(openButton.contains(mouseX, mouseY)) {
				openButton.animateScaleTo(70f, now + 200L);
				bottomIcon.animateRotation(360f, System.currentTimeMillis() + 400L);
			} else {
				openButton.animateScaleTo(40f, now + 200L);
				bottomIcon.animateRotation(0f, System.currentTimeMillis() + 400L);
			}
		}
		
			
		box.draw();
		toggle.draw();
		openButton.draw();

			
		if(parentScreen.crosshair.isActive()) {
			topIcon.draw();
			middleIcon.advanceAnimations();
		} else {
			topIcon.advanceAnimations();
			middleIcon.draw();
		}
		
		bottomIcon.draw();
		 

		
			
		fontRenderer.setupRenderState();
		fontRenderer.drawFittedText(labelTexts[3], box.getPosX() + (box.getWidth() / 2F), box.getPosY() + 5F, -1, true, box.getWidth() - 10, 25F);
		
		
		String topText = labelTexts[4];
		
		fontRenderer.setupRenderState();
		float labelScale = fontRenderer.getFittedScale(topText, box.getWidth() - 10, -1);
		
		GlStateManager.func_179094_E();

		
		GlStateManager.func_179152_a(labelScale, labelScale, labelScale);
		
		parentScreen.drawLabel(labelTexts[2], (box.getPosX() + (box.getWidth() / 2F)) / labelScale, (box.getPosY() + (box.getHeight() / 2F) - 3F) / labelScale - parentScreen.field_146297_k.field_71466_p.field_78288_b * 2, -1);
		parentScreen.drawLabel(labelTexts[4], (box.getPosX() + (box.getWidth() / 2F)) / labelScale, (box.getPosY() + (box.getHeight() / 2F) - 1F) / labelScale - parentScreen.field_146297_k.field_71466_p.field_78288_b, -1);
		parentScreen.drawLabel(labelTexts[1], (box.getPosX() + (box.getWidth() / 2F)) / labelScale, (box.getPosY() + (box.getHeight() / 2F) + 1F) / labelScale, -1);
		parentScreen.drawLabel(labelTexts[0], (box.getPosX() + (box.getWidth() / 2F)) / labelScale, (box.getPosY() + (box.getHeight() / 2F) + 3F) / labelScale + parentScreen.field_146297_k.field_71466_p.field_78288_b, -1);
		
		GlStateManager.func_179121_F();
	}

	@Override
	public void mouseClicked(int button, int mouseX, int mouseY) 
	{
		toggle.handleClick(mouseX, mouseY);
		openButton.handleClick(mouseX, mouseY);
	}
}
