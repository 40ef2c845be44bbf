/*
 * An event pairing a ClientSession with a ChatMessage, both set in the constructor and exposed
 * through getters.
 */
package pelvoRio;

public class PartyMessageEvent extends Event
{
    ClientSession target;
    ChatMessage model;
    
    public ClientSession getTarget() {
        return this.target;
    }
    
    public ChatMessage getModel() {
        return this.model;
    }
    
    public PartyMessageEvent(final ClientSession target, final ChatMessage model) {
        this.target = target;
        this.model = model;
    }
}
