/*
 * An event that carries only its ClientSession. Constructing one can also reset
 * DisconnectedEvent's label to a constant decoded once when the class loads.
 */
package pelvoRio;

public class ParentHolder extends Event
{
    ClientSession parent;
    private static final String defaultValue;
    
    public ParentHolder(final ClientSession parent) {
        this.parent = parent;
        // Checked on each construction, so every instance made while getStrings() returns null
        // writes the label again.
        if (TextInputScreen.getStrings() == null) {
            DisconnectedEvent.setLabel(ParentHolder.defaultValue);
        }
    }
    
    public ClientSession getParent() {
        return this.parent;
    }
    
    static {
        // decodes the encoded string constant
        final char[] charArray = "".toCharArray();
        for (int i = 0; i < charArray.length; ++i) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 39;
                    break;
                case 1:
                    mask = 49;
                    break;
                case 2:
                    mask = 254;
                    break;
                case 3:
                    mask = 21;
                    break;
                case 4:
                    mask = 249;
                    break;
                case 5:
                    mask = 189;
                    break;
                default:
                    mask = 31;
                    break;
            }
            // Characters are XORed with 17 ^ mask, with the mask cycling every seven positions. At
            // i = 2 the mask is 254, giving 17 ^ 254 = 239.
            charArray[i] = (char)(charArray[i] ^ (17 ^ mask));
        }
        defaultValue = new String(charArray).intern();
    }
}
