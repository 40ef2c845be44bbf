package pelvoRio;

public class BaseElement
{
}
