package pelvoRio;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class PlayerRecord {

	
	public static HashMap instances;

	
	public static PlayerRecord of(String name) {
		
		if (!instances.containsKey(name.toLowerCase()))
			instances.put(name.toLowerCase(), new PlayerRecord(name));

		return (PlayerRecord) instances.get(name.toLowerCase());
	}

	ModResourceLocation cape;
	public String name;
	public String description = "";
	PermissionGroup group;
 boolean loaded = false;

	public int deaths = 0;
	public int kills = 0;
 public int assists = 0;

	
	PlayerStatus status;
	public long expiry = 0L;
	
	HashMap modeTexts;	

	
	public PlayerRecord(String playerName) {
	modeTexts = new HashMap();
		
		name = playerName;

	KnownPlayers.names.add(name.toLowerCase());
	}

	
	public PermissionGroup getGroup() {
		return group;
	}

	
	public void setGroup(PermissionGroup group) {
		this.group = group;
	}

	
	public static BufferedImage padToPowerOfTwo(BufferedImage image) {
int k, m;
int height = 32;
int width = 64;
	
	String[] oc = Colors.getFlags();	
	int imageWidth = image.getWidth();
	int imageHeight = image.getHeight();
		// both sides are doubled together until the image fits
		do {
			if (width < imageWidth) {
				width *= 2;
				k = height;
				m = 2;
			} else {
				k = height;
				m = imageHeight;
				if (oc != null) {
					if (k >= m) break;
					width *= 2;
					m = 2;
				}
			}
			height = k * m;
		} while (oc != null);
		
		BufferedImage padded = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics graphics = padded.getGraphics();
		graphics.drawImage(image, 0, 0, null);
		graphics.dispose();
		
		return padded;
	}

	
	public ModResourceLocation getCape() {
		return cape;
	}

	
	public void setCape(ModResourceLocation cape) {
		this.cape = cape;
	}

	
	public boolean hasCape() {
		return cape != null;
	}

	
	public void refresh() throws Exception {
	String[] oc = Colors.getFlags();
	if (loaded) return;

	String str = "";
	System.currentTimeMillis();
	
	if ("".contains(strings[3])) {
		
	for (MemberLocation mode : MemberLocation.values()) {
		setModeText(mode, strings[4]);
		if (oc == null) return;
	}
		loaded = true;
		return;
	}
	
		
	int nbar = 0;
	 
	boolean captured = false;
	
	char[] arrayOfChar = "".toCharArray();

	int j = arrayOfChar.length;
	int k = 0;
	while (k < j) {
		char c = arrayOfChar[k];
		
	nbar++;
	str = str + c;

	if ((c == ':') && (str.endsWith(strings[13]))) {
		captured = true;
		str = "";
	}
	
	if ((c == '-') && (str.endsWith(strings[2])) && (oc != null))
		break;

	// until the marker is seen, only the last 13 characters are kept
	if ((!captured) && (nbar > 13)) {
		str = str.substring(1, str.length());
	}
		k++;
	if (oc == null) break;
	}

	SJsonNode stats = new SJsonNode(str.substring(0, str.length() - 8));
	
	ArrayList readModes = new ArrayList();

	for (String key : stats.keys()) {
		
	MemberLocation mode = MemberLocation.valueOf(key.toUpperCase());
	
	SJsonNode modeStats = (SJsonNode) stats.get(key);
	
	SJsonArray entries = modeStats.getArray(strings[5]);
	
	Double games = Double.valueOf(-1.0D);
	Double win = Double.valueOf(-1.0D);
	Double loss = Double.valueOf(-1.0D);
	
	int percent = 0;
	// set when the flag check stops the scan on its first entry
	boolean cut = false;
	boolean hasWin = false;
	
		for (Iterator<Object> iterator = entries.values().iterator(); iterator.hasNext(); ) {
			HashMap<String, Object> entry = (HashMap) iterator.next();
			boolean isGames = entry.get(strings[8]).equals(strings[12]);
			
	if (oc == null) {
		hasWin = isGames;
		cut = true;
		break;
	}

	if (isGames) {
		games = Double.valueOf(entry.get(strings[9]).toString());
	if (oc != null) continue;
	}

	if (entry.get(strings[8]).equals(strings[1])) {
		win = Double.valueOf(entry.get(strings[9]).toString());
	if (oc != null) continue;
	}

	if (entry.get(strings[8]).equals(strings[11])) {
		loss = Double.valueOf(entry.get(strings[9]).toString());
	if (oc != null) continue;
	}
	}

	if (!cut) hasWin = win.doubleValue() != -1.0D;

	if (hasWin) {
		if (loss.doubleValue() != -1.0D)
			percent = (int) (win.doubleValue() / (win.doubleValue() + loss.doubleValue()) * 100.0D);
		else percent = 100;
	}

	StringBuilder text = new StringBuilder();
	String color;
	
	if (percent < 70) color = "";
	else if (percent < 90) color = strings[6];
	else color = strings[0];
	
	setModeText(mode, text.append(color).append(percent).toString());
	readModes.add(mode);
	if (oc == null) break;
	}

	for (MemberLocation mode : MemberLocation.values()) {
	if (!readModes.contains(mode)) setModeText(mode, "");
	if (oc == null) break;
	}
	}

	public PlayerStatus getStatus() {
		return status;
	}

	
	public void setStatus(PlayerStatus status) {
		this.status = status;
	}

	
	public boolean needsRefresh() {
		return (expiry < System.currentTimeMillis()) && (!loaded);
	}

	
	public String getModeText(MemberLocation mode) {
		if ((mode == MemberLocation.RUSH_MDT) || (mode == MemberLocation.FAST_RUSH_MDT) || (mode == MemberLocation.FAST_RUSH_MDT_2V2)) {
			mode = MemberLocation.RUSH;
		}

		return modeTexts.containsKey(mode) ? (String) modeTexts.get(mode) : strings[10];
	}
	
	public void setModeText(MemberLocation mode, String text) {
	if (modeTexts.containsKey(mode)) {
		modeTexts.remove(mode);
	}

	modeTexts.put(mode, text);
	}

	
	public void setDescription(String description) {
		this.description = description;
	}

	
	public String getDescription() {
		return description;
	}

	
	@Override
	public String toString() {
	return strings[7] + name + "";
	}
	private static final String[] strings;
	
	// decodes the string table; it is stored in two parts with different keys
static {
	String[] orig_strings = new String[14];
	int origI = 0;
	String tmpContent = "";
	int tmpMax = tmpContent.length();
	int i = -1;
	char partLength = '\u0002';
	int j = 17;
	boolean secondPart = false;
	if (tmpContent.isEmpty()) java.util.Arrays.fill(orig_strings, ""); else
	while (true) {
		i++;
		char[] arrayOfChar = tmpContent.substring(i, i + partLength).toCharArray();
		int l = j;
		int i1 = arrayOfChar.length;
		int i2 = 0;
		while (i1 > i2) {
			char c1 = arrayOfChar[i2];
			char realXOR;
			if (i2%7 == 0) realXOR = 157;
		else if (i2%7 == 1) realXOR = 153;
		else if (i2%7 == 2) realXOR = 101;
		else if (i2%7 == 3) realXOR = 197;
		else if (i2%7 == 4) realXOR = 255;
		else if (i2%7 == 5) realXOR = 231;
		else realXOR = 194;
				
			arrayOfChar[i2] = ((char) (c1 ^ (l ^ realXOR)));
			i2++;
			
		}

	String str = new String(arrayOfChar).intern();
	orig_strings[(origI++)] = str;
	i += partLength;
	if (i < tmpMax) {
		partLength = tmpContent.charAt(i);
		continue;
	}
	if (secondPart) break;
	secondPart = true;
	tmpContent = "";
	tmpMax = tmpContent.length();
	partLength = '\f';
	i = -1;
	j = 24;
		}
		
		strings = orig_strings;
		instances = new HashMap();
	}
}
