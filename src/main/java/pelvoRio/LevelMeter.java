package pelvoRio;

/**
 * Measures the loudness of a block of samples in dBFS, from -120 (silence) to 0 (full scale)
 */
public class LevelMeter {

	public double getLevel(float[] samples) {
		double sum = 0;
		for (float sample : samples) {
			sum += sample * sample;
		}
		final double rms = Math.sqrt(sum / Math.max(samples.length, 1));
		return 20.0 * Math.log10(Math.max(rms, 1.0E-6));
	}
}
