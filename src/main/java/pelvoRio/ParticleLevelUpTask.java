package pelvoRio;

import java.util.ArrayList;
import java.util.List;

class ParticleLevelUpTask
  implements Runnable
{
  final ParticleLevelWidget owner;

  ParticleLevelUpTask(ParticleLevelWidget owner)
  {
    this.owner = owner;
  }

  public void run()
  {
    if (Settings.particlemod_level < 100) {
      Settings.particlemod_level += 1;
    }
    this.owner.statusBar.animateScale(115.0F, 50L);
    List t = new ArrayList();
    t.add(new Thread(new ParticleLevelUpSettleTask(this, t)));
    ((Thread)t.get(0)).start();
  }
}
