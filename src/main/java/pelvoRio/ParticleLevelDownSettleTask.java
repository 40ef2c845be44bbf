package pelvoRio;

import java.util.List;

class ParticleLevelDownSettleTask implements Runnable {
	final List threads;
final ParticleLevelDownTask owner;
ParticleLevelDownSettleTask(ParticleLevelDownTask owner, List threads) {
	this.owner = owner;
	
	this.threads = threads;
}

@Override
public void run() {
try {
	
	Thread.sleep(50L);
} catch (InterruptedException localInterruptedException) {
}

owner.owner.statusBar.animateScale(100.0F, 50L);
}
}
