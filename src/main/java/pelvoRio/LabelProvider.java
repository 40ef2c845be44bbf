package pelvoRio;

public interface LabelProvider {
    String getLabel();
}
