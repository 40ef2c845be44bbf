/*
 * A JNA PointerType that wraps a given native Pointer, or holds none when built without one.
 */
package pelvoRio;

import com.sun.jna.Pointer;
import com.sun.jna.PointerType;

public class NativePointer extends PointerType {
    public NativePointer (Pointer p) {
        super(p);
    }

    public NativePointer () {
    }
}
