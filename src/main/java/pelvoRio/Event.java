package pelvoRio;

public class Event
{
}
