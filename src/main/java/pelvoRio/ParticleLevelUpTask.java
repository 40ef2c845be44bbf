package pelvoRio;

import java.util.ArrayList;
import java.util.List;

class ParticleLevelUpTask
  implements Runnable
{
  final ParticleHost owner;

  ParticleLevelUpTask(ParticleHost paramParticleHost)
  {
    this.owner = paramParticleHost;
  }

  public void run()
  {
    if (Features.particlemod_level < 100) {
      Features.particlemod_level += 1;
    }
    this.owner.tween.animateScale(115.0F, 50L);
    List t = new ArrayList();
    t.add(new Thread(new DelayedProgressTask(this, t)));
    ((Thread)t.get(0)).start();
  }
}
