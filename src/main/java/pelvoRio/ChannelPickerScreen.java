/*
 * A searchable channel list that draws one row per RemoteIcon in entries, scrolls them with the
 * mouse wheel and selects the hovered row on click. Pressing Enter with non-empty search text sets
 * loading and starts a ChannelSearchTask thread, and this screen is passed to it. While loading is
 * true, a spinning texture covers the screen, and wheel and key input are ignored. The draw pass
 * records hoveredEntry and contentHeight, and the click and scroll handlers read them on later
 * calls.
 */
package pelvoRio;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class ChannelPickerScreen extends TextInputScreen {
	int backgroundColor = 1493172224;
	/**
	 * Kept at zero or below by the clamp in the draw method. A negative value moves the rows up.
	 */
	int scrollOffset=0;
	/**
	 * Total height of the rows from the previous draw, which is 45 per entry. The next frame's
	 * scroll clamp uses it.
	 */
	int contentHeight=0;
	/**
	 * Set in func_73866_w_ and used to size each wheel step.
	 */
	float scale = 0;
	ArrayList entries = new ArrayList<>();
	/**
	 * Only set while drawing, and cleared when no row is under the mouse, so a click acts on
	 * whatever was hovered in the last frame.
	 */
	RemoteIcon hoveredEntry;
	ModResourceLocation spinner=new ModResourceLocation(ChannelPickerScreen.strings[0]);
	TweenRect backButton;
	ScaledTextRenderer renderer;
	boolean loading = false;
	long loadStartTime = 0L;

	GuiTextField searchField;

	@Override
	public void func_146274_d() throws IOException {
		if(loading)
			return;
		// Each 120 wheel units moves the list by 7*scale, truncated to an int. For example, -240
		// at scale 2 gives -28. Scrolling up only runs while the offset is below zero.
		int read = Mouse.getDWheel();
		if(read < 0) 
			for (int i = read; i<0; i+=120) {
				scrollOffset-=7*scale;
			}
		else if(read > 0) 
			for (int i = read; i>0; i-=120) {
				if(scrollOffset < 0)
					scrollOffset+=7*scale;
			}
		super.func_146274_d();	
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		
		func_146276_q_();
		// Only when updateHovered reports true does the button animate: to 70 if the mouse is
		// inside it and back to 40 otherwise, over 250 ms.
		if(backButton.updateHovered(mouseX, mouseY) && !loading)
			if(backButton.contains(mouseX, mouseY))
				backButton.animateScaleTo(70, System.currentTimeMillis()+250L);
			else
				backButton.animateScaleTo(40, System.currentTimeMillis()+250L);
		
		backButton.draw();
		drawFittedTextCentered(strings[4], backButton.getPosX()+backButton.getWidth()/2.0F, backButton.getPosY()+backButton.getHeight()/2.0F, -1, true, backButton.getWidth()-10.0F, backButton.getHeight()-10.0F);
		func_73734_a(0, 0, field_146294_l, 30, 1291845632);
		func_73734_a(field_146294_l/4, 5, field_146294_l/4*3, 25, 1929379840);
		// A gray placeholder is drawn only while the search text is empty.
		if(searchField.func_146179_b().equals("")) {
			drawFittedTextCentered(strings[5], field_146294_l/2, 15, Color.GRAY.getRGB(), true, field_146294_l/2-10, field_146289_q.field_78288_b);
			searchField.field_146210_g=12;
		}else
			searchField.field_146210_g=10;
		searchField.func_146194_f();

		// The lower bound comes first and zero is applied last, so a short list stays at zero.
		// With 4 rows (180) and field_146295_m of 300, the bound is 80, so the offset becomes 0.
		if(scrollOffset<field_146295_m-40-contentHeight)
			scrollOffset =  field_146295_m-40-contentHeight;

		if(scrollOffset>0)
			scrollOffset = 0;

		int offset = 35+scrollOffset;

		boolean mouseInRect = mouseX>=field_146294_l/4&&mouseX<=field_146294_l/4*3;
		boolean hovered = false;
		for (Iterator iterator = entries.iterator(); iterator.hasNext();) {
			RemoteIcon icon = (RemoteIcon) iterator.next();
			renderer.drawRect(field_146294_l/4, offset, field_146294_l/4*3, offset+40, 1711276032);
			// Requiring mouseY above 30 keeps rows scrolled under the 30-pixel top band from being
			// hovered.
			if(mouseInRect&&mouseY>=offset&&mouseY<=offset+40&&mouseY>30){
				hovered = true;
				hoveredEntry = icon;
				renderer.drawRect(field_146294_l/4, offset, field_146294_l/4*3, offset+40, 1711276032);
			}
			setupRenderState();
			bindTexture(icon.getTexture());
			renderer.drawTexturedRect(field_146294_l/4+5, offset+5, 30, 30);

			// groups the digits in threes, separated by spaces
			String userCount="";
			char[] chars = Integer.valueOf(icon.getRank()).toString().toCharArray();
			for(int j = chars.length - 1; j >= 0; j--)
			{
				// place counts digits from the right, and a space is put before every third one.
				// For example, 1234567 becomes "1 234 567 ", and the trailing space is cut off at
				// the drawString call.
				int place = chars.length-j-1;
				if(place%3 == 0)
					userCount=" "+userCount;
				userCount=chars[j]+userCount;
			}

			renderer.drawString((Colors.selected!=null&&Colors.selected.getName().equals(icon.getName())?strings[3]:"")+icon.getKey().replace("", ""),field_146294_l/4 + 5+30+5, offset+5, -1);
			renderer.drawString(userCount.substring(0, userCount.length()-1)+strings[1], field_146294_l/4 + 5+30+5, offset+15, -1);

			offset+=45;
		}

		if(!hovered)
			hoveredEntry = null;
		// This removes the starting 35 and the scroll, leaving 45 per entry.
		contentHeight=offset-35-scrollOffset;
		if(Colors.selected!=null&&Colors.selected.getImage()!=null){
			func_73731_b(field_146289_q, strings[2], 5, 5, -1);
			drawScaledText(strings[6]+Colors.selected.getKey().replace("", ""), 5, 25-field_146297_k.field_71466_p.field_78288_b, -1, false, field_146294_l/4-10,field_146289_q.field_78288_b);
		}
		if(loading){
			func_73734_a(0, 0, field_146294_l, field_146295_m, new Color(1, 1, 1, .35f).getRGB());
			setupRenderState();
			bindTexture(spinner);
			// The spinner side is one fifth of the larger of the two dimensions, using integer
			// division.
			float size = field_146294_l>field_146295_m?field_146294_l/5:field_146295_m/5;
			float x = field_146294_l/2-size/2;
			float y = field_146295_m/2-size/2;
			GlStateManager.func_179094_E();
		       GL11.glTranslatef(field_146294_l/2, field_146295_m/2, 0);
		       // The angle is rotated about the screen centre. It grows by one degree per 5 ms, so
		       // a full turn takes 1800 ms.
		       GL11.glRotatef((System.currentTimeMillis()-loadStartTime)/5%360, 0, 0, 1);
		       GL11.glTranslatef(-field_146294_l/2, -field_146295_m/2, 0);
			drawScaledTexture(x, y, 0, 0, size, size);
			GlStateManager.func_179121_F();
			return;
		}
	}

	@Override
	public void func_73876_c() {
		searchField.func_146178_a();
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		if(loading) return;
		// Enter with text starts the search and does not pass the key to the field or to super.
		if(keyCode == Keyboard.KEY_RETURN&&!searchField.func_146179_b().equals("")){
			loadStartTime = System.currentTimeMillis();
			loading = true;
			new Thread(new ChannelSearchTask(this)).start();
			
			return;
		}else
			searchField.func_146201_a(typedChar, keyCode);
		super.func_73869_a(typedChar, keyCode);
	}

	@Override
	public void func_73866_w_() {
		// A separate thread is started only when a selection exists but has no image yet.
		if(Colors.selected!=null&&Colors.selected.getImage()==null)
			new Thread(new LoadTask(this)).start();

		searchField=new GuiTextField(0, field_146289_q, field_146294_l/4+7, 10, field_146294_l/2-14, 16);
		searchField.func_146203_f(80);
		searchField.func_146185_a(false);
		searchField.func_146195_b(true);
		searchField.func_146205_d(false);

		// The comparison uses integer division, but the chosen scale is a float. For example, 960
		// by 510 compares 2 with 2, so scale becomes 510/255 = 2.0.
		if(field_146294_l/480<field_146295_m/255)
			scale=field_146294_l/480.0f;
		else
			scale=field_146295_m/255.0f;

		renderer = new ScaledTextRenderer(this, 0f, 30f, field_146294_l, field_146295_m-30);

		backButton = new TweenRect(field_146294_l-50, field_146295_m-20, 50D, 20D, Color2.NEAR_BLACK, new PickerBackAction(this)).scaleTo(40);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		searchField.func_146192_a(mouseX, mouseY, mouseButton);
		// This stores the hovered channel's name in Settings and makes it the selection before
		// calling onSelectionChanged.
		if(hoveredEntry!=null){
			Settings.channel_id=hoveredEntry.getName();
			Colors.selected=hoveredEntry;
			Colors.onSelectionChanged();
		}
		backButton.handleClick(mouseX, mouseY);
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}
	private static final String[] strings;
	// decodes the string table
	static {
		String[] decoded = new String[7];
		int count = 0;
		String data = "";
		int dataLength = "".length();
		char chunkLength = '\r';
		int pos = -1;
		// With no data, every slot is filled from the empty string. Otherwise, each chunk length
		// is read from the character that follows the previous chunk.
		if (data.isEmpty()) { java.util.Arrays.fill(decoded, ""); strings = decoded; } else
		outer: while (true) {
			int key = 228;
			pos++;
			String chunk = data.substring(pos, pos + chunkLength);
			int part = -1;
			while (true) {
				char[] chars = chunk.toCharArray();
				for (int j = 0; j < chars.length; j++) {
					int mask;
					switch (j % 7) {
					case 0:
						mask = 31;
						break;
					case 1:
						mask = 190;
						break;
					case 2:
						mask = 86;
						break;
					case 3:
						mask = 94;
						break;
					case 4:
						mask = 154;
						break;
					case 5:
						mask = 127;
						break;
					default:
						mask = 160;
						break;
					}
					// Each character is XORed with the key combined with one of seven masks,
					// chosen by position modulo 7.
					chars[j] = (char) (chars[j] ^ (key ^ mask));
				}
				String value = new String(chars).intern();
				if (part == 0) {
					decoded[count++] = value;
					if ((pos += chunkLength) < dataLength) {
						chunkLength = data.charAt(pos);
					} else {
						strings = decoded;
						break outer;
					}
				} else {
					decoded[count++] = value;
					if ((pos += chunkLength) < dataLength) {
						chunkLength = data.charAt(pos);
						continue outer;
					}
					// When the first pass runs out of data, the key becomes 243 and a second pass
					// starts. A chunk in that pass (part 0) ends the block at its last chunk.
					data = "";
					dataLength = "".length();
					chunkLength = '&';
					pos = -1;
				}
				key = 243;
				pos++;
				chunk = data.substring(pos, pos + chunkLength);
				part = 0;
			}
		}
	}
}
