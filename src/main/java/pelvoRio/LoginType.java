package pelvoRio;

public enum LoginType {
	USERNAME_AND_PASSWORD, TOKEN;
}
