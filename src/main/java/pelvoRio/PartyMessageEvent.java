package pelvoRio;

public class PartyMessageEvent extends BaseElement
{
    ClientSession target;
    PacketHeader model;
    
    public ClientSession getTarget() {
        return this.target;
    }
    
    public PacketHeader getModel() {
        return this.model;
    }
    
    public PartyMessageEvent(final ClientSession target, final PacketHeader model) {
        this.target = target;
        this.model = model;
    }
}
