package pelvoRio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LevelMeterTest {

	@Test
	public void squareWaveAtATenthOfFullScaleReadsMinus20dBFS() {
		final float[] samples = new float[960];
		for (int i = 0; i < samples.length; i++) {
			samples[i] = i % 2 == 0 ? 0.1f : -0.1f;
		}
		assertEquals(-20.0, new LevelMeter().getLevel(samples), 0.01);
	}
}
