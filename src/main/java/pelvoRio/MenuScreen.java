package pelvoRio;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

// The party menu of the mod's server: the party's members (head, name, role, status) down the right column with the
// user's microphone and sound switches under it, the party chat with its input box and send button, and on the left
// the options button (a leader slides out the panel with the party menu, a follower asks the server), the match
// button while a match runs and the leave button. Without a login it gives way to the login form.
public class MenuScreen extends TextInputScreen {
	// the heads by player id, blank until TextureKeyBinder puts the loaded one; the icons' art is hidden, so they are blank
	static Map<Integer, ResourceLocation> textures = new HashMap<>();
	static ModResourceLocation blankHead = new ModResourceLocation("");
	static ModResourceLocation micOnIcon = new ModResourceLocation(""), micOffIcon = new ModResourceLocation("");
	static ModResourceLocation soundOnIcon = new ModResourceLocation(""), soundOffIcon = new ModResourceLocation("");
	static VoiceCaptureThread voiceCapture;
	private static int[] ids;
	private static int[] sentinelArray = new int[0];

	ClientSession session = Colors.getSession();
	Colors manager = Colors.getInstance();
	float panelWidth;
	float panelHeight;
	float scale;
	AnimatedSprite micIcon;
	AnimatedSprite soundIcon;
	Runnable micToggle = new MicToggleTask(this);
	Runnable soundToggle = new SoundToggleTask(this);
	boolean optionsOpen;
	// the options panel slides out (x 0 to 50) and fades in (opacity 0 to 100)
	AnimatedSprite offsetAnimation = new AnimatedSprite(0, 0, 0, 0, null);
	AnimatedSprite opacityAnimation = new AnimatedSprite(0, 0, 0, 0, null).withOpacity(0F);
	TweenRect optionsButton;
	TweenRect partyButton;
	TweenRect matchButton;
	TweenRect leaveButton;
	TweenRect sendButton;

	@Override
	public void func_73866_w_() {
		if (!this.session.hasMember()) {
			this.field_146297_k.func_147108_a(new LoginScreen());
			return;
		}
		this.panelWidth = this.field_146294_l / 4.5F;
		this.panelHeight = this.field_146295_m / 7;
		this.scale = Math.min(this.field_146294_l / 480.0F, this.field_146295_m / 255.0F);
		this.micIcon = new AnimatedSprite(this.field_146294_l - this.panelWidth + this.panelWidth / 10.0F + 30.0F * this.scale, this.field_146295_m - this.panelHeight / 2 + 4.0F * this.scale, 10.0F * this.scale, 10.0F * this.scale, Settings.mic ? micOnIcon : micOffIcon, this.micToggle);
		this.soundIcon = new AnimatedSprite(this.field_146294_l - this.panelWidth + (this.panelWidth / 10F) * 1.5D + 40F * this.scale, this.field_146295_m - (this.panelHeight / 2) + 4F * this.scale, 10F * this.scale, 10F * this.scale, Settings.sound ? soundOnIcon : soundOffIcon, this.soundToggle);
		float size = 20F * this.scale;
		this.optionsButton = new TweenRect(5, this.panelHeight + 5, size, size, new Color2(0, 0, 0), new ToggleTask(this)).scaleTo(35F);
		this.partyButton = new TweenRect(10 + size, this.panelHeight + 5, size, size, new Color2(0, 0, 0), new OpenPartyMenuTask(this));
		this.matchButton = new TweenRect(5, this.panelHeight + 10 + size, size, size, new Color2(0, 0, 0), new OpenMatchChatTask(this)).scaleTo(35F);
		this.leaveButton = new TweenRect(5, this.field_146295_m - this.panelHeight + 5, size, size, new Color2(0, 0, 0), new LeaveTask(this)).scaleTo(35F);
		this.sendButton = new TweenRect(this.field_146294_l - this.panelWidth - 5 - size, this.field_146295_m - this.panelHeight + 5, size, size, new Color2(0, 0, 0), new KeyPressTask(this)).scaleTo(35F);
		this.showError = true;
		EventBus.register(this);
	}

	@Override
	public void func_146281_b() {
		EventBus.unregister(this);
	}

	public static int[] getIds() {
		return ids;
	}

	public static int[] getSentinelArray() {
		return sentinelArray;
	}

	// The player's round head, downloaded once per id in the background
	public static ResourceLocation getHeadTexture(Integer id, String name) {
		if (!textures.containsKey(id)) {
			textures.put(id, blankHead);
			ModResourceLocation location = new ModResourceLocation(String.valueOf(id));
			Minecraft.func_71410_x().func_110434_K().func_110579_a(location, new AsyncTexture(location, name, new TextureKeyBinder(id)));
		}
		return textures.get(id);
	}

	boolean hasMatch() {
		PartyMember member = this.session.getMember();
		return member != null && member.hasState() && member.getState().getMatch() != null;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		this.func_146276_q_();
		PartyMember member = this.session.getMember();
		if (member == null) {
			this.field_146297_k.func_147108_a(null);
			return;
		}
		this.drawRect(this.field_146294_l - this.panelWidth, 0F, this.field_146294_l, this.field_146295_m, new Color2(0F, 0F, 0F, 0.25F));
		this.drawRect(0F, this.field_146295_m - this.panelHeight, this.field_146294_l - this.panelWidth, this.field_146295_m, new Color2(0F, 0F, 0F, 0.25F));
		List members = member.hasState() ? member.getState().getEntries() : new ArrayList();
		float y = 5F;
		for (Object o : members) {
			PlayerInfo entry = (PlayerInfo) o;
			float x = this.field_146294_l - this.panelWidth + 5F;
			this.setupRenderState();
			this.bindTexture(getHeadTexture(entry.getPort(), entry.getName()));
			this.drawScaledTexture(x, y, 0, 0, 15F * this.scale, 15F * this.scale);
			x += 18F * this.scale;
			this.field_146289_q.func_175065_a(entry.getName(), x, y, -1, false);
			this.field_146289_q.func_175065_a(entry.getRole().getText(), x, y + 9, Color.ORANGE.getRGB(), false);
			this.field_146289_q.func_175065_a(entry.getStatus().name(), x + this.field_146289_q.func_78256_a(entry.getRole().getText()) + 5, y + 9, Color.GRAY.getRGB(), false);
			y += 20F * this.scale;
		}
		// the party chat, the newest line above the input box
		List<ChatMessage> messages = member.hasState() ? member.getState().getStats().getEntries() : new ArrayList<>();
		float left = 15F + 40F * this.scale;
		y = this.field_146295_m - this.panelHeight - 12F;
		for (int i = messages.size() - 1; i >= 0 && y > this.panelHeight; i--, y -= 10F) {
			ChatMessage message = messages.get(i);
			this.field_146289_q.func_175065_a(message.getProfile().getName(), left, y, Color.GRAY.getRGB(), false);
			this.field_146289_q.func_175065_a(message.getName(), left + this.field_146289_q.func_78256_a(message.getProfile().getName()) + 5, y, -1, false);
		}
		this.drawWrappedText(left, this.field_146295_m - this.panelHeight + 5, this.field_146294_l - this.panelWidth - left - 10F - 20F * this.scale, this.panelHeight - 10);
		this.offsetAnimation.advanceAnimations();
		this.opacityAnimation.advanceAnimations();
		this.partyButton.setX(this.offsetAnimation.getX() - 50F + 10F + 20F * this.scale);
		this.partyButton.setOpacity(this.opacityAnimation.getOpacity() * 0.7F);
		this.partyButton.draw();
		drawButton(this.optionsButton, mouseX, mouseY);
		if (this.hasMatch())
			drawButton(this.matchButton, mouseX, mouseY);
		drawButton(this.leaveButton, mouseX, mouseY);
		drawButton(this.sendButton, mouseX, mouseY);
		this.micIcon.draw();
		this.soundIcon.draw();
	}

	private static void drawButton(TweenRect button, int mouseX, int mouseY) {
		if (button.updateHovered(mouseX, mouseY))
			button.animateScaleTo(button.contains(mouseX, mouseY) ? 70F : 35F, System.currentTimeMillis() + 250);
		button.draw();
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		if (this.micIcon.handleClick(mouseX, mouseY) || this.soundIcon.handleClick(mouseX, mouseY) || this.optionsButton.handleClick(mouseX, mouseY))
			return;
		if (this.optionsOpen && this.partyButton.handleClick(mouseX, mouseY))
			return;
		if (this.hasMatch() && this.matchButton.handleClick(mouseX, mouseY))
			return;
		if (!this.leaveButton.handleClick(mouseX, mouseY))
			this.sendButton.handleClick(mouseX, mouseY);
	}

	// The user's own party message came back: the input box is free again
	@EventHandler
	public void onMessage(PartyMessageEvent event) {
		if (this.session.hasMember() && event.getModel().getProfile().getPort() == this.session.getMember().getId()) {
			this.text = "";
			this.showError = true;
		}
	}
}
