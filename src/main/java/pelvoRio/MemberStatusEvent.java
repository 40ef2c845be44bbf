/*
 * An event bundling a ClientSession, a PlayerInfo and an OnlineStatus, each read back through
 * getters. Constructing one can also reset RequestEvent's shared key to a constant decoded once
 * when the class loads.
 */
package pelvoRio;

public class MemberStatusEvent extends Event
{
    ClientSession parent;
    PlayerInfo settings;
    OnlineStatus state;
    private static final String defaultKey;
    
    public MemberStatusEvent(final ClientSession parent, final PlayerInfo settings, final OnlineStatus state) {
        this.parent = parent;
        this.settings = settings;
        this.state = state;
        // Runs on every construction while getStrings() returns null, overwriting any shared key
        // set elsewhere.
        if (TextInputScreen.getStrings() == null) {
            RequestEvent.setSharedKey(MemberStatusEvent.defaultKey);
        }
    }
    
    public ClientSession getParent() {
        return this.parent;
    }
    
    public OnlineStatus getState() {
        return this.state;
    }
    
    public PlayerInfo getSettings() {
        return this.settings;
    }
    
    static {
        // decodes the encoded string constant
        final char[] charArray = "".toCharArray();
        for (int i = 0; i < charArray.length; ++i) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 83;
                    break;
                case 1:
                    mask = 96;
                    break;
                case 2:
                    mask = 253;
                    break;
                case 3:
                    mask = 56;
                    break;
                case 4:
                    mask = 240;
                    break;
                case 5:
                    mask = 103;
                    break;
                default:
                    mask = 113;
                    break;
            }
            // Each character is XORed with 60 ^ mask, with the mask repeating every seven
            // positions. At i = 8, i % 7 is 1, so mask 96 gives 60 ^ 96 = 92.
            charArray[i] = (char)(charArray[i] ^ (60 ^ mask));
        }
        defaultKey = new String(charArray).intern();
    }
}
