package pelvoRio;

// Click action of a TweenRect that needs the clicked rectangle and the mouse position
public interface ItemClickTask {
	void onClick(TweenRect rect, double posX, double posY);
}
