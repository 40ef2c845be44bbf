package pelvoRio;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;

public class DropdownList extends Widget {
	public DropdownList(GuiScreen p) {
		super(p);
		setWidth(100);setHeight(10);
		items.add(labels[0]);
		items.add(labels[5]);
		items.add(labels[2]);
		items.add(labels[4]);
		items.add(labels[1]);
	}
	@Override
	public void drawButton(int mx, int my) {
		final TextInputScreen[] cps = Widget.getCache();
		RenderUtils.drawBorderedRect(getX(), getY(), getX()+getWidth(), getY() + getHeight(), new Color2(23, 107, 192, 128), new Color2(240, 240, 240, 255));
		{
			if(selected != null && selected != "") {
				RenderUtils.drawString(selected, getX() + 2, getY(), 0xFFFFFF);
				if(cps != null) {
					TextInputScreen.setStrings(new String[3]);
					RenderUtils.drawString(labels[3], getX() + 2, getY() + 2, 0xFFFFFF);
				}
			}
			else
				RenderUtils.drawString(labels[3], getX() + 2, getY() + 2, 0xFFFFFF);
		}
		RenderUtils.drawBorderedRect(getX() + getWidth() - 10, getY(), getX() + getWidth(), getY() + getHeight(), new Color2(23, 107, 192, 128), new Color2(240, 240, 240, 255));
		int real = 1 + items.size() * 10;
		RenderUtils.drawBorderedRect(getX(), getY() + getHeight(), getX() + getWidth(), getY() + getHeight() + real, new Color2(23, 107, 192, 128), new Color2(240, 240, 240, 255));
		for(int i = 0; i < items.size(); i++) {
			RenderUtils.drawString((String) items.get(i), getX() + 2, getY() + getHeight() + i * 10 + 2, 0xFFFFFF);
			{
				if(cps != null)
					break;
			}}}
	private List items = new ArrayList();
	private String selected;
	private int selectedIndex;
	private boolean expanded = false;
	private static final String[] labels;
	static {
		String[] cont = new String[6];
		int count = 0;
		String encoded = "";
		int encodedLength = "".length();
		char chunkLength = '\b';
		int offset = -1;
		if (encoded.isEmpty()) { java.util.Arrays.fill(cont, ""); labels = cont; } else
		outer: while (true) {
			int key = 204;
			offset++;
			String chunk = encoded.substring(offset, offset + chunkLength);
			int stage = -1;
			while (true) {
				char[] source = chunk.toCharArray();
				int sourceLength = source.length;
				int index = 0;
				while (true) {
					if (sourceLength <= index) {
						String decoded = new String(source).intern();
						switch (stage) {
						case 0:
							cont[count++] = decoded;
							if ((offset += chunkLength) < encodedLength) {
								chunkLength = encoded.charAt(offset);
								break;
							}
							labels = cont;
							break outer;
						default:
							cont[count++] = decoded;
							if ((offset += chunkLength) < encodedLength) {
								chunkLength = encoded.charAt(offset);
								continue outer;
							}
							encoded = "";
							encodedLength = "".length();
							chunkLength = '\t';
							offset = -1;
							break;
						}
						key = 77;
						offset++;
						chunk = encoded.substring(offset, offset + chunkLength);
						stage = 0;
						break;
					}
					int mask;
					switch (index % 7) {
					case 0:
						mask = 251;
						break;
					case 1:
						mask = 17;
						break;
					case 2:
						mask = 94;
						break;
					case 3:
						mask = 52;
						break;
					case 4:
						mask = 244;
						break;
					case 5:
						mask = 210;
						break;
					default:
						mask = 115;
						break;
					}
					source[index] = (char) (source[index] ^ (key ^ mask));
					index++;
				}
			}
		}
	}
}
