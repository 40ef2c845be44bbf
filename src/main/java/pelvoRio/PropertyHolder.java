package pelvoRio;

public class PropertyHolder {
   Packet delegate;

   public PropertyHolder(Packet value) {
      this.delegate = value;
   }

   public Packet getDelegate() {
      return this.delegate;
   }
}
