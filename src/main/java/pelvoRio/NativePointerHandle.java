package pelvoRio;

import com.sun.jna.Pointer;
import com.sun.jna.PointerType;

public class NativePointerHandle extends PointerType {
    public NativePointerHandle(Pointer pointer) {

        super(pointer);
    }

    public NativePointerHandle() { }
}
