package pelvoRio;

class ToggleSprintTile extends OverlayBase {
	
			final float buttonSize;

	
			TweenRect rightButton;
	
			
			AnimatedSprite leftIcon;
		TweenRect leftButton;
 AnimatedSprite leftLabelIcon;
	
		final GameScreen parentScreen;

	
			AnimatedSprite rightIcon;
 final TextInputScreen fontRenderer;

	
		private static final String[] labelTexts;

	static
	{
		String[] texts = new String[4];
		int count = decodeTexts(texts, 0, "", '\n', 249);
		decodeTexts(texts, count, "", '\u0010', 59);
		labelTexts = texts;
	}

	
	ToggleSprintTile(GameScreen screen, float size, TextInputScreen renderer) 
	{
		this.parentScreen = screen;
		this.buttonSize = size;
		this.fontRenderer = renderer;
	}

	// Reads length-prefixed encoded segments from data into out, returns the next free index
	private static int decodeTexts(String[] out, int index, String data, int firstLength, int key)
	{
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

	private static int cipherByte(int position)
	{
		switch (position % 7) {
			case 0:
				return 31;
			case 1:
				return 188;
			case 2:
				return 212;
			case 3:
				return 168;
			case 4:
				return 157;
			case 5:
				return 206;
			default:
				return 116;
		}
	}

	
	@Override
	public void init(ViewBinding binding)
	{
		TweenRect view = binding.getView();
		leftButton = new TweenRect(view.getPosX(), view.getPosY() + view.getHeight() - buttonSize, buttonSize, buttonSize, new Color2(0, 0, 0), new ToggleSprintTask(this)).scaleTo(35f);
		rightButton = new TweenRect(view.getPosX() + view.getWidth() - buttonSize, view.getPosY() + view.getHeight() - buttonSize, buttonSize, buttonSize, new Color2(0, 0, 0), new OpenCountersTask(this)).scaleTo(40f);
		
		leftIcon = new AnimatedSprite(view.getPosX(), view.getPosY() + view.getHeight() - buttonSize, buttonSize, buttonSize, Colors.toggleOnIcon);
		leftLabelIcon = new AnimatedSprite(view.getPosX(), view.getPosY() + view.getHeight() - buttonSize, buttonSize, buttonSize, Colors.toggleOffIcon);
		rightIcon = new AnimatedSprite(view.getPosX() + view.getWidth() - buttonSize, view.getPosY() + view.getHeight() - buttonSize, buttonSize, buttonSize, Colors.openIcon);
	}
	
	
	@Override
	public void drawScreen(int mouseX, int mouseY) 
	{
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
		
		
		
		if(leftButton.updateHovered(mouseX, mouseY)) {
			long now = System.currentTimeMillis();
			if(leftButton.contains(mouseX, mouseY)) {
				leftButton.animateScaleTo(70f, now + 200L);
				leftIcon.animateRotation(360f, System.currentTimeMillis() + 400L);
				leftLabelIcon.animateRotation(360f, System.currentTimeMillis() + 400L);
			} else {
				leftButton.animateScaleTo(40f, now + 200L);
				leftIcon.animateRotation(0f, System.currentTimeMillis() + 400L);
				leftLabelIcon.animateRotation(0f, System.currentTimeMillis() + 400L);
			}
		}
		
		
		
		if(rightButton.updateHovered(mouseX, mouseY)) {
			long now = System.currentTimeMillis();
			if(rightButton.contains(mouseX, mouseY)) {
				rightButton.animateScaleTo(70f, now + 200L);
				rightIcon.animateRotation(360f, System.currentTimeMillis() + 400L);
			} else {
				rightButton.animateScaleTo(40f, now + 200L);
				rightIcon.animateRotation(0f, System.currentTimeMillis() + 400L);
			}
		}
		
		
		box.draw();
		leftButton.draw();
		rightButton.draw();

		
		if(Settings.toggleSprint_isActivated) {
			leftIcon.draw();
			leftLabelIcon.advanceAnimations();
		} else {
			leftIcon.advanceAnimations();
			leftLabelIcon.draw();
		}
		
		rightIcon.draw();
		 

		
		fontRenderer.setupRenderState();
		fontRenderer.drawFittedText(labelTexts[1], box.getPosX() + (box.getWidth() / 2F), box.getPosY() + 5F, -1, true, box.getWidth() - 10, 25F);
		
		
		String variablePart = labelTexts[3];
		
		fontRenderer.setupRenderState();
		float scaleF = fontRenderer.drawFittedTextCentered(variablePart, box.getPosX() + (box.getWidth() / 2F), box.getPosY() + (box.getHeight() / 2F), -1, true, box.getWidth() - 10, 10F);
		
		fontRenderer.drawFittedLabel(labelTexts[2], box.getPosX() + (box.getWidth() / 2F), box.getPosY() + (box.getHeight() / 2F) - 2F - scaleF * fontRenderer.field_146297_k.field_71466_p.field_78288_b, -1, true, box.getWidth() - 10, 10F, variablePart);
		fontRenderer.drawFittedLabel(labelTexts[0], box.getPosX() + (box.getWidth() / 2F), box.getPosY() + (box.getHeight() / 2F) + 2F + scaleF * fontRenderer.field_146297_k.field_71466_p.field_78288_b, -1, true, box.getWidth() - 10, 10F, variablePart);
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) 
	{
		leftButton.handleClick(mouseY, mouseButton);
		rightButton.handleClick(mouseY, mouseButton);
	}
	
}
