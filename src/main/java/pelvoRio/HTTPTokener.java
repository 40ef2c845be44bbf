package pelvoRio;

import org.json.JSONException;
import org.json.JSONTokener;

public class HTTPTokener extends JSONTokener
{
  public HTTPTokener(String source)
  {
    super(source);
  }

  public String readToken() throws JSONException
  {
    String[] delimiters = JsonNode.controlFlags();
    StringBuilder r = new StringBuilder();
    while (true)
    {
      char c = next();
      if (Character.isWhitespace(c))
        continue;
      if (delimiters == null) {
        // Without delimiters a NUL character is never consumed and the reader spins
        if (c == '\0') {
          while (true) {
          }
        }
        continue;
      }
      if ((c == '"') || (c == '\'')) {
        char quote = c;
        while (true) {
          c = next();
          if (c < ' ')
            throw syntaxError(errorMessage);
          if (c == quote)
            return r.toString();
          r.append(c);
        }
      }
      while ((c != '\0') && (!Character.isWhitespace(c)))
      {
        r.append(c);
        c = next();
      }
      return r.toString();
    }
  }

  private static final String errorMessage;

  // Decodes the error message text
  static {
    char[] chars = "".toCharArray();
    for (int k = 0; k < chars.length; k++) {
      int key;
      switch (k % 7) {
        case 0:
          key = 81;
          break;
        case 1:
          key = 23;
          break;
        case 2:
          key = 140;
          break;
        case 3:
          key = 188;
          break;
        case 4:
          key = 188;
          break;
        case 5:
          key = 140;
          break;
        default:
          key = 64;
          break;
      }
      chars[k] = (char) (chars[k] ^ (197 ^ key));
    }
    errorMessage = new String(chars).intern();
  }
}
