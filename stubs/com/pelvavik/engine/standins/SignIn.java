// Plain stand-in for the games sign-in service (sign-in can't be had here): it signs the player in
// or out and says which.
package com.pelvavik.engine.standins;

public class SignIn {
	private static boolean signedIn;

	public static boolean IsSignedIn() {
		return signedIn;
	}

	public static void SignIn() {
		signedIn = true;
	}

	public static void SignOut() {
		signedIn = false;
	}
}
