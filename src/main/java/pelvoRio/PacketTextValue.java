package pelvoRio;

import io.netty.buffer.ByteBuf;

public class PacketTextValue extends Packet 
{
   String text;

    public PacketTextValue() {}

    public PacketTextValue(String text)
  {
    this.text = text;
  }

    public String getText()
  {
    return text;
  }

  public void read(ByteBuf buf)
  {
    text = readString(buf);
  }

  public void write(ByteBuf buf)
  {
    writeString(getText(), buf);
  }

  public void accept(PacketVisitor handler)
    throws Exception
  {
    handler.visit(this);
  }
}
