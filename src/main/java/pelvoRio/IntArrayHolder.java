/*
 * An event that holds its ClientSession, plus a five-slot int array that all instances share
 * through static accessors.
 */
package pelvoRio;

public class IntArrayHolder extends Event
{
    ClientSession parent;
    private static int[] cache;
    
    public IntArrayHolder(final ClientSession parent) {
        this.parent = parent;
        // Each construction while getStrings() returns null swaps in a fresh zeroed array and
        // drops whatever the shared one held.
        if (TextInputScreen.getStrings() == null) {
            setCache(new int[5]);
        }
    }
    
    public ClientSession getParent() {
        return this.parent;
    }
    
    public static void setCache(final int[] cache) {
        IntArrayHolder.cache = cache;
    }
    
    public static int[] getCache() {
        return IntArrayHolder.cache;
    }
    
    static {
        if (getCache() == null) {
            setCache(new int[5]);
        }
    }
}
