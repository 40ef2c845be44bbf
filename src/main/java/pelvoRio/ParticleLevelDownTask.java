package pelvoRio;

import java.util.ArrayList;
import java.util.List;

class ParticleLevelDownTask
  implements Runnable
{
  final ParticleHost owner;

  ParticleLevelDownTask(ParticleHost paramParticleHost)
  {
    this.owner = paramParticleHost;
  }

  public void run()
  {
    if (Features.particlemod_level > 1) {
      Features.particlemod_level -= 1;
    }
    this.owner.tween.animateScale(115.0F, 50L);
    List t = new ArrayList();
    t.add(new Thread(new DelayTask(this, t)));
    ((Thread)t.get(0)).start();
  }
}
