package pelvoRio;

class ToggleTask implements Runnable {
    final MenuScreen owner;
    
    ToggleTask(final MenuScreen owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        final PartyMember current = this.owner.session.getMember();
        final PlayerRole role = ((PlayerInfo)this.owner.session.getPlayers().get(current.getId())).getRole();
        if (role != PlayerRole.LEADER && role != PlayerRole.MODO) {
            current.sendFollowerPacket();
            return;
        }
        this.owner.optionsOpen = !this.owner.optionsOpen;
        if (this.owner.optionsOpen) {
            this.owner.offsetAnimation.animateX(50.0F, System.currentTimeMillis() + 150L);
            this.owner.opacityAnimation.animateOpacity(100.0F, System.currentTimeMillis() + 150L);
        }
        else {
            this.owner.offsetAnimation.animateX(0.0F, System.currentTimeMillis() + 150L);
            this.owner.opacityAnimation.animateOpacity(0.0F, System.currentTimeMillis() + 150L);
        }
    }
}
