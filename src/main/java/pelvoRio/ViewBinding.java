package pelvoRio;

public class ViewBinding {
   private TweenRect view;
   private int posY;
   private int posX;
   private OverlayBase presenter;
   
   public ViewBinding(TweenRect iWindowWidget, OverlayBase abstractOverlay) {
      view = iWindowWidget;
      abstractOverlay.context = this;
      abstractOverlay.init(this);
      presenter = abstractOverlay;
   }
   
   public TweenRect getView() {
      return view;
   }
   
   public void setPosition(int n, int n2) {
      posX = n;
      posY = n2;
      presenter.drawScreen(n, n2);
   }
   
   public void setLevel(int n) {
      presenter.mouseClicked(n, posX, posY);
   }
   
   public void show() {
      presenter.mouseMoved(posX, posY);
   }
   
   public void hide() {
      presenter.mouseReleased(posX, posY);
   }
}
