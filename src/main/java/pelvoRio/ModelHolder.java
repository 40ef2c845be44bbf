package pelvoRio;

public class ModelHolder extends BaseElement
{
    ClientSession target;
    PacketHeader model;
    
    public ClientSession getTarget() {
        return this.target;
    }
    
    public PacketHeader getModel() {
        return this.model;
    }
    
    public ModelHolder(final ClientSession target, final PacketHeader model) {
        this.target = target;
        this.model = model;
    }
}
