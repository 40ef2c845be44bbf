package pelvoRio;

public enum DataType {
	;
}
