package pelvoRio;

// A value with the time it was taken (the combo counter's floating numbers)
public class TimedValue {
	public int value;
	public long time;

	public TimedValue(int value, long time) {
		this.value = value;
		this.time = time;
	}
}
