package pelvoRio;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// A bracketed list of numbers or of such lists, as a saved colour "[1.0, 0.5, 0.0, 1.0]" or the saved colour list "[[...], [...]]"
public class FloatList implements Iterable<Object> {
	private final List<Object> values;

	public FloatList(List<?> values) {
		this.values = new ArrayList<>(values);
	}

	public FloatList(String text) {
		this(text, new int[] {text.indexOf('[') + 1});
	}

	// Reads the items from pos up to the closing bracket, and leaves pos after it
	private FloatList(String text, int[] pos) {
		values = new ArrayList<>();
		StringBuilder number = new StringBuilder();
		while (pos[0] < text.length()) {
			char c = text.charAt(pos[0]++);
			if (c == '[') {
				values.add(new FloatList(text, pos));
			} else if (c == ',' || c == ']') {
				if (!number.toString().trim().isEmpty())
					values.add(Float.valueOf(number.toString().trim()));
				number.setLength(0);
				if (c == ']')
					return;
			} else {
				number.append(c);
			}
		}
	}

	public float getFloat(int index) {
		return ((Number) values.get(index)).floatValue();
	}

	@Override
	public Iterator<Object> iterator() {
		return values.iterator();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
