/*
 * Binds a TweenRect to an OverlayBase presenter. draw records the pointer position, and clicks,
 * releases and ticks forward that last drawn position.
 */
package pelvoRio;

public class ViewBinding {
   private TweenRect view;
   private int mouseY;
   private int mouseX;
   private OverlayBase presenter;
   
   public ViewBinding(TweenRect view, OverlayBase presenter) {
      this.view = view;
      // context is set before init, so init can already reach this binding.
      presenter.context = this;
      presenter.init(this);
      this.presenter = presenter;
   }
   
   public TweenRect getView() {
      return view;
   }
   
   public void draw(int mouseX, int mouseY) {
      this.mouseX = mouseX;
      this.mouseY = mouseY;
      presenter.drawScreen(mouseX, mouseY);
   }
   
   public void mouseClicked(int button) {
      presenter.mouseClicked(button, mouseX, mouseY);
   }
   
   public void mouseReleased() {
      presenter.mouseReleased(mouseX, mouseY);
   }
   
   public void tick() {
      presenter.tick(mouseX, mouseY);
   }
}
