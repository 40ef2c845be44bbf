/*
 * An unchecked NullPointerException subtype adding nothing beyond its parent.
 */
package pelvoRio;

public class StubNullPointerException extends NullPointerException {}
