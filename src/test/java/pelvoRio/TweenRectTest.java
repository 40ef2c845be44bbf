package pelvoRio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TweenRectTest {
	@Test
	public void clickInsideRunsAction() {
		boolean[] ran = {false};
		TweenRect rect = new TweenRect(10, 10, 20, 20, Color2.BLACK, () -> ran[0] = true).scaleTo(35);
		assertFalse(rect.handleClick(5, 5));
		assertFalse(ran[0]);
		assertTrue(rect.handleClick(15, 15));
		assertTrue(ran[0]);
	}
}
