package pelvoRio;

import com.sun.jna.Pointer;
import com.sun.jna.PointerType;

public class PointerHandle extends PointerType
{
  public PointerHandle(Pointer paramPointer)
  {
    super(paramPointer);
  }

  public PointerHandle() {
  }
}
