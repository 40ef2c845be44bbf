package pelvoRio;

import com.google.common.base.Predicate;

import javax.annotation.Nullable;

import net.minecraft.scoreboard.Score;

class ScoreFilter implements Predicate {
    final Colors owner;
    
    ScoreFilter(final Colors owner) {
        this.owner = owner;
    }
    
    public boolean accepts(@Nullable final Score score) {
        if (score.func_96653_e() == null || score.func_96653_e().startsWith("#"))
            return false;
        return true;
    }
    
    public boolean apply(@Nullable final Object o) {
        return accepts((Score) o);
    }
}
