package pelvoRio;

import java.io.IOException;

import org.lwjgl.input.Keyboard;

import fr_leomelki_InsultDetector.InsultChecker;
import fr_leomelki_InsultDetector.InsultType;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.renderer.GlStateManager;

public class MacroEditorScreen extends TextInputScreen
{
	TweenRect[] buttons = new TweenRect[Macro.values().length];
	float buttonHeight;
	AnimatedSprite saveButton;
	Macro selected;
	GuiTextField textField;
	
	InsultType insultLevel;
	String insultMessage;
	long messageExpiry = 0;
	
	private static final String[] STRINGS;
	
	static {
		// decode the packed string table
		String[] decoded = new String[13];
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		int chunkLength = 14;
		int pos = -1;
		int key = 212;
		boolean lastBlock = false;
		if (packed.isEmpty()) java.util.Arrays.fill(decoded, ""); else
		while(true) {
			pos++;
			char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
			for(int i = 0; i < chars.length; i++) {
				int mask;
				switch(i % 7) {
					case 0:
						mask = 79;
						break;
					case 1:
						mask = 80;
						break;
					case 2:
						mask = 133;
						break;
					case 3:
						mask = 245;
						break;
					case 4:
						mask = 86;
						break;
					case 5:
						mask = 141;
						break;
					default:
						mask = 235;
						break;
				}
				chars[i] = (char)(chars[i] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			pos += chunkLength;
			if(pos < packedLength) {
				chunkLength = packed.charAt(pos);
				continue;
			}
			if(lastBlock)
				break;
			packed = "";
			packedLength = "".length();
			chunkLength = 12;
			pos = -1;
			key = 160;
			lastBlock = true;
		}
		STRINGS = decoded;
	}
	
	@Override
	public void func_73866_w_()
	{
		Macro[] macros = Macro.values();
		float y = this.field_146295_m / 2;
		buttonHeight = this.field_146295_m / ((float)macros.length*1.5f + 1.25f);
		y -= buttonHeight*((float)macros.length/(float)2 + 1);
		for (int i = 0; i < macros.length; i++) {
			final int index = i;
			buttons[i] = new TweenRect(this.field_146294_l/3, y, this.field_146294_l/3, buttonHeight,
					Color2.NEAR_BLACK, new ItemClickTask() {
						
						@Override
						public void onClick(TweenRect rect, double posX, double posY) {
							select(macros[index]);
						}
					}).scaleTo(45);
			y+= buttonHeight*1.5;
		}
		
		//init save button
		saveButton = new AnimatedSprite(0,0,buttonHeight/3,buttonHeight/3, new ModResourceLocation(STRINGS[0]), new MacroSaveTask(this))
				.withOpacity(0);
		
		//init text field
		textField = new GuiTextField(0, field_146289_q, 0, 0, (int)(field_146294_l/3*0.8f-10), (int)(buttonHeight/3));
		textField.func_146185_a(false);
		textField.func_146205_d(false);
		
		if(selected != null) {
			Macro m = selected;
			selected = null;
			select(m);
		}
	}
	
	@Override
	public void func_146281_b() {
		Colors.onScreenClosed();
		super.func_146281_b();
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {

		this.func_146276_q_();

		Macro[] macros = Macro.values();
		float commonHeight = this.field_146295_m / ((float)macros.length*1.5f + 2);
		
		this.field_146289_q.func_175065_a(STRINGS[12],
				this.field_146294_l/2 - this.field_146289_q.func_78256_a(STRINGS[1])/2,
				0.75f*commonHeight-this.field_146289_q.field_78288_b-1, -1, false);
		
		this.field_146289_q.func_175065_a(STRINGS[7],
				this.field_146294_l/2 - this.field_146289_q.func_78256_a(STRINGS[10])/2,
				1+0.75f*commonHeight, -1, false);
		
		for(TweenRect button : buttons) {
			if(button.updateHovered(mouseX, mouseY)) {
				if(button.contains(mouseX, mouseY))
					button.animateScaleTo(85, System.currentTimeMillis()+250);
				else
					button.animateScaleTo(45, System.currentTimeMillis()+250);
			}
			button.draw();
		}
		
		for (int i = 0; i < macros.length; i++) {
			TweenRect current = buttons[i];
			float scale = getFittedScale(STRINGS[8] + macros[i].getName(), 0.9f * current.getWidth(), current.getHeight()/2);
			GlStateManager.func_179094_E();
				GlStateManager.func_179152_a(scale, scale, scale);
				this.field_146289_q.func_175065_a(STRINGS[8] + macros[i].getName(),
						(current.getPosX()+current.getWidth()/2)/scale -
						this.field_146289_q.func_78256_a(STRINGS[8] + macros[i].getName())/2,
						(current.getPosY()+current.getHeight()/2 - 2)/scale - this.field_146289_q.field_78288_b + 1,
						-1, false);
			GlStateManager.func_179121_F();
			
			if(selected != macros[i]) {
				String text = macros[i].getText();
				String message;
				if(text.equals(""))
					message = STRINGS[4];
				else
					message = STRINGS[11] + text;
				
				drawFittedText(message, current.getPosX() + current.getWidth()/2, current.getPosY() + current.getHeight()/2 + 2,
						-1, false, current.getWidth(), buttons[i].getHeight()/3);
			}
		}
		
		if(selected != null && saveButton.updateHover(mouseX, mouseY)) {
			if(saveButton.contains(mouseX, mouseY)) {
				if(saveButton.getRotation() == 720) {
					saveButton.scaleTo(115, 150);
					saveButton.animateRotation(740, System.currentTimeMillis()+150);
				}
			}else {
				saveButton.scaleTo(100, 150);
				saveButton.animateRotation(720, System.currentTimeMillis()+150);
			}
		}
		
		saveButton.draw();
		textField.func_146194_f();
		
		//display insults
		if(messageExpiry > System.currentTimeMillis()) {
			String insultTypeMessage = STRINGS[9];
			if(insultLevel == InsultType.PROVOCATION)
				insultTypeMessage += STRINGS[3];
			else if(insultLevel == InsultType.INSULTE)
				insultTypeMessage += STRINGS[6];
			else
				insultTypeMessage += STRINGS[2];
			
			float scale = getFittedScale(insultTypeMessage, this.field_146294_l/3*0.8f, this.field_146295_m);
			GlStateManager.func_179094_E();
				GlStateManager.func_179152_a(scale, scale, scale);
				this.field_146289_q.func_175065_a(insultTypeMessage,
						this.field_146294_l/6/scale - this.field_146289_q.func_78256_a(insultTypeMessage)/2,
						this.field_146295_m/2/scale - this.field_146289_q.field_78288_b/2f*scale-2,
						-1, false);
			GlStateManager.func_179121_F();
			
			insultTypeMessage = STRINGS[5] + insultMessage;

			drawFittedText(insultTypeMessage, this.field_146294_l/6,
					this.field_146295_m/2 + this.field_146289_q.field_78288_b/2f*scale+2,
					-1, false, this.field_146294_l/3*0.8f, this.field_146295_m);
		}
	}
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		if(keyCode == Keyboard.KEY_RETURN && selected != null)
			saveButton.handleClick(saveButton.getX(), saveButton.getY());
		textField.func_146201_a(typedChar, keyCode);
		super.func_73869_a(typedChar, keyCode);
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		boolean unselect = true;
		for(TweenRect button : buttons)
			if(button.handleClick(mouseX, mouseY)) {
				unselect = false;
				break;
			}
		
		if(unselect)
			select(null);
		
		saveButton.handleClick(mouseX, mouseY);
		textField.func_146192_a(mouseX, mouseY, mouseButton);
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}
	
	@Override
	public void func_73876_c() {
		textField.func_146178_a();
		super.func_73876_c();
	}
	
	public void select(Macro macro) {
		if(macro == null && selected == null)
			return;
		else if(macro == null) {
			checkInsult(textField.func_146179_b(), selected);
			selected = null;
			long end = System.currentTimeMillis() + 250;
			saveButton.animateOpacity(0, end);
			saveButton.animateRotation(0, end);
			saveButton.scaleTo(0, 250);
			textField.func_146195_b(false);
			textField.func_146180_a(""); //clear the message field
			return;
		}else if(selected == macro)
			return;
		
		if(selected != null)
			checkInsult(textField.func_146179_b(), selected);
		selected = macro;
		
		TweenRect button = buttons[macro.getIndex()];
		
		saveButton.setRotation(0);
		saveButton.setX(button.getPosX() + button.getWidth() - 5 - saveButton.getOriginWidth());
		saveButton.setY(button.getPosY() + button.getHeight()/3*2);
		saveButton.setOriginX(saveButton.getX());
		saveButton.setOriginY(saveButton.getY());

		saveButton.setWidth(0);
		saveButton.setHeight(0);
		saveButton.setOpacity(0);
		
		long end = System.currentTimeMillis() + 250;
		saveButton.scaleTo(120, 250);
		saveButton.animateRotation(680+112, end);
		saveButton.animateOpacityThen(100, end, new SelectAnimationTask(this));
		
		textField.field_146209_f = (int)(button.getPosX() + button.getWidth()/10);
		textField.field_146210_g = (int)(button.getPosY() + button.getHeight()/3*2)-2;
		textField.func_146195_b(true);
		textField.func_146180_a(macro.getText()); //show the macro's current text
	}

	public boolean checkInsult(String message, Macro macro) {
		String check = InsultChecker.isInsult(message.toLowerCase());
		if(check.contains("")) {
			String[] split = check.split("");
			insultMessage = split[0];
			insultLevel = InsultType.valueOf(split[1]);
			messageExpiry = System.currentTimeMillis() + 5000;
			return false;
		}
		selected.setText(textField.func_146179_b());
		try {
			MacroCrypto.saveMacros();
		}catch(Exception t) {
			t.printStackTrace();
		}
		return true;
	}
}
