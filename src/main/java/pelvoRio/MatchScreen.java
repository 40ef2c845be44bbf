package pelvoRio;

import java.awt.Color;
import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.lwjgl.input.Mouse;

public class MatchScreen extends TextInputScreen {
	ModResourceLocation sendIcon = new ModResourceLocation(strings[11]);
	boolean involved;
	float scale;
	List leftEntries;
	List rightEntries;
	MatchInfo match;
	AnimatedSprite sendButton;
	float contentHeight;
	float scrollOffset = 0;
	ScaledTextRenderer panel;
	float sideWidth;
	float rowHeight;

	public MatchScreen(List leftEntries, List rightEntries, MatchInfo match) {
		this.leftEntries = leftEntries;
		this.rightEntries = rightEntries;
		this.match = match;
		EventBus.register(this);
	}

	public MatchScreen() {
		if (!Colors.getSession().isReady())
			return;
		PartyMember party = Colors.getSession().getMember();
		if (!party.hasState())
			return;
		DataListPacket data = party.getState().getTeams();
		this.leftEntries = data.getSecondaryItems();
		this.rightEntries = data.getPrimaryItems();
		this.match = party.getState().getMatch();
		EventBus.register(this);
	}

	@Override
	public void sendMessage(String message) {
		if (!Colors.getSession().isReady())
			return;
		if (!Colors.getSession().isReady())
			return;
		Colors.getSession().getChannel().writeAndFlush(new SendMessagePacket(message));
	}

	@Override
	public void func_73866_w_() {
		int[] ids = MenuScreen.getIds();
		this.sideWidth = (float) field_146294_l / 4.5F;
		this.rowHeight = field_146295_m / 7;
		if (!Colors.getSession().isReady() || !Colors.getSession().getMember().hasState()) {
			this.field_146297_k.func_147108_a(null);
			return;
		}
		if (field_146294_l / 480.0F < field_146295_m / 255.0F && ids == null)
			this.scale = (float) field_146294_l / 480.0F;
		else
			this.scale = (float) field_146295_m / 255.0F;
		this.sendButton = new AnimatedSprite(
				(float) field_146294_l - this.sideWidth - 5.0F - this.rowHeight + 10.0F,
				(float) field_146295_m - this.rowHeight + 5.0F, this.rowHeight - 10.0F,
				this.rowHeight - 10.0F, this.sendIcon,
				new MatchChatSendTask(this));
		super.func_73866_w_();
		boolean involved = this.getMatch().getLeft().getPort() == Colors.getSession().getMember().getId()
				|| this.getMatch().getRight().getPort() == Colors.getSession().getMember().getId();
		this.showError = involved;
		this.involved = involved;

		this.panel = new ScaledTextRenderer(this, this.sideWidth + 5.0F, this.rowHeight + 10.0F,
				(float) field_146294_l - this.sideWidth * 2.0F - 10.0F,
				(float) field_146295_m - this.rowHeight * 2.0F - 10.0F);
	}

	@EventHandler
	public void onReset(OwnerHolder event) {
		this.text = "";
		this.showError = true;
	}

	@Override
	public void func_146274_d() throws IOException {
		int wheel = Mouse.getDWheel();
		int ids[] = MenuScreen.getIds();
		int mouseX = Mouse.getEventX() * this.field_146294_l / this.field_146297_k.field_71443_c;
		int mouseY = this.field_146295_m - Mouse.getEventY() * this.field_146295_m / this.field_146297_k.field_71440_d - 1;
		if (wheel < 0)
			for (int remaining = wheel; remaining < 0;) {
				if (ids != null)
					return;
				if (mouseX >= this.panel.getX() && mouseX <= this.panel.getX() + this.panel.getWidth()
						&& mouseY >= this.panel.getY() && mouseY <= this.panel.getY() + this.panel.getHeight()
						&& this.scrollOffset > 0.0F)
					this.scrollOffset -= 7.0F * this.scale;
				remaining += 120;
				if (ids != null)
					break;
			}

		if (wheel > 0)
			for (int remaining = wheel; remaining > 0;) {
				if (ids != null)
					return;
				if (mouseX >= this.panel.getX() && mouseX <= this.panel.getX() + this.panel.getWidth()
						&& mouseY >= this.panel.getY() && mouseY <= this.panel.getY() + this.panel.getHeight())
					this.scrollOffset += 7.0F * this.scale;
				remaining -= 120;
				if (ids != null)
					break;
			}

		super.func_146274_d();
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		this.func_146276_q_();
		this.drawRect(0.0F, 0.0F, this.sideWidth, (float) this.field_146295_m,
				new Color2(0.0F, 0.0F, 0.0F, 0.25F));
		this.drawRect((float) this.field_146294_l, 0.0F, (float) this.field_146294_l - this.sideWidth,
				(float) this.field_146295_m, new Color2(0.0F, 0.0F, 0.0F, 0.25F));
		int ids[] = MenuScreen.getIds();
		this.drawRect(0.0F, 0.0F, (float) this.field_146294_l, this.rowHeight,
				new Color2(0.0F, 0.0F, 0.0F, 0.25F));
		this.drawRect(0.0F, (float) this.field_146295_m, (float) this.field_146294_l,
				(float) this.field_146295_m - this.rowHeight, new Color2(0.0F, 0.0F, 0.0F, 0.25F));
		this.drawRect(this.sideWidth, this.rowHeight, (float) this.field_146294_l - this.sideWidth,
				this.rowHeight + 10.0F, Color2.SHADOW);
		// the match runs for five minutes after its creation
		int seconds = (int) (this.getMatch().getCreatedAt() + 300000L - System.currentTimeMillis()) / 1000;
		if (seconds < 0)
			this.field_146297_k.func_147108_a(new MenuScreen());
		this.drawFittedTextCentered(strings[3] + (seconds >= 60 ? seconds / 60 + strings[14] : "")
				+ seconds % 60 + strings[10], this.field_146294_l / 2, this.rowHeight + 5.0F, -1, false,
				(float) this.field_146294_l - this.sideWidth * 2.0F - 10.0F, 8.0F);
		this.drawWrappedText(this.sideWidth + 5.0F, (float) this.field_146295_m - this.rowHeight + 5.0F,
				(float) this.field_146294_l - this.sideWidth * 2.0F - 15.0F
						- (this.rowHeight - 10.0F),
				this.rowHeight - 10.0F);
		this.drawFittedTextCentered(strings[8], this.field_146294_l / 2, this.rowHeight / 2.0F,
				-1, false, -1.0F, this.rowHeight / 2.0F);
		if (this.sendButton.updateHover(mouseX, mouseY))
			if (this.sendButton.contains(mouseX, mouseY)) {
				this.sendButton.scaleTo(110.0F, 200L);
				if (ids != null) {
					TextInputScreen.setStrings(new String[5]);
					this.sendButton.scaleTo(100.0F, 200L);
				}
			} else
				this.sendButton.scaleTo(100.0F, 200L);
		this.sendButton.draw();
		this.setupRenderState();
		boolean swapped = false;
		Iterator iterator = this.leftEntries.iterator();

		while (iterator.hasNext()) {
			PlayerInfo entry = (PlayerInfo) iterator.next();
			if (ids != null) {
				break;
			}
			if (entry.getPort() == this.getMatch().getLeft().getPort()) {
				swapped = true;
			}
		}

		PlayerInfo rightInfo;
		PlayerInfo leftInfo;
		if (!swapped) {
			this.drawFittedTextCentered(
					strings[9] + this.getMatch().getName(), this.sideWidth / 2.0F,
					this.rowHeight / 2.0F, -1, false, this.sideWidth - 10.0F,
					this.rowHeight - 10.0F);
			this.drawFittedTextCentered(
					strings[0] + this.getMatch().getTitle(),
					this.field_146294_l - this.sideWidth / 2.0F, this.rowHeight / 2.0F,
					-1, false, this.sideWidth - 10.0F, this.rowHeight - 10.0F);
			leftInfo = this.getMatch().getLeft();
			rightInfo = this.getMatch().getRight();
		} else {
			this.drawFittedTextCentered(
					strings[9] + this.getMatch().getTitle(),
					this.sideWidth / 2.0F, this.rowHeight / 2.0F, -1, false,
					this.sideWidth - 10.0F, this.rowHeight - 10.0F);
			this.drawFittedTextCentered(
					strings[0] + this.getMatch().getName(),
					this.field_146294_l - this.sideWidth / 2.0F, this.rowHeight / 2.0F,
					-1, false, this.sideWidth - 10.0F, this.rowHeight - 10.0F);
			leftInfo = this.getMatch().getRight();
			rightInfo = this.getMatch().getLeft();
		}

		this.setupRenderState();
		this.bindTexture(MenuScreen.getHeadTexture(Integer.valueOf(leftInfo.getPort()), leftInfo.getName()));
		this.drawScaledTexture(5.0F, (float) this.field_146295_m - this.rowHeight + 5.0F, 0, 0,
				this.rowHeight - 10.0F, this.rowHeight - 10.0F);
		float textScale = this.drawScaledShadowText(leftInfo.getName(), this.rowHeight,
				(float) this.field_146295_m - this.rowHeight / 2.0F
						+ (float) this.field_146289_q.field_78288_b * this.scale * 0.7F / 2.0F,
				-1, false, this.sideWidth - 5.0F - this.rowHeight,
				this.rowHeight - 15.0F
						- (float) this.field_146289_q.field_78288_b * this.scale * 0.7F);
		this.drawScaledText(leftInfo.getRole().getText(), this.rowHeight,
				(float) this.field_146295_m - this.rowHeight / 2.0F
						- textScale / 2.0F * (float) this.field_146289_q.field_78288_b - 2.0F
						- (float) this.field_146289_q.field_78288_b * this.scale * 0.7F / 2.0F,
				-1, false, this.sideWidth - 5.0F - this.rowHeight,
				(float) this.field_146289_q.field_78288_b * this.scale * 0.7F);
		this.setupRenderState();
		this.bindTexture(MenuScreen.getHeadTexture(Integer.valueOf(rightInfo.getPort()), rightInfo.getName()));
		this.drawScaledTexture((float) this.field_146294_l - this.sideWidth + 5.0F,
				(float) this.field_146295_m - this.rowHeight + 5.0F, 0, 0, this.rowHeight - 10.0F,
				this.rowHeight - 10.0F);
		textScale = this.drawScaledShadowText(rightInfo.getName(),
				(float) this.field_146294_l - this.sideWidth + this.rowHeight,
				(float) this.field_146295_m - this.rowHeight / 2.0F
						+ (float) this.field_146289_q.field_78288_b * this.scale * 0.7F / 2.0F,
				-1, false, this.sideWidth - 5.0F - this.rowHeight,
				this.rowHeight - 15.0F
						- (float) this.field_146289_q.field_78288_b * this.scale * 0.7F);
		this.drawScaledText(rightInfo.getRole().getText(),
				(float) this.field_146294_l - this.sideWidth + this.rowHeight,
				(float) this.field_146295_m - this.rowHeight / 2.0F
						- textScale / 2.0F * (float) this.field_146289_q.field_78288_b - 2.0F
						- (float) this.field_146289_q.field_78288_b * this.scale * 0.7F / 2.0F,
				-1, false, this.sideWidth - 5.0F - this.rowHeight,
				(float) this.field_146289_q.field_78288_b * this.scale * 0.7F);
		float listOffset = 0F;
		iterator = this.getRightEntries().iterator();

		while (iterator.hasNext()) {
			PlayerInfo entry = (PlayerInfo) iterator.next();
			this.setupRenderState();
			this.bindTexture(MenuScreen.getHeadTexture(Integer.valueOf(entry.getPort()), entry.getName()));
			this.drawScaledTexture(5.0F, listOffset + 5.0F + this.rowHeight, 0, 0, 15.0F * this.scale,
					15.0F * this.scale);
			this.drawScaledShadowText(entry.getName() + strings[6] + entry.getRole().getText(),
					10.0F + 15.0F * this.scale,
					listOffset + 5.0F + this.rowHeight + 7.5F * this.scale, -1, false,
					this.sideWidth - 15.0F - 15.0F * this.scale, 10.0F * this.scale);
			if (mouseX >= 5 && mouseX <= this.sideWidth - 15.0F - 15.0F * this.scale
					&& mouseY >= listOffset + 5.0F + this.rowHeight && mouseY <= listOffset + 5.0F
							+ this.rowHeight + 15.0F * this.scale) {
				this.drawRect(mouseX, mouseY,
						mouseX + this.field_146289_q.func_78256_a(strings[12] + entry.getName()) + 2,
						mouseY + 2 + this.field_146289_q.field_78288_b, Color2.SHADOW);
				this.field_146289_q.func_175065_a(strings[15] + entry.getName(), mouseX + 1,
						mouseY + 1, -1, false);
			}

			listOffset += 16.0F * this.scale;
			if (ids != null) {
				break;
			}
		}

		listOffset = 0F;
		iterator = this.getLeftEntries().iterator();

		while (iterator.hasNext()) {
			PlayerInfo entry = (PlayerInfo) iterator.next();
			this.setupRenderState();
			this.bindTexture(MenuScreen.getHeadTexture(Integer.valueOf(entry.getPort()), entry.getName()));
			this.drawScaledTexture((float) this.field_146294_l - this.sideWidth + 5.0F,
					listOffset + 5.0F + this.rowHeight, 0, 0, 15.0F * this.scale, 15.0F * this.scale);
			this.drawScaledShadowText(entry.getName() + strings[6] + entry.getRole().getText(),
					(float) this.field_146294_l - this.sideWidth + 10.0F + 15.0F * this.scale,
					listOffset + 5.0F + this.rowHeight + 7.5F * this.scale, -1, false,
					this.sideWidth - 15.0F - 15.0F * this.scale, 10.0F * this.scale);
			if (mouseX >= (float) this.field_146294_l - this.sideWidth + 5.0F && mouseX <= (float) this.field_146294_l
					- this.sideWidth + 5.0F + 15.0F * this.scale && mouseY >= listOffset + 5.0F + this.rowHeight
					&& mouseY <= listOffset + 5.0F + this.rowHeight + 15.0F * this.scale) {
				this.drawRect(mouseX, mouseY,
						mouseX + this.field_146289_q.func_78256_a(strings[12] + entry.getName()) + 2,
						mouseY + 2 + this.field_146289_q.field_78288_b, Color2.SHADOW);
				this.field_146289_q.func_175065_a(strings[15] + entry.getName(), mouseX + 1,
						mouseY + 1, -1, false);
			}

			listOffset += 16.0F * this.scale;
			if (ids != null) {
				break;
			}
		}

		if (!this.involved) {
			this.drawScaledShadowText(strings[4], this.sideWidth + 7.0F,
					(float) this.field_146295_m - this.rowHeight / 2.0F, -1, false,
					this.field_146294_l - 5 - this.rowHeight - this.sideWidth * 2.0F - 4.0F,
					this.rowHeight - 10.0F);
		}

		List messages = this.getMatch().getStats().getEntries();
		float maxScroll = this.contentHeight - this.panel.getHeight();
		if (this.scrollOffset > maxScroll && maxScroll > 0.0F) {
			this.scrollOffset = maxScroll;
		} else if (this.scrollOffset > 0.0F && maxScroll <= 0.0F) {
			this.scrollOffset = 0.0F;
		}

		float startOffset = this.scrollOffset;
		float y = this.scrollOffset - 5.0F;
		long now = System.currentTimeMillis();
		Date today = new Date(now);
		Date yesterday = new Date(now - 86400000L);
		Date twoDaysAgo = new Date(now - 172800000L);
		SimpleDateFormat timeFormat = new SimpleDateFormat(strings[5]);
		SimpleDateFormat dayFormat = new SimpleDateFormat(strings[17]);
		String todayText = dayFormat.format(today);
		String yesterdayText = dayFormat.format(yesterday);
		String twoDaysAgoText = dayFormat.format(twoDaysAgo);

		// messages are drawn from the newest at the bottom upwards
		for (int index = messages.size() - 1; index >= 0; index--) {
			ChatMessage message = (ChatMessage) messages.get(index);
			String[] words = message.getName().split(" ");
			String pending = "";
			ArrayList lines = new ArrayList();
			int widest = 0;
			if (ids != null) {
				return;
			}

			// word wrap to the panel width
			for (int wordIndex = 0; wordIndex < words.length; wordIndex++) {
				String candidate = pending + (pending.equals("") ? "" : " ") + words[wordIndex];
				while ((float) this.field_146289_q.func_78256_a(candidate) > this.panel.getWidth()
						- this.sideWidth / 20.0F * 3.0F - 15.0F * textScale) {
					int lineWidth = 0;
					String line = "";
					int consumed = 0;
					for (char character : candidate.toCharArray()) {
						int charWidth = this.field_146289_q.func_78263_a(character);
						if ((float) (charWidth + lineWidth) >= this.panel.getWidth()
								- this.sideWidth / 20.0F * 3.0F - 15.0F * textScale) {
							break;
						}
						line = line + character;
						++consumed;
						lineWidth += charWidth;
					}

					if (line.startsWith(" ")) {
						line = line.substring(1);
					}

					if (line.contains(" ")) {
						String lastWord = "";
						int position = 0;
						int lastSpace = 0;
						for (char character : line.toCharArray()) {
							if (character == ' ') {
								lastWord = "";
								lastSpace = position;
							}
							lastWord = lastWord + character;
							++position;
						}

						if (this.field_146289_q.func_78256_a(lastWord) < this.panel.getWidth()
								- this.sideWidth / 20.0F * 3.0F - 15.0F * textScale) {
							line = line.substring(0, lastSpace + 1);
							consumed = lastSpace + 1;
						}
					}

					widest = Math.max(this.field_146289_q.func_78256_a(line), widest);
					lines.add(line);
					candidate = candidate.substring(consumed);
				}

				pending = candidate;
			}

			if (pending.startsWith(" ")) {
				pending = pending.substring(1);
			}

			if (!pending.equals("")) {
				widest = Math.max(this.field_146289_q.func_78256_a(pending), widest);
				lines.add(pending);
			}

			while (lines.size() * 9 > this.panel.getHeight() - 10.0F) {
				lines.remove(0);
			}

			float textHeight = this.field_146289_q.field_78288_b * lines.size() + 2.0F * textScale;
			float boxHeight = textHeight;
			y -= textHeight;
			if (textHeight < 15.0F * textScale) {
				boxHeight += 15.0F * textScale - textHeight;
				y -= 15.0F * textScale - textHeight;
			}

			this.panel.drawRectFromColor(this.panel.getX() + this.sideWidth / 20.0F + 15.0F * textScale - 2.0F,
					3.0F * textScale + this.panel.getY() + this.panel.getHeight() + y - 3.0F, this.panel.getX()
							+ this.sideWidth / 20.0F + 15.0F * textScale + (float) widest
							+ 2.0F,
					this.panel.getY() + this.panel.getHeight() + y + lines.size()
							* this.field_146289_q.field_78288_b + 2.0F * textScale,
					Color2.SHADOW);
			int lineOffset;
			String time;
			if (message.getSide() == MessageSide.CLIENT) {
				this.setupRenderState();
				this.bindTexture(MenuScreen.getHeadTexture(
						Integer.valueOf(message.getProfile().getPort()), message.getProfile().getName()));
				this.panel.drawTexturedRect(this.panel.getX(),
						this.panel.getY() + this.panel.getHeight() + y, 30.0F * textScale / 2.0F,
						30.0F * textScale / 2.0F);
				lineOffset = 0;

				for (int lineIndex = 0; lineIndex <= lines.size() - 1; lineIndex++) {
					this.panel.drawString((String) lines.get(lineIndex),
							this.panel.getX() + this.sideWidth / 20.0F + 15.0F * textScale,
							this.panel.getY() + this.panel.getHeight() + y + (float) lineOffset
									+ 2.0F * textScale,
							-1);
					lineOffset += this.field_146289_q.field_78288_b;
					if (ids != null) {
						break;
					}
				}

				y = (float) (y - (double) this.field_146289_q.field_78288_b * 0.9D);
				if (now - message.getTimestamp() < 60000L) {
					time = strings[2];
				} else {
					Date sent = new Date(message.getTimestamp());
					time = dayFormat.format(sent);
					time = (time.equals(todayText) ? strings[16]
							: (time.equals(yesterdayText) ? strings[7]
									: (time.equals(twoDaysAgoText) ? strings[1] : time)))
							+ " " + timeFormat.format(sent).replace("", "");
				}

				this.panel.drawScaledString(message.getProfile().getName() + strings[6] + time,
						this.panel.getX() + this.sideWidth / 20.0F + 15.0F * textScale,
						this.panel.getY() + this.panel.getHeight() + y + 2.0F * textScale, Color.GRAY.getRGB(),
						true, -1.0F, (float) this.field_146289_q.field_78288_b * 0.6F);
			} else {
				lineOffset = 0;

				for (int lineIndex = 0; lineIndex <= lines.size() - 1; lineIndex++) {
					this.panel.drawString((String) lines.get(lineIndex),
							this.panel.getX() + this.sideWidth / 20.0F + 15.0F * textScale,
							this.panel.getY() + this.panel.getHeight() + y + (float) lineOffset
									+ 2.0F * textScale,
							-1);
					lineOffset += this.field_146289_q.field_78288_b;
					if (ids != null) {
						break;
					}
				}

				y = (float) (y - (double) this.field_146289_q.field_78288_b * 0.9D);
				if (now - message.getTimestamp() < 60000L) {
					time = strings[2];
				} else {
					Date sent = new Date(message.getTimestamp());
					time = dayFormat.format(sent);
					time = (time.equals(todayText) ? strings[16]
							: (time.equals(yesterdayText) ? strings[7]
									: (time.equals(twoDaysAgoText) ? strings[1] : time)))
							+ " " + timeFormat.format(sent).replace("", "");
				}

				this.panel.drawScaledString(time, this.panel.getX() + this.sideWidth / 20.0F + 15.0F * textScale,
						this.panel.getY() + this.panel.getHeight() + y + 2.0F * textScale, Color.ORANGE.getRGB(), true,
						-1.0F, (float) this.field_146289_q.field_78288_b * 0.6F);
			}

			y -= this.sideWidth / 40.0F;
			if (ids != null) {
				break;
			}
		}

		this.contentHeight = -(y - startOffset);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		this.sendButton.handleClick(mouseX, mouseY);
		int ids[] = MenuScreen.getIds();
		float listOffset = 0F;
		Iterator iterator = this.getRightEntries().iterator();

		while (iterator.hasNext()) {
			PlayerInfo entry = (PlayerInfo) iterator.next();
			if (ids != null) {
				break;
			}
			if (mouseX >= 5 && mouseX <= this.sideWidth - 15.0F - 15.0F * this.scale
					&& mouseY >= listOffset + 5.0F + this.rowHeight && mouseY <= listOffset + 5.0F
							+ this.rowHeight + 15.0F * this.scale) {
				if (this.field_146297_k.field_71439_g == null) {
					return;
				}

				this.field_146297_k.field_71439_g.func_71165_d(strings[13] + entry.getName());
				return;
			}

			listOffset += 16.0F * this.scale;
			if (ids != null) {
				break;
			}
		}

		listOffset = 0F;
		iterator = this.getLeftEntries().iterator();

		while (iterator.hasNext()) {
			PlayerInfo entry = (PlayerInfo) iterator.next();
			if (mouseX >= (float) this.field_146294_l - this.sideWidth + 5.0F && mouseX <= (float) this.field_146294_l
					- this.sideWidth + 5.0F + 15.0F * this.scale && mouseY >= listOffset + 5.0F + this.rowHeight
					&& mouseY <= listOffset + 5.0F + this.rowHeight + 15.0F * this.scale) {
				if (this.field_146297_k.field_71439_g == null) {
					return;
				}

				this.field_146297_k.field_71439_g.func_71165_d(strings[13] + entry.getName());
				return;
			}

			listOffset += 16.0F * this.scale;
			if (ids != null) {
				return;
			}
		}

	}

	public List getLeftEntries() {
		return this.leftEntries;
	}

	public List getRightEntries() {
		return this.rightEntries;
	}

	public MatchInfo getMatch() {
		return this.match;
	}

	static void dispatchKeyTyped(MatchScreen screen, char typedChar, int keyCode) throws IOException {
		screen.func_73869_a(typedChar, keyCode);
	}

	private static final String strings[];

	// decodes the string table from two length-prefixed, xor-masked blocks
	static {
		String[] decoded = new String[18];
		int count = 0;
		String data = "";
		int length = data.length();
		char chunkLength = '\u0002';
		int key = 28;
		int position = -1;
		boolean secondBlock = false;

		if (data.isEmpty()) java.util.Arrays.fill(decoded, ""); else
		while (true) {
			position++;
			char[] chars = data.substring(position, position + chunkLength).toCharArray();
			for (int index = 0; index < chars.length; index++) {
				int mask;
				switch (index % 7) {
					case 0:
						mask = 48;
						break;
					case 1:
						mask = 40;
						break;
					case 2:
						mask = 233;
						break;
					case 3:
						mask = 121;
						break;
					case 4:
						mask = 239;
						break;
					case 5:
						mask = 147;
						break;
					default:
						mask = 130;
						break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
			}

			decoded[count++] = new String(chars).intern();
			position += chunkLength;
			if (position < length) {
				chunkLength = data.charAt(position);
				continue;
			}

			if (secondBlock) {
				break;
			}

			secondBlock = true;
			data = "";
			length = data.length();
			chunkLength = '\u000b';
			key = 189;
			position = -1;
		}

		strings = decoded;
	}
}
