package pelvoRio;

public class TextModulePage implements PanelPage {
	public TextModulePage(TextElement host) {
		this.host = host;
	}

	final TextElement host;
	private static final String[] strings = decodeStrings();

	@Override
	public void drawSlot(final TextInputScreen screen, final int x, final int y, final OffsetFontRenderer font) {
		font.drawRectRgba(2, 2, 12, 12, host.getRed()/255f, host.getGreen()/255f, host.getBlue()/255f, 1);
		font.drawString(((y < 12 && y >= 0) ? strings[2] : "") + strings[1], 14, 3, -1);

		font.getOwner()
				.bindTexture(host.isFormatting() ? Colors.ICON_ON : Colors.ICON_OFF);
		boolean on2 = y < 24 && y >= 12;
		int xp = on2 ? 0
                : 1;
		float yp = (on2 ? 0 : 1) + 12;
		float xps =(on2 ? 4 :  2) + 10;
		int yps = on2 ? 4 : 2;
		font.drawTexturedRect(xp, yp, xps, yps + 10);

		font.drawString(((y < 24 && y >= 12)
						? strings[2]
                        : "")
				+ strings[0], 14, 15, -1);

		font.drawString(((y < 36 && y >= 24) ? strings[2] : "") + strings[3], 14, 27, -1);
	}

	@Override
	public void drawSlotAt(final TextInputScreen screen, final int x, final int y, final int mouseButton,
			final OffsetFontRenderer font) {
		String o = HudElement.getTitle();
		if ((y < 12
		&& y >= 0
		)) {
			host.openPage(new SavedColorsPage(host));
			if (o != null) {
				return;
			}
		}
		if (y >= 12 && y < 24) {
			host.setFormatting(!host.isFormatting());
			if (o != null) {
				return;
			}
		}
		if (y >= 24 && y < 36) {
			host.openPage(new TextEditPage(host));
		}
	}


	@Override
	public void drawSlotIndexed(final TextInputScreen screen, final int x, final int y, final int mouseButton,
			final OffsetFontRenderer font) {
	}

	@Override
	public void drawBackground(final TextInputScreen screen, final OffsetFontRenderer font) {
	}

	@Override
	public int getWidth() {
		return 150;
	}

	@Override
	public int getHeight() {
		return 50;
	}

	@Override
	public void drawOverlay(final TextInputScreen screen, final OffsetFontRenderer font) {
	}

	@Override
	public void typeKey(final TextInputScreen screen, int key, final char c, final OffsetFontRenderer font) {
	}

	private static String[] decodeStrings() {
		String[] strs = new String[4];
		int strIndex = 0;
		String a = "";
		int len = "".length();
		char segLen = '\n';
		int key = 150;
		boolean secondBlock = false;
		int pos = -1;
		if (a.isEmpty()) { java.util.Arrays.fill(strs, ""); return strs; }
		for (;;) {
			pos++;
			strs[strIndex++] = decodeSegment(a.substring(pos, pos + segLen), key);
			pos += segLen;
			if (pos < len) {
				segLen = a.charAt(pos);
				continue;
			}
			if (secondBlock) {
				return strs;
			}
			// the remaining entries are packed in a second block with its own key
			a = "";
			len = "".length();
			segLen = '\u0002';
			pos = -1;
			key = 203;
			secondBlock = true;
		}
	}

	private static String decodeSegment(String seg, int key) {
		char[] chars = seg.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 7) {
				case 0:
					mask = 99;
					break;
				case 1:
					mask = 192;
					break;
				case 2:
					mask = 83;
					break;
				case 3:
					mask = 170;
					break;
				case 4:
					mask = 254;
					break;
				case 5:
					mask = 86;
					break;
				default:
					mask = 211;
					break;
			}
			chars[i] = (char) (chars[i] ^ (key ^ mask));
		}
		return new String(chars).intern();
	}
}
