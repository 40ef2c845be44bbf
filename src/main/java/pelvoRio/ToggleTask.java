package pelvoRio;

class ToggleTask implements Runnable {
    final MenuScreen owner;
    
    ToggleTask(final MenuScreen owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        final PartyMember current = this.owner.party.current();
        final PlayerRole role = ((PartyPlayer)this.owner.party.getMembers().get(current.getId())).getRole();
        if (role != PlayerRole.LEADER && role != PlayerRole.MODO) {
            current.sendFollowerPacket();
            return;
        }
        this.owner.toggled = !this.owner.toggled;
        if (this.owner.toggled) {
            this.owner.offsetAnimation.animateTo(50.0F, System.currentTimeMillis() + 150L);
            this.owner.opacityAnimation.fadeTo(100.0F, 150L);
        }
        else {
            this.owner.offsetAnimation.animateTo(0.0F, System.currentTimeMillis() + 150L);
            this.owner.opacityAnimation.fadeTo(0.0F, 150L);
        }
    }
}
