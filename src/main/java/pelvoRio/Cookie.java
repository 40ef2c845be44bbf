package pelvoRio;

import org.json.JSONException;
import org.json.JSONTokener;

public class Cookie {
  public static JsonNode parseCookies(String value) throws JSONException {
    JsonNode json = new JsonNode();
    JSONTokener scanner = new JSONTokener(value);
    String[] localJnSwitch = JsonNode.controlFlags();
    json.put(decodedStrings[6], scanner.nextTo('='));
    scanner.next('=');
    json.put(decodedStrings[5], scanner.nextTo(';'));
    scanner.next();
    while (scanner.more()) {
      String key = percentDecode(scanner.nextTo(decodedStrings[0]));
      Object keyValue;
      if (scanner.next() == '=') {
        keyValue = percentDecode(scanner.nextTo(';'));
        scanner.next();
      } else if (key.equals(decodedStrings[8]) && localJnSwitch != null) {
        keyValue = Boolean.TRUE;
      } else {
        throw scanner.syntaxError(decodedStrings[1]);
      }
      json.put(key, keyValue);
      if (localJnSwitch == null)
        break;
    }
    return json;
  }
  
  public static String serializeCookies(JsonNode json) throws JSONException {
    StringBuilder sb = new StringBuilder();
    sb.append(percentEncode(json.getString(decodedStrings[6])));
    sb.append("");
    sb.append(percentEncode(json.getString(decodedStrings[5])));
    if (json.has(decodedStrings[4])) {
      sb.append(decodedStrings[7]);
      sb.append(json.getString(decodedStrings[4]));
    } 
    if (json.has(decodedStrings[2]))
      sb.append(decodedStrings[9]).append(percentEncode(json.getString(decodedStrings[2]))); 
    if (json.has(decodedStrings[3]))
      sb.append(decodedStrings[11]).append(percentEncode(json.getString(decodedStrings[3]))); 
    if (json.optBoolean(decodedStrings[8]))
      sb.append(decodedStrings[10]); 
    return sb.toString();
  }
  
  public static String percentEncode(String value) {
    value = value.trim();
    int len = value.length();
    String[] localJnSwitch = JsonNode.controlFlags();
    StringBuilder sb = new StringBuilder(len);
    for (int i = 0; i < len; i++) {
      if (localJnSwitch == null)
        return value;
      char c = value.charAt(i);
      if (c < ' ' || c == '+' || c == '%' || c == '=' || c == ';') {
        sb.append('%');
        sb.append(Character.forDigit((char)(c >>> 4 & 0xF), 16));
        sb.append(Character.forDigit((char)(c & 0xF), 16));
      } else {
        sb.append(c);
      } 
    } 
    return sb.toString();
  }
  
  public static String percentDecode(String value) {
    String[] localJnSwitch = JsonNode.controlFlags();
    int l = value.length();
    StringBuilder sb = new StringBuilder(l);
    for (int i = 0; i < l; i++) {
      if (localJnSwitch == null)
        return value;
      char c = value.charAt(i);
      if (c == '+') {
        c = ' ';
      } else if (c == '%' && i + 2 < l) {
        int x = JSONTokener.dehexchar(value.charAt(i + 1));
        int y = JSONTokener.dehexchar(value.charAt(i + 2));
        if (x >= 0 && y >= 0) {
          c = (char)(x * 16 + y);
          i += 2;
        } 
      } 
      sb.append(c);
    } 
    return sb.toString();
  }
  
  private static final String[] decodedStrings;
  
  // Decodes the XOR-obfuscated string table, first with key 81, then a second table with key 21.
  static {
    String[] strings = new String[12];
    int count = 0;
    String encodedStr = "";
    int total = "".length();
    char segmentLength = '\u0002';
    int i = -1;
    int key = 81;
    boolean secondTable = false;
    if (encodedStr.isEmpty()) java.util.Arrays.fill(strings, ""); else
    while (true) {
      i++;
      char[] chars = encodedStr.substring(i, i + segmentLength).toCharArray();
      for (int j = 0; j < chars.length; j++) {
        int mask;
        switch (j % 7) {
          case 0:
            mask = 175;
            break;
          case 1:
            mask = 208;
            break;
          case 2:
            mask = 85;
            break;
          case 3:
            mask = 186;
            break;
          case 4:
            mask = 83;
            break;
          case 5:
            mask = 114;
            break;
          default:
            mask = 32;
            break;
        }
        chars[j] = (char)(chars[j] ^ (key ^ mask));
      }
      strings[count++] = (new String(chars)).intern();
      if ((i += segmentLength) < total) {
        segmentLength = encodedStr.charAt(i);
        continue;
      }
      if (secondTable)
        break;
      encodedStr = "";
      total = "".length();
      segmentLength = '\u0007';
      i = -1;
      key = 21;
      secondTable = true;
    }
    decodedStrings = strings;
  }
}
