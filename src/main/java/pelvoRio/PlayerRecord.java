package pelvoRio;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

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
	MethodCache group;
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

	
	public MethodCache getGroup() {
		return group;
	}

	
	public void setGroup(MethodCache group) {
		this.group = group;
	}

	
	public static BufferedImage padToPowerOfTwo(BufferedImage paramBufferedImage) {
int k, m;
int oi = 32;
int i = 64;
	
	String[] oc = Colors.getFlags();	
	int j = paramBufferedImage.getWidth();
	int i1 = paramBufferedImage.getHeight();
		// both sides are doubled together until the image fits
		do {
			if (i < j) {
				i *= 2;
				k = oi;
				m = 2;
			} else {
				k = oi;
				m = i1;
				if (oc != null) {
					if (k >= m) break;
					i *= 2;
					m = 2;
				}
			}
			oi = k * m;
		} while (oc != null);
		
		BufferedImage localBufferedImage = new BufferedImage(i, oi, 2);
		Graphics localGraphics = localBufferedImage.getGraphics();
		localGraphics.drawImage(paramBufferedImage, 0, 0, null);
		localGraphics.dispose();
		
		return localBufferedImage;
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
		
	for (MemberLocation localPlayerRanking : MemberLocation.values()) {
		setModeText(localPlayerRanking, strings[4]);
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

	SJsonNode localSJsonNode1 = new SJsonNode(str.substring(0, str.length() - 8));
	
	ArrayList localArrayList = new ArrayList();

	for (String str1 : (Set<String>) localSJsonNode1.keys()) {
		
	MemberLocation localPlayerRanking2 = MemberLocation.valueOf(str1.toUpperCase());
	
	SJsonNode localSJsonNode2 = (SJsonNode) localSJsonNode1.get(str1);
	
	SJsonArray localSJsonArray = localSJsonNode2.getArray(strings[5]);
	
	Double games = Double.valueOf(-1.0D);
	Double win = Double.valueOf(-1.0D);
	Double loss = Double.valueOf(-1.0D);
	
	int percent = 0;
	// set when the flag check stops the scan on its first entry
	boolean cut = false;
	boolean hasWin = false;
	
		for (Object localObject = localSJsonArray.values().iterator(); ((Iterator) localObject).hasNext(); ) {
			Object localObject5 = ((Iterator) localObject).next();
			HashMap<String, Object> localHashMap = (HashMap) localObject5;
			boolean bool = false;
			bool = localHashMap.get(strings[8]).equals(strings[12]);
			
	if (oc == null) {
		hasWin = bool;
		cut = true;
		break;
	}

	if (bool) {
		games = Double.valueOf(localHashMap.get(strings[9]).toString());
	if (oc != null) continue;
	}

	if (localHashMap.get(strings[8]).equals(strings[1])) {
		win = Double.valueOf(localHashMap.get(strings[9]).toString());
	if (oc != null) continue;
	}

	if (localHashMap.get(strings[8]).equals(strings[11])) {
		loss = Double.valueOf(localHashMap.get(strings[9]).toString());
	if (oc != null) continue;
	}
	}

	if (!cut) hasWin = win.doubleValue() != -1.0D;

	if (hasWin) {
		if (loss.doubleValue() != -1.0D)
			percent = (int) (win.doubleValue() / (win.doubleValue() + loss.doubleValue()) * 100.0D);
		else percent = 100;
	}

	Object objectwin = new StringBuilder();
	String color;
	
	if (percent < 70) color = "";
	else if (percent < 90) color = strings[6];
	else color = strings[0];
	
	setModeText(localPlayerRanking2, ((StringBuilder) objectwin).append(color).append(percent).toString());
	localArrayList.add(localPlayerRanking2);
	if (oc == null) break;
	}

	for (MemberLocation localPlayerRanking2 : MemberLocation.values()) {
	if (!localArrayList.contains(localPlayerRanking2)) setModeText(localPlayerRanking2, "");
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
