package pelvoRio;

	public abstract class OverlayBase 
		{
		
		protected ViewBinding context;
		
		
		
		private static int[] intCache;

		static {
			if(getIntCache() != null)
				setIntCache(new int[1]);
		}
		
		
		
		public abstract void init(ViewBinding binding);

		
		
		public ViewBinding getContext() { return context; }

		
		
		
		public void tick(int mouseX, int mouseY) {}
		public abstract void mouseClicked(int button, int mouseX, int mouseY);
		
		
		
		public void mouseReleased(int mouseX, int mouseY) {}
		public abstract void drawScreen(int mouseX, int mouseY);
		public static void setIntCache(int[] intCache) {
			OverlayBase.intCache = intCache;
		}
		public static int[] getIntCache() {
			return intCache;
		}
		
	}
