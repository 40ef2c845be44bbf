/*
 * Four int constants that number modes from 0 to 3.
 */
package pelvoRio;

public class Modes
{
    public static final int MODE_NONE = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
}
