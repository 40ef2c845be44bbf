package pelvoRio;

class EmptyPlaceholder2 {}
